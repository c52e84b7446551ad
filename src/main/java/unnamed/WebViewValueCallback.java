/*
 * Forwards a value received from a WebView callback to SimpleWebViewActivity.JsBridge's static
 * dispatcher. onReceiveValue passes the value to handle, whose matching case casts it to String
 * and sends it with the held bridge.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.cynelix.healow.views.SimpleWebViewActivity;

import app.reflect.MersenneRandom;

public final class WebViewValueCallback implements ValueCallback {
    public final SimpleWebViewActivity.JsBridge wrapper;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1517:
                // A value that is not a String makes this cast throw ClassCastException, while a
                // null value passes through.
                SimpleWebViewActivity.JsBridge.dispatchStatic(201886, this.wrapper, (String) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final void onReceiveValue(Object value) {
        handle(12142, value);
    }

    public WebViewValueCallback(SimpleWebViewActivity.JsBridge wrapper2) {
        this.wrapper = wrapper2;
    }
}
