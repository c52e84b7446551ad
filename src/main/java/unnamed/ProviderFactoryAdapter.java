/*
 * Wraps a WebView provider factory boundary object and exposes three of its lookups through one
 * integer-keyed dispatch. Two branches take the InvocationHandler the factory returns and turn it
 * into a typed boundary interface with BoundaryProxies.staticDispatch. The third returns the
 * factory's supported features unchanged.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;

import app.reflect.MersenneRandom;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class ProviderFactoryAdapter implements Dispatchable10 {
  /**
   * Public and non-final, so it can be replaced after construction; each lookup reads whatever
   * value is current.
   */
  public WebViewProviderFactoryBoundaryInterface factory;

  public ProviderFactoryAdapter(WebViewProviderFactoryBoundaryInterface factory) {
    this.factory = factory;
  }

  private Object getFeature(int action, Object... _dparams) {
    Object _result;
    // The branch comes from action modulo a value derived from MersenneRandom; an unmatched
    // remainder yields null.
    switch (action % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1048: {
        InvocationHandler converterHandler = factory.getWebkitToCompatConverter();
        WebkitToCompatConverterBoundaryInterface converter = (WebkitToCompatConverterBoundaryInterface) BoundaryProxies.staticDispatch(167877, WebkitToCompatConverterBoundaryInterface.class, converterHandler);
        _result = converter;
        break;
      }
      case 998: {
        InvocationHandler staticsHandler = factory.getStatics();
        StaticsBoundaryInterface statics = (StaticsBoundaryInterface) BoundaryProxies.staticDispatch(167877, StaticsBoundaryInterface.class, staticsHandler);
        _result = statics;
        break;
      }
      case 348:
        _result = factory.getSupportedFeatures();
        break;
      default:
        return null;
    }
    return _result;
  }

  @Override
  public Object dispatch(int action, Object... _dparams) {
    return getFeature(action, _dparams);
  }
}
