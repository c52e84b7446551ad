/*
 * Keeps one process-wide PackageHelper, built on first request and returned to every later caller.
 * getInstance unwraps the Context argument and passes it through the shared instance's dispatch to
 * lazyInit, which creates the helper under a lock so that concurrent first calls build only one.
 */
package unnamed;

import android.content.Context;

import app.reflect.MersenneRandom;

/**
 * Lazily creates and holds a single {@link PackageHelper} built from the application context.
 */
public class AppSingletonProvider {
    public static AppSingletonProvider instance = new AppSingletonProvider();
    public PackageHelper sharedStore = null;

    /**
     * Static entry point, and args[0] must be a Context. The code operand picks the branch by its
     * remainder modulo a value from MersenneRandom.randomInt(), and any other remainder returns
     * null.
     */
    public static Object getInstance(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 4:
                Context context = (Context) args[0];
                return (PackageHelper) AppSingletonProvider.instance.dispatch(193376, context);
            default:
                return null;
        }
    }

    private Object lazyInit(int code, Object... args) {
        Context context;
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                context = (Context) args[0];
                // Locking on the provider makes the null check and the assignment atomic. Only the
                // first caller's context is used, and later contexts are ignored.
                synchronized (this) {
                    if (this.sharedStore == null) {
                        // The application context is preferred because the stored helper lives as
                        // long as the process. The given context is kept only when it has no
                        // application context.
                        if (context.getApplicationContext() != null) {
                            context = context.getApplicationContext();
                        }

                        this.sharedStore = new PackageHelper(context);
                    }

                    return this.sharedStore;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return this.lazyInit(code, args);
    }
}
