/*
 * An Android screen for recording one BMI entry: the user enters weight, height, a date and time,
 * and an optional note, and the entry is sent to the server. Every public entry point (UI
 * callbacks, activity results, request callbacks and the view-update helpers) passes a numeric tag
 * and its arguments to the private dispatchEvent. That method reduces the tag and switches on it,
 * and any tag it does not handle goes to the superclass dispatch. The shared selectedDate calendar
 * is written by the date and time picker cases and read when the entry is submitted. onCreate must
 * run before any click is handled, because the input view fields are only assigned there.
 */
package com.cynelix.healow.trackers.bmi;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

import decoder.CharCodec;
import decoder.CharCursor;
import decoder.DispatchKey;
import decoder.DualKeyDecoder;
import decoder.KeyedDecoder;
import decoder.MaskSource;
import decoder.OffsetSource;
import decoder.PairDecoder;
import decoder.SaltSource;
import decoder.SeedSource;
import decoder.ShiftDecoder;
import decoder.ShiftSource;
import app.reflect.ShortTable;
import decoder.SingleKeyDecoder;
import decoder.StringDecoder;
import decoder.TextDecoder;

import unnamed.BmiDateSetListener;
import unnamed.AddBmiTimeListener;
import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.HealowDatabase;
import unnamed.NumberParser2;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.Dispatcher19;
import unnamed.TemperatureConverter;

/**
 * Serves as its own click listener for the Add, Cancel, date, time and notes views, and as the
 * callback object passed to RequestTask on submit.
 */
public class AddBmiActivity extends DialogActivity implements View.OnClickListener, Dispatcher19 {
    /**
     * heightInput, notesView and weightInput are found in onCreate and stay null until then; the
     * submit case reads all three without null checks.
     */
    public EditText heightInput;
    public TextView notesView;
    public EditText weightInput;
    /**
     * Both picker dialogs are created on the first tap of their container and reused afterwards,
     * so each one is seeded from selectedDate only once.
     */
    public DatePickerDialog datePickerDialog;
    public TimePickerDialog timePickerDialog;
    /**
     * Starts at the moment the activity is constructed; the picker cases change its fields, and
     * the submit case formats it and compares it with the current time.
     */
    public Calendar selectedDate = new GregorianCalendar();

    /**
     * Central handler: the tag is reduced modulo a key read at runtime, and the switch picks the
     * action; args are cast positionally per case, so callers must pass the exact types and count
     * each case reads. Most branches return null; only the default branch returns what the
     * superclass dispatch returns.
     */
    private Object dispatchEvent(int tag, Object... args) {
        Object obj = null;
        Intent intent;
        String weightStr;
        boolean bWeightIsZero;
        String heightPropertyName;
        String toAdd;
        Double weightInKiloGram;
        String url;
        final RequestParams param;
        String strDate;
        String strTime;
        double doubleValue;
        double dHeight;
        HttpPostResponse response;
        // tags are reduced to this class's case range
        tag %= 0x711ae01c ^ DispatchKey.value();
        switch (tag) {
            // Renders a calendar into the weekday and date views, formatting it with DateUtils
            // using a pattern string that is rebuilt just before each call.
            case 2:
                Calendar cal = (Calendar) args[0];
                TextView weekdayView = (TextView) findViewById(R.id.weekday);
                short weekdayKey = (short) (SeedSource.value() ^ 0xffffa275);
                // Each code point of the literal is shifted down by twice the key plus its index,
                // and the resulting code points become the format pattern.
                int[] weekdayCodes = new int["\\]^_".length()];
                CharCursor weekdayCursor = new CharCursor("\\]^_");
                int weekdayLength = 0;
                while (weekdayCursor.hasNext()) {
                    int ch = weekdayCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    weekdayCodes[weekdayLength] = codec.fromCode(codec.toCode(ch) - (weekdayKey + weekdayKey + weekdayLength));
                    weekdayLength++;
                }
                weekdayView.setText((String) DateUtils.dispatch(174252, cal, new String(weekdayCodes, 0, weekdayLength)));
                // Appends a separately decoded piece after the weekday text, so the weekday view
                // holds the formatted day followed by that suffix.
                weekdayView.append(TextDecoder.decode("", (short) (MaskSource.value() ^ 0x7aa8)));
                TextView dateView = (TextView) findViewById(R.id.date);
                short dateKey = (short) (DispatchKey.value() ^ 0xffffb7ce);
                int[] dateCodes = new int["".length()];
                CharCursor dateCursor = new CharCursor("");
                int dateLength = 0;
                while (dateCursor.hasNext()) {
                    int ch = dateCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    dateCodes[dateLength] = codec.fromCode(dateKey + dateKey + dateLength + codec.toCode(ch));
                    dateLength++;
                }
                dateView.setText((String) DateUtils.dispatch(174252, cal, new String(dateCodes, 0, dateLength)));
                break;
            // Same approach as the date case, but writes two views: the formatted time and a
            // separately formatted AM/PM marker, both from one calendar.
            case 3:
                Calendar calendar = (Calendar) args[0];
                TextView timeView = (TextView) findViewById(R.id.time);
                short timeKey = (short) (OffsetSource.value() ^ 0xfffffdfa);
                short timeStep = (short) (OffsetSource.value() ^ 0xffffa61d);
                int[] timeCodes = new int["".length()];
                CharCursor timeCursor = new CharCursor("");
                int timeLength = 0;
                while (timeCursor.hasNext()) {
                    int ch = timeCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The offset for each character is its index times the step, XORed with the
                    // key, and added to the code point.
                    timeCodes[timeLength] = codec.fromCode((timeLength * timeStep ^ timeKey) + codec.toCode(ch));
                    timeLength++;
                }
                timeView.setText((String) DateUtils.dispatch(174252, calendar, new String(timeCodes, 0, timeLength)));
                ((TextView) findViewById(R.id.time_ap_pm)).setText(
                        (String) DateUtils.dispatch(174252, calendar,
                                PairDecoder.decode("", (short) (MaskSource.value() ^ 0x1f22), (short) (MaskSource.value() ^ 0xc80))));
                break;
            // Date-set callback: args[1] to args[3] are year, month and day of month, with month
            // zero-based as Calendar expects; args[0] is not read. Hour and minute of selectedDate
            // stay unchanged.
            case 12:
                selectedDate.set(Calendar.YEAR, (Integer) args[1]);
                selectedDate.set(Calendar.MONTH, (Integer) args[2]);
                selectedDate.set(Calendar.DAY_OF_MONTH, (Integer) args[3]);
                // Re-renders the weekday and date labels so they match the new selection.
                updateDateView(selectedDate);
                break;
            // Time-set callback: 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, so
            // args[1] is the hour in 24-hour form and args[2] the minute; the date part stays as
            // it is.
            case 13:
                selectedDate.set(11, (Integer) args[1]);
                selectedDate.set(12, (Integer) args[2]);
                updateTimeView(selectedDate);
                break;
            // Activity-result handler with args in onActivityResult order: request code, result
            // code, data intent.
            case 14:
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                intent = (Intent) args[2];
                // -1 is Activity.RESULT_OK, so only a confirmed result for request code 12
                // replaces the note text; a cancel or any other request leaves the note unchanged.
                if (requestCode == 12 && resultCode == -1) {
                    notesView.setText(intent.getStringExtra(TextDecoder.unmask("", (short) (DispatchKey.value() ^ 0xffffce51))));
                    break;
                }
                break;
            // Request-success callback: the response status is compared case-insensitively with an
            // expected status string to choose between the success toast and the failure alert.
            case 491:
                response = (HttpPostResponse) args[0];
                if (StringDecoder.decodePair("", (short) (MaskSource.value() ^ 0x28f8), (short) (MaskSource.value() ^ 0x7223)).equalsIgnoreCase(response.getStatus())) {
                    CommonUtilities.dispatch(95652, this, getResourceText(R.string.trackers_bmi_detail_added_successfully));
                } else {
                    CommonUtilities.dispatch(150900, this, (int) R.string.trackers_bmi_could_not_add_bmi_alert);
                }
                // RESULT_OK is set and the screen closes on both branches, after the message is
                // shown.
                setResult(-1);
                finish();
                break;
            // Error callback: shows the given message, or the generic could-not-add text when the
            // message is null, then closes the screen without setting a result.
            case 213:
                String err = (String) args[0];
                CommonUtilities.dispatch(95652, this, err == null ? getResourceText(R.string.trackers_bmi_could_not_add_bmi_alert) : err);
                finish();
                break;
            // Click handler, branching on the clicked view's id; each branch returns early.
            case 1398:
                View view = (View) args[0];
                if (view.getId() == R.id.date_container) {
                    if (datePickerDialog == null) {
                        // The listener objects hold this activity, so the picker results come back
                        // into this class.
                        datePickerDialog = (DatePickerDialog) DialogFactory2.createDialog(82877, this, new BmiDateSetListener(this), selectedDate);
                    }
                    CommonUtilities.dispatch(8517, this, datePickerDialog);
                    return obj;
                } else if (view.getId() == R.id.time_container) {
                    if (timePickerDialog == null) {
                        timePickerDialog = (TimePickerDialog) DialogFactory2.createDialog(110504, this, new AddBmiTimeListener(this), selectedDate);
                    }
                    CommonUtilities.dispatch(8517, this, timePickerDialog);
                    return obj;
                } else if (view.getId() == R.id.tvLblNotes) {
                    // Opens the note editor with the current note text; the edited text comes back
                    // through the activity-result case.
                    TrackerNoteActivity.launchNoteEditor(129627, this, notesView.getText().toString());
                    return obj;
                } else if (view.getId() == R.id.tvLblAdd) {
                    // The comparison uses the time of the tap, so a time later today is also
                    // refused; for example, 18:00 chosen at 17:30 shows the future-date alert.
                    GregorianCalendar today = new GregorianCalendar();
                    if (selectedDate.after(today)) {
                        CommonUtilities.dispatch(150900, this, (int) R.string.general_future_date_not_allowed_alert);
                        return obj;
                    }
                    weightStr = weightInput.getText().toString();
                    // Only a completely empty field counts as missing; text made only of spaces
                    // passes on to the Boolean check below.
                    if ("".equals(weightStr)) {
                        CommonUtilities.dispatch(150900, this, (int) R.string.trackers_bmi_enter_weight_alert);
                        return obj;
                    }
                    // Parser call 182769 returns a Boolean; true stops submission with the
                    // weight-cannot-be-zero alert. Height below goes through the same call.
                    bWeightIsZero = ((Boolean) NumberParser2.dispatch(182769, weightStr)).booleanValue();
                    if (bWeightIsZero) {
                        CommonUtilities.dispatch(150900, this, (int) R.string.trackers_bmi_weight_cannot_be_zero_alert);
                        return obj;
                    }
                    heightPropertyName = heightInput.getText().toString();
                    if ("".equals(heightPropertyName)) {
                        CommonUtilities.dispatch(150900, this, (int) R.string.trackers_bmi_enter_height_alert);
                        return obj;
                    }
                    if (((Boolean) NumberParser2.dispatch(182769, heightPropertyName)).booleanValue()) {
                        CommonUtilities.dispatch(150900, this, (int) R.string.trackers_bmi_height_cannot_be_zero);
                        return obj;
                    }
                    toAdd = notesView.getText().toString();
                    // The stored local user supplies the id in the URL; with no user, report(null)
                    // runs, so the generic could-not-add message is shown.
                    LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(48885);
                    if (user == null) {
                        report(null);
                        return obj;
                    }
                    // URL is the API base, then a decoded path segment, the user's healow uid and
                    // a decoded suffix, in that order.
                    StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
                    short pathKey = (short) (MaskSource.value() ^ 0x13b9);
                    int[] pathCodes = new int["".length()];
                    CharCursor pathCursor = new CharCursor("");
                    int pathLength = 0;
                    while (pathCursor.hasNext()) {
                        int ch = pathCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        pathCodes[pathLength] = codec.fromCode(codec.toCode(ch) - (pathKey ^ pathLength));
                        pathLength++;
                    }
                    urlBuilder.append(new String(pathCodes, 0, pathLength)).append(user.getHealowUid());
                    short suffixKey = (short) (ShiftSource.value() ^ 0xffffed2b);
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        suffixCodes[suffixLength] = codec.fromCode(suffixKey + suffixKey + suffixKey + suffixLength + codec.toCode(ch));
                        suffixLength++;
                    }
                    url = urlBuilder.append(new String(suffixCodes, 0, suffixLength)).toString();
                    param = new RequestParams(2, 11, url);
                    // The date and the time are formatted separately from selectedDate with their
                    // own patterns and added as two parameters.
                    strDate = (String) DateUtils.dispatch(165758, selectedDate,
                            SingleKeyDecoder.decode("", (short) (OffsetSource.value() ^ 0xffffd458)));
                    short dateNameKey = (short) (ShiftSource.value() ^ 0xffffae5d);
                    int[] dateNameCodes = new int["".length()];
                    CharCursor dateNameCursor = new CharCursor("");
                    int dateNameLength = 0;
                    while (dateNameCursor.hasNext()) {
                        int ch = dateNameCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] table = ShortTable.values;
                        // Besides the key and index, each character's offset also XORs in an entry
                        // from ShortTable, picked by the index modulo the table length.
                        dateNameCodes[dateNameLength] = codec.fromCode((table[dateNameLength % table.length] ^ dateNameKey + dateNameKey + dateNameLength) + code);
                        dateNameLength++;
                    }
                    param.dispatch(187004, new String(dateNameCodes, 0, dateNameLength), strDate);
                    strTime = (String) DateUtils.dispatch(165758, selectedDate,
                            DualKeyDecoder.decode("", (short) (MaskSource.value() ^ 0x51d1), (short) (MaskSource.value() ^ 0x49b9)));
                    param.dispatch(21254, KeyedDecoder.decode("", (short) (SaltSource.value() ^ 0xffffd0ec), (short) (SaltSource.value() ^ 0xffffb0b5)), strTime);
                    // Passed to the parser as a second argument alongside the height text.
                    double dValue = 0.0;

                    // Height pipeline: parse the text to a double, get a unit string from
                    // TemperatureConverter, convert the value with it, then format the result with
                    // two as the precision argument. heightPropertyName is reused to hold first
                    // the unit and then the formatted value.
                    doubleValue = (Double) NumberParser2.dispatch(189150, heightPropertyName, dValue);
                    heightPropertyName = (String) TemperatureConverter.dispatch(91379, ShiftDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffcac2), (short) (DispatchKey.value() ^ 0xffffa08f)), new Boolean(false));
                    dHeight = (Double) TemperatureConverter.dispatch(197628, doubleValue, heightPropertyName);
                    heightPropertyName = (String) NumberParser2.dispatch(59508, new Double(dHeight), new Integer(2), new Boolean(false));
                    short heightKey = (short) (SaltSource.value() ^ 0xffff98fb);
                    short heightStep = (short) (SaltSource.value() ^ 0xffff97bb);
                    int[] heightNameCodes = new int["".length()];
                    CharCursor heightNameCursor = new CharCursor("");
                    int heightNameLength = 0;
                    while (heightNameCursor.hasNext()) {
                        int ch = heightNameCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        heightNameCodes[heightNameLength] = codec.fromCode(codec.toCode(ch) - (heightNameLength * heightStep ^ heightKey));
                        heightNameLength++;
                    }
                    param.dispatch(53129, new String(heightNameCodes, 0, heightNameLength), heightPropertyName);
                    // Double.valueOf throws NumberFormatException on text it cannot parse; the
                    // checks above only rule out an empty field and a true result from the zero
                    // check.
                    double doubleValue2 = Double.valueOf(weightStr);
                    // Weight follows the same three steps as height: get a unit string, convert
                    // the parsed value, format with two as the precision argument. weightStr is
                    // reused for each stage.
                    weightStr = (String) TemperatureConverter.dispatch(91379, DualKeyDecoder.decodeShifted("", (short) (OffsetSource.value() ^ 0xffffcd4e), (short) (OffsetSource.value() ^ 0xffff8c21)), new Boolean(false));
                    weightInKiloGram = (Double) TemperatureConverter.dispatch(197628, doubleValue2, weightStr);
                    weightStr = (String) NumberParser2.dispatch(59508, new Double(weightInKiloGram), new Integer(2), new Boolean(false));
                    short weightKey = (short) (SeedSource.value() ^ 0xffff9164);
                    int[] weightNameCodes = new int["".length()];
                    CharCursor weightNameCursor = new CharCursor("");
                    int weightNameLength = 0;
                    while (weightNameCursor.hasNext()) {
                        int ch = weightNameCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        weightNameCodes[weightNameLength] = codec.fromCode(codec.toCode(ch) - (weightKey + weightKey + weightKey + weightNameLength));
                        weightNameLength++;
                    }
                    param.dispatch(174254, new String(weightNameCodes, 0, weightNameLength), weightStr);
                    short notesKey = (short) (MaskSource.value() ^ 0x387d);
                    int[] notesNameCodes = new int["".length()];
                    CharCursor notesNameCursor = new CharCursor("");
                    int notesNameLength = 0;
                    while (notesNameCursor.hasNext()) {
                        int ch = notesNameCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        notesNameCodes[notesNameLength] = codec.fromCode((notesKey ^ notesNameLength) + codec.toCode(ch));
                        notesNameLength++;
                    }
                    // The note text is sent as typed, including when it is empty.
                    param.dispatch(195504, new String(notesNameCodes, 0, notesNameLength), toAdd);
                    // The loading dialog is handed to RequestTask, which gets this activity both
                    // as context and as the result callback, so the response or error comes back
                    // through dispatch.
                    Dialog dialog = DialogFactory.createLoadingDialog(this);
                    new RequestTask(this, this, dialog, param).execute(new Class[]{HttpPostResponse.class});
                    return obj;
                } else if (view.getId() != R.id.tvLblCancel) {
                    return obj;
                } else {
                    onBackPressed();
                    return obj;
                }
            default:
                // Tags outside this switch are handled by DialogActivity, and its result is
                // returned.
                return super.dispatch(tag, args);
        }
        return obj;
    }

    /**
     * Static entry point for the picker listeners: args[0] is the target activity, and the
     * remaining args are forwarded to its dispatchEvent. Case 5 forwards three values and case 6
     * forwards four, matching the layouts of the date and time callbacks. Other tags do nothing,
     * and the method returns null in every case.
     */
    public static Object dispatchPickerEvent(int tag, Object... args) {
        AddBmiActivity activity;
        tag %= 0x711ae01c ^ DispatchKey.value();
        switch (tag) {
            case 5:
                activity = (AddBmiActivity) args[0];
                activity.dispatchEvent(44638, args[1], args[2], args[3]);
                break;
            case 6:
                activity = (AddBmiActivity) args[0];
                activity.dispatchEvent(150887, args[1], args[2], args[3], args[4]);
                break;
        }
        return null;
    }

    /**
     * report, dispatch, handle and the methods below each forward to dispatchEvent with a fixed
     * tag; the tag, reduced by the same modulus, selects the matching case.
     */
    @Override
    public void report(String str) {
        dispatchEvent(36338, str);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }

    @Override
    public void handle(Object obj) {
        dispatchEvent(176866, obj);
    }

    public void updateDateView(Calendar calendar) {
        dispatchEvent(106252, calendar);
    }

    public void updateTimeView(Calendar calendar) {
        dispatchEvent(12753, calendar);
    }

    @Override
    public void onActivityResult(int arg0, int arg1, Intent arg2) {
        dispatchEvent(102014, arg0, arg1, arg2);
    }

    @Override
    public void onClick(View view) {
        dispatchEvent(135273, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_bmi);
        TextView tvLblWeight = (TextView) findViewById(R.id.tvLblWeight);
        TextView tvLblHeight = (TextView) findViewById(R.id.tvLblHeight);

        tvLblWeight.setText(getResourceText(R.string.general_weight));
        tvLblHeight.setText(getResourceText(R.string.general_height));
        // Makes Sunday the first day of the week for selectedDate before the first render.
        selectedDate.setFirstDayOfWeek(Calendar.SUNDAY);
        // Fills the date and time labels right away, so the form opens showing the
        // construction-time moment.
        updateDateView(selectedDate);
        updateTimeView(selectedDate);
        // The layout holds both add and update button rows; this screen shows only the add row.
        findViewById(R.id.addActionLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.updateActionLayout).setVisibility(View.GONE);

        TextView tvLblAdd = (TextView) findViewById(R.id.tvLblAdd);
        tvLblAdd.setText(getResourceText(R.string.general_add));
        tvLblAdd.setOnClickListener(this);

        TextView tvLblCancel = (TextView) findViewById(R.id.tvLblCancel);
        tvLblCancel.setText(getResourceText(R.string.general_cancel));
        tvLblCancel.setOnClickListener(this);

        weightInput = (EditText) findViewById(R.id.weight);
        // The hint text comes from TemperatureConverter using a decoded key and true, the same
        // call used at submit with false to obtain the unit.
        weightInput.setHint((String) TemperatureConverter.dispatch(91379,
                StringDecoder.decodePair("", (short) (ShiftSource.value() ^ 0xffffdbc4), (short) (ShiftSource.value() ^ 0xffffa03a)), Boolean.valueOf(true)));
        // Each field gets a watcher tied to its tracker type, which reacts to the user's typing in
        // that field.
        weightInput.addTextChangedListener(new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.WEIGHT, weightInput));
        heightInput = (EditText) findViewById(R.id.heightCM);
        heightInput.setHint((String) TemperatureConverter.dispatch(91379,
                StringDecoder.decode("", (short) (MaskSource.value() ^ 0xa24)), Boolean.valueOf(true)));
        heightInput.addTextChangedListener(new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.HEIGHT, heightInput));
        notesView = (TextView) findViewById(R.id.tvLblNotes);
        notesView.setHint(getResourceText(R.string.general_tap_to_add_note));
        // Tapping the note view goes through the click handler, which opens the note editor.
        notesView.setOnClickListener(this);
    }
}
