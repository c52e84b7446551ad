/*
 * Shows a patient's profile screen: name, email, phone, date of birth and address, plus emergency
 * contact and insurance details. Every lifecycle and callback entry point forwards its arguments
 * to dispatch41 with a fixed opcode, and a remainder computed at run time picks the case. The
 * binding case finds the views, fills them with placeholder text, draws the avatar and starts an
 * asynchronous profile request with this fragment as the callback. The response case overwrites
 * the placeholders, and the teardown case clears the view fields. The edit button opens the
 * demographics screen, and a successful return from it sends the same request again.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.DemographicsActivity;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.pojo.authentication.EmergencyContactDetails;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.InsuranceDetails;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.ProfileImage;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Date;

import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import reflect.PrimaryKeyProvider;
import app.reflect.ReflectionHelper;
import reflect.RuntimeGuard;
import reflect.SecondaryKeyProvider;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;

/**
 * Abstract profile fragment that takes clicks itself and receives request callbacks through the
 * Dispatcher19 methods; concrete subclasses supply whatever ApplicationFragment leaves open.
 */
public abstract class PatientDetailsFragment extends ApplicationFragment
        implements View.OnClickListener, Dispatcher19 {

    /**
     * Patient whose stored record fills the name, email, phone and birth-date views; set from the
     * third argument of the view-binding case.
     */
    public int patientId;

    /**
     * Profile views. They are bound in the view-binding case and set to null in the teardown case,
     * so they are only valid between those two calls.
     */
    public TextView nameText;
    public TextView addressText;
    public TextView emailText;
    public TextView phoneText;

    /**
     * Emergency-contact views, which start with placeholder text until the profile response
     * arrives.
     */
    public TextView emergencyNameText;
    public TextView emergencyPhoneText;
    public TextView emergencyAddressText;

    /**
     * Insurance views; the response case null-checks these before writing, unlike the other views.
     */
    public TextView policyNameText;
    public TextView policyNumberText;
    public TextView expiryDateText;

    /**
     * Date-of-birth view, filled only from the locally stored user record.
     */
    public TextView dobText;

    /**
     * Only cleared during teardown; nothing shown here assigns it.
     */
    public RelativeLayout userDetailLayout;

    /**
     * Static helper whose case is picked by the same run-time remainder used in dispatch41; any
     * other remainder returns null without doing anything.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 9: {
                View view = (View) args[0];
                View frontView = (View) args[1];
                View backView = (View) args[2];
                FlipAnimation animation = new FlipAnimation(frontView, backView);
                // A front view that is already GONE makes the animation receive an extra call
                // before it starts, which changes how the flip runs.
                if (frontView.getVisibility() == View.GONE) {
                    animation.dispatch(38251);
                }
                // The flip runs for 750 milliseconds on the view passed as the first argument,
                // while the second and third arguments are the faces being swapped.
                animation.setDuration(750L);
                view.startAnimation(animation);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Callers pass the raw opcode; dispatch41 does the reduction, so the same opcode can reach
        // different cases if the divisor changes.
        return dispatch41(opcode, args);
    }

    @Override
    public void report(String message) {
        // Request-failure callback; the message may be null, in which case a default failure text
        // is shown.
        dispatch41(38463, message);
    }

    @Override
    public void onClick(View view) {
        // Click routing for the edit and close buttons, registered in the view-binding case.
        dispatch41(75773, view);
    }

    @Override
    public void handle(Object object) {
        // Success callback from the profile RequestTask; the object is expected to be a
        // HealowUserProfileResponse.
        dispatch41(210866, object);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch41(82990, requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // Teardown passes no arguments, and the matching case calls super.onDestroyView itself.
        dispatch41(161519);
    }

    /**
     * Central dispatcher. It reduces the opcode by the run-time divisor, runs the matching case
     * and returns null from each case shown. Any remainder without a case here is passed to the
     * superclass.
     */
    private Object dispatch41(int opcode, Object... args) {
        // The divisor is 0x711ae01c XORed with MersenneRandom.randomInt(). A result of zero would
        // make the remainder throw ArithmeticException.
        int code = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (code) {
            case 1: {
                // Looks up the stored user by patientId, passing it twice together with true; a
                // null result leaves every view as it was.
                LocalPortalUser localPortalUser = (LocalPortalUser) HealowDatabase.getInstance().dispatch(184954, patientId, patientId, true);
                if (localPortalUser != null) {
                    nameText.setText(localPortalUser.getFullName());
                    /****************** start email details*****************************/

                    if (TextUtils2.isNotBlank(localPortalUser.getUserEmail())) {
                        emailText.setText(localPortalUser.getUserEmail());
                    } else {
                        // A blank or null email falls back to the localized "not available"
                        // string, fetched through dispatch with the string resource id.
                        String emailNA = (String) dispatch(167889, R.string.general_info_not_available);
                        emailText.setText(emailNA);
                    }
                    /****************** end email details*****************************/

                    String dob;
                    if (localPortalUser.getDob() != null) {
                        // The birth date is formatted by DateUtils with a pattern decoded at run
                        // time; a missing date uses the "not available" text instead.
                        dob = (String) DateUtils.dispatch(12756, localPortalUser.getDob(), IntegrityScanner.decodeName("", (short) (Seeds.seedInt() ^ 0x76d5)));
                    } else {
                        dob = (String) dispatch(70139, R.string.general_info_not_available);
                    }

                    dobText.setText(dob);

                    /***************************start phone details********************************/
                    if (TextUtils2.isNotBlank(localPortalUser.getUserPhone())) {
                        // Non-blank phone numbers go through the CommonUtilities formatter before
                        // display, while blank ones show the "not available" text.
                        phoneText.setText((String) CommonUtilities.dispatch(82975, localPortalUser.getUserPhone()));
                    } else {
                        String phoneNA = (String) dispatch(140264, R.string.general_info_not_available);
                        phoneText.setText(phoneNA);
                    }

                    /************************* end phone details *****************************/

                }
                return null;
            }

            // View-binding case. The arguments are the root view, the id whose profile is shown
            // and the id stored as patientId.
            case 2: {
                View view = (View) args[0];
                int firstPatientId = (int) args[1];
                int secondPatientId = (int) args[2];
                patientId = secondPatientId;
                view.findViewById(R.id.user_detail).setOnClickListener(this);
                view.findViewById(R.id.imgCloseCheckIn2).setOnClickListener(this);

                //set profile
                int pupilId = firstPatientId;

                Activity activity = getActivity();
                Bitmap bmp = null;
                // When the shown id equals patientId the cached application avatar is used;
                // otherwise the stored image bytes are turned into a 76 by 76 rounded bitmap.
                if (pupilId == patientId) {
                    bmp = ((HealowApplication) activity.getApplication()).getAvatarBitmap();
                } else {
                    byte[] blob = (byte[]) HealowDatabase.getInstance().dispatch(116923, pupilId);
                    ProfileImage image = new ProfileImage();
                    image.setBytes(blob);
                    bmp = image.getRoundedBitmap(activity, 76, 76);
                }

                ImageView profileImg = view.findViewById(R.id.profile_pic);
                // A null bitmap keeps whatever image the layout already shows.
                if (bmp != null) {
                    profileImg.setImageBitmap(bmp);
                }

                // Set profile details
                nameText = (TextView) view.findViewById(R.id.display_name);
                addressText = (TextView) view.findViewById(R.id.user_address);
                // Placeholders are written before the request goes out, so a failed or slow
                // response still leaves readable text in each view.
                addressText.setText((String) dispatch(148764, R.string.general_address_not_available));
                emailText = (TextView) view.findViewById(R.id.email_address);
                phoneText = (TextView) view.findViewById(R.id.phone);
                phoneText.setText((String) dispatch(153014, R.string.general_na_caps));

                TextView patientInsuranceTv = view.findViewById(R.id.tvLblEmergencyContact);
                TextView insuranceTv = (TextView) view.findViewById(R.id.tvLblInsuranceInfo);
                insuranceTv.setText((String) dispatch(182764, R.string.general_insurance_information));

                patientInsuranceTv.setText((String) dispatch(80764, R.string.general_emergency_contact));

                // Set emergency contact details
                emergencyNameText = (TextView) view.findViewById(R.id.emg_name);
                emergencyNameText.setText((String) dispatch(36139, R.string.general_name_na));
                emergencyAddressText = (TextView) view.findViewById(R.id.emergency_contact_address);
                emergencyAddressText.setText((String) dispatch(106264, R.string.general_address_na));
                emergencyPhoneText = (TextView) view.findViewById(R.id.emergency_contact_phone);
                emergencyPhoneText.setText((String) dispatch(34014, R.string.general_na_caps));


                // Set insurance details
                policyNameText = (TextView) view.findViewById(R.id.policy_name);
                policyNameText.setText((String) dispatch(76514, R.string.general_na_caps));
                policyNumberText = (TextView) view.findViewById(R.id.policy_number);
                policyNumberText.setText((String) dispatch(4264, R.string.general_na_caps));
                expiryDateText = (TextView) view.findViewById(R.id.expiry_date);
                expiryDateText.setText((String) dispatch(176389, R.string.general_na_caps));

                dobText = (TextView) view.findViewById(R.id.user_dob);

                //View edit button click
                View editView = view.findViewById(R.id.edit);
                // Edit clicks reach the click case, which starts the demographics screen with
                // request code 11.
                editView.setOnClickListener(this);

                // start getting details
                StringBuilder sb = new StringBuilder();
                // The request URL is the API base URL, then a path decoded at run time, then the
                // shown id.
                sb.append(Global.getApiBaseUrl());

                // decode the profile endpoint path
                short pathKey = (short) (SeedMixer.newSeed() ^ 0xffffac67);
                // Each output array has the same length as its source string, so the index can
                // never run past the end.
                int[] pathChars = new int["".length()];
                CharCursor pathCursor = new CharCursor("");
                int pathLength = 0;
                while (pathCursor.hasNext()) {
                    int ch = pathCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.decode(ch);
                    short[] table = ShortTable.table;
                    // Because + binds tighter than ^, the shift is table[i % length] ^ (pathKey +
                    // i). For i = 2 and pathKey = 5 that is table[2] ^ 7, taken away from the
                    // decoded character value before it is re-encoded.
                    pathChars[pathLength] = codec.encode(value - (table[pathLength % table.length] ^ pathKey + pathLength));
                    pathLength++;
                }
                String apiUrl = new String(pathChars, 0, pathLength);

                sb.append(apiUrl);
                sb.append(pupilId);
                String url = sb.toString();
                // The request is sent with the arguments 1 and 11. The parsed response comes back
                // through handle and a failure through report.
                RequestParams requestParams = new RequestParams(1, 11, url);
                new RequestTask(getActivity(), this, null, requestParams).execute(HealowUserProfileResponse.class);
                return null;
            }

            // Clears every view reference before the superclass teardown, so later callbacks
            // cannot write to views that have been detached.
            case 19:
                nameText = null;
                addressText = null;
                emailText = null;
                phoneText = null;

                emergencyNameText = null;
                emergencyAddressText = null;
                emergencyPhoneText = null;

                policyNameText = null;
                policyNumberText = null;
                expiryDateText = null;
                userDetailLayout = null;

                dobText = null;

                super.onDestroyView();
                return null;

            case 115: {
                int requestCode = (int) args[0];
                int resultCode = (int) args[1];
                Intent data = (Intent) args[2];
                // Only a RESULT_OK return for request code 11, the code the edit click uses,
                // triggers a reload; cancelled or other results do nothing.
                if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
                    // show personal info for the user
                    BaseBundle parentBundle1 = getArguments();

                    // decode the argument key
                    short keySeed = (short) (PcgRandom.getIntValue() ^ 0xffffcc21);
                    int[] keyChars = new int["".length()];
                    CharCursor keyCursor = new CharCursor("");
                    int keyLength = 0;
                    while (keyCursor.hasNext()) {
                        int ch = keyCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each character is shifted down by keySeed ^ index, so the shift changes
                        // with every position. For index 0 the shift is keySeed itself.
                        keyChars[keyLength] = codec.encode(codec.decode(ch) - (keySeed ^ keyLength));
                        keyLength++;
                    }
                    String argumentKey = new String(keyChars, 0, keyLength);
                    // The id comes from the fragment arguments under the decoded key;
                    // Bundle.getInt returns 0 when the key is missing.
                    int pupilId1 = parentBundle1.getInt(argumentKey);

                    StringBuilder sb1 = new StringBuilder();
                    sb1.append(Global.getApiBaseUrl());

                    // decode the profile endpoint path
                    short pathSeed = (short) (PcgRandom.getIntValue() ^ 0xffffc7fc);
                    int[] pathChars = new int["".length()];
                    CharCursor pathCursor = new CharCursor("");
                    int pathLength = 0;
                    while (pathCursor.hasNext()) {
                        int ch = pathCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // This path decoder adds three times the seed plus the index to each
                        // decoded character value, which is a different rule from the one used in
                        // the view-binding case.
                        pathChars[pathLength] = codec.encode(pathSeed + pathSeed + pathSeed + pathLength + codec.decode(ch));
                        pathLength++;
                    }
                    String apiUrl1 = new String(pathChars, 0, pathLength);

                    sb1.append(apiUrl1);
                    sb1.append(pupilId1);
                    String url1 = sb1.toString();
                    RequestParams requestParams1 = new RequestParams(1, 11, url1);
                    // The reload sends the same request shape as the view-binding case, so the
                    // response case refreshes every field.
                    new RequestTask(getActivity(), this, null, requestParams1).execute(HealowUserProfileResponse.class);
                }
                return null;
            }

            case 213: {
                String message = (String) args[0];
                // A null message is replaced with the profile-failure string resource.
                String errorText = message == null
                        ? (String) dispatch(17014, R.string.records_appointment_user_profile_failure)
                        : message;
                try {
                    // Any RuntimeException from building or showing the dialog is swallowed, so a
                    // failure report never crashes the screen.
                    Dialog dialog = (Dialog) DialogFactory.dispatch(172131, errorText, getActivity());
                    CommonUtilities.showDialog(getActivity(), dialog);
                } catch (RuntimeException e) {
                    // the error dialog is optional
                }
                return null;
            }

            case 491: {
                Object object = (Object) args[0];
                // A response that arrives after the fragment has been detached is dropped, because
                // its views may no longer exist.
                if (!isAdded()) {
                    return null;
                }

                try {
                    HealowUserProfileResponse profileResponse = (HealowUserProfileResponse) object;

                    // Opcode 1 is routed through dispatch first, so anything it writes is in place
                    // before the server fields below are applied.
                    dispatch(1);
                    if (profileResponse != null) {

                        // A blank address falls back to the "not available" text.
                        String fullAddress = profileResponse.getFullAddress();

                        if (!TextUtils2.isNotBlank(fullAddress)) {
                            fullAddress =
                                    (String) dispatch(63764,
                                            R.string.general_info_not_available);
                        }

                        addressText.setText(fullAddress);

                        // set the EmergencyContactDetails

                        EmergencyContactDetails emergency_contact = profileResponse.getEmergency_contact();
                        if (emergency_contact != null) {
                            String emgName = emergency_contact.getName();
                            // A null emergency name throws here, and the outer catch then skips
                            // every field below it, which keep their placeholders.
                            emgName = emgName.trim();

                            if (!TextUtils2.isNotBlank(emgName)) {
                                emgName = (String) dispatch(93514, R.string.general_name_info_not_available);
                            }

                            emergencyNameText.setText(emgName);

                            String emgContactFullAddress = emergency_contact.getFullAddress();

                            if (!TextUtils2.isNotBlank(emgContactFullAddress)) {
                                emgContactFullAddress =
                                        (String) dispatch(148764,
                                                R.string.general_info_not_available);
                            }

                            emergencyAddressText.setText(emgContactFullAddress);

                            String emgPhoneText = "";
                            // The inner catch confines phone formatting errors to the phone field,
                            // which then shows the "not available" text.
                            try {
                                emgPhoneText = emergency_contact.getPhone();
                                if (emgPhoneText != null) {
                                    if (TextUtils2.isNotBlank(emgPhoneText)) {
                                        emgPhoneText = (String) CommonUtilities.dispatch(82975, emgPhoneText);
                                    } else {
                                        emgPhoneText = (String) dispatch(142389, R.string.general_info_not_available);
                                    }
                                } else {
                                    emgPhoneText = (String) dispatch(142389, R.string.general_info_not_available);
                                }

                                emergencyPhoneText.setText(emgPhoneText);
                            } catch (RuntimeException e) {
                                emgPhoneText = (String) dispatch(191264, R.string.general_info_not_available);

                                emergencyPhoneText.setText(emgPhoneText);
                            }
                        } else {
                            // Without an emergency contact, all three contact views switch from
                            // their "NA" placeholders to the "not available" texts.
                            emergencyNameText.setText((String) dispatch(63764, R.string.general_name_info_not_available));
                            emergencyAddressText.setText((String) dispatch(21264, R.string.general_info_not_available));
                            emergencyPhoneText.setText((String) dispatch(102014, R.string.general_info_not_available));
                        }


                        //set InsuranceDetails
                        InsuranceDetails ins_details = profileResponse.getIns_details();
                        // With no insurance block, each insurance view that still exists gets its
                        // own "not available" text.
                        if (ins_details == null) {
                            if (policyNameText != null) {
                                policyNameText.setText((String) dispatch(191264, R.string.general_name_info_not_available));
                            }
                            if (policyNumberText != null) {
                                policyNumberText.setText((String) dispatch(44639, R.string.general_number_info_not_available));
                            }
                            if (expiryDateText != null) {
                                expiryDateText.setText((String) dispatch(17014, R.string.general_info_not_available));
                            }

                        } else {
                            if (policyNameText != null) {
                                String insName = ins_details.getIns_name();
                                if (!TextUtils2.isNotBlank(insName)) {
                                    insName = (String) dispatch(70139, R.string.general_name_info_not_available);
                                }

                                policyNameText.setText(insName);
                            }

                            if (policyNumberText != null) {
                                // A blank subscriber number falls back to the "number not
                                // available" text.
                                String insSubscriberNoOrNa = ins_details.getInsSubscriberNoOrNa();
                                if (!TextUtils2.isNotBlank(insSubscriberNoOrNa)) {
                                    insSubscriberNoOrNa = (String) dispatch(159389, R.string.general_number_info_not_available);
                                }

                                policyNumberText.setText(insSubscriberNoOrNa);
                            }

                            if (expiryDateText != null) {
                                String ins_dt_str = ins_details.getIns_end_date();

                                // decode the first placeholder value for a missing date
                                short markerKey = (short) (PrimaryKeyProvider.getKey() ^ 0xffff842e);
                                int[] markerChars = new int["".length()];
                                CharCursor markerCursor = new CharCursor("");
                                int markerLength = 0;
                                while (markerCursor.hasNext()) {
                                    int ch = markerCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    markerChars[markerLength] = codec.encode(markerKey + markerKey + markerLength + codec.decode(ch));
                                    markerLength++;
                                }
                                String marker = new String(markerChars, 0, markerLength);

                                // The marker is on the left of equals, so a null end date is safe
                                // here and falls through to the blank check.
                                if (marker.equals(ins_dt_str) || !TextUtils2.isNotBlank(ins_dt_str)) {
                                    expiryDateText.setText((String) dispatch(4264, R.string.general_info_not_available));
                                } else {
                                    // decode the second placeholder value for a missing date
                                    short otherKey = (short) (SecondaryKeyProvider.getKey() ^ 0x640);
                                    short otherStep = (short) (SecondaryKeyProvider.getKey() ^ 0x212f);
                                    int[] otherChars = new int["".length()];
                                    CharCursor otherCursor = new CharCursor("");
                                    int otherLength = 0;
                                    while (otherCursor.hasNext()) {
                                        int ch = otherCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        otherChars[otherLength] = codec.encode((otherLength * otherStep ^ otherKey) + codec.decode(ch));
                                        otherLength++;
                                    }
                                    marker = new String(otherChars, 0, otherLength);

                                    // An end date matching the second marker is also shown as "not
                                    // available".
                                    if (marker.equals(ins_dt_str)) {
                                        expiryDateText.setText((String) dispatch(4264, R.string.general_info_not_available));
                                    } else {
                                        String pattern = SignatureUtils.decodeString("", (short) (PrimaryKeyProvider.getKey() ^ 0xffffa594), (short) (PrimaryKeyProvider.getKey() ^ 0xffffd8f2));

                                        // The end date is parsed with one decoded pattern and
                                        // re-formatted below with another. A RuntimeException from
                                        // either step is caught by the outer catch, leaving the
                                        // expiry placeholder.
                                        Date ins_dt = (Date) DateUtils.parseDate(ins_dt_str, pattern);

                                        //set datetextview
                                        String empty = "";
                                        String displayPattern = ReflectionHelper.decryptText(empty, (short) (SeedTable.nextPosition() ^ 0xffffafed));
                                        String ins_end_date = (String) DateUtils.dispatch(12756, ins_dt, displayPattern);

                                        expiryDateText.setText(ins_end_date);
                                    }
                                }
                            }

                        }

                    }
                } catch (RuntimeException e) {
                    // fields that could not be filled keep their current text
                }
                return null;
            }

            // Click case; views other than edit and close are ignored.
            case 1398: {
                View view = (View) args[0];
                if (view.getId() == R.id.edit) {
                    Intent intent = new Intent(getActivity(), DemographicsActivity.class);
                    try {
                        // An Exception thrown by the guard check is caught, so the demographics
                        // screen still opens.
                        RuntimeGuard.check();
                    } catch (Exception e) {
                        // ignored
                    }
                    // Request code 11 is what the activity-result case checks before reloading the
                    // profile.
                    startActivityForResult(intent, 11);
                    return null;
                }
                if (view.getId() == R.id.imgCloseCheckIn2) {
                    // Hosts that are PatientActivity are flagged with setPendingBack(true) before
                    // the back action, so they can react to this close.
                    if (getActivity() instanceof PatientActivity) {
                        ((PatientActivity) getActivity()).setPendingBack(true);
                    }
                    // The close button behaves like the back button.
                    getActivity().onBackPressed();
                }
                return null;
            }

            default:
                // The reduced code, not the original opcode, is what the superclass receives.
                return super.dispatch(code, args);
        }
    }
}
