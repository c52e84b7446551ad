/*
 * Wraps a search reply: a status string plus the result object read from the JSON key "response",
 * which may be null when that key is absent.
 */
package com.cynelix.healow.pojo.openaccess;

import com.google.gson.annotations.SerializedName;

public class AppointmentSearchResultResponse {

	public String status;
	@SerializedName(value = "response")
	public AppointmentSearchResult appointmentSearchResult;

	/**
	 * Returns the stored result, which may be null, so callers should check it before reading its
	 * lists.
	 */
	public AppointmentSearchResult getAppointmentSearchResult() {
		return appointmentSearchResult;
	}

	public String getStatus() {
		return status;
	}

	public void setAppointmentSearchResult(final AppointmentSearchResult appointmentSearchResult) {
		this.appointmentSearchResult = appointmentSearchResult;
	}

	public void setStatus(final String status) {
		this.status = status;
	}
}
