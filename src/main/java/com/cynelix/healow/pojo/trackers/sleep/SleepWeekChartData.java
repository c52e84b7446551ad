/*
 * Holds one day's label together with that day's list of sleep bars for the weekly chart. In
 * handle's switch, cases 1 and 2 read day and sleepbar, and cases 3 and 4 store args[0]. Any other
 * reduced value returns null.
 */
package com.cynelix.healow.pojo.trackers.sleep;

import java.util.List;

import app.reflect.MersenneRandom;

public class SleepWeekChartData {
  public String day;
  public List<SleepWeekChartSleepBar> sleepbar;

  private Object handle(int selector, Object... args) {
    selector = selector % (MersenneRandom.randomInt() ^ 0x711ae01c);
    Object rc = null;
    switch (selector) {
      case 1:
        rc = this.day;
        break;
      case 2:
        rc = this.sleepbar;
        break;
      case 3:
        this.day = (String) args[0];
        break;
      case 4:
        // The raw List cast is unchecked, so the element types are not verified when the list is
        // stored.
        this.sleepbar = (List) args[0];
        break;
    }
    return rc;
  }

  public Object dispatch(int selector, Object... args) {
    return handle(selector, args);
  }

  public String getDay() {
    return (String) this.handle(78626);
  }

  public List<SleepWeekChartSleepBar> getSleepbar() {
    return (List) this.handle(193377);
  }

  public void setDay(String param) {
    this.handle(148753, param);
  }

  public void setSleepbar(List<SleepWeekChartSleepBar> param) {
    this.handle(138129, param);
  }
}
