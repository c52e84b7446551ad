/*
 * Describes one month-span point of the blood-sugar chart: the start and end text of the span and
 * its pre-meal and post-meal glucose as primitive doubles. Values are set through the constructor
 * or the setters, and every setter and getter passes through the private accessField switch.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import app.reflect.MersenneRandom;

public class BloodSugar3MonthChartDataItem {
	
	public String month_end;
	
	public String month_start;
	
	public double pre_meal_glucose;
	
	public double post_meal_glucose;
	
	/**
	 * The constructor takes the start before the end, while the field declarations list the end
	 * first. Callers must pass the start string as the first argument.
	 */
	public BloodSugar3MonthChartDataItem(String month_start, String month_end, double pre_meal_glucose, double post_meal_glucose) {
		super();
		this.month_end = month_end;
		this.month_start = month_start;
		this.pre_meal_glucose = pre_meal_glucose;
		this.post_meal_glucose = post_meal_glucose;
	}

private Object accessField(int dispatchId, Object... accessFieldParameters) {
    Object accessFieldReturnValue = null;
    // Remainders 1 to 4 read a field and 5 to 8 write the first parameter. The primitive doubles
    // are boxed on the way out and unboxed on the way in.
    switch (dispatchId % (0x711ae01c ^ MersenneRandom.randomInt())) {
    case 1:
      accessFieldReturnValue = this.month_end;
      break;
    case 2:
      accessFieldReturnValue = this.month_start;
      break;
    case 3:
      // Returning the primitive double through the Object result autoboxes it to Double, which the
      // glucose getters then unbox.
      accessFieldReturnValue = this.post_meal_glucose;
      break;
    case 4:
      accessFieldReturnValue = this.pre_meal_glucose;
      break;
    case 5:
      this.month_end = (String)accessFieldParameters[0];
      accessFieldReturnValue = null;
      break;
    case 6:
      this.month_start = (String)accessFieldParameters[0];
      accessFieldReturnValue = null;
      break;
    case 7:
      // The parameter must be a Double: the setters box with Double.valueOf for this reason, and a
      // Float or Integer passed through dispatch would throw ClassCastException.
      this.post_meal_glucose = ((Double)accessFieldParameters[0]).doubleValue();
      accessFieldReturnValue = null;
      break;
    case 8:
      this.pre_meal_glucose = ((Double)accessFieldParameters[0]).doubleValue();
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

  public String getMonth_end() {
    return (String)accessField(40376, new Object[0]);
  }
  public String getMonth_start() {
    return (String)accessField(99877, new Object[0]);
  }
  public double getPost_meal_glucose() {
    // Unboxing a null from the default branch would throw NullPointerException, because the double
    // return type has no null value.
    return ((Double)accessField(78628, new Object[0])).doubleValue();
  }
  public double getPre_meal_glucose() {
    return ((Double)accessField(116879, new Object[0])).doubleValue();
  }
  public void setMonth_end(String paramString) {
    accessField(89255, new Object[] { paramString });
  }
  public void setMonth_start(String paramString) {
    accessField(95631, new Object[] { paramString });
  }
  public void setPost_meal_glucose(double paramDouble) {
    accessField(4257, new Object[] { Double.valueOf(paramDouble) });
  }
  public void setPre_meal_glucose(double paramDouble) {
    accessField(31883, new Object[] { Double.valueOf(paramDouble) });
  }
}
