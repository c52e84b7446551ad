package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.guid.GuidResponse;
import com.cynelix.healow.pojo.guid.GuidResponseAndStatus;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import guard.DispatchKey;

public class GuidResponseHandler2 implements Dispatcher19 {
	public final Task2 task;
	public final PinFlowController flow;

	public GuidResponseHandler2(PinFlowController flow, Task2 task) {
		this.task = task;
		this.flow = flow;
	}

	private Object handle(int i, Object... args) {
		switch (i % (0x711ae01c ^ DispatchKey.get())) {
			case 213: {
				String errorMessage = (String) args[0];
				String displayMessage = errorMessage == null ?
						((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_unable_to_get_access_token_alert) : errorMessage;
				Dialog alertDialog = (Dialog) DialogFactory
						.createDialog(172131, displayMessage, (Activity) PinFlowController.call(131773, flow));
				try {
					alertDialog.show();
				} catch (RuntimeException e) {
					// the dialog could not be shown; nothing else to do
				}
				CommonUtilities.call(25603);
				break;
			}
			case 491: {
				GuidResponseAndStatus guidResponseAndStatus = (GuidResponseAndStatus) args[0];
				GuidResponse response = null;
				if (guidResponseAndStatus != null) {
					response = guidResponseAndStatus.getResponse();
				}

				if (response != null) {
					HealowDatabase.getInstance().dispatch(100016,
							response.getUid(), response.getGuid(),
							response.getAccess_token(), response.getToken_type());
					CommonUtilities.call(155182, response.getToken_type() + " " + response.getAccess_token());
					if (task != null) {
						if (((Integer) PinFlowController.call(55281, flow)).intValue() == Global.getPinForUnlock()) {
							PinFlowController.call(87155, flow);
						}
						task.execute3();
					}

				}
				break;
			}
			default:
				return null;
		}
		return null;
	}

	@Override
	public void report(String errorMessage) {
		handle(112838, errorMessage);
	}

	@Override
	public Object dispatch(int i, Object... args) {
		return handle(i, args);
	}

	@Override
	public void handle(Object o) {
		handle(185366, o);
	}
}
