/*
 * Keeps an active flag and a list of Task listeners behind one opcode-selected entry point.
 * Through it, listeners can be added, removed or all cancelled, and the flag can be read or set.
 * Subclasses supply execute().
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CancelableGroup {
    public boolean active;
    /**
     * CopyOnWriteArrayList lets the cancel loop walk a snapshot, so adding or removing listeners
     * during that loop does not throw ConcurrentModificationException.
     */
    public CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public abstract void execute();

    public CancelableGroup(boolean active) {
        this.active = active;
    }

    private Object handle(int opcode, Object... params) {
        // The branch is chosen by opcode modulo a key mixed from MersenneRandom.randomInt(). Any
        // unmatched remainder returns null.
        int rnd = opcode % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
        switch (rnd) {
            case 1:
                Object o1 = params[0];
                Task l = (Task) o1;
                this.listeners.add(l);
                return null;
            case 3:
                return Boolean.valueOf(this.active);
            case 4:
                // Calls cancel on each listener but leaves every listener in the list.
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    Task l2 = (Task) it.next();
                    l2.cancel();
                }
                return null;
            case 5:
                Object o12 = params[0];
                Task listener = (Task) o12;
                this.listeners.remove(listener);
                return null;
            case 6:
                Object o13 = params[0];
                // A null Boolean argument would throw NullPointerException when unboxed here.
                Boolean flag = (Boolean) o13;
                this.active = flag.booleanValue();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... params) {
        return handle(opcode, params);
    }
}
