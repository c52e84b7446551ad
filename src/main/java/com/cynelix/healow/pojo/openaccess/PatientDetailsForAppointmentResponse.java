package com.cynelix.healow.pojo.openaccess;

import unnamed.NameAlias;

/** Patient details response for an appointment. */
public class PatientDetailsForAppointmentResponse {

   @NameAlias("response")
   public PatientDetailsResponse patientDetailsResponse;

   @NameAlias("status")
   public String status;

   public PatientDetailsResponse getPatientDetailsResponse() {
      return this.patientDetailsResponse;
   }

   public String getStatus() {
      return this.status;
   }
}
