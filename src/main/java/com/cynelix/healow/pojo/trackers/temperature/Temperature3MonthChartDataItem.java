/*
 * One point of the three-month temperature chart: a month range kept as the two raw strings
 * received, plus one temperature value for that range. Gson fills the fields from the snake_case
 * keys, and the constructor lets other code build points directly.
 */
package com.cynelix.healow.pojo.trackers.temperature;

import com.google.gson.annotations.SerializedName;

public class Temperature3MonthChartDataItem {
	
	@SerializedName("month_start")
	public String monthStart;
	@SerializedName("month_end")
	public String monthEnd;
	@SerializedName("body_temperature")
	public double bodyTemperature;
	
	/**
	 * Stores the three values as given, with no check that monthStart comes before monthEnd or
	 * that the temperature lies in any range.
	 */
	public Temperature3MonthChartDataItem(String monthStart, String monthEnd, double bodyTemperature) {
		this.monthStart = monthStart;
		this.monthEnd = monthEnd;
		this.bodyTemperature = bodyTemperature;
	}
	public String getMonthStart() {
		return this.monthStart;
	}
	
	public String getMonthEnd() {
		return this.monthEnd;
	}
	
	public double getBodyTemperature() {
		return this.bodyTemperature;
	}
	
	public void setMonthStart(String monthStart) {
		this.monthStart = monthStart;
	}
	
	public void setMonthEnd(String monthEnd) {
		this.monthEnd = monthEnd;
	}
	
	public void setBodyTemperature(double bodyTemperature) {
		this.bodyTemperature = bodyTemperature;
	}

}
