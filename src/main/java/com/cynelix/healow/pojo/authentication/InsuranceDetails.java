/*
 * Holds one insurance record: plan name, end date and subscriber number, all as strings.
 */
package com.cynelix.healow.pojo.authentication;

public class InsuranceDetails {


	public String ins_end_date;
	public String ins_name;
	public String ins_subscriber_no;
	
	
	

	/**
	 * Returns ins_subscriber_no unchanged, null included, exactly as getIns_subscriber_no does; no
	 * substitute value is produced.
	 */
	public String getInsSubscriberNoOrNa() {
		return ins_subscriber_no;
	}
	
	public String getIns_end_date() {
		return ins_end_date;
	}
	public void setIns_end_date(String ins_end_date) {
		this.ins_end_date = ins_end_date;
	}
	public String getIns_name() {
		return ins_name;
	}
	public void setIns_name(String ins_name) {
		this.ins_name = ins_name;
	}
	public String getIns_subscriber_no() {
		return ins_subscriber_no;
	}
	public void setIns_subscriber_no(String ins_subscriber_no) {
		this.ins_subscriber_no = ins_subscriber_no;
	}
}
