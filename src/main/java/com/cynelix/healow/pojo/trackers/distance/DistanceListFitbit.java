/*
 * Distance entry marked by isFitbit returning true; otherwise identical to its parent.
 */
package com.cynelix.healow.pojo.trackers.distance;

public class DistanceListFitbit extends DistanceListDataItem {
    @Override
    public boolean isFitbit() {
        return true;
    }
}
