/*
 * Holds the practice logo string that Gson reads from the "practice_logo" key, with one getter and
 * one setter routed through a selector switch.
 */
package com.cynelix.healow.pojo.authentication;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class PracticeLogoResponse {

    @SerializedName(value = "practice_logo")
    public String practiceLogo;


    // Reads and writes fields, chosen by the selector.
    private Object accessLogoResponseFields(final int selector, final Object... args) {
        // Remainder 1 reads the logo and remainder 2 stores args[0] into it; every other remainder
        // returns null.
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return practiceLogo;
            case 2:
                practiceLogo = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * Forwards a caller's selector; a write needs a String or null in args[0].
     */
    public Object invoke(final int selector, final Object... args) {
        return accessLogoResponseFields(selector, args);
    }

    public String getPracticeLogo() {
        return (String) accessLogoResponseFields(157251);
    }

    public void setPracticeLogo(final String practiceLogo) {
        accessLogoResponseFields(170002, (Object) practiceLogo);
    }
}
