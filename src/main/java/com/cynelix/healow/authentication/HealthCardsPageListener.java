/*
 * Keeps the row of dot indicators under the health-cards pager in step with the page the user
 * lands on. onPageSelected passes its position to handleIndicatorSelection. That method looks up
 * the pager held by the task's fragment, reads the adapter's page count and marks only the
 * matching dot as selected.
 */
package com.cynelix.healow.authentication;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.HomeDashboardFragment.AppointmentsTask;
import com.cynelix.healow.authentication.HomeDashboardFragment.CardsPagerAdapter;

import app.reflect.MersenneRandom;

public class HealthCardsPageListener extends ViewPager.SimpleOnPageChangeListener {

    /**
     * Supplies the dashboard fragment whose pager and activity are read on each page change.
     */
    public final AppointmentsTask task;

    public HealthCardsPageListener(AppointmentsTask task) {
        this.task = task;
    }

    @Override
    public void onPageSelected(int position) {
        handleIndicatorSelection(147062, position);
    }

    public Object dispatch(int taskKey, Object... args) {
        return handleIndicatorSelection(taskKey, args);
    }

    /**
     * Each call returns null; a key whose remainder matches no case does nothing.
     */
    private Object handleIndicatorSelection(int taskKey, Object... args) {
        // The key is reduced to the handler case it selects.
        switch (taskKey % (0x711ae01c ^ MersenneRandom.nextSeed())) {
            case 437: {
                int position = (Integer) args[0];
                // The pager lookup is checked for null before its result is cast to ViewPager and
                // asked for its adapter.
                if (HomeDashboardFragment.dispatchStatic(25676, task.homeFragment) != null) {
                    PatientActivity patientActivity = (PatientActivity) task.homeFragment.getActivity();
                    CardsPagerAdapter adapter = (CardsPagerAdapter) ((ViewPager) HomeDashboardFragment.dispatchStatic(25676, task.homeFragment)).getAdapter();
                    if (patientActivity != null && adapter != null) {
                        LinearLayout indicatorContainer = (LinearLayout) patientActivity.findViewById(R.id.healthCardsIndicatorContainer);
                        // For example, with four cards and position 2, dots 0, 1 and 3 are
                        // deselected and dot 2 is selected. The container needs at least
                        // getCount() children, since getChildAt returns null past its end.
                        int numDots = adapter.getCount();
                        for (int i = 0; i < numDots; i++) {
                            indicatorContainer.getChildAt(i).setSelected(i == position);
                        }
                    }
                }
                break;
            }
        }
        return null;
    }
}
