/*
 * Maps one tracker's settings from JSON through Gson: display and manual-entry values, parameter
 * name, icon link, id and name. Only reads go through the selector switch, and there are no
 * setters, so values come from deserialization or from direct writes to the public fields.
 */
package com.cynelix.healow.pojo.authentication;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class TrackersConfig {
    @SerializedName(value = "display_app")
    public int displayApp;
    @SerializedName(value = "manual_entry")
    public int manualEntry;
    @SerializedName(value = "parameter_name")
    public String parameterName;
    @SerializedName(value = "tracker_icon_link")
    public String trackerIconLink;
    @SerializedName(value = "tracker_id")
    public int trackerId;
    @SerializedName(value = "tracker_name")
    public String trackerName;


    // Reads fields, chosen by the selector.
    private Object accessTrackersConfigFields(final int selector, final Object... args) {
        // Remainders 1 to 6 return the six fields in declaration order, with the three ints boxed;
        // a remainder outside that range gives null.
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return displayApp;
            case 2:
                return manualEntry;
            case 3:
                return parameterName;
            case 4:
                return trackerIconLink;
            case 5:
                return trackerId;
            case 6:
                return trackerName;
            default:
                return null;
        }
    }

    /**
     * Passes args through, though no case here reads it.
     */
    public Object invoke(final int selector, final Object... args) {
        return accessTrackersConfigFields(selector, args);
    }

    public int getDisplayApp() {
        return (int) accessTrackersConfigFields(68001);
    }

    public int getManualEntry() {
        return (int) accessTrackersConfigFields(172127);
    }

    public String getParameterName() {
        return (String) accessTrackersConfigFields(210378);
    }

    public String getTrackerIconLink() {
        return (String) accessTrackersConfigFields(57379);
    }

    public int getTrackerId() {
        return (int) accessTrackersConfigFields(31880);
    }

    public String getTrackerName() {
        return (String) accessTrackersConfigFields(25506);
    }
}
