/*
 * Runs an API request against a client and reports the outcome to a completion target, with each
 * operation picked by handleTask from a call code. The run branch takes the client from an
 * ApiClientState and hands it, with callback, to request. A DeadObjectException is rethrown
 * unchanged. A RemoteException is turned into a Status by ApiErrorMapper, and a RuntimeException
 * is passed on, both re-entering through dispatch. Other branches pass a Status (converted to an
 * Exception) or a RuntimeException to callback, register callback on a PendingResultTracker, or
 * query request.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.reflect.MersenneRandom;

public final class ApiTaskCallback extends IndexedAbstractBase
{

    public final LogReporter callback;
    public final StateHolder request;
    public final Dispatcher converter;

    public ApiTaskCallback(int i, StateHolder requeststatetracker, LogReporter taskcompletionsource, Dispatcher uncheckedcallbackconverter)
    {
        // The integer goes unchanged to IndexedAbstractBase.
        super(i);
        callback = taskcompletionsource;
        request = requeststatetracker;
        converter = uncheckedcallbackconverter;
    }

    private Object handleTask(int i, Object... aobj)
    {

        if(2 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
            ApiManager.ApiClientState apiclientstate = (ApiManager.ApiClientState)aobj[0];
            try
            {
                // dispatch() may throw these checked exceptions without declaring them
                if(false)
                    throw (DeadObjectException)null;
                // The client is fetched from the state and passed to request with callback as the
                // completion target.
                request.dispatch(180626, (com.google.android.gms.common.api.a.f)apiclientstate.dispatch(70145), callback);
            }
            catch(DeadObjectException deadobjectexception)
            {
                // DeadObjectException extends RemoteException, so this catch must come before the
                // RemoteException one or the dead binder would be reported as a Status instead of
                // propagating.
                throw rethrow(deadobjectexception);
            }
            catch(RemoteException remoteexception)
            {
                // The Status goes back through dispatch into handleTask, where the branch matching
                // this code reports it.
                dispatch(144503, (Status)ApiErrorMapper.exceptionToStatus(184887, remoteexception));
            }
            catch(RuntimeException runtimeexception)
            {
                dispatch(10629, runtimeexception);
            }
        } else
        if(3 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
            Status status = (Status)aobj[0];
            // converter turns the Status into an Exception for callback; the Boolean callback
            // returns is unboxed, reboxed and discarded.
            Object obj1 = converter.dispatch(136283, status);
            Exception exception = (Exception)obj1;
            Boolean.valueOf(((Boolean)callback.dispatch(191254, exception)).booleanValue());
        } else
        if(4 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
            RuntimeException runtimeexception = (RuntimeException)aobj[0];
            Boolean.valueOf(((Boolean)callback.dispatch(176379, runtimeexception)).booleanValue());
        } else
        if(5 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
            PendingResultTracker basependingresult1 = (PendingResultTracker)aobj[0];
            boolean flag = ((Boolean)aobj[1]).booleanValue();
            basependingresult1.dispatch(63751, callback, flag);
        } else
        if(6 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
            ApiManager.ApiClientState apiclientstate = (ApiManager.ApiClientState)aobj[0];
            // Returns the array request produces; the client state is cast but not read.
            return (RecordKey[])request.dispatch(150878);
        } else
        if(7 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
            ApiManager.ApiClientState apiclientstate = (ApiManager.ApiClientState)aobj[0];
            return Boolean.valueOf(((Boolean)request.dispatch(199752)).booleanValue());
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... aobj)
    {
        return handleTask(i, aobj);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed, and
        // the erased cast lets the original throwable propagate unchanged.
        throw (T)thrown;
    }
}
