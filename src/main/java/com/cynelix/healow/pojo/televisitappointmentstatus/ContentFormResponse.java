package com.cynelix.healow.pojo.televisitappointmentstatus;

import unnamed.d10;
import unnamed.ld;

/**
 * Holds only status and, unlike ApptStatusResponse, is not Parcelable.
 */
public class ContentFormResponse {
	@ld
	@d10("status")
	public String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
