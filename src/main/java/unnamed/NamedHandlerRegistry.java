/*
 * Keeps CloseableCache handlers by string key and notifies them when they leave. Clearing notifies
 * every handler before emptying the map, and registering under a key already in use notifies the
 * handler it displaces. A lookup returns the stored handler or null, and listing the keys returns
 * a copy.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import app.reflect.MersenneRandom;

public class NamedHandlerRegistry {
    public final HashMap handlers = new HashMap();

    private Object registryOp(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                Iterator entries = this.handlers.values().iterator();

                while (entries.hasNext()) {
                    CloseableCache entry = (CloseableCache) entries.next();
                    entry.dispatch(129677);
                }

                this.handlers.clear();
                return null;
            case 2:
                String lookupKey = (String) args[0];
                return (CloseableCache) this.handlers.get(lookupKey);
            case 3:
                // A new set, so later registrations or clears do not change what the caller holds.
                return new HashSet(this.handlers.keySet());
            case 4:
                String key = (String) args[0];
                CloseableCache handler = (CloseableCache) args[1];
                // A replaced handler is notified before being dropped.
                CloseableCache previous = (CloseableCache) this.handlers.put(key, handler);
                if (previous != null) {
                    previous.dispatch(21304);
                }

                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return this.registryOp(code, args);
    }
}
