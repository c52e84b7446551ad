/*
 * Entry type for the Qardio list; isQardio is the only flag it turns true.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

public class HeartRateListQardio extends HeartRateListDataItem {
    @Override
    public boolean isQardio() {
        return true;
    }
}
