package unnamed;

import app.reflect.MersenneRandom;

// Runs once the session of the account behind the PIN is fresh, where no screen waits for
// the result: the PIN flow goes on by loading the portals linked to the account
public class SessionSyncCallback implements Task2 {

	public final PinFlowController	flow;
	public final int				healowUid;

	public SessionSyncCallback(PinFlowController flow, int healowUid) {

		this.flow = flow;
		this.healowUid = healowUid;
	}

	@Override
	public Object dispatch(int action, Object... args) {

		switch (action % (0x711ae01c ^ MersenneRandom.randomInt())) {

			case 222:
				PinFlowController.accessField(80762, flow, healowUid);
				return null;
		}
		return null;
	}

	@Override
	public void execute3() {

		dispatch(119222);
	}
}
