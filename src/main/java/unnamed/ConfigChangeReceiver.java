/*
 * Forwards each received broadcast to the ConfigWatcher given at construction by invoking it with
 * a fixed code; the watcher receives only that code.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.reflect.MersenneRandom;

public class ConfigChangeReceiver extends BroadcastReceiver {
    public final ActivityWindowHelper.ConfigWatcher task;

    public ConfigChangeReceiver(ActivityWindowHelper.ConfigWatcher watcher) {
        this.task = watcher;
    }

    private Object dispatch(int i, Object... args) {
        // Only remainder 2 reaches the watcher; any other remainder returns null with no effect.
        if (i % (0x711ae01c ^ MersenneRandom.randomInt()) != 2) {
            return null;
        }
        Context context = (Context) args[0];
        Intent intent = (Intent) args[1];
        this.task.invoke(65879);
        return null;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatch(121127, context, intent);
    }
}
