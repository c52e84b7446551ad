/*
 * Builds and posts a system notification from the string extras of a Bundle, through one shared
 * instance per process. showNotification reads the title, text, icon, color, sound, click action,
 * channel and tag through getBundleString and getLocalizedString. It resolves each value against
 * the app's resources or a default, then sets them on a builder and posts the result under a tag.
 * Key names, resource types and log texts are rebuilt at run time by loops that shift each code
 * point by a seed-derived key and its position. Channel resolution may read app meta-data through
 * getMetaData, and it caches the chosen fallback channel id in defaultChannelId for later calls.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

import app.reflect.BiasSource;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.EntryCipher;
import app.reflect.FieldCipher;
import app.reflect.KeySource;
import app.reflect.KeyTable;
import app.reflect.LabelCipher;
import app.reflect.MaskSource;
import app.reflect.MessageCipher;
import app.reflect.NameCipher;
import app.reflect.NonceSource;
import app.reflect.OffsetSource;
import app.reflect.PhraseCipher;
import app.reflect.SaltSource;
import app.reflect.SeedSource;
import app.reflect.ShiftSource;
import app.reflect.StringCipher;
import app.reflect.SymbolCipher;
import app.reflect.TextCipher;
import app.reflect.TokenCipher;
import app.reflect.ValueCipher;
import app.reflect.WordCipher;

/**
 * Holds one application Context, a cached channel id and a request-code counter. It is obtained
 * through getInstance, whose matching selector returns an instance created on first use.
 */
public final class NotificationHelper {
    /**
     * Singleton slot, filled only by getInstance while holding the class lock. The first Context
     * passed decides the instance, and later contexts are ignored.
     */
    public static NotificationHelper instance;
    /**
     * Channel id reused by later showNotification calls when the bundle names no usable channel.
     * It is set from meta-data or from the created fallback channel, and nothing here clears it.
     */
    public String defaultChannelId;
    public final Context context;
    /**
     * Supplies PendingIntent request codes. It starts from elapsedRealtime truncated to int and is
     * incremented per notification, so codes stay distinct within the process and a new
     * PendingIntent is not matched with one made for an earlier message.
     */
    public final AtomicInteger requestCodeCounter = new AtomicInteger((int) SystemClock.elapsedRealtime());

    /**
     * Returns true after posting. Every failure, checked or not, leaves through sneakyThrow as an
     * exception, so a caller never sees false.
     */
    public final boolean showNotification(Bundle extras) {
        try {
            // The title comes from a localized lookup: either a literal value, or a string
            // resource named in the bundle and formatted with its arguments. A missing or empty
            // result falls back to the application label on the next lines.
            CharSequence title = getLocalizedString(extras, TokenCipher.decode("", (short) (NonceSource.seed() ^ 0xffff96e8)));
            if (TextUtils.isEmpty(title)) {
                title = this.context.getApplicationInfo().loadLabel(this.context.getPackageManager());
            }
            String contentText = getLocalizedString(extras, SymbolCipher.decode("", (short) (KeySource.seed() ^ 0xffffd4e5)));
            // This loop and the similar ones below rebuild a string from a literal. Each code
            // point is decoded by its CharCodec, shifted by a seed-derived key plus its position
            // and re-encoded, and the points are joined with new String(int[], 0, count). Here the
            // i-th point gets key + i added, and the result is the bundle key for the icon name.
            short iconKey = (short) (SaltSource.seed() ^ 0x4e4f);
            int[] iconCodes = new int["".length()];
            CharCursor iconCursor = new CharCursor("");
            int iconIndex = 0;
            while (iconCursor.hasNext()) {
                int codePoint = iconCursor.next();
                CharCodec codec = CharCodec.forCode(codePoint);
                iconCodes[iconIndex] = codec.encode(iconKey + iconIndex + codec.decode(codePoint));
                iconIndex++;
            }
            String iconName = getBundleString(extras, new String(iconCodes, 0, iconIndex));
            boolean isEmpty = TextUtils.isEmpty(iconName);
            // This loop builds the log tag used by every warning in this method. Since + binds
            // tighter than ^, each point gets added the KeyTable entry at i modulo the table
            // length, XORed with twice the key plus i.
            short tagKey = (short) (KeySource.seed() ^ 0xffffc3e2);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagIndex = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                CharCodec codec = CharCodec.forCode(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.entries;
                tagCodes[tagIndex] = codec.encode((table[tagIndex % table.length] ^ tagKey + tagKey + tagIndex) + decoded);
                tagIndex++;
            }
            String tag = new String(tagCodes, 0, tagIndex);
            int icon;
            // With no icon name, the app's own icon is used, or the platform default app icon when
            // the app declares none (icon id 0).
            if (isEmpty) {
                icon = this.context.getApplicationInfo().icon;
                if (icon == 0) {
                    icon = android.R.drawable.sym_def_app_icon;
                }
            } else {
                Resources res = this.context.getResources();
                String pkg = this.context.getPackageName();
                // getIdentifier returns 0 when no resource has that name and type. Two resource
                // types are therefore tried in turn before falling back the same way as the
                // empty-name case.
                icon = res.getIdentifier(iconName, ValueCipher.decode("", (short) (ShiftSource.seed() ^ 0x18d4), (short) (ShiftSource.seed() ^ 0x491e)), pkg);
                if (icon == 0) {
                    icon = res.getIdentifier(iconName, EntryCipher.decode("", (short) (MaskSource.seed() ^ 0xffffafdb), (short) (MaskSource.seed() ^ 0xffffaecc)), this.context.getPackageName());
                    if (icon == 0) {
                        // The capacity only sizes the builder. The warning joins a fixed prefix,
                        // the requested icon name and a suffix.
                        int capacity = String.valueOf(iconName).length() + 57;
                        Log.w(tag, new StringBuilder(capacity)
                                .append(NameCipher.unmask("", (short) (SaltSource.seed() ^ 0x7eac), (short) (SaltSource.seed() ^ 0x4544)))
                                .append(iconName)
                                .append(MessageCipher.decode("", (short) (MaskSource.seed() ^ 0xffffbf32), (short) (MaskSource.seed() ^ 0xffffff5f))).toString());
                        icon = this.context.getApplicationInfo().icon;
                        if (icon == 0) {
                            icon = android.R.drawable.sym_def_app_icon;
                        }
                    }
                }
            }
            // The color string is parsed later with Color.parseColor, which throws
            // IllegalArgumentException on a value it does not recognise. That exception reaches
            // the outer catch and stops the whole notification.
            String color = getBundleString(extras, ValueCipher.unmask("", (short) (SeedSource.seed() ^ 0xffffea2e), (short) (SeedSource.seed() ^ 0xfffff8d9)));
            // Bundle key for the sound name. Here the shift is subtracted: point minus (three
            // times the key plus i).
            short soundKey = (short) (OffsetSource.seed() ^ 0xffffc43a);
            int[] soundCodes = new int["".length()];
            CharCursor soundCursor = new CharCursor("");
            int soundIndex = 0;
            while (soundCursor.hasNext()) {
                int codePoint = soundCursor.next();
                CharCodec codec = CharCodec.forCode(codePoint);
                soundCodes[soundIndex] = codec.encode(codec.decode(codePoint) - (soundKey + soundKey + soundKey + soundIndex));
                soundIndex++;
            }
            String soundName = getBundleString(extras, new String(soundCodes, 0, soundIndex));
            String channelId = null;
            Uri sound;
            // With no sound name, sound stays null, and no sound is set on the builder below.
            if (TextUtils.isEmpty(soundName)) {
                sound = null;
            } else {
                short compareKey = (short) (KeySource.seed() ^ 0xffffa5dd);
                int[] compareCodes = new int["".length()];
                CharCursor compareCursor = new CharCursor("");
                int compareIndex = 0;
                while (compareCursor.hasNext()) {
                    int codePoint = compareCursor.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    compareCodes[compareIndex] = codec.encode((compareKey ^ compareIndex) + codec.decode(codePoint));
                    compareIndex++;
                }
                // Two cases use the default notification sound URI (type 2,
                // RingtoneManager.TYPE_NOTIFICATION): a name equal to the rebuilt comparison
                // string, and a name with no matching resource.
                if (!new String(compareCodes, 0, compareIndex).equals(soundName)) {
                    Resources res2 = this.context.getResources();
                    String pkg2 = this.context.getPackageName();
                    short resourceTypeKey = (short) (SaltSource.seed() ^ 0x2730);
                    short resourceTypeStep = (short) (SaltSource.seed() ^ 0x6d3f);
                    int[] resourceTypeCodes = new int["".length()];
                    CharCursor resourceTypeCursor = new CharCursor("");
                    int resourceTypeIndex = 0;
                    while (resourceTypeCursor.hasNext()) {
                        int codePoint = resourceTypeCursor.next();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] table = KeyTable.entries;
                        // Resource type for the sound lookup. Each point is reduced by the table
                        // entry XOR (i × step + key), because * and + bind tighter than ^.
                        resourceTypeCodes[resourceTypeIndex] = codec.encode(decoded - (table[resourceTypeIndex % table.length] ^ resourceTypeIndex * resourceTypeStep + resourceTypeKey));
                        resourceTypeIndex++;
                    }
                    if (res2.getIdentifier(soundName, new String(resourceTypeCodes, 0, resourceTypeIndex), pkg2) != 0) {
                        String packageName = this.context.getPackageName();
                        // The URI text is prefix + package name + middle part + sound name. The 24
                        // in the capacity only sizes the builder.
                        int capacity = String.valueOf(packageName).length() + 24 + String.valueOf(soundName).length();
                        sound = Uri.parse(new StringBuilder(capacity)
                                .append(StringCipher.decode("", (short) (SeedSource.seed() ^ 0xffffe670)))
                                .append(packageName)
                                .append(LabelCipher.unmask("", (short) (BiasSource.seed() ^ 0xffffdf61)))
                                .append(soundName).toString());
                    } else {
                        sound = RingtoneManager.getDefaultUri(2);
                    }
                } else {
                    sound = RingtoneManager.getDefaultUri(2);
                }
            }
            String intentAction = getBundleString(extras, WordCipher.decode("", (short) (ShiftSource.seed() ^ 0x3e4c)));
            Intent intent;
            // An explicit action gives an Intent limited to this package. 268435456 is the value
            // of Intent.FLAG_ACTIVITY_NEW_TASK.
            if (!TextUtils.isEmpty(intentAction)) {
                intent = new Intent(intentAction);
                intent.setPackage(this.context.getPackageName());
                intent.setFlags(268435456);
            } else {
                // Resolves the intent reflectively from the package manager.
                PackageManager packageManager = this.context.getPackageManager();
                String packageName = this.context.getPackageName();
                // The class, the method name and the single parameter type are all rebuilt
                // strings. The method is called on the PackageManager with the package name, and
                // its result is cast to Intent, so a null return leaves intent null.
                Class<?> managerClass = Class.forName(NameCipher.decode("", (short) (SeedSource.seed() ^ 0xffffc9e8), (short) (SeedSource.seed() ^ 0xffffb294)));
                Class<?>[] parameterTypes = new Class[1];
                short parameterKey = (short) (SeedSource.seed() ^ 0xffffc612);
                short parameterShift = (short) (SeedSource.seed() ^ 0xfffffc4e);
                int[] parameterCodes = new int["".length()];
                CharCursor parameterCursor = new CharCursor("");
                int parameterIndex = 0;
                while (parameterCursor.hasNext()) {
                    int codePoint = parameterCursor.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    parameterCodes[parameterIndex] = codec.encode(parameterKey + parameterIndex + codec.decode(codePoint) + parameterShift);
                    parameterIndex++;
                }
                parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterIndex));
                Object[] arguments = {packageName};
                short methodKey = (short) (SaltSource.seed() ^ 0x6087);
                int[] methodCodes = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodIndex = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    methodCodes[methodIndex] = codec.encode(codec.decode(codePoint) - (methodKey + methodIndex));
                    methodIndex++;
                }
                // getMethod finds only public methods, inherited ones included. An unknown name
                // throws NoSuchMethodException, which goes to the outer catch.
                Method method = managerClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(packageManager, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                intent = (Intent) result;
            }
            PendingIntent contentIntent;
            // Without an intent, a warning is logged and the notification is still posted, only
            // with no click action.
            if (intent == null) {
                short missingKey = (short) (NonceSource.seed() ^ 0xffffedcd);
                int[] missingCodes = new int["".length()];
                CharCursor missingCursor = new CharCursor("");
                int missingIndex = 0;
                while (missingCursor.hasNext()) {
                    int codePoint = missingCursor.next();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    missingCodes[missingIndex] = codec.encode(codec.decode(codePoint) - (missingKey ^ missingIndex));
                    missingIndex++;
                }
                Log.w(tag, new String(missingCodes, 0, missingIndex));
                contentIntent = null;
            } else {
                // A copy of the extras is passed to GcmListenerService.g and then put on the
                // intent, so the caller's Bundle is not the one handed on.
                Bundle updatedExtras = new Bundle(extras);
                GcmListenerService.g(updatedExtras);
                intent.putExtras(updatedExtras);
                // Drops extras whose keys start with either prefix.
                for (String key : updatedExtras.keySet()) {
                    short prefixKey = (short) (NonceSource.seed() ^ 0xffffe7e3);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixIndex = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.next();
                        CharCodec codec = CharCodec.forCode(codePoint);
                        prefixCodes[prefixIndex] = codec.encode(prefixKey + prefixKey + prefixKey + prefixIndex + codec.decode(codePoint));
                        prefixIndex++;
                    }
                    // A key that matches the first prefix skips the second check and goes straight
                    // to removal. Only keys matching neither prefix reach continue and stay on the
                    // intent.
                    if (!key.startsWith(new String(prefixCodes, 0, prefixIndex))) {
                        short otherPrefixKey = (short) (NonceSource.seed() ^ 0xffff9ef5);
                        int[] otherPrefixCodes = new int["".length()];
                        CharCursor otherPrefixCursor = new CharCursor("");
                        int otherPrefixIndex = 0;
                        while (otherPrefixCursor.hasNext()) {
                            int codePoint = otherPrefixCursor.next();
                            CharCodec codec = CharCodec.forCode(codePoint);
                            otherPrefixCodes[otherPrefixIndex] = codec.encode(otherPrefixKey + otherPrefixIndex + codec.decode(codePoint));
                            otherPrefixIndex++;
                        }
                        if (!key.startsWith(new String(otherPrefixCodes, 0, otherPrefixIndex))) {
                            continue;
                        }
                    }
                    intent.removeExtra(key);
                }
                // 1073741824 is PendingIntent.FLAG_ONE_SHOT, so the PendingIntent can be sent
                // once. The request code from the counter differs on each call.
                contentIntent = PendingIntent.getActivity(this.context, this.requestCodeCounter.getAndIncrement(), intent, 1073741824);
            }
            // Requested channel id from the bundle. It may be replaced below by the cached id or
            // the fallback id.
            String channelId2 = getBundleString(extras, FieldCipher.decode("", (short) (OffsetSource.seed() ^ 0xfffffb21)));
            // channelId stays null, and the builder gets no channel, when the flag is false or the
            // reflected integer is below 26. The one early break out of this block sets channelId
            // itself first.
            channelLookup:
            {
                // The result is cast to Boolean and unboxed, so a null result would throw
                // NullPointerException into the outer catch.
                if ((Boolean) ConstantFlags.dispatchFlag(12759)) {
                    ApplicationInfo applicationInfo = this.context.getApplicationInfo();
                    String fieldOwner = ValueCipher.decode("", (short) (ShiftSource.seed() ^ 0x5309), (short) (ShiftSource.seed() ^ 0x33e));
                    String fieldName = EntryCipher.decode("", (short) (BiasSource.seed() ^ 0xffff8880), (short) (BiasSource.seed() ^ 0xfffffb10));
                    Object fieldValue = null;
                    try {
                        // A public field named by rebuilt strings is read from this app's
                        // ApplicationInfo. Any failure is swallowed and leaves fieldValue null,
                        // and the Integer unboxing at the comparison then throws
                        // NullPointerException.
                        Class<?> ownerClass = Class.forName(fieldOwner);
                        Field field;
                        if (1 != 0) {
                            field = ownerClass.getField(fieldName);
                        } else {
                            field = ownerClass.getDeclaredField(fieldName);
                        }
                        field.setAccessible(true);
                        fieldValue = field.get(applicationInfo);
                    } catch (Throwable ignored) {
                    }
                    // Channels are looked up or created only when the reflected integer is 26 or
                    // more.
                    if (((Integer) fieldValue).intValue() >= 26) {
                        NotificationManager notificationManager = this.context.getSystemService(NotificationManager.class);
                        requestedChannel:
                        {
                            // A non-empty requested id is used only if its channel already exists.
                            // An unknown id is logged and then handled as if no id were given.
                            if (!TextUtils.isEmpty(channelId2)) {
                                if (notificationManager.getNotificationChannel(channelId2) != null) {
                                    break requestedChannel;
                                }
                                // The capacity is a sizing hint for the warning, which joins a
                                // prefix, the id and a suffix.
                                int capacity = String.valueOf(channelId2).length() + 122;
                                StringBuilder messageBuilder = new StringBuilder(capacity);
                                short notFoundKey = (short) (NonceSource.seed() ^ 0xffffb787);
                                short notFoundShift = (short) (NonceSource.seed() ^ 0xffff8885);
                                int[] notFoundCodes = new int["".length()];
                                CharCursor notFoundCursor = new CharCursor("");
                                int notFoundIndex = 0;
                                while (notFoundCursor.hasNext()) {
                                    int codePoint = notFoundCursor.next();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    notFoundCodes[notFoundIndex] = codec.encode(codec.decode(codePoint) - (notFoundKey + notFoundIndex) + notFoundShift);
                                    notFoundIndex++;
                                }
                                Log.w(tag, messageBuilder.append(new String(notFoundCodes, 0, notFoundIndex)).append(channelId2)
                                        .append(MessageCipher.decode("", (short) (ShiftSource.seed() ^ 0x153e), (short) (ShiftSource.seed() ^ 0x21fb))).toString());
                            }
                            // An id cached by an earlier call is reused without checking that its
                            // channel still exists. Only a null cache starts the meta-data lookup.
                            channelId2 = this.defaultChannelId;
                            if (channelId2 == null) {
                                // The meta-data value is stored in the cache before it is checked.
                                // If its channel exists, the lookup ends with that id; if the
                                // value is missing or names no channel, a warning is logged and
                                // the fallback id below overwrites the cache.
                                if (!TextUtils.isEmpty(this.defaultChannelId = getMetaData().getString(ValueCipher.unmask("", (short) (KeySource.seed() ^ 0xffffd350), (short) (KeySource.seed() ^ 0xffffc56c))))) {
                                    if (notificationManager.getNotificationChannel(this.defaultChannelId) != null) {
                                        channelId = this.defaultChannelId;
                                        break channelLookup;
                                    }
                                    short messageKey = (short) (SeedSource.seed() ^ 0xffffcc71);
                                    int[] messageCodes = new int["".length()];
                                    CharCursor messageCursor = new CharCursor("");
                                    int messageIndex = 0;
                                    while (messageCursor.hasNext()) {
                                        int codePoint = messageCursor.next();
                                        CharCodec codec = CharCodec.forCode(codePoint);
                                        messageCodes[messageIndex] = codec.encode(codec.decode(codePoint) - (messageKey + messageKey + messageKey + messageIndex));
                                        messageIndex++;
                                    }
                                    Log.w(tag, new String(messageCodes, 0, messageIndex));
                                } else {
                                    short messageKey = (short) (SaltSource.seed() ^ 0x7132);
                                    int[] messageCodes = new int["".length()];
                                    CharCursor messageCursor = new CharCursor("");
                                    int messageIndex = 0;
                                    while (messageCursor.hasNext()) {
                                        int codePoint = messageCursor.next();
                                        CharCodec codec = CharCodec.forCode(codePoint);
                                        messageCodes[messageIndex] = codec.encode((messageKey ^ messageIndex) + codec.decode(codePoint));
                                        messageIndex++;
                                    }
                                    Log.w(tag, new String(messageCodes, 0, messageIndex));
                                }
                                short fallbackKey = (short) (SaltSource.seed() ^ 0x6a65);
                                short fallbackStep = (short) (SaltSource.seed() ^ 0x6ae0);
                                int[] fallbackCodes = new int["".length()];
                                CharCursor fallbackCursor = new CharCursor("");
                                int fallbackIndex = 0;
                                while (fallbackCursor.hasNext()) {
                                    int codePoint = fallbackCursor.next();
                                    CharCodec codec = CharCodec.forCode(codePoint);
                                    int decoded = codec.decode(codePoint);
                                    short[] table = KeyTable.entries;
                                    fallbackCodes[fallbackIndex] = codec.encode(decoded - (table[fallbackIndex % table.length] ^ fallbackIndex * fallbackStep + fallbackKey));
                                    fallbackIndex++;
                                }
                                channelId2 = new String(fallbackCodes, 0, fallbackIndex);
                                // The fallback channel is created only when it does not exist yet,
                                // with importance 3 (NotificationManager.IMPORTANCE_DEFAULT) and a
                                // label from string resources. Its id is then cached, so later
                                // calls skip this step.
                                if (notificationManager.getNotificationChannel(channelId2) == null) {
                                    notificationManager.createNotificationChannel(new NotificationChannel(channelId2, this.context.getString(StringIds.gcm_fallback_notification_channel_label), 3));
                                }
                                this.defaultChannelId = channelId2;
                            }
                        }
                        // Reached with an existing requested channel, a cached id, or the fallback
                        // id.
                        channelId = channelId2;
                    }
                }
            }
            // The builder is set through numbered dispatch calls. The first two run for every
            // notification, with true and the resolved icon; each later call runs only when its
            // value is non-empty or non-null.
            NotificationBuilders.Builder builder = (NotificationBuilders.Builder) ((NotificationBuilders.Builder) new NotificationBuilders.Builder(this.context).dispatch(82879, true)).dispatch(29765, icon);
            if (!TextUtils.isEmpty(title)) {
                builder.dispatch(174259, title);
            }
            if (!TextUtils.isEmpty(contentText)) {
                builder.dispatch(10633, contentText);
                // Content text is set twice: directly, and again through a text style object.
                builder.dispatch(17, (NotificationBuilders.TextStyle) new NotificationBuilders.TextStyle().dispatch(127501, contentText));
            }
            if (!TextUtils.isEmpty(color)) {
                builder.dispatch(210381, Color.parseColor(color));
            }
            if (sound != null) {
                builder.dispatch(68016, sound);
            }
            if (contentIntent != null) {
                builder.dispatch(104132, contentIntent);
            }
            if (channelId != null) {
                builder.dispatch(36130, channelId);
            }
            // The build call's result is cast to Notification.
            Notification notification = (Notification) builder.dispatch(95627);
            String tag2 = getBundleString(extras, StringCipher.decode("", (short) (OffsetSource.seed() ^ 0xffff9a6d)));
            // 3 is Log.DEBUG, so the debug line is written only when that level is enabled for the
            // tag.
            if (Log.isLoggable(tag, 3)) {
                Log.d(tag, LabelCipher.unmask("", (short) (OffsetSource.seed() ^ 0xffffbe35)));
            }
            NotificationManager notificationManager2 = (NotificationManager) this.context.getSystemService(WordCipher.decode("", (short) (BiasSource.seed() ^ 0xffffaa7a)));
            String id2 = tag2;
            // When the bundle gives no tag, one is made from a fixed prefix plus uptimeMillis, so
            // untagged messages get separate notifications instead of replacing each other.
            if (TextUtils.isEmpty(tag2)) {
                long uptimeMillis = SystemClock.uptimeMillis();
                id2 = new StringBuilder(37)
                        .append(NameCipher.decode("", (short) (NonceSource.seed() ^ 0xffffd76d), (short) (NonceSource.seed() ^ 0xffffd7e4)))
                        .append(uptimeMillis).toString();
            }
            // All notifications use id 0, so the tag alone decides replacement: a message whose
            // tag is already shown replaces that notification.
            notificationManager2.notify(id2, 0, notification);
            return true;
        } catch (Throwable throwable) {
            // sneakyThrow always throws. The throw keyword only lets this path end without
            // returning a value.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Resolves a value in up to three lookups: the key itself, then key plus a suffix naming a
     * string resource, then key plus another suffix holding JSON format arguments. It returns null
     * when nothing resolves or formatting fails.
     */
    public final String getLocalizedString(Bundle bundle, String key) {
        // Separator placed between the resource name and the arguments in the warnings below. It
        // is built even when the first lookup returns at once.
        short separatorKey = (short) (KeySource.seed() ^ 0xffffbe7b);
        short separatorShift = (short) (KeySource.seed() ^ 0xffffd62c);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorIndex = 0;
        while (separatorCursor.hasNext()) {
            int codePoint = separatorCursor.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            separatorCodes[separatorIndex] = codec.encode(separatorKey + separatorIndex + codec.decode(codePoint) - separatorShift);
            separatorIndex++;
        }
        String separator = new String(separatorCodes, 0, separatorIndex);
        String bundleString = getBundleString(bundle, key);
        // A non-empty literal value wins over any resource.
        if (!TextUtils.isEmpty(bundleString)) {
            return bundleString;
        }
        String keyText = String.valueOf(key);
        String keySuffix = TextCipher.decode("", (short) (SaltSource.seed() ^ 0x4d65));
        // The conditional expression is equivalent to key followed by the suffix.
        String bundleString2 = getBundleString(bundle, keySuffix.length() != 0 ? keyText.concat(keySuffix) : new String(keyText));
        if (TextUtils.isEmpty(bundleString2)) {
            return null;
        }
        Resources res = this.context.getResources();
        String pkg = this.context.getPackageName();
        short resourceTypeKey = (short) (SaltSource.seed() ^ 0x74f8);
        int[] resourceTypeCodes = new int["".length()];
        CharCursor resourceTypeCursor = new CharCursor("");
        int resourceTypeIndex = 0;
        while (resourceTypeCursor.hasNext()) {
            int codePoint = resourceTypeCursor.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            resourceTypeCodes[resourceTypeIndex] = codec.encode((resourceTypeKey ^ resourceTypeIndex) + codec.decode(codePoint));
            resourceTypeIndex++;
        }
        // getIdentifier gives 0 for an unknown name; the next block handles that by logging a
        // warning and returning null.
        int identifier = res.getIdentifier(bundleString2, new String(resourceTypeCodes, 0, resourceTypeIndex), pkg);
        // Trailing text for the warnings. Each point is reduced by the table entry XOR (i × step +
        // key).
        short logTailKey = (short) (SeedSource.seed() ^ 0xffffc71f);
        short logTailStep = (short) (SeedSource.seed() ^ 0xffffaae3);
        int[] logTailCodes = new int["".length()];
        CharCursor logTailCursor = new CharCursor("");
        int logTailIndex = 0;
        while (logTailCursor.hasNext()) {
            int codePoint = logTailCursor.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = KeyTable.entries;
            logTailCodes[logTailIndex] = codec.encode(decoded - (table[logTailIndex % table.length] ^ logTailIndex * logTailStep + logTailKey));
            logTailIndex++;
        }
        String logTail = new String(logTailCodes, 0, logTailIndex);
        short tagKey = (short) (KeySource.seed() ^ 0xffffb184);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharCodec codec = CharCodec.forCode(codePoint);
            tagCodes[tagIndex] = codec.encode(codec.decode(codePoint) - (tagKey + tagKey + tagIndex));
            tagIndex++;
        }
        // Log tag for this method's warnings, rebuilt like the other strings.
        String decodeString = new String(tagCodes, 0, tagIndex);
        if (identifier == 0) {
            String missingKeyText = String.valueOf(key);
            // substring(6) drops the first six characters of key plus suffix, so for example
            // abcdefgh becomes gh. A combined key shorter than six characters throws
            // StringIndexOutOfBoundsException.
            String shortKey = (keySuffix.length() != 0 ? missingKeyText.concat(keySuffix) : new String(missingKeyText)).substring(6);
            int capacity = String.valueOf(shortKey).length() + 49 + String.valueOf(bundleString2).length();
            StringBuilder builder = new StringBuilder(capacity).append(shortKey);
            short messageKey = (short) (NonceSource.seed() ^ 0xffff9001);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageIndex = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                CharCodec codec = CharCodec.forCode(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.entries;
                messageCodes[messageIndex] = codec.encode(decoded - (table[messageIndex % table.length] ^ messageKey + messageIndex));
                messageIndex++;
            }
            Log.w(decodeString, builder.append(new String(messageCodes, 0, messageIndex)).append(bundleString2).append(logTail).toString());
            return null;
        }
        String argumentsKeyText = String.valueOf(key);
        String argumentsSuffix = WordCipher.decode("", (short) (OffsetSource.seed() ^ 0xffffa8b7));
        String bundleString4 = getBundleString(bundle, argumentsSuffix.length() != 0 ? argumentsKeyText.concat(argumentsSuffix) : new String(argumentsKeyText));
        if (TextUtils.isEmpty(bundleString4)) {
            // With no arguments key, the resource string is returned unformatted.
            return res.getString(identifier);
        }
        try {
            // Each array element becomes one format argument, in order, and opt passes values
            // through as parsed. For example, ["x", 3] supplies a String and a number to
            // getString.
            JSONArray jSONArray = new JSONArray(bundleString4);
            Object[] objArr = new Object[jSONArray.length()];
            for (int i = 0; i < objArr.length; i++) {
                objArr[i] = jSONArray.opt(i);
            }
            return res.getString(identifier, objArr);
        } catch (MissingFormatArgumentException e) {
            int capacity = String.valueOf(bundleString2).length() + 58 + String.valueOf(bundleString4).length();
            Log.w(decodeString, new StringBuilder(capacity)
                    .append(NameCipher.decode("", (short) (BiasSource.seed() ^ 0xffffe777), (short) (BiasSource.seed() ^ 0xffffd656)))
                    .append(bundleString2).append(separator).append(bundleString4).append(logTail).toString(), e);
            return null;
        } catch (JSONException e2) {
            String argumentsKey = String.valueOf(key);
            // Applies the same six-character trim as above, this time to key plus the arguments
            // suffix.
            String shortArgumentsKey = (argumentsSuffix.length() != 0 ? argumentsKey.concat(argumentsSuffix) : new String(argumentsKey)).substring(6);
            int capacity = String.valueOf(shortArgumentsKey).length() + 41 + String.valueOf(bundleString4).length();
            Log.w(decodeString, new StringBuilder(capacity)
                    .append(PhraseCipher.decode("", (short) (OffsetSource.seed() ^ 0xffffcbdf), (short) (OffsetSource.seed() ^ 0xffff9ebc)))
                    .append(shortArgumentsKey).append(separator).append(bundleString4)
                    .append(LabelCipher.decode("", (short) (OffsetSource.seed() ^ 0xffffb39b))).toString());
            return null;
        }
    }

    /**
     * Reads a string extra. When the first lookup gives null, it retries once with every
     * occurrence of one rebuilt substring in the key replaced by another. An empty string found by
     * the first lookup is returned as it is.
     */
    public static String getBundleString(Bundle bundle, String key) {
        String string = bundle.getString(key);
        if (string == null) {
            // Retries with a rewritten form of the key.
            short targetKey = (short) (MaskSource.seed() ^ 0xffffb4c0);
            short targetShift = (short) (MaskSource.seed() ^ 0xffffacb1);
            int[] targetCodes = new int["".length()];
            CharCursor targetCursor = new CharCursor("");
            int targetIndex = 0;
            while (targetCursor.hasNext()) {
                int codePoint = targetCursor.next();
                CharCodec codec = CharCodec.forCode(codePoint);
                targetCodes[targetIndex] = codec.encode(codec.decode(codePoint) - (targetKey + targetIndex) + targetShift);
                targetIndex++;
            }
            String target = new String(targetCodes, 0, targetIndex);
            short replacementKey = (short) (SeedSource.seed() ^ 0xffffc284);
            short replacementStep = (short) (SeedSource.seed() ^ 0xffffb35c);
            int[] replacementCodes = new int["".length()];
            CharCursor replacementCursor = new CharCursor("");
            int replacementIndex = 0;
            while (replacementCursor.hasNext()) {
                int codePoint = replacementCursor.next();
                CharCodec codec = CharCodec.forCode(codePoint);
                replacementCodes[replacementIndex] = codec.encode(codec.decode(codePoint) - (replacementIndex * replacementStep ^ replacementKey));
                replacementIndex++;
            }
            // String.replace is literal and replaces all occurrences. A key without the target is
            // simply looked up a second time unchanged.
            string = bundle.getString(key.replace(target, new String(replacementCodes, 0, replacementIndex)));
        }
        return string;
    }

    // Returns the meta-data of the app's ApplicationInfo, or an empty bundle.
    public final Bundle getMetaData() throws Throwable {
        // The application info is fetched by reflection. The manager class, the first parameter
        // type and the method name are rebuilt strings, the second parameter is int, and the call
        // passes the package name and 128, the value of PackageManager.GET_META_DATA.
        ApplicationInfo info;
        try {
            PackageManager packageManager = this.context.getPackageManager();
            String packageName = this.context.getPackageName();
            short classKey = (short) (KeySource.seed() ^ 0xffff8512);
            short classShift = (short) (KeySource.seed() ^ 0xffffcec6);
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharCodec codec = CharCodec.forCode(codePoint);
                classCodes[classIndex] = codec.encode(classKey + classIndex + codec.decode(codePoint) + classShift);
                classIndex++;
            }
            Class<?> managerClass = Class.forName(new String(classCodes, 0, classIndex));
            Class<?>[] parameterTypes = new Class[2];
            String parameterClassName = LabelCipher.decode("", (short) (SeedSource.seed() ^ 0xffffe7c4));
            parameterTypes[0] = Class.forName(parameterClassName);
            parameterTypes[1] = int.class;
            Object[] arguments = new Object[]{packageName, 128};
            short methodKey = (short) (MaskSource.seed() ^ 0xffffdfaa);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CharCodec codec = CharCodec.forCode(codePoint);
                methodCodes[methodIndex] = codec.encode(codec.decode(codePoint) - (methodKey ^ methodIndex));
                methodIndex++;
            }
            Method method = managerClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(packageManager, arguments);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause lets a NameNotFoundException thrown by the called method
                // reach the catch below. Any other exception propagates out of getMetaData.
                throw e.getCause();
            }
            info = (ApplicationInfo) result;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives null info, and so the empty bundle.
            info = null;
        }
        if (info != null) {
            Bundle metaData = info.metaData;
            if (metaData != null) {
                return metaData;
            }
        }
        // Bundle.EMPTY is a shared, unmodifiable empty bundle, so callers may read the result but
        // must not write to it.
        return Bundle.EMPTY;
    }

    /**
     * The selector is reduced modulo a seed-derived value. Only remainder 6 returns the singleton,
     * and it expects a Context as args[0]; every other remainder, negative ones included, returns
     * null.
     */
    public static Object getInstance(int selector, Object... args) {
        switch (selector % (0x711ae01c ^ SeedSource.seed())) {
            case 6: {
                Context context = (Context) args[0];
                NotificationHelper notificationHelper;
                // The class lock makes sure only one instance is created even when callers run
                // concurrently.
                synchronized (NotificationHelper.class) {
                    if (instance == null) {
                        instance = new NotificationHelper(context);
                    }
                    notificationHelper = instance;
                }
                return notificationHelper;
            }
            default:
                return null;
        }
    }

    public NotificationHelper(Context context) {
        // Keeping the application context means the long-lived singleton does not hold on to the
        // Activity or Service that was passed in.
        this.context = context.getApplicationContext();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged, checked ones
        // included. The declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
