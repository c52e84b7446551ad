package unnamed;

import java.util.concurrent.locks.Lock;

import app.reflect.MersenneRandom;

/**
 * A base class for work that only runs while its {@link Lifecycle2} is still
 * the current one of a {@link ClientManager}.
 */
public abstract class ConnectionStateBase {

	/**
	 * The {@link Lifecycle2} this work belongs to.
	 */
	public final Lifecycle2 manager;

	public ConnectionStateBase(Lifecycle2 manager) 
	{
		this.manager = manager;
	}

	private Object dispatchInternal(int field, Object... args) 
	{
		switch (field % (0x711ae01c ^  MersenneRandom.randomInt())) 
		{
			case 2:
				ClientManager manager = (ClientManager) args[0];
				Lock xLock = (Lock) ClientManager.dispatchStatic(127507, manager);

				xLock.lock();
				try {
					Lifecycle2 lifecycle = (Lifecycle2) ClientManager
							.dispatchStatic(44633, manager);

					// Skip when the manager has moved on to another lifecycle.
					if (lifecycle != this.manager) {
						return null;
					}

					this.dispatch(61626);
				} finally {
					xLock = (Lock) ClientManager.dispatchStatic(127507, manager);

					xLock.unlock();
				}
		}

		return null;
	}

	public Object dispatch(int field, Object... args) 
	{
		return dispatchInternal(field, args);
	}
}
