/*
 * Shows a dashboard of health-tracker summaries: BMI, steps, floors, blood pressure, heart rate,
 * calories, blood sugar, sleep, activity, distance and temperature. onCreate binds a tracker's
 * section only when SettingsStore.dispatch(10633, key) returns true, so a null section field marks
 * a tracker that is switched off; the response handler and the reset case both test these fields
 * before touching any view. Lifecycle callbacks, clicks and network callbacks pass fixed opcodes
 * into dispatchAction, and opcodes it does not handle go on to dispatchTrackerData and then to the
 * superclass. A tracker-data response fills each enabled section and stores bmiBounds, bpTypes and
 * temperatureRanges, which later clicks read. A separate vendor request, sent from onCreate, saves
 * vendor records and starts a logo download for each one.
 */
package com.cynelix.healow.trackers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.marketplace.MarketPlace;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.trackers.AbstractSleepBar;
import com.cynelix.healow.pojo.trackers.Activity;
import com.cynelix.healow.pojo.trackers.Activity_effort;
import com.cynelix.healow.pojo.trackers.Blood_pressure_obj;
import com.cynelix.healow.pojo.trackers.Bmi;
import com.cynelix.healow.pojo.trackers.Bmi_obj;
import com.cynelix.healow.pojo.trackers.Bounds;
import com.cynelix.healow.pojo.trackers.Bp;
import com.cynelix.healow.pojo.trackers.Bp_types;
import com.cynelix.healow.pojo.trackers.Caloriesout;
import com.cynelix.healow.pojo.trackers.Distance;
import com.cynelix.healow.pojo.trackers.Floors;
import com.cynelix.healow.pojo.trackers.Glucose;
import com.cynelix.healow.pojo.trackers.Heartrate;
import com.cynelix.healow.pojo.trackers.Meals;
import com.cynelix.healow.pojo.trackers.PastDaysBp;
import com.cynelix.healow.pojo.trackers.Ranges;
import com.cynelix.healow.pojo.trackers.RefreshTrackerResponseAndStatus;
import com.cynelix.healow.pojo.trackers.Sleeptotal;
import com.cynelix.healow.pojo.trackers.Steps;
import com.cynelix.healow.pojo.trackers.Temperature;
import com.cynelix.healow.pojo.trackers.TemperatureRanges;
import com.cynelix.healow.pojo.trackers.TrackersData;
import com.cynelix.healow.pojo.trackers.TrackersDataResponse;
import com.cynelix.healow.pojo.trackers.TrackersDataResponseAndStatus;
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
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;
import com.cynelix.healow.widget.CircleProgressView;
import com.cynelix.healow.widget.ColoredCircleProgressView;
import com.cynelix.healow.widget.ColoredDoubleCircleProgressView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.achartengine.GraphicalView;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.KeyProviderWQ;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.KeyProviderXk;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import decoder.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.PayloadLoader;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.ColorConstants;
import unnamed.CrashHandler;
import unnamed.TemperatureConverter;
import unnamed.SleepTimelineChart;
import unnamed.DisplayHelper;
import unnamed.RequestTask;
import unnamed.NumberParser2;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.TextUtils2;
import unnamed.SettingsStore;
import unnamed.RequestParams;
import unnamed.DateUtils;
import unnamed.Dispatcher19;
import unnamed.AsyncRequest;
import unnamed.HealowDatabase;

/**
 * Acts as its own Dispatcher19, so RequestTask can deliver the tracker-data request's results
 * through report and handle, and as the click listener for every section row, info icon, the add
 * button and the title-bar icon.
 */
public class TrackerLandingActivity extends CustomNewTitleActivity implements Dispatcher19 {
    /**
     * Stays null unless the BMI setting is on at onCreate; a non-null value is the flag that tells
     * the response handler and the hide-all case that BMI is enabled.
     */
    public LinearLayout bmiSection;

    /**
     * Bound only together with bmiSection, so it is non-null exactly when bmiSection is; its
     * segment widths come from bmiBounds once a response arrives.
     */
    public ColoredCircleProgressView bmiProgressView;

    /**
     * Null while the steps tracker is disabled; the steps block of the response handler is skipped
     * entirely in that case.
     */
    public LinearLayout stepsSection;

    public CircleProgressView stepsProgressView;

    public LinearLayout floorsSection;

    public CircleProgressView floorsProgressView;

    /**
     * Null while blood pressure is disabled; when bound, its row and its plus icon both report
     * clicks to this activity.
     */
    public LinearLayout bloodPressureSection;

    /**
     * Double-ring view whose maximum and four segment widths are recomputed from the Bp_types list
     * on each response.
     */
    public ColoredDoubleCircleProgressView systolicProgressView;

    public LinearLayout heartRateSection;

    public CircleProgressView heartRateProgressView;

    public LinearLayout caloriesSection;

    public CircleProgressView caloriesProgressView;

    /**
     * Null while blood sugar is disabled; the pre-meal and post-meal dials inside it are bound,
     * and given their range colours, only when it is set.
     */
    public LinearLayout bloodSugarSection;

    public ColoredDoubleCircleProgressView preMealProgressView;

    public ColoredDoubleCircleProgressView postMealProgressView;

    public LinearLayout sleepSection;

    public CircleProgressView sleepProgressView;

    /**
     * Has no progress view of its own; the effort rows inside the activity chart are filled bar by
     * bar through setActivityEffort.
     */
    public LinearLayout activitySection;

    public LinearLayout distanceSection;

    public CircleProgressView distanceProgressView;

    public LinearLayout temperatureSection;

    public ColoredCircleProgressView temperatureProgressView;

    /**
     * Written by the response handler from the latest temperature data and read by the temperature
     * info icon and the temperature row's intent extra; it is still null if no response carrying
     * temperature has arrived.
     */
    public TemperatureRanges temperatureRanges;

    /**
     * Bound in onCreate, but its click listener is only attached on the path where the response
     * holds no tracker data at all.
     */
    public Button addTrackersButton;

    /**
     * Raw list of Bp_types from the latest blood-pressure response; it is read by the
     * blood-pressure info icon and copied into the blood-pressure row's intent, and it is null
     * until such a response arrives.
     */
    public List bpTypes;

    /**
     * Taken from the stored local user in onCreate, or -1 when there is none; every tracker and
     * vendor URL appends this value.
     */
    public int healowUid;

    /**
     * Ordered BMI category bounds from the latest response; the info dialog and the chart read
     * entries 0 to 3 by position, and the last entry's upper bound serves as the chart maximum.
     */
    public List bmiBounds;

    /**
     * Pull-to-refresh container; the response handler turns it off when there is nothing to show
     * and back on when at least one tracker has data.
     */
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Callback given only to the reload request; it triggers reloadTrackers with the current
     * healowUid on both the error path and the success path, so the response body itself is never
     * read here.
     */
    public Dispatcher19 trackerCallback = new Dispatcher19() {
        // The case label is the opcode reduced modulo a divisor computed at call time from
        // MersenneRandom.randomInt(), so which branch a fixed opcode reaches depends on that
        // divisor, not on the literal alone.
        private Object dispatchReload(int op, Object... args) {
            switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 213: {
                    String errorJson = (String) args[0];
                    // The error text is ignored; a failed call still causes a reload.
                    TrackerLandingActivity.this.reloadTrackers(healowUid);
                    return null;
                }
                case 491: {
                    Object responseObj = (Object) args[0];
                    // The response object is not inspected; whatever arrives leads to the same
                    // reload as the error path.
                    TrackerLandingActivity.this.reloadTrackers(healowUid);
                    return null;
                }
                default:
                    return null;
            }
        }
        @Override
        public void report(String errorJson) {
            dispatchReload(131963, errorJson);
        }

        @Override
        public Object dispatch(int op, Object... args) {
            return dispatchReload(op, args);
        }

        @Override
        public void handle(Object responseObj) {
            dispatchReload(130116, responseObj);
        }
    };

    /**
     * Inner, not static, class because it reads the enclosing activity's healowUid and
     * swipeRefreshLayout.
     */
    public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        private Object onRefreshAction(int op, Object... args) {
            switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 293: {
                    // The spinner is cleared right after fetchTrackers returns, without waiting
                    // for the response, so the pull gesture's indicator does not track the
                    // request's progress.
                    fetchTrackers(healowUid);
                    swipeRefreshLayout.setRefreshing(false);
                    return null;
                }
                default:
                    return null;
            }
        }
        public Object dispatchRefresh(int op, Object... args) {
            return onRefreshAction(op, args);
        }
        @Override
        public void onRefresh() {
            onRefreshAction(81043);
        }

    }

    /**
     * Central dispatcher for the activity: lifecycle, click, fetch, reload, reset and activity-bar
     * work all arrive here as opcodes, and any code without a case is passed unchanged to
     * dispatchTrackerData.
     */
    private Object dispatchAction(int op, Object... args) {
        // The same modulo reduction as in the other dispatchers; code is computed once so the
        // fallback hands on the reduced value rather than the raw opcode.
        int code = op % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (code) {
            // Draws one effort row of the activity chart: args[0] (minsEntered) picks the row 1 to
            // 5, and args[1] (color) is a minute count that is printed in the row and turned into
            // a bar count.
            case 1: {
                int minsEntered = (Integer) args[0];
                int color = (Integer) args[1];
                int mins = 0;
                // Buckets of ten minutes, capped at six bars; for example color 45 fails the 60
                // and 50 tests and matches 40, giving 4 bars, while 0 or a negative count gives
                // none.
                if (color >= 60) {
                    mins = 6;
                } else if (color >= 50) {
                    mins = 5;
                } else if (color >= 40) {
                    mins = 4;
                } else if (color >= 30) {
                    mins = 3;
                } else if (color >= 20) {
                    mins = 2;
                } else if (color > 0) {
                    mins = 1;
                }
                // The chart is looked up on each call instead of being cached, so the row
                // containers are always taken from the current layout.
                LinearLayout activitySection = (LinearLayout) findViewById(R.id.activityChart);
                TextView durationView = null;
                LinearLayout barContainer = null;
                // Each row value maps to a bar container and a duration label in the activity
                // chart; the chain covers rows 1 to 5 only.
                if (minsEntered == 1) {
                    barContainer = (LinearLayout) activitySection.findViewById(R.id.minimalSection);
                    durationView = (TextView) activitySection.findViewById(R.id.minimalDuration);
                } else if (minsEntered == 2) {
                    barContainer = (LinearLayout) activitySection.findViewById(R.id.lightSection);
                    durationView = (TextView) activitySection.findViewById(R.id.lightDuration);
                } else if (minsEntered == 3) {
                    barContainer = (LinearLayout) activitySection
                            .findViewById(R.id.moderateSection);
                    durationView = (TextView) activitySection
                            .findViewById(R.id.moderateDuration);
                } else if (minsEntered == 4) {
                    barContainer = (LinearLayout) activitySection
                            .findViewById(R.id.hardworkSection);
                    durationView = (TextView) activitySection
                            .findViewById(R.id.hardworkDuration);
                } else if (minsEntered == 5) {
                    barContainer = (LinearLayout) activitySection
                            .findViewById(R.id.strenuousSection);
                    durationView = (TextView) activitySection
                            .findViewById(R.id.strenuousDuration);
                }
                // Old bars are removed first so that calling this again for the same row, as each
                // new response does, replaces the bars instead of adding to them.
                barContainer.removeAllViews();
                // Shows the raw minute count followed by the localized minutes word, for example
                // "45 " plus that string.
                durationView.setText(color + " " + resolveText(R.string.general_mins));

                // Bars are added invisible so the timed loop below can reveal them in order; each
                // takes its own wrap-content layout params and the same bar drawable.
                for (int i = 0; i < mins; i++) {
                    ImageView imageView;
                    imageView = new ImageView(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageResource(R.drawable.activity_tracker_bar);
                    imageView.setVisibility(View.GONE);
                    barContainer.addView(imageView);
                }

                // bars are revealed one after another, 100 ms apart
                Handler handler = new Handler();
                // For 4 bars the runnables are posted at 0, 100, 200 and 300 ms, so the last bar
                // appears 300 ms after the call.
                long delay = 0;
                for (int i = 0; i < mins; i++) {
                    // Reads the bars back by index, which matches the ones just added because the
                    // container was emptied before they were created.
                    ImageView imageView = (ImageView) barContainer.getChildAt(i);
                    handler.postDelayed(new DelayedShowRunnable(imageView), delay);
                    delay += 100;
                }
                break;
            }
            // Starts the tracker-data request for the uid passed in args[0]: it logs a breadcrumb,
            // builds the URL, and runs a RequestTask whose callback is this activity, with a
            // loading dialog and TrackersDataResponseAndStatus as the response type.
            case 2: {
                int healow_uid = (Integer) args[0];
                // Breadcrumb through CrashHandler.report under the same 187010 code that the
                // reload, click and response paths use.
                CrashHandler.report(187010,
                        ReflectionHelper.decryptText("",
                                (short) (RandomSource.getSeedInt() ^ 0xffffb8d9)),
                        BinaryUtils.decodeString("",
                                (short) (PcgRandom.getIntValue() ^ 0xffffda6b)));
                // The URL is the API base, then a path segment from SignatureUtils2, then the uid,
                // then the suffix built by the loop below.
                StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl())
                        .append(SignatureUtils2.decodeString("", (short) (Seeds.seedInt() ^ 0x5466)))
                        .append(healow_uid);
                // Each suffix code point is shifted by suffixKey plus its position; the string is
                // then cut to the number of code points actually produced.
                short suffixKey = (short) (Seeds.seedInt() ^ 0x2afe);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    suffixCodes[suffixLength] = codec.fromInt(suffixKey + suffixLength + codec.toInt(ch));
                    suffixLength++;
                }
                String url = urlBuilder.append(new String(suffixCodes, 0, suffixLength)).toString();
                // Same RequestParams arguments as the reload and vendor requests; only the URL
                // differs between them.
                RequestParams params = new RequestParams(1, 11, url);
                // Runs through RequestTask.dispatch with a class array naming the response type,
                // so the task knows what to map the reply into before calling report or handle.
                new RequestTask(this, this, DialogFactory.createLoadingDialog(this), params)
                        .dispatch(131753, new Object[]{new Class[]{TrackersDataResponseAndStatus.class}});
                break;
            }
            // Hides every tracker section; each field is null-checked because sections whose
            // setting was off were never bound.
            case 3: {
                if (sleepSection != null) {
                    sleepSection.setVisibility(View.GONE);
                }
                if (heartRateSection != null) {
                    heartRateSection.setVisibility(View.GONE);
                }
                if (activitySection != null) {
                    activitySection.setVisibility(View.GONE);
                }
                if (distanceSection != null) {
                    distanceSection.setVisibility(View.GONE);
                }
                if (bloodSugarSection != null) {
                    bloodSugarSection.setVisibility(View.GONE);
                }
                if (caloriesSection != null) {
                    caloriesSection.setVisibility(View.GONE);
                }
                if (bloodPressureSection != null) {
                    bloodPressureSection.setVisibility(View.GONE);
                }
                if (floorsSection != null) {
                    floorsSection.setVisibility(View.GONE);
                }
                if (stepsSection != null) {
                    stepsSection.setVisibility(View.GONE);
                }
                if (bmiSection != null) {
                    bmiSection.setVisibility(View.GONE);
                }
                if (temperatureSection != null) {
                    temperatureSection.setVisibility(View.GONE);
                }
                break;
            }
            // Reload request: the uid in args[0] is only unboxed, and the URL is built from the
            // healowUid field instead; the reply goes to trackerCallback, which reloads again
            // through reloadTrackers.
            case 4: {
                ((Integer) args[0]).intValue();
                // Tag and message for the breadcrumb reported below, both computed fresh on every
                // call.
                String reloadTag = PayloadUtil.decodeText("", (short) (KeyProviderXk.nextKey() ^ 0x1320));
                short reloadKey = (short) (SeedTable.seedValue() ^ 0xffffaf7a);
                short reloadStep = (short) (SeedTable.seedValue() ^ 0xfffff882);
                int[] reloadCodes = new int["".length()];
                CharCursor reloadCursor = new CharCursor("");
                int reloadLength = 0;
                while (reloadCursor.hasNext()) {
                    int ch = reloadCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    int value = codec.toInt(ch);
                    // Java gives + priority over ^, so each shift is table[i % length] ^
                    // (2*reloadKey + i*reloadStep); for example with key 3, step 2 and i 1 it is
                    // table[1] ^ 8, and i past the table's length wraps back to its start.
                    short[] table = ShortTable.values;
                    reloadCodes[reloadLength] = codec.fromInt(
                            (table[reloadLength % table.length] ^ reloadKey + reloadKey + reloadLength * reloadStep) + value);
                    reloadLength++;
                }
                CrashHandler.report(187010, reloadTag, new String(reloadCodes, 0, reloadLength));
                // The reload URL is the API base, a path piece from the loop below, healowUid, and
                // a suffix from the loop after that.
                StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
                short pathKey = (short) (KeyProviderXk.nextKey() ^ 0xed5);
                short pathOffset = (short) (KeyProviderXk.nextKey() ^ 0x2b9b);
                int[] pathCodes = new int["".length()];
                CharCursor pathCursor = new CharCursor("");
                int pathLength = 0;
                while (pathCursor.hasNext()) {
                    int ch = pathCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    // Path code points are shifted down by pathKey plus the position and then by
                    // pathOffset.
                    pathCodes[pathLength] = codec.fromInt(codec.toInt(ch) - (pathKey + pathLength) - pathOffset);
                    pathLength++;
                }
                StringBuilder urlWithUid = urlBuilder.append(new String(pathCodes, 0, pathLength)).append(healowUid);
                short suffixKey = (short) (Seeds.seedInt() ^ 0x3f73);
                short suffixOffset = (short) (Seeds.seedInt() ^ 0x148a);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    // Unlike the path loop, suffixOffset is added back after subtracting suffixKey
                    // plus the position.
                    suffixCodes[suffixLength] = codec.fromInt(codec.toInt(ch) - (suffixKey + suffixLength) + suffixOffset);
                    suffixLength++;
                }
                String url = urlWithUid.append(new String(suffixCodes, 0, suffixLength)).toString();
                Dialog loadingDialog = DialogFactory.createLoadingDialog(this);
                RequestParams params = new RequestParams(1, 11, url);
                // Uses execute rather than dispatch and expects RefreshTrackerResponseAndStatus,
                // and trackerCallback, not this activity, receives the outcome.
                new RequestTask(this, trackerCallback, loadingDialog, params)
                        .execute(new Class[]{RefreshTrackerResponseAndStatus.class});
                break;
            }
            // Resume work: calls super.onResume, then fetches trackers unless the app's PIN lock
            // is on; a RuntimeException from the application object is swallowed, so the fetch is
            // skipped and resume still finishes.
            case 10:
                super.onResume();
                try {
                    if (!HealowApplication.getInstance().getPinLockEnabled()) {
                        fetchTrackers(healowUid);
                    }
                    break;
                } catch (RuntimeException ignored) {
                    break;
                }
            // Click handling for every view that registered this activity: it logs a breadcrumb,
            // then branches on the view id, with unknown ids going to the superclass.
            case 1398: {
                View v = (View) args[0];
                short clickTagKey = (short) (PcgRandom.getIntValue() ^ 0xffff9a5b);
                int[] clickTagCodes = new int["".length()];
                CharCursor clickTagCursor = new CharCursor("");
                int clickTagLength = 0;
                while (clickTagCursor.hasNext()) {
                    int ch = clickTagCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    // Shift is the code point minus twice clickTagKey minus the position.
                    clickTagCodes[clickTagLength] = codec.fromInt(codec.toInt(ch) - (clickTagKey + clickTagKey + clickTagLength));
                    clickTagLength++;
                }
                String clickTag = new String(clickTagCodes, 0, clickTagLength);
                short clickMessageKey = (short) (PcgRandom.getIntValue() ^ 0xffff8840);
                int[] clickMessageCodes = new int["".length()];
                CharCursor clickMessageCursor = new CharCursor("");
                int clickMessageLength = 0;
                while (clickMessageCursor.hasNext()) {
                    int ch = clickMessageCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    int value = codec.toInt(ch);
                    short[] table = ShortTable.values;
                    clickMessageCodes[clickMessageLength] = codec.fromInt(
                            value - (table[clickMessageLength % table.length] ^ clickMessageKey + clickMessageLength));
                    clickMessageLength++;
                }
                CrashHandler.report(187010, clickTag, new String(clickMessageCodes, 0, clickMessageLength));
                switch (v.getId()) {
                    // The add-trackers button opens the marketplace screen; like every navigation
                    // case below, it calls PayloadLoader.load first and ignores any exception from
                    // it, so the screen opens either way.
                    case R.id.btnAddTrackers: {
                        Intent intent = new Intent(this, MarketPlace.class);
                        try {
                            PayloadLoader.load();
                        } catch (Exception ignored) {
                        }
                        startActivity(intent);
                        break;
                    }
                    case R.id.imgBloodPressurePlus: {
                        // Passes the current bpTypes, which is still null before any
                        // blood-pressure response, to the blood-pressure screen's category helper.
                        BloodPressureFragmentActivity.handleCategories(93505, this, bpTypes);
                        break;
                    }
                    // Builds the blood-sugar info dialog from its layout through DialogFactory2,
                    // fills its labels with localized strings, and hands it to
                    // CommonUtilities.dispatch with code 8517, the same call used for every info
                    // and error dialog in this file.
                    case R.id.imgBloodSugarPlus: {
                        Dialog dialog = (Dialog) DialogFactory2.dispatch(23376, this, R.layout.blood_sugar_info_dialog);
                        ((TextView) dialog.findViewById(R.id.tvLblMgDL))
                                .setText(resolveText(R.string.trackers_180_mg_dl) + " "
                                        + resolveText(R.string.trackers_landing_mg_dl));
                        ((TextView) dialog.findViewById(R.id.tvLblmgdL))
                                .setText(resolveText(R.string.trackers_blood_sugar_seventy_onethirty_mg_dl));
                        ((TextView) dialog.findViewById(R.id.tvLblTargetRanges))
                                .setText(resolveText(R.string.trackers_blood_sugar_info_text));
                        ((TextView) dialog.findViewById(R.id.tvLblBeforeMeals))
                                .setText(resolveText(R.string.trackers_blood_sugar_before_meal));
                        ((TextView) dialog.findViewById(R.id.tvLblAfterMeals))
                                .setText(resolveText(R.string.trackers_blood_sugar_after_meal));
                        CommonUtilities.dispatch(8517, this, dialog);
                        break;
                    }
                    case R.id.imgBmiPlus: {
                        // BMI info dialog: each label first gets a localized default, and the
                        // range labels are then replaced from bmiBounds when bounds are known.
                        Dialog dialog = (Dialog) DialogFactory2.dispatch(23376, this, R.layout.bmi_info_dialog);
                        TextView tvLblObese = (TextView) dialog.findViewById(R.id.tvLblObese);
                        TextView tvLblOverweight = (TextView) dialog.findViewById(R.id.tvLblOverweight);
                        TextView tvLblNormalHealthy = (TextView) dialog.findViewById(R.id.tvLblNormalHealthy);
                        TextView tvLblTargetRanges = (TextView) dialog.findViewById(R.id.tvLblTargetRanges);
                        TextView tvLblCategory = (TextView) dialog.findViewById(R.id.tvLblCategory);
                        TextView tvLblBmi = (TextView) dialog.findViewById(R.id.tvLblBmi);
                        TextView tvLblUnderWeight = (TextView) dialog.findViewById(R.id.tvLblUnderWeight);
                        TextView tvLblNormalRange = (TextView) dialog.findViewById(R.id.tvLblNormalRange);
                        TextView tvLblOverWeightRange = (TextView) dialog.findViewById(R.id.tvLblOverWeightRange);
                        TextView tvLblObeseRange = (TextView) dialog.findViewById(R.id.tvLblObeseRange);
                        TextView tvLblUnderWeightRange = (TextView) dialog.findViewById(R.id.tvLblUnderWeightRange);
                        tvLblCategory.setText(resolveText(R.string.general_category));
                        tvLblNormalHealthy.setText(resolveText(R.string.trackers_bmi_normal_or_healthy));
                        tvLblNormalRange.setText(resolveText(R.string.trackers_bmi_normal_range));
                        tvLblOverWeightRange.setText(resolveText(R.string.trackers_bmi_over_weight_range));
                        tvLblObese.setText(resolveText(R.string.trackers_bmi_obese));
                        tvLblObeseRange.setText(resolveText(R.string.trackers_30_0));
                        tvLblOverweight.setText(resolveText(R.string.trackers_bmi_over_weight));
                        tvLblUnderWeightRange.setText(resolveText(R.string.trackers_18_5));
                        tvLblUnderWeight.setText(resolveText(R.string.trackers_bmi_under_weight));
                        tvLblBmi.setText(resolveText(R.string.general_bmi));
                        tvLblTargetRanges.setText(resolveText(R.string.trackers_bmi_info_text));
                        List bounds = bmiBounds;
                        // Bounds fill the range labels by position: entry 0 gives the underweight
                        // upper limit, entries 1 and 2 give "lower, separator, upper" for normal
                        // and overweight, entry 3 gives the obese lower limit after a "greater
                        // than or equal" string, and any later entries are ignored.
                        if (bounds != null && !bounds.isEmpty()) {
                            int boundIndex = 0;
                            // The raw list is cast element by element to Bounds; for example
                            // bounds (18.5, 24.9) at index 1 put 18.5, the separator and 24.9 into
                            // the normal-range label.
                            for (Bounds bound : (List<Bounds>) bmiBounds) {
                                if (boundIndex == 0) {
                                    tvLblUnderWeightRange.setText(ReflectionHelper.decryptText("",
                                            (short) (KeyProviderWQ.nextKey() ^ 0xffff859b))
                                            + bound.getUpper_bound());
                                } else {
                                    // The separator is rebuilt on each iteration from index 1
                                    // onward, shifting each code point down by rangeKey XOR its
                                    // position.
                                    short rangeKey = (short) (RandomSource.getSeedInt() ^ 0xffffdadd);
                                    int[] rangeCodes = new int["".length()];
                                    CharCursor rangeCursor = new CharCursor("");
                                    int rangeLength = 0;
                                    while (rangeCursor.hasNext()) {
                                        int ch = rangeCursor.next();
                                        Codec2 codec = Codec2.of(ch);
                                        rangeCodes[rangeLength] = codec.fromInt(codec.toInt(ch) - (rangeKey ^ rangeLength));
                                        rangeLength++;
                                    }
                                    String rangeSeparator = new String(rangeCodes, 0, rangeLength);
                                    if (boundIndex == 1) {
                                        tvLblNormalRange.setText(bound.getLower_bound() + rangeSeparator
                                                + bound.getUpper_bound());
                                    } else if (boundIndex == 2) {
                                        tvLblOverWeightRange.setText(bound.getLower_bound() + rangeSeparator
                                                + bound.getUpper_bound());
                                    } else if (boundIndex == 3) {
                                        tvLblObeseRange.setText(resolveText(R.string.trackers_greater_than_equal)
                                                + bound.getLower_bound());
                                    }
                                }
                                boundIndex++;
                            }
                        }
                        CommonUtilities.dispatch(8517, this, dialog);
                        break;
                    }
                    case R.id.imgTemperaturePlus: {
                        // Passes the stored temperatureRanges, possibly null, to the temperature
                        // screen's static helper.
                        TemperatureFragmentActivity.showTemperatureRanges(112629, this, temperatureRanges);
                        break;
                    }
                    // The row clicks below each open their tracker's detail screen the same way;
                    // only blood pressure, BMI and temperature attach extras.
                    case R.id.linActivityTrackerLayout: {
                        Intent intent = new Intent(this, ActivityFragmentActivity.class);
                        try {
                            PayloadLoader.load();
                        } catch (Exception ignored) {
                        }
                        startActivity(intent);
                        break;
                    }
                    case R.id.linBloodPressure: {
                        Intent intent = new Intent(this, BloodPressureFragmentActivity.class);
                        // bpTypes is cast to ArrayList because putParcelableArrayListExtra
                        // requires one; when it is null the extra is stored as null.
                        ArrayList bpTypeList = (ArrayList) bpTypes;
                        intent.putParcelableArrayListExtra(SignatureUtils.decodeString("",
                                (short) (KeyProviderXk.nextKey() ^ 0x22ad),
                                (short) (KeyProviderXk.nextKey() ^ 0x1bed)), bpTypeList);
                        try {
                            PayloadLoader.load();
                        } catch (Exception ignored) {
                        }
                        startActivity(intent);
                        break;
                    }
                    case R.id.linBloodSugar: {
                        Intent intent = new Intent(this, BloodSugarFragmentActivity.class);
                        try {
                            PayloadLoader.load();
                        } catch (Exception ignored) {
                        }
                        startActivity(intent);
                        break;
                    }
                    case R.id.linBmi: {
                        Intent intent = new Intent(this, BmiFragmentActivity.class);
                        List bounds = bmiBounds;
                        // The bounds extra is added only when bounds are known and not empty, so
                        // the BMI screen can receive an intent without it.
                        if (bounds != null && !bounds.isEmpty()) {
                            ArrayList boundList = (ArrayList) bmiBounds;
                            intent.putParcelableArrayListExtra(BinaryUtil.decodeString("",
                                    (short) (RandomSource.getSeedInt() ^ 0xffffe3e1),
                                    (short) (RandomSource.getSeedInt() ^ 0xffff9568)), boundList);
                        }
                        try {
                            PayloadLoader.load();
                        } catch (Exception ignored) {
                        }
                        startActivity(intent);
                        break;
                    }
                    case R.id.linCalories: {
                        Intent intent = new Intent(this, CalorieFragmentActivity.class);
                        try {
                            PayloadLoader.load();
                        } catch (Exception ignored) {
                        }
                        startActivity(intent);
                        break;
                    }
                    case R.id.linDistance: {
                        Intent intent = new Intent(this, DistanceFragmentActivity.class);
                        try {
                            PayloadLoader.load();
                        } catch (Exception ignored) {
                        }
                        startActivity(intent);
                        break;
                    }
                    case R.id.linFloorClimbed: {
                        Intent intent = new Intent(this, FloorFragmentActivity.class);
                        try {
                            PayloadLoader.load();
                        } catch (Exception ignored) {
                        }
                        startActivity(intent);
                        break;
                    }
                    case R.id.linHeartRate: {
                        Intent intent = new Intent(this, HeartRateFragmentActivity.class);
                        try {
                            PayloadLoader.load();
                        } catch (Exception ignored) {
                        }
                        startActivity(intent);
                        break;
                    }
                    case R.id.linSleepLayout: {
                        Intent intent = new Intent(this, SleepFragmentActivity.class);
                        try {
                            PayloadLoader.load();
                        } catch (Exception ignored) {
                        }
                        startActivity(intent);
                        break;
                    }
                    case R.id.linSteps: {
                        Intent intent = new Intent(this, StepFragmentActivity.class);
                        try {
                            PayloadLoader.load();
                        } catch (Exception ignored) {
                        }
                        startActivity(intent);
                        break;
                    }
                    case R.id.linTemprature: {
                        Intent intent = new Intent(this, TemperatureFragmentActivity.class);
                        // Sends the stored temperatureRanges under a key from
                        // LibraryGuard.decodeString; before any temperature response the value is
                        // null.
                        intent.putExtra(LibraryGuard.decodeString("",
                                (short) (MersenneRandom.randomInt() ^ 0xffff91de)), temperatureRanges);
                        try {
                            PayloadLoader.load();
                        } catch (Exception ignored) {
                        }
                        startActivity(intent);
                        break;
                    }
                    // The title-bar icon registered in onCreate through setRightIcon reaches this
                    // case and opens the same marketplace screen as the add button.
                    case R.id.right_action: {
                        Intent intent = new Intent(this, MarketPlace.class);
                        try {
                            PayloadLoader.load();
                        } catch (Exception ignored) {
                        }
                        startActivity(intent);
                        break;
                    }
                    default:
                        // Ids not listed here go to the superclass click handler, which receives
                        // every other view that uses this activity as its listener.
                        super.onClick(v);
                        break;
                }
                break;
            }
            default:
                // Codes without a case here are passed, already reduced, to the data dispatcher,
                // which in turn gives unknown codes to super.dispatch.
                return dispatchTrackerData(code, args);
        }
        return null;
    }

    /**
     * Public entry used by trackerCallback; the uid it receives is boxed into the opcode's
     * argument list.
     */
    public void reloadTrackers(int healow_uid) {
        dispatchAction(93502, healow_uid);
    }

    /**
     * Public entry that sends a no-argument opcode; the response handler calls it before showing
     * its empty-state panel.
     */
    public final void resetTrackerViews() {
        dispatchAction(187003);
    }

    @Override
    public void onBackPressed() {
        dispatchAction(76508);
    }

    @Override
    public void onClick(View v) {
        dispatchAction(26898, v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trackers_landing);

        // Static labels are looked up on the whole layout, unlike the section views below, which
        // are found inside their own section.
        TextView tvLblNormal3 = (TextView) findViewById(R.id.tvLblNormal3);
        TextView tvLblMildFever = (TextView) findViewById(R.id.tvLblMildFever);
        TextView tvLblHighFever = (TextView) findViewById(R.id.tvLblHighFever);
        TextView tvLblActivity = (TextView) findViewById(R.id.tvLblActivity);
        TextView tvLblFloorsClimbed = (TextView) findViewById(R.id.tvLblFloorsClimbed);
        TextView tvLblPast90Days2 = (TextView) findViewById(R.id.tvLblPast90Days2);
        TextView tvLblLow2 = (TextView) findViewById(R.id.tvLblLow2);
        TextView tvLblNormal2 = (TextView) findViewById(R.id.tvLblNormal2);
        TextView tvLblHigh2 = (TextView) findViewById(R.id.tvLblHigh2);
        TextView tvLblPostMeal = (TextView) findViewById(R.id.tvLblPostMeal);
        TextView tvLblPast90Days1 = (TextView) findViewById(R.id.tvLblPast90Days1);
        TextView tvLblPreMeal = (TextView) findViewById(R.id.tvLblPreMeal);
        TextView tvLblPast90Days = (TextView) findViewById(R.id.tvLblPast90Days);
        TextView tvLblLow = (TextView) findViewById(R.id.tvLblLow);
        TextView tvLblNormal1 = (TextView) findViewById(R.id.tvLblNormal1);
        TextView tvLblPreHypertension = (TextView) findViewById(R.id.tvLblPreHypertension);
        TextView tvLblHypertension = (TextView) findViewById(R.id.tvLblHypertension);
        TextView tvLblHeartRate = (TextView) findViewById(R.id.tvLblHeartRate);
        TextView tvLblSystolicDiastolic = (TextView) findViewById(R.id.tvLblSystolicDiastolic);
        TextView tvLblBloodPressure = (TextView) findViewById(R.id.tvLblBloodPressure);
        TextView tvLblChangeInLast30 = (TextView) findViewById(R.id.tvLblChangeInLast30);
        TextView tvLblUnderWeight = (TextView) findViewById(R.id.tvLblUnderWeight);
        TextView tvLblNormal = (TextView) findViewById(R.id.tvLblNormal);
        TextView tvLblOverWeight = (TextView) findViewById(R.id.tvLblOverweight);
        TextView tvLblObese = (TextView) findViewById(R.id.tvLblObese);
        TextView tvLblTemprature = (TextView) findViewById(R.id.tvLblTemprature);

        TextView tvLblHeartRateUnit = (TextView) findViewById(R.id.tvLblHeartRateUnit);
        TextView tvLblSleep = (TextView) findViewById(R.id.txtSleep);
        TextView tvLblBmi = (TextView) findViewById(R.id.txtBmi);
        TextView tvLblBloodSugar = (TextView) findViewById(R.id.txtBloodSugar);
        TextView tvLblHeartRateName = (TextView) findViewById(R.id.txtHeartRate);
        TextView tvLblCalories = (TextView) findViewById(R.id.txtCalories);
        TextView tvLblDistance = (TextView) findViewById(R.id.txtDistance);
        TextView activityMinimalLabel = (TextView) findViewById(R.id.minimalLabel);
        TextView activityLightLabel = (TextView) findViewById(R.id.lightLabel);
        TextView activityModerateLabel = (TextView) findViewById(R.id.moderateLabel);
        TextView activityHardWorkLabel = (TextView) findViewById(R.id.hardworkLabel);
        TextView activityStrenuousLabel = (TextView) findViewById(R.id.strenuousLabel);
        TextView tvLblSteps = (TextView) findViewById(R.id.txtSteps);

        // Only the text is set here; the click listener is attached later, on the response path
        // that finds no tracker data.
        addTrackersButton = (Button) findViewById(R.id.btnAddTrackers);
        addTrackersButton.setText(resolveText(R.string.trackers_landing_add_trackers));
        // Every visible label is filled through resolveText instead of relying on the layout's own
        // text.
        setTitle(resolveText(R.string.trackers_my_trackers));
        tvLblPreMeal.setText(resolveText(R.string.trackers_blood_sugar_pre_meal));
        tvLblChangeInLast30.setText(resolveText(R.string.trackers_landing_change_in_last_thirty_days));
        tvLblBloodPressure.setText(resolveText(R.string.general_blood_pressure));
        tvLblSystolicDiastolic.setText(resolveText(R.string.trackers_systolic_diastolic));
        tvLblPast90Days.setText(resolveText(R.string.trackers_landing_past_ninety_days_reading));
        tvLblPast90Days1.setText(resolveText(R.string.trackers_landing_past_ninety_days_reading));
        tvLblPast90Days2.setText(resolveText(R.string.trackers_landing_past_ninety_days_reading));
        tvLblHeartRateUnit.setText(resolveText(R.string.trackers_landing_bpm));
        tvLblFloorsClimbed.setText(resolveText(R.string.trackers_landing_floor_climbed));
        tvLblSleep.setText(resolveText(R.string.general_sleep));
        tvLblActivity.setText(resolveText(R.string.trackers_activity));

        tvLblBmi.setText(resolveText(R.string.general_bmi));
        tvLblUnderWeight.setText(resolveText(R.string.trackers_bmi_under_weight));
        tvLblNormal.setText(resolveText(R.string.trackers_bmi_normal));
        tvLblOverWeight.setText(resolveText(R.string.trackers_bmi_over_weight));
        tvLblObese.setText(resolveText(R.string.trackers_bmi_obese));

        tvLblHeartRate.setText(resolveText(R.string.trackers_heart_rate));
        tvLblLow.setText(resolveText(R.string.trackers_low));
        tvLblLow2.setText(resolveText(R.string.trackers_low));
        tvLblNormal1.setText(resolveText(R.string.trackers_bmi_normal));
        tvLblNormal2.setText(resolveText(R.string.trackers_bmi_normal));
        tvLblNormal3.setText(resolveText(R.string.trackers_bmi_normal));

        tvLblPreHypertension.setText(resolveText(R.string.trackers_blood_pressure_pre_hypertension));
        tvLblHypertension.setText(resolveText(R.string.trackers_blood_pressure_hypertension));

        tvLblBloodSugar.setText(resolveText(R.string.trackers_blood_sugar));
        tvLblPreMeal.setText(resolveText(R.string.trackers_blood_sugar_pre_meal));
        tvLblPostMeal.setText(resolveText(R.string.trackers_blood_sugar_post_meal));


        tvLblHigh2.setText(resolveText(R.string.general_high));

        tvLblHeartRateName.setText(resolveText(R.string.trackers_heart_rate));

        tvLblCalories.setText(resolveText(R.string.trackers_calories_burned_caps));
        tvLblDistance.setText(resolveText(R.string.general_distance));

        activityMinimalLabel.setText(resolveText(R.string.trackers_activity_minimal));
        activityLightLabel.setText(resolveText(R.string.general_light));
        activityModerateLabel.setText(resolveText(R.string.trackers_activity_moderate));
        activityHardWorkLabel.setText(resolveText(R.string.trackers_activity_hardwork));
        activityStrenuousLabel.setText(resolveText(R.string.trackers_activity_strenuous));

        tvLblTemprature.setText(resolveText(R.string.general_temperature));
        tvLblMildFever.setText(resolveText(R.string.trackers_temperature_mild_fever));
        tvLblHighFever.setText(resolveText(R.string.trackers_temperature_high_fever));

        tvLblSteps.setText(resolveText(R.string.general_steps));

        // hideRightAction is called before setRightIcon, which registers this activity as the
        // icon's listener; clicks on it reach the right_action case of the click handler.
        hideRightAction();
        setRightIcon(R.drawable.marketplace2, this);

        // The BMI setting key is built from a literal: each code point is raised by three times
        // bmiKey plus its position, so with bmiKey 2 the code point 100 at position 1 becomes 107.
        short bmiKey = (short) (KeyProviderXk.nextKey() ^ 0x727b);
        int[] bmiCodes = new int["".length()];
        CharCursor bmiCursor = new CharCursor("");
        int bmiLength = 0;
        while (bmiCursor.hasNext()) {
            int ch = bmiCursor.next();
            Codec2 codec = Codec2.of(ch);
            bmiCodes[bmiLength] = codec.fromInt(bmiKey + bmiKey + bmiKey + bmiLength + codec.toInt(ch));
            bmiLength++;
        }
        // The result of SettingsStore.dispatch is cast to Boolean and unboxed, so it must be a
        // non-null Boolean; when it is false the BMI fields stay null.
        if (((Boolean) SettingsStore.dispatch(10633, new String(bmiCodes, 0, bmiLength)))
                .booleanValue()) {
            bmiSection = (LinearLayout) findViewById(R.id.linBmi);
            bmiSection.setOnClickListener(this);
            bmiProgressView = (ColoredCircleProgressView) bmiSection
                    .findViewById(R.id.bmiProgressView);
            // The plus icon inside the section opens the BMI info dialog through the click
            // handler.
            bmiSection.findViewById(R.id.imgBmiPlus).setOnClickListener(this);
        }

        // Steps key: each code point is raised by stepsKey plus its position.
        short stepsKey = (short) (Seeds.seedInt() ^ 0x3fbc);
        int[] stepsCodes = new int["".length()];
        CharCursor stepsCursor = new CharCursor("");
        int stepsLength = 0;
        while (stepsCursor.hasNext()) {
            int ch = stepsCursor.next();
            Codec2 codec = Codec2.of(ch);
            stepsCodes[stepsLength] = codec.fromInt(stepsKey + stepsLength + codec.toInt(ch));
            stepsLength++;
        }
        if (((Boolean) SettingsStore.dispatch(10633, new String(stepsCodes, 0, stepsLength)))
                .booleanValue()) {
            stepsSection = (LinearLayout) findViewById(R.id.linSteps);
            stepsSection.setOnClickListener(this);
            stepsProgressView = (CircleProgressView) stepsSection
                    .findViewById(R.id.stepsProgressView);
        }

        // Floors uses a key returned directly by PayloadUtil.decodeText instead of a local loop.
        if (((Boolean) SettingsStore.dispatch(10633, PayloadUtil.decodeText(
                "",
                (short) (MersenneRandom.randomInt() ^ 0xffffac70))))
                .booleanValue()) {
            floorsSection = (LinearLayout) findViewById(R.id.linFloorClimbed);
            floorsSection.setOnClickListener(this);
            floorsProgressView = (CircleProgressView) floorsSection
                    .findViewById(R.id.floorClimbedProgressView);
        }

        // Blood-pressure key: by Java precedence each code point is raised by table[i % length] ^
        // (2*bpKey + i*bpStep).
        short bpKey = (short) (RandomSource.getSeedInt() ^ 0xfffff53e);
        short bpStep = (short) (RandomSource.getSeedInt() ^ 0xffffb951);
        int[] bpCodes = new int["".length()];
        CharCursor bpCursor = new CharCursor("");
        int bpLength = 0;
        while (bpCursor.hasNext()) {
            int ch = bpCursor.next();
            Codec2 codec = Codec2.of(ch);
            int value = codec.toInt(ch);
            short[] table = ShortTable.values;
            bpCodes[bpLength] = codec.fromInt((table[bpLength % table.length] ^ bpKey + bpKey + bpLength * bpStep) + value);
            bpLength++;
        }
        if (((Boolean) SettingsStore.dispatch(10633, new String(bpCodes, 0, bpLength))).booleanValue()) {
            bloodPressureSection = (LinearLayout) findViewById(R.id.linBloodPressure);
            bloodPressureSection.setOnClickListener(this);
            systolicProgressView = (ColoredDoubleCircleProgressView) bloodPressureSection
                    .findViewById(R.id.systolicProgressView);
            // The plus icon inside the section opens the blood-pressure category view through the
            // click handler.
            bloodPressureSection.findViewById(R.id.imgBloodPressurePlus).setOnClickListener(this);
        }
        // Heart-rate key from DeviceProbe.decodeText with two keys; the section has only a row
        // click, no plus icon.
        if (((Boolean) SettingsStore.dispatch(10633, DeviceProbe.decodeText(
                "",
                (short) (KeyProviderWQ.nextKey() ^ 0xfffffdd5),
                (short) (KeyProviderWQ.nextKey() ^ 0xffff8755))))
                .booleanValue()) {
            heartRateSection = (LinearLayout) findViewById(R.id.linHeartRate);
            heartRateSection.setOnClickListener(this);
            heartRateProgressView = (CircleProgressView) heartRateSection
                    .findViewById(R.id.heartRateProgressView);
        }

        // Calories key: each code point minus (caloriesKey plus position) plus caloriesOffset.
        short caloriesKey = (short) (Seeds.seedInt() ^ 0x79bd);
        short caloriesOffset = (short) (Seeds.seedInt() ^ 0x5943);
        int[] caloriesCodes = new int["".length()];
        CharCursor caloriesCursor = new CharCursor("");
        int caloriesLength = 0;
        while (caloriesCursor.hasNext()) {
            int ch = caloriesCursor.next();
            Codec2 codec = Codec2.of(ch);
            caloriesCodes[caloriesLength] = codec.fromInt(codec.toInt(ch) - (caloriesKey + caloriesLength) + caloriesOffset);
            caloriesLength++;
        }
        if (((Boolean) SettingsStore.dispatch(10633, new String(caloriesCodes, 0, caloriesLength)))
                .booleanValue()) {
            caloriesSection = (LinearLayout) findViewById(R.id.linCalories);
            caloriesSection.setOnClickListener(this);
            caloriesProgressView = (CircleProgressView) caloriesSection
                    .findViewById(R.id.caloriesProgressView);
        }

        // Blood-sugar key from EnvironmentChecks.decodeString; both meal dials and the plus icon
        // are set up only inside this branch.
        if (((Boolean) SettingsStore
                .dispatch(
                        10633,
                        EnvironmentChecks.decodeString(
                                "",
                                (short) (MersenneRandom.randomInt() ^ 0xffffa322),
                                (short) (MersenneRandom.randomInt() ^ 0xffffc0e6))))
                .booleanValue()) {
            bloodSugarSection = (LinearLayout) findViewById(R.id.linBloodSugar);
            bloodSugarSection.setOnClickListener(this);
            bloodSugarSection.findViewById(R.id.imgBloodSugarPlus).setOnClickListener(this);

            // Each code point is raised by colorKey plus its position minus colorOffset before
            // ColorConstants.parse reads it.
            short colorKey = (short) (PcgRandom.getIntValue() ^ 0xffff837d);
            short colorOffset = (short) (PcgRandom.getIntValue() ^ 0xffffdbb3);
            int[] colorCodes = new int["".length()];
            CharCursor colorCursor = new CharCursor("");
            int colorLength = 0;
            while (colorCursor.hasNext()) {
                int ch = colorCursor.next();
                Codec2 codec = Codec2.of(ch);
                colorCodes[colorLength] = codec.fromInt(colorKey + colorLength + codec.toInt(ch) - colorOffset);
                colorLength++;
            }
            // The color literals are hidden (emptied): an empty one stands as ColorConstants.HIDDEN, as in ColorConstants.
            int range1Color = ColorConstants.parse(new String(colorCodes, 0, colorLength));
            int range2Color = ColorConstants.parse(ReflectionHelper2
                    .decodeKey(
                            "",
                            (short) (RandomSource.getSeedInt() ^ 0xffffa3c7)));
            int range3Color = ColorConstants
                    .parse(ReflectionHelper2.decodeName(
                            "",
                            (short) (SeedTable.seedValue() ^ 0xffffccb6)));

            preMealProgressView = (ColoredDoubleCircleProgressView) bloodSugarSection
                    .findViewById(R.id.preMealProgressView);
            // Both dials get the same three range colours; the fourth argument is -1, the int form
            // of opaque white in Android colour values.
            preMealProgressView.setRangeColors(range1Color, range2Color,
                    range3Color, -1);

            postMealProgressView = (ColoredDoubleCircleProgressView) bloodSugarSection
                    .findViewById(R.id.postMealProgressView);
            postMealProgressView.setRangeColors(range1Color, range2Color,
                    range3Color, -1);
        }

        // Sleep key: by precedence each code point is lowered by table[i % length] ^ (i*sleepStep
        // + sleepKey).
        short sleepKey = (short) (MersenneRandom.randomInt() ^ 0xffffd94d);
        short sleepStep = (short) (MersenneRandom.randomInt() ^ 0xfffff732);
        int[] sleepCodes = new int["".length()];
        CharCursor sleepCursor = new CharCursor("");
        int sleepLength = 0;
        while (sleepCursor.hasNext()) {
            int ch = sleepCursor.next();
            Codec2 codec = Codec2.of(ch);
            int value = codec.toInt(ch);
            short[] table = ShortTable.values;
            sleepCodes[sleepLength] = codec.fromInt(value - (table[sleepLength % table.length] ^ sleepLength * sleepStep + sleepKey));
            sleepLength++;
        }
        if (((Boolean) SettingsStore.dispatch(10633, new String(sleepCodes, 0, sleepLength)))
                .booleanValue()) {
            sleepSection = (LinearLayout) findViewById(R.id.linSleepLayout);
            sleepSection.setOnClickListener(this);
            sleepProgressView = (CircleProgressView) sleepSection
                    .findViewById(R.id.sleepProgressView);
        }

        // The activity section binds only the row; its effort bars are built per response through
        // setActivityEffort.
        if (((Boolean) SettingsStore.dispatch(10633, IntegrityScanner.decodeName("",
                (short) (RandomSource.getSeedInt() ^ 0xffffb3e3))))
                .booleanValue()) {
            activitySection = (LinearLayout) findViewById(R.id.linActivityTrackerLayout);
            activitySection.setOnClickListener(this);

        }
        // Distance key from ReflectionHelper.decryptString.
        if (((Boolean) SettingsStore.dispatch(10633,
                ReflectionHelper.decryptString(
                        "",
                        (short) (Seeds.seedInt() ^ 0x670d))))
                .booleanValue()) {
            distanceSection = (LinearLayout) findViewById(R.id.linDistance);
            distanceSection.setOnClickListener(this);
            distanceProgressView = (CircleProgressView) distanceSection
                    .findViewById(R.id.distanceProgressView);
        }

        // Temperature key: each code point is raised by twice temperatureKey plus its position.
        short temperatureKey = (short) (RandomSource.getSeedInt() ^ 0xffffd2ad);
        int[] temperatureCodes = new int["".length()];
        CharCursor temperatureCursor = new CharCursor("");
        int temperatureLength = 0;
        while (temperatureCursor.hasNext()) {
            int ch = temperatureCursor.next();
            Codec2 codec = Codec2.of(ch);
            temperatureCodes[temperatureLength] = codec.fromInt(temperatureKey + temperatureKey + temperatureLength + codec.toInt(ch));
            temperatureLength++;
        }
        if (((Boolean) SettingsStore.dispatch(10633, new String(temperatureCodes, 0, temperatureLength))).booleanValue()) {
            temperatureSection = (LinearLayout) findViewById(R.id.linTemprature);
            temperatureSection.setOnClickListener(this);
            temperatureProgressView = (ColoredCircleProgressView) temperatureSection
                    .findViewById(R.id.tempratureProgressView);
            // The temperature plus icon opens the ranges view built from the stored
            // temperatureRanges.
            temperatureSection.findViewById(R.id.imgTemperaturePlus).setOnClickListener(this);
        }
        // The refresh listener is attached before any data arrives; the response handler later
        // decides whether pulling is enabled.
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);
        // Setup refresh listener which triggers new data loading
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener());

        // The stored local user comes from HealowDatabase.dispatch(4260); when none exists,
        // healowUid becomes -1 and every URL built afterwards carries -1.
        LocalHealowUser localHealowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(4260);
        healowUid = localHealowUser == null ? -1 : localHealowUser
                .getHealowUid();

        // Read from the application object; while PIN lock is on, neither the vendor request here
        // nor the fetch in the resume case is started.
        boolean isPinLockEnabled =
                ((HealowApplication) getApplication()).getPinLockEnabled();

        if (!isPinLockEnabled) {

            // The vendor URL is the API base, a path from BinaryUtil, the uid, and a suffix from
            // SignatureUtils; the uid is read after it has been set just above.
            String url = Global.getApiBaseUrl()
                    + BinaryUtil.decodeString(
                    "",
                    (short) (KeyProviderWQ.nextKey() ^ 0xffff9dec),
                    (short) (KeyProviderWQ.nextKey() ^ 0xffffac34))
                    + healowUid
                    + SignatureUtils.decodeString(
                    "",
                    (short) (SeedMixer.seedDummy() ^ 0xffffe249),
                    (short) (SeedMixer.seedDummy() ^ 0xffffe524));

            RequestParams params = new RequestParams(1, 11, url);

            // vendorCallback, not this activity, receives the result, so vendor replies never
            // reach the tracker-data handler.
            RequestTask task = new RequestTask(this, vendorCallback,
                    DialogFactory.createLoadingDialog(this), params);
            // Requests VendorInfoResponseAndStatus through dispatch, with a loading dialog tied to
            // this activity.
            task.dispatch(102003, new Object[]{new Class[]{VendorInfoResponseAndStatus.class}});
        }

    }

    /**
     * Handles the vendor-info reply: an error shows a dialog, and a success stores each vendor
     * record and starts its logo download.
     */
    public Dispatcher19 vendorCallback = new Dispatcher19() {

        private Object dispatchVendorInfo(int op, Object... args) {
            switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 213: {
                    String errorJson = (String) args[0];
                    Dialog dialog = (Dialog) DialogFactory
                            .createDialog(
                                    172131,
                                    errorJson == null ? TrackerLandingActivity.this.resolveText(R.string.general_linked_dvc_failure_alert) : errorJson,
                                    TrackerLandingActivity.this);

                    CommonUtilities.dispatch(
                            8517,
                            TrackerLandingActivity.this, dialog);
                    return null;
                }
                case 491: {
                    Object responseObj = (Object) args[0];

                    HealowDatabase dbManager = HealowDatabase.getInstance();
                    VendorInfoResponseAndStatus response = (VendorInfoResponseAndStatus) responseObj;
                    // DisplayHelper.dispatch receives the response before the null check, so it
                    // can be handed a null response.
                    DisplayHelper.dispatch(
                            197634, response);
                    VendorInfoResponse vendorInfoResponse = null;
                    if (response != null)
                        vendorInfoResponse = response.getResponse();

                    // With no response body, nothing is stored and no logo is requested.
                    if (vendorInfoResponse == null) {
                        return null;
                    }
                    List<VendorInfoResponseData> vendorInfoResponseDatas = vendorInfoResponse
                            .getData();

                    // For each vendor entry the record is saved through the database first, then
                    // its logo download starts; the order matches record and logo by the device
                    // action name passed along.
                    for (VendorInfoResponseData vendorData : vendorInfoResponseDatas) {
                        dbManager
                                .dispatch(129697,
                                        vendorData);
                        // The logo URL is the healow server URL followed by the vendor's
                        // large-logo path; the device action name goes with it so the handler can
                        // file the image.
                        downloadVendorLogo(25506, Global.getHealowServerUrl()
                                + vendorData.getVendor_large_logo_path(), vendorData
                                        .getDevice_action_name());
                    }
                    return null;
                }
                default:
                    return null;
            }
        }
        @Override
        public void report(String errorJson) {
            dispatchVendorInfo(19338, errorJson);
        }

        @Override
        public Object dispatch(int op, Object... args) {
            return dispatchVendorInfo(op, args);
        }

        @Override
        public void handle(Object responseObj) {
            dispatchVendorInfo(66366, responseObj);
        }
    };


    /**
     * Static so it can be called from the anonymous vendor callback without the activity; one case
     * forwards to the dispatcher again under another opcode with the same two strings, and the
     * other starts the download.
     */
    public static Object downloadVendorLogo(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 6: {
                downloadVendorLogo(112632, (String) args[0], (String) args[1]);
                return null;
            }
            case 7: {
                // Wraps the single URL in an array, the shape AsyncRequest.dispatch takes.
                String urls[] = new String[]{(String) args[0]};
                String deviceActionName = (String) args[1];

                HealowDatabase dbManager = HealowDatabase.getInstance();

                // ResponseHandler receives the database and the device action name so the
                // downloaded logo can be tied to its vendor.
                ResponseHandler responseHandler = new ResponseHandler(dbManager, deviceActionName);

                AsyncRequest request = new AsyncRequest(responseHandler);
                request.dispatch(27628, new Object[]{urls});
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Second-level dispatcher for back handling, the tracker-data error and success paths, and a
     * plain fetch; codes it does not know go to the superclass dispatcher.
     */
    private Object dispatchTrackerData(int op, Object... args) {
        int code = op % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (code) {
            case 8: {
                // The only super.onBackPressed call in the class; DisplayHelper.dispatch(5) runs
                // after it.
                super.onBackPressed();
                DisplayHelper.dispatch(5);
                break;
            }
            // Tracker-data error path: every section is hidden, the empty panel shows the no-data
            // text, pull-to-refresh and the add button are turned off, and an error dialog is
            // shown.
            case 213: {
                String errorJson = (String) args[0];
                resetTrackerViews();

                LinearLayout trackersEmpty = (LinearLayout) findViewById(R.id.lin_trackers_empty);
                trackersEmpty.setVisibility(View.VISIBLE);
                // Pull-to-refresh stays off until a later response containing tracker data turns
                // it back on.
                swipeRefreshLayout.setEnabled(false);
                TextView textEmpty = (TextView) trackersEmpty.findViewById(R.id.tvLblTrackersEmpty);
                textEmpty.setText(resolveText(R.string.trackers_landing_no_data_to_display));
                addTrackersButton.setVisibility(View.GONE);

                if (errorJson == null) {
                    // A null error text is replaced with the trackers_landing_hrs_today string
                    // resource before the dialog is built.
                    errorJson = resolveText(R.string.trackers_landing_hrs_today);
                }

                Dialog dialog = (Dialog) DialogFactory
                        .createDialog(
                                172131,
                                errorJson,
                                TrackerLandingActivity.this);

                CommonUtilities.dispatch(
                        8517,
                        TrackerLandingActivity.this, dialog);

                break;
            }
            case 222: {
                // Starts a fresh fetch with the stored healowUid.
                fetchTrackers(healowUid);
                break;
            }
            case 491: {
                // Unwraps response, body and data one level at a time; a null at any level leaves
                // data null, which lands in the no-data branch below.
                TrackersDataResponseAndStatus response = (TrackersDataResponseAndStatus) args[0];
                TrackersDataResponse responseData = null;
                TrackersData data = null;
                if (response != null)
                {
                    responseData = response.getResponse();
                }
                if (responseData != null)
                {
                    data = responseData.getData();
                }

                Bmi bmi = null;
                Steps steps = null;
                Floors floors = null;
                Bp bp = null;
                Heartrate heartrate = null;
                Caloriesout caloriesout = null;
                Glucose glucose = null;
                Sleeptotal sleeptotal = null;
                Activity activity = null;
                Distance distance = null;
                Temperature temperature = null;

                // Each tracker object stays null when data is null or the field is absent, and a
                // null object hides its section below.
                if (data != null)
                {
                    bmi = data.getBmi();
                    steps = data.getSteps();
                    floors = data.getFloors();
                    bp = data.getBp();
                    heartrate = data.getHeartrate();
                    caloriesout = data.getCaloriesout();
                    glucose = data.getGlucose();
                    sleeptotal = data.getSleeptotal();
                    activity = data.getActivity();
                    distance = data.getDistance();
                    temperature = data.getTemperature();
                }

                // When every section field is null, every tracker was switched off in settings:
                // the panel shows the switched-off message, the add button is hidden, header
                // colours are applied, and nothing else is rendered.
                if (bmiSection == null
                        && temperatureSection == null
                        && stepsSection == null
                        && floorsSection == null
                        && bloodPressureSection == null
                        && caloriesSection == null
                        && bloodSugarSection == null
                        && distanceSection == null
                        && activitySection == null
                        && heartRateSection == null
                        && sleepSection == null) {

                    TextView textEmpty = (TextView) findViewById(R.id.tvLblTrackersEmpty);
                    textEmpty.setText(resolveText(R.string.trackers_not_subscribed_alert_text));
                    textEmpty.setText(resolveText(R.string.trackers_off_to_display_alert_text));

                    addTrackersButton.setVisibility(View.GONE);
                    findViewById(R.id.lin_trackers_empty).setVisibility(View.VISIBLE);

                    applyHeaderColors();

                    return null;
                }

                // When the trackers are enabled but the response holds no data for any of them,
                // the empty panel shows with the add button, which gets its click listener here,
                // and pull-to-refresh is turned off.
                if (activity == null && bmi == null && bp == null && caloriesout == null
                        && distance == null && floors == null && glucose == null && sleeptotal == null
                        && steps == null && heartrate == null && temperature == null) {

                    LinearLayout linearLayout = (LinearLayout) findViewById(R.id.lin_trackers_empty);
                    linearLayout.setVisibility(View.VISIBLE);

                    resetTrackerViews();

                    addTrackersButton.setVisibility(View.VISIBLE);
                    addTrackersButton.setOnClickListener(this);
                    swipeRefreshLayout.setEnabled(false);
                    return null;
                }
                // Reaching here means at least one tracker has data, so the empty panel is hidden
                // and pull-to-refresh turned back on.
                findViewById(R.id.lin_trackers_empty).setVisibility(View.GONE);
                swipeRefreshLayout.setEnabled(true);

                // The tag is reused by the logMessage calls placed between the sections that
                // follow.
                String message = ReflectionHelper2.decodeKey("",
                        (short) (Seeds.seedInt() ^ 0x5f97));
                String tag = ReflectionHelper2.decodeName("",
                        (short) (KeyProviderWQ.nextKey() ^ 0xffffad1a));
                CrashHandler.report(187010, tag, message);

                // These two strings are reused for the BMI, blood-pressure and meal dates: the
                // first as reformatDate's second argument and the second, through
                // DateUtils.getPattern, as its third; they are also used for the heart-rate and
                // temperature dates.
                String bmi_date_format = IntegrityScanner
                        .decodeString("",
                                (short) (SeedMixer.seedDummy() ^ 0xffffd6ee),
                                (short) (SeedMixer.seedDummy() ^ 0xffffed75));
                String input_date_format = IntegrityScanner
                        .decodeName("", (short) (PcgRandom.getIntValue() ^ 0xfffff829));
                // The separator is used both as text between joined parts and as a marker: a field
                // equal to it, or empty, is treated as missing and its view is left unchanged.
                short separatorKey = (short) (PcgRandom.getIntValue() ^ 0xffffcc51);
                int[] separatorCodes = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    int value = codec.toInt(ch);
                    short[] table = ShortTable.values;
                    separatorCodes[separatorLength] = codec.fromInt(
                            value - (table[separatorLength % table.length] ^ separatorKey + separatorLength));
                    separatorLength++;
                }
                String separator = new String(separatorCodes, 0, separatorLength);

                // BMI block: shows the value, weight and unit, the recorded date and the 30-day
                // change, then sizes the coloured dial from the bounds.
                if (bmiSection != null) {
                    if (bmi != null) {
                        bmiSection.setVisibility(View.VISIBLE);

                        Bmi_obj bmi_obj = bmi.getBmi_obj();

                        // The BMI string is reformatted to two decimals only when NumberParser2
                        // parses it; otherwise the raw string is shown.
                        String bmiValue = bmi_obj.getBmi();
                        Float bmiValueFloat = (Float) NumberParser2
                                .dispatch(204028, bmiValue, null);
                        if (bmiValueFloat != null) {
                            bmiValue = NumberParser2.formatFloat(
                                    bmiValueFloat, 2);
                        }

                        // The weight defaults to 0.0 when it does not parse, and is then passed
                        // through TemperatureConverter.convertToCelsius with the unit string built
                        // below.
                        double wt = NumberParser2.parseDouble(
                                bmi_obj.getWt(), 0.0);
                        short weightUnitKey = (short) (MersenneRandom.randomInt() ^ 0xffffab33);
                        int[] weightUnitCodes = new int["".length()];
                        CharCursor weightUnitCursor = new CharCursor("");
                        int weightUnitLength = 0;
                        while (weightUnitCursor.hasNext()) {
                            int ch = weightUnitCursor.next();
                            Codec2 codec = Codec2.of(ch);
                            weightUnitCodes[weightUnitLength] = codec.fromInt(
                                    weightUnitKey + weightUnitKey + weightUnitLength + codec.toInt(ch));
                            weightUnitLength++;
                        }
                        wt = TemperatureConverter
                                .convertToCelsius(
                                        wt,
                                        new String(weightUnitCodes, 0, weightUnitLength));

                        // The display text is the BMI value, a piece from BinaryUtil, the weight
                        // to two decimals, a unit symbol and a suffix, joined in that order.
                        StringBuilder bmiBuilder = new StringBuilder().append(bmiValue)
                                .append(BinaryUtil.decodeString(
                                        "",
                                        (short) (Seeds.seedInt() ^ 0x607e),
                                        (short) (Seeds.seedInt() ^ 0x7006)))
                                .append(NumberParser2.formatFixed(wt, 2));
                        short unitKey = (short) (KeyProviderWQ.nextKey() ^ 0xffffb1c3);
                        short unitOffset = (short) (KeyProviderWQ.nextKey() ^ 0xffff872d);
                        int[] unitCodes = new int["".length()];
                        CharCursor unitCursor = new CharCursor("");
                        int unitLength = 0;
                        while (unitCursor.hasNext()) {
                            int ch = unitCursor.next();
                            Codec2 codec = Codec2.of(ch);
                            // Unit code points are raised by unitKey plus the position plus
                            // unitOffset.
                            unitCodes[unitLength] = codec.fromInt(unitKey + unitLength + codec.toInt(ch) + unitOffset);
                            unitLength++;
                        }
                        bmiBuilder.append(TemperatureConverter
                                .getUnitSymbol(new String(unitCodes, 0, unitLength), false));
                        short suffixKey = (short) (PcgRandom.getIntValue() ^ 0xffffdcbe);
                        int[] suffixCodes = new int["".length()];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.next();
                            Codec2 codec = Codec2.of(ch);
                            // Suffix code points are lowered by suffixKey plus the position.
                            suffixCodes[suffixLength] = codec.fromInt(codec.toInt(ch) - (suffixKey + suffixLength));
                            suffixLength++;
                        }
                        String bmiText = bmiBuilder.append(new String(suffixCodes, 0, suffixLength)).toString();
                        TextView bmiRate = (TextView) bmiSection
                                .findViewById(R.id.txtBmiRate);
                        bmiRate.setText(bmiText);

                        String bmi_date = bmi_obj.getDate();
                        // The date from the response is converted from the first pattern to the
                        // one named by the second before the "as recorded on" text is built.
                        bmi_date = DateUtils.reformatDate(bmi_date,
                                bmi_date_format, DateUtils
                                        .getPattern(input_date_format));
                        TextView bmiLastRecorded = (TextView) bmiSection
                                .findViewById(R.id.txtLastRecorded);
                        bmiLastRecorded
                                .setText(resolveText(R.string.trackers_landing_as_recorded_on)
                                        + separator + bmi_date);
                        TextView bmiCount = (TextView) bmiSection
                                .findViewById(R.id.txtCount);
                        String changeInBmi = bmi_obj.getChange_bmi_30days();
                        // Both branches set the same text; the count keeps its earlier content
                        // only when the first marker is absent and the second is present.
                        if (changeInBmi
                                .contains(BinaryUtils.decodeString(
                                        "",
                                        (short) (SeedTable.seedValue() ^ 0xffff97b0)))) {
                            bmiCount.setText(changeInBmi + "");
                        } else if (!changeInBmi.contains(SignatureUtils2
                                .decodeString(
                                        "",
                                        (short) (KeyProviderWQ.nextKey() ^ 0xffffb040)))) {
                            bmiCount.setText("" + bmi_obj.getChange_bmi_30days()
                                    + "");
                        }

                        // colored view
                        bmiBounds = bmi_obj.getBounds();
                        // Each of the first four bounds becomes a share of the dial, its width
                        // times 100 over the last bound's upper limit; bounds (0,18.5), (18.5,25),
                        // (25,30), (30,40) give 46.25, 16.25, 12.5 and 25.
                        if (bmiBounds != null && !bmiBounds.isEmpty()) {
                            int size = bmiBounds.size();
                            Bounds bound = null;
                            // max comes from the last bound even when the list has more than four
                            // entries, so any later bounds only stretch the scale.
                            double max = ((Bounds) bmiBounds.get(size - 1))
                                    .getUpper_bound();
                            double range1 = 0, range2 = 0, range3 = 0, range4 = 0;
                            for (int i = 0; i < size; i++) {
                                bound = (Bounds) bmiBounds.get(i);
                                if (i == 0) {
                                    range1 = (bound.getUpper_bound() - bound
                                            .getLower_bound()) * 100
                                            / max;
                                }

                                if (i == 1) {
                                    range2 = (bound.getUpper_bound() - bound
                                            .getLower_bound()) * 100
                                            / max;
                                }

                                if (i == 2) {
                                    range3 = (bound.getUpper_bound() - bound
                                            .getLower_bound()) * 100
                                            / max;
                                }

                                if (i == 3) {
                                    range4 = (bound.getUpper_bound() - bound
                                            .getLower_bound()) * 100
                                            / max;
                                }
                            }
                            bmiProgressView.setRange(range1, range2, range3,
                                    range4);
                            // Progress uses the same scale: a BMI of 24 with max 40 gives 60.
                            bmiProgressView
                                    .setAnimatedProgress((NumberParser2
                                            .parseDouble(bmi_obj.getBmi(), 0.0) * 100 / max));
                            // The text colour is taken from the dial after its progress is set, so
                            // it matches the segment the value lands in.
                            bmiRate.setTextColor(bmiProgressView.getEndColor());
                        }

                    } else {
                        // Tracker enabled but no BMI data in this response: the section is hidden.
                        bmiSection.setVisibility(View.GONE);
                    }
                }
                CrashHandler
                        .logMessage(
                                tag,
                                PayloadUtil
                                        .decodeTextAlt(
                                                "",
                                                (short) (PcgRandom
                                                        .getIntValue() ^ 0xffffc662)));
                // Steps block: actual, goal, 30-day total and percentage are each written only
                // when present, so a missing field keeps the previous text.
                if (stepsSection != null) {
                    if (steps != null) {
                        stepsSection.setVisibility(View.VISIBLE);

                        String actual = steps.getActual();
                        if (!(actual.equals(separator)) && !actual.equals("")) {
                            TextView stepsRate = (TextView) stepsSection
                                    .findViewById(R.id.txtStepsRate);
                            // For example "8421" is parsed to an integer and formatted through
                            // NumberParser2.formatInteger before being shown.
                            stepsRate.setText(NumberParser2.formatInteger(NumberParser2.parseInteger(actual,
                                    null)));
                        }

                        String goal = steps.getGoal();
                        if (!(goal.equals(separator)) && !goal.equals("")) {
                            TextView outOfSteps = (TextView) stepsSection
                                    .findViewById(R.id.txtOutOfSteps);
                            // Goal text is "out of", the formatted goal and "steps today", joined
                            // by the separator.
                            outOfSteps
                                    .setText(resolveText(R.string.trackers_landing_out_of)
                                            + separator + NumberParser2.formatInteger(NumberParser2.parseInteger(goal,
                                            null))
                                            + separator
                                            + resolveText(R.string.trackers_landing_steps_today));
                        }

                        String past_30days = steps.getPast_30days();
                        if (!(past_30days.equals(separator))
                                && !past_30days.equals("")) {
                            TextView stepsTotal = (TextView) stepsSection
                                    .findViewById(R.id.txtStepsTotal);
                            // The 30-day total is parsed as a float and shown with no decimals.
                            stepsTotal.setText(NumberParser2
                                    .formatFloat(NumberParser2.parseFloatOrNull(past_30days, null).floatValue(),
                                            0)
                                    + separator
                                    + resolveText(R.string.trackers_landing_steps_past_30_days));
                        }

                        String percent_completed = steps
                                .getPercent_completed();
                        if (!(percent_completed.equals(separator))
                                && !percent_completed.equals("")) {
                            // The percentage drives the ring directly; text that does not parse
                            // gives 0.
                            stepsProgressView.setAnimatedProgress(NumberParser2
                                    .parseFloat(percent_completed, 0.0F));
                        }
                    } else {
                        stepsSection.setVisibility(View.GONE);
                    }
                }

                // ////////////////////////////////////////////////////////////////////////////////////////////////////////
                short floorsLogKey = (short) (PcgRandom.getIntValue() ^ 0xffffd726);
                // By precedence each code point is raised by table[i % length] ^ (2*floorsLogKey +
                // i).
                int[] floorsLogCodes = new int["".length()];
                CharCursor floorsLogCursor = new CharCursor("");
                int floorsLogLength = 0;
                while (floorsLogCursor.hasNext()) {
                    int ch = floorsLogCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    int value = codec.toInt(ch);
                    short[] table = ShortTable.values;
                    floorsLogCodes[floorsLogLength] = codec.fromInt(
                            (table[floorsLogLength % table.length] ^ floorsLogKey + floorsLogKey + floorsLogLength) + value);
                    floorsLogLength++;
                }
                CrashHandler.logMessage(tag, new String(floorsLogCodes, 0, floorsLogLength));

                // Floors block: same present-field rule as steps, but actual, goal and total are
                // parsed as floats and shown with no decimals.
                if (floorsSection != null) {
                    if (floors != null) {
                        floorsSection.setVisibility(View.VISIBLE);

                        String actual = floors.getActual();
                        if (!(actual.equals(separator)) && !actual.equals("")) {
                            TextView floorClimbedRate = (TextView) floorsSection
                                    .findViewById(R.id.txtFloorClimbedRate);
                            floorClimbedRate
                                    .setText(NumberParser2
                                            .formatFloat(NumberParser2.parseFloatOrNull(actual, null).floatValue(),
                                                    0));
                        }

                        String goal = floors.getGoal();
                        if (!(goal.equals(separator)) && !goal.equals("")) {
                            TextView outOfCilbedFloors = (TextView) floorsSection
                                    .findViewById(R.id.txtOutOfFloorsClimbed);
                            outOfCilbedFloors
                                    .setText(resolveText(R.string.trackers_landing_out_of)
                                            + separator
                                            + NumberParser2.formatFloat(NumberParser2.parseFloatOrNull(goal,
                                            null).floatValue(), 0)
                                            + separator
                                            + resolveText(R.string.trackers_landing_floors_today));
                        }

                        String past_30days = floors.getPast_30days();
                        if (!(past_30days.equals(separator))
                                && !past_30days.equals("")) {
                            TextView floorClimbedtotal = (TextView) floorsSection
                                    .findViewById(R.id.txtFloorsClimbedTotal);
                            floorClimbedtotal
                                    .setText(NumberParser2.formatFloat(NumberParser2.parseFloatOrNull(past_30days, null).floatValue(),
                                            0)
                                            + separator
                                            + resolveText(R.string.trackers_landing_floors_past_30_days));
                        }

                        String percent_completed = floors
                                .getPercent_completed();
                        if (!(percent_completed.equals(separator))
                                && !percent_completed.equals("")) {
                            floorsProgressView.setAnimatedProgress(NumberParser2
                                    .parseFloat(percent_completed, 0.0F));
                        }
                    } else {
                        floorsSection.setVisibility(View.GONE);
                    }

                }
                // ////////////////////////////////////////////////////////////////////////////////////////////////////////
                CrashHandler.logMessage(tag, CryptoUtils.decodeText(
                        "",
                        (short) (PcgRandom.getIntValue() ^ 0xffffe7e5),
                        (short) (PcgRandom.getIntValue() ^ 0xfffffaf4)));

                // Blood-pressure block: shows the latest reading, heart rate, date and 90-day
                // figures, then sizes the systolic dial from the category thresholds.
                if (bloodPressureSection != null) {
                    if (bp != null) {
                        bloodPressureSection.setVisibility(View.VISIBLE);
                        Blood_pressure_obj blood_pressure_obj = bp
                                .getBlood_pressure_obj();
                        String systolic = blood_pressure_obj.getSystolic();
                        TextView bloodPressureRate = (TextView) bloodPressureSection
                                .findViewById(R.id.txtBloodPressureSystolicRate);
                        bloodPressureRate.setText(systolic
                                + ""
                                + blood_pressure_obj.getDiastolic()
                                + separator
                                + resolveText(R.string.general_mmhg));

                        // The heart rate defaults to 0 when it does not parse; 0 or -1 shows the
                        // placeholder text instead of a number.
                        Integer heart_rate = NumberParser2
                                .parseIntValue(
                                        blood_pressure_obj.getHeart_rate(), 0);
                        TextView heartRate = (TextView) bloodPressureSection
                                .findViewById(R.id.txtBloodPressureHeartRate);
                        if (heart_rate == 0 || heart_rate == -1) {
                            heartRate
                                    .setText(DeviceProbe
                                            .decodeText(
                                                    "",
                                                    (short) (SeedMixer
                                                            .seedDummy() ^ 0xffff92c7),
                                                    (short) (SeedMixer
                                                            .seedDummy() ^ 0xffffd2c3)));
                        } else {
                            // A valid rate is shown as the formatted number, the separator and the
                            // bpm label.
                            heartRate.setText(NumberParser2.formatInteger(heart_rate)
                                    + separator
                                    + resolveText(R.string.trackers_landing_bpm));
                        }

                        String bloodPressure_date = blood_pressure_obj
                                .getDate();
                        bloodPressure_date = DateUtils.reformatDate(
                                bloodPressure_date, bmi_date_format, DateUtils
                                        .getPattern(input_date_format));
                        TextView bloodPressureBpLastRecorded = (TextView) bloodPressureSection
                                .findViewById(R.id.txtBloodPressureSystolicLastRecorded);
                        bloodPressureBpLastRecorded
                                .setText(resolveText(R.string.trackers_landing_as_recorded_on)
                                        + separator + bloodPressure_date);

                        TextView bloodPressureBpCount = (TextView) bloodPressureSection
                                .findViewById(R.id.txtBloodPressureSystolicCount);
                        PastDaysBp bloodPressurePastDaysBp = bp
                                .getPast_90Days();
                        // Without 90-day data the count label gets a string built by the loop
                        // below instead of the two figures.
                        if (bloodPressurePastDaysBp != null) {
                            bloodPressureBpCount
                                    .setText(bloodPressurePastDaysBp
                                            .getSystolic()
                                            + ""
                                            + bloodPressurePastDaysBp
                                            .getDiastolic());
                        } else {
                            short emptyKey = (short) (Seeds.seedInt() ^ 0x393c);
                            short emptyOffset = (short) (Seeds.seedInt() ^ 0x549e);
                            int[] emptyCodes = new int["".length()];
                            CharCursor emptyCursor = new CharCursor("");
                            int emptyLength = 0;
                            while (emptyCursor.hasNext()) {
                                int ch = emptyCursor.next();
                                Codec2 codec = Codec2.of(ch);
                                // Code points are lowered by emptyKey plus the position and then
                                // raised by emptyOffset.
                                emptyCodes[emptyLength] = codec.fromInt(codec.toInt(ch) - (emptyKey + emptyLength) + emptyOffset);
                                emptyLength++;
                            }
                            bloodPressureBpCount
                                    .setText(new String(emptyCodes, 0, emptyLength));
                        }

                        // colored view
                        bpTypes = blood_pressure_obj.getBp_types();
                        // Each Bp_types entry is matched case-insensitively against four category
                        // names and assigned to the first one it matches; continue skips the
                        // remaining checks, and a later entry with the same category replaces an
                        // earlier one.
                        if (bpTypes != null) {
                            Bp_types bp_types_preHypertensionMember = null;
                            Bp_types bp_types_hypertensionMember = null;
                            Bp_types bp_types_hypertensionCrisisMember = null;
                            Bp_types bp_types_normalMember = null;
                            for (Object bp_type : bpTypes) {
                                Bp_types bloodPressureTypes = (Bp_types) bp_type;
                                String bloodPressureTypesCategory = bloodPressureTypes
                                        .getCategory();
                                short categoryKey = (short) (PcgRandom.getIntValue() ^ 0xffffc08c);
                                short categoryStep = (short) (PcgRandom.getIntValue() ^ 0xffff8caa);
                                int[] categoryCodes = new int["".length()];
                                CharCursor categoryCursor = new CharCursor("");
                                int categoryLength = 0;
                                while (categoryCursor.hasNext()) {
                                    int ch = categoryCursor.next();
                                    Codec2 codec = Codec2.of(ch);
                                    categoryCodes[categoryLength] = codec.fromInt(
                                            codec.toInt(ch) - (categoryLength * categoryStep ^ categoryKey));
                                    categoryLength++;
                                }
                                if (new String(categoryCodes, 0, categoryLength)
                                        .equalsIgnoreCase(
                                                bloodPressureTypesCategory)) {
                                    bp_types_preHypertensionMember = bloodPressureTypes;
                                    continue;
                                }
                                if (CryptoUtils
                                        .decodeShift(
                                                "",
                                                (short) (KeyProviderXk
                                                        .nextKey() ^ 0x3c4),
                                                (short) (KeyProviderXk
                                                        .nextKey() ^ 0x3e67))
                                        .equalsIgnoreCase(
                                                bloodPressureTypesCategory)) {
                                    bp_types_hypertensionMember = bloodPressureTypes;
                                    continue;
                                }
                                if (ReflectionHelper2
                                        .decodeKey(
                                                "",
                                                (short) (MersenneRandom
                                                        .randomInt() ^ 0xffffcdcf))
                                        .equalsIgnoreCase(
                                                bloodPressureTypesCategory)) {
                                    bp_types_hypertensionCrisisMember = bloodPressureTypes;
                                    continue;
                                }
                                short normalKey = (short) (RandomSource.getSeedInt() ^ 0xffffa321);
                                int[] normalCodes = new int["".length()];
                                CharCursor normalCursor = new CharCursor("");
                                int normalLength = 0;
                                while (normalCursor.hasNext()) {
                                    int ch = normalCursor.next();
                                    Codec2 codec = Codec2.of(ch);
                                    // Each code point is raised by normalKey XOR its position.
                                    normalCodes[normalLength] = codec.fromInt((normalKey ^ normalLength) + codec.toInt(ch));
                                    normalLength++;
                                }
                                if (new String(normalCodes, 0, normalLength).equalsIgnoreCase(
                                        bloodPressureTypesCategory
                                )) {
                                    bp_types_normalMember = bloodPressureTypes;
                                }
                            }

                            // The normal entry's systolic value is the dial maximum; for example
                            // with normal 200, pre-hypertension 139, hypertension 159 and crisis
                            // 180, the shares are 24, 10.5 and 10.5 and the first angle is
                            // 9000/200 = 45.
                            double totalProgress = bp_types_normalMember
                                    .getSystolic();
                            double preHypertensionProgress = (((bp_types_preHypertensionMember
                                    .getSystolic()
                                    - 1 - 91 + 1) * 100) / totalProgress);
                            double hypertensionProgress = (((bp_types_hypertensionMember
                                    .getSystolic() - bp_types_preHypertensionMember
                                    .getSystolic() + 1) * 100) / totalProgress);
                            double hypertensionCrisisProgress = (((bp_types_normalMember
                                    .getSystolic() - bp_types_hypertensionCrisisMember
                                    .getSystolic() + 1) * 100) / totalProgress);

                            double normalRageAngle = 9000.0 / totalProgress;

                            double innerProgressMax = totalProgress;
                            // The outer and inner maxima are both set to the same total before the
                            // ranges and progress are applied.
                            systolicProgressView.setProgressMax(totalProgress);
                            systolicProgressView.setInnerProgressMax(innerProgressMax);

                            systolicProgressView
                                    .setRange(normalRageAngle,
                                            preHypertensionProgress,
                                            hypertensionProgress,
                                            hypertensionCrisisProgress);

                            // The 90-day systolic value is "" when there is no 90-day data, which
                            // blocks the animated progress below.
                            String systolicCount = bloodPressurePastDaysBp != null
                                    ? bloodPressurePastDaysBp.getSystolic() : "";
                            if (!(systolicCount.equals(separator))
                                    && !systolicCount.equals("") && !systolic.equals(separator)
                                    && !systolic.equals("")) {
                                // Both the 90-day and the latest systolic value must be present;
                                // each parses to 0 when it is not numeric.
                                systolicProgressView
                                        .setAnimatedProgress(
                                                NumberParser2
                                                        .parseFloat(systolicCount, 0.0F),
                                                NumberParser2
                                                        .parseFloat(systolic, 0.0F));
                            }
                            bloodPressureRate.setTextColor(systolicProgressView
                                    .getEndColor());
                        } else {
                            // With no category list the dial is set to zero on both rings.
                            systolicProgressView.setAnimatedProgress(0.0, 0.0);
                        }
                    } else {
                        // Enabled but no blood-pressure data: the section is hidden.
                        bloodPressureSection.setVisibility(View.GONE);
                    }
                }
                // ////////////////////////////////////////////////////////////////////////////////////////////////////////
                short heartLogKey = (short) (SeedTable.seedValue() ^ 0xffff9ece);
                short heartLogStep = (short) (SeedTable.seedValue() ^ 0xffffabae);
                int[] heartLogCodes = new int["".length()];
                CharCursor heartLogCursor = new CharCursor("");
                int heartLogLength = 0;
                while (heartLogCursor.hasNext()) {
                    int ch = heartLogCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    int value = codec.toInt(ch);
                    short[] table = ShortTable.values;
                    // By precedence the subtrahend is table[i % length] ^ (i*heartLogStep +
                    // heartLogKey).
                    heartLogCodes[heartLogLength] = codec.fromInt(
                            value - (table[heartLogLength % table.length] ^ heartLogLength * heartLogStep + heartLogKey));
                    heartLogLength++;
                }
                CrashHandler.logMessage(tag, new String(heartLogCodes, 0, heartLogLength));

                if (heartRateSection != null) {
                    if (heartrate != null) {
                        heartRateSection.setVisibility(View.VISIBLE);

                        // The value is trimmed before the text check, so an all-space value counts
                        // as having no text and leaves the section's views unchanged.
                        String heart_rate = heartrate.getHeart_rate();
                        if (heart_rate != null)
                            heart_rate = heart_rate.trim();
                        if (TextUtils2.hasText(heart_rate)) {
                            String heartRateText = NumberParser2.formatInteger(NumberParser2.parseInteger(heart_rate,
                                    null));
                            TextView heartRateRate = (TextView) heartRateSection
                                    .findViewById(R.id.txtHeartRateRate);
                            if (TextUtils2.hasText(heartRateText)) {
                                short noReadingKey = (short) (MersenneRandom.randomInt() ^ 0xffff82fb);
                                int[] noReadingCodes = new int["".length()];
                                CharCursor noReadingCursor = new CharCursor("");
                                int noReadingLength = 0;
                                while (noReadingCursor.hasNext()) {
                                    int ch = noReadingCursor.next();
                                    Codec2 codec = Codec2.of(ch);
                                    noReadingCodes[noReadingLength] = codec.fromInt(
                                            codec.toInt(ch) - (noReadingKey + noReadingKey + noReadingLength));
                                    noReadingLength++;
                                }
                                // The reading is shown only when the formatted number differs from
                                // the string built above; otherwise the "no reading" text replaces
                                // it and the unit is hidden.
                                if (!new String(noReadingCodes, 0, noReadingLength).equals(heartRateText)) {
                                    heartRateRate.setText(heartRateText);
                                    heartRateSection.findViewById(
                                            R.id.tvLblHeartRateUnit).setVisibility(
                                            View.VISIBLE);
                                    // Date and time are joined with the separator and parsed with
                                    // the pattern built below; a null Calendar clears the
                                    // recorded-on label.
                                    String heartRateDate = heartrate.getDate()
                                            + separator + heartrate.getTime();
                                    short patternKey = (short) (SeedTable.seedValue() ^ 0xffff9afd);
                                    int[] patternCodes = new int["".length()];
                                    CharCursor patternCursor = new CharCursor("");
                                    int patternLength = 0;
                                    while (patternCursor.hasNext()) {
                                        int ch = patternCursor.next();
                                        Codec2 codec = Codec2.of(ch);
                                        int value = codec.toInt(ch);
                                        short[] table = ShortTable.values;
                                        patternCodes[patternLength] = codec.fromInt(
                                                value - (table[patternLength % table.length] ^ patternKey + patternLength));
                                        patternLength++;
                                    }
                                    Calendar calendar = DateUtils.parseCalendar(
                                            heartRateDate, new String(patternCodes, 0, patternLength));
                                    TextView heartRateAsRecordedOn = (TextView) heartRateSection
                                            .findViewById(R.id.txtHeartRateBurned);
                                    if (calendar != null) {
                                        heartRateAsRecordedOn
                                                .setText(resolveText(R.string.trackers_landing_as_recorded_on)
                                                        + " "
                                                        + DateUtils
                                                        .formatCalendar(
                                                                calendar,
                                                                DateUtils
                                                                        .getPattern(input_date_format)));
                                    } else {
                                        heartRateAsRecordedOn.setText("");
                                    }
                                    // Maximum and progress are both 100, so the ring is full for
                                    // any valid reading, whatever its value.
                                    heartRateProgressView
                                            .setProgressMax(100.0F);
                                    heartRateProgressView
                                            .setAnimatedProgress(100.0);
                                } else {
                                    heartRateRate.setText(resolveText(R.string.trackers_no_reading));
                                    heartRateSection.findViewById(
                                            R.id.tvLblHeartRateUnit).setVisibility(
                                            View.GONE);
                                }
                            } else {
                                // When formatting gives no text, the same "no reading" state is
                                // shown with the unit hidden.
                                heartRateRate.setText(resolveText(R.string.trackers_no_reading));
                                heartRateSection.findViewById(
                                        R.id.tvLblHeartRateUnit).setVisibility(
                                        View.GONE);
                            }
                        }
                    } else {
                        // Enabled but no heart-rate data: the section is hidden.
                        heartRateSection.setVisibility(View.GONE);
                    }
                }
                // ////////////////////////////////////////////////////////////////////////////////////////////////////////
                short caloriesLogKey = (short) (SeedTable.seedValue() ^ 0xffff8f3e);
                int[] caloriesLogCodes = new int["".length()];
                CharCursor caloriesLogCursor = new CharCursor("");
                int caloriesLogLength = 0;
                while (caloriesLogCursor.hasNext()) {
                    int ch = caloriesLogCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    caloriesLogCodes[caloriesLogLength] = codec.fromInt(
                            caloriesLogKey + caloriesLogKey + caloriesLogLength + codec.toInt(ch));
                    caloriesLogLength++;
                }
                CrashHandler.logMessage(tag, new String(caloriesLogCodes, 0, caloriesLogLength));

                // Calories block: same present-field rule as floors, and the ring's maximum is set
                // to 100 before the percentage is applied.
                if (caloriesSection != null) {
                    if (caloriesout != null) {
                        caloriesSection.setVisibility(View.VISIBLE);

                        String actual = caloriesout.getActual();
                        if (!(actual.equals(separator)) && !actual.equals("")) {
                            TextView caloriesRate = (TextView) caloriesSection
                                    .findViewById(R.id.txtCaloriesRate);
                            caloriesRate
                                    .setText(NumberParser2
                                            .formatFloat(NumberParser2.parseFloatOrNull(
                                                    actual,
                                                    null).floatValue(),
                                                    0));
                        }

                        String goal = caloriesout.getGoal();
                        if (!(goal.equals(separator)) && !goal.equals("")) {
                            TextView caloriesBurned = (TextView) caloriesSection
                                    .findViewById(R.id.txtCaloriesBurned);
                            caloriesBurned
                                    .setText(resolveText(R.string.trackers_landing_out_of)
                                            + separator
                                            + NumberParser2.formatFloat(NumberParser2
                                            .parseFloatOrNull(goal, null).floatValue(),
                                            0)
                                            + separator
                                            + resolveText(R.string.trackers_landing_calories_burned_today));
                        }

                        String past_30days = caloriesout.getPast_30days();
                        if (!(past_30days.equals(separator))
                                && !past_30days.equals("")) {
                            TextView caloriesAndGoalsTotal = (TextView) caloriesSection
                                    .findViewById(R.id.txtCaloriesAndGoalsTotal);
                            caloriesAndGoalsTotal
                                    .setText(NumberParser2.formatFloat(NumberParser2.parseFloatOrNull(past_30days,
                                            null).floatValue(), 0)
                                            + separator
                                            + resolveText(R.string.trackers_landing_calories_burned_in_past_30_days));
                        }

                        caloriesProgressView
                                .setProgressMax(100.0F);

                        String percent_completed = caloriesout
                                .getPercent_completed();
                        if (!(percent_completed.equals(separator))
                                && !percent_completed.equals("")) {
                            caloriesProgressView
                                    .setAnimatedProgress(NumberParser2.parseFloat(percent_completed, 0.0F));
                        }

                    } else {
                        caloriesSection.setVisibility(View.GONE);
                    }
                }
                // ////////////////////////////////////////////////////////////////////////////////////////////////////////
                short glucoseLogKey = (short) (SeedMixer.seedDummy() ^ 0xffff992b);
                short glucoseLogStep = (short) (SeedMixer.seedDummy() ^ 0xffffb7a8);
                int[] glucoseLogCodes = new int["".length()];
                CharCursor glucoseLogCursor = new CharCursor("");
                int glucoseLogLength = 0;
                while (glucoseLogCursor.hasNext()) {
                    int ch = glucoseLogCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    // Each code point is raised by (i*glucoseLogStep) ^ glucoseLogKey.
                    glucoseLogCodes[glucoseLogLength] = codec.fromInt(
                            (glucoseLogLength * glucoseLogStep ^ glucoseLogKey) + codec.toInt(ch));
                    glucoseLogLength++;
                }
                CrashHandler.logMessage(tag, new String(glucoseLogCodes, 0, glucoseLogLength));

                // Blood-sugar block: the meals list is split into pre-meal and post-meal entries
                // by meal type, and each dial is filled or cleared on its own.
                if (bloodSugarSection != null) {
                    if (glucose != null) {
                        bloodSugarSection.setVisibility(View.VISIBLE);
                        Meals preMealObject = null;
                        Meals afterMealObject = null;
                        List meals = glucose.getMeals();

                        if (meals != null) {
                            // Matching ignores case, and when several entries share a type the
                            // last one wins.
                            for (Object meal : meals) {
                                Meals mealsObj = (Meals) meal;
                                String mealsObjKey = mealsObj.getMeal_type();
                                if (SignatureUtils
                                        .decodeString(
                                                "",
                                                (short) (RandomSource.getSeedInt() ^ 0xffff9d93),
                                                (short) (RandomSource.getSeedInt() ^ 0xffffca34))
                                        .equalsIgnoreCase(mealsObjKey)) {
                                    preMealObject = mealsObj;
                                } else if (ReflectionHelper
                                        .decryptText(
                                                "",
                                                (short) (RandomSource.getSeedInt() ^ 0xffffc5a2))
                                        .equalsIgnoreCase(mealsObjKey)) {
                                    afterMealObject = mealsObj;
                                }
                            }
                        }

                        // PreMeal start
                        TextView preMealPreMealRate = (TextView) bloodSugarSection
                                .findViewById(R.id.txtBloodSugarPreMealRate);
                        TextView preMealPreMealLastRecorded = (TextView) bloodSugarSection
                                .findViewById(R.id.txtBloodSugarPreMealLastRecorded);
                        TextView preMealPreMealCount = (TextView) bloodSugarSection
                                .findViewById(R.id.txtBloodSugarPreMealCount);
                        // The DecimalFormat pattern is built once and used for both meals' values
                        // and averages.
                        short decimalKey = (short) (Seeds.seedInt() ^ 0x12f7);
                        int[] decimalCodes = new int["".length()];
                        CharCursor decimalCursor = new CharCursor("");
                        int decimalLength = 0;
                        while (decimalCursor.hasNext()) {
                            int ch = decimalCursor.next();
                            Codec2 codec = Codec2.of(ch);
                            decimalCodes[decimalLength] = codec.fromInt(codec.toInt(ch) - (decimalKey ^ decimalLength));
                            decimalLength++;
                        }
                        String decimalPattern = new String(decimalCodes, 0, decimalLength);
                        if (preMealObject != null) {

                            String preMealValue = preMealObject.getValue();
                            if (!(preMealValue.equals(separator))
                                    && !preMealValue.equals("")) {
                                // The value is parsed as a float, defaulting to 0, formatted with
                                // the pattern, and followed by the separator and mg/dL.
                                preMealPreMealRate
                                        .setText(new DecimalFormat(decimalPattern)
                                                .format(NumberParser2.parseFloat(preMealValue,
                                                        0.0F))
                                                + separator
                                                + resolveText(R.string.trackers_landing_mg_dl));
                            }

                            String mealsDate = preMealObject.getMeasure_date();
                            mealsDate = DateUtils.reformatDate(mealsDate,
                                    bmi_date_format, DateUtils
                                            .getPattern(input_date_format));
                            // A date that cannot be reformatted comes back null here and is shown
                            // as the localized N/A text.
                            if (mealsDate == null) {
                                mealsDate = resolveText(R.string.general_na);
                            }
                            preMealPreMealLastRecorded
                                    .setText(resolveText(R.string.trackers_landing_as_recorded_on)
                                            + separator + mealsDate);

                            String preMealAvg_90Days = preMealObject
                                    .getAvg_90Days();
                            if (!(preMealAvg_90Days.equals(separator))
                                    && !preMealAvg_90Days.equals("")) {
                                preMealPreMealCount.setText(new DecimalFormat(
                                        decimalPattern).format(NumberParser2.parseFloat(
                                        preMealAvg_90Days, 0.0F)));
                            }

                            Ranges preMealRangePreMeal = preMealObject
                                    .getRanges();
                            if (preMealRangePreMeal != null) {
                                // Upper bounds are read as range9 (first), range3 (second) and
                                // range6 (third); each defaults to 0 when it does not parse.
                                double range3 = NumberParser2.parseIntValue(
                                        preMealRangePreMeal
                                                .getRange2_upperbound(), 0);
                                double range6 = NumberParser2.parseIntValue(
                                        preMealRangePreMeal
                                                .getRange3_upperbound(), 0);
                                double range9 = NumberParser2.parseIntValue(
                                        preMealRangePreMeal
                                                .getRange1_upperbound(), 0);
                                double range12 = 0;

                                // The third bound is the maximum; with bounds 70, 130 and 180 the
                                // segments are 38.89, 33.33 and 27.78. If that bound is 0, the
                                // double divisions give infinite or NaN shares instead of
                                // throwing.
                                double max = range6;
                                preMealProgressView.setProgressMax(range6);
                                preMealProgressView.setInnerProgressMax(max);
                                preMealProgressView.setRange(
                                        ((range9 - range12) * 100 / max),
                                        ((range3 - range9) * 100 / max),
                                        ((range6 - range3) * 100 / max), 0);

                                if (!(preMealAvg_90Days.equals(separator))
                                        && !preMealAvg_90Days.equals("")
                                        && !preMealValue.equals(separator)
                                        && !preMealValue.equals("")) {
                                    preMealProgressView.setAnimatedProgress(
                                            NumberParser2.parseFloat(preMealAvg_90Days, 0.0F),
                                            NumberParser2.parseFloat(preMealValue, 0.0F));
                                }
                                // The text colour comes from the dial even when the progress was
                                // not updated, reflecting whatever value it holds.
                                preMealPreMealRate
                                        .setTextColor(preMealProgressView
                                                .getEndColorUpto3Range());
                            } else {
                                // No ranges: both rings are set to zero but the text stays.
                                preMealProgressView.setAnimatedProgress(0.0, 0.0);
                            }

                        } else {
                            // No pre-meal entry: the three labels are cleared and the dial set to
                            // zero, so older data does not remain on screen.
                            preMealPreMealRate.setText("");
                            preMealPreMealLastRecorded.setText("");
                            preMealPreMealCount.setText("");
                            preMealProgressView.setAnimatedProgress(0.0, 0.0);
                        }
                        // PreMeal end

                        // PostMeal start
                        TextView postMealPreMealRate = (TextView) findViewById(R.id.txtBloodSugarPostMealRate);
                        TextView postMealPreMealRecorded = (TextView) findViewById(R.id.txtBloodSugarPostMealRecorded);
                        TextView postMealPreMealCount = (TextView) findViewById(R.id.txtBloodSugarPostMealCount);

                        if (afterMealObject != null) {
                            String postMealValue = afterMealObject.getValue();
                            if (!(postMealValue.equals(separator))
                                    && !postMealValue.equals("")) {
                                // The post-meal value is joined to mg/dL by a piece from
                                // SignatureUtils2 instead of the shared separator.
                                postMealPreMealRate
                                        .setText(new DecimalFormat(decimalPattern)
                                                .format(NumberParser2.parseFloat(postMealValue,
                                                        0.0F))
                                                + SignatureUtils2.decodeString("",
                                                (short) (SeedTable.seedValue() ^ 0xffffb23d))
                                                + resolveText(R.string.trackers_landing_mg_dl));

                            }

                            String mealsDate = afterMealObject.getMeasure_date();
                            mealsDate = DateUtils.reformatDate(mealsDate,
                                    bmi_date_format, DateUtils
                                            .getPattern(input_date_format));
                            if (mealsDate == null) {
                                mealsDate = resolveText(R.string.general_na);
                            }
                            postMealPreMealRecorded
                                    .setText(resolveText(R.string.trackers_landing_as_recorded_on)
                                            + separator + mealsDate);

                            String afterMealAvg_90Days = afterMealObject
                                    .getAvg_90Days();
                            if (!(afterMealAvg_90Days.equals(separator))
                                    && !afterMealAvg_90Days.equals("")) {

                                postMealPreMealCount.setText(new DecimalFormat(
                                        decimalPattern).format(NumberParser2.parseFloat(
                                        afterMealAvg_90Days, 0.0F)));
                            }

                            Ranges preMealRangePreMeal = afterMealObject
                                    .getRanges();
                            if (preMealRangePreMeal != null) {

                                // Same range mapping and maximum as the pre-meal dial, applied to
                                // the post-meal entry's own ranges.
                                double range3 = NumberParser2.parseIntValue(
                                        preMealRangePreMeal
                                                .getRange2_upperbound(), 0);
                                double range6 = NumberParser2.parseIntValue(
                                        preMealRangePreMeal
                                                .getRange3_upperbound(), 0);
                                double range9 = NumberParser2.parseIntValue(
                                        preMealRangePreMeal
                                                .getRange1_upperbound(), 0);
                                double range12 = 0;

                                double max = range6;
                                postMealProgressView.setProgressMax(range6);
                                postMealProgressView.setInnerProgressMax(max);

                                postMealProgressView.setRange(
                                        ((range9 - range12) * 100 / max),
                                        ((range3 - range9) * 100 / max),
                                        ((range6 - range3) * 100 / max), 0);

                                if (!(afterMealAvg_90Days.equals(separator))
                                        && !afterMealAvg_90Days.equals("")
                                        && !postMealValue.equals(separator)
                                        && !postMealValue.equals("")) {
                                    postMealProgressView
                                            .setAnimatedProgress(
                                                    NumberParser2
                                                            .parseFloat(afterMealAvg_90Days,
                                                                    0.0F),
                                                    NumberParser2
                                                            .parseFloat(postMealValue,
                                                                    0.0F));
                                }
                                postMealPreMealRate
                                        .setTextColor(postMealProgressView
                                                .getEndColorUpto3Range());
                            } else {
                                postMealProgressView.setAnimatedProgress(0.0, 0.0);
                            }
                        } else {
                            postMealPreMealRate.setText("");
                            postMealPreMealRecorded.setText("");
                            postMealPreMealCount.setText("");
                            postMealProgressView.setAnimatedProgress(0.0, 0.0);
                        }

                    } else {
                        // Enabled but no glucose data: the section is hidden.
                        bloodSugarSection.setVisibility(View.GONE);
                    }

                }
                // ////////////////////////////////////////////////////////////////////////////////////////////////////////
                CrashHandler.logMessage(tag, PayloadUtil.decodeTextAlt("",
                        (short) (PcgRandom.getIntValue() ^ 0xffffedc3)));

                // Sleep block: sets the percentage ring, total duration and goal, then rebuilds
                // the timeline chart.
                if (sleepSection != null) {
                    if (sleeptotal != null) {
                        sleepSection.setVisibility(View.VISIBLE);

                        sleepProgressView
                                .setProgressMax(100.0F);
                        String percent_completed = sleeptotal
                                .getPercent_completed();
                        if (!(percent_completed.equals(separator))
                                && !percent_completed.equals(""))
                            sleepProgressView
                                    .setAnimatedProgress(NumberParser2
                                            .parseFloat(percent_completed, 0.0F));

                        String hours = sleeptotal.getHours();
                        String minutes = sleeptotal.getMinutes();
                        if (!(hours.equals(separator)) && !hours.equals("")
                                && !minutes.equals(separator)
                                && !minutes.equals("")) {
                            TextView sleepDuration = (TextView) sleepSection
                                    .findViewById(R.id.sleepDuration);
                            // Hours and minutes are combined into total minutes before formatting;
                            // "7" and "30" give 450.
                            sleepDuration
                                    .setText(DisplayHelper
                                            .getLabel((NumberParser2.parseIntValue(hours, 0) * 60)
                                                    + NumberParser2
                                                    .parseIntValue(minutes, 0)));
                        }

                        String goal = sleeptotal.getGoal();
                        if (!(goal.equals(separator)) && !goal.equals("")) {
                            TextView outOfSleep = (TextView) sleepSection
                                    .findViewById(R.id.txtOutOfSleep);
                            // The goal is shown as received, without parsing.
                            outOfSleep
                                    .setText(resolveText(R.string.trackers_landing_out_of)
                                            + separator
                                            + goal
                                            + separator
                                            + resolveText(R.string.trackers_sleep_hrs));
                        }

                        LinearLayout sleepChartLayoutSection = (LinearLayout) sleepSection
                                .findViewById(R.id.sleepChartSection);
                        // The chart container is emptied first so each response replaces the chart
                        // instead of adding another.
                        sleepChartLayoutSection.removeAllViews();

                        List timeline_list = sleeptotal.getTimeline_list();
                        if (timeline_list != null && !timeline_list.isEmpty()) {
                            AbstractSleepBar sleepbar = sleeptotal.getSleepbar();
                            // The chart is created by SleepTimelineChart.dispatch from this
                            // activity, the timeline and the sleep bar, and added at full width
                            // and 125 dp high.
                            SleepTimelineChart timeChart = new SleepTimelineChart();
                            GraphicalView chartView = (GraphicalView) timeChart
                                    .dispatch(
                                            182751,
                                            TrackerLandingActivity.this,
                                            timeline_list, sleepbar);
                            sleepChartLayoutSection.addView(chartView,
                                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            CommonUtilities.dpToPx(this, 125.0F)));

                            if (sleepbar != null) {
                                // The chart stays visible only when the sleep bar records some
                                // hours or minutes; otherwise it is hidden even though it was just
                                // added.
                                if (sleepbar.getTotalHours() > 0
                                        || sleepbar.getTotalMinutes() > 0) {
                                    sleepChartLayoutSection
                                            .setVisibility(View.VISIBLE);
                                } else {
                                    sleepChartLayoutSection
                                            .setVisibility(View.GONE);
                                }

                            } else {
                                sleepChartLayoutSection
                                        .setVisibility(View.GONE);
                            }

                        } else {
                            sleepChartLayoutSection.setVisibility(View.GONE);
                        }

                    } else {
                        sleepSection.setVisibility(View.GONE);
                    }
                }

                CrashHandler.logMessage(tag, PayloadUtil
                        .decodeText(
                                "",
                                (short) (PcgRandom.getIntValue() ^ 0xfffffcc9)));

                // Activity block: for each effort row 1 to 5 it sends a level and a minute sum to
                // setActivityEffort, or the row's own index with 0 when the row is absent.
                if (activitySection != null) {
                    if (activity != null) {
                        activitySection.setVisibility(View.VISIBLE);
                        for (int index = 1; index <= 5; index++) {
                            Activity_effort activityEffort = activity
                                    .getActivityEffort(index);
                            if (activityEffort != null) {
                                // Level and sum each default to -1 when they do not parse; for
                                // example level "3" with sum "42" fills row 3 with four bars.
                                int effort_level = NumberParser2.parseIntValue(activityEffort
                                        .getEffort_level(), -1);
                                int effort_level_sum = NumberParser2.parseIntValue(activityEffort.getSum(),
                                        -1);
                                setActivityEffort(effort_level, effort_level_sum);
                            } else {
                                setActivityEffort(index, 0);
                            }
                        }
                    } else {
                        activitySection.setVisibility(View.GONE);
                    }
                }

                short distanceLogKey = (short) (KeyProviderXk.nextKey() ^ 0x7315);
                short distanceLogStep = (short) (KeyProviderXk.nextKey() ^ 0x984);
                int[] distanceLogCodes = new int["".length()];
                CharCursor distanceLogCursor = new CharCursor("");
                int distanceLogLength = 0;
                while (distanceLogCursor.hasNext()) {
                    int ch = distanceLogCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    int value = codec.toInt(ch);
                    short[] table = ShortTable.values;
                    // By precedence each code point is raised by table[i % length] ^
                    // (2*distanceLogKey + i*distanceLogStep).
                    distanceLogCodes[distanceLogLength] = codec.fromInt(
                            (table[distanceLogLength % table.length] ^ distanceLogKey + distanceLogKey + distanceLogLength * distanceLogStep) + value);
                    distanceLogLength++;
                }
                CrashHandler.logMessage(tag, new String(distanceLogCodes, 0, distanceLogLength));

                // Distance block: actual, goal and 30-day total are passed through
                // TemperatureConverter.convertToCelsius with a unit string, and the goal and total
                // also show its unit symbol.
                if (distanceSection != null) {
                    if (distance != null) {
                        distanceSection.setVisibility(View.VISIBLE);

                        String actual = distance.getActual();
                        // Only the separator and the empty string are treated as missing for the
                        // actual distance.
                        boolean isNA_DISTANCE = actual.equals(separator);

                        short distanceUnitKey = (short) (RandomSource.getSeedInt() ^ 0xfffff3eb);
                        short distanceUnitOffset = (short) (RandomSource.getSeedInt() ^ 0xffffed23);
                        int[] distanceUnitCodes = new int["".length()];
                        CharCursor distanceUnitCursor = new CharCursor("");
                        int distanceUnitLength = 0;
                        while (distanceUnitCursor.hasNext()) {
                            int ch = distanceUnitCursor.next();
                            Codec2 codec = Codec2.of(ch);
                            distanceUnitCodes[distanceUnitLength] = codec.fromInt(
                                    codec.toInt(ch) - (distanceUnitKey + distanceUnitLength) - distanceUnitOffset);
                            distanceUnitLength++;
                        }
                        String distanceUnitCPMI = new String(distanceUnitCodes, 0, distanceUnitLength);

                        if (!isNA_DISTANCE && !actual.equals("")) {
                            TextView distanceRate = (TextView) distanceSection
                                    .findViewById(R.id.txtDistanceRate);
                            // The converted actual value is shown through formatGrouped with two
                            // decimals.
                            distanceRate.setText(NumberParser2.formatGrouped(TemperatureConverter
                                    .convertToCelsius(
                                            NumberParser2.parseDouble(distance.getActual(),
                                                    0.0),
                                            distanceUnitCPMI), 2, false));
                        }

                        String goal = distance.getGoal();
                        if (!(goal.equals(separator)) && !goal.equals("")) {
                            TextView outOfDistance = (TextView) distanceSection
                                    .findViewById(R.id.txtOutOfDistance);
                            double distanceGoal = TemperatureConverter
                                    .convertToCelsius(NumberParser2.parseDouble(goal, 0.0),
                                            distanceUnitCPMI);
                            outOfDistance
                                    .setText(resolveText(R.string.trackers_landing_out_of)
                                            + separator
                                            + NumberParser2.formatFixed(distanceGoal, 2)
                                            + separator
                                            + TemperatureConverter
                                            .getUnitSymbol(
                                                    distanceUnitCPMI,
                                                    true)
                                            + separator
                                            + resolveText(R.string.trackers_landing_today));
                        }

                        String past_30days = distance.getPast_30days();
                        if (!(past_30days.equals(separator))
                                && !past_30days.equals("")) {
                            TextView txtDistanceTotal = (TextView) distanceSection
                                    .findViewById(R.id.txtDistanceTotal);
                            txtDistanceTotal
                                    .setText(NumberParser2.formatFixed(TemperatureConverter
                                            .convertToCelsius(NumberParser2.parseDouble(past_30days, 0.0),
                                                    distanceUnitCPMI), 2)
                                            + separator
                                            + TemperatureConverter
                                            .getUnitSymbol(
                                                    distanceUnitCPMI,
                                                    true)
                                            + separator
                                            + resolveText(R.string.trackers_landing_past_30_days));
                        }

                        // The ring's maximum is set to 100 even when no percentage follows.
                        distanceProgressView
                                .setProgressMax(100.0F);

                        String percent_completed = distance
                                .getPercent_completed();

                        if (!(percent_completed.equals(separator))
                                && !percent_completed.equals(""))
                            distanceProgressView
                                    .setAnimatedProgress(NumberParser2.parseFloat(percent_completed, 0.0F));
                    } else {
                        distanceSection.setVisibility(View.GONE);
                    }
                }

                // ////////////////////////////////////////////////////////////////////////////////////////////////////////
                short temperatureLogKey = (short) (Seeds.seedInt() ^ 0x789a);
                short temperatureLogOffset = (short) (Seeds.seedInt() ^ 0x43aa);
                int[] temperatureLogCodes = new int["".length()];
                CharCursor temperatureLogCursor = new CharCursor("");
                int temperatureLogLength = 0;
                while (temperatureLogCursor.hasNext()) {
                    int ch = temperatureLogCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    temperatureLogCodes[temperatureLogLength] = codec.fromInt(
                            codec.toInt(ch) - (temperatureLogKey + temperatureLogLength) + temperatureLogOffset);
                    temperatureLogLength++;
                }
                CrashHandler.logMessage(tag, new String(temperatureLogCodes, 0, temperatureLogLength));

                // Temperature block: stores the ranges for later clicks, shows the converted
                // reading, unit and date, then sizes the coloured dial from the ranges.
                if (temperatureSection != null) {
                    if (temperature != null) {
                        // The field is updated before anything else, so the info icon and row
                        // click use the latest ranges even if the rest of the block shows no
                        // reading.
                        temperatureRanges = temperature.getTemperatureRanges();
                        temperatureSection.setVisibility(View.VISIBLE);
                        double bodyTemperature = temperature
                                .getBodyTemperature();
                        TextView tempratureRate = (TextView) temperatureSection
                                .findViewById(R.id.txtTemperatureRate);
                        TextView tempratureText = (TextView) temperatureSection
                                .findViewById(R.id.txtTemperatureUnit);
                        // The reading is formatted with 0 to 2 decimals; a label with no text, or
                        // one equal to the computed string below, shows the "no reading" state.
                        String tempLabel = NumberParser2.formatRange(bodyTemperature, 0, 2);
                        if (TextUtils2.hasText(tempLabel)
                                && !EnvironmentChecks
                                .decodeString(
                                        "",
                                        (short) (PcgRandom.getIntValue() ^ 0xffff916d),
                                        (short) (PcgRandom
                                                .getIntValue() ^ 0xffff9e6f))
                                .equals(tempLabel)) {
                            // The number is extracted from the label again, with 2.0 as the
                            // fallback when it does not parse.
                            double temperature_value = NumberParser2
                                    .parseDouble(NumberParser2.findNumber(tempLabel),
                                            2.0);
                            String temperature_unit = CryptoUtils
                                    .decodeShift(
                                            "",
                                            (short) (RandomSource.getSeedInt() ^ 0xffffd6b1),
                                            (short) (RandomSource.getSeedInt() ^ 0xffffc0ee));
                            temperature_value = TemperatureConverter
                                    .convertToCelsius(temperature_value,
                                            temperature_unit);
                            tempLabel = NumberParser2
                                    .formatFixed(temperature_value, 2);
                            tempratureRate.setText(tempLabel);

                            temperature_unit = ReflectionHelper2
                                    .decodeKey(
                                            "",
                                            (short) (Seeds.seedInt() ^ 0x4a19));
                            // The unit label comes from TemperatureConverter.getUnitSymbol on a
                            // second computed unit string.
                            temperature_unit = TemperatureConverter
                                    .getUnitSymbol(temperature_unit, true);

                            tempratureText.setText(temperature_unit);
                            tempratureText.setVisibility(View.VISIBLE);
                            String temperatureDate = temperature.getDate()
                                    + separator + temperature.getTime();

                            short patternKey = (short) (KeyProviderXk.nextKey() ^ 0x3f62);
                            int[] patternCodes = new int["".length()];
                            CharCursor patternCursor = new CharCursor("");
                            int patternLength = 0;
                            while (patternCursor.hasNext()) {
                                int ch = patternCursor.next();
                                Codec2 codec = Codec2.of(ch);
                                // Each code point is raised by patternKey XOR its position.
                                patternCodes[patternLength] = codec.fromInt((patternKey ^ patternLength) + codec.toInt(ch));
                                patternLength++;
                            }
                            Calendar calendar = DateUtils.parseCalendar(
                                    temperatureDate, new String(patternCodes, 0, patternLength));
                            TextView temperatureAsRecordedOn = (TextView) temperatureSection
                                    .findViewById(R.id.txtTemperatureRecordedOn);
                            if (calendar != null) {
                                temperatureAsRecordedOn
                                        .setText(resolveText(R.string.trackers_landing_as_recorded_on)
                                                + " "
                                                + DateUtils
                                                .formatCalendar(
                                                        calendar,
                                                        DateUtils
                                                                .getPattern(input_date_format)));
                            } else {
                                temperatureAsRecordedOn.setText("");
                            }
                        } else {
                            tempratureRate
                                    .setText(resolveText(R.string.trackers_no_reading));
                            temperatureSection.findViewById(
                                    R.id.txtTemperatureUnit).setVisibility(
                                    View.GONE);
                        }

                        // This local shadows the field but holds the same getTemperatureRanges
                        // result assigned above.
                        TemperatureRanges temperatureRanges = temperature
                                .getTemperatureRanges();
                        if (temperatureRanges != null) {
                            double high = NumberParser2.parseDoubleOrNull(temperatureRanges
                                    .getHigh());
                            double Hypothermia = NumberParser2.parseDoubleOrNull(temperatureRanges
                                    .getHypothermia());

                            // With hypothermia 35, normal 37.5, mild 38.5 and high 40, max is 4.99
                            // and the shares are 0, 49.90, 19.84 and 29.86; a reading of 37 gives
                            // progress 40.08.
                            double SevereHypothermia = (high - 0.01);
                            double max = SevereHypothermia - Hypothermia;
                            // A zero span is replaced by 1 so the shares and progress below stay
                            // finite.
                            if (max == 0) {
                                max = 1;
                            }

                            double normal = NumberParser2.parseDoubleOrNull(temperatureRanges
                                    .getNormal());
                            double mild = NumberParser2.parseDoubleOrNull(temperatureRanges
                                    .getMild());

                            // The first segment takes the second segment's colour; its width is 0
                            // anyway.
                            temperatureProgressView.setRange1Color(temperatureProgressView
                                    .getRange2Color());
                            temperatureProgressView.setRange(0,
                                    (((normal - 0.01) - Hypothermia) * 100 / max),
                                    (((mild - 0.01) - normal) * 100 / max),
                                    ((SevereHypothermia - mild) * 100 / max));

                            temperatureProgressView
                                    .setAnimatedProgress((bodyTemperature - Hypothermia)
                                            * 100 / max);
                        }
                        // The text colour is taken from the dial whether or not ranges were
                        // applied in this response.
                        int endColor = temperatureProgressView.getEndColor();
                        tempratureRate.setTextColor(endColor);
                        tempratureText.setTextColor(endColor);
                    } else {
                        // Enabled but no temperature data: the section is hidden.
                        temperatureSection.setVisibility(View.GONE);
                    }
                }
                // ////////////////////////////////////////////////////////////////////////////////////////////////////////
                CrashHandler.logMessage(tag, IntegrityScanner.decodeString("",
                        (short) (RandomSource.getSeedInt() ^ 0xffff960c),
                        (short) (RandomSource.getSeedInt() ^ 0xffffef1a)));
                // data is non-null here because the all-null check above returned otherwise; nine
                // tracker fields are cleared after rendering, temperature and heart rate not among
                // them.
                data.setActivity(null);
                data.setCaloriesout(null);
                data.setDistance(null);
                data.setFloors(null);
                data.setSleeptotal(null);
                data.setSteps(null);
                data.setBmi(null);
                data.setGlucose(null);
                data.setBp(null);

                break;
            }
            default:
                // Reduced codes with no case here go to the superclass dispatcher.
                return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public void report(String errorJson) {
        dispatchAction(36338, errorJson);
    }

    @Override
    public void execute3() {
        dispatchAction(2347);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchAction(op, args);
    }

    @Override
    public void handle(Object responseObj) {
        dispatchAction(59991, responseObj);
    }

    /**
     * Sends a row number and a minute count to the dispatcher; the response handler calls it once
     * per row 1 to 5.
     */
    public final void setActivityEffort(int minsEnteredNum, int colorNum) {
        dispatchAction(2126, minsEnteredNum, colorNum);
    }

    /**
     * Static, so the posted runnable holds only its bar view and not the activity; it makes that
     * bar visible when the handler runs it.
     */
    public static class DelayedShowRunnable implements Runnable {

        public final ImageView imageView;

        public DelayedShowRunnable(ImageView imageView) {
            this.imageView = imageView;
        }

        private Object showImageView(int op, Object... args) {
            switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1776: {
                    imageView.setVisibility(View.VISIBLE);
                    return null;
                }
                default:
                    return null;
            }
        }
        public Object dispatchShow(int op, Object... args) {
            return showImageView(op, args);
        }
        @Override
        public void run() {
            showImageView(16651);
        }

    }

    @Override
    public void onResume() {
        dispatchAction(131760);
    }

    /**
     * Starts a tracker-data fetch for the given uid; pull-to-refresh and the resume path both call
     * it with healowUid.
     */
    public void fetchTrackers(int healow_uid) {
        dispatchAction(201879, healow_uid);
    }
}
