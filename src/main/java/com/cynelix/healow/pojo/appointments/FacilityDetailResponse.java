/*
 * Pairs a status string with one FacilityDetail. The getters and setters pass fixed numbers to
 * accessFields, which takes them modulo a value drawn from MersenneRandom.randomInt() at call time
 * and then reads or writes the field for the matching case; any other remainder gives null and
 * changes nothing.
 */
package com.cynelix.healow.pojo.appointments;

import app.reflect.MersenneRandom;

public class FacilityDetailResponse {
    // Routes getters and setters by an obfuscated selector.
    private Object accessFields(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return this.response;
            case 2:
                return this.status;
            case 3:
                // The setter cases cast objArr[0], so an argument of another type throws
                // ClassCastException.
                this.response = (FacilityDetail) objArr[0];
                return null;
            case 4:
                this.status = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * Runs any case directly by a caller-chosen number.
     */
    public Object invoke(int i, Object... objArr) {
        return accessFields(i, objArr);
    }

    public FacilityDetail getResponse() {
        return (FacilityDetail) accessFields(23376, new Object[0]);
    }

    public String getStatus() {
        return (String) accessFields(12752, new Object[0]);
    }

    public void setResponse(FacilityDetail facilityDetail) {
        accessFields(204003, new Object[]{facilityDetail});
    }

    public void setStatus(String str) {
        accessFields(155129, new Object[]{str});
    }

    public FacilityDetail response;
    public String status;
}
