/*
 * A Runnable that keeps a session; when run, it sends a fixed id through invoke, whose single case
 * passes the session to Session.N.
 */
package unnamed;

import app.reflect.MersenneRandom;
import com.opentok.android.Session;

public final class SessionDisconnectTask implements Runnable {
    public final Session session;

    public SessionDisconnectTask(Session session) {
        this.session = session;
    }	

	// Routes a call id to the matching action.
	public Object invoke(int fid, Object... args)  {
		Object retVal = null;
		switch(fid % (MersenneRandom.randomInt() ^ 0x711ae01c)) {
		case 1776: {
			Session.N(session);
			retVal = null;
			break;
		}
		}
		return retVal;
	}

	@Override
	public final void run() {
		// Session.N is reached only if this fixed id's remainder equals the case value; otherwise
		// run does nothing.
		invoke(50651);
	}

}
