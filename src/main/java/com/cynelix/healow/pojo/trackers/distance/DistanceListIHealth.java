/*
 * Distance entry marked by isIHealth returning true; otherwise identical to its parent.
 */
package com.cynelix.healow.pojo.trackers.distance;

public class DistanceListIHealth extends DistanceListDataItem {
    @Override
    public boolean isIHealth() {
        return true;
    }
}
