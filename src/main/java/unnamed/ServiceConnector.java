/*
 * Binds and unbinds Android services through a lazily created shared instance and an id-based
 * dispatcher. A bind request re-enters the dispatcher with the context's class name inserted,
 * matching the argument layout of the case that checks the intent's target package with
 * AppFlagChecker before calling Context.bindService. Unbinding calls Context.unbindService
 * directly, and getInstance creates the shared instance on first use under a lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import java.util.Collections;
import java.util.List;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;

/** Helper class to bindService on any {@link android.content.Context}. */
public class ServiceConnector {
    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread that sees a
     * non-null reference also sees a fully constructed object.
     */
    public static volatile ServiceConnector instance;
    public static final Object lock = new Object();
    /**
     * All four lists are the same shared Collections.EMPTY_LIST, which is immutable: adding to any
     * of them throws UnsupportedOperationException.
     */
    public final List emptyList = Collections.EMPTY_LIST;
    public final List bindings = emptyList;
    public final List listeners = bindings;
    public final List observers = listeners;

    private Object dispatchConnector(int methodId, Object... args) {
        Boolean result = null;
        switch (methodId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    ServiceConnection connection = (ServiceConnection) args[2];
                    int flags = (Integer) args[3];
                    // Re-enters through dispatch with the context's class name inserted second,
                    // the order case 3 reads. The result is unboxed, so the dispatched case must
                    // return a non-null Boolean.
                    result = ((Boolean) dispatch(201878, context, context.getClass().getName(), intent, connection, flags))
                            .booleanValue();
                    break;
                }
            case 2:
                ((Context) args[0]).unbindService((ServiceConnection) args[1]);
                break;
            case 3:
                {
                    Context context = (Context) args[0];
                    String callerName = (String) args[1];
                    Intent intent = (Intent) args[2];
                    ServiceConnection connection = (ServiceConnection) args[3];
                    int flags = (Integer) args[4];
                    // An implicit intent has no component, so it always reaches bindService; only
                    // an explicit target can be refused.
                    ComponentName component = intent.getComponent();
                    boolean bound = false;
                    // A flagged target package is not bound; a warning is logged instead.
                    if (component == null ? false
                            : ((Boolean) AppFlagChecker.checkAppFlag(136002, context, component.getPackageName())).booleanValue()) {
                        short tagKey = (short) (PcgRandom.getIntValue() ^ 0xffffade7);
                        short tagOffset = (short) (PcgRandom.getIntValue() ^ 0xffff8070);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            Codec2 codec = Codec2.of(ch);
                            // Tag characters are shifted down by key plus position, then up by the
                            // offset; the message below subtracts the position times the step,
                            // XORed with the key.
                            tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagKey + tagLength) + tagOffset);
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        short messageKey = (short) (MersenneRandom.randomInt() ^ 0xffffc7f4);
                        short messageStep = (short) (MersenneRandom.randomInt() ^ 0xffffc622);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            Codec2 codec = Codec2.of(ch);
                            messageCodes[messageLength] = codec.fromCode(codec.toCode(ch) - (messageLength * messageStep ^ messageKey));
                            messageLength++;
                        }
                        Log.w(tag, new String(messageCodes, 0, messageLength));
                    } else {
                        // The return of bindService is passed through unchanged; on the refused
                        // path the result stays false.
                        bound = context.bindService(intent, connection, flags);
                    }
                    result = bound;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static Object getInstance(int methodId, Object... args) {
        switch (methodId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 6:
                // The outer test avoids taking the lock once the instance exists; the inner test
                // stops two threads that both saw null from creating two objects.
                if (instance == null) {
                    synchronized (lock) {
                        if (instance == null) {
                            instance = new ServiceConnector();
                        }
                    }
                }
                return instance;
            default:
                return null;
        }
    }

    /**
     * Forwards every id to the private dispatcher; case 1 calls back through here.
     */
    public Object dispatch(int methodId, Object... args) {
        return dispatchConnector(methodId, args);
    }
}
