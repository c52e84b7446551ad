package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.reflect.MersenneRandom;

public final class SessionStreamTask2 implements Runnable {
	public final Session session;
	public final Stream stream;
	public final int status;

	public SessionStreamTask2(Session session, Stream stream, int status) {
		this.session = session;
		this.stream = stream;
		this.status = status;
	}

	private Object dispatchInternal(int which, Object... params) {
		switch (which % (0x711ae01c ^ MersenneRandom.seed())) {
			case 1776:
				Session.G(session, stream, status);
				return null;
			default:
				return null;
		}
	}

	public Object dispatch(int which, Object... params) {
		return dispatchInternal(which, params);
	}

	@Override
	public final void run() {
		dispatchInternal(193026);
	}
}
