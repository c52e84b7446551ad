/*
 * Pairs the blood pressure period averages with the three-month chart data. Both fields are read
 * and written through one private switch, and each accessor passes its own fixed code.
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import app.reflect.MersenneRandom;

public class BloodPressure3MonthChartResponse {
    public Averages averages;
    public BloodPressure3MonthChartData data;

    // Picks the accessor from the remainder of the code.
    private Object dispatchAveragesAndData(int code, Object... args) {
        // Remainder of the code against the constant XORed with MersenneRandom.randomInt().
        // Branches 1 and 2 read a field, while 3 and 4 store args[0] and yield null.
        switch (code%(1897586716^MersenneRandom.randomInt())) { 

	    case 1: return this.averages;

	    case 2: return this.data;

	    // A wrong argument type throws ClassCastException, and a call with no arguments throws
	    // ArrayIndexOutOfBoundsException.
	    case 3: this.averages = (Averages) args[0]; return null;

	    case 4: this.data = (BloodPressure3MonthChartData) args[0]; return null;

	    default:
		return null;
	
	}

    }

    /**
     * Forwards the code unchanged. A negative code matches no case and returns null.
     */
    public Object dispatch(int code, Object... args) { 
	return dispatchAveragesAndData(code, args);
    }

    public Averages getAverages() { 
	return (Averages) dispatchAveragesAndData(21251); 
    }

    public BloodPressure3MonthChartData getData() { 
	return (BloodPressure3MonthChartData) dispatchAveragesAndData(40377); 
    }

    public void setAverages(Averages averages) { 
	dispatchAveragesAndData(150878, averages); 
    }

    public void setData(BloodPressure3MonthChartData data) { 
	dispatchAveragesAndData(72254, data); 
    }

}
