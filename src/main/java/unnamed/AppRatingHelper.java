/*
 * Decides whether the app-rating dialog may be shown, shows it, and keeps the per-event counts,
 * timestamps, flags and thresholds behind that decision in PreferenceStore instances.
 * runRatingAction is one entry point whose first argument selects an action by remainder; the two
 * public wrappers and both dialog listeners call it. Case 7 saves the fields of a
 * RatingThresholds, while case 1 looks up threshold strings, converts them with NumberParser2 and
 * compares them with event counts and day gaps. Every store name and key is rebuilt at run time by
 * a code-point loop over CharCodec or a decoder class just before it is used.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.RatingThresholds;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.DeviceProbe;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import reflect.OffsetDecoder;
import reflect.PairDecoder;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import reflect.ShiftDecoder;
import app.reflect.ShortTable;
import reflect.StringDecoder;
import reflect.SuffixDecoder;
import unnamed.TextDecoder;
import reflect.ValueProvider;
import reflect.XorDecoder;

/**
 * Utility class to handle app review rating dialog show and tracking of user's actions.
 */
public abstract class AppRatingHelper {

    /**
     * Dispatches rating actions by key: event threshold checks, counters, dialog display and threshold storage.
     */
    public static Object runRatingAction(int dispatchKey, Object... dispatchArgs) {
        // Only case 1 (the eligibility check) and case 6 (the dialog) set this. Every other action
        // leaves it null, and a key that matches no case returns null directly.
        Boolean result = null;
        // The action is chosen by the remainder of dispatchKey divided by a value computed from
        // MersenneRandom.randomInt(). Java's % keeps the sign of the dividend, so a negative
        // dispatchKey gives a remainder of zero or less and always reaches default.
        switch (dispatchKey % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                {
                    // Case 1 expects a Context and the event name. It starts from true and turns
                    // false only when the threshold configured for that event is not yet met.
                    Context context = (Context) dispatchArgs[0];
                    String event = (String) dispatchArgs[1];
                    event.hashCode();
                    boolean canShow = true;
                    int eventIndex = -1;
                    // Names are matched by hash first and then confirmed with equals, because
                    // different strings can share a hash. A null event throws NullPointerException
                    // at the hashCode call. Any unmatched name leaves eventIndex at -1, which
                    // reaches the default branch below and keeps canShow true.
                    switch (event.hashCode()) {
                        case -1100482398:
                            if (!event.equals(TextDecoder.decode("",
                                    (short) (Seeds.seedInt() ^ 0x5149)))) {
                                break;
                            }
                            eventIndex = 0;
                            break;
                        case -462094004:
                            {
                                // decode the event name
                                short key = (short) (SeedTable.nextPosition() ^ 0xfffff3f0);
                                // The buffer gets one slot per char of the source string. Each
                                // loop pass writes the slot at length and advances it, and the
                                // finished String takes only the first length slots.
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.codeOf(ch);
                                    short[] table = ShortTable.values;
                                    // Because + binds tighter than ^, the value subtracted is the
                                    // table entry XOR (key + length). length % table.length wraps
                                    // the index, so a source longer than ShortTable.values reuses
                                    // its entries from the start.
                                    codes[length] = codec.charOf(code - (table[length % table.length] ^ key + length));
                                    length++;
                                }
                                if (!event.equals(new String(codes, 0, length))) {
                                    break;
                                }
                                eventIndex = 1;
                                break;
                            }
                        case 3313798:
                            // Each branch compares the event against a name rebuilt by a different
                            // decoder, each given its own 16-bit key computed at call time.
                            if (!event.equals(StringDecoder.decode("", (short) (SeedTable.nextPosition() ^ 0xffffaf0c)))) {
                                break;
                            }
                            eventIndex = 2;
                            break;
                        case 3347495:
                            if (!event.equals(StringDecoder.decodePair("", (short) (PcgRandom.getIntValue() ^ 0xffffa3b2),
                                    (short) (PcgRandom.getIntValue() ^ 0xffffe36e)))) {
                                break;
                            }
                            eventIndex = 3;
                            break;
                        case 2065209110:
                            if (!event.equals(ReflectionHelper2.decodeName("",
                                    (short) (SeedTable.nextPosition() ^ 0xffff98be)))) {
                                break;
                            }
                            eventIndex = 4;
                            break;
                        default:
                            break;
                    }
                    // decode the suffix of the per-event counter key
                    short suffixKey = (short) (ValueProvider.nextValue() ^ 0xfffff926);
                    // The cast to short keeps only the low 16 bits of the XOR, so only the lower
                    // half of each mask affects the key.
                    short suffixStep = (short) (ValueProvider.nextValue() ^ 0xffff9d09);
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Multiplication binds tighter than ^, so each position adds (suffixLength
                        // * suffixStep) XOR suffixKey to the source code. The step makes the added
                        // amount vary with position.
                        suffixCodes[suffixLength] = codec.charOf((suffixLength * suffixStep ^ suffixKey) + codec.codeOf(ch));
                        suffixLength++;
                    }
                    // The event name plus countSuffix forms the count key that branches 0 to 4
                    // compare against their thresholds.
                    String countSuffix = new String(suffixCodes, 0, suffixLength);
                    // The same defaultThreshold string goes with every threshold lookup below, so
                    // all five branches share one fallback when no threshold is stored.
                    String defaultThreshold = PairDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xfffff035), (short) (MersenneRandom.randomInt() ^ 0xfffffbaa));
                    // Every lookup in this case fetches the store again by prefsName rather than
                    // keeping one instance.
                    String prefsName = ReflectionHelper.decryptText("", (short) (SeedMixer.newSeed() ^ 0xffffb4bb));
                    // eventIndex chooses the rule. Index 0 also demands a minimum gap in days,
                    // index 2 adds a PortalMenuVisibility condition, and -1 falls to default with
                    // no check.
                    switch (eventIndex) {
                        case 0:
                            {
                                PreferenceStore prefs = (PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName);
                                short thresholdKey = (short) (ValueProvider.nextValue() ^ 0xffffbe9c);
                                short thresholdOffset = (short) (ValueProvider.nextValue() ^ 0xffffa8a1);
                                int[] thresholdCodes = new int["".length()];
                                CharCursor thresholdCursor = new CharCursor("");
                                int thresholdLength = 0;
                                while (thresholdCursor.hasNext()) {
                                    int ch = thresholdCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // The shift subtracted from each code is thresholdKey plus the
                                    // position plus thresholdOffset, so it grows by one per char.
                                    thresholdCodes[thresholdLength] = codec.charOf(codec.codeOf(ch) - (thresholdKey + thresholdLength) - thresholdOffset);
                                    thresholdLength++;
                                }
                                // The threshold comes back as a String and becomes an int through
                                // NumberParser2, with 0 as the extra argument. A result of 0 or
                                // less skips the whole check, so canShow stays true.
                                int thresholdCount = (Integer) NumberParser2.dispatch(191279,
                                        (String) prefs.invoke(178505, new String(thresholdCodes, 0, thresholdLength), defaultThreshold), 0);
                                // For example, a threshold of 3 with a stored count of 2 fails the
                                // test below and sets canShow false. With a count of 3, the day
                                // gap decides.
                                if (thresholdCount > 0) {
                                    PreferenceStore prefsStore = (PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName);
                                    StringBuilder builder = new StringBuilder().append(event);
                                    short lastShownKey = (short) (Seeds.seedInt() ^ 0x46da);
                                    short lastShownOffset = (short) (Seeds.seedInt() ^ 0x48b3);
                                    int[] lastShownCodes = new int["".length()];
                                    CharCursor lastShownCursor = new CharCursor("");
                                    int lastShownLength = 0;
                                    while (lastShownCursor.hasNext()) {
                                        int ch = lastShownCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        // Unlike the threshold key above, here the offset is added
                                        // back after key plus position is subtracted.
                                        lastShownCodes[lastShownLength] = codec.charOf(codec.codeOf(ch) - (lastShownKey + lastShownLength) + lastShownOffset);
                                        lastShownLength++;
                                    }
                                    // whole days between the two stored timestamps
                                    long elapsedDays = ((Long) prefsStore.invoke(44628, builder.append(new String(lastShownCodes, 0, lastShownLength)).toString(), 0L)
                                            - (Long) ((PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName))
                                            .invoke(74378,
                                            event + SuffixDecoder.decode("", (short) (ValueProvider.nextValue() ^ 0xffff8792),
                                            (short) (ValueProvider.nextValue() ^ 0xffffaa5d)), 0L)) / 86400000L;
                                    // elapsedDays subtracts the second stored time from the first
                                    // and divides by 86,400,000 ms. Integer division truncates, so
                                    // 172,800,000 ms gives 2 and 129,600,000 ms (a day and a half)
                                    // gives 1. Both lookups pass 0L as the fallback.
                                    PreferenceStore allowedPrefs = (PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName);
                                    short intervalKey = (short) (ValueProvider.nextValue() ^ 0xffffd9bb);
                                    short intervalOffset = (short) (ValueProvider.nextValue() ^ 0xffffb1bd);
                                    int[] intervalCodes = new int["".length()];
                                    CharCursor intervalCursor = new CharCursor("");
                                    int intervalLength = 0;
                                    while (intervalCursor.hasNext()) {
                                        int ch = intervalCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        // Here key, position and source code are summed, and the
                                        // offset is subtracted last.
                                        intervalCodes[intervalLength] = codec.charOf(intervalKey + intervalLength + codec.codeOf(ch) - intervalOffset);
                                        intervalLength++;
                                    }
                                    // intervalDays goes through the same NumberParser2 conversion
                                    // and shares defaultThreshold with thresholdCount, but uses
                                    // its own key.
                                    int intervalDays = (Integer) NumberParser2.dispatch(191279,
                                            (String) allowedPrefs.invoke(129630, new String(intervalCodes, 0, intervalLength), defaultThreshold), 0);
                                    // The prompt stays allowed only when the event count has
                                    // reached thresholdCount and at least intervalDays whole days
                                    // have passed. Failing either condition falls through to
                                    // canShow = false.
                                    if (((Integer) ((PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName)).invoke(108377, event + countSuffix, 0)).intValue()
                                            >= thresholdCount && elapsedDays >= intervalDays) {
                                        break;
                                    }
                                    canShow = false;
                                }
                                break;
                            }
                        case 1:
                            {
                                // Branch 1 fetches the store and rebuilds its threshold key with a
                                // table-based shift.
                                PreferenceStore enrolledPrefs = (PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName);
                                short key = (short) (KeyProvider.nextKey() ^ 0x78c5);
                                short step = (short) (KeyProvider.nextKey() ^ 0x46bf);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.codeOf(ch);
                                    short[] table = ShortTable.values;
                                    // The shift is the table entry XOR (key + key + length *
                                    // step), and the whole value is added to the source code.
                                    codes[length] = codec.charOf((table[length % table.length] ^ key + key + length * step) + code);
                                    length++;
                                }
                                int enrolledThreshold = (Integer) NumberParser2.dispatch(191279,
                                        (String) enrolledPrefs.invoke(87130, new String(codes, 0, length), defaultThreshold), 0);
                                // Here a positive threshold blocks the prompt only while the event
                                // count is below it. There is no day-gap test, so a count equal to
                                // the threshold already allows it.
                                if (enrolledThreshold > 0 && ((Integer) ((PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName)).invoke(72252, event + countSuffix, 0))
                                        .intValue() < enrolledThreshold) {
                                    canShow = false;
                                }
                                break;
                            }
                        case 2:
                            {
                                // Branch 2 uses the simplest rebuild: a key taken from
                                // RandomSource.
                                PreferenceStore connectedPrefs = (PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName);
                                short key = (short) (RandomSource.getSeedInt() ^ 0xffff992a);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // The amount added to each code is key plus position.
                                    codes[length] = codec.charOf(key + length + codec.codeOf(ch));
                                    length++;
                                }
                                int connectedThreshold = (Integer) NumberParser2.dispatch(191279, (String) connectedPrefs.invoke(4255, new String(codes, 0, length), defaultThreshold),
                                        0);
                                // Three things must all hold to block the prompt: a positive
                                // threshold, a true answer from PortalMenuVisibility for this
                                // context and a rebuilt name, and a count below the threshold. A
                                // false answer from PortalMenuVisibility keeps the prompt allowed
                                // whatever the count.
                                if (connectedThreshold > 0 && (Boolean) PortalMenuVisibility.dispatch(10628, context,
                                        ShiftDecoder.decode("", (short) (RandomSource.getSeedInt() ^ 0xffffc50a)))
                                        && ((Integer) ((PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName)).invoke(12752, event + countSuffix, 0)).intValue()
                                        < connectedThreshold) {
                                    canShow = false;
                                }
                                break;
                            }
                        case 3:
                            {
                                // Branches 3 and 4 apply the same below-threshold rule as branch
                                // 1, each with its own key and decoder.
                                int bpThreshold = (Integer) NumberParser2.dispatch(191279,
                                        (String) ((PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName))
                                        .invoke(170005,
                                        XorDecoder.decode("",
                                        (short) (MersenneRandom.randomInt() ^ 0xffffcc03)), defaultThreshold), 0);
                                if (bpThreshold > 0 && ((Integer) ((PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName)).invoke(150877, event + countSuffix, 0))
                                        .intValue() < bpThreshold) {
                                    canShow = false;
                                }
                                break;
                            }
                        case 4:
                            {
                                int sugarThreshold = (Integer) NumberParser2.dispatch(191279,
                                        (String) ((PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName))
                                        .invoke(5, BinaryUtils.decodeString("", (short) (Seeds.seedInt() ^ 0x359a)), defaultThreshold), 0);
                                if (sugarThreshold > 0 && ((Integer) ((PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName)).invoke(148752, event + countSuffix, 0))
                                        .intValue() < sugarThreshold) {
                                    canShow = false;
                                }
                                break;
                            }
                        default:
                            break;
                    }
                    // canShow is a primitive boolean, so case 1 returns a non-null Boolean for
                    // every non-null event name.
                    result = canShow;
                    break;
                }
            case 2:
                {
                    // Case 2 expects a Context and an event name and makes three event-keyed store
                    // calls. The first passes 0 under the event name plus one suffix. The next two
                    // each pass System.currentTimeMillis() under the event name plus another
                    // suffix.
                    Context viewContext = (Context) dispatchArgs[0];
                    String ratingEvent = (String) dispatchArgs[1];
                    short prefsKey = (short) (MersenneRandom.randomInt() ^ 0xffff9f5a);
                    int[] prefsCodes = new int["".length()];
                    CharCursor prefsCursor = new CharCursor("");
                    int prefsLength = 0;
                    while (prefsCursor.hasNext()) {
                        int ch = prefsCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // The shift subtracted from each code is three times prefsKey plus the
                        // position.
                        prefsCodes[prefsLength] = codec.charOf(codec.codeOf(ch) - (prefsKey + prefsKey + prefsKey + prefsLength));
                        prefsLength++;
                    }
                    String currentHost = new String(prefsCodes, 0, prefsLength);
                    ((PreferenceStore) PreferenceStore.dispatchStatic(131765, currentHost)).invoke(131759, ratingEvent + ReflectionHelper2.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffffa36f)), 0);
                    PreferenceStore hostPrefs = (PreferenceStore) PreferenceStore.dispatchStatic(131765, currentHost);
                    StringBuilder builder = new StringBuilder().append(ratingEvent);
                    short firstKey = (short) (RandomSource.getSeedInt() ^ 0xffffc7a7);
                    short firstStep = (short) (RandomSource.getSeedInt() ^ 0xffff92cf);
                    int[] firstCodes = new int["".length()];
                    CharCursor firstCursor = new CharCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int ch = firstCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.codeOf(ch);
                        short[] table = ShortTable.values;
                        // + binds tighter than ^, so the subtrahend is the table entry XOR
                        // (firstLength * firstStep + firstKey), with the table index wrapping by
                        // modulo.
                        firstCodes[firstLength] = codec.charOf(code - (table[firstLength % table.length] ^ firstLength * firstStep + firstKey));
                        firstLength++;
                    }
                    // Each timestamp is taken by its own call, so the two stored times can differ
                    // slightly.
                    hostPrefs.invoke(133885, builder.append(new String(firstCodes, 0, firstLength)).toString(), System.currentTimeMillis());
                    PreferenceStore currentPrefs = (PreferenceStore) PreferenceStore.dispatchStatic(131765, currentHost);
                    StringBuilder timeBuilder = new StringBuilder().append(ratingEvent);
                    short secondKey = (short) (SeedMixer.newSeed() ^ 0xffff8d1f);
                    int[] secondCodes = new int["".length()];
                    CharCursor secondCursor = new CharCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int ch = secondCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // The shift subtracted from each code is twice secondKey plus the
                        // position.
                        secondCodes[secondLength] = codec.charOf(codec.codeOf(ch) - (secondKey + secondKey + secondLength));
                        secondLength++;
                    }
                    currentPrefs.invoke(167885, timeBuilder.append(new String(secondCodes, 0, secondLength)).toString(), System.currentTimeMillis());
                    break;
                }
            case 3:
                {
                    Context promptCtx = (Context) dispatchArgs[0];
                    // Case 3 passes the boolean to the store under one rebuilt key, with the store
                    // name also rebuilt here. A null second argument throws NullPointerException
                    // when it is unboxed.
                    boolean enabled = (Boolean) dispatchArgs[1];
                    short key = (short) (MersenneRandom.randomInt() ^ 0xffffc83f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.codeOf(ch);
                        short[] table = ShortTable.values;
                        // This is the same formula as the event-name match in case 1: the table
                        // entry XOR (key + position) is subtracted.
                        codes[length] = codec.charOf(code - (table[length % table.length] ^ key + length));
                        length++;
                    }
                    ((PreferenceStore) PreferenceStore.dispatchStatic(131765, new String(codes, 0, length)))
                            .invoke(38258, TextDecoder.decode("", (short) (SeedMixer.newSeed() ^ 0xffffddb1)),
                            enabled);
                    break;
                }
            case 4:
                {
                    Context responseCtx = (Context) dispatchArgs[0];
                    // Case 4 does the same with isPositive, under a different store name and key
                    // built by BinaryUtil and a local loop.
                    boolean isPositive = (Boolean) dispatchArgs[1];
                    PreferenceStore writePrefs = (PreferenceStore) PreferenceStore.dispatchStatic(131765,
                            BinaryUtil.decodeRange("", (short) (MersenneRandom.randomInt() ^ 0xfffffce2),
                            (short) (MersenneRandom.randomInt() ^ 0xffffaf6a)));
                    short key = (short) (MersenneRandom.randomInt() ^ 0xffffcdd4);
                    short offset = (short) (MersenneRandom.randomInt() ^ 0xffffb3aa);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Key, position, source code and offset are all summed, so each char moves
                        // one step further than the one before.
                        codes[length] = codec.charOf(key + length + codec.codeOf(ch) + offset);
                        length++;
                    }
                    writePrefs.invoke(176383, new String(codes, 0, length), isPositive);
                    break;
                }
            case 5:
                {
                    // Case 5 records one occurrence of an event. It looks up the event's count
                    // with fallback 0 and branches on whether that count is zero.
                    Context eventCtx = (Context) dispatchArgs[0];
                    String eventName = (String) dispatchArgs[1];
                    String prefsKey = ReflectionHelper.decryptText("", (short) (PcgRandom.getIntValue() ^ 0xffffb7c3));
                    PreferenceStore eventPrefs = (PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsKey);
                    StringBuilder builder = new StringBuilder().append(eventName);
                    short key = (short) (PcgRandom.getIntValue() ^ 0xffffe915);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // The shift is key XOR position, so it changes bitwise instead of rising
                        // steadily.
                        codes[length] = codec.charOf(codec.codeOf(ch) - (key ^ length));
                        length++;
                    }
                    String countEventKey = new String(codes, 0, length);
                    int eventCount = (Integer) eventPrefs.invoke(42502, builder.append(countEventKey).toString(), 0);
                    // eventTimeKey is shared by both branches, so repeat and first occurrences
                    // store their latest time under the same event-prefixed key.
                    String eventTimeKey = XorDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffe6e7));
                    // For a nonzero count, the value is fetched again, raised by one (4 becomes 5)
                    // and stored with the current time. A zero count instead stores 1 and passes
                    // the current time twice: under a ShiftDecoder suffix and under eventTimeKey.
                    if (eventCount != 0) {
                        int newCount = ((Integer) ((PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsKey)).invoke(125377, eventName + countEventKey, 0)).intValue() + 1;
                        ((PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsKey)).invoke(136009, eventName + countEventKey, newCount);
                        ((PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsKey)).invoke(155135, eventName + eventTimeKey, System.currentTimeMillis());
                        break;
                    }
                    ((PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsKey)).invoke(29759, eventName + countEventKey, 1);
                    ((PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsKey))
                            .invoke(199760, eventName + ShiftDecoder.decodeShifted("", (short) (SeedTable.nextPosition() ^ 0xffffb912)),
                            System.currentTimeMillis());
                    ((PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsKey)).invoke(157260, eventName + eventTimeKey, System.currentTimeMillis());
                    break;
                }
            case 6:
                {
                    // Case 6 takes the Activity that will own the dialog. It returns false whether
                    // or not the dialog is shown.
                    Activity promptActivity = (Activity) dispatchArgs[0];
                    short prefsKey = (short) (SeedTable.nextPosition() ^ 0xffffdde1);
                    int[] prefsCodes = new int["".length()];
                    CharCursor prefsCursor = new CharCursor("");
                    int prefsLength = 0;
                    while (prefsCursor.hasNext()) {
                        int ch = prefsCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.codeOf(ch);
                        short[] table = ShortTable.values;
                        // The table entry XOR (prefsKey + prefsKey + prefsLength) is added to each
                        // code to rebuild the store name.
                        prefsCodes[prefsLength] = codec.charOf((table[prefsLength % table.length] ^ prefsKey + prefsKey + prefsLength) + code);
                        prefsLength++;
                    }
                    String promptPrefs = new String(prefsCodes, 0, prefsLength);
                    PreferenceStore promptPrefsStore = (PreferenceStore) PreferenceStore.dispatchStatic(131765, promptPrefs);
                    short dismissKey = (short) (MersenneRandom.randomInt() ^ 0xffff8b16);
                    short dismissStep = (short) (MersenneRandom.randomInt() ^ 0xffffeded);
                    int[] dismissCodes = new int["".length()];
                    CharCursor dismissCursor = new CharCursor("");
                    int dismissLength = 0;
                    while (dismissCursor.hasNext()) {
                        int ch = dismissCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.codeOf(ch);
                        short[] table = ShortTable.values;
                        // Same pattern with a step: the table entry XOR (2 * dismissKey +
                        // dismissLength * dismissStep) is added.
                        dismissCodes[dismissLength] = codec.charOf((table[dismissLength % table.length] ^ dismissKey + dismissKey + dismissLength * dismissStep) + code);
                        dismissLength++;
                    }
                    // The labeled block lets any failed check jump past dialog creation straight
                    // to the false result.
                    showDialog: {
                        // To show the dialog, the first flag must be false and the second true.
                        // Both are looked up with fallback false, so a missing second flag blocks
                        // the dialog. The nested call with key 80751 must also return true, and
                        // every nested result is unboxed, so it must not be null.
                        if (!(Boolean) promptPrefsStore.invoke(14876, new String(dismissCodes, 0, dismissLength), false) && (Boolean) ((PreferenceStore) PreferenceStore.dispatchStatic(131765, promptPrefs))
                                .invoke(89251,
                                DeviceProbe.decodeText("",
                                (short) (MersenneRandom.randomInt() ^ 0xffffcbff), (short) (MersenneRandom.randomInt() ^ 0xffffa7dd)), false)
                                && (Boolean) runRatingAction(80751, promptActivity,
                                BinaryUtil.decodeOffset("", (short) (KeyProvider.nextKey() ^ 0x4d64),
                                (short) (KeyProvider.nextKey() ^ 0x3e9d)))) {
                            // A subtraction of (thanksLength * thanksStep) XOR thanksKey rebuilds
                            // the argument for the next nested call.
                            short thanksKey = (short) (Seeds.seedInt() ^ 0x1435);
                            short thanksStep = (short) (Seeds.seedInt() ^ 0x1936);
                            int[] thanksCodes = new int["".length()];
                            CharCursor thanksCursor = new CharCursor("");
                            int thanksLength = 0;
                            while (thanksCursor.hasNext()) {
                                int ch = thanksCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                thanksCodes[thanksLength] = codec.charOf(codec.codeOf(ch) - (thanksLength * thanksStep ^ thanksKey));
                                thanksLength++;
                            }
                            // The dialog goes ahead if either of these two nested calls returns
                            // true. Only when both return false are the next two calls consulted,
                            // and then both must return true. The rule is A or B or (C and D).
                            if (!(Boolean) runRatingAction(80751, promptActivity, new String(thanksCodes, 0, thanksLength)) && !(Boolean) runRatingAction(80751,
                                    promptActivity,
                                    OffsetDecoder.decodeKey("", (short) (PcgRandom.getIntValue() ^ 0xffffdc90),
                                    (short) (PcgRandom.getIntValue() ^ 0xffff8526)))) {
                                if (!(Boolean) runRatingAction(80751, promptActivity,
                                        ReflectionHelper2.decodeKey("", (short) (PcgRandom.getIntValue() ^ 0xffffd80a)))) {
                                    break showDialog;
                                }
                                short remindKey = (short) (SeedMixer.newSeed() ^ 0xffff95dd);
                                int[] remindCodes = new int["".length()];
                                CharCursor remindCursor = new CharCursor("");
                                int remindLength = 0;
                                while (remindCursor.hasNext()) {
                                    int ch = remindCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // (remindKey XOR position) is added to each code.
                                    remindCodes[remindLength] = codec.charOf((remindKey ^ remindLength) + codec.codeOf(ch));
                                    remindLength++;
                                }
                                if (!(Boolean) runRatingAction(80751, promptActivity, new String(remindCodes, 0, remindLength))) {
                                    break showDialog;
                                }
                            }
                            // The dialog is built from rate_this_app_dialog_view. ColorDrawable(0)
                            // is fully transparent, so the window adds no background of its own
                            // around the layout.
                            Dialog rateDlg = (Dialog) DialogFactory2.createDialog(23376, promptActivity, R.layout.rate_this_app_dialog_view);
                            rateDlg.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            // One RatingClickListener serves all three buttons and tells them
                            // apart by view id. Cancelling the dialog goes to RatingCancelListener
                            // instead.
                            RatingClickListener ratingClickListener = new RatingClickListener(rateDlg, promptActivity);
                            rateDlg.setOnCancelListener(new RatingCancelListener(promptActivity));
                            TextView rateNowBtn = (TextView) rateDlg.findViewById(R.id.rateTheHealowApp);
                            TextView remindBtn = (TextView) rateDlg.findViewById(R.id.remindMeLater);
                            TextView declineBtn = (TextView) rateDlg.findViewById(R.id.noThanks);
                            rateNowBtn.setOnClickListener(ratingClickListener);
                            remindBtn.setOnClickListener(ratingClickListener);
                            declineBtn.setOnClickListener(ratingClickListener);
                            TextView titleText = (TextView) rateDlg.findViewById(R.id.title);
                            TextView messageText = (TextView) rateDlg.findViewById(R.id.message);
                            // The title, message and button labels are fetched from the
                            // application's string resources each time the dialog is built. The
                            // message joins two strings with a newline.
                            titleText.setText(((HealowApplication) HealowApplication.dispatchStatic(148799))
                                    .getResourceString(R.string.home_app_rate_healow_app));
                            messageText.setText(((HealowApplication) HealowApplication.dispatchStatic(148799))
                                    .getResourceString(R.string.home_app_rating_popup_msg) + "\n"
                                    + ((HealowApplication) HealowApplication.dispatchStatic(148799))
                                    .getResourceString(R.string.home_app_rating_popup_thank_support));
                            rateNowBtn.setText(((HealowApplication) HealowApplication.dispatchStatic(148799))
                                    .getResourceString(R.string.home_app_rate_healow_app));
                            remindBtn.setText(((HealowApplication) HealowApplication.dispatchStatic(148799))
                                    .getResourceString(R.string.home_app_rate_remind_me_later));
                            declineBtn.setText(((HealowApplication) HealowApplication.dispatchStatic(148799))
                                    .getResourceString(R.string.home_app_rating_no_thanks));
                            // The finished dialog is handed to CommonUtilities only after every
                            // listener and label is in place.
                            CommonUtilities.dispatch(167894, rateDlg);
                        }
                    }
                    // This is set after the labeled block, so every path through case 6 yields
                    // false.
                    result = false;
                    break;
                }
            case 7:
                {
                    Context configCtx = (Context) dispatchArgs[0];
                    // Case 7 takes a Context and a RatingThresholds and passes six of its getter
                    // values to one store, each under its own rebuilt key. The values are not
                    // converted here; case 1 converts its threshold strings later with
                    // NumberParser2.
                    RatingThresholds ratingThresholds = (RatingThresholds) dispatchArgs[1];
                    short prefsKey = (short) (SeedTable.nextPosition() ^ 0xffffb1fc);
                    short prefsStep = (short) (SeedTable.nextPosition() ^ 0xfffffa0e);
                    int[] prefsCodes = new int["".length()];
                    CharCursor prefsCursor = new CharCursor("");
                    int prefsLength = 0;
                    while (prefsCursor.hasNext()) {
                        int ch = prefsCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.codeOf(ch);
                        short[] table = ShortTable.values;
                        // Same formula as in case 2: the table entry XOR (prefsLength * prefsStep
                        // + prefsKey) is subtracted from each code.
                        prefsCodes[prefsLength] = codec.charOf(code - (table[prefsLength % table.length] ^ prefsLength * prefsStep + prefsKey));
                        prefsLength++;
                    }
                    String appRatePrefs = new String(prefsCodes, 0, prefsLength);
                    // Each save below fetches the store again by appRatePrefs rather than reusing
                    // this instance.
                    PreferenceStore saveLabsPrefs = (PreferenceStore) PreferenceStore.dispatchStatic(131765, appRatePrefs);
                    String labs = ratingThresholds.getLabs();
                    saveLabsPrefs.invoke(178512, StringDecoder.decode("", (short) (ValueProvider.nextValue() ^ 0xffffcd41)), labs);

                    // Save PIN auth count threshold
                    PreferenceStore saveAuthPrefs = (PreferenceStore) PreferenceStore.dispatchStatic(131765, appRatePrefs);
                    // The auth-count key uses the same shift as the event match in case 1: the
                    // table entry XOR (key + position) is subtracted.
                    short authCountKey = (short) (RandomSource.getSeedInt() ^ 0xffffef35);
                    int[] authCountCodes = new int["".length()];
                    CharCursor authCountCursor = new CharCursor("");
                    int authCountLength = 0;
                    while (authCountCursor.hasNext()) {
                        int ch = authCountCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.codeOf(ch);
                        short[] table = ShortTable.values;
                        authCountCodes[authCountLength] = codec.charOf(code - (table[authCountLength % table.length] ^ authCountKey + authCountLength));
                        authCountLength++;
                    }
                    saveAuthPrefs.invoke(121137, new String(authCountCodes, 0, authCountLength), ratingThresholds.getPin_auth_count());

                    // Save meds threshold
                    ((PreferenceStore) PreferenceStore.dispatchStatic(131765, appRatePrefs))
                            .invoke(155137,
                            TextDecoder.decode("",
                            (short) (Seeds.seedInt() ^ 0x75f7)), ratingThresholds.getMeds());

                    // Save PIN auth interval days threshold
                    PreferenceStore saveAuthIntervalPrefs = (PreferenceStore) PreferenceStore.dispatchStatic(131765, appRatePrefs);
                    short authIntervalKey = (short) (Seeds.seedInt() ^ 0x8df);
                    short authIntervalStep = (short) (Seeds.seedInt() ^ 0x2997);
                    int[] authIntervalCodes = new int["".length()];
                    CharCursor authIntervalCursor = new CharCursor("");
                    int authIntervalLength = 0;
                    while (authIntervalCursor.hasNext()) {
                        int ch = authIntervalCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // As with countSuffix, (position * step) XOR key is added to each code.
                        authIntervalCodes[authIntervalLength] = codec.charOf((authIntervalLength * authIntervalStep ^ authIntervalKey) + codec.codeOf(ch));
                        authIntervalLength++;
                    }
                    saveAuthIntervalPrefs.invoke(95637, new String(authIntervalCodes, 0, authIntervalLength), ratingThresholds.getPin_auth_interval_days());

                    // Save messages threshold
                    ((PreferenceStore) PreferenceStore.dispatchStatic(131765, appRatePrefs))
                            .invoke(201887,
                            PairDecoder.decode("", (short) (ValueProvider.nextValue() ^ 0xffffd905), (short) (ValueProvider.nextValue() ^ 0xffff978c)),
                            ratingThresholds.getMessages());

                    // Save my records threshold
                    ((PreferenceStore) PreferenceStore.dispatchStatic(131765, appRatePrefs))
                            .invoke(108387,
                            ReflectionHelper.decryptText("", (short) (SeedTable.nextPosition() ^ 0xffffb11d)),
                            ratingThresholds.getMy_records());
                    break;
                }
            default:
                // An unknown key returns null without touching any store.
                return null;
        }
        return result;
    }

    /**
     * Forwards the context and event name through runRatingAction with a fixed key and discards
     * the result.
     */
    public static void recordRatingEvent(Context context, String eventName) {
        runRatingAction(176380, context, eventName);
    }

    /**
     * Forwards the activity with a fixed key. The cast and unboxing require the selected action to
     * return a non-null Boolean.
     */
    public static boolean canShowRatingPrompt(Activity activity) {
        return (Boolean) runRatingAction(14881, activity);
    }
}
