/*
 * The outer envelope of the temperature list reply: a status string beside the payload of entry
 * lists and the latest entry. Neither field is checked here.
 */
package com.cynelix.healow.pojo.trackers.temperature;

public class TemperatureListWebResponse {
	
	public TemperatureListResponse response;
	public String status;
	
	public TemperatureListResponse getResponse() {
		return this.response;
	}
	
	public String getStatus() {
		return this.status;
	}
	
	public void setResponse(TemperatureListResponse response) {
		this.response = response;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}

}
