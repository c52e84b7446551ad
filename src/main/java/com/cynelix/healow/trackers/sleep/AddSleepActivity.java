/*
 * Lets the user record one sleep entry: a sleep time, whether it was on the same day or the
 * previous day, a wake time and date, and an optional note, then send it to the server. The
 * activity's callbacks (onClick, onActivityResult, handle, report and the three show methods) each
 * forward a numeric code and their arguments to the private dispatchInternal. That method picks a
 * case by the remainder after dividing by a value derived from MersenneRandom.seed().
 * sleepCalendar and wakeCalendar are the shared state: the pickers and the day spinner change
 * them, the show methods render them, and the submit case validates them and posts them with the
 * note through RequestTask.
 */
package com.cynelix.healow.trackers.sleep;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.trackers.TrackerNoteActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.DialogActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.reflect.PcgRandom;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import reflect.KeyProvider;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import reflect.KeySource;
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
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.TypefaceCache;
import unnamed.DisplayHelper;
import unnamed.RequestTask;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.RequestParams;
import unnamed.SleepTimeListener2;
import unnamed.DateUtils;
import unnamed.Dispatcher19;
import unnamed.SleepTimeListener3;
import unnamed.SleepDateListener2;
import unnamed.HealowDatabase;

/**
 * Acts as its own click listener for every tappable view wired in onCreate, and is passed twice to
 * RequestTask when an entry is submitted.
 */
public class AddSleepActivity extends DialogActivity implements View.OnClickListener, Dispatcher19 {

	/**
	 * The three picker dialogs start null. Each is built on the first tap of its field and reused
	 * on later taps rather than rebuilt.
	 */
	public DatePickerDialog wakeDatePicker;
	public TimePickerDialog sleepTimePicker;
	public TimePickerDialog wakeTimePicker;
	/**
	 * Holds the sleep moment. onCreate sets it to 22:00:00.000 on the current day, and the day
	 * spinner and the pickers then adjust it.
	 */
	public Calendar sleepCalendar = new GregorianCalendar();
	/**
	 * Holds the wake moment. It starts at 06:00:00.000 on the current day.
	 */
	public Calendar wakeCalendar = new GregorianCalendar();
	public TextView notesView;
	public Typeface typeface;
	/**
	 * Text of the spinner row picked last. It is compared case-insensitively with the localized
	 * same-day and previous-day strings, and stays null until the spinner reports its first
	 * selection.
	 */
	public String selectedDay;

	// Routes call codes to the activity's handlers; unknown codes go to the superclass.
	private Object dispatchInternal(final int code, final Object... args) {
		// The remainder, not the original code, is what the switch and the default branch see.
		final int routed = code % (0x711ae01c ^ MersenneRandom.seed());
		switch (routed) {
			// Writes a calendar into the sleepTime label. The key and offset from PcgRandom drive
			// the per-character decoder that builds the second argument for DateUtils.
			case 2: {
				final Calendar calendar = (Calendar) args[0];
				final TextView textView = (TextView) findViewById(R.id.sleepTime);
				final short key = (short) (PcgRandom.seed() ^ 0xffffa516);
				final short offset = (short) (PcgRandom.seed() ^ 0xfffff28e);
				final int[] codes = new int["".length()];
				final CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					final int ch = cursor.next();
					final Codec2 codec = Codec2.forCode(ch);
					// Each character's codec index is shifted by key, its position and offset,
					// then mapped back through the same codec.
					codes[index] = codec.fromIndex(key + index + codec.toIndex(ch) + offset);
					index++;
				}
				textView.setText((String) DateUtils.dispatch(174252, calendar, new String(codes, 0, index)));
				break;
			}
			// Same rendering for the wakeDate label. Here the decoder subtracts key plus position
			// instead of adding.
			case 3: {
				final Calendar calendar = (Calendar) args[0];
				final TextView textView = (TextView) findViewById(R.id.wakeDate);
				final short key = (short) (SeedTable.seed() ^ 0xffffdeae);
				final int[] codes = new int["".length()];
				final CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					final int ch = cursor.next();
					final Codec2 codec = Codec2.forCode(ch);
					codes[index] = codec.fromIndex(codec.toIndex(ch) - (key + index));
					index++;
				}
				textView.setText((String) DateUtils.dispatch(174252, calendar, new String(codes, 0, index)));
				break;
			}
			// Renders the wakeTime label, with BinaryUtils supplying the DateUtils argument.
			case 4: {
				final Calendar calendar = (Calendar) args[0];
				final TextView textView = (TextView) findViewById(R.id.wakeTime);
				textView.setText((String) DateUtils.dispatch(174252, calendar,
						BinaryUtils.decode("", (short) (SeedMixer.seed() ^ 0xffff90be))));
				break;
			}
			// Sleep time-picker result. args[0] is the picker and is ignored; only hour and minute
			// change, so the date already set by the spinner or the wake-date picker is kept.
			case 14: {
				final int hourOfDay = (Integer) args[1];
				final int minute = (Integer) args[2];
				sleepCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
				sleepCalendar.set(Calendar.MINUTE, minute);
				showSleepTime(sleepCalendar);
				break;
			}
			// Wake time-picker result. Seconds and milliseconds stay at the zero set in onCreate,
			// which keeps the comparisons at submit exact to the minute.
			case 15: {
				final int hourOfDay = (Integer) args[1];
				final int minute = (Integer) args[2];
				wakeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
				wakeCalendar.set(Calendar.MINUTE, minute);
				showWakeTime(wakeCalendar);
				break;
			}
			// Date-picker result. monthOfYear is zero-based, matching Calendar.MONTH. The wake
			// date becomes the chosen day, and the sleep date is set to the same day.
			case 16: {
				final int year = (Integer) args[1];
				final int monthOfYear = (Integer) args[2];
				final int dayOfMonth = (Integer) args[3];
				wakeCalendar.set(Calendar.YEAR, year);
				wakeCalendar.set(Calendar.MONTH, monthOfYear);
				wakeCalendar.set(Calendar.DATE, dayOfMonth);
				showWakeDate(wakeCalendar);
				sleepCalendar.set(Calendar.YEAR, year);
				sleepCalendar.set(Calendar.MONTH, monthOfYear);
				sleepCalendar.set(Calendar.DATE, dayOfMonth);
				// With previous day selected, the sleep date moves back one day. Picking day 10
				// with the sleep time at 22:00 therefore gives day 9 at 22:00, and day 1 rolls
				// back into the prior month. This rebuild replaces any shift the spinner made
				// earlier.
				if (getLocalizedString(R.string.general_previous_day).equalsIgnoreCase(selectedDay)) {
					sleepCalendar.add(Calendar.DATE, -1);
				}
				break;
			}
			// Note-editor result. Only request code 12 with RESULT_OK (-1) copies the returned
			// extra into notesView; any other result leaves the note unchanged.
			case 17: {
				final int requestCode = (Integer) args[0];
				final int resultCode = (Integer) args[1];
				final Intent data = (Intent) args[2];
				if (requestCode == 12 && resultCode == -1) {
					final String updatedNote = data.getStringExtra(SignatureUtils2.decode("", (short) (KeySource.seed() ^ 0x33a3)));
					notesView.setText(updatedNote);
				}
				break;
			}
			// Failure path. It shows the given message, or the generic could-not-add alert when
			// the message is null, then finishes without calling setResult.
			case 213: {
				final String errorMessage = (String) args[0];
				CommonUtilities.show(95652, this,
						errorMessage == null ? getLocalizedString(R.string.trackers_sleep_could_not_add_sleep_alert) : errorMessage);
				finish();
				break;
			}
			// Response path. The status is compared case-insensitively with a decoded string to
			// choose the success or failure message.
			case 491: {
				final HttpPostResponse httpPostResponse = (HttpPostResponse) args[0];
				if (BinaryUtil.decode("", (short) (SeedMixer.seed() ^ 0xffffe11b),
						(short) (SeedMixer.seed() ^ 0xffff9dfd)).equalsIgnoreCase(httpPostResponse.getStatus())) {
					CommonUtilities.show(150900, this, R.string.trackers_sleep_added_successfully);
				} else {
					CommonUtilities.show(150900, this, R.string.trackers_sleep_could_not_add_sleep_alert);
				}
				// RESULT_OK is set whichever message was shown.
				setResult(-1);
				finish();
				break;
			}
			// Handles a clicked view by its id. Each time or date label and its calendar icon open
			// the same picker.
			case 1398: {
				final View v = (View) args[0];
				if (v.getId() == R.id.sleepTimeCalendar || v.getId() == R.id.sleepTime) {
					// The listener created here receives this activity and is built only once,
					// together with the dialog.
					if (sleepTimePicker == null) {
						sleepTimePicker = (TimePickerDialog) DialogFactory2.createDialog(110504, this, new SleepTimeListener2(this), sleepCalendar);
					}
					CommonUtilities.show(8517, this, sleepTimePicker);
				}
				else if (v.getId() == R.id.wakeTimeCalendar || v.getId() == R.id.wakeTime) {
					if (wakeTimePicker == null) {
						wakeTimePicker = (TimePickerDialog) DialogFactory2.createDialog(110504, this, new SleepTimeListener3(this), wakeCalendar);
					}
					CommonUtilities.show(8517, this, wakeTimePicker);
				}
				else if (v.getId() == R.id.wakeDateCalendar || v.getId() == R.id.wakeDate
						|| v.getId() == R.id.wakeDateCalendarIcon) {
					if (wakeDatePicker == null) {
						wakeDatePicker = (DatePickerDialog) DialogFactory2.createDialog(82877, this, new SleepDateListener2(this), wakeCalendar);
					}
					CommonUtilities.show(8517, this, wakeDatePicker);
				}
				else if (v.getId() == R.id.tvLblNotes) {
					// Opens the note editor with the current note text.
					TrackerNoteActivity.launchNoteEditor(129627, this, notesView.getText().toString());
				}
				else if (v.getId() == R.id.tvLblAdd) {
					// Submit checks run in this order: sleep time filled, wake time filled,
					// neither moment in the future, sleep not after wake. The first check that
					// fails shows its alert, and break leaves the click case with nothing sent.
					if ("".equals(((TextView) findViewById(R.id.sleepTime)).getText().toString())) {
						CommonUtilities.show(150900, this, R.string.trackers_sleep_enter_sleep_time_alert);
						break;
					}

					// sleepDay is one decoded value for previous day, another for same day, and
					// null when selectedDay matches neither, for example before the spinner has
					// reported a selection.
					String sleepDay;
					if (getLocalizedString(R.string.general_previous_day).equalsIgnoreCase(selectedDay)) {
						final short key = (short) (RandomSource.seed() ^ 0xffffe21f);
						final int[] codes = new int["".length()];
						final CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							final int ch = cursor.next();
							final Codec2 codec = Codec2.forCode(ch);
							codes[index] = codec.fromIndex(key + index + codec.toIndex(ch));
							index++;
						}
						sleepDay = new String(codes, 0, index);
					} else {
						sleepDay = getLocalizedString(R.string.trackers_sleep_same_day).equalsIgnoreCase(selectedDay)
								? PayloadUtil.decode("", (short) (SeedMixer.seed() ^ 0xffff8a92)) : null;
					}

					if ("".equals(((TextView) findViewById(R.id.wakeTime)).getText().toString())) {
						CommonUtilities.show(150900, this, R.string.trackers_sleep_enter_wake_time_alert);
						break;
					}

					// The current time is read once, so both future checks compare against the
					// same instant.
					GregorianCalendar calendar = new GregorianCalendar();

					if (sleepCalendar.after(calendar)) {
						CommonUtilities.show(150900, this, R.string.trackers_sleep_future_sleep_date_is_not_allowed_alert);
						break;
					}

					if (wakeCalendar.after(calendar)) {
						CommonUtilities.show(150900, this, R.string.trackers_sleep_future_woke_up_date_is_not_allowed_alert);
						break;
					}

					// after is strict, so equal sleep and wake moments pass. Sleep at 22:00 on day
					// 9 with wake at 06:00 on day 10 passes, while same day with 22:00 and 06:00
					// fails here.
					if (sleepCalendar.after(wakeCalendar)) {
						CommonUtilities.show(150900, this, R.string.trackers_sleep_sleep_date_earlier_alert);
						break;
					}

					// getText returns the text, not the hint, so an untouched note is sent as
					// empty text.
					final String notes = ((TextView) findViewById(R.id.tvLblNotes)).getText().toString();
					// Without a local user nothing is sent, and report(null) is called instead.
					final LocalHealowUser localHealowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(106260);

					if (localHealowUser != null) {
						final int userId = localHealowUser.getHealowUid();
						// The endpoint is the API base URL, then a decoded prefix, the numeric
						// user id and a decoded suffix.
						final String url = Global.getApiBaseUrl()
								+ CryptoUtils.decode("", (short) (PcgRandom.seed() ^ 0xffffc648), (short) (PcgRandom.seed() ^ 0xffffa968))
								+ userId + DeviceProbe.decode("", (short) (Seeds.seed() ^ 0x58c1), (short) (Seeds.seed() ^ 0x121a));
						RequestParams params = new RequestParams(2, 11, url);
						final String pattern = BinaryUtil.unscramble("",
								(short) (KeyProvider.seed() ^ 0xffffe657), (short) (KeyProvider.seed() ^ 0xffffde43));
						// Sleep and wake are formatted with the same decoded pattern, so both
						// fields arrive in one format.
						final String sleepTime = (String) DateUtils.dispatch(165758, sleepCalendar, pattern);
						params.dispatch(121129, EnvironmentChecks.decode("", (short) (SeedTable.seed() ^ 0xffff9a23),
								(short) (SeedTable.seed() ^ 0xffffcccf)), sleepTime);
						final String wakeTime = (String) DateUtils.dispatch(165758, wakeCalendar, pattern);
						final short key = (short) (MersenneRandom.seed() ^ 0xffffbf0e);
						final short offset = (short) (MersenneRandom.seed() ^ 0xffffed3a);
						final int[] codes = new int["".length()];
						final CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							final int ch = cursor.next();
							final Codec2 codec = Codec2.forCode(ch);
							codes[index] = codec.fromIndex(key + index + codec.toIndex(ch) - offset);
							index++;
						}
						// Each field is added as a decoded key with its value: sleep time first,
						// then wake time, sleep day (possibly null) and notes.
						params.dispatch(110504, new String(codes, 0, index), wakeTime);
						params.dispatch(78629, ReflectionHelper2.decode("", (short) (RandomSource.seed() ^ 0xffffa916)), sleepDay);
						params.dispatch(102004, ReflectionHelper2.unscramble("", (short) (SeedMixer.seed() ^ 0xffffa8f3)), notes);
						// This key's decoder subtracts, for each position, a ShortTable entry
						// chosen by position modulo the table length.
						final short tableKey = (short) (Seeds.seed() ^ 0x24ad);
						final short tableStep = (short) (Seeds.seed() ^ 0x44af);
						final int[] tableCodes = new int["".length()];
						final CharCursor tableCursor = new CharCursor("");
						int tableIndex = 0;
						while (tableCursor.hasNext()) {
							final int ch = tableCursor.next();
							final Codec2 codec = Codec2.forCode(ch);
							final int value = codec.toIndex(ch);
							final short[] table = ShortTable.values;
							// ^ binds more loosely than * and +, so the table entry is XORed with
							// the whole of tableIndex * tableStep + tableKey.
							tableCodes[tableIndex] = codec.fromIndex(value - (table[tableIndex % table.length] ^ tableIndex * tableStep + tableKey));
							tableIndex++;
						}
						params.dispatch(127504, new String(tableCodes, 0, tableIndex),
								IntegrityScanner.decode("", (short) (PcgRandom.seed() ^ 0xffffa1b8)));
						DisplayHelper.dispatch(38253, params, userId);
						// The loading dialog goes to RequestTask together with the parameters, and
						// HttpPostResponse.class is the execute argument.
						Dialog progressDialog = DialogFactory.createLoadingDialog(this);
						new RequestTask(this, this, progressDialog, params).execute(new Class[]{HttpPostResponse.class});
					} else {
						report(null);
					}
				}
				else if (v.getId() == R.id.tvLblCancel) {
					// Cancel falls back to the normal back handling, and no result is set here.
					onBackPressed();
				}
				break;
			}
			default:
				// Codes with no matching case go to DialogActivity with the remainder.
				return super.dispatch(routed, args);
		}
		return null;
	}

	@Override
	public Object dispatch(final int code, final Object... args) {
		// Public entry point, so outside classes can reach the same cases as the activity's own
		// callbacks.
		return dispatchInternal(code, args);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_sleep);

		final TextView lblOn = (TextView) findViewById(R.id.tvLblOn1);
		lblOn.setText(getLocalizedString(R.string.trackers_on));

		final TextView lblWokeUp = (TextView) findViewById(R.id.tvLblWokeUp);
		lblWokeUp.setText(getLocalizedString(R.string.trackers_sleep_woke_up));

		final TextView lblOn2 = (TextView) findViewById(R.id.tvLblOn);
		lblOn2.setText(getLocalizedString(R.string.trackers_on));

		final TextView lblWentToSleep = (TextView) findViewById(R.id.tvLblWentToSleep);
		lblWentToSleep.setText(getLocalizedString(R.string.trackers_sleep_went_to_sleep));

		// The shared layout also has an update bar; this screen shows only the add actions.
		findViewById(R.id.addActionLayout).setVisibility(View.VISIBLE);
		findViewById(R.id.updateActionLayout).setVisibility(View.GONE);

		final TextView lblAdd = (TextView) findViewById(R.id.tvLblAdd);
		lblAdd.setText(getLocalizedString(R.string.general_add));
		lblAdd.setOnClickListener(this);

		final TextView lblCancel = (TextView) findViewById(R.id.tvLblCancel);
		lblCancel.setText(getLocalizedString(R.string.general_cancel));
		lblCancel.setOnClickListener(this);

		notesView = (TextView) findViewById(R.id.tvLblNotes);
		notesView.setHint(getLocalizedString(R.string.general_tap_to_add_note));
		notesView.setOnClickListener(this);

		findViewById(R.id.sleepTimeCalendar).setOnClickListener(this);
		findViewById(R.id.sleepTime).setOnClickListener(this);

		// The adapter's rows are same day at index 0 and previous day at index 1, the order the
		// spinner listener's position checks depend on.
		final ArrayAdapter<String> adapter = new SleepDateAdapter(this);
		final Spinner sleepDate = (Spinner) findViewById(R.id.sleepDate);
		adapter.setDropDownViewResource(R.layout.add_sleep_dropdown_item);
		sleepDate.setAdapter(adapter);

		// Default sleep time is 22:00 on the current day, with seconds and milliseconds zeroed.
		sleepCalendar.set(Calendar.HOUR_OF_DAY, 22);
		sleepCalendar.set(Calendar.MINUTE, 0);
		sleepCalendar.set(Calendar.SECOND, 0);
		sleepCalendar.set(Calendar.MILLISECOND, 0);

		sleepDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			// Position 0 adds a day and position 1 subtracts one, so moving from previous day back
			// to same day restores the date. For the default, today at 22:00 becomes yesterday at
			// 22:00 on the first previous-day selection. Only the date changes, so the sleep
			// label, which shows the time, is not redrawn here.
			private Object dispatchInternal(final int code, final Object... args) {
				switch (code % (0x711ae01c ^ MersenneRandom.seed())) {
					case 1464: {
						final AdapterView<?> parent = (AdapterView<?>) args[0];
						final int position = (Integer) args[2];
						if (position == 0) {
							sleepCalendar.add(Calendar.DATE, 1);
						}
						else if (position == 1) {
							sleepCalendar.add(Calendar.DATE, -1);
						}

						selectedDay = (String) parent.getAdapter().getItem(position);
						break;
					}
					case 1502:
						break;
					default:
						return null;
				}
				return null;
			}

			public Object dispatch(final int code, final Object... args) {
				return dispatchInternal(code, args);
			}

			@Override
			public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
				// All four arguments are forwarded, and the case reads position from args[2].
				dispatchInternal(103464, parent, view, position, id);
			}

			@Override
			public void onNothingSelected(final AdapterView<?> parent) {
				// Only the parent is forwarded.
				dispatchInternal(78002, parent);
			}
		});
		// Selects previous day after the listener is attached, so that selection goes through the
		// listener above.
		sleepDate.setSelection(1);
		showSleepTime(sleepCalendar);

		// SleepDateAdapter reads this field each time it binds a row, rather than capturing it
		// when it is constructed.
		typeface = (Typeface) TypefaceCache.loadTypeface(210377, this,
				ReflectionHelper.decode("", (short) (Seeds.seed() ^ 0x107)));

		findViewById(R.id.wakeTimeCalendar).setOnClickListener(this);
		findViewById(R.id.wakeTime).setOnClickListener(this);
		findViewById(R.id.wakeDateCalendar).setOnClickListener(this);
		findViewById(R.id.wakeDateCalendarIcon).setOnClickListener(this);
		findViewById(R.id.wakeDate).setOnClickListener(this);

		// Default wake time is 06:00 on the current day, with seconds and milliseconds zeroed.
		wakeCalendar.set(Calendar.HOUR_OF_DAY, 6);
		wakeCalendar.set(Calendar.MINUTE, 0);
		wakeCalendar.set(Calendar.SECOND, 0);
		wakeCalendar.set(Calendar.MILLISECOND, 0);

		// Both wake labels are drawn once at startup. Later redraws come from the picker cases.
		showWakeTime(wakeCalendar);
		showWakeDate(wakeCalendar);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Forwards requestCode, resultCode and data in the order the note-result case reads them.
		dispatchInternal(6392, requestCode, resultCode, data);
	}

	@Override
	public void onClick(final View v) {
		dispatchInternal(118273, v);
	}

	@Override
	public void handle(final Object obj) {
		dispatchInternal(98241, obj);
	}

	@Override
	public void report(final String obj) {
		dispatchInternal(53338, obj);
	}

	/**
	 * Routes the calendar to a rendering case that writes the matching label. The wake methods
	 * below do the same for their labels.
	 */
	public void showSleepTime(final Calendar calendar) {
		dispatchInternal(178502, calendar);
	}

	public void showWakeTime(final Calendar calendar) {
		dispatchInternal(82879, calendar);
	}

	public void showWakeDate(final Calendar calendar) {
		dispatchInternal(121128, calendar);
	}

	/**
	 * Static entry for the picker listener classes. Each case unpacks the activity, the picker and
	 * the chosen values, then calls that activity's dispatchInternal with the picker first, so the
	 * handling case reads its values from args[1] onward.
	 */
	public static Object dispatchPickerChange(int i, Object... objects) {
		switch (i % (0x711ae01c ^ MersenneRandom.seed())) {
			case 6: {
				AddSleepActivity addSleepActivity = (AddSleepActivity) objects[0];
				TimePicker view = (TimePicker) objects[1];
				int hourOfDay = (Integer) objects[2];
				int minute = (Integer) objects[3];
				addSleepActivity.dispatchInternal(76515, view, hourOfDay, minute);
				break;
			}
			case 12: {
				AddSleepActivity addSleepActivity2 = (AddSleepActivity) objects[0];
				TimePicker view2 = (TimePicker) objects[1];
				int hourOfDay2 = (Integer) objects[2];
				int minute2 = (Integer) objects[3];
				addSleepActivity2.dispatchInternal(91389, view2, hourOfDay2, minute2);
				break;
			}
			case 13: {
				AddSleepActivity addSleepActivity3 = (AddSleepActivity) objects[0];
				DatePicker view3 = (DatePicker) objects[1];
				int year = (Integer) objects[2];
				int monthOfYear = (Integer) objects[3];
				int dayOfMonth = (Integer) objects[4];
				addSleepActivity3.dispatchInternal(138141, view3, year, monthOfYear, dayOfMonth);
				break;
			}
			default:
				return null;
		}
		return null;
	}

	/**
	 * Supplies the two fixed spinner rows, read from HealowApplication's localized strings.
	 */
	public class SleepDateAdapter extends ArrayAdapter<String> {
		public SleepDateAdapter(final Context context) {
			super(context, R.layout.add_sleep_item, R.id.text, new String[] { ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_sleep_same_day), ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_previous_day) });
		}

		/**
		 * The drop-down row's text is set every time, because a reused row may still hold another
		 * position's label.
		 */
		@Override
		public TextView getDropDownView(final int position, View convertView, final ViewGroup parent) {
			if (convertView == null) {
				convertView = super.getView(position, null, parent);
			}

			final String text = getItem(position);
			final TextView label = (TextView) convertView;
			label.setTypeface(typeface);
			label.setText(text);
			return label;
		}

		/**
		 * Only sets the typeface here; a newly inflated row gets its text from
		 * ArrayAdapter.getView.
		 */
		@Override
		public TextView getView(final int position, View convertView, final ViewGroup parent) {
			if (convertView == null) {
				convertView = super.getView(position, null, parent);
			}

			final TextView label = (TextView) convertView;
			label.setTypeface(typeface);
			return label;
		}
	}
}
