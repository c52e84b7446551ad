/*
 * Distance entry marked by isUser returning true; otherwise identical to its parent.
 */
package com.cynelix.healow.pojo.trackers.distance;

public class DistanceListUser extends DistanceListDataItem {
    @Override
    public boolean isUser() {
        return true;
    }
}
