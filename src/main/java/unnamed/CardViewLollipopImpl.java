/*
 * Drives a rounded, elevated card background held by a DrawableHost. The host's drawable is always
 * treated as a RoundRectDrawable, and every color, radius or padding request is forwarded to that
 * drawable under integer codes. Elevation is read from and written to the host's View directly.
 * The setup case installs the drawable, turns on outline clipping, sets elevation and pushes one
 * more value through dispatch. A padding case then derives the host's bounds from ShadowMath using
 * two drawable values and the host's active flag. The class holds no fields, so all state lives on
 * the host and its drawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import app.reflect.MersenneRandom;

public class CardViewLollipopImpl implements Dispatcher16
{
    private Object handleEvent(final int n, final Object... array) {
        // Same modulo routing as the other dispatchers; unmatched remainders return null.
        final int n2 = n % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (n2) {
            default: {
                return null;
            }
            case 266: {
                return (ColorStateList)((RoundRectDrawable)this.dispatch(129626, (DrawableHost)array[0])).dispatch(59502, new Object[0]);
            }
            case 1229: {
                return ((Float)((RoundRectDrawable)this.dispatch(208251, (DrawableHost)array[0])).dispatch(146629, new Object[0])).floatValue();
            }
            case 1259: {
                return ((Float)((RoundRectDrawable)this.dispatch(163626, (DrawableHost)array[0])).dispatch(206128, new Object[0])).floatValue();
            }
            case 613: {
                final DrawableHost drawableHost = (DrawableHost)array[0];
                ((RoundRectDrawable)this.dispatch(19126, drawableHost)).dispatch(102006, (ColorStateList)array[1]);
                return null;
            }
            case 1: {
                // The host's drawable is cast without a check, so a host holding any other
                // drawable type throws ClassCastException.
                return (RoundRectDrawable)((DrawableHost)array[0]).getDrawable();
            }
            case 768: {
                // Returns twice the value fetched for the host; for example, 8.0f becomes 16.0f.
                return 2.0f * (float)this.dispatch(179729, (DrawableHost)array[0]);
            }
            case 725: {
                return 2.0f * (float)this.dispatch(20354, (DrawableHost)array[0]);
            }
            case 1213: {
                return ((DrawableHost)array[0]).getView().getElevation();
            }
            case 1298: {
                final DrawableHost drawableHost2 = (DrawableHost)array[0];
                ((RoundRectDrawable)this.dispatch(123251, drawableHost2)).dispatch(27632, (float)array[1], drawableHost2.isVisible(), drawableHost2.isActive());
                this.dispatch(166956, drawableHost2);
                return null;
            }
            case 458: {
                final DrawableHost drawableHost3 = (DrawableHost)array[0];
                ((RoundRectDrawable)this.dispatch(210376, drawableHost3)).dispatch(178508, (Float)array[1]);
                return null;
            }
            case 1103: {
                final DrawableHost drawableHost4 = (DrawableHost)array[0];
                this.dispatch(205298, drawableHost4, (float)this.dispatch(124509, drawableHost4));
                return null;
            }
            case 684: {
                final DrawableHost drawableHost5 = (DrawableHost)array[0];
                this.dispatch(24673, drawableHost5, (float)this.dispatch(188259, drawableHost5));
                return null;
            }
            case 492: {
                final DrawableHost drawableHost6 = (DrawableHost)array[0];
                // array[1] is not read. Indices 2 to 5 carry, in order, the color, the drawable's
                // float, the elevation and the value passed on at the end.
                drawableHost6.setDrawable(new RoundRectDrawable((ColorStateList)array[2], (float)array[3]));
                final View view = drawableHost6.getView();
                // Outline clipping makes the View clip its content to the outline provided by its
                // background drawable.
                view.setClipToOutline(true);
                view.setElevation((float)array[4]);
                this.dispatch(141548, drawableHost6, (float)array[5]);
                return null;
            }
            case 1069: {
                ((DrawableHost)array[0]).getView().setElevation((float)array[1]);
                return null;
            }
            case 1206: {
                final DrawableHost drawableHost7 = (DrawableHost)array[0];
                // An invisible host gets all-zero bounds and skips the shadow math.
                if (!drawableHost7.isVisible()) {
                    drawableHost7.setBounds(0, 0, 0, 0);
                    return null;
                }
                final float floatValue = (float)this.dispatch(211634, drawableHost7);
                final float floatValue2 = (float)this.dispatch(211604, drawableHost7);
                // Both results are rounded up, e.g. 3.2 becomes 4. The same horizontal value is
                // used for left and right, and the vertical one for top and bottom.
                final int n3 = (int)Math.ceil(((Float)ShadowMath.dispatch(34002, floatValue, floatValue2, drawableHost7.isActive())).floatValue());
                final int n4 = (int)Math.ceil(((Float)ShadowMath.dispatch(4253, floatValue, floatValue2, drawableHost7.isActive())).floatValue());
                drawableHost7.setBounds(n3, n4, n3, n4);
                return null;
            }
        }
    }
    
    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handleEvent(n, array);
    }
}
