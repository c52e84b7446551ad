/*
 * Holds the status string and medication list of a response. Each getter and setter passes a
 * constant code through dispatch to accessResponseState, which reads or writes one of the two
 * fields by the remainder of that code modulo 0x711AE01C XOR MersenneRandom.randomInt(); setters
 * and unmatched codes return null.
 */
package com.cynelix.healow.pojo.medications;

import java.util.List;

import app.reflect.MersenneRandom;

public class MedicationListResponse
{

	public String status;

	public List<Medication> response;

	public void setStatus(String status)
	{
		dispatch(0x2138, status);
	}

	public List<Medication> getResponse()
	{
		return (List<Medication>) dispatch(0x18E8);
	}

	public void setResponse(List<Medication> response)
	{
		dispatch(0x23CC4, response);
	}

	public String getStatus()
	{
		return (String) dispatch(0x276DE);
	}

	public Object dispatch(int opCode, Object... args) {
		return accessResponseState(opCode, args);
	}

	private Object accessResponseState(int opCode, Object... args) {
		Object result = null;
		switch (opCode % (0x711AE01C ^ MersenneRandom.randomInt())) {
			case 0x0001:
				result = response;
				break;
			case 0x0002:
				result = status;
				break;
			case 0x0003:
				response = (List<Medication>) args[0];
				break;
			case 0x0004:
				status = (String) args[0];
				break;
			default:
				return null;
		}
		return result;
	}
}
