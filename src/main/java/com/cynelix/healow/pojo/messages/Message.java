/*
 * Holds one message with sender, recipient, dates kept as strings, subject, plain and HTML bodies
 * and a reply flag. All accessors and both compareTo overloads send a constant code through
 * dispatch to accessMessageState. It picks its case from the remainder of that code modulo
 * 0x711AE01C XOR MersenneRandom.randomInt(), and unmatched codes return null. Case 0x0001 orders
 * messages by parsing date_received on both sides with DateUtils so that the later message comes
 * first.
 */
package com.cynelix.healow.pojo.messages;

import java.util.Date;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.SeedTable;
import app.reflect.MersenneRandom;

import unnamed.DateUtils;

/**
 * To hold messages
 */
public class Message implements Comparable
{
	public int msg_id;
	public String date_sent;
	public String date_received;
	public String date_read;
	public int type;
	public String subject;
	public String body;
	public String html_body;
	public int priority;
	public String from_name;
	public int from_id;
	public String to_name;
	public int to_id;
	public boolean allow_reply;

	public String getSubject()
	{
		return (String) dispatch(0x23480);
	}
	
	private Object accessMessageState(int opCode, Object... args) {
		Object result = null;
		switch (opCode % (0x711AE01C ^ MersenneRandom.randomInt())) {
			case 0x0001: {
				// Only date_received takes part in the order; no other field breaks ties.
				Message another = (Message) args[0];
				final String time1 = another.date_received;
				// decode the obfuscated string
				short key = (short) (SeedTable.seedInt() ^ 0xFFFFAC98);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					Codec2 codec = Codec2.forChar(ch);
					codes[index] = codec.fromValue(codec.toValue(ch) - (key + key + key + index));
					index++;
				}
				// Each parse gets its own one-element array, and both arrays hold the same pattern
				// string.
				String[] fo = new String[1];
				String[] fo1 = new String[1];
				fo[0] = fo1[0] = new String(codes, 0, index);
				// If either parse yields null, the compareTo below throws NullPointerException.
				Date d1 = (Date) DateUtils.dispatch(0x8D27, date_received, fo1);
				Date d2 = (Date) DateUtils.dispatch(0x8D27, time1, fo);
				// The other message's date is compared against this one's, which reverses the
				// natural order. For example, if this message was received on the 2nd and the
				// other on the 1st, the result is negative, so this one sorts first.
				result = d2.compareTo(d1);
				break;
			}
			case 0x0002:
				result = allow_reply;
				break;
			case 0x0003:
				result = body;
				break;
			case 0x0004:
				result = date_read;
				break;
			case 0x0005:
				result = date_received;
				break;
			case 0x0006:
				result = date_sent;
				break;
			case 0x0007:
				result = from_id;
				break;
			case 0x0008:
				result = from_name;
				break;
			case 0x0009:
				result = html_body;
				break;
			case 0x000A:
				result = msg_id;
				break;
			case 0x000B:
				result = priority;
				break;
			case 0x000C:
				result = subject;
				break;
			case 0x000D:
				result = to_id;
				break;
			case 0x000E:
				result = to_name;
				break;
			case 0x000F:
				result = type;
				break;
			case 0x0010:
				// The cast unboxes, so a null argument throws NullPointerException.
				allow_reply = (boolean) args[0];
				break;
			case 0x0011:
				body = (String) args[0];
				break;
			case 0x0012:
				date_read = (String) args[0];
				break;
			case 0x0013:
				date_received = (String) args[0];
				break;
			case 0x0014:
				date_sent = (String) args[0];
				break;
			case 0x0015:
				from_id = (Integer) args[0];
				break;
			case 0x0016:
				from_name = (String) args[0];
				break;
			case 0x0017:
				html_body = (String) args[0];
				break;
			case 0x0018:
				msg_id = (Integer) args[0];
				break;
			case 0x0019:
				priority = (Integer) args[0];
				break;
			case 0x001A:
				subject = (String) args[0];
				break;
			case 0x001B:
				to_id = (Integer) args[0];
				break;
			case 0x001C:
				to_name = (String) args[0];
				break;
			case 0x001D:
				type = (Integer) args[0];
				break;
			case 0x0228:
				// Forwards to the typed compareTo(Message); an argument that is not a Message
				// fails the cast with ClassCastException.
				result = compareTo((Message) (Object) args[0]);
				break;
			default:
				return null;
		}
		return result;
	}

	public void setSubject(String subject)
	{
		dispatch(0x531C, subject);
	}

	public String getHtml_body()
	{
		return (String) dispatch(0x111F6);
	}

	/**
	 * The result is unboxed, so a code that reaches the default case throws NullPointerException
	 * instead of returning a value.
	 */
	public int compareTo(Message another)
	{
		return (Integer) dispatch(0x7437, another);
	}

	public void setHtml_body(String html_body)
	{
		dispatch(0x9DCE, html_body);
	}

	/**
	 * This raw Comparable entry point has its own code, so it reaches the date comparison only
	 * through whichever case that code selects.
	 */
	@Override
	public int compareTo(Object another)
	{
		return (Integer) dispatch(0x1B1CC, another);
	}

	public int getPriority()
	{
		return (Integer) dispatch(0x84DB);
	}

	public void setPriority(int priority)
	{
		dispatch(0x30C5F, priority);
	}

	public int getFrom_id()
	{
		return (Integer) dispatch(0x2A8B1);
	}

	public void setType(int type)
	{
		dispatch(0x1F229, type);
	}

	public String getBody()
	{
		return (String) dispatch(0x27F2C);
	}

	public void setDate_sent(String date_sent)
	{
		dispatch(0x276F0, date_sent);
	}

	public void setAllow_reply(boolean allow_reply)
	{
		dispatch(0x223EA, allow_reply);
	}

	public Object dispatch(int opCode, Object... args) {
		return accessMessageState(opCode, args);
	}

	public void setFrom_id(int from_id)
	{
		dispatch(0x84E5, from_id);
	}

	public int getTo_id()
	{
		return (Integer) dispatch(0x109AD);
	}

	public void setMsg_id(int msg_id)
	{
		dispatch(0x1016B, msg_id);
	}

	public String getDate_received()
	{
		return (String) dispatch(0xAE56);
	}

	public void setDate_received(String date_received)
	{
		dispatch(0x1B804, date_received);
	}

	public String getDate_read()
	{
		return (String) dispatch(0xF0BD);
	}

	public void setTo_name(String to_name)
	{
		dispatch(0x28FDF, to_name);
	}

	public void setBody(String body)
	{
		dispatch(0x9DC8, body);
	}

	public String getTo_name()
	{
		return (String) dispatch(0xD7E0);
	}

	public String getFrom_name()
	{
		return (String) dispatch(0x20AFB);
	}

	public int getType()
	{
		return (Integer) dispatch(0x5B5E);
	}

	public void setDate_read(String date_read)
	{
		dispatch(0x84E2, date_read);
	}

	public String getDate_sent()
	{
		return (String) dispatch(0x853);
	}

	public void setTo_id(int to_id)
	{
		dispatch(0x19F25, to_id);
	}

	public int getMsg_id()
	{
		return (Integer) dispatch(0x2EB1C);
	}

	public void setFrom_name(String from_name)
	{
		dispatch(0x1229D, from_name);
	}

	public boolean getAllow_reply()
	{
		// Unboxing fails with NullPointerException if the code selects a case that leaves the
		// result null.
		return (Boolean) dispatch(0x6BEB);
	}
}
