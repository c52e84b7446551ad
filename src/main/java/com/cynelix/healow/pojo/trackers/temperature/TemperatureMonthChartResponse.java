/*
 * Pairs the month chart series with the newest single reading, which uses the list item type and
 * so carries date, time, notes and id.
 */
package com.cynelix.healow.pojo.trackers.temperature;

public class TemperatureMonthChartResponse {
	
	public TemperatureMonthChartData data;
	public TemperatureListDataItem latest;
	
	public TemperatureMonthChartData getData() {
		return this.data;
	}
	
	public TemperatureListDataItem getLatest() {
		return this.latest;
	}
	
	public void setData(TemperatureMonthChartData data) {
		this.data = data;
	}
	
	public void setLatest(TemperatureListDataItem latest) {
		this.latest = latest;
	}

}
