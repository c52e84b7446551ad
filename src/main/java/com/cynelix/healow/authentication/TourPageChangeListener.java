/*
 * Drives the home tour shown in a pager on the dashboard. Each ViewPager callback forwards its
 * arguments to handlePageChange. The scroll case fires a fragment action when page 8 is dragged
 * part of the way toward the next page. While the fragment is attached and its flag is false, the
 * selection case moves the dot indicator and sets which overlay layers, images and panel states
 * the page shows. Pages 6 to 8 schedule a step on the matching tour page 1100 ms later through
 * inner runnables or a DialogTask, all of them using this listener's activity.
 */
package com.cynelix.healow.authentication;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.HomeDashboardFragment.TourPagerAdapter;

import app.reflect.MersenneRandom;

import unnamed.DialogTask;
import unnamed.HomeTourFragment;

public class TourPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Source of the tour's overlay views, each fetched by key through
     * HomeDashboardFragment.dispatchStatic on every selection.
     */
    public final HomeDashboardFragment homeFragment;
    /**
     * Used for the indicator lookup and the expandable panel, and read by both inner runnables
     * when they run.
     */
    public final PatientActivity activity;
    /**
     * May be null; each use below checks it before asking it for a tour page.
     */
    public final TourPagerAdapter tourAdapter;

    public TourPageChangeListener(HomeDashboardFragment homeFragment, PatientActivity activity,
                           TourPagerAdapter tourAdapter) {
        this.homeFragment = homeFragment;
        this.activity = activity;
        this.tourAdapter = tourAdapter;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The scroll-state value is boxed and passed as the only argument.
        handlePageChange(90916, state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Boxes the three scroll values in the order the scroll case reads them: position, offset,
        // then pixels.
        handlePageChange(206420, position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // The selection case reads its single position from args[0].
        handlePageChange(6812, position);
    }

    /**
     * For callers that pick the case themselves: the raw key and arguments go to handlePageChange
     * unchanged.
     */
    public Object dispatch(int taskKey, Object... args) {
        return handlePageChange(taskKey, args);
    }

    /**
     * The modulus is recomputed from MersenneRandom.nextSeed() on every call. Each case returns
     * null, and a key whose remainder matches no case does nothing.
     */
    private Object handlePageChange(int taskKey, Object... args) {
        // The key is reduced to the handler case it selects.
        switch (taskKey % (0x711ae01c ^ MersenneRandom.nextSeed())) {
            case 295: {
                int position = (Integer) args[0];
                float positionOffset = (Float) args[1];
                int positionOffsetPixels = (Integer) args[2];
                // For example, dragging away from page 8 with an offset of 0.5 fires fragment
                // action 174251, while an offset of 0.2 does not. The float offset is compared
                // with the double 0.3, and 1.0 itself is excluded.
                if (position == 8 && positionOffset >= 0.3 && positionOffset < 1.0F) {
                    homeFragment.dispatch(174251);
                }
                break;
            }
            case 1666: {
                int state = (Integer) args[0];
                break;
            }
            case 437: {
                int position = (Integer) args[0];

                // Skips all view and panel work while the fragment is not added, so nothing is
                // read through a detached fragment.
                if (homeFragment.isAdded()) {
                    // When this flag is true the whole selection step is skipped, so neither the
                    // dots nor the overlays change. A null result would throw on unboxing.
                    boolean isForwardPage = (Boolean) HomeDashboardFragment.dispatchStatic(17162, homeFragment);
                    if (!isForwardPage) {
                        // The dots are looked up on the activity rather than on the fragment's
                        // view.
                        LinearLayout indicatorContainer = (LinearLayout) activity.findViewById(R.id.indicatorContainerTour);
                        // The loop walks children 0 to 8. For position 3 only child 3 ends up
                        // selected and every other dot is cleared; for position 9 all nine are
                        // cleared.
                        for (int i = 0; i < 9; i++) {
                            View v = indicatorContainer.getChildAt(i);
                            if (i == position) {
                                v.setSelected(true);
                            } else {
                                v.setSelected(false);
                            }
                        }
                        // Positions 0 to 5 reveal six layers cumulatively: position n makes the
                        // first n+1 of the layers keyed 119163, 4427, 68179, 100055, 66056 and
                        // 55432 visible and the rest invisible. Each of these positions also hides
                        // layout 17185 and clears the background of 119184. Positions 0 to 4 put
                        // the appointments, medications, check_in, find_appointment and trackers
                        // drawables on image 144664 and show it. Position 5 shows image 155308 and
                        // clears and hides 144664 instead. Position 6 only shows 17185 and leaves
                        // the other views as the previous page set them.
                        if (position == 0) {
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(119163, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(4427, homeFragment)).setVisibility(View.INVISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(68179, homeFragment)).setVisibility(View.INVISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(100055, homeFragment)).setVisibility(View.INVISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(66056, homeFragment)).setVisibility(View.INVISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(55432, homeFragment)).setVisibility(View.INVISIBLE);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(155308, homeFragment)).setVisibility(View.INVISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(119184, homeFragment)).setBackgroundResource(0);
                            ((LinearLayout) HomeDashboardFragment.dispatchStatic(17185, homeFragment)).setVisibility(View.INVISIBLE);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(144664, homeFragment)).setBackgroundResource(R.drawable.appointments);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(144664, homeFragment)).setVisibility(View.VISIBLE);
                        } else if (position == 1) {
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(119163, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(4427, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(68179, homeFragment)).setVisibility(View.INVISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(100055, homeFragment)).setVisibility(View.INVISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(66056, homeFragment)).setVisibility(View.INVISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(55432, homeFragment)).setVisibility(View.INVISIBLE);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(155308, homeFragment)).setVisibility(View.INVISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(119184, homeFragment)).setBackgroundResource(0);
                            ((LinearLayout) HomeDashboardFragment.dispatchStatic(17185, homeFragment)).setVisibility(View.INVISIBLE);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(144664, homeFragment)).setBackgroundResource(R.drawable.medications);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(144664, homeFragment)).setVisibility(View.VISIBLE);
                        } else if (position == 2) {
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(119163, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(4427, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(68179, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(100055, homeFragment)).setVisibility(View.INVISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(66056, homeFragment)).setVisibility(View.INVISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(55432, homeFragment)).setVisibility(View.INVISIBLE);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(155308, homeFragment)).setVisibility(View.INVISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(119184, homeFragment)).setBackgroundResource(0);
                            ((LinearLayout) HomeDashboardFragment.dispatchStatic(17185, homeFragment)).setVisibility(View.INVISIBLE);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(144664, homeFragment)).setBackgroundResource(R.drawable.check_in);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(144664, homeFragment)).setVisibility(View.VISIBLE);
                        } else if (position == 3) {
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(119163, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(4427, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(68179, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(100055, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(66056, homeFragment)).setVisibility(View.INVISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(55432, homeFragment)).setVisibility(View.INVISIBLE);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(155308, homeFragment)).setVisibility(View.INVISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(119184, homeFragment)).setBackgroundResource(0);
                            ((LinearLayout) HomeDashboardFragment.dispatchStatic(17185, homeFragment)).setVisibility(View.INVISIBLE);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(144664, homeFragment)).setBackgroundResource(R.drawable.find_appointment);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(144664, homeFragment)).setVisibility(View.VISIBLE);
                        } else if (position == 4) {
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(119163, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(4427, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(68179, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(100055, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(66056, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(55432, homeFragment)).setVisibility(View.INVISIBLE);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(155308, homeFragment)).setVisibility(View.INVISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(119184, homeFragment)).setBackgroundResource(0);
                            ((LinearLayout) HomeDashboardFragment.dispatchStatic(17185, homeFragment)).setVisibility(View.INVISIBLE);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(144664, homeFragment)).setBackgroundResource(R.drawable.trackers);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(144664, homeFragment)).setVisibility(View.VISIBLE);
                        } else if (position == 5) {
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(119163, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(4427, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(68179, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(100055, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(66056, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(55432, homeFragment)).setVisibility(View.VISIBLE);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(155308, homeFragment)).setVisibility(View.VISIBLE);
                            ((RelativeLayout) HomeDashboardFragment.dispatchStatic(119184, homeFragment)).setBackgroundResource(0);
                            ((LinearLayout) HomeDashboardFragment.dispatchStatic(17185, homeFragment)).setVisibility(View.INVISIBLE);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(144664, homeFragment)).setBackgroundResource(0);
                            ((ImageView) HomeDashboardFragment.dispatchStatic(144664, homeFragment)).setVisibility(View.INVISIBLE);
                        } else if (position == 6) {
                            ((LinearLayout) HomeDashboardFragment.dispatchStatic(17185, homeFragment)).setVisibility(View.VISIBLE);
                            // Page 6 collapses the panel only if it is open, so arriving here with
                            // the panel already closed posts nothing.
                            if (activity.isPanelOpen()) {
                                activity.getExpandablePanel().collapse();
                                // Local variable named after its type. It holds the tour page the
                                // adapter returns for this step, or stays null.
                                HomeTourFragment HomeTourFragment = null;
                                if (tourAdapter != null) {
                                    // The adapter supplies the page object through its own
                                    // dispatch; a null result skips the delayed call below.
                                    HomeTourFragment = (HomeTourFragment) tourAdapter.dispatch(19128);
                                }
                                if (HomeTourFragment != null) {
                                    // A no-argument Handler posts to the calling thread's Looper,
                                    // which is the thread that delivered the page selection.
                                    Handler handler = new Handler();
                                    // The 1100 ms delay lets the collapse start before the tour
                                    // page is pointed at the panel's handle.
                                    handler.postDelayed(new ResetAnimationRunnable(HomeTourFragment), 1100);
                                }
                            }
                        } else if (position == 7) {
                            // Fragment action 29893 runs on every arrival at page 7, whether or
                            // not the panel is already open.
                            homeFragment.dispatch(29893);
                            // The mirror of page 6: the panel is expanded only when it is closed,
                            // and only then is a runnable posted.
                            if (!activity.isPanelOpen()) {
                                activity.getExpandablePanel().expand();
                                HomeTourFragment HomeTourFragment = null;
                                if (tourAdapter != null) {
                                    // Uses a different adapter key from page 6 to fetch the tour
                                    // page.
                                    HomeTourFragment = (HomeTourFragment) tourAdapter.dispatch(178504);
                                }
                                if (HomeTourFragment != null) {
                                    Handler handler = new Handler();
                                    // StopAnimationRunnable runs 1100 ms after the expand call, by
                                    // which time the panel has had time to open.
                                    handler.postDelayed(new StopAnimationRunnable(HomeTourFragment), 1100);
                                }
                            }
                        } else if (position == 8) {
                            // Passes false as an extra argument to the fragment's static dispatch
                            // before the dialog is scheduled.
                            HomeDashboardFragment.dispatchStatic(172290, homeFragment, false);
                            HomeTourFragment HomeTourFragment = null;
                            if (tourAdapter != null) {
                                // Page 8 fetches its tour page with yet another key. Without an
                                // adapter or a page, no dialog is posted.
                                HomeTourFragment = (HomeTourFragment) tourAdapter.dispatch(6380);
                            }
                            if (HomeTourFragment != null) {
                                Handler handler = new Handler();
                                // DialogTask receives both the tour page and the activity and runs
                                // after the same 1100 ms delay as the panel steps.
                                handler.postDelayed(new DialogTask(HomeTourFragment, activity), 1100);
                            }
                        } else if (position == 9) {
                            // Page 9 changes no overlays and only triggers fragment action 106251.
                            homeFragment.dispatch(106251);
                        }
                    }
                }
                break;
            }
        }
        return null;
    }

    /** Once the panel has collapsed: the tour page points at the panel's handle. */
    public class ResetAnimationRunnable implements Runnable {
        /**
         * The tour page that the page-6 branch passed in, held until the delayed run.
         */
        public final HomeTourFragment tourPage;

        public ResetAnimationRunnable(HomeTourFragment tourPage) {
            this.tourPage = tourPage;
        }

        @Override
        public void run() {
            // Calls the tour page's static step with key 8506 and the outer listener's activity.
            // StopAnimationRunnable differs only in using key 8505.
            HomeTourFragment.dispatchStatic(8506, tourPage, activity);
        }
    }

    /** Once the panel has expanded: the tour page points at its anchor in the panel. */
    public class StopAnimationRunnable implements Runnable {
        /**
         * The tour page that the page-7 branch passed in, held until the delayed run.
         */
        public final HomeTourFragment tourPage;

        public StopAnimationRunnable(HomeTourFragment tourPage) {
            this.tourPage = tourPage;
        }

        @Override
        public void run() {
            // Has the same call shape as ResetAnimationRunnable.run, but with key 8505 and the
            // outer listener's activity.
            HomeTourFragment.dispatchStatic(8505, tourPage, activity);
        }
    }
}
