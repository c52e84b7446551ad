/*
 * Hosts a two-tab appointment search screen: a ViewPager fed by TabPagerAdapter, with position 0
 * holding a SpecialtySearchFragment and position 1 an OaSearchFragment, and a TabPageIndicator
 * bound to the pager. Every public entry point forwards a fixed code to dispatchLauncher or
 * dispatchAdapter. These reduce the code by a modulus derived from SeedSource and switch on the
 * remainder, handing any unmatched remainder to the superclass dispatch. A location search is
 * started for result with request code 80, and a returned GeoDetail is pushed into whichever of
 * the two tab fragments currently exist. pagerAdapter is only assigned in onCreate, so fragment
 * lookups return null before that.
 */
package com.cynelix.healow.modules.openaccess;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.openaccess.GeoDetail;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleWithFragmentActivity;
import com.viewpagerindicator.TabPageIndicator;

import support.CharCursor;
import support.GlyphCodec;
import app.reflect.PayloadLoader;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import support.SeedSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import support.StringCipher;
import support.StringCodec;

import unnamed.BasePagerAdapter;
import unnamed.CountableSource;
import unnamed.CrashHandler;
import unnamed.OaSearchFragment;
import unnamed.SpecialtySearchFragment;

public class OaAppointmentSearchLauncher
        extends CustomNewTitleWithFragmentActivity {
    /**
     * Assigned once in the static initializer and passed as the tag when onCreate reports a setup
     * failure.
     */
    public static String logTag;
    /**
     * Indexed by tab position, so its order must match tabTitles and the position switch in
     * TabPagerAdapter (0 specialty, 1 doctor).
     */
    public static final int[] tabIcons;

    static {
        logTag = "";
        // The key comes from SeedTable XORed with a constant, so the decoded text depends on that
        // runtime value.
        short key = (short) (SeedTable.value() ^ 0x3a78);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            GlyphCodec codec = GlyphCodec.of(current);
            // Each code point is shifted down by key XOR position, so the same character decodes
            // differently at different indices; with key 5 and i 2 the shift is 7, turning value
            // 100 into 93.
            codePoints[i] = codec.fromValue(codec.toValue(current) - (key ^ i));
            i++;
        }
        // Only the first i slots are used, which is the number of characters the cursor produced.
        logTag = new String(codePoints, 0, i);
        tabIcons = new int[]{
                R.drawable.appointment_search_tab_spaciality_icon,
                R.drawable.appointment_search_tab_doctor_icon};
    }

    /**
     * Stays null until onCreate runs; the fragment lookup case checks for this rather than
     * throwing.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * Built in the constructor from the application instance's resources, so HealowApplication
     * must already be initialised when the activity is created.
     */
    public final String[] tabTitles;

    public OaAppointmentSearchLauncher() {
        tabTitles = new String[]{HealowApplication.getInstance().getResourceString(R.string.open_access_by_specialty),
                HealowApplication.getInstance().getResourceString(R.string.open_access_by_doctor)};
    }

    /**
     * Returns a Fragment (or null) for the lookup case and null for every other handled case;
     * anything it does not handle is passed to the superclass.
     */
    private Object dispatchLauncher(int code, Object... args) {
        Fragment fragment = null;
        // The remainder, not the raw code, selects the case and is also what the default branch
        // passes on.
        int operation = code % (0x711ae01c ^ SeedSource.value());
        switch (operation) {
            case 1: {
                int pos = (Integer) args[0];
                TabPagerAdapter adapter = this.pagerAdapter;
                // Only reads the cache filled by instantiateItem, so a page that was never
                // instantiated, or was destroyed, yields null instead of a new fragment.
                fragment = adapter != null ? adapter.fragmentCache
                        .get(pos) : null;
                break;
            }
            case 2: {
                int pos = (Integer) args[0];
                Intent locationSearch = new Intent(this,
                        OaLocationSearchActivity.class);
                // The tab position travels as an extra so the result can be tied back to the tab
                // that asked for a location.
                locationSearch.putExtra(StringCodec.decode("",
                        (short) (SeedMixer.value() ^ 0xffffa181)), pos);

                // Any exception from pruning is swallowed so that the location screen still opens.
                try {
                    PayloadLoader.pruneStaleEntries();
                } catch (Exception ignored) {
                }

                // Request code 80 must match the check in the result case below, or returned
                // locations are ignored.
                startActivityForResult(locationSearch, 80);
                break;
            }
            case 5: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                // All three conditions are required; a cancelled search, a different request code
                // or a missing intent leaves both tabs untouched.
                if (resultCode == Activity.RESULT_OK && requestCode == 80 && data != null) {
                    short key = (short) (RandomSource.value() ^ 0xffffe528);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int current = cursor.next();
                        GlyphCodec codec = GlyphCodec.of(current);
                        // Here the shift is key plus position added to each value; with key 3 and
                        // i 1, value 100 becomes 104.
                        codePoints[i] = codec.fromValue(key + i + codec.toValue(current));
                        i++;
                    }
                    String geoDetailKey = new String(codePoints, 0, i);
                    // Both fragments receive the same GeoDetail, read from the intent separately
                    // for each.
                    if (data.hasExtra(geoDetailKey)) {
                        // The casts depend on the adapter placing SpecialtySearchFragment at 0 and
                        // OaSearchFragment at 1; a tab that is not currently instantiated is
                        // skipped.
                        Fragment specialtyFragment = getFragment(0);
                        if (specialtyFragment != null) {
                            ((SpecialtySearchFragment) specialtyFragment)
                                    .dispatch(165752, (GeoDetail) data
                                            .getParcelableExtra(geoDetailKey), false);
                        }
                        Fragment doctorFragment = getFragment(1);
                        if (doctorFragment != null) {
                            ((OaSearchFragment) doctorFragment)
                                    .dispatch(131752, (GeoDetail) data
                                            .getParcelableExtra(geoDetailKey), false);
                        }
                    }
                }
                break;
            }
            default:
                return super.dispatch(operation, args);
        }
        return fragment;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchLauncher(code, args);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        // All result handling is routed through the dispatcher with the three values packed as
        // arguments in this order.
        dispatchLauncher(14880, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The key and value are recorded with CrashHandler before super.onCreate, so they are
        // logged even if the setup below fails.
        String logKey = StringCipher.decode("", (short) (Seeds.value() ^ 0xffff930f));
        short base = (short) (SeedMixer.value() ^ 0xffffecc4);
        short step = (short) (SeedMixer.value() ^ 0xffffbc43);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            GlyphCodec codec = GlyphCodec.of(current);
            int value = codec.toValue(current);
            short[] table = ShortTable.values;
            // Because + binds tighter than ^, the table entry is XORed with (base + base + i *
            // step) before the character value is added; with entry 3, base 1, step 2 and i 1 this
            // is 3 ^ 4 = 7 plus the value.
            codePoints[i] = codec.fromValue((table[i % table.length] ^ base + base + i * step) + value);
            i++;
        }
        String logValue = new String(codePoints, 0, i);
        // Any RuntimeException during layout setup is reported with logTag and the activity
        // finishes, rather than showing a half-built screen.
        try {
            CrashHandler.log(logKey, logValue);
            super.onCreate(savedInstanceState);
            setTitle(resolveText(R.string.open_access_find_an_appointment));
            setContentView(R.layout.oa_appt_search_launcher);

            ((TextView) findViewById(R.id.tvLblLookingForAppointment))
                    .setText(resolveText(R.string.open_access_looking_for_an_appointment));
            initTitleBar();

            // Must be assigned before fragment lookups or location results can reach the tabs.
            pagerAdapter = new TabPagerAdapter();
            // Getting viewPager from layout file
            ViewPager pager = (ViewPager) findViewById(R.id.pager);
            pager.setAdapter(pagerAdapter);

            // Getting viewPagerIndicator from layout file
            TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.indicator);

            // The indicator is attached after the adapter is set, so it sees the pager's two
            // pages.
            indicator.setViewPager(pager);
        } catch (RuntimeException e) {
            CommonUtilities.reportError(e, true, logTag,
                    e.getMessage());
            finish();
        }
    }

    /**
     * Supplies the two tab fragments and their titles and icons, keeping a position-to-fragment
     * map of live pages for the activity's lookups.
     */
    public class TabPagerAdapter extends BasePagerAdapter implements
            CountableSource {
        /**
         * Created lazily on first request and then reused for the adapter's lifetime.
         */
        public Fragment specialtyFragment;
        public Fragment doctorFragment;

        /**
         * Holds only pages that are currently instantiated, keyed by position: filled after
         * super.instantiateItem and emptied in destroyItem.
         */
        public SparseArray<Fragment> fragmentCache = new SparseArray<>();

        public TabPagerAdapter() {
            super(OaAppointmentSearchLauncher.this.getSupportFragmentManager());
        }

        private Object dispatchAdapter(int code, Object... args) {
            Object result = null;
            int operation = code % (0x711ae01c ^ SeedSource.value());
            switch (operation) {
                case 2: {
                    // Makes sure we return the same instance of the fragment whenever
                    // there is a request
                    int pos = (Integer) args[0];
                    // Positions other than 0 and 1 produce null.
                    switch (pos) {
                        case 0:
                            if (specialtyFragment == null) {
                                specialtyFragment = Fragment
                                        .instantiate(OaAppointmentSearchLauncher.this,
                                                SpecialtySearchFragment.class.getName());
                            }
                            result = specialtyFragment;
                            break;
                        case 1:
                            if (doctorFragment == null) {
                                doctorFragment = Fragment
                                        .instantiate(OaAppointmentSearchLauncher.this,
                                                OaSearchFragment.class.getName());
                            }
                            result = doctorFragment;
                            break;
                        default:
                            result = null;
                            break;
                    }
                    break;
                }
                case 7: {
                    ViewGroup container = (ViewGroup) args[0];
                    int pos = (Integer) args[1];
                    Object object = args[2];
                    // Removed before the superclass destroys the page, so later lookups no longer
                    // return a detached fragment.
                    fragmentCache.remove(pos);
                    super.destroyItem(container, pos, object);
                    break;
                }
                case 11: {
                    int pos = (Integer) args[0];
                    // Positions outside 0..1 throw ArrayIndexOutOfBoundsException.
                    result = tabTitles[pos];
                    break;
                }
                case 13: {
                    ViewGroup container = (ViewGroup) args[0];
                    int pos = (Integer) args[1];
                    Fragment fragment = (Fragment) super
                            .instantiateItem(container, pos);
                    // Whatever instance the superclass returns is the one cached, so lookups
                    // return the fragment actually attached to the pager.
                    fragmentCache.put(pos, fragment);
                    result = fragment;
                    break;
                }
                case 416:
                    // A fixed value of 2, independent of the number of tabs.
                    result = 2;
                    break;
                case 769: {
                    int pos = (Integer) args[0];
                    result = tabIcons[pos];
                    break;
                }
                case 839:
                    // The number of titles, which the constructor sets to two.
                    result = tabTitles.length;
                    break;
                default:
                    return super.dispatch(operation, args);
            }
            return result;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return dispatchAdapter(code, args);
        }

        @Override
        public int getOffset() {
            // The dispatcher returns an Object, which is unboxed here, so the case reached must
            // yield an Integer.
            return (Integer) dispatchAdapter(204416);
        }

        @Override
        public int getCount() {
            return (Integer) dispatchAdapter(168714);
        }

        @Override
        public void destroyItem(ViewGroup container,
                                    int pos, Object object) {
            dispatchAdapter(40382, container, pos, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container,
                                          int pos) {
            return dispatchAdapter(195513, container, pos);
        }
    }

    /**
     * The returned value is cast to Fragment; before onCreate, or for a page not currently
     * instantiated, it is null.
     */
    public Fragment getFragment(int pos) {
        return (Fragment) dispatchLauncher(204001, pos);
    }

    /**
     * Starts the location search for the given tab position, whose result arrives later in
     * onActivityResult.
     */
    public void onLocationChanged(int pos) {
        dispatchLauncher(104127, pos);
    }
}
