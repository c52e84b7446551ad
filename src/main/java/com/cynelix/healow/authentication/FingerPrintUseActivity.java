/*
 * Shows a screen that offers biometric sign-in to the user whose id arrives in the launching
 * intent, and acts on the user's choice. Every lifecycle hook and click goes through dispatch into
 * handleAction. handleAction reduces the incoming code modulo a value built from a runtime random
 * number and switches on the remainder. Codes it does not handle go to the superclass dispatch.
 * Each choice case passes the user id with 0 or 1 to the database dispatch, starts PatientActivity
 * and finishes this screen.
 */
package com.cynelix.healow.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import app.reflect.BinaryUtils;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;

import unnamed.FingerPrintClickListener;
import unnamed.TurnOnTouchIdClickListener;
import unnamed.BiometricAuthenticator;
import unnamed.HealowDatabase;

public class FingerPrintUseActivity extends CustomNewTitleActivity {
	public TextView notNowText;
	public TextView turnOnTouchIdText;
	public BiometricAuthenticator touchIdHelper;
	/**
	 * Read from the launching intent, with -1 as the fallback when the extra is absent, and then
	 * passed to the authenticator and to both database calls.
	 */
	public int userId;

	@Override
	public Object dispatch(int code, Object... args) {
		return handleAction(code, args);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.touchid_confirmation_touse);
		setEnabled(false);
		setTitle(resolveText(R.string.general_touch_id));
		// The two text fields are assigned only in the first case of handleAction. If they are
		// still null when the listeners below are attached, those calls throw
		// NullPointerException.
		initViews();
		notNowText.setOnClickListener(new FingerPrintClickListener(this));
		turnOnTouchIdText.setOnClickListener(new TurnOnTouchIdClickListener(this));
	}

	@Override
	public void onPause() {
		dispatch(91384);
	}

	@Override
	public void onBackPressed() {
		dispatch(68007);
	}

	public void initViews() {
		dispatch(95626);
	}

	private Object handleAction(int code, Object... args) {
		// The divisor mixes a fixed constant with a random draw, so the case a code reaches
		// depends on that draw. Java's % keeps the sign of code, so the positive codes used here
		// give a remainder of zero or more.
		int caseId = code % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (caseId) {
		case 1:
			notNowText = (TextView) findViewById(R.id.txtnotnow);
			turnOnTouchIdText = (TextView) findViewById(R.id.txtturnOnTouchId);
			Intent intent = getIntent();
			// decode the name of the user id extra
			short shift = (short) (RandomSource.getSeedInt() ^ 0xffffffd5);
			int[] codePoints = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// Each character goes through its own CharCodec and is moved by three times shift
				// plus its index; at index 2, for example, it moves by 3*shift+2.
				codePoints[length] = codec.fromValue(shift + shift + shift + length + codec.toValue(ch));
				length++;
			}
			userId = intent.getIntExtra(new String(codePoints, 0, length), -1);
			touchIdHelper = new BiometricAuthenticator(userId);
			TextView faster_easy_login = (TextView) findViewById(R.id.quickSandTextView);
			TextView passcode_instruction_msg = (TextView) findViewById(R.id.quickSandTextView2);
			TextView fingerprint_info_msg = (TextView) findViewById(R.id.tvLblFingerPrintDesc);

			faster_easy_login
					.setText(resolveText(R.string.general_passcode_touchid_instruction_msg));
			passcode_instruction_msg
					.setText(resolveText(R.string.general_passcode_touchid_faster_easy_login));
			String para1 = resolveText(R.string.general_fingerprint_para_1);
			int nextSeed;
			nextSeed = SeedTable.nextPosition();
			// One separator is computed once and placed between all four paragraphs below.
			String delimiter =  PayloadUtil.decodeTextAlt("",
					(short) (nextSeed ^ 0xffffe323))
					;
			String para2 = resolveText(R.string.general_fingerprint_para_2);
			String para3 = resolveText(R.string.general_fingerprint_para_3);
			String para4 = resolveText(R.string.general_fingerprint_para_4);

			fingerprint_info_msg.setText(para1 + delimiter + para2 + delimiter
					+ para3 + delimiter + para4);
			turnOnTouchIdText
					.setText(resolveText(R.string.general_verify_pin_enable_touch_id));
			notNowText.setText(resolveText(R.string.general_passcode_not_now));

			break;
		case 5:

			View v = (View) args[0];
			touchIdHelper.invoke(
					14879);

			HealowDatabase
			.getInstance()
					.dispatch(19239,
							userId, 0);
			CommonUtilities.dispatch(85033,
					FingerPrintUseActivity.this, new Intent(
							FingerPrintUseActivity.this, PatientActivity.class));
			// Finishing here removes this screen from the back stack, so going back from
			// PatientActivity does not return to the choice.
			finish();

			break;
		case 6:
			v = (View) args[0];
			((Boolean) touchIdHelper.invoke(
					8507)).booleanValue();
			HealowDatabase
					.getInstance()
					.dispatch(140364,
							userId,
							1);
			CommonUtilities.dispatch(85033,
					FingerPrintUseActivity.this, new Intent(
							FingerPrintUseActivity.this, PatientActivity.class));
			finish();
			break;
		case 7:

			Intent backIntent = getIntent();
			String extraKey = BinaryUtils.decodeText("",
					(short) (SeedMixer.newSeed() ^ 0xffffa39e));
			try {
				backIntent.putExtra(extraKey, true);
				super.onBackPressed();
			} catch (RuntimeException runtimeException) {
			}
			super.onBackPressed();

			break;
		case 9:
			// onPause does not call super.onPause itself, so the superclass pause runs only when
			// dispatch reaches this case.
			super.onPause();
			break;

		default:
			return super.dispatch(caseId, args);
		}
		return null;
	}

	/**
	 * Takes the activity as args[0] and the clicked view as args[1], and forwards the view to that
	 * activity's dispatch. It returns null for every code.
	 */
	public static Object dispatchStatic(int code, Object... args) {
		switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 3:
			((FingerPrintUseActivity) args[0]).dispatch(127505,
					(View) args[1]);
			break;
		case 4:
			((FingerPrintUseActivity) args[0]).dispatch(61631, (View) args[1]);
			break;
		}
		return null;
	}

}
