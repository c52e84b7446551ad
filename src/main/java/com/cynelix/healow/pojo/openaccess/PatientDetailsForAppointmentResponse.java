/*
 * Wraps a patient-details reply. Gson reads the "response" object into a PatientDetailsResponse
 * and reads the "status" string; the class defines no setters, only getters over the public
 * fields.
 */
package com.cynelix.healow.pojo.openaccess;

import com.google.gson.annotations.SerializedName;

/** Patient details response for an appointment. */
public class PatientDetailsForAppointmentResponse {

   @SerializedName("response")
   public PatientDetailsResponse patientDetailsResponse;

   @SerializedName("status")
   public String status;

   public PatientDetailsResponse getPatientDetailsResponse() {
      return this.patientDetailsResponse;
   }

   public String getStatus() {
      return this.status;
   }
}
