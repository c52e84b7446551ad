/*
 * Holds the message that Gson reads from an error object, and inside this package its name shadows
 * java.lang.Error.
 */
package com.cynelix.healow.pojo.televisitappointmentstatus;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Error {

	@Expose
	@SerializedName("message")
	public String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
