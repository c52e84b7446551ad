/*
 * Runs the blood pressure tracker screen: two paged views (a list pager and a chart pager, three
 * pages each for 7, 30 and 90 days), an average reading header, a legend, an add button and a
 * categories dialog. The public methods and onClick do no work themselves; they pass a fixed code
 * and their arguments to dispatchAction, which reduces the code against a runtime value and picks
 * a case. handleCategories builds the categories dialog and finds entries by category name. The
 * inner pager adapter makes each page's fragment through the same kind of dispatch. The cases
 * share currentPage, listAdapter and chartAdapter through the parent class, and they read
 * currentPage to decide whether an update applies to the page on screen.
 */
package com.cynelix.healow.trackers.bloodpressure;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.Bp_types;
import com.cynelix.healow.pojo.trackers.bloodpressure.Averages;
import com.cynelix.healow.pojo.trackers.bloodpressure.Past30Days;
import com.cynelix.healow.pojo.trackers.bloodpressure.Past7Days;
import com.cynelix.healow.pojo.trackers.bloodpressure.Past90Days;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.Iterator;
import java.util.List;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CharDecoder;
import app.reflect.CryptoUtils;
import app.reflect.KeyProvider;
import app.reflect.LabelDecoder;
import app.reflect.LiteralDecoder;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.StringDecoder;
import app.reflect.SymbolDecoder;
import app.reflect.TextDecoder;
import app.reflect.TokenDecoder;

import unnamed.BloodPressureChartFragment;
import unnamed.BloodPressureListFragment;
import unnamed.ChartFragment2;
import unnamed.DialogFactory2;
import unnamed.NumberParser2;
import unnamed.TitledFragmentAdapter;
import unnamed.WeekChartFragment;

/**
 * Activity for the blood pressure tracker, which keeps its list adapter and chart adapter in
 * fields inherited from TrackerFragmentActivity.
 */
public class BloodPressureFragmentActivity extends TrackerFragmentActivity {

    // Routes an action code, reduced by the runtime key, to its handler.
    private Object dispatchAction(int code, Object... args) {
        // The case is the code modulo a value built from a constant and
        // MersenneRandom.randomInt(). A zero divisor throws ArithmeticException. Java's % takes
        // the sign of the dividend, so a positive code always gives a result from 0 up to one less
        // than the divisor's magnitude.
        int action = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (action) {
            case 1: {
                // Systolic and diastolic arrive as boxed Integers, so either one may be null.
                Integer systolic = (Integer) args[0];
                Integer diastolic = (Integer) args[1];
                TextView textView = (TextView) findViewById(R.id.tvLblAvgValue);
                String placeholder = StringDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xfffff70c));
                // If either value is missing, the whole label shows the placeholder and no half
                // reading is shown.
                if (systolic == null || diastolic == null) {
                    textView.setText(placeholder);
                    break;
                } else {
                    // Each number goes through NumberParser2.dispatch with the placeholder, and
                    // the two results are joined into one label.
                    textView.setText(((String) NumberParser2.dispatch(74389, systolic, placeholder)) + ""
                            + ((String) NumberParser2.dispatch(74389, diastolic, placeholder)));
                    break;
                }
            }
            case 2: {
                // The arguments are the window in days that the averages cover and the Averages
                // object, which may be null.
                int noOfDays = (Integer) args[0];
                Averages averages = (Averages) args[1];
                int page = this.currentPage;
                // The averages are applied only when the window matches the page on screen (page 0
                // with 7 days, 1 with 30, 2 with 90), so an answer that arrives for a page the
                // user has left is ignored. For example, with currentPage 2 and noOfDays 90,
                // Past90Days is used; with currentPage 1 and noOfDays 7, nothing happens.
                if (page == 0 && noOfDays == 7) {
                    Past7Days past7Days = null;
                    if (averages != null) {
                        past7Days = averages.getPast7Days();
                    }
                    // A null Averages or a null window still calls setAverageValues, passing two
                    // nulls so the header is reset.
                    setAverageValues(past7Days != null ? past7Days.getSystolic() : null,
                            past7Days != null ? past7Days.getDiastolic() : null);
                    break;
                } else if (page == 1 && noOfDays == 30) {
                    Past30Days past30Days = null;
                    if (averages != null) {
                        past30Days = averages.getPast30Days();
                    }
                    setAverageValues(past30Days != null ? past30Days.getSystolic() : null,
                            past30Days != null ? past30Days.getDiastolic() : null);
                    break;
                } else if (page == 2 && noOfDays == 90) {
                    Past90Days past90Days = null;
                    if (averages != null) {
                        past90Days = averages.getPast90Days();
                    }
                    setAverageValues(past90Days != null ? past90Days.getSystolic() : null,
                            past90Days != null ? past90Days.getDiastolic() : null);
                    break;
                } else {
                    break;
                }
            }
            case 3: {
                // visibility is an Android View visibility value, given to the legend as it is.
                int noOfDays = (Integer) args[0];
                int visibility = (Integer) args[1];
                int page = this.currentPage;
                // Same page and window match as the averages case, so only the page on screen can
                // show or hide the legend.
                if ((page == 0 && noOfDays == 7) || ((page == 1 && noOfDays == 30) || (page == 2 && noOfDays == 90))) {
                    findViewById(R.id.legendSection).setVisibility(visibility);
                    break;
                } else {
                    break;
                }
            }
            // Click handling for the views this activity listens to: the add action, the
            // categories view, and any other view, which goes to the parent.
            case 1398: {
                View view = (View) args[0];
                if (view.getId() == R.id.right_action) {
                    // 0 is View.VISIBLE. The list section is checked first, so if both sections
                    // were visible the list fragment would get the add request.
                    if (findViewById(R.id.listViewPagerSection).getVisibility() == 0) {
                        // The fragment for the current page comes from the list adapter. A null
                        // fragment, or one not yet attached, gets no add screen, because
                        // startActivityForResult on a detached fragment would throw.
                        Fragment fragmentAt = (Fragment) this.listAdapter.invoke(182752, this.currentPage);
                        if (fragmentAt == null) {
                            break;
                        } else if (fragmentAt.isAdded()) {
                            Intent intent = new Intent(this, AddBloodPressureActivity.class);
                            try {
                                // Any exception from pruning is swallowed, so a failure there
                                // never stops the add screen from opening.
                                PayloadLoader.pruneStaleEntries();
                            } catch (Exception ignored) {
                            }
                            // The request is started from the fragment with request code 11, so
                            // the result goes to that fragment's onActivityResult and not to the
                            // activity's.
                            fragmentAt.startActivityForResult(intent, 11);
                            break;
                        } else {
                            break;
                        }
                    } else if (findViewById(R.id.chartViewPagerSection).getVisibility() == 0) {
                        // Same flow as the list branch, but the fragment for the current page
                        // comes from the chart adapter.
                        Fragment fragmentAt2 = (Fragment) this.chartAdapter.invoke(34002, this.currentPage);
                        if (fragmentAt2 == null) {
                            break;
                        } else if (fragmentAt2.isAdded()) {
                            Intent intent2 = new Intent(this, AddBloodPressureActivity.class);
                            try {
                                PayloadLoader.pruneStaleEntries();
                            } catch (Exception ignored) {
                            }
                            fragmentAt2.startActivityForResult(intent2, 11);
                            break;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                } else if (view.getId() == R.id.categories) {
                    // The category list is a parcelable array list extra on the Intent that
                    // started this activity; its key name is built just below.
                    Intent intent = getIntent();
                    // decode the name of the categories extra
                    short key = (short) (RandomSource.getSeedInt() ^ 0xffffe1e0);
                    // The array is as long as the source text. Each character the cursor gives is
                    // turned into one code, and length counts the slots filled, so the String is
                    // made from exactly those codes.
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int charCode = codec.toCode(ch);
                        short[] table = ShortTable.values;
                        // Java's + binds tighter than ^, so each code is shifted down by table[i %
                        // table.length] ^ (key + i). For i = 2 the mask is table[2 % table.length]
                        // ^ (key + 2).
                        codes[length] = codec.fromCode(charCode - (table[length % table.length] ^ key + length));
                        length++;
                    }
                    // The activity and the extra's list, which may be null if the extra is absent,
                    // are passed to the static handler that builds the dialog.
                    BloodPressureFragmentActivity.handleCategories(93505, this,
                            intent.getParcelableArrayListExtra(new String(codes, 0, length)));
                    break;
                } else {
                    // Clicks on any other view go to the parent's onClick.
                    super.onClick(view);
                    break;
                }
            }

            default:
                // The reduced action, not the original code, is passed to the parent, so the
                // parent gets a value already reduced by the same divisor.
                return super.dispatch(action, args);
        }
        return null;
    }

    /**
     * Static so that the lookup case can be called with no activity. It reduces the code in the
     * same way as dispatchAction and returns the entry found, or null for the dialog case and for
     * unmatched codes.
     */
    public static Object handleCategories(int code, Object... args) {
        Object obj = null;
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 5: {
                Activity activity = (Activity) args[0];
                List<Bp_types> list = (List<Bp_types>) args[1];
                // The dialog is inflated from the categories layout. Its four header labels are
                // then filled from app resources.
                Dialog dialog = (Dialog) DialogFactory2.dispatch(23376, activity, R.layout.blood_pressure_categories);
                ((TextView) dialog.findViewById(R.id.tvLblTargetRanges)).setText(HealowApplication.getInstance().getResourceString(R.string.trackers_blood_pressure_info_text));
                ((TextView) dialog.findViewById(R.id.tvLblCategory)).setText(HealowApplication.getInstance().getResourceString(R.string.general_category));
                ((TextView) dialog.findViewById(R.id.tvLblSystolic)).setText(HealowApplication.getInstance().getResourceString(R.string.general_systolic));
                ((TextView) dialog.findViewById(R.id.tvLblDiastolic)).setText(HealowApplication.getInstance().getResourceString(R.string.general_diastolic));
                // decode the normal category key
                short normalKey = (short) (SeedTable.nextPosition() ^ 0xfffff6d0);
                int[] normalCodes = new int["".length()];
                CharCursor normalCursor = new CharCursor("");
                int normalLength = 0;
                while (normalCursor.hasNext()) {
                    int ch = normalCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code is the char code plus three times the key plus the character's
                    // index.
                    normalCodes[normalLength] = codec.fromCode(normalKey + normalKey + normalKey + normalLength + codec.toCode(ch));
                    normalLength++;
                }
                // A recursive call with the category list and a name looks up the entry for this
                // row. Each of the four rows is filled from its entry when one is found, and from
                // resource text when it is null.
                Bp_types bp_types = (Bp_types) handleCategories(23408, list, new String(normalCodes, 0, normalLength));
                TextView textView = (TextView) dialog.findViewById(R.id.normal);
                if (bp_types != null) {
                    textView.setText(bp_types.getCategory());
                } else {
                    textView.setText(HealowApplication.getInstance().getResourceString(R.string.trackers_bmi_normal));
                }
                TextView textView2 = (TextView) dialog.findViewById(R.id.normalSystolic);
                // decode the prefix of the normal values
                short prefixKey = (short) (MersenneRandom.randomInt() ^ 0xffffda28);
                int[] prefixCodes = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code is the char code plus the key plus the index. The resulting text
                    // goes in front of the normal row's systolic and diastolic values.
                    prefixCodes[prefixLength] = codec.fromCode(prefixKey + prefixLength + codec.toCode(ch));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String systolicPrefix;
                if (bp_types != null) {
                    textView2.setText(prefix + bp_types.getSystolic());
                    // The normal entry's systolic value, as a string, becomes the prefix for the
                    // prehypertension systolic text further down.
                    systolicPrefix = String.valueOf(bp_types.getSystolic());
                } else {
                    short key = (short) (MersenneRandom.randomInt() ^ 0xffffaa35);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int charCode = codec.toCode(ch);
                        short[] table = ShortTable.values;
                        // By precedence the table value is XORed with (key + key + i), and the
                        // char code is added afterwards.
                        codes[length] = codec.fromCode((table[length % table.length] ^ key + key + length) + charCode);
                        length++;
                    }
                    textView2.setText(new String(codes, 0, length));
                    // With no normal entry, both the label text and the later systolic prefix are
                    // decoded text.
                    systolicPrefix = TextDecoder.decode("", (short) (RandomSource.getSeedInt() ^ 0xffff81f5), (short) (RandomSource.getSeedInt() ^ 0xffffd3c3));
                }
                TextView textView3 = (TextView) dialog.findViewById(R.id.normalConnector);
                if (bp_types != null) {
                    short firstKey = (short) (Seeds.get() ^ 0xfffffd76);
                    short secondKey = (short) (Seeds.get() ^ 0xffffda88);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code is the char code less (firstKey + i) and less secondKey.
                        codes[length] = codec.fromCode(codec.toCode(ch) - (firstKey + length) - secondKey);
                        length++;
                    }
                    // If the entry's connector matches the built text, ignoring case, the
                    // localized ampersand is shown in its place; any other connector is shown as
                    // the entry gives it.
                    if (new String(codes, 0, length).equalsIgnoreCase(bp_types.getConnector())) {
                        textView3.setText(HealowApplication.getInstance().getResourceString(R.string.general_ampersand));
                    } else {
                        textView3.setText(bp_types.getConnector());
                    }
                } else {
                    textView3.setText(HealowApplication.getInstance().getResourceString(R.string.general_ampersand));
                }
                TextView textView4 = (TextView) dialog.findViewById(R.id.normalDiastolic);
                String diastolicPrefix;
                if (bp_types != null) {
                    textView4.setText(prefix + bp_types.getDiastolic());
                    // Like the systolic case, the normal entry's diastolic value becomes the
                    // prefix for the prehypertension diastolic text.
                    diastolicPrefix = String.valueOf(bp_types.getDiastolic());
                } else {
                    textView4.setText(CharDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xfffffaba), (short) (MersenneRandom.randomInt() ^ 0xffffa2a7)));
                    diastolicPrefix = SymbolDecoder.decode("", (short) (RandomSource.getSeedInt() ^ 0xffff9640), (short) (RandomSource.getSeedInt() ^ 0xfffface4));
                }
                // The same name serves as the lookup key for the prehypertension entry and as the
                // text to compare with its category.
                String preHypertensionKey = TextDecoder.unscramble("", (short) (PcgRandom.getIntValue() ^ 0x753), (short) (PcgRandom.getIntValue() ^ 0x6cd5));
                Bp_types bp_types2 = (Bp_types) handleCategories(23408, list, preHypertensionKey);
                TextView textView5 = (TextView) dialog.findViewById(R.id.prehypertension);
                if (bp_types2 != null) {
                    // When the entry's category equals the lookup name, ignoring case, the
                    // localized resource text is shown in its place; any other category text is
                    // shown as it is.
                    if (preHypertensionKey.equalsIgnoreCase(bp_types2.getCategory())) {
                        textView5.setText(HealowApplication.getInstance().getResourceString(R.string.trackers_blood_pressure_pre_hypertension_camel));
                    } else {
                        textView5.setText(bp_types2.getCategory());
                    }
                } else {
                    textView5.setText(HealowApplication.getInstance().getResourceString(R.string.trackers_blood_pressure_pre_hypertension_camel));
                }
                TextView textView6 = (TextView) dialog.findViewById(R.id.preHypertensionSystolic);
                if (bp_types2 != null) {
                    // The prehypertension systolic text is the prefix from the normal row followed
                    // by this entry's systolic value.
                    textView6.setText(systolicPrefix + "" + bp_types2.getSystolic());
                } else {
                    short key = (short) (KeyProvider.getKey() ^ 0x66bb);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code is the char code less three times the key and less the index.
                        codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + key + length));
                        length++;
                    }
                    textView6.setText(new String(codes, 0, length));
                }
                TextView textView7 = (TextView) dialog.findViewById(R.id.preHypertensionConnector);
                if (bp_types2 != null) {
                    textView7.setText(bp_types2.getConnector());
                } else {
                    textView7.setText(HealowApplication.getInstance().getResourceString(R.string.general_or));
                }
                TextView textView8 = (TextView) dialog.findViewById(R.id.preHypertensionDiastolic);
                if (bp_types2 != null) {
                    textView8.setText(diastolicPrefix + "" + bp_types2.getDiastolic());
                } else {
                    textView8.setText(TokenDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffa5c3)));
                }
                // The hypertension lookup name is decoded inline and passed straight to the
                // lookup, so it is not kept for a later comparison.
                Bp_types bp_types3 = (Bp_types) handleCategories(23408, list, LiteralDecoder.decode("", (short) (CryptoUtils.getKey() ^ 0xffff8685), (short) (CryptoUtils.getKey() ^ 0xffffb8aa)));
                TextView textView9 = (TextView) dialog.findViewById(R.id.hypertension);
                if (bp_types3 != null) {
                    textView9.setText(bp_types3.getCategory());
                } else {
                    textView9.setText(HealowApplication.getInstance().getResourceString(R.string.trackers_blood_pressure_hypertension));
                }
                TextView textView10 = (TextView) dialog.findViewById(R.id.hypertensionSystolic);
                if (bp_types3 != null) {
                    // With an entry, the text is the localized greater-than-or-equal sign followed
                    // by the entry's value. Without one, a fixed threshold resource string is
                    // shown.
                    textView10.setText(HealowApplication.getInstance().getResourceString(R.string.trackers_greater_than_equal) + bp_types3.getSystolic());
                } else {
                    textView10.setText(HealowApplication.getInstance().getResourceString(R.string.trackers_greater_than_140));
                }
                TextView textView11 = (TextView) dialog.findViewById(R.id.hypertensionConnector);
                if (bp_types3 != null) {
                    textView11.setText(bp_types3.getConnector());
                } else {
                    textView11.setText(HealowApplication.getInstance().getResourceString(R.string.general_or));
                }
                TextView textView12 = (TextView) dialog.findViewById(R.id.hypertensionDiastolic);
                if (bp_types3 != null) {
                    textView12.setText(HealowApplication.getInstance().getResourceString(R.string.trackers_greater_than_equal) + bp_types3.getDiastolic());
                } else {
                    textView12.setText(HealowApplication.getInstance().getResourceString(R.string.trackers_greater_than_90));
                }
                // decode the hypertensive crisis category key
                short crisisKey = (short) (RandomSource.getSeedInt() ^ 0xffffd69e);
                int[] crisisCodes = new int["".length()];
                CharCursor crisisCursor = new CharCursor("");
                int crisisLength = 0;
                while (crisisCursor.hasNext()) {
                    int ch = crisisCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code is the char code less twice the key and less the index.
                    crisisCodes[crisisLength] = codec.fromCode(codec.toCode(ch) - (crisisKey + crisisKey + crisisLength));
                    crisisLength++;
                }
                // The hypertensive crisis row works like the hypertension row: entry values come
                // after a greater-than-or-equal prefix, and resource text is used when no entry
                // exists.
                Bp_types bp_types4 = (Bp_types) handleCategories(23408, list, new String(crisisCodes, 0, crisisLength));
                TextView textView13 = (TextView) dialog.findViewById(R.id.hypertensive_crisis);
                if (bp_types4 != null) {
                    textView13.setText(bp_types4.getCategory());
                } else {
                    textView13.setText(HealowApplication.getInstance().getResourceString(R.string.trackers_blood_pressure_hypertensive_crisis));
                }
                TextView textView14 = (TextView) dialog.findViewById(R.id.hypertensiveCrisisSystolic);
                if (bp_types4 != null) {
                    textView14.setText(HealowApplication.getInstance().getResourceString(R.string.trackers_greater_than_equal) + bp_types4.getSystolic());
                } else {
                    textView14.setText(HealowApplication.getInstance().getResourceString(R.string.trackers_greater_than_180));
                }
                TextView textView15 = (TextView) dialog.findViewById(R.id.hypertensiveCrisisConnector);
                if (bp_types4 != null) {
                    textView15.setText(bp_types4.getConnector());
                } else {
                    textView15.setText(HealowApplication.getInstance().getResourceString(R.string.general_or));
                }
                TextView textView16 = (TextView) dialog.findViewById(R.id.hypertensiveCrisisDiastolic);
                if (bp_types4 != null) {
                    textView16.setText(HealowApplication.getInstance().getResourceString(R.string.trackers_greater_than_equal) + bp_types4.getDiastolic());
                } else {
                    textView16.setText(HealowApplication.getInstance().getResourceString(R.string.trackers_greater_than_110));
                }
                // The dialog is shown only after all sixteen row labels are set, so it never
                // appears half filled.
                CommonUtilities.showDialog(activity, dialog);
                break;
            }
            case 33: {
                // first non-null entry whose category matches, ignoring case
                List<Bp_types> list2 = (List<Bp_types>) args[0];
                // str must not be null if the list holds any non-null entry, because
                // equalsIgnoreCase is called on it.
                String str = (String) args[1];
                // A null list gives null. Null entries are skipped. The loop stops at the first
                // match, so with duplicate categories the earliest entry is returned.
                if (list2 != null) {
                    Iterator<Bp_types> it = list2.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Bp_types bp_types5 = (Bp_types) it.next();
                        if (bp_types5 != null && str.equalsIgnoreCase(bp_types5.getCategory())) {
                            obj = bp_types5;
                            break;
                        }
                    }
                }
                break;
            }

            default:
                // Codes that reduce to no known case return null without touching any view.
                return null;
        }

        // Only the lookup case sets obj, so the dialog case returns null.
        return obj;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchAction(code, args);
    }

    @Override
    public void onClick(View view) {
        // Every click, whether on the add action, the categories view or any other view, goes
        // through one fixed code with the clicked view as the only argument.
        dispatchAction(141648, view);
    }

    /**
     * Pager adapter shared by both pagers. pageType 0 makes list fragments and pageType 1 makes
     * chart fragments, each with three pages for the 7, 30 and 90 day titles.
     */
    public class BloodPressurePagerAdapter extends TitledFragmentAdapter {

        /**
         * Read each time a fragment is made, so changing it later changes which fragment class new
         * pages get.
         */
        public int pageType;

        public BloodPressurePagerAdapter(FragmentManager fm, int pageType) {
            super(fm);
            // pageType is set before the invoke call below, because invoke is overridden and goes
            // through createPageFragment, which reads pageType.
            this.pageType = pageType;
            // The three page titles are passed as one String array through invoke, which this
            // class overrides, so the call is handled by createPageFragment's fallback to the
            // parent.
            this.invoke(27629, (Object) new String[] { BloodPressureFragmentActivity.this.resolveString(R.string.trackers_last_7_days),
                    BloodPressureFragmentActivity.this.resolveString(R.string.trackers_last_30_days),
                    BloodPressureFragmentActivity.this.resolveString(R.string.trackers_last_90_days) });
        }

        private Object createPageFragment(int code, Object... args) {
            // Reduced in the same way as the activity's dispatch, so one divisor decides the case
            // for both classes.
            int action = code % (0x711ae01c ^ MersenneRandom.randomInt());
            Fragment fragment = null;
            switch (action) {
                case 3: {
                    int i = (Integer) args[0];
                    Bundle bundle = new Bundle();
                    String daysKey = LabelDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffac1f));
                    // Positions 0, 1 and 2 store 7, 30 or 90 days under one key. Any other
                    // position leaves the bundle without a day count.
                    if (i == 0) {
                        bundle.putInt(daysKey, 7);
                    } else if (i == 1) {
                        bundle.putInt(daysKey, 30);
                    } else if (i == 2) {
                        bundle.putInt(daysKey, 90);
                    }
                    int type = this.pageType;
                    if (type == 0) {
                        // Fragment.instantiate builds the class by name and sets the bundle as its
                        // arguments. List pages use one fragment class for all three windows; only
                        // the day count differs.
                        fragment = Fragment.instantiate(getBaseContext(), BloodPressureListFragment.class.getName(),
                                bundle);
                    } else if (type == 1) {
                        // Chart pages use a separate fragment class for each window. The 7 day
                        // page also gets a boolean flag in its arguments.
                        if (i == 0) {
                            short firstKey = (short) (PcgRandom.getIntValue() ^ 0x40ea);
                            short secondKey = (short) (PcgRandom.getIntValue() ^ 0x5634);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int charCode = codec.toCode(ch);
                                short[] table = ShortTable.values;
                                codes[length] = codec.fromCode((table[length % table.length] ^ firstKey + firstKey + length * secondKey) + charCode);
                                length++;
                            }
                            // the hidden keys of the range and of this flag are both empty here: the flag takes no key the range holds
                            if (!bundle.containsKey(new String(codes, 0, length))) bundle.putBoolean(new String(codes, 0, length), true);
                            // Returning here skips the final return, so the chart fragment is
                            // never stored in the fragment variable.
                            return Fragment.instantiate(getBaseContext(), WeekChartFragment.class.getName(), bundle);

                        } else if (i == 1) {
                            return Fragment.instantiate(getBaseContext(), ChartFragment2.class.getName(), bundle);
                        } else if (i == 2) {
                            return Fragment.instantiate(getBaseContext(), BloodPressureChartFragment.class.getName(), bundle);
                        }
                    }
                    break;
                }

                default:
                    // Actions other than page creation, such as the title setup, go to the parent
                    // adapter with the reduced action.
                    return super.invoke(action, args);
            }
            // Reached for list pages and for every case that makes no fragment; an unknown
            // pageType or chart position gives null.
            return fragment;
        }

        @Override
        public Object invoke(int code, Object... args) {
            // Every adapter call, from the parent or from the activity, passes through
            // createPageFragment.
            return createPageFragment(code, args);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(resolveString(R.string.general_blood_pressure));
        showBackArrow();
        // The add icon and, below, the categories view both use this activity as their click
        // listener, so both reach onClick and then the click case.
        setRightAction(R.drawable.add_icon, this);
        // The content view must be set before any findViewById call, or the lookups that follow
        // would return null.
        setContentView(R.layout.blood_pressure_fragment_activity);
        ((TextView) findViewById(R.id.tvLblAverageBloodPressure))
                .setText(resolveString(R.string.trackers_blood_pressure_average));
        ((TextView) findViewById(R.id.tvLblSystolic)).setText(resolveString(R.string.general_systolic));
        ((TextView) findViewById(R.id.tvLblDiastolic)).setText(resolveString(R.string.general_diastolic));
        findViewById(R.id.categories).setOnClickListener(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Both adapters use the same support fragment manager and differ only in pageType.
        this.listAdapter = new BloodPressurePagerAdapter(fragmentManager, 0);
        this.chartAdapter = new BloodPressurePagerAdapter(fragmentManager, 1);
        // Called only after both adapter fields are set, so the pagers can use them.
        setupPagers();
    }

    public final void setAverageValues(Integer systolic, Integer diastolic) {
        // Forwards the two boxed values, which may be null, to dispatchAction with a fixed code;
        // its arguments have the shape the case that writes the average label expects.
        this.dispatchAction(34001, systolic, diastolic);
    }

    public void showAverages(int noOfDays, Averages avgs) {
        // Forwards the day window and averages; its arguments have the shape the case that checks
        // the window against currentPage expects.
        this.dispatchAction(40377, noOfDays, avgs);
    }

    public void updateLegendVisibility(int noOfDays, int visibility) {
        // Forwards the day window and an Android visibility value; its arguments have the shape
        // the case that shows or hides the legend for the matching page expects.
        this.dispatchAction(42503, noOfDays, visibility);
    }

}
