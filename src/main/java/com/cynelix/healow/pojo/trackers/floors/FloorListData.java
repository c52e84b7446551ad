/*
 * Holds the floor entries split into Fitbit and User lists by their JSON keys, and offers a shared
 * comparator for sorting entries by measured date.
 */
package com.cynelix.healow.pojo.trackers.floors;

import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FloorListData {
    /**
     * Declared with a raw Comparator, so the Object overload casts both arguments and hands them
     * to the typed overload; any other element type throws ClassCastException.
     */
    public static final Comparator<FloorListDataItem> FLOOR_DATETIME_COMPARATOR = new Comparator() {
        @Override
        public int compare(Object o, Object o2) {
            return compare((FloorListDataItem) o, (FloorListDataItem) o2);
        }

        public int compare(FloorListDataItem parcel1, FloorListDataItem parcel2) {
            // Compares the second item with the first, so newer dates sort first; an item with no
            // calendar sorts after any dated one, and two undated items tie. For a March and a
            // January entry, January.compareTo(March) is negative, so March comes first.
            return parcel2.getDateTimeCalendar() != null ? (parcel1.getDateTimeCalendar() == null ? 1 : parcel2.getDateTimeCalendar().compareTo(parcel1.getDateTimeCalendar())) : parcel1.getDateTimeCalendar() == null ? 0 : -1;
        }
    };
    @SerializedName("Fitbit")
    public List<FloorListFitbit> fitbit;
    @SerializedName("User")
    public List<FloorListUser> user;

    public List<FloorListFitbit> getFitbit() {
        return this.fitbit;
    }

    public List<FloorListUser> getUser() {
        return this.user;
    }

    public void setFitbit(List<FloorListFitbit> fitbit) {
        this.fitbit = fitbit;
    }

    public void setUser(List<FloorListUser> user) {
        this.user = user;
    }
}
