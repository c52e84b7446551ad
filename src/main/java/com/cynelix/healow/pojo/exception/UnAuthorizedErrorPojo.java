/*
 * Holds a single type string. The getter and the setter pass fixed keys to access, which reads or
 * assigns type according to the key's seed-derived remainder.
 */
package com.cynelix.healow.pojo.exception;

import app.reflect.MersenneRandom;

public class UnAuthorizedErrorPojo {

	public String type;

	public String getType() {
		return (String) this.access(157251, new Object[] {});
	}

	public void setType(String type2) {
		this.access(114752, new Object[] { type2 });
	}
  
  private Object access(int key, Object... args) {
    // Unmatched remainders return null and leave type untouched.
    int i = key % (0x711ae01c ^ MersenneRandom.getSeedInt());
    switch (i) {
    case 1:
      return type;
    case 2:
      type = (String) args[0];
      break;
    }
    return null;
  }

  public Object dispatch(int key, Object... args) {
    return access(key, args);
  }

}
