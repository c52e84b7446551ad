/*
 * Shows an existing BMI entry for editing and sends either an update or a delete request for it.
 * onCreate reads the entry from the intent, fills the date, time, weight, height and note fields,
 * and wires the update, delete, cancel, note, date and time taps to this activity. Clicks,
 * activity results, picker results and display refreshes all go into perform, which picks a branch
 * by the action code's remainder against a seed-derived divisor and passes unknown codes to
 * DialogActivity. The calendar field holds the date and time: the pickers change it, updateDate
 * and updateTime redraw it, and the save checks and sends it. Requests run through RequestTask
 * with UpdateCallback or DeleteCallback, and each of those shows the outcome and finishes the
 * screen.
 */
package com.cynelix.healow.trackers.bmi;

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
import com.cynelix.healow.pojo.trackers.bmi.BmiListDataItem;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.trackers.TrackerNoteActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.TrackerInputTextWatcher;
import com.cynelix.healow.utilities.superactivities.DialogActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.KeySource;
import app.reflect.Seeds;
import app.reflect.KeyProvider;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.TemperatureConverter;
import unnamed.RequestTask;
import unnamed.NumberParser2;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.DatePickerListener4;
import unnamed.BmiTimeSetListener;
import unnamed.RequestParams;
import unnamed.DateUtils;
import unnamed.HealowDatabase;

public class EditBmiActivity extends DialogActivity implements View.OnClickListener {

	/**
	 * Date and time of the entry, set from bmiItem in onCreate, changed in place by the picker
	 * branches, and read by the future-date check and the update request.
	 */
	public Calendar calendar;
	
	public TextView notesView;

	/**
	 * Built on the first tap of the date container and reused after that, so later taps reopen the
	 * same dialog with its last state.
	 */
	public DatePickerDialog datePickerDialog;

	public TimePickerDialog timePickerDialog;

	/**
	 * Entry under edit, read from the launching intent; its log id names the record in both the
	 * update and the delete request.
	 */
	public BmiListDataItem bmiItem;

	/**
	 * Routes date and time picker callbacks to the given activity.
	 */
	public static Object invoke(int action, Object... args) {
		// args[0] must be the EditBmiActivity; the picker and its values are passed on to that
		// activity's perform under a new action code, and an unmatched remainder returns null
		// without touching any activity.
		switch (action % (0x711ae01c ^ MersenneRandom.seed())) {
		case 5: {
			EditBmiActivity activity = (EditBmiActivity) args[0];
			DatePicker datePicker = (DatePicker) args[1];
			int year = (Integer) args[2];
			int month = (Integer) args[3];
			int day = (Integer) args[4];
			// The Integer casts unbox, so a null year, month or day throws NullPointerException
			// here.
			activity.perform(99887, datePicker, year, month, day);
			break;
		}
		case 6: {
			EditBmiActivity activity = (EditBmiActivity) args[0];
			TimePicker timePicker = (TimePicker) args[1];
			int hour = (Integer) args[2];
			int minute = (Integer) args[3];
			activity.perform(23388, timePicker, hour, minute);
			break;
		}
		default:
			return null;
		}
		return null;
	}

	@Override
	public void onCreate (final Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_bmi);

		final TextView tvLblWeight = (TextView) findViewById(R.id.tvLblWeight);
		final TextView tvLblHeight = (TextView) findViewById(R.id.tvLblHeight);
		notesView = (TextView) findViewById(R.id.tvLblNotes);

		tvLblWeight.setText(getLocalizedString(R.string.general_weight));
		tvLblHeight.setText(getLocalizedString(R.string.general_height));
		notesView.setHint(getLocalizedString(R.string.general_tap_to_add_note));

		/*
		 * Get Extras
		 */
		bmiItem = (BmiListDataItem) getIntent().getSerializableExtra(BinaryUtil.unmask("", (short) (SeedMixer.seed() ^ 0xfffff0c3), (short) (SeedMixer.seed() ^ 0xffffcf1a)));
		// getSerializableExtra returns null when the extra is missing, so an intent without the
		// entry fails at this call.
		calendar = bmiItem.getDateTimeCalendar();

		calendar.setFirstDayOfWeek(Calendar.SUNDAY);
		// The date and time are drawn before any user input, so the form opens showing the stored
		// entry's values.
		updateDate(calendar);
		updateTime(calendar);

		// The layout has both an add row and an update row; only the update row stays visible on
		// this screen.
		findViewById(R.id.addActionLayout).setVisibility(View.GONE);
		findViewById(R.id.updateActionLayout).setVisibility(View.VISIBLE);
		/*
		 * TextViews -
		 * 
		 * Delete tvLblDelete, Update tvLblUpdate, Cancel tvLblCancelUpdate ..
		 */
		final TextView tvLblDelete =(TextView) findViewById(R.id.tvLblDelete);
		tvLblDelete.setText(getLocalizedString(R.string.general_delete));
		tvLblDelete.setOnClickListener(this);

		final TextView tvLblUpdate =(TextView) findViewById(R.id.tvLblUpdate);
		tvLblUpdate.setText(getLocalizedString(R.string.general_save));
		tvLblUpdate.setOnClickListener(this);

		final TextView tvLblCancelUpdate =(TextView) findViewById(R.id.tvLblCancelUpdate);
		tvLblCancelUpdate.setText(getLocalizedString(R.string.general_cancel));
		tvLblCancelUpdate.setOnClickListener(this);

		final EditText weightEditText = (EditText) findViewById(R.id.weight);

		// decode the weight unit key
		short weightKey = (short) (RandomSource.seed() ^ 0xffff820c);
		short weightStep = (short) (RandomSource.seed() ^ 0xffffe1bb);
		int[] weightCodes = new int["".length()];
		CharCursor weightCursor = new CharCursor("");
		int weightLength = 0;
		// Each character is shifted up by weightKey plus weightStep plus its position, so each
		// later character gets one more than the one before it.
		while (weightCursor.hasNext()) {
			int ch = weightCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			weightCodes[weightLength] = codec.fromInt(weightKey + weightLength + codec.toInt(ch) + weightStep);
			weightLength++;
		}
		final String weightUnit = new String(weightCodes, 0, weightLength);

		weightEditText.setHint((String) TemperatureConverter.invoke(91379, weightUnit, true));
		// The stored weight is widened from float to double, converted for weightUnit and
		// formatted, then appended, so the field starts with the current value.
		weightEditText.append((String) NumberParser2.invoke(59508, (Double) TemperatureConverter.invoke(125377, (double) bmiItem.getWt().floatValue(), weightUnit), 2, false));

		weightEditText.addTextChangedListener(new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.WEIGHT, weightEditText));

		// The stored height is turned into text and parsed back, with 0.0 passed along as the
		// second argument, so the conversion below always gets a double.
		double height = (Double) NumberParser2.invoke(189150, String.valueOf(bmiItem.getHt()), 0.0);
		final String heightUnit = ReflectionHelper.decode("", (short) (KeySource.seed() ^ 0xffff835e));
		// The stored height is converted for heightUnit before it is shown, matching the hint set
		// on the same field.
		double heightInheight = (Double) TemperatureConverter.invoke(125377, height, heightUnit);

		final EditText heightCM = (EditText) findViewById(R.id.heightCM);
		heightCM.setText((String) NumberParser2.invoke(59508, heightInheight, 2, false));
		heightCM.setHint((String) TemperatureConverter.invoke(91379, heightUnit, true));
		heightCM.addTextChangedListener(new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.HEIGHT, heightCM));

		// The stored note is shown as is; tapping the label opens the note editor with this text.
		notesView.setText(bmiItem.getNotes());
		notesView.setOnClickListener(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Passes the request code, result code and data into perform, where only the note-editor
		// result is handled.
		perform(51014, requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view) {
		// All clicks go into one perform branch, which tells views apart by id.
		perform(84273, view);
	}

	@Override
	public Object dispatch(int action, Object... args) {
		// Codes that perform does not handle end in its default branch, which hands them to
		// DialogActivity.dispatch.
		return perform(action, args);
	}

	private Object perform(final int action, final Object... args) {
		// The divisor comes from MersenneRandom.seed(), so the case that runs depends on that seed
		// as well as the action code.
		final int caseId = action % (0x711ae01c ^ MersenneRandom.seed());
		switch (caseId) {
		case 14: { // result of the note editor
			int requestCode = (Integer) args[0];
			int resultCode = (Integer) args[1];
			Intent data = (Intent) args[2];
			// Only request code 12 with RESULT_OK changes the note; any other code or a cancelled
			// result leaves notesView unchanged.
			if (requestCode == 12 && resultCode == RESULT_OK) {
				short extraKey = (short) (RandomSource.seed() ^ 0xffffd1dd);
				int[] extraCodes = new int["".length()];
				CharCursor extraCursor = new CharCursor("");
				int extraLength = 0;
				while (extraCursor.hasNext()) {
					int ch = extraCursor.next();
					Codec2 codec = Codec2.forChar(ch);
					// The extra name is rebuilt by adding three times extraKey plus the position
					// to each character.
					extraCodes[extraLength] = codec.fromInt(extraKey + extraKey + extraKey + extraLength + codec.toInt(ch));
					extraLength++;
				}
				notesView.setText(data.getStringExtra(new String(extraCodes, 0, extraLength)));
			}
			break;
		}

		case 1398: { // click on one of the views
			final View clickedView = (View) args[0];
			// Date and time containers open pickers, the notes label opens the editor, and any
			// other id falls through to the update, cancel and delete handling.
			if(clickedView.getId() == R.id.date_container) {
				if (datePickerDialog == null)
					datePickerDialog = (DatePickerDialog) DialogFactory2.invoke(82877, EditBmiActivity.this, new DatePickerListener4(this), calendar);
				CommonUtilities.invoke(8517, EditBmiActivity.this, datePickerDialog);

			} else if(clickedView.getId() == R.id.time_container) {
				if (timePickerDialog == null)
					timePickerDialog = (TimePickerDialog) DialogFactory2.invoke(110504, EditBmiActivity.this, new BmiTimeSetListener(this), calendar);
				CommonUtilities.invoke(8517, this, timePickerDialog);
			}
			else if(clickedView.getId() == R.id.tvLblNotes) {
				// The current note text is handed to the editor, so editing starts from what is
				// shown.
				TrackerNoteActivity.launchNoteEditor(129627, EditBmiActivity.this, notesView.getText().toString());
			}

			else {
				final int id = clickedView.getId();

				// logIdParam and urlPath are built for every other click, cancel included, because
				// both the update and the delete request use them.
				short idKey = (short) (SeedTable.seed() ^ 0xffffd7dc);
				int[] idCodes = new int["".length()];
				CharCursor idCursor = new CharCursor("");
				int idLength = 0;
				while (idCursor.hasNext()) {
					int ch = idCursor.next();
					Codec2 codec = Codec2.forChar(ch);
					idCodes[idLength] = codec.fromInt(idKey + idLength + codec.toInt(ch));
					idLength++;
				}
	            final String logIdParam = new String(idCodes, 0, idLength);
	            final String urlPath = PayloadUtil.decode("", (short) (RandomSource.seed() ^ 0xffffc86b));

	            if (id == R.id.tvLblUpdate) {

	                GregorianCalendar currentCalendar = new GregorianCalendar();
	                // The future date is checked first; for example, an entry moved to tomorrow
	                // shows the future-date alert, and no field is checked and no request is sent.
	                if (calendar.after(currentCalendar)) {
	                    CommonUtilities.invoke(150900, this, R.string.general_future_date_not_allowed_alert);
	                    return null;
	                }

	                String input_weight = ((EditText) findViewById(R.id.weight)).getText().toString();
	                // Checks run in a fixed order: weight empty, weight zero, height empty, height
	                // zero; the first failure shows its alert and returns, so one tap gives at
	                // most one alert.
	                if("".equals(input_weight)) {
	                    CommonUtilities.invoke(150900, this, R.string.trackers_bmi_enter_weight_alert);
	                    return null;
	                }

	                // The Boolean result is unboxed; true shows the weight-cannot-be-zero alert
	                // and stops the save.
	                if((Boolean) NumberParser2.invoke(182769, input_weight)) {
	                    CommonUtilities.invoke(150900, this, R.string.trackers_bmi_weight_cannot_be_zero_alert);
	                    return null;
	                }

	                String input_height = ((EditText) findViewById(R.id.heightCM)).getText().toString();
	                if("".equals(input_height)) {
	                    CommonUtilities.invoke(150900, this, R.string.trackers_bmi_enter_height_alert);
	                    return null;
	                }

	                if((Boolean) NumberParser2.invoke(182769, input_height)) {
	                    CommonUtilities.invoke(150900, this, R.string.trackers_bmi_height_cannot_be_zero);
	                    return null;
	                }

	                String input_notes = ((TextView) findViewById(R.id.tvLblNotes)).getText().toString();

	                // The logged-in user's uid becomes part of the request URL, so a null user
	                // would fail at getHealowUid.
	                LocalHealowUser localHealowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(187010);
	                short urlKey = (short) (Seeds.seed() ^ 0xcf4);
	                short urlStep = (short) (Seeds.seed() ^ 0x74b6);
	                int[] urlCodes = new int["".length()];
	                CharCursor urlCursor = new CharCursor("");
	                int urlLength = 0;
	                while (urlCursor.hasNext()) {
	                    int ch = urlCursor.next();
	                    Codec2 codec = Codec2.forChar(ch);
	                    int value = codec.toInt(ch);
	                    short[] table = ShortTable.table;
	                    // Since + binds before ^, this is table[i] XOR (2*urlKey + i*urlStep),
	                    // then the character value is added; at position 0 the first table entry
	                    // is XORed with 2*urlKey.
	                    urlCodes[urlLength] = codec.fromInt((table[urlLength % table.length] ^ urlKey + urlKey + urlLength * urlStep) + value);
	                    urlLength++;
	                }
	                // The URL is built in this order: API base, shared path, user uid, update
	                // suffix.
	                String url = Global.getApiBaseUrl() + urlPath + localHealowUser.getHealowUid() + new String(urlCodes, 0, urlLength);

	                RequestParams params = new RequestParams(2, 11, url);

	                // The log id is sent as text to name the entry being changed.
	                params.dispatch(157254, logIdParam, String.valueOf(bmiItem.getLog_id()));
	                // Date and time are formatted from the same calendar with two patterns and
	                // sent as separate parameters.
	                final String v_date = (String) DateUtils.invoke(165758, calendar, DeviceProbe.decode("", (short) (MersenneRandom.seed() ^ 0xffffb914), (short) (MersenneRandom.seed() ^ 0xffff9752)));
	                params.dispatch(29754, BinaryUtil.decode("", (short) (PcgRandom.seed() ^ 0xffff9708), (short) (PcgRandom.seed() ^ 0xfffff23b)), v_date);

	                final String v_time = (String) DateUtils.invoke(165758, calendar, EnvironmentChecks.decode("", (short) (MersenneRandom.seed() ^ 0xffffde2e), (short) (MersenneRandom.seed() ^ 0xffffd8ba)));
	                short timeKey = (short) (MersenneRandom.seed() ^ 0xffffcb3a);
	                short timeStep = (short) (MersenneRandom.seed() ^ 0xffffcace);
	                int[] timeCodes = new int["".length()];
	                CharCursor timeCursor = new CharCursor("");
	                int timeLength = 0;
	                while (timeCursor.hasNext()) {
	                    int ch = timeCursor.next();
	                    Codec2 codec = Codec2.forChar(ch);
	                    // Each character gets timeKey plus its position, minus timeStep.
	                    timeCodes[timeLength] = codec.fromInt(timeKey + timeLength + codec.toInt(ch) - timeStep);
	                    timeLength++;
	                }
	                params.dispatch(48879, new String(timeCodes, 0, timeLength), v_time);

	                // Height and weight are read from the typed text, not from bmiItem, so the
	                // user's edits are what get sent.
	                final double height = (Double) NumberParser2.invoke(189150, input_height, 0.0);
	                short heightUnitKey = (short) (SeedTable.seed() ^ 0xffffcc69);
	                int[] heightUnitCodes = new int["".length()];
	                CharCursor heightUnitCursor = new CharCursor("");
	                int heightUnitLength = 0;
	                while (heightUnitCursor.hasNext()) {
	                    int ch = heightUnitCursor.next();
	                    Codec2 codec = Codec2.forChar(ch);
	                    // Each character is lowered by three times heightUnitKey plus its
	                    // position.
	                    heightUnitCodes[heightUnitLength] = codec.fromInt(codec.toInt(ch) - (heightUnitKey + heightUnitKey + heightUnitKey + heightUnitLength));
	                    heightUnitLength++;
	                }
	                // false is passed here where onCreate passes true for the hint, and the typed
	                // value is converted by action 197628 rather than the 125377 used to fill the
	                // field.
	                final String heightUnit = (String) TemperatureConverter.invoke(91379, new String(heightUnitCodes, 0, heightUnitLength), false);
	                double height2 = (Double) TemperatureConverter.invoke(197628, height, heightUnit);
	                short heightKey = (short) (SeedMixer.seed() ^ 0xffff8296);
	                int[] heightCodes = new int["".length()];
	                CharCursor heightCursor = new CharCursor("");
	                int heightLength = 0;
	                while (heightCursor.hasNext()) {
	                    int ch = heightCursor.next();
	                    Codec2 codec = Codec2.forChar(ch);
	                    // The key is XORed with the position inside the parentheses before the
	                    // character value is added.
	                    heightCodes[heightLength] = codec.fromInt((heightKey ^ heightLength) + codec.toInt(ch));
	                    heightLength++;
	                }
	                // The converted height is formatted by the same NumberParser2 call used for
	                // display before it is sent.
	                params.dispatch(167879, new String(heightCodes, 0, heightLength), (String) NumberParser2.invoke(59508, height2, 2, false));

	                final double weight = (Double) NumberParser2.invoke(189150, input_weight, 0.0);
	                final String weightUnit = (String) TemperatureConverter.invoke(91379, IntegrityScanner.decode("", (short) (KeySource.seed() ^ 0xfffff618), (short) (KeySource.seed() ^ 0xffffae9b)), false);
	                double weight2 = (Double) TemperatureConverter.invoke(197628, weight, weightUnit);
	                short weightKey = (short) (SeedMixer.seed() ^ 0xffffa99c);
	                int[] weightCodes = new int["".length()];
	                CharCursor weightCursor = new CharCursor("");
	                int weightLength = 0;
	                while (weightCursor.hasNext()) {
	                    int ch = weightCursor.next();
	                    Codec2 codec = Codec2.forChar(ch);
	                    weightCodes[weightLength] = codec.fromInt(codec.toInt(ch) - (weightKey + weightKey + weightLength));
	                    weightLength++;
	                }
	                params.dispatch(108379, new String(weightCodes, 0, weightLength), (String) NumberParser2.invoke(59508, weight2, 2, false));

	                short notesKey = (short) (MersenneRandom.seed() ^ 0xffff9419);
	                int[] notesCodes = new int["".length()];
	                CharCursor notesCursor = new CharCursor("");
	                int notesLength = 0;
	                while (notesCursor.hasNext()) {
	                    int ch = notesCursor.next();
	                    Codec2 codec = Codec2.forChar(ch);
	                    int value = codec.toInt(ch);
	                    short[] table = ShortTable.table;
	                    // Since + binds before ^, each character loses table[i] XOR (notesKey +
	                    // i).
	                    notesCodes[notesLength] = codec.fromInt(value - (table[notesLength % table.length] ^ notesKey + notesLength));
	                    notesLength++;
	                }
	                // Notes are sent as typed, with no check, so an empty note is allowed.
	                params.dispatch(53129, new String(notesCodes, 0, notesLength), input_notes);

	                Dialog dilaog = DialogFactory.createLoadingDialog(EditBmiActivity.this);
	                // The callback gets this activity so it can show the outcome, set the result
	                // and finish; the loading dialog is handed to the task with the params.
	                UpdateCallback callback = new UpdateCallback(EditBmiActivity.this);
	                new RequestTask(EditBmiActivity.this, callback, dilaog, params).execute(HttpPostResponse.class);

	            } else if (id == R.id.tvLblCancelUpdate) {
	                // Cancel leaves through the normal back path and sends no request.
	                onBackPressed();
	            } else if (id == R.id.tvLblDelete) {

	                /*
	                 * code to delete bmi log
	                 */
	                LocalHealowUser localHealowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(138135);
	                short urlKey = (short) (KeyProvider.seed() ^ 0x7a7b);
	                int[] urlCodes = new int["".length()];
	                CharCursor urlCursor = new CharCursor("");
	                int urlLength = 0;
	                while (urlCursor.hasNext()) {
	                    int ch = urlCursor.next();
	                    Codec2 codec = Codec2.forChar(ch);
	                    // Each character gets twice urlKey plus its position.
	                    urlCodes[urlLength] = codec.fromInt(urlKey + urlKey + urlLength + codec.toInt(ch));
	                    urlLength++;
	                }
	                // Same base, path and uid as the update URL, with the delete suffix.
	                String url = Global.getApiBaseUrl() + urlPath + localHealowUser.getHealowUid() + new String(urlCodes, 0, urlLength);

	                RequestParams params = new RequestParams(2, 11, url);

	                // Delete sends only the log id; the date, weight, height and note fields are
	                // not checked, so delete works even when they are empty or invalid.
	                params.dispatch(21254, logIdParam, String.valueOf(bmiItem.getLog_id()));

	                Dialog dialog = DialogFactory.createLoadingDialog(EditBmiActivity.this);
	                DeleteCallback callback = new DeleteCallback(EditBmiActivity.this);
	                new RequestTask(EditBmiActivity.this, callback, dialog, params).execute(HttpPostResponse.class);

	            }
			}
			break;
		}

		case 2: { // show the date of the given calendar
			final Calendar displayed = (Calendar) args[0];
			TextView dateView;
			dateView = (TextView) findViewById(R.id.weekday);
			// The weekday is set first and the decoded suffix is appended to it, then the date
			// goes into a separate view.
			final String weekday = (String) DateUtils.invoke(174252, displayed, LibraryGuard.decode("", (short) (PcgRandom.seed() ^ 0xffffd04d)));
			dateView.setText(weekday);
			short suffixKey = (short) (RandomSource.seed() ^ 0xffff8a3e);
			short suffixStep = (short) (RandomSource.seed() ^ 0xffffc597);
			int[] suffixCodes = new int["".length()];
			CharCursor suffixCursor = new CharCursor("");
			int suffixLength = 0;
			while (suffixCursor.hasNext()) {
				int ch = suffixCursor.next();
				Codec2 codec = Codec2.forChar(ch);
				// Since * binds before ^, position 0 uses suffixKey alone and each later character
				// XORs in position times suffixStep before the character value is added.
				suffixCodes[suffixLength] = codec.fromInt((suffixLength * suffixStep ^ suffixKey) + codec.toInt(ch));
				suffixLength++;
			}
			dateView.append(new String(suffixCodes, 0, suffixLength));

			dateView = (TextView) findViewById(R.id.date);
			final String date = (String) DateUtils.invoke(174252, displayed, SignatureUtils.decode("", (short) (KeyProvider.seed() ^ 0x1ce6), (short) (KeyProvider.seed() ^ 0x5dd9)));
			dateView.setText(date);
			break;
		}

		case 3: { // show the time of the given calendar
			final Calendar displayed = (Calendar) args[0];
			TextView timeView;
			timeView = (TextView) findViewById(R.id.time);
			short formatKey = (short) (MersenneRandom.seed() ^ 0xfffff1e1);
			int[] formatCodes = new int["".length()];
			CharCursor formatCursor = new CharCursor("");
			int formatLength = 0;
			while (formatCursor.hasNext()) {
				int ch = formatCursor.next();
				Codec2 codec = Codec2.forChar(ch);
				// Each character is lowered by formatKey plus its position.
				formatCodes[formatLength] = codec.fromInt(codec.toInt(ch) - (formatKey + formatLength));
				formatLength++;
			}
			// Hour and minute go in one view and the AM/PM text in another, both formatted from
			// the same calendar.
			final String time = (String) DateUtils.invoke(174252, displayed, new String(formatCodes, 0, formatLength));
			timeView.setText(time);

			timeView = (TextView) findViewById(R.id.time_ap_pm);
			final String amPm = (String) DateUtils.invoke(174252, displayed, BinaryUtils.decode("", (short) (PcgRandom.seed() ^ 0xffff88a0)));
			timeView.setText(amPm);
			break; 
		}

		case 12: { // date picked

			DatePicker datePicker = (DatePicker) args[0];
			int year = (Integer) args[1];
			int month = (Integer) args[2];
			int day = (Integer) args[3];

			// Only year, month and day change, so picking a date keeps the hour and minute already
			// chosen; month is zero-based in both DatePicker and Calendar.
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, month);
			calendar.set(Calendar.DAY_OF_MONTH, day);
			updateDate(calendar);
			break;
		}

		case 13: { // time picked

			TimePicker timePicker = (TimePicker) args[0];
			int hour = (Integer) args[1];
			int minute = (Integer) args[2];
			// HOUR_OF_DAY takes the 24-hour value from the picker, so the AM/PM view redraws from
			// the calendar.
			calendar.set(Calendar.HOUR_OF_DAY, hour);
			calendar.set(Calendar.MINUTE, minute);
			updateTime(calendar);
			break;
		}

		default:
			// The reduced caseId, not the raw action, is passed to the superclass.
			return super.dispatch(caseId, args);
		}

		return null;
	}

	/**
	 * This method updates UI for date selected by user.
	 * 
	 * @param calendar {@link Calendar}
	 */
	public void updateDate(final Calendar calendar) {
		// Draws the passed calendar, which need not be the field, through perform's date branch.
		perform(2127, calendar);
	}

	/**
	 * This method updates UI for time selected by user.
	 * 
	 * @param calendar {@link Calendar}
	 */
	public void updateTime(Calendar calendar){
		// Draws the passed calendar through perform's time branch.
		perform(104128, calendar);
	}

}
