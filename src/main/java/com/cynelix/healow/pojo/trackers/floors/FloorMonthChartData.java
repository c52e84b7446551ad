/*
 * Holds month chart points in two lists, filled by Gson from the keys "Fitbit" and "User"; hasData
 * reports whether either list has any point.
 */
package com.cynelix.healow.pojo.trackers.floors;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FloorMonthChartData {
    @SerializedName("Fitbit")
    public List<FloorMonthChartDataItem> fitbit;
    @SerializedName("User")
    public List<FloorMonthChartDataItem> user;

    public List<FloorMonthChartDataItem> getFitbit() {
        return this.fitbit;
    }

    public List<FloorMonthChartDataItem> getUser() {
        return this.user;
    }

    /**
     * True as soon as user has an item; fitbit is checked only when user is null or empty, so both
     * null or both empty gives false.
     */
    public boolean hasData() {
        return (this.user == null || this.user.isEmpty()) ? (this.fitbit == null || this.fitbit.isEmpty()) ? false : true : true;
    }

    public void setFitbit(List<FloorMonthChartDataItem> fitbit) {
        this.fitbit = fitbit;
    }

    public void setUser(List<FloorMonthChartDataItem> user) {
        this.user = user;
    }
}
