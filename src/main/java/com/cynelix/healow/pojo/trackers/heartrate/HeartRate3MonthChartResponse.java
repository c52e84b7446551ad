/*
 * Payload of the three-month heart rate chart: per-source monthly points in data plus a single
 * latest reading.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

import com.google.gson.annotations.SerializedName;

public class HeartRate3MonthChartResponse {

    public HeartRate3MonthChartData data;

    /**
     * Typed as the base HeartRateListDataItem class rather than one of its source subclasses.
     */
    @SerializedName("latest")
    public HeartRateListDataItem latest;

    public HeartRate3MonthChartData getData() {
        return this.data;
    }

    public void setData(HeartRate3MonthChartData heartRate3MonthChartData) {
        this.data = heartRate3MonthChartData;
    }

    public HeartRateListDataItem getLatest() {
        return this.latest;
    }

    public void setLatest(HeartRateListDataItem heartRateListDataItem) {
        this.latest = heartRateListDataItem;
    }
}
