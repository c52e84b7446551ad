/*
 * Holds an access-token reply in five public String fields. Every getter and setter goes through
 * one private switch, accessTokenField, which picks a case from the remainder of a fixed int key
 * against a divisor computed at call time. Getters pass only the key and cast the returned Object
 * to String, while setters pass the new value as the first extra argument. The public
 * dispatchTokenField hands a caller's own key and arguments to the same switch.
 */
package com.cynelix.healow.pojo.accesstoken;

import app.reflect.MersenneRandom;

public class AccessTokenResponse {

    public String access_token;
    public String expires_in;
    public String token_type;
    public String created_on_millis;
    public String created_on;

    // Selects a field getter or setter by the key's remainder
    private Object accessTokenField (int key, Object... args) {
        Object result = null;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                result = access_token;
                break;
            case 2:
                result = created_on;
                break;
            case 3:
                result = created_on_millis;
                break;
            case 4:
                result = expires_in;
                break;
            case 5:
                result = token_type;
                break;
            case 6:
                // Setter cases read args[0] without checking its length, so reaching one with no
                // extra argument throws ArrayIndexOutOfBoundsException, and a non-String argument
                // throws ClassCastException.
                access_token = (String) args[0];
                break;
            case 7:
                created_on = (String) args[0];
                break;
            case 8:
                created_on_millis = (String) args[0];
                break;
            case 9:
                expires_in = (String) args[0];
                break;
            case 10:
                token_type = (String) args[0];
                break;
        }
        return result;
    }

    public String getAccess_token() {
        return (String) this.accessTokenField(102001);
    }


    public String getToken_type() {
        return (String) this.accessTokenField(204005);
    }


    public String getExpires_in() {
        return (String) this.accessTokenField(165754);
    }


    /**
     * Passes the key unchanged, so results follow the same remainder rules as the typed getters
     * and setters, including null for a miss.
     */
    public Object dispatchTokenField(int code, Object... args) {
        return accessTokenField(code, args);
    }


    public void setAccess_token(String access_token) {
        this.accessTokenField(184881, access_token);
    }


    public void setToken_type(String token_type) {
        this.accessTokenField(80760, token_type);
    }


    public void setExpires_in(String expires_in) {
        this.accessTokenField(82884, expires_in);
    }


    public String getCreated_on_millis() {
        return (String) this.accessTokenField(48878);
    }


    public void setCreated_on_millis(String created_on_millis) {
        this.accessTokenField(51008, created_on_millis);
    }


    public String getCreated_on() {
        return (String) this.accessTokenField(21252);
    }


    public void setCreated_on(String created_on) {
        this.accessTokenField(208257, created_on);
    }

}
