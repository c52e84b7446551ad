/*
 * Screen for adding one body-temperature reading with the date and time it was taken and an
 * optional note, then posting it to the server. Every callback (clicks, picker results, the note
 * editor result, the server reply and errors) forwards a message code into one private handler.
 * That handler reduces the code to a case number by a seed-derived modulus. The shared calendar
 * field carries the chosen date and time from the pickers to the labels and into the request.
 * onCreate must run first, since it assigns the input and notes views that the click handling
 * reads.
 */
package com.cynelix.healow.trackers.temperature;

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

import app.reflect.PcgRandom;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.KeyProviderWQ;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.KeyProviderXk;
import app.reflect.PayloadUtil;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;

import unnamed.AddTemperatureDateListener;
import unnamed.TemperatureTimeListener;
import unnamed.TemperatureConverter;
import unnamed.RequestTask;
import unnamed.NumberParser2;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.TextUtils2;
import unnamed.SettingsStore;
import unnamed.RequestParams;
import unnamed.DateUtils;
import unnamed.Dispatcher19;
import unnamed.HealowDatabase;

public class AddTemperatureActivity extends DialogActivity implements View.OnClickListener, Dispatcher19 {
	
	/**
	 * Holds the selected reading time, starting at the moment the activity is created; both
	 * pickers write into it and the add action formats it for the request.
	 */
	public Calendar calendar=new GregorianCalendar();
	/**
	 * Created on the first tap of the date row and reused afterwards, so it opens again with the
	 * same listener.
	 */
	public DatePickerDialog datePickerDialog;
	public TimePickerDialog timePickerDialog;
	public EditText bodyTemperatureInput;
	public TextView notesLabel;

	/**
	 * Central handler: the case is the remainder of msg modulo a divisor built from a seed value.
	 * Unmatched remainders go to the superclass with the remainder, not the raw msg. Handled cases
	 * return null.
	 */
	private Object dispatch59(int msg, Object... a) {
		int i = msg % (0x711ae01c ^ MersenneRandom.seedInt()); switch (i) {
		case 2: {
			{
				// Fills the weekday label from the calendar, appends a string built character by
				// character from a key and the position, and then fills the date label.
				Calendar calendar = (Calendar)a[0]; 
				TextView labelDate = (TextView)findViewById(R.id.weekday);
				labelDate.setText(DateUtils.formatCalendar(calendar, SignatureUtils2.decode("", (short) (PcgRandom.seedInt() ^ 0xffffb913))));
				short key = (short) (KeyProviderWQ.seedInt() ^ 0xffffd3f0);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					Codec2 codec = Codec2.forChar(ch);
					codes[index] = codec.toChar(key + index + codec.toValue(ch));
					index++;
				}
				labelDate.append(new String(codes, 0, index));
				labelDate=(TextView)findViewById(R.id.date);
				labelDate.setText(DateUtils.formatCalendar(calendar, PayloadUtil.decode("", (short) (Seeds.seedInt() ^ 0x3791))));
			}

		}
		break;case 3: {
			{
				// Sets the time label and the separate AM/PM label from the same calendar, each
				// with its own format string.
				Calendar calendar = (Calendar)a[0]; 
				TextView labelTime = (TextView)findViewById(R.id.time);
				labelTime.setText(DateUtils.formatCalendar(calendar, CryptoUtils.decode("", (short) (KeyProviderWQ.seedInt() ^ 0xffffdcda), (short) (KeyProviderWQ.seedInt() ^ 0xffffe279))));
				labelTime=(TextView)findViewById(R.id.time_ap_pm);
				short key = (short) (SeedTable.seedInt() ^ 0xffffa5fe);
				short key2 = (short) (SeedTable.seedInt() ^ 0xffffb86a);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					Codec2 codec = Codec2.forChar(ch);
					codes[index] = codec.toChar(codec.toValue(ch) - (key + index) - key2);
					index++;
				}
				labelTime.setText(DateUtils.formatCalendar(calendar, new String(codes, 0, index)));
			}

		}
		break;case 12: {
			{
				// Date-picker result: monthOfYear is zero-based, as Calendar.MONTH expects, so it
				// is stored unchanged; the hour and minute already in the calendar are kept.
				DatePicker view1 = (DatePicker)a[0]; int year = (Integer)a[1]; int monthOfYear = (Integer)a[2]; int dayOfMonth = (Integer)a[3]; 
				calendar.set(Calendar.YEAR, year);
				calendar.set(Calendar.MONTH, monthOfYear);
				calendar.set(Calendar.DATE, dayOfMonth);
				updateDateDisplay(calendar);
			}

		}
		break;case 13: {
			{
				// Time-picker result: hourOfDay is on the 24-hour clock and goes into HOUR_OF_DAY,
				// so the AM/PM label is derived rather than stored.
				TimePicker view1 = (TimePicker)a[0]; int hourOfDay = (Integer)a[1]; int minute = (Integer)a[2]; 
				calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
				calendar.set(Calendar.MINUTE, minute);
				updateTimeDisplay(calendar);
			}

		}
		break;case 14: {
			{
				int requestCode = (Integer)a[0]; int resultCode = (Integer)a[1]; Intent data = (Intent)a[2]; 
				// Only request code 12 with RESULT_OK updates the note; a cancelled editor leaves
				// the label as it was, and data is not read in that case.
				if (requestCode==12 && resultCode==RESULT_OK) {
					short key = (short) (KeyProviderXk.seedInt() ^ 0x4e36);
					short key2 = (short) (KeyProviderXk.seedInt() ^ 0x70b9);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						Codec2 codec = Codec2.forChar(ch);
						codes[index] = codec.toChar(codec.toValue(ch) - (key + index) + key2);
						index++;
					}
					String notesFromIntent=data.getStringExtra(new String(codes, 0, index));
					notesLabel.setText(notesFromIntent);
				}
			}

		}
		break;case 213: {
			{
				// A null message falls back to the generic "could not add" text; the screen closes
				// either way.
				String info = (String)a[0]; 
				CommonUtilities.showMessage(this, (info == null)?getLocalizedString(R.string.trackers_could_not_add_temperature):info);
				finish();
			}

		}
		break;case 491: {
			{
				HttpPostResponse response =(HttpPostResponse) a[0];
				// The status is compared case-insensitively; RESULT_OK is set and the screen
				// closes whether or not it matched, so only the toast differs.
				if(BinaryUtils.decode("", (short) (PcgRandom.seedInt() ^ 0xffff9311)).equalsIgnoreCase(response.getStatus())) {
					CommonUtilities.showMessage(this, getLocalizedString(R.string.trackers_temperature_added_successfully));
				} else {
					CommonUtilities.showMessage(this, getLocalizedString(R.string.trackers_could_not_add_temperature));
				}
				setResult(RESULT_OK);
				finish();
			}

		}
		break;case 1398: {
			{
				View v = (View)a[0]; 
				if (v.getId()==R.id.date_container) {
					// Both pickers are built lazily from the current calendar, so the first
					// opening shows the time chosen so far.
					if(null == datePickerDialog) {
						datePickerDialog = (DatePickerDialog) DialogFactory2.createDialog(82877, this, new AddTemperatureDateListener(this), calendar);
					}
					CommonUtilities.dispatch(8517, this, datePickerDialog);
				} else if(v.getId()==R.id.time_container) {
					if(null == timePickerDialog) {
						timePickerDialog = (TimePickerDialog) DialogFactory2.createDialog(110504, this, new TemperatureTimeListener(this), calendar);
					}
					CommonUtilities.dispatch(8517, this, timePickerDialog);
				} else if(v.getId()==R.id.tvLblNotes) {
					// Opens the note editor with the current note text; its result returns through
					// the request-code-12 case above.
					TrackerNoteActivity.launchNoteEditor(129627,this,notesLabel.getText().toString());
				} else if(v.getId()==R.id.tvLblAdd) {
					GregorianCalendar selectedCalendar=new GregorianCalendar();
					// A reading later than now is refused; break leaves the switch, so nothing is
					// sent and the handler returns null.
					if (calendar.after(selectedCalendar)) {
						CommonUtilities.showMessage(this, getLocalizedString(R.string.general_future_date_not_allowed_alert));
						break;
					}
					String inputTemprature=bodyTemperatureInput.getText().toString();
					// Only an exactly empty field is caught here; whatever reaches the parse below
					// is converted with 0.0 as its default.
					if("".equals(inputTemprature)) {
						CommonUtilities.showMessage(this, getLocalizedString(R.string.trackers_temperature_enter_alert));
						break;
					}
					double temp=NumberParser2.parseDouble(inputTemprature, 0.0);
					String temperatureUnit=EnvironmentChecks.decodeString("", (short) (Seeds.seedInt() ^ 0x53f3), (short) (Seeds.seedInt() ^ 0x30eb));
					boolean isCenOrFer=false;
					// The accepted range comes from the bounds 95.0 and 105.9, each passed through
					// the converter with the unit. The comparisons are strict, so a value equal to
					// either converted bound is accepted.
					double tempMinInCen = TemperatureConverter.convertToCelsius(95.0, temperatureUnit);
					double tempMaxInCen = TemperatureConverter.convertToCelsius(105.9, temperatureUnit);
					if (!isCenOrFer) {
						isCenOrFer =temp< tempMinInCen;
					}
					if (!isCenOrFer) {
						isCenOrFer =temp>tempMaxInCen;
					}
					if(isCenOrFer) {//check for the temperature range.
						CommonUtilities.showMessage(this, getLocalizedString(R.string.trackers_temperature_enter_range_alert)+" "+NumberParser2.formatRange(tempMinInCen, 0, 2)+" "+getLocalizedString(R.string.general_to).toLowerCase()+" "+NumberParser2.formatRange(tempMaxInCen, 0, 2)+TemperatureConverter.getUnitSymbol(temperatureUnit,true));
					}else {
						// The note is read back from the view on screen, the same view held in
						// notesLabel.
						String happyDays=((TextView)findViewById(R.id.tvLblNotes)).getText().toString();
						LocalHealowUser localHealowUser = (LocalHealowUser)HealowDatabase.getInstance().dispatch(74385);
						// Without a stored local user, no request is made and report(null) is
						// called.
						if(null !=localHealowUser) {
							StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
							short urlKey = (short) (MersenneRandom.seedInt() ^ 0xfffffa22);
							short urlKey2 = (short) (MersenneRandom.seedInt() ^ 0xffffbe0d);
							int[] urlCodes = new int["".length()];
							CharCursor urlCursor = new CharCursor("");
							int urlIndex = 0;
							while (urlCursor.hasNext()) {
								int ch = urlCursor.next();
								Codec2 codec = Codec2.forChar(ch);
								urlCodes[urlIndex] = codec.toChar(urlKey + urlIndex + codec.toValue(ch) - urlKey2);
								urlIndex++;
							}
							// URL: API base, a fixed path segment, the user's uid and a fixed
							// suffix.
							String requestUrl= urlBuilder.append(new String(urlCodes, 0, urlIndex)).append(localHealowUser.getHealowUid()).append(ReflectionHelper2.decodeString("", (short) (MersenneRandom.seedInt() ^ 0xfffffd77))).toString();
							RequestParams requestParams=new RequestParams(2,11,requestUrl);
							// Date and time are formatted separately from the same calendar and
							// added as two parameters.
							String date=(String) DateUtils.dispatch(165758, calendar,ReflectionHelper2.decodeValue("", (short) (Seeds.seedInt() ^ 0x1916)));
							requestParams.dispatch(78629, IntegrityScanner.decodePair("", (short) (KeyProviderXk.seedInt() ^ 0x70e3), (short) (KeyProviderXk.seedInt() ^ 0x3031)), date);
							String time=(String) DateUtils.dispatch(165758, calendar,IntegrityScanner.decode("", (short) (Seeds.seedInt() ^ 0x52c8)));
							requestParams.dispatch(133879, ReflectionHelper.decodeString("", (short) (PcgRandom.seedInt() ^ 0xffffc11f)), time);
							short notesKey = (short) (SeedMixer.seedInt() ^ 0xffffdae7);
							int[] notesCodes = new int["".length()];
							CharCursor notesCursor = new CharCursor("");
							int notesIndex = 0;
							while (notesCursor.hasNext()) {
								int ch = notesCursor.next();
								Codec2 codec = Codec2.forChar(ch);
								notesCodes[notesIndex] = codec.toChar(notesKey + notesKey + notesIndex + codec.toValue(ch));
								notesIndex++;
							}
							requestParams.dispatch(34004, new String(notesCodes, 0, notesIndex), happyDays);
							boolean isTemperatureEnter = TextUtils2.hasText(inputTemprature);
							short valueKey = (short) (SeedMixer.seedInt() ^ 0xffff8633);
							short valueKey2 = (short) (SeedMixer.seedInt() ^ 0xffffd94f);
							int[] valueCodes = new int["".length()];
							CharCursor valueCursor = new CharCursor("");
							int valueIndex = 0;
							while (valueCursor.hasNext()) {
								int ch = valueCursor.next();
								Codec2 codec = Codec2.forChar(ch);
								valueCodes[valueIndex] = codec.toChar((valueIndex * valueKey2 ^ valueKey) + codec.toValue(ch));
								valueIndex++;
							}
							String temperatureKey = new String(valueCodes, 0, valueIndex);
							// Because empty input was rejected above, this branch normally runs.
							// The value is converted using the unit symbol and formatted to 2
							// decimals with grouping off, for example 98.6 becomes "98.60". The
							// else branch sends the raw text.
							if(isTemperatureEnter){
								double temperatureBodyValue = NumberParser2.parseDouble(inputTemprature, 0.0);
								String temperatureUnitNow = TemperatureConverter.getUnitSymbol(temperatureUnit,false);
								Double convertedTemperature = (Double) TemperatureConverter.dispatch(197628, temperatureBodyValue,temperatureUnitNow);
								String convertedTemperatureString=NumberParser2.formatGrouped(convertedTemperature, 2, false);
								requestParams.dispatch(112629,temperatureKey, convertedTemperatureString);
							}else{
								requestParams.dispatch(127504,temperatureKey, inputTemprature);
							}
							Dialog dialog = DialogFactory.createLoadingDialog(this);
							// The activity is passed both as context and as the Dispatcher19
							// callback, so the reply returns through handle() or report(). The
							// loading dialog is given to the task.
							RequestTask requestTask=new RequestTask(this,this,dialog,requestParams);
							requestTask.execute(new Class[]{HttpPostResponse.class});
						}else{
							report(null);
						}
					}
				} else if(v.getId()==R.id.tvLblCancel) {
					onBackPressed();
				}
			}

		}
		break; default: return super.dispatch(i, a);
		} return null;
	}

	/**
	 * Static entry for the picker listener classes: a[0] is the target activity, and the rest are
	 * the picker arguments, forwarded unchanged. The same seed-derived modulus selects between the
	 * time case (three values) and the date case (four values).
	 */
	public static Object forwardPickerEvent(int msg, Object...a) {
		switch(msg % (0x711ae01c ^ MersenneRandom.seedInt())) {
		case 5: {
			AddTemperatureActivity obj= (AddTemperatureActivity) a[0]; TimePicker view=(TimePicker) a[1]; int hourOfDay=(Integer) a[2]; int minute= (Integer) a[3];
			obj.dispatch59(163638, view, hourOfDay, minute);
		}
		break;case 6: {
			AddTemperatureActivity obj= (AddTemperatureActivity) a[0]; DatePicker view=(DatePicker) a[1]; int year= (Integer) a[2]; int monthOfYear=(Integer) a[3]; int dayOfMonth=(Integer) a[4];
			obj.dispatch59(23387, view, year, monthOfYear, dayOfMonth);
		}
		break;default: return null;
		} return null;
	}

	/**
	 * Each override below only forwards its arguments into dispatch59 under a fixed message code;
	 * the behaviour lives in the matching case.
	 */
	@Override
	public void report(String errorMsg) {
		dispatch59(204213, errorMsg);
	}
	@Override
	public Object dispatch(int msg, Object... a) {
		return dispatch59(msg, a);
	}

	@Override
	public void handle(Object obj) {
		dispatch59(96116, obj);
	}
	public void updateDateDisplay(Calendar calendar){
		dispatch59(8502,calendar);
	}
	public void updateTimeDisplay(Calendar calendar){
		dispatch59(119003,calendar);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		dispatch59(44639, requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		dispatch59(154398, v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById, including the ones inside the two
		// display updates below.
		setContentView(R.layout.add_temperature);
		((TextView)findViewById(R.id.tvLblTemprature)).setText(getLocalizedString(R.string.general_temperature));
		// Weeks start on Sunday for this calendar, which affects week-based fields that the
		// formatting may use.
		calendar.setFirstDayOfWeek(GregorianCalendar.SUNDAY);
		updateDateDisplay(calendar);
		updateTimeDisplay(calendar);
		// The shared layout is shown in add mode: the add/cancel bar is visible and the update bar
		// is hidden.
		findViewById(R.id.addActionLayout).setVisibility(View.VISIBLE);
		findViewById(R.id.updateActionLayout).setVisibility(View.GONE);
		short unitKey = (short) (SeedMixer.seedInt() ^ 0xfffff377);
		short unitKey2 = (short) (SeedMixer.seedInt() ^ 0xffffe496);
		int[] unitCodes = new int["".length()];
		CharCursor unitCursor = new CharCursor("");
		int unitIndex = 0;
		while (unitCursor.hasNext()) {
			int ch = unitCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			unitCodes[unitIndex] = codec.toChar(unitKey + unitIndex + codec.toValue(ch) + unitKey2);
			unitIndex++;
		}
		((TextView)findViewById(R.id.temperatureUnitLabel)).setHint(TemperatureConverter.getUnitSymbol(new String(unitCodes, 0, unitIndex),true));
		TextView addTemperature=(TextView)findViewById(R.id.tvLblAdd);
		addTemperature.setText(getLocalizedString(R.string.general_add));
		addTemperature.setOnClickListener(this);
		TextView cancelTemperature=(TextView)findViewById(R.id.tvLblCancel);
		cancelTemperature.setText(getLocalizedString(R.string.general_cancel));
		cancelTemperature.setOnClickListener(this);
		bodyTemperatureInput=(EditText)findViewById(R.id.bodyTemperature);
		// The stored unit choice picks the input watcher: Celsius when its canonical form matches
		// that of the Celsius constant, and Fahrenheit for any other value, including null.
		String temperatureUnit=(String)SettingsStore.dispatch(201877);
		String celsiusUnit=ReflectionHelper.decodeConstant("", (short) (Seeds.seedInt() ^ 0xdaf));
		if(ReflectionHelper.canonical(temperatureUnit) == ReflectionHelper.canonical(celsiusUnit)) {//if temperature is celsius
			bodyTemperatureInput.addTextChangedListener(new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.TEMPERATURE_CELCIUS,bodyTemperatureInput));
		}else {
			bodyTemperatureInput.addTextChangedListener(new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.TEMPERATURE_FERENHEIT,bodyTemperatureInput));
		}
		// Assigned here because the click and note-result cases read notesLabel and would fail
		// before onCreate.
		notesLabel=(TextView)findViewById(R.id.tvLblNotes);
		notesLabel.setHint(getLocalizedString(R.string.general_tap_to_add_note));
		notesLabel.setOnClickListener(this);
	}

}
