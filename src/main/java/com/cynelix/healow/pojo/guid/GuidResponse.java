/*
 * Holds an access token, its token type, a guid and an integer uid. Besides plain reads and
 * writes, access can build a combined string from token_type and access_token. Each public method
 * sends a fixed key, and the remainder against a seed-mixed divisor picks the case.
 */
package com.cynelix.healow.pojo.guid;

import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;

public class GuidResponse {
	public String access_token;

	public String guid;

	public String token_type;

	/**
	 * A primitive, so it is 0 until set; getUid unboxes the Integer that access returns.
	 */
	public int uid;

	public String getAccessTokenWithType() {
		return (String) this.access(23376, new Object[] {});
	}

	public String getAccess_token() {
		return (String) this.access(76502, new Object[] {});
	}

	public String getGuid() {
		return (String) this.access(138128, new Object[] {});
	}

	public String getToken_type() {
		return (String) this.access(70129, new Object[] {});
	}

	public int getUid() {
		return (Integer) this.access(25505, new Object[] {});
	}

	public void setAccess_token(String access_token2) {
		this.access(184881, new Object[] { access_token2 });
	}

	public void setGuid(String guid2) {
		this.access(184882, new Object[] { guid2 });
	}

	public void setToken_type(String token_type2) {
		this.access(42508, new Object[] { token_type2 });
	}

	public void setUid(int uid2) {
		this.access(59509, new Object[] { uid2 });
	}
  
  private Object access(int key, Object... args) {
    // The divisor mixes a constant with MersenneRandom.getSeedInt(); any remainder without a case
    // returns null.
    int i = key % (0x711ae01c ^ MersenneRandom.getSeedInt());
    switch (i) {
    case 1:
      // Joins token_type, then the text returned by ReflectionHelper.decryptText, then
      // access_token. StringBuilder appends a null field as the word null rather than failing.
      return new StringBuilder().append(token_type).append(ReflectionHelper.decryptText("", (short) (RandomSource.getSeedInt() ^ 0xfffffe16))).append(access_token).toString();
    case 2:
      return access_token;
    case 3:
      return guid;
    case 4:
      return token_type;
    case 5:
      return uid;
    case 6:
      access_token = (String) args[0];
      break;
    case 7:
      guid = (String) args[0];
      break;
    case 8:
      token_type = (String) args[0];
      break;
    case 9:
      uid = ((Integer) args[0]).intValue();
      break;
    }
    return null;
  }

  public Object dispatch(int key, Object... args) {
    return access(key, args);
  }

}
