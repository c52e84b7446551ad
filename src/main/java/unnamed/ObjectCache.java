/*
 * Adds a HashMap index from key to Node on top of LinkedEntryMap. handleCache answers remainders
 * 1, 2, 5, 9 and 10 itself, several by re-entering dispatch with other ids. Every other remainder,
 * already reduced, goes to the superclass dispatcher.
 */
package unnamed;

import java.util.HashMap;

import app.reflect.MersenneRandom;

public class ObjectCache extends LinkedEntryMap
{
    /**
     * Updated by case 9, which stores the Node returned by dispatch(116883, key, value), and by
     * case 10, which removes the key after the superclass handles it.
     */
    public HashMap entries;

    public ObjectCache()
    {
        entries = new HashMap();
    }

    // Routes the call by its reduced message id.
    private Object handleCache(int messageid, Object... params) {
        int action = messageid % (0x711ae01c ^ MersenneRandom.randomInt());
        Object result;
        switch (action) {
            case 1:
            {
                Object key = params[0];
                result = entries.containsKey(key);
                break;
            }
            case 2:
            {
                Object key = params[0];
                // Returns the node's previous link only when dispatch reports the key present; an
                // absent key gives null.
                result = ((Boolean) dispatch(95626, key)).booleanValue() ? ((Node) entries.get(key)).previous : null;
                break;
            }
            case 5:
            {
                Object key = params[0];
                result = (Node) entries.get(key);
                break;
            }
            case 9:
            {
                Object key = params[0];
                Object value = params[1];
                // An existing node leaves the map untouched and its current value is returned, so
                // this path never overwrites a key.
                Node node = (Node) dispatch(182755, key);
                if (node != null) {
                    result = node.value;
                    break;
                }
                entries.put(key, (Node) dispatch(116883, key, value));
                result = null;
                break;
            }
            case 10:
            {
                Object key = params[0];
                result = super.dispatch(68010, key);
                entries.remove(key);
                break;
            }
            default:
                // The already reduced action is forwarded, not the original id.
                return super.dispatch(action, params);
        }
        return result;
    }

    @Override
    public Object dispatch(int messageid, Object... params) {
        return handleCache(messageid, params);
    }
}
