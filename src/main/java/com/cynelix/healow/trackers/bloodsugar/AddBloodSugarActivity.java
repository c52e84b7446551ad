/*
 * Collects one blood sugar reading from a dialog-style screen and posts it to the server for the
 * signed-in user. onCreate binds the views and hands every later event (clicks, picker results,
 * note results, request callbacks) to dispatchInternal, which chooses a case by reducing a numeric
 * code modulo a value from MersenneRandom. The shared calendar field holds the chosen date and
 * time: the picker cases write it, the label cases render it, and the Add case checks and sends
 * it. A successful or failed post ends the activity, and so does a missing local user.
 */
package com.cynelix.healow.trackers.bloodsugar;

import android.app.Activity;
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
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.trackers.TrackerNoteActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.TrackerInputTextWatcher;
import com.cynelix.healow.utilities.superactivities.DialogActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.reflect.BinaryUtil;
import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.IntegrityScanner;
import reflect.KeySource;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import reflect.SeedSource;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;

import unnamed.BloodSugarDateListener;
import unnamed.ColorConstants;
import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.NumberParser2;
import unnamed.DialogFactory2;
import unnamed.Dispatcher19;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.TimePickerListener;

/**
 * This class is used to add blood sugar record on a selected date.
 */
public class AddBloodSugarActivity extends DialogActivity implements
		View.OnClickListener, Dispatcher19 {

	/**
	 * Built the first time the date container is tapped and reused afterwards, so later openings
	 * keep the picker's previous state rather than rereading calendar.
	 */
	public DatePickerDialog datePickerDialog;
	/**
	 * Built lazily on the first tap of the time container and reused, like the date picker.
	 */
	public TimePickerDialog timePickerDialog;
	/**
	 * Shows the note text; the Add case reads it back as the request's notes value, so its content
	 * is what gets sent.
	 */
	public TextView notesView;
	public RadioButton breakfastRadio;
	public RadioButton lunchRadio;
	public RadioButton dinnerRadio;
	/**
	 * Each meal row is a container holding a radio and a highlighter view, and all three are wired
	 * to the same click handler.
	 */
	public RelativeLayout breakfastContainer;
	public RelativeLayout lunchContainer;
	public RelativeLayout dinnerContainer;
	public View breakfastHighlighter;
	public View lunchHighlighter;
	public View dinnerHighlighter;
	/**
	 * Read only at submit time: if this is checked the meal timing sent is 1, otherwise it is 2,
	 * even when neither radio is checked.
	 */
	public RadioButton preMealRadio;
	public RadioButton postMealRadio;
	public EditText glucoseInput;
	/**
	 * Starts at the current date and time when the activity is constructed; it is the single
	 * source for the labels, both pickers and the submitted date and time.
	 */
	public Calendar calendar = new GregorianCalendar();

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The base class must set up first, because setContentView and getLocalizedString below
		// depend on it.
		super.onCreate(savedInstanceState);

		// Set Content View.
		setContentView(R.layout.add_blood_sugar);

		// Setting the UI text
		TextView mgDlView = (TextView) findViewById(R.id.tvLblMgdL);
		// Every visible label takes its text from getLocalizedString instead of the layout, so the
		// layout's own strings are replaced here.
		mgDlView.setText(getLocalizedString(R.string.trackers_landing_mg_dl));

		// Makes Sunday the start of the week for any week-based fields read from this calendar.
		calendar.setFirstDayOfWeek(Calendar.SUNDAY);
		// Fills the date and time labels right away so they show the starting value of calendar
		// before the user opens a picker.
		updateDateLabel(calendar);
		updateTimeLabel(calendar);

		breakfastContainer = (RelativeLayout) findViewById(R.id.relBreakfast);
		lunchContainer = (RelativeLayout) findViewById(R.id.relLunch);
		dinnerContainer = (RelativeLayout) findViewById(R.id.relDinner);

		// These lookups are scoped to each container, so a radio id resolves inside its own row.
		breakfastRadio = (RadioButton) breakfastContainer.findViewById(R.id.tvLblBreakfast);
		breakfastRadio.setText(getLocalizedString(R.string.trackers_blood_sugar_breakfast));
		lunchRadio = (RadioButton) lunchContainer.findViewById(R.id.tbLblLunch);
        lunchRadio.setText(getLocalizedString(R.string.trackers_blood_sugar_lunch));
		dinnerRadio = (RadioButton) dinnerContainer.findViewById(R.id.tvLblDinner);
        dinnerRadio.setText(getLocalizedString(R.string.trackers_blood_sugar_dinner));
		breakfastHighlighter = breakfastContainer.findViewById(R.id.breakfastHighlighter);
		lunchHighlighter = lunchContainer.findViewById(R.id.lunchHighlighter);
		dinnerHighlighter = dinnerContainer.findViewById(R.id.dinnerHighlighter);

		// The container, its radio and its highlighter all share one listener, so a tap anywhere
		// in a row reaches the same branch in the click case.
		breakfastContainer.setOnClickListener(this);
		breakfastRadio.setOnClickListener(this);
		breakfastHighlighter.setOnClickListener(this);
		lunchContainer.setOnClickListener(this);
		lunchRadio.setOnClickListener(this);
		lunchHighlighter.setOnClickListener(this);
		dinnerContainer.setOnClickListener(this);
		dinnerRadio.setOnClickListener(this);
		dinnerHighlighter.setOnClickListener(this);

		// Breakfast is the default meal; this call has to come after the lookups above because the
		// meal selection cases in dispatchInternal set fields on these radios and highlighters.
		selectBreakfast();

		glucoseInput = (EditText) findViewById(R.id.glucose);
		// The watcher is given the blood sugar tracker type and the field itself, so any limits it
		// applies belong to that tracker.
		glucoseInput.addTextChangedListener(new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.BLOOD_SUGAR, glucoseInput));

		preMealRadio = (RadioButton) findViewById(R.id.radioPreMeal);
        preMealRadio.setText(getLocalizedString(R.string.trackers_blood_sugar_pre_meal));
		postMealRadio = (RadioButton) findViewById(R.id.radioPostMeal);
        postMealRadio.setText(getLocalizedString(R.string.trackers_blood_sugar_post_meal));

		// The layout supports both add and update actions; this screen only adds, so the update
		// action bar is hidden.
		findViewById(R.id.addActionLayout).setVisibility(View.VISIBLE);
		findViewById(R.id.updateActionLayout).setVisibility(View.GONE);
		TextView addLabel = (TextView) findViewById(R.id.tvLblAdd);
        addLabel.setText(getLocalizedString(R.string.general_add));
		addLabel.setOnClickListener(this);

        TextView cancelLabel = (TextView) findViewById(R.id.tvLblCancel);
        cancelLabel.setText(getLocalizedString(R.string.general_cancel));
        cancelLabel.setOnClickListener(this);

		notesView = (TextView) findViewById(R.id.tvLblNotes);
        notesView.setHint(getLocalizedString(R.string.general_tap_to_add_note));
        notesView.setOnClickListener(this);
	}

	/**
	 * Passes a fixed code through dispatchInternal; the case actually run depends on the modulus
	 * taken there.
	 */
	public void selectBreakfast() {
		dispatchInternal(176377);
	}

	public void selectLunch() {
		dispatchInternal(131754);
	}

	public void selectDinner() {
		dispatchInternal(208253);
	}

	/**
	 * Every registered view sends its click to the same handler, and the branch is picked by the
	 * view id.
	 */
	@Override
	public void onClick(View view) {
		dispatchInternal(82148, view);
	}

	/**
	 * The calendar comes in as an argument so the label shows whatever value the caller passes,
	 * not only the field.
	 */
	public void updateDateLabel(Calendar calendar) {
		dispatchInternal(163630, calendar);
	}

	public void updateTimeLabel(Calendar calendar) {
		dispatchInternal(29756, calendar);
	}

	/**
	 * Request code, result code and intent are forwarded in that order, which is the order the
	 * result case unpacks them.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		dispatchInternal(17017, requestCode, resultCode, data);
	}

	/**
	 * Receives the request task's result object; the response case reads it as an
	 * HttpPostResponse.
	 */
	@Override
	public void handle(Object object) {
		dispatchInternal(87616, object);
	}

	/**
	 * Also called directly with null when no local user exists, which ends the screen with the
	 * default failure alert.
	 */
	@Override
	public void report(String result) {
		dispatchInternal(202088, result);
	}

	/**
	 * Raw codes from outside the class go through the same reduction and switch as internal calls.
	 */
	@Override
	public Object dispatch(int i, Object... args) {
		return dispatchInternal(i, args);
	}

	// Entry point used by the date and time picker listeners
	public static Object dispatchStatic(int i, Object... args) {
		// The same modulus as dispatchInternal is applied here, so the static and instance paths
		// decide on matching terms.
		switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {

			case 13: {
				// args[0] must be the activity; the picker and its values follow, and only those
				// are forwarded to the instance.
				AddBloodSugarActivity activity = (AddBloodSugarActivity) args[0];
				DatePicker datePicker = (DatePicker) args[1];
				int newYear = (Integer) (args[2]);
				int newMonth = (Integer) (args[3]);
				int newDay = (Integer) (args[4]);
				activity.dispatchInternal(208265, datePicker, newYear, newMonth, newDay);
			}
				break;

			case 14: {
				// The time listener passes the activity, the picker, then hour and minute in that
				// order.
				AddBloodSugarActivity activity = (AddBloodSugarActivity) args[0];
				TimePicker timePicker = (TimePicker) args[1];
				int newHour = (Integer) (args[2]);
				int newMinute = (Integer) (args[3]);
				activity.dispatchInternal(172141, timePicker, newHour, newMinute);
			}
				break;

			// Any other reduced code does nothing and returns null.
			default:
				return null;
		}

		return null;
	}

	private Object dispatchInternal(int i, Object... args) {
		// Each code is reduced modulo a value XORed with MersenneRandom.randomInt(), so which case
		// runs depends on that random source at call time, not only on the literal code.
		int action = i % (0x711ae01c ^ MersenneRandom.randomInt());

		switch (action) {

			// Highlights breakfast and resets lunch and dinner; setting all three checked states
			// keeps exactly one radio checked.
			case 2: {
				breakfastHighlighter.setVisibility(View.VISIBLE);
                breakfastRadio.setTextColor(ColorConstants.selectedText);
				lunchHighlighter.setVisibility(View.GONE);
				// The unselected color is read once and reused for both of the other meals.
				int defaultColor = ColorConstants.defaultText;
				lunchRadio.setTextColor(defaultColor);
				dinnerHighlighter.setVisibility(View.GONE);
				dinnerRadio.setTextColor(defaultColor);

				breakfastRadio.setChecked(true);
				lunchRadio.setChecked(false);
				dinnerRadio.setChecked(false);
			}
				break;

			// Highlights dinner; the other two rows get the default color and are unchecked.
			case 3: {
				breakfastHighlighter.setVisibility(View.GONE);
				int defaultColor = ColorConstants.defaultText;
				breakfastRadio.setTextColor(defaultColor);
				lunchHighlighter.setVisibility(View.GONE);
				lunchRadio.setTextColor(defaultColor);
				dinnerHighlighter.setVisibility(View.VISIBLE);
				dinnerRadio.setTextColor(ColorConstants.selectedText);

				breakfastRadio.setChecked(false);
				lunchRadio.setChecked(false);
				dinnerRadio.setChecked(true);
			}
				break;

			// Highlights lunch; the other two rows get the default color and are unchecked.
			case 4: {
				breakfastHighlighter.setVisibility(View.GONE);
				int defaultColor = ColorConstants.defaultText;
				breakfastRadio.setTextColor(defaultColor);
				lunchHighlighter.setVisibility(View.VISIBLE);
				lunchRadio.setTextColor(ColorConstants.selectedText);
				dinnerHighlighter.setVisibility(View.GONE);
				dinnerRadio.setTextColor(defaultColor);

				breakfastRadio.setChecked(false);
				lunchRadio.setChecked(true);
				dinnerRadio.setChecked(false);
			}
				break;

			case 5: {
				// Renders the passed calendar into the weekday and date labels, each formatted
				// through DateUtils with its own pattern.
				Calendar labelCalendar = (Calendar) args[0];
				TextView weekdayView = (TextView) findViewById(R.id.weekday);
				weekdayView.setText((String) DateUtils.dispatch(174252, labelCalendar,
						PayloadUtil.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffffa525))));
				// Appends a separator after the weekday text, so the weekday label shows the day
				// name followed by it.
				weekdayView.append(CryptoUtils.decodeXor("", (short) (SeedTable.nextPosition() ^ 0xffffc606),
						(short) (SeedTable.nextPosition() ^ 0xffffb081)));
				TextView dateView = (TextView) findViewById(R.id.date);
				// Decoding the date format
				short base = (short) (SeedTable.nextPosition() ^ 0xffffcda8);
				short offset = (short) (SeedTable.nextPosition() ^ 0xffffeba0);
				// Each character has a position-dependent shift removed through its CharCodec: the
				// shift grows with base plus the index, and offset is then subtracted.
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					codes[length] = codec.fromCode(codec.toCode(ch) - (base + length) - offset);
					length++;
				}
				dateView.setText((String) DateUtils.dispatch(174252, labelCalendar, new String(codes, 0, length)));
			}
				break;

			case 6: {
				// Writes the time label and the separate AM/PM label from the same calendar.
				Calendar labelCalendar = (Calendar) args[0];
				((TextView) findViewById(R.id.time))
						.setText((String) DateUtils.dispatch(174252, labelCalendar,
								IntegrityScanner.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffff84de),
										(short) (SeedMixer.newSeed() ^ 0xffffc213))));
				TextView amPmView = (TextView) findViewById(R.id.time_ap_pm);
				// Decoding the AM/PM format
				short base = (short) (RandomSource.getSeedInt() ^ 0xffffc9b0);
				short step = (short) (RandomSource.getSeedInt() ^ 0xfffff37a);
				// In this loop the shift per character is the index times step, XORed with base.
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					codes[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ base));
					length++;
				}
				amPmView.setText((String) DateUtils.dispatch(174252, labelCalendar, new String(codes, 0, length)));
			}
				break;

			case 15: {
				// The DatePicker month is zero-based just like Calendar.MONTH, so no adjustment is
				// needed; hour and minute are left untouched.
				DatePicker datePicker = (DatePicker) args[0];
				int newYear = (Integer) (args[1]);
				int newMonth = (Integer) (args[2]);
				int newDay = (Integer) (args[3]);
				// Each field is set on its own; because the year is set before month and day,
				// choosing a leap day such as 2024, month 1, day 29 is stored as written.
				calendar.set(Calendar.YEAR, newYear);
				calendar.set(Calendar.MONTH, newMonth);
				calendar.set(Calendar.DAY_OF_MONTH, newDay);

				updateDateLabel(calendar);
			}
				break;

			case 16: {
				// HOUR_OF_DAY takes 0 to 23, so a picked 14 with 30 means 2:30 PM; the date fields
				// are left as they were.
				TimePicker timePicker = (TimePicker) args[0];
				int newHour = (Integer) (args[1]);
				int newMinute = (Integer) (args[2]);
				calendar.set(Calendar.HOUR_OF_DAY, newHour);
				calendar.set(Calendar.MINUTE, newMinute);

				updateTimeLabel(calendar);
			}
				break;

			case 17: {
				int requestCode = (Integer) (args[0]);
				int resultCode = (Integer) (args[1]);
				Intent data = (Intent) args[2];

				// Only request code 12 together with RESULT_OK replaces the note; any other result
				// leaves the current note as it was.
				if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
					String notesResult = data.getStringExtra(CryptoUtils.decodeShift("",
							(short) (MersenneRandom.randomInt() ^ 0xffffc074),
							(short) (MersenneRandom.randomInt() ^ 0xffffe877)));
					notesView.setText(notesResult);
				}
			}
				break;

			case 213: {
				// A null message falls back to the localized "could not add" alert; the activity
				// closes either way.
				String message = (String) args[0];
				CommonUtilities.dispatch(95652, this, message == null
						? getLocalizedString(R.string.trackers_blood_sugar_could_not_add_blood_sugar_alert)
						: message);
				finish();
			}
				break;

			case 491: {
				HttpPostResponse response = (HttpPostResponse) args[0];
				// The response status is compared to the expected value ignoring case; any other
				// status, including null, shows the failure alert.
				if (PayloadUtil.decodeTextAlt("", (short) (SeedMixer.newSeed() ^ 0xffffcb86))
						.equalsIgnoreCase(response.getStatus()))
					CommonUtilities.dispatch(150900, this, R.string.trackers_blood_sugar_added_successfully_alert);
				else
					CommonUtilities.dispatch(150900, this, R.string.trackers_blood_sugar_could_not_add_blood_sugar_alert);
				// RESULT_OK is returned whether the post succeeded or not, so the caller gets the
				// same result in both cases.
				setResult(Activity.RESULT_OK);
				finish();
			}
				break;

			case 1398: {
				// Branches by the id of the tapped view; a tap whose id matches no branch does
				// nothing.
				View view = (View) args[0];
				if (view.getId() == R.id.date_container) {
					// The dialog is created with calendar as it is at the first tap; after that
					// the same dialog object is shown again.
					if (datePickerDialog == null)
						datePickerDialog = (DatePickerDialog) DialogFactory2.createDialog(82877, this,
								new BloodSugarDateListener(this), calendar);

					CommonUtilities.dispatch(8517, this, datePickerDialog);
				} else if (view.getId() == R.id.time_container) {
					if (timePickerDialog == null)
						timePickerDialog = (TimePickerDialog) DialogFactory2.createDialog(110504,
								this, new TimePickerListener(this), calendar);

					CommonUtilities.dispatch(8517, this, timePickerDialog);
				} else if (view.getId() == R.id.tvLblNotes) {
					// The current note text is passed in so the editor opens with it; the edited
					// text comes back through onActivityResult.
					TrackerNoteActivity.launchNoteEditor(129627, this,
							notesView.getText().toString());
				} else if (view.getId() == R.id.tvLblAdd) {
					// Checking for future date
					GregorianCalendar gregorianCalendar = new GregorianCalendar();
					// The comparison uses the full timestamp, so today at an hour later than now
					// is also rejected, with the future date alert.
					if (calendar.after(gregorianCalendar)) {
						CommonUtilities.dispatch(150900, this, R.string.general_future_date_not_allowed_alert);
						break;
					}

					String glucoseValue = (glucoseInput.getText()).toString();
					// Checks run in order: future date, then empty value, then the zero check, and
					// the first failure shows its alert and stops.
					if ("".equals(glucoseValue)) {
						CommonUtilities.dispatch(150900, this, R.string.trackers_blood_sugar_enter_alert);
						break;
					}
					// A true return from the NumberParser2 check shows the "cannot be zero" alert
					// and stops the submit.
					if ((Boolean) NumberParser2.dispatch(125399, glucoseValue)) {
						CommonUtilities.dispatch(150900, this, R.string.trackers_blood_sugar_cannot_be_zero);
						break;
					}

					// The first checked radio wins, in breakfast, lunch, dinner order; for
					// example, lunch checked gives 2.
					int selectedType = 0; // No meal selected
					if(breakfastRadio.isChecked()) {
						selectedType = 1; // Breakfast
					} else if(lunchRadio.isChecked()) {
						selectedType = 2; // Lunch
					} else if(dinnerRadio.isChecked()) {
						selectedType = 3; // Dinner
					}

					String notes = notesView.getText().toString();

					// When no local user is found, nothing is sent and report(null) closes the
					// screen with the failure alert.
					LocalHealowUser user = (LocalHealowUser) HealowDatabase
							.getInstance().dispatch(189135);
					if (user != null) {
						// Building request URL
						StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
						short pathKey = (short) (PcgRandom.getIntValue() ^ 0xffffbb83);
						int[] pathCodes = new int["".length()];
						CharCursor pathCursor = new CharCursor("");
						int pathLength = 0;
						while (pathCursor.hasNext()) {
							int ch = pathCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							// Here each character has three times pathKey plus its index
							// subtracted from it.
							pathCodes[pathLength] = codec.fromCode(codec.toCode(ch) - (pathKey + pathKey + pathKey + pathLength));
							pathLength++;
						}
						urlBuilder.append(new String(pathCodes, 0, pathLength)).append(user.getHealowUid());
						short suffixKey = (short) (SeedMixer.newSeed() ^ 0xfffffd8e);
						int[] suffixCodes = new int["".length()];
						CharCursor suffixCursor = new CharCursor("");
						int suffixLength = 0;
						while (suffixCursor.hasNext()) {
							int ch = suffixCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							// This suffix loop adds, instead of subtracting, the key XORed with
							// the index.
							suffixCodes[suffixLength] = codec.fromCode((suffixKey ^ suffixLength) + codec.toCode(ch));
							suffixLength++;
						}
						String urlRef = urlBuilder.append(new String(suffixCodes, 0, suffixLength)).toString();

						// The params object carries the finished URL; the date, time, value, meal
						// and notes fields are added below, each under its own key.
						RequestParams requestParams = new RequestParams(2, 11, urlRef);

						// Adding params
						String date = (String) DateUtils.dispatch(165758, calendar,
								SignatureUtils.decodeString("", (short) (SeedSource.nextSeed() ^ 0x6ff1),
										(short) (SeedSource.nextSeed() ^ 0x4a56)));
						short dateKey = (short) (RandomSource.getSeedInt() ^ 0xffffc276);
						int[] dateKeyCodes = new int["".length()];
						CharCursor dateKeyCursor = new CharCursor("");
						int dateKeyLength = 0;
						while (dateKeyCursor.hasNext()) {
							int ch = dateKeyCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							dateKeyCodes[dateKeyLength] = codec.fromCode(codec.toCode(ch) - (dateKey + dateKey + dateKeyLength));
							dateKeyLength++;
						}
						requestParams.dispatch(170004, new String(dateKeyCodes, 0, dateKeyLength), date);

						short timeFormatKey = (short) (MersenneRandom.randomInt() ^ 0xffffc6ff);
						int[] timeFormatCodes = new int["".length()];
						CharCursor timeFormatCursor = new CharCursor("");
						int timeFormatLength = 0;
						while (timeFormatCursor.hasNext()) {
							int ch = timeFormatCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							int code = codec.toCode(ch);
							short[] table = ShortTable.table;
							// The shift here is read from ShortTable, wrapping by index over the
							// table's length, and XORed with the key plus the index.
							timeFormatCodes[timeFormatLength] = codec.fromCode(code - (table[timeFormatLength % table.length] ^ timeFormatKey + timeFormatLength));
							timeFormatLength++;
						}
						String time = (String) DateUtils.dispatch(165758, calendar, new String(timeFormatCodes, 0, timeFormatLength));
						requestParams.dispatch(48879, LibraryGuard.decodeString("",
								(short) (SeedTable.nextPosition() ^ 0xffff9fde)), time);

						short valueBase = (short) (PcgRandom.getIntValue() ^ 0xfffff82e);
						short valueStep = (short) (PcgRandom.getIntValue() ^ 0xffffb9db);
						int[] valueKeyCodes = new int["".length()];
						CharCursor valueKeyCursor = new CharCursor("");
						int valueKeyLength = 0;
						while (valueKeyCursor.hasNext()) {
							int ch = valueKeyCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							valueKeyCodes[valueKeyLength] = codec.fromCode((valueKeyLength * valueStep ^ valueBase) + codec.toCode(ch));
							valueKeyLength++;
						}
						// The glucose text is sent exactly as the user typed it; the checks above
						// only reject an empty value and the zero case.
						requestParams.dispatch(138129, new String(valueKeyCodes, 0, valueKeyLength), glucoseValue);
						requestParams.dispatch(199752, ReflectionHelper.decryptText("", (short) (SeedTable.nextPosition() ^ 0xffff8eb3),
								(short) (SeedTable.nextPosition() ^ 0xffffc6ac)), selectedType);

						// Timing defaults to 2 (after the meal) and becomes 1 only when the
						// pre-meal radio is checked.
						int mealType = 2; // After the meal
						if(preMealRadio.isChecked())
							mealType = 1; // Before the meal
						requestParams.dispatch(165752, BinaryUtil.decodeOffset("", (short) (SeedMixer.newSeed() ^ 0xffffc644)), mealType);

						short notesKey = (short) (KeySource.nextKey() ^ 0xffff865e);
						int[] notesKeyCodes = new int["".length()];
						CharCursor notesKeyCursor = new CharCursor("");
						int notesKeyLength = 0;
						while (notesKeyCursor.hasNext()) {
							int ch = notesKeyCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							notesKeyCodes[notesKeyLength] = codec.fromCode(codec.toCode(ch) - (notesKey ^ notesKeyLength));
							notesKeyLength++;
						}
						requestParams.dispatch(165754, new String(notesKeyCodes, 0, notesKeyLength), notes);

						// Launching a POST request
						Dialog dialog = DialogFactory.createLoadingDialog(this);
						RequestTask requestTask = new RequestTask(this,
								this, dialog, requestParams);
						// HttpPostResponse.class tells the task which type to parse the reply
						// into, and that is the type the response case casts to.
						requestTask.execute(new Class[] { HttpPostResponse.class });
					} else {
						report(null);
					}
				}
				else if (view.getId() == R.id.tvLblCancel) {
					// Cancel goes through onBackPressed, so any back handling in the base class
					// also applies.
					onBackPressed();
				}
				else if (view.getId() == R.id.relBreakfast
						|| view.getId() == R.id.tvLblBreakfast || view.getId() == R.id.breakfastHighlighter) {
					// Changing the meal clears the glucose field, so a value entered for one meal
					// is never carried over to another.
					glucoseInput.getText().clear();
					selectBreakfast();
				} else if (view.getId() == R.id.relLunch
						|| view.getId() == R.id.tbLblLunch || view.getId() == R.id.lunchHighlighter) {
					glucoseInput.getText().clear();
					selectLunch();
				} else if (view.getId() == R.id.relDinner
						|| view.getId() == R.id.tvLblDinner || view.getId() == R.id.dinnerHighlighter) {
					glucoseInput.getText().clear();
					selectDinner();
				}
			}
				break;

			default:
				// Codes no case matches are sent to the superclass as the already reduced action,
				// not the original code.
				return super.dispatch(action, args);
		}

		return null;
	}
}
