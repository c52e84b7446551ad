/*
 * Carries one month of calorie chart entries split into seven lists, one per data-source key,
 * which Gson fills from JSON. Each getter, setter and hasData passes a constant id to one private
 * switch. That switch branches on the id modulo a divisor rebuilt from MersenneRandom.randomInt()
 * on every call, so the field a method reaches follows from that divisor and not from the method
 * name. The public fields can also be read or set directly, without going through the switch.
 */
package com.cynelix.healow.pojo.trackers.calories;

import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class CalorieMonthChartData {
	/**
	 * Gson binds each list to the JSON key in its annotation, not to the field name, so the
	 * annotation strings must match the incoming keys exactly.
	 */
	@SerializedName("Fitbit")
	public List<CalorieMonthChartDataItem> fitbit;

	@SerializedName("iHealth")
	public List<CalorieMonthChartDataItem> iHealth;

	@SerializedName("Google")
	public List<CalorieMonthChartDataItem> googleFit;

	@SerializedName("Jawbone")
	public List<CalorieMonthChartDataItem> jawbone;

	@SerializedName("Moves app")
	public List<CalorieMonthChartDataItem> protoGeo;

	@SerializedName("Nokia")
	public List<CalorieMonthChartDataItem> withings;

	@SerializedName("User")
	public List<CalorieMonthChartDataItem> user;

	// Getters and setters are routed here by an index reduced modulo a runtime key.
	private  Object accessMonthDataFields(int id,Object... args){
		Object obj=null;
		// Java's remainder keeps the sign of id, so the positive ids passed here give a
		// non-negative case, and a zero divisor throws ArithmeticException.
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

		// Null and empty lists both count as absent, and evaluation stops at the first non-empty
		// one. For example, user null, the next list empty and the third holding one entry yields
		// true without reading the rest.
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

		// Because generics are erased, the cast checks only that args[0] is a List or null; obj
		// stays null, so setters get null back.
		case 9:
			fitbit=(List<CalorieMonthChartDataItem>) args[0];
			break;

		case 10:
			googleFit=(List<CalorieMonthChartDataItem>) args[0];
			break;

		case 11:
			jawbone=(List<CalorieMonthChartDataItem>) args[0];
			break;

		case 12:
			protoGeo=(List<CalorieMonthChartDataItem>) args[0];
			break;

		case 13:
			user=(List<CalorieMonthChartDataItem>) args[0];
			break;

		case 14:
			withings=(List<CalorieMonthChartDataItem>) args[0];
			break;

		case 15:
			iHealth=(List<CalorieMonthChartDataItem>) args[0];
			break;

		default:
			return null;
		}
		return obj;
	}
	public List<CalorieMonthChartDataItem> getFitbit() {
		return (List<CalorieMonthChartDataItem>) accessMonthDataFields(108376);
	}
	public void setFitbit(List<CalorieMonthChartDataItem> fitbit) {
		  accessMonthDataFields(31884,fitbit);
	}
	public List<CalorieMonthChartDataItem> getiHealth() {
		return (List<CalorieMonthChartDataItem>) accessMonthDataFields(42507);
	}
	public void setiHealth(List<CalorieMonthChartDataItem> iHealth) {
		  accessMonthDataFields(42515,iHealth);
	}
	public List<CalorieMonthChartDataItem> getGoogleFit() {
		return (List<CalorieMonthChartDataItem>)accessMonthDataFields(142377);
	}
	public void setGoogleFit(List<CalorieMonthChartDataItem> googleFit) {
		  accessMonthDataFields(42510,googleFit);
	}
	public List<CalorieMonthChartDataItem> getJawbone() {
		return (List<CalorieMonthChartDataItem>) accessMonthDataFields(157253);
	}
	public void setJawbone(List<CalorieMonthChartDataItem> jawbone) {
		  accessMonthDataFields(59511,jawbone);
	}
	public List<CalorieMonthChartDataItem> getProtoGeo() {
		return (List<CalorieMonthChartDataItem>) accessMonthDataFields(53129);
	}
	public void setProtoGeo(List<CalorieMonthChartDataItem> protoGeo) {
		  accessMonthDataFields(76512,protoGeo);
	}
	public List<CalorieMonthChartDataItem> getUser() {
		return (List<CalorieMonthChartDataItem>) accessMonthDataFields(199755);
	}
	public void setUser(List<CalorieMonthChartDataItem> user) {
		  accessMonthDataFields(161513,user);
	}
	public List<CalorieMonthChartDataItem> getWithings() {
		return (List<CalorieMonthChartDataItem>) accessMonthDataFields(208256);
	}
	public void setWithings(List<CalorieMonthChartDataItem> withings) {
		  accessMonthDataFields(78639,withings);
	}
	/**
	 * Unboxing needs the switch to return a Boolean; a null from the default branch throws
	 * NullPointerException here.
	 */
	public boolean hasData() {
		return (Boolean) accessMonthDataFields(19133);
	}
	/**
	 * An Object[] passed to a varargs parameter is used as the array itself, so args[0] downstream
	 * is the caller's first extra argument.
	 */
	public Object dispatchMonthData(int id, Object... args){
		return accessMonthDataFields(id,args);	
	}

}
