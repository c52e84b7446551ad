/*
 * Reads the end or start margin of a MarginLayoutParams, or sets its end margin, depending on an
 * opcode reduced by a runtime-computed modulus. Reads return the boxed margin; the setter and
 * unmatched opcodes return null.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class MarginAccessor {
    public static Object accessMargin(int opcode, Object... args) {
        Integer result = null;
        switch (opcode % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1:
                result = ((ViewGroup.MarginLayoutParams) args[0]).getMarginEnd();
                break;

            case 2:
                result = ((ViewGroup.MarginLayoutParams) args[0]).getMarginStart();
                break;

            case 3:
                ((ViewGroup.MarginLayoutParams) args[0]).setMarginEnd((Integer) args[1]);
                break;

            default:
                return null;
        }
        return result;
    }
}
