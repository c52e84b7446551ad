/*
 * Shows one saved blood pressure entry for editing and sends an update or a delete request for it.
 * onCreate reads the entry from the launching intent, fills the date and time labels, the reading
 * fields and the note, and switches to the update action row. Clicks, picker values, the note
 * editor result and label refreshes all pass through one private handler keyed by event code, and
 * a static handler forwards picker values to an instance. The calendar field is the state they
 * share: the pickers change it, the labels show it and the save request sends it. Save checks the
 * inputs first, and the request outcome goes to UpdateCallback or DeleteCallback.
 */
package com.cynelix.healow.trackers.bloodpressure;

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
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureListDataItem;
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
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import decoding.KeyProvider;
import app.reflect.Seeds;
import decoding.KeySource;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import decoding.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.ReflectionHelper2;
import decoding.Entropy;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.DateUtils;
import unnamed.DisplayHelper;
import unnamed.RequestTask;
import unnamed.NumberParser2;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.BloodPressureTimeSetListener;
import unnamed.RequestParams;
import unnamed.HealowDatabase;
import unnamed.BloodPressureDateSetListener;
import unnamed.Dispatcher19;

public class EditBloodPressureActivity extends DialogActivity implements View.OnClickListener {

	/**
	 * Date and time being edited. It is assigned only in onCreate from the entry, then changed by
	 * the pickers and read when labels are redrawn and when the update request is built, so those
	 * paths expect an entry to have been passed.
	 */
	public Calendar 								calendar;
	public TextView 								notesView;
	/**
	 * Both picker dialogs are built on the first tap with the calendar as it is then, and the same
	 * instance is shown on later taps.
	 */
	public DatePickerDialog 				dateDialog;
	public TimePickerDialog 				timeDialog;
	/**
	 * Entry passed in through the intent; its log id names the record in both the update and the
	 * delete request.
	 */
	public BloodPressureListDataItem dataItem   =    null;
	
	/**
	 * The event number is reduced modulo a key-derived value to pick a case; codes without a case
	 * here go to the superclass dispatcher with the reduced code, not the original one.
	 */
	private Object handleEvent(int event, Object... args){ Object rv = null; int eventCode = event%(0x711ae01c^Entropy.key()); switch(eventCode){ case 13:
	{ TimePicker view= (TimePicker)args[0]; int hourOfDay= (int)args[1]; int minute= (int)args[2]; calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
    // Only hour and minute change, so the date already held in calendar is kept; the time labels
    // are then redrawn.
    calendar.set(Calendar.MINUTE, minute);
    updateTime( calendar);
 break;}case 12:
	{ DatePicker view= (DatePicker)args[0]; int year= (int)args[1]; int monthOfYear= (int)args[2]; int dayOfMonth= (int)args[3]; calendar.set(Calendar.YEAR, year);
    // DatePicker and Calendar both count months from zero, so the picker value is stored as is,
    // e.g. 0 for January.
    calendar.set(Calendar.MONTH, monthOfYear);
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    updateDate(calendar);
break;}case 2:{ Calendar cal = (Calendar)args[0]; 
		// Redraws the date labels: the weekday view gets the weekday text followed by a separator,
		// and the date view gets the date, each formatted from cal with its own pattern.
		TextView weekdayView = (TextView) findViewById(R.id.weekday);
		// decode the weekday format
		short weekdayKey = (short) (Seeds.key() ^ 0x2867);
		// Each code point is shifted back inside its Codec2 range by the key plus its position, so
		// the offset grows by one per character.
		int[] weekdayCodes = new int["".length()];
		CharCursor weekdayCursor = new CharCursor("");
		int weekdayIndex = 0;
		while (weekdayCursor.hasNext()) {
			int ch = weekdayCursor.next();
			Codec2 codec = Codec2.forCodePoint(ch);
			weekdayCodes[weekdayIndex] = codec.fromIndex(codec.toIndex(ch) - (weekdayKey + weekdayIndex));
			weekdayIndex++;
		}
		weekdayView.setText((String) DateUtils.dispatch(174252, cal, new String(weekdayCodes, 0, weekdayIndex)));
		short separatorKey = (short) (Entropy.key() ^ 0xffffad6b);
		int[] separatorCodes = new int["".length()];
		CharCursor separatorCursor = new CharCursor("");
		int separatorIndex = 0;
		while (separatorCursor.hasNext()) {
			int ch = separatorCursor.next();
			Codec2 codec = Codec2.forCodePoint(ch);
			separatorCodes[separatorIndex] = codec.fromIndex(codec.toIndex(ch) - (separatorKey ^ separatorIndex));
			separatorIndex++;
		}
		// append rather than setText keeps the weekday text set above, so these two calls must
		// stay in this order.
		weekdayView.append(new String(separatorCodes, 0, separatorIndex));
		TextView dateView = (TextView) findViewById(R.id.date);
		short dateKey = (short) (KeyProvider.key() ^ 0xffffd738);
		int[] dateCodes = new int["".length()];
		CharCursor dateCursor = new CharCursor("");
		int dateIndex = 0;
		while (dateCursor.hasNext()) {
			int ch = dateCursor.next();
			Codec2 codec = Codec2.forCodePoint(ch);
			dateCodes[dateIndex] = codec.fromIndex(dateKey + dateKey + dateKey + dateIndex + codec.toIndex(ch));
			dateIndex++;
		}
		dateView.setText((String) DateUtils.dispatch(174252, cal, new String(dateCodes, 0, dateIndex)));
		
                
// Fills the time view and the time_ap_pm view separately from the same calendar, each with its own
// decoded pattern.
break;}case 3:{ Calendar cal = (Calendar)args[0];
		((TextView) findViewById(R.id.time)).setText((String) DateUtils.dispatch(174252, cal,
				PayloadUtil.decodeText("", (short) (SeedTable.key() ^ 0xfffff0af))));
		((TextView) findViewById(R.id.time_ap_pm)).setText((String) DateUtils.dispatch(174252, cal,
				PayloadUtil.decodeShifted("", (short) (Entropy.key() ^ 0xffffbc9b))));
// Only request code 12 with RESULT_OK is used; a cancelled or any other result leaves the shown
// note as it was.
break;}case 14:{ int requestCode= (int)args[0]; int resultCode= (int)args[1]; Intent data= (Intent)args[2]; 
if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            short noteKey = (short) (RandomSource.key() ^ 0xfffff1c1);
            short noteStep = (short) (RandomSource.key() ^ 0xfffff63d);
            int[] noteCodes = new int["".length()];
            CharCursor noteCursor = new CharCursor("");
            int noteIndex = 0;
            while (noteCursor.hasNext()) {
                int ch = noteCursor.next();
                Codec2 codec = Codec2.forCodePoint(ch);
                int charIndex = codec.toIndex(ch);
                short[] keys = ShortTable.keys;
                noteCodes[noteIndex] = codec.fromIndex((keys[noteIndex % keys.length] ^ noteKey + noteKey + noteIndex * noteStep) + charIndex);
                noteIndex++;
            }
            String notes = data.getStringExtra(new String(noteCodes, 0, noteIndex));
            notesView.setText(notes);
        }
// Routes clicks by view id: the date and time containers open pickers, the note label opens the
// note editor, and the remaining ids share the save, cancel and delete handling below.
break;}case 1398:{ View v = (View)args[0];
if(v.getId()==R.id.date_container){ 
			if (this.dateDialog == null) {
				this.dateDialog = (DatePickerDialog) DialogFactory2.createDialog(82877,this,new BloodPressureDateSetListener(this),calendar);
			}
			CommonUtilities.dispatch(8517, this, this.dateDialog);
		} else if(v.getId()==R.id.time_container){
			if (this.timeDialog == null) {
				this.timeDialog = (TimePickerDialog) DialogFactory2.createDialog(110504,this , new BloodPressureTimeSetListener(this), calendar);
			}
			CommonUtilities.dispatch(8517, this, this.timeDialog);
			
		} else if (v.getId() == R.id.tvLblNotes) {
			// The current note text is handed to the editor; its reply comes back through
			// onActivityResult.
			TrackerNoteActivity.launchNoteEditor(129627,this,notesView.getText().toString());
		} else {
			int id = v.getId();
			// Values shared by save and delete are the parameter name for the log id and the user
			// segment of the URL; uId stays -1 unless save finds a local user.
			String logIdKey = DeviceProbe.decodePair("",(short)(Seeds.key()^0x4441),(short)(Seeds.key()^0x6444));
			String userPath = BinaryUtil.decodeOffset("",(short)(SeedMixer.key()^0xffffa180),(short)(SeedMixer.key()^0xffffdf16));
			int uId = -1;
			// Checks run in this order, and each failure shows an alert and breaks out of the
			// switch, so no request is sent; e.g. systolic "120" with an empty diastolic stops at
			// the enter-diastolic alert.
			if (id == R.id.tvLblUpdate) {
				GregorianCalendar calendarNow = new GregorianCalendar();
				// after is strict, so a time equal to now passes and only later moments are
				// refused.
				if (calendar.after(calendarNow)) {
			       CommonUtilities.dispatch(150900, EditBloodPressureActivity.this,R.string.general_future_date_not_allowed_alert);
			       break;
				}  
				
				String systolic = ((EditText) findViewById(R.id.systolic))
						.getText().toString();
				if ("".equals(systolic)) {
					 CommonUtilities.dispatch(150900, EditBloodPressureActivity.this,R.string.trackers_blood_pressure_enter_systolic_value);
					 break;
				}
				// A true result from this NumberParser2 check shows the cannot-be-zero alert; the
				// same check is applied to diastolic and heart rate.
				if(((boolean) NumberParser2.dispatch(125399,systolic))){
					 CommonUtilities.dispatch(150900, EditBloodPressureActivity.this,R.string.trackers_blood_pressure_systolic_cannot_be_zero);
					 break;
				}
				
				String diastolic = ((EditText) findViewById(R.id.diastolic))
						.getText().toString();
				if ("".equals(diastolic)) {
					 CommonUtilities.dispatch(150900, EditBloodPressureActivity.this,R.string.trackers_blood_pressure_enter_diastolic_value);
					 break;
				}
				if(((boolean) NumberParser2.dispatch(125399,diastolic))){
				       CommonUtilities.dispatch(150900, EditBloodPressureActivity.this,R.string.trackers_blood_pressure_diastolic_cannot_be_zero);
				       break;
				}
				
				String heartRate = ((EditText) findViewById(R.id.heartRate))
						.getText().toString();
				// Heart rate has no empty-text check, so an empty field goes straight to this
				// check.
				if(((boolean) NumberParser2.dispatch(125399,heartRate))){
				       CommonUtilities.dispatch(150900, EditBloodPressureActivity.this,R.string.trackers_heart_rate_cannot_be_zero_alert);
				       break;
				}
				
				String note = notesView.getText().toString();

				// With no local user, uId stays -1 and that value goes into the URL and into the
				// DisplayHelper call.
				LocalHealowUser localUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(140260);
				if (localUser != null) {
					uId = localUser.getHealowUid();
				}
				// URL layout: base URL, user path, user id, then a decoded suffix.
				String endpointURL = Global.getApiBaseUrl()+userPath+uId+EnvironmentChecks.decodeString("",(short)(KeySource.key()^0x57f9),(short)(KeySource.key()^0x1515));
				RequestParams params = new RequestParams(2, 11, endpointURL);
				
				// The entry's log id, as text, tells the server which record to change.
				params.dispatch(184879,logIdKey,Integer.toString(dataItem.getLogId()));
				
				
				// Date and time are sent as two fields, each formatted from calendar with its own
				// pattern.
				String dateString = (String) DateUtils.dispatch(165758, calendar, 
						CryptoUtils.decodeShift("",(short)(KeySource.key()^0xdc8),(short)(KeySource.key()^0x4c0e)) );
				
				// decode the request keys
				short dateKeySeed = (short) (PcgRandom.key() ^ 0xffff9d6a);
				int[] dateKeyCodes = new int["".length()];
				CharCursor dateKeyCursor = new CharCursor("");
				int dateKeyIndex = 0;
				while (dateKeyCursor.hasNext()) {
					int ch = dateKeyCursor.next();
					Codec2 codec = Codec2.forCodePoint(ch);
					dateKeyCodes[dateKeyIndex] = codec.fromIndex(codec.toIndex(ch) - (dateKeySeed + dateKeySeed + dateKeySeed + dateKeyIndex));
					dateKeyIndex++;
				}
				
				params.dispatch(153004,new String(dateKeyCodes, 0, dateKeyIndex),dateString);
				
				String timeString = (String) DateUtils.dispatch(165758, calendar,
						ReflectionHelper2.decodeName("",(short)(Seeds.key()^0x735e)) );
				
				short timeKeySeed = (short) (Entropy.key() ^ 0xfffff1f9);
				short timeKeyStep = (short) (Entropy.key() ^ 0xffffe532);
				int[] timeKeyCodes = new int["".length()];
				CharCursor timeKeyCursor = new CharCursor("");
				int timeKeyIndex = 0;
				while (timeKeyCursor.hasNext()) {
					int ch = timeKeyCursor.next();
					Codec2 codec = Codec2.forCodePoint(ch);
					int charIndex = codec.toIndex(ch);
					short[] keys = ShortTable.keys;
					timeKeyCodes[timeKeyIndex] = codec.fromIndex(charIndex - (keys[timeKeyIndex % keys.length] ^ timeKeyIndex * timeKeyStep + timeKeySeed));
					timeKeyIndex++;
				}
				
				params.dispatch(206129,new String(timeKeyCodes, 0, timeKeyIndex),timeString);
				
				params.dispatch(99879,IntegrityScanner.decodeName("",(short)(SeedMixer.key()^0xfffff401)),systolic);
				params.dispatch(27629,
						ReflectionHelper.decryptString("",(short)(RandomSource.key()^0xffffb0c7)), diastolic);
				
				short heartRateKeySeed = (short) (Entropy.key() ^ 0xffffd51d);
				int[] heartRateKeyCodes = new int["".length()];
				CharCursor heartRateKeyCursor = new CharCursor("");
				int heartRateKeyIndex = 0;
				while (heartRateKeyCursor.hasNext()) {
					int ch = heartRateKeyCursor.next();
					Codec2 codec = Codec2.forCodePoint(ch);
					heartRateKeyCodes[heartRateKeyIndex] = codec.fromIndex(heartRateKeySeed + heartRateKeySeed + heartRateKeyIndex + codec.toIndex(ch));
					heartRateKeyIndex++;
				}
				
				params.dispatch(31879,new String(heartRateKeyCodes, 0, heartRateKeyIndex),heartRate);
				params.dispatch(153004,BinaryUtil.decodeString("",(short)(Seeds.key()^0x48a3),(short)(Seeds.key()^0xb34)),note);
				DisplayHelper.dispatch(195504,params,uId);
				// The loading dialog and UpdateCallback are handed to RequestTask, which is run
				// for an HttpPostResponse result.
				Dialog dialog = DialogFactory.createLoadingDialog(EditBloodPressureActivity.this);

				Dispatcher19 handler = new UpdateCallback(EditBloodPressureActivity.this);
				new RequestTask(EditBloodPressureActivity.this, handler, dialog, params).execute(HttpPostResponse.class);

			}else if(v.getId()==R.id.tvLblCancelUpdate){
				// Cancel leaves through normal back handling, so no request is sent.
				onBackPressed();
			}else if(v.getId()==R.id.tvLblDelete){
				LocalHealowUser localUser = (LocalHealowUser)HealowDatabase.getInstance().dispatch(65885);
				// On this path uId was never changed, so without a local user the delete URL
				// carries -1.
				int deleteUid = localUser != null ? localUser.getHealowUid() : uId;
				// Same base, user path and id as save, followed by a different decoded suffix.
				StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl()).append(userPath).append(deleteUid);
				short deletePathKey = (short) (Seeds.key() ^ 0x5117);
				short deletePathOffset = (short) (Seeds.key() ^ 0x17cd);
				int[] deletePathCodes = new int["".length()];
				CharCursor deletePathCursor = new CharCursor("");
				int deletePathIndex = 0;
				while (deletePathCursor.hasNext()) {
					int ch = deletePathCursor.next();
					Codec2 codec = Codec2.forCodePoint(ch);
					deletePathCodes[deletePathIndex] = codec.fromIndex(deletePathKey + deletePathIndex + codec.toIndex(ch) + deletePathOffset);
					deletePathIndex++;
				}
				String endpointURL = urlBuilder.append(new String(deletePathCodes, 0, deletePathIndex)).toString();
							
				RequestParams params = new RequestParams(2, 11, endpointURL);
				// Delete sends only the log id, under the same key name as save.
				params.dispatch(82879,logIdKey,Integer.toString(dataItem.getLogId()));
				
				Dialog dialog = DialogFactory.createLoadingDialog(EditBloodPressureActivity.this);

				// DeleteCallback shows the outcome and finishes this screen.
				Dispatcher19 handler = new DeleteCallback(EditBloodPressureActivity.this);
				new RequestTask(EditBloodPressureActivity.this, handler, dialog, params).execute(HttpPostResponse.class);
			}
		}
break;}
default: return super.dispatch(eventCode, args);
}return rv; }

/**
 * Lets code without an instance pass picker results: the instance comes first in args and the
 * remaining values are forwarded to its private handler.
 */
public static Object handleStaticEvent(int event, Object... args){ Object rv = null; switch(event%(0x711ae01c^Entropy.key())){ case 5:
{ EditBloodPressureActivity activity= (EditBloodPressureActivity)args[0]; TimePicker view= (TimePicker)args[1]; int hourOfDay= (int)args[2]; int minute= (int)args[3]; activity.handleEvent(6388, view, hourOfDay,minute);
break;}case 6:
{ EditBloodPressureActivity activity= (EditBloodPressureActivity)args[0]; DatePicker view= (DatePicker)args[1]; int year= (int)args[2]; int monthOfYear= (int)args[3]; int dayOfMonth= (int)args[4]; activity.handleEvent(8512, view, year,monthOfYear,dayOfMonth);
break;}
}return rv; }

@Override
public Object dispatch(int event, Object... args){ return handleEvent(event, args); }

/**
 * Label refresh entry points used by onCreate and the picker cases; each passes cal to the private
 * handler.
 */
public void updateDate(Calendar cal){ handleEvent(176377,cal); }
public void updateTime(Calendar cal){ handleEvent(6378,cal); }@Override public void onActivityResult(int requestCode, int resultCode, Intent data){ handleEvent(182764,requestCode,resultCode,data); }

/**
 * Every click this activity receives goes through the private handler.
 */
@Override
public void onClick(View v) { handleEvent(126773,v); }

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout also carries an add action row, which is hidden below in favour of the update
		// row.
		setContentView(R.layout.add_blood_pressure);
		
		/**
		 * bpm & mmhg label
		 */
		TextView bpmLabel = (TextView) findViewById(R.id.tvLblBpm);
		TextView mmhgLabel = (TextView) findViewById(R.id.tvLblmmHG);
		TextView hrLabel = (TextView) findViewById(R.id.tvLblHeartRate);
		((TextView) findViewById(R.id.labelSystolicDiastolic)).setText(localizedString(R.string.trackers_systolic_diastolic));
		hrLabel.setText(localizedString(R.string.trackers_heart_rate));
		bpmLabel.setText(localizedString(R.string.trackers_landing_bpm));
		mmhgLabel.setText(localizedString(R.string.general_mmhg));
		
		/**
		 * populate data
		 */

		dataItem= (BloodPressureListDataItem) getIntent().getSerializableExtra(ReflectionHelper.decryptValue("",(short)(Seeds.key()^0x224d)));
		
		// Without an entry, calendar stays null and no date or time label is drawn; Sunday is set
		// as week start before the labels are formatted.
		if(dataItem != null){
			calendar = dataItem.getDateTimeCalendar();
			calendar.setFirstDayOfWeek(Calendar.SUNDAY);
			updateDate(calendar);
			updateTime(calendar);
		}
		
		{
			// Swaps the add action row for the update row and wires Delete, Save and Cancel to
			// this listener.
			findViewById(R.id.addActionLayout).setVisibility(View.GONE);
			findViewById(R.id.updateActionLayout).setVisibility(View.VISIBLE);
			TextView tvLblDelete = (TextView) findViewById(R.id.tvLblDelete);
			tvLblDelete.setText(localizedString(R.string.general_delete));
			tvLblDelete.setOnClickListener(this);
			TextView updateLabel = (TextView) findViewById(R.id.tvLblUpdate);
			updateLabel.setText(localizedString(R.string.general_save));
			updateLabel.setOnClickListener(this);
			TextView cancelUpdateLabel = (TextView) findViewById(R.id.tvLblCancelUpdate);
			cancelUpdateLabel.setText(localizedString(R.string.general_cancel));
			cancelUpdateLabel.setOnClickListener(this);
		}
		/** Notes **/
		notesView = (TextView) findViewById(R.id.tvLblNotes);
		notesView.setHint(localizedString(R.string.general_tap_to_add_note));
		// Tapping the note opens the note editor through the click handler.
		notesView.setOnClickListener(this);
		
		// Watchers are attached after the initial values are appended, so filling the fields does
		// not trigger them.
		if(dataItem != null){
			EditText systolic = (EditText) findViewById(R.id.systolic);		
			systolic.append(String.valueOf(dataItem.getSystolic()));
			systolic.addTextChangedListener(new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.BLOOD_PRESURE, systolic));

			EditText diastolic = (EditText) findViewById(R.id.diastolic);
			diastolic.append(String.valueOf(dataItem.getDiastolic()));
			diastolic.addTextChangedListener(new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.BLOOD_PRESURE, diastolic));
	
			EditText heartRate = (EditText) findViewById(R.id.heartRate);
			heartRate.append(String.valueOf(dataItem.getHeart_rate()));
			heartRate.addTextChangedListener(new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.HEART_RATE, heartRate));
		
			notesView.setText(dataItem.getNotes());
		}
	}
	
}
