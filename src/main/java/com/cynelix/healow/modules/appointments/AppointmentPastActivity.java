/*
 * Screen for a past appointment passed in through the launching Intent. It shows the reason,
 * provider, date, time and notes, and fetches the facility name and address from the portal
 * server. Callbacks for clicks, touches, keys, activity results and responses all forward a code
 * to dispatchCall, which picks a case from the code's remainder against a runtime value. The
 * user's portal URL and access token are loaded into fields, copied into requests or Intents, then
 * set to null. Because of that, loadPortalUser must run before each use of them.
 */
package com.cynelix.healow.modules.appointments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.appointments.Appointment;
import com.cynelix.healow.pojo.appointments.FacilityDetail;
import com.cynelix.healow.pojo.appointments.FacilityDetailResponse;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;
import com.cynelix.healow.views.SimpleWebViewActivity;

import java.util.Date;

import app.reflect.PcgRandom;
import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import reflect.KeyProvider;
import app.reflect.Seeds;
import reflect.KeySupplier;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.PayloadLoader;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;

import unnamed.ResponseHandler;
import unnamed.RequestTask;
import unnamed.DialogFactory;
import unnamed.PortalMenuVisibility;
import unnamed.TextUtils2;
import unnamed.RequestParams;
import unnamed.DateUtils;
import unnamed.Dispatcher19;

public class AppointmentPastActivity extends CustomNewTitleActivity implements View.OnTouchListener, Dispatcher19
{
	public TextView reasonView, notesView;
	public Appointment appointment;
	public ImageView practiceLogo;
	/**
	 * Filled from the stored local portal user. portalUrl and accessToken are nulled after each
	 * use, so reload them before reading.
	 */
	public String accessToken,portalUrl,apuId;
	public int portalUid;
	public ScrollView scrollView;
	
	/**
	 * Tag used when logging a failed facility response; the static block below builds it once.
	 */
	public static String logTag;

	static {
		logTag = "";
		// decode the log tag
		short key = (short) (SeedTable.getSeed() ^ 0xffffb7a4);
		short offset = (short) (SeedTable.getSeed() ^ 0xffffdf78);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			Codec2 codec = Codec2.get(ch);
			codes[index] = codec.encode(codec.decode(ch) - (key + index) - offset);
			index++;
		}
		logTag = new String(codes, 0, index);
	}

	/**
	 * Static entry that expects the activity in extras[0] and a Bitmap in extras[1], and forwards
	 * the bitmap to that activity's dispatcher. Any other remainder returns null.
	 */
	public static Object invokeSetPracticeLogo(int operand, Object... extras) {
		switch (operand % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 4:
				((AppointmentPastActivity) extras[0]).dispatchCall(119005, (Bitmap) extras[1]);
				return null;
			default:
				return null;
		}
	}

	@Override
	public void report(String message)
	{
		// The message is the dispatcher's only extra.
		dispatchCall(51213, message);
	}

	/**
	 * The key and touch cases return a Boolean; the other cases return null. An unmatched code
	 * goes to the superclass dispatcher with its remainder, not the raw code.
	 */
	private Object dispatchCall(int operands, Object... extras) {
		Boolean result = null;
		int seed = operands % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (seed) {
			case 1: {
				LocalPortalUser user = CommonUtilities.getLocalPortalUser();
				// Without a stored user, the four fields keep their previous values, which may
				// already be null.
				if (user != null) {
					portalUrl = user.getPortalUrl();
					accessToken = user.getAccessToken();
					portalUid = user.getPortalUid();
					apuId = String.valueOf(user.getPortalApuId());
				}
				break;
			}
			case 5: {
				Bitmap bitmap = (Bitmap) extras[0];
				// A null bitmap leaves the current logo in place.
				if (null != bitmap){
					practiceLogo.setImageBitmap(bitmap);
				}
				break;
			}
			case 6: {
				int reqCodeCall = (Integer) extras[0];
				int resCodeCall = (Integer) extras[1];
				Intent dataCall = (Intent) extras[2];

				super.onActivityResult(reqCodeCall, resCodeCall, dataCall);
				// The slide transition is applied for every returned result, not only after a
				// save.
				overridePendingTransition(R.anim.slide_in_right_to_left,
						R.anim.slide_out_right_to_left);
				// Request code 1 is the notes editor launched from the click case. Result 100
				// carries the edited notes, which update the view and the appointment and are
				// handed on to this screen's caller through setResult.
				if (reqCodeCall == 1 && resCodeCall == 100) {
					short key = (short) (MersenneRandom.randomInt() ^ 0xfffff2d2);
					short step = (short) (MersenneRandom.randomInt() ^ 0xffffdb54);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						Codec2 codec = Codec2.get(ch);
						codes[index] = codec.encode(codec.decode(ch) - (index * step ^ key));
						index++;
					}
					String notes1 = dataCall.getStringExtra(new String(codes, 0, index));
					notesView.setText(notes1);
					appointment.setPtApptNotes(notes1);
					setResult(100, dataCall);
				}
				// A 404 result from the editor shows the global save-notes error instead.
				if (resCodeCall == 404) {
					CommonUtilities.dispatch(95652, this, Global.saveNotesErrorMessage);
				}
				break;
			}
			case 213: {
				String message = (String) extras[0];
				// A null message falls back to the appointment-load failure text.
				String alertMessage = message == null ? resolveText(R.string.records_appointment_failed_to_get_appointment_alert) : message;
				try {
					// Runtime errors while building or showing the alert are dropped, so the
					// screen stays open.
					CommonUtilities.dispatch(8517, this, (Dialog) DialogFactory.createDialog(172131, alertMessage, this));
				} catch (RuntimeException e) {
					// failures while showing the alert are ignored
				}
				break;
			}
			case 491: {
				Object response = extras[0];
				try {
					// A response of any other type throws here and is logged below. A null
					// response or detail leaves both text views as they are.
					FacilityDetailResponse facilityResponse = (FacilityDetailResponse) response;
					FacilityDetail facility;
					if (facilityResponse != null) {
						facility = facilityResponse.getResponse();
					} else {
						facility = null;
					}
					String facilityName = "";
					String fullAddress;
					if (facility != null) {
						fullAddress = facility.getFullAddress();
					} else {
						fullAddress = "";
					}
					// An empty address or name keeps the text already in the layout.
					if (TextUtils2.hasText(fullAddress)) {
						((TextView) findViewById(R.id.txtFacilityAddress)).setText(fullAddress);
					}
					if (facility != null) {
						facilityName = facility.getName();
					}
					if (TextUtils2.hasText(facilityName)) {
						((TextView) findViewById(R.id.txtFacilityName)).setText(facilityName);
					}
				} catch (RuntimeException e) {
					String tag = AppointmentPastActivity.logTag;
					short key = (short) (RandomSource.getSeedInt() ^ 0xffffc7c2);
					short offset = (short) (RandomSource.getSeedInt() ^ 0xffff97b8);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						Codec2 codec = Codec2.get(ch);
						codes[index] = codec.encode(codec.decode(ch) - (key + index) + offset);
						index++;
					}
					String logMessage = new String(codes, 0, index);
					// Logs the exception with the tag and a flag; the views are left unchanged.
					CommonUtilities.dispatch(8566, e, true, tag, logMessage);
				}
				break;
			}
			case 1398: {
				View view = (View) extras[0];
				// The extra key built next is used for the encounter id by all three click
				// targets.
				final int viewId = view.getId();
				short key = (short) (PcgRandom.getIntValue() ^ 0xffffa76f);
				short offset = (short) (PcgRandom.getIntValue() ^ 0xfffff620);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					Codec2 codec = Codec2.get(ch);
					codes[index] = codec.encode(key + index + codec.decode(ch) - offset);
					index++;
				}
				String encounterIdKey = new String(codes, 0, index);
				if (viewId == R.id.noteEdit) {
					// Reloads credentials because onCreate cleared portalUrl and accessToken after
					// its request.
					loadPortalUser();
					Intent notesView1 = new Intent(this, ApptNotesEdit.class);
					final String appttNotes = notesView.getText().toString();
					// The current notes text is passed so the editor starts from it.
					notesView1.putExtra(ReflectionHelper2.decodeKey("", (short) (KeySupplier.supplyKey() ^ 0x2235)), appttNotes);

					short urlKey = (short) (PcgRandom.getIntValue() ^ 0xffff8b07);
					int[] urlCodes = new int["".length()];
					CharCursor urlCursor = new CharCursor("");
					int urlIndex = 0;
					while (urlCursor.hasNext()) {
						int ch = urlCursor.next();
						Codec2 codec = Codec2.get(ch);
						urlCodes[urlIndex] = codec.encode((urlKey ^ urlIndex) + codec.decode(ch));
						urlIndex++;
					}
					notesView1.putExtra(new String(urlCodes, 0, urlIndex), portalUrl);

					short tokenKey = (short) (MersenneRandom.randomInt() ^ 0xfffff8f2);
					short tokenStep = (short) (MersenneRandom.randomInt() ^ 0xffffe5f9);
					int[] tokenCodes = new int["".length()];
					CharCursor tokenCursor = new CharCursor("");
					int tokenIndex = 0;
					while (tokenCursor.hasNext()) {
						int ch = tokenCursor.next();
						Codec2 codec = Codec2.get(ch);
						int code = codec.decode(ch);
						short[] table = ShortTable.values;
						tokenCodes[tokenIndex] = codec.encode(code - (table[tokenIndex % table.length] ^ tokenIndex * tokenStep + tokenKey));
						tokenIndex++;
					}
					notesView1.putExtra(new String(tokenCodes, 0, tokenIndex), accessToken);

					String uid = String.valueOf(portalUid);
					short uidKey = (short) (KeySupplier.supplyKey() ^ 0x6793);
					int[] uidCodes = new int["".length()];
					CharCursor uidCursor = new CharCursor("");
					int uidIndex = 0;
					while (uidCursor.hasNext()) {
						int ch = uidCursor.next();
						Codec2 codec = Codec2.get(ch);
						uidCodes[uidIndex] = codec.encode(codec.decode(ch) - (uidKey + uidKey + uidIndex));
						uidIndex++;
					}
					notesView1.putExtra(new String(uidCodes, 0, uidIndex), uid);

					Appointment appointment = this.appointment;
					// With no appointment, the editor receives no encounter id extra.
					if (appointment != null) {
						notesView1.putExtra(encounterIdKey, appointment.encounterId);
					}
					// The credentials are cleared again once they are copied into the Intent.
					portalUrl = null;
					accessToken = null;
					try {
						// Failures in this cleanup are ignored, so navigation still goes ahead.
						PayloadLoader.pruneStaleEntries();
					} catch (Exception e) {
					}
					// Request code 1 must match the check in the result case above.
					startActivityForResult(notesView1, 1);
					overridePendingTransition(R.anim.slide_in_left_to_right, R.anim.slide_out_left_to_right);
				} else if (viewId == R.id.llVisitSummary) {
					final Intent summary = new Intent(this, SimpleWebViewActivity.class);
					Appointment appointment = this.appointment;
					// With no appointment, the summary Intent also omits the encounter id.
					if (appointment != null) {
						summary.putExtra(encounterIdKey, appointment.encounterId);
					}
					short modeKey = (short) (KeySupplier.supplyKey() ^ 0x12f5);
					int[] modeCodes = new int["".length()];
					CharCursor modeCursor = new CharCursor("");
					int modeIndex = 0;
					while (modeCursor.hasNext()) {
						int ch = modeCursor.next();
						Codec2 codec = Codec2.get(ch);
						int code = codec.decode(ch);
						short[] table = ShortTable.values;
						modeCodes[modeIndex] = codec.encode(code - (table[modeIndex % table.length] ^ modeKey + modeIndex));
						modeIndex++;
					}
					summary.putExtra(new String(modeCodes, 0, modeIndex), 3);
					try {
						PayloadLoader.pruneStaleEntries();
					} catch (Exception e) {
					}
					startActivity(summary);
				} else if (view.getId() == R.id.right_action) {
					Intent notesView1 = new Intent(this, PatientEducationLaunchActivity.class);
					Appointment appointment = this.appointment;
					// Patient education always gets an encounter-id extra, which is empty when no
					// appointment is loaded.
					notesView1.putExtra(encounterIdKey, appointment != null ? appointment.encounterId : "");
					try {
						PayloadLoader.pruneStaleEntries();
					} catch (Exception e) {
					}
					startActivity(notesView1);
				} else {
					// Other views fall back to the superclass click handling.
					super.onClick(view);
				}
				break;
			}
			case 1467: {
				int argCall = (Integer) extras[0];
				KeyEvent eventCall = (KeyEvent) extras[1];
				// Back finishes the activity, but the event still goes to the superclass, and its
				// result is returned.
				if (argCall == KeyEvent.KEYCODE_BACK) {
					finish();
				}
				result = super.onKeyDown(argCall, eventCall);
				break;
			}
			case 1574: {
				View v = (View) extras[0];
				// The listener is set on the scroll view, so this test compares ids. On a match,
				// the scroll view is told not to intercept, and false leaves the event unconsumed.
				if (v.getId() == notesView.getId()) {
					scrollView.requestDisallowInterceptTouchEvent(true);
				}
				result = false;
				break;
			}
			default:
				return super.dispatch(seed, extras);
		}
		return result;
	}

	@Override
	public Object dispatch(int operands, Object... extras) {
		// Public entry with the same routing as the private dispatcher.
		return dispatchCall(operands, extras);
	}

	@Override
	public void handle(Object result) {
		// The result object is forwarded unchanged as the only extra.
		dispatchCall(40866, result);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code, result code and Intent are forwarded in that order, matching the casts
		// in the result case.
		dispatchCall(127506, requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view) {
		dispatchCall(37523, view);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.appointments_past_view);

		TextView lblVisitSummay = (TextView) findViewById(R.id.tvLblVisitSummary);
		lblVisitSummay.setText(resolveText(R.string.records_appointment_visit_summary));

		TextView lblReservedAppt = (TextView) findViewById(R.id.tvLblReserved_appt);
		lblReservedAppt.setText(resolveText(R.string.records_appointment_reserved_appt_msg));

		TextView lblMyNotes = (TextView) findViewById(R.id.tvLblMyNotes);
		lblMyNotes.setText(resolveText(R.string.records_appointment_my_notes));

		// Without extras the appointment stays null. The date, notes, education icon and facility
		// request are then all skipped.
		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			appointment = (Appointment) extras.getParcelable(LibraryGuard.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xfffffc10)));
		}

		findViewById(R.id.noteEdit).setOnClickListener(this);
		scrollView = (ScrollView) findViewById(R.id.parentScrollView);
		scrollView.setOnTouchListener(this);

		reasonView = (TextView) findViewById(R.id.txtApptreason);
		notesView = (TextView) findViewById(R.id.txtMyNotes);

		//Do not show in the menu bar
		findViewById(R.id.imgDoneIcon).setVisibility(View.GONE);

		practiceLogo = (ImageView) findViewById(R.id.imgpracticelogo);

		hideRightAction();

		setTitle(resolveText(R.string.records_appointment_appointments_details));

		// Must run before the two requests below, which read apuId, portalUrl, accessToken and
		// portalUid.
		loadPortalUser();

		// The ResponseHandler wraps this activity so the answer comes back to it.
		CommonUtilities.dispatch(46, this, apuId, new ResponseHandler(this));

		if (appointment != null) {
			short eduKey = (short) (PcgRandom.getIntValue() ^ 0xfffff8c2);
			short eduStep = (short) (PcgRandom.getIntValue() ^ 0xffffbe56);
			int[] eduCodes = new int["".length()];
			CharCursor eduCursor = new CharCursor("");
			int eduIndex = 0;
			while (eduCursor.hasNext()) {
				int ch = eduCursor.next();
				Codec2 codec = Codec2.get(ch);
				eduCodes[eduIndex] = codec.encode((eduIndex * eduStep ^ eduKey) + codec.decode(ch));
				eduIndex++;
			}
			boolean canDisplayPatientEd = (Boolean) PortalMenuVisibility.dispatch(10628, this, new String(eduCodes, 0, eduIndex));
			// When shown, the icon's clicks reach the right_action branch of the click case.
			if (canDisplayPatientEd) {
				setRightIcon(R.drawable.edu_icon, this);
			}

			Date localDate;
			// A UTC-based appointment is converted to local time; otherwise the stored start time
			// is used.
			if (appointment.utcDate != null) {
				localDate = appointment.getLocalDateTime();
			} else {
				localDate = appointment.getStartDateTime();
			}

			short dateKey = (short) (SeedTable.getSeed() ^ 0xffffc930);
			short dateOffset = (short) (SeedTable.getSeed() ^ 0xffffd155);
			int[] dateCodes = new int["".length()];
			CharCursor dateCursor = new CharCursor("");
			int dateIndex = 0;
			while (dateCursor.hasNext()) {
				int ch = dateCursor.next();
				Codec2 codec = Codec2.get(ch);
				dateCodes[dateIndex] = codec.encode(dateKey + dateIndex + codec.decode(ch) + dateOffset);
				dateIndex++;
			}
			// The same formatter runs twice on one Date with different pattern strings, giving the
			// date text here and the time text below.
			String appointmentDate = (String) DateUtils.dispatch(210378, localDate, new String(dateCodes, 0, dateIndex));

			TextView txtAppDate = ((TextView) findViewById(R.id.txtApptDateTime));
			txtAppDate.setText(appointmentDate);

			TextView txtApptTime = (TextView) findViewById(R.id.txtApptTime);
			short timeKey = (short) (KeyProvider.provideKey() ^ 0xfffff823);
			int[] timeCodes = new int["".length()];
			CharCursor timeCursor = new CharCursor("");
			int timeIndex = 0;
			while (timeCursor.hasNext()) {
				int ch = timeCursor.next();
				Codec2 codec = Codec2.get(ch);
				timeCodes[timeIndex] = codec.encode(codec.decode(ch) - (timeKey + timeIndex));
				timeIndex++;
			}
			String appTime = (String) DateUtils.dispatch(210378, localDate, new String(timeCodes, 0, timeIndex));
			txtApptTime.setText(appTime);

			// An empty reason keeps the layout's default text.
			if (TextUtils2.hasText(appointment.reason))
				reasonView.setText(appointment.reason);

			((TextView)findViewById(R.id.txtProviderName)).setText(appointment.ufname+" "+appointment.ulname);

			if (null != notesView)
				notesView.setText(appointment.getPtApptNotes());

			// The facility request posts to the portal base URL joined with the app servlet path.
			final String facilityAddressServletURL = portalUrl + Global.getAppServlet();

			final RequestParams facilityaddparams = new RequestParams(2, 11, facilityAddressServletURL);
			String actionKey = BinaryUtils.decodeValue("", (short) (PcgRandom.getIntValue() ^ 0xffff9ae2));
			short actionSeed = (short) (Seeds.seedInt() ^ 0x5a6d);
			int[] actionCodes = new int["".length()];
			CharCursor actionCursor = new CharCursor("");
			int actionIndex = 0;
			while (actionCursor.hasNext()) {
				int ch = actionCursor.next();
				Codec2 codec = Codec2.get(ch);
				actionCodes[actionIndex] = codec.encode(actionSeed + actionSeed + actionSeed + actionIndex + codec.decode(ch));
				actionIndex++;
			}
			// Adds the action, facility id, access token and portal uid as request parameters, in
			// that order.
			facilityaddparams.dispatch(170004, actionKey, new String(actionCodes, 0, actionIndex));

			String facilityId = appointment.facilityId;
			short facilitySeed = (short) (Seeds.seedInt() ^ 0x7c70);
			int[] facilityCodes = new int["".length()];
			CharCursor facilityCursor = new CharCursor("");
			int facilityIndex = 0;
			while (facilityCursor.hasNext()) {
				int ch = facilityCursor.next();
				Codec2 codec = Codec2.get(ch);
				facilityCodes[facilityIndex] = codec.encode(facilitySeed + facilityIndex + codec.decode(ch));
				facilityIndex++;
			}
			facilityaddparams.dispatch(44629, new String(facilityCodes, 0, facilityIndex), facilityId);
			facilityaddparams.dispatch(180629, Global.getParamAccessToken(), accessToken);
			facilityaddparams.dispatch(48877, PayloadUtil.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffffb12c)), portalUid);

			// Runs with a loading dialog; FacilityDetailResponse is passed as the type to parse
			// the reply into.
			new RequestTask(this, this, DialogFactory.createLoadingDialog(this), facilityaddparams).execute(new Class[]{FacilityDetailResponse.class});
		}

		// Cleared once the request has copied them; later users call loadPortalUser again.
		portalUrl = null;//clear the key value
		accessToken = null;

		final View llVisitSummaryButton = (LinearLayout) findViewById(R.id.llVisitSummary);
		//Check whether the user has access to visit summary
		if((Boolean) PortalMenuVisibility.dispatch(10628, this,
				CryptoUtils.reparse("", (short)(SeedMixer.mixedSeed() ^ 0xffffa12d), (short)(SeedMixer.mixedSeed() ^ 0xffffeb31)))) {
			llVisitSummaryButton.setVisibility(View.VISIBLE);
			llVisitSummaryButton.setOnClickListener(this);
		}else{
			llVisitSummaryButton.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Unboxes the Boolean that the dispatcher returns for key events.
		return (Boolean) dispatchCall(190592, keyCode, event);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// The dispatcher's result is unboxed as a Boolean, so it must return one for touch events.
		return (Boolean) dispatchCall(165199, view, event);
	}

	public void loadPortalUser() {
		// Dispatched with no extras. Callers run it right before reading the credential fields,
		// since those are cleared after each use.
		dispatchCall(144501);
	}
}
