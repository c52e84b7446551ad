/*
 * Lets the user record a steps entry: a date and time picked through dialogs, a step count and/or
 * a distance, and an optional note, which are then posted as an HTTP request. Clicks, picker
 * results, focus changes, the note editor's result and the request callbacks each pass into
 * dispatchInternal, which runs one case chosen from a computed action value. Those cases share the
 * calendar, the two input fields, their watchers and the notes view. onCreate must run first
 * because it binds the views and builds the watchers that the focus cases attach and detach.
 */
package com.cynelix.healow.trackers.steps;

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
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.KeyProvider;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.IndexProvider;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;
import app.reflect.BinaryUtil;

import unnamed.TemperatureConverter;
import unnamed.RequestTask;
import unnamed.NumberParser2;
import unnamed.ConvertingTextWatcher;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.TextUtils2;
import unnamed.RequestParams;
import unnamed.DateUtils;
import unnamed.Dispatcher19;
import unnamed.HealowDatabase;
import unnamed.DatePickerListener6;
import unnamed.StepTimeSetListener;
import unnamed.ConversionWatcher;
import unnamed.DistanceFocusListener;
import unnamed.StepFieldFocusListener;

/**
 * Acts as its own click listener and as the Dispatcher19 callback handed to RequestTask, so
 * request outcomes come back through report and handle.
 */
public class AddStepActivity extends DialogActivity implements View.OnClickListener, Dispatcher19 {

	/**
	 * Built on the first tap of the date container and reused afterwards, so later taps show the
	 * same dialog instance.
	 */
	public DatePickerDialog datePickerDialog;

	public TimePickerDialog timePickerDialog;

	/**
	 * The single timestamp of the entry: set to the current time when the activity is constructed,
	 * changed by the picker cases, read by the display cases and posted by the Add click.
	 */
	public Calendar calendar = new GregorianCalendar();

	/**
	 * Bound in onCreate; null before that, so no case that touches it may run earlier.
	 */
	public EditText stepsInput;

	public EditText distanceInput;

	/**
	 * The two watchers built from both fields are attached only to whichever field currently has
	 * focus; cases 16 and 17 swap them.
	 */
	public ConvertingTextWatcher stepsWatcher;

	public ConversionWatcher distanceWatcher;

	public TrackerInputTextWatcher distanceInputWatcher;

	public TrackerInputTextWatcher stepsInputWatcher;

	/**
	 * Holds the note text; it is filled from the note editor's result and read when the entry is
	 * posted.
	 */
	public TextView notesView;

	// Entry point for the picker and focus listeners
	public static Object staticDispatch(int code, Object... args) {
		// The case is the incoming code modulo a value mixed from MersenneRandom.randomInt() and a
		// constant, so the case that runs depends on that value at call time. Each case reads args
		// by position: args[0] is the activity and the rest are the listener's callback values, so
		// a wrong type throws ClassCastException.
		switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 5:
			{
				AddStepActivity activity = (AddStepActivity) args[0];
				TimePicker picker = (TimePicker) args[1];
				int hourOfDay = (Integer) args[2];
				int minute = (Integer) args[3];
				// Passes the time picker's hour and minute on to the instance dispatcher.
				activity.dispatchInternal(53140, picker, hourOfDay, minute);
				break;
			}
			case 6:
			{
				((AddStepActivity) args[0]).dispatchInternal(12766, (View) args[1], ((Boolean) args[2]).booleanValue());
				break;
			}
			case 12:
			{
				AddStepActivity activity = (AddStepActivity) args[0];
				DatePicker picker = (DatePicker) args[1];
				int year = (Integer) args[2];
				int month = (Integer) args[3];
				int dayOfMonth = (Integer) args[4];
				// Passes the picked date on unchanged; DatePicker months start at 0, the same as
				// Calendar.MONTH.
				activity.dispatchInternal(161514, picker, year, month, dayOfMonth);
				break;
			}
			case 13:
			{
				((AddStepActivity) args[0]).dispatchInternal(55267, (View) args[1], ((Boolean) args[2]).booleanValue());
				break;
			}
			// An unmatched code does nothing; matched codes return null as well.
			default:
				return null;
		}
		return null;
	}

	private Object dispatchInternal(int code, Object... args) {
		// Reduced the same way as in staticDispatch; an action with no case here goes to
		// super.dispatch, so the parent activity handles it.
		int action = code % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (action) {
			case 2:
			{
				Calendar displayed = (Calendar)args[0];
				TextView weekdayView = (TextView) findViewById(R.id.weekday);
				
				// Case 2 fills the weekday label from the given calendar through DateUtils, then
				// appends a further helper-supplied string.
				weekdayView.setText((String)DateUtils.dispatch(174252, displayed, SignatureUtils2.decodeString("", (short)(PcgRandom.getIntValue() ^ 0xFFFF8311))));
				weekdayView.append(PayloadUtil.decodeTextAlt("", (short)(KeyProvider.getKey() ^ 0xFFFF80B6)));
				
				TextView dateView = (TextView) findViewById(R.id.date);
				// The date label comes from the same calendar through a separate DateUtils call.
				dateView.setText((String)DateUtils.dispatch(174252, displayed, PayloadUtil.decodeText("", (short) (MersenneRandom.randomInt() ^ 0xFFFFC523))));
				
				break;
			}
			case 3:
			{
				Calendar displayed = (Calendar)args[0];
				
				TextView timeView = (TextView) findViewById(R.id.time);
				// Case 3 fills the time label and the AM/PM label from the calendar through two
				// separate DateUtils calls.
				timeView.setText((String)DateUtils.dispatch(174252, displayed, CryptoUtils.decodeXor("", (short)(IndexProvider.getIndex() ^ 1448), (short)(IndexProvider.getIndex() ^ 0x4CEF))));
				
				TextView amPmView = (TextView) findViewById(R.id.time_ap_pm);
				amPmView.setText((String)DateUtils.dispatch(174252, displayed, DeviceProbe.decodeText("", (short)(MersenneRandom.randomInt() ^ 0xFFFFED6F), (short) (MersenneRandom.randomInt() ^ 0xFFFFF5DA))));
				
				break;
			}
			case 14:
			{
				DatePicker picker = (DatePicker)args[0];
				int year = (Integer)args[1];
				int month = (Integer)args[2];
				int dayOfMonth = (Integer)args[3];
				
				// Case 14 changes only the year, month and day, so a time picked earlier is kept;
				// the labels are then refreshed through updateDateDisplay.
				calendar.set(Calendar.YEAR, year);
				calendar.set(Calendar.MONTH, month);
				calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				updateDateDisplay(calendar);
				
				break;
			}
			case 15:
			{
				TimePicker picker = (TimePicker)args[0];
				int hourOfDay = (Integer)args[1];
				int minute = (Integer)args[2];
				
				// Case 15 sets only the hour and minute; the seconds and milliseconds stay as they
				// were when the calendar was created.
				calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
				calendar.set(Calendar.MINUTE, minute);
				updateTimeDisplay(calendar);
				
				break;
			}
			case 16:
			{
				View view = (View)args[0];
				boolean hasFocus = (Boolean)args[1];
				
				// Case 16 runs when distance gains focus: the steps watchers are removed before
				// the distance ones are added, so the linked watchers run only on the field being
				// edited. Losing focus does nothing here; the swap waits until the other field
				// gains focus.
				if (hasFocus) {
					stepsInput.removeTextChangedListener(stepsWatcher);
					stepsInput.removeTextChangedListener(stepsInputWatcher);
					distanceInput.addTextChangedListener(distanceWatcher);
					distanceInput.addTextChangedListener(distanceInputWatcher);
				}
				
				break;
			}
			case 17:
			{
				View view = (View)args[0];
				boolean hasFocus = (Boolean)args[1];
				
				// Case 17 mirrors case 16 for the steps field.
				if (hasFocus) {
					distanceInput.removeTextChangedListener(distanceWatcher);
					distanceInput.removeTextChangedListener(distanceInputWatcher);
					stepsInput.addTextChangedListener(stepsWatcher);
					stepsInput.addTextChangedListener(stepsInputWatcher);
				}
				
				break;
			}
			case 18:
			{
				int requestCode = (Integer)args[0];
				int resultCode = (Integer)args[1];
				Intent data = (Intent)args[2];
				
				// Case 18 reacts only to request code 12 with RESULT_OK; a cancelled editor leaves
				// the current note as it was.
				if (requestCode == 12 && resultCode == RESULT_OK) {
					short offset = (short)(Seeds.nextSeed() ^ 0x634B);
					short shift = (short)(Seeds.nextSeed() ^ 0x2528);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						Codec2 codec = Codec2.forChar(ch);
						codes[length] = codec.encode(codec.decode(ch) - (offset + length) + shift);
						length++;
					}
					// The extra's key is the string built by the loop above, and the note read
					// under it replaces the shown text.
					String note = data.getStringExtra(new String(codes, 0, length));
					notesView.setText(note);
				}
				
				break;
			}
			case 213:
			{
				String message = (String)args[0];
				
				// Case 213: a null message falls back to the localized could-not-add text. The
				// activity then finishes without calling setResult, so the caller sees
				// RESULT_CANCELED unless a result was set before.
				String shownMessage = null == message ? getLocalizedString(R.string.trackers_steps_could_not_add_step_alert) : message;
				CommonUtilities.dispatch(95652, this, shownMessage);
				
				finish();
				break;
			}
			case 491:
			{
				HttpPostResponse response = (HttpPostResponse)args[0];
				
				String successStatus = BinaryUtils.decodeString("", (short)(SeedMixer.newSeed() ^ 0xFFFFC193));
				// Case 491 compares the response status with a helper string, ignoring case; any
				// other status, including null, shows the failure text. Both outcomes set
				// RESULT_OK before finishing.
				if (successStatus.equalsIgnoreCase(response.getStatus())) {
					CommonUtilities.dispatch(150900, this, R.string.trackers_steps_added_successfully);
				} else {
					CommonUtilities.dispatch(150900, this, R.string.trackers_steps_could_not_add_step_alert);
				}
				
				setResult(RESULT_OK);
				finish();
				break;
			}
			case 1398:
			{
				View view = (View)args[0];
				
				// Case 1398 handles clicks and chooses its branch by the clicked view's id.
				if (view.getId() == R.id.date_container) {
					if (null == datePickerDialog) {
						// The dialog starts from the calendar as it is on this first tap.
						datePickerDialog = (DatePickerDialog)DialogFactory2.createDialog(82877, this, new DatePickerListener6(this), calendar);
					}
					
					CommonUtilities.dispatch(8517, this, datePickerDialog);
				} else if (view.getId() == R.id.time_container) {
					if (null == timePickerDialog) {
						timePickerDialog = (TimePickerDialog)DialogFactory2.createDialog(110504, this, new StepTimeSetListener(this), calendar);
					}
					
					CommonUtilities.dispatch(8517, this, timePickerDialog);
				} else if (view.getId() == R.id.tvLblNotes) {
		            // Opens the note editor with the note currently shown.
		            TrackerNoteActivity.launchNoteEditor(129627, this, notesView.getText().toString());
				} else if (view.getId() == R.id.tvLblAdd) {
				    GregorianCalendar now = new GregorianCalendar();
				    // Rejects an entry timed after the click moment; a time equal to now or
				    // earlier passes.
				    if (calendar.after(now)) {
				        CommonUtilities.dispatch(150900, this, R.string.general_future_date_not_allowed_alert);
				        break;
				    }
		            
		            // ensure at least one of steps or distance is present
		            String stepsText = stepsInput.getText().toString();
		            String distanceText = distanceInput.getText().toString();
		            // The entry goes ahead if either field has text; for example, steps "" with
		            // distance "2" passes this check.
		            if (("".equals(stepsText)) && ("".equals(distanceText))) {
		            	CommonUtilities.dispatch(150900, this, R.string.trackers_steps_enter_steps_or_distance);
		                break;
		            }
		            
		            // Both fields are checked through NumberParser2 even when one is empty, and
		            // each check has its own alert.
		            boolean invalid = (Boolean)NumberParser2.dispatch(125399, stepsText);
		            if (invalid) {
		            	CommonUtilities.dispatch(150900, this, R.string.trackers_steps_enter_alert);
		                break;
		            }
		            
		            invalid = (Boolean)NumberParser2.dispatch(125399, distanceText);
		            if (invalid) {
		            	CommonUtilities.dispatch(150900, this, R.string.trackers_distance_distance_cannot_be_zero_alert);
		                break;
		            }
		            
		            String noteText = notesView.getText().toString();
		            
		            // With no stored user, report(null) is called after the else below, which
		            // shows the generic failure text and finishes.
		            LocalHealowUser user = (LocalHealowUser)HealowDatabase.getInstance().dispatch(201885);
		            if (null != user) {
		                short pathKey = (short)(SeedMixer.newSeed() ^ 0xFFFFAA53);
		                short pathStep = (short)(SeedMixer.newSeed() ^ 0xFFFFBCD9);
		                int[] pathCodes = new int["".length()];
		                CharCursor pathCursor = new CharCursor("");
		                int pathLength = 0;
		                while (pathCursor.hasNext()) {
		                	int ch = pathCursor.next();
		                	Codec2 codec = Codec2.forChar(ch);
		                	pathCodes[pathLength] = codec.encode(codec.decode(ch) - (pathLength * pathStep ^ pathKey));
		                	pathLength++;
		                }
		                // The URL is the API base, then the path built by the loop above, then the
		                // user's id, then a helper-supplied suffix.
		                String url = Global.getApiBaseUrl() + new String(pathCodes, 0, pathLength) + user.getHealowUid() + CryptoUtils.decodeShift("", (short)(SeedTable.nextPosition() ^ 0xFFFF9F0F), (short)(SeedTable.nextPosition() ^ 0xFFFF9116));
		                
		                RequestParams params = new RequestParams(2, 11, url);
		                
		                short dateKey = (short)(KeyProvider.getKey() ^ 0xFFFFB165);
		                int[] dateCodes = new int["".length()];
		                CharCursor dateCursor = new CharCursor("");
		                int dateLength = 0;
		                while (dateCursor.hasNext()) {
		                	int ch = dateCursor.next();
		                	Codec2 codec = Codec2.forChar(ch);
		                	dateCodes[dateLength] = codec.encode(codec.decode(ch) - (dateKey + dateKey + dateKey + dateLength));
		                	dateLength++;
		                }
		                // The entry's date goes into the request as text that DateUtils builds
		                // from the shared calendar.
		                String dateText = (String)DateUtils.dispatch(165758, calendar, new String(dateCodes, 0, dateLength));
		                params.dispatch(53129, ReflectionHelper2.decodeName("", (short)(Seeds.nextSeed() ^ 0x54C1)), dateText);
		                
		                short stepsKey = (short)(SeedMixer.newSeed() ^ 0xFFFFF2DC);
		                short stepsStep = (short)(SeedMixer.newSeed() ^ 0xFFFFEC8E);
		                int[] stepsCodes = new int["".length()];
		                CharCursor stepsCursor = new CharCursor("");
		                int stepsLength = 0;
		                while (stepsCursor.hasNext()) {
		                	int ch = stepsCursor.next();
		                	Codec2 codec = Codec2.forChar(ch);
		                	int value = codec.decode(ch);
		                	short[] table = ShortTable.values;
		                	stepsCodes[stepsLength] = codec.encode(value - (table[stepsLength % table.length] ^ stepsLength * stepsStep + stepsKey));
		                	stepsLength++;
		                }
		                // The steps text is sent as typed, and it may be empty when only a
		                // distance was given.
		                params.dispatch(10629, new String(stepsCodes, 0, stepsLength), stepsText);
		                
		                // When the distance has text, it is parsed with 0.0 as the default,
		                // converted for the unit returned by TemperatureConverter and turned back
		                // into text before being added. An empty distance is added as is, under
		                // the same field name but through a different dispatch code.
		                boolean hasDistance = TextUtils2.hasText(distanceText);
		                short distanceKey = (short)(PcgRandom.getIntValue() ^ 0xFFFFB1CB);
		                int[] distanceCodes = new int["".length()];
		                CharCursor distanceCursor = new CharCursor("");
		                int distanceLength = 0;
		                while (distanceCursor.hasNext()) {
		                	int ch = distanceCursor.next();
		                	Codec2 codec = Codec2.forChar(ch);
		                	distanceCodes[distanceLength] = codec.encode(codec.decode(ch) - (distanceKey + distanceKey + distanceLength));
		                	distanceLength++;
		                }
		                String distanceName = new String(distanceCodes, 0, distanceLength);
		                if (hasDistance) {
		                	double distance = (Double)NumberParser2.dispatch(189150, distanceText, 0.0);
		                	String unit = (String)TemperatureConverter.dispatch(91379, ReflectionHelper.decryptString("", (short)(SeedTable.nextPosition() ^ 0xFFFFAD7B)), false);
			                String convertedDistance = (String)NumberParser2.dispatch(59508, ((Double)TemperatureConverter.dispatch(197628, distance, unit)).doubleValue(), 5, false);
			                
			                params.dispatch(65879, distanceName, convertedDistance);
		                } else {
		                	params.dispatch(157254, distanceName, distanceText);
		                }
		                
		                short noteKey = (short)(RandomSource.getSeedInt() ^ 0xFFFFCCE2);
		                int[] noteCodes = new int["".length()];
		                CharCursor noteCursor = new CharCursor("");
		                int noteLength = 0;
		                while (noteCursor.hasNext()) {
		                	int ch = noteCursor.next();
		                	Codec2 codec = Codec2.forChar(ch);
		                	noteCodes[noteLength] = codec.encode(noteKey + noteKey + noteLength + codec.decode(ch));
		                	noteLength++;
		                }
		                // The note is sent as shown, including an empty string when the user left
		                // it unset.
		                params.dispatch(104129, new String(noteCodes, 0, noteLength), noteText);
		                
		                String fieldName = BinaryUtil.decodeString("", (short)(MersenneRandom.randomInt() ^ 0xFFFF9239), (short)(MersenneRandom.randomInt() ^ 0xFFFFF6B2));
		                short fieldKey = (short)(PcgRandom.getIntValue() ^ 0xFFFFDC7B);
		                short fieldShift = (short)(PcgRandom.getIntValue() ^ 0xFFFFF3A2);
		                int[] fieldCodes = new int["".length()];
		                CharCursor fieldCursor = new CharCursor("");
		                int fieldLength = 0;
		                while (fieldCursor.hasNext()) {
		                	int ch = fieldCursor.next();
		                	Codec2 codec = Codec2.forChar(ch);
		                	fieldCodes[fieldLength] = codec.encode(fieldKey + fieldLength + codec.decode(ch) + fieldShift);
		                	fieldLength++;
		                }
		                params.dispatch(204004, fieldName, new String(fieldCodes, 0, fieldLength));
		                
		                
		                // The activity is passed twice, as the context and as the Dispatcher19
		                // callback, and the loading dialog goes along with the request.
		                Dialog progressDialog = DialogFactory.createLoadingDialog(this);
		                new RequestTask(this, this, progressDialog, params).execute(HttpPostResponse.class);
		                
		            } else
		            	report(null);
				} else if (view.getId() == R.id.tvLblCancel) {
					// Cancel behaves the same as the back button.
					onBackPressed();
				}
				
				break;
			}
			default:
				// Actions with no case here fall back to the parent activity's dispatcher.
				return super.dispatch(action, args);
		}
		return null;
	}

    @Override
    public void report(String message) {
    	// Sends an error message, possibly null, to the instance dispatcher.
    	dispatchInternal(4463, message);
    }

	@Override
	public Object dispatch(int code, Object... args) {
		// Public entry point that forwards the code and args unchanged, including the fallback to
		// super.
		return dispatchInternal(code, args);
	}

	@Override
	public void handle(Object result) {
		// Request results are routed through the instance dispatcher.
		dispatchInternal(174741, result);
	}

	/**
	 * Refreshes the weekday and date labels; called from onCreate and after a date is picked.
	 */
	public void updateDateDisplay(Calendar calendar) {
		dispatchInternal(150877, calendar);		
	}

	/**
	 * Refreshes the time and AM/PM labels; called from onCreate and after a time is picked.
	 */
	public void updateTimeDisplay(Calendar calendar) {
		dispatchInternal(114753, calendar);		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// All activity results are routed here; only the note editor's result is acted upon.
		dispatchInternal(197643, requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view) {
		dispatchInternal(179898, view);		
	}

	/**
	 * Binds the layout, labels, inputs and listeners. Each later case depends on these fields
	 * being set.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_step);

        TextView stepLbl = (TextView)findViewById(R.id.tvLblOr);
        TextView distanceLbl = (TextView)findViewById(R.id.tvLblDistance);
        TextView stepsTv = (TextView) findViewById(R.id.tvLblSteps);
        
        stepsTv.setText(getLocalizedString(R.string.general_steps));
        stepLbl.setText(getLocalizedString(R.string.general_or).toUpperCase());
        distanceLbl.setText(getLocalizedString(R.string.general_distance));
        
        // Set before the first display update, so every later calculation on this calendar uses
        // Sunday as the first day of the week.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        updateDateDisplay(calendar);
        updateTimeDisplay(calendar);
        
        stepsInput = (EditText) findViewById(R.id.steps);
        distanceInput = (EditText) findViewById(R.id.distance);
        // The watchers are created here but not attached; none of them runs until a field first
        // gains focus.
        stepsWatcher = new ConvertingTextWatcher(stepsInput, distanceInput);
        distanceWatcher = new ConversionWatcher(stepsInput, distanceInput);
        distanceInputWatcher = new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.DISTANCE, distanceInput);
        stepsInputWatcher = new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.STEPS, stepsInput);
        distanceInput.setOnFocusChangeListener(new DistanceFocusListener(this));
        stepsInput.setOnFocusChangeListener(new StepFieldFocusListener(this));
        
        // This screen only adds entries, so the add actions are shown and the update actions are
        // hidden.
        findViewById(R.id.addActionLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.updateActionLayout).setVisibility(View.GONE);
        
        TextView addLbl = (TextView)findViewById(R.id.tvLblAdd);
        addLbl.setText(getLocalizedString(R.string.general_add));
        addLbl.setOnClickListener(this);
        
        TextView cancelLbl = (TextView)findViewById(R.id.tvLblCancel);
        cancelLbl.setText(getLocalizedString(R.string.general_cancel));
        cancelLbl.setOnClickListener(this);
        
        // The distance unit label comes from TemperatureConverter with true as its last argument,
        // while the posting code calls it with false.
        String unitLabel = (String)TemperatureConverter.dispatch(91379, ReflectionHelper.decryptText("", (short)(MersenneRandom.randomInt() ^ 0xFFFF989F)), true);
        ((TextView)findViewById(R.id.distanceUnitLable)).setText(unitLabel);
        
        // The notes view shows the note and also opens the editor when tapped.
        notesView =  (TextView) findViewById(R.id.tvLblNotes);
        notesView.setHint(getLocalizedString(R.string.general_tap_to_add_note));
        notesView.setOnClickListener(this);
    }
}
