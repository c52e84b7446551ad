/*
 * Pairs the week chart's source lists with the latest reading, read by Gson from the keys data and
 * latest; either is null when its key is absent.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

import com.google.gson.annotations.SerializedName;

public class HeartRateWeekChartResponse {

    public HeartRateWeekChartData data;

    @SerializedName(value = "latest")
    public HeartRateListDataItem latest;

    public HeartRateWeekChartData getData() {
        return data;
    }

    public void setData(HeartRateWeekChartData data) {
        this.data = data;
    }

    public HeartRateListDataItem getLatest() {
        return latest;
    }

    public void setLatest(HeartRateListDataItem latest) {
        this.latest = latest;
    }
}
