/*
 * Implements ClientCallbacks for a ServiceClient host. release sends key 155418 through dispatch,
 * which calls ServiceClient.release on the host for remainder 293, or asks the host for a
 * RemoteCallback for remainder 422.
 */
package unnamed;

import android.os.IInterface;

public final class SessionHolder implements ClientCallbacks {
	
	@Override
	public final void release() {
		this.dispatch(155418);
	}
	
	public final ServiceClient host;
	
	public SessionHolder(final ServiceClient host) {
		this.host = host;
	}
	
	// Routes a call key; the modulus is only known at runtime.
	private Object dispatch(final int id, final Object... args) {
		while (true) {
			switch (id % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
				case 293:
					ServiceClient.release(27681, this.host);
					
					break;
				case 422:
					// A non-null result of another type throws ClassCastException here; a null
					// result passes through.
					return (RemoteCallback) (IInterface) this.host.invoke(82885);
			}
			
			return null;
		}
		
	}
	
	@Override
	public Object invoke(final int id, final Object... args) {
		return this.dispatch(id, args);
	}
}
