/*
 * Shows a screen with two web pages, terms of use and privacy policy, switched by two tab labels,
 * plus a consent checkbox and agree and decline buttons. Nearly every handler sends a fixed
 * integer code to routeEvent, which takes its remainder modulo a runtime value and runs the
 * matching case. Agreeing or declining posts the choice through RequestTask, and responseCallback
 * then opens the next screen or shows an error dialog. The declined and termsUpdated flags are
 * shared between the click handling and that callback. onCreate must run first because it assigns
 * every view and dialog field that the other cases use.
 */
package com.cynelix.healow.authentication;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cynelix.healow.VersionUpdateActivity;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.Map;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import decoder.KeyProvider;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import decoder.KeySource;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import decoder.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;

import unnamed.TypefaceCache;
import unnamed.RequestTask;
import unnamed.DialogFactory;
import unnamed.SslWebViewClient;
import unnamed.PreferenceStore;
import unnamed.RequestParams;
import unnamed.Dispatcher19;
import unnamed.ColorConstants;
import unnamed.CountryCodeStore;
import unnamed.HealowDatabase;
import unnamed.AgreeCheckListener;

@SuppressLint("SetJavaScriptEnabled")
/**
 * This class is used to show terms and condition
 * 
 */
public class TermsAndConditionActivity extends CustomNewTitleActivity {
	/**
	 * Tab labels whose background colours are swapped when the visible page changes; both are
	 * assigned in onCreate.
	 */
	public TextView termsTab;
	public TextView privacyTab;
	/**
	 * Gates the agree button: a click on it does nothing unless this box is checked.
	 */
	public CheckBox agreeCheckBox;
	public TextView agreeTab;
	/**
	 * One progress dialog per web view, created in onCreate and passed to that view's
	 * SslWebViewClient. Both are handed to CommonUtilities code 38340 on pause and destroy.
	 */
	public Dialog termsDialog;
	public Dialog privacyDialog;
	/**
	 * Read from the launching intent in onCreate, default false. When true, the title reads as
	 * updated, back presses are swallowed, and a decline also posts a value of 0 to the server.
	 */
	public boolean termsUpdated = false;
	/**
	 * Set only by a decline click with a stored user. The response callback checks it on both
	 * success and failure, so a decline never opens the next screen or shows the failure dialog.
	 */
	public boolean declined = false;
	/**
	 * Loaded in onCreate and set to null during destroy handling, so they must not be touched
	 * after that.
	 */
	public WebView termsWebView;
	public WebView privacyWebView;

	/**
	 * The objects array has a different layout for each case, read by position and cast; a wrong
	 * type throws ClassCastException. Codes that match no case go to super.dispatch with the
	 * reduced value, not the original i.
	 */
	private Object routeEvent(int i, Object... objects) {
		// the event code is reduced to the case it selects
		int event = i % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (event) {
		case 1:
			// Case 1 returns result code 100 to the caller, with a boolean extra set to true under
			// a key decoded by the loop below, then closes the screen.
			Intent intent = new Intent();
			short s = (short) (KeyProvider.getKey() ^ 0xffffb281);
			short s2 = (short) (KeyProvider.getKey() ^ 0xffffccd4);
			int[] decoded = new int["".length()];
			CharCursor charCursor = new CharCursor("");
			int i2 = 0;
			while (charCursor.hasMore()) {
				int nextChar = charCursor.nextChar();
				Codec2 codec = Codec2.select(nextChar);
				decoded[i2] = codec.decode(codec.offset(nextChar) - (i2 * s2 ^ s));
				i2++;
			}
			intent.putExtra(new String(decoded, 0, i2), true);
			setResult(100, intent);
			finish();
			return null;
		case 2:
			// Case 2 shows the privacy page. The value 4 is View.INVISIBLE and 0 is View.VISIBLE,
			// so the hidden page keeps its layout space.
			termsWebView.setVisibility(4);
			privacyWebView.setVisibility(0);
			findViewById(R.id.termsSelector).setVisibility(4);
			findViewById(R.id.privacySelctor).setVisibility(0);
			View view2 = termsTab;
			short s3 = (short) (MersenneRandom.randomInt() ^ 0xffff8fc3);
			short s4 = (short) (MersenneRandom.randomInt() ^ 0xffffcae3);
			int[] decoded2 = new int["".length()];
			CharCursor charCursor2 = new CharCursor("");
			int i3 = 0;
			while (charCursor2.hasMore()) {
				int nextChar2 = charCursor2.nextChar();
				Codec2 codec2 = Codec2.select(nextChar2);
				decoded2[i3] = codec2.decode((codec2.offset(nextChar2) + s3 + i3) - s4);
				i3++;
			}
			// The two tabs get different decoded colour names, which marks the privacy tab as the
			// selected one.
			view2.setBackgroundColor(ColorConstants.background(new String(decoded2, 0, i3)));
			TextView textView = privacyTab;
			short nextPosition = (short) (SeedTable.nextPosition() ^ 0xffff8043);
			textView.setBackgroundColor(ColorConstants.background(ReflectionHelper2.decodeKey("", nextPosition)));
			return null;
		case 3:
			// Case 3 mirrors case 2 for the terms page, with the visibilities and colours the
			// other way round.
			termsWebView.setVisibility(0);
			privacyWebView.setVisibility(4);
			findViewById(R.id.termsSelector).setVisibility(0);
			findViewById(R.id.privacySelctor).setVisibility(4);
			View view3 = termsTab;
			short nextPosition2 = (short) (SeedTable.nextPosition() ^ 0xfffffd42);
			int[] decoded3 = new int["d)*+,-.".length()];
			CharCursor charCursor3 = new CharCursor("d)*+,-.");
			int i4 = 0;
			while (charCursor3.hasMore()) {
				int nextChar3 = charCursor3.nextChar();
				Codec2 codec3 = Codec2.select(nextChar3);
				decoded3[i4] = codec3.decode((i4 ^ nextPosition2) + codec3.offset(nextChar3));
				i4++;
			}
			view3.setBackgroundColor(ColorConstants.background(new String(decoded3, 0, i4)));
			TextView textView2 = privacyTab;
			textView2.setBackgroundColor(ColorConstants.background(IntegrityScanner.decodeString("",
					(short) (PcgRandom.getIntValue() ^ 0xfffff4d3), (short) (PcgRandom.getIntValue() ^ 0xffffa685))));
			return null;
		case 4:
			// Case 4 reads its arguments in the order postTermsAcceptance passes them: context,
			// progress dialog, callback, user id and the terms flag.
			final Context context = (Context) objects[0];
			final Dialog dialog = (Dialog) objects[1];
			final Dispatcher19 responseCallback = (Dispatcher19) objects[2];
			// The last two arguments must be boxed Integers; a null here throws when unboxed.
			final int intValue3 = (Integer) objects[3];
			final int intValue4 = (Integer) objects[4];
			// The URL is the API base, a decoded segment, the user id and a decoded suffix. For
			// user id 42 the middle reads segment + "42" + suffix.
			RequestParams requestParams = new RequestParams(2, 11, new StringBuilder().append(Global.getApiBaseUrl())
					.append(IntegrityScanner.decodeText("", (short) (KeySource.getKeyValue() ^ 0x777c))).append(intValue3)
					.append(ReflectionHelper.decryptString("", (short) (Seeds.seedInt() ^ 0x3c0f))).toString());
			short s5 = (short) (PcgRandom.getIntValue() ^ 0xffffb65e);
			int[] decoded5 = new int["".length()];
			CharCursor charCursor5 = new CharCursor("");
			int i6 = 0;
			while (charCursor5.hasMore()) {
				int nextChar5 = charCursor5.nextChar();
				Codec2 codec5 = Codec2.select(nextChar5);
				decoded5[i6] = codec5.decode((s5 + s5 + i6) + codec5.offset(nextChar5));
				i6++;
			}
			// Attaches the terms flag (1 or 0 from the callers) under a decoded key before the
			// task runs.
			requestParams.dispatch(97752, new String(decoded5, 0, i6), intValue4);
			// The task gets the callback and dialog and is told to parse the reply as
			// HttpPostResponse.
			new RequestTask(context, responseCallback, dialog, requestParams).execute(new Class[] {
					HttpPostResponse.class
			});
			return null;
		case 7:
			// Case 7 gets the button and its checked state. Checked paints the agree label with
			// one decoded colour, unchecked with another.
			CompoundButton compoundButton = (CompoundButton) objects[0];
			if (((Boolean) objects[1]).booleanValue()) {
				View agreeView = agreeTab;
				short nextPosition3 = (short) (SeedTable.nextPosition() ^ 0xffffbdb7);
				short nextPosition4 = (short) (SeedTable.nextPosition() ^ 0xffffce14);
				int[] decoded6 = new int["".length()];
				CharCursor charCursor6 = new CharCursor("");
				int i7 = 0;
				while (charCursor6.hasMore()) {
					int nextChar6 = charCursor6.nextChar();
					Codec2 codec6 = Codec2.select(nextChar6);
					decoded6[i7] = codec6.decode((nextPosition3 ^ (i7 * nextPosition4)) + codec6.offset(nextChar6));
					i7++;
				}
				agreeView.setBackgroundColor(ColorConstants.background(new String(decoded6, 0, i7)));
				return null;
			}
			TextView textView3 = agreeTab;
			short newSeed = (short) (SeedMixer.newSeed() ^ 0xffffee96);
			short newSeed2 = (short) (SeedMixer.newSeed() ^ 0xffffef70);
			textView3.setBackgroundColor(ColorConstants.background(SignatureUtils.decodeString("", newSeed, newSeed2)));
			return null;
		case 8:
			// Case 8 only passes the back press on when terms are not updated, so an updated-terms
			// user must agree or decline to leave.
			if (!termsUpdated) {
				super.onBackPressed();
				return null;
			}
			return null;
		case 10:
			// Case 10 hands each web view with the root id to CommonUtilities code 95711, and each
			// dialog to code 38340, nulling every field before super.onDestroy.
			WebView webView = termsWebView;
			CommonUtilities.dispatch(95711, this, R.id.root, webView);
			termsWebView = null;
			WebView webView2 = privacyWebView;
			CommonUtilities.dispatch(95711, this, R.id.root, webView2);
			privacyWebView = null;
			CommonUtilities.dispatch(38340, termsDialog);
			termsDialog = null;
			CommonUtilities.dispatch(38340, privacyDialog);
			privacyDialog = null;
			super.onDestroy();
			return null;
		case 11:
			// Case 11 calls super first, then handles both dialogs; the fields stay set, unlike in
			// destroy handling.
			super.onPause();
			CommonUtilities.dispatch(38340, termsDialog);
			CommonUtilities.dispatch(38340, privacyDialog);
			return null;
		case 1398:
			// Case 1398 looks up the stored user before checking which view was clicked, so every
			// click does this lookup.
			View clickedView = (View) objects[0];
			LocalHealowUser localHealowUser = (LocalHealowUser) ((HealowDatabase) HealowDatabase.call(17156)).dispatch(170140);
			switch (clickedView.getId()) {
			case R.id.tvTermsOfUse:
				showTermsOfUse();
				return null;
			case R.id.tvPrivacyPolicy:
				showPrivacyPolicy();
				return null;
			// Decline with a user sets declined, posts 0 only when terms are updated, and calls
			// code 89345 at once without waiting for the reply. With no user, an alert with the
			// login message is shown.
			case R.id.txtDecline:
				if (localHealowUser != null) {
					declined = true;
					if (termsUpdated) {
						postTermsAcceptance(this, (Dialog) DialogFactory.createDialog(8508, this),
								this.responseCallback, localHealowUser.getHealowUid(), 0);
					}
					CommonUtilities.dispatch(89345, this);
					return null;
				}
				CommonUtilities.dispatch(8517, this,
						(Dialog) DialogFactory.createDialog(172131, resolveText(R.string.login_login_alert_msg), this));
				return null;
			case R.id.txtIAgree:
				// Agree posts 1 for a stored user and calls promptLogin when there is none.
				if (agreeCheckBox.isChecked()) {
					if (localHealowUser != null) {
						postTermsAcceptance(this, (Dialog) DialogFactory.createDialog(8508, this),
								this.responseCallback, localHealowUser.getHealowUid(), 1);
						return null;
					}
					promptLogin();
					return null;
				}
				return null;
			default:
				// Clicks on views not handled here go to the parent activity.
				super.onClick(clickedView);
				return null;
			}
		default:
			return super.dispatch(event, objects);
		}
	}
	
	/**
	 * Expects the activity, a CompoundButton and a Boolean. Only case 6 does anything: it forwards
	 * the button and state to the activity under a fixed code. Other codes return null.
	 */
	public static Object routeCheckChange(int i, Object... objects) {
		switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 6:
			((TermsAndConditionActivity) objects[0]).routeEvent(40382, (CompoundButton) objects[1],
					((Boolean) objects[2]).booleanValue());
			return null;
		default:
			return null;
		}
	}
	
	@Override
	public Object dispatch(int i, Object... objects) {
		// Lets outside callers reach routeEvent by code; the result is null for every case handled
		// in this class.
		return routeEvent(i, objects);
	}
	
	@Override
	public void onBackPressed() {
		// Each lifecycle and listener method sends a fixed code, and the case it runs depends on
		// the reduced value.
		routeEvent(180633, new Object[0]);
	}
	
	@Override
	public void onClick(View view) {
		routeEvent(184148, view);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below.
		setContentView(R.layout.is_terms_conditions);
		termsUpdated = getIntent().getBooleanExtra(
				ReflectionHelper.decryptText("", (short) (RandomSource.getSeedInt() ^ 0xffffbf6e)), false);
		if (termsUpdated) {
			setTitle(resolveText(R.string.login_term_of_use_updated));
		} else {
			setTitle(resolveText(R.string.general_terms_of_use));
			// The right title action is hidden only when the terms are not flagged as updated.
			hideRightAction();
		}
		agreeTab = (TextView) findViewById(R.id.txtIAgree);
		agreeTab.setText(resolveText(R.string.login_agree));
		agreeTab.setOnClickListener(this);
		TextView textView = (TextView) findViewById(R.id.txtDecline);
		textView.setText(resolveText(R.string.login_terms_disagree));
		textView.setOnClickListener(this);
		setEnabled(false);
		termsTab = (TextView) findViewById(R.id.tvTermsOfUse);
		termsTab.setText(resolveText(R.string.general_terms_of_use));
		termsTab.setOnClickListener(this);
		privacyTab = (TextView) findViewById(R.id.tvPrivacyPolicy);
		privacyTab.setText(resolveText(R.string.general_privacy_policy));
		privacyTab.setOnClickListener(this);
		agreeCheckBox = (CheckBox) findViewById(R.id.cbAgreeTerms);
		// The label joins read-and-agree, the separator, terms, a decoded joiner, read-and-agree
		// again, the separator, privacy and a decoded tail, then the consent text. It is turned
		// into a Spanned by code 123354.
		String readAndAgree = resolveText(R.string.login_read_and_agree);
		String separator = BinaryUtils.decode("", (short) (KeyProvider.getKey() ^ 0xfffffb55));
		String formattedText = readAndAgree + separator + resolveText(R.string.general_terms_and_conditions)
				+ SignatureUtils2.decodeText("", (short) (KeyProvider.getKey() ^ 0xffffbad9))
				+ resolveText(R.string.login_read_and_agree) + separator
				+ resolveText(R.string.general_privacy_policy)
				+ PayloadUtil.decodeText("", (short) (MersenneRandom.randomInt() ^ 0xffff86bd))
				+ resolveText(R.string.login_i_consent_to_healow_lbl);
		agreeCheckBox.setText((Spanned) CommonUtilities.dispatch(123354, formattedText));
		Typeface typeface = (Typeface) TypefaceCache.call(210377, this,
				PayloadUtil.decodeTextAlt("", (short) (RandomSource.getSeedInt() ^ 0xffff8b58)));
		agreeCheckBox.setTypeface(typeface);
		// The listener keeps a reference to this activity.
		agreeCheckBox.setOnCheckedChangeListener(new AgreeCheckListener(this));
		termsWebView = (WebView) findViewById(R.id.webViewTermsOfUse);
		termsDialog = (Dialog) DialogFactory.createDialog(8508, this);
		// Code 8517 is the same code used with alert dialogs elsewhere in this class.
		CommonUtilities.dispatch(8517, this, termsDialog);
		CommonUtilities.dispatch(23388, termsWebView, new SslWebViewClient(this, termsDialog, termsWebView), true);
		StringBuilder sb = new StringBuilder().append(Global.getHealowServerUrl());
		short s3 = (short) (KeySource.getKeyValue() ^ 0x21f4);
		short s4 = (short) (KeySource.getKeyValue() ^ 0x414e);
		int[] decoded = new int["".length()];
		CharCursor charCursor = new CharCursor("");
		int i = 0;
		while (charCursor.hasMore()) {
			int nextChar = charCursor.nextChar();
			Codec2 codec = Codec2.select(nextChar);
			int offset = codec.offset(nextChar);
			short[] table = ShortTable.values;
			// Since ^ binds more loosely than +, this is table entry ^ (s3 + s3 + i * s4). The
			// index i % table.length keeps the lookup in range.
			decoded[i] = codec.decode((table[i % table.length] ^ s3 + s3 + i * s4) + offset);
			i++;
		}
		String replace = sb.append(new String(decoded, 0, i)).toString();
		// Both pages are loaded with the header map from code 48901.
		termsWebView.loadUrl(replace, (Map) CommonUtilities.dispatch(48901));
		privacyWebView = (WebView) findViewById(R.id.webViewPrivacyPolicy);
		privacyDialog = (Dialog) DialogFactory.createDialog(8508, this);
		CommonUtilities.dispatch(8517, this, privacyDialog);
		CommonUtilities.dispatch(23388, privacyWebView, new SslWebViewClient(this, privacyDialog, privacyWebView), true);
		// the terms page is also used for the privacy policy unless the country code differs
		String countryCode = (String) CountryCodeStore.call(161501);
		// The privacy page reuses the terms URL unless the decoded value and the stored country
		// code differ, ignoring case. A null country code makes equalsIgnoreCase false, so the URL
		// is rebuilt.
		if (!DeviceProbe.decodeText("", (short) (SeedTable.nextPosition() ^ 0xffff879c),
				(short) (SeedTable.nextPosition() ^ 0xffffdafb)).equalsIgnoreCase(countryCode)) {
			StringBuilder sb3 = new StringBuilder().append(Global.getHealowServerUrl());
			short s7 = (short) (PcgRandom.getIntValue() ^ 0xffff8dee);
			short s8 = (short) (PcgRandom.getIntValue() ^ 0xffffbfb8);
			int[] decoded2 = new int["".length()];
			CharCursor charCursor2 = new CharCursor("");
			int i2 = 0;
			while (charCursor2.hasMore()) {
				int nextChar = charCursor2.nextChar();
				Codec2 codec = Codec2.select(nextChar);
				decoded2[i2] = codec.decode(codec.offset(nextChar) - (s7 + i2) + s8);
				i2++;
			}
			replace = sb3.append(new String(decoded2, 0, i2)).toString();
		}
		privacyWebView.loadUrl(replace, (Map) CommonUtilities.dispatch(48901));
	}
	
	@Override
	public void onDestroy() {
		// super.onDestroy is not called here; the shown code calls it only inside the routed
		// destroy case.
		routeEvent(167885, new Object[0]);
	}
	
	@Override
	public void onPause() {
		routeEvent(29761, new Object[0]);
	}
	
	public void promptLogin() {
		routeEvent(178501, new Object[0]);
	}
	
	/**
	 * 
	 * This method is used to show Terms of Use
	 * 
	 */
	public final void showTermsOfUse() {
		routeEvent(10628, new Object[0]);
	}
	
	/**
	 * This method is used to show privacy policy
	 * 
	 */
	public final void showPrivacyPolicy() {
		routeEvent(159377, new Object[0]);
	}
	
	/**
	 * 
	 * @param context
	 *            The context from which the request was called.
	 */
	public void postTermsAcceptance(Context context, Dialog progressDialog, Dispatcher19 callback, int healowUserId,
			int terms) {
		routeEvent(189129, context, progressDialog, callback, healowUserId, terms);
	}
	
	/**
	 * Both report and handle feed handleEvent with fixed codes; dispatch lets callers pick the
	 * code directly.
	 */
	public Dispatcher19 responseCallback = new Dispatcher19() {
		private Object handleEvent(int i, Object... objects) {
			switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 213:
				// A null message falls back to the could-not-update text. After a decline, code
				// 89345 runs instead of the dialog.
				String msg = (String) objects[0];
				String str = msg == null
						? TermsAndConditionActivity.this.resolveText(R.string.login_could_not_update_terms)
						: msg;
				if (declined) {
					CommonUtilities.dispatch(89345, TermsAndConditionActivity.this);
					return null;
				}
				Dialog dialog = (Dialog) DialogFactory.createDialog(172131, str, TermsAndConditionActivity.this);
				CommonUtilities.dispatch(8517, TermsAndConditionActivity.this, dialog);
				return null;
			case 491:
				HttpPostResponse httpPostResponse = (HttpPostResponse) objects[0];
				// Success is a case-insensitive match of the reply status against a decoded value.
				if (ReflectionHelper2.decodeKey("", (short) (KeySource.getKeyValue() ^ 0x7eff))
						.equalsIgnoreCase(httpPostResponse.getStatus())) {
					if (declined) {
						CommonUtilities.dispatch(89345, TermsAndConditionActivity.this);
						return null;
					} else if (((Boolean) ((PreferenceStore) PreferenceStore.dispatchStatic(201891)).dispatch(36126,
							ReflectionHelper2.decodeName("", (short) (Seeds.seedInt() ^ 0x2f0)), false)).booleanValue()) {
						Intent intent = new Intent(TermsAndConditionActivity.this, VersionUpdateActivity.class);
						CommonUtilities.dispatch(133904, TermsAndConditionActivity.this, intent);
						TermsAndConditionActivity.this.finish();
						return null;
					} else {
						Intent intent2 = new Intent(TermsAndConditionActivity.this, PatientActivity.class);
						CommonUtilities.dispatch(85033, TermsAndConditionActivity.this, intent2);
						return null;
					}
				} else if (declined) {
					CommonUtilities.dispatch(89345, TermsAndConditionActivity.this);
					return null;
				} else {
					// A failed agree shows the could-not-update alert and leaves the user on this
					// screen.
					Dialog dialog2 = (Dialog) DialogFactory.createDialog(172131,
							TermsAndConditionActivity.this.resolveText(R.string.login_could_not_update_terms),
							TermsAndConditionActivity.this);
					CommonUtilities.dispatch(8517, TermsAndConditionActivity.this, dialog2);
					return null;
				}
			default:
				return null;
			}
		}
		
		@Override
		public void report(String message) {
			handleEvent(127713, message);
		}
		
		@Override
		public Object dispatch(int i, Object... objArr) {
			return handleEvent(i, objArr);
		}
		
		@Override
		public void handle(Object httpResponse) {
			handleEvent(159866, httpResponse);
		}
	};
}
