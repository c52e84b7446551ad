package com.cynelix.healow.modules.appointments.list;

/** The kinds of row of the appointment list; TOTAL_TYPES is their count, for getViewTypeCount. */
public enum AppointmentListViewRowType {
    SECTION_ROW, DATA_ROW, NO_DATA_ROW;

    public static final int TOTAL_TYPES = values().length;
}
