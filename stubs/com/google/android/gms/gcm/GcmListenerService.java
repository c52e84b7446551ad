// Stand-in for the Play services push listener service (com.google.android.gms.gcm.GcmListenerService): only the
// hook that the app's notification builder calls on a message's extras.
package com.google.android.gms.gcm;

import android.app.Service;
import android.os.Bundle;

public abstract class GcmListenerService extends Service {
    /** Prepares a message's extras for the intent that a notification opens; the stand-in leaves them as they are. */
    public static void g(Bundle extras) {
    }
}
