/*
 * Holds one point of the weekly step chart: a date string, a day string and a numeric value. Every
 * accessor sends a fixed selector to accessWeekItemField, where the remainder against a
 * MersenneRandom-derived value picks one read or write case.
 */
package com.cynelix.healow.pojo.trackers.steps;

import app.reflect.MersenneRandom;

public class StepWeekChartDataItem {

    public String date;
    public String day;
    public double value;

    public String getDate() {
        return (String) accessWeekItemField(12751);
    }

    public String getDay() {
        return (String) accessWeekItemField(206127);
    }

    public double getValue() {
        // The Double from the read case is unboxed here; null would throw NullPointerException.
        return (double) accessWeekItemField(125378);
    }

    public void setDate(String date) {
        accessWeekItemField(44629, date);
    }

    public void setDay(String day) {
        accessWeekItemField(155130, day);
    }

    public void setValue(double value) {
        // The value is boxed into the varargs array and unboxed by the cast in the write case.
        accessWeekItemField(17006, value);
    }

    /**
     * Remainders outside one to six hit no case and return null.
     */
    private Object accessWeekItemField(int selector, Object... args) {
        // The selector is reduced by a runtime key to pick the field access
        switch (selector % (1897586716 ^ MersenneRandom.randomInt())) {
            case (1):
                return date;
            case (2):
                return day;
            case (3):
                return value;
            case (4):
                date = (String) args[0];
                break;
            case (5):
                day = (String) args[0];
                break;
            case (6):
                value = (double) args[0];
                break;
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return this.accessWeekItemField(selector, args);
    }
}
