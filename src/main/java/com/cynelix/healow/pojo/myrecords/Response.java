/*
 * Holds one vital-sign reading (a name, a DateTime and a list of Results) and turns it into
 * display text and a small map for a Viewable screen. The public getters and dispatch pass an
 * integer code to accessFields. Its switch takes the code's remainder modulo 0x711ae01c XORed with
 * MersenneRandom.randomInt() to choose a branch, and any other remainder yields null. Height
 * values go through convertFeetToInches into the static parseHeightValue, which uses the same
 * remainder scheme and turns feet/inch, centimetre and plain numeric text into inches. Comparison
 * names and unit marks are built at run time by helper calls or by code-point loops keyed from the
 * key providers.
 */
package com.cynelix.healow.pojo.myrecords;

import com.cynelix.healow.utilities.CommonUtilities;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.KeyProviderWQ;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.KeyProviderXk;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.Viewable;
import unnamed.CrashHandler;
import unnamed.TemperatureConverter;
import unnamed.NumberParser2;
import unnamed.TextUtils2;
import unnamed.DateUtils;

public class Response implements Viewable {

    /**
     * Set by the static initialiser and passed as the log tag to CrashHandler and CommonUtilities
     * when unit-word height parsing throws.
     */
    public static String TAG;
    public final String vitalSign;
    public final DateTime dateTime;
    public final List<Results> results;

    static {
        TAG = "";
        // Both shorts come from RandomSource.key(). Character i is shifted down by (i * step) ^
        // key, because * binds tighter than ^.
        short key = (short) (RandomSource.key() ^ 0xffffedf1);
        short step = (short) (RandomSource.key() ^ 0xffff82e1);
        // decodes the obfuscated tag text
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Codec2 codec = Codec2.of(codePoint);
            // Codec2.of picks a codec for each code point. decode turns the code point into a
            // number, the offset is subtracted, and encode turns it back, so decoded holds one
            // output code point per input code point.
            decoded[length] = codec.encode(codec.decode(codePoint) - (length * step ^ key));
            length++;
        }
        TAG = new String(decoded, 0, length);
    }

    public Response(String vitalSign, DateTime dateTime, List<Results> results) {
        this.vitalSign = vitalSign;
        this.dateTime = dateTime;
        this.results = results;
    }

    /**
     * Converts height text in args[0], whose unit text is args[1], to inches. Formats are tried in
     * a fixed order and the first match returns: feet and inch marks together, a feet mark alone,
     * an inch mark alone, feet and inch unit words, a feet-inch separator, and finally scaling
     * chosen by unit name. A number comes back as Double or Float, unparsed text as a String, and
     * an unmatched code as null.
     */
    public static Object parseHeightValue(int param1, Object... args) {
        switch (param1 % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 5: {
                String strHeightWithFeetInches = (String) args[0];
                // strDecimal22 refers to the input text, so every parse failure below returns the
                // original text unchanged.
                Object strDecimal22 = strHeightWithFeetInches;
                String strFDecimalUnit = (String) args[1];
                String strFeetMark = CryptoUtils.decode("", (short) (KeyProviderXk.key() ^ 0x2ef4), (short) (KeyProviderXk.key() ^ 0x226));
                boolean blnIsDecimal = strHeightWithFeetInches.contains(strFeetMark);
                String strInchMark = ReflectionHelper2.decode("", (short) (SeedTable.key() ^ 0xffff95be));

                if (blnIsDecimal && strHeightWithFeetInches.contains(strInchMark)) {
                    // String.split takes a regular expression, so the feet mark is read as a
                    // pattern, not as literal text.
                    String[] strHeight = strHeightWithFeetInches.split(strFeetMark);
                    // Text made only of marks splits to an empty array, and this check then moves
                    // on to the next format.
                    if (strHeight.length > 0) {
                        double valF1 = Double.parseDouble(strHeight[0]) * 12.0;
                        // Inches are the text between the first character code 39 (apostrophe) and
                        // the first code 34 (double quote), not between the decoded marks. A feet
                        // part 5 and inch part 7 give 5 * 12.0 + 7 = 67.0.
                        String valueF2 = strHeightWithFeetInches.substring(strHeightWithFeetInches.indexOf(39) + 1, strHeightWithFeetInches.indexOf(34));
                        try {
                            return valF1 + Float.parseFloat(valueF2);
                        } catch (NumberFormatException ex) {
                            return strDecimal22;
                        }
                    }
                }
                if (strHeightWithFeetInches.contains(strFeetMark)) {
                    String[] strHeight = strHeightWithFeetInches.split(strFeetMark);
                    if (strHeight.length > 0) {
                        String strFeet = strHeight[0];
                        try {
                            // Only the number before the feet mark counts. For example "6" gives 6
                            // * 12.0 = 72.0.
                            return Double.parseDouble(strFeet) * 12.0;
                        } catch (NumberFormatException ex) {
                            return strDecimal22;
                        }
                    }
                }
                if (strHeightWithFeetInches.contains(strInchMark)) {
                    String[] strHeight = strHeightWithFeetInches.split(strInchMark);
                    if (strHeight.length > 0) {
                        // With an inch mark alone, the text before it is returned as a String
                        // without conversion.
                        return strHeight[0];
                    }
                }
                String strFeetUnit = ReflectionHelper2.decrypt("", (short) (SeedMixer.key() ^ 0xffffe3af));
                boolean containsFeetUnit = strHeightWithFeetInches.contains(strFeetUnit);
                String strInchUnit = IntegrityScanner.decode("", (short) (SeedTable.key() ^ 0xfffff750), (short) (SeedTable.key() ^ 0xffffb31d));

                if (containsFeetUnit && strHeightWithFeetInches.contains(strInchUnit)) {
                    try {
                        String[] arrHeight = strHeightWithFeetInches.trim().split(strFeetUnit);
                        // The value needs exactly two parts around the feet unit word. The inch
                        // number is whatever precedes the inch unit word in the second part. Parts
                        // "5" and "7" give 5 * 12.0 + 7 = 67.0.
                        if (arrHeight.length == 2) {
                            return (Double) NumberParser2.dispatch(189150, arrHeight[0].trim(), 0.0) * 12.0
                                    + (Double) NumberParser2.dispatch(189150, arrHeight[1].trim().split(strInchUnit)[0].trim(), 0.0);
                        }
                    } catch (RuntimeException ex) {
                        // A RuntimeException is logged twice, first through CrashHandler with a
                        // built message ending in the unit text, then through CommonUtilities with
                        // the exception. The method then falls through to the separator format
                        // instead of returning.
                        String tag = TAG;
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (PcgRandom.key() ^ 0xfffff06c);
                        int[] decoded = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Codec2 codec = Codec2.of(codePoint);
                            decoded[length] = codec.encode(codec.decode(codePoint) - (key + key + length));
                            length++;
                        }
                        CrashHandler.dispatch(187010, tag, builder.append(new String(decoded, 0, length)).append(strFDecimalUnit).toString());
                        String strMessage = ReflectionHelper.decode("", (short) (RandomSource.key() ^ 0xffffbe59));
                        CommonUtilities.dispatch(8566, ex, true, tag, strMessage);
                    }
                }

                short separatorKey = (short) (KeyProviderXk.key() ^ 0x124e);
                int[] separatorChars = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int codePoint = separatorCursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    // Character i of the separator is shifted up by separatorKey * 2 + i.
                    separatorChars[separatorLength] = codec.encode(separatorKey + separatorKey + separatorLength + codec.decode(codePoint));
                    separatorLength++;
                }
                String strFeetInchSeparator = new String(separatorChars, 0, separatorLength);
                if (strHeightWithFeetInches.contains(strFeetInchSeparator)) {
                    String[] arrHeight = strHeightWithFeetInches.trim().split(strFeetInchSeparator);
                    if (arrHeight.length == 2) {
                        double valf1 = (Double) NumberParser2.dispatch(189150, arrHeight[0].trim(), 0.0);
                        // Passing -1.0 here, unlike 0.0 elsewhere, lets the isEqual check spot
                        // inch text that NumberParser2 could not read, so the BigDecimal and
                        // fraction attempts run.
                        double valf2 = (Double) NumberParser2.dispatch(189150, arrHeight[1].trim(), -1.0);
                        if (NumberParser2.isEqual(valf2, -1.0)) {
                            try {
                                valf2 = new BigDecimal(arrHeight[1].trim()).floatValue();
                            } catch (RuntimeException ex) {
                                String strInches = arrHeight[1].trim();
                                short fractionKey = (short) (KeyProviderWQ.key() ^ 0xffffed95);
                                short fractionStep = (short) (KeyProviderWQ.key() ^ 0xfffff1d7);
                                int[] fractionChars = new int["".length()];
                                CharCursor fractionCursor = new CharCursor("");
                                int fractionLength = 0;
                                while (fractionCursor.hasNext()) {
                                    int codePoint = fractionCursor.next();
                                    Codec2 codec = Codec2.of(codePoint);
                                    fractionChars[fractionLength] = codec.encode((fractionLength * fractionStep ^ fractionKey) + codec.decode(codePoint));
                                    fractionLength++;
                                }
                                String strFractionSeparator = new String(fractionChars, 0, fractionLength);
                                // Fraction inches must split into exactly two parts. The numerator
                                // falls back to -1.0 and the denominator to 1.0 before dividing.
                                // If no attempt succeeds, valf2 stays -1.0 and is still added.
                                if (strInches.contains(strFractionSeparator)) {
                                    String[] arrIntTemp = arrHeight[1].trim().split(strFractionSeparator);
                                    if (arrIntTemp.length == 2) {
                                        valf2 = (Double) NumberParser2.dispatch(189150, arrIntTemp[0].trim(), -1.0)
                                                / (Double) NumberParser2.dispatch(189150, arrIntTemp[1].trim(), 1.0);
                                    }
                                }
                            }
                        }
                        // For example, feet "5" and inches "7.5" give 5 * 12.0 + 7.5 = 67.5.
                        return valf1 * 12.0 + valf2;
                    }
                }

                // All unit tests ignore case. The inch unit or the SignatureUtils name skips to
                // the plain parse at the end, and so does the unitKey name. The BinaryUtils name
                // or the feet unit multiplies by 12. The SignatureUtils2 name or the metricKey
                // name multiplies by 0.393701. Any other unit returns the input text.
                if (!strInchUnit.equalsIgnoreCase(strFDecimalUnit) && !SignatureUtils.decode("", (short) (KeyProviderWQ.key() ^ 0xffffcc07),
                        (short) (KeyProviderWQ.key() ^ 0xfffff079)).equalsIgnoreCase(strFDecimalUnit)) {
                    short unitKey = (short) (PcgRandom.key() ^ 0xfffff204);
                    int[] unitChars = new int["".length()];
                    CharCursor unitCursor = new CharCursor("");
                    int unitLength = 0;
                    while (unitCursor.hasNext()) {
                        int codePoint = unitCursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        unitChars[unitLength] = codec.encode(codec.decode(codePoint) - (unitKey + unitLength));
                        unitLength++;
                    }
                    if (!new String(unitChars, 0, unitLength).equalsIgnoreCase(strFDecimalUnit)) {
                        if (!BinaryUtils.decode("", (short) (PcgRandom.key() ^ 0xffffad00)).equalsIgnoreCase(strFDecimalUnit)
                                && !strFeetUnit.equalsIgnoreCase(strFDecimalUnit)) {
                            if (!SignatureUtils2.decode("", (short) (SeedTable.key() ^ 0xffffb634)).equalsIgnoreCase(strFDecimalUnit)) {
                                short metricKey = (short) (RandomSource.key() ^ 0xffff8c6c);
                                int[] metricChars = new int["".length()];
                                CharCursor metricCursor = new CharCursor("");
                                int metricLength = 0;
                                while (metricCursor.hasNext()) {
                                    int codePoint = metricCursor.next();
                                    Codec2 codec = Codec2.of(codePoint);
                                    metricChars[metricLength] = codec.encode(metricKey + metricLength + codec.decode(codePoint));
                                    metricLength++;
                                }
                                if (!new String(metricChars, 0, metricLength).equalsIgnoreCase(strFDecimalUnit)) {
                                    return strDecimal22;
                                }
                            }
                            // centimetres to inches
                            try {
                                // For example, "150" gives 150 * 0.393701 = 59.05515.
                                return Double.parseDouble(strHeightWithFeetInches) * 0.393701;
                            } catch (NumberFormatException ex) {
                                return strDecimal22;
                            }
                        }
                        try {
                            // For example, "6" with a feet unit gives 6 * 12.0 = 72.0.
                            return Double.parseDouble(strHeightWithFeetInches) * 12.0;
                        } catch (NumberFormatException ex) {
                            return strDecimal22;
                        }
                    }
                }
                try {
                    // This path returns a Float, not a Double. Callers that test instanceof Number
                    // or call toString accept either.
                    return Float.parseFloat(strHeightWithFeetInches);
                } catch (NumberFormatException ex) {
                    return strDecimal22;
                }
            }
            default:
                return null;
        }
    }

    /**
     * Holds the instance branches. One formats the reading's date. One builds value-with-unit text
     * chosen by the vital name. One fills a three-entry map, calling getVitalValueWithUnit and
     * getDisplayDate, which re-enter this method with their own codes.
     */
    private Object accessFields(int param1, Object... args) {
        Object result;
        switch (param1 % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                DateTime dateTime = this.dateTime;
                String strMissingPart = null;
                String strExactDateTime;
                if (dateTime != null) {
                    strExactDateTime = dateTime.exactDateTime;
                } else {
                    strExactDateTime = null;
                }
                // A missing DateTime or a null exactDateTime yields an empty string, and no
                // pattern is compiled.
                if (strExactDateTime == null) {
                    result = "";
                    break;
                }
                Pattern leadingPattern = Pattern.compile(PayloadUtil.decode("",
                        (short) (KeyProviderXk.key() ^ 0x35eb)));
                short key = (short) (KeyProviderWQ.key() ^ 0xffffc066);
                short step = (short) (KeyProviderWQ.key() ^ 0xffffa29c);
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] table = ShortTable.values;
                    // Character i is shifted by ShortTable.values[i % length] XOR (key + key + i *
                    // step). The table index wraps, so text of any length can be built.
                    decoded[length] = codec.encode((table[length % table.length] ^ key + key + length * step) + value);
                    length++;
                }
                Pattern trailingPattern = Pattern.compile(new String(decoded, 0, length));
                Matcher matcher2 = leadingPattern.matcher(strExactDateTime);
                // Each pattern contributes only its first match, trimmed. A failed leading match,
                // or the null strMissingPart, becomes the text "null" in the joined string,
                // because Java concatenation renders null that way.
                String strInitialDate = matcher2.find() ? matcher2.group().trim() : null;
                Matcher matcher = trailingPattern.matcher(strExactDateTime);
                // The joined text is parsed into a Date by DateUtils code 121144 using the
                // DeviceProbe format, and that Date is formatted back to text by code 106255.
                result = (String) DateUtils.dispatch(106255,
                        (Date) DateUtils.dispatch(121144, strInitialDate + " " + (matcher.find() ? matcher.group().trim() : strMissingPart),
                                DeviceProbe.decode("",
                                        (short) (KeyProviderWQ.key() ^ 0xffffb798), (short) (KeyProviderWQ.key() ^ 0xffffbf90))));
                break;
            }
            case 2: {
                boolean isMultiValueVital = IntegrityScanner.decode("",
                        (short) (MersenneRandom.randomInt() ^ 0xffffa7c5), (short) (MersenneRandom.randomInt() ^ 0xfffffd9a)).equalsIgnoreCase(vitalSign);
                // A value equal to this placeholder is passed through untouched by the branches
                // that call TemperatureConverter, and it also controls how long the multi-value
                // loop runs.
                String strPlaceholderValue = IntegrityScanner.decrypt("", (short) (KeyProviderWQ.key() ^ 0xfffff78b));
                result = null;
                if (isMultiValueVital) {
                    StringBuilder value = new StringBuilder();
                    Iterator<Results> volRezItr = this.results.iterator();
                    Results itr;
                    // The loop keeps reading results only while the text built so far equals the
                    // placeholder. It stops at the first result that makes the text differ and
                    // appends that result's unit. If the list runs out first, null is returned.
                    do {
                        if (!volRezItr.hasNext()) {
                            return result;
                        }
                        itr = volRezItr.next();
                        String dec = itr.description;
                        if (ReflectionHelper.decode("", (short) (SeedMixer.key() ^ 0xffffa56a))
                                .equalsIgnoreCase(dec)) {
                            String vitals = (String) NumberParser2.dispatch(178503, itr.value);
                            if (vitals != null) {
                                // A result whose description matches the decoded name puts its
                                // NumberParser2 text at the front of the built text. Other results
                                // append their value and a space, and a null value appends "null
                                // ".
                                value.insert(0, vitals);
                            }
                        } else {
                            value.append("" + itr.value + " ");
                        }
                    } while (strPlaceholderValue.equalsIgnoreCase(value.toString()));
                    result = value.append(itr.getUnit()).toString();
                    break;
                }
                if (LibraryGuard.decode("", (short) (KeyProviderWQ.key() ^ 0xffff9332))
                        .equalsIgnoreCase(vitalSign)) {
                    List<Results> results = this.results;
                    if (results != null && !results.isEmpty()) {
                        Results _vitalSign = this.results.get(0);
                        // Only the first result is used. Its value and unit go through
                        // parseHeightValue, so the result may be a Double, a Float, a String or
                        // null.
                        Object convertedValue = convertFeetToInches(_vitalSign.value, _vitalSign.getUnit());
                        if (convertedValue != null) {
                            if (convertedValue instanceof Number) {
                                // Reading through toString works for both the Double and the Float
                                // that parseHeightValue can return.
                                Double dblVal = Double.valueOf(convertedValue.toString());
                                int lotsOfFeet = (int) (dblVal / 12.0);
                                double remaining = dblVal - lotsOfFeet * 12;
                                int remInterger = (int) remaining;
                                // For example, 67.0 inches gives 5 feet with 7.0 remaining, which
                                // is whole and prints as 5, separator, 7, notation. 67.5 gives 7.5
                                // remaining, which is formatted by NumberParser2 code 157256 with
                                // argument 1.
                                boolean isWhole = NumberParser2.isZero(remaining - remInterger);
                                String outputNotation = BinaryUtil.decode("", (short) (MersenneRandom.randomInt() ^ 0xffff9124),
                                        (short) (MersenneRandom.randomInt() ^ 0xffffe4bd));
                                short key = (short) (SeedTable.key() ^ 0xffffc465);
                                short offset = (short) (SeedTable.key() ^ 0xffff92d6);
                                int[] decoded = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    Codec2 codec = Codec2.of(codePoint);
                                    decoded[length] = codec.encode(key + length + codec.decode(codePoint) + offset);
                                    length++;
                                }
                                String strFeetSeparator = new String(decoded, 0, length);
                                result = isWhole ? lotsOfFeet + strFeetSeparator + remInterger + outputNotation
                                        : lotsOfFeet + strFeetSeparator + (String) NumberParser2.dispatch(157256, Double.valueOf(remaining), Integer.valueOf(1))
                                        + outputNotation;
                                break;
                            }
                            // Unparsed String text is shown as is. A null result ends in the empty
                            // string.
                            if (convertedValue instanceof String) {
                                result = (String) convertedValue;
                                break;
                            }
                        }
                        result = "";
                    }
                    break;
                }
                if (ReflectionHelper.decrypt("", (short) (RandomSource.key() ^ 0xffff8d13)).equalsIgnoreCase(vitalSign)) {
                    List<Results> results = this.results;
                    if (results != null && !results.isEmpty()) {
                        Results _vitalSignResults = this.results.get(0);
                        if (strPlaceholderValue.equalsIgnoreCase(_vitalSignResults.value)) {
                            result = _vitalSignResults.value;
                            break;
                        }
                        // The value is read with 0.0 as the fallback and converted by
                        // TemperatureConverter code 125377 for its unit. It is then formatted by
                        // code 157256 with 2, followed by a space and the unit text from code
                        // 91379.
                        double doubleValue = (Double) NumberParser2.dispatch(189150, _vitalSignResults.value, 0.0);
                        String degreeUnit = _vitalSignResults.getUnit();
                        result = (String) NumberParser2.dispatch(157256, ((Double) TemperatureConverter.dispatch(125377, doubleValue, degreeUnit)).doubleValue(), 2)
                                + " " + (String) TemperatureConverter.dispatch(91379, _vitalSignResults.getUnit(), true);
                    }
                    break;
                }
                short key = (short) (RandomSource.key() ^ 0xffffe270);
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    // Character i is shifted down by key XOR i. This branch repeats the
                    // temperature handling above for a second vital name.
                    decoded[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                    length++;
                }
                if (new String(decoded, 0, length).equalsIgnoreCase(vitalSign)) {
                    List<Results> results = this.results;
                    if (results != null && !results.isEmpty()) {
                        Results _vitalSignResults = this.results.get(0);
                        if (strPlaceholderValue.equalsIgnoreCase(_vitalSignResults.value)) {
                            result = _vitalSignResults.value;
                            break;
                        }
                        double doubleValue = (Double) NumberParser2.dispatch(189150, _vitalSignResults.value, 0.0);
                        String degreeUnit = _vitalSignResults.getUnit();
                        result = (String) NumberParser2.dispatch(157256, ((Double) TemperatureConverter.dispatch(125377, doubleValue, degreeUnit)).doubleValue(), 2)
                                + " " + (String) TemperatureConverter.dispatch(91379, _vitalSignResults.getUnit(), true);
                    }
                    break;
                }
                List<Results> results = this.results;
                if (results != null && !results.isEmpty()) {
                    // Fallback for any other vital name: the first result's own value-with-unit
                    // text. A null or empty list leaves the result null.
                    result = this.results.get(0).getValueWithUnit();
                }
                break;
            }
            case 1045: {
                // Holds three entries: the vital name, the value-with-unit text and a date. The
                // date is filled only when the value text is non-null, TextUtils2 code 136003
                // returns false for it, and it differs from two decoded names. Otherwise the date
                // entry is an empty string.
                HashMap vitalValues = new HashMap<>(3);
                result = vitalValues;
                vitalValues.put(BinaryUtil.decrypt("", (short) (MersenneRandom.randomInt() ^ 0xffffbec3), (short) (MersenneRandom.randomInt() ^ 0xfffffa63)),
                        vitalSign);
                String strVitalDecimal = getVitalValueWithUnit();
                vitalValues.put(EnvironmentChecks.decode("", (short) (Seeds.key() ^ 0x13d3),
                        (short) (Seeds.key() ^ 0x4cb9)), strVitalDecimal);
                String string = CryptoUtils.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffc7ad),
                        (short) (MersenneRandom.randomInt() ^ 0xffffc993));
                if (strVitalDecimal != null && !(Boolean) TextUtils2.dispatch(136003, strVitalDecimal)
                        && !ReflectionHelper2.decode("", (short) (Seeds.key() ^ 0x52bd)).equalsIgnoreCase(strVitalDecimal)
                        && !ReflectionHelper2.decrypt("", (short) (SeedTable.key() ^ 0xffffaaab)).equalsIgnoreCase(strVitalDecimal)) {
                    vitalValues.put(string, getDisplayDate());
                    break;
                }
                vitalValues.put(string, "");
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Fixed code 42505 sends the text and unit to parseHeightValue. If its remainder matches no
     * case, null is returned, and the height branch then shows an empty string.
     */
    public static Object convertFeetToInches(String newVal, String unit) {
        return parseHeightValue(42505, newVal, unit);
    }

    /**
     * Public entry that passes the code and arguments unchanged to accessFields.
     */
    public Object dispatch(int param1, Object... args) {
        return accessFields(param1, args);
    }

    public String getDisplayDate() {
        return (String) dispatch(123251);
    }

    @Override
    public Map<String, String> getViewableData() {
        // A raw cast of whatever the map branch returns. A null from an unmatched code passes
        // through as null.
        return (Map) dispatch(79670);
    }

    public String getVitalValueWithUnit() {
        return (String) dispatch(210377);
    }
}
