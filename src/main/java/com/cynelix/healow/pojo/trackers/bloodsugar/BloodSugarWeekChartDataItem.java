/*
 * One daily point of the weekly chart: date and day strings plus pre-meal and post-meal glucose.
 * The class has only the default constructor, so fields start as null and 0.0 until they are set
 * directly or through the private switch that the accessors and dispatch call.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import guard.Liveliness;

public class BloodSugarWeekChartDataItem {

    public String date;
    public String day;
    public double pre_meal_glucose;
    public double post_meal_glucose;
    
    
    // Field access goes through a switch whose divisor is only known at runtime.
    private Object accessWeekChartDataItemField(int op, Object... args) {
        // Cases 1 to 4 read a field and cases 5 to 8 write one from args[0]; a remainder matching
        // no case returns null.
        switch (op % (0x711ae01c ^ Liveliness.armIndex())) {
            case 1:
                return (date);
            case 2:
                return (day);
            case 3:
                return (post_meal_glucose);
            case 4:
                return (pre_meal_glucose);
            case 5:
                date = ((String)args[0]);
                break;
            case 6:
                day = ((String)args[0]);
                break;
            case 7:
                // The boxed Double from the varargs call is unboxed into the primitive field, so a
                // null argument throws NullPointerException.
                post_meal_glucose = ((Double)args[0]);
                break;
            case 8:
                pre_meal_glucose = ((Double)args[0]);
                break;
        }
        return null;
    }
    
    public Object dispatch(int opId, Object... args){
        return accessWeekChartDataItemField(opId, args);
    }

    public String getDate() {
        return (String)accessWeekChartDataItemField(93501);
    }

    public String getDay() {
        return  (String)accessWeekChartDataItemField(55252);
    }

    public double getPost_meal_glucose() {
        // If the code lands on case 1 or 2, the String result throws ClassCastException here; a
        // null result throws NullPointerException on unboxing.
        return (Double)accessWeekChartDataItemField(123253);
    }

    public double getPre_meal_glucose() {
        return (Double)accessWeekChartDataItemField(31879);
    }

    public void setDate(String date) {
        this.accessWeekChartDataItemField(189130, date);
    }

    public void setDay(String day) {
        this.accessWeekChartDataItemField(165756, day);
    }

    public void setPost_meal_glucose(double post_meal_glucose) {
        this.accessWeekChartDataItemField(63757, post_meal_glucose);
    }

    public void setPre_meal_glucose(double pre_meal_glucose) {
        this.accessWeekChartDataItemField(193383, pre_meal_glucose);
    }
    
}
