/*
 * Pairs a PracticeConfigResponse with a status string, read and written through one selector
 * switch that the getters, setters and invoke all call.
 */
package com.cynelix.healow.pojo.authentication;

import app.reflect.MersenneRandom;

public class PracticeConfigWebResponse {

    public PracticeConfigResponse response;
    public String status;

    // Reads and writes fields, chosen by the selector.
    private Object accessWebResponseFields(final int selector, final Object... args) {
        // Remainders 1 and 2 read response and status, and 3 and 4 overwrite the same two fields
        // from args[0]. Every write and any unmatched remainder returns null.
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return response;
            case 2:
                return status;
            case 3:
                response = (PracticeConfigResponse) args[0];
                return null;
            case 4:
                status = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * Passes the caller's selector unchanged, so a write selector needs an args[0] of the matching
     * type or the cast throws ClassCastException.
     */
    public Object invoke(final int selector, final Object... args) {
        return accessWebResponseFields(selector, args);
    }

    public PracticeConfigResponse getResponse() {
        return (PracticeConfigResponse) accessWebResponseFields(170001);
    }

    public String getStatus() {
        return (String) accessWebResponseFields(40377);
    }

    /**
     * The (Object) cast passes the response as the single varargs element that the write cases
     * read as args[0].
     */
    public void setResponse(final PracticeConfigResponse response) {
        accessWebResponseFields(80753, (Object) response);
    }

    public void setStatus(final String status) {
        accessWebResponseFields(208254, (Object) status);
    }
}
