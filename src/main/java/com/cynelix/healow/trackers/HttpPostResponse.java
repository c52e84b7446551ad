/*
 * Holds one status string. getStatus and setStatus pass fixed action numbers to handleStatus,
 * which returns the field for remainder 1 and assigns it from the first argument for remainder 2.
 */
package com.cynelix.healow.trackers;

import app.reflect.MersenneRandom;

public class HttpPostResponse  {
public String status;
	
	private Object handleStatus(int r, Object... i) {
		Object result = null;
		// A remainder other than 1 or 2 changes nothing and returns null.
		int ln = (r % (0x711ae01c ^ (MersenneRandom.randomInt())));
		switch (ln)
		{
			case 1: result = this.status; break;
			case 2: this.status = (String) i[0]; break;
		}
		return result;
	}
	
	public Object dispatch(int ln, Object... i) {
	    return handleStatus(ln, i);
	}

	public String getStatus()
	{
		return (String) handleStatus(0x23CC2, new Object[0x0]);
	}
	public void setStatus(String status)
	{
		 handleStatus(0x8D1F, status);
	}

}
