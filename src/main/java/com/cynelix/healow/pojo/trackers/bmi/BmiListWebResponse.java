package com.cynelix.healow.pojo.trackers.bmi;

/**
 * Outer envelope of the list reply: a status string beside the payload holding the entries and
 * summary.
 */
public class BmiListWebResponse {
    public String status;
    public BmiListResponse response;

    public BmiListResponse getResponse() {
        return response;
    }

    public void setResponse(BmiListResponse response) {
        this.response = response;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
