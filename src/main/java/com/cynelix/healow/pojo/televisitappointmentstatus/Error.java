package com.cynelix.healow.pojo.televisitappointmentstatus;

import unnamed.d10;
import unnamed.ld;

/**
 * Holds only message and, unlike the response classes beside it, is not Parcelable.
 */
public class Error {

	@ld
	@d10("message")
	public String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
