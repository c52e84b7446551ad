/*
 * Carries the single connected_accounts object of a connected-app reply. Its getter and setter go
 * through accessAppResponseDataField, and dispatchAppResponseDataField exposes the same switch.
 */
package com.cynelix.healow.pojo.accountactivity;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class ConnectedAppResponseData {

    public ConnectedAppResponseData() {
    }

    @SerializedName("connected_accounts")
    public ConnectedAccounts connectedAccounts;

    // Selects the field getter or setter by the key's remainder
    private Object accessAppResponseDataField(int key, Object... args) {
        Object result = null;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                result = connectedAccounts;
                break;
            case 2:
                connectedAccounts = (ConnectedAccounts) args[0];
                break;
        }
        return result;
    }

    public Object dispatchAppResponseDataField(int key, Object... args) {
        return accessAppResponseDataField(key, args);
    }


    public ConnectedAccounts getConnectedAccounts() {
        return (ConnectedAccounts) this.accessAppResponseDataField(123251);
    }

    public void setConnectedAccounts(ConnectedAccounts connectedAccounts) {
        this.accessAppResponseDataField(136002, connectedAccounts);
    }
}
