// Stand-in for the image-caching utilities' AsyncTask: runs a task's background work on a serial executor.
package com.android.imagecaching;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncTask {
    private static final ExecutorService THREAD_POOL = Executors.newCachedThreadPool();
    private static final TaskExecutor SERIAL_EXECUTOR = new TaskExecutor();

    /** Runs the tasks given to it one after another on the thread pool. */
    public static class TaskExecutor implements Executor {
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        private Runnable active;

        @Override
        public synchronized void execute(Runnable runnable) {
            tasks.offer(new TaskRunnable(this, runnable));
            if (active == null) {
                dispatch(1);
            }
        }

        /** Calls made through the protector's dispatch: code 1 starts the next task. */
        public synchronized Object dispatch(int code, Object... args) {
            switch (code % 2125) {
                case 1:
                    active = tasks.poll();
                    if (active != null) {
                        THREAD_POOL.execute(active);
                    }
                    return null;
                default:
                    return null;
            }
        }
    }

    /**
     * Calls made through the protector's dispatch: code 4 executes the task with the parameters in args[0]
     * and returns it; the background work is the subclass's code 3, handed the parameters.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % 2125) {
            case 4:
                final Object params = args[0];
                SERIAL_EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        AsyncTask.this.dispatch(3, new Object[]{params});
                    }
                });
                return this;
            default:
                return null;
        }
    }
}
