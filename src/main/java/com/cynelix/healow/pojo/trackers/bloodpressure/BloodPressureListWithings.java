/*
 * Answers true for remainder 14, where the base class answers false, and passes every other
 * remainder to the base dispatch, which reduces it again using a new MersenneRandom.randomInt()
 * divisor.
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import app.reflect.MersenneRandom;

public class BloodPressureListWithings extends BloodPressureListDataItem {

    @Override
    public boolean isWithings() {
        return (boolean) this.accessWithingsField(63764);
    }

    private Object accessWithingsField(int operation, Object... value) {
        int index = operation % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (index) {
            case 14:
                return true;
            default:
                return super.dispatch(index, value);
        }
    }

    @Override
    public Object dispatch(int operation, Object... value) {
        return accessWithingsField(operation, value);
    }

}
