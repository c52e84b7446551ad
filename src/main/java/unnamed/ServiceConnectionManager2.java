/*
 * Shares bound-service connections among callers keyed by a token, tracking one ServiceBinding per
 * token in a map guarded by its own lock. Binding either creates and stores a new ServiceBinding
 * or adds the connection to an existing one, delivering an already-held component and binder at
 * once. Unbinding removes the connection and may post a delayed message. Those messages arrive on
 * the main-looper handler and come back through the same dispatcher, where message 0 can drop the
 * binding and message 1 logs and reports a disconnect. A token must be bound before it is unbound,
 * or unbind throws IllegalStateException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import app.reflect.BinaryUtils;
import decoder.CharCursor;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import decoder.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

public final class ServiceConnectionManager2 extends BaseService implements Handler.Callback {

    /**
     * Application context, so the manager does not hold on to the possibly shorter-lived context
     * passed to the constructor.
     */
    public final Context appContext;

    /**
     * Built on the main looper with this manager passed in; its what-0 and what-1 messages carry a
     * token in obj.
     */
    public final Handler handler;

    public final ServiceConnector registry;

    /**
     * Token to ServiceBinding; a plain HashMap, so every access in the dispatcher takes its lock.
     */
    public final HashMap connections;

    /**
     * 5000 ms; used as the delay of the what-0 message posted after an unbind.
     */
    public final long bindTimeoutMs;

    /**
     * 300000 ms, five minutes; exposed through getField.
     */
    public final long unbindDelayMs;

    public ServiceConnectionManager2(Context appContext) {
        this.connections = new HashMap();
        this.appContext = appContext.getApplicationContext();
        this.handler = new MessageHandler2(appContext.getMainLooper(), this);
        // Obtains the shared connector from a static factory.
        this.registry = (ServiceConnector) ServiceConnector.getInstance(206131);
        this.bindTimeoutMs = 5000L;
        this.unbindDelayMs = 300000L;
    }

    // Operation codes are reduced by a runtime key before being routed.
    private Object dispatch(int operation, Object... args) {
        operation %= 0x711ae01c ^ MersenneRandom.randomInt();
        switch (operation) {
            case 2: {
                BaseService.Token token = (BaseService.Token) args[0];
                ServiceConnection conn = (ServiceConnection) args[1];
                String serviceName = (String) args[2];
                // Validates the connection before taking the lock, with a decoded message for the
                // failure case.
                Preconditions4.check(119012, conn,
                        EnvironmentChecks.decode("", (short) (SeedTable.nextPosition() ^ 0xffffe99a)));
                synchronized (this.connections) {
                    ServiceBinding b = (ServiceBinding) this.connections.get(token);
                    // On the first bind for a token, registers the connection and service name on
                    // a fresh binding, then publishes it in the map.
                    if (b == null) {
                        b = new ServiceBinding(this, token);
                        b.invoke(144505, conn, serviceName);
                        b.invoke(23383, serviceName);
                        this.connections.put(token, b);
                    } else {
                        // Cancels a pending what-0 message for this same token object, since
                        // Handler compares obj by identity. The delay from an earlier unbind then
                        // no longer reaches the branch that can drop this binding.
                        this.handler.removeMessages(0, token);
                        // A connection already attached to this binding is a duplicate bind and
                        // throws.
                        if (((Boolean) b.invoke(121131, conn)).booleanValue()) {
                            String tokenText = String.valueOf(token);
                            throw new IllegalStateException(
                                    PayloadUtil.decode("", (short) (RandomSource.getSeedInt() ^ 0xffffa95f)) + tokenText);
                        }
                        b.invoke(10630, conn, serviceName);
                        int state = ((Integer) b.invoke(133878)).intValue();
                        // In state 1 the stored component name and binder are handed straight to
                        // the new connection; state 2 makes a further call with the service name;
                        // other states do nothing more.
                        switch (state) {
                            case 1:
                                ComponentName name = (ComponentName) b.invoke(129627);
                                IBinder service = (IBinder) b.invoke(21251);
                                conn.onServiceConnected(name, service);
                                break;
                            case 2:
                                b.invoke(182758, serviceName);
                        }
                    }
                    // The binding's Boolean is the bind result for both new and reused bindings.
                    return (Boolean) b.invoke(108379);
                }
            }
            case 3: {
                BaseService.Token token = (BaseService.Token) args[0];
                ServiceConnection conn = (ServiceConnection) args[1];
                String serviceName = (String) args[2];
                short key = (short) (RandomSource.getSeedInt() ^ 0xffffff81);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    // Each code is the char offset plus three times the key plus the index.
                    codes[index] = codec.decode(key + key + key + index + codec.offset(ch));
                    index++;
                }
                // Same connection check as in bind, with the message built by the loop above.
                Preconditions4.check(119012, conn, new String(codes, 0, index));
                synchronized (this.connections) {
                    ServiceBinding b = (ServiceBinding) this.connections.get(token);
                    // Unbinding a token with no binding, or a connection not attached to it,
                    // throws IllegalStateException with the token appended.
                    if (b == null) {
                        String tokenText = String.valueOf(token);
                        throw new IllegalStateException(
                                BinaryUtils.decode("", (short) (SeedMixer.newSeed() ^ 0xffff9c35)) + tokenText);
                    }
                    if (!((Boolean) b.invoke(112631, conn)).booleanValue()) {
                        String tokenText = String.valueOf(token);
                        throw new IllegalStateException(
                                BinaryUtils.unscramble("", (short) (SeedMixer.newSeed() ^ 0xfffff019)) + tokenText);
                    }
                    // Detaches the connection. When the binding then reports true, a what-0
                    // message for the token is queued after bindTimeoutMs (5000 ms) instead of
                    // dropping the binding at once.
                    b.invoke(187007, conn, serviceName);
                    if (((Boolean) b.invoke(102010)).booleanValue()) {
                        Message t = this.handler.obtainMessage(0, token);
                        this.handler.sendMessageDelayed(t, this.bindTimeoutMs);
                    }
                }
                return null;
            }
            case 1074: {
                Message msg = (Message) args[0];
                boolean handled = true;
                // what 0 is the delayed follow-up to unbind and what 1 triggers a disconnect
                // report. Any other what returns false, telling a Handler that uses this callback
                // that the message was not consumed.
                switch (msg.what) {
                    case 0:
                        synchronized (this.connections) {
                            BaseService.Token token = (BaseService.Token) msg.obj;
                            ServiceBinding b = (ServiceBinding) this.connections.get(token);
                            // Drops the binding only if it still passes the binding's check when
                            // the message is delivered; when a second check also passes, the
                            // binding first gets a call with a decoded argument.
                            if (b != null && (Boolean) b.invoke(34010)) {
                                if ((Boolean) b.invoke(159379)) {
                                    b.invoke(23384, ReflectionHelper.decode("",
                                            (short) (MersenneRandom.randomInt() ^ 0xffffb6b8),
                                            (short) (MersenneRandom.randomInt() ^ 0xfffffcd8)));
                                }
                                this.connections.remove(token);
                            }
                        }
                        break;
                    case 1:
                        synchronized (this.connections) {
                            BaseService.Token token = (BaseService.Token) msg.obj;
                            ServiceBinding b = (ServiceBinding) this.connections.get(token);
                            // Acts only when the binding reports state 3.
                            if (b != null && ((Integer) b.invoke(68003)).intValue() == 3) {
                                short key = (short) (SeedMixer.newSeed() ^ 0xffffbe75);
                                short step = (short) (SeedMixer.newSeed() ^ 0xffffa50c);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasMore()) {
                                    int ch = cursor.nextChar();
                                    Codec2 codec = Codec2.select(ch);
                                    int offset = codec.offset(ch);
                                    short[] table = ShortTable.table;
                                    codes[index] = codec.decode((table[index % table.length] ^ key + key + index * step) + offset);
                                    index++;
                                }
                                String tag = new String(codes, 0, index);
                                String tokenText = String.valueOf(token);
                                // The new Exception is attached to record the current stack trace
                                // in the error log.
                                Log.e(tag, DeviceProbe.decodeText("",
                                        (short) (KeyProvider.nextKey() ^ 0x38cd),
                                        (short) (KeyProvider.nextKey() ^ 0x66a3)) + tokenText, new Exception());
                                // Resolves a ComponentName in order: from the binding, then from
                                // the token, then from the token's package plus a decoded class
                                // name.
                                ComponentName name = (ComponentName) b.invoke(161502);
                                if (name == null) {
                                    name = (ComponentName) token.invoke(14876);
                                }
                                if (name == null) {
                                    String packageName = (String) token.invoke(161502);
                                    short classKey = (short) (PcgRandom.getIntValue() ^ 0xffffad1e);
                                    short classShift = (short) (PcgRandom.getIntValue() ^ 0xffff8956);
                                    int[] classCodes = new int["".length()];
                                    CharCursor classCursor = new CharCursor("");
                                    int classIndex = 0;
                                    while (classCursor.hasMore()) {
                                        int ch = classCursor.nextChar();
                                        Codec2 codec = Codec2.select(ch);
                                        classCodes[classIndex] = codec.decode(codec.offset(ch) - (classKey + classIndex) + classShift);
                                        classIndex++;
                                    }
                                    String className = new String(classCodes, 0, classIndex);
                                    name = new ComponentName(packageName, className);
                                }
                                b.onServiceDisconnected(name);
                            }
                        }
                        break;
                    default:
                        handled = false;
                }
                return handled;
            }
            default:
                // Codes matching no case here go to the base class dispatcher.
                return super.invoke(operation, args);
        }
    }

    /**
     * Static field reader using the same code reduction; unbindDelayMs comes back boxed as a Long,
     * and unmatched codes give null.
     */
    public static Object getField(int action, Object... args) {
        Object result;
        action %= 0x711ae01c ^ MersenneRandom.randomInt();
        switch (action) {
            case 5:
                result = ((ServiceConnectionManager2) args[0]).connections;
                break;
            case 6:
                result = ((ServiceConnectionManager2) args[0]).handler;
                break;
            case 7:
                result = ((ServiceConnectionManager2) args[0]).appContext;
                break;
            case 8:
                result = ((ServiceConnectionManager2) args[0]).registry;
                break;
            case 9:
                result = Long.valueOf(((ServiceConnectionManager2) args[0]).unbindDelayMs);
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object invoke(int operation, Object... args) {
        return dispatch(operation, args);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Routes the message through the dispatcher and unboxes its Boolean as the handled flag.
        return ((Boolean) dispatch(126449, new Object[]{msg})).booleanValue();
    }
}
