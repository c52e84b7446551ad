/*
 * Outer envelope of the distance list reply, pairing a status string with the response body, which
 * stays null when the body is absent.
 */
package com.cynelix.healow.pojo.trackers.distance;

public class DistanceListWebResponse {

    public String status;
    public DistanceListResponse response;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DistanceListResponse getResponse() {
        return response;
    }

    public void setResponse(DistanceListResponse response) {
        this.response = response;
    }
}
