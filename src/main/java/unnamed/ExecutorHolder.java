package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.reflect.MersenneRandom;

public abstract class ExecutorHolder {
    public static ExecutorService executor;

    public static Object dispatchExecutorCall(int code, Object... args) {
        // Each code reaches its case modulo a runtime key
        switch (code % (MersenneRandom.randomInt() ^ 0x711AE01C)) {
            case 1: {
                Runnable runnable = (Runnable) args[0];
                if (executor == null) {
                    executor = Executors.newFixedThreadPool(10);
                }
                return executor.submit(runnable);
            }
            default:
                return null;
        }
    }
}
