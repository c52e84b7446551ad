/*
 * One point of the month temperature chart: a week range kept as the two raw strings received,
 * plus one temperature value. Gson fills the fields from the snake_case keys, and the constructor
 * lets other code build points directly.
 */
package com.cynelix.healow.pojo.trackers.temperature;

import com.google.gson.annotations.SerializedName;

public class TemperatureMonthChartDataItem {
	
	@SerializedName("week_start")
	public String weekStart;
	@SerializedName("week_end")
	public String weekEnd;
	@SerializedName("body_temperature")
	public double bodyTemperature;
	
	/**
	 * Stores the values as given, with no check that weekStart comes before weekEnd or that the
	 * temperature lies in any range.
	 */
	public TemperatureMonthChartDataItem(String weekStart, String weekEnd, double bodyTemperature) {
		this.weekStart = weekStart;
		this.weekEnd = weekEnd;
		this.bodyTemperature = bodyTemperature;
	}
	public String getWeekStart() {
		return this.weekStart;
	}
	
	public String getWeekEnd() {
		return this.weekEnd;
	}
	
	public double getBodyTemperature() {
		return this.bodyTemperature;
	}
	
	public void setWeekStart(String weekStart) {
		this.weekStart = weekStart;
	}
	
	public void setWeekEnd(String weekEnd) {
		this.weekEnd = weekEnd;
	}
	
	public void setBodyTemperature(double bodyTemperature) {
		this.bodyTemperature = bodyTemperature;
	}

}
