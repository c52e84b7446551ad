/*
 * Marks a sleep item from the Beddit list: its own switch returns true for case 14 and hands every
 * other selector to the base dispatch.
 */
package com.cynelix.healow.pojo.trackers.sleep;

import app.reflect.MersenneRandom;

public class SleepListBeddit extends SleepListDataItem {

    @Override
    public boolean isBeddit() {
        return ((Boolean) dispatchBeddit(123264)).booleanValue();
    }

    private Object dispatchBeddit(int i, Object... objArr) {
        int selector = i % (MersenneRandom.randomInt() ^ 0x711ae01c);
        switch (selector) {
            case 14:
                return Boolean.valueOf(true);
            default:
                // The selector passed on is already reduced, and the base accessFields reduces it
                // again.
                return super.dispatch(selector, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchBeddit(i, objArr);
    }
}
