/*
 * Holds today's sleep chart entries and an integer goal, both kept behind handle's switch. Cases 1
 * and 2 return data and the goal boxed as an Integer, cases 3 and 4 store args[0], and other
 * reduced values return null.
 */
package com.cynelix.healow.pojo.trackers.sleep;

import java.util.List;

import app.reflect.MersenneRandom;

public class SleepTodayChartResponse {
  public List<SleepTodayChartData> data;
  public int goal;

  private Object handle(int selector, Object... args) {
    selector = selector % (MersenneRandom.randomInt() ^ 0x711ae01c);
    Object rc = null;
    switch (selector) {
      case 1:
        rc = this.data;
        break;
      case 2:
        rc = Integer.valueOf(this.goal);
        break;
      case 3:
        this.data = (List) args[0];
        break;
      case 4:
        // Unboxing needs a non-null Integer in args[0], and setGoal's autoboxed int always
        // supplies one.
        this.goal = (Integer) args[0];
        break;
    }
    return rc;
  }

  public Object dispatch(int selector, Object... args) {
    return handle(selector, args);
  }

  public List<SleepTodayChartData> getData() {
    return (List) this.handle(34001);
  }

  public int getGoal() {
    return (Integer) this.handle(55252);
  }

  public void setData(List<SleepTodayChartData> param) {
    this.handle(184878, param);
  }

  public void setGoal(int param) {
    this.handle(102004, param);
  }
}
