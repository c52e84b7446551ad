package unnamed;

import com.cynelix.healow.authentication.HomeDashboardFragment;

/** Runs after the health cards are hidden: the dashboard shows the current card's appointment side again. */
public final class DelayedRunnable implements Runnable {

    public final HomeDashboardFragment owner;

    public DelayedRunnable(HomeDashboardFragment f) {
        owner = f;
    }

    @Override
    public final void run() {
        HomeDashboardFragment.dispatchStatic(108535, owner);
    }
}
