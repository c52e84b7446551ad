/*
 * Groups a month's chart data, a CalorieListSum and an integer goal, with getters and setters that
 * dispatch through one private switch keyed by the remainder of a constant id.
 */
package com.cynelix.healow.pojo.trackers.calories;

import app.reflect.MersenneRandom;

public class CalorieMonthChartResponse {
	public CalorieMonthChartData data;
	public CalorieListSum sum;
	public int goal;
	
	// Getters and setters are routed here by an index reduced modulo a runtime key.
	private  Object accessMonthResponseFields(int id,Object... args){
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
			data=(CalorieMonthChartData) args[0];
			break;

		case 5:
			// setGoal's int autoboxes to Integer, which is what this cast expects.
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

	public CalorieMonthChartData getData() {
		return (CalorieMonthChartData) accessMonthResponseFields(27626);
	}

	public void setData(CalorieMonthChartData data) {
		  accessMonthResponseFields(206129,data);
	}

	public CalorieListSum getSum() {
		return (CalorieListSum) accessMonthResponseFields(104128);
	}

	public void setSum(CalorieListSum sum) {
		  accessMonthResponseFields(178506,sum);
	}

	/**
	 * Unboxing to int requires an Integer result; a null or any other type from the switch throws.
	 */
	public int getGoal() {
		return (int ) accessMonthResponseFields(195502);
	}

	public void setGoal(int goal) {
		  accessMonthResponseFields(123255,goal);
	}

	/**
	 * Exposes the switch with any id and arguments; the result is null for setter cases.
	 */
	public Object dispatchMonthResponse(int id, Object... args){
		return accessMonthResponseFields(id,args);	
	}
	
	
}
