/*
 * Holds three-month blood pressure chart items split by source, one list per source, and answers
 * whether any source has items. Reads, writes and that check all share one private switch keyed by
 * an integer code. Gson binds each list to the JSON key named in its SerializedName annotation,
 * not to the field name.
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class BloodPressure3MonthChartData {

    /**
     * Parsing depends on the SerializedName value, so renaming a field leaves JSON binding intact
     * but changing the annotation string does not.
     */
    @SerializedName("iHealth")
    public List<BloodPressure3MonthChartDataItem> iHealth;
    @SerializedName("Omron")
    public List<BloodPressure3MonthChartDataItem> omron;
    @SerializedName("Qardio")
    public List<BloodPressure3MonthChartDataItem> qardio;
    @SerializedName("User")
    public List<BloodPressure3MonthChartDataItem> user;
    /**
     * The JSON key Nokia is bound to the field withings.
     */
    @SerializedName("Nokia")
    public List<BloodPressure3MonthChartDataItem> withings;

    // Picks the accessor from the remainder of the code.
    private Object dispatchReadings(int code, Object... args) {
        // Used only by branch 6, since every other branch returns directly.
        Object ret = null;
        // The case is the remainder of the code against the constant XORed with
        // MersenneRandom.randomInt(), and a zero divisor throws ArithmeticException.
        switch (code%(1897586716^MersenneRandom.randomInt())) { 

	    case 1: return this.omron;

	    case 2: return this.qardio;

	    case 3: return this.user;

	    case 4: return this.withings;

	    case 5: return this.iHealth;

	    case 6: 
		// This OR chain short-circuits in the order user, withings, iHealth, qardio, omron, and
		// each list counts only when it is non-null and non-empty. For example, with user empty,
		// withings null and iHealth holding one item, the result is true without checking qardio
		// or omron. If all five are null or empty, the result is false.
		ret =
		       (user != null && !user.isEmpty()) ||
		       (withings != null && !withings.isEmpty()) ||
		       (iHealth != null && !iHealth.isEmpty()) ||
		       (qardio != null && !qardio.isEmpty()) ||
		       (omron != null && !omron.isEmpty());
		break;

	    // The list casts are unchecked, so the element type is not verified when stored.
	    case 7: this.omron = (List<BloodPressure3MonthChartDataItem>) args[0]; return null;

	    case 8: this.qardio = (List<BloodPressure3MonthChartDataItem>) args[0]; return null;

	    case 9: this.user = (List<BloodPressure3MonthChartDataItem>) args[0]; return null;

	    case 10: this.withings = (List<BloodPressure3MonthChartDataItem>) args[0]; return null;

	    case 11: this.iHealth = (List<BloodPressure3MonthChartDataItem>) args[0]; return null;

	    default:
		return null;
	
	}

	// Returns the boxed Boolean set by branch 6.
	return ret;

    }

    /**
     * Forwards any code to the switch. Remainders outside 1 to 11 return null without reading or
     * writing.
     */
    public Object dispatch(int code, Object... args) { 
	return dispatchReadings(code, args);
    }

    public List<BloodPressure3MonthChartDataItem> getOmron() { 
	return (List<BloodPressure3MonthChartDataItem>) dispatchReadings(112626); 
    }

    public List<BloodPressure3MonthChartDataItem> getQardio() { 
	 return (List<BloodPressure3MonthChartDataItem>) dispatchReadings(206127); 
    }

    public List<BloodPressure3MonthChartDataItem> getUser() { 
	return (List<BloodPressure3MonthChartDataItem>) dispatchReadings(114753); 
    }

    public List<BloodPressure3MonthChartDataItem> getWithings() { 
	 return (List<BloodPressure3MonthChartDataItem>) dispatchReadings(89254); 
    }

    public List<BloodPressure3MonthChartDataItem> getiHealth() { 
	return (List<BloodPressure3MonthChartDataItem>) dispatchReadings(165755); 
    }

    public boolean hasData() { 
	 return (boolean) dispatchReadings(48881); 
    }

    public void setOmron(List<BloodPressure3MonthChartDataItem> omron) { 
	dispatchReadings(161507, omron); 
    }

    public void setQardio(List<BloodPressure3MonthChartDataItem> qardio) { 
	dispatchReadings(74383, qardio); 
    }

    public void setUser(List<BloodPressure3MonthChartDataItem> user) { 
	dispatchReadings(127509, user); 
    }

    public void setWithings(List<BloodPressure3MonthChartDataItem> withings) { 
	dispatchReadings(106260, withings); 
    }

    public void setiHealth(List<BloodPressure3MonthChartDataItem> iHealth) { 
	dispatchReadings(131761, iHealth); 
    }

}
