package unnamed;

import android.app.Activity;
import android.os.Bundle;

import app.reflect.MersenneRandom;

public final class ActivityCreateTask implements LifecycleDelegate.PendingAction {

	public final LifecycleDelegate lifecycleDelegate;
	public final Activity activity;
	public final Bundle savedInstanceState;
	public final Bundle persistentState;

	public ActivityCreateTask(
			LifecycleDelegate lifecycleDelegate,
			Activity activity, Bundle savedInstanceState, Bundle persistentState) {
		this.lifecycleDelegate = lifecycleDelegate;
		this.activity = activity;
		this.savedInstanceState = savedInstanceState;
		this.persistentState = persistentState;
	}

	private Object handle(int op, Object... args) {
		Integer priority = null;
		switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 260:
			priority = 0;
			break;
		case 453: {
			FragmentLifecycle fragment = (FragmentLifecycle) args[0];
			((FragmentLifecycle) LifecycleDelegate.dispatchStatic(76527, this.lifecycleDelegate))
					.onAttach(this.activity, this.savedInstanceState, this.persistentState);
			break;
		}
		default:
			return null;
		}
		return priority;
	}

	@Override
	public Object invoke(int op, Object... args) {
		return handle(op, args);
	}

	@Override
	public final int priority() {
		return (Integer) handle(13010);
	}
}
