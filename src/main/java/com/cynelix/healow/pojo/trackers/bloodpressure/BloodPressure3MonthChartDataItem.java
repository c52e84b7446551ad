/*
 * Holds one month's systolic and diastolic values with month start and end strings. The
 * constructor fills all four fields directly, and the accessors share one private switch keyed by
 * an integer code.
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import app.reflect.MersenneRandom;

public class BloodPressure3MonthChartDataItem {
    public double diastolic;
    public String month_end;
    public String month_start;
    public double systolic;

    /**
     * Parameters run systolic, diastolic, start, end. Since both readings are double, swapping the
     * first two arguments compiles and silently swaps the values.
     */
    public BloodPressure3MonthChartDataItem(double systolic, double diastolic, String month_start, String month_end) {
	this.diastolic = diastolic;
	this.month_end = month_end;
	this.month_start = month_start;
	this.systolic = systolic;
    }

    // Picks the accessor from the remainder of the code.
    private Object dispatchReadingFields(int code, Object... args) {
        // Set only by the two double branches, 1 and 4, which break to the shared return. The
        // string reads and all writes return directly.
        Object ret = null;
        // The divisor is the constant XORed with MersenneRandom.randomInt(), recomputed on every
        // call.
        switch (code%(1897586716^MersenneRandom.randomInt())) { 

	    case 1: ret = this.diastolic; break;

	    case 2: return this.month_end;

	    case 3: return this.month_start;

	    case 4: ret = this.systolic; break;

	    // The cast needs a boxed Double. An int value passed through dispatch arrives as an
	    // Integer and throws ClassCastException.
	    case 5: this.diastolic = (double) args[0]; return null;

	    case 6: this.month_end = (String) args[0]; return null;

	    case 7: this.month_start = (String) args[0]; return null;

	    case 8: this.systolic = (double) args[0]; return null;

	    default:
		return null;
	
	}

	// Returns the boxed Double from branch 1 or 4.
	return ret;

    }

    /**
     * Reaches the same switch with any code. A negative code gives a negative remainder and
     * returns null.
     */
    public Object dispatch(int code, Object... args) { 
	return dispatchReadingFields(code, args);
    }

    public double getDiastolic() { 
	 return (double) dispatchReadingFields(14876); 
    }

    public String getMonth_end() { 
	return (String) dispatchReadingFields(129627); 
    }

    public String getMonth_start() { 
	return (String) dispatchReadingFields(102003); 
    }

    public double getSystolic() { 
	return (double) dispatchReadingFields(31879); 
    }

    public void setDiastolic(double diastolic) { 
	dispatchReadingFields(208255, diastolic); 
    }

    public void setMonth_end(String month_end) { 
	dispatchReadingFields(21256, month_end); 
    }

    public void setMonth_start(String month_start) { 
	dispatchReadingFields(197632, month_start); 
    }

    public void setSystolic(double systolic) { 
	dispatchReadingFields(182758, systolic); 
    }

}
