package com.cynelix.healow.pojo.authentication;

public class PharmacyDetails {

	public String name;

	public String getName() {
		return name;
	}

}
