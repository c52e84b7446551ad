/*
 * Connects TouchExplorationCallback objects to the platform AccessibilityManager. updateListener
 * wraps a callback in a TouchExplorationAdapter and adds or removes that wrapper. The adapter
 * passes touch-exploration state changes back to the callback. Each class sends its work through a
 * switch keyed by an operation number, reduced modulo 0x711ae01c XOR MersenneRandom.randomInt().
 * Removal builds a fresh adapter, so it can only match the registered one through the adapter's
 * callback-based equals and hashCode.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import app.reflect.MersenneRandom;

public abstract class AccessibilityHelper {

    /**
     * Contract the adapter forwards to: a generic dispatch entry plus the state-change method.
     */
    public interface TouchExplorationCallback {
        Object dispatch(int i, Object... objArr);

        void onTouchExplorationStateChanged(boolean z);
    }

    // Wraps a callback so it can be registered with the AccessibilityManager; equality follows the wrapped callback
    public static final class TouchExplorationAdapter implements AccessibilityManager.TouchExplorationStateChangeListener {
        public final TouchExplorationCallback callback;

        public TouchExplorationAdapter(TouchExplorationCallback touchExplorationCallback) {
            this.callback = touchExplorationCallback;
        }

        private Object handleDispatch(int i, Object... objArr) {
            // The remainder of the reduction picks the case; any other remainder returns null.
            switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 708:
                    Object obj = objArr[0];
                    // The same adapter is equal to itself, a non-adapter never is, and two
                    // adapters are equal when their wrapped callbacks are equal.
                    return this == obj ? true : !(obj instanceof TouchExplorationAdapter) ? false : Boolean.valueOf(this.callback.equals(((TouchExplorationAdapter) obj).callback));
                case 1084:
                    // The hash comes from the wrapped callback, which keeps it consistent with
                    // equals.
                    return Integer.valueOf(this.callback.hashCode());
                case 1576:
                    boolean enabled = ((Boolean) objArr[0]).booleanValue();
                    this.callback.onTouchExplorationStateChanged(enabled);
                    return null;
                default:
                    return null;
            }
        }

        public Object dispatch(int i, Object... objArr) {
            return handleDispatch(i, objArr);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            // Unboxing assumes this op reaches the equality case; a null result would throw
            // NullPointerException.
            return ((Boolean) handleDispatch(189833, obj)).booleanValue();
        }

        @Override // java.lang.Object
        public int hashCode() {
            return ((Integer) handleDispatch(179584, new Object[0])).intValue();
        }

        @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
        public void onTouchExplorationStateChanged(boolean z) {
            handleDispatch(167326, Boolean.valueOf(z));
        }
    }

    public static Object updateListener(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                AccessibilityManager accessibilityManager = (AccessibilityManager) objArr[0];
                TouchExplorationCallback touchExplorationCallback = (TouchExplorationCallback) objArr[1];
                // A null callback registers nothing and gives false; otherwise the manager's own
                // add result is returned boxed.
                return Boolean.valueOf(touchExplorationCallback == null ? false : accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationAdapter(touchExplorationCallback)));
            case 2:
                AccessibilityManager accessibilityManager2 = (AccessibilityManager) objArr[0];
                TouchExplorationCallback touchExplorationCallback2 = (TouchExplorationCallback) objArr[1];
                // The new wrapper can only match the registered one because adapter equality
                // follows the wrapped callback.
                return Boolean.valueOf(touchExplorationCallback2 == null ? false : accessibilityManager2.removeTouchExplorationStateChangeListener(new TouchExplorationAdapter(touchExplorationCallback2)));
            default:
                return null;
        }
    }
}
