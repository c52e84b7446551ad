/*
 * Wraps the widget settings object of a JSON response, which Gson fills from the widget_settings
 * key; the getter, the setter and invoke all go through one private dispatcher that reads or
 * replaces that single field depending on the id it gets.
 */
package com.cynelix.healow.pojo.openaccess;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class WidgetSettingsResponse {

    @SerializedName("widget_settings")
    public WidgetSettingsObj widgetSettingsObj;

    // Accessors are routed here by a numeric id.
    private Object handleWidgetSettings(int methodId, Object... args) {
        // The case is the id's remainder by a divisor computed at run time from
        // MersenneRandom.randomInt(); a remainder with no case returns null.
        switch (methodId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                return widgetSettingsObj;
            }
            case 2: {
                widgetSettingsObj = (WidgetSettingsObj) args[0];
                break;
            }
        }
        return null;
    }

    public WidgetSettingsObj getWidgetSettings() {
        Object ret = handleWidgetSettings(0x2450F);
        return (WidgetSettingsObj) ret;
    }

    public void setWidgetSettings(WidgetSettingsObj widgetSettings) {
        handleWidgetSettings(0x1758B, widgetSettings);
    }

    public Object invoke(final int methodId_, final Object... args) {
        return handleWidgetSettings(methodId_, args);
    }
}
