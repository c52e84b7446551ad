/*
 * Static helpers for activity lifecycle and permission calls. Most of them go through a keyed
 * dispatcher whose cases finish the task affinity, recreate the activity, request permissions or
 * query the rationale; unmatched remainders return null. startActivityForResultSafely does not use
 * the dispatcher. It calls PayloadLoader.pruneStaleEntries, ignores any Exception from it, then
 * starts the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;

public abstract class PermissionActivityHelper extends PermissionChecker {

    public static void finishAffinityAll(Activity act) {
        dispatch(144512, act);
    }

    public static void startActivityForResultSafely(Activity act, Intent intent, int requestCode, Bundle bundle) {
        try {
            PayloadLoader.pruneStaleEntries();
        } catch (Exception ex) {
        }

        act.startActivityForResult(intent, requestCode, bundle);
    }

    public static boolean shouldShowRationale(Activity act, String permission) {

        // The result is unboxed here, so only a case that returns a Boolean avoids a
        // NullPointerException.
        return (boolean) dispatch(119014, act, permission);
    }

    public interface Marker {
    }

    /**
     * Activities that implement this get the request code set before permissions are requested.
     */
    public interface PermissionCallbacks {

        Object invoke(int key, Object... args);

        void setRequestCode(int code);
    }

    public static Object dispatch(int key, Object... args) {
        // Only case 14 produces a value; every other case returns null.
        Boolean result = null;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 10:
                ((Activity) args[0]).finishAffinity();
                break;
            case 11:
                result = null;
                break;
            case 12:
                ((Activity) args[0]).recreate();
                break;
            case 13: {
                Activity act = (Activity) args[0];
                String[] permissions = (String[]) args[1];
                int requestCode = (Integer) args[2];
                // The code is stored before requestPermissions is called, so it is already set
                // when the request starts.
                if (act instanceof PermissionCallbacks) {
                    ((PermissionCallbacks) act).setRequestCode(requestCode);
                }
                act.requestPermissions(permissions, requestCode);
                break;
            }
            case 14:
                result = ((Activity) args[0]).shouldShowRequestPermissionRationale((String) args[1]);
                break;

            default:
                return null;
        }
        return result;
    }

}
