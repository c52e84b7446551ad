/*
 * Matches a package's single signing certificate against known keys and keeps one process-wide
 * SignatureChecker, built lazily under a class lock. Case 4 chooses between checking every
 * KeyTable key or only the first, and turns the result into a boolean.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Log;

import app.reflect.PayloadUtil;
import app.reflect.MersenneRandom;
import app.reflect.SignatureUtils2;

public class SignatureChecker {

	public static SignatureChecker instance;

	public final Context appContext;

	public SignatureChecker(Context context) {
		appContext = context.getApplicationContext();
	}

	public static Object dispatchSignature(int opcode, Object... args) {
		int tag = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (tag) {
		case 3: {
			PackageInfo info = (PackageInfo) args[0];
			AbstractByteKey[] keys = (AbstractByteKey[]) args[1];
			Signature[] signatures = info.signatures;
			if (signatures == null) {
				return null;
			}
			// Zero or several signers are rejected with a warning; only exactly one certificate is
			// compared.
			if (signatures.length != 1) {
				Log.w(SignatureUtils2.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xfffff01b)),
						PayloadUtil.decodeTextAlt("", (short) (MersenneRandom.randomInt() ^ 0xffff970c)));
				return null;
			}
			TruncatedBytes data = new TruncatedBytes(info.signatures[0].toByteArray());
			// Keys are tried in array order, and the first equal one is returned.
			for (int i = 0; i < keys.length; i++) {
				if (keys[i].equals(data)) {
					return keys[i];
				}
			}
			return null;
		}
		case 4: {
			PackageInfo info = (PackageInfo) args[0];
			boolean flag = (boolean) args[1];
			boolean ok = true;
			if (info == null || info.signatures == null) {
				ok = false;
			} else {
				// The result is true only when this call returns non-null.
				ok = (flag ? dispatchSignature(8503, info, KeyTable.keys)
						: dispatchSignature(8503, info, new AbstractByteKey[] { KeyTable.keys[0] })) != null;
			}
			return ok;
		}
		case 2: {
			Context context = (Context) args[0];
			ContextGuard.invoke(119011,context);
			synchronized (SignatureChecker.class) {
				// ContextGuard runs on every call, but AppContextHolder.initContext and
				// construction run only when no instance exists yet.
				if (instance == null) {
					AppContextHolder.initContext(176377,context);
					instance = new SignatureChecker(context);
				}
			}
			return instance;
		}
		default: {
			return null;
		}
		}
	}
}
