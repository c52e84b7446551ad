/*
 * Pairs an integer-keyed dispatch hook with starting an activity for a result.
 */
package unnamed;

import android.content.Intent;

public interface ActivityLauncher {
    Object dispatch(int n, Object... args);

    void startActivityForResult(Intent intent, int i);
}
