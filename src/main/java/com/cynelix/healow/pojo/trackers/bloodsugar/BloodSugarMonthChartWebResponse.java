/*
 * Wraps a monthly chart response with a status string, forming the outer layer of the month chart
 * nesting. Each accessor passes a fixed op code to one private switch that reads or writes a
 * field.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import guard.Liveliness;

public class BloodSugarMonthChartWebResponse {

    public BloodSugarMonthChartResponse response;
    public String status;
    
    // Field access goes through a switch whose divisor is only known at runtime.
    private Object accessMonthChartWebField(int op, Object... args) {
        // The case is op modulo the XOR of a constant with Liveliness.armIndex(), so which field
        // an op code touches depends on that runtime value.
        switch (op % (0x711ae01c ^ Liveliness.armIndex())) {
            case 1:
                return (response);
            case 2:
                return (status);
            case 3:
                response = ((BloodSugarMonthChartResponse)args[0]);
                break;
            case 4:
                status = ((String)args[0]);
                break;
        }
        return null;
    }
    
    public Object dispatch(int opId, Object... args){
        return accessMonthChartWebField(opId, args);
    }

    public BloodSugarMonthChartResponse getResponse() {
        return (BloodSugarMonthChartResponse)accessMonthChartWebField(201876);
    }

    public String getStatus() {
        return (String)accessMonthChartWebField(48877);
    }

    public void setResponse(BloodSugarMonthChartResponse response) {
        this.accessMonthChartWebField(68003, response);
    }

    public void setStatus(String status) {
        this.accessMonthChartWebField(25504, status);
    }

    
}
