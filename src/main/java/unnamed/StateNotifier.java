package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import app.reflect.MersenneRandom;

public final class StateNotifier implements Runnable {
    public final LifecycleFragment2 fragment;
    public final LifecycleCallback callback;
    public final String key;

    public StateNotifier(LifecycleFragment2 fragment, LifecycleCallback callback, String key) {
        this.fragment = fragment;
        this.callback = callback;
        this.key = key;
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                // Replay every lifecycle step the fragment has already reached
                int createState = (int) LifecycleFragment2.getOrAddFragment(119003, fragment);
                if (createState >= 1) {
                    Bundle savedBundle = LifecycleFragment2.getSavedBundle(fragment);
                    callback.f(savedBundle != null ? savedBundle.getBundle(key) : null);
                }
                int startState = (int) LifecycleFragment2.getOrAddFragment(119003, fragment);
                if (startState >= 2) {
                    callback.j();
                }
                int resumeState = (int) LifecycleFragment2.getOrAddFragment(119003, fragment);
                if (resumeState >= 3) {
                    callback.h();
                }
                int stopState = (int) LifecycleFragment2.getOrAddFragment(119003, fragment);
                if (stopState >= 4) {
                    callback.k();
                }
                int destroyState = (int) LifecycleFragment2.getOrAddFragment(119003, fragment);
                if (destroyState >= 5) {
                    callback.g();
                }
                break;
            default: break;
        }
        return null;
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public final void run() {
        dispatch(103776);
    }
}
