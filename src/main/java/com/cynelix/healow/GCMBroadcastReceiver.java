/*
 * Turns incoming push broadcasts into a high-importance notification that opens MainActivity. Both
 * onReceive and showNotification pass a fixed opcode and their arguments to one private
 * dispatcher, which runs the case matching the reduced opcode and returns null otherwise. The
 * receive case reads the message. For a matching verification action, it stores a pending message
 * and a notification id in fields, then calls showNotification with text chosen by the message
 * type. The notification case attaches the stored pair to the launch intent once, clears the
 * pending message, and posts under a fixed id.
 */
package com.cynelix.healow;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.BaseBundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationManagerCompat;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.PcgRandom;
import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import guard.KeyProvider;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import guard.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;

import unnamed.CrashHandler;
import unnamed.PushRequestClient;
import unnamed.ColorConstants;
import unnamed.StorageHelper;
import unnamed.TextUtils2;

public class GCMBroadcastReceiver extends BroadcastReceiver {
    /**
     * Set by the receive case from a verified push and consumed by the next notification build,
     * which attaches it to the intent and resets it to null. It stays set if that build never
     * reaches the attach step.
     */
    public String pendingMessage = null;
    /**
     * Parsed from a string extra in the receive case and attached next to the pending message.
     * Nothing resets it, so a verified push that carries a message but no id attaches the previous
     * value.
     */
    public int notificationId;

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatchReceive(34003, context, intent);
    }

    public final void showNotification(Context context, String message) {
        dispatchReceive(38251, context, message);
    }

    /**
     * The opcode modulo a value read at run time selects the case. Params are cast by position, so
     * callers must pass Context and String for the notification case and Context and Intent for
     * the receive case.
     */
    private Object dispatchReceive(int opcode, Object... params) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                Context context = (Context) params[0];
                String message = (String) params[1];
                // The notification is built only when this TextUtils2 check on the message returns
                // false. Otherwise the case does nothing and returns null.
                if (!((Boolean) TextUtils2.dispatch(136003, message)).booleanValue()) {
                    try {
                        Intent intent = new Intent(context, MainActivity.class);
                        if (this.pendingMessage != null) {
                            intent.putExtra(IntegrityScanner.decodeName("", (short) (SeedMixer.newSeed() ^ 0xffff8b80)), this.pendingMessage);
                            // Keys and texts below are decoded at runtime.
                            String notificationIdKey;
                            {
                                // Each code point of the literal is turned into a value by its
                                // Codec2 and shifted down by a ShortTable entry. The entry is
                                // picked by position, cycling through the table, and XORed with
                                // the key plus the position before the value is turned back. count
                                // indexes both the table and the output array.
                                short key = (short) (RandomSource.getSeedInt() ^ 0xffffed5c);
                                int[] chars = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.nextCodePoint();
                                    Codec2 codec = Codec2.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    short[] table = ShortTable.values;
                                    chars[count] = codec.fromValue(value - (table[count % table.length] ^ key + count));
                                    count++;
                                }
                                notificationIdKey = new String(chars, 0, count);
                            }
                            intent.putExtra(notificationIdKey, this.notificationId);
                            // Cleared right after attaching, so one stored message goes on one
                            // notification only.
                            this.pendingMessage = null;
                        }
                        // 268468224 is 0x10008000: FLAG_ACTIVITY_NEW_TASK (0x10000000) plus
                        // FLAG_ACTIVITY_CLEAR_TASK (0x8000), so the activity starts in a fresh
                        // task with any existing one cleared. setFlags replaces rather than adds
                        // to earlier flags.
                        intent.setFlags(268468224);
                        intent.addCategory(LibraryGuard.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffcce9)));
                        // PendingIntent matching ignores extras, so with the fixed request code 0
                        // every notification maps to the same PendingIntent. The flags from
                        // StorageHelper decide how an existing one is treated.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, ((Integer) StorageHelper.dispatch(82885)).intValue());
                        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
                        mBuilder.setSmallIcon(R.drawable.notification_icon);
                        mBuilder.setContentTitle(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.app_name));
                        mBuilder.setStyle(new BigTextStyle().bigText(message));
                        String CHANNEL_ID;
                        {
                            // Two keys mix into each code point: the position times key2 is XORed
                            // with key1, then added to the Codec2 value. Java precedence makes
                            // this (count * key2) ^ key1.
                            short key1 = (short) (MersenneRandom.randomInt() ^ 0xffffafe9);
                            short key2 = (short) (MersenneRandom.randomInt() ^ 0xffffbac7);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextCodePoint();
                                Codec2 codec = Codec2.forCodePoint(codePoint);
                                chars[count] = codec.fromValue((count * key2 ^ key1) + codec.toValue(codePoint));
                                count++;
                            }
                            CHANNEL_ID = new String(chars, 0, count);
                        }
                        String channelName;
                        {
                            // Here both keys and the position are simply added to each code point
                            // value.
                            short key1 = (short) (RandomSource.getSeedInt() ^ 0xffffa54f);
                            short key2 = (short) (RandomSource.getSeedInt() ^ 0xffffa71a);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextCodePoint();
                                Codec2 codec = Codec2.forCodePoint(codePoint);
                                chars[count] = codec.fromValue(key1 + count + codec.toValue(codePoint) + key2);
                                count++;
                            }
                            channelName = new String(chars, 0, count);
                        }
                        // Importance 4 is NotificationManager.IMPORTANCE_HIGH. Creating a channel
                        // whose id already exists does not add a second one, so this can run on
                        // every notification.
                        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, channelName, 4);
                        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
                        mBuilder.setChannelId(channel.getId());
                        mBuilder.setContentText(message);
                        mBuilder.setContentIntent(pendingIntent);
                        mBuilder.setAutoCancel(true);
                        // Type 2 is RingtoneManager.TYPE_NOTIFICATION, the default notification
                        // sound.
                        mBuilder.setSound(RingtoneManager.getDefaultUri(2));
                        // With the fixed id below, a replacement for a notification still showing
                        // updates it without playing sound or vibration again.
                        mBuilder.setOnlyAlertOnce(true);
                        mBuilder.setColor(ColorConstants.notificationColor);
                        Notification notification = mBuilder.build();
                        // The fixed id 101 means each post replaces the notification already shown
                        // instead of adding another.
                        NotificationManagerCompat.from(context).notify(101, notification);
                    } catch (Exception e) {
                        String failureText;
                        {
                            // Subtracts the key plus the position from each code point value.
                            short key = (short) (RandomSource.getSeedInt() ^ 0xffff9bf5);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextCodePoint();
                                Codec2 codec = Codec2.forCodePoint(codePoint);
                                chars[count] = codec.fromValue(codec.toValue(codePoint) - (key + count));
                                count++;
                            }
                            failureText = new String(chars, 0, count);
                        }
                        // A failure while building or posting is reported twice: a text report
                        // through CrashHandler, then the exception and its message through
                        // CommonUtilities. No Exception escapes this case.
                        CrashHandler.report(127508, failureText);
                        CommonUtilities.dispatch(8566, (Object) e, (Object) Boolean.valueOf(true), (Object) BinaryUtils.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xfffff22f)), (Object) e.getMessage());
                    }
                }
                return null;
            case 3:
                Context context2 = (Context) params[0];
                Intent intent2 = (Intent) params[1];
                String KEY_NOTIFICATION_ID;
                {
                    // Adds three times the key, plus the position, to each code point value.
                    short key = (short) (RandomSource.getSeedInt() ^ 0xffffa0a3);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        Codec2 codec = Codec2.forCodePoint(codePoint);
                        chars[count] = codec.fromValue(key + key + key + count + codec.toValue(codePoint));
                        count++;
                    }
                    KEY_NOTIFICATION_ID = new String(chars, 0, count);
                }
                String KEY_MESSAGE_EXTRA;
                {
                    // Adds the key from KeyProvider plus the position to each code point value.
                    short key = (short) (KeyProvider.getKey() ^ 0xffffd7a5);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        Codec2 codec = Codec2.forCodePoint(codePoint);
                        chars[count] = codec.fromValue(key + count + codec.toValue(codePoint));
                        count++;
                    }
                    KEY_MESSAGE_EXTRA = new String(chars, 0, count);
                }
                String KEY_VERIFY_ACTION_EXTRA = PayloadUtil.decodeText("", (short) (PcgRandom.getIntValue() ^ 0xfffff59e));
                try {
                    // The message type comes from the PushRequestClient obtained for this context
                    // and asked about this intent. It picks which text is shown below.
                    String messageType = (String) ((PushRequestClient) PushRequestClient.dispatchStatic(12759, (Object) context2)).invokeDispatch(74376, new Object[]{intent2});
                    // An intent without extras makes getExtras return null, so this line throws.
                    // The catch below reports it, and no notification is shown.
                    Log.i(CryptoUtils.decodeXor("", (short) (RandomSource.getSeedInt() ^ 0xffffcb9a), (short) (RandomSource.getSeedInt() ^ 0xffff8090)), intent2.getExtras().toString());
                    BaseBundle extras = intent2.getExtras();
                    String KEY_MESSAGE;
                    {
                        // Subtracts key1 plus the position, then key2, from each code point value.
                        short key1 = (short) (PcgRandom.getIntValue() ^ 0xffffc9b1);
                        short key2 = (short) (PcgRandom.getIntValue() ^ 0xfffff4cf);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            Codec2 codec = Codec2.forCodePoint(codePoint);
                            chars[count] = codec.fromValue(codec.toValue(codePoint) - (key1 + count) - key2);
                            count++;
                        }
                        KEY_MESSAGE = new String(chars, 0, count);
                    }
                    // A missing key gives null from getString, and that null is still passed on
                    // when the message type takes the payload branch.
                    String message2 = extras.getString(KEY_MESSAGE);
                    // The fields change only when the verification extra is present and equals the
                    // decoded action. Otherwise they keep their earlier values.
                    if (intent2.hasExtra(KEY_VERIFY_ACTION_EXTRA)) {
                        String VERIFICATION_ACTION;
                        {
                            short key1 = (short) (SeedMixer.newSeed() ^ 0xffff8437);
                            short key2 = (short) (SeedMixer.newSeed() ^ 0xffff9956);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextCodePoint();
                                Codec2 codec = Codec2.forCodePoint(codePoint);
                                chars[count] = codec.fromValue(codec.toValue(codePoint) - (key1 + count) + key2);
                                count++;
                            }
                            VERIFICATION_ACTION = new String(chars, 0, count);
                        }
                        if (VERIFICATION_ACTION.equals(intent2.getExtras().getString(KEY_VERIFY_ACTION_EXTRA))) {
                            if (intent2.hasExtra(KEY_MESSAGE_EXTRA)) {
                                this.pendingMessage = intent2.getExtras().getString(KEY_MESSAGE_EXTRA);
                            }
                            if (intent2.hasExtra(KEY_NOTIFICATION_ID)) {
                                // The id arrives as a string. A non-numeric value throws
                                // NumberFormatException after the pending message is already
                                // stored, which skips the notification and goes to the catch
                                // report.
                                this.notificationId = Integer.parseInt(intent2.getExtras().getString(KEY_NOTIFICATION_ID));
                            }
                        }
                    }
                    // There are three outcomes: the first type shows a fixed decoded text, any
                    // type other than the second shows the payload message, and the second type
                    // shows a decoded default text.
                    if (EnvironmentChecks.decodeValue("", (short) (MersenneRandom.randomInt() ^ 0xfffff3af), (short) (MersenneRandom.randomInt() ^ 0xffffc851)).equals(messageType)) {
                        showNotification(context2, CryptoUtils.decodeShift("", (short) (RandomSource.getSeedInt() ^ 0xffff9b64), (short) (RandomSource.getSeedInt() ^ 0xffffe7fa)));
                    } else if (!ReflectionHelper2.decodeKey("", (short) (SeedTable.nextPosition() ^ 0xffffe6de)).equals(messageType)) {
                        showNotification(context2, message2);
                    } else {
                        String defaultMessage;
                        {
                            short key = (short) (SeedTable.nextPosition() ^ 0xffffcf0a);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextCodePoint();
                                Codec2 codec = Codec2.forCodePoint(codePoint);
                                chars[count] = codec.fromValue((key ^ count) + codec.toValue(codePoint));
                                count++;
                            }
                            defaultMessage = new String(chars, 0, count);
                        }
                        showNotification(context2, defaultMessage);
                    }
                } catch (Exception e2) {
                    // Reported with the exception and this class's name. The receive then returns
                    // normally.
                    CrashHandler.report(8504, (Object) e2, (Object) GCMBroadcastReceiver.class.getName());
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... params) {
        return dispatchReceive(opcode, params);
    }
}
