/*
 * Coordinates a set of API clients on one handler thread. Callers wrap work into ClientConnection,
 * AvailabilityTracker or plain objects and post them to handler under a what code; the message
 * branch of dispatchInstance switches on that code to create, look up, poll or remove
 * ApiClientState entries, which apiClients holds under their ApiKey. Each ApiClientState queues
 * requests until client.c() is true, then runs them, waits on missing feature versions through
 * FeatureKey timeouts, and turns failures into Status results. ClientConnectionListener carries
 * connection outcomes back to the states. The singleton is created lazily under sLock, and every
 * dispatcher picks its branch from the remainder of an int code.
 */
package unnamed;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.reflect.BinaryUtil;
import decoding.CharCodec;
import decoding.CharCursor;
import unnamed.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import decoding.ReflectTable;
import decoding.SecondaryKeyProvider;
import decoding.SecureRandomAuto;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import decoding.TextDecoder;

/**
 * Implements Handler.Callback: the manager hands itself to CallbackHandler together with the
 * looper, and handleMessage passes each Message into dispatchInstance. On the singleton path that
 * looper belongs to a dedicated HandlerThread, so work posted to handler runs in order on that one
 * thread.
 */
public class GoogleApiManager implements Handler.Callback {
    /**
     * Assigned only in the static dispatcher's lazy-creation branch while sLock is held; the other
     * static branch that returns it also reads it under sLock.
     */
    public static GoogleApiManager instance;
    /**
     * Status with code 4. It is handed to a request whose saved restart count no longer matches
     * restartCount, and ApiClientState case 27 uses it to fail queued requests.
     */
    public static final Status staleClientStatus;
    /**
     * Status with code 4, returned by static case 23. Its text comes from the loop in the static
     * block.
     */
    public static final Status signInRequiredStatus;
    /**
     * Shared monitor. It guards the lazy creation of instance and the paired update of
     * currentAccountRecord and featureKeys in instance cases 10 and 12; ApiClientState case 9
     * holds the lock object it gets from the manager while it reads the fragment and its key set.
     */
    public static final Object sLock;
    /**
     * Delays in milliseconds: 5000 is 5 seconds and 120000 is 2 minutes. Static cases 24 and 25
     * return them as boxed Long values, and callers cast them back before scheduling.
     */
    public long shortDelayMs = 5000L;
    public long longDelayMs = 120000L;
    /**
     * Interval for the what 12 polling messages, 10000 ms by default. Message 1 switches it
     * between 10000 and 300000 ms (5 minutes), and message 6 sets 300000 when the foreground
     * tracker's check answers false.
     */
    public long pollIntervalMs = 10000L;
    /**
     * Source of request numbers for instance case 13. getAndIncrement hands out 1, then 2, and so
     * on, with no number repeated across threads.
     */
    public final AtomicInteger requestSequence = new AtomicInteger(1);
    /**
     * Starts at 0. Request builders store its current value in each ClientConnection, and the what
     * 4, 8 and 13 branch compares the live value with that stored value to spot requests built
     * before a change.
     */
    public final AtomicInteger restartCount = new AtomicInteger(0);
    /**
     * Maps ApiKey to ApiClientState. It is a ConcurrentHashMap with initial capacity 5, load
     * factor 0.75 and concurrency level 1, so instance case 5 can read it from a caller's thread
     * while handler messages add and remove entries.
     */
    public final Map apiClients = new ConcurrentHashMap<>(5, 0.75F, 1);
    /**
     * Lifecycle fragment whose keys fill featureKeys. Instance cases 10 and 12 replace it or clear
     * it, and only while holding sLock.
     */
    public ApiLifecycleFragment currentAccountRecord = null;
    /**
     * ApiKeys registered by currentAccountRecord. A state forwards its failure to that fragment
     * only when its own key is in this set.
     */
    public final Set featureKeys = new ArraySetCompat();
    /**
     * Keys added by instance case 11 when the state answers true to its check. Message 10 removes
     * all of them from apiClients in one pass and then empties the set.
     */
    public final Set deferredKeys = new ArraySetCompat();
    public final Context context;
    public final Handler handler;
    /**
     * Error helper. It answers resolution checks in instance case 14, gives error text for message
     * 5, and gives the code that ApiClientState case 21 compares with 18.
     */
    public final GoogleApiErrorHelper apiAvailability;
    /**
     * Built from apiAvailability in the constructor. ApiClientState asks it for an error code
     * before connecting and notifies it when a reconnect wait starts and when a connection fails.
     */
    public final ClientSlotCache clientFactory;

    static {
        // Both Status constants get code 4 and text produced at class load. sLock is created last
        // in this block, so nothing in the block can rely on it.
        String staleText = TextDecoder.decode("",
                (short) (PcgRandom.getIntValue() ^ 0xfffff66f));
        staleClientStatus = new Status(4, staleText);
        // The XOR result is cast to short, which keeps only its low 16 bits. The ffff in the
        // mask's high half is dropped, and the key can come out negative.
        short key = (short) (SecureRandomAuto.randomShort() ^ 0xffff9ae0);
        // The output array is sized by the source's char length. Only the first length entries are
        // filled and passed to new String, so a shorter run of code points still fits.
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = ShortTable.values;
            // Because + binds tighter than ^, each offset is table[i] XOR (key + i): with key 3 at
            // index 2, the table entry is XORed with 5. The table index wraps through i %
            // table.length.
            codes[length] = codec.encode(decoded - (table[length % table.length] ^ key + length));
            length++;
        }
        String signInText = new String(codes, 0, length);
        signInRequiredStatus = new Status(4, signInText);
        sLock = new Object();
    }

    /**
     * The caller supplies a looper on which handleMessage will run. The singleton path passes the
     * application context and the looper of a new HandlerThread.
     */
    public GoogleApiManager(Context context, Looper looper, GoogleApiErrorHelper apiAvailability) {
        this.context = context;
        handler = new CallbackHandler(looper, this);
        this.apiAvailability = apiAvailability;
        // clientFactory is built around the same apiAvailability object this manager keeps, so
        // both consult one helper.
        clientFactory = new ClientSlotCache(apiAvailability);
        // Queues a what 6 message at once, ahead of any message sent later without a delay, so the
        // foreground-tracker setup in that branch runs before later work on the handler thread.
        handler.sendMessage(handler.obtainMessage(6));
    }

    // Field access and singleton creation, selected by a numeric code.
    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        // The code is reduced modulo 0x711ae01c XOR MersenneRandom.randomInt(), and the case
        // labels are the remainders. Only remainders 17 to 30 return something; any other
        // remainder returns null. Most branches read one field of the manager passed in args[0].
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 17:
                // Returns the live map held in the field, not a snapshot, so callers see later
                // additions and removals.
                result = ((GoogleApiManager) args[0]).apiClients;
                break;
            case 18:
                result = ((GoogleApiManager) args[0]).handler;
                break;
            case 19:
                {
                    Context appContext = (Context) args[0];
                    synchronized (sLock) {
                        // Checked again while holding sLock, so two threads racing through this
                        // branch create only one manager. Later calls return that same instance
                        // and ignore the context they pass.
                        if (instance == null) {
                            // The thread gets a decoded name and priority 9 and is started before
                            // getLooper. getLooper waits until the started thread has prepared its
                            // looper.
                            HandlerThread thread = new HandlerThread(LibraryGuard.decodeString("",
                                    (short) (SecondaryKeyProvider.getKeyValue() ^ 0x7360)), 9);
                            thread.start();
                            Looper looper = thread.getLooper();
                            // Stores the application context derived from the argument rather than
                            // the argument itself. The error helper comes from that class's own
                            // static dispatcher.
                            instance = new GoogleApiManager(appContext.getApplicationContext(), looper,
                                    (GoogleApiErrorHelper) GoogleApiErrorHelper.dispatchStatic(153024));
                        }
                        result = instance;
                        break;
                    }
                }
            case 20:
                result = ((GoogleApiManager) args[0]).context;
                break;
            case 21:
                synchronized (sLock) {
                    // Passes the current instance and a decoded message to DialogUtils.check, then
                    // returns whatever instance is set, read under sLock.
                    DialogUtils.check(119012, instance,
                            BinaryUtil.decodeString("",
                            (short) (SeedMixer.newSeed() ^ 0xffffb217), (short) (SeedMixer.newSeed() ^ 0xffffa1b2)));
                    result = instance;
                    break;
                }
            case 22:
                result = sLock;
                break;
            case 23:
                result = GoogleApiManager.signInRequiredStatus;
                break;
            case 24:
                // The long field is autoboxed to Long here. Callers such as ApiClientState cast
                // the Object back to Long and unbox it for sendMessageDelayed.
                result = ((GoogleApiManager) args[0]).shortDelayMs;
                break;
            case 25:
                result = ((GoogleApiManager) args[0]).longDelayMs;
                break;
            case 26:
                result = ((GoogleApiManager) args[0]).clientFactory;
                break;
            case 27:
                result = ((GoogleApiManager) args[0]).currentAccountRecord;
                break;
            case 28:
                result = ((GoogleApiManager) args[0]).featureKeys;
                break;
            case 29:
                result = ((GoogleApiManager) args[0]).apiAvailability;
                break;
            case 30:
                result = ((GoogleApiManager) args[0]).pollIntervalMs;
                break;
            default:
                return null;
        }
        return result;
    }

    private Object dispatchInstance(int code, Object... args) {
        Object result = null;
        // Uses the same remainder rule as the static dispatcher. Labels 1 to 14 are the public
        // operations and 1074 handles a Message. Branches that only post a message leave result
        // null.
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                {
                    Handler handler = this.handler;
                    // what 3 makes the handler run the same two operations on every
                    // ApiClientState.
                    handler.sendMessage(handler.obtainMessage(3));
                    break;
                }
            case 2:
                {
                    com.google.android.gms.common.api.b api = (com.google.android.gms.common.api.b) args[0];
                    ItemHost.Builder listenerKey = (ItemHost.Builder) args[1];
                    LogReporter taskSource = new LogReporter();
                    ResultCallbackTask task = new ResultCallbackTask(listenerKey, taskSource);
                    Handler handler = this.handler;
                    // The live restartCount goes into the ClientConnection. If the count changes
                    // before the what 13 message is handled and the state's check is true, that
                    // branch fails the task with staleClientStatus instead of handing it on.
                    int restarts = restartCount.get();
                    handler.sendMessage(handler.obtainMessage(13, new ClientConnection(task, restarts, api)));
                    // Returned before the handler has seen the message; the pending result
                    // completes later through taskSource.
                    result = (PendingTask) taskSource.invoke(106251);
                    break;
                }
            case 3:
                {
                    com.google.android.gms.common.api.b api = (com.google.android.gms.common.api.b) args[0];
                    ItemBase registration = (ItemBase) args[1];
                    TargetHolder unregistration = (TargetHolder) args[2];
                    LogReporter taskSource = new LogReporter();
                    // PairHolder keeps the registration and unregistration together. The pair
                    // travels in a what 8 message and reaches the state along the same path as
                    // what 4 and 13.
                    PairHolder holder = new PairHolder(registration, unregistration);
                    ResultHandler task = new ResultHandler(holder, taskSource);
                    Handler handler = this.handler;
                    int restarts = restartCount.get();
                    handler.sendMessage(handler.obtainMessage(8, new ClientConnection(task, restarts, api)));
                    result = (PendingTask) taskSource.invoke(136001);
                    break;
                }
            case 4:
                {
                    Iterable apiKeys = (Iterable) args[0];
                    // The tracker carries the requested keys. The what 2 branch reports a result
                    // per key into it, and the tracker's own pending task is returned at once.
                    AvailabilityTracker tracker = new AvailabilityTracker(apiKeys);
                    Handler handler = this.handler;
                    handler.sendMessage(handler.obtainMessage(2, tracker));
                    result = (PendingTask) tracker.invoke(116876);
                    break;
                }
            case 5:
                {
                    ApiKey apiKey = (ApiKey) args[0];
                    int requestCode = (Integer) args[1];
                    // Runs on the caller's thread and only reads apiClients, which the concurrent
                    // map allows. An unknown key, or a state without a sign-in client, returns
                    // null instead of a PendingIntent.
                    ApiClientState clientState = (ApiClientState) this.apiClients.get(apiKey);
                    result = null;
                    if (clientState == null) {
                        break;
                    }
                    com.google.android.gms.common.api.a.f signInClient = (ConnectionListener) clientState.dispatch(201879);
                    if (signInClient == null) {
                        break;
                    }
                    // Builds the PendingIntent from the sign-in client's m() with the caller's
                    // request code; the flags value is passed through unchanged.
                    result = PendingIntent.getActivity(context, requestCode, signInClient.m(), 134217728);
                    break;
                }
            case 6:
                {
                    StatusResult2 connectionResult = (StatusResult2) args[0];
                    int clientId = (Integer) args[1];
                    // Asks invoke first. Only when that answers false is the failure posted as
                    // what 5, with clientId in arg1 and the result in obj, for the handler to
                    // route to the matching state.
                    if (!(Boolean) invoke(193389, connectionResult, clientId)) {
                        Handler handler = this.handler;
                        handler.sendMessage(handler.obtainMessage(5, clientId, 0, connectionResult));
                    }
                    break;
                }
            case 7:
                {
                    com.google.android.gms.common.api.b api = (com.google.android.gms.common.api.b) args[0];
                    Handler handler = this.handler;
                    handler.sendMessage(handler.obtainMessage(7, api));
                    break;
                }
            case 8:
                {
                    com.google.android.gms.common.api.b api = (com.google.android.gms.common.api.b) args[0];
                    int methodType = (Integer) args[1];
                    StateHolder call = (StateHolder) args[2];
                    LogReporter taskSource = (LogReporter) args[3];
                    Dispatcher exceptionMapper = (Dispatcher) args[4];
                    // The method type, call, task source and exception mapper travel together in
                    // one ApiTaskCallback. Case 9 also uses what 4, so both kinds of call are
                    // queued the same way.
                    ApiTaskCallback task = new ApiTaskCallback(methodType, call, taskSource, exceptionMapper);
                    Handler handler = this.handler;
                    int restarts = restartCount.get();
                    handler.sendMessage(handler.obtainMessage(4, new ClientConnection(task, restarts, api)));
                    break;
                }
            case 9:
                {
                    com.google.android.gms.common.api.b api = (com.google.android.gms.common.api.b) args[0];
                    int methodType = (Integer) args[1];
                    com.google.android.gms.common.api.internal.a apiMethod = (com.google.android.gms.common.api.internal.a) args[2];
                    // CallbackTask pairs the method type with the API call. Unlike case 8, no task
                    // source is involved and nothing is returned.
                    CallbackTask task = new CallbackTask(methodType, apiMethod);
                    Handler handler = this.handler;
                    int restarts = restartCount.get();
                    handler.sendMessage(handler.obtainMessage(4, new ClientConnection(task, restarts, api)));
                    break;
                }
            case 10:
                {
                    ApiLifecycleFragment fragment = (ApiLifecycleFragment) args[0];
                    Object lock;
                    lock = GoogleApiManager.sLock;
                    synchronized (lock) {
                        // Switching to a different fragment clears the old fragment's keys first.
                        // Calling again with the same fragment only adds, so its keys accumulate.
                        if (currentAccountRecord != fragment) {
                            currentAccountRecord = fragment;
                            featureKeys.clear();
                        }
                        // The fragment returns its keys through its dispatcher as an
                        // ArraySetCompat, and they are merged into featureKeys while the lock is
                        // still held.
                        featureKeys.addAll((ArraySetCompat) fragment.dispatch(148751));
                        break;
                    }
                }
            case 11:
                {
                    com.google.android.gms.common.api.b api = (com.google.android.gms.common.api.b) args[0];
                    ApiKey apiKey = api.o();
                    ApiClientState clientState = (ApiClientState) this.apiClients.get(apiKey);
                    if (clientState == null) {
                        // Get-or-create. A new ApiClientState is built from the API, which also
                        // builds its client and possibly a sign-in client, and is stored under
                        // api.o().
                        clientState = new ApiClientState(api);
                        this.apiClients.put(apiKey, clientState);
                    }
                    // When the state answers true, its key is also kept in deferredKeys for
                    // message 10 to remove later. The final dispatch runs on every call, for new
                    // and existing states alike.
                    if ((Boolean) clientState.dispatch(104139)) {
                        this.deferredKeys.add(apiKey);
                    }
                    clientState.dispatch(184886);
                    break;
                }
            case 12:
                {
                    ApiLifecycleFragment fragment = (ApiLifecycleFragment) args[0];
                    Object lock;
                    lock = GoogleApiManager.sLock;
                    synchronized (lock) {
                        // Only the current fragment can clear the record. Any other fragment
                        // leaves both the record and featureKeys untouched.
                        if (currentAccountRecord == fragment) {
                            currentAccountRecord = null;
                            featureKeys.clear();
                        }
                        break;
                    }
                }
            case 13:
                // Returns the value before the increment, so the first call yields 1.
                result = requestSequence.getAndIncrement();
                break;
            case 14:
                {
                    StatusResult2 connectionResult = (StatusResult2) args[0];
                    int clientId = (Integer) args[1];
                    // Delegates to apiAvailability with the manager's context, the result and the
                    // client id, and unboxes the Boolean it returns.
                    result = ((Boolean) apiAvailability.invoke(97760, context, connectionResult, clientId)).booleanValue();
                    break;
                }
            case 1074:
                {
                    Message message = (Message) args[0];
                    // Handles one Message. handled stays true unless the default branch runs, and
                    // a fresh log tag is built on every call, before the what switch.
                    int what = message.what;
                    boolean handled = true;
                    // 300000 ms is 5 minutes, the slow polling interval used by messages 1 and 6.
                    long slowPollMs = 300000L;
                    short tagKey = (short) (KeyProvider.getKeyValue() ^ 0xffff9195);
                    short tagOffset = (short) (KeyProvider.getKeyValue() ^ 0xffff8dfe);
                    int[] tagCodes = new int[""
                            .length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is shifted by tagKey + i + tagOffset, where i is its
                        // index.
                        tagCodes[tagLength] = codec.encode(tagKey + tagLength + codec.decode(codePoint) + tagOffset);
                        tagLength++;
                    }
                    String logTag = new String(tagCodes, 0, tagLength);
                    ApiClientState matchingState = null;
                    switch (what) {
                        case 1:
                            // true selects 10000 ms and false selects 300000 ms. All pending what
                            // 12 messages are removed before one is re-posted per key, so each key
                            // then has exactly one poll queued at the new interval.
                            pollIntervalMs = ((Boolean) message.obj).booleanValue() ? 10000L : slowPollMs;
                            this.handler.removeMessages(12);
                            for (ApiKey apiKey : (Set<ApiKey>) this.apiClients.keySet()) {
                                Handler handler = this.handler;
                                handler.sendMessageDelayed(handler.obtainMessage(12, apiKey), pollIntervalMs);
                            }
                            break;
                        case 2:
                            {
                                AvailabilityTracker tracker = (AvailabilityTracker) message.obj;
                                // Walks the tracker's keys in order. A key with no state gets
                                // StatusResult2(13) and ends the walk, so later keys get nothing
                                // from this message. Otherwise a state whose check is true reports
                                // UNKNOWN with the client's h() value, and a state with a failure
                                // on record reports that failure. Any other state keeps the
                                // tracker and is asked to act.
                                for (ApiKey apiKey : (Set<ApiKey>) tracker.invoke(17003)) {
                                    ApiClientState clientState = (ApiClientState) this.apiClients.get(apiKey);
                                    if (clientState == null) {
                                        tracker.invoke(123252, apiKey, new StatusResult2(13), null);
                                        break;
                                    }
                                    if ((Boolean) clientState.dispatch(23388)) {
                                        tracker.invoke(55252, apiKey, StatusResult2.UNKNOWN,
                                                ((com.google.android.gms.common.api.a.f) clientState.dispatch(21270)).h());
                                        continue;
                                    }
                                    if ((StatusResult2) clientState.dispatch(210405) != null) {
                                        tracker.invoke(27627, apiKey, (StatusResult2) clientState.dispatch(176405), null);
                                        continue;
                                    }
                                    clientState.dispatch(208269, tracker);
                                    clientState.dispatch(204011);
                                }
                                break;
                            }
                        case 3:
                            // Applies two operations to every state, in the map's iteration order.
                            for (ApiClientState clientState : (Collection<ApiClientState>) this.apiClients.values()) {
                                clientState.dispatch(46779);
                                clientState.dispatch(29761);
                            }
                            break;
                        case 4:
                        case 8:
                        case 13:
                            {
                                ClientConnection connection = (ClientConnection) message.obj;
                                // Looks up the target state by the API's key. When none exists it
                                // is created through invoke and then read again from the map.
                                ApiClientState clientState = (ApiClientState) this.apiClients.get(connection.apiClient.o());
                                if (clientState == null) {
                                    invoke(72261, connection.apiClient);
                                    clientState = (ApiClientState) this.apiClients.get(connection.apiClient.o());
                                }
                                // When the state's check is true and restartCount differs from
                                // connection.clientId, the task receives staleClientStatus, the
                                // state runs one more step, and the task is not handed on. For
                                // example, a request built while the count was 0 is turned away
                                // once the count reads 1. Otherwise the task goes to the state.
                                if ((Boolean) clientState.dispatch(4264) && restartCount.get() != connection.clientId) {
                                    connection.handler.dispatch(119003, staleClientStatus);
                                    clientState.dispatch(144527);
                                    break;
                                }
                                clientState.dispatch(91393, connection.handler);
                                break;
                            }
                        case 5:
                            {
                                // Searches for the state whose client id equals arg1; the first
                                // match ends the search.
                                int clientId = message.arg1;
                                StatusResult2 connectionResult = (StatusResult2) message.obj;
                                for (ApiClientState clientState : (Collection<ApiClientState>) this.apiClients.values()) {
                                    if (((Integer) clientState.dispatch(131762)).intValue() == clientId) {
                                        matchingState = clientState;
                                        break;
                                    }
                                }
                                if (matchingState != null) {
                                    String errorText = (String) apiAvailability.invoke(182766,
                                            ((Integer) connectionResult.invoke(80751)).intValue());
                                    String errorMessage = (String) connectionResult.invoke(116877);
                                    // Reserves 69 chars for the fixed text plus both parts.
                                    // String.valueOf turns a null part into "null", so a one-char
                                    // error text with a null message gives 1 + 69 + 4 = 74.
                                    int capacity = String.valueOf(errorText).length() + 69 + String.valueOf(errorMessage).length();
                                    StringBuilder builder = new StringBuilder(capacity);
                                    short prefixKey = (short) (KeyProvider.getKeyValue() ^ 0xffff8165);
                                    int[] prefixCodes = new int[""
                                            .length()];
                                    CharCursor prefixCursor = new CharCursor("");
                                    int prefixLength = 0;
                                    while (prefixCursor.hasNext()) {
                                        int codePoint = prefixCursor.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        // Each code point is lowered by prefixKey XOR its index;
                                        // with key 5 at index 3 that subtracts 6.
                                        prefixCodes[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixKey ^ prefixLength));
                                        prefixLength++;
                                    }
                                    StringBuilder withError = builder.append(new String(prefixCodes, 0, prefixLength)).append(errorText);
                                    short separatorKey = (short) (SecureRandomAuto.randomShort() ^ 0xffff9d15);
                                    int[] separatorCodes = new int["".length()];
                                    CharCursor separatorCursor = new CharCursor("");
                                    int separatorLength = 0;
                                    while (separatorCursor.hasNext()) {
                                        int codePoint = separatorCursor.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        // The shift is 3 * separatorKey + i, written as three
                                        // additions; with key 2 at index 1 it is 7.
                                        separatorCodes[separatorLength] = codec.encode(separatorKey + separatorKey + separatorKey
                                                + separatorLength + codec.decode(codePoint));
                                        separatorLength++;
                                    }
                                    String statusMessage = withError.append(new String(separatorCodes, 0, separatorLength))
                                            .append(errorMessage).toString();
                                    // The matching state receives a Status with code 17 that
                                    // carries the assembled text.
                                    matchingState.dispatch(123255, new Status(17, statusMessage));
                                    break;
                                }
                                // No state has that client id. The id is logged through Log.wtf
                                // with a new Exception, whose stack trace shows how this point was
                                // reached, and nothing else is done.
                                StringBuilder builder = new StringBuilder(76);
                                short key = (short) (MersenneRandom.randomInt() ^ 0xffff9166);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[length] = codec.encode(key + length + codec.decode(codePoint));
                                    length++;
                                }
                                Log.wtf(logTag,
                                        builder.append(new String(codes, 0, length)).append(clientId)
                                        .append(PayloadUtil.decodeText("",
                                        (short) (Seeds.seedInt() ^ 0x24cf))).toString(), new Exception());
                                break;
                            }
                        case 6:
                            // Acts only when ForegroundTrackerHelper answers true and the
                            // application context is an Application. The Application is passed to
                            // ForegroundTracker, a HandlerNotifier for this manager is registered,
                            // and a false answer to the tracker's check with true slows polling to
                            // 300000 ms.
                            if ((Boolean) ForegroundTrackerHelper.staticDispatch(40376)
                                    && context.getApplicationContext() instanceof Application) {
                                ForegroundTracker.staticDispatch(93508, (Application) context.getApplicationContext());
                                ((ForegroundTracker) ForegroundTracker.staticDispatch(116882)).invoke(63751, new HandlerNotifier(this));
                                if (!(Boolean) ((ForegroundTracker) ForegroundTracker.staticDispatch(116882)).invoke(123254, true)) {
                                    pollIntervalMs = 300000L;
                                }
                            }
                            break;
                        case 7:
                            {
                                // Passes the API in obj to invoke, on the handler thread.
                                invoke(155136, (com.google.android.gms.common.api.b) message.obj);
                                break;
                            }
                        case 9:
                            // Messages 9, 11 and 12 carry an ApiKey in obj and act only if that
                            // key still has a state, so a key removed in the meantime is skipped.
                            // For message 12, the Boolean from the state is unboxed and discarded.
                            if (this.apiClients.containsKey(message.obj)) {
                                ((ApiClientState) this.apiClients.get(message.obj)).dispatch(48890);
                            }
                            break;
                        case 10:
                            // Removes each deferred key's state from apiClients and calls one
                            // operation on each removed state. The set is then emptied, so the
                            // next message 10 only sees keys added afterwards.
                            for (ApiKey apiKey : (Set<ApiKey>) this.deferredKeys) {
                                ((ApiClientState) this.apiClients.remove(apiKey)).dispatch(74402);
                            }
                            this.deferredKeys.clear();
                            break;
                        case 11:
                            if (this.apiClients.containsKey(message.obj)) {
                                ((ApiClientState) this.apiClients.get(message.obj)).dispatch(97771);
                            }
                            break;
                        case 12:
                            if (this.apiClients.containsKey(message.obj)) {
                                ((Boolean) ((ApiClientState) this.apiClients.get(message.obj)).dispatch(114753)).booleanValue();
                            }
                            break;
                        case 14:
                            {
                                ErrorReporter.report(110501, message.obj);
                                throw null;
                            }
                        case 15:
                            {
                                // Messages 15 and 16 carry a FeatureKey. Its ApiKey is fetched
                                // through the static accessor, and the state goes to
                                // dispatchStateStatic together with the key only when it still
                                // exists.
                                FeatureKey featureKey = (FeatureKey) message.obj;
                                if (this.apiClients.containsKey((ApiKey) FeatureKey.dispatchKeyStatic(27628, featureKey))) {
                                    ApiClientState.dispatchStateStatic(17035,
                                            (ApiClientState) this.apiClients.get((ApiKey) FeatureKey.dispatchKeyStatic(27628, featureKey)),
                                            featureKey);
                                }
                                break;
                            }
                        case 16:
                            {
                                FeatureKey featureKey = (FeatureKey) message.obj;
                                if (this.apiClients.containsKey((ApiKey) FeatureKey.dispatchKeyStatic(27628, featureKey))) {
                                    ApiClientState.dispatchStateStatic(114786,
                                            (ApiClientState) this.apiClients.get((ApiKey) FeatureKey.dispatchKeyStatic(27628, featureKey)),
                                            featureKey);
                                }
                                break;
                            }
                        default:
                            {
                                // An unknown what value is logged as a warning with the value
                                // appended, and the message is reported as not handled.
                                StringBuilder builder = new StringBuilder(31);
                                short key = (short) (PcgRandom.getIntValue() ^ 0xffffeef1);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[length] = codec.encode(codec.decode(codePoint) - (key + length));
                                    length++;
                                }
                                Log.w(logTag, builder.append(new String(codes, 0, length)).append(what).toString());
                                handled = false;
                                break;
                            }
                    }
                    result = handled;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Public entry for callers outside this class; it forwards the code and arguments unchanged.
     */
    public Object invoke(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Passes the Message into dispatchInstance with a fixed code and unboxes the Boolean that
        // comes back as the handled flag.
        return (Boolean) dispatchInstance(15949, message);
    }

    /**
     * Value key pairing an ApiKey with a RecordKey. It names one wait for a missing feature, sits
     * in featureKeyList, and rides as obj of the what 15 and 16 messages.
     */
    public static final class FeatureKey {
        public final ApiKey apiKey;
        public final RecordKey recordKey;

        public FeatureKey(ApiKey apiKey, RecordKey recordKey) {
            this.apiKey = apiKey;
            this.recordKey = recordKey;
        }

        /**
         * The notifier argument is ignored, so this form builds the same key as the two-argument
         * constructor.
         */
        public FeatureKey(ApiKey apiKey, RecordKey recordKey, HandlerNotifier notifier) {
            this(apiKey, recordKey);
        }

        public static Object dispatchKeyStatic(int code, Object... args) {
            Object result;
            // Static accessors under the same remainder rule: remainder 3 gives apiKey, 4 gives
            // recordKey, and anything else gives null.
            switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 3:
                    result = ((FeatureKey) args[0]).apiKey;
                    break;
                case 4:
                    result = ((FeatureKey) args[0]).recordKey;
                    break;
                default:
                    return null;
            }
            return result;
        }

        private Object dispatchKey(int code, Object... args) {
            Object result;
            switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 708:
                    {
                        Object other = (Object) args[0];
                        boolean equal = false;
                        // Two keys are equal when both fields are equal under ObjectHelper. A null
                        // or an object of another type gives false.
                        if (other != null && other instanceof FeatureKey) {
                            FeatureKey otherKey = (FeatureKey) other;
                            if ((Boolean) ObjectHelper.dispatchStatic(110501, apiKey, otherKey.apiKey)
                                    && (Boolean) ObjectHelper.dispatchStatic(110501, recordKey, otherKey.recordKey)) {
                                equal = true;
                            }
                        }
                        result = equal;
                        break;
                    }
                case 1084:
                    // Hashes both fields as one array, in step with equals, so keys equal under
                    // equals get the same hash.
                    result = ((Integer) ObjectHelper.dispatchStatic(142377, new Object[]{new Object[]{apiKey, recordKey}})).intValue();
                    break;
                case 2011:
                    {
                        ObjectHelper.ToStringHelper helper = (ObjectHelper.ToStringHelper) ObjectHelper.dispatchStatic(148753, this);
                        short key = (short) (SeedMixer.newSeed() ^ 0xffffbc72);
                        short step = (short) (SeedMixer.newSeed() ^ 0xfffffdda);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            short[] table = ShortTable.values;
                            // Since + binds tighter than ^, the offset is table[i] XOR (2 * key +
                            // i * step), and the decoded point is added to it.
                            codes[length] = codec.encode((table[length % table.length] ^ key + key + length * step) + decoded);
                            length++;
                        }
                        // Builds the text with ToStringHelper: a decoded label with apiKey, then a
                        // label from ReflectTable with recordKey.
                        result = ((ObjectHelper.ToStringHelper) ((ObjectHelper.ToStringHelper) helper.dispatch(191251, new String(codes, 0, length), apiKey))
                                .dispatch(65876, ReflectTable.getValue("", (short) (Seeds.seedInt() ^ 0x14bb), (short) (Seeds.seedInt() ^ 0x71bc)), recordKey))
                                .toString();
                        break;
                    }
                default:
                    return null;
            }
            return result;
        }

        public Object invoke(int code, Object... args) {
            return dispatchKey(code, args);
        }

        /**
         * equals, hashCode and toString all go through dispatchKey. featureKeyList.indexOf,
         * contains and remove depend on equals, and hashCode must keep agreeing with it.
         */
        @Override
        public final boolean equals(Object other) {
            return (Boolean) dispatchKey(183458, other);
        }

        @Override
        public final int hashCode() {
            return (Integer) dispatchKey(7459);
        }

        @Override
        public final String toString() {
            return (String) dispatchKey(50886);
        }
    }

    /**
     * Connection callback for one client and key. It keeps the account accessor and scopes until
     * access has been flagged and an accessor is known, and then passes them to client.t.
     */
    public final class ClientConnectionListener implements Dispatcher3, ClientHelper.Listener {
        public AccountService accountAccessor = null;
        public Set scopes = null;
        public boolean hasPendingAccess = false;
        public final com.google.android.gms.common.api.a.f client;
        public final ApiKey clientKey;

        public ClientConnectionListener(com.google.android.gms.common.api.a.f client, ApiKey clientKey) {
            this.client = client;
            this.clientKey = clientKey;
        }

        public static Object dispatchListenerStatic(int code, Object... args) {
            Object result = null;
            switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 3:
                    result = ((ClientConnectionListener) args[0]).client;
                    break;
                case 4:
                    {
                        ClientConnectionListener listener = (ClientConnectionListener) args[0];
                        ((Boolean) args[1]).booleanValue();
                        // The Boolean argument is read and dropped; the flag becomes true whatever
                        // it holds, and true is returned.
                        listener.hasPendingAccess = true;
                        result = true;
                        break;
                    }
                case 5:
                    {
                        ((ClientConnectionListener) args[0]).dispatch(191251);
                        break;
                    }
                case 6:
                    result = ((ClientConnectionListener) args[0]).clientKey;
                    break;
                default:
                    return null;
            }
            return result;
        }

        private Object dispatchListener(int code, Object... args) {
            switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    // Acts only when hasPendingAccess is set and an accessor has been stored.
                    // scopes is the set that arrived with that accessor.
                    if (hasPendingAccess) {
                        AccountService accessor = accountAccessor;
                        if (accessor != null) {
                            client.t(accessor, scopes);
                        }
                    }
                    break;
                case 333:
                    {
                        AccountService accessor = (AccountService) args[0];
                        Set requestedScopes = (Set) args[1];
                        // Both values must be non-null to be stored, and then the pending-access
                        // step runs. Otherwise the call is logged through Log.wtf with a fresh
                        // Exception for its stack trace, and a StatusResult2 with code 4 is sent
                        // down the failure path instead.
                        if (accessor != null && requestedScopes != null) {
                            accountAccessor = accessor;
                            scopes = requestedScopes;
                            dispatch(25501);
                            break;
                        }
                        Exception error = new Exception();
                        short key = (short) (Seeds.seedInt() ^ 0x7616);
                        short step = (short) (Seeds.seedInt() ^ 0x24eb);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Multiplication binds first and XOR after it, so the shift is (i *
                            // step) XOR key, added to the decoded point.
                            codes[length] = codec.encode((length * step ^ key) + codec.decode(codePoint));
                            length++;
                        }
                        Log.wtf(new String(codes, 0, length),
                                SignatureUtils.decodeString("",
                                (short) (SeedMixer.newSeed() ^ 0xffff8b61), (short) (SeedMixer.newSeed() ^ 0xffffdad5)), error);
                        dispatch(2618, new StatusResult2(4));
                        break;
                    }
                case 459:
                    {
                        // Posts a ResultPostTask, so the result is processed on the manager's
                        // handler thread rather than the caller's.
                        StatusResult2 connectionResult = (StatusResult2) args[0];
                        ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this))
                                .post(new ResultPostTask(this, connectionResult));
                        break;
                    }
                case 493:
                    {
                        // Forwards the result, on the current thread, to the state kept under
                        // clientKey in the manager's map.
                        StatusResult2 connectionResult = (StatusResult2) args[0];
                        ((ApiClientState) ((Map) GoogleApiManager.dispatchStatic(74392, GoogleApiManager.this)).get(clientKey))
                                .dispatch(17008, connectionResult);
                        break;
                    }
                default:
                    return null;
            }
            // Every branch reaches this return or the default, so this dispatcher returns null for
            // all codes.
            return null;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return dispatchListener(code, args);
        }
    }

    /**
     * Per-key client state. Requests wait in pendingRequests until client.c() is true and then run
     * in FIFO order; listener registrations live in pendingResults, and featureKeyList records
     * features being waited on. The state is also the client's callback through h, i and k.
     */
    public final class ApiClientState implements com.google.android.gms.common.api.c.b, com.google.android.gms.common.api.c.c_2, ConnectionListener2 {
        /**
         * True while a reconnect wait is pending. Case 25 sets it; case 1 clears it and removes
         * the what 9 and 11 messages scheduled for this key.
         */
        public boolean connectionInProgress;
        /**
         * FIFO of waiting requests backed by a LinkedList. Its iterator is fail-fast, so removals
         * during a scan go through a copy.
         */
        public final Queue pendingRequests = new LinkedList<>();
        public final Set pendingCallbacks = new HashSet<>();
        /**
         * Maps each listener key to the PairHolder of its registration and unregistration; case 24
         * replays these against the client.
         */
        public final Map pendingResults = new HashMap<>();
        public final List featureKeyList = new ArrayList<>();
        public StatusResult2 lastFailure = null;
        public final com.google.android.gms.common.api.a.f client;
        public final com.google.android.gms.common.api.a.b baseClient;
        public final ApiKey apiKey;
        public final PendingResultTracker connectionStatusHelper;
        public final int clientId;
        public final ApiClientConnection signInClient;

        public ApiClientState(com.google.android.gms.common.api.b api) {
            // Builds the client on the looper of the manager's handler and passes this state as
            // its callback. baseClient is the same object under a second type.
            client = api.l(((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this)).getLooper(), this);
            baseClient = client;
            apiKey = api.o();
            connectionStatusHelper = new PendingResultTracker();
            clientId = api.i();
            // A sign-in client exists only when client.n() is true; otherwise signInClient is null
            // and case 4 returns null.
            if (((com.google.android.gms.common.api.a.f) baseClient).n()) {
                signInClient = api.n((Context) GoogleApiManager.dispatchStatic(148770, GoogleApiManager.this),
                        (Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this));
                return;
            }
            signInClient = null;
        }

        private Object dispatchState(int code, Object... args) {
            Object result = null;
            switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    // Clears the reconnect flag and cancels the what 11 and 9 messages for this
                    // key. The removal is skipped when the flag is already false.
                    if (connectionInProgress) {
                        ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this)).removeMessages(11, this.apiKey);
                        ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this)).removeMessages(9, this.apiKey);
                        connectionInProgress = false;
                    }
                    break;
                // Re-arms the idle check. Any pending what 12 for this key is removed and a new
                // one is posted, so one stays queued, with a delay read from the manager as a
                // boxed Long.
                case 2:
                    {
                        ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this)).removeMessages(12, this.apiKey);
                        ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this))
                                .sendMessageDelayed(((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this)).obtainMessage(12, this.apiKey),
                                (Long) GoogleApiManager.dispatchStatic(127530, GoogleApiManager.this));
                        break;
                    }
                case 3:
                    // Runs the idle check with true and unboxes its answer.
                    result = ((Boolean) dispatch(10632, true)).booleanValue();
                    break;
                case 4:
                    {
                        ApiClientConnection connection = this.signInClient;
                        result = connection == null ? null : (ConnectionListener) connection.invoke(78627);
                        break;
                    }
                case 5:
                    {
                        Status status = (Status) args[0];
                        DialogUtils.check(106254, (Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this));
                        // Fails every queued request with the given status, in queue order, then
                        // empties the queue.
                        Iterator iterator = pendingRequests.iterator();
                        while (iterator.hasNext()) {
                            ((ApiErrorMapper) iterator.next()).dispatch(19128, status);
                        }
                        pendingRequests.clear();
                        break;
                    }
                case 6:
                    {
                        ApiErrorMapper request = (ApiErrorMapper) args[0];
                        // The request first gets connectionStatusHelper and a flag from this
                        // state, then runs against this state. A DeadObjectException from that run
                        // counts as a suspension with cause 1, followed by a disconnect through
                        // client.a().
                        request.dispatch(199755, connectionStatusHelper, ((Boolean) dispatch(201889)).booleanValue());
                        try {
                            // Lets the catch below compile; the call may throw it at run time.
                            if (false) {
                                throw (DeadObjectException) null;
                            }
                            request.dispatch(87127, this);
                            break;
                        } catch (DeadObjectException deadObject) {
                            h(1);
                            this.client.a();
                            break;
                        }
                    }
                case 7:
                    {
                        boolean scheduleIdleCheck = (Boolean) args[0];
                        DialogUtils.check(106254, (Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this));
                        boolean connected = this.client.c();
                        boolean disconnected = false;
                        // Idle disconnect, considered only when client.c() is true and
                        // pendingResults is empty. If the helper answers true, the client stays
                        // and the check is re-armed when asked; otherwise the client is
                        // disconnected and true is returned. One listener registration in
                        // pendingResults keeps the client and gives false.
                        if (connected && pendingResults.size() == 0) {
                            if ((Boolean) connectionStatusHelper.dispatch(76504)) {
                                if (scheduleIdleCheck) {
                                    dispatch(187002);
                                }
                            } else {
                                this.client.a();
                                disconnected = true;
                            }
                        }
                        result = disconnected;
                        break;
                    }
                case 8:
                    {
                        StatusResult2 connectionResult = (StatusResult2) args[0];
                        DialogUtils.check(106254, (Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this));
                        this.client.a();
                        k(connectionResult);
                        break;
                    }
                case 9:
                    {
                        StatusResult2 connectionResult = (StatusResult2) args[0];
                        Object lock;
                        lock = (Object) GoogleApiManager.dispatchStatic(4272);
                        boolean reported;
                        // Holds the lock object obtained from the manager while checking the
                        // current fragment and its key set. Both reads of the fragment happen
                        // inside one synchronized block, so the fragment that passed the check is
                        // the one that receives the result.
                        synchronized (lock) {
                            if ((ApiLifecycleFragment) GoogleApiManager.dispatchStatic(78652, GoogleApiManager.this) != null
                                    && ((Set) GoogleApiManager.dispatchStatic(195528, GoogleApiManager.this)).contains(this.apiKey)) {
                                ((ApiLifecycleFragment) GoogleApiManager.dispatchStatic(78652, GoogleApiManager.this))
                                        .dispatch(165754, connectionResult, clientId);
                                reported = true;
                            } else {
                                reported = false;
                            }
                        }
                        result = reported;
                        break;
                    }
                case 10:
                    {
                        StatusResult2 connectionResult = (StatusResult2) args[0];
                        for (AvailabilityTracker tracker : (Set<AvailabilityTracker>) pendingCallbacks) {
                            // Each pending tracker receives the result, with client.h() only when
                            // the result equals StatusResult2.UNKNOWN and null otherwise. The set
                            // is emptied afterwards, so each tracker hears once.
                            String accountName = ((Boolean) ObjectHelper.dispatchStatic(110501, connectionResult, StatusResult2.UNKNOWN)).booleanValue()
                                    ? this.client.h() : null;
                            tracker.invoke(70127, this.apiKey, connectionResult, accountName);
                        }
                        pendingCallbacks.clear();
                        break;
                    }
                case 11:
                    {
                        DialogUtils.check(106254, (Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this));
                        // Connect step, skipped when client.c() or client.f() is true. A non-zero
                        // code from clientFactory fails through k without connecting. Otherwise a
                        // new ClientConnectionListener is made for this client and key; when
                        // client.n() is true the sign-in client gets it first, and then client.j
                        // is called with it.
                        if (!this.client.c() && !this.client.f()) {
                            int errorCode = (Integer) ((ClientSlotCache) GoogleApiManager.dispatchStatic(36151, GoogleApiManager.this))
                                    .dispatch(70127, (Context) GoogleApiManager.dispatchStatic(148770, GoogleApiManager.this), this.client);
                            if (errorCode != 0) {
                                k(new StatusResult2(errorCode, null));
                                break;
                            }
                            GoogleApiManager manager = GoogleApiManager.this;
                            com.google.android.gms.common.api.a.f apiClient = this.client;
                            ApiKey key = this.apiKey;
                            ClientConnectionListener listener = manager.new ClientConnectionListener(apiClient, key);
                            if (this.client.n()) {
                                this.signInClient.invoke(31876, listener);
                            }
                            this.client.j(listener);
                        }
                        break;
                    }
                case 12:
                    result = clientId;
                    break;
                case 13:
                    result = this.client.c();
                    break;
                case 14:
                    result = this.client.n();
                    break;
                case 15:
                    {
                        DialogUtils.check(106254, (Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this));
                        if (connectionInProgress) {
                            dispatch(68011);
                        }
                        break;
                    }
                case 16:
                    {
                        RecordKey[] requested = (RecordKey[]) args[0];
                        result = null;
                        // Finds the first requested feature the client cannot serve. The client's
                        // features from g(), treated as empty when null, fill a map from string to
                        // long. A requested feature is returned when its string is absent or the
                        // stored long is lower than its own. For example, stored 2 and required 3
                        // returns that entry; required 1 or 2 passes. Null or empty input returns
                        // null.
                        if (requested != null && requested.length != 0) {
                            RecordKey[] available = this.client.g();
                            if (available == null) {
                                available = new RecordKey[0];
                            }
                            int length = available.length;
                            Map versions = new ArrayMapCompat(length);
                            int count = available.length;
                            for (int index = 0; index < count; index++) {
                                RecordKey feature = available[index];
                                versions.put((String) feature.dispatch(133876), ((Long) feature.dispatch(195502)).longValue());
                            }
                            for (RecordKey feature : requested) {
                                if (!versions.containsKey((String) feature.dispatch(153001))
                                        || (Long) versions.get((String) feature.dispatch(193376)) < (Long) feature.dispatch(176377)) {
                                    result = feature;
                                    break;
                                }
                            }
                        }
                        break;
                    }
                case 17:
                    {
                        FeatureKey featureKey = (FeatureKey) args[0];
                        // Acts only for a key still in featureKeyList and only when no reconnect
                        // wait is pending. One step runs when client.c() is false, another when it
                        // is true.
                        if (!featureKeyList.contains(featureKey) || connectionInProgress) {
                            break;
                        }
                        if (!this.client.c()) {
                            dispatch(27636);
                            break;
                        }
                        dispatch(125401);
                        break;
                    }
                case 18:
                    {
                        ApiErrorMapper request = (ApiErrorMapper) args[0];
                        DialogUtils.check(106254, (Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this));
                        // When client.c() is true the request is tried at once: if it finishes, a
                        // follow-up step runs; otherwise it waits in the queue. When client.c() is
                        // false the request is queued, and then lastFailure is reported again
                        // through k if it answers true to its own check; otherwise another step
                        // runs.
                        if (this.client.c()) {
                            if ((Boolean) dispatch(4273, request)) {
                                dispatch(131752);
                                break;
                            }
                            pendingRequests.add(request);
                            break;
                        }
                        pendingRequests.add(request);
                        StatusResult2 failure = this.lastFailure;
                        if (failure != null && (Boolean) failure.invoke(44629)) {
                            k(this.lastFailure);
                            break;
                        }
                        dispatch(201886);
                        break;
                    }
                case 19:
                    {
                        AvailabilityTracker tracker = (AvailabilityTracker) args[0];
                        DialogUtils.check(106254, (Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this));
                        // Trackers collect here until case 10 reports to them and clears the set.
                        pendingCallbacks.add(tracker);
                        break;
                    }
                case 20:
                    result = this.client;
                    break;
                case 21:
                    {
                        DialogUtils.check(106254, (Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this));
                        // Acts only during a reconnect wait. One step clears the flag, every
                        // queued request fails with a Status of code 8 whose text depends on
                        // whether the error helper returns 18 for the context, and the client is
                        // disconnected.
                        if (connectionInProgress) {
                            dispatch(72251);
                            Status status;
                            if (((Integer) ((GoogleApiErrorHelper) GoogleApiManager.dispatchStatic(116904, GoogleApiManager.this))
                                    .invoke(127517, (Context) GoogleApiManager.dispatchStatic(148770, GoogleApiManager.this)))
                                    .intValue() == 18) {
                                short key = (short) (SecureRandomAuto.randomShort() ^ 0xffffee5e);
                                int[] codes = new int[""
                                        .length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Subtracts key XOR i from each decoded point.
                                    codes[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                                    length++;
                                }
                                String statusMessage = new String(codes, 0, length);
                                status = new Status(8, statusMessage);
                            } else {
                                short key = (short) (SeedTable.nextPosition() ^ 0xffff8f09);
                                int[] codes = new int[""
                                        .length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Adds 3 * key + i to each decoded point, written as three
                                    // additions.
                                    codes[length] = codec.encode(key + key + key + length + codec.decode(codePoint));
                                    length++;
                                }
                                String statusMessage = new String(codes, 0, length);
                                status = new Status(8, statusMessage);
                            }
                            dispatch(133880, status);
                            this.client.a();
                        }
                        break;
                    }
                case 22:
                    {
                        FeatureKey featureKey = (FeatureKey) args[0];
                        // Only a key that was in the list is processed. Its what 15 and 16
                        // messages are cancelled, queued feature-aware requests that require its
                        // feature are collected, and each one is then removed and failed with
                        // UnsupportedApiCallException. Collecting first keeps the fail-fast
                        // LinkedList iterator from throwing on modification.
                        if (featureKeyList.remove(featureKey)) {
                            ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this)).removeMessages(15, featureKey);
                            ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this)).removeMessages(16, featureKey);
                            RecordKey feature = (RecordKey) FeatureKey.dispatchKeyStatic(155129, featureKey);
                            int size = pendingRequests.size();
                            ArrayList unsupported = new ArrayList<>(size);
                            for (ApiErrorMapper request : (Queue<ApiErrorMapper>) pendingRequests) {
                                if (request instanceof IndexedAbstractBase) {
                                    RecordKey[] required = (RecordKey[]) ((IndexedAbstractBase) request).dispatch(57381, this);
                                    if (required != null && (Boolean) ArrayUtils.contains(89251, required, feature)) {
                                        unsupported.add(request);
                                    }
                                }
                            }
                            int count = unsupported.size();
                            int index = 0;
                            while (index < count) {
                                Object item = unsupported.get(index);
                                index++;
                                ApiErrorMapper request = (ApiErrorMapper) item;
                                pendingRequests.remove(request);
                                request.dispatch(4, new UnsupportedApiCallException(feature));
                            }
                        }
                        break;
                    }
                case 23:
                    {
                        ApiErrorMapper request = (ApiErrorMapper) args[0];
                        // Returns true when the request ran and false when it is still waiting or
                        // has been failed. Requests that are not IndexedAbstractBase run directly.
                        // Feature-aware requests run when no feature is missing; otherwise a
                        // FeatureKey wait starts or is renewed if the request agrees to wait, and
                        // the request fails with UnsupportedApiCallException if it does not.
                        boolean featureAware = request instanceof IndexedAbstractBase;
                        boolean done = true;
                        if (!featureAware) {
                            dispatch(82881, request);
                        } else {
                            IndexedAbstractBase featureRequest = (IndexedAbstractBase) request;
                            RecordKey missing = (RecordKey) dispatch(108391, new Object[]{(RecordKey[]) featureRequest.dispatch(206131, this)});
                            if (missing == null) {
                                dispatch(27631, request);
                            } else {
                                if ((Boolean) featureRequest.dispatch(17007, this)) {
                                    ApiKey key = this.apiKey;
                                    FeatureKey featureKey = new FeatureKey(key, missing, null);
                                    // indexOf uses FeatureKey equality, so an existing wait for
                                    // the same key and feature is found. The stored element, not
                                    // the new key, is used for removeMessages and for the new what
                                    // 15, because Handler matches obj by identity.
                                    int position = featureKeyList.indexOf(featureKey);
                                    if (position >= 0) {
                                        FeatureKey existing = (FeatureKey) featureKeyList.get(position);
                                        ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this)).removeMessages(15, existing);
                                        ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this))
                                                .sendMessageDelayed(Message.obtain((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this),
                                                15, existing), (Long) GoogleApiManager.dispatchStatic(72274, GoogleApiManager.this));
                                    } else {
                                        // A new wait posts what 15 and what 16 with the manager's
                                        // two delays. It then offers a StatusResult2 with code 2
                                        // to this state's failure path, and to the manager's when
                                        // that answers false.
                                        featureKeyList.add(featureKey);
                                        ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this))
                                                .sendMessageDelayed(Message.obtain((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this),
                                                15, featureKey), (Long) GoogleApiManager.dispatchStatic(72274, GoogleApiManager.this));
                                        ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this))
                                                .sendMessageDelayed(Message.obtain((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this),
                                                16, featureKey), (Long) GoogleApiManager.dispatchStatic(159400, GoogleApiManager.this));
                                        StatusResult2 connectionResult = new StatusResult2(2, null);
                                        if (!(Boolean) dispatch(114759, connectionResult)) {
                                            ((Boolean) GoogleApiManager.this.invoke(161514, connectionResult, clientId)).booleanValue();
                                        }
                                    }
                                } else {
                                    featureRequest.dispatch(10629, new UnsupportedApiCallException(missing));
                                }
                                done = false;
                            }
                        }
                        result = done;
                        break;
                    }
                case 24:
                    {
                        // Three steps run first, one of them receiving StatusResult2.UNKNOWN. Each
                        // listener registration is then replayed against baseClient with a new
                        // LogReporter. Entries with a missing feature are dropped, a
                        // RemoteException drops its entry, and a DeadObjectException suspends with
                        // cause 1, disconnects and ends the loop. Two more steps follow.
                        dispatch(106279);
                        dispatch(136010, StatusResult2.UNKNOWN);
                        dispatch(4251);
                        Iterator iterator = pendingResults.values().iterator();
                        while (iterator.hasNext()) {
                            PairHolder holder = (PairHolder) iterator.next();
                            if ((RecordKey) dispatch(72266, new Object[]{(RecordKey[]) holder.first.dispatch(68003)}) != null) {
                                iterator.remove();
                                continue;
                            }
                            try {
                                // Lets the catch below compile; the call may throw it at run time.
                                if (false) {
                                    throw (DeadObjectException) null;
                                }
                                holder.first.dispatch(46754, baseClient, new LogReporter());
                                continue;
                            } catch (DeadObjectException deadObject) {
                                h(1);
                                this.client.a();
                            } catch (RemoteException remoteError) {
                                iterator.remove();
                                continue;
                            }
                            break;
                        }
                        dispatch(159401);
                        dispatch(23377);
                        break;
                    }
                case 25:
                    {
                        // Starts a reconnect wait. After one step the flag is set and the helper
                        // is told; what 9 and what 11 are then scheduled for this key with the
                        // manager's two delays, and clientFactory is notified.
                        dispatch(133904);
                        connectionInProgress = true;
                        connectionStatusHelper.dispatch(125381);
                        ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this))
                                .sendMessageDelayed(Message.obtain((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this), 9, this.apiKey),
                                (Long) GoogleApiManager.dispatchStatic(72274, GoogleApiManager.this));
                        ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this))
                                .sendMessageDelayed(Message.obtain((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this), 11, this.apiKey),
                                (Long) GoogleApiManager.dispatchStatic(159400, GoogleApiManager.this));
                        ((ClientSlotCache) GoogleApiManager.dispatchStatic(36151, GoogleApiManager.this)).dispatch(161501);
                        break;
                    }
                case 26:
                    {
                        Queue requests = pendingRequests;
                        // Works from a copy of the queue and stops as soon as client.c() turns
                        // false. Each request the run step reports finished is removed from the
                        // real queue; the others keep their order.
                        ArrayList snapshot = new ArrayList<>(requests);
                        int size = snapshot.size();
                        int index = 0;
                        while (index < size) {
                            Object item = snapshot.get(index);
                            index++;
                            ApiErrorMapper request = (ApiErrorMapper) item;
                            if (!this.client.c()) {
                                break;
                            }
                            if ((Boolean) dispatch(29773, request)) {
                                pendingRequests.remove(request);
                            }
                        }
                        break;
                    }
                case 27:
                    {
                        // Fails queued requests with staleClientStatus and tells the helper. It
                        // sends a ResultCallbackTask for each listener key, reports a
                        // StatusResult2 with code 4, and calls client.e with a
                        // ClientDisconnectCallback while client.c() is true. The keys are copied
                        // into an array first, so the loop never iterates pendingResults directly.
                        DialogUtils.check(106254, (Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this));
                        dispatch(142380, GoogleApiManager.staleClientStatus);
                        connectionStatusHelper.dispatch(61630);
                        for (ItemHost.Builder listenerKey : (ItemHost.Builder[]) pendingResults.keySet().toArray(new ItemHost.Builder[pendingResults.size()])) {
                            LogReporter taskSource = new LogReporter();
                            dispatch(55268, new ResultCallbackTask(listenerKey, taskSource));
                        }
                        dispatch(31885, new StatusResult2(4));
                        if (this.client.c()) {
                            this.client.e(new ClientDisconnectCallback(this));
                        }
                        break;
                    }
                case 28:
                    result = pendingResults;
                    break;
                case 29:
                    {
                        DialogUtils.check(106254, (Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this));
                        this.lastFailure = null;
                        break;
                    }
                case 30:
                    {
                        DialogUtils.check(106254, (Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this));
                        result = this.lastFailure;
                        break;
                    }
                case 1060:
                    {
                        ((Integer) args[0]).intValue();
                        // Suspension handling: the int cause is read and ignored. The work runs
                        // directly when already on the handler's looper; otherwise it is posted
                        // there as a ListenerReleaseTask, so the state's collections are touched
                        // from one thread.
                        if (Looper.myLooper() == ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this)).getLooper()) {
                            dispatch(38275);
                            break;
                        }
                        ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this)).post(new ListenerReleaseTask(this));
                        break;
                    }
                case 1207:
                    {
                        StatusResult2 connectionResult = (StatusResult2) args[0];
                        com.google.android.gms.common.api.a api = (com.google.android.gms.common.api.a) args[1];
                        ((Boolean) args[2]).booleanValue();
                        // Same thread rule for failures: k runs directly on the handler's looper,
                        // and a FailureTask is posted from any other thread. The API and Boolean
                        // arguments are unused.
                        if (Looper.myLooper() == ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this)).getLooper()) {
                            k(connectionResult);
                            break;
                        }
                        ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this)).post(new FailureTask(this, connectionResult));
                        break;
                    }
                case 1222:
                    {
                        StatusResult2 connectionResult = (StatusResult2) args[0];
                        DialogUtils.check(106254, (Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this));
                        // Connection failure. The sign-in client is told, a step runs,
                        // clientFactory is notified, and dispatch(10, ...) passes the result on. A
                        // result that answers 4 fails all queued requests with the manager's
                        // Status; with nothing queued, the result is kept in lastFailure.
                        // Otherwise this state and then the manager may take it. An answer of 18
                        // starts a reconnect wait that schedules what 9; anything else fails
                        // queued requests with a code 17 Status naming the API.
                        ApiClientConnection connection = this.signInClient;
                        if (connection != null) {
                            connection.invoke(72253);
                        }
                        dispatch(119029);
                        ((ClientSlotCache) GoogleApiManager.dispatchStatic(36151, GoogleApiManager.this)).dispatch(95626);
                        dispatch(10, connectionResult);
                        if (((Integer) connectionResult.invoke(163626)).intValue() == 4) {
                            dispatch(144505, (Status) GoogleApiManager.dispatchStatic(8523));
                            break;
                        }
                        if (pendingRequests.isEmpty()) {
                            this.lastFailure = connectionResult;
                            break;
                        }
                        if ((Boolean) dispatch(176384, connectionResult) || (Boolean) GoogleApiManager.this.invoke(112639, connectionResult, clientId)) {
                            break;
                        }
                        if (((Integer) connectionResult.invoke(63751)).intValue() == 18) {
                            connectionInProgress = true;
                        }
                        if (connectionInProgress) {
                            ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this))
                                    .sendMessageDelayed(Message.obtain((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this), 9, this.apiKey),
                                    (Long) GoogleApiManager.dispatchStatic(72274, GoogleApiManager.this));
                            break;
                        }
                        String apiName = (String) this.apiKey.invoke(48876);
                        // Reserves 38 chars beside the API name; a null name counts as the 4 chars
                        // of "null", giving 42.
                        int capacity = String.valueOf(apiName).length() + 38;
                        StringBuilder builder = new StringBuilder(capacity)
                                .append(SignatureUtils.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffff9145), (short) (SeedTable.nextPosition() ^ 0xffff9c31)))
                                .append(apiName);
                        short key = (short) (SeedTable.nextPosition() ^ 0xffffb1c5);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracts key + i from each decoded point.
                            codes[length] = codec.encode(codec.decode(codePoint) - (key + length));
                            length++;
                        }
                        String statusMessage = builder.append(new String(codes, 0, length)).toString();
                        dispatch(63755, new Status(17, statusMessage));
                        break;
                    }
                default:
                    return null;
            }
            return result;
        }

        public static Object dispatchStateStatic(int code, Object... args) {
            com.google.android.gms.common.api.a.f apiClient = null;
            // Static helpers under remainders 32 to 36. Four of them forward to the instance
            // dispatcher, 35 and 36 with a FeatureKey, and only 34 returns a value, the client.
            switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 32:
                    {
                        ((ApiClientState) args[0]).dispatch(142399);
                        break;
                    }
                case 33:
                    {
                        ((ApiClientState) args[0]).dispatch(131775);
                        break;
                    }
                case 34:
                    apiClient = ((ApiClientState) args[0]).client;
                    break;
                case 35:
                    {
                        ((ApiClientState) args[0]).dispatch(136017, (FeatureKey) args[1]);
                        break;
                    }
                case 36:
                    {
                        ((ApiClientState) args[0]).dispatch(44647, (FeatureKey) args[1]);
                        break;
                    }
                default:
                    return null;
            }
            return apiClient;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return dispatchState(code, args);
        }

        @Override
        public final void h(int cause) {
            // Suspension callback from the client; the cause goes unchanged to dispatchState.
            dispatchState(47810, cause);
        }

        @Override
        public final void i(Bundle bundle) {
            // Connection callback; the Bundle is ignored. On the handler's looper the follow-up
            // step runs at once; from any other thread a ListenerReleaseTask2 is posted to run it
            // there.
            if (Looper.myLooper() == ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this)).getLooper()) {
                dispatch(184899);
                return;
            }
            ((Handler) GoogleApiManager.dispatchStatic(114768, GoogleApiManager.this)).post(new ListenerReleaseTask2(this));
        }

        @Override
        public final void k(StatusResult2 connectionResult) {
            // Failure callback, forwarded unchanged to dispatchState. Cases 8, 11, 18 and 1207
            // above also call it directly.
            dispatchState(135097, connectionResult);
        }
    }
}
