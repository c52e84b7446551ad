/*
 * Screen shown before a televisit call that switches between three panels: a WebView for the
 * questionnaire and vitals page, a consent form with accept and decline radios, and a waiting room
 * with a countdown and a start button. onCreate runs initViews, which reads the appointment and
 * status response from the intent, colours the header, wires the page's JavaScript bridge and
 * starts or skips the countdown; onCreate then picks the first panel from the status response.
 * Later, the bridge callbacks, the consent request's response handler and the click listener
 * switch panels through showQuestionnaire, showConsentForm and showWaitingRoom. resetViews must
 * load the portal credentials before showQuestionnaire or submitConsent read them, and the
 * countdown state is shared with CountdownTask and WaitingHandler.
 */
package com.cynelix.healow.modules.televisit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.appointments.ProviderImage;
import com.cynelix.healow.pojo.appointments.TelevisitAppointment;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.televisitappointmentstatus.ApptStatusResponse;
import com.cynelix.healow.pojo.televisitappointmentstatus.ContentFormResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.DefaultActivity;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import codec.CallPreparer;
import codec.CharCodec;
import codec.CharCursor;
import codec.CodeDecoder;
import codec.DispatchKey;
import codec.FieldDecoder;
import codec.KeyDecoder;
import codec.KeyMask;
import codec.KeyOffset;
import codec.KeySalt;
import codec.KeySeed;
import codec.KeyShift;
import codec.LabelDecoder;
import codec.NameDecoder;
import codec.ParamDecoder;
import codec.PathDecoder;
import codec.ShortKey;
import codec.ShortMask;
import app.reflect.ShortTable;
import codec.TagDecoder;
import codec.TextDecoder;
import codec.TokenDecoder;
import codec.ValueDecoder;
import codec.WordDecoder;

import unnamed.AnimationHelper;
import unnamed.QuestionnaireRunnable;
import unnamed.ConsentCheckedListener;
import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.PreferenceStore;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.Dispatcher19;
import unnamed.SettingsStore;
import unnamed.SslWebViewClient;
import unnamed.CrashHandler;

public class QuestionnaireActivity extends DefaultActivity implements View.OnClickListener {

	public static String logTag;
	/**
	 * Receives CountdownTask's per-second messages; initViews creates it on the UI thread.
	 */
	public Handler messageHandler;
	/**
	 * Set by resetViews, and -1 when the database returns no user; used to select the portal user.
	 */
	public int healowUserId;
	/**
	 * The countdown scheduled on waitTimer. Either CountdownTask or WaitingHandler cancels it once
	 * the wait ends.
	 */
	public TimerTask waitingTask;
	public TextView backText;
	/**
	 * Uid of the stored healow user, or -1 when none is stored; it is sent in the questionnaire
	 * query string.
	 */
	public int healowUid;
	public String healowGuid;
	public WebView webView;
	public int relationId;
	public TelevisitAppointment appointment;
	/**
	 * portalUid, portalUrl, accessToken, portalApuId and relationId are all overwritten on each
	 * resetViews call, and the URL and consent request read them afterwards.
	 */
	public int portalUid;
	public String portalUrl;
	public String accessToken;
	public int portalApuId;
	public Dialog loadingDialog;
	/**
	 * Query-string buffer reused across loads; showQuestionnaire clears it before appending.
	 */
	public StringBuilder postData;
	public ApptStatusResponse apptStatusResponse;
	public ScrollView contentScroll;
	public RadioButton acceptRadio;
	public RadioButton declineRadio;
	public RadioGroup consentGroup;
	public TextView proceedText;
	public LinearLayout waitingLayout;
	public TextView questionTitle;
	public TextView waitingText;
	public RelativeLayout backLayout;
	public TextView reviewQuestionText;
	public TextView reviewQuestionTextWaiting;
	/**
	 * Its tag gates starting the call: onClick opens the call screen only while the tag is empty.
	 */
	public TextView startTelevisitText;
	public TextView vitalsText;
	public Timer waitTimer;
	/**
	 * Label used in the panel title and review links. onCreate sets it to either the
	 * questionnaire-and-vitals text or the plain vitals text.
	 */
	public String vitalsLabel = "";
	/**
	 * Set only after a consent submission returns the expected status, so later bridge checks go
	 * to the waiting room instead of showing the form again.
	 */
	public boolean isConsentAgreed = false;
	/**
	 * Seconds left until the call may start. initViews computes it, and CountdownTask decrements
	 * it on the timer thread.
	 */
	public long waitTime = 0L;
	/**
	 * Set when the page reports an auth error and the PIN screen is launched; execute3 reloads the
	 * questionnaire once and clears it.
	 */
	public boolean hasUserDoneLogout = false;

	/**
	 * Callback given to the consent RequestTask: report shows an error dialog, and handle checks
	 * the returned status.
	 */
	public Dispatcher19 handler = new Dispatcher19() {

		@Override
		public void report(String message) {
			// A null message falls back to the generic failed-consent text.
			String text = message == null
					? QuestionnaireActivity.this.getStringResource(R.string.televisit_failed_to_accept_consent) : message;
			try {
				// Any exception while building or showing the dialog is caught and ignored, so an
				// error report cannot end the activity.
				Dialog dialog = (Dialog) DialogFactory.call(172131, text, QuestionnaireActivity.this);
				CommonUtilities.call(8517, QuestionnaireActivity.this, dialog);
			} catch (Exception e) {
			}
		}

		@Override
		public void handle(Object response) {
			try {
				ContentFormResponse formResponse = (ContentFormResponse) response;
				String expectedStatus = TextDecoder.decode("", (short) (KeySeed.value() ^ 0xffff9077),
						(short) (KeySeed.value() ^ 0xffff8c4c));
				// Only a matching status counts as agreement. A null status fails because
				// equalsIgnoreCase(null) is false, and the failure text is shown instead.
				if (expectedStatus.equalsIgnoreCase(formResponse.getStatus())) {
					isConsentAgreed = true;
					showWaitingRoom();
				} else {
					CommonUtilities.call(150900, QuestionnaireActivity.this,
							R.string.televisit_failed_to_accept_consent);
				}
				Log.i(LabelDecoder.decode("", (short) (KeyOffset.value() ^ 0xffff85a2),
						(short) (KeyOffset.value() ^ 0xffffdabd)), response.toString());
			} catch (Exception e) {
				// Any exception here, including a ClassCastException if the response is not a
				// ContentFormResponse, is passed to CommonUtilities with the log tag instead of
				// being thrown.
				CommonUtilities.call(8566, e, true, logTag, KeyDecoder.decode("", (short) (KeyMask.value() ^ 0xffffef4a),
						(short) (KeyMask.value() ^ 0xffffaffa)));
			}
		}

		@Override
		public Object dispatch(int code, Object... args) {
			// The reduced code 213 reports an error message from args[0], and 491 handles a
			// response object from args[0]; all paths return null.
			switch (code % (0x711ae01c ^ DispatchKey.value())) {
				case 213:
					report((String) args[0]);
					break;
				case 491:
					handle(args[0]);
					break;
				default:
					return null;
			}
			return null;
		}
	};

	static {
		logTag = "";
		// The log tag is assigned once when the class loads; the handler's error path and any
		// other use of logTag read it.
		logTag = NameDecoder.decode("", (short) (KeyShift.value() ^ 0xffff97f5));
	}

	// Entry point through which other classes reach this activity's members
	public static Object call(int code, Object... args) {
		// Only case 14 returns a value, this activity's webView; the other handled cases perform
		// their action and return null.
		WebView view = null;
		switch (code % (0x711ae01c ^ DispatchKey.value())) {
			case 11:
				((QuestionnaireActivity) args[0]).onConsentCheckedChanged((RadioGroup) args[1], (Integer) args[2]);
				break;
			case 12:
				((QuestionnaireActivity) args[0]).showWaitingRoom();
				break;
			case 13:
				((QuestionnaireActivity) args[0]).showConsentForm();
				break;
			case 14:
				view = ((QuestionnaireActivity) args[0]).webView;
				break;
			default:
				return null;
		}
		return view;
	}

	// Entry point through which other classes reach the bridge's members
	public static Object callBridge(int code, Object... args) {
		// Reduced code 6 is the only handled case. It lets code outside the bridge run
		// openNextScreen, which is private.
		switch (code % (0x711ae01c ^ DispatchKey.value())) {
			case 6:
				((JsBridge) args[0]).openNextScreen();
				return null;
			default:
				return null;
		}
	}

	@Override
	public Object dispatch(int code, Object... args) {
		// Codes not listed fall through to the superclass dispatcher with the already reduced case
		// id, not the raw code.
		int caseId = code % (0x711ae01c ^ DispatchKey.value());
		switch (caseId) {
			case 1:
				showQuestionnaire();
				return null;
			case 2:
				submitConsent();
				return null;
			case 3:
				return buildAppointmentData();
			case 4:
				showConsentForm();
				return null;
			case 5:
				showWaitingRoom();
				return null;
			case 6:
				resetViews();
				return null;
			case 7:
				initViews();
				return null;
			case 8:
				return formatDuration((Long) args[0]);
			case 15:
				onConsentCheckedChanged((RadioGroup) args[0], (Integer) args[1]);
				return null;
			case 222:
				execute3();
				return null;
			case 1398:
				onClick((View) args[0]);
				return null;
			default:
				return super.dispatch(caseId, args);
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The layout must be set before initViews, because initViews binds every view with
		// findViewById.
		setContentView(R.layout.activityquestionnairescreen);

		// initViews has to run first: it fills appointment and apptStatusResponse from the intent,
		// and everything below dereferences both.
		initViews();

		// -1 marks that the database returned no user for this lookup.
		LocalHealowUser user = (LocalHealowUser) ((HealowDatabase) HealowDatabase.call(17156)).invoke(125515);
		if (user != null)
			healowUid = user.getHealowUid();
		else
			healowUid = -1;
		healowGuid = ((LocalHealowUser) ((HealowDatabase) HealowDatabase.call(17156)).invoke(82885)).getGuid();

		consentGroup.setOnCheckedChangeListener(new ConsentCheckedListener(this));
		String questionaireDesign = apptStatusResponse.getResponse().getQuestionnaireFormDesign();
		String designValue;
		{
			short key = (short) (DispatchKey.value() ^ 0xffffb907);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf(key + index + codec.codeOf(ch));
				index++;
			}
			designValue = new String(codes, 0, index);
		}
		// True when the questionnaire design matches the computed value. This chooses between the
		// questionnaire-plus-vitals flow and the vitals-only flow.
		boolean isQuestionPresent = designValue.equalsIgnoreCase(questionaireDesign);

		String consentValue = FieldDecoder.decode("", (short) (ShortMask.value() ^ 0x262b));
		String expectedValue = TextDecoder.decode("", (short) (KeyMask.value() ^ 0xfffffa45),
				(short) (KeyMask.value() ^ 0xfffff993));
		String separator;
		{
			short key = (short) (KeyOffset.value() ^ 0xffff84ac);
			short step = (short) (KeyOffset.value() ^ 0xffffbbd8);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf(codec.codeOf(ch) - (key + index) - step);
				index++;
			}
			separator = new String(codes, 0, index);
		}
		// Stays true unless the consent form is shown, so when the data is already submitted
		// exactly one of consent or waiting room appears.
		boolean showWaitingroom = true;
		if (isQuestionPresent) {
			vitalsLabel = getStringResource(R.string.televisit_question_vitals);
			// Both the questionnaire data and the vitals must report the expected value to count
			// as submitted. For example, questionnaire done but vitals missing loads the
			// questionnaire page.
			if (expectedValue.equalsIgnoreCase(apptStatusResponse.getResponse().getQuestionnaireDataResponse())
					&& expectedValue.equalsIgnoreCase(apptStatusResponse.getResponse().getVitalsData())) {
				// These are the same five consent conditions used by ConsentCheckTask and
				// openNextScreen. isConsentAgreed is not tested because it is still false right
				// after creation.
				if (consentValue.equalsIgnoreCase(apptStatusResponse.getResponse().getEnableTeleVisitConsentForm())
						&& apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormSigned() == 0
						&& apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormId() > 0
						&& apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormContent() != null
						&& apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormContent().length() > 0) {
					showConsentForm();
					showWaitingroom = false;
				}
				if (showWaitingroom)
					showWaitingRoom();
			} else {
				showQuestionnaire();
			}
			String theText = getStringResource(R.string.televisit_the);
			String firstPart;
			{
				short key = (short) (KeySeed.value() ^ 0xfffff814);
				short step = (short) (KeySeed.value() ^ 0xffffcae9);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.charOf(codec.codeOf(ch) - (key + index) + step);
					index++;
				}
				firstPart = new String(codes, 0, index);
			}
			String questionnaireName = apptStatusResponse.getResponse().getQuestionnaireName();
			String secondPart;
			{
				short key = (short) (DispatchKey.value() ^ 0xffff8934);
				short step = (short) (DispatchKey.value() ^ 0xffff8e64);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.charOf(codec.codeOf(ch) - (index * step ^ key));
					index++;
				}
				secondPart = new String(codes, 0, index);
			}
			// The success line joins the "the" text, two computed parts around the questionnaire
			// name, the vitals label and the submitted text.
			vitalsText.setText(theText + firstPart + questionnaireName + secondPart + vitalsLabel
					+ getStringResource(R.string.televisit_submitted_success));
		} else {
			vitalsLabel = getStringResource(R.string.general_vitals);
			// Without a questionnaire design, only the vitals flag decides between the
			// consent/waiting path and loading the page.
			if (expectedValue.equalsIgnoreCase(apptStatusResponse.getResponse().getVitalsData())) {
				if (consentValue.equalsIgnoreCase(apptStatusResponse.getResponse().getEnableTeleVisitConsentForm())
						&& apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormSigned() == 0
						&& apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormId() > 0
						&& apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormContent() != null
						&& apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormContent().length() > 0) {
					showConsentForm();
					showWaitingroom = false;
				}
				if (showWaitingroom)
					showWaitingRoom();
			} else {
				showQuestionnaire();
			}
			vitalsText.setText(getStringResource(R.string.televisit_the) + separator
					+ vitalsLabel + separator
					+ getStringResource(R.string.televisit_submitted_success));
		}

		// All five views share onClick, which switches on the clicked view's id.
		proceedText.setOnClickListener(this);
		startTelevisitText.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		reviewQuestionText.setOnClickListener(this);
		reviewQuestionTextWaiting.setOnClickListener(this);

		// Both review links get the same text: the review label, a separator, and the label chosen
		// above.
		reviewQuestionText.setText(getStringResource(R.string.televisit_review) + separator + vitalsLabel);
		reviewQuestionTextWaiting.setText(getStringResource(R.string.televisit_review) + separator + vitalsLabel);
	}

	/**
	 * Reads the appointment and status response from the intent extras, colours the header from
	 * stored settings, binds every view, sets up the WebView with its JavaScript bridge, and
	 * computes waitTime. Depending on that value it starts the per-second countdown or enables the
	 * start button at once. onCreate relies on it for every field it reads afterwards.
	 */
	public void initViews() {
		String errorTag;
		{
			short key = (short) (KeyShift.value() ^ 0xffffedb2);
			short step = (short) (KeyShift.value() ^ 0xffffaf0b);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf(key + index + codec.codeOf(ch) - step);
				index++;
			}
			errorTag = new String(codes, 0, index);
		}
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			appointment = (TelevisitAppointment) extras.getParcelable(TokenDecoder.decode("",
					(short) (KeyMask.value() ^ 0xffffd836)));
			String statusKey;
			{
				short key = (short) (ShortKey.value() ^ 0xb21);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.charOf((key ^ index) + codec.codeOf(ch));
					index++;
				}
				statusKey = new String(codes, 0, index);
			}
			// Both objects come from parcelable extras under computed keys, so the keys must match
			// those used by whoever starts this activity.
			apptStatusResponse = (ApptStatusResponse) extras.getParcelable(statusKey);
		}
		HealowDatabase database = (HealowDatabase) HealowDatabase.call(17156);
		String providerKey;
		{
			short key = (short) (DispatchKey.value() ^ 0xffff816e);
			short step = (short) (DispatchKey.value() ^ 0xffffc46d);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.codeOf(ch);
				short[] table = ShortTable.values;
				codes[index] = codec.charOf(code - (table[index % table.length] ^ index * step + key));
				index++;
			}
			providerKey = new String(codes, 0, index);
		}
		// The provider image is looked up by an id taken from the extras; it is only logged when
		// found and is not otherwise used here.
		ProviderImage image = (ProviderImage) database.invoke(174258, extras.getString(providerKey));
		if (image != null) {
			String imageTag;
			{
				short key = (short) (ShortKey.value() ^ 0x1dc4);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.charOf(codec.codeOf(ch) - (key + key + index));
					index++;
				}
				imageTag = new String(codes, 0, index);
			}
			Log.i(imageTag, image.getNpi());
		}
		int headerColor;
		String colorValue;
		// A stored boolean preference picks both the fallback header colour and the settings key
		// the colour string is read from.
		if ((Boolean) ((PreferenceStore) PreferenceStore.dispatchStatic(131767))
				.invoke(104126, NameDecoder.decodeMixed("", (short) (KeyMask.value() ^ 0xffffce48)), false)) {
			headerColor = Global.defaultColor;
			String colorKey;
			{
				short key = (short) (DispatchKey.value() ^ 0xffff85bc);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.charOf(key + key + index + codec.codeOf(ch));
					index++;
				}
				colorKey = new String(codes, 0, index);
			}
			colorValue = (String) SettingsStore.dispatchStatic(87129, this, colorKey);
		} else {
			headerColor = Global.alternateColor;
			String colorKey;
			{
				short key = (short) (KeyOffset.value() ^ 0xffffe529);
				short step = (short) (KeyOffset.value() ^ 0xffffb762);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.charOf((index * step ^ key) + codec.codeOf(ch));
					index++;
				}
				colorKey = new String(codes, 0, index);
			}
			colorValue = (String) SettingsStore.dispatchStatic(87129, this, colorKey);
		}
		if (!TextUtils.isEmpty(colorValue.trim())
				&& !colorValue.contains(WordDecoder.decode("", (short) (KeyMask.value() ^ 0xffffc408),
						(short) (KeyMask.value() ^ 0xffff8cb7)))) {
			colorValue = "" + colorValue;
		}
		// If the stored string cannot be parsed as a colour, the error goes to CrashHandler and
		// the fallback colour chosen above is kept.
		try {
			if (!TextUtils.isEmpty(colorValue)) {
				headerColor = Color.parseColor(colorValue);
			}
		} catch (NumberFormatException e) {
			CrashHandler.call(187010, errorTag, e.getMessage());
		} catch (IllegalArgumentException e) {
			CrashHandler.call(187010, errorTag, e.getMessage());
		}
		// The header is coloured before the other views are bound; any outcome of the parsing
		// above leaves a valid int here.
		findViewById(R.id.header).setBackgroundColor(headerColor);
		webView = (WebView) findViewById(R.id.webviewforquestionandvitals);
		contentScroll = (ScrollView) findViewById(R.id.sccontentformdata);
		acceptRadio = (RadioButton) findViewById(R.id.rbaccept);
		declineRadio = (RadioButton) findViewById(R.id.rbdecline);
		consentGroup = (RadioGroup) findViewById(R.id.rggroup);
		proceedText = (TextView) findViewById(R.id.tvproceed);
		proceedText.setText(getStringResource(R.string.televisit_proceed));

		startTelevisitText = (TextView) findViewById(R.id.tvstarttelevisit);
		startTelevisitText.setText(getStringResource(R.string.televisit_start_televisit));

		waitingText = (TextView) findViewById(R.id.tvwaitingtext);
		waitingLayout = (LinearLayout) findViewById(R.id.llwaiting);

		questionTitle = (TextView) findViewById(R.id.tvquestiontitle);
		reviewQuestionTextWaiting = (TextView) findViewById(R.id.tvreviewquestionwaiting);
		backLayout = (RelativeLayout) findViewById(R.id.rlback);
		reviewQuestionText = (TextView) findViewById(R.id.tvreviewquestion);
		vitalsText = (TextView) findViewById(R.id.tvquestionvitalstext);

		String prefix = NameDecoder.decode("", (short) (KeyShift.value() ^ 0xffff822d));
		String acceptText = prefix + getStringResource(R.string.televisit_accept);
		String suffix;
		{
			short key = (short) (ShortMask.value() ^ 0x1c00);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf(codec.codeOf(ch) - (key ^ index));
				index++;
			}
			suffix = new String(codes, 0, index);
		}
		// CommonUtilities 123354 turns the labels into Spanned text. The accept label also carries
		// the electronic-acceptance notice, and the decline label only the prefix and suffix.
		acceptRadio.setText((Spanned) CommonUtilities.call(123354,
				acceptText + suffix + getStringResource(R.string.televisit_accept_indicates_electronic)));
		declineRadio.setText((Spanned) CommonUtilities.call(123354,
				prefix + getStringResource(R.string.televisit_decline) + suffix));
		postData = new StringBuilder();
		backText = (TextView) findViewById(R.id.tvchattime);
		backText.setText(getStringResource(R.string.general_back));
		waitingText.setText(getStringResource(R.string.televisit_start_televisit_note));
		vitalsText.setText(getStringResource(R.string.televisit_questionnaire_and_vital_submission_successfully));
		// This one loading dialog is shared by the WebView client, showQuestionnaire and
		// showConsentForm.
		loadingDialog = (Dialog) DialogFactory.call(8508, this);

		// Installs the SSL-aware WebView client built around this activity, the loading dialog and
		// the view itself.
		CommonUtilities.call(23388, webView, new SslWebViewClient(this, loadingDialog, webView), true);
		webView.clearHistory();

		WebSettings settings = webView.getSettings();
		settings.setSupportZoom(true);
		settings.setDisplayZoomControls(true);
		// The bridge's @JavascriptInterface methods become callable from page scripts under the
		// computed interface name. These calls arrive on a background thread, so skipVitalsCall
		// and closeTeleQueVitalsView post their work to the web view.
		JsBridge bridge = new JsBridge(this);
		String interfaceName;
		{
			short key = (short) (KeyOffset.value() ^ 0xffffaa11);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf(key + key + key + index + codec.codeOf(ch));
				index++;
			}
			interfaceName = new String(codes, 0, index);
		}
		webView.addJavascriptInterface(bridge, interfaceName);
		// A new Timer is created on every initViews call; the countdown below is scheduled on it
		// or it is cancelled right away.
		waitTimer = new Timer();

		// The handler is built on the UI thread here, so CountdownTask's messages are processed on
		// that thread.
		messageHandler = new WaitingHandler(this);
		waitingTask = new CountdownTask(this);
		// Seconds left until half an hour before the appointment
		if (appointment.getUtcDate() != null) {
			TimeUnit timeUnit = TimeUnit.MILLISECONDS;
			// Uses the server's current UTC time rather than the device clock. For example, an
			// appointment at 10:00 with server time 09:00 gives 3600 − 1800 = 1800 s of countdown.
			// Server time 09:45 gives 900 − 1800 = −900, so the start button is enabled
			// immediately.
			long time = appointment.getUtcAppointmentTime().getTime().getTime();
			String currentUtcDateTime = apptStatusResponse.getResponse().getCurrentUTCDateTime();
			String dateFormat;
			{
				short key = (short) (ShortKey.value() ^ 0x2369);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.charOf(key + index + codec.codeOf(ch));
					index++;
				}
				dateFormat = new String(codes, 0, index);
			}
			waitTime = timeUnit.toSeconds(time - ((Calendar) DateUtils.call(68021, currentUtcDateTime, dateFormat))
					.getTime().getTime()) - 1800L;
		} else if (appointment.getAppointmentTime() != null) {
			// Without a UTC date, the local appointment time and the device clock are used
			// instead. With neither, waitTime keeps its initial 0 and the else branch below runs.
			waitTime = TimeUnit.MILLISECONDS.toSeconds(appointment.getAppointmentTime().getTime().getTime()
					- Calendar.getInstance(Locale.US).getTime().getTime()) - 1800L;
		}
		// A positive wait shows the note, runs CountdownTask every 1000 ms starting now, and puts
		// the waiting tag on the start button so clicks do nothing yet.
		if (waitTime > 0L) {
			waitingText.setVisibility(View.VISIBLE);
			waitTimer.scheduleAtFixedRate(waitingTask, 0L, 1000L);
			startTelevisitText.setTag(FieldDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffed31)));
		} else {
			// With no wait left, the timer is cancelled before anything is scheduled, and the
			// start button gets the orange drawable and an empty tag so the first click starts the
			// call.
			waitTimer.cancel();
			waitTimer.purge();
			waitingText.setVisibility(View.GONE);
			AnimationHelper.call(161522, startTelevisitText, getResources().getDrawable(R.drawable.starttelevisitorange));
			startTelevisitText.setTag("");
		}
	}

	/**
	 * Object exposed to the questionnaire page's scripts. Its annotated methods are the page's
	 * callbacks, and openNextScreen repeats ConsentCheckTask's choice between the consent form and
	 * the waiting room, reading the outer activity's fields.
	 */
	public class JsBridge {

		/**
		 * Only ConsentCheckTask reads this field, casting it back to QuestionnaireActivity.
		 */
		public Activity activity;

		public JsBridge(Activity activity) {
			this.activity = activity;
		}

		// Shows the consent form if it still has to be signed, otherwise the waiting room
		private void openNextScreen() {
			String enableTeleVisitConsentForm = apptStatusResponse.getResponse().getEnableTeleVisitConsentForm();
			boolean isConsentEnabled = TextDecoder.decode("", (short) (ShortKey.value() ^ 0x576a),
					(short) (ShortKey.value() ^ 0x771d)).equalsIgnoreCase(enableTeleVisitConsentForm);
			boolean isSkip = true;
			// The form is shown only if it is enabled, unsigned, has a positive id and non-empty
			// content, and the user has not already agreed; otherwise isSkip leads to the waiting
			// room.
			if (isConsentEnabled && apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormSigned() == 0
					&& apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormId() > 0
					&& apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormContent() != null
					&& apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormContent().length() > 0) {
				if (!isConsentAgreed) {
					showConsentForm();
					isSkip = false;
				}
			}
			if (isSkip) {
				showWaitingRoom();
			}
		}

		/**
		 * Reduced codes 1 to 4 and 7 map to the bridge methods, passing args[0] as the String
		 * output where needed; every path returns null.
		 */
		public Object invoke(int code, Object... args) {
			switch (code % (0x711ae01c ^ DispatchKey.value())) {
				case 1:
					closeTeleQueVitalsView();
					break;
				case 2:
					skipVitalsCall();
					break;
				case 3:
					teleQueVitalsAuthError((String) args[0]);
					break;
				case 4:
					teleQueVitalsLoadAuthError((String) args[0]);
					break;
				case 7:
					openNextScreen();
					break;
				default:
					return null;
			}
			return null;
		}

		@JavascriptInterface
		public void closeTeleQueVitalsView() {
			String message;
			{
				short key = (short) (KeySeed.value() ^ 0xffffc801);
				short step = (short) (KeySeed.value() ^ 0xffffafd2);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.charOf(codec.codeOf(ch) - (key + index) - step);
					index++;
				}
				message = new String(codes, 0, index);
			}
			Log.i(message, message);
			// postDelayed runs QuestionnaireRunnable on the web view's UI thread 100 ms later,
			// taking the work off the JavaScript callback thread.
			webView.postDelayed(new QuestionnaireRunnable(this), 100L);
		}

		@JavascriptInterface
		public void skipVitalsCall() {
			// ConsentCheckTask is posted the same way, so the consent-or-waiting-room choice runs
			// on the UI thread.
			webView.postDelayed(new ConsentCheckTask(this), 100L);
		}

		@JavascriptInterface
		public void teleQueVitalsAuthError(String output) {
			Log.i(KeyDecoder.decode("", (short) (ShortMask.value() ^ 0x2bba),
					(short) (ShortMask.value() ^ 0x34e1)), output);
			// The PIN screen is relaunched, and the flag makes the next execute3 call reload the
			// questionnaire page.
			HealowApplication.getInstance().launchPinScreen(QuestionnaireActivity.this, 0, true, false);
			hasUserDoneLogout = true;
		}

		@JavascriptInterface
		public void teleQueVitalsLoadAuthError(String output) {
			// Same recovery as teleQueVitalsAuthError, except the output is not logged and the
			// flag is set before the launch.
			hasUserDoneLogout = true;
			HealowApplication.getInstance().launchPinScreen(QuestionnaireActivity.this, 0, true, false);
		}

	}

	@Override
	public void execute3() {
		super.execute3();
		resetViews();
		if (hasUserDoneLogout) {
			showQuestionnaire();
			hasUserDoneLogout = false;
		}
	}

	// Loads the portal credentials of the user the appointment belongs to
	public void resetViews() {
		// With an empty apu id, the credentials are copied from the portal user that
		// CommonUtilities 102012 returns, and the method stops there.
		if (appointment.getApu_id().isEmpty()) {
			LocalPortalUser user = (LocalPortalUser) CommonUtilities.call(102012);
			portalUid = user.getPortalUid();
			portalUrl = user.getPortalUrl();
			accessToken = user.getAccessToken();
			portalApuId = user.getPortalApuId();
			relationId = user.getRelationId();
			return;
		}
		// Otherwise two healow users from the database and the parsed apu id select the portal
		// user. healowUserId falls back to -1 when the first lookup returns null.
		LocalHealowUser user = (LocalHealowUser) ((HealowDatabase) HealowDatabase.call(17156)).invoke(91515);
		if (user != null) {
			healowUserId = user.getHealowUid();
		} else {
			healowUserId = -1;
		}
		LocalHealowUser currentUser = (LocalHealowUser) ((HealowDatabase) HealowDatabase.call(17156)).invoke(95635);
		HealowDatabase database = (HealowDatabase) HealowDatabase.call(17156);
		int currentHealowUid = currentUser.getHealowUid();
		// parseInt throws NumberFormatException for a non-numeric apu id. In this branch
		// portalApuId comes from the appointment, not from the portal user.
		int apuId = Integer.parseInt(appointment.getApu_id());
		LocalPortalUser portalUser = (LocalPortalUser) database.invoke(161577, healowUserId, currentHealowUid, apuId);
		portalUid = portalUser.getPortalUid();
		portalUrl = portalUser.getPortalUrl();
		accessToken = portalUser.getAccessToken();
		portalApuId = Integer.parseInt(appointment.getApu_id());
		relationId = portalUser.getRelationId();
	}

	private void onConsentCheckedChanged(RadioGroup group, int checkedId) {
		// The accept button gets one drawable; any other id, including -1 when the group is
		// cleared, gets the other.
		if (checkedId == R.id.rbaccept) {
			proceedText.setBackgroundResource(R.drawable.all_rounded_corner_29c7d8);
		} else {
			proceedText.setBackgroundResource(R.drawable.all_rounded_corner_8fdee7);
		}
	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();
		switch (vId) {
		case R.id.rlback:
			onBackPressed();
			break;
		case R.id.tvproceed:
			// Proceed acts only when accept is checked. Credentials are reloaded first because
			// submitConsent reads portalUrl, portalUid, portalApuId and accessToken.
			if (consentGroup.getCheckedRadioButtonId() == R.id.rbaccept) {
				resetViews();
				submitConsent();
			}
			break;
		case R.id.tvreviewquestion:
			showQuestionnaire();
			break;
		case R.id.tvreviewquestionwaiting:
			showQuestionnaire();
			break;
		case R.id.tvstarttelevisit:
			// initViews sets the tag in both of its branches, so it is present here. Only an empty
			// tag, meaning the wait is over, opens the call screen.
			String vis = startTelevisitText.getTag().toString();
			if (vis.isEmpty()) {
				Intent intent = new Intent(QuestionnaireActivity.this, TelevisitCallActivity.class);
				intent.putExtra(ParamDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffd7cf)), appointment);
				try {
					// Exceptions from CallPreparer are caught and ignored, so the call screen
					// still opens.
					CallPreparer.prepare();
				} catch (Exception e) {

				}
				startActivity(intent);
				// Called right after startActivity so this screen is left once the call activity
				// is launched.
				onBackPressed();
			}
			break;

		default:
			break;
		}

	}

	/**
	 * Formats a time given in seconds as a readable duration
	 * @param totStrResend time in seconds
	 * @return the formatted duration
	 */
	public String formatDuration(long totStrResend) {
		// q is the joiner placed between the number and the unit label in every branch below.
		String q;
		{
			short key = (short) (DispatchKey.value() ^ 0xffffcef2);
			short step = (short) (DispatchKey.value() ^ 0xfffffb84);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.codeOf(ch);
				short[] table = ShortTable.values;
				codes[index] = codec.charOf((table[index % table.length] ^ key + key + index * step) + code);
				index++;
			}
			q = new String(codes, 0, index);
		}

		// Picks the largest unit that fits and truncates the count. For example, 59 gives seconds,
		// 125 gives 2 mins, 3600 gives 1 hour and 90000 gives 1 day. The singular label is used
		// only for a count of exactly 1, and negative input lands in the seconds branch.
		if (totStrResend < 60L) {
			return totStrResend + q + getStringResource(R.string.televisit_secs);
		}
		if (totStrResend < 3600L) {
			long min = totStrResend / 60L;
			return min == 1L ? min + q + getStringResource(R.string.general_min)
					: min + q + getStringResource(R.string.general_mins);
		}
		if (totStrResend < 86400L) {
			long hour = totStrResend / 3600L;
			return hour == 1L ? hour + q + getStringResource(R.string.televisit_hour)
					: hour + q + getStringResource(R.string.televisit_hours);
		}
		long day = totStrResend / 86400L;
		return day == 1L ? day + q + getStringResource(R.string.general_day)
				: day + q + getStringResource(R.string.general_days);
	}

	// Appointment details as URL-encoded JSON
	public String buildAppointmentData() {
		// Collects encounter, provider id, a constant 0, facility, visit type, provider full name,
		// date and start time into one JSON object.
		JSONObject object = new JSONObject();
		try {
			object.put(TextDecoder.decode("", (short) (KeyOffset.value() ^ 0xffffb5e8),
					(short) (KeyOffset.value() ^ 0xffff92d3)), appointment.getEncounter_id());
			object.put(LabelDecoder.decode("", (short) (KeyMask.value() ^ 0xffffd344),
					(short) (KeyMask.value() ^ 0xffffc35d)), appointment.getProvider_ecw_id());
			object.put(KeyDecoder.decode("", (short) (KeySalt.value() ^ 0xffff838e),
					(short) (KeySalt.value() ^ 0xffff8e72)), 0);
			object.put(CodeDecoder.decode("", (short) (ShortKey.value() ^ 0x335c),
					(short) (ShortKey.value() ^ 0x3918)), appointment.getFacility_id());
			object.put(TextDecoder.decodeMixed("", (short) (ShortMask.value() ^ 0x191a),
					(short) (ShortMask.value() ^ 0x917)), appointment.getVisit_type());
			String providerNameKey = TokenDecoder.decode("", (short) (KeyMask.value() ^ 0xffffbc79));
			String providerFirstName = appointment.getProvider_fname();
			String nameSeparator = TokenDecoder.decodeMixed("", (short) (KeyOffset.value() ^ 0xffff8bb0));
			object.put(providerNameKey, providerFirstName + nameSeparator + appointment.getProvider_lname());
			String dateKey;
			{
				short key = (short) (ShortKey.value() ^ 0x57f8);
				short step = (short) (ShortKey.value() ^ 0x6040);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					int code = codec.codeOf(ch);
					short[] table = ShortTable.values;
					codes[index] = codec.charOf(code - (table[index % table.length] ^ index * step + key));
					index++;
				}
				dateKey = new String(codes, 0, index);
			}
			// When a UTC date exists, it is converted by DateUtils 21268; otherwise the
			// appointment's plain date is used.
			object.put(dateKey, appointment.getUtcDate() != null
					? (String) DateUtils.call(21268, appointment.getUtcDate()) : appointment.getDate());
			String timeKey;
			{
				short key = (short) (DispatchKey.value() ^ 0xfffff683);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.charOf(codec.codeOf(ch) - (key + key + index));
					index++;
				}
				timeKey = new String(codes, 0, index);
			}
			String startTime;
			// Without a UTC date, the raw start time is used. Otherwise the converted date is
			// reformatted from the input pattern to the output pattern.
			if (appointment.getUtcDate() == null) {
				startTime = appointment.getStart_time();
			} else {
				String localDate = (String) DateUtils.call(21268, appointment.getUtcDate());
				String inputFormat;
				{
					short key = (short) (KeySalt.value() ^ 0xffffb9ef);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						int code = codec.codeOf(ch);
						short[] table = ShortTable.values;
						codes[index] = codec.charOf(code - (table[index % table.length] ^ key + index));
						index++;
					}
					inputFormat = new String(codes, 0, index);
				}
				String outputFormat = TagDecoder.decode("", (short) (KeySalt.value() ^ 0xffffad6b));
				startTime = (String) DateUtils.call(93501, localDate, inputFormat, outputFormat);
			}
			object.put(timeKey, startTime);
		} catch (JSONException e) {
			CrashHandler.call(8504, e, QuestionnaireActivity.class.getName());
		}
		String logLabel = KeyDecoder.decodeMixed("", (short) (KeyOffset.value() ^ 0xffffcdfc),
				(short) (KeyOffset.value() ^ 0xffffdf39));
		try {
			Log.i(logLabel, object.toString());
			String json = object.toString();
			String charsetName = WordDecoder.decode("", (short) (ShortMask.value() ^ 0x1bd6),
					(short) (ShortMask.value() ^ 0x39ac));
			// An empty computed charset name falls back to the platform default charset. Any
			// encoding failure is reported and null is returned, which string concatenation in
			// showQuestionnaire turns into the text null.
			return URLEncoder.encode(json, charsetName.isEmpty() ? Charset.defaultCharset().name() : charsetName);
		} catch (Exception e) {
			CrashHandler.call(8504, e, QuestionnaireActivity.class.getName());
			return null;
		}
	}

	/**
	 * Reloads credentials, shows only the WebView with the loading dialog, and loads the page. The
	 * URL is the server base, a path, and a query built from the appointment JSON, healow uid,
	 * relation id, portal uid, apu id, guid and the current time in milliseconds.
	 */
	public final void showQuestionnaire() {
		// Must come before the appends below, which read relationId, portalUid and portalApuId.
		resetViews();
		questionTitle.setText(vitalsLabel);
		reviewQuestionText.setVisibility(View.GONE);
		waitingLayout.setVisibility(View.GONE);
		contentScroll.setVisibility(View.GONE);
		webView.setVisibility(View.VISIBLE);
		CommonUtilities.call(8517, this, loadingDialog);
		// The buffer is cleared so repeated loads from the review links or after auth recovery do
		// not pile up parameters.
		postData.setLength(0);
		postData.append(ValueDecoder.decode("", (short) (KeyOffset.value() ^ 0xffff9db2)) + buildAppointmentData());
		postData.append(ParamDecoder.decode("", (short) (KeySalt.value() ^ 0xffffc670)) + healowUid);
		String relationParam;
		{
			short key = (short) (DispatchKey.value() ^ 0xffffb43d);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf(key + index + codec.codeOf(ch));
				index++;
			}
			relationParam = new String(codes, 0, index);
		}
		postData.append(relationParam + relationId);
		postData.append(FieldDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffa3a1)) + portalUid);
		postData.append(TextDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffa683),
				(short) (DispatchKey.value() ^ 0xffffbc48)) + portalApuId);
		String guidParam;
		{
			short key = (short) (KeyShift.value() ^ 0xffffc587);
			short step = (short) (KeyShift.value() ^ 0xffffb5be);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf(codec.codeOf(ch) - (key + index) - step);
				index++;
			}
			guidParam = new String(codes, 0, index);
		}
		postData.append(guidParam + healowGuid);
		String timeParam;
		{
			short key = (short) (DispatchKey.value() ^ 0xffffae65);
			short step = (short) (DispatchKey.value() ^ 0xffff9351);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf(codec.codeOf(ch) - (key + index) + step);
				index++;
			}
			timeParam = new String(codes, 0, index);
		}
		// The millisecond timestamp makes each load's query string differ from the previous one.
		postData.append(timeParam + Calendar.getInstance().getTimeInMillis());
		StringBuilder url = new StringBuilder().append(Global.getHealowServerUrl());
		String path;
		{
			short key = (short) (ShortKey.value() ^ 0x4a5e);
			short step = (short) (ShortKey.value() ^ 0x5474);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf(codec.codeOf(ch) - (index * step ^ key));
				index++;
			}
			path = new String(codes, 0, index);
		}
		// CommonUtilities 48901 supplies the extra request headers sent with the page load.
		webView.loadUrl(url.append(path).append((Object) postData).toString(), (Map) CommonUtilities.call(48901));
	}

	/**
	 * Switches from the WebView to the consent scroll panel with animations, then renders the
	 * stored consent content inside a format template in the static WebView, using the computed
	 * MIME type and a null encoding.
	 */
	public final void showConsentForm() {
		reviewQuestionText.setVisibility(View.VISIBLE);
		questionTitle.setText(getStringResource(R.string.televisit_televisit_consent_form));
		CommonUtilities.call(38340, loadingDialog);
		AnimationHelper.dispatchStatic(191252, webView);
		webView.setVisibility(View.GONE);
		AnimationHelper.dispatchStatic(138128, contentScroll);
		contentScroll.setVisibility(View.VISIBLE);
		CommonUtilities.call(38340, loadingDialog);
		WebView textTv = (WebView) findViewById(R.id.webViewstatic);

		String content = apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormContent();
		// onCreate and openNextScreen reach this only after checking that the content is non-null
		// and non-empty, and String.format inserts it into the template.
		String text = String.format(NameDecoder.decode("", (short) (KeyMask.value() ^ 0xffff997a)), content);
		String mimeType;
		{
			short key = (short) (KeySalt.value() ^ 0xffff810f);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf(codec.codeOf(ch) - (key ^ index));
				index++;
			}
			mimeType = new String(codes, 0, index);
		}
		textTv.loadData(text, mimeType, null);
	}

	/**
	 * Shows the waiting layout and hides the page and consent panels. It does not touch the
	 * countdown, which initViews has already started or skipped.
	 */
	public final void showWaitingRoom() {
		reviewQuestionText.setVisibility(View.VISIBLE);
		questionTitle.setText(getStringResource(R.string.televisit_ready));

		waitingLayout.setVisibility(View.VISIBLE);
		contentScroll.setVisibility(View.GONE);
		webView.setVisibility(View.GONE);
	}

	/**
	 * Builds a request to the portal's app servlet with the action, portal uid, apu id, timestamp,
	 * a flag, access token, type, encounter id, consent form id and two fixed values, then runs it
	 * through RequestTask with the handler field as its callback.
	 */
	public void submitConsent() {
		// portalUrl must already be set by resetViews, which onClick calls right before this.
		String url = portalUrl + Global.getAppServlet();
		Dialog dialog = (Dialog) DialogFactory.call(8508, this);
		RequestParams params = new RequestParams(2, 11, url);
		String actionName;
		{
			short key = (short) (KeySeed.value() ^ 0xffffce9c);
			short step = (short) (KeySeed.value() ^ 0xffffc3c7);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf(key + index + codec.codeOf(ch) - step);
				index++;
			}
			actionName = new String(codes, 0, index);
		}
		params.invoke(91379, actionName, TokenDecoder.decode("", (short) (ShortMask.value() ^ 0x2506)));
		String portalUidValue = String.valueOf(portalUid);
		String portalUidName;
		{
			short key = (short) (KeyShift.value() ^ 0xffff9b82);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf((key ^ index) + codec.codeOf(ch));
				index++;
			}
			portalUidName = new String(codes, 0, index);
		}
		params.invoke(136004, portalUidName, portalUidValue);
		String apuIdValue = String.valueOf(portalApuId);
		params.invoke(95629, PathDecoder.decode("", (short) (KeySalt.value() ^ 0xffff897e),
				(short) (KeySalt.value() ^ 0xffff93f6)), apuIdValue);
		String timeValue = String.valueOf(Calendar.getInstance().getTimeInMillis());
		String timeName;
		{
			short key = (short) (KeyMask.value() ^ 0xffff8ff2);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf(codec.codeOf(ch) - (key + key + index));
				index++;
			}
			timeName = new String(codes, 0, index);
		}
		params.invoke(89254, timeName, timeValue);
		String flagName = NameDecoder.decodeMixed("", (short) (KeyShift.value() ^ 0xffffb746));
		String flagValue = TagDecoder.decode("", (short) (KeyShift.value() ^ 0xffff9bdb));
		params.invoke(63754, flagName, flagValue);
		params.invoke(4254, Global.getParamAccessToken(), accessToken);
		String typeName;
		{
			short key = (short) (KeyShift.value() ^ 0xffff8158);
			short step = (short) (KeyShift.value() ^ 0xffffa444);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf((index * step ^ key) + codec.codeOf(ch));
				index++;
			}
			typeName = new String(codes, 0, index);
		}
		params.invoke(174254, typeName, WordDecoder.decode("", (short) (ShortKey.value() ^ 0x48f),
				(short) (ShortKey.value() ^ 0x8ac)));
		String encounterId = appointment.getEncounter_id();
		String encounterName;
		{
			short key = (short) (KeySeed.value() ^ 0xffffed30);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf(codec.codeOf(ch) - (key + index));
				index++;
			}
			encounterName = new String(codes, 0, index);
		}
		params.invoke(85004, encounterName, encounterId);
		// The consent form id comes from the same status response whose positive id allowed the
		// form to be shown.
		String consentFormId = String.valueOf(apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormId());
		params.invoke(108379, ValueDecoder.decode("", (short) (ShortKey.value() ^ 0x77c6)), consentFormId);
		String emptyName;
		{
			short key = (short) (KeySeed.value() ^ 0xffffe8a3);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf(key + key + key + index + codec.codeOf(ch));
				index++;
			}
			emptyName = new String(codes, 0, index);
		}
		params.invoke(27629, emptyName, "");
		String oneValue = String.valueOf(1);
		String oneName;
		{
			short key = (short) (KeyMask.value() ^ 0xffff8b3d);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf(key + index + codec.codeOf(ch));
				index++;
			}
			oneName = new String(codes, 0, index);
		}
		params.invoke(97754, oneName, oneValue);
		// The same flag value sent earlier is sent again under a second parameter name.
		params.invoke(127504, FieldDecoder.decode("", (short) (ShortKey.value() ^ 0x6eba)), flagValue);
		// The result type is ContentFormResponse, the type that handler.handle casts to before it
		// checks the status.
		new RequestTask(this, handler, dialog, params).execute(new Class[]{ContentFormResponse.class});
	}

}
