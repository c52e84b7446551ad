/*
 * Outer week-chart envelope pairing a status string with the response body; getResponse returns
 * null if that key was missing, so guard before reading data.
 */
package com.cynelix.healow.pojo.trackers.bmi;

public class BmiWeekChartWebResponse {

    public String status;
    public BmiWeekChartResponse response;

    public String getStatus() {
        return status;
    }


    public void setStatus(String status) {
        this.status = status;
    }


    public BmiWeekChartResponse getResponse() {
        return response;
    }


    public void setResponse(BmiWeekChartResponse response) {
        this.response = response;
    }
}
