/*
 * Holds the video session id and token id, which Gson maps from session_id and token_id. The
 * getters and setters pass fixed keys to access, where the seed-derived remainder chooses whether
 * a field is returned or args[0] is stored.
 */
package com.cynelix.healow.pojo.callingdetail;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoSession {

	/**
	 * The JSON names are the same as those in MasterSession; only the enclosing key in Result
	 * tells the two apart.
	 */
	@SerializedName("session_id")
	@Expose
	public String sessionId;
	@SerializedName("token_id")
	@Expose
	public String tokenId;

	public String getSessionId() {
		return (String) this.access(95626, new Object[] {});
	}

	public String getTokenId() {
		return (String) this.access(53127, new Object[] {});
	}

	public void setSessionId(String sessionId2) {
		this.access(129628, new Object[] { sessionId2 });
	}

	public void setTokenId(String tokenId2) {
		this.access(138129, new Object[] { tokenId2 });
	}
  
  private Object access(int key, Object... args) {
    // Any remainder without a case returns null and leaves both fields as they were.
    int i = key % (0x711ae01c ^ MersenneRandom.getSeedInt());
    switch (i) {
    case 1:
      return sessionId;
    case 2:
      return tokenId;
    case 3:
      sessionId = (String) args[0];
      break;
    case 4:
      tokenId = (String) args[0];
      break;
    }
    return null;
  }

  public Object dispatch(int key, Object... args) {
    return access(key, args);
  }

}
