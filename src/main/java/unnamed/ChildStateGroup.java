/*
 * Keeps an active flag (state 1 or 0) and a set of child groups, and pushes state changes down the
 * tree. Activating sets 1 and activates every child, deactivating sets 0 and dispatches to every
 * child, and clearing resets the flag and empties the set. A child added twice is held once
 * because the children live in a HashSet, and the order of visits is not fixed.
 */
package unnamed;

import java.util.HashSet;

import decoder.SwitchKey;

public abstract class ChildStateGroup {
    /**
     * Raw HashSet of ChildStateGroup instances, with initial capacity 2.
     */
    public HashSet children = new HashSet<>(2);
    public int state = 0;

    private Object dispatchInternal(int id, Object... args) {
        Boolean result = null;
        switch (id % (0x711ae01c ^ SwitchKey.value())) {
            case 3:
                {
                    ChildStateGroup childStateGroup = (ChildStateGroup) args[0];
                    children.add(childStateGroup);
                    break;
                }
            case 4:
                this.state = 1;
                for (ChildStateGroup child : (HashSet<ChildStateGroup>) children) {
                    child.onActivate();
                }
                break;
            case 5:
                this.state = 0;
                for (ChildStateGroup child : (HashSet<ChildStateGroup>) children) {
                    child.dispatch(38255);
                }
                break;
            case 6:
                // Yields Boolean true only when state is 1. Every other handled case leaves result
                // null.
                result = this.state == 1;
                break;
            case 7:
                this.state = 0;
                children.clear();
                break;
            case 8:
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public void reset() {
        dispatchInternal(106257);
    }

    public void onActivate() {
        dispatchInternal(121133);
    }
}
