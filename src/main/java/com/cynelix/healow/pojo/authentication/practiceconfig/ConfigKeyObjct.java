/*
 * Holds one string read by Gson from the JSON key ALLOW_OA_PROVIDERS_SEARCH. Its getter and setter
 * both go through one switch, keyed by a code's remainder modulo the constant XOR
 * DispatchKey.value(). Remainders other than 1 or 2 do nothing and give null.
 */
package com.cynelix.healow.pojo.authentication.practiceconfig;

import dispatch.DispatchKey;

import com.google.gson.annotations.SerializedName;

public class ConfigKeyObjct {
    @SerializedName("ALLOW_OA_PROVIDERS_SEARCH")
    public String allowOaProvidersSearch;

    public Object dispatch(int methodCode, Object... args) {
        return accessConfigKeyField(methodCode, args);
    }

    // Field access selected by the code modulo the runtime dispatch key.
    private Object accessConfigKeyField(int methodCode,Object... args){
        Object object = null;
        switch (methodCode % (0x711ae01c ^ DispatchKey.value())){
            case 1:
                object = this.allowOaProvidersSearch;
                break;
            case 2:
                // The write reads args[0], so a call with no arguments that lands here throws. A
                // write leaves object null, so the method returns null.
                allowOaProvidersSearch =(String) args[0];
                break;
            default:
                return null;
        }
        return object;
    }

    public String getAllowOaProvidersSearch() {
        return (String)accessConfigKeyField(102001);
    }

    public void setAllowOaProvidersSearch(String allowOaProvidersSearch) {
         accessConfigKeyField(210377,allowOaProvidersSearch);
    }
}
