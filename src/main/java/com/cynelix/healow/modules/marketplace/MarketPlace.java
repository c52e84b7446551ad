/*
 * Shows a tabbed screen of up to eleven trackers and loads a vendor list for the current user from
 * the server. onCreate wires the views and creates the adapter. setupViewPager then runs
 * populateTrackers, which hands each TrackerItem to the adapter, before binding the pager and
 * giving every tab a custom view, so the adapter must be filled before the tabs exist. Vendor data
 * is requested with a RequestTask that receives this activity; handle takes the parsed response,
 * report takes an error message, and both clear the shared vendors list and reset needsRefresh,
 * which onResume checks before fetching again. Tab selection flips the TrackerItem selected flag,
 * redraws the tab and records the index that startManualTracking uses to pick a tracker screen.
 * The dispatch methods route integer keys to members by the key's remainder modulo a seed-derived
 * divisor.
 */
package com.cynelix.healow.modules.marketplace;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.trackers.marketplace.VendorInfoResponse;
import com.cynelix.healow.pojo.trackers.marketplace.VendorInfoResponseAndStatus;
import com.cynelix.healow.pojo.trackers.marketplace.VendorInfoResponseData;
import com.cynelix.healow.trackers.activity.ActivityFragmentActivity;
import com.cynelix.healow.trackers.bloodpressure.BloodPressureFragmentActivity;
import com.cynelix.healow.trackers.bloodsugar.BloodSugarFragmentActivity;
import com.cynelix.healow.trackers.bmi.BmiFragmentActivity;
import com.cynelix.healow.trackers.calories.CalorieFragmentActivity;
import com.cynelix.healow.trackers.distance.DistanceFragmentActivity;
import com.cynelix.healow.trackers.floors.FloorFragmentActivity;
import com.cynelix.healow.trackers.heartrate.HeartRateFragmentActivity;
import com.cynelix.healow.trackers.sleep.SleepFragmentActivity;
import com.cynelix.healow.trackers.steps.StepFragmentActivity;
import com.cynelix.healow.trackers.temperature.TemperatureFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.NoTitleBaseFragmentActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import reflect.CharCodec;
import reflect.CharCursor;
import reflect.DispatchSeed;
import reflect.ExtraDecoder;
import reflect.KeyDecoder;
import reflect.KeyProvider;
import reflect.KeySource;
import reflect.KeyTable;
import reflect.KeyValue;
import reflect.LabelDecoder;
import reflect.NameDecoder;
import app.reflect.PayloadLoader;
import reflect.SeedProvider;
import reflect.SeedSource;
import reflect.SeedStore;
import reflect.SeedValue;
import reflect.StringDecoder;
import reflect.TextDecoder;
import reflect.TokenDecoder;

import unnamed.AccountSession;
import unnamed.AsyncRequest;
import unnamed.BasePagerAdapter;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.DisplayHelper;
import unnamed.HealowDatabase;
import unnamed.MarketPlaceFragment;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.Dispatcher19;
import unnamed.SettingsStore;
import unnamed.StorageHelper;

/**
 * This activity displays the trackers and the vendor list from the server.
 * <p/>
 * Extends to the NoTitleBaseFragmentActivity so that whole functionality of this activity will work in a kind of tab
 * framework. And it implements the AccountSession, so this must implement the getter and setter
 * related to our auth token, user name and user email.
 * <p/>
 */
public class MarketPlace extends NoTitleBaseFragmentActivity implements AccountSession, Dispatcher19 {

    /**
     * Pager holding one MarketPlaceFragment for each tracker item the adapter accepted; set in
     * onCreate, and left without an adapter by onPause while a refresh is pending.
     */
    public ViewPager viewPager;
    /**
     * Tab strip mirrored from viewPager by setupWithViewPager; its tabs get custom views from
     * createTabView, and TabSelectionListener reacts to its selection changes.
     */
    public TabLayout tabLayout;
    /**
     * Initial capacity of the tracker lists.
     */
    public int noOfTrackers = 11;
    /**
     * List of available trackers.
     */
    public final List<TrackerItem> trackerItems = new ArrayList<TrackerItem>(noOfTrackers);
    /**
     * TrackerPagerAdapter instance.
     */
    public TrackerPagerAdapter adapter;
    /**
     * Flag telling whether the vendors have to be fetched again.
     */
    public boolean needsRefresh = true;
    /**
     * Index of the currently selected tracker.
     */
    public int selectedTrackerIndex;
    /**
     * Dialog instance for this activity.
     */
    public Dialog dialog;
    /**
     * Auth token.
     */
    public String authToken;
    /**
     * User name.
     */
    public String userName;
    /**
     * User email.
     */
    public String userEmail;
    /**
     * healow user's id.
     */
    public int healowUid;
    /**
     * List of vendors returned from the service.
     */
    public List<VendorInfoResponseData> vendors;

    /**
     * Click listener handling the right action text, the pager arrows and the
     * links of the track manually dialog.
     *
     * @param v View instance
     */
    @Override
    public void onClick(View v) {
        // The right action text opens the track-manually dialog. Its two links use this activity
        // as listener, so their clicks come back here and reach the trackManually or linkADevice
        // branches, which rely on the dialog field set in this branch.
        if (v.getId() == R.id.right_action_text) {
            // The dialog is stored in the field because the linkADevice branch and
            // startManualTracking later pass this same instance to CommonUtilities.
            dialog = (Dialog) DialogFactory2.dispatch(23376,
                    this, R.layout.market_place_track_manually_dialog);
            TextView tvLblWeHaveManyDevices = (TextView) dialog
                    .findViewById(R.id.tvLblWeHaveManyDevices);
            TextView tvLblTarget = (TextView) dialog
                    .findViewById(R.id.target);
            TextView tvLblTrackManually = (TextView) dialog
                    .findViewById(R.id.trackManually);
            tvLblTarget.setText(getLocalizedString(R.string.trackers_market_place_tracker_manually_alert_title));
            tvLblWeHaveManyDevices.setText(getLocalizedString(R.string.trackers_market_place_tracker_manually_alert_description));
            tvLblTrackManually.setText(getLocalizedString(R.string.trackers_market_place_tracker_manually));
            // The underline flag is ORed into the current paint flags, so flags already set on the
            // view are kept.
            tvLblTrackManually.setPaintFlags(tvLblTrackManually.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);
            TextView tvLblLinkDevice = (TextView) dialog.findViewById(R.id.linkADevice);
            tvLblLinkDevice.setText(getLocalizedString(R.string.trackers_market_place_link_a_device));
            tvLblLinkDevice.setPaintFlags(tvLblLinkDevice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // Both links route back into onClick with their own view ids.
            tvLblLinkDevice.setOnClickListener(this);
            tvLblTrackManually.setOnClickListener(this);
            CommonUtilities.dispatch(8517, MarketPlace.this, dialog);
        } else if (v.getId() == R.id.imgNextArrow) {
            // arrowScroll moves the pager one page in the given direction, so the arrow images
            // page through trackers without a swipe.
            viewPager.arrowScroll(View.FOCUS_RIGHT);
        } else if (v.getId() == R.id.imgPrevArrow) {
            viewPager.arrowScroll(View.FOCUS_LEFT);
        } else if (v.getId() == R.id.trackManually) {
            // Opens the screen for selectedTrackerIndex; that method also finishes this activity.
            startManualTracking();
        } else if (v.getId() == R.id.linkADevice) {
            CommonUtilities.dispatch(38340, dialog);
        } else {
            // Any id not handled above, including the base class views, goes to the parent
            // handler.
            super.onClick(v);
        }
    }

    /**
     * 'onCreate' method called when activity created.
     *
     * @param savedInstanceState saved state bundle
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_place_activity);
        setTitle(getLocalizedString(R.string.trackers_market_place));
        // The header and its divider are handed to CommonUtilities before the right action is
        // shown.
        CommonUtilities.dispatch(36134,
                findViewById(R.id.header), findViewById(R.id.header_divider));
        showRightAction();
        // The local user may be absent. healowUid then keeps its default 0, and that 0 is used in
        // the vendor URL and in every fragment's arguments.
        LocalHealowUser healowUser = (LocalHealowUser) HealowDatabase.getInstance().
                dispatch(199760);
        if (healowUser != null) {
            healowUid = healowUser.getHealowUid();
        }
        // vendors is created before any fetch, so handle and report can clear it and getEntries
        // returns a list rather than null once onCreate has run.
        vendors = new ArrayList<VendorInfoResponseData>();
        tabLayout = (TabLayout) findViewById(R.id.tabMarketPlace);
        viewPager = (ViewPager) findViewById(R.id.viewPagerMarketPlace);
        findViewById(R.id.imgPrevArrow).setOnClickListener(this);
        findViewById(R.id.imgNextArrow).setOnClickListener(this);
        // The adapter must exist before setupViewPager, because populateTrackers hands every item
        // to it.
        adapter = new TrackerPagerAdapter(getSupportFragmentManager());
        // Order matters: setupViewPager creates the tabs, and addTabListener then selects tab 0.
        // This needs at least one accepted tracker, since selectTab reads trackerItems at index 0.
        setupViewPager();
        addTabListener();
    }

    /**
     * Populates the tracker items list with default icons.
     * The settings keys of the trackers are stored obfuscated and decoded here.
     */
    public final void populateTrackers() {
        // Each tracker follows one pattern: a localized title, a settings key built from a string
        // by a code-point transform, two Boolean lookups in SettingsStore under that key, and a
        // TrackerItem handed to the adapter with a fixed index from 0 to 10.
        String stepsTitle = getLocalizedString(R.string.general_steps);
        // Seed and step come from SeedSource XORed with constants; the short cast keeps only the
        // low 16 bits of each.
        short stepsSeed = (short) (SeedSource.value() ^ 0xffffae0f);
        short stepsStep = (short) (SeedSource.value() ^ 0xffff930c);
        // The output array is sized to the source length in chars. Each code point uses one or two
        // chars, so stepsLength never exceeds that size, and new String takes only the filled
        // prefix.
        int[] stepsCodes = new int["".length()];
        CharCursor stepsCursor = new CharCursor("");
        int stepsLength = 0;
        // The loop walks the source by code point and subtracts a position-dependent shift,
        // (position * step) XOR seed, since * binds tighter than ^. At position 0 the shift is the
        // seed itself; at position 1 it is step XOR seed.
        while (stepsCursor.hasNext()) {
            int codePoint = stepsCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            stepsCodes[stepsLength] = codec.fromCode(codec.toCode(codePoint) - (stepsLength * stepsStep ^ stepsSeed));
            stepsLength++;
        }
        String stepsKey = new String(stepsCodes, 0, stepsLength);
        // Both results are cast to Boolean and unboxed, so SettingsStore must return a non-null
        // Boolean here or a NullPointerException is thrown.
        boolean stepsLinked = (Boolean) SettingsStore.dispatch(10633, stepsKey);
        boolean stepsManualOnly = (Boolean) SettingsStore.dispatch(87132, stepsKey);
        // The adapter's item branch creates a fragment and appends the item to trackerItems only
        // when a boolean read from the item is true; otherwise the item gets no tab.
        adapter.dispatch(119003, new TrackerItem(R.drawable.steps_normal,
                R.drawable.steps_active,
                stepsTitle,
                stepsLinked,
                stepsManualOnly,
                0));

        String distanceTitle = getLocalizedString(R.string.general_distance);
        // The key here comes from StringDecoder with two SeedValue-derived seeds rather than from
        // an inline loop.
        String distanceKey = StringDecoder.decodeKey("", (short) (SeedValue.value() ^ 0x7316),
                (short) (SeedValue.value() ^ 0x6208));
        boolean distanceLinked = (Boolean) SettingsStore.dispatch(10633, distanceKey);
        boolean distanceManualOnly = (Boolean) SettingsStore.dispatch(87132, distanceKey);
        adapter.dispatch(125378, new TrackerItem(R.drawable.marketplace_distance_normal_icon,
                R.drawable.marketplace_distance_active_icon,
                distanceTitle,
                distanceLinked,
                distanceManualOnly,
                1));

        String caloriesTitle = getLocalizedString(R.string.general_calories);
        // Only one seed is used here; the shift depends on the seed and the position.
        short caloriesSeed = (short) (SeedProvider.value() ^ 0xffff9001);
        int[] caloriesCodes = new int["".length()];
        CharCursor caloriesCursor = new CharCursor("");
        int caloriesLength = 0;
        while (caloriesCursor.hasNext()) {
            int codePoint = caloriesCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The shift is three times the seed plus the position, so at position 2 the code drops
            // by 3 * seed + 2.
            caloriesCodes[caloriesLength] = codec.fromCode(codec.toCode(codePoint)
                    - (caloriesSeed + caloriesSeed + caloriesSeed + caloriesLength));
            caloriesLength++;
        }
        String caloriesKey = new String(caloriesCodes, 0, caloriesLength);
        boolean caloriesLinked = (Boolean) SettingsStore.dispatch(10633, caloriesKey);
        boolean caloriesManualOnly = (Boolean) SettingsStore.dispatch(87132, caloriesKey);
        adapter.dispatch(146628, new TrackerItem(R.drawable.marketplace_calories_normal_icon,
                R.drawable.marketplace_calories_active_icon,
                caloriesTitle,
                caloriesLinked,
                caloriesManualOnly,
                2));

        String bmiTitle = getLocalizedString(R.string.general_bmi);
        // The key comes from TextDecoder with a single KeyValue-derived seed.
        String bmiKey = TextDecoder.decode("", (short) (KeyValue.value() ^ 0xffffdc71));
        boolean bmiLinked = (Boolean) SettingsStore.dispatch(10633, bmiKey);
        boolean bmiManualOnly = (Boolean) SettingsStore.dispatch(87132, bmiKey);
        adapter.dispatch(193378, new TrackerItem(R.drawable.bmi_normal,
                R.drawable.bmi_active,
                bmiTitle,
                bmiLinked,
                bmiManualOnly,
                3));

        String sleepTitle = getLocalizedString(R.string.general_sleep);
        // Seed and step for the table-based transform below come from KeyProvider.
        short sleepSeed = (short) (KeyProvider.value() ^ 0xfffff5c4);
        short sleepStep = (short) (KeyProvider.value() ^ 0xffffba63);
        int[] sleepCodes = new int["".length()];
        CharCursor sleepCursor = new CharCursor("");
        int sleepLength = 0;
        while (sleepCursor.hasNext()) {
            int codePoint = sleepCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short[] keys = KeyTable.keys;
            // The shift mixes a repeating table entry with the position: keys[i % keys.length] XOR
            // (i * step + seed), because + and * bind tighter than ^. The modulo wraps the table
            // when the text is longer than the table.
            sleepCodes[sleepLength] = codec.fromCode(code - (keys[sleepLength % keys.length] ^ sleepLength * sleepStep + sleepSeed));
            sleepLength++;
        }
        String sleepKey = new String(sleepCodes, 0, sleepLength);
        boolean sleepLinked = (Boolean) SettingsStore.dispatch(10633, sleepKey);
        boolean sleepManualOnly = (Boolean) SettingsStore.dispatch(87132, sleepKey);
        adapter.dispatch(23378, new TrackerItem(R.drawable.marketplace_sleep_normal_icon,
                R.drawable.marketplace_sleep_active_icon,
                sleepTitle,
                sleepLinked,
                sleepManualOnly,
                4));

        String heartRateTitle = getLocalizedString(R.string.trackers_heart_rate);
        // The key comes from KeyDecoder with one SeedProvider-derived seed.
        String heartRateKey = KeyDecoder.decode("", (short) (SeedProvider.value() ^ 0xffffb5df));
        boolean heartRateLinked = (Boolean) SettingsStore.dispatch(10633, heartRateKey);
        boolean heartRateManualOnly = (Boolean) SettingsStore.dispatch(87132, heartRateKey);
        // For this tracker the normal slot holds the gray icon and the active slot holds the
        // normal icon.
        adapter.dispatch(82878, new TrackerItem(R.drawable.heart_rate_gray_icon,
                R.drawable.heartrate_normal_icon,
                heartRateTitle,
                heartRateLinked,
                heartRateManualOnly,
                5));

        String bloodPressureTitle = getLocalizedString(R.string.general_blood_pressure);
        // The key comes from NameDecoder with one SeedValue-derived seed.
        String bloodPressureKey = NameDecoder.decode("", (short) (SeedValue.value() ^ 0x45e0));
        boolean bloodPressureLinked = (Boolean) SettingsStore.dispatch(10633, bloodPressureKey);
        boolean bloodPressureManualOnly = (Boolean) SettingsStore.dispatch(87132, bloodPressureKey);
        adapter.dispatch(133878, new TrackerItem(R.drawable.marketplace_bp_normal_icon,
                R.drawable.marketplace_bp_active_icon,
                bloodPressureTitle,
                bloodPressureLinked,
                bloodPressureManualOnly,
                6));

        String floorsTitle = getLocalizedString(R.string.general_floors);
        // The key comes from LabelDecoder with one SeedSource-derived seed.
        String floorsKey = LabelDecoder.decode("", (short) (SeedSource.value() ^ 0xffffbdab));
        boolean floorsLinked = (Boolean) SettingsStore.dispatch(10633, floorsKey);
        boolean floorsManualOnly = (Boolean) SettingsStore.dispatch(87132, floorsKey);
        adapter.dispatch(157253, new TrackerItem(R.drawable.floors_normal,
                R.drawable.floors_active,
                floorsTitle,
                floorsLinked,
                floorsManualOnly,
                7));

        String bloodSugarTitle = getLocalizedString(R.string.trackers_blood_sugar);
        // The key comes from TokenDecoder with two SeedValue-derived seeds.
        String bloodSugarKey = TokenDecoder.decode("", (short) (SeedValue.value() ^ 0x6ff),
                (short) (SeedValue.value() ^ 0x689e));
        boolean bloodSugarLinked = (Boolean) SettingsStore.dispatch(10633, bloodSugarKey);
        boolean bloodSugarManualOnly = (Boolean) SettingsStore.dispatch(87132, bloodSugarKey);
        adapter.dispatch(31878, new TrackerItem(R.drawable.marketplace_blood_sugar_normal_icon,
                R.drawable.marketplace_blood_sugar_active_icon,
                bloodSugarTitle,
                bloodSugarLinked,
                bloodSugarManualOnly,
                8));

        String activityTitle = getLocalizedString(R.string.trackers_activity);
        // Seed and offset for the additive transform below come from SeedStore.
        short activitySeed = (short) (SeedStore.value() ^ 0xffffd939);
        short activityOffset = (short) (SeedStore.value() ^ 0xffff93f4);
        int[] activityCodes = new int["".length()];
        CharCursor activityCursor = new CharCursor("");
        int activityLength = 0;
        while (activityCursor.hasNext()) {
            int codePoint = activityCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // This loop adds instead of subtracting: output = code + seed + offset + position.
            // Position 3 therefore gets code + seed + offset + 3.
            activityCodes[activityLength] = codec.fromCode(activitySeed + activityLength + codec.toCode(codePoint) + activityOffset);
            activityLength++;
        }
        String activityKey = new String(activityCodes, 0, activityLength);
        boolean activityLinked = (Boolean) SettingsStore.dispatch(10633, activityKey);
        boolean activityManualOnly = (Boolean) SettingsStore.dispatch(87132, activityKey);
        adapter.dispatch(89253, new TrackerItem(R.drawable.marketplace_activity_normal,
                R.drawable.activity_tracker_white_icon,
                activityTitle,
                activityLinked,
                activityManualOnly,
                9));

        String temperatureTitle = getLocalizedString(R.string.general_temperature);
        // The key comes from NameDecoder.decodeKey with one KeyValue-derived seed.
        String temperatureKey = NameDecoder.decodeKey("", (short) (KeyValue.value() ^ 0xffffc086));
        boolean temperatureLinked = (Boolean) SettingsStore.dispatch(10633, temperatureKey);
        boolean temperatureManualOnly = (Boolean) SettingsStore.dispatch(87132, temperatureKey);
        // Index 10 is the last case in startManualTracking's switch. The indices 0 to 10 given
        // here must match that switch, or the tracker opens no screen.
        adapter.dispatch(148753, new TrackerItem(R.drawable.thermometer_inactive,
                R.drawable.thermometer_active,
                temperatureTitle,
                temperatureLinked,
                temperatureManualOnly,
                10));
    }

    /**
     * Creates or updates the tab view of the tracker at the given position.
     *
     * @param position tab position
     * @param view     current tab view, or null to inflate a new one
     * @return the tab view
     */
    public final View createTabView(final int position, final View view) {
        // position indexes trackerItems, which holds only the items the adapter accepted, so it
        // must be below the tab count.
        TrackerItem item = trackerItems.get(position);
        View tabView;
        // A null view means the tab is being created for the first time. An existing view is
        // reused, so only the icon, text and colors change.
        if (view == null) {
            tabView = getLayoutInflater().inflate(R.layout.market_place_tab_item, null);
        } else {
            tabView = view;
        }
        TextView tvTrackerText = (TextView) tabView.findViewById(R.id.tvTrackerText);
        ((ImageView) tabView.findViewById(R.id.ivTrackerIcon)).setImageResource((Integer) item.get(146626));
        tvTrackerText.setText((String) item.get(46752));
        // The background is set only on a passed-in view, so a freshly inflated tab keeps its
        // layout background on first creation.
        if ((Boolean) item.get(146630)) {
            if (view != null) {
                view.setBackgroundColor(ContextCompat.getColor(this, R.color.app_color));
            }
            // -1 is the ARGB int 0xFFFFFFFF, opaque white, used as text color on the selected
            // background.
            tvTrackerText.setTextColor(-1);
        } else {
            if (view != null) {
                view.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            }
            tvTrackerText.setTextColor(ContextCompat.getColor(this,
                    R.color.tracker_item_text_color));
        }
        // The text is set a second time from another item key, so this value, not the one set
        // above, is what the tab finally shows.
        tvTrackerText.setText((String) item.get(174252));
        return tabView;
    }

    /**
     * Method to fetch the vendors.
     */
    public void fetchVendorInfo() {
        // The request URL is the API base URL, then a decoded path, then healowUid, then a decoded
        // query part, joined in that order.
        StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl())
                .append(StringDecoder.decodePath("", (short) (KeySource.value() ^ 0x3272),
                        (short) (KeySource.value() ^ 0x2f6c))).append(healowUid);
        // Seed and offset for the query-part transform come from KeyValue.
        short querySeed = (short) (KeyValue.value() ^ 0xffff9289);
        short queryOffset = (short) (KeyValue.value() ^ 0xfffff787);
        int[] queryCodes = new int["".length()];
        CharCursor queryCursor = new CharCursor("");
        int queryLength = 0;
        while (queryCursor.hasNext()) {
            int codePoint = queryCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Output is code minus (seed + position) minus offset, so position 1 drops by seed + 1
            // + offset.
            queryCodes[queryLength] = codec.fromCode(codec.toCode(codePoint) - (querySeed + queryLength) - queryOffset);
            queryLength++;
        }
        String requestUrl = builder.append(new String(queryCodes, 0, queryLength)).toString();
        RequestParams requestParams = new RequestParams(1, 11,
                requestUrl);
        // This activity is passed twice, as context and as callback target, and a loading dialog
        // from DialogFactory goes with the request.
        RequestTask requestTask = new RequestTask(MarketPlace.this, MarketPlace.this,
                DialogFactory.createLoadingDialog(MarketPlace.this), requestParams);
        // The class tells the task what type to parse the response into; handle casts its argument
        // to this same type.
        requestTask.execute(new Class[]{VendorInfoResponseAndStatus.class});
    }

    /**
     * Setter method for auth token.
     *
     * @param token auth token as string
     */
    @Override
    public void setToken(String token) {
        // Same field that onActivityResult and dispatch also write.
        authToken = token;
    }

    /**
     * Getter method for auth token.
     *
     * @return auth token as string
     */
    @Override
    public String getToken() {
        return authToken;
    }

    /**
     * Setter method for setting user's name.
     *
     * @param name name string
     */
    @Override
    public void setName(String name) {
        userName = name;
    }

    /**
     * Getter method for getting user name.
     */
    @Override
    public String getName2() {
        // getName2 returns userName, which setName, onActivityResult and dispatch write.
        return userName;
    }

    /**
     * Setter method for user's email id.
     *
     * @param id user's email id as string
     */
    @Override
    public void setId(String id) {
        // setId stores into userEmail, which getId2 returns.
        userEmail = id;
    }

    /**
     * Getter method for getting user ids.
     *
     * @return user's email id as string
     */
    @Override
    public String getId2() {
        return userEmail;
    }

    /**
     * Getter method for the vendors returned from the service.
     *
     * @return list of vendors
     */
    @Override
    public List getEntries() {
        // Returns the live list, not a copy, so callers see the clear and refill done by handle
        // and report.
        return vendors;
    }

    /**
     * Setter method for the refresh flag.
     *
     * @param refresh true when the vendors have to be fetched again
     */
    @Override
    public void setEnabled(boolean refresh) {
        // True makes the next onResume fetch again and the next onPause leave the pager without an
        // adapter.
        needsRefresh = refresh;
    }

    /**
     * Downloads the vendor info again.
     */
    public void refreshVendors() {
        // Fetches without checking needsRefresh.
        fetchVendorInfo();
    }

    /**
     * Processing the vendor response from the server.
     *
     * @param object response object
     */
    @Override
    public void handle(Object object) {
        HealowDatabase database = HealowDatabase.getInstance();
        VendorInfoResponse data;
        // A null result is allowed: the cast passes null through, data becomes null and the list
        // is simply cleared.
        VendorInfoResponseAndStatus vendors_ = (VendorInfoResponseAndStatus) object;
        // Runs before the null check, so DisplayHelper may also receive null.
        DisplayHelper.dispatch(197634, vendors_);
        if (vendors_ != null) {
            data = vendors_.getResponse();
        } else {
            data = null;
        }
        // The list is cleared before refilling, so vendors from an earlier fetch never mix with
        // new ones. With no data it stays empty.
        vendors.clear();
        if (data != null) {
            for (VendorInfoResponseData vendor : data.getData()) {
                // For each vendor: saved in the database, its logo download started through
                // dispatchStatic, then appended to the list.
                database.dispatch(21322, vendor);
                // The logo URL is the server URL plus the vendor's large logo path. The device
                // action name becomes the key the downloaded bytes are stored under.
                dispatchStatic(4279,
                        Global.getHealowServerUrl() + vendor.getVendor_large_logo_path(),
                        vendor.getDevice_action_name());
                vendors.add(vendor);
            }
        }
        // Cleared even for null or empty data, so onResume does not fetch again until
        // setEnabled(true) or the matching dispatch case sets it.
        needsRefresh = false;
    }

    /**
     * Callback when error occurs.
     *
     * @param error error message, or null for the default one
     */
    @Override
    public void report(String error) {
        // The error path also empties vendors, so getEntries returns an empty list after a failed
        // fetch.
        vendors.clear();
        // A null message falls back to the localized linked-device failure text; the resulting
        // dialog is handed to CommonUtilities with this activity.
        CommonUtilities.dispatch(8517, MarketPlace.this, (Dialog) DialogFactory.dispatch(172131,
                error == null ? getLocalizedString(R.string.general_linked_dvc_failure_alert) : error,
                MarketPlace.this));
        // Cleared on failure too, so coming back to the screen does not retry on its own.
        needsRefresh = false;
        ((Boolean) StorageHelper.dispatch(99880, MarketPlace.this)).booleanValue();
    }

    /**
     * Fetches the vendors again when a refresh is pending.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A RuntimeException thrown while starting the fetch is swallowed. needsRefresh then stays
        // true, so the next onResume tries again.
        try {
            if (needsRefresh) {
                fetchVendorInfo();
            }
        } catch (RuntimeException e) {
        }
    }

    /**
     * Callback when activity paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (needsRefresh) {
            // While a refresh is pending, the pager is left without an adapter.
            viewPager.setAdapter(null);
        }
    }

    /**
     * Callback when an activity result returned.
     *
     * @param requestCode request code for this operation
     * @param resultCode  request response code
     * @param data        intent instance starting the current window
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK is handled; other results stop after the parent call.
        if (requestCode == 0x2 && resultCode == RESULT_OK) {
            // Three extra names are built in turn, each with its own seed, for the token, the name
            // and the email.
            short tokenSeed = (short) (KeySource.value() ^ 0x3f43);
            int[] tokenCodes = new int["".length()];
            CharCursor tokenCursor = new CharCursor("");
            int tokenLength = 0;
            while (tokenCursor.hasNext()) {
                int codePoint = tokenCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Extra name code = 3 * seed + position + input code.
                tokenCodes[tokenLength] = codec.fromCode(tokenSeed + tokenSeed + tokenSeed + tokenLength
                        + codec.toCode(codePoint));
                tokenLength++;
            }
            String token = data.getStringExtra(new String(tokenCodes, 0, tokenLength));
            short nameSeed = (short) (SeedProvider.value() ^ 0xffffedc2);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Extra name code = seed + position + input code.
                nameCodes[nameLength] = codec.fromCode(nameSeed + nameLength + codec.toCode(codePoint));
                nameLength++;
            }
            String name = data.getStringExtra(new String(nameCodes, 0, nameLength));
            short idSeed = (short) (KeyProvider.value() ^ 0xffffd4a5);
            int[] idCodes = new int["".length()];
            CharCursor idCursor = new CharCursor("");
            int idLength = 0;
            while (idCursor.hasNext()) {
                int codePoint = idCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.toCode(codePoint);
                short[] keys = KeyTable.keys;
                // Extra name code = (keys[i % keys.length] XOR (2 * seed + i)) + code, since +
                // binds tighter than ^.
                idCodes[idLength] = codec.fromCode((keys[idLength % keys.length] ^ idSeed + idSeed + idLength) + code);
                idLength++;
            }
            String id = data.getStringExtra(new String(idCodes, 0, idLength));
            // The stored values are replaced only when all three extras are present. A partial
            // result keeps the previous token, name and email.
            if (token != null && name != null && id != null) {
                authToken = token;
                userName = name;
                userEmail = id;
            }
        }
    }

    /**
     * Fills the trackers, binds the adapter to the view pager and
     * creates the custom view of each tab.
     */
    public final void setupViewPager() {
        // populateTrackers must run first, because it fills the fragments and trackerItems that
        // getCount and createTabView read.
        populateTrackers();
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page. Fragments and trackerItems are
        // appended together, so tab i, fragment i and trackerItems[i] describe the same tracker.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Every tab gets a freshly inflated view, because null is passed as the existing view.
            tabLayout.getTabAt(i).setCustomView(createTabView(i, null));
        }
    }

    /**
     * Listens for tab changes and selects the first tab.
     */
    public final void addTabListener() {
        // The listener sends selection to selectTab, and unselection back through dispatchStatic
        // to clear the item's flag and redraw its tab.
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        // Selecting tab 0 here applies the selected state and right action to the first tracker,
        // since the listener is added only after the tabs exist.
        selectTab(0, tabLayout.getTabAt(0));
    }

    /**
     * Marks the tracker of the given tab as selected, updates the right action
     * and redraws the tab view.
     *
     * @param position tab position
     * @param tab      selected tab
     */
    public final void selectTab(int position, TabLayout.Tab tab) {
        TrackerItem item = trackerItems.get(position);
        // Depending on a boolean read from the item, the right action shows the track-manually
        // label with this activity as listener, or it is hidden.
        if ((Boolean) item.get(99879)) {
            showLinkDialog(R.string.trackers_market_place_tracker_manually, this);
        } else {
            hideRightAction();
        }
        // true is passed as get's value argument, the form get uses to set selected; the redraw
        // below then picks the active icon and colors.
        item.get(142382, true);
        tab.setCustomView(createTabView(position, tab.getCustomView()));
        // The index is read from the item rather than taken from position, so startManualTracking
        // opens that tracker's own screen even when some items were not given tabs.
        selectedTrackerIndex = (Integer) item.get(133878);
    }

    /**
     * Callback called when activity placed in destroy state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the adapter and dialog releases them with the activity; any later use of either
        // field meets null.
        this.adapter = null;
        this.dialog = null;
    }

    /**
     * Shows the right action text with the given label and click listener.
     *
     * @param linkTextRes link text resource id
     * @param listener    click event listener instance
     */
    public void showLinkDialog(int linkTextRes, View.OnClickListener listener) {
        // No dialog is shown here: the right action text is relabeled, given the listener and made
        // visible, and its click then reaches onClick's right_action_text branch.
        TextView view = (TextView) findViewById(R.id.right_action_text);
        view.setText(getLocalizedString(linkTextRes));
        view.setOnClickListener(listener);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the right action text of the current window.
     */
    public void hideRightAction() {
        // GONE also frees the header space the text used.
        findViewById(R.id.right_action_text).setVisibility(View.GONE);
    }

    /**
     * Starts the tracking screen for the selected tracker.
     */
    public void startManualTracking() {
        Intent intent = null;
        // Indices 0 to 10 match the tab indices set in populateTrackers. Any other value leaves
        // intent null, so nothing is started.
        switch (selectedTrackerIndex) {
            case 0:
                intent = new Intent(this, StepFragmentActivity.class);
                break;
            case 1:
                intent = new Intent(this, DistanceFragmentActivity.class);
                break;
            case 2:
                intent = new Intent(this, CalorieFragmentActivity.class);
                break;
            case 3:
                intent = new Intent(this, BmiFragmentActivity.class);
                break;
            case 4:
                intent = new Intent(this, SleepFragmentActivity.class);
                break;
            case 5:
                intent = new Intent(this, HeartRateFragmentActivity.class);
                break;
            case 6:
                intent = new Intent(this, BloodPressureFragmentActivity.class);
                break;
            case 7:
                intent = new Intent(this, FloorFragmentActivity.class);
                break;
            case 8:
                intent = new Intent(this, BloodSugarFragmentActivity.class);
                break;
            case 9:
                intent = new Intent(this, ActivityFragmentActivity.class);
                break;
            case 10:
                intent = new Intent(this, TemperatureFragmentActivity.class);
                break;
        }
        if (intent != null) {
            // A boolean extra set to true is added under a decoded name before launch.
            intent.putExtra(ExtraDecoder.decode("", (short) (SeedStore.value() ^ 0xffffbb19)), true);
            try {
                // Any exception from this call is ignored, so startActivity still runs.
                PayloadLoader.pruneStaleEntries();
            } catch (Exception e) {
            }
            startActivity(intent);
        }
        // The dialog is passed on and this activity finishes whether or not an intent was started,
        // so an out-of-range index only closes the screen.
        CommonUtilities.dispatch(38340, dialog);
        this.finish();
    }

    /**
     * Routes a dispatch key to the matching member of this activity.
     *
     * @param key  dispatch key
     * @param args call arguments
     * @return the result of the call, if any
     */
    @Override
    public Object dispatch(int key, Object... args) {
        Object result = null;
        // The case is chosen by the key's remainder modulo 0x711ae01c XOR DispatchSeed.value(), so
        // every key's target depends on that seed. With divisor d, key 2d + 7 lands on case 7. A
        // negative key gives a negative remainder and reaches the default.
        int index = key % (0x711ae01c ^ DispatchSeed.value());
        switch (index) {
            case 1:
                result = createTabView((Integer) args[0], (View) args[1]);
                break;
            case 2:
                populateTrackers();
                break;
            case 3:
                hideRightAction();
                break;
            case 4:
                setupViewPager();
                break;
            case 5:
                startManualTracking();
                break;
            case 6:
                fetchVendorInfo();
                break;
            case 7:
                selectTab((Integer) args[0], (TabLayout.Tab) args[1]);
                break;
            case 8:
                showLinkDialog((Integer) args[0], (View.OnClickListener) args[1]);
                break;
            case 9:
                addTabListener();
                break;
            case 30:
                onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
                break;
            case 33:
                onDestroy();
                break;
            case 35:
                onPause();
                break;
            case 36:
                onResume();
                break;
            case 203:
                result = userName;
                break;
            case 209:
                result = vendors;
                break;
            case 213:
                report((String) args[0]);
                break;
            case 222:
                refreshVendors();
                break;
            case 234:
                result = userEmail;
                break;
            case 491:
                handle(args[0]);
                break;
            case 1067:
                authToken = (String) args[0];
                break;
            case 1236:
                needsRefresh = (Boolean) args[0];
                break;
            case 1263:
                result = authToken;
                break;
            case 1297:
                userEmail = (String) args[0];
                break;
            case 1398:
                onClick((View) args[0]);
                break;
            case 2060:
                userName = (String) args[0];
                break;
            default:
                // The parent receives the already reduced index, not the original key.
                return super.dispatch(index, args);
        }
        return result;
    }

    /**
     * Static entry point used by the tab listener, the adapter and the vendor handling.
     *
     * @param key  dispatch key
     * @param args call arguments
     * @return the result of the call, if any
     */
    public static Object dispatchStatic(int key, Object... args) {
        Object result = null;
        // Uses the same divisor as the instance dispatch; keys that match no case return null
        // instead of reaching a parent.
        switch (key % (0x711ae01c ^ DispatchSeed.value())) {
            case 26:
                ((MarketPlace) args[0]).selectTab((Integer) args[1], (TabLayout.Tab) args[2]);
                break;
            case 27:
                result = ((MarketPlace) args[0]).trackerItems;
                break;
            case 28:
                result = ((MarketPlace) args[0]).createTabView((Integer) args[1], (View) args[2]);
                break;
            case 29: {
                // Downloads the vendor logo and stores it in the database.
                String[] urls = {(String) args[0]};
                String name = (String) args[1];
                HealowDatabase database = HealowDatabase.getInstance();
                // The callback keeps the database and the action name, so the downloaded bytes are
                // stored under that name.
                VendorLogoCallback logoHandler = new VendorLogoCallback(database, name);
                // The URL array is wrapped in Object[], so it reaches AsyncRequest as a single
                // argument instead of being spread as varargs.
                new AsyncRequest(logoHandler).dispatch(193378, new Object[]{urls});
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Represents the collection object of the fragments associated with the activity.
     * Helps in switching of fragments associated with the current activity.
     */
    public class TrackerPagerAdapter extends BasePagerAdapter {
        /**
         * Fragments are appended together with trackerItems, so index i of both lists describes
         * the same tab.
         */
        public final List<MarketPlaceFragment> fragments = new ArrayList<MarketPlaceFragment>(noOfTrackers);

        /**
         * Super class owns a fragment manager instance which is required here also to
         * handle the fragments associated with this class.
         *
         * @param fm fragment manager instance associated with the current activity.
         */
        public TrackerPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object dispatch(final int key, Object... values) {
            Object result = null;
            // Same divisor as the outer dispatch, so case numbers line up across the dispatchers.
            int index = key % (0x711ae01c ^ DispatchSeed.value());
            switch (index) {
                // The position must be below fragments.size(), or get throws
                // IndexOutOfBoundsException.
                case 2: {
                    int position = (Integer) values[0];
                    result = fragments.get(position);
                    break;
                }
                case 3: {
                    TrackerItem trackerItem = (TrackerItem) values[0];
                    // Items whose flag is false are dropped, with no fragment and no trackerItems
                    // entry, so the tab count can be below eleven.
                    if ((Boolean) trackerItem.get(93506)) {
                        Bundle args = new Bundle();
                        // Each fragment's arguments carry healowUid and a value read from the
                        // item, each under a decoded name.
                        int userId = MarketPlace.this.healowUid;
                        short uidSeed = (short) (KeyProvider.value() ^ 0xffffba21);
                        int[] uidCodes = new int["".length()];
                        CharCursor uidCursor = new CharCursor("");
                        int uidLength = 0;
                        while (uidCursor.hasNext()) {
                            int codePoint = uidCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int code = codec.toCode(codePoint);
                            short[] keys = KeyTable.keys;
                            // Name code = code - (keys[i % keys.length] XOR (seed + i)).
                            uidCodes[uidLength] = codec.fromCode(code - (keys[uidLength % keys.length] ^ uidSeed + uidLength));
                            uidLength++;
                        }
                        args.putInt(new String(uidCodes, 0, uidLength), userId);
                        Fragment fragment = Fragment.instantiate(
                                MarketPlace.this, MarketPlaceFragment.class.getName());
                        short indexSeed = (short) (SeedSource.value() ^ 0xffffb461);
                        int[] indexCodes = new int["".length()];
                        CharCursor indexCursor = new CharCursor("");
                        int indexLength = 0;
                        while (indexCursor.hasNext()) {
                            int codePoint = indexCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Name code = 2 * seed + i + code.
                            indexCodes[indexLength] = codec.fromCode(indexSeed + indexSeed + indexLength + codec.toCode(codePoint));
                            indexLength++;
                        }
                        args.putInt(new String(indexCodes, 0, indexLength),
                                (Integer) trackerItem.get(89253));
                        fragment.setArguments(args);
                        this.fragments.add((MarketPlaceFragment) fragment);
                        ((List<TrackerItem>) MarketPlace.dispatchStatic(65902, MarketPlace
                                .this)).add(trackerItem);
                    }
                    break;
                }
                case 839:
                    result = this.fragments.size();
                    break;
                default:
                    // The parent receives the reduced index, not the original key.
                    return super.dispatch(index, values);
            }
            return result;
        }

        /**
         * returns the total number of associated fragments.
         *
         * @return number of fragments present in the activity.
         */
        @Override
        public int getCount() {
            // The dispatch result is unboxed as the page count, so it must be a non-null Integer
            // matching fragments.size() for the pager to size correctly.
            return (Integer) dispatch(160214);
        }
    }

    /**
     * Represents a model for the tracker
     * Model contains the tracker icons ,
     * names,tab position and the vendor is linked or not.
     */
    public class TrackerItem {
        /**
         * selected starts false and changes only through get's setter branch; the icon branch uses
         * it to choose between the two icons.
         */
        public boolean selected;
        public int iconNormal;
        public int iconActive;
        public String title;
        public boolean linked;
        public boolean manualOnly;
        public int tabIndex;

        /**
         * tabIndex is the fixed 0 to 10 slot that startManualTracking's switch maps to a screen.
         */
        public TrackerItem(int iconNormal, int iconActive, String title, boolean linked,
                           boolean manualOnly, int tabIndex) {
            this.iconNormal = iconNormal;
            this.iconActive = iconActive;
            this.title = title;
            this.linked = linked;
            this.manualOnly = manualOnly;
            this.tabIndex = tabIndex;
        }

        public Object get(int key, Object... values) {
            Object object = null;
            // Same divisor as the other dispatchers. Keys that miss every case return null, which
            // callers that cast and unbox would turn into a NullPointerException.
            switch (key % (0x711ae01c ^ DispatchSeed.value())) {
                case 1: {
                    if (selected) {
                        object = iconActive;
                    } else {
                        object = iconNormal;
                    }
                    break;
                }
                case 2: {
                    object = this.title;
                    break;
                }
                case 3: {
                    object = tabIndex;
                    break;
                }
                case 4: {
                    object = manualOnly;
                    break;
                }
                case 5: {
                    object = selected;
                    break;
                }
                case 6: {
                    object = linked;
                    break;
                }
                case 7: {
                    // Setter branch: values[0] must be a Boolean; the method then returns null.
                    selected = (Boolean) values[0];
                    break;
                }
                default:
                    return null;
            }
            return object;
        }
    }

}
