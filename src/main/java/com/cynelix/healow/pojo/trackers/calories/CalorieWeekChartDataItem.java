/*
 * Models one day of a weekly calorie chart with date, day and value fields, all read and written
 * through a private switch keyed by the remainder of each accessor's constant id.
 */
package com.cynelix.healow.pojo.trackers.calories;

import app.reflect.MersenneRandom;

public class CalorieWeekChartDataItem {
	public String date;
	public String day;
	public double value;
	// Getters and setters are routed here by an index reduced modulo a runtime key.
	private  Object accessWeekItemFields(int id,Object... args){
		Object obj=null;
		switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {

		case 1:
			obj= date;
			break;

        case 2:
        	obj= day;
			break;

        case 3:
        	obj= value;
			break;

		case 4:
			date=(String) args[0];
			break;

		case 5:
			day=(String) args[0];
			break;

		case 6:
			// setValue's double boxes to Double, matching this cast; a Float or Integer argument
			// sent through dispatchWeekItem would throw ClassCastException.
			value=(Double) args[0];
			break;

		default:
			return null;
		}
		return obj;
	}

	public String getDate() {
		return (String) accessWeekItemFields(125376);
	}

	public void setDate(String date) {
		  accessWeekItemFields(89254,date);
	}

	public String getDay() {
		return (String) accessWeekItemFields(10627);
	}

	public void setDay(String day) {
		  accessWeekItemFields(184880,day);
	}

	/**
	 * Unboxing needs a Double from the switch; a null result throws.
	 */
	public double getValue() {
		return (double ) accessWeekItemFields(146628);
	}

	public void setValue(double value) {
		  accessWeekItemFields(129631,value);
	}

	public Object dispatchWeekItem(int id, Object... args){
		return accessWeekItemFields(id,args);	
	}
}
