/*
 * Pairs an ActivityAverages summary with the month chart data. Both fields are read and written
 * only through one private switch, and each accessor passes that switch its own fixed code.
 */
package com.cynelix.healow.pojo.trackers.activity;

import app.reflect.MersenneRandom;

public class ActivityMonthChartResponse {

    public ActivityAverages averages;
    public ActivityMonthChartData data;

    // Picks the accessor from the remainder of the code.
    private Object dispatchAveragesAndData(int code, Object... args) {
        // The remainder of the code, taken against the constant XORed with
        // MersenneRandom.randomInt() on each call, picks the case. Branches 1 and 2 read a field,
        // and branches 3 and 4 store args[0] and yield null.
        switch (code%(1897586716^MersenneRandom.randomInt())) { 

	    case 1: return this.averages;

	    case 2: return this.data;

	    case 3: this.averages = (ActivityAverages) args[0]; return null;

	    case 4: this.data = (ActivityMonthChartData) args[0]; return null;

	    default:
		return null;
	
	}

    }

    /**
     * Passes the code to the switch unchanged. A negative code gives a negative remainder, which
     * matches no case and so returns null.
     */
    public Object dispatch(int code, Object... args) { 
	return dispatchAveragesAndData(code, args);
    }

    public ActivityAverages getAverages() { 
	return (ActivityAverages) dispatchAveragesAndData(176376); 
    }

    public ActivityMonthChartData getData() { 
	return (ActivityMonthChartData) dispatchAveragesAndData(123252); 
    }

    public void setAverages(ActivityAverages averages) { 
	dispatchAveragesAndData(89253, averages); 
    }

    public void setData(ActivityMonthChartData data) { 
	dispatchAveragesAndData(201879, data); 
    }

}
