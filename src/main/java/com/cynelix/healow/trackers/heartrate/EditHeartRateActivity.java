/*
 * Lets the user edit or delete one saved heart-rate reading. onCreate takes the
 * HeartRateListDataItem from the launching Intent, fills the form with its date, rate and notes,
 * and shows the update, delete and cancel actions. Clicks, picker choices and the note-editor
 * result are all routed through handleEvent, which picks a branch from the event code's remainder.
 * The pickers write into the shared calendar field and redraw the labels. Save validates the input
 * and posts an update answered by UpdateCallback, while Delete posts the log id, answered by
 * DeleteCallback.
 */
package com.cynelix.healow.trackers.heartrate;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateListDataItem;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.trackers.TrackerNoteActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.TrackerInputTextWatcher;
import com.cynelix.healow.utilities.superactivities.DialogActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import reflect.CharCodec;
import reflect.CharCursor;
import reflect.Entropy;
import app.reflect.IntegrityScanner;
import reflect.KeyProvider;
import reflect.KeyedDecoder;
import app.reflect.LibraryGuard;
import reflect.MaskSource;
import reflect.NonceSource;
import reflect.PairDecoder;
import app.reflect.ReflectionHelper2;
import reflect.SaltProvider;
import reflect.Scrambler;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;

import unnamed.DateUtils;
import unnamed.DatePickerListener7;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.Dispatcher19;
import unnamed.DisplayHelper;
import unnamed.HealowDatabase;
import unnamed.HeartRateTimeListener;
import unnamed.NumberParser2;
import unnamed.RequestParams;
import unnamed.RequestTask;

public class EditHeartRateActivity extends
		DialogActivity implements View.OnClickListener
{
	/**
	 * The reading being edited. Its log id identifies the record in both the update and the delete
	 * request.
	 */
	public HeartRateListDataItem	heartRateItem;
	/**
	 * Date and time of the reading. The picker branches change it in place, and Save formats it
	 * into the request's date and time values.
	 */
	public Calendar					calendar;
	/**
	 * Built on the first tap of the date container and reused on later taps instead of being
	 * rebuilt.
	 */
	public DatePickerDialog			datePickerDialog;
	public TimePickerDialog			timePickerDialog;
	/**
	 * The notes label. Its text is what Save sends, set first from the item and later from the
	 * note-editor result.
	 */
	public TextView					notesView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_heart_rate);

		((TextView) findViewById(R.id.tvLblbpm)).setText(getLocalizedString(R.string.trackers_landing_bpm));
		((TextView) findViewById(R.id.tvLblHeartRate)).setText(getLocalizedString(R.string.trackers_heart_rate));
		Intent _intent = getIntent();

		// Decode the protected extra key
		short _extraKey1 = (short) (Entropy.seed() ^ 0xffffa3a9);
		// Two keys are used. Because * binds tighter than ^, each character code is lowered by
		// (position × second key) XOR first key.
		short _extraKey2 = (short) (Entropy.seed() ^ 0xffffbd27);
		int[] _extraChars = new int["".length()];
		CharCursor _extraCursor = new CharCursor("");
		int _extraLength = 0;
		while (_extraCursor.hasNext())
		{
			int _ch = _extraCursor.next();
			CharCodec _codec = CharCodec.of(_ch);
			_extraChars[_extraLength] = _codec.fromCode(_codec.toCode(_ch) - (_extraLength * _extraKey2 ^ _extraKey1));
			_extraLength++;
		}
		// If this extra is missing, getSerializableExtra returns null and the getDateTimeCalendar
		// call below throws, so the launcher must supply the item.
		heartRateItem = (HeartRateListDataItem) _intent.getSerializableExtra(new String(_extraChars, 0, _extraLength));

		calendar = heartRateItem.getDateTimeCalendar();
		calendar.setFirstDayOfWeek(Calendar.SUNDAY);
		// The date and time labels are filled once here. Afterwards they refresh only when a
		// picker changes the calendar.
		updateDate(calendar);
		updateTime(calendar);
		
		// The add_heart_rate layout is put into edit mode by hiding the add actions and showing
		// the update actions.
		findViewById(R.id.addActionLayout).setVisibility(View.GONE);
		findViewById(R.id.updateActionLayout).setVisibility(View.VISIBLE);
		
		TextView _tvDelete = (TextView) findViewById(R.id.tvLblDelete);
		_tvDelete.setText(getLocalizedString(R.string.general_delete));
		_tvDelete.setOnClickListener(this);

		TextView _tvUpdate = (TextView) findViewById(R.id.tvLblUpdate);
		_tvUpdate.setText(getLocalizedString(R.string.general_save));
		_tvUpdate.setOnClickListener(this);

		TextView _tvCancel = (TextView) findViewById(R.id.tvLblCancelUpdate);
		_tvCancel.setText(getLocalizedString(R.string.general_cancel));
		_tvCancel.setOnClickListener(this);

		EditText _etHeartRate = (EditText) findViewById(R.id.heartRate);
		// The rate is appended before the watcher is attached, so loading the stored value does
		// not pass through TrackerInputTextWatcher.
		_etHeartRate.append((String) NumberParser2.dispatch(19138, Integer.valueOf(heartRateItem.getHeart_rate())));
		_etHeartRate.addTextChangedListener(new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.HEART_RATE,
				_etHeartRate));
		notesView = (TextView) findViewById(R.id.tvLblNotes);
		notesView.setHint(getLocalizedString(R.string.general_add_note));
		notesView.setText(heartRateItem.getNotes());
		notesView.setOnClickListener(this);
	}

	/**
	 * Routes to the handleEvent branch that writes the weekday, separator and date labels from the
	 * given calendar.
	 */
	public void updateDate(Calendar _calendar)
	{
		handleEvent(34002, _calendar);
	}

	/**
	 * Routes to the handleEvent branch that writes the time and AM/PM labels from the given
	 * calendar.
	 */
	public void updateTime(Calendar _calendar)
	{
		handleEvent(63753, _calendar);
	}

	@Override
	public void onActivityResult(int _requestCode, int _resultCode,
			Intent _data)
	{
		handleEvent(104139, _requestCode, _resultCode, _data);
	}

	@Override
	public void onClick(View _view)
	{
		handleEvent(90648, _view);
	}

	// Entry point for the date and time picker listeners
	public static Object dispatchPickerEvent(int eventCode, Object... eventPayload)
	{
		// This method is static, so listener objects can call it with the activity as payload[0].
		// The remaining elements are forwarded to handleEvent without it.
		switch ( eventCode % (0x711ae01c ^ Seeds.seed()) )
		{
		case 5:
		{
			EditHeartRateActivity _activity = (EditHeartRateActivity) eventPayload[1 - 1];
			DatePicker _view = (DatePicker) eventPayload[2 - 1];
			// Unboxing casts: a null or non-Integer element throws instead of reaching the
			// calendar.
			int _year = (Integer) eventPayload[3 - 1];
			int _monthOfYear = (Integer) eventPayload[4 - 1];
			int _dayOfMonth = (Integer) eventPayload[5 - 1];
			_activity.handleEvent(187012, _view, _year, _monthOfYear, _dayOfMonth);
		}
		break;
		case 6:
		{
			EditHeartRateActivity _activity = (EditHeartRateActivity) eventPayload[1 - 1];
			TimePicker _view = (TimePicker) eventPayload[2 - 1];
			int _hourOfDay = (Integer) eventPayload[3 - 1];
			int _minute = (Integer) eventPayload[4 - 1];
			_activity.handleEvent(125388, _view, _hourOfDay, _minute);
		}
		break;
		default:
			return null;
		}
		return null;
	}

	private Object handleEvent(int eventCode, Object... eventPayload)
	{
		// Remainders with no case here go to DialogActivity.dispatch with the same payload.
		int _index = eventCode % (0x711ae01c ^ Seeds.seed());
		switch ( _index )
		{
		case 2:
		{
			Calendar _calendar = (Calendar) eventPayload[1 - 1];

			TextView _tv_Weekday = ((TextView) findViewById(R.id.weekday));
			_tv_Weekday.setText((String) DateUtils.dispatch(174252, _calendar,
					ReflectionHelper2.decode("", (short) (SaltProvider.seed() ^ 0x88d))));

			// Decode the protected separator
			short _sepKey = (short) (Seeds.seed() ^ 0xffff8c84);
			// The buffer is sized from the literal, so it holds one output character per input
			// character. Each character is raised by the key XOR its position.
			int[] _sepChars = new int["\f".length()];
			CharCursor _sepCursor = new CharCursor("\f");
			int _sepLength = 0;
			while (_sepCursor.hasNext())
			{
				int _ch = _sepCursor.next();
				CharCodec _codec = CharCodec.of(_ch);
				_sepChars[_sepLength] = _codec.fromCode((_sepKey ^ _sepLength) + _codec.toCode(_ch));
				_sepLength++;
			}
			// The separator is appended after the weekday text, so the weekday label ends with it.
			_tv_Weekday.append(new String(_sepChars, 0, _sepLength));
			((TextView) findViewById(R.id.date)).setText((String) DateUtils.dispatch(174252, _calendar,
					IntegrityScanner.decodePair("", (short) (SeedMixer.seed() ^ 0xffffaa45),
							(short) (SeedMixer.seed() ^ 0xffffc2a2))));
		}
		break;
		case 3:
		{
			Calendar _calendar = (Calendar) eventPayload[1 - 1];
			((TextView) findViewById(R.id.time)).setText((String) DateUtils.dispatch(174252, _calendar,
					IntegrityScanner.decode("", (short) (Entropy.seed() ^ 0xffffcad4))));

			TextView _leftAmPmView = (TextView) findViewById(R.id.time_ap_pm);

			// Decode the protected AM/PM format
			short _amPmKey = (short) (MaskSource.seed() ^ 0x3706);
			int[] _amPmChars = new int["".length()];
			CharCursor _amPmCursor = new CharCursor("");
			int _amPmLength = 0;
			while (_amPmCursor.hasNext())
			{
				int _ch = _amPmCursor.next();
				CharCodec _codec = CharCodec.of(_ch);
				int _code = _codec.toCode(_ch);
				short[] _table = ShortTable.values;
				// Addition binds tighter than ^, so the table entry is XORed with (key +
				// position). The modulo wraps the table index, so text of any length fits.
				_amPmChars[_amPmLength] = _codec.fromCode(_code - (_table[_amPmLength % _table.length] ^ _amPmKey + _amPmLength));
				_amPmLength++;
			}
			_leftAmPmView.setText((String) DateUtils.dispatch(174252, _calendar, new String(_amPmChars, 0, _amPmLength)));
		}
		break;
		case 12:
		{
			DatePicker _view = (DatePicker) eventPayload[1 - 1];
			int _year = (Integer) eventPayload[2 - 1];
			int _monthOfYear = (Integer) eventPayload[3 - 1];
			int _dayOfMonth = (Integer) eventPayload[4 - 1];

			// Only year, month and day are replaced, so the hour and minute chosen earlier are
			// kept. The month stays zero-based as DatePicker reports it.
			calendar.set(Calendar.YEAR, _year);
			calendar.set(Calendar.MONTH, _monthOfYear);
			calendar.set(Calendar.DAY_OF_MONTH, _dayOfMonth);

			updateDate(calendar);
		}
		break;
		case 13:
		{
			TimePicker _view = (TimePicker) eventPayload[1 - 1];
			int _hourOfDay = (Integer) eventPayload[2 - 1];
			int _minute = (Integer) eventPayload[3 - 1];

			// Seconds and milliseconds keep their previous values, so only hour and minute change.
			calendar.set(Calendar.HOUR_OF_DAY, _hourOfDay);
			calendar.set(Calendar.MINUTE, _minute);

			updateTime(calendar);
		}
		break;
		case 14:
		{
			int _requestCode = (Integer) eventPayload[1 - 1];
			int _resultCode = (Integer) eventPayload[2 - 1];
			Intent _data = (Intent) eventPayload[3 - 1];
			// _data is read only after both checks pass, so a cancelled result, which may carry no
			// Intent, never reaches getStringExtra and leaves the notes unchanged.
			if (_requestCode == 12 && _resultCode == Activity.RESULT_OK)
			{
				String _notesText = _data.getStringExtra(LibraryGuard.decode("", (short) (MaskSource.seed() ^ 0x152b)));
				notesView.setText(_notesText);
			}
		}
		break;
		case 1398:
		{
			View _view = (View) eventPayload[1 - 1];

			if (_view.getId() == R.id.date_container)
			{
				// Lazy creation: the listener and the shared calendar are bound once, when the
				// dialog is first needed.
				if (datePickerDialog == null)
					datePickerDialog = (DatePickerDialog) DialogFactory2.dispatch(82877, this, new DatePickerListener7(this), calendar);

				CommonUtilities.dispatch(8517, this, datePickerDialog);
			}
			else if (_view.getId() == R.id.time_container)
			{
				if (timePickerDialog == null)
					timePickerDialog = (TimePickerDialog) DialogFactory2.dispatch(110504, this, new HeartRateTimeListener(this), calendar);

				CommonUtilities.dispatch(8517, this, timePickerDialog);
			}
			else if (_view.getId() == R.id.tvLblNotes)
			{
				// The current notes text is passed in, so the editor starts from what is already
				// shown.
				TrackerNoteActivity.launchNoteEditor(129627,
						this, notesView.getText().toString());
			}
			else
			{
				// The log id key and the tracker path are built before the button checks because
				// both Save and Delete use them. The Cancel path builds them without using them.
				int _id = _view.getId();

				// Decode the protected log id parameter key
				short _logIdKey1 = (short) (KeyProvider.seed() ^ 0xffffdbb2);
				short _logIdKey2 = (short) (KeyProvider.seed() ^ 0xffffcb7d);
				int[] _logIdChars = new int["".length()];
				CharCursor _logIdCursor = new CharCursor("");
				int _logIdLength = 0;
				while (_logIdCursor.hasNext())
				{
					int _ch = _logIdCursor.next();
					CharCodec _codec = CharCodec.of(_ch);
					// (position × second key) XOR first key is added to each character code.
					_logIdChars[_logIdLength] = _codec.fromCode((_logIdLength * _logIdKey2 ^ _logIdKey1) + _codec.toCode(_ch));
					_logIdLength++;
				}
				String _logIdParam = new String(_logIdChars, 0, _logIdLength);

				// Decode the protected tracker path
				short _pathKey1 = (short) (NonceSource.seed() ^ 0xffffc2c5);
				short _pathKey2 = (short) (NonceSource.seed() ^ 0xffffb944);
				int[] _pathChars = new int["".length()];
				CharCursor _pathCursor = new CharCursor("");
				int _pathLength = 0;
				while (_pathCursor.hasNext())
				{
					int _ch = _pathCursor.next();
					CharCodec _codec = CharCodec.of(_ch);
					// Both keys and the position are added to each character code.
					_pathChars[_pathLength] = _codec.fromCode(_pathKey1 + _pathLength + _codec.toCode(_ch) + _pathKey2);
					_pathLength++;
				}
				String _trackerPath = new String(_pathChars, 0, _pathLength);

				if (_id == R.id.tvLblUpdate)
				{
					// Prevent user from entering future date
					GregorianCalendar _currentCalendar = new GregorianCalendar();

					// The comparison is against the current moment, so a time later today is
					// rejected too. Because after is strict, a calendar equal to now would pass.
					if (calendar.after(_currentCalendar))
					{
						CommonUtilities.dispatch(150900, this, R.string.general_future_date_not_allowed_alert);
					}
					else
					{
						EditText _etHeartRate = (EditText) findViewById(R.id.heartRate);
						Editable _heartRate = _etHeartRate.getText();
						String _strHeartRate = _heartRate.toString();
						// Only an empty field is rejected here. The parsed check below then
						// decides the cannot-be-zero alert.
						if ("".equals(_strHeartRate))
						{
							CommonUtilities.dispatch(95652, this,
									getLocalizedString(R.string.trackers_heart_rate_enter_alert));
						}
						else
						{
							boolean _bIsZeroHeartRate = (Boolean) NumberParser2.dispatch(125399, _strHeartRate);
							if (_bIsZeroHeartRate)
							{
								CommonUtilities.dispatch(150900, this, R.string.trackers_heart_rate_cannot_be_zero_alert);
							}
							else
							{
								String _strNotes = notesView.getText().toString();

								HealowDatabase _db = HealowDatabase.getInstance();
								LocalHealowUser _healowUser = (LocalHealowUser) _db.dispatch(157260);
								int _iHealowUid = _healowUser.getHealowUid();

								// The URL is API base, then tracker path, then user id, then the
								// built suffix, in that order.
								StringBuilder _sbUrl = new StringBuilder().append(Global.getApiBaseUrl()).append(_trackerPath).append(_iHealowUid);

								// Decode the protected URL suffix
								short _suffixKey = (short) (Scrambler.seed() ^ 0xffff9eab);
								int[] _suffixChars = new int["".length()];
								CharCursor _suffixCursor = new CharCursor("");
								int _suffixLength = 0;
								while (_suffixCursor.hasNext())
								{
									int _ch = _suffixCursor.next();
									CharCodec _codec = CharCodec.of(_ch);
									// Each character code is lowered by key + position.
									_suffixChars[_suffixLength] = _codec.fromCode(_codec.toCode(_ch) - (_suffixKey + _suffixLength));
									_suffixLength++;
								}
								String _url = _sbUrl.append(new String(_suffixChars, 0, _suffixLength)).toString();

								RequestParams _params = new RequestParams(2, 11, _url);
								// The log id is sent as text so the server knows which record to
								// change.
								_params.dispatch(42504, _logIdParam,
										String.valueOf(heartRateItem.getLog_id()));

								// Decode the protected date format
								short _dateFormatKey = (short) (MaskSource.seed() ^ 0x3519);
								int[] _dateFormatChars = new int["".length()];
								CharCursor _dateFormatCursor = new CharCursor("");
								int _dateFormatLength = 0;
								while (_dateFormatCursor.hasNext())
								{
									int _ch = _dateFormatCursor.next();
									CharCodec _codec = CharCodec.of(_ch);
									// Each character code is lowered by key XOR position.
									_dateFormatChars[_dateFormatLength] = _codec.fromCode(_codec.toCode(_ch) - (_dateFormatKey ^ _dateFormatLength));
									_dateFormatLength++;
								}
								// The date and the time are formatted separately from the same
								// calendar and sent as two values.
								String _strDate = (String) DateUtils.dispatch(165758, calendar,
										new String(_dateFormatChars, 0, _dateFormatLength));

								// Decode the protected date parameter key
								short _dateParamKey = (short) (Seeds.seed() ^ 0xffffb159);
								int[] _dateParamChars = new int["".length()];
								CharCursor _dateParamCursor = new CharCursor("");
								int _dateParamLength = 0;
								while (_dateParamCursor.hasNext())
								{
									int _ch = _dateParamCursor.next();
									CharCodec _codec = CharCodec.of(_ch);
									// The key is added three times, plus the position.
									_dateParamChars[_dateParamLength] = _codec.fromCode(_dateParamKey + _dateParamKey + _dateParamKey + _dateParamLength + _codec.toCode(_ch));
									_dateParamLength++;
								}
								_params.dispatch(142379, new String(_dateParamChars, 0, _dateParamLength), _strDate);

								String _strTime = (String) DateUtils.dispatch(165758, calendar,
										KeyedDecoder.decode("", (short) (NonceSource.seed() ^ 0xffffc83f)));

								// Decode the protected time parameter key
								short _timeParamKey = (short) (Scrambler.seed() ^ 0xffffea45);
								int[] _timeParamChars = new int["".length()];
								CharCursor _timeParamCursor = new CharCursor("");
								int _timeParamLength = 0;
								while (_timeParamCursor.hasNext())
								{
									int _ch = _timeParamCursor.next();
									CharCodec _codec = CharCodec.of(_ch);
									int _code = _codec.toCode(_ch);
									short[] _table = ShortTable.values;
									// The table entry is XORed with (key + key + position), and
									// the result is added to the character code. Modulo wraps the
									// table index.
									_timeParamChars[_timeParamLength] = _codec.fromCode((_table[_timeParamLength % _table.length] ^ _timeParamKey + _timeParamKey + _timeParamLength) + _code);
									_timeParamLength++;
								}
								_params.dispatch(93504, new String(_timeParamChars, 0, _timeParamLength), _strTime);

								_params.dispatch(102004,
										PairDecoder.decode("", (short) (SeedMixer.seed() ^ 0xffffbedb),
												(short) (SeedMixer.seed() ^ 0xffff9a49)), _strHeartRate);

								// Decode the protected notes parameter key
								short _notesKey1 = (short) (SeedMixer.seed() ^ 0xffffe073);
								short _notesKey2 = (short) (SeedMixer.seed() ^ 0xfffffde2);
								int[] _notesChars = new int["".length()];
								CharCursor _notesCursor = new CharCursor("");
								int _notesLength = 0;
								while (_notesCursor.hasNext())
								{
									int _ch = _notesCursor.next();
									CharCodec _codec = CharCodec.of(_ch);
									// Each character code is lowered by (first key + position) and
									// then by the second key.
									_notesChars[_notesLength] = _codec.fromCode(_codec.toCode(_ch) - (_notesKey1 + _notesLength) - _notesKey2);
									_notesLength++;
								}
								_params.dispatch(72254, new String(_notesChars, 0, _notesLength), _strNotes);

								DisplayHelper.dispatch(195504, _params, _iHealowUid);

								// The loading dialog is handed to RequestTask together with
								// UpdateCallback, which shows the outcome and finishes this
								// activity.
								Dialog _loadingDialog = DialogFactory.createLoadingDialog(this);

								Dispatcher19 _responseHandler = new UpdateCallback(this);
								new RequestTask(this, _responseHandler, _loadingDialog, _params).execute(HttpPostResponse.class);
							}
						}
					}
				}
				else if (_view.getId() == R.id.tvLblCancelUpdate)
				{
					// Cancel takes the same path as the back button, so no request is sent.
					onBackPressed();
				}
				else if (_view.getId() == R.id.tvLblDelete)
				{
					HealowDatabase _db = HealowDatabase.getInstance();
					LocalHealowUser _healowUser = (LocalHealowUser) _db.dispatch(29760);

					StringBuilder _sbUrl = new StringBuilder().append(Global.getApiBaseUrl()).append(_trackerPath).append(_healowUser.getHealowUid());

					// Decode the protected URL suffix
					short _suffixKey1 = (short) (Scrambler.seed() ^ 0xffffdf4b);
					short _suffixKey2 = (short) (Scrambler.seed() ^ 0xffff95e0);
					int[] _suffixChars = new int["".length()];
					CharCursor _suffixCursor = new CharCursor("");
					int _suffixLength = 0;
					while (_suffixCursor.hasNext())
					{
						int _ch = _suffixCursor.next();
						CharCodec _codec = CharCodec.of(_ch);
						// Each character code is lowered by (first key + position) and raised by
						// the second key.
						_suffixChars[_suffixLength] = _codec.fromCode(_codec.toCode(_ch) - (_suffixKey1 + _suffixLength) + _suffixKey2);
						_suffixLength++;
					}
					String _url = _sbUrl.append(new String(_suffixChars, 0, _suffixLength)).toString();

					// Delete sends only the log id, with no date, time, rate or notes.
					RequestParams params = new RequestParams(2, 11, _url);
					params.dispatch(170004, _logIdParam,
							String.valueOf(heartRateItem.getLog_id()));
					Dialog _loadingDialog = DialogFactory.createLoadingDialog(this);
					Dispatcher19 _callback = new DeleteCallback(this);
					new RequestTask(this, _callback, _loadingDialog, params).execute(HttpPostResponse.class);
				}
			}
		}
		break;
		default:
			// The reduced _index, not the original code, is passed upward.
			return super.dispatch(_index, eventPayload);
		}
		return null;
	}

	@Override
	public Object dispatch(int code, Object... payload)
	{
		// Public entry that forwards to handleEvent, so codes sent from other objects reach the
		// same branches as the UI callbacks.
		return (handleEvent(code, payload));
	}
}
