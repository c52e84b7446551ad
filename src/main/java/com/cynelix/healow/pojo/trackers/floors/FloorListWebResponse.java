/*
 * Outer wrapper for the floor list call: a status string beside the nested response, which may be
 * null.
 */
package com.cynelix.healow.pojo.trackers.floors;

public class FloorListWebResponse {
    public FloorListResponse response;
    public String status;

    public FloorListResponse getResponse() {
        return this.response;
    }

    public String getStatus() {
        return this.status;
    }

    public void setResponse(FloorListResponse response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
