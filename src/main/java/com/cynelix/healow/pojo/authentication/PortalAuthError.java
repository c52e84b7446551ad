package com.cynelix.healow.pojo.authentication;

public class PortalAuthError {

	public String message;
	public String auth_error;
	public String reason;
	public String consent_forms_url;

	public String getMessage() {
		return message;
	}

	public String getAuth_error() {
		return auth_error;
	}

	public String getReason() {
		return reason;
	}

	public String getConsent_forms_url() {
		return consent_forms_url;
	}

}
