/*
 * Wraps ObjectStack so two of its operations run under a private lock. invoke reduces the event
 * type by a modulus taken from MersenneRandom.current(). In the two matched cases super.invoke
 * runs inside synchronized (lock), one with no argument and one passing a value and returning its
 * Boolean result; other reduced types go to super.invoke without locking.
 */
package unnamed;

import app.reflect.MersenneRandom;

public class SynchronizedWrapper extends ObjectStack {

    /**
     * Private monitor shared by both locked cases, so those two operations never overlap on one
     * instance.
     */
    public final Object lock = new Object();

    public SynchronizedWrapper(int size) {
        super(size);
    }

    private Object handleEvent(int eventType, Object... params) {
        int reducedType = eventType % (0x711ae01c ^ MersenneRandom.current());
        Object result;
        switch (reducedType) {
            case 431:
                synchronized (lock) {
                    result = super.invoke(98181);
                }
                break;
            case 346:
                final Object value = (Object) params[0];
                boolean accepted;
                synchronized (lock) {
                    accepted = (Boolean) super.invoke(127846, value);
                }
                result = accepted;
                break;
            default:
                // Passes the reduced type, not the original, to the parent's invoke.
                return super.invoke(reducedType, params);
        }
        return result;
    }

    @Override
    public Object invoke(int eventType, Object... params) {
        return handleEvent(eventType, params);
    }
}
