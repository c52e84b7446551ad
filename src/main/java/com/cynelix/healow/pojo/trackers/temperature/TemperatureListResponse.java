/*
 * The payload of the temperature list reply: both series of log entries, plus the latest entry
 * held separately rather than looked up in the lists.
 */
package com.cynelix.healow.pojo.trackers.temperature;

public class TemperatureListResponse {
	
	public TemperatureListData data;
	public TemperatureListDataItem latest;
	
	public TemperatureListData getData() {
		return this.data;
	}
	public TemperatureListDataItem getLatest() {
		return this.latest;
	}
	
	public void setData(TemperatureListData data) {
		this.data = data;
	}
	
	public void setLatest(TemperatureListDataItem latest) {
		this.latest = latest;
	}

}
