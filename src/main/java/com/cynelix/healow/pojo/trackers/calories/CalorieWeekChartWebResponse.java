/*
 * Outer reply for the weekly chart, pairing a CalorieWeekChartResponse with a status string and
 * accessing both through one remainder-keyed switch.
 */
package com.cynelix.healow.pojo.trackers.calories;

import app.reflect.MersenneRandom;

public class CalorieWeekChartWebResponse {
	public CalorieWeekChartResponse response;
	public String status;
	
	// Getters and setters are routed here by an index reduced modulo a runtime key.
	private  Object accessWeekWebResponseFields(int id,Object... args){
		Object obj=null;
		// The divisor is rebuilt from MersenneRandom.randomInt() on every call, so the same id may
		// reach different cases if that value changes.
		switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {

		case 1:
			obj= response;
			break;

        case 2:
        	obj= status;
			break;

		case 3:
			response=(CalorieWeekChartResponse) args[0];
			break;

		case 4:
			status=(String) args[0];
			break;

		default:
			return null;
		}
		return obj;
	}
	
	public CalorieWeekChartResponse getResponse() {
		return (CalorieWeekChartResponse) accessWeekWebResponseFields(148751);
	}

	public void setResponse(CalorieWeekChartResponse response) {
		accessWeekWebResponseFields(51003,response);
	}

	public String getStatus() {
		return (String) accessWeekWebResponseFields(55252);
	}

	public void setStatus(String status) {
		accessWeekWebResponseFields(140254,status);
	}
	
	/**
	 * args is passed on as the varargs array itself, so args[0] is the caller's first extra
	 * argument.
	 */
	public Object dispatchWeekWebResponse(int id, Object... args){
		return accessWeekWebResponseFields(id,args);	
	}
	
}
