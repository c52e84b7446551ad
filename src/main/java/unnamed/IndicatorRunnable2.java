/*
 * When run, this Runnable passes a fixed code to its own dispatch. For remainder 1776 that calls
 * the indicator's static dispatcher with the stored indicator and view; any other remainder does
 * nothing.
 */
package unnamed;

import android.view.View;

import com.viewpagerindicator.IconPageIndicator;

/**
 * Runnable that hands the indicator and a view to IconPageIndicator's static dispatcher.
 */
public final class IndicatorRunnable2 implements Runnable {

    public final IconPageIndicator indicator;

    public final View view;

    public IndicatorRunnable2(IconPageIndicator indicator, View view) {
        this.indicator = indicator;
        this.view = view;
    }

    @Override
    public void run() {
        dispatch(163276);
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1776:
                IconPageIndicator.ipO(142384, indicator, view);
                break;
        }
        return null;
    }
}
