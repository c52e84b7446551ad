/*
 * Shows a set of lab results as swipeable pages, one page per test key. onCreate reads the key
 * array and a start position from the intent extras. It then looks up the portal settings'
 * compatibility version and sends a single request for all keys; which of two request forms it
 * uses depends on that version. A branch of dispatchCall takes the response, rebuilds each
 * non-clip lab from its raw text where it can, and wraps the map in a LabPagerAdapter that the
 * pager then uses. Other branches move between pages and refresh the title, date, test name and
 * arrows for the shown lab. testKeys, labCount, pager and adapter are shared by all branches: page
 * index i always stands for testKeys[i], so the keys must be set before any response or page event
 * arrives.
 */
package com.cynelix.healow.modules.results;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.results.LabDetail;
import com.cynelix.healow.pojo.results.LabDetailResponse;
import com.cynelix.healow.pojo.results.LabDetailsWebResponse;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleWithFragmentActivity;

import java.io.IOException;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

import decoder.CharCodec;
import decoder.CharCursor;
import decoder.ExtraNameDecoder;
import decoder.FieldDecoder;
import decoder.KeyIndexProvider;
import decoder.KeyProvider;
import decoder.LabelDecoder;
import app.reflect.MersenneRandom;
import decoder.MessageDecoder;
import decoder.ParamDecoder;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import decoder.TextDecoder;

import unnamed.BasePagerAdapter;
import unnamed.CrashHandler;
import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.LabDetailParser;
import unnamed.LabDetailParser2;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.Dispatcher19;
import unnamed.ResultDetailFragment;
import unnamed.TextUtils2;

/**
 * Activity hosting the pager; it takes request results through Dispatcher19 and page events as its
 * own listener, and every public method funnels into dispatchCall.
 */
public class ResultsDetailSlidingActivity extends CustomNewTitleWithFragmentActivity implements Dispatcher19, ViewPager.OnPageChangeListener {

    /**
     * Tag passed to CrashHandler.report with code 187010 from several branches; it is built once
     * when the class loads.
     */
    public static String logTag;
    /**
     * Keys taken from the intent extras; position i of the pager, of the adapter's fragment array
     * and of every lookup always uses testKeys[i].
     */
    public String[]                testKeys;
    /**
     * labCount is the key array's length (0 when absent) and sizes the adapter; startPosition is
     * the page shown once the adapter is attached.
     */
    public int                     labCount, startPosition;
    public ViewPager               pager;
    /**
     * Stays null until a response has been handled, so the page-index branch checks it before
     * reading lab details.
     */
    public LabPagerAdapter         adapter;
    /**
     * Starts at -1 and is set in onCreate from the stored portal settings, with -1 kept when none
     * are stored.
     */
    public int                     compatibilityVersion = -1;

    static {
        logTag = "";
        // Each code point of the cursor is shifted by this key plus its own index, and only the
        // count actually written is turned into the String.
        short key = (short) (KeyProvider.getKeyValue() ^ 0xffffd230);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.encode(key + index + codec.decode(codePoint));
            index++;
        }
        logTag = new String(codes, 0, index);
    }

    // Static entry point; selector 5 joins the given keys with commas.
    public static Object dispatchStatic(int n, Object... args) {
        // The selector is the remainder of n by a value computed at run time; any remainder other
        // than 5 returns null.
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 5:
                {
                    String[] keys = (String[]) args[0];
                    int length = keys.length;
                    int position = 0;
                    String joined;
                    // A single key is returned as is. Otherwise the keys are joined with commas,
                    // so {"A","B","C"} becomes "A,B,C". An empty array skips the loop and gives
                    // the empty builder's text, and a null array throws on keys.length.
                    if (length == 1) {
                        joined = keys[0];
                    } else {
                        StringBuilder builder = new StringBuilder();
                        int count = keys.length;
                        for (; position < count; position++) {
                            builder.append(keys[position]);
                            // The comma is only written when position is below count - 1, so no
                            // separator follows the last key.
                            if (position < count - 1) {
                                builder.append(',');
                            }
                        }
                        joined = builder.toString();
                    }
                    return joined;
                }
            default:
                return null;
        }
    }

    // Routes member calls by selector.
    private Object dispatchCall(int n, Object... args) {
        // The same remainder picks the branch; any remainder not matched here goes to the
        // superclass with the reduced selector, not the original n.
        int selector = n % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (selector) {
            // Only unboxes its one argument, so a non-Integer argument throws ClassCastException;
            // nothing else changes.
            case 1666:
                ((Integer) args[0]).intValue();
                return null;
            case 491:
                {
                    // Handles a request result. The newer response form carries a map keyed by
                    // test key; any other object is treated as the older LabDetailResponse form.
                    final Object o2 = args[0];
                    LabDetailResponse adapterResponse = null;
                    if (o2 instanceof LabDetailsWebResponse) {
                        final Map<String, LabDetail> labs = ((LabDetailsWebResponse) o2).getLabs();
                        // When the web response has no map, adapterResponse stays null, no lab is
                        // shown and the adapter is still built, so its fragments get null details.
                        if (labs != null) {
                            for (final String testKey : this.testKeys) {
                                final LabDetail labDetail = labs.get(testKey);
                                // Missing entries and clip labs are left untouched; only non-clip
                                // entries with a non-empty raw response are rebuilt.
                                if (labDetail != null && !labDetail.isClipLab()) {
                                    final String labResponse = labDetail.getLabResponse();
                                    if (!TextUtils2.isNotEmpty(labResponse)) {
                                        continue;
                                    }
                                    try {
                                        // The rebuilt LabDetail replaces the entry in the same map
                                        // under the same key, so later lookups by testKeys[i] see
                                        // the parsed form.
                                        labs.put(testKey, (LabDetail) new LabDetailParser2().dispatch(74379, labResponse));
                                    } catch (XmlPullParserException ex) {
                                        // A parse failure is passed to CommonUtilities with the
                                        // exception, true and the two texts built here; the entry
                                        // keeps its raw response.
                                        short firstKey = (short) (PcgRandom.getIntValue() ^ 0xfffffdfe);
                                        short firstOffset = (short) (PcgRandom.getIntValue() ^ 0xffffc850);
                                        int[] firstCodes = new int["".length()];
                                        CharCursor firstCursor = new CharCursor("");
                                        int firstIndex = 0;
                                        while (firstCursor.hasNext()) {
                                            int codePoint = firstCursor.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            firstCodes[firstIndex] = codec.encode(codec.decode(codePoint) - (firstKey + firstIndex) - firstOffset);
                                            firstIndex++;
                                        }
                                        String firstText = new String(firstCodes, 0, firstIndex);
                                        short secondKey = (short) (KeyIndexProvider.getKeyIndex() ^ 0x4b8c);
                                        short secondOffset = (short) (KeyIndexProvider.getKeyIndex() ^ 0x6899);
                                        int[] secondCodes = new int["".length()];
                                        CharCursor secondCursor = new CharCursor("");
                                        int secondIndex = 0;
                                        while (secondCursor.hasNext()) {
                                            int codePoint = secondCursor.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            secondCodes[secondIndex] = codec.encode(codec.decode(codePoint) - (secondKey + secondIndex) + secondOffset);
                                            secondIndex++;
                                        }
                                        String secondText = new String(secondCodes, 0, secondIndex);
                                        CommonUtilities.dispatchStatic(8566, ex, true, firstText, secondText);
                                    } catch (IOException ex2) {
                                        // The entry keeps its unparsed response.
                                    }
                                }
                            }
                            // Wrapping the map in a LabDetailResponse lets both response forms
                            // feed the adapter and the lookups below in the same way.
                            adapterResponse = new LabDetailResponse();
                            adapterResponse.setLabMap(labs);
                            // Reads the pager's current item before the new adapter is attached,
                            // so it needs a non-empty testKeys.
                            this.showLabDetail(labs.get(this.testKeys[this.pager.getCurrentItem()]));
                        }
                    } else {
                        // A null result fails the instanceof test and reaches this branch, where
                        // the cast passes but getLabMap throws. Any other type throws
                        // ClassCastException at the cast.
                        CrashHandler.report(187010, ResultsDetailSlidingActivity.logTag, LabelDecoder.decode("", (short) (SeedTable.nextPosition() ^ 0xffffc0ed), (short) (SeedTable.nextPosition() ^ 0xffffb6e7)));
                        adapterResponse = (LabDetailResponse) o2;
                        this.showLabDetail(adapterResponse.getLabMap().get(this.testKeys[this.pager.getCurrentItem()]));
                    }
                    // The adapter is built after labCount is known, because its fragment array is
                    // sized from labCount when it is constructed.
                    this.adapter = new LabPagerAdapter(this.getSupportFragmentManager(), adapterResponse);
                    String tag = ResultsDetailSlidingActivity.logTag;
                    short key = (short) (Seeds.seedInt() ^ 0x50ac);
                    short offset = (short) (Seeds.seedInt() ^ 0x141b);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.encode(key + index + codec.decode(codePoint) - offset);
                        index++;
                    }
                    // A further trace line is reported under the shared tag once the adapter
                    // exists.
                    CrashHandler.report(187010, tag, new String(codes, 0, index));
                    // The adapter must be attached first: until then the pager has no pages.
                    // ViewPager clamps startPosition into 0 to count - 1, so a start of 7 with 3
                    // labs lands on page 2.
                    this.pager.setAdapter(this.adapter);
                    this.pager.setCurrentItem(this.startPosition);
                    return null;
                }
            case 295:
                ((Integer) args[0]).intValue();
                ((Float) args[1]).floatValue();
                ((Integer) args[2]).intValue();
                return null;
            case 1:
                {
                    // Moves one page forward or back with a smooth scroll, depending on the
                    // clicked view's id; any other view is ignored. At either end ViewPager clamps
                    // the index, so the pager stays in range.
                    final View view = (View) args[0];
                    if (view.getId() == R.id.actionNext) {
                        this.pager.setCurrentItem(1 + this.pager.getCurrentItem(), true);
                    } else if (view.getId() == R.id.actionPrevious) {
                        this.pager.setCurrentItem(-1 + this.pager.getCurrentItem(), true);
                    }
                    return null;
                }
            case 2:
                {
                    // Refreshes the header for one lab. When the lab is null, the title and date
                    // are left as they were.
                    final LabDetail labDetail2 = (LabDetail) args[0];
                    String fallbackName = "";
                    if (labDetail2 != null) {
                        final String date = (String) DateUtils.dispatchStatic(106255, labDetail2.getOrderedDate());
                        final String docName = labDetail2.getDocName();
                        // The title falls back to the general results string when the doctor name
                        // is empty. The right action text is the string DateUtils returns for the
                        // ordered date, or "" when that is empty.
                        this.setTitle(!TextUtils2.isNotEmpty(docName) ? getStringResource(R.string.general_results) : docName);
                        setRightActionText(!TextUtils2.isNotEmpty(date) ? "" : date);
                    }
                    final TextView textView = (TextView) this.findViewById(R.id.resultName);
                    if (labDetail2 != null) {
                        final String testName = labDetail2.getTestName();
                        // A null test name shows fallbackName instead of the text "null".
                        textView.setText(testName != null ? testName : fallbackName);
                        labDetail2.getDocName();
                        final String date2 = (String) DateUtils.dispatchStatic(106255, labDetail2.getOrderedDate());
                    } else {
                        textView.setText(TextDecoder.decode("", (short) (KeyIndexProvider.getKeyIndex() ^ 0x5ac8)));
                    }
                    final ImageView imageView = (ImageView) this.findViewById(R.id.actionNext);
                    final ImageView imageView2 = (ImageView) this.findViewById(R.id.actionPrevious);
                    // 4 is View.INVISIBLE and 0 is View.VISIBLE; hidden arrows keep their space,
                    // so the header does not shift. With labCount 3, page 2 hides next and shows
                    // previous, page 0 shows next and hides previous, and page 1 shows both. With
                    // a single lab both are hidden.
                    if (this.labCount == 1) {
                        imageView.setVisibility(4);
                        imageView2.setVisibility(4);
                    } else if (this.pager.getCurrentItem() == -1 + this.labCount) {
                        imageView.setVisibility(4);
                        imageView2.setVisibility(0);
                    } else if (this.pager.getCurrentItem() == 0) {
                        imageView.setVisibility(0);
                        imageView2.setVisibility(4);
                    } else {
                        imageView.setVisibility(0);
                        imageView2.setVisibility(0);
                    }
                    if (labDetail2 != null) {
                        final View viewById = this.findViewById(R.id.topLayout2);
                        int visibility;
                        // Clip labs hide topLayout2 with View.GONE (8), so it takes no space;
                        // other labs show it.
                        if (labDetail2.isClipLab()) {
                            visibility = 8;
                        } else {
                            visibility = 0;
                        }
                        viewById.setVisibility(visibility);
                    }
                    return null;
                }
            case 437:
                {
                    // Takes a page index, logs it with code 119009, and shows that page's lab only
                    // once an adapter holding a response exists. Before the response arrives
                    // nothing is shown.
                    final int intValue = (int) args[0];
                    short key = (short) (Seeds.seedInt() ^ 0x7c28);
                    short multiplier = (short) (Seeds.seedInt() ^ 0x1829);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        short[] table = ShortTable.values;
                        codes[index] = codec.encode((table[index % table.length] ^ key + key + index * multiplier) + value);
                        index++;
                    }
                    CrashHandler.report(119009, new String(codes, 0, index), intValue);
                    if (this.adapter != null && this.adapter.response != null) {
                        this.showLabDetail(this.adapter.response.getLabMap().get(this.testKeys[intValue]));
                        return null;
                    }
                    return null;
                }
            case 213:
                {
                    // Failure path. The incoming message is appended to the log text before the
                    // null check, so a null message is logged as "null".
                    String message = (String) args[0];
                    String tag = ResultsDetailSlidingActivity.logTag;
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (KeyIndexProvider.getKeyIndex() ^ 0x7e4);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        short[] table = ShortTable.values;
                        codes[index] = codec.encode((table[index % table.length] ^ key + key + index) + value);
                        index++;
                    }
                    CrashHandler.report(187010, tag, builder.append(new String(codes, 0, index)).append(message).toString());
                    // A null message is replaced by the default failure alert string before the
                    // dialog is built.
                    if (message == null) {
                        message = getStringResource(R.string.records_result_get_details_failure_alert);
                    }
                    // Showing a dialog on a finishing activity can fail because its window is
                    // going away, so the dialog is only shown while the activity is still active.
                    if (!isFinishing()) {
                        CommonUtilities.dispatchStatic(8517, this, (Dialog) DialogFactory.dispatchStatic(172131, message, this));
                    }
                    return null;
                }
            default:
                return super.dispatch(selector, args);
        }
    }

    /**
     * Dispatcher19 entry; each call goes through the same remainder-based branch choice as the
     * public methods below.
     */
    @Override
    public Object dispatch(int n, Object... args) {
        return this.dispatchCall(n, args);
    }

    /**
     * Each public method here passes its arguments to dispatchCall along with its own fixed
     * number. The remainder computed there picks the branch.
     */
    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        this.dispatchCall(23670, position, offset, offsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        this.dispatchCall(185312, position);
    }

    @Override
    public void handle(Object response) {
        this.dispatchCall(96116, response);
    }

    public void changeLab(View view) {
        this.dispatchCall(99876, (view));
    }

    @Override
    public void report(String message) {
        this.dispatchCall(23588, message);
    }

    public void showLabDetail(LabDetail labDetail) {
        this.dispatchCall(159377, labDetail);
    }

    @Override
    public void onPageScrollStateChanged(int value) {
        this.dispatchCall(116416, value);
    }

    /**
     * setContentView must run before any findViewById call, and the pager must be found before the
     * request starts, because the response branch uses it.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.result_detail_sliding_activity);
        short titleKey = (short) (SeedMixer.newSeed() ^ 0xffffeabb);
        int[] titleCodes = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleIndex = 0;
        while (titleCursor.hasNext()) {
            int codePoint = titleCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            titleCodes[titleIndex] = codec.encode((titleKey ^ titleIndex) + codec.decode(codePoint));
            titleIndex++;
        }
        this.setTitle(new String(titleCodes, 0, titleIndex));
        this.initTitleBar();
        // The request below needs testKeys, so the caller must put the key array in the extras.
        // Without the extras, testKeys stays null and labCount stays 0.
        final BaseBundle extras = this.getIntent().getExtras();
        if (extras != null) {
            final String[] stringArray = extras.getStringArray(ExtraNameDecoder.decodeWithKeys("",
                    (short) (SeedTable.nextPosition() ^ 0xffffebbf), (short) (SeedTable.nextPosition() ^ 0xffff9e84)));
            this.testKeys = stringArray;
            this.labCount = stringArray != null ? stringArray.length : 0;
            // Bundle.getInt returns 0 when the key is absent, so the pager then starts on the
            // first page.
            this.startPosition = extras.getInt(ExtraNameDecoder.decodeWithKey("",
                    (short) (SeedMixer.newSeed() ^ 0xffff838e)));
        }
        this.pager = (ViewPager) this.findViewById(R.id.pager);
        final String tag = ResultsDetailSlidingActivity.logTag;
        short tagKey = (short) (MersenneRandom.randomInt() ^ 0xffff99db);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] table = ShortTable.values;
            tagCodes[tagIndex] = codec.encode(value - (table[tagIndex % table.length] ^ tagKey + tagIndex));
            tagIndex++;
        }
        CrashHandler.report(187010, tag, new String(tagCodes, 0, tagIndex));
        // Without a logged-in portal user no request is sent, and the pager never gets an adapter.
        final LocalPortalUser portalUser = CommonUtilities.getPortalUser();
        if (portalUser != null) {
            // Settings are looked up by the user's portal APU id. Missing settings give -1, which
            // selects the older request form below.
            final PortalSettings fromDb = (PortalSettings) HealowDatabase.getInstance().dispatch(131889, portalUser.getPortalApuId());
            int healowCompatibilityVersion;
            if (fromDb != null) {
                healowCompatibilityVersion = fromDb.getHealowCompatibilityVersion();
            } else {
                healowCompatibilityVersion = -1;
            }
            this.compatibilityVersion = healowCompatibilityVersion;
            // The parameter names built here are shared by both request forms.
            final String keysParam = ParamDecoder.decode("", (short) (Seeds.seedInt() ^ 0x39a7));
            short uidKey = (short) (KeyProvider.getKeyValue() ^ 0xfffff70c);
            short uidStep = (short) (KeyProvider.getKeyValue() ^ 0xffffd7d5);
            int[] uidCodes = new int["".length()];
            CharCursor uidCursor = new CharCursor("");
            int uidIndex = 0;
            while (uidCursor.hasNext()) {
                int codePoint = uidCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                uidCodes[uidIndex] = codec.encode((uidIndex * uidStep ^ uidKey) + codec.decode(codePoint));
                uidIndex++;
            }
            final String uidParam = new String(uidCodes, 0, uidIndex);
            short constantKey = (short) (MersenneRandom.randomInt() ^ 0xffffc312);
            short constantOffset = (short) (MersenneRandom.randomInt() ^ 0xffffc4fb);
            int[] constantCodes = new int["".length()];
            CharCursor constantCursor = new CharCursor("");
            int constantIndex = 0;
            while (constantCursor.hasNext()) {
                int codePoint = constantCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                constantCodes[constantIndex] = codec.encode(constantKey + constantIndex + codec.decode(codePoint) + constantOffset);
                constantIndex++;
            }
            final String constantParam = new String(constantCodes, 0, constantIndex);
            // Version 2 or higher sends the newer request (type 11) with the portal URL as an
            // extra parameter and expects a LabDetailsWebResponse. Version 1 or -1 sends type 22
            // with a LabDetailParser attached and expects a LabDetailResponse.
            if (healowCompatibilityVersion >= 2) {
                final RequestParams requestParams = new RequestParams(2, 11, portalUser.getPortalUrl() + Global.getAppServlet());
                short valueKey = (short) (RandomSource.getSeedInt() ^ 0xffff8a61);
                int[] valueCodes = new int["".length()];
                CharCursor valueCursor = new CharCursor("");
                int valueIndex = 0;
                while (valueCursor.hasNext()) {
                    int codePoint = valueCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    valueCodes[valueIndex] = codec.encode(codec.decode(codePoint) - (valueKey + valueIndex));
                    valueIndex++;
                }
                requestParams.dispatch(8504, constantParam, new String(valueCodes, 0, valueIndex));
                requestParams.dispatch(182752, uidParam, portalUser.getPortalUid());
                requestParams.dispatch(125379, FieldDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffc713)), portalUser.getPortalUrl());
                requestParams.dispatch(191254, keysParam, (String) dispatchStatic(63755, new Object[]{this.testKeys}));
                requestParams.dispatch(146629, Global.getParamAccessToken(), portalUser.getAccessToken());
                // The task receives this activity twice along with a loading dialog; the class
                // given to execute decides how the result is typed.
                new RequestTask(this, this, DialogFactory.createLoadingDialog(this), requestParams).execute(LabDetailsWebResponse.class);
            } else {
                final RequestParams requestParams2 = new RequestParams(2, 22, portalUser.getPortalUrl() + Global.getAppServlet());
                short valueKey = (short) (MersenneRandom.randomInt() ^ 0xfffff4de);
                int[] valueCodes = new int["".length()];
                CharCursor valueCursor = new CharCursor("");
                int valueIndex = 0;
                while (valueCursor.hasNext()) {
                    int codePoint = valueCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    valueCodes[valueIndex] = codec.encode(valueKey + valueKey + valueKey + valueIndex + codec.decode(codePoint));
                    valueIndex++;
                }
                requestParams2.dispatch(142379, constantParam, new String(valueCodes, 0, valueIndex));
                requestParams2.dispatch(180627, uidParam, portalUser.getPortalUid());
                requestParams2.dispatch(68004, keysParam, (String) dispatchStatic(63755, new Object[]{this.testKeys}));
                requestParams2.dispatch(110504, Global.getParamAccessToken(), portalUser.getAccessToken());
                requestParams2.dispatch(97763, new LabDetailParser());
                new RequestTask(this, this, DialogFactory.createLoadingDialog(this), requestParams2).execute(LabDetailResponse.class);
            }
        }
        // The page listener is registered only after the request is started; page events before
        // the response arrives only reach the adapter check.
        this.pager.addOnPageChangeListener(this);
        CrashHandler.report(187010, tag, MessageDecoder.decode("", (short) (KeyIndexProvider.getKeyIndex() ^ 0x37c6)));
    }

    /**
     * Builds one ResultDetailFragment per page on demand and caches it by index, so revisiting a
     * page reuses the same fragment.
     */
    public class LabPagerAdapter extends BasePagerAdapter {

        /**
         * The response whose lab map supplies each fragment's detail; it may be null when the web
         * response had no map.
         */
        public LabDetailResponse response;
        /**
         * Sized to labCount when the adapter is constructed; an index at or beyond that size
         * throws ArrayIndexOutOfBoundsException.
         */
        public ResultDetailFragment[] fragments;

        public LabPagerAdapter(final FragmentManager manager, final LabDetailResponse labDetailResponse) {
            super(manager);
            this.fragments = new ResultDetailFragment[ResultsDetailSlidingActivity.this.labCount];
            this.response = labDetailResponse;
        }

        private Object dispatchCall(int n, Object... args) {
            int selector = n % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (selector) {
                case 2:
                    int intValue = (int) args[0];
                    // A fragment is only created on the first request for its position. A null
                    // response gives it a null detail, but it still receives the index and the
                    // key.
                    if (this.fragments[intValue] == null) {
                        LabDetail labMap = null;
                        if (this.response != null) {
                            labMap = this.response.getLabMap().get(ResultsDetailSlidingActivity.this.testKeys[intValue]);
                        }
                        this.fragments[intValue] = (ResultDetailFragment) ResultDetailFragment.dispatchStatic(89254, ResultsDetailSlidingActivity.this, intValue, ResultsDetailSlidingActivity.this.testKeys[intValue], labMap);
                    }
                    return this.fragments[intValue];
                case 839:
                    // The page count is always the activity's labCount, which matches the size of
                    // the fragment array.
                    return ResultsDetailSlidingActivity.this.labCount;
                default:
                    return super.dispatch(selector, args);
            }
        }

        @Override
        public Object dispatch(int n, Object... args) {
            return this.dispatchCall(n, args);
        }

        @Override
        public int getCount() {
            // The branch result is cast to int, so it must come from the branch that returns
            // labCount.
            return (int) this.dispatchCall(132589, new Object[0]);
        }
    }
}
