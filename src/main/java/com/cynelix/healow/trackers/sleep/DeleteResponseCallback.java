/*
 * Reacts to the server's answer to the sleep delete request that EditSleepActivity starts, and to
 * failures of that request. handle compares the response status, ignoring case, with a string
 * built at run time, shows a success or failure message, marks the activity RESULT_OK and closes
 * it. report shows the given message, or a default delete failure text, and also closes the
 * activity. dispatch is the single entry point and routes to one of the two.
 */
package com.cynelix.healow.trackers.sleep;

import android.app.Activity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import codec.CharCodec;
import codec.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;

import unnamed.Dispatcher19;

/**
 * Handles the response of the delete operation
 */
public class DeleteResponseCallback implements Dispatcher19 {

	private final EditSleepActivity activity;
	
	/**
	 * Constructor
	 * @param activity
	 */
	public DeleteResponseCallback(EditSleepActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handle(Object result) {
		HttpPostResponse response = (HttpPostResponse) result;
		short statusKey = (short) (SeedMixer.newSeed() ^ 0xffffc7cf);
		short statusStep = (short) (SeedMixer.newSeed() ^ 0xffffc79d);
		int[] statusCodes = new int["".length()];
		CharCursor statusCursor = new CharCursor("");
		int statusLength = 0;
		while (statusCursor.hasNext()) {
			int ch = statusCursor.next();
			CharCodec charCodec = CharCodec.forChar(ch);
			int code = charCodec.toCode(ch);
			short[] table = ShortTable.values;
			// Each output character is the input code plus a ShortTable entry, picked by position
			// modulo the table length, XORed with twice the key plus position times step. Because
			// + binds tighter than ^, the XOR applies to that whole sum. The modulo lets the table
			// repeat for strings of any length.
			statusCodes[statusLength] = charCodec.fromCode((table[statusLength % table.length] ^ statusKey + statusKey + statusLength * statusStep) + code);
			statusLength++;
		}
		if (new String(statusCodes, 0, statusLength).equalsIgnoreCase(response.getStatus())) {
			CommonUtilities.dispatch(150900, activity, R.string.trackers_sleep_deleted_successfully);
		} else {
			CommonUtilities.dispatch(150900, activity, R.string.trackers_sleep_delete_failure_alert);
		}
		// RESULT_OK is set on both branches, so the caller learns only that a response arrived,
		// not whether the delete took effect.
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

	@Override
	public void report(String message) {
		String msg = message == null ? activity.resolveText(R.string.trackers_sleep_delete_failure_alert) : message;
		CommonUtilities.showMessage(activity, msg);
		activity.finish();
	}

	@Override
	public Object dispatch(int code, Object... args) {
		// The code is reduced modulo a value derived from MersenneRandom.randomInt(). A remainder
		// of 213 treats args[0] as a String message for report, and 491 passes args[0] to handle.
		// Any other remainder does nothing. The method returns null in every case.
		switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 213:
				report((String) args[0]);
				break;
			case 491:
				handle(args[0]);
				break;
			default:
				break;
		}
		return null;
	}
}
