/*
 * Records one school entry with a graduation year, both kept as strings, so the year is never
 * checked as a number. Access goes through accessField, where a fixed code modulo a run-time
 * divisor picks a read or write case, and unmatched remainders return null.
 */
package com.cynelix.healow.pojo.openaccess;

import app.reflect.MersenneRandom;

public class SchoolList {

	public String school;
	public String graduation_year;

	private Object accessField(int opCode, Object... args) {
		switch (opCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 1:
			return graduation_year;
		case 2:
			return school;
		case 3:
			graduation_year = (String) args[0];
			return null;
		case 4:
			school = (String) args[0];
			return null;
		}
		return null;
	}

	public Object dispatch(int opCode, Object... args) {
		return this.accessField(opCode, args);
	}

	public String getGraduation_year() {
		return (String) accessField(176376);
	}

	public String getSchool() {
		return (String) accessField(201877);
	}

	public void setGraduation_year(String graduation_year) {
		accessField(146628, graduation_year);
	}

	public void setSchool(String school) {
		accessField(21254, school);
	}

}
