/*
 * Pairs a flogger FormatChar with an index and a format string, and caches ten prebuilt instances
 * per FormatChar. The static block fills FORMAT_INSTANCES once, when the class is initialised. In
 * resolve, case 10 serves indices below 10 from that cache when the ParamSource allows it, and
 * otherwise constructs a new spec. The constructor uses the FormatChar's default format string, or
 * builds one through resolve from the ParamSource's settings.
 */
package unnamed;

import com.google.common.flogger.backend.FormatChar;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import runtime.CipherText;
import app.reflect.MersenneRandom;

public final class FormatSpec extends ServiceHolder {
    public static final Map FORMAT_INSTANCES;
    public final FormatChar formatChar;
    public final String formatString;

    static {
        // The map has one entry for every FormatChar. Each value is an array of the kind case 9
        // builds, and the map is wrapped unmodifiable so the cache cannot change after class
        // initialisation.
        Map enumMap = new EnumMap(FormatChar.class);
        for (FormatChar fc : FormatChar.values()) {
            enumMap.put(fc, (FormatSpec[]) resolve(165759, fc));
        }
        FORMAT_INSTANCES = Collections.unmodifiableMap(enumMap);
    }

    public FormatSpec(int i, FormatChar fc, ParamSource paramSource) {
        super(paramSource, i);
        // The stored formatChar is whatever Preconditions3.check returns for fc.
        this.formatChar = (FormatChar) Preconditions3.check(108378, fc, CipherText.decodeWithKeys("", (short) (MersenneRandom.randomInt() ^ 0xffffd138), (short) (MersenneRandom.randomInt() ^ 0xffffadd8)));
        // A true flag from paramSource selects the FormatChar's default string. Otherwise the
        // string is assembled from the ParamSource.
        this.formatString = ((Boolean) paramSource.dispatch(110507)).booleanValue() ? fc.getDefaultFormatString() : (String) resolve(170008, paramSource, fc);
    }

    private Object dispatchInternal(int operationCode, Object... args) {
        int reducedCode = operationCode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reducedCode) {
            case 1:
                ((LifecycleInterface) args[0]).dispatch(13205, args[1], this.formatChar, (ParamSource) dispatch(70128));
                break;
            default:
                return super.dispatch(reducedCode, args);
        }
        return null;
    }

    public static Object resolve(int operationCode, Object... args) {
        Object obj = null;
        switch (operationCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 8:
                ParamSource paramSource = (ParamSource) args[0];
                // For example, 'x' is 0x78; with the flag set it becomes 0x58, which is 'X'. A
                // character that is already upper case keeps its value.
                char character = ((FormatChar) args[1]).getChar();
                if (((Boolean) paramSource.dispatch(19133)).booleanValue()) {
                    // Clearing 0x20 turns an ASCII letter upper case
                    character = (char) (character & ~0x20);
                }
                // The ParamSource appends its own parts to a StringBuilder seeded with a decoded
                // prefix. The character is appended last.
                obj = ((StringBuilder) paramSource.dispatch(142376, new StringBuilder(CipherText.decodeWithKey("", (short) (MersenneRandom.randomInt() ^ 0xffff85b8))))).append(character).toString();
                break;
            case 9:
                FormatChar fc = (FormatChar) args[0];
                FormatSpec[] fmtSpecs = new FormatSpec[10];
                for (int i = 0; i < 10; i++) {
                    // Slot i receives a spec with index i and the ParamSource that
                    // ParamSource.staticDispatch returns.
                    fmtSpecs[i] = new FormatSpec(i, fc, (ParamSource) ParamSource.staticDispatch(25513));
                }
                obj = fmtSpecs;
                break;
            case 10:
                int digit = ((Integer) args[0]).intValue();
                FormatChar fchar = (FormatChar) args[1];
                ParamSource paramSource2 = (ParamSource) args[2];
                // The cache is used only when the index is below 10 and the ParamSource flag is
                // true. For example, index 3 with the flag returns cached entry 3, while index 12,
                // or any index without the flag, allocates a new spec.
                if (!(digit < 10 && ((Boolean) paramSource2.dispatch(51007)).booleanValue())) {
                    obj = new FormatSpec(digit, fchar, paramSource2);
                    break;
                }
                obj = ((FormatSpec[]) FORMAT_INSTANCES.get(fchar))[digit];
                break;
        }
        return obj;
    }

    @Override
    public Object dispatch(int operationCode, Object... args) {
        return dispatchInternal(operationCode, args);
    }
}
