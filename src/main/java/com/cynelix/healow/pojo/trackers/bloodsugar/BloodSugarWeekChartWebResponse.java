/*
 * Wraps a weekly chart response with a status string, forming the outer layer of the week chart
 * nesting. The accessors and dispatch pass op codes to one private switch over both fields.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import guard.Liveliness;

public class BloodSugarWeekChartWebResponse {

    public BloodSugarWeekChartResponse response;
    public String status;
    
    // Field access goes through a switch whose divisor is only known at runtime.
    private Object accessWeekChartWebField(int op, Object... args) {
        // op modulo a runtime divisor picks the case. Codes matching no case return null, and the
        // setter casts of args[0] throw ClassCastException for the wrong type.
        switch (op % (0x711ae01c ^ Liveliness.armIndex())) {
            case 1:
                return (response);
            case 2:
                return (status);
            case 3:
                response = ((BloodSugarWeekChartResponse)args[0]);
                break;
            case 4:
                status = ((String)args[0]);
                break;
        }
        return null;
    }
    
    public Object dispatch(int opId, Object... args){
        return accessWeekChartWebField(opId, args);
    }

    public BloodSugarWeekChartResponse getResponse() {
        return   (BloodSugarWeekChartResponse)accessWeekChartWebField(46751);
    }

    public String getStatus() {
        return  (String)accessWeekChartWebField(72252);
    }

    public void setResponse(BloodSugarWeekChartResponse response) {
        this.accessWeekChartWebField(68003, response);
    }

    public void setStatus(String status) {
        this.accessWeekChartWebField(180629, status);
    }


}
