package com.cynelix.healow.pojo.openaccess;

import unnamed.NameAlias;

/** Patient occupation. */
public class PatientOccupation {

   @NameAlias("id")
   public int id;

   @NameAlias("name")
   public String name;

   public int getId() {
      return this.id;
   }

   public String getName() {
      return this.name;
   }
}
