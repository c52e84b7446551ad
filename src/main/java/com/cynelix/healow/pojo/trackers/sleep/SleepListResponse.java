/*
 * Wraps the grouped sleep list data together with an int goal; both are reached through
 * accessFields, whose switch returns or sets one of the two fields.
 */
package com.cynelix.healow.pojo.trackers.sleep;

import app.reflect.MersenneRandom;

public class SleepListResponse {

    public int goal;

    public SleepListData data;

    public int getGoal() {
        return ((Integer) accessFields(193377)).intValue();
    }

    public void setGoal(int i) {
        accessFields(133879, Integer.valueOf(i));
    }

    public SleepListData getData() {
        return (SleepListData) accessFields(155126);
    }

    public void setData(SleepListData sleepListData) {
        accessFields(102003, sleepListData);
    }

    /**
     * The goal is boxed on read and unboxed on write, so getGoal needs the selected case to return
     * an Integer; a null result throws NullPointerException.
     */
    private Object accessFields(int i, Object... objArr) {
        Object obj = null;
        switch (i % (MersenneRandom.randomInt() ^ 0x711ae01c)) {
            case 1:
                obj = this.data;
                break;
            case 2:
                obj = Integer.valueOf(this.goal);
                break;
            case 3:
                this.data = (SleepListData) objArr[0];
                break;
            case 4:
                this.goal = ((Integer) objArr[0]).intValue();
                break;
        }
        return obj;
    }

    public Object dispatch(int i, Object... objArr) {
        return accessFields(i, objArr);
    }
}
