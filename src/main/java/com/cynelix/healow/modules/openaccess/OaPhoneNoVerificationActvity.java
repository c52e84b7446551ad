/*
 * Runs a screen where the user types a verification code and sends it to a server to confirm a
 * phone number. onCreate reads a start timestamp from the launching intent's extras. The validate
 * button, the title's left action and the keyboard's Go action all call submitCode, which counts
 * the attempt and then either shows a code-expired dialog after 15 minutes or builds and runs a
 * request. VerificationCallback receives the result and reads and changes the activity's codeInput
 * and attemptCount. On success it returns RESULT_OK; after three failed attempts its dialog
 * finishes the screen.
 */
package com.cynelix.healow.modules.openaccess;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.openaccess.PhoneNoVerificationResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.concurrent.TimeUnit;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import reflect.KeyProvider;
import reflect.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;

import unnamed.ColorConstants;
import unnamed.CrashHandler;
import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.OaPhoneDialogClickListener;
import unnamed.PhoneNoVerifyClickListener;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.Dispatcher19;
import unnamed.TextUtils2;

public class OaPhoneNoVerificationActvity extends CustomNewTitleActivity implements TextView.OnEditorActionListener {

	/**
	 * Read by submitCode. The callback clears it after a rejected code, and submitCode clears it
	 * when the code has expired.
	 */
	public EditText codeInput;
	/**
	 * Incremented once per submission that passes the text check. VerificationCallback shows 3
	 * minus this value as the attempts left.
	 */
	public int attemptCount;
	/**
	 * System.nanoTime()-based start time taken from the extras. Such values are only comparable
	 * within the same JVM. It stays 0 when there are no extras, and it defaults to 0 when the key
	 * is absent.
	 */
	public long startNanos;
	/**
	 * Tag used when logging and reporting errors in report, and returned by dispatchStatic.
	 */
	public static String logTag = BinaryUtil.decodeOffset("", (short) (Seeds.seedInt() ^ 0x2613), (short) (Seeds.seedInt() ^ 0x6cbc));

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The activity is the listener, so a tap on this icon reaches onClick as R.id.left_action
		// and submits the code.
		setLeftIcon(R.drawable.find_appt_veification_text_done_icon, this);
		setTitle(resolveText(R.string.open_access_verification));

		setContentView(R.layout.oa_phone_no_verification);

		TextView invalidLabel = (TextView) findViewById(R.id.tvLblTheCodeEnteredByYou);
		invalidLabel.setText(resolveText(R.string.open_access_invalid_code_entered));

		TextView headerMsg = (TextView) findViewById(R.id.header_message);
		String enterVerificationMessage = resolveText(R.string.open_access_enter_validation_code);
		SpannableString string = new SpannableString(enterVerificationMessage);
		// The span covers fixed character positions 17 to 32. A localized string shorter than 32
		// characters makes setSpan throw an IndexOutOfBoundsException.
		string.setSpan(new StyleSpan(Typeface.BOLD), 17, 32, 0);
		headerMsg.setText(string);

		codeInput = (EditText) findViewById(R.id.code);
		codeInput.setHint(resolveText(R.string.open_access_enter_code));
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// decode the extra key character by character
			short keyBase = (short) (RandomSource.value() ^ 0xffff974a);
			short keyStep = (short) (RandomSource.value() ^ 0xffffbd56);
			int[] chars = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				Codec2 codec = Codec2.forChar(ch);
				chars[index] = codec.encode(codec.decode(ch) - (index * keyStep ^ keyBase));
				index++;
			}
			startNanos = bundle.getLong(new String(chars, 0, index), 0);
		}
		// Resets the counter every time onCreate runs, so each new instance of the screen starts
		// with three tries.
		attemptCount = 0;
		((EditText) findViewById(R.id.code)).setOnEditorActionListener(this);
		TextView textView = (TextView) findViewById(R.id.validate);
		textView.setText(resolveText(R.string.open_access_validate));
		textView.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Both the title's action icon and the validate button take the same submit path.
		case R.id.left_action:
		case R.id.validate:
			submitCode();
			break;

		default:
			super.onClick(view);
			break;
		}

	}

	@Override
	public boolean onEditorAction(TextView view, int textactionId, KeyEvent event) {
		boolean handled = false;
		// Any other IME action returns false, so the platform's default handling still applies.
		if (textactionId == EditorInfo.IME_ACTION_GO) {
			// The event is null for a soft-keyboard action. For a hardware Enter key only the
			// key-up counts, so one press submits once.
			if ((event == null) || ((event != null) && ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)))) {
				// decode the system service name
				short offset = (short) (Seeds.seedInt() ^ 0x7cee);
				short shift = (short) (Seeds.seedInt() ^ 0x68a8);
				int[] chars = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					Codec2 codec = Codec2.forChar(ch);
					chars[index] = codec.encode(offset + index + codec.decode(ch) - shift);
					index++;
				}
				// Hides the keyboard using the edited view's window token before the request or a
				// dialog appears.
				InputMethodManager keyBoard = (InputMethodManager) this.getSystemService(InputMethodManager.class);
				keyBoard.hideSoftInputFromWindow(view.getWindowToken(), 0);
				submitCode();
				handled = true;
			}
		}
		return handled;
	}

	public void submitCode() {

		String code = codeInput.getText().toString();
		// When this check on the entered text returns true, only a prompt is shown, and no attempt
		// is counted.
		if ((Boolean) TextUtils2.dispatch(136003, code)) {
			CommonUtilities.dispatch(150900, this, R.string.open_access_please_enter_validation_code);

		} else {

			// The count rises before the expiry check, so a late submission also uses up an
			// attempt.
			attemptCount++;

			// convert truncates. For example, 15 min 59 s gives 15, which is not > 15, so the code
			// is still accepted. Expiry starts at 16 whole minutes.
			long minutes = TimeUnit.MINUTES.convert((System.nanoTime() - startNanos), TimeUnit.NANOSECONDS);

			if (minutes > 15) {
				try {
					codeInput.setText("");
					DialogInterface.OnClickListener dialogClickListener = new OaPhoneDialogClickListener(this);
					Dialog dialog = (Dialog) DialogFactory.createDialog(197630, this, resolveText(R.string.records_appointment_code_expired), resolveText(R.string.open_access_validation_code_expire), resolveText(R.string.general_ok), dialogClickListener);
					// The dialog cannot be dismissed by back or an outside touch, so the user has
					// to press OK.
					dialog.setCancelable(false);
					dialog.setCanceledOnTouchOutside(false);
					CommonUtilities.dispatch(8517, this, dialog);
				} catch (RuntimeException e) {
					return;
				}
			} else {
				// decode the path appended to the base URL
				short urlKey = (short) (KeyProvider.key() ^ 0xffffc22e);
				int[] urlChars = new int["".length()];
				CharCursor urlCursor = new CharCursor("");
				int urlLength = 0;
				while (urlCursor.hasNext()) {
					int ch = urlCursor.next();
					Codec2 codec = Codec2.forChar(ch);
					// Each character is shifted back by three times the key plus its position.
					urlChars[urlLength] = codec.encode(codec.decode(ch) - (urlKey + urlKey + urlKey + urlLength));
					urlLength++;
				}
				String url = Global.getAppointmentSearchUrl() + new String(urlChars, 0, urlLength);
				Dialog dialog = DialogFactory.createLoadingDialog(this);
				RequestParams params = new RequestParams(2, 11, url);
				LocalHealowUser healowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(197635);
				// The authorization value is added only when a stored local user exists; without
				// one the request is sent without it.
				if (healowUser != null) {
					short nameKey = (short) (SeedMixer.newSeed() ^ 0xffffdfc1);
					int[] nameChars = new int["".length()];
					CharCursor nameCursor = new CharCursor("");
					int nameLength = 0;
					while (nameCursor.hasNext()) {
						int ch = nameCursor.next();
						Codec2 codec = Codec2.forChar(ch);
						nameChars[nameLength] = codec.encode((nameKey ^ nameLength) + codec.decode(ch));
						nameLength++;
					}
					params.dispatch(125376, new String(nameChars, 0, nameLength), healowUser.getAccessTokenWithType());
				}
				// Sends the entered code as a request parameter.
				params.dispatch(155129, IntegrityScanner.decodeString("", (short) (KeySource.key() ^ 24832), (short) (KeySource.key() ^ 12090)), code);

				Intent intent = getIntent();

				short extraKey = (short) (SeedTable.nextPosition() ^ 0xfffff38d);
				int[] extraChars = new int["".length()];
				CharCursor extraCursor = new CharCursor("");
				int extraLength = 0;
				while (extraCursor.hasNext()) {
					int ch = extraCursor.next();
					Codec2 codec = Codec2.forChar(ch);
					extraChars[extraLength] = codec.encode(codec.decode(ch) - (extraKey + extraKey + extraLength));
					extraLength++;
				}
				// Forwards a string from the launching intent unchanged; it is null if that extra
				// is missing.
				String extra = intent.getStringExtra(new String(extraChars, 0, extraLength));

				short paramKey = (short) (Seeds.seedInt() ^ 0x779);
				int[] paramChars = new int["".length()];
				CharCursor paramCursor = new CharCursor("");
				int paramLength = 0;
				while (paramCursor.hasNext()) {
					int ch = paramCursor.next();
					Codec2 codec = Codec2.forChar(ch);
					int value = codec.decode(ch);
					short[] table = ShortTable.table;
					// + binds tighter than ^, so the shift is table[i % length] ^ (paramKey + i).
					// The modulo wraps the table index for text longer than the table.
					paramChars[paramLength] = codec.encode(value - (table[paramLength % table.length] ^ paramKey + paramLength));
					paramLength++;
				}
				params.dispatch(121129, new String(paramChars, 0, paramLength), extra);
				Dispatcher19 c = new VerificationCallback(this);
				RequestTask task = new RequestTask(this, c, dialog, params);
				// The response class passed here is the type VerificationCallback.handle casts its
				// result to.
				task.execute(new Class[] { PhoneNoVerificationResponse.class });
			}
		}
	}

	/**
	 * Closes the screen without calling setResult, so the caller receives the default
	 * RESULT_CANCELED.
	 */
	private void onCodeExpiredDialogClick(DialogInterface dialog, int which) {
		CommonUtilities.dispatch(68092, dialog);
		finish();
	}

	// Routes numeric action codes to the matching handler.
	@Override
	public Object dispatch(int code, Object... args) {
		// The runtime divisor decides which remainders exist. A negative code gives a negative
		// remainder and falls to default, which passes the reduced value, not the original code,
		// to super.
		int action = code % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (action) {
		case 1:
			submitCode();
			return null;
		case 7:
			onCodeExpiredDialogClick((DialogInterface) args[0], ((Integer) args[1]).intValue());
			return null;
		case 1398:
			onClick((View) args[0]);
			return null;
		case 1431:
			return onEditorAction((TextView) args[0], ((Integer) args[1]).intValue(), (KeyEvent) args[2]);
		default:
			return super.dispatch(action, args);
		}
	}

	// Static entry point used by the dialog listener and the response callback.
	public static Object dispatchStatic(int code, Object... args) {
		switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 4:
			((OaPhoneNoVerificationActvity) args[0]).onCodeExpiredDialogClick((DialogInterface) args[1], ((Integer) args[2]).intValue());
			return null;
		case 5:
			// Returns the current attempt count boxed as an Integer.
			return ((OaPhoneNoVerificationActvity) args[0]).attemptCount;
		case 6:
			return logTag;
		default:
			return null;
		}
	}

	public static class VerificationCallback implements Dispatcher19 {
		/**
		 * The activity whose fields and views the callback reads and changes, and which it
		 * finishes.
		 */
		private final OaPhoneNoVerificationActvity activity;

		public VerificationCallback(OaPhoneNoVerificationActvity activity) {
			this.activity = activity;
		}

		// Static entry point used by the attempts-exceeded dialog listener.
		public static Object dispatchStatic(int code, Object... args) {
			switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 2:
				((VerificationCallback) args[0]).onAttemptsExceededDialogClick((DialogInterface) args[1], ((Integer) args[2]).intValue());
				return null;
			default:
				return null;
			}
		}

		@Override
		public void handle(Object response) {
			PhoneNoVerificationResponse resp = (PhoneNoVerificationResponse) response;
			// A null response or a status that fails the case-insensitive comparison takes the
			// failure branch.
			if ((resp != null) && ReflectionHelper.decryptText("", (short) (Seeds.seedInt() ^ 0x6b69)).equalsIgnoreCase(resp.getStatus())) {

				Intent intent = new Intent();
				intent.putExtra(BinaryUtils.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffff96d1)), true);
				// The success result carries a boolean true extra, then the screen closes.
				activity.setResult(Activity.RESULT_OK, intent);
				activity.finish();
			} else {
				// Clears the rejected code and shows the invalid-code message in a color parsed
				// from decoded text.
				activity.codeInput.setText("");
				TextView textView = (TextView) activity.findViewById(R.id.code_message);
				textView.setText(activity.resolveText(R.string.open_access_invalid_code_entered));
				String color = SignatureUtils2.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffabf1));
				textView.setTextColor(ColorConstants.parse(color));
				DialogInterface.OnClickListener dialogClickListener = null;
				String message;

				// From the third failed attempt on, the dialog gets a listener. On every earlier
				// failure the listener stays null.
				if (activity.attemptCount >= 3) {
					message = activity.resolveText(R.string.open_access_exceeded_attempts);
					dialogClickListener = new PhoneNoVerifyClickListener(this);
				} else {
					message = activity.resolveText(R.string.general_invalid_code_alert);
					short key = (short) (Seeds.seedInt() ^ 0x6ede);
					int[] chars = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						Codec2 codec = Codec2.forChar(ch);
						chars[index] = codec.encode(key + index + codec.decode(ch));
						index++;
					}
					// replaceFirst treats the decoded text as a regex and puts the attempts left
					// in place of its first match. For example, attemptCount 1 shows 2 and
					// attemptCount 2 shows 1.
					message = message.replaceFirst(new String(chars, 0, index), String.valueOf(3 - activity.attemptCount));
				}

				Dialog dialog = (Dialog) DialogFactory.createDialog(197630, activity, activity.resolveText(R.string.open_access_invalid_code), message, activity.resolveText(R.string.general_ok), dialogClickListener);
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				CommonUtilities.dispatch(8517, activity, dialog);
			}
		}

		@Override
		public void report(String string) {
			String str = string;
			// Only a missing message is replaced with the generic resource and logged through
			// Log.e. Every message is shown and also sent to CrashHandler.
			if (str == null) {
				str = activity.resolveText(R.string.open_access_error_in_phone_no_verification);
				android.util.Log.e(logTag, str);

			}
			CommonUtilities.showMessage(activity, str);
			CrashHandler.report(187010, logTag, str);
		}

		/**
		 * Dialog handler that closes the screen without setting a result.
		 */
		private void onAttemptsExceededDialogClick(DialogInterface dialog, int which) {
			CommonUtilities.dispatch(68092, dialog);
			activity.finish();
		}

		// Routes numeric action codes to the matching handler.
		@Override
		public Object dispatch(int code, Object... data) {
			// Each matched case runs its handler without returning a value, and any unmatched code
			// is ignored, so this method always returns null.
			switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 3:
				onAttemptsExceededDialogClick((DialogInterface) data[0], ((Integer) data[1]).intValue());
				break;
			case 213:
				report((String) data[0]);
				break;
			case 491:
				handle(data[0]);
				break;
			}
			return null;
		}
	}

}
