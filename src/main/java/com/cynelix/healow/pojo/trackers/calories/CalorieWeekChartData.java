/*
 * Holds a week of daily calorie entries in seven source lists that Gson fills from the keys in the
 * annotations. Getters, setters and hasData call one private switch with a constant id. The case
 * taken is that id modulo a divisor recomputed from MersenneRandom.randomInt() on each call, so
 * the method name alone does not fix which field is touched. The same lists are public and can be
 * reached without the switch.
 */
package com.cynelix.healow.pojo.trackers.calories;

import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class CalorieWeekChartData {
	@SerializedName("Fitbit")
	public List<CalorieWeekChartDataItem> fitbit;

	@SerializedName("iHealth")
	public List<CalorieWeekChartDataItem> iHealth;

	@SerializedName("Google")
	public List<CalorieWeekChartDataItem> googleFit;

	@SerializedName("Jawbone")
	public List<CalorieWeekChartDataItem> jawbone;

	/**
	 * This key contains a space, which a Java field name cannot, so the annotation is the only
	 * route from JSON to protoGeo.
	 */
	@SerializedName("Moves app")
	public List<CalorieWeekChartDataItem> protoGeo;

	@SerializedName("Nokia")
	public List<CalorieWeekChartDataItem> withings;

	@SerializedName("User")
	public List<CalorieWeekChartDataItem> user;

	// Getters and setters are routed here by an index reduced modulo a runtime key.
	private  Object accessWeekDataFields(int id,Object... args){
		Object obj=null;
		// A negative id would give a negative remainder and fall to default; a zero divisor raises
		// ArithmeticException.
		switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {

		case 1:
			obj= fitbit;
			break;

        case 2:
        	 obj= googleFit;
			break;

        case 3:
        	 obj= jawbone;
			break;

        case 4:
        	 obj= protoGeo;
			break;

        case 5:
        	 obj= user;
			break;

        case 6:
        	 obj= withings;
			break;

		case 7:
			 obj= iHealth;
			break;

		// Each list is tested for null before isEmpty, so missing sources do not throw. The first
		// non-empty list in the order shown ends the test with true, and all seven null or empty
		// give false.
		case 8:
			// true when any source has at least one entry
			obj= (user != null && !user.isEmpty())
					|| (fitbit != null && !fitbit.isEmpty())
					|| (googleFit != null && !googleFit.isEmpty())
					|| (withings != null && !withings.isEmpty())
					|| (jawbone != null && !jawbone.isEmpty())
					|| (protoGeo != null && !protoGeo.isEmpty())
					|| (iHealth != null && !iHealth.isEmpty());
			break;

		// Stored lists are the caller's objects, not copies; obj is left null for every setter
		// case.
		case 9:
			fitbit=(List<CalorieWeekChartDataItem>) args[0];
			break;

		case 10:
			googleFit=(List<CalorieWeekChartDataItem>) args[0];
			break;

		case 11:
			jawbone=(List<CalorieWeekChartDataItem>) args[0];
			break;

		case 12:
			protoGeo=(List<CalorieWeekChartDataItem>) args[0];
			break;

		case 13:
			user=(List<CalorieWeekChartDataItem>) args[0];
			break;

		case 14:
			withings=(List<CalorieWeekChartDataItem>) args[0];
			break;

		case 15:
			iHealth=(List<CalorieWeekChartDataItem>) args[0];
			break;

		default:
			return null;
		}
		return obj;
	}
	public List<CalorieWeekChartDataItem> getFitbit() {
		return (List<CalorieWeekChartDataItem>) accessWeekDataFields(40376);
	}
	public void setFitbit(List<CalorieWeekChartDataItem> fitbit) {
		  accessWeekDataFields(170009,fitbit);
	}
	public List<CalorieWeekChartDataItem> getiHealth() {
		return (List<CalorieWeekChartDataItem>) accessWeekDataFields(187007);
	}
	public void setiHealth(List<CalorieWeekChartDataItem> iHealth) {
		  accessWeekDataFields(2140,iHealth);
	}
	public List<CalorieWeekChartDataItem> getGoogleFit() {
		return (List<CalorieWeekChartDataItem>)accessWeekDataFields(57377);
	}
	public void setGoogleFit(List<CalorieWeekChartDataItem> googleFit) {
		  accessWeekDataFields(97760,googleFit);
	}
	public List<CalorieWeekChartDataItem> getJawbone() {
		return (List<CalorieWeekChartDataItem>) accessWeekDataFields(144503);
	}
	public void setJawbone(List<CalorieWeekChartDataItem> jawbone) {
		  accessWeekDataFields(78636,jawbone);
	}
	public List<CalorieWeekChartDataItem> getProtoGeo() {
		return (List<CalorieWeekChartDataItem>) accessWeekDataFields(119004);
	}
	public void setProtoGeo(List<CalorieWeekChartDataItem> protoGeo) {
		  accessWeekDataFields(174262,protoGeo);
	}
	public List<CalorieWeekChartDataItem> getUser() {
		return (List<CalorieWeekChartDataItem>) accessWeekDataFields(63755);
	}
	public void setUser(List<CalorieWeekChartDataItem> user) {
		  accessWeekDataFields(48888,user);
	}
	public List<CalorieWeekChartDataItem> getWithings() {
		return (List<CalorieWeekChartDataItem>) accessWeekDataFields(208256);
	}
	public void setWithings(List<CalorieWeekChartDataItem> withings) {
		  accessWeekDataFields(74389,withings);
	}
	/**
	 * Returns normally only if the switch yields a Boolean; the default branch's null fails on
	 * unboxing.
	 */
	public boolean hasData() {
		return (Boolean) accessWeekDataFields(65883);
	}
	/**
	 * Forwards args unchanged as the varargs array, so callers must place any value to store
	 * first.
	 */
	public Object dispatchWeekData(int id, Object... args){
		return accessWeekDataFields(id,args);	
	}

}
