/*
 * Base plain Activity that blocks screenshots, logs lifecycle steps through CrashHandler and
 * resolves string resources through the application. Each public method hands a fixed call code
 * and an argument array to dispatchDefault. That method reduces the code modulo a runtime value
 * and returns null for any reduced code without a case, so nothing is passed on to a superclass
 * dispatcher.
 */
package com.cynelix.healow.utilities.superactivities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.cynelix.healow.HealowApplication;

import app.reflect.Codec2;
import reflect.KeyRegister;
import reflect.KeyCounter;
import app.reflect.RandomSource;
import reflect.CharCursor;
import app.reflect.MersenneRandom;
import reflect.NameDecoder;
import reflect.TextCipher;

import unnamed.CrashHandler;
import unnamed.Task2;

public abstract class DefaultActivity
		extends Activity implements Task2 {
	public boolean enabled = true;

	// Runs the action selected by the call code reduced by the runtime modulus.
	private Object dispatchDefault(int code, Object[] object) {
		int modulus = 0x711ae01c ^ MersenneRandom.randomInt();
		switch (code % modulus) {
			case 81: {
				CrashHandler.logError(NameDecoder.decode("", (short) (KeyCounter.key() ^ 0x15aa)) + getClass().getName());
				// The superclass back handling runs before the application state is cleared.
				super.onBackPressed();
				((HealowApplication) getApplication()).clearState();
				return null;
			}
			case 83: {
				StringBuilder stringBuilder = new StringBuilder();
				short first = (short) (KeyRegister.key() ^ 0xffff85e8);
				short second = (short) (KeyRegister.key() ^ 0xffffae0d);
				int[] decoded = new int["".length()];
				int index = 0;
				CharCursor charCursor = new CharCursor("");
				while (charCursor.hasMore()) {
					int codePoint = charCursor.nextChar();
					Codec2 codec = Codec2.select(codePoint);
					// Each code point is shifted back by its position plus two seed-derived keys
					// before Codec2 decodes it.
					decoded[index] = codec.decode(codec.offset(codePoint) - (first + index) - second);
					index++;
				}
				CrashHandler.logError(stringBuilder.append(new String(decoded, 0, index)).append(getClass().getName()).toString());
				super.onResume();
				return null;
			}
			case 84: {
				super.onUserInteraction();
				HealowApplication.getInstance().startServices();
				return null;
			}
			case 30: {
				int resId = (Integer) object[0];
				// object[0] is the resource id, and the string comes from the HealowApplication
				// singleton.
				return HealowApplication.getInstance().getResourceString(resId);
			}
			// Unmatched reduced codes, and 222, return null, which resolveString hands back as a
			// null String.
			default: {
				return null;
			}
			case 222: {
				return null;
			}
		}
	}

	public String resolveString(int id) {
		Object[] arrayOfObject = new Object[1];
		Integer valueOf = id;
		arrayOfObject[0] = valueOf;
		return (String) dispatchDefault(108405, arrayOfObject);
	}

	/**
	 * Each of these aliases forwards to resolveString.
	 */
	public String getStringResource(int id) {return resolveString(id);}
	public String getLocalizedString(int id) {return resolveString(id);}
	public String getLocalizedText(int id) {return resolveString(id);}

	@Override
	public void onBackPressed() {
		Object[] arrayOfObject = new Object[0];
		dispatchDefault(17081, arrayOfObject);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// FLAG_SECURE: blocks screenshots of this window.
		Window window = getWindow();
		int WindowManagerLayoutParams1 = 8192;
		int WindowManagerLayoutParams = 8192;
		window.setFlags(WindowManagerLayoutParams1, WindowManagerLayoutParams);
		// The flag is set before logging and before the superclass onCreate, so the window is
		// secured before any content is created.
		CrashHandler.logError(TextCipher.decodeShifted("", (short) (RandomSource.getSeedInt() ^ 0xfffff495), (short) (RandomSource.getSeedInt() ^ 0xffff91de)) + getClass().getName());
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		// Resume work, including the required superclass call, happens inside the dispatcher.
		Object[] arrayOfObject = new Object[0];
		dispatchDefault(4333, arrayOfObject);
	}

	@Override
	public void onUserInteraction() {
		Object[] arrayOfObject = new Object[0];
		dispatchDefault(187084, arrayOfObject);
	}

	@Override
	public void execute3() {
		dispatchDefault(19347, new Object[0]);
	}

	@Override
	public Object dispatch(int code, Object... object) {
		return dispatchDefault(code, object);
	}
}
