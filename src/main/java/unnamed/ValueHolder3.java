/*
 * An immutable wrapper around one object with value-based equality. The static wrap case returns
 * null for a null argument instead of a wrapper, so wrappers it creates hold a non-null value,
 * although the constructor itself accepts null. equals, hashCode and toString all route through
 * dispatchImpl, which compares and hashes the wrapped value and builds text around it.
 */
package unnamed;

import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import reflect.SecondaryKeyProvider;

public final class ValueHolder3 {

    public ValueHolder3(final Object value) { this.value = value; }

    public static Object wrap(int op, Object... params) {
        switch (op % (0x711ae01c ^ MersenneRandom.value())) {
            case 2:
                final Object value = (Object) params[0];
                if (value == null)
                    return null;
                return new ValueHolder3(value);
        }
        return null;
    }

    @Override public final boolean equals(final Object other) {
        return (Boolean) dispatchImpl(28333, other); }

    @Override public final int hashCode() {
        return (Integer) dispatchImpl(24459); }

    @Override public final String toString() {
        return (String) dispatchImpl(129511); }

    private Object dispatchImpl(int op, Object... params) {
        switch (op % (0x711ae01c ^ MersenneRandom.value())) {
            case 708:
                final Object other = (Object) params[0];

                boolean result = false;

                // The exact class comparison means only ValueHolder3 instances can be equal. A
                // null value equals only another null value.
                if (this == other)
                    result = true;
                else if (other != null)
                    if (ValueHolder3.class == other.getClass())
                        if (value == null)
                            result = ((ValueHolder3) other).value == null;
                        else
                            result = value.equals(((ValueHolder3) other).value);
                return result;
            case 1084:
                // Equal wrapped values give equal hashes, which keeps this consistent with equals;
                // a null value hashes to 0.
                return value == null ? 0 : value.hashCode();
            case 2011:
                // The text is a decoded prefix, then the value's string form ("null" when null),
                // then a decoded suffix.
                return PayloadUtil.unmask("", (short) (MersenneRandom.value() ^ 0xffff947e)) + value
                        + PayloadUtil.decode("", (short) (SecondaryKeyProvider.value() ^ 0x2685));
        }
        return null;
    }

    public Object dispatch(int op, Object... params) {
        return dispatchImpl(op, params);
    }

    public final Object value;
}
