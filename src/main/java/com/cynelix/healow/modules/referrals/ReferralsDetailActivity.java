/*
 * Screen showing one referral. onCreate sets the labels, reads the referral id from the intent
 * under a decoded extra key, and starts the location lookup. It posts a detail request, answered
 * through ReferralDetailCallback, only when a portal user exists, the portal compatibility version
 * is at least 1 and the menu visibility check passes. Location results are stored as latitude and
 * longitude strings, and the provider image request is answered through providerImageCallback. A
 * book-now click opens ProviderProfileActivity with the provider id and coordinates. Most
 * behaviour runs through handleActivityAction, which reduces an action number and passes unknown
 * remainders to the superclass.
 */
package com.cynelix.healow.modules.referrals;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healow.pojo.appointments.ProviderImage;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.referrals.ReferralDetailResponse;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.NoTitleBaseActivity;

import java.lang.reflect.Type;
import java.util.List;

import codec.CharCodec;
import codec.CharCursor;
import app.reflect.CryptoUtils;
import codec.KeyProvider;
import codec.KeySupplier;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import codec.ValueDecoder;

import unnamed.AdapterProvider;
import unnamed.CrashHandler;
import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.LocationHelper;
import unnamed.PortalMenuVisibility;
import unnamed.Dispatcher19;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.TextUtils2;
import com.google.gson.reflect.TypeToken;

/**
 * Activity to display the referral detail associated with a referral.
 */
public class ReferralsDetailActivity extends NoTitleBaseActivity implements LocationHelper.LocationReceiver {

	/**
	 * bookNowButton is shown or hidden by AppointmentStatusCallback after the publish-status
	 * result; noDataText is toggled against the scrolling content.
	 */
	public TextView noDataText, bookNowButton;
	public Dialog loadingDialog;
	/**
	 * Starts empty and is set through accessProviderId. The image request, the appointment status
	 * request and the book-now intent all read it, so those run after it is set.
	 */
	public String providerId = "";
	/**
	 * Both hold the same decoded initial text until a location arrives. They are kept as strings
	 * because they are passed on as intent extras.
	 */
	public String latitude, longitude;
	/**
	 * Receives the provider image response requested in case 2 of handleActivityAction and updates
	 * the providerImage view.
	 */
	public Dispatcher19 providerImageCallback = new Dispatcher19(){

		// The action is reduced modulo a value mixed from MersenneRandom.randomInt(). Remainder
		// 213 is the error path and expects a String. Remainder 491 is the success path and
		// expects the response body as a String. Any other remainder returns null without touching
		// the view.
		private Object handleImageResponse(int action, Object... params) {
			switch (action % (0x711ae01c ^ MersenneRandom.randomInt())) {
				case 213: {
					// Error callback: keep the placeholder padding and log the error
					String errorResponse = (String) params[0];
					ImageView providerImage = (ImageView) findViewById(R.id.providerImage);
					// The 20 dp padding is converted to pixels for this context, giving the
					// placeholder a margin when no image is loaded.
					int padding = CommonUtilities.dpToPx(ReferralsDetailActivity.this.getBaseContext(),20);

					providerImage.setPadding(padding,padding,padding, padding);
					short seed = (short) (KeyProvider.key() ^ 0x125);
					short offset = (short) (KeyProvider.key() ^ 0x642d);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						codes[length] = codec.fromValue(codec.toValue(ch) - (seed + length) + offset);
						length++;
					}
					CrashHandler.logMessage(new String(codes, 0, length), errorResponse);
					break;
				}
				case 491: {
					// Success callback: show the first provider image
					String response = (String) params[0];
					ImageView providerImage = (ImageView) findViewById(R.id.providerImage);
					// A null or empty body leaves the view unchanged.
					if (response != null && !"".equals(response)) {
						try {
							// The body is parsed by AdapterProvider into a List<ProviderImage>,
							// using the token type so the element type is known; only the first
							// element is used.
							List<ProviderImage> imgElm = (List<ProviderImage>) new AdapterProvider().dispatch(74382, response, new ProviderImageListToken().getType());

							if(!imgElm.isEmpty()){
								HealowDatabase dbh = HealowDatabase.getInstance();

								ProviderImage pImage = imgElm.get(0);
								String npi = pImage.getNpi();
								String userImg = pImage.getUserImg();
								// The image is stored in the database only when both NPI and image
								// text are present. It is shown even when it is not stored.
								if(TextUtils2.hasText(npi) && TextUtils2.hasText(userImg)) dbh.dispatch(59556, npi,userImg);
								providerImage.setImageBitmap(pImage.getRoundedShapeImage(ReferralsDetailActivity.this.getBaseContext()));
								providerImage.setPadding(0, 0, 0, 0);
							}
						} catch (RuntimeException e) {
							short seed = (short) (SeedMixer.key() ^ 0xffffb742);
							short step = (short) (SeedMixer.key() ^ 0xffffad66);
							int[] codes = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int ch = cursor.next();
								CharCodec codec = CharCodec.forChar(ch);
								codes[length] = codec.fromValue(codec.toValue(ch) - (length * step ^ seed));
								length++;
							}
							String message = new String(codes, 0, length);
							CrashHandler.logMessage(CryptoUtils.decodeShift("", (short)(KeyProvider.key() ^ 0x1c0b), (short)(KeyProvider.key() ^ 0x24c8)), message);
						}
					}
					break;
				}
				default:
					return null;
			}
			return null;
		}

		@Override
		public void report(String response) {
			handleImageResponse(140463, response);
		}

		@Override
		public Object dispatch(int action, Object... params) {
			return handleImageResponse(action, params);
		}

		@Override
		public void handle(Object response) {
			handleImageResponse(91866, response);
		}

	};

	/**
	 * Created during field initialization, before onCreate runs. It reads views only when a
	 * response arrives, by which point the content view is set.
	 */
	public Dispatcher19 referralDetailCallback = new ReferralDetailCallback(this);

	/**
	 * Builds one decoded string and assigns it to both coordinates, so a book-now click before any
	 * location fix sends that text for both.
	 */
	public ReferralsDetailActivity() {
		// Initial value shared by latitude and longitude
		short seed = (short) (MersenneRandom.randomInt() ^ 0xfffff582);
		short step = (short) (MersenneRandom.randomInt() ^ 0xfffffa42);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			codes[length] = codec.fromValue(codec.toValue(ch) - (length * step ^ seed));
			length++;
		}
		longitude = latitude = new String(codes, 0, length);
	}

	/**
	 * Reads (6) or writes (7) the provider id of the activity passed as first parameter.
	 */
	public static Object accessProviderId(int action, Object... params) {
		String providerId;
		// Any other remainder returns null and leaves the activity untouched. Callers cast the
		// result to String, so they receive null in that case.
		switch (action % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 6:
				providerId = ((ReferralsDetailActivity) params[0]).providerId;
				break;
			case 7: {
				ReferralsDetailActivity activity = (ReferralsDetailActivity) params[0];
				providerId = (String) params[1];
				activity.providerId = providerId;
				break;
			}
			default:
				return null;
		}
		return providerId;
	}

	/**
	 * Central handler for every lifecycle, click and helper action. The action is reduced with the
	 * same modulus as the callbacks, the remainder picks a case, and remainders with no case go to
	 * the superclass dispatch.
	 */
	private Object handleActivityAction(int action, Object... params) {
        int reducedAction = action % (0x711ae01c ^ MersenneRandom.randomInt());
        switch(reducedAction) {
            case 17:
                // The superclass handles the permission result first. The location helper is
                // started only when LocationHelper.route reports true for this request code and
                // grant results.
                super.onRequestPermissionsResult((int)params[0], (String[])params[1], (int[])params[2]);
                if (((Boolean)LocationHelper.route(131764, (int)params[0], (int[])params[2]))) {
                    new LocationHelper(this, this, false);
                }
                return null;

            case 224:
                Location location = (Location)params[0];
                // A null location is ignored, so earlier coordinates, or the initial text, are
                // kept.
                if (location != null) {
                    latitude = String.valueOf(location.getLatitude());
                    longitude = String.valueOf(location.getLongitude());
                }
                return null;

            case 1398: {
                View view = (View)params[0];
                // The title text goes back, while the right button and the grey background both
                // toggle the patient panel.
                if (view.getId() == R.id.left_action_text) {
                    onBackPressed();
                } else if (view.getId() == R.id.rightBtnWrapper) {
                    togglePatientDetails();
                } else if (view.getId() == R.id.bookNow) {
                    Intent iBookNow = new Intent(ReferralsDetailActivity.this, ProviderProfileActivity.class);
                    // The intent carries a decoded boolean flag, the provider id and both
                    // coordinates, each under a key decoded at runtime.
                    iBookNow.putExtra(ReflectionHelper.decryptString("", (short)(KeySupplier.key() ^ 0xffff8835)), true);
                    short seed = (short) (SeedMixer.key() ^ 0xffffcb47);
                    short step = (short) (SeedMixer.key() ^ 0xffff8db0);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toValue(ch);
                        short[] table = ShortTable.values;
                        codes[length] = codec.fromValue(value - (table[length % table.length] ^ length * step + seed));
                        length++;
                    }
                    iBookNow.putExtra(new String(codes, 0, length), this.providerId);
                    short nextSeed = (short) (MersenneRandom.randomInt() ^ 0xffffdd03);
                    int[] nextCodes = new int["".length()];
                    CharCursor nextCursor = new CharCursor("");
                    int nextLength = 0;
                    while (nextCursor.hasNext()) {
                        int ch = nextCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        nextCodes[nextLength] = codec.fromValue(codec.toValue(ch) - (nextSeed + nextSeed + nextLength));
                        nextLength++;
                    }
                    iBookNow.putExtra(new String(nextCodes, 0, nextLength), this.latitude);
                    iBookNow.putExtra(ReflectionHelper2.decodeName("", (short)(KeySupplier.key() ^ 0xffffe04c)), this.longitude);

                    try {
                        PayloadLoader.load();
                    } catch (Exception e) {
                        // ignore
                    }
                    // startActivity is reached even when the load call before it throws, because
                    // any Exception there is caught and dropped.
                    startActivity(iBookNow);
                } else if (view.getId() == R.id.greyBackground) {
                    togglePatientDetails();
                }
                return null;
            }

            case 3:
                // The location helper is started right away only when LocationHelper.route, given
                // the location-permission text, returns false.
                if (!((Boolean)LocationHelper.route(74397, this, getResourceText(R.string.general_location_permission)))) {
                    new LocationHelper(this, this, false);
                }
                return null;

            case 4:
                LinearLayout layoutPatientDetail = (LinearLayout) findViewById(R.id.linearPatientDetail);
                // The grey background always follows the panel's visibility. bringToFront keeps
                // the panel drawn above the other content when it opens.
                if (layoutPatientDetail.getVisibility() == View.VISIBLE) {
                    layoutPatientDetail.setVisibility(View.GONE);
                    findViewById(R.id.greyBackground).setVisibility(View.GONE);
                } else {
                    layoutPatientDetail.setVisibility(View.VISIBLE);
                    findViewById(R.id.greyBackground).setVisibility(View.VISIBLE);
                    layoutPatientDetail.bringToFront();
                }
                return null;

            case 2: {
                // The string passed in is placed into the URL path; requestProviderImage passes
                // the NPI here. The full URL is the P2P server URL, then a decoded path part, then
                // that string, then a decoded suffix.
                String providerServlet = (String)params[0];
                StringBuilder urlBuilder = new StringBuilder().append(Global.getP2pServerUrl())
                        .append(CryptoUtils.decodeShift("", (short)(KeyProvider.key() ^ 0x2186), (short)(KeyProvider.key() ^ 0x5f67))).append(providerServlet);
                short seed = (short) (KeyProvider.key() ^ 0x20e4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.fromValue(codec.toValue(ch) - (seed + seed + seed + length));
                    length++;
                }
                String url = urlBuilder.append(new String(codes, 0, length)).toString();
                RequestParams params1 = new RequestParams(1, 33, url);
                // The result is requested as a String and goes to providerImageCallback. No
                // loading dialog is passed, so the screen stays usable during the request.
                RequestTask task = new RequestTask(this, providerImageCallback, null, params1);
                task.execute(String.class);
                return null;
            }

            case 8:
                int requestCode = (int)params[0];
                int resultCode = (int)params[1];
                Intent data = (Intent)params[2];
                super.onActivityResult(requestCode, resultCode, data);
                // Only request code 1 with RESULT_OK restarts the location helper; other results
                // only reach the superclass.
                if (resultCode == RESULT_OK && requestCode == 1) {
                    new LocationHelper(this, this, false);
                }
                return null;
        }
        // The superclass receives the reduced value, not the original action number.
        return super.dispatch(reducedAction, params);
    }

	@Override
	public Object dispatch(int action, Object... params) {
		return handleActivityAction(action, params);
	}

	/**
	 * Requests the image of the given provider from the P2P server.
	 */
	public void requestProviderImage(String npi) {
		// Each wrapper passes a fixed action number, which is reduced before the switch.
		handleActivityAction(42502, npi);
	}

	/**
	 * Asks for the location permission and starts the location lookup.
	 */
	public void requestLocation() {
		handleActivityAction(163628);
	}

	/**
	 * Shows or hides the patient detail panel.
	 */
	public void togglePatientDetails() {
		handleActivityAction(29754);
	}

	@Override
	public void onClick(View view) {
		handleActivityAction(128898, view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The content view must be set before the findViewById calls below, or they would return
		// null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.referrals_detail_view);
		//Varibale initialization
		TextView tvLblreferralDetail = (TextView) findViewById(R.id.tvLblReferralsFrom); 
		TextView tvLblReasonReferral = (TextView) findViewById(R.id.tvLblReasonForReferrals); 
		TextView tvLabelAuthid = (TextView) findViewById(R.id.tvLblAuthorizationid); 
		TextView tvLabelVisits = (TextView) findViewById(R.id.tvLblAllowedVisits); 
		// tvLabelSDate is bound to the end-date label view and given the end-date text, and
		// tvLabelEDate is bound to the start-date label with the start-date text, so each view's
		// text matches its id.
		TextView tvLabelSDate = (TextView) findViewById(R.id.tvLblEndDate); 
		TextView tvLabelEDate = (TextView) findViewById(R.id.tvLblStartDate);
		
		TextView tvPatientDetails = (TextView) findViewById(R.id.tvLblPatientDetails);
		TextView tvPatientName = (TextView) findViewById(R.id.tvLblPatientName);
		TextView tvPatientContact = (TextView) findViewById(R.id.tvLblContactDetails);
		
		TextView tvPatientIns = (TextView) findViewById(R.id.tvLblInsuranceProvider);
		TextView tvLabelGroupNum = (TextView) findViewById(R.id.tvLblGroupNumber); 
		
		this.bookNowButton = (TextView) findViewById(R.id.bookNow);
		TextView subscriber_number = (TextView) findViewById(R.id.quickSandMediumTextView);
		
		noDataText = (TextView) findViewById(R.id.tvLblNoDataPublished);
		TextView tvLabelWhoreYouSeeing = (TextView) findViewById(R.id.tvLblWhoAreYouSeeing);
		TextView tvLabelDiagnosis = (TextView) findViewById(R.id.tvLblDiagnosis);
		noDataText.setText(getResourceText(R.string.records_referrals_details_not_published));
		tvLabelWhoreYouSeeing.setText(getResourceText(R.string.records_referrals_who_are_you_seeing));
		tvLabelEDate.setText(getResourceText(R.string.records_medication_start_date));
		tvLabelSDate.setText(getResourceText(R.string.records_medication_end_date));
		tvLabelVisits.setText(getResourceText(R.string.records_referrals_allowed_visits));
		tvLabelAuthid.setText(getResourceText(R.string.records_referrals_authorization_id));
		bookNowButton.setText(getResourceText(R.string.open_access_book_now));
		
		tvLblreferralDetail.setText(getResourceText(R.string.records_referrals_referrals_from));
		tvLblReasonReferral.setText(getResourceText(R.string.records_referrals_reason_for_referral));
		tvLabelDiagnosis.setText(getResourceText(R.string.records_referrals_diagnosis));
		
		tvPatientDetails.setText(getResourceText(R.string.general_patient_details));
		tvPatientName.setText(getResourceText(R.string.records_referrals_patient_name));
		tvPatientContact.setText(getResourceText(R.string.records_referrals_contact_details));
		
		tvPatientIns.setText(getResourceText(R.string.records_referrals_insurance_provider));
		tvLabelGroupNum.setText(getResourceText(R.string.records_referrals_group_number));
		subscriber_number.setText(getResourceText(R.string.records_referrals_subscriber_number));
		
		TextView tvTitle = (TextView) findViewById(R.id.left_action_text);
		tvTitle.setText(getResourceText(R.string.records_referrals_details));
		tvTitle.setOnClickListener(this);
		
		this.bookNowButton.setOnClickListener(this);
		
		// Passes the title bar and its divider to a CommonUtilities action.
		CommonUtilities.dispatch(36134, findViewById(R.id.title_bar),findViewById(R.id.header_divider));
		
		LocalPortalUser pUser = CommonUtilities.getPortalUser();
		Intent intent = getIntent();
		short idSeed = (short) (RandomSource.key() ^ 0xffffbbc3);
		int[] idCodes = new int["".length()];
		CharCursor idCursor = new CharCursor("");
		int idLength = 0;
		while (idCursor.hasNext()) {
			int ch = idCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			idCodes[idLength] = codec.fromValue(idSeed + idSeed + idLength + codec.toValue(ch));
			idLength++;
		}
		String idExtraKey = new String(idCodes, 0, idLength);
		// The referral id defaults to -1 when the extra is missing, and that value is sent in the
		// request as it is.
		int referral_id = intent.getIntExtra(idExtraKey, -1);
		
		// Location is requested before the user check, so coordinates can arrive whether or not
		// the detail request is sent.
		requestLocation();
		// Without a portal user nothing more is set up, not even the grey background's click
		// listener.
		if(pUser != null){
			HealowDatabase db = HealowDatabase.getInstance();
			PortalSettings portalSettings = (PortalSettings)db.dispatch(27764,pUser.getPortalApuId());
			// Missing settings leave the version at -1, which fails the check below and shows the
			// no-data label.
			int PortalVersion = -1;
			if(portalSettings!= null){
				PortalVersion = portalSettings.getHealowCompatibilityVersion();
			}
			
			if(PortalVersion >= 1){
				short menuSeed = (short) (SeedTable.key() ^ 0xffff806c);
				short menuStep = (short) (SeedTable.key() ^ 0xffffb277);
				int[] menuCodes = new int["".length()];
				CharCursor menuCursor = new CharCursor("");
				int menuLength = 0;
				while (menuCursor.hasNext()) {
					int ch = menuCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					menuCodes[menuLength] = codec.fromValue((menuLength * menuStep ^ menuSeed) + codec.toValue(ch));
					menuLength++;
				}
				// The menu check with a decoded key decides between loading details and showing
				// the no-data label. The right-button listener is set only on the loading path.
				if((boolean)PortalMenuVisibility.dispatch(10628, this,new String(menuCodes, 0, menuLength)) == true){
					findViewById(R.id.scrollMain).setVisibility(View.VISIBLE);
					noDataText.setVisibility(View.GONE);	
					((View)findViewById(R.id.rightBtnWrapper)).setOnClickListener(this);
					
					String url = pUser.getPortalUrl() + Global.getAppServlet();

					loadingDialog = DialogFactory.createLoadingDialog(this);	
					// Each params.dispatch call below adds one named value. They are a decoded
					// name and value pair, the referral id under the same key used to read the
					// intent extra, a decoded option, the portal uid and the access token.
					RequestParams params = new RequestParams(2,11,url);
					short nameSeed = (short) (PcgRandom.key() ^ 0xffffcef9);
					short nameOffset = (short) (PcgRandom.key() ^ 0xffffb187);
					int[] nameCodes = new int["".length()];
					CharCursor nameCursor = new CharCursor("");
					int nameLength = 0;
					while (nameCursor.hasNext()) {
						int ch = nameCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						nameCodes[nameLength] = codec.fromValue(nameSeed + nameLength + codec.toValue(ch) + nameOffset);
						nameLength++;
					}
					String paramName = new String(nameCodes, 0, nameLength);
					short valueSeed = (short) (RandomSource.key() ^ 0xffffc17d);
					int[] valueCodes = new int["".length()];
					CharCursor valueCursor = new CharCursor("");
					int valueLength = 0;
					while (valueCursor.hasNext()) {
						int ch = valueCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						valueCodes[valueLength] = codec.fromValue(codec.toValue(ch) - (valueSeed + valueLength));
						valueLength++;
					}
					params.dispatch(17004, paramName, new String(valueCodes, 0, valueLength));
					params.dispatch(99877, idExtraKey, referral_id);
					short optionSeed = (short) (SeedTable.key() ^ 0xffffa670);
					int[] optionCodes = new int["".length()];
					CharCursor optionCursor = new CharCursor("");
					int optionLength = 0;
					while (optionCursor.hasNext()) {
						int ch = optionCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						optionCodes[optionLength] = codec.fromValue(codec.toValue(ch) - (optionSeed ^ optionLength));
						optionLength++;
					}
					params.dispatch(167879, new String(optionCodes, 0, optionLength), ValueDecoder.decodeString("", (short)(MersenneRandom.randomInt() ^ 0xffffbdad)));
					params.dispatch(31877, PayloadUtil.decodeTextAlt("", (short)(KeyProvider.key() ^ 0xb11)), pUser.getPortalUid());
					short tokenSeed = (short) (RandomSource.key() ^ 0xffffaec8);
					int[] tokenCodes = new int["".length()];
					CharCursor tokenCursor = new CharCursor("");
					int tokenLength = 0;
					while (tokenCursor.hasNext()) {
						int ch = tokenCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						int value = codec.toValue(ch);
						short[] table = ShortTable.values;
						tokenCodes[tokenLength] = codec.fromValue((table[tokenLength % table.length] ^ tokenSeed + tokenSeed + tokenLength) + value);
						tokenLength++;
					}
					params.dispatch(2129, new String(tokenCodes, 0, tokenLength), pUser.getAccessToken());
					// The task is given the loading dialog and referralDetailCallback, and it
					// expects the body as a ReferralDetailResponse.
					RequestTask task = new RequestTask(this, referralDetailCallback, loadingDialog, params);
					task.execute(ReferralDetailResponse.class);
					// After this hand-off the activity's field no longer refers to the dialog.
					loadingDialog = null;
				}
				else{
					findViewById(R.id.scrollMain).setVisibility(View.GONE);
					noDataText.setVisibility(View.VISIBLE);	
				}
			}
			else{
				findViewById(R.id.scrollMain).setVisibility(View.GONE);
				noDataText.setVisibility(View.VISIBLE);	
			}
			// Set for every portal user, whether the details were requested or the no-data label
			// was shown.
			findViewById(R.id.greyBackground).setOnClickListener(this);
		}
	}
	
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		handleActivityAction(51008, requestCode, resultCode, intent);
	}
	
	@Override
	public void onRequestPermissionsResult(final int requestCode, final String permissions[], final int[] grantResults) {
		handleActivityAction(174267, requestCode, permissions, grantResults);
	}
	 
	/**
	 * Subclassing Gson's TypeToken keeps the generic List<ProviderImage> type available at runtime
	 * for parsing the image response.
	 */
	public static class ProviderImageListToken extends TypeToken<List<ProviderImage>> {}

	@Override
	public void receiveLocation(final Location location) {
		handleActivityAction(95849, location);
	}

}
