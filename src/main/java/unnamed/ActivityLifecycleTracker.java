/*
 * Tracks objects that save and restore bundle state, keeping weakly held live instances in a
 * static list guarded by one lock. The static dispatch method maps an integer code to one action:
 * registering a tracker, building a DefaultTracker around an Activity or a Dialog with a callback,
 * reading currentState, re-dispatching for a tracker, or removing a tracker. Registration
 * re-dispatches under the lock before it appends. Java monitors are reentrant, so that nested call
 * can take the lock again without blocking.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class ActivityLifecycleTracker {

    /**
     * Entries are WeakReferences, so being listed here does not keep a tracker alive. Entries
     * whose referent has been collected stay in the list until case 90 removes them.
     */
    public static final WeakReferenceList instances = new WeakReferenceList();

    public static final Object lock = new Object();

    /**
     * Starts at -100. The shown code only reads it, through case 88 and getCurrentState.
     */
    public static int currentState = -100;

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onRestoreInstanceState(Bundle savedInstanceState);

    // The operation code is reduced by the runtime key before dispatch
    public static Object dispatch(int opCode, Object... args) {
        Object result = null;
        // Case labels are compared with the remainder of opCode divided by the key-derived
        // modulus. Any remainder without a case returns null.
        switch (opCode % (0x711ae01c ^ SwitchKey.INSTANCE.value())) {
            case 85: {
                ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) args[0];
                synchronized (lock) {
                    // This call happens while lock is held. Because the append below is in the
                    // same block, both steps are atomic with respect to the removal loop in case
                    // 90.
                    dispatch(29840, tracker);

                    ActivityLifecycleTracker.instances.add(new WeakReference<ActivityLifecycleTracker>(tracker));
                }
                break;
            }
            case 86: {
                Activity activity = (Activity) args[0];
                TrackerCallback callback = (TrackerCallback) args[1];
                // Only builds and returns the tracker. Nothing here adds it to instances.
                result = new DefaultTracker(activity, callback);
                break;
            }
            case 87: {
                Dialog dialog = (Dialog) args[0];
                TrackerCallback callback = (TrackerCallback) args[1];
                result = new DefaultTracker(dialog, callback);
                break;
            }
            case 88:
                // The int is autoboxed to Integer for the Object return type.
                result = currentState;
                break;
            case 89: {
                ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) args[0];
                synchronized (lock) {
                    dispatch(29840, tracker);
                }
                break;
            }
            case 90: {
                ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) args[0];
                synchronized (lock) {
                    // Drops the given tracker and any cleared references
                    Iterator iterator = ActivityLifecycleTracker.instances.iterator();
                    while (iterator.hasNext()) {
                        ActivityLifecycleTracker other = (ActivityLifecycleTracker) ((WeakReference) iterator.next()).get();
                        // Keeps an entry only if it is live and is not the argument. A match or a
                        // cleared reference is removed. Passing null therefore removes only the
                        // cleared entries.
                        if (other != tracker && other != null) {
                            continue;
                        }
                        iterator.remove();
                    }
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static int getCurrentState() {
        // Unboxes the dispatch result. A null result would throw a NullPointerException here.
        return (Integer) dispatch(165838);
    }

    public Object invoke(int opCode, Object... args) {
        return attachContext(opCode, args);
    }

    private Object attachContext(int opCode, Object... args) {
        Context context = null;
        // Case 7 reads args[0] but returns null. Case 8 returns args[0] as a Context after
        // re-invoking with it.
        switch (opCode % (0x711ae01c ^ SwitchKey.INSTANCE.value())) {
            case 7: {

                    Context ignoredContext = (Context) args[0];
                break;
            }

            case 8: {

                    context = (Context) args[0];

                    // Goes back through invoke and attachContext with a fixed code, passing the
                    // same context.
                    this.invoke(78632, context);
                break;
            }

            default:

                return null;
        }
        return context;
    }
}
