/*
 * Routes key events by a numeric id whose remainder against a modulus computed at runtime selects
 * a case. One case hands a view and event to AttributeApplier; another asks a KeyHandler.
 * dispatchKey is the entry point and casts the result to boolean.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import app.reflect.MersenneRandom;

public abstract class KeyDispatcher {

    public interface KeyHandler {
        boolean onKeyEvent(KeyEvent keyEvent);

        Object invoke(int arg0, Object... arg1);
    }

    public static boolean dispatchKey(View view, KeyEvent event) {
        return (boolean) routeKey(138127, view, event);
    }

    public static Object routeKey(int id, Object ...data) {

        switch (id % (0x711ae01c ^ MersenneRandom.value())) {
            case 2:
                return (boolean) AttributeApplier.apply(123286, (View) data[0], (KeyEvent) data[1]);
            case 3:
                KeyHandler mHandler = (KeyHandler) data[0];
                View view = (View) data[1];
                Window.Callback mCallback = (Window.Callback) data[2];
                KeyEvent event = (KeyEvent) data[3];

                // A null handler counts as not handled.
                boolean handled = mHandler == null ? false : mHandler.onKeyEvent(event);
                return handled;
        }
        return null;
    }
}
