/*
 * The outer envelope of the three-month chart reply: a status string beside the payload that holds
 * the chart data and the latest reading. Neither field is checked here, so either may be null.
 */
package com.cynelix.healow.pojo.trackers.temperature;

public class Temperature3MonthChartWebResponse {
	
	public Temperature3MonthChartResponse response;
	public String status;
	
	public Temperature3MonthChartResponse getResponse() {
		return this.response;
	}
	
	public String getStatus() {
		return this.status;
	}
	
	public void setResponse(Temperature3MonthChartResponse response) {
		this.response = response;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}

}
