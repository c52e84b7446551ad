/*
 * Holds the two series of the week temperature chart, one list per JSON key, with "Nokia" bound to
 * withings. hasData tells callers whether either series has points.
 */
package com.cynelix.healow.pojo.trackers.temperature;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TemperatureWeekChartData {
	
	@SerializedName("User")
	public List<TemperatureWeekChartDataItem> user;
	@SerializedName("Nokia")
	public List<TemperatureWeekChartDataItem> withings;
	public List<TemperatureWeekChartDataItem> getUser() {
		return this.user;
	}
	
	public List<TemperatureWeekChartDataItem> getWithings() {
		return this.withings;
	}
	
	/**
	 * Returns true when at least one list is non-null and non-empty; two null lists give false.
	 */
	public boolean hasData() {
		return !(user == null || user.isEmpty()) || !(withings == null || withings.isEmpty());
	}
	
	public void setUser(List<TemperatureWeekChartDataItem> user) {
		this.user = user;
	}
	
	public void setWithings(List<TemperatureWeekChartDataItem> withings) {
		this.withings = withings;
	}

}
