/*
 * Holds three nullable Float sums for the past 7, 30 and 90 days. It is read and written only
 * through the private accessField switch.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import app.reflect.MersenneRandom;

public class BloodSugarListSum {

	/**
	 * The Float wrapper type keeps a missing sum as null rather than 0, and callers that unbox a
	 * value must check for null first.
	 */
	public Float past_30Days;

	public Float past_7Days;
	
	public Float past_90Days;

private Object accessField(int dispatchId, Object... accessFieldParameters) {
        Object accessFieldReturnValue = null;
	// Remainders 1 to 3 return the 30-day, 7-day and 90-day sums. Remainders 4 to 6 store the
	// first parameter into those fields, in the same order. Any other remainder returns null.
	switch (dispatchId % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1:
				accessFieldReturnValue = this.past_30Days;
				break;
			case 2:
				accessFieldReturnValue = this.past_7Days;
				break;
			case 3:
				accessFieldReturnValue = this.past_90Days;
				break;
			case 4:
				this.past_30Days = (Float)accessFieldParameters[0];
				accessFieldReturnValue = null;
				break;
			case 5:
				this.past_7Days = (Float)accessFieldParameters[0];
				accessFieldReturnValue = null;
				break;
			case 6:
				this.past_90Days = (Float)accessFieldParameters[0];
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

  public Float getPast_30Days() {
        // The cast to Float accepts null, so an unset sum reaches the caller as null.
        return (Float)accessField(208251, new Object[0]);
    }
    public Float getPast_7Days() {
        return (Float)accessField(140252, new Object[0]);
    }
    public Float getPast_90Days() {
        return (Float)accessField(138128, new Object[0]);
    }
    public void setPast_30Days(Float paramFloat) {
        accessField(148754, new Object[] { paramFloat });
    }
    public void setPast_7Days(Float paramFloat) {
        accessField(63755, new Object[] { paramFloat });
     }
     public void setPast_90Days(Float paramFloat) {
         accessField(108381, new Object[] { paramFloat });
   }
  
}
