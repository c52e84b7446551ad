/*
 * Static helper that reads or writes an AccessibilityEvent's content-change types, picking the
 * operation by key and taking the event as the first argument.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

import app.reflect.MersenneRandom;

public abstract class AccessibilityEventContentTypes {
    // Case keys are reduced by a runtime-computed modulus before matching.
    public static Object accessContentChangeTypes(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                // Returns the types boxed as an Integer, so callers cast the Object result back. A
                // key matching neither case returns null with no effect.
                return Integer.valueOf(((AccessibilityEvent) objArr[0]).getContentChangeTypes());
            case 2:
                ((AccessibilityEvent) objArr[0]).setContentChangeTypes((Integer) objArr[1]);
                return null;
            default:
                return null;
        }
    }
}
