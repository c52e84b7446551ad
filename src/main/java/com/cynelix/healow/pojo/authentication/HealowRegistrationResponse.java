/*
 * Wraps a registration reply: a status string, the registered user held in the field response, and
 * an error object.
 */
package com.cynelix.healow.pojo.authentication;

public class HealowRegistrationResponse {

	public String status;
   public HealowRegisteredUser response;
	
   public PortalAuthError error;

	public PortalAuthError getError() {
		return error;
	}

	public void setError(PortalAuthError error) {
		this.error = error;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * The registered-user accessors are named after the type but read and write the field
	 * response.
	 */
	public HealowRegisteredUser getHealowRegisteredUser() {
		return response;
	}

	public void setHealowRegisteredUser(
			HealowRegisteredUser healowRegisteredUser) {
		this.response = healowRegisteredUser;
	}

}
