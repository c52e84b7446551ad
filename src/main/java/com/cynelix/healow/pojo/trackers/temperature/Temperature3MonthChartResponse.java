/*
 * Pairs the three-month chart series with the newest single reading, which uses the list item type
 * and so carries date, time, notes and id.
 */
package com.cynelix.healow.pojo.trackers.temperature;

public class Temperature3MonthChartResponse {
	
	public Temperature3MonthChartData data;
	public TemperatureListDataItem latest;
	
	public Temperature3MonthChartData getData() {
		return this.data;
	}
	
	public TemperatureListDataItem getLatest() {
		return this.latest;
	}
	
	public void setData(Temperature3MonthChartData data) {
		this.data = data;
	}
	
	public void setLatest(TemperatureListDataItem latest) {
		this.latest = latest;
	}

}
