/*
 * Outer wrapper for the three-month chart call: a status string alongside the nested response,
 * which may be null when absent.
 */
package com.cynelix.healow.pojo.trackers.floors;

public class Floor3MonthChartWebResponse {
    public Floor3MonthChartResponse response;
    public String status;

    public Floor3MonthChartResponse getResponse() {
        return this.response;
    }

    public String getStatus() {
        return this.status;
    }

    public void setResponse(Floor3MonthChartResponse response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
