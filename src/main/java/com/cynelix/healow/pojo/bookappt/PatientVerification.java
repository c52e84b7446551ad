/*
 * Groups two VerificationType settings that Gson reads from the app and web keys. Both getters
 * pass fixed codes to one read-only switch on the code's remainder modulo the constant XOR
 * DispatchKey.value(). Case 1 reads app, case 2 reads web, and any other remainder returns null,
 * as does a field absent from the JSON.
 */
package com.cynelix.healow.pojo.bookappt;

import dispatch.DispatchKey;

import com.google.gson.annotations.SerializedName;

public class PatientVerification {
    @SerializedName("app")
    public VerificationType app;

    @SerializedName("web")
    public VerificationType web;

    public Object dispatch(int methodCode, Object... args) {
        return accessPatientVerificationField(methodCode, args);
    }

    // Field access selected by the code modulo the runtime dispatch key.
    private Object accessPatientVerificationField(int methodCode, Object... args) {
        Object object = null;
        switch (methodCode % (0x711ae01c ^ DispatchKey.value())) {
            case 1:
                object = this.app;
                break;
            case 2:
                object = this.web;
                break;
            default:
                return null;
        }
        return object;
    }

    public VerificationType getApp() {
        return (VerificationType)accessPatientVerificationField(85001);
    }

    public VerificationType getWeb() {
        return (VerificationType)accessPatientVerificationField(131752);
    }
}
