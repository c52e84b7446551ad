package com.cynelix.healow.pojo.openaccess;

import java.util.List;

import unnamed.NameAlias;

/** OpenAccess visit reason list payload. */
public class OpenAccessVisitReasonList {

   @NameAlias("visit_reasons")
   public List<VisitReason> visitReasons;

   public List<VisitReason> getVisitReasons() {
      return this.visitReasons;
   }
}
