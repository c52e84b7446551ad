/*
 * Holds week chart points in two lists, filled by Gson from the keys "Fitbit" and "User"; hasData
 * reports whether either list has any point.
 */
package com.cynelix.healow.pojo.trackers.floors;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FloorWeekChartData {
    @SerializedName("Fitbit")
    public List<FloorWeekChartDataItem> fitbit;
    @SerializedName("User")
    public List<FloorWeekChartDataItem> user;

    public List<FloorWeekChartDataItem> getFitbit() {
        return this.fitbit;
    }

    public List<FloorWeekChartDataItem> getUser() {
        return this.user;
    }

    /**
     * True as soon as user has an item; fitbit is checked only when user is null or empty, so both
     * null or both empty gives false.
     */
    public boolean hasData() {
        return (this.user == null || this.user.isEmpty()) ? (this.fitbit == null || this.fitbit.isEmpty()) ? false : true : true;
    }

    public void setFitbit(List<FloorWeekChartDataItem> fitbit) {
        this.fitbit = fitbit;
    }

    public void setUser(List<FloorWeekChartDataItem> user) {
        this.user = user;
    }
}
