/*
 * Lets the user edit an existing sleep record: when they went to sleep, the date and time they
 * woke up, whether sleep began the same day or the previous day, and a note. onCreate fills the
 * screen from the SleepListDataItem carried in the intent. After that, the pickers, the spinner
 * and the onSleepTimeSet, onWakeTimeSet and onWakeDateSet callbacks change two shared Calendar
 * fields and selectedDayOption. onClick opens a picker or the note editor, or it checks those
 * fields and sends an update or delete request through RequestTask. UpdateResponseCallback or
 * DeleteResponseCallback then handles the request's outcome.
 */
package com.cynelix.healow.trackers.sleep;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.trackers.sleep.SleepListDataItem;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.trackers.TrackerNoteActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.DialogActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import codec.AltKeyProvider;
import app.reflect.BinaryUtils;
import codec.CaseAdapterService;
import codec.CharCodec;
import codec.CharCursor;
import codec.DefaultDeviceInfoRetriever;
import codec.DefaultHttpClientFactory;
import codec.DefaultNotificationIdProvider;
import codec.KeyProvider;
import codec.LruCacheManager;
import app.reflect.MersenneRandom;
import codec.NotificationFragmentFactory;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import codec.SessionManager;
import app.reflect.ShortTable;

import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.DisplayHelper;
import unnamed.HealowDatabase;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.SleepDateListener;
import unnamed.SleepStartTimeListener;
import unnamed.SleepTimeListener;
import unnamed.TypefaceCache;

/**
 * Provides the UI for editing a sleep observation.
 */
public class EditSleepActivity extends DialogActivity implements View.OnClickListener {

	/**
	 * Request code that onActivityResult accepts. A different code, or a result other than OK,
	 * leaves the note unchanged.
	 */
	private static final int ASSIST_NOTE = 12;
	public TextView notesView;
	public SleepListDataItem sleepItem;
	/**
	 * Label of the current spinner choice, compared with the same-day and previous-day resource
	 * strings, ignoring case. It is null until the spinner first reports a selection.
	 */
	public String selectedDayOption;
	/**
	 * Start of sleep. onCreate replaces it with the item's calendar, and the time picker, the
	 * spinner and onWakeDateSet later change it in place.
	 */
	public Calendar sleepCalendar = new GregorianCalendar();
	/**
	 * Each picker dialog is created on its first click and kept in its field, so later clicks show
	 * that same dialog again.
	 */
	public TimePickerDialog sleepTimePicker;
	public TimePickerDialog wakeTimePicker;
	public Calendar wakeCalendar = new GregorianCalendar();
	public DatePickerDialog wakeDatePicker;

	/**
	 * Initializes UI elements.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_sleep);
		((TextView) findViewById(R.id.tvLblOn1)).setText(resolveText(R.string.trackers_on));
		((TextView) findViewById(R.id.tvLblWokeUp)).setText(resolveText(R.string.trackers_sleep_woke_up));
		((TextView) findViewById(R.id.tvLblOn)).setText(resolveText(R.string.trackers_on));
		((TextView) findViewById(R.id.tvLblWentToSleep)).setText(resolveText(R.string.trackers_sleep_went_to_sleep));
		// The record to edit comes from an intent extra. If the extra is absent, the whole block
		// below is skipped: no click listeners are attached and only the labels and the note hint
		// are set.
		sleepItem = (SleepListDataItem) this.getIntent().getSerializableExtra(DefaultDeviceInfoRetriever.decodeText("",(short)(AltKeyProvider.getKey()^0x6a81),(short)(AltKeyProvider.getKey()^0x13c1)));
		notesView = ((TextView) findViewById(R.id.tvLblNotes));
		notesView.setHint(resolveText(R.string.general_add_note));
		if (sleepItem != null) {
			// The fields now hold whatever these getters return. All later edits go through set
			// and add on these Calendar objects.
			sleepCalendar = sleepItem.getSleepCalendar();
			wakeCalendar = sleepItem.getWakeCalendar();
			// Swaps the add buttons for delete, save and cancel, because this screen edits an
			// existing entry.
			findViewById(R.id.addActionLayout).setVisibility(View.GONE);
			findViewById(R.id.updateActionLayout).setVisibility(View.VISIBLE);
			TextView deleteView = ((TextView) findViewById(R.id.tvLblDelete));
			deleteView.setText(resolveText(R.string.general_delete));
			deleteView.setOnClickListener(this);
			TextView saveView = (TextView) findViewById(R.id.tvLblUpdate);
			saveView.setText(resolveText(R.string.general_save));
			saveView.setOnClickListener(this);
			TextView cancelView = ((TextView) findViewById(R.id.tvLblCancelUpdate));
			cancelView.setText(resolveText(R.string.general_cancel));
			cancelView.setOnClickListener(this);
			findViewById(R.id.sleepTimeCalendar).setOnClickListener(this);
			findViewById(R.id.sleepTime).setOnClickListener(this);
			final ArrayAdapter sleepDateAdapter = new DayOptionAdapter(this);
			final Spinner sleepDateView = (Spinner) findViewById(R.id.sleepDate);
			sleepDateAdapter.setDropDownViewResource(R.layout.add_sleep_dropdown_item);
			sleepDateView.setAdapter(sleepDateAdapter);
			final AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
				// The spinner reports a selection once while it loads, after setSelection below.
				// This flag makes that first report only record the label, so loading does not
				// shift the sleep date.
				private boolean initialSelection = true;
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					if (!initialSelection) {
						// Position 0 is same day and position 1 is previous day, matching the
						// order in DayOptionAdapter. Choosing same day moves sleep one day later,
						// and choosing previous day moves it one day earlier. Example: sleep at
						// 23:00 on the 10th and wake on the 11th loads as previous day; picking
						// same day moves sleep to 23:00 on the 11th.
						if(position == 0) {
							sleepCalendar.add(Calendar.DATE, 1);
						} else if(position == 1) {
							sleepCalendar.add(Calendar.DATE, -1);
						}
						selectedDayOption = (String) parent.getAdapter().getItem(position);
					} else {
						initialSelection = false;
						selectedDayOption = (String) parent.getAdapter().getItem(position);
					}
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			};
			sleepDateView.setOnItemSelectedListener(listener);
			// The initial option compares only the day of month, not the month or the year.
			if (sleepCalendar.get(Calendar.DAY_OF_MONTH) == wakeCalendar.get(Calendar.DAY_OF_MONTH)) {
				sleepDateView.setSelection(0);
			} else {
				sleepDateView.setSelection(1);
			}
			showSleepTime(sleepCalendar);
			// DayOptionAdapter reads this field each time it styles a row, so rows built after
			// this line pick up the loaded typeface.
			typeface = (Typeface) TypefaceCache.loadTypeface(210377, this, DefaultNotificationIdProvider.decodeOffset("",(short)(SeedMixer.newSeed()^0xffffc0fc),(short)(SeedMixer.newSeed()^0xffffc9a1)));
			findViewById(R.id.wakeTimeCalendar).setOnClickListener(this);
			findViewById(R.id.wakeTime).setOnClickListener(this);
			findViewById(R.id.wakeDateCalendar).setOnClickListener(this);
			findViewById(R.id.wakeDateCalendarIcon).setOnClickListener(this);
			findViewById(R.id.wakeDate).setOnClickListener(this);
			showWakeTime(wakeCalendar);
			showWakeDate(wakeCalendar);
			notesView = ((TextView) findViewById(R.id.tvLblNotes));
			notesView.setText(sleepItem.getNotes());
			notesView.setOnClickListener(this);
		}
	}

	/**
	 * 
	 * Click event handler
	 * 
	 * @param view
	 *            {@link View}
	 */
	@Override
	public void onClick(View view) {
		// The picker listeners are built with this activity. CommonUtilities.dispatch with code
		// 8517 is the call used to show every picker here.
		if (view.getId() == R.id.sleepTimeCalendar || view.getId() == R.id.sleepTime) {
			if (sleepTimePicker == null) {
				sleepTimePicker = (TimePickerDialog) DialogFactory2.createDialog(110504, EditSleepActivity.this, new SleepStartTimeListener(EditSleepActivity.this), sleepCalendar);
			}
			CommonUtilities.dispatch(8517, this, sleepTimePicker);
		} else if (view.getId() == R.id.wakeTimeCalendar || view.getId() == R.id.wakeTime) {
			if (wakeTimePicker == null) {
				wakeTimePicker = (TimePickerDialog) DialogFactory2.createDialog(110504, EditSleepActivity.this, new SleepTimeListener(EditSleepActivity.this), wakeCalendar);
			}
			CommonUtilities.dispatch(8517, this, wakeTimePicker);
		} else if (view.getId() == R.id.wakeDateCalendar || view.getId() == R.id.wakeDate|| view.getId() == R.id.wakeDateCalendarIcon) {
			if (wakeDatePicker == null) {
				wakeDatePicker = (DatePickerDialog) DialogFactory2.createDialog(82877, EditSleepActivity.this, new SleepDateListener(EditSleepActivity.this), wakeCalendar);
			}
			CommonUtilities.dispatch(8517, this, wakeDatePicker);
		} else if (view.getId() == R.id.tvLblNotes) {
			// Sends the current note text to the editor. onActivityResult writes an edited note
			// back when the ASSIST_NOTE request returns OK.
			TrackerNoteActivity.launchNoteEditor(129627, this, notesView.getText().toString());
		} else {
			// Decode the relative API path shared by update and delete
			short pathKey = (short) (KeyProvider.getKey() ^ 0xffffb45a);
			short pathOffset = (short) (KeyProvider.getKey() ^ 0xffffbae2);
			int[] pathCodes = new int["".length()];
			CharCursor pathCursor = new CharCursor("");
			int pathLength = 0;
			while (pathCursor.hasNext()) {
				int ch = pathCursor.next();
				CharCodec charCodec = CharCodec.forChar(ch);
				// Each character's code is lowered by the key plus its position and then raised by
				// the offset. This path is built for save, delete and cancel alike, although
				// cancel never reads it.
				pathCodes[pathLength] = charCodec.fromCode(charCodec.toCode(ch) - (pathKey + pathLength) + pathOffset);
				pathLength++;
			}
			String relativePath = new String(pathCodes, 0, pathLength);
			if (view.getId() == R.id.tvLblUpdate) {
				// The checks run in this order: missing sleep time, missing wake time, sleep in
				// the future, wake in the future, sleep after wake. The first check that fails
				// shows its alert and returns before any request is built.
				if ("".equals(((TextView) findViewById(R.id.sleepTime)).getText().toString())) {
					CommonUtilities.dispatch(150900, this,R.string.trackers_sleep_enter_sleep_time_alert);
					return;
				}
				String sleepDate = null;
				// sleepDate follows the spinner label. If selectedDayOption matches neither
				// option, sleepDate stays null and is passed on as null.
				if (resolveText(R.string.general_previous_day).equalsIgnoreCase(selectedDayOption)) {
					short dayKey = (short) (MersenneRandom.randomInt() ^ 0xffffe876);
					short dayStep = (short) (MersenneRandom.randomInt() ^ 0xffffb786);
					int[] dayCodes = new int["".length()];
					CharCursor dayCursor = new CharCursor("");
					int dayLength = 0;
					while (dayCursor.hasNext()) {
						int ch = dayCursor.next();
						CharCodec charCodec = CharCodec.forChar(ch);
						// Each character's code is lowered by its position times step, XORed with
						// the key. Multiplication binds tighter than ^.
						dayCodes[dayLength] = charCodec.fromCode(charCodec.toCode(ch) - (dayLength * dayStep ^ dayKey));
						dayLength++;
					}
					sleepDate = new String(dayCodes, 0, dayLength);
				} else if (resolveText(R.string.trackers_sleep_same_day).equalsIgnoreCase(selectedDayOption)) {
					sleepDate = BinaryUtils.decodeRotation("",(short)(KeyProvider.getKey()^0xffff9463),(short)(KeyProvider.getKey()^0xffffae73));
				}
				if ("".equals(((TextView) findViewById(R.id.wakeTime)).getText().toString())) {
					CommonUtilities.dispatch(150900, this,R.string.trackers_sleep_enter_wake_time_alert);
					return;
				}
				// The current time is taken once, so both future checks compare against the same
				// instant. A value exactly equal to it passes, because after() is strict.
				Calendar today = new GregorianCalendar();
				if (sleepCalendar.after(today)) {
					CommonUtilities.dispatch(150900, this,R.string.trackers_sleep_future_sleep_date_is_not_allowed_alert);
					return;
				}
				if (wakeCalendar.after(today)) {
					CommonUtilities.dispatch(150900, this,R.string.trackers_sleep_future_woke_up_date_is_not_allowed_alert);
					return;
				}
				// Equal sleep and wake instants are accepted. Only a sleep instant strictly later
				// than the wake instant is refused.
				if (sleepCalendar.after(wakeCalendar)) {
					CommonUtilities.dispatch(150900, this,R.string.trackers_sleep_sleep_date_earlier_alert);
					return;
				}
				String notes = ((TextView) findViewById(R.id.tvLblNotes))
				.getText().toString();
				// The user id comes from the local database and sits in the URL between the shared
				// path and a suffix. It is also passed to DisplayHelper below.
				int healowUid = ((LocalHealowUser) HealowDatabase.getInstance().dispatch(70135)).getHealowUid();
				String baseUrl = Global.getApiBaseUrl()	+ relativePath + healowUid + DefaultHttpClientFactory.decodeKey("",(short)(SeedTable.nextPosition()^0xffff8a05));
				RequestParams params = new RequestParams(2, 11, baseUrl);
				// Each params.dispatch call passes a name string built at run time and one value
				// from the record or the form. The item's sleep, start, end and total ids are
				// passed back unchanged.
				params.dispatch(27629, DefaultHttpClientFactory.decodeName("",(short)(Seeds.seedInt()^0x4fe5)),
						sleepItem.getSleep_id());
				String startId = sleepItem.getStart_id();
				short startKey = (short) (PcgRandom.getIntValue() ^ 0xffffef6d);
				short startStep = (short) (PcgRandom.getIntValue() ^ 0xffff878b);
				int[] startCodes = new int["".length()];
				CharCursor startCursor = new CharCursor("");
				int startLength = 0;
				while (startCursor.hasNext()) {
					int ch = startCursor.next();
					CharCodec charCodec = CharCodec.forChar(ch);
					int code = charCodec.toCode(ch);
					short[] table = ShortTable.values;
					// The subtracted amount is a ShortTable entry, picked by position modulo the
					// table length, XORed with position times step plus the key.
					startCodes[startLength] = charCodec.fromCode(code - (table[startLength % table.length] ^ startLength * startStep + startKey));
					startLength++;
				}
				params.dispatch(108379, new String(startCodes, 0, startLength),
						startId);
				params.dispatch(10629, LruCacheManager.decodeName("",(short)(SeedMixer.newSeed()^0xffff88ee)),
						sleepItem.getEnd_id());
				String totalId = sleepItem.getTotal_id();
				short totalKey = (short) (RandomSource.getSeedInt() ^ 0xffffd888);
				int[] totalCodes = new int["".length()];
				CharCursor totalCursor = new CharCursor("");
				int totalLength = 0;
				while (totalCursor.hasNext()) {
					int ch = totalCursor.next();
					CharCodec charCodec = CharCodec.forChar(ch);
					int code = charCodec.toCode(ch);
					short[] table = ShortTable.values;
					// Same idea as above, but the table entry is XORed with the key plus the
					// position and there is no step.
					totalCodes[totalLength] = charCodec.fromCode(code - (table[totalLength % table.length] ^ totalKey + totalLength));
					totalLength++;
				}
				params.dispatch(
						46754,
						new String(totalCodes, 0, totalLength),
						totalId);
				// One format string serves both dates, so sleep and wake reach the request in the
				// same form.
				String dateFormat = CaseAdapterService.decodeName("",(short)(KeyProvider.getKey()^0xffffb534));
				// Both values are formatted from the calendars as edited, so they already include
				// any day shift from the spinner or from onWakeDateSet.
				String sleepDateValue = (String) DateUtils.dispatch(165758, sleepCalendar, dateFormat);
				short sleepDateKey = (short) (RandomSource.getSeedInt() ^ 0xffffa26a);
				short sleepDateStep = (short) (RandomSource.getSeedInt() ^ 0xfffff5dd);
				int[] sleepDateCodes = new int["".length()];
				CharCursor sleepDateCursor = new CharCursor("");
				int sleepDateLength = 0;
				while (sleepDateCursor.hasNext()) {
					int ch = sleepDateCursor.next();
					CharCodec charCodec = CharCodec.forChar(ch);
					// Each character's code is raised by position times step, XORed with the key.
					sleepDateCodes[sleepDateLength] = charCodec.fromCode((sleepDateLength * sleepDateStep ^ sleepDateKey) + charCodec.toCode(ch));
					sleepDateLength++;
				}
				params.dispatch(116879, new String(sleepDateCodes, 0, sleepDateLength),
						sleepDateValue);
				String wakeDateValue = (String) DateUtils.dispatch(165758, wakeCalendar, dateFormat);
				short wakeDateKey = (short) (AltKeyProvider.getKey() ^ 0x7e13);
				short wakeDateOffset = (short) (AltKeyProvider.getKey() ^ 0x6e22);
				int[] wakeDateCodes = new int["".length()];
				CharCursor wakeDateCursor = new CharCursor("");
				int wakeDateLength = 0;
				while (wakeDateCursor.hasNext()) {
					int ch = wakeDateCursor.next();
					CharCodec charCodec = CharCodec.forChar(ch);
					// Each character's code is raised by the key, the offset and its position.
					wakeDateCodes[wakeDateLength] = charCodec.fromCode(wakeDateKey + wakeDateLength + charCodec.toCode(ch) + wakeDateOffset);
					wakeDateLength++;
				}
				params.dispatch(159379, new String(wakeDateCodes, 0, wakeDateLength),
						wakeDateValue);
				short dayOptionKey = (short) (SeedTable.nextPosition() ^ 0xffff92b7);
				int[] dayOptionCodes = new int["".length()];
				CharCursor dayOptionCursor = new CharCursor("");
				int dayOptionLength = 0;
				while (dayOptionCursor.hasNext()) {
					int ch = dayOptionCursor.next();
					CharCodec charCodec = CharCodec.forChar(ch);
					// Each character's code is lowered by the key plus its position.
					dayOptionCodes[dayOptionLength] = charCodec.fromCode(charCodec.toCode(ch) - (dayOptionKey + dayOptionLength));
					dayOptionLength++;
				}
				// sleepDate here can be null, as described above.
				params.dispatch(201879, new String(dayOptionCodes, 0, dayOptionLength), sleepDate);
				params.dispatch(95629, NotificationFragmentFactory.decodeKey("",(short)(AltKeyProvider.getKey()^0x45ce)), notes);
				short sourceKey = (short) (AltKeyProvider.getKey() ^ 0x7e60);
				int[] sourceCodes = new int["".length()];
				CharCursor sourceCursor = new CharCursor("");
				int sourceLength = 0;
				while (sourceCursor.hasNext()) {
					int ch = sourceCursor.next();
					CharCodec charCodec = CharCodec.forChar(ch);
					// Each character's code is raised by three times the key plus its position.
					sourceCodes[sourceLength] = charCodec.fromCode(sourceKey + sourceKey + sourceKey + sourceLength + charCodec.toCode(ch));
					sourceLength++;
				}
				params.dispatch(157254, new String(sourceCodes, 0, sourceLength),
						SessionManager.decodeText("",(short)(SeedMixer.newSeed()^0xffffc65b)));
				DisplayHelper.dispatch(195504, params, healowUid);
				// RequestTask gets the loading dialog and the callback. UpdateResponseCallback
				// finishes this activity whether the request succeeds or fails.
				Dialog loadingDialog  = DialogFactory.createLoadingDialog(EditSleepActivity.this);
				UpdateResponseCallback syncResponse = new UpdateResponseCallback(EditSleepActivity.this);
				new RequestTask(EditSleepActivity.this, syncResponse,loadingDialog, params).execute(HttpPostResponse.class);
			} else if (view.getId() == R.id.tvLblCancelUpdate) {
				// Cancel acts like the back button and sends nothing.
				this.onBackPressed();
			} else if (view.getId() == R.id.tvLblDelete) {
				// Delete reads the user with dispatch code 34010, while update uses 70135. Both
				// results are cast to LocalHealowUser.
				LocalHealowUser localHealowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(34010);
				String baseUrl = Global.getApiBaseUrl()	+ relativePath + localHealowUser.getHealowUid()	+ SessionManager.decodeKey("",(short)(RandomSource.getSeedInt()^0xffffecf9));
				RequestParams params = new RequestParams(2, 11, baseUrl);
				// Delete sends only the sleep id, turned into text with String.valueOf.
				String sleepId = String.valueOf(sleepItem.getSleep_id());
				short sleepIdKey = (short) (SeedMixer.newSeed() ^ 0xfffff6bd);
				short sleepIdStep = (short) (SeedMixer.newSeed() ^ 0xffffcabd);
				int[] sleepIdCodes = new int["".length()];
				CharCursor sleepIdCursor = new CharCursor("");
				int sleepIdLength = 0;
				while (sleepIdCursor.hasNext()) {
					int ch = sleepIdCursor.next();
					CharCodec charCodec = CharCodec.forChar(ch);
					int code = charCodec.toCode(ch);
					short[] table = ShortTable.values;
					// Each character's code is raised by a ShortTable entry XORed with twice the
					// key plus position times step, the same shape as the status string in
					// DeleteResponseCallback.
					sleepIdCodes[sleepIdLength] = charCodec.fromCode((table[sleepIdLength % table.length] ^ sleepIdKey + sleepIdKey + sleepIdLength * sleepIdStep) + code);
					sleepIdLength++;
				}
				params.dispatch(163629, new String(sleepIdCodes, 0, sleepIdLength),
						sleepId);
				Dialog loadingDialog  = DialogFactory.createLoadingDialog(EditSleepActivity.this);
				DeleteResponseCallback syncResponse = new DeleteResponseCallback(EditSleepActivity.this);
				new RequestTask(EditSleepActivity.this, syncResponse,loadingDialog, params).execute(HttpPostResponse.class);
			}
		}
	}

	/**
	 * Each show method writes its calendar into one text field, using a format string built at run
	 * time. onCreate calls them, and each picker callback calls the one for the field it changed.
	 */
	public void showWakeDate(Calendar wakeCalendar) {
		((TextView) findViewById(R.id.wakeDate)).setText((String) DateUtils.dispatch(174252, wakeCalendar,SessionManager.decodeKey("",(short)(AltKeyProvider.getKey()^0x6fc3))));
	}

	public void showWakeTime(Calendar wakeCalendar) {
		((TextView) findViewById(R.id.wakeTime)).setText((String) DateUtils.dispatch(174252, wakeCalendar,BinaryUtils.decodeString("",(short)(KeyProvider.getKey()^0xffffaff3),(short)(KeyProvider.getKey()^0xffff9aba))));
	}

	public void showSleepTime(Calendar sleepCalendar) {
		((TextView) findViewById(R.id.sleepTime)).setText((String) DateUtils.dispatch(174252, sleepCalendar,SessionManager.decodeText("",(short)(Seeds.seedInt()^0x546f))));
	}

	/**
	 * Applies the time picked for going to sleep.
	 */
	public void onSleepTimeSet(TimePicker picker, int hourOfDay, int minute) {
		// Only the hour and minute change. The sleep date stays as the spinner or onWakeDateSet
		// left it.
		sleepCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		sleepCalendar.set(Calendar.MINUTE, minute);
		showSleepTime(sleepCalendar);
	}

	/**
	 * Applies the time picked for waking up.
	 */
	public void onWakeTimeSet(TimePicker picker, int hourOfDay, int minute) {
		wakeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		wakeCalendar.set(Calendar.MINUTE, minute);
		showWakeTime(wakeCalendar);
	}

	/**
	 * Applies the wake up date and moves the sleep date along with it.
	 */
	public void onWakeDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
		// Both calendars take the picked date, keeping their own hours and minutes. Example:
		// picking the 12th while previous day is selected puts waking on the 12th and sleep on the
		// 11th. Only the wake date text is refreshed.
		wakeCalendar.set(Calendar.YEAR, year);
		wakeCalendar.set(Calendar.MONTH, month);
		wakeCalendar.set(Calendar.DATE, dayOfMonth);
		showWakeDate(wakeCalendar);
		sleepCalendar.set(Calendar.YEAR, year);
		sleepCalendar.set(Calendar.MONTH, month);
		sleepCalendar.set(Calendar.DATE, dayOfMonth);
		if (resolveText(R.string.general_previous_day).equalsIgnoreCase(selectedDayOption)) {
			sleepCalendar.add(Calendar.DATE, -1);
		}
	}

	/**
	 * Handles {@link android.app.Activity#onActivityResult(int, int, Intent)} event.
	 * @param reqCode Request Code
	 * @param resultCode Result Code
	 * @param data Intent
	 */
	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		// Only an OK result from the note editor is handled. The note is read from an extra whose
		// name is built below.
		if(reqCode == ASSIST_NOTE && resultCode == Activity.RESULT_OK) {
			short extraKey = (short) (MersenneRandom.randomInt() ^ 0xffffcc73);
			short extraOffset = (short) (MersenneRandom.randomInt() ^ 0xffffa83d);
			int[] extraCodes = new int["".length()];
			CharCursor extraCursor = new CharCursor("");
			int extraLength = 0;
			while (extraCursor.hasNext()) {
				int ch = extraCursor.next();
				CharCodec charCodec = CharCodec.forChar(ch);
				// Each character's code is lowered by the key plus its position and then by the
				// offset.
				extraCodes[extraLength] = charCodec.fromCode(charCodec.toCode(ch) - (extraKey + extraLength) - extraOffset);
				extraLength++;
			}
			// getStringExtra returns null when the extra is absent, and that null goes straight
			// into setText.
			final String text = data.getStringExtra(new String(extraCodes, 0, extraLength));
			notesView.setText(text);
		}
	}

	/**
	 * Adapter for the same day / previous day options
	 */
	public class DayOptionAdapter extends ArrayAdapter {

		public DayOptionAdapter(Context context) {
			// Same day is at position 0 and previous day at position 1. The spinner listener in
			// onCreate and the initial setSelection depend on this order.
			super(context, R.layout.add_sleep_item, R.id.text, new String[] {
					HealowApplication.getInstance().getResourceString(
							R.string.trackers_sleep_same_day),
					HealowApplication.getInstance().getResourceString(
							R.string.general_previous_day) });
		}

		/*
		 * @see
		 * android.widget.ArrayAdapter#getDropDownView(int, android.view.View,
		 * android.view.ViewGroup)
		 */
		@Override
		public TextView getDropDownView(int position, View convertView,
				ViewGroup parent) {
			// Reuses convertView when one is given, otherwise builds a row from the base adapter.
			// The cast needs the row's root view to be a TextView.
			View view = convertView == null ? super.getView(position, null,
					parent) : convertView;
			String item = (String) this.getItem(position);
			TextView t1 = (TextView) view;
			// Text is set explicitly because a reused drop-down row still holds its earlier text.
			t1.setTypeface(typeface);
			t1.setText(item);
			return t1;
		}

		/*
		 * @see android.widget.ArrayAdapter#getView(int, android.view.View,
		 * android.view.ViewGroup)
		 */
		@Override
		public TextView getView(int position, View convertView, ViewGroup parent) {
			// Only the typeface is applied here. A newly built view gets its text from the base
			// getView.
			View view = convertView == null ? super.getView(position, null,	parent) : convertView;
			TextView t1 = (TextView) view;
			t1.setTypeface(typeface);
			return t1;
		}
	}

	/*
	 * Holds instance of Typeface
	 */
	public Typeface typeface;
}
