/*
 * Declares fragment-style lifecycle callbacks plus a generic token dispatch, so that implementers
 * can receive the host's lifecycle events.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FragmentLifecycle {
    Object dispatch(int token, Object... args);

    /**
     * Receives the host Activity along with two Bundles, in addition to the saved state.
     */
    void onAttach(Activity host, Bundle extras, Bundle state);

    void onCreate(Bundle state);

    void onDetach();

    void onLowMemory();

    void onDestroyView();

    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state);

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle state);
}
