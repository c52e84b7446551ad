/*
 * Static pass-throughs that read an IBinder from a Bundle, or store one, under a given key.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BundleBinders {

	public static IBinder getBinder(Bundle bundle, String key)
	{
		return bundle.getBinder( key );
	}

	public static void putBinder(Bundle bundle, String key, IBinder iBinder)
	{
		bundle.putBinder( key, iBinder );
	}
}
