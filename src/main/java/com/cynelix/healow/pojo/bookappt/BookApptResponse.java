/*
 * Holds the booking form layout: eighteen BookingField entries, each read by Gson from its bf_
 * JSON key. Besides the public fields, values come out through getters or the public dispatch
 * method, and both end in one private switch that only reads. Each getter passes a fixed code, and
 * the remainder of that code modulo the constant XOR DispatchKey.value() picks the case.
 */
package com.cynelix.healow.pojo.bookappt;

import dispatch.DispatchKey;

import com.google.gson.annotations.SerializedName;

public class BookApptResponse {
    /**
     * Each field below is one booking form entry. Gson fills it from the matching bf_ key and
     * leaves it null when the JSON lacks that key.
     */
    @SerializedName("bf_first_name")
    public BookingField bfFirstName;

    @SerializedName("bf_last_name")
    public BookingField bfLastName;

    @SerializedName("bf_dob")
    public BookingField bfDob;

    @SerializedName("bf_phonno")
    public BookingField bfPhonno;

    @SerializedName("bf_email")
    public BookingField bfEmail;

    @SerializedName("bf_address")
    public BookingField bfAddress;

    @SerializedName("bf_address1")
    public BookingField bfAddress1;

    @SerializedName("bf_city")
    public BookingField bfCity;

    @SerializedName("bf_state")
    public BookingField bfState;

    @SerializedName("bf_zipcode")
    public BookingField bfZipcode;

    @SerializedName("bf_gender")
    public BookingField bfGender;


    @SerializedName("bf_week_day")
    public BookingField bfWeekDay;

    @SerializedName("bf_day_time")
    public BookingField bfDayTime;

    @SerializedName("bf_appt_preference")
    public BookingField bfApptPreference;

    @SerializedName("bf_appt_payment")
    public BookingField bfApptPayment;

    @SerializedName("bf_provider_visit")
    public BookingField bfProviderVisit;

    @SerializedName("bf_reason_for_visit")
    public BookingField bfReasonForVisit;

    @SerializedName("bf_msg_for_provider")
    public BookingField bfMsgForProvider;

    /**
     * Lets a caller choose a field by code directly. The code is not checked, so a remainder with
     * no case simply yields null.
     */
    public Object dispatch(int methodCode, Object... args) {
        return accessBookingFormField(methodCode, args);
    }

    // Field access selected by the code modulo the runtime dispatch key.
    private Object accessBookingFormField(int methodCode, Object... args) {
        // Stays null unless a case assigns it. Every case here is a read, so this switch never
        // changes the object.
        Object object = null;
        // The divisor is recomputed on every call from DispatchKey.value(), so the same code
        // reaches a different case if that value differs between calls.
        switch (methodCode % (0x711ae01c ^ DispatchKey.value())) {
            // Case numbers follow alphabetical field order, from 1 for bfAddress to 18 for
            // bfZipcode, not the declaration order above. A new field needs its own case and a
            // getter code whose remainder equals it.
            case 1:
                object = this.bfAddress;
                break;
            case 2:
                object = this.bfAddress1;
                break;
            case 3:
                object = this.bfApptPayment;
                break;
            case 4:
                object = this.bfApptPreference;
                break;
            case 5:
                object = this.bfCity;
                break;
            case 6:
                object = this.bfDayTime;
                break;
            case 7:
                object = this.bfDob;
                break;
            case 8:
                object = this.bfEmail;
                break;
            case 9:
                object = this.bfFirstName;
                break;
            case 10:
                object = this.bfGender;
                break;
            case 11:
                object = this.bfLastName;
                break;
            case 12:
                object = this.bfMsgForProvider;
                break;
            case 13:
                object = this.bfPhonno;
                break;
            case 14:
                object = this.bfProviderVisit;
                break;
            case 15:
                object = this.bfReasonForVisit;
                break;
            case 16:
                object = this.bfState;
                break;
            case 17:
                object = this.bfWeekDay;
                break;
            case 18:
                object = this.bfZipcode;
                break;
            // Remainder 0, any remainder above 18, and any negative remainder land here.
            default:
                return null;
        }
        return object;
    }

    /**
     * Like every getter below, this passes a fixed code and casts the result, and the method name
     * does not steer the switch. A getter returns its named field only when its code's remainder
     * equals that field's case number, and it returns null when the remainder matches no case.
     */
    public BookingField getBfFirstName() {
        return (BookingField)accessBookingFormField(29759);
    }

    public BookingField getBfLastName() {
        return (BookingField)accessBookingFormField(157261);
    }

    public BookingField getBfDob() {
        return (BookingField)accessBookingFormField(76507);
    }

    public BookingField getBfPhonno() {
        return (BookingField)accessBookingFormField(144513);
    }

    public BookingField getBfEmail() {
        return (BookingField)accessBookingFormField(63758);
    }

    public BookingField getBfAddress() {
        return (BookingField)accessBookingFormField(59501);
    }

    public BookingField getBfAddress1() {
        return (BookingField)accessBookingFormField(187002);
    }

    public BookingField getBfCity() {
        return (BookingField)accessBookingFormField(189130);
    }

    public BookingField getBfState() {
        return (BookingField)accessBookingFormField(195516);
    }

    public BookingField getBfZipcode() {
        return (BookingField)accessBookingFormField(38268);
    }

    public BookingField getBfGender() {
        return (BookingField)accessBookingFormField(44635);
    }

    public BookingField getBfWeekDay() {
        return (BookingField)accessBookingFormField(85017);
    }

    public BookingField getBfDayTime() {
        return (BookingField)accessBookingFormField(2131);
    }

    public BookingField getBfApptPreference() {
        // 163629 is also the code of getOptionId in FieldOption. Both switches share the same
        // divisor expression, so both calls reach the same case number.
        return (BookingField)accessBookingFormField(163629);
    }

    public BookingField getBfApptPayment() {
        return (BookingField)accessBookingFormField(91378);
    }

    public BookingField getBfProviderVisit() {
        return (BookingField)accessBookingFormField(184889);
    }

    public BookingField getBfReasonForVisit() {
        return (BookingField)accessBookingFormField(65890);
    }

    public BookingField getBfMsgForProvider() {
        return (BookingField)accessBookingFormField(193387);
    }
}
