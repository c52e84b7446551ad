/*
 * Bridges a web view value callback to its owning JsBridge. The received value is forwarded as a
 * String, together with the owner, to the bridge's static dispatcher once the key-reduced code
 * selects that case. Other codes return null.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.cynelix.healow.views.SimpleWebViewActivity;

public final class WebViewValueListener implements ValueCallback {

    public final SimpleWebViewActivity.JsBridge owner;

    public WebViewValueListener(SimpleWebViewActivity.JsBridge owner) {

        this.owner = owner;

    }

    @Override
    public final void onReceiveValue(Object ret) {
        handleValue(182142, ret);
    }

    // The operation code is reduced by the runtime key before dispatch
    private Object handleValue(int opCode, Object... args) {
        switch (opCode % (0x711ae01c ^ SwitchKey.INSTANCE.value())) {
            case 1517:
                // A non-String value throws ClassCastException at this cast. A null value passes
                // through to the dispatcher.
                SimpleWebViewActivity.JsBridge.dispatchStatic(136013, owner, (String) args[0]);
                return null;
            default:
                return null;

        }
    }

    public Object invoke(int opCode, Object... args) {
        return handleValue(opCode, args);
    }
}
