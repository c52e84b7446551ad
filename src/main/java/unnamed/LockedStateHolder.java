/*
 * Forwards connection events to a DualClientManager while holding a Lock the manager supplies
 * through static dispatch keys. The code event either forwards the code and flag to the manager or
 * hands the code to the manager's EventHost, depending on a manager check. The status event and
 * onStateSaved record a status and then run a follow-up manager step. Each of these paths locks
 * before touching the manager and unlocks in finally, so exceptions cannot leave the lock held.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;

import app.reflect.MersenneRandom;

public final class LockedStateHolder implements ConnectionHost {
	public final DualClientManager manager;
	
	public LockedStateHolder(DualClientManager manager) { this.manager = manager; }

	/**
	 * The worker argument is ignored.
	 */
	public LockedStateHolder(DualClientManager dualClientManager, AbstractWorker worker) { this(dualClientManager); }

	private Object dispatchLocked(int key, final Object ... args) {
		switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 299:
				int code = (Integer) args[0];
				boolean flag = (Boolean) args[1];
				((Lock) DualClientManager.dispatchStatic(108386, manager)).lock();
				try {
					// The flag stored through key 99890 is false when forwarding and true when the
					// EventHost takes the code. The returned Boolean is discarded.
					if ((Boolean) DualClientManager.dispatchStatic(136019, manager)) {
						((Boolean) DualClientManager.dispatchStatic(99890, manager, false)).booleanValue();
						DualClientManager.dispatchStatic(48888, manager, code, flag);
					} else {
						((Boolean) DualClientManager.dispatchStatic(99890, manager, true)).booleanValue();
						((EventHost) DualClientManager.dispatchStatic(65897, manager)).handleCode(code);
					}
				} finally {
					((Lock) DualClientManager.dispatchStatic(108386, manager)).unlock();
				}
				break;
			case 493:
				StatusResult status = (StatusResult) args[0];
				((Lock) DualClientManager.dispatchStatic(108386, manager)).lock();
				try {
					DualClientManager.dispatchStatic(180641, manager, status);
					DualClientManager.dispatchStatic(195517, manager);
				} finally {
					((Lock) DualClientManager.dispatchStatic(108386, manager)).unlock();
				}
				break;
			default:
				return null;
		}
		return null;
	}


	@Override
	public final void onStateSaved(Bundle bundle) {
		((Lock) DualClientManager.dispatchStatic(108386, manager)).lock();
		try {
			DualClientManager.dispatchStatic(180641, manager, StatusResult.UNKNOWN);
			DualClientManager.dispatchStatic(195517, manager);
		} finally {
			((Lock) DualClientManager.dispatchStatic(108386, manager)).unlock();
		}
	}

	@Override
	public Object dispatch(int key, Object... args) {return dispatchLocked(key, args);}
}
