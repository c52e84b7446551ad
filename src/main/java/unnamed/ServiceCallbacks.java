/*
 * Binder interface that combines a selector-based invoke with hooks for start, resume, pause,
 * destroy, restart, low memory, and saving and restoring state.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {

    Object invoke(int selector, Object... args);

    void onStart();

    void onResume();

    void onPause();

    void onDestroy();

    void onSaveState(Bundle outState);

    void onRestart();

    void onRestore(Bundle savedInstanceState);

    void onLowMemory();
}
