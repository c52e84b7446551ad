/*
 * Pairs a status string with a single Insurance record. The field is named response, but its
 * accessors are getInsurance and setInsurance.
 */
package com.cynelix.healow.pojo.myrecords;

public class InsuranceResponse {

    public String status;
    public Insurance response;

    public InsuranceResponse(String status, Insurance response) {
        this.status = status;
        this.response = response;
    }

    public String getStatus() {
        return status;
    }

    public Insurance getInsurance() {
        return response;
    }

    public void setStatus(String status) { this.status = status; }

    public void setInsurance(Insurance insurance) { this.response = insurance; }
}
