/*
 * Models one logged blood-sugar reading, with date and time strings, glucose, meal type, pre-meal
 * or post-meal flag, notes, an id and an edit flag, and it is Serializable. All accessors use one
 * private switch that also derives two values: a cached Calendar built from date plus time, and a
 * localized meal name read from the application's string resources. Four source checks return
 * false here, and each source subclass answers true for its own check.
 */
package com.cynelix.healow.pojo.trackers.bloodsugar;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;

import java.io.Serializable;
import java.util.Calendar;

import app.reflect.Codec2;
import reflect.CharCursor;
import app.reflect.EnvironmentChecks;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;

import unnamed.DateUtils;

public class BloodSugarListDataItem implements Serializable {
    /**
     * Meal types 1 to 3 match the cases the meal-name lookup knows about, and meal_prepost uses 1
     * for before a meal and 2 for after.
     */
    public static final int BREAKFAST = 1;
    public static final int DINNER = 3;
    public static final int LUNCH = 2;
    public static final int TYPE_POST_MEAL = 2;
    public static final int TYPE_PRE_MEAL = 1;
    public String date;
    public boolean edit_flag;
    public float glucose;
    public int log_id;
    public int meal_prepost;
    public int meal_type;
    public String notes;
    public String time;
    /**
     * This field is a lazily filled cache for the combined date and time. It stays null until the
     * calendar is first requested.
     */
    public Calendar dateTimeCalendar;

private Object accessField(int dispatchId, Object... accessFieldParameters) {
	Object accessFieldReturnValue = null;
	// Remainders 1 to 10 read or derive a value, 11 to 14 are the source checks, 15 to 22 store
	// the first parameter, and any other remainder returns null.
	switch (dispatchId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:        accessFieldReturnValue = this.date;
			break;
                case 2: 
			// The calendar is built only on first request. The setters for date and time do not
			// reset it, so a calendar built earlier keeps the old values after those fields
			// change.
			if (this.dateTimeCalendar == null) {
				// The date and time are joined with a separator string decoded through
				// EnvironmentChecks, using two keys derived from KeyProvider.getKey(). A null date
				// or time is concatenated as the text "null".
				String dateTime = this.date + EnvironmentChecks.decodeString("", (short)(KeyProvider.getKey() ^ 0x7D24), (short)(KeyProvider.getKey() ^ 0x5674)) + this.time;
				short firstKey = (short)(RandomSource.getKey() ^ 0xffffbddf);
				short secondKey = (short)(RandomSource.getKey() ^ 0xffffaf01);
				// Decode the second argument one code point at a time.
				int[] codePoints = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					Codec2 codec = Codec2.of(codePoint);
					codePoints[length] = codec.encode(firstKey + length + codec.decode(codePoint) - secondKey);
					length++;
				}
				// DateUtils receives the joined date-time text and the decoded string and returns
				// the Calendar that is cached. When parsing gives null, the next request tries
				// again.
				this.dateTimeCalendar = 
                                        (Calendar)DateUtils.dispatch(68021, dateTime, new String(codePoints, 0, length));
			}
			accessFieldReturnValue = this.dateTimeCalendar;
			break;
		case 3:
			accessFieldReturnValue = Float.valueOf(this.glucose);
			break;
		case 4:
			accessFieldReturnValue = Integer.valueOf(this.log_id);
			break;
		case 5:
			// Meal types 1, 2 and 3 map to the breakfast, lunch and dinner resource strings
			// through the application instance returned by dispatchStatic. Any other meal type
			// gives null.
			switch (this.meal_type) {
				case	1: 
                                        accessFieldReturnValue = ((HealowApplication)HealowApplication.dispatchStatic(148799, new Object[0])).getResourceString(R.string.trackers_blood_sugar_breakfast);
					break;
				case	2: 
                                        accessFieldReturnValue = ((HealowApplication)HealowApplication.dispatchStatic(148799, new Object[0])).getResourceString(R.string.trackers_blood_sugar_lunch);
					break;
				case	3: 
					accessFieldReturnValue = ((HealowApplication)HealowApplication.dispatchStatic(148799, new Object[0])).getResourceString(R.string.trackers_blood_sugar_dinner);
					break;
				default:
					accessFieldReturnValue = null;
                            }
			break;
		case 6:
			accessFieldReturnValue = Integer.valueOf(this.meal_prepost);
			break;
		case 7:
			accessFieldReturnValue = Integer.valueOf(this.meal_type);
			break;
		case 8:
			accessFieldReturnValue = this.notes;
			break;
		case 9:
			accessFieldReturnValue = this.time;
			break;
		case 10:
			accessFieldReturnValue = Boolean.valueOf(this.edit_flag);
			break;
		// All four source checks answer false in the base item, and a subclass intercepts its own
		// remainder to answer true.
		case 11:
		case 12:
		case 13:
		case 14:
			accessFieldReturnValue = Boolean.valueOf(false);
			break;
                case 15:
			this.date = (String)accessFieldParameters[0];
			accessFieldReturnValue = null;
			break;
                case 16:
			this.edit_flag = ((Boolean)accessFieldParameters[0]).booleanValue();
			accessFieldReturnValue = null;
			break;
                // The glucose setter boxes with Float.valueOf, and this case needs a Float, so a
                // Double passed through dispatch would throw ClassCastException.
                case 17:
			this.glucose = ((Float)accessFieldParameters[0]).floatValue();
			accessFieldReturnValue = null;
			break;
                case 18:
			this.log_id = ((Integer)accessFieldParameters[0]).intValue();
			accessFieldReturnValue = null;
			break;
                case 19:
			this.meal_prepost = ((Integer)accessFieldParameters[0]).intValue();
			accessFieldReturnValue = null;
			break;
                case 20: 
			this.meal_type = ((Integer)accessFieldParameters[0]).intValue();
			accessFieldReturnValue = null;
			break;
                case 21: 
			this.notes = (String)accessFieldParameters[0];
			accessFieldReturnValue = null;
			break;
                case 22: 
			this.time = (String)accessFieldParameters[0];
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

public String getDate(){
     return (String)accessField(14876, new Object[0]);
    }
public Calendar getDateTimeCalendar(){
       return (Calendar)accessField(91377, new Object[0]);
}
/**
 * The Float is unboxed, so a null from the default branch throws NullPointerException.
 */
public float getGlucose(){
        return ((Float)accessField(116878, new Object[0])).floatValue();
}
public int getLog_id(){
        return ((Integer)accessField(36129, new Object[0])).intValue();
 }

public String getMealTypeText() {
      return (String)accessField(187005, new Object[0]);
    }
public int getMeal_prepost() {
        return ((Integer)accessField(102006, new Object[0])).intValue();
    }
public int getMeal_type() {
        return ((Integer)accessField(191257, new Object[0])).intValue();
    }
public String getNotes(){
        return (String)accessField(85008, new Object[0]);
    }
public String getTime() {
        return (String)accessField(21259, new Object[0]);
    }

public boolean isEdit_flag() {
     return ((Boolean) accessField(29760, new Object[0])).booleanValue();
    }

/**
 * This base version dispatches to the shared false answer, and the Glooko subclass overrides it.
 */
public boolean isGlooko() {
    return ((Boolean) accessField(142386, new Object[0])).booleanValue();
}

public boolean isIHealth() {
    return ((Boolean) accessField(182762, new Object[0])).booleanValue();
}

public boolean isTelcare() {
    return ((Boolean) accessField(10638, new Object[0])).booleanValue();
}

public boolean isUser() {
    return ((Boolean) accessField(85014, new Object[0])).booleanValue();
}

public void setDate(String paramString) {
    accessField(136015, new Object[] { paramString });
}

public void setEdit_flag(boolean paramBoolean) {
    accessField(197641, new Object[] { Boolean.valueOf(paramBoolean) });
}

public void setGlucose(float paramFloat) {
    accessField(10642, new Object[] { Float.valueOf(paramFloat) });
}

public void setLog_id(int paramInt) {
    accessField(210393, new Object[] { Integer.valueOf(paramInt) });
}

public void setMeal_prepost(int paramInt) {
    accessField(133894, new Object[] { Integer.valueOf(paramInt) });
}

public void setMeal_type(int paramInt) {
    accessField(180645, new Object[] { Integer.valueOf(paramInt) });
}

public void setNotes(String paramString) {
    accessField(78646, new Object[] { paramString });
}

public void setTime(String paramString) {
    accessField(48897, new Object[] { paramString });
}


}
