/*
 * Floor entry from the Fitbit list; only isFitbit is overridden, to return true.
 */
package com.cynelix.healow.pojo.trackers.floors;

public class FloorListFitbit extends FloorListDataItem {
    @Override
    public boolean isFitbit() {
        return true;
    }
}
