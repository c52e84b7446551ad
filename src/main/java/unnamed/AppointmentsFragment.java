/*
 * Shows the signed-in user's upcoming and past appointments in one sectioned list. onCreateView
 * reads the portal user's URL, token and uid and, when PortalMenuVisibility allows, sends an
 * appointments request whose reply reaches handle or report; otherwise it shows a not-published
 * label. handle fills rows with a header, then appointments or a message row, for each of two
 * sections, installs AppointmentAdapter, and sends one facility-detail request per distinct
 * upcoming facility id. resultCallback counts the facility replies and, once the count reaches the
 * number sent, gives the collected details to the adapter. Tapping an appointment opens a detail
 * screen with request code 11, and onActivityResult with result 100 copies notes back and reloads
 * reminder flags.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.appointments.AppointmentPastActivity;
import com.cynelix.healow.modules.appointments.AppointmentUpcomingActivity;
import com.cynelix.healow.modules.appointments.MyAppointmentsMapActivity;
import com.cynelix.healow.modules.appointments.list.AppointmentListViewRowType;
import com.cynelix.healow.modules.records.MyRecordsActivityNew2;
import com.cynelix.healow.pojo.appointments.Appointment;
import com.cynelix.healow.pojo.appointments.AppointmentsResponse;
import com.cynelix.healow.pojo.appointments.FacilityDetail;
import com.cynelix.healow.pojo.appointments.FacilityDetailResponse;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import guard.CharCodec;
import guard.CharCursor;
import guard.DispatchKey;
import guard.KeyDecoder;
import guard.KeySource;
import guard.KeyTable;
import guard.MaskSource;
import guard.MixDecoder;
import guard.OffsetDecoder;
import guard.OffsetSource;
import guard.PairDecoder;
import guard.RuntimeGuard;
import guard.SaltSource;
import guard.SeedSource;
import guard.ShiftDecoder;
import guard.ShiftSource;
import guard.SingleKeyDecoder;
import guard.TableDecoder;
import guard.XorSource;

/**
 * Fragment that also acts as the callback of its own appointments RequestTask, through handle and
 * report, and as the click listener of its list.
 */
public class AppointmentsFragment extends ForwardingBase implements Dispatcher19, AdapterView.OnItemClickListener {

	/**
	 * Set in onCreateView only when the host activity is non-null; onResume and handle call
	 * setAdapter on it.
	 */
	public ListView listView;

	/**
	 * Mixed list of SectionEntry headers, Appointment rows and SectionRow messages, in display
	 * order; the adapter reads this list directly, so replacing or clearing it changes what the
	 * list shows.
	 */
	public List rows;
	public AppointmentAdapter adapter;
	/**
	 * Row index recorded in onItemClick and read back in onActivityResult to find which
	 * appointment the detail screen was showing.
	 */
	public int selectedPosition;
	/**
	 * Set from the portal user in onCreateView and cleared at the end of handle, after the
	 * facility requests that need it have been built.
	 */
	public String portalUrl;
	public String accessToken;
	/**
	 * Stays 0 when no portal user exists, and the guard in onCreateView then skips the
	 * appointments request.
	 */
	public int portalUid;
	/**
	 * Facility details keyed by the integer parsed from each facility id; created in handle,
	 * filled by resultCallback, then passed to the adapter and set to null.
	 */
	public SparseArray facilityDetails;
	/**
	 * Number of facility requests sent; resultCallback compares completedFacilityCount against it
	 * to know when every reply, success or error, has arrived.
	 */
	public int pendingFacilityCount;
	public int completedFacilityCount;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflated with a null parent, so the layout's root parameters are not resolved against
		// the container.
		View rootView = inflater.inflate(R.layout.appointments_tab, null);

		// The cast assumes the host is MyRecordsActivityNew2 and throws ClassCastException under
		// any other activity; a null activity skips all setup and returns a bare layout.
		MyRecordsActivityNew2 activity = (MyRecordsActivityNew2) getActivity();
		if (activity != null) {
			if (activity.getViewMode() == 1){
				activity.setTitle((String) dispatch(123264, R.string.general_appointments));
				activity.showRightAction();
				activity.hideRightAction();
			}
			// Without a portal user the URL, token and uid keep their previous values, which on a
			// first call are null, null and 0.
			LocalPortalUser portalUser = CommonUtilities.getPortalUser();
			if(portalUser != null){
				portalUrl = portalUser.getPortalUrl();
				accessToken = portalUser.getAccessToken();
				portalUid = portalUser.getPortalUid();
			}
			listView =  (ListView) rootView.findViewById(R.id.apptListView);
			// The fragment itself receives item clicks; onItemClick ignores header and message
			// rows.
			listView.setOnItemClickListener(this);

			// Builds the menu name by walking the cursor: for each character at index i, its
			// decoded value has menuKeyBase + i subtracted and menuKeyStep added before
			// re-encoding, so at index 3 the net shift is step minus base minus 3.
			short menuKeyBase = (short) (KeySource.value() ^ 0x66a7);
			short menuKeyStep = (short) (KeySource.value() ^ 0x2122);
			int[] menuCodes = new int["".length()];
			CharCursor menuCursor = new CharCursor("");
			int menuLength = 0;
			while (menuCursor.hasNext()) {
				int ch = menuCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				menuCodes[menuLength] = codec.encode(codec.decode(ch) - (menuKeyBase + menuLength) + menuKeyStep);
				menuLength++;
			}
			// Only the first menuLength codes are used, which equals the number of characters the
			// cursor yielded.
			String menuKey = new String(menuCodes, 0, menuLength);

			// Either of the two visibility checks is enough to load appointments; only when both
			// report false is the not-published label shown.
			if(((Boolean)PortalMenuVisibility.dispatch(10628, activity, menuKey)) || ((Boolean)PortalMenuVisibility.dispatch(10628, activity,
					MixDecoder.decode("", (short) (OffsetSource.value() ^ 0xffff8f4e), (short) (OffsetSource.value() ^ 0xffffd84a))))){
				// With no URL or no positive uid nothing is requested and the list stays empty
				// with no message.
				if(portalUrl != null && portalUid > 0 ){

					// The servlet path from Global is appended to the portal base URL; the same
					// form is rebuilt for each facility request in handle.
					String url = portalUrl+Global.getAppServlet();
					RequestParams params = new RequestParams(2, 22, url);
					params.dispatch(85004, Global.getParamAccessToken(), accessToken);
					params.dispatch(136004, TableDecoder.decode("", (short) (OffsetSource.value() ^ 0xffffcb4b), (short) (OffsetSource.value() ^ 0xffffb299)),
							SingleKeyDecoder.decode("", (short) (OffsetSource.value() ^ 0xffffafa7)));
					params.dispatch(27627, SingleKeyDecoder.decodeAlt("", (short) (SeedSource.value() ^ 0xffff8a22)), portalUid);
					// The device's default time zone id is sent with the request, giving the
					// server the caller's local zone.
					String olsonId = TimeZone.getDefault().getID();
					short paramKeyBase = (short) (SeedSource.value() ^ 0xffff879b);
					short paramKeyStep = (short) (SeedSource.value() ^ 0xffffbd35);
					int[] paramCodes = new int["".length()];
					CharCursor paramCursor = new CharCursor("");
					int paramLength = 0;
					while (paramCursor.hasNext()) {
						int ch = paramCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						int decoded = codec.decode(ch);
						short[] table = KeyTable.values;
						// Same walk as above, except the subtracted offset also mixes in the
						// shared KeyTable entry at index i modulo the table length, so the table
						// repeats for strings longer than it.
						paramCodes[paramLength] = codec.encode(decoded - (table[paramLength % table.length] ^ paramLength * paramKeyStep + paramKeyBase));
						paramLength++;
					}
					params.dispatch(31879, new String(paramCodes, 0, paramLength), olsonId);
					// Attaches the parser that turns the reply into an AppointmentsResponse, the
					// class passed to execute below.
					params.dispatch(180638, new AppointmentParser());
					// Passing this as callback routes the reply to handle and failures to report;
					// the loading dialog is tied to the activity.
					new RequestTask(activity, this, DialogFactory.createLoadingDialog(activity), params).execute(AppointmentsResponse.class);
				}

			}else{
				 // The list is hidden and the label shown in its place, so no request is made and
				 // rows stays null.
				 rootView.findViewById(R.id.apptListView).setVisibility(View.GONE);
				 TextView tvLblNoDataPublished = (TextView) rootView.findViewById(R.id.tvLblNoDataPublished);
				 tvLblNoDataPublished.setText((String) dispatch(61639, R.string.records_appts_not_published));
				 tvLblNoDataPublished.setVisibility(View.VISIBLE);
			}

		}
		return rootView;
	}

	@Override
	public void onResume() {

		super.onResume();
		FragmentActivity activity = getActivity();
		// Covers the case where rows arrived but no adapter exists yet; when handle has already
		// built one nothing is replaced, so scroll state is kept.
		if(activity != null && rows != null && adapter == null){
			adapter = new AppointmentAdapter();
			listView.setAdapter(adapter);
		}
		// Builds a log tag by subtracting logKey twice plus the index from each decoded character,
		// then logs it through CrashHandler with a second decoded string.
		short logKey = (short) (DispatchKey.value() ^ 0xffffaf53);
		int[] logCodes = new int["".length()];
		CharCursor logCursor = new CharCursor("");
		int logLength = 0;
		while (logCursor.hasNext()) {
			int ch = logCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			logCodes[logLength] = codec.encode(codec.decode(ch) - (logKey + logKey + logLength));
			logLength++;
		}
		CrashHandler.dispatch(187010, new String(logCodes, 0, logLength),
				ShiftDecoder.decode("", (short) (MaskSource.value() ^ 0xffffd00a)));
	}

	@Override
	public void onDestroy() {
		// A local copy is checked so the adapter call and the invalidation below use a non-null
		// instance.
		AppointmentAdapter currentAdapter = this.adapter;
		if (currentAdapter != null) {
			// Asks the adapter, through its dispatch, to act on its data before the list is told
			// the data set is no longer valid.
			currentAdapter.dispatch(129626);
			this.adapter.notifyDataSetInvalidated();
		}
		// Drops the fragment's reference to the facility callback before the base class tears
		// down.
		resultCallback = null;
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the pair sent by onItemClick (request 11) and returned as 100 by the detail screen
		// is handled; every other pair is logged in the else branch.
		if (requestCode == 11 && resultCode == 100){
			FragmentActivity activity = getActivity();
			// Needs a non-empty list and an adapter, since selectedPosition indexes into rows.
			if(activity != null && rows != null && !rows.isEmpty() && adapter != null){
				if (data != null){
					// Relies on selectedPosition still pointing at the tapped appointment; the
					// cast fails if that index now holds a header or message row.
					Appointment appointment = (Appointment) adapter.getItem(selectedPosition);
					if (appointment != null){
						short extraKey = (short) (SaltSource.value() ^ 0x57fd);
						int[] extraCodes = new int["".length()];
						CharCursor extraCursor = new CharCursor("");
						int extraLength = 0;
						while (extraCursor.hasNext()) {
							int ch = extraCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							int decoded = codec.decode(ch);
							short[] table = KeyTable.values;
							// The extra name is derived per character from the shared KeyTable
							// entry XORed with twice extraKey plus the index, then added to the
							// decoded value.
							extraCodes[extraLength] = codec.encode((table[extraLength % table.length] ^ extraKey + extraKey + extraLength) + decoded);
							extraLength++;
						}
						// getStringExtra returns null when the extra is missing, so the notes are
						// cleared in that case.
						appointment.setPtApptNotes(data.getStringExtra(new String(extraCodes, 0, extraLength)));
						adapter.notifyDataSetChanged();
					}
				}

				LocalPortalUser localPortalUser = CommonUtilities.getPortalUser();
				// Reload the reminder flags of the listed appointments.
				if(localPortalUser != null ) {
					HealowDatabase healowDatabase = HealowDatabase.getInstance();
					// Reads the count from the adapter, which equals rows.size().
					int dataSize = adapter.getCount();

					for(int i=0; i<dataSize; i++) {
						Object item = adapter.getItem(i);
						// Header and message rows are skipped, since only Appointment objects
						// carry a reminder flag.
						if(item instanceof Appointment) {
							((Appointment) item).initializeHasreminder(healowDatabase,localPortalUser.getPortalUid());
						}
					}

					// Redraws so bell icons match the reloaded flags.
					adapter.notifyDataSetChanged();
				}

			}
		}else{
			// Builds a log tag from the KeyTable walk, with the index scaled by tagStep, and a
			// message with the base-plus-index shift, then logs both.
			short tagKey = (short) (ShiftSource.value() ^ 0xffff9178);
			short tagStep = (short) (ShiftSource.value() ^ 0xffff8c07);
			int[] tagCodes = new int["".length()];
			CharCursor tagCursor = new CharCursor("");
			int tagLength = 0;
			while (tagCursor.hasNext()) {
				int ch = tagCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				int decoded = codec.decode(ch);
				short[] table = KeyTable.values;
				tagCodes[tagLength] = codec.encode((table[tagLength % table.length] ^ tagKey + tagKey + tagLength * tagStep) + decoded);
				tagLength++;
			}
			String logTag = new String(tagCodes, 0, tagLength);
			short messageKeyBase = (short) (KeySource.value() ^ 0x2c7e);
			short messageKeyStep = (short) (KeySource.value() ^ 0x5c);
			int[] messageCodes = new int["".length()];
			CharCursor messageCursor = new CharCursor("");
			int messageLength = 0;
			while (messageCursor.hasNext()) {
				int ch = messageCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				messageCodes[messageLength] = codec.encode(codec.decode(ch) - (messageKeyBase + messageLength) - messageKeyStep);
				messageLength++;
			}
			CrashHandler.dispatch(187010, logTag, new String(messageCodes, 0, messageLength));
		}
	}

	@Override
	public void handle(Object result) {

		FragmentActivity activity = getActivity();
		if(activity != null){
			// A fresh list replaces any earlier rows, so a repeated reply rebuilds the whole list
			// rather than appending.
			rows = new ArrayList();

			rows.add(new SectionEntry(Global.appointmentUpcomingLabel));
			AppointmentsResponse appointments = (AppointmentsResponse) result;
			List<Appointment> appointmentsList = appointments.getAppointments();
			short menuKey = (short) (SeedSource.value() ^ 0xffff98f5);
			int[] menuCodes = new int["".length()];
			CharCursor menuCursor = new CharCursor("");
			int menuLength = 0;
			while (menuCursor.hasNext()) {
				int ch = menuCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				menuCodes[menuLength] = codec.encode(menuKey + menuKey + menuLength + codec.decode(ch));
				menuLength++;
			}
			// Upcoming section: a not-published message when the menu is hidden, a no-appointments
			// message when the list is null or empty, otherwise every upcoming appointment.
			if(!((Boolean)PortalMenuVisibility.dispatch(10628, activity, new String(menuCodes, 0, menuLength)))){
				rows.add(new SectionRow((String) dispatch(176389, R.string.records_appointment_provider_not_published_upcoming_appointments)));
			}else if(appointmentsList == null || appointmentsList.isEmpty()){
				rows.add(new SectionRow((String) dispatch(161514, R.string.records_appointment_looks_like_you_have_no_upcoming_appointments_listed)));
			}
			else{
				rows.addAll(appointmentsList);
			}

			// Past section uses the same three cases, with visit summaries as its data.
			rows.add(new SectionEntry(Global.appointmentPastLabel));
			List<Appointment> visitSummaryList = appointments.getVisitSummaries();
			if(!((Boolean)PortalMenuVisibility.dispatch(10628, activity,
					OffsetDecoder.decode("", (short) (MaskSource.value() ^ 0xffffef1b), (short) (MaskSource.value() ^ 0xffffbc5e))))){
				rows.add(new SectionRow((String) dispatch(127514, R.string.records_past_appts_not_published)));
			}else if (visitSummaryList == null || visitSummaryList.isEmpty()){
				rows.add (new SectionRow((String) dispatch(193389, R.string.records_past_appts_no_data)));
			}
			else{
				rows.addAll(visitSummaryList);
			}
			// A new adapter is built each time; its constructor loads reminder flags for every
			// Appointment in rows.
			adapter = new AppointmentAdapter();
			listView.setAdapter(adapter);

			// Facility details are fetched for upcoming appointments only; past rows are never
			// updated by them.
			if (appointmentsList != null && !appointmentsList.isEmpty()) {
				// Duplicate ids collapse, so appointments at facilities "5", "5" and "9" give two
				// requests and pendingFacilityCount 2.
				Set uniqueIds = new HashSet();
				for (Appointment apt : appointmentsList) {
					uniqueIds.add(apt.facilityId);
				}
				pendingFacilityCount = uniqueIds.size();
				// Reset before sending, because resultCallback compares the two counts to detect
				// completion.
				completedFacilityCount = 0;
				facilityDetails = new SparseArray();
				for (Object facilityId : uniqueIds) {
					String url = portalUrl+Global.getAppServlet();
					RequestParams params = new RequestParams(2, 11, url);
					short actionKeyBase = (short) (SeedSource.value() ^ 0xffffa9c8);
					short actionKeyStep = (short) (SeedSource.value() ^ 0xffffc106);
					int[] actionCodes = new int["".length()];
					CharCursor actionCursor = new CharCursor("");
					int actionLength = 0;
					while (actionCursor.hasNext()) {
						int ch = actionCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						// The action name adds actionKeyBase, the index and actionKeyStep to each
						// decoded character.
						actionCodes[actionLength] = codec.encode(actionKeyBase + actionLength + codec.decode(ch) + actionKeyStep);
						actionLength++;
					}
					params.dispatch(161504, new String(actionCodes, 0, actionLength),
							ShiftDecoder.decodeAlt("", (short) (XorSource.value() ^ 0xffff95f9)));
					short facilityKey = (short) (KeySource.value() ^ 0x4a60);
					int[] facilityCodes = new int["".length()];
					CharCursor facilityCursor = new CharCursor("");
					int facilityLength = 0;
					while (facilityCursor.hasNext()) {
						int ch = facilityCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						// The facility parameter name subtracts facilityKey XOR the index, so
						// index 0 subtracts facilityKey itself.
						facilityCodes[facilityLength] = codec.encode(codec.decode(ch) - (facilityKey ^ facilityLength));
						facilityLength++;
					}
					params.dispatch(102004, new String(facilityCodes, 0, facilityLength), facilityId);
					params.dispatch(93504, Global.getParamAccessToken(), accessToken);
					short patientKey = (short) (SeedSource.value() ^ 0xffff8239);
					int[] patientCodes = new int["".length()];
					CharCursor patientCursor = new CharCursor("");
					int patientLength = 0;
					while (patientCursor.hasNext()) {
						int ch = patientCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						// The patient parameter name adds three times patientKey plus the index to
						// each decoded character.
						patientCodes[patientLength] = codec.encode(patientKey + patientKey + patientKey + patientLength + codec.decode(ch));
						patientLength++;
					}
					params.dispatch(146627, new String(patientCodes, 0, patientLength), portalUid);
					// Replies go to resultCallback rather than this, and no loading dialog is
					// passed, so these requests run without a spinner.
					new RequestTask(activity, resultCallback, null, params).dispatch(191253, new Object[]{new Class[]{FacilityDetailResponse.class}});
				}
			}

			// Cleared once all requests are built; onCreateView must run again before another
			// request can use them.
			portalUrl = null;
			accessToken = null;
		}
	}

	@Override
	public void report(String error) {
		try {
			// A null error message is replaced by the default failure text from resources.
			error = (error == null ? (String) dispatch(6389, R.string.records_appointment_failed_to_get_appointment_alert) : error);
			FragmentActivity activity = getActivity();
			// Builds an error dialog from the text and shows it through CommonUtilities.
			CommonUtilities.dispatch(8517, activity, (Dialog) DialogFactory.dispatch(172131, error, activity));
		} catch (RuntimeException e) {
			// a failure while showing the alert is ignored
		}
	}

	@Override
	public Object dispatch(int code, Object... args) {
		// Reduces the code modulo a divisor derived from DispatchKey and switches on the
		// remainder; unmatched remainders, not the original code, go to the base dispatch.
		int action = code % (0x711ae01c ^ DispatchKey.value());
		switch (action) {
			case 19:
				onDestroy();
				break;
			case 62:
				onResume();
				break;
			case 115:
				onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
				break;
			case 213:
				report((String) args[0]);
				break;
			case 491:
				handle(args[0]);
				break;
			case 1463:
				onItemClick((AdapterView) args[0], (View) args[1], (Integer) args[2], (Long) args[3]);
				break;
			default:
				return super.dispatch(action, args);
		}
		return null;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		FragmentActivity activity = getActivity();
		if(activity != null){
			// Reads rows directly, so position must match the adapter's indexing, which it does
			// because getItem also reads rows.
			Object item = rows.get(position);
			if(item instanceof Appointment){
				Appointment appointment = (Appointment) item;
				// Recorded before the launch so onActivityResult can find this row again.
				selectedPosition = position;
				Intent i;
				// Visit summaries open the past-appointment screen; all other appointments open
				// the upcoming screen.
				if(appointment.isVisitSummary){
					i = new Intent(activity, AppointmentPastActivity.class);
				} else {
					i = new Intent(activity, AppointmentUpcomingActivity.class);
				}
				i.putExtra(KeyDecoder.decode("", (short) (MaskSource.value() ^ 0xffff94d0)), appointment);
				// Any exception from RuntimeGuard.check is swallowed, so the launch below goes
				// ahead regardless.
				try{RuntimeGuard.check();}catch (Exception e){}
				// Request code 11 is the one onActivityResult checks for.
				this.startActivityForResult(i, 11);
			}
		}
	}

	/**
	 * Adapter over the outer fragment's rows field, not a copy, so changes to that list show after
	 * a notify call.
	 */
	public class AppointmentAdapter extends BaseAdapter {

		public final LayoutInflater inflater;

		public AppointmentAdapter() {
			FragmentActivity activity = getActivity();
			short serviceKey = (short) (ShiftSource.value() ^ 0xffffee1f);
			int[] serviceCodes = new int["".length()];
			CharCursor serviceCursor = new CharCursor("");
			int serviceLength = 0;
			while (serviceCursor.hasNext()) {
				int ch = serviceCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				int decoded = codec.decode(ch);
				short[] table = KeyTable.values;
				serviceCodes[serviceLength] = codec.encode((table[serviceLength % table.length] ^ serviceKey + serviceKey + serviceLength) + decoded);
				serviceLength++;
			}
			// Uses the fragment's activity, so the adapter must be built while attached; both call
			// sites check getActivity() first.
			inflater = (LayoutInflater) activity.getSystemService(LayoutInflater.class);

			// Loads the reminder flag of each Appointment for the current portal uid, so bell
			// icons are correct on first display.
			if (rows != null) {
				LocalPortalUser localPortalUser = CommonUtilities.getPortalUser();
				if(localPortalUser != null ) {
					HealowDatabase healowDatabase = HealowDatabase.getInstance();
					int dataSize = rows.size();

					for(int i=0; i<dataSize; i++) {
						Object item = rows.get(i);
						if(item instanceof Appointment) {
							((Appointment) item).initializeHasreminder(healowDatabase,localPortalUser.getPortalUid());
						}
					}
				}
			}
		}

		@Override
		public int getCount() {
			// The count and the lookups below all go through dispatch, which maps the code to a
			// case by the same key-derived remainder.
			return(Integer)dispatch(41214);
		}

		@Override
		public Object getItem(int position) {

			return dispatch(88041, position);
		}

		@Override
		public long getItemId(int position) {

			// Ids are positions, so they are not stable across a rebuild of rows.
			return position;
		}

		@Override
		public int getViewTypeCount() {

			return (Integer)dispatch(35044);
		}

		@Override
		public int getItemViewType(int position) {

			return (Integer)dispatch(77420, position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view = (View) dispatch(171043, position, convertView, parent);

			return view;
		}

		/**
		 * Case-based backend for the adapter; default returns null, and the view-type case returns
		 * from inside the switch.
		 */
		public Object dispatch(int code, Object... objects){
			Object result = null;
			String tag = "";
			switch(code % (0x711ae01c ^ DispatchKey.value())){
				case 1:
					// Empties the shared rows list, so the fragment's view of the data empties
					// too.
					rows.clear();
					break;
				case 2:
					// Receives the SparseArray of facility details built by resultCallback.
					SparseArray details = (SparseArray) objects[0];
					int sectionCount = 0;
					// Only rows before the second section header are checked.
					for (Object row : rows) {
						// Stops at the second header, which starts the past section; for rows
						// [header, A(5), A(9), header, summary] only A(5) and A(9) get details.
						if (sectionCount == 2) {
							break;
						}
						if (row instanceof SectionEntry) {
							sectionCount++;
							continue;
						}
						if (row instanceof Appointment) {
							Appointment upcoming = (Appointment) row;
							if (!upcoming.isVisitSummary) {
								// Integer.parseInt throws on a non-numeric facility id, and a
								// missing key gives null, which clears the appointment's facility
								// detail.
								upcoming.setFacilityDetail((FacilityDetail) details.get(Integer.parseInt(upcoming.facilityId)));
							}
						}
					}
					// Redraws so practice names and addresses appear once details arrive.
					notifyDataSetChanged();
					break;
				case 839:
					result = rows.size();
					break;
				case 916:
					int position = (Integer) objects[0];
					result = rows.get(position);
					break;
				case 919:
					result = (long) ((Integer) objects[0]).intValue();
					break;
				case 920:
				       int position1 = (Integer) objects[0];
					   // Stays -1 for any row that is neither a header, an appointment nor a
					   // message row.
					   int type1 = -1;
					   Object item = getItem(position1);
					   if(item instanceof SectionEntry){
						   type1 = AppointmentListViewRowType.SECTION_ROW.ordinal();
					   }
					   else if(item instanceof Appointment){
						   type1 =  AppointmentListViewRowType.DATA_ROW.ordinal();
					   }
					   else if(item instanceof SectionRow){
						   type1 = AppointmentListViewRowType.NO_DATA_ROW.ordinal();
					   }

					   return type1;
				case 1043:
					position = (Integer) objects[0];
					View view = (View) objects[1];
					ViewGroup parent = (ViewGroup) objects[2];
					// A recycled view carries its holder in its tag, so findViewById runs only
					// when a row is first inflated.
					ViewHolder holder = null;
					SectionViewHolder sectionHolder = null;
					int type2 = getItemViewType(position);
					if (type2 == AppointmentListViewRowType.SECTION_ROW.ordinal()) {
						if(view == null){
							view = inflater.inflate(R.layout.list_items_section, null);
							// Headers get no click or long-click handling.
							view.setOnClickListener(null);
							view.setOnLongClickListener(null);
							view.setLongClickable(false);
							TextView header = (TextView) view.findViewById(R.id.sectionTitle);
							sectionHolder = new SectionViewHolder(header);
							view.setTag(sectionHolder);
						}
						else{
							sectionHolder = (SectionViewHolder) view.getTag();
						}
						SectionEntry section = (SectionEntry) getItem(position);
						// The header text comes from the SectionEntry's own dispatch.
						sectionHolder.sectionTitle.setText((String)section.dispatch(208251));
					}
					else if(type2 == AppointmentListViewRowType.DATA_ROW.ordinal()){
						if(view == null){
							view = inflater.inflate(R.layout.list_items_appointments_view, null);
							TextView
							tvLblTelevisit= (TextView)view.findViewById(R.id.tvLblTelevisit);
							// Set only on inflate, since the label does not change between
							// appointments.
							tvLblTelevisit.setText((String) AppointmentsFragment.this.dispatch(74389, R.string.televisit_televisit));
							holder = new ViewHolder(
									(TextView) view.findViewById(R.id.txtProviderNameApt),
							        (TextView) view.findViewById(R.id.txtProviderSpecialistApt),
									(TextView) view.findViewById(R.id.txtPracticeNameApt),
									(TextView) view.findViewById(R.id.txtPracticeAddApt),
			                        (TextView) view.findViewById(R.id.txtAptDate),
			                        (TextView) view.findViewById(R.id.txtAptTime),
			                        (ImageView) view.findViewById(R.id.imgAptStatus),
									(ImageView) view.findViewById(R.id.imgApptBellIcon),
									(ImageView) view.findViewById(R.id.imgApptNoteIcon),
									(RelativeLayout) view.findViewById(R.id.relAptPhone),
									(RelativeLayout) view.findViewById(R.id.relAptLocation),
									(RelativeLayout) view.findViewById(R.id.relAptQRCode),
									(RelativeLayout) view.findViewById(R.id.detailFromFacility),
									(RelativeLayout) view.findViewById(R.id.rlBottomLayout),
									(LinearLayout) view.findViewById(R.id.llTelevisit),
									(ImageView) view.findViewById(R.id.imgQRCode),
									(ImageView) view.findViewById(R.id.imgPhoneIcon)
							);
							view.setTag(holder);
						}
						else{
							holder = (ViewHolder) view.getTag();
						}
						Appointment appointment = (Appointment) getItem(position);
						try{
							// Recycled rows keep old state, so the status icon and QR tag are
							// reset on each bind before the branches set them again.
							holder.statusIcon.setVisibility(View.GONE);
							holder.relAptQRCode.setTag("");
							// Past visit rows hide facility details, the televisit strip and the
							// bottom actions.
							if (appointment.isVisitSummary) {
								holder.detailFromFacility.setVisibility(View.GONE);
								holder.llTelevisit.setVisibility(View.GONE);
								holder.rlBottomLayout.setVisibility(View.GONE);

							} else {
								holder.detailFromFacility.setVisibility(View.VISIBLE);
								holder.rlBottomLayout.setVisibility(View.VISIBLE);
								String teleValue = TableDecoder.decodeAlt("", (short) (ShiftSource.value() ^ 0xffffd4f0),
										(short) (ShiftSource.value() ^ 0xfffffa3e));
								// The row counts as a televisit only when teleFlag equals the
								// decoded value; a null teleFlag gives false.
								boolean isTelevisit = teleValue.equals(appointment.teleFlag);
								short colorKeyBase = (short) (KeySource.value() ^ 0x240c);
								short colorKeyStep = (short) (KeySource.value() ^ 0x5624);
								int[] colorCodes = new int["".length()];
								CharCursor colorCursor = new CharCursor("");
								int colorLength = 0;
								while (colorCursor.hasNext()) {
									int ch = colorCursor.next();
									CharCodec codec = CharCodec.forChar(ch);
									// The tint color subtracts colorKeyBase plus the index and
									// colorKeyStep from each character.
									colorCodes[colorLength] = codec.encode(codec.decode(ch) - (colorKeyBase + colorLength) - colorKeyStep);
									colorLength++;
								}
								String filterColor = new String(colorCodes, 0, colorLength);
								if (isTelevisit) {
									// Even for a televisit, the strip is shown only when this
									// CommonUtilities check on the activity returns true.
									if ((Boolean) CommonUtilities.dispatch(68069, AppointmentsFragment.this.getActivity(), "")){
										short qrKeyBase = (short) (ShiftSource.value() ^ 0xffffed1b);
										short qrKeyStep = (short) (ShiftSource.value() ^ 0xffff80a9);
										int[] qrCodes = new int["".length()];
										CharCursor qrCursor = new CharCursor("");
										int qrLength = 0;
										while (qrCursor.hasNext()) {
											int ch = qrCursor.next();
											CharCodec codec = CharCodec.forChar(ch);
											qrCodes[qrLength] = codec.encode(codec.decode(ch) - (qrKeyBase + qrLength) + qrKeyStep);
											qrLength++;
										}
										holder.relAptQRCode.setTag(new String(qrCodes, 0, qrLength));
										holder.llTelevisit.setVisibility(View.VISIBLE);

										// The QR icon gets the decoded tint while the strip is
										// shown; other branches clear the tint so recycled rows
										// don't keep it.
										holder.imgQRCode.setColorFilter(ColorConstants.parse(filterColor));
										holder.relAptQRCode.setTag(MixDecoder.decode("", (short) (SeedSource.value() ^ 0xffffbd1b),
												(short) (SeedSource.value() ^ 0xffff8752)));
									} else {
										holder.llTelevisit.setVisibility(View.GONE);
										holder.imgQRCode.setColorFilter(null);

									}
								} else {
									holder.llTelevisit.setVisibility(View.GONE);
									holder.imgQRCode.setColorFilter(null);
								}
								// Null until resultCallback has delivered this facility's details,
								// in which case name and address are left blank.
								FacilityDetail detailone = appointment.getFacilityDetail();
								if(detailone != null){
									holder.practiceName.setText(detailone.getName() != null ? detailone.getName() : tag);
									holder.practiceAddress.setText(detailone.getFullAddress() != null ? detailone.getFullAddress() : tag);
								}else{
									holder.practiceName.setText(tag);
									holder.practiceAddress.setText(tag);
								}
								// One listener serves the phone, location and QR areas; it tells
								// them apart by view id.
								AppointmentClickListener clickListener = new AppointmentClickListener(this, detailone, appointment);
								String phoneNumber = detailone != null? detailone.getPhone() : null;
								holder.relAptPhone.setVisibility(View.VISIBLE);
								// With no phone text the area stays visible but is tinted and not
								// clickable.
								if(TextUtils2.hasText(phoneNumber))
								{
									holder.imgPhoneIcon.setColorFilter(null);
									holder.relAptPhone.setOnClickListener(clickListener);
								}else{
									holder.relAptPhone.setOnClickListener(null);
									holder.imgPhoneIcon.setColorFilter(ColorConstants.parse(filterColor));
								}
									// Location is visible either way but clickable only when
									// facility details exist, matching the facility check in the
									// listener.
									if(detailone != null ) {
										holder.relAptLocation.setOnClickListener(clickListener);
										holder.relAptLocation.setVisibility(View.VISIBLE);
									}else{
										holder.relAptLocation.setOnClickListener(null);
										holder.relAptLocation.setVisibility(View.VISIBLE);
									}
								holder.relAptQRCode.setOnClickListener(clickListener);
								holder.relAptQRCode.setVisibility(View.VISIBLE);
							}

							holder.providerName.setText(appointment.ufname + " " + appointment.ulname);
							holder.providerSpecialty.setText(appointment.reason);
							// Show the bell only for appointments with a reminder.
							if(appointment.getHasreminder()) {
								holder.bellIcon.setVisibility(View.VISIBLE);
							} else {
								holder.bellIcon.setVisibility(View.GONE);
							}
							
							if(TextUtils2.hasText(appointment.getPtApptNotes())) {
								holder.noteIcon.setVisibility(View.VISIBLE);
							} else {
								holder.noteIcon.setVisibility(View.GONE);
							}
							
			                Calendar calTime;
			                // When a UTC date is present the local-time conversion is used;
			                // otherwise the appointment's own time fields are used.
			                if (appointment.utcDate != null) {
			                    calTime = appointment.getLocalAppointmentTime();
			                } else {
			                    calTime = appointment.getAppointmentTime();
			                }
			                // Formats the calendar with a decoded date pattern through DateUtils.
			                holder.appointmentDate.setText((String) DateUtils.dispatch(174252, calTime,
			                		TableDecoder.decode("", (short) (KeySource.value() ^ 0x23de), (short) (KeySource.value() ^ 0x534))));
			                short timeKey = (short) (OffsetSource.value() ^ 0xffffbddd);
			                int[] timeCodes = new int["".length()];
			                CharCursor timeCursor = new CharCursor("");
			                int timeLength = 0;
			                while (timeCursor.hasNext()) {
			                	int ch = timeCursor.next();
			                	CharCodec codec = CharCodec.forChar(ch);
			                	// The time pattern subtracts three times timeKey plus the index
			                	// from each character.
			                	timeCodes[timeLength] = codec.encode(codec.decode(ch) - (timeKey + timeKey + timeKey + timeLength));
			                	timeLength++;
			                }
                            holder.appointmentTime.setText((String) DateUtils.dispatch(210378, calTime.getTime(), new String(timeCodes, 0, timeLength)));

						}catch(RuntimeException ex){
							// A RuntimeException while binding is logged with this class name, and
							// the row is returned as bound so far.
							CrashHandler.dispatch(8504, ex, AppointmentsFragment.class.getName());
						}
					}
					else if(type2 == AppointmentListViewRowType.NO_DATA_ROW.ordinal()){
						if(view == null){
							// The root of this layout is used as a TextView, so the cast below
							// depends on the layout's root type.
							view = inflater.inflate(R.layout.list_items_appointments_none, null);
							view.setOnClickListener(null);
							view.setOnLongClickListener(null);
							view.setLongClickable(false);
						}
						SectionRow noData = (SectionRow) getItem(position);
						((TextView)view).setText(noData.label);
					}else{
						// Unknown row types yield a null view.
						view = null;
					}
					result = view;
					break;
				case 1044:
					result = AppointmentListViewRowType.TOTAL_TYPES;
					break;
				default:
					return null;
			}
			return result;
		}
		/**
		 * Built per bind with the row's facility detail, which may be null, and its appointment.
		 */
		public class AppointmentClickListener implements View.OnClickListener{
			public final AppointmentAdapter adapter;
			public final FacilityDetail facility;
			public final Appointment item;


			public AppointmentClickListener(AppointmentAdapter adapter, FacilityDetail details,Appointment item) {
				this.adapter = adapter;
				this.facility = details;
				this.item = item;
			}

			private Object handleEvent(int eventType, Object... astObject) {
				// Routes by the same key-derived remainder as the other dispatch methods; a code
				// with no matching case does nothing.
				switch (eventType % (0x711ae01c ^ DispatchKey.value())) {
					case 1398:
						View view = (View) astObject[0];
						String loadingString = null;

						if(view.getId() == R.id.relAptPhone){
							if(facility != null){
								// With no facility details the phone number stays null and no call
								// is made.
								loadingString = facility.getPhone();
							}
							if(loadingString != null){
								CommonUtilities.dispatch(165838, AppointmentsFragment.this.getActivity(), loadingString);
							}
						}
						else if (view.getId() == R.id.relAptQRCode){
							// Acts only when the tag set during binding is empty; rows whose tag
							// was replaced in the televisit branch skip this.
							if (view.getTag().toString().isEmpty()){
								FragmentActivity activity = AppointmentsFragment.this.getActivity();
								LocalPortalUser localPortalUser = CommonUtilities.getPortalUser();
								LocalHealowUser localHealowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(140260);
								// Needs both the portal user and the stored local user; otherwise
								// the tap does nothing.
								if (localPortalUser != null && localHealowUser != null) {
									String tmpStr = item.ufname + " " + item.ulname;
									// With no facility, the address falls back to loadingString,
									// which is still null on this path.
									FacilityAppointmentTask facilityAppointmentTask = new FacilityAppointmentTask(activity, String.valueOf(localPortalUser.getPortalApuId()),
											item.date, item.encounterId, String.valueOf(localPortalUser.getPortalUid()), null,
											item.reason, item.startTime, item.getAppointmentTime(), item.getAppointmentTime(), localHealowUser.getHealowUid(),tmpStr,
											facility != null ? facility.getName() : null,
											facility != null ? facility.getFullAddress() : loadingString,
											item.facilityId,
											item.utcDate,
											item.getLocalAppointmentTime());

									facilityAppointmentTask.execute(new Void[0]);
								}
							}

						}
						else if(view.getId() == R.id.relAptLocation && facility != null){
							Activity activity = AppointmentsFragment.this.getActivity();
							Intent i = new Intent(activity, MyAppointmentsMapActivity.class);
							final String fullName = item.ufname + " " + item.ulname;
							// Passes the provider's full name under a decoded extra name.
							i.putExtra(ShiftDecoder.decodeAlt("", (short) (DispatchKey.value() ^ 0xffffe6ce)),fullName );
							String fullAddress = facility.getFullAddress();
							short addressKey = (short) (MaskSource.value() ^ 0xffffb060);
							int[] addressCodes = new int["".length()];
							CharCursor addressCursor = new CharCursor("");
							int addressLength = 0;
							while (addressCursor.hasNext()) {
								int ch = addressCursor.next();
								CharCodec codec = CharCodec.forChar(ch);
								// The address extra name subtracts addressKey XOR the index from
								// each character.
								addressCodes[addressLength] = codec.encode(codec.decode(ch) - (addressKey ^ addressLength));
								addressLength++;
							}
                            i.putExtra(new String(addressCodes, 0, addressLength), fullAddress);
							// Exceptions from RuntimeGuard.check are swallowed before the map
							// activity starts.
							try{RuntimeGuard.check();}catch (Exception e){}
                            activity.startActivity(i);
						}
						return null;
					default:
						return null;
				}
			}

			public Object dispatch(int eventType, Object... astObject) {
				return handleEvent(eventType, astObject);
			}

			@Override
			public void onClick(View view) {

				// The code passed here is reduced by the same remainder in handleEvent before the
				// switch.
				handleEvent(26898, view);
			}
		}
	}

	/**
	 * Caches each data row's views in the row's tag so a recycled view is rebound without new
	 * lookups.
	 */
	public static class ViewHolder {
		public final TextView providerName;
		public final TextView providerSpecialty;
		public final TextView practiceName;
		public final TextView practiceAddress;
		public final TextView appointmentDate;
		public final TextView appointmentTime;
		public final ImageView statusIcon;
		public final ImageView bellIcon;
		public final ImageView noteIcon;
		public final RelativeLayout relAptPhone;
		public final RelativeLayout relAptLocation;
		public final RelativeLayout relAptQRCode;
		public final RelativeLayout detailFromFacility;
		public final RelativeLayout rlBottomLayout;
		public final LinearLayout llTelevisit;
		public final ImageView imgQRCode;
	    public final ImageView imgPhoneIcon;


		public ViewHolder(TextView providerName, TextView providerSpecialty, TextView practiceName, TextView practiceAddress, TextView appointmentDate, TextView appointmentTime, ImageView statusIcon, ImageView bellIcon, ImageView noteIcon, RelativeLayout relAptPhone, RelativeLayout relAptLocation, RelativeLayout relAptQRCode, RelativeLayout detailFromFacility, RelativeLayout rlBottomLayout, LinearLayout llTelevisit, ImageView imgQRCode, ImageView imgPhoneIcon) {
			this.providerName = providerName;
			this.providerSpecialty = providerSpecialty;
			this.practiceName = practiceName;
			this.practiceAddress = practiceAddress;
			this.appointmentDate = appointmentDate;
			this.appointmentTime = appointmentTime;
			this.statusIcon = statusIcon;
			this.bellIcon = bellIcon;
			this.noteIcon = noteIcon;
			this.relAptPhone = relAptPhone;
			this.relAptLocation = relAptLocation;
			this.relAptQRCode = relAptQRCode;
			this.detailFromFacility = detailFromFacility;
			this.rlBottomLayout = rlBottomLayout;
			this.llTelevisit = llTelevisit;
			this.imgQRCode = imgQRCode;
			this.imgPhoneIcon=  imgPhoneIcon;
		}
	}
	/**
	 * Caches the header title view of a section row.
	 */
	public static class SectionViewHolder {
		public final TextView sectionTitle;

		public SectionViewHolder(TextView sectionTitle){
			this.sectionTitle = sectionTitle;
		}
	}


	// Collects the facility details requested for the upcoming appointments.
	public Dispatcher19 resultCallback = new Dispatcher19(){

	// Counts replies from the facility requests sent in handle; the adapter is updated once, when
	// the count reaches pendingFacilityCount.
	private Object handleEventHere(int eventType, Object... astObject) {
		switch (eventType % (0x711ae01c ^ DispatchKey.value())) {
			case 491:
				FacilityDetailResponse result = (FacilityDetailResponse) astObject[0];
				// A null response or a response with no detail still counts as completed, so a
				// missing facility cannot hold back the update.
				FacilityDetail facilityDetail = result == null ? null : result.getResponse();
				completedFacilityCount ++;
				if (facilityDetail != null){
					// Stored under the parsed id, the same key the adapter looks up with each
					// appointment's facilityId.
					facilityDetails.put(Integer.parseInt(facilityDetail.getId()), facilityDetail);
				}
				if (completedFacilityCount == pendingFacilityCount){
					adapter.dispatch(178502, facilityDetails);
					// Released after hand-off; the adapter has already copied details onto the
					// appointments.
					facilityDetails = null;
				}
				break;
			case 213:
				String error = (String) astObject[0];
				// Errors count too, so with three facilities and one failure the counts run 1, 2,
				// 3 and the two successful details are still applied.
				completedFacilityCount ++;
				if (completedFacilityCount == pendingFacilityCount){
					adapter.dispatch(106252, facilityDetails);
					facilityDetails = null;
				}
				short logKeyBase = (short) (KeySource.value() ^ 0x7045);
				short logKeyStep = (short) (KeySource.value() ^ 0x45cf);
				int[] logCodes = new int["".length()];
				CharCursor logCursor = new CharCursor("");
				int logLength = 0;
				while (logCursor.hasNext()) {
					int ch = logCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					int decoded = codec.decode(ch);
					short[] table = KeyTable.values;
					// Builds a log tag from the KeyTable walk with the index scaled by logKeyStep,
					// then logs it with a second decoded string.
					logCodes[logLength] = codec.encode((table[logLength % table.length] ^ logKeyBase + logKeyBase + logLength * logKeyStep) + decoded);
					logLength++;
				}
				CrashHandler.dispatch(187010, new String(logCodes, 0, logLength),
						PairDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffc2d5), (short) (DispatchKey.value() ^ 0xffff8f32)));
				break;
			default:
				break;
		}
		return null;
	}

		@Override
		public void report(String eerc) {
			// Failures and replies both enter handleEventHere, where the key-derived remainder of
			// the code chooses the branch.
			handleEventHere(195713, eerc);
		}

		@Override
		public Object dispatch(int eventType, Object... astObject) {
			return handleEventHere(eventType, astObject);
		}

		@Override
		public void handle(Object result) {
			handleEventHere(23866, result);
		}
	};
}
