/*
 * Pairs blood sugar averages with the weekly chart data. Both fields are read and written only
 * through one private switch, which the accessors and dispatch call with op codes.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import com.cynelix.healow.pojo.trackers.BloodSugarAverages;

import guard.Liveliness;

public class BloodSugarWeekChartResponse {
    
    public BloodSugarAverages averages;
    public BloodSugarWeekChartData data;
    
    
    // Field access goes through a switch whose divisor is only known at runtime.
    private Object accessWeekChartResponseField(int op, Object... args) {
        // Getter codes must land on case 1 or 2 and setter codes on case 3 or 4; any other
        // remainder returns null and changes nothing.
        switch (op % (0x711ae01c ^ Liveliness.armIndex())) {
            case 1:
                return (averages);
            case 2:
                return (data);
            case 3:
                averages = ((BloodSugarAverages)args[0]);
                break;
            case 4:
                // An argument of the wrong type throws ClassCastException before the field
                // changes.
                data = ((BloodSugarWeekChartData)args[0]);
                break;
        }
        return null;
    }
    
    public Object dispatch(int opId, Object... args){
        return accessWeekChartResponseField(opId, args);
    }

    public BloodSugarAverages getAverages() {
        return (BloodSugarAverages)accessWeekChartResponseField(17001);
    }

    public BloodSugarWeekChartData getData() {
        return   (BloodSugarWeekChartData)accessWeekChartResponseField(157252);
    }

    public void setAverages(BloodSugarAverages averages) {
        this.accessWeekChartResponseField(140253, averages);
    }

    public void setData(BloodSugarWeekChartData data) {
        this.accessWeekChartResponseField(104129, data);
    }


}
