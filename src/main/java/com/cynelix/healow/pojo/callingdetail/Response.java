/*
 * Wraps a single Result for CallingDetail. Its getter and setter route a fixed key through access,
 * which reads or writes result by the seed-derived remainder.
 */
package com.cynelix.healow.pojo.callingdetail;

import app.reflect.MersenneRandom;

public class Response {
	public Result result;

	public Result getResult() {
		return (Result) this.access(95626, new Object[] {});
	}

	public void setResult(Result result2) {
		this.access(195502, new Object[] { result2 });
	}
  
  private Object access(int key, Object... args) {
    // A remainder other than the two handled ones returns null and leaves result unchanged.
    int i = key % (0x711ae01c ^ MersenneRandom.getSeedInt());
    switch (i) {
    case 1:
      return result;
    case 2:
      result = (Result) args[0];
      break;
    }
    return null;
  }

  public Object dispatch(int key, Object... args) {
    return access(key, args);
  }

}
