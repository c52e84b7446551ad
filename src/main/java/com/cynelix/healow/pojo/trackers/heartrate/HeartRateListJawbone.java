/*
 * Entry type for the Jawbone list; isJawbone is the only flag it turns true.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

public class HeartRateListJawbone extends HeartRateListDataItem {

    @Override
    public boolean isJawbone() {
        return true;
    }
}
