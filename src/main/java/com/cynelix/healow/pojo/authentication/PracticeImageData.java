/*
 * Pairs a PracticeLogoResponse with a status string, which Gson reads from the "response" and
 * "status" keys. Both are accessed through one selector switch that the getters, setters and
 * invoke share.
 */
package com.cynelix.healow.pojo.authentication;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class PracticeImageData {

    @SerializedName(value = "response")
    public PracticeLogoResponse response;
    @SerializedName(value = "status")
    public String status;


    // Reads and writes fields, chosen by the selector.
    private Object accessImageDataFields(final int selector, final Object... args) {
        // Remainders 1 and 2 read, and 3 and 4 write from args[0] in the same field order. Writes
        // and other remainders return null, and a field not yet set also reads as null.
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return response;
            case 2:
                return status;
            case 3:
                response = (PracticeLogoResponse) args[0];
                return null;
            case 4:
                status = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * Callers passing a write selector must supply args[0], or the access throws
     * ArrayIndexOutOfBoundsException.
     */
    public Object invoke(final int selector, final Object... args) {
        return accessImageDataFields(selector, args);
    }

    public PracticeLogoResponse getResponse() {
        return (PracticeLogoResponse) accessImageDataFields(184876);
    }

    public String getStatus() {
        return (String) accessImageDataFields(17002);
    }

    public void setResponse(final PracticeLogoResponse response) {
        accessImageDataFields(165753, (Object) response);
    }

    public void setStatus(final String status) {
        accessImageDataFields(104129, (Object) status);
    }
}
