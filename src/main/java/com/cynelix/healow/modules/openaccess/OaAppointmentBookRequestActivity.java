/*
 * Collects the user's details, and optionally another patient's, and sends an appointment request
 * either for one chosen slot (mode 1) or for a provider's availability (mode 2). onCreate reads
 * the mode and the search extras. Later steps set the layout for the mode and bind each form row
 * from the booking configuration, which sets visibility, hints, defaults and mandatory rules. A
 * tap on right_action requires a verified phone, validates the form, and lets the mode's builder
 * pass every field to a RequestTask with bookingCallback. Nearly every method forwards an
 * operation code into dispatchEvents, whose switch holds the steps.
 */
package com.cynelix.healow.modules.openaccess;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.appointments.ProviderImage;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.bookappt.BookApptResponse;
import com.cynelix.healow.pojo.bookappt.FieldOption;
import com.cynelix.healow.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healow.pojo.openaccess.ApptSearchParams;
import com.cynelix.healow.pojo.openaccess.ApptSlotListItem;
import com.cynelix.healow.pojo.openaccess.BookAppointmentResponse;
import com.cynelix.healow.pojo.openaccess.FacilityDetails;
import com.cynelix.healow.pojo.openaccess.OAInsuranceSearched;
import com.cynelix.healow.pojo.openaccess.OAProviderLanguageResponse;
import com.cynelix.healow.pojo.openaccess.PhoneNoVerificationResponse;
import com.cynelix.healow.pojo.openaccess.ProviderApptSlotsResponse;
import com.cynelix.healow.pojo.openaccess.VisitReason;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.reflect.BinaryUtils;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import app.reflect.KeyProvider;
import app.reflect.KeyTable;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import app.reflect.SignatureVerifier;
import app.reflect.StringCodec;
import app.reflect.TextDecoder;

import unnamed.AppointmentCheckListener;
import unnamed.AppointmentDateListener;
import unnamed.AppointmentDialogListener;
import unnamed.AppointmentSearchLauncher;
import unnamed.ApptCheckedListener;
import unnamed.CheckedChangeAdapter;
import unnamed.CrashHandler;
import unnamed.CustomTypefaceSpan;
import unnamed.DateUtils;
import unnamed.AppointmentClickListener3;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.DialogClickHandler;
import unnamed.ActivityClickListener3;
import unnamed.HealowDatabase;
import unnamed.ActivityClickListener4;
import unnamed.DatePickerListener5;
import unnamed.AppointmentClickListener;
import unnamed.PhoneTextWatcher;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.Dispatcher19;
import unnamed.SingleChoiceDialog;
import unnamed.TextUtils2;
import unnamed.TypefaceCache;
import unnamed.AppointmentBookClickListener;
import unnamed.ViewClickListener;

/**
 * Implements DatePickerDialog.OnDateSetListener through onDateSet and is the click listener for
 * several of its own views. Helper listener classes hold the activity and call back into it, so
 * user events reach dispatchEvents either directly or through dispatchStatic.
 */
public class OaAppointmentBookRequestActivity extends CustomNewTitleActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Each view field here is assigned by its row's binding step before that step checks the
     * display setting, so it is set even when the configuration hides the row. Validation and the
     * request builders read these fields without null checks, so row binding must run before
     * either of them.
     */
    public TextView genderView;
    public TextView visitReasonView;
    public TextView patientGenderView;
    public TextView dobView;
    public TextView myInfoLabel;
    /**
     * Used in place of visitReasonView when searchParams reports a search by doctor. Validation
     * and both request builders choose between the two with that same flag, and the other field is
     * ignored.
     */
    public EditText visitReasonFreeText;
    public EditText firstNameEdit;
    public EditText lastNameEdit;
    public EditText phoneEdit;
    public EditText emailEdit;
    public EditText patientFirstNameEdit;
    public EditText patientLastNameEdit;
    public TextView patientDobView;
    /**
     * Filled by the validation step on every run, whether or not the form passes, each through the
     * same CommonUtilities conversion. The request builders read these copies rather than the
     * edits, so they are only current right after isFormValid returns.
     */
    public String firstNameValue;
    public String lastNameValue;
    public String emailValue;
    public String patientFirstNameValue;
    public String patientLastNameValue;
    public String visitReasonValue;
    public String notesValue;
    public String freeTextValue;
    /**
     * Divider rows under each field. Validation gives a row a red background when its value is
     * missing and puts back the text_input_line drawable once the value is present. The binding
     * steps hide each row together with its field.
     */
    public View firstNameRow;
    public View lastNameRow;
    public View dobRow;
    public View genderRow;
    public View phoneRow;
    public View emailRow;
    public View visitReasonRow;
    public View patientGenderRow;
    public View patientDobRow;
    public View patientLastNameRow;
    public View patientFirstNameRow;
    /**
     * Set only from a successful insurance search result. Both builders send its name and ids only
     * while insuranceRadio exists and is checked and this field is non-null.
     */
    public OAInsuranceSearched insuranceInfo;
    /**
     * Reason picked in the visit reason search. Its id is sent only on the path that is not a
     * search by doctor, and only when the field is non-null.
     */
    public VisitReason visitReason;
    /**
     * Taken from the launching intent when that extra exists. The provider builder sends its id.
     * The slot builder sends its text and id after the picked reason, using the same keys, and
     * also sends its id under one more key.
     */
    public VisitReason presetVisitReason;
    /**
     * A value of 1 selects the slot layout and submitSlotRequest; 2 selects the provider layout
     * and submitProviderRequest. Any other value, including the intent default of 0, sets neither
     * layout and makes the send tap submit nothing.
     */
    public int mode;
    /**
     * Count of comma-separated entries in one intent extra, taken when the preference rows are
     * bound. It is only ever incremented, so binding those rows twice adds the count again.
     */
    public int itemCount;
    /**
     * The chosen slot in mode 1, read from the intent during layout setup. The slot-details step
     * formats its date and time. The slot builder sends its ids, date, time, visit type and
     * duration.
     */
    public ApptSlotListItem slot;
    /**
     * The phone text captured when a verification result reports success. right_action compares
     * the current phone field to it, ignoring case. Any difference, or a null value here, clicks
     * the verify button instead of submitting.
     */
    public String verifiedPhone;
    /**
     * Read from the intent in mode 1 by the facility step. The layout step then uses its provider
     * name, degree, NPI and facility details, and the slot builder reads its NPI and facility
     * again.
     */
    public ProviderApptSlotsResponse slotsResponse;
    /**
     * Raised by a successful verification result and cleared at the end of the resume step, so the
     * confirmation dialog is built at most once per success.
     */
    public boolean phoneVerified;
    /**
     * The mode 2 counterpart of slotsResponse. The provider builder reads its NPI and facility
     * details and dereferences it without a null check, so that builder needs mode 2 data.
     */
    public AppointmentAvailability availability;
    /**
     * Field settings taken from HealowApplication: display, mandatory, placeholder and default
     * options for each row. A null config or a null row entry means the row is shown, optional and
     * has no default. Display 0 hides the row; mandatory 1 makes it required.
     */
    public BookApptResponse bookApptConfig;
    /**
     * Read from the launching intent in onCreate. Supplies the search-by-doctor flag, specialty
     * id, radius and coordinates. Validation and both builders call it without a null check, so
     * the intent must carry it.
     */
    public ApptSearchParams searchParams;
    /**
     * genderDialog and patientGenderDialog are built together. Both are set back to null after
     * either one is handed on, so the next gender tap rebuilds the pair with the current text
     * preselected.
     */
    public Dialog genderDialog;
    /**
     * Assigned only when the payment row is shown, so it stays null while the configuration hides
     * that row. Both builders check it for null before reading whether it is checked.
     */
    public RadioButton insuranceRadio;
    public Dialog patientGenderDialog;
    /**
     * Built the first time the day row is bound and kept after that. Every later tap on the day
     * view reuses it.
     */
    public Dialog dayDialog;
    /**
     * Pattern for the user's date-of-birth text. It starts from a built default and is replaced by
     * the configured DOB placeholder when one exists, so the hint and the format agree. Formatting
     * picked dates, formatting the portal DOB and parsing the text for the picker all use it.
     */
    public String dobFormat;
    /**
     * Expected to be a SingleChoiceDialog. The language callback passes the provider languages to
     * it, and the provider builder asks it for the chosen language. When it is null, no language
     * is sent.
     */
    public Dialog languageDialog;
    /**
     * The user's date of birth from the portal record, formatted with a separate built pattern
     * rather than dobFormat. Both builders send this value, not the text shown in the DOB view.
     */
    public String patientDob;
    /**
     * Set from the slot or availability data during layout setup. It is the key for the stored
     * provider picture and is passed to the visit reason search.
     */
    public String providerNpi;
    /**
     * Both builders send it only when it is non-null.
     */
    public String referralId;

    // Ids of the form fields that the booking configuration marks as mandatory
    public final int firstNameRule = 101;
    public final int lastNameRule = 102;
    public final int dobRule = 103;
    public final int genderRule = 104;
    public final int phoneRule = 105;
    public final int emailRule = 106;
    public final int visitReasonRule = 107;
    public final int notesRule = 108;
    public final int paymentRule = 109;
    /**
     * whenRule, dayTimeRule and dayOfWeekRule cover the preference rows. All twelve rule ids are
     * final int fields with literal values, which makes them constant expressions; that is what
     * lets validation use them as switch case labels.
     */
    public final int whenRule = 110;
    public final int dayTimeRule = 111;
    public final int dayOfWeekRule = 112;

    /**
     * Read from an optional intent extra during layout setup and null otherwise. The provider
     * builder sends it when TextUtils2 accepts it; the slot builder sends it when it is not blank.
     */
    public String patientUid;
    public String screenKey;
    public String lookupKey;
    /**
     * Label of the checked "when" option. It starts blank, takes the ASAP button text when that
     * row is bound, and then follows the check listener. Only the provider builder sends it, and
     * it stays blank if the configuration hides the row.
     */
    public String timePreferenceLabel;
    /**
     * Label of the checked time-of-day option, with the same life cycle as timePreferenceLabel:
     * blank at first, the anytime text at binding, then the text of whichever button gets checked.
     */
    public String timeOfDayLabel;
    /**
     * The provider's degree, stored during layout setup next to the provider line that
     * setProviderInfo fills.
     */
    public String providerDegree;
    /**
     * One instance is shared by the day, gender and patient gender dialogs. It writes each choice
     * into the view that its dialog was created with.
     */
    public SingleChoiceDialog.OnItemChosenListener pickerListener;
    /**
     * Rule ids appended during binding, each only when its row is shown and marked mandatory.
     * Validation walks them in insertion order and ends the walk at the first failure, so the
     * first failing field in binding order is the one reported. Binding twice adds duplicate ids.
     */
    public ArrayList requiredFieldIds;
    /**
     * Receives the outcome of the provider-language request. A failure and a response whose status
     * does not match both end in the same error text.
     */
    public Dispatcher19 languageCallback;
    /**
     * Shared by both request builders, so the booking result of either mode reaches the same
     * BookAppointmentCallback instance.
     */
    public Dispatcher19 bookingCallback;

    /**
     * Sets field defaults and builds the two network callbacks. No view exists yet, so everything
     * that touches the layout waits for onCreate and the steps it leads to.
     */
    public OaAppointmentBookRequestActivity() {
        patientUid = null;
        {
            // Builds screenKey one code point at a time. Each character's value from its CharCodec
            // is offset by the key XOR the position, then encoded back, and the first n results
            // form the string. The same loop shape, with other key formulas and seed helpers,
            // produces the extra keys, parameter keys and fixed values used throughout this class.
            short key = (short) (RandomSource.getSeedInt() ^ 0xffffc7f4);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[n] = codec.encode((key ^ n) + codec.decode(ch));
                n++;
            }
            screenKey = new String(codes, 0, n);
        }
        // lookupKey comes from IntegrityScanner with two shorts, each a seed value XOR a constant.
        lookupKey = IntegrityScanner.decodeString("", (short) (KeyTable.value() ^ 0x3768), (short) (KeyTable.value() ^ 0xf9c));
        // These three labels start blank rather than null. The row bindings and the layout setup
        // replace them later.
        timePreferenceLabel = "";
        timeOfDayLabel = "";
        providerDegree = "";
        pickerListener = new PickerSelectionListener();
        requiredFieldIds = new ArrayList<>();
        // Anonymous Dispatcher19 for the provider-language request. report, handle and dispatch
        // all go into dispatchCallback, whose switch separates the failure path from the response
        // path.
        languageCallback = new Dispatcher19() {
            private Object dispatchCallback(int op, Object... args) {
                // Reduces the code by the same seed-derived modulus as the other dispatchers in
                // this class. A remainder that matches no case returns null and does nothing.
                switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
                    case 213: {
                        String message = (String) args[0];
                        // A null failure message falls back to the generic provider-language error
                        // string, so CommonUtilities always receives text.
                        if (message == null) {
                            message = OaAppointmentBookRequestActivity.this.resolveText(R.string.records_appointment_prov_lang_error);
                        }
                        // After the message is passed to CommonUtilities with this activity, the
                        // same failure is sent to CrashHandler.report with a built tag and the
                        // message.
                        CommonUtilities.dispatch(95652, OaAppointmentBookRequestActivity.this, message);
                        {
                            short key = (short) (KeyProvider.value() ^ 0xffff8999);
                            short mask = (short) (KeyProvider.value() ^ 0xffff9304);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int decoded = codec.decode(ch);
                                short[] table = ShortTable.values;
                                codes[n] = codec.encode(decoded - (table[n % table.length] ^ n * mask + key));
                                n++;
                            }
                            CrashHandler.report(187010, new String(codes, 0, n), message);
                        }
                        break;
                    }
                    case 491: {
                        OAProviderLanguageResponse languageResponse = (OAProviderLanguageResponse) args[0];
                        // Only a non-null response whose status equals the built expected value
                        // feeds languageDialog. Any other response, null included, gets the same
                        // error text as a failed request.
                        if (languageResponse != null) {
                            String status = languageResponse.getStatus();
                            short key = (short) (KeyProvider.value() ^ 0xffffaf41);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.encode(codec.decode(ch) - (key + key + n));
                                n++;
                            }
                            if (new String(codes, 0, n).equals(status)) {
                                // The list goes to languageDialog, which must already be a
                                // non-null SingleChoiceDialog here or the cast or the call throws.
                                // The break that follows skips the error text.
                                List<OAProviderLanguageResponse.OAProviderLanguage> languageList = languageResponse.getProviderLanguages();
                                ((SingleChoiceDialog) OaAppointmentBookRequestActivity.this.languageDialog).dispatch(27627, languageList);
                                break;
                            }
                        }
                        CommonUtilities.dispatch(95652, OaAppointmentBookRequestActivity.this,
                                OaAppointmentBookRequestActivity.this.resolveText(R.string.records_appointment_prov_lang_error));
                        break;
                    }
                    default:
                        return null;
                }
                return null;
            }

            // Failure entry point: the message, which may be null, is forwarded with a fixed code.
            @Override
            public void report(String errorMessage) {
                dispatchCallback(170213, errorMessage);
            }

            @Override
            public Object dispatch(int op, Object... args) {
                // Passes the caller's own code and arguments to the same switch unchanged.
                return dispatchCallback(op, args);
            }

            @Override
            public void handle(Object data) {
                // Success entry point: the parsed response object is forwarded with a fixed code.
                dispatchCallback(181116, data);
            }
        };
        // Constructed with this activity. Both request builders pass it to their RequestTask.
        bookingCallback = new BookAppointmentCallback(this);
    }

    /**
     * Static, so it keeps no reference to the activity. Everything it changes arrives in the
     * callback's arguments, which lets one instance serve several dialogs.
     */
    public static class PickerSelectionListener implements SingleChoiceDialog.OnItemChosenListener {

        public PickerSelectionListener() {
        }

        private Object dispatchSelection(int op, Object... args) {
            // Uses the same seed-derived modulus as the activity's dispatchers. Codes that match
            // no case do nothing.
            switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 298: {
                    int index = (Integer) args[0];
                    Object item = args[1];
                    View selectionView = (View) args[2];
                    // Chooses by the id of the view that the dialog was created with; any other id
                    // leaves the view unchanged. The three text rows show item.toString(), while
                    // the language row shows the language's name, so the item type must match the
                    // view.
                    switch (selectionView.getId()) {
                        case R.id.day_preference:
                            ((TextView) selectionView).setText(item.toString());
                            break;
                        case R.id.gender:
                            ((TextView) selectionView).setText(item.toString());
                            break;
                        case R.id.patient_gender:
                            ((TextView) selectionView).setText(item.toString());
                            break;
                        case R.id.prov_language: {
                            OAProviderLanguageResponse.OAProviderLanguage language = (OAProviderLanguageResponse.OAProviderLanguage) item;
                            ((TextView) selectionView).setText(language.getName());
                            break;
                        }
                        default:
                            break;
                    }
                    return null;
                }
                default:
                    return null;
            }
        }

        @Override
        public Object dispatch(int op, Object... args) {
            return dispatchSelection(op, args);
        }

        @Override
        public void onItemChosen(int whichIndex, Object whichText, View selectionView) {
            // Packs the three callback values in the order the switch unpacks them: index, item,
            // view. The index is boxed but the switch does not use it.
            dispatchSelection(170298, whichIndex, whichText, selectionView);
        }
    }

    /**
     * Like the other one-line public methods below, this forwards a fixed operation code and its
     * arguments to dispatchEvents. The code is reduced by a modulus before the switch, so the
     * number written here is not the case label that runs.
     */
    public final void bindDobRow(View view) {
        dispatchEvents(17009, view);
    }

    public final void bindEmailRow(View view) {
        dispatchEvents(195510, view);
    }

    public final void bindFirstNameRow(View view) {
        dispatchEvents(159386, view);
    }

    public final void bindGenderRow(View view) {
        dispatchEvents(165762, view);
    }

    public final void bindLastNameRow(View view) {
        dispatchEvents(51013, view);
    }

    public final void bindNotesRow(View view) {
        dispatchEvents(31889, view);
    }

    /**
     * Year, month and day are boxed into the argument array in that order. The month is the
     * zero-based DatePicker value.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        dispatchEvents(52415, view, year, month, day);
    }

    /**
     * Takes no view argument, unlike the field bindings, which receive the common form root.
     */
    public final void bindWhenRow() {
        dispatchEvents(12756);
    }

    public final void showWeekDayRow() {
        dispatchEvents(106257);
    }

    public final void bindDayTimeRow() {
        dispatchEvents(2133);
    }

    public final void bindPaymentRow(View view) {
        dispatchEvents(129640, view);
    }

    public final void bindPhoneRow(View view) {
        dispatchEvents(65891, view);
    }

    public final void bindVisitReasonRow(View view) {
        dispatchEvents(208268, view);
    }

    public final void fillUserDetails() {
        dispatchEvents(108394);
    }

    public final void initActivityData() {
        dispatchEvents(99895);
    }

    public final void updateMyInfoLabel() {
        dispatchEvents(23396);
    }

    public final void setUpVerificationOptions() {
        dispatchEvents(59517);
    }

    /**
     * Entry point for the views that use the activity itself as click listener, such as the DOB
     * views, the cash radio and the icon set through setRightIcon.
     */
    @Override
    public void onClick(View v) {
        dispatchEvents(99148, v);
    }

    public final void setUpLayout() {
        dispatchEvents(85022);
    }

    public final void setUpPatientListeners() {
        dispatchEvents(70130);
    }

    // Shows the date, time and day of the selected slot
    public final void bindSlotDetails() {
        dispatchEvents(70150);
    }

    /**
     * Unlike the final forwarders around it, this method can be overridden by a subclass. The
     * layout setup calls it in mode 2.
     */
    public void bindBookingFields() {
        dispatchEvents(153023);
    }

    public final void setProviderInfo(String name, FacilityDetails apu, String degree) {
        dispatchEvents(40403, name, apu, degree);
    }

    public final void bindCommonViews() {
        dispatchEvents(104149);
    }

    public final void showSendCodeLimitAlert() {
        dispatchEvents(193376);
    }

    public final void setUpVerifyButton() {
        dispatchEvents(31877);
    }

    /**
     * Validates the mandatory fields, marks the invalid ones and shows a
     * message for the first problem found.
     */
    public boolean isFormValid() {
        // The result is unboxed from Object, so the operation reached must return a Boolean; a
        // null result would throw here.
        return (Boolean) dispatchEvents(172154);
    }

    public void createGenderDialogs() {
        dispatchEvents(180652);
    }

    public void bindWeekOfDayRow() {
        dispatchEvents(182776);
    }

    public void submitSlotRequest() {
        dispatchEvents(146629);
    }

    public void submitProviderRequest() {
        dispatchEvents(4253);
    }

    /**
     * Public route into the same switch, used by the helper listener classes and by the superclass
     * dispatch chain. Codes that match no case go on to super.dispatch.
     */
    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchEvents(op, args);
    }

    // Undoes a phone verification that the server no longer accepts
    public void resetPhoneVerification() {
        // Clearing verifiedPhone makes the next right_action tap fail the phone comparison,
        // because equalsIgnoreCase is false against null, and so starts verification again.
        verifiedPhone = null;
        // This is the same call onCreate makes. In this class, showRightAction is called only
        // after a successful verification result.
        hideRightAction();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(resolveText(R.string.open_access_my_info));
        // Called as soon as the title is set. The only showRightAction call in this class follows
        // a successful phone verification, which ties submitting to a verified number.
        hideRightAction();
        // Registers this activity as the icon's listener, so a tap arrives in onClick.
        setRightIcon(R.drawable.find_appt_send_request_send_icon, this);
        applyHeaderColors();

        {
            short key = (short) (SeedMixer.newSeed() ^ 0xffff9d0a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int decoded = codec.decode(ch);
                short[] table = ShortTable.values;
                codes[n] = codec.encode(decoded - (table[n % table.length] ^ key + n));
                n++;
            }
            // The extra key comes from the same per-character loop used across this class. A
            // missing extra leaves mode at 0, which matches neither request type.
            mode = getIntent().getIntExtra(new String(codes, 0, n), 0);
        }
        {
            short key = (short) (SeedMixer.newSeed() ^ 0xfffff576);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[n] = codec.encode(key + key + n + codec.decode(ch));
                n++;
            }
            // searchParams is read unconditionally, and later steps call it without a null check,
            // so the launching intent must carry it.
            searchParams = (ApptSearchParams) getIntent().getParcelableExtra(new String(codes, 0, n));
        }

        String reasonKey = LibraryGuard.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffd904), (short) (PcgRandom.getIntValue() ^ 0xffff8a09));
        // The preset visit reason is read only when its extra exists. Otherwise presetVisitReason
        // stays null, and both builders test for that.
        if (getIntent().hasExtra(reasonKey)) {
            presetVisitReason = (VisitReason) getIntent().getParcelableExtra(reasonKey);
        }

        // Runs after mode, searchParams and the preset reason are set, so whatever it starts can
        // rely on them.
        initActivityData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The three values are passed on in this order, so the handling case can unpack them by
        // position.
        dispatchEvents(87202, requestCode, resultCode, data);
    }

    @Override
    public void onPostResume() {
        // Does not call super.onPostResume directly. In this class that call appears only inside
        // dispatchEvents.
        dispatchEvents(102079);
    }

    // The obfuscated call codes are reduced to case numbers; anything unknown goes to the superclass
    private Object dispatchEvents(int op, Object... args) {
        int event = op;
        // The modulus is a constant XOR a runtime value from MersenneRandom, so the remainder, not
        // the raw code, picks the case. A remainder with no case goes to super.dispatch together
        // with the reduced value.
        event = event % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (event) {
            case 70: {
                // Dialog button handler. The button index is unpacked but not used, so every
                // button that reaches this case behaves the same way.
                DialogInterface dialog = (DialogInterface) args[0];
                int button = (Integer) args[1];
                // The dialog is passed to CommonUtilities first. Then right_action is clicked in
                // code, which enters the same phone check and submit path as a real tap.
                CommonUtilities.dispatch(68092, dialog);

                LinearLayout rightAction = (LinearLayout) findViewById(R.id.right_action);
                rightAction.performClick();
                break;
            }
            case 57: {
                // Check handler for the book-for-someone-else box. The patient section is passed
                // to one of two CommonUtilities helpers depending on the checked state, with -1L
                // as the second argument. Validation requires all four patient fields only while
                // this section is VISIBLE.
                CompoundButton button = (CompoundButton) args[0];
                boolean isChecked = (Boolean) args[1];
                LinearLayout layout = (LinearLayout) findViewById(R.id.patient_info_linearlayout);
                if (isChecked) {
                    CommonUtilities.dispatch(72346, layout, -1L);
                } else {
                    CommonUtilities.dispatch(119080, layout, -1L);
                }
                break;
            }
            case 29: {
                // One generic message covers every missing mandatory value. Email format, visit
                // reason, notes and payment have their own strings.
                String selectOptionStr = resolveText(R.string.open_access_appointment_all_mandatory_validation_msg);

                RadioGroup payment_radio_grp = (RadioGroup) findViewById(R.id.payment_radio_grp);
                LinearLayout layout = (LinearLayout) findViewById(R.id.patient_info_linearlayout);

                // reasonIsValid is worked out once, before the loop. A doctor search needs the
                // free-text field to be non-empty. Otherwise the picked reason text must be
                // non-empty and must differ from reasonMarker.
                boolean searchByDoc = searchParams.isSearchByDoc();
                // A visit reason text equal to reasonMarker counts as missing, just like an empty
                // one.
                String reasonMarker = CryptoUtils.decodeShift("", (short) (MersenneRandom.randomInt() ^ 0xffff959c), (short) (MersenneRandom.randomInt() ^ 0xffffc3c0));
                boolean isValid = true;
                boolean reasonIsValid;
                if (searchByDoc) {
                    reasonIsValid = !"".equals(visitReasonFreeText.getText().toString());
                } else {
                    reasonIsValid = !"".equals(visitReasonView.getText().toString()) && !reasonMarker.equals(visitReasonView.getText().toString());
                }

                // The notes edit is looked up here because no field holds it. Both the notes rule
                // and the value copy below read it.
                EditText notes = (EditText) findViewById(R.id.patient_notes);
                // Walks the mandatory rules in the order binding added them. Each failing rule
                // reports one message through CommonUtilities, and the check after the switch
                // stops the walk there. For example, with rules [first name, email] and both
                // fields empty, only the first-name row turns red.
                for (int field = 0; field < requiredFieldIds.size(); field++) {
                    switch ((Integer) requiredFieldIds.get(field)) {
                        case firstNameRule:
                            // Typed inputs are trimmed before the emptiness check, so a value of
                            // only spaces counts as missing. A present value puts back the normal
                            // row background.
                            if ("".equals(firstNameEdit.getText().toString().trim())) {
                                CommonUtilities.dispatch(95652, this, selectOptionStr);
                                firstNameRow.setBackgroundColor(Color.RED);
                                isValid = false;
                            } else {
                                firstNameRow.setBackgroundResource(R.drawable.text_input_line);
                            }
                            break;
                        case lastNameRule:
                            if ("".equals(lastNameEdit.getText().toString().trim())) {
                                CommonUtilities.dispatch(95652, this, selectOptionStr);
                                lastNameRow.setBackgroundColor(Color.RED);
                                isValid = false;
                            } else {
                                lastNameRow.setBackgroundResource(R.drawable.text_input_line);
                            }
                            break;
                        case dobRule:
                            if ("".equals(dobView.getText().toString().trim())) {
                                CommonUtilities.dispatch(95652, this, selectOptionStr);
                                dobRow.setBackgroundColor(Color.RED);
                                isValid = false;
                            } else {
                                dobRow.setBackgroundResource(R.drawable.text_input_line);
                            }
                            break;
                        case genderRule:
                            // The gender text is compared without trimming. Its value comes from
                            // the picker or the portal record rather than typing.
                            if ("".equals(genderView.getText().toString())) {
                                CommonUtilities.dispatch(95652, this, selectOptionStr);
                                genderRow.setBackgroundColor(Color.RED);
                                isValid = false;
                            } else {
                                genderRow.setBackgroundResource(R.drawable.text_input_line);
                            }
                            break;
                        case phoneRule:
                            if ("".equals(phoneEdit.getText().toString().trim())) {
                                CommonUtilities.dispatch(95652, this, selectOptionStr);
                                phoneRow.setBackgroundColor(Color.RED);
                                isValid = false;
                            } else {
                                phoneRow.setBackgroundResource(R.drawable.text_input_line);
                            }
                            break;
                        case emailRule:
                            if ("".equals(emailEdit.getText().toString().trim())) {
                                CommonUtilities.dispatch(95652, this, selectOptionStr);
                                emailRow.setBackgroundColor(Color.RED);
                                isValid = false;
                            } else if (!(Boolean) CommonUtilities.dispatch(146712, emailEdit.getText().toString())) {
                                CommonUtilities.dispatch(95652, this, resolveText(R.string.general_enter_valid_email));
                                emailRow.setBackgroundColor(Color.RED);
                                isValid = false;
                            } else {
                                emailRow.setBackgroundResource(R.drawable.text_input_line);
                            }
                            break;
                        case visitReasonRule:
                            // Uses the flag computed before the loop. In either search mode the
                            // form becomes invalid, but the row turns red only when the relevant
                            // text is empty or equals reasonMarker.
                            if (!reasonIsValid) {
                                CommonUtilities.dispatch(95652, this, resolveText(R.string.open_access_sure_reason_visit));
                                if (searchParams.isSearchByDoc()) {
                                    if ("".equals(visitReasonFreeText.getText().toString().trim())) {
                                        visitReasonRow.setBackgroundColor(Color.RED);
                                    }
                                    isValid = false;
                                } else {
                                    if ("".equals(visitReasonView.getText().toString().trim()) || reasonMarker.equals(visitReasonView.getText().toString())) {
                                        visitReasonRow.setBackgroundColor(Color.RED);
                                    }
                                    isValid = false;
                                }
                            } else {
                                visitReasonRow.setBackgroundResource(R.drawable.text_input_line);
                            }
                            break;
                        case dayTimeRule: {
                            // The four time-of-day buttons are read fresh. With none checked, the
                            // generic message is reported. Radio groups have no divider row to
                            // colour, so nothing turns red.
                            CompoundButton anytime = (RadioButton) findViewById(R.id.anytime);
                            CompoundButton morning = (RadioButton) findViewById(R.id.morning);
                            CompoundButton afternoon = (RadioButton) findViewById(R.id.afternoon);
                            CompoundButton evening = (RadioButton) findViewById(R.id.evening);

                            if (!anytime.isChecked() && !morning.isChecked() && !afternoon.isChecked() && !evening.isChecked()) {
                                CommonUtilities.dispatch(95652, this, selectOptionStr);
                                isValid = false;
                            }
                            break;
                        }
                        case dayOfWeekRule:
                            // The day preference view must hold text other than whitespace. The
                            // day dialog or a configured default option puts that text there.
                            if (TextUtils.isEmpty(((TextView) findViewById(R.id.day_preference)).getText().toString().trim())) {
                                CommonUtilities.dispatch(95652, this, selectOptionStr);
                                isValid = false;
                            }
                            break;
                        case whenRule: {
                            // The same rule for the "when" group: at least one of its four buttons
                            // must be checked.
                            CompoundButton asap = (RadioButton) findViewById(R.id.as_soon_as_possible);
                            CompoundButton thisWeek = (RadioButton) findViewById(R.id.this_week);
                            CompoundButton nextWeek = (RadioButton) findViewById(R.id.next_week);
                            CompoundButton noPreference = (RadioButton) findViewById(R.id.no_preference);

                            if (!asap.isChecked() && !thisWeek.isChecked() && !nextWeek.isChecked() && !noPreference.isChecked()) {
                                CommonUtilities.dispatch(95652, this, selectOptionStr);
                                isValid = false;
                            }
                            break;
                        }
                        case notesRule:
                            // Notes have their own message and no row colouring.
                            if (TextUtils.isEmpty(notes.getText().toString().trim())) {
                                CommonUtilities.dispatch(95652, this, resolveText(R.string.general_patient_notes));
                                isValid = false;
                            }
                            break;
                        case paymentRule:
                            // getCheckedRadioButtonId returns -1 when no button in the payment
                            // group is checked.
                            if (payment_radio_grp.getCheckedRadioButtonId() == -1) {
                                CommonUtilities.dispatch(95652, this, resolveText(R.string.records_appointment_payment_validation_msg));
                                isValid = false;
                            }
                            break;
                        default:
                            break;
                    }
                    // Ends the walk at the first failure. Later rules are not checked, so their
                    // rows keep whatever colour they already had.
                    if (!isValid) {
                        break;
                    }
                }
                // The patient section is checked whether or not the rule walk failed, so a second
                // message can follow the first. While the section is visible, all four patient
                // values are required regardless of the configuration.
                if (layout.getVisibility() == View.VISIBLE) {
                    if ("".equals(patientFirstNameEdit.getText().toString().trim()) || "".equals(patientLastNameEdit.getText().toString().trim()) || "".equals(patientDobView.getText().toString().trim()) || "".equals(patientGenderView.getText().toString())) {
                        CommonUtilities.dispatch(95652, this, selectOptionStr);
                        isValid = false;
                    }
                }

                // Every value is copied through the same CommonUtilities conversion, valid or not.
                // The free-text reason is the only one not trimmed first.
                firstNameValue = (String) CommonUtilities.dispatch(184880, firstNameEdit.getText().toString().trim());
                lastNameValue = (String) CommonUtilities.dispatch(184880, lastNameEdit.getText().toString().trim());
                emailValue = (String) CommonUtilities.dispatch(184880, emailEdit.getText().toString().trim());
                patientFirstNameValue = (String) CommonUtilities.dispatch(184880, patientFirstNameEdit.getText().toString().trim());
                patientLastNameValue = (String) CommonUtilities.dispatch(184880, patientLastNameEdit.getText().toString().trim());
                visitReasonValue = (String) CommonUtilities.dispatch(184880, visitReasonView.getText().toString().trim());
                notesValue = (String) CommonUtilities.dispatch(184880, notes.getText().toString().trim());
                freeTextValue = (String) CommonUtilities.dispatch(184880, visitReasonFreeText.getText().toString());

                if (isValid) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(firstNameValue);
                    sb.append(lastNameValue);
                    sb.append(emailValue);
                    sb.append(patientFirstNameValue);
                    sb.append(patientLastNameValue);
                    sb.append(notesValue);
                    if (!searchParams.isSearchByDoc()) {
                        sb.append(visitReasonValue);
                    } else {
                        sb.append(freeTextValue);
                    }

                    isValid = !(Boolean) CommonUtilities.dispatch(144583, this, sb.toString());
                }

                // Runs on every validation, pass or fail, scrolling to 20 pixels below the scroll
                // view's own top position.
                ScrollView scroll = (ScrollView) findViewById(R.id.apptBookScrollView);
                scroll.scrollTo(0, scroll.getTop() + 20);
                return isValid;
            }
            case 56: {
                View view = (View) args[0];
                // Patient gender tap. The dialogs are rebuilt first so the preselected item
                // follows the current text. Both fields are then set to null, which forces a
                // rebuild on the next tap.
                createGenderDialogs();

                CommonUtilities.dispatch(8517, this, patientGenderDialog);
                patientGenderDialog = null;
                genderDialog = null;
                break;
            }
            case 58: {
                List list = (List) args[0];
                CompoundButton button = (CompoundButton) args[1];
                // Acts only when the button becomes checked, so the uncheck events from clearing
                // the other buttons are ignored. The button and its group list go to
                // dispatchStatic first, and then timePreferenceLabel is set from the checked
                // button's id.
                if ((Boolean) args[2]) {
                    dispatchStatic(80826, button, list);
                    if (button.getId() == R.id.as_soon_as_possible) {
                        // Each of the four "when" buttons maps to its own built label. An id
                        // outside those four leaves the label as it was.
                        timePreferenceLabel = IntegrityScanner.decodeName("", (short) (RandomSource.getSeedInt() ^ 0xffff8bc7));
                    } else if (button.getId() == R.id.this_week) {
                        timePreferenceLabel = DeviceProbe.decodeField("", (short) (KeyTable.value() ^ 0x6454));
                    } else if (button.getId() == R.id.next_week) {
                        timePreferenceLabel = StringCodec.decode("", (short) (MersenneRandom.randomInt() ^ 0xfffffe7b));
                    } else if (button.getId() == R.id.no_preference) {
                        short key = (short) (Seeds.value() ^ 0xea2);
                        short mask = (short) (Seeds.value() ^ 0x3f7d);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.encode((n * mask ^ key) + codec.decode(ch));
                            n++;
                        }
                        timePreferenceLabel = new String(codes, 0, n);
                    }
                }
                break;
            }
            case 59: {
                List list = (List) args[0];
                TextView button = (CompoundButton) args[1];
                // Time-of-day counterpart of the handler above. After dispatchStatic is given the
                // button and group, the label becomes the button's visible text rather than a
                // built value.
                if ((Boolean) args[2]) {
                    dispatchStatic(80826, button, list);
                    timeOfDayLabel = button.getText().toString();
                }
                break;
            }
            case 60: {
                View view = (View) args[0];
                // User gender tap: the same rebuild, hand-on and clear sequence as the patient
                // gender tap, but using genderDialog.
                createGenderDialogs();
                CommonUtilities.dispatch(8517, this, genderDialog);
                genderDialog = null;
                patientGenderDialog = null;
                break;
            }
            case 61: {
                View view = (View) args[0];
                // Starts the insurance search with request code 4, which the result case reads
                // back. An exception from pruneStaleEntries is swallowed, so the search still
                // starts.
                Intent insuranceSearch = new Intent(this, OaInsuranceSearchActivity.class);
                try {
                    PayloadLoader.pruneStaleEntries();
                } catch (Exception ignored) {
                }
                this.startActivityForResult(insuranceSearch, 4);
                break;
            }
            case 62: {
                View view = (View) args[0];
                // Starts the visit reason search with request code 5, passing the specialty id and
                // providerNpi as extras under built keys. providerNpi is null if layout setup has
                // not run yet.
                Intent visitSearch = new Intent(this, OaVisitReasonSearchActivity.class);
                String selectedSpecialty = searchParams.getSpecialtyId();
                {
                    short key = (short) (KeyTable.value() ^ 0x7927);
                    short mask = (short) (KeyTable.value() ^ 0x7984);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(key + n + codec.decode(ch) + mask);
                        n++;
                    }
                    visitSearch.putExtra(new String(codes, 0, n), selectedSpecialty);
                }
                {
                    short key = (short) (SeedTable.value() ^ 0xffffe333);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (key + n));
                        n++;
                    }
                    visitSearch.putExtra(new String(codes, 0, n), providerNpi);
                }
                try {
                    PayloadLoader.pruneStaleEntries();
                } catch (Exception ignored) {
                }
                this.startActivityForResult(visitSearch, 5);
                break;
            }
            case 74: {
                View view = (View) args[0];
                // Phone verification. The phone text first goes through a CommonUtilities
                // conversion. A second CommonUtilities check on the result decides between sending
                // the request and reporting the invalid-phone message.
                String phone = (String) CommonUtilities.dispatch(174348, phoneEdit.getText().toString());
                if ((Boolean) CommonUtilities.dispatch(106339, phone)) {
                    // The endpoint is the appointment search base URL with a built path appended.
                    StringBuilder builder = new StringBuilder().append(Global.getAppointmentSearchUrl());
                    String url;
                    {
                        short key = (short) (PcgRandom.getIntValue() ^ 0xffff91ba);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.encode(key + key + key + n + codec.decode(ch));
                            n++;
                        }
                        url = builder.append(new String(codes, 0, n)).toString();
                    }
                    // Every RequestParams in this class is created with the same two integers and
                    // a URL.
                    RequestParams params = new RequestParams(2, 11, url);
                    RadioGroup radioGroup = (RadioGroup) findViewById(R.id.verificationGroup);
                    int selected = radioGroup.getCheckedRadioButtonId();
                    String typeKey;
                    {
                        short key = (short) (SeedTable.value() ^ 0xffffe0de);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.encode(key + n + codec.decode(ch));
                            n++;
                        }
                        typeKey = new String(codes, 0, n);
                    }
                    // The verification type follows the checked radio button: voice and text each
                    // add their own value under typeKey. With neither checked, no type is sent.
                    if (selected == R.id.voiceVerify) {
                        params.dispatch(201879, typeKey, PayloadUtil.decodeText("", (short) (Seeds.value() ^ 0x4b68)));
                    } else if (selected == R.id.textVerify) {
                        short key = (short) (PcgRandom.getIntValue() ^ 0xffffbc5e);
                        short mask = (short) (PcgRandom.getIntValue() ^ 0xffff9c64);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int decoded = codec.decode(ch);
                            short[] table = ShortTable.values;
                            codes[n] = codec.encode((table[n % table.length] ^ key + key + n * mask) + decoded);
                            n++;
                        }
                        params.dispatch(127504, typeKey, new String(codes, 0, n));
                    }

                    // The dialog from createLoadingDialog is created before the phone is added,
                    // and it goes to the RequestTask together with the params.
                    Dialog loading = DialogFactory.createLoadingDialog(this);
                    params.dispatch(21254, SignatureVerifier.decode("", (short) (PcgRandom.getIntValue() ^ 0xffffc295), (short) (PcgRandom.getIntValue() ^ 0xfffff41c)), phone);

                    // The token and uid are added only when a local user record exists. Without
                    // one, the request goes out without them.
                    LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(102010);
                    if (user != null) {
                        String accessTokenWithType = user.getAccessTokenWithType();
                        {
                            short key = (short) (PcgRandom.getIntValue() ^ 0xffffc49e);
                            short mask = (short) (PcgRandom.getIntValue() ^ 0xffffb126);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.encode(codec.decode(ch) - (key + n) + mask);
                                n++;
                            }
                            params.dispatch(6376, new String(codes, 0, n), accessTokenWithType);
                        }
                        {
                            short key = (short) (SeedTable.value() ^ 0xffffec6a);
                            short mask = (short) (SeedTable.value() ^ 0xffff9ee7);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.encode(codec.decode(ch) - (n * mask ^ key));
                                n++;
                            }
                            params.dispatch(59502, new String(codes, 0, n), user.getHealowUid());
                        }
                    }
                    // The callback holds this activity, and the response is parsed as
                    // PhoneNoVerificationResponse.
                    PhoneVerificationCallback callback = new PhoneVerificationCallback(this);
                    new RequestTask(this, callback, loading, params).execute(new Class[]{PhoneNoVerificationResponse.class});
                } else {
                    CommonUtilities.dispatch(95652, this, resolveText(R.string.open_access_valid_phone_to_verify));
                }
                break;
            }
            case 64: {
                // Passes dayDialog to CommonUtilities. The dialog is built when the day row is
                // bound, so this case relies on that step having run.
                View v = (View) args[0];
                CommonUtilities.dispatch(8517, this, dayDialog);
                break;
            }
            case 68: {
                DatePicker view = (DatePicker) args[0];
                int year = (Integer) args[1];
                int monthOfYear = (Integer) args[2];
                int dayOfMonth = (Integer) args[3];
                // Patient DOB picker result. GregorianCalendar.set changes only the date fields
                // and keeps the current time of day. The text for patient_dob comes from DateUtils
                // with a built pattern, not dobFormat.
                Calendar date = new GregorianCalendar();
                date.set(year, monthOfYear, dayOfMonth);
                TextView dob = (TextView) findViewById(R.id.patient_dob);
                short key = (short) (SeedMixer.newSeed() ^ 0xffffca20);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[n] = codec.encode(codec.decode(ch) - (key ^ n));
                    n++;
                }
                dob.setText((String) DateUtils.dispatch(174252, date, new String(codes, 0, n)));
                break;
            }
            case 66: {
                DatePicker view = (DatePicker) args[0];
                int year = (Integer) args[1];
                int monthOfYear = (Integer) args[2];
                int dayOfMonth = (Integer) args[3];

                // User DOB picker result, formatted with dobFormat so it can be parsed back with
                // the same pattern when the picker opens again.
                Calendar date = new GregorianCalendar();
                date.set(year, monthOfYear, dayOfMonth);

                dobView.setText((String) DateUtils.dispatch(174252, date, dobFormat));
                break;
            }
            case 77: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                // Any result other than RESULT_OK is ignored, so cancelling a search keeps the
                // earlier choice.
                if (resultCode == RESULT_OK) {
                    if (requestCode == 4) {
                        // Response from insurance search
                        short key = (short) (RandomSource.getSeedInt() ^ 0xffff9da2);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.encode(codec.decode(ch) - (key + key + key + n));
                            n++;
                        }
                        String insuranceKey = new String(codes, 0, n);
                        // When the extra is present, the chosen insurance is stored and its name
                        // replaces the insurance radio's label. When it is absent, the cash radio
                        // is checked instead.
                        if (data.hasExtra(insuranceKey)) {
                            insuranceInfo = (OAInsuranceSearched) data.getParcelableExtra(insuranceKey);
                            insuranceRadio.setText(insuranceInfo.getInsName());
                        } else {
                            RadioButton cash = (RadioButton) findViewById(R.id.rbCash);
                            cash.setChecked(true);
                        }
                    } else if (requestCode == 5) {
                        // Response from visit reason search
                        short key = (short) (RandomSource.getSeedInt() ^ 0xffffef94);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.encode((key ^ n) + codec.decode(ch));
                            n++;
                        }
                        String reasonKey = new String(codes, 0, n);
                        // A returned reason is stored, shown, and clears any red marking on the
                        // row. With no extra, the shown reason text is emptied.
                        if (data.hasExtra(reasonKey)) {
                            visitReason = (VisitReason) data.getParcelableExtra(reasonKey);
                            TextView visitReasonText = (TextView) findViewById(R.id.visit_reason);
                            visitReasonText.setText(visitReason.getReason());
                            visitReasonRow.setBackgroundResource(R.drawable.text_input_line);
                        } else {
                            TextView visitReasonText = (TextView) findViewById(R.id.visit_reason);
                            visitReasonText.setText("");
                        }
                    } else if (requestCode == 22) {
                        // Result of the phone number verification
                        short key = (short) (RandomSource.getSeedInt() ^ 0xffff9a99);
                        short mask = (short) (RandomSource.getSeedInt() ^ 0xffffca6c);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int decoded = codec.decode(ch);
                            short[] table = ShortTable.values;
                            codes[n] = codec.encode(decoded - (table[n % table.length] ^ n * mask + key));
                            n++;
                        }
                        String verifiedKey = new String(codes, 0, n);
                        // On success, the current phone text becomes verifiedPhone,
                        // showRightAction runs, phoneVerified is raised for the resume step, and
                        // the verify button becomes green, unclickable and labelled as verified. A
                        // false value calls applyHeaderColors instead. A missing extra changes
                        // nothing.
                        if (data.hasExtra(verifiedKey)) {
                            if (data.getBooleanExtra(verifiedKey, false)) {
                                verifiedPhone = phoneEdit.getText().toString();
                                showRightAction();
                                phoneVerified = true;
                                TextView phoneTextView = (TextView) findViewById(R.id.verifyPhoneNo);
                                phoneTextView.setBackgroundResource(R.drawable.green_rounded_button);
                                phoneTextView.setClickable(false);
                                phoneTextView.setText(resolveText(R.string.open_access_verified));
                                // Padding is in pixels: 50 left and right, 10 top and bottom.
                                phoneTextView.setPadding(50, 10, 50, 10);
                            } else {
                                applyHeaderColors();
                            }
                        }
                    }
                }
                break;
            }
            case 79: {
                super.onPostResume();
                // onActivityResult is delivered before the activity resumes, so the confirmation
                // dialog is built here, after resume, from the flag that the result set.
                if (phoneVerified) {
                    AppointmentDialogListener listener = new AppointmentDialogListener(this);
                    String titleResource = resolveText(R.string.open_access_phone_verified);
                    String seperator = TextUtils2.systemPropertyValue;
                    // The message is the verified title, two copies of
                    // TextUtils2.systemPropertyValue, and the can-proceed text.
                    String message = titleResource + seperator + seperator + resolveText(R.string.open_access_can_proceed_appointment_request);

                    SpannableString string = new SpannableString(message);
                    Typeface font;
                    {
                        short key = (short) (MersenneRandom.randomInt() ^ 0xffff9d51);
                        short mask = (short) (MersenneRandom.randomInt() ^ 0xffff9504);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.encode(key + n + codec.decode(ch) + mask);
                            n++;
                        }
                        font = (Typeface) TypefaceCache.loadTypeface(210377, this, new String(codes, 0, n));
                    }
                    // Only the title range, from 0 to its length, gets the custom font and the
                    // phoneVerified text appearance. For example, a 14-character title styles
                    // indices 0 through 13, and the rest keeps the default style.
                    string.setSpan(new CustomTypefaceSpan("", font), 0, titleResource.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    string.setSpan(new TextAppearanceSpan(this, R.style.phoneVerifiedMessage), 0, titleResource.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The dialog gets AppointmentDialogListener, the book-now and cancel labels, a
                    // null second listener and true, and is then passed to CommonUtilities.
                    Dialog dialog = (Dialog) DialogFactory.createDialog(184884, this, resolveText(R.string.open_access_phone_validation), string, resolveText(R.string.open_access_book_now), resolveText(R.string.general_cancel), listener, null, true);
                    CommonUtilities.dispatch(167894, dialog);
                }
                // Cleared whether or not a dialog was built, so a later resume does not show it
                // again.
                phoneVerified = false;
                break;
            }
            case 1415: {
                DatePicker view = (DatePicker) args[0];
                int year = (Integer) args[1];
                int monthOfYear = (Integer) args[2];
                int dayOfMonth = (Integer) args[3];
                TextView dob = (TextView) findViewById(R.id.dob);
                // DatePicker months are zero-based, so one is added: picking March gives
                // monthOfYear 2, which is written as 3. The result goes straight into the dob view
                // without using dobFormat.
                String month = String.valueOf(monthOfYear + 1);
                String day = String.valueOf(dayOfMonth);
                dob.setText((monthOfYear < 10 ? "" + month : month) + "" + (dayOfMonth < 10 ? "" + day : day) + "" + year);
                break;
            }
            case 1398: {
                View clickedView = (View) args[0];
                // A tap on the user DOB opens a picker preset from the current text, parsed with a
                // pattern that DateUtils derives from dobFormat.
                if (clickedView.getId() == R.id.dob) {
                    DatePickerDialog datePicker = (DatePickerDialog) DialogFactory2.createDialog(82877, this, new AppointmentDateListener(this), (Calendar) DateUtils.dispatch(68021, dobView.getText().toString(), (String) DateUtils.dispatch(191266, dobFormat)));
                    // setMaxDate with the current time keeps future dates out of both birth-date
                    // pickers.
                    datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    CommonUtilities.dispatch(8517, this, datePicker);

                } else if (clickedView.getId() == R.id.patient_dob) {
                    DatePickerListener5 dateListener = new DatePickerListener5(this);
                    String patientDobText = ((TextView) findViewById(R.id.patient_dob)).getText().toString();
                    String dobPattern;
                    {
                        short key = (short) (KeyProvider.value() ^ 0xffff91ff);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.encode(codec.decode(ch) - (key + key + n));
                            n++;
                        }
                        dobPattern = new String(codes, 0, n);
                    }
                    Calendar selectedDate = (Calendar) DateUtils.dispatch(68021, patientDobText, (String) DateUtils.dispatch(191266, dobPattern));
                    // When DateUtils returns null for the current patient DOB text, the picker
                    // starts at today.
                    if (selectedDate == null) {
                        selectedDate = new GregorianCalendar();
                    }
                    DatePickerDialog datePicker = (DatePickerDialog) DialogFactory2.createDialog(82877, this, dateListener, selectedDate);
                    datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                    CommonUtilities.dispatch(8517, this, datePicker);

                } else if (clickedView.getId() == R.id.right_action) {
                    // equalsIgnoreCase returns false for a null verifiedPhone. So before any
                    // verification, or after the number was edited, the verify button is clicked
                    // instead and nothing is submitted.
                    if (!phoneEdit.getText().toString().equalsIgnoreCase(verifiedPhone)) {
                        TextView verify = (TextView) findViewById(R.id.verifyPhoneNo);
                        verify.performClick();
                        return null;
                    }
                    // Only modes 1 and 2 submit. Any other mode ends the tap here.
                    if (mode == 1) {
                        // slot request
                        submitSlotRequest();
                    } else if (mode == 2) {
                        // provider request
                        submitProviderRequest();
                    }
                } else if (clickedView.getId() == R.id.rbCash) {
                    // Choosing cash puts back the insurance radio's default label, replacing any
                    // name a search wrote there. insuranceInfo itself is kept.
                    insuranceRadio.setText(resolveText(R.string.open_access_pay_insurance));
                } else {
                    // Views that no branch here handles go to the superclass click handling.
                    super.onClick(clickedView);
                }
                break;
            }
            case 20: {
                int apuId;
                // Reads the request data by mode: slot responses in mode 1 and availability in
                // mode 2, each under its own built extra key. The facility's apu id is taken from
                // whichever was read.
                if (mode == 1) {
                    Intent intent = getIntent();
                    short key = (short) (RandomSource.getSeedInt() ^ 0xffffe094);
                    short mask = (short) (RandomSource.getSeedInt() ^ 0xffffce49);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode((n * mask ^ key) + codec.decode(ch));
                        n++;
                    }
                    slotsResponse = (ProviderApptSlotsResponse) intent.getParcelableExtra(new String(codes, 0, n));
                    FacilityDetails facilityDetails = slotsResponse.getFacilityDetails();
                    apuId = facilityDetails.getApuId();
                } else if (mode == 2) {
                    Intent intent = getIntent();
                    short key = (short) (KeyProvider.value() ^ 0xffffd2ea);
                    short mask = (short) (KeyProvider.value() ^ 0xffffc271);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(key + n + codec.decode(ch) + mask);
                        n++;
                    }
                    availability = (AppointmentAvailability) intent.getParcelableExtra(new String(codes, 0, n));
                    FacilityDetails facilityDetails = availability.getFacilityDetails();
                    apuId = facilityDetails.getApuId();
                } else {
                    // -1 is the value used when mode matches neither request type.
                    apuId = -1;
                }
                BookingRequestCallback callback = new BookingRequestCallback(this);
                // The apu id is sent as a string, together with a dialog from createLoadingDialog
                // and a BookingRequestCallback bound to this activity.
                AppointmentSearchLauncher.dispatchSearch(89251, this, DialogFactory.createLoadingDialog(this), callback, String.valueOf(apuId));
                break;
            }
            case 22: {
                String uidKey = DeviceProbe.decodeLabel("", (short) (MersenneRandom.randomInt() ^ 0xffffc800));
                // Chooses the layout by mode. Mode 2 reads availability and mode 1 reads
                // slotsResponse, so the facility step that loads them from the intent must have
                // run first, or these calls throw NullPointerException.
                if (mode != 1) {
                    if (mode == 2) {
                        // provider request
                        setContentView(R.layout.oa_appt_availability_provider_request);
                        if (getIntent().hasExtra(uidKey)) {
                            // The patient uid extra is optional; without it, patientUid stays
                            // null.
                            patientUid = getIntent().getStringExtra(uidKey);
                        }
                        providerNpi = availability.getProviderNPI();
                        setProviderInfo(availability.getProviderName(), availability.getFacilityDetails(), availability.getProviderDegree());
                        providerDegree = availability.getProviderDegree();
                        // In mode 2 the common form is bound first and then the booking preference
                        // rows. Mode 1 binds only the common form, after the slot details.
                        bindCommonViews();
                        bindBookingFields();
                    }
                } else {
                    // slot request
                    setContentView(R.layout.oa_appt_availability_time_request);
                    if (getIntent().hasExtra(uidKey)) {
                        patientUid = getIntent().getStringExtra(uidKey);
                    }
                    Intent intent = getIntent();
                    short key = (short) (Seeds.value() ^ 0x76b5);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (key ^ n));
                        n++;
                    }
                    slot = (ApptSlotListItem) intent.getParcelableExtra(new String(codes, 0, n));
                    bindSlotDetails();
                    setProviderInfo(slotsResponse.getProviderName(), slotsResponse.getFacilityDetails(), slotsResponse.getDegree());
                    providerDegree = slotsResponse.getDegree();
                    bindCommonViews();
                    // Converted with String.valueOf so that providerNpi holds a string in both
                    // modes.
                    providerNpi = String.valueOf(slotsResponse.getProviderNpi());
                }

                // The verification labels and options get their texts in both modes, after the
                // mode's layout is set.
                TextView voiceType = (TextView) findViewById(R.id.voiceVerify);
                TextView textType = (TextView) findViewById(R.id.textVerify);

                TextView wewillVerifymsg = (TextView) findViewById(R.id.tvLblWeWillNeedToVerify);
                TextView instantCallmsg = (TextView) findViewById(R.id.tvLblThisWillBeDone);

                wewillVerifymsg.setText(resolveText(R.string.open_access_verify_phone_appointment));
                instantCallmsg.setText(resolveText(R.string.open_access_instant_call_message));
                voiceType.setText(resolveText(R.string.open_access_voice));
                textType.setText(resolveText(R.string.open_access_text));

                // The provider picture is looked up in HealowDatabase by NPI. When one is stored,
                // it is set as a rounded bitmap and the image padding is cleared.
                if (providerNpi != null) {
                    if (mode == 1 || mode == 2) {
                        ProviderImage pic = (ProviderImage) HealowDatabase.getInstance().dispatch(51008, providerNpi);
                        if (pic != null) {
                            ImageView picture = (ImageView) findViewById(R.id.provider_pic);
                            picture.setImageBitmap(
                                    pic.getRoundedShapeImage(this));
                            picture.setPadding(0, 0, 0, 0);
                        }
                    }
                }
                break;
            }
            case 23: {
                // Binds the "when", week day and time-of-day rows in that order, then counts the
                // entries in a comma-separated intent extra.
                bindWhenRow();
                showWeekDayRow();
                bindDayTimeRow();
                String specIds = getIntent().getStringExtra(SignatureUtils.decodeString("", (short) (Seeds.value() ^ 0x7b44)));

                // Counts the comma separated entries of the extra
                if (specIds != null && specIds.length() > 0) {
                    // Counts the commas, then adds one for the last entry: "3,7,12" has two commas
                    // and gives three. A null or empty extra adds nothing, and the result is added
                    // to any earlier count.
                    char[] chars = specIds.toCharArray();
                    for (char c : chars) {
                        if (c == ',') {
                            itemCount++;
                        }
                    }
                    itemCount++;
                }
                break;
            }
            case 24: {
                // Takes the booking configuration from the application object before any row reads
                // it. Every row binding below depends on it.
                bookApptConfig = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getBookApptResponse();

                // Labels are found under the common form root. The same root is passed to each row
                // binding so it can find its own label there.
                View list = findViewById(R.id.rootOaCommon);
                TextView max250CharTV = (TextView) list.findViewById(R.id.tvLblMax250Chars);
                TextView lblGender = (TextView) list.findViewById(R.id.tvLblGender);
                TextView lblDOB = (TextView) list.findViewById(R.id.tvLblDateOfBirth);
                TextView lblLastName = (TextView) list.findViewById(R.id.tvLblLastName);
                TextView lblPatientDetails = (TextView) list.findViewById(R.id.tvLblPatientDetails);
                TextView lblFirstName = (TextView) list.findViewById(R.id.tvLblFirstName);
                TextView lblIfyouthink = (TextView) list.findViewById(R.id.tvLblIfYouThink);
                myInfoLabel = (TextView) list.findViewById(R.id.tvLblMyInfo);
                TextView lblMyInfoStar = (TextView) list.findViewById(R.id.tvLblMyInforStar);
                TextView lblPatientDetailsStar = (TextView) list.findViewById(R.id.tvLblPatientDetailsStar);
                TextView lblVisitReasonStar = (TextView) list.findViewById(R.id.tvLblVisitReasonStart);
                TextView lblPaymentsInfo = (TextView) list.findViewById(R.id.tvLblPaymentDetails);
                patientFirstNameEdit = (EditText) findViewById(R.id.patient_first_name);
                patientLastNameEdit = (EditText) findViewById(R.id.patient_last_name);
                patientDobView = (TextView) findViewById(R.id.patient_dob);
                patientGenderView = (TextView) findViewById(R.id.patient_gender);

                lblIfyouthink.setText(resolveText(R.string.open_access_medication_emergency));
                myInfoLabel.setText(resolveText(R.string.open_access_my_info));
                String stars;
                {
                    // The same built text marks the My info, patient details and visit reason
                    // headings.
                    short key = (short) (KeyProvider.value() ^ 0xffffb9b2);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(key + n + codec.decode(ch));
                        n++;
                    }
                    stars = new String(codes, 0, n);
                }
                lblMyInfoStar.setText(stars);
                lblPatientDetailsStar.setText(stars);
                lblVisitReasonStar.setText(stars);
                lblPatientDetails.setText(resolveText(R.string.general_patient_details));
                lblFirstName.setText(resolveText(R.string.general_first_name));
                lblLastName.setText(resolveText(R.string.general_last_name));
                lblDOB.setText(resolveText(R.string.general_date_of_birth));
                lblGender.setText(resolveText(R.string.open_access_gender));
                max250CharTV.setText(resolveText(R.string.open_access_max_char_250));
                lblPaymentsInfo.setText(resolveText(R.string.open_access_payment_detail));

                // Divider rows are fetched before the row bindings, because each binding hides or
                // shows its row and validation later colours it.
                firstNameRow = findViewById(R.id.viewFname);
                lastNameRow = findViewById(R.id.viewLname);
                dobRow = findViewById(R.id.viewDob);
                genderRow = findViewById(R.id.viewGender);
                phoneRow = findViewById(R.id.viewPhone);
                emailRow = findViewById(R.id.viewEmail);
                visitReasonRow = findViewById(R.id.viewVisit);
                patientGenderRow = findViewById(R.id.viewPGender);
                patientDobRow = findViewById(R.id.viewPDob);
                patientFirstNameRow = findViewById(R.id.viewPFname);
                patientLastNameRow = findViewById(R.id.viewPLname);

                // The order matters. The six personal rows are bound before updateMyInfoLabel,
                // which reads their visibility. Mandatory ids enter requiredFieldIds in this
                // order. fillUserDetails runs last because it writes into the edits and uses the
                // DOB pattern these bindings set.
                bindFirstNameRow(list);
                bindLastNameRow(list);
                bindDobRow(list);
                bindGenderRow(list);
                bindPhoneRow(list);
                bindEmailRow(list);
                updateMyInfoLabel();
                bindVisitReasonRow(list);
                bindNotesRow(list);
                bindPaymentRow(list);
                setUpVerificationOptions();
                setUpPatientListeners();
                setUpVerifyButton();
                fillUserDetails();
                break;
            }
            case 16: {
                View list = (View) args[0];
                TextView lblPhone = (TextView) list.findViewById(R.id.tvLblPhone);
                // The edit is found before the display check, so phoneEdit is set even when the
                // row is hidden.
                phoneEdit =
                        (EditText) findViewById(R.id.phone);
                // Display 0 hides the label, edit and row and ends the step, so a hidden phone
                // field never becomes mandatory.
                if (bookApptConfig != null && bookApptConfig.getBfPhonno() != null && bookApptConfig.getBfPhonno().getDisplay().intValue() == 0) {
                    lblPhone.setVisibility(View.GONE);
                    phoneEdit.setVisibility(View.GONE);
                    phoneRow.setVisibility(View.GONE);
                    break;
                }
                lblPhone.setVisibility(View.VISIBLE);
                phoneEdit.setVisibility(View.VISIBLE);
                phoneRow.setVisibility(View.VISIBLE);
                lblPhone.setText(resolveText(R.string.general_phone));
                // The formatting watcher is attached only to a shown phone field.
                PhoneTextWatcher phoneTextWatcher =
                        new PhoneTextWatcher(phoneEdit);
                phoneEdit.addTextChangedListener(phoneTextWatcher);
                if (bookApptConfig != null && bookApptConfig.getBfPhonno() != null) {
                    if (!TextUtils.isEmpty(bookApptConfig.getBfPhonno().getPlaceHolder())) {
                        phoneEdit.setHint(bookApptConfig.getBfPhonno().getPlaceHolder());
                    }
                    // Mandatory 1 registers phoneRule for validation and appends an asterisk span
                    // to the label. CommonUtilities builds the span from the asterisk string.
                    if (bookApptConfig.getBfPhonno().getMandatory().intValue() == 1) {
                        requiredFieldIds.add(phoneRule);
                        Spanned markStar =
                                (Spanned) CommonUtilities.dispatch(123354, getString(R.string.asterisk));
                        lblPhone.append(markStar);
                    }
                }
                break;
            }
            case 12: {
                View list = (View) args[0];
                TextView lblGender = (TextView) list.findViewById(R.id.tvLblGender2);
                genderView = (TextView) findViewById(R.id.gender);
                // The same display rule as the other rows: display 0 hides the label, value and
                // row and skips the hint, rule and default.
                if (bookApptConfig != null && bookApptConfig.getBfGender() != null && bookApptConfig.getBfGender().getDisplay().intValue() == 0) {
                    lblGender.setVisibility(View.GONE);
                    genderView.setVisibility(View.GONE);
                    genderRow.setVisibility(View.GONE);
                    break;
                }
                lblGender.setVisibility(View.VISIBLE);
                genderView.setVisibility(View.VISIBLE);
                genderRow.setVisibility(View.VISIBLE);
                genderView.setOnClickListener(this);
                lblGender.setText(resolveText(R.string.open_access_gender));
                if (bookApptConfig != null && bookApptConfig.getBfGender() != null) {
                    if (!TextUtils.isEmpty(bookApptConfig.getBfGender().getPlaceHolder())) {
                        genderView.setHint(bookApptConfig.getBfGender().getPlaceHolder());
                    }
                    if (bookApptConfig.getBfGender().getMandatory().intValue() == 1) {
                        requiredFieldIds.add(genderRule);
                        Spanned markStar =
                                (Spanned) CommonUtilities.dispatch(123354, getString(R.string.asterisk));
                        lblGender.append(markStar);
                    }
                    FieldOption[] fieldOptions =
                            bookApptConfig.getBfGender().getFieldOptions();
                    // Defaults apply only when options are enabled (1) and at least one option
                    // exists. The first option marked as default wins: id 1 writes the male_cap
                    // text and id 2 the female_cap text. Other ids write nothing but still end the
                    // search.
                    if (bookApptConfig.getBfGender().getOptions().intValue() == 1
                            && fieldOptions.length > 0) {
                        for (FieldOption option : fieldOptions) {
                            if (option.getOptDefult().intValue() == 1) {
                                if (option.getOptionId().intValue() == 1) {
                                    genderView.setText(getString(R.string.general_male_cap));
                                } else if (option.getOptionId().intValue() == 2) {
                                    genderView.setText(getString(R.string.general_female_cap));
                                }
                                break;
                            }
                        }
                    }
                }

                // A View keeps a single click listener, so this one replaces the activity set
                // earlier and handles gender taps.
                genderView.setOnClickListener(new ActivityClickListener3(this));
                break;
            }
            case 13: {
                View list = (View) args[0];
                TextView lblLastName = (TextView) list.findViewById(R.id.tvLblLastName2);
                lastNameEdit =
                        (EditText) findViewById(R.id.last_name);
                // Last name row: display 0 hides it. Otherwise its hint and mandatory rule come
                // from the configuration entry.
                if (bookApptConfig != null && bookApptConfig.getBfLastName() != null && bookApptConfig.getBfLastName().getDisplay().intValue() == 0) {
                    lblLastName.setVisibility(View.GONE);
                    lastNameEdit.setVisibility(View.GONE);
                    lastNameRow.setVisibility(View.GONE);
                    break;
                }
                lblLastName.setVisibility(View.VISIBLE);
                lastNameEdit.setVisibility(View.VISIBLE);
                lastNameRow.setVisibility(View.VISIBLE);
                lblLastName.setText(resolveText(R.string.general_last_name));
                if (bookApptConfig != null && bookApptConfig.getBfLastName() != null) {
                    if (!TextUtils.isEmpty(bookApptConfig.getBfLastName().getPlaceHolder())) {
                        lastNameEdit.setHint(bookApptConfig.getBfLastName().getPlaceHolder());
                    }
                    if (bookApptConfig.getBfLastName().getMandatory().intValue() == 1) {
                        requiredFieldIds.add(lastNameRule);
                        Spanned markStar =
                                (Spanned) CommonUtilities.dispatch(123354, getString(R.string.asterisk));
                        lblLastName.append(markStar);
                    }
                }
                break;
            }
            case 11: {
                View list = (View) args[0];
                TextView lblFirstName = (TextView) list.findViewById(R.id.tvLblFirstName2);
                firstNameEdit =
                        (EditText) findViewById(R.id.first_name);
                // First name row, following the same pattern as the last name row.
                if (bookApptConfig != null && bookApptConfig.getBfFirstName() != null && bookApptConfig.getBfFirstName().getDisplay().intValue() == 0) {
                    lblFirstName.setVisibility(View.GONE);
                    firstNameEdit.setVisibility(View.GONE);
                    firstNameRow.setVisibility(View.GONE);
                    break;
                }
                lblFirstName.setVisibility(View.VISIBLE);
                firstNameEdit.setVisibility(View.VISIBLE);
                firstNameRow.setVisibility(View.VISIBLE);
                lblFirstName.setText(resolveText(R.string.general_first_name));
                if (bookApptConfig != null && bookApptConfig.getBfFirstName() != null) {
                    if (!TextUtils.isEmpty(bookApptConfig.getBfFirstName().getPlaceHolder())) {
                        firstNameEdit.setHint(bookApptConfig.getBfFirstName().getPlaceHolder());
                    }
                    if (bookApptConfig.getBfFirstName().getMandatory().intValue() == 1) {
                        requiredFieldIds.add(firstNameRule);
                        Spanned markStar =
                                (Spanned) CommonUtilities.dispatch(123354, getString(R.string.asterisk));
                        lblFirstName.append(markStar);
                    }
                }
                break;
            }
            case 10: {
                View list = (View) args[0];
                TextView lblEmail = (TextView) list.findViewById(R.id.tvLblEmail);
                emailEdit =
                        (EditText) findViewById(R.id.email);

                // Email row. Its mandatory rule also triggers the format check during validation.
                if (bookApptConfig != null && bookApptConfig.getBfEmail() != null && bookApptConfig.getBfEmail().getDisplay().intValue() == 0) {
                    lblEmail.setVisibility(View.GONE);
                    emailEdit.setVisibility(View.GONE);
                    emailRow.setVisibility(View.GONE);
                    break;
                }
                lblEmail.setVisibility(View.VISIBLE);
                emailEdit.setVisibility(View.VISIBLE);
                emailRow.setVisibility(View.VISIBLE);
                lblEmail.setText(resolveText(R.string.general_email));
                if (bookApptConfig != null && bookApptConfig.getBfEmail() != null) {
                    if (!TextUtils.isEmpty(bookApptConfig.getBfEmail().getPlaceHolder())) {
                        emailEdit.setHint(bookApptConfig.getBfEmail().getPlaceHolder());
                    }
                    if (bookApptConfig.getBfEmail().getMandatory().intValue() == 1) {
                        requiredFieldIds.add(emailRule);
                        Spanned markStar =
                                (Spanned) CommonUtilities.dispatch(123354, getString(R.string.asterisk));
                        lblEmail.append(markStar);
                    }
                }
                break;
            }
            case 9: {
                View list = (View) args[0];
                TextView lblDob = (TextView) list.findViewById(R.id.tvLblDateOfBirth2);
                // The DOB view is clickable through the activity's onClick, which opens the picker
                // preset from its text.
                dobView =
                        (TextView) findViewById(R.id.dob);

                if (bookApptConfig != null && bookApptConfig.getBfDob() != null && bookApptConfig.getBfDob().getDisplay().intValue() == 0) {
                    lblDob.setVisibility(View.GONE);
                    dobView.setVisibility(View.GONE);
                    dobRow.setVisibility(View.GONE);
                    break;
                }
                lblDob.setVisibility(View.VISIBLE);
                dobView.setVisibility(View.VISIBLE);
                dobRow.setVisibility(View.VISIBLE);
                dobView.setOnClickListener(this);
                lblDob.setText(resolveText(R.string.general_date_of_birth));
                {
                    // dobFormat is reset to a built default each time this row is bound.
                    short key = (short) (SeedTable.value() ^ 0xffffe193);
                    short mask = (short) (SeedTable.value() ^ 0xffffe97e);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = ShortTable.values;
                        codes[n] = codec.encode(decoded - (table[n % table.length] ^ n * mask + key));
                        n++;
                    }
                    dobFormat = new String(codes, 0, n);
                }
                if (bookApptConfig != null && bookApptConfig.getBfDob() != null) {
                    // A configured placeholder becomes both the hint and dobFormat, so the pattern
                    // shown and the pattern used to format and parse dates are the same.
                    if (!TextUtils.isEmpty(bookApptConfig.getBfDob().getPlaceHolder())) {
                        dobView.setHint(bookApptConfig.getBfDob().getPlaceHolder());
                        dobFormat = bookApptConfig.getBfDob().getPlaceHolder();
                    }
                    if (bookApptConfig.getBfDob().getMandatory().intValue() == 1) {
                        requiredFieldIds.add(dobRule);
                        Spanned markStar =
                                (Spanned) CommonUtilities.dispatch(123354, getString(R.string.asterisk));
                        lblDob.append(markStar);
                    }
                }
                break;
            }
            case 6: {
                RelativeLayout rlWhenAppt = (RelativeLayout) findViewById(R.id.rlWhenAppt);
                // Display 0 hides the whole "when" section and sets nothing else, not even
                // timePreferenceLabel.
                if (bookApptConfig != null && bookApptConfig.getBfApptPreference() != null
                        && bookApptConfig.getBfApptPreference().getDisplay().intValue() == 0) {
                    rlWhenAppt.setVisibility(View.GONE);
                    break;
                }
                rlWhenAppt.setVisibility(View.VISIBLE);
                TextView tvApptTime = (TextView) findViewById(R.id.appt_time);
                tvApptTime.setText(resolveText(R.string.open_access_when_appointment));
                RadioButton rButasSoon = (RadioButton) findViewById(R.id.as_soon_as_possible);
                RadioButton rButtnThisWeek = (RadioButton) findViewById(R.id.this_week);
                RadioButton rButtnNextWeek =
                        (RadioButton) findViewById(R.id.next_week);
                RadioButton rButtnNoPref =
                        (RadioButton) findViewById(R.id.no_preference);
                rButasSoon.setText(resolveText(R.string.open_access_asap));
                rButtnThisWeek.setText(resolveText(R.string.open_access_this_week));
                rButtnNextWeek.setText(resolveText(R.string.open_access_next_week));
                rButtnNoPref.setText(resolveText(R.string.open_access_no_pref));
                // The label starts as the ASAP text before any button is checked, so a request
                // sent without touching the group carries that text.
                timePreferenceLabel = ((RadioButton) findViewById(R.id.as_soon_as_possible)).getText().toString();
                List<RadioButton> list = new ArrayList<RadioButton>();
                list.add((RadioButton) findViewById(R.id.as_soon_as_possible));
                list.add((RadioButton) findViewById(R.id.this_week));
                list.add((RadioButton) findViewById(R.id.next_week));
                list.add((RadioButton) findViewById(R.id.no_preference));
                // Each button gets its own AppointmentCheckListener, and every listener holds the
                // same list of all four buttons.
                for (RadioButton rb : list) {
                    rb.setOnCheckedChangeListener(
                            new AppointmentCheckListener(this, list));
                }
                if (bookApptConfig != null && bookApptConfig.getBfApptPreference() != null) {
                    if (bookApptConfig.getBfApptPreference().getMandatory().intValue() == 1) {
                        requiredFieldIds.add(whenRule);
                        Spanned markStar =
                                (Spanned) CommonUtilities.dispatch(123354, getString(R.string.asterisk));
                        tvApptTime.append(markStar);
                    }
                    FieldOption[] fieldOptions =
                            bookApptConfig.getBfApptPreference().getFieldOptions();
                    // Default option ids map to buttons: 6 is ASAP, 7 this week, 8 next week and
                    // 26 no preference. The first default found wins, even when its id matches
                    // none of these.
                    if (bookApptConfig.getBfApptPreference().getOptions().intValue() == 1 && fieldOptions.length > 0) {
                        for (FieldOption option : fieldOptions) {
                            if (option.getOptDefult().intValue() == 1) {
                                if (option.getOptionId().intValue() == 6) {
                                    rButasSoon.setChecked(true);
                                } else if (option.getOptionId().intValue() == 7) {
                                    rButtnThisWeek.setChecked(true);
                                } else if (option.getOptionId().intValue() == 8) {
                                    rButtnNextWeek.setChecked(true);
                                } else if (option.getOptionId().intValue() == 26) {
                                    rButtnNoPref.setChecked(true);
                                }
                                break;
                            }
                        }
                    }
                }
                break;
            }
            case 7: {
                RelativeLayout rlWeekOfTheDay = (RelativeLayout) findViewById(R.id.rlWeekOfTheDay);
                // Week day section: display 0 hides it; otherwise the day row is bound.
                if (bookApptConfig != null && bookApptConfig.getBfWeekDay() != null
                        && bookApptConfig.getBfWeekDay().getDisplay().intValue() == 0) {
                    rlWeekOfTheDay.setVisibility(View.GONE);
                    break;
                }
                rlWeekOfTheDay.setVisibility(View.VISIBLE);
                bindWeekOfDayRow();
                break;
            }
            case 26: {
                TextView selectDayPrefe = (TextView) findViewById(R.id.day_preference);
                // The dialog is built only once. Its items are no preference followed by Monday
                // through Sunday, so indices 0 to 7 line up with the selectedDay values below.
                if (dayDialog == null) {
                    List<String> dayItems = new ArrayList<String>();
                    dayItems.add(resolveText(R.string.open_access_no_pref));
                    dayItems.add(resolveText(R.string.general_monday));
                    dayItems.add(resolveText(R.string.general_tuesday));
                    dayItems.add(resolveText(R.string.general_wednesday));
                    dayItems.add(resolveText(R.string.general_thursday));
                    dayItems.add(resolveText(R.string.general_friday));
                    dayItems.add(resolveText(R.string.general_saturday));
                    dayItems.add(resolveText(R.string.general_sunday));
                    String selectDayPreferStr = selectDayPrefe.getText().toString();
                    int selectedDay = -1;

                    // Matches the current text case-insensitively; a text equal to the Wednesday
                    // string gives 3. Empty or unmatched text keeps -1, which is passed to the
                    // dialog as the selection.
                    if (!TextUtils.isEmpty(selectDayPreferStr)) {
                        if (resolveText(R.string.open_access_no_pref).equalsIgnoreCase(selectDayPreferStr)) {
                            selectedDay = 0;
                        } else if (resolveText(R.string.general_monday).equalsIgnoreCase(selectDayPreferStr)) {
                            selectedDay = 1;

                        } else if (resolveText(R.string.general_tuesday).equalsIgnoreCase(selectDayPreferStr)) {
                            selectedDay = 2;

                        } else if (resolveText(R.string.general_wednesday).equalsIgnoreCase(selectDayPreferStr)) {
                            selectedDay = 3;

                        } else if (resolveText(R.string.general_thursday).equalsIgnoreCase(selectDayPreferStr)) {
                            selectedDay = 4;

                        } else if (resolveText(R.string.general_friday).equalsIgnoreCase(selectDayPreferStr)) {
                            selectedDay = 5;

                        } else if (resolveText(R.string.general_saturday).equalsIgnoreCase(selectDayPreferStr)) {
                            selectedDay = 6;

                        } else if (resolveText(R.string.general_sunday).equalsIgnoreCase(selectDayPreferStr)) {
                            selectedDay = 7;
                        }
                    }
                    String prefertitle = resolveText(R.string.open_access_select_preferred_day);
                    SingleChoiceDialog.OnItemChosenListener picker = pickerListener;
                    View view = findViewById(R.id.day_preference);
                    dayDialog =
                            (Dialog) DialogFactory.createDialog(106253, this, prefertitle, dayItems, selectedDay, picker, view);
                }

                TextView selectDayPrefrence = (TextView) findViewById(R.id.day_preference);
                selectDayPrefrence.setHint(resolveText(R.string.open_access_no_pref));
                // The text view shows the no-preference text as its hint and opens the dialog
                // through AppointmentClickListener3.
                selectDayPrefrence.setOnClickListener(new AppointmentClickListener3(this));

                TextView tvDayOfWeek = (TextView) findViewById(R.id.day_of_week);
                tvDayOfWeek.setText(resolveText(R.string.open_access_day_of_week));

                if (bookApptConfig != null && bookApptConfig.getBfWeekDay() != null) {
                    if (bookApptConfig.getBfWeekDay().getMandatory().intValue() == 1) {
                        requiredFieldIds.add(dayOfWeekRule);
                        Spanned markStar =
                                (Spanned) CommonUtilities.dispatch(123354, getString(R.string.asterisk));
                        tvDayOfWeek.append(markStar);
                    }
                    FieldOption[] fieldOptions = bookApptConfig.getBfWeekDay().getFieldOptions();
                    // A configured default writes its option name straight into the view, with no
                    // mapping onto the dialog's items.
                    if (bookApptConfig.getBfWeekDay().getOptions().intValue() == 1 && fieldOptions.length > 0) {
                        for (FieldOption option : fieldOptions) {
                            if (option.getOptDefult().intValue() == 1) {
                                selectDayPrefe.setText(option.getOptionName());
                                break;
                            }
                        }
                    }
                }
                break;
            }
            case 8: {
                RelativeLayout rlDayTime = (RelativeLayout) findViewById(R.id.rlDayTime);
                // Display 0 hides the time-of-day section and sets nothing else.
                if (bookApptConfig != null && bookApptConfig.getBfDayTime() != null
                        && bookApptConfig.getBfDayTime().getDisplay().intValue() == 0) {
                    rlDayTime.setVisibility(View.GONE);
                    break;
                }
                rlDayTime.setVisibility(View.VISIBLE);
                TextView tvDayTime = (TextView) findViewById(R.id.day_time);
                tvDayTime.setText(resolveText(R.string.open_access_time_of_day));
                RadioButton anytime =
                        (RadioButton) findViewById(R.id.anytime);
                RadioButton morning = (RadioButton) findViewById(R.id.morning);
                RadioButton afternoon = (RadioButton) findViewById(R.id.afternoon);
                RadioButton evening = (RadioButton) findViewById(R.id.evening);

                anytime.setText(resolveText(R.string.open_access_anytime));
                morning.setText(resolveText(R.string.general_morning));
                afternoon.setText(resolveText(R.string.open_access_afternoon));
                evening.setText(resolveText(R.string.general_evening));

                // The label starts as the anytime text before any button is checked.
                timeOfDayLabel = anytime.getText().toString();
                List<RadioButton> list = new ArrayList<RadioButton>();
                list.add(anytime);
                list.add(morning);
                list.add(afternoon);
                list.add(evening);
                for (RadioButton rb : list) {
                    rb.setOnCheckedChangeListener(
                            new ApptCheckedListener(this, list));
                }
                if (bookApptConfig != null && bookApptConfig.getBfDayTime() != null) {
                    if (bookApptConfig.getBfDayTime().getMandatory().intValue() == 1) {
                        requiredFieldIds.add(dayTimeRule);
                        Spanned markStar =
                                (Spanned) CommonUtilities.dispatch(123354, getString(R.string.asterisk));
                        tvDayTime.append(markStar);
                    }
                    FieldOption[] fieldOptions =
                            bookApptConfig.getBfDayTime().getFieldOptions();
                    // Default ids map to buttons: 17 is anytime, 18 morning, 19 afternoon and 20
                    // evening. The first default option decides.
                    if (bookApptConfig.getBfDayTime().getOptions().intValue() == 1 && fieldOptions.length > 0) {
                        for (FieldOption option : fieldOptions) {
                            if (option.getOptDefult().intValue() == 1) {
                                if (option.getOptionId().intValue() == 17) {
                                    anytime.setChecked(true);
                                } else if (option.getOptionId().intValue() == 18) {
                                    morning.setChecked(true);
                                } else if (option.getOptionId().intValue() == 19) {
                                    afternoon.setChecked(true);
                                } else if (option.getOptionId().intValue() == 20) {
                                    evening.setChecked(true);
                                }
                                break;
                            }
                        }
                    }
                }
                break;
            }
            case 18: {
                View list = (View) args[0];
                TextView reasonForVisit = (TextView) list.findViewById(R.id.reason_for_visit);
                visitReasonView =
                        (TextView) findViewById(R.id.visit_reason);
                visitReasonFreeText =
                        (EditText) findViewById(R.id.visit_reason_freetext);

                // The free-text hint is set before the display check, so it applies even when the
                // section is hidden.
                visitReasonFreeText.setHint(resolveText(R.string.open_access_reason_visit));

                RelativeLayout rlVisitReason = (RelativeLayout) list.findViewById(R.id.rlVisitReason);
                if (bookApptConfig != null && bookApptConfig.getBfReasonForVisit() != null
                        && bookApptConfig.getBfReasonForVisit().getDisplay().intValue() == 0) {
                    rlVisitReason.setVisibility(View.GONE);
                    break;
                }
                rlVisitReason.setVisibility(View.VISIBLE);
                // The picked-reason view opens the visit reason search through ViewClickListener.
                // A configured placeholder, when present, overrides the built-in hint.
                visitReasonView.setOnClickListener(new ViewClickListener(this));
                visitReasonView.setVisibility(View.VISIBLE);
                reasonForVisit.setText(resolveText(R.string.open_access_visit_info));
                visitReasonView.setHint(resolveText(R.string.open_access_reason_visit));
                if (bookApptConfig != null && bookApptConfig.getBfReasonForVisit() != null) {
                    if (!TextUtils.isEmpty(bookApptConfig.getBfReasonForVisit().getPlaceHolder())) {
                        visitReasonView.setHint(bookApptConfig.getBfReasonForVisit().getPlaceHolder());
                    }
                    if (bookApptConfig.getBfReasonForVisit().getMandatory().intValue() == 1) {
                        requiredFieldIds.add(visitReasonRule);
                        Spanned markStar =
                                (Spanned) CommonUtilities.dispatch(123354, getString(R.string.asterisk));
                        reasonForVisit.append(markStar);
                    }
                }
                break;
            }
            case 14: {
                View list = (View) args[0];
                RelativeLayout rlInfoProvider =
                        (RelativeLayout) list.findViewById(R.id.rlInfoProvider);
                TextView infoForProvider = (TextView) list.findViewById(R.id.info_for_provider);
                TextView notes =
                        (EditText) findViewById(R.id.patient_notes);
                // Display 0 hides the notes section. Otherwise the heading is shown and the
                // placeholder goes to the notes edit.
                if (bookApptConfig != null && bookApptConfig.getBfMsgForProvider() != null
                        && bookApptConfig.getBfMsgForProvider().getDisplay().intValue() == 0) {
                    rlInfoProvider.setVisibility(View.GONE);
                    break;
                }
                rlInfoProvider.setVisibility(View.VISIBLE);
                infoForProvider.setVisibility(View.VISIBLE);
                infoForProvider.setText(resolveText(R.string.open_access_info_for_provider));
                if (bookApptConfig != null && bookApptConfig.getBfMsgForProvider() != null) {
                    if (!TextUtils.isEmpty(bookApptConfig.getBfMsgForProvider().getPlaceHolder())) {
                        notes.setHint(bookApptConfig.getBfMsgForProvider().getPlaceHolder());
                    }
                    if (bookApptConfig.getBfMsgForProvider().getMandatory().intValue() == 1) {
                        requiredFieldIds.add(notesRule);
                        Spanned markStar =
                                (Spanned) CommonUtilities.dispatch(123354, getString(R.string.asterisk));
                        infoForProvider.append(markStar);
                    }
                }
                break;
            }
            case 15: {
                View list = (View) args[0];
                RelativeLayout rlPaymentInfo =
                        (RelativeLayout) list.findViewById(R.id.rlPaymentInfo);
                TextView lblPayment = (TextView) list.findViewById(R.id.tvLblPaymentDetails);
                // When the payment section is hidden, insuranceRadio is never assigned and stays
                // null.
                if (bookApptConfig != null && bookApptConfig.getBfApptPayment() != null
                        && bookApptConfig.getBfApptPayment().getDisplay().intValue() == 0) {
                    rlPaymentInfo.setVisibility(View.GONE);
                    break;
                }
                rlPaymentInfo.setVisibility(View.VISIBLE);
                insuranceRadio = (RadioButton) findViewById(R.id.rbInsurance);
                RadioButton cashRadio = (RadioButton) findViewById(R.id.rbCash);
                if (bookApptConfig != null && bookApptConfig.getBfApptPayment() != null) {
                    if (bookApptConfig.getBfApptPayment().getMandatory().intValue() == 1) {
                        requiredFieldIds.add(paymentRule);
                        Spanned markStar =
                                (Spanned) CommonUtilities.dispatch(123354, getString(R.string.asterisk));
                        lblPayment.append(markStar);
                    }
                    FieldOption[] fieldOptions =
                            bookApptConfig.getBfApptPayment().getFieldOptions();
                    // Default ids map to radios: 4 is cash and 5 is insurance. The first default
                    // option decides.
                    if (bookApptConfig.getBfApptPayment().getOptions().intValue() == 1 && fieldOptions.length > 0) {
                        for (FieldOption option : fieldOptions) {
                            if (option.getOptDefult().intValue() == 1) {
                                if (option.getOptionId().intValue() == 4) {
                                    cashRadio.setChecked(true);
                                } else if (option.getOptionId().intValue() == 5) {
                                    insuranceRadio.setChecked(true);
                                }
                                break;
                            }
                        }
                    }
                }
                // The insurance radio opens the search through ActivityClickListener4. The cash
                // radio routes to the activity's onClick, which resets the insurance label.
                insuranceRadio.setText(resolveText(R.string.open_access_pay_insurance));
                insuranceRadio.setOnClickListener(new ActivityClickListener4(this));
                cashRadio.setText(resolveText(R.string.open_access_pay_cash));
                cashRadio.setOnClickListener(this);
                break;
            }
            case 17: {
                RadioButton voiceVerify = (RadioButton) findViewById(R.id.voiceVerify);
                RadioButton textVerify = (RadioButton) findViewById(R.id.textVerify);
                // Verification channels by subtype: 0 shows voice and text; 1 shows and checks
                // text only; 2 shows and checks voice only. Subtypes 1 and 2 also hide the
                // divider. Any other value, or no verification data, leaves the layout as
                // inflated.
                if (((HealowApplication) HealowApplication.dispatchStatic(148799)).getPatientVerification() != null) {
                    int verificationType =
                            ((HealowApplication) HealowApplication.dispatchStatic(148799)).getPatientVerification().getApp().getVerificationSubType();
                    if (verificationType == 0) {
                        voiceVerify.setVisibility(View.VISIBLE);
                        textVerify.setVisibility(View.VISIBLE);
                    } else if (verificationType == 1) {
                        voiceVerify.setVisibility(View.GONE);
                        textVerify.setVisibility(View.VISIBLE);
                        textVerify.setChecked(true);
                        View view = findViewById(R.id.ivDivider);
                        view.setVisibility(View.GONE);
                    } else if (verificationType == 2) {
                        voiceVerify.setVisibility(View.VISIBLE);
                        voiceVerify.setChecked(true);
                        textVerify.setVisibility(View.GONE);
                        View view = findViewById(R.id.ivDivider);
                        view.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 19: {
                // Fills the user fields from the portal record looked up by the local user's uid,
                // which is passed twice with true. Nothing changes when no portal user is found.
                LocalHealowUser healowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(142385);
                HealowDatabase database = HealowDatabase.getInstance();
                int healowUid = healowUser.getHealowUid();
                int sameHealowUid = healowUser.getHealowUid();
                LocalPortalUser portalUser = (LocalPortalUser) database.dispatch(91454, healowUid, sameHealowUid, true);
                if (portalUser != null) {
                    // The DOB is written twice: once with dobFormat for display, and once with
                    // another built pattern into patientDob for the requests.
                    dobView.setText((String) DateUtils.dispatch(12756, portalUser.getDob(), dobFormat));
                    patientDob = (String) DateUtils.dispatch(12756, portalUser.getDob(), IntegrityScanner.decodeName("", (short) (SeedMixer.newSeed() ^ 0xffffbfa8)));
                    firstNameEdit.setText(portalUser.getFirstName());
                    lastNameEdit.setText(portalUser.getLastName());
                    short key = (short) (Seeds.value() ^ 0x212f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = ShortTable.values;
                        codes[n] = codec.encode(decoded - (table[n % table.length] ^ key + n));
                        n++;
                    }
                    // The stored gender is compared case-insensitively with two built values, and
                    // the general_male or general_female string is written. These are not the _cap
                    // strings the dialogs list. Any other value leaves the view unchanged.
                    if (new String(codes, 0, n).equalsIgnoreCase(portalUser.getGender())) {
                        genderView.setText(resolveText(R.string.general_male));
                    } else {
                        short femaleKey = (short) (RandomSource.getSeedInt() ^ 0xffffb396);
                        int[] femaleCodes = new int["".length()];
                        CharCursor femaleCursor = new CharCursor("");
                        int count = 0;
                        while (femaleCursor.hasNext()) {
                            int ch = femaleCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            femaleCodes[count] = codec.encode(femaleKey + femaleKey + count + codec.decode(ch));
                            count++;
                        }
                        if (new String(femaleCodes, 0, count).equalsIgnoreCase(portalUser.getGender())) {
                            genderView.setText(resolveText(R.string.general_female));
                        }
                    }

                    emailEdit.setText(portalUser.getUserEmail());
                    String phoneNo = portalUser.getUserPhone();
                    // The phone is written only when it is non-empty, so the field keeps its hint
                    // otherwise.
                    if (phoneNo != null && !"".equals(phoneNo))
                        phoneEdit.setText(portalUser.getUserPhone());
                }
                break;
            }
            case 21: {
                boolean isFirstNameVisible = false;
                boolean isLastNameVisible = false;
                boolean isDOBVisible = false;
                boolean isGenderVisible = false;
                boolean isPhoneVisible = false;
                boolean isEmailVisible = false;
                // The My info heading is hidden only when none of the six personal inputs is
                // VISIBLE. For example, if the configuration hides everything except email, the
                // heading stays.
                if (firstNameEdit.getVisibility() == View.VISIBLE) {
                    isFirstNameVisible = true;
                }
                if (lastNameEdit.getVisibility() == View.VISIBLE) {
                    isLastNameVisible = true;
                }
                if (dobView.getVisibility() == View.VISIBLE) {
                    isDOBVisible = true;
                }
                if (genderView.getVisibility() == View.VISIBLE) {
                    isGenderVisible = true;
                }
                if (phoneEdit.getVisibility() == View.VISIBLE) {
                    isPhoneVisible = true;
                }
                if (emailEdit.getVisibility() == View.VISIBLE) {
                    isEmailVisible = true;
                }
                if (!isFirstNameVisible && !isLastNameVisible && !isDOBVisible
                        && !isGenderVisible && !isPhoneVisible && !isEmailVisible) {
                    myInfoLabel.setVisibility(View.GONE);
                } else {
                    myInfoLabel.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 25: {
                TextView timeView = (TextView) findViewById(R.id.time);
                // The time, date and day views each format the slot's date-time through DateUtils
                // with their own built pattern.
                Date dateTime = slot.getDateTime();
                {
                    short key = (short) (KeyTable.value() ^ 0x77a2);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = ShortTable.values;
                        codes[n] = codec.encode((table[n % table.length] ^ key + key + n) + decoded);
                        n++;
                    }
                    timeView.setText((String) DateUtils.dispatch(12756, dateTime, new String(codes, 0, n)));
                }
                ((TextView) findViewById(R.id.date))
                        .setText((String) DateUtils.dispatch(12756, slot.getDateTime(),
                                CryptoUtils.decodeMasked("", (short) (RandomSource.getSeedInt() ^ 0xffff8447), (short) (RandomSource.getSeedInt() ^ 0xffffeb6e))));
                TextView dayView = (TextView) findViewById(R.id.day);
                Date dayDateTime = slot.getDateTime();
                {
                    short key = (short) (MersenneRandom.randomInt() ^ 0xffffd334);
                    short mask = (short) (MersenneRandom.randomInt() ^ 0xffffb390);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (key + n) - mask);
                        n++;
                    }
                    dayView.setText((String) DateUtils.dispatch(12756, dayDateTime, new String(codes, 0, n)));
                }
                break;
            }
            case 28: {
                String providerName = (String) args[0];
                FacilityDetails apu = (FacilityDetails) args[1];
                String degree = (String) args[2];
                TextView provider_name = (TextView) findViewById(R.id.provider_name);
                // findViewById returns null when the current layout lacks the view, so each target
                // is checked. The degree is added between two built strings only when TextUtils2
                // reports it not blank, and the line is rendered through
                // CommonUtilities.toSpanned.
                if (provider_name != null) {
                    StringBuilder field = new StringBuilder();
                    field.append(providerName);
                    if (TextUtils2.isNotBlank(degree)) {
                        field.append(LibraryGuard.decodeBytes("", (short) (PcgRandom.getIntValue() ^ 0xffff9e05), (short) (PcgRandom.getIntValue() ^ 0xffff8a15)) + degree + EnvironmentChecks.decode("", (short) (SeedMixer.newSeed() ^ 0xffff8a99), (short) (SeedMixer.newSeed() ^ 0xffffbe1e)));
                    }
                    provider_name.setText(CommonUtilities.toSpanned(field.toString()));
                }

                // Facility name and address are written only when facility details were passed.
                if (apu != null) {
                    TextView facility_name = (TextView) findViewById(R.id.facility_name);
                    if (facility_name != null) {
                        facility_name.setText(apu.getName());
                    }
                }

                if (apu != null) {
                    TextView facility_address = (TextView) findViewById(R.id.facility_address);
                    if (facility_address != null) {
                        facility_address.setText(apu.getFullAddress());
                    }
                }
                break;
            }
            case 27: {
                // Both dialogs are rebuilt when either one is null. The gender tap handlers null
                // both after handing one on, so each tap builds a new pair.
                if (genderDialog == null || patientGenderDialog == null) {
                    List<String> genderItems = new ArrayList<String>();
                    genderItems.add(resolveText(R.string.general_male_cap));
                    genderItems.add(resolveText(R.string.general_female_cap));
                    String selectGenderStr = genderView.getText().toString();
                    int selectedGender;
                    // User gender preselection: empty text gives -1, text equal to the male_cap
                    // string ignoring case gives 0, and anything else gives 1. For example, if
                    // that string is "Male", a current text of "MALE" gives 0.
                    if (selectGenderStr == null || selectGenderStr.equals("")) {
                        selectedGender = -1;
                    } else {
                        selectedGender = resolveText(R.string.general_male_cap).equalsIgnoreCase(selectGenderStr) ? 0 : 1;
                    }

                    String patientGenderstr = ((TextView) findViewById(R.id.patient_gender)).getText().toString();
                    int ptnGender;
                    // The patient gender comparison is case-sensitive, so in the same example
                    // "MALE" would give 1.
                    if (patientGenderstr == null || patientGenderstr.equals("")) {
                        ptnGender = -1;
                    } else {
                        ptnGender = (resolveText(R.string.general_male_cap).equals(patientGenderstr) ? 0 : 1);
                    }
                    String prefertitle = resolveText(R.string.open_access_gender_selection);
                    SingleChoiceDialog.OnItemChosenListener picker = pickerListener;
                    View view = findViewById(R.id.gender);
                    // The user dialog comes from DialogFactory.createDialog and the patient dialog
                    // from createOptionsDialog. Both get pickerListener and the view they fill.
                    genderDialog = (Dialog) DialogFactory.createDialog(106253,
                            this, prefertitle, genderItems, selectedGender, picker, view);
                    String str = resolveText(R.string.open_access_patients_gender_selection);
                    patientGenderDialog = DialogFactory.createOptionsDialog(this, str, genderItems, ptnGender, pickerListener, findViewById(R.id.patient_gender));
                }
                break;
            }
            case 1: {
                // Send-code limit alert with one OK button wired to DialogClickHandler. It cannot
                // be cancelled with back or by touching outside it.
                DialogClickHandler listener = new DialogClickHandler();
                Dialog dialog = (Dialog) DialogFactory.createDialog(197630, this, "",
                        resolveText(R.string.open_access_send_code_max_limit_alert_message),
                        resolveText(R.string.general_ok), listener);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                CommonUtilities.dispatch(8517, this, dialog);
                break;
            }
            case 2: {
                TextView verify = (TextView) findViewById(R.id.verifyPhoneNo);
                // Sets the verify button's label and attaches AppointmentBookClickListener as its
                // click listener.
                verify.setText(resolveText(R.string.open_access_verify));
                verify.setOnClickListener(new AppointmentBookClickListener(this));
                break;
            }
            case 3: {
                // Booking request for a provider
                if (!isFormValid()) {
                    break;
                }
                String url = Global.getAppointmentSearchUrl()
                        + CryptoUtils.decodeShift("", (short) (KeyProvider.value() ^ 0xffffb934), (short) (KeyProvider.value() ^ 0xffffafdd));
                RequestParams params = new RequestParams(2, 11, url);
                // In mode 2 the facility's apu id is sent; otherwise a built fallbackValue goes
                // under the same key. fallbackValue also fills several other absent choices below.
                int currentMode = mode;
                String apuIdKey;
                {
                    short key = (short) (SeedTable.value() ^ 0xffff9e38);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (key + key + key + n));
                        n++;
                    }
                    apuIdKey = new String(codes, 0, n);
                }
                String fallbackValue;
                {
                    short key = (short) (KeyTable.value() ^ 0x3c84);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode((key ^ n) + codec.decode(ch));
                        n++;
                    }
                    fallbackValue = new String(codes, 0, n);
                }
                if (currentMode == 2) {
                    params.dispatch(108379, apuIdKey, String.valueOf(availability.getFacilityDetails().getApuId()));
                } else {
                    params.dispatch(55254, apuIdKey, fallbackValue);
                }
                // Payment: cash sends checkedValue under paymentKey; anything else sends a second
                // built value under the same key.
                boolean cashChecked = ((RadioButton) findViewById(R.id.rbCash)).isChecked();
                String paymentKey;
                {
                    short key = (short) (MersenneRandom.randomInt() ^ 0xffffd2f1);
                    short mask = (short) (MersenneRandom.randomInt() ^ 0xffffd196);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = ShortTable.values;
                        codes[n] = codec.encode(decoded - (table[n % table.length] ^ n * mask + key));
                        n++;
                    }
                    paymentKey = new String(codes, 0, n);
                }
                String checkedValue;
                {
                    short key = (short) (RandomSource.getSeedInt() ^ 0xffff9f56);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (key + key + n));
                        n++;
                    }
                    checkedValue = new String(codes, 0, n);
                }
                if (cashChecked) {
                    params.dispatch(36129, paymentKey, checkedValue);
                } else {
                    short key = (short) (Seeds.value() ^ 0x12e5);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = ShortTable.values;
                        codes[n] = codec.encode(decoded - (table[n % table.length] ^ key + n));
                        n++;
                    }
                    params.dispatch(110504, paymentKey, new String(codes, 0, n));
                }
                // A preset reason adds its id under its own key before the reason fields.
                VisitReason preset = presetVisitReason;
                if (preset != null) {
                    String presetId = String.valueOf(preset.getId());
                    short key = (short) (PcgRandom.getIntValue() ^ 0xffff9669);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(key + key + n + codec.decode(ch));
                        n++;
                    }
                    params.dispatch(2129, new String(codes, 0, n), presetId);
                }
                boolean searchByDoc = searchParams.isSearchByDoc();
                String reasonIdKey;
                {
                    short key = (short) (PcgRandom.getIntValue() ^ 0xffffe83f);
                    short mask = (short) (PcgRandom.getIntValue() ^ 0xffff9067);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode((n * mask ^ key) + codec.decode(ch));
                        n++;
                    }
                    reasonIdKey = new String(codes, 0, n);
                }
                String reasonTextKey;
                {
                    short key = (short) (Seeds.value() ^ 0x36df);
                    short mask = (short) (Seeds.value() ^ 0x1482);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(key + n + codec.decode(ch) + mask);
                        n++;
                    }
                    reasonTextKey = new String(codes, 0, n);
                }
                // A doctor search sends the free-text reason, with fallbackValue as the reason id.
                // Otherwise the picked reason text is sent, and its id only when a reason was
                // picked.
                if (searchByDoc) {
                    params.dispatch(195504, reasonTextKey, freeTextValue);
                    params.dispatch(89254, reasonIdKey, fallbackValue);
                } else {
                    params.dispatch(114754, reasonTextKey, visitReasonValue);
                    VisitReason reason = visitReason;
                    if (reason != null) {
                        params.dispatch(127504, reasonIdKey, String.valueOf(reason.getId()));
                    }
                }
                if (referralId != null) {
                    params.dispatch(108379, DeviceProbe.decodeLabel("", (short) (SeedTable.value() ^ 0xffff8125)), referralId);
                }
                // Notes are always sent, even when empty.
                params.dispatch(97754, TextDecoder.decode("", (short) (SeedTable.value() ^ 0xffff8199)), notesValue);
                // patientUid is sent only when TextUtils2's check on it returns true.
                if ((Boolean) TextUtils2.dispatch(23380, patientUid)) {
                    params.dispatch(76504, SignatureUtils.decodeString("", (short) (Seeds.value() ^ 0x665e)), patientUid);
                }
                CompoundButton insuranceButton = insuranceRadio;
                // Insurance name, id and plan id are sent only when the insurance radio exists and
                // is checked and a search result is stored.
                if (insuranceButton != null && insuranceButton.isChecked()) {
                    OAInsuranceSearched insurance = insuranceInfo;
                    if (insurance != null) {
                        params.dispatch(127504, PayloadUtil.decodePlain("", (short) (MersenneRandom.randomInt() ^ 0xffffa468)), insurance.getInsName());
                        String insId = insuranceInfo.getInsId();
                        params.dispatch(155129, PayloadUtil.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffff8626)), insId);
                        String insPlanId = insuranceInfo.getInsPlanId();
                        short key = (short) (RandomSource.getSeedInt() ^ 0xffff8524);
                        short mask = (short) (RandomSource.getSeedInt() ^ 0xffffeec6);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int decoded = codec.decode(ch);
                            short[] table = ShortTable.values;
                            codes[n] = codec.encode((table[n % table.length] ^ key + key + n * mask) + decoded);
                            n++;
                        }
                        params.dispatch(89254, new String(codes, 0, n), insPlanId);
                    }
                }
                // The search context follows: specialty, the two preference labels and the day
                // preference. An empty day view sends the no-preference text.
                String specialtyId = searchParams.getSpecialtyId();
                {
                    short key = (short) (MersenneRandom.randomInt() ^ 0xffffadb4);
                    short mask = (short) (MersenneRandom.randomInt() ^ 0xffffcbf8);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (key + n) - mask);
                        n++;
                    }
                    params.dispatch(182754, new String(codes, 0, n), specialtyId);
                }
                {
                    short key = (short) (SeedMixer.newSeed() ^ 0xffffe25d);
                    short mask = (short) (SeedMixer.newSeed() ^ 0xffffc1e3);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (key + n) + mask);
                        n++;
                    }
                    params.dispatch(97754, new String(codes, 0, n), timePreferenceLabel);
                }
                params.dispatch(110504,
                        EnvironmentChecks.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffdc65),
                                (short) (MersenneRandom.randomInt() ^ 0xffffceb2)), timeOfDayLabel);
                String dayPreference = ((TextView) findViewById(R.id.day_preference)).getText().toString();
                String dayValue = "".equals(dayPreference) ? resolveText(R.string.open_access_no_pref) : dayPreference;
                params.dispatch(34004,
                        CryptoUtils.decodeShift("", (short) (RandomSource.getSeedInt() ^ 0xffffe6f6),
                                (short) (RandomSource.getSeedInt() ^ 0xffffc182)), dayValue);
                // With no doctor gender checked, getCheckedRadioButtonId returns -1 and
                // findViewById(-1) returns null, so a built default is sent instead of the
                // lowercased radio text.
                TextView doctorGender = (RadioButton) findViewById(((RadioGroup) findViewById(R.id.doctors_gender_group))
                        .getCheckedRadioButtonId());
                String genderKey = ReflectionHelper.decryptText("", (short) (SeedMixer.newSeed() ^ 0xffff962b));
                if (doctorGender != null) {
                    params.dispatch(44629, genderKey, doctorGender.getText().toString().toLowerCase(Locale.ENGLISH));
                } else {
                    params.dispatch(8504, genderKey, ReflectionHelper.decryptName("", (short) (PcgRandom.getIntValue() ^ 0xfffffa66)));
                }
                Dialog languagePicker = languageDialog;
                OAProviderLanguageResponse.OAProviderLanguage language;
                // The language comes from languageDialog's current selection. With no dialog or no
                // selection, neither the name nor the id is sent.
                if (languagePicker == null) {
                    language = null;
                } else {
                    language = (OAProviderLanguageResponse.OAProviderLanguage) ((SingleChoiceDialog) languagePicker).dispatch(51001);
                }
                if (language != null) {
                    String name = language.getName();
                    params.dispatch(46754,
                            IntegrityScanner.decodeString("", (short) (SeedTable.value() ^ 0xffffbba9),
                                    (short) (SeedTable.value() ^ 0xffff9fe3)), name);
                    String languageId = String.valueOf(language.getId());
                    short key = (short) (KeyTable.value() ^ 0x7934);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (key + key + n));
                        n++;
                    }
                    params.dispatch(206129, new String(codes, 0, n), languageId);
                }
                // availability is read here without a mode check, so this builder needs mode 2
                // data.
                String providerNPI = availability.getProviderNPI();
                {
                    short key = (short) (Seeds.value() ^ 0x2af7);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = ShortTable.values;
                        codes[n] = codec.encode(decoded - (table[n % table.length] ^ key + n));
                        n++;
                    }
                    params.dispatch(38254, new String(codes, 0, n), providerNPI);
                }
                {
                    short key = (short) (MersenneRandom.randomInt() ^ 0xffffcaa4);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(key + key + n + codec.decode(ch));
                        n++;
                    }
                    params.dispatch(74379, new String(codes, 0, n), fallbackValue);
                }
                // Radius, latitude and longitude are sent as String.valueOf of the search
                // parameters.
                String radius = String.valueOf(searchParams.getRadius());
                params.dispatch(19129,
                        LibraryGuard.decodeString("", (short) (KeyProvider.value() ^ 0xffffbd53),
                                (short) (KeyProvider.value() ^ 0xffffe049)), radius);
                String latitude = String.valueOf(searchParams.getLat());
                params.dispatch(95629,
                        BinaryUtils.decode("", (short) (SeedMixer.newSeed() ^ 0xffffb9fe), (short) (SeedMixer.newSeed() ^ 0xffffe392)), latitude);
                String longitude = String.valueOf(searchParams.getLng());
                params.dispatch(29754, DeviceProbe.decodeLabel("", (short) (MersenneRandom.randomInt() ^ 0xffffca75)), longitude);
                params.dispatch(197629, TextDecoder.decode("", (short) (PcgRandom.getIntValue() ^ 0xffff8055)), "");
                int requestMode = mode;
                String facilityModeKey;
                {
                    short key = (short) (PcgRandom.getIntValue() ^ 0xffffcdb2);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(key + key + key + n + codec.decode(ch));
                        n++;
                    }
                    facilityModeKey = new String(codes, 0, n);
                }
                // Mode 2 sends checkedValue as the facility-mode value, plus the apu id, facility
                // id, name, both address lines, city, state and zip. Other modes send
                // fallbackValue and no facility details.
                if (requestMode == 2) {
                    params.dispatch(176379, facilityModeKey, checkedValue);
                    String apuId = String.valueOf(availability.getFacilityDetails().getApuId());
                    {
                        short key = (short) (SeedMixer.newSeed() ^ 0xffffd845);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.encode(key + n + codec.decode(ch));
                            n++;
                        }
                        params.dispatch(155129, new String(codes, 0, n), apuId);
                    }
                    String facId = String.valueOf(availability.getFacilityDetails().getFacId());
                    params.dispatch(78629, PayloadUtil.decodeText("", (short) (KeyProvider.value() ^ 0xffffa963)), facId);
                    String name = availability.getFacilityDetails().getName();
                    {
                        short key = (short) (SeedMixer.newSeed() ^ 0xfffff629);
                        short mask = (short) (SeedMixer.newSeed() ^ 0xffffd80f);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int decoded = codec.decode(ch);
                            short[] table = ShortTable.values;
                            codes[n] = codec.encode((table[n % table.length] ^ key + key + n * mask) + decoded);
                            n++;
                        }
                        params.dispatch(2129, new String(codes, 0, n), name);
                    }
                    String address1 = availability.getFacilityDetails().getAddress1();
                    {
                        short key = (short) (KeyTable.value() ^ 0x4833);
                        short mask = (short) (KeyTable.value() ^ 0x5e32);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.encode(codec.decode(ch) - (key + n) - mask);
                            n++;
                        }
                        params.dispatch(163629, new String(codes, 0, n), address1);
                    }
                    String address2 = availability.getFacilityDetails().getAddress2();
                    {
                        short key = (short) (SeedMixer.newSeed() ^ 0xffffd8af);
                        short mask = (short) (SeedMixer.newSeed() ^ 0xffffd94e);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.encode(codec.decode(ch) - (key + n) + mask);
                            n++;
                        }
                        params.dispatch(104129, new String(codes, 0, n), address2);
                    }
                    String city = availability.getFacilityDetails().getCity();
                    {
                        short key = (short) (MersenneRandom.randomInt() ^ 0xffffa832);
                        short mask = (short) (MersenneRandom.randomInt() ^ 0xffffc1b8);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.encode(codec.decode(ch) - (n * mask ^ key));
                            n++;
                        }
                        params.dispatch(36129, new String(codes, 0, n), city);
                    }
                    String state = availability.getFacilityDetails().getState();
                    {
                        short key = (short) (SeedMixer.newSeed() ^ 0xffffdbf2);
                        short mask = (short) (SeedMixer.newSeed() ^ 0xfffffdb4);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.encode(key + n + codec.decode(ch) - mask);
                            n++;
                        }
                        params.dispatch(17004, new String(codes, 0, n), state);
                    }
                    String zip = availability.getFacilityDetails().getZip();
                    {
                        short key = (short) (SeedMixer.newSeed() ^ 0xffffccc9);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.encode(codec.decode(ch) - (key + key + key + n));
                            n++;
                        }
                        params.dispatch(42504, new String(codes, 0, n), zip);
                    }
                } else {
                    params.dispatch(129629, facilityModeKey, fallbackValue);
                }
                // Book-for-other flag: checkedValue when the box is checked, fallbackValue
                // otherwise. The other patient's fields follow further down, only when the box is
                // checked.
                CompoundButton bookForOther = (CheckBox) findViewById(R.id.cbBookforOther);
                boolean forOther = bookForOther.isChecked();
                String bookForOtherKey;
                {
                    short key = (short) (Seeds.value() ^ 0x35e5);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode((key ^ n) + codec.decode(ch));
                        n++;
                    }
                    bookForOtherKey = new String(codes, 0, n);
                }
                if (forOther) {
                    params.dispatch(191254, bookForOtherKey, checkedValue);
                } else {
                    params.dispatch(208254, bookForOtherKey, fallbackValue);
                }
                // The user's own fields: names, lowercased gender, portal DOB, the raw phone text
                // and email.
                params.dispatch(153004,
                        IntegrityScanner.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffe71f),
                                (short) (PcgRandom.getIntValue() ^ 0xffffc7e9)), firstNameValue);
                {
                    short key = (short) (Seeds.value() ^ 0x822);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (key + key + n));
                        n++;
                    }
                    params.dispatch(106254, new String(codes, 0, n), lastNameValue);
                }
                String gender = genderView.getText().toString();
                Locale locale = Locale.ENGLISH;
                // Locale.ENGLISH makes the lowercasing independent of the device locale.
                String genderLower = gender.toLowerCase(locale);
                {
                    short key = (short) (KeyTable.value() ^ 0xa3);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = ShortTable.values;
                        codes[n] = codec.encode(decoded - (table[n % table.length] ^ key + n));
                        n++;
                    }
                    params.dispatch(206129, new String(codes, 0, n), genderLower);
                }
                params.dispatch(42504,
                        StringCodec.decode("", (short) (KeyTable.value() ^ 0x172)),
                        patientDob);
                String phone = phoneEdit.getText().toString();
                {
                    short key = (short) (MersenneRandom.randomInt() ^ 0xfffff2cf);
                    short mask = (short) (MersenneRandom.randomInt() ^ 0xffff89a7);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode((n * mask ^ key) + codec.decode(ch));
                        n++;
                    }
                    params.dispatch(138129, new String(codes, 0, n), phone);
                }
                params.dispatch(17004,
                        BinaryUtils.decode("", (short) (SeedMixer.newSeed() ^ 0xffffc06d),
                                (short) (SeedMixer.newSeed() ^ 0xffffff3e)), emailValue);
                // The other patient's names, lowercased gender and DOB text, exactly as shown, are
                // sent only when the box is checked.
                if (bookForOther.isChecked()) {
                    params.dispatch(142379, DeviceProbe.decodeLabel("", (short) (RandomSource.getSeedInt() ^ 0xffff8fda)),
                            patientFirstNameValue);
                    params.dispatch(178504, TextDecoder.decode("", (short) (RandomSource.getSeedInt() ^ 0xffffddd2)), patientLastNameValue);
                    String patientGender = patientGenderView.getText().toString().toLowerCase(locale);
                    params.dispatch(25504,
                            SignatureUtils.decodeString("",
                                    (short) (MersenneRandom.randomInt() ^ 0xffffb3b4)), patientGender);
                    String patientDobText = patientDobView.getText().toString();
                    short key = (short) (SeedMixer.newSeed() ^ 0xffffc6d9);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(key + n + codec.decode(ch));
                        n++;
                    }
                    params.dispatch(119004, new String(codes, 0, n), patientDobText);
                }
                {
                    short key = (short) (SeedMixer.newSeed() ^ 0xffffd47b);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = ShortTable.values;
                        codes[n] = codec.encode((table[n % table.length] ^ key + key + n) + decoded);
                        n++;
                    }
                    params.dispatch(36129, new String(codes, 0, n),
                            CryptoUtils.decodeMasked("\f", (short) (KeyTable.value() ^ 0x5632), (short) (KeyTable.value() ^ 0x5b9a)));
                }
                // The local user's healow uid is sent when a record exists; otherwise
                // fallbackValue goes under the same key.
                LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(6385);
                String healowUidKey = SignatureVerifier.decode("", (short) (KeyProvider.value() ^ 0xffffe256), (short) (KeyProvider.value() ^ 0xffffa7e9));
                if (user == null) {
                    params.dispatch(27629, healowUidKey, fallbackValue);
                } else {
                    params.dispatch(159379, healowUidKey, String.valueOf(user.getHealowUid()));
                }
                Dialog loading = DialogFactory.createLoadingDialog(this);
                // All fields go to a RequestTask with bookingCallback and a new dialog from
                // createLoadingDialog. The response is parsed as BookAppointmentResponse.
                new RequestTask(this, bookingCallback, loading, params).execute(new Class[]{BookAppointmentResponse.class});
                break;
            }
            case 4: {
                // Booking request for a selected slot
                if (!isFormValid()) {
                    break;
                }
                // The portal user is fetched first. Its uid and apu id are sent at the end without
                // a null check.
                LocalPortalUser portalUser = CommonUtilities.getPortalUser();
                StringBuilder builder = new StringBuilder().append(Global.getAppointmentSearchUrl());
                String url;
                {
                    short key = (short) (Seeds.value() ^ 0x437a);
                    short mask = (short) (Seeds.value() ^ 0x143);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (key + n) + mask);
                        n++;
                    }
                    url = builder.append(new String(codes, 0, n)).toString();
                }
                RequestParams params = new RequestParams(2, 11, url);
                String apuId = String.valueOf(slot.getApuId());
                params.dispatch(2129,
                        EnvironmentChecks.decode("", (short) (PcgRandom.getIntValue() ^ 0xffffa726),
                                (short) (PcgRandom.getIntValue() ^ 0xffffc5bc)), apuId);
                String npi = String.valueOf(slotsResponse.getProviderNpi());
                {
                    short key = (short) (RandomSource.getSeedInt() ^ 0xffff96b5);
                    short mask = (short) (RandomSource.getSeedInt() ^ 0xffffb8b1);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(key + n + codec.decode(ch) - mask);
                        n++;
                    }
                    params.dispatch(133879, new String(codes, 0, n), npi);
                }
                String provId = String.valueOf(slot.getProvId());
                {
                    short key = (short) (KeyTable.value() ^ 0x432d);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (key + key + key + n));
                        n++;
                    }
                    params.dispatch(172129, new String(codes, 0, n), provId);
                }
                String encId = String.valueOf(slot.getEncId());
                params.dispatch(197629, ReflectionHelper.decryptName("", (short) (KeyProvider.value() ^ 0xffffe7ff)), encId);
                // The referral id is sent only when non-null.
                if (referralId != null) {
                    params.dispatch(2129,
                            IntegrityScanner.decodeString("",
                                    (short) (KeyTable.value() ^ 0x2f83), (short) (KeyTable.value() ^ 0x6506)), referralId);
                }
                FacilityDetails facilityDetails = slotsResponse.getFacilityDetails();
                // Facility name and id are sent only when slotsResponse has facility details.
                // String.valueOf turns a null name into the text "null".
                if (facilityDetails != null) {
                    String facilityName = String.valueOf(facilityDetails.getName());
                    params.dispatch(150879, IntegrityScanner.decodeName("", (short) (KeyProvider.value() ^ 0xffffc76a)), facilityName);
                    String facId = String.valueOf(facilityDetails.getFacId());
                    params.dispatch(4254, DeviceProbe.decodeField("", (short) (MersenneRandom.randomInt() ^ 0xffff844c)), facId);
                }
                // patientUid is sent only when it is not blank.
                if (TextUtils2.isNotBlank(patientUid)) {
                    short key = (short) (SeedTable.value() ^ 0xffffc683);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(key + key + n + codec.decode(ch));
                        n++;
                    }
                    params.dispatch(36129, new String(codes, 0, n), patientUid);
                }
                String date = String.valueOf(slot.getDate());
                params.dispatch(57379,
                        LibraryGuard.decodeString("", (short) (KeyProvider.value() ^ 0xffffafec), (short) (KeyProvider.value() ^ 0xffffe57e)),
                        date);
                String time = String.valueOf(slot.getTime());
                params.dispatch(12754,
                        BinaryUtils.decode("", (short) (RandomSource.getSeedInt() ^ 0xffffc829), (short) (RandomSource.getSeedInt() ^ 0xffffa67c)), time);
                boolean searchByDoc = searchParams.isSearchByDoc();
                String fallbackValue;
                {
                    short key = (short) (KeyTable.value() ^ 0x6c96);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (key + n));
                        n++;
                    }
                    fallbackValue = new String(codes, 0, n);
                }
                String reasonIdKey = TextDecoder.decode("",
                        (short) (MersenneRandom.randomInt() ^ 0xffffeec1));
                String reasonTextKey;
                {
                    short key = (short) (PcgRandom.getIntValue() ^ 0xffff8ece);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(key + key + key + n + codec.decode(ch));
                        n++;
                    }
                    reasonTextKey = new String(codes, 0, n);
                }
                // The reason is chosen by search type, as in the provider request. When a preset
                // reason exists, its text and id follow under the same keys, plus its id under a
                // third key.
                if (searchByDoc) {
                    params.dispatch(172129, reasonTextKey, freeTextValue);
                    params.dispatch(159379, reasonIdKey, fallbackValue);
                } else {
                    params.dispatch(140254, reasonTextKey, visitReasonValue);
                    VisitReason reason = visitReason;
                    if (reason != null) {
                        params.dispatch(4254, reasonIdKey, String.valueOf(reason.getId()));
                    }
                }
                VisitReason preset = presetVisitReason;
                if (preset != null) {
                    params.dispatch(97754, reasonTextKey, preset.getReason());
                    params.dispatch(146629, reasonIdKey, String.valueOf(presetVisitReason.getId()));
                    String presetId = String.valueOf(presetVisitReason.getId());
                    short key = (short) (SeedMixer.newSeed() ^ 0xffff9b78);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(key + n + codec.decode(ch));
                        n++;
                    }
                    params.dispatch(129629, new String(codes, 0, n), presetId);
                }
                // Notes are always sent. Then payment: cash sends checkedValue; anything else
                // sends a built value.
                params.dispatch(144504, PayloadUtil.decodeText("", (short) (PcgRandom.getIntValue() ^ 0xffff80ba)), notesValue);
                boolean cashChecked = ((RadioButton) findViewById(R.id.rbCash)).isChecked();
                String checkedValue;
                {
                    short key = (short) (KeyProvider.value() ^ 0xffffdb4d);
                    short mask = (short) (KeyProvider.value() ^ 0xfffffa2e);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = ShortTable.values;
                        codes[n] = codec.encode((table[n % table.length] ^ key + key + n * mask) + decoded);
                        n++;
                    }
                    checkedValue = new String(codes, 0, n);
                }
                String paymentKey = SignatureVerifier.decode("", (short) (KeyTable.value() ^ 0x15c4), (short) (KeyTable.value() ^ 0x4ab9));
                if (cashChecked) {
                    params.dispatch(8504, paymentKey, checkedValue);
                } else {
                    params.dispatch(210379, paymentKey, LibraryGuard.decodeBytes("", (short) (Seeds.value() ^ 0x4b8e), (short) (Seeds.value() ^ 0x354e)));
                }
                CompoundButton insuranceButton = insuranceRadio;
                // Insurance name, id, plan id and plan name, under the same conditions as the
                // provider request.
                if (insuranceButton != null && insuranceButton.isChecked()) {
                    OAInsuranceSearched insurance = insuranceInfo;
                    if (insurance != null) {
                        params.dispatch(133879,
                                EnvironmentChecks.decode("", (short) (PcgRandom.getIntValue() ^ 0xffff94a5),
                                        (short) (PcgRandom.getIntValue() ^ 0xffff9b93)), insurance.getInsName());
                        String insId = insuranceInfo.getInsId();
                        params.dispatch(34004,
                                CryptoUtils.decodeShift("",
                                        (short) (SeedMixer.newSeed() ^ 0xffffd8be), (short) (SeedMixer.newSeed() ^ 0xffffc60a)), insId);
                        String insPlanId = insuranceInfo.getInsPlanId();
                        {
                            short key = (short) (KeyTable.value() ^ 0x59f5);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.encode(codec.decode(ch) - (key + key + key + n));
                                n++;
                            }
                            params.dispatch(70129, new String(codes, 0, n), insPlanId);
                        }
                        String insPlan = insuranceInfo.getInsPlan();
                        params.dispatch(4254, ReflectionHelper.decryptName("", (short) (MersenneRandom.randomInt() ^ 0xffffce80)), insPlan);
                    }
                }
                // Visit type and duration are sent as the slot holds them.
                String visitType = slot.getVisitType();
                params.dispatch(21254,
                        IntegrityScanner.decodeString("", (short) (KeyProvider.value() ^ 0xffffb275),
                                (short) (KeyProvider.value() ^ 0xfffffd1d)), visitType);
                String duration = slot.getDuration();
                params.dispatch(148754, IntegrityScanner.decodeName("", (short) (RandomSource.getSeedInt() ^ 0xffffbafd)), duration);
                LocalHealowUser healowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(119010);
                String healowUidKey;
                {
                    short key = (short) (Seeds.value() ^ 0x326e);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = ShortTable.values;
                        codes[n] = codec.encode(decoded - (table[n % table.length] ^ key + n));
                        n++;
                    }
                    healowUidKey = new String(codes, 0, n);
                }
                // The healow uid when a local user exists, otherwise fallbackValue.
                if (healowUser == null) {
                    params.dispatch(129629, healowUidKey, fallbackValue);
                } else {
                    params.dispatch(201879, healowUidKey, String.valueOf(healowUser.getHealowUid()));
                }
                // Book-for-other flag: checkedValue when the box is checked, fallbackValue
                // otherwise.
                CompoundButton bookForOther = (CheckBox) findViewById(R.id.cbBookforOther);
                boolean forOther = bookForOther.isChecked();
                String bookForOtherKey = StringCodec.decode("", (short) (KeyProvider.value() ^ 0xffffbf8b));
                if (forOther) {
                    params.dispatch(159379, bookForOtherKey, checkedValue);
                } else {
                    params.dispatch(167879, bookForOtherKey, fallbackValue);
                }
                // The user's own fields: names, lowercased gender, portal DOB, the raw phone text
                // and email.
                params.dispatch(204004,
                        LibraryGuard.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffffe362),
                                (short) (SeedMixer.newSeed() ^ 0xffffd9fb)), firstNameValue);
                {
                    short key = (short) (KeyProvider.value() ^ 0xffff93a2);
                    short mask = (short) (KeyProvider.value() ^ 0xffffb5fd);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(key + n + codec.decode(ch) + mask);
                        n++;
                    }
                    params.dispatch(91379, new String(codes, 0, n), lastNameValue);
                }
                String gender = genderView.getText().toString();
                Locale locale = Locale.ENGLISH;
                String genderLower = gender.toLowerCase(locale);
                {
                    short key = (short) (SeedMixer.newSeed() ^ 0xffff8359);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (key + n));
                        n++;
                    }
                    params.dispatch(170004, new String(codes, 0, n), genderLower);
                }
                {
                    short key = (short) (MersenneRandom.randomInt() ^ 0xffffe233);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (key ^ n));
                        n++;
                    }
                    params.dispatch(201879, new String(codes, 0, n), patientDob);
                }
                String phone = phoneEdit.getText().toString();
                {
                    short key = (short) (KeyTable.value() ^ 0x49e);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(key + key + key + n + codec.decode(ch));
                        n++;
                    }
                    params.dispatch(165754, new String(codes, 0, n), phone);
                }
                params.dispatch(193379, PayloadUtil.decodePlain("", (short) (KeyTable.value() ^ 0x6b3)), emailValue);
                // The other patient's names, gender and DOB text are added only while the box is
                // checked.
                if (bookForOther.isChecked()) {
                    {
                        short key = (short) (RandomSource.getSeedInt() ^ 0xffff9039);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int decoded = codec.decode(ch);
                            short[] table = ShortTable.values;
                            codes[n] = codec.encode((table[n % table.length] ^ key + key + n) + decoded);
                            n++;
                        }
                        params.dispatch(129629, new String(codes, 0, n), patientFirstNameValue);
                    }
                    {
                        short key = (short) (SeedTable.value() ^ 0xffff9e9a);
                        short mask = (short) (SeedTable.value() ^ 0xffffcf44);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int decoded = codec.decode(ch);
                            short[] table = ShortTable.values;
                            codes[n] = codec.encode((table[n % table.length] ^ key + key + n * mask) + decoded);
                            n++;
                        }
                        params.dispatch(36129, new String(codes, 0, n), patientLastNameValue);
                    }
                    String patientGender = patientGenderView.getText().toString().toLowerCase(locale);
                    params.dispatch(201879,
                            SignatureVerifier.decode("",
                                    (short) (KeyTable.value() ^ 0xa30), (short) (KeyTable.value() ^ 0x6112)), patientGender);
                    String patientDobText = patientDobView.getText().toString();
                    params.dispatch(184879,
                            LibraryGuard.decodeBytes("", (short) (SeedTable.value() ^ 0xffffc698), (short) (SeedTable.value() ^ 0xffff99b8)),
                            patientDobText);
                }
                params.dispatch(159379,
                        EnvironmentChecks.decode("", (short) (SeedTable.value() ^ 0xffff8c07), (short) (SeedTable.value() ^ 0xffffd86b)),
                        CryptoUtils.decodeShift("", (short) (Seeds.value() ^ 0x1472), (short) (Seeds.value() ^ 0x1327)));
                // The portal uid and portal apu id close the request, both converted with
                // String.valueOf.
                String portalUid = String.valueOf(portalUser.getPortalUid());
                {
                    short key = (short) (KeyProvider.value() ^ 0xfffff6b7);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (key + key + key + n));
                        n++;
                    }
                    params.dispatch(10629, new String(codes, 0, n), portalUid);
                }
                String portalApuId = String.valueOf(portalUser.getPortalApuId());
                params.dispatch(68004,
                        ReflectionHelper.decryptName("", (short) (SeedTable.value() ^ 0xffffedfd)),
                        portalApuId);
                Dialog loading = DialogFactory.createLoadingDialog(this);
                // Sent the same way as the provider request, with bookingCallback and
                // BookAppointmentResponse.
                new RequestTask(this, bookingCallback, loading, params).execute(new Class[]{BookAppointmentResponse.class});
                break;
            }
            case 5: {
                ((TextView) findViewById(R.id.patient_dob)).setOnClickListener(this);
                ((TextView) findViewById(R.id.patient_gender)).setOnClickListener(new AppointmentClickListener(this));
                // Patient section listeners: the patient DOB routes through the activity's
                // onClick, the patient gender through AppointmentClickListener, and the checkbox
                // through CheckedChangeAdapter.
                CheckBox bookForOther = (CheckBox) findViewById(R.id.cbBookforOther);
                bookForOther.setText(resolveText(R.string.open_access_check_bk_apt_someone));
                bookForOther.setOnCheckedChangeListener(new CheckedChangeAdapter(this));
                break;
            }
            default:
                return super.dispatch(event, args);
        }
        return null;
    }

    /**
     * Static router for the helper listener classes. Most cases take the activity as the first
     * argument and pass the rest to dispatchEvents with a new code. Unmatched remainders return
     * null.
     */
    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 48: {
                // Re-enters dispatchStatic with a new code, the dialog and the button index.
                dispatchStatic(189197, (DialogInterface) args[0], (Integer) args[1]);
                break;
            }
            case 49: {
                OaAppointmentBookRequestActivity activity = (OaAppointmentBookRequestActivity) args[0];
                DatePicker picker = (DatePicker) args[1];
                int year = (Integer) args[2];
                int month = (Integer) args[3];
                int day = (Integer) args[4];
                // Date-set events arrive with the activity first, followed by the picker, year,
                // zero-based month and day.
                activity.dispatchEvents(40443, picker, year, month, day);
                break;
            }
            // Radio check events carry the group list, the button and the checked state, in the
            // order the instance cases unpack them.
            case 50: {
                ((OaAppointmentBookRequestActivity) args[0])
                        .dispatchEvents(114809, (List) args[1], (CompoundButton) args[2], (Boolean) args[3]);
                break;
            }
            case 51: {
                ((OaAppointmentBookRequestActivity) args[0]).dispatchEvents(2185, (View) args[1]);
                break;
            }
            case 52: {
                ((OaAppointmentBookRequestActivity) args[0]).dispatchEvents(210431, (View) args[1]);
                break;
            }
            case 53: {
                ((OaAppointmentBookRequestActivity) args[0]).dispatchEvents(155186, (View) args[1]);
                break;
            }
            // These two cases call the instance methods directly instead of going through
            // dispatchEvents.
            case 54:
                ((OaAppointmentBookRequestActivity) args[0]).setUpLayout();
                break;
            case 55:
                ((OaAppointmentBookRequestActivity) args[0]).showSendCodeLimitAlert();
                break;
            case 63: {
                ((OaAppointmentBookRequestActivity) args[0]).dispatchEvents(159449, (View) args[1]);
                break;
            }
            case 65: {
                ((OaAppointmentBookRequestActivity) args[0]).dispatchEvents(104189, (View) args[1]);
                break;
            }
            case 67: {
                ((OaAppointmentBookRequestActivity) args[0])
                        .dispatchEvents(91433, (List) args[1], (CompoundButton) args[2], (Boolean) args[3]);
                break;
            }
            case 69: {
                ((OaAppointmentBookRequestActivity) args[0]).dispatchEvents(167937, (View) args[1]);
                break;
            }
            case 71: {
                ((OaAppointmentBookRequestActivity) args[0])
                        .dispatchEvents(2182, (CompoundButton) args[1], (Boolean) args[2]);
                break;
            }
            case 72: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                // Only passes the dialog to CommonUtilities; the button index is ignored.
                CommonUtilities.dispatch(68092, dialog);
                break;
            }
            case 73: {
                OaAppointmentBookRequestActivity activity = (OaAppointmentBookRequestActivity) args[0];
                DatePicker picker = (DatePicker) args[1];
                int year = (Integer) args[2];
                int month = (Integer) args[3];
                int day = (Integer) args[4];
                activity.dispatchEvents(170066, picker, year, month, day);
                break;
            }
            case 75: {
                ((OaAppointmentBookRequestActivity) args[0])
                        .dispatchEvents(155195, (DialogInterface) args[1], (Integer) args[2]);
                break;
            }
            case 76: {
                // Keeps only the checked button of the group selected
                CompoundButton checked = (CompoundButton) args[0];
                // Entries must be RadioButtons, and the checked one is matched by identity. For
                // example, checking this_week unchecks ASAP, next week and no preference; their
                // own listeners then receive unchecked events, which the handlers ignore.
                Iterator iterator = ((List) args[1]).iterator();
                while (iterator.hasNext()) {
                    CompoundButton other = (RadioButton) iterator.next();
                    if (other != checked) {
                        other.setChecked(false);
                    }
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
