/*
 * Applies one of three settings to an AccessibilityRecord passed as the first argument: its
 * maximum horizontal scroll, its maximum vertical scroll, or its source view with a virtual
 * descendant id. The static entry point reduces its id to a case number and returns null on every
 * path.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

import app.reflect.MersenneRandom;

public abstract class AccessibilityRecordHelper {

    public static Object configureRecord(int id, Object... args) {
        // The id is reduced modulo the XOR of a constant and MersenneRandom.randomInt(). Java's %
        // keeps the sign of the id, and any result other than 1, 2 or 3 falls through the switch
        // and does nothing.
        int token = id % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (token) {
            case 1:
                AccessibilityRecord scrollXRecord = (AccessibilityRecord) args[0];
                int maxScrollX = ((Integer) args[1]).intValue();
                scrollXRecord.setMaxScrollX(maxScrollX);
                break;
            case 2:
                AccessibilityRecord scrollYRecord = (AccessibilityRecord) args[0];
                int maxScrollY = ((Integer) args[1]).intValue();
                scrollYRecord.setMaxScrollY(maxScrollY);
                break;
            case 3:
                AccessibilityRecord record = (AccessibilityRecord) args[0];
                View view = (View) args[1];
                int virtualDescendantId = ((Integer) args[2]).intValue();
                // Passing a virtual descendant id marks the record as coming from a virtual child
                // inside view rather than from view itself.
                record.setSource(view, virtualDescendantId);
                break;
        }
        return null;
    }
}
