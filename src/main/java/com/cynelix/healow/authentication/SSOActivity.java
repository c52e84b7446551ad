/*
 * Single sign-on screen that looks up a stored portal user from the ids in its launch intent,
 * shows the practice name and logo, and posts a sign-in request whose reply comes back to this
 * same activity. Every public method, including the lifecycle and callback methods, forwards a
 * message code to process, whose switch is keyed by the remainder of that code against a value
 * derived from MersenneRandom.randomInt(). A successful reply updates portalUser, saves it and
 * starts a settings request handled by SettingsCallback, which ends the sign-in through
 * onSignInComplete while resumed is true. Failures end in an error dialog wired to
 * DialogClickListener.
 */
package com.cynelix.healow.authentication;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.messages.SelectToMessageActivity;
import com.cynelix.healow.modules.records.MyRecordsActivityNew2;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.PharmacyDetails;
import com.cynelix.healow.pojo.authentication.PortalAuthError;
import com.cynelix.healow.pojo.authentication.PortalAuthResponse;
import com.cynelix.healow.pojo.authentication.PortalUser;
import com.cynelix.healow.pojo.authentication.UserAdditionalInfo;
import com.cynelix.healow.pojo.settings.SettingsResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.DefaultActivity;

import app.reflect.BinaryUtils;
import codec.CharCodec;
import codec.CharCursor;
import codec.CharDecoder;
import app.reflect.CryptoUtils;
import codec.KeyProvider;
import codec.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import codec.StringCodec;
import codec.StringDecoder;
import codec.TextCodec;
import codec.TextDecoder;

import unnamed.CrashHandler;
import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.OpDispatcher;
import unnamed.PortalMenuVisibility;
import unnamed.Dispatcher19;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.StorageHelper;

public class SSOActivity extends DefaultActivity implements Dispatcher19 {
	
	/**
	 * Built once in the static block below and shared as the log tag by this class and
	 * SettingsCallback.
	 */
	public static String LOG_TAG;
	/**
	 * The stored user found in onCreate; it stays null if the lookup fails, and the sign-in
	 * branches of process read its ids and overwrite its profile fields from the server reply.
	 */
	public LocalPortalUser portalUser;
	/**
	 * Filled by the image callback in onCreate, either with a resized bitmap or with a default
	 * icon.
	 */
	public ImageView practiceLogo;
	
	// This field is set to true when this activity is resumed, and is reset to false when it pauses
	public boolean resumed = true;

	static {
		LOG_TAG = "";
		// Both values are cut to 16 bits by the short cast; the loop below uses the seed as an
		// offset and the step as a per-character multiplier.
		short lSeed = (short) (RandomSource.getSeedInt() ^ 0xffffd64d);
		short lStep = (short) (RandomSource.getSeedInt() ^ 0xffffd25a);
		// The code array is sized to the source length, since each source code point yields
		// exactly one output code.
		int[] lCodes = new int["".length()];
		CharCursor lCursor = new CharCursor("");
		int lLength = 0;
		while (lCursor.hasNext()) {
			int lCodePoint = lCursor.next();
			CharCodec lCodec = CharCodec.forCodePoint(lCodePoint);
			int lValue = lCodec.toInt(lCodePoint);
			short[] lKey = ShortTable.values;
			// Because ^ binds looser than + and *, each code point is lowered by the key entry
			// XORed with (index * step + seed); for index 2, step 3 and seed 5 that is key ^ 11,
			// and the % wraps the index so any length reuses ShortTable.values.
			lCodes[lLength] = lCodec.fromInt(lValue - (lKey[lLength % lKey.length] ^ lLength * lStep + lSeed));
			lLength++;
		}
		// Only the first lLength entries are used, the count the loop actually filled.
		LOG_TAG = new String(lCodes, 0, lLength);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature has to precede setContentView, because Android rejects window
		// features once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.single_sign_on);
		((TextView) findViewById(R.id.tvLblPleaseWaitWhile)).setText(getLocalizedString(R.string.records_sso_please_wait_while_we_connect_you_to));
		// Kept in a field so the logo callback below can set it later.
		practiceLogo = (ImageView) findViewById(R.id.imgpracticelogo);
		Intent lIntent = getIntent();
		
		// Reads the ids of the portal user from the intent
		int lPortalUid = lIntent.getIntExtra(SignatureUtils.decodeString("", (short) (KeyProvider.nextValue() ^ 0xffff8412), (short) (KeyProvider.nextValue() ^ 0xffffdb9a)), -1);
		// The apu key name is rebuilt inline by shifting each code point down by seed plus index,
		// so index 3 is lowered by seed + 3.
		short lApuKeySeed = (short) (KeyProvider.nextValue() ^ 0xffffa349);
		int[] lApuKeyCodes = new int["".length()];
		CharCursor lApuKeyCursor = new CharCursor("");
		int lApuKeyLength = 0;
		while (lApuKeyCursor.hasNext()) {
			int lCodePoint = lApuKeyCursor.next();
			CharCodec lCodec = CharCodec.forCodePoint(lCodePoint);
			lApuKeyCodes[lApuKeyLength] = lCodec.fromInt(lCodec.toInt(lCodePoint) - (lApuKeySeed + lApuKeyLength));
			lApuKeyLength++;
		}
		// Every id falls back to -1 when its extra is missing, so -1 means unset for the branch
		// below.
		int lApuId = lIntent.getIntExtra(new String(lApuKeyCodes, 0, lApuKeyLength), -1);
		int lPck = lIntent.getIntExtra(BinaryUtils.decodeString("", (short) (KeyProvider.nextValue() ^ 0xffff8a7f)), -1);
		int lRelationId = lIntent.getIntExtra(TextDecoder.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffaeee)), -1);
		
		// The lookup takes all four ids when either of the last two is set
		if(lPck != -1 || lRelationId != -1) {
			// The trailing true is passed to both lookups alike; both results are cast to
			// LocalPortalUser, so the database dispatch must return that type or null.
			portalUser = (LocalPortalUser) HealowDatabase.getInstance().dispatch(121196, new Object[] {
					lPortalUid, lApuId, lPck, lRelationId, Boolean.valueOf(true)
			});
		} else {
			portalUser = (LocalPortalUser) HealowDatabase.getInstance().dispatch(163667, new Object[] {
					lPortalUid, lApuId, Boolean.valueOf(true)
			});
		}
		
		
		// With no matching user the activity shows an error and returns before startSignIn, so no
		// request is built from a null portalUser.
		if(portalUser == null) {
			CommonUtilities.dispatch(150900, this, R.string.records_sso_unable_to_perform_sign_in);
			return;
		}
		
		final TextView lTvPracticeName = (TextView) findViewById(R.id.practiceName);
		lTvPracticeName.setText(portalUser.getPracticeName());

		// Requests the practice logo by the apu id as a string; the anonymous OpDispatcher
		// receives the bitmap, which may be null, as its first parameter.
		CommonUtilities.dispatch(46, this, String.valueOf(portalUser.getPortalApuId()), new OpDispatcher() {
			
			@Override
			public Object dispatch(int pMessageCode, Object... pParams) {
				// Uses the same modulo selection as process, so only the remainder 301 handles the
				// image.
				switch (pMessageCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
				case 301:
					final Bitmap lBitmap = (Bitmap) pParams[0];
					if (lBitmap != null) {
						practiceLogo.setBackgroundResource(R.drawable.rounded_img_grey_border);
						// Width and height share one value, so the logo comes out 80 by 80.
						int lRequiredSize = 80;
						Bitmap lResized = (Bitmap) CommonUtilities.dispatch(34008, lBitmap, SSOActivity.this, lRequiredSize, lRequiredSize, 35);
						practiceLogo.setImageBitmap(lResized);
					} else {
						// Without a bitmap, a bundled profile icon is loaded and applied through
						// StorageHelper instead.
						final Drawable lDrawable = (Drawable) StorageHelper.dispatch(114759, SSOActivity.this, R.drawable.my_records_chart_profile_profile_icon);
						StorageHelper.dispatch(161522, practiceLogo, lDrawable);
					}
					break;
				default:
					break;
				}
				return null;
			}
		});

		// Runs last, after portalUser and the views are set, since the request reads the user's
		// ids.
		startSignIn();
	}

	@Override
	public void onPause() {
		// The superclass onPause is reached only inside process, in the branch that also clears
		// resumed, so that branch must keep calling it.
		process(148757);
	}

	@Override
	public void onResume() {
		// As with onPause, super.onResume is called inside process together with setting resumed.
		process(180633);
	}

	// start doing signin
	public void startSignIn() {
		process(144503);
	}

	// logs the error message and shows it in a dialog
	public void showError(String pMessage) {
		process(55251, pMessage);
	}

	public void onSignInComplete() {
		// Called by SettingsCallback once settings handling ends; it routes to process with its
		// own code.
		process(6377);
	}

	@Override
	public Object dispatch(int pMessageCode, Object... pParams) {
		return process(pMessageCode, pParams);
	}

	@Override
	public void handle(Object pResult) {
		// RequestTask callback for the sign-in reply; the reply object goes to process as the
		// single parameter.
		process(104616, pResult);
	}

	@Override
	public void report(String pMessage) {
		// Failure report from the request; the message, which may be null, goes to process.
		process(15088, pMessage);
	}

	@Override
	public void execute3() {
		// Overrides the superclass hook; one branch of process calls super.execute3 and then
		// restarts sign-in.
		process(57597);
	}
	
	/**
	 * Selects a branch by the remainder of the message code against 0x711ae01c XOR
	 * MersenneRandom.randomInt(); remainders with no case go to the superclass dispatch with the
	 * reduced code rather than the original one.
	 */
	private Object process(int pMessageCode, Object... pParams) {
		int lCode = pMessageCode % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (lCode) {
		case 1: {
			String lErrorMsg = (String) pParams[0];
			// Logs the message with a prefix under LOG_TAG before showing it, so it is recorded
			// apart from the dialog.
			CrashHandler.log(LOG_TAG, BinaryUtils.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffc0ab)) + lErrorMsg);
			// The dialog's button listener is a new DialogClickListener bound to this activity,
			// which may back out of this screen.
			CommonUtilities.dispatch(8517, SSOActivity.this, (Dialog) DialogFactory.createDialog(197630, SSOActivity.this, null, lErrorMsg, null, new DialogClickListener(this)));
		}
		break;
		case 2: {
			Intent lIntent = getIntent();
			// The action extra picks the screen to open after sign-in; -1 or any value other than
			// 6 or 7 leaves lRedirectIntent null.
			int lAction = lIntent.getIntExtra(TextDecoder.decodeString("", (short) (KeyProvider.nextValue() ^ 0xffffd6fe)), -1);
			Intent lRedirectIntent = null;
			switch (lAction) {
			case 6: {
				lRedirectIntent = new Intent(this, MyRecordsActivityNew2.class);
				// Forwards the apu id and the portal uid under key names rebuilt by the loops
				// below.
				int lApuId = portalUser.getPortalApuId();
				short lApuKeySeed = (short) (SeedTable.nextPosition() ^ 0xffff8802);
				int[] lApuKeyCodes = new int["".length()];
				CharCursor lApuKeyCursor = new CharCursor("");
				int lApuKeyLength = 0;
				while (lApuKeyCursor.hasNext()) {
					int lCodePoint = lApuKeyCursor.next();
					CharCodec lCodec = CharCodec.forCodePoint(lCodePoint);
					int lValue = lCodec.toInt(lCodePoint);
					short[] lKey = ShortTable.values;
					// Here the key entry is XORed with 2 * seed + index before being added, so the
					// shift varies with both the position and the table entry.
					lApuKeyCodes[lApuKeyLength] = lCodec.fromInt((lKey[lApuKeyLength % lKey.length] ^ lApuKeySeed + lApuKeySeed + lApuKeyLength) + lValue);
					lApuKeyLength++;
				}
				lRedirectIntent.putExtra(new String(lApuKeyCodes, 0, lApuKeyLength), lApuId);
				int lPortalUid = portalUser.getPortalUid();
				short lUidKeySeed = (short) (Seeds.next() ^ 0xffffcf9c);
				short lUidKeyStep = (short) (Seeds.next() ^ 0xffffc03e);
				int[] lUidKeyCodes = new int["".length()];
				CharCursor lUidKeyCursor = new CharCursor("");
				int lUidKeyLength = 0;
				while (lUidKeyCursor.hasNext()) {
					int lCodePoint = lUidKeyCursor.next();
					CharCodec lCodec = CharCodec.forCodePoint(lCodePoint);
					int lValue = lCodec.toInt(lCodePoint);
					short[] lKey = ShortTable.values;
					lUidKeyCodes[lUidKeyLength] = lCodec.fromInt((lKey[lUidKeyLength % lKey.length] ^ lUidKeySeed + lUidKeySeed + lUidKeyLength * lUidKeyStep) + lValue);
					lUidKeyLength++;
				}
				lRedirectIntent.putExtra(new String(lUidKeyCodes, 0, lUidKeyLength), lPortalUid);
				short lIntKeySeed = (short) (Seeds.next() ^ 0xffff86bb);
				short lIntKeyOffset = (short) (Seeds.next() ^ 0xffff8b10);
				int[] lIntKeyCodes = new int["".length()];
				CharCursor lIntKeyCursor = new CharCursor("");
				int lIntKeyLength = 0;
				while (lIntKeyCursor.hasNext()) {
					int lCodePoint = lIntKeyCursor.next();
					CharCodec lCodec = CharCodec.forCodePoint(lCodePoint);
					lIntKeyCodes[lIntKeyLength] = lCodec.fromInt(lCodec.toInt(lCodePoint) - (lIntKeySeed + lIntKeyLength) - lIntKeyOffset);
					lIntKeyLength++;
				}
				String lIntExtraKey = new String(lIntKeyCodes, 0, lIntKeyLength);
				// The optional int extra is copied only when present, and the string and boolean
				// extras are checked only inside this block, so they are dropped whenever the int
				// extra is absent.
				if(getIntent().hasExtra(lIntExtraKey)) {
					// The fallback 4 applies only if the stored extra is not an int.
					lRedirectIntent.putExtra(lIntExtraKey, getIntent().getIntExtra(lIntExtraKey, 4));
					short lStringKeySeed = (short) (KeyProvider.nextValue() ^ 0xfffff0ec);
					short lStringKeyOffset = (short) (KeyProvider.nextValue() ^ 0xffff9e9f);
					int[] lStringKeyCodes = new int["".length()];
					CharCursor lStringKeyCursor = new CharCursor("");
					int lStringKeyLength = 0;
					while (lStringKeyCursor.hasNext()) {
						int lCodePoint = lStringKeyCursor.next();
						CharCodec lCodec = CharCodec.forCodePoint(lCodePoint);
						lStringKeyCodes[lStringKeyLength] = lCodec.fromInt(lCodec.toInt(lCodePoint) - (lStringKeySeed + lStringKeyLength) + lStringKeyOffset);
						lStringKeyLength++;
					}
					String lStringExtraKey = new String(lStringKeyCodes, 0, lStringKeyLength);
					if(getIntent().hasExtra(lStringExtraKey)) {
						lRedirectIntent.putExtra(lStringExtraKey, getIntent().getStringExtra(lStringExtraKey));
					}
					String lBooleanExtraKey = CharDecoder.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xfffff256), (short) (MersenneRandom.randomInt() ^ 0xffffe290));
					if(getIntent().hasExtra(lBooleanExtraKey)) {
						lRedirectIntent.putExtra(lBooleanExtraKey, getIntent().getBooleanExtra(lBooleanExtraKey, false));
					}
				}
				break;
			}
			case 7: {
				lRedirectIntent = new Intent(this, SelectToMessageActivity.class);
				// The whole portalUser object is passed to the messaging screen as an extra.
				lRedirectIntent.putExtra(CryptoUtils.decodeString("", (short) (Seeds.next() ^ 0xfffffe15)), portalUser);
			}
			}
			// finish runs only after a redirect is started, so an unknown action keeps this screen
			// open.
			if(lRedirectIntent != null) {
				CommonUtilities.startIntentSafely(this, lRedirectIntent);
				finish();
			}
		}
		break;
		case 3: {
			// Builds the sign-in request against the API base URL plus a decoded path; the numeric
			// arguments to RequestParams are passed as they stand.
			RequestParams lParams = new RequestParams(2, 11, Global.getApiBaseUrl() + PayloadUtil.decodeText("", (short) (PcgRandom.nextInt() ^ 0x7b0e), (short) (PcgRandom.nextInt() ^ 0x4182)));
			int lPrimaryHealowId = portalUser.getPrimaryHealowId();
			short lPrimaryKeySeed = (short) (MersenneRandom.randomInt() ^ 0xffff83dd);
			int[] lPrimaryKeyCodes = new int["".length()];
			CharCursor lPrimaryKeyCursor = new CharCursor("");
			int lPrimaryKeyLength = 0;
			while (lPrimaryKeyCursor.hasNext()) {
				int lCodePoint = lPrimaryKeyCursor.next();
				CharCodec lCodec = CharCodec.forCodePoint(lCodePoint);
				lPrimaryKeyCodes[lPrimaryKeyLength] = lCodec.fromInt(lCodec.toInt(lCodePoint) - (lPrimaryKeySeed + lPrimaryKeySeed + lPrimaryKeySeed + lPrimaryKeyLength));
				lPrimaryKeyLength++;
			}
			// Each id is added under its own key name, rebuilt by the loop above from its seed and
			// index.
			lParams.dispatch(195502, new String(lPrimaryKeyCodes, 0, lPrimaryKeyLength), lPrimaryHealowId);
			int lHealowUid = portalUser.getHealowUid();
			short lHealowKeySeed = (short) (SeedTable.nextPosition() ^ 0xffffaf99);
			int[] lHealowKeyCodes = new int["".length()];
			CharCursor lHealowKeyCursor = new CharCursor("");
			int lHealowKeyLength = 0;
			while (lHealowKeyCursor.hasNext()) {
				int lCodePoint = lHealowKeyCursor.next();
				CharCodec lCodec = CharCodec.forCodePoint(lCodePoint);
				// Here (seed ^ index) is added, so index 1 with seed 4 gives a shift of 5.
				lHealowKeyCodes[lHealowKeyLength] = lCodec.fromInt((lHealowKeySeed ^ lHealowKeyLength) + lCodec.toInt(lCodePoint));
				lHealowKeyLength++;
			}
			lParams.dispatch(116877, new String(lHealowKeyCodes, 0, lHealowKeyLength), lHealowUid);
			int lApuId = portalUser.getPortalApuId();
			lParams.dispatch(51002, StringCodec.decodeString("", (short) (KeySource.nextKey() ^ 0x323a), (short) (KeySource.nextKey() ^ 0x1a97)), lApuId);
			int lPortalUid = portalUser.getPortalUid();
			lParams.dispatch(172127, StringCodec.decodeText("", (short) (MersenneRandom.randomInt() ^ 0xffffa734)), lPortalUid);
			int lRelationId = portalUser.getRelationId();
			lParams.dispatch(10627, TextCodec.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffff9f0a)), lRelationId);
			String lGuid = portalUser.getGuid();
			short lGuidKeySeed = (short) (KeySource.nextKey() ^ 0x119a);
			int[] lGuidKeyCodes = new int["".length()];
			CharCursor lGuidKeyCursor = new CharCursor("");
			int lGuidKeyLength = 0;
			while (lGuidKeyCursor.hasNext()) {
				int lCodePoint = lGuidKeyCursor.next();
				CharCodec lCodec = CharCodec.forCodePoint(lCodePoint);
				lGuidKeyCodes[lGuidKeyLength] = lCodec.fromInt(lGuidKeySeed + lGuidKeySeed + lGuidKeyLength + lCodec.toInt(lCodePoint));
				lGuidKeyLength++;
			}
			lParams.dispatch(133879, new String(lGuidKeyCodes, 0, lGuidKeyLength), lGuid);
			// The access token is attached only when a local healow user exists; otherwise the
			// request goes without it.
			LocalHealowUser lHealowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(117015);
			if(lHealowUser != null) {
				short lTokenKeySeed = (short) (PcgRandom.nextInt() ^ 0x2f91);
				short lTokenKeyStep = (short) (PcgRandom.nextInt() ^ 0x2635);
				int[] lTokenKeyCodes = new int["".length()];
				CharCursor lTokenKeyCursor = new CharCursor("");
				int lTokenKeyLength = 0;
				while (lTokenKeyCursor.hasNext()) {
					int lCodePoint = lTokenKeyCursor.next();
					CharCodec lCodec = CharCodec.forCodePoint(lCodePoint);
					lTokenKeyCodes[lTokenKeyLength] = lCodec.fromInt((lTokenKeyLength * lTokenKeyStep ^ lTokenKeySeed) + lCodec.toInt(lCodePoint));
					lTokenKeyLength++;
				}
				lParams.dispatch(76501, new String(lTokenKeyCodes, 0, lTokenKeyLength), lHealowUser.getAccessTokenWithType());
			}
			// This activity is both the context and the result callback; the reply is parsed as
			// PortalAuthResponse and comes back through handle.
			new RequestTask(this, this, DialogFactory.createProgressDialog(this), lParams).execute(new Class[]{PortalAuthResponse.class});
		}
		break;
		case 7: {
			// The super call keeps Android's lifecycle contract, and clearing resumed stops
			// SettingsCallback from completing sign-in while paused.
			super.onPause();
			resumed = false;
		}
		break;
		case 8: {
			super.onResume();
			// Setting resumed back lets a later settings result complete the sign-in.
			resumed = true;
		}
		break;
		case 213: {
			String lMessage = (String) pParams[0];
			// A null message is replaced by Global.signInErrorMessage, so the dialog always has
			// text.
			showError(lMessage == null ? Global.signInErrorMessage : lMessage);
		}
		break;
		case 222: {
			// Runs the superclass step first, then starts a fresh sign-in request.
			super.execute3();
			startSignIn();
		}
		break;
		case 491: {
			final PortalAuthResponse lRespObj = (PortalAuthResponse) pParams[0];
			// A null reply skips straight to the error fallback below.
			if (lRespObj != null) {
				short lStatusSeed = (short) (RandomSource.getSeedInt() ^ 0xffff9965);
				int[] lStatusCodes = new int["".length()];
				CharCursor lStatusCursor = new CharCursor("");
				int lStatusLength = 0;
				while (lStatusCursor.hasNext()) {
					int lCodePoint = lStatusCursor.next();
					CharCodec lCodec = CharCodec.forCodePoint(lCodePoint);
					lStatusCodes[lStatusLength] = lCodec.fromInt(lCodec.toInt(lCodePoint) - (lStatusSeed + lStatusSeed + lStatusLength));
					lStatusLength++;
				}
				// The status match ignores case; any other status takes the error path.
				if (new String(lStatusCodes, 0, lStatusLength).equalsIgnoreCase(lRespObj.getStatus())) {
					final PortalUser lLoadedUser = lRespObj.getResponse();
					// If the reply lacks a user or no stored user exists, a generic sign-in error
					// dialog is shown, and the break skips the error extraction below.
					if (lLoadedUser != null && portalUser != null) {
						final HealowDatabase lHealowDatabase = HealowDatabase.getInstance();
						// Copies the server's tokens and profile fields onto the stored user
						// before it is saved and used for the settings request.
						portalUser.setAccessToken(lLoadedUser.getAccess_token());
						portalUser.setDob(lLoadedUser.getDobInDate());
						portalUser.setFirstName(lLoadedUser.getFirst_name());
						portalUser.setFullName(lLoadedUser.getFullName());
						portalUser.setGender(lLoadedUser.getGender());
						portalUser.setLastName(lLoadedUser.getLast_name());
						portalUser.setPortalUid(lLoadedUser.getUid());
						portalUser.setRefreshToken(lLoadedUser.getRefresh_token());
						portalUser.setUserAddress(lLoadedUser.getAddress());
						portalUser.setUserAddress2(lLoadedUser.getAddress2());
						portalUser.setUserState(lLoadedUser.getState());
						portalUser.setUserCity(lLoadedUser.getCity());
						portalUser.setUserZip(lLoadedUser.getZip());
						portalUser.setUserPhone(lLoadedUser.getPhone());
						portalUser.setUserEmail(lLoadedUser.getEmail());
						final UserAdditionalInfo lAdditionalInfo = lLoadedUser.getAdditional_info();
						// Pharmacy fields are set only when the additional info, and then its
						// details, are present.
						if(lAdditionalInfo != null) {
							portalUser.setPharmacyId(lAdditionalInfo.getPharmacy_id());
							final PharmacyDetails lPharmacyDetails = lAdditionalInfo.getPharmacy_details();
							if(lPharmacyDetails != null) {
								portalUser.setPharmacyName(lPharmacyDetails.getName());
							}
						}
						// The updated user is written back only when a local healow user exists,
						// with both healow uids passed along.
						final LocalHealowUser lHealowUser = (LocalHealowUser) lHealowDatabase.dispatch(76640);
						if(lHealowUser != null) {
							final LocalPortalUser lLocalPortalUser = portalUser;
							final int lPortalHealowUid = lLocalPortalUser.getHealowUid();
							final int lHealowUid = lHealowUser.getHealowUid();
							lHealowDatabase.dispatch(31922, new Object[] {lLocalPortalUser, lPortalHealowUid, lHealowUid});
						}
						// Copies local data back onto the loaded user; the apu id is set only when
						// the healow server URL lacks the decoded substring.
						lLoadedUser.setPortalURL(portalUser.getPortalUrl());
						lLoadedUser.setPracticeName(portalUser.getPracticeName());
						lLoadedUser.setRelationId(portalUser.getRelationId());
						if(!Global.getHealowServerUrl().contains(TextCodec.decodeString("", (short) (PcgRandom.nextInt() ^ 0x71a9)))) {
							lLoadedUser.setApu_id(portalUser.getPortalApuId());
						}
						// Records the apu id in PortalMenuVisibility before the settings request
						// is sent.
						PortalMenuVisibility.settingsState = portalUser.getPortalApuId();
						// loads the portal settings; the callback finishes the sign in
						SettingsCallback lSettingsCallback = new SettingsCallback(this);
						String lSettingsUrl = portalUser.getPortalUrl() + Global.getAppServlet();
						RequestParams lParams = new RequestParams(2, 11, lSettingsUrl);
						short lActionKeySeed = (short) (SeedMixer.mix() ^ 0xffff920f);
						int[] lActionKeyCodes = new int["".length()];
						CharCursor lActionKeyCursor = new CharCursor("");
						int lActionKeyLength = 0;
						while (lActionKeyCursor.hasNext()) {
							int lCodePoint = lActionKeyCursor.next();
							CharCodec lCodec = CharCodec.forCodePoint(lCodePoint);
							lActionKeyCodes[lActionKeyLength] = lCodec.fromInt(lActionKeySeed + lActionKeySeed + lActionKeyLength + lCodec.toInt(lCodePoint));
							lActionKeyLength++;
						}
						lParams.dispatch(189129, new String(lActionKeyCodes, 0, lActionKeyLength), StringDecoder.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffff97d7), (short) (SeedTable.nextPosition() ^ 0xffffd597)));
						// Uses the access token copied from the reply above, so that copying must
						// happen first.
						lParams.dispatch(106254, Global.getParamAccessToken(), portalUser.getAccessToken());
						lParams.dispatch(116877, SignatureUtils.decodeString("", (short) (KeyProvider.nextValue() ^ 0xffffc228), (short) (KeyProvider.nextValue() ^ 0xffff8d34)), 1);
						int lPortalUid = portalUser.getPortalUid();
						short lUidKeySeed = (short) (Seeds.next() ^ 0xfffffee4);
						int[] lUidKeyCodes = new int["".length()];
						CharCursor lUidKeyCursor = new CharCursor("");
						int lUidKeyLength = 0;
						while (lUidKeyCursor.hasNext()) {
							int lCodePoint = lUidKeyCursor.next();
							CharCodec lCodec = CharCodec.forCodePoint(lCodePoint);
							lUidKeyCodes[lUidKeyLength] = lCodec.fromInt(lCodec.toInt(lCodePoint) - (lUidKeySeed + lUidKeyLength));
							lUidKeyLength++;
						}
						lParams.dispatch(161502, new String(lUidKeyCodes, 0, lUidKeyLength), lPortalUid);
						new RequestTask(this, lSettingsCallback, DialogFactory.createProgressDialog(this), lParams).execute(new Class[]{SettingsResponse.class});
						// Leaves the switch so that the error handling after this block does not
						// run on success.
						break;
					}
					CommonUtilities.dispatch(8517, SSOActivity.this, (Dialog) DialogFactory.createDialog(172131, Global.signInErrorMessage, SSOActivity.this));
					break;
				}
			}
			// Error text falls back in order: the error's message, then its auth_error, then a
			// localized string; a null message with auth_error set shows the auth_error.
			String errorMessage = null;
			PortalAuthError autherror = null;
			if(lRespObj != null) {
				autherror = lRespObj.getError();
			}
			if(autherror != null) {
				errorMessage = autherror.getMessage();
			}
			if(errorMessage == null) {
				errorMessage = autherror != null ? autherror.getAuth_error() : null;
			}
			if(errorMessage == null) {
				errorMessage = getLocalizedString(R.string.records_sso_unexpected_problem_occurred_while_signing_you_in);
			}
			showError(errorMessage);
		}
		break;
		default:
			return super.dispatch(lCode, pParams);
		}
		return null;
	}
}
