/*
 * Outer wrapper for the week chart reply, pairing a status string with the StepWeekChartResponse
 * body. All four accessors go through accessWeekWebResponseField, where a selector taken modulo a
 * MersenneRandom-derived value picks the read or write case.
 */
package com.cynelix.healow.pojo.trackers.steps;

import app.reflect.MersenneRandom;

public class StepWeekChartWebResponse {

    public StepWeekChartResponse response;
    public String status;

    public StepWeekChartResponse getResponse() {
        return (StepWeekChartResponse) accessWeekWebResponseField(36126);
    }

    public String getStatus() {
        return (String) accessWeekWebResponseField(19127);
    }

    public void setResponse(StepWeekChartResponse response) {
        accessWeekWebResponseField(97753, response);
    }

    public void setStatus(String status) {
        accessWeekWebResponseField(21254, status);
    }

    /**
     * Only remainders one to four match a case; any other, like each write case, ends at return
     * null.
     */
    private Object accessWeekWebResponseField(int selector, Object... args) {
        // The selector is reduced by a runtime key to pick the field access
        switch (selector % (1897586716 ^ MersenneRandom.randomInt())) {
            case (1):
                return response;
            case (2):
                return status;
            case (3):
                response = (StepWeekChartResponse) args[0];
                break;
            case (4):
                status = (String) args[0];
                break;
        }
        return null;
    }

    /**
     * Runs the same switch for whatever selector the caller supplies.
     */
    public Object dispatch(int selector, Object... args) {
        return this.accessWeekWebResponseField(selector, args);
    }
}
