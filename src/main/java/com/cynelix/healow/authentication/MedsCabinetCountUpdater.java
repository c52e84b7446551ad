/*
 * Shows the medication-cabinet count badge on the dashboard once an asynchronous request reports
 * back. handle and report both funnel into updateMedsCount. On a result it sums, over each
 * non-null user in the list given at construction, the count HealowDatabase returns for that
 * user's healow, portal and portal APU ids, then shows the badge with the total or hides it. On an
 * error it hides the badge.
 */
package com.cynelix.healow.authentication;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;

import java.util.List;

import app.reflect.MersenneRandom;

import unnamed.Dispatcher19;
import unnamed.HealowDatabase;

public class MedsCabinetCountUpdater implements Dispatcher19 {

    public final HomeDashboardFragment homeFragment;
    /**
     * Raw list: each non-null entry is cast to LocalPortalUser, so an element of another type
     * fails with ClassCastException.
     */
    public final List users;

    public MedsCabinetCountUpdater(HomeDashboardFragment homeFragment, List users) {
        this.homeFragment = homeFragment;
        this.users = users;
    }

    @Override
    public void handle(Object result) {
        updateMedsCount(47241, result);
    }

    @Override
    public void report(String errorMessage) {
        updateMedsCount(4463, errorMessage);
    }

    @Override
    public Object dispatch(int taskKey, Object... args) {
        return updateMedsCount(taskKey, args);
    }

    /**
     * Each call returns null; the result branch and the error branch read their single argument
     * from args[0].
     */
    private Object updateMedsCount(int taskKey, Object... args) {
        // The key is reduced to the handler case it selects.
        switch (taskKey % (0x711ae01c ^ MersenneRandom.nextSeed())) {
            case 491: {
                Object input = args[0];
                int total = 0;
                // An empty list leaves total at 0, which hides the badge.
                for (Object entry : users) {
                    LocalPortalUser user = (LocalPortalUser) entry;
                    if (user != null) {
                        HealowDatabase database = HealowDatabase.getInstance();
                        int healowUid = user.getHealowUid();
                        int portalUid = user.getPortalUid();
                        int portalApuId = user.getPortalApuId();
                        total += (long) database.dispatch(6391, healowUid, portalUid, portalApuId);
                    }
                }
                // getView is null once the fragment's view is gone, and then the badge is left
                // untouched.
                View tourView = homeFragment.getView();
                if (tourView != null) {
                    TextView badgeView = (TextView) tourView.findViewById(R.id.meds_cabinet_count);
                    // For example, users with counts 3 and 0 give a total of 3, shown as "3".
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a zero total removes the
                    // badge from the layout.
                    if (total > 0) {
                        badgeView.setText(String.valueOf(total));
                        badgeView.setVisibility(0);
                    } else {
                        badgeView.setVisibility(8);
                    }
                }
                break;
            }
            case 213: {
                String error = (String) args[0];
                View tourView = homeFragment.getView();
                if (tourView != null) {
                    // The error text is not shown; the badge is only removed from the layout.
                    tourView.findViewById(R.id.meds_cabinet_count).setVisibility(8);
                }
                break;
            }
        }
        return null;
    }
}
