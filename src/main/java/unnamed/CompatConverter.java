/*
 * Wraps a WebkitToCompatConverterBoundaryInterface so that framework SafeBrowsingResponse and
 * WebResourceError objects can be turned into InvocationHandler proxies and back again. Each
 * to/from pair calls the same overloaded converter method, and the argument type chooses the
 * direction. Subclasses supply dispatch.
 */
package unnamed;

import android.webkit.SafeBrowsingResponse;
import android.webkit.WebResourceError;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public abstract class CompatConverter
{
    public final WebkitToCompatConverterBoundaryInterface converter;
    
    public CompatConverter(WebkitToCompatConverterBoundaryInterface converter) 
    {
        this.converter = converter;
    }
    

      /**
       * Left to subclasses, which define what each int code selects.
       */
      public abstract Object dispatch(int c, Object... x);

    public SafeBrowsingResponse toSafeBrowsingResponse(InvocationHandler handler)
    {
        // The cast assumes the converter hands back a SafeBrowsingResponse for a handler; any
        // other type throws ClassCastException.
        return (SafeBrowsingResponse)this.converter.convertSafeBrowsingResponse(handler);
    }

    public InvocationHandler fromSafeBrowsingResponse(SafeBrowsingResponse response)
    {
        return this.converter.convertSafeBrowsingResponse(response);
    }

    public WebResourceError toWebResourceError(InvocationHandler handler)
    {
        return (WebResourceError)this.converter.convertWebResourceError(handler);
    }

    public InvocationHandler fromWebResourceError(WebResourceError error)
    {
        return this.converter.convertWebResourceError(error);
    }
}
