/*
 * Entry type for the Fitbit list; isFitbit is the only flag it turns true.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

public class HeartRateListFitbit extends HeartRateListDataItem {
    @Override
    public boolean isFitbit() {
        return true;
    }
}
