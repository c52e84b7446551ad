/*
 * Floor entry from the User list; only isUser is overridden, to return true.
 */
package com.cynelix.healow.pojo.trackers.floors;

public class FloorListUser extends FloorListDataItem {
    @Override
    public boolean isUser() {
        return true;
    }
}
