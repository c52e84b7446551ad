// Stand-in for the push client's registrar (GCMRegistrar of the GCM client library, which can't be had): it
// keeps the registration id the device was given and forgets it when the app's version changes; the push
// server can't be had, so registering reaches nothing.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.reflect.MersenneRandom;

public class AppVersionHandler {

    private static final String PREFERENCES = "gcm";
    private static final String REGISTRATION_ID = "regId";
    private static final String APP_VERSION = "appVersion";

    private Object handle(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // the stored registration id, "" when there is none or it was given to another version of the app
            case 1: {
                Context context = (Context) args[0];
                SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
                String registrationId = preferences.getString(REGISTRATION_ID, "");
                if (registrationId.length() > 0
                        && preferences.getInt(APP_VERSION, Integer.MIN_VALUE) != appVersion(context)) {
                    preferences.edit().remove(REGISTRATION_ID).apply();
                    return "";
                }
                return registrationId;
            }
            // registers the device with the push server
            case 3: {
                Context context = (Context) args[0];
                context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                        .putInt(APP_VERSION, appVersion(context)).apply();
                return null;
            }
            default:
                return null;
        }
    }

    private static int appVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
