/*
 * Carries the consent form nested in ApptResponse, with an id, its content, a modified-date string
 * and a signed flag, all decoded by Gson from snake_case keys. The Parcel format is int, String,
 * String, int, and the Parcel constructor reads it back in that exact order. Changing one side
 * without the other would misread every field after the change.
 */
package com.cynelix.healow.pojo.televisitappointmentstatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ConsentFormDBO implements Parcelable {

	/**
	 * A missing JSON key leaves this at 0, the value it gets from the no-arg constructor that Gson
	 * calls.
	 */
	@Expose
	@SerializedName("consent_form_id")
	public int consentFormId;

	@Expose
	@SerializedName("consent_form_content")
	public String consentFormContent;

	@Expose
	@SerializedName("consent_form_midified_date")
	public String consentFormMidifiedDate;

	/**
	 * Held as an int rather than a boolean, and nothing here gives meaning to particular values.
	 */
	@Expose
	@SerializedName("consent_form_signed")
	public int consentFormSigned;

	public int getConsentFormId() {
		return consentFormId;
	}

	public void setConsentFormId(int consentFormId) {
		this.consentFormId = consentFormId;
	}

	public String getConsentFormContent() {
		return consentFormContent;
	}

	public void setConsentFormContent(String consentFormContent) {
		this.consentFormContent = consentFormContent;
	}

	public String getConsentFormMidifiedDate() {
		return consentFormMidifiedDate;
	}

	public void setConsentFormMidifiedDate(String consentFormMidifiedDate) {
		this.consentFormMidifiedDate = consentFormMidifiedDate;
	}

	public int getConsentFormSigned() {
		return consentFormSigned;
	}

	public void setConsentFormSigned(int consentFormSigned) {
		this.consentFormSigned = consentFormSigned;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(consentFormId);
		dest.writeString(consentFormContent);
		dest.writeString(consentFormMidifiedDate);
		dest.writeInt(consentFormSigned);
	}

	public static final Parcelable.Creator<ConsentFormDBO> CREATOR = new Creator<ConsentFormDBO>() {

		@Override
		public ConsentFormDBO createFromParcel(Parcel source) {
			return new ConsentFormDBO(source);
		}

		@Override
		public ConsentFormDBO[] newArray(int size) {
			return new ConsentFormDBO[size];
		}
	};

	/**
	 * Called by CREATOR, and it expects a parcel written by this class's writeToParcel.
	 */
	public ConsentFormDBO(Parcel source) {
		consentFormId = source.readInt();
		consentFormContent = source.readString();
		consentFormMidifiedDate = source.readString();
		consentFormSigned = source.readInt();
	}

	public ConsentFormDBO() {
		super();
	}
}
