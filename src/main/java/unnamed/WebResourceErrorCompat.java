/*
 * Wraps a web resource error that can exist as the platform WebResourceError or as a
 * WebResourceErrorBoundaryInterface backed by an InvocationHandler. Each constructor fills one
 * form, and the other is converted lazily through a CompatConverter the first time it is needed.
 * Reading the description or the error code checks the named WebView feature. With framework
 * support the platform object is read; otherwise WebView support is required and the boundary form
 * is used, and with neither an UnsupportedOperationException is thrown.
 */
package unnamed;

import android.webkit.WebResourceError;

import androidx.webkit.internal.WebViewFeatureInternal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.SeedTable;
import reflect.StringDecoder;
import app.reflect.MersenneRandom;

public class WebResourceErrorCompat extends DispatchBase {
    /**
     * Null when built from an InvocationHandler, until getFrameworkError converts it.
     */
    public WebResourceError frameworkError;
    /**
     * Null when built from a WebResourceError, until the boundary branch of readErrorField
     * converts it.
     */
    public WebResourceErrorBoundaryInterface boundaryError;

    private Object readErrorField(int code, Object... args) {
        WebViewFeatureInternal feature;

        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                // Converted once and cached, so later calls reuse the same boundary object.
                if (this.boundaryError == null) {
                    CompatConverter converter = (CompatConverter) WebViewLoader.resolve(201878);
                    InvocationHandler handler = converter.toInvocationHandler(this.frameworkError);
                    this.boundaryError = (WebResourceErrorBoundaryInterface) ReflectionUtils.dispatch(167877, WebResourceErrorBoundaryInterface.class, handler);
                }

                return this.boundaryError;
            case 3: {
                short seed = (short) (SeedTable.nextPosition() ^ 0xffffa9df);
                short offset = (short) (SeedTable.nextPosition() ^ 0xfffffc82);
                // Decodes the feature name one code point at a time.
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    Codec2 codec = Codec2.forCodePoint(codePoint);
                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (seed + index) + offset);
                    index++;
                }

                feature = WebViewFeatureInternal.getFeature(new String(codePoints, 0, index));
                // Framework support is tried first; the boundary path is taken only when the
                // platform API lacks the feature.
                if (feature.isSupportedByFramework()) {
                    return this.getFrameworkError().getDescription();
                }
                if (!feature.isSupportedByWebView()) {
                    throw WebViewFeatureInternal.getUnsupportedOperationException();
                }
                // The boundary object is obtained through a coded dispatch call rather than read
                // from the field directly.
                return ((WebResourceErrorBoundaryInterface) this.dispatch(184876)).getDescription();
            }
            case 4: {
                feature = WebViewFeatureInternal.getFeature(StringDecoder.decode("",
                        (short) (SeedTable.nextPosition() ^ 0xffff9f8f), (short) (SeedTable.nextPosition() ^ 0xffffb74b)));
                int errorCode;
                if (feature.isSupportedByFramework()) {
                    errorCode = this.getFrameworkError().getErrorCode();
                } else {
                    if (!feature.isSupportedByWebView()) {
                        throw WebViewFeatureInternal.getUnsupportedOperationException();
                    }
                    // Same fallback order as for the description: framework first, then WebView,
                    // otherwise throw.
                    errorCode = ((WebResourceErrorBoundaryInterface) this.dispatch(114751)).getErrorCode();
                }
                return errorCode;
            }
            default:
                return null;
        }
    }

    public WebResourceErrorCompat(InvocationHandler handler) {
        this.boundaryError = (WebResourceErrorBoundaryInterface) ReflectionUtils.dispatch(167877, WebResourceErrorBoundaryInterface.class, handler);
    }

    public WebResourceErrorCompat(WebResourceError error) {
        this.frameworkError = error;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.readErrorField(code, args);
    }

    public final WebResourceError getFrameworkError() {
        if (this.frameworkError == null) {
            CompatConverter converter = (CompatConverter) WebViewLoader.resolve(201878);
            // Proxy.getInvocationHandler requires boundaryError to be a proxy instance and throws
            // IllegalArgumentException otherwise. The converted error is cached for later calls.
            this.frameworkError = converter.toWebResourceError(Proxy.getInvocationHandler(this.boundaryError));
        }

        return this.frameworkError;
    }
}
