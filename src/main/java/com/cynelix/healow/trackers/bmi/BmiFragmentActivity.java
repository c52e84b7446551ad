package com.cynelix.healow.trackers.bmi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.bmi.BmiAveragesPojo;
import com.cynelix.healow.pojo.trackers.bmi.BmiListSum;
import com.cynelix.healow.trackers.TrackerFragmentActivity;

import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.SeedMixer;
import app.reflect.SignatureUtils;
import app.reflect.RandomSource;

import unnamed.BmiChartFragment2;
import unnamed.BmiChartFragment3;
import unnamed.BmiChartFragment4;
import unnamed.BmiListFragment;
import unnamed.NumberParser2;
import unnamed.SettingsStore;
import unnamed.TitledFragmentAdapter;

/**
 * The BMI tracker: the list and the charts of the last 7, 30 and 90 days, the change of BMI and
 * weight over the period shown, and the choice of charting BMI (type 1) or weight (type 2).
 */
public class BmiFragmentActivity extends TrackerFragmentActivity {
    public int type = 1;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(resolveString(R.string.general_bmi));
        showBackArrow();
        if ((Boolean) SettingsStore.dispatch(87132, PayloadUtil.decodeTextAlt("", (short) (SeedMixer.newSeed() ^ 0xffffa143)))) {
            setRightAction(R.drawable.add_icon, this);
        }
        setContentView(R.layout.bmi_fragment_activity);
        FragmentManager fragmentManager = getSupportFragmentManager();
        this.listAdapter = new BmiPagerAdapter(fragmentManager, 0);
        this.chartAdapter = new BmiPagerAdapter(fragmentManager, 1);
        setupPagers();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** Shows the change of BMI and weight over the period, when it is the one on the current page. */
    public void showSummaryChange(int rangeDays, BmiListSum sum) {
        dispatch(1, rangeDays, sum);
    }

    /** Shows or hides the BMI and weight choice, when the period is the one on the current page. */
    public void setTypeSectionVisibility(int rangeDays, int visibility) {
        dispatch(2, rangeDays, visibility);
    }

    @Override
    public void onClick(View view) {
        dispatch(1398, view);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    private boolean isCurrentPeriod(int rangeDays) {
        return (currentPage == 0 && rangeDays == 7) || (currentPage == 1 && rangeDays == 30) || (currentPage == 2 && rangeDays == 90);
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                int rangeDays = (Integer) args[0];
                BmiListSum sum = (BmiListSum) args[1];
                if (isCurrentPeriod(rangeDays)) {
                    BmiAveragesPojo change = null;
                    if (sum != null) {
                        change = rangeDays == 7 ? sum.getChange_past7days()
                                : rangeDays == 30 ? sum.getChange_past30days() : sum.getChange_past90days();
                    }
                    TextView bmiChange = (TextView) findViewById(R.id.txtChangeInBmi);
                    TextView weightChange = (TextView) findViewById(R.id.txtChangeInWeight);
                    if (change != null && change.getBmi() != null && change.getWt() != null) {
                        bmiChange.setText(NumberParser2.formatFixed(change.getBmi(), 2));
                        weightChange.setText(NumberParser2.formatFixed(change.getWt(), 2));
                    } else {
                        bmiChange.setText(resolveString(R.string.trackers_no_reading));
                        weightChange.setText(resolveString(R.string.trackers_no_reading));
                    }
                }
                return null;
            }
            case 2: {
                int rangeDays = (Integer) args[0];
                int visibility = (Integer) args[1];
                if (isCurrentPeriod(rangeDays)) {
                    findViewById(R.id.bmiTypeSection).setVisibility(visibility);
                }
                return null;
            }
            case 1398: {
                View view = (View) args[0];
                if (view.getId() == R.id.right_action) {
                    Fragment fragment;
                    if (findViewById(R.id.listViewPagerSection).getVisibility() == View.VISIBLE) {
                        fragment = (Fragment) listAdapter.invoke(29752, currentPage);
                    } else {
                        fragment = findViewById(R.id.chartViewPagerSection).getVisibility() == View.VISIBLE
                                ? (Fragment) chartAdapter.invoke(172127, currentPage) : null;
                    }
                    if (fragment != null && fragment.isAdded()) {
                        try {
                            PayloadLoader.pruneStaleEntries();
                        } catch (Exception e) {
                        }
                        fragment.startActivityForResult(new Intent(this, AddBmiActivity.class), 11);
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

    public class BmiPagerAdapter extends TitledFragmentAdapter {
        public int section; // 0: list, 1: chart

        public BmiPagerAdapter(FragmentManager fragmentManager, int section) {
            super(fragmentManager);
            this.section = section;
            invoke(172129, new Object[]{new String[]{resolveString(R.string.trackers_last_7_days),
                    resolveString(R.string.trackers_last_30_days), resolveString(R.string.trackers_last_90_days)}});
        }

        // case 3 creates the fragment of a page
        private Object invokeInternal(int code, Object... args) {
            switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 3: {
                    int page = (Integer) args[0];
                    Bundle bundle = new Bundle();
                    // the same period key as the other trackers' pages
                    bundle.putInt(PayloadUtil.decodeTextAlt("", (short) (SeedMixer.newSeed() ^ 0xffffe429)), page == 0 ? 7 : page == 1 ? 30 : 90);
                    if (section == 0) {
                        return Fragment.instantiate(getBaseContext(), BmiListFragment.class.getName(), bundle);
                    }
                    if (page == 0) {
                        // the hidden keys of the range and of this flag are both empty here: the flag takes no key the range holds
                        String flagKey = SignatureUtils.decodeKey("", (short) (RandomSource.getSeedInt() ^ 0xffff8c69),
                                (short) (RandomSource.getSeedInt() ^ 0xffff814a));
                        if (!bundle.containsKey(flagKey)) bundle.putBoolean(flagKey, true);
                        return Fragment.instantiate(getBaseContext(), BmiChartFragment4.class.getName(), bundle);
                    }
                    return Fragment.instantiate(getBaseContext(),
                            (page == 1 ? BmiChartFragment3.class : BmiChartFragment2.class).getName(), bundle);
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
