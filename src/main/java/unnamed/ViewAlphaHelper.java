/*
 * Computes a view's alpha with any saved non-transition alpha divided out and returns it boxed as
 * a Float through dispatch. It returns null when the opcode's remainder selects no case.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

public abstract class ViewAlphaHelper
{
    private Object computeAlpha(int pOp, Object... pVarargs)
    {
        Object rawView = null;
        Object view = null;
        Object alpha = null;
        Object tag = null;

        switch (pOp % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 5:
                rawView = pVarargs[0x0000];
                view = (View) rawView;

                // getTag returns null when nothing was saved, and then the current alpha is
                // returned unchanged. Example: alpha 0.5 with a saved 0.5 gives 1.0.
                tag = ((View) view).getTag(TransitionIds.save_non_transition_alpha);
                alpha = (Float) tag;

                // Divide out the alpha stored under the tag, if any
                if(null != alpha) {
                    alpha = ((View) view).getAlpha() / ((Float) alpha).floatValue();
                } else {
                    alpha = ((View) view).getAlpha();
                }
                return alpha;

            default:
                break;
        }
        return null;
    }

    public Object dispatch(int pOp, Object... pVarargs)
    {
        return this.computeAlpha(pOp, pVarargs);
    }
}
