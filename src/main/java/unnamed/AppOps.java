/*
 * Static entry point that routes a numeric id to one of two app-op calls: noting a proxy operation
 * through the system AppOpsManager without throwing, or mapping a permission name to its op name.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

import app.reflect.MersenneRandom;

public abstract class AppOps {

	public static Object handle(int id, Object... args) {
		// The id is reduced modulo a value mixed from MersenneRandom.randomInt(); a remainder
		// without a case returns null.
		switch (id%(0x711ae01c^MersenneRandom.randomInt())) {
		default:
			return(null);
		case 1:
			final Context context = (Context) args[0];
			final String op = (String) args[1];
			final String callerPackage = (String) args[2];
			return context.getSystemService( AppOpsManager.class ).noteProxyOpNoThrow( op, callerPackage );
		case 2:final String permission = (String) args[0];
			return AppOpsManager.permissionToOp( permission );
		}
	}
}
