/*
 * Wraps a BinderProxy and turns each remote call on it into a dispatch case. Any RemoteException
 * is rethrown as the unchecked RuntimeRemoteException, so callers need no checked handling. equals
 * and hashCode use the same dispatcher, which picks its case after reducing the opcode modulo a
 * value mixed from MersenneRandom.randomInt().
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.reflect.MersenneRandom;

public final class RemoteWrapper {
    public final BinderProxy delegate;

    public RemoteWrapper(BinderProxy remoteConnection) {
        // The connection passes through Preconditions4.check, and the value that call returns is
        // what gets stored.
        delegate = (BinderProxy) Preconditions4.check(119011, remoteConnection);
    }

    @Override
    public final boolean equals(Object obj) {
        return (Boolean) dispatchRemote(2833, obj);
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatchRemote(205084);
    }

    private Object dispatchRemote(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                try {
                    // Unwraps the delegate's binder into a plain object through ObjectBinder.
                    result = ObjectBinder.wrapOrUnwrap(136003, delegate.getBinder());
                } catch (RemoteException remoteexception4) {
                    throw new RuntimeRemoteException(remoteexception4);
                }
                break;

            case 2: {
                Object iinterface = args[0];
                try {
                    // The argument is wrapped into a ServiceInterface through ObjectBinder before
                    // it is registered.
                    delegate.register((ServiceInterface) ObjectBinder.wrapOrUnwrap(23382, iinterface));
                } catch (RemoteException remoteexception2) {
                    throw new RuntimeRemoteException(remoteexception2);
                }
                break;
            }

            case 3:
                try {
                    delegate.release();
                } catch (RemoteException remoteexception1) {
                    throw new RuntimeRemoteException(remoteexception1);
                }
                break;

            case 708: {
                Object obj = args[0];
                // Anything that is not a RemoteWrapper, null included, is unequal without a remote
                // call. Otherwise the two delegates are compared remotely.
                if (!(obj instanceof RemoteWrapper)) {
                    result = Boolean.valueOf(false);
                    break;
                }
                try {
                    result = Boolean.valueOf(delegate.matches(((RemoteWrapper) obj).delegate));
                } catch (RemoteException remoteexception) {
                    throw new RuntimeRemoteException(remoteexception);
                }
                break;
            }

            case 1084:
                try {
                    // The hash is the delegate's remote id, and a failed call throws instead of
                    // returning a default hash.
                    result = Integer.valueOf(delegate.getId());
                } catch (RemoteException remoteexception3) {
                    throw new RuntimeRemoteException(remoteexception3);
                }
                break;

            default:
                // Unmatched remainders return null without calling the delegate.
                return null;
        }
        return result;
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchRemote(opcode, args);
    }
}
