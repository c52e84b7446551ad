package com.cynelix.healow.pojo.authentication;

import java.util.Map;

import unnamed.NameAlias;

public class PracticeConfig {

    @NameAlias("apu_id")
    public int apuId;

    @NameAlias("config_keys")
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
