/*
 * Owns a lazily created androidx lifecycle registry and routes creation, event and state updates,
 * an existence check and lookup through one opcode dispatch, which getLifecycle also uses.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import app.reflect.MersenneRandom;

public class LifecycleHolder implements LifecycleOwner {
	public androidx.lifecycle.e lifecycleRegistry = null;

	@Override
	public Lifecycle getLifecycle() {
		return (Lifecycle) dispatchLifecycle(163852);
	}

	private Object dispatchLifecycle(int opcode, Object... args) {
		int tag = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (tag) {
		case 2: {
			// Creating only when null keeps one registry per holder across repeated calls.
			if (lifecycleRegistry == null) {
				lifecycleRegistry = new androidx.lifecycle.e(this);
			}
			break;
		}
		case 1: {
			// Cases 1 and 4 need the registry to exist already; with a null registry they throw
			// NullPointerException.
			Lifecycle.Event event = (Lifecycle.Event) args[0];
			lifecycleRegistry.i(event);
			break;
		}
		case 4: {
			Lifecycle.State state = (Lifecycle.State) args[0];
			lifecycleRegistry.p(state);
			break;
		}
		case 3: {
			return lifecycleRegistry != null;
		}
		case 227: {
			dispatch(53127);
			return lifecycleRegistry;
		}
		default: {
			return null;
		}
		}
		return null;
	}

	@Override
	public Object dispatch(int opcode, Object... args) {
		return dispatchLifecycle(opcode, args);
	}
}
