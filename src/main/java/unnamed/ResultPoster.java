/*
 * Delivers a CallableTask's result to that task's ResultListener when run, which happens on the
 * Handler thread it was posted to.
 */
package unnamed;

import app.reflect.MersenneRandom;

public class ResultPoster implements Runnable {
    public final CallableTask this$1;
    public final Object result;

    public ResultPoster(CallableTask callableTask, Object obj) {
        this.this$1 = callableTask;
        this.result = obj;
    }

    private Object deliverResult(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                // result may be null when the callable threw or returned null.
                this.this$1.listener.deliver(this.result);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return deliverResult(opcode, args);
    }

    @Override
    public void run() {
        deliverResult(12401);
    }
}
