/*
 * Top-level envelope for the heart rate list call, pairing a status string with the
 * HeartRateListResponse payload.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

public class HeartRateListWebResponse {
    public HeartRateListResponse response;
    public String status;

    public HeartRateListResponse getResponse() {
        return response;
    }

    public void setResponse(HeartRateListResponse heartRateListResponse) {
        response = heartRateListResponse;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String str) {
        status = str;
    }
}
