/*
 * Forwards one boolean to a RemoteCallable through an integer-keyed dispatch, and turns any
 * RemoteException from the remote side into the unchecked RuntimeRemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.reflect.PrimaryKeys;

public final class BooleanSetterWrapper {
    public final RemoteCallable delegate;

    public BooleanSetterWrapper(RemoteCallable delegate) {
        this.delegate = delegate;
    }

    private Object route(int key, Object... args) {
        // The divisor comes from PrimaryKeys.value() at run time, so which keys reach case 1
        // depends on that value. Every other remainder returns null without calling the delegate.
        switch (key % (0x711ae01c ^ PrimaryKeys.value())) {
            case 1: {
                boolean value = (Boolean) args[0];
                try {
                    // Lets the checked RemoteException be caught around the untyped call.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    delegate.invoke(112879, value);
                    return null;
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
