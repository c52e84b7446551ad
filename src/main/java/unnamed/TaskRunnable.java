package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

import app.reflect.MersenneRandom;

public final class TaskRunnable
implements Runnable {
    public final DispatchBase4 task;
    public final ExecutorCallback owner;

    public TaskRunnable(ExecutorCallback executorCallback, DispatchBase4 dispatchBase4) {
        this.owner = executorCallback;
        this.task = dispatchBase4;
    }

    private Object runTask(int n2, Object... objectArray) {
        switch (n2 % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1776: {
                boolean bl2 = (Boolean)this.task.dispatch(31888, new Object[0]);
                if (bl2) {
                    ((Boolean)((ResultTask)ExecutorCallback.getField(87127, new Object[]{this.owner})).dispatch(106270, new Object[0])).booleanValue();
                    return null;
                }
                Object object;
                try {
                    object = ((TaskTransform)ExecutorCallback.getField(165753, new Object[]{this.owner})).dispatch(51286, new Object[]{this.task});
                }
                catch (RuntimeExecutionException runtimeExecutionException) {
                    if (runtimeExecutionException.getCause() instanceof Exception) {
                        ((ResultTask)ExecutorCallback.getField(87127, new Object[]{this.owner})).dispatch(127516, new Object[]{(Exception)runtimeExecutionException.getCause()});
                        return null;
                    }
                    ((ResultTask)ExecutorCallback.getField(87127, new Object[]{this.owner})).dispatch(129641, new Object[]{runtimeExecutionException});
                    return null;
                }
                catch (Exception exception2) {
                    ((ResultTask)ExecutorCallback.getField(87127, new Object[]{this.owner})).dispatch(189141, new Object[]{exception2});
                    return null;
                }
                ((ResultTask)ExecutorCallback.getField(87127, new Object[]{this.owner})).dispatch(110517, new Object[]{object});
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n2, Object... objectArray) {
        return this.runTask(n2, objectArray);
    }

    @Override
    public final void run() {
        this.runTask(212151, new Object[0]);
    }
}
