/*
 * Callback contract with a generic keyed dispatch plus three methods that each receive a View.
 */
package unnamed;

import android.view.View;

public interface ViewListener2 {

    Object dispatch(int key, Object... params);

    void onFirstView(View view);

    void onSecondView(View view);

    void onThirdView(View view);
}
