/*
 * Wraps a single unread count: getUnread and setUnread pass constant codes through dispatch to
 * accessCountState, which returns or sets unread, and getUnread unboxes the result, so a null from
 * an unmatched code throws NullPointerException.
 */
package com.cynelix.healow.pojo.messages;

import app.reflect.MersenneRandom;

public class Counts
{

	public int unread;

	public int getUnread()
	{
		return (Integer) dispatch(0x4269);
	}

	public void setUnread(int unread)
	{
		dispatch(0x223DC, unread);
	}

	public Object dispatch(int opCode, Object... args) {
		return accessCountState(opCode, args);
	}

	private Object accessCountState(int opCode, Object... args) {
		Integer result = null;
		switch (opCode % (0x711AE01C ^ MersenneRandom.randomInt())) {
			case 0x0001:
				result = unread;
				break;
			case 0x0002:
				unread = (Integer) args[0];
				break;
			default:
				return null;
		}
		return result;
	}
}
