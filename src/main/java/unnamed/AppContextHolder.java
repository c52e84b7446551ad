/*
 * Keeps one process-wide application Context. It is set from the first non-null Context passed in
 * and then kept for later reads. A later call, once the Context is set, leaves it unchanged and
 * logs a warning instead.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public abstract class AppContextHolder {
    public static Context appContext;
    public static final Object LOCK = new Object();

    /**
     * Which branch runs depends on opcode modulo a key mixed from MersenneRandom.randomInt().
     * Every path returns null.
     */
    public static Object initContext(int opcode, Object... args) {
        int key = 0x711ae01c ^ app.reflect.MersenneRandom.randomInt();
        int rnd = opcode % key;
        switch (rnd) {
            case 2: {
                Context context2 = (Context) args[0];
                // Locking on the class makes the check and the assignment one step, so two threads
                // cannot both see null and both assign.
                synchronized (AppContextHolder.class) {
                    Context context = appContext;
                    if (context == null) {
                        if (context2 != null) {
                            // Stores the application context derived from the argument rather than
                            // the argument itself. A null argument leaves the field null.
                            appContext = context2.getApplicationContext();
                        }
                    } else {
                        String logTag = app.reflect.EnvironmentChecks.decodeString("", (short) (app.reflect.Seeds.seedInt() ^ 16651), (short) (app.reflect.Seeds.seedInt() ^ 32423));
                        String logMessage = app.reflect.CryptoUtils.decodeShift("", (short) (unnamed.KeyProvider.keyInt() ^ -1040), (short) (unnamed.KeyProvider.keyInt() ^ -13398));
                        Log.w(logTag, logMessage);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
