/*
 * Outer envelope of the three-month chart reply, pairing a status string with its payload. Either
 * field stays null if the parsed input lacks it.
 */
package com.cynelix.healow.pojo.trackers.steps;

public class Step3MonthChartWebResponse {
	public String status;
	public Step3MonthChartResponse response;
		
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Step3MonthChartResponse getResponse() {
		return response;
	}
	public void setResponse(Step3MonthChartResponse response) {
		this.response = response;
	}		
}
