/*
 * Contract for click handling plus an integer-coded call entry point.
 */
package unnamed;

import android.view.View;

public interface ViewActionHandler {

    void onViewClick(View view);

    Object call(int code, Object... o);

}
