/*
 * Marks a sleep item from the Fitbit list: its own switch returns true for case 15 and hands every
 * other selector to the base dispatch.
 */
package com.cynelix.healow.pojo.trackers.sleep;

import app.reflect.MersenneRandom;

public class SleepListFitbit extends SleepListDataItem {

    @Override
    public boolean isFitbit() {
        return ((Boolean) dispatchFitbit(165765)).booleanValue();
    }

    private Object dispatchFitbit(int i, Object... objArr) {
        int selector = i % (MersenneRandom.randomInt() ^ 0x711ae01c);
        switch (selector) {
            case 15:
                return Boolean.valueOf(true);
            default:
                // The selector passed on is already reduced, and the base accessFields reduces it
                // again.
                return super.dispatch(selector, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchFitbit(i, objArr);
    }
}
