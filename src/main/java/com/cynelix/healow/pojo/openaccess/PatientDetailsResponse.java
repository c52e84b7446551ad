/*
 * Patient detail fields read from JSON. The appointment facility ids and the default facility id
 * arrive as strings and are not parsed here, and the nested "occupation" object becomes a
 * PatientOccupation.
 */
package com.cynelix.healow.pojo.openaccess;

import com.google.gson.annotations.SerializedName;

/** Patient detail fields. */
public class PatientDetailsResponse {

   @SerializedName("appt_fac_ids")
   public String apptFacIds;

   @SerializedName("default_facid")
   public String defaultFacid;

   @SerializedName("occupation")
   public PatientOccupation patientOccupation;

   public String getApptFacIds() {
      return this.apptFacIds;
   }

   public String getDefaultFacid() {
      return this.defaultFacid;
   }

   public PatientOccupation getPatientOccupation() {
      return this.patientOccupation;
   }
}
