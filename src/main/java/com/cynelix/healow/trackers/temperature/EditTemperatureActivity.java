/*
 * Lets the user edit or delete one stored temperature reading passed in the launching intent.
 * onCreate fills the date, time, temperature and notes views from that item and attaches a
 * TrackerInputTextWatcher chosen by the unit setting. Clicks, display refreshes and the notes
 * result are funnelled into handleEvent, which reduces its event code and switches on the result.
 * A save checks the date and value, then sends id, date, time, notes and temperature through a
 * RequestTask answered by UpdateResponseHandler; a delete sends only the id, answered by
 * DeleteResponseHandler. The calendar field is the state the pickers change and the save reads.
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

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureListDataItem;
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
import app.reflect.MersenneRandom;
import app.reflect.CryptoUtils;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.KeyProviderXk;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import core.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.RandomSource;
import core.Logger2;
import core.ClassNameHelper;

import unnamed.TemperatureConverter;
import unnamed.DatePickerListener3;
import unnamed.EditTemperatureTimeSetListener;
import unnamed.RequestTask;
import unnamed.NumberParser2;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.TextUtils2;
import unnamed.SettingsStore;
import unnamed.RequestParams;
import unnamed.DateUtils;
import unnamed.HealowDatabase;
import unnamed.Dispatcher19;

/**
 * The Class EditTemperatureActivity.
 */
public class EditTemperatureActivity extends DialogActivity implements
		View.OnClickListener {

	/** The temperature item. */
	public TemperatureListDataItem temperatureItem;

	/** The temperature input. */
	public EditText temperatureInput;

	/** The date picker dialog. */
	public DatePickerDialog datePickerDialog;

	/** The time picker dialog. */
	public TimePickerDialog timePickerDialog;

	/** The calendar. */
	public Calendar calendar;

	/** The notes view. */
	public TextView notesView;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_temperature);

		((TextView) findViewById(R.id.tvLblTemprature))
				.setText(getResourceString(R.string.general_temperature));

		// onCreate requires the launching intent to carry this extra; if it is missing,
		// temperatureItem is null and the next line throws NullPointerException.
		temperatureItem = (TemperatureListDataItem) getIntent()
				.getSerializableExtra(
						ReflectionHelper2.decodeAlt("",
								(short) (SeedMixer.seedValue() ^ 0xffffe63c)));

		// This calendar is the one the picker cases modify and the one the update request reads
		// for its date and time values.
		calendar = temperatureItem.getDateTimeCalendar();
		calendar.setFirstDayOfWeek(Calendar.SUNDAY);
		// Both refreshes go through handleEvent, so the views are filled before any click can
		// occur.
		updateDateDisplay(calendar);
		updateTimeDisplay(calendar);
		// Switches the shared add_temperature layout into edit mode by hiding the add actions and
		// showing the update actions.
		findViewById(R.id.addActionLayout).setVisibility(View.GONE);
		findViewById(R.id.updateActionLayout).setVisibility(View.VISIBLE);

		TextView deleteText = (TextView) findViewById(R.id.tvLblDelete);
		deleteText.setText(getResourceString(R.string.general_delete));
		deleteText.setOnClickListener(this);

		TextView updateText = (TextView) findViewById(R.id.tvLblUpdate);
		updateText.setText(getResourceString(R.string.general_save));
		updateText.setOnClickListener(this);

		TextView cancelUpdateText = (TextView) findViewById(R.id.tvLblCancelUpdate);
		cancelUpdateText.setText(getResourceString(R.string.general_cancel));
		cancelUpdateText.setOnClickListener(this);

		TextView unitText = (TextView) findViewById(R.id.temperatureUnitLabel);
		final short unitShift = (short) (MersenneRandom.seedInt() ^ 0xffffbf77);
		final int[] unitCodes = new int["\n".length()];
		final CharCursor unitCursor = new CharCursor("\n");
		int unitLength = 0;
		while (unitCursor.hasNext()) {
			final int ch = unitCursor.next();
			final Codec2 codec = Codec2.forChar(ch);
			// Each character of the unit string is shifted by unitShift XOR its index, then
			// re-encoded through its Codec2.
			unitCodes[unitLength] = codec.encode((unitShift ^ unitLength)
					+ codec.decode(ch));
			unitLength++;
		}
		String unit = new String(unitCodes, 0, unitLength);
		// The same unit string sets the label hint and converts the stored temperature shown in
		// the input below.
		unitText.setHint(TemperatureConverter.getUnitSymbol(unit, true));
		temperatureInput = (EditText) findViewById(R.id.bodyTemperature);
		// append adds the formatted value after any text already in the field, and it runs before
		// the watcher is attached, so the watcher does not see this initial value.
		temperatureInput.append(NumberParser2.formatRange(
				TemperatureConverter.convertToCelsius(
						temperatureItem.getBodyTemperature(), unit), 0, 2));

		// The unit setting read here decides only which watcher type is attached; validation and
		// the request use the separately built unit string further down.
		String selectedUnit = (String) SettingsStore.dispatch(201877);
		final short celsiusShift = (short) (KeyProviderXk.keyValue() ^ 0x6333);
		final short celsiusFactor = (short) (KeyProviderXk.keyValue() ^ 0x247c);
		final int[] celsiusCodes = new int["".length()];
		final CharCursor celsiusCursor = new CharCursor("");
		int celsiusLength = 0;
		while (celsiusCursor.hasNext()) {
			final int ch = celsiusCursor.next();
			final Codec2 codec = Codec2.forChar(ch);
			final int decoded = codec.decode(ch);
			final short[] table = ShortTable.values;
			celsiusCodes[celsiusLength] = codec.encode(decoded
					- (table[celsiusLength % table.length] ^ celsiusLength
							* celsiusFactor + celsiusShift));
			celsiusLength++;
		}
		String celsiusUnit = new String(celsiusCodes, 0, celsiusLength);
		// Both strings pass through ReflectionHelper.internString and are compared with ==, so the
		// result depends on what internString returns for equal text.
		boolean isCelsius = ReflectionHelper.internString(selectedUnit) == ReflectionHelper
				.internString(celsiusUnit);

		if (isCelsius) {
			temperatureInput
					.addTextChangedListener(new TrackerInputTextWatcher(
							TrackerInputTextWatcher.TrackerType.TEMPERATURE_CELCIUS,
							temperatureInput));
		} else {
			temperatureInput
					.addTextChangedListener(new TrackerInputTextWatcher(
							TrackerInputTextWatcher.TrackerType.TEMPERATURE_FERENHEIT,
							temperatureInput));
		}

		// The notes view is clickable; a click opens the note editor, and the edited text comes
		// back through onActivityResult.
		notesView = (TextView) findViewById(R.id.tvLblNotes);
		notesView.setText(temperatureItem.getNotes());
		notesView.setOnClickListener(this);
	}

	/**
	 * Forwards date and time picker callbacks to the given activity.
	 * 
	 * @param operation
	 *            the operation
	 * @param parameters
	 *            the activity followed by the picker values
	 * @return the object
	 */
	public static Object dispatchStatic(int operation, Object... parameters) {
		// Entry point for the picker listeners, which have no direct access to handleEvent.
		// parameters[0] must be the activity; the remaining values are forwarded in order under
		// the activity's own event codes, and unmatched codes return null.
		switch (operation % (0x711ae01c ^ RandomSource.randomInt())) {
		case 5: {
			final EditTemperatureActivity activity = (EditTemperatureActivity) parameters[0];
			final TimePicker picker = (TimePicker) parameters[1];
			final int hour = (Integer) parameters[2];
			final int minute = (Integer) parameters[3];
			activity.handleEvent(127513, picker, hour, minute);
			break;
		}
		case 6: {
			final EditTemperatureActivity activity = (EditTemperatureActivity) parameters[0];
			final DatePicker picker = (DatePicker) parameters[1];
			final int year = (Integer) parameters[2];
			final int month = (Integer) parameters[3];
			final int day = (Integer) parameters[4];
			activity.handleEvent(146637, picker, year, month, day);
			break;
		}
		default:
			return null;
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.cynelix.healow.utilities.superactivities.DialogActivity#dispatch(int,
	 * java.lang.Object[])
	 */
	@Override
	public Object dispatch(int operation, Object... parameters) {
		// Lets DialogActivity and other callers reach handleEvent with the same code reduction.
		return handleEvent(operation, parameters);
	}

	/**
	 * Handle event.
	 * 
	 * @param eventType
	 *            the event type
	 * @param parameters
	 *            the parameters
	 * @return the object
	 */
	@SuppressWarnings("unused")
	private Object handleEvent(int eventType, Object... parameters) {
		// Every event code is reduced modulo a RandomSource-derived value first; the case labels
		// below match the reduced value, not the constants the callers pass.
		final int command = eventType % (0x711ae01c ^ RandomSource.randomInt());
		switch (command) {

		// Date refresh: the weekday view receives a formatted weekday with a suffix appended, and
		// the date view a second format, both taken from the calendar passed in rather than the
		// field.
		case 2:
			final Calendar dateCal = (Calendar) parameters[0];
			final TextView bodyTemperatureDate = (TextView) findViewById(R.id.weekday);
			bodyTemperatureDate.setText(DateUtils.formatCalendar(dateCal,
					ReflectionHelper2.decode("",
							(short) (Seeds.seedInt() ^ 0x7bbd))));
			bodyTemperatureDate.append(IntegrityScanner.decode("",
					(short) (SeedTable.nextPosition() ^ 0xffffff69),
					(short) (SeedTable.nextPosition() ^ 0xffffee98)));

			final TextView bodyTemperItem = (TextView) findViewById(R.id.date);
			final short dateShift = (short) (Seeds.seedInt() ^ 0x134d);
			final int[] dateCodes = new int["".length()];
			final CharCursor dateCursor = new CharCursor("");
			int dateLength = 0;
			while (dateCursor.hasNext()) {
				final int ch = dateCursor.next();
				final Codec2 codec = Codec2.forChar(ch);
				// Each format character is shifted down by twice dateShift plus its index.
				dateCodes[dateLength] = codec.encode(codec.decode(ch)
						- (dateShift + dateShift + dateLength));
				dateLength++;
			}
			bodyTemperItem.setText(DateUtils.formatCalendar(dateCal,
					new String(dateCodes, 0, dateLength)));
			break;

		// Time refresh: the time and AM/PM views are each formatted from the passed calendar with
		// their own pattern.
		case 3:
			final Calendar calendarr = (Calendar) parameters[0];
			final TextView bodyTemperatureTime = (TextView) findViewById(R.id.time);
			bodyTemperatureTime
					.setText(DateUtils.formatCalendar(calendarr, ReflectionHelper
							.decode("", (short) (Seeds.seedInt() ^ 0x403e))));

			final TextView bodyTemperatureTimeType = (TextView) findViewById(R.id.time_ap_pm);
			bodyTemperatureTimeType
					.setText(DateUtils.formatCalendar(calendarr, LibraryGuard
							.decode("", (short) (Seeds.seedInt() ^ 0x6249))));
			break;

		// Click handling for the date and time containers, the notes view and the three action
		// buttons, told apart by view id.
		case 1398:
			final View clickedView = (View) parameters[0];
			if (clickedView.getId() == R.id.date_container) {
				// Each picker dialog is created on first click and kept in its field, so later
				// clicks reuse the same dialog object.
				if (datePickerDialog == null) {
					datePickerDialog = (DatePickerDialog) DialogFactory2
							.createDialog(
									82877,
									this,
									new DatePickerListener3(
											EditTemperatureActivity.this),
									calendar);
				}
				CommonUtilities.dispatch(8517, this, datePickerDialog);
			} else if (clickedView.getId() == R.id.time_container) {
				if (timePickerDialog == null) {
					timePickerDialog = (TimePickerDialog) DialogFactory2
							.createDialog(110504,
									this, new EditTemperatureTimeSetListener(
											EditTemperatureActivity.this),
									calendar);
				}
				CommonUtilities.dispatch(8517, this, timePickerDialog);
			} else if (clickedView.getId() == R.id.tvLblNotes) {
				// The note editor starts with the current notes text; its result is handled in the
				// onActivityResult case.
				TrackerNoteActivity.launchNoteEditor(129627,
						EditTemperatureActivity.this, notesView.getText()
								.toString());
			} else {
				// Any other clicked id lands here. The request key and method URL are built before
				// the id is checked, so the save and delete branches share them; an id matching
				// none of the three buttons builds them and does nothing more.
				final int clickedId = clickedView.getId();

				// Request parameter
				final short keyShift = (short) (SeedTable.nextPosition() ^ 0xffff88b8);
				final short keyOffset = (short) (SeedTable.nextPosition() ^ 0xfffff2fd);
				final int[] keyCodes = new int["".length()];
				final CharCursor keyCursor = new CharCursor("");
				int keyLength = 0;
				while (keyCursor.hasNext()) {
					final int ch = keyCursor.next();
					final Codec2 codec = Codec2.forChar(ch);
					// Each key character is shifted by keyShift, keyOffset and its index before
					// re-encoding.
					keyCodes[keyLength] = codec.encode(keyShift + keyLength
							+ codec.decode(ch) + keyOffset);
					keyLength++;
				}
				final String requestParamKey = new String(keyCodes, 0, keyLength);

				// Url for API
				final short urlShift = (short) (PcgRandom.getIntValue() ^ 0xffffa75c);
				final int[] urlCodes = new int["".length()];
				final CharCursor urlCursor = new CharCursor("");
				int urlLength = 0;
				while (urlCursor.hasNext()) {
					final int ch = urlCursor.next();
					final Codec2 codec = Codec2.forChar(ch);
					// Each URL character is shifted down by urlShift plus its index.
					urlCodes[urlLength] = codec.encode(codec.decode(ch)
							- (urlShift + urlLength));
					urlLength++;
				}
				final String methodUrl = new String(urlCodes, 0, urlLength);

				if (clickedId == R.id.tvLblUpdate) {

					final GregorianCalendar currentCal = new GregorianCalendar();
					// Only a moment strictly after now is rejected; the calendar keeps the item's
					// seconds, which the pickers do not change, and they take part in this
					// comparison.
					if (calendar.after(currentCal)) {
						CommonUtilities.showMessage(
								this,
								getResourceString(R.string.general_future_date_not_allowed_alert));
					} else {

						final String temperature = temperatureInput.getText()
								.toString();
						// Only exactly empty text is rejected here; any other text reaches
						// parseDouble with 0.0 as its second argument, and the range check sees
						// whatever it returns.
						if ("".equals(temperature)) {
							CommonUtilities.showMessage(
									this,
									getResourceString(R.string.trackers_temperature_enter_alert));
						} else {

							final double numericValue = NumberParser2
									.parseDouble(temperature, 0.0);

							final short unitShift = (short) (PcgRandom.getIntValue() ^ 0xffffde0c);
							final int[] unitCodes = new int["".length()];
							final CharCursor unitCursor = new CharCursor("");
							int unitLength = 0;
							while (unitCursor.hasNext()) {
								final int ch = unitCursor.next();
								final Codec2 codec = Codec2.forChar(ch);
								// Each unit character is shifted down by unitShift XOR its index.
								unitCodes[unitLength] = codec.encode(codec.decode(ch)
										- (unitShift ^ unitLength));
								unitLength++;
							}
							String unit = new String(unitCodes, 0, unitLength);

							// The fixed limits 95.0 and 105.9 pass through convertToCelsius with
							// this unit, so the input is checked against the converted bounds, and
							// the alert below shows those same bounds.
							final double acceptedTempMin = TemperatureConverter
									.convertToCelsius(95.0, unit);
							final double acceptedTempMax = TemperatureConverter
									.convertToCelsius(105.9, unit);

							// Strict comparisons accept the bounds themselves: with bounds of 10.0
							// and 20.0, an input of 10.0 passes and 9.99 is rejected.
							if (numericValue < acceptedTempMin
									|| numericValue > acceptedTempMax) {
								CommonUtilities.showMessage(
										this,
										getResourceString(R.string.trackers_temperature_enter_range_alert)
												+ " "
												+ NumberParser2.formatRange(
														acceptedTempMin, 0, 2)
												+ " "
												+ HealowApplication
														.getInstance()
														.getResourceString(
																R.string.general_to)
														.toLowerCase()
												+ " "
												+ NumberParser2.formatRange(
														acceptedTempMax, 0, 2));
							} else {
								final String notes = notesView.getText()
										.toString();

								// The signed-in user supplies the uid placed in the request URL;
								// the delete branch fetches its user with a different dispatch
								// code.
								final LocalHealowUser client = (LocalHealowUser) HealowDatabase
										.getInstance()
										.dispatch(146635);

								// URL order is base URL, method path, user uid, then a suffix
								// built in this branch; the delete branch builds its own suffix.
								final String requestUrl = Global
										.getApiBaseUrl()
										+ methodUrl
										+ client.getHealowUid()
										+ SignatureUtils2.decode(
												"",
												(short) (MersenneRandom.seedInt() ^ 0xffffa7d6));
								// The save and delete requests use the same constructor arguments
								// and differ only in their parameters and suffix.
								final RequestParams requestParams = new RequestParams(
										2,
										11,
										requestUrl);

								// The item's id goes under the key shared with the delete request.
								requestParams
										.dispatch(
												146629,
												requestParamKey,
												String.valueOf(temperatureItem
														.getId()));
								// The date and time values both come from the same DateUtils call
								// on the calendar field, differing only in the format string
								// passed.
								final String dateVal = (String) DateUtils
										.dispatch(
												165758,
												calendar,
												PayloadUtil.decode("",
														(short) (PcgRandom
																.getIntValue() ^ 0xffff9b4d)));
								requestParams
										.dispatch(
												68004,
												PayloadUtil.decodeAlt("",
														(short) (SeedTable.nextPosition() ^ 0xffffce8e)),
												dateVal);

								final short timeShift = (short) (RandomSource.randomInt() ^ 0xffff9b0f);
								final short timeFactor = (short) (RandomSource.randomInt() ^ 0xffff993a);
								final int[] timeCodes = new int["".length()];
								final CharCursor timeCursor = new CharCursor("");
								int timeLength = 0;
								while (timeCursor.hasNext()) {
									final int ch = timeCursor.next();
									final Codec2 codec = Codec2.forChar(ch);
									final int decoded = codec.decode(ch);
									final short[] table = ShortTable.values;
									// Each time-format character gets the ShortTable entry for its
									// index, mixed with timeShift and the index times timeFactor,
									// before re-encoding.
									timeCodes[timeLength] = codec.encode((table[timeLength
											% table.length] ^ timeShift + timeShift
											+ timeLength * timeFactor)
											+ decoded);
									timeLength++;
								}
								final String timeVal = (String) DateUtils
										.dispatch(
												165758,
												calendar,
												new String(timeCodes, 0, timeLength));
								requestParams
										.dispatch(
												23379,
												DeviceProbe.decode("",
														(short) (SeedTable.nextPosition() ^ 0xffffc116),
														(short) (SeedTable.nextPosition() ^ 0xffffe57e)),
												timeVal);

								final short noteShift = (short) (RandomSource.randomInt() ^ 0xffff8d7b);
								final short noteOffset = (short) (RandomSource.randomInt() ^ 0xffffb627);
								final int[] noteCodes = new int["".length()];
								final CharCursor noteCursor = new CharCursor("");
								int noteLength = 0;
								while (noteCursor.hasNext()) {
									final int ch = noteCursor.next();
									final Codec2 codec = Codec2.forChar(ch);
									// The note key is built by shifting each character down by
									// noteShift plus its index and adding noteOffset.
									noteCodes[noteLength] = codec.encode(codec.decode(ch)
											- (noteShift + noteLength) + noteOffset);
									noteLength++;
								}
								requestParams
										.dispatch(
												102004,
												new String(noteCodes, 0, noteLength),
												notes); // note

								// The temperature key is built once here and used by both branches
								// below.
								final boolean hasTemperature = TextUtils2.hasText(temperature);
								final String key3 = Logger2.decode("",
										(short) (KeyProviderXk.keyValue() ^ 0x30da),
										(short) (KeyProviderXk.keyValue() ^ 0x69d7));

								if (hasTemperature) {

									final double valueReal = NumberParser2
											.parseDouble(temperature, 0.0);
									String origin = TemperatureConverter
											.getUnitSymbol(unit, false);
									// The value is re-parsed and converted from the unit symbol
									// returned by getUnitSymbol with false, unlike the hint in
									// onCreate, which used true.
									final Double convertedTemp = (Double) TemperatureConverter
											.dispatch(
													197628,
													valueReal, origin);

									// The converted value is sent in the form formatGrouped
									// produces with 2 and false.
									requestParams
											.dispatch(
													78629,
													key3,
													NumberParser2
															.formatGrouped(
																	convertedTemp,
																	2,
																	false));

								} else {

									// Without text, the raw temperature string is sent
									// unconverted, and under a different dispatch code.
									final String value3 = temperature;
									requestParams
											.dispatch(
													68004,
													key3,
													value3);

								}

								// The loading dialog is handed to the RequestTask together with
								// the parameters.
								final Dialog loadingDialog = DialogFactory
										.createLoadingDialog(this);
								Dispatcher19 responseHandler = new UpdateResponseHandler(
										this);

								// The result arrives in UpdateResponseHandler, which shows a
								// message and finishes this activity.
								new RequestTask(this, responseHandler,
										loadingDialog, requestParams)
										.execute(HttpPostResponse.class);
							} // end else
						} // end else

					}
				} else if (clickedId == R.id.tvLblCancelUpdate) {
					// Cancel goes through onBackPressed, so no result is set here.
					onBackPressed();
				} else if (clickedId == R.id.tvLblDelete) {

					final LocalHealowUser client = (LocalHealowUser) HealowDatabase
							.getInstance().dispatch(25510);

					final String requestUrl = Global.getApiBaseUrl()
							+ methodUrl
							+ client.getHealowUid()
							+ CryptoUtils.decode("",
									(short) (RandomSource.randomInt() ^ 0xffffdfea),
									(short) (RandomSource.randomInt() ^ 0xffffdd38));
					final RequestParams requestParams = new RequestParams(
							2,
							11, requestUrl);

					// A delete carries only the item id under the shared key.
					requestParams.dispatch(80754,
							requestParamKey,
							String.valueOf(temperatureItem.getId()));

					final Dialog loadingDialog = DialogFactory
							.createLoadingDialog(this);

					// DeleteResponseHandler finishes this activity whether the call succeeds or
					// fails.
					Dispatcher19 responseHandler = new DeleteResponseHandler(
							EditTemperatureActivity.this);

					new RequestTask(EditTemperatureActivity.this,
							responseHandler, loadingDialog, requestParams)
							.execute(HttpPostResponse.class);
				}
			}
			break;
		case 12:
			final DatePicker view = (DatePicker) parameters[0];
			final int yearSet = (Integer) parameters[1];
			final int monthSet = (Integer) parameters[2];
			final int daySet = (Integer) parameters[3];
			// The parameter order matches what dispatchStatic forwards for date callbacks; month
			// goes straight into Calendar.MONTH, which is zero-based like the DatePicker month.
			calendar.set(Calendar.YEAR, yearSet);
			calendar.set(Calendar.MONTH, monthSet);
			calendar.set(Calendar.DAY_OF_MONTH, daySet);
			updateDateDisplay(calendar);
			break;
		case 13:
			final TimePicker pickerView = (TimePicker) parameters[0];
			int hour = (Integer) parameters[1];
			int minute = (Integer) parameters[2];
			// Only hour and minute change; seconds and milliseconds stay as they were and still
			// count in the future-date check.
			calendar.set(Calendar.HOUR_OF_DAY, hour);
			calendar.set(Calendar.MINUTE, minute);
			updateTimeDisplay(calendar);
			break;
		case 14:
			final int requestCode = (Integer) parameters[0];
			final int resultCode = (Integer) parameters[1];
			final Intent data = (Intent) parameters[2];
			// Only request code 12 with RESULT_OK replaces the notes; any other result leaves them
			// as they were.
			if (requestCode == 12
					&& resultCode == RESULT_OK) {
				String notes = data
						.getStringExtra(ClassNameHelper.decode("",
								(short) (Seeds.seedInt() ^ 0x1d0f),
								(short) (Seeds.seedInt() ^ 0x24b5)));
				notesView.setText(notes);
			}
			break;
		default:
			// Codes matching no case go to DialogActivity with the reduced command, not the
			// original event code.
			return super.dispatch(command, parameters);
		}
		return null;
	}

	/**
	 * Update date display.
	 * 
	 * @param calendar
	 *            the calendar
	 */
	public void updateDateDisplay(final Calendar calendar) {
		// The calendar is passed in, so a refresh can show values other than the field's, although
		// the callers here pass the field.
		handleEvent(119002, calendar);
	}

	/**
	 * Update time display.
	 * 
	 * @param cal
	 *            the cal
	 */
	public void updateTimeDisplay(final Calendar cal) {
		handleEvent(31878, cal);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onActivityResult(int, int,
	 * android.content.Intent)
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The three values are passed in the order the notes case reads them.
		handleEvent(36139, requestCode, resultCode,
				data);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Every click listener set in onCreate points here.
		handleEvent(145898, v);
	}
}
