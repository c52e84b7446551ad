/*
 * Carries a status string and a nested Response of message counts and messages, with plain
 * accessors and no defaults, so either field may be null.
 */
package com.cynelix.healow.pojo.messages;

public class PortalMessagesResponse {
    public String status;
    public Response response;

    public String getStatus() {
        return this.status;
    }

    public Response getResponse() {
        return this.response;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
