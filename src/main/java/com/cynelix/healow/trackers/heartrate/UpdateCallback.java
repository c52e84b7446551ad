/*
 * Handles the server's answer to the heart-rate update request sent when Save is pressed in
 * EditHeartRateActivity. A response's status picks an updated or update-failure toast, and the
 * screen then closes with RESULT_OK. A failure message, or the localized update-failure text when
 * it is null, is shown and the screen closes. report, dispatch and handle all route through
 * dispatchUpdate.
 */
package com.cynelix.healow.trackers.heartrate;

import android.app.Activity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import reflect.CharCodec;
import reflect.CharCursor;
import reflect.MaskSource;
import app.reflect.Seeds;

import unnamed.Dispatcher19;

public class UpdateCallback implements Dispatcher19 {
	public final EditHeartRateActivity activity;

	public UpdateCallback(EditHeartRateActivity _activity) {
		super();
		activity = _activity;
	}

	private Object dispatchUpdate(int code, Object... payload) {
		// The branch is the remainder of code modulo a seed-mixed divisor. Unmatched remainders
		// return null with no effect.
		switch ( code % (0x711ae01c ^ Seeds.seed())) {
		case 491:
			HttpPostResponse _response = (HttpPostResponse) (Object) payload[1 - 1];
			// Decode the protected success status
			short _statusKey = (short) (MaskSource.seed() ^ 0x7ae5);
			int[] _statusChars = new int["".length()];
			CharCursor _statusCursor = new CharCursor("");
			int _statusLength = 0;
			while (_statusCursor.hasNext()) {
				int _ch = _statusCursor.next();
				CharCodec _codec = CharCodec.of(_ch);
				// Each character code is lowered by the key XOR its position.
				_statusChars[_statusLength] = _codec.fromCode(_codec.toCode(_ch) - (_statusKey ^ _statusLength));
				_statusLength++;
			}
			// Case is ignored. A null server status counts as a mismatch and shows the failure
			// toast.
			if (new String(_statusChars, 0, _statusLength).equalsIgnoreCase(_response.getStatus())) {
				CommonUtilities.dispatch(150900, activity, R.string.trackers_heart_rate_updated_successfully);
			}
			else {
				CommonUtilities.dispatch(150900, activity, R.string.trackers_heart_rate_update_failure_alert);
			}
			// RESULT_OK is set after either toast, so the caller cannot tell success from failure
			// by the result code.
			activity.setResult(Activity.RESULT_OK);

			activity.finish();
			break;
		case 213:
			String _message = (String) payload[1 - 1];
			// The fallback keeps the message non-null for the dispatch call below.
			if (_message == null) {
				_message = activity.getLocalizedString(R.string.trackers_heart_rate_update_failure_alert);
			}
			CommonUtilities.dispatch(95652, activity, _message);
			activity.finish();
			break;
		default:
			return null;
		}
		return null;
	}

	@Override
	public void report(String _message) {
		dispatchUpdate(129838, _message);
	}

	@Override
	public Object dispatch(int code, Object... payload) {
		return (dispatchUpdate(code, payload));
	}

	@Override
	public void handle(Object data) {
		dispatchUpdate(51491, data);
	}
}
