/*
 * Pairs a status string with a ReferralDetail payload. Parsed details come from
 * getResponse().getReferralDetails(), and either step may give null.
 */
package com.cynelix.healow.pojo.referrals;

public class ReferralDetailResponse {

    public ReferralDetail response;

    public String status;

    public ReferralDetail getResponse() {
        return response;
    }

    public void setResponse(ReferralDetail response) {
        this.response = response;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
