/*
 * Handles the result of a book-appointment request made from OaAppointmentBookRequestActivity,
 * which is held in owner and read and updated directly through its fields and views. dispatch
 * reduces each task code modulo a value mixed with a runtime key, then runs one of two cases. One
 * case takes a BookAppointmentResponse. It either opens OaAppointmentConfirmActivity with the
 * booking details and finishes the owner, or reacts to a failure reason, or does nothing when the
 * response is null. The other case shows and logs an error string. report and handle both pass
 * into dispatch with fixed codes, and the static onDialogClick dismisses dialogs through the same
 * kind of reduced switch.
 */
package com.cynelix.healow.modules.openaccess;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.openaccess.BookAppointmentResponse;
import com.cynelix.healow.pojo.openaccess.FacilityDetails;
import com.cynelix.healow.pojo.openaccess.OAInsuranceSearched;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import guard.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.IntegrityScanner;
import guard.KeyProvider;
import guard.KeySupplier;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.SignatureUtils2;

import unnamed.BookRequestClickListener;
import unnamed.CrashHandler;
import unnamed.DialogClickHandler;
import unnamed.DialogFactory;
import unnamed.Dispatcher19;
import unnamed.TextUtils2;

/**
 * Holds no state besides owner, and every outcome is written back to the owner activity or its
 * views. Because it touches views and starts activities, calls belong on the main thread, as
 * Android requires for view access.
 */
public class BookAppointmentCallback implements Dispatcher19 {

    /**
     * Activity whose fields supply the extras and whose views are updated on failure: mode, slot,
     * slotsResponse, availability, providerNpi, insuranceInfo and the time labels.
     */
    public final OaAppointmentBookRequestActivity owner;

    public BookAppointmentCallback(OaAppointmentBookRequestActivity owner) {
        this.owner = owner;
    }

    @Override
    public void report(String message) {
        dispatch(93713, message);
    }

    /**
     * Always returns null, because the switch only selects side effects. A reduced code that
     * matches neither case falls to default and does nothing. Each case casts args[0] without a
     * check, so the caller must pass a BookAppointmentResponse for 491 and a String or null for
     * 213.
     */
    @Override
    public Object dispatch(int task, Object... args) {

        // task codes are reduced by a runtime key before being matched
        switch (task % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 491:
                // A null response is allowed. Every branch below tests it, and with null none of
                // them acts.
                BookAppointmentResponse response = (BookAppointmentResponse) args[0];
                // Success is decided by a case-insensitive match of the status against a decoded
                // string. equalsIgnoreCase returns false for a null status, so a missing status
                // falls through to the failure branches.
                if(response!=null &&BinaryUtils.decodeString("", (short) (KeySupplier.getKey() ^ 0x3e33)).equalsIgnoreCase(response.getStatus())) {
                    Intent intent = new Intent(owner, OaAppointmentConfirmActivity.class);
                    int activityMode = owner.mode;
                    // The owner's mode is passed on, so the confirm screen receives the same mode
                    // value that the switch below uses.
                    intent.putExtra(PayloadUtil.decode("", (short) (SeedMixer.newSeed() ^ 0xFFFFCC93)), activityMode);
                    // Email, phone and provider degree are added for every mode, before the mode
                    // switch, and are taken from the views as currently typed.
                    String str_email = owner.emailEdit
                            .getText().toString();
                    intent.putExtra(BinaryUtil.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xFFFFB631),
                            (short) (PcgRandom.getIntValue() ^ 0xFFFFE7EB)),
                            str_email);
                    String phone = owner.phoneEdit.getText().toString();
                    short phoneKeyBase = (short)(PcgRandom.getIntValue() ^ 0xFFFFED7D);
                    short phoneKeyShift = (short)(PcgRandom.getIntValue() ^ 0xFFFF80EF);
                    // Each extra key of this form is built by walking a string's code points
                    // through Codec2 and shifting each one by a position-dependent amount derived
                    // from key shorts. The array is sized from the source string's length, and the
                    // count produced bounds the new String.
                    int[] phoneKeyChars = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int phoneKeyLength = 0;
                    while (charCursor.hasMore()) {
                        int codePoint = charCursor.nextChar();
                        Codec2 codec =  Codec2.select(codePoint);
                        int code = codec.offset(codePoint);
                        phoneKeyChars[phoneKeyLength] = codec.decode(phoneKeyBase + phoneKeyLength + code + phoneKeyShift);
                        ++phoneKeyLength;
                    }
                    intent.putExtra(new String(phoneKeyChars, 0, phoneKeyLength), phone);
                    String degree = owner.providerDegree;
                    short degreeKeyShift = (short)(MersenneRandom.randomInt() ^ 0xFFFF9FFB);
                    int[] degreeKeyChars = new int["".length()];
                    CharCursor charCursor1 = new CharCursor("");
                    int degreeKeyLength = 0;
                    while (charCursor1.hasMore()) {
                        int codePoint = charCursor1.nextChar();
                        Codec2 codec =  Codec2.select(codePoint);
                        int code = codec.offset(codePoint);
                        degreeKeyChars[degreeKeyLength] = codec.decode(code - (degreeKeyLength + degreeKeyShift));
                        ++degreeKeyLength;
                    }
                    intent.putExtra(new String(degreeKeyChars, 0, degreeKeyLength), degree);


                    // access_mode repeats owner.mode and picks which source object fills the
                    // provider and facility extras: slotsResponse plus slot for 1, availability
                    // for 2.
                    int access_mode = owner.mode;
                    // These keys are decoded once, before the switch, because both branches write
                    // provider name, facility name, facility address and NPI under the same keys.
                    String providerNpi_key = ReflectionHelper.decode("", (short) (PcgRandom.getIntValue() ^ 0xFFFFDD6C));
                    String facilityAddress_key = LibraryGuard.decode("", (short) (KeySupplier.getKey() ^ 0x4766));
                    short facilityNameKeyShift = (short)(PcgRandom.getIntValue() ^ 0xFFFFD061);
                    int[] facilityNameKeyChars = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int facilityNameKeyLength = 0;
                    while (charCursor2.hasMore()) {
                        int codePoint = charCursor2.nextChar();
                        Codec2 codec =  Codec2.select(codePoint);
                        int code = codec.offset(codePoint);
                        facilityNameKeyChars[facilityNameKeyLength] = codec.decode(facilityNameKeyShift + facilityNameKeyLength + code);
                        ++facilityNameKeyLength;
                    }
                    String facilityName_key = new String(facilityNameKeyChars, 0, facilityNameKeyLength);
                    String providerName_key = PayloadLoader.decode("", (short) (KeyProvider.getKey() ^ 0xFFFFD24D));
                    switch (access_mode) {
                        // Mode 1 means a concrete slot was chosen, so the slot time is sent, but
                        // no payment or preference text is sent.
                        case 1: {
                            intent.putExtra(providerName_key, owner.slotsResponse
                                    .getProviderName());
                            // The slot Date is converted to epoch milliseconds. The same value is
                            // put under two keys, one for the date and one for the start time.
                            long dateTime = owner.slot
                                    .getDateTime().getTime();
                            short dateKeyShift = (short)(RandomSource.getSeedInt() ^ 0xFFFFC659);
                            int[] dateKeyChars = new int["".length()];
                            CharCursor charCursor12 = new CharCursor("");
                            int dateKeyLength = 0;
                            while (charCursor12.hasMore()) {
                                int codePoint = charCursor12.nextChar();
                                Codec2 codec =  Codec2.select(codePoint);
                                int code = codec.offset(codePoint);
                                dateKeyChars[dateKeyLength] = codec.decode(code - ((dateKeyShift + dateKeyLength) + dateKeyShift));
                                ++dateKeyLength;
                            }

                            intent.putExtra(new String(dateKeyChars, 0, dateKeyLength), dateTime);
                            long startTime = owner.slot.getDateTime().getTime();



                            intent.putExtra(BinaryUtils.decodeString("", (short) (Seeds.seedInt() ^ 0x3481)), startTime);


                            // Facility extras are optional: when getFacilityDetails returns null,
                            // neither the name nor the address is added.
                            FacilityDetails facilityDetail1 = owner.slotsResponse.getFacilityDetails();
                            if (facilityDetail1 != null) {
                                intent.putExtra(facilityName_key, facilityDetail1.getName());
                                intent.putExtra(facilityAddress_key, facilityDetail1.getFullAddress());

                            }
                            // The NPI is added only when set, so a null NPI means the key is
                            // absent rather than mapped to null.
                            String providerNpi = owner.providerNpi;
                            if (providerNpi != null) {
                                intent.putExtra(providerNpi_key, providerNpi);
                            }
                            // Runs just before startActivity. Because the catch is empty, the
                            // launch follows whether or not the check throws.
                            try {
                                SignatureUtils2.check();
                            } catch (Exception e) {
                                // failures of this check are ignored
                            }
                            owner.startActivity(intent);
                            break;
                        }
                        // Mode 2 means the request came from availability, so no slot time is
                        // sent. Instead the payment mode and the preferred-time text are added.
                        case 2: {
                            if (access_mode == 2) {
                                intent.putExtra(providerName_key, owner.availability
                                        .getProviderName());
                                FacilityDetails facilityDetail = owner.availability.getFacilityDetails();
                                if (facilityDetail != null) {
                                    intent.putExtra(facilityName_key, facilityDetail.getName());
                                    intent.putExtra(facilityAddress_key, facilityDetail.getFullAddress());

                                }
                                String providerNpi = owner.providerNpi;
                                if (providerNpi != null) {
                                    intent.putExtra(providerNpi_key, providerNpi);
                                }
                            } else {
                                RadioGroup gender_radioGroup = (RadioGroup) owner.findViewById(R.id.doctors_gender_group);
                                RadioButton radioButton = (RadioButton) owner.findViewById(gender_radioGroup.getCheckedRadioButtonId());
                                String gender_key = CryptoUtils.decodeXor("", (short) (MersenneRandom.randomInt() ^ 0xFFFF86C1), (short) (MersenneRandom.randomInt() ^ 0xFFFF83BF));
                                if (radioButton != null) {
                                    intent.putExtra(gender_key, radioButton.getText().toString());
                                } else {
                                    short genderKeyBase = (short)(SeedMixer.newSeed() ^ 0xFFFFE925);
                                    short genderKeyShift = (short)(SeedMixer.newSeed() ^ 0xFFFF8F51);
                                    int[] genderValueChars = new int["".length()];
                                    CharCursor charCursor8 = new CharCursor("");
                                    int genderValueLength = 0;
                                    while (charCursor8.hasMore()) {
                                        int codePoint = charCursor8.nextChar();
                                        Codec2 codec =  Codec2.select(codePoint);
                                        int code = codec.offset(codePoint);
                                        genderValueChars[genderValueLength] = codec.decode(code - (genderValueLength + genderKeyBase) - genderKeyShift);
                                        ++genderValueLength;
                                    }
                                    intent.putExtra(gender_key, new String(genderValueChars, 0, genderValueLength));
                                }
                                TextView language_TextView = ((TextView) owner.findViewById(R.id.prov_language));

                                String language = language_TextView.getText().toString();
                                if ("".equals(language) || owner.resolveText(R.string.open_access_select_language)
                                        .equals(language)) {
                                    language = "";
                                }

                                intent.putExtra(BinaryUtil.decodeOffset("", (short) (MersenneRandom.randomInt() ^ 0xFFFFCF79), (short) (MersenneRandom.randomInt() ^ 0xFFFFC25C)), language);

                                String speciality = (owner.searchParams
                                        .getSpecialtyName());
                                short specialityKeyBase = (short)(RandomSource.getSeedInt() ^ 0xFFFF9032);
                                short specialityKeyStep = (short)(RandomSource.getSeedInt() ^ 0xFFFFB64D);
                                int[] specialityKeyChars = new int["".length()];
                                CharCursor charCursor11 = new CharCursor("");
                                int times=0;
                                while(charCursor11.hasMore()){
                                    int codePoint = charCursor11.nextChar();
                                    Codec2 codec =  Codec2.select(codePoint);
                                    int code = codec.offset(codePoint);
                                    specialityKeyChars[times] = codec.decode(code - (specialityKeyBase ^ times * specialityKeyStep));
                                    ++times;
                                }

                                String speciality_key = new String(specialityKeyChars, 0, times);
                                intent.putExtra(speciality_key, speciality);
                                intent.putExtra(CryptoUtils.decodeShift("", (short) (MersenneRandom.randomInt() ^ 0xFFFFD3E9), (short) (MersenneRandom.randomInt() ^ 0xFFFF8A91)), String
                                        .valueOf(owner.itemCount));
                            }
                            RadioButton rbCash = (RadioButton) owner.findViewById(R.id.rbCash);
                            boolean checked = rbCash.isChecked();

                            // Payment mode falls back in three steps: the cash label when rbCash
                            // is checked, otherwise the searched insurance name, otherwise the
                            // generic insurance label when no insurance was picked.
                            String mode_of_payment_key = ReflectionHelper2.decodeKey("", (short) (KeyProvider.getKey() ^ 0xFFFFA28A));
                            if (checked) {
                                intent.putExtra(mode_of_payment_key, owner.resolveText(R.string.open_access_cash));
                            } else {
                                OAInsuranceSearched oAInsuranceSearched = owner.insuranceInfo;
                                if (oAInsuranceSearched != null) {
                                    intent.putExtra(mode_of_payment_key, oAInsuranceSearched.getInsName());
                                } else {
                                    intent.putExtra(mode_of_payment_key, owner.resolveText(R.string.general_insurance));
                                }
                            }
                            // Preferred-time text starts from timeOfDayLabel and gains segments
                            // joined by a decoded separator. Example with separator P: label
                            // "Morning", day "Monday" and time label "Early" give "Morning" + P +
                            // "Monday" + P + "Early". If the day view is empty or shows the
                            // no-preference text, the result is "Morning" + P + "Early".
                            StringBuilder stringBuilder = new StringBuilder(owner.timeOfDayLabel);


                            String day_preference = ((TextView) owner.findViewById(R.id.day_preference)).getText().toString();




                            boolean hasDayPreference = TextUtils2.hasText(day_preference);

                            short prefixKey = (short)(MersenneRandom.randomInt() ^ 0xFFFFF2A7);
                            int[] prefixChars = new int["".length()];
                            CharCursor charCursor13 = new CharCursor("");
                            int prefixLength = 0;
                            while (charCursor13.hasMore()) {
                                int codePoint = charCursor13.nextChar();
                                Codec2 codec =  Codec2.select(codePoint);
                                int code = codec.offset(codePoint);
                                prefixChars[prefixLength] = codec.decode(code + (prefixKey ^ prefixLength));
                                ++prefixLength;
                            }
                            String preferencePrefix = new String(prefixChars, 0, prefixLength);

                            // The day segment is added only for a real choice. The text must pass
                            // TextUtils2.hasText and differ from the no-preference string, and the
                            // appended value comes from a second read of the same view.
                            if (hasDayPreference && !owner.resolveText(R.string.open_access_no_pref).equals(day_preference)) {
                                stringBuilder.append(preferencePrefix + ((TextView) owner.findViewById(R.id.day_preference)).getText().toString());
                            }
                            // The time segment is appended unconditionally, so the separator
                            // always appears at least once.
                            stringBuilder.append(preferencePrefix + owner.timePreferenceLabel);

                            intent.putExtra(IntegrityScanner.decodeString("", (short) (KeyProvider.getKey() ^ 0xFFFF8665), (short) (KeyProvider.getKey() ^ 0xFFFFC79A)), stringBuilder.toString());
                            try {
                                SignatureUtils2.check();
                            } catch (Exception e) {
                                // failures of this check are ignored
                            }
                            owner.startActivity(intent);
                            break;
                        }
                    }
                    // finish runs after either launch. It also runs when mode is neither 1 nor 2:
                    // then no screen is opened, but the booking screen still closes.
                    owner.finish();
                }else if (response != null && response.getBookRequestFailedResponse() != null && owner.lookupKey
                        .equalsIgnoreCase(response.getBookRequestFailedResponse().getReason())) {
                    // This branch handles a failure whose reason matches owner.lookupKey, ignoring
                    // case, where a null reason compares false. The phone number must be verified
                    // again, so verification state is cleared and the verify button gets back its
                    // clickable, unverified look before the server's reason is shown.
                    owner.resetPhoneVerification();
                    owner.phoneVerified = false;
                    TextView verifyPhoneNo = (TextView) owner.findViewById(R.id.verifyPhoneNo);
                    verifyPhoneNo.setBackgroundResource(R.drawable.find_appt_go_to_home_button_bg);
                    verifyPhoneNo.setClickable(true);
                    verifyPhoneNo.setText(R.string.open_access_verify);
                    verifyPhoneNo.setPadding(0, 0, 0, 0);
                    // DialogFactory builds the dialog with the server message, an OK label and a
                    // DialogClickHandler. The dialog is then handed to CommonUtilities together
                    // with the owner for display.
                    CommonUtilities.dispatch(8517, owner, (Dialog) DialogFactory.createDialog(197630, owner, null, response.getBookRequestFailedResponse().getReasonMessage(),
                            owner.resolveText(R.string.general_ok), new DialogClickHandler()));

                } else if (response != null && response.getBookRequestFailedResponse() != null&& owner.screenKey
                        .equalsIgnoreCase(response.getBookRequestFailedResponse().getReason())) {

                    // A reason matching owner.screenKey differs from the branch above only in its
                    // OK listener, BookRequestClickListener. It leaves phone verification and the
                    // verify button untouched.
                    CommonUtilities.dispatch(8517, owner, (Dialog) DialogFactory.createDialog(197630, owner, null, response.getBookRequestFailedResponse().getReasonMessage(),
                            owner.resolveText(R.string.general_ok), new BookRequestClickListener()));

                } else {

                    // Any other non-null response shows the server's reason message when it has
                    // text, and otherwise the generic unable-to-book string. A null response shows
                    // nothing.
                    if (response != null) {
                        String failedResponse = (response
                                .getBookRequestFailedResponse() != null && TextUtils2
                                .hasText(response
                                        .getBookRequestFailedResponse().getReasonMessage())) ?
                                (response
                                        .getBookRequestFailedResponse()
                                        .getReasonMessage())
                                :
                                owner.resolveText(R.string.open_access_unable_to_book_appointment);

                        CommonUtilities.showMessage(owner, failedResponse);

                    }
                }


                break;
            case 213:
                // In the error path, args[0] is the error text, possibly null. A null is replaced
                // by the generic unable-to-book message, which is shown and then logged with a
                // decoded prefix under a decoded tag.
                String error = (String) args[0];
                if(error==null){
                    error= owner.resolveText(R.string.open_access_unable_to_book_appointment);
                }
                CommonUtilities.showMessage(owner, error);
                String logPrefix = IntegrityScanner.decodeString("", (short) (KeySupplier.getKey() ^ 0x737e), (short) (KeySupplier.getKey() ^ 0x1708));
                String logText = (logPrefix) + error;
                CrashHandler.logMessage(IntegrityScanner.decodeName("", (short) (RandomSource.getSeedInt() ^ 0xFFFF9A40)), logText);
                break;

            default:
                return null;
        }

        return null;
    }

    /**
     * Static dispatcher for dialog button callbacks, keyed by the same modulo reduction as
     * dispatch. Every case casts args[0] to DialogInterface and unboxes args[1] as Integer, so
     * callers must pass the dialog and a non-null button index.
     */
    public static Object onDialogClick(int task, Object... args) {
        switch (task % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // Cases 3 and 2 re-enter with new task codes, which are reduced again, and forward the
            // dialog and button as fresh varargs. Which case they land on depends on the key.
            case 3:
                onDialogClick(36129, (DialogInterface) args[0], ((Integer) args[1]).intValue());
                break;
            case 2:
                onDialogClick(55255, (DialogInterface) args[0], ((Integer) args[1]).intValue());
                break;
            case 4:
                // Cases 4 and 5 dismiss the dialog when it is non-null. The button index does not
                // change the outcome.
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int whichButton = ((Integer) args[1]).intValue();
                if(dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                break;
            case 5:
                DialogInterface dialogInterface2 = (DialogInterface) args[0];
                int whichButton2 = ((Integer) args[1]).intValue();
                if(dialogInterface2 != null) {
                    dialogInterface2.dismiss();
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void handle(Object result) {
        dispatch(195991, result);
    }

}
