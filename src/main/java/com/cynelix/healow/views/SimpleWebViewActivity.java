/*
 * Shows one of several server pages in a WebView, chosen by an integer type extra, and links the
 * page's JavaScript to native login flows. onCreate reads the current users from HealowDatabase,
 * builds the URL from static base URLs and intent extras, installs an SslWebViewClient and a
 * JsBridge, and loads the page with extra headers. Back presses, clicks, lifecycle callbacks, the
 * logout dialog and the GUID request all go through one handleEvent, which picks a case from a
 * reduced code. JsBridge works the same way through handleBridgeEvent. GuidAuthCallback and
 * ProfileCallback share pendingRequests and completedRequests, and the screen closes once the two
 * counts are equal.
 */
package com.cynelix.healow.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.PortalAuthResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidWebResponse;
import com.cynelix.healow.pojo.practices.Practice;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.Map;

import app.reflect.BinaryUtil;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.IntegrityScanner;
import app.reflect.KeyDecoder;
import app.reflect.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedProvider;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.StringCodec;
import app.reflect.TextDecoder;

import unnamed.ActionRunnable;
import unnamed.CountryCodeStore;
import unnamed.WebViewValueCallback;
import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.WebViewValueListener;
import unnamed.LoginScreenRunnable;
import unnamed.NumberParser2;
import unnamed.PreferenceStore;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.SimpleWebViewClickListener;
import unnamed.SslWebViewClient;
import unnamed.TextUtils2;
import unnamed.WebViewClickListener;
import unnamed.WebViewDialogClickListener;

@SuppressLint("SetJavaScriptEnabled")
public class SimpleWebViewActivity extends CustomNewTitleActivity {
	/**
	 * Computed once at class load from the server URL and a decoded path. Cases 1 and 2 of
	 * onCreate both use it.
	 */
	public static final String termsUrl = Global.getHealowServerUrl() + LibraryGuard.decodeString("", (short) (SeedProvider.getKey() ^ 0xffffafb2));
	public static final String privacyUrl = Global.getHealowServerUrl() + BinaryUtil.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffffd350), (short) (SeedMixer.newSeed() ^ 0xffffdd82));
	/**
	 * Set in the static block below, each from a base URL plus a built or decoded path.
	 */
	public static final String feedbackUrl;
	public static final String searchHelpUrl;
	public static final String signingHelpUrl;
	public static final String forgotCredentialsUrl;
	public static final String recordsUrl;
	public static final String consentFormUrl;

	/**
	 * Looked up in onCreate and set to null by the destroy case. The bridge checks for null before
	 * it posts delayed work.
	 */
	public WebView webView;
	/**
	 * The loading dialog. It is created only when onCreate has a URL to load, so otherwise it
	 * stays null and is passed on as null.
	 */
	public Dialog dialog;
	/**
	 * Counts the GUID requests started here. ProfileCallback compares completedRequests against it
	 * to decide when to close the host.
	 */
	public int pendingRequests = 0;
	public int completedRequests = 0;
	/**
	 * Set only for type 7. It selects the SslWebViewClient constructor that takes an extra false
	 * argument.
	 */
	public boolean showHelp = false;
	public LocalHealowUser healowUser;
	/**
	 * The uid of the user returned by HealowDatabase, or -1 when there is none. It is used as the
	 * current uid in GUID and profile linking.
	 */
	public int currentHealowUid;
	/**
	 * The uid of a second database lookup in onCreate, or -1 when absent. Type 14 replaces it with
	 * an intent extra.
	 */
	public int healowUserId;
	/**
	 * Taken from the intent when present, otherwise from the database. The GUID request case
	 * reloads it from the database before reading its ids.
	 */
	public LocalPortalUser portalUser;

	static {
		short feedbackOffset = (short) (RandomSource.getSeedInt() ^ 0xffffc48c);
		short feedbackShift = (short) (RandomSource.getSeedInt() ^ 0xffffdcb7);
		int[] feedbackCodes = new int["".length()];
		CharCursor feedbackCursor = new CharCursor("");
		int feedbackLength = 0;
		while (feedbackCursor.hasNext()) {
			int ch = feedbackCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Adds offset, index and shift to each code. For index 2 that is code + offset + 2 +
			// shift.
			feedbackCodes[feedbackLength] = codec.fromCode(feedbackOffset + feedbackLength + codec.toCode(ch) + feedbackShift);
			feedbackLength++;
		}
		feedbackUrl = Global.getHealowServerUrl() + new String(feedbackCodes, 0, feedbackLength);
		searchHelpUrl = Global.getHealowServerUrl() + ReflectionHelper.internString("", (short) (RandomSource.getSeedInt() ^ 0xfffffeb6));
		short signingOffset = (short) (KeyProvider.getKey() ^ 0x7580);
		int[] signingCodes = new int["".length()];
		CharCursor signingCursor = new CharCursor("");
		int signingLength = 0;
		while (signingCursor.hasNext()) {
			int ch = signingCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Lowers each code by offset XOR index, so the amount changes with the position.
			signingCodes[signingLength] = codec.fromCode(codec.toCode(ch) - (signingOffset ^ signingLength));
			signingLength++;
		}
		signingHelpUrl = Global.getHealowServerUrl() + new String(signingCodes, 0, signingLength);
		short forgotOffset = (short) (Seeds.seedInt() ^ 0x694f);
		int[] forgotCodes = new int["".length()];
		CharCursor forgotCursor = new CharCursor("");
		int forgotLength = 0;
		while (forgotCursor.hasNext()) {
			int ch = forgotCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Raises each code by three times the offset plus its index.
			forgotCodes[forgotLength] = codec.fromCode(forgotOffset + forgotOffset + forgotOffset + forgotLength + codec.toCode(ch));
			forgotLength++;
		}
		forgotCredentialsUrl = Global.getHealowServerUrl() + new String(forgotCodes, 0, forgotLength);
		short recordsOffset = (short) (Seeds.seedInt() ^ 0x6f3b);
		int[] recordsCodes = new int["".length()];
		CharCursor recordsCursor = new CharCursor("");
		int recordsLength = 0;
		while (recordsCursor.hasNext()) {
			int ch = recordsCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			recordsCodes[recordsLength] = codec.fromCode(recordsOffset + recordsLength + codec.toCode(ch));
			recordsLength++;
		}
		// Unlike the other URLs here, this one starts from the API base URL and not the server
		// URL.
		recordsUrl = Global.getApiBaseUrl() + new String(recordsCodes, 0, recordsLength);
		consentFormUrl = Global.getHealowServerUrl() + PayloadUtil.decodeText("", (short) (MersenneRandom.randomInt() ^ 0xfffffa47));
	}

	// Routes dispatched calls to their handler by action code.
	private Object handleEvent(int code, Object... args) {
		// The divisor is a constant XOR-ed with MersenneRandom.randomInt(). The remainder selects
		// the case and is what the default branch passes to the superclass.
		int action = code % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (action) {
			// Builds the logout dialog on the given activity. It cannot be cancelled by the back
			// key or by touching outside it, so the user has to use its button.
			case 1: {
				Activity activity = (Activity) args[0];
				WebViewDialogClickListener listener = new WebViewDialogClickListener(activity);
				// The title and message come from the general_logout and login_sync_out_of_sync
				// strings. Button handling goes to WebViewDialogClickListener.
				Dialog logoutDialog = (Dialog) DialogFactory.dispatchStatic(197630, activity, resolveText(R.string.general_logout), resolveText(R.string.login_sync_out_of_sync), null, listener);
				try {
					logoutDialog.setCancelable(false);
					logoutDialog.setCanceledOnTouchOutside(false);
					logoutDialog.show();
				} catch (RuntimeException e) {
					// failures while showing the dialog are ignored
				}
				break;
			}
			// Starts a GUID request for the current users. The argument is the activity that hosts
			// the loading dialog and receives the reply through GuidAuthCallback.
			case 2: {
				Activity activity = (Activity) args[0];
				GuidAuthCallback guidCallback = new GuidAuthCallback(this, activity);
				HealowDatabase healowDatabase = HealowDatabase.getInstance();
				// get GUID
				portalUser = (LocalPortalUser) healowDatabase.dispatch(57454, currentHealowUid, healowUserId, true);
				String portalUrl = Global.getApiBaseUrl() + TextDecoder.decode("", (short) (KeyProvider.getKey() ^ 0xc19));
				RequestParams rParms = new RequestParams(2, 11, portalUrl);
				String healowUid = String.valueOf(currentHealowUid);
				short uidOffset = (short) (KeyProvider.getKey() ^ 0x7e90);
				int[] uidCodes = new int["".length()];
				CharCursor uidCursor = new CharCursor("");
				int uidLength = 0;
				while (uidCursor.hasNext()) {
					int ch = uidCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					// Raises each code by three times the offset plus its index to build the
					// parameter name for the Healow uid.
					uidCodes[uidLength] = codec.fromCode(uidOffset + uidOffset + uidOffset + uidLength + codec.toCode(ch));
					uidLength++;
				}
				// Each parameter is added as a built name followed by its value, here the current
				// uid as a string.
				rParms.dispatch(163629, new String(uidCodes, 0, uidLength), healowUid);
				int portalUid = portalUser.getPortalUid();
				short portalUidOffset = (short) (MersenneRandom.randomInt() ^ 0xffffd6af);
				int[] portalUidCodes = new int["".length()];
				CharCursor portalUidCursor = new CharCursor("");
				int portalUidLength = 0;
				while (portalUidCursor.hasNext()) {
					int ch = portalUidCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					portalUidCodes[portalUidLength] = codec.fromCode(portalUidOffset + portalUidLength + codec.toCode(ch));
					portalUidLength++;
				}
				rParms.dispatch(34002, new String(portalUidCodes, 0, portalUidLength), portalUid);
				String portalApuId = String.valueOf(portalUser.getPortalApuId());
				rParms.dispatch(57379, PayloadUtil.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffffed85)), portalApuId);
				String accessToken = portalUser.getAccessToken();
				short tokenOffset = (short) (KeyProvider.getKey() ^ 0x79d3);
				short tokenShift = (short) (KeyProvider.getKey() ^ 0x3cdb);
				int[] tokenCodes = new int["".length()];
				CharCursor tokenCursor = new CharCursor("");
				int tokenLength = 0;
				while (tokenCursor.hasNext()) {
					int ch = tokenCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					int value = codec.toCode(ch);
					short[] table = ShortTable.table;
					// Raises each code by table[i % length] ^ (2*offset + i*shift). XOR is applied
					// after the sum because of operator precedence.
					tokenCodes[tokenLength] = codec.fromCode((table[tokenLength % table.length] ^ tokenOffset + tokenOffset + tokenLength * tokenShift) + value);
					tokenLength++;
				}
				rParms.dispatch(31879, new String(tokenCodes, 0, tokenLength), accessToken);
				short userIdOffset = (short) (PcgRandom.getIntValue() ^ 0xffffc8f4);
				short userIdShift = (short) (PcgRandom.getIntValue() ^ 0xfffff020);
				int[] userIdCodes = new int["".length()];
				CharCursor userIdCursor = new CharCursor("");
				int userIdLength = 0;
				while (userIdCursor.hasNext()) {
					int ch = userIdCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					// Lowers each code by offset plus index, then by the shift.
					userIdCodes[userIdLength] = codec.fromCode(codec.toCode(ch) - (userIdOffset + userIdLength) - userIdShift);
					userIdLength++;
				}
				rParms.dispatch(91377, new String(userIdCodes, 0, userIdLength), healowUserId);
				// Counted before the task starts, so the equality check in ProfileCallback
				// includes this request.
				pendingRequests++;
				// The reply is parsed as HealowUserGuidWebResponse and handed to GuidAuthCallback.
				new RequestTask(activity, guidCallback, DialogFactory.createLoadingDialog(activity), rParms).dispatch(42503, new Object[]{new Class[]{HealowUserGuidWebResponse.class}});
				break;
			}
			// Both remainders set result code 100 and close the screen.
			case 8:
			case 9: {
				setResult(100);
				finish();
				break;
			}
			// Resets a stored value to 0 under a built key, then calls the superclass back
			// handling, not this class's override, so the call does not loop back into
			// handleEvent.
			case 11: {
				PreferenceStore preferenceStore = (PreferenceStore) PreferenceStore.dispatchStatic(201891);
				short resetOffset = (short) (SeedProvider.getKey() ^ 0xffff882d);
				short resetShift = (short) (SeedProvider.getKey() ^ 0xffff8f38);
				int[] resetCodes = new int["".length()];
				CharCursor resetCursor = new CharCursor("");
				int resetLength = 0;
				while (resetCursor.hasNext()) {
					int ch = resetCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					int value = codec.toCode(ch);
					short[] table = ShortTable.table;
					// Uses the same scheme as the token name in the GUID case: table entry XOR
					// (2*offset + i*shift), added to each code.
					resetCodes[resetLength] = codec.fromCode((table[resetLength % table.length] ^ resetOffset + resetOffset + resetLength * resetShift) + value);
					resetLength++;
				}
				preferenceStore.dispatch(53135, new String(resetCodes, 0, resetLength), 0L);
				super.onBackPressed();
				break;
			}
			// Clears a stored value, detaches and drops the web view, releases the dialog, and
			// only then calls the superclass onDestroy. After this, later checks see a null
			// webView and dialog.
			case 13: {
				PreferenceStore preferenceStore = (PreferenceStore) PreferenceStore.dispatchStatic(201891);
				short successOffset = (short) (SeedProvider.getKey() ^ 0xffff9503);
				short successShift = (short) (SeedProvider.getKey() ^ 0xffffc152);
				int[] successCodes = new int["".length()];
				CharCursor successCursor = new CharCursor("");
				int successLength = 0;
				while (successCursor.hasNext()) {
					int ch = successCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					successCodes[successLength] = codec.fromCode(successOffset + successLength + codec.toCode(ch) + successShift);
					successLength++;
				}
				preferenceStore.dispatch(59510, new String(successCodes, 0, successLength), 0L);
				// remove the web view from its container before it is destroyed
				WebView view = webView;
				CommonUtilities.dispatch(95711, this, R.id.webViewContainer, view);
				webView = null;
				CommonUtilities.dispatch(38340, dialog);
				dialog = null;
				super.onDestroy();
				break;
			}
			case 14: {
				// The superclass pause runs first. The dialog is then passed to the same
				// CommonUtilities call the destroy case uses, but the field is left set.
				super.onPause();
				CommonUtilities.dispatch(38340, dialog);
				break;
			}
			// Closes the screen if a stored timestamp is older than five minutes. A stored 0 or a
			// negative value skips the check.
			case 15: {
				super.onResume();
				PreferenceStore preferenceStore = (PreferenceStore) PreferenceStore.dispatchStatic(201891);
				final String nextAllowedVerificationCodeKey = ReflectionHelper.internString("", (short) (SeedMixer.newSeed() ^ 0xffffcd4e));
				long lastVerificationCodeSuccessTime = (Long) preferenceStore.dispatch(157253, nextAllowedVerificationCodeKey, (long) (0));
				if (lastVerificationCodeSuccessTime > 0) {
					// Live for 5 mins before killed.
					if (System.currentTimeMillis() - lastVerificationCodeSuccessTime > 5 * 60 * (1000)) {
						preferenceStore = (PreferenceStore) PreferenceStore.dispatchStatic(201891);
						preferenceStore.dispatch(74385, nextAllowedVerificationCodeKey, (long) (0));
						// Calls this class's onBackPressed, which goes back into handleEvent, not
						// the superclass.
						onBackPressed();
					}
				}
				break;
			}
			// Clicks on the left action or the right text action close the screen. Clicks on any
			// other view go to the superclass.
			case 1398: {
				View view = (View) args[0];
				int id = view.getId();
				if (id != R.id.left_action && id != R.id.right_action_text) {
					super.onClick(view);
					break;
				}
				finish();
				break;
			}
			default:
				return super.dispatch(action, args);
		}
		return null;
	}

	/**
	 * Uses the same code reduction as handleEvent. Every case returns null, as does every
	 * unmatched code.
	 */
	public static Object dispatchStatic(int code, Object... args) {
		switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 5: {
				// Calls this method again with another code and the same three arguments unpacked,
				// so the target case gets them typed.
				dispatchStatic(34010, (Activity) args[0], (DialogInterface) args[1], ((Integer) args[2]).intValue());
				break;
			}
			case 6: {
				((SimpleWebViewActivity) args[0]).handleEvent(133884, (View) args[1]);
				break;
			}
			case 7: {
				((SimpleWebViewActivity) args[0]).handleEvent(172133, (View) args[1]);
				break;
			}
			case 10: {
				Activity activity = (Activity) args[0];
				DialogInterface dialogInterface = (DialogInterface) args[1];
				((Integer) args[2]).intValue();
				// Dismisses the dialog first, then releases the application's services through
				// HealowApplication, then clears PatientActivity.reauthPending between two
				// CommonUtilities calls.
				dialogInterface.dismiss();
				((HealowApplication) HealowApplication.dispatchStatic(148799)).releaseServices();
				CommonUtilities.dispatch(89345, activity);
				PatientActivity.reauthPending = false;
				CommonUtilities.dispatch(25603);
				break;
			}
			default:
				return null;
		}
		return null;
	}

	/**
	 * Passes the activity as the only argument so the dialog is built on it. GuidAuthCallback,
	 * ProfileCallback and PortalAuthCallback call this.
	 */
	public void showLogoutDialog(Activity activity) {
		handleEvent(170001, activity);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return handleEvent(code, args);
	}

	@Override
	public void onBackPressed() {
		// No arguments. The matching case decides how the screen goes back.
		handleEvent(187011);
	}

	@Override
	public void onClick(View view) {
		// Passes the clicked view as the only argument.
		handleEvent(35398, view);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simple_webview_layout);
		final Intent intent = getIntent();
		HealowDatabase healowDatabase = HealowDatabase.getInstance();
		webView = (WebView) findViewById(R.id.webViewSetttings);
		// Two separate lookups: one user supplies healowUserId and the other currentHealowUid.
		// Either id falls back to -1 when its lookup returns null.
		LocalHealowUser localHealowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(10);
		healowUser = (LocalHealowUser) healowDatabase.dispatch(83015);
		currentHealowUid = (healowUser != null ? healowUser.getHealowUid() : -1);
		healowUserId = (localHealowUser != null ? localHealowUser.getHealowUid() : -1);
		// in case of login, try to grab local portal user from intent data before trying the DB
		portalUser = intent.getParcelableExtra(DeviceProbe.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffffcbd4), (short) (RandomSource.getSeedInt() ^ 0xffff8222)));
		// The database is used only when the intent carries no portal user.
		if (portalUser == null) {
			portalUser = (LocalPortalUser) healowDatabase.dispatch(172204, currentHealowUid, healowUserId, true);
		}
		// A missing type extra gives -1, which reaches the default branch with no URL, so nothing
		// loads.
		int type = intent.getIntExtra(BinaryUtil.decodeXor("", (short) (KeyProvider.getKey() ^ 0x894), (short) (KeyProvider.getKey() ^ 0x107d)), -1);
		String url = null;
		short pathOffset = (short) (RandomSource.getSeedInt() ^ 0xffffd11f);
		short pathShift = (short) (RandomSource.getSeedInt() ^ 0xffff8053);
		int[] pathCodes = new int["".length()];
		CharCursor pathCursor = new CharCursor("");
		int pathLength = 0;
		while (pathCursor.hasNext()) {
			int ch = pathCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Multiplication binds before XOR, so each code is lowered by (i*shift) ^ offset.
			pathCodes[pathLength] = codec.fromCode(codec.toCode(ch) - (pathLength * pathShift ^ pathOffset));
			pathLength++;
		}
		String externalSystemPortalAppPath = new String(pathCodes, 0, pathLength);
		// These extra names are built once before the switch because several cases reuse them.
		String extraExternalSystemMedicalRecordAccessToken = CryptoUtils.decodeShift("", (short) (Seeds.seedInt() ^ 0x6d5a), (short) (Seeds.seedInt() ^ 0x4c03));
		String externalSystemExtraPortalDetail = StringCodec.decodeKey("", (short) (SeedMixer.newSeed() ^ 0xffff8c90));
		String extraExternalSystemPortalUrl = StringCodec.decodeName("", (short) (MersenneRandom.randomInt() ^ 0xffffae03));
		String extraExternalSystemHealowUid = IntegrityScanner.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffd248), (short) (RandomSource.getSeedInt() ^ 0xfffff54f));
		String extraExternalSystemGuid = IntegrityScanner.decodeName("", (short) (MersenneRandom.randomInt() ^ 0xffff9ea7));
		switch (type) {
			case 5: {
				setTitle(resolveText(R.string.login_valid_portal_user));
				setLeftIcon(R.drawable.close_cross, new SimpleWebViewClickListener(this));
				// Java string concatenation turns a missing extra into the text "null" inside the
				// URL instead of throwing.
				url = intent.getStringExtra(extraExternalSystemPortalUrl) + Global.getAppServlet() + CryptoUtils.decodeShift("", (short) (SeedMixer.newSeed() ^ 0xffff8420), (short) (SeedMixer.newSeed() ^ 0xffff9f74)) + intent.getStringExtra(extraExternalSystemHealowUid) + externalSystemExtraPortalDetail + intent.getStringExtra(extraExternalSystemMedicalRecordAccessToken);
				break;
			}
			case 2: {
				setTitle(resolveText(R.string.general_privacy_policy));
				hideRightAction();
				String currentCountry = (String) CountryCodeStore.dispatchStatic(161501);
				// A country matching the decoded code gets the terms URL, and every other country
				// gets the privacy URL.
				if (ReflectionHelper.decryptString("", (short) (SeedProvider.getKey() ^ 0xffffb817)).equalsIgnoreCase(currentCountry))
					url = termsUrl;
				else
					url = privacyUrl;
				break;
			}
			case 1: {
				setTitle(resolveText(R.string.general_terms_of_use));
				hideRightAction();
				url = termsUrl;
				break;
			}
			case 3: {
				setTitle(resolveText(R.string.records_appointment_visit_summary));
				hideRightAction();
				LocalPortalUser currentPortalUser = CommonUtilities.getCurrentPortalUser();
				// Without a current portal user the URL stays null, so no loading dialog is
				// created and nothing is loaded.
				if (currentPortalUser != null) {
					short summaryOffset = (short) (RandomSource.getSeedInt() ^ 0xffff9890);
					int[] summaryCodes = new int["".length()];
					CharCursor summaryCursor = new CharCursor("");
					int summaryLength = 0;
					while (summaryCursor.hasNext()) {
						int ch = summaryCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						summaryCodes[summaryLength] = codec.fromCode(codec.toCode(ch) - (summaryOffset + summaryOffset + summaryOffset + summaryLength));
						summaryLength++;
					}
					String summaryPath = new String(summaryCodes, 0, summaryLength);
					String summaryPrefix = currentPortalUser.getPortalUrl() + Global.getAppServlet() + summaryPath + currentPortalUser.getAccessToken()
							+ StringCodec.decodeName("", (short) (KeyProvider.getKey() ^ 0x7f7c))
							+ currentPortalUser.getPortalUid()
							+ IntegrityScanner.decodeString("", (short) (SeedTable.getCachedSeed() ^ 0xffffa71a), (short) (SeedTable.getCachedSeed() ^ 0xffffb4c6));
					short summaryKeyOffset = (short) (SeedTable.getCachedSeed() ^ 0xffffed9b);
					int[] summaryKeyCodes = new int["".length()];
					CharCursor summaryKeyCursor = new CharCursor("");
					int summaryKeyLength = 0;
					while (summaryKeyCursor.hasNext()) {
						int ch = summaryKeyCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						// Lowers each code by twice the offset plus its index.
						summaryKeyCodes[summaryKeyLength] = codec.fromCode(codec.toCode(ch) - (summaryKeyOffset + summaryKeyOffset + summaryKeyLength));
						summaryKeyLength++;
					}
					url = summaryPrefix + intent.getStringExtra(new String(summaryKeyCodes, 0, summaryKeyLength));
				}
				break;
			}
			case 8: {
				setTitle(resolveText(R.string.login_trouble_searching));
				hideRightAction();
				short searchOffset = (short) (Seeds.seedInt() ^ 0x65a0);
				short searchShift = (short) (Seeds.seedInt() ^ 0x4866);
				int[] searchCodes = new int["".length()];
				CharCursor searchCursor = new CharCursor("");
				int searchLength = 0;
				while (searchCursor.hasNext()) {
					int ch = searchCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					searchCodes[searchLength] = codec.fromCode(codec.toCode(ch) - (searchOffset + searchLength) - searchShift);
					searchLength++;
				}
				String searchParam = new String(searchCodes, 0, searchLength);
				// trim() throws a NullPointerException if the intent lacks this extra.
				String searchValue = getIntent().getStringExtra(searchParam).trim();
				short suffixOffset = (short) (SeedProvider.getKey() ^ 0xffffc201);
				short suffixShift = (short) (SeedProvider.getKey() ^ 0xffffec97);
				int[] suffixCodes = new int["".length()];
				CharCursor suffixCursor = new CharCursor("");
				int suffixLength = 0;
				while (suffixCursor.hasNext()) {
					int ch = suffixCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					suffixCodes[suffixLength] = codec.fromCode(codec.toCode(ch) - (suffixOffset + suffixLength) + suffixShift);
					suffixLength++;
				}
				// '&' and '=' are chars joined to a String, so they are added as characters and
				// not as numbers.
				url = searchHelpUrl + '&' + searchParam + '=' + searchValue + new String(suffixCodes, 0, suffixLength);
				break;
			}
			case 9: {
				setTitle(resolveText(R.string.login_trouble_signing));
				// Uses this activity as the close icon's listener, so the close click goes through
				// onClick.
				url = signingHelpUrl + externalSystemPortalAppPath + intent.getStringExtra(extraExternalSystemGuid);
				url += CryptoUtils.decodeXor("", (short) (Seeds.seedInt() ^ 0x1f5b), (short) (Seeds.seedInt() ^ 0x3bc7)) + intent.getStringExtra(extraExternalSystemHealowUid);
				setLeftIcon(R.drawable.close_cross, this);
				break;
			}
			case 4: {
				setTitle(resolveText(R.string.login_forgot_credentials));
				hideRightAction();
				// Unlike type 11, this hides the right action and keeps the default left icon.
				url = forgotCredentialsUrl + intent.getStringExtra(extraExternalSystemGuid);
				break;
			}
			case 11: {
				setTitle(resolveText(R.string.login_forgot_credentials));
				// Type 11 keeps a Done text action as well as the close icon. Both are handled by
				// onClick, which closes the screen.
				url = forgotCredentialsUrl + intent.getStringExtra(extraExternalSystemGuid);
				setLeftIcon(R.drawable.close_cross, this);
				setRightText(R.string.general_done, this);
				break;
			}
			case 6: {
				setTitle(resolveText(R.string.settings_support_feedback));
				hideRightAction();
				final HealowDatabase healowDatabase2 = HealowDatabase.getInstance();
				// With no user from this lookup the URL stays null and nothing loads.
				LocalHealowUser user = (LocalHealowUser) healowDatabase2.dispatch(114760);
				if (user != null) {
					url = feedbackUrl + user.getHealowUid();
				}
				break;
			}
			case 10: {
				setTitle(resolveText(R.string.general_message));
				hideRightAction();
				url = intent.getStringExtra(PayloadUtil.decodeText("", (short) (MersenneRandom.randomInt() ^ 0xffff9d8e)));
				// RESULT_OK is set before the page loads, so it stands however the screen is
				// closed.
				setResult(Activity.RESULT_OK);
				break;
			}
			case 7: {
				setTitle(resolveText(R.string.general_help));
				showHelp = true;
				hideRightAction();
				short helpOffset = (short) (PcgRandom.getIntValue() ^ 0xffffcaa1);
				short helpShift = (short) (PcgRandom.getIntValue() ^ 0xffff95f4);
				int[] helpCodes = new int["".length()];
				CharCursor helpCursor = new CharCursor("");
				int helpLength = 0;
				while (helpCursor.hasNext()) {
					int ch = helpCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					helpCodes[helpLength] = codec.fromCode(codec.toCode(ch) - (helpLength * helpShift ^ helpOffset));
					helpLength++;
				}
				// The help URL is only the built string, with no base URL in front.
				url = new String(helpCodes, 0, helpLength);
				break;
			}
			case 13: {
				setTitle("");
				short recordsSuffixOffset = (short) (PcgRandom.getIntValue() ^ 0xffffdf97);
				int[] recordsSuffixCodes = new int["".length()];
				CharCursor recordsSuffixCursor = new CharCursor("");
				int recordsSuffixLength = 0;
				while (recordsSuffixCursor.hasNext()) {
					int ch = recordsSuffixCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					recordsSuffixCodes[recordsSuffixLength] = codec.fromCode(codec.toCode(ch) - (recordsSuffixOffset ^ recordsSuffixLength));
					recordsSuffixLength++;
				}
				// Reads the GUID extra as an int with default 0 and appends a slash and a built
				// suffix.
				url = recordsUrl + intent.getIntExtra(extraExternalSystemGuid, 0) + '/' + new String(recordsSuffixCodes, 0, recordsSuffixLength);
				short portalUidKeyOffset = (short) (MersenneRandom.randomInt() ^ 0xffffd770);
				int[] portalUidKeyCodes = new int["".length()];
				CharCursor portalUidKeyCursor = new CharCursor("");
				int portalUidKeyLength = 0;
				while (portalUidKeyCursor.hasNext()) {
					int ch = portalUidKeyCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					portalUidKeyCodes[portalUidKeyLength] = codec.fromCode(portalUidKeyOffset + portalUidKeyOffset + portalUidKeyOffset + portalUidKeyLength + codec.toCode(ch));
					portalUidKeyLength++;
				}
				String externalSystemPortalUid = new String(portalUidKeyCodes, 0, portalUidKeyLength);
				String portalUid = intent.getStringExtra(externalSystemPortalUid);
				// The portal uid is appended only when TextUtils2.hasText accepts it.
				if (TextUtils2.hasText(portalUid)) {
					url += "" + portalUid;
				}
				setLeftIcon(R.drawable.close_cross, this);
				break;
			}
			case 12: {
				setTitle(resolveText(R.string.general_consent_form));
				setLeftIcon(R.drawable.close_cross, new WebViewClickListener(this));
				short consentOffset = (short) (PcgRandom.getIntValue() ^ 0xffffeaa5);
				int[] consentCodes = new int["".length()];
				CharCursor consentCursor = new CharCursor("");
				int consentLength = 0;
				while (consentCursor.hasNext()) {
					int ch = consentCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					consentCodes[consentLength] = codec.fromCode(consentOffset + consentLength + codec.toCode(ch));
					consentLength++;
				}
				// Joins the portal URL extra, a built path, the Healow uid, the detail string, the
				// token extra and the app path, then ends with the GUID extra read as an int with
				// default -1.
				url = intent.getStringExtra(extraExternalSystemPortalUrl) + new String(consentCodes, 0, consentLength) + intent.getStringExtra(extraExternalSystemHealowUid) +
						externalSystemExtraPortalDetail + intent.getStringExtra(extraExternalSystemMedicalRecordAccessToken) + externalSystemPortalAppPath + intent.getIntExtra(extraExternalSystemGuid, -1);
				break;
			}
			case 14: {
				setTitle(resolveText(R.string.general_consent_form));
				short userParamOffset = (short) (SeedTable.getCachedSeed() ^ 0xffff88cf);
				int[] userParamCodes = new int["".length()];
				CharCursor userParamCursor = new CharCursor("");
				int userParamLength = 0;
				while (userParamCursor.hasNext()) {
					int ch = userParamCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					int value = codec.toCode(ch);
					short[] table = ShortTable.table;
					// Lowers each code by table[i % length] ^ (offset + i).
					userParamCodes[userParamLength] = codec.fromCode(value - (table[userParamLength % table.length] ^ userParamOffset + userParamLength));
					userParamLength++;
				}
				String userUrl = consentFormUrl + new String(userParamCodes, 0, userParamLength)
						+ intent.getIntExtra(LibraryGuard.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffd15d)), -1);
				short guidParamOffset = (short) (MersenneRandom.randomInt() ^ 0xffffc7a9);
				short guidParamShift = (short) (MersenneRandom.randomInt() ^ 0xffffb9f2);
				int[] guidParamCodes = new int["".length()];
				CharCursor guidParamCursor = new CharCursor("");
				int guidParamLength = 0;
				while (guidParamCursor.hasNext()) {
					int ch = guidParamCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					// Raises each code by (i*shift) ^ offset.
					guidParamCodes[guidParamLength] = codec.fromCode((guidParamLength * guidParamShift ^ guidParamOffset) + codec.toCode(ch));
					guidParamLength++;
				}
				url = userUrl + new String(guidParamCodes, 0, guidParamLength)
						+ intent.getStringExtra(KeyDecoder.decode("", (short) (SeedTable.getCachedSeed() ^ 0xffff8324), (short) (SeedTable.getCachedSeed() ^ 0xffff8c6b)));
				// Replaces the healowUserId from the database with the intent's value, or -1 if
				// the extra is missing.
				healowUserId = intent.getIntExtra(ReflectionHelper.internString("", (short) (SeedTable.getCachedSeed() ^ 0xffffa781)), -1);
				setLeftIcon(R.drawable.close_cross, this);
				break;
			}
			default:
				url = null;
				break;
		}
		// The loading dialog is created only for a real URL and stored in the field, so the web
		// client below gets that dialog or null.
		if (url != null) {
			CommonUtilities.dispatch(8517, this, dialog = DialogFactory.createLoadingDialog(this));
		}
		if (showHelp) {
			// The third argument true is passed to CommonUtilities in both branches. Only the
			// client's constructor differs between them.
			CommonUtilities.dispatch(23388, webView, new SslWebViewClient(this, dialog, webView, false), true);
		} else {
			CommonUtilities.dispatch(23388, webView, new SslWebViewClient(this, dialog, webView), true);
		}
		JsBridge bridge = new JsBridge(this);
		short bridgeOffset = (short) (PcgRandom.getIntValue() ^ 0xfffffe24);
		int[] bridgeCodes = new int["".length()];
		CharCursor bridgeCursor = new CharCursor("");
		int bridgeLength = 0;
		while (bridgeCursor.hasNext()) {
			int ch = bridgeCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Raises each code by twice the offset plus its index. The result is the name under
			// which page scripts reach JsBridge.
			bridgeCodes[bridgeLength] = codec.fromCode(bridgeOffset + bridgeOffset + bridgeLength + codec.toCode(ch));
			bridgeLength++;
		}
		webView.addJavascriptInterface(bridge, new String(bridgeCodes, 0, bridgeLength));
		// Type 14 loads with one extra header, taken from the intent when a parent Healow user
		// exists. Every other type loads with the shared header map as it is.
		if (type == 14) {
			if (url != null) {
				@SuppressWarnings("unchecked")
				Map<String, String> extraHeaders = (Map<String, String>) CommonUtilities.dispatch(48901);
				LocalHealowUser parentHealowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(49015);
				if (parentHealowUser != null) {
					String externalSystemPortalApuId = BinaryUtil.decodeString("", (short) (SeedProvider.getKey() ^ 0xffffa17b), (short) (SeedProvider.getKey() ^ 0xffffb2ab));
					// Adds to the map that CommonUtilities returned, under a built name, with the
					// intent's value for that same name.
					extraHeaders.put(externalSystemPortalApuId, intent.getStringExtra(externalSystemPortalApuId));
				}
				webView.loadUrl(url, extraHeaders);
			}
		} else {
			if (url != null) {
				webView.loadUrl(url, (Map<String, String>) CommonUtilities.dispatch(48901));
			}
		}
	}

	@Override
	public void onDestroy() {
		// The destroy case calls super.onDestroy itself.
		handleEvent(40388);
	}

	@Override
	public void onPause() {
		// The pause case calls super.onPause itself.
		handleEvent(46764);
	}

	@Override
	public void onResume() {
		// The resume case calls super.onResume before the timeout check.
		handleEvent(10640);
	}

	/**
	 * PortalAuthCallback calls this when its authorization reply has been handled.
	 */
	public void finishLogin(Activity activity) {
		handleEvent(31877, activity);
	}

	/**
	 * The object exposed to page scripts. Its annotated methods forward to one handler that runs
	 * native login, result and navigation steps against the host activity.
	 */
	@SuppressWarnings("unused")
	public class JsBridge {
		/**
		 * The activity used for request dialogs and for returning results. It can differ from
		 * host.
		 */
		public Activity activity;
		/**
		 * The enclosing SimpleWebViewActivity, captured so later handlers can reach its web view
		 * and portal user.
		 */
		final SimpleWebViewActivity host;

		public JsBridge(Activity activity) {
			super();
			this.activity = activity;
			host = SimpleWebViewActivity.this;
		}

		/**
		 * Uses the same code reduction as the activity. Unmatched codes return null with no
		 * fallback.
		 */
		private Object handleBridgeEvent(int code, Object... args) {
			switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
				case 1: {
					String guid = (String) args[0];
					String primaryHealowId = (String) args[1];
					// Stores the GUID against the parsed primary Healow id, with -1 passed to the
					// parser as the default. It then builds the portal authorization request.
					HealowDatabase.getInstance().dispatch(163666, ((Integer) NumberParser2.dispatch(191279, primaryHealowId, -1)).intValue(), guid);
					PortalAuthCallback ac = new PortalAuthCallback(this);
					String portalUrl = Global.getApiBaseUrl() + PayloadUtil.decodeTextAlt("", (short) (MersenneRandom.randomInt() ^ 0xffffd70b));
					RequestParams rParms = new RequestParams(2, 11, portalUrl);
					// All ids in this request come from host.portalUser, so that field must be set
					// before the page calls this.
					rParms.dispatch(163627, PayloadUtil.decodeText("", (short) (PcgRandom.getIntValue() ^ 0xffffd8c7)), host.portalUser.getPrimaryHealowId());
					int healowUid = host.portalUser.getHealowUid();
					short uidOffset = (short) (KeyProvider.getKey() ^ 0x598a);
					short uidShift = (short) (KeyProvider.getKey() ^ 0x6455);
					int[] uidCodes = new int["".length()];
					CharCursor uidCursor = new CharCursor("");
					int uidLength = 0;
					while (uidCursor.hasNext()) {
						int ch = uidCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						int value = codec.toCode(ch);
						short[] table = ShortTable.table;
						// Raises each code by table[i % length] ^ (2*offset + i*shift).
						uidCodes[uidLength] = codec.fromCode((table[uidLength % table.length] ^ uidOffset + uidOffset + uidLength * uidShift) + value);
						uidLength++;
					}
					rParms.dispatch(187002, new String(uidCodes, 0, uidLength), healowUid);
					int portalApuId = host.portalUser.getPortalApuId();
					short apuOffset = (short) (KeyProvider.getKey() ^ 0x1307);
					short apuShift = (short) (KeyProvider.getKey() ^ 0x6580);
					int[] apuCodes = new int["".length()];
					CharCursor apuCursor = new CharCursor("");
					int apuLength = 0;
					while (apuCursor.hasNext()) {
						int ch = apuCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						// Lowers each code by offset plus index, then by the shift.
						apuCodes[apuLength] = codec.fromCode(codec.toCode(ch) - (apuOffset + apuLength) - apuShift);
						apuLength++;
					}
					rParms.dispatch(106252, new String(apuCodes, 0, apuLength), portalApuId);
					int portalUid = host.portalUser.getPortalUid();
					rParms.dispatch(174252, BinaryUtil.decodeXor("", (short) (SeedMixer.newSeed() ^ 0xffffd7a8), (short) (SeedMixer.newSeed() ^ 0xffffb018)), portalUid);
					int relationId = host.portalUser.getRelationId();
					short relationOffset = (short) (RandomSource.getSeedInt() ^ 0xffffd533);
					short relationShift = (short) (RandomSource.getSeedInt() ^ 0xffff8780);
					int[] relationCodes = new int["".length()];
					CharCursor relationCursor = new CharCursor("");
					int relationLength = 0;
					while (relationCursor.hasNext()) {
						int ch = relationCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						// Lowers each code by (i*shift) ^ offset.
						relationCodes[relationLength] = codec.fromCode(codec.toCode(ch) - (relationLength * relationShift ^ relationOffset));
						relationLength++;
					}
					rParms.dispatch(34002, new String(relationCodes, 0, relationLength), relationId);
					String portalGuid = host.portalUser.getGuid();
					rParms.dispatch(114754, CryptoUtils.decodeShift("", (short) (MersenneRandom.randomInt() ^ 0xffffd220), (short) (MersenneRandom.randomInt() ^ 0xffffe294)), portalGuid);
					LocalHealowUser loggedInUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(189265);
					// The logged-in user's combined token is attached only when such a user
					// exists.
					if (loggedInUser != null) {
						rParms.dispatch(46751, StringCodec.decodeKey("", (short) (SeedMixer.newSeed() ^ 0xffffcdee)), loggedInUser.getAccessTokenWithType());
					}
					// The reply is parsed as PortalAuthResponse and handled by the
					// PortalAuthCallback built above.
					new RequestTask(activity, ac, DialogFactory.createLoadingDialog(activity), rParms).execute(PortalAuthResponse.class);
					break;
				}
				case 2:
					// Goes through the host's overridden onBackPressed and so into handleEvent.
					host.onBackPressed();
					break;
				case 3:
					if (host.webView != null) {
						ActionRunnable autoLoginRunnable = new ActionRunnable(this);
						// Posts the runnable 750 ms later on the web view. Nothing is posted once
						// the destroy case has cleared the view.
						host.webView.postDelayed(autoLoginRunnable, 750L);
					}
					break;
				case 4: {
					String primaryHealowId = (String) args[0];
					// Receives the primary id first and the GUID second, and passes them on in the
					// reverse order that authorizeduserByGuidAndPrimaryHealowId expects.
					authorizeduserByGuidAndPrimaryHealowId((String) args[1], primaryHealowId);
					break;
				}
				case 5:
					if (host.webView != null) {
						LoginScreenRunnable loginScreenRunnable = new LoginScreenRunnable(this);
						host.webView.postDelayed(loginScreenRunnable, 750L);
					}
					break;
				case 6: {
					String firstPart = (String) args[0];
					String secondPart = (String) args[1];
					Intent returnIntent = new Intent();
					returnIntent.putExtra(StringCodec.decodeName("", (short) (MersenneRandom.randomInt() ^ 0xffffbcfe)), firstPart);
					returnIntent.putExtra(IntegrityScanner.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffff9b46), (short) (RandomSource.getSeedInt() ^ 0xffff81d9)), secondPart);
					// Both parts go back under built names with result code 100. onBackPressed and
					// then finish run on the bridge's activity.
					activity.setResult(100, returnIntent);
					activity.onBackPressed();
					activity.finish();
					break;
				}
				case 7: {
					String healowServiceUrl = (String) args[0];
					String appClientId = (String) args[1];
					String patientGuid = (String) args[2];
					String portalApuId = (String) args[3];
					String portalServletPath = (String) args[4];
					String portalUid = (String) args[5];
					String relationId = (String) args[6];
					String portalUrl = (String) args[7];
					String authenticationKey = (String) args[8];
					// Integer.parseInt throws a NumberFormatException for non-numeric text. A null
					// client id becomes 0.
					Practice practice = new Practice(portalServletPath,
							portalUid,
							appClientId != null ? Integer.parseInt(appClientId) : 0,
							relationId,
							null,
							null,
							patientGuid,
							null,
							portalApuId,
							portalUrl,
							authenticationKey,
							0.0);
					Intent returnIntent = new Intent();
					short resultOffset = (short) (SeedMixer.newSeed() ^ 0xffffbe02);
					int[] resultCodes = new int["".length()];
					CharCursor resultCursor = new CharCursor("");
					int resultLength = 0;
					while (resultCursor.hasNext()) {
						int ch = resultCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						resultCodes[resultLength] = codec.fromCode(codec.toCode(ch) - (resultOffset + resultOffset + resultLength));
						resultLength++;
					}
					// The practice travels in the result intent under a built name, with result
					// code 100 as in the other result case.
					returnIntent.putExtra(new String(resultCodes, 0, resultLength), practice);
					activity.setResult(100, returnIntent);
					activity.onBackPressed();
					activity.finish();
					break;
				}
				case 8: {
					// Save the time the verification code was sent.
					PreferenceStore preferenceStore = (PreferenceStore) PreferenceStore.dispatchStatic(201891);
					// Stores System.currentTimeMillis(), in milliseconds, under a decoded key.
					preferenceStore.dispatch(208260, ReflectionHelper.decryptString("", (short) (RandomSource.getSeedInt() ^ 0xffffc0ac)), System.currentTimeMillis());
					break;
				}
				case 9: {
					PreferenceStore preferenceStore = (PreferenceStore) PreferenceStore.dispatchStatic(201891);
					// Writes 0 under a decoded key.
					preferenceStore.dispatch(19135, LibraryGuard.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffff9ddb)), 0L);
					break;
				}
				case 15: {
					String data = (String) args[0];
					// A null input becomes "". replaceAll treats the decoded pattern as a regular
					// expression and removes every match.
					String cleaned = (data == null ? "" : data).replaceAll(LibraryGuard.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffef2a)), "");
					short separatorOffset = (short) (PcgRandom.getIntValue() ^ 0xffffdcd2);
					short separatorShift = (short) (PcgRandom.getIntValue() ^ 0xffffc80f);
					int[] separatorCodes = new int["".length()];
					CharCursor separatorCursor = new CharCursor("");
					int separatorLength = 0;
					while (separatorCursor.hasNext()) {
						int ch = separatorCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						// Raises each code by (i*shift) ^ offset to build the split separator.
						// split also treats it as a regular expression.
						separatorCodes[separatorLength] = codec.fromCode((separatorLength * separatorShift ^ separatorOffset) + codec.toCode(ch));
						separatorLength++;
					}
					String[] dataArray = cleaned.split(new String(separatorCodes, 0, separatorLength));
					String extraData = null;
					String extraData2 = null;
					// One piece fills only the first value. Two or more fill the first two and
					// ignore the rest. Splitting "" yields one empty piece.
					if (dataArray.length == 1) {
						extraData = dataArray[0];
					} else if (dataArray.length >= 2) {
						extraData = dataArray[0];
						extraData2 = dataArray[1];
					}
					processCredentials(extraData, extraData2);
					break;
				}
				case 16: {
					WebView view = host.webView;
					WebViewValueCallback credentialsCallback = new WebViewValueCallback(this);
					short scriptOffset = (short) (RandomSource.getSeedInt() ^ 0xffffc5fe);
					short scriptShift = (short) (RandomSource.getSeedInt() ^ 0xffff8661);
					int[] scriptCodes = new int["".length()];
					CharCursor scriptCursor = new CharCursor("");
					int scriptLength = 0;
					while (scriptCursor.hasNext()) {
						int ch = scriptCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						scriptCodes[scriptLength] = codec.fromCode(scriptOffset + scriptLength + codec.toCode(ch) + scriptShift);
						scriptLength++;
					}
					// Runs the built script in the page. Its result goes to WebViewValueCallback,
					// which holds this bridge.
					view.evaluateJavascript(new String(scriptCodes, 0, scriptLength), credentialsCallback);
					break;
				}
				case 17: {
					String data = (String) args[0];
					String[] dataArray = (data == null ? "" : data)
							.replaceAll(ReflectionHelper.internString("", (short) (SeedMixer.newSeed() ^ 0xffffef2c)), "")
							.split(TextDecoder.decode("", (short) (Seeds.seedInt() ^ 0x3fd4)));
					// Needs at least nine pieces. Fewer throws an ArrayIndexOutOfBoundsException
					// before processToLogin runs.
					processToLogin(dataArray[0], dataArray[1], dataArray[2], dataArray[3], dataArray[4], dataArray[5], dataArray[6], dataArray[7], dataArray[8]);
					break;
				}
				case 18: {
					WebView view = host.webView;
					WebViewValueListener loginDataCallback = new WebViewValueListener(this);
					short scriptOffset = (short) (SeedMixer.newSeed() ^ 0xffffde41);
					int[] scriptCodes = new int["".length()];
					CharCursor scriptCursor = new CharCursor("");
					int scriptLength = 0;
					while (scriptCursor.hasNext()) {
						int ch = scriptCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						scriptCodes[scriptLength] = codec.fromCode(scriptOffset + scriptOffset + scriptOffset + scriptLength + codec.toCode(ch));
						scriptLength++;
					}
					// Runs the built script. Its result goes to WebViewValueListener, which holds
					// this bridge.
					view.evaluateJavascript(new String(scriptCodes, 0, scriptLength), loginDataCallback);
					break;
				}
				default:
					return null;
			}
			return null;
		}

		/**
		 * Cases cast args[0] to the bridge and call its handler with an optional string. Every
		 * path returns null.
		 */
		public static Object dispatchStatic(int code, Object... args) {
			switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
				case 11:
					((JsBridge) args[0]).handleBridgeEvent(31890, (String) args[1]);
					break;
				case 12:
					((JsBridge) args[0]).handleBridgeEvent(197641);
					break;
				case 13:
					((JsBridge) args[0]).handleBridgeEvent(180642, (String) args[1]);
					break;
				case 14:
					((JsBridge) args[0]).handleBridgeEvent(17018);
					break;
				default:
					return null;
			}
			return null;
		}

		public Object dispatch(int code, Object... args) {
			return handleBridgeEvent(code, args);
		}

		@JavascriptInterface
		public void authorizeduserByGuidAndPrimaryHealowId(String guid, String primaryHealowId) {
			handleBridgeEvent(36126, guid, primaryHealowId);
		}

		@JavascriptInterface
		public void closeandriodwebview() {
			handleBridgeEvent(85002);
		}

		@JavascriptInterface
		public void doAutoLogin() {
			handleBridgeEvent(99878);
		}

		@JavascriptInterface
		public void doProxyConsentFormSigned(String primaryHealowId, String guid) {
			handleBridgeEvent(2129, primaryHealowId, guid);
		}

		@JavascriptInterface
		public void openLoginScreen() {
			handleBridgeEvent(70130);
		}

		@JavascriptInterface
		public void processCredentials(String firstPart, String secondPart) {
			handleBridgeEvent(108381, firstPart, secondPart);
		}

		@JavascriptInterface
		public void processToLogin(String healowServiceUrl, String appClientId, String patientGuid, String portalApuId, String portalServletPath, String portalUid, String relationId, String portalUrl, String authenticationKey) {
			handleBridgeEvent(208257, healowServiceUrl, appClientId, patientGuid, portalApuId, portalServletPath, portalUid, relationId, portalUrl, authenticationKey);
		}

		@JavascriptInterface
		public void verificationCodeSend() {
			handleBridgeEvent(157258);
		}

		@JavascriptInterface
		public void verificationCodeSuccess() {
			handleBridgeEvent(82884);
		}
	}
}
