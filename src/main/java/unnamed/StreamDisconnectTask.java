/*
 * Runnable that, when run, calls Session.g with the session, stream and index stored by the
 * constructor. run goes through the dispatcher with a fixed id, and the call happens only when
 * that id, reduced modulo the MersenneRandom-derived value, is 1776; any other result does
 * nothing.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.reflect.MersenneRandom;

public final class StreamDisconnectTask implements Runnable {
	public final com.opentok.android.Session session;

	public final com.opentok.android.Stream stream;

	public final int streamIndex;

	public StreamDisconnectTask(Session session,
			com.opentok.android.Stream stream, int streamIndex) {
		this.session = session;
		this.stream = stream;
		this.streamIndex = streamIndex;
	}

	private Object disconnectStream(int id, Object... args) {
		switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
		default:
			return null;
		case 1776:

			Session.g(this.session, this.stream, this.streamIndex);
			break;
		}
		return null;
	}

	public Object dispatch(int id, Object... args) {
		return disconnectStream(id, args);
	}

	@Override
	public final void run() {
		disconnectStream(42151, new Object[0]);
	}

}
