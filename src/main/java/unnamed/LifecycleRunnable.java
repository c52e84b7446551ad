/*
 * Replays lifecycle steps on a LifecycleCallback so it catches up with the state of its
 * LifecycleFragment. run asks the fragment for an integer level and calls the callback methods in
 * a fixed order, one for each threshold the level reaches, passing saved state from the fragment's
 * bundle to the first one. For example, level 3 calls f, j and h but neither k nor g.
 */
package unnamed;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import app.reflect.MersenneRandom;

public final class LifecycleRunnable implements Runnable {
    /**
     * The fragment whose level and saved state decide which callback steps run.
     */
    public final LifecycleFragment fragment;
    /**
     * The key under which this callback's state is looked up in the fragment's saved bundle.
     */
    public final String bundleKey;
    public final LifecycleCallback callback;

    public LifecycleRunnable(LifecycleFragment lifecycleFragment, LifecycleCallback lifecycleCallback, String str) {
        this.fragment = lifecycleFragment;
        this.callback = lifecycleCallback;
        this.bundleKey = str;
    }

    @Override
    public final void run() {
        dispatch(103776, new Object[0]);
    }

    private Object runInternal(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                // The level is fetched again before each step rather than cached, so a change made
                // by one callback step is seen by the next check.
                if (((Integer) LifecycleFragment.fragmentFor(48878, this.fragment)).intValue() > 0) {
                    // When the fragment has no saved state, f receives null instead of a bundle;
                    // otherwise it gets the sub-bundle stored under bundleKey, which may itself be
                    // null if the key is absent.
                    this.callback.f(LifecycleFragment.getSavedState(this.fragment) != null ? LifecycleFragment.getSavedState(this.fragment).getBundle(this.bundleKey) : null);
                }
                // The thresholds rise one at a time from 2 to 5, so a higher level always includes
                // every earlier step, and a level of 0 or less runs none of them.
                if (((Integer) LifecycleFragment.fragmentFor(48878, this.fragment)).intValue() >= 2) {
                    this.callback.j();
                }
                if (((Integer) LifecycleFragment.fragmentFor(48878, this.fragment)).intValue() >= 3) {
                    this.callback.h();
                }
                if (((Integer) LifecycleFragment.fragmentFor(48878, this.fragment)).intValue() >= 4) {
                    this.callback.k();
                }
                if (((Integer) LifecycleFragment.fragmentFor(48878, this.fragment)).intValue() >= 5) {
                    this.callback.g();
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return runInternal(i, objArr);
    }
}
