/*
 * Handles the answer to a booking-configuration request for an OaAppointmentBookRequestActivity.
 * The three interface entry points pass fixed op codes into one private switch. The case is picked
 * at call time from the remainder of the op against a value mixed with MersenneRandom. The
 * response case stores the booking form and patient-verification data on the application instance
 * when the status matches, and logs through CrashHandler whether or not it matches. Both cases
 * then hand control back to the owning activity.
 */
package com.cynelix.healow.modules.openaccess;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.pojo.bookappt.BookingConfigResponse;
import com.cynelix.healow.pojo.bookappt.ConfigResponse;

import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.KeyProviderPrimary;
import app.reflect.Seeds;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;

import unnamed.CrashHandler;
import unnamed.Dispatcher19;

public class BookingRequestCallback implements Dispatcher19 {
    /**
     * Activity passed to OaAppointmentBookRequestActivity.dispatchStatic once a response or an
     * error has been handled.
     */
    public final OaAppointmentBookRequestActivity owner;

    public BookingRequestCallback(OaAppointmentBookRequestActivity owner) {
        this.owner = owner;
    }

    @Override
    public void report(String error) {
        dispatchInternal(110713, error);
    }

    @Override
    public Object dispatch(int op, Object... a) {
        return dispatchInternal(op, a);
    }

    @Override
    public void handle(Object data) {
        dispatchInternal(142866, data);
    }

    private Object dispatchInternal(int op, Object... a) {
        // The divisor is recomputed on every call, so which case a given op reaches depends on
        // what MersenneRandom.randomInt() returns at that moment; an op that matches no case falls
        // through and returns null.
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 491: {
                BookingConfigResponse resp = (BookingConfigResponse) a[0];
                ConfigResponse cfg = resp != null ? resp.getResponse() : null;

                short tagKey = (short) (SeedTable.nextPosition() ^ 0xffff8487);
                // Sized to the source length so each character fills one slot, and new String
                // copies only tagIndex entries. Each code is lowered by twice tagKey plus its
                // index: a key of 3 at index 2 subtracts 8.
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.nextChar();
                    Codec2 codec = Codec2.of(ch);
                    tagCodes[tagIndex] = codec.fromCode(codec.toCode(ch) - (tagKey + tagKey + tagIndex));
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                // A null response or a null config skips the store and takes the failure branch.
                // The status comparison ignores case.
                if (resp != null
                        && ReflectionHelper.decryptString("",
                        (short) (Seeds.seedInt() ^ 0x2736)).equalsIgnoreCase(resp.getStatus())
                        && cfg != null) {
                    HealowApplication.getInstance()
                            .setBookApptResponse(cfg.getBookingForm());
                    HealowApplication.getInstance()
                            .setPatientVerification(cfg.getPatientVerification());

                    CrashHandler.dispatch(187010, logTag,
                            LibraryGuard.decodeString("",
                                    (short) (RandomSource.getSeedInt() ^ 0xffffcd76)));
                } else {
                    short failKey = (short) (SeedTable.nextPosition() ^ 0xffffa1c8);
                    short failStep = (short) (SeedTable.nextPosition() ^ 0xffffb90f);
                    int[] failCodes = new int["".length()];
                    CharCursor failCursor = new CharCursor("");
                    int failIndex = 0;
                    while (failCursor.hasNext()) {
                        int ch = failCursor.nextChar();
                        Codec2 codec = Codec2.of(ch);
                        // Multiplication binds tighter than XOR, so each code is raised by (index
                        // * step) ^ key: index 2, step 3 and key 1 add 6 ^ 1 = 7.
                        failCodes[failIndex] = codec.fromCode((failIndex * failStep ^ failKey) + codec.toCode(ch));
                        failIndex++;
                    }
                    CrashHandler.dispatch(187010, logTag, new String(failCodes, 0, failIndex));
                }

                // Runs after either branch, so the owner is notified whether or not the config was
                // stored.
                OaAppointmentBookRequestActivity.dispatchStatic(34054, owner);
                return null;
            }
            case 213: {
                String error = (String) a[0];

                // The error path logs through CrashHandler with the same op 187010 and then
                // notifies the owner in the same way as the response case.
                CrashHandler.dispatch(187010,
                        ReflectionHelper2.decode("", (short) (KeyProviderPrimary.key() ^ 0xffff9d6d)),
                        IntegrityScanner.decode("",
                                (short) (SeedTable.nextPosition() ^ 0xffffe93a),
                                (short) (SeedTable.nextPosition() ^ 0xffffd195)));
                OaAppointmentBookRequestActivity.dispatchStatic(34054, owner);
                return null;
            }
        }
        return null;
    }
}
