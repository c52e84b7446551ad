/*
 * Top-level wrapper for the month chart reply, pairing a status string with the
 * StepMonthChartResponse body. Its four accessors all go through accessWebResponseField, where a
 * selector taken modulo a MersenneRandom-derived value picks one read or write case.
 */
package com.cynelix.healow.pojo.trackers.steps;

import app.reflect.MersenneRandom;

public class StepMonthChartWebResponse {

    public StepMonthChartResponse response;
    public String status;

    public StepMonthChartResponse getResponse() {
        return (StepMonthChartResponse) accessWebResponseField(95626);
    }

    public String getStatus() {
        return (String) accessWebResponseField(174252);
    }

    public void setResponse(StepMonthChartResponse response) {
        accessWebResponseField(89253, response);
    }

    public void setStatus(String status) {
        accessWebResponseField(27629, status);
    }

    /**
     * Remainders other than one to four match no case and return null, just as the write cases do
     * after their break.
     */
    private Object accessWebResponseField(int selector, Object... args) {
        // The selector is reduced by a runtime key to pick the field access
        switch (selector % (1897586716 ^ MersenneRandom.randomInt())) {
            case (1):
                return response;
            case (2):
                return status;
            case (3):
                response = (StepMonthChartResponse) args[0];
                break;
            case (4):
                status = (String) args[0];
                break;
        }
        return null;
    }

    /**
     * Reaches the same switch with any caller-chosen selector.
     */
    public Object dispatch(int selector, Object... args) {
        return this.accessWebResponseField(selector, args);
    }
}
