/*
 * Holds one appointment-status payload that Gson fills from the JSON keys named in each
 * @SerializedName, and lets it pass between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor handle the same seven fields in the same order, and the nested
 * ConsentFormDBO goes through its own CREATOR. Parcel reads by position, so the two lists must
 * stay aligned: a skipped or reordered field shifts every later value.
 */
package com.cynelix.healow.pojo.televisitappointmentstatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ApptResponse implements Parcelable {

	@Expose
	@SerializedName("questionnaireDataResponse")
	public String questionnaireDataResponse;

	@Expose
	@SerializedName("questionnaireName")
	public String questionnaireName;

	@Expose
	@SerializedName("questionnaireFormDesign")
	public String questionnaireFormDesign;

	@Expose
	@SerializedName("enableTeleVisitConsentForm")
	public String enableTeleVisitConsentForm;
	
	@Expose
	@SerializedName("vitalsData")
	public String vitalsData;
	
	@Expose
	@SerializedName("consentFormDBO")
	public ConsentFormDBO consentFormDBO;

	@Expose
	@SerializedName("currentUTCDateTime")
	public String currentUTCDateTime;

	public String getQuestionnaireDataResponse() {
		return questionnaireDataResponse;
	}

	public void setQuestionnaireDataResponse(String questionnaireDataResponse) {
		this.questionnaireDataResponse = questionnaireDataResponse;
	}

	public String getQuestionnaireName() {
		return questionnaireName;
	}

	public void setQuestionnaireName(String questionnaireName) {
		this.questionnaireName = questionnaireName;
	}

	public String getQuestionnaireFormDesign() {
		return questionnaireFormDesign;
	}

	public void setQuestionnaireFormDesign(String questionnaireFormDesign) {
		this.questionnaireFormDesign = questionnaireFormDesign;
	}

	public String getEnableTeleVisitConsentForm() {
		return enableTeleVisitConsentForm;
	}

	public void setEnableTeleVisitConsentForm(String enableTeleVisitConsentForm) {
		this.enableTeleVisitConsentForm = enableTeleVisitConsentForm;
	}

	public String getVitalsData() {
		return vitalsData;
	}

	public void setVitalsData(String vitalsData) {
		this.vitalsData = vitalsData;
	}

	public ConsentFormDBO getConsentFormDBO() {
		return consentFormDBO;
	}

	public void setConsentFormDBO(ConsentFormDBO consentFormDBO) {
		this.consentFormDBO = consentFormDBO;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Any of these strings may be null; writeString records the null and readString gives it
		// back, so absent JSON values survive the round trip.
		dest.writeString(questionnaireDataResponse);
		dest.writeString(questionnaireName);
		dest.writeString(questionnaireFormDesign);
		dest.writeString(enableTeleVisitConsentForm);
		dest.writeString(vitalsData);
		// writeParcelable stores the class name ahead of the data, and a null consentFormDBO is
		// written as a marker that reads back as null.
		dest.writeParcelable(consentFormDBO, flags);
		dest.writeString(currentUTCDateTime);
	}

	public static final Parcelable.Creator<ApptResponse> CREATOR = new Creator<ApptResponse>() {

		@Override
		public ApptResponse createFromParcel(Parcel source) {
			return new ApptResponse(source);
		}

		@Override
		public ApptResponse[] newArray(int size) {
			return new ApptResponse[size];
		}
	};

	public ApptResponse(Parcel source) {
		questionnaireDataResponse = source.readString();
		questionnaireName = source.readString();
		questionnaireFormDesign = source.readString();
		enableTeleVisitConsentForm = source.readString();
		vitalsData = source.readString();
		// The ConsentFormDBO class loader lets the stored class name be resolved to its CREATOR.
		consentFormDBO = source.readParcelable(ConsentFormDBO.class
				.getClassLoader());
		// Read last because it was written last, after the nested parcelable.
		currentUTCDateTime = source.readString();
	}

	/**
	 * Gson uses this no-arg constructor to create the object before it sets fields from JSON.
	 */
	public ApptResponse() {
		super();
	}

	public String getCurrentUTCDateTime() {
		return currentUTCDateTime;
	}

	public void setCurrentUTCDateTime(String currentUTCDateTime) {
		this.currentUTCDateTime = currentUTCDateTime;
	}

}
