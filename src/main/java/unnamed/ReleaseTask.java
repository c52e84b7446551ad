/*
 * A Runnable that, when run, passes the stored message's value to the target's dispatch. Both
 * references are fixed at construction. Unmatched commands do nothing and return null.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class ReleaseTask implements Runnable {

	public final ServiceConnectionManager target;
	public final QueuedMessage payload;

	public ReleaseTask(ServiceConnectionManager proxy, QueuedMessage queuedMessage) {
		this.target = proxy;
		this.payload = queuedMessage;
	}

	

	@Override
	public final void run() {
		this.handle(0xe70f);
	}



	private Object handle(int commandNo, Object... params) {
		switch (commandNo % (0x711ae01c ^ MersenneRandom.randomInt() )) {
		case 0x6f0: {// 0x000006f0
			// payload.value is read when run executes, not when the task is built.
			target.dispatch(0x28fc7, payload.value);
			return null;
		}

		}
		return null;

	}

	public Object dispatch(int commandNo, Object... params) {
		return handle(commandNo, params);
	}

}
