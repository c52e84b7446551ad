/*
 * LifecycleOwner that also exposes an androidx OnBackPressedDispatcher and redeclares the
 * inherited dispatch entry point.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public interface BackPressedLifecycleOwner extends LifecycleOwner {
    @Override
    Object dispatch(int i, Object... args);

    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
