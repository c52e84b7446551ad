/*
 * Receives the outcome of the delete request started by EditDistanceActivity and reports it to the
 * user. report and handle forward into handleCallback under fixed selectors. After the selector is
 * reduced, one case shows a failure message and the other checks the server response; both finish
 * the owning activity.
 */
package com.cynelix.healow.trackers.distance;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper2;
import app.reflect.Seeds;

import unnamed.Dispatcher19;

public class DeleteCallback implements Dispatcher19 {

	private Object handleCallback(int selector, Object ... args) {
		// The selector is reduced modulo a value from MersenneRandom. Any remainder other than 213
		// or 491 does nothing and returns null.
		switch(selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 213:
			String message = ((String) args[0]);
			// A null message falls back to the generic delete-failure string, so some text is
			// always shown before the activity closes.
			if(message == null) {
				message = this.activity.getStringRes(R.string.trackers_distance_delete_failure_alert);
			}
			CommonUtilities.dispatch(95652, this.activity, message);
			this.activity.finish();
			break;
		case 491:
			HttpPostResponse response = (HttpPostResponse) args[0];
			if(ReflectionHelper2.decodeKey("", (short) (Seeds.seedInt() ^ 0x7f0)).equalsIgnoreCase(response.getStatus())) {
				CommonUtilities.dispatch(150900, this.activity, R.string.trackers_distance_deleted_successfully);
			}
			else {
				CommonUtilities.dispatch(150900, this.activity, R.string.trackers_distance_delete_failure_alert);
			}
			// RESULT_OK (-1) is set after both the success alert and the failure alert, just
			// before the activity finishes.
			this.activity.setResult(-1);
			this.activity.finish();
			break;
		default:
			return null;
		}
		return null;
	}

	public final EditDistanceActivity activity;

	public DeleteCallback(EditDistanceActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void report(String message) {
		this.handleCallback(102213, message);
	}

	@Override
	public Object dispatch(int selector, Object ... args) {
		return this.handleCallback(selector, args);
	}

	@Override
	public void handle(Object result) {
		this.handleCallback(157741, result);
		return;
	}
}
