/*
 * Wraps a status string and one ContinuityOfCareRecordResponse; neither getter substitutes a
 * default, so a missing response comes back as null.
 */
package com.cynelix.healow.pojo.myrecords;

public class ContinuityOfCareRecordWebResponse {
    public String status;
    public ContinuityOfCareRecordResponse response;

    public String getStatus() {
        return this.status;
    }

    public ContinuityOfCareRecordResponse getResponse() {
        return this.response;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setResponse(ContinuityOfCareRecordResponse continuityOfCareRecordResponse) {
        this.response = continuityOfCareRecordResponse;
    }
}
