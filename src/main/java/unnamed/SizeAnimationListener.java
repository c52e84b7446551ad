/*
 * Animation listener that turns a size index into pixel dimensions taken from a view's resources.
 * The constructor, the public dispatch method and every animator callback all go through one
 * private switch, whose case is picked by reducing the code modulo a value that depends on
 * MersenneRandom. Most cases return the stored view or index, convert degrees to radians, or look
 * up a height or width dimension for the index. The cases reached by the animation callbacks do
 * nothing, so further behaviour is left to subclasses.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import com.cynelix.healow.ae.R;

import app.reflect.MersenneRandom;

import java.util.List;

public abstract class SizeAnimationListener
    implements android.animation.ValueAnimator.AnimatorUpdateListener, android.animation.Animator.AnimatorListener
{

    /**
     * The view whose resources supply every dimension; case 4 returns it.
     */
    public final View targetView;
    /**
     * Index 0 to 4 selects one of five dimension resources; any other value falls through to the
     * defaults in cases 2 and 5.
     */
    public final int sizeIndex;
    
    /**
     * Both fields are set before the dispatch calls because cases reached through dispatch read
     * targetView and sizeIndex.
     */
    public SizeAnimationListener(View view, int i)
    {
        targetView = view;
        sizeIndex = i;
        dispatch(133881);
        List list = (List)dispatch(65883);
        dispatch(76509);
    }

    private Object dispatchUpdate(int i, Object... aobj)
    {
        Object result = null;
        // The divisor comes from MersenneRandom at call time, so which case a given code reaches
        // depends on that value.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
        case 1:
            // degrees to radians
            result = (Double)aobj[0] * 3.141592653589793 / 180.0;
            break;
        // The index comes from another dispatch, and an index outside 0 to 4 leaves f at 0, so the
        // result is 0.
        case 2:
        {
            int j = ((Integer)dispatch(204003)).intValue();
            float f = 0.0F;
            if (j == 0)
                f = ((View)dispatch(106254)).getResources().getDimension(R.dimen.height_vs);
            else if (j == 1)
                f = ((View)dispatch(57379)).getResources().getDimension(R.dimen.height_s);
            else if (j == 2)
                f = ((View)dispatch(150879)).getResources().getDimension(R.dimen.height_m);
            else if (j == 3)
                f = ((View)dispatch(133879)).getResources().getDimension(R.dimen.height_l);
            else if (j == 4)
                f = ((View)dispatch(119004)).getResources().getDimension(R.dimen.height_el);
            // The cast truncates the pixel value from getDimension, so 48.75 becomes 48.
            result = Integer.valueOf((int)f);
            break;
        }
        case 3:
            result = Integer.valueOf(sizeIndex);
            break;
        case 4:
            result = targetView;
            break;
        // Same lookup as case 2 for widths, but an out-of-range index keeps the 100F default and
        // returns 100.
        case 5:
        {
            int k = ((Integer)dispatch(57378)).intValue();
            float f1 = 100F;
            if (k == 0)
                f1 = ((View)dispatch(167879)).getResources().getDimension(R.dimen.width_vs);
            else if (k == 1)
                f1 = ((View)dispatch(123254)).getResources().getDimension(R.dimen.width_s);
            else if (k == 2)
                f1 = ((View)dispatch(74379)).getResources().getDimension(R.dimen.width_m);
            else if (k == 3)
                f1 = ((View)dispatch(121129)).getResources().getDimension(R.dimen.width_l);
            else if (k == 4)
                f1 = ((View)dispatch(184879)).getResources().getDimension(R.dimen.width_el);
            result = Integer.valueOf((int)f1);
            break;
        }
        case 1362:
        case 1363:
        case 1367:
        case 1370:
        case 1373:
            // animation callbacks do nothing here
            break;
        // Unknown codes return null, the same as the callback cases, which leave result null.
        default:
            return null;
        }
        return result;
    }

    public Object dispatch(int i, Object... aobj)
    {
        return dispatchUpdate(i, aobj);
    }

    /**
     * Each callback forwards its animator to the switch with its own code.
     */
    @Override
    public void onAnimationCancel(Animator animator)
    {
        dispatchUpdate(14112, new Object[] {
            animator
        });
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        dispatchUpdate(73613, new Object[] {
            animator
        });
    }

    @Override
    public void onAnimationRepeat(Animator animator)
    {
        dispatchUpdate(135242, new Object[] {
            animator
        });
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        dispatchUpdate(56620, new Object[] {
            animator
        });
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        dispatchUpdate(56623, new Object[] {
            valueanimator
        });
    }
}
