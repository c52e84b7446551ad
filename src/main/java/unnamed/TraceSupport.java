/*
 * Wraps android.os.Trace. One case opens a trace section named by args[0], another closes the
 * current section, and every path returns null.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceSupport {
    public static Object traceSection(int m, Object... args) {
        switch (m % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 2:
                // Trace sections nest per thread, so each begin needs a matching end on the same
                // thread.
                Trace.beginSection((String) args[0]);
                return null;
            case 3:
                Trace.endSection();
                return null;
            default:
                return null;
        }
    }
}
