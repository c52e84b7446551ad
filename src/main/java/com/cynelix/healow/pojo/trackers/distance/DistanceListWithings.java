/*
 * Distance entry marked by isWithings returning true; otherwise identical to its parent.
 */
package com.cynelix.healow.pojo.trackers.distance;

public class DistanceListWithings extends DistanceListDataItem {
    @Override
    public boolean isWithings() {
        return true;
    }
}
