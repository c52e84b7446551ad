/*
 * Manages one client's connection to a remote service: requests are queued or tracked by request
 * id, replies arriving on a main-looper Messenger complete the matching request, and any failure
 * fails every outstanding request at once. All behaviour goes through dispatch, an opcode switch
 * that the two ServiceConnection callbacks call and that several branches call again for follow-up
 * steps. Most branches lock on the instance, since the ArrayDeque and SparseArray are not
 * thread-safe. The int state field drives the flow: 0 before any start, 1 after the start attempt,
 * 2 once a binder is wrapped, 3 after the connection goes idle, 4 after failure. Requests are
 * accepted only in states 0 to 2, and no shown branch ever moves the state back to 0.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.iid.zzaa;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.reflect.BaseKey;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.FlipCipher;
import app.reflect.KeyTable;
import app.reflect.MaskKey;
import app.reflect.MixCipher;
import app.reflect.MixKey;
import app.reflect.OffsetKey;
import app.reflect.PadKey;
import app.reflect.PairCipher;
import app.reflect.RollCipher;
import app.reflect.SaltKey;
import app.reflect.ShiftKey;
import app.reflect.SkipCipher;
import app.reflect.SpinCipher;
import app.reflect.StepCipher;
import app.reflect.SwapCipher;
import app.reflect.TextCipher;
import app.reflect.TurnCipher;
import app.reflect.TweakKey;
import app.reflect.WaveCipher;

public final class ServiceConnectionManager implements android.content.ServiceConnection {

    /**
     * 按请求 ID 保存等待服务响应的请求。
     */
    public final SparseArray pendingById;

    /**
     * 队列保持要发送的请求，因为绑定操作是异步的，所以可能在连接到服务之前对请求进行排队。
     */
    public final Queue pendingRequests;

    /**
     * 在绑定传输完成之前，包绑定器是可空的。
     */
    public MessengerConnection binderWrapper;

    /**
     * Replies sent to this Messenger are handled on the main looper through a DispatchHandler
     * wrapping a MessageCallbackAdapter for this manager.
     */
    public final Messenger messenger;


    /**
     * Ranges from 0 to 4. Any other value makes the failure and request branches throw
     * IllegalStateException with the value appended.
     */
    public int state;

    /**
     * Supplies the Context used for starting and releasing the connection, and the
     * ScheduledExecutorService used for timers and background work.
     */
    public final ClientContext clientContext;

    /**
     * Starts in state 0 with both collections empty. The Messenger is created here, so its handler
     * already exists before any request is queued.
     */
    public ServiceConnectionManager(ClientContext clientContext) {
        this.clientContext = clientContext;

        this.state = 0; // STATE_NEW

        this.messenger = new Messenger(new DispatchHandler(
                Looper.getMainLooper(),
                new MessageCallbackAdapter(this)
        ));

        this.pendingRequests = new ArrayDeque();
        this.pendingById = new SparseArray();
    }

    /**
     * The token is accepted but not used; this behaves exactly like the one-argument constructor.
     */
    public ServiceConnectionManager(ClientContext clientContext, ConnectionToken token) {
        this(clientContext);
    }


    /**
     * Single entry point for every operation. Arguments arrive as Object varargs and each branch
     * casts them itself, so a wrong type or count fails with ClassCastException or
     * ArrayIndexOutOfBoundsException.
     */
    public Object dispatch(
            int opcode,
            Object... args) {
        // The opcode is reduced modulo a value computed from BaseKey at run time, so only the
        // remainder selects a branch. Any remainder that matches no case falls to the default and
        // returns null.
        switch (opcode % (0x711ae01c ^ BaseKey.value())) {
            case 2: {
                Message message = (Message) args[0];
                // arg1 of the reply is the request id used to find the waiting task.
                int ints = message.arg1;
                short tagKey = (short) (PadKey.value() ^ 0xffff8afa);
                short tagStep = (short) (PadKey.value() ^ 0xffffd9a6);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    tagCodes[tagIndex] = codec.fromCode(tagKey + tagIndex + codec.toCode(ch) - tagStep);
                    tagIndex++;
                }
                if (Log.isLoggable(new String(tagCodes, 0, tagIndex), 3)) {
                    short logTagKey = (short) (PadKey.value() ^ 0xffffdc26);
                    int[] logTagCodes = new int["".length()];
                    CharCursor logTagCursor = new CharCursor("");
                    int logTagIndex = 0;
                    while (logTagCursor.hasNext()) {
                        int ch = logTagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        logTagCodes[logTagIndex] = codec.fromCode(codec.toCode(ch) - (logTagKey + logTagKey + logTagKey + logTagIndex));
                        logTagIndex++;
                    }
                    String logTag = new String(logTagCodes, 0, logTagIndex);
                    StringBuilder builder = new StringBuilder(41);
                    short textKey = (short) (MaskKey.value() ^ 0xffffb44b);
                    int[] textCodes = new int["".length()];
                    CharCursor textCursor = new CharCursor("");
                    int textIndex = 0;
                    while (textCursor.hasNext()) {
                        int ch = textCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        textCodes[textIndex] = codec.fromCode((textKey ^ textIndex) + codec.toCode(ch));
                        textIndex++;
                    }
                    Log.d(logTag, builder.append(new String(textCodes, 0, textIndex)).append(ints).toString());
                }
                ActivityResult taskCompletionSource;
                // The lookup and the removal happen under one lock, so a reply and a timeout for
                // the same id cannot both complete the task.
                synchronized (this) {
                    taskCompletionSource = (ActivityResult) this.pendingById.get(ints);
                    // A reply whose id is unknown, for example one arriving after its timeout
                    // already removed it, is only logged. It still returns true.
                    if (taskCompletionSource == null) {
                        short warnTagKey = (short) (PadKey.value() ^ 0xffffa782);
                        short warnTagStep = (short) (PadKey.value() ^ 0xffffab6e);
                        int[] warnTagCodes = new int["".length()];
                        CharCursor warnTagCursor = new CharCursor("");
                        int warnTagIndex = 0;
                        while (warnTagCursor.hasNext()) {
                            int ch = warnTagCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            short[] table = KeyTable.table;
                            warnTagCodes[warnTagIndex] = codec.fromCode(code - (table[warnTagIndex % table.length] ^ warnTagIndex * warnTagStep + warnTagKey));
                            warnTagIndex++;
                        }
                        String warnTag = new String(warnTagCodes, 0, warnTagIndex);
                        StringBuilder builder = new StringBuilder(50);
                        short warnTextKey = (short) (SaltKey.value() ^ 0xffffe456);
                        int[] warnTextCodes = new int["".length()];
                        CharCursor warnTextCursor = new CharCursor("");
                        int warnTextIndex = 0;
                        while (warnTextCursor.hasNext()) {
                            int ch = warnTextCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            warnTextCodes[warnTextIndex] = codec.fromCode(codec.toCode(ch) - (warnTextKey + warnTextKey + warnTextIndex));
                            warnTextIndex++;
                        }
                        Log.w(warnTag, builder.append(new String(warnTextCodes, 0, warnTextIndex)).append(ints).toString());
                        return true;
                    }
                    this.pendingById.remove(ints);
                    // Runs a follow-up opcode while the lock is still held. Java monitors are
                    // reentrant, so the nested synchronized blocks do not deadlock.
                    this.dispatch(150881);
                }
                // The task is completed only after the lock is released, so its callbacks never
                // run while this manager is locked.
                Bundle data = message.getData();
                // A boolean in the reply Bundle selects failure. It defaults to false when absent.
                // When set, the task receives a zzaa with code 4 instead of the Bundle.
                if (data.getBoolean(RollCipher.decode("", (short) (MaskKey.value() ^ 0xffffacc3)), false)) {
                    String errorText = SkipCipher.decode("", (short) (TweakKey.value() ^ 0x7310));
                    taskCompletionSource.dispatch(133876, new zzaa(4, errorText));
                } else {
                    taskCompletionSource.handle(data);
                }
                return true;
            }
            case 1: {
                // Failure path. It takes an int error code and a String detail. String.valueOf
                // below turns a null detail into text, so the log concatenation never fails.
                int errorCode = (Integer) args[0];
                String string = (String) args[1];
                synchronized (this) {
                    short tagKey = (short) (BaseKey.value() ^ 0xffff82fb);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagIndex] = codec.fromCode(tagKey + tagKey + tagKey + tagIndex + codec.toCode(ch));
                        tagIndex++;
                    }
                    if (Log.isLoggable(new String(tagCodes, 0, tagIndex), 3)) {
                        short logTagKey = (short) (MaskKey.value() ^ 0xffffa5cd);
                        int[] logTagCodes = new int["".length()];
                        CharCursor logTagCursor = new CharCursor("");
                        int logTagIndex = 0;
                        while (logTagCursor.hasNext()) {
                            int ch = logTagCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            logTagCodes[logTagIndex] = codec.fromCode(logTagKey + logTagIndex + codec.toCode(ch));
                            logTagIndex++;
                        }
                        String logTag = new String(logTagCodes, 0, logTagIndex);
                        String prefix = TextCipher.decode("", (short) (SaltKey.value() ^ 0xffffdb78));
                        String detail = String.valueOf(string);
                        Log.d(logTag, detail.length() != 0 ? prefix.concat(detail) : new String(prefix));
                    }
                    // In state 0 nothing has started, so failure is treated as misuse. In states 1
                    // and 2 the connection is torn down below. In state 3 the connection was
                    // already released, so it only records failure. State 4 makes repeated
                    // failures a no-op.
                    switch (this.state) {
                        case 0:
                            throw new IllegalStateException();
                        case 1:
                        case 2:
                            break;
                        case 3:
                            this.state = 4;
                            return null;
                        case 4:
                            return null;
                        default:
                            throw new IllegalStateException(PairCipher.decode("", (short) (MaskKey.value() ^ 0xffffe03b), (short) (MaskKey.value() ^ 0xffffb725)) + this.state);
                    }
                    if (Log.isLoggable(StepCipher.decode("", (short) (OffsetKey.value() ^ 0xffffc2a0), (short) (OffsetKey.value() ^ 0xffffd5aa)), 2)) {
                        String verboseTag = WaveCipher.decode("", (short) (ShiftKey.value() ^ 0xffff9b39), (short) (ShiftKey.value() ^ 0xffff89bf));
                        short textKey = (short) (BaseKey.value() ^ 0xffffc4a9);
                        short textStep = (short) (BaseKey.value() ^ 0xffffbb8d);
                        int[] textCodes = new int["".length()];
                        CharCursor textCursor = new CharCursor("");
                        int textIndex = 0;
                        while (textCursor.hasNext()) {
                            int ch = textCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            textCodes[textIndex] = codec.fromCode(codec.toCode(ch) - (textIndex * textStep ^ textKey));
                            textIndex++;
                        }
                        Log.v(verboseTag, new String(textCodes, 0, textIndex));
                    }
                    // The state is set to 4 before the release call and before the task callbacks
                    // run, so a request arriving during them is refused rather than queued.
                    this.state = 4;
                    ((ServiceBinder) ServiceBinder.get(206131)).dispatch(167877, (Context) ClientContext.getService(180631, this.clientContext), this);
                    // One zzaa instance is shared by every failed task, carrying the caller's code
                    // and detail.
                    zzaa error = new zzaa(errorCode, string);

                    // Both the queued requests and the requests awaiting replies are failed.
                    // Otherwise tasks accepted before the failure would never complete.
                    for (Object task : this.pendingRequests) {
                        ((ActivityResult) task).dispatch(199751, error);
                    }
                    // Clearing both collections leaves the map empty, so later replies or timeouts
                    // for these ids find nothing and do nothing.
                    this.pendingRequests.clear();

                    for (int position = 0; position < this.pendingById.size(); position++) {
                        ((ActivityResult) this.pendingById.valueAt(position)).dispatch(78626, error);
                    }
                    this.pendingById.clear();
                    return null;
                }
            }
            case 3: {
                // 如果需要，绑定到服务，并将请求排队。

                ActivityResult taskCompletionSource = (ActivityResult) args[0];
                // Returns true if the task was accepted and false if this manager can no longer
                // take work.
                synchronized (this) {
                    switch (this.state) {
                        case 0: {
                            // The task is queued before the start is attempted. If the attempt
                            // fails immediately, the failure branch below still finds it and fails
                            // it.
                            this.pendingRequests.add(taskCompletionSource);

                            // Passes the state == 0 condition to Conditions.check. This branch is
                            // only reached in state 0, so the condition holds here.
                            Conditions.check(208263, this.state == 0);

                            short tagKey = (short) (PadKey.value() ^ 0xffff85a2);
                            short tagStep = (short) (PadKey.value() ^ 0xffffa8b0);
                            int[] tagCodes = new int["".length()];
                            CharCursor tagCursor = new CharCursor("");
                            int tagIndex = 0;
                            while (tagCursor.hasNext()) {
                                int ch = tagCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                tagCodes[tagIndex] = codec.fromCode(tagKey + tagIndex + codec.toCode(ch) + tagStep);
                                tagIndex++;
                            }
                            if (Log.isLoggable(new String(tagCodes, 0, tagIndex), 2)) {
                                short verboseKey = (short) (TweakKey.value() ^ 0x53f1);
                                int[] verboseCodes = new int["".length()];
                                CharCursor verboseCursor = new CharCursor("");
                                int verboseIndex = 0;
                                while (verboseCursor.hasNext()) {
                                    int ch = verboseCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    verboseCodes[verboseIndex] = codec.fromCode(codec.toCode(ch) - (verboseKey + verboseIndex));
                                    verboseIndex++;
                                }
                                Log.v(new String(verboseCodes, 0, verboseIndex), TurnCipher.decode("", (short) (BaseKey.value() ^ 0xffffac67)));
                            }

                            // Moving to state 1 before the ServiceBinder call means any re-entry
                            // during that call only queues its task and does not start a second
                            // attempt.
                            this.state = 1;
                            // The Intent is given both an action and an explicit package before it
                            // is handed to ServiceBinder together with this connection.
                            Intent intent = new Intent(FlipCipher.decode("", (short) (TweakKey.value() ^ 0x1a72)));
                            intent.setPackage(TextCipher.decodeAlt("", (short) (SaltKey.value() ^ 0xffff8e3a)));
                            // A false result is turned straight into a failure with code 0, which
                            // empties the queue, including the task just added.
                            if (!(Boolean) ((ServiceBinder) ServiceBinder.get(206131))
                                    .dispatch(153001, (Context) ClientContext.getService(180631, this.clientContext), intent, this, 1)) {
                                short failKey = (short) (TweakKey.value() ^ 0x19f2);
                                int[] failCodes = new int["".length()];
                                CharCursor failCursor = new CharCursor("");
                                int failIndex = 0;
                                while (failCursor.hasNext()) {
                                    int ch = failCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.toCode(ch);
                                    short[] table = KeyTable.table;
                                    failCodes[failIndex] = codec.fromCode((table[failIndex % table.length] ^ failKey + failKey + failIndex) + code);
                                    failIndex++;
                                }
                                // Passes the error code and detail to dispatch in the same (int,
                                // String) order the failure branch reads them.
                                this.dispatch(123251, 0, new String(failCodes, 0, failIndex));
                            } else {
                                ((ScheduledExecutorService) ClientContext.getService(195507, this.clientContext))
                                        .schedule(new DeferredRunner(this), 30L, TimeUnit.SECONDS);
                            }

                            // Returns true even when the start failed. By that point the task has
                            // already been completed with an error.
                            return true;
                        }
                        // A start attempt is in flight, so the task only waits in the queue until
                        // the binder arrives.
                        case 1:
                            this.pendingRequests.add(taskCompletionSource);
                            return true;
                        // Already connected: the task is queued and a follow-up dispatch is issued
                        // at once rather than waiting for a connection event.
                        case 2:
                            this.pendingRequests.add(taskCompletionSource);
                            this.dispatch(153005);
                            return true;
                        // Released or failed managers refuse new work. The task is not queued and
                        // nothing will complete it.
                        case 3:
                        case 4:
                            return false;
                        default: {
                            short errorKey = (short) (MixKey.value() ^ 0x3bd3);
                            short errorStep = (short) (MixKey.value() ^ 0x7983);
                            int[] errorCodes = new int["".length()];
                            CharCursor errorCursor = new CharCursor("");
                            int errorIndex = 0;
                            while (errorCursor.hasNext()) {
                                int ch = errorCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                errorCodes[errorIndex] = codec.fromCode((errorIndex * errorStep ^ errorKey) + codec.toCode(ch));
                                errorIndex++;
                            }
                            throw new IllegalStateException(new String(errorCodes, 0, errorIndex) + this.state);
                        }
                    }
                }
            }
            case 4: {
                // Timeout path for a single request, keyed by request id.
                int requestId = (Integer) args[0];
                synchronized (this) {
                    // If the reply already arrived, the id is gone and this branch does nothing.
                    // That is what keeps the timeout from firing after success.
                    ActivityResult taskCompletionSource = (ActivityResult) this.pendingById.get(requestId);
                    if (taskCompletionSource != null) {
                        short tagKey = (short) (SaltKey.value() ^ 0xffffcd68);
                        short tagStep = (short) (SaltKey.value() ^ 0xffffba20);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagIndex = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            short[] table = KeyTable.table;
                            tagCodes[tagIndex] = codec.fromCode((table[tagIndex % table.length] ^ tagKey + tagKey + tagIndex * tagStep) + code);
                            tagIndex++;
                        }
                        Log.w(new String(tagCodes, 0, tagIndex),
                                StepCipher.decode("", (short) (ShiftKey.value() ^ 0xffffc306), (short) (ShiftKey.value() ^ 0xffffe6a5)) + requestId);
                        this.pendingById.remove(requestId);
                        String timeoutText = WaveCipher.decode("", (short) (SaltKey.value() ^ 0xffffe610), (short) (SaltKey.value() ^ 0xffff8af2));
                        // The timed-out task is completed with code 3. It is removed first, so a
                        // late reply is treated as unknown.
                        taskCompletionSource.dispatch(2126, new zzaa(3, timeoutText));
                        // Issues another opcode after removal, under the same reentrant lock.
                        this.dispatch(102006);
                    }
                    break;
                }
            }
            case 5: {
                ((ScheduledExecutorService) ClientContext.getService(195507, this.clientContext)).execute(new MessageDispatchTask(this));
                break;
            }
            case 6: {
                synchronized (this) {
                    // The connection is released only when it is connected and neither queued nor
                    // awaiting tasks remain. Example: one reply outstanding leaves the map size at
                    // 1, so nothing happens.
                    if (this.state == 2 && this.pendingRequests.isEmpty() && this.pendingById.size() == 0) {
                        if (Log.isLoggable(SpinCipher.decode("", (short) (BaseKey.value() ^ 0xffffc62b), (short) (BaseKey.value() ^ 0xfffff3fe)), 2)) {
                            String verboseTag = PairCipher.decodeAlt("", (short) (MaskKey.value() ^ 0xffffc9f2), (short) (MaskKey.value() ^ 0xffff98e1));
                            short textKey = (short) (TweakKey.value() ^ 0x7b85);
                            int[] textCodes = new int["".length()];
                            CharCursor textCursor = new CharCursor("");
                            int textIndex = 0;
                            while (textCursor.hasNext()) {
                                int ch = textCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                textCodes[textIndex] = codec.fromCode(codec.toCode(ch) - (textKey + textKey + textKey + textIndex));
                                textIndex++;
                            }
                            Log.v(verboseTag, new String(textCodes, 0, textIndex));
                        }
                        // State 3 is set before the release call. A later request then returns
                        // false and a later failure only moves the state to 4.
                        this.state = 3;
                        ((ServiceBinder) ServiceBinder.get(206131)).dispatch(34002, (Context) ClientContext.getService(180631, this.clientContext), this);
                    }
                    break;
                }
            }
            case 7: {
                synchronized (this) {
                    // Only a start that is still pending (state 1) is failed, with code 1. If the
                    // binder arrived or a failure already happened, this check does nothing.
                    if (this.state == 1)
                        this.dispatch(63751, 1, SwapCipher.decode("", (short) (TweakKey.value() ^ 0x1a7c)));
                    break;
                }
            }
            case 1538: {
                // Connected callback arguments: the ComponentName is read but never used, and the
                // IBinder is what matters.
                ComponentName componentName = (ComponentName) args[0];
                IBinder iBinder = (IBinder) args[1];
                synchronized (this) {
                    short tagKey = (short) (MixKey.value() ^ 0x6301);
                    short tagStep = (short) (MixKey.value() ^ 0x4de6);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.table;
                        tagCodes[tagIndex] = codec.fromCode(code - (table[tagIndex % table.length] ^ tagIndex * tagStep + tagKey));
                        tagIndex++;
                    }
                    if (Log.isLoggable(new String(tagCodes, 0, tagIndex), 2)) {
                        short verboseKey = (short) (ShiftKey.value() ^ 0xffffb564);
                        int[] verboseCodes = new int["".length()];
                        CharCursor verboseCursor = new CharCursor("");
                        int verboseIndex = 0;
                        while (verboseCursor.hasNext()) {
                            int ch = verboseCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            verboseCodes[verboseIndex] = codec.fromCode(codec.toCode(ch) - (verboseKey + verboseKey + verboseIndex));
                            verboseIndex++;
                        }
                        Log.v(new String(verboseCodes, 0, verboseIndex), RollCipher.decode("", (short) (BaseKey.value() ^ 0xffffa0d9)));
                    }
                    // A null binder counts as a failed connection, with code 0.
                    if (iBinder == null) {
                        this.dispatch(27626, 0, SkipCipher.decode("", (short) (PadKey.value() ^ 0xffff9a63)));
                        return null;
                    }
                    // If wrapping the binder throws a RemoteException, the exception message
                    // becomes the failure detail and the state stays 1.
                    try {
                        this.binderWrapper = new MessengerConnection(iBinder);
                    } catch (RemoteException e) {
                        String message = e.getMessage();
                        this.dispatch(133876, 0, message);
                        return null;
                    }
                    // State 2 is set only after binderWrapper holds a valid wrapper. A follow-up
                    // dispatch is then issued, so requests queued while the connection was pending
                    // get picked up.
                    this.state = 2;
                    this.dispatch(61630);
                    break;
                }
            }
            case 1540: {
                // Disconnected callback: the ComponentName is unused, and any disconnect becomes a
                // failure with code 2.
                ComponentName componentName = (ComponentName) args[0];
                synchronized (this) {
                    short tagKey = (short) (OffsetKey.value() ^ 0xffffc4c4);
                    short tagStep = (short) (OffsetKey.value() ^ 0xffffb722);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        tagCodes[tagIndex] = codec.fromCode((tagIndex * tagStep ^ tagKey) + codec.toCode(ch));
                        tagIndex++;
                    }
                    if (Log.isLoggable(new String(tagCodes, 0, tagIndex), 2)) {
                        String verboseTag = MixCipher.decode("", (short) (SaltKey.value() ^ 0xffffdb7e), (short) (SaltKey.value() ^ 0xffff8a72));
                        short textKey = (short) (ShiftKey.value() ^ 0xffffce06);
                        int[] textCodes = new int["".length()];
                        CharCursor textCursor = new CharCursor("");
                        int textIndex = 0;
                        while (textCursor.hasNext()) {
                            int ch = textCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            textCodes[textIndex] = codec.fromCode(codec.toCode(ch) - (textKey + textIndex));
                            textIndex++;
                        }
                        Log.v(verboseTag, new String(textCodes, 0, textIndex));
                    }

                    // In states 1 or 2 this fails every outstanding task. In state 3 it only moves
                    // the state to 4.
                    this.dispatch(148751, 2, TurnCipher.decode("", (short) (MixKey.value() ^ 0xdc4)));
                    break;
                }
            }
            // Opcodes whose remainder matches no case are ignored and return null.
            default:
                return null;
        }
        return null;
    }

    /**
     * Framework callback. It forwards the component and binder to dispatch, which does all the
     * work under the instance lock.
     */
    @Override
    public final void onServiceConnected(
            ComponentName componentName,
            IBinder iBinder) {
        dispatch(163038, componentName, iBinder);
    }

    /**
     * Framework callback. It forwards the component to dispatch, which fails the connection.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {

        dispatch(80165, componentName);

    }
}
