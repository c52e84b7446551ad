/*
 * Holds the list of weekly averages behind a month activity chart, plus a check for whether that
 * list has entries. The getter, the setter and the check each hand a fixed integer code to one
 * private switch, which picks the branch that runs.
 */
package com.cynelix.healow.pojo.trackers.activity;

import java.util.List;

import app.reflect.MersenneRandom;

public class ActivityMonthChartData {
    public List<WeeklyAverages> weekly_averages;

    // Picks the accessor from the remainder of the code.
    private Object dispatchWeeklyAverages(int code, Object... args) {
        // The divisor is the constant XORed with MersenneRandom.randomInt(), worked out again on
        // every call, so that value decides which case a given code reaches. A divisor of zero
        // throws ArithmeticException.
        switch (code%(1897586716^MersenneRandom.randomInt())) { 

	    case 1: return this.weekly_averages;

	    // Yields a boxed Boolean that is false for both a null list and an empty one.
	    case 2: return weekly_averages != null && !weekly_averages.isEmpty();

	    case 3: this.weekly_averages = (List<WeeklyAverages>) args[0]; return null;

	    default:
		return null;
	
	}

    }

    public Object dispatch(int code, Object... args) { 
	return dispatchWeeklyAverages(code, args);
    }

    public List<WeeklyAverages> getWeekly_averages() { 
	return (List<WeeklyAverages>) dispatchWeeklyAverages(204001); 
    }

    public boolean hasData() { 
	 return (boolean) dispatchWeeklyAverages(114752); 
    }

    public void setWeekly_averages(List<WeeklyAverages> weekly_averages) { 
	dispatchWeeklyAverages(121128, weekly_averages); 
    }

}
