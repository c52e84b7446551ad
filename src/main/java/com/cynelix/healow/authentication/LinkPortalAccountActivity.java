/*
 * Collects a practice code or phone number, runs a practice search, and sends the user to
 * InitialSetupWizard with the result. onCreate wires the entry field, the login and find-doctor
 * views and keyboard actions to this activity. Clicks and editor actions pass through
 * dispatchEvent, which picks a branch by reducing an event code modulo a runtime value. An entry
 * that passes a CommonUtilities check is stored in practiceCode and handed to the listener, which
 * creates a PracticeSearcher on first use. The listener's onPracticesFound turns a search response
 * into an error dialog or a wizard intent, and its multi-match path forwards practiceCode, so that
 * field must be set before results are handled.
 */
package com.cynelix.healow.authentication;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.practices.Address;
import com.cynelix.healow.pojo.practices.Practice;
import com.cynelix.healow.pojo.practices.PracticeSearchResponse;
import com.cynelix.healow.pojo.practices.Practices;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.font.PracticeSearchQuickSandEditText;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.List;

import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import reflect.PrimaryKeyProvider;
import app.reflect.SignatureUtils2;
import reflect.SecondaryKeyProvider;
import app.reflect.PayloadUtil;
import reflect.CharCursor;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.PayloadLoader;
import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;

import unnamed.DialogFactory;
import unnamed.PreferenceStore;
import unnamed.PracticeSearchCallback;
import unnamed.PracticeSearcher;

public class LinkPortalAccountActivity extends CustomNewTitleActivity implements
TextView.OnEditorActionListener{

	public PracticeSearchQuickSandEditText practiceCodeEditText;

	/**
	 * Created on the first provider selection and reused for every later search.
	 */
	public PracticeSearcher practiceSearchTask;
	/**
	 * Holds the last text read by the search step; the multi-match branch forwards it to the
	 * wizard.
	 */
	public String practiceCode;
	public  PracticeSearchCallback practiceSearchListener = new PracticeSearchCallback() {

		@Override
		public Object dispatch(int eventCode, Object... args) {
			// The case is chosen by eventCode modulo (0x711ae01c XOR a MersenneRandom value), so
			// which method a given code reaches depends on that value; unmatched codes do nothing
			// and return null.
			switch (eventCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 776:
				onPracticesFound((PracticeSearchResponse) args[0], (Boolean) args[1], (Boolean) args[2]);
				break;
			case 1102:
				onProviderSelected((String) args[0], (String) args[1], (String) args[2], (String) args[3],
						(Boolean) args[4], (Integer) args[5], (Boolean) args[6]);
				break;
			case 1785:
				onLoadingChanged((Boolean) args[0]);
				break;
			default:
				break;
			}
			return null;
		}

		@Override
		public void onProviderSelected(String phoneNumber,
				String firstName, String lastName,
				String middleInitial, boolean isPractice, int lstPosition,
				boolean showCallIcon) {
			if (practiceSearchTask == null) {
				practiceSearchTask = new PracticeSearcher(LinkPortalAccountActivity.this, this);
			}
			// Two false flags are inserted after middleInitial, so the isPractice argument
			// received here is not passed on.
			practiceSearchTask.dispatch(44626, phoneNumber,
					firstName,lastName,middleInitial,false,false,lstPosition,showCallIcon);
		}

		@Override
		public void onPracticesFound(	PracticeSearchResponse practiceSearchResponse,	boolean		isFromCallIcon, boolean noprovidersfound) {

			// A null response is handled the same way as an empty practice list.
			List<Practices> practices = practiceSearchResponse != null ? practiceSearchResponse
					.getPractices() : null;
			if (practices == null || practices.isEmpty()) {

				// With no matches the user gets an invalid-code dialog asking them to get a code
				// from their doctor, and no activity is started.
				final Dialog dialog = (Dialog) DialogFactory.createDialog(197630,
						LinkPortalAccountActivity.this, resolveText(R.string.login_invalid_practice_code),
						resolveText(R.string.login_contact_doctor_for_unique_practice_code),null, null);
				CommonUtilities.invoke(8517,LinkPortalAccountActivity.this, dialog);

			} else {
				Intent confirmPracticeActivity = new Intent(LinkPortalAccountActivity.this,	InitialSetupWizard.class);
				// Exactly one match is unpacked into a Practice; two or more send the whole
				// response instead.
				if (practices.size() == 1) {
					Practices selectedPractice = practices.get(0);
					Address address = selectedPractice.getAddress();

					// Fields the search result does not supply are passed as null; name, portal
					// URL, id and distance come from the match, the rest from its address.
					Practice linkedPractice = new Practice(address.getAddress1(), address.getAddress2(), selectedPractice.getApu_id(), 
									address.getCity(), null, null, selectedPractice.getName(),
									null, selectedPractice.getPortal_url(), address.getState(), address.getZip(), selectedPractice.getDistance());

					// decode the extra key for the single practice
					short offset = (short) (SeedTable.nextPosition() ^ 0xfffff198);
					short shift = (short) (SeedTable.nextPosition() ^ 0xfffff220);
					int[] codePoints = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int current = cursor.next();
						Codec2 codec = Codec2.forChar(current);
						// Each code point is lowered by offset plus its index and raised by shift;
						// for example, at index 2 with offset 10 and shift 3 the value drops by 9.
						codePoints[length] = codec.fromValue(codec.toValue(current) - (offset + length) + shift);
						length++;
					}
					confirmPracticeActivity.putExtra(new String(codePoints, 0, length), linkedPractice);
				} else {

					// decode the extra key for the search response
					short offset = (short) (MersenneRandom.randomInt() ^ 0xffff93ac);
					short step = (short) (MersenneRandom.randomInt() ^ 0xffffa473);
					int[] codePoints = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int current = cursor.next();
						Codec2 codec = Codec2.forChar(current);
						// Multiplication binds before XOR, so the shift is (index * step) ^
						// offset; at index 3 with step 2 and offset 5 that is 6 ^ 5 = 3.
						codePoints[length] = codec.fromValue(codec.toValue(current) - (length * step ^ offset));
						length++;
					}
					confirmPracticeActivity.putExtra(new String(codePoints, 0, length), practiceSearchResponse);
					confirmPracticeActivity.putExtra(CryptoUtils.decodeValue("", (short) (PrimaryKeyProvider.getKey() ^ 0xffffed79), (short) (PrimaryKeyProvider.getKey() ^ 0xffffdb82)), true);
					short flagKey = (short) (RandomSource.getSeedInt() ^ 0xffffc140);
					int[] flagCodePoints = new int["".length()];
					CharCursor flagCursor = new CharCursor("");
					int flagLength = 0;
					while (flagCursor.hasNext()) {
						int current = flagCursor.next();
						Codec2 codec = Codec2.forChar(current);
						// The shift is three times flagKey plus the index; with flagKey 4 at index
						// 1 the value drops by 13.
						flagCodePoints[flagLength] = codec.fromValue(codec.toValue(current) - (flagKey + flagKey + flagKey + flagLength));
						flagLength++;
					}
					confirmPracticeActivity.putExtra(new String(flagCodePoints, 0, flagLength), true);
					// Forwarding practiceCode tells the wizard which entry produced these matches.
					confirmPracticeActivity.putExtra(ReflectionHelper2.decode("", (short) (SecondaryKeyProvider.getKey() ^ 0x1113)), practiceCode);
				}
				CommonUtilities.invoke(133904,LinkPortalAccountActivity.this, confirmPracticeActivity);

			}
		}

		// Loading changes are ignored, so this activity shows no progress state during a search.
		@Override
		public void onLoadingChanged(boolean isLoading) {

		}
	};


	/**
	 * Sets every label from resolveText and routes clicks on the find-doctor and login views, plus
	 * editor actions from the entry field, to this activity.
	 */
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.link_portal_account_activity);

		TextView bellowText = (TextView) findViewById(R.id.tvLblPleaseEnterTheCode);
		hideRightAction();
		setTitle(resolveText(R.string.general_back));
		setTitleImage(R.drawable.healow_logo);

		TextView txtFindYourDoc = (TextView) findViewById(R.id.txtFindYourDoc);
		txtFindYourDoc.setOnClickListener(this);


		TextView tvLblSignInToYourPortalAccount = (TextView) findViewById(R.id.tvLblSignInToYourPortalAccount);
		TextView orText = (TextView) findViewById(R.id.or);
		TextView loginText = (TextView) findViewById(R.id.logIn);
		tvLblSignInToYourPortalAccount.setText(resolveText(R.string.general_sign_into_your_portal_account));
		txtFindYourDoc.setText(resolveText(R.string.login_find_my_doctor));
		orText.setText(resolveText(R.string.general_or));
		// The instruction text joins two resolved strings around an uppercased "or" with decoded
		// separators, then converts the result to a Spanned so it can carry markup.
		bellowText.setText(CommonUtilities.toSpanned(resolveText(R.string.login_enter_code_given_by_doctor)
				+SignatureUtils2.decode("", (short) (SeedTable.nextPosition() ^ 0xffffbfb7)) + resolveText(R.string.general_or).toUpperCase()
				+PayloadUtil.unscramble("", (short) (MersenneRandom.randomInt() ^ 0xffffa2a1)) +resolveText(R.string.login_enter_your_doctor_contact) ));


		loginText.setText(resolveText(R.string.general_login)); 

		practiceCodeEditText = (PracticeSearchQuickSandEditText) findViewById(R.id.practiceCode);
		practiceCodeEditText.setHint(resolveText(R.string.login_enter_practice_code_phone_no));
		// Marks the field as accepting either a practice code or a phone number.
		practiceCodeEditText.setIsPracticeOrPhoneSearch(true);
		practiceCodeEditText.addTextChangedListener(new TextWatcher() {

			public Object dispatch(int eventCode, Object... args) {
				// Android calls the three TextWatcher methods directly; this method only routes
				// calls made to it explicitly, using the same modulo scheme as the listener.
				switch (eventCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
				case 383:
					afterTextChanged((Editable) args[0]);
					break;
				case 466:
					beforeTextChanged((CharSequence) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
					break;
				case 1570:
					onTextChanged((CharSequence) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
					break;
				default:
					break;
				}
				return null;
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, 	int count, int after) {
			}

			public void afterTextChanged(Editable s) {
				// Runs the same CommonUtilities check (code 204091) that gates the search step, so
				// the login button's background follows whether a search would go ahead.
				if((Boolean)CommonUtilities.invoke(204091,practiceCodeEditText.getText().toString())){
					findViewById(R.id.logIn).setBackgroundResource(R.drawable.all_rounded_corner_29c7d8);
				}else{
					findViewById(R.id.logIn).setBackgroundResource(R.drawable.all_rounded_corner_8fdee7);
				}

			}
		});
		practiceCodeEditText.setOnEditorActionListener(this);
		findViewById(R.id.logIn).setOnClickListener(this);

	}

	/**
	 * Login clicks and the keyboard search action both end here; the work happens in
	 * dispatchEvent.
	 */
	public final void searchPractice(){
		dispatchEvent(133876);
	}

	/**
	 * Reduces eventCode modulo (0x711ae01c XOR a MersenneRandom value) and branches on the
	 * remainder; editor-action branches return a Boolean, click and search branches return null.
	 */
	private Object dispatchEvent(int eventCode, Object... args){
		int code = eventCode % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (code) {
		case 1:
			EditText practiceCodeText = (EditText) findViewById(R.id.practiceCode);
			// The assignment inside the condition stores the entry in practiceCode before the
			// check, so the field changes even when the check fails and no search starts.
			if ((Boolean) CommonUtilities.invoke(204091, practiceCode = practiceCodeText.getEditableText().toString())) {
				((InputMethodManager) getSystemService(InputMethodManager.class)).hideSoftInputFromWindow(practiceCodeText.getWindowToken(), 0);
				// The entry goes in as the phone number with an empty first name and null last
				// name and initial.
				practiceSearchListener.onProviderSelected(practiceCode, "", null, null, false, 0, false);
			}
			break;
		case 1398:
			View view = (View)args[0];
			if(view.getId() == R.id.txtFindYourDoc){
				Intent iInitialSetUpWizard = new Intent(this, InitialSetupWizard.class);
				iInitialSetUpWizard.putExtra(ReflectionHelper.decryptText("", (short) (SeedTable.nextPosition() ^ 0xffffbd30)), true);
				PreferenceStore preferenceStore = PreferenceStore.create();
				// decode the preference key that is also forwarded as an extra
				short prefKeyMask = (short) (RandomSource.getSeedInt() ^ 0xffffeb2d);
				int[] codePoints = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int current = cursor.next();
					Codec2 codec = Codec2.forChar(current);
					codePoints[length] = codec.fromValue(codec.toValue(current) - (prefKeyMask ^ length));
					length++;
				}
				String prefKey = new String(codePoints, 0, length);
						// The stored value defaults to false; the key is added as an extra only
						// when the preference is true.
						if((Boolean) preferenceStore.dispatch(204001, prefKey, false)){
							iInitialSetUpWizard.putExtra(prefKey, true);
						}

						// Any exception from pruning is swallowed so the wizard still opens.
						try {
							PayloadLoader.pruneStaleEntries();
						} catch (Exception e) {
						}

						startActivity(iInitialSetUpWizard);
			}else if(view.getId()==R.id.logIn){
				searchPractice();
			}else{
				// Clicks on any other view fall back to the superclass handler.
				super.onClick(view);
			}
			break;
		case 1431:
			TextView v = (TextView)args[0];
			int actionId = (Integer)args[1];
			KeyEvent event = (KeyEvent)args[2];
			boolean handled;
			// Search action from the keyboard, only on enter release or without a key event
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				handled = true;
				// && binds before ||, so this reads as event == null || (Enter && key up); a
				// key-down Enter returns false and lets the system keep handling it.
				if (event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
					searchPractice();
				} else {
					handled = false;
				}
			} else {
				handled = false;
			}
			return handled;
		default:
			// Unmatched codes go to the superclass dispatch with the already reduced code, not the
			// original eventCode.
			return super.dispatch(code, args);
		}

		return null;
	}

	@Override
	public Object dispatch(int eventCode, Object... args) {
		// Every external dispatch call is routed through the same modulo switch as clicks and
		// editor actions.
		return dispatchEvent(eventCode, args);
	}

	@Override
	public void onClick(View v) {
		dispatchEvent(58773, v);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// The cast relies on the editor branch returning a Boolean; a code that lands in another
		// branch would return null here.
		return (Boolean)dispatchEvent(207556, v, actionId, event);
	}
}
