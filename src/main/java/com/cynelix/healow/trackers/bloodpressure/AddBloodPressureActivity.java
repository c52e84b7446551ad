/*
 * A dialog-styled screen for entering one blood pressure reading (systolic, diastolic, heart
 * rate), choosing its date and time, attaching a note, and posting it to a server. The one
 * `calendar` field holds the chosen moment. `onCreate` shows its initial value, the pickers write
 * into it through `onDateSet` and `onTimeSet`, and those call `updateDate` and `updateTime` to
 * redraw the text. Tapping Add checks the inputs in a fixed order, builds a request from the
 * signed-in user's id and the formatted fields, and runs it with a loading dialog. `handle` or
 * `report` then shows a message and closes the screen, and `dispatch` and `dispatchStatic` route
 * numbered calls to these methods.
 */
package com.cynelix.healow.trackers.bloodpressure;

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

import guard.CharCodec;
import guard.CharCursor;
import guard.CharDecoder;
import guard.Deobfuscator;
import guard.Descrambler;
import guard.DispatchKey;
import guard.KeyProvider;
import guard.LiteralDecoder;
import guard.MaskSource;
import guard.OffsetProvider;
import guard.SaltProvider;
import guard.SeedProvider;
import app.reflect.ShortTable;
import guard.StringDecoder;
import guard.StringRestorer;
import guard.TextDecoder;
import guard.Unmasker;

import unnamed.BloodPressureDateListener;
import unnamed.BloodPressureTimeListener;
import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.DisplayHelper;
import unnamed.HealowDatabase;
import unnamed.Dispatcher19;
import unnamed.NumberParser2;
import unnamed.DialogFactory2;
import unnamed.RequestParams;
import unnamed.RequestTask;

/**
 * One click listener serves the date, time, notes, Add and Cancel views, and `onClick` tells them
 * apart by view id.
 */
public class AddBloodPressureActivity extends DialogActivity implements Dispatcher19, View.OnClickListener {

    /**
     * The text shown here is the note: it seeds the note editor, is replaced by the editor's
     * result and is sent as a request parameter.
     */
    public TextView notesView;
    public EditText systolicEdit;
    public EditText diastolicEdit;
    public EditText heartRateEdit;
    /**
     * The only record of the reading's moment: it starts at the instant the activity object is
     * built, the pickers change it, and Add compares it with the current time.
     */
    public Calendar calendar = new GregorianCalendar();
    /**
     * Both picker dialogs are built on the first tap and kept, so later taps reuse the same dialog
     * instead of building a new one from `calendar`.
     */
    public DatePickerDialog datePickerDialog;
    public TimePickerDialog timePickerDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_blood_pressure);
        TextView tvLblBpmUnits = (TextView) findViewById(R.id.tvLblBpm);
        TextView tvLblmm = (TextView) findViewById(R.id.tvLblmmHG);
        TextView tvLblHeartRate = (TextView) findViewById(R.id.tvLblHeartRate);
        TextView labelSystolicDiastolic = (TextView) findViewById(R.id.labelSystolicDiastolic);

        // All labels and hints get their text from `getLocalizedString` at runtime rather than
        // from the layout.
        labelSystolicDiastolic.setText(getLocalizedString(R.string.trackers_systolic_diastolic));
        tvLblHeartRate.setText(getLocalizedString(R.string.trackers_heart_rate));
        tvLblBpmUnits.setText(getLocalizedString(R.string.trackers_landing_bpm));
        tvLblmm.setText(getLocalizedString(R.string.general_mmhg));
        // This changes only week-based calendar fields, not the date or time that is shown or
        // sent.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);

        // Fill the date and time views at once, so the screen shows the calendar's initial moment
        // before the user picks anything.
        updateDate(calendar);
        updateTime(calendar);

        // The layout holds both an add bar and an update bar, and this screen shows only the add
        // one.
        findViewById(R.id.addActionLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.updateActionLayout).setVisibility(View.GONE);

        systolicEdit = (EditText) findViewById(R.id.systolic);
        // Systolic and diastolic share the blood pressure watcher type, while heart rate below
        // gets its own type.
        systolicEdit.addTextChangedListener(new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.BLOOD_PRESURE, systolicEdit));

        diastolicEdit = (EditText) findViewById(R.id.diastolic);
        diastolicEdit.addTextChangedListener(new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.BLOOD_PRESURE, diastolicEdit));

        heartRateEdit = (EditText) findViewById(R.id.heartRate);
        heartRateEdit.addTextChangedListener(new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.HEART_RATE, heartRateEdit));

        TextView tvLblAdd = (TextView) findViewById(R.id.tvLblAdd);
        tvLblAdd.setText(getLocalizedString(R.string.general_add));
        // Add and Cancel route to `onClick` like the other views; the notes view does the same
        // below.
        tvLblAdd.setOnClickListener(this);
        TextView tvLblCancel = (TextView) findViewById(R.id.tvLblCancel);
        tvLblCancel.setText(getLocalizedString(R.string.general_cancel));
        tvLblCancel.setOnClickListener(this);

        notesView = (TextView) findViewById(R.id.tvLblNotes);
        notesView.setHint(getLocalizedString(R.string.general_tap_to_add_note));
        notesView.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result with request code 12 and `RESULT_OK` updates the note, so a cancelled
        // editor leaves the current text alone; on success `data` is read without a null check.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            String notes = data.getStringExtra(CharDecoder.decode("", (short) (SeedProvider.key() ^ 0xffffa539)));
            notesView.setText(notes);
        }
    }

    /**
     * Writes the weekday view, with a suffix appended to it, and the date view, each from
     * `calendar` and a format string built at runtime.
     */
    public void updateDate(Calendar calendar) {
        TextView weekdayView = (TextView) findViewById(R.id.weekday);
        // decode the weekday format
        short weekdayMask = (short) (MaskSource.key() ^ 0xfffff436);
        short weekdayStep = (short) (MaskSource.key() ^ 0xffff881f);
        int[] weekdayChars = new int["".length()];
        CharCursor weekdayCursor = new CharCursor("");
        int weekdayLength = 0;
        while (weekdayCursor.hasNext()) {
            int codePoint = weekdayCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Since `*` binds tighter than `^`, the amount taken from each code point is `(index *
            // step) ^ mask`: at index 0 it is just the mask, and at index 2 it is `(2 * step) ^
            // mask`.
            weekdayChars[weekdayLength] = codec.toChar(codec.fromChar(codePoint) - (weekdayLength * weekdayStep ^ weekdayMask));
            weekdayLength++;
        }
        weekdayView.setText((String) DateUtils.dispatch(174252, calendar, new String(weekdayChars, 0, weekdayLength)));
        // `append` keeps the weekday text just set and adds the suffix after it in the same view.
        weekdayView.append(StringDecoder.decode("", (short) (KeyProvider.key() ^ 0xffff837d), (short) (KeyProvider.key() ^ 0xffff8db7)));
        ((TextView) findViewById(R.id.date)).setText((String) DateUtils.dispatch(174252, calendar,
                TextDecoder.decode("", (short) (SaltProvider.key() ^ 0x18fa))));
    }

    /**
     * Time and the AM/PM marker go to two separate views, each formatted from the same calendar
     * with its own format string.
     */
    public void updateTime(Calendar calendar) {
        ((TextView) findViewById(R.id.time)).setText((String) DateUtils.dispatch(174252, calendar,
                TextDecoder.restore("", (short) (DispatchKey.key() ^ 0xfffffafd))));
        ((TextView) findViewById(R.id.time_ap_pm)).setText((String) DateUtils.dispatch(174252, calendar,
                CharDecoder.decode("", (short) (KeyProvider.key() ^ 0xfffff35a), (short) (KeyProvider.key() ^ 0xffff8b56))));
    }

    /**
     * Only year, month and day change, so a time picked earlier is kept; the picker argument is
     * not used.
     */
    private void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateDate(calendar);
    }

    /**
     * Seconds and milliseconds are not touched, so they keep the value they had when the calendar
     * was created.
     */
    private void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        updateTime(calendar);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.date_container) {
            // Built only once; the listener wraps this activity so the picked values come back to
            // `onDateSet` through the dispatch routes.
            if (datePickerDialog == null) {
                datePickerDialog = (DatePickerDialog) DialogFactory2.dispatch(82877, this, new BloodPressureDateListener(this), calendar);
            }
            CommonUtilities.dispatch(8517, this, datePickerDialog);
        } else if (v.getId() == R.id.time_container) {
            if (timePickerDialog == null) {
                timePickerDialog = (TimePickerDialog) DialogFactory2.dispatch(110504, this, new BloodPressureTimeListener(this), calendar);
            }
            CommonUtilities.dispatch(8517, this, timePickerDialog);
        } else if (v.getId() == R.id.tvLblNotes) {
            // The current note text goes to the editor so it opens with what is already entered.
            TrackerNoteActivity.launchNoteEditor(129627, this, notesView.getText().toString());
        } else if (v.getId() == R.id.tvLblAdd) {
            GregorianCalendar now = new GregorianCalendar();
            // `after` compares full timestamps, so a date of tomorrow or a time later today is
            // refused and nothing is sent.
            if (calendar.after(now)) {
                CommonUtilities.dispatch(150900, this, R.string.general_future_date_not_allowed_alert);
                return;
            }
            // Checks run in order (systolic empty, systolic parse check, diastolic empty,
            // diastolic parse check, heart rate parse check), and the first failure shows its
            // alert and returns, so at most one alert appears.
            String systolic = systolicEdit.getText().toString();
            if ("".equals(systolic)) {
                CommonUtilities.dispatch(150900, this, R.string.trackers_blood_pressure_enter_systolic_value);
                return;
            } else if ((Boolean) NumberParser2.dispatch(125399, systolic)) {
                CommonUtilities.dispatch(150900, this, R.string.trackers_blood_pressure_systolic_cannot_be_zero);
                return;
            }
            String diastolic = diastolicEdit.getText().toString();
            if ("".equals(diastolic)) {
                CommonUtilities.dispatch(150900, this, R.string.trackers_blood_pressure_enter_diastolic_value);
                return;
            } else if ((Boolean) NumberParser2.dispatch(125399, diastolic)) {
                CommonUtilities.dispatch(150900, this, R.string.trackers_blood_pressure_diastolic_cannot_be_zero);
                return;
            }

            String heartRateStr = heartRateEdit.getText().toString();
            // Heart rate has no empty-field check, so a blank field goes straight to the parser
            // check.
            if ((Boolean) NumberParser2.dispatch(125399, heartRateStr)) {
                CommonUtilities.dispatch(150900, this, R.string.trackers_heart_rate_cannot_be_zero_alert);
                return;
            }

            String notes = notesView.getText().toString();
            HealowDatabase sharedInstance = HealowDatabase.getInstance();
            // If no signed-in user is found, the else branch calls `report(null)`, which shows the
            // generic failure message and closes the screen.
            LocalHealowUser healowUser = (LocalHealowUser) sharedInstance.dispatch(6385);

            if (healowUser != null) {
                int healowId = healowUser.getHealowUid();
                String baseUrl = Global.getApiBaseUrl();
                // decode the path segment placed before the user id
                short pathKey = (short) (SeedProvider.key() ^ 0xffffa281);
                int[] pathChars = new int["".length()];
                CharCursor pathCursor = new CharCursor("");
                int pathLength = 0;
                while (pathCursor.hasNext()) {
                    int codePoint = pathCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.fromChar(codePoint);
                    short[] table = ShortTable.values;
                    // Since `+` binds tighter than `^`, each shift is `table[i % table.length] ^
                    // (pathKey + i)`: at index 0 it is `table[0] ^ pathKey`, and the modulo wraps
                    // the table for strings longer than it.
                    pathChars[pathLength] = codec.toChar(value - (table[pathLength % table.length] ^ pathKey + pathLength));
                    pathLength++;
                }
                // The URL is the base, then a path segment, then the user id, then a suffix.
                String urlToAddBpData = baseUrl
                        + new String(pathChars, 0, pathLength) + healowId
                        + Unmasker.decode("", (short) (SaltProvider.key() ^ 0xd32));

                // Each parameter below is added to this object before the task runs.
                RequestParams params = new RequestParams(2, 11, urlToAddBpData);

                // decode the date format
                short dateMask = (short) (SeedProvider.key() ^ 0xfffffdc1);
                short dateStep = (short) (SeedProvider.key() ^ 0xffffbe07);
                int[] dateChars = new int["".length()];
                CharCursor dateCursor = new CharCursor("");
                int dateLength = 0;
                while (dateCursor.hasNext()) {
                    int codePoint = dateCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Here the per-index amount `(index * step) ^ mask` is added to each code
                    // point rather than subtracted.
                    dateChars[dateLength] = codec.toChar((dateLength * dateStep ^ dateMask) + codec.fromChar(codePoint));
                    dateLength++;
                }
                // The date is formatted through a different `DateUtils` route than the one used
                // for the on-screen date.
                String date = (String) DateUtils.dispatch(165758, calendar, new String(dateChars, 0, dateLength));

                // decode the date parameter name
                short dateKeyBase = (short) (OffsetProvider.key() ^ 0xffffdec6);
                short dateKeyOffset = (short) (OffsetProvider.key() ^ 0xffffb41b);
                int[] dateKeyChars = new int["".length()];
                CharCursor dateKeyCursor = new CharCursor("");
                int dateKeyLength = 0;
                while (dateKeyCursor.hasNext()) {
                    int codePoint = dateKeyCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // All terms are added, so the shift grows by one per index: base + offset at
                    // index 0, base + offset + 1 at index 1.
                    dateKeyChars[dateKeyLength] = codec.toChar(dateKeyBase + dateKeyLength + codec.fromChar(codePoint) + dateKeyOffset);
                    dateKeyLength++;
                }
                params.dispatch(208254, new String(dateKeyChars, 0, dateKeyLength), date);

                // Time comes from the same calendar as the date, so both parameters describe the
                // one moment that passed the future-date check.
                String time = (String) DateUtils.dispatch(165758, calendar,
                        Deobfuscator.decode("", (short) (SeedProvider.key() ^ 0xffffaf6d)));
                params.dispatch(184879, StringRestorer.decode("", (short) (SaltProvider.key() ^ 0x5e24)), time);

                // decode the systolic parameter name
                short systolicKey = (short) (OffsetProvider.key() ^ 0xffff86d5);
                int[] systolicKeyChars = new int["".length()];
                CharCursor systolicKeyCursor = new CharCursor("");
                int systolicKeyLength = 0;
                while (systolicKeyCursor.hasNext()) {
                    int codePoint = systolicKeyCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The shift is three times the key plus the index, so at index 1 each code
                    // point is raised by `3 * key + 1`.
                    systolicKeyChars[systolicKeyLength] = codec.toChar(systolicKey + systolicKey + systolicKey + systolicKeyLength + codec.fromChar(codePoint));
                    systolicKeyLength++;
                }
                params.dispatch(116879, new String(systolicKeyChars, 0, systolicKeyLength), systolic);
                params.dispatch(112629, LiteralDecoder.decode("", (short) (KeyProvider.key() ^ 0xffffc484)), diastolic);

                // decode the heart rate parameter name
                short heartRateKey = (short) (KeyProvider.key() ^ 0xffff9154);
                int[] heartRateKeyChars = new int["".length()];
                CharCursor heartRateKeyCursor = new CharCursor("");
                int heartRateKeyLength = 0;
                while (heartRateKeyCursor.hasNext()) {
                    int codePoint = heartRateKeyCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.fromChar(codePoint);
                    short[] table = ShortTable.values;
                    // With `+` binding before `^`, the amount added is `table[i % table.length] ^
                    // (2 * key + i)`.
                    heartRateKeyChars[heartRateKeyLength] = codec.toChar((table[heartRateKeyLength % table.length] ^ heartRateKey + heartRateKey + heartRateKeyLength) + value);
                    heartRateKeyLength++;
                }
                // The heart rate is sent as typed, including a blank value, since only the parser
                // check was applied to it.
                params.dispatch(116879, new String(heartRateKeyChars, 0, heartRateKeyLength), heartRateStr);
                // The note is sent as shown, and may be empty.
                params.dispatch(68004,
                        StringDecoder.restore("", (short) (DispatchKey.key() ^ 0xffffb30a),
                        (short) (DispatchKey.key() ^ 0xffffa055)), notes);

                // This helper gets the finished parameters and the user id before the request
                // starts.
                DisplayHelper.dispatch(38253, params, healowId);

                Dialog dialog = DialogFactory.createLoadingDialog(this);
                // The task receives this activity, the loading dialog and the parameters.
                RequestTask task = new RequestTask(AddBloodPressureActivity.this, this, dialog, params);
                // `handle` casts the task's result to this same response type.
                task.execute(HttpPostResponse.class);
            } else {
                report(null);
            }
        } else if (v.getId() == R.id.tvLblCancel) {
            onBackPressed();
        }
    }

    /**
     * A case-insensitive match of the response status against an expected value picks the success
     * toast or the failure alert. Both branches then set `RESULT_OK` and close the screen.
     */
    @Override
    public void handle(Object result) {

        HttpPostResponse postRespose = (HttpPostResponse) result;
        if (Descrambler.decode("", (short) (SeedProvider.key() ^ 0xfffffff1), (short) (SeedProvider.key() ^ 0xffff96a3))
                .equalsIgnoreCase(postRespose.getStatus())) {

            CommonUtilities.dispatch(95652, this, getLocalizedString(R.string.trackers_blood_pressure_added_successfully));
        } else {
            CommonUtilities.dispatch(150900, this, R.string.trackers_blood_pressure_could_not_add_blood_pressure);
        }
        setResult(RESULT_OK);
        finish();

    }

    /**
     * A null message becomes the generic failure text. The screen then closes without calling
     * `setResult`, so the caller gets Android's default result rather than `RESULT_OK`.
     */
    @Override
    public void report(String displayObject) {

        if (displayObject == null) {
            displayObject = getLocalizedString(R.string.trackers_blood_pressure_could_not_add_blood_pressure);
        }
        CommonUtilities.dispatch(95652, this, displayObject);
        finish();
    }

    // Routes numbered calls to this screen's handlers; other numbers go to the parent class.
    @Override
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a value computed at runtime, and only the remainder picks a
        // case. Ids that differ by a multiple of that value reach the same method, and the parent
        // receives the remainder rather than the original id.
        int index = id % (0x711ae01c ^ DispatchKey.key());
        switch (index) {
            case 2:
                updateDate((Calendar) args[0]);
                break;
            case 3:
                updateTime((Calendar) args[0]);
                break;
            case 12:
                onDateSet((DatePicker) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                break;
            case 13:
                onTimeSet((TimePicker) args[0], (Integer) args[1], (Integer) args[2]);
                break;
            case 14:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                break;
            case 213:
                report((String) args[0]);
                break;
            case 491:
                handle(args[0]);
                break;
            case 1398:
                onClick((View) args[0]);
                break;
            default:
                return super.dispatch(index, args);
        }
        return null;
    }

    // Forwards picker results to the given activity.
    public static Object dispatchStatic(int id, Object... args) {
        // The same runtime modulus as in `dispatch`, so both methods reduce ids the same way.
        switch (id % (0x711ae01c ^ DispatchKey.key())) {
            case 5: {
                AddBloodPressureActivity activity = (AddBloodPressureActivity) args[0];
                activity.onDateSet((DatePicker) args[1], (Integer) args[2], (Integer) args[3], (Integer) args[4]);
                break;
            }
            case 6: {
                AddBloodPressureActivity activity = (AddBloodPressureActivity) args[0];
                activity.onTimeSet((TimePicker) args[1], (Integer) args[2], (Integer) args[3]);
                break;
            }
            default:
                return null;
        }
        return null;
    }

}
