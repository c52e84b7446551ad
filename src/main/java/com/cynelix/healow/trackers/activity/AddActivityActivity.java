/*
 * Lets the user record one physical activity entry and post it to the server: an activity chosen
 * from a server-supplied list, an effort level from 1 to 5, a duration, a note, and a date and
 * time. onCreate labels the views, shows the current date and time from the shared calendar field
 * and starts ActivityFetchTask, which loads the activity list off the UI thread and hands it over
 * in onPostExecute. The date and time pickers, the list dialog and the radio buttons write back
 * into calendar, selectedActivity and effortLevel through their callbacks. The Add button checks
 * these fields in a fixed order, then runs a RequestTask whose HttpPostResponse is read in handle.
 * Both handle and report finish the activity.
 */
package com.cynelix.healow.trackers.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.trackers.activity.Activity;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.trackers.TrackerNoteActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.TrackerInputTextWatcher;
import com.cynelix.healow.utilities.WebServiceCaller;
import com.cynelix.healow.utilities.superactivities.DialogActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.KeyProvider;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.BinaryUtil;

import unnamed.RequestTask;
import unnamed.NumberParser2;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.AddActivityDateListener;
import unnamed.AddActivityTimeListener;
import unnamed.AddActivityOptionsCallback;
import unnamed.RequestParams;
import unnamed.ActivityTouchListener;
import unnamed.TaggedValue;
import unnamed.DateUtils;
import unnamed.Dispatcher19;
import unnamed.HealowDatabase;

/**
 * Is the click listener for the activity, Add, Cancel and note views, the checked-change listener
 * for all five effort radio buttons, and a Dispatcher19 through report and handle.
 */
public class AddActivityActivity extends DialogActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, Dispatcher19 {

	/**
	 * Effort chosen with the radio buttons, from 1 (minimal) to 5 (strenuous). -1 means none has
	 * been chosen yet, and Add refuses to post while it is -1.
	 */
	public int effortLevel = -1;
	/**
	 * Same view as durationView, since both look up R.id.duration. This reference is used to read
	 * the typed duration and carries the input watcher.
	 */
	public EditText durationInput;

	/**
	 * Created on the first tap of the date container and reused afterwards.
	 */
	public DatePickerDialog datePickerDialog;
	public TimePickerDialog timePickerDialog;

	/**
	 * Date and time of the entry. It starts at the moment the screen is created, is changed in
	 * place by the picker callbacks and is formatted into the request.
	 */
	public Calendar calendar = new GregorianCalendar();

	public TextView activityView, durationView, notesView;
	/**
	 * Set once any activity is picked; it decides which index is passed to the list dialog.
	 */
	public boolean hasActivitySelected;
	/**
	 * Position of the picked activity in activityList, or -1 before any pick.
	 */
	public int selectedActivityIndex = -1;
	public RadioButton minimalRadio, lightRadio, moderateRadio, hardworkRadio, strenuousRadio;

	/**
	 * Activity that will be posted. It stays null until the list dialog reports a pick, and Add
	 * shows an alert while it is null.
	 */
	public Activity selectedActivity;
	/**
	 * Starts empty and is replaced wholesale, never appended to, when ActivityFetchTask delivers a
	 * list.
	 */
	public List<Activity> activityList = new ArrayList<Activity>();

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_activity);

		// Each label is looked up and given its localized text; these views are not kept as
		// fields.
		TextView tvLbl5Strenuous = (TextView) findViewById(R.id.tvLbl5Strenuous);
		TextView tvLblShovelling = (TextView) findViewById(R.id.tvLblShovelling);
		TextView tvLbl4Hardwork = (TextView) findViewById(R.id.tvLbl4Hardwork);
		TextView tvLblJogging = (TextView) findViewById(R.id.tvLblJogging);
		TextView tvLbl3Moderate = (TextView) findViewById(R.id.tvLbl3Moderate);
		TextView tvLblBrisk = (TextView) findViewById(R.id.tvLblBrisk);
		TextView tvLbl2Light = (TextView) findViewById(R.id.tvLbl2Light);
		TextView tvLblCleaning = (TextView) findViewById(R.id.tvLblCleaning);
		TextView tvLbl1Minimal = (TextView) findViewById(R.id.tvLbl1Minimal);
		TextView tvLblSlowWalk = (TextView) findViewById(R.id.tvLblSlowWalk);
		TextView tvLblEffortLevel = (TextView) findViewById(R.id.tvLblEffortLevel);
		TextView tvLblDuration = (TextView) findViewById(R.id.tvLblDuration);
		TextView tvLblSearchActivity = (TextView) findViewById(R.id.tvLblSearchActivity);

		tvLbl5Strenuous.setText(getLocalizedString(R.string.trackers_5_strenuous));
		tvLblShovelling.setText(getLocalizedString(R.string.trackers_activity_shovelling_snow));
		tvLbl4Hardwork.setText(getLocalizedString(R.string.trackers_4_hardwork));
		tvLblJogging.setText(getLocalizedString(R.string.trackers_running_or_aerobic_exercise));
		tvLbl3Moderate.setText(getLocalizedString(R.string.trackers_3_moderate));
		tvLblBrisk.setText(getLocalizedString(R.string.trackers_activity_brisk_walk));
		tvLbl2Light.setText(getLocalizedString(R.string.trackers_2_light));
		tvLblCleaning.setText(getLocalizedString(R.string.trackers_activity_cleaning));
		tvLbl1Minimal.setText(getLocalizedString(R.string.trackers_1_minimal));
		tvLblSlowWalk.setText(getLocalizedString(R.string.trackers_activity_slow_walk));
		tvLblEffortLevel.setText(getLocalizedString(R.string.trackers_activity_effort_level));
		tvLblDuration.setText(getLocalizedString(R.string.trackers_duration_min));
		tvLblSearchActivity.setText(getLocalizedString(R.string.trackers_activity_search_activity));

		// Sunday is always the first day of the week
		calendar.setFirstDayOfWeek(Calendar.SUNDAY);

		// Fills the weekday, date, time and AM/PM labels from calendar, which still holds the
		// creation time here.
		updateDateLabel(calendar);
		updateTimeLabel(calendar);

		activityView = (TextView) findViewById(R.id.activity);
		activityView.setOnClickListener(this);
		// The fetch runs in the background. Until onPostExecute swaps in its result, the list
		// dialog reads the initial empty list.
		new ActivityFetchTask().execute();

		durationView = (TextView) findViewById(R.id.duration);
		// Starts non-focusable so the field takes no focus on its own; the touch listener, through
		// onDurationTouched, lets it take focus again.
		durationView.setFocusable(false);
		durationView.setOnTouchListener(new ActivityTouchListener(this));

		// All five buttons share this activity as listener, and onCheckedChanged unchecks the
		// other four itself.
		minimalRadio = (RadioButton) findViewById(R.id.minimal);
		minimalRadio.setOnCheckedChangeListener(this);

		lightRadio = (RadioButton) findViewById(R.id.light);
		lightRadio.setOnCheckedChangeListener(this);

		strenuousRadio = (RadioButton) findViewById(R.id.strenuous);
		strenuousRadio.setOnCheckedChangeListener(this);

		moderateRadio = (RadioButton) findViewById(R.id.moderate);
		moderateRadio.setOnCheckedChangeListener(this);

		hardworkRadio = (RadioButton) findViewById(R.id.hardwork);
		hardworkRadio.setOnCheckedChangeListener(this);

		// Only the add actions are shown; the update layout is hidden.
		findViewById(R.id.addActionLayout).setVisibility(View.VISIBLE);
		findViewById(R.id.updateActionLayout).setVisibility(View.GONE);

		durationInput = (EditText) findViewById(R.id.duration);
		durationInput.addTextChangedListener(new TrackerInputTextWatcher(
				TrackerInputTextWatcher.TrackerType.ACTIVITY, durationInput));

		TextView add = (TextView) findViewById(R.id.tvLblAdd);
		add.setText(getLocalizedString(R.string.general_add));
		add.setOnClickListener(this);

		TextView cancel = (TextView) findViewById(R.id.tvLblCancel);
		cancel.setText(getLocalizedString(R.string.general_cancel));
		cancel.setOnClickListener(this);

		notesView = (TextView) findViewById(R.id.tvLblNotes);
		notesView.setHint(getLocalizedString(R.string.general_tap_to_add_note));
		notesView.setOnClickListener(this);
	}

	/**
	 * Loads the selectable activities off the UI thread. doInBackground fills response and
	 * fetchedList, and onPostExecute publishes them.
	 */
	public class ActivityFetchTask extends AsyncTask<Void, Void, Void> {

		/**
		 * Raw service reply, kept so onPostExecute can pass it to WebServiceCaller.checkResponse,
		 * including when it is null.
		 */
		public TaggedValue response;
		/**
		 * Stays null when the reply or its payload is missing. Otherwise it holds every entry
		 * parsed before the loop ended or an exception stopped it.
		 */
		public List<Activity> fetchedList;

		@Override
		public Void doInBackground(Void... params) {

			// Any RuntimeException from the request or the parsing is swallowed, so the task still
			// reaches onPostExecute with whatever was gathered.
			try {

				StringBuilder builder = new StringBuilder();
				builder.append(Global.getApiBaseUrl());

				// The path appended to the base URL is built one character at a time. Each source
				// character is turned into a value by its Codec2, lowered by three times urlKey
				// plus its position, and turned back. For example, with urlKey 2 the character at
				// position 1 is lowered by 2+2+2+1 = 7.
				short urlKey = (short) (RandomSource.seed() ^ 0xffff97df);
				int[] urlCodes = new int["".length()];
				CharCursor urlCursor = new CharCursor("");
				int urlLength = 0;
				while (urlCursor.hasNext()) {
					int ch = urlCursor.next();
					Codec2 codec = Codec2.of(ch);
					urlCodes[urlLength] = codec.fromValue(codec.toValue(ch) - (urlKey + urlKey + urlKey + urlLength));
					urlLength++;
				}
				// Only the first urlLength codes are used, which is the count actually written.
				builder.append(new String(urlCodes, 0, urlLength));

				// Called with null as the second argument and JSONObject.class as the payload
				// type.
				response = new WebServiceCaller().getObject(
						builder.toString(), null, JSONObject.class);

				// A missing reply or payload returns before fetchedList is created, so
				// onPostExecute keeps the current list.
				if (response == null || response.payload == null) {
					return null;
				} else {
					JSONObject object = (JSONObject) response.payload;

					// Extract activity tags and populate activity list here.

					JSONArray activityArray = object
							.optJSONArray(ReflectionHelper2.unscramble("",
									(short) (MersenneRandom.seed() ^ 0xffffe204)));
					// Created before the loop, so an exception part-way through still hands the
					// entries parsed so far to onPostExecute.
					fetchedList = new ArrayList<Activity>();

					// A missing array yields an empty list, and that empty list does replace
					// activityList.
					if (activityArray != null) {

						for (int iIterator = 0; iIterator < activityArray
								.length(); iIterator++) {

							JSONObject activityObject = activityArray
									.optJSONObject(iIterator);

							// Non-object elements are skipped, so positions in the list need not
							// match positions in the array.
							if (activityObject != null) {

								// The id key name is built like the URL path, but each step
								// subtracts ShortTable.values[position mod table length] XOR
								// (position times idStep plus idKey). In Java * and + bind tighter
								// than ^, so the XOR is applied last. For example, position 2,
								// idStep 3, idKey 1 and table entry 4 give 4 ^ 7 = 3.
								short idKey = (short) (MersenneRandom.seed() ^ 0xffffdf0d);
								short idStep = (short) (MersenneRandom.seed() ^ 0xfffff1f4);
								int[] idCodes = new int["".length()];
								CharCursor idCursor = new CharCursor("");
								int idLength = 0;
								while (idCursor.hasNext()) {
									int ch = idCursor.next();
									Codec2 codec = Codec2.of(ch);
									int value = codec.toValue(ch);
									short[] table = ShortTable.values;
									idCodes[idLength] = codec.fromValue(value - (table[idLength % table.length] ^ idLength * idStep + idKey));
									idLength++;
								}

								// An entry without that key gets id -1 rather than being skipped.
								int id = activityObject
										.optInt(new String(idCodes, 0, idLength), -1);

								// The name key subtracts twice nameKey plus the position from each
								// character's value.
								short nameKey = (short) (SeedMixer.seed() ^ 0xffffe8a8);
								int[] nameCodes = new int["".length()];
								CharCursor nameCursor = new CharCursor("");
								int nameLength = 0;
								while (nameCursor.hasNext()) {
									int ch = nameCursor.next();
									Codec2 codec = Codec2.of(ch);
									nameCodes[nameLength] = codec.fromValue(codec.toValue(ch) - (nameKey + nameKey + nameLength));
									nameLength++;
								}

								// A missing name becomes optString's default instead of dropping
								// the entry.
								String name = activityObject.optString(new String(nameCodes, 0, nameLength));
								Activity activity = new Activity(id, name);
								fetchedList.add(activity);
							}
						}
					}
				}

			} catch (RuntimeException re) {
			}
			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			// the list the dialog reads is handed over on the UI thread
			if (fetchedList != null) {
				activityList = fetchedList;
			}
			// Runs even when the fetch failed, so response may be null here.
			WebServiceCaller.checkResponse(AddActivityActivity.this, response);
		}
	}

	// Add activity code

	@Override
	public void onClick(View view) {

		// Dispatches on the tapped view's id. The date picker, time picker, note editor, activity
		// list, Add and Cancel each have one branch.
		if (view.getId() == R.id.date_container) {

			// Created lazily from calendar as it is on the first tap; later taps show the same
			// dialog.
			if (datePickerDialog == null) {
				datePickerDialog = (DatePickerDialog) DialogFactory2
						.createDialog(82877, this,
								new AddActivityDateListener(this), calendar);
			}

			CommonUtilities.showDialog(this, datePickerDialog);
		} else if (view.getId() == R.id.time_container) {

			if (timePickerDialog == null) {
				timePickerDialog = (TimePickerDialog) DialogFactory2
						.createDialog(110504, this,
								new AddActivityTimeListener(this), calendar);
			}

			CommonUtilities.showDialog(this, timePickerDialog);
		} else if (view.getId() == R.id.tvLblNotes) {
			// Passes the current note text so the editor opens with it.
			TrackerNoteActivity.launchNoteEditor(129627, this, notesView.getText()
					.toString());
		} else if (view.getId() == R.id.activity) {

			// Takes focus ability from the duration field before the list opens; touching the
			// field enables it again.
			durationView.setFocusable(false);

			AddActivityOptionsCallback pickerClickListener = new AddActivityOptionsCallback(
					this);

			Dialog dialog ;

			// After a pick the dialog gets selectedActivityIndex. Before any pick it gets
			// selectedActivityIndex - 1, which is -2 with the initial value.
			if(hasActivitySelected)
			{
				dialog = (Dialog) DialogFactory.createDialog(106252,
						this,
						getLocalizedString(R.string.trackers_activity_select_activity),
						activityList, selectedActivityIndex,
						pickerClickListener);
			}
			else
			{
				dialog = (Dialog) DialogFactory.createDialog(106252,
						this,
						getLocalizedString(R.string.trackers_activity_select_activity),
						activityList, selectedActivityIndex - 1,
						pickerClickListener);
			}

			CommonUtilities.showDialog(this, dialog);
		} else if (view.getId() == R.id.tvLblAdd) {

			// Now, taken at the moment Add is tapped.
			Calendar currentCalendar = new GregorianCalendar();

			// Compares full instants, so a later time on today's date is rejected as well as a
			// later day.
			if (calendar.after(currentCalendar)) {
				CommonUtilities.showAlertDialog(this, getLocalizedString(R.string.general_future_date_not_allowed_alert));
			} else {

				// The checks run in this order, and the first failure shows its alert and stops:
				// activity chosen, duration not blank, duration not zero, effort level chosen,
				// current user present.
				if (selectedActivity != null) {

					String duration = durationInput.getText().toString();

					// Only the exact empty string counts as missing; whitespace passes on to the
					// zero check.
					if (!"".equals(duration)) {

						// A true result leads to the zero-duration alert.
						boolean isZero = (Boolean) NumberParser2.dispatch(125399, duration);

						if (!isZero) {

							if (effortLevel != -1) {

								String notes = notesView.getText().toString();
								LocalHealowUser currentUser = (LocalHealowUser) HealowDatabase
										.getInstance().getCurrentUser();

								// With no current user nothing is sent: report(null) shows the
								// generic failure alert and closes the screen.
								if (currentUser != null) {

									// The endpoint is the base URL, a path segment built at
									// runtime, the user's healow uid and a second segment built at
									// runtime.
									StringBuilder builder = new StringBuilder();
									builder.append(Global.getApiBaseUrl());
									builder.append(BinaryUtil.decode("",
											(short) (SeedMixer.seed() ^ 0xffffa726),
											(short) (SeedMixer.seed() ^ 0xffff8087)));
									builder.append(currentUser.getHealowUid());
									builder.append(SignatureUtils.decode("",
											(short) (MersenneRandom.seed() ^ 0xfffff659),
											(short) (MersenneRandom.seed() ^ 0xffff95ac)));

									// The params carry the endpoint. Each addParam below adds one
									// named field whose name is built at runtime.
									RequestParams params = new RequestParams(
											2,
											11,
											builder.toString());

									// Date and time go as two separate fields, each formatted from
									// the same calendar with its own pattern.
									String date = (String) DateUtils.formatForRequest(
											calendar,
											ReflectionHelper.decode("",
													(short) (PcgRandom.seed() ^ 0xffffee37)));

									params.addParam(
											BinaryUtils.decode("",
													(short) (Seeds.seed() ^ 0x1f54)),
											date);

									String time = (String) DateUtils.formatForRequest(
											calendar,
											SignatureUtils2.decode("",
													(short) (KeyProvider.seed() ^ 0x7997)));

									params.addParam(
											PayloadUtil.decode("",
													(short) (SeedTable.seed() ^ 0xfffffca6)),
											time);

									// The numeric id, effort level and duration are all sent as
									// strings, and the duration is sent exactly as typed.
									String activityId = String
											.valueOf(selectedActivity.getId());

									params.addParam(
											PayloadUtil.unscramble("",
													(short) (SeedTable.seed() ^ 0xffffaea3)),
											activityId);

									String effortLevelString = String
											.valueOf(effortLevel);

									params.addParam(
											CryptoUtils.unscramble("",
													(short) (KeyProvider.seed() ^ 0x46fc),
													(short) (KeyProvider.seed() ^ 0x5f21)),
											effortLevelString);
									params.addParam(
											DeviceProbe.decode("",
													(short) (Seeds.seed() ^ 0x22ce),
													(short) (Seeds.seed() ^ 0x5b3b)),
											duration);

									// The notes field name subtracts notesKey plus the position
									// and then adds notesOffset. For example, key 5 and offset 2
									// at position 3 lower the value by 5+3-2 = 6.
									short notesKey = (short) (KeyProvider.seed() ^ 0x5555);
									short notesOffset = (short) (KeyProvider.seed() ^ 0x3bea);
									int[] notesCodes = new int["".length()];
									CharCursor notesCursor = new CharCursor("");
									int notesLength = 0;
									while (notesCursor.hasNext()) {
										int ch = notesCursor.next();
										Codec2 codec = Codec2.of(ch);
										notesCodes[notesLength] = codec.fromValue(codec.toValue(ch) - (notesKey + notesLength) + notesOffset);
										notesLength++;
									}
									params.addParam(new String(notesCodes, 0, notesLength),
											notes);

									// The task gets the loading dialog and this activity in two
									// roles. The reply type is HttpPostResponse, which handle
									// casts back to.
									Dialog loadingDialog = DialogFactory
											.createLoadingDialog(this);
									RequestTask requestTask = new RequestTask(
											this, this, loadingDialog, params);
									requestTask
											.execute(HttpPostResponse.class);
								} else {
									report(null);
								}

							} else {
								CommonUtilities.showAlertDialog(this, R.string.trackers_activity_select_effort_level_alert);
							}
						} else {
							CommonUtilities.showAlertDialog(this, R.string.trackers_activity_duration_cannot_zero_alert);
						}
					} else {
						CommonUtilities.showAlertDialog(this, R.string.trackers_activity_enter_duration_alert);
					}

				} else {
					CommonUtilities.showAlertDialog(this, R.string.trackers_activity_select_activity_alert);
				}
			}
		} else if (view.getId() == R.id.tvLblCancel) {
			// Cancel behaves like the back key.
			onBackPressed();
		}
	}

	/**
	 * Only request code 12 with RESULT_OK updates the note; any other result leaves the label
	 * unchanged.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 12 && resultCode == RESULT_OK) {
			// Reads the note from an extra whose key is built at runtime and shows it in the notes
			// label.
			String note = data.getStringExtra(LibraryGuard.decode("",
					(short) (Seeds.seed() ^ 0x3319)));
			notesView.setText(note);
		}

	}

	/**
	 * Rewrites the weekday label and appends a separator, then writes the date label. Each comes
	 * from the given calendar and a pattern built at runtime.
	 */
	public void updateDateLabel(Calendar calendar) {

		TextView day = (TextView) findViewById(R.id.weekday);

		day.setText((String) DateUtils.formatCalendar(
				calendar,
				ReflectionHelper2.decode("ABCD",
						(short) (SeedTable.seed() ^ 0xffff8486))));

		// Separator characters add (separatorKey XOR position) to each value. For example, key 6
		// at position 3 adds 6 ^ 3 = 5.
		short separatorKey = (short) (Seeds.seed() ^ 0x26b);
		int[] separatorCodes = new int["".length()];
		CharCursor separatorCursor = new CharCursor("");
		int separatorLength = 0;
		while (separatorCursor.hasNext()) {
			int ch = separatorCursor.next();
			Codec2 codec = Codec2.of(ch);
			separatorCodes[separatorLength] = codec.fromValue((separatorKey ^ separatorLength) + codec.toValue(ch));
			separatorLength++;
		}
		// append keeps the weekday text just set and adds the separator after it.
		day.append(new String(separatorCodes, 0, separatorLength));

		TextView date = (TextView) findViewById(R.id.date);

		// The date pattern uses the same table-and-step arithmetic as the id key in
		// ActivityFetchTask.
		short dateKey = (short) (RandomSource.seed() ^ 0xffffec50);
		short dateStep = (short) (RandomSource.seed() ^ 0xffffa687);
		int[] dateCodes = new int["".length()];
		CharCursor dateCursor = new CharCursor("");
		int dateLength = 0;
		while (dateCursor.hasNext()) {
			int ch = dateCursor.next();
			Codec2 codec = Codec2.of(ch);
			int value = codec.toValue(ch);
			short[] table = ShortTable.values;
			dateCodes[dateLength] = codec.fromValue(value - (table[dateLength % table.length] ^ dateLength * dateStep + dateKey));
			dateLength++;
		}

		date.setText((String) DateUtils.formatCalendar(
				calendar,
				new String(dateCodes, 0, dateLength)));

	}

	/**
	 * Formats the time and AM/PM labels separately from the same calendar, each with a pattern
	 * built at runtime.
	 */
	public void updateTimeLabel(Calendar calendar) {
		TextView time = (TextView) findViewById(R.id.time);

		// Subtracts twice timeKey plus the position from each character's value.
		short timeKey = (short) (RandomSource.seed() ^ 0xffffc70b);
		int[] timeCodes = new int["".length()];
		CharCursor timeCursor = new CharCursor("");
		int timeLength = 0;
		while (timeCursor.hasNext()) {
			int ch = timeCursor.next();
			Codec2 codec = Codec2.of(ch);
			timeCodes[timeLength] = codec.fromValue(codec.toValue(ch) - (timeKey + timeKey + timeLength));
			timeLength++;
		}

		time.setText((String) DateUtils.formatCalendar(
				calendar,
				new String(timeCodes, 0, timeLength)));

		TextView amPm = (TextView) findViewById(R.id.time_ap_pm);

		// Subtracts ShortTable.values[position mod length] XOR (amPmKey + position). Unlike the
		// date pattern, there is no step term here.
		short amPmKey = (short) (Seeds.seed() ^ 0x4011);
		int[] amPmCodes = new int["".length()];
		CharCursor amPmCursor = new CharCursor("");
		int amPmLength = 0;
		while (amPmCursor.hasNext()) {
			int ch = amPmCursor.next();
			Codec2 codec = Codec2.of(ch);
			int value = codec.toValue(ch);
			short[] table = ShortTable.values;
			amPmCodes[amPmLength] = codec.fromValue(value - (table[amPmLength % table.length] ^ amPmKey + amPmLength));
			amPmLength++;
		}

		amPm.setText((String) DateUtils.formatCalendar(
				calendar,
				new String(amPmCodes, 0, amPmLength)));

	}

	// Called by the date picker listener
	public void onDateSelected(DatePicker picker, int year, int month, int dayOfMonth) {
		// Only the date fields change; hour and minute are kept. month is 0-based as DatePicker
		// reports it, which matches Calendar.MONTH.
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		updateDateLabel(calendar);
	}

	// Called by the time picker listener
	public void onTimeSelected(TimePicker picker, int hourOfDay, int minute) {
		// Only hour and minute change; seconds and milliseconds stay as they were when the screen
		// was created.
		calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		calendar.set(Calendar.MINUTE, minute);
		updateTimeLabel(calendar);
	}

	// Called by the activity list dialog listener
	public void onActivitySelected(int position, Object item, View view) {
		// Stores the position and item the list dialog reports. The item must be an Activity, or
		// the cast fails.
		selectedActivityIndex = position;
		selectedActivity = (Activity) item;
		activityView.setText(selectedActivity.getName());
		// From now on the dialog opens with this exact position.
		hasActivitySelected = true;
	}

	// Called by the duration touch listener; the touch is not consumed
	public boolean onDurationTouched(View view, MotionEvent event) {
		// Focus is enabled only in response to a touch; opening the list or changing effort turns
		// it off again.
		durationView.setFocusableInTouchMode(true);
		return false;
	}

	/**
	 * Works as a manual radio group. Whichever button fired, the other four are unchecked with
	 * their listeners detached, and effortLevel is set from the firing button's id regardless of
	 * isChecked: minimal 1, light 2, moderate 3, hardwork 4, strenuous 5.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// Any effort change also takes focus ability away from the duration field.
		durationView.setFocusable(false);

		if (buttonView.getId() == R.id.minimal) {
			// The listener is removed around setChecked so that unchecking this button does not
			// re-enter onCheckedChanged, then reattached.
			lightRadio.setOnCheckedChangeListener(null);
			lightRadio.setChecked(false);
			lightRadio.setOnCheckedChangeListener(this);

			strenuousRadio.setOnCheckedChangeListener(null);
			strenuousRadio.setChecked(false);
			strenuousRadio.setOnCheckedChangeListener(this);

			moderateRadio.setOnCheckedChangeListener(null);
			moderateRadio.setChecked(false);
			moderateRadio.setOnCheckedChangeListener(this);

			hardworkRadio.setOnCheckedChangeListener(null);
			hardworkRadio.setChecked(false);
			hardworkRadio.setOnCheckedChangeListener(this);

			effortLevel = 1;
		} else if (buttonView.getId() == R.id.light) {
			minimalRadio.setOnCheckedChangeListener(null);
			minimalRadio.setChecked(false);
			minimalRadio.setOnCheckedChangeListener(this);

			strenuousRadio.setOnCheckedChangeListener(null);
			strenuousRadio.setChecked(false);
			strenuousRadio.setOnCheckedChangeListener(this);

			moderateRadio.setOnCheckedChangeListener(null);
			moderateRadio.setChecked(false);
			moderateRadio.setOnCheckedChangeListener(this);

			hardworkRadio.setOnCheckedChangeListener(null);
			hardworkRadio.setChecked(false);
			hardworkRadio.setOnCheckedChangeListener(this);

			effortLevel = 2;
		} else if (buttonView.getId() == R.id.strenuous) {
			minimalRadio.setOnCheckedChangeListener(null);
			minimalRadio.setChecked(false);
			minimalRadio.setOnCheckedChangeListener(this);

			lightRadio.setOnCheckedChangeListener(null);
			lightRadio.setChecked(false);
			lightRadio.setOnCheckedChangeListener(this);

			moderateRadio.setOnCheckedChangeListener(null);
			moderateRadio.setChecked(false);
			moderateRadio.setOnCheckedChangeListener(this);

			hardworkRadio.setOnCheckedChangeListener(null);
			hardworkRadio.setChecked(false);
			hardworkRadio.setOnCheckedChangeListener(this);

			effortLevel = 5;
		} else if (buttonView.getId() == R.id.moderate) {
			minimalRadio.setOnCheckedChangeListener(null);
			minimalRadio.setChecked(false);
			minimalRadio.setOnCheckedChangeListener(this);

			lightRadio.setOnCheckedChangeListener(null);
			lightRadio.setChecked(false);
			lightRadio.setOnCheckedChangeListener(this);

			strenuousRadio.setOnCheckedChangeListener(null);
			strenuousRadio.setChecked(false);
			strenuousRadio.setOnCheckedChangeListener(this);

			hardworkRadio.setOnCheckedChangeListener(null);
			hardworkRadio.setChecked(false);
			hardworkRadio.setOnCheckedChangeListener(this);

			effortLevel = 3;

		} else if (buttonView.getId() == R.id.hardwork) {
			minimalRadio.setOnCheckedChangeListener(null);
			minimalRadio.setChecked(false);
			minimalRadio.setOnCheckedChangeListener(this);

			lightRadio.setOnCheckedChangeListener(null);
			lightRadio.setChecked(false);
			lightRadio.setOnCheckedChangeListener(this);

			strenuousRadio.setOnCheckedChangeListener(null);
			strenuousRadio.setChecked(false);
			strenuousRadio.setOnCheckedChangeListener(this);

			moderateRadio.setOnCheckedChangeListener(null);
			moderateRadio.setChecked(false);
			moderateRadio.setOnCheckedChangeListener(this);

			effortLevel = 4;
		}
	}

	/**
	 * Shows the given message, or the generic could-not-add alert when it is null, then closes the
	 * screen without setting a result.
	 */
	@Override
	public void report(String errorMessage) {

		CommonUtilities.showAlertDialog(this, errorMessage == null ? getLocalizedString(R.string.trackers_activity_could_not_add_activity_alert) : errorMessage);
		finish();
	}

	/**
	 * Reads the reply to the posted entry. Whichever alert is shown, the result is set to
	 * RESULT_OK and the screen finishes, so a caller cannot tell success from failure by the
	 * result code.
	 */
	@Override
	public void handle(Object data) {
		HttpPostResponse response = (HttpPostResponse) data;

		// Success is a case-insensitive match of the reply status against a string built at
		// runtime. That string is the receiver, so a null status is simply a mismatch.
		if (CryptoUtils.decode(
				"",
				(short) (RandomSource.seed() ^ 0xfffffce0),
				(short) (RandomSource.seed() ^ 0xfffff957)).equalsIgnoreCase(
				response.getStatus())) {
			CommonUtilities.showAlertDialog(this, R.string.trackers_activity_added_successfully);
		} else {
			CommonUtilities.showAlertDialog(this, R.string.trackers_activity_could_not_add_activity_alert);
		}

		setResult(RESULT_OK);
		finish();
	}

}
