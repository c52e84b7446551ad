package com.cynelix.healow.pojo.trackers.bmi;

/**
 * Weight and BMI change for one period. Boxed Float lets a value missing from the JSON stay null
 * rather than zero.
 */
public class BmiAveragesPojo {
    public
    Float wt;
    public
    Float bmi;

    public Float getWt() {
        return wt;
    }

    public void setWt(Float wt) {
        this.wt = wt;
    }

    public Float getBmi() {
        return bmi;
    }

    public void setBmi(Float bmi) {
        this.bmi = bmi;
    }
}
