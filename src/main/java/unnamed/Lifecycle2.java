/*
 * Callback contract with a selector-based invoke plus readiness, release, memory-trim and
 * state-restore hooks.
 */
package unnamed;

import android.os.Bundle;

public interface Lifecycle2 {

    Object invoke(int selector, Object... args);

    boolean isReady();

    void release();

    void trimMemory(int level);

    void restoreState(Bundle state);
}
