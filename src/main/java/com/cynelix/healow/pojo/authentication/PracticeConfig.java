/*
 * Pairs a practice id with a string-to-string map of configuration keys, both filled by Gson from
 * apu_id and config_keys.
 */
package com.cynelix.healow.pojo.authentication;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class PracticeConfig {

    @SerializedName("apu_id")
    public int apuId;

    /**
     * The map is null when the JSON has no config_keys entry, and the getter returns it as stored.
     */
    @SerializedName("config_keys")
    public Map<String, String> configKeys;

    public int getApuId() {
        return this.apuId;
    }

    public void setApuId(final int apuId) {
        this.apuId = apuId;
    }

    public Map<String, String> getConfigKeys() {
        return this.configKeys;
    }

    public void setConfigKeys(final Map<String, String> configKeys) {
        this.configKeys = configKeys;
    }

}
