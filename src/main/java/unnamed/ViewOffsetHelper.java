/*
 * Holds a view at requested top and left offsets measured from where layout last placed it. One
 * case records the layout position from the view, two cases store new offsets and return whether
 * the value changed, and one case applies the difference through AttributeApplier. The layout
 * position must be captured before the applied shift is meaningful, because the shift is computed
 * as the offset minus the view's movement since that capture.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

public class ViewOffsetHelper {
    public final View view;
    /**
     * Top edge as recorded from the view by case 3; the applied shift is measured from this value.
     */
    public int layoutTop;
    public int layoutLeft;
    /**
     * Desired distance from layoutTop; it changes only through case 5.
     */
    public int offsetTop;
    public int offsetLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    // Runs the operation selected by the code modulo a runtime key.
    private Object dispatchImpl(int i2, Object ... objectArray) {
        switch (i2 % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                return this.layoutTop;
            }
            case 2: {
                return this.offsetTop;
            }
            case 3: {
                this.layoutTop = this.view.getTop();
                this.layoutLeft = this.view.getLeft();
                // Reapplies the stored offsets right after recapturing the layout position.
                this.dispatch(159381, new Object[0]);
                return null;
            }
            case 4: {
                int n2;
                int n3;
                n3 = (Integer)objectArray[0];
                // An unchanged value returns false without reapplying, so repeated equal requests
                // do nothing.
                if (this.offsetLeft != n3) {
                    this.offsetLeft = n3;
                    this.dispatch(87131, new Object[0]);
                    n2 = 1;
                } else {
                    n2 = 0;
                }
                return n2 != 0;
            }
            case 5: {
                int n4;
                int n5;
                n5 = (Integer)objectArray[0];
                if (this.offsetTop != n5) {
                    this.offsetTop = n5;
                    this.dispatch(46756, new Object[0]);
                    n4 = 1;
                } else {
                    n4 = 0;
                }
                return n4 != 0;
            }
            case 6: {
                // Example: layoutTop 100, current top 110 and offsetTop 30 give 30 - (110 - 100) =
                // 20 passed to AttributeApplier.
                AttributeApplier.staticDispatch(40390, this.view, this.offsetTop - (this.view.getTop() - this.layoutTop));
                AttributeApplier.staticDispatch(93514, this.view, this.offsetLeft - (this.view.getLeft() - this.layoutLeft));
                break;
            }
        }
        return null;
    }

    public Object dispatch(int i2, Object ... objectArray) {
        return this.dispatchImpl(i2, objectArray);
    }
}
