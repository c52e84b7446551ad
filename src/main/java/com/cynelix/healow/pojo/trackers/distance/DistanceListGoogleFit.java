/*
 * Distance entry marked by isGoogleFit returning true; otherwise identical to its parent.
 */
package com.cynelix.healow.pojo.trackers.distance;

public class DistanceListGoogleFit extends DistanceListDataItem {
    @Override
    public boolean isGoogleFit() {
        return true;
    }
}
