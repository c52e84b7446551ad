/*
 * Keeps a byte array behind a weak reference so the garbage collector may drop it, and rebuilds it
 * through dispatch when it is next asked for. Commands go through handle, and any command not
 * matched there falls through to the superclass.
 */
package unnamed;

import java.lang.ref.WeakReference;

import app.reflect.MersenneRandom;

public abstract class CachedBytes extends AbstractByteKey {

	/**
	 * One shared reference whose get returns null, so every new instance starts with nothing
	 * cached and is filled on first use.
	 */
	public static final WeakReference EMPTY_REF = new WeakReference(null);
	public WeakReference cache;


	public CachedBytes(byte[] data) {
		super(data);
		this.cache = EMPTY_REF;
	}

	

	private Object handle(int commandNo, Object... params) {
		int caseNo = commandNo % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (caseNo) {
		case 3: {// 0x00000003
			byte[] data;
			// Locking the instance makes a second thread wait and then find the rebuilt copy,
			// instead of building its own and replacing the reference.
			synchronized (this) {
				data = (byte[]) this.cache.get();
				// rebuild the bytes once the weakly held copy has been collected
				if (data == null) {
					data = (byte[]) dispatch(0x2e2c7);
					this.cache = new WeakReference(data);
				}
			}
			return data;
		}

		}
		return super.dispatch(caseNo, params);

	}

	
	@Override
	public Object dispatch(int commandNo, Object... params) {
		return handle(commandNo, params);
	}
}
