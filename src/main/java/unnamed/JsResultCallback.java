/*
 * Receives the value from a WebView JavaScript evaluation and forwards it, cast to Boolean, to
 * CommonUtilities.dispatchStatic through the modulo-selected dispatch. The result is discarded.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.MersenneRandom;

public final class JsResultCallback implements ValueCallback {

    @Override public final void onReceiveValue(Object value) {
        dispatchImpl(44017, value); }

    private Object dispatchImpl(int op, Object... params) {
        switch (op % (0x711ae01c ^ MersenneRandom.value())) {
            case 1517:
                // The cast throws ClassCastException if the callback delivers any value other than
                // a Boolean or null.
                CommonUtilities.dispatchStatic(10678, (Boolean) params[0]);
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... params) {
        return dispatchImpl(op, params);
    }
}
