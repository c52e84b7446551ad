/*
 * Carries the payload of a calling detail: an api key, a message, an integer success flag and two
 * session objects. MasterSession and VideoSession are mapped by Gson from master_session and
 * video_session. Each accessor sends a fixed key to access, whose switch picks one of five reads
 * or five writes.
 */
package com.cynelix.healow.pojo.callingdetail;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {
	public String apikey;
	@SerializedName("master_session")
	@Expose
	public MasterSession masterSession;
	public String message;
	/**
	 * Kept as a primitive, so it reads as 0 when never set or when absent from the JSON.
	 */
	public int success;
	@SerializedName("video_session")
	@Expose
	public VideoSession videoSession;

	public String getApikey() {
		return (String) this.access(125376, new Object[] {});
	}

	public MasterSession getMasterSession() {
		return (MasterSession) this.access(191252, new Object[] {});
	}

	public String getMessage() {
		return (String) this.access(195503, new Object[] {});
	}

	public int getSuccess() {
		return (Integer) this.access(110504, new Object[] {});
	}

	public VideoSession getVideoSession() {
		return (VideoSession) this.access(150880, new Object[] {});
	}

	public void setApikey(String apikey2) {
		this.access(119006, new Object[] { apikey2 });
	}

	public void setMasterSession(MasterSession masterSession2) {
		this.access(208257, new Object[] { masterSession2 });
	}

	public void setMessage(String message2) {
		this.access(80758, new Object[] { message2 });
	}

	public void setSuccess(int success2) {
		this.access(72259, new Object[] { success2 });
	}

	public void setVideoSession(VideoSession videoSession2) {
		this.access(82885, new Object[] { videoSession2 });
	}
  
  private Object access(int key, Object... args) {
    // The remainder of the key modulo the seed-mixed divisor selects the case; unmatched
    // remainders return null and change nothing.
    int i = key % (0x711ae01c ^ MersenneRandom.getSeedInt());
    switch (i) {
    case 1:
      return apikey;
    case 2:
      return masterSession;
    case 3:
      return message;
    case 4:
      // The int is autoboxed to an Integer here, and getSuccess unboxes it again.
      return success;
    case 5:
      return videoSession;
    case 6:
      apikey = (String) args[0];
      break;
    case 7:
      masterSession = (MasterSession) args[0];
      break;
    case 8:
      message = (String) args[0];
      break;
    case 9:
      // The setter's int arrives boxed in the Object array and is unboxed here.
      success = ((Integer) args[0]).intValue();
      break;
    case 10:
      videoSession = (VideoSession) args[0];
      break;
    }
    return null;
  }

  public Object dispatch(int key, Object... args) {
    return access(key, args);
  }

}
