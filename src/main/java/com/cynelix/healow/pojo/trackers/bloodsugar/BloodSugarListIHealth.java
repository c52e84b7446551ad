/*
 * Marks a blood-sugar list entry as coming from iHealth. It answers true for one source-check
 * remainder and defers every other remainder to the base item.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import app.reflect.MersenneRandom;

public class BloodSugarListIHealth extends BloodSugarListDataItem {
  @Override
  public boolean isIHealth() {
    return ((Boolean)accessField(91387, new Object[0])).booleanValue();
  }
  
  private Object accessField(int dispatchId, Object... accessFieldParameters){
      Object accessFieldReturnValue = null;
      // The remainder is reduced here and passed on already reduced. The base dispatch reduces it
      // again with a new MersenneRandom.randomInt() value.
      int fieldId = dispatchId % (0x711ae01c ^ MersenneRandom.randomInt());
      switch (fieldId) {
          case 12:
              accessFieldReturnValue = Boolean.valueOf(true);
              break;
          default:
              // Only remainder 12 is handled here, so the other source checks still return false
              // from the base switch.
              return super.dispatch(fieldId, accessFieldParameters);
      }
      return accessFieldReturnValue;
   }

   @Override
   public Object dispatch(int dispatchId,Object...
         accessFieldParameters){
        return accessField(dispatchId,accessFieldParameters);
   }
}
