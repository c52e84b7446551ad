/*
 * Handler bound to a given Looper, with an optional Handler.Callback. Its dispatchMessage passes
 * through dispatchInternal and reaches the standard Handler dispatch only when the id remainder
 * matches case 6.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.reflect.MersenneRandom;

public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    private Object dispatchInternal(int id, Object ...data) {
        switch (id % (0x711ae01c ^ MersenneRandom.value())) {
            case 6:
                // The standard dispatch runs the message's own callback first, then the
                // Handler.Callback, then handleMessage.
                super.dispatchMessage(((Message) data[0]));
                break;
        }
        return null;
    }

    @Override
    public final void dispatchMessage(Message mes) {
        dispatchInternal(172131, mes);
    }

    public Object invoke(int fake_method, Object ...args) {
        return dispatchInternal(fake_method, args);
    }
}
