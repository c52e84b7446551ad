/*
 * Handles the patient-details reply for OaAppointmentSearchByOccupation. handle stores the details
 * on the activity, shows the patient's occupation and calls runSearch with the patient's
 * occupation and facility ids when the status matches. A failed status is logged through
 * CrashHandler, and report, used for request errors, logs and still calls runSearch with
 * occupation 0 and null facility ids. dispatch routes codes to these two methods.
 */
package com.cynelix.healow.modules.openaccess;

import android.text.TextUtils;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.openaccess.PatientDetailsForAppointmentResponse;
import com.cynelix.healow.pojo.openaccess.PatientDetailsResponse;
import com.cynelix.healow.pojo.openaccess.PatientOccupation;

import guard.CharCodec;
import guard.CharCursor;
import guard.EntropySource;
import app.reflect.IntegrityScanner;
import guard.KeySupplier;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;

import unnamed.CrashHandler;
import unnamed.Dispatcher19;

public class PatientDetailsCallback implements Dispatcher19 {

    private final OaAppointmentSearchByOccupation activity;

    public PatientDetailsCallback(OaAppointmentSearchByOccupation oaAppointmentSearchByOccupation) {
        this.activity = oaAppointmentSearchByOccupation;
    }

    @Override
        public void handle(Object response) {

        final PatientDetailsForAppointmentResponse detailsResponse = (PatientDetailsForAppointmentResponse) response;
        // Stores the details before checking the status, so even a failed reply replaces the
        // activity's patientDetails, and a null reply sets it to null.
        OaAppointmentSearchByOccupation.access(127508, activity, detailsResponse != null ? detailsResponse.getPatientDetailsResponse() : null);
        if (detailsResponse != null) {
            // Decode the expected status
            short statusSeed = (short) (EntropySource.nextValue() ^ 0xfffffd94);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (statusSeed + statusSeed + index));
                index++;
            }
            if (new String(codes, 0, index).equalsIgnoreCase(detailsResponse.getStatus())
                    && (OaAppointmentSearchByOccupation.access(163632, activity) != null)) {
                final PatientOccupation occupation = ((PatientDetailsResponse) OaAppointmentSearchByOccupation.access(163632, activity)).getPatientOccupation();
                // An occupation with a null or empty name falls back to the no-occupation text.
                if(occupation != null &&
                        !TextUtils.isEmpty(occupation.getName())){
                    ((TextView) OaAppointmentSearchByOccupation.access(119009, activity)).setText(occupation.getName());
                }else {
                    ((TextView) OaAppointmentSearchByOccupation.access(119009, activity)).setText(activity.resolveText(R.string.open_access_no_occupation_selected));
                }
                // With no occupation the search runs with occupation id 0; the facility ids come
                // from the stored patient details.
                activity.runSearch((Integer) OaAppointmentSearchByOccupation.access(93510, activity), occupation != null ? occupation.getId() : 0, ((PatientDetailsResponse) OaAppointmentSearchByOccupation.access(163632, activity)).getDefaultFacid(), ((PatientDetailsResponse) OaAppointmentSearchByOccupation.access(163632, activity)).getApptFacIds());
                return;
            }
        }
        // Reached when the reply is null or its status does not match; unlike report, this path
        // does not call runSearch.
        CrashHandler.report(187010, PayloadUtil.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffffd585)), LibraryGuard.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffff9d6e)));
    }

    @Override
    public void report(final String errorCode) {
        // Decode the log tag
        short tagSeed = (short) (SeedMixer.newSeed() ^ 0xfffff8bc);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode((tagSeed ^ index) + codec.toCode(ch));
            index++;
        }
        CrashHandler.report(187010, new String(codes, 0, index), IntegrityScanner.decodeName("", (short) (KeySupplier.getKeyValue() ^ 0xffffa60a), (short) (KeySupplier.getKeyValue() ^ 0xfffffde0)));
        // Searches with occupation 0 and no facility ids so visit reasons can still load after the
        // details request fails.
        activity.runSearch((Integer) OaAppointmentSearchByOccupation.access(93510, activity), 0, null, null);
    }

    /**
     * Routes dispatch codes to the error and success handlers.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        // Reduces code the same way as the activity's dispatch; reduced case 213 goes to report
        // and 491 to handle.
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 213:
                report((String) args[0]);
                break;
            case 491:
                handle(args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
