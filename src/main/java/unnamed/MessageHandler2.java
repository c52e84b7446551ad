/*
 * A Handler whose message delivery goes through dispatch. dispatchMessage passes each Message on,
 * and the standard Handler delivery runs only when the reduced op code is 8.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.reflect.MersenneRandom;

public class MessageHandler2 extends Handler {

    public MessageHandler2(Looper paramLooper) {
        super(paramLooper);
    }

    public MessageHandler2(Looper paramLooper, Handler.Callback paramCallback) {
        super(paramLooper, paramCallback);
    }

    public Object dispatch(int opCode, Object... parms) {
        int opKey = (opCode % (0x711ae01c ^ MersenneRandom.randomInt()));
        switch (opKey) {
            case 8: {
                Message paramMessage = (Message) (parms[0]);
                // super is required here, because calling this.dispatchMessage would re-enter the
                // final override and recurse without end. Handler's own version runs the message
                // callback, then the Handler.Callback, then handleMessage.
                super.dispatchMessage((Message) paramMessage);
            } break;
        }
        return null;
    }

    @Override
    public final void dispatchMessage(Message paramMessage) {
        dispatch(61633, paramMessage);
    }
}
