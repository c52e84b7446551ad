/*
 * Entry type for the list read from the Nokia key; isWithings is the only flag it turns true.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

public class HeartRateListWithings extends HeartRateListDataItem {

    @Override
    public boolean isWithings() {
        return true;
    }
}
