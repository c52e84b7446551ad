/*
 * Groups an event's key, Bundle of extras, timestamp and list of items; the references are final
 * and set once by the constructor.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public class PendingEvent {

    public final String key;
    public final Bundle extras;
    public final long timestamp;
    public final List items;

    public PendingEvent(String str, Bundle bundle, long n, List dispatchableList) {
        this.key = str;
        this.extras = bundle;
        this.timestamp = n;
        this.items = dispatchableList;
    }
}
