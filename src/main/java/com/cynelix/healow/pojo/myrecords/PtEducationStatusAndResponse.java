/*
 * Forms the outer layer of the nesting: a status string beside a PtEducationResponse, which in
 * turn holds the PtEducation and its PtEduList entries.
 */
package com.cynelix.healow.pojo.myrecords;

public class PtEducationStatusAndResponse {
    public String status;
    public PtEducationResponse response;

    public String getStatus() {
        return status;
    }

    public PtEducationResponse getResponse() {
        return response;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setResponse(PtEducationResponse response) {
        this.response = response;
    }
}
