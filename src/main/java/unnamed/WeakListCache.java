/*
 * Keeps one list per Throwable, keyed by identity through weak references so the entry of a
 * collected Throwable can be purged. Each lookup first drains the reference queue and removes the
 * entries whose keys were collected. It then returns the existing list, or installs a new one with
 * putIfAbsent so that concurrent callers share the same list.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import app.reflect.MersenneRandom;

public final class WeakListCache {
  public final ConcurrentHashMap cache2 = new ConcurrentHashMap<>(16, 0.75F, 10);
  /**
   * Stored keys are registered with this queue. After their Throwable is collected they are
   * enqueued, and the purge loop removes them.
   */
  public final ReferenceQueue refQueue2 = new ReferenceQueue<>();

  private Object route(int code, Object... args) {
    switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1:
        {
          Throwable throwable = (Throwable) args[0];
          ((Boolean) args[1]).booleanValue();

          // Drop entries whose keys have been collected.
          for (Reference ref = this.refQueue2.poll(); ref != null; ref = this.refQueue2.poll()) {
            this.cache2.remove(ref);
          }
          // The lookup key is not registered with the queue because it is never stored. The lookup
          // relies on how IdentityWeakReference compares keys.
          IdentityWeakReference key = new IdentityWeakReference(throwable, (ReferenceQueue) null);
          List list = (List) this.cache2.get(key);
          if (list == null) {
            // Vector gives synchronized access to the list and starts with capacity 2.
            list = new Vector<>(2);
            // If another thread installed a list first, that list is returned and this new one is
            // dropped.
            List previous =
                (List) this.cache2.putIfAbsent(new IdentityWeakReference(throwable, this.refQueue2), list);
            if (previous != null) {
              list = previous;
            }
          }
          return list;
        }
      default:
        return null;
    }
  }

  public Object dispatch(int code, Object... args) {
    return route(code, args);
  }

    // the same entry point under the name its callers use
    public Object dispatch2(int op, Object... args) {
        return dispatch(op, args);
    }
}
