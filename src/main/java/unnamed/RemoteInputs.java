/*
 * Converts an array of RemoteInputs into android RemoteInput objects one element at a time through
 * toRemoteInput; a null array yields null and an empty array yields an empty result.
 */
package unnamed;

import android.app.RemoteInput;

import app.reflect.MersenneRandom;

public abstract class RemoteInputs {
	public static RemoteInput toRemoteInput(final RemoteInputs remoteInputs) {
		throw null;
	}
	
	public static Object toRemoteInputs(final int i, final Object... args) {
		switch(i%(MersenneRandom.randomInt()^0x711ae01c)){
		case 2:
			final RemoteInputs[] array = (RemoteInputs[]) args[0];
			RemoteInput[] array2 = null;
			if (array != null) {
				array2 = new RemoteInput[array.length];
				for (int n = 0; n < array.length; ++n) {
					array2[n] = toRemoteInput(array[n]);
				}
			}
			return array2;
		default:
			return null;
		}
	}
}
