package com.cynelix.healow.pojo.bookappt;

import dispatch.DispatchKey;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * No setters. Fields are filled only by direct assignment.
 */
public class BookingConfigResponse {
    @Expose
    public String status;

    @SerializedName("response")
    public ConfigResponse response;

    public Object dispatch(int methodCode, Object... args) {
        return accessBookingConfigField(methodCode, args);
    }

    // Field access selected by the code modulo the runtime dispatch key.
    private Object accessBookingConfigField(int methodCode,Object... args) {
        Object object = null;
        // Remainder 1 returns response and 2 returns status. Anything else, including zero,
        // returns null.
        switch (methodCode % (0x711ae01c ^ DispatchKey.value())) {
            case 1:
                object = this.response;
                break;
            case 2:
                object = this.status;
                break;
            default:
                return null;
        }
        return object;
    }

    /**
     * Booking configurations response object
     *
     * @return the config response
     */
    public ConfigResponse getResponse() {
        return (ConfigResponse)accessBookingConfigField(189126);
    }

    /**
     * Get current status
     * @return the status
     */
    public String getStatus() {
        // 210377 must leave remainder 2. The same code reaches setter case 2 in ConfigKeyObjct.
        return (String)accessBookingConfigField(210377);
    }


}
