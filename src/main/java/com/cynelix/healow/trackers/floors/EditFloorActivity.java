/*
 * Shows one existing floors-climbed entry for editing, then sends an update or a delete request
 * for it. onCreate reads the FloorListDataItem from the launching intent, takes its calendar and
 * fills the date, time, floors and notes views. Clicks, picker callbacks and the note editor's
 * result all pass through dispatch, which picks a case from the request code modulo a value
 * computed at run time. Picker values arrive through the static relay and are written into the
 * shared calendar field, which drives the labels and supplies the timestamp sent with an update.
 * Update and delete build a RequestParams holding the entry id and hand it to a RequestTask with
 * UpdateResultCallback or DeleteResultCallback, and those callbacks finish the activity.
 */
package com.cynelix.healow.trackers.floors;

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
import com.cynelix.healow.pojo.trackers.floors.FloorListDataItem;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.trackers.TrackerNoteActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.TrackerInputTextWatcher;
import com.cynelix.healow.utilities.superactivities.DialogActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CharUnmasker;
import app.reflect.DispatchSeed;
import app.reflect.KeyTable;
import app.reflect.KeyUnmasker;
import app.reflect.MaskSource;
import app.reflect.NonceSource;
import app.reflect.OffsetSource;
import app.reflect.PadSource;
import app.reflect.SaltSource;
import app.reflect.ShiftSource;
import app.reflect.StringUnmasker;
import app.reflect.TextUnmasker;
import app.reflect.TweakSource;
import app.reflect.ValueUnmasker;

import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.EditFloorDateListener;
import unnamed.HealowDatabase;
import unnamed.NumberParser2;
import unnamed.DialogFactory2;
import unnamed.Dispatcher19;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.TimeSetHandler;

/**
 * Activity class for edit floors
 *
 */
public class EditFloorActivity extends DialogActivity implements View.OnClickListener {

	// The floor to be edited
	public FloorListDataItem floor;
	/**
	 * The date and time being edited. onCreate sets it from the floor, the pickers change it in
	 * place, and an update compares it with the current time and formats it into the request.
	 */
	public Calendar calendar;
	/**
	 * Created on the first tap of the date row and reused afterwards, so it keeps the listener and
	 * calendar it was built with.
	 */
	public DatePickerDialog datePickerDialog;
	/**
	 * Created on the first tap of the time row and reused afterwards, in the same way as the date
	 * dialog.
	 */
	public TimePickerDialog timePickerDialog;
	/**
	 * Notes text. onCreate fills it from the floor and a successful note-editor result replaces
	 * it. It is read when the note editor opens and when an update is sent.
	 */
	public TextView notesView;

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Forwards the three values unchanged. The handling case reads them back from data[0..2].
		dispatch(104139,requestCode, resultCode, data);
	}

	/**
	 * Forwards picker callbacks to the activity.
	 */
	public static Object relay(int requestCode, Object... data) {
		// Static, so the target activity travels as data[0]. Case 5 carries time-picker values and
		// case 6 carries date-picker values.
		switch (requestCode % (0x711ae01c ^ DispatchSeed.key())) {
		case 5:{
			EditFloorActivity activity = (EditFloorActivity)data[0];
			TimePicker view = (TimePicker)data[1];
			int hourOfDay = (Integer)data[2];
			int minute = (Integer)data[3];
			// Re-enters the instance dispatch with the picked values only. The activity itself is
			// dropped from the argument list.
			activity.dispatch(208263, view, hourOfDay, minute);
			return null;
		}
		case 6:{
			EditFloorActivity activity = (EditFloorActivity)data[0];
			DatePicker view = (DatePicker)data[1];
			int year = (Integer)data[2];
			int month = (Integer)data[3];
			int day = (Integer)data[4];
			// The month is passed on exactly as the DatePicker reported it.
			activity.dispatch(180637, view, year, month, day);
			return null;
		}
		default:
			return null;
		}
	}

	@Override
	public Object dispatch(int requestCode, Object... data) {
		int action = requestCode % (0x711ae01c ^ DispatchSeed.key());
		switch(action){
		// Formats the calendar into the time label and the AM/PM label. Each format pattern is
		// built one character at a time before it goes to DateUtils.
		case 3:{

			Calendar calendar = (Calendar)data[0];
			TextView timeView = (TextView) findViewById(R.id.time);
			short timeKey = (short) (OffsetSource.key() ^ 0xffffe0ac);
			// The array has the source string's length, and each character is shifted down by
			// three times timeKey plus its index. For example, index 2 is shifted by 3*timeKey+2.
			int[] timeCodes = new int["".length()];
			CharCursor timeCursor = new CharCursor("");
			int timeLength = 0;
			while (timeCursor.hasNext()) {
				int ch = timeCursor.next();
				CharCodec codec = CharCodec.of(ch);
				timeCodes[timeLength] = codec.fromCode(codec.toCode(ch) - (timeKey + timeKey + timeKey + timeLength));
				timeLength++;
			}
			timeView.setText((String) DateUtils.dispatch(174252, calendar, new String(timeCodes, 0, timeLength)));
			TextView textView = (TextView) findViewById(R.id.time_ap_pm);
			short amPmKey = (short) (ShiftSource.key() ^ 0xffffa3e0);
			int[] amPmCodes = new int["".length()];
			CharCursor amPmCursor = new CharCursor("");
			int amPmLength = 0;
			while (amPmCursor.hasNext()) {
				int ch = amPmCursor.next();
				CharCodec codec = CharCodec.of(ch);
				// Each character is raised by amPmKey XOR its index, so index 0 is raised by
				// amPmKey alone.
				amPmCodes[amPmLength] = codec.fromCode((amPmKey ^ amPmLength) + codec.toCode(ch));
				amPmLength++;
			}
			textView.setText((String) DateUtils.dispatch(174252, calendar, new String(amPmCodes, 0, amPmLength)));
			return null;
		}
		// Date-picker result. Only year, month and day change, so the time already chosen stays
		// the same.
		case 12:{

			DatePicker view = (DatePicker)data[0];
			int year = (Integer)data[1];
			int month = (Integer)data[2];
			int day = (Integer)data[3];
			// The month is stored unchanged, which works because DatePicker and Calendar both
			// count months from zero.
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, month);
			calendar.set(Calendar.DAY_OF_MONTH, day);
			updateDateView(calendar);
			return null;
		}
		// Note-editor result. Only request code 12 with RESULT_OK replaces the notes, so a
		// cancelled edit leaves them as they were.
		case 14:{

			int requestCode_1 = (Integer)data[0];
			int resultCode = (Integer)data[1];
			Intent data_1 = (Intent)data[2];
			if(requestCode_1 == 12 && resultCode == RESULT_OK){
				String note = data_1.getStringExtra(StringUnmasker.unmask("",
						(short) (DispatchSeed.key() ^ 0xffffaf20), (short) (DispatchSeed.key() ^ 0xffff94f7)));
				notesView.setText(note);
			}
			return null;
		}
		// Writes the weekday label, adds a separator to it, then writes the date label, using
		// three patterns built at run time.
		case 2:{

			Calendar calendar = (Calendar)data[0];
			TextView weekDayView = (TextView) findViewById(R.id.weekday);
			short dayKey = (short) (SaltSource.key() ^ 0x4011);
			short dayOffset = (short) (SaltSource.key() ^ 0xb76);
			int[] dayCodes = new int["".length()];
			CharCursor dayCursor = new CharCursor("");
			int dayLength = 0;
			while (dayCursor.hasNext()) {
				int ch = dayCursor.next();
				CharCodec codec = CharCodec.of(ch);
				dayCodes[dayLength] = codec.fromCode(codec.toCode(ch) - (dayKey + dayLength) + dayOffset);
				dayLength++;
			}
			weekDayView.setText((String) DateUtils.dispatch(174252, calendar, new String(dayCodes, 0, dayLength)));
			short separatorKey = (short) (MaskSource.key() ^ 0xffff8a2c);
			short separatorStep = (short) (MaskSource.key() ^ 0xffffe1d4);
			int[] separatorCodes = new int["".length()];
			CharCursor separatorCursor = new CharCursor("");
			int separatorLength = 0;
			while (separatorCursor.hasNext()) {
				int ch = separatorCursor.next();
				CharCodec codec = CharCodec.of(ch);
				// Multiplication binds tighter than XOR, so index 1 is shifted down by
				// (separatorStep ^ separatorKey) and index 0 by separatorKey.
				separatorCodes[separatorLength] = codec.fromCode(codec.toCode(ch) - (separatorLength * separatorStep ^ separatorKey));
				separatorLength++;
			}
			weekDayView.append(new String(separatorCodes, 0, separatorLength));
			TextView dateView = (TextView) findViewById(R.id.date);
			short dateKey = (short) (OffsetSource.key() ^ 0xffffef7e);
			short dateOffset = (short) (OffsetSource.key() ^ 0xffff9f7d);
			int[] dateCodes = new int["".length()];
			CharCursor dateCursor = new CharCursor("");
			int dateLength = 0;
			while (dateCursor.hasNext()) {
				int ch = dateCursor.next();
				CharCodec codec = CharCodec.of(ch);
				dateCodes[dateLength] = codec.fromCode(dateKey + dateLength + codec.toCode(ch) - dateOffset);
				dateLength++;
			}
			dateView.setText((String) DateUtils.dispatch(174252, calendar, new String(dateCodes, 0, dateLength)));

			return null;
		}
		// Time-picker result. Only hour of day (0–23) and minute change, so seconds and the date
		// are kept.
		case 13:{

			TimePicker view = (TimePicker)data[0];
			int hourOfDay = (Integer)data[1];
			int minute = (Integer)data[2];
			calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
			calendar.set(Calendar.MINUTE, minute);
			updateTimeView(calendar);
			return null;
		}
		// Click handling. The date and time rows open pickers, the notes label opens the note
		// editor, and the remaining branch handles the action buttons.
		case 1398:{

			View v = (View)data[0];
			if (v.getId() == R.id.date_container) {
				// Built once on first use and shown again on later taps, so a reopened picker
				// keeps the dialog built at first use, with its listener and calendar.
				if(datePickerDialog == null){
					datePickerDialog = (DatePickerDialog) DialogFactory2.dispatch(82877,this, new EditFloorDateListener(this),calendar);
				}
				CommonUtilities.dispatch(8517,this,datePickerDialog);
			} else if (v.getId() == R.id.time_container) {
				if(timePickerDialog == null){
					timePickerDialog = (TimePickerDialog) DialogFactory2.dispatch(110504,this, new TimeSetHandler(this),calendar);
				}
				CommonUtilities.dispatch(8517,this,timePickerDialog);
			} else if (v.getId() == R.id.tvLblNotes) {
				// Opens the note editor with the current text. The edited text comes back through
				// onActivityResult.
				TrackerNoteActivity.launchNoteEditor(129627,this, notesView.getText().toString());
			} else {
				// The API path prefix is built once here and shared by the update and delete
				// branches.
				int viewId = v.getId();
				short apiKey = (short) (PadSource.key() ^ 0xffffc89c);
				int[] apiCodes = new int["".length()];
				CharCursor apiCursor = new CharCursor("");
				int apiLength = 0;
				while (apiCursor.hasNext()) {
					int ch = apiCursor.next();
					CharCodec codec = CharCodec.of(ch);
					apiCodes[apiLength] = codec.fromCode(codec.toCode(ch) - (apiKey + apiKey + apiLength));
					apiLength++;
				}
				String FLOORS_API = new String(apiCodes, 0, apiLength);
				if (viewId == R.id.tvLblUpdate) {

					GregorianCalendar currentcal = new GregorianCalendar();
					// Rejects any time later than now, including a later hour on the same day.
					if (calendar.after(currentcal)) {
						CommonUtilities.dispatch(150900,this,R.string.general_future_date_not_allowed_alert);
					} else {
						EditText numberOfFloorsView = (EditText) findViewById(R.id.floors);
						String floorsValue = numberOfFloorsView.getText()
								.toString();
						// The empty check comes first, so the parser only sees non-empty text.
						// When the parser call returns true, the zero-floors alert is shown and
						// nothing is sent.
						if ("".equals(floorsValue)) {
							CommonUtilities.dispatch(150900,this,R.string.trackers_floors_climbed_enter_alert);
						} else if ((Boolean) NumberParser2.dispatch(125399,floorsValue)) {
							CommonUtilities.dispatch(150900,this,R.string.trackers_floors_floors_cannot_be_zero_alert);
						} else {

							String notes = notesView.getText().toString();
							LocalHealowUser user = (LocalHealowUser) HealowDatabase
									.getInstance().dispatch(51010);
							// The URL is the API base, then the shared prefix, then the user's
							// healow uid, then a trailing path built below.
							StringBuilder urlBuilder = (new StringBuilder())
									.append(Global.getApiBaseUrl())
									.append(FLOORS_API)
									.append(user.getHealowUid());
							short pathKey = (short) (NonceSource.key() ^ 0xffffb94f);
							int[] pathCodes = new int["".length()];
							CharCursor pathCursor = new CharCursor("");
							int pathLength = 0;
							while (pathCursor.hasNext()) {
								int ch = pathCursor.next();
								CharCodec codec = CharCodec.of(ch);
								int code = codec.toCode(ch);
								short[] table = KeyTable.values;
								// Plus binds tighter than XOR, so index i is shifted down by
								// table[i % length] ^ (pathKey + i). For example, index 0 is
								// shifted by table[0] ^ pathKey.
								pathCodes[pathLength] = codec.fromCode(code - (table[pathLength % table.length] ^ pathKey + pathLength));
								pathLength++;
							}
							String url = urlBuilder.append(new String(pathCodes, 0, pathLength)).toString();
							final RequestParams params = new RequestParams(
									2, 11, url);

							// The entry id is sent as text, so whatever getId returns is converted
							// with String.valueOf.
							String floorId = String.valueOf(floor.getId());
							short idKey = (short) (DispatchSeed.key() ^ 0xffff9886);
							int[] idCodes = new int["".length()];
							CharCursor idCursor = new CharCursor("");
							int idLength = 0;
							while (idCursor.hasNext()) {
								int ch = idCursor.next();
								CharCodec codec = CharCodec.of(ch);
								idCodes[idLength] = codec.fromCode(idKey + idKey + idLength + codec.toCode(ch));
								idLength++;
							}
							params.dispatch(165754,new String(idCodes, 0, idLength),floorId);

							// The edited calendar is formatted with a pattern built at run time
							// before it is added to the request.
							String dateTime = (String) DateUtils.dispatch(165758, calendar,
									CharUnmasker.unmask("", (short) (TweakSource.key() ^ 0x13d9),
									(short) (TweakSource.key() ^ 0x4280)));

							short dateKey = (short) (TweakSource.key() ^ 0x7714);
							short dateOffset = (short) (TweakSource.key() ^ 0x270);
							int[] dateCodes = new int["".length()];
							CharCursor dateCursor = new CharCursor("");
							int dateLength = 0;
							while (dateCursor.hasNext()) {
								int ch = dateCursor.next();
								CharCodec codec = CharCodec.of(ch);
								dateCodes[dateLength] = codec.fromCode(dateKey + dateLength + codec.toCode(ch) + dateOffset);
								dateLength++;
							}
							params.dispatch(8504,new String(dateCodes, 0, dateLength),dateTime);

							// The floors count is sent as the exact text typed, not as a parsed
							// number.
							params.dispatch(197629,KeyUnmasker.unmask("", (short) (OffsetSource.key() ^ 0xffffbd18)),floorsValue);

							short notesKey = (short) (OffsetSource.key() ^ 0xffff81b5);
							int[] notesCodes = new int["".length()];
							CharCursor notesCursor = new CharCursor("");
							int notesLength = 0;
							while (notesCursor.hasNext()) {
								int ch = notesCursor.next();
								CharCodec codec = CharCodec.of(ch);
								notesCodes[notesLength] = codec.fromCode(codec.toCode(ch) - (notesKey ^ notesLength));
								notesLength++;
							}
							params.dispatch(14879,new String(notesCodes, 0, notesLength),notes);

							short extraKey = (short) (PadSource.key() ^ 0xffffd61d);
							int[] extraCodes = new int["".length()];
							CharCursor extraCursor = new CharCursor("");
							int extraLength = 0;
							while (extraCursor.hasNext()) {
								int ch = extraCursor.next();
								CharCodec codec = CharCodec.of(ch);
								extraCodes[extraLength] = codec.fromCode(extraKey + extraKey + extraKey + extraLength + codec.toCode(ch));
								extraLength++;
							}
							// Adds one more fixed parameter whose name and value are both built at
							// run time.
							params.dispatch(14879,new String(extraCodes, 0, extraLength),
									ValueUnmasker.unmask("", (short) (TweakSource.key() ^ 0x269a)));
							// The loading dialog is handed to RequestTask, and
							// UpdateResultCallback finishes this activity when the request
							// completes.
							Dialog dialog = DialogFactory.createLoadingDialog(EditFloorActivity.this);
							Dispatcher19 callback = new UpdateResultCallback(
									EditFloorActivity.this);
							new RequestTask(EditFloorActivity.this, callback,
									dialog, params)
									.execute(HttpPostResponse.class);
						}
					}
				} else if (viewId == R.id.tvLblCancelUpdate) {
					// Cancel goes through the normal back handling, so no result is set.
					onBackPressed();
				}

				else if (viewId == R.id.tvLblDelete) {
					// Delete runs without a confirmation step. The URL has the same prefix and uid
					// as update, with a trailing path built differently.
					LocalHealowUser user = (LocalHealowUser) HealowDatabase
							.getInstance().dispatch(184885);
					StringBuilder urlBuilder = (new StringBuilder())
							.append(Global.getApiBaseUrl())
							.append(FLOORS_API)
							.append(user.getHealowUid());
					short pathKey = (short) (SaltSource.key() ^ 0x595c);
					int[] pathCodes = new int["".length()];
					CharCursor pathCursor = new CharCursor("");
					int pathLength = 0;
					while (pathCursor.hasNext()) {
						int ch = pathCursor.next();
						CharCodec codec = CharCodec.of(ch);
						int code = codec.toCode(ch);
						short[] table = KeyTable.values;
						// The table entry is XORed with pathKey+pathKey+i, and the character code
						// is then added rather than subtracted.
						pathCodes[pathLength] = codec.fromCode((table[pathLength % table.length] ^ pathKey + pathKey + pathLength) + code);
						pathLength++;
					}
					String url = urlBuilder.append(new String(pathCodes, 0, pathLength)).toString();
					final RequestParams params = new RequestParams(
							2, 11,
							url);

					String floorId = String.valueOf(floor.getId());
					short idKey = (short) (PadSource.key() ^ 0xffffd5c7);
					short idStep = (short) (PadSource.key() ^ 0xffffb066);
					int[] idCodes = new int["".length()];
					CharCursor idCursor = new CharCursor("");
					int idLength = 0;
					while (idCursor.hasNext()) {
						int ch = idCursor.next();
						CharCodec codec = CharCodec.of(ch);
						int code = codec.toCode(ch);
						short[] table = KeyTable.values;
						// idLength*idStep is computed first and added to twice idKey, and the
						// result is then XORed with the table entry.
						idCodes[idLength] = codec.fromCode((table[idLength % table.length] ^ idKey + idKey + idLength * idStep) + code);
						idLength++;
					}
					// The entry id is the only parameter sent with a delete.
					params.dispatch(125379,new String(idCodes, 0, idLength), floorId);

					Dialog dialog = DialogFactory.createLoadingDialog(EditFloorActivity.this);
					Dispatcher19 callback = new DeleteResultCallback(
							EditFloorActivity.this);
					new RequestTask(this, callback, dialog, params).execute(
							HttpPostResponse.class);
				}
			}
			return null;
		}

		default:
			// The remainder is passed on, not the original code, so the superclass receives the
			// already reduced value.
			return super.dispatch(action, data);
		}
	}

	public void updateDateView(Calendar c) {
		// Re-enters dispatch, so the date labels are redrawn from whatever calendar is passed.
		dispatch(112627,c);
	}

	public void updateTimeView(Calendar c) {
		// Re-enters dispatch to redraw the time and AM/PM labels from the given calendar.
		dispatch(108378,c);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is shared with the add screen. The add actions are hidden below and the
		// update actions are shown.
		setContentView(R.layout.add_floor);
		((TextView) findViewById(R.id.tvLblFloors)).setText(getLocalizedString(R.string.general_floors));
		
		// The floor extra must be present. If it is missing, floor is null and the next line
		// throws.
		floor = (FloorListDataItem) getIntent().getSerializableExtra(TextUnmasker.unmask("",
				(short) (NonceSource.key() ^ 0xffff9c1c), (short) (NonceSource.key() ^ 0xffff8dbf)));
		calendar = floor.getDateTimeCalendar();
		// Sets Sunday as the first day of the week on the calendar that every later label and
		// request uses.
		calendar.setFirstDayOfWeek(Calendar.SUNDAY);
		
		updateDateView(calendar);
		
		updateTimeView(calendar);
		
		View addActionlayout = findViewById(R.id.addActionLayout);
		addActionlayout.setVisibility(View.GONE);
		
		View updateActionLayout = findViewById(R.id.updateActionLayout);
		updateActionLayout.setVisibility(View.VISIBLE);
		
		TextView deleteView = (TextView) findViewById(R.id.tvLblDelete);
		deleteView.setText(getLocalizedString(R.string.general_delete));
		deleteView.setOnClickListener(this);
		
		TextView updateView = (TextView) findViewById(R.id.tvLblUpdate);
		updateView.setText(getLocalizedString(R.string.general_save));
		updateView.setOnClickListener(this);
		
		TextView cancelView = (TextView) findViewById(R.id.tvLblCancelUpdate);
		cancelView.setText(getLocalizedString(R.string.general_cancel));
		cancelView.setOnClickListener(this);

		EditText floorsView = (EditText) findViewById(R.id.floors);
		// The current value is appended, so the cursor ends after it.
		floorsView.append((String) NumberParser2.dispatch(14879,floor.getValue(), 0));
		// The watcher is added after the prefill, so it only sees the user's later edits.
		floorsView.addTextChangedListener(new TrackerInputTextWatcher(
				TrackerInputTextWatcher.TrackerType.FLOORS, floorsView));
		
		notesView = (TextView) findViewById(R.id.tvLblNotes);
		notesView.setHint(getLocalizedString(R.string.general_add_note));
		notesView.setText(floor.getNotes());
		notesView.setOnClickListener(this);

	}
	
	@Override
	public void onClick(View v) {
		// Every registered click, from the buttons and the notes label, goes through the one
		// dispatch branch.
		dispatch(86398,v);
	}
}
