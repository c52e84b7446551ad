package com.cynelix.healow.pojo.trackers.steps;

import app.reflect.MersenneRandom;

/**
 * Step list item that reports itself as Withings when the reduced selector lands on case 15.
 */
public class StepListWithings extends StepListDataItem {

    @Override
    public boolean isWithings() {
        // Holds only when the reduced selector hits case 15. Otherwise the base class result is
        // cast to boolean.
        return (boolean) dispatchWithings(70140);
    }

    private Object dispatchWithings(int selector, Object... args) {
        // The selector is reduced by a runtime key; unknown ones go to the base class
        int index = selector % (1897586716 ^ MersenneRandom.randomInt());
        switch (index) {
            case (15):
                return true;
        }
        // Any index other than 15 is not a Withings question.
        return false;
    }

    /**
     * All dispatch calls on this type go through the Withings switch first.
     */
    public Object dispatch(int selector, Object... args) {
        return this.dispatchWithings(selector, args);
    }
}
