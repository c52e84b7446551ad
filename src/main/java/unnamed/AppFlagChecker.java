/*
 * Reports whether bit 0x200000 is set in an installed package's integer flags value. The switch
 * index is what modulo a value derived from DispatchKey.randomInt(). Case 1 gives false, case 2
 * looks the package up and tests the bit, and any other index returns null. The package lookup
 * goes through a PackageHelper obtained from ContextServices, and the int field is then read by
 * reflection from the returned ApplicationInfo.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;

import codec.DispatchKey;
import codec.KeyBias;
import codec.KeyStep;
import codec.MaskDecoder;
import codec.PairDecoder;
import codec.XorDecoder;

public abstract class AppFlagChecker
{
	public static Object checkAppFlag(int what, Object ... args)
	{
		Boolean result;

		switch(what%(0x711ae01c^(DispatchKey.randomInt())))
		{
			case 1:
				result = false;
				break;

			case 2:
			{
				Context context = (Context) args[0];
				String packageName = (String) args[1];
				MaskDecoder.decodeText("", (short) (DispatchKey.randomInt() ^ 0xfffff88c)).equals(packageName);
				boolean flagSet = false;

				lookup:
				{
					ApplicationInfo infoApp;

					try
					{
						infoApp = (ApplicationInfo) ((PackageHelper) ContextServices.getInstance(14879, context)).invoke(127501, packageName, 0);
					}
					catch (Exception e)
					{
						// An uninstalled package leaves the labeled block early, so flagSet stays
						// false and the result is false. Any other exception is rethrown to the
						// caller.
						if (e instanceof PackageManager.NameNotFoundException)
						{
							break lookup;
						}

						throw e;
					}

					String	apiClassName = XorDecoder.decodeXor("", (short) (KeyBias.value() ^ 0x6e8a), (short) (KeyBias.value() ^ 0x5025));
					String	apiFieldName = PairDecoder.decodeText("", (short) (KeyStep.value() ^ 0x5d16), (short) (KeyStep.value() ^ 0xeb1));
					Object declaredFieldvalue = null;

					// Reads the flags field of the application info by reflection
					try
					{
						Class<?> c = Class.forName(apiClassName);
						Field f;
						// The flag is fixed to true, so getField runs, and it finds only public
						// fields, including inherited ones.
						boolean publicField = true;

						if (publicField)
						{
							f = c.getField(apiFieldName);
						}
						else
						{
							f = c.getDeclaredField(apiFieldName);
						}

						f.setAccessible(true);
						declaredFieldvalue = f.get(infoApp);
					}
					catch (Throwable throwable)
					{
					}

					// Example: a flags value of 0x200004 has bit 0x200000 set, giving true;
					// 0x000004 gives false.
					if ((((Integer) declaredFieldvalue).intValue() & 0x200000) != 0)
					{
						flagSet = true;
					}
				}

				result = flagSet;
				break;
			}

			default:
				return null;
		}

		return result;
	}
}
