/*
 * Answers true for remainder 11, which the base class answers false, and hands every other
 * remainder to the base dispatch, where a fresh MersenneRandom.randomInt() divisor reduces it
 * again.
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import app.reflect.MersenneRandom;

public class BloodPressureListOmron extends BloodPressureListDataItem {

    @Override
    public boolean isOmron() {
        return (boolean) this.accessOmronField(174261);
    }

    private Object accessOmronField(int operation, Object... value) {
        int index = operation % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (index) {
            case 11:
                return true;
            default:
                return super.dispatch(index, value);
        }
    }

    @Override
    public Object dispatch(int operation, Object... value) {
        return accessOmronField(operation, value);
    }

}
