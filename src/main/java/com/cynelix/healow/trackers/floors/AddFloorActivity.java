/*
 * Collects one floors-climbed entry (count, date, time and optional note) in a dialog-style screen
 * and posts it for the signed-in user. Each public callback forwards its arguments to
 * dispatchInternal with an integer. dispatchInternal reduces that integer modulo a value derived
 * from RandomSource.randomInt() and picks a branch from the remainder; remainders it does not
 * handle go to the superclass dispatch. The shared calendar field holds the chosen date and time.
 * Picker callbacks write into it and redraw the labels, and the add branch checks it and formats
 * it into the request. A response or an error from the request task shows a message and then
 * closes the screen.
 */
package com.cynelix.healow.trackers.floors;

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

import codec.CharMapper;
import codec.CodePointIterator;
import codec.IntValueSource;
import codec.KeySource;
import codec.KeyTable;
import codec.MaskSource;
import codec.ParamDecoder;
import codec.PositionSource;
import app.reflect.RandomSource;
import codec.ResponseTextDecoder;
import codec.SeedFactory;
import codec.SeedSource;
import codec.ShiftDecoder;
import codec.TextDecoder;
import codec.UrlPartDecoder;
import codec.UrlSuffixDecoder;

import unnamed.RequestParams;
import unnamed.DateUtils;
import unnamed.AddFloorDateListener;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.RequestTask;
import unnamed.Dispatcher19;
import unnamed.NumberParser2;
import unnamed.FloorTimeSetListener;
import unnamed.HealowDatabase;

/**
 * <code>AddFloorActivity</code> allows user to enter floor tracker details
 * along with notes.
 */
public class AddFloorActivity extends DialogActivity implements View.OnClickListener,
                Dispatcher19 {
    /** Notes input view */
    public TextView      notesView;
    /** Floors input text */
    public EditText      floorsInput;
    /** Date picker dialog */
    public DatePickerDialog datePickerDialog;
    /** Time picker dialog */
    public TimePickerDialog timePickerDialog;
    /** Date and time */
    public Calendar      calendar = new GregorianCalendar();
    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The DialogActivity setup runs first, and views can only be found after setContentView
        // inflates add_floor; a findViewById call before it would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_floor);
        ((TextView) findViewById(R.id.tvLblFloors))
                        .setText(getLocalizedString(
                                        R.string.general_floors));
        // calendar starts at the moment the activity was created, so the date and time labels
        // first show "now" until the user picks something else.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        setDateText(calendar);
        setTimeText(calendar);
        // This screen only creates entries, so the add actions are shown and the update actions
        // are hidden.
        findViewById(R.id.addActionLayout)
                        .setVisibility(View.VISIBLE);
        findViewById(R.id.updateActionLayout)
                        .setVisibility(View.GONE);
        TextView tvLblAdd = (TextView) findViewById(R.id.tvLblAdd);
        tvLblAdd.setText(getLocalizedString(
                        R.string.general_add));
        // Add, Cancel and the notes label all use this activity as their listener, so every click
        // goes through onClick and the branch that tests the view id.
        tvLblAdd.setOnClickListener(this);
        TextView tvLblCancel = (TextView) findViewById(R.id.tvLblCancel);
        tvLblCancel
                        .setText(getLocalizedString(
                                        R.string.general_cancel));
        tvLblCancel.setOnClickListener(this);
        // The field is kept because the add branch reads its raw text when the entry is submitted.
        floorsInput = (EditText) findViewById(R.id.floors);
        floorsInput
                        .addTextChangedListener(new TrackerInputTextWatcher(
                                        TrackerInputTextWatcher.TrackerType.FLOORS,
                                        floorsInput));
        // The notes label both shows the current note and opens the editor when tapped; the
        // editor's result is written back into it.
        notesView = (TextView) findViewById(R.id.tvLblNotes);
        notesView.setHint(
                        getLocalizedString(
                                        R.string.general_tap_to_add_note));
        notesView.setOnClickListener(this);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(final View v) {
        // The view-id branch decides what a click does; a view whose id matches none of its tests
        // does nothing.
        dispatchInternal(203273, v);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResult(final int requestCode,
                    final int resultCode,
                    final Intent data) {
        // The three values are passed in the same order that the result branch casts them (int,
        // int, Intent), so the order must stay in step with that branch.
        dispatchInternal(21264, requestCode, resultCode, data);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void handle(final Object responseObject) {
        // The response branch casts this object to HttpPostResponse, so any other type would fail
        // with a ClassCastException.
        dispatchInternal(198116, responseObject);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void report(final String errorMessage) {
        // A null message is replaced with the localized could-not-add alert; the add branch relies
        // on this when it calls report(null) because no user was found.
        dispatchInternal(42713, errorMessage);
    }
    /**
     * Sets date to date view.
     * 
     * @param calendar
     * <code>{@link Calendar} object</code>
     */
    public void setDateText(final Calendar calendar) {
        // Redraws the weekday and date labels from the given calendar; it runs from onCreate and
        // again after every date pick.
        dispatchInternal(157252, calendar);
    }
    /**
     * Sets time to time view.
     * 
     * @param calendar
     * <code>{@link Calendar} object</code>
     */
    public void setTimeText(final Calendar calendar) {
        // Redraws the time and AM/PM labels; it runs from onCreate and again after every time
        // pick.
        dispatchInternal(21253, calendar);
    }
/** Forwards date and time picker callbacks to the given activity. */
public static Object switchDispatch(int i, Object ... args) {
// This static entry has its own modulo switch. Remainder 5 unpacks a date pick and remainder 6
// unpacks a time pick; in both, args[0] is the target activity, and the values are re-dispatched
// to that instance. Any other remainder does nothing.
switch (i % (0x711ae01c ^ RandomSource.randomInt())) {
case 5: {
    AddFloorActivity activity = (AddFloorActivity) args[0];
    DatePicker picker = (DatePicker) args[1];
    int year = (Integer) args[2];
    int month = (Integer) args[3];
    int day = (Integer) args[4];
    // DatePicker gives a zero-based month, which is the same scale as Calendar.MONTH, so the value
    // is passed on without adjustment.
    activity.dispatchInternal(27637,picker,year,month,day);
break;
}
case 6: {
    AddFloorActivity activity = (AddFloorActivity) args[0];
    TimePicker picker = (TimePicker) args[1];
    int hour = (Integer) args[2];
    int minute = (Integer) args[3];
    // The hour is passed on unchanged to the time branch, which stores it as HOUR_OF_DAY.
    activity.dispatchInternal(133888,picker,hour,minute);
break;
}
}
// This entry always returns null, whichever branch ran.
return null;
}
    /**
     * {@inheritDoc}
     */
    @Override
    public Object dispatch(int i, Object ... args) {
        // Gives Dispatcher19 callers the same routing that the activity's own callbacks use.
        return dispatchInternal(i, args);
    }
private Object dispatchInternal(int i, Object ... args) {
 // Only this remainder selects a branch. It is also what gets handed to super.dispatch, not the
 // original integer.
 final int code = i%(0x711ae01c ^ RandomSource.randomInt());
switch (code) {
case 14: {
    int requestCode = (Integer) args[0];
    int resultCode = (Integer) args[1];
    Intent data = (Intent) args[2];
    // Only a RESULT_OK for request code 12 changes the note. Any other result, including a
    // cancelled editor, leaves the existing note text as it was.
    if (requestCode == 12 && resultCode == RESULT_OK) {
                // The extra's name is built one code point at a time: each point is shifted by
                // twice extraKey plus its index, and then mapped back through the CharMapper
                // chosen for that character.
                short extraKey = (short) (MaskSource.getMask() ^ 0xffff8cff);
                int[] extraCodes = new int["".length()];
                CodePointIterator extraChars = new CodePointIterator("");
                int extraLength = 0;
                while (extraChars.hasNext()) {
                    int ch = extraChars.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    extraCodes[extraLength] = mapper.fromCode(extraKey + extraKey + extraLength + mapper.toCode(ch));
                    extraLength++;
                }
                // The note read from the returned intent replaces the label text completely, so it
                // is not appended to the old note.
                String notesString = data.getStringExtra(new String(extraCodes, 0, extraLength));
                notesView.setText(notesString);
            }
    break;
}
case 213: {
    String errorMessage = (String) args[0];
    // A null message falls back to the localized alert, so the user always sees some text before
    // the screen closes.
    String message = errorMessage;
    if (message == null) {
                message = getLocalizedString(
                    R.string.trackers_floors_could_not_add_floors_alert);
            }
            CommonUtilities.showMessage(AddFloorActivity.this, message);
            // The screen closes after any reported error, so the user has to reopen it to try
            // again.
            AddFloorActivity.this.finish();
    break;
}
case 491: {
    HttpPostResponse postResponse = (HttpPostResponse)args[0];
    // The response status is compared, ignoring case, with a decoded name. A match shows the
    // success message; anything else, including a null status, shows the failure alert.
    if(ResponseTextDecoder.decodeName("",
                            (short) (PositionSource.nextPosition() ^ 0xfffffd14),
                            (short) (PositionSource.nextPosition() ^ 0xffff9866))
                    .equalsIgnoreCase(postResponse.getStatus())) {
                CommonUtilities.dispatch(150900,
                                 AddFloorActivity.this,
                                 R.string.trackers_floors_climbed_added_successfully);
            } else {
                CommonUtilities.dispatch(150900,
                                 AddFloorActivity.this,
                                 R.string.trackers_floors_could_not_add_floors_alert);
            }
            // RESULT_OK is set on both paths, so the calling screen gets the same result code
            // whether the status matched or not.
            setResult(RESULT_OK);
            AddFloorActivity.this.finish();
    break;
}
case 1398: {
    View clickedView = (View) args[0];
    if (clickedView.getId() == R.id.date_container) {
            // The date dialog is built only on the first tap, from the calendar at that moment;
            // later taps show the same instance again.
            if (datePickerDialog == null) {
                datePickerDialog = (DatePickerDialog) DialogFactory2
                                .createDialog(
                                                82877,
                                                this,
                                                new AddFloorDateListener(
                                                                this),
                                                calendar);
            }
            CommonUtilities.dispatch(8517,
                            AddFloorActivity.this,
                            datePickerDialog);
        } else if (clickedView.getId() == R.id.time_container) {
            // The time dialog is also created lazily and reused. Like the date dialog, its
            // listener calls back into this activity.
            if (timePickerDialog == null) {
                timePickerDialog = (TimePickerDialog) DialogFactory2
                                .createDialog(
                                                110504,
                                                this,
                                                new FloorTimeSetListener(
                                                                this),
                                                calendar);
            }
            CommonUtilities.dispatch(8517,
                            AddFloorActivity.this,
                            timePickerDialog);
        } else if (clickedView.getId() == R.id.tvLblNotes) {
            // The current note text is handed to the editor, and the edited text comes back
            // through onActivityResult.
            TrackerNoteActivity.launchNoteEditor(129627,
                            AddFloorActivity.this,
                            notesView.getText().toString());
        } else if (clickedView.getId() == R.id.tvLblAdd) {
            // The "future" check uses this moment. For example, with now at 10:00, choosing today
            // at 11:00 or any time tomorrow shows the alert and nothing is sent.
            Calendar today = new GregorianCalendar();
            if (calendar.after(today)) {
                CommonUtilities.dispatch(150900,
                                AddFloorActivity.this,
                                                R.string.general_future_date_not_allowed_alert);
            }
            else {
                String floors = floorsInput.getText().toString();
                // An empty field is rejected first. After that, whenever NumberParser2 returns
                // true for the text, the zero alert is shown instead of posting.
                if ("".equals(floors)) {
                    CommonUtilities.dispatch(150900,
                                    AddFloorActivity.this,
                                    R.string.trackers_floors_climbed_enter_alert);
                } else if ((Boolean) NumberParser2.dispatch(125399, floors)) {
                    CommonUtilities.dispatch(150900,
                                    AddFloorActivity.this,
                                    R.string.trackers_floors_floors_cannot_be_zero_alert);
                }
                else {
                    // getText returns only the entered note, not the hint, so an untouched note is
                    // sent as an empty string.
                    String notes = notesView.getText().toString();
                    // The user is read from HealowDatabase. If there is none, no request is built;
                    // the error is reported and the screen closes.
                    LocalHealowUser healowUser = (LocalHealowUser) 
                            HealowDatabase.getInstance().dispatch(148760);
                    if (healowUser != null) {
                        // The endpoint is built as the API base URL, then a decoded path part,
                        // then the user's healow UID, then a decoded suffix.
                        String url =
                                        Global.getApiBaseUrl() + UrlPartDecoder.decodeName("",
                                                        (short)(SeedSource
                                                                        .getSeedInt() ^ 0xffffd6e1),
                                                        (short)(SeedSource
                                                                        .getSeedInt() ^ 0xfffff892))
                                                                        + healowUser
                                                                        .getHealowUid()
                                                                        + UrlSuffixDecoder.decodeName("",
                                                                        (short)(KeySource.getKey() ^ 0x4f5c),
                                                                        (short)(KeySource.getKey() ^ 0x4d2d));
                        // The request object collects every parameter added below, and the task
                        // sends it later.
                        RequestParams request = new RequestParams(2, 
                                                        11,
                                                                        url);
                        // The date pattern is built by subtracting formatKey plus the index from
                        // each code point, then DateUtils formats calendar with that pattern.
                        short formatKey = (short) (PositionSource.nextPosition() ^ 0xffff93af);
                        int[] formatCodes = new int["".length()];
                        CodePointIterator formatChars = new CodePointIterator("");
                        int formatLength = 0;
                        while (formatChars.hasNext()) {
                            int ch = formatChars.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            formatCodes[formatLength] = mapper.fromCode(mapper.toCode(ch) - (formatKey + formatLength));
                            formatLength++;
                        }
                        String date = (String) DateUtils.dispatch(165758,
                                        calendar,
                                        new String(formatCodes, 0, formatLength));
                        short dateKey = (short) (KeySource.getKey() ^ 0x2f28);
                        int[] dateCodes = new int["".length()];
                        CodePointIterator dateChars = new CodePointIterator("");
                        int dateLength = 0;
                        while (dateChars.hasNext()) {
                            int ch = dateChars.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            // Each character of the date parameter's name is shifted by dateKey
                            // XOR its index; the name is then paired with the formatted date.
                            dateCodes[dateLength] = mapper.fromCode(mapper.toCode(ch) - (dateKey ^ dateLength));
                            dateLength++;
                        }
                        request.dispatch(74379,
                                        new String(dateCodes, 0, dateLength),
                                        date);
                        short floorsKey = (short) (IntValueSource.getIntValue() ^ 0xffffd167);
                        int[] floorsCodes = new int["".length()];
                        CodePointIterator floorsChars = new CodePointIterator("");
                        int floorsLength = 0;
                        while (floorsChars.hasNext()) {
                            int ch = floorsChars.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            floorsCodes[floorsLength] = mapper.fromCode(floorsKey + floorsKey + floorsKey + floorsLength + mapper.toCode(ch));
                            floorsLength++;
                        }
                        // The floors value is sent as the raw text from the field, not as a parsed
                        // number.
                        request.dispatch(163629, 
                                        new String(floorsCodes, 0, floorsLength), floors);
                        // The note is attached under a name decoded from a single seed.
                        request.dispatch(125379, 
                                        ParamDecoder.decodeName("",
                                                                        (short)(SeedFactory.newSeed() ^ 0xffffe8c3)), notes);
                        short extraNameKey = (short) (IntValueSource.getIntValue() ^ 0xffffcd09);
                        int[] extraNameCodes = new int["".length()];
                        CodePointIterator extraNameChars = new CodePointIterator("");
                        int extraNameLength = 0;
                        while (extraNameChars.hasNext()) {
                            int ch = extraNameChars.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int charCode = mapper.toCode(ch);
                            short[] keys = KeyTable.keys;
                            // This name uses the shared KeyTable, which it cycles through by index
                            // modulo its length. Each entry is combined with extraNameKey and the
                            // index before being added to the code point.
                            extraNameCodes[extraNameLength] = mapper.fromCode((keys[extraNameLength % keys.length] ^ extraNameKey + extraNameKey + extraNameLength) + charCode);
                            extraNameLength++;
                        }
                        String extraName = new String(extraNameCodes, 0, extraNameLength);
                        short extraValueKey = (short) (IntValueSource.getIntValue() ^ 0xffff98c5);
                        short extraValueStep = (short) (IntValueSource.getIntValue() ^ 0xffffbad2);
                        int[] extraValueCodes = new int["".length()];
                        CodePointIterator extraValueChars = new CodePointIterator("");
                        int extraValueLength = 0;
                        while (extraValueChars.hasNext()) {
                            int ch = extraValueChars.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int charCode = mapper.toCode(ch);
                            short[] keys = KeyTable.keys;
                            // The value is built in the same way, except that the index is
                            // multiplied by extraValueStep, so the shift grows by that step at
                            // each position.
                            extraValueCodes[extraValueLength] = mapper.fromCode((keys[extraValueLength % keys.length] ^ extraValueKey + extraValueKey + extraValueLength * extraValueStep) + charCode);
                            extraValueLength++;
                        }
                        request.dispatch(31879, 
                                        extraName,
                                        new String(extraValueCodes, 0, extraValueLength));
                        // The loading dialog goes to the task. This activity is passed as both the
                        // context and the callback, so the outcome arrives in handle or report.
                        Dialog dialog =
                                        DialogFactory.createLoadingDialog(this);
                        new RequestTask(
                                        AddFloorActivity.this,
                                        this, dialog,
                                                        request)
                                                        .execute(HttpPostResponse.class);
                    } else {
                        report(null);
                    }
                }
            }
        } else if (clickedView.getId() == R.id.tvLblCancel) {
            // Cancel behaves like the back button and closes the screen without saving.
            onBackPressed();
        }
    break;
}
case 2: {
    Calendar dateCalendar = (Calendar) args[0];
    // The weekday label is formatted from a pattern built out of a four-character literal, and
    // then a decoded string is appended after the weekday.
    TextView weekdayView = (TextView) findViewById(R.id.weekday);
    short weekdayKey = (short) (PositionSource.nextPosition() ^ 0xffffed8a);
    int[] weekdayCodes = new int["LMNO".length()];
    CodePointIterator weekdayChars = new CodePointIterator("LMNO");
    int weekdayLength = 0;
    while (weekdayChars.hasNext()) {
        int ch = weekdayChars.next();
        CharMapper mapper = CharMapper.forChar(ch);
        weekdayCodes[weekdayLength] = mapper.fromCode(mapper.toCode(ch) - (weekdayKey + weekdayKey + weekdayKey + weekdayLength));
        weekdayLength++;
    }
    weekdayView.setText(DateUtils.formatCalendar(dateCalendar,
                                new String(weekdayCodes, 0, weekdayLength)));
        weekdayView.append(ShiftDecoder.decodeName("",
                                        (short)(RandomSource
                                                        .randomInt() ^ 0xffff9688)));
        ((TextView) findViewById(R.id.date))
                        .setText(DateUtils.formatCalendar(
                                        dateCalendar,
                                        TextDecoder.decodeName("",
                                                        (short)(SeedSource
                                                                        .getSeedInt() ^ 0xffffcb82),
                                        (short)(SeedSource
                                                        .getSeedInt() ^ 0xffff9cee))));
    break;
}
case 3: {
    Calendar timeCalendar = (Calendar) args[0];
    ((TextView) findViewById(R.id.time))
                    .setText(DateUtils.formatCalendar(
                                    timeCalendar,
                                    TextDecoder.decodeWithKey("",
                                                    (short)(PositionSource
                                                                    .nextPosition() ^ 0xffffc853))));
    TextView amPmView = (TextView) findViewById(R.id.time_ap_pm);
    short amPmKey = (short) (PositionSource.nextPosition() ^ 0xffffe903);
    int[] amPmCodes = new int["".length()];
    CodePointIterator amPmChars = new CodePointIterator("");
    int amPmLength = 0;
    while (amPmChars.hasNext()) {
        int ch = amPmChars.next();
        CharMapper mapper = CharMapper.forChar(ch);
        int charCode = mapper.toCode(ch);
        short[] keys = KeyTable.keys;
        // Each character of the AM/PM pattern is reduced by a KeyTable entry, chosen by index
        // modulo the table length, combined with amPmKey plus the index.
        amPmCodes[amPmLength] = mapper.fromCode(charCode - (keys[amPmLength % keys.length] ^ amPmKey + amPmLength));
        amPmLength++;
    }
    amPmView.setText(DateUtils.formatCalendar(
                    timeCalendar,
                    new String(amPmCodes, 0, amPmLength)));
    break;
}
case 12: {
    DatePicker picker = (DatePicker) args[0];
    int year = (int) args[1];
    int month = (int) args[2];
    int day = (int) args[3];
    // Only the year, month and day change; the hour and minute stay as they were, so a date pick
    // keeps the time already chosen.
    calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, day);
            setDateText(calendar);
    break;
}
case 13: {
    TimePicker picker = (TimePicker) args[0];
    int hour = (int) args[1];
    int minute = (int) args[2];
    // Only the hour and minute change. Seconds and milliseconds are left from when the activity
    // was created, so choosing the current minute still passes the future check.
    calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            setTimeText(calendar);
    break;
}
default:
// Remainders not handled here go to the DialogActivity dispatch, and whatever it returns is
// returned from here.
return super.dispatch(code,args);
}
// Every branch handled here returns null.
return null;
}
}
