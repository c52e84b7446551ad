/*
 * Builds executor services chosen by a call code, reading thread factories and sizes from the
 * argument array. dispatch is the only entry point and forwards to createExecutor. The code is
 * reduced by a MersenneRandom-derived modulus before matching, and unmatched codes yield null. The
 * executors built directly in this class are wrapped so callers cannot reconfigure them.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.reflect.MersenneRandom;

public final class ExecutorFactory implements Dispatchable3 {

    private Object createExecutor(int n, Object... objects) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 288:
                ThreadFactory threadFactory = (ThreadFactory) objects[0];
                ((Integer) objects[1]).intValue();
                // Builds no executor here: it re-enters dispatch with code 83308 and the arguments
                // 1, the factory and 9, and returns whatever that call yields.
                return (ExecutorService) this.dispatch(83308, 1, threadFactory, 9);
            case 433:
                ((Integer) objects[2]).intValue();
                // Core and maximum size both come from the first argument. With an unbounded queue
                // the pool never grows past core size, and allowCoreThreadTimeOut lets even core
                // threads exit after 60 seconds idle.
                ThreadPoolExecutor executor = new ThreadPoolExecutor((int) (objects[0]),
                        (int) (objects[0]), 60L, TimeUnit.SECONDS,
                        new LinkedBlockingQueue(), (ThreadFactory) objects[1]);
                executor.allowCoreThreadTimeOut(true);
                return (ExecutorService) Executors.unconfigurableExecutorService(executor);
            case 480:
                ((Integer) objects[0]).intValue();
                ThreadFactory scheduledFactory = (ThreadFactory) objects[1];
                ((Integer) objects[2]).intValue();
                // Always one core thread, whatever the integer arguments hold.
                ScheduledExecutorService es =
                        Executors.newScheduledThreadPool(1, scheduledFactory);
                return Executors.unconfigurableScheduledExecutorService(es);
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return this.createExecutor(i, objects);
    }
}
