/*
 * Drains the manager's queue of pending requests and sends each one to the bound service as an
 * Android Message. On each turn of the loop, one request is taken under the manager's lock,
 * recorded by its result code, and given a ReleaseTask scheduled 30 seconds later; the send itself
 * happens outside the lock. The Message carries the request code, the result code, the manager's
 * reply Messenger, and a Bundle holding a flag, the caller's package name and the request's own
 * Bundle. Draining stops when the manager leaves state 2 or the queue runs empty.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.iid.MessengerCompat;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.reflect.Codec2;
import reflect.CharCursor;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public final class MessageDispatchTask implements Runnable {

    /**
     * The manager's monitor guards state, pendingRequests and pendingById; in this class those
     * fields are read only inside synchronized blocks.
     */
    public final ServiceConnectionManager manager;

    public MessageDispatchTask(final ServiceConnectionManager manager) {
        this.manager = manager;
    }

    private Object runDispatch(final int seed, final Object... args) {
        // run() supplies a fixed seed, which is mixed with MersenneRandom.randomInt() to pick the
        // case. Any value that matches no case returns null without touching the manager.
        switch (seed % (0x711ae01c^MersenneRandom.randomInt())) {
            case 0x6f0:
                final ServiceConnectionManager manager = this.manager;

                // Each turn sends exactly one request. A RemoteException is reported to the
                // manager and the loop moves on to the next request. If neither messenger is set,
                // the IllegalStateException thrown below leaves the method.
                while (true) {
                    ActivityResult result;

                    synchronized (manager) {
                        // Only state 2 allows sending. In any other state the method returns at
                        // once and leaves queued requests in place.
                        if (manager.state == 2) {
                            if (!manager.pendingRequests.isEmpty()) {
                                result = manager.pendingRequests.poll();
                                // The request is stored under its result code before being sent,
                                // so the entry already exists by the time the message leaves.
                                manager.pendingById.put(result.resultCode, result);

                                final ScheduledExecutorService executor = ((ScheduledExecutorService) MessengerClient.resolve(195507, manager.clientContext));
                                // The executor is resolved from the client context through
                                // MessengerClient. ReleaseTask receives this manager and this
                                // request and runs 30 seconds after the request is taken.
                                executor.schedule(new ReleaseTask(manager, result), 30, TimeUnit.SECONDS);
                            } else {
                                // The queue is empty while the state is still 2, so the manager
                                // receives one more dispatch before the method returns.
                                manager.dispatch(121131);

                                return null;
                            }
                        } else {
                            return null;
                        }
                    }

                    // decode the tag checked for debug logging
                    final short tagKey = (short) (MersenneRandom.randomInt() ^ 0xffffe991);
                    final short tagStep = (short) (MersenneRandom.randomInt() ^ 0xffffc6bf);
                    final int[] tagChars = new int["".length()];
                    final CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        final int ch = tagCursor.next();
                        final Codec2 codec = Codec2.forChar(ch);
                        final int decoded = codec.toIndex(ch);
                        final short[] table = ShortTable.values;
                        // Each character's Codec2 index is shifted by a ShortTable entry chosen by
                        // position, by twice the key and by the step times the position, then
                        // mapped back. The resulting string is the tag checked by isLoggable.
                        tagChars[tagLength] = codec.fromIndex((table[tagLength % table.length] ^ tagKey + tagKey + tagLength * tagStep) + decoded);
                        tagLength++;
                    }

                    // Level 3 is Log.DEBUG, so the request is logged only when debug output is
                    // enabled for that tag.
                    if (Log.isLoggable(new String(tagChars, 0, tagLength), 3)) {
                        final short logTagKey = (short) (PcgRandom.randomInt() ^ 0xffffee20);
                        final short logTagOffset = (short) (PcgRandom.randomInt() ^ 0xfffffe72);
                        final int[] logTagChars = new int["".length()];
                        final CharCursor logTagCursor = new CharCursor("");
                        int logTagLength = 0;
                        while (logTagCursor.hasNext()) {
                            final int ch = logTagCursor.next();
                            final Codec2 codec = Codec2.forChar(ch);
                            logTagChars[logTagLength] = codec.fromIndex(codec.toIndex(ch) - (logTagKey + logTagLength) - logTagOffset);
                            logTagLength++;
                        }
                        // The log tag is built with a second transform that subtracts the key plus
                        // the position and the offset from each Codec2 index.
                        final String logTag = new String(logTagChars, 0, logTagLength);
                        final String requestText = String.valueOf(result);
                        // The capacity is the request text's length plus 8; the StringBuilder
                        // grows if the prefix turns out longer.
                        final StringBuilder builder = new StringBuilder(requestText.length() + 8);

                        final short prefixKey = (short) (KeyProvider.randomInt() ^ 0x22da);
                        final short prefixOffset = (short) (KeyProvider.randomInt() ^ 0x3178);
                        final int[] prefixChars = new int["".length()];
                        final CharCursor prefixCursor = new CharCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            final int ch = prefixCursor.next();
                            final Codec2 codec = Codec2.forChar(ch);
                            prefixChars[prefixLength] = codec.fromIndex(codec.toIndex(ch) - (prefixKey + prefixLength) + prefixOffset);
                            prefixLength++;
                        }
                        // The logged line is the built prefix followed by String.valueOf(result),
                        // so a null request would print as "null".
                        Log.d(logTag, builder.append(new String(prefixChars, 0, prefixLength)).append(requestText).toString());
                    }

                    // The context is resolved through MessengerClient, and only its package name
                    // is used below.
                    final Context context = (Context) MessengerClient.resolve(180631, manager.clientContext);
                    final Messenger replyTo = manager.messenger;

                    final Message message = Message.obtain();
                    // what carries the request code, and arg1 carries the result code under which
                    // the request was just stored in pendingById.
                    message.what = result.requestCode;
                    message.arg1 = result.resultCode;
                    // Setting replyTo gives the service the manager's Messenger to answer on.
                    message.replyTo = replyTo;

                    final Bundle data = new Bundle();

                    final short flagKey = (short) (Seeds.randomInt() ^ 0xa79);
                    final short flagStep = (short) (Seeds.randomInt() ^ 0x49bc);
                    final int[] flagChars = new int["".length()];
                    final CharCursor flagCursor = new CharCursor("");
                    int flagLength = 0;
                    while (flagCursor.hasNext()) {
                        final int ch = flagCursor.next();
                        final Codec2 codec = Codec2.forChar(ch);
                        // Each flag-key character's Codec2 index is reduced by the position times
                        // the step, XORed with the key.
                        flagChars[flagLength] = codec.fromIndex(codec.toIndex(ch) - (flagLength * flagStep ^ flagKey));
                        flagLength++;
                    }
                    // The flag value is whatever result.invoke(208253) returns, cast to Boolean
                    // and unboxed into putBoolean.
                    data.putBoolean(new String(flagChars, 0, flagLength), (Boolean) result.invoke(208253));

                    final short packageKey = (short) (SeedMixer.randomInt() ^ 0xffffc32b);
                    final short packageOffset = (short) (SeedMixer.randomInt() ^ 0xffffc524);
                    final int[] packageChars = new int["".length()];
                    final CharCursor packageCursor = new CharCursor("");
                    int packageLength = 0;
                    while (packageCursor.hasNext()) {
                        final int ch = packageCursor.next();
                        final Codec2 codec = Codec2.forChar(ch);
                        // For the package-name key, each Codec2 index is raised by the key and the
                        // position and lowered by the offset.
                        packageChars[packageLength] = codec.fromIndex(packageKey + packageLength + codec.toIndex(ch) - packageOffset);
                        packageLength++;
                    }
                    // The package name of the resolved context goes into the Bundle under this
                    // second built key.
                    data.putString(new String(packageChars, 0, packageLength), context.getPackageName());

                    final short bundleKey = (short) (PcgRandom.randomInt() ^ 0xffffcb89);
                    final int[] bundleChars = new int["".length()];
                    final CharCursor bundleCursor = new CharCursor("");
                    int bundleLength = 0;
                    while (bundleCursor.hasNext()) {
                        final int ch = bundleCursor.next();
                        final Codec2 codec = Codec2.forChar(ch);
                        // For the nested-bundle key, each index is lowered by three times the key
                        // plus the position.
                        bundleChars[bundleLength] = codec.fromIndex(codec.toIndex(ch) - (bundleKey + bundleKey + bundleKey + bundleLength));
                        bundleLength++;
                    }
                    // The request's own Bundle is nested as is under a third built key, and the
                    // outer Bundle is then attached to the Message.
                    data.putBundle(new String(bundleChars, 0, bundleLength), result.data);
                    message.setData(data);

                    try {
                        // The plain Messenger is used when present, with MessengerCompat as the
                        // fallback. If neither is set, an IllegalStateException is thrown; it is
                        // not caught here, so it ends the drain while earlier requests stay
                        // recorded.
                        final MessengerConnection connection = manager.binderWrapper;
                        if (connection.messenger != null) {
                            connection.messenger.send(message);
                        } else {
                            MessengerCompat localBinder = connection.messengerCompat;
                            if (localBinder != null) {
                                localBinder.send(message);
                            } else {
                                final short errorKey = (short) (SeedTable.randomInt() ^ 0xffffaf6b);
                                final int[] errorChars = new int["".length()];
                                final CharCursor errorCursor = new CharCursor("");
                                int errorLength = 0;
                                while (errorCursor.hasNext()) {
                                    final int ch = errorCursor.next();
                                    final Codec2 codec = Codec2.forChar(ch);
                                    errorChars[errorLength] = codec.fromIndex((errorKey ^ errorLength) + codec.toIndex(ch));
                                    errorLength++;
                                }
                                throw new IllegalStateException(new String(errorChars, 0, errorLength));
                            }
                        }
                    } catch (RemoteException ex) {
                        final String message2 = ex.getMessage();
                        // A failed send is passed to the manager as dispatch 57376 with Integer 2
                        // and the exception message, and the loop then carries on with the next
                        // request.
                        manager.dispatch(57376, Integer.valueOf(2), message2);
                    }
                }
            default:
                return null;
        }
    }

    public Object dispatch(final int seed, final Object... args) {
        return runDispatch(seed, args);
    }

    @Override
    public final void run() {
        // One call to run drains as many requests as the manager's state and queue allow.
        runDispatch(173901);
    }
}
