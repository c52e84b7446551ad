/*
 * Keeps one connection per API client, collects their connection results into shared state, and
 * holds back work submitted before the connection is ready. The constructor pairs each entry of
 * the client map with its API and optional ClientInfo, wraps it in a ClientFactory2, and derives
 * onlyOptional from which clients report p() and which APIs are marked optional. A connect attempt
 * clears earlier results and registers a ResultApplier on a HandlerExecutor for the looper. A
 * disconnect clears the same state, releases queued work and signals connectionCondition. The
 * fields connecting, resultsByApi, failuresByApi and pendingStatus are read and written under the
 * shared lock. The static accessField lets other classes read and set that state.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;

import app.reflect.MersenneRandom;

import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ApiConnectionManager implements Dispatcher13 {
    public final GoogleApiManager logger;
    public final Lock lock;
    public final Condition connectionCondition;
    public final Looper looper;
    public final ApiAvailability apiAvailability;
    public final GoogleApiController clientCallbacks;

    /**
     * Holds every client built in the constructor, keyed by the client map's own key.
     */
    public final Map connectionsByKey = new HashMap();
    /**
     * Holds the subset of connectionsByKey whose underlying client reports n().
     */
    public final Map signInRequiredConnections = new HashMap();
    /**
     * Holds work submitted while not connected, in arrival order, until it is drained or released.
     */
    public final Queue pendingOperations = new LinkedList();
    public final boolean autoManage;
    public final boolean onlyOptional;
    public final SyncAccountRequest clientSettings;
    /**
     * Maps each API to a Boolean that the code reads as that API's optional flag; the flag is
     * unboxed directly, so every API it is looked up for needs an entry.
     */
    public final Map optionalApis;

    /**
     * Set when a connect attempt starts and cleared by the reset case or by accessField, so a
     * second connect call during an attempt does nothing.
     */
    public boolean connecting;
    /**
     * Maps each client's ApiKey to its result; it is null until set through accessField and is
     * reset to null on every connect and on reset.
     */
    public Map resultsByApi;
    public Map failuresByApi;
    public StatusResult2 pendingStatus;

    public ApiConnectionManager(Context context, Lock lock, Looper looper, ApiAvailability apiAvailability, Map clientMap, SyncAccountRequest clientSettings, Map optionalApis, com.google.android.gms.common.api.a.a_2 clientBuilder, ArrayList clientInfoList, GoogleApiController clientCallbacks, boolean autoManage) {
        this.lock = lock;
        this.looper = looper;
        this.connectionCondition = lock.newCondition();
        this.apiAvailability = apiAvailability;
        this.clientCallbacks = clientCallbacks;
        this.optionalApis = optionalApis;
        this.clientSettings = clientSettings;
        this.autoManage = autoManage;
        // Indexes APIs by their key so that the client map, which is keyed the same way, can be
        // matched back to each client's API.
        Map apiByKey = new HashMap();

        for (com.google.android.gms.common.api.a api : (Set<com.google.android.gms.common.api.a>) optionalApis.keySet()) {
            apiByKey.put(api.a(), api);
        }

        // Indexes client metadata by API; an API without a ClientInfo entry gets null passed to
        // ClientFactory2.
        Map clientMetaByKey = new HashMap();
        int infoIndex = 0;
        int infoCount = clientInfoList.size();

        while (infoIndex < infoCount) {
            Object clientInfo = clientInfoList.get(infoIndex);
            infoIndex++;
            ClientInfo info = (ClientInfo) clientInfo;
            clientMetaByKey.put(info.api, info);
        }

        // onlyOptional turns false as soon as any client lacks p(), hasAvailabilityCapable turns
        // true when any client has it, and hasSignInRequired turns true when such a client's API
        // is not optional.
        boolean onlyOptional = true;
        boolean hasAvailabilityCapable = false;
        boolean hasSignInRequired = false;

        for (Map.Entry entry : (Set<Map.Entry>) clientMap.entrySet()) {
            com.google.android.gms.common.api.a api = (com.google.android.gms.common.api.a) apiByKey.get(entry.getKey());
            com.google.android.gms.common.api.a.f client = (com.google.android.gms.common.api.a.f) entry.getValue();
            if (client.p()) {
                boolean optional = (Boolean) optionalApis.get(api);
                hasAvailabilityCapable = true;
                if (!optional) {
                    hasSignInRequired = true;
                }
            } else {
                onlyOptional = false;
            }

            ClientInfo clientInfo = (ClientInfo) clientMetaByKey.get(api);
            ClientFactory2 connectionClient = new ClientFactory2(context, api, looper, client, clientInfo, clientSettings, clientBuilder);
            connectionsByKey.put((com.google.android.gms.common.api.a.c) entry.getKey(), connectionClient);
            if (client.n()) {
                signInRequiredConnections.put((com.google.android.gms.common.api.a.c) entry.getKey(), connectionClient);
            }
        }

        // Take one client with p() true on an optional API and one client without p(). The result
        // is true && !false && !false = true. If every client reports p(), the local flag stays
        // true and the field becomes false.
        this.onlyOptional = hasAvailabilityCapable && !onlyOptional && !hasSignInRequired;
        // The logger is later used to start connections and to build PendingIntents for results
        // that need resolution.
        this.logger = (GoogleApiManager) GoogleApiManager.dispatchStatic(114771);
    }

    private Object runOperation(int token, Object... args) {
        // The case is chosen by the remainder of the token against a divisor mixed with
        // MersenneRandom.randomInt(), so each caller's fixed token selects its case.
        int operation = token % (0x711ae01c ^ MersenneRandom.randomInt());

        switch (operation) {
            case 1: {
                com.google.android.gms.common.api.a api = (com.google.android.gms.common.api.a) args[0];
                com.google.android.gms.common.api.a.c key = api.a();
                return (StatusResult2) this.dispatch(114752, key);
            }
            case 2: {
                com.google.android.gms.common.api.a.c key = (com.google.android.gms.common.api.a.c) args[0];
                // Reads under the lock and yields null when no results exist yet or the key has no
                // client.
                lock.lock();
                try {
                    com.google.android.gms.common.api.b client = (ClientFactory2) connectionsByKey.get(key);
                    Map results = resultsByApi;
                    return results != null && client != null ? (StatusResult2) results.get(client.o()) : null;
                } finally {
                    lock.unlock();
                }
            }
            case 3: {
                ClientFactory2 client = (ClientFactory2) args[0];
                StatusResult2 status = (StatusResult2) args[1];
                // True only when the status fails the first two queries, the client's API is
                // optional, the client reports p(), and apiAvailability accepts the status code;
                // the && chain stops at the first false condition.
                boolean statusOk = !(Boolean) status.dispatch(112630) && !(Boolean) status.dispatch(119004) && ((Boolean) optionalApis.get(client.h())).booleanValue() && ((com.google.android.gms.common.api.a.f) client.dispatch(129626)).p() && ((Boolean) apiAvailability.dispatch(104146, ((Integer) status.dispatch(163626)).intValue())).booleanValue();
                return Boolean.valueOf(statusOk);
            }
            case 4: {
                // With no client settings, the callbacks get an empty set.
                if (clientSettings == null) {
                    clientCallbacks.pendingSet = Collections.emptySet();
                    return null;
                }

                Set allowed = (Set) clientSettings.dispatch(8);
                // Works on a new HashSet, so the addAll calls below leave the set held by the
                // settings unchanged.
                HashSet copy = new HashSet(allowed);
                Map fbScopes = (Map) clientSettings.dispatch(14880);
                Iterator apis = fbScopes.keySet().iterator();

                // Adds an API's zaa scopes only when that API already has a result and that result
                // passes its check.
                while (apis.hasNext()) {
                    com.google.android.gms.common.api.a api = (com.google.android.gms.common.api.a) apis.next();
                    StatusResult2 status = (StatusResult2) this.dispatch(125376, api);
                    if (status != null && ((Boolean) status.dispatch(21255)).booleanValue()) {
                        copy.addAll(((com.google.android.gms.common.internal.zab) fbScopes.get(api)).zaa);
                    }
                }

                clientCallbacks.pendingSet = copy;
                return null;
            }
            case 5: {
                // Runs every queued operation through another dispatch in FIFO order before the
                // callbacks hear onConnected with a null bundle.
                while (!pendingOperations.isEmpty()) {
                    com.google.android.gms.common.api.internal.a op = (com.google.android.gms.common.api.internal.a) this.dispatch(5467, (com.google.android.gms.common.api.internal.a) pendingOperations.remove());
                }

                clientCallbacks.onConnected(null);
                return null;
            }
            case 6: {
                // Chooses the failure to report. A result counts when it fails the first check and
                // either belongs to a non-optional API or passes one of the next two checks. With
                // autoManage on, a counted result with code 4 is a candidate for resolution, and
                // any other counted result is a hard error. Each group keeps its lowest value of
                // api.c().b().
                Iterator clients = connectionsByKey.values().iterator();
                StatusResult2 hasError = null;
                int minPriority = 0;
                int maxPriority = 0;
                StatusResult2 resolvable = null;

                while (clients.hasNext()) {
                    com.google.android.gms.common.api.b client = (ClientFactory2) clients.next();
                    com.google.android.gms.common.api.a api = client.h();
                    ApiKey key = client.o();
                    StatusResult2 status = (StatusResult2) resultsByApi.get(key);
                    if (!((Boolean) status.dispatch(191255)).booleanValue() && (!((Boolean) optionalApis.get(api)).booleanValue() || ((Boolean) status.dispatch(150879)).booleanValue() || ((Boolean) apiAvailability.dispatch(140271, ((Integer) status.dispatch(153001)).intValue())).booleanValue())) {
                        if (((Integer) status.dispatch(14876)).intValue() == 4 && autoManage) {
                            int priority = api.c().b();
                            if (resolvable == null || maxPriority > priority) {
                                resolvable = status;
                                maxPriority = priority;
                            }
                        } else {
                            int priority = api.c().b();
                            if (hasError == null || minPriority > priority) {
                                hasError = status;
                                minPriority = priority;
                            }
                        }
                    }
                }

                // A hard error at priority 3 and a resolvable result at priority 1 give 3 > 1, so
                // the resolvable result is returned. Equal priorities return the hard error. In
                // any other case the hard error is returned, which is null when no hard error was
                // found.
                return hasError != null && resolvable != null && minPriority > maxPriority ? resolvable : hasError;
            }
            case 7: {
                com.google.android.gms.common.api.internal.a pendingTask = (com.google.android.gms.common.api.internal.a) args[0];
                com.google.android.gms.common.api.a.c key = pendingTask.t();
                StatusResult2 existing = (StatusResult2) this.dispatch(8502, key);
                // A result with code 4 ends the task at once with a Status that carries a
                // PendingIntent from the logger for this client's key and the callbacks' identity
                // hash; true tells the caller the task was consumed.
                if (existing != null && ((Integer) existing.dispatch(133876)).intValue() == 4) {
                    Object syncProgress = this.logger.dispatch(174255, ((ClientFactory2) connectionsByKey.get(key)).o(), Integer.valueOf(System.identityHashCode(clientCallbacks)));
                    PendingIntent pendingIntent = (PendingIntent) syncProgress;
                    com.google.android.gms.common.api.internal.a task = pendingTask;
                    Status status = new Status(4, null, pendingIntent);
                    task.x(status);
                    return Boolean.valueOf(true);
                }

                return Boolean.valueOf(false);
            }
            case 293: {
                // Under the lock, clears all connection state, calls m(null) then d() on each
                // queued operation, and then wakes every thread waiting on connectionCondition.
                lock.lock();
                try {
                    connecting = false;
                    resultsByApi = null;
                    failuresByApi = null;
                    pendingStatus = null;

                    while (!pendingOperations.isEmpty()) {
                        com.google.android.gms.common.api.internal.a api = (com.google.android.gms.common.api.internal.a) pendingOperations.remove();
                        api.m(null);
                        api.d();
                    }

                    connectionCondition.signalAll();
                } finally {
                    lock.unlock();
                }
                return null;
            }
            case 436: {
                lock.lock();
                try {
                    // Starts a new attempt only when none is running, and drops the results of the
                    // previous attempt before the logger is asked to connect all clients.
                    if (!connecting) {
                        connecting = true;
                        resultsByApi = null;
                        failuresByApi = null;
                        pendingStatus = null;
                        logger.dispatch(110501);
                        DispatchBase4 worker = (DispatchBase4) logger.dispatch(85004, connectionsByKey.values());
                        DispatchBase4 listeners = (DispatchBase4) worker.invoke(110503, new HandlerExecutor(looper), new ResultApplier(this, null));
                    }
                } finally {
                    lock.unlock();
                }
                return null;
            }
            case 496: {
                boolean ready;
                lock.lock();
                try {
                    // Ready means results exist and no pending status is left; both are read under
                    // one lock hold so they agree.
                    ready = resultsByApi != null && pendingStatus == null;
                } finally {
                    lock.unlock();
                }
                return Boolean.valueOf(ready);
            }
            case 612: {
                String prefix = (String) args[0];
                FileDescriptor fd = (FileDescriptor) args[1];
                PrintWriter writer = (PrintWriter) args[2];
                String[] dumpArgs = (String[]) args[3];
                return null;
            }
            case 1217: {
                com.google.android.gms.common.api.internal.a pendingTask = (com.google.android.gms.common.api.internal.a) args[0];
                com.google.android.gms.common.api.a.c key = pendingTask.t();
                // With autoManage on, a task accepted by the check is returned as it is and is
                // never passed to its client.
                if (autoManage && (Boolean) this.dispatch(25507, pendingTask)) {
                    return pendingTask;
                }

                // Otherwise the task is recorded in the callbacks' resultCache and handed to the
                // client for its key through g.
                clientCallbacks.resultCache.dispatch(142377, pendingTask);
                return ((ClientFactory2) connectionsByKey.get(key)).g(pendingTask);
            }
            case 1231: {
                final com.google.android.gms.common.api.internal.a pendingTask = (com.google.android.gms.common.api.internal.a) args[0];
                if (autoManage && (Boolean) this.dispatch(110507, pendingTask)) {
                    return pendingTask;
                }

                // If connected, the task is recorded and run through the client's d. If not, it
                // waits in pendingOperations until the draining case runs it.
                if (this.isConnected()) {
                    clientCallbacks.resultCache.dispatch(150877, pendingTask);
                    return ((ClientFactory2) connectionsByKey.get(pendingTask.t())).d(pendingTask);
                }

                pendingOperations.add(pendingTask);
                return pendingTask;
            }
            default:
                return null;
        }
    }

    /**
     * Gives other classes read access to the manager's fields and lets them set results or
     * pendingStatus, each setter returning the value it stored. The case that clears connecting
     * always returns false.
     */
    public static Object accessField(int token, Object... args) {
        int operation = token % (0x711ae01c ^ MersenneRandom.randomInt());

        switch (operation) {
            case 18: {
                return ((ApiConnectionManager) args[0]).connectionsByKey;
            }
            case 19: {
                return ((ApiConnectionManager) args[0]).resultsByApi;
            }
            case 15: {
                ApiConnectionManager manager = (ApiConnectionManager) args[0];
                ClientFactory2 client = (ClientFactory2) args[1];
                StatusResult2 status = (StatusResult2) args[2];
                return Boolean.valueOf(((Boolean) manager.dispatch(121128, client, status)).booleanValue());
            }
            case 20: {
                return ((ApiConnectionManager) args[0]).onlyOptional;
            }
            case 21: {
                return (StatusResult2) ((ApiConnectionManager) args[0]).dispatch(204006);
            }
            case 22: {
                return ((ApiConnectionManager) args[0]).failuresByApi;
            }
            case 23: {
                return ((ApiConnectionManager) args[0]).pendingStatus;
            }
            case 24: {
                ((ApiConnectionManager) args[0]).dispatch(4254);
                return null;
            }
            case 9: {
                ((ApiConnectionManager) args[0]).dispatch(74380);
                return null;
            }
            case 10: {
                return ((ApiConnectionManager) args[0]).clientCallbacks;
            }
            case 11: {
                return ((ApiConnectionManager) args[0]).connectionCondition;
            }
            case 12: {
                ApiConnectionManager manager = (ApiConnectionManager) args[0];
                StatusResult2 resultH = (StatusResult2) args[1];
                manager.pendingStatus = resultH;
                return resultH;
            }
            case 13: {
                ApiConnectionManager manager = (ApiConnectionManager) args[0];
                Map results = (Map) args[1];
                manager.resultsByApi = results;
                return results;
            }
            case 14: {
                return ((ApiConnectionManager) args[0]).lock;
            }
            case 16: {
                ApiConnectionManager manager = (ApiConnectionManager) args[0];
                ((Boolean) args[1]).booleanValue();
                manager.connecting = false;
                return Boolean.FALSE;
            }
            case 17: {
                return Boolean.valueOf(((ApiConnectionManager) args[0]).connecting);
            }
            default:
                return null;
        }
    }

    /**
     * Each public entry point passes its own fixed token to runOperation.
     */
    @Override
    public Object dispatch(int token, Object... args) {
        return runOperation(token, args);
    }

    @Override
    public final void connect() {
        this.runOperation(57811);
    }

    @Override
    public final void disconnect() {
        this.runOperation(178793);
    }

    @Override
    public final boolean isConnected() {
        return (Boolean) this.runOperation(45121);
    }

    @Override
    public final void dump(String s, FileDescriptor fd, PrintWriter writer, String[] args) {
        this.runOperation(134487, s, fd, writer, args);
    }
}
