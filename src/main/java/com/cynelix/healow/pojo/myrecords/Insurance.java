/*
 * Holds one insurance record's name, subscriber number, group number, phone and sequence number in
 * public fields with getters and setters. It implements Comparable so that a list of records can
 * be sorted by sequence number.
 */
package com.cynelix.healow.pojo.myrecords;

public class Insurance implements Comparable<Insurance> {

    public String insurance_name;
    public String subscriber_number;
    /**
     * The constructor does not set this field, so it stays null until setGroupNumber is called.
     */
    public String groupNumber;
    public String insurance_phone;
    public int seqNo;

    public Insurance(String insuranceName, String subscriberNumber, String insurancePhoneNumber, int seqNo) {
        this.insurance_name = insuranceName;
        this.subscriber_number = subscriberNumber;
        this.insurance_phone = insurancePhoneNumber;
        this.seqNo = seqNo;
    }

    public String getInsurance_name() {
        return insurance_name;
    }

    public String getSubscriber_number() {
        return subscriber_number;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public String getInsurance_phone() {
        return insurance_phone;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setInsurance_name(String insurance_name) {
        this.insurance_name = insurance_name;
    }

    public void setSubscriber_number(String subscriber_number) {
        this.subscriber_number = subscriber_number;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public void setInsurance_phone(String insurance_phone) {
        this.insurance_phone = insurance_phone;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * Orders by seqNo ascending and ignores every other field: seqNo 2 against 5 gives -1, 5
     * against 2 gives 1, and two records with equal seqNo give 0. A null argument throws
     * NullPointerException from the getSeqNo call.
     */
    @Override
    public int compareTo(Insurance anotherInsurance) {
        if(this.getSeqNo() < anotherInsurance.getSeqNo()) {
            return -1;
        } else if (this.getSeqNo() == anotherInsurance.getSeqNo()) {
            return 0;
        } else {
            return 1;
        }
    }
}
