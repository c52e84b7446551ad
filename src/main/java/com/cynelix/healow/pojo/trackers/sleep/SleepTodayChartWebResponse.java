/*
 * Wraps today's sleep chart reply together with a status string. Both fields are read and written
 * only through handle's switch: cases 1 and 2 return response and status, and cases 3 and 4
 * overwrite them with args[0]. Any other reduced selector changes nothing and returns null.
 */
package com.cynelix.healow.pojo.trackers.sleep;

import app.reflect.MersenneRandom;

public class SleepTodayChartWebResponse {
  public SleepTodayChartResponse response;
  public String status;

  private Object handle(int selector, Object... args) {
    selector = selector % (MersenneRandom.randomInt() ^ 0x711ae01c);
    Object rc = null;
    switch (selector) {
      case 1:
        rc = this.response;
        break;
      case 2:
        rc = this.status;
        break;
      case 3:
        this.response = (SleepTodayChartResponse) args[0];
        break;
      case 4:
        this.status = (String) args[0];
        break;
    }
    return rc;
  }

  public Object dispatch(int selector, Object... args) {
    return handle(selector, args);
  }

  public SleepTodayChartResponse getResponse() {
    return (SleepTodayChartResponse) this.handle(36126);
  }

  public String getStatus() {
    return (String) this.handle(85002);
  }

  public void setResponse(SleepTodayChartResponse param) {
    this.handle(176378, param);
  }

  public void setStatus(String param) {
    this.handle(144504, param);
  }
}
