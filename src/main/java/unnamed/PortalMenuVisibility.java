/*
 * Keeps a process-wide map from menu keys to Boolean visibility flags, built from one portal's
 * settings, and fetches those settings from the portal server. Every operation runs through one
 * integer-coded dispatch method. One case sends a settings request whose reply reaches
 * PortalSyncCallback. Another rebuilds visibilityFlags and caches the PortalSettings it came from.
 * The rest read a flag, read a message default, drop the map, or start a sync whose reply
 * SettingsSyncCallback handles; a lookup before the map exists reports false and re-enters
 * dispatch with just the context. Keys, parameter names and log text are produced at run time by
 * Codec2 loops or helper decode calls.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.settings.MenuSettings;
import com.cynelix.healow.pojo.settings.MessageDefault;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.pojo.settings.SettingsResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import reflect.SecondaryKeyProvider;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;

/**
 * Abstract with only static state and static methods, so callers reach it through dispatch and its
 * two aliases without an instance.
 */
public abstract class PortalMenuVisibility {
    /**
     * Raw map from menu key to Boolean. The map-building case replaces it with a fresh HashMap,
     * the logout case may set it to null, and the lookup case treats null or empty as not loaded
     * yet.
     */
    public static Map visibilityFlags;
    /**
     * Holds the settings last passed to the map-building case; the message-defaults case reads it
     * and returns null until it has been set.
     */
    public static PortalSettings portalSettings;
    public static int settingsState;
    /**
     * Tag that both callback classes pass to CrashHandler. Reading it from another class runs this
     * class's static initializer first, so the tag is built before either callback can log.
     */
    public static String logTag;
    /**
     * Filled once, in a fixed order, by the static initializer; the reference is final but the
     * ArrayList itself stays mutable.
     */
    public static final List flagKeys;

    // Decodes the log tag and the list of known flag keys.
    static {
        // Gives logTag a value before the decoding block below replaces it with the built string.
        logTag = "";
        settingsState = -1;
        {
            // Each decoding block in this class follows one pattern. A short mask is derived from
            // a seed call XORed with a constant. CharCursor walks the source text.
            // Codec2.forCodePoint picks a codec for each value, and fromIndex maps toIndex(ch),
            // shifted by a mask- and position-dependent amount, into codes. new String(codes, 0,
            // length) keeps only the filled prefix of the array.
            short mask = (short) (SeedMixer.newSeed() ^ 0xffff8689);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec2 codec = Codec2.forCodePoint(ch);
                // The shift is three times the mask plus the position, added to the codec index;
                // with a mask of 2 at position 1, the index moves up by 2+2+2+1 = 7.
                codes[length] = codec.fromIndex(mask + mask + mask + length + codec.toIndex(ch));
                length++;
            }
            logTag = new String(codes, 0, length);
        }
        // The order of the adds below fixes each entry's position in flagKeys.
        flagKeys = new ArrayList<>();
        flagKeys.add(SignatureUtils2.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffff9df6)));
        {
            short mask = (short) (RandomSource.getSeedInt() ^ 0xffffb414);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec2 codec = Codec2.forCodePoint(ch);
                int index = codec.toIndex(ch);
                short[] table = ShortTable.values;
                // In Java, + binds tighter than ^, so the shift is table[length % table.length]
                // XOR (mask + mask + length); the modulo reuses ShortTable.values cyclically once
                // the text is longer than the table.
                codes[length] = codec.fromIndex((table[length % table.length] ^ mask + mask + length) + index);
                length++;
            }
            flagKeys.add(new String(codes, 0, length));
        }
        flagKeys.add(CryptoUtils.decodeXor("", (short) (RandomSource.getSeedInt() ^ 0xffff99d4), (short) (RandomSource.getSeedInt() ^ 0xffff89ec)));
        flagKeys.add(DeviceProbe.decodeText("", (short) (MersenneRandom.randomInt() ^ 0xffffe656), (short) (MersenneRandom.randomInt() ^ 0xffffcfad)));
        {
            short mask = (short) (MersenneRandom.randomInt() ^ 0xffffc0aa);
            short offset = (short) (MersenneRandom.randomInt() ^ 0xffffb3a0);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec2 codec = Codec2.forCodePoint(ch);
                // The shift here is offset minus (mask + length), so it drops by one for each
                // later position; with mask 3 and offset 10, position 0 adds 7 and position 1 adds
                // 6.
                codes[length] = codec.fromIndex(codec.toIndex(ch) - (mask + length) + offset);
                length++;
            }
            flagKeys.add(new String(codes, 0, length));
        }
        {
            short mask = (short) (RandomSource.getSeedInt() ^ 0xffffef84);
            short step = (short) (RandomSource.getSeedInt() ^ 0xffffaccf);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec2 codec = Codec2.forCodePoint(ch);
                // Precedence makes this (length * step) XOR mask, subtracted from the index; at
                // position 0 the subtracted amount is just mask.
                codes[length] = codec.fromIndex(codec.toIndex(ch) - (length * step ^ mask));
                length++;
            }
            flagKeys.add(new String(codes, 0, length));
        }
        {
            short mask = (short) (MersenneRandom.randomInt() ^ 0xffff9c50);
            short offset = (short) (MersenneRandom.randomInt() ^ 0xffffe621);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec2 codec = Codec2.forCodePoint(ch);
                // The mask and position are added and the offset subtracted, the reverse sign of
                // the offset in the block at 198.
                codes[length] = codec.fromIndex(mask + length + codec.toIndex(ch) - offset);
                length++;
            }
            flagKeys.add(new String(codes, 0, length));
        }
        flagKeys.add(ReflectionHelper2.decodeKey("", (short) (SeedMixer.newSeed() ^ 0xfffffbc0)));
        {
            short mask = (short) (RandomSource.getSeedInt() ^ 0xffffd9f5);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec2 codec = Codec2.forCodePoint(ch);
                // (mask ^ length) flips the mask's low bits by position instead of adding to it:
                // mask 4 gives 4, 5, 6, 7, then 0 at position 4.
                codes[length] = codec.fromIndex((mask ^ length) + codec.toIndex(ch));
                length++;
            }
            flagKeys.add(new String(codes, 0, length));
        }
        flagKeys.add(IntegrityScanner.decodeText("", (short) (KeyProvider.currentKey() ^ 0xffff9578), (short) (KeyProvider.currentKey() ^ 0xffffdeb4)));
        {
            short mask = (short) (SeedMixer.newSeed() ^ 0xffff9f8e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec2 codec = Codec2.forCodePoint(ch);
                // Subtracts twice the mask plus the position, the inverse direction of the shift
                // used at 65 with one fewer mask term.
                codes[length] = codec.fromIndex(codec.toIndex(ch) - (mask + mask + length));
                length++;
            }
            flagKeys.add(new String(codes, 0, length));
        }
        {
            short mask = (short) (RandomSource.getSeedInt() ^ 0xffffead6);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec2 codec = Codec2.forCodePoint(ch);
                int index = codec.toIndex(ch);
                short[] table = ShortTable.values;
                // Same table-driven shift as at 82 but subtracted, and the XOR pairs the table
                // value with (mask + length) only.
                codes[length] = codec.fromIndex(index - (table[length % table.length] ^ mask + length));
                length++;
            }
            flagKeys.add(new String(codes, 0, length));
        }
        flagKeys.add(LibraryGuard.decodeString("", (short) (SecondaryKeyProvider.currentKey() ^ 0x67c6)));
        {
            short mask = (short) (PcgRandom.getIntValue() ^ 0xfffffb43);
            short step = (short) (PcgRandom.getIntValue() ^ 0xffff8c2c);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec2 codec = Codec2.forCodePoint(ch);
                // Adds the (length * step) XOR mask shift rather than subtracting it as the block
                // at 112 does.
                codes[length] = codec.fromIndex((length * step ^ mask) + codec.toIndex(ch));
                length++;
            }
            flagKeys.add(new String(codes, 0, length));
        }
        {
            short mask = (short) (SeedMixer.newSeed() ^ 0xfffff1c0);
            short offset = (short) (SeedMixer.newSeed() ^ 0xffffd199);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec2 codec = Codec2.forCodePoint(ch);
                codes[length] = codec.fromIndex(mask + length + codec.toIndex(ch) + offset);
                length++;
            }
            flagKeys.add(new String(codes, 0, length));
        }
        {
            short mask = (short) (KeyProvider.currentKey() ^ 0xffffb3dc);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec2 codec = Codec2.forCodePoint(ch);
                codes[length] = codec.fromIndex(codec.toIndex(ch) - (mask + length));
                length++;
            }
            flagKeys.add(new String(codes, 0, length));
        }
        {
            short mask = (short) (SeedTable.nextPosition() ^ 0xffffb434);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec2 codec = Codec2.forCodePoint(ch);
                // The position-dependent XOR here is subtracted from the codec index.
                codes[length] = codec.fromIndex(codec.toIndex(ch) - (mask ^ length));
                length++;
            }
            flagKeys.add(new String(codes, 0, length));
        }
        flagKeys.add(PayloadUtil.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffffd0bd)));
        flagKeys.add(SignatureUtils2.decodeString("", (short) (KeyProvider.currentKey() ^ 0xffff825c)));
    }

    // the same entry point under the names its callers use
    public static Object dispatchStatic(int op, Object... args) {
        return dispatch(op, args);
    }

    public static Object query(int op, Object... args) {
        return dispatch(op, args);
    }

    /**
     * Picks a case from the remainder of _r_code divided by a value computed from
     * MersenneRandom.randomInt() XORed with a constant. A caller's code therefore selects a case
     * only together with that divisor, and a remainder that matches no case falls through to
     * return null. Arguments arrive untyped and each case casts them by position, so a wrong count
     * or type fails at the index or the cast.
     */
    public static Object dispatch(int _r_code, Object... _r_args) {
        switch (_r_code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 7: /* static PortalMenuVisibility.loadPortalSettings */
                // Expects (Context, LocalPortalUser, Dispatcher19). The third argument may be
                // null; it is only handed on to PortalSyncCallback, which checks for null before
                // each use.
                Context context = (Context) _r_args[0];
                LocalPortalUser portalUser = (LocalPortalUser) _r_args[1];
                Dispatcher19 callback = (Dispatcher19) _r_args[2];

                // No user, a null URL or an empty URL ends the call with null before any request
                // is built.
                if (portalUser == null || portalUser.getPortalUrl() == null || "".equals(portalUser.getPortalUrl())) {
                    return null;
                }

                // The servlet path from Global is appended directly to the portal URL, so whether
                // a separator sits between them depends on the stored URL.
                String url = portalUser.getPortalUrl() + Global.getAppServlet();
                RequestParams requestParams = new RequestParams(2, 11, url);
                short paramNameMask = (short) (SeedTable.nextPosition() ^ 0xffffa7c3);
                int[] paramNameCodes = new int["".length()];
                CharCursor paramNameCursor = new CharCursor("");
                int paramNameLength = 0;
                while (paramNameCursor.hasNext()) {
                    int ch = paramNameCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    paramNameCodes[paramNameLength] = codec.fromIndex(paramNameMask + paramNameMask + paramNameMask + paramNameLength + codec.toIndex(ch));
                    paramNameLength++;
                }
                String paramName = new String(paramNameCodes, 0, paramNameLength);
                short paramValueMask = (short) (SeedMixer.newSeed() ^ 0xfffff254);
                int[] paramValueCodes = new int["".length()];
                CharCursor paramValueCursor = new CharCursor("");
                int paramValueLength = 0;
                while (paramValueCursor.hasNext()) {
                    int ch = paramValueCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    paramValueCodes[paramValueLength] = codec.fromIndex(paramValueMask + paramValueLength + codec.toIndex(ch));
                    paramValueLength++;
                }
                // Parameters are added through RequestParams.dispatch with per-call codes. First
                // come two string pairs, with the access token taken from the user record. Then
                // come two pairs whose values are the integer 1 and the portal UID.
                requestParams.dispatch(191254, paramName, new String(paramValueCodes, 0, paramValueLength));
                requestParams.dispatch(55254, Global.getParamAccessToken(), portalUser.getAccessToken());
                short flagNameMask = (short) (MersenneRandom.randomInt() ^ 0xffffd5e2);
                int[] flagNameCodes = new int["".length()];
                CharCursor flagNameCursor = new CharCursor("");
                int flagNameLength = 0;
                while (flagNameCursor.hasNext()) {
                    int ch = flagNameCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    int index = codec.toIndex(ch);
                    short[] table = ShortTable.values;
                    flagNameCodes[flagNameLength] = codec.fromIndex((table[flagNameLength % table.length] ^ flagNameMask + flagNameMask + flagNameLength) + index);
                    flagNameLength++;
                }
                requestParams.dispatch(123252, new String(flagNameCodes, 0, flagNameLength), 1);
                requestParams.dispatch(123252, CryptoUtils.decodeXor("", (short) (KeyProvider.currentKey() ^ 0xffffe92b), (short) (KeyProvider.currentKey() ^ 0xfffff386)), portalUser.getPortalUid());

                // The callback keeps the user, the context and the caller's callback, so the reply
                // can be stored under this user's APU id and success or failure passed on.
                final PortalSyncCallback syncCallback = new PortalSyncCallback(portalUser, context, callback);

                // The task parses the reply as SettingsResponse. This case then breaks and returns
                // null, so the outcome reaches the caller only through the callback.
                new RequestTask(context, syncCallback, null, requestParams).execute(SettingsResponse.class);
                break;

            case 4: /* static PortalMenuVisibility.getMessageDefaults */
                // The result is null when no settings are cached, when the cached settings have no
                // message_defaults map, or when the key is absent from that map.
                String messageKey = (String) _r_args[0];
                if (portalSettings != null) {
                    Map<String, MessageDefault> messageDefaults = portalSettings.getMessage_defaults();
                    return messageDefaults != null ? messageDefaults.get(messageKey) : null;
                }
                break;

            case 6: /* static PortalMenuVisibility.createVisibilityMap */
                // settings must be non-null, because its menu map is read two lines below; it is
                // cached before any flag is written, so the message-defaults case sees it even if
                // building the flags later throws.
                PortalSettings settings = (PortalSettings) _r_args[0];
                portalSettings = settings;

                // Assigning a new map, rather than clearing the old one, leaves any reference
                // obtained earlier holding the previous flags.
                visibilityFlags = new HashMap<String, Boolean>();
                // Every menu-driven flag below is looked up by menu id. It is true only when an
                // entry exists and getVisible() returns exactly 1; a value of 0 or 2, or a missing
                // entry, gives false. This map must be non-null.
                Map<String, MenuSettings> menuSettingByMenuIdMap = settings.getMenuSettingByMenuIdMap();

                short notesIdMask = (short) (RandomSource.getSeedInt() ^ 0xffffcd5e);
                short notesIdStep = (short) (RandomSource.getSeedInt() ^ 0xffffdf8e);
                int[] notesIdCodes = new int["".length()];
                CharCursor notesIdCursor = new CharCursor("");
                int notesIdLength = 0;
                while (notesIdCursor.hasNext()) {
                    int ch = notesIdCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    notesIdCodes[notesIdLength] = codec.fromIndex(codec.toIndex(ch) - (notesIdLength * notesIdStep ^ notesIdMask));
                    notesIdLength++;
                }
                MenuSettings notesSettings = menuSettingByMenuIdMap.get(new String(notesIdCodes, 0, notesIdLength));
                String keyNotes = CryptoUtils.decodeShift("", (short) (SecondaryKeyProvider.currentKey() ^ 0x76ac), (short) (SecondaryKeyProvider.currentKey() ^ 0x4dbe));
                String keyLabNotes = ReflectionHelper2.decodeKey("", (short) (KeyProvider.currentKey() ^ 0xffffcd41));
                String keyRefNotes = ReflectionHelper2.decodeName("", (short) (RandomSource.getSeedInt() ^ 0xffffbea4));
                short clinicalMask = (short) (SeedTable.nextPosition() ^ 0xffffa59f);
                short clinicalStep = (short) (SeedTable.nextPosition() ^ 0xffffa4a1);
                int[] clinicalCodes = new int["".length()];
                CharCursor clinicalCursor = new CharCursor("");
                int clinicalLength = 0;
                while (clinicalCursor.hasNext()) {
                    int ch = clinicalCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    int index = codec.toIndex(ch);
                    short[] table = ShortTable.values;
                    clinicalCodes[clinicalLength] = codec.fromIndex(index - (table[clinicalLength % table.length] ^ clinicalLength * clinicalStep + clinicalMask));
                    clinicalLength++;
                }
                String keyClinicalNotes = new String(clinicalCodes, 0, clinicalLength);
                // Never reassigned, so the last menu flag at 639 reduces to the same visible check
                // as the others.
                boolean defaultVisible = true;

                // The four notes flags move as a group. If the notes menu is absent or hidden, all
                // four are false. Otherwise keyNotes is true and each of the other three depends
                // on the report sections text.
                if (notesSettings == null || notesSettings.getVisible() != 1) {
                    visibilityFlags.put(keyClinicalNotes, false);
                    visibilityFlags.put(keyRefNotes, false);
                    visibilityFlags.put(keyLabNotes, false);
                    visibilityFlags.put(keyNotes, false);
                } else {
                    // Both sides are lower-cased with Locale.ENGLISH, so the match ignores case
                    // without locale-specific rules such as Turkish dotted and dotless i. contains
                    // is a substring test, so a key found inside a longer section name also
                    // counts. getMedReportSections() must be non-null on this branch.
                    String sections = settings.getMedReportSections().toLowerCase(Locale.ENGLISH);
                    String clinicalNotesKey = keyClinicalNotes.toLowerCase(Locale.ENGLISH);
                    if (sections.contains(clinicalNotesKey)) {
                        visibilityFlags.put(keyClinicalNotes, true);
                    } else {
                        visibilityFlags.put(keyClinicalNotes, false);
                    }
                    if (sections.contains(keyRefNotes.toLowerCase(Locale.ENGLISH))) {
                        visibilityFlags.put(keyRefNotes, true);
                    } else {
                        visibilityFlags.put(keyRefNotes, false);
                    }
                    if (sections.contains(keyLabNotes.toLowerCase(Locale.ENGLISH))) {
                        visibilityFlags.put(keyLabNotes, true);
                    } else {
                        visibilityFlags.put(keyLabNotes, false);
                    }
                    visibilityFlags.put(keyNotes, true);
                }

                // The report menu's flag is stored under keyHistoryReports, built below, while its
                // menu entry is looked up under reportKey; the two keys come from separate
                // decodes.
                String reportKey = IntegrityScanner.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffff9ec1));
                MenuSettings reportSettings = menuSettingByMenuIdMap.get(reportKey);
                short historyMask = (short) (Seeds.seedInt() ^ 0x549b);
                int[] historyCodes = new int["".length()];
                CharCursor historyCursor = new CharCursor("");
                int historyLength = 0;
                while (historyCursor.hasNext()) {
                    int ch = historyCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    int index = codec.toIndex(ch);
                    short[] table = ShortTable.values;
                    historyCodes[historyLength] = codec.fromIndex(index - (table[historyLength % table.length] ^ historyMask + historyLength));
                    historyLength++;
                }
                String keyHistoryReports = new String(historyCodes, 0, historyLength);
                // The first null test guards the second lookup of the same key, so a missing entry
                // yields false instead of an exception.
                if (reportSettings != null && menuSettingByMenuIdMap.get(reportKey).getVisible() == 1) {
                    visibilityFlags.put(keyHistoryReports, true);
                } else {
                    visibilityFlags.put(keyHistoryReports, false);
                }

                short alarmMask = (short) (MersenneRandom.randomInt() ^ 0xffff9267);
                int[] alarmCodes = new int["".length()];
                CharCursor alarmCursor = new CharCursor("");
                int alarmLength = 0;
                while (alarmCursor.hasNext()) {
                    int ch = alarmCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    alarmCodes[alarmLength] = codec.fromIndex(alarmMask + alarmMask + alarmLength + codec.toIndex(ch));
                    alarmLength++;
                }
                String keyAlarm = new String(alarmCodes, 0, alarmLength);
                // From here on, most flags are stored under the same key that was used to look up
                // the menu entry.
                if (menuSettingByMenuIdMap.get(keyAlarm) != null && menuSettingByMenuIdMap.get(keyAlarm).getVisible() == 1) {
                    visibilityFlags.put(keyAlarm, true);
                } else {
                    visibilityFlags.put(keyAlarm, false);
                }

                short trendMask = (short) (KeyProvider.currentKey() ^ 0xfffff55a);
                short trendStep = (short) (KeyProvider.currentKey() ^ 0xffff90aa);
                int[] trendCodes = new int["".length()];
                CharCursor trendCursor = new CharCursor("");
                int trendLength = 0;
                while (trendCursor.hasNext()) {
                    int ch = trendCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    trendCodes[trendLength] = codec.fromIndex((trendLength * trendStep ^ trendMask) + codec.toIndex(ch));
                    trendLength++;
                }
                String keyTrendReport = new String(trendCodes, 0, trendLength);
                if (menuSettingByMenuIdMap.get(keyTrendReport) != null && menuSettingByMenuIdMap.get(keyTrendReport).getVisible() == 1) {
                    visibilityFlags.put(keyTrendReport, true);
                } else {
                    visibilityFlags.put(keyTrendReport, false);
                }

                short bloodPressureMask = (short) (PcgRandom.getIntValue() ^ 0xffffb086);
                short bloodPressureOffset = (short) (PcgRandom.getIntValue() ^ 0xffffec86);
                int[] bloodPressureCodes = new int["".length()];
                CharCursor bloodPressureCursor = new CharCursor("");
                int bloodPressureLength = 0;
                while (bloodPressureCursor.hasNext()) {
                    int ch = bloodPressureCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    bloodPressureCodes[bloodPressureLength] = codec.fromIndex(bloodPressureMask + bloodPressureLength + codec.toIndex(ch) + bloodPressureOffset);
                    bloodPressureLength++;
                }
                String keyBloodPressure = new String(bloodPressureCodes, 0, bloodPressureLength);
                if (menuSettingByMenuIdMap.get(keyBloodPressure) != null && menuSettingByMenuIdMap.get(keyBloodPressure).getVisible() == 1) {
                    visibilityFlags.put(keyBloodPressure, true);
                } else {
                    visibilityFlags.put(keyBloodPressure, false);
                }

                String keyImmunization = ReflectionHelper.decryptText("", (short) (Seeds.seedInt() ^ 0x6f36));
                if (menuSettingByMenuIdMap.get(keyImmunization) != null && menuSettingByMenuIdMap.get(keyImmunization).getVisible() == 1) {
                    visibilityFlags.put(keyImmunization, true);
                } else {
                    visibilityFlags.put(keyImmunization, false);
                }
                // visibleValue is the text that string-typed settings are compared against,
                // ignoring case. A null setting gives false. The same value is reused for the lab
                // upload, referral details and primary insurance flags.
                String immunizationDetails = settings.getImmunizationDetails();
                String visibleValue = BinaryUtils.decodeString("", (short) (KeyProvider.currentKey() ^ 0xffff919c));
                Boolean showImmunizationDetails = immunizationDetails != null && visibleValue.equalsIgnoreCase(settings.getImmunizationDetails());
                short immunizationDetailsMask = (short) (RandomSource.getSeedInt() ^ 0xffffe0a4);
                int[] immunizationDetailsCodes = new int["".length()];
                CharCursor immunizationDetailsCursor = new CharCursor("");
                int immunizationDetailsLength = 0;
                while (immunizationDetailsCursor.hasNext()) {
                    int ch = immunizationDetailsCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    immunizationDetailsCodes[immunizationDetailsLength] = codec.fromIndex(immunizationDetailsMask + immunizationDetailsMask + immunizationDetailsMask + immunizationDetailsLength + codec.toIndex(ch));
                    immunizationDetailsLength++;
                }
                // The immunization details flag comes from the settings text, not from the menu
                // map, and is stored under its own key separate from keyImmunization.
                visibilityFlags.put(new String(immunizationDetailsCodes, 0, immunizationDetailsLength), showImmunizationDetails);

                short portalMenuMask = (short) (Seeds.seedInt() ^ 0x49a3);
                int[] portalMenuCodes = new int["".length()];
                CharCursor portalMenuCursor = new CharCursor("");
                int portalMenuLength = 0;
                while (portalMenuCursor.hasNext()) {
                    int ch = portalMenuCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    portalMenuCodes[portalMenuLength] = codec.fromIndex(portalMenuMask + portalMenuLength + codec.toIndex(ch));
                    portalMenuLength++;
                }
                String keyPortalMenu = new String(portalMenuCodes, 0, portalMenuLength);
                if (menuSettingByMenuIdMap.get(keyPortalMenu) != null && menuSettingByMenuIdMap.get(keyPortalMenu).getVisible() == 1) {
                    visibilityFlags.put(keyPortalMenu, true);
                } else {
                    visibilityFlags.put(keyPortalMenu, false);
                }

                String labNotesUpload = settings.getLabNotesUpload();
                short labUploadMask = (short) (KeyProvider.currentKey() ^ 0xffffd29b);
                int[] labUploadCodes = new int["".length()];
                CharCursor labUploadCursor = new CharCursor("");
                int labUploadLength = 0;
                while (labUploadCursor.hasNext()) {
                    int ch = labUploadCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    int index = codec.toIndex(ch);
                    short[] table = ShortTable.values;
                    labUploadCodes[labUploadLength] = codec.fromIndex((table[labUploadLength % table.length] ^ labUploadMask + labUploadMask + labUploadLength) + index);
                    labUploadLength++;
                }
                String keyLabUpload = new String(labUploadCodes, 0, labUploadLength);
                // The null test is redundant with equalsIgnoreCase, which returns false for a null
                // argument, but it keeps the pattern used for the other text settings.
                if (labNotesUpload != null && visibleValue.equalsIgnoreCase(settings.getLabNotesUpload())) {
                    visibilityFlags.put(keyLabUpload, true);
                } else {
                    visibilityFlags.put(keyLabUpload, false);
                }

                // flag1set becomes true if any of insInfo, clivVitalKey or physicalActiKey is
                // visible. measureSummary, careExpKey and shareAtKey leave it unchanged. Its final
                // value is stored at 585.
                boolean flag1set = false;
                short insInfoMask = (short) (SeedTable.nextPosition() ^ 0xffffeb7d);
                short insInfoStep = (short) (SeedTable.nextPosition() ^ 0xffffa175);
                int[] insInfoCodes = new int["".length()];
                CharCursor insInfoCursor = new CharCursor("");
                int insInfoLength = 0;
                while (insInfoCursor.hasNext()) {
                    int ch = insInfoCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    int index = codec.toIndex(ch);
                    short[] table = ShortTable.values;
                    insInfoCodes[insInfoLength] = codec.fromIndex((table[insInfoLength % table.length] ^ insInfoMask + insInfoMask + insInfoLength * insInfoStep) + index);
                    insInfoLength++;
                }
                String insInfo = new String(insInfoCodes, 0, insInfoLength);
                if (menuSettingByMenuIdMap.get(insInfo) != null && menuSettingByMenuIdMap.get(insInfo).getVisible() == 1) {
                    visibilityFlags.put(insInfo, true);
                    flag1set = true;
                } else {
                    visibilityFlags.put(insInfo, false);
                }

                String clivVitalKey = DeviceProbe.decodeText("", (short) (KeyProvider.currentKey() ^ 0xffffdca0), (short) (KeyProvider.currentKey() ^ 0xfffff0f5));
                if (menuSettingByMenuIdMap.get(clivVitalKey) != null && menuSettingByMenuIdMap.get(clivVitalKey).getVisible() == 1) {
                    visibilityFlags.put(clivVitalKey, true);
                    flag1set = true;
                } else {
                    visibilityFlags.put(clivVitalKey, false);
                }

                String measureSummary = BinaryUtil.decodeOffset("", (short) (Seeds.seedInt() ^ 0x1d43), (short) (Seeds.seedInt() ^ 0x232));
                if (menuSettingByMenuIdMap.get(measureSummary) != null && menuSettingByMenuIdMap.get(measureSummary).getVisible() == 1) {
                    visibilityFlags.put(measureSummary, true);
                } else {
                    visibilityFlags.put(measureSummary, false);
                }

                String physicalActiKey = EnvironmentChecks.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xfffff89f), (short) (RandomSource.getSeedInt() ^ 0xfffff7cf));
                if (menuSettingByMenuIdMap.get(physicalActiKey) != null && menuSettingByMenuIdMap.get(physicalActiKey).getVisible() == 1) {
                    visibilityFlags.put(physicalActiKey, true);
                    flag1set = true;
                } else {
                    visibilityFlags.put(physicalActiKey, false);
                }

                String careExpKey = CryptoUtils.decodeShift("", (short) (SeedTable.nextPosition() ^ 0xffffe154), (short) (SeedTable.nextPosition() ^ 0xffffc4d9));
                if (menuSettingByMenuIdMap.get(careExpKey) != null && menuSettingByMenuIdMap.get(careExpKey).getVisible() == 1) {
                    visibilityFlags.put(careExpKey, true);
                } else {
                    visibilityFlags.put(careExpKey, false);
                }

                short shareAtMask = (short) (KeyProvider.currentKey() ^ 0xffffe5f9);
                int[] shareAtCodes = new int["".length()];
                CharCursor shareAtCursor = new CharCursor("");
                int shareAtLength = 0;
                while (shareAtCursor.hasNext()) {
                    int ch = shareAtCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    shareAtCodes[shareAtLength] = codec.fromIndex(codec.toIndex(ch) - (shareAtMask + shareAtMask + shareAtMask + shareAtLength));
                    shareAtLength++;
                }
                String shareAtKey = new String(shareAtCodes, 0, shareAtLength);
                if (menuSettingByMenuIdMap.get(shareAtKey) != null && menuSettingByMenuIdMap.get(shareAtKey).getVisible() == 1) {
                    visibilityFlags.put(shareAtKey, true);
                } else {
                    visibilityFlags.put(shareAtKey, false);
                }
                // The referral details flag follows the same null-then-case-insensitive comparison
                // as the immunization and lab upload flags.
                visibilityFlags.put(ReflectionHelper2.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xfffffc25)), settings.getShowReferralDetails() != null && visibleValue.equalsIgnoreCase(settings.getShowReferralDetails()));

                short anySetMask = (short) (RandomSource.getSeedInt() ^ 0xffffe3c3);
                short anySetStep = (short) (RandomSource.getSeedInt() ^ 0xffffab75);
                int[] anySetCodes = new int["".length()];
                CharCursor anySetCursor = new CharCursor("");
                int anySetLength = 0;
                while (anySetCursor.hasNext()) {
                    int ch = anySetCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    int index = codec.toIndex(ch);
                    short[] table = ShortTable.values;
                    anySetCodes[anySetLength] = codec.fromIndex(index - (table[anySetLength % table.length] ^ anySetLength * anySetStep + anySetMask));
                    anySetLength++;
                }
                // This must run after all three checks that can set flag1set; placed earlier, it
                // would always store false.
                visibilityFlags.put(new String(anySetCodes, 0, anySetLength), flag1set);
                visibilityFlags.put(IntegrityScanner.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffff9e7a)), settings.getPrimaryInsInfoSupported() != null && visibleValue.equalsIgnoreCase(settings.getPrimaryInsInfoSupported()));
                // These provider-selection flags copy booleans straight from the settings, with no
                // menu lookup and no text comparison; the same holds for the two after them.
                visibilityFlags.put(ReflectionHelper.decryptString("", (short) (SecondaryKeyProvider.currentKey() ^ 0x2eb7)), settings.isEnableProviderSelGenMsg());
                visibilityFlags.put(LibraryGuard.decodeString("", (short) (KeyProvider.currentKey() ^ 0xffffe6b7)), settings.isEnableProviderSelLabMsg());

                short refMsgMask = (short) (SeedMixer.newSeed() ^ 0xffffc96a);
                short refMsgStep = (short) (SeedMixer.newSeed() ^ 0xffffe7cb);
                int[] refMsgCodes = new int["".length()];
                CharCursor refMsgCursor = new CharCursor("");
                int refMsgLength = 0;
                while (refMsgCursor.hasNext()) {
                    int ch = refMsgCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    refMsgCodes[refMsgLength] = codec.fromIndex((refMsgLength * refMsgStep ^ refMsgMask) + codec.toIndex(ch));
                    refMsgLength++;
                }
                visibilityFlags.put(new String(refMsgCodes, 0, refMsgLength), settings.isEnableProviderSelRefMsg());

                short rxMsgMask = (short) (SeedTable.nextPosition() ^ 0xffffadfa);
                short rxMsgOffset = (short) (SeedTable.nextPosition() ^ 0xffffed60);
                int[] rxMsgCodes = new int["".length()];
                CharCursor rxMsgCursor = new CharCursor("");
                int rxMsgLength = 0;
                while (rxMsgCursor.hasNext()) {
                    int ch = rxMsgCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    rxMsgCodes[rxMsgLength] = codec.fromIndex(rxMsgMask + rxMsgLength + codec.toIndex(ch) + rxMsgOffset);
                    rxMsgLength++;
                }
                visibilityFlags.put(new String(rxMsgCodes, 0, rxMsgLength), settings.isEnableProviderSelRxMsg());

                short structNotesMask = (short) (Seeds.seedInt() ^ 0x1e6d);
                int[] structNotesCodes = new int["".length()];
                CharCursor structNotesCursor = new CharCursor("");
                int structNotesLength = 0;
                while (structNotesCursor.hasNext()) {
                    int ch = structNotesCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    structNotesCodes[structNotesLength] = codec.fromIndex(codec.toIndex(ch) - (structNotesMask + structNotesLength));
                    structNotesLength++;
                }
                // The structured-notes referral flag is also copied directly from a settings
                // boolean.
                visibilityFlags.put(new String(structNotesCodes, 0, structNotesLength), settings.isShowReferralDetailsStructNotes());

                short lastMenuMask = (short) (Seeds.seedInt() ^ 0x97);
                int[] lastMenuCodes = new int["".length()];
                CharCursor lastMenuCursor = new CharCursor("");
                int lastMenuLength = 0;
                while (lastMenuCursor.hasNext()) {
                    int ch = lastMenuCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    lastMenuCodes[lastMenuLength] = codec.fromIndex(codec.toIndex(ch) - (lastMenuMask ^ lastMenuLength));
                    lastMenuLength++;
                }
                String lastMenuKey = new String(lastMenuCodes, 0, lastMenuLength);
                // The same visible rule as the other menu flags, written as a ternary: false
                // unless the entry exists with getVisible() equal to 1, and otherwise
                // defaultVisible, which is true.
                visibilityFlags.put(lastMenuKey, menuSettingByMenuIdMap.get(lastMenuKey) == null || menuSettingByMenuIdMap.get(lastMenuKey).getVisible() != 1 ? false : defaultVisible);

                break;

            case 2: /* static PortalMenuVisibility.resetOnLogout */
                // The context is read but not needed to find the user, which comes from the
                // HealowDatabase singleton through its dispatch code 36135.
                Context ctx = (Context) _r_args[0];
                LocalHealowUser healowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(36135);

                // The flags survive only when a user exists and the second database dispatch for
                // that user's healow UID returns true; otherwise the map is dropped. The cast
                // unboxes, so that dispatch must return a non-null Boolean.
                boolean validKeyword = healowUser != null && (Boolean) HealowDatabase.getInstance().dispatch(146707, healowUser.getHealowUid());
                if (!validKeyword) {
                    // With the map null, the next visibility lookup returns false and re-enters
                    // dispatch to load again.
                    visibilityFlags = null;
                }
                break;

            case 8: /* static PortalMenuVisibility.fetchPortalPref */
                Context ctx2 = (Context) _r_args[0];
                List portalUserList = (List) _r_args[1];

                // A null or empty list returns null without sending any request.
                if (portalUserList == null || portalUserList.isEmpty()) {
                    return null;
                }

                // Deduplicates by portal APU id while keeping list order. For users with ids 5, 5
                // and 7, dispatch runs twice: once for the first user with 5 and once for 7. Null
                // entries are skipped.
                List<Integer> seenPortalIds = new ArrayList<Integer>();
                // The raw list is iterated as LocalPortalUser, so an element of another type fails
                // with ClassCastException at next().
                Iterator<LocalPortalUser> it = portalUserList.iterator();
                while (it.hasNext()) {
                    LocalPortalUser listUser = it.next();
                    if (listUser == null) {
                        continue;
                    }
                    int apuId = listUser.getPortalApuId();
                    if (!seenPortalIds.contains(apuId)) {
                        seenPortalIds.add(apuId);
                        // Re-enters dispatch with (Context, LocalPortalUser, null), the same
                        // argument shape that the settings-loading case expects.
                        dispatch(153007, ctx2, listUser, null);
                    }
                }
                break;

            case 5: /* static PortalMenuVisibility.syncPortalPref */
                Context ctx3 = (Context) _r_args[0];
                // The user comes from CommonUtilities.getPortalUser(), not from the arguments.
                // With no current user, nothing is sent and the case returns null.
                LocalPortalUser portalUser2 = CommonUtilities.getPortalUser();
                if (portalUser2 != null) {
                    String portalUrl = portalUser2.getPortalUrl();
                    RequestParams requestParams2 = new RequestParams(2, 11, portalUrl + Global.getAppServlet());
                    // Adds four parameters through separate RequestParams codes, following the
                    // loading case: two string pairs including the access token, then the integer
                    // 1 and the portal UID.
                    requestParams2.dispatch(89254, SignatureUtils2.decodeValue("", (short) (Seeds.seedInt() ^ 0x57ba)), CryptoUtils.decodeXor("", (short) (PcgRandom.getIntValue() ^ 0xffffb54a), (short) (PcgRandom.getIntValue() ^ 0xffffe41b)));
                    requestParams2.dispatch(208254, Global.getParamAccessToken(), portalUser2.getAccessToken());
                    requestParams2.dispatch(46752, DeviceProbe.decodeText("", (short) (KeyProvider.currentKey() ^ 0xffff9e3d), (short) (KeyProvider.currentKey() ^ 0xfffff2f0)), 1);
                    requestParams2.dispatch(12752, BinaryUtil.decodeOffset("", (short) (KeyProvider.currentKey() ^ 0xffffe2d5), (short) (KeyProvider.currentKey() ^ 0xffffb2b0)), portalUser2.getPortalUid());
                    // The loading dialog goes to RequestTask with the request, whereas the loading
                    // case passes null in that position.
                    final Dialog dialog = DialogFactory.createLoadingDialog(ctx3);
                    // Unlike PortalSyncCallback, this callback takes no caller callback; its
                    // success path rebuilds visibilityFlags from the reply.
                    SettingsSyncCallback settingsCallback = new SettingsSyncCallback(portalUser2, ctx3);
                    RequestTask requestTask = new RequestTask(ctx3, settingsCallback, dialog, requestParams2);
                    requestTask.execute(SettingsResponse.class);
                }
                break;

            case 3: /* static PortalMenuVisibility.isItemVisible */
                Context ctx4 = (Context) _r_args[0];
                String menuItemKey = (String) _r_args[1];
                boolean result = false;
                // In the unloaded state (null or empty map), this call returns false and
                // dispatches with only the context; the map is not checked again within this call.
                if (visibilityFlags == null || visibilityFlags.size() == 0) {
                    dispatch(48880, ctx4);
                    return false;
                } else {
                    // A key absent from the map counts as hidden. Stored values are Boolean, so
                    // the cast unboxes a non-null value.
                    if (visibilityFlags.get(menuItemKey) != null) {
                        result = (Boolean) visibilityFlags.get(menuItemKey);
                    }
                }
                // The primitive result is boxed to Boolean because dispatch returns Object.
                return result;
        }
        // Reached by cases that break and by any code whose remainder matches no case.
        return null;
    }

}
