/*
 * Reports the outcome of a temperature delete request started by EditTemperatureActivity. report
 * and handle both pass their argument to dispatch, which reduces the method code and picks a
 * branch. The error branch shows the given message, or a default could-not-delete text, and
 * finishes the owner. The response branch compares the response status with a string built in
 * place, shows success or failure text, sets RESULT_OK and finishes the owner.
 */
package com.cynelix.healow.trackers.temperature;

import android.app.Activity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.Codec2;
import app.reflect.KeyProviderXk;
import core.CharCursor;
import app.reflect.RandomSource;

import unnamed.Dispatcher19;

public class DeleteResponseHandler implements Dispatcher19 {

	/**
	 * Activity that receives the messages, the result code and the finish call; set once in the
	 * constructor and never replaced.
	 */
	public final EditTemperatureActivity owner;

	public DeleteResponseHandler(EditTemperatureActivity mAddUpdateTemperatureActivity)
	{
		owner = mAddUpdateTemperatureActivity;
	}
	@Override
	public Object dispatch(int method, Object... parameters) {

		// The code is reduced modulo a value derived from RandomSource before matching, so the
		// constants sent by report and handle are not the case labels themselves; a reduced code
		// matching neither case does nothing and returns null.
		switch (method % (0x711ae01c ^ RandomSource.randomInt()))
		{
		case 213:
			final String errorMessage = (String) parameters[0];
			// A null error message falls back to the localized could-not-delete text.
			String message = errorMessage == null ? owner.getResourceString(R.string.trackers_could_not_delete_temperature) : errorMessage;
			CommonUtilities.showMessage(owner, message);
			// This branch finishes without calling setResult, unlike the response branch below.
			owner.finish();
			break;
		case 491:
			final HttpPostResponse response = (HttpPostResponse) parameters[0];
			final short statusShift = (short) (KeyProviderXk.keyValue() ^ 0x1ebf);
			final short statusOffset = (short) (KeyProviderXk.keyValue() ^ 0x5a5a);
			final int[] statusCodes = new int["".length()];
			final CharCursor statusCursor = new CharCursor("");
			int statusLength = 0;
			while (statusCursor.hasNext())
			{
				final int ch = statusCursor.next();
				final Codec2 codec = Codec2.forChar(ch);
				// Each status character is shifted by its index plus statusShift minus
				// statusOffset, then re-encoded through the Codec2 chosen for that character.
				statusCodes[statusLength] = codec.encode(statusShift + statusLength + codec.decode(ch) - statusOffset);
				statusLength++;
			}
			// The match ignores case; equalsIgnoreCase returns false for a null status, so that
			// case shows the failure text.
			if (new String(statusCodes, 0, statusLength).equalsIgnoreCase(response.getStatus()))
			{
				CommonUtilities.showMessage(owner, owner.getResourceString(R.string.trackers_temperature_deleted_successfully));
			}
			else
			{
				CommonUtilities.showMessage(owner, owner.getResourceString(R.string.trackers_could_not_delete_temperature));
			}
			// RESULT_OK is set after both a matching and a non-matching status.
			owner.setResult(Activity.RESULT_OK);
			owner.finish();

			break;
		}
		return null;
	
	}
	@Override
	public void report(String errorMessage) {
		dispatch(46963, errorMessage);
	}
	@Override
	public void handle(Object response) {
		dispatch(200241, response);
	}
}
