/*
 * Wraps one ResultTask created with each instance and forwards calls to it by operation code. The
 * dispatcher can return the ResultTask, pass it an exception or a value, or ask it for a Boolean
 * answer about either.
 */
package unnamed;

import app.reflect.MersenneRandom;

public class LogReporter {
    public final ResultTask delegate = new ResultTask();

    /**
     * Cases are chosen by op modulo a MersenneRandom-derived value, and unmatched remainders
     * return null. Cases 4 and 5 unbox the delegate's reply, so a null reply throws a
     * NullPointerException.
     */
    private Object dispatch(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return delegate;
            case 2:
                Exception exception = (Exception) args[0];
                delegate.dispatch(97766, exception);
                return null;
            case 3:
                Object parameter = (Object) args[0];
                delegate.dispatch(46767, parameter);
                return null;
            case 4:
                Exception exception1 = (Exception) args[0];
                return ((Boolean) delegate.dispatch(2143, exception1)).booleanValue();
            case 5:
                Object parameter1 = (Object) args[0];
                return ((Boolean) delegate.dispatch(131769, parameter1)).booleanValue();
        }
        return null;
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
