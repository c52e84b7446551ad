/*
 * Pairs a Response payload with a status string, read and written through one selector switch that
 * the getters, setters and invoke use.
 */
package com.cynelix.healow.pojo.authentication;

import app.reflect.MersenneRandom;

public class SyncResponse {

    public Response response;
    public String status;


    // Reads and writes fields, chosen by the selector.
    private Object accessSyncResponseFields(final int selector, final Object... args) {
        // Remainders 1 and 2 read response and status, and 3 and 4 store args[0] into them; writes
        // and unmatched remainders return null.
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return response;
            case 2:
                return status;
            case 3:
                response = (Response) args[0];
                return null;
            case 4:
                status = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * A write selector here needs args[0] of the matching type, or the cast throws
     * ClassCastException.
     */
    public Object invoke(final int selector, final Object... args) {
        return accessSyncResponseFields(selector, args);
    }


    public Response getResponse() {
        return (Response) accessSyncResponseFields(155126);
    }

    public String getStatus() {
        return (String) accessSyncResponseFields(65877);
    }

    public void setResponse(final Response response) {
        accessSyncResponseFields(106253, (Object) response);
    }

    public void setStatus(final String status) {
        accessSyncResponseFields(53129, (Object) status);
    }
}
