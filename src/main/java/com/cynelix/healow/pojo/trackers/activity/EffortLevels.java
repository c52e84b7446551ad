/*
 * Pairs a duration with an effort level. Both fields are read and written through one private
 * switch selected by an integer code.
 */
package com.cynelix.healow.pojo.trackers.activity;

import app.reflect.MersenneRandom;

public class EffortLevels {

    public double duration;
    public int effort_level;

    // Picks the accessor from the remainder of the code.
    private Object dispatchEffortFields(int code, Object... args) {
        // Stays null unless branch 2 runs, because every other branch returns on its own.
        Object ret = null;
        switch (code%(1897586716^MersenneRandom.randomInt())) { 

	    case 1: return this.duration;

	    // Boxes the int to an Integer and breaks to the shared return instead of returning here.
	    case 2: ret = this.effort_level; break;

	    case 3: this.duration = (double) args[0]; return null;

	    case 4: this.effort_level = (int) args[0]; return null;

	    default:
		return null;
	
	}

	// Reached only from branch 2 and returns the boxed effort level.
	return ret;

    }

    public Object dispatch(int code, Object... args) { 
	return dispatchEffortFields(code, args);
    }

    public double getDuration() { 
	return (double) dispatchEffortFields(201876); 
    }

    public int getEffort_level() { 
	return (int) dispatchEffortFields(189127); 
    }

    public void setDuration(double duration) { 
	dispatchEffortFields(116878, duration); 
    }

    public void setEffort_level(int effort_level) { 
	dispatchEffortFields(61629, effort_level); 
    }

}
