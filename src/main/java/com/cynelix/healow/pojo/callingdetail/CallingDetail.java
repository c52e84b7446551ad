/*
 * Holds a status string beside a Response, the outer level of the CallingDetail, Response, Result
 * chain. Each getter and setter passes a fixed key to access, whose switch either returns one
 * field or assigns args[0] to it.
 */
package com.cynelix.healow.pojo.callingdetail;

import app.reflect.MersenneRandom;

public class CallingDetail {
	public Response response;
	public String status;

	public Response getResponse() {
		return (Response) this.access(57376, new Object[] {});
	}

	public String getStatus() {
		return (String) this.access(116877, new Object[] {});
	}

	public void setResponse(Response response2) {
		this.access(150878, new Object[] { response2 });
	}

	public void setStatus(String status2) {
		this.access(180629, new Object[] { status2 });
	}
  
  /**
   * The switch case is the key's remainder modulo the constant XORed with
   * MersenneRandom.getSeedInt(), so the seed decides where a key lands; a remainder with no case
   * returns null and writes nothing.
   */
  private Object access(int key, Object... args) {
    int i = key % (0x711ae01c ^ MersenneRandom.getSeedInt());
    switch (i) {
    case 1:
      return response;
    case 2:
      return status;
    case 3:
      response = (Response) args[0];
      break;
    case 4:
      status = (String) args[0];
      break;
    }
    return null;
  }

  public Object dispatch(int key, Object... args) {
    return access(key, args);
  }

}
