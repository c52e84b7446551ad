package com.cynelix.healow.pojo.openaccess;

import unnamed.NameAlias;

/** Patient detail fields. */
public class PatientDetailsResponse {

   @NameAlias("appt_fac_ids")
   public String apptFacIds;

   @NameAlias("default_facid")
   public String defaultFacid;

   @NameAlias("occupation")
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
