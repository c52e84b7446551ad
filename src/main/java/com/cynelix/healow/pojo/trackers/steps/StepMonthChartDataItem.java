/*
 * Holds one point of the monthly step chart: a week's start and end strings and a numeric value.
 * The constructor sets the fields directly, while each getter and setter routes a fixed selector
 * through accessItemField, whose remainder against a runtime value from MersenneRandom.randomInt()
 * picks the read or write case.
 */
package com.cynelix.healow.pojo.trackers.steps;

import app.reflect.MersenneRandom;

public class StepMonthChartDataItem {

    public String week_end;
    public String week_start;
    public double value;

    /**
     * Assigns the fields without the selector switch, so the item is complete before any accessor
     * runs.
     */
    public StepMonthChartDataItem(String week_start, String week_end, double value) {
        this.value = value;
        this.week_end = week_end;
        this.week_start = week_start;
    }

    public double getValue() {
        // The cast unboxes a Double; a null result would throw NullPointerException.
        return (double) accessItemField(85001);
    }

    public String getWeek_end() {
        return (String) accessItemField(167877);
    }

    public String getWeek_start() {
        return (String) accessItemField(38253);
    }

    public void setValue(double value) {
        // The double is boxed for the varargs array and unboxed again by the cast in the chosen
        // case.
        accessItemField(119004, value);
    }

    public void setWeek_end(String week_end) {
        accessItemField(112630, week_end);
    }

    public void setWeek_start(String week_start) {
        accessItemField(208256, week_start);
    }

    private Object accessItemField(int selector, Object... args) {
        // The selector is reduced by a runtime key to pick the field access
        switch (selector % (1897586716 ^ MersenneRandom.randomInt())) {
            case (1):
                return value;
            case (2):
                return week_end;
            case (3):
                return week_start;
            case (4):
                value = (double) args[0];
                break;
            case (5):
                week_end = (String) args[0];
                break;
            case (6):
                week_start = (String) args[0];
                break;
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return this.accessItemField(selector, args);
    }
}
