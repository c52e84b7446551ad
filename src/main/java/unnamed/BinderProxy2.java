/*
 * Proxies an IBinder that expects every request parcel to start with the stored descriptor as its
 * interface token. transact selects a case from the opcode reduced modulo a value mixed from
 * MersenneRandom.nextInt(): one case obtains a new parcel with the token already written, another
 * sends a parcel and returns the reply, and another returns the raw binder. A caller takes a
 * parcel from the first case, adds its arguments, and hands it to the sending case.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.reflect.MersenneRandom;

/** Base for binder proxies that send transactions using a stored interface descriptor. */
public abstract class BinderProxy2 implements IInterface {
	public final IBinder binder;
    public final String descriptor;

	public BinderProxy2(IBinder binder, String descriptor) {
		this.binder = binder;
        this.descriptor = descriptor;
	}

	@Override public IBinder asBinder() {
		// The binder is fetched through transact with a fixed opcode, so it returns whatever the
		// matching case yields.
		return (IBinder) transact(51402);
	}

	private Object transact(int opcode, Object... args)
	{
		try {
			switch (opcode % (0x711ae01c ^ MersenneRandom.nextInt()))
			{
				case 1:
				{
					Parcel parcel = Parcel.obtain();

					// The descriptor is written as the interface token.
					parcel.writeInterfaceToken(descriptor);

					// The caller owns this parcel and passes it back to the sending case, which
					// recycles it.
					return parcel;
				}
				case 2:
				{
					int code = (Integer) args[0];
					Parcel data = (Parcel) args[1];
					Parcel reply = Parcel.obtain();

					try
					{
						try
						{
							// Flags 0 makes this a blocking two-way call, so the reply is filled
							// before transact returns.
							binder.transact(code, data, reply, 0);
							// Rethrows any exception the remote side wrote into the reply header,
							// before the caller reads the payload.
							reply.readException();
						}
						catch (RuntimeException e)
						{
							// On failure the reply never reaches the caller, so it is recycled
							// here to avoid leaking it.
							reply.recycle();
							throw e;
						}
					}
					finally
					{
						// The request parcel is recycled whether or not the call succeeded, so
						// callers must not touch it afterwards; on success the reply belongs to
						// the caller.
						data.recycle();
					}

					return reply;
				}
				case 402:
					return binder;
				default:
					return null;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Object dispatch(int opcode, Object... args) {
		return transact(opcode, args);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
