/*
 * Shows one saved distance entry for editing and sends either an update or a delete request for
 * it. onCreate fills the form from the DistanceListDataItem passed in the intent and from its
 * Calendar. Every later event (clicks, picker values, activity results, label refreshes) enters
 * handleEvent with a fixed selector, which is reduced and switched on. The pickers write into the
 * shared calendar field, which is read both for the labels and for the request. Saving validates
 * the form, builds RequestParams and runs a RequestTask reporting to UpdateCallback; deleting does
 * the same with DeleteCallback.
 */
package com.cynelix.healow.trackers.distance;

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
import com.cynelix.healow.pojo.trackers.distance.DistanceListDataItem;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.trackers.TrackerNoteActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.TrackerInputTextWatcher;
import com.cynelix.healow.utilities.superactivities.DialogActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import protection.CharCursor;
import protection.Codec;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import protection.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;
import protection.TextCipher;

import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.DisplayHelper;
import unnamed.EditDateSetListener;
import unnamed.HealowDatabase;
import unnamed.NumberParser2;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.TemperatureConverter;
import unnamed.TimeSetListener2;

public class EditDistanceActivity extends DialogActivity
		implements View.OnClickListener {

	// All entry points route through this selector-based dispatcher
	private Object handleEvent(int selector, Object ... args) {
		// The selector is reduced modulo a value from MersenneRandom. Unmatched results go to the
		// superclass dispatcher with the reduced value, not the original selector.
		int action = selector % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (action) {
		// Refreshes the weekday and date labels by formatting the given calendar with DateUtils,
		// using pattern strings built at run time.
		case 2: {
			Calendar dateCalendar = (Calendar) args[0];
			TextView weekdayView = ((TextView)this.findViewById(R.id.weekday));
			weekdayView.setText((String) DateUtils.dispatch(174252, dateCalendar, PayloadUtil.decodeText("", (short) (PcgRandom.getIntValue() ^ 0xffff8bdd))));
			short weekdayKey = ((short)(KeyProvider.getKeyValue() ^ 0x517b));
			short weekdayStep = ((short)(KeyProvider.getKeyValue() ^ 0x7cca));
			// Each loop of this shape builds a string from a CharCursor. Every character selects a
			// Codec, and its offset is combined with keys, a per-position step and, here, a
			// ShortTable.table entry indexed modulo the table length, then decoded. The code
			// array's length matches the length of the literal fed to the cursor.
			int[] weekdayCodes = new int["".length()];
			CharCursor weekdayCursor = new CharCursor("");
			int weekdayLength = 0;
			while(weekdayCursor.hasMore()) {
				int ch = weekdayCursor.nextChar();
				Codec codec = Codec.select(ch);
				int offset = codec.offset(ch);
				short[] table = ShortTable.table;
				weekdayCodes[weekdayLength] = codec.decode((table[weekdayLength % table.length] ^ weekdayKey + weekdayKey + weekdayLength * weekdayStep) + offset);
				weekdayLength++;
			}
			// The label is set first and then extended, so it ends as the formatted weekday
			// followed by the built text.
			weekdayView.append(new String(weekdayCodes, 0, weekdayLength));
			TextView dateView = ((TextView)this.findViewById(R.id.date));
			short dateKey = ((short)(PcgRandom.getIntValue() ^ 0xffff83e2));
			short dateShift = ((short)(PcgRandom.getIntValue() ^ 0xffff9174));
			int[] dateCodes = new int["".length()];
			CharCursor dateCursor = new CharCursor("");
			int dateLength = 0;
			while(dateCursor.hasMore()) {
				int ch = dateCursor.nextChar();
				Codec codec = Codec.select(ch);
				dateCodes[dateLength] = codec.decode(codec.offset(ch) - (dateKey + dateLength) - dateShift);
				dateLength++;
			}
			dateView.setText((String) DateUtils.dispatch(174252, dateCalendar, new String(dateCodes, 0, dateLength)));
			break;
		}
		// Refreshes the time label and the separate time_ap_pm label from the same calendar, each
		// with its own format pattern.
		case 3: {
			Calendar timeCalendar = (Calendar) args[0];
			TextView timeView = ((TextView)this.findViewById(R.id.time));
			short timeKey = ((short)(KeyProvider.getKeyValue() ^ 0x7a));
			short timeShift = ((short)(KeyProvider.getKeyValue() ^ 0x5ccf));
			int[] timeCodes = new int["".length()];
			CharCursor timeCursor = new CharCursor("");
			int timeLength = 0;
			while(timeCursor.hasMore()) {
				int ch = timeCursor.nextChar();
				Codec codec = Codec.select(ch);
				timeCodes[timeLength] = codec.decode(codec.offset(ch) - (timeKey + timeLength) + timeShift);
				timeLength++;
			}
			timeView.setText((String) DateUtils.dispatch(174252, timeCalendar, new String(timeCodes, 0, timeLength)));
			((TextView)this.findViewById(R.id.time_ap_pm)).setText((String) DateUtils.dispatch(174252, timeCalendar,
					EnvironmentChecks.decodeString("", (short) (KeyProvider.getKeyValue() ^ 0x289f), (short) (KeyProvider.getKeyValue() ^ 0x392c))));
			break;
		}
		// args[0] is the DatePicker; args[1..3] go into Calendar.YEAR, MONTH and DAY_OF_MONTH. The
		// month is stored as given, so it must use Calendar's zero-based numbering (January = 0).
		case 12:
			this.calendar.set(1, (Integer) args[1]);
			this.calendar.set(2, (Integer) args[2]);
			this.calendar.set(5, (Integer) args[3]);
			this.updateDateLabel(this.calendar);
			break;
		case 13:
			// args[1] goes into HOUR_OF_DAY (0 to 23) and args[2] into MINUTE. Seconds and the
			// date are left as they were before the label is redrawn.
			this.calendar.set(11, (Integer) args[1]);
			this.calendar.set(12, (Integer) args[2]);
			this.updateTimeLabel(this.calendar);
			break;
		case 14:
			// Only request code 12 together with RESULT_OK (-1) copies the returned string extra
			// into notesView; any other code or result keeps the current notes.
			if(((Integer) args[0]) == 12 && ((Integer) args[1]) == -1) {
				String notes = ((Intent) args[2]).getStringExtra(CryptoUtils.decodeShift("", (short) (PcgRandom.getIntValue() ^ 0xffffa9b3), (short) (PcgRandom.getIntValue() ^ 0xfffffe04)));
				this.notesView.setText(notes);
			}
			break;
		case 1398: {
			View view = (View) args[0];
			if(view.getId() == R.id.date_container) {
				// Each picker dialog is created once, on the first tap, from the current calendar,
				// and that same instance is shown on later taps.
				if(this.datePickerDialog == null) {
					this.datePickerDialog = ((DatePickerDialog) DialogFactory2.createDialog(82877, this, new EditDateSetListener(this), this.calendar));
				}
				CommonUtilities.dispatch(8517, this, this.datePickerDialog);
			}
			else if(view.getId() == R.id.time_container) {
				if(this.timePickerDialog == null) {
					this.timePickerDialog = ((TimePickerDialog) DialogFactory2.createDialog(110504, this, new TimeSetListener2(this), this.calendar));
				}
				CommonUtilities.dispatch(8517, this, this.timePickerDialog);
			}
			else if(view.getId() == R.id.tvLblNotes) {
				// The editor is given the text now shown in notesView, so editing starts from the
				// current notes.
				TrackerNoteActivity.launchNoteEditor(129627, this, this.notesView.getText().toString());
			}
			else {
				int viewId = view.getId();
				// userPath is built before the button checks and is shared by the update and
				// delete URLs, which differ only in their suffix.
				String userPath = ReflectionHelper2.decodeKey("", (short) (PcgRandom.getIntValue() ^ 0xffffed8a));
				if(viewId == R.id.tvLblUpdate) {
					Calendar now = new GregorianCalendar();
					// Validation stops at the first failure, in this order: a date-time later than
					// now, an empty distance field, then text that NumberParser2 flags with the
					// zero-distance alert. No request is sent in any of these cases.
					if(this.calendar.after(now)) {
						CommonUtilities.dispatch(150900, this, R.string.general_future_date_not_allowed_alert);
					}
					else {
						String distanceText = ((EditText)this.findViewById(R.id.distance)).getText().toString();
						if("".equals(distanceText)) {
							CommonUtilities.dispatch(150900, this, R.string.trackers_distance_enter_alert);
						}
						else if((Boolean) NumberParser2.dispatch(125399, distanceText)) {
							CommonUtilities.dispatch(150900, this, R.string.trackers_distance_distance_cannot_be_zero_alert);
						}
						else {
							String notes = this.notesView.getText().toString();
							// The uid is read once and used both in the URL path and, further
							// down, passed to DisplayHelper with the finished params.
							int healowUid = ((LocalHealowUser) HealowDatabase.getInstance().dispatch(170010)).getHealowUid();
							String url = Global.getApiBaseUrl() + userPath + healowUid
									+ ReflectionHelper2.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xfffff838));
							RequestParams params = new RequestParams(2, 11, url);
							String itemId = String.valueOf(this.distanceItem.getId());
							short idKey = ((short)(SeedTable.nextPosition() ^ 0xffff8fcb));
							short idStep = ((short)(SeedTable.nextPosition() ^ 0xffffb3a9));
							int[] idCodes = new int["".length()];
							CharCursor idCursor = new CharCursor("");
							int idLength = 0;
							while(idCursor.hasMore()) {
								int ch = idCursor.nextChar();
								Codec codec = Codec.select(ch);
								int offset = codec.offset(ch);
								short[] table = ShortTable.table;
								idCodes[idLength] = codec.decode(offset - (table[idLength % table.length] ^ idLength * idStep + idKey));
								idLength++;
							}
							params.dispatch(55254, new String(idCodes, 0, idLength), itemId);
							// The calendar is formatted by DateUtils with a run-time pattern and
							// sent as a single date-time value.
							String dateTime = (String) DateUtils.dispatch(165758, this.calendar, IntegrityScanner.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffffa02f)));
							short dateKey = ((short)(SeedTable.nextPosition() ^ 0xffffc90d));
							int[] dateCodes = new int["".length()];
							CharCursor dateCursor = new CharCursor("");
							int dateLength = 0;
							while(dateCursor.hasMore()) {
								int ch = dateCursor.nextChar();
								Codec codec = Codec.select(ch);
								int offset = codec.offset(ch);
								short[] table = ShortTable.table;
								dateCodes[dateLength] = codec.decode(offset - (table[dateLength % table.length] ^ dateKey + dateLength));
								dateLength++;
							}
							params.dispatch(12754, new String(dateCodes, 0, dateLength), dateTime);
							// The typed text is parsed with 0.0 as fallback and converted with the
							// unit setting by TemperatureConverter. It is then formatted by
							// NumberParser2 with 2 and false before being added. onCreate fills
							// the field through a different TemperatureConverter selector.
							double distance = (Double) NumberParser2.dispatch(189150, distanceText, 0.0);
							String unit = (String) TemperatureConverter.dispatch(91379, ReflectionHelper.decryptText("", (short) (PcgRandom.getIntValue() ^ 0xffffbbef)), false);
							double convertedDistance = (Double) TemperatureConverter.dispatch(197628, distance, unit);
							short valueKey = ((short)(MersenneRandom.randomInt() ^ 0xffffefd9));
							short valueStep = ((short)(MersenneRandom.randomInt() ^ 0xfffff6e7));
							int[] valueCodes = new int["".length()];
							CharCursor valueCursor = new CharCursor("");
							int valueLength = 0;
							while(valueCursor.hasMore()) {
								int ch = valueCursor.nextChar();
								Codec codec = Codec.select(ch);
								valueCodes[valueLength] = codec.decode((valueLength * valueStep ^ valueKey) + codec.offset(ch));
								valueLength++;
							}
							params.dispatch(27629, new String(valueCodes, 0, valueLength), (String) NumberParser2.dispatch(59508, convertedDistance, 2, false));
							short notesKey = ((short)(RandomSource.getSeedInt() ^ 0xffff849a));
							short notesShift = ((short)(RandomSource.getSeedInt() ^ 0xffffd971));
							int[] notesCodes = new int["".length()];
							CharCursor notesCursor = new CharCursor("");
							int notesLength = 0;
							while(notesCursor.hasMore()) {
								int ch = notesCursor.nextChar();
								Codec codec = Codec.select(ch);
								notesCodes[notesLength] = codec.decode(notesKey + notesLength + codec.offset(ch) + notesShift);
								notesLength++;
							}
							params.dispatch(29754, new String(notesCodes, 0, notesLength), notes);
							String extraName = TextCipher.decode("", (short) (RandomSource.getSeedInt() ^ 0xffff9fb7));
							short extraKey = ((short)(KeyProvider.getKeyValue() ^ 0x740b));
							int[] extraCodes = new int["".length()];
							CharCursor extraCursor = new CharCursor("");
							int extraLength = 0;
							while(extraCursor.hasMore()) {
								int ch = extraCursor.nextChar();
								Codec codec = Codec.select(ch);
								extraCodes[extraLength] = codec.decode(codec.offset(ch) - (extraKey ^ extraLength));
								extraLength++;
							}
							// Both the name and the value of this entry are built at run time
							// rather than taken from the form.
							params.dispatch(59504, extraName, new String(extraCodes, 0, extraLength));
							DisplayHelper.dispatch(195504, params, healowUid);
							Dialog loadingDialog = DialogFactory.createLoadingDialog(this);
							UpdateCallback callback = new UpdateCallback(this);
							// The task runs behind a loading dialog and reports to UpdateCallback,
							// which shows the outcome and finishes this activity.
							new RequestTask(this, callback, loadingDialog, params).execute(new Class[] {HttpPostResponse.class});
						}
					}
				}
				else if(view.getId() == R.id.tvLblCancelUpdate) {
					// Cancel acts like the back button: no request is sent and no result is set
					// here.
					this.onBackPressed();
				}
				else if(view.getId() == R.id.tvLblDelete) {
					// Delete sends its request at once, with no form validation. The only entry
					// added to the params is the item id.
					LocalHealowUser user = ((LocalHealowUser) HealowDatabase.getInstance().dispatch(21260));
					String url = Global.getApiBaseUrl() + userPath + user.getHealowUid()
							+ SignatureUtils2.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffbaab));
					RequestParams params = new RequestParams(2, 11, url);
					String itemId = String.valueOf(this.distanceItem.getId());
					short idKey = ((short)(SeedMixer.newSeed() ^ 0xffff83ea));
					int[] idCodes = new int["".length()];
					CharCursor idCursor = new CharCursor("");
					int idLength = 0;
					while(idCursor.hasMore()) {
						int ch = idCursor.nextChar();
						Codec codec = Codec.select(ch);
						idCodes[idLength] = codec.decode(idKey + idLength + codec.offset(ch));
						idLength++;
					}
					params.dispatch(136004, new String(idCodes, 0, idLength), itemId);
					Dialog loadingDialog = DialogFactory.createLoadingDialog(this);
					DeleteCallback callback = new DeleteCallback(this);
					// DeleteCallback shows the outcome and finishes this activity once the task
					// reports back.
					new RequestTask(this, callback, loadingDialog, params).execute(new Class[] {HttpPostResponse.class});
				}
			}
			break;
		}
		default:
			return super.dispatch(action, args);
		}
		return null;
	}

	/**
	 * Static entry for picker callbacks. args[0] is the activity, args[1] the picker, and the
	 * remaining args its chosen values. Reduced case 5 routes a time and case 6 a date, each
	 * re-entering handleEvent with its own fixed selector.
	 */
	public static Object onPickerChanged(int selector, Object ... args) {
		switch(selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 5: {
			TimePicker timePicker = (TimePicker) args[1];
			((EditDistanceActivity) args[0]).handleEvent(27638, timePicker, (Integer) args[2], (Integer) args[3]);
			break;
		}
		case 6: {
			DatePicker datePicker = (DatePicker) args[1];
			((EditDistanceActivity) args[0]).handleEvent(204012, datePicker, (Integer) args[2], (Integer) args[3], (Integer) args[4]);
			break;
		}
		default:
			return null;
		}
		return null;
	}

	/**
	 * Null until the matching container is first tapped, then reused for the life of the activity.
	 */
	public DatePickerDialog datePickerDialog;
	public DistanceListDataItem distanceItem;
	/**
	 * The date-time being edited: taken from the item in onCreate, changed by the pickers, and
	 * read when saving.
	 */
	public Calendar calendar;
	public TimePickerDialog timePickerDialog;
	/**
	 * Its text is what gets saved and what the note editor starts from.
	 */
	public TextView notesView;

	@Override
	public Object dispatch(int selector, Object ... args) {
		return this.handleEvent(selector, args);
	}

	public void updateDateLabel(Calendar dateCalendar) {
		this.handleEvent(87127, dateCalendar);
	}

	public void updateTimeLabel(Calendar timeCalendar) {
		this.handleEvent(8503, timeCalendar);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		this.handleEvent(6389, Integer.valueOf(requestCode), Integer.valueOf(resultCode), data);
	}

	@Override
	public void onClick(View view) {
		this.handleEvent(107648, view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.add_distance);
		((TextView)this.findViewById(R.id.tvLblDistance)).setText(this.getStringRes(R.string.general_distance));
		// The item must be in the intent. A missing extra leaves distanceItem null, and the next
		// line then throws.
		this.distanceItem = ((DistanceListDataItem) this.getIntent().getSerializableExtra(PayloadUtil.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffffcd0f))));
		this.calendar = this.distanceItem.getDateTimeCalendar();
		// Sets this calendar instance's week to start on Sunday (Calendar.SUNDAY = 1).
		this.calendar.setFirstDayOfWeek(1);
		this.updateDateLabel(this.calendar);
		this.updateTimeLabel(this.calendar);
		// The add_distance layout holds both button rows. This screen hides addActionLayout (GONE
		// = 8) and shows updateActionLayout (VISIBLE = 0).
		this.findViewById(R.id.addActionLayout).setVisibility(8);
		this.findViewById(R.id.updateActionLayout).setVisibility(0);
		TextView deleteView = ((TextView)this.findViewById(R.id.tvLblDelete));
		deleteView.setText(this.getStringRes(R.string.general_delete));
		deleteView.setOnClickListener(this);
		TextView updateView = ((TextView)this.findViewById(R.id.tvLblUpdate));
		updateView.setText(this.getStringRes(R.string.general_save));
		updateView.setOnClickListener(this);
		TextView cancelView = ((TextView)this.findViewById(R.id.tvLblCancelUpdate));
		cancelView.setText(this.getStringRes(R.string.general_cancel));
		cancelView.setOnClickListener(this);
		EditText distanceInput = ((EditText)this.findViewById(R.id.distance));
		// The stored value is converted with the unit setting built below, then formatted by
		// NumberParser2 with 2 and false, and appended to the field.
		double value = this.distanceItem.getValue();
		short unitKey = ((short)(Seeds.seedInt() ^ 0xd5a));
		short unitStep = ((short)(Seeds.seedInt() ^ 0x61fb));
		int[] unitCodes = new int["".length()];
		CharCursor unitCursor = new CharCursor("");
		int unitLength = 0;
		while(unitCursor.hasMore()) {
			int ch = unitCursor.nextChar();
			Codec codec = Codec.select(ch);
			int offset = codec.offset(ch);
			short[] table = ShortTable.table;
			unitCodes[unitLength] = codec.decode((table[unitLength % table.length] ^ unitKey + unitKey + unitLength * unitStep) + offset);
			unitLength++;
		}
		String unitSetting = new String(unitCodes, 0, unitLength);
		distanceInput.append(((String) NumberParser2.dispatch(59508,
				Double.valueOf(((Double) TemperatureConverter.dispatch(125377, Double.valueOf(value), unitSetting)).doubleValue()),
				Integer.valueOf(2), Boolean.valueOf(false))));
		// The watcher is attached after the initial value is appended, so filling the field does
		// not pass through it.
		distanceInput.addTextChangedListener(new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.DISTANCE, distanceInput));
		((TextView)this.findViewById(R.id.distanceUnitLable)).setHint(((String) TemperatureConverter.dispatch(91379, unitSetting, Boolean.valueOf(true))));
		this.notesView = ((TextView)this.findViewById(R.id.tvLblNotes));
		this.notesView.setText(this.distanceItem.getNotes());
		this.notesView.setOnClickListener(this);
	}
}
