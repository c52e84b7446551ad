/*
 * Answers true for remainder 10, where the base class answers false, and passes every other
 * remainder to the base dispatch, which reduces it again with a divisor from a fresh
 * MersenneRandom.randomInt() call.
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import app.reflect.MersenneRandom;

public class BloodPressureListIHealth extends BloodPressureListDataItem {

    @Override
    public boolean isIHealth() {
        return (boolean) this.accessIHealthField(93510);
    }


    private Object accessIHealthField(int operation, Object... value) {
        int index = operation % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (index) {
            case 10:
                return true;
            default:
                return super.dispatch(index, value);
        }
    }

    @Override
    public Object dispatch(int operation, Object... value) {
        return accessIHealthField(operation, value);
    }

}
