/*
 * Turns the result of a blood pressure delete request into a user message and closes the editing
 * screen. When the response status matches a status string decoded at run time (ignoring case), a
 * localized success message is shown; any other status shows the delete-failure alert. Either way
 * the activity then gets RESULT_OK and finishes. The error-message path shows the given text, or
 * the localized failure text when it is null, and finishes without setting a result. The report
 * and handle entry points both feed one private handler, which picks its case from the event code
 * reduced modulo a key-derived value.
 */
package com.cynelix.healow.trackers.bloodpressure;

import android.app.Activity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.Codec2;
import decoding.KeySource;
import app.reflect.ShortTable;
import decoding.CharCursor;
import decoding.Entropy;

import unnamed.Dispatcher19;

public class DeleteCallback implements Dispatcher19{
	/**
	 * Fixed at construction; every message, result and finish call goes to this screen.
	 */
	public final EditBloodPressureActivity activity;
	public DeleteCallback(EditBloodPressureActivity activity){
		this.activity = activity;
	}
	
	private Object handleEvent(int event, Object... args){ Object rv = null; switch(event%(0x711ae01c^Entropy.key())){ case 491:{ HttpPostResponse response= (HttpPostResponse)args[0]; 
		// decode the expected status
		short statusKey = (short) (KeySource.key() ^ 0x35da);
		short statusStep = (short) (KeySource.key() ^ 0x6b9);
		int[] statusCodes = new int["".length()];
		CharCursor statusCursor = new CharCursor("");
		int statusIndex = 0;
		while (statusCursor.hasNext()) {
			int ch = statusCursor.next();
			Codec2 codec = Codec2.forCodePoint(ch);
			int charIndex = codec.toIndex(ch);
			short[] keys = ShortTable.keys;
			statusCodes[statusIndex] = codec.fromIndex(charIndex - (keys[statusIndex % keys.length] ^ statusIndex * statusStep + statusKey));
			statusIndex++;
		}
if(new String(statusCodes, 0, statusIndex).equalsIgnoreCase(response.getStatus())){
			CommonUtilities.dispatch(95652,activity,activity.localizedString(R.string.trackers_blood_pressure_deleted_successfully));
		} else {
			CommonUtilities.dispatch(150900,activity,R.string.trackers_blood_pressure_delete_failure_alert);	
		}
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
break;}case 213:{ String message= (String)args[0]; 
		String error = message;
		if(error == null)
		{
			error = activity.localizedString(R.string.trackers_blood_pressure_delete_failure_alert);
		}
		CommonUtilities.dispatch(95652,activity,error);
		activity.finish();
break;}
}return rv; }

@Override public Object dispatch(int event, Object... args){ return handleEvent(event, args); }

@Override public void report(String errorMessage){ handleEvent(57588,errorMessage); }
@Override public void handle(Object response){ handleEvent(153491,response); }
}
