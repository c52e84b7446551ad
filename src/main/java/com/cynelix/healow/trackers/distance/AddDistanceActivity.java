/*
 * Records one distance entry for the signed-in user and posts it to the server. The activity keeps
 * a single Calendar. The date and time picker callbacks update it through dispatch, and it feeds
 * both the on-screen date and time labels and the submitted entry date. Tapping Add validates the
 * date and the input, then builds RequestParams with a converted, formatted value and the note,
 * and runs a RequestTask with this activity as its callback. The note text comes back from a
 * separate editor activity through onActivityResult.
 */
package com.cynelix.healow.trackers.distance;

import android.app.Activity;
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

import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import reflect.KeyProvider;
import app.reflect.Seeds;
import reflect.KeySource;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.AddDistanceDateListener;
import unnamed.TimeSetListener;
import unnamed.TemperatureConverter;
import unnamed.DisplayHelper;
import unnamed.RequestTask;
import unnamed.NumberParser2;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.RequestParams;
import unnamed.DateUtils;
import unnamed.Dispatcher19;
import unnamed.HealowDatabase;

/**
 * Serves as the click listener for every tappable view here and as the Dispatcher19 callback
 * handed to RequestTask.
 */
public class AddDistanceActivity extends DialogActivity implements
		View.OnClickListener,Dispatcher19 {

	/**
	 * Holds the chosen entry date and time. It starts at the current moment and is changed in
	 * place by the picker cases in dispatch, so the labels and the submitted date all read this
	 * one instance.
	 */
	public Calendar calendar = new GregorianCalendar();

	/**
	 * Built on the first tap and reused afterwards, so later taps reopen the same dialog object
	 * rather than building a new one from the calendar.
	 */
	public DatePickerDialog datePickerDialog;
	public TimePickerDialog timePickerDialog;
	public EditText distanceInput;
	public TextView notesView;

	// Entry point used by the picker listeners to forward the chosen date or time
	public static Object dispatchStatic(int code, Object... args) {
		// The code is reduced modulo a value mixed from a runtime seed before matching, so the
		// literal passed in is not itself the case number.
		switch (code % (0x711ae01c ^ MersenneRandom.seedInt())) {
		case 5: {
			// Incoming layout is the activity first, then the picker and its values. The forwarded
			// call drops the activity, putting the picker at index 0 and year, month and day at 1
			// to 3, which are the indexes the date-setting case in dispatch reads.
			AddDistanceActivity activity = (AddDistanceActivity) args[0];
			DatePicker picker = (DatePicker) args[1];
			int year = (Integer) args[2];
			int month = (Integer) args[3];
			int day = (Integer) args[4];
			activity.dispatch(127512, picker, year, month, day);
			break;
		}
		// Same forwarding for the time picker: hour and minute land at indexes 1 and 2 of the
		// instance call.
		case 6: {
			AddDistanceActivity activity = (AddDistanceActivity) args[0];
			TimePicker picker = (TimePicker) args[1];
			int hour = (Integer) args[2];
			int minute = (Integer) args[3];
			activity.dispatch(57388, picker, hour, minute);
			break;
		}
		// Unmatched codes return null without touching any activity, just as matched codes do
		// after forwarding.
		default:
			return null;
		}
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_distance);
		((TextView) findViewById(R.id.tvLblDistance))
				.setText(getStringResource(R.string.general_distance));

		// Sets Sunday as the week start before the first render, so week-relative fields on this
		// calendar count from Sunday.
		calendar.setFirstDayOfWeek(Calendar.SUNDAY);
		// Fills the labels from the fresh calendar so they show the current moment before any
		// picker is opened.
		updateDateDisplay(calendar);
		updateTimeDisplay(calendar);

		// Shows the add controls and hides the update ones, so only Add and Cancel are wired up on
		// this screen.
		findViewById(R.id.addActionLayout).setVisibility(View.VISIBLE);
		findViewById(R.id.updateActionLayout).setVisibility(View.GONE);
		TextView btnHeader = (TextView) findViewById(R.id.tvLblAdd);
		btnHeader.setText(getStringResource(R.string.general_add));
		btnHeader.setOnClickListener(this);

		btnHeader = (TextView) findViewById(R.id.tvLblCancel);
		btnHeader.setText(getStringResource(R.string.general_cancel));
		btnHeader.setOnClickListener(this);

		distanceInput = (EditText) findViewById(R.id.distance);
		// The watcher is given the same EditText it listens to; the second name is only an alias.
		EditText weightInput = distanceInput;
		distanceInput.addTextChangedListener(new TrackerInputTextWatcher(
				TrackerInputTextWatcher.TrackerType.DISTANCE, weightInput));
		
		TextView distanceUnitLable = (TextView)findViewById(R.id.distanceUnitLable);
		// Decode the encoded string
		short unitKey = (short) (RandomSource.seedInt() ^ 0xffffa2a2);
		// Each character is shifted through its Codec2 by three times the key plus its index. The
		// result is passed to TemperatureConverter with true, and the returned text becomes the
		// unit hint beside the input.
		int[] unitChars = new int["".length()];
		CharCursor unitCursor = new CharCursor("");
		int unitLength = 0;
		while (unitCursor.hasNext()) {
			int current = unitCursor.next();
			Codec2 codec = Codec2.of(current);
			unitChars[unitLength] = codec.fromValue(unitKey + unitKey + unitKey + unitLength + codec.toValue(current));
			unitLength++;
		}
		String distanceUnit = (String) TemperatureConverter.dispatch(91379, new String(unitChars, 0, unitLength), Boolean.valueOf(true));
		distanceUnitLable.setHint(distanceUnit);
		
		notesView = (TextView) findViewById(R.id.tvLblNotes);
		notesView.setHint(getStringResource(R.string.general_tap_to_add_note));
		notesView.setOnClickListener(this);
	}

	/**
	 * Writes the time label and the AM/PM label from the same calendar, each formatted by
	 * DateUtils with its own pattern string.
	 */
	public void updateTimeDisplay(Calendar calendar) {
		((TextView) findViewById(R.id.time)).setText((String) DateUtils.dispatch(174252, calendar,EnvironmentChecks.decode("", (short) (Seeds.seedInt() ^ 0x605d), (short) (Seeds.seedInt() ^ 0x3a5a))));
		((TextView) findViewById(R.id.time_ap_pm)).setText((String) DateUtils.dispatch(174252, calendar,CryptoUtils.decodeAlternate("", (short) (MersenneRandom.seedInt() ^ 0xffffa30b), (short) (MersenneRandom.seedInt() ^ 0xffffcfe7))));
	}

	public void updateDateDisplay(Calendar calendar) {

		// The weekday label gets a suffix appended after its formatted text, and the date label is
		// filled separately. Call this again whenever the calendar changes, or the labels fall out
		// of step with it.
		TextView weekdayView = (TextView) findViewById(R.id.weekday);
		weekdayView.setText((String) DateUtils.dispatch(
				174252, calendar,
				CryptoUtils.decode("", (short) (Seeds.seedInt() ^ 0x2847), (short) (Seeds.seedInt() ^ 0x1539))));
		weekdayView.append(DeviceProbe.decode("\r", (short) (MersenneRandom.seedInt() ^ 0xffffb958), (short) (MersenneRandom.seedInt() ^ 0xffff8a3f)));
		((TextView) findViewById(R.id.date)).setText((String) DateUtils.dispatch(
				174252, calendar,
				BinaryUtil.decode("", (short) (SeedTable.seedInt() ^ 0xffffbb48), (short) (SeedTable.seedInt() ^ 0xffff80ab))));
	}

	@Override
	public void onActivityResult(int requestCode,
			int resultCode, Intent data) {
		// Only a successful result for request code 12 updates the note; a cancelled editor leaves
		// the previous note text in place.
		if (requestCode == 12
				&& resultCode == Activity.RESULT_OK) {
			String note = data.getStringExtra(ReflectionHelper2.decode("", (short) (KeyProvider.seedInt() ^ 0xffffede4)));
			notesView.setText(note);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.date_container) {
			// Launch Date Picker Dialog
			if (datePickerDialog == null) {
				// The listener holds this activity so the chosen date can be passed back through
				// dispatchStatic.
				datePickerDialog = (DatePickerDialog) DialogFactory2.dispatch(82877, this,new AddDistanceDateListener(this),calendar);

			}
			// Shown through CommonUtilities on every tap, whether the dialog was just created or
			// reused.
			CommonUtilities.dispatch(8517, this,datePickerDialog);
		} else if (v.getId() == R.id.time_container) {
			// Launch time Picker Dialog
			if (timePickerDialog == null) {
				timePickerDialog = (TimePickerDialog) DialogFactory2.dispatch(110504, this,new TimeSetListener(this),calendar);
			}
			CommonUtilities.dispatch(8517, this,timePickerDialog);
		} else if (v.getId() == R.id.tvLblNotes) {
			// Launch note description activity
			TrackerNoteActivity.launchNoteEditor(129627,this, notesView.getText().toString());
		} else if (v.getId() == R.id.tvLblAdd) {
			// Prepare request params and make request
			GregorianCalendar today = new GregorianCalendar();
			// The check compares full instants, time of day included. Picking today at 18:00 when
			// it is 14:00 is rejected too.
			if (calendar.after(today)) {
				CommonUtilities.dispatch(150900, this,R.string.general_future_date_not_allowed_alert);
				return;
			}
			String distance = distanceInput.getText().toString();
			// Empty text stops here; any other text goes on to the zero check.
			if ("".equals(distance)) {
				CommonUtilities.dispatch(150900, this,R.string.trackers_distance_enter_alert);
				return;
			}
			// A true result aborts with the cannot-be-zero alert before any request is built.
			boolean isDistanceZero =  (Boolean) NumberParser2.dispatch(125399, distance);
			if(isDistanceZero){
				CommonUtilities.dispatch(150900, this,R.string.trackers_distance_distance_cannot_be_zero_alert);
				return;
			}			
			
			String notes = notesView.getText().toString();
			LocalHealowUser localHealowUser = (LocalHealowUser) HealowDatabase
					.getInstance().dispatch(142385);
			// With no stored user the request is never built; report(null) shows the default
			// failure text and closes the screen.
			if (localHealowUser != null) {
				int healowUid = localHealowUser.getHealowUid();
				// Decode the encoded string
				short urlKey = (short) (SeedTable.seedInt() ^ 0xffffd3f1);
				int[] urlChars = new int["".length()];
				CharCursor urlCursor = new CharCursor("");
				int urlLength = 0;
				while (urlCursor.hasNext()) {
					int current = urlCursor.next();
					Codec2 codec = Codec2.of(current);
					urlChars[urlLength] = codec.fromValue((urlKey ^ urlLength) + codec.toValue(current));
					urlLength++;
				}
				// Concatenates the API base, a decoded path segment, the user's numeric id and a
				// decoded suffix, in that order.
				String URL = Global.getApiBaseUrl()
						+ new String(urlChars, 0, urlLength) + healowUid + IntegrityScanner.decode("", (short) (KeyProvider.seedInt() ^ 0xfffff359), (short) (KeyProvider.seedInt() ^ 0xffffbc6f));
				RequestParams requestParams = new RequestParams(
						2,
						11, URL);
				// Formatted from the same calendar that passed the future-date check, so the
				// posted date matches what the labels show.
				String entryDate = (String) DateUtils.dispatch(
						165758, calendar,
						IntegrityScanner.decodeAlternate("", (short) (Seeds.seedInt() ^ 0x3c07)));
				// Decode the encoded string
				short paramKey = (short) (KeySource.seedInt() ^ 0x1a77);
				int[] paramChars = new int["".length()];
				CharCursor paramCursor = new CharCursor("");
				int paramLength = 0;
				while (paramCursor.hasNext()) {
					int current = paramCursor.next();
					Codec2 codec = Codec2.of(current);
					int value = codec.toValue(current);
					short[] table = ShortTable.values;
					// This loop subtracts a ShortTable entry picked by index modulo table length
					// and mixed with the key plus index. The modulo wraps the index, so inputs
					// longer than the table still map to a valid entry.
					paramChars[paramLength] = codec.fromValue(value - (table[paramLength % table.length] ^ paramKey + paramLength));
					paramLength++;
				}
				requestParams.dispatch(70129, new String(paramChars, 0, paramLength),entryDate);
				
				// 0.0 is passed as the fallback value for the parse.
				double distanceDouble  = (Double) NumberParser2.dispatch(189150, distance,
						0.0);
				double recordValue = distanceDouble;
				// Decode the encoded string
				short fromUnitKey = (short) (Seeds.seedInt() ^ 0x6801);
				int[] fromUnitChars = new int["".length()];
				CharCursor fromUnitCursor = new CharCursor("");
				int fromUnitLength = 0;
				while (fromUnitCursor.hasNext()) {
					int current = fromUnitCursor.next();
					Codec2 codec = Codec2.of(current);
					fromUnitChars[fromUnitLength] = codec.fromValue(fromUnitKey + fromUnitKey + fromUnitLength + codec.toValue(current));
					fromUnitLength++;
				}
				// Same lookup as the unit hint in onCreate but with false. Its result names the
				// source unit for the conversion on the next line.
				String fromUnit = (String) TemperatureConverter.dispatch(91379, new String(fromUnitChars, 0, fromUnitLength), false);
				double distanceCleanInMiles = (Double)TemperatureConverter.dispatch(197628, recordValue,fromUnit);
				// The converted double is formatted with the arguments 2 and false, so the params
				// carry text rather than a number.
				String recordValueAsString = (String) NumberParser2.dispatch(
						59508,
						distanceCleanInMiles,2,false);
				requestParams.dispatch(53129, BinaryUtil.decodeAlternate("", (short) (KeyProvider.seedInt() ^ 0xffffae6c), (short) (KeyProvider.seedInt() ^ 0xffffdfd3)),recordValueAsString);
				
				// The note is sent exactly as shown in the notes view, even when no note was
				// added.
				requestParams.dispatch(159379, SignatureUtils.decode("", (short) (SeedMixer.seedInt() ^ 0xffffa9cc), (short) (SeedMixer.seedInt() ^ 0xffffa398)),notes);
				String extraKey = ReflectionHelper.decode("", (short) (SeedTable.seedInt() ^ 0xffffeff5));
				// Decode the encoded string
				short extraValueKey = (short) (MersenneRandom.seedInt() ^ 0xffffeb43);
				int[] extraValueChars = new int["".length()];
				CharCursor extraValueCursor = new CharCursor("");
				int extraValueLength = 0;
				while (extraValueCursor.hasNext()) {
					int current = extraValueCursor.next();
					Codec2 codec = Codec2.of(current);
					extraValueChars[extraValueLength] = codec.fromValue(codec.toValue(current) - (extraValueKey ^ extraValueLength));
					extraValueLength++;
				}
				requestParams.dispatch(153004, extraKey,new String(extraValueChars, 0, extraValueLength));
				// Runs only after every parameter is set, so DisplayHelper sees the complete
				// request along with the user id.
				DisplayHelper.dispatch(38253,requestParams, healowUid);
				Dialog dialog = DialogFactory.createLoadingDialog(this);
				// This activity is passed twice, as the context and as the Dispatcher19 callback,
				// together with the loading dialog the task is given.
				RequestTask requestTask = new RequestTask(this, this,dialog, requestParams);
				// HttpPostResponse.class names the response type, matching the cast in handle.
				requestTask.execute(HttpPostResponse.class);
			} else {
				report(null);
			}
		} else if (v.getId() == R.id.tvLblCancel) {
			// Cancel only navigates back; nothing is sent and no result is set.
			onBackPressed();
		}
	}

	@Override
	public void handle(Object o) {
				// A status equal to the decoded action, ignoring case, counts as success; any
				// other status shows the could-not-add alert.
				HttpPostResponse responseObject = (HttpPostResponse) o;
				String action = PayloadUtil.decode("", (short) (SeedTable.seedInt() ^ 0xffff895c));
				if (action.equalsIgnoreCase(responseObject
						.getStatus())) {
					CommonUtilities.dispatch(150900, this,R.string.trackers_distance_added_successfully);
				} else {
					CommonUtilities.dispatch(150900, this,R.string.trackers_distance_could_not_add_distance_alert);
				}
				// RESULT_OK is set on both outcomes, so the caller cannot tell success from
				// failure by the result code alone.
				setResult(Activity.RESULT_OK);
				finish();
			}

	@Override
	public void report(String errorMsg) {
		// A null message, as sent from onClick when no user is stored, falls back to the generic
		// could-not-add text.
		if (errorMsg == null) {
		errorMsg = (String) getStringResource(R.string.trackers_distance_could_not_add_distance_alert);
		}
		// Showing the message and then finishing means any reported error ends the add flow.
		CommonUtilities.showMessage(this,errorMsg);
		finish();
	}

	// Routes dispatch codes to the matching handler; unknown codes go to the superclass
	@Override
	public Object dispatch(int code, Object... args) {
		// Uses the same reduction as dispatchStatic, so both methods route on the same derived
		// case numbers.
		int op = code % (0x711ae01c ^ MersenneRandom.seedInt());
		switch (op) {
		case 2:
			updateDateDisplay((Calendar) args[0]);
			break;
		case 3:
			updateTimeDisplay((Calendar) args[0]);
			break;
		case 12:
			// args[0] is the picker and is ignored. Only the date fields are overwritten, so a
			// time chosen earlier survives a date change.
			calendar.set(Calendar.YEAR, (Integer) args[1]);
			calendar.set(Calendar.MONTH, (Integer) args[2]);
			calendar.set(Calendar.DAY_OF_MONTH, (Integer) args[3]);
			updateDateDisplay(calendar);
			break;
		case 13:
			// Seconds and milliseconds keep the values they had when the calendar was created.
			calendar.set(Calendar.HOUR_OF_DAY, (Integer) args[1]);
			calendar.set(Calendar.MINUTE, (Integer) args[2]);
			updateTimeDisplay(calendar);
			break;
		case 14:
			onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
			break;
		case 213:
			report((String) args[0]);
			break;
		case 491:
			handle(args[0]);
			break;
		case 1398:
			onClick((View) args[0]);
			break;
		default:
			// The superclass receives the reduced op, not the original code.
			return super.dispatch(op, args);
		}
		return null;
	}

}
