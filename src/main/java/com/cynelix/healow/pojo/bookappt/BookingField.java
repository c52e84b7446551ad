package com.cynelix.healow.pojo.bookappt;

import dispatch.DispatchKey;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * The Integer fields are boxed and may be null. Unboxing one to int then throws
 * NullPointerException.
 */
public class BookingField {
    @Expose
    public Integer delflag;

    @Expose
    public Integer display;

    @Expose
    public Integer options;

    @Expose
    public Integer id;

    @Expose
    public Integer mandatory;

    @SerializedName("field_const")
    public String fieldConst;

    @SerializedName("field_options")
    public FieldOption[] fieldOptions;

    @SerializedName("field_name")
    public String fieldName;

    @SerializedName("place_holder")
    public String placeHolder;

    @SerializedName("display_order")
    public Integer displayOrder;

    @SerializedName("default_value")
    public String defaultValue;

    @SerializedName("default_place_holder")
    public String dfPlaceOlder;

    @SerializedName("default_value_flag")
    public Integer defaultValueFlag;

    public Object dispatch(int methodCode, Object... args) {
        return accessBookingField(methodCode, args);
    }

    // Field access selected by the code modulo the runtime dispatch key.
    private Object accessBookingField(int methodCode, Object... args) {
        Object object = null;
        // Cases follow the alphabetical order of field names, 1 for defaultValue through 13 for
        // placeHolder. There are no setter cases.
        switch (methodCode % (0x711ae01c ^ DispatchKey.value())) {
            case 1:
                object = this.defaultValue;
                break;
            case 2:
                object = this.defaultValueFlag;
                break;
            case 3:
                object = this.delflag;
                break;
            case 4:
                object = this.dfPlaceOlder;
                break;
            case 5:
                object = this.display;
                break;
            case 6:
                object = this.displayOrder;
                break;
            case 7:
                object = this.fieldConst;
                break;
            case 8:
                object = this.fieldName;
                break;
            case 9:
                object = this.fieldOptions;
                break;
            case 10:
                object = this.id;
                break;
            case 11:
                object = this.mandatory;
                break;
            case 12:
                object = this.options;
                break;
            case 13:
                object = this.placeHolder;
                break;
            default:
                return null;
        }
        return object;
    }

    /**
     * Default value of the field
     *
     * @return <p> default value of the field. </p>
     */
    public String getDefaultValue() {
        return (String)accessBookingField(170001);
    }

    /**
     * Default Value Flag
     *
     * @return <p> default value flag. </p>
     */
    public Integer getDefaultValueFlag() {
        // A code that lands on another Integer field returns it silently. Landing on a String or
        // array field throws ClassCastException at this cast.
        return (Integer)accessBookingField(95627);
    }

    /**
     *
     * @return <p> delete flag of the field. </p>
     */
    public Integer getDelflag() {
        return (Integer)accessBookingField(136003);
    }

    /**
     * Default place holder
     *
     * @return default place holder.
     */
    public String getDfPlaceOlder() {
        return (String)accessBookingField(17004);
    }

    /**
     * Display for field
     *
     * @return <p> display flag of the field. </p>
     */
    public Integer getDisplay() {
        return (Integer)accessBookingField(180630);
    }

    /**
     * Display order with respect to other field
     *
     * @return order of field.
     */
    public Integer getDisplayOrder() {
        return (Integer)accessBookingField(114756);
    }

    /**
     * Field constant
     *
     * @return field const
     */
    public String getFieldConst() {
        // 180632 here and 180630 in getDisplay differ by 2 and reach cases 7 and 5. Shifting a
        // code by n shifts its case by n unless the remainder wraps past the divisor.
        return (String)accessBookingField(180632);
    }

    /**
     * Name of individual field.
     *
     * @return <p> name of field. </p>
     */

    public String getFieldName() {
        return (String)accessBookingField(106258);
    }

    /**
     * Array of possible option associated with field.
     *
     * @return field options.
     */
    public FieldOption[] getFieldOptions() {
        // Returns the stored array itself, so changes a caller makes to its elements show in this
        // object. A null array comes back as null.
        return (FieldOption[])accessBookingField(199759);
    }

    public Integer getId() {
        return (Integer)accessBookingField(155135);
    }

    public Integer getMandatory() {
        return (Integer)accessBookingField(206136);
    }

    /**
     * Individual options for Fields
     */
    public Integer getOptions() {
        return (Integer)accessBookingField(112637);
    }

    /**
     * Place holder
     *
     * @return place holder.
     */
    public String getPlaceHolder() {
        return (String)accessBookingField(184888);
    }
}
