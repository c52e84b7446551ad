/*
 * Shows an edit form for one existing blood sugar reading passed in through the launching Intent,
 * where the user can change its date, time, meal, pre/post meal flag, glucose value and notes,
 * then save or delete it. Nearly all behaviour runs through handleDispatch, which maps an id
 * modulo a DispatchKey-derived divisor to a case; the lifecycle, click and picker entry points
 * each forward there with a fixed id. The shared calendar field holds the chosen date and time:
 * the picker cases write into it and refresh the labels, and the save case checks and sends it.
 * Save and delete each build a RequestParams and run it in a RequestTask with a loading dialog,
 * handing the reply to UpdateCallback or DeleteCallback, which finish this activity.
 */
package com.cynelix.healow.trackers.bloodsugar;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarListDataItem;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.trackers.TrackerNoteActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.TrackerInputTextWatcher;
import com.cynelix.healow.utilities.superactivities.DialogActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import reflect.BaseKey;
import reflect.ByteDecoder;
import reflect.CharCodec;
import reflect.CharCursor;
import reflect.DispatchKey;
import reflect.DualDecoder;
import reflect.FormatKey;
import reflect.MaskDecoder;
import reflect.MixDecoder;
import reflect.OffsetKey;
import reflect.PadKey;
import reflect.PairDecoder;
import reflect.RotateDecoder;
import reflect.SaltKey;
import reflect.SeedKey;
import reflect.ShiftKey;
import app.reflect.ShortTable;
import reflect.StepDecoder;
import reflect.StreamDecoder;
import reflect.TableDecoder;
import reflect.TextDecoder;

import unnamed.ColorConstants;
import unnamed.EditBloodSugarDateListener;
import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.NumberParser2;
import unnamed.DialogFactory2;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.EditBloodSugarTimeListener;

public class EditBloodSugarActivity extends DialogActivity implements View.OnClickListener {

	/**
	 * The reading being edited, read from the Intent in onCreate; its log id is sent by both the
	 * save and the delete request.
	 */
	public BloodSugarListDataItem bloodSugarItem;

	/**
	 * Row containers for the three meal choices; a tap on a row, its radio or its highlighter
	 * selects that meal.
	 */
	public RelativeLayout breakfastLayout, lunchLayout, dinnerLayout;

	/**
	 * The selection cases set the checked state of all three at once, so only the chosen one stays
	 * checked; save maps breakfast, lunch and dinner to meal type 1, 2 and 3.
	 */
	public RadioButton breakfastRadio, lunchRadio, dinnerRadio;
	
	/**
	 * Visible only beside the selected meal; the other two are hidden by the same selection case.
	 */
	public View dinnerHighlighter, lunchHighlighter, breakfastHighlighter;

	/**
	 * Checked means pre-meal and is sent as 1; otherwise the reading is sent as post-meal, 2.
	 */
	public RadioButton preMealRadio;

	/**
	 * Prefilled from the reading; the save case rejects it when empty or when NumberParser2 flags
	 * the value.
	 */
	public EditText glucoseEdit;

	public TextView notesView;

	/**
	 * Date and time being edited; the pickers are built from it and update it in place, and save
	 * formats it and compares it with now.
	 */
	public Calendar calendar;
	
	/**
	 * Created on the first date tap and reused on later taps rather than rebuilt.
	 */
	public DatePickerDialog datePickerDialog;
	
	/**
	 * Created on the first time tap and reused on later taps rather than rebuilt.
	 */
	public TimePickerDialog timePickerDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_blood_sugar);
		((TextView) findViewById(R.id.tvLblMgdL)).setText(resolveString(R.string.trackers_landing_mg_dl));
		// The reading arrives as a Serializable extra; the key built below must match the key used
		// by the screen that launched this one.
		Intent intent = getIntent();
		// Decode the extra key of the record
		short extraKey = (short) (OffsetKey.get() ^ 0xffff8873);
		int[] extraChars = new int["".length()];
		CharCursor extraCursor = new CharCursor("");
		int extraLength = 0;
		while (extraCursor.hasNext()) {
			int ch = extraCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Each output character is the input character shifted by the key XOR its index,
			// turned back into a character through the same codec.
			extraChars[extraLength] = codec.encode((extraKey ^ extraLength) + codec.decode(ch));
			extraLength++;
		}
		bloodSugarItem = (BloodSugarListDataItem) intent.getSerializableExtra(new String(extraChars, 0, extraLength));
		// Setup current date and time
		calendar = bloodSugarItem.getDateTimeCalendar();
		calendar.setFirstDayOfWeek(Calendar.SUNDAY);
		// Fills the weekday, date, time and AM/PM labels before any picker is opened.
		updateDate(calendar);
		updateTime(calendar);
		// Intake time
		breakfastLayout = (RelativeLayout) findViewById(R.id.relBreakfast);
		lunchLayout = (RelativeLayout) findViewById(R.id.relLunch);
		dinnerLayout = (RelativeLayout) findViewById(R.id.relDinner);
		breakfastRadio = (RadioButton) breakfastLayout.findViewById(R.id.tvLblBreakfast);
		breakfastRadio.setText(resolveString(R.string.trackers_blood_sugar_breakfast));
		lunchRadio = (RadioButton) lunchLayout.findViewById(R.id.tbLblLunch);
		lunchRadio.setText(resolveString(R.string.trackers_blood_sugar_lunch));
		dinnerRadio = (RadioButton) dinnerLayout.findViewById(R.id.tvLblDinner);
		dinnerRadio.setText(resolveString(R.string.trackers_blood_sugar_dinner));
		breakfastHighlighter = breakfastLayout.findViewById(R.id.breakfastHighlighter);
		lunchHighlighter = lunchLayout.findViewById(R.id.lunchHighlighter);
		dinnerHighlighter = dinnerLayout.findViewById(R.id.dinnerHighlighter);
		// All three views of each meal row share this listener, so a tap anywhere on the row
		// selects that meal.
		breakfastLayout.setOnClickListener(this);
		breakfastRadio.setOnClickListener(this);
		breakfastHighlighter.setOnClickListener(this);
		lunchLayout.setOnClickListener(this);
		lunchRadio.setOnClickListener(this);
		lunchHighlighter.setOnClickListener(this);
		dinnerLayout.setOnClickListener(this);
		dinnerRadio.setOnClickListener(this);
		dinnerHighlighter.setOnClickListener(this);
		// Meal time
		preMealRadio = (RadioButton) findViewById(R.id.radioPreMeal);
		RadioButton postMealRadio = (RadioButton) findViewById(R.id.radioPostMeal);
		preMealRadio.setText(resolveString(R.string.trackers_blood_sugar_pre_meal));
		postMealRadio.setText(resolveString(R.string.trackers_blood_sugar_post_meal));
		// The layout is also used for adding a reading; here the add actions are hidden and the
		// delete, save and cancel row is shown.
		findViewById(R.id.addActionLayout).setVisibility(View.GONE);
		findViewById(R.id.updateActionLayout).setVisibility(View.VISIBLE);
		TextView tvLblDelete = (TextView) findViewById(R.id.tvLblDelete);
		tvLblDelete.setText(resolveString(R.string.general_delete));
		tvLblDelete.setOnClickListener(this);
		TextView tvLblUpdate = (TextView) findViewById(R.id.tvLblUpdate);
		tvLblUpdate.setText(resolveString(R.string.general_save));
		tvLblUpdate.setOnClickListener(this);
		TextView tvLblCancel = (TextView) findViewById(R.id.tvLblCancelUpdate);
		tvLblCancel.setText(resolveString(R.string.general_cancel));
		tvLblCancel.setOnClickListener(this);
		// Meal type 1, 2 and 3 select breakfast, lunch and dinner; any other value falls back to
		// breakfast.
		switch (bloodSugarItem.getMeal_type()) {
		case 1:
			selectBreakfast();
			break;
			
		case 2:
			selectLunch();
			break;
			
		case 3:
			selectDinner();
			break;

		default:
			selectBreakfast();
			break;
		}
		// Flag 1 checks pre-meal and 2 checks post-meal; any other value falls back to pre-meal.
		switch (bloodSugarItem.getMeal_prepost()) {
		case 1:
			preMealRadio.setChecked(true);
			break;
			
		case 2:
			postMealRadio.setChecked(true);
			break;

		default:
			preMealRadio.setChecked(true);
			break;
		}
		// Glucose
		glucoseEdit = (EditText) findViewById(R.id.glucose);
		// The stored value is formatted by NumberParser2 with 2 as its second argument; the
		// watcher is attached only afterwards, so this prefill does not pass through it.
		glucoseEdit.append(NumberParser2.formatFloat(bloodSugarItem.getGlucose(), 2));
		TrackerInputTextWatcher trackerInputTextWatcher = new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.BLOOD_SUGAR, glucoseEdit);
		glucoseEdit.addTextChangedListener(trackerInputTextWatcher);
		// Notes
		notesView = (TextView) findViewById(R.id.tvLblNotes);
		// Notes are changed only through TrackerNoteActivity; tapping this view opens it, and the
		// text comes back through onActivityResult.
		notesView.setText(bloodSugarItem.getNotes());
		notesView.setOnClickListener(this);
	}
	
	@Override
	public Object dispatch(int id, Object ... args) {
		// Every id goes to handleDispatch, which passes ids it does not match on to the
		// superclass.
		return handleDispatch(id, args);
	}
	
	private Object handleDispatch(int id, Object ... args) {
		// The divisor comes from DispatchKey at run time, so the case an id reaches depends on
		// that key as well as on the id.
		int caseId = id % (0x711ae01c ^ DispatchKey.get());
		switch (caseId) {
		// Click handling: each branch compares the clicked view's id, and the date, time and notes
		// branches return early.
		case 1398:
			View view0 = (View) args[0];
			// Check for user has clicked date
			if (view0.getId() == R.id.date_container) {
				// Built from the shared calendar the first time only; later taps show the same
				// dialog.
				if (datePickerDialog == null) {
					datePickerDialog = (DatePickerDialog) DialogFactory2.createDialog(82877, this, new EditBloodSugarDateListener(this), calendar);
				}
				CommonUtilities.dispatch(8517, this, datePickerDialog);
				return null;
			}
			// Check for user has clicked time
			if (view0.getId() == R.id.time_container) {
				if (timePickerDialog == null) {
					timePickerDialog = (TimePickerDialog) DialogFactory2.createDialog(110504, this, new EditBloodSugarTimeListener(this), calendar);
				}
				CommonUtilities.dispatch(8517, this, timePickerDialog);
				return null;
			}
			else if (view0.getId() == R.id.tvLblNotes) {
				// The edited note is read back in the activity-result case, which only accepts
				// request code 12 together with RESULT_OK.
				TrackerNoteActivity.launchNoteEditor(129627, this, notesView.getText().toString());
				return null;
			}
			// Computed before the save and delete branches because both use them: methodName is
			// the parameter name under which the log id is sent, and ATTR_LOG_ID is the URL part
			// placed before the user's uid.
			String methodName = StepDecoder.decode("", (short) (OffsetKey.get() ^ 0xffffddca), (short) (OffsetKey.get() ^ 0xffffc472));
			String ATTR_LOG_ID = StreamDecoder.decodeAlternate("", (short) (FormatKey.get() ^ 0xffff8887));
			if (view0.getId() == R.id.tvLblUpdate) {
				// Saving is refused when the edited date and time lie after now; for example,
				// picking tomorrow shows the future-date alert and sends nothing.
				GregorianCalendar currentDate = new GregorianCalendar();
				if (calendar.after(currentDate)) {
					CommonUtilities.dispatch(150900, this, R.string.general_future_date_not_allowed_alert);
					return null;
				}
				String glucose = glucoseEdit.getText().toString();
				// Empty text is rejected first; non-empty text is then passed to NumberParser2,
				// and a true result shows the cannot-be-zero alert.
				if ("".equals(glucose)) {
					CommonUtilities.dispatch(150900, this, R.string.trackers_blood_sugar_enter_alert);
					return null;
				}
				else if ((Boolean) NumberParser2.dispatch(125399, glucose)) {
					CommonUtilities.dispatch(150900, this, R.string.trackers_blood_sugar_cannot_be_zero);
					return null;
				}
				// Stays 0 only when no meal radio is checked; onCreate always selects one of them.
				int mealType = 0;
				if (breakfastRadio.isChecked()) {
					mealType = 1;
				}
				else if (lunchRadio.isChecked()) {
					mealType = 2;
				}
				else if (dinnerRadio.isChecked()) {
					mealType = 3;
				}
				String notes = notesView.getText().toString();
				// Reads a LocalHealowUser from HealowDatabase; its uid becomes part of the request
				// URL.
				LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(133885);
				// URL is the API base, then ATTR_LOG_ID, then the uid, then a suffix from
				// ByteDecoder.
				String API_URL4 = Global.getApiBaseUrl() + ATTR_LOG_ID + user.getHealowUid() + ByteDecoder.decode("", (short) (ShiftKey.get() ^ 0x7c65));
				RequestParams hp4 = new RequestParams(2, 11, API_URL4);
				hp4.dispatch(40379, methodName, String.valueOf(bloodSugarItem.getLog_id()));
				// Date and time come from the same calendar with two different patterns and are
				// sent as separate parameters.
				String date = (String) DateUtils.dispatch(165758, calendar, TableDecoder.decode("", (short) (BaseKey.get() ^ 0x6bbb)));
				hp4.dispatch(165754, MaskDecoder.decode("", (short) (SeedKey.get() ^ 0xfffff396)), date);
				String time = (String) DateUtils.dispatch(165758, calendar, MaskDecoder.decodeAlternate("", (short) (FormatKey.get() ^ 0xffffe62c)));
				// Decode the name of the time parameter
				short timeKey = (short) (OffsetKey.get() ^ 0xffffa43b);
				short timeStep = (short) (OffsetKey.get() ^ 0xffff96e6);
				int[] timeChars = new int["".length()];
				CharCursor timeCursor = new CharCursor("");
				int timeLength = 0;
				while (timeCursor.hasNext()) {
					int ch = timeCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					int decoded = codec.decode(ch);
					short[] table = ShortTable.values;
					// Java precedence makes + bind tighter than ^, so the table entry chosen by
					// index is XORed with the whole of key + key + index * step before the input
					// character is added.
					timeChars[timeLength] = codec.encode((table[timeLength % table.length] ^ timeKey + timeKey + timeLength * timeStep) + decoded);
					timeLength++;
				}
				hp4.dispatch(72254, new String(timeChars, 0, timeLength), time);
				// Decode the name of the glucose parameter
				short glucoseKey = (short) (SaltKey.get() ^ 0xfffff3a2);
				short glucoseOffset = (short) (SaltKey.get() ^ 0xffffb636);
				int[] glucoseChars = new int["".length()];
				CharCursor glucoseCursor = new CharCursor("");
				int glucoseLength = 0;
				while (glucoseCursor.hasNext()) {
					int ch = glucoseCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					// Here the shift is subtracted: the input character minus (key + index), minus
					// the offset.
					glucoseChars[glucoseLength] = codec.encode(codec.decode(ch) - (glucoseKey + glucoseLength) - glucoseOffset);
					glucoseLength++;
				}
				hp4.dispatch(131754, new String(glucoseChars, 0, glucoseLength), glucose);
				hp4.dispatch(178502, DualDecoder.decodeAlternate("", (short) (ShiftKey.get() ^ 0x5385), (short) (ShiftKey.get() ^ 0x3243)), mealType);
				// Pre-meal is sent as 1 and post-meal as 2, the same values onCreate reads back.
				int prePostMeal = preMealRadio.isChecked() ? 1 : 2;
				hp4.dispatch(148752, RotateDecoder.decode("", (short) (PadKey.get() ^ 0xffffb90d), (short) (PadKey.get() ^ 0xffffa909)), prePostMeal);
				hp4.dispatch(21254, MixDecoder.decode("", (short) (OffsetKey.get() ^ 0xffffefb3), (short) (OffsetKey.get() ^ 0xffffcc3c)), notes);
				Dialog dialog4 = DialogFactory.createLoadingDialog(this);
				UpdateCallback uhpr4 = new UpdateCallback(this);
				// RequestTask gets the loading dialog and UpdateCallback, with HttpPostResponse as
				// the reply type; UpdateCallback then shows the alert and finishes this activity.
				new RequestTask(this, uhpr4, dialog4, hp4).execute(HttpPostResponse.class);
			}
			else if (view0.getId() == R.id.tvLblCancelUpdate) {
				// Cancel acts like the Back key, so no request is sent.
				onBackPressed();
			}
			else if (view0.getId() == R.id.tvLblDelete) {
				// The user is read with a different id from the save branch; its uid goes into the
				// delete URL.
				LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(195510);
				StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl())
						.append(ATTR_LOG_ID)
						.append(user.getHealowUid());
				// Decode the path of the delete request
				short deleteKey = (short) (SaltKey.get() ^ 0xffffdec8);
				int[] deleteChars = new int["".length()];
				CharCursor deleteCursor = new CharCursor("");
				int deleteLength = 0;
				while (deleteCursor.hasNext()) {
					int ch = deleteCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					// Each character is lowered by three times the key plus its index.
					deleteChars[deleteLength] = codec.encode(codec.decode(ch) - (deleteKey + deleteKey + deleteKey + deleteLength));
					deleteLength++;
				}
				String API_URL = urlBuilder.append(new String(deleteChars, 0, deleteLength)).toString();
				RequestParams hp = new RequestParams(2, 11, API_URL);
				// Delete sends only the log id parameter, while save also sends date, time,
				// glucose, meal type, pre/post flag and notes.
				hp.dispatch(206129, methodName, String.valueOf(bloodSugarItem.getLog_id()));
				Dialog dialog2 = DialogFactory.createLoadingDialog(this);
				DeleteCallback dhpr = new DeleteCallback(this);
				new RequestTask(this, dhpr, dialog2, hp).execute(HttpPostResponse.class);
			}
			else if (view0.getId() == R.id.tvLblCancel) {
				onBackPressed();
			}
			else if (view0.getId() == R.id.relBreakfast || view0.getId() == R.id.tvLblBreakfast || view0.getId() == R.id.breakfastHighlighter) {
				// Switching meal clears the glucose value already typed before the new selection
				// is applied.
				glucoseEdit.getText().clear();
				selectBreakfast();
			}
			else if (view0.getId() == R.id.relLunch || view0.getId() == R.id.tbLblLunch || view0.getId() == R.id.lunchHighlighter) {
				glucoseEdit.getText().clear();
				selectLunch();
			}
			else if (view0.getId() == R.id.relDinner || view0.getId() == R.id.tvLblDinner || view0.getId() == R.id.dinnerHighlighter) {
				glucoseEdit.getText().clear();
				selectDinner();
			}
			break;

		// Each meal case sets visibility, text colour and checked state of all three rows, so from
		// any earlier state only its own meal is left highlighted and checked.
		case 2:
			// Breakfast selected
			breakfastHighlighter.setVisibility(View.VISIBLE);
			breakfastRadio.setTextColor(ColorConstants.selectedText);
			lunchHighlighter.setVisibility(View.GONE);
			int defaultText2 = ColorConstants.defaultText;
			lunchRadio.setTextColor(defaultText2);
			dinnerHighlighter.setVisibility(View.GONE);
			dinnerRadio.setTextColor(defaultText2);
			breakfastRadio.setChecked(true);
			lunchRadio.setChecked(false);
			dinnerRadio.setChecked(false);
			break;

		case 3:
			// Dinner selected
			breakfastHighlighter.setVisibility(View.GONE);
			int defaultText3 = ColorConstants.defaultText;
			breakfastRadio.setTextColor(defaultText3);
			lunchHighlighter.setVisibility(View.GONE);
			lunchRadio.setTextColor(defaultText3);
			dinnerHighlighter.setVisibility(View.VISIBLE);
			dinnerRadio.setTextColor(ColorConstants.selectedText);
			breakfastRadio.setChecked(false);
			lunchRadio.setChecked(false);
			dinnerRadio.setChecked(true);
			break;

		case 4:
			// Lunch selected
			breakfastHighlighter.setVisibility(View.GONE);
			int defaultText4 = ColorConstants.defaultText;
			breakfastRadio.setTextColor(defaultText4);
			lunchHighlighter.setVisibility(View.VISIBLE);
			lunchRadio.setTextColor(ColorConstants.selectedText);
			dinnerHighlighter.setVisibility(View.GONE);
			dinnerRadio.setTextColor(defaultText4);
			breakfastRadio.setChecked(false);
			lunchRadio.setChecked(true);
			dinnerRadio.setChecked(false);
			break;
		
		case 5:
			// Refreshes the weekday label, then a separator appended to it, and the date label
			// from the given calendar.
			Calendar calendar5 = (Calendar) args[0];
			TextView weekdayView0 = (TextView) findViewById(R.id.weekday);
			weekdayView0.setText(DateUtils.formatCalendar(calendar5, TextDecoder.decode("", (short) (FormatKey.get() ^ 0xffffdd91))));
			weekdayView0.append(PairDecoder.decode("", (short) (ShiftKey.get() ^ 0x199f), (short) (ShiftKey.get() ^ 0x22f3)));
			TextView dateView1 = (TextView) findViewById(R.id.date);
			// Decode the date format
			short dateKey = (short) (SeedKey.get() ^ 0xffffc3ff);
			int[] dateChars = new int["".length()];
			CharCursor dateCursor = new CharCursor("");
			int dateLength = 0;
			while (dateCursor.hasNext()) {
				int ch = dateCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// Each character is lowered by twice the key plus its index.
				dateChars[dateLength] = codec.encode(codec.decode(ch) - (dateKey + dateKey + dateLength));
				dateLength++;
			}
			dateView1.setText(DateUtils.formatCalendar(calendar5, new String(dateChars, 0, dateLength)));
			break;

		case 6:
			Calendar calendar6 = (Calendar) args[0];
			TextView timeView0 = (TextView) findViewById(R.id.time);
			// Refreshes the time label and the AM/PM label from the given calendar with two
			// separate patterns.
			timeView0.setText(DateUtils.formatCalendar(calendar6, StreamDecoder.decode("", (short) (SeedKey.get() ^ 0xffff98f3))));
			TextView amPmView = (TextView) findViewById(R.id.time_ap_pm);
			// Decode the AM/PM format
			short amPmKey = (short) (ShiftKey.get() ^ 0x215e);
			int[] amPmChars = new int["".length()];
			CharCursor amPmCursor = new CharCursor("");
			int amPmLength = 0;
			while (amPmCursor.hasNext()) {
				int ch = amPmCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// Each character is raised by twice the key plus its index.
				amPmChars[amPmLength] = codec.encode(amPmKey + amPmKey + amPmLength + codec.decode(ch));
				amPmLength++;
			}
			amPmView.setText(DateUtils.formatCalendar(calendar6, new String(amPmChars, 0, amPmLength)));
			break;

		case 15:
			// Writes the picked year, month and day into the shared calendar and keeps its time of
			// day; the month is 0-based as DatePicker gives it, so March arrives as 2.
			DatePicker datePicker0 = (DatePicker) args[0];
			int year0 = (Integer) args[1];
			int month0 = (Integer) args[2];
			int day = (Integer) args[3];
			calendar.set(Calendar.YEAR, year0);
			calendar.set(Calendar.MONTH, month0);
			calendar.set(Calendar.DAY_OF_MONTH, day);
			updateDate(calendar);
			break;

		case 16:
			// Sets hour of day (0 to 23) and minute on the shared calendar, keeping its date and
			// seconds, then refreshes the time labels.
			TimePicker timePicker0 = (TimePicker) args[0];
			int hour0 = (Integer) args[1];
			int minute0 = (Integer) args[2];
			calendar.set(Calendar.HOUR_OF_DAY, hour0);
			calendar.set(Calendar.MINUTE, minute0);
			updateTime(calendar);
			break;

		case 17:
			int requestCode0 = (Integer) args[0];
			int resultCode = (Integer) args[1];
			Intent data = (Intent) args[2];
			// Only a return with request code 12 and RESULT_OK replaces the notes text; a
			// cancelled editor leaves the current note as it was.
			if (requestCode0 == 12 && resultCode == RESULT_OK) {
				String note = data.getStringExtra(DualDecoder.decode("", (short) (PadKey.get() ^ 0xffffd0d3), (short) (PadKey.get() ^ 0xffffaa25)));
				notesView.setText(note);
			}
			break;

		default:
			// caseId is already reduced by the divisor when it is passed to the superclass.
			return super.dispatch(caseId, args);
		}
		return null;
	}
	
	/**
	 * Static entry for picker callbacks: args[0] is the activity and the remaining values are
	 * forwarded to its handleDispatch with the picker ids; an id matching neither case does
	 * nothing.
	 */
	public static Object dispatchPicker(int id, Object ... args) {
		switch (id % (0x711ae01c ^ DispatchKey.get())) {
		case 13:
			EditBloodSugarActivity context2 = (EditBloodSugarActivity) args[0];
			TimePicker timePicker1 = (TimePicker) args[1];
			int hour1 = (Integer) args[2];
			int minute1 = (Integer) args[3];
			context2.handleDispatch(129641, timePicker1, hour1, minute1);
			break;
		case 14:
			EditBloodSugarActivity context = (EditBloodSugarActivity) args[0];
			DatePicker datePicker = (DatePicker) args[1];
			int year0 = (Integer) args[2];
			int month0 = (Integer) args[3];
			int day = (Integer) args[4];
			context.handleDispatch(36140, datePicker, year0, month0, day);
			break;
		}
		return null;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Passes request code, result code and data in the order the result case reads them from
		// args.
		handleDispatch(4267, requestCode, resultCode, data);
	}
	
	/**
	 * Thin wrappers that pass fixed ids to handleDispatch; onCreate and the click case use them to
	 * change the meal selection and labels.
	 */
	public void selectBreakfast() {
		handleDispatch(142377);
	}
	
	public void selectLunch() {
		handleDispatch(121129);
	}
	
	public void selectDinner() {
		handleDispatch(87128);
	}
	
	public void updateDate(Calendar calendar1) {
		handleDispatch(82880, calendar1);
	}
	
	public void updateTime(Calendar calendar1) {
		handleDispatch(138131, calendar1);
	}
	
	@Override
	public void onClick(View v) {
		// Every view registered in onCreate reports its taps through this one click case.
		handleDispatch(122523, v);
	}
}
