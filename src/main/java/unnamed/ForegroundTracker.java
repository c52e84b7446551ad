/*
 * Keeps one shared tracker that decides whether the app is in the foreground or background from
 * activity lifecycle and memory-trim callbacks, and tells registered listeners when that changes.
 * Two atomic flags carry the state. A trim at the UI-hidden level sets wentToBackground, and
 * activity creation or the resumed case clears it again. compareAndSet makes each transition
 * report once. The listener list and the registration flag are guarded by the INSTANCE monitor.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * The only instance in the shown code; its monitor guards registered and listeners.
     */
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();
    /**
     * True from a UI-hidden trim until an activity comes back.
     */
    public final AtomicBoolean wentToBackground = new AtomicBoolean();
    /**
     * Once true, the query case stops asking the system for the process state.
     */
    public final AtomicBoolean hasResumedActivity = new AtomicBoolean();
    public final ArrayList<ForegroundListener> listeners = new ArrayList<>();

    /**
     * Whether the callbacks have already been registered with the application.
     */
    public boolean registered = false;

    /**
     * Case 7 returns the shared instance, and case 8 registers it with the application and returns
     * null. Any other id gives null.
     */
    public static Object dispatchStatic(final int what, final Object... args) {
        ForegroundTracker result = null;
        switch (what % (0x711AE01C ^ app.reflect.MersenneRandom.randomInt())) {
            case 7: // shared instance
                result = INSTANCE;
                break;
            case 8: { // register the shared instance once
                final Application application = (Application) args[0];
                final ForegroundTracker instance = INSTANCE;
                // The lock makes two concurrent registrations add the callbacks only once.
                synchronized (instance) {
                    if (!instance.registered) {
                        application.registerActivityLifecycleCallbacks(instance);
                        application.registerComponentCallbacks(instance);
                        instance.registered = true;
                    }
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatch(final int what, final Object... args) {
        Boolean result = null;
        switch (what % (0x711AE01C ^ app.reflect.MersenneRandom.randomInt())) {
            case 1: { // add a listener
                final ForegroundListener listener = (ForegroundListener) args[0];
                synchronized (INSTANCE) {
                    listeners.add(listener);
                }
                break;
            }
            case 2:
                result = wentToBackground.get();
                break;
            case 3: { // notify the listeners
                final boolean background = (Boolean) args[0];
                final ForegroundTracker instance = INSTANCE;
                synchronized (instance) {
                    final ArrayList<ForegroundListener> current = listeners;
                    // The size is read once, so a listener added during this loop is not called in
                    // this round.
                    final int size = current.size();
                    int index = 0;
                    while (index < size) {
                        final ForegroundListener listener = current.get(index);
                        index++;
                        listener.onForegroundChanged(background);
                    }
                }
                break;
            }
            case 4: {
                // Before any activity was resumed, ask the process state if the feature allows it;
                // otherwise the given value is returned.
                boolean background = (Boolean) args[0];
                // Example: no activity resumed yet, the feature check true, importance above
                // IMPORTANCE_FOREGROUND, so wentToBackground is set. The answer then comes from a
                // further dispatch call, not from args. With the feature check false, the given
                // value is returned unchanged.
                if (!hasResumedActivity.get()) {
                    if ((Boolean) FeatureHelper.dispatch(89253)) {
                        final ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(info);
                        // getAndSet marks the check as done, so only the first caller to get here
                        // can set wentToBackground.
                        if (!hasResumedActivity.getAndSet(true)
                                && info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            wentToBackground.set(true);
                        }
                        background = (Boolean) invoke(21252);
                    }
                } else {
                    background = (Boolean) invoke(21252);
                }
                result = background;
                break;
            }
            case 1341: {
                final Activity activity = (Activity) args[0];
                break;
            }
            case 1342: {
                final Activity activity = (Activity) args[0];
                break;
            }
            case 1358: {
                // Coming back from the background counts as a foreground event.
                final Activity activity = (Activity) args[0];
                final boolean cameBack = wentToBackground.compareAndSet(true, false);
                hasResumedActivity.set(true);
                if (cameBack) {
                    invoke(44628, false);
                }
                break;
            }
            case 1360: {
                final Activity activity = (Activity) args[0];
                break;
            }
            case 1361: {
                final Activity activity = (Activity) args[0];
                break;
            }
            case 1399: {
                final Configuration configuration = (Configuration) args[0];
                break;
            }
            case 1484:
                break;
            case 1584:
                // The UI was hidden: the app went to the background.
                if (((Integer) args[0]).intValue() == TRIM_MEMORY_UI_HIDDEN && wentToBackground.compareAndSet(false, true)) {
                    // Also marks an activity as seen, so later queries skip the process-state
                    // lookup.
                    hasResumedActivity.set(true);
                    invoke(82878, true);
                }
                break;
            default:
                return null;
        }
        return result;
    }

    public Object invoke(final int what, final Object... args) {
        return dispatch(what, args);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        dispatch(184149, newConfig);
    }

    @Override
    public void onLowMemory() {
        dispatch(16359);
    }

    @Override
    public void onTrimMemory(final int level) {
        dispatch(88709, level);
    }

    /**
     * Unlike the other lifecycle callbacks, creation does its work here rather than going through
     * dispatch.
     */
    @Override
    public void onActivityCreated(
            final Activity activity,
            final Bundle instanceState) {

        // This can also be considered a foreground event.
        final boolean cameBack = wentToBackground.compareAndSet(true, false);
        hasResumedActivity.set(true);
        if (cameBack) {
            invoke(46753, false);
        }
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        dispatch(75735, activity);
    }

    @Override
    public void onActivityResumed(
            final Activity activity) {
        dispatch(5608, activity);
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        dispatch(28967, activity);
    }

    @Override
    public void onActivityStopped(final Activity activity) {
        dispatch(209611, activity);
    }

    /**
     * Saving instance state plays no part in the tracking.
     */
    @Override
    public void onActivitySaveInstanceState(final Activity activity,
                                            final Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(final Activity activity) {
        dispatch(48091, activity);
    }

    /**
     * Listeners are called while the tracker's lock is held, so a callback runs under that
     * monitor.
     */
    public interface ForegroundListener {
        Object invoke(int what, Object... args);

        void onForegroundChanged(final boolean background);
    }
}
