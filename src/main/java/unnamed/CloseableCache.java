/*
 * Keeps a string-keyed map of values and closes any Closeable ones when the cache shuts down.
 * Every map access is synchronized on the map itself. A put keeps whichever value was stored first
 * under a key, and a value that arrives after shutdown is closed at once. All operations run
 * through the integer-coded accessCache, and closing goes through closeQuietly.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.reflect.MersenneRandom;

public abstract class CloseableCache {
    public final Map cache = new HashMap();
    /**
     * Marked volatile so a put running on another thread sees shutdown without taking the map
     * lock.
     */
    public volatile boolean closed = false;

    private Object accessCache(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 52:
                // The flag is set before the sweep, so any put that checks it after this point
                // closes its own value.
                this.closed = true;
                Map map = this.cache;
                if (map != null) {
                    synchronized (map) {
                        Iterator it = this.cache.values().iterator();
                        while (it.hasNext()) {
                            closeQuietly(201934, it.next());
                        }
                    }
                }
                dispatch(19179);
                return null;
            case 53:
                String str = (String) args[0];
                Map map2 = this.cache;
                if (map2 == null) {
                    return null;
                }
                synchronized (map2) {
                    return this.cache.get(str);
                }
            case 54:
            default:
                return null;
            case 55:
                String str2 = (String) args[0];
                Object obj = args[1];
                Object obj2;
                // Get and put happen under one lock, so two racing puts for the same key both
                // return the single stored value.
                synchronized (this.cache) {
                    obj2 = this.cache.get(str2);
                    if (obj2 == null) {
                        this.cache.put(str2, obj);
                    }
                }
                if (obj2 != null) {
                    obj = obj2;
                }
                // A value stored or found after shutdown is closed before it is returned, because
                // the shutdown sweep may already have passed it.
                if (this.closed) {
                    closeQuietly(201934, obj);
                }
                return obj;
        }
    }

    public static Object closeQuietly(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 59:
                Object val1 = (Object) args[0];
                // Values that are not Closeable are left untouched.
                boolean isCloseable = val1 instanceof Closeable;
                try {
                    if (isCloseable) {
                        ((Closeable) val1).close();
                        return null;
                    }
                    return null;
                } catch (IOException e) {
                    // An IOException from close is rethrown unchecked. During the shutdown sweep
                    // this ends the loop, and the remaining values are not closed.
                    throw new RuntimeException(e);
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return accessCache(i, args);
    }
}
