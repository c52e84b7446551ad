/*
 * Lets the user record a heart-rate reading with a date, time and note, and sends it to the server
 * as a request. onCreate wires up the views, and every later callback passes an integer code and
 * its arguments to handleEvent, which reduces the code to a case index and runs that case. The
 * cases share the calendar field: date and time cases write picker values into it, display cases
 * render it into the labels, and the add path formats it into request parameters. Cases that take
 * a server response or an error message show an alert and then close the activity.
 */
package com.cynelix.healow.trackers.heartrate;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.trackers.TrackerNoteActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.TrackerInputTextWatcher;
import com.cynelix.healow.utilities.superactivities.DialogActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import guard.CalendarSeed;
import guard.CharCodec;
import guard.CharCursor;
import guard.DateSeed;
import guard.DispatchSeed;
import guard.ExtraKeyDecoder;
import guard.MeridiemSeed;
import guard.NoteNameDecoder;
import guard.NoteSeed;
import guard.ParamNameDecoder;
import guard.PathSeed;
import app.reflect.ShortTable;
import guard.StatusSeed;
import guard.TimePatternDecoder;
import guard.TimeSeed;
import guard.ValueNameDecoder;

import unnamed.HeartRateDateListener;
import unnamed.AddHeartRateTimeListener;
import unnamed.DisplayHelper;
import unnamed.RequestTask;
import unnamed.NumberParser2;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.RequestParams;
import unnamed.DateUtils;
import unnamed.Dispatcher19;
import unnamed.HealowDatabase;

public class AddHeartRateActivity extends DialogActivity implements
		View.OnClickListener, Dispatcher19 {
	/**
	 * Created on first tap of the date container and kept, so later taps show the same dialog.
	 */
	public DatePickerDialog datePickerDialog;
	/**
	 * Created lazily like datePickerDialog and reused on every tap of the time container.
	 */
	public TimePickerDialog timePickerDialog;
	/**
	 * Holds the selected date and time of the reading; it starts at the current moment, and the
	 * picker cases change it in place.
	 */
	public Calendar calendar = new GregorianCalendar();
	/**
	 * Kept so the add path can read the typed bpm value.
	 */
	public EditText heartRateField;
	/**
	 * shows the note attached to the reading
	 */
	public TextView notesView;

	/**
	 * Builds the form in add mode and fills the date and time labels from the current calendar.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_heart_rate);
		((TextView) findViewById(R.id.tvLblbpm)).setText(getLocalizedString(R.string.trackers_landing_bpm));
		((TextView) findViewById(R.id.tvLblHeartRate)).setText(getLocalizedString(R.string.trackers_heart_rate));
		// Set before the first display call so the weekday and date are formatted with the
		// calendar already configured.
		calendar.setFirstDayOfWeek(Calendar.SUNDAY);

		// Date then time, so both labels are filled before the user sees the screen.
		updateDateDisplay(calendar);
		updateTimeDisplay(calendar);

		// Only the add and cancel actions are shown; the update action bar stays hidden on this
		// screen.
		findViewById(R.id.addActionLayout).setVisibility(View.VISIBLE);
		findViewById(R.id.updateActionLayout).setVisibility(View.GONE);

		TextView lblAdd = (TextView) findViewById(R.id.tvLblAdd);
		lblAdd.setText(getLocalizedString(R.string.general_add));
		// All clicks go to onClick, which tells the views apart by their id.
		lblAdd.setOnClickListener(this);
		
		TextView lblCancel = (TextView) findViewById(R.id.tvLblCancel);
		lblCancel.setText(getLocalizedString(R.string.general_cancel));
		lblCancel.setOnClickListener(this);
		
		EditText heartRate = (EditText) findViewById(R.id.heartRate);
		heartRateField = heartRate;
		// The watcher is given the field itself and the heart-rate type, so it can act on what the
		// user types.
		heartRate.addTextChangedListener(new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.HEART_RATE, heartRate));
		
		notesView = (TextView) findViewById(R.id.tvLblNotes);
		// Only a hint is set, so the text stays empty until a note comes back from the note
		// editor.
		notesView.setHint(getLocalizedString(R.string.general_tap_to_add_note));
		notesView.setOnClickListener(this);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	public void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		// Sends the three result values, in order, to handleEvent; the note-result case reads them
		// by position.
		handleEvent(80764, requestCode, resultCode, data);
	}
	
	@Override
	public void onClick(View v) {
		// Each clickable view is handled in one handleEvent case, chosen by the view id.
		handleEvent(171398, v);
	}

	/**
	 * Public so that picker handling and onCreate can refresh the weekday and date labels from a
	 * calendar.
	 */
	public void updateDateDisplay(Calendar calendar) {
		handleEvent(29752, calendar);
	}

	/**
	 * Refreshes the time and meridiem labels from the given calendar.
	 */
	public void updateTimeDisplay(Calendar calendar) {
		handleEvent(187003, calendar);
	}
	
	/**
	 * Passes any code straight to handleEvent, so outside callers reach the same cases the
	 * activity uses.
	 */
	@Override
	public Object dispatch(int mi, Object... args) {
		return handleEvent(mi, args);
	}

	@Override
	public void handle(Object data) {
		// Takes the request result object and passes it to handleEvent as its only argument.
		handleEvent(170491, data);
	}

	@Override
	public void report(String message) {
		// Called with a message, or with null when no user is stored; the error case replaces null
		// with a localized default text.
		handleEvent(127713, message);		
	}

	/**
	 * Forwards picker callbacks to the given activity.
	 */
	public static Object dispatchStatic(int mi, Object... args) {
		// args[0] must be the activity and the numeric arguments must be Integers, because they
		// are unboxed directly.
		switch (mi % (0x711ae01c ^ DispatchSeed.value())) {
		case 5:
			AddHeartRateActivity dateActivity = (AddHeartRateActivity) args[0];
			DatePicker datePicker = (DatePicker) args[1];
			int year = (Integer)args[2];
			int monthOfYear = (Integer)args[3];
			int dayOfMonth = (Integer)args[4];
			// Passes the values to the activity's date handling, leaving out the activity itself.
			dateActivity.handleEvent(204012, datePicker, year, monthOfYear, dayOfMonth);
			break;
		case 6:
			AddHeartRateActivity timeActivity = (AddHeartRateActivity) args[0];
			TimePicker timePicker = (TimePicker) args[1];
			int hourOfDay = (Integer)args[2];
			int minute = (Integer)args[3];
			// Passes the hour in 24-hour form and the minute to the activity's time handling.
			timeActivity.handleEvent(68013, timePicker, hourOfDay, minute);
			break;
		default:
			// Codes that match neither case do nothing and return null.
			return null;
		}
		return null;
	}

	/**
	 * Performs the operation selected by the index; unknown ones go to the superclass.
	 */
	private Object handleEvent(int mi, Object... args) {
		// Every public entry point uses this same reduction, so a case number here is the
		// remainder of the caller's code.
		int index = mi % (0x711ae01c ^ DispatchSeed.value());
		switch (index) {
		case 3:
			// Fills the time label and then the meridiem label, each by formatting the same
			// calendar with a different pattern.
			Calendar timeCalendar = (Calendar) args[0];
			TextView tvTime = (TextView) findViewById(R.id.time);
			tvTime.setText((String) DateUtils.dispatch(
					174252, timeCalendar, TimePatternDecoder.decode("", (short) (TimeSeed.value() ^ 0xffffe0d6))));
			tvTime = (TextView) findViewById(R.id.time_ap_pm);
			short meridiemKey = (short) (MeridiemSeed.value() ^ 0xffffbbd7);
			// The array is sized from the length of the source string, and the loop writes one
			// entry for each character the cursor returns.
			int[] meridiemCodes = new int["".length()];
			CharCursor meridiemCursor = new CharCursor("");
			int meridiemLength = 0;
			while (meridiemCursor.hasNext()) {
				int ch = meridiemCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// Each output character is the source code minus the key XOR its position, so each
				// position is shifted by a different amount.
				meridiemCodes[meridiemLength] = codec.fromCode(codec.toCode(ch) - (meridiemKey ^ meridiemLength));
				meridiemLength++;
			}
			tvTime.setText((String) DateUtils.dispatch(
					174252, timeCalendar, new String(meridiemCodes, 0, meridiemLength)));
			break;
		case 2:
			// Fills the weekday label, adds a separator to it, and then fills the date label; each
			// text is built from the calendar with a pattern assembled in a loop.
			Calendar dateCalendar = (Calendar) args[0];
			TextView tv = (TextView) findViewById(R.id.weekday);
			short weekdayKey = (short) (CalendarSeed.value() ^ 0xffffa12a);
			int[] weekdayCodes = new int["".length()];
			CharCursor weekdayCursor = new CharCursor("");
			int weekdayLength = 0;
			while (weekdayCursor.hasNext()) {
				int ch = weekdayCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// Here the shift is twice the key plus the position, added to the source code.
				weekdayCodes[weekdayLength] = codec.fromCode(weekdayKey + weekdayKey + weekdayLength + codec.toCode(ch));
				weekdayLength++;
			}
			tv.setText((String) DateUtils.dispatch(
					174252, dateCalendar, new String(weekdayCodes, 0, weekdayLength)));
			short separatorKey = (short) (CalendarSeed.value() ^ 0xfffff1eb);
			short separatorStep = (short) (CalendarSeed.value() ^ 0xffff8775);
			int[] separatorCodes = new int["".length()];
			CharCursor separatorCursor = new CharCursor("");
			int separatorLength = 0;
			while (separatorCursor.hasNext()) {
				int ch = separatorCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// The shift is the position times a step, XORed with a key; each part of the key
				// comes from CalendarSeed.
				separatorCodes[separatorLength] = codec.fromCode((separatorLength * separatorStep ^ separatorKey) + codec.toCode(ch));
				separatorLength++;
			}
			// append keeps the weekday text that was just set and adds the separator after it.
			tv.append(new String(separatorCodes, 0, separatorLength));
			tv = (TextView) findViewById(R.id.date);
			short dateKey = (short) (DateSeed.value() ^ 0xffffcf7a);
			short dateOffset = (short) (DateSeed.value() ^ 0xffffcdc3);
			int[] dateCodes = new int["".length()];
			CharCursor dateCursor = new CharCursor("");
			int dateLength = 0;
			while (dateCursor.hasNext()) {
				int ch = dateCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// The shift is the sum of two DateSeed-derived values and the position.
				dateCodes[dateLength] = codec.fromCode(dateKey + dateLength + codec.toCode(ch) + dateOffset);
				dateLength++;
			}
			tv.setText((String) DateUtils.dispatch(
					174252, dateCalendar, new String(dateCodes, 0, dateLength)));
			break;
		case 12:
			DatePicker datePicker = (DatePicker) args[0];
			int year = (Integer)args[1];
			int monthOfYear = (Integer)args[2];
			int dayOfMonth = (Integer)args[3];
			
			// The month is stored as the picker gives it, so it follows Calendar's numbering from
			// zero; the hour and minute are left unchanged.
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, monthOfYear);
			calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

			// The refresh goes through the public method, so it is routed through handleEvent
			// again to the display case.
			updateDateDisplay(calendar);
			break;
		case 13:
			TimePicker timePicker = (TimePicker) args[0];
			int hourOfDay = (Integer)args[1];
			int minute = (Integer)args[2];

			// Only the hour and minute are changed, so the chosen date is kept.
			calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
			calendar.set(Calendar.MINUTE, minute);

			updateTimeDisplay(calendar);
			break;
		case 491:
			// The response status is compared, ignoring case, with a string built from ShortTable
			// and StatusSeed; the result only decides which message is shown.
			HttpPostResponse response = (HttpPostResponse) args[0];
			short statusKey = (short) (StatusSeed.value() ^ 0xffffd8f4);
			int[] statusCodes = new int["".length()];
			CharCursor statusCursor = new CharCursor("");
			int statusLength = 0;
			while (statusCursor.hasNext()) {
				int ch = statusCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				int code = codec.toCode(ch);
				short[] table = ShortTable.entries;
				// The shift comes from a ShortTable entry chosen by the position modulo the table
				// length, so the table repeats for longer strings.
				statusCodes[statusLength] = codec.fromCode(code - (table[statusLength % table.length] ^ statusKey + statusLength));
				statusLength++;
			}
			if(new String(statusCodes, 0, statusLength).equalsIgnoreCase(response.getStatus())) {
				CommonUtilities.dispatch(150900, this, R.string.trackers_heart_rate_added_successfully);
			} else {
				CommonUtilities.dispatch(150900, this, R.string.trackers_heart_rate_could_not_add_heart_rate_alert);
			}
			// RESULT_OK is set and the activity finishes on both the success and the failure
			// branch.
			setResult(RESULT_OK);
			finish();
			break;
		case 213:
			// A null message is replaced by the localized could-not-add text before it is shown.
			String exceptionMessage = (String) args[0];
			if(null == exceptionMessage) {
				exceptionMessage = getLocalizedString(R.string.trackers_heart_rate_could_not_add_heart_rate_alert);
			}
			CommonUtilities.dispatch(
					95652, this, exceptionMessage);
			// The activity closes after any error, so the user's input is not kept.
			finish();
			break;
		case 14: {
			int requestCode = (Integer)args[0];
			int resultCode = (Integer)args[1];
			Intent data = (Intent) args[2];
			// Only a successful result for request code 12 changes the note; a cancelled editor
			// leaves the current note text in place.
			if (requestCode == 12
					&& resultCode == RESULT_OK) {
				String note = data.getStringExtra(ExtraKeyDecoder.decode("", (short) (NoteSeed.value() ^ 0x6206)));
				notesView.setText(note);
			}
			break;
		}
		case 1398: {
			View v = (View) args[0];
			if (v.getId() == R.id.date_container) {
				if(null == datePickerDialog) {
					// The dialog is built once, from the calendar as it is at the first tap; later
					// calendar changes come only from the listener callbacks.
					datePickerDialog = (DatePickerDialog)DialogFactory2.createDialog(82877,
							this, new HeartRateDateListener(this), calendar);				
				}
				CommonUtilities.dispatch(8517, this, datePickerDialog);
			} else if (v.getId() == R.id.time_container) {
				if(null == timePickerDialog) {
					timePickerDialog = (TimePickerDialog)DialogFactory2.createDialog(110504,
							this, new AddHeartRateTimeListener(this), calendar);								
				}
				CommonUtilities.dispatch(8517, this, timePickerDialog);
			} else if(v.getId() == R.id.tvLblNotes) {
				// The current note text is sent to the editor, so it opens with the existing note.
				TrackerNoteActivity.launchNoteEditor(129627, this, notesView.getText().toString());					
			} else if(v.getId() == R.id.tvLblAdd) {
				GregorianCalendar currentCalendar = new GregorianCalendar();
				// The full date and time is compared with the current time, so a time later today
				// counts as the future and is rejected.
				if(calendar.after(currentCalendar)) {
					//Future date selection is not allowed.
					CommonUtilities.dispatch(150900, this,R.string.general_future_date_not_allowed_alert);				
					break;
				}
				final String bpm = heartRateField.getText().toString();
				// An empty field is checked first, and the NumberParser2 check runs only on text
				// that is not empty.
				if ("".equals(bpm)) {
					CommonUtilities.dispatch(95652, this, getLocalizedString(R.string.trackers_heart_rate_enter_alert));
					break;
				} else if((Boolean)NumberParser2.dispatch(125399, bpm)) {
					CommonUtilities.dispatch(150900, this, R.string.trackers_heart_rate_cannot_be_zero_alert);				
					break;
				}
				final String notes= notesView.getText().toString();
				// With no stored user nothing is sent, and report(null) shows the default failure
				// text and finishes the activity.
				final LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(206135);
				if(null != user) {
					final int uid = user.getHealowUid();
					// The URL is the API base, a built path segment, the user's id and a built
					// suffix, appended in that order.
					StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
					short pathKey = (short) (DispatchSeed.value() ^ 0xffff910e);
					int[] pathCodes = new int["".length()];
					CharCursor pathCursor = new CharCursor("");
					int pathLength = 0;
					while (pathCursor.hasNext()) {
						int ch = pathCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						pathCodes[pathLength] = codec.fromCode(pathKey + pathLength + codec.toCode(ch));
						pathLength++;
					}
					StringBuilder uidBuilder = urlBuilder.append(new String(pathCodes, 0, pathLength)).append(uid);
					short suffixKey = (short) (PathSeed.value() ^ 0x4a9a);
					int[] suffixCodes = new int["".length()];
					CharCursor suffixCursor = new CharCursor("");
					int suffixLength = 0;
					while (suffixCursor.hasNext()) {
						int ch = suffixCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						int code = codec.toCode(ch);
						short[] table = ShortTable.entries;
						suffixCodes[suffixLength] = codec.fromCode((table[suffixLength % table.length] ^ suffixKey + suffixKey + suffixLength) + code);
						suffixLength++;
					}
					String url = uidBuilder.append(new String(suffixCodes, 0, suffixLength)).toString();
					// The date, time, bpm and notes are all added to this one parameter object
					// before the request starts.
					RequestParams params = new RequestParams(2, 11, url);

					short dateFormatKey = (short) (TimeSeed.value() ^ 0xffffd7d0);
					short dateFormatStep = (short) (TimeSeed.value() ^ 0xffffa962);
					int[] dateFormatCodes = new int["".length()];
					CharCursor dateFormatCursor = new CharCursor("");
					int dateFormatLength = 0;
					while (dateFormatCursor.hasNext()) {
						int ch = dateFormatCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						int code = codec.toCode(ch);
						short[] table = ShortTable.entries;
						dateFormatCodes[dateFormatLength] = codec.fromCode((table[dateFormatLength % table.length] ^ dateFormatKey + dateFormatKey + dateFormatLength * dateFormatStep) + code);
						dateFormatLength++;
					}
					// The date and time are both formatted from the same calendar but with
					// different built patterns, and each is stored under its own parameter name.
					String date = (String) DateUtils.dispatch(165758, calendar, new String(dateFormatCodes, 0, dateFormatLength));
					short dateNameKey = (short) (StatusSeed.value() ^ 0xffff81b2);
					short dateNameOffset = (short) (StatusSeed.value() ^ 0xffff99b5);
					int[] dateNameCodes = new int["".length()];
					CharCursor dateNameCursor = new CharCursor("");
					int dateNameLength = 0;
					while (dateNameCursor.hasNext()) {
						int ch = dateNameCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						dateNameCodes[dateNameLength] = codec.fromCode(codec.toCode(ch) - (dateNameKey + dateNameLength) - dateNameOffset);
						dateNameLength++;
					}
					params.dispatch(148754, new String(dateNameCodes, 0, dateNameLength), date);

					short timeFormatKey = (short) (TimeSeed.value() ^ 0xffffcefb);
					short timeFormatOffset = (short) (TimeSeed.value() ^ 0xffffb6b8);
					int[] timeFormatCodes = new int["".length()];
					CharCursor timeFormatCursor = new CharCursor("");
					int timeFormatLength = 0;
					while (timeFormatCursor.hasNext()) {
						int ch = timeFormatCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						timeFormatCodes[timeFormatLength] = codec.fromCode(codec.toCode(ch) - (timeFormatKey + timeFormatLength) + timeFormatOffset);
						timeFormatLength++;
					}
					String time = (String) DateUtils.dispatch(165758, calendar, new String(timeFormatCodes, 0, timeFormatLength));
					params.dispatch(31879, ParamNameDecoder.decode("", (short) (CalendarSeed.value() ^ 0xffffdeb4),
							(short) (CalendarSeed.value() ^ 0xfffff8a5)), time);
					params.dispatch(99879, ValueNameDecoder.decode("", (short) (CalendarSeed.value() ^ 0xffffd1be),
							(short) (CalendarSeed.value() ^ 0xffffbcfb)), bpm);
					params.dispatch(204004, NoteNameDecoder.decode("", (short) (NoteSeed.value() ^ 0x73d4)), notes);

					// Called after all parameters are added and before the request is started.
					DisplayHelper.dispatch(38253, params, uid);		

					Dialog dialog = DialogFactory.createLoadingDialog(this);
					// The activity acts as both the context and the callback target, and the
					// loading dialog is given to the task along with the parameters.
					new RequestTask(this, this, dialog, params).execute(HttpPostResponse.class);			
				}
				else {
					report(null);
				}
			} else if(v.getId() == R.id.tvLblCancel) {
				// Cancel acts like the back button, so nothing is sent.
				onBackPressed();
			}
			break;
		}
		default:
			// Unmatched codes are passed to the superclass as the reduced index, not the original
			// code.
			return super.dispatch(index, args);
		}
		return null;
	}
}
