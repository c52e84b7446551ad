/*
 * Wraps the weekly sleep chart reply together with a status string, with both fields reached only
 * through handle's switch. Cases 1 and 2 return response and status, and cases 3 and 4 overwrite
 * them with args[0]. Any other reduced value falls through and returns null.
 */
package com.cynelix.healow.pojo.trackers.sleep;

import app.reflect.MersenneRandom;

public class SleepWeekChartWebResponse {
  public SleepWeekChartResponse response;
  public String status;

  private Object handle(int selector, Object... args) {
    selector = selector % (MersenneRandom.randomInt() ^ 0x711ae01c);
    switch (selector) {
      case 1:
        return this.response;
      case 2:
        return this.status;
      case 3:
        this.response = (SleepWeekChartResponse) args[0];
        break;
      case 4:
        this.status = (String) args[0];
        break;
    }
    return null;
  }

  public Object dispatch(int selector, Object... args) {
    return handle(selector, args);
  }

  public SleepWeekChartResponse getResponse() {
    return (SleepWeekChartResponse) this.handle(195501);
  }

  public String getStatus() {
    return (String) this.handle(206127);
  }

  public void setResponse(SleepWeekChartResponse param) {
    this.handle(116878, param);
  }

  public void setStatus(String param) {
    this.handle(176379, param);
  }
}
