package com.cynelix.healow.utils;

/** The kinds of row of the sectioned lists; TOTAL_TYPES is their count, for getViewTypeCount. */
public enum ListViewRowType {
    SECTION_ROW, DATA_ROW, NO_DATA_ROW, SEARCH_SECTION_ROW;

    public static final int TOTAL_TYPES = values().length;
}
