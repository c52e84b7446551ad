package com.cynelix.healow.pojo.trackers.bmi;

/**
 * Outer envelope of the three-month chart reply: a status string beside the payload, which callers
 * unwrap to reach the chart data.
 */
public class Bmi3MonthChartWebResponse {
    public String status;
    public Bmi3MonthChartResponse response;

    public Bmi3MonthChartResponse getResponse() {
        return response;
    }

    public void setResponse(Bmi3MonthChartResponse response) {
        this.response = response;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
