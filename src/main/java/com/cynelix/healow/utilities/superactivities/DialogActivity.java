/*
 * Base activity for screens shown as dialogs: it blocks screenshots, drops the title, makes the
 * window background transparent and stays open when touched outside. Back, resume, user
 * interaction and string lookups go through dispatchDialog. That method reduces each call code
 * modulo a runtime value, logs through CrashHandler.report and returns null for any reduced code
 * without a case. The application is reached either through getApplication or through
 * HealowApplication.dispatchStatic with a fixed code.
 */
package com.cynelix.healow.utilities.superactivities;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.cynelix.healow.HealowApplication;

import app.reflect.Codec2;
import app.reflect.RandomSource;
import reflect.KeyRegister;
import reflect.KeyCounter;
import reflect.CharCursor;
import reflect.LogTextDecoder;
import app.reflect.MersenneRandom;

import unnamed.CrashHandler;
import unnamed.Task2;

public abstract class DialogActivity
		extends Activity implements Task2 {

	// Runs the action selected by the call code reduced by the runtime modulus.
	private Object dispatchDialog(int code, Object[] object) {
		int modulus = 0x711ae01c ^ MersenneRandom.randomInt();
		switch (code % modulus) {
			case 1: {
				int resId = (Integer) object[0];
				// Resolves the string resource on the application fetched by dispatchStatic.
				return ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(resId);
			}
			case 8: {
				StringBuilder stringBuilder = new StringBuilder();
				String abbb = "";
				// Both keys are narrowed to short and then widened, so each lies in -32768..32767;
				// each offset gets first plus position minus second before decoding.
				int first = (short) (RandomSource.getSeedInt() ^ 0xffff953d);
				int second = (short) (RandomSource.getSeedInt() ^ 0xffffb3f9);
				int length = abbb.length();
				int[] decoded = new int[length];
				int index = 0;
				CharCursor charCursor = new CharCursor(abbb);
				while (true) {
					if (!charCursor.hasMore()) {
						break;
					}
					int codePoint = charCursor.nextChar();
					Codec2 select = Codec2.select(codePoint);
					int offSetCharCursor = select.offset(codePoint);
					int sum = offSetCharCursor + first;
					int twoPIV = sum + index;
					int cubeVXk = twoPIV - second;
					decoded[index] = select.decode(cubeVXk);
					++index;
				}
				String abbbb = new String(decoded, 0, index);
				String bbbb = stringBuilder.append(abbbb).append(getClass().getName()).toString();
				CrashHandler.report(127508, bbbb);
				// The superclass back handling runs before the application state is cleared.
				super.onBackPressed();
				((HealowApplication) getApplication()).clearState();
				return null;
			}
			case 10: {
				CrashHandler.report(127508, LogTextDecoder.decode("", (short) (KeyCounter.key() ^ 0x68c4)) + getClass().getName());
				super.onResume();
				return null;
			}
			case 11: {
				super.onUserInteraction();
				((HealowApplication) HealowApplication.dispatchStatic(148799)).startServices();
				return null;
			}
			case 222: {
				return null;
			}
			// Reduced codes without a case, like 222, yield null, which resolveString returns
			// unchanged.
			default: {
				return null;
			}
		}
	}

	public String resolveString(int id) {
		Object[] arrayOfObject = new Object[1];
		Integer valueOf = id;
		arrayOfObject[0] = valueOf;
		return (String) dispatchDialog(65876, arrayOfObject);
	}

	/**
	 * All seven aliases forward to resolveString and return the same value.
	 */
	public String getLocalizedString(int id) {return resolveString(id);}
	public String getStringRes(int id) {return resolveString(id);}
	public String localizedString(int id) {return resolveString(id);}
	public String getResourceText(int id) {return resolveString(id);}
	public String getStringResource(int id) {return resolveString(id);}
	public String resolveText(int id) {return resolveString(id);}
	public String getResourceString(int id) {return resolveString(id);}

	@Override
	public void onBackPressed() {
		Object[] arrayOfObject = new Object[0];
		dispatchDialog(97758, arrayOfObject);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// FLAG_SECURE: blocks screenshots of this window.
		int olidingActivity1 = 8192;
		getWindow().setFlags(olidingActivity1, olidingActivity1);

		CrashHandler.report(127508, LogTextDecoder.decodeShifted("", (short) (KeyRegister.key() ^ 0xffffb188)) + getClass().getName());
		super.onCreate(savedInstanceState);
		// FEATURE_NO_TITLE has to be requested before any setContentView, so subclasses should set
		// their content only after calling this onCreate.
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A ColorDrawable of 0 is fully transparent, so only the dialog content shows.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		// Touches outside the window do not finish the activity.
		setFinishOnTouchOutside(false);
		((HealowApplication) getApplication()).onLaunchWithIntent(getClass().getName(), savedInstanceState != null, getIntent());
	}

	@Override
	public void onResume() {
		// The superclass onResume is called only from the dispatcher, so the case reached must
		// call it or Android throws SuperNotCalledException.
		Object[] arrayOfObject = new Object[0];
		dispatchDialog(42510, arrayOfObject);
	}

	@Override
	public void onUserInteraction() {
		Object[] arrayOfObject = new Object[0];
		dispatchDialog(27636, arrayOfObject);
	}

	@Override
	public void execute3() {
		Object[] arrayOfObject = new Object[0];
		dispatchDialog(106472, arrayOfObject);
	}

	@Override
	public Object dispatch(int code, Object... object) {
		return this.dispatchDialog(code, object);
	}
}
