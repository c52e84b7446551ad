/*
 * Wraps an UnAuthorizedErrorPojo under the field error. Its getter and setter both go through
 * access, which returns or assigns that field depending on the key's seed-derived remainder.
 */
package com.cynelix.healow.pojo.exception;

import app.reflect.MersenneRandom;

public class ErrorPojo {

	public UnAuthorizedErrorPojo error;

	public UnAuthorizedErrorPojo getError() {
		return (UnAuthorizedErrorPojo) this.access(116876, new Object[] {});
	}

	public void setError(UnAuthorizedErrorPojo error2) {
		this.access(53127, new Object[] { error2 });
	}
  
  private Object access(int key, Object... args) {
    // A remainder outside the two cases returns null with no write.
    int i = key % (0x711ae01c ^ MersenneRandom.getSeedInt());
    switch (i) {
    case 1:
      return error;
    case 2:
      error = (UnAuthorizedErrorPojo) args[0];
      break;
    }
    return null;
  }

  public Object dispatch(int key, Object... args) {
    return access(key, args);
  }

}
