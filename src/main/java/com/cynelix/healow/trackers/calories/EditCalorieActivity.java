/*
 * Lets the user edit or delete one calorie entry passed in by the launching intent. onCreate loads
 * the entry, seeds the shared calendar from it, and fills the date, time, calorie and notes views.
 * Picker listeners come back through onPickerCallback and dispatchActivity into onDateChanged or
 * onTimeChanged, which change the calendar and redraw the labels. Save checks the date and calorie
 * value, then posts id, date, value, notes and one extra pair with UpdateCallback. Delete posts
 * only the id with DeleteCallback. Notes edited in TrackerNoteActivity return through
 * onActivityResult.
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
import com.cynelix.healow.pojo.trackers.calories.CalorieListDataItem;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.trackers.TrackerNoteActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.TrackerInputTextWatcher;
import com.cynelix.healow.utilities.superactivities.DialogActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.reflect.BinaryUtil;
import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.IntegrityScanner;
import app.reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.TextDecoder;

import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.CalorieDateListener;
import unnamed.DateUtils;
import unnamed.Dispatcher19;
import unnamed.EditCalorieTimeListener;
import unnamed.HealowDatabase;
import unnamed.NumberParser2;
import unnamed.RequestParams;
import unnamed.RequestTask;

public class EditCalorieActivity extends DialogActivity implements View.OnClickListener
{
    /**
     * The one date-time being edited. It is set from the entry in onCreate, changed in place by
     * the pickers, and read by both the future-date check and the update request.
     */
    public Calendar calendar;
    /**
     * Built on the first tap and then reused, so later taps show the same dialog.
     */
    public DatePickerDialog datePickerDialog;
    public TimePickerDialog timePickerDialog;
    /**
     * Entry read from the intent; its id is sent with both update and delete requests.
     */
    public CalorieListDataItem calorieItem;
    /**
     * Doubles as the button that opens the note editor, and its current text is what gets sent as
     * notes.
     */
    public TextView tvLblNotes;

    // Entry point used by the date and time picker listeners
    public static Object onPickerCallback(int i, Object... os)
    {
        // The argument is reduced by a run-time modulus before matching. The time case unpacks
        // picker, hour and minute; the date case unpacks picker, year, month and day. Each
        // forwards to the activity's own dispatcher, which reduces its code the same way.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 5: {
                EditCalorieActivity activity = (EditCalorieActivity) os[0];
                TimePicker picker = (TimePicker) os[1];
                int hour = (Integer) os[2];
                int minute = (Integer) os[3];
                // The os slots must hold an Integer at these positions, or the casts throw
                // ClassCastException.
                activity.dispatchActivity(27638, picker, hour, minute);
                break;
            }
            case 6: {
                EditCalorieActivity activity = (EditCalorieActivity) os[0];
                DatePicker picker = (DatePicker) os[1];
                int year = (Integer) os[2];
                int month = (Integer) os[3];
                int day = (Integer) os[4];
                activity.dispatchActivity(25512, picker, year, month, day);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    // Routes dispatcher codes to this screen's handlers, anything else goes to the superclass
    private Object dispatchActivity(int i, Object... os)
    {
        // Reduced once; the same reduced value, not the raw argument, goes to the superclass in
        // the default branch.
        int code = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (code) {
            case 2:
                updateDate((Calendar) os[0]);
                break;
            case 3:
                updateTime((Calendar) os[0]);
                break;
            case 12:
                onDateChanged((DatePicker) os[0], (Integer) os[1], (Integer) os[2], (Integer) os[3]);
                break;
            case 13:
                onTimeChanged((TimePicker) os[0], (Integer) os[1], (Integer) os[2]);
                break;
            case 14:
                onActivityResult((Integer) os[0], (Integer) os[1], (Intent) os[2]);
                break;
            case 1398:
                onClick((View) os[0]);
                break;
            default:
                return super.dispatch(code, os);
        }
        // Every handled case yields null; only the superclass fallback can return a value.
        return null;
    }

    @Override
    public Object dispatch(int i, Object... os)
    {
        return dispatchActivity(i, os);
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.date_container) {
            // The dialog is built from the calendar as it is at that moment.
            if (datePickerDialog == null) {
                datePickerDialog = (DatePickerDialog) DialogFactory.createDialog(
                        82877, this, new CalorieDateListener(this), calendar);
            }
            CommonUtilities.dispatch(8517, this, datePickerDialog);
        } else if (view.getId() == R.id.time_container) {
            if (timePickerDialog == null) {
                timePickerDialog = (TimePickerDialog) DialogFactory.createDialog(
                        110504, this, new EditCalorieTimeListener(this), calendar);
            }
            CommonUtilities.dispatch(8517, this, timePickerDialog);
        }else if (view.getId() == R.id.tvLblNotes) {
            // Opens the note editor with the label's current text; edited notes come back through
            // onActivityResult.
            TrackerNoteActivity.launchNoteEditor(129627,this,tvLblNotes.getText().toString());
        } else {
            // Path segment shared by the save and delete endpoints. It is built for any other view
            // id, even one that matches neither branch below.
            String trackerWebservicePath = BinaryUtil.decode("", (short) (RandomSource.nextInt() ^ 0x6128));
            if (view.getId() == R.id.tvLblUpdate) {
                GregorianCalendar currentDate = new GregorianCalendar();
                // The whole date-time is compared with now, so a time later today is rejected too.
                if (this.calendar.after(currentDate)) {
                    CommonUtilities.dispatch(150900, this, R.string.general_future_date_not_allowed_alert);
                    return;
                }
                EditText calorieEditText = (EditText) findViewById(R.id.calories);
                String calories = calorieEditText.getText().toString();
                // Only exactly empty text is caught here; anything else goes on to the parser
                // check.
                if ("".equals(calories)) {
                    CommonUtilities.dispatch(150900, this, R.string.trackers_calories_enter_alert);
                    return;
                }
                // A true result from the parser rejects the input with the cannot-be-zero alert.
                boolean caloriesMeaningless = (Boolean) NumberParser2.dispatch(125399, calories);
                if (caloriesMeaningless) {
                    CommonUtilities.dispatch(150900, this, R.string.trackers_calories_calories_cannot_be_zero_alert);
                    return;
                }
                String notesStr=tvLblNotes.getText().toString();
                LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().invoke(102010);
                // The endpoint is the API base, then the tracker path, then the user's uid, then
                // the suffix built below.
                String endpointBase = Global.getApiBaseUrl() + trackerWebservicePath + user.getHealowUid();
                short suffixSeed = (short) (RandomSource.nextInt() ^ 0x70b7);
                int[] suffixChars = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    int charCode = codec.toCode(ch);
                    short[] keys = ShortTable.table;
                    // In Java, + binds tighter than ^, so the key entry is XORed with (2*seed +
                    // index). With seed 3 at index 1, that is key^7, which is then added to the
                    // char code.
                    suffixChars[suffixLength] = codec.fromCode((keys[suffixLength % keys.length] ^ suffixSeed + suffixSeed + suffixLength) + charCode);
                    suffixLength++;
                }
                String endpoint = endpointBase + new String(suffixChars, 0, suffixLength);
                RequestParams params = new RequestParams(2, 11, endpoint);
                // The id is sent as its decimal string, e.g. 42 becomes "42".
                String idValue = String.valueOf(calorieItem.getId());
                short idSeed = (short) (Seeds.next() ^ 0xffffd366);
                short idFactor = (short) (Seeds.next() ^ 0xffff98b5);
                int[] idChars = new int["".length()];
                CharCursor idCursor = new CharCursor("");
                int idLength = 0;
                while (idCursor.hasNext()) {
                    int ch = idCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    int charCode = codec.toCode(ch);
                    short[] keys = ShortTable.table;
                    // By precedence the key entry is XORed with (2*seed + index*factor); the key
                    // table cycles by index modulo its length.
                    idChars[idLength] = codec.fromCode((keys[idLength % keys.length] ^ idSeed + idSeed + idLength * idFactor) + charCode);
                    idLength++;
                }
                String idKey = new String(idChars, 0, idLength);
                params.dispatch(97754, idKey, idValue);
                // The date is formatted from the shared calendar, so whatever the pickers set is
                // what gets sent.
                String calorieDate = (String) DateUtils.dispatch(
                        165758, this.calendar, ReflectionHelper.decode("", (short) (SeedMixer.newSeed() ^ 0xffffd36f),
                                (short) (SeedMixer.newSeed() ^ 0xfffff385)));
                params.dispatch(29754, DeviceProbe.decodeKey("", (short) (MersenneRandom.randomInt() ^ 0xffffd6f6),
                        (short) (MersenneRandom.randomInt() ^ 0xffffe615)), calorieDate);
                short valueSeed = (short) (SeedMixer.newSeed() ^ 0xffffde98);
                short valueFactor = (short) (SeedMixer.newSeed() ^ 0xffffc327);
                int[] valueChars = new int["".length()];
                CharCursor valueCursor = new CharCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int ch = valueCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    valueChars[valueLength] = codec.fromCode(codec.toCode(ch) - (valueLength * valueFactor ^ valueSeed));
                    valueLength++;
                }
                String valueKey = new String(valueChars, 0, valueLength);
                // The calorie text goes out exactly as typed; it is not normalized after the
                // checks.
                params.dispatch(53129, valueKey, calories);
                params.dispatch(78629, ReflectionHelper2.decode("", (short) (SeedTable.nextPosition() ^ 0xffffc9fe),
                        (short) (SeedTable.nextPosition() ^ 0xffff8206)), notesStr);
                params.dispatch(142379, IntegrityScanner.decodeKey("", (short) (SeedTable.nextPosition() ^ 0xffff96e5)),
                        IntegrityScanner.decodeValue("", (short) (RandomSource.nextInt() ^ 0x5780)));
                Dialog loadingDialog = DialogFactory.createLoadingDialog(this);
                Dispatcher19 callback = new UpdateCallback(this);
                // The task gets the screen, the callback, the loading dialog and the params, and
                // reads the reply as HttpPostResponse.
                new RequestTask(this, callback, loadingDialog, params).execute(HttpPostResponse.class);
            } else if (view.getId() == R.id.tvLblCancelUpdate) {
                // Cancel acts as Back and sends no request.
                onBackPressed();
            } else if (view.getId() == R.id.tvLblDelete) {
                // Delete asks for no confirmation and skips the date and calorie checks; only the
                // entry id is posted.
                LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().invoke(48885);
                String endpoint = Global.getApiBaseUrl() + trackerWebservicePath + user.getHealowUid()  + TextDecoder.decode("", (short) (SeedMixer.newSeed() ^ 0xffffea01),
                        (short) (SeedMixer.newSeed() ^ 0xfffff7bf));
                RequestParams params = new RequestParams(2, 11, endpoint);
                String idValue = String.valueOf(calorieItem.getId());
                short idSeed = (short) (RandomSource.nextInt() ^ 0x2b97);
                int[] idChars = new int["".length()];
                CharCursor idCursor = new CharCursor("");
                int idLength = 0;
                while (idCursor.hasNext()) {
                    int ch = idCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    // Each key char is the source code minus (2*seed + index); with seed 5 at
                    // index 0 it is 10 lower.
                    idChars[idLength] = codec.fromCode(codec.toCode(ch) - (idSeed + idSeed + idLength));
                    idLength++;
                }
                String idKey = new String(idChars, 0, idLength);
                params.dispatch(148754, idKey, idValue);
                Dialog loadingDialog = DialogFactory.createLoadingDialog(this);
                Dispatcher19 callback = new DeleteCallback(this);
                // DeleteCallback shows the outcome and finishes this screen.
                new RequestTask(this, callback, loadingDialog, params).execute(HttpPostResponse.class);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_calorie);

        TextView lblCalories = (TextView) findViewById(R.id.tvLblCalories);
        lblCalories.setText(getLocalizedString(R.string.general_calories));

        Intent intent = this.getIntent();
        short extraSeed = (short) (RandomSource.nextInt() ^ 0x5c54);
        int[] extraChars = new int["".length()];
        CharCursor extraCursor = new CharCursor("");
        int extraLength = 0;
        while (extraCursor.hasNext()) {
            int ch = extraCursor.next();
            Codec2 codec = Codec2.of(ch);
            int charCode = codec.toCode(ch);
            short[] keys = ShortTable.table;
            // Each char is the source code minus (key entry XOR (seed + index)), again by +
            // binding before ^.
            extraChars[extraLength] = codec.fromCode(charCode - (keys[extraLength % keys.length] ^ extraSeed + extraLength));
            extraLength++;
        }
        // The intent must carry the entry under this key; if it does not, the entry is null and
        // the next line throws.
        calorieItem = (CalorieListDataItem) intent.getSerializableExtra(new String(extraChars, 0, extraLength));

        calendar = calorieItem.getDateTimeCalendar();
        // Sunday is set as the first weekday before any label is drawn.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        updateDate(calendar);
        updateTime(calendar);

        // The add layout is reused in edit mode by hiding the add actions and showing the update
        // actions.
        findViewById(R.id.addActionLayout).setVisibility(View.GONE);
        findViewById(R.id.updateActionLayout).setVisibility(View.VISIBLE);

        TextView tvLblDelete = (TextView) findViewById(R.id.tvLblDelete);
        tvLblDelete.setText(getLocalizedString(R.string.general_delete));
        tvLblDelete.setOnClickListener(this);

        TextView tvLblUpdate = (TextView) findViewById(R.id.tvLblUpdate);
        tvLblUpdate.setText(getLocalizedString(R.string.general_save));
        tvLblUpdate.setOnClickListener(this);

        TextView tvLblCancelUpdate = (TextView) findViewById(R.id.tvLblCancelUpdate);
        tvLblCancelUpdate.setText(getLocalizedString(R.string.general_cancel));
        tvLblCancelUpdate.setOnClickListener(this);

        EditText editCalories = (EditText) findViewById(R.id.calories);
        // The stored value is turned into text by the parser; appending it leaves the cursor after
        // the prefilled digits.
        Object rawValue = NumberParser2.dispatch(14879, calorieItem.getValue(), 0);
        editCalories.append((String) rawValue);
        TrackerInputTextWatcher inputTextWatcher = new TrackerInputTextWatcher(
                TrackerInputTextWatcher.TrackerType.CALORIES, editCalories);
        // The watcher is attached after the prefill, so it only sees the user's edits.
        editCalories.addTextChangedListener(inputTextWatcher);

        tvLblNotes = (TextView) findViewById(R.id.tvLblNotes);
        tvLblNotes.setText(calorieItem.getNotes());
        tvLblNotes.setOnClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only request code 12 with RESULT_OK changes the notes; a cancelled editor leaves them as
        // they were.
        if(requestCode==12&&resultCode==RESULT_OK)
        {
            short keySeed = (short) (KeyProvider.next() ^ 0x7b0e);
            int[] keyChars = new int["".length()];
            CharCursor keyCursor = new CharCursor("");
            int keyLength = 0;
            while (keyCursor.hasNext()) {
                int ch = keyCursor.next();
                Codec2 codec = Codec2.of(ch);
                // Each char is three times the seed plus the index plus its code; with seed 1 at
                // index 2 the code rises by 5.
                keyChars[keyLength] = codec.fromCode(keySeed + keySeed + keySeed + keyLength + codec.toCode(ch));
                keyLength++;
            }
            // If the extra is missing, getStringExtra yields null for the label.
            String returnNotes=data.getStringExtra(new String(keyChars, 0, keyLength));
            tvLblNotes.setText(returnNotes);
        }
    }

    public void updateDate(Calendar calendar)
    {
        TextView tvWeekday = (TextView) findViewById(R.id.weekday);
        // The weekday label is the formatted weekday followed by the appended separator text.
        tvWeekday.setText((String) DateUtils.dispatch(174252, calendar,
                PayloadUtil.decode("", (short) (SeedMixer.newSeed() ^ 0xffffaba3))));
        tvWeekday.append(DeviceProbe.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffffa593),
                (short) (SeedMixer.newSeed() ^ 0xffffdbe9)));

        TextView tvDate = (TextView) findViewById(R.id.date);
        short patternSeed = (short) (PcgRandom.nextInt() ^ 0xffffbf4c);
        short patternOffset = (short) (PcgRandom.nextInt() ^ 0xfffff12a);
        int[] patternChars = new int["".length()];
        CharCursor patternCursor = new CharCursor("");
        int patternLength = 0;
        while (patternCursor.hasNext()) {
            int ch = patternCursor.next();
            Codec2 codec = Codec2.of(ch);
            // Each pattern char is its code plus seed plus index plus offset.
            patternChars[patternLength] = codec.fromCode(patternSeed + patternLength + codec.toCode(ch) + patternOffset);
            patternLength++;
        }
        Object pattern = new String(patternChars, 0, patternLength);
        // The same formatter code draws the weekday, date, time and AM/PM labels, each with its
        // own pattern.
        Object str = DateUtils.dispatch(174252, calendar, pattern);
        tvDate.setText((String) str);
    }

    public void updateTime(Calendar calendar)
    {
        TextView tvTime = (TextView) findViewById(R.id.time);
        // The time and the AM/PM marker go into separate views, each with its own pattern.
        Object timePattern = CryptoUtils.decode("", (short) (SeedMixer.newSeed() ^ 0xfffff3bf));
        Object str = DateUtils.dispatch(174252, calendar, timePattern);
        tvTime.setText((String) str);

        TextView tvTimeAmPm = (TextView) findViewById(R.id.time_ap_pm);
        short patternSeed = (short) (RandomSource.nextInt() ^ 0x695c);
        int[] patternChars = new int["".length()];
        CharCursor patternCursor = new CharCursor("");
        int patternLength = 0;
        while (patternCursor.hasNext()) {
            int ch = patternCursor.next();
            Codec2 codec = Codec2.of(ch);
            // Each char is its code minus (seed XOR index).
            patternChars[patternLength] = codec.fromCode(codec.toCode(ch) - (patternSeed ^ patternLength));
            patternLength++;
        }
        Object amPmPattern = new String(patternChars, 0, patternLength);
        Object str2 = DateUtils.dispatch(174252, calendar, amPmPattern);
        tvTimeAmPm.setText((String) str2);
    }

    private void onDateChanged(DatePicker view, int year, int month, int day)
    {
        calendar.set(Calendar.YEAR, year);
        // The picker's month is 0-based, matching Calendar.MONTH, so it is stored without
        // adjustment.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);
        // Only the date labels are redrawn; the time labels stay as they were.
        updateDate(calendar);
    }

    private void onTimeChanged(TimePicker view, int hour, int minute)
    {
        // HOUR_OF_DAY takes the picker's 0–23 hour, so AM/PM comes from the formatter, not from
        // this code.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        updateTime(calendar);
    }

}
