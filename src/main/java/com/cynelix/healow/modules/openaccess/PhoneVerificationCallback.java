/*
 * Handles the result of a phone-number verification request for OaAppointmentBookRequestActivity.
 * dispatch reduces the task code modulo a key-mixed value and runs one of two cases. The response
 * case, when the status matches, records the reference id on the owner and opens
 * OaPhoneNoVerificationActvity for a result; otherwise it routes or shows the failure. The
 * error-string case shows and logs the message, and report and handle forward into dispatch with
 * fixed codes.
 */
package com.cynelix.healow.modules.openaccess;

import android.content.Intent;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.openaccess.PhoneNoVerificationResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.BinaryUtil;
import guard.CharCursor;
import app.reflect.Codec2;
import app.reflect.EnvironmentChecks;
import guard.KeyProvider;
import guard.KeySupplier;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import app.reflect.SignatureUtils2;

import unnamed.CrashHandler;
import unnamed.TextUtils2;
import unnamed.Dispatcher19;

public class PhoneVerificationCallback implements Dispatcher19 {

    public final OaAppointmentBookRequestActivity owner;

    public PhoneVerificationCallback(OaAppointmentBookRequestActivity owner) {
        this.owner = owner;
    }

    @Override
    public void report(String message) {
        dispatch(187213, message);
    }

    @Override
    public Object dispatch(int task, Object... args) {

        // task codes are reduced by a runtime key before being matched
        switch (task % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 491:
                PhoneNoVerificationResponse verificationWraper = (PhoneNoVerificationResponse) args[0];
                // verificationDetails is extracted up front so both branches can use it. It stays
                // null when the wrapper is null.
                PhoneNoVerificationResponse.VerificationCodeResponse verificationDetails = (verificationWraper!= null)? verificationWraper.getVerificationCodeResponse():null;

                // The status is compared case-insensitively with a decoded string. A null wrapper
                // goes straight to the failure branch, which then shows the fallback message.
                if ((verificationWraper!= null) && (EnvironmentChecks.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xFFFFB842), (short) (RandomSource.getSeedInt() ^ 0xFFFFD2B0)).equalsIgnoreCase(verificationWraper.getStatus()))) {
                    Intent intent = new Intent(owner, OaPhoneNoVerificationActvity.class);
                    if (verificationDetails != null) {
                        // The reference id is stored on the owner and also sent as an extra. Both
                        // steps are skipped when details are null, which leaves referralId
                        // unchanged.
                        owner.referralId = verificationDetails.getReferenceId();
                        short keyBase = (short)(KeyProvider.getKey()
                                ^ 0xFFFFFF75);
                        short keyOffset = (short)(KeyProvider.getKey() ^ 0xFFFFDC61);
                        int[] referenceKeyChars = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int time = 0;
                        while (charCursor.hasMore()) {
                            int codePoint = charCursor.nextChar();
                            Codec2 codec =  Codec2.select(codePoint);
                            int codeProvider = codec.offset(codePoint);
                            referenceKeyChars[time] = codec.decode(keyBase + time + codeProvider - keyOffset);
                            ++time;
                        }


                        intent.putExtra(new String(referenceKeyChars, 0, time), verificationDetails.getReferenceId());
                    }
                    // nanoTime is a monotonic clock value, not wall time. It only has meaning when
                    // compared with another nanoTime reading in the same process.
                    long currentTime = System.nanoTime();
                    intent.putExtra(ReflectionHelper2.decodeKey("", (short) (KeySupplier.getKey() ^ 0x37f0)), currentTime);
                    try {
                        SignatureUtils2.check();
                    } catch (Exception e) {
                        // failures of this check are ignored
                    }
                    // The screen is launched for a result with request code 22, so its answer
                    // returns to the owner under that code.
                    owner.startActivityForResult(intent, 22);
                } else {
                    // A reason equal to a decoded string is passed to the owner's static
                    // dispatcher with code 165805. The break that follows skips the error message
                    // entirely.
                    if (verificationDetails != null) {
                        String reason = verificationDetails.getReason();
                        short reasonKey = (short)(RandomSource.getSeedInt() ^ 0xFFFFE41C);
                        int[] reasonChars = new int["".length()];
                        CharCursor reasonCursor = new CharCursor("");
                        int reasonLength = 0;
                        while (reasonCursor.hasMore()) {
                            int codePoint = reasonCursor.nextChar();
                            Codec2 codec =  Codec2.select(codePoint);
                            int code = codec.offset(codePoint);
                            reasonChars[reasonLength] = codec.decode((reasonKey ^ reasonLength) + code);
                            ++reasonLength;
                        }
                        if (new String(reasonChars, 0, reasonLength).equalsIgnoreCase(reason)) {
                            OaAppointmentBookRequestActivity.dispatchStatic(165805, owner);
                            break;
                        }
                    }
                    // Otherwise the server's reason message is shown when it has text, and the
                    // generic phone-verification error is shown when it does not.
                    String errorMessage = (verificationDetails != null && TextUtils2.hasText(verificationDetails
                            .getReasonMessage())) ?
                            verificationDetails
                                    .getReasonMessage()
                            :
                            owner.resolveText(R.string.open_access_error_in_phone_no_verification);
                    CommonUtilities.showMessage(owner, errorMessage);
                }
                break;
            case 213:
                // args[0] is the error text. A null is replaced by the generic verification error
                // before display, and the text is then logged under a decoded tag.
                String error = (String) args[0];
                if(error==null){
                    error=owner.resolveText(R.string.open_access_error_in_phone_no_verification);
                }
                CommonUtilities.showMessage(owner, error);
                CrashHandler.logMessage(BinaryUtil.decodeOffset("", (short) (PcgRandom.getIntValue() ^ 0xFFFFDAA0), (short) (PcgRandom.getIntValue() ^ 0xFFFF876C)), error);
                break;
            default:
                return null;
        }

        return null;
    }

    @Override
    public void handle(Object result) {
        dispatch(17491, result);
    }

}
