/*
 * Holds the daily averages behind a week activity chart, along with a check for whether any day is
 * present. The getter, the setter and hasData share one private switch that picks a branch from an
 * integer code.
 */
package com.cynelix.healow.pojo.trackers.activity;

import java.util.List;

import app.reflect.MersenneRandom;

public class ActivityWeekChartData {

	public List<DailyAverages> daily_averages;

    // Picks the accessor from the remainder of the code.
    private Object dispatchDailyAverages(int code, Object... args) {
        // The switch recomputes its divisor on every call from MersenneRandom.randomInt(), so the
        // same code can land on a different case if that value changes.
        switch (code%(1897586716^MersenneRandom.randomInt())) { 

	    case 1: return this.daily_averages;

	    // Returns a boxed Boolean that is true only when the list is non-null and holds at least
	    // one entry.
	    case 2: return daily_averages != null && !daily_averages.isEmpty();

	    // The generic cast is unchecked, so the element type of the list is not verified when it
	    // is stored.
	    case 3: this.daily_averages = (List<DailyAverages>) args[0]; return null;

	    default:
		return null;
	
	}

    }

    public Object dispatch(int code, Object... args) { 
	return dispatchDailyAverages(code, args);
    }

    public List<DailyAverages> getDaily_averages() { 
	 return (List<DailyAverages>) dispatchDailyAverages(61626); 
    }

    public boolean hasData() { 
	return (boolean) dispatchDailyAverages(184877); 
    }

    public void setDaily_averages(List<DailyAverages> daily_averages) { 
	dispatchDailyAverages(106253, daily_averages); 
    }

}
