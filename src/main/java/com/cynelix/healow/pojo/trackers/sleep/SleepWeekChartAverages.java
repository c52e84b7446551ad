/*
 * Stores the week's average sleep split into awake, light and sound parts plus a total, each kept
 * as separate hour and minute ints. Every accessor goes through handle. Cases 1 to 8 return a
 * field autoboxed to Integer, and cases 9 to 16 unbox args[0] into the field at the same position.
 * Any other value falls out of the switch and returns null.
 */
package com.cynelix.healow.pojo.trackers.sleep;

import app.reflect.MersenneRandom;

public class SleepWeekChartAverages {
  public int awake_total_hrs;
  public int awake_total_mins;
  public int light_total_hrs;
  public int light_total_mins;
  public int sound_total_hrs;
  public int sound_total_mins;
  public int total_hrs;
  public int total_mins;

  private Object handle(int selector, Object... args) {
    // Read case k and write case k + 8 touch the same field, so a getter's number and its setter's
    // number must reduce to positions eight apart for a value to round-trip.
    selector = selector % (MersenneRandom.randomInt() ^ 0x711ae01c);
    switch (selector) {
      case 1:
        return this.awake_total_hrs;
      case 2:
        return this.awake_total_mins;
      case 3:
        return this.light_total_hrs;
      case 4:
        return this.light_total_mins;
      case 5:
        return this.sound_total_hrs;
      case 6:
        return this.sound_total_mins;
      case 7:
        return this.total_hrs;
      case 8:
        return this.total_mins;
      // Write cases leave through break and reach the final return null, so setters get nothing
      // back, while read cases return directly from inside the switch.
      case 9:
        this.awake_total_hrs = (Integer) args[0];
        break;
      case 10:
        this.awake_total_mins = (Integer) args[0];
        break;
      case 11:
        this.light_total_hrs = (Integer) args[0];
        break;
      case 12:
        this.light_total_mins = (Integer) args[0];
        break;
      case 13:
        this.sound_total_hrs = (Integer) args[0];
        break;
      case 14:
        this.sound_total_mins = (Integer) args[0];
        break;
      case 15:
        this.total_hrs = (Integer) args[0];
        break;
      case 16:
        this.total_mins = (Integer) args[0];
        break;
    }
    return null;
  }

  public Object dispatch(int selector, Object... args) {
    return handle(selector, args);
  }

  public int getAwake_total_hrs() {
    // The cast unboxes the result. If the reduced selector lands on a write case or on no case,
    // handle returns null and this line throws NullPointerException.
    return (Integer) this.handle(8501);
  }

  public int getAwake_total_mins() {
    return (Integer) this.handle(136002);
  }

  public int getLight_total_hrs() {
    return (Integer) this.handle(99878);
  }

  public int getLight_total_mins() {
    return (Integer) this.handle(176379);
  }

  public int getSound_total_hrs() {
    return (Integer) this.handle(99880);
  }

  public int getSound_total_mins() {
    return (Integer) this.handle(116881);
  }

  public int getTotal_hrs() {
    return (Integer) this.handle(48882);
  }

  public int getTotal_mins() {
    return (Integer) this.handle(191258);
  }

  public void setAwake_total_hrs(int param) {
    this.handle(53134, param);
  }

  public void setAwake_total_mins(int param) {
    this.handle(72260, param);
  }

  public void setLight_total_hrs(int param) {
    this.handle(208261, param);
  }

  public void setLight_total_mins(int param) {
    this.handle(23387, param);
  }

  public void setSound_total_hrs(int param) {
    this.handle(99888, param);
  }

  public void setSound_total_mins(int param) {
    this.handle(165764, param);
  }

  public void setTotal_hrs(int param) {
    this.handle(2140, param);
  }

  public void setTotal_mins(int param) {
    this.handle(157266, param);
  }
}
