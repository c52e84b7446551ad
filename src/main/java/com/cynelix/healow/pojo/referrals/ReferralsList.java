/*
 * Models one page of referrals as carried inside Response: paging markers held as strings, an
 * integer total, and the list of Referrals itself. It has no logic, and every accessor reads or
 * writes a public field directly, so callers may use either form.
 */
package com.cynelix.healow.pojo.referrals;

import java.util.List;

public class ReferralsList {
    public String page;
    public String prev_page;
    public String next_page;
    public String record_start;
    public String record_end;
    public int total_records;
    /**
     * Null until set or filled in from the reply; getReferrals hands back this same list, so
     * changes made through it change this object.
     */
    public List<Referrals> referrals;
    /**
     * Held as a string, unlike total_records, so a caller that needs a count must parse it.
     */
    public String pending_records;

    public ReferralsList(){

    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPrev_page() {
        return prev_page;
    }

    public void setPrev_page(String prev_page) {
        this.prev_page = prev_page;
    }

    public String getNext_page() {
        return next_page;
    }

    public void setNext_page(String next_page) {
        this.next_page = next_page;
    }

    public String getRecord_start() {
        return record_start;
    }

    public void setRecord_start(String record_start) {
        this.record_start = record_start;
    }

    public String getRecord_end() {
        return record_end;
    }

    public void setRecord_end(String record_end) {
        this.record_end = record_end;
    }

    public int getTotal_records() {
        return total_records;
    }

    public void setTotal_records(int total_records) {
        this.total_records = total_records;
    }

    public List<Referrals> getReferrals() {
        return referrals;
    }

    public void setReferrals(List<Referrals> referrals) {
        this.referrals = referrals;
    }

    public String getPending_records() {
        return pending_records;
    }

    public void setPending_records(String pending_records) {
        this.pending_records = pending_records;
    }
}
