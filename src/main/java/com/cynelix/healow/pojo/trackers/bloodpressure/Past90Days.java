/*
 * Stores a nullable Integer diastolic and systolic pair for a ninety-day window, with every
 * accessor delegating to one private switch keyed by the reduced dispatch id.
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import app.reflect.MersenneRandom;

public class Past90Days {
  public Integer diastolic;
  public Integer systolic;

private Object accessField(int dispatchId, Object... accessFieldParameters) {
    Object accessFieldReturnValue = null;
    // A remainder of 1 returns diastolic and 2 returns systolic. Remainders 3 and 4 assign the
    // first parameter and return null, and any other remainder returns null at once.
    switch (dispatchId % (0x711ae01c ^ MersenneRandom.randomInt())) {
    case 1:
      accessFieldReturnValue = this.diastolic;
      break;
    case 2:
      accessFieldReturnValue = this.systolic;
      break;
    case 3:
      this.diastolic = (Integer)accessFieldParameters[0];
      accessFieldReturnValue = null;
      break;
    case 4:
      this.systolic = (Integer)accessFieldParameters[0];
      accessFieldReturnValue = null;
      break;
    default:
      return null;
    }
    return accessFieldReturnValue;
  }

public Object dispatch(int dispatchId, Object... accessFieldParameters) {
    return accessField(dispatchId, accessFieldParameters);
  }

public Integer getDiastolic() {
    // The Integer cast accepts null, so this getter returns null rather than throwing when nothing
    // is stored or no case matches.
    return  (Integer)accessField(125376, new Object[0]);
  }
  public Integer getSystolic() {
    return (Integer)accessField(114752, new Object[0]);
  }
  public void setDiastolic(Integer paramInteger) {
    accessField(17003, new Object[] { paramInteger });
  }
  public void setSystolic(Integer paramInteger) {
     accessField(199754, new Object[] { paramInteger });
  }
}
