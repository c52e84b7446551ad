/*
 * Marks a sleep item from the iHealth list: its own switch returns true for case 16 and hands
 * every other selector to the base dispatch.
 */
package com.cynelix.healow.pojo.trackers.sleep;

import app.reflect.MersenneRandom;

public class SleepListIHealth extends SleepListDataItem {

    @Override
    public boolean isIHealth() {
        return ((Boolean) dispatchIHealth(112641)).booleanValue();
    }

    private Object dispatchIHealth(int i, Object... objArr) {
        int selector = i % (MersenneRandom.randomInt() ^ 0x711ae01c);
        switch (selector) {
            case 16:
                return Boolean.valueOf(true);
            default:
                // The selector passed on is already reduced, and the base accessFields reduces it
                // again.
                return super.dispatch(selector, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchIHealth(i, objArr);
    }
}
