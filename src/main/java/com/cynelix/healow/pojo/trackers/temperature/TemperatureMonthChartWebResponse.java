/*
 * The outer envelope of the month chart reply: a status string beside the payload of chart data
 * and latest reading. Neither field is checked here, so either may be null.
 */
package com.cynelix.healow.pojo.trackers.temperature;

public class TemperatureMonthChartWebResponse {
	
	public TemperatureMonthChartResponse response;
	public String status;
	
	public TemperatureMonthChartResponse getResponse() {
		return this.response;
	}
	
	public String getStatus() {
		return this.status;
	}
	
	public void setResponse(TemperatureMonthChartResponse response) {
		this.response = response;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}

}
