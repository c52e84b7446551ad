/*
 * Holds blood pressure list entries grouped by source, each list typed to its own item class, and
 * supplies static date-time comparison for BloodPressureListDataItem values. Instance accessors go
 * through one private switch, while the comparisons go through a public static one. Both choose a
 * branch from the remainder of an integer code. Gson binds each list to the key in its
 * SerializedName annotation, with the key Nokia feeding withings.
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import java.util.Comparator;
import java.util.List;

import app.reflect.MersenneRandom;

import unnamed.BloodPressureComparator;
import com.google.gson.annotations.SerializedName;

public class BloodPressureListData {

    @SerializedName("iHealth")
    public List<BloodPressureListIHealth> iHealth;
    @SerializedName("Omron")
    public List<BloodPressureListOmron> omron;
    @SerializedName("Qardio")
    public List<BloodPressureListQardio> qardio;
    @SerializedName("User")
    public List<BloodPressureListUser> user;
    @SerializedName("Nokia")
    public List<BloodPressureListWithings> withings;

    /**
     * Created once when the class loads and shared by every caller as a single comparator
     * instance.
     */
    public static final Comparator<BloodPressureListDataItem> BLOOD_PRESSURE_DATETIME_COMPARATOR =
	new BloodPressureComparator();

    // Picks the accessor from the remainder of the code.
    private Object dispatchSourceLists(int code, Object... args) {
        // The case is the remainder of the code against the constant XORed with
        // MersenneRandom.randomInt(), recomputed per call.
        switch (code%(1897586716^MersenneRandom.randomInt())) { 

	    case 1: return this.omron;

	    case 2: return this.qardio;

	    case 3: return this.user;

	    case 4: return this.withings;

	    case 5: return this.iHealth;

	    // Each branch casts args[0] to a List only. Element types are not checked, so a list of
	    // another source's items is stored without error.
	    case 6: this.omron = (List<BloodPressureListOmron>) args[0]; return null;

	    case 7: this.qardio = (List<BloodPressureListQardio>) args[0]; return null;

	    case 8: this.user = (List<BloodPressureListUser>) args[0]; return null;

	    case 9: this.withings = (List<BloodPressureListWithings>) args[0]; return null;

	    case 10: this.iHealth = (List<BloodPressureListIHealth>) args[0]; return null;

	    default:
		return null;
	
	}

    }

    // Picks the comparison step from the remainder of the code.
    public static Object dispatchDateTimeCompare(int code, Object... args) {
        // Stays null unless branch 13 runs, since branch 14 returns its int directly as a boxed
        // Integer.
        Object ret = null;
        // This static switch uses the same divisor as the instance one, so the comparison branch a
        // code reaches also depends on MersenneRandom.randomInt().
        switch (code%(1897586716^MersenneRandom.randomInt())) { 

	    case 13: 
		// Delegates to compareBloodPressureItems, which re-enters this switch with its own code,
		// so the result is whatever branch that code reaches.
		ret = compareBloodPressureItems((BloodPressureListDataItem) args[0],
						     (BloodPressureListDataItem) args[1]);
		break;

	    case 14: 
		// Both items must be non-null, because each is dereferenced without a check.
		BloodPressureListDataItem d1 = (BloodPressureListDataItem) args[0];
		BloodPressureListDataItem d2 = (BloodPressureListDataItem) args[1];
		
		// When both have a date-time, d2 is compared to d1, so later date-times sort first. An item
		// with no date-time sorts after one that has one; two with none are equal.
		if (d2.getDateTimeCalendar() != null) {
		    // Example: if d1 has no date-time and d2 has one, the result is 1, placing d1 after
		    // d2. If both have one and d1 is earlier, d2.compareTo(d1) is positive, so d1 again
		    // comes after d2.
		    return d1.getDateTimeCalendar() == null ? 1 : d2.getDateTimeCalendar().compareTo(d1.getDateTimeCalendar());
		}
		else {
		    // Reached when d2 has no date-time: -1 if d1 has one, so d1 comes first, and 0 if
		    // neither has one. Swapping the arguments flips each sign, so the ordering stays
		    // consistent.
		    return d1.getDateTimeCalendar() == null ? 0 : -1;
		}
		
	    default:
		return null;
	
	}

	return ret;

    }

    /**
     * Reaches only the instance switch, so comparison codes go through the static methods instead.
     */
    public Object dispatch(int code, Object... args) { 
	return dispatchSourceLists(code, args);
    }

    public List<BloodPressureListOmron> getOmron() { 
	return (List<BloodPressureListOmron>) dispatchSourceLists(44626); 
    }

    public List<BloodPressureListQardio> getQardio() { 
	 return (List<BloodPressureListQardio>) dispatchSourceLists(157252); 
    }

    public List<BloodPressureListUser> getUser() { 
	 return (List<BloodPressureListUser>) dispatchSourceLists(133878); 
    }

    public List<BloodPressureListWithings> getWithings() { 
	return (List<BloodPressureListWithings>) dispatchSourceLists(206129); 
    }

    public List<BloodPressureListIHealth> getiHealth() { 
	return (List<BloodPressureListIHealth>) dispatchSourceLists(63755); 
    }

    public void setOmron(List<BloodPressureListOmron> omron) { 
	dispatchSourceLists(95631, omron); 
    }

    public void setQardio(List<BloodPressureListQardio> qardio) { 
	dispatchSourceLists(142382, qardio); 
    }

    public void setUser(List<BloodPressureListUser> user) { 
	dispatchSourceLists(153008, user); 
    }

    public void setWithings(List<BloodPressureListWithings> withings) { 
	dispatchSourceLists(165759, withings); 
    }

    public void setiHealth(List<BloodPressureListIHealth> iHealth) { 
	 dispatchSourceLists(6385, iHealth); 
    }
    
    /**
     * Passes both items to the static switch and unboxes the result to int. A null from the
     * default branch would make that unboxing throw NullPointerException.
     */
    public static int compareBloodPressureItems(BloodPressureListDataItem d1, BloodPressureListDataItem d2) {
        return (int) dispatchDateTimeCompare(65889, d1, d2);
    }

    /**
     * Same route as compareBloodPressureItems but with a different code, so it can land on a
     * different comparison branch.
     */
    public static int compareByDateTime(BloodPressureListDataItem d1, BloodPressureListDataItem d2) {
	return (int) dispatchDateTimeCompare(97763, d1, d2);
    }

}
