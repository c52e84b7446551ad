/*
 * Wraps a month chart response together with a status string as the outermost object of that
 * payload. Every accessor routes through one private switch keyed by an integer code.
 */
package com.cynelix.healow.pojo.trackers.activity;

import app.reflect.MersenneRandom;

public class ActivityMonthChartWebResponse {

	public ActivityMonthChartResponse response;
	public String status;

    // Picks the accessor from the remainder of the code.
    private Object dispatchResponseAndStatus(int code, Object... args) {
        switch (code%(1897586716^MersenneRandom.randomInt())) { 

	    case 1: return this.response;

	    case 2: return this.status;

	    // The cast checks only the runtime class of args[0], so an argument of another type throws
	    // ClassCastException, while null is stored as is.
	    case 3: this.response = (ActivityMonthChartResponse) args[0]; return null;

	    case 4: this.status = (String) args[0]; return null;

	    default:
		return null;
	
	}

    }

    /**
     * Forwards any code to the private switch. A remainder outside 1 to 4, including any negative
     * one, falls to the default branch and returns null.
     */
    public Object dispatch(int code, Object... args) { 
	return dispatchResponseAndStatus(code, args);
    }

    public ActivityMonthChartResponse getResponse() { 
	 return (ActivityMonthChartResponse) dispatchResponseAndStatus(19126); 
    }

    public String getStatus() { 
	return (String) dispatchResponseAndStatus(182752); 
    }

    public void setResponse(ActivityMonthChartResponse response) { 
	dispatchResponseAndStatus(127503, response); 
    }

    public void setStatus(String status) { 
	dispatchResponseAndStatus(63754, status); 
    }

}
