/*
 * Builds the body temperature tracker screen: a header with the latest reading, list and chart
 * pagers with 7, 30 and 90 day pages, an add action and a ranges dialog. onCreate sets up the
 * title, the add action, the layout and two TemperaturePagerAdapter instances that share the
 * support FragmentManager. Public callbacks such as onClick, onItemUpdated and showLatestReading
 * forward to dispatchInternal, which picks a case from the remainder of the call code. The static
 * showTemperatureRanges fills a dialog from a TemperatureRanges extra, running each limit through
 * TemperatureConverter and formatting it to two decimals.
 */
package com.cynelix.healow.trackers.temperature;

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
import com.cynelix.healow.pojo.trackers.TemperatureRanges;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureListDataItem;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.Calendar;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import reflect.SecondaryKeySource;
import app.reflect.SignatureUtils2;
import reflect.PrimaryKeySource;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.PayloadLoader;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.TemperatureConverter;
import unnamed.NumberParser2;
import unnamed.DialogFactory2;
import unnamed.TextUtils2;
import unnamed.TemperatureChartFragment;
import unnamed.SettingsStore;
import unnamed.TemperatureListFragment;
import unnamed.DateUtils;
import unnamed.TitledFragmentAdapter;
import unnamed.TemperatureChartFragment3;
import unnamed.TemperatureChartFragment4;

public class TemperatureFragmentActivity extends TrackerFragmentActivity {

    /**
     * Steps depend on order: super.onCreate runs first, and setContentView must come before any
     * findViewById. Both adapter fields are assigned before setupPagers runs. The right action is
     * added only when the SettingsStore lookup returns true.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(resolveString(R.string.general_temperature));
        showBackArrow();
        // decode the settings key character by character
        short key = (short) (SeedMixer.newSeed() ^ 0xffff9782);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec2 codec = Codec2.forChar(ch);
            chars[length] = codec.intToChar((key ^ length) + codec.charToInt(ch));
            length++;
        }
        if ((Boolean) SettingsStore.dispatch(87132, new String(chars, 0, length))) {
            // Passing this as the listener sends taps on the add icon to onClick, the same as the
            // ranges view registered below.
            setRightAction(R.drawable.add_icon, this);
        }
        setContentView(R.layout.temperature_fragment_activity);
        TextView textView = (TextView) findViewById(R.id.tvLblTemprature);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Section 0 makes list pages and section 1 makes chart pages; invokeInternal reads the
        // section to choose the fragment class.
        this.listAdapter = new TemperaturePagerAdapter(fragmentManager, 0);
        this.chartAdapter = new TemperaturePagerAdapter(fragmentManager, 1);
        setupPagers();
        textView.setText(resolveString(R.string.general_temperature));
        findViewById(R.id.ranges).setOnClickListener(this);
    }

    /**
     * Case 2 of dispatchInternal reads this shape: an Integer day period first, then the item,
     * which may be null.
     */
    public void onItemUpdated(int i, TemperatureListDataItem temperatureListDataItem) {
        dispatchInternal(182752, i, temperatureListDataItem);
    }

    /**
     * Both arguments may be null; case 2 passes null, null when it has no item, and case 1 then
     * has to show the empty state.
     */
    public final void showLatestReading(Double d, String str) {
        dispatchInternal(187001, d, str);
    }

    /**
     * Each adapter gives three pages whose titles, in order, name the last 7, 30 and 90 days; page
     * index 0, 1 and 2 line up with those titles.
     */
    public class TemperaturePagerAdapter extends TitledFragmentAdapter {
        /**
         * Set once in the constructor. Any value other than 0 or 1 makes every page null.
         */
        public int section;

        public TemperaturePagerAdapter(FragmentManager fragmentManager, int i) {
            super(fragmentManager);
            this.section = i;
            // The titles are handed to invoke during construction, so invokeInternal receives them
            // and passes that code on to TitledFragmentAdapter through its default branch.
            invoke(172129, new Object[]{new String[]{resolveString(R.string.trackers_last_7_days), resolveString(R.string.trackers_last_30_days), resolveString(R.string.trackers_last_90_days)}});
        }

        // routes the obfuscated call codes of the adapter; case 3 creates the page fragment
        private Object invokeInternal(int i, Object... objArr) {
            // The code is the remainder of the given number, and only this remainder reaches the
            // switch and the superclass. A zero divisor would throw ArithmeticException.
            int code = i % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (code) {
                case 3:
                    int intValue = ((Integer) objArr[0]).intValue();
                    Bundle bundle = new Bundle();
                    // Two calls to SecondaryKeySource.nextKey are made in this order, one for the
                    // key and one for the step.
                    short key = (short) (SecondaryKeySource.nextKey() ^ 0xffffced4);
                    short step = (short) (SecondaryKeySource.nextKey() ^ 0xffffda19);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        Codec2 codec = Codec2.forChar(ch);
                        // Multiplication binds tighter than XOR, so the offset is (position *
                        // step) ^ key. At position 3 that is (3 * step) ^ key, added to the
                        // character's Codec2 value.
                        chars[length] = codec.intToChar((length * step ^ key) + codec.charToInt(ch));
                        length++;
                    }
                    String decodeKey = new String(chars, 0, length);
                    // The page index sets the day count under the decoded key, for example index 1
                    // stores 30. Any other index leaves the bundle without a count.
                    switch (intValue) {
                        case 0:
                            bundle.putInt(decodeKey, 7);
                            break;
                        case 1:
                            bundle.putInt(decodeKey, 30);
                            break;
                        case 2:
                            bundle.putInt(decodeKey, 90);
                            break;
                    }
                    switch (this.section) {
                        case 0:
                            // In the list section every page uses TemperatureListFragment, and
                            // only the bundle's day count tells the pages apart.
                            return Fragment.instantiate(TemperatureFragmentActivity.this.getBaseContext(), TemperatureListFragment.class.getName(), bundle);
                        case 1:
                            if (intValue == 0) {
                                // the hidden keys of the range and of this flag are both empty here: the flag takes no key the range holds
                                String flagKey = SignatureUtils.decodeKey("", (short) (RandomSource.getSeedInt() ^ 0xffff8c69), (short) (RandomSource.getSeedInt() ^ 0xffff814a));
                                if (!bundle.containsKey(flagKey)) bundle.putBoolean(flagKey, true);
                                // Only the first chart page, the 7-day one, gets the extra boolean
                                // flag.
                                return Fragment.instantiate(TemperatureFragmentActivity.this.getBaseContext(), TemperatureChartFragment4.class.getName(), bundle);
                            } else if (intValue == 1) {
                                return Fragment.instantiate(TemperatureFragmentActivity.this.getBaseContext(), TemperatureChartFragment3.class.getName(), bundle);
                            } else {
                                if (intValue == 2) {
                                    return Fragment.instantiate(TemperatureFragmentActivity.this.getBaseContext(), TemperatureChartFragment.class.getName(), bundle);
                                }
                                // A page index outside 0 to 2 gives no chart fragment.
                                return null;
                            }
                        default:
                            return null;
                    }
                default:
                    // Codes not handled here go to TitledFragmentAdapter with the remainder, not
                    // the original number.
                    return super.invoke(code, objArr);
            }
        }

        @Override
        public Object invoke(int i, Object... objArr) {
            // Calls made through invoke, including those from the superclass, all arrive at
            // invokeInternal.
            return invokeInternal(i, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // The default branch of dispatchInternal passes the remainder on to the superclass
        // dispatch.
        return dispatchInternal(i, objArr);
    }

    @Override
    public void onClick(View view) {
        // Case 1398 reads this single View argument and branches on its id.
        dispatchInternal(82148, view);
    }

    // routes the obfuscated call codes of the activity: latest reading, item updates and clicks
    private Object dispatchInternal(int i, Object... objArr) {
        Fragment fragment;
        // The divisor is built from the same constant used by the adapter and by
        // showTemperatureRanges.
        int code = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (code) {
            case 1: {
                Double d = (Double) objArr[0];
                String str = (String) objArr[1];
                // The decoded string does two jobs: it is the format argument to
                // NumberParser2.dispatch, and a sentinel that the formatted result is compared
                // against.
                String decodeString = IntegrityScanner.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffffbbbc), (short) (SeedMixer.newSeed() ^ 0xffffc984));
                String str2 = (String) NumberParser2.dispatch(29759, d, 0, 2, decodeString);
                TextView textView = (TextView) findViewById(R.id.latestValue);
                // The no-reading text appears when the formatted value is blank, equals another
                // decoded value, or equals the format argument itself.
                if (!TextUtils2.hasText(str2) || IntegrityScanner.decodeValue("", (short) (SeedMixer.newSeed() ^ 0xffffbfe9)).equals(str2) || decodeString.equals(str2)) {
                    textView.setText(resolveString(R.string.trackers_no_reading));
                } else {
                    // findNumber pulls the numeric part out of the formatted text before it is
                    // parsed.
                    double parseDouble = NumberParser2.parseDouble(NumberParser2.findNumber(str2), 2.0d);
                    String decodeName = ReflectionHelper.decodeName("", (short) (PrimaryKeySource.nextKey() ^ 0x5e00));
                    // The header reads as the converted value with two decimals, a decoded
                    // separator, then the unit symbol for the same unit name used in the
                    // conversion.
                    textView.setText(NumberParser2.formatFixed(TemperatureConverter.convertToCelsius(parseDouble, decodeName), 2) + LibraryGuard.decodeKey("", (short) (SeedMixer.newSeed() ^ 0xffffefc0)) + TemperatureConverter.getUnitSymbol(decodeName, true));
                }
                TextView textView2 = (TextView) findViewById(R.id.recordedOn);
                // str holds the date and time that case 2 joins. When parsing returns null, the
                // recorded-on line is cleared below.
                Calendar parseCalendar = DateUtils.parseCalendar(str, BinaryUtil.decodeKey("", (short) (MersenneRandom.randomInt() ^ 0xffffed8b), (short) (MersenneRandom.randomInt() ^ 0xffff93ae)));
                if (parseCalendar != null) {
                    StringBuilder builder = new StringBuilder().append(resolveString(R.string.trackers_landing_as_recorded_on)).append(' ');
                    // decode the date format character by character
                    short key = (short) (PrimaryKeySource.nextKey() ^ 0x425d);
                    short offset = (short) (PrimaryKeySource.nextKey() ^ 0x38f8);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        Codec2 codec = Codec2.forChar(ch);
                        // The added amount is key + offset + position, so the character at
                        // position 4 is shifted by key + offset + 4.
                        chars[length] = codec.intToChar(key + length + codec.charToInt(ch) + offset);
                        length++;
                    }
                    textView2.setText(builder.append(DateUtils.formatCalendar(parseCalendar, new String(chars, 0, length))).toString());
                    // This break skips the clearing at the end of the branch, so the formatted
                    // date stays.
                    break;
                }
                textView2.setText("");
                break;
            }
            case 2: {
                int intValue = ((Integer) objArr[0]).intValue();
                TemperatureListDataItem temperatureListDataItem = (TemperatureListDataItem) objArr[1];
                // The header updates only when the item's period matches the page on screen: page
                // 0 goes with 7, page 1 with 30, page 2 with 90. A 7-day update while page 1 shows
                // is ignored.
                if ((this.currentPage == 0 && intValue == 7) || ((this.currentPage == 1 && intValue == 30) || (this.currentPage == 2 && intValue == 90))) {
                    if (temperatureListDataItem != null) {
                        // Date and time are joined with a decoded separator, and case 1 parses the
                        // result back with DateUtils.
                        showLatestReading(temperatureListDataItem.getBodyTemperature(), temperatureListDataItem.getDate() + ReflectionHelper.decodeText("", (short) (PrimaryKeySource.nextKey() ^ 0x3ffb)) + temperatureListDataItem.getTime());
                        break;
                    }
                    // A null item still updates the header, through the null, null path of case 1.
                    showLatestReading(null, null);
                }
                break;
            }
            case 1398: {
                View view = (View) objArr[0];
                if (view.getId() == R.id.right_action) {
                    // A visibility of 0 is View.VISIBLE. The add target is the current page's
                    // fragment in whichever section shows; if neither section shows, the fragment
                    // is null.
                    if (findViewById(R.id.listViewPagerSection).getVisibility() == 0) {
                        fragment = (Fragment) listAdapter.invoke(29752, currentPage);
                    } else {
                        fragment = findViewById(R.id.chartViewPagerSection).getVisibility() == 0 ? (Fragment) chartAdapter.invoke(172127, currentPage) : null;
                    }
                    // The add screen opens only for a fragment that is attached. Otherwise the
                    // click does nothing.
                    if (fragment != null && fragment.isAdded()) {
                        Intent intent2 = new Intent(this, AddTemperatureActivity.class);
                        try {
                            // Any exception from pruneStaleEntries is ignored, so the add screen
                            // still opens.
                            PayloadLoader.pruneStaleEntries();
                        } catch (Exception e) {
                        }
                        // The activity is started from the fragment with request code 11, so the
                        // result goes to that fragment's onActivityResult.
                        fragment.startActivityForResult(intent2, 11);
                        break;
                    }
                } else if (view.getId() == R.id.ranges) {
                    // The ranges come from a parcelable extra on the launching intent. If it is
                    // absent, null is passed and no dialog appears.
                    showTemperatureRanges(112629, this, (TemperatureRanges) getIntent().getParcelableExtra(ReflectionHelper2.decodeKey("", (short) (RandomSource.getSeedInt() ^ 0xffff8caa))));
                    break;
                } else {
                    // Views other than the add action and ranges are handled by
                    // TrackerFragmentActivity.
                    super.onClick(view);
                    break;
                }
                break;
            }
            default:
                return super.dispatch(code, objArr);
        }
        return null;
    }

    /**
     * objArr[0] must be the Activity that owns the dialog, and objArr[1] the TemperatureRanges,
     * which may be null.
     */
    public static Object showTemperatureRanges(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 4:
                Activity activity = (Activity) objArr[0];
                TemperatureRanges temperatureRanges = (TemperatureRanges) objArr[1];
                // Null ranges give no dialog, and null is returned either way.
                if (temperatureRanges != null) {
                    Dialog dialog = (Dialog) DialogFactory2.createDialog(23376, activity, R.layout.temperature_categories);
                    TextView textView = (TextView) dialog.findViewById(R.id.tvLblCategory);
                    TextView textView2 = (TextView) dialog.findViewById(R.id.normal);
                    TextView textView3 = (TextView) dialog.findViewById(R.id.tvLblDash1);
                    TextView textView4 = (TextView) dialog.findViewById(R.id.tvLblDash2);
                    TextView textView5 = (TextView) dialog.findViewById(R.id.tvLblDash3);
                    TextView textView6 = (TextView) dialog.findViewById(R.id.tvLblInfoMessage);
                    TextView textView7 = (TextView) dialog.findViewById(R.id.mild);
                    TextView textView8 = (TextView) dialog.findViewById(R.id.high);
                    TextView textView9 = (TextView) dialog.findViewById(R.id.temperatureUnit);
                    // The unit label is built as the temperature title, a decoded separator, the
                    // unit symbol and a decoded suffix.
                    StringBuilder append = new StringBuilder().append(HealowApplication.getInstance().getResourceString(R.string.general_temperature)).append(SignatureUtils2.decodeName("", (short) (SecondaryKeySource.nextKey() ^ 0xffff9abc)));
                    // This unit name is used for the symbol and for every conversion in the
                    // dialog, so all four limits share one unit.
                    String decodeName = PayloadUtil.decodeName("", (short) (SecondaryKeySource.nextKey() ^ 0xfffff89e));
                    StringBuilder unitBuilder = append.append(TemperatureConverter.getUnitSymbol(decodeName, true));
                    // decode the unit suffix character by character
                    short unitKey = (short) (PrimaryKeySource.nextKey() ^ 0x7043);
                    int[] unitChars = new int["".length()];
                    CharCursor unitCursor = new CharCursor("");
                    int unitLength = 0;
                    while (unitCursor.hasNext()) {
                        int ch = unitCursor.nextChar();
                        Codec2 codec = Codec2.forChar(ch);
                        int value = codec.charToInt(ch);
                        short[] table = ShortTable.table;
                        // Addition binds tighter than XOR, so position 1 uses table[1] ^ (2 *
                        // unitKey + 1). The table index wraps with a modulo over its length.
                        unitChars[unitLength] = codec.intToChar((table[unitLength % table.length] ^ unitKey + unitKey + unitLength) + value);
                        unitLength++;
                    }
                    textView9.setText(unitBuilder.append(new String(unitChars, 0, unitLength)).toString());
                    textView6.setText(HealowApplication.getInstance().getResourceString(R.string.trackers_temperature_info_text));
                    textView.setText(HealowApplication.getInstance().getResourceString(R.string.general_category));
                    textView2.setText(HealowApplication.getInstance().getResourceString(R.string.trackers_bmi_normal));
                    textView3.setText(HealowApplication.getInstance().getResourceString(R.string.general_dash));
                    textView4.setText(HealowApplication.getInstance().getResourceString(R.string.general_dash));
                    textView5.setText(HealowApplication.getInstance().getResourceString(R.string.general_dash));
                    textView7.setText(HealowApplication.getInstance().getResourceString(R.string.trackers_temperature_mild_fever));
                    textView8.setText(HealowApplication.getInstance().getResourceString(R.string.trackers_temperature_high_fever));
                    String hypothermia = temperatureRanges.getHypothermia();
                    // When the TextUtils2 check returns true, the hypothermia limit from the
                    // ranges is replaced by a default built below. The other three limits follow
                    // the same pattern.
                    if (((Boolean) TextUtils2.dispatch(136003, hypothermia)).booleanValue()) {
                        // decode the default hypothermia limit
                        short key = (short) (PcgRandom.getIntValue() ^ 0xffffeed6);
                        short step = (short) (PcgRandom.getIntValue() ^ 0xffffc982);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            Codec2 codec = Codec2.forChar(ch);
                            int value = codec.charToInt(ch);
                            short[] table = ShortTable.table;
                            // As with the unit suffix, the XOR takes the whole sum, here table[i]
                            // ^ (2 * key + position * step).
                            chars[length] = codec.intToChar((table[length % table.length] ^ key + key + length * step) + value);
                            length++;
                        }
                        hypothermia = new String(chars, 0, length);
                    }
                    // The limit is parsed with 0.0 as the fallback, converted with the dialog's
                    // unit name and formatted to two decimals.
                    String formatFixed = NumberParser2.formatFixed(TemperatureConverter.convertToCelsius(NumberParser2.parseDouble(hypothermia, 0.0d), decodeName), 2);
                    String normal = temperatureRanges.getNormal();
                    if (((Boolean) TextUtils2.dispatch(136003, normal)).booleanValue()) {
                        normal = DeviceProbe.decodeKey("", (short) (PcgRandom.getIntValue() ^ 0xffffaac1), (short) (PcgRandom.getIntValue() ^ 0xffffe38c));
                    }
                    String formatFixed2 = NumberParser2.formatFixed(TemperatureConverter.convertToCelsius(NumberParser2.parseDouble(normal, 0.0d), decodeName), 2);
                    ((TextView) dialog.findViewById(R.id.normalLower)).setText(formatFixed);
                    TextView normalUpper = (TextView) dialog.findViewById(R.id.normalUpper);
                    StringBuilder upperBuilder = new StringBuilder();
                    // decode the prefix of the upper limits
                    short prefixKey = (short) (SecondaryKeySource.nextKey() ^ 0xfffffd84);
                    short prefixOffset = (short) (SecondaryKeySource.nextKey() ^ 0xfffff95c);
                    int[] prefixChars = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.nextChar();
                        Codec2 codec = Codec2.forChar(ch);
                        // Each character's value has key + position subtracted and the offset
                        // added back. At position 2 that is value - (prefixKey + 2) +
                        // prefixOffset.
                        prefixChars[prefixLength] = codec.intToChar(codec.charToInt(ch) - (prefixKey + prefixLength) + prefixOffset);
                        prefixLength++;
                    }
                    String upperPrefix = new String(prefixChars, 0, prefixLength);
                    // The same prefix goes before every upper bound: normal, mild and high.
                    normalUpper.setText(upperBuilder.append(upperPrefix).append(formatFixed2).toString());
                    String mild = temperatureRanges.getMild();
                    if (((Boolean) TextUtils2.dispatch(136003, mild)).booleanValue()) {
                        mild = EnvironmentChecks.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xfffffc5d), (short) (PcgRandom.getIntValue() ^ 0xffffec4a));
                    }
                    String formatFixed3 = NumberParser2.formatFixed(TemperatureConverter.convertToCelsius(NumberParser2.parseDouble(mild, 0.0d), decodeName), 2);
                    ((TextView) dialog.findViewById(R.id.mildLower)).setText(formatFixed2);
                    ((TextView) dialog.findViewById(R.id.mildUpper)).setText(upperPrefix + formatFixed3);
                    String high = temperatureRanges.getHigh();
                    if (((Boolean) TextUtils2.dispatch(136003, high)).booleanValue()) {
                        high = CryptoUtils.decodeKey("", (short) (MersenneRandom.randomInt() ^ 0xfffff66e), (short) (MersenneRandom.randomInt() ^ 0xffffd5fa));
                    }
                    String formatFixed4 = NumberParser2.formatFixed(TemperatureConverter.convertToCelsius(NumberParser2.parseDouble(high, 0.0d), decodeName), 2);
                    ((TextView) dialog.findViewById(R.id.highLower)).setText(formatFixed3);
                    ((TextView) dialog.findViewById(R.id.highUpper)).setText(upperPrefix + formatFixed4);
                    // The dialog is shown through CommonUtilities with the owning activity, after
                    // all its fields are filled.
                    CommonUtilities.showDialog(activity, dialog);
                }
                return null;
            default:
                return null;
        }
    }
}
