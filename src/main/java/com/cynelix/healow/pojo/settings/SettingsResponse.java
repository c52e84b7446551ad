/*
 * Wraps a PortalSettings payload and a status string. The getters, setters and the public invoke
 * method all route through the one private switch method, which returns a field or assigns args[0]
 * to it.
 */
package com.cynelix.healow.pojo.settings;

import reflect.Entropy;

public class SettingsResponse {
    public PortalSettings response;
    public String status;

    // Field access is routed through an operation code; the case is picked by the remainder.
    private Object accessSettingsResponseFields(int op, Object... args) {
        // The divisor comes from Entropy.randomInt() on each call, so the case a code selects
        // follows from that value. Any remainder other than 1 to 4 returns null, and cases 3 and 4
        // need an argument of the cast type.
        switch (op % (0x711ae01c ^ Entropy.randomInt())) {
            case 1:
                return response;
            case 2:
                return status;
            case 3:
                response = (PortalSettings) args[0];
                return null;
            case 4:
                status = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object invokeSettingsResponseAccess(int op, Object... args) {
        return accessSettingsResponseFields(op, args);
    }

    public PortalSettings getResponse() {
        return (PortalSettings) accessSettingsResponseFields(0x30c47);
    }

    public String getStatus() {
        return (String) accessSettingsResponseFields(0x639e);
    }

    public void setResponse(PortalSettings response) {
        accessSettingsResponseFields(0x32530, response);
    }

    public void setStatus(String status) {
        accessSettingsResponseFields(0x19f0e, status);
    }
}
