/*
 * Carries an apu_id string and a nested ConfigKeyObjct, which Gson reads from the config_keys key.
 * All getters and setters go through one private switch on the code's remainder modulo the
 * constant XOR DispatchKey.value(). Cases 1 and 2 read the two fields, 3 and 4 store args[0] into
 * them, and any other remainder returns null.
 */
package com.cynelix.healow.pojo.authentication.practiceconfig;

import dispatch.DispatchKey;

import com.google.gson.annotations.SerializedName;

public class PracticeConfigObject {
    public String apu_id;

    @SerializedName("config_keys")
    public ConfigKeyObjct configKeyObjct;

    public Object dispatch(int methodCode, Object... args) {
        return accessPracticeConfigField(methodCode, args);
    }

    // Field access selected by the code modulo the runtime dispatch key.
    private Object accessPracticeConfigField(int methodCode,Object... args) {
        Object object = null;
        // Java keeps the sign of methodCode in the remainder, so a negative code passed in through
        // dispatch gives a negative remainder and falls to default.
        switch (methodCode % (0x711ae01c ^ DispatchKey.value())) {
            case 1:
                object = this.apu_id;
                break;
            case 3:
                this.apu_id =(String) args[0];
                break;
            case 2:
                object = this.configKeyObjct;
                break;
            case 4:
                this.configKeyObjct =(ConfigKeyObjct) args[0];
                break;
            default:
                return null;
        }
        return object;
    }

    public String getApu_id() {
        return (String)accessPracticeConfigField(201876);
    }

    public void setApu_id(String apu_id) {
         accessPracticeConfigField(4253,apu_id);
    }

    public ConfigKeyObjct getConfigKeyObjct() {
        return (ConfigKeyObjct)accessPracticeConfigField(93502);
    }

    public void setConfigKeyObjct(ConfigKeyObjct configKeyObjct) {
         accessPracticeConfigField(157254,configKeyObjct);
    }
}
