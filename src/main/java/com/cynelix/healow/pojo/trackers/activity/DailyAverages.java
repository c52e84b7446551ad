/*
 * Carries one day's activity figures: a day string, a duration and an effort level. Each is read
 * and written through a single private switch keyed by an integer code.
 */
package com.cynelix.healow.pojo.trackers.activity;

import app.reflect.MersenneRandom;

public class DailyAverages {

	public String day;
	public double duration;
	public int effort_level;

    // Picks the accessor from the remainder of the code.
    private Object dispatchDayFields(int code, Object... args) {
        // The case is the remainder of the code against the constant XORed with
        // MersenneRandom.randomInt(), recomputed per call.
        switch (code%(1897586716^MersenneRandom.randomInt())) { 

	    case 1: return this.day;

	    // The primitive fields are returned boxed, as a Double or an Integer, and the getters'
	    // primitive casts unbox them.
	    case 2: return this.duration;

	    case 3: return this.effort_level;

	    case 4: this.day = (String) args[0]; return null;

	    // args[0] arrives boxed in the varargs array, so this cast needs a Double. A boxed Integer
	    // passed through dispatch throws ClassCastException.
	    case 5: this.duration = (double) args[0]; return null;

	    // Needs a boxed Integer. A Double or Long argument throws ClassCastException rather than
	    // being converted.
	    case 6: this.effort_level = (int) args[0]; return null;

	    default:
		return null;
	
	}

    }

    public Object dispatch(int code, Object... args) { 
	return dispatchDayFields(code, args);
    }

    public String getDay() { 
	 return (String) dispatchDayFields(210376); 
    }

    public double getDuration() { 
	return (double) dispatchDayFields(82877); 
    }

    public int getEffort_level() { 
	return (int) dispatchDayFields(36128); 
    }

    public void setDay(String day) { 
	dispatchDayFields(199754, day); 
    }

    public void setDuration(double duration) { 
	dispatchDayFields(31880, duration); 
    }

    public void setEffort_level(int effort_level) { 
	dispatchDayFields(59506, effort_level); 
    }

}
