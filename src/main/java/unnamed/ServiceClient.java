/*
 * The base for a client of a bound service. It passes 23 and the account settings to its
 * superclass and keeps a descriptor string. In handle, one command returns a fixed minimum APK
 * version, one turns a binder into a RemoteCallback or a ServiceProxy5, and two produce decoded
 * strings. getMinApkVersion uses that dispatch. getExtraArgs puts the descriptor into a fresh
 * Bundle under a decoded key. Unmatched commands go to the superclass.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;

public abstract class ServiceClient extends AbstractAccountClient
{
	/**
	 * The holder gets a reference to this while construction is still running, before the
	 * descriptor field is assigned.
	 */
	public final ClientCallbacks callbacks = new SessionHolder(this);
	public final String descriptor;

	public ServiceClient(final Context context, final Looper looper, final com.google.android.gms.common.api.c.b connectedListener, final com.google.android.gms.common.api.c.c_2 failedListener, final String descriptor, final AccountSettings accounts)
	{
		super(context, looper, 23, accounts, connectedListener, failedListener);
		this.descriptor = descriptor;
	}

	/**
	 * The static entry expects the client as the first element and invokes its dispatch with a
	 * fixed command.
	 */
	public static Object dispatchStatic(final int commandNo, final Object... array) {
		switch (commandNo % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 56:{//0x00000038
				((ServiceClient) array[0]).dispatch(0x531f);
				return null;
			}
		}
		return null;
	}

	private Object handle(final int commandNo, final Object... array) {
		final int caseNo = commandNo % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (caseNo) {
			case 1783:{//0x000006f7
				// The two constants add up to 11925000.
				return 11000000 + 925000;
			}
			case 30:{//0x0000001e
				final IBinder binder = (IBinder)array[0];
		        // A null binder gives null rather than a proxy.
		        if (binder == null) {
		            return null;
		        }
		        final short key = (short)(SeedMixer.newSeed() ^ 0xFFFF9C48);
		        final int[] codePoints = new int["".length()];
		        final CharCursor cursor = new CharCursor("");
		        int count = 0;
		        while (cursor.hasMore()) {
		            final int nextChar = cursor.nextChar();
		            final Codec2 select = Codec2.select(nextChar);
		            final int offset = select.offset(nextChar);
		            final short[] table = ShortTable.values;
		            // The key mixes the table entry, the key itself and the position, so the same
		            // source character can decode differently at different indexes.
		            codePoints[count] = select.decode((table[count % table.length] ^ key + key + count) + offset);
		            ++count;
		        }
		        final String interfaceToken = new String(codePoints, 0, count);
		        // In the same process, queryLocalInterface returns the local implementation, which
		        // is used directly when it is a RemoteCallback. In every other case the binder is
		        // wrapped in ServiceProxy5.
		        final IInterface queryLocalInterface = binder.queryLocalInterface(interfaceToken);
		        if (queryLocalInterface instanceof RemoteCallback) {
		            return (RemoteCallback)queryLocalInterface;
		        }
		        return new ServiceProxy5(binder);
			}
			case 12:{//0x0000000c
				// Casting to short and then widening to int sign-extends, so the key can be
				// negative.
				final int key = (short)(Seeds.seedInt() ^ 0x3101);
				final int[] codePoints = new int["".length()];
				final CharCursor cursor = new CharCursor("");
		        int count = 0;
		        while (cursor.hasMore()) {
		            final int nextChar = cursor.nextChar();
		            final Codec2 select = Codec2.select(nextChar);
		            codePoints[count] = select.decode(key + count + select.offset(nextChar));
		            ++count;
		        }
		        final String decoded = new String(codePoints, 0, count);
		        return decoded;
			}
			case 11:{//0x0000000b
				final String encoded = SignatureUtils2.decodeString("", (short)(MersenneRandom.randomInt() ^ 0xFFFFE6DC));
		        return encoded;
			}
		}
		return super.dispatch(caseNo, array);
	 }


	@Override
	public Object dispatch(int caseNum, Object... args) {		
		return handle(caseNum, args);
	}

	@Override
	public int getMinApkVersion() {
		return (Integer)handle(0xDEC9);
		
	}

	@Override
	public Bundle getExtraArgs() {
		// A new Bundle is made on each call. putString accepts a null descriptor as the value.
		final Bundle bundle = new Bundle();
		bundle.putString(BinaryUtils.decodeString("", (short)(KeyProvider.key() ^ 0xFFFFCA08)), this.descriptor);
		return bundle;
	}

}
