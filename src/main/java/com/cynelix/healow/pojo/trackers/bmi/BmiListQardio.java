/*
 * Entry logged from Qardio, marked by isQardio returning true.
 */
package com.cynelix.healow.pojo.trackers.bmi;

public class BmiListQardio extends BmiListDataItem {

    @Override
    public boolean isQardio() {
        return true;
    }
}
