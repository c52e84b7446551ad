/*
 * Models the phone-number verification reply: a status string plus, under the JSON key "response",
 * a nested VerificationCodeResponse carrying a reason, a reason message and a reference id. The
 * nested class is static, so Gson can create it without an enclosing instance, and each field has
 * a plain getter and setter.
 */
package com.cynelix.healow.pojo.openaccess;

import com.google.gson.annotations.SerializedName;

/** Phone-number verification response wrapper. */
public class PhoneNoVerificationResponse {

   public String status;

   @SerializedName("response")
   public VerificationCodeResponse verificationCodeResponse;

   public String getStatus() {
      return this.status;
   }

   public VerificationCodeResponse getVerificationCodeResponse() {
      return this.verificationCodeResponse;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public void setVerificationCodeResponse(VerificationCodeResponse verificationCodeResponse) {
      this.verificationCodeResponse = verificationCodeResponse;
   }

   /** Verification-code payload returned by OpenAccess. */
   public static class VerificationCodeResponse {

      /**
       * Mapped from the JSON key "reason" by field name, unlike the two fields below, whose keys
       * use underscores and so need annotations.
       */
      public String reason;

      @SerializedName("reason_msg")
      public String reasonMessage;

      @SerializedName("reference_id")
      public String referenceId;

      public String getReason() {
         return this.reason;
      }

      public String getReasonMessage() {
         return this.reasonMessage;
      }

      public String getReferenceId() {
         return this.referenceId;
      }

      public void setReason(String reason) {
         this.reason = reason;
      }

      public void setReasonMessage(String reasonMessage) {
         this.reasonMessage = reasonMessage;
      }

      public void setReferenceId(String referenceId) {
         this.referenceId = referenceId;
      }
   }
}
