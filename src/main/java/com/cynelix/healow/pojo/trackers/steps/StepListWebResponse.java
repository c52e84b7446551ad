/*
 * Outer envelope of the step list reply: a status string plus the payload. Either field stays null
 * if the parsed input lacks it.
 */
package com.cynelix.healow.pojo.trackers.steps;

public class StepListWebResponse {
	
	public String status;
	public StepListResponse response;
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public StepListResponse getResponse() {
		return response;
	}
	public void setResponse(StepListResponse response) {
		this.response = response;
	}		
	
}
