/*
 * Forwards ApiConnection.Callbacks events to a c.b client. onConnected passes the bundle straight
 * to client.i, while onConnectionSuspended goes through dispatch2, which unboxes the first
 * argument and calls client.h with it only when the reduced key is 1060.
 */
package unnamed;

import android.os.Bundle;

import app.reflect.MersenneRandom;

public final class ConnectionCallbacks2 implements ApiConnection.Callbacks {

    public final com.google.android.gms.common.api.c.b client;

    public ConnectionCallbacks2(com.google.android.gms.common.api.c.b client) {
        this.client = client;
    }

    private Object dispatch2(int key, Object... params) {
        // The key is reduced modulo the XOR of a constant with MersenneRandom.randomInt(); any
        // remainder other than 1060 does nothing and returns null.
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1060:
                int i = (Integer) params[0];
                this.client.h(i);
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object... params) {
        return dispatch2(key, params);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // The suspension cause travels as the single vararg, which the 1060 branch casts back to
        // Integer.
        this.dispatch2(7435, i);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.client.i(bundle);
    }
}
