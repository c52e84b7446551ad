/*
 * Lets the user edit or delete one logged activity entry, received as a serialized
 * ActivityListDataItem in the launching intent. onCreate fills date, time, activity name,
 * duration, effort radio buttons and notes from that item and starts LoadActivitiesTask to fetch
 * the selectable activities. The listener overrides, updateDate/updateTime and dispatchStatic
 * forward a number plus arguments into one private switch, dispatchEvent. Saving validates the
 * fields and posts them through RequestTask with UpdateCallback; deleting posts only the log id
 * with DeleteCallback. calendar, selectedActivity, selectedPosition and effortLevel are state
 * shared between pickers, radio buttons, the list task and request building, so onCreate must run
 * first.
 */
package com.cynelix.healow.trackers.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.trackers.activity.Activity;
import com.cynelix.healow.pojo.trackers.activity.ActivityListDataItem;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.trackers.TrackerNoteActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.TrackerInputTextWatcher;
import com.cynelix.healow.utilities.WebServiceCaller;
import com.cynelix.healow.utilities.superactivities.DialogActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.PrimaryKeyProvider;
import app.reflect.Seeds;
import app.reflect.SecondaryKeyProvider;
import app.reflect.ShortTable;
import app.reflect.CharCursor;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.EditActivityDateSetListener;
import unnamed.EditActivityTimeSetListener;
import unnamed.RequestTask;
import unnamed.NumberParser2;
import unnamed.DialogFactory;
import unnamed.EditActivityCallback;
import unnamed.DurationTouchListener;
import unnamed.DialogFactory2;
import unnamed.RequestParams;
import unnamed.TaggedValue;
import unnamed.DateUtils;
import unnamed.HealowDatabase;

public class EditActivityActivity extends DialogActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Date and time of the entry. It starts as the item's calendar, is changed in place by the
     * picker handlers, seeds both picker dialogs, and is formatted into the save request.
     */
    public Calendar calendar;
    /**
     * Created on the first tap and reused afterwards, so later taps reopen the same dialog instead
     * of building a new one from calendar.
     */
    public DatePickerDialog datePickerDialog;
    public TimePickerDialog timePickerDialog;
    /**
     * Starts as an Activity built from the item, so saving works without a new pick. It is
     * replaced when the user picks from the list, and saving refuses to proceed while it is null.
     */
    public Activity selectedActivity;
    /**
     * False until the user picks from the list. It decides whether the list dialog opens at
     * selectedPosition or at one less.
     */
    public boolean selectionMade;
    /**
     * Empty until LoadActivitiesTask's post-execute step swaps in the fetched list; the list
     * dialog is handed whatever is here when it opens.
     */
    public List activityList;
    /**
     * -1 at first. The list task sets it to one less than the index of the entry whose id matches
     * the current activity, and a user pick sets it to the picked position.
     */
    public int selectedPosition;
    public TextView activityView;
    public TextView durationView;
    public RadioButton minimalRadio;
    public RadioButton lightRadio;
    public RadioButton moderateRadio;
    public RadioButton hardworkRadio;
    public RadioButton strenuousRadio;
    /**
     * -1 means no effort chosen and blocks saving. The radio handler sets minimal 1, light 2,
     * moderate 3, hardwork 4, strenuous 5, matching the levels onCreate reads from the item.
     */
    public int effortLevel;
    public TextView notesView;
    /**
     * Entry being edited; its log id is sent with both the update and the delete request.
     */
    public ActivityListDataItem listItem;
    /**
     * Found from R.id.duration, the same view later stored in durationView. Saving checks its text
     * for emptiness here and sends the text read through durationView.
     */
    public EditText durationInput;

    /**
     * -1 marks "no effort level" and "no list position" until onCreate and the list task fill
     * them.
     */
    public EditActivityActivity() {
        activityList = new ArrayList();
        effortLevel = -1;
        selectedPosition = -1;
    }

    // All handlers of this screen are routed here by case number.
    private Object dispatchEvent(int event, Object... args) {
        // Only the duration-touch branch sets this; every other handled branch returns null.
        Boolean flag = null;
        // The case is the remainder of event divided by a value derived from
        // MersenneRandom.randomInt(), so callers' numbers differ from the labels below.
        int caseId = event % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (caseId) {
            case 2: {
                // Date-label refresh: the calendar is formatted twice, into the weekday and date
                // views, each with a pattern produced from key material.
                Calendar calendar1 = (Calendar) args[0];
                TextView textView = (TextView) findViewById(R.id.weekday);
                textView.setText(DateUtils.formatCalendar(calendar1, CryptoUtils.decodeXor("", (short) (PrimaryKeyProvider.getKey() ^ 0xffff9490), (short) (PrimaryKeyProvider.getKey() ^ 0xfffff014))));
                // Appends a further built text after the weekday, on top of the formatted weekday
                // just set.
                textView.append(DeviceProbe.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffffd0f9), (short) (RandomSource.getSeedInt() ^ 0xffffef9e)));
                TextView textView1 = (TextView) findViewById(R.id.date);
                short key = (short) (PrimaryKeyProvider.getKey() ^ 0xffffb1fc);
                short key2 = (short) (PrimaryKeyProvider.getKey() ^ 0xffffed44);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextChar();
                    Codec2 codec = Codec2.select(codePoint);
                    // Per code point: codec offset minus (key + position) plus key2, then mapped
                    // back by the same codec.
                    codePoints[count] = codec.decode(codec.offset(codePoint) - (key + count) + key2);
                    count++;
                }

                textView1.setText(DateUtils.formatCalendar(calendar1, new String(codePoints, 0, count)));
                break;
            }
            case 3: {
                // Time-label refresh: formats the time into one view and a second pattern into the
                // AM/PM view.
                Calendar calendar2 = (Calendar) args[0];
                TextView textView2 = (TextView) findViewById(R.id.time);
                textView2.setText(DateUtils.formatCalendar(calendar2, EnvironmentChecks.decryptText("", (short) (SecondaryKeyProvider.getKey() ^ 0x11c3), (short) (SecondaryKeyProvider.getKey() ^ 0x2ea4))));
                TextView textView3 = (TextView) findViewById(R.id.time_ap_pm);
                short key = (short) (PrimaryKeyProvider.getKey() ^ 0xffffcc31);
                short key2 = (short) (PrimaryKeyProvider.getKey() ^ 0xffffb01c);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextChar();
                    Codec2 codec = Codec2.select(codePoint);
                    // Per code point: key + position + codec offset − key2, mapped back by the
                    // same codec.
                    codePoints[count] = codec.decode(key + count + codec.offset(codePoint) - key2);
                    count++;
                }

                textView3.setText(DateUtils.formatCalendar(calendar2, new String(codePoints, 0, count)));
                break;
            }
            case 14: {
                // Date picked: Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The
                // month stays zero-based as DatePicker gives it, so March arrives and is stored as
                // 2. Hour and minute are left unchanged.
                DatePicker datepicker = (DatePicker) args[0];
                int dyear = (Integer) args[1];
                int mon = (Integer) args[2];
                int day = (Integer) args[3];
                calendar.set(1, dyear);
                calendar.set(2, mon);
                calendar.set(5, day);
                // Refreshes the weekday and date labels from the updated calendar through the
                // date-label case.
                updateDate(calendar);
                break;
            }
            case 15: {
                TimePicker timepicker = (TimePicker) args[0];
                int thour = (Integer) args[1];
                int tmin = (Integer) args[2];
                // Fields 11 and 12 are HOUR_OF_DAY (0–23) and MINUTE; the date part is kept.
                calendar.set(11, thour);
                calendar.set(12, tmin);
                updateTime(calendar);
                break;
            }
            case 16: {
                // List pick: position and the chosen Activity replace the current selection and
                // the label text. Setting selectionMade makes the next dialog open at this
                // position unchanged.
                int position = (Integer) args[0];
                Object obj = args[1];
                View view1 = (View) args[2];
                selectedPosition = position;
                selectedActivity = (Activity) obj;
                activityView.setText(selectedActivity.getName());
                selectionMade = true;
                break;
            }
            case 17: {
                // Duration touched: the field becomes focusable in touch mode. Returning false
                // leaves the touch unconsumed, so the view still handles it and can take focus.
                View v = (View) args[0];
                MotionEvent event1 = (MotionEvent) args[1];
                durationView.setFocusableInTouchMode(true);
                flag = Boolean.valueOf(false);
                break;
            }
            case 18: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                // Only request code 12 with RESULT_OK (-1) is used. Any other result leaves the
                // notes text as it was.
                if (requestCode == 12 && resultCode == -1) {
                    short key = (short) (RandomSource.getSeedInt() ^ 0xffffc7e6);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextChar();
                        Codec2 codec = Codec2.select(codePoint);
                        codePoints[count] = codec.decode(codec.offset(codePoint) - (key + key + key + count));
                        count++;
                    }

                    // The notes come back as a string extra under a name built above; a missing
                    // extra yields null, which becomes empty text.
                    String notes = data.getStringExtra(new String(codePoints, 0, count));
                    notesView.setText(notes);
                }
                break;
            }
            case 1392: {
                // Effort change: the checked flag is not examined. Any call for one of the five
                // buttons makes that button the only checked one and sets its level.
                CompoundButton view2 = (CompoundButton) args[0];
                Boolean flag1 = (Boolean) args[1];
                // Removes focusability from the duration field, so it is not left in edit mode
                // while effort is chosen.
                durationView.setFocusable(false);
                if (view2.getId() == R.id.minimal) {
                    // Each other button is unchecked with its listener detached. Otherwise
                    // setChecked(false) would re-enter this handler for that button and overwrite
                    // effortLevel.
                    lightRadio.setOnCheckedChangeListener(null);
                    lightRadio.setChecked(false);
                    lightRadio.setOnCheckedChangeListener(this);
                    strenuousRadio.setOnCheckedChangeListener(null);
                    strenuousRadio.setChecked(false);
                    strenuousRadio.setOnCheckedChangeListener(this);
                    moderateRadio.setOnCheckedChangeListener(null);
                    moderateRadio.setChecked(false);
                    moderateRadio.setOnCheckedChangeListener(this);
                    hardworkRadio.setOnCheckedChangeListener(null);
                    hardworkRadio.setChecked(false);
                    hardworkRadio.setOnCheckedChangeListener(this);
                    effortLevel = 1;
                } else if (view2.getId() == R.id.light) {
                    minimalRadio.setOnCheckedChangeListener(null);
                    minimalRadio.setChecked(false);
                    minimalRadio.setOnCheckedChangeListener(this);
                    strenuousRadio.setOnCheckedChangeListener(null);
                    strenuousRadio.setChecked(false);
                    strenuousRadio.setOnCheckedChangeListener(this);
                    moderateRadio.setOnCheckedChangeListener(null);
                    moderateRadio.setChecked(false);
                    moderateRadio.setOnCheckedChangeListener(this);
                    hardworkRadio.setOnCheckedChangeListener(null);
                    hardworkRadio.setChecked(false);
                    hardworkRadio.setOnCheckedChangeListener(this);
                    effortLevel = 2;
                } else if (view2.getId() == R.id.strenuous) {
                    minimalRadio.setOnCheckedChangeListener(null);
                    minimalRadio.setChecked(false);
                    minimalRadio.setOnCheckedChangeListener(this);
                    lightRadio.setOnCheckedChangeListener(null);
                    lightRadio.setChecked(false);
                    lightRadio.setOnCheckedChangeListener(this);
                    moderateRadio.setOnCheckedChangeListener(null);
                    moderateRadio.setChecked(false);
                    moderateRadio.setOnCheckedChangeListener(this);
                    hardworkRadio.setOnCheckedChangeListener(null);
                    hardworkRadio.setChecked(false);
                    hardworkRadio.setOnCheckedChangeListener(this);
                    effortLevel = 5;
                } else if (view2.getId() == R.id.moderate) {
                    minimalRadio.setOnCheckedChangeListener(null);
                    minimalRadio.setChecked(false);
                    minimalRadio.setOnCheckedChangeListener(this);
                    lightRadio.setOnCheckedChangeListener(null);
                    lightRadio.setChecked(false);
                    lightRadio.setOnCheckedChangeListener(this);
                    strenuousRadio.setOnCheckedChangeListener(null);
                    strenuousRadio.setChecked(false);
                    strenuousRadio.setOnCheckedChangeListener(this);
                    hardworkRadio.setOnCheckedChangeListener(null);
                    hardworkRadio.setChecked(false);
                    hardworkRadio.setOnCheckedChangeListener(this);
                    effortLevel = 3;
                } else if (view2.getId() == R.id.hardwork) {
                    minimalRadio.setOnCheckedChangeListener(null);
                    minimalRadio.setChecked(false);
                    minimalRadio.setOnCheckedChangeListener(this);
                    lightRadio.setOnCheckedChangeListener(null);
                    lightRadio.setChecked(false);
                    lightRadio.setOnCheckedChangeListener(this);
                    strenuousRadio.setOnCheckedChangeListener(null);
                    strenuousRadio.setChecked(false);
                    strenuousRadio.setOnCheckedChangeListener(this);
                    moderateRadio.setOnCheckedChangeListener(null);
                    moderateRadio.setChecked(false);
                    moderateRadio.setOnCheckedChangeListener(this);
                    effortLevel = 4;
                }
                break;
            }
            case 1398: {
                View view3 = (View) args[0];
                // Click router. The date and time dialogs are built on first use with this
                // screen's set listeners and calendar, and shown through CommonUtilities.
                if (view3.getId() == R.id.date_container) {
                    if (datePickerDialog == null) {
                        datePickerDialog = (DatePickerDialog) DialogFactory2.createDialog(82877, EditActivityActivity.this, new EditActivityDateSetListener(this), calendar);
                    }
                    CommonUtilities.dispatch(8517, EditActivityActivity.this, datePickerDialog);
                } else if (view3.getId() == R.id.time_container) {
                    if (timePickerDialog == null) {
                        timePickerDialog = (TimePickerDialog) DialogFactory2.createDialog(110504, EditActivityActivity.this, new EditActivityTimeSetListener(this), calendar);
                    }
                    CommonUtilities.dispatch(8517, EditActivityActivity.this, timePickerDialog);
                } else if (view3.getId() == R.id.tvLblNotes) {
                    // Opens the note editor with the current notes text; its result comes back
                    // through onActivityResult.
                    TrackerNoteActivity.launchNoteEditor(129627, EditActivityActivity.this, notesView.getText().toString());
                } else if (view3.getId() == R.id.activity) {
                    // The list dialog gets the loaded list, a preselected index and a callback
                    // that reports the pick back here.
                    durationView.setFocusable(false);
                    EditActivityCallback grouplistdialogcallback = new EditActivityCallback(this);
                    Dialog dialog1;
                    // Before any pick, the index passed is one less than selectedPosition. For
                    // example, a match found at list index 4 gives selectedPosition 3 and the
                    // dialog opens at 2; with no match, -1 becomes -2.
                    if (selectionMade)
                        dialog1 = (Dialog) DialogFactory.createDialog(199752, EditActivityActivity.this, getStringRes(R.string.trackers_activity_select_activity), activityList, Integer.valueOf(selectedPosition), grouplistdialogcallback);
                    else
                        dialog1 = (Dialog) DialogFactory.createDialog(199752, EditActivityActivity.this, getStringRes(R.string.trackers_activity_select_activity), activityList, Integer.valueOf(selectedPosition - 1), grouplistdialogcallback);
                    CommonUtilities.dispatch(8517, EditActivityActivity.this, dialog1);
                } else {
                    int vid = view3.getId();
                    // The log-id parameter name and the service path are built for every other
                    // view, including cancel, before the view id is checked.
                    String logIdKey = ReflectionHelper2.decodeName("", (short) (SecondaryKeyProvider.getKey() ^ 0x38a5));
                    short pathKey = (short) (Seeds.seedInt() ^ 0x2c47);
                    short pathKey2 = (short) (Seeds.seedInt() ^ 0x685f);
                    int[] pathPoints = new int["".length()];
                    CharCursor pathCursor = new CharCursor("");
                    int pathCount = 0;
                    while (pathCursor.hasMore()) {
                        int codePoint = pathCursor.nextChar();
                        Codec2 codec = Codec2.select(codePoint);
                        int offset = codec.offset(codePoint);
                        short[] table = ShortTable.table;
                        // Per code point: codec offset minus (ShortTable entry XOR
                        // (position·pathKey2 + pathKey)).
                        pathPoints[pathCount] = codec.decode(offset - (table[pathCount % table.length] ^ (pathCount * pathKey2 + pathKey)));
                        pathCount++;
                    }

                    String servicePath = new String(pathPoints, 0, pathCount);
                    if (vid == R.id.tvLblUpdate) {
                        GregorianCalendar calendar3 = new GregorianCalendar();
                        // Checks run in this order, and each failure shows an alert and returns
                        // before anything is sent. A time later than now is rejected even on the
                        // same day.
                        if (calendar.after(calendar3)) {
                            CommonUtilities.dispatch(150900, EditActivityActivity.this, R.string.general_future_date_not_allowed_alert);
                            return null;
                        }
                        if (selectedActivity == null) {
                            CommonUtilities.dispatch(150900, EditActivityActivity.this, R.string.trackers_activity_select_activity_alert);
                            return null;
                        }
                        String durationText = durationInput.getText().toString();
                        if ("".equals(durationText)) {
                            CommonUtilities.dispatch(150900, EditActivityActivity.this, R.string.trackers_activity_enter_duration_alert);
                            return null;
                        }
                        // NumberParser2 returning true for the duration text is treated as a zero
                        // duration and blocks saving.
                        if ((Boolean) NumberParser2.dispatch(125399, durationText)) {
                            CommonUtilities.dispatch(150900, EditActivityActivity.this, R.string.trackers_activity_duration_cannot_zero_alert);
                            return null;
                        }
                        // Reached only if no effort radio was ever checked, including when the
                        // stored level was outside 1–5.
                        if (effortLevel == -1) {
                            CommonUtilities.dispatch(150900, EditActivityActivity.this, R.string.trackers_activity_select_effort_level_alert);
                            return null;
                        }
                        String notes = notesView.getText().toString();
                        StringBuilder stringbuilder = new StringBuilder();
                        LocalHealowUser localhealowuser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(133885, new Object[0]);
                        // URL: API base, service path, the signed-in user's healow uid, then a
                        // built suffix.
                        stringbuilder.append(Global.getApiBaseUrl()).append(servicePath).append(localhealowuser.getHealowUid());
                        short urlKey = (short) (PcgRandom.getIntValue() ^ 0xffffec9b);
                        int[] urlPoints = new int["".length()];
                        CharCursor urlCursor = new CharCursor("");
                        int urlCount = 0;
                        while (urlCursor.hasMore()) {
                            int codePoint = urlCursor.nextChar();
                            Codec2 codec = Codec2.select(codePoint);
                            // Per code point: codec offset minus (2·urlKey + position).
                            urlPoints[urlCount] = codec.decode(codec.offset(codePoint) - (urlKey + urlKey + urlCount));
                            urlCount++;
                        }

                        String url = stringbuilder.append(new String(urlPoints, 0, urlCount)).toString();
                        RequestParams requestparams = new RequestParams(2, 11, url);
                        // The entry's log id is sent under the name built earlier, so the request
                        // targets this entry.
                        requestparams.dispatch(63754, logIdKey, Integer.toString(listItem.getLog_id()));
                        Calendar calendar4 = calendar;
                        short patternKey = (short) (MersenneRandom.randomInt() ^ 0xffffcefe);
                        int[] patternPoints = new int["".length()];
                        CharCursor patternCursor = new CharCursor("");
                        int patternCount = 0;
                        while (patternCursor.hasMore()) {
                            int codePoint = patternCursor.nextChar();
                            Codec2 codec = Codec2.select(codePoint);
                            int offset = codec.offset(codePoint);
                            short[] table = ShortTable.table;
                            // Per code point: codec offset minus (ShortTable entry XOR (patternKey
                            // + position)).
                            patternPoints[patternCount] = codec.decode(offset - (table[patternCount % table.length] ^ (patternKey + patternCount)));
                            patternCount++;
                        }

                        // The same calendar is formatted with two patterns and sent under two
                        // parameter names.
                        String firstFormatted = (String) DateUtils.dispatch(165758, calendar4, new String(patternPoints, 0, patternCount));
                        short firstNameKey = (short) (PcgRandom.getIntValue() ^ 0xffffd962);
                        int[] firstNamePoints = new int["".length()];
                        CharCursor firstNameCursor = new CharCursor("");
                        int firstNameCount = 0;
                        while (firstNameCursor.hasMore()) {
                            int codePoint = firstNameCursor.nextChar();
                            Codec2 codec = Codec2.select(codePoint);
                            // Per code point: 2·firstNameKey + position + codec offset.
                            firstNamePoints[firstNameCount] = codec.decode(firstNameKey + firstNameKey + firstNameCount + codec.offset(codePoint));
                            firstNameCount++;
                        }

                        requestparams.dispatch(108379, new String(firstNamePoints, 0, firstNameCount), firstFormatted);
                        String secondFormatted = (String) DateUtils.dispatch(165758, calendar, BinaryUtil.decodeShifted("", (short) (SeedTable.nextPosition() ^ 0xffffb03e), (short) (SeedTable.nextPosition() ^ 0xffffd680)));
                        requestparams.dispatch(44629, SignatureUtils.decodeValue("", (short) (RandomSource.getSeedInt() ^ 0xffffe016), (short) (RandomSource.getSeedInt() ^ 0xffff9967)), secondFormatted);
                        // The activity id comes from the current selection, which is either the
                        // item's original activity or the last pick.
                        String activityId = String.valueOf(selectedActivity.getId());
                        requestparams.dispatch(163629, ReflectionHelper.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffc6e7)), activityId);
                        String effort = String.valueOf(effortLevel);
                        short effortKey = (short) (RandomSource.getSeedInt() ^ 0xffffe2fa);
                        int[] effortPoints = new int["".length()];
                        CharCursor effortCursor = new CharCursor("");
                        int effortCount = 0;
                        while (effortCursor.hasMore()) {
                            int codePoint = effortCursor.nextChar();
                            Codec2 codec = Codec2.select(codePoint);
                            // Per code point: codec offset minus (effortKey XOR position).
                            effortPoints[effortCount] = codec.decode(codec.offset(codePoint) - (effortKey ^ effortCount));
                            effortCount++;
                        }

                        requestparams.dispatch(199754, new String(effortPoints, 0, effortCount), effort);
                        // Reads the duration from durationView, the same view validated through
                        // durationInput above.
                        String durationValue = durationView.getText().toString();
                        short durationKey = (short) (PcgRandom.getIntValue() ^ 0xfffff387);
                        int[] durationPoints = new int["".length()];
                        CharCursor durationCursor = new CharCursor("");
                        int durationCount = 0;
                        while (durationCursor.hasMore()) {
                            int codePoint = durationCursor.nextChar();
                            Codec2 codec = Codec2.select(codePoint);
                            // Per code point: 3·durationKey + position + codec offset.
                            durationPoints[durationCount] = codec.decode(durationKey + durationKey + durationKey + durationCount + codec.offset(codePoint));
                            durationCount++;
                        }

                        requestparams.dispatch(89254, new String(durationPoints, 0, durationCount), durationValue);
                        short notesKey = (short) (Seeds.seedInt() ^ 0x6055);
                        int[] notesPoints = new int["".length()];
                        CharCursor notesCursor = new CharCursor("");
                        int notesCount = 0;
                        while (notesCursor.hasMore()) {
                            int codePoint = notesCursor.nextChar();
                            Codec2 codec = Codec2.select(codePoint);
                            // Per code point: notesKey + position + codec offset.
                            notesPoints[notesCount] = codec.decode(notesKey + notesCount + codec.offset(codePoint));
                            notesCount++;
                        }

                        requestparams.dispatch(138129, new String(notesPoints, 0, notesCount), notes);
                        // A loading dialog is shown during the request. UpdateCallback receives
                        // the outcome and closes this screen on success or failure.
                        Dialog dialog2 = DialogFactory.createLoadingDialog(EditActivityActivity.this);
                        UpdateCallback posteventcallback = new UpdateCallback(this);
                        RequestTask requesttask = new RequestTask(EditActivityActivity.this, posteventcallback, dialog2, requestparams);
                        // HttpPostResponse.class is passed as the task's argument, the type the
                        // callbacks cast the response to.
                        requesttask.execute(new Class[]{
                                HttpPostResponse.class
                        });
                    } else if (vid == R.id.tvLblCancelUpdate) {
                        // Cancel leaves through normal back handling, so nothing is sent.
                        onBackPressed();
                    } else if (vid == R.id.tvLblDelete) {
                        // Delete skips the field checks. It reuses the base, service path and uid
                        // with a different suffix, and sends only the log id.
                        LocalHealowUser localhealowuser1 = (LocalHealowUser) HealowDatabase.getInstance().dispatch(133885, new Object[0]);
                        StringBuilder stringbuilder1 = new StringBuilder();
                        stringbuilder1.append(Global.getApiBaseUrl()).append(servicePath).append(localhealowuser1.getHealowUid());
                        short deleteKey = (short) (SeedTable.nextPosition() ^ 0xffffae39);
                        int[] deletePoints = new int["".length()];
                        CharCursor deleteCursor = new CharCursor("");
                        int deleteCount = 0;
                        while (deleteCursor.hasMore()) {
                            int codePoint = deleteCursor.nextChar();
                            Codec2 codec = Codec2.select(codePoint);
                            int offset = codec.offset(codePoint);
                            short[] table = ShortTable.table;
                            // Per code point: (ShortTable entry XOR (2·deleteKey + position)) plus
                            // the codec offset.
                            deletePoints[deleteCount] = codec.decode((table[deleteCount % table.length] ^ (deleteKey + deleteKey + deleteCount)) + offset);
                            deleteCount++;
                        }

                        String deleteUrl = stringbuilder1.append(new String(deletePoints, 0, deleteCount)).toString();
                        RequestParams requestparams1 = new RequestParams(2, 11, deleteUrl);
                        requestparams1.dispatch(27629, logIdKey, String.valueOf(listItem.getLog_id()));
                        Dialog dialog3 = DialogFactory.createLoadingDialog(EditActivityActivity.this);
                        DeleteCallback deleteactivitycallback = new DeleteCallback(this);
                        // DeleteCallback receives the outcome, shows the message, and finishes
                        // this screen.
                        RequestTask requesttask1 = new RequestTask(EditActivityActivity.this, deleteactivitycallback, dialog3, requestparams1);
                        requesttask1.execute(new Class[]{
                                HttpPostResponse.class
                        });
                    }
                }
                break;
            }
            default:
                // Numbers that match none of these cases go to DialogActivity's dispatch with the
                // reduced case number.
                return super.dispatch(caseId, args);
        }
        return flag;
    }

    /**
     * Static entry that forwards date, time, list-pick and touch arguments, with the screen as
     * first argument, into that screen's dispatchEvent. Only the touch case returns a value (the
     * handler's Boolean); the rest return null.
     */
    public static Object dispatchStatic(int caseId, Object... args) {
        Boolean flag = null;
        int i = caseId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (i) {
            case 5: {
                EditActivityActivity activity = (EditActivityActivity) args[0];
                DatePicker datepicker = (DatePicker) args[1];
                int year = (Integer) args[2];
                int month = (Integer) args[3];
                int day = (Integer) args[4];
                // The arguments are passed on without the screen itself.
                activity.dispatchEvent(46764, datepicker, year, month, day);
                break;
            }
            case 6: {
                EditActivityActivity activity1 = (EditActivityActivity) args[0];
                TimePicker timepicker = (TimePicker) args[1];
                int hour = (Integer) args[2];
                int minute = (Integer) args[3];
                activity1.dispatchEvent(6390, timepicker, hour, minute);
                break;
            }
            case 12: {
                EditActivityActivity activity2 = (EditActivityActivity) args[0];
                int position = (Integer) args[1];
                Object obj = args[2];
                View view1 = (View) args[3];
                activity2.dispatchEvent(140266, position, obj, view1);
                break;
            }
            case 13: {
                EditActivityActivity activity3 = (EditActivityActivity) args[0];
                View view2 = (View) args[1];
                MotionEvent motionevent = (MotionEvent) args[2];
                // The Boolean from the touch branch is passed back to the caller unchanged.
                flag = (Boolean) activity3.dispatchEvent(204017, view2, motionevent);
                break;
            }
            default:
                return null;
        }

        return flag;
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return this.dispatchEvent(caseId, args);
    }

    /**
     * Refreshes the weekday and date labels from the given calendar.
     */
    public void updateDate(Calendar calendar1) {
        this.dispatchEvent(46752, calendar1);
    }

    /**
     * Refreshes the time and AM/PM labels from the given calendar.
     */
    public void updateTime(Calendar calendar1) {
        this.dispatchEvent(119003, calendar1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Passes all three values on; the note result is applied only for request 12 with
        // RESULT_OK.
        this.dispatchEvent(176393, requestCode, resultCode, intent);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // The primitive flag is boxed because dispatchEvent takes Object arguments.
        this.dispatchEvent(179892, compoundbutton, Boolean.valueOf(flag));
    }

    @Override
    public void onClick(View view1) {
        this.dispatchEvent(152273, view1);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The layout is shared with an add screen; the add/update action bars are switched further
        // down.
        super.onCreate(bundle);
        setContentView(R.layout.add_activity);
        // Fixed labels are set from the screen's string lookup rather than left as the layout's
        // text.
        TextView textview = (TextView) findViewById(R.id.tvLbl5Strenuous);
        TextView textview1 = (TextView) findViewById(R.id.tvLblShovelling);
        TextView textview2 = (TextView) findViewById(R.id.tvLbl4Hardwork);
        TextView textview3 = (TextView) findViewById(R.id.tvLblJogging);
        TextView textview4 = (TextView) findViewById(R.id.tvLbl3Moderate);
        TextView textview5 = (TextView) findViewById(R.id.tvLblBrisk);
        TextView textview6 = (TextView) findViewById(R.id.tvLbl2Light);
        TextView textview7 = (TextView) findViewById(R.id.tvLblCleaning);
        TextView textview8 = (TextView) findViewById(R.id.tvLbl1Minimal);
        TextView textview9 = (TextView) findViewById(R.id.tvLblSlowWalk);
        TextView textview10 = (TextView) findViewById(R.id.tvLblEffortLevel);
        TextView textview11 = (TextView) findViewById(R.id.tvLblDuration);
        TextView textview12 = (TextView) findViewById(R.id.tvLblSearchActivity);
        textview.setText(getStringRes(R.string.trackers_5_strenuous));
        textview1.setText(getStringRes(R.string.trackers_activity_shovelling_snow));
        textview2.setText(getStringRes(R.string.trackers_4_hardwork));
        textview3.setText(getStringRes(R.string.trackers_running_or_aerobic_exercise));
        textview4.setText(getStringRes(R.string.trackers_3_moderate));
        textview5.setText(getStringRes(R.string.trackers_activity_brisk_walk));
        textview6.setText(getStringRes(R.string.trackers_2_light));
        textview7.setText(getStringRes(R.string.trackers_activity_cleaning));
        textview8.setText(getStringRes(R.string.trackers_1_minimal));
        textview9.setText(getStringRes(R.string.trackers_activity_slow_walk));
        textview10.setText(getStringRes(R.string.trackers_activity_effort_level));
        textview11.setText(getStringRes(R.string.trackers_duration_min));
        textview12.setText(getStringRes(R.string.trackers_activity_search_activity));
        Intent intent = getIntent();
        short key = (short) (SecondaryKeyProvider.getKey() ^ 0x4600);
        short key2 = (short) (SecondaryKeyProvider.getKey() ^ 0x7639);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            Codec2 codec = Codec2.select(codePoint);
            int offset = codec.offset(codePoint);
            short[] table = ShortTable.table;
            // Per code point: (ShortTable entry XOR (2·key + position·key2)) plus the codec
            // offset, giving the extra's name.
            codePoints[count] = codec.decode((table[count % table.length] ^ (key + key + count * key2)) + offset);
            count++;
        }

        String extraKey = new String(codePoints, 0, count);
        // The launching intent must carry the item under this name; its calendar is read on the
        // next line.
        listItem = (ActivityListDataItem) intent.getSerializableExtra(extraKey);
        calendar = listItem.getDateTimeCalendar();
        // 1 is Calendar.SUNDAY, applied to the calendar every handler shares.
        calendar.setFirstDayOfWeek(1);
        // Labels are filled before the pickers exist; the pickers later start from this same
        // calendar.
        updateDate(calendar);
        updateTime(calendar);
        // Restores the saved activity. selectionMade stays false, so the list dialog opens at
        // selectedPosition − 1.
        selectedActivity = new Activity(listItem.getActivity_id(), listItem.getActivity_name());
        activityView = (TextView) findViewById(R.id.activity);
        activityView.append(selectedActivity.getName());
        activityView.setOnClickListener(this);
        EditText edittext = (EditText) findViewById(R.id.duration);
        durationInput = edittext;
        // The watcher is given the tracker type and the field it watches.
        durationInput.addTextChangedListener(new TrackerInputTextWatcher(TrackerInputTextWatcher.TrackerType.ACTIVITY, edittext));
        (new LoadActivitiesTask()).execute(new Void[0]);
        durationView = (TextView) findViewById(R.id.duration);
        // A duration of 0 or less leaves the field empty, so saving then asks for a duration.
        if (listItem.getDuration() > 0)
            durationView.setText(String.valueOf(listItem.getDuration()));
        // Not focusable until touched; the touch listener turns it focusable in touch mode, and
        // the effort and activity handlers turn focus off again.
        durationView.setFocusable(false);
        durationView.setOnTouchListener(new DurationTouchListener(this));
        minimalRadio = (RadioButton) findViewById(R.id.minimal);
        // All five listeners are attached before the stored level is applied, so the setChecked
        // below runs the effort handler, which sets effortLevel and unchecks the rest.
        minimalRadio.setOnCheckedChangeListener(this);
        lightRadio = (RadioButton) findViewById(R.id.light);
        lightRadio.setOnCheckedChangeListener(this);
        moderateRadio = (RadioButton) findViewById(R.id.moderate);
        moderateRadio.setOnCheckedChangeListener(this);
        hardworkRadio = (RadioButton) findViewById(R.id.hardwork);
        hardworkRadio.setOnCheckedChangeListener(this);
        strenuousRadio = (RadioButton) findViewById(R.id.strenuous);
        strenuousRadio.setOnCheckedChangeListener(this);
        // A stored level outside 1–5 checks no button and leaves effortLevel at -1.
        int level = listItem.getEffort_level();
        if (level == 1)
            minimalRadio.setChecked(true);
        else if (level == 2)
            lightRadio.setChecked(true);
        else if (level == 5)
            strenuousRadio.setChecked(true);
        else if (level == 3)
            moderateRadio.setChecked(true);
        else if (level == 4)
            hardworkRadio.setChecked(true);
        // 8 is View.GONE and 0 is View.VISIBLE: the add actions are hidden and the update actions
        // shown.
        findViewById(R.id.addActionLayout).setVisibility(8);
        findViewById(R.id.updateActionLayout).setVisibility(0);
        TextView textview13 = (TextView) findViewById(R.id.tvLblDelete);
        textview13.setText(getStringRes(R.string.general_delete));
        textview13.setOnClickListener(this);
        TextView textview14 = (TextView) findViewById(R.id.tvLblUpdate);
        textview14.setText(getStringRes(R.string.general_save));
        textview14.setOnClickListener(this);
        TextView textview15 = (TextView) findViewById(R.id.tvLblCancelUpdate);
        textview15.setText(getStringRes(R.string.general_cancel));
        textview15.setOnClickListener(this);
        notesView = (TextView) findViewById(R.id.tvLblNotes);
        notesView.setHint(getStringRes(R.string.general_tap_to_add_note));
        // The saved notes prefill the field. Tapping it opens the note editor, and its result
        // replaces this text.
        notesView.setText(listItem.getNotes());
        notesView.setOnClickListener(this);
    }

    /**
     * Background task that loads the selectable activities. doInBackground and onPostExecute both
     * route through dispatchTask, with the response and list kept in fields between the two.
     */
    public class LoadActivitiesTask extends AsyncTask {

        /**
         * Raw service response, kept so the post-execute step can pass it on even when it was
         * null.
         */
        public TaggedValue response;
        /**
         * Built in the background. It stays null if loading stops before the array lookup, and is
         * otherwise non-null even if it ends up empty.
         */
        public List fetchedList;

        public LoadActivitiesTask() {

        }

        /**
         * Same modulo step as the outer class. Case 1 does the fetch, case 2 the UI handover, and
         * cases 5 and 6 forward to them through dispatch.
         */
        private Object dispatchTask(int caseId, Object... args) {
            Void result = null;
            switch (caseId % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1: {
                    Void[] params = (Void[]) args[0];
                    result = null;
                    StringBuilder stringbuilder;
                    try {
                        stringbuilder = new StringBuilder().append(Global.getApiBaseUrl());
                    } catch (RuntimeException e) {
                        // Any RuntimeException along the way ends loading with whatever
                        // fetchedList holds at that point.
                        break;
                    }
                    String servicePath = BinaryUtil.decodeMixed("", (short) (SeedTable.nextPosition() ^ 0xffff8f65), (short) (SeedTable.nextPosition() ^ 0xfffff4ed));
                    JSONObject jsonobject;
                    try {
                        String url = stringbuilder.append(servicePath).toString();
                        // GET through WebServiceCaller, expecting a JSONObject as the payload.
                        response = new WebServiceCaller().getObject(url, null, JSONObject.class);
                        if (response == null || response.payload == null)
                            break;
                        jsonobject = (JSONObject) response.payload;
                    } catch (RuntimeException e) {
                        break;
                    }
                    short listKey = (short) (SecondaryKeyProvider.getKey() ^ 0x6901);
                    short listKey2 = (short) (SecondaryKeyProvider.getKey() ^ 0x6d6b);
                    int[] listPoints = new int["".length()];
                    CharCursor listCursor = new CharCursor("");
                    int listCount = 0;
                    while (listCursor.hasMore()) {
                        int codePoint = listCursor.nextChar();
                        Codec2 codec = Codec2.select(codePoint);
                        // Per code point: codec offset minus ((position·listKey2) XOR listKey),
                        // giving the array's name.
                        listPoints[listCount] = codec.decode(codec.offset(codePoint) - (listCount * listKey2 ^ listKey));
                        listCount++;
                    }

                    String arrayName = new String(listPoints, 0, listCount);
                    JSONArray jsonarray;
                    try {
                        jsonarray = jsonobject.optJSONArray(arrayName);
                        // Created before the null check, so a missing array still replaces
                        // activityList with an empty list.
                        fetchedList = new ArrayList();
                        if (jsonarray == null)
                            break;
                    } catch (RuntimeException e) {
                        break;
                    }
                    for (int j = 0; ; j++) {
                        JSONObject jsonobject1;
                        try {
                            if (j >= jsonarray.length())
                                break;
                            jsonobject1 = jsonarray.optJSONObject(j);
                        } catch (RuntimeException e) {
                            break;
                        }
                        // Null elements are skipped; the loop moves on to the next index.
                        if (jsonobject1 == null)
                            continue;
                        short idKey = (short) (SeedTable.nextPosition() ^ 0xffffd691);
                        short idKey2 = (short) (SeedTable.nextPosition() ^ 0xffffda05);
                        int[] idPoints = new int["".length()];
                        CharCursor idCursor = new CharCursor("");
                        int idCount = 0;
                        while (idCursor.hasMore()) {
                            int codePoint = idCursor.nextChar();
                            Codec2 codec = Codec2.select(codePoint);
                            // Per code point: idKey + position + codec offset − idKey2, giving the
                            // id field's name.
                            idPoints[idCount] = codec.decode(idKey + idCount + codec.offset(codePoint) - idKey2);
                            idCount++;
                        }

                        String idName = new String(idPoints, 0, idCount);
                        int id;
                        try {
                            // A missing or non-numeric id becomes -1, and the entry is still
                            // added.
                            id = jsonobject1.optInt(idName, -1);
                        } catch (RuntimeException e) {
                            break;
                        }
                        String nameKey = ReflectionHelper2.decodeLabel("", (short) (Seeds.seedInt() ^ 0x7104));
                        try {
                            String name = jsonobject1.optString(nameKey);
                            Activity activity = new Activity(id, name);
                            fetchedList.add(activity);
                            // A matching id records its index minus one. For example, a match at
                            // index 4 stores 3; with several matches the last one wins.
                            if (selectedActivity != null && activity.getId() == selectedActivity.getId())
                                selectedPosition = j - 1;
                        } catch (RuntimeException e) {
                            break;
                        }
                    }
                    break;
                }
                case 2: {
                    // Post-execute step, run with the task's result.
                    Void avoid1 = (Void) args[0];
                    // the list the dialog reads is handed over on the UI thread
                    if (fetchedList != null)
                        activityList = fetchedList;
                    // The response is passed to WebServiceCaller with this screen whether or not
                    // loading succeeded.
                    WebServiceCaller.dispatchStatic(165780, EditActivityActivity.this, response);
                    break;
                }
                case 5:
                    // Forwards the background parameters into the fetch case through the task's
                    // own dispatch.
                    result = (Void) dispatch(8501, new Object[]{
                            (Void[]) args[0]
                    });
                    break;

                case 6:
                    // Forwards the result into the UI-handover case.
                    dispatch(68002, new Object[]{
                            (Void) args[0]
                    });
                    break;

                default:
                    return null;
            }
            return result;
        }

        public Object dispatch(int caseId, Object... args) {
            return dispatchTask(caseId, args);
        }

        @Override
        public Object doInBackground(Object[] aobj) {
            // The whole parameter array is wrapped as a single argument, matching the cast in the
            // fetch case.
            return this.dispatchTask(57380, new Object[]{
                    aobj
            });
        }

        @Override
        public void onPostExecute(Object obj) {
            // The result is passed directly; the handover case treats it as a Void.
            this.dispatchTask(12756, obj);
        }

    }
}
