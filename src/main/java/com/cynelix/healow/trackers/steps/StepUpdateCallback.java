/*
 * Receives the outcome of the update request sent by EditStepActivity's save action and always
 * finishes that activity. report and handle forward into dispatch. The error case shows the
 * message through CommonUtilities.showMessage. The result case compares the status, ignoring case,
 * with a decoded value, picks the success or failure string and sets RESULT_OK.
 */
package com.cynelix.healow.trackers.steps;

import android.app.Activity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.Entropy;
import app.reflect.IntegrityScanner;
import app.reflect.Seeds;

import unnamed.Dispatcher19;

public class StepUpdateCallback implements Dispatcher19 {
	public final EditStepActivity activity;

	public StepUpdateCallback(EditStepActivity activity) {
		this.activity = activity;
	}

	@Override
	public void report(String err) {
		dispatch(34213, err);
	}

	@Override
	public void handle(Object result) {
		dispatch(121616, result);
	}

	@Override
	public Object dispatch(int code, Object... params) {
		switch (code % (Entropy.randomInt() ^ 0x711ae01c)) {
		case 213: {
			String err = (String) params[0];
			// A null error falls back to the localized update-failure text, so the user always
			// sees some message.
			if (err == null) {
				err = activity
						.getLocalizedString(R.string.trackers_step_update_failure_alert);
			}
			CommonUtilities.showMessage(activity, err);
			activity.finish();
			break;
		}
		case 491: {
			HttpPostResponse result = (HttpPostResponse) (Object) params[0];
			String status = IntegrityScanner.decodeShifted("orabetu", ((short) (Seeds.seedInt() ^ 0x3a8c)), ((short) (Seeds.seedInt() ^ 0x6424)));
			if (status.equalsIgnoreCase(result.getStatus())) {
				CommonUtilities
						.navigateToActivity(activity,
								R.string.trackers_steps_updated_successfully);
			} else {
				CommonUtilities
						.navigateToActivity(activity,
								R.string.trackers_step_update_failure_alert);
			}
			// Both status outcomes return RESULT_OK, so the caller cannot tell success from
			// failure by the result code.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
			break;
		}
		default:
			break;
		}
		return null;
	}
}
