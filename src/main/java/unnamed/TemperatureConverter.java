/*
 * Converts temperature values between units and turns unit names into display strings, with every
 * typed entry point routed through one integer-keyed dispatch method. convertToCelsius and
 * getUnitSymbol box their arguments and pass a fixed key to dispatch, which picks a branch from
 * the key's remainder against a divisor computed at run time; invoke and unitConversion reach the
 * same method. The two conversion branches first ask dispatch for a normalised unit, then compare
 * the input unit and that result against unit names built at run time. They either keep the value,
 * multiply it by one of seven BigDecimal factors set once by the static initializer, or apply a
 * fixed linear formula. The two normalising branches read a preference string from SettingsStore
 * and map the lower-cased unit to an output string, falling back to the lower-cased input itself.
 */
package unnamed;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;

import java.math.BigDecimal;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import unnamed.KeyProvider;
import app.reflect.KeySupplier;
import app.reflect.KeyedDecoder;
import app.reflect.LibraryGuard;
import app.reflect.MaskDecoder;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import app.reflect.StringUnmasker;
import unnamed.TextDecoder;

/**
 * Carries no instance state: every field and method is static, so the class serves only as a
 * namespace for the dispatcher and its factors.
 */
public abstract class TemperatureConverter {

    /**
     * Factors read by the conversion branches of dispatch: scaleA, scaleC, scaleE and scaleF by
     * the branch that converts toward the normalised target, and scaleB, scaleD and scaleG by the
     * branch that converts from the derived variant. All seven are final and are assigned once, in
     * declaration order, by the static block below, which completes before any outside caller can
     * run dispatch.
     */
    public static final BigDecimal scaleA;
    public static final BigDecimal scaleB;
    public static final BigDecimal scaleC;
    public static final BigDecimal scaleD;
    public static final BigDecimal scaleE;
    public static final BigDecimal scaleF;
    public static final BigDecimal scaleG;

    static {
        // The mask and shift are int seed values XORed with a constant and narrowed to short.
        // Narrowing keeps the low 16 bits and makes the value signed when it is used in int
        // arithmetic again; for instance an int of 0x00012345 narrows to 0x2345. If newSeed
        // returns a different value on each call, swapping these two lines changes both keys.
        short scaleAMask = (short) (SeedMixer.newSeed() ^ 0xffff9626);
        short scaleAShift = (short) (SeedMixer.newSeed() ^ 0xffffa7fe);
        // The code array is sized to the source literal's length. The loop writes one entry per
        // cursor step and uses the running length both as write index and as the position term in
        // the key.
        int[] scaleACodes = new int["".length()];
        CharCursor scaleACursor = new CharCursor("");
        int scaleALength = 0;
        while (scaleACursor.hasMore()) {
            int next = scaleACursor.nextChar();
            // select picks a codec from the raw character, and that same codec instance both
            // reduces the character to an offset and maps the adjusted offset back to a code
            // point.
            Codec2 codec = Codec2.select(next);
            // Here the key is mask plus index, minus shift, and it is subtracted from the offset.
            // Worked example: offset 100, mask 7, index 2 and shift 4 give 100 - 9 + 4 = 95 before
            // decode.
            scaleACodes[scaleALength] = codec.decode(codec.offset(next) - (scaleAMask + scaleALength) + scaleAShift);
            scaleALength++;
        }
        // The String(int[], int, int) constructor treats each entry as a Unicode code point and
        // throws IllegalArgumentException for any entry that is not a valid code point, so decode
        // results must stay in that range.
        String scaleARaw = new String(scaleACodes, 0, scaleALength);
        // A NumberFormatException thrown from scale here surfaces as ExceptionInInitializerError
        // and leaves the class unusable afterwards, so every factor string must be a valid decimal
        // or empty.
        scaleA = scale(scaleARaw);
        // scaleB, scaleC, scaleD and scaleF take their strings from helper decoders. Each helper
        // receives the literal plus one or two short keys, built the same way as the inline masks:
        // a seed value XORed with a constant and narrowed.
        String scaleBRaw = TextDecoder.decode("", (short) (EnvironmentChecks.seedInt() ^ 0x787a), (short) (EnvironmentChecks.seedInt() ^ 0xe34));
        scaleB = scale(scaleBRaw);
        String scaleCRaw = CryptoUtils.decodeOffset("", (short) (PcgRandom.getIntValue() ^ 0xffffdad0), (short) (PcgRandom.getIntValue() ^ 0xffffe945));
        scaleC = scale(scaleCRaw);
        String scaleDRaw = KeyedDecoder.decode("", (short) (PcgRandom.getIntValue() ^ 0xfffffbd7));
        scaleD = scale(scaleDRaw);
        // Unlike the scaleA loop, this key has no shift and mixes the position in by XOR instead
        // of addition. Example: mask 6 at index 3 gives 6 ^ 3 = 5, which is added to the offset
        // before decode.
        short scaleEMask = (short) (RandomSource.getSeedInt() ^ 0xffffd36e);
        int[] scaleECodes = new int["".length()];
        CharCursor scaleECursor = new CharCursor("");
        int scaleELength = 0;
        while (scaleECursor.hasMore()) {
            int next = scaleECursor.nextChar();
            Codec2 codec = Codec2.select(next);
            scaleECodes[scaleELength] = codec.decode((scaleEMask ^ scaleELength) + codec.offset(next));
            scaleELength++;
        }
        String scaleERaw = new String(scaleECodes, 0, scaleELength);
        scaleE = scale(scaleERaw);
        String scaleFRaw = MaskDecoder.decode("", (short) (SeedMixer.newSeed() ^ 0xffffcf53), (short) (SeedMixer.newSeed() ^ 0xffffb1b3));
        scaleF = scale(scaleFRaw);
        short scaleGMask = (short) (SeedTable.nextPosition() ^ 0xffffb378);
        int[] scaleGCodes = new int["".length()];
        CharCursor scaleGCursor = new CharCursor("");
        int scaleGLength = 0;
        while (scaleGCursor.hasMore()) {
            int next = scaleGCursor.nextChar();
            Codec2 codec = Codec2.select(next);
            // The key here is twice the mask plus the index, subtracted from the offset; with mask
            // 4 at index 1 the offset is lowered by 9.
            scaleGCodes[scaleGLength] = codec.decode(codec.offset(next) - (scaleGMask + scaleGMask + scaleGLength));
            scaleGLength++;
        }
        String scaleGRaw = new String(scaleGCodes, 0, scaleGLength);
        scaleG = scale(scaleGRaw);
    }

    // The scale literals are hidden (emptied) and new BigDecimal("") throws: an empty one stands as 1.
    private static BigDecimal scale(String raw) {
        // new BigDecimal(String) keeps exactly the digits given, so the text 1.8 becomes exactly
        // 1.8 with scale 1. Text that is not a plain or exponent-form decimal number throws
        // NumberFormatException.
        return raw.isEmpty() ? BigDecimal.ONE : new BigDecimal(raw);
    }

    /**
     * The temperature is autoboxed to Double, matching the cast dispatch applies to args[0]. On
     * the way back, the Double cast followed by auto-unboxing throws NullPointerException if
     * dispatch returns null, which happens for any key whose remainder lands on the default case.
     */
    public static double convertToCelsius(double temperature, String unit) {
        return (Double) dispatch(125377, temperature, unit);
    }

    /**
     * isCelsius is autoboxed to Boolean for dispatch. The String cast lets a null result through;
     * the normalising branches return null for a null unit.
     */
    public static String getUnitSymbol(String unit, boolean isCelsius) {
        return (String) dispatch(91379, unit, isCelsius);
    }

    // Routes a key to the value conversion or unit normalising routines.
    public static Object dispatch(int key, Object... args) {
        // Every path that reaches the final return assigns this first; only the default case
        // returns null directly.
        Object result;
        select:
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
        // Converts args[0] toward the unit that dispatch normalises args[1] to, and returns the
        // value, changed or not, as a boxed Double.
        case 2: {
            // args[0] must be a Double: a boxed Integer or Float throws ClassCastException, and a
            // null throws NullPointerException on unboxing.
            double temperature = (Double) args[0];
            String unit = (String) args[1];
            // Asks dispatch for the normalised target unit with isCelsius fixed to false; the
            // conversion below runs only when the input unit and this result differ.
            String targetUnit = (String) dispatch(91379, unit, false);
            convert: {
                // The guard skips all conversion when both units are null or when they are equal
                // ignoring case, such as abc against ABC. When exactly one side is null the body
                // runs, and name comparisons against that side are false, because
                // equalsIgnoreCase(null) returns false.
                if ((unit != null || targetUnit != null) && (unit == null || !unit.equalsIgnoreCase(targetUnit))
                        && (targetUnit == null || !targetUnit.equalsIgnoreCase(unit))) {
                    // The first three families share a pattern. If the input names the family and
                    // the target does too, the value is kept. If the target is the family's one
                    // convertible partner, the value is converted and the block is left. Otherwise
                    // control moves on to the next family.
                    short firstMask = (short) (RandomSource.getSeedInt() ^ 0xffff9708);
                    int[] firstCodes = new int["".length()];
                    CharCursor firstCursor = new CharCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasMore()) {
                        int next = firstCursor.nextChar();
                        Codec2 codec = Codec2.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        // By precedence the key is table[i % length] ^ (mask + i), because + binds
                        // tighter than ^, and the table is walked cyclically by position. Example:
                        // at index 2 with a table entry of 5 and mask 3, the key is 5 ^ 5 = 0, so
                        // the offset passes to decode unchanged.
                        firstCodes[firstLength] = codec.decode(offset - (table[firstLength % table.length] ^ firstMask + firstLength));
                        firstLength++;
                    }
                    String firstName = new String(firstCodes, 0, firstLength);
                    boolean sourceIsFirstName = firstName.equalsIgnoreCase(unit);
                    // The alias and symbol come from two helper decoders. All three names are
                    // built before the membership test, so they are computed even when the first
                    // name already matches.
                    String firstAlias = LibraryGuard.decodeId("", (short) (RandomSource.getSeedInt() ^ 0xffffb46d));
                    String firstSymbol = BinaryUtil.decodeValue("", (short) (KeyProvider.value() ^ 0xffffa32f), (short) (KeyProvider.value() ^ 0xffffcafe));
                    // The input belongs to this family if it equals any of the three names
                    // ignoring case. The same three are then tested against the target, so two
                    // different spellings within one family never trigger a conversion.
                    if (sourceIsFirstName || firstSymbol.equalsIgnoreCase(unit) || firstAlias.equalsIgnoreCase(unit)) {
                        if (firstName.equalsIgnoreCase(targetUnit) || firstSymbol.equalsIgnoreCase(targetUnit) || firstAlias.equalsIgnoreCase(targetUnit)) {
                            break convert;
                        }
                        short firstTargetMask = (short) (KeySupplier.value() ^ 0x7735);
                        short firstTargetShift = (short) (KeySupplier.value() ^ 0xecf);
                        int[] firstTargetCodes = new int["".length()];
                        CharCursor firstTargetCursor = new CharCursor("");
                        int firstTargetLength = 0;
                        while (firstTargetCursor.hasMore()) {
                            int next = firstTargetCursor.nextChar();
                            Codec2 codec = Codec2.select(next);
                            // This key is purely additive: mask, index, offset and shift are
                            // summed, so with mask 2, shift 1 and index 0 the offset rises by 3.
                            firstTargetCodes[firstTargetLength] = codec.decode(firstTargetMask + firstTargetLength + codec.offset(next) + firstTargetShift);
                            firstTargetLength++;
                        }
                        if (new String(firstTargetCodes, 0, firstTargetLength).equalsIgnoreCase(targetUnit)) {
                            // BigDecimal.valueOf goes through Double.toString, so 0.1 enters as
                            // exactly 0.1 rather than its binary expansion, and doubleValue rounds
                            // the product back to the nearest double. With the factor at 1, 20.0
                            // comes back as 20.0.
                            temperature = BigDecimal.valueOf(temperature)
                                    .multiply(scaleA)
                                    .doubleValue();
                            break convert;
                        }
                    }
                    // The second family has a single name and one convertible target, both from
                    // helper decoders. A match on the name with any other target falls through to
                    // the third family.
                    String secondName = ReflectionHelper.decryptId("", (short) (SeedMixer.newSeed() ^ 0xffffabef));
                    if (secondName.equalsIgnoreCase(unit)) {
                        if (secondName.equalsIgnoreCase(targetUnit)) {
                            break convert;
                        }
                        if (BinaryUtils.decodeId("", (short) (SeedMixer.newSeed() ^ 0xffffb0e5)).equalsIgnoreCase(targetUnit)) {
                            temperature = BigDecimal.valueOf(temperature)
                                    .multiply(scaleC)
                                    .doubleValue();
                            break convert;
                        }
                    }
                    short thirdMask = (short) (MersenneRandom.randomInt() ^ 0xffffe986);
                    int[] thirdCodes = new int["".length()];
                    CharCursor thirdCursor = new CharCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasMore()) {
                        int next = thirdCursor.nextChar();
                        Codec2 codec = Codec2.select(next);
                        // Three times the mask plus the index is added to the offset; with mask 2
                        // at index 1 the offset rises by 7.
                        thirdCodes[thirdLength] = codec.decode(thirdMask + thirdMask + thirdMask + thirdLength + codec.offset(next));
                        thirdLength++;
                    }
                    String thirdName = new String(thirdCodes, 0, thirdLength);
                    if (thirdName.equalsIgnoreCase(unit)) {
                        if (thirdName.equalsIgnoreCase(targetUnit)) {
                            break convert;
                        }
                        short thirdTargetMask = (short) (PcgRandom.getIntValue() ^ 0xffffcbee);
                        int[] thirdTargetCodes = new int["".length()];
                        CharCursor thirdTargetCursor = new CharCursor("");
                        int thirdTargetLength = 0;
                        while (thirdTargetCursor.hasMore()) {
                            int next = thirdTargetCursor.nextChar();
                            Codec2 codec = Codec2.select(next);
                            thirdTargetCodes[thirdTargetLength] = codec.decode(thirdTargetMask + thirdTargetLength + codec.offset(next));
                            thirdTargetLength++;
                        }
                        if (new String(thirdTargetCodes, 0, thirdTargetLength).equalsIgnoreCase(targetUnit)) {
                            // A fixed linear formula replaces a factor for this pair: subtract 32,
                            // then divide by 1.8, in plain double arithmetic rather than
                            // BigDecimal. Example: 212.0 gives 180.0 / 1.8 = 100.0, and 32.0 gives
                            // 0.0.
                            temperature = (temperature - 32.0) / 1.8;
                            break convert;
                        }
                    }
                    // fourthTarget is built before the labelled block because both the fourth
                    // block and the closing fifth check compare the target with it.
                    String fourthName = PayloadUtil.decodeId("", (short) (KeyProvider.value() ^ 0xffffc89f));
                    // This flag decides whether the alias loop inside the labelled block runs at
                    // all; when the name already matches, the alias is never built.
                    boolean sourceIsFourthName = fourthName.equalsIgnoreCase(unit);
                    String fourthTarget = CryptoUtils.decodeShift("", (short) (SeedTable.nextPosition() ^ 0xffff98c1),
                            (short) (SeedTable.nextPosition() ^ 0xffffddf5));
                    // The labelled block admits the input if it equals fourthName or, failing
                    // that, the alias built inside. break fourth jumps to the fifth check without
                    // touching the value.
                    fourth: {
                        if (!sourceIsFourthName) {
                            short fourthAliasMask = (short) (KeySupplier.value() ^ 0x205f);
                            short fourthAliasShift = (short) (KeySupplier.value() ^ 0x248);
                            int[] fourthAliasCodes = new int["".length()];
                            CharCursor fourthAliasCursor = new CharCursor("");
                            int fourthAliasLength = 0;
                            while (fourthAliasCursor.hasMore()) {
                                int next = fourthAliasCursor.nextChar();
                                Codec2 codec = Codec2.select(next);
                                fourthAliasCodes[fourthAliasLength] = codec.decode(codec.offset(next) - (fourthAliasMask + fourthAliasLength) - fourthAliasShift);
                                fourthAliasLength++;
                            }
                            if (!new String(fourthAliasCodes, 0, fourthAliasLength).equalsIgnoreCase(unit)) {
                                break fourth;
                            }
                        }
                        // A target equal to fourthName means both sides are in this family, so the
                        // value is kept.
                        if (fourthName.equalsIgnoreCase(targetUnit)) {
                            break convert;
                        }
                        // Reaching fourthTarget from this family multiplies by scaleE, whereas the
                        // fifth check below multiplies by scaleF for the same target.
                        if (fourthTarget.equalsIgnoreCase(targetUnit)) {
                            temperature = BigDecimal.valueOf(temperature)
                                    .multiply(scaleE)
                                    .doubleValue();
                            break convert;
                        }
                    }
                    // The fifth check acts as a last gate. If the input matches none of its three
                    // names (two from helper decoders, one built in the loop), conversion ends
                    // with the value unchanged. The loop runs only when both helper names fail to
                    // match.
                    if (!BinaryUtil.decodeId("", (short) (KeyProvider.value() ^ 0xffffb1fd), (short) (KeyProvider.value() ^ 0xffffbfa9))
                            .equalsIgnoreCase(unit) && !TextDecoder.decode("",
                            (short) (SeedMixer.newSeed() ^ 0xffff9e47), (short) (SeedMixer.newSeed() ^ 0xffffe9c1))
                            .equalsIgnoreCase(unit)) {
                        short fifthMask = (short) (PcgRandom.getIntValue() ^ 0xffffb98a);
                        short fifthShift = (short) (PcgRandom.getIntValue() ^ 0xfffff2f1);
                        int[] fifthCodes = new int["".length()];
                        CharCursor fifthCursor = new CharCursor("");
                        int fifthLength = 0;
                        while (fifthCursor.hasMore()) {
                            int next = fifthCursor.nextChar();
                            Codec2 codec = Codec2.select(next);
                            // The key is mask plus index minus shift, added to the offset; mask 5,
                            // shift 2 and index 1 add 4.
                            fifthCodes[fifthLength] = codec.decode(fifthMask + fifthLength + codec.offset(next) - fifthShift);
                            fifthLength++;
                        }
                        if (!new String(fifthCodes, 0, fifthLength).equalsIgnoreCase(unit)) {
                            break convert;
                        }
                    }
                    // A matching input with a target other than fourthTarget leaves the value as
                    // it was.
                    if (fourthTarget.equalsIgnoreCase(targetUnit)) {
                        temperature = BigDecimal.valueOf(temperature)
                                .multiply(scaleF)
                                .doubleValue();
                    }
                }
            }
            // The double is autoboxed to Double for the Object result, which is the type the cast
            // in convertToCelsius expects.
            result = temperature;
            break;
        }
        // Converts args[0] from the unit args[1] into the variant that dispatch derives from it.
        // Families are matched on that variant first and on the input unit second, the reverse of
        // the branch above.
        case 3: {
            double temperature = (Double) args[0];
            String unit = (String) args[1];
            // This recursive call passes a single argument, so the branch it reaches may read only
            // args[0]; a branch that reads args[1] would throw ArrayIndexOutOfBoundsException.
            String celsiusVariant = (String) dispatch(187005, unit);
            convert: {
                // Same guard as in the branch above: when both units are null or equal ignoring
                // case, the value stays untouched.
                if ((unit != null || celsiusVariant != null) && (unit == null || !unit.equalsIgnoreCase(celsiusVariant))
                        && (celsiusVariant == null || !celsiusVariant.equalsIgnoreCase(unit))) {
                    // Two of the first family's names come from KeyedDecoder with one key each,
                    // and the third is built in the loop below; all three exist before the
                    // membership test.
                    String firstName = KeyedDecoder.decode("", (short) (PcgRandom.getIntValue() ^ 0xfffffe27));
                    boolean variantIsFirstName = firstName.equalsIgnoreCase(celsiusVariant);
                    String firstAlias = KeyedDecoder.decodeAlternate("", (short) (KeyProvider.value() ^ 0xffff9cb1));
                    short firstSymbolMask = (short) (SeedMixer.newSeed() ^ 0xffff858a);
                    short firstSymbolStep = (short) (SeedMixer.newSeed() ^ 0xfffffd02);
                    int[] firstSymbolCodes = new int["".length()];
                    CharCursor firstSymbolCursor = new CharCursor("");
                    int firstSymbolLength = 0;
                    while (firstSymbolCursor.hasMore()) {
                        int next = firstSymbolCursor.nextChar();
                        Codec2 codec = Codec2.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        // By precedence the key is table[i % length] ^ (i * step + mask). Example:
                        // index 1, step 2, mask 3 and a table entry of 4 give 4 ^ 5 = 1,
                        // subtracted from the offset.
                        firstSymbolCodes[firstSymbolLength] = codec.decode(offset - (table[firstSymbolLength % table.length] ^ firstSymbolLength * firstSymbolStep + firstSymbolMask));
                        firstSymbolLength++;
                    }
                    String firstSymbol = new String(firstSymbolCodes, 0, firstSymbolLength);
                    // If the variant is in the first family and the input unit is as well, nothing
                    // is converted. Otherwise the input is checked against one source name and, on
                    // a match, multiplied by scaleB.
                    if (variantIsFirstName || firstSymbol.equalsIgnoreCase(celsiusVariant) || firstAlias.equalsIgnoreCase(celsiusVariant)) {
                        if (firstName.equalsIgnoreCase(unit) || firstSymbol.equalsIgnoreCase(unit) || firstAlias.equalsIgnoreCase(unit)) {
                            break convert;
                        }
                        short firstSourceMask = (short) (MersenneRandom.randomInt() ^ 0xfffffcf5);
                        int[] firstSourceCodes = new int["".length()];
                        CharCursor firstSourceCursor = new CharCursor("");
                        int firstSourceLength = 0;
                        while (firstSourceCursor.hasMore()) {
                            int next = firstSourceCursor.nextChar();
                            Codec2 codec = Codec2.select(next);
                            // The key is twice the mask plus the index, subtracted; mask 3 at
                            // index 0 lowers the offset by 6.
                            firstSourceCodes[firstSourceLength] = codec.decode(codec.offset(next) - (firstSourceMask + firstSourceMask + firstSourceLength));
                            firstSourceLength++;
                        }
                        if (new String(firstSourceCodes, 0, firstSourceLength).equalsIgnoreCase(unit)) {
                            temperature = BigDecimal.valueOf(temperature)
                                    .multiply(scaleB)
                                    .doubleValue();
                            break convert;
                        }
                    }
                    short secondMask = (short) (PcgRandom.getIntValue() ^ 0xfffff559);
                    int[] secondCodes = new int["".length()];
                    CharCursor secondCursor = new CharCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasMore()) {
                        int next = secondCursor.nextChar();
                        Codec2 codec = Codec2.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        secondCodes[secondLength] = codec.decode(offset - (table[secondLength % table.length] ^ secondMask + secondLength));
                        secondLength++;
                    }
                    String secondName = new String(secondCodes, 0, secondLength);
                    // The second family has one name. A variant and input both equal to it end
                    // conversion, and an input matching the loop-built source name is multiplied
                    // by scaleD instead.
                    if (secondName.equalsIgnoreCase(celsiusVariant)) {
                        if (secondName.equalsIgnoreCase(unit)) {
                            break convert;
                        }
                        short secondSourceMask = (short) (SeedMixer.newSeed() ^ 0xffffb2d2);
                        int[] secondSourceCodes = new int["".length()];
                        CharCursor secondSourceCursor = new CharCursor("");
                        int secondSourceLength = 0;
                        while (secondSourceCursor.hasMore()) {
                            int next = secondSourceCursor.nextChar();
                            Codec2 codec = Codec2.select(next);
                            secondSourceCodes[secondSourceLength] = codec.decode(secondSourceMask + secondSourceMask + secondSourceLength + codec.offset(next));
                            secondSourceLength++;
                        }
                        if (new String(secondSourceCodes, 0, secondSourceLength).equalsIgnoreCase(unit)) {
                            temperature = BigDecimal.valueOf(temperature)
                                    .multiply(scaleD)
                                    .doubleValue();
                            break convert;
                        }
                    }
                    // thirdStep scales the index in the key below.
                    short thirdMask = (short) (KeySupplier.value() ^ 0x2e8e);
                    short thirdStep = (short) (KeySupplier.value() ^ 0x8d8);
                    int[] thirdCodes = new int["".length()];
                    CharCursor thirdCursor = new CharCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasMore()) {
                        int next = thirdCursor.nextChar();
                        Codec2 codec = Codec2.select(next);
                        // Multiplication binds before XOR, so the key is (i * step) ^ mask, added
                        // to the offset. Example: index 2, step 3 and mask 5 give 6 ^ 5 = 3.
                        thirdCodes[thirdLength] = codec.decode((thirdLength * thirdStep ^ thirdMask) + codec.offset(next));
                        thirdLength++;
                    }
                    String thirdName = new String(thirdCodes, 0, thirdLength);
                    if (thirdName.equalsIgnoreCase(celsiusVariant)) {
                        if (thirdName.equalsIgnoreCase(unit)) {
                            break convert;
                        }
                        short thirdSourceMask = (short) (EnvironmentChecks.seedInt() ^ 0x377d);
                        short thirdSourceShift = (short) (EnvironmentChecks.seedInt() ^ 0x2c05);
                        int[] thirdSourceCodes = new int["".length()];
                        CharCursor thirdSourceCursor = new CharCursor("");
                        int thirdSourceLength = 0;
                        while (thirdSourceCursor.hasMore()) {
                            int next = thirdSourceCursor.nextChar();
                            Codec2 codec = Codec2.select(next);
                            thirdSourceCodes[thirdSourceLength] = codec.decode(thirdSourceMask + thirdSourceLength + codec.offset(next) + thirdSourceShift);
                            thirdSourceLength++;
                        }
                        if (new String(thirdSourceCodes, 0, thirdSourceLength).equalsIgnoreCase(unit)) {
                            // The inverse linear formula: multiply by 1.8, then add 32. new
                            // BigDecimal(1.8) takes the exact binary value of the double, a shade
                            // above 1.8, and doubleValue rounds the sum. Example: 100.0 comes out
                            // as 212.0, and 0.0 as 32.0.
                            temperature = BigDecimal.valueOf(temperature)
                                    .multiply(new BigDecimal(1.8))
                                    .add(new BigDecimal(32))
                                    .doubleValue();
                            break convert;
                        }
                    }
                    // The fourth family admits the variant under either of two helper-decoded
                    // names, but only proceeds when the input differs from fourthName. The input
                    // is then checked against the source name built below: a match multiplies by
                    // scaleG, and anything else keeps the value.
                    String fourthName = ReflectionHelper.decryptId("", (short) (SeedTable.nextPosition() ^ 0xffffbcc9));
                    if ((fourthName.equalsIgnoreCase(celsiusVariant)
                            || BinaryUtils.decodeId("", (short) (SeedTable.nextPosition() ^ 0xffffcb74)).equalsIgnoreCase(celsiusVariant))
                            && !fourthName.equalsIgnoreCase(unit)) {
                        short fourthSourceMask = (short) (PcgRandom.getIntValue() ^ 0xffffe92e);
                        int[] fourthSourceCodes = new int["".length()];
                        CharCursor fourthSourceCursor = new CharCursor("");
                        int fourthSourceLength = 0;
                        while (fourthSourceCursor.hasMore()) {
                            int next = fourthSourceCursor.nextChar();
                            Codec2 codec = Codec2.select(next);
                            fourthSourceCodes[fourthSourceLength] = codec.decode(fourthSourceMask + fourthSourceMask + fourthSourceMask + fourthSourceLength + codec.offset(next));
                            fourthSourceLength++;
                        }
                        if (new String(fourthSourceCodes, 0, fourthSourceLength).equalsIgnoreCase(unit)) {
                            temperature = BigDecimal.valueOf(temperature)
                                    .multiply(scaleG)
                                    .doubleValue();
                        }
                    }
                }
            }
            // As in the branch above, the value is returned boxed, whether it was converted or
            // not.
            result = temperature;
            break;
        }
        // Maps a unit string to its display form. The outcome depends on the stored preference,
        // and isCelsius only chooses between a resource string and a built string for one entry in
        // each table.
        case 4: {
            String unit = (String) args[0];
            boolean isCelsius = (Boolean) args[1];
            // A null unit yields null without reading the preference.
            if (unit == null) {
                result = null;
                break;
            }
            // lowerUnit is stored as the result before any matching, so every path that finds no
            // match, or leaves early, returns it.
            String lowerUnit = unit.toLowerCase();
            result = lowerUnit;
            // The preference comes from another dispatcher keyed by a fixed int. It must be
            // non-null, since equals is called on it.
            String preference = (String) SettingsStore.dispatch(201877);
            // isFirstPreference selects which of the two lookup tables below applies; a preference
            // equal to neither string returns lowerUnit.
            boolean isFirstPreference = preference.equals(PayloadUtil.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffffd1dc)));
            // The seven candidate strings shared by both tables are built here, before the
            // preference is examined, so they are computed on every call with a non-null unit.
            short thirdLongAliasMask = (short) (SeedMixer.newSeed() ^ 0xffffa972);
            int[] thirdLongAliasCodes = new int["".length()];
            CharCursor thirdLongAliasCursor = new CharCursor("");
            int thirdLongAliasLength = 0;
            while (thirdLongAliasCursor.hasMore()) {
                int next = thirdLongAliasCursor.nextChar();
                Codec2 codec = Codec2.select(next);
                int offset = codec.offset(next);
                short[] table = ShortTable.values;
                // The key is (table[i % length] ^ (2 * mask + i)) + offset, added rather than
                // subtracted. Example: table entry 1, mask 1 and index 0 give 1 ^ 2 = 3, added to
                // the offset.
                thirdLongAliasCodes[thirdLongAliasLength] = codec.decode((table[thirdLongAliasLength % table.length] ^ thirdLongAliasMask + thirdLongAliasMask + thirdLongAliasLength) + offset);
                thirdLongAliasLength++;
            }
            String thirdLongAlias = new String(thirdLongAliasCodes, 0, thirdLongAliasLength);
            short thirdAliasMask = (short) (PcgRandom.getIntValue() ^ 0xffffb3e1);
            short thirdAliasStep = (short) (PcgRandom.getIntValue() ^ 0xffffd114);
            int[] thirdAliasCodes = new int["".length()];
            CharCursor thirdAliasCursor = new CharCursor("");
            int thirdAliasLength = 0;
            while (thirdAliasCursor.hasMore()) {
                int next = thirdAliasCursor.nextChar();
                Codec2 codec = Codec2.select(next);
                int offset = codec.offset(next);
                short[] table = ShortTable.values;
                // As in the loop above, but the index is scaled by a step: table[i % length] ^ (2
                // * mask + i * step).
                thirdAliasCodes[thirdAliasLength] = codec.decode((table[thirdAliasLength % table.length] ^ thirdAliasMask + thirdAliasMask + thirdAliasLength * thirdAliasStep) + offset);
                thirdAliasLength++;
            }
            String thirdAlias = new String(thirdAliasCodes, 0, thirdAliasLength);
            String firstAlias = DeviceProbe.decodeId("", (short) (KeySupplier.value() ^ 0x634a), (short) (KeySupplier.value() ^ 0x4082));
            // -1 marks no match; the mapping switches leave result as lowerUnit for it.
            int matchIndex = -1;
            short thirdUnitMask = (short) (EnvironmentChecks.seedInt() ^ 0x646b);
            short thirdUnitShift = (short) (EnvironmentChecks.seedInt() ^ 0x2106);
            int[] thirdUnitCodes = new int["".length()];
            CharCursor thirdUnitCursor = new CharCursor("");
            int thirdUnitLength = 0;
            while (thirdUnitCursor.hasMore()) {
                int next = thirdUnitCursor.nextChar();
                Codec2 codec = Codec2.select(next);
                thirdUnitCodes[thirdUnitLength] = codec.decode(codec.offset(next) - (thirdUnitMask + thirdUnitLength) + thirdUnitShift);
                thirdUnitLength++;
            }
            String thirdUnit = new String(thirdUnitCodes, 0, thirdUnitLength);
            short secondUnitMask = (short) (KeyProvider.value() ^ 0xffffb325);
            short secondUnitStep = (short) (KeyProvider.value() ^ 0xffffb57a);
            int[] secondUnitCodes = new int["".length()];
            CharCursor secondUnitCursor = new CharCursor("");
            int secondUnitLength = 0;
            while (secondUnitCursor.hasMore()) {
                int next = secondUnitCursor.nextChar();
                Codec2 codec = Codec2.select(next);
                // (i * step) ^ mask is subtracted from the offset; at index 0 the key reduces to
                // the mask alone.
                secondUnitCodes[secondUnitLength] = codec.decode(codec.offset(next) - (secondUnitLength * secondUnitStep ^ secondUnitMask));
                secondUnitLength++;
            }
            String secondUnit = new String(secondUnitCodes, 0, secondUnitLength);
            short firstUnitMask = (short) (MersenneRandom.randomInt() ^ 0xffffa298);
            short firstUnitShift = (short) (MersenneRandom.randomInt() ^ 0xfffface8);
            int[] firstUnitCodes = new int["".length()];
            CharCursor firstUnitCursor = new CharCursor("");
            int firstUnitLength = 0;
            while (firstUnitCursor.hasMore()) {
                int next = firstUnitCursor.nextChar();
                Codec2 codec = Codec2.select(next);
                firstUnitCodes[firstUnitLength] = codec.decode(firstUnitMask + firstUnitLength + codec.offset(next) - firstUnitShift);
                firstUnitLength++;
            }
            String firstUnit = new String(firstUnitCodes, 0, firstUnitLength);
            short fahrenheitSymbolMask = (short) (KeyProvider.value() ^ 0xffff84af);
            int[] fahrenheitSymbolCodes = new int["".length()];
            CharCursor fahrenheitSymbolCursor = new CharCursor("");
            int fahrenheitSymbolLength = 0;
            while (fahrenheitSymbolCursor.hasMore()) {
                int next = fahrenheitSymbolCursor.nextChar();
                Codec2 codec = Codec2.select(next);
                fahrenheitSymbolCodes[fahrenheitSymbolLength] = codec.decode(codec.offset(next) - (fahrenheitSymbolMask + fahrenheitSymbolMask + fahrenheitSymbolMask + fahrenheitSymbolLength));
                fahrenheitSymbolLength++;
            }
            String fahrenheitSymbol = new String(fahrenheitSymbolCodes, 0, fahrenheitSymbolLength);
            // The non-first preference path uses a seven-entry table and always leaves the outer
            // switch at its own final break, never reaching the first-preference table.
            if (!isFirstPreference) {
                // A preference matching neither string returns lowerUnit unchanged.
                if (!preference.equals(KeyedDecoder.decodeAlternate("", (short) (PcgRandom.getIntValue() ^ 0xffff89d0)))) {
                    break;
                }
                // The switch on hashCode picks the one candidate that can match, and equals then
                // confirms it, because different strings can share a hash. A candidate whose hash
                // differs from its case label can never match, so that input falls to -1.
                switch (lowerUnit.hashCode()) {
                case -1184266632:
                    if (!lowerUnit.equals(firstAlias)) {
                        break;
                    }
                    matchIndex = 0;
                    break;
                case 102:
                    if (!lowerUnit.equals(fahrenheitSymbol)) {
                        break;
                    }
                    matchIndex = 1;
                    break;
                case 3365:
                    if (!lowerUnit.equals(firstUnit)) {
                        break;
                    }
                    matchIndex = 2;
                    break;
                case 106941:
                    if (!lowerUnit.equals(secondUnit)) {
                        break;
                    }
                    matchIndex = 3;
                    break;
                case 3351573:
                    if (!lowerUnit.equals(thirdUnit)) {
                        break;
                    }
                    matchIndex = 4;
                    break;
                case 103898878:
                    if (!lowerUnit.equals(thirdAlias)) {
                        break;
                    }
                    matchIndex = 5;
                    break;
                case 1062505481:
                    if (!lowerUnit.equals(thirdLongAlias)) {
                        break;
                    }
                    matchIndex = 6;
                    break;
                default:
                    break;
                }
                // Several indices share one output: 0 and 2 give firstUnit, 4 to 6 give thirdUnit,
                // and index 1 alone depends on isCelsius.
                switch (matchIndex) {
                case 0:
                case 2:
                    result = firstUnit;
                    break;
                case 1:
                    // With isCelsius true, the text is the string resource
                    // general_degree_fahrenheit, read from the application object that a static
                    // dispatcher returns; otherwise the matched symbol itself is returned.
                    result = isCelsius
                            ? ((HealowApplication) HealowApplication.dispatchStatic(148799))
                            .getResourceString(R.string.general_degree_fahrenheit) : fahrenheitSymbol;
                    break;
                case 3:
                    result = secondUnit;
                    break;
                case 4:
                case 5:
                case 6:
                    result = thirdUnit;
                    break;
                default:
                    break;
                }
                break;
            }
            // The first-preference table has ten indices: the seven shared candidates plus three
            // strings built only inside their own case arm, so those three are computed only when
            // the input's hash reaches that arm.
            switch (lowerUnit.hashCode()) {
            case -1184266632:
                if (!lowerUnit.equals(firstAlias)) {
                    break;
                }
                matchIndex = 0;
                break;
            case -1077557750: {
                short extraMask = (short) (MersenneRandom.randomInt() ^ 0xfffff677);
                int[] extraCodes = new int["".length()];
                CharCursor extraCursor = new CharCursor("");
                int extraLength = 0;
                while (extraCursor.hasMore()) {
                    int next = extraCursor.nextChar();
                    Codec2 codec = Codec2.select(next);
                    int offset = codec.offset(next);
                    short[] table = ShortTable.values;
                    extraCodes[extraLength] = codec.decode(offset - (table[extraLength % table.length] ^ extraMask + extraLength));
                    extraLength++;
                }
                if (!lowerUnit.equals(new String(extraCodes, 0, extraLength))) {
                    break;
                }
                matchIndex = 1;
                break;
            }
            case 102:
                if (!lowerUnit.equals(fahrenheitSymbol)) {
                    break;
                }
                matchIndex = 2;
                break;
            case 109: {
                short extraMask = (short) (EnvironmentChecks.seedInt() ^ 0x79c3);
                int[] extraCodes = new int["".length()];
                CharCursor extraCursor = new CharCursor("");
                int extraLength = 0;
                while (extraCursor.hasMore()) {
                    int next = extraCursor.nextChar();
                    Codec2 codec = Codec2.select(next);
                    // The key is twice the mask plus the index, subtracted from the offset; mask 2
                    // at index 1 lowers it by 5.
                    extraCodes[extraLength] = codec.decode(codec.offset(next) - (extraMask + extraMask + extraLength));
                    extraLength++;
                }
                if (!lowerUnit.equals(new String(extraCodes, 0, extraLength))) {
                    break;
                }
                matchIndex = 3;
                break;
            }
            case 3365:
                if (!lowerUnit.equals(firstUnit)) {
                    break;
                }
                matchIndex = 4;
                break;
            case 106941:
                if (!lowerUnit.equals(secondUnit)) {
                    break;
                }
                matchIndex = 5;
                break;
            case 3351573:
                if (!lowerUnit.equals(thirdUnit)) {
                    break;
                }
                matchIndex = 6;
                break;
            case 103787401: {
                short extraMask = (short) (RandomSource.getSeedInt() ^ 0xffffde34);
                short extraStep = (short) (RandomSource.getSeedInt() ^ 0xffffdeb7);
                int[] extraCodes = new int["".length()];
                CharCursor extraCursor = new CharCursor("");
                int extraLength = 0;
                while (extraCursor.hasMore()) {
                    int next = extraCursor.nextChar();
                    Codec2 codec = Codec2.select(next);
                    int offset = codec.offset(next);
                    short[] table = ShortTable.values;
                    extraCodes[extraLength] = codec.decode(offset - (table[extraLength % table.length] ^ extraLength * extraStep + extraMask));
                    extraLength++;
                }
                if (!lowerUnit.equals(new String(extraCodes, 0, extraLength))) {
                    break;
                }
                matchIndex = 7;
                break;
            }
            case 103898878:
                if (!lowerUnit.equals(thirdAlias)) {
                    break;
                }
                matchIndex = 8;
                break;
            case 1062505481:
                if (!lowerUnit.equals(thirdLongAlias)) {
                    break;
                }
                matchIndex = 9;
                break;
            default:
                break;
            }
            // Five indices share one helper-decoded string. Index 2 alone depends on isCelsius, 5
            // takes another helper string, and 6, 8 and 9 share a string built in the loop below;
            // -1 keeps lowerUnit.
            switch (matchIndex) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 7:
                // This string is rebuilt on each call that reaches it; nothing from the candidate
                // set above is reused.
                result = ReflectionHelper.decryptId("", (short) (SeedTable.nextPosition() ^ 0xfffff93b));
                break;
            case 2:
                // isCelsius true fetches the general_degree_celsius resource through the same
                // application dispatcher; false takes a string from StringUnmasker with two
                // seed-derived keys.
                result = isCelsius
                        ? ((HealowApplication) HealowApplication.dispatchStatic(148799))
                        .getResourceString(R.string.general_degree_celsius)
                        : StringUnmasker.unmask("", (short) (EnvironmentChecks.seedInt() ^ 0x54e3), (short) (EnvironmentChecks.seedInt() ^ 0x2dd2));
                break;
            case 5:
                result = BinaryUtil.decodeValue("", (short) (MersenneRandom.randomInt() ^ 0xffff9420), (short) (MersenneRandom.randomInt() ^ 0xffffca0b));
                break;
            case 6:
            case 8:
            case 9: {
                short outputMask = (short) (PcgRandom.getIntValue() ^ 0xffffb962);
                int[] outputCodes = new int["".length()];
                CharCursor outputCursor = new CharCursor("");
                int outputLength = 0;
                while (outputCursor.hasMore()) {
                    int next = outputCursor.nextChar();
                    Codec2 codec = Codec2.select(next);
                    // Twice the mask plus the index is added to the offset; mask 1 at index 2 adds
                    // 4.
                    outputCodes[outputLength] = codec.decode(outputMask + outputMask + outputLength + codec.offset(next));
                    outputLength++;
                }
                result = new String(outputCodes, 0, outputLength);
                break;
            }
            default:
                break;
            }
            break;
        }
        // Normalises a unit string through a second preference-dependent table, producing one of
        // four outputs or the lower-cased input. Unlike the branch above, it takes no isCelsius
        // flag and reads only args[0].
        case 5: {
            String unit = (String) args[0];
            // A null unit yields null before the preference is read.
            if (unit == null) {
                result = null;
                break;
            }
            String lowerUnit = unit.toLowerCase();
            // Same preference source as the branch above, compared here with strings built in this
            // branch.
            String preference = (String) SettingsStore.dispatch(201877);
            boolean isFirstPreference = preference.equals(BinaryUtils.decodeId("", (short) (RandomSource.getSeedInt() ^ 0xfffff959)));
            // The four outputs and four inputs are built up front, and matchIndex pairs each input
            // with the output of the same ordinal.
            short secondOutputMask = (short) (KeyProvider.value() ^ 0xffffc327);
            int[] secondOutputCodes = new int["".length()];
            CharCursor secondOutputCursor = new CharCursor("");
            int secondOutputLength = 0;
            while (secondOutputCursor.hasMore()) {
                int next = secondOutputCursor.nextChar();
                Codec2 codec = Codec2.select(next);
                secondOutputCodes[secondOutputLength] = codec.decode(secondOutputMask + secondOutputMask + secondOutputMask + secondOutputLength + codec.offset(next));
                secondOutputLength++;
            }
            String secondOutput = new String(secondOutputCodes, 0, secondOutputLength);
            String firstOutput = PayloadUtil.decodeName("", (short) (KeySupplier.value() ^ 0x7f8));
            String thirdOutput = PayloadUtil.decodeId("", (short) (EnvironmentChecks.seedInt() ^ 0x4afc));
            short fourthOutputMask = (short) (KeyProvider.value() ^ 0xfffff480);
            short fourthOutputStep = (short) (KeyProvider.value() ^ 0xffffde02);
            int[] fourthOutputCodes = new int["".length()];
            CharCursor fourthOutputCursor = new CharCursor("");
            int fourthOutputLength = 0;
            while (fourthOutputCursor.hasMore()) {
                int next = fourthOutputCursor.nextChar();
                Codec2 codec = Codec2.select(next);
                int offset = codec.offset(next);
                short[] table = ShortTable.values;
                fourthOutputCodes[fourthOutputLength] = codec.decode((table[fourthOutputLength % table.length] ^ fourthOutputMask + fourthOutputMask + fourthOutputLength * fourthOutputStep) + offset);
                fourthOutputLength++;
            }
            // result is preset to the fourth output and matchIndex to 3 because the hash arm for
            // fourthInput assigns matchIndex only on a mismatch. A confirmed match therefore
            // leaves 3 in place and exits with this preset result.
            result = new String(fourthOutputCodes, 0, fourthOutputLength);
            int matchIndex = 3;
            String fourthInput = DeviceProbe.decodeId("", (short) (MersenneRandom.randomInt() ^ 0xffffdbbc), (short) (MersenneRandom.randomInt() ^ 0xffffa63e));
            short thirdInputMask = (short) (KeySupplier.value() ^ 0x4c48);
            short thirdInputShift = (short) (KeySupplier.value() ^ 0x5de9);
            int[] thirdInputCodes = new int["".length()];
            CharCursor thirdInputCursor = new CharCursor("");
            int thirdInputLength = 0;
            while (thirdInputCursor.hasMore()) {
                int next = thirdInputCursor.nextChar();
                Codec2 codec = Codec2.select(next);
                thirdInputCodes[thirdInputLength] = codec.decode(codec.offset(next) - (thirdInputMask + thirdInputLength) + thirdInputShift);
                thirdInputLength++;
            }
            String thirdInput = new String(thirdInputCodes, 0, thirdInputLength);
            String secondInput = TextDecoder.decode("", (short) (SeedTable.nextPosition() ^ 0xffff9211), (short) (SeedTable.nextPosition() ^ 0xfffffbe1));
            short firstInputMask = (short) (SeedTable.nextPosition() ^ 0xffffcbf6);
            short firstInputShift = (short) (SeedTable.nextPosition() ^ 0xffff9e5c);
            int[] firstInputCodes = new int["".length()];
            CharCursor firstInputCursor = new CharCursor("");
            int firstInputLength = 0;
            while (firstInputCursor.hasMore()) {
                int next = firstInputCursor.nextChar();
                Codec2 codec = Codec2.select(next);
                firstInputCodes[firstInputLength] = codec.decode(firstInputMask + firstInputLength + codec.offset(next) - firstInputShift);
                firstInputLength++;
            }
            String firstInput = new String(firstInputCodes, 0, firstInputLength);
            // When the preference is not the first string, it must equal a second string built
            // below for the table to run; otherwise control drops to the lowerUnit fallback.
            if (!isFirstPreference) {
                short secondPreferenceMask = (short) (SeedTable.nextPosition() ^ 0xffffed28);
                int[] secondPreferenceCodes = new int["".length()];
                CharCursor secondPreferenceCursor = new CharCursor("");
                int secondPreferenceLength = 0;
                while (secondPreferenceCursor.hasMore()) {
                    int next = secondPreferenceCursor.nextChar();
                    Codec2 codec = Codec2.select(next);
                    secondPreferenceCodes[secondPreferenceLength] = codec.decode(codec.offset(next) - (secondPreferenceMask + secondPreferenceMask + secondPreferenceMask + secondPreferenceLength));
                    secondPreferenceLength++;
                }
                if (preference.equals(new String(secondPreferenceCodes, 0, secondPreferenceLength))) {
                    // Each arm sets -1 when equals fails, and so does default, so only a confirmed
                    // match leaves an index from 0 to 3.
                    switch (lowerUnit.hashCode()) {
                    case 99:
                        if (!lowerUnit.equals(firstInput)) {
                            matchIndex = -1;
                            break;
                        }
                        matchIndex = 0;
                        break;
                    case 3178:
                        if (!lowerUnit.equals(secondInput)) {
                            matchIndex = -1;
                            break;
                        }
                        matchIndex = 1;
                        break;
                    case 3420:
                        if (!lowerUnit.equals(thirdInput)) {
                            matchIndex = -1;
                            break;
                        }
                        matchIndex = 2;
                        break;
                    // No assignment on success: the preset 3 stands and selects the fourth output.
                    case 3426:
                        if (!lowerUnit.equals(fourthInput)) {
                            matchIndex = -1;
                        }
                        break;
                    default:
                        matchIndex = -1;
                        break;
                    }
                    // break select leaves the outer switch with result already set. Index -1 falls
                    // out of this switch and reaches the lowerUnit assignment after the if-else.
                    switch (matchIndex) {
                    case 0:
                        result = firstOutput;
                        break select;
                    case 1:
                        result = secondOutput;
                        break select;
                    case 2:
                        result = thirdOutput;
                        break select;
                    case 3:
                        break select;
                    default:
                        break;
                    }
                }
            } else {
                // The first-preference path runs the same lookup without the second-string check;
                // a change to the input-to-output mapping has to be made in both copies.
                switch (lowerUnit.hashCode()) {
                case 99:
                    if (!lowerUnit.equals(firstInput)) {
                        matchIndex = -1;
                        break;
                    }
                    matchIndex = 0;
                    break;
                case 3178:
                    if (!lowerUnit.equals(secondInput)) {
                        matchIndex = -1;
                        break;
                    }
                    matchIndex = 1;
                    break;
                case 3420:
                    if (!lowerUnit.equals(thirdInput)) {
                        matchIndex = -1;
                        break;
                    }
                    matchIndex = 2;
                    break;
                case 3426:
                    if (!lowerUnit.equals(fourthInput)) {
                        matchIndex = -1;
                    }
                    break;
                default:
                    matchIndex = -1;
                    break;
                }
                switch (matchIndex) {
                case 0:
                    result = firstOutput;
                    break select;
                case 1:
                    result = secondOutput;
                    break select;
                case 2:
                    result = thirdOutput;
                    break select;
                case 3:
                    break select;
                default:
                    break;
                }
            }
            // Reached on no match, or when the preference equals neither string; it overwrites the
            // preset fourth output.
            result = lowerUnit;
            break;
        }
        // Any remainder without a branch returns null immediately, so convertToCelsius, which
        // unboxes the result, throws for such a key.
        default:
            return null;
        }
        return result;
    }


    // the same entry point under the name its callers use
    public static Object invoke(int op, Object... args) {
        // The varargs array is forwarded as the same array, so dispatch sees exactly the elements
        // the caller gave.
        return dispatch(op, args);
    }

    // the same entry point under the name its callers use
    public static Object unitConversion(int op, Object... args) {
        // Forwards in the same way as invoke; for any key it behaves exactly as a direct dispatch
        // call.
        return dispatch(op, args);
    }
}
