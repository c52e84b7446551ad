/*
 * A Runnable that, when run, hands the Session and MuteForcedInfo stored at construction to
 * Session.A. dispatch runs the same code-selected branch and does nothing for unmatched codes.
 */
package unnamed;

import com.opentok.android.MuteForcedInfo;
import com.opentok.android.Session;

public final class MuteForcedTask implements Runnable {

	public final Session session;
	public final MuteForcedInfo muteInfo;

	public MuteForcedTask(Session session, MuteForcedInfo muteInfo) {
		this.session = session;
		this.muteInfo = muteInfo;
	}

	private Object dispatchRun(int i, Object... args) {
		int id = i % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
		switch (id) {
		case 1776:
			Session.A(session, muteInfo);
			break;
		default:
			return null;
		}
		return null;
	}

	public Object dispatch(int id, Object... args) {
		return dispatchRun(id, args);
	}

	@Override
	public final void run() {
		dispatchRun(46401);
	}
}
