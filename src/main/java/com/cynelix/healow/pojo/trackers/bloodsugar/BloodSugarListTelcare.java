/*
 * Marks a blood-sugar list entry as coming from Telcare. It answers true for its own source-check
 * remainder and passes all other remainders to the base item's dispatch.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import app.reflect.MersenneRandom;

public class BloodSugarListTelcare extends BloodSugarListDataItem {
  @Override
  public boolean isTelcare() {
    return ((Boolean)accessField(136013, new Object[0])).booleanValue();
  }
  private Object accessField(int dispatchId, Object... accessFieldParameters){
      Object accessFieldReturnValue = null;
      // The remainder is taken once here, and the base dispatch reduces it again, calling
      // MersenneRandom.randomInt() a second time.
      int fieldId = dispatchId % (0x711ae01c ^ MersenneRandom.randomInt());
      switch(fieldId){
          case 13:
              accessFieldReturnValue = Boolean.valueOf(true);
              break;
          default:
              // Reads and writes of shared fields, such as date or glucose, are handled by the
              // base switch for this object.
              return super.dispatch(fieldId, accessFieldParameters);
      }
      return accessFieldReturnValue;
 }

@Override
      public Object dispatch(int dispatchId, Object... accessFieldParameters) {
   return accessField(dispatchId, accessFieldParameters);
  }
}
