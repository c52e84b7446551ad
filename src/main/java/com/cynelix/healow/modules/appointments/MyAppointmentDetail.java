/*
 * Shows one appointment received as a parcel in the launching intent and lets the user edit its
 * notes, set, change or remove a calendar reminder, call or map the facility, and start a
 * televisit. onCreate fills the views and, for appointments that are not reserved, reads the
 * stored reminder row id and choice index from HealowDatabase. Those two fields are then shared by
 * the reminder popup, the permission result handler and applyReminderChoice. The televisit path
 * must run loadPortalUser before requestTelevisitStatus, because the request reads the portal url,
 * token and ids that the loader sets; the server answer arrives in the callback object. The
 * integer-coded dispatch methods route calls from helper classes into these members.
 */
package com.cynelix.healow.modules.appointments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.televisit.QuestionnaireActivity;
import com.cynelix.healow.pojo.appointments.Appointments;
import com.cynelix.healow.pojo.appointments.FacilityDetails;
import com.cynelix.healow.pojo.appointments.ProviderImage;
import com.cynelix.healow.pojo.appointments.TelevisitAppointment;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.televisitappointmentstatus.ApptStatusResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import reflect.KeySource;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import reflect.KeyProvider;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.PayloadLoader;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.AppointmentDetailClickCallback;
import unnamed.ColorConstants;
import unnamed.CrashHandler;
import unnamed.AppointmentBitmapCallback;
import unnamed.AppointmentDetailClickListener;
import unnamed.RequestTask;
import unnamed.DialogFactory;
import unnamed.StorageHelper;
import unnamed.RequestParams;
import unnamed.DateUtils;
import unnamed.Dispatcher19;
import unnamed.HealowDatabase;
import unnamed.CalendarHelper;

/**
 * Activity to display appointment information
 */
public class MyAppointmentDetail extends CustomNewTitleActivity implements
		OnTouchListener {

	/**
	 * Position in reminderLabels of the current reminder choice, so it must stay within 0 to 5;
	 * index 5 is the last label, which applyReminderChoice treats as removing the reminder.
	 */
	public int reminderIndex;
	/**
	 * References to ui elements
	 */
	public TextView reasonView,notesView;
	/**
	 * Switched to the waiting icon in onCreate when the appointment's reserved flag equals
	 * flagSet.
	 */
	public ImageView doneIcon;

	/**
	 * Row id of this appointment's calendar event, with -1 meaning none; applyReminderChoice
	 * creates an event only while it is -1 and sets it back to -1 after deleting one.
	 */
	public long reminderId;

	/**
	 * Appointment object holds the information related with given
	 * appointment
	 */
	public Appointments appointment;
	/**
	 * Taken from the appointment in onCreate and null when the appointment carries none, so every
	 * reader checks it for null first.
	 */
	public FacilityDetails facilityDetails;
	/**
	 * Database manager object for manager local databases
	 */
	public HealowDatabase dataManager;
	/**
	 * Helper constants
	 */
	public static final String logTag = MyAppointmentDetail.class
			.getSimpleName();
	/**
	 * Resolved once, when the class is initialised, through the application instance; it is used
	 * as the title of each calendar event and of the stored reminder row.
	 */
	public static final String reminderTitle = HealowApplication.getInstance()
			.getResourceString(R.string.records_appointment_reminder);
	/**
	 * Numeric portal id read in onCreate; together with the encounter and facility ids it forms
	 * the key under which reminder rows are read and written.
	 */
	public int portalId;
	/**
	 * Filled by loadPortalUser and sent by requestTelevisitStatus; healowUid becomes -1 when no
	 * local healow user is found.
	 */
	public int portalUid, healowUid,apuId;
	/**
	 * Also set by loadPortalUser; requestTelevisitStatus appends the app servlet path to portalUrl
	 * to form the request url.
	 */
	public String portalUrl, accessToken;
	public ScrollView scrollView;
	/**
	 * Shown only when the apu id check and the televisit flag both pass in onCreate; its click
	 * listener starts the televisit flow.
	 */
	public LinearLayout televisitLayout;
	public TextView reminderLabel;
    public ImageView practiceLogo,phoneIcon;
    /**
     * Label and index of a reminder choice held while the permission request with code 102 is
     * outstanding; onRequestPermissionsResult applies them only when both permissions are granted.
     */
    public String pendingReminder;
    public int pendingIndex;
	/**
	 * Reminder choices
	 */
	public List reminderChoices = new ArrayList<>();
	/**
	 * Order matters: the position of a label is the choice value passed to the calendar helper and
	 * stored in the database, and the sixth entry, index 5, means no reminder.
	 */
	public String[] reminderLabels = new String[] {
			resolveText(R.string.general_1_hour_in_advance),
			resolveText(R.string.general_3_hours_in_advance),
			resolveText(R.string.general_1_day_in_advance),
			resolveText(R.string.general_3_days_in_advance),
			resolveText(R.string.general_1_week_in_advance),
			resolveText(R.string.records_appointment_don_t_remind_me) };
	public TextView addressView;

	/**
	 * Fills the screen from the appointment in the intent extras. The title and fixed labels are
	 * set first, so when extras are missing or hold no appointment the screen keeps them, shows a
	 * failure alert and returns before any appointment field is read. The reminder and notes
	 * section is wired only for appointments that are not reserved.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The layout must be set before any findViewById call below, or those lookups would find
		// nothing.
		setContentView(R.layout.my_appointment_detail);

		setTitleArrow();

		setTitle(resolveText(R.string.records_appointment_appointments_details));

		reminderLabel = (TextView) findViewById(R.id.tvLblReminder);

		scrollView = (ScrollView) findViewById(R.id.parentScrollView);
		doneIcon = (ImageView) findViewById(R.id.imgDoneIcon);
		// Touch events on the scroll view are routed to onTouch in this class.
		scrollView.setOnTouchListener(this);

		televisitLayout = (LinearLayout) findViewById(R.id.llstarttelevisit);
		((TextView) findViewById(R.id.tvLblStarttelevisitcall)).setText(resolveText(R.string.televisit_start_televisit));
		((TextView) findViewById(R.id.tvLblReserved_appt)).setText(resolveText(R.string.records_appointment_reserved_appt_msg));
		((TextView) findViewById(R.id.tvLblMyNotes)).setText(resolveText(R.string.records_appointment_my_notes));
		// Placeholder label; it is replaced at 190 and again, for non-reserved appointments, by
		// the stored choice at 342.
		reminderLabel.setText(resolveText(R.string.records_appointment_don_t_remind_me));
		((TextView) findViewById(R.id.lblReminder)).setText(resolveText(R.string.general_reminder));

		practiceLogo = (ImageView) findViewById(R.id.imgpracticelogo);

		/**
		 * Read appointment object from the intent data
		 */
		Bundle extras = getIntent().getExtras();
		// Missing extras leave appointment null, so the single null check at 177 covers both that
		// case and a bundle without the parcel.
		if (null != extras) {
			appointment = (Appointments) extras.getParcelable(BinaryUtils.decodeString("",
					(short) (SeedTable.seedValue() ^ 0xffffb2fe)));

			facilityDetails = appointment != null ? appointment
					.getFacility_details() : null;

			// CommonUtilities.call with code 17051 turns the appointment's portal id text, with 0
			// passed alongside, into the Integer stored in portalId; a null appointment passes
			// null instead.
			portalId = (Integer) CommonUtilities.call(17051, appointment != null ? appointment
					.getPortal_id() : null, 0);
		}

		// Every line after this dereferences appointment, so the method must stop here when it is
		// null.
		if (appointment == null) {
			CommonUtilities.call(150900, this, R.string.records_appointment_fetch_appointment_failure_alert);
			return;
		}

		// Starts loading the practice logo for the appointment's apu id; the callback is handed
		// this activity, and setPracticeLogo, reachable through staticDispatch code 14 and
		// dispatch code 11, is the member that puts a bitmap into practiceLogo.
		CommonUtilities.call(46, this, appointment.getApu_id(), new AppointmentBitmapCallback(
				this));

		/**
		 * Appointment description
		 */
		String reason = appointment.getReason();

		// At this point reminderIndex still holds its initial value; for reserved appointments
		// this label is never replaced, because the stored index is read only in the non-reserved
		// branch below.
		reminderLabel.setText(reminderLabels[reminderIndex]);
		/**
		 * Initialize database manager
		 */
		HealowDatabase database = HealowDatabase.getInstance();
		// Same singleton as the local database variable above; the field is what the reminder
		// methods later use.
		dataManager = HealowDatabase.getInstance();

		/**
		 * Reason label
		 */
		reasonView = (TextView) findViewById(R.id.txtApptreason);
		// A missing reason hides the view instead of leaving an empty line in the layout.
		if (reason != null) {
			reasonView.setText(reason);
		} else {
			reasonView.setVisibility(View.GONE);
		}

		/**
		 * Appointment date and time
		 */
		Calendar appointmentTimeLabel = appointment.getUtc_date() != null ? appointment
				.getLocalAppointmentTime() : appointment.getAppointmentTime();
		/**
		 * Appointment date label
		 */
		TextView txtApptDate = (TextView) findViewById(R.id.txtApptDateTime);
		// Builds the second argument for DateUtils call 174252, which formats the appointment time
		// for the date label. The time is the local time when the appointment has a UTC date and
		// the plain appointment time otherwise. Each source character is decoded by its Codec2,
		// shifted by three times dateSeed plus its index, and re-encoded; for example, with
		// dateSeed 2 the character at index 1 is shifted by 2 + 2 + 2 + 1 = 7.
		short dateSeed = (short) (KeySource.keyValue() ^ 0xffff974a);
		// The array has one slot per source character, and dateLength counts the filled slots so
		// the new String uses exactly those.
		int[] dateCodes = new int["".length()];
		CharCursor dateCursor = new CharCursor("");
		int dateLength = 0;
		while (dateCursor.hasNext()) {
			int ch = dateCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			dateCodes[dateLength] = codec.encode(dateSeed + dateSeed + dateSeed + dateLength + codec.decode(ch));
			dateLength++;
		}
		txtApptDate.setText((String) DateUtils.call(174252, appointmentTimeLabel, new String(dateCodes, 0, dateLength)));

		/**
		 * Appointment Time Label
		 */
		TextView txtApptTime = (TextView) findViewById(R.id.txtApptTime);
		// Same pattern as the date label, but each character is shifted only by timeSeed plus its
		// index, so the two arguments passed to DateUtils differ.
		short timeSeed = (short) (SeedTable.seedValue() ^ 0xfffff045);
		int[] timeCodes = new int["".length()];
		CharCursor timeCursor = new CharCursor("");
		int timeLength = 0;
		while (timeCursor.hasNext()) {
			int ch = timeCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			timeCodes[timeLength] = codec.encode(timeSeed + timeLength + codec.decode(ch));
			timeLength++;
		}
		txtApptTime.setText((String) DateUtils.call(174252, appointmentTimeLabel, new String(timeCodes, 0, timeLength)));

		/**
		 * Facility details label
		 */
		String facilityLocation = facilityDetails != null ? facilityDetails
				.getName() : null;
		// The name may be null when the appointment has no facility details; the text view then
		// shows nothing.
		TextView txtFacilityName = (TextView) findViewById(R.id.txtFacilityName);
		txtFacilityName.setText(facilityLocation);

        /**
         * Reserved Appointments Icon
         */
        String oa_reserved_appt= appointment.getOa_reserved_appt();
        // flagSet is compared with both the reserved flag and the televisit flag below;
        // String.equals returns false for null, so a null flag never counts as set.
        String flagSet = PayloadUtil.decodeText("", (short) (KeySource.keyValue() ^ 0xffffe67b));
        if(flagSet.equals(oa_reserved_appt)) {
            doneIcon.setImageResource(R.drawable.wating_icon);
        }
        /*
          Televisit Appointments Button
          */
           if((Boolean) CommonUtilities.call(68069,this,appointment.getApu_id())) {
               if (null != appointment.getTelevisit_flag()) {
                   if (flagSet.equals(appointment.getTelevisit_flag())) {
                       televisitLayout.setVisibility(View.VISIBLE);
                   } else {
                       televisitLayout.setVisibility(View.GONE);
                   }
               } else {
                   televisitLayout.setVisibility(View.GONE);
               }
           }
           else
           {
               televisitLayout.setVisibility(View.GONE);
           }
		// The listener is attached whatever the visibility, but a layout set to GONE cannot
		// receive clicks.
		televisitLayout.setOnClickListener(new AppointmentDetailClickListener(this));
		// Looks up a cached provider image by NPI through database code 59508; when none is found
		// the provider image from the layout is left in place.
		ProviderImage image = (ProviderImage) database
				.dispatch(59508, appointment.getProvider_npi());
		if (image != null) {
			ImageView imgProvider = (ImageView) findViewById(R.id.imgProviderImage);
			imgProvider.setImageBitmap(image.getRoundedShapeImage(this));
		}
		TextView txtProviderName = (TextView) findViewById(R.id.txtProviderName);
		txtProviderName.setText(appointment.getProviderName());

		phoneIcon = (ImageView) findViewById(R.id.imgPhoneNo);
		String phoneNo = facilityDetails != null ? facilityDetails.getPhone()
				: null;
		// A null or blank phone number clears the tint and attaches no click listener, so the
		// phone branch of onClick cannot be reached from this icon.
		if(phoneNo !=null && !"".equals(phoneNo.trim())) {
			// The text built in this loop is compared with the trimmed phone number; only when
			// they differ does the icon get a tag, a click listener and a tint, otherwise the tint
			// is cleared.
			short phoneSeed = (short) (Seeds.seedInt() ^ 0x6d47);
			short phoneStep = (short) (Seeds.seedInt() ^ 0x1b8b);
			int[] phoneCodes = new int["".length()];
			CharCursor phoneCursor = new CharCursor("");
			int phoneLength = 0;
			while (phoneCursor.hasNext()) {
				int ch = phoneCursor.next();
				Codec2 codec = Codec2.forChar(ch);
				int value = codec.decode(ch);
				short[] table = ShortTable.values;
				// Java binds + and * tighter than ^, so the table entry is xored with the whole
				// sum phoneSeed + phoneSeed + phoneLength * phoneStep; with seed 1, step 2, index
				// 3 and entry 4 that is 4 ^ 8 = 12, which is added to the character value.
				phoneCodes[phoneLength] = codec.encode((table[phoneLength % table.length] ^ phoneSeed + phoneSeed + phoneLength * phoneStep) + value);
				phoneLength++;
			}
			if (!new String(phoneCodes, 0, phoneLength).equals(phoneNo.trim())) {
				// CommonUtilities call 82975 converts the raw number into the text stored as the
				// icon tag, which callPratice later reads back.
				String phone = (String) CommonUtilities.call(82975, phoneNo);
				phoneIcon.setTag(phone);
				phoneIcon.setOnClickListener(this);
				// The tint colour comes from ColorConstants.parse on a text built from two
				// SeedTable-derived shorts.
				phoneIcon.setColorFilter(ColorConstants.parse(DeviceProbe.decodeString("",
						(short) (SeedTable.seedValue() ^ 0xffffa64e), (short) (SeedTable.seedValue() ^ 0xffffe57f))));
			}else{
                phoneIcon.setColorFilter(null);
            }
		}else{
            phoneIcon.setColorFilter(null);
        }
		String address = facilityDetails != null ? facilityDetails.getFullAddress() : null;
		addressView = (TextView) findViewById(R.id.txtFacilityAddress);
		// An empty or missing address leaves the address view with its layout text.
		if ( address!= null && !"".equals(address)) {
			addressView.setText(address);
		}
				//Notes & Reminder Layout
		  if (flagSet.equals(appointment!= null ? appointment.getOa_reserved_appt() : null)) {
            findViewById(R.id.relReminderNotesContainer).setVisibility(View.GONE);
            findViewById(R.id.tvLblReserved_appt).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.relReminderNotesContainer).setVisibility(View.VISIBLE);
            findViewById(R.id.tvLblReserved_appt).setVisibility(View.GONE);
			/**
			 * Notes label
			 */
			notesView = (TextView) findViewById(R.id.txtMyNotes);
			notesView.setText(appointment.getPatient_notes());

			// Get the Calendar Row Id
			Long reminderID = (Long) dataManager.dispatch(100017, appointment
					.getEncounter_id(), appointment.getFacility_id(), portalId);
			reminderId = reminderID;

			// The stored choice selects the label and is the preselected item of the reminder
			// popup, so it must be a valid index into reminderLabels.
			reminderIndex = (Integer) dataManager.dispatch(180632, appointment
					.getEncounter_id(), appointment.getFacility_id(), portalId);
			reminderLabel.setText(reminderLabels[reminderIndex]);

			LinearLayout addReminder = (LinearLayout) findViewById(R.id.addReminder);
			// Both listeners point to onClick, which opens the reminder popup or the notes editor
			// according to the view id.
			addReminder.setOnClickListener(this);
			LinearLayout editNotes = (LinearLayout) findViewById(R.id.noteEdit);
			editNotes.setOnClickListener(this);
		}
	}

	/**
	 * Handles the notes editor that openNoteEdit starts with request code 1. Result 100 carries
	 * the edited notes, which are shown, copied into the appointment and reported to the caller
	 * with setResult(-1), the value of Activity.RESULT_OK; result 404 shows the save error message
	 * instead. Other request or result codes change nothing.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Plays the right-to-left slide when returning from the editor, the reverse of the
		// animation used by openNoteEdit.
		overridePendingTransition(R.anim.slide_in_right_to_left,R.anim.slide_out_right_to_left);
		if (requestCode == 1) {
			if(resultCode == 100) {

				// The extra key for the notes is built by subtracting seed plus the character
				// index from each character value.
				short seed = (short) (KeySource.keyValue() ^ 0xffffb415);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					Codec2 codec = Codec2.forChar(ch);
					codes[length] = codec.encode(codec.decode(ch) - (seed + length));
					length++;
				}
				String notes = data.getStringExtra(new String(codes, 0, length));
				notesView.setText(notes);
				// Keeping the in-memory appointment in sync means later televisit copies carry the
				// new notes without reloading.
				this.appointment.setPatient_notes(notes);
				/**
				 * Checking for changes done
				 */
				setResult(-1);
            }else if(resultCode == 404) {
            	CommonUtilities.showMessage(this, Global.saveNotesErrorMessage);
            }
		}
	}

	/**
	 * Take the notes edit reference
	 *
	 * @param view
	 *            reference element
	 */
	public void openNoteEdit(View view) {
		// Builds the intent for ApptNotesEdit with the current notes text. When an appointment
		// exists it also forwards one extra from this screen's own intent under the same key, plus
		// the access token, portal id and encounter id. The editor is started with request code 1,
		// which onActivityResult matches.
		Intent intent = new Intent(this, ApptNotesEdit.class);
		String notes = notesView.getText().toString();
		intent.putExtra(EnvironmentChecks.decodeString("", (short) (KeyProvider.keyInt() ^ 0x1fbd),
				(short) (KeyProvider.keyInt() ^ 0x32b)), notes);
		if (appointment != null) {
			Intent intetn = getIntent();
			// The same key is used to read from the incoming intent and to write to the new one,
			// so that value passes through unchanged.
			String sourceKey = CryptoUtils.decodeShift("", (short) (Seeds.seedInt() ^ 0x62), (short) (Seeds.seedInt() ^ 0x7d01));
			intent.putExtra(sourceKey, intetn.getStringExtra(sourceKey));
			String access_token = appointment.getAccess_token();
			short tokenSeed = (short) (Seeds.seedInt() ^ 0x42a6);
			int[] tokenCodes = new int["".length()];
			CharCursor tokenCursor = new CharCursor("");
			int tokenLength = 0;
			while (tokenCursor.hasNext()) {
				int ch = tokenCursor.next();
				Codec2 codec = Codec2.forChar(ch);
				// Each character is lowered by three times tokenSeed plus its index; with
				// tokenSeed 4, index 2 is lowered by 4 + 4 + 4 + 2 = 14.
				tokenCodes[tokenLength] = codec.encode(codec.decode(ch) - (tokenSeed + tokenSeed + tokenSeed + tokenLength));
				tokenLength++;
			}
			intent.putExtra(new String(tokenCodes, 0, tokenLength), access_token);
			String portal_id = appointment.getPortal_id();
			short portalSeed = (short) (SeedTable.seedValue() ^ 0xffffb63a);
			int[] portalCodes = new int["".length()];
			CharCursor portalCursor = new CharCursor("");
			int portalLength = 0;
			while (portalCursor.hasNext()) {
				int ch = portalCursor.next();
				Codec2 codec = Codec2.forChar(ch);
				// Here the seed is xored with the index before being added; with portalSeed 6 and
				// index 3 the shift is 6 ^ 3 = 5.
				portalCodes[portalLength] = codec.encode((portalSeed ^ portalLength) + codec.decode(ch));
				portalLength++;
			}
			intent.putExtra(new String(portalCodes, 0, portalLength), portal_id);
			intent.putExtra(IntegrityScanner.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffe000),
					(short) (RandomSource.getSeedInt() ^ 0xffff8cae)), appointment.getEncounter_id());
		}
		// Any exception from PayloadLoader.pruneStaleEntries is swallowed, so the editor still
		// opens.
		try {
			PayloadLoader.pruneStaleEntries();
		} catch (Exception ignored) {
		}
		// Request code 1 is the value onActivityResult checks before reading the notes.
		startActivityForResult(intent, 1);
		// Left-to-right slide into the editor, reversed at 354 on return.
		overridePendingTransition(R.anim.slide_in_left_to_right,R.anim.slide_out_left_to_right);
	}

	/**
	 * Take the reminder edit reference
	 *
	 * @param view
	 *            reference element
	 */
	public void openReminderPopup(View view) {

		// Builds a fresh list with all six labels each time, so list positions match the choice
		// values applyReminderChoice expects. The current reminderIndex is passed as the
		// preselected item, and choiceCallback is constructed with this activity to carry the
		// user's pick back.
		reminderChoices = new ArrayList<>();

		Collections.addAll(reminderChoices, reminderLabels);

		AppointmentDetailClickCallback choiceCallback = new AppointmentDetailClickCallback(
				this);

		Dialog dialog = (Dialog) DialogFactory.createDialog(199752, this,
				resolveText(R.string.records_appointment_set_reminder),
				reminderChoices, reminderIndex, choiceCallback);
		// CommonUtilities call 8517 shows the dialog; the list field is cleared afterwards, and
		// the next opening rebuilds it.
		CommonUtilities.call(8517, this, dialog);
		reminderChoices = null;
	}

	/**
	 * The back key builds a result intent holding the appointment and finishes the activity; the
	 * event is still passed to super afterwards, and any other key goes straight to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent appointmentDetailIntent = new Intent();
			short seed = (short) (RandomSource.getSeedInt() ^ 0xffffd159);
			short offset = (short) (RandomSource.getSeedInt() ^ 0xffffa2e5);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				Codec2 codec = Codec2.forChar(ch);
				// Each character value is lowered by seed plus its index and then raised by
				// offset; with seed 5, offset 2 and index 1 the net shift is -5 - 1 + 2 = -4.
				codes[length] = codec.encode(codec.decode(ch) - (seed + length) + offset);
				length++;
			}
			appointmentDetailIntent.putExtra(new String(codes, 0, length), appointment);
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Apply the reminder choice
	 *
	 * @param which
	 *            the choice index
	 */
	public void applyReminderChoice(int which) {
		/**
		 * The last choice removes an existing reminder
		 */
		if (which == 5) {
			// Remove reminder
			if (reminderId != -1L) {
				// Removal deletes the calendar event first and then its database row, then marks
				// that no reminder exists; when reminderId is already -1 nothing is deleted, but
				// the index still becomes 5 below.
				CalendarHelper.calendarOperation(133879, this, reminderId);
				dataManager.dispatch(136108, reminderId);
				reminderId = -1L;
			}
		} else {

			/**
			 * Creating a reminder with the Specified Choice
			 */
			String providerName =((TextView) findViewById(R.id.txtProviderName)).getText().toString();
			// The provider name is read back from the on-screen label, so the reminder text
			// matches what the user sees.
			StringBuilder builder = new StringBuilder()
					.append(resolveText(R.string.records_appointment_appointment_schedule_with));
			short seed = (short) (Seeds.seedInt() ^ 0x4df);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				Codec2 codec = Codec2.forChar(ch);
				// The joining text is built by lowering each character by twice the seed plus its
				// index.
				codes[length] = codec.encode(codec.decode(ch) - (seed + seed + length));
				length++;
			}
			String description = builder.append(new String(codes, 0, length)).append(providerName).toString();
			// A reminderId of -1 means no event exists yet, so one is created; otherwise the
			// existing event and row are updated with the new choice.
			if (reminderId == -1L) {
				try {
					/**
					 * Getting the from date
					 */
					Calendar appointmentCal = appointment.getUtc_date() != null ? appointment.getLocalAppointmentTime() : appointment.getAppointmentTime();
					Date startDate = null;
					if (appointmentCal != null) {
						startDate = appointmentCal.getTime();
					}
					// Calendar operation 46751 creates the event from title, description, choice
					// and start date and returns its id; database code 8629 then stores that id
					// with the appointment key, the choice, title, description and the start date
					// in both of its last two arguments.
					reminderId = (Long) CalendarHelper.calendarOperation(46751, this,
							reminderTitle, description, which, startDate);
					dataManager.dispatch(8629,
							appointment.getEncounter_id(), appointment
									.getFacility_id(), portalId, reminderId,
							which, reminderTitle, description, startDate,
							startDate);
				} catch (RuntimeException e) {
					// A runtime failure while creating shows the add-reminder alert; the index is
					// still recorded below.
					CommonUtilities.call(150900, this, R.string.records_appointment_unable_to_add_reminder_alert);
				}
			} else {
				// update the events, this reminder exists
				try {
					// Updates the calendar event first and then the stored row, both with the new
					// choice value.
					CalendarHelper.calendarOperation(121130, this, reminderId, which);
					dataManager.dispatch(206175, reminderId, which);
				} catch (RuntimeException e) {
					CommonUtilities.call(150900, this, R.string.records_appointment_update_failure_alert);
				}
			}
		}

		// Recorded after every branch, so the next popup preselects this choice.
		reminderIndex = which;

		// -1 is Activity.RESULT_OK, telling the caller that the appointment's reminder changed.
		setResult(-1);

	}

	/**
	 * Opens MyAppointmentsMapActivity. Provider name and NPI are added only when an appointment
	 * exists and the full address only when facility details exist, so the map screen may receive
	 * any subset of these extras.
	 */
	public void showOnMap(View view) {
		Intent mapActivityIntent = new Intent(this,
				MyAppointmentsMapActivity.class);
		if (null != appointment) {
			short nameSeed = (short) (Seeds.seedInt() ^ 0x6e4a);
			int[] nameCodes = new int["".length()];
			CharCursor nameCursor = new CharCursor("");
			int nameLength = 0;
			while (nameCursor.hasNext()) {
				int ch = nameCursor.next();
				Codec2 codec = Codec2.forChar(ch);
				// Each character is lowered by twice nameSeed plus its index.
				nameCodes[nameLength] = codec.encode(codec.decode(ch) - (nameSeed + nameSeed + nameLength));
				nameLength++;
			}
			mapActivityIntent.putExtra(new String(nameCodes, 0, nameLength), appointment.getProviderName());
			String provider_npi = appointment.getProvider_npi();
			short npiSeed = (short) (SeedTable.seedValue() ^ 0xffff9ac9);
			int[] npiCodes = new int["".length()];
			CharCursor npiCursor = new CharCursor("");
			int npiLength = 0;
			while (npiCursor.hasNext()) {
				int ch = npiCursor.next();
				Codec2 codec = Codec2.forChar(ch);
				int value = codec.decode(ch);
				short[] table = ShortTable.values;
				// Since + binds tighter than ^, the table entry is xored with npiSeed + npiLength
				// before being subtracted; with entry 9, seed 2 and index 1 that is 9 ^ 3 = 10.
				npiCodes[npiLength] = codec.encode(value - (table[npiLength % table.length] ^ npiSeed + npiLength));
				npiLength++;
			}
			mapActivityIntent.putExtra(new String(npiCodes, 0, npiLength), provider_npi);

		}
		if (null != facilityDetails) {
			short addressSeed = (short) (SeedTable.seedValue() ^ 0xffff82a1);
			int[] addressCodes = new int["".length()];
			CharCursor addressCursor = new CharCursor("");
			int addressLength = 0;
			while (addressCursor.hasNext()) {
				int ch = addressCursor.next();
				Codec2 codec = Codec2.forChar(ch);
				// Each character is raised by twice addressSeed plus its index.
				addressCodes[addressLength] = codec.encode(addressSeed + addressSeed + addressLength + codec.decode(ch));
				addressLength++;
			}
			mapActivityIntent
					.putExtra(new String(addressCodes, 0, addressLength), facilityDetails.getFullAddress());
		}
		// A failure in the pruning step is ignored so the map screen still opens.
		try {
			PayloadLoader.pruneStaleEntries();
		} catch (Exception ignored) {
		}
		startActivity(mapActivityIntent);
	}
	/**
	 * Click listeners for the UI elements in the Appointment Detail Screen
	 *
	 * @param v
	 *            clicked element
	 */
	@Override
	public void onClick(View v) {
		// Routes clicks by view id: reminder row to the popup, notes row to the editor, phone icon
		// to callPratice, address to the map; any other id goes to the parent class handler.
		int id = v.getId();
		if (id == R.id.addReminder) {
			openReminderPopup(v);
		} else if (id == R.id.noteEdit) {
			openNoteEdit(v);
		} else if (id == R.id.imgPhoneNo) {
			callPratice(v);
		} else if (id == R.id.txtFacilityAddress) {
			showOnMap(v);
		} else {
			super.onClick(v);
		}

	}

	/**
	 * When the touched view is the notes text, the scroll view is told not to intercept the
	 * gesture so the notes can scroll on their own. Returning false leaves the event unconsumed,
	 * so normal touch handling continues.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = v.getId();
		if (action == R.id.txtMyNotes) {
			scrollView
					.requestDisallowInterceptTouchEvent(true);
		}
		return false;
	}

	/**
	 * Copies the appointment fields into a televisit appointment
	 *
	 * @param appointments
	 *            source appointment
	 * @return the televisit appointment
	 */
	public final TelevisitAppointment toTelevisitAppointment(
			Appointments appointments) {
		// Copies the listed fields one by one from the parameter rather than from the appointment
		// field, so any appointment can be converted; the televisit callback passes the current
		// appointment, which includes notes edited on this screen.
		TelevisitAppointment televisitAppointment = new TelevisitAppointment();
		televisitAppointment.setAccess_token(appointments.getAccess_token());
		televisitAppointment.setApu_id(appointments.getApu_id());
		televisitAppointment.setDate(appointments.getDate());
		televisitAppointment.setEncounter_id(appointments.getEncounter_id());
		televisitAppointment.setFacility_details(appointments
				.getFacility_details());
		televisitAppointment.setFacility_id(appointments.getFacility_id());
		televisitAppointment.setOa_reserved_appt(appointments
				.getOa_reserved_appt());
		televisitAppointment.setPatient_notes(appointments.getPatient_notes());
		televisitAppointment.setPortal_id(appointments.getPortal_id());
		televisitAppointment.setProvider_ecw_id(appointments
				.getProvider_ecw_id());
		televisitAppointment.setProvider_fname(appointments
				.getProvider_fname());
		televisitAppointment.setProvider_lname(appointments
				.getProvider_lname());
		televisitAppointment.setProvider_npi(appointments.getProvider_npi());
		televisitAppointment.setStart_time(appointments.getStart_time());
		televisitAppointment.setVisit_type(appointments.getVisit_type());
		televisitAppointment.setTelevisit_flag(appointments.getTelevisit_flag());
		televisitAppointment.setReason(appointments.getReason());
		televisitAppointment.setProvider_speciality(appointments.getProvider_speciality());
		televisitAppointment.setUtcDate(appointments.getUtc_date());
		return televisitAppointment;
	}

	/**
	 * Interface for handling the onRequestCompletion
	 */
	public Dispatcher19 callback = new Dispatcher19() {
		// Receives the televisit status response. When it carries an error, its message is shown
		// in a dialog; otherwise QuestionnaireActivity is started with the response and a
		// televisit copy of the appointment. Any exception, including a failed cast of the
		// response, is reported with logTag instead of reaching the caller.
		@Override
		public void handle(Object response) {
			try {
				ApptStatusResponse patientTelevisitPojoResponse = (ApptStatusResponse) response;
				if (null != patientTelevisitPojoResponse.getError()) {
					Dialog dialog = (Dialog) DialogFactory.createDialog(172131,
							patientTelevisitPojoResponse.getError()
									.getMessage(), MyAppointmentDetail.this);
					CommonUtilities.call(8517, MyAppointmentDetail.this, dialog);
				} else {
					Intent intent = new Intent(MyAppointmentDetail.this, QuestionnaireActivity.class);
					short seed = (short) (KeyProvider.keyInt() ^ 0x3561);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						Codec2 codec = Codec2.forChar(ch);
						// The extra key is built by raising each character by seed plus its index.
						codes[length] = codec.encode(seed + length + codec.decode(ch));
						length++;
					}
					intent.putExtra(new String(codes, 0, length), patientTelevisitPojoResponse);
					// toTelevisitAppointment reads the activity's current appointment, so the
					// questionnaire receives any notes edited on this screen.
					intent.putExtra(PayloadUtil.decodeText("", (short) (Seeds.seedInt() ^ 0x6478)), toTelevisitAppointment(appointment));
					CommonUtilities.startIntentSafely(MyAppointmentDetail.this, intent);

				}
			} catch (Exception e) {
				// The error-report text is built with a table-based shift: the table entry at
				// index modulo table length is xored with seed + seed + index * step, and the
				// result is added to the character.
				short seed = (short) (KeySource.keyValue() ^ 0xffffe747);
				short step = (short) (KeySource.keyValue() ^ 0xffffc109);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					Codec2 codec = Codec2.forChar(ch);
					int value = codec.decode(ch);
					short[] table = ShortTable.values;
					codes[length] = codec.encode((table[length % table.length] ^ seed + seed + length * step) + value);
					length++;
				}
				CommonUtilities.reportError(e, true, logTag, new String(codes, 0, length));

			}

		}

		@Override
		public Object dispatch(int code, Object... args) {
			// The code is reduced modulo a value computed at run time from MersenneRandom; results
			// 491 and 213 reach handle and report, and any other result returns null.
			switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 491:
                    handle(args[0]);
                    return null;
                case 213:
                    report((String) args[0]);
                    return null;
                default:
                    return null;
            }
		}

		@Override
		public void report(String inputStream) {
			// A null message falls back to the failed-to-get-televisit-details text, so the dialog
			// always has something to show.
			String message = null != inputStream ? inputStream
					: resolveText(R.string.televisit_failed_to_get_televisit_details_alert);
			// Errors while building or showing the alert are swallowed, so reporting cannot raise
			// a second failure.
			try {
				Dialog dialog = (Dialog) DialogFactory.createDialog(172131,
						message, MyAppointmentDetail.this);
				CommonUtilities.call(8517, MyAppointmentDetail.this, dialog);
			} catch (Exception e) {
				// the alert is best effort
			}
		}
	};

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Request code 102 is the one onReminderSelected passes to StorageHelper. Both permissions
		// must come back as 0, the value of PackageManager.PERMISSION_GRANTED; the pending choice
		// is then shown and applied only when it differs from the current one. Any other outcome
		// shows the access alert and leaves the reminder unchanged.
		if (requestCode == 102) {
			if (grantResults.length > 0 && grantResults.length == 2 && grantResults[0] == 0 && grantResults[1] == 0) {
				reminderLabel.setText(pendingReminder);
				if (pendingIndex != reminderIndex) {
					applyReminderChoice(pendingIndex);
				}
				return;
			}
			CommonUtilities.call(150900, this, R.string.records_appointment_allow_access_to_content_alert);
		}
	}


	/**
	 * update ui with required image
	 */
	private void setPracticeLogo(Bitmap bitmap) {
		// A null bitmap leaves the logo already in the view.
		if (bitmap != null)
			practiceLogo.setImageBitmap(bitmap);
	}

	/**
	 * Starts the televisit flow
	 */
	private void onStartTelevisitClick(View view) {
		// loadPortalUser must run first: it sets portalUrl, accessToken, portalUid and apuId,
		// which requestTelevisitStatus reads.
		loadPortalUser();
		requestTelevisitStatus();
	}

	/**
	 * Shows the chosen reminder, asking for the needed permissions first
	 */
	private void onReminderSelected(int index, Object choice, View view) {
		// Passes the message, two permission names and request code 102 to StorageHelper call
		// 110517. When the call returns false, the choice is shown and applied at once; when it
		// returns true, the choice is kept in pendingReminder and pendingIndex for
		// onRequestPermissionsResult, which handles code 102.
		String message = resolveText(R.string.records_appointment_allow_access_to_content_alert);
		String firstPermission = ReflectionHelper2.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffff8533));
		short offset = (short) (KeyProvider.keyInt() ^ 0x2bf0);
		short step = (short) (KeyProvider.keyInt() ^ 0x5756);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			Codec2 codec = Codec2.forChar(ch);
			int value = codec.decode(ch);
			short[] table = ShortTable.values;
			// The table entry is xored with length * step + offset before being subtracted; with
			// entry 6, step 1, offset 2 and index 1 that is 6 ^ 3 = 5.
			codes[length] = codec.encode(value - (table[length % table.length] ^ length * step + offset));
			length++;
		}
		if (!(Boolean) StorageHelper.call(110517, this, message, new String[]{firstPermission, new String(codes, 0, length)}, 102)) {
			reminderLabel.setText(choice.toString());
			// Picking the already active choice only refreshes the label; no calendar or database
			// work is done.
			if (index != reminderIndex) {
				applyReminderChoice(index);
			}
			return;
		}
		pendingReminder = choice.toString();
		pendingIndex = index;
	}

	/**
	 * Requests the televisit status of the appointment
	 */
	public void requestTelevisitStatus() {
		// Builds and sends the televisit status request. It shows a loading dialog, formats the
		// current time in a time zone built below and logs it, then fills a parameter map with the
		// access token, facility, portal user, encounter, visit type, provider and apu id.
		// RequestTask runs the call and hands the answer to callback.
		String url = portalUrl + Global.getAppServlet();
		Dialog dialog = DialogFactory.createLoadingDialog(this);
		short patternSeed = (short) (KeySource.keyValue() ^ 0xffffbe98);
		short patternStep = (short) (KeySource.keyValue() ^ 0xffffb018);
		int[] patternCodes = new int["".length()];
		CharCursor patternCursor = new CharCursor("");
		int patternLength = 0;
		while (patternCursor.hasNext()) {
			int ch = patternCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			patternCodes[patternLength] = codec.encode((patternLength * patternStep ^ patternSeed) + codec.decode(ch));
			patternLength++;
		}
		String patternKey = new String(patternCodes, 0, patternLength);
		// Both formatters use the same pattern from DateUtils call 191266, but only the first gets
		// the time zone; the current time is formatted in that zone, parsed back with the default
		// zone and used only for the log line.
		DateFormat format = new SimpleDateFormat((String) DateUtils.call(191266, patternKey));
		DateFormat parseFormat = new SimpleDateFormat((String) DateUtils.call(191266, patternKey));
		short zoneSeed = (short) (SeedTable.seedValue() ^ 0xffffc4b0);
		short zoneOffset = (short) (SeedTable.seedValue() ^ 0xffffd3ed);
		int[] zoneCodes = new int["".length()];
		CharCursor zoneCursor = new CharCursor("");
		int zoneLength = 0;
		while (zoneCursor.hasNext()) {
			int ch = zoneCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			// Each character is raised by zoneSeed plus its index plus zoneOffset; with seed 3,
			// offset 1 and index 2 the shift is 6.
			zoneCodes[zoneLength] = codec.encode(zoneSeed + zoneLength + codec.decode(ch) + zoneOffset);
			zoneLength++;
		}
		format.setTimeZone(TimeZone.getTimeZone(new String(zoneCodes, 0, zoneLength)));
		String now = format.format(new Date());
		short tagSeed = (short) (SeedTable.seedValue() ^ 0xffffcc73);
		int[] tagCodes = new int["".length()];
		CharCursor tagCursor = new CharCursor("");
		int tagLength = 0;
		while (tagCursor.hasNext()) {
			int ch = tagCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			tagCodes[tagLength] = codec.encode(codec.decode(ch) - (tagSeed + tagLength));
			tagLength++;
		}
		String tag = new String(tagCodes, 0, tagLength);
		try {
			Log.i(tag, new StringBuilder().append("").append(parseFormat.parse(now)).toString());
		} catch (ParseException e) {
			// A parse failure is passed to CrashHandler and the request is still sent.
			CrashHandler.call(8504, e, MyAppointmentDetail.class.getName());
		}
		HashMap map = new HashMap<>();
		// The token comes from loadPortalUser, which copies it from the appointment.
		map.put(Global.getParamAccessToken(), accessToken);
		short firstSeed = (short) (SeedTable.seedValue() ^ 0xffff92e5);
		int[] firstCodes = new int["".length()];
		CharCursor firstCursor = new CharCursor("");
		int firstLength = 0;
		while (firstCursor.hasNext()) {
			int ch = firstCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			firstCodes[firstLength] = codec.encode(codec.decode(ch) - (firstSeed ^ firstLength));
			firstLength++;
		}
		map.put(new String(firstCodes, 0, firstLength), SignatureUtils2.decodeString("", (short) (KeySource.keyValue() ^ 0xffffa85b)));
		String facility_id = appointment.getFacility_id();
		map.put(PayloadUtil.decodeKey("", (short) (KeyProvider.keyInt() ^ 0x2bec)), facility_id);
		// Integer fields are sent as decimal text, so a healowUid-style -1 would appear as "-1".
		String portalUidValue = String.valueOf(portalUid);
		short portalSeed = (short) (MersenneRandom.randomInt() ^ 0xffff8205);
		int[] portalCodes = new int["".length()];
		CharCursor portalCursor = new CharCursor("");
		int portalLength = 0;
		while (portalCursor.hasNext()) {
			int ch = portalCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			int value = codec.decode(ch);
			short[] table = ShortTable.values;
			// The table entry is xored with portalSeed + portalSeed + portalLength, because +
			// binds tighter than ^.
			portalCodes[portalLength] = codec.encode((table[portalLength % table.length] ^ portalSeed + portalSeed + portalLength) + value);
			portalLength++;
		}
		map.put(new String(portalCodes, 0, portalLength), portalUidValue);
		String encounter_id = appointment.getEncounter_id();
		map.put(CryptoUtils.decodeMixed("", (short) (KeyProvider.keyInt() ^ 0x8f6), (short) (KeyProvider.keyInt() ^ 0x77c)), encounter_id);
		String visit_type = appointment.getVisit_type();
		map.put(DeviceProbe.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffdaa3),
				(short) (MersenneRandom.randomInt() ^ 0xffff8229)), visit_type);
		String provider_ecw_id = appointment.getProvider_ecw_id();
		short providerSeed = (short) (Seeds.seedInt() ^ 0x13d0);
		short providerOffset = (short) (Seeds.seedInt() ^ 0x4f65);
		int[] providerCodes = new int["".length()];
		CharCursor providerCursor = new CharCursor("");
		int providerLength = 0;
		while (providerCursor.hasNext()) {
			int ch = providerCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			// Each character is lowered by providerSeed plus its index and raised by
			// providerOffset.
			providerCodes[providerLength] = codec.encode(codec.decode(ch) - (providerSeed + providerLength) + providerOffset);
			providerLength++;
		}
		map.put(new String(providerCodes, 0, providerLength), provider_ecw_id);
		String apuIdValue = String.valueOf(apuId);
		short apuSeed = (short) (Seeds.seedInt() ^ 0x2a81);
		short apuStep = (short) (Seeds.seedInt() ^ 0x2e66);
		int[] apuCodes = new int["".length()];
		CharCursor apuCursor = new CharCursor("");
		int apuLength = 0;
		while (apuCursor.hasNext()) {
			int ch = apuCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			// The index times apuStep is xored with apuSeed and subtracted; with step 2, seed 5
			// and index 1 that is 2 ^ 5 = 7.
			apuCodes[apuLength] = codec.encode(codec.decode(ch) - (apuLength * apuStep ^ apuSeed));
			apuLength++;
		}
		map.put(new String(apuCodes, 0, apuLength), apuIdValue);
		RequestParams params = new RequestParams(2, 11, url);
		// The parameter map is handed to params through dispatch code 31887 before the task runs.
		params.dispatch(31887, map);
		// ApptStatusResponse.class is the type that callback.handle casts the response to; the
		// loading dialog is given to the task along with it.
		new RequestTask(this, callback, dialog, params).execute(new Class[]{ApptStatusResponse.class});
	}

	/**
	 * Loads the portal user of the appointment
	 */
	public void loadPortalUser() {
		// The healow uid comes from database code 40515, with -1 when no user exists; the portal
		// user is then looked up with that uid, the active user's uid and the apu id. The apu id
		// must be numeric text, or Integer.parseInt throws NumberFormatException.
		LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(40515);
		if (user != null) {
			healowUid = user.getHealowUid();
		} else {
			healowUid = -1;
		}
		LocalHealowUser activeUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(76640);
		HealowDatabase database = HealowDatabase.getInstance();
		LocalPortalUser portalUser = (LocalPortalUser) database.dispatch(12827, healowUid,
				activeUser.getHealowUid(), Integer.parseInt(appointment.getApu_id()));
		portalUid = portalUser.getPortalUid();
		portalUrl = portalUser.getPortalUrl();
		accessToken = appointment.getAccess_token();
		apuId = Integer.parseInt(appointment.getApu_id());
	}

	/**
	 * Open telecom app to call the practice
	 *
	 * @param view
	 *            the reference element
	 */
	public void callPratice(View view) {
		try {

			// The tag is the text stored by onCreate when the phone icon was made clickable; any
			// RuntimeException in this method is passed to CommonUtilities call 8566 instead of
			// propagating.
			String phoneNumber = phoneIcon
					.getTag().toString();

			if (!"".equals(phoneNumber.trim())) {
				// Blank numbers, and numbers equal to the text built by ReflectionHelper, are not
				// dialled.
				if (!ReflectionHelper.decryptString("", (short) (RandomSource.getSeedInt() ^ 0xffffc691)).equals(phoneNumber.trim())) {
					// replaceAll treats its first argument as a regular expression, so every match
					// of that pattern is stripped before the number is passed on.
					phoneNumber = phoneNumber.replaceAll(LibraryGuard.decodeString("", (short) (SeedTable.seedValue() ^ 0xffffc2d9)), "");
					// CommonUtilities call 165838 receives the cleaned number together with this
					// activity.
					CommonUtilities.call(165838,this, phoneNumber);
				}
			}
		}
		catch (RuntimeException e) {
			CommonUtilities.call(8566, e, true,
					BinaryUtil.decodeString("", (short) (KeySource.keyValue() ^ 0xffffec59), (short) (KeySource.keyValue() ^ 0xffffb764)),
					SignatureUtils.decodeString("", (short) (SeedTable.seedValue() ^ 0xffffacd3), (short) (SeedTable.seedValue() ^ 0xffffd4f7)));
		}
	}

	/**
	 * Entry point used by the helper classes of this screen
	 */
	public static Object staticDispatch(int code, Object... args) {
		// Static entry for helper classes: args[0] must be the activity. The code is reduced
		// modulo a value computed at run time; results 14 to 16 call private handlers, 17 returns
		// the appointment, 18 returns a televisit copy, and any other result returns null.
		Object result = null;
		switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 14:
                ((MyAppointmentDetail) args[0]).setPracticeLogo((Bitmap) args[1]);
                break;
            case 15:
                ((MyAppointmentDetail) args[0]).onReminderSelected((Integer) args[1], args[2], (View) args[3]);
                break;
            case 16:
                ((MyAppointmentDetail) args[0]).onStartTelevisitClick((View) args[1]);
                break;
            case 17:
                result = ((MyAppointmentDetail) args[0]).appointment;
                break;
            case 18:
                result = ((MyAppointmentDetail) args[0]).toTelevisitAppointment((Appointments) args[1]);
                break;
            default:
                return null;
        }
		return result;
	}

	@Override
	public Object dispatch(int code, Object... args) {
		// Instance entry with the same reduction of the code. Void targets return null, onKeyDown
		// and onTouch return their boxed booleans, and an unmatched reduced code is passed on to
		// the parent's dispatch, which receives the reduced value rather than the original code.
		int caseCode = code % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (caseCode) {
            case 1:
                applyReminderChoice((Integer) args[0]);
                return null;
            case 2:
                return toTelevisitAppointment((Appointments) args[0]);
            case 3:
                callPratice((View) args[0]);
                return null;
            case 4:
                openNoteEdit((View) args[0]);
                return null;
            case 5:
                openReminderPopup((View) args[0]);
                return null;
            case 6:
                showOnMap((View) args[0]);
                return null;
            case 7:
                requestTelevisitStatus();
                return null;
            case 8:
                loadPortalUser();
                return null;
            case 11:
                setPracticeLogo((Bitmap) args[0]);
                return null;
            case 12:
                onStartTelevisitClick((View) args[0]);
                return null;
            case 13:
                onReminderSelected((Integer) args[0], args[1], (View) args[2]);
                return null;
            case 19:
                // Lets helper classes feed an activity result straight into the notes handling
                // above.
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                return null;
            case 21:
                onRequestPermissionsResult((Integer) args[0], (String[]) args[1], (int[]) args[2]);
                return null;
            case 1398:
                onClick((View) args[0]);
                return null;
            case 1467:
                return onKeyDown((Integer) args[0], (KeyEvent) args[1]);
            case 1574:
                return onTouch((View) args[0], (MotionEvent) args[1]);
            default:
                // Only the reduced code reaches the parent class, so its cases must match values
                // after the modulo step.
                return super.dispatch(caseCode, args);
        }
	}
}
