/*
 * Runnable that, when run, hands its page indicator to the static UnderlinePageIndicator.JpO
 * through a dispatch code. The matching case falls through to default, so dispatch returns null on
 * every path.
 */
package unnamed;

import com.viewpagerindicator.UnderlinePageIndicator;

public final class IndicatorRunnable implements Runnable {

    public final UnderlinePageIndicator indicator;

    public IndicatorRunnable(UnderlinePageIndicator indicator) {
        this.indicator = indicator;
    }

    private Object dispatch(int i, Object ...args) {
        switch(i % (0x711ae01c ^ BuildSeed.ConstantsVk.randomInt())) {
            case 1776:
                UnderlinePageIndicator.JpO(89266, this.indicator);
            default:
                return null;
        }

    }
    public Object invoke(int i, Object ...args) {
        return this.dispatch(i, args);

    }
    @Override
    public final void run() {
        dispatch(152651);
    }
}
