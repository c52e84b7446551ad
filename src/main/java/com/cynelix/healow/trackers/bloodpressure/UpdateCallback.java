/*
 * Turns the result of a blood pressure update request into a user message and closes the editing
 * screen. A status equal to a run-time decoded string (ignoring case) shows the localized updated
 * message, and any other status shows the update-failure alert; both then set RESULT_OK and
 * finish. An error message is shown before finishing with no result set.
 */
package com.cynelix.healow.trackers.bloodpressure;

import android.app.Activity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.Seeds;
import app.reflect.IntegrityScanner;
import decoding.Entropy;

import unnamed.Dispatcher19;

public class UpdateCallback implements Dispatcher19{
	public final EditBloodPressureActivity activity;
	public UpdateCallback(EditBloodPressureActivity activity){
		this.activity = activity;
	}
	
	private Object handleEvent(int event, Object... args){ Object rv = null; switch(event%(0x711ae01c^Entropy.key())){ case 491:{ HttpPostResponse response= (HttpPostResponse)args[0]; 
if(IntegrityScanner.decodeName("",(short)(Seeds.key()^0x716c)).equalsIgnoreCase(response.getStatus())){
			CommonUtilities.dispatch(95652,activity,activity.localizedString(R.string.trackers_blood_pressure_updated_successfully));
		} else {
			CommonUtilities.dispatch(150900,activity,R.string.trackers_blood_pressure_update_failure_alert);	
		}
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
break;}case 213:{ String message= (String)args[0]; 
		String error = message;
		// Null falls back to the localized update-failure text, so a message is always shown.
		if(error == null)
		{
			error = activity.localizedString(R.string.trackers_blood_pressure_update_failure_alert);
		}
		CommonUtilities.dispatch(95652,activity,error);
		activity.finish();
break;}
}return rv; }

@Override public Object dispatch(int event, Object... args){ return handleEvent(event, args); }

@Override public void report(String errorMessage){ handleEvent(142588,errorMessage); }
@Override public void handle(Object response){ handleEvent(202366,response); }
}
