/*
 * Lets the user change or delete one existing step entry, which the launching Intent passes in as
 * a StepListDataItem. onCreate fills the date, time, steps, distance and notes views from that
 * item. The date and time pickers write back into the shared calendar field through
 * dispatchListenerEvent or dispatch. The focus handlers move the sync watchers between the steps
 * and distance fields. On save, onClick checks the inputs and posts the item's ids, the calendar,
 * the field values and the notes, with StepUpdateCallback handling the reply. Delete posts only
 * the two ids, with StepDeleteCallback handling the reply.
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
import com.cynelix.healow.pojo.trackers.steps.StepListDataItem;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.trackers.TrackerNoteActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.TrackerInputTextWatcher;
import com.cynelix.healow.utilities.superactivities.DialogActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.Entropy;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import app.reflect.KeyOffset;
import app.reflect.KeySource;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;

import unnamed.ConversionWatcher;
import unnamed.ConvertingTextWatcher;
import unnamed.DateSetListener2;
import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.DistanceFocusListener2;
import unnamed.EditStepFocusListener;
import unnamed.HealowDatabase;
import unnamed.NumberParser2;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.StepTimeListener;
import unnamed.TemperatureConverter;
import unnamed.TextUtils2;

/**
 * This class is used to update the step and modify the step vlue and/or note
 */
public class EditStepActivity extends DialogActivity implements
		View.OnClickListener {

	/**
	 * Entry being edited; its step id and distance id are sent with both the update request and
	 * the delete request.
	 */
	public StepListDataItem stepItem;
	/**
	 * Shared date and time of the entry. The pickers change it in place and the labels are redrawn
	 * from it. At save time it is checked against now and then sent in formatted form.
	 */
	public Calendar calendar;
	/**
	 * Created on the first click and kept, so later clicks reopen the same picker instead of
	 * building a new one.
	 */
	public DatePickerDialog datePickerDialog;
	public TimePickerDialog timePickerDialog;
	public EditText stepsInput;
	public EditText distanceInput;
	/**
	 * Attached to stepsInput only while that field has focus; onStepsFocusChange adds it and
	 * onDistanceFocusChange removes it.
	 */
	public ConvertingTextWatcher stepsDistanceSync;
	/**
	 * Counterpart of stepsDistanceSync; it is attached to distanceInput only while the distance
	 * field has focus.
	 */
	public ConversionWatcher distanceStepsSync;
	/**
	 * Moved on and off distanceInput together with distanceStepsSync.
	 */
	public TrackerInputTextWatcher distanceWatcher;
	public TrackerInputTextWatcher stepsWatcher;
	/**
	 * Starts with the stored note, is replaced by a note returned through onActivityResult, and
	 * its text is what the save request sends.
	 */
	public TextView notesView;

	/**
	 * The add_step layout is reused for editing; further down, the add actions are hidden and the
	 * update actions are shown.
	 */
	@Override
	public void onCreate(Bundle params) {
		super.onCreate(params);
		setContentView(R.layout.add_step);
		TextView orLabel = ((TextView) findViewById(R.id.tvLblOr));
		TextView distanceLabel = ((TextView) findViewById(R.id.tvLblDistance));
		TextView stepsLabel = ((TextView) findViewById(R.id.tvLblSteps));
		stepsLabel.setText(getLocalizedString(R.string.general_steps));
		orLabel.setText(getLocalizedString(R.string.general_or).toUpperCase());
		distanceLabel.setText(getLocalizedString(R.string.general_distance));
		// The launching Intent must carry this extra, whose key ReflectionHelper.decryptText
		// produces. getSerializableExtra returns null when the extra is absent, and the next line
		// would then throw.
		stepItem = (StepListDataItem) getIntent().getSerializableExtra(
				ReflectionHelper.decryptText("", ((short) (Seeds.seedInt() ^ 6485))));
		calendar = stepItem.getDateTimeCalendar();
		// Sunday becomes the first day of the week for any week-based field read from this
		// calendar.
		calendar.setFirstDayOfWeek(Calendar.SUNDAY);
		updateDateLabels(calendar);
		updateTimeLabels(calendar);
		stepsInput = (EditText) findViewById(R.id.steps);
		distanceInput = (EditText) findViewById(R.id.distance);

		// Both sync watchers are built over the same pair of fields but are not attached here. The
		// focus handlers later attach only the one that matches the focused field.
		stepsDistanceSync = new ConvertingTextWatcher(stepsInput, distanceInput);
		distanceStepsSync = new ConversionWatcher(stepsInput, distanceInput);
		distanceWatcher = new TrackerInputTextWatcher(
				TrackerInputTextWatcher.TrackerType.DISTANCE, distanceInput);
		stepsWatcher = new TrackerInputTextWatcher(
				TrackerInputTextWatcher.TrackerType.STEPS, stepsInput);

		// Each field gets its own focus listener built around this activity; onDistanceFocusChange
		// and onStepsFocusChange are reached through dispatch and dispatchListenerEvent.
		distanceInput.setOnFocusChangeListener(new DistanceFocusListener2(this));
		stepsInput.setOnFocusChangeListener(new EditStepFocusListener(this));

		findViewById(R.id.addActionLayout).setVisibility(View.GONE);
		findViewById(R.id.updateActionLayout).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.tvLblDelete))
				.setText(getLocalizedString(R.string.general_delete));
		// Delete, save and cancel all go to onClick, which tells them apart by view id.
		findViewById(R.id.tvLblDelete).setOnClickListener(this);
		TextView updateBtn = (TextView) findViewById(R.id.tvLblUpdate);
		updateBtn.setText(getLocalizedString(R.string.general_save));
		updateBtn.setOnClickListener(this);

		TextView cancelButton = (TextView) findViewById(R.id.tvLblCancelUpdate);
		cancelButton.setText(getLocalizedString(R.string.general_cancel));
		cancelButton.setOnClickListener(this);

		// The stored step value is parsed with 0 as the default argument and appended as an
		// integer string.
		stepsInput.append(String
				.valueOf(NumberParser2.parseIntOrDefault(
						stepItem.getStep_value(), 0)));

		stepsInput.addTextChangedListener(new TrackerInputTextWatcher(
				TrackerInputTextWatcher.TrackerType.STEPS, stepsInput));

		// Clearing first makes the formatted distance appended below the field's only content.
		distanceInput.getEditableText().clear();
		// The stored distance is parsed with 0.0 as the default and converted with the unit string
		// from BinaryUtils.decodeString. formatGrouped then shows it with 2 decimals. The same
		// unit string also supplies the unit label next to the field.
		double tempValue = NumberParser2.parseDouble(
				stepItem.getDistance_value(), 0.0);
		String distanceUnit = BinaryUtils.decodeString("", ((short) (SeedMixer.newSeed() ^ 0xffffc42a)));
		double distanceValue = TemperatureConverter.convertToCelsius(tempValue, distanceUnit);
		distanceInput
				.append(NumberParser2.formatGrouped(
						distanceValue, 2,
						false));

		distanceInput.addTextChangedListener(new TrackerInputTextWatcher(
				TrackerInputTextWatcher.TrackerType.DISTANCE, distanceInput));
		((TextView) findViewById(R.id.distanceUnitLable))
				.setText(TemperatureConverter.getUnitSymbol(distanceUnit, true));

		// Shows the stored note; clicking it opens the note editor through onClick.
		notesView = (TextView) findViewById(R.id.tvLblNotes);
		notesView.setText(stepItem.getNotes());
		notesView.setOnClickListener(this);

	}

	/**
	 * Fills the weekday view, then appends a suffix to it, then fills the date view. Each piece
	 * comes from DateUtils.formatCalendar or a pattern string assembled here.
	 */
	public void updateDateLabels(Calendar calendar) {
		TextView weekdayView = (TextView) findViewById(R.id.weekday);
		// The weekday pattern is built one character at a time: each CharCodec code is moved by
		// both seed-derived values plus the character's index, then turned back into a character.
		short weekdayShift = (short) (SeedTable.nextPosition() ^ 0x251b);
		short weekdayOffset = (short) (SeedTable.nextPosition() ^ 0x6f60);
		int[] weekdayCodes = new int["".length()];
		CharCursor weekdayCursor = new CharCursor("");
		int weekdayLength = 0;
		while (weekdayCursor.hasNext()) {
			int ch = weekdayCursor.next();
			CharCodec codec = CharCodec.of(ch);
			weekdayCodes[weekdayLength] = codec.fromCode(weekdayShift + weekdayLength + codec.toCode(ch) + weekdayOffset);
			weekdayLength++;
		}
		weekdayView.setText(DateUtils
				.formatCalendar(calendar, new String(weekdayCodes, 0, weekdayLength)));
		// The suffix is built the same way, except that shift plus index is subtracted. It is
		// appended after the weekday text rather than replacing it.
		short suffixShift = (short) (Entropy.randomInt() ^ 0xffffc0a6);
		int[] suffixCodes = new int["".length()];
		CharCursor suffixCursor = new CharCursor("");
		int suffixLength = 0;
		while (suffixCursor.hasNext()) {
			int ch = suffixCursor.next();
			CharCodec codec = CharCodec.of(ch);
			suffixCodes[suffixLength] = codec.fromCode(codec.toCode(ch) - (suffixShift + suffixLength));
			suffixLength++;
		}
		weekdayView.append(new String(suffixCodes, 0, suffixLength));
		((TextView) findViewById(R.id.date))
				.setText(DateUtils
						.formatCalendar(calendar, BinaryUtils.decodeString("", ((short) (PcgRandom.getIntValue() ^ 0xffffd120)))));
	}

	/**
	 * Refreshes the time view and the time_ap_pm view from the calendar, each with its own
	 * pattern. It is called from onCreate and after every time change.
	 */
	public void updateTimeLabels(Calendar calendar) {

		((TextView) findViewById(R.id.time)).setText(DateUtils
				.formatCalendar(calendar, BinaryUtil.decodeText("", ((short) (KeySource.getKeyValue() ^ 0xfffffcb3)))));
		((TextView) findViewById(R.id.time_ap_pm))
				.setText(DateUtils
						.formatCalendar(calendar, PayloadUtil.decodeText("", ((short) (Entropy.randomInt() ^ 0xffffabec)))));
	}

	/**
	 * Only request code 12 together with RESULT_OK changes anything, so a cancelled editor leaves
	 * the current note as it is.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 12 && resultCode == RESULT_OK) {
			short noteKeyShift = (short) (Entropy.randomInt() ^ 0xffffc494);
			int[] noteKeyCodes = new int["".length()];
			CharCursor noteKeyCursor = new CharCursor("");
			int noteKeyLength = 0;
			while (noteKeyCursor.hasNext()) {
				int ch = noteKeyCursor.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.toCode(ch);
				short[] table = ShortTable.values;
				// Java's + binds before ^, so the ShortTable entry (index wrapped by the table
				// length) is XORed with shift + shift + index, and the result is then added to the
				// character code.
				noteKeyCodes[noteKeyLength] = codec.fromCode((table[noteKeyLength % table.length] ^ noteKeyShift + noteKeyShift + noteKeyLength) + code);
				noteKeyLength++;
			}
			String note = data
					.getStringExtra(new String(noteKeyCodes, 0, noteKeyLength));
			// The returned text replaces the shown note and becomes the note sent on the next
			// save.
			notesView.setText(note);
		}
	}

	@Override
	public void onClick(View v) {

		// Date and time clicks open a picker, and a notes click opens the editor. Every other id
		// falls to the else branch, which picks update, cancel or delete.
		if (v.getId() == R.id.date_container) {
			// The picker is built from the current calendar on the first click only; after that
			// the cached dialog is reused.
			if (datePickerDialog == null) {
				datePickerDialog = (DatePickerDialog) DialogFactory2
						.createDialog(82877, this,
								new DateSetListener2(
										this), calendar);
			}
			CommonUtilities.dispatch(8517, this, datePickerDialog);
		} else if (v.getId() == R.id.time_container) {
			if (timePickerDialog == null) {
				timePickerDialog = (TimePickerDialog) DialogFactory2
						.createDialog(110504, this,
								new StepTimeListener(this), calendar);
			}
			CommonUtilities.dispatch(8517, this, timePickerDialog);
		} else if (v.getId() == R.id.tvLblNotes) {
			// launchNoteEditor receives the current note text, and onActivityResult reads a note
			// back for request code 12.
			TrackerNoteActivity.launchNoteEditor(129627, this,
					notesView.getText().toString());
		} else {
			// The two key strings and the scheme path segment are built before the id is checked,
			// so the update branch and the delete branch share them. A cancel click builds them as
			// well and then ignores them.
			int clickEvent = v.getId();
			String distanceKey = CryptoUtils.decodeText("", ((short) (KeyOffset.getKeyValue() ^ 0xffffe025)), ((short) (KeyOffset.getKeyValue() ^ 0xffffb0d0)));
			String stepsKey = SignatureUtils.decodeText("", ((short) (Entropy.randomInt() ^ 0xffff9b79)), ((short) (Entropy.randomInt() ^ 0xffffcd09)));
			short schemeShift = (short) (SeedMixer.newSeed() ^ 0xffffcf21);
			short schemeOffset = (short) (SeedMixer.newSeed() ^ 0xffffda23);
			int[] schemeCodes = new int["".length()];
			CharCursor schemeCursor = new CharCursor("");
			int schemeLength = 0;
			while (schemeCursor.hasNext()) {
				int ch = schemeCursor.next();
				CharCodec codec = CharCodec.of(ch);
				schemeCodes[schemeLength] = codec.fromCode(codec.toCode(ch) - (schemeShift + schemeLength) + schemeOffset);
				schemeLength++;
			}
			String scheme = new String(schemeCodes, 0, schemeLength);

			if (clickEvent == R.id.tvLblUpdate) {
				// A fresh GregorianCalendar holds the current instant, so an entry time even one
				// minute later than now is refused with the future-date alert.
				GregorianCalendar today = new GregorianCalendar();
				if (calendar.after(today)) {
					CommonUtilities.dispatch(150900, this,
							R.string.general_future_date_not_allowed_alert);
				} else {
					String steps = stepsInput.getText().toString();
					String distance = distanceInput.getText().toString();
					// The "enter steps or distance" alert is used only when both fields are blank;
					// text in either field passes this check.
					if ("".equals(steps) && "".equals(distance)) {
						CommonUtilities
								.dispatch(150900, this,
										R.string.trackers_steps_enter_steps_or_distance);

					} else if (((Boolean) NumberParser2.dispatch(125399,
							steps))) {
						// Chosen when the NumberParser2 check (code 125399) returns true for the
						// steps text. The same check on the distance text picks the zero-distance
						// alert in the next branch.
						CommonUtilities.dispatch(150900, this,
								R.string.trackers_steps_enter_alert);
					} else if ((Boolean) NumberParser2.dispatch(125399, distance)) {
						CommonUtilities
								.dispatch(150900, this,
										R.string.trackers_distance_distance_cannot_be_zero_alert);
					} else {
						// Notes are read and the request is built only after every check has
						// passed.
						String notes = notesView.getText().toString();
						// The uid of the stored user sits in the URL between the scheme segment
						// and a decoded suffix.
						LocalHealowUser healowUser = (LocalHealowUser) HealowDatabase
								.getInstance().dispatch(180635);
						String url = Global.getApiBaseUrl() + scheme
								+ healowUser.getHealowUid() + DeviceProbe.decodeText("", ((short) (Entropy.randomInt() ^ 0xffffb216)), ((short) (Entropy.randomInt() ^ 0xffff8831)));
						// The update and delete requests use the same RequestParams(2, 11, url)
						// arguments; they differ only in the URL suffix and the parameters added.
						RequestParams requestParams = new RequestParams(2, 11,
								url);
						// Each name/value pair goes in through RequestParams.dispatch with its own
						// code. The step id is turned into a string, while the distance id is
						// passed as stored.
						requestParams.dispatch(29754, stepsKey,
								String.valueOf(stepItem.getStep_id()));
						requestParams.dispatch(116877, distanceKey,
								stepItem.getDistance_id());
						short dateFormatShift = (short) (SeedMixer.newSeed() ^ 0xffffe574);
						short dateFormatOffset = (short) (SeedMixer.newSeed() ^ 0xffffcbf5);
						int[] dateFormatCodes = new int["".length()];
						CharCursor dateFormatCursor = new CharCursor("");
						int dateFormatLength = 0;
						while (dateFormatCursor.hasNext()) {
							int ch = dateFormatCursor.next();
							CharCodec codec = CharCodec.of(ch);
							dateFormatCodes[dateFormatLength] = codec.fromCode(dateFormatShift + dateFormatLength + codec.toCode(ch) - dateFormatOffset);
							dateFormatLength++;
						}
						// The calendar, as the pickers left it, is formatted with a pattern
						// assembled here and sent under a key assembled below.
						String formattedDate = (String) DateUtils
								.dispatch(165758, calendar, new String(dateFormatCodes, 0, dateFormatLength));
						short dateKeyShift = (short) (KeyOffset.getKeyValue() ^ 0xffffb8da);
						int[] dateKeyCodes = new int["".length()];
						CharCursor dateKeyCursor = new CharCursor("");
						int dateKeyLength = 0;
						while (dateKeyCursor.hasNext()) {
							int ch = dateKeyCursor.next();
							CharCodec codec = CharCodec.of(ch);
							dateKeyCodes[dateKeyLength] = codec.fromCode(codec.toCode(ch) - (dateKeyShift + dateKeyShift + dateKeyShift + dateKeyLength));
							dateKeyLength++;
						}
						requestParams
								.dispatch(76504, new String(dateKeyCodes, 0, dateKeyLength), formattedDate);
						short stepsValueKeyShift = (short) (SeedMixer.newSeed() ^ 0xffffff59);
						int[] stepsValueKeyCodes = new int["".length()];
						CharCursor stepsValueKeyCursor = new CharCursor("");
						int stepsValueKeyLength = 0;
						while (stepsValueKeyCursor.hasNext()) {
							int ch = stepsValueKeyCursor.next();
							CharCodec codec = CharCodec.of(ch);
							stepsValueKeyCodes[stepsValueKeyLength] = codec.fromCode((stepsValueKeyShift ^ stepsValueKeyLength) + codec.toCode(ch));
							stepsValueKeyLength++;
						}
						requestParams.dispatch(34004, new String(stepsValueKeyCodes, 0, stepsValueKeyLength),
								steps);
						// hasDistance decides whether the distance is converted before sending or
						// sent exactly as typed.
						boolean hasDistance = TextUtils2.hasText(distance);
						short distanceValueKeyOffset = (short) (SeedMixer.newSeed() ^ 0xffffe0e0);
						short distanceValueKeyFactor = (short) (SeedMixer.newSeed() ^ 0xfffff6e3);
						int[] distanceValueKeyCodes = new int["".length()];
						CharCursor distanceValueKeyCursor = new CharCursor("");
						int distanceValueKeyLength = 0;
						while (distanceValueKeyCursor.hasNext()) {
							int ch = distanceValueKeyCursor.next();
							CharCodec codec = CharCodec.of(ch);
							int code = codec.toCode(ch);
							short[] table = ShortTable.values;
							distanceValueKeyCodes[distanceValueKeyLength] = codec.fromCode(code - (table[distanceValueKeyLength % table.length] ^ distanceValueKeyLength * distanceValueKeyFactor + distanceValueKeyOffset));
							distanceValueKeyLength++;
						}
						String distanceValueKey = new String(distanceValueKeyCodes, 0, distanceValueKeyLength);
						// A typed distance is parsed with 0.0 as the fallback and converted by
						// TemperatureConverter.dispatch (code 197628) against the unit symbol of a
						// decoded unit string. It is then formatted to 2 decimals, the same
						// formatting onCreate uses for display.
						if (hasDistance) {
							double celsiusValue = NumberParser2.parseDouble(distance,
									0.0);
							String fromUnit = TemperatureConverter.getUnitSymbol(
									EnvironmentChecks.decodeText("", ((short) (Entropy.randomInt() ^ 0xffffc199))),
									false);
							double fValue = ((Double) TemperatureConverter.dispatch(
									197628, celsiusValue,
									fromUnit));
							requestParams.dispatch(
									65879,
									distanceValueKey,
									NumberParser2.formatGrouped(fValue, 2,
											false));
						} else {
							// With no distance text, the same key is still sent, carrying the raw
							// field text.
							requestParams.dispatch(159379, distanceValueKey,
									distance);
						}

						// Notes are always sent; an empty note goes as an empty string, never as
						// null.
						requestParams
								.dispatch(123254, ReflectionHelper.decryptOffset("", ((short) (SeedTable.nextPosition() ^ 0xa41))), notes);
						short extraKeyShift = (short) (PcgRandom.getIntValue() ^ 0xffffdfb7);
						int[] extraKeyCodes = new int["".length()];
						CharCursor extraKeyCursor = new CharCursor("");
						int extraKeyLength = 0;
						while (extraKeyCursor.hasNext()) {
							int ch = extraKeyCursor.next();
							CharCodec codec = CharCodec.of(ch);
							extraKeyCodes[extraKeyLength] = codec.fromCode(extraKeyShift + extraKeyShift + extraKeyLength + codec.toCode(ch));
							extraKeyLength++;
						}
						requestParams.dispatch(108379,
								new String(extraKeyCodes, 0, extraKeyLength),
								IntegrityScanner.decodeOffset("", ((short) (PcgRandom.getIntValue() ^ 0xffffd4ed)), ((short) (PcgRandom.getIntValue() ^ 0xffff83ec))));
						// The loading dialog and the callback both go to RequestTask;
						// StepUpdateCallback finishes this activity once a reply or an error
						// arrives.
						Dialog loadingDialog = DialogFactory
								.createLoadingDialog(this);
						StepUpdateCallback updateListener = new StepUpdateCallback(
								this);
						new RequestTask(this,
								updateListener, loadingDialog, requestParams)
								.execute(HttpPostResponse.class);
					}
				}
			} else if (v.getId() == R.id.tvLblCancelUpdate) {
				// Cancel leaves through the normal back handling and sends no request.
				onBackPressed();
			} else if (v.getId() == R.id.tvLblDelete) {
				// Delete runs no date or value checks; it needs only the stored user and the
				// item's two ids.
				LocalHealowUser healowUser = (LocalHealowUser) HealowDatabase
						.getInstance().dispatch(112635);
				short deleteSuffixShift = (short) (KeySource.getKeyValue() ^ 0xffffaf6d);
				short deleteSuffixOffset = (short) (KeySource.getKeyValue() ^ 0xffffce08);
				int[] deleteSuffixCodes = new int["".length()];
				CharCursor deleteSuffixCursor = new CharCursor("");
				int deleteSuffixLength = 0;
				while (deleteSuffixCursor.hasNext()) {
					int ch = deleteSuffixCursor.next();
					CharCodec codec = CharCodec.of(ch);
					deleteSuffixCodes[deleteSuffixLength] = codec.fromCode(deleteSuffixShift + deleteSuffixLength + codec.toCode(ch) + deleteSuffixOffset);
					deleteSuffixLength++;
				}
				// Uses the same base URL, scheme and uid as the update, with a different suffix
				// assembled just above.
				String url = Global.getApiBaseUrl() + scheme
						+ healowUser.getHealowUid() + new String(deleteSuffixCodes, 0, deleteSuffixLength);
				RequestParams requestParams = new RequestParams(2, 11, url);
				requestParams.dispatch(68004, stepsKey,
						String.valueOf(stepItem.getStep_id()));
				requestParams.dispatch(146627, distanceKey,
						stepItem.getDistance_id());
				Dialog dlg = DialogFactory.createLoadingDialog(this);
				StepDeleteCallback deleteListener = new StepDeleteCallback(this);
				new RequestTask(this, deleteListener, dlg,
						requestParams).execute(HttpPostResponse.class);
			}

		}
	}

	/**
	 * Entry point for the date, time and focus listeners of this screen.
	 */
	public static Object dispatchListenerEvent(int code, Object... params) {
		// The case is picked by the remainder of code modulo a value derived from
		// Entropy.randomInt(). params[0] must be the EditStepActivity, and the remaining entries
		// follow the handler's own argument order; remainders that match no case do nothing.
		switch (code % (0x711ae01c ^ Entropy.randomInt())) {
		case 5:
			((EditStepActivity) params[0]).onTimeSet((TimePicker) params[1],
					(Integer) params[2], (Integer) params[3]);
			break;
		case 6:
			((EditStepActivity) params[0]).onDateSet((DatePicker) params[1],
					(Integer) params[2], (Integer) params[3], (Integer) params[4]);
			break;
		case 12:
			((EditStepActivity) params[0]).onDistanceFocusChange((View) params[1],
					((Boolean) params[2]).booleanValue());
			break;
		case 13:
			((EditStepActivity) params[0]).onStepsFocusChange((View) params[1],
					((Boolean) params[2]).booleanValue());
			break;
		default:
			return null;
		}
		return null;
	}

	@Override
	public Object dispatch(int code, Object... params) {
		// Uses the same modulus as dispatchListenerEvent, but this activity is the target and
		// params start with the handler's first argument. Integer and Boolean entries are unboxed,
		// so a null entry would throw.
		int event = code % (0x711ae01c ^ Entropy.randomInt());
		switch (event) {
		case 2:
			updateDateLabels((Calendar) params[0]);
			break;
		case 3:
			updateTimeLabels((Calendar) params[0]);
			break;
		case 14:
			onDateSet((DatePicker) params[0], (Integer) params[1],
					(Integer) params[2], (Integer) params[3]);
			break;
		case 15:
			onTimeSet((TimePicker) params[0], (Integer) params[1],
					(Integer) params[2]);
			break;
		case 16:
			onDistanceFocusChange((View) params[0], (Boolean) params[1]);
			break;
		case 17:
			onStepsFocusChange((View) params[0], (Boolean) params[1]);
			break;
		case 18:
			onActivityResult((Integer) params[0], (Integer) params[1],
					(Intent) params[2]);
			break;
		case 1398:
			onClick((View) params[0]);
			break;
		default:
			// Unmatched events go to DialogActivity.dispatch with the reduced event value, not the
			// original code.
			return super.dispatch(event, params);
		}
		return null;
	}

	/**
	 * Sets only the year, month and day and keeps the time of day. MONTH is zero-based in
	 * Calendar, just as the picker supplies it, so 0 means January.
	 */
	private void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
		calendar.set(Calendar.YEAR, selectedYear);
		calendar.set(Calendar.MONTH, selectedMonth);
		calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
		updateDateLabels(calendar);
	}

	/**
	 * HOUR_OF_DAY takes the 0 to 23 hour, so 2 PM arrives as 14. Seconds and milliseconds keep
	 * their earlier values.
	 */
	private void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		calendar.set(Calendar.MINUTE, minute);
		updateTimeLabels(calendar);
	}

	// The focused field drives the conversion into the other one.
	private void onDistanceFocusChange(View v, boolean hasFocus) {
		// Only gaining focus does anything. Removing the steps watchers before adding the distance
		// ones keeps a single sync watcher attached, so the field being written into has none of
		// its own. Losing focus leaves the watchers in place until the other field gains focus.
		if (hasFocus) {
			stepsInput.removeTextChangedListener(stepsDistanceSync);
			stepsInput.removeTextChangedListener(stepsWatcher);
			distanceInput.addTextChangedListener(distanceStepsSync);
			distanceInput.addTextChangedListener(distanceWatcher);
		}
	}

	/**
	 * Mirror of onDistanceFocusChange: when steps gains focus, it takes both watchers back from
	 * the distance field.
	 */
	private void onStepsFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			distanceInput.removeTextChangedListener(distanceStepsSync);
			distanceInput.removeTextChangedListener(distanceWatcher);
			stepsInput.addTextChangedListener(stepsDistanceSync);
			stepsInput.addTextChangedListener(stepsWatcher);
		}
	}

}
