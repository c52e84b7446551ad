/*
 * Callback told when a view is attached or detached, and also dispatchable by op code.
 */
package unnamed;

import android.view.View;

public interface ViewCallback extends Dispatchable {
    void attachView(View view);
    void detachView(View view);
    @Override
    java.lang.Object dispatch(int op, java.lang.Object... args);
}
