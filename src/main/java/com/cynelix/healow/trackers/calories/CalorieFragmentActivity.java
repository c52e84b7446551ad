package com.cynelix.healow.trackers.calories;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.calories.CalorieListSum;
import com.cynelix.healow.trackers.TrackerFragmentActivity;

import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SignatureUtils;

import unnamed.CalorieChartFragment;
import unnamed.CalorieChartFragment2;
import unnamed.CalorieListFragment;
import unnamed.NumberParser2;
import unnamed.SettingsStore;
import unnamed.TitledFragmentAdapter;

/**
 * The calories tracker: the charts of the last 7 days (week) and 30 days (month), the calories burned over the
 * period shown and the goal the server returns with them; the list of the entries of the same periods.
 */
public class CalorieFragmentActivity extends TrackerFragmentActivity {
    public int goal;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(resolveString(R.string.general_calories));
        showBackArrow();
        if ((Boolean) SettingsStore.dispatch(87132, PayloadUtil.decodeTextAlt("", (short) (SeedMixer.newSeed() ^ 0xffffa377)))) {
            setRightAction(R.drawable.add_icon, this);
        }
        setContentView(R.layout.calorie_fragment_activity);
        FragmentManager fragmentManager = getSupportFragmentManager();
        this.listAdapter = new CaloriePagerAdapter(fragmentManager, 0);
        this.chartAdapter = new CaloriePagerAdapter(fragmentManager, 1);
        setupPagers();
    }

    /** Shows the calories burned over the period, when it is the one on the current page. */
    public void showPeriodTotal(int rangeDays, CalorieListSum sum) {
        dispatch(1, rangeDays, sum);
    }

    /** Keeps the calorie goal that came with the chart. */
    public void setPeriod(int goal) {
        this.goal = goal;
    }

    @Override
    public void onClick(View view) {
        dispatch(1398, view);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                int rangeDays = (Integer) args[0];
                CalorieListSum sum = (CalorieListSum) args[1];
                Float total = null;
                if (currentPage == 0 && rangeDays == 7) {
                    total = sum != null ? sum.getPast_7Days() : null;
                } else if (currentPage == 1 && rangeDays == 30) {
                    total = sum != null ? sum.getPast_30Days() : null;
                } else {
                    return null;
                }
                TextView totalView = (TextView) findViewById(R.id.tvLblAvgValue);
                totalView.setText((String) NumberParser2.dispatch(97762, total, 2, resolveString(R.string.trackers_no_reading)));
                return null;
            }
            case 1398: {
                View view = (View) args[0];
                if (view.getId() == R.id.right_action) {
                    Fragment fragment = findViewById(R.id.chartViewPagerSection).getVisibility() == View.VISIBLE
                            ? (Fragment) chartAdapter.invoke(172127, currentPage) : null;
                    if (fragment != null && fragment.isAdded()) {
                        try {
                            PayloadLoader.pruneStaleEntries();
                        } catch (Exception e) {
                        }
                        fragment.startActivityForResult(new Intent(this, AddCalorieActivity.class), 11);
                    }
                } else {
                    super.onClick(view);
                }
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }

    public class CaloriePagerAdapter extends TitledFragmentAdapter {
        public int section; // 0: list, 1: chart

        public CaloriePagerAdapter(FragmentManager fragmentManager, int section) {
            super(fragmentManager);
            this.section = section;
            invoke(172129, new Object[]{new String[]{
                    resolveString(R.string.trackers_last_7_days), resolveString(R.string.trackers_last_30_days)}});
        }

        // case 3 creates the fragment of a page
        private Object invokeInternal(int code, Object... args) {
            switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 3: {
                    int page = (Integer) args[0];
                    Bundle bundle = new Bundle();
                    // the same period key as the other trackers' pages
                    bundle.putInt(PayloadUtil.decodeTextAlt("", (short) (SeedMixer.newSeed() ^ 0xffffe429)), page == 0 ? 7 : 30);
                    if (section == 0) {
                        return Fragment.instantiate(getBaseContext(), CalorieListFragment.class.getName(), bundle);
                    }
                    if (page == 0) {
                        // the hidden keys of the range and of this flag are both empty here: the flag takes no key the range holds
                        String flagKey = SignatureUtils.decodeKey("", (short) (RandomSource.getSeedInt() ^ 0xffff8c69),
                                (short) (RandomSource.getSeedInt() ^ 0xffff814a));
                        if (!bundle.containsKey(flagKey)) bundle.putBoolean(flagKey, true);
                        return Fragment.instantiate(getBaseContext(), CalorieChartFragment2.class.getName(), bundle);
                    }
                    return Fragment.instantiate(getBaseContext(), CalorieChartFragment.class.getName(), bundle);
                }
                default:
                    return super.invoke(code, args);
            }
        }

        @Override
        public Object invoke(int code, Object... args) {
            return invokeInternal(code, args);
        }
    }
}
