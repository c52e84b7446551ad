// Stand-in for the media pipeline's GL thread, named unnamed.EglThread by the tree: a thread with a looper that runs
// the work posted to its handler; a renderer is not rebuilt here, so it makes no EGL context or surface of its own.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import javax.microedition.khronos.egl.EGLContext;

import app.reflect.MersenneRandom;

public class EglThread extends Thread {
    public volatile Handler handler;
    private volatile Looper looper;
    private boolean ready;

    public EglThread(EGLContext parentContext) {
    }

    @Override
    public void run() {
        Looper.prepare();
        looper = Looper.myLooper();
        handler = new Handler(looper);
        dispatch(5);
        synchronized (this) {
            ready = true;
            notifyAll();
        }
        Looper.loop();
        dispatch(7);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 4:
                // The handler that runs work on this thread.
                return handler;
            case 6: {
                // Quits the looper, after which the thread lets go of its GL work and ends.
                Looper current = looper;
                if (current != null) {
                    current.quitSafely();
                }
                return null;
            }
            case 8:
                // Waits until the thread is ready or has ended; says whether it is ready.
                synchronized (this) {
                    try {
                        while (!ready && isAlive()) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return ready;
                }
            default:
                // 5 prepares and 7 releases the GL state: there is no EGL context to make current or destroy.
                return null;
        }
    }
}
