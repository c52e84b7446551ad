/*
 * Extends LifecycleOwner, redeclaring its QG method, and adds access to a SavedStateRegistry.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends LifecycleOwner {
    @Override
    Object QG(int id, Object... args);

    SavedStateRegistry getSavedStateRegistry();
}
