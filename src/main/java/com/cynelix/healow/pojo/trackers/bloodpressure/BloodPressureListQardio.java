/*
 * Answers true for remainder 12, where the base class answers false, and forwards every other
 * remainder to the base dispatch, which reduces it once more with a new MersenneRandom.randomInt()
 * divisor.
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import app.reflect.MersenneRandom;

public class BloodPressureListQardio extends BloodPressureListDataItem {

    @Override
    public boolean isQardio() {
        return (boolean) this.accessQardioField(17012);
    }

    private Object accessQardioField(int operation, Object... value) {
        int index = operation % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (index) {
            case 12:
                return true;
            default:
                return super.dispatch(index, value);
        }
    }

    @Override
    public Object dispatch(int operation, Object... value) {
        return accessQardioField(operation, value);
    }

}
