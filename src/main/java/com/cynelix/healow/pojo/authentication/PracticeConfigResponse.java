/*
 * Holds the practice and tracker configuration lists that Gson fills from the "practices_config"
 * and "trackers_config" keys. Both getters and invoke read them through one selector switch, and
 * nothing here writes them.
 */
package com.cynelix.healow.pojo.authentication;

import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class PracticeConfigResponse {
    @SerializedName(value = "practices_config")
    public List<PracticeConfig> practicesConfig;
    @SerializedName(value = "trackers_config")
    public List<TrackersConfig> trackersConfig;


    // Reads fields, chosen by the selector.
    private Object accessPracticeConfigFields(final int selector, final Object... args) {
        // The case is the selector's remainder modulo a divisor mixed from a constant and
        // MersenneRandom.randomInt(). Remainders 1 and 2 read the two lists, any other remainder
        // returns null, and a list Gson never set is also null.
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return practicesConfig;
            case 2:
                return trackersConfig;
            default:
                return null;
        }
    }

    /**
     * Exposes the same switch with a caller-chosen selector; args is forwarded, but no case here
     * reads it.
     */
    public Object invoke(final int selector, final Object... args) {
        return accessPracticeConfigFields(selector, args);
    }

    public List<PracticeConfig> getPracticesConfig() {
        return (List<PracticeConfig>) accessPracticeConfigFields(112626);
    }

    public List<TrackersConfig> getTrackersConfig() {
        return (List<TrackersConfig>) accessPracticeConfigFields(125377);
    }
}
