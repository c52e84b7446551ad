/*
 * Holds the two series of the month temperature chart, one list per JSON key, with "Nokia" bound
 * to withings. hasData tells callers whether either series has points.
 */
package com.cynelix.healow.pojo.trackers.temperature;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TemperatureMonthChartData {
	
	@SerializedName("User")
	public List<TemperatureMonthChartDataItem> user;
	@SerializedName("Nokia")
	public List<TemperatureMonthChartDataItem> withings;
	public List<TemperatureMonthChartDataItem> getUser() {
		return this.user;
	}
	
	public List<TemperatureMonthChartDataItem> getWithings() {
		return this.withings;
	}
	
	/**
	 * Returns true when at least one list is non-null and non-empty; for example, user empty and
	 * withings null gives false.
	 */
	public boolean hasData() {
		return !(user == null || user.isEmpty()) || !(withings == null || withings.isEmpty());
	}
	
	public void setUser(List<TemperatureMonthChartDataItem> user) {
		this.user = user;
	}
	
	public void setWithings(List<TemperatureMonthChartDataItem> withings) {
		this.withings = withings;
	}

}
