/*
 * Pairs the blood sugar averages with the monthly chart data. The accessors and dispatch reach
 * both fields only through one private switch on an op code.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import com.cynelix.healow.pojo.trackers.BloodSugarAverages;

import guard.Liveliness;

public class BloodSugarMonthChartResponse {

    public BloodSugarAverages averages;
    public BloodSugarMonthChartData data;
    
    // Field access goes through a switch whose divisor is only known at runtime.
    private Object accessChartResponseField(int op, Object... args) {
        // Codes whose remainder matches no case return null, so a getter given such a code returns
        // null instead of its field.
        switch (op % (0x711ae01c ^ Liveliness.armIndex())) {
            case 1:
                return (averages);
            case 2:
                return (data);
            case 3:
                // Casts args[0] to the field type; another type throws ClassCastException, and
                // calling dispatch with no arguments throws ArrayIndexOutOfBoundsException.
                averages = ((BloodSugarAverages)args[0]);
                break;
            case 4:
                data = ((BloodSugarMonthChartData)args[0]);
                break;
        }
        return null;
    }
    
    public Object dispatch(int opId, Object... args){
        return accessChartResponseField(opId, args);
    }

    public BloodSugarAverages getAverages() {
        return (BloodSugarAverages)accessChartResponseField(187001);
    }

    public BloodSugarMonthChartData getData() {
        return (BloodSugarMonthChartData)accessChartResponseField(14877);
    }

    public void setAverages(BloodSugarAverages averages) {
       this.accessChartResponseField(29753, averages);
    }

    public void setData(BloodSugarMonthChartData data) {
        this.accessChartResponseField(157254, data);
    }
    
}
