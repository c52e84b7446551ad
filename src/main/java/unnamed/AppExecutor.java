/*
 * Runs work either on a pool of four background threads or on the Android main thread, and can
 * report whether the caller is already on the main thread. All of it is reached through dispatch,
 * which forwards to dispatch65, where the op code picks the action. The main-thread Handler is
 * created on first use and reused by every later post, guarded by handlerLock. Pool threads come
 * from a ThreadFactory that names each new thread from a format string and a counter kept by that
 * factory.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;

public class AppExecutor extends DispatchBase6 {


    /**
     * Volatile so that a thread seeing it non-null also sees a fully built Handler; it is written
     * once, under handlerLock.
     */
    public volatile Handler mainHandler;
    public final Object handlerLock = new Object();

    /**
     * Builds a Handler bound to the Looper in params[0]. The op is taken modulo a divisor derived
     * from MersenneRandom.randomInt(), and only a result of 6 produces a Handler; any other result
     * returns null.
     */
    public static java.lang.Object createMainHandler(int op, java.lang.Object... params){
        switch(op % (0x711ae01c ^ MersenneRandom.randomInt())){
            case 6: return Handler.createAsync((Looper)params[0]);
            default: return (java.lang.Object) null;
        }
    }

    /**
     * At most four threads run at once; further tasks wait in the pool's queue until a thread is
     * free.
     */
    public final ExecutorService backgroundPool = Executors.newFixedThreadPool(4,
            new ThreadFactory() {

                // Starts at 0 and is read then incremented for each thread created, so the first
                // pool thread gets 0 in its name, the next 1, and so on.
                public final AtomicInteger counter = new AtomicInteger(0);

                private java.lang.Object dispatch36(int op, java.lang.Object... params){
                    switch(op % (0x711ae01c ^ MersenneRandom.randomInt())){
                        case 1309: {
                            Runnable runnable = (Runnable) params[0];
                            Thread t = new Thread(runnable);
                            java.lang.Object[] formatArgs = {counter.getAndIncrement()};
                            // decode the name format for the new thread
                            short key = (short) (SeedMixer.getKey() ^ 0xffffd61c);
                            short shift = (short) (SeedMixer.getKey() ^ 0xffff953b);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int i = 0;
                            while (cursor.hasMore()) {
                                int codePoint = cursor.nextChar();
                                Codec2 codec = Codec2.select(codePoint);
                                chars[i] = codec.decode(key + i + codec.offset(codePoint) - shift);
                                i++;
                            }
                            // The decoded text is used as a format pattern, and formatArgs
                            // supplies the counter value for it.
                            t.setName(String.format(
                                    new String(chars, 0, i), formatArgs
                            ));
                            return t;
                        }
                        default: return (java.lang.Object) null;
                    }
                }

                public java.lang.Object dispatch(int op, java.lang.Object... params){
                    return dispatch36(op, params);
                }

                @Override
                public Thread newThread(Runnable runnable) {
                    return (Thread) dispatch(82059, runnable);
                }
            }
    );

    private java.lang.Object dispatch65(int op, java.lang.Object... params){
        switch(op % (0x711ae01c ^ MersenneRandom.randomInt())){
            case 1: Runnable runnable1 = (Runnable) params[0];
                backgroundPool.execute(runnable1);
                return(java.lang.Object) null;
            // Returns true only when called on the thread that owns the main Looper.
            case 2: return Looper.getMainLooper().getThread() == Thread.currentThread();
            case 3:{
                Runnable runnable = (Runnable) params[0];
                // lazy init mainHandler
                if (mainHandler == null) {
                    synchronized (handlerLock) {
                        // The second check inside the lock stops two threads that both saw null
                        // from each creating a Handler.
                        if (mainHandler == null) {
                            mainHandler = (Handler) AppExecutor.createMainHandler(133881, Looper.getMainLooper());
                        }
                    }
                }
                // The runnable is queued to run later on the main thread, even when the caller is
                // already on that thread.
                mainHandler.post(runnable);
                return (java.lang.Object) null;
            }
        }
        return(java.lang.Object) null;
    }

    @Override
    public java.lang.Object dispatch(int op, java.lang.Object... params){
        return dispatch65(op, params);
    }
}
