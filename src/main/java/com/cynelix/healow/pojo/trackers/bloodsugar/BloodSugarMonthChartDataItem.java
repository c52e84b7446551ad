/*
 * One weekly point of the monthly chart: a week's start and end strings with pre-meal and
 * post-meal glucose values. They are set by the constructor, or through a private switch that
 * every accessor and dispatch call with fixed op codes.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import guard.Liveliness;

public class BloodSugarMonthChartDataItem {

    public String week_start;
    public String week_end;
    public double pre_meal_glucose;
    public double post_meal_glucose;
    
    /**
     * Assigns all four fields directly, without going through the switch.
     */
    public BloodSugarMonthChartDataItem(String week_start, String week_end,double pre_meal_glucose,double post_meal_glucose){
        this.week_start=week_start;
        this.week_end=week_end;
        this.pre_meal_glucose=pre_meal_glucose;
        this.post_meal_glucose=post_meal_glucose;
    }

    
    // Field access goes through a switch whose divisor is only known at runtime.
    private Object accessChartDataItemField(int op, Object... args) {
        // An op code that reaches no case returns null, and the double getters then throw
        // NullPointerException when they unbox it.
        switch (op % (0x711ae01c ^ Liveliness.armIndex())) {
            case 1:
                return (post_meal_glucose);
            case 2:
                return (pre_meal_glucose);
            case 3:
                return (week_end);
            case 4:
                return (week_start);
            case 5:
                // The varargs call boxes the double argument, and this line casts it back to
                // Double; a non-Double argument passed through dispatch, such as an Integer,
                // throws ClassCastException.
                post_meal_glucose = ((Double)args[0]);
                break;
            case 6:
                pre_meal_glucose = ((Double)args[0]);
                break;
            case 7:
                week_end = ((String)args[0]);
                break;
            case 8:
                week_start = ((String)args[0]);
                break;
        }
        return null;
    }
    
    public Object dispatch(int opId, Object... args){
        return accessChartDataItemField(opId, args);
    }

    public double getPost_meal_glucose() {
        // The Double result is unboxed to double. A String-returning case therefore throws
        // ClassCastException, and a null result throws NullPointerException.
        return (Double)accessChartDataItemField(187001);
    }

    public double getPre_meal_glucose() {
        return (Double)accessChartDataItemField(127502);
    }

    public String getWeek_end() {
        return (String)accessChartDataItemField(80753);
    }

    public String getWeek_start() {
        return (String)accessChartDataItemField(14879);
    }

    public void setPost_meal_glucose(double post_meal_glucose) {
        this.accessChartDataItemField(31880,post_meal_glucose);
    }

    public void setPre_meal_glucose(double pre_meal_glucose) {
        this.accessChartDataItemField(31881, pre_meal_glucose);
    }

    public void setWeek_end(String week_end) {
        this.accessChartDataItemField(142382, week_end);
    }

    public void setWeek_start(String week_start) {
        this.accessChartDataItemField(104133, week_start);
    }
    
}
