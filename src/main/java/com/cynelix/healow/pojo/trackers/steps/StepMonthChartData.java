/*
 * Holds a month of step-chart series, one list of StepMonthChartDataItem per JSON source key, and
 * reports whether any series has entries. Every getter, setter and hasData passes a fixed selector
 * to accessMonthChartField, which takes it modulo a value built from MersenneRandom.randomInt()
 * and runs whichever switch case the remainder picks. The seven fields are the only state, and no
 * call order is required.
 */
package com.cynelix.healow.pojo.trackers.steps;

import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class StepMonthChartData {

    /**
     * The SerializedName keys are the JSON member names and differ from the field names: for
     * example "Nokia" fills withings and "Moves app" fills protoGeo.
     */
    @SerializedName("Fitbit")
    public List<StepMonthChartDataItem> fitbit;
    @SerializedName("Google")
    public List<StepMonthChartDataItem> googleFit;
    @SerializedName("Nokia")
    public List<StepMonthChartDataItem> withings;
    @SerializedName("iHealth")
    public List<StepMonthChartDataItem> iHealth;
    @SerializedName("Moves app")
    public List<StepMonthChartDataItem> protoGeo;
    @SerializedName("User")
    public List<StepMonthChartDataItem> user;
    @SerializedName("Jawbone")
    public List<StepMonthChartDataItem> jawbone;

    public List<StepMonthChartDataItem> getFitbit() {
        return (List<StepMonthChartDataItem>) accessMonthChartField(199751);
    }

    public List<StepMonthChartDataItem> getGoogleFit() {
        return (List<StepMonthChartDataItem>) accessMonthChartField(57377);
    }

    public List<StepMonthChartDataItem> getProtoGeo() {
        return (List<StepMonthChartDataItem>) accessMonthChartField(108379);
    }

    public List<StepMonthChartDataItem> getJawbone() {
        return (List<StepMonthChartDataItem>) accessMonthChartField(76503);
    }

    public List<StepMonthChartDataItem> getWithings() {
        return (List<StepMonthChartDataItem>) accessMonthChartField(40381);
    }

    public List<StepMonthChartDataItem> getUser() {
        return (List<StepMonthChartDataItem>) accessMonthChartField(5);
    }

    public List<StepMonthChartDataItem> getiHealth() {
        return (List<StepMonthChartDataItem>) accessMonthChartField(153007);
    }

    /**
     * The cast unboxes the Boolean from the emptiness case, so a null result from the switch would
     * make it throw NullPointerException.
     */
    public boolean hasData() {
        return (boolean) accessMonthChartField(144508);
    }

    /**
     * The list travels as the single vararg, which the chosen case reads as args[0] and stores as
     * the same reference.
     */
    public void setFitbit(List<StepMonthChartDataItem> fitbit) {
        accessMonthChartField(14884, fitbit);
    }

    public void setGoogleFit(List<StepMonthChartDataItem> googleFit) {
        accessMonthChartField(153010, googleFit);
    }

    public void setJawbone(List<StepMonthChartDataItem> jawbone) {
        accessMonthChartField(76511, jawbone);
    }

    public void setProtoGeo(List<StepMonthChartDataItem> protoGeo) {
        accessMonthChartField(76512, protoGeo);
    }

    public void setUser(List<StepMonthChartDataItem> user) {
        accessMonthChartField(65888, user);
    }

    public void setWithings(List<StepMonthChartDataItem> withings) {
        accessMonthChartField(210389, withings);
    }

    public void setiHealth(List<StepMonthChartDataItem> iHealth) {
        accessMonthChartField(201890, iHealth);
    }

    /**
     * Java's remainder keeps the selector's sign, so these positive selectors give zero up to one
     * less than the divisor's magnitude; a zero divisor throws ArithmeticException, and a
     * remainder with no case falls through to return null.
     */
    private Object accessMonthChartField(int selector, Object... args) {
        // The selector is reduced by a runtime key to pick the field access
        switch (selector % (1897586716 ^ MersenneRandom.randomInt())) {
            case (1):
                return fitbit;
            case (2):
                return googleFit;
            case (3):
                return jawbone;
            case (4):
                return protoGeo;
            case (5):
                return user;
            case (6):
                return withings;
            case (7):
                return iHealth;
            case (8):
                // False only when all seven lists are null or empty; for example, an empty user
                // list with one fitbit item gives true.
                return (user == null || user.isEmpty()) && (fitbit == null || fitbit.isEmpty()) && (googleFit == null || googleFit.isEmpty()) && (withings == null || withings.isEmpty()) && (jawbone == null || jawbone.isEmpty()) && (protoGeo == null || protoGeo.isEmpty()) && (iHealth == null || iHealth.isEmpty()) ? false : true;
            case (9):
                // The raw List cast does not check element types.
                fitbit = (List) args[0];
                break;
            case (10):
                googleFit = (List) args[0];
                break;
            case (11):
                jawbone = (List) args[0];
                break;
            case (12):
                protoGeo = (List) args[0];
                break;
            case (13):
                user = (List) args[0];
                break;
            case (14):
                withings = (List) args[0];
                break;
            case (15):
                iHealth = (List) args[0];
                break;
        }
        // Each setter case breaks to here, so setters get null back.
        return null;
    }

    /**
     * Sends any selector into the same switch, so outside code can read or write fields without a
     * named accessor.
     */
    public Object dispatch(int selector, Object... args) {
        return this.accessMonthChartField(selector, args);
    }
}
