/*
 * Answers true for remainder 13, which the base class answers false, and sends every other
 * remainder to the base dispatch, where it is reduced again by a fresh MersenneRandom.randomInt()
 * divisor.
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import app.reflect.MersenneRandom;

public class BloodPressureListUser extends BloodPressureListDataItem {

    @Override
    public boolean isUser() {
        return (boolean) this.accessUserField(165763);
    }

    private Object accessUserField(int operation, Object... value) {
        int index = operation % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (index) {
            case 13:
                return true;
            default:
                return super.dispatch(index, value);
        }
    }

    @Override
    public Object dispatch(int operation, Object... value) {
        return accessUserField(operation, value);
    }

}
