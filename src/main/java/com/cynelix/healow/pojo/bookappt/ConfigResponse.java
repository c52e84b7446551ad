/*
 * Holds the two parts of a booking configuration response: the booking_form entries as a
 * BookApptResponse and the patient_verification settings, each read by Gson under its key. The
 * getters pass fixed codes to one switch whose case is the code's remainder modulo the constant
 * XOR DispatchKey.value(). Cases 1 and 2 read the fields, and any other remainder gives null.
 */
package com.cynelix.healow.pojo.bookappt;

import dispatch.DispatchKey;

import com.google.gson.annotations.SerializedName;

public class ConfigResponse {
    @SerializedName("booking_form")
    public BookApptResponse bookingForm;

    @SerializedName("patient_verification")
    public PatientVerification patientVerification;

    public Object dispatch(int methodCode, Object... args) {
        return accessConfigResponseField(methodCode, args);
    }

    // Field access selected by the code modulo the runtime dispatch key.
    private Object accessConfigResponseField(int methodCode,Object... args) {
        Object object = null;
        switch (methodCode % (0x711ae01c ^ DispatchKey.value())) {
            case 1:
                object = this.bookingForm;
                break;

            case 2:
                object = this.patientVerification;
                break;

            default:
                return null;
        }
        return object;
    }

    public BookApptResponse getBookingForm() {
        return (BookApptResponse)accessConfigResponseField(23376);
    }

    public PatientVerification getPatientVerification() {
        return (PatientVerification)accessConfigResponseField(159377);
    }
}
