/*
 * Holds one nullable Integer pair of blood-pressure readings, diastolic and systolic, and sends
 * each getter and setter through the private accessField switch instead of reading or writing the
 * fields directly.
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import app.reflect.MersenneRandom;

public class Past30Days {
  public Integer diastolic;
  public Integer systolic;

private Object accessField(int dispatchId, Object... accessFieldParameters) {
    Object accessFieldReturnValue = null;
    // The case is the remainder of dispatchId divided by 0x711ae01c XOR
    // MersenneRandom.randomInt(). Remainders 1 and 2 read a field, 3 and 4 store the first
    // parameter, and any other remainder returns null and leaves both fields as they were.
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
    // A fixed id goes in and the result is cast to Integer. A null comes back either from an unset
    // field or from the default branch.
    return (Integer)accessField(27626, new Object[0]);
  }
  public Integer getSystolic() {
    return (Integer)accessField(136002, new Object[0]);
  }
  public void setDiastolic(Integer paramInteger) {
    accessField(208253, new Object[] { paramInteger });
  }
  public void setSystolic(Integer paramInteger) {
    accessField(123254, new Object[] { paramInteger });
  }
}
