/*
 * Receives the outcome of the save request started by EditDistanceActivity and reports it to the
 * user. report and handle forward into handleCallback under fixed selectors. After the selector is
 * reduced, one case shows a failure message and the other compares the response status with an
 * expected text; each case finishes the owning activity.
 */
package com.cynelix.healow.trackers.distance;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import protection.CharCursor;
import protection.Codec;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;

import unnamed.Dispatcher19;

public class UpdateCallback implements Dispatcher19 {

	private Object handleCallback(int selector, Object ... args) {
		// The selector is reduced modulo a value from MersenneRandom. Only remainders 213 and 491
		// do any work; everything else returns null.
		switch(selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 213:
			String message = ((String) args[0]);
			// A null message falls back to the generic update-failure string, so some text is
			// always shown before closing.
			if(message == null) {
				message = this.activity.getStringRes(R.string.trackers_distance_update_failure_alert);
			}
			CommonUtilities.showMessage(this.activity, message);
			this.activity.finish();
			break;
		case 491:
			HttpPostResponse response = (HttpPostResponse) args[0];
			// Builds the expected status text one character at a time from a CharCursor. Each
			// character selects a Codec, and its offset plus three times a SeedMixer key plus the
			// position is decoded.
			short statusKey = ((short)(SeedMixer.newSeed() ^ 0xffffb5a7));
			int[] statusCodes = new int["".length()];
			CharCursor statusCursor = new CharCursor("");
			int statusLength = 0;
			while(statusCursor.hasMore()) {
				int ch = statusCursor.nextChar();
				Codec codec = Codec.select(ch);
				statusCodes[statusLength] = codec.decode(statusKey + statusKey + statusKey + statusLength + codec.offset(ch));
				statusLength++;
			}
			// The status is matched case-insensitively, so any casing of the expected text counts
			// as success.
			if(new String(statusCodes, 0, statusLength).equalsIgnoreCase(response.getStatus())) {
				CommonUtilities.dispatch(150900, this.activity, R.string.trackers_distance_updated_successfully);
			}
			else {
				CommonUtilities.dispatch(150900, this.activity, R.string.trackers_distance_update_failure_alert);
			}
			// RESULT_OK (-1) is set after either alert, so a matched status and an unmatched one
			// differ only in the message shown.
			this.activity.setResult(-1);
			this.activity.finish();
			break;
		default:
			return null;
		}
		return null;
	}

	public final EditDistanceActivity activity;

	public UpdateCallback(EditDistanceActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void report(String message) {
		this.handleCallback(53338, message);
	}

	@Override
	public Object dispatch(int selector, Object ... args) {
		return this.handleCallback(selector, args);
	}

	@Override
	public void handle(Object result) {
		this.handleCallback(34491, result);
		return;
	}
}
