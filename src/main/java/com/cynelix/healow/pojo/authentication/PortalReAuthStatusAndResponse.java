/*
 * Wraps a re-authentication reply as a status string alongside its PortalReAuthenticationResponse
 * body, both read and written through plain accessors.
 */
package com.cynelix.healow.pojo.authentication;

public class PortalReAuthStatusAndResponse
{

    /**
     * Gson fills this from a JSON key named status.
     */
    public String status;
    public PortalReAuthenticationResponse response;

    public PortalReAuthenticationResponse getResponse() {
        return this.response;
    }

    public void setResponse(final PortalReAuthenticationResponse response) {
        this.response = response;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

}
