/*
 * Ties an Executor to a Continuation and a ResultTask. One dispatcher case wraps a task in a
 * TaskRunnable that carries this callback and submits it to the executor. accessField hands out
 * handler and store by op.
 */
package unnamed;

import java.util.concurrent.Executor;

import app.reflect.MersenneRandom;

public final class ExecutorCallback implements Cancellable
{
    public final Executor     executor;
    public final Continuation handler;
    public final ResultTask   store;

    public ExecutorCallback(Executor executor, Continuation handler, ResultTask store)
    {
        this.executor = executor;
        this.handler = handler;
        this.store = store;
    }

    public static Object accessField(int op, Object... args)
    {
        Object field;
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
        case 2:
            // Case 2 yields store and case 3 yields handler; any other remainder gives null.
            field = ((ExecutorCallback) args[0]).store;
            break;
        case 3:
            field = ((ExecutorCallback) args[0]).handler;
            break;
        default:
            return null;
        }
        return field;
    }

    private Object dispatch84(int op, Object... args)
    {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
        case 332:
            DispatchBase4 task = (DispatchBase4) args[0];
            // The task runs on whatever thread the executor picks; execute may throw
            // RejectedExecutionException, which reaches the caller.
            executor.execute(new TaskRunnable(this, task));
            return null;
        case 507:
            throw new UnsupportedOperationException();
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args)
    {
        return dispatch84(op, args);
    }

    @Override
    public final void cancel()
    {
        dispatch84(60007, new Object[0]);
    }
}
