/*
 * Shows and edits one medication held by HealowApplication. onCreate fills the labels, the
 * read-only fields, the nick name box, the taking toggle, the food radio group and one row per
 * stored reminder. User actions arrive through onClick, onCheckedChanged and the integer dispatch
 * routers, and all of them change the shared Medication in place. Saving goes through
 * HealowDatabase and then closes the screen. Toggling the status writes the new status and starts
 * a MedicationUpdateTask or MedicationSyncTask, whose result comes back through StatusCallback.
 * Reminder rows open MedicationsReminderActivity with request code 11, and onActivityResult
 * rebuilds the rows from the medication.
 */
package com.cynelix.healow.modules.medication;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.Calendar;
import java.util.Date;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import reflect.KeyProvider;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import reflect.CharCursor;
import app.reflect.ReflectionHelper;
import app.reflect.PayloadLoader;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.TypefaceCache;
import unnamed.MedicationUpdateTask;
import unnamed.DialogFactory;
import unnamed.MedicationSyncTask;
import unnamed.PermissionHelper;
import unnamed.ReminderEntry;
import unnamed.TextUtils2;
import unnamed.MedicationsClickListener;
import unnamed.MedicationDialogClickListener;
import unnamed.DateUtils;
import unnamed.MedicationsDialogListener;
import unnamed.Dispatcher19;
import unnamed.HealowDatabase;

/**
 * Acts as the click listener for the title icon, the toggle and the add-reminder view, and as the
 * listener for the food radio group, so every UI event lands in onClick or onCheckedChanged.
 */
public class MedicationsEditActivity extends CustomNewTitleActivity implements RadioGroup.OnCheckedChangeListener {

	public HealowApplication healowApplication;
	/**
	 * Set in onCreate from the application and edited in place by every handler; it is non-null
	 * after onCreate returns normally.
	 */
	public Medication medication;
	public ToggleButton takingToggle;
	public HealowDatabase medicationService;
	/**
	 * Holds the loading dialog most recently shown by onTakingToggled, so that onPause can dismiss
	 * it; it stays null until the toggle is first used.
	 */
	public Dialog progressDialog;
	public EditText nickNameEdit;
	/**
	 * Remembers the time passed to addReminder so that a granted notification permission can
	 * repeat the same request with it.
	 */
	public Long reminderEntryTime = null;
	public LinearLayout addReminderContainer;
	public LinearLayout reminderTimeContainerLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.medications_edit_view);
		TextView tvLblAddReminder = (TextView) findViewById(R.id.tvLblAddReminder);
		TextView tvLblReminders = (TextView) findViewById(R.id.tvLblReminders);
		TextView tvLblTakingMedication = (TextView) findViewById(R.id.tvLblTakingMedication);
		TextView tvLblFrequency = (TextView) findViewById(R.id.tvLblFrequency);
		TextView tvLblDosage = (TextView) findViewById(R.id.tvLblDosage);
		TextView tvLblStrength = (TextView) findViewById(R.id.tvLblStrength);
		tvLblStrength.setText(resolveText(R.string.general_strength));
		tvLblDosage.setText(resolveText(R.string.general_dosage));
		tvLblFrequency.setText(resolveText(R.string.general_frequency));
		tvLblTakingMedication.setText(resolveText(R.string.records_medication_taking_medication));
		tvLblReminders.setText(resolveText(R.string.general_reminders));
		tvLblAddReminder.setText(resolveText(R.string.general_add_reminder));
		// The result is set before the null check, so the caller gets RESULT_OK even when the
		// screen finishes at once for lack of a medication.
		setResult(RESULT_OK);
		
		setLeftIcon(R.drawable.find_appt_veification_text_done_icon, this);
		healowApplication = (HealowApplication) getApplication();
		medication = healowApplication.getMedication();
		if (medication == null) {
			// if the medication is null, we cannot possibly proceed
			// hence cancel the request
			CommonUtilities.showMessage(this, resolveText(R.string.records_medication_unable_to_start_medication_edit_screen));
			finish();
			return;
		}
		setTitle(medication.getName());
		medicationService = HealowDatabase.getInstance();
		addReminderContainer = (LinearLayout) findViewById(R.id.addMedicationReminderContainer);
		takingToggle = (ToggleButton) findViewById(R.id.takingToggle);
		// set the text for the toggle
		takingToggle.setTextOn(resolveText(R.string.records_medication_stop_taking));
		takingToggle.setTextOff(resolveText(R.string.records_medication_start_taking));
		// Checked state and container visibility both come from a case-insensitive match of the
		// patient status against one decoded value; a null status would throw here.
		takingToggle.setChecked(medication.getPatient_status().equalsIgnoreCase(SignatureUtils2.decodeText("", (short) (Seeds.seedInt() ^ (0x5809)))));
		takingToggle.setOnClickListener(this);
		if (medication.getPatient_status().equalsIgnoreCase(SignatureUtils2.decodeText("", (short) (Seeds.seedInt() ^ (0x5809))))) {
			addReminderContainer.setVisibility(View.VISIBLE);
		} else {
			addReminderContainer.setVisibility(View.GONE);
		}
		// Opcode 210377 asks TypefaceCache for a typeface by name, and the toggle text uses it.
		Typeface font = (Typeface) TypefaceCache.loadTypeface(210377, this, PayloadUtil.decodeText("", (short) (MersenneRandom.randomInt() ^ (0xffffed81))));
		takingToggle.setTypeface(font);

		nickNameEdit = (EditText) findViewById(R.id.txtNickName);
		// add a hint for nick name edit
		nickNameEdit.setHint(resolveText(R.string.records_medication_please_enter_a_nick_name));
		TextView nameTxt = (TextView) findViewById(R.id.txtName);
		TextView providerTxt = (TextView) findViewById(R.id.txtProvider);
		TextView strengthTxt = (TextView) findViewById(R.id.txtStrengthValue);
		TextView dosageTxt = (TextView) findViewById(R.id.txtDosageValue);
		TextView quantityTxt = (TextView) findViewById(R.id.txtQuantityValue);
		// get each attribute and set to the text views
		String name = medication.getName();
		// Each value shown below falls back to the "info not available" text when
		// TextUtils2.hasText rejects it.
		nameTxt.setText(!TextUtils2.hasText(name) ? resolveText(R.string.general_info_not_available) : name);
		nickNameEdit.setText(medication.getNickName());
		String prescribedBy = medication.getPrescribedBy();
		providerTxt.setText(!TextUtils2.hasText(prescribedBy) ? resolveText(R.string.general_info_not_available) : prescribedBy);
		String strength = medication.getStrength();
		strengthTxt.setText(!TextUtils2.hasText(strength) ? resolveText(R.string.general_info_not_available) : strength);
		String dose = medication.getDose();
		dosageTxt.setText(!TextUtils2.hasText(dose) ? resolveText(R.string.general_info_not_available) : dose);
		String frequency = medication.getFrequency();
		quantityTxt.setText(!TextUtils2.hasText(frequency) ? resolveText(R.string.general_info_not_available) : frequency);
		RadioGroup takingMedication = (RadioGroup) findViewById(R.id.takingMedication);
		// The listener is registered before a radio button is checked, so the setChecked call
		// below also fires onCheckedChanged. A null food setting therefore ends as NOT_APPLICABLE
		// stored on the medication.
		takingMedication.setOnCheckedChangeListener(this);
		short fontKey = (short) (MersenneRandom.randomInt() ^ (0xffffc035));
		int[] fontCodes = new int["".length()];
		CharCursor fontCursor = new CharCursor("");
		int fontIndex = 0;
		while (fontCursor.hasNext()) {
			int ch = fontCursor.next();
			Codec2 codec = Codec2.of(ch);
			int value = codec.toValue(ch);
			short[] table = ShortTable.TABLE;
			// The font name is rebuilt one character at a time. Because + binds tighter than ^,
			// each step adds table[i % length] ^ (2*fontKey + i) to the character's value.
			fontCodes[fontIndex] = codec.fromValue((table[fontIndex % table.length] ^ fontKey + fontKey + fontIndex) + value);
			fontIndex++;
		}
		Typeface mFont = (Typeface) TypefaceCache.loadTypeface(210377, this, new String(fontCodes, 0, fontIndex));
		RadioButton takingMedicationWithFoodImg = (RadioButton) findViewById(R.id.imgRadiobtnWithFood);
		takingMedicationWithFoodImg.setText(resolveText(R.string.records_medication_with_food));
		takingMedicationWithFoodImg.setTypeface(mFont);

		RadioButton takingMedicationWithoutFoodImg = (RadioButton) findViewById(R.id.imgRadiobtnWithoutFood);
		takingMedicationWithoutFoodImg.setText(resolveText(R.string.records_medication_without_food));
		takingMedicationWithoutFoodImg.setTypeface(mFont);

		RadioButton takingMedicationNA = (RadioButton) findViewById(R.id.imgRadiobtnNA);
		takingMedicationNA.setText(resolveText(R.string.general_not_applicable));
		takingMedicationNA.setTypeface(mFont);

		// now based on the value of 'takingMedicationWith' of medication enum check the correct radio button
		MedicationWith medicationWith = medication.getMedicationWith();
		// Any value other than WITH_FOOD or WITHOUT_FOOD, null included, selects the
		// not-applicable button.
		if (medicationWith == MedicationWith.WITH_FOOD) {
			takingMedicationWithFoodImg.setChecked(true);
		} else if (medicationWith == MedicationWith.WITHOUT_FOOD) {
			takingMedicationWithoutFoodImg.setChecked(true);
		} else {
			takingMedicationNA.setChecked(true);
		}
		View addMedReminder = findViewById(R.id.addMedReminder);
		addMedReminder.setOnClickListener(this);
		reminderTimeContainerLayout = (LinearLayout) findViewById(R.id.reminderTimeContainerLayout);
		// Builds one row per stored reminder; getReminders must not return null.
		for (ReminderEntry entry : medication.getReminders()) {
			addReminderRow(entry);
		}
	}

	@Override
	public void onClick(final View view) {
		// if the save button is clicked
		if (view.getId() == R.id.left_action) {
			// The left title icon acts as save: saveNickName stores the text, updates the
			// medication and finishes the screen.
			saveNickName();
		} else if (view.getId() == R.id.addMedReminder) {
			// call with null to say it doesn't exist yet!
			addReminder(null);
		} else if (view.getId() == R.id.takingToggle) {
			onTakingToggled(view);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// An unknown checked id, such as -1 when the group is cleared, leaves the medication
		// unchanged.
		if (R.id.imgRadiobtnWithFood == checkedId) {
			medication.setMedicationWith(MedicationWith.WITH_FOOD);
		} else if (R.id.imgRadiobtnWithoutFood == checkedId) {
			medication.setMedicationWith(MedicationWith.WITHOUT_FOOD);
		} else if (R.id.imgRadiobtnNA == checkedId) {
			medication.setMedicationWith(MedicationWith.NOT_APPLICABLE);
		}
	}

	/**
	 * stores the entered nick name if it differs from the medication's current one, then updates the medication and closes the screen
	 */
	public void saveNickName() {
		// get the current nick name
		String input = nickNameEdit.getText().toString();
		// The comparison ignores case, so changing "aspirin" to "Aspirin" keeps the old nick name.
		// A null stored nick name never matches, so the input is then stored.
		if (!input.equalsIgnoreCase(medication.getNickName())) {
			medication.setNickName(input);
		}
		// The save happens before finish. On failure the message is shown, but the screen still
		// closes.
		saveMedication();
		finish();
	}

	/**
	 * updates the medication and alerts the user if that failed
	 */
	public void saveMedication() {
		// Opcode 199771 performs the update and returns a Boolean, which is unboxed here.
		if (!(Boolean) medicationService.dispatch(199771, medication)) {
			// alert user that there was an error saving medication
			CommonUtilities.showMessage(this, resolveText(R.string.records_medication_failed_to_update_details));
		}
	}

	/**
	 * called when the taking toggle is clicked; updates the medication's status and syncs it in the background
	 */
	public void onTakingToggled(View view) {
		// A ToggleButton has already flipped its state by the time its click is handled, so
		// isChecked gives the new state.
		if (takingToggle.isChecked()) {
			short statusKey = (short) (PcgRandom.getIntValue() ^ (0xffff985a));
			short statusOffset = (short) (PcgRandom.getIntValue() ^ (0xffff9d72));
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				Codec2 codec = Codec2.of(ch);
				// Each character value becomes value - (statusKey + index) + statusOffset.
				codes[index] = codec.fromValue(codec.toValue(ch) - (statusKey + index) + statusOffset);
				index++;
			}
			medication.setPatient_status(new String(codes, 0, index));
			addReminderContainer.setVisibility(View.VISIBLE);
		} else {
			medication.setPatient_status(EnvironmentChecks.decodeString("", (short) (MersenneRandom.randomInt() ^ (0xfffff256)),
					(short) (MersenneRandom.randomInt() ^ (0xffffa15d))));
			// make the add reminder container invisible!
			addReminderContainer.setVisibility(View.GONE);
		}
		// first check if the medication was entered by the patient
		if (medication.isPatient_entered()) {
			if ((Boolean) medicationService.dispatch(131771, medication)) {
				medicationService.dispatch(159487, medication);
				clearReminders();
			} else {
				CommonUtilities.navigateToActivity(this, R.string.records_medication_patient_status_update_failure_alert);
			}
			// get the medication authentication token
			medication.setAccessToken((String) healowApplication.getActivityRefs().get(medication.getPortalApUid()));
			// initialize the dialog
			CommonUtilities.showDialog(this, progressDialog = DialogFactory.createLoadingDialog(this));
			// execute callback
			new MedicationUpdateTask(this, medication, new StatusCallback(), progressDialog).execute(new Void[0]);
			return;
		}
		// Other medications are updated with opcode 187112, CommonUtilities is notified with
		// 93503, and the change is sent through MedicationSyncTask.
		medicationService.dispatch(187112, medication);
		CommonUtilities.dispatch(93503, this);
		// get the medication authentication token
		medication.setAccessToken((String) healowApplication.getActivityRefs().get(medication.getPortalApUid()));
		// initialize the dialog
		CommonUtilities.showDialog(this, progressDialog = DialogFactory.createLoadingDialog(this));
		// execute callback
		new MedicationSyncTask(this, medication, new StatusCallback(), progressDialog).execute();

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 1005 is the request code that addReminder passes to PermissionHelper. A result array
		// that does not hold exactly one entry is ignored.
		if (requestCode == 1005) {
			if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
				// On denial a non-cancelable dialog offers Close and Settings. Its listeners route
				// back through the dispatch methods to onSettingsDialogClicked.
				Dialog dialog =
						(Dialog) DialogFactory.createDialog(184884, this, null, resolveText(R.string.please_allow_notifications_for_reminders), resolveText(R.string.general_close),
								resolveText(R.string.general_settings), new MedicationDialogClickListener(),
								new MedicationsDialogListener(this), false);
				dialog.setCancelable(false);
				dialog.show();
			} else if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// On grant the same reminder request is repeated with the remembered time, which
				// is null for a new reminder.
				addReminder(reminderEntryTime);
			}
		}
	}

	/**
	 * called when the settings button of the notification permission dialog is clicked
	 */
	private void onSettingsDialogClicked(DialogInterface dialog, int id) {
		// The dialog is dismissed first. Then an intent with a decoded action and URI is started,
		// and any exception from PayloadLoader.load is swallowed so the intent still starts.
		dialog.dismiss();
		Uri uri = Uri.parse(BinaryUtil.decodeString("", (short) (Seeds.seedInt() ^ (0x5c66)), (short) (Seeds.seedInt() ^ (0x2870))));
		Intent intent = new Intent(SignatureUtils.decodeString("", (short) (KeyProvider.keyValue() ^ (0xffffa5c2)), (short) (KeyProvider.keyValue() ^ (0xffffe60d))), uri);
		try {
			PayloadLoader.load();
		} catch (Exception e1) {
		}
		startActivity(intent);
	}

	/**
	 * called when a result is available for an intent we have called
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 11 is the request code used by addReminder. resultCode and data are ignored, and the
		// rows are rebuilt from the medication so that they show what the reminder screen changed.
		if (requestCode == 11) {
			// clear all views
			if (reminderTimeContainerLayout != null) {
				reminderTimeContainerLayout.removeAllViews();
			}
			// restore old ones back again
			if (medication != null) {
				for (ReminderEntry entry : medication.getReminders()) {
					addReminderRow(entry);
				}
			}

		}
	}

	/**
	 * opens the reminder screen for the medication, asking for the notification permission first where needed
	 */
	public void addReminder(Long timeSecs) {
		// in case we need to know after permissions!
		this.reminderEntryTime = timeSecs;
		// On API 33 and later, a true return from PermissionHelper means a request is pending. The
		// method returns here, and onRequestPermissionsResult resumes it with reminderEntryTime.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if ((boolean) PermissionHelper.permissionDispatch(42502, this, resolveText(R.string.notification_permission_request_message),
					1005)) {
				return;
			}
		}
		// The reminder screen opens only when the patient status matches the decoded value;
		// otherwise nothing happens.
		if (!medication.getPatient_status().equalsIgnoreCase(ReflectionHelper.decryptText("", (short) (KeyProvider.keyValue() ^ (0xffffc0ab))))) {
			return;
		}
		Intent intent = new Intent(this, MedicationsReminderActivity.class);
		// Only an existing reminder passes its time. The extra name is rebuilt with value -
		// (extraKey ^ index) per character.
		if (timeSecs != null) {
			short extraKey = (short) (PcgRandom.getIntValue() ^ (0xffffad10));
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				Codec2 codec = Codec2.of(ch);
				codes[index] = codec.fromValue(codec.toValue(ch) - (extraKey ^ index));
				index++;
			}
			intent.putExtra(new String(codes, 0, index), timeSecs);
		}

		try {
			PayloadLoader.load();
		} catch (Exception e1) {
		}
		startActivityForResult(intent, 11);
	}

	/**
	 * adds a new row to the container corresponding to the input entry
	 */
	public void addReminderRow(ReminderEntry entry) {
		// get the reminder row
		View rowView = getLayoutInflater().inflate(R.layout.list_items_medications_reminder_time, reminderTimeContainerLayout, false);
		reminderTimeContainerLayout.addView(rowView);
		// One listener serves the clock, the time text and the delete view; it routes back into
		// onReminderRowClicked.
		MedicationsClickListener onClickListener = new MedicationsClickListener(this, entry, rowView);
		// set listener for both image button and time text view
		ImageView imgClock = (ImageView) rowView.findViewById(R.id.imgClock);
		imgClock.setOnClickListener(onClickListener);
		TextView txtReminderTime = (TextView) rowView.findViewById(R.id.txtReminderTime);
		txtReminderTime.setOnClickListener(onClickListener);
		View imgDelete = rowView.findViewById(R.id.imgDelete);
		imgDelete.setOnClickListener(onClickListener);
		// set the text as the input entry's reminder time
		String txt = resolveText(R.string.general_error);// default message is an error message
		// Opcode 23384 gives the reminder's Calendar and 191258 its intake type; the weekly check
		// below reads the type again with 144508.
		Calendar enteredCal = (Calendar) entry.dispatch(23384);
		Date dateRemindTime = enteredCal.getTime();
		MedicationReminderIntake dateInput = (MedicationReminderIntake) entry.dispatch(191258);
		short formatKey = (short) (MersenneRandom.randomInt() ^ (0xffffe028));
		short formatStep = (short) (MersenneRandom.randomInt() ^ (0xffffaf22));
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			Codec2 codec = Codec2.of(ch);
			int value = codec.toValue(ch);
			short[] table = ShortTable.TABLE;
			// Same scheme as the font name, except the index term is index * formatStep.
			codes[index] = codec.fromValue((table[index % table.length] ^ formatKey + formatKey + index * formatStep) + value);
			index++;
		}
		String timeFormat = new String(codes, 0, index);
		// A daily row reads "everyday at" plus the time, with the time formatted by DateUtils
		// opcode 210378.
		if (dateInput == MedicationReminderIntake.DAILY) {
			String timeText = (String) DateUtils.dispatch(210378, dateRemindTime, timeFormat);
			txt = resolveText(R.string.general_everyday_at) + " " + timeText;
		} else if ((MedicationReminderIntake) entry.dispatch(144508) == MedicationReminderIntake.WEEKLY) {
			short dayKey = (short) (KeyProvider.keyValue() ^ (0xffff93f5));
			short dayOffset = (short) (KeyProvider.keyValue() ^ (0xffffd2e1));
			int[] dayCodes = new int["".length()];
			CharCursor dayCursor = new CharCursor("");
			int dayIndex = 0;
			while (dayCursor.hasNext()) {
				int ch = dayCursor.next();
				Codec2 codec = Codec2.of(ch);
				// Each value becomes value - (dayKey + dayIndex) - dayOffset; the result is the
				// format for the day name.
				dayCodes[dayIndex] = codec.fromValue(codec.toValue(ch) - (dayKey + dayIndex) - dayOffset);
				dayIndex++;
			}
			String dayText = (String) DateUtils.dispatch(210378, dateRemindTime, new String(dayCodes, 0, dayIndex));
			String timeText = (String) DateUtils.dispatch(210378, dateRemindTime, timeFormat);
			// A weekly row reads "every", the day text, "at", and the time.
			txt = resolveText(R.string.general_every) + " " + dayText + " " + resolveText(R.string.general_at) + " " + timeText;
		}
		// set the reminder time to textview
		txtReminderTime.setText(txt);

		// The hour picks the icon: 21–23 night, 16–20 evening, 12–15 afternoon, 5–11 morning, 0–4
		// night. A reminder at 07:30 gives hour 7, so it gets the morning icon.
		int timeOfDay = ((Calendar) entry.dispatch(95634)).get(Calendar.HOUR_OF_DAY);
		if (timeOfDay >= 21) {
			imgClock.setImageResource(R.drawable.medication_i_am_taking_add_reminder_nighticon);
		} else if (timeOfDay >= 16) {
			imgClock.setImageResource(R.drawable.medication_i_am_taking_add_reminder_eveningicon);
		} else if (timeOfDay >= 12) {
			imgClock.setImageResource(R.drawable.medication_i_am_taking_add_reminder_afternoonicon);
		} else if (timeOfDay >= 5) {
			imgClock.setImageResource(R.drawable.medication_i_am_taking_add_reminder_morningicon);
		} else {
			imgClock.setImageResource(R.drawable.medication_i_am_taking_add_reminder_nighticon);
		}
	}

	/**
	 * handles a click inside a reminder row: the clock or time opens the reminder, delete removes it
	 */
	private void onReminderRowClicked(ReminderEntry entry, View rowView, View view) {
		// The clock or the time text reopens the reminder screen with the entry's time from opcode
		// 53129, going through the permission and status checks in addReminder.
		if (view.getId() == R.id.imgClock || view.getId() == R.id.txtReminderTime) {
			addReminder(((Long) entry.dispatch(53129)).longValue());
		} else if (view.getId() == R.id.imgDelete) {
			// remove this row from the layout
			reminderTimeContainerLayout.removeView(rowView);
			// remove entry from individual medication
			medication.removeReminder(entry);
			medicationService.dispatch(14984, ((Long) entry.dispatch(87129)).longValue());
			CommonUtilities.dispatch(93503, this);
		}
	}

	/**
	 * on pause will dismiss any progress dialogs which are shown based on the status
	 */
	@Override
	public void onPause() {
		// Dismissing here keeps a loading dialog from outliving the visible screen while a
		// background task runs.
		super.onPause();
		// just dispatch dismiss to dialog!
		CommonUtilities.dismissDialog(progressDialog);
	}

	/**
	 * Clears the rows, the medication's reminders and notifies CommonUtilities with 93503. It runs
	 * after a successful local status update and from dispatch action 1.
	 */
	public final void clearReminders() {
		if (reminderTimeContainerLayout != null) {
			reminderTimeContainerLayout.removeAllViews();
		}
		// and the in-memory ones
		medication.removeReminders();
		CommonUtilities.dispatch(93503, this);
	}

	/**
	 * Callback for the background update of the medication status
	 */
	public class StatusCallback implements Dispatcher19 {

		@Override
		public void report(String msg) {
			try {
				// check if the activity is in running state
				if (!isFinishing()) {
					Dialog dialog =
							(Dialog) DialogFactory.createDialog(172131,
									resolveText(R.string.records_medication_unable_to_update_medication_status) + " "
											+ resolveText(R.string.general_please_try_again_later),
									MedicationsEditActivity.this.getApplicationContext());
					CommonUtilities.dispatch(8517, MedicationsEditActivity.this, dialog);
				}
			} catch (RuntimeException rte) {
				// this exception can be ignored!
			}
		}

		@Override
		public void handle(Object data) {
			// Opcode 110521 stores the medication and returns its success flag. When the status
			// matches a decoded value, opcode 72362 also runs on the medication.
			boolean status = (Boolean) medicationService.dispatch(110521, medication);
			if (medication.getPatient_status().equalsIgnoreCase(ReflectionHelper.decryptText("", (short) (Seeds.seedInt() ^ (0x1e75))))) {
				medicationService.dispatch(72362, medication);
			}
			if (!status) {
				CommonUtilities.showMessage(MedicationsEditActivity.this, resolveText(R.string.records_medication_unable_to_update_medication_status));
			}
		}

		@Override
		public Object dispatch(int opCode, Object... in) {
			return handleCallback(opCode, in);
		}

		private Object handleCallback(int opCode, Object... in) {
			// The opcode is reduced by a modulus derived from MersenneRandom.randomInt(). A
			// remainder of 213 routes to report, 491 to handle, and any other remainder does
			// nothing.
			switch (opCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
				case 213: {
					report((String) in[0]);
					return null;
				}
				case 491: {
					handle(in[0]);
					return null;
				}
				default:
					return null;
			}
		}
	}

	@Override
	public Object dispatch(int opCode, Object... in) {
		return handleAction(opCode, in);
	}

	private Object handleAction(int opCode, Object... in) {
		// The remainder of opcode modulo the runtime value picks the handler, and each handled
		// case returns null.
		int action = opCode % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (action) {
			case 1: {
				clearReminders();
				return null;
			}
			case 2: {
				addReminder((Long) in[0]);
				return null;
			}
			case 3: {
				addReminderRow((ReminderEntry) in[0]);
				return null;
			}
			case 4: {
				saveNickName();
				return null;
			}
			case 5: {
				saveMedication();
				return null;
			}
			case 6: {
				onTakingToggled((View) in[0]);
				return null;
			}
			case 8: {
				onReminderRowClicked((ReminderEntry) in[0], (View) in[1], (View) in[2]);
				return null;
			}
			case 10: {
				onSettingsDialogClicked((DialogInterface) in[0], (Integer) in[1]);
				return null;
			}
			case 14: {
				onActivityResult((Integer) in[0], (Integer) in[1], (Intent) in[2]);
				return null;
			}
			case 16: {
				onPause();
				return null;
			}
			case 17: {
				onRequestPermissionsResult((Integer) in[0], (String[]) in[1], (int[]) in[2]);
				return null;
			}
			case 1393: {
				onCheckedChanged((RadioGroup) in[0], (Integer) in[1]);
				return null;
			}
			case 1398: {
				onClick((View) in[0]);
				return null;
			}
			default:
				// Unmatched actions go to the superclass with the reduced action, not the original
				// opcode.
				return super.dispatch(action, in);
		}
	}

	/**
	 * A static router for listeners that hold no activity field. Cases 11 and 13 take the activity
	 * as their first argument, case 12 re-enters this router with opcode 48884, and every path
	 * returns null.
	 */
	public static Object dispatchDialogAction(int opCode, Object... in) {
		switch (opCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 9: {
				DialogInterface dialog = (DialogInterface) in[0];
				dialog.dismiss();
				return null;
			}
			case 11: {
				((MedicationsEditActivity) in[0]).onReminderRowClicked((ReminderEntry) in[1], (View) in[2], (View) in[3]);
				return null;
			}
			case 12: {
				DialogInterface dialog = (DialogInterface) in[0];
				int id = (Integer) in[1];
				dispatchDialogAction(48884, dialog, id);
				return null;
			}
			case 13: {
				((MedicationsEditActivity) in[0]).onSettingsDialogClicked((DialogInterface) in[1], (Integer) in[2]);
				return null;
			}
		}
		return null;
	}
}
