/*
 * Acts as a Dispatcher18 callback. When its reduced id leaves 332, it removes the captured key
 * from the Map that PendingResultTracker.dispatchStatic returns for the registry; other remainders
 * do nothing.
 */
package unnamed;

import java.util.Map;

import app.reflect.MersenneRandom;

/**
 * Removes its key from the tracker's map when dispatched.
 */
public final class ListenerRemover implements Dispatcher18 {

  public final PendingResultTracker registry;
  public final LogReporter key;

  public ListenerRemover(PendingResultTracker registry, LogReporter key) {
    this.registry = registry;
    this.key = key;
  }

  private Object handleRemove(int messageid, Object... params) {
    switch (messageid % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 332:
      {
        // params[0] must be a DispatchBase4 or null, or the cast throws ClassCastException.
        DispatchBase4 task1 = (DispatchBase4) params[0];

        ((Map) PendingResultTracker.dispatchStatic(25509, registry)).remove(key);
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int messageid, Object... params) {
    return handleRemove(messageid, params);
  }
}
