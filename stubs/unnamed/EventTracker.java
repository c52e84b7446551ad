// Stand-in for the usage-analytics service the app reports screen starts and events to (not rebuilt: nothing is sent).
package unnamed;

import android.content.Context;

public final class EventTracker {
    private EventTracker() {
    }

    public static void logEvent(Context context, String event) {
    }

    public static void trackStart(Context context) {
    }
}
