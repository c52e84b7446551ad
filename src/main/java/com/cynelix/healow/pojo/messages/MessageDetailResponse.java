/*
 * Holds the status string and single Message of a detail response. Getters and setters pass
 * constant codes through dispatch to accessResponseState, whose switch on the remainder modulo
 * 0x711AE01C XOR MersenneRandom.randomInt() reads or writes one field; setters and unmatched codes
 * return null.
 */
package com.cynelix.healow.pojo.messages;

import app.reflect.MersenneRandom;

public class MessageDetailResponse
{
	public String status;
	public Message response;

	public Message getResponse()
	{
		return (Message) dispatch(0x32D7B);
	}

	public void setResponse(Message response)
	{
		dispatch(0x2984, response);
	}

	public String getStatus()
	{
		return (String) dispatch(0x31CE2);
	}

	public void setStatus(String status)
	{
		dispatch(0x21B91, status);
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
				response = (Message) args[0];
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
