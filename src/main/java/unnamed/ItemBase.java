/*
 * Base for items bound to an ItemHost, exposing calls on the host and the item's own fields
 * through one selector-based invoke method.
 */
package unnamed;

import decoding.DispatchKey;

public abstract class ItemBase {

    public final boolean enabled;
    public final ItemHost source;
    public final RecordKey[] children;

    /**
     * Only source comes from the caller; children stays null and enabled stays false, so the
     * matching selector cases return those fixed values.
     */
    public ItemBase(ItemHost source) {
        this.source = source;
        this.children = null;
        this.enabled = false;
    }

    private Object dispatch(int what, Object ... args) {
        switch (what % (0x711ae01c ^ DispatchKey.key())) {
            case 1:
                source.invoke(155126);
                return null;
            case 2:
                return (ItemHost.Builder) source.invoke(142377);
            case 3:
                return children;
            case 5:
                return enabled;
            default:
                return null;
        }
    }

    public Object invoke(int what, Object ... args) {
        return dispatch(what, args);
    }

}
