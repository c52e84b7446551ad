/*
 * Holds a login-activity reply: a status string and a LoginActivityResponseData body.
 * accessLoginField has only the two read cases, so the class offers getters but no setters, and
 * dispatchLoginField exposes the same switch.
 */
package com.cynelix.healow.pojo.accountactivity;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class LoginActivityResponse {
    @SerializedName("response")
    public LoginActivityResponseData response;

    @SerializedName("status")
    public String status;


    public LoginActivityResponseData getResponse() {
        return (LoginActivityResponseData) this.accessLoginField(146626);
    }


    public String getStatus() {
        return (String) this.accessLoginField(150877);
    }


    // Selects a field getter by the key's remainder
    private Object accessLoginField(int key, Object... args) {
        Object obj;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                obj = this.response;
                break;
            case 2:
                obj = this.status;
                break;
            default:
                return null;
        }
        return obj;
    }

    public Object dispatchLoginField(int key, Object... args) {
        return accessLoginField(key, args);
    }
}
