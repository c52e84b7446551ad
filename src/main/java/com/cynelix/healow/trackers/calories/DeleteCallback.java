/*
 * Receives the outcome of the delete request that EditCalorieActivity starts, and closes that
 * screen. Both the response callback and the error callback feed one switch, each with its own
 * code. A server reply is matched against an expected status string to choose a success or failure
 * toast, then marks the screen RESULT_OK and finishes it. An error string, or a localized failure
 * text when it is null, is shown before the screen finishes.
 */
package com.cynelix.healow.trackers.calories;

import android.app.Activity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;

import unnamed.Dispatcher19;

public class DeleteCallback implements Dispatcher19 {
	/**
	 * Screen whose toasts, result and finish are driven by the request outcome.
	 */
	private final EditCalorieActivity activity;

	public DeleteCallback(EditCalorieActivity activity2) {
		activity = activity2;
	}

	@Override
	public void handle(Object response) {
		dispatchDelete(157741, response);
	}

	@Override
	public void report(String error) {
		dispatchDelete(97963, error);
	}

    @Override
    public Object dispatch(int i, Object... os)
    {
        return dispatchDelete(i, os);
    }

    /**
     * The code is first reduced by a modulus computed at run time, so the case labels match that
     * reduced value, not the raw argument. Codes that match no case fall through, and every path
     * returns null.
     */
    private Object dispatchDelete(int i, Object... os)
    {
        Object result = null;
        switch (i % (MersenneRandom.randomInt()^0x711ae01c)) {
            case 491:
                HttpPostResponse response =(HttpPostResponse)os[0];
                short statusSeed = (short) (SeedMixer.newSeed() ^ 0xffff86ca);
                // The expected status is built one char at a time; each char's code is shifted by
                // the seed XORed with its index, e.g. index 2 adds seed^2.
                int[] statusChars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int statusLength = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.of(ch);
                    statusChars[statusLength] = codec.fromCode((statusSeed ^ statusLength) + codec.toCode(ch));
                    statusLength++;
                }
                String expectedStatus = new String(statusChars, 0, statusLength);
                // The match ignores case, and a null status compares false, so any reply whose
                // status differs shows the failure alert.
                if(expectedStatus.equalsIgnoreCase(response.getStatus())){
                    CommonUtilities.dispatch(150900, activity, R.string.trackers_calories_deleted_successfully);
                } else{
                    CommonUtilities.dispatch(150900, activity, R.string.trackers_calories_delete_failure_alert);
                }
                // RESULT_OK is set after both the success and the failure toast, so the caller
                // learns only that a reply arrived.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            case 213:
                String error =(String)os[0];
                // Falls back to localized failure text so a toast is always shown.
                if (error == null) {
                    error = activity.getLocalizedString(R.string.trackers_calories_delete_failure_alert);
                }
                CommonUtilities.dispatch(95652, activity, error);
                // Finishes without setting a result here, unlike the response branch.
                activity.finish();
                break;
        }
    return result;
    }
}
