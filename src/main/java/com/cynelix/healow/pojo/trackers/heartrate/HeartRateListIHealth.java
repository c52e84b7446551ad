/*
 * Entry type for the iHealth list; isIHealth is the only flag it turns true.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

public class HeartRateListIHealth extends HeartRateListDataItem {
    @Override
    public boolean isIHealth() {
        return true;
    }
}
