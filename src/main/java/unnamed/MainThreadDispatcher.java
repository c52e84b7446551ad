/*
 * Lazily created shared object that owns a Handler on the main Looper and a lock that guards its
 * listener and task operations. The handler callback takes messages whose what is zero, passes
 * message.obj to ErrorReporter, calls the dispatcher's own invoke with a null argument and reports
 * them as handled. Messages with any other what are left unhandled. invoke, getInstance and the
 * callback all reduce their selector modulo a runtime value before matching.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.reflect.MersenneRandom;

public class MainThreadDispatcher {
    /**
     * Created by the first getInstance call whose selector reaches the matching case, and returned
     * unchanged by later ones.
     */
    public static MainThreadDispatcher instance;
    public final Object lock = new Object();
    /**
     * Because it is bound to the main Looper, this callback runs on the main thread whichever
     * thread sends the message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        private Object handleImpl(int arg, Object... args) {
            switch (arg % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1074: {
                    Message message = (Message) args[0];
                    boolean handled;
                    // Only messages with what equal to zero are claimed, so other messages stay
                    // available to the Handler's own handling.
                    if (message.what != 0) {
                        handled = false;
                    } else {
                        MainThreadDispatcher dispatcher = MainThreadDispatcher.this;
                        ErrorReporter.report(110501, message.obj);
                        dispatcher.invoke(19127, new Object[]{null});
                        handled = true;
                    }
                    return handled;
                }
                default:
                    return null;
            }
        }

        public Object invoke(int arg, Object... args) {
            return handleImpl(arg, args);
        }

        @Override
        public boolean handleMessage(Message message) {
            // Every incoming message goes through handleImpl, and the returned Boolean is unboxed
            // as the handled flag.
            return (Boolean) handleImpl(83949, message);
        }
    });

    private Object invokeImpl(int arg, Object... args) {
        Boolean result = null;
        switch (arg % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                Task task = (Task) args[0];
                ((Integer) args[1]).intValue();
                throw null;
            }
            case 2: {
                Task task = (Task) args[0];
                synchronized (lock) {
                    ((Boolean) invoke(167876, task, 2)).booleanValue();
                    break;
                }
            }
            // This case returns false without looking at the listener.
            case 3: {
                Listener listener = (Listener) args[0];
                result = false;
                break;
            }
            case 4: {
                Listener listener = (Listener) args[0];
                // Cases 4 and 5 hold the lock while a nested invoke checks the listener, so the
                // check and any following step cannot interleave with other locked operations.
                synchronized (lock) {
                    if ((Boolean) invoke(112628, listener)) {
                        throw null;
                    }
                    break;
                }
            }
            case 5: {
                Listener listener = (Listener) args[0];
                synchronized (lock) {
                    if ((Boolean) invoke(184878, listener)) {
                        throw null;
                    }
                    break;
                }
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns the shared instance only when the reduced selector is 7, and null for any other
     * selector.
     */
    public static Object getInstance(int arg, Object... args) {
        switch (arg % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 7:
                if (instance == null) {
                    instance = new MainThreadDispatcher();
                }
                return instance;
            default:
                return null;
        }
    }

    public Object invoke(int arg, Object... args) {
        return invokeImpl(arg, args);
    }

    public abstract static class Task {}

    public interface Listener {}
}
