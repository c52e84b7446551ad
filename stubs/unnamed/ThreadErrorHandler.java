// The texture converter's handler of an exception thrown by its GL thread while it starts, named
// unnamed.ThreadErrorHandler by the tree: it hands the error to the converter, which wakes the waiting constructor.
package unnamed;

public final class ThreadErrorHandler implements Thread.UncaughtExceptionHandler {
    public final GlThreadHost host;
    public final Object lock;

    public ThreadErrorHandler(GlThreadHost host, Object lock) {
        this.host = host;
        this.lock = lock;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        GlThreadHost.dispatchStatic(7, host, lock, thread, error);
    }
}
