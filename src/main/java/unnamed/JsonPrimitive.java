/*
 * Holds one JSON primitive value, a Boolean, Number or String, and answers type checks,
 * conversions, equality and hashing through a dispatcher keyed by task code. Conversion cases call
 * dispatch with other task codes to get the checks and values they need, so those codes must keep
 * reaching the matching cases. equals and hashCode route through the same dispatcher. Numbers
 * therefore compare by value across types: integral types by long or BigInteger, others by double
 * or BigDecimal.
 */
package unnamed;

import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.KeyProvider;
import app.reflect.ReflectionHelper2;
import app.reflect.Seeds;

public final class JsonPrimitive extends JsonElement {

    /**
     * Never null after construction, since each constructor rejects null with requireNonNull.
     */
    public final Object value;

    public JsonPrimitive(Boolean bool) {
        super();
        this.value = Objects.requireNonNull(bool);
    }

    /**
     * Create a primitive containing a number.
     */
    public JsonPrimitive(Number number) {
        super();
        this.value = Objects.requireNonNull(number);
    }

    public JsonPrimitive(String string) {
        super();
        this.value = Objects.requireNonNull(string);
    }

    /**
     * Returns true when the wrapped value is a BigInteger, Long, Integer, Short or Byte. Float,
     * Double, BigDecimal and LazilyParsedNumber count as non-integral, and non-numbers give false.
     * An unmatched remainder returns null, which a caller unboxing to boolean would hit as
     * NullPointerException.
     */
    public static Object isIntegral(int taskCode, Object... args) {
        switch (taskCode % (0x711ae01c ^ Seeds.seedInt())) {
            case 20: {
                Object primitive = ((JsonPrimitive) args[0]).value;
                if (primitive instanceof Number) {
                    Number number = (Number) primitive;
                    return ((number instanceof BigInteger || number instanceof Long || number instanceof Integer)
                            || number instanceof Short) || number instanceof Byte;
                }
                return false;
            }
            default:
                return null;
        }
    }

    private Object dispatchValue(int taskCode, Object... params) {
        switch (taskCode %= (0x711ae01c ^ Seeds.seedInt())) {
            case 6:
                if (value instanceof String) {
                    return (String) value;
                }
                if ((Boolean) dispatch(129633)) {
                    return ((Number) dispatch(108380)).toString();
                }
                if (!(Boolean) dispatch(12757)) {
                    // Reached only when the value passed neither check above; the message ends
                    // with the value's class.
                    throw new AssertionError(ReflectionHelper2.decodeKey("", (short) (Seeds.seedInt() ^ 0xffffbe48))
                            + String.valueOf(value.getClass()));
                }
                return ((Boolean) value).toString();
            case 4:
                // Either converts the number directly or parses the string form with
                // Double.parseDouble, which throws NumberFormatException on non-numeric text.
                return (Boolean) dispatch(193383) ? ((Number) dispatch(114755)).doubleValue() : Double.parseDouble((String) dispatch(138131));
            case 2:
                // Checked in order: a BigInteger is returned as is, other integral types widen
                // through longValue, and anything else is parsed from its string form by
                // NumberParser.
                return value instanceof BigInteger ? (BigInteger) value : (Boolean) isIntegral(40395, this)
                        ? BigInteger.valueOf(((Number) dispatch(184880)).longValue())
                        : (BigInteger) NumberParser.parseNumber(146628, (String) dispatch(38256));
            case 1:
                return value instanceof BigDecimal ? (BigDecimal) value : (BigDecimal) NumberParser.parseNumber(125377, (String) dispatch(144506));
            case 7:
                return this.value instanceof Boolean;
            case 5:
                if (value instanceof Number) {
                    return (Number) value;
                } else if (value instanceof String) {
                    String number = (String) value;
                    // A String value is wrapped as a LazilyParsedNumber, which defers parsing, so
                    // only non-number, non-string values throw here.
                    return new LazilyParsedNumber(number);
                } else {
                    // decodes the exception message
                    short key = (short) (KeyProvider.keyValue() ^ 0x2a85);
                    int[] chars = new int["".length()];
                    CharCursor it = new CharCursor("");
                    int index = 0;
                    while (it.hasMore()) {
                        int c = it.nextChar();
                        Codec2 codec = Codec2.select(c);
                        chars[index] = codec.decode(key + index + codec.offset(c));
                        index++;
                    }
                    throw new UnsupportedOperationException(new String(chars, 0, index));
                }
            case 8:
                return value instanceof Number;
            case 3:
                return (Boolean) dispatch(74382) ? ((Boolean) value).booleanValue() : Boolean.parseBoolean((String) dispatch(6381));
            case 9:
                return (value instanceof String);
            // A null value hashes to 31. Integral values fold their 64-bit long by XOR of its two
            // halves, so 1 and 1L hash alike; for 0x100000001 the result is 1 ^ 1 = 0. Other
            // numbers fold their double bits the same way, and strings and booleans use their own
            // hashCode.
            case 1084:
                if (value == null) {
                    return 31;
                } else if ((Boolean) isIntegral(40395, this)) {
                    long longValue = ((Number) dispatch(153005)).longValue();
                    return (int) (longValue >>> 32 ^ longValue);
                } else if (value instanceof Number) {
                    long doubleToLongBits = Double.doubleToLongBits(((Number) dispatch(59505)).doubleValue());
                    return (int) (doubleToLongBits >>> 32 ^ doubleToLongBits);
                } else return value.hashCode();
            case 708:
                boolean z4 = true;
                Object that = params[0];
                if (this == that) {
                    z4 = true;
                } else if (that == null || getClass() != that.getClass()) {
                    z4 = false;
                } else {
                    JsonPrimitive jsonPrimitive = (JsonPrimitive) that;
                    if (value == null) {
                        if (jsonPrimitive.value != null) {
                            z4 = false;
                        }

                        return z4;

                    }

                    // Pairs that are both integral compare exactly by BigInteger or long. Any
                    // other pair of numbers uses BigDecimal compareTo or a double comparison, and
                    // non-numbers use equals.
                    if (!(Boolean) isIntegral(40395, this) || !(Boolean) isIntegral(40395, jsonPrimitive)) {
                        if ((value instanceof Number) && jsonPrimitive.value instanceof Number) {
                            if (value instanceof BigDecimal && jsonPrimitive.value instanceof BigDecimal) {
                                // compareTo ignores scale, so the BigDecimals 1.0 and 1.00 are
                                // equal here.
                                z4 = ((BigDecimal) dispatch(189126)).compareTo((BigDecimal) jsonPrimitive.dispatch(182751)) == 0;
                            } else {
                                double dValue = (Double) dispatch(36129);
                                double dValue2 = (Double) jsonPrimitive.dispatch(180629);
                                // NaN never equals itself under ==, so two NaN values are matched
                                // explicitly.
                                z4 = dValue == dValue2 || (Double.isNaN(dValue) && Double.isNaN(dValue2));
                            }
                            return z4;
                        }
                        // A string and a number never match here, even "1" and 1.
                        return value.equals(jsonPrimitive.value);
                    } else if ((value instanceof BigInteger) || (jsonPrimitive.value instanceof BigInteger)) {
                        z4 = ((BigInteger) dispatch(27627)).equals((BigInteger) jsonPrimitive.dispatch(180627));
                    } else {
                        // Both values are integral and neither is a BigInteger, so comparing them
                        // as long loses nothing.
                        z4 = ((Number) dispatch(208255)).longValue() == ((Number) jsonPrimitive.dispatch(6380)).longValue();
                    }
                }
                return z4;
        }
        // Unmatched task codes are handled by JsonElement.
        return super.dispatch(taskCode, params);

    }

    @Override public Object dispatch(int taskCode, Object... params) {
        return dispatchValue(taskCode, params);
    }

    @Override public boolean equals(Object obj) {
        return (Boolean) dispatchValue(87833, obj);
    }

    @Override public int hashCode() {
        return (Integer) dispatchValue(45709);
    }
}
