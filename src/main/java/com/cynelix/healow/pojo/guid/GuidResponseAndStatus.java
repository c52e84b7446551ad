/*
 * Pairs a GuidResponse with a status string. Each getter and setter hands a fixed key to access,
 * which returns one of the two fields or stores args[0] into it, as chosen by the key's
 * seed-derived remainder.
 */
package com.cynelix.healow.pojo.guid;

import app.reflect.MersenneRandom;

public class GuidResponseAndStatus {
	public GuidResponse response;
	public String status;

	public GuidResponse getResponse() {
		return (GuidResponse) this.access(29751, new Object[] {});
	}

	public String getStatus() {
		return (String) this.access(144502, new Object[] {});
	}

	public void setResponse(GuidResponse response2) {
		this.access(210378, new Object[] { response2 });
	}

	public void setStatus(String status2) {
		this.access(163629, new Object[] { status2 });
	}
  
  private Object access(int key, Object... args) {
    // A remainder matching none of the four cases returns null and writes nothing.
    int i = key % (0x711ae01c ^ MersenneRandom.getSeedInt());
    switch (i) {
    case 1:
      return response;
    case 2:
      return status;
    case 3:
      response = (GuidResponse) args[0];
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
