package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

import app.reflect.MersenneRandom;

/**
 * A simple task queue, backed by a {@link java.util.Queue}. Queued tasks are run one by one outside
 * the lock, and more tasks may be added while the queue is being drained.
 */
public final class TaskQueue {

	public final Object lock = new Object();
	public boolean draining;
	public Queue queue;

	private Object processTask(int __ctr, Object... a) {

		switch (__ctr % (0x711ae01c ^ MersenneRandom.current())) {

			case 1:

				DispatchBase4 ctx = (DispatchBase4) a[0];

				synchronized (lock) {
					if (queue == null || draining) {
						return null; // nothing to do
					} else {
						draining = true;
					}
				}
				for (; ; ) {
					Cancellable task;
					synchronized (lock) {
						task = (Cancellable) queue.poll();
						if (task == null) {
							draining = false;
							break;
						}
					}
					task.dispatch(49207, ctx); // run without lock
				}
				return null;

			case 2:
				Cancellable task = (Cancellable) a[0];
				synchronized (lock) {
					if (queue == null) {
						queue = new ArrayDeque<>();
					}
					queue.add(task);
				}
				return null;

			default:
				break;
		}
		return null;

	}

	public Object invoke(int __ctr, Object... a) {
		return processTask(__ctr, a);
	}

}
