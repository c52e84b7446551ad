/*
 * Holds just the status string that Gson reads from a reply's status key, and it has no Parcelable
 * support.
 */
package com.cynelix.healow.pojo.televisitappointmentstatus;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ContentFormResponse {
	@Expose
	@SerializedName("status")
	public String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
