/*
 * Finds an open-access appointment. On creation it reads a source id and optional widget settings
 * from the launching intent, sets up the views, shows the current date and requests the patient's
 * details. PatientDetailsCallback shows the occupation and calls runSearch, and
 * VisitReasonsCallback stores the returned visit reasons in visitReasons. Clicks start the
 * visit-reason picker (request 1001) and the location picker (request 80), and their results
 * arrive in onActivityResult, where a new reason clears the chosen location. Search checks that a
 * reason and a location are chosen, then starts the providers screen with the collected extras;
 * access and dispatch expose fields and handlers to other classes by integer code.
 */
package com.cynelix.healow.modules.openaccess;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.openaccess.ApptFacilityByVisitReason;
import com.cynelix.healow.pojo.openaccess.PatientDetailsForAppointmentResponse;
import com.cynelix.healow.pojo.openaccess.PatientDetailsResponse;
import com.cynelix.healow.pojo.openaccess.VisitReason;
import com.cynelix.healow.pojo.openaccess.WidgetSettingsObj;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import guard.CharCodec;
import guard.CharCursor;
import app.reflect.IntegrityScanner;
import guard.KeyCipher;
import guard.KeyProvider;
import guard.KeySupplier;
import app.reflect.MersenneRandom;
import guard.Payload;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import guard.StringCipher;
import guard.StringDecoder;

import androidx.core.content.ContextCompat;

import unnamed.AppointmentSearchLauncher;
import unnamed.CrashHandler;
import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.OccupationDateListener;
import unnamed.DialogFactory2;
import unnamed.RequestParams;
import unnamed.RequestTask;

public class OaAppointmentSearchByOccupation extends CustomNewTitleActivity {

    /**
     * Occupation
     */
    public TextView occupationView;

    /**
     * Id read from the launching intent, -1 if absent
     */
    public int sourceId;

    /**
     * Textview for capturing search date
     */
    public TextView dateView;

    /**
     * Widgetsetting object received from the launching intent
     */
    public WidgetSettingsObj widgetSettings;

    /**
     * Request code for starting Visit reason activity
     */
    public final int visitReasonRequestCode = 1001;

    /**
     * textview for displaying selected visit reason
     */
    public TextView visitReasonView;

    /**
     * Textview for diplaying location.
     */
    public TextView locationView;

    /**
     * Holds the appointment date being searched for; it starts at the current moment and
     * onDateSelected overwrites its year, month and day.
     */
    public Calendar calendar = new GregorianCalendar();
    /**
     * Created on the first date click and reused afterwards, so the picker keeps the last chosen
     * date.
     */
    public DatePickerDialog datePickerDialog;
    /**
     * Text form of calendar sent to the providers screen; it is rebuilt in onCreate and on each
     * date pick.
     */
    public String formattedDate;
    public TextView searchView;
    /**
     * Set from the visit-reason picker's result; the location picker and the search step both read
     * it.
     */
    public VisitReason selectedVisitReason;
    /**
     * Set from the location picker's result and reset to null whenever a new visit reason comes
     * back.
     */
    public ApptFacilityByVisitReason selectedFacility;
    /**
     * Filled by PatientDetailsCallback and stays null until that request succeeds, so readers must
     * check for null.
     */
    public PatientDetailsResponse patientDetails;
    /**
     * Replaced by the list from VisitReasonsCallback and passed to the visit-reason picker as a
     * parcelable array list.
     */
    public List visitReasons = new ArrayList<>();

    /**
     * Static accessor for the activity's state, selected by code.
     */
    public static Object access(int code, Object... args) {
        // Stays null for the setter-less cases; the default branch returns null directly.
        Object result = null;
        // The case is the remainder of code divided by a value mixed from MersenneRandom, so
        // callers pass large codes rather than the case numbers shown.
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 6: {
                OaAppointmentSearchByOccupation activity = (OaAppointmentSearchByOccupation) args[0];
                DatePicker picker = (DatePicker) args[1];
                // The date parts arrive boxed, so a caller passing a non-Integer here gets a
                // ClassCastException.
                int year = (Integer) args[2];
                int month = (Integer) args[3];
                int dayOfMonth = (Integer) args[4];
                activity.onDateSelected(picker, year, month, dayOfMonth);
                break;
            }
            case 7:
                // May return null when the patient details request has not finished or failed.
                result = ((OaAppointmentSearchByOccupation) args[0]).patientDetails;
                break;
            case 8: {
                OaAppointmentSearchByOccupation activity = (OaAppointmentSearchByOccupation) args[0];
                PatientDetailsResponse response = (PatientDetailsResponse) args[1];
                // Returns the value it stored, so a caller can use the call as both setter and
                // getter.
                result = response;
                activity.patientDetails = response;
                break;
            }
            case 9:
                result = ((OaAppointmentSearchByOccupation) args[0]).occupationView;
                break;
            case 10:
                // The int is boxed to Integer, which is why callers cast the result to Integer.
                result = ((OaAppointmentSearchByOccupation) args[0]).sourceId;
                break;
            case 11: {
                OaAppointmentSearchByOccupation activity = (OaAppointmentSearchByOccupation) args[0];
                // The list replaces the field's reference outright rather than being copied into
                // the existing list.
                List list = (List) args[1];
                result = list;
                activity.visitReasons = list;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Routes dispatch codes to the matching handlers, anything else goes to the superclass.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        // Reduces code the same way as access, and the reduced value, not the raw code, is what
        // goes to the superclass for unmatched cases.
        int caseCode = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (caseCode) {
            case 1:
                init();
                break;
            case 2:
                loadPatientDetails();
                break;
            case 3:
                // Arguments are unboxed in order: source id, occupation id, default facility id,
                // appointment facility ids.
                runSearch((Integer) args[0], (Integer) args[1], (String) args[2], (String) args[3]);
                break;
            case 5:
                onDateSelected((DatePicker) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                break;
            case 12:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                break;
            case 1398:
                onClick((View) args[0]);
                break;
            default:
                return super.dispatch(caseCode, args);
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Decode the log tag and message
        short tagSeed = (short) (MersenneRandom.randomInt() ^ 0xffffd0a6);
        short tagOffset = (short) (MersenneRandom.randomInt() ^ 0xffff9162);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (tagSeed + index) + tagOffset);
            index++;
        }
        String tag = new String(codes, 0, index);
        short messageSeed = (short) (MersenneRandom.randomInt() ^ 0xffff911a);
        short messageStep = (short) (MersenneRandom.randomInt() ^ 0xffffe09a);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (index * messageStep ^ messageSeed));
            index++;
        }
        CrashHandler.logMessage(tag, new String(codes, 0, index));

        // Must come before setContentView and the view lookups so the base activity is set up
        // first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oa_appt_search_visit_reason);
        setTitle(resolveText(R.string.open_access_find_an_appointment));
        hideRightAction();
        hideLeftAction();

        // Decode the key of the id extra
        short sourceSeed = (short) (KeySupplier.getKeyValue() ^ 0xffffe2ef);
        short sourceOffset = (short) (KeySupplier.getKeyValue() ^ 0xffffa9a2);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(sourceSeed + index + codec.toCode(ch) - sourceOffset);
            index++;
        }
        // Falls back to -1 when the launching intent has no such extra.
        sourceId = getIntent().getIntExtra(new String(codes, 0, index), -1);

        String widgetSettingsKey = StringCipher.decodeText("", (short) (PcgRandom.getIntValue() ^ 0xffffbbc1));
        // The widget settings stay null unless the caller supplied them, and the search step only
        // forwards them when present.
        if (getIntent().hasExtra(widgetSettingsKey)) {
            widgetSettings = (WidgetSettingsObj) getIntent().getParcelableExtra(widgetSettingsKey);
        }
        // Must run before the listener calls below, because init is what assigns visitReasonView,
        // locationView, dateView and searchView; without it they would be null.
        init();
        visitReasonView.setOnClickListener(this);
        locationView.setOnClickListener(this);
        dateView.setOnClickListener(this);
        searchView.setOnClickListener(this);

        // Decode the argument for formatting the selected date
        short formatSeed = (short) (PcgRandom.getIntValue() ^ 0xffffc988);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode((formatSeed ^ index) + codec.toCode(ch));
            index++;
        }
        formattedDate = (String) DateUtils.dispatch(165758, calendar, new String(codes, 0, index));
        dateView.setText(DateUtils.formatCalendar(calendar, DateUtils.getPattern(IntegrityScanner.decodeName("", (short) (MersenneRandom.randomInt() ^ 0xffffe2a9), (short) (MersenneRandom.randomInt() ^ 0xffffc946)))));
        // Runs last so occupationView exists when PatientDetailsCallback writes the occupation
        // into it.
        loadPatientDetails();
    }

    /**
     * Finds each label in the layout, sets its localized text, and keeps the interactive views in
     * fields for onCreate and onClick.
     */
    public final void init() {
        /*----Appointment Search**/
        TextView tvLetsBegin = (TextView) findViewById(R.id.tvLetsBegin);
        tvLetsBegin.setText(resolveText(R.string.open_access_begin_choose_visitreason_text));
        TextView tvYouWillSeeSlots = (TextView) findViewById(R.id.tvYouWillSeeSlots);
        tvYouWillSeeSlots.setText(resolveText(R.string.open_access_you_will_see_appointment_slots_for));
        TextView tvPickADate = (TextView) findViewById(R.id.tvPickADate);
        tvPickADate.setText(resolveText(R.string.open_access_pick_a_date_for_the_appointment));
        TextView tv_visit_reason_text = (TextView) findViewById(R.id.tv_visit_reason_text);
        tv_visit_reason_text.setText(resolveText(R.string.open_access_oareason_for_visit));
        TextView tvLocationLabel = (TextView) findViewById(R.id.tvLocationLabel);
        tvLocationLabel.setText(resolveText(R.string.open_access_location));
        locationView = (TextView) findViewById(R.id.tv_location);
        locationView.setText(resolveText(R.string.open_access_select_location));
        searchView = (TextView) findViewById(R.id.find_visit_reason);
        searchView.setText(resolveText(R.string.general_search));

        visitReasonView = (TextView) findViewById(R.id.tv_visit_reason);
        // This second setText on locationView replaces the select-location text set a few lines
        // above.
        locationView.setText(resolveText(R.string.general_select));

        occupationView = (TextView) findViewById(R.id.tvOccupation);
        dateView = (TextView) findViewById(R.id.tvAppointmentDate);

    }

    /**
     * Does nothing when there is no portal user, so no patient details load and runSearch is never
     * triggered by this path.
     */
    public final void loadPatientDetails() {
        LocalPortalUser portalUser = CommonUtilities.getPortalUser();
        if (portalUser != null) {
            // The request goes to the user's portal base address followed by the app servlet path.
            String url = portalUser.getPortalUrl() + Global.getAppServlet();

            final RequestParams query = new RequestParams(2, 11, url);
            query.dispatch(70129, StringCipher.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffffc49f)),
                    StringCipher.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffffc30e)));

            // Decode the key sent with the portal uid
            short uidSeed = (short) (Seeds.seedInt() ^ 0x7986);
            short uidStep = (short) (Seeds.seedInt() ^ 0x7691);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] table = ShortTable.values;
                codes[index] = codec.fromCode(code - (table[index % table.length] ^ index * uidStep + uidSeed));
                index++;
            }
            final String uidParam = new String(codes, 0, index);

            query.dispatch(170002, uidParam, portalUser.getPortalUid());

            // Adds the access token under the name Global supplies, beside the uid added just
            // above.
            query.dispatch(121129, Global.getParamAccessToken(), portalUser.getAccessToken());


            final Dialog loadingDialog = DialogFactory.createLoadingDialog(this);
            final PatientDetailsCallback callback = new PatientDetailsCallback(this);
            // The task shows loadingDialog while it runs and hands the parsed
            // PatientDetailsForAppointmentResponse to the callback.
            final RequestTask patientDetailsTask = new RequestTask(this, callback, loadingDialog, query);
            patientDetailsTask.execute(PatientDetailsForAppointmentResponse.class);
        }
    }

    /**
     * Starts the visit-reason request with a fresh loading dialog; VisitReasonsCallback receives
     * the result and fills visitReasons or shows the no-data layout.
     */
    public void runSearch(int searchSourceId, int occupationId, String defaultFacId, String apptFacIds) {
        VisitReasonsCallback callback = new VisitReasonsCallback(this);
        AppointmentSearchLauncher.launch(80753, this, DialogFactory.createLoadingDialog(this), searchSourceId, occupationId, defaultFacId, apptFacIds, callback);
    }

    /**
     * DatePicker months are zero-based like Calendar.MONTH, so choosing March gives month 2, which
     * equals Calendar.MARCH and needs no adjustment.
     */
    private void onDateSelected(DatePicker picker, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Shows the new date using a pattern from DateUtils, then rebuilds formattedDate so the
        // search sends the date the user picked.
        dateView.setText(DateUtils.formatCalendar(calendar, DateUtils.getPattern(StringDecoder.decode("", (short) (KeySupplier.getKeyValue() ^ 0xffff92e0), (short) (KeySupplier.getKeyValue() ^ 0xffffe146)))));

        // Decode the argument for formatting the selected date
        short formatSeed = (short) (KeyProvider.getKeyValue() ^ 0x5144);
        short formatOffset = (short) (KeyProvider.getKeyValue() ^ 0x426b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(formatSeed + index + codec.toCode(ch) - formatOffset);
            index++;
        }
        formattedDate = (String) DateUtils.dispatch(165758, calendar, new String(codes, 0, index));
        // Switches the text from the placeholder colour to black_grey to mark that a date was
        // chosen.
        dateView.setTextColor(ContextCompat.getColor(this, R.color.black_grey));
    }

    /**
     * Handles the visit reason and the location picked in the started activities.
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1001 is the visit-reason picker and 80 is the location picker; any other
        // result is left to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == visitReasonRequestCode && resultCode == RESULT_OK) {
            selectedVisitReason = data.getParcelableExtra(IntegrityScanner.decodeKey("", (short) (KeyProvider.getKeyValue() ^ 0x462c)));
            if (selectedVisitReason != null) {
                visitReasonView.setText(selectedVisitReason.getReason());
                visitReasonView.setTextColor(ContextCompat.getColor(this, R.color.black_grey));
            }
            // A new visit reason resets the location to its placeholder text and grey colour and
            // drops selectedFacility, so the next search cannot pair the new reason with the old
            // location.
            locationView.setText(resolveText(R.string.open_access_select_location));
            locationView.setTextColor(ContextCompat.getColor(this, R.color.gray_font));
            selectedFacility = null;
        }

        // The location result is used only when data is present and carries the facility extra.
        if (resultCode == RESULT_OK && requestCode == 80) {
            if (data != null) {
                String facilityKey = PayloadUtil.decodeText("", (short) (KeyProvider.getKeyValue() ^ 0x3e52));
                if (data.hasExtra(facilityKey)) {
                    selectedFacility = data.getParcelableExtra(facilityKey);
                    if (selectedFacility != null) {
                        locationView.setText(selectedFacility.getName());
                        locationView.setTextColor(ContextCompat.getColor(this, R.color.black_grey));
                    }
                }
            }

        }

    }

    /**
     * OnClickListener for all the view click operations.
     * On visitreason view selection - we launch Visit reason listactivity.
     * On selecting location will launch location listactivity
     * @param v clicked view
     **/
    @Override
    public void onClick(View v) {


        // The base class handles the click first; then five extra keys are built on every click
        // before the switch picks the action.
        super.onClick(v);

        final int id = v.getId();

        // Decode the intent extra keys used below
        short visitReasonSeed = (short) (KeyProvider.getKeyValue() ^ 0x6ebc);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(visitReasonSeed + visitReasonSeed + index + codec.toCode(ch));
            index++;
        }
        final String visitReasonKey = new String(codes, 0, index);

        short occupationSeed = (short) (Seeds.seedInt() ^ 0x4b51);
        short occupationStep = (short) (Seeds.seedInt() ^ 0x208b);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode((index * occupationStep ^ occupationSeed) + codec.toCode(ch));
            index++;
        }
        final String occupationIdKey = new String(codes, 0, index);

        short apptFacSeed = (short) (KeyProvider.getKeyValue() ^ 0x16a8);
        short apptFacOffset = (short) (KeyProvider.getKeyValue() ^ 0x69a6);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(apptFacSeed + index + codec.toCode(ch) + apptFacOffset);
            index++;
        }
        final String apptFacIdsKey = new String(codes, 0, index);

        short defaultFacSeed = (short) (KeySupplier.getKeyValue() ^ 0xfffff984);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (defaultFacSeed + index));
            index++;
        }
        final String defaultFacIdKey = new String(codes, 0, index);

        // Sent as the occupation id when the patient record has no occupation.
        final int noOccupationId = -1;

        short sourceSeed = (short) (RandomSource.getSeedInt() ^ 0xffffd01e);
        codes = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (sourceSeed ^ index));
            index++;
        }
        final String sourceIdKey = new String(codes, 0, index);

        switch (id) {
            /** Launch list activity with list of locations */
            case R.id.tv_location:

                // The location picker needs a visit reason, so while the reason view still reads
                // the general_select text a validation message is shown instead.
                if (visitReasonView.getText().toString().equalsIgnoreCase(resolveText(R.string.general_select))) {
                    CommonUtilities.navigateToActivity(this,R.string.open_access_visit_reason_validation);
                } else {
                    Intent visitReasonIntent = new Intent(this, OaVisitReasonLocationSearchActivity.class);
                    visitReasonIntent.putExtra(sourceIdKey, sourceId);
                    // Defaults from the patient record are added only when the details request has
                    // finished; otherwise the picker gets just the source id and the reason.
                    if (patientDetails != null) {
                        visitReasonIntent.putExtra(defaultFacIdKey, patientDetails.getDefaultFacid());
                        visitReasonIntent.putExtra(apptFacIdsKey, patientDetails.getApptFacIds());
                        visitReasonIntent.putExtra(occupationIdKey, patientDetails.getPatientOccupation() != null ?
                                patientDetails.getPatientOccupation().getId() : noOccupationId);
                    }
                    if (selectedVisitReason != null)
                        visitReasonIntent.putExtra(visitReasonKey, selectedVisitReason);
                    // Any exception from pruneStaleEntries is ignored so the picker still starts.
                    try {
                        PayloadLoader.pruneStaleEntries();
                    } catch (Exception e) {

                    }
                    // Request code 80 is the one onActivityResult checks for the location result.
                    startActivityForResult(visitReasonIntent, 80);
                }
                break;
            case R.id.tv_visit_reason:
                Intent intent1 = new Intent(this, VisitReasonSearchActivity.class);
                // Reads the source id again from the launching intent under sourceIdKey, with -1
                // as default, instead of using the sourceId field.
                intent1.putExtra(sourceIdKey, getIntent().getIntExtra(sourceIdKey, -1));

                if (patientDetails != null) {
                    intent1.putExtra(defaultFacIdKey, patientDetails.getDefaultFacid());
                    intent1.putExtra(apptFacIdsKey, patientDetails.getApptFacIds());
                    intent1.putExtra(occupationIdKey, patientDetails.getPatientOccupation() != null ?
                            patientDetails.getPatientOccupation().getId() : noOccupationId);
                }
                // visitReasons is cast to ArrayList for the parcelable list extra, so it has to
                // hold an ArrayList at this point.
                intent1.putParcelableArrayListExtra(KeyCipher.decodeText("", (short) (MersenneRandom.randomInt() ^ 0xffff84db)), (ArrayList<? extends Parcelable>) visitReasons);
                try {
                    PayloadLoader.pruneStaleEntries();
                } catch (Exception e) {

                }
                startActivityForResult(intent1, visitReasonRequestCode);
                break;
            case R.id.tvAppointmentDate:
                // The dialog is built once with OccupationDateListener and the current calendar,
                // then reused on later clicks.
                if (datePickerDialog == null) {
                    datePickerDialog = (DatePickerDialog) DialogFactory2.createDialog(82877, this, new OccupationDateListener(this), calendar);
                    // Subtracting a second keeps the current moment at or after the minimum date,
                    // so today stays selectable while earlier days are blocked.
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                }
                CommonUtilities.showDialog(this, datePickerDialog);

                break;
            case R.id.find_visit_reason:
                // A visit reason is checked first and a location second, so with neither chosen
                // only the visit-reason message appears.
                if (visitReasonView.getText().toString().equalsIgnoreCase(resolveText(R.string.general_select))) {
                    CommonUtilities.navigateToActivity(this, R.string.open_access_visit_reason_validation);
                } else if (locationView.getText().toString().equalsIgnoreCase(resolveText(R.string.open_access_select_location))) {
                    CommonUtilities.navigateToActivity(this, R.string.open_access_location_validation);
                } else {
                    Intent intent2 = new Intent(this, AvailableAppointmentsProvidersActivity.class);
                    // The int 2 is sent under a separately built key alongside the source id.
                    intent2.putExtra(Payload.decodeName("", (short) (KeySupplier.getKeyValue() ^ 0xffffb18b)), 2);
                    intent2.putExtra(sourceIdKey, sourceId);
                    if(selectedVisitReason!=null)
                    intent2.putExtra(visitReasonKey, selectedVisitReason);
                    if (selectedFacility != null)
                        intent2.putExtra(Payload.decodeValue("", (short) (KeySupplier.getKeyValue() ^ 0xffffe155)), selectedFacility);
                    // Widget settings and the formatted date are added only when not null, so the
                    // providers screen must handle their absence.
                    if (widgetSettings != null) {
                        short widgetSeed = (short) (SeedMixer.newSeed() ^ 0xffffdb80);
                        short widgetStep = (short) (SeedMixer.newSeed() ^ 0xffffa420);
                        codes = new int["".length()];
                        cursor = new CharCursor("");
                        index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            short[] table = ShortTable.values;
                            codes[index] = codec.fromCode((table[index % table.length] ^ widgetSeed + widgetSeed + index * widgetStep) + code);
                            index++;
                        }
                        intent2.putExtra(new String(codes, 0, index), widgetSettings);
                    }
                    if (formattedDate != null) {
                        short dateSeed = (short) (MersenneRandom.randomInt() ^ 0xffff90c0);
                        short dateOffset = (short) (MersenneRandom.randomInt() ^ 0xffffdb8d);
                        codes = new int["".length()];
                        cursor = new CharCursor("");
                        index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[index] = codec.fromCode(codec.toCode(ch) - (dateSeed + index) - dateOffset);
                            index++;
                        }
                        intent2.putExtra(new String(codes, 0, index), formattedDate);
                    }
                    try {
                        PayloadLoader.pruneStaleEntries();
                    } catch (Exception e) {
                    }
                    // A plain startActivity, so nothing comes back to onActivityResult from the
                    // providers screen.
                    startActivity(intent2);
                }
                break;
            default:
                break;
        }

    }

}
