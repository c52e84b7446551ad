/*
 * Keeps a problem's description, date-time and modified date-time in final fields that only the
 * constructor sets.
 */
package com.cynelix.healow.pojo.myrecords;

/**
 * Model class for Problem data
 */
public class Problem {
    public final Description description;
    public final DateTime dateTime;
    public final DateTime modifiedDateTime;

    public Problem(Description description, DateTime dateTime, DateTime modifiedDateTime) {
        this.description = description;
        this.dateTime = dateTime;
        this.modifiedDateTime = modifiedDateTime;
    }
}
