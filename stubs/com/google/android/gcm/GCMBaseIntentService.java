// Stand-in for the push messaging client's base service (com.google.android.gcm.GCMBaseIntentService): the service
// runs each intent that the system hands it; the push server can't be had, so nothing registers with it.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {
    protected GCMBaseIntentService(String senderId) {
        super("GCMIntentService-" + senderId);
    }

    /** Hands each intent on as a message. */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            g(getApplicationContext(), intent);
        }
    }

    /** A registration callback (with the registration id); the stand-in registers nowhere, so it never calls it. */
    public abstract void f(Context context, String registrationId);

    /** A message has arrived. */
    public abstract void g(Context context, Intent intent);

    /** A registration callback (with the registration id); the stand-in registers nowhere, so it never calls it. */
    public abstract void i(Context context, String registrationId);

    /** A registration callback (with the registration id); the stand-in registers nowhere, so it never calls it. */
    public abstract void j(Context context, String registrationId);
}
