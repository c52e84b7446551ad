/*
 * One point of the week temperature chart: a day label kept as the raw string received, plus one
 * temperature value for that day.
 */
package com.cynelix.healow.pojo.trackers.temperature;

import com.google.gson.annotations.SerializedName;

public class TemperatureWeekChartDataItem {
	
	public String day;
	@SerializedName("body_temperature")
	public double bodyTemperature;
	
	/**
	 * Stores both values as given; the day string is not parsed or checked.
	 */
	public TemperatureWeekChartDataItem(String day, double bodyTemperature) {
		this.day = day;
		this.bodyTemperature = bodyTemperature;
	}
	public double getBodyTemperature() {
		return this.bodyTemperature;
	}
	
	public String getDay() {
		return this.day;
	}
	
	public void setBodyTemperature(double bodyTemperature) {
		this.bodyTemperature = bodyTemperature;
	}
	
	public void setDay(String day) {
		this.day = day;
	}

}
