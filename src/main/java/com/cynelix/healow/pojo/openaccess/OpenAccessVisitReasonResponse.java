/*
 * Top-level visit-reason reply: Gson fills "status" by matching the field name and reads the
 * "response" object into an OpenAccessVisitReasonList, which holds the reasons themselves.
 */
package com.cynelix.healow.pojo.openaccess;

import com.google.gson.annotations.SerializedName;

/** OpenAccess visit reason response wrapper. */
public class OpenAccessVisitReasonResponse {

   /**
    * No annotation, so Gson reads the JSON key "status" straight from the field name.
    */
   public String status;

   @SerializedName("response")
   public OpenAccessVisitReasonList response;

   public OpenAccessVisitReasonList getResponse() {
      return this.response;
   }

   public String getStatus() {
      return this.status;
   }

   public void setResponse(OpenAccessVisitReasonList response) {
      this.response = response;
   }

   public void setStatus(String status) {
      this.status = status;
   }
}
