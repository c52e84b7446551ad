/*
 * Wraps one month-chart payload: the per-source chart data, an integer goal and a StepListSum.
 * Each accessor passes a fixed selector to accessResponseField, which takes it modulo a value from
 * MersenneRandom.randomInt() and reads or assigns the field the remainder's case names.
 */
package com.cynelix.healow.pojo.trackers.steps;

import app.reflect.MersenneRandom;

public class StepMonthChartResponse {

    public StepMonthChartData data;
    public int goal;
    public StepListSum sum;

    public StepMonthChartData getData() {
        return (StepMonthChartData) accessResponseField(167876);
    }

    public int getGoal() {
        // The goal comes back boxed and is unboxed by the cast, so a null from the switch would
        // throw NullPointerException.
        return (int) accessResponseField(116877);
    }

    public StepListSum getSum() {
        return (StepListSum) accessResponseField(74378);
    }

    public void setData(StepMonthChartData data) {
        accessResponseField(48879, data);
    }

    public void setGoal(int goal) {
        // The int is boxed into the varargs array and unboxed by the cast in the write case.
        accessResponseField(17005, goal);
    }

    public void setSum(StepListSum sum) {
        accessResponseField(70131, sum);
    }

    /**
     * A remainder outside one to six reaches no case and returns null.
     */
    private Object accessResponseField(int selector, Object... args) {
        // The selector is reduced by a runtime key to pick the field access
        switch (selector % (1897586716 ^ MersenneRandom.randomInt())) {
            case (1):
                return data;
            case (2):
                return goal;
            case (3):
                return sum;
            case (4):
                data = (StepMonthChartData) args[0];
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
        return this.accessResponseField(selector, args);
    }
}
