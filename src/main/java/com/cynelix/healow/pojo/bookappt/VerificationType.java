/*
 * Holds one verification setting, an Integer sub-type plus verification_type and source strings,
 * each read by Gson under its key. The three getters pass fixed codes to one switch on the code's
 * remainder modulo the constant XOR DispatchKey.value(). Cases 1 to 3 follow alphabetical field
 * order, and other remainders return null.
 */
package com.cynelix.healow.pojo.bookappt;

import dispatch.DispatchKey;

import com.google.gson.annotations.SerializedName;

public class VerificationType {
    @SerializedName("verification_sub_type")
    public Integer verificationSubType;

    @SerializedName("verification_type")
    public String verificationType;

    @SerializedName("source")
    public String source;

    public Object dispatch(int methodCode, Object... args) {
        return accessVerificationTypeField(methodCode, args);
    }

    // Field access selected by the code modulo the runtime dispatch key.
    private Object accessVerificationTypeField(int methodCode, Object... args) {
        Object object = null;
        switch (methodCode % (0x711ae01c ^ DispatchKey.value())) {
            case 1:
                object = this.source;
                break;
            case 2:
                object = this.verificationSubType;
                break;
            case 3:
                object = this.verificationType;
                break;

            default:
                return null;
        }
        return object;
    }

    public String getSource() {
        return (String)accessVerificationTypeField(29751);
    }

    public Integer getVerificationSubType() {
        // Returns an Integer, so an unmatched code or a missing verification_sub_type comes back
        // as null, and a caller that unboxes it to int would throw.
        return (Integer)accessVerificationTypeField(65877);
    }

    public String getVerificationType() {
        return (String)accessVerificationTypeField(119003);
    }
}
