/*
 * Distance entry marked by isJawbone returning true; otherwise identical to its parent.
 */
package com.cynelix.healow.pojo.trackers.distance;

public class DistanceListJawbone extends DistanceListDataItem {
    @Override
    public boolean isJawbone() {
        return true;
    }
}
