/*
 * Plain mutable holder for a consent-form record that has two log strings beyond the fields of
 * ConsentFormDBO. It carries no Gson annotations and is not Parcelable.
 */
package com.cynelix.healow.pojo.televisitappointmentstatus;

public class TeleVisitConsentFormDBO {

	public int consentFormId;
	/**
	 * Content and modified date start as empty strings, while the two log fields start null and
	 * the ints start at 0. A caller reading an unset object gets empty text for the first pair but
	 * null for the logs.
	 */
	public String consentFormContent = "";
	public String consentFormMidifiedDate = "";
	public int consentFormSigned;
	public String consentFormIPLog;
	public String consentFormUTCDateLog;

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

	public String getConsentFormIPLog() {
		return consentFormIPLog;
	}

	public void setConsentFormIPLog(String consentFormIPLog) {
		this.consentFormIPLog = consentFormIPLog;
	}

	public String getConsentFormUTCDateLog() {
		return consentFormUTCDateLog;
	}

	public void setConsentFormUTCDateLog(String consentFormUTCDateLog) {
		this.consentFormUTCDateLog = consentFormUTCDateLog;
	}
}
