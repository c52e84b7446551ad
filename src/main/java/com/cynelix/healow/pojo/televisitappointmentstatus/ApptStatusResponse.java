/*
 * Wraps the appointment-status reply, which has a status string, an ApptResponse body and an error
 * object, all filled by Gson from the keys shown. Only status and response go into the Parcel, and
 * they are written and read in that order.
 */
package com.cynelix.healow.pojo.televisitappointmentstatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ApptStatusResponse implements Parcelable {
	@Expose
	@SerializedName("status")
	public String status;

	@Expose
	@SerializedName("response")
	public ApptResponse response;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public ApptResponse getResponse() {
		return response;
	}

	public void setResponse(ApptResponse response) {
		this.response = response;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(status);
		// The nested body is written by ApptResponse.writeToParcel, and a null response reads back
		// as null.
		dest.writeParcelable(response, flags);
	}

	public static final Parcelable.Creator<ApptStatusResponse> CREATOR = new Creator<ApptStatusResponse>() {

		@Override
		public ApptStatusResponse createFromParcel(Parcel source) {
			return new ApptStatusResponse(source);
		}

		@Override
		public ApptStatusResponse[] newArray(int size) {
			return new ApptStatusResponse[size];
		}
	};

	public ApptStatusResponse(Parcel source) {
		status = source.readString();
		response = source.readParcelable(ApptResponse.class.getClassLoader());
	}

	public ApptStatusResponse() {
		super();
	}

	/**
	 * The type here is this package's Error class, which shadows java.lang.Error for unqualified
	 * uses within the package.
	 */
	@Expose
	@SerializedName("error")
	public Error error;

	public Error getError() {
		return error;
	}

	public void setError(Error error) {
		this.error = error;
	}
}
