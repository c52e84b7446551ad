/*
 * Captures an AddOREditEnvActivity, a string and a response callback so that run(), for example
 * when posted to a handler, can pass all three to a static activity helper.
 */
package unnamed;

import com.cynelix.healow.authentication.AddOREditEnvActivity;

import app.reflect.MersenneRandom;

public final class EnvActivityRunnable implements Runnable {
    public final AddOREditEnvActivity activity;
    public final String name;
    public final AddOREditEnvActivity.ResponseCallback envType;

    public EnvActivityRunnable(AddOREditEnvActivity addOREditEnvActivity, String str, AddOREditEnvActivity.ResponseCallback responseCallback) {
        activity = addOREditEnvActivity;
        name = str;
        envType = responseCallback;
    }

    private Object handle(int i, Object... objArr) {
        // Only one case does work, and every code returns null, so a dispatch result never carries
        // data.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                AddOREditEnvActivity.dispatchStatic(191301, activity, name, envType);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public final void run() {
        handle(171776);
    }
}
