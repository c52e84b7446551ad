/*
 * Holds a sleep list reply object and a status string, with every getter and setter routed through
 * one numbered switch in handle. Each accessor passes a fixed number, which handle reduces modulo
 * randomInt() XOR a constant. Cases 1 and 2 read response and status, and cases 3 and 4 store
 * args[0] into them. Any other reduced value leaves both fields unchanged and returns null.
 */
package com.cynelix.healow.pojo.trackers.sleep;

import app.reflect.MersenneRandom;

public class SleepListWebResponse {
  public SleepListResponse response;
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
        this.response = (SleepListResponse) args[0];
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

  public SleepListResponse getResponse() {
    return (SleepListResponse) this.handle(193376);
  }

  public String getStatus() {
    return (String) this.handle(131752);
  }

  public void setResponse(SleepListResponse param) {
    this.handle(155128, param);
  }

  public void setStatus(String param) {
    this.handle(119004, param);
  }
}
