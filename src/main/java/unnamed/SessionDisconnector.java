/*
 * Runnable that, when run, calls Session.d on the held OpenTok session through dispatch. A
 * remainder other than its one case does nothing.
 */
package unnamed;

import com.opentok.android.Session;

import codec.ModKey;

public final class SessionDisconnector implements Runnable {

	/**
	 * The session passed to Session.d; it is fixed at construction.
	 */
	public final Session session;

	public SessionDisconnector(Session session) {
		this.session = session;
	}

	private Object dispatch(int what, Object... h) {
		final int yly = what % (0x711ae01c ^ ModKey.value());
		switch (yly) {
			case 1776: {
				Session.d(session);
				break;
			}
			default:
				return null;
		}
		return null;
	}

	public Object invoke(int what, Object... h) {
		return dispatch(what, h);
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run() */
	@Override
	public final void run() {
		dispatch(148401);
	}
}
