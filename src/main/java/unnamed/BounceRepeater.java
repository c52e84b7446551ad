/*
 * Runnable whose run() goes through a keyed switch; its one handled case calls the owner's invoke
 * with remaining minus one, so each repetition counts down.
 */
package unnamed;

import reflect.DispatchKey;

public class BounceRepeater implements Runnable {
	public final ViewBounceAnimator	owner;
	public final int					remaining;

	public BounceRepeater(ViewBounceAnimator ViewBounceAnimator, int remaining) {
		this.owner = ViewBounceAnimator;
		this.remaining = remaining;
	}

	private Object dispatchRun(int opcode, Object... args) {
		switch (opcode % (0x711ae01c ^ DispatchKey.randomInt())) {
		case 1776:
			// With remaining 3 the owner receives 2.
			owner.invoke(91383, remaining - 1);
			break;
		default:
			return null;
		}
		return null;
	}

	public Object invoke(int opcode, Object... args) {
		return dispatchRun(opcode, args);
	}

	@Override
	public void run() {
		dispatchRun(112276);

	}

}
