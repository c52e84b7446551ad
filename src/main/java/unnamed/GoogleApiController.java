/*
 * Routes Google API client operations through one integer-coded dispatcher: each public method
 * forwards a code and its arguments to dispatchInternal, whose switch picks the branch. Calls are
 * held in pendingCalls until a ConnectionDelegate exists, and that delegate is built on demand
 * from the sign-in mode and what the registered clients report; onConnected then drains anything
 * still queued. Shared state such as clientMode, delegate and pendingCalls is guarded by the
 * supplied lock in most branches, while connectionStarted is volatile and some branches read it
 * without the lock. Timeouts go through timeoutHandler and callback fan-out goes through
 * callbackRegistry, both bound to the given looper.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zabq;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import app.reflect.BinaryUtil;
import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import unnamed.KeyProvider;
import reflect.KeySchedule;
import app.reflect.MersenneRandom;
import reflect.MessageCipher;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import reflect.SecondaryKeyProvider;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import reflect.StringEncryptHelper;
import reflect.TextCipher;

/**
 * Implements ConnectionHost and passes itself into the delegates it builds, so they can report
 * back through dispatch and onConnected.
 */
public final class GoogleApiController extends com.google.android.gms.common.api.c implements ConnectionHost {
    public final Context appContext;
    public final PendingResultRegistry resultCache;
    public final TimeoutHandler timeoutHandler;
    public final CallbackDispatcher callbackRegistry;
    public boolean enableAutoLifecycle;
    public final Lock lock;
    public final Looper looper;
    public final int autoManageId;
    /**
     * Null until the mode-selection branch builds one; other branches treat null as not yet set up
     * and either queue the call, report not connected or throw.
     */
    public ConnectionDelegate delegate;
    public final GoogleApiErrorHelper clientFactory;
    /**
     * Set by the suspension branch for cause 1 and cleared by the branch that cancels the
     * timeouts; volatile because several branches read it without holding lock.
     */
    public volatile boolean connectionStarted;
    /**
     * Created only while connectionStarted is being set and app flag 8501 is false; the stop
     * branch calls a() on it and drops the reference, so a later suspension can create a new one.
     */
    public zabq keepAlive;
    public final Map optionsMap;
    /**
     * FIFO of calls accepted while no delegate existed, or while connectionStarted was true; the
     * LinkedList gives the arrival order that onConnected and the execute branch drain in.
     */
    public final Queue pendingCalls;
    public final Map clientMap;
    public final SyncAccountRequest clientSettings;
    /**
     * Delay before timeout message 1 is delivered: 10000 ms when app flag 8501 is set, otherwise
     * 120000 ms.
     */
    public long connectTimeoutMs;
    /**
     * Delay before timeout message 2, fixed at 5000 ms.
     */
    public long retryDelayMs;
    public Set pendingSet;
    public final ListenerRegistry sequencer;
    /**
     * Sign-in mode. It stays null until the constructor fixes it (when autoManageId is
     * non-negative), until a connect call passes a mode, or until it is derived from the clients.
     * Once set, a request for a different mode is rejected with an IllegalStateException.
     */
    public Integer clientMode;
    /**
     * The branch that reports on this set treats null and empty the same way, as no blocked keys.
     */
    public Set blockedKeys;
    public final com.google.android.gms.common.api.a.a_2 failureListener;
    public final ArrayList pendingList;
    /**
     * Handed to CallbackDispatcher in the constructor, so it must exist before callbackRegistry is
     * built.
     */
    public final CallbackDispatcher.CallbackListener callbackListener;

    /**
     * Stores the collaborators and registers each supplied connection callback and failure
     * listener with callbackRegistry in list order. The lists are only iterated, so an empty list
     * registers nothing and a null list throws on iteration.
     */
    public GoogleApiController(Context context, Lock lock, Looper looper, SyncAccountRequest clientSettings, GoogleApiErrorHelper clientFactory, com.google.android.gms.common.api.a.a_2 failureListener, Map optionsMap, List connectionCallbacks, List failedListeners, Map clientMap, int autoManageId, int signInMode, ArrayList pendingList, boolean ignored) {
        this.delegate = null;
        this.pendingCalls = new LinkedList();
        // Example: when flag 8501 reports true, the connection timeout is 10 s instead of 2 min;
        // the same flag later also prevents keepAlive from being created.
        this.connectTimeoutMs = ((Boolean) AppFlagChecker.checkAppFlag(8501)).booleanValue() ? 10000L : 120000L;
        this.retryDelayMs = 5000L;
        this.pendingSet = new HashSet();
        this.sequencer = new ListenerRegistry();
        this.clientMode = null;
        this.blockedKeys = null;
        this.callbackListener = new ControllerCallbackListener(this);
        this.appContext = context;
        this.lock = lock;
        this.enableAutoLifecycle = false;
        // callbackListener is assigned above because the dispatcher receives it here; if the two
        // assignments were swapped, the dispatcher would receive null.
        this.callbackRegistry = new CallbackDispatcher(looper, this.callbackListener);
        this.looper = looper;
        this.timeoutHandler = new TimeoutHandler(this, looper);
        this.clientFactory = clientFactory;
        this.autoManageId = autoManageId;
        // A non-negative autoManageId fixes the sign-in mode up front, and the connect branch
        // without a mode then requires it to be set. With a negative id the mode stays null so it
        // can be derived from the clients later.
        if (autoManageId >= 0) {
            this.clientMode = signInMode;
        }
        this.optionsMap = optionsMap;
        this.clientMap = clientMap;
        this.pendingList = pendingList;
        // The result registry is built over the same clientMap that incoming calls are validated
        // against.
        this.resultCache = new PendingResultRegistry(clientMap);
        for (com.google.android.gms.common.api.c.b callbacks : (List<com.google.android.gms.common.api.c.b>) connectionCallbacks) {
            this.callbackRegistry.dispatch(208256, callbacks);
        }
        for (com.google.android.gms.common.api.c.c_2 listener : (List<com.google.android.gms.common.api.c.c_2>) failedListeners) {
            this.callbackRegistry.dispatch(51007, listener);
        }
        this.clientSettings = clientSettings;
        this.failureListener = failureListener;
    }

    // Operation codes are reduced by a runtime key before selecting the branch.
    private final Object dispatchInternal(int n, Object ... objectArray) {
        // The modulus is taken from MersenneRandom at call time. Any remainder that matches no
        // case returns null.
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            default: {
                return null;
            }
            case 1: {
                // Under lock, dispatches a further code only while connectionStarted is true, so
                // this does nothing once the stop branch has cleared the flag.
                this.lock.lock();
                try {
                    if (this.connectionStarted) {
                        this.dispatch(36127);
                    }
                } finally {
                    this.lock.unlock();
                }
                return null;
            }
            case 2: {
                // Notifies callbackRegistry before asking the delegate to connect. Precondition:
                // the delegate has already been built, because it is used here without a null
                // check.
                this.callbackRegistry.dispatch(36127);
                this.delegate.connect();
                return null;
            }
            case 3: {
                this.lock.lock();
                try {
                    // Under lock, the second code is dispatched only when the first dispatch
                    // returns Boolean true.
                    if ((Boolean) this.dispatch(146629)) {
                        this.dispatch(53127);
                    }
                } finally {
                    this.lock.unlock();
                }
                return null;
            }
            case 4: {
                boolean stopped = false;
                // Only the first call after a start does any work: it clears connectionStarted,
                // removes both pending timeout messages (2 and 1), releases keepAlive through a()
                // and returns true. Later calls return false. This branch does not take the lock.
                if (this.connectionStarted) {
                    this.connectionStarted = false;
                    this.timeoutHandler.removeMessages(2);
                    this.timeoutHandler.removeMessages(1);
                    zabq receiver = this.keepAlive;
                    if (receiver != null) {
                        receiver.a();
                        this.keepAlive = null;
                    }
                    stopped = true;
                }
                return stopped;
            }
            case 5: {
                this.lock.lock();
                try {
                    // Returns true only when blockedKeys is non-null and holds at least one entry.
                    Set set = this.blockedKeys;
                    if (set == null) {
                        return false;
                    }
                    return !set.isEmpty();
                } finally {
                    this.lock.unlock();
                }
            }
            case 6: {
                // Captures the output of g in a string instead of writing it to a real stream; the
                // file descriptor and args are passed as null.
                StringWriter stringWriter = new StringWriter();
                this.g("", null, new PrintWriter(stringWriter), null);
                return stringWriter.toString();
            }
            case 7: {
                // Fixes the sign-in mode and builds the delegate. Example: with clientMode already
                // 1, a request for 2 throws with both mode names in the message. A request for 1,
                // or for any mode while clientMode is null, proceeds.
                int mode = (Integer) objectArray[0];
                Integer currentMode = this.clientMode;
                if (currentMode == null) {
                    this.clientMode = mode;
                } else if (currentMode.intValue() != mode) {
                    // Both mode labels come from the static dispatcher, so the message names the
                    // requested mode and the current one.
                    String requestedName = (String) GoogleApiController.dispatchStatic(4272, mode);
                    String currentName = (String) GoogleApiController.dispatchStatic(4272, this.clientMode.intValue());
                    StringBuilder builder = new StringBuilder(String.valueOf(requestedName).length() + 51 + String.valueOf(currentName).length());
                    // Decodes the obfuscated message one code point at a time.
                    short prefixKey = (short) (SecondaryKeyProvider.key() ^ 0xffffcf32);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        prefixCodes[prefixLength] = codec.encode((prefixKey ^ prefixLength) + codec.decode(codePoint));
                        prefixLength++;
                    }
                    builder.append(new String(prefixCodes, 0, prefixLength)).append(requestedName);
                    short suffixBase = (short) (SeedTable.nextPosition() ^ 0xffff8e92);
                    short suffixStep = (short) (SeedTable.nextPosition() ^ 0xffffd717);
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] table = ShortTable.table;
                        suffixCodes[suffixLength] = codec.encode(decoded - (table[suffixLength % table.length] ^ suffixLength * suffixStep + suffixBase));
                        suffixLength++;
                    }
                    throw new IllegalStateException(builder.append(new String(suffixCodes, 0, suffixLength)).append(currentName).toString());
                }
                // The delegate is built only once; a later call whose mode matches returns here
                // without rebuilding it.
                if (this.delegate != null) return null;
                boolean bl = false;
                boolean bl3 = false;
                // Scans every registered client: bl records whether any client's n() returns true,
                // and bl3 records whether any client's i() returns true.
                for (com.google.android.gms.common.api.a.f f2 : (Collection<com.google.android.gms.common.api.a.f>) this.clientMap.values()) {
                    if (f2.n()) {
                        bl = true;
                    }
                    if (!f2.i()) continue;
                    bl3 = true;
                }
                // Unboxing cannot see null here, because clientMode was assigned above when it was
                // null.
                int resolvedMode = this.clientMode;
                // Mode 1 needs at least one n() client and no i() client, otherwise it throws.
                // Mode 2 with an n() client picks ApiConnectionManager with true when
                // enableAutoLifecycle is set, or a DualClientManager when it is not. Every other
                // case, including mode 2 with no n() client and mode 3, falls through to the
                // choice below.
                if (resolvedMode != 1) {
                    if (resolvedMode == 2 && bl) {
                        if (this.enableAutoLifecycle) {
                            this.delegate = new ApiConnectionManager(this.appContext, this.lock, this.looper, this.clientFactory, this.clientMap, this.clientSettings, this.optionsMap, this.failureListener, this.pendingList, this, true);
                            return null;
                        }
                        this.delegate = (DualClientManager)DualClientManager.dispatchStatic(148762, this.appContext, this, this.lock, this.looper, this.clientFactory, this.clientMap, this.clientSettings, this.optionsMap, this.failureListener, this.pendingList);
                        return null;
                    }
                } else {
                    if (!bl) {
                        // Reached in mode 1 when no client reports n().
                        short key = (short) (KeyProvider.key() ^ 0x549e);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[length] = codec.encode(codec.decode(codePoint) - (key + key + key + length));
                            length++;
                        }
                        throw new IllegalStateException(new String(codes, 0, length));
                    }
                    // Mode 1 also rejects a client set in which any client reports i().
                    if (bl3) {
                        throw new IllegalStateException(CryptoUtils.decodeShift("", (short)(KeyProvider.key() ^ 0x25d7), (short)(KeyProvider.key() ^ 0x25e5)));
                    }
                }
                // ApiConnectionManager with false is chosen only when enableAutoLifecycle is set
                // and no client reports i(); every other case gets a ClientManager, which receives
                // this controller as two separate arguments.
                if (this.enableAutoLifecycle && !bl3) {
                    this.delegate = new ApiConnectionManager(this.appContext, this.lock, this.looper, this.clientFactory, this.clientMap, this.clientSettings, this.optionsMap, this.failureListener, this.pendingList, this, false);
                    return null;
                }
                this.delegate = new ClientManager(this.appContext, this, this.lock, this.looper, this.clientFactory, this.clientMap, this.clientSettings, this.optionsMap, this.failureListener, this.pendingList, this);
                return null;
            }
            case 8: {
                // Connect without an explicit mode, done under lock. With a non-negative
                // autoManageId the mode must already be set. Otherwise a null mode is derived from
                // the clientMap values with the flag false, and an existing mode of 2 is rejected.
                this.lock.lock();
                try {
                    if (this.autoManageId >= 0) {
                        boolean modeSet = this.clientMode != null;
                        short key = (short) (PcgRandom.getIntValue() ^ 0xffff809a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[length] = codec.encode((key ^ length) + codec.decode(codePoint));
                            length++;
                        }
                        StateChecks.check(187014, modeSet, new String(codes, 0, length));
                    } else {
                        Integer currentMode = this.clientMode;
                        if (currentMode == null) {
                            // In this path the derived value replaces null before e is called, so
                            // e receives a concrete mode.
                            this.clientMode = ((Integer) GoogleApiController.dispatchStatic(176394, this.clientMap.values(), false)).intValue();
                        } else if (currentMode.intValue() == 2) {
                            short base = (short) (PcgRandom.getIntValue() ^ 0xffffefec);
                            short step = (short) (PcgRandom.getIntValue() ^ 0xffffa08b);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                int decoded = codec.decode(codePoint);
                                short[] table = ShortTable.table;
                                codes[length] = codec.encode(decoded - (table[length % table.length] ^ length * step + base));
                                length++;
                            }
                            throw new IllegalStateException(new String(codes, 0, length));
                        }
                    }
                    // Hands the resolved mode to e while lock is still held.
                    this.e(this.clientMode);
                } finally {
                    this.lock.unlock();
                }
                return null;
            }
            case 9: {
                n = (Integer)objectArray[0];
                this.lock.lock();
                try {
                    // Accepts only 1, 2 or 3, and the check message appends the value that was
                    // passed. Example: 4 fails the check; 2 passes, is dispatched along with a
                    // code, and then a second code runs.
                    boolean bl5 = n == 3 || n == 1 || n == 2;
                    StringBuilder builder = new StringBuilder(33);
                    String label = TextCipher.decrypt("", (short)(KeyProvider.key() ^ 0x47ab));
                    StateChecks.check(89252, bl5, builder.append(label).append(n).toString());
                    this.dispatch(6382, n);
                    this.dispatch(148752);
                    return null;
                }
                finally {
                    this.lock.unlock();
                }
            }
            case 10: {
                this.lock.lock();
                try {
                    // Teardown order: clear the result registry, disconnect the delegate, reset
                    // the sequencer, then release each queued call through m(null) and d() before
                    // the queue is cleared.
                    this.resultCache.dispatch(63751);
                    ConnectionDelegate current = this.delegate;
                    if (current != null) {
                        current.disconnect();
                    }
                    this.sequencer.dispatch(123251);
                    for (com.google.android.gms.common.api.internal.a a2 : (Queue<com.google.android.gms.common.api.internal.a>) this.pendingCalls) {
                        a2.m(null);
                        a2.d();
                    }
                    this.pendingCalls.clear();
                    // The final notifications run only when a delegate existed; with none,
                    // teardown ends once the queue is empty.
                    if (this.delegate == null) return null;
                    this.dispatch(119004);
                    this.callbackRegistry.dispatch(42501);
                    return null;
                }
                finally {
                    this.lock.unlock();
                }
            }
            case 11: {
                String string = (String)objectArray[0];
                FileDescriptor fileDescriptor = (FileDescriptor)objectArray[1];
                PrintWriter printWriter = (PrintWriter)objectArray[2];
                String[] args = (String[])objectArray[3];
                // Each output line starts with the caller's prefix. It reports the context,
                // connectionStarted, the queue size and the registry's pending-result count, then
                // appends the delegate's own dump when one exists.
                printWriter.append(string).append(ReflectionHelper.decryptString("", (short)(SeedMixer.newSeed() ^ 0xffffe905))).println(this.appContext);
                PrintWriter prefixed = printWriter.append(string);
                short startedKey = (short) (MersenneRandom.randomInt() ^ 0xffffd754);
                int[] startedCodes = new int["".length()];
                CharCursor startedCursor = new CharCursor("");
                int startedLength = 0;
                while (startedCursor.hasNext()) {
                    int codePoint = startedCursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    startedCodes[startedLength] = codec.encode(startedKey + startedKey + startedLength + codec.decode(codePoint));
                    startedLength++;
                }
                prefixed.append(new String(startedCodes, 0, startedLength)).print(this.connectionStarted);
                short queueBase = (short) (MersenneRandom.randomInt() ^ 0xfffffdce);
                short queueStep = (short) (MersenneRandom.randomInt() ^ 0xffffc36c);
                int[] queueCodes = new int["".length()];
                CharCursor queueCursor = new CharCursor("");
                int queueLength = 0;
                while (queueCursor.hasNext()) {
                    int codePoint = queueCursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    queueCodes[queueLength] = codec.encode((queueLength * queueStep ^ queueBase) + codec.decode(codePoint));
                    queueLength++;
                }
                printWriter.append(new String(queueCodes, 0, queueLength)).print(this.pendingCalls.size());
                PendingResultRegistry pendingResultRegistry = this.resultCache;
                short resultBase = (short) (PcgRandom.getIntValue() ^ 0xffffff25);
                short resultOffset = (short) (PcgRandom.getIntValue() ^ 0xffffe8a1);
                int[] resultCodes = new int["".length()];
                CharCursor resultCursor = new CharCursor("");
                int resultLength = 0;
                while (resultCursor.hasNext()) {
                    int codePoint = resultCursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    resultCodes[resultLength] = codec.encode(resultBase + resultLength + codec.decode(codePoint) + resultOffset);
                    resultLength++;
                }
                printWriter.append(new String(resultCodes, 0, resultLength)).println(pendingResultRegistry.pendingResults.size());
                ConnectionDelegate current = this.delegate;
                if (current == null) return null;
                current.dump(string, fileDescriptor, printWriter, args);
                return null;
            }
            case 12: {
                // The call must have a non-null t() that is a key in clientMap. Otherwise
                // StateChecks.check receives false along with a message naming the API, taken from
                // s().b() or from fallback text when s() is null.
                com.google.android.gms.common.api.internal.a a2 = (com.google.android.gms.common.api.internal.a)objectArray[0];
                Object result = a2;
                boolean bl = a2.t() != null;
                StateChecks.check(89252, bl, ReflectionHelper.decryptText("", (short)(KeyProvider.key() ^ 0x7fa9)));
                bl = this.clientMap.containsKey(a2.t());
                String apiName;
                if (a2.s() != null) {
                    apiName = a2.s().b();
                } else {
                    short key = (short) (RandomSource.getSeedInt() ^ 0x17cd);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                        length++;
                    }
                    apiName = new String(codes, 0, length);
                }
                String message = new StringBuilder(String.valueOf(apiName).length() + 65).append(MessageCipher.decrypt("", (short)(KeySchedule.current() ^ 0xffffbd43))).append(apiName).append(StringEncryptHelper.decryptString("", (short)(SecondaryKeyProvider.key() ^ 0xffff8e25))).toString();
                StateChecks.check(89252, bl, message);
                this.lock.lock();
                try {
                    // Without a delegate the call is queued and returned unchanged, to be drained
                    // later; with a delegate, the delegate's result is returned instead.
                    ConnectionDelegate current = this.delegate;
                    if (current == null) {
                        this.pendingCalls.add(result);
                        return result;
                    }
                    return (com.google.android.gms.common.api.internal.a)current.dispatch(28856, result);
                }
                finally {
                    this.lock.unlock();
                }
            }
            case 13: {
                // Applies the same two checks as the branch above: t() must be non-null and must
                // be registered in clientMap.
                com.google.android.gms.common.api.internal.a a5 = (com.google.android.gms.common.api.internal.a)objectArray[0];
                Object result = a5;
                boolean bl = a5.t() != null;
                short keyBase = (short) (KeyProvider.key() ^ 0x35db);
                int[] keyCodes = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int codePoint = keyCursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] table = ShortTable.table;
                    keyCodes[keyLength] = codec.encode((table[keyLength % table.length] ^ keyBase + keyBase + keyLength) + decoded);
                    keyLength++;
                }
                StateChecks.check(89252, bl, new String(keyCodes, 0, keyLength));
                bl = this.clientMap.containsKey(a5.t());
                String apiName;
                if (a5.s() != null) {
                    apiName = a5.s().b();
                } else {
                    apiName = CryptoUtils.decodeXor("", (short)(KeyProvider.key() ^ 0xc9e), (short)(KeyProvider.key() ^ 0x322d));
                }
                StringBuilder builder = new StringBuilder(String.valueOf(apiName).length() + 65).append(DeviceProbe.decodeText("", (short)(SeedTable.nextPosition() ^ 0xffff8e7f), (short)(SeedTable.nextPosition() ^ 0xffffeb1b))).append(apiName);
                short suffixBase = (short) (SeedMixer.newSeed() ^ 0xfffffa8f);
                short suffixOffset = (short) (SeedMixer.newSeed() ^ 0xffff8fdf);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    suffixCodes[suffixLength] = codec.encode(codec.decode(codePoint) - (suffixBase + suffixLength) + suffixOffset);
                    suffixLength++;
                }
                String message = builder.append(new String(suffixCodes, 0, suffixLength)).toString();
                StateChecks.check(89252, bl, message);
                this.lock.lock();
                try {
                    // Unlike the queuing branch, this one needs a delegate and throws if none
                    // exists.
                    if (this.delegate == null) {
                        throw new IllegalStateException(EnvironmentChecks.decodeString("", (short)(KeySchedule.current() ^ 0xffff8332), (short)(KeySchedule.current() ^ 0xffff9717)));
                    }
                    // When connectionStarted is false, the delegate handles the call directly.
                    // When it is true, the call joins the queue and the whole queue is drained:
                    // each call is registered with resultCache and given x(Status.g), and the
                    // original call is returned.
                    if (!this.connectionStarted) {
                        return (com.google.android.gms.common.api.internal.a)this.delegate.dispatch(141467, result);
                    }
                    this.pendingCalls.add(result);
                    while (!this.pendingCalls.isEmpty()) {
                        com.google.android.gms.common.api.internal.a a7 = (com.google.android.gms.common.api.internal.a)this.pendingCalls.remove();
                        this.resultCache.dispatch(193377, a7);
                        a7.x(Status.g);
                    }
                    return result;
                }
                finally {
                    this.lock.unlock();
                }
            }
            case 14: {
                return this.looper;
            }
            case 15: {
                ConnectionDelegate current = this.delegate;
                // A missing delegate counts as not connected.
                return current != null && current.isConnected();
            }
            case 16: {
                com.google.android.gms.common.api.c.c_2 listener = (com.google.android.gms.common.api.c.c_2)objectArray[0];
                // This case and the next both forward the listener to callbackRegistry and differ
                // only in the code they pass.
                this.callbackRegistry.dispatch(25507, listener);
                return null;
            }
            case 17: {
                com.google.android.gms.common.api.c.c_2 listener = (com.google.android.gms.common.api.c.c_2)objectArray[0];
                this.callbackRegistry.dispatch(148758, listener);
                return null;
            }
            case 299: {
                // Suspension handling: objectArray holds a cause code and a flag. Only cause 1,
                // with the flag false and no start already under way, sets connectionStarted,
                // creates keepAlive if needed and schedules both timeout messages. The registry
                // and callback notifications follow for every cause, and cause 2 also triggers one
                // more dispatch.
                n = (Integer)objectArray[0];
                boolean bl = (Boolean)objectArray[1];
                if (n == 1 && !bl && !this.connectionStarted) {
                    this.connectionStarted = true;
                    // keepAlive is created at most once per start; the 8501 flag that shortens the
                    // timeout also suppresses it.
                    if (this.keepAlive == null && !(Boolean) AppFlagChecker.checkAppFlag(8501)) {
                        this.keepAlive = (zabq) this.clientFactory.invoke(82881, this.appContext.getApplicationContext(), new AvailabilityCallback(this));
                    }
                    // Example: with the flag unset, message 1 arrives after 120000 ms and message
                    // 2 after 5000 ms, so message 2 fires first.
                    this.timeoutHandler.sendMessageDelayed(this.timeoutHandler.obtainMessage(1), this.connectTimeoutMs);
                    this.timeoutHandler.sendMessageDelayed(this.timeoutHandler.obtainMessage(2), this.retryDelayMs);
                }
                this.resultCache.dispatch(123253);
                this.callbackRegistry.dispatch(108380, n);
                this.callbackRegistry.dispatch(142376);
                if (n == 2) {
                    this.dispatch(38252);
                }
                return null;
            }
            case 493: {
                // Failure handling: clientFactory decides from the outcome's integer code whether
                // the failure is accepted, and false triggers an extra dispatch. Failure callbacks
                // are sent only while connectionStarted is false, so failures during an active
                // start are not passed to listeners here.
                ConnectionOutcome outcome = (ConnectionOutcome)objectArray[0];
                boolean bl = (Boolean)this.clientFactory.invoke(29769, this.appContext, ((Integer)outcome.dispatch(199751)).intValue());
                if (!bl) {
                    this.dispatch(4254);
                }
                if (this.connectionStarted) return null;
                this.callbackRegistry.dispatch(99878, outcome);
                this.callbackRegistry.dispatch(31876);
                return null;
            }
        }
    }

    /**
     * Public entry for ConnectionHost callers; their codes go through the same modulus reduction
     * as the internal calls.
     */
    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchInternal(n, objectArray);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        while (!this.pendingCalls.isEmpty()) {
            this.i((com.google.android.gms.common.api.internal.a)this.pendingCalls.remove());
        }
        this.callbackRegistry.notifyConnected(bundle);
    }

    // Connects using the sign-in mode set earlier or derived from the registered clients.
    @Override
    public final void d() {
        this.dispatchInternal(42508);
    }

    // Connects with an explicit sign-in mode.
    @Override
    public final void e(int n) {
        this.dispatchInternal(110509, n);
    }

    // Disconnects and drops queued calls.
    @Override
    public final void f() {
        this.dispatchInternal(133885);
    }

    /**
     * Forwards the arguments in order: prefix, descriptor, writer, args.
     */
    @Override
    public final void g(String string, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] stringArray) {
        this.dispatchInternal(80761, string, fileDescriptor, printWriter, stringArray);
    }

    @Override
    public final com.google.android.gms.common.api.internal.a h(com.google.android.gms.common.api.internal.a a2) {
        return (com.google.android.gms.common.api.internal.a)this.dispatchInternal(140262, a2);
    }

    /**
     * onConnected uses this method to process each queued call.
     */
    @Override
    public final com.google.android.gms.common.api.internal.a i(com.google.android.gms.common.api.internal.a a2) {
        return (com.google.android.gms.common.api.internal.a)this.dispatchInternal(102013, a2);
    }

    @Override
    public final Looper j() {
        return (Looper)this.dispatchInternal(53139);
    }

    @Override
    public final boolean k() {
        // Unboxes the dispatch result, so the branch reached must return a Boolean.
        return (Boolean)this.dispatchInternal(44640);
    }

    @Override
    public final void l(com.google.android.gms.common.api.c.c_2 listener) {
        this.dispatchInternal(114766, listener);
    }

    @Override
    public final void m(com.google.android.gms.common.api.c.c_2 listener) {
        this.dispatchInternal(127517, listener);
    }

    /**
     * Static counterpart of dispatchInternal with the same kind of reduction. It serves work that
     * needs no instance, or that receives a controller as the first argument.
     */
    public static Object dispatchStatic(int n, Object ... objectArray) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            default: {
                return null;
            }
            case 19: {
                // Derives a mode from the clients. If no client reports n(), the result is 3.
                // Otherwise it is 2 when some client reports i() and the flag is true, and 1 in
                // every other case. Example: one n() client, one i() client and flag false give 1.
                Iterable clients = (Iterable)objectArray[0];
                boolean bl = (Boolean)objectArray[1];
                boolean bl2 = false;
                boolean bl3 = false;
                for (Object object : clients) {
                    com.google.android.gms.common.api.a.f client = (com.google.android.gms.common.api.a.f)object;
                    if (client.n()) {
                        bl2 = true;
                    }
                    if (!client.i()) continue;
                    bl3 = true;
                }
                if (bl2) {
                    return bl3 && bl ? 2 : 1;
                }
                return 3;
            }
            case 20: {
                ((GoogleApiController)objectArray[0]).dispatch(89251);
                return null;
            }
            case 21: {
                ((GoogleApiController)objectArray[0]).dispatch(163628);
                return null;
            }
            case 22: {
                // Maps a mode to its label. Modes 3 and 2 each return their own text, 1 falls out
                // of the inner switch to the loop below, and any other value uses the default
                // text.
                switch ((Integer)objectArray[0]) {
                    default: {
                        return BinaryUtil.decodeOffset("", (short)(MersenneRandom.randomInt() ^ 0xffffcc74), (short)(MersenneRandom.randomInt() ^ 0xffffe753));
                    }
                    case 3: {
                        return EnvironmentChecks.decodeString("", (short)(SecondaryKeyProvider.key() ^ 0xffffbffd), (short)(SecondaryKeyProvider.key() ^ 0xfffff24a));
                    }
                    case 2: {
                        return CryptoUtils.decodeShift("", (short)(PcgRandom.getIntValue() ^ 0xffffecc8), (short)(PcgRandom.getIntValue() ^ 0xffffa707));
                    }
                    case 1: 
                }
                short key = (short) (PcgRandom.getIntValue() ^ 0xffffb0a9);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[length] = codec.encode(codec.decode(codePoint) - (key + key + key + length));
                    length++;
                }
                return new String(codes, 0, length);
            }
        }
    }

}
