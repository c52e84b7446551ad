/*
 * Holds one measured item of a reading: a description, value text and a unit that can change. The
 * instance getters and setUnit send fixed codes through dispatchResult, and the static formatUnit
 * and isValueContainsUnit send theirs through unitTextHelper. Both use the code's remainder modulo
 * 0x711ae01c XORed with MersenneRandom.randomInt() to choose a branch. Building the
 * value-with-unit text overwrites unit when the value already holds unit text, so a later getUnit
 * call returns the rewritten text.
 */
package com.cynelix.healow.pojo.myrecords;

import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.Seeds;
import app.reflect.KeyProviderXk;
import app.reflect.ShortTable;
import app.reflect.CharCursor;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.BinaryUtil;

import unnamed.TextUtils2;

public class Results {

    public final String description;
    public final String value;
    /**
     * The only field that can change. The two-argument constructor leaves it null, and setUnit or
     * the value-with-unit branch can replace it.
     */
    public String unit;

    public Results(String description, String value, String unit) {
        this.description = description;
        this.value = value;
        this.unit = unit;
    }

    public Results(String description, String value) {
        this.description = description;
        this.value = value;
    }

    /**
     * Three branches: return unit, build value-with-unit text, or store args[0] as unit and return
     * null. An unmatched code returns null.
     */
    private Object dispatchResult(int param1, Object... args) {
        String strGetUnit = null;
        switch (param1 % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                strGetUnit = unit;
                break;
            case 2: {
                String strVVal = this.value;
                if (strVVal == null) {
                    strGetUnit = null;
                    break;
                }
                // A value equal to this decoded name, ignoring case, is returned alone with no
                // unit.
                if (ReflectionHelper.decrypt("", (short) (SeedTable.key() ^ 0xffffdaaa)).equalsIgnoreCase(strVVal)) {
                    strGetUnit = this.value;
                    break;
                }
                // When the value already holds unit text, its formatted form becomes both the
                // result and the stored unit.
                if (isValueContainsUnit(this.value)) {
                    strGetUnit = formatUnit(this.value);
                    unit = strGetUnit;
                    break;
                }
                String strForUnit = formatUnit(unit);
                // An empty unit, as judged by TextUtils2 code 136003, leaves the value alone.
                // Otherwise, for example, value "120" and unit text U give "120 U".
                if ((Boolean) TextUtils2.dispatch(136003, strForUnit)) {
                    strGetUnit = this.value;
                    break;
                }
                strGetUnit = this.value + " " + strForUnit;
                break;
            }
            case 3:
                unit = (String) args[0];
                break;
            default:
                return null;
        }
        return strGetUnit;
    }

    /**
     * One branch rewrites unit text by replacing two decoded substrings with the same replacement.
     * The other reports whether the text contains any of five decoded markers.
     */
    public static Object unitTextHelper(int i, Object... args) {
        Object result;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 6: {
                String strOldValue = (String) args[0];
                if (strOldValue == null) {
                    // Null input passes through as null, so formatUnit(null) returns null.
                    result = null;
                    break;
                }
                short key = (short) (MersenneRandom.randomInt() ^ 0xffffd881);
                // decodes the text to be replaced
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    decoded[length] = codec.encode(codec.decode(codePoint) - (key + key + key + length));
                    length++;
                }
                String strBrace1 = new String(decoded, 0, length);
                short replacementKey = (short) (Seeds.key() ^ 0x6e63);
                int[] replacementChars = new int["".length()];
                CharCursor replacementCursor = new CharCursor("");
                int replacementLength = 0;
                while (replacementCursor.hasNext()) {
                    int codePoint = replacementCursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    // Character i of the replacement is shifted up by replacementKey XOR i.
                    replacementChars[replacementLength] = codec.encode((replacementKey ^ replacementLength) + codec.decode(codePoint));
                    replacementLength++;
                }
                String strReplacement = new String(replacementChars, 0, replacementLength);
                // String.replace swaps every literal occurrence, with no regular expression. The
                // second substring is replaced after the first, so a replacement that contains it
                // would be replaced again.
                String a1cUnitReplacedUnit = strOldValue.replace(strBrace1, strReplacement);
                short secondKey = (short) (SeedMixer.key() ^ 0xffffeb34);
                short secondStep = (short) (SeedMixer.key() ^ 0xffffff93);
                int[] secondChars = new int["".length()];
                CharCursor secondCursor = new CharCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] table = ShortTable.values;
                    // Character i is shifted down by ShortTable.values[i % length] XOR (i *
                    // secondStep + secondKey).
                    secondChars[secondLength] = codec.encode(value - (table[secondLength % table.length] ^ secondLength * secondStep + secondKey));
                    secondLength++;
                }
                result = a1cUnitReplacedUnit.replace(new String(secondChars, 0, secondLength), strReplacement);
                break;
            }
            case 7: {
                String strUnit = (String) args[0];
                // A null unit counts as false. The markers are tested in order and the first match
                // ends the search.
                boolean isUnit = false;
                if (strUnit != null) {
                    short key = (short) (SeedTable.key() ^ 0xffffae14);
                    int[] decoded = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        decoded[length] = codec.encode(codec.decode(codePoint) - (key + key + length));
                        length++;
                    }
                    if (strUnit.contains(new String(decoded, 0, length))) {
                        isUnit = true;
                    } else {
                        short secondKey = (short) (KeyProviderXk.key() ^ 0x6b23);
                        int[] secondChars = new int["".length()];
                        CharCursor secondCursor = new CharCursor("");
                        int secondLength = 0;
                        while (secondCursor.hasNext()) {
                            int codePoint = secondCursor.next();
                            Codec2 codec = Codec2.of(codePoint);
                            int value = codec.decode(codePoint);
                            short[] table = ShortTable.values;
                            // Character i is shifted down by ShortTable.values[i % length] XOR
                            // (secondKey + i).
                            secondChars[secondLength] = codec.encode(value - (table[secondLength % table.length] ^ secondKey + secondLength));
                            secondLength++;
                        }
                        if (strUnit.contains(new String(secondChars, 0, secondLength))) {
                            isUnit = true;
                        } else if (strUnit.contains(LibraryGuard.decode("", (short) (RandomSource.key() ^ 0xfffffe1e)))) {
                            isUnit = true;
                        } else if (strUnit.contains(BinaryUtil.decode("", (short) (SeedMixer.key() ^ 0xffffd1d9),
                                (short) (SeedMixer.key() ^ 0xffffea60)))) {
                            isUnit = true;
                        } else if (strUnit.contains(SignatureUtils.decode("", (short) (SeedMixer.key() ^ 0xffffbbce),
                                (short) (SeedMixer.key() ^ 0xfffff020)))) {
                            isUnit = true;
                        }
                    }
                }
                result = isUnit;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static String formatUnit(String newString) {
        return (String) unitTextHelper(161506, newString);
    }

    public static boolean isValueContainsUnit(String newString) {
        // The Boolean from the helper is unboxed into the primitive return value.
        return (Boolean) unitTextHelper(25507, newString);
    }

    /**
     * Public entry that passes the code and arguments unchanged to dispatchResult.
     */
    public Object invoke(int param1, Object... args) {
        return dispatchResult(param1, args);
    }

    public String getUnit() {
        return (String) dispatchResult(195501);
    }

    /**
     * Can overwrite unit as a side effect when the value already holds unit text.
     */
    public String getValueWithUnit() {
        return (String) dispatchResult(197627);
    }

    public void setUnit(String unit) {
        // Fixed code 17003 stores the argument as unit. The null that the branch returns is
        // discarded.
        dispatchResult(17003, unit);
    }
}
