/*
 * Outer envelope pairing a ProvidersAtPracticeResponse, taken from the JSON key response because
 * the field name matches, with a status string. Reads and writes go through accessField. It
 * reduces each fixed code modulo a run-time divisor and returns null for write cases and unmatched
 * remainders.
 */
package com.cynelix.healow.pojo.openaccess;

import app.reflect.MersenneRandom;

public class ProvidersAtPracticeWebResponse {
	public ProvidersAtPracticeResponse response;

	public String status;

	private Object accessField(int opCode, Object... args) {
		switch (opCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 1:
			return response;
		case 2:
			return status;
		case 3:
			response = (ProvidersAtPracticeResponse) args[0];
			return null;
		case 4:
			status = (String) args[0];
			return null;
		}
		return null;
	}

	public Object dispatch(int opCode, Object... args) {
		return this.accessField(opCode, args);
	}

	public ProvidersAtPracticeResponse getResponse() {
		return (ProvidersAtPracticeResponse) accessField(180626);
	}

	public String getStatus() {
		return (String) accessField(138127);
	}

	public void setResponse(ProvidersAtPracticeResponse response) {
		accessField(182753, response);
	}

	public void setStatus(String status) {
		accessField(114754, status);
	}
}
