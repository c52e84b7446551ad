/*
 * Outer month-chart envelope: a status string beside the response body, which stays null when its
 * key is missing, so check getResponse before reading its data.
 */
package com.cynelix.healow.pojo.trackers.bmi;

public class BmiMonthChartWebResponse {

    public String status;
    public BmiMonthChartResponse response;

    public String getStatus() {
        return status;
    }


    public void setStatus(String status) {
        this.status = status;
    }


    public BmiMonthChartResponse getResponse() {
        return response;
    }


    public void setResponse(BmiMonthChartResponse response) {
        this.response = response;
    }
}
