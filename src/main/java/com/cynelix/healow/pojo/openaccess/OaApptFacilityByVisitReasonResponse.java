/*
 * Holds the parsed OpenAccess reply for facilities by visit reason: a status string and a payload
 * that Gson fills from the JSON key "response". The payload is read and written through
 * getResponse and setResponse, not through accessors named after the field.
 */
package com.cynelix.healow.pojo.openaccess;

import com.google.gson.annotations.SerializedName;

/** OpenAccess appointment facility-by-visit-reason response wrapper. */
public class OaApptFacilityByVisitReasonResponse {

   public String status;

   /**
    * The Java field name differs from the JSON key, so the annotation is what lets Gson find this
    * value.
    */
   @SerializedName("response")
   public OaApptFacilityByVisitReasonList oaApptFacilityByVisitReasonList;

   public OaApptFacilityByVisitReasonList getResponse() {
      return this.oaApptFacilityByVisitReasonList;
   }

   public String getStatus() {
      return this.status;
   }

   public void setResponse(OaApptFacilityByVisitReasonList oaApptFacilityByVisitReasonList) {
      this.oaApptFacilityByVisitReasonList = oaApptFacilityByVisitReasonList;
   }

   public void setStatus(String status) {
      this.status = status;
   }
}
