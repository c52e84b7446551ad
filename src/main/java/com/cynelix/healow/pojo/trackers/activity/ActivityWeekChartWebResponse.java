/*
 * Outer wrapper for the week chart payload, holding the response object and a status string. Reads
 * and writes go through one private switch chosen by an integer code.
 */
package com.cynelix.healow.pojo.trackers.activity;

import app.reflect.MersenneRandom;

public class ActivityWeekChartWebResponse {

	public ActivityWeekChartResponse response;
	public String status;

    // Picks the accessor from the remainder of the code.
    private Object dispatchResponseAndStatus(int code, Object... args) {
        // The divisor depends on MersenneRandom.randomInt() at call time, so which branch each
        // fixed code reaches is set by that value.
        switch (code%(1897586716^MersenneRandom.randomInt())) { 

	    case 1: return this.response;

	    case 2: return this.status;

	    // Stores args[0] after a runtime class check; a null argument is kept as null.
	    case 3: this.response = (ActivityWeekChartResponse) args[0]; return null;

	    case 4: this.status = (String) args[0]; return null;

	    default:
		return null;
	
	}

    }

    /**
     * Hands the code straight to the switch. Codes whose remainder is not 1 to 4 return null
     * without touching either field.
     */
    public Object dispatch(int code, Object... args) { 
	return dispatchResponseAndStatus(code, args);
    }

    public ActivityWeekChartResponse getResponse() { 
	 return (ActivityWeekChartResponse) dispatchResponseAndStatus(138126); 
    }

    public String getStatus() { 
	return (String) dispatchResponseAndStatus(193377); 
    }

    public void setResponse(ActivityWeekChartResponse response) { 
	dispatchResponseAndStatus(193378, response); 
    }

    public void setStatus(String status) { 
	dispatchResponseAndStatus(40379, status); 
    }

}
