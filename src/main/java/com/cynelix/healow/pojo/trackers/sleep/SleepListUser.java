/*
 * Marks a sleep list entry as user-entered: isUser sends a fixed number to handle, which reduces
 * it modulo randomInt() XOR a constant; a reduced value of 18 yields true, and any other value
 * goes to the parent's dispatch.
 */
package com.cynelix.healow.pojo.trackers.sleep;

import app.reflect.MersenneRandom;

public class SleepListUser extends SleepListDataItem {
  private Object handle(int selector, Object... args) {
    selector = selector % (MersenneRandom.randomInt() ^ 0x711ae01c);
    switch (selector) {
      case 18:
        return true;
      default:
        return super.dispatch(selector, args);
    }
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return handle(selector, args);
  }

  @Override
  public boolean isUser() {
    return (Boolean) this.handle(95643);
  }
}
