/*
 * Holds one key/value pair as a Map.Entry, with a fixed key and a replaceable value. Each accessor
 * sends a code to route, whose cases return the key, return the value, or store a new value. Codes
 * that match no case return null.
 */
package unnamed;

import app.reflect.MersenneRandom;

import java.util.Map;

public class KeyValueEntry implements Map.Entry {
    public final Object key;
    public Object value;

    public KeyValueEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public Object getKey() {
        return route(92297);
    }

    @Override
    public Object getValue() {
        return route(66910);
    }

    @Override
    public Object setValue(Object obj) {

        return route(84764, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    // Maps an operation code onto the entry accessors.
    private Object route(int i, Object... objArr) {
        int i2 = i;
        Object[] objArr2 = objArr;
        int i3 = i2 % (0x711ae01c ^ MersenneRandom.randomInt());
        int rv = i3;
        switch (rv) {
            case 922:
                return this.key;
            case 1035:
                return this.value;
            case 1889:
                Object obj = objArr2[0];
                this.value = obj;
                // Returns the value just stored.
                return obj;
            default:
                return null;
        }
    }

}
