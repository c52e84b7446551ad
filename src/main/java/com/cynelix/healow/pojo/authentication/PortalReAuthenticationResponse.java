/*
 * Carries the body of a portal re-authentication reply, holding tokens, a request identifier,
 * reason and error texts, and consent and validation URLs, all as strings set by Gson or the
 * setters. Underscored fields match JSON keys by their own names, and the camelCase fields are
 * mapped through @SerializedName.
 */
package com.cynelix.healow.pojo.authentication;

import com.google.gson.annotations.SerializedName;

public class PortalReAuthenticationResponse
{

    /**
     * Fields left unannotated keep underscored names because Gson matches them to the JSON keys
     * verbatim; renaming them would leave them null after parsing.
     */
    public String access_token;

    /**
     * The annotations here bind request_guid, consent_forms_url and validation_url to camelCase
     * fields.
     */
    @SerializedName("request_guid")
    public String requestGuid;

    public String reason;

    @SerializedName("consent_forms_url")
    public String consentFormsUrl;

    @SerializedName("validation_url")
    public String validationUrl;

    public String auth_error;

    public String reason_msg;

    /**
     * Delivered with access_token; both are kept as received, with no parsing or expiry check.
     */
    public String refresh_token;

    public String getAccess_token() {
        return this.access_token;
    }

    public void setAccess_token(final String access_token) {
        this.access_token = access_token;
    }

    public String getRequestGuid() {
        return this.requestGuid;
    }

    public void setRequestGuid(final String requestGuid) {
        this.requestGuid = requestGuid;
    }

    public String getReason() {
        return this.reason;
    }

    public void setReason(final String reason) {
        this.reason = reason;
    }

    public String getConsentFormsUrl() {
        return this.consentFormsUrl;
    }

    public void setConsentFormsUrl(final String consentFormsUrl) {
        this.consentFormsUrl = consentFormsUrl;
    }

    public String getValidationUrl() {
        return this.validationUrl;
    }

    public void setValidationUrl(final String validationUrl) {
        this.validationUrl = validationUrl;
    }

    public String getAuth_error() {
        return this.auth_error;
    }

    public void setAuth_error(final String auth_error) {
        this.auth_error = auth_error;
    }

    public String getReason_msg() {
        return this.reason_msg;
    }

    public void setReason_msg(final String reason_msg) {
        this.reason_msg = reason_msg;
    }

    public String getRefresh_token() {
        return this.refresh_token;
    }

    public void setRefresh_token(final String refresh_token) {
        this.refresh_token = refresh_token;
    }

}
