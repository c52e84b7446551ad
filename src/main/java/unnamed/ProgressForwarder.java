/*
 * onAction goes through handle, whose matching case passes the action id to a static dispatcher on
 * PinFlowController.ProfileSyncCallback. Every path returns null.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class ProgressForwarder implements Dispatchable9 {

	private Object handle(int commandNo, Object... params) {
		
		switch (commandNo % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 0x126: {// 0x00000126
			 // The action id is unboxed from the first argument.
			 int dummyInt = (Integer) params[0];
			 ((PinFlowController.ProfileSyncCallback) null).dispatchStatic(0x17dd8, dummyInt);
			return null;
		}

		

		}
		return null;

	}
	
	@Override
	public Object dispatch(int commandNo,Object... params) {
		return handle(commandNo, params);
	}

	@Override
	public final void onAction(int actionId) {
		handle(0x973, actionId);
	}

	

}
