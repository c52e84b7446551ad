/*
 * Calls a Callable on whichever thread runs it, such as BackgroundRunner's worker. It then posts a
 * ResultPoster with the outcome to the Handler given at construction. The
 * BackgroundRunner.ResultListener therefore receives the value on that Handler's thread rather
 * than on the worker thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

import app.reflect.MersenneRandom;

public class CallableTask implements Runnable {
    public final BackgroundRunner this$0;
    public final Callable callable;
    public final Handler handler;
    public final BackgroundRunner.ResultListener listener;

    public CallableTask(BackgroundRunner runner, Callable callable, Handler handler, BackgroundRunner.ResultListener listener) {
        this.this$0 = runner;
        this.callable = callable;
        this.handler = handler;
        this.listener = listener;
    }

    private Object runTask(int opcode, Object... args) {
        Object call = null;
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                try {
                    call = this.callable.call();
                } catch (Exception e) {
                }
                // If the callable throws, call stays null and null is still posted, so the
                // listener cannot tell a failure from a null result.
                this.handler.post(new ResultPoster(this, call));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return runTask(opcode, args);
    }

    @Override
    public void run() {
        runTask(61276);
    }
}
