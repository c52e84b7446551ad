package com.cynelix.healow.trackers.bloodsugar;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.BloodSugarAverages;
import com.cynelix.healow.pojo.trackers.BloodSugarPastDaysPojo;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.BinaryUtil;
import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import reflect.Store;
import reflect.StringDecoder;

import unnamed.BloodSugarChartFragment;
import unnamed.BloodSugarListFragment;
import unnamed.BloodSugarChartFragment3;
import unnamed.BloodSugarChartFragment2;
import unnamed.DialogFactory;
import unnamed.NumberParser2;
import unnamed.SettingsStore;
import unnamed.TitledFragmentAdapter;

public class BloodSugarFragmentActivity extends TrackerFragmentActivity {

    public int mealType = 1;

    private Object handleAction(int id, Object... a) {
        Integer r = null;
        // Reduce the call id to a case index
        int op = id %(MersenneRandom.randomInt()^0x711ae01c);
        switch (op) {
            case 1:
                r = mealType;
                break;
            case 2: {
                BloodSugarPastDaysPojo pastDaysPojo = (BloodSugarPastDaysPojo) a[0];
                TextView tvPreMeal = (TextView) findViewById(R.id.tvLblPreMealBloodSugar);
                tvPreMeal.setText(resolveString(R.string.general_dash));
                Double preMealGlucose = pastDaysPojo != null ? Double.valueOf(pastDaysPojo.getPre_meal_glucose()) : null;
                short key = (short) (RandomSource.nextInt() ^ 0xffff8232);
                short offset = (short) (RandomSource.nextInt() ^ 0xfffff055);
                int[] codePoints = new int["s".length()];
                CharCursor cursor = new CharCursor("s");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    codePoints[n] = codec.encode(key + n + codec.decode(c) - offset);
                    n++;
                }
                String decoded = new String(codePoints, 0, n);
                tvPreMeal.setText((String) NumberParser2.dispatch(0x743f, preMealGlucose, Integer.valueOf(0), Integer.valueOf(0), decoded));
                TextView tvPostMeal = (TextView) findViewById(R.id.tvLblPostMealBloodSugar);
                tvPostMeal.setText(resolveString(R.string.general_dash));
                tvPostMeal.setText((String) NumberParser2.dispatch(0x743f, pastDaysPojo != null ? Double.valueOf(pastDaysPojo.getPost_meal_glucose()) : null, Integer.valueOf(0), Integer.valueOf(0), decoded));
                break;
            }
            case 3: {
                mealType = (Integer) a[0];
                TextView tvPostMeal = (TextView) findViewById(R.id.tvLblTypePostMeal);
                tvPostMeal.setText(resolveString(R.string.trackers_blood_sugar_post_meal));
                TextView tvPreMeal = (TextView) findViewById(R.id.tvLblTypePreMeal);
                tvPreMeal.setText(resolveString(R.string.trackers_blood_sugar_pre_meal));
                if (mealType == 1) {
                    tvPreMeal.setBackgroundResource(R.drawable.active_button);
                    tvPostMeal.setBackgroundResource(R.drawable.normal_button);
                } else {
                    tvPreMeal.setBackgroundResource(R.drawable.normal_button);
                    tvPostMeal.setBackgroundResource(R.drawable.active_button);
                }
                break;
            }
            case 4: {
                int noOfDays = (Integer) a[0];
                BloodSugarAverages averages = (BloodSugarAverages) a[1];
                int page = currentPage;
                if (page == 0 && noOfDays == 7) {
                    showReadings(averages != null ? averages.getPast_7Days() : null);
                } else if (page == 1 && noOfDays == 30) {
                    showReadings(averages != null ? averages.getPast_30Days() : null);
                } else if (page == 2 && noOfDays == 90) {
                    showReadings(averages != null ? averages.getPast_90Days() : null);
                }
                break;
            }
            case 5: {
                int noOfDays = (Integer) a[0];
                int visibility = (Integer) a[1];
                int page = currentPage;
                if (page == 0 && noOfDays == 7 || page == 1 && noOfDays == 30 || page == 2 && noOfDays == 90) {
                    findViewById(R.id.typeSection).setVisibility(visibility);
                }
                break;
            }
            case 1398:
                View view = (View) a[0];
                if (view.getId() == R.id.right_action) {
                    if(findViewById(R.id.listViewPagerSection).getVisibility()==View.VISIBLE){
                        Fragment currentFragment = (Fragment) listAdapter.invoke(0x276de, currentPage);
                        if (currentFragment != null && currentFragment.isAdded()) {
                        Intent i = new Intent(BloodSugarFragmentActivity.this, AddBloodSugarActivity.class);
                        try {
                            Store.purge();
                        } catch (Exception exception) {
                        }
                        currentFragment.startActivityForResult(i, 11);
                    }
                    }else if(findViewById(R.id.chartViewPagerSection).getVisibility()==View.VISIBLE){
                        Fragment currentFragment = (Fragment) chartAdapter.invoke(0xbeed, currentPage);
                        if (currentFragment != null && currentFragment.isAdded()) {
                            Intent i = new Intent(BloodSugarFragmentActivity.this, AddBloodSugarActivity.class);
                            try {
                                Store.purge();
                            } catch (Exception exception) {
                            }
                            currentFragment.startActivityForResult(i, 11);
                        }
                    }
                } else if (view.getId() == R.id.categories) {
                    Dialog dialog = (Dialog) DialogFactory.createDialog(0x5b50, this, R.layout.blood_sugar_info_dialog);
                    ((TextView) dialog.findViewById(R.id.tvLblMgDL)).setText(resolveString(R.string.trackers_180_mg_dl) + " " + resolveString(R.string.trackers_landing_mg_dl));
                    ((TextView) dialog.findViewById(R.id.tvLblmgdL)).setText(resolveString(R.string.trackers_blood_sugar_seventy_onethirty_mg_dl) + " " + resolveString(R.string.trackers_landing_mg_dl));
                    ((TextView) dialog.findViewById(R.id.tvLblTargetRanges)).setText(resolveString(R.string.trackers_blood_sugar_info_text));
                    ((TextView) dialog.findViewById(R.id.tvLblBeforeMeals)).setText(resolveString(R.string.trackers_blood_sugar_before_meal));
                    ((TextView) dialog.findViewById(R.id.tvLblAfterMeals)).setText(resolveString(R.string.trackers_blood_sugar_after_meal));
                    CommonUtilities.dispatch(0x2145, this, dialog);
                } else {
                    super.onClick(view);
                }
                break;
            default:
                return super.dispatch(op, a);
        }
        return r;
    }

    @Override
    public Object dispatch(int id, Object... a) {
        return handleAction(id, a);
    }

    @Override
    public void onClick(View view) {
        dispatch(0x2636b, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(resolveString(R.string.trackers_blood_sugar));
        showBackArrow();
        Boolean b = (Boolean) SettingsStore.dispatch(0x1545c, StringDecoder.decodeString("\u0002!GQ:[k", (short) (PcgRandom.getIntValue()^0xffffce85), (short) (PcgRandom.getIntValue()^0xffffebec)));
        if (b) {
            setRightAction(R.drawable.add_icon, this);
        }
        setContentView(R.layout.blood_sugar_fragment_activity);
        TextView tvLblPreMealSugar = (TextView) findViewById(R.id.tvLblPreMealSugar);
        TextView tvLblPostMealSugar = (TextView) findViewById(R.id.tvLblPostMealSugar);
        tvLblPreMealSugar.setText(resolveString(R.string.trackers_blood_sugar_pre_meal_sugar));
        tvLblPostMealSugar.setText(resolveString(R.string.trackers_blood_sugar_post_meal_sugar));
        FragmentManager fragmentManager = getSupportFragmentManager();
        listAdapter = new BloodSugarPagerAdapter(fragmentManager, 0);
        chartAdapter = new BloodSugarPagerAdapter(fragmentManager, 1);
        setupPagers();
        findViewById(R.id.categories).setOnClickListener(this);
    }

    public int getMealType() {
        return (Integer) dispatch(0x2b0f8);
    }

    public final void showReadings(BloodSugarPastDaysPojo pastDaysPojo) {
        dispatch(0x3a1d, pastDaysPojo);
    }

    public void setMealType(int mealType) {
        dispatch(0x2d22e, mealType);
    }

    public void showAverages(int noOfDays, BloodSugarAverages averages) {
        dispatch(0x29814, noOfDays, averages);
    }

    public void setSectionVisibility(int noOfDays, int visibility) {
        dispatch(0x2b949, noOfDays, visibility);
    }

    public class BloodSugarPagerAdapter extends TitledFragmentAdapter {

        public int tabIndex;

        public BloodSugarPagerAdapter(FragmentManager supportFragmentManager, int tabIndex) {
            super(supportFragmentManager);
            this.tabIndex = tabIndex;
            invoke(0xcf89, new Object[]{new String[]{BloodSugarFragmentActivity.this.resolveString(R.string.trackers_last_7_days), BloodSugarFragmentActivity.this.resolveString(R.string.trackers_last_30_days), BloodSugarFragmentActivity.this.resolveString(R.string.trackers_last_90_days)}});
        }

        private Object createFragment(int op, Object... a) {
            op = op%(MersenneRandom.randomInt()^0x711ae01c);
            switch (op) {
                case 3:
                    int position = (int) a[0];
                    Bundle extras = new Bundle();
                    short key = (short) (PcgRandom.getIntValue() ^ 0xffffecd0);
                    int[] codePoints = new int["\u001e:QJ".length()];
                    CharCursor cursor = new CharCursor("\u001e:QJ");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        codePoints[n] = codec.encode(key + key + n + codec.decode(c));
                        n++;
                    }
                    String decoded = new String(codePoints, 0, n);
                    switch (position) {
                        case 0:
                            extras.putInt(decoded, 7);
                            break;
                        case 1:
                            extras.putInt(decoded, 30);
                            break;
                        case 2:
                            extras.putInt(decoded, 90);
                            break;
                        default:
                            break;
                    }
                    if(tabIndex == 0){
                        return Fragment.instantiate(getBaseContext(),BloodSugarListFragment.class.getName(), extras);
                    }else if(tabIndex ==1){
                    if(position == 0){
                        extras.putBoolean(BinaryUtil.decodeString("\u0011Zd\u0004", (short) (MersenneRandom.randomInt()^0xffffaff9), (short) (MersenneRandom.randomInt()^0xffffacf7)), true);
                        return Fragment.instantiate(getBaseContext(),BloodSugarChartFragment3.class.getName(), extras);
                    }else if(position == 1){
                        return Fragment.instantiate(getBaseContext(),BloodSugarChartFragment2.class.getName(), extras);
                    }else if(position == 2){
                        return Fragment.instantiate(getBaseContext(),BloodSugarChartFragment.class.getName(), extras);
                    }
                }
                    break;
                default:
                    return super.invoke(op, a);
            }
            return null;
        }

        @Override
        public Object invoke(int op, Object... a) {
            return createFragment(op, a);
        }
    }

}
