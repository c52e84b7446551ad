/*
 * Outer envelope pairing a ProvidersMostVisitedPracticeResponse, read from the JSON key response,
 * with a status string. Every accessor calls accessField with a fixed code. The remainder against
 * a run-time divisor picks a read or write case, and writes and unmatched remainders return null.
 */
package com.cynelix.healow.pojo.openaccess;

import app.reflect.MersenneRandom;

public class ProvidersMostVisitedPracticeWebResponse {
	public ProvidersMostVisitedPracticeResponse response;

	public String status;

	private Object accessField(int opCode, Object... args) {
		switch (opCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 1:
			return response;
		case 2:
			return status;
		case 3:
			response = (ProvidersMostVisitedPracticeResponse) args[0];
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

	public ProvidersMostVisitedPracticeResponse getResponse() {
		return (ProvidersMostVisitedPracticeResponse) accessField(42501);
	}

	public String getStatus() {
		return (String) accessField(23377);
	}

	public void setResponse(ProvidersMostVisitedPracticeResponse response) {
		accessField(42503, response);
	}

	public void setStatus(String status) {
		accessField(8504, status);
	}
}
