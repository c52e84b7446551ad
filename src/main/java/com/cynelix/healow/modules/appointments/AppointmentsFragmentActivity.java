/*
 * Shows the user's appointments in a list fetched from the API. From a row the user can open its
 * detail, its location map, the facility phone or a facility task, and the title bar's add icon
 * opens the add-provider screen. Lifecycle callbacks, the list and request callbacks and the
 * public helpers all go through dispatch into handleAction, which reduces the code by a modulus
 * built from SwitchKey and runs the matching case. onCreate resolves the user ids and portal user
 * from HealowDatabase before calling loadAppointments, and that load only sends a request while
 * the list has no adapter. A response builds an AppointmentsAdapter, whose row binding fills an
 * AppointmentViewHolder and attaches an AppointmentClickListener that routes taps by view id. When
 * the detail screen returns RESULT_OK, the adapter is cleared so the list is fetched again.
 */
package com.cynelix.healow.modules.appointments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.televisit.TelevisitCallActivity;
import com.cynelix.healow.pojo.appointments.Appointments;
import com.cynelix.healow.pojo.appointments.FacilityDetails;
import com.cynelix.healow.pojo.appointments.MyAppointmentResponse;
import com.cynelix.healow.pojo.appointments.ProviderImage;
import com.cynelix.healow.pojo.appointments.Response;
import com.cynelix.healow.pojo.appointments.TelevisitAppointment;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleWithFragmentActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import reflect.BaseKey;
import reflect.CharCodec;
import reflect.CharCursor;
import reflect.CharDecoder;
import reflect.CodeDecoder;
import reflect.FactorKey;
import reflect.FormatDecoder;
import app.reflect.LibraryGuard;
import reflect.MaskKey;
import reflect.OffsetKey;
import reflect.PatternDecoder;
import reflect.SaltKey;
import reflect.SeedKey;
import reflect.ShiftDecoder;
import reflect.ShiftKey;
import app.reflect.ShortTable;
import reflect.StringDecoder;
import reflect.SwitchKey;
import reflect.TextDecoder;

import unnamed.ColorConstants;
import unnamed.CrashHandler;
import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.FacilityAppointmentTask;
import unnamed.HealowDatabase;
import unnamed.P2pServerTask;
import unnamed.PortalMenuVisibility;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.TextUtils2;
import unnamed.Dispatcher19;

/**
 * The activity is also the list's item click listener and the title bar's right-action listener,
 * and it is handed to RequestTask as both context and callback target.
 */
@SuppressLint("SetJavaScriptEnabled")
public class AppointmentsFragmentActivity extends CustomNewTitleWithFragmentActivity
		implements AdapterView.OnItemClickListener, Dispatcher19 {

	/**
	 * The destroy case hands this to CommonUtilities and then sets it to null.
	 */
	public Dialog progressDialog;

	public View rootView;

	/**
	 * listMyApts
	 */
	public ListView appointmentsList;

	/**
	 * A new adapter is made for each response. On destroy it is emptied, invalidated and dropped,
	 * and it is also passed to P2pServerTask together with the provider NPIs.
	 */
	public AppointmentsAdapter appointmentsAdapter;

	/**
	 * The result case checks resultMode rather than comparing against this request code.
	 */
	private static final int MY_APPOINTMENT_DETAILS_REQUEST = 0;

	/**
	 * Decimal string of the stored user's uid, or null when there is no user. The detail and load
	 * cases skip their user-specific steps when it is null, but the QR-code click passes it
	 * straight to Integer.parseInt.
	 */
	public String healowUid;

	/**
	 * Pin of the same user as healowUid, or null when there is no user.
	 */
	public String pin;

	/**
	 * Uid of the active user, or -1 when there is none. It is used for the portal-user lookup and
	 * is sent in the request query.
	 */
	public int loggedInUid;

	/**
	 * Uid of the same user that gives healowUid, or -1 when there is none. It is only used for the
	 * portal-user lookup.
	 */
	public int patientUid;

	/**
	 * Chosen in onCreate. When it is null, the query part of the request URL is left empty.
	 */
	public LocalPortalUser portalUser;

	/**
	 * Set to 1 just before the detail screen starts. The result case reloads the list only while
	 * it equals 1.
	 */
	public int resultMode;

	// Routes every entry point of this screen to its handler by code.
	private Object handleAction(int code, Object... args) {
		// Only case 3 assigns this, so only that case returns a TelevisitAppointment. Every other
		// handled case returns null, and unhandled remainders return whatever the superclass
		// dispatch returns.
		TelevisitAppointment televisitAppointment = null;
		// The adapter and the click listener use the same reduction, so each caller's fixed code
		// must leave the remainder of its own case. The default branch passes the remainder, not
		// the original code, to the superclass.
		int index = code % (0x711ae01c ^ SwitchKey.get());
		switch (index) {
		// Opens MyAppointmentDetail for the Appointments in args[0] and puts that object into the
		// intent as an extra.
		case 1: {
			Appointments appointments = (Appointments) args[0];
			Intent intent = new Intent(this, MyAppointmentDetail.class);
			intent.putExtra(StringDecoder.decode("", (short) (SaltKey.get() ^ 0x528d)), appointments);
			// The database value is only looked up and attached when a user id exists. The id is
			// parsed back to an int for the lookup, together with the appointment's portal and apu
			// ids.
			if (healowUid != null) {
				String value = (String) HealowDatabase.getInstance().dispatch(121235, Integer.parseInt(healowUid),
						appointments.getPortal_id(), appointments.getApu_id());
				// Builds the extra's name one character at a time from the key and the character's
				// position.
				short key = (short) (SeedKey.get() ^ 0xffffff67);
				int[] chars = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int next = cursor.next();
					CharCodec codec = CharCodec.of(next);
					chars[length] = codec.fromValue((key ^ length) + codec.toValue(next));
					length++;
				}
				intent.putExtra(new String(chars, 0, length), value);
			}
			try {
				LibraryGuard.check();
			} catch (Exception e) {}
			// Setting this before the screen starts is what later tells the result case that the
			// list needs refreshing.
			resultMode = 1;
			startActivityForResult(intent, MY_APPOINTMENT_DETAILS_REQUEST);
			break;
		}
		// Sets the title and, if the list still needs data, sends the appointments request.
		case 2: {
			setTitle(resolveString(R.string.general_appointment_my_appointments));
			// The request is sent only while the list view exists, has no adapter yet and a user
			// id is known, so a repeat call while rows are shown does nothing. This is why the
			// result case clears the adapter before reloading.
			if (appointmentsList != null && appointmentsList.getAdapter() == null && healowUid != null) {
				String timeZoneId = TimeZone.getDefault().getID();
				String charsetName = TextDecoder.decodeWithKeys("", (short) (MaskKey.get() ^ 0xffffbdfb),
						(short) (MaskKey.get() ^ 0xffffa62c));
				String timeZone;
				try {
					// The device time zone id is URL-encoded with the charset named by
					// TextDecoder, or with the platform default charset when that name is empty.
					timeZone = URLEncoder.encode(timeZoneId, charsetName.isEmpty() ? Charset.defaultCharset().name() : charsetName);
				} catch (UnsupportedEncodingException e) {
					// On an encoding failure the exception is reported through CrashHandler and
					// the time zone is left out of the query.
					CrashHandler.dispatch(8504, e, AppointmentsFragmentActivity.class.getName());
					timeZone = null;
				}
				String query;
				// With a portal user, the query carries loggedInUid and the portal user's relation
				// id, and it includes the encoded time zone only when encoding succeeded.
				if (portalUser != null) {
					String relationParam = TextDecoder.decode("", (short) (ShiftKey.get() ^ 0x2c34));
					if (timeZone != null) {
						query = CharDecoder.decode("", (short) (SaltKey.get() ^ 0x34e4)) + timeZone
								+ CodeDecoder.decode("", (short) (OffsetKey.get() ^ 0xffff8aac)) + loggedInUid
								+ relationParam + portalUser.getRelationId();
					} else {
						StringBuilder builder = new StringBuilder();
						short key = (short) (MaskKey.get() ^ 0xffffeffc);
						short step = (short) (MaskKey.get() ^ 0xffff9fc7);
						int[] chars = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int length = 0;
						while (cursor.hasNext()) {
							int next = cursor.next();
							CharCodec codec = CharCodec.of(next);
							chars[length] = codec.fromValue((length * step ^ key) + codec.toValue(next));
							length++;
						}
						query = builder.append(new String(chars, 0, length)).append(loggedInUid).append(relationParam)
								.append(portalUser.getRelationId()).toString();
					}
				} else {
					query = "";
				}
				// The URL is assembled in this order: API base, a built path piece, healowUid,
				// another piece, then the query.
				StringBuilder url = new StringBuilder().append(Global.getApiBaseUrl());
				short key = (short) (BaseKey.get() ^ 0xfffff7a4);
				short step = (short) (BaseKey.get() ^ 0xffff8f81);
				int[] chars = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int next = cursor.next();
					CharCodec codec = CharCodec.of(next);
					chars[length] = codec.fromValue(key + length + codec.toValue(next) + step);
					length++;
				}
				String requestUrl = url.append(new String(chars, 0, length)).append(healowUid)
						.append(CharDecoder.unscramble("", (short) (MaskKey.get() ^ 0xfffff3b7))).append(query)
						.toString();
				// The reply is parsed as MyAppointmentResponse, and a progress dialog from
				// DialogFactory is shown while the task runs.
				RequestParams params = new RequestParams(1, 11, requestUrl);
				new RequestTask(this, this, DialogFactory.createProgressDialog(this), params)
						.execute(new Class[] { MyAppointmentResponse.class });
			}
			// The back arrow is shown whether or not a request was sent.
			showBackArrow();
			break;
		}
		// Copies each field the televisit screen uses from the Appointments in args[0] into a new
		// TelevisitAppointment. The utc_date value goes into setUtcDate.
		case 3: {
			Appointments appointments = (Appointments) args[0];
			televisitAppointment = new TelevisitAppointment();
			televisitAppointment.setAccess_token(appointments.getAccess_token());
			televisitAppointment.setApu_id(appointments.getApu_id());
			televisitAppointment.setDate(appointments.getDate());
			televisitAppointment.setEncounter_id(appointments.getEncounter_id());
			televisitAppointment.setFacility_details(appointments.getFacility_details());
			televisitAppointment.setFacility_id(appointments.getFacility_id());
			televisitAppointment.setOa_reserved_appt(appointments.getOa_reserved_appt());
			televisitAppointment.setPatient_notes(appointments.getPatient_notes());
			televisitAppointment.setPortal_id(appointments.getPortal_id());
			televisitAppointment.setProvider_ecw_id(appointments.getProvider_ecw_id());
			televisitAppointment.setProvider_fname(appointments.getProvider_fname());
			televisitAppointment.setProvider_lname(appointments.getProvider_lname());
			televisitAppointment.setProvider_npi(appointments.getProvider_npi());
			televisitAppointment.setStart_time(appointments.getStart_time());
			televisitAppointment.setVisit_type(appointments.getVisit_type());
			televisitAppointment.setTelevisit_flag(appointments.getTelevisit_flag());
			televisitAppointment.setReason(appointments.getReason());
			televisitAppointment.setProvider_speciality(appointments.getProvider_speciality());
			televisitAppointment.setUtcDate(appointments.getUtc_date());
			break;
		}
		// args hold the request code, the result code and the data intent, in the order
		// onActivityResult receives them.
		case 5: {
			int requestCode = (Integer) args[0];
			int resultCode = (Integer) args[1];
			super.onActivityResult(requestCode, resultCode, (Intent) args[2]);
			// Removing the adapter first is required, because the load case skips the request
			// while an adapter is set.
			if (resultCode == RESULT_OK && resultMode == 1) {
				appointmentsList.setAdapter(null);
				loadAppointments();
			}
			break;
		}
		// Teardown: releases the dialog, has the adapter run one of its cases through invoke,
		// invalidates the adapter, drops the references, and only then calls super.onDestroy.
		case 24: {
			CommonUtilities.dispatch(38340, progressDialog);
			progressDialog = null;
			AppointmentsAdapter adapter = appointmentsAdapter;
			if (adapter != null) {
				adapter.invoke(4251);
				appointmentsAdapter.notifyDataSetInvalidated();
				appointmentsAdapter = null;
			}
			rootView = null;
			appointmentsList = null;
			super.onDestroy();
			break;
		}
		// Failure path with the message in args[0]. It installs the empty view so the list shows
		// its no-appointments text, then shows an alert with the message, or with a default
		// failure text when the message is null.
		case 213: {
			String message = (String) args[0];
			if (appointmentsList != null) {
				TextView emptyView = (TextView) findViewById(R.id.listMyApts_empty_messages);
				emptyView.setText(resolveString(R.string.records_appointment_looks_like_you_have_no_upcoming_appointments_listed));
				appointmentsList.setEmptyView(emptyView);
			}
			CommonUtilities.dispatch(8517, this,
					(Dialog) DialogFactory.dispatch(172131,
							message == null ? resolveString(R.string.records_appointment_failed_to_get_appointment_alert) : message, this));
			break;
		}
		// Handles a MyAppointmentResponse in args[0].
		case 491: {
			MyAppointmentResponse response = (MyAppointmentResponse) args[0];
			Response body;
			// A null response or a null body yields an empty list, so sorting and the adapter
			// still work and the empty view appears.
			if (response != null) {
				body = response.getResponse();
			} else {
				body = null;
			}
			List<Appointments> appointments;
			if (body != null) {
				appointments = body.getAppointments();
			} else {
				appointments = new ArrayList<>(0);
			}
			// Sorting happens before the adapter copies the list, so the rows follow
			// APPOINTMENT_COMPARATOR order.
			Collections.sort(appointments, Appointments.APPOINTMENT_COMPARATOR);
			if (appointmentsList != null) {
				TextView emptyView = (TextView) findViewById(R.id.listMyApts_empty_messages);
				emptyView.setText(resolveString(R.string.records_appointment_looks_like_you_have_no_upcoming_appointments_listed));
				appointmentsList.setEmptyView(emptyView);
				// The adapter copies the list into its own dataSet.
				AppointmentsAdapter adapter = appointmentsAdapter = new AppointmentsAdapter(appointments);
				appointmentsList.setAdapter(adapter);
				appointmentsList.setOnItemClickListener(this);
			}
			Intent intent = getIntent();
			short key = (short) (ShiftKey.get() ^ 0x59c7);
			short step = (short) (ShiftKey.get() ^ 0x532e);
			int[] chars = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int next = cursor.next();
				CharCodec codec = CharCodec.of(next);
				chars[length] = codec.fromValue(codec.toValue(next) - (length * step ^ key));
				length++;
			}
			String encounterIdKey = new String(chars, 0, length);
			// When the launching intent carries this extra, each appointment whose encounter id
			// equals it gets a TelevisitCallActivity intent with its TelevisitAppointment, and
			// that intent is handed to CommonUtilities. Each getEncounter_id must be non-null for
			// the equals call.
			if (intent.hasExtra(encounterIdKey)) {
				for (Appointments appointment : appointments) {
					if (appointment.getEncounter_id().equals(getIntent().getStringExtra(encounterIdKey))) {
						Intent callIntent = new Intent(this, TelevisitCallActivity.class);
						short extraKey = (short) (OffsetKey.get() ^ 0xffff8a7f);
						short extraStep = (short) (OffsetKey.get() ^ 0xffffa828);
						int[] extraChars = new int["".length()];
						CharCursor extraCursor = new CharCursor("");
						int extraLength = 0;
						while (extraCursor.hasNext()) {
							int next = extraCursor.next();
							CharCodec codec = CharCodec.of(next);
							extraChars[extraLength] = codec.fromValue(extraKey + extraLength + codec.toValue(next) - extraStep);
							extraLength++;
						}
						callIntent.putExtra(new String(extraChars, 0, extraLength), toTelevisitAppointment(appointment));
						CommonUtilities.dispatch(133904, this, callIntent);
					}
				}
			}
			// A HashSet keeps one copy of each provider NPI; for example, three appointments with
			// two providers give two entries. The step is skipped when there is no adapter or no
			// appointment.
			if (appointmentsAdapter != null && !appointments.isEmpty()) {
				Set<String> providerNpis = new HashSet<>(appointments.size());
				for (Appointments appointment : appointments) {
					providerNpis.add(appointment.getProvider_npi());
				}
				new P2pServerTask(this, appointmentsAdapter).invoke(197628, new Object[] { new Set[] { providerNpis } });
			}
			break;
		}
		// args follow onItemClick's order (parent, view, position, id), so the position is
		// args[2]. The tapped row's item opens its detail.
		case 1463: {
			AdapterView<?> adpView = (AdapterView<?>) args[0];
			int position = (Integer) args[2];
			openDetail((Appointments) adpView.getAdapter().getItem(position));
			break;
		}
		// Remainders with no case here are passed on to the superclass dispatch.
		default:
			return super.dispatch(index, args);
		}
		return televisitAppointment;
	}

	@Override
	public void report(String message) {
		dispatch(155338, message);
	}

	/**
	 * Single entry point for the callbacks and helpers below; it only delegates to handleAction.
	 */
	@Override
	public Object dispatch(int code, Object... args) {
		return handleAction(code, args);
	}

	@Override
	public void handle(Object result) {
		dispatch(206616, result);
	}

	public void openDetail(Appointments appointments) {
		dispatch(208251, appointments);
	}

	public void loadAppointments() {
		dispatch(163627);
	}

	/**
	 * Casts whatever dispatch returns, which is null unless the code reaches the case that builds
	 * the televisit object.
	 */
	public final TelevisitAppointment toTelevisitAppointment(Appointments appointments) {
		return (TelevisitAppointment) dispatch(82878, appointments);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		dispatch(21255, requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.appointments_alerts_tab);
		setupTitleBar();
		setTitle(resolveString(R.string.general_appointments));

		setRightAction(R.drawable.my_records_landing_add_icon, this);

		// One database lookup supplies healowUid, pin and patientUid, and another supplies
		// loggedInUid. Each falls back to null or -1 when its user is missing.
		final LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(142385);
		healowUid = user != null ? Integer.toString(user.getHealowUid()) : null;
		pin = user != null ? user.getPin() : null;

		final LocalPortalUser localPortalUser = CommonUtilities.getPortalUser();
		final LocalHealowUser activeUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(159515);
		loggedInUid = activeUser != null ? activeUser.getHealowUid() : -1;
		patientUid = user != null ? user.getHealowUid() : -1;

		final HealowDatabase hdb = HealowDatabase.getInstance();
		// Without a stored portal user, the lookup passes a true flag. Otherwise it passes the
		// stored user's portal apu id.
		if(localPortalUser == null)
			portalUser = (LocalPortalUser) hdb.dispatch(48954, loggedInUid, patientUid, true);
		else
			portalUser = (LocalPortalUser) hdb.dispatch(38327, loggedInUid, patientUid, localPortalUser.getPortalApuId());

		PortalMenuVisibility.dispatch(153007, this, portalUser, null);

		// The list view must be found before loadAppointments, because the load case does nothing
		// while appointmentsList is null.
		appointmentsList = (ListView) findViewById(R.id.listMyApts);
		loadAppointments();
	}

	@Override
	public void onDestroy() {
		// super.onDestroy is not called here; the teardown case calls it after releasing its
		// references.
		dispatch(199774);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		dispatch(122588, parent, view, position, id);
	}

	// the title bar's add icon opens the screen that adds a provider
	@Override
	public void onClick(View v) {
		// Any other clicked view is passed to the superclass handler.
		if (v.getId() == R.id.right_action) {
			startActivity(new Intent(this, AppointmentsAddProviderActivity.class));
			return;
		}
		super.onClick(v);
	}

	/**
	 * Adapter over its own copy of the appointments. Each BaseAdapter method goes through its
	 * dispatch with a fixed code.
	 */
	public class AppointmentsAdapter extends BaseAdapter {
		/**
		 * Because the adapter holds a copy, later changes to the list passed to the constructor do
		 * not reach it.
		 */
		public final List<Appointments> dataSet = new ArrayList<>();

		public AppointmentsAdapter(List<Appointments> list) {
			dataSet.addAll(list);
		}

		private Object dispatch(int code, Object... args) {
			Object result = null;
			// Uses the same modulus as the activity's handleAction.
			switch (code % (0x711ae01c ^ SwitchKey.get())) {
			case 1:
				// Empties the rows; the caller must notify the list afterwards, as the teardown
				// case does.
				dataSet.clear();
				break;
			case 2: {
				int position = (Integer) args[0];
				result = dataSet.get(position);
				break;
			}
			case 839:
				// Row count is the size of dataSet.
				result = dataSet.size();
				break;
			case 916:
				// Fetches the item again through invoke rather than reading dataSet directly.
				result = (Appointments) invoke(167877, ((Integer) args[0]).intValue());
				break;
			case 919:
				// The item id is just the position widened to long; for example, position 3 gives
				// 3L.
				result = (long) ((Integer) args[0]).intValue();
				break;
			// Binds a row. args hold the position, the recycled view (which may be null) and the
			// parent.
			case 1043: {
				int position = (Integer) args[0];
				View itemView = (View) args[1];
				AppointmentViewHolder holder;
				// A new row is inflated once and its views are captured in a holder stored as the
				// tag. Recycled rows reuse that tag, so findViewById runs only on inflation.
				if (itemView == null) {
					itemView = AppointmentsFragmentActivity.this.getLayoutInflater()
							.inflate(R.layout.list_items_appointments_view, null);
					((TextView) itemView.findViewById(R.id.tvLblTelevisit))
							.setText(AppointmentsFragmentActivity.this.resolveString(R.string.televisit_televisit));
					holder = new AppointmentViewHolder((ImageView) itemView.findViewById(R.id.imgProviderPhotoApt),
							(TextView) itemView.findViewById(R.id.txtProviderNameApt),
							(TextView) itemView.findViewById(R.id.txtProviderSpecialistApt),
							(TextView) itemView.findViewById(R.id.txtPracticeNameApt),
							(TextView) itemView.findViewById(R.id.txtPracticeAddApt),
							(TextView) itemView.findViewById(R.id.txtAptDate),
							(TextView) itemView.findViewById(R.id.txtAptTime),
							(ImageView) itemView.findViewById(R.id.imgAptStatus),
							(ImageView) itemView.findViewById(R.id.imgApptBellIcon),
							(ImageView) itemView.findViewById(R.id.imgApptNoteIcon),
							(RelativeLayout) itemView.findViewById(R.id.relAptPhone),
							(RelativeLayout) itemView.findViewById(R.id.relAptLocation),
							(RelativeLayout) itemView.findViewById(R.id.relAptQRCode),
							(TextView) itemView.findViewById(R.id.tvLblDetailsView),
							(LinearLayout) itemView.findViewById(R.id.llTelevisit),
							(ImageView) itemView.findViewById(R.id.imgQRCode),
							(ImageView) itemView.findViewById(R.id.imgPhoneIcon));
					itemView.setTag(holder);
				} else {
					holder = (AppointmentViewHolder) itemView.getTag();
				}
				result = itemView;
				holder.detailsLabel.setText(AppointmentsFragmentActivity.this.resolveString(R.string.records_appointments_view));
				Appointments appointments = (Appointments) invoke(19127, position);
				// The tag is reset on every bind so a recycled row does not keep the previous
				// appointment's state. The QR click starts the facility task only while this tag
				// is empty.
				holder.qrCodeLayout.setTag("");
				// Provider photo is looked up by NPI; when none is stored, the placeholder image
				// is used.
				ProviderImage image = (ProviderImage) HealowDatabase.getInstance().dispatch(197633, appointments.getProvider_npi());
				if (image != null) {
					holder.providerPhoto.setImageBitmap(image.getRoundedShapeImage(AppointmentsFragmentActivity.this));
				} else {
					holder.providerPhoto.setImageResource(R.drawable.appointment_user_place_holder);
				}
				// Asks CommonUtilities whether televisit is enabled for this appointment's apu id.
				boolean televisitEnabled = (Boolean) CommonUtilities.dispatch(68069, AppointmentsFragmentActivity.this,
						appointments.getApu_id());
				short key = (short) (OffsetKey.get() ^ 0xffffd81f);
				short step = (short) (OffsetKey.get() ^ 0xffffd724);
				int[] chars = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int next = cursor.next();
					CharCodec codec = CharCodec.of(next);
					chars[length] = codec.fromValue(key + length + codec.toValue(next) + step);
					length++;
				}
				String qrCodeTag = new String(chars, 0, length);
				String enabledFlag = CharDecoder.unscramble("", (short) (SaltKey.get() ^ 0xcad));
				String tintColor = ShiftDecoder.decode("", (short) (OffsetKey.get() ^ 0xffffc540));
				// The televisit block is shown only when televisit is enabled and the
				// appointment's flag equals enabledFlag. In that case the QR icon is tinted and
				// the tag becomes qrCodeTag.
				if (televisitEnabled) {
					if (appointments.getTelevisit_flag() != null) {
						if (enabledFlag.equals(appointments.getTelevisit_flag())) {
							holder.televisitLayout.setVisibility(View.VISIBLE);
							holder.qrCodeIcon.setColorFilter(ColorConstants.parse(tintColor));
							holder.qrCodeLayout.setTag(qrCodeTag);
						} else {
							holder.televisitLayout.setVisibility(View.GONE);
							holder.qrCodeIcon.setColorFilter(null);
						}
					} else {
						holder.televisitLayout.setVisibility(View.GONE);
					}
				} else {
					holder.televisitLayout.setVisibility(View.GONE);
					holder.qrCodeIcon.setColorFilter(null);
				}
				holder.providerName.setText(appointments.getProviderName());
				holder.providerSpeciality.setText(appointments.getProvider_speciality() != null
						? appointments.getProvider_speciality() : "");
				FacilityDetails facilityDetails = appointments.getFacility_details();
				if (facilityDetails != null) {
					holder.practiceName.setText(facilityDetails.getName() != null ? facilityDetails.getName() : "");
					holder.practiceAddress.setText(facilityDetails.getFullAddress() != null
							? facilityDetails.getFullAddress() : "");
				} else {
					holder.practiceName.setText("");
					holder.practiceAddress.setText("");
				}
				// A reserved appointment shows the waiting icon, hides the note and bell icons,
				// and sets the QR tag. Any other appointment shows the note icon for non-empty
				// notes and the bell icon when the database lookup returns anything but -1.
				if (enabledFlag.equals(appointments.getOa_reserved_appt())) {
					holder.statusIcon.setImageResource(R.drawable.wating_icon);
					holder.noteIcon.setVisibility(View.GONE);
					holder.bellIcon.setVisibility(View.GONE);
					holder.qrCodeLayout.setVisibility(View.VISIBLE);
					holder.qrCodeIcon.setColorFilter(ColorConstants.parse(tintColor));
					holder.qrCodeLayout.setTag(qrCodeTag);
				} else {
					if (appointments.getPatient_notes() != null && !"".equals(appointments.getPatient_notes())) {
						holder.noteIcon.setVisibility(View.VISIBLE);
					} else {
						holder.noteIcon.setVisibility(View.GONE);
					}
					if (((Long) HealowDatabase.getInstance().dispatch(49017, appointments.getEncounter_id(),
							appointments.getFacility_id(), Integer.valueOf(appointments.getPortal_id())))
							.longValue() != -1L) {
						holder.bellIcon.setVisibility(View.VISIBLE);
					} else {
						holder.bellIcon.setVisibility(View.GONE);
					}
					if (facilityDetails != null) {
						holder.locationLayout.setVisibility(View.VISIBLE);
					} else {
						holder.locationLayout.setVisibility(View.VISIBLE);
					}
					holder.qrCodeLayout.setVisibility(View.VISIBLE);
					holder.statusIcon.setImageResource(R.drawable.appointment_done_icon);
				}
				Calendar appointmentTime;
				// The local time is used when a UTC date exists, otherwise the plain appointment
				// time. When neither gives a Calendar, the date and time texts are left as they
				// were.
				if (appointments.getUtc_date() != null) {
					appointmentTime = appointments.getLocalAppointmentTime();
				} else {
					appointmentTime = appointments.getAppointmentTime();
				}
				if (appointmentTime != null) {
					holder.appointmentDate.setText((String) DateUtils.dispatch(174252, appointmentTime,
							PatternDecoder.decode("", (short) (FactorKey.get() ^ 0xffff92ea))));
					holder.appointmentTime.setText((String) DateUtils.dispatch(210378, appointmentTime.getTime(),
							FormatDecoder.decode("", (short) (SwitchKey.get() ^ 0xffffc3ff))));
				}
				// One listener per bind serves every clickable part of the row.
				AppointmentClickListener listener = new AppointmentClickListener(appointments);
				String phone = facilityDetails != null ? facilityDetails.getPhone() : null;
				holder.phoneLayout.setVisibility(View.VISIBLE);
				// The phone row is always visible, but it is clickable only when the facility has
				// phone text; otherwise its icon is tinted instead.
				if (TextUtils2.hasText(phone)) {
					holder.phoneLayout.setOnClickListener(listener);
					holder.phoneIcon.setColorFilter(null);
				} else {
					holder.phoneLayout.setOnClickListener(null);
					holder.phoneIcon.setColorFilter(ColorConstants.parse(tintColor));
				}
				holder.detailsLabel.setOnClickListener(listener);
				// The location row responds only when facility details exist.
				if (facilityDetails != null) {
					holder.locationLayout.setOnClickListener(listener);
				} else {
					holder.locationLayout.setOnClickListener(null);
				}
				holder.qrCodeLayout.setOnClickListener(listener);
				break;
			}
			default:
				return null;
			}
			return result;
		}

		public Object invoke(int code, Object... args) {
			return dispatch(code, args);
		}

		/**
		 * Backed by the size case of dispatch.
		 */
		@Override
		public int getCount() {
			return (Integer) dispatch(51839);
		}

		@Override
		public Object getItem(int position) {
			return dispatch(26416, position);
		}

		@Override
		public long getItemId(int position) {
			// Unboxes the Long built by the id case.
			return (Long) dispatch(194294, position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return (View) dispatch(86043, position, convertView, parent);
		}

		/**
		 * Handles taps on one row's views for the appointment it holds, choosing the action by
		 * view id.
		 */
		public class AppointmentClickListener implements View.OnClickListener {
			public final Appointments appointment;

			public AppointmentClickListener(Appointments appointment) {
				this.appointment = appointment;
			}

			private Object dispatch(int code, Object... args) {
				switch (code % (0x711ae01c ^ SwitchKey.get())) {
				case 1398: {
					View view = (View) args[0];
					FacilityDetails facilityDetails = appointment.getFacility_details();
					int id = view.getId();
					// The details label opens the detail screen through the activity; every other
					// id goes through the switch below.
					if (id != R.id.tvLblDetailsView) {
						String phone = null;
						switch (id) {
						// Opens MyAppointmentsMapActivity with the provider name, full address,
						// NPI, apu id and facility id as extras. Nothing happens without facility
						// details.
						case R.id.relAptLocation:
							if (facilityDetails != null) {
								Intent intent = new Intent(AppointmentsFragmentActivity.this, MyAppointmentsMapActivity.class);
								String providerName = appointment.getProviderName();
								short nameKey = (short) (SeedKey.get() ^ 0xffff8086);
								int[] nameChars = new int["".length()];
								CharCursor nameCursor = new CharCursor("");
								int nameLength = 0;
								while (nameCursor.hasNext()) {
									int next = nameCursor.next();
									CharCodec codec = CharCodec.of(next);
									nameChars[nameLength] = codec.fromValue(codec.toValue(next) - (nameKey + nameKey + nameKey + nameLength));
									nameLength++;
								}
								intent.putExtra(new String(nameChars, 0, nameLength), providerName);
								intent.putExtra(StringDecoder.unscramble("", (short) (SwitchKey.get() ^ 0xffffa6ed)),
										facilityDetails.getFullAddress());
								String providerNpi = appointment.getProvider_npi();
								short npiKey = (short) (MaskKey.get() ^ 0xffffe121);
								short npiStep = (short) (MaskKey.get() ^ 0xfffff63e);
								int[] npiChars = new int["".length()];
								CharCursor npiCursor = new CharCursor("");
								int npiLength = 0;
								while (npiCursor.hasNext()) {
									int next = npiCursor.next();
									CharCodec codec = CharCodec.of(next);
									int value = codec.toValue(next);
									short[] table = ShortTable.values;
									npiChars[npiLength] = codec.fromValue(value - (table[npiLength % table.length] ^ npiLength * npiStep + npiKey));
									npiLength++;
								}
								intent.putExtra(new String(npiChars, 0, npiLength), providerNpi);
								String apuId = appointment.getApu_id();
								short apuKey = (short) (FactorKey.get() ^ 0xffffc5bb);
								int[] apuChars = new int["".length()];
								CharCursor apuCursor = new CharCursor("");
								int apuLength = 0;
								while (apuCursor.hasNext()) {
									int next = apuCursor.next();
									CharCodec codec = CharCodec.of(next);
									apuChars[apuLength] = codec.fromValue(codec.toValue(next) - (apuKey + apuKey + apuLength));
									apuLength++;
								}
								intent.putExtra(new String(apuChars, 0, apuLength), apuId);
								String facilityId = appointment.getFacility_id();
								short facilityKey = (short) (BaseKey.get() ^ 0xffff917d);
								int[] facilityChars = new int["".length()];
								CharCursor facilityCursor = new CharCursor("");
								int facilityLength = 0;
								while (facilityCursor.hasNext()) {
									int next = facilityCursor.next();
									CharCodec codec = CharCodec.of(next);
									int value = codec.toValue(next);
									short[] table = ShortTable.values;
									facilityChars[facilityLength] = codec.fromValue(value - (table[facilityLength % table.length] ^ facilityKey + facilityLength));
									facilityLength++;
								}
								intent.putExtra(new String(facilityChars, 0, facilityLength), facilityId);
								Context context = AppointmentsFragmentActivity.this;
								try {
									LibraryGuard.check();
								} catch (Exception e) {}
								context.startActivity(intent);
							}
							break;
						// The phone number is handed to CommonUtilities only when facility details
						// supply one.
						case R.id.relAptPhone:
							if (facilityDetails != null) {
								phone = facilityDetails.getPhone();
							}
							if (phone != null) {
								CommonUtilities.dispatch(165838, AppointmentsFragmentActivity.this, phone);
							}
							break;
						// Starts FacilityAppointmentTask only when the tag set during binding is
						// empty, that is, when neither the televisit branch nor the reserved
						// branch set it. healowUid must be numeric here, because Integer.parseInt
						// runs on it.
						case R.id.relAptQRCode:
							if (view.getTag().toString().isEmpty()) {
								new FacilityAppointmentTask(AppointmentsFragmentActivity.this, appointment.getApu_id(),
										appointment.getDate(),
										appointment.getEncounter_id(),
										appointment.getPortal_id(),
										appointment.getProvider_speciality(),
										appointment.getReason(),
										appointment.getStart_time(),
										appointment.getAppointmentTime(),
										appointment.getAppointmentDate(),
										Integer.parseInt(AppointmentsFragmentActivity.this.healowUid), appointment.getProviderName(),
										facilityDetails != null ?
												facilityDetails.getName() : null,
										facilityDetails != null ?
												facilityDetails.getFullAddress()
												: phone,
										appointment.getFacility_id(), appointment.getUtc_date(), appointment.getLocalAppointmentTime()).execute(new Void[0]);
							}
							break;
						default:
							break;
						}
					} else {
						AppointmentsFragmentActivity.this.openDetail(appointment);
					}
					return null;
				}
				default:
					return null;
				}
			}

			public Object invoke(int code, Object... args) {
				return dispatch(code, args);
			}

			@Override
			public void onClick(View view) {
				dispatch(171398, view);
			}
		}
	}

	/**
	 * Caches a row's views so that binding a recycled row needs no lookups. In the constructor,
	 * televisitLayout comes before qrCodeIcon, and the call in getView passes them in that order.
	 */
	public static class AppointmentViewHolder {
		public final ImageView providerPhoto;
		public final TextView providerName;
		public final TextView providerSpeciality;
		public final TextView practiceName;
		public final TextView practiceAddress;
		public final TextView appointmentDate;
		public final TextView appointmentTime;
		public final ImageView statusIcon;
		public final ImageView bellIcon;
		public final ImageView noteIcon;
		public final RelativeLayout phoneLayout;
		public final RelativeLayout locationLayout;
		public final RelativeLayout qrCodeLayout;
		public final TextView detailsLabel;
		public final ImageView qrCodeIcon;
		public final LinearLayout televisitLayout;
		public final ImageView phoneIcon;

		public AppointmentViewHolder(ImageView providerPhoto, TextView providerName, TextView providerSpeciality,
				TextView practiceName, TextView practiceAddress, TextView appointmentDate, TextView appointmentTime,
				ImageView statusIcon, ImageView bellIcon, ImageView noteIcon, RelativeLayout phoneLayout,
				RelativeLayout locationLayout, RelativeLayout qrCodeLayout, TextView detailsLabel,
				LinearLayout televisitLayout, ImageView qrCodeIcon, ImageView phoneIcon) {
			this.providerPhoto = providerPhoto;
			this.providerName = providerName;
			this.providerSpeciality = providerSpeciality;
			this.practiceName = practiceName;
			this.practiceAddress = practiceAddress;
			this.appointmentDate = appointmentDate;
			this.appointmentTime = appointmentTime;
			this.statusIcon = statusIcon;
			this.bellIcon = bellIcon;
			this.noteIcon = noteIcon;
			this.phoneLayout = phoneLayout;
			this.locationLayout = locationLayout;
			this.qrCodeLayout = qrCodeLayout;
			this.detailsLabel = detailsLabel;
			this.qrCodeIcon = qrCodeIcon;
			this.televisitLayout = televisitLayout;
			this.phoneIcon = phoneIcon;
		}
	}
}
