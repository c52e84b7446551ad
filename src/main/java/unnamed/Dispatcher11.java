/*
 * An abstract contract for an operation driven by an int-coded dispatch method, with callbacks, a
 * listener, a cancel flag, a timed await, cancellation and a result code. Callback has the same
 * int-coded dispatch signature.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class Dispatcher11 {
    public static abstract interface Callback {
        public abstract Object dispatch(int paramInt, Object... paramVarArgs);
    }

    public abstract Object dispatch(int paramInt, Object... paramVarArgs);

    public abstract void addCallback(Callback paramCallback);

    public abstract boolean isCanceled();

    public abstract void setListener(ChannelListener paramChannelListener);

    public abstract AwaitResult await(long paramLong, TimeUnit paramTimeUnit);

    public abstract void cancel();

    public abstract Integer getCode();
}
