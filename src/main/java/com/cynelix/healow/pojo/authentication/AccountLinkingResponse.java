/*
 * Wraps the result of an account-linking call as a status string, a PortalAuthError and a
 * PortalAccount. Each getter and setter passes a code to accessLinkingField, which takes the
 * remainder against 0x711ae01c XOR MersenneRandom.randomInt() and runs the matching case. Read
 * cases return a field, write cases store args[0], and any other code returns null with no change.
 */
package com.cynelix.healow.pojo.authentication;

import com.cynelix.healow.pojo.authentication.linkedportals.PortalAccount;

import app.reflect.MersenneRandom;

public class AccountLinkingResponse {

    public String status;
    public PortalAuthError error;
    public PortalAccount response;

    public AccountLinkingResponse() {
    }

    public String getStatus() {
        return (String) accessLinkingField(12753);
    }

    public void setStatus(String status) {
        accessLinkingField(182756, status);
    }

    public PortalAuthError getError() {
        return (PortalAuthError) accessLinkingField(78626);
    }

    public void setError(PortalAuthError error) {
        accessLinkingField(12754, error);
    }

    public PortalAccount getResponse() {
        return (PortalAccount) accessLinkingField(6377);
    }

    public void setResponse(PortalAccount response) {
        accessLinkingField(138130, response);
    }

    /**
     * Public entry into the same dispatch, for callers that pass a code and arguments directly.
     */
    public Object callLinkingAccessor(int n, Object... args) {
        return accessLinkingField(n, args);
    }

    // Dispatches field reads and writes by code.
    private Object accessLinkingField(int n, Object... args) {
        // Cases 1 to 3 return error, response and status. Cases 4 to 6 store args[0], cast to the
        // matching type, into the same fields.
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return error;
            case 2:
                return response;
            case 3:
                return status;
            case 4:
                this.error = (PortalAuthError) args[0];
                return null;
            case 5:
                this.response = (PortalAccount) args[0];
                return null;
            case 6:
                this.status = (String) args[0];
                return null;
            default:
                return null;
        }
    }

}
