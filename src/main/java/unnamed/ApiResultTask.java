/*
 * Reports the outcome of running an API call against a client to a LogReporter, while passing the
 * priority to IndexedAbstractBase. dispatch routes everything to a switch keyed on the opcode
 * reduced modulo a value mixed from MersenneRandom.nextInt(). One case runs the call and sorts its
 * failures: remote errors become a Status that is wrapped in an ApiException for the callback, and
 * runtime errors go to the callback as they are. Any Throwable that escapes is rethrown unchecked.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.reflect.MersenneRandom;

public abstract class ApiResultTask extends IndexedAbstractBase {

    /** Used to forward failed results. */
    public final LogReporter callback;

    /** @param callback Used to forward failed results. */
    public ApiResultTask(int priority, LogReporter callback) {
        super(priority);
        this.callback = callback;
    }

    private Object dispatchCall(int opcode, Object... args) {
        try {
            switch (opcode % (0x711ae01c ^ MersenneRandom.nextInt())) {
                case 2:
                    {
                        GoogleApiManager.ApiClientState apiClient = (GoogleApiManager.ApiClientState) args[0];
                        // DeadObjectException is a subclass of RemoteException, so its handler
                        // must come before the RemoteException handler or it could never be
                        // reached.
                        try {
                            // Lets the compiler accept the DeadObjectException handler below.
                            if (false) {
                                throw (DeadObjectException) null;
                            }
                            dispatch(21251, apiClient);
                            break;
                        } catch (DeadObjectException e) {
                            dispatch(95628, (Status) ApiErrorMapper.exceptionToStatus(184887, e));
                            // Unlike the other failures, a dead binder is reported and then still
                            // thrown, so the caller sees it through the outer rethrow.
                            throw e;
                        } catch (RemoteException e) {
                            dispatch(38253, (Status) ApiErrorMapper.exceptionToStatus(184887, e));
                            // A RemoteException is only reported, and the switch then returns null
                            // normally.
                            break;
                        } catch (RuntimeException e) {
                            dispatch(114754, e);
                            break;
                        }
                    }
                case 3:
                    {
                        Status status = (Status) args[0];
                        ((Boolean) callback.dispatch(12754, new ApiException(status))).booleanValue();
                        break;
                    }
                case 4:
                    {
                        RuntimeException e = (RuntimeException) args[0];
                        ((Boolean) callback.dispatch(110504, e)).booleanValue();
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // The unchecked generic cast lets the original throwable, checked or not, leave this
            // method unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchCall(opcode, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
