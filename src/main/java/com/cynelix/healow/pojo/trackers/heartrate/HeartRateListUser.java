/*
 * Entry type for the User list; isUser is the only flag it turns true.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

public class HeartRateListUser extends HeartRateListDataItem {
    @Override
    public boolean isUser() {
        return true;
    }
}
