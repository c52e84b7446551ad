/*
 * Holds a blood sugar list response and a status string. Each getter, setter and dispatch call
 * hands a fixed op code to one private switch, which reads or writes the matching field.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import guard.Liveliness;

public class BloodSugarListWebResponse {
    
    public BloodSugarListResponse response;
    public String status;
    
    // Field access goes through a switch whose divisor is only known at runtime.
    private Object accessListWebField(int op, Object... args) {
        // The case is op modulo a divisor formed by XOR-ing a constant with Liveliness.armIndex(),
        // so a zero divisor would throw ArithmeticException.
        switch (op % (0x711ae01c ^ Liveliness.armIndex())) {
            case 1:
                return (response);
            case 2:
                return (status);
            case 3:
                response = ((BloodSugarListResponse)args[0]);
                break;
            case 4:
                status = ((String)args[0]);
                break;
        }
        // Set cases, and remainders that match no case, fall through to here and return null.
        return null;
    }
    
    public Object dispatch(int opId, Object... args){
        return accessListWebField(opId, args);
    }

    public BloodSugarListResponse getResponse() {
        return (BloodSugarListResponse)accessListWebField(36126);
    }

    public String getStatus() {
        return (String)accessListWebField(65877);
    }

    public void setResponse(BloodSugarListResponse response) {
        this.accessListWebField(4253, response);
    }

    public void setStatus(String status) {
        this.accessListWebField(95629, status);
    }

    
}
