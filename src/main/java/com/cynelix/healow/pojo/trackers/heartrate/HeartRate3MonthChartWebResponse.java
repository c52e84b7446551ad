/*
 * Top-level envelope for the three-month chart call, holding a status string beside the
 * HeartRate3MonthChartResponse payload.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

public class HeartRate3MonthChartWebResponse {

    public HeartRate3MonthChartResponse response;
    public String status;

    public HeartRate3MonthChartResponse getResponse() {
        return this.response;
    }

    public void setResponse(HeartRate3MonthChartResponse heartRate3MonthChartResponse) {
        this.response = heartRate3MonthChartResponse;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String str) {
        this.status = str;
    }
}
