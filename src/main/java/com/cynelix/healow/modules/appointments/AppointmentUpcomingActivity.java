/*
 * Shows one upcoming appointment passed in the launch intent (reason, date and time, provider,
 * notes, facility and practice logo) and lets the user edit notes, set or clear a calendar
 * reminder, call or map the facility and start a televisit. Apart from onCreate, each overridden
 * callback and public method forwards to the private dispatch19 switch with an integer trap code;
 * the static dispatchStatic lets helper listeners reach the same switch. Fields such as the
 * appointment, the portal credentials, reminderId/reminderIndex and the pending reminder choice
 * carry state between onCreate, click and permission callbacks and network responses. Portal
 * credentials are loaded by resetState and nulled again after each hand-off, so resetState has to
 * run before any branch that reads them.
 */
package com.cynelix.healow.modules.appointments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.televisit.QuestionnaireActivity;
import com.cynelix.healow.pojo.appointments.Appointment;
import com.cynelix.healow.pojo.appointments.FacilityDetail;
import com.cynelix.healow.pojo.appointments.FacilityDetailResponse;
import com.cynelix.healow.pojo.appointments.TelevisitAppointment;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.televisitappointmentstatus.ApptStatusResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.KeyProvider;
import app.reflect.Seeds;
import app.reflect.KeySource;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.PayloadLoader;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.AppointmentActionListener;
import unnamed.AppointmentBitmapListener;
import unnamed.ColorConstants;
import unnamed.AppointmentUpcomingClickListener;
import unnamed.CrashHandler;
import unnamed.RequestTask;
import unnamed.DialogFactory;
import unnamed.StorageHelper;
import unnamed.TextUtils2;
import unnamed.RequestParams;
import unnamed.DateUtils;
import unnamed.Dispatcher19;
import unnamed.HealowDatabase;
import unnamed.CalendarHelper;

/**
 * The activity is its own Dispatcher19, so it receives the facility-detail response, while the
 * separate callback field receives the televisit status response.
 */
public class AppointmentUpcomingActivity extends CustomNewTitleActivity implements View.OnTouchListener, Dispatcher19 {

    
    /**
     * Used as the tag when the televisit and facility response handlers report exceptions through
     * CommonUtilities.
     */
    public static String logTag = PayloadUtil.decodeTextAlt("", (short)(SeedMixer.newSeed()^0xffffcc48));
    /**
     * The touch listener on this view lets onTouch stop it from intercepting drags that start on
     * the notes view.
     */
    public ScrollView parentScrollView;
    /** Portal user id */
    public int portalUid;
    /** Portal url */
    public String portalUrl;
    /** Access token */
    public String accessToken;
    /** Portal APU id */
    public int apuId;
    /** Reminder option waiting for storage access */
    public int pendingIndex;

    /** Title of the calendar reminder */
    public static final String reminderTitle = ((HealowApplication)HealowApplication.dispatchStatic(148799)).getResourceString(R.string.records_appointment_reminder);
    /**
     * Label text of the reminder option chosen while storage permission was still pending, shown
     * once the permission result arrives.
     */
    public String pendingNotes;

    /** Reserved appointment bean */
    public Appointment appointment;

    public List<String> items = new ArrayList<>();
    /** Text views for appointment notes, reason and reminder */
    public TextView notesView, reasonView, reminderLabel;
    /** Selected reminder option and calendar reminder id */
    public int reminderIndex;
    /**
     * -1 means no calendar reminder exists; the reminder branch of dispatch19 uses that to choose
     * between creating and updating one. reminderIndex indexes the six reminderOptions entries, so
     * 5 is the "don't remind me" choice and any value outside 0..5 would break the label lookup in
     * onCreate.
     */
    public long reminderId;
    /** Reminder options */
    public String reminderOptions[] = new String[] { resolveText(R.string.general_1_hour_in_advance),
                    resolveText(R.string.general_3_hours_in_advance),
                    resolveText(R.string.general_1_day_in_advance),
                    resolveText(R.string.general_3_days_in_advance),
                    resolveText(R.string.general_1_week_in_advance),
                    resolveText(R.string.records_appointment_don_t_remind_me) };
    /** Receives the televisit status response */
    public Dispatcher19 callback = new Dispatcher19() {
        // Reduces the trap code and runs one branch: an error branch that shows a failure dialog,
        // and a success branch that opens QuestionnaireActivity with the status response and the
        // converted appointment; any other remainder returns null.
        private Object handleCall(int trap, Object... args) {
            // The divisor comes from XOR-ing a constant with MersenneRandom.randomInt(), so which
            // case a trap code lands on is fixed by that runtime value rather than by the literal
            // trap number.
            switch (trap % (0x711ae01c^MersenneRandom.randomInt())) {
                case 213: {
                    String errorMessage = (String) args[0];
                    // A null message from the request falls back to the localized televisit
                    // failure text.
                    if (errorMessage == null) {
                        errorMessage = AppointmentUpcomingActivity.this.resolveText(R.string.televisit_failed_to_get_televisit_details_alert);
                    }
                    // Any exception while building or showing the dialog is ignored, so an error
                    // response never propagates out of this callback.
                    try {
                        Dialog dialog = (Dialog) DialogFactory.createDialog(172131, errorMessage, AppointmentUpcomingActivity.this);
                        CommonUtilities.dispatch(8517, AppointmentUpcomingActivity.this, dialog);
                    } catch (final Exception ex) {
                        // ignored
                    }
                    // Both branches end in the shared return null; this callback returns no value
                    // to its caller.
                    break;
                }
                // Success path for the televisit status request that the activity starts with
                // callback as the response receiver.
                case 491: {
                    try {
                        // If the response is not an ApptStatusResponse, the cast throws and the
                        // catch below logs the failure, so no screen is opened.
                        Object responseTA = args[0];
                        ApptStatusResponse statusResponse = (ApptStatusResponse) responseTA;
                        Intent i = new Intent(AppointmentUpcomingActivity.this, QuestionnaireActivity.class);
                        // Key under which QuestionnaireActivity receives the status response; the
                        // appointment goes under a second key built below.
                        String result = CryptoUtils.decodeShift("", (short)(PcgRandom.getIntValue()^0xffffabbb), (short)(PcgRandom.getIntValue()^0xffffc7e0));
                        i.putExtra(result, statusResponse);
                        // The second extra key is rebuilt one code point at a time, subtracting
                        // three times the shift plus the position from each value.
                        short shift = (short)(SeedMixer.newSeed()^0xfffffaba);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.forCodePoint(ch);
                            codes[pos] = codec.fromValue(codec.toValue(ch) - (shift + shift + shift + pos));
                            pos++;
                        }
                        String appointmentKey = new String(codes, 0, pos);
                        AppointmentUpcomingActivity activity = AppointmentUpcomingActivity.this;
                        // The cast holds because case 13 is the only dispatchStatic branch that
                        // returns a non-null value, and it returns the TelevisitAppointment made
                        // by toTelevisitAppointment.
                        i.putExtra(appointmentKey, (TelevisitAppointment) AppointmentUpcomingActivity.dispatchStatic(42513, activity, activity.appointment));
                        // CommonUtilities.startIntentSafely launches the intent.
                        CommonUtilities.startIntentSafely(AppointmentUpcomingActivity.this, i);
                    } catch (final Exception astcspch) {
                        // The log message is built the same way as the keys above, with the shift
                        // XOR-ed with the position and added to each code point.
                        short shift = (short)(KeySource.getKeyValue()^0x7886);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.forCodePoint(ch);
                            codes[pos] = codec.fromValue((shift ^ pos) + codec.toValue(ch));
                            pos++;
                        }
                        // Passes the exception, a true flag, logTag and the built message to
                        // CommonUtilities for reporting.
                        CommonUtilities.dispatch(8566, astcspch, true, logTag, new String(codes, 0, pos));
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        // report passes an error message and handle passes a response object to handleCall, each
        // under its own fixed trap code; dispatch forwards the caller's code and arguments
        // unchanged.
        @Override
        public void report(String message) {
            // The message becomes args[0], which the error branch reads as a String.
            handleCall(153213, message);
        }

        @Override
        public Object dispatch(int trap, Object... args) {
            return handleCall(trap, args);
        }

        @Override
        public void handle(Object msg) {
            // The response becomes args[0], which the success branch casts to ApptStatusResponse.
            handleCall(38741, msg);
        }
    };
    /**
     * Visible only when the app-level televisit flag is on and the appointment's teleFlag matches
     * the expected value; clicks go to AppointmentUpcomingClickListener.
     */
    public LinearLayout televisitButton;
    /** Img View located at facility detail */
    public ImageView phoneIcon;
    /** facility detail of existing appointment */
    public FacilityDetail facilityDetail;
    /**
     * Filled in by the bitmap branch of dispatch19 once AppointmentBitmapListener delivers a
     * downloaded logo.
     */
    public ImageView practiceLogo;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_appointment_detail);
        hideRightAction();
        setTitle(resolveText(R.string.records_appointment_appointments_details));
        reminderLabel = (TextView) findViewById(R.id.tvLblReminder);
        practiceLogo = (ImageView) findViewById(R.id.imgpracticelogo);
        parentScrollView = (ScrollView) findViewById(R.id.parentScrollView);
        // Routes touches to onTouch so the scroll view can be told not to intercept drags on the
        // notes view.
        parentScrollView.setOnTouchListener(this);
        televisitButton = (LinearLayout) findViewById(R.id.llstarttelevisit);
        // Both views send clicks to onClick, which forwards the view to the click-routing branch
        // of dispatch19.
        findViewById(R.id.noteEdit).setOnClickListener(this);
        findViewById(R.id.addReminder).setOnClickListener(this);
        // The done icon from the shared title layout is not used on this screen.
        findViewById(R.id.imgDoneIcon).setVisibility(View.GONE);
        notesView = ((TextView) findViewById(R.id.txtMyNotes));
        ((TextView) findViewById(R.id.tvLblStarttelevisitcall)).setText(resolveText(R.string.televisit_start_televisit));
        ((TextView) findViewById(R.id.tvLblReserved_appt)).setText(resolveText(R.string.records_appointment_reserved_appt_msg));
        ((TextView) findViewById(R.id.tvLblMyNotes)).setText(resolveText(R.string.records_appointment_my_notes));
        // Default label until the stored reminder index is read further down.
        reminderLabel.setText(resolveText(R.string.records_appointment_don_t_remind_me));
        ((TextView) findViewById(R.id.lblReminder)).setText(resolveText(R.string.general_reminder));
        reasonView  = (TextView) findViewById(R.id.txtApptreason);
        // Without extras the appointment stays null, so every appointment-dependent block below is
        // skipped.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Get the appointment bean from intent and initialize values.
            final Parcelable object = extras.getParcelable((BinaryUtil.decodeOffset("", (short)(MersenneRandom.randomInt()^0xffffff8f), (short)(MersenneRandom.randomInt()^0xfffff965))));
            // Any Parcelable other than an Appointment under this key would throw
            // ClassCastException here.
            appointment = (Appointment) object;
            if (appointment != null) {
                // A blank reason leaves whatever text the layout already holds.
                if (TextUtils2.hasText(appointment.reason)) {
                    reasonView.setText(appointment.reason);
                }
                // A stored UTC date is converted to local time; without one the raw start
                // date-time is shown instead.
                Date tempDate =appointment.utcDate!=null? appointment.getLocalDateTime() : appointment.getStartDateTime();
                if (tempDate != null) {
                    // The same date is formatted twice with two different patterns, once for the
                    // date line and once for the time line.
                    final String date = (String) DateUtils.dispatch(210378, tempDate, EnvironmentChecks.decodeString("", (short)(Seeds.seedInt()^0x269c), (short)(Seeds.seedInt()^0x51a8)));
                    ((TextView) findViewById(R.id.txtApptDateTime)).setText(date);
                    final String time = (String) DateUtils.dispatch(210378, tempDate, CryptoUtils.decodeShift("", (short)(RandomSource.getSeedInt()^0xffffe2cf), (short)(RandomSource.getSeedInt()^0xffffd8d9)));
                    ((TextView) findViewById(R.id.txtApptTime)).setText(time);
                }
                ((TextView) findViewById(R.id.txtProviderName)).setText(appointment.ufname + " " + appointment.ulname);
                // Notes shown here are replaced when the notes editor returns an edited value
                // through onActivityResult.
                notesView.setText(appointment.getPtApptNotes());
            }
        }
        // Load the signed-in portal user.
        resetState();
        // Request facility details unless the appointment already has them.
        if (appointment != null) {
            // Facility details already inside the appointment are bound at once; otherwise they
            // are requested from the portal servlet.
            if (appointment.getFacilityDetail() == null) {
                // The URL and token are copied into locals and the fields cleared, so any later
                // branch that needs them must call resetState first (the notes-edit click does
                // this).
                final String tempUrl = portalUrl + Global.getAppServlet();
                final String tempToken = accessToken;
                portalUrl = null;
                accessToken = null;
                // Request parameters for the facility lookup: a fixed pair set by the first
                // dispatch, then facility id, portal uid and the access token under the parameter
                // name from Global.
                final RequestParams params = new RequestParams(2, 11, tempUrl);
                params.dispatch(178504, ReflectionHelper2.decodeKey("", (short)(PcgRandom.getIntValue()^0xffffa3b8)), ReflectionHelper2.decodeName("", (short)(RandomSource.getSeedInt()^0xffffa333)));
                short keyBase = (short)(SeedMixer.newSeed()^0xffffbd7b);
                short keyStep = (short)(SeedMixer.newSeed()^0xffff88ae);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    int value = codec.toValue(ch);
                    short[] table = ShortTable.values;
                    codes[pos] = codec.fromValue(value - (table[pos % table.length] ^ pos * keyStep + keyBase));
                    pos++;
                }
                params.dispatch(55254, new String(codes, 0, pos),appointment.facilityId);
                params.dispatch(19127, IntegrityScanner.decodeName("", (short)(SeedMixer.newSeed()^0xffffe6bc)), portalUid);
                params.dispatch(140254, (Global.getParamAccessToken()), tempToken);
                // The activity is both context and result receiver, so the response reaches handle
                // or report on this activity, with a loading dialog shown meanwhile.
                final RequestTask requestTask = new RequestTask(AppointmentUpcomingActivity.this, AppointmentUpcomingActivity.this,
                        DialogFactory.createLoadingDialog(AppointmentUpcomingActivity.this), params);
                // The response body is parsed into FacilityDetailResponse, whose getResponse()
                // supplies the FacilityDetail to bind.
                requestTask.execute(FacilityDetailResponse.class);
            } else {
                bindFacilityDetail(appointment.getFacilityDetail());
            }
        }
        // Initialize reminder state.
        if (appointment != null) {
            // The stored calendar reminder id and option index are looked up by encounter,
            // facility and portal uid; the casts need the database to return a non-null Long and
            // Integer.
            reminderId = (Long) HealowDatabase.getInstance().dispatch(100017, appointment.encounterId, appointment.facilityId, portalUid);
            reminderIndex = (Integer) HealowDatabase.getInstance().dispatch(48882, appointment.encounterId, appointment.facilityId, portalUid);
        } else {
            // With no appointment there is no reminder: id -1 and option 5, "don't remind me".
            reminderId = -1;
            reminderIndex = 5;
        }
        // reminderIndex from the database must be in 0..5 or this array access throws.
        reminderLabel.setText(reminderOptions[reminderIndex]);
        // Starts the practice logo fetch keyed by the APU id; AppointmentBitmapListener hands the
        // bitmap back to this activity.
        CommonUtilities.dispatch(46, this,String.valueOf(apuId), new AppointmentBitmapListener(this));
        // App-wide televisit switch; when it is off the button stays hidden whatever the
        // appointment says.
        boolean televisit_flag = (Boolean) CommonUtilities.dispatch(68069, this,"");

        if (televisit_flag) {
            String Tele_flag_appt = appointment.teleFlag;
            // equals is called on the computed constant, so a null teleFlag simply hides the
            // button.
            if (ReflectionHelper.decryptString("", (short)(PcgRandom.getIntValue()^0xffff87bc)).equals(Tele_flag_appt)) {
                televisitButton.setVisibility(View.VISIBLE);
            } else {
                televisitButton.setVisibility(View.GONE);
            }
        } else {
            televisitButton.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden.
        televisitButton.setOnClickListener(new AppointmentUpcomingClickListener(this));
    }

    @Override
    public void report(String message) {
        // Forwards a failure message from a request that used this activity as receiver.
        dispatch19(4463, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The branch that handles this also applies the slide-back animation and takes in edited
        // notes for request code 1.
        dispatch19(178515, requestCode, resultCode, intent);
    }

    /**
     * Handles taps on the reminder, notes, phone and address views.
     */
    @Override
    public void onClick(View v) {
        // The routed branch checks the view id and passes unknown views on to the superclass
        // onClick.
        dispatch19(139523, v);
    }

    /**
     * Finishes on back, then returns whether the superclass consumed the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The branch always boxes the superclass result, so this cast never sees null.
        return (Boolean) dispatch19(201217, keyCode, event);
    }

    /**
     * Called when a reminder option is selected.
     * 
     * @param index
     *            The selected option
     */
    public void selectReminder(int index) {
        // Index 5 deletes any existing reminder; any other index creates or updates one, then the
        // activity result is set.
        dispatch19(176376, index);
    }

    /**
     * Applies the pending reminder option once storage access is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 102, used when asking for storage access before a reminder change, is
        // acted upon.
        dispatch19(80767, requestCode, permissions, grantResults);
    }

    /**
     * Keeps the parent scroll view from intercepting touches on the notes view.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The routed branch always returns false, so the touch continues through normal handling.
        return (Boolean) dispatch19(20699, v, event);
    }

    /**
     * Receives the facility details response.
     */
    @Override
    public void handle(Object msg) {
        // The routed branch casts msg to FacilityDetailResponse and binds its detail; a failed
        // cast is logged, not thrown.
        dispatch19(79116, msg);
    }

    /**
     * Shows the facility's phone, address and name.
     */
    public void bindFacilityDetail(FacilityDetail facility) {
        // A null facility is accepted: the phone tint is cleared and the address and name are left
        // untouched.
        dispatch19(127502, facility);
    }

    public void refreshViews() {
        // Forwards with no arguments to the televisit status request branch.
        dispatch19(153004);
    }

    public void resetState() {
        // Reloads portal uid, URL, token and APU id from the signed-in portal user, or shows an
        // alert when no user is stored.
        dispatch19(119005);
    }

    @Override
    public Object dispatch(int trap, Object... args) {
        // Lets helper objects that hold this activity as a Dispatcher19 reach the same switch.
        return dispatch19(trap, args);
    }

    /**
     * Entry point for helper listeners: the first argument is the activity and the rest are typed
     * and passed on. Cases 10 to 12 forward to dispatch19 and return null; only case 13 returns a
     * value, the TelevisitAppointment built from args[1].
     */
    public static Object dispatchStatic(int trap, Object... args) {
        TelevisitAppointment supplier = null;
        // Uses the same runtime divisor as dispatch19, so trap codes map to cases in the same way.
        switch (trap  % (0x711ae01c^MersenneRandom.randomInt())) {
            case 10:
                ((AppointmentUpcomingActivity) args[0]).dispatch19(167889, (Integer) args[1], args[2], (View) args[3]);
                break;
            case 11:
                ((AppointmentUpcomingActivity) args[0]).dispatch19(201883, (Bitmap) args[1]);
                break;
            case 12:
                ((AppointmentUpcomingActivity) args[0]).dispatch19(91384, (View) args[1]);
                break;
            case 13:
                supplier = ((AppointmentUpcomingActivity) args[0]).toTelevisitAppointment((Appointment) args[1]);
                break;
            default:
                return null;
        }
        return supplier;
    }

    /**
     * Central switch for all instance behaviour: the trap code is reduced by the runtime divisor
     * and each case reads its arguments by position, so a wrong argument type throws
     * ClassCastException. The value left in supplier is returned; early returns inside a case
     * return it as it stands at that point.
     */
    private Object dispatch19(int trap, Object... args) {
        Object supplier = null;
        int code = trap  % (0x711ae01c^MersenneRandom.randomInt());
        switch (code) {
            // Applies a reminder option chosen by the user (index into reminderOptions).
            case 1: {
                final int index = (Integer) args[0];
                // Index 5 only acts when a reminder exists: the calendar event and its database
                // row are deleted and the state is reset; with reminderId already -1 nothing
                // changes but the result is still set below.
                if (index == 5) {
                    if (reminderId != -1) {
                        CalendarHelper.calendarOperation(133879, this,reminderId);
                        HealowDatabase.getInstance().dispatch(102108, reminderId);
                        reminderId = -1;
                        reminderIndex = 5;
                    }
                } else {
                    // The calendar note is a fixed prefix followed by the provider name shown on
                    // screen.
                    String title = ((TextView) findViewById(R.id.txtProviderName)).getText().toString();
                    String note = DeviceProbe.decodeText("", (short)(PcgRandom.getIntValue()^0xfffffe0d), (short)(PcgRandom.getIntValue()^0xffffc6c7)) + title;
                    // No reminder yet, so one is created. For example, index 2 selects the third
                    // option, the one-day-in-advance text, and the returned calendar id is kept in
                    // reminderId.
                    if (reminderId == -1) {
                        try {
                            reminderId = (Long) CalendarHelper
                                    .calendarOperation(46751, this,reminderTitle, note, index,
                                            appointment.utcDate!=null? appointment.getLocalDateTime() : this.appointment.getStartDateTime());
                            // The database row stores everything onCreate later needs to restore
                            // the reminder state: the lookup keys, calendar id, option index,
                            // title, note, start and end.
                            HealowDatabase.getInstance().dispatch(119129, appointment.encounterId, appointment.facilityId,this.portalUid, reminderId, index, reminderTitle,note, appointment.utcDate!=null?appointment.getLocalDateTime() : this.appointment.getStartDateTime(),this.appointment.getEndDateTime());

                        } catch (RuntimeException e) {
                            CommonUtilities.dispatch(150900, this,R.string.records_appointment_unable_to_add_reminder_alert);
                        }
                    } else {
                        try {
                            // An existing reminder is updated in place to the new option in both
                            // the calendar and the database.
                            CalendarHelper.calendarOperation(121130, this,reminderId, index);
                            HealowDatabase.getInstance().dispatch(150925, reminderId, index);
                        } catch (final RuntimeException e) {
                            CommonUtilities.dispatch(150900, this,R.string.records_appointment_unable_to_add_reminder_alert);
                        }
                    }
                    reminderIndex = index;
                }
                // Every selection sets result code 100 and copies one extra from the launch intent
                // into the result, under the same key.
                final Intent resultIntent = new Intent();
                final Intent launchIntent = getIntent();
                String resultKey = BinaryUtil.decodeOffset("", (short)(KeySource.getKeyValue()^0x30e5), (short)(KeySource.getKeyValue()^0x3dd6));
                resultIntent.putExtra(resultKey, launchIntent.getStringExtra(resultKey));
                setResult(100, resultIntent);
                break;
            }
            case 2: {
                // Stores the facility for the address click and configures the phone icon, address
                // and name.
                final FacilityDetail facility = (FacilityDetail) args[0];
                facilityDetail = facility;
                phoneIcon = (ImageView) findViewById(R.id.imgPhoneNo);
                String phoneNo = (facility != null) ? facility.getPhone() : null;
                // A blank phone number leaves the icon untinted and without a click listener or
                // tag.
                if (phoneNo != null && !"".equals(phoneNo.trim())) {
                    short keyBase = (short)(KeyProvider.getKeyValue()^0xffffda7e);
                    short keyStep = (short)(KeyProvider.getKeyValue()^0xffffcfdb);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forCodePoint(ch);
                        codes[pos] = codec.fromValue(codec.toValue(ch) - (pos * keyStep ^ keyBase));
                        pos++;
                    }
                    // A number equal to the computed comparison string is treated like a missing
                    // one; otherwise the formatted number is stored as the icon's tag, which the
                    // phone click reads back.
                    if (!new String(codes, 0, pos).equals(phoneNo.trim())) {
                        phoneIcon.setTag((String) CommonUtilities.dispatch(82975, phoneNo));
                        phoneIcon.setOnClickListener(this);
                        // The tint color comes from a computed color string parsed by
                        // ColorConstants.
                        phoneIcon.setColorFilter(ColorConstants.parse((CryptoUtils.decodeShift("", (short)(SeedMixer.newSeed()^0xffffb423), (short)(SeedMixer.newSeed()^0xffffa25d)))));
                    } else {
                        phoneIcon.setColorFilter(null);
                    }
                } else {
                    phoneIcon.setColorFilter(null);
                }
                String address = (facility != null) ? facility.getFullAddress() : null;
                // Address and name are only set when they contain text, so existing layout text
                // survives empty values.
                if (TextUtils2.hasText(address))
                    ((TextView) findViewById(R.id.txtFacilityAddress)).setText(address);
                final String name = (facility != null) ? facility.getName() : null;
                if (TextUtils2.hasText(name))
                    ((TextView) findViewById(R.id.txtFacilityName)).setText(name);
                break;
            }
            case 3: {
                // Converts an Appointment into the TelevisitAppointment sent to
                // QuestionnaireActivity.
                final Appointment datainfo = (Appointment) args[0];
                TelevisitAppointment appointment = new TelevisitAppointment();
                supplier = appointment;
                // Credential, portal and provider-NPI fields are blanked; the other fields are
                // copied from the source appointment.
                appointment.setAccess_token("");
                appointment.setApu_id("");
                // The date string is produced by passing the start date's toString() form through
                // DateUtils with two computed patterns, so getStartDateTime() must not be null
                // here.
                appointment.setDate((String) DateUtils.dispatch(93501, datainfo.getStartDateTime().toString(), ReflectionHelper2.decodeKey("", (short)(Seeds.seedInt()^0x143f)), ReflectionHelper2.decodeName("", (short)(KeySource.getKeyValue()^0x74d))));
                appointment.setEncounter_id(datainfo.encounterId);
                appointment.setFacility_details(null);
                appointment.setFacility_id(datainfo.facilityId);
                appointment.setOa_reserved_appt("");
                appointment.setPatient_notes(datainfo.getPtApptNotes());
                appointment.setPortal_id("");
                appointment.setProvider_ecw_id(datainfo.doctorId);
                appointment.setProvider_fname(datainfo.ufname);
                appointment.setProvider_lname(datainfo.ulname);
                appointment.setProvider_npi("");
                appointment.setStart_time(datainfo.startTime);
                appointment.setVisit_type(datainfo.visitType);
                appointment.setTelevisit_flag(datainfo.teleFlag);
                appointment.setReason(datainfo.reason);
                appointment.setProvider_speciality("");
				// The UTC date is copied as is, so the receiving screen can choose between local
				// and start times the same way onCreate does.
				appointment.setUtcDate(datainfo.utcDate);
                break;
            }

            /** Requests the televisit appointment status.
             */
            case 4: {
                // Reads portalUrl and accessToken directly, so resetState must have run since
                // onCreate cleared them.
                String completeUrl = portalUrl + Global.getAppServlet();
                final Dialog dialog = DialogFactory.createLoadingDialog(this);
                short patternShift = (short)(SeedTable.nextPosition()^0xffffdbb3);
                int[] patternCodes = new int["".length()];
                CharCursor patternCursor = new CharCursor("");
                int patternPos = 0;
                while (patternCursor.hasNext()) {
                    int ch = patternCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    patternCodes[patternPos] = codec.fromValue(patternShift + patternShift + patternPos + codec.toValue(ch));
                    patternPos++;
                }
                String patternKey = new String(patternCodes, 0, patternPos);
                // Both formatters use the same pattern; only the first gets the computed time
                // zone.
                SimpleDateFormat intervalFormat = new SimpleDateFormat((String) DateUtils.dispatch(191266, patternKey));
                SimpleDateFormat simpleDateFormatUTC = new SimpleDateFormat((String) DateUtils.dispatch(191266, patternKey));
                intervalFormat.setTimeZone(TimeZone.getTimeZone(BinaryUtil.decodeString("", (short)(PcgRandom.getIntValue()^0xfffff3dc), (short)(PcgRandom.getIntValue()^0xffffa4ab))));
                // The current time formatted in that zone is parsed back with the default-zone
                // formatter; the parsed value is only logged and does not enter the request.
                final String formattedDate = intervalFormat.format(new Date());
                final String logName = SignatureUtils.decodeString("", (short)(KeyProvider.getKeyValue()^0xffff91a3), (short)(KeyProvider.getKeyValue()^0xffffdd59));

                try {
                    Date newDate = simpleDateFormatUTC.parse(formattedDate);
                    Log.i(logName, "" + newDate);
                } catch (ParseException e) {
                    // A ParseException is reported to CrashHandler and the request still goes
                    // ahead.
                    CrashHandler.report(8504, e, AppointmentUpcomingActivity.class.getName());
                }
                // The request body holds the access token, one fixed value, facility id, portal
                // uid, encounter id, visit type, doctor id and APU id, each under its own computed
                // key.
                final HashMap<String, String> bodyMap = new HashMap<>();
                bodyMap.put(Global.getParamAccessToken(), accessToken);
                String valueName = ReflectionHelper.decryptText("", (short)(SeedTable.nextPosition()^0xffffc019));
                short valueShift = (short)(Seeds.seedInt()^0x1ad9);
                int[] valueCodes = new int["".length()];
                CharCursor valueCursor = new CharCursor("");
                int valuePos = 0;
                while (valueCursor.hasNext()) {
                    int ch = valueCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    valueCodes[valuePos] = codec.fromValue(codec.toValue(ch) - (valueShift ^ valuePos));
                    valuePos++;
                }
                bodyMap.put(valueName, new String(valueCodes, 0, valuePos));
                short facilityShift = (short)(MersenneRandom.randomInt()^0xffffb6c3);
                int[] facilityCodes = new int["".length()];
                CharCursor facilityCursor = new CharCursor("");
                int facilityPos = 0;
                while (facilityCursor.hasNext()) {
                    int ch = facilityCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    facilityCodes[facilityPos] = codec.fromValue(facilityShift + facilityShift + facilityShift + facilityPos + codec.toValue(ch));
                    facilityPos++;
                }
                // Each key string is built by shifting code points by a position-dependent offset
                // before the appointment value is stored under it.
                bodyMap.put(new String(facilityCodes, 0, facilityPos),appointment.facilityId);
                short portalShift = (short)(KeyProvider.getKeyValue()^0xffffb620);
                int[] portalCodes = new int["".length()];
                CharCursor portalCursor = new CharCursor("");
                int portalPos = 0;
                while (portalCursor.hasNext()) {
                    int ch = portalCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    portalCodes[portalPos] = codec.fromValue(portalShift + portalPos + codec.toValue(ch));
                    portalPos++;
                }
                bodyMap.put(new String(portalCodes, 0, portalPos),  String.valueOf(portalUid));
                short encounterShift = (short)(PcgRandom.getIntValue()^0xffffb7ca);
                int[] encounterCodes = new int["".length()];
                CharCursor encounterCursor = new CharCursor("");
                int encounterPos = 0;
                while (encounterCursor.hasNext()) {
                    int ch = encounterCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    int value = codec.toValue(ch);
                    short[] table = ShortTable.values;
                    encounterCodes[encounterPos] = codec.fromValue((table[encounterPos % table.length] ^ encounterShift + encounterShift + encounterPos) + value);
                    encounterPos++;
                }
                bodyMap.put(new String(encounterCodes, 0, encounterPos),appointment.encounterId);
                short visitBase = (short)(SeedMixer.newSeed()^0xffffaad9);
                short visitStep = (short)(SeedMixer.newSeed()^0xffffadf2);
                int[] visitCodes = new int["".length()];
                CharCursor visitCursor = new CharCursor("");
                int visitPos = 0;
                while (visitCursor.hasNext()) {
                    int ch = visitCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    int value = codec.toValue(ch);
                    short[] table = ShortTable.values;
                    visitCodes[visitPos] = codec.fromValue((table[visitPos % table.length] ^ visitBase + visitBase + visitPos * visitStep) + value);
                    visitPos++;
                }
                bodyMap.put(new String(visitCodes, 0, visitPos),appointment.visitType);
                short doctorBase = (short)(PcgRandom.getIntValue()^0xffff8623);
                short doctorOffset = (short)(PcgRandom.getIntValue()^0xfffff5d6);
                int[] doctorCodes = new int["".length()];
                CharCursor doctorCursor = new CharCursor("");
                int doctorPos = 0;
                while (doctorCursor.hasNext()) {
                    int ch = doctorCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    doctorCodes[doctorPos] = codec.fromValue(codec.toValue(ch) - (doctorBase + doctorPos) - doctorOffset);
                    doctorPos++;
                }
                bodyMap.put(new String(doctorCodes, 0, doctorPos), appointment.doctorId);
                // The APU id is sent as a string, as is the portal uid above.
                bodyMap.put(BinaryUtil.decodeOffset("", (short)(KeySource.getKeyValue()^0x4a9c), (short)(KeySource.getKeyValue()^0x8e1)),String.valueOf(apuId));

                // The body map goes in as a whole, unlike the facility request, which adds its
                // parameters one by one.
                final RequestParams params = new RequestParams(2, 11, completeUrl);
                params.dispatch(170012, bodyMap);
                // Unlike the facility request, the response goes to callback, so handleCall rather
                // than dispatch19 handles the status result.
                final RequestTask requestTask = new RequestTask(this, callback, dialog, params);
                requestTask.execute(ApptStatusResponse.class);
                break;
            }

            case 5: {
                // When no portal user is stored, an alert is shown and the credential fields keep
                // their previous values, which may be the nulls left by onCreate.
                final LocalPortalUser user =  CommonUtilities.getPortalUser();
                if (user == null) {
                    CommonUtilities.dispatch(150900, this,R.string.records_appointment_start_upcoming_appointment_screen_alert);
                } else {
                    portalUid = user.getPortalUid();
                    portalUrl = user.getPortalUrl();
                    accessToken = user.getAccessToken();
                    apuId = user.getPortalApuId();
                }
                break;
            }

            /** Reloads the portal user and requests the televisit status.
             */
            case 9: {
                // The view argument is read but not otherwise used.
                final View addReminder = (View) args[0];
                // resetState has to come first, so the credential fields read by the request
                // branch are filled again before it runs.
                resetState();
                refreshViews();
                break;
            }

            case 8: { // Practice logo downloaded
                final Bitmap facilityLogo = (Bitmap) args[0];
                // A null bitmap leaves the logo view unchanged.
                if (facilityLogo != null) {
                    practiceLogo.setImageBitmap(facilityLogo);
                }
                break;
            }

            case 15: {
                int requestCode = (Integer) args[0];
                final int resultCode = (Integer) args[1];
                final Intent data = (Intent) args[2];
                // The superclass sees every result before the notes and error checks below.
                super.onActivityResult(requestCode, resultCode, data);
                overridePendingTransition((R.anim.slide_in_right_to_left), R.anim.slide_out_right_to_left);
                // Request code 1 is the one used when launching ApptNotesEdit; 100 is the result
                // code that carries edited notes.
                if (requestCode == 1 && resultCode == 100) {
                    short shift = (short)(Seeds.seedInt()^0x2408);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forCodePoint(ch);
                        codes[pos] = codec.fromValue(codec.toValue(ch) - (shift + shift + pos));
                        pos++;
                    }
                    final String notesKey = new String(codes, 0, pos);
                    // The edited notes are read from the returned intent under a computed key.
                    final String result = data.getStringExtra(notesKey);
                    // Keep the edited notes on the launch intent as well.
                    getIntent().putExtra(notesKey, result);
                    notesView.setText(result);
                    // The notes are written to the view, the launch intent, the appointment object
                    // and the forwarded result, so every later reader sees the same text.
                    appointment.setPtApptNotes(result);
                    setResult(100, data);
                }
                // Result 404 from the editor means saving failed; the message shown comes from
                // Global.saveNotesErrorMessage.
                if (resultCode == 404) {
                    CommonUtilities.dispatch(95652, this,Global.saveNotesErrorMessage);
                }
                break;
            }
            case 14: {
                // Arguments are the chosen option index, its label and the reminder view.
                final int index1 = (Integer) args[0];
                final Object note2 = (Object) args[1];
                final View addReminder1 = (View) args[2];
                final String alertText = resolveText(R.string.records_appointment_allow_access_to_content_alert);
                short firstShift = (short)(RandomSource.getSeedInt()^0xffff96bb);
                int[] firstCodes = new int["".length()];
                CharCursor firstCursor = new CharCursor("");
                int firstPos = 0;
                while (firstCursor.hasNext()) {
                    int ch = firstCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    int value = codec.toValue(ch);
                    short[] table = ShortTable.values;
                    firstCodes[firstPos] = codec.fromValue((table[firstPos % table.length] ^ firstShift + firstShift + firstPos) + value);
                    firstPos++;
                }
                // The two computed permission names are checked together with request code 102,
                // which onRequestPermissionsResult matches.
                String firstPermission = new String(firstCodes, 0, firstPos);
                short secondBase = (short)(SeedMixer.newSeed()^0xffff9106);
                short secondStep = (short)(SeedMixer.newSeed()^0xffffe3dd);
                int[] secondCodes = new int["".length()];
                CharCursor secondCursor = new CharCursor("");
                int secondPos = 0;
                while (secondCursor.hasNext()) {
                    int ch = secondCursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    int value = codec.toValue(ch);
                    short[] table = ShortTable.values;
                    secondCodes[secondPos] = codec.fromValue((table[secondPos % table.length] ^ secondBase + secondBase + secondPos * secondStep) + value);
                    secondPos++;
                }
                // True when storage access still has to be requested.
                final boolean permissionsPending = (Boolean) StorageHelper.dispatch(110517, AppointmentUpcomingActivity.this,alertText, new String[] { firstPermission, new String(secondCodes, 0, secondPos) }, 102);
                // With access already granted, the label updates at once and selectReminder runs
                // only when the option actually changed.
                if (!permissionsPending) {
                    reminderLabel.setText(note2.toString());
                    if (index1 != reminderIndex) {
                        selectReminder(index1);
                    }
                    break;
                }
                // Otherwise the choice is parked until the permission result arrives.
                pendingNotes = note2.toString();
                pendingIndex = index1;
                break;
            }

            case 17: {
                final int requestCode1 = (Integer) args[0];
                final String[] permissions = (String[]) args[1];
                final int[] grantResults = (int[]) args[2];
                // Only a result with exactly two entries, both 0
                // (PackageManager.PERMISSION_GRANTED), applies the parked choice; a refusal or an
                // empty, cancelled result shows the access alert instead.
                if (requestCode1 == 102) {
                    if (grantResults.length > 0 && grantResults.length == 2 && grantResults[0] == 0
                            && grantResults[1] == 0) {
                        reminderLabel.setText(pendingNotes);
                        // Reselecting the current option does nothing, which avoids rewriting the
                        // calendar event.
                        if (pendingIndex != reminderIndex) {
                            selectReminder(pendingIndex);
                        }
                    } else {
                        CommonUtilities.dispatch(150900, AppointmentUpcomingActivity.this,R.string.records_appointment_allow_access_to_content_alert);
                    }
                }
                break;
            }
            case 1398: {
                final View v = (View) args[0];
                // Routes clicks by view id; unknown ids fall through to the superclass onClick.
                final int id = v.getId();

                if (id == R.id.addReminder) {
                    // The dialog lists all six reminder options with the current index
                    // preselected, and AppointmentActionListener receives the choice.
                    final AppointmentActionListener listener = new AppointmentActionListener(AppointmentUpcomingActivity.this);
                    final String reminderTitle = resolveText(R.string.records_appointment_set_reminder);
                    final List<String> items = new ArrayList<>();
                    Collections.addAll(items, reminderOptions);
                    CommonUtilities.dispatch(8517, this,(Dialog) DialogFactory.createDialog(199752, this,reminderTitle, items, reminderIndex, listener));
                } else if (id == R.id.noteEdit) {
                    // The notes editor needs the portal URL, token and uid, which onCreate
                    // cleared, so they are reloaded first.
                    resetState();
                    // Pass the portal and notes to the activity.
                    String oldContent = notesView.getText().toString();
                    Intent intent = new Intent(this, ApptNotesEdit.class);
                    intent.putExtra(ReflectionHelper.decryptString("", (short)(SeedMixer.newSeed()^0xffff96b1)), oldContent);
                    intent.putExtra(LibraryGuard.decodeString("", (short)(SeedTable.nextPosition()^0xffffccbe)), portalUrl);
                    short tokenBase = (short)(MersenneRandom.randomInt()^0xffff8cac);
                    short tokenStep = (short)(MersenneRandom.randomInt()^0xffffde01);
                    int[] tokenCodes = new int["".length()];
                    CharCursor tokenCursor = new CharCursor("");
                    int tokenPos = 0;
                    while (tokenCursor.hasNext()) {
                        int ch = tokenCursor.next();
                        Codec2 codec = Codec2.forCodePoint(ch);
                        tokenCodes[tokenPos] = codec.fromValue((tokenPos * tokenStep ^ tokenBase) + codec.toValue(ch));
                        tokenPos++;
                    }
                    // The access token travels under a key built from shifted code points.
                    intent.putExtra(new String(tokenCodes, 0, tokenPos), accessToken);
                    intent.putExtra(SignatureUtils.decodeString("", (short)(SeedMixer.newSeed()^0xffffc69b), (short)(SeedMixer.newSeed()^0xffffae21)), String.valueOf(portalUid));
                    if (appointment != null) {
                        short encounterShift = (short)(PcgRandom.getIntValue()^0xffffb83d);
                        int[] encounterCodes = new int["".length()];
                        CharCursor encounterCursor = new CharCursor("");
                        int encounterPos = 0;
                        while (encounterCursor.hasNext()) {
                            int ch = encounterCursor.next();
                            Codec2 codec = Codec2.forCodePoint(ch);
                            encounterCodes[encounterPos] = codec.fromValue(codec.toValue(ch) - (encounterShift + encounterPos));
                            encounterPos++;
                        }
                        // The encounter id is only added when an appointment was received.
                        intent.putExtra(new String(encounterCodes, 0, encounterPos), appointment.encounterId);
                    }
                    // Release the portal credentials held by this activity.
                    portalUrl = null;
                    accessToken = null;
                    try {
                        // Any exception from PayloadLoader.pruneStaleEntries() is ignored, so it
                        // cannot stop the navigation.
                        PayloadLoader.pruneStaleEntries();
                    } catch (Exception localException) {
                        // ignored
                    }
                    // Request code 1 is what onActivityResult checks to accept the edited notes.
                    startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.slide_in_left_to_right, R.anim.slide_out_left_to_right);

                } else if (id == R.id.imgPhoneNo) {
                    try {
                        // The tag holds the formatted number stored when facility details were
                        // bound.
                        String phoneNo1 = phoneIcon.getTag().toString();
                        // A blank number, or one equal to the computed comparison string, returns
                        // early without dialing.
                        if ("".equals(phoneNo1.trim()))
                            return supplier;
                        if (BinaryUtils.decodeString("", (short)(PcgRandom.getIntValue()^0xffffe033)).equals(phoneNo1.trim()))
                            return supplier;
                        short patternShift = (short)(MersenneRandom.randomInt()^0xffffa390);
                        int[] patternCodes = new int["".length()];
                        CharCursor patternCursor = new CharCursor("");
                        int patternPos = 0;
                        while (patternCursor.hasNext()) {
                            int ch = patternCursor.next();
                            Codec2 codec = Codec2.forCodePoint(ch);
                            patternCodes[patternPos] = codec.fromValue(patternShift + patternShift + patternShift + patternPos + codec.toValue(ch));
                            patternPos++;
                        }
                        // replaceAll treats the computed pattern as a regular expression and
                        // removes each match before the number is dialed.
                        phoneNo1 = phoneNo1.replaceAll(new String(patternCodes, 0, patternPos), "");
                        CommonUtilities.dispatch(165838, this,phoneNo1);
                    } catch (RuntimeException e1) {
                        short tagShift = (short)(RandomSource.getSeedInt()^0xffffe613);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagPos = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            Codec2 codec = Codec2.forCodePoint(ch);
                            tagCodes[tagPos] = codec.fromValue(tagShift + tagPos + codec.toValue(ch));
                            tagPos++;
                        }
                        final String message1 = new String(tagCodes, 0, tagPos);
                        short messageShift = (short)(KeySource.getKeyValue()^0x5e3a);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messagePos = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            Codec2 codec = Codec2.forCodePoint(ch);
                            int value = codec.toValue(ch);
                            short[] table = ShortTable.values;
                            messageCodes[messagePos] = codec.fromValue((table[messagePos % table.length] ^ messageShift + messageShift + messagePos) + value);
                            messagePos++;
                        }
                        CommonUtilities.dispatch(8566, e1,true,message1, new String(messageCodes, 0, messagePos));
                    }
                }
                else if (id == R.id.txtFacilityAddress) {
                    Intent intent = new Intent(AppointmentUpcomingActivity.this, MyAppointmentsMapActivity.class);
                    // Provider name and facility address are added only when available, so the map
                    // screen can receive either, both or neither.
                    if (appointment != null) {
                        String title = appointment.ufname + " " + appointment.ulname;
                        intent.putExtra(CryptoUtils.decodeXor("", (short)(PcgRandom.getIntValue()^0xffff9962), (short)(PcgRandom.getIntValue()^0xffff852b)), title);
                    }
                    if (facilityDetail != null)
                        intent.putExtra(DeviceProbe.decodeText("", (short)(Seeds.seedInt()^0x6cfe), (short)(Seeds.seedInt()^0x7bd9)), facilityDetail.getFullAddress());
                    try {
                        PayloadLoader.pruneStaleEntries();
                    } catch (final Exception localException) {
                        // ignored
                    }

                    startActivity(intent);

                }else {
                    super.onClick(v);
                }
                break;
            }
            // Facility-detail success: the response is unwrapped and bound; a wrong type or a
            // failure while binding is logged with logTag.
            case 491: {
                final Object response11 = args[0];
                try {
                    final FacilityDetailResponse facilityDetailResponse = (FacilityDetailResponse) response11;
                    final FacilityDetail tempResponse = facilityDetailResponse.getResponse();
                    this.bindFacilityDetail(tempResponse); // Bind the result to the local state.
                } catch (final RuntimeException e) {
                    CommonUtilities.dispatch(8566, e,true, logTag,IntegrityScanner.decodeString("", (short)(RandomSource.getSeedInt()^0xffffce6e), (short)(RandomSource.getSeedInt()^0xffffb45a)));
                }
                break;
            }
            // Facility-detail failure: a null message falls back to the localized facility failure
            // text, and dialog exceptions are swallowed.
            case 213: {
                String message11 = (String) args[0];
                if (message11 == null) {
                    message11 = resolveText(R.string.records_appointment_failed_to_get_facility_alert);
                }
                try {
                    CommonUtilities.dispatch(8517, this, (Dialog) DialogFactory.createDialog(172131, message11, AppointmentUpcomingActivity.this));
                } catch (final RuntimeException e) {
                }
                break;
            }
            case 1467: {
                int keyCode = (int) args[0];
                final KeyEvent event = (KeyEvent) args[1];
                // Back finishes the activity, yet the superclass still processes the key and its
                // boolean is returned.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    AppointmentUpcomingActivity.this.finish();
                }
                supplier = super.onKeyDown(keyCode, event);
                break;
            }
            case 1574: {
                final View v1 = (View) args[0];
                final MotionEvent event1 = (MotionEvent) args[1];
                // Only touches on the notes view stop the parent scroll view from intercepting the
                // gesture.
                if (v1.getId() == notesView.getId())
                    parentScrollView.requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the event to normal dispatch so the scroll view itself
                // still scrolls elsewhere.
                supplier = false;
                break;
            }



            default:
                // Unmatched codes go to the superclass dispatch with the reduced code, not the
                // original trap value.
                return super.dispatch(code, args);
        }
        return supplier;
    }


    /**
     * Only case 3 of dispatch19 sets supplier to a TelevisitAppointment, so the cast relies on
     * this trap code reaching that branch.
     */
    public final TelevisitAppointment toTelevisitAppointment(final Appointment appointment2) {
        Object supplier;
        supplier = dispatch19(46753, appointment2);
        return (TelevisitAppointment) supplier;
    }
}
