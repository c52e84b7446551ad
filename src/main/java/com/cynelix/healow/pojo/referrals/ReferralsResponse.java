/*
 * Outermost wrapper for the referral reply, holding a status string beside a Response that in turn
 * holds the ReferralsList.
 */
package com.cynelix.healow.pojo.referrals;

public class ReferralsResponse {
    public Response response;
    public String status;

    public ReferralsResponse(){

    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
