/*
 * Wraps one week-chart payload: per-source chart data, an integer goal and a StepListSum. Each
 * getter and setter hands a fixed selector to accessWeekResponseField, which takes it modulo a
 * value from MersenneRandom.randomInt() and reads or assigns the field its case names.
 */
package com.cynelix.healow.pojo.trackers.steps;

import app.reflect.MersenneRandom;

public class StepWeekChartResponse {

    public StepWeekChartData data;
    public int goal;
    public StepListSum sum;

    public StepWeekChartData getData() {
        return (StepWeekChartData) accessWeekResponseField(189126);
    }

    public int getGoal() {
        // The boxed goal is unboxed by this cast, so a null result from the switch throws
        // NullPointerException.
        return (int) accessWeekResponseField(82877);
    }

    public StepListSum getSum() {
        return (StepListSum) accessWeekResponseField(76503);
    }

    public void setData(StepWeekChartData data) {
        accessWeekResponseField(61629, data);
    }

    public void setGoal(int goal) {
        // The int is boxed for the varargs call and unboxed again where the case assigns it.
        accessWeekResponseField(25505, goal);
    }

    public void setSum(StepListSum sum) {
        accessWeekResponseField(78631, sum);
    }

    /**
     * A remainder with no case, or any write case after its break, returns null.
     */
    private Object accessWeekResponseField(int selector, Object... args) {
        // The selector is reduced by a runtime key to pick the field access
        switch (selector % (1897586716 ^ MersenneRandom.randomInt())) {
            case (1):
                return data;
            case (2):
                return goal;
            case (3):
                return sum;
            case (4):
                data = (StepWeekChartData) args[0];
                break;
            case (5):
                goal = (int) args[0];
                break;
            case (6):
                sum = (StepListSum) args[0];
                break;
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return this.accessWeekResponseField(selector, args);
    }
}
