package com.cynelix.healow.pojo.myrecords;

import com.cynelix.healow.pojo.results.Lab;

import java.util.List;

/**
 * Holds the patient details of an immunization record (name, date of birth, sex, address,
 * insurance number), the hospital's name, phone and two address lines, and two lists: Immunization
 * entries and Lab results. Each of the eleven fields has a plain getter and setter.
 */
public class ImmunizationDetail {
    /**
     * DOB is kept as a string and is never parsed here.
     */
    public String DOB;
    public String HospitalAddress1;
    public String HospitalAddress2;
    public String HospitalName1;
    public String HospitalPhone;
    public String InsNo;
    public String Sex;
    public String address;
    /**
     * encList holds the Immunization entries, and ImmunizationResponse reaches them through its
     * schedule field.
     */
    public List<Immunization> encList;
    /**
     * labs reuses the Lab type from the results package, so changes to Lab affect this record too.
     */
    public List<Lab> labs;
    public String patient;

    public String getDOB() {
        return this.DOB;
    }

    public String getAddress() {
        return this.address;
    }

    public String getPatient() {
        return this.patient;
    }

    public String getSex() {
        return this.Sex;
    }

    public String getInsNo() {
        return this.InsNo;
    }

    /**
     * Returns the list as stored, which may be null; unlike the routing responses, no empty list
     * is substituted.
     */
    public List<Immunization> getEncList() {
        return this.encList;
    }

    /**
     * May return null as well; callers must check before iterating.
     */
    public List<Lab> getLabs() {
        return this.labs;
    }

    public String getHospitalName1() {
        return this.HospitalName1;
    }

    public String getHospitalPhone() {
        return this.HospitalPhone;
    }

    public String getHospitalAddress1() {
        return this.HospitalAddress1;
    }

    public String getHospitalAddress2() {
        return this.HospitalAddress2;
    }

    public void setDOB(String str) {
        this.DOB = str;
    }

    public void setAddress(String str) {
        this.address = str;
    }

    public void setPatient(String str) {
        this.patient = str;
    }

    public void setSex(String str) {
        this.Sex = str;
    }

    public void setInsNo(String str) {
        this.InsNo = str;
    }

    public void setEncList(List<Immunization> list) {
        this.encList = list;
    }

    public void setLabs(List<Lab> list) {
        this.labs = list;
    }

    public void setHospitalName1(String str) {
        this.HospitalName1 = str;
    }

    public void setHospitalPhone(String str) {
        this.HospitalPhone = str;
    }

    public void setHospitalAddress1(String str) {
        this.HospitalAddress1 = str;
    }

    public void setHospitalAddress2(String str) {
        this.HospitalAddress2 = str;
    }
}
