/*
 * A GoogleApi client built from an Activity with GoogleApiHolder.apiHandle, no options and a
 * StatusToApiException mapper. Calls go through dispatch into dispatchCall, whose branches fetch a
 * last location, build LocationCallbackBase listener registrations keyed by that class's simple
 * name, or build a StatusTaskCallback around a LogReporter. The nested ResultCallback hands a
 * received status and its LogReporter to TaskHelper.
 */
package unnamed;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.LocationRequest;

import app.reflect.MersenneRandom;

public class FusedLocationClient extends GoogleApi {
	public FusedLocationClient(Activity activity) {
		super(activity, GoogleApiHolder.apiHandle, null, new StatusToApiException());
	}

	public static Object invoke(int action, Object... _dparams) {
		// Forwards to the given client's dispatch and casts the result to TaskCall; unmatched
		// selectors return null.
		switch (action % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 21:
				return (TaskCall) ((FusedLocationClient) _dparams[0]).dispatch(159379, (LogReporter) _dparams[1]);
			default:
				return null;
		}
	}

	private Object dispatchCall(int action, Object... _dparams) {
		Object _result;
		switch (action % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1:
				_result = c(new LastLocationCall(this));
				break;
			case 2:
				_result = (PendingTask) TaskHelper.staticDispatch(14878, f((ItemHost.Builder) ListenerRegistry.createRegistration(80754, (LocationCallbackBase) _dparams[0], LocationCallbackBase.class.getSimpleName())));
				break;
			case 3: {
				LocationRequest request = (LocationRequest) _dparams[0];
				LocationCallbackBase callback = (LocationCallbackBase) _dparams[1];
				Looper looper = (Looper) _dparams[2];
				LocationRequestWrapper settingsRequest = (LocationRequestWrapper) LocationRequestWrapper.fromLocationRequest(17003, request);
				// The looper is first passed through LooperUtil before the registration is
				// created.
				ItemHost registration = (ItemHost) ListenerRegistry.createRegistration(197628, callback, (Looper) LooperUtil.staticDispatch(201876, looper), LocationCallbackBase.class.getSimpleName());
				// The same registration object fills two constructor slots of ApiRequestTask, and
				// its builder, fetched through dispatch, goes to ApiCallAdapter.
				_result = e(new ApiRequestTask(this, registration, settingsRequest, registration), new ApiCallAdapter(this, (ItemHost.Builder) registration.dispatch(14877)));
				break;
			}
			case 4: {
				LogReporter client = (LogReporter) _dparams[0];
				_result = new StatusTaskCallback(this, client);
				break;
			}
			default:
				return null;
		}
		return _result;
	}

	public Object dispatch(int action, Object... _dparams) {
		return dispatchCall(action, _dparams);
	}

	public static final class ResultCallback extends RemoteCallStub {
		public final LogReporter client;

		public ResultCallback(LogReporter client) {
			this.client = client;
		}

		private Object handleResult(int action, Object... _dparams) {
			int local = action % (0x711ae01c ^ MersenneRandom.randomInt());
			switch (local) {
				case 204: {
					TaskHelper.staticDispatch(140251, ((StatusResult3) _dparams[0]).getStatus(), client);
					return null;
				}
				default:
					// Selectors no branch handles go to RemoteCallStub's dispatch with the reduced
					// value.
					return super.dispatch(local, _dparams);
			}
		}

		@Override
		public final void onResult(StatusResult3 result) {
			// Every delivered result enters handleResult with a fixed selector.
			handleResult(38454, result);
		}

		@Override
		public Object dispatch(int action, Object... _dparams) {
			return handleResult(action, _dparams);
		}
	}
}
