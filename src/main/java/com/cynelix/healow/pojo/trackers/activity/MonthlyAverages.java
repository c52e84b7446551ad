/*
 * Describes one month's effort levels between a start string and an end string. The constructor
 * sets the two bounds directly, while every accessor goes through one private switch keyed by an
 * integer code.
 */
package com.cynelix.healow.pojo.trackers.activity;

import java.util.List;

import app.reflect.MersenneRandom;

public class MonthlyAverages {

	public List<EffortLevels> effort_levels;
	public String month_end;
	public String month_start;

	/**
	 * Assigns the bounds straight to the fields without going through the switch, taking start
	 * first and then end. effort_levels stays null until it is set.
	 */
	public MonthlyAverages(String month_start, String month_end) {
		this.month_end = month_end;
		this.month_start = month_start;
	}

    // Picks the accessor from the remainder of the code.
    private Object dispatchMonthFields(int code, Object... args) {
        // The divisor is the constant XORed with MersenneRandom.randomInt(), evaluated on each
        // call, and the remainder of the code picks the case.
        switch (code%(1897586716^MersenneRandom.randomInt())) 
        { 

	    case 1: return this.effort_levels;

	    case 2: return this.month_end;

	    case 3: return this.month_start;

	    // The list cast is unchecked, so its element type is not verified when stored. A non-List
	    // argument throws ClassCastException.
	    case 4: this.effort_levels = (List<EffortLevels>) args[0]; return null;

	    case 5: this.month_end = (String) args[0]; return null;

	    case 6: this.month_start = (String) args[0]; return null;

	    default:
		return null;
	
	}

    }

    /**
     * Exposes the same switch to callers with any code. A negative code yields a negative
     * remainder and therefore null.
     */
    public Object dispatch(int code, Object... args) { 
	return dispatchMonthFields(code, args);
    }

    public List<EffortLevels> getEffort_levels() { 
	return (List<EffortLevels>) dispatchMonthFields(42501); 
    }

    public String getMonth_end() { 
	return (String) dispatchMonthFields(29752); 
    }

    public String getMonth_start() { 
	return (String) dispatchMonthFields(70128); 
    }

    public void setEffort_levels(List<EffortLevels> effort_levels) { 
	dispatchMonthFields(204004, effort_levels); 
    }

    public void setMonth_end(String month_end) { 
	dispatchMonthFields(114755, month_end); 
    }

    public void setMonth_start(String month_start) { 
	dispatchMonthFields(104131, month_start); 
    }

}
