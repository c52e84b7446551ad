/*
 * Reads single values from a ViewConfiguration through a static opcode dispatcher and boxes the
 * result as a Float, Integer or Boolean. An opcode whose remainder matches no case returns null.
 */
package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;

import app.reflect.MersenneRandom;

public abstract class ViewConfigReader
{
    public static Object readViewConfig(int pOp, Object... pVarargs)
    {
        Object rawArg = null;
        Object configuration = null;
        Object context = null;

        Object result = null;
        // The selector is taken modulo a value mixed from MersenneRandom.randomInt(). Remainders 2
        // and 4 read the horizontal and vertical scaled scroll factors, 3 the paging touch slop,
        // and 5 whether menu shortcuts show when a keyboard is present.
        switch(pOp % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                // Argument 0 must be a ViewConfiguration. In cases 2, 4 and 5, argument 1 must
                // also be a Context, or the cast throws ClassCastException.
                rawArg = pVarargs[0x0000];
                configuration = (ViewConfiguration) rawArg;

                rawArg = pVarargs[0x0001];
                context = (Context) rawArg;

                rawArg = ((ViewConfiguration) configuration).getScaledHorizontalScrollFactor();
                result = (Float)rawArg;

                break;

            case 3:
                rawArg = pVarargs[0x0000];
                configuration = (ViewConfiguration)rawArg;

                rawArg = ((ViewConfiguration)configuration).getScaledPagingTouchSlop();
                result = (Integer)rawArg;
                break;

            case 4:
                rawArg = pVarargs[0x0000];
                configuration = (ViewConfiguration)rawArg;

                rawArg = pVarargs[0x0001];
                context = (Context) rawArg;

                rawArg = ((ViewConfiguration)configuration).getScaledVerticalScrollFactor();
                result = (Float)rawArg;

                break;

            case 5:
                rawArg = pVarargs[0x0000];
                configuration = (ViewConfiguration)rawArg;

                rawArg = pVarargs[0x0001];
                context = (Context)rawArg;

                rawArg = ((ViewConfiguration) configuration).shouldShowMenuShortcutsWhenKeyboardPresent();
                result = (Boolean)rawArg;

                break;

            default:
                break;
        }

        return result;
    }

}
