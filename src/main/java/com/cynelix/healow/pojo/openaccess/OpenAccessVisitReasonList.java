/*
 * Gson payload whose "visit_reasons" JSON array becomes a list of VisitReason; the list stays null
 * when the key is absent.
 */
package com.cynelix.healow.pojo.openaccess;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/** OpenAccess visit reason list payload. */
public class OpenAccessVisitReasonList {

   @SerializedName("visit_reasons")
   public List<VisitReason> visitReasons;

   public List<VisitReason> getVisitReasons() {
      return this.visitReasons;
   }
}
