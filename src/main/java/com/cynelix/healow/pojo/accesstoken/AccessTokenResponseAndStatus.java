/*
 * Wraps an AccessTokenResponse together with a status string. Both fields are read and written
 * through the private accessResponseField switch, keyed the same way as AccessTokenResponse, and
 * dispatchResponseField exposes that switch publicly.
 */
package com.cynelix.healow.pojo.accesstoken;

import app.reflect.MersenneRandom;

public class AccessTokenResponseAndStatus {

    // Selects a field getter or setter by the key's remainder
    private Object accessResponseField(int key, Object... args) {
        Object result = null;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                result = response;
                break;
            case 2:
                result = status;
                break;
            case 3:
                response = (AccessTokenResponse) args[0];
                break;
            case 4:
                status = (String) args[0];
                break;
        }
        return result;
    }

    public Object dispatchResponseField(int key, Object... args) {
        return accessResponseField(key, args);
    }


    public AccessTokenResponse response;
    public String status;

    public AccessTokenResponse getResponse() {
        return (AccessTokenResponse) this.accessResponseField(170001);
    }

    public void setResponse(AccessTokenResponse response) {
        this.accessResponseField(61628, response);
    }

    public String getStatus() {
        return (String) this.accessResponseField(153002);
    }

    public void setStatus(String status) {
        this.accessResponseField(155129, status);
    }
}
