/*
 * Holds a week of step-chart series, one list of StepWeekChartDataItem per JSON source key, and
 * reports whether any list has entries. Each getter, setter and hasData passes a fixed selector to
 * accessWeekChartField, whose remainder against a value from MersenneRandom.randomInt() decides
 * which switch case runs. The fields are the only shared state, and calls can come in any order.
 */
package com.cynelix.healow.pojo.trackers.steps;

import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class StepWeekChartData {

    /**
     * Gson matches these SerializedName keys rather than the field names, so "Google" lands in
     * googleFit and "User" in user.
     */
    @SerializedName("Fitbit")
    public List<StepWeekChartDataItem> fitbit;
    @SerializedName("Google")
    public List<StepWeekChartDataItem> googleFit;
    @SerializedName("Nokia")
    public List<StepWeekChartDataItem> withings;
    @SerializedName("iHealth")
    public List<StepWeekChartDataItem> iHealth;
    @SerializedName("Moves app")
    public List<StepWeekChartDataItem> protoGeo;
    @SerializedName("User")
    public List<StepWeekChartDataItem> user;
    @SerializedName("Jawbone")
    public List<StepWeekChartDataItem> jawbone;

    public List<StepWeekChartDataItem> getFitbit() {
        return (List<StepWeekChartDataItem>) accessWeekChartField(78626);
    }

    public List<StepWeekChartDataItem> getGoogleFit() {
        return (List<StepWeekChartDataItem>) accessWeekChartField(91377);
    }

    public List<StepWeekChartDataItem> getProtoGeo() {
        return (List<StepWeekChartDataItem>) accessWeekChartField(25504);
    }

    public List<StepWeekChartDataItem> getJawbone() {
        return (List<StepWeekChartDataItem>) accessWeekChartField(146628);
    }

    public List<StepWeekChartDataItem> getWithings() {
        return (List<StepWeekChartDataItem>) accessWeekChartField(17006);
    }

    public List<StepWeekChartDataItem> getUser() {
        return (List<StepWeekChartDataItem>) accessWeekChartField(146630);
    }

    public List<StepWeekChartDataItem> getiHealth() {
        return (List<StepWeekChartDataItem>) accessWeekChartField(80757);
    }

    /**
     * Unboxing the returned Boolean throws NullPointerException if the switch yields null.
     */
    public boolean hasData() {
        return (boolean) accessWeekChartField(89258);
    }

    /**
     * The single vararg becomes args[0], which the write case stores as the same list reference.
     */
    public void setFitbit(List<StepWeekChartDataItem> fitbit) {
        accessWeekChartField(6384, fitbit);
    }

    public void setGoogleFit(List<StepWeekChartDataItem> googleFit) {
        accessWeekChartField(65885, googleFit);
    }

    public void setJawbone(List<StepWeekChartDataItem> jawbone) {
        accessWeekChartField(42511, jawbone);
    }

    public void setProtoGeo(List<StepWeekChartDataItem> protoGeo) {
        accessWeekChartField(159387, protoGeo);
    }

    public void setUser(List<StepWeekChartDataItem> user) {
        accessWeekChartField(23388, user);
    }

    public void setWithings(List<StepWeekChartDataItem> withings) {
        accessWeekChartField(170014, withings);
    }

    public void setiHealth(List<StepWeekChartDataItem> iHealth) {
        accessWeekChartField(150890, iHealth);
    }

    /**
     * Positive selectors give a remainder from zero to one less than the divisor's magnitude; a
     * zero divisor throws ArithmeticException, and unmatched remainders return null.
     */
    private Object accessWeekChartField(int selector, Object... args) {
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
                // True as soon as any one of the seven lists holds an item; for example, null
                // fitbit plus a one-item jawbone list gives true, and all null or empty gives
                // false.
                return (user == null || user.isEmpty()) && (fitbit == null || fitbit.isEmpty()) && (googleFit == null || googleFit.isEmpty()) && (withings == null || withings.isEmpty()) && (jawbone == null || jawbone.isEmpty()) && (protoGeo == null || protoGeo.isEmpty()) && (iHealth == null || iHealth.isEmpty()) ? false : true;
            case (9):
                // The raw cast leaves element types unchecked.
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
        // Write cases break here, so every setter receives null.
        return null;
    }

    /**
     * Lets callers outside the class run any case by passing their own selector.
     */
    public Object dispatch(int selector, Object... args) {
        return this.accessWeekChartField(selector, args);
    }
}
