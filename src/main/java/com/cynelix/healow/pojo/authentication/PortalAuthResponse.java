package com.cynelix.healow.pojo.authentication;

public class PortalAuthResponse {

	public String status;
	public PortalUser response;
	public PortalAuthError error;

	public String getStatus() {
		return status;
	}

	public PortalUser getResponse() {
		return response;
	}

	public PortalAuthError getError() {
		return error;
	}

}
