/*
 * Reports the outcome of the BMI-entry update request that EditBmiActivity starts, then closes
 * that screen. report, handle and dispatch all pass into perform, which picks a branch from the
 * action code's remainder against a divisor derived from MersenneRandom.seed(). The failure branch
 * shows the given message, or the localized update-failure text when that message is null. The
 * response branch compares the server status with a decoded expected status, shows a success or
 * failure message, sets RESULT_OK and finishes.
 */
package com.cynelix.healow.trackers.bmi;

import android.app.Activity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.Codec2;
import app.reflect.ShortTable;
import app.reflect.CharCursor;
import app.reflect.SeedTable;
import app.reflect.MersenneRandom;

import unnamed.Dispatcher19;

public class UpdateCallback implements Dispatcher19 {

	/**
	 * Screen that sent the update; it supplies localized text and is finished in both branches.
	 */
	public final EditBmiActivity activity;

	public UpdateCallback(EditBmiActivity activity) {
		this.activity = activity;
	}

	private Object perform(final int action, final Object... args) {
		switch (action % (0x711ae01c ^ MersenneRandom.seed())) {
		case 213: { // request failed
			final String errorMessage;
			if((String)args[0] == null)
				errorMessage = activity.getLocalizedString(R.string.trackers_bmi_update_failure_alert);
			else
				errorMessage = (String)args[0];

			CommonUtilities.invoke(95652, activity, errorMessage);
			activity.finish();
			break;
		}
		case 491: { // response received
			HttpPostResponse result = (HttpPostResponse) args[0];

			short key = (short) (SeedTable.seed() ^ 0xffff83c4);
			short step = (short) (SeedTable.seed() ^ 0xffffabf8);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				Codec2 codec = Codec2.forChar(ch);
				int value = codec.toInt(ch);
				short[] table = ShortTable.table;
				// Since * and + bind before ^, each character loses table[i] XOR (i*step + key).
				codes[length] = codec.fromInt(value - (table[length % table.length] ^ length * step + key));
				length++;
			}
			final String expectedStatus = new String(codes, 0, length);
			if(expectedStatus.equalsIgnoreCase(result.getStatus())) {
				// The success message is passed as localized text to action 95652, while the
				// failure passes a resource id to action 150900.
				CommonUtilities.invoke(95652, activity, activity.getLocalizedString(R.string.trackers_bmi_detail_updated_successfully));
			} else {
				CommonUtilities.invoke(150900, activity, R.string.trackers_bmi_update_failure_alert);
			}

			// RESULT_OK is set whether or not the status matched, so the caller gets the same
			// result code either way.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
			break;
		}
		default:
			return null;
		}

		return null;
	}

	@Override
	public void report(String errorMessage) {
		perform(32088, errorMessage);
	}

	@Override
	public Object dispatch(int action, Object... args) {
		return perform(action, args);
	}

	@Override
	public void handle(Object result) {
		perform(4741, result);
	}
}
