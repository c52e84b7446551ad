/*
 * Holds a status string and a temperature week chart response, with getters and setters that go
 * through one integer-keyed dispatcher rather than reading or writing the fields directly. Each
 * accessor passes a fixed id to dispatch, which hands it to accessProperty. That method reduces
 * the id modulo a divisor built from MersenneRandom.randomInt(), and the remainder picks a read or
 * write of one field.
 */
package com.cynelix.healow.pojo.trackers.temperature;

import app.reflect.MersenneRandom;

public class TemperatureWeekChartWebResponse {
    public String status;

    public TemperatureWeekChartResponse response;

    private Object accessProperty(final int operationId, final Object... operationArgs) {
        Object returnValue;
        // Remainders 1 and 2 read a field, and 3 and 4 overwrite one from the first argument. Any
        // other remainder returns null and changes nothing. A write needs operationArgs[0] to be
        // present and of the field's type, or the index or the cast throws.
        switch (operationId % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1:
                returnValue = response;
                return returnValue;
            case 2:
                returnValue = status;
                return returnValue;
            case 3:
                response = (TemperatureWeekChartResponse) operationArgs[0];
                returnValue = null;
                return returnValue;
            case 4:
                status = (String) operationArgs[0];
                returnValue = null;
                return returnValue;
            default:
                returnValue = null;
        }
        return returnValue;
    }

    public Object dispatch(final int operationId, final Object... operationArgs) {
        final Object outcome = accessProperty(operationId, operationArgs);
        return outcome;
    }

    /**
     * @return the response
     */
    public TemperatureWeekChartResponse getResponse() {
        return (TemperatureWeekChartResponse) dispatch(82876);
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return (String) dispatch(191252);
    }

    /**
     * @param response the response to set
     */
    public void setResponse(final TemperatureWeekChartResponse response) {
        dispatch(51003, response);
    }

    /**
     * @param status the status to set
     */
    public void setStatus(final String status) {
        dispatch(136004, status);
    }
}
