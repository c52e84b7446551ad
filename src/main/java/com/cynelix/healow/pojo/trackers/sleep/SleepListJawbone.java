/*
 * Marks a sleep item from the Jawbone list: its own switch returns true for case 17 and hands
 * every other selector to the base dispatch.
 */
package com.cynelix.healow.pojo.trackers.sleep;

import app.reflect.MersenneRandom;

public class SleepListJawbone extends SleepListDataItem {

    @Override
    public boolean isJawbone() {
        return ((Boolean) dispatchJawbone(31892)).booleanValue();
    }

    private Object dispatchJawbone(int i, Object... objArr) {
        int selector = i % (MersenneRandom.randomInt() ^ 0x711ae01c);
        switch (selector) {
            case 17:
                return Boolean.valueOf(true);
            default:
                // The selector passed on is already reduced, and the base accessFields reduces it
                // again.
                return super.dispatch(selector, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchJawbone(i, objArr);
    }
}
