/*
 * Describes one option of a booking field and is the element type of BookingField's fieldOptions
 * array, read by Gson from the option_ keys plus delflag and display. The five getters feed fixed
 * codes to one read-only switch. The remainder of a code modulo the constant XOR
 * DispatchKey.value() chooses the field, cases 1 to 5 follow alphabetical field order, and other
 * remainders return null.
 */
package com.cynelix.healow.pojo.bookappt;

import dispatch.DispatchKey;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class FieldOption {
    @Expose
    public Integer delflag;

    @Expose
    public Integer display;

    @SerializedName("option_id")
    public Integer optionId;

    @SerializedName("option_default")
    public Integer optDefult;

    @SerializedName("option_name")
    public String optionName;

    public Object dispatch(int methodCode, Object... args) {
        return accessFieldOptionField(methodCode, args);
    }

    // Field access selected by the code modulo the runtime dispatch key.
    private Object accessFieldOptionField(int methodCode, Object... args) {
        Object object = null;
        switch (methodCode % (0x711ae01c ^ DispatchKey.value())) {
            case 1:
                object = this.delflag;
                break;
            case 2:
                object = this.display;
                break;
            case 3:
                object = this.optDefult;
                break;
            case 4:
                object = this.optionId;
                break;
            case 5:
                object = this.optionName;
                break;
            default:
                return null;
        }
        return object;
    }

    /**
     * Delete flag
     */
    public Integer getDelflag() {
        return (Integer)accessFieldOptionField(206126);
    }

    /**
     * Display flag
     */
    public Integer getDisplay() {
        return (Integer)accessFieldOptionField(51002);
    }

    /**
     * if option is default or not
     */
    public Integer getOptDefult() {
        return (Integer)accessFieldOptionField(104128);
    }

    /**
     * Option Id
     */
    public Integer getOptionId() {
        // Uses the same code as getBfApptPreference in BookApptResponse. The divisor expression is
        // identical in both classes, so the two calls land on the same case number.
        return (Integer)accessFieldOptionField(163629);
    }

    /**
     * Option Name
     */
    public String getOptionName() {
        return (String)accessFieldOptionField(4255);
    }
}
