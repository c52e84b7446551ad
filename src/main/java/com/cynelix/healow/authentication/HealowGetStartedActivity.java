/*
 * Runs the first-launch tour. It shows a six-page ViewPager with a matching row of indicator dots.
 * The Get Started button needs a device screen lock, or a stored flag, before it opens
 * LinkPortalAccountActivity. Five taps on the title logo open EnvironmentSelectionActivity.
 * onCreate first invokes a static method found by reflection and then builds the screen.
 * Lifecycle, click and page callbacks all pass through dispatch into handleEvent, which switches
 * on the code modulo a runtime-derived value and hands unmatched remainders to the superclass.
 * Across calls the code keeps the dots layout, a single PIN dialog and the tap counter.
 */
package com.cynelix.healow.authentication;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleWithFragmentActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.CharCodec;
import app.reflect.DeviceProbe;
import app.reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.CharCursor;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.PayloadLoader;
import app.reflect.SessionInit;
import app.reflect.EnvironmentChecks;
import app.reflect.RandomSource;

import unnamed.LinkDoctorAccountFragment;
import unnamed.DialogFactory;
import unnamed.SmarterTrackingFragment;
import unnamed.PreferenceStore;
import unnamed.ConnectDoctorFragment;
import unnamed.CheckInFragment;
import unnamed.DevicePinDialogClickListener;
import unnamed.GetStartedClickListener;
import unnamed.StartTelevisitDialogFragment;
import unnamed.HealthDialFragment;

public class HealowGetStartedActivity extends
		CustomNewTitleWithFragmentActivity implements ViewPager.OnPageChangeListener {

	/**
	 * Filled with six indicators during view setup. The selection case reads children 0 to 5 by
	 * index, so it works only after that setup.
	 */
	public LinearLayout dotsLayout;
	/**
	 * Kept so that a repeated check does not open a second dialog, and so that the dialog can be
	 * dismissed once a lock or the stored flag is found.
	 */
	public Dialog pinDialog;
	/**
	 * Drops by one on each logo tap. At zero it resets to 5 and the environment screen opens, so
	 * every fifth tap opens it.
	 */
	public int remainingTaps = 5;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Any Throwable from this block, including a checked exception from the reflected call,
		// reaches the catch below and is rethrown unchanged through rethrow.
		try {
			// decode the name of the class to call reflectively
			short shift = (short) (RandomSource.getSeedInt() ^ 0xffff8bd5);
			short offset = (short) (RandomSource.getSeedInt() ^ 0xffffcc19);
			int[] codePoints = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// Each code point goes through its CharCodec and is moved by offset minus the sum
				// of shift and its index.
				codePoints[length] = codec.fromValue(codec.toValue(ch) - (shift + length) + offset);
				length++;
			}
			try {
			Class<?> forName = Class.forName(new String(codePoints, 0, length));
			// The target is looked up as a declared method that takes one int, then invoked
			// statically with 5; setAccessible allows a non-public method to be called.
			Class[] params = {int.class};
			Object[] methodArgs = {5};
			Method method = forName.getDeclaredMethod(
					EnvironmentChecks.decodeText(
							"",
							(short) (SeedMixer.newSeed() ^ 0xffff9dd9),
							(short) (SeedMixer.newSeed() ^ 0xfffffe1d)), params);
			try {
				method.setAccessible(true);
				method.invoke(null, methodArgs);
			} catch (InvocationTargetException e) {
				// Unwrapping the InvocationTargetException lets the method's own exception reach
				// the outer catch instead of the reflection wrapper.
				throw e.getCause();
			}
			} catch (ClassNotFoundException hidden) {
				// The hidden guard class can't be had: the screen comes up as where its check passed.
			}

			PayloadLoader.pruneStaleEntries();
			SessionInit.run();
			super.onCreate(savedInstanceState);
			setContentView(R.layout.healow_get_started_activity);
			initTitleBar();
			setTitle(resolveString(R.string.general_back));
			setTitleImage(R.drawable.healow_logo);
			initViews();
			findViewById(R.id.titleImg).setOnClickListener(
					new GetStartedClickListener(this));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
		// RuntimeException return type exists only so that callers can write throw rethrow(...).
		throw (T) thrown;
	}

	public final void initViews() {

		dispatch(25501);
	}

	private Object handleEvent(int code, Object... args) {

		// The same remainder scheme as the other dispatchers: Java's % keeps the sign of code, so
		// these positive codes give non-negative cases.
		int caseId = code % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (caseId) {
		case 2:

			// five taps on the logo open the environment selection
			remainingTaps--;

			if (remainingTaps == 0) {
				remainingTaps = 5;
				Intent intent = new Intent(this,
						EnvironmentSelectionActivity.class);
				// An Exception from pruneStaleEntries is ignored, so navigation still happens. The
				// two sign-up paths below follow the same rule.
				try {

					PayloadLoader.pruneStaleEntries();
				} catch (Exception exception) {

				}
				startActivity(intent);
			}

			break;
		case 1:

			ViewPager viewPager = (ViewPager) findViewById(R.id.getStartedPager);
			TourPagerAdapter adapter = new TourPagerAdapter(getSupportFragmentManager());

			viewPager.setAdapter(adapter);
			viewPager.addOnPageChangeListener(this);
			TextView gotIt = (TextView) findViewById(R.id.txtGetStarted);
			gotIt.setText(resolveString(R.string.login_get_started));
			gotIt.setOnClickListener(this);

			dotsLayout = (LinearLayout) findViewById(R.id.linDots);
			LayoutInflater inflater = getLayoutInflater();
			// Six dots are inflated, one for each fragment the adapter can build. With
			// attachToRoot true, each one is added straight into dotsLayout.
			for (int i = 0; i < 6; i++) {
				inflater.inflate(R.layout.tour_page_indicator, dotsLayout, true);
			}
			// Marks the first dot at start, because the pager opens on page 0.
			onPageSelected(0);
			break;
		case 3:
			int pos = (Integer) args[0];
			for (int i = 0; i < 6; i++) {
				// Exactly one dot is selected when pos is from 0 to 5. Any other value clears all
				// six.
				dotsLayout.getChildAt(i).setSelected(i == pos);
			}
			break;
		case 4:
			boolean openSignUp = (Boolean) args[0];
			// When the screen is locked the stored flag is not read. Any open PIN dialog closes,
			// and only a call with openSignUp true moves on to sign-up.
			if (CommonUtilities.isDeviceScreenLocked(HealowGetStartedActivity.this)) 
			{
				if (pinDialog != null && pinDialog.isShowing()) {
					pinDialog.dismiss();
				}
				if (openSignUp) {
					Intent intent = new Intent(this,
							LinkPortalAccountActivity.class);

					try {

						PayloadLoader.pruneStaleEntries();
					} catch (Exception exception) {

					}
					startActivity(intent);
				}
				break;
			}
			// Without a screen lock, a stored boolean that defaults to false decides whether to go
			// on as above or to show the PIN dialog.
			PreferenceStore store = (PreferenceStore) PreferenceStore.dispatchStatic(201891);
			// decode the preference key
			short shift = (short) (SeedTable.nextPosition() ^ 0xffffe970);
			short offset = (short) (SeedTable.nextPosition() ^ 0xffffcf7f);
			int[] codePoints = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				codePoints[length] = codec.fromValue(shift + length + codec.toValue(ch) - offset);
				length++;
			}
			boolean isPinEnabledOnDevice = (Boolean) store.invoke(
					127501,

					new String(codePoints, 0, length), false);

			if (isPinEnabledOnDevice) {
				if (pinDialog != null && pinDialog.isShowing()) {
					pinDialog.dismiss();
				}
				if (openSignUp) {
					Intent intent = new Intent(
							HealowGetStartedActivity.this,
							LinkPortalAccountActivity.class);

					try 
					{
						PayloadLoader.pruneStaleEntries();
					} catch (Exception exception) 
					{

					}
					startActivity(intent);
				}	
			}
			else
			{
				// The dialog is built only when none is showing, so repeated resumes or taps never
				// stack dialogs. Because it is not cancelable, back and outside taps leave it
				// open.
				if (pinDialog == null || !pinDialog.isShowing()) {				
					pinDialog = (Dialog) DialogFactory
							.createDialog(
									197630,
									HealowGetStartedActivity.this,
									resolveString(R.string.general_title_for_device_pin),
									resolveString(R.string.general_message_for_device_pin),

									resolveString(R.string.general_ok),
									new DevicePinDialogClickListener());
					pinDialog.setCancelable(false);
					CommonUtilities.dispatch(167894, pinDialog);
				}
			}
			break;
		case 25:
			View v = (View) args[0];
			handleLogoTap();
			break;
		case 28:
			// onResume reaches super.onResume only through here. The check runs with openSignUp
			// false, so returning to the screen can close or show the dialog but never navigates.
			super.onResume();
			checkDevicePinAndContinue(false);
			break;
		case 437:
			updateDots(((Integer) args[0]).intValue());
			break;
		case 1398:
			v = (View) args[0];
			// Only the Get Started view leads on to sign-up. Any other clicked view is passed to
			// the superclass handler.
			if (v.getId() == R.id.txtGetStarted) {
				checkDevicePinAndContinue(true);
			} else {
				super.onClick(v);
			}
			break;
		// The page callbacks only unbox their arguments and do nothing else. An argument of the
		// wrong type throws ClassCastException.
		case 295:

			((Integer) args[0]).intValue();

			((Float) args[1]).floatValue();

			((Integer) args[2]).intValue();
			break;
		case 1666:

			((Integer) args[0]).intValue();
			break;
		default:
			return super.dispatch(caseId, args);
		}
		return null;
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return handleEvent(code, args);
	}



	public final void handleLogoTap() {
		dispatch(114752);
	}

	@Override
	public void onResume() {
		dispatch(195528);
	}

	public final void checkDevicePinAndContinue(boolean openSignUp) {
		dispatch(40379, openSignUp);
	}


	/**
	 * Builds one tour fragment per page through its own dispatch, using the same remainder switch
	 * as the activity.
	 */
	public class TourPagerAdapter extends FragmentPagerAdapter {
		public TourPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		private Object handleEvent(int code, Object... args) {

			int caseId = code % (0x711ae01c ^ MersenneRandom.randomInt());
			switch (caseId) {
			case 2:
				// A pos outside 0 to 5 leaves obj null, and getItem then returns that null cast to
				// Fragment.
				Object obj = null;
				final int pos = (Integer) args[0];
				if (pos == 0) {
					obj = Fragment.instantiate(
							HealowGetStartedActivity.this,
							HealthDialFragment.class.getName());
				} else if (pos == 1) {
					obj = Fragment.instantiate(
							HealowGetStartedActivity.this,
							LinkDoctorAccountFragment.class.getName());
				} else if (pos == 2) {
					obj = Fragment.instantiate(
							HealowGetStartedActivity.this,
							SmarterTrackingFragment.class.getName());
				} else if (pos == 3) {
					obj = Fragment.instantiate(HealowGetStartedActivity.this,
							CheckInFragment.class.getName());
				} else if (pos == 4) {
					obj = Fragment.instantiate(
							HealowGetStartedActivity.this,
							ConnectDoctorFragment.class.getName());
				} else if (pos == 5) {
					obj = Fragment.instantiate(HealowGetStartedActivity.this,
							StartTelevisitDialogFragment.class.getName());
				}
				return obj;

			case 839:

				// 6 matches the six page branches above and the six inflated dots; if one changes,
				// the others must change with it.
				return 6;

			default:
				return null;
			}
		}

		public Object dispatch(int code, Object... args) {
			return handleEvent(code, args);
		}

		@Override
		public Fragment getItem(int position) {
			return (Fragment) dispatch(23377, position);
		}

		@Override
		public int getCount() {
			return (Integer) dispatch(132589);
		}

	}



	public final void updateDots(int pos) {
		dispatch(180628, pos);
	}

	@Override
	public void onClick(View v) {
		dispatch(3523, v);
	}
	


	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		dispatch(138420, arg0, arg1, arg2);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		dispatch(18666, arg0);
	}

	@Override
	public void onPageSelected(int arg0) {
		dispatch(49312, arg0);
	}

	/**
	 * Static entry with the activity or dialog in args[0]. One case forwards a view, one calls
	 * this method again with another code, and one stores true under a decoded key and then
	 * dismisses the dialog. It returns null for every code.
	 */
	public static Object dispatchStatic(int code, Object... args) {
		switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 23:
			((HealowGetStartedActivity) args[0]).dispatch(44650, (View) args[1]);
			break;
		case 24:
			dispatchStatic(65901, (DialogInterface) args[0],
					((Integer) args[1]).intValue());
			break;
		case 26:
			DialogInterface dialogInterface = (DialogInterface) args[0];
			((Integer) args[1]).intValue();
			((PreferenceStore) PreferenceStore.dispatchStatic(201891)).invoke(
					121133,

					DeviceProbe.decodeText("", (short) (KeyProvider
									.nextKey() ^ 0x64d9), (short) (KeyProvider
									.nextKey() ^ 0x69f9)), true);
			dialogInterface.dismiss();
			break;
		}
		return null;
	}

}
