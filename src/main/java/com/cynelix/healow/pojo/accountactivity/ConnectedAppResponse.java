/*
 * Top-level reply for connected apps: a status string plus a ConnectedAppResponseData body,
 * through which ConnectedAccounts is reached. Both fields are read and written through
 * accessAppResponseField, keyed like the other classes here, and dispatchAppResponseField exposes
 * that switch.
 */
package com.cynelix.healow.pojo.accountactivity;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class ConnectedAppResponse {
    @SerializedName("response")
    public ConnectedAppResponseData response;

    @SerializedName("status")
    public String status;

    // Selects a field getter or setter by the key's remainder
    private Object accessAppResponseField(int key, Object... args) {
        Object result = null;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                result = response;
                break;
            case 2:
                result = status;
                break;
            case 3:
                response = (ConnectedAppResponseData) args[0];
                break;
            case 4:
                status = (String) args[0];
                break;
        }
        return result;
    }

    public Object dispatchAppResponseField(int key, Object... args) {
        return accessAppResponseField(key, args);
    }


    public ConnectedAppResponseData getResponse() {
        return (ConnectedAppResponseData) this.accessAppResponseField(163626);
    }

    public void setResponse(ConnectedAppResponseData response) {
        this.accessAppResponseField(2128, response);
    }

    public String getStatus() {
        return (String) this.accessAppResponseField(178502);
    }

    public void setStatus(String status) {
        this.accessAppResponseField(199754, status);
    }
}
