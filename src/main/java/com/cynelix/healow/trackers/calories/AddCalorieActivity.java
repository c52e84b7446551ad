/*
 * Lets the user record a calorie entry with a date, time and note, then posts it over HTTP and
 * closes once the outcome is reported. Every callback (clicks, activity results, picker changes,
 * request outcomes) passes an integer code to dispatchEvent, and the remainder of that code
 * against a divisor computed at run time picks the case. The shared calendar field is changed by
 * the picker cases, shown by the formatting cases and read again when the request is built.
 * caloriesInput and notesView are bound in onCreate and read by the submit branch, so onCreate
 * must run before any click is handled.
 */
package com.cynelix.healow.trackers.calories;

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
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import reflect.ApiKeyProvider;
import app.reflect.Seeds;
import reflect.KeyProvider;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;
import app.reflect.BinaryUtil;

import unnamed.AddCalorieTimeListener;
import unnamed.RequestTask;
import unnamed.NumberParser2;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.RequestParams;
import unnamed.DateUtils;
import unnamed.Dispatcher19;
import unnamed.HealowDatabase;
import unnamed.AddCalorieDateListener;

public class AddCalorieActivity extends DialogActivity implements View.OnClickListener, Dispatcher19 {
	/**
	 * Static entry for picker callbacks: the remainder of j picks a branch that forwards to the
	 * instance's dispatchEvent, and it returns null in every branch. The forwarded arrays keep the
	 * picker at index 0, so the instance cases that change the calendar read the year, month and
	 * day, or the hour and minute, from index 1 onward.
	 */
	public static Object dispatchPickerEvent(int j, Object... aobj) {
		switch (j % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 5: // '\005'
			((AddCalorieActivity) aobj[0]).dispatchEvent(55262,
					new Object[] { (DatePicker) aobj[1],
							(Integer) aobj[2], (Integer) aobj[3],
							(Integer) aobj[4] });
			break;

		case 6: // '\006'
			((AddCalorieActivity) aobj[0]).dispatchEvent(40388,
					new Object[] { (TimePicker) aobj[1],
							(Integer) aobj[2], (Integer) aobj[3] });
			break;

		default:
			return null;
		}
		return null;
	}

	/**
	 * Picks a case from the remainder of i. Codes that match no case go to super.dispatch with
	 * that remainder, not with the original code, and every handled case returns null.
	 */
	private Object dispatchEvent(int i, Object... aobj) {
		int newCount = i % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (newCount) {
		default:
			return super.dispatch(newCount, aobj);

		// Fills the weekday and date views from the Calendar in aobj[0], using date patterns built
		// one character at a time in the loops below.
		case 2: // '\002'
			Calendar calendar2 = (Calendar) aobj[0];
			TextView textview = (TextView) findViewById(R.id.weekday);
			// Each character's shift mixes this seed with its position, so equal input characters
			// at different positions decode differently.
			short seed = (short) (0xffff834c ^ PcgRandom.getIntValue());
			int[] base = new int["".length()];
			CharCursor charCursor = new CharCursor("");
			int newPos = 0;
			while (charCursor.hasMore()) {
				int leftChar = charCursor.nextChar();
				Codec2 codec2 = Codec2.select(leftChar);
				base[newPos] = codec2.decode(codec2.offset(leftChar)
						+ (seed ^ newPos));
				newPos++;
			}
			textview.setText(DateUtils.formatCalendar(calendar2, new String(
					base, 0, newPos)));
			// Appends a second decoded string after the weekday text, so the view holds more than
			// the formatted weekday alone.
			textview.append(IntegrityScanner.decodeString("", (short) (0xffffb8e3 ^ MersenneRandom.randomInt()), (short) (0xffff98db ^ MersenneRandom.randomInt())));
			TextView textview1 = (TextView) findViewById(R.id.date);
			short keyA = (short) (0x7dd0 ^ Seeds.seedInt());
			int[] result = new int["".length()];
			CharCursor result1 = new CharCursor("");
			int numCh = 0;
			while (result1.hasMore()) {
				int nextCh = result1.nextChar();
				Codec2 dec = Codec2.select(nextCh);
				// This loop subtracts twice the key plus the position. For example, with keyA 3 at
				// position 2 the offset is lowered by 8 before decoding.
				int offset = dec.offset(nextCh) - (keyA + keyA + numCh);
				result[numCh] = dec.decode(offset);
				numCh++;
			}
			textview1.setText(DateUtils.formatCalendar(calendar2, new String(
					result, 0, numCh)));
			break;

		// Fills the time view and the time_ap_pm view from the same Calendar, each with its own
		// pattern.
		case 3: // '\003'
			Calendar timeCalendar = (Calendar) aobj[0];
			((TextView) findViewById(R.id.time)).setText(DateUtils
					.formatCalendar(timeCalendar, ReflectionHelper.decryptString(
							"", (short) (0xffff9d3a
									^ PcgRandom.getIntValue()))));
			TextView textview6 = (TextView) findViewById(R.id.time_ap_pm);
			short seed4 = (short) (0xffff9de7 ^ SeedMixer.newSeed());
			int[] base4 = new int["".length()];
			CharCursor charCursor4 = new CharCursor("");
			int newPos4 = 0;
			while (charCursor4.hasMore()) {
				int leftChar4 = charCursor4.nextChar();
				Codec2 codec4 = Codec2.select(leftChar4);
				int offset2 = codec4.offset(leftChar4)
						+ (seed4 + seed4 + newPos4);
				base4[newPos4] = codec4.decode(offset2);
				newPos4++;
			}
			textview6.setText(DateUtils.formatCalendar(timeCalendar, new String(
					base4, 0, newPos4)));
			break;

		// Reads the year, month and day from aobj[1..3] and ignores the picker at aobj[0]. MONTH
		// is zero-based, as in java.util.Calendar. The time fields stay as they are, and the date
		// views are then redrawn.
		case 12: // '\f'
			int year = (Integer) aobj[1];
			calendar.set(Calendar.YEAR, year);
			int month = (Integer) aobj[2];
			calendar.set(Calendar.MONTH, month);
			int day = (Integer) aobj[3];
			calendar.set(Calendar.DAY_OF_MONTH, day);
			Calendar calendar1 = calendar;
			updateDate(calendar1);
			break;

		// HOUR_OF_DAY takes the 24-hour value, so 15 means 3 PM. The date, seconds and
		// milliseconds keep their earlier values.
		case 13: // '\r'
			int hour = (Integer) aobj[1];
			calendar.set(Calendar.HOUR_OF_DAY, hour);
			int minute = (Integer) aobj[2];
			calendar.set(Calendar.MINUTE, minute);
			Calendar calendar3 = calendar;
			updateTime(calendar3);
			break;

		// Handles an activity result. Only request code 12 with result -1 (RESULT_OK) replaces the
		// note text. Any other pair leaves the note unchanged.
		case 14: // '\016'
			int j2 = (Integer) aobj[0];
			int j3 = (Integer) aobj[1];
			Intent intent = (Intent) aobj[2];
			if (j2 == 12 && j3 == -1) {
				short seed2 = (short) (0xffffb0dc ^ SeedTable.nextPosition());
				short seed3 = (short) (0xffff8b0d ^ SeedTable.nextPosition());
				String s1 = intent.getStringExtra(BinaryUtil.decodeString("",
						seed2, seed3));
				notesView.setText(s1);
			}
			break;

		// Handles the POST response. A status equal to the decoded value, ignoring case, shows the
		// success message, and any other status shows the failure message. Both branches then set
		// result -1 and close the activity.
		case 491:
			HttpPostResponse httppostresponse = (HttpPostResponse) (Object) aobj[0];

			if (ReflectionHelper2.decodeKey("", (short) (0x164 ^ KeyProvider
					.getKey())).equalsIgnoreCase(httppostresponse.getStatus()))
				CommonUtilities.dispatch(150900, new Object[] { this,
						Integer.valueOf(R.string.trackers_calories_added_successfully) });
			else
				CommonUtilities.dispatch(150900, new Object[] { this,
						Integer.valueOf(R.string.trackers_calories_could_not_add_calories) });
			setResult(-1);
			finish();
			break;

		// Handles an error report. A null message falls back to the localized failure text. The
		// activity closes without setting a result.
		case 213:
			String s = (String) aobj[0];
			CommonUtilities.showMessage(this, s != null ? s
					: getLocalizedString(R.string.trackers_calories_could_not_add_calories));
			finish();
			break;

		// Click handling, chosen by the id of the clicked view.
		case 1398:
			View view = (View) aobj[0];
			int viewId = view.getId();
			if (viewId == R.id.date_container) {
				// Each picker dialog is built on the first click only and reused afterwards. The
				// shared calendar is handed over when it is built.
				if (datePickerDialog == null)
					datePickerDialog = (DatePickerDialog) DialogFactory2
							.createDialog(
									82877,
									new Object[] { this, new AddCalorieDateListener(this),
											calendar });
				CommonUtilities.dispatch(8517,
						new Object[] { this, datePickerDialog });
			} else if (viewId == R.id.time_container) {
				if (timePickerDialog == null)
					timePickerDialog = (TimePickerDialog) DialogFactory2
							.createDialog(
									110504,
									new Object[] { this, new AddCalorieTimeListener(this),
											calendar });
				CommonUtilities.dispatch(8517,
						new Object[] { this, timePickerDialog });
			} else if (viewId == R.id.tvLblNotes)
				TrackerNoteActivity.launchNoteEditor(129627, new Object[] {
						this, notesView.getText().toString() });
			else if (viewId == R.id.tvLblAdd) {
				// Rejects any selected instant later than now, even by a minute, before any input
				// is checked.
				GregorianCalendar gregoriancalendar = new GregorianCalendar();
				if (calendar.after(gregoriancalendar))
					CommonUtilities.dispatch(150900,
							new Object[] {
									this,
									Integer.valueOf(R.string.general_future_date_not_allowed_alert) });
				else {
					String s3 = caloriesInput.getText().toString();
					// Only an exactly empty string counts as missing here. Text made of spaces
					// passes on to the next check.
					if ("".equals(s3)) {
						CommonUtilities.dispatch(150900, new Object[] {
								this,
								Integer.valueOf(R.string.trackers_calories_enter_alert) });
					} else {
						Boolean boolean1;
						// A true result blocks the submit and shows the "calories cannot be zero"
						// alert.
						boolean1 = (Boolean) NumberParser2.dispatch(125399,
								new Object[] { s3 });
						if (boolean1.booleanValue()) {
							CommonUtilities.dispatch(150900,
									new Object[] {
											this,
											Integer.valueOf(R.string.trackers_calories_calories_cannot_be_zero_alert) });
						} else {
							String s4 = notesView.getText().toString();
							LocalHealowUser localhealowuser = (LocalHealowUser) HealowDatabase
									.getInstance()
									.dispatch(163635, new Object[0]);
							// With no local user the request is not sent, and report(null) is
							// called instead.
							if (localhealowuser != null) {
								String globalVal;
								globalVal = Global.getApiBaseUrl();
								short apiKey = (short) (0xffffec73 ^ ApiKeyProvider
										.getKey());
								short apiKey1 = (short) (0xffffc3a6 ^ ApiKeyProvider
										.getKey());

								String decode = SignatureUtils.decodeString("",
										(short) apiKey,
										(short) (apiKey1));
								// Places the user's healow UID between the base URL with its
								// decoded path part and the trailing decoded part.
								String beginValue = String.valueOf(localhealowuser
										.getHealowUid());
								short func2Key = (short) (0xffffa692 ^ RandomSource
										.getSeedInt());
								int[] intArr = new int["".length()];
								CharCursor charObj = new CharCursor("");
								int func2Val = 0;
								while (charObj.hasMore()) {
									int curChar = charObj.nextChar();
									Codec2 fromChar = Codec2
											.select(curChar);
									intArr[func2Val] = fromChar
											.decode(fromChar
													.offset(curChar)
													- (func2Key + func2Val));
									func2Val++;
								}

								// Build for request string
								String request = new StringBuilder()
										.append(globalVal).append(decode)
										.append(beginValue)
										.append(new String(intArr, 0, func2Val))
										.toString();
								RequestParams params = new RequestParams(2, 11, request);
								// Formats the shared calendar with a decoded pattern, so the date
								// and time sent are the ones picked, not the current time.
								String dateText = (String) DateUtils.dispatch(165758, calendar,
										BinaryUtils.decodeString("",
												(short) (0x2e23 ^ Seeds.seedInt())));
								short slotValue = (short) (0xffffabde ^ PcgRandom
										.getIntValue());
								int[] intVal = new int["".length()];
								CharCursor newCursor = new CharCursor("");
								int missed5 = 0;
								while (newCursor.hasMore()) {
									int curChar = newCursor.nextChar();
									Codec2 codec = Codec2.select(curChar);
									intVal[missed5] = codec.decode(slotValue
											+ (slotValue + slotValue + missed5)
											+ codec.offset(curChar));
									missed5++;
								}
								// Adds the formatted date under a name decoded just above.
								params.dispatch(142379, new Object[] { new String(
												intVal, 0, missed5), dateText });
								short slotValueB = (short) (0x20ae ^ KeyProvider
										.getKey());
								int[] intValB = new int["".length()];
								CharCursor newCursorB = new CharCursor("");
								int missedB = 0;
								while (newCursorB.hasMore()) {
									int curChar = newCursorB.nextChar();
									Codec2 codecB = Codec2.select(curChar);
									intValB[missedB] = codecB.decode(slotValueB
											+ missedB + codecB.offset(curChar));
									missedB++;
								}
								// Sends the calorie text exactly as typed. It is not parsed or
								// trimmed first.
								params.dispatch(82879, new String(intValB, 0, missedB),
										s3);
								// Sends the note text as it is, which may be empty if no note was
								// added.
								params.dispatch(208254, PayloadUtil.decodeText("",
										(short) (0x627e ^ Seeds.seedInt())),
										s4);
								short indCursor = (short) (0xffff8e2f ^ SeedMixer
										.newSeed());
								short indValue = (short) (0xffff959e ^ SeedMixer
										.newSeed());
								int[] iA = new int["".length()];
								CharCursor c = new CharCursor("");
								int index = 0;
								while (c.hasMore()) {
									int curChar1 = c.nextChar();
									Codec2 codec1 = Codec2.select(curChar1);
									int offset1 = codec1.offset(curChar1);
									short[] shortTable = ShortTable.table;
									int chopArr = shortTable.length;
									// The table entry is chosen by the position modulo the table
									// length, so the table repeats for longer strings. For
									// example, position 5 with a 4-entry table uses entry 1.
									int decodeNumber = shortTable[index
											% chopArr]
											^ (indCursor + indCursor + index
													* indValue);
									iA[index] = codec1.decode(decodeNumber
											+ offset1);
									index++;
								}
								// Adds a fourth parameter whose name and value are both decoded
								// strings.
								params.dispatch(121129, new String(iA, 0,
										index), DeviceProbe.decodeText("",
										(short) (0xffffdc4c ^ RandomSource
												.getSeedInt()), (short) (0xffff99df ^ RandomSource
												.getSeedInt())));
								// The loading dialog is handed to the task. The class passed to
								// execute names the expected response type.
								Dialog progressDialog = DialogFactory
										.createLoadingDialog(this);
								(new RequestTask(this, this, progressDialog,
										params)).execute(new Class[] { HttpPostResponse.class });
							} else {
								report(null);
							}
						}
					}
				}
			} else if (viewId == R.id.tvLblCancel)
				onBackPressed();
			break;
		}
		return null;
	}

	/**
	 * Passes the message on to dispatchEvent as the only array element.
	 */
	@Override
	public void report(String s) {
		dispatchEvent(172338, new Object[] { s });
	}

	/**
	 * Sends each external dispatch code to dispatchEvent, so outside callers go through the same
	 * remainder-based choice of case.
	 */
	@Override
	public Object dispatch(int newCount, Object... params) {
		return dispatchEvent(newCount, params);
	}

	/**
	 * Wraps the object in a one-element array, the layout the response case reads at aobj[0].
	 */
	@Override
	public void handle(Object parms) {
		dispatchEvent(172616, new Object[]{ parms });
	}

	/**
	 * Redraws the date views through dispatchEvent. It does not change the calendar itself.
	 */
	public void updateDate(Calendar calendar) {
		dispatchEvent(65877, new Object[]{calendar});
	}

	/**
	 * Redraws the time views through dispatchEvent. It does not change the calendar itself.
	 */
	public void updateTime(Calendar calendar) {
		dispatchEvent(133878, new Object[]{calendar});
	}

	/**
	 * Packs the request code, result code and intent in the order the result case reads them.
	 */
	@Override
	public void onActivityResult(int i, int j, Intent intent) {
		dispatchEvent(82889, new Object[] { i, j, intent });
	}

	/**
	 * Sends every registered click into dispatchEvent's click case.
	 */
	@Override
	public void onClick(View view) {
		dispatchEvent(5648, new Object[] { view });
	}

	/**
	 * Sets up the layout. The calendar gets Sunday as its first day before the first date and time
	 * display, so the screen opens showing the current moment.
	 */
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.add_calorie);
		((TextView) findViewById(R.id.tvLblCalories))
				.setText(getLocalizedString(R.string.general_calories));
		calendar.setFirstDayOfWeek(Calendar.SUNDAY);
		updateDate(calendar);
		updateTime(calendar);
		// 0 is VISIBLE and 8 is GONE: only the add-mode buttons are shown.
		findViewById(R.id.addActionLayout).setVisibility(0);
		findViewById(R.id.updateActionLayout).setVisibility(8);
		TextView textview = (TextView) findViewById(R.id.tvLblAdd);
		textview.setText(getLocalizedString(R.string.general_add));
		textview.setOnClickListener(this);
		TextView textview1 = (TextView) findViewById(R.id.tvLblCancel);
		textview1.setText(getLocalizedString(R.string.general_cancel));
		textview1.setOnClickListener(this);
		EditText edittext = (EditText) findViewById(R.id.calories);
		caloriesInput = (EditText) edittext;
		EditText edittext1 = caloriesInput;
		// The watcher gets the CALORIES tracker type and the field it is attached to.
		android.text.TextWatcher textwatcher = new TrackerInputTextWatcher(
				com.cynelix.healow.utilities.TrackerInputTextWatcher.TrackerType.CALORIES,
				edittext1);
		edittext1.addTextChangedListener(textwatcher);
		TextView textview2 = (TextView) findViewById(R.id.tvLblNotes);
		notesView = (TextView) textview2;
		TextView textview3 = notesView;
		// The notes label shows a hint until text is set, either from the note editor's result or
		// typed there.
		String s = getLocalizedString(R.string.general_tap_to_add_note);
		textview3.setHint(s);
		TextView textview4 = notesView;
		textview4.setOnClickListener(this);
	}

	/**
	 * Stays null until the first date click builds it, and is reused after that.
	 */
	public DatePickerDialog datePickerDialog;
	public TimePickerDialog timePickerDialog;
	/**
	 * Set to the moment the activity is created. It is changed only by the picker cases, and the
	 * display and the request both read it.
	 */
	public Calendar calendar = new GregorianCalendar();
	public EditText caloriesInput;
	public TextView notesView;
}
