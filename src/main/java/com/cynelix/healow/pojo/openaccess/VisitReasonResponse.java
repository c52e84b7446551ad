/*
 * Holds the VisitReason list from the JSON key response with a status string. Each accessor sends
 * a fixed code to accessField, whose remainder against a run-time divisor chooses a read case, a
 * write case storing args[0], or no case, which returns null.
 */
package com.cynelix.healow.pojo.openaccess;

import java.util.List;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class VisitReasonResponse {

	public String status;

	@SerializedName("response")
	public List<VisitReason> visitReasonList;

	private Object accessField(int opCode, Object... args) {
		switch (opCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 1:
			return status;
		case 2:
			return visitReasonList;
		case 3:
			status = (String) args[0];
			return null;
		case 4:
			visitReasonList = (List<VisitReason>) args[0];
			return null;
		}
		return null;
	}

	public Object dispatch(int opCode, Object... args) {
		return this.accessField(opCode, args);
	}

	public String getStatus() {
		return (String) accessField(31876);
	}

	public List<VisitReason> getVisitReasonList() {
		return (List<VisitReason>) accessField(170002);
	}

	public void setStatus(String status) {
		accessField(133878, status);
	}

	public void setVisitReasonList(List<VisitReason> visitReasonList) {
		accessField(167879, visitReasonList);
	}
}
