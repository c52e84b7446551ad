/*
 * Holds the two series of the three-month body temperature chart as Gson binds them, one list per
 * JSON key, with the key "Nokia" bound to the withings field. hasData tells callers whether there
 * is anything to draw.
 */
package com.cynelix.healow.pojo.trackers.temperature;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * POJO for body temperature three months chart data 
 *
 */

public class Temperature3MonthChartData {
	
	@SerializedName("User")
	public List<Temperature3MonthChartDataItem> user;
	@SerializedName("Nokia")
	public List<Temperature3MonthChartDataItem> withings;
	public List<Temperature3MonthChartDataItem> getUser() {
		return this.user;
	}
	
	public List<Temperature3MonthChartDataItem> getWithings() {
		return this.withings;
	}
	
	/**
	 * Returns true when at least one list is non-null and non-empty, and a null list counts as
	 * empty; for example, user null and withings holding one item gives true.
	 */
	public boolean hasData() {
		return !(user == null || user.isEmpty()) || !(withings == null || withings.isEmpty());
	}
	
	public void setUser(List<Temperature3MonthChartDataItem> user) {
		this.user = user;
	}
	
	public void setWithings(List<Temperature3MonthChartDataItem> withings) {
		this.withings = withings;
	}

}
