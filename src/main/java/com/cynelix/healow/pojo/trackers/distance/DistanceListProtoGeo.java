/*
 * Distance entry marked by isProtoGeo returning true; otherwise identical to its parent.
 */
package com.cynelix.healow.pojo.trackers.distance;

public class DistanceListProtoGeo extends DistanceListDataItem {
    @Override
    public boolean isProtoGeo() {
        return true;
    }
}
