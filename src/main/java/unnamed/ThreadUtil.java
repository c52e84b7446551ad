package unnamed;

import android.os.Looper;

/**
 * Thread utility for main-thread checks.
 */
public abstract class ThreadUtil {

    /**
     * Returns true if the current thread is the main looper thread.
     */
    public static Object isMainThread(int op, Object... args) {
        switch (op % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1:
                return Looper.getMainLooper() == Looper.myLooper();
        }
        return null;
    }
}
