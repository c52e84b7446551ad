/*
 * Outer envelope of the three-month chart reply, pairing a status string with the response body,
 * which stays null when the body is missing.
 */
package com.cynelix.healow.pojo.trackers.distance;

public class Distance3MonthChartWebResponse {

    public String status;
    public Distance3MonthChartResponse response;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Distance3MonthChartResponse getResponse() {
        return response;
    }

    public void setResponse(Distance3MonthChartResponse response) {
        this.response = response;
    }
}
