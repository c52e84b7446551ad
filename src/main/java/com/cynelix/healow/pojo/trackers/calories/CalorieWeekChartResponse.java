/*
 * Bundles a week's chart data, a CalorieListSum and an int goal, with each accessor dispatching on
 * a constant id modulo a divisor drawn at call time.
 */
package com.cynelix.healow.pojo.trackers.calories;

import app.reflect.MersenneRandom;

public class CalorieWeekChartResponse {
	public CalorieWeekChartData data;
	public CalorieListSum sum;
	public int goal;
	
	// Getters and setters are routed here by an index reduced modulo a runtime key.
	private  Object accessWeekResponseFields(int id,Object... args){
		Object obj=null;
		switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {

		case 1:
			obj= data;
			break;

        case 2:
        	obj= goal;
			break;

        case 3:
        	obj= sum;
			break;

		case 4:
			data=(CalorieWeekChartData) args[0];
			break;

		case 5:
			// Only a boxed Integer passes this cast, which is what setGoal's int becomes.
			goal=(Integer) args[0];
			break;

		case 6:
			sum=(CalorieListSum) args[0];
			break;

		default:
			return null;
		}
		return obj;
	}

	public CalorieWeekChartData getData() {
		return (CalorieWeekChartData) accessWeekResponseFields(174251);
	}

	public void setData(CalorieWeekChartData data) {
		  accessWeekResponseFields(51004,data);
	}

	public CalorieListSum getSum() {
		return (CalorieListSum) accessWeekResponseFields(104128);
	}

	public void setSum(CalorieListSum sum) {
		accessWeekResponseFields(155131,sum);
	}

	/**
	 * The int cast unboxes an Integer, so a null or a non-Integer result throws.
	 */
	public int getGoal() {
		return (int ) accessWeekResponseFields(178502);
	}

	public void setGoal(int goal) {
		  accessWeekResponseFields(195505,goal);
	}

	/**
	 * Lets callers pick any case directly; setter cases return null.
	 */
	public Object dispatchWeekResponse(int id, Object... args){
		return accessWeekResponseFields(id,args);	
	}
	
	
}
