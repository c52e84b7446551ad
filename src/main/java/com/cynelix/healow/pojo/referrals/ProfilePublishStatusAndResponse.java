/*
 * Pairs a status string with a ProfilePublishResponse payload. Both fields are public and are also
 * reached through plain getters and setters, with no defaults or checks.
 */
package com.cynelix.healow.pojo.referrals;

public class ProfilePublishStatusAndResponse {

    public ProfilePublishResponse response;

    public String status;


    public ProfilePublishResponse getResponse() {
        return response;
    }

    public void setResponse(ProfilePublishResponse response) {
        this.response = response;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
