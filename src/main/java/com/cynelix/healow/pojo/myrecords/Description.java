/*
 * Holds one text string, fixed once in the constructor.
 */
package com.cynelix.healow.pojo.myrecords;

public class Description {
    public final String text;

    public Description(String str) {
        this.text = str;
    }
}
