/*
 * A Runnable holding a TabPageIndicator and one of its tab views. When run, it forwards both to
 * TabPageIndicator.dpO through the modulo-selected dispatch; any other reduced code does nothing.
 */
package unnamed;

import android.view.View;

import com.viewpagerindicator.TabPageIndicator;

import app.reflect.MersenneRandom;

public final class TabIndicatorUpdater implements Runnable {

    public TabIndicatorUpdater(TabPageIndicator indicator, View anchorTab) {
        this.indicator = indicator;
        this.anchorView = anchorTab;
    }

    @Override public final void run() {
        dispatchImpl(169651); }

    private Object dispatchImpl(int op, Object... params) {
        switch (op % (0x711ae01c ^ MersenneRandom.value())) {
            case 1776:
                TabPageIndicator.dpO(172138, indicator, anchorView);
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... params) {
        return dispatchImpl(op, params);
    }

    /**
     * Both references are final, set once by the constructor, and never null-checked.
     */
    public final TabPageIndicator indicator;
    public final View anchorView;
}
