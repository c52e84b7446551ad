/*
 * An Android Handler whose dispatchMessage is final and routed through an opcode switch. One
 * branch of that switch forwards the message to the standard Handler dispatch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DispatchHandler extends Handler {
    private Object handle(int opcode, Object... params) {
        int rnd = opcode % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
        switch (rnd) {
            case 6:
                // Calling super reaches Handler's own dispatch and avoids recursing into the
                // overridden method. Any other branch drops the message.
                super.dispatchMessage((Message) params[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... params) {
        return handle(opcode, params);
    }

    public DispatchHandler(Looper looper) {
        super(looper);
    }

    public DispatchHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        // Every message goes through handle. Whether it reaches the standard dispatch depends on
        // which branch the opcode selects.
        handle(153006, msg);
    }
}
