/*
 * Builds user-facing text for Play services availability prompts: the app label, the notification
 * channel name, button labels, body text, titles and ticker text, plus a cached lookup of named
 * string resources. One dispatcher reduces the id by a modulus computed at run time and switches
 * on the remainder. Each branch reads a Context from args[0] and takes any further arguments by
 * position. Many branches call getLocalizedString again with other ids to fetch the app name, look
 * up a named string or format a message. The static stringCache is shared by all callers and
 * guarded by its own monitor, and remainders with no case return null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import app.reflect.BinaryUtil;
import codec.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.IntegrityScanner;
import codec.KeyMask;
import unnamed.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import codec.SaltSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;

public abstract class PlayServicesMessages {
    /**
     * Maps resource names to the non-empty values found by the named-resource branch. Every access
     * in this class holds synchronized(stringCache), and this class only adds entries, never
     * removes them.
     */
    public static final AnimatorMap stringCache = new AnimatorMap();

    // Picks the message builder by id modulo a runtime key; unknown ids yield null.
    public static Object getLocalizedString(int id, Object... args) {
        String string;
        // The modulus is the constant XORed with MersenneRandom.randomInt(), so which case an id
        // reaches depends on that value at call time. Java's % keeps the sign of the dividend, so
        // a negative id gives a non-positive remainder and lands in default. A zero modulus would
        // throw ArithmeticException.
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2: {
                Context context = (Context) args[0];
                // The package name is the result if the lookup below fails and no non-empty
                // application name is set.
                String packageName = context.getPackageName();
                try {
                    // makes the catch legal; the call below may throw it undeclared
                    if (false) {
                        throw (PackageManager.NameNotFoundException) null;
                    }
                    // Asks the singleton for id 14879 to map the package name through call 148752.
                    // A null result makes toString throw NullPointerException, which the catch
                    // handles, but a non-CharSequence result throws ClassCastException, which is
                    // not caught.
                    packageName = ((CharSequence)
                            ((PackageHelper) AppSingletonProvider.getInstance(14879, context))
                                    .invoke(148752, packageName)
                    ).toString();
                } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                    // Only a non-empty ApplicationInfo.name replaces the package name, so a null
                    // or empty name keeps the package name.
                    String name = context.getApplicationInfo().name;
                    if (!TextUtils.isEmpty(name)) packageName = name;

                }
                string = packageName;
                break;
            }
            case 3: {
                Context context2 = (Context) args[0];
                Resources resources = context2.getResources();
                string = resources.getString(GmsStrings.common_google_play_services_notification_channel_name);
                break;
            }
            case 4: {
                Context context3 = (Context) args[0];
                // Unboxing means a null or non-Integer args[1] throws instead of reaching the
                // switch.
                int gmsStatus = (int) args[1];
                Resources resources2 = context3.getResources();
                // Status 1, 2 and 3 map to the install, update and enable labels, and any other
                // value gets the system OK label.
                switch (gmsStatus) {
                    case 1:
                        string = resources2.getString(GmsStrings.common_google_play_services_install_button);
                        break;

                    case 2:
                        string = resources2.getString(GmsStrings.common_google_play_services_update_button);
                        break;

                    case 3:
                        string = resources2.getString(GmsStrings.common_google_play_services_enable_button);
                        break;

                    default:
                        string = resources2.getString(android.R.string.ok);
                }
                break;
            }
            case 5: {
                Context context4 = (Context) args[0];
                int n1 = (int) args[1];
                Resources resources3 = context4.getResources();
                // Fetched once, before the switch, with only the context, and passed as the format
                // argument to most messages below.
                String appUnknown = (String) getLocalizedString(121127, context4);
                switch (n1) {
                    case 1:
                        string = resources3.getString(GmsStrings.common_google_play_services_install_text, appUnknown);
                        break;

                    case 2:
                        // The boolean from check 31878 picks the wear text, which takes no
                        // app-name argument, over the regular update text.
                        boolean isAuto = (boolean) DeviceChecks.runCheck(31878, context4);
                        if (isAuto)
                            string = resources3.getString(GmsStrings.common_google_play_services_wear_update_text);
                        else
                            string = resources3.getString(GmsStrings.common_google_play_services_update_text, appUnknown);

                        break;

                    case 3:
                        string = resources3.getString(GmsStrings.common_google_play_services_enable_text, appUnknown);
                        break;

                    case 5:
                        // Statuses 5, 7, 16, 17 and 20 all build their text through id 95635 with
                        // (context, text, app name), the same argument shape that the branch for
                        // remainder 10 reads.
                        string = (String) getLocalizedString(95635, context4,
                                DeviceProbe.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffffca52), (short) (RandomSource.getSeedInt() ^ 0xfffffdbd)),
                                appUnknown);
                        break;

                    case 7: {
                        // The short casts keep the low 16 bits, so base and step lie in
                        // -32768..32767 before they widen back to int in the arithmetic below.
                        short base = (short) (SaltSource.value() ^ 0xffffc023);
                        short step = (short) (SaltSource.value() ^ 0xffff8f75);
                        // The array has one int slot per source char. idx counts the filled slots,
                        // and new String(chars, 0, idx) reads only those as code points.
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int idx = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            // Codec2.select picks a codec for each char. offset turns the char
                            // into a position, and decode turns the adjusted position back into a
                            // char.
                            Codec2 codec = Codec2.select(ch);
                            int pos = codec.offset(ch);
                            short[] table = ShortTable.values;
                            // Because + binds tighter than ^, this is table[idx % len] ^ (2*base +
                            // idx*step), with pos added afterwards. For example, at idx 3 the
                            // entry at 3 % len is XORed with 2*base + 3*step. The modulo wraps the
                            // index once the text is longer than the table.
                            chars[idx] = codec.decode((table[idx % table.length] ^ base + base + idx * step) + pos);
                            idx++;
                        }
                        string = (String) getLocalizedString(95635, context4, new String(chars, 0, idx), appUnknown);
                        break;
                    }

                    case 9:
                        string = resources3.getString(GmsStrings.common_google_play_services_unsupported_text, appUnknown);
                        break;

                    case 20:
                        string = (String) getLocalizedString(95635, context4,
                                PayloadUtil.decodeText("", (short) (KeyProvider.value() ^ 0x2a99)), appUnknown);
                        break;

                    case 16: {
                        short base = (short) (MersenneRandom.randomInt() ^ 0xffffc837);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int idx = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            Codec2 codec = Codec2.select(ch);
                            // The shift grows by one per char: at idx 4, decode receives base + 4
                            // + offset.
                            chars[idx] = codec.decode(base + idx + codec.offset(ch));
                            idx++;
                        }
                        string = (String) getLocalizedString(95635, context4, new String(chars, 0, idx), appUnknown);
                        break;
                    }

                    case 17: {
                        short base = (short) (KeyMask.value() ^ 0xffffde6a);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int idx = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            Codec2 codec = Codec2.select(ch);
                            // The shift for each char is 3*base + idx, so at idx 2 it is 3*base +
                            // 2, added to the offset.
                            chars[idx] = codec.decode(base + base + base + idx + codec.offset(ch));
                            idx++;
                        }
                        string = (String) getLocalizedString(95635, context4, new String(chars, 0, idx), appUnknown);
                        break;
                    }

                    case 18:
                        string = resources3.getString(GmsStrings.common_google_play_services_updating_text, appUnknown);
                        break;

                    default:
                        // Any status not listed, including 4, 6 and 8, gets the generic
                        // unknown-issue text with the app name.
                        string = resources3.getString(GmsBaseStrings.common_google_play_services_unknown_issue, appUnknown);
                }
                break;
            }
            case 6: {
                Context context5 = (Context) args[0];
                int gmsStatus1 = (int) args[1];
                // Status 6 is formatted through 95635 with its own text and the app name. Every
                // other status is handed to id 31880 with the same status value.
                if (gmsStatus1 == 6) {
                    short base = (short) (SeedTable.nextPosition() ^ 0xffffedfb);
                    short shift = (short) (SeedTable.nextPosition() ^ 0xffffe086);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int idx = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        // The position is offset - (base + idx) + shift. At idx 2, for example,
                        // base + 2 is subtracted and shift is added.
                        chars[idx] = codec.decode(codec.offset(ch) - (base + idx) + shift);
                        idx++;
                    }
                    String appUnknown2 = (String) getLocalizedString(121127, context5);
                    string = (String) getLocalizedString(95635, context5, new String(chars, 0, idx), appUnknown2);
                } else {
                    string = (String) getLocalizedString(31880, context5, gmsStatus1);
                }
                break;
            }
            case 7: {
                Context context9 = (Context) args[0];
                int tickerStatus = (int) args[1];
                // Status 6 looks up a fixed named message through id 140259, and other statuses go
                // to id 136008 with the status.
                if (tickerStatus == 6) {
                    short mask = (short) (MersenneRandom.randomInt() ^ 0xffffb1c8);
                    short step = (short) (MersenneRandom.randomInt() ^ 0xfffffa9b);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int idx = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        // Multiplication binds tighter than ^, so the value subtracted from the
                        // offset is (idx*step) ^ mask.
                        chars[idx] = codec.decode(codec.offset(ch) - (idx * step ^ mask));
                        idx++;
                    }
                    string = (String) getLocalizedString(140259, context9, new String(chars, 0, idx));
                } else {
                    string = (String) getLocalizedString(136008, context9, tickerStatus);
                }
                // Either lookup may return null, so the generic ticker resource backs it up and
                // this branch does not hand a null from those lookups to the caller.
                if (string == null) {
                    string = context9.getResources()
                            .getString(GmsStrings.common_google_play_services_notification_ticker);
                }
                break;
            }
            case 10: {
                Context context6 = (Context) args[0];
                String messageKey = (String) args[1];
                String appName = (String) args[2];
                Resources resources6 = context6.getResources();
                // Looks up the template by key through id 140259. A null result falls back to the
                // unknown-issue text.
                String string7 = (String) getLocalizedString(140259, context6, messageKey);
                if (string7 == null) {
                    string7 = resources6.getString(GmsBaseStrings.common_google_play_services_unknown_issue);
                }

                // Formats with the configuration locale. String.format ignores surplus arguments,
                // so a template without a format specifier drops appName rather than failing.
                string = String.format(resources6.getConfiguration().locale, string7, appName);
                break;
            }
            case 8: {
                Context context7 = (Context) args[0];
                int foregroundGmsStatus = (int) args[1];

                Resources resources7 = context7.getResources();
                // The title starts as null, and only statuses 1, 2, 3, 5, 7, 17 and 20 assign it.
                // Statuses 4, 6 and 18 return null silently, and the rest return null after
                // logging.
                string = null;
                // One tag is built here and used for every error line this branch writes.
                String logTag = CryptoUtils.decodeShift("", (short) (PcgRandom.getIntValue() ^ 0xffff9157), (short) (PcgRandom.getIntValue() ^ 0xffffc420));
                switch (foregroundGmsStatus) {
                    case 1:
                        string = resources7.getString(GmsStrings.common_google_play_services_install_title);
                        break;
                    case 2:
                        string = resources7.getString(GmsStrings.common_google_play_services_update_title);
                        break;
                    case 3:
                        string = resources7.getString(GmsStrings.common_google_play_services_enable_title);
                        break;
                    case 4:
                    case 6:
                    case 18:
                        break;
                    case 5:
                        // Logs an error first, then looks up the title by a fixed key through
                        // 140259, which may itself return null.
                        Log.e(logTag, PayloadUtil.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffff93c5)));
                        string = (String) getLocalizedString(140259, context7, CryptoUtils.decodeXor("", (short) (KeyProvider.value() ^ 0x1920), (short) (KeyProvider.value() ^ 0x700e)));
                        break;
                    case 7:
                        Log.e(logTag, SignatureUtils2.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffce1c)));
                        // Same pattern as status 5: it logs, then looks up the title through
                        // 140259 with another fixed key.
                        string = (String) getLocalizedString(140259, context7, PayloadUtil.decodeTextAlt("", (short) (KeyMask.value() ^ 0xffff8502)));
                        break;
                    case 8: {
                        short mask = (short) (RandomSource.getSeedInt() ^ 0xffffd4d5);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int idx = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            Codec2 codec = Codec2.select(ch);
                            // The value subtracted is mask ^ idx, so only the low bits of mask
                            // vary with the index.
                            chars[idx] = codec.decode(codec.offset(ch) - (mask ^ idx));
                            idx++;
                        }
                        // Status 8 only logs, and string stays null.
                        Log.e(logTag, new String(chars, 0, idx));
                        break;
                    }
                    case 9:
                        Log.e(logTag, ReflectionHelper.decryptText("", (short) (KeyProvider.value() ^ 0x375f)));
                        break;
                    case 10: {
                        short base = (short) (SeedTable.nextPosition() ^ 0xffff819f);
                        short shift = (short) (SeedTable.nextPosition() ^ 0xfffff8f9);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int idx = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            Codec2 codec = Codec2.select(ch);
                            // The position is base + idx + offset + shift, all added, so at idx 1
                            // decode receives base + 1 + offset + shift.
                            chars[idx] = codec.decode(base + idx + codec.offset(ch) + shift);
                            idx++;
                        }
                        Log.e(logTag, new String(chars, 0, idx));
                        break;
                    }
                    case 11:
                        Log.e(logTag, BinaryUtil.decodeString("", (short) (SaltSource.value() ^ 0xffffca3e), (short) (SaltSource.value() ^ 0xffffa610)));
                        break;
                    case 16:
                        Log.e(logTag, LibraryGuard.decodeString("", (short) (SaltSource.value() ^ 0xffffba1e)));
                        break;
                    case 17: {
                        Log.e(logTag, IntegrityScanner.decodeName("", (short) (SaltSource.value() ^ 0xffffd085)));
                        short base = (short) (SeedTable.nextPosition() ^ 0xffff908a);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int idx = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            Codec2 codec = Codec2.select(ch);
                            int pos = codec.offset(ch);
                            short[] table = ShortTable.values;
                            // + binds before ^, so the value is pos - (table[idx % len] ^ (base +
                            // idx)).
                            chars[idx] = codec.decode(pos - (table[idx % table.length] ^ base + idx));
                            idx++;
                        }
                        string = (String) getLocalizedString(140259, context7, new String(chars, 0, idx));
                        break;
                    }
                    case 20: {
                        Log.e(logTag, ReflectionHelper2.decodeName("", (short) (KeyProvider.value() ^ 0x1b44)));
                        short base = (short) (SeedTable.nextPosition() ^ 0xfffff7a6);
                        short step = (short) (SeedTable.nextPosition() ^ 0xffffec30);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int idx = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            Codec2 codec = Codec2.select(ch);
                            int pos = codec.offset(ch);
                            short[] table = ShortTable.values;
                            // The table entry is XORed with idx*step + base, then subtracted from
                            // pos.
                            chars[idx] = codec.decode(pos - (table[idx % table.length] ^ idx * step + base));
                            idx++;
                        }
                        string = (String) getLocalizedString(140259, context7, new String(chars, 0, idx));
                        break;
                    }
                    default: {
                        // The 33 is only a capacity hint. The builder grows if the text plus the
                        // status digits is longer.
                        StringBuilder sb = new StringBuilder(33);
                        short base = (short) (SaltSource.value() ^ 0xfffffff2);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int idx = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            Codec2 codec = Codec2.select(ch);
                            // The value subtracted for each char is 3*base + idx.
                            chars[idx] = codec.decode(codec.offset(ch) - (base + base + base + idx));
                            idx++;
                        }
                        // Appends the numeric status so that the log shows which unhandled code
                        // arrived.
                        Log.e(logTag, sb.append(new String(chars, 0, idx)).append(foregroundGmsStatus).toString());
                        break;
                    }
                }
                break;
            }
            case 9: {
                Context context8 = (Context) args[0];
                String key2 = (String) args[1];

                // The monitor is held across the cache read, the resource resolution and the
                // insert, so two callers asking for the same key cannot both resolve it at once.
                // The returns inside the block release the monitor.
                AnimatorMap map = stringCache;
                synchronized (map) {
                    Object obj3 = map.get(key2);
                    if (obj3 != null) {
                        return obj3;
                    }
                    // Resources come from ModuleLoader call 8503 rather than from the context
                    // itself. A null result returns null without logging or caching.
                    Resources resources8 = (Resources) ModuleLoader.call(8503, context8);
                    if (resources8 == null) {
                        return null;
                    }
                    // getIdentifier(name, defType, defPackage) returns 0 when no matching resource
                    // exists, which the next check handles.
                    int identifier = resources8.getIdentifier(key2, DeviceProbe.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffffa7d4), (short) (RandomSource.getSeedInt() ^ 0xffff96dd)), BinaryUtil.decodeOffset("", (short) (SeedTable.nextPosition() ^ 0xffffa3cb), (short) (SeedTable.nextPosition() ^ 0xffffc397)));
                    if (identifier == 0) {
                        short mask = (short) (SeedTable.nextPosition() ^ 0xfffffa8d);
                        short step = (short) (SeedTable.nextPosition() ^ 0xffffab2a);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int idx = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            Codec2 codec = Codec2.select(ch);
                            // Multiplication before ^, so the value subtracted from each offset is
                            // (idx*step) ^ mask.
                            chars[idx] = codec.decode(codec.offset(ch) - (idx * step ^ mask));
                            idx++;
                        }
                        String tag = new String(chars, 0, idx);
                        String prefix = CryptoUtils.decodeShift("", (short) (MersenneRandom.randomInt() ^ 0xffff96bd), (short) (MersenneRandom.randomInt() ^ 0xffffc0cd));
                        String keyText = String.valueOf(key2);
                        // String.valueOf turns a null key into the text "null". The prefix is
                        // concatenated only when that text is non-empty, so the warning always
                        // names the key.
                        Log.w(tag, keyText.length() != 0 ? prefix.concat(keyText) : new String(prefix));
                        return null;
                    }
                    String value = resources8.getString(identifier);

                    // Only non-empty values are cached. An empty value is logged and returns null,
                    // and it is resolved again on the next call.
                    if (!TextUtils.isEmpty(value)) {
                        map.put(key2, value);
                        return value;
                    }
                    short base = (short) (Seeds.seedInt() ^ 0x305d);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagIdx = 0;
                    while (tagCursor.hasMore()) {
                        int ch = tagCursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        // Same 3*base + idx shift as earlier, applied here to the warning tag.
                        tagChars[tagIdx] = codec.decode(codec.offset(ch) - (base + base + base + tagIdx));
                        tagIdx++;
                    }
                    String tag = new String(tagChars, 0, tagIdx);
                    short mask = (short) (SeedTable.nextPosition() ^ 0xffff8ccd);
                    int[] messageChars = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageIdx = 0;
                    while (messageCursor.hasMore()) {
                        int ch = messageCursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        // Here (mask ^ idx) is added to the offset rather than subtracted.
                        messageChars[messageIdx] = codec.decode((mask ^ messageIdx) + codec.offset(ch));
                        messageIdx++;
                    }
                    String message = new String(messageChars, 0, messageIdx);
                    String keyText = String.valueOf(key2);
                    Log.w(tag, keyText.length() != 0 ? message.concat(keyText) : new String(message));
                }
                // Reached only after the warning for an empty resource value.
                return null;
            }
            default:
                // Remainders with no case fall here and yield null.
                return null;
        }
        // Every branch that breaks ends here. The named-resource branch returns from inside its
        // synchronized block instead.
        return string;
    }

}
