/*
 * Holds one immunization entry as eleven strings, among them name, dose, manufacturer, lot, dates,
 * giver, location, status and comments, each with a plain getter and setter. No value is parsed,
 * checked or defaulted here, so any field may be null or free text.
 */
package com.cynelix.healow.pojo.myrecords;

public class Immunization {
    /**
     * Dose, Manufacturer and No begin with a capital, unlike the other fields; getDose,
     * getManufacturer and getNo read them directly.
     */
    public String Dose;
    public String Manufacturer;
    public String No;
    public String comments;
    /**
     * expiryDate and givenDate stay as raw text, unlike the allergy DateTime, so callers must
     * handle their format and null themselves.
     */
    public String expiryDate;
    public String givenBy;
    public String givenDate;
    /**
     * immStatus is an unchecked string; this class defines no allowed values.
     */
    public String immStatus;
    public String location;
    public String lotNumber;
    public String name;

    public String getGivenDate() {
        return this.givenDate;
    }

    public String getName() {
        return this.name;
    }

    public String getNo() {
        return this.No;
    }

    public String getImmStatus() {
        return this.immStatus;
    }

    public String getLotNumber() {
        return this.lotNumber;
    }

    public String getManufacturer() {
        return this.Manufacturer;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public String getDose() {
        return this.Dose;
    }

    public String getGivenBy() {
        return this.givenBy;
    }

    public String getLocation() {
        return this.location;
    }

    public String getComments() {
        return this.comments;
    }

    public void setGivenDate(String str) {
        this.givenDate = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setNo(String str) {
        this.No = str;
    }

    public void setImmStatus(String str) {
        this.immStatus = str;
    }

    public void setLotNumber(String str) {
        this.lotNumber = str;
    }

    public void setManufacturer(String str) {
        this.Manufacturer = str;
    }

    public void setExpiryDate(String str) {
        this.expiryDate = str;
    }

    public void setDose(String str) {
        this.Dose = str;
    }

    public void setGivenBy(String str) {
        this.givenBy = str;
    }

    public void setLocation(String str) {
        this.location = str;
    }

    /**
     * Setters only assign, so a later call overwrites the earlier value without any check.
     */
    public void setComments(String str) {
        this.comments = str;
    }
}
