package com.cynelix.healow.pojo.openaccess;

import com.google.gson.annotations.SerializedName;

/** Patient occupation. */
public class PatientOccupation {

   /**
    * A primitive int, so a reply without "id" leaves it at 0 rather than null.
    */
   @SerializedName("id")
   public int id;

   @SerializedName("name")
   public String name;

   public int getId() {
      return this.id;
   }

   public String getName() {
      return this.name;
   }
}
