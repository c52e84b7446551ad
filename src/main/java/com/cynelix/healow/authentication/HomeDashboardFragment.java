/*
 * Drives the home dashboard for one viewed account: a pie-shaped dial of up to six sections, an
 * overlay pager of health cards and a one-time tour. Except onCreate and onCreateView, every
 * override forwards to a private handleEvent, which reduces its int code by a modulus computed
 * from DispatchSeed and switches on the result; static helpers and inner classes reach fields the
 * same way through dispatchStatic. Appointment loading runs as a chain: a request whose result
 * reaches RequestCallback, which hands the list to a new UpcomingAppointmentsTask to filter by
 * date and possibly distance, which builds an AppointmentsTask that fills a CardsPagerAdapter and
 * redraws the dial counters. The four running tasks live in fields so a reload or teardown can
 * cancel them, and each task checks isCancelled between steps before touching views.
 */
package com.cynelix.healow.authentication;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.appointments.AppointmentsFragmentActivity;
import com.cynelix.healow.modules.medication.MedicationLauncherActivityNew;
import com.cynelix.healow.modules.openaccess.AvailableAppointmentsProvidersActivity;
import com.cynelix.healow.pojo.appointments.Appointments;
import com.cynelix.healow.pojo.appointments.FacilityCoordinates;
import com.cynelix.healow.pojo.appointments.FacilityDetails;
import com.cynelix.healow.pojo.appointments.MyAppointmentResponse;
import com.cynelix.healow.pojo.appointments.Response;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.ProfileImage;
import com.cynelix.healow.pojo.openaccess.WidgetSettingsObj;
import com.cynelix.healow.trackers.TrackerLandingActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.WebServiceCaller;
import com.cynelix.healow.widget.DialLayout;
import com.beltavex.expandablepanel.ExpandablePanelView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONObject;

import app.reflect.BaseSeed;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.DispatchSeed;
import app.reflect.EntryDecoder;
import app.reflect.FieldDecoder;
import app.reflect.KeySeed;
import app.reflect.KeyTable;
import app.reflect.LabelDecoder;
import app.reflect.LiteralDecoder;
import app.reflect.MaskSeed;
import app.reflect.OffsetSeed;
import app.reflect.PairDecoder;
import app.reflect.PhraseDecoder;
import app.reflect.RuntimeGuard;
import app.reflect.SaltSeed;
import app.reflect.ShiftSeed;
import app.reflect.StringDecoder;
import app.reflect.SymbolDecoder;
import app.reflect.TextDecoder;
import app.reflect.TokenDecoder;
import app.reflect.ValueDecoder;
import app.reflect.WordDecoder;
import app.reflect.XorSeed;

import unnamed.AnimationHelper;
import unnamed.CrashHandler;
import unnamed.AppRatingHelper;
import unnamed.ApplicationFragment;
import unnamed.AppointmentCardFragment;
import unnamed.AppointmentSearchLauncher;
import unnamed.BasePagerAdapter;
import unnamed.BitmapRunnable;
import unnamed.ButtonClickListener;
import unnamed.CalendarUtils;
import unnamed.CheckInCardFragment;
import unnamed.ColorConstants;
import unnamed.DateUtils;
import unnamed.DelayedRunnable;
import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.PatientDetailsFragment;
import unnamed.DashboardHost;
import unnamed.HealthCardsTouchListener;
import unnamed.HomeTourFragment;
import unnamed.DialogClickListener11;
import unnamed.LocationHelper;
import unnamed.MedicationSyncTask2;
import unnamed.NumberParser2;
import unnamed.PermissionHelper;
import unnamed.ActionItem;
import unnamed.PopupMenu;
import unnamed.PreferenceStore;
import unnamed.Dispatcher19;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.SettingsStore;
import unnamed.ShareLauncher;
import unnamed.StorageHelper;
import unnamed.SwipeGestureListener;
import unnamed.TaggedValue;
import unnamed.TaskBase;
import unnamed.TextUtils2;
import unnamed.ViewClickDelegate;

/**
 * One page of PatientActivity that also serves as click listener for its dial sections and as
 * action listener for the photo menu. viewedUid chooses whose data is shown and whose token signs
 * requests, while loggedInUid is the signed-in account; the two may differ when a linked account
 * is viewed, and the profile upload only changes the app-wide avatar when they are equal.
 */
public class HomeDashboardFragment extends ApplicationFragment implements View.OnClickListener, PopupMenu.ActionListener,
        PatientActivity.DashboardPage {
    /**
     * Tag for the CrashHandler and error-report calls in this class; filled once by the static
     * initializer below.
     */
    public static String LOG_TAG;
    /**
     * Target file for a new profile photo, created per fragment in onCreate: the camera intent
     * writes to it through a FileProvider URI, a gallery pick is copied into it, and its path is
     * handed to the photo editor. It is deleted once an edited bitmap comes back, and nulled on
     * teardown.
     */
    public File photoFile;
    /**
     * Round profile picture on the dial; its clicks come back to onClick, and a granted camera
     * permission re-clicks it so the photo menu opens without a second tap.
     */
    public ImageView profileImageView;
    /**
     * Rounded 90x90 copy of the viewed user's picture, computed lazily in onCreateView and reused
     * by later view creations; set back to null after an upload so the next view build recomputes
     * it from the updated ProfileImage.
     */
    public Bitmap profileBitmap;
    /**
     * Set false in onCreate and onCreateView and true at the start of teardown; branches 2, 3 and
     * 5 do nothing while it is true, because the view fields they touch are nulled by then.
     */
    public boolean destroyed;
    /**
     * When true, branch 5 runs one extra dispatch before its usual refresh; branch 13 clears it
     * after reloading the viewed user.
     */
    public boolean cameraPending;
    /**
     * Pie layout holding the six section containers and the profile picture; tagged with viewedUid
     * when built and given its content radius by branch 8 from how many sections are shown.
     */
    public DialLayout dialLayout;
    /**
     * The six containers below are looked up inside dialLayout; branch 8 either wires each to this
     * fragment's onClick or sets it GONE, and branches 1 to 3 switch them between VISIBLE and
     * INVISIBLE for the tour and hidden-dial states.
     */
    public RelativeLayout apptCenterContainer;
    public RelativeLayout medsCabinetContainer;
    public RelativeLayout checkInContainer;
    public RelativeLayout findAppointmentsContainer;
    public RelativeLayout myTrackersContainer;
    public RelativeLayout myAccountsContainer;
    /**
     * AppointmentsTask that builds the health-card pages; a new one is stored through
     * dispatchStatic each time filtering finishes, and it is cancelled with the other three tasks
     * on reload and teardown.
     */
    public AppointmentsTask cardsTask;
    /**
     * Holds the UpcomingAppointmentsTask created by RequestCallback, the step that may wait for a
     * device location before cards are built.
     */
    public UpcomingAppointmentsTask locationTask;
    /**
     * Upcoming-appointments request for the viewed account, started by branch 7; its
     * RequestCallback keeps the same task so it can ignore results once the task is cancelled.
     */
    public RequestTask webTask;
    /**
     * Medication sync started by branch 7 when its settings flag is on; each new run cancels the
     * one stored here first.
     */
    public MedicationSyncTask2 filterTask;
    /**
     * Container behind the dial, found on the activity rather than on this fragment's view; branch
     * 1 resets its background when the tour ends.
     */
    public RelativeLayout dialSection;
    /**
     * Activity-level messages area, made visible again when the tour ends.
     */
    public LinearLayout messagesSection;
    /**
     * Activity-level overlay that hosts the card pager; it is VISIBLE only while cards are shown,
     * and its touches go to the shared GestureDetector through HealthCardsTouchListener.
     */
    public RelativeLayout healthCardsLayout;
    /**
     * Pager inside healthCardsLayout; AppointmentsTask sets a CardsPagerAdapter on it, and branch
     * 7 clears and detaches that adapter before every reload.
     */
    public ViewPager healthCardPager;
    /**
     * Coloured circle from the dial layout used by the tour; branch 1 sets it GONE when the tour
     * ends.
     */
    public ImageView tourCircle;
    /**
     * Host activity as a DashboardHost, assigned when the fragment attaches; told
     * setPendingBack(true) while cards are shown and false when they are dismissed.
     */
    public DashboardHost hostListener;
    /**
     * Tour page listener added in branch 11 and removed in branch 1; ViewPager keeps every
     * listener added to it, so without this reference repeated tours would stack listeners.
     */
    public ViewPager.OnPageChangeListener tourPageListener;
    /**
     * Receiver waiting for a location; the permission-result branch either starts a LocationHelper
     * with it or, on denial, calls it with null so the waiting work goes on without a location.
     */
    public LocationHelper.LocationReceiver locationCallback;
    /**
     * Account whose dashboard is shown, read from the fragment arguments in onCreate; -1 when that
     * argument is missing.
     */
    public int viewedUid;
    /**
     * Signed-in account id from the database's current user, or -1 when there is none.
     */
    public int loggedInUid;
    /**
     * Viewed user's record, reloaded from HealowDatabase by several branches; its access token
     * signs the appointment request and its ProfileImage backs the dial picture.
     */
    public LocalHealowUser viewedUser;
    /**
     * Portal users linked between the two accounts, created empty in onCreate; branch 7 fills it
     * only while it is empty, and its first entry supplies the relation id for the appointments
     * query.
     */
    public List linkedUsers;
    /**
     * Photo menu built on the first request by branch 142 and reused afterwards; nulled on
     * teardown.
     */
    public PopupMenu photoPopup;
    /**
     * Loading dialog shown while the camera, gallery or editor is open; every result path in
     * branch 115 dismisses it.
     */
    public Dialog progressDialog;
    /**
     * True while the home tour overlay is up; branches 5 and 139 skip their refresh while it is
     * set, and branch 1 clears it when the tour ends.
     */
    public boolean tourShown = false;
    /**
     * Put on the dial by branch 3 when the sections are hidden, so a tap on the dial itself has a
     * handler.
     */
    public View.OnClickListener dialHiddenClickListener = new ButtonClickListener(this);
    /**
     * Put on the dial by branch 3 when it runs with false; branch 2 removes any dial listener when
     * it restores the sections.
     */
    public View.OnClickListener dialShownClickListener = new ViewClickDelegate(this);

    static {
        // Filled once at class load: each code point of the source text goes through its
        // CharCodec, is offset by twice a key computed from MaskSeed plus its index, and is mapped
        // back.
        LOG_TAG = "";
        short key = (short) (MaskSeed.value() ^ 0xffffe4a8);
        // Sized by the text's UTF-16 length, which is never less than its code point count, so the
        // array cannot overflow and new String(codes, 0, length) keeps only the filled slots.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            codes[length] = codec.fromCode(key + key + length + codec.toCode(codePoint));
            length++;
        }
        LOG_TAG = new String(codes, 0, length);
    }

    /**
     * Answers through dispatchStatic and unboxes the result as a Boolean; branch 62 calls this
     * method before resume work, and branch 5 makes the same dispatchStatic call directly.
     */
    public static boolean isAppLocked(Activity activity) {
        return (Boolean) dispatchStatic(197772, activity);
    }

    /**
     * Central router for the fragment: overrides, clicks and external dispatch calls all end here,
     * and the reduced code selects one branch. Branches that produce a value put it in result; any
     * reduced code without a label here is passed to ApplicationFragment.dispatch as the reduced
     * value, not the original code.
     */
    private Object handleEvent(int code, Object... args) {
        Object result = null;
        // The modulus is computed from DispatchSeed at run time, so case labels are reduced
        // values, not the codes callers pass; Java's % keeps the sign of code, so a negative code
        // gives a negative event and reaches the default branch.
        int event = code % (0x711ae01c ^ DispatchSeed.value());
        switch (event) {
            case 1:
                {
                    // Tour finished: restore the dial and remove the tour pages
                    PatientActivity activity = (PatientActivity) getActivity();
                    // A detached fragment restores nothing here, and tourShown then stays true.
                    if (activity != null) {
                        // Cleared first so branches 5 and 139 stop skipping their refresh from now
                        // on.
                        tourShown = false;
                        // All six containers and the picture come back VISIBLE, the same set
                        // branch 2 restores.
                        apptCenterContainer.setVisibility(View.VISIBLE);
                        medsCabinetContainer.setVisibility(View.VISIBLE);
                        checkInContainer.setVisibility(View.VISIBLE);
                        findAppointmentsContainer.setVisibility(View.VISIBLE);
                        myTrackersContainer.setVisibility(View.VISIBLE);
                        myAccountsContainer.setVisibility(View.VISIBLE);
                        profileImageView.setVisibility(View.VISIBLE);
                        dialSection.setBackgroundColor(ColorConstants.background(StringDecoder.decode("", (short) (ShiftSeed.value() ^ 0x416))));
                        messagesSection.setVisibility(View.VISIBLE);
                        tourCircle.setVisibility(View.GONE);
                        // One more branch runs through dispatch after the dial is restored and
                        // before the tour views are hidden.
                        dispatch(70268);
                        ((RelativeLayout) activity.findViewById(R.id.topLayoutTour)).setVisibility(View.GONE);
                        ((LinearLayout) activity.findViewById(R.id.indicatorContainerTour)).setVisibility(View.GONE);
                        // The tour pager is looked up on the activity, not on this fragment's
                        // view, so this branch relies on the activity's tour layout being present.
                        ViewPager pager = (ViewPager) activity.findViewById(R.id.homeTourPager);
                        ViewPager.OnPageChangeListener listener = this.tourPageListener;
                        // Null when branch 11 has not added a listener since the last removal.
                        if (listener != null) {
                            pager.removeOnPageChangeListener(listener);
                        }
                        this.tourPageListener = null;
                        // Detaching the adapter lets the pager drop its tour pages until the tour
                        // is shown again.
                        pager.setAdapter(null);
                        // Calls l() on the expandable panel only when the activity reports it
                        // expanded.
                        if (activity.isPanelExpanded()) {
                            activity.getExpandablePanel().l();
                        }
                        // Finishes by passing the activity to one more branch through dispatch.
                        dispatch(106257, activity);
                    }
                    break;
                }
            case 2:
                {
                    // args[0] true means the sections should stay hidden; only false restores
                    // them.
                    boolean hidden = (Boolean) args[0];
                    // Ignores calls that arrive after teardown or while detached, when the
                    // container fields may already be null.
                    if (isAdded() && !destroyed) {
                        if (!hidden) {
                            apptCenterContainer.setVisibility(View.VISIBLE);
                            medsCabinetContainer.setVisibility(View.VISIBLE);
                            checkInContainer.setVisibility(View.VISIBLE);
                            findAppointmentsContainer.setVisibility(View.VISIBLE);
                            myTrackersContainer.setVisibility(View.VISIBLE);
                            myAccountsContainer.setVisibility(View.VISIBLE);
                            profileImageView.setVisibility(View.VISIBLE);
                            // With the sections visible again, the dial's own click listener is
                            // removed.
                            dialLayout.setOnClickListener(null);
                        }
                        // Runs for both values of the flag, after any restore.
                        dispatch(176383);
                    }
                    break;
                }
            case 3:
                {
                    // args[0] true hides the sections and gives the dial the hidden-state
                    // listener; false only swaps in the shown-state listener.
                    boolean hide = (Boolean) args[0];
                    if (isAdded() && !destroyed) {
                        if (hide) {
                            // INVISIBLE keeps each section's space in the pie layout, while the
                            // picture is set GONE and takes no space.
                            apptCenterContainer.setVisibility(View.INVISIBLE);
                            medsCabinetContainer.setVisibility(View.INVISIBLE);
                            checkInContainer.setVisibility(View.INVISIBLE);
                            findAppointmentsContainer.setVisibility(View.INVISIBLE);
                            myTrackersContainer.setVisibility(View.INVISIBLE);
                            myAccountsContainer.setVisibility(View.INVISIBLE);
                            profileImageView.setVisibility(View.GONE);
                            // While hidden, taps on the dial go to dialHiddenClickListener.
                            dialLayout.setOnClickListener(dialHiddenClickListener);
                        } else {
                            dialLayout.setOnClickListener(dialShownClickListener);
                        }
                        // Runs after either listener swap.
                        dispatch(129633);
                    }
                    break;
                }
            case 4:
                {
                    // Opens the linked portal picker
                    PatientActivity activity = (PatientActivity) args[0];
                    // Fragment.startActivity throws when the fragment is not attached, hence the
                    // isAdded check; args[0] is the host activity used as the intent's context.
                    if (isAdded()) {
                        Intent intent = new Intent(activity, SelectLinkedPortalActivity.class);
                        // The first extra carries the fixed value 1 under a key from TextDecoder.
                        intent.putExtra(TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0x63f9)), 1);
                        short key1 = (short) (OffsetSeed.value() ^ 0xffffa526);
                        // Key for the logged-in id extra, built with the same code-point loop as
                        // the static initializer but offset by a single key plus the index.
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int length1 = 0;
                        while (cursor1.hasNext()) {
                            int codePoint = cursor1.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes1[length1] = codec.fromCode(key1 + length1 + codec.toCode(codePoint));
                            length1++;
                        }
                        // Both account ids travel with the intent, logged-in first, then viewed.
                        intent.putExtra(new String(codes1, 0, length1), this.loggedInUid);
                        short key2 = (short) (ShiftSeed.value() ^ 0x3e6e);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int length2 = 0;
                        while (cursor2.hasNext()) {
                            int codePoint = cursor2.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int value = codec.toCode(codePoint);
                            short[] table = KeyTable.values;
                            // This key's offset also mixes in a KeyTable entry chosen by index
                            // modulo the table length, so the pattern repeats every table.length
                            // characters.
                            codes2[length2] = codec.fromCode((table[length2 % table.length] ^ key2 + key2 + length2) + value);
                            length2++;
                        }
                        intent.putExtra(new String(codes2, 0, length2), this.viewedUid);
                        // Starts the picker; no result is expected back here.
                        startActivity(intent);
                    }
                    break;
                }
            case 5:
                {
                    // args[0] is the host activity.
                    PatientActivity activity = (PatientActivity) args[0];
                    // Skipped after teardown or while detached.
                    if (isAdded() && !destroyed) {
                        // A pending camera flow is handled before the normal refresh.
                        if (cameraPending) {
                            dispatch(146638);
                        }
                        // The refresh is skipped while the app is locked or the tour is showing;
                        // branch 139 runs the same dispatch with only the tour check.
                        if (!(Boolean) dispatchStatic(197772, activity) && !tourShown) {
                            dispatch(8507, activity);
                        }
                    }
                    break;
                }
            case 6:
                {
                    // Opens the provider list for booking an appointment
                    WidgetSettingsObj settings = (WidgetSettingsObj) args[0];
                    // Uses getActivity rather than an argument, so the branch does nothing once
                    // the fragment is detached; args[0] may be null and the settings extra is only
                    // added when present.
                    PatientActivity activity = (PatientActivity) getActivity();
                    if (activity != null) {
                        Intent intent = new Intent(activity, AvailableAppointmentsProvidersActivity.class);
                        if (settings != null) {
                            intent.putExtra(PairDecoder.decode("", (short) (KeySeed.value() ^ 0xffffb717),
                                    (short) (KeySeed.value() ^ 0xffffae9e)), settings);
                        }
                        List portalUsers = activity.portalUsers;
                        // Only the first portal user's apu id is sent; with no portal users the
                        // extra is left out.
                        if (portalUsers != null && !portalUsers.isEmpty()) {
                            int portalApuId = ((LocalPortalUser) activity.portalUsers.get(0)).getPortalApuId();
                            short key1 = (short) (XorSeed.value() ^ 0xffffc369);
                            short salt1 = (short) (XorSeed.value() ^ 0xffff94b0);
                            int[] codes1 = new int["".length()];
                            CharCursor cursor1 = new CharCursor("");
                            int length1 = 0;
                            while (cursor1.hasNext()) {
                                int codePoint = cursor1.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                // This key subtracts the key plus the index and then a salt from
                                // each code point.
                                codes1[length1] = codec.fromCode(codec.toCode(codePoint) - (key1 + length1) - salt1);
                                length1++;
                            }
                            intent.putExtra(new String(codes1, 0, length1), portalApuId);
                        }
                        short key2 = (short) (BaseSeed.value() ^ 0xfffff667);
                        short salt2 = (short) (BaseSeed.value() ^ 0xffffff7f);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int length2 = 0;
                        while (cursor2.hasNext()) {
                            int codePoint = cursor2.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes2[length2] = codec.fromCode(codec.toCode(codePoint) - (key2 + length2) + salt2);
                            length2++;
                        }
                        // viewedUid is added whether or not a portal id was.
                        intent.putExtra(new String(codes2, 0, length2), this.viewedUid);
                        // A last flag extra with the value 1 under a key from SymbolDecoder.
                        intent.putExtra(SymbolDecoder.decode("",
                                (short) (ShiftSeed.value() ^ 0x3211), (short) (ShiftSeed.value() ^ 0x77a5)), 1);
                        // Launched through startActivitySafely rather than startActivity directly.
                        CommonUtilities.startActivitySafely(activity, intent);
                    }
                    break;
                }
            case 7:
                {
                    // Reloads the viewed user, syncs medications and requests upcoming appointments
                    PatientActivity activity = (PatientActivity) args[0];
                    // args[0] is the activity; when it is null only the database reload below
                    // happens.
                    HealowDatabase database = HealowDatabase.getInstance();
                    // The reloaded user is stored even when the load returns null, so later
                    // readers of viewedUser see the new value.
                    LocalHealowUser user = this.viewedUser = (LocalHealowUser) database.dispatch(129698, this.viewedUid, true);
                    // Work continues only with an activity, a loaded user and a true answer from
                    // the database check on loggedInUid.
                    if (activity != null && user != null && (Boolean) database.dispatch(104219, this.loggedInUid)) {
                        List users = this.linkedUsers;
                        // linkedUsers is filled only while empty, so a later reload keeps the list
                        // gathered the first time; each non-empty list among the map's values is
                        // appended in the map's iteration order.
                        if (users == null || users.isEmpty()) {
                            for (Map.Entry entry : (Set<Map.Entry>) ((Map) database.dispatch(161561, this.loggedInUid, this.viewedUid, true)).entrySet()) {
                                List value = (List) entry.getValue();
                                if (!value.isEmpty()) {
                                    this.linkedUsers.addAll(value);
                                }
                            }
                        }
                        short key1 = (short) (ShiftSeed.value() ^ 0x24f);
                        short salt1 = (short) (ShiftSeed.value() ^ 0x8b8);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int length1 = 0;
                        while (cursor1.hasNext()) {
                            int codePoint = cursor1.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes1[length1] = codec.fromCode(key1 + length1 + codec.toCode(codePoint) - salt1);
                            length1++;
                        }
                        // The medication sync runs only when this settings flag is set for the
                        // logged-in and viewed pair.
                        if (SettingsStore.isFlagSet(this.loggedInUid, this.viewedUid, new String(codes1, 0, length1))) {
                            // The updater and the sync task each get their own shallow copy, so
                            // later changes to linkedUsers do not change the lists they hold.
                            ArrayList updaterUsers = new ArrayList<>(this.linkedUsers);
                            MedsCabinetCountUpdater updater = new MedsCabinetCountUpdater(this, updaterUsers);
                            AsyncTask previousSync = this.filterTask;
                            // A sync left over from an earlier reload is cancelled before the new
                            // one is stored, so filterTask holds only the newest run.
                            if (previousSync != null) {
                                previousSync.cancel(true);
                            }
                            ArrayList syncUsers = new ArrayList<>(this.linkedUsers);
                            (this.filterTask = new MedicationSyncTask2(syncUsers, updater, null, activity, false)).dispatch(182753, new Object[]{new Void[0]});
                        }
                        // The old cards are torn down before the new request: the adapter receives
                        // two dispatch calls and is then detached, so the previous cards leave the
                        // pager.
                        ViewPager pager = this.healthCardPager;
                        if (pager != null) {
                            CardsPagerAdapter adapter = (CardsPagerAdapter) pager.getAdapter();
                            if (adapter != null) {
                                adapter.dispatch(4252);
                                adapter.dispatch(116890);
                                this.healthCardPager.setAdapter(null);
                            }
                        }
                        // The request, filtering and card tasks from an earlier reload are
                        // cancelled; their post steps check isCancelled, so they skip their view
                        // updates.
                        AsyncTask previousRequest = this.webTask;
                        if (previousRequest != null) {
                            previousRequest.cancel(true);
                        }
                        AsyncTask previousLocation = this.locationTask;
                        if (previousLocation != null) {
                            previousLocation.cancel(true);
                        }
                        AsyncTask previousCards = this.cardsTask;
                        if (previousCards != null) {
                            previousCards.cancel(true);
                        }
                        short key2 = (short) (XorSeed.value() ^ 0xffffd355);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int length2 = 0;
                        while (cursor2.hasNext()) {
                            int codePoint = cursor2.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes2[length2] = codec.fromCode(codec.toCode(codePoint) - (key2 + key2 + key2 + length2));
                            length2++;
                        }
                        // Appointments are requested when either of two settings flags is set; the
                        // second is read only when the first is off.
                        boolean requestAppointments = SettingsStore.isFlagSet(this.loggedInUid, this.viewedUid, new String(codes2, 0, length2));
                        if (!requestAppointments) {
                            short key3 = (short) (XorSeed.value() ^ 0xffffe91d);
                            int[] codes3 = new int["".length()];
                            CharCursor cursor3 = new CharCursor("");
                            int length3 = 0;
                            while (cursor3.hasNext()) {
                                int codePoint = cursor3.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                codes3[length3] = codec.fromCode((key3 ^ length3) + codec.toCode(codePoint));
                                length3++;
                            }
                            requestAppointments = SettingsStore.isFlagSet(this.loggedInUid, this.viewedUid, new String(codes3, 0, length3));
                        }
                        if (requestAppointments) {
                            String timeZone;
                            try {
                                // The device's time zone id is URL-encoded for the query using the
                                // charset name built below, or the platform default when that name
                                // is empty.
                                String id = TimeZone.getDefault().getID();
                                short key4 = (short) (ShiftSeed.value() ^ 0x2de);
                                short salt4 = (short) (ShiftSeed.value() ^ 0x73c0);
                                int[] codes4 = new int["".length()];
                                CharCursor cursor4 = new CharCursor("");
                                int length4 = 0;
                                while (cursor4.hasNext()) {
                                    int codePoint = cursor4.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    int value = codec.toCode(codePoint);
                                    short[] table = KeyTable.values;
                                    codes4[length4] = codec.fromCode(value - (table[length4 % table.length] ^ length4 * salt4 + key4));
                                    length4++;
                                }
                                String charset = new String(codes4, 0, length4);
                                timeZone = URLEncoder.encode(id, charset.isEmpty() ? Charset.defaultCharset().name() : charset);
                            } catch (UnsupportedEncodingException e) {
                                CrashHandler.dispatchStatic(8504, e, HomeDashboardFragment.class.getName());
                                timeZone = null;
                            }
                            String query;
                            // Without linked users the query is empty and the URL ends right after
                            // the path suffix.
                            if (!this.linkedUsers.isEmpty()) {
                                // Parameter name that precedes the relation id in both query
                                // forms.
                                String relationParam = TokenDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffff8678));
                                if (timeZone != null) {
                                    StringBuilder queryBuilder = new StringBuilder();
                                    short key5 = (short) (MaskSeed.value() ^ 0xffffc41c);
                                    int[] codes5 = new int["".length()];
                                    CharCursor cursor5 = new CharCursor("");
                                    int length5 = 0;
                                    while (cursor5.hasNext()) {
                                        int codePoint = cursor5.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        int value = codec.toCode(codePoint);
                                        short[] table = KeyTable.values;
                                        codes5[length5] = codec.fromCode(value - (table[length5 % table.length] ^ key5 + length5));
                                        length5++;
                                    }
                                    // Query order: prefix, encoded time zone, separator,
                                    // loggedInUid, relation parameter, then the relation id of the
                                    // first linked user.
                                    query = queryBuilder.append(new String(codes5, 0, length5)).append(timeZone)
                                            .append(LiteralDecoder.decode("",
                                            (short) (SaltSeed.value() ^ 0x34f7))).append(this.loggedInUid).append(relationParam)
                                            .append(((LocalPortalUser) this.linkedUsers.get(0)).getRelationId()).toString();
                                } else {
                                    // Same query without the time-zone part, with its own prefix
                                    // from WordDecoder.
                                    query = WordDecoder.decode("", (short) (ShiftSeed.value() ^ 0x299),
                                            (short) (ShiftSeed.value() ^ 0x9d9)) + this.loggedInUid + relationParam
                                            + ((LocalPortalUser) this.linkedUsers.get(0)).getRelationId();
                                }
                            } else {
                                query = "";
                            }
                            // Full URL: API base from Global, path, viewedUid, suffix, then the
                            // query.
                            StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
                            short key6 = (short) (OffsetSeed.value() ^ 0xffff8b6f);
                            short salt6 = (short) (OffsetSeed.value() ^ 0xffffce8b);
                            int[] codes6 = new int["".length()];
                            CharCursor cursor6 = new CharCursor("");
                            int length6 = 0;
                            while (cursor6.hasNext()) {
                                int codePoint = cursor6.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                codes6[length6] = codec.fromCode(key6 + length6 + codec.toCode(codePoint) + salt6);
                                length6++;
                            }
                            StringBuilder pathBuilder = urlBuilder.append(new String(codes6, 0, length6)).append(this.viewedUid);
                            short key7 = (short) (MaskSeed.value() ^ 0xffffe655);
                            int[] codes7 = new int[""
                                    .length()];
                            CharCursor cursor7 = new CharCursor("");
                            int length7 = 0;
                            while (cursor7.hasNext()) {
                                int codePoint = cursor7.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                codes7[length7] = codec.fromCode(codec.toCode(codePoint) - (key7 + length7));
                                length7++;
                            }
                            // The finished URL is passed to RequestParams with two fixed ints.
                            String url = pathBuilder.append(new String(codes7, 0, length7)).append(query).toString();
                            RequestParams params = new RequestParams(1, 11, url);
                            // The viewed user's token, with its type, is sent as a header, so the
                            // request runs with the viewed account's credentials.
                            String accessTokenWithType = this.viewedUser.getAccessTokenWithType();
                            short key8 = (short) (MaskSeed.value() ^ 0xffff9ef3);
                            int[] codes8 = new int["".length()];
                            CharCursor cursor8 = new CharCursor("");
                            int length8 = 0;
                            while (cursor8.hasNext()) {
                                int codePoint = cursor8.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                codes8[length8] = codec.fromCode(codec.toCode(codePoint) - (key8 ^ length8));
                                length8++;
                            }
                            params.dispatch(53126, new String(codes8, 0, length8), accessTokenWithType);
                            // The callback receives the task before it is executed, so its
                            // handlers check isCancelled on the very task that produced the
                            // result.
                            RequestCallback callback = new RequestCallback();
                            callback.dispatch(102001, this.webTask = new RequestTask(activity, callback, null, params));
                            // Execution starts through dispatch with MyAppointmentResponse as the
                            // expected class, the type RequestCallback casts the data to.
                            this.webTask.dispatch(176378, new Object[]{new Class[]{MyAppointmentResponse.class}});
                        }
                        // getArguments must be non-null here, as onCreate also assumes.
                        Bundle bundle = getArguments();
                        short key9 = (short) (DispatchSeed.value() ^ 0xfffff6fd);
                        int[] codes9 = new int["".length()];
                        CharCursor cursor9 = new CharCursor("");
                        int length9 = 0;
                        while (cursor9.hasNext()) {
                            int codePoint = cursor9.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes9[length9] = codec.fromCode(key9 + key9 + key9 + length9 + codec.toCode(codePoint));
                            length9++;
                        }
                        // Messages for the page index stored in the arguments (-1 when absent) are
                        // loaded after the requests start, and only when the earlier checks
                        // passed.
                        activity.loadPageMessages(bundle.getInt(new String(codes9, 0, length9), -1), this.viewedUser);
                    }
                    break;
                }
            case 8:
                {
                    // Shows the dial sections the viewed user may use and sizes the dial for them
                    boolean accountsEnabled = SettingsStore.isFlagSet(this.loggedInUid, this.viewedUid, EntryDecoder.decode("", (short) (KeySeed.value() ^ 0xffffaa05)));
                    // Stays 0 when fewer than two sections are visible, since only counts 2 to 6
                    // choose a radius; My Records is checked first and seeds visibleCount with 1
                    // or 0.
                    int radius = 0;
                    int visibleCount;
                    if (accountsEnabled) {
                        // An enabled section gets this fragment as its click listener; a disabled
                        // one is set GONE and gets no listener here.
                        myAccountsContainer.setOnClickListener(this);
                        visibleCount = 1;
                    } else {
                        myAccountsContainer.setVisibility(View.GONE);
                        visibleCount = 0;
                    }
                    short key1 = (short) (OffsetSeed.value() ^ 0xffffd6b2);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int length1 = 0;
                    while (cursor1.hasNext()) {
                        int codePoint = cursor1.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toCode(codePoint);
                        short[] table = KeyTable.values;
                        codes1[length1] = codec.fromCode((table[length1 % table.length] ^ key1 + key1 + length1) + value);
                        length1++;
                    }
                    // Each later flag adds one to visibleCount and wires or hides its container
                    // the same way.
                    if (SettingsStore.isFlagSet(this.loggedInUid, this.viewedUid, new String(codes1, 0, length1))) {
                        visibleCount++;
                        apptCenterContainer.setOnClickListener(this);
                    } else {
                        apptCenterContainer.setVisibility(View.GONE);
                    }
                    short key2 = (short) (XorSeed.value() ^ 0xffffd027);
                    short salt2 = (short) (XorSeed.value() ^ 0xffff823e);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toCode(codePoint);
                        short[] table = KeyTable.values;
                        codes2[length2] = codec.fromCode((table[length2 % table.length] ^ key2 + key2 + length2 * salt2) + value);
                        length2++;
                    }
                    if (SettingsStore.isFlagSet(this.loggedInUid, this.viewedUid, new String(codes2, 0, length2))) {
                        visibleCount++;
                        medsCabinetContainer.setOnClickListener(this);
                    } else {
                        medsCabinetContainer.setVisibility(View.GONE);
                    }
                    short key3 = (short) (MaskSeed.value() ^ 0xffff8365);
                    short salt3 = (short) (MaskSeed.value() ^ 0xffffad81);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int length3 = 0;
                    while (cursor3.hasNext()) {
                        int codePoint = cursor3.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes3[length3] = codec.fromCode(codec.toCode(codePoint) - (key3 + length3) - salt3);
                        length3++;
                    }
                    if (SettingsStore.isFlagSet(this.loggedInUid, this.viewedUid, new String(codes3, 0, length3))) {
                        visibleCount++;
                        checkInContainer.setOnClickListener(this);
                    } else {
                        checkInContainer.setVisibility(View.GONE);
                    }
                    short key4 = (short) (BaseSeed.value() ^ 0xffffc1eb);
                    short salt4 = (short) (BaseSeed.value() ^ 0xfffffc60);
                    int[] codes4 = new int[""
                            .length()];
                    CharCursor cursor4 = new CharCursor("");
                    int length4 = 0;
                    while (cursor4.hasNext()) {
                        int codePoint = cursor4.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes4[length4] = codec.fromCode(codec.toCode(codePoint) - (key4 + length4) + salt4);
                        length4++;
                    }
                    if (SettingsStore.isFlagSet(this.loggedInUid, this.viewedUid, new String(codes4, 0, length4))) {
                        visibleCount++;
                        findAppointmentsContainer.setOnClickListener(this);
                    } else {
                        findAppointmentsContainer.setVisibility(View.GONE);
                    }
                    if (SettingsStore.isFlagSet(this.loggedInUid, this.viewedUid,
                            SymbolDecoder.decode("",
                            (short) (BaseSeed.value() ^ 0xffff85a8), (short) (BaseSeed.value() ^ 0xffffa7d2)))) {
                        visibleCount++;
                        myTrackersContainer.setOnClickListener(this);
                    } else {
                        myTrackersContainer.setVisibility(View.GONE);
                    }
                    // Radius by count: 2 to 4 sections use 110dp, 5 use 107dp, 6 use 115dp. For
                    // example, with only My Records off, five flags pass, visibleCount is 5 and
                    // the radius is 107dp converted to pixels for this context.
                    switch (visibleCount) {
                        case 2:
                        case 3:
                        case 4:
                            radius = CommonUtilities.dpToPx(getContext(), 110.0F);
                            break;
                        case 5:
                            radius = CommonUtilities.dpToPx(getContext(), 107.0F);
                            break;
                        case 6:
                            radius = CommonUtilities.dpToPx(getContext(), 115.0F);
                            break;
                        default:
                            break;
                    }
                    // Applied even when radius is still 0.
                    dialLayout.setPieContentRadius(radius);
                    break;
                }
            case 9:
                {
                    // Shows the health cards when there are any
                    boolean bringToFront = (Boolean) args[0];
                    // Nothing happens until the overlay exists and its pager has at least one card
                    // page; args[0] true also raises the overlay above its siblings.
                    if (this.healthCardsLayout != null) {
                        ViewPager pager = this.healthCardPager;
                        if (pager != null) {
                            CardsPagerAdapter adapter = (CardsPagerAdapter) pager.getAdapter();
                            if (adapter != null && adapter.getCount() > 0) {
                                if (bringToFront) {
                                    this.healthCardsLayout.bringToFront();
                                }
                                // The overlay animates in through AnimationHelper and then becomes
                                // VISIBLE.
                                AnimationHelper.dispatchStatic(138128, this.healthCardsLayout);
                                this.healthCardsLayout.setVisibility(View.VISIBLE);
                                // Tells the host that a back press is pending for the cards;
                                // branch 143 sets it back to false.
                                this.hostListener.setPendingBack(true);
                            }
                        }
                    }
                    break;
                }
            case 10:
                // Opens the PIN screen, with the unlock PIN from Global, only below API level 33;
                // on newer versions this branch does nothing.
                if (Build.VERSION.SDK_INT < 33) {
                    HealowApplication.getInstance().launchPinScreen(requireActivity(), Global.getPinForUnlock(), false, false);
                }
                break;
            case 11:
                {
                    // Shows the home tour once
                    PatientActivity activity = (PatientActivity) args[0];
                    // The tour first needs a feature flag, checked through SettingsStore with user
                    // id 0 rather than either account; args[0] is the host activity.
                    String featureKey = ValueDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffb66e));
                    if (!(Boolean) SettingsStore.dispatchStatic(44630, 0, featureKey)) {
                        break;
                    }
                    PreferenceStore preferences = PreferenceStore.getInstance();
                    String shownKey = ValueDecoder.decodeAlternate("", (short) (SaltSeed.value() ^ 0x2b85));
                    // A stored true preference ends the branch, so the tour appears at most once
                    // per preference store.
                    if ((Boolean) preferences.dispatch(114751, shownKey, false)) {
                        break;
                    }
                    // The flag is written before anything is shown, so a tour that is interrupted
                    // is not offered again.
                    PreferenceStore.getInstance().dispatch(95633, shownKey, true);
                    // Blocks the refresh in branches 5 and 139 until branch 1 clears it.
                    tourShown = true;
                    View topLayout = (RelativeLayout) activity.findViewById(R.id.topLayoutTour);
                    topLayout.setVisibility(View.VISIBLE);
                    // The overlay and, later, the indicators are brought to front so they sit
                    // above the dial and cards.
                    topLayout.bringToFront();
                    ViewPager pager = (ViewPager) activity.findViewById(R.id.homeTourPager);
                    // The adapter comes from the activity, which builds the tour pages.
                    TourPagerAdapter adapter = activity.getTourAdapter();
                    pager.setAdapter(adapter);
                    pager.setCurrentItem(0);
                    LinearLayout indicators = (LinearLayout) activity.findViewById(R.id.indicatorContainerTour);
                    // Old indicator dots are removed before nine new ones are inflated into the
                    // container.
                    indicators.removeAllViews();
                    short key = (short) (ShiftSeed.value() ^ 0x39b);
                    short salt = (short) (ShiftSeed.value() ^ 0x4d67);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int value = codec.toCode(codePoint);
                        short[] table = KeyTable.values;
                        codes[length] = codec.fromCode(value - (table[length % table.length] ^ length * salt + key));
                        length++;
                    }
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(LayoutInflater.class);
                    for (int page = 0; page < 9; page++) {
                        inflater.inflate(R.layout.indicator_view, indicators, true);
                    }
                    indicators.setVisibility(View.VISIBLE);
                    indicators.bringToFront();
                    // The listener is kept in tourPageListener so branch 1 can remove it.
                    pager.addOnPageChangeListener(this.tourPageListener = new TourPageChangeListener(this, activity, adapter));
                    // Adding a listener does not report the page already showing, so page 0 is
                    // delivered by hand to set up the first page.
                    this.tourPageListener.onPageSelected(0);
                    break;
                }
            case 12:
                {
                    // args[0] true animates the cards out and hides them; either way the delayed
                    // runnable is posted.
                    if ((Boolean) args[0]) {
                        AnimationHelper.dispatchStatic(191252, this.healthCardsLayout);
                        this.healthCardsLayout.setVisibility(View.GONE);
                    }
                    // Handler() binds to the calling thread's Looper; the DelayedRunnable runs 450
                    // ms later on that thread.
                    new Handler().postDelayed(new DelayedRunnable(this), 450L);
                    break;
                }
            case 13:
                // Reloads the viewed user from the database and marks the pending camera flow
                // done.
                this.viewedUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(210448, this.viewedUid, true);
                cameraPending = false;
                break;
            case 19:
                {
                    // Releases views, tasks and cached data
                    destroyed = true;
                    // destroyed is set before super.onDestroy() and before any field is nulled, so
                    // branches that check it stop early from here on.
                    super.onDestroy();
                    // Dismisses any loading dialog still showing before the reference is dropped.
                    CommonUtilities.dismissDialog(progressDialog);
                    progressDialog = null;
                    photoPopup = null;
                    photoFile = null;
                    profileImageView = null;
                    profileBitmap = null;
                    // Each running task is cancelled and its field cleared; their post steps check
                    // isCancelled before touching views.
                    AsyncTask sync = this.filterTask;
                    if (sync != null) {
                        sync.cancel(true);
                        this.filterTask = null;
                    }
                    AsyncTask request = this.webTask;
                    if (request != null) {
                        request.cancel(true);
                        this.webTask = null;
                    }
                    AsyncTask location = this.locationTask;
                    if (location != null) {
                        location.cancel(true);
                        this.locationTask = null;
                    }
                    AsyncTask cards = this.cardsTask;
                    if (cards != null) {
                        cards.cancel(true);
                        this.cardsTask = null;
                    }
                    // View fields and both dial listeners are nulled so the fragment no longer
                    // refers to the view tree.
                    dialLayout = null;
                    apptCenterContainer = null;
                    medsCabinetContainer = null;
                    checkInContainer = null;
                    findAppointmentsContainer = null;
                    myTrackersContainer = null;
                    myAccountsContainer = null;
                    dialSection = null;
                    messagesSection = null;
                    this.healthCardsLayout = null;
                    this.healthCardPager = null;
                    tourCircle = null;
                    dialHiddenClickListener = null;
                    dialShownClickListener = null;
                    this.hostListener = null;
                    LocalHealowUser user = this.viewedUser;
                    // The viewed user's image memory is released before the user reference is
                    // dropped.
                    if (user != null) {
                        user.getProfileImage().releaseMemory();
                    }
                    this.viewedUser = null;
                    if (profileBitmap != null) {
                        profileBitmap = null;
                    }
                    // The linked-user list is emptied and then dropped.
                    List users = this.linkedUsers;
                    if (users != null) {
                        users.clear();
                    }
                    this.linkedUsers = null;
                    break;
                }
            case 59:
                {
                    // Arguments are the request code, permissions and grant results from
                    // onRequestPermissionsResult.
                    int requestCode = (Integer) args[0];
                    String[] permissions = (String[]) args[1];
                    int[] grantResults = (int[]) args[2];
                    Activity activity = getActivity();
                    // Request 101 is handled as location and 104 as the camera request made from
                    // the profile picture; any other code is ignored.
                    if (requestCode != 101) {
                        // The camera case also needs an attached activity.
                        if (requestCode != 104 || activity == null) {
                            break;
                        }
                        // Counts as granted only when exactly one result came back and it equals
                        // PERMISSION_GRANTED (0); re-clicking the picture then runs the click path
                        // again, which now opens the photo menu.
                        if (grantResults.length == 1 && grantResults[0] == 0) {
                            View view = profileImageView;
                            if (view != null) {
                                view.performClick();
                            }
                            break;
                        }
                        // Any other camera outcome shows the camera alert.
                        CommonUtilities.showAlert(activity, R.string.home_access_camera_permission_alert);
                        break;
                    }
                    if (activity != null) {
                        // With location granted, a LocationHelper starts with the stored receiver.
                        if (LocationHelper.isPermissionGranted(requestCode, grantResults)) {
                            LocationHelper.LocationReceiver callback = this.locationCallback;
                            new LocationHelper(activity, callback, false);
                            break;
                        }
                        CommonUtilities.showAlert(activity, R.string.general_location_permission_alert);
                        // When none of the permissions would show a rationale, for example after
                        // the user chose not to be asked again, a flag extra is written onto the
                        // activity's intent.
                        boolean showRationale = false;
                        for (String permission : permissions) {
                            showRationale = showRationale || ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                        if (!showRationale) {
                            activity.getIntent()
                                    .putExtra(PairDecoder.decodeAlternate("", (short) (BaseSeed.value() ^ 0xffffb939),
                                    (short) (BaseSeed.value() ^ 0xffffe2df)), true);
                        }
                        // A waiting receiver is called with null so its work goes on without a
                        // location; UpcomingAppointmentsTask treats null as no distance filter.
                        LocationHelper.LocationReceiver callback = this.locationCallback;
                        if (callback != null) {
                            callback.receiveLocation(null);
                        }
                    }
                    break;
                }
            case 62:
                {
                    // Framework resume runs first, before any fragment work.
                    super.onResume();
                    Bundle bundle = getArguments();
                    // Resume work happens only when the page index argument is 0 and a reload flag
                    // is set in the arguments.
                    if (bundle.getInt(TokenDecoder.decode("", (short) (ShiftSeed.value() ^ 0x1efb)), -1) == 0) {
                        String reloadKey = LabelDecoder.decode("", (short) (BaseSeed.value() ^ 0xffffea59));
                        if (bundle.getBoolean(reloadKey, false)) {
                            // The flag is removed as soon as it is seen, so it triggers at most
                            // once even if the checks below fail.
                            bundle.remove(reloadKey);
                            PatientActivity activity = (PatientActivity) getActivity();
                            // Also requires an unlocked app and that the activity is showing page
                            // 0.
                            if (activity != null && !isAppLocked(activity) && activity.getCurrentPageIndex() == 0) {
                                dispatch(114757, activity);
                                short key = (short) (SaltSeed.value() ^ 0x1fbf);
                                int[] codes = new int[""
                                        .length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    codes[length] = codec.fromCode(key + key + length + codec.toCode(codePoint));
                                    length++;
                                }
                                // A second argument flag adds one more dispatch with the activity.
                                if (bundle.getBoolean(new String(codes, 0, length), false)) {
                                    dispatch(46761, activity);
                                }
                            }
                        }
                    }
                    break;
                }
            case 115:
                {
                    // Handles the camera, gallery and photo editing results
                    int requestCode = (Integer) args[0];
                    // Arguments are the request code, result code and data from onActivityResult;
                    // the data may be null.
                    int resultCode = (Integer) args[1];
                    Intent intent = (Intent) args[2];
                    FragmentActivity activity = getActivity();
                    String tag = LOG_TAG;
                    short key1 = (short) (KeySeed.value() ^ 0xffff9dbd);
                    short salt1 = (short) (KeySeed.value() ^ 0xffffc6dc);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int length1 = 0;
                    while (cursor1.hasNext()) {
                        int codePoint = cursor1.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes1[length1] = codec.fromCode(codec.toCode(codePoint) - (key1 + length1) + salt1);
                        length1++;
                    }
                    // The result is logged under LOG_TAG before it is acted on: request code,
                    // result code, then the intent and its extras when present.
                    CrashHandler.log(tag, new String(codes1, 0, length1));
                    StringBuilder builder = new StringBuilder();
                    short key2 = (short) (MaskSeed.value() ^ 0xffff9f94);
                    short salt2 = (short) (MaskSeed.value() ^ 0xffff9223);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int length2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes2[length2] = codec.fromCode(codec.toCode(codePoint) - (length2 * salt2 ^ key2));
                        length2++;
                    }
                    CrashHandler.log(tag, builder.append(new String(codes2, 0, length2)).append(requestCode).toString());
                    CrashHandler.log(tag, PairDecoder.decodeAlternate("", (short) (MaskSeed.value() ^ 0xffffd715),
                            (short) (MaskSeed.value() ^ 0xffff94c6)) + resultCode);
                    if (intent != null) {
                        CrashHandler.log(tag, ValueDecoder.decode("", (short) (ShiftSeed.value() ^ 0x3ea9)) + intent.toString());
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            CrashHandler.log(tag, ValueDecoder.decodeAlternate("", (short) (MaskSeed.value() ^ 0xffff9e9b)) + extras.toString());
                        }
                    }
                    // Codes 0, 1 and 2 are the photo flow: 0 is the camera intent started in
                    // branch 1066, 1 the code passed to ShareLauncher there, 2 the editor. For
                    // every other code the inner test cannot hold, so the result goes to
                    // super.onActivityResult.
                    if (requestCode != 0 && requestCode != 1 && requestCode != 2) {
                        if (resultCode == -1 && requestCode == 1) {
                            LocationHelper.LocationReceiver callback = this.locationCallback;
                            new LocationHelper(activity, callback, false);
                        } else {
                            super.onActivityResult(requestCode, resultCode, intent);
                        }
                    } else {
                        try {
                            // -1 is Activity.RESULT_OK.
                            if (resultCode == -1) {
                                if (requestCode == 2) {
                                    // Edited photo: show it and upload it
                                    CommonUtilities.dismissDialog(progressDialog);
                                    // The extra key for the edited image path is built here; the
                                    // loading dialog was dismissed just before.
                                    short key3 = (short) (ShiftSeed.value() ^ 0x7d9b);
                                    short salt3 = (short) (ShiftSeed.value() ^ 0x2acd);
                                    int[] codes3 = new int["".length()];
                                    CharCursor cursor3 = new CharCursor("");
                                    int length3 = 0;
                                    while (cursor3.hasNext()) {
                                        int codePoint = cursor3.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        int value = codec.toCode(codePoint);
                                        short[] table = KeyTable.values;
                                        codes3[length3] = codec.fromCode(value - (table[length3 % table.length] ^ length3 * salt3 + key3));
                                        length3++;
                                    }
                                    String pathKey = new String(codes3, 0, length3);
                                    // A missing path leaves the screen unchanged.
                                    String path = intent.getStringExtra(pathKey);
                                    if (path != null) {
                                        // BitmapFactory.decodeFile returns null for an unreadable
                                        // file, in which case nothing is posted.
                                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                                        // Once a path came back, the original photo file is
                                        // deleted whether or not decoding worked.
                                        StorageHelper.deleteFile(photoFile);
                                        CommonUtilities.dismissDialog(progressDialog);
                                        if (bitmap != null) {
                                            // The bitmap is handed to BitmapRunnable on the UI
                                            // thread.
                                            activity.runOnUiThread(new BitmapRunnable(this, activity, bitmap));
                                        }
                                    }
                                } else {
                                    // Camera or gallery photo: copy a picked image, then open the editor
                                    if (requestCode == 1) {
                                        // A gallery pick is copied into photoFile, so the editor
                                        // always works on that one file whatever the source.
                                        try {
                                            InputStream input = activity.getContentResolver()
                                                    .openInputStream(intent.getData());
                                            File file = photoFile;
                                            FileOutputStream output = new FileOutputStream(file);
                                            // An IOException or RuntimeException during the copy
                                            // is ignored, and the editor still opens on photoFile.
                                            CommonUtilities.copyStream(input, output);
                                            output.close();
                                            input.close();
                                        } catch (IOException | RuntimeException e) {}
                                    }
                                    File file = photoFile;
                                    if (file != null) {
                                        // Opens the photo editor through CommonUtilities with the
                                        // file's path, when photoFile is still set.
                                        CommonUtilities.showFragment(activity, this, file.getPath());
                                    }
                                }
                            } else {
                                // A cancelled or failed result only closes the dialog, plus one
                                // extra dispatch for code 1.
                                CommonUtilities.dismissDialog(progressDialog);
                                if (requestCode == 1) {
                                    dispatch(133885);
                                }
                            }
                        } catch (RuntimeException e) {
                            // Any RuntimeException in the photo flow closes the dialog, shows a
                            // retry message and is reported under LOG_TAG.
                            CommonUtilities.dismissDialog(progressDialog);
                            CommonUtilities.showMessage(activity,
                                    (String) dispatch(125389, R.string.general_please_try_again));
                            CommonUtilities.reportError(e, true, LOG_TAG,
                                    TokenDecoder.decode("",
                                    (short) (DispatchSeed.value() ^ 0xffff93c3)));
                        }
                    }
                    // A closing log line is written for every result, photo flow or not.
                    CrashHandler.log(LOG_TAG, LabelDecoder.decode("", (short) (ShiftSeed.value() ^ 0x7e91)));
                    break;
                }
            case 120:
                {
                    Context context = (Context) args[0];
                    // super.onAttach runs first; the context is then cast to DashboardHost, which
                    // throws ClassCastException if the host does not implement it.
                    super.onAttach(context);
                    this.hostListener = (DashboardHost) context;
                    break;
                }
            case 139:
                {
                    PatientActivity activity = (PatientActivity) args[0];
                    // A null activity ends the branch before any reload; args[0] is the activity.
                    if (activity == null) {
                        break;
                    }
                    // Fresh database copy of the viewed user, then the same refresh dispatch as
                    // branch 5 unless the tour is up.
                    this.viewedUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(72323, this.viewedUid, true);
                    if (!tourShown) {
                        dispatch(8507, activity);
                    }
                    break;
                }
            case 140:
                // Accessor for the viewed id.
                result = this.viewedUid;
                break;
            case 141:
                // Accessor for the viewed user record.
                result = this.viewedUser;
                break;
            case 142:
                // Builds the profile photo menu once
                if (photoPopup == null) {
                    // The menu is built only on the first call, so later calls return the same
                    // PopupMenu even if camera availability has changed.
                    PatientActivity activity = (PatientActivity) getActivity();
                    // The expandable panel is collapsed before the menu appears; getActivity is
                    // assumed non-null here.
                    activity.collapsePanel();
                    boolean cameraAvailable = CommonUtilities.isCameraAvailable(activity);
                    String takePhotoText = (String) dispatch(51014, R.string.general_take_photo);
                    ActionItem takePhotoItem = new ActionItem(0, takePhotoText, null);
                    // The take-photo item is given the negation of camera availability, and the
                    // popup is given availability again when the item is added.
                    takePhotoItem.dispatch(167880, !cameraAvailable);
                    String choosePhotoText = (String) dispatch(63764, R.string.general_choose_existing_photo);
                    ActionItem choosePhotoItem = new ActionItem(1, choosePhotoText, null);
                    choosePhotoItem.dispatch(59505, false);
                    ((TextView) ((View) (photoPopup = new PopupMenu(activity,
                            R.layout.medications_add_to_cabinate_popupview, 1, 3)).dispatch(191253))
                            .findViewById(R.id.txtTitle))
                            .setText((String) dispatch(187014,
                            Integer.valueOf(R.string.general_choose_photo)));
                    // Items are added in order: take photo (id 0), then choose existing (id 1).
                    photoPopup.dispatch(102001, takePhotoItem, cameraAvailable);
                    photoPopup.dispatch(193376, choosePhotoItem, true);
                    // This fragment receives the chosen item through PopupMenu.ActionListener.
                    photoPopup.dispatch(82880, this);
                }
                // Returns the cached or new menu.
                result = photoPopup;
                break;
            case 143:
                {
                    View cards = this.healthCardsLayout;
                    // Cards that are not GONE, whether VISIBLE or INVISIBLE, are hidden through
                    // dispatch with true.
                    if (cards != null && cards.getVisibility() != View.GONE) {
                        dispatch(70137, true);
                    }
                    DashboardHost host = this.hostListener;
                    if (host != null) {
                        // The host stops treating back as pending even when no cards were shown.
                        host.setPendingBack(false);
                    }
                    break;
                }
            case 148:
                {
                    // Calls l() on the activity's expandable panel when both exist.
                    PatientActivity activity = (PatientActivity) getActivity();
                    if (activity != null) {
                        ExpandablePanelView panel = activity.getExpandablePanel();
                        if (panel != null) {
                            panel.l();
                        }
                    }
                    break;
                }
            case 149:
                {
                    // Calls k() on the activity's expandable panel when both exist.
                    PatientActivity activity = (PatientActivity) getActivity();
                    if (activity != null) {
                        ExpandablePanelView panel = activity.getExpandablePanel();
                        if (panel != null) {
                            panel.k();
                        }
                    }
                    break;
                }
            case 150:
                {
                    // Uploads the new profile photo and shows it
                    Activity activity = (Activity) args[0];
                    // args are the activity to upload from and the bitmap to send.
                    Bitmap bitmap = (Bitmap) args[1];
                    // No extra form parameters are added.
                    HashMap params = new HashMap<>();
                    String url = Global.getApiBaseUrl()
                            + WordDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffff8482), (short) (DispatchSeed.value() ^ 0xffffd2ef))
                            + this.viewedUid
                            + PhraseDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffe983), (short) (DispatchSeed.value() ^ 0xffffa7e0));
                    HealowApplication application = HealowApplication.getInstance();
                    // The temporary file name starts with the current time in milliseconds, so
                    // each upload gets a new name unless two start in the same millisecond.
                    StringBuilder builder = new StringBuilder().append(System.currentTimeMillis());
                    short key = (short) (KeySeed.value() ^ 0xffffb797);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + length));
                        length++;
                    }
                    File file = StorageHelper.getAppFile(application, builder.append(new String(codes, 0, length)).toString());
                    // uploadProfileImage returns the bitmap to keep, or null; on null the
                    // dashboard keeps the old picture and nothing is stored.
                    Bitmap uploaded = CommonUtilities.uploadProfileImage(activity, this.viewedUid, null, bitmap, url, params, file);
                    if (uploaded != null) {
                        ProfileImage profileImage = this.viewedUser.getProfileImage();
                        profileImage.setBitmap(uploaded);
                        // Dropping the cached 90x90 copy makes the next onCreateView build it
                        // again from the updated ProfileImage.
                        profileBitmap = null;
                        Bitmap roundedBitmap = profileImage.getRoundedBitmap(activity);
                        ImageView view = profileImageView;
                        // The image view may already be null after teardown.
                        if (view != null) {
                            view.setImageBitmap(roundedBitmap);
                        }
                        // Only when the viewer is looking at their own account does the app-wide
                        // avatar change.
                        if (this.viewedUid == this.loggedInUid) {
                            ((HealowApplication) activity.getApplication()).setAvatarBitmap(roundedBitmap);
                        }
                        HealowDatabase database = HealowDatabase.getInstance();
                        int healowUid = this.viewedUser.getHealowUid();
                        byte[] bytes = profileImage.getBytes();
                        // The image bytes are stored in the database under the viewed user's id.
                        database.dispatch(163634, healowUid, bytes);
                    }
                    break;
                }
            case 151:
                {
                    // Passes touches on the health cards to the gesture detector
                    GestureDetector detector = (GestureDetector) args[0];
                    // args[0] is the detector and args[2] the event; the view in args[1] is not
                    // used.
                    MotionEvent motionEvent = (MotionEvent) args[2];
                    View cards = this.healthCardsLayout;
                    boolean handled;
                    // Touches are consumed only when the overlay is visible or the field is null;
                    // otherwise false lets the event pass on.
                    if (cards != null && cards.getVisibility() != View.VISIBLE) {
                        handled = false;
                    } else {
                        // The detector sees the event, and true is returned whatever it decided.
                        detector.onTouchEvent(motionEvent);
                        handled = true;
                    }
                    result = handled;
                    break;
                }
            case 152:
                {
                    // Shows the appointment side of the current health card again
                    ViewPager pager = this.healthCardPager;
                    // The adapter is null when the pager is gone or has none set.
                    CardsPagerAdapter adapter;
                    if (pager != null) {
                        adapter = (CardsPagerAdapter) pager.getAdapter();
                    } else {
                        adapter = null;
                    }
                    if (adapter != null) {
                        // SparseArray.get returns null for a position with no stored card.
                        Fragment fragment = (Fragment) adapter.fragments.get(this.healthCardPager.getCurrentItem());
                        // Only PatientDetailsFragment pages have the two-sided layout this branch
                        // switches.
                        if (fragment != null && fragment instanceof PatientDetailsFragment) {
                            Fragment card = (PatientDetailsFragment) fragment;
                            if (card.getView() != null) {
                                View root = (RelativeLayout) card.getView()
                                        .findViewById(R.id.card_root);
                                // Each of the three views is looked up separately and skipped when
                                // absent from the card's layout.
                                if (root != null) {
                                    View appointmentCard = (ScrollView) root.findViewById(R.id.appointment_card);
                                    if (appointmentCard != null) {
                                        // Both appointment views are made visible and the profile
                                        // side hidden; whichever of the two exists in the card
                                        // shows.
                                        appointmentCard.setVisibility(View.VISIBLE);
                                    }
                                    View noAppointmentCard = (ScrollView) root.findViewById(R.id.no_appointment_card);
                                    if (noAppointmentCard != null) {
                                        noAppointmentCard.setVisibility(View.VISIBLE);
                                    }
                                    View profileCard = (ScrollView) root.findViewById(R.id.appointment_card_profile);
                                    if (profileCard != null) {
                                        profileCard.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
            case 1066:
                {
                    // Photo menu choice: 0 takes a photo, 1 picks one from the gallery
                    int optionId = (Integer) args[2];
                    // args[2] is the ActionItem id: 0 take photo, 1 choose existing.
                    FragmentActivity activity = getActivity();
                    // Taking a photo also needs a camera; without one, option 0 does nothing.
                    if (optionId == 0 && CommonUtilities.isCameraAvailable(activity)) {
                        // A loading dialog stays up until the camera result arrives in branch 115.
                        progressDialog = DialogFactory.createLoadingDialog(getActivity());
                        CommonUtilities.showDialog(getActivity(), progressDialog);
                        String action = WordDecoder.decode("",
                                (short) (XorSeed.value() ^ 0xffffc180), (short) (XorSeed.value() ^ 0xffff82d1));
                        try {
                            Intent intent = new Intent(action);
                            // The output URI is set only when photoFile exists;
                            // FileProvider.getUriForFile throws IllegalArgumentException when the
                            // file lies outside the paths configured for that authority.
                            if (photoFile != null) {
                                String outputKey = PhraseDecoder.decode("", (short) (SaltSeed.value() ^ 0x3a38),
                                        (short) (SaltSeed.value() ^ 0x2ed5));
                                Context context = getContext();
                                short key = (short) (DispatchSeed.value() ^ 0xffffe7e2);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + length));
                                    length++;
                                }
                                String authority = new String(codes, 0, length);
                                intent.putExtra(outputKey, FileProvider.getUriForFile(context, authority, photoFile));
                            }
                            try {
                                RuntimeGuard.check();
                            } catch (Exception e) {}
                            // Request code 0 marks the camera in the result branch.
                            startActivityForResult(intent, 0);
                            break;
                        } catch (ActivityNotFoundException e) {
                            // With no app to handle the intent, only the dialog is closed.
                            CommonUtilities.dismissDialog(progressDialog);
                        }
                        break;
                    }
                    if (optionId == 1) {
                        progressDialog = DialogFactory.createLoadingDialog(getActivity());
                        CommonUtilities.showDialog(getActivity(), progressDialog);
                        // Starts the gallery pick through ShareLauncher with 1, the code the
                        // result branch copies from.
                        ShareLauncher.executeShare(this, 1);
                    }
                    break;
                }
            case 1233:
                {
                    // Cancels and forgets the four tasks without touching views; teardown does the
                    // same before nulling fields.
                    AsyncTask sync = this.filterTask;
                    if (sync != null) {
                        sync.cancel(true);
                        this.filterTask = null;
                    }
                    AsyncTask request = this.webTask;
                    if (request != null) {
                        request.cancel(true);
                        this.webTask = null;
                    }
                    AsyncTask location = this.locationTask;
                    if (location != null) {
                        location.cancel(true);
                        this.locationTask = null;
                    }
                    AsyncTask cards = this.cardsTask;
                    if (cards != null) {
                        cards.cancel(true);
                        this.cardsTask = null;
                    }
                    break;
                }
            case 1398:
                {
                    // Navigates from the dial sections
                    View view = (View) args[0];
                    // args[0] is the clicked view; its id selects the destination, and a detached
                    // fragment ignores the click.
                    PatientActivity activity = (PatientActivity) getActivity();
                    if (activity != null) {
                        // Two extra keys shared by several destinations are built once up front.
                        int id = view.getId();
                        short key = (short) (XorSeed.value() ^ 0xffff92d3);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes[length] = codec.fromCode(codec.toCode(codePoint) - (key ^ length));
                            length++;
                        }
                        String viewedUidKey = new String(codes, 0, length);
                        String loggedInUidKey = TextDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffce52));
                        switch (id) {
                            case R.id.appt_center_container:
                                {
                                    // Appointment center opens AppointmentsFragmentActivity with
                                    // one flag extra set to 1.
                                    Intent intent = new Intent(activity, AppointmentsFragmentActivity.class);
                                    short key1 = (short) (MaskSeed.value() ^ 0xffffbcde);
                                    short salt1 = (short) (MaskSeed.value() ^ 0xffffa555);
                                    int[] codes1 = new int["".length()];
                                    CharCursor cursor1 = new CharCursor("");
                                    int length1 = 0;
                                    while (cursor1.hasNext()) {
                                        int codePoint = cursor1.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        codes1[length1] = codec.fromCode(codec.toCode(codePoint) - (key1 + length1) - salt1);
                                        length1++;
                                    }
                                    intent.putExtra(new String(codes1, 0, length1), 1);
                                    startActivity(intent);
                                    break;
                                }
                            case R.id.check_in_container:
                                {
                                    // Check-in goes through dispatch with true instead of starting
                                    // an activity here.
                                    dispatch(31884, true);
                                    break;
                                }
                            case R.id.find_Appointments_container:
                                {
                                    List portalUsers = activity.portalUsers;
                                    // With portal users, the search starts for the first one's apu
                                    // id and OccupationBookingLauncher handles booking; without
                                    // them, dispatch is called with a single null argument.
                                    if (portalUsers != null && !portalUsers.isEmpty()) {
                                        int portalApuId = ((LocalPortalUser) activity.portalUsers.get(0)).getPortalApuId();
                                        AppointmentSearchLauncher.launchSearch(activity, portalApuId, new OccupationBookingLauncher(this, activity, portalApuId));
                                        break;
                                    }
                                    dispatch(144506, new Object[]{null});
                                    break;
                                }
                            case R.id.meds_cabinet_container:
                                {
                                    // Records an app-rating event before opening the medication
                                    // screen with both ids.
                                    FragmentActivity ratingActivity = getActivity();
                                    short key1 = (short) (DispatchSeed.value() ^ 0xffffdae6);
                                    short salt1 = (short) (DispatchSeed.value() ^ 0xffffa2a9);
                                    int[] codes1 = new int["".length()];
                                    CharCursor cursor1 = new CharCursor("");
                                    int length1 = 0;
                                    while (cursor1.hasNext()) {
                                        int codePoint = cursor1.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        int value = codec.toCode(codePoint);
                                        short[] table = KeyTable.values;
                                        codes1[length1] = codec.fromCode((table[length1 % table.length] ^ key1 + key1 + length1 * salt1) + value);
                                        length1++;
                                    }
                                    AppRatingHelper.recordRatingEvent(ratingActivity, new String(codes1, 0, length1));
                                    Intent intent = new Intent(activity, MedicationLauncherActivityNew.class);
                                    intent.putExtra(loggedInUidKey, this.loggedInUid);
                                    intent.putExtra(viewedUidKey, this.viewedUid);
                                    startActivity(intent);
                                    break;
                                }
                            case R.id.my_accounts_container:
                                {
                                    // My Records also records a rating event, then opens
                                    // SSOActivity with both ids and a third extra set to 6.
                                    AppRatingHelper.recordRatingEvent(getActivity(),
                                            EntryDecoder.decode("",
                                            (short) (DispatchSeed.value() ^ 0xffffcfdc)));
                                    Intent intent = new Intent(activity, SSOActivity.class);
                                    intent.putExtra(loggedInUidKey, this.loggedInUid);
                                    intent.putExtra(viewedUidKey, this.viewedUid);
                                    short key1 = (short) (DispatchSeed.value() ^ 0xffffa746);
                                    int[] codes1 = new int["".length()];
                                    CharCursor cursor1 = new CharCursor("");
                                    int length1 = 0;
                                    while (cursor1.hasNext()) {
                                        int codePoint = cursor1.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        int value = codec.toCode(codePoint);
                                        short[] table = KeyTable.values;
                                        codes1[length1] = codec.fromCode((table[length1 % table.length] ^ key1 + key1 + length1) + value);
                                        length1++;
                                    }
                                    intent.putExtra(new String(codes1, 0, length1), 6);
                                    startActivity(intent);
                                    break;
                                }
                            case R.id.my_trackers_container:
                                // Trackers opens with no extras.
                                startActivity(new Intent(activity, TrackerLandingActivity.class));
                                break;
                            case R.id.profile_pic:
                                // requestPermission is asked for code 104; when it returns false
                                // the menu is shown at once, otherwise the permission-result
                                // branch re-clicks the picture after a grant.
                                if (!PermissionHelper.requestPermission(this,
                                        (String) dispatch(121139,
                                        R.string.home_access_camera_permission_alert), 104, null)) {
                                    // The menu is fetched through dispatch and shown anchored at
                                    // the clicked view.
                                    PopupMenu popup = (PopupMenu) dispatch(136142);
                                    if (popup != null) {
                                        try {
                                            // A RuntimeException while showing the menu is
                                            // ignored.
                                            popup.dispatch(197632, view);
                                        } catch (RuntimeException e) {}
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                }
            default:
                return super.dispatch(event, args);
        }
        return result;
    }

    public static Object dispatchStatic(int code, Object... args) {
        // Static counterpart of handleEvent for callers that hold only a fragment reference: it
        // forwards to instance branches, reads fields and stores tasks and the location receiver.
        // Unlabelled codes return null, and each setter returns the value it stored.
        Object result = null;
        switch (code % (0x711ae01c ^ DispatchSeed.value())) {
            case 147:
                {
                    // Locked means the application reports a PIN screen in progress; a null
                    // activity or application counts as unlocked.
                    Activity activity = (Activity) args[0];
                    boolean locked = false;
                    if (activity != null) {
                        HealowApplication application = (HealowApplication) activity.getApplication();
                        if (application != null && application.isPinInProgress()) {
                            locked = true;
                        }
                    }
                    result = locked;
                    break;
                }
            // These four forward to the instance handler with a fixed code and the given view or
            // bitmap.
            case 153:
                {
                    ((HomeDashboardFragment) args[0]).handleEvent(136148, (View) args[1]);
                    break;
                }
            case 158:
                {
                    ((HomeDashboardFragment) args[0]).handleEvent(51149, (View) args[1]);
                    break;
                }
            case 159:
                {
                    ((HomeDashboardFragment) args[0]).handleEvent(25650, (Activity) args[1], (Bitmap) args[2]);
                    break;
                }
            case 160:
                {
                    ((HomeDashboardFragment) args[0]).handleEvent(57527);
                    break;
                }
            case 161:
                // Returns the instance handler's Boolean answer for the touch listener.
                result = ((Boolean) ((HomeDashboardFragment) args[0]).handleEvent(202026, (GestureDetector) args[1], (View) args[2], (MotionEvent) args[3]))
                        .booleanValue();
                break;
            case 162:
                // Lets helpers see whether teardown has run.
                result = ((HomeDashboardFragment) args[0]).destroyed;
                break;
            case 163:
                result = ((HomeDashboardFragment) args[0]).apptCenterContainer;
                break;
            case 164:
                result = ((HomeDashboardFragment) args[0]).tourCircle;
                break;
            case 165:
                {
                    ((HomeDashboardFragment) args[0]).dispatch(172134, ((Boolean) args[1]).booleanValue());
                    break;
                }
            case 166:
                result = ((HomeDashboardFragment) args[0]).locationTask;
                break;
            case 167:
                {
                    HomeDashboardFragment fragment = (HomeDashboardFragment) args[0];
                    UpcomingAppointmentsTask task = (UpcomingAppointmentsTask) args[1];
                    result = task;
                    // Stores the filtering task so a reload can cancel it.
                    fragment.locationTask = task;
                    break;
                }
            case 168:
                result = ((HomeDashboardFragment) args[0]).cardsTask;
                break;
            case 169:
                {
                    HomeDashboardFragment fragment = (HomeDashboardFragment) args[0];
                    AppointmentsTask task = (AppointmentsTask) args[1];
                    result = task;
                    // Stores the card task so a reload can cancel it.
                    fragment.cardsTask = task;
                    break;
                }
            case 170:
                result = ((HomeDashboardFragment) args[0]).locationCallback;
                break;
            case 171:
                {
                    HomeDashboardFragment fragment = (HomeDashboardFragment) args[0];
                    LocationHelper.LocationReceiver callback = (LocationHelper.LocationReceiver) args[1];
                    result = callback;
                    // Stores the location receiver for the permission-result branch.
                    fragment.locationCallback = callback;
                    break;
                }
            case 172:
                result = ((HomeDashboardFragment) args[0]).viewedUser;
                break;
            case 173:
                result = ((HomeDashboardFragment) args[0]).viewedUid;
                break;
            case 174:
                result = ((HomeDashboardFragment) args[0]).loggedInUid;
                break;
            case 175:
                result = LOG_TAG;
                break;
            case 176:
                result = ((HomeDashboardFragment) args[0]).healthCardPager;
                break;
            case 177:
                result = ((HomeDashboardFragment) args[0]).medsCabinetContainer;
                break;
            case 178:
                result = ((HomeDashboardFragment) args[0]).healthCardsLayout;
                break;
            case 179:
                result = ((HomeDashboardFragment) args[0]).checkInContainer;
                break;
            case 180:
                result = ((HomeDashboardFragment) args[0]).findAppointmentsContainer;
                break;
            case 181:
                result = ((HomeDashboardFragment) args[0]).myTrackersContainer;
                break;
            case 182:
                result = ((HomeDashboardFragment) args[0]).myAccountsContainer;
                break;
            case 183:
                result = ((HomeDashboardFragment) args[0]).profileImageView;
                break;
            case 184:
                result = ((HomeDashboardFragment) args[0]).dialSection;
                break;
            case 185:
                result = ((HomeDashboardFragment) args[0]).messagesSection;
                break;
            default:
                return null;
        }
        return result;
    }

    // Builds the dial with the profile picture, the section containers and their labels
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Reset here as well as in onCreate, so a view built after an earlier teardown is live
        // again.
        destroyed = false;
        PatientActivity activity = (PatientActivity) getActivity();
        ProfileImage image = null;
        // Inflates the dial without a parent; the framework attaches the returned view.
        View view = View.inflate(activity, R.layout.wellness_dial, null);
        (dialLayout = (DialLayout) view.findViewById(R.id.healow_user_circle)).setTag(Integer.valueOf(viewedUid));
        dialLayout.setVisibility(View.VISIBLE);
        (profileImageView = (ImageView) dialLayout.findViewById(R.id.profile_pic)).setOnClickListener(this);
        // The rounded picture is computed only when no cached copy exists; a user without a
        // profile image leaves the view's default drawable.
        if (profileBitmap == null) {
            LocalHealowUser user = this.viewedUser;
            if (user != null) {
                image = user.getProfileImage();
            }
            if (image != null) {
                profileBitmap = image.getRoundedBitmap(activity, 90, 90);
            }
        }
        Bitmap bitmap = profileBitmap;
        if (bitmap != null) {
            profileImageView.setImageBitmap(bitmap);
        }
        myAccountsContainer = (RelativeLayout) dialLayout.findViewById(R.id.my_accounts_container);
        apptCenterContainer = (RelativeLayout) dialLayout.findViewById(R.id.appt_center_container);
        medsCabinetContainer = (RelativeLayout) dialLayout.findViewById(R.id.meds_cabinet_container);
        checkInContainer = (RelativeLayout) dialLayout.findViewById(R.id.check_in_container);
        findAppointmentsContainer = (RelativeLayout) dialLayout.findViewById(R.id.find_Appointments_container);
        myTrackersContainer = (RelativeLayout) dialLayout.findViewById(R.id.my_trackers_container);
        // Runs after all six container fields are assigned.
        dispatch(208258);
        tourCircle = (ImageView) view.findViewById(R.id.coloredTourCircle);
        // Dial section, messages and health cards belong to the activity's layout and are looked
        // up there, so they must exist before this view is created.
        dialSection = (RelativeLayout) activity.findViewById(R.id.dialSection);
        messagesSection = (LinearLayout) activity.findViewById(R.id.messagesSection);
        healthCardPager = (ViewPager) (healthCardsLayout = (RelativeLayout) activity.findViewById(R.id.health_cards))
                .findViewById(R.id.health_card_view_pager);
        // One detector, backed by TourTouchGuard, is shared: the activity receives it and the card
        // overlay feeds it through HealthCardsTouchListener.
        GestureDetector detector = new GestureDetector(activity, new TourTouchGuard());
        activity.setGestureDetector(detector);
        healthCardsLayout.setOnTouchListener(new HealthCardsTouchListener(this, detector));
        TextView apptCenterLabel = (TextView) view.findViewById(R.id.tvLblApptCenterLabel);
        TextView medsCabinetLabel = (TextView) view.findViewById(R.id.tvLblMedsCabinetLabel);
        TextView checkInLabel = (TextView) view.findViewById(R.id.tvLblCheckInLabel);
        TextView findAppointmentsLabel = (TextView) view.findViewById(R.id.tvLblFindAppointmentsLabel);
        TextView myTrackersLabel = (TextView) view.findViewById(R.id.tvLblMyTrackersLabel);
        TextView myAccountsLabel = (TextView) view.findViewById(R.id.tvLblMyAccountsLabel);
        // Labels are fetched through dispatch with their string resource ids.
        apptCenterLabel.setText((String) dispatch(97764, Integer.valueOf(R.string.general_appointments)));
        medsCabinetLabel.setText((String) dispatch(46764, Integer.valueOf(R.string.general_medications)));
        checkInLabel.setText((String) dispatch(155139, Integer.valueOf(R.string.general_check_in)));
        // The find label is two strings on two lines.
        findAppointmentsLabel.setText((String) dispatch(55264, Integer.valueOf(R.string.general_find)) + "\n"
                + (String) dispatch(163639, Integer.valueOf(R.string.general_appointment)));
        myTrackersLabel.setText((String) dispatch(31889, Integer.valueOf(R.string.general_trackers)));
        // My Records uses the same dispatch code as the check-in label; the resource id decides
        // the text.
        myAccountsLabel.setText((String) dispatch(155139, Integer.valueOf(R.string.general_my_records)));
        return view;
    }

    /**
     * Forwards to handleEvent without calling super here.
     */
    @Override
    public void onDestroy() {
        handleEvent(144519);
    }

    /**
     * Passes all three values on unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        handleEvent(27684, requestCode, permissions, grantResults);
    }

    /**
     * Public entry used by helpers and by this class's own branches; every code goes through
     * handleEvent.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }

    /**
     * Forwards to handleEvent without calling super here.
     */
    @Override
    public void onResume() {
        handleEvent(36187);
    }

    /**
     * Forwards to handleEvent with its own code.
     */
    @Override
    public void onPageDeselected() {
        handleEvent(29893);
    }

    /**
     * Forwards to handleEvent with its own code.
     */
    public void cancelTasks() {
        handleEvent(101108);
    }

    /**
     * Section containers and the profile picture use this fragment as their listener.
     */
    @Override
    public void onClick(View view) {
        handleEvent(67273, view);
    }

    /**
     * Passes the request code, result code and data on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        handleEvent(180740, requestCode, resultCode, intent);
    }

    /**
     * Forwards the context without calling super here.
     */
    @Override
    public void onAttach(Context context) {
        handleEvent(210495, context);
    }

    /**
     * Sets up per-instance data before any view exists: the two ids, the viewed user, an empty
     * linked-user list and the photo file.
     */
    @Override
    public void onCreate(Bundle bundle) {
        destroyed = false;
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(125515);
        // -1 marks that no user is signed in.
        loggedInUid = user != null ? user.getHealowUid() : -1;
        // getArguments must be non-null; the viewed id defaults to -1.
        viewedUid = getArguments().getInt(LiteralDecoder.decode("", (short) (MaskSeed.value() ^ 0xffff9876)), -1);
        viewedUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(82948, viewedUid, true);
        // Starts with capacity 0 and grows when branch 7 fills it.
        linkedUsers = new ArrayList<>(0);
        // The photo file's name comes from WordDecoder; StorageHelper places it in app storage.
        photoFile = StorageHelper.getAppFile(activity, WordDecoder.decode("", (short) (SaltSeed.value() ^ 0x65d), (short) (SaltSeed.value() ^ 0x1faa)));
    }

    /**
     * Builds the health cards for the given appointments and updates the dial counters.
     */
    public class AppointmentsTask extends TaskBase {
        /**
         * Last web response; the post step passes it to WebServiceCaller to decide whether to
         * stop.
         */
        public TaggedValue response;
        public List appointments;
        public List upcomingAppointments;

        /**
         * Explicit handle on the enclosing fragment.
         */
        public final HomeDashboardFragment homeFragment = HomeDashboardFragment.this;

        /**
         * The first list decides which cards are built and feeds the check-in badge; the second is
         * used only for the appointment count and, when the first is empty, for the next date.
         * UpcomingAppointmentsTask passes the filtered list first and the full list second.
         */
        public AppointmentsTask(List appointments, List upcomingAppointments) {
            this.appointments = appointments;
            this.upcomingAppointments = upcomingAppointments;
        }

        private Object handleEvent(int code, Object... args) {
            // Only branches 1 and 5 set result, and both give an adapter.
            CardsPagerAdapter result = null;
            int event = code % (0x711ae01c ^ DispatchSeed.value());
            events: switch (event) {
                case 1:
                    {
                        // Builds the adapter on the activity's FragmentManager; when the fragment
                        // is detached the branch returns null.
                        FragmentActivity activity = (PatientActivity) HomeDashboardFragment.this.getActivity();
                        result = null;
                        if (activity != null) {
                            CardsPagerAdapter adapter = new CardsPagerAdapter(activity.getSupportFragmentManager());
                            // One check-in card when the list is empty, otherwise one appointment
                            // card per entry.
                            boolean empty = appointments.isEmpty();
                            short key1 = (short) (DispatchSeed.value() ^ 0xffffb169);
                            short salt1 = (short) (DispatchSeed.value() ^ 0xffffe5da);
                            int[] codes1 = new int["".length()];
                            CharCursor cursor1 = new CharCursor("");
                            int length1 = 0;
                            while (cursor1.hasNext()) {
                                int codePoint = cursor1.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                codes1[length1] = codec.fromCode((length1 * salt1 ^ key1) + codec.toCode(codePoint));
                                length1++;
                            }
                            // Response field names, the auth header name and the shared API path
                            // are built once for the whole run.
                            String statusKey = new String(codes1, 0, length1);
                            String defaultStatus = "";
                            short key2 = (short) (SaltSeed.value() ^ 0x421);
                            short salt2 = (short) (SaltSeed.value() ^ 0x4003);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int length2 = 0;
                            while (cursor2.hasNext()) {
                                int codePoint = cursor2.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                codes2[length2] = codec.fromCode(key2 + length2 + codec.toCode(codePoint) + salt2);
                                length2++;
                            }
                            String resultKey = new String(codes2, 0, length2);
                            short key3 = (short) (MaskSeed.value() ^ 0xffffcc64);
                            int[] codes3 = new int["".length()];
                            CharCursor cursor3 = new CharCursor("");
                            int length3 = 0;
                            while (cursor3.hasNext()) {
                                int codePoint = cursor3.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                codes3[length3] = codec.fromCode(codec.toCode(codePoint) - (key3 + length3));
                                length3++;
                            }
                            String authHeader = new String(codes3, 0, length3);
                            short key4 = (short) (OffsetSeed.value() ^ 0xffffd76b);
                            int[] codes4 = new int["".length()];
                            CharCursor cursor4 = new CharCursor("");
                            int length4 = 0;
                            while (cursor4.hasNext()) {
                                int codePoint = cursor4.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                codes4[length4] = codec.fromCode(codec.toCode(codePoint) - (key4 ^ length4));
                                length4++;
                            }
                            String basePath = new String(codes4, 0, length4);
                            int index = 0;
                            // The empty path sends a single request; the other sends one per
                            // appointment.
                            if (empty) {
                                // No appointments nearby: add the check-in card
                                try {
                                    // The check-in card is only built when the LocalHealowUser
                                    // fetched through dispatchStatic is non-null; otherwise the
                                    // adapter stays empty.
                                    if ((LocalHealowUser) HomeDashboardFragment.dispatchStatic(182922, HomeDashboardFragment.this) != null) {
                                        StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl()).append(basePath)
                                                .append(((Integer) HomeDashboardFragment.dispatchStatic(12923, HomeDashboardFragment.this)).intValue());
                                        short key5 = (short) (OffsetSeed.value() ^ 0xffffa224);
                                        int[] codes5 = new int["".length()];
                                        CharCursor cursor5 = new CharCursor("");
                                        int length5 = 0;
                                        while (cursor5.hasNext()) {
                                            int codePoint = cursor5.next();
                                            CharCodec codec = CharCodec.forChar(codePoint);
                                            codes5[length5] = codec.fromCode(key5 + key5 + key5 + length5 + codec.toCode(codePoint));
                                            length5++;
                                        }
                                        String urlSuffix = new String(codes5, 0, length5);
                                        String url = builder.append(urlSuffix).toString();
                                        Map headers = new HashMap<>();
                                        if ((LocalHealowUser) HomeDashboardFragment.dispatchStatic(182922, HomeDashboardFragment.this) != null) {
                                            headers.put(authHeader,
                                                    ((LocalHealowUser) HomeDashboardFragment.dispatchStatic(182922, HomeDashboardFragment.this))
                                                    .getAccessTokenWithType());
                                        }
                                        // The call returns the response directly, so this branch
                                        // blocks until the request completes.
                                        TaggedValue value = new WebServiceCaller().getObject(url, headers, JSONObject.class);
                                        response = value;
                                        if (value != null && value.payload != null) {
                                            // A cancel seen after the request leaves through the
                                            // labelled break, which skips result = adapter, so the
                                            // run returns null.
                                            if (isCancelled()) {
                                                break events;
                                            }
                                            JSONObject object = ((JSONObject) response.payload).optJSONObject(resultKey);
                                            // A missing result object gives the empty default
                                            // status.
                                            String status = object != null ? object.optString(statusKey) : defaultStatus;
                                            int uid = (Integer) HomeDashboardFragment.dispatchStatic(12923, HomeDashboardFragment.this);
                                            int loggedInUid = (Integer) HomeDashboardFragment.dispatchStatic(165924, HomeDashboardFragment.this);
                                            CheckInCardFragment card = (CheckInCardFragment) CheckInCardFragment.newInstance(174256, activity, 0, status, uid, loggedInUid);
                                            // The single check-in card goes at position 0.
                                            adapter.dispatch(80751, 0, card);
                                        }
                                    }
                                } catch (RuntimeException e) {
                                    // A RuntimeException is reported with the fragment's tag and
                                    // leaves the adapter without a card.
                                    String tag = (String) HomeDashboardFragment.dispatchStatic(174425);
                                    short key6 = (short) (SaltSeed.value() ^ 0x7307);
                                    int[] codes6 = new int[""
                                            .length()];
                                    CharCursor cursor6 = new CharCursor("");
                                    int length6 = 0;
                                    while (cursor6.hasNext()) {
                                        int codePoint = cursor6.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        codes6[length6] = codec.fromCode(key6 + length6 + codec.toCode(codePoint));
                                        length6++;
                                    }
                                    String message = new String(codes6, 0, length6);
                                    CommonUtilities.dispatchStatic(8566, e, true, tag, message);
                                }
                            } else {
                                // One appointment card per appointment, with its check-in status
                                String family = (String) CommonUtilities.dispatchStatic(121189, activity);
                                // Stops early on cancel; index is also the card's position, so
                                // pages follow the list's order.
                                for (; index < appointments.size() && !isCancelled(); index++) {
                                    Appointments appointment = (Appointments) appointments.get(index);
                                    try {
                                        // When the user from dispatchStatic is null, this
                                        // appointment gets no card and its position stays empty.
                                        if ((LocalHealowUser) HomeDashboardFragment.dispatchStatic(182922, HomeDashboardFragment.this) == null) {
                                            continue;
                                        }
                                        // Form parameters: apu id, portal id, a fixed source
                                        // value, the family string read once above, a fixed mode
                                        // value, encounter id, date and start time.
                                        Map params = new HashMap<>();
                                        short key7 = (short) (MaskSeed.value() ^ 0xffff8a6c);
                                        int[] codes7 = new int["".length()];
                                        CharCursor cursor7 = new CharCursor("");
                                        int length7 = 0;
                                        while (cursor7.hasNext()) {
                                            int codePoint = cursor7.next();
                                            CharCodec codec = CharCodec.forChar(codePoint);
                                            int value = codec.toCode(codePoint);
                                            short[] table = KeyTable.values;
                                            codes7[length7] = codec.fromCode((table[length7 % table.length] ^ key7 + key7 + length7) + value);
                                            length7++;
                                        }
                                        String apuIdKey = new String(codes7, 0, length7);
                                        params.put(apuIdKey, appointment.getApu_id());
                                        String portalIdKey = PairDecoder.decode("",
                                                (short) (OffsetSeed.value() ^ 0xffff8ab6), (short) (OffsetSeed.value() ^ 0xfffffcdf));
                                        params.put(portalIdKey, appointment.getPortal_id());
                                        String sourceKey = FieldDecoder.decode("",
                                                (short) (OffsetSeed.value() ^ 0xffffebd4), (short) (OffsetSeed.value() ^ 0xffffc130));
                                        String sourceValue = WordDecoder.decodeAlternate("", (short) (XorSeed.value() ^ 0xffff918d),
                                                (short) (XorSeed.value() ^ 0xffffefe0));
                                        params.put(sourceKey, sourceValue);
                                        String familyKey = SymbolDecoder.decode("", (short) (KeySeed.value() ^ 0xffffaf9d),
                                                (short) (KeySeed.value() ^ 0xffffd9d0));
                                        params.put(familyKey, family);
                                        short key8 = (short) (OffsetSeed.value() ^ 0xffffd9cf);
                                        short salt8 = (short) (OffsetSeed.value() ^ 0xffff983a);
                                        int[] codes8 = new int["".length()];
                                        CharCursor cursor8 = new CharCursor("");
                                        int length8 = 0;
                                        while (cursor8.hasNext()) {
                                            int codePoint = cursor8.next();
                                            CharCodec codec = CharCodec.forChar(codePoint);
                                            codes8[length8] = codec.fromCode(key8 + length8 + codec.toCode(codePoint) - salt8);
                                            length8++;
                                        }
                                        String modeKey = new String(codes8, 0, length8);
                                        String modeValue = ValueDecoder.decode("",
                                                (short) (XorSeed.value() ^ 0xffffdada));
                                        params.put(modeKey, modeValue);
                                        String encounterKey = ValueDecoder.decodeAlternate("", (short) (BaseSeed.value() ^ 0xffffdef2));
                                        params.put(encounterKey, appointment.getEncounter_id());
                                        short key9 = (short) (KeySeed.value() ^ 0xffff9a3d);
                                        short salt9 = (short) (KeySeed.value() ^ 0xffffde36);
                                        int[] codes9 = new int["".length()];
                                        CharCursor cursor9 = new CharCursor("");
                                        int length9 = 0;
                                        while (cursor9.hasNext()) {
                                            int codePoint = cursor9.next();
                                            CharCodec codec = CharCodec.forChar(codePoint);
                                            int value = codec.toCode(codePoint);
                                            short[] table = KeyTable.values;
                                            codes9[length9] = codec.fromCode(value - (table[length9 % table.length] ^ length9 * salt9 + key9));
                                            length9++;
                                        }
                                        String dateKey = new String(codes9, 0, length9);
                                        params.put(dateKey, appointment.getDate());
                                        String startTimeKey = TokenDecoder.decode("",
                                                (short) (XorSeed.value() ^ 0xffffd74d));
                                        params.put(startTimeKey, appointment.getStart_time());
                                        // Checked before each request, so a cancel stops further
                                        // network calls.
                                        if (isCancelled()) {
                                            break events;
                                        }
                                        Map headers = new HashMap<>();
                                        if ((LocalHealowUser) HomeDashboardFragment.dispatchStatic(182922, HomeDashboardFragment.this) != null) {
                                            headers.put(authHeader,
                                                    ((LocalHealowUser) HomeDashboardFragment.dispatchStatic(182922, HomeDashboardFragment.this))
                                                    .getAccessTokenWithType());
                                        }
                                        StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl())
                                                .append(basePath)
                                                .append(((Integer) HomeDashboardFragment.dispatchStatic(12923, HomeDashboardFragment.this)).intValue());
                                        short key10 = (short) (SaltSeed.value() ^ 0x1ec4);
                                        int[] codes10 = new int["".length()];
                                        CharCursor cursor10 = new CharCursor("");
                                        int length10 = 0;
                                        while (cursor10.hasNext()) {
                                            int codePoint = cursor10.next();
                                            CharCodec codec = CharCodec.forChar(codePoint);
                                            int value = codec.toCode(codePoint);
                                            short[] table = KeyTable.values;
                                            codes10[length10] = codec.fromCode(value - (table[length10 % table.length] ^ key10 + length10));
                                            length10++;
                                        }
                                        String urlSuffix = new String(codes10, 0, length10);
                                        String url = builder.append(urlSuffix).toString();
                                        // Form POST for this appointment's check-in status,
                                        // returned directly.
                                        response = new WebServiceCaller().postFormObject(url, headers, params, JSONObject.class);
                                        if (isCancelled()) {
                                            break events;
                                        }
                                        TaggedValue value = response;
                                        JSONObject payload;
                                        if (value != null) {
                                            payload = (JSONObject) value.payload;
                                        } else {
                                            payload = null;
                                        }
                                        JSONObject object;
                                        if (payload != null) {
                                            object = payload.optJSONObject(resultKey);
                                        } else {
                                            object = null;
                                        }
                                        // An absent response or result object means an empty
                                        // status rather than a failure.
                                        String status = object != null ? object.optString(statusKey) : "";
                                        FacilityDetails facilityDetails = appointment.getFacility_details();
                                        // Facility name and address are null when the appointment
                                        // has no facility details.
                                        String facilityName = facilityDetails != null ? facilityDetails.getName()
                                                : null;
                                        String facilityAddress = facilityDetails != null
                                                ? facilityDetails.getFullAddress() : null;
                                        int uid = (Integer) HomeDashboardFragment.dispatchStatic(12923, HomeDashboardFragment.this);
                                        int loggedInUid = (Integer) HomeDashboardFragment.dispatchStatic(165924, HomeDashboardFragment.this);
                                        Calendar appointmentTime = appointment.getAppointmentTime();
                                        Calendar appointmentDate = appointment.getAppointmentDate();
                                        String reason = appointment.getReason();
                                        String providerName = appointment.getProviderName();
                                        String providerSpeciality = appointment.getProvider_speciality();
                                        String utcDate = appointment.getUtc_date();
                                        Calendar localAppointmentTime = appointment.getLocalAppointmentTime();
                                        // The card receives the position, two ids read through
                                        // dispatchStatic, the appointment's times, reason, status,
                                        // provider and facility fields.
                                        AppointmentCardFragment card = (AppointmentCardFragment) AppointmentCardFragment.newInstance(53130, activity, index, uid, loggedInUid,
                                                appointmentTime, appointmentDate, reason, status, providerName,
                                                providerSpeciality, facilityName, facilityAddress, utcDate,
                                                localAppointmentTime);
                                        adapter.dispatch(129626, index, card);
                                    } catch (RuntimeException e) {
                                        // A failure for one appointment is reported and the loop
                                        // goes on with the next.
                                        String tag = (String) HomeDashboardFragment.dispatchStatic(174425);
                                        String message = LiteralDecoder.decode("",
                                                (short) (XorSeed.value() ^ 0xffffb1b0));
                                        CommonUtilities.dispatchStatic(8566, e, true, tag, message);
                                    }
                                }
                            }
                            // Reached only when no cancel broke out of the branch.
                            result = adapter;
                        }
                        break;
                    }
                case 2:
                    {
                        // Updates the dial counters and shows the built cards
                        CardsPagerAdapter adapter = (CardsPagerAdapter) args[0];
                        // args[0] is the adapter from the background step. Nothing changes when
                        // WebServiceCaller's check on the last response returns true or the task
                        // was cancelled.
                        if ((Boolean) WebServiceCaller.dispatchStatic(165780, HomeDashboardFragment.this.getActivity(), response) || isCancelled()) {
                            break;
                        }
                        // The dial widgets below live in the fragment's view.
                        View view = HomeDashboardFragment.this.getView();
                        boolean empty = appointments.isEmpty();
                        short key1 = (short) (DispatchSeed.value() ^ 0xffffaa3e);
                        short salt1 = (short) (DispatchSeed.value() ^ 0xffffd2b4);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int length1 = 0;
                        while (cursor1.hasNext()) {
                            int codePoint = cursor1.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes1[length1] = codec.fromCode((length1 * salt1 ^ key1) + codec.toCode(codePoint));
                            length1++;
                        }
                        // Colour, splitter and date pattern for the calendar icon text are built
                        // once.
                        String dateColor = new String(codes1, 0, length1);
                        short key2 = (short) (BaseSeed.value() ^ 0xffffe4e3);
                        short salt2 = (short) (BaseSeed.value() ^ 0xffffc87e);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int length2 = 0;
                        while (cursor2.hasNext()) {
                            int codePoint = cursor2.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            codes2[length2] = codec.fromCode(key2 + length2 + codec.toCode(codePoint) + salt2);
                            length2++;
                        }
                        String dateSplitter = new String(codes2, 0, length2);
                        String datePattern = LabelDecoder.decodeAlternate("", (short) (OffsetSeed.value() ^ 0xfffff3f9));
                        if (empty) {
                            // No nearby appointments: show the next upcoming one
                            try {
                                // With no cards from the first list, the icon uses the plain frame
                                // and the check-in count is hidden.
                                TextView apptIcon = (TextView) view.findViewById(R.id.appt_center_icon);
                                apptIcon.setBackgroundResource(R.drawable.calendar_frame_icon);
                                DialLayout layout = (DialLayout) view.findViewById(R.id.healow_user_circle);
                                // The dial layout is reset before the counts are redrawn.
                                layout.resetLayout();
                                TextView apptCount = (TextView) ((RelativeLayout) layout.findViewById(R.id.appt_center_container))
                                        .findViewById(R.id.appt_center_count);
                                ((TextView) layout.findViewById(R.id.check_in_count))
                                        .setVisibility(View.GONE);
                                List upcoming = upcomingAppointments;
                                if (upcoming != null && !upcoming.isEmpty()) {
                                    if (isCancelled()) {
                                        break events;
                                    }
                                    // Sorts the full list in place with APPOINTMENT_COMPARATOR;
                                    // its first entry supplies the date.
                                    Collections.sort(upcomingAppointments, Appointments.APPOINTMENT_COMPARATOR);
                                    Appointments next = (Appointments) upcomingAppointments.get(0);
                                    Calendar appointmentDate;
                                    if (next != null) {
                                        appointmentDate = next.getAppointmentDate();
                                    } else {
                                        appointmentDate = null;
                                    }
                                    if (appointmentDate != null) {
                                        // The formatted date must split into exactly two parts;
                                        // otherwise the icon keeps its previous text while its
                                        // colour still changes.
                                        String[] parts = DateUtils.formatCalendar(appointmentDate, datePattern).split(dateSplitter);
                                        if (parts.length == 2) {
                                            apptIcon.setText(parts[0] + TextUtils2.systemPropertyValue + parts[1]);
                                        }
                                        apptIcon.setTextColor(ColorConstants.parse(dateColor));
                                    } else {
                                        apptIcon.setText("");
                                    }
                                    // The count shown is the size of the full list.
                                    apptCount.setText(String.valueOf(upcomingAppointments.size()));
                                    apptCount.setTextColor(Color.WHITE);
                                    apptCount.setBackgroundResource(R.drawable.blue_circle_menu_red_jellybean);
                                    apptCount.setVisibility(View.VISIBLE);
                                } else {
                                    // With nothing in the full list, the icon text is cleared and
                                    // the count hidden.
                                    apptIcon.setText("");
                                    apptCount.setVisibility(View.GONE);
                                }
                            } catch (RuntimeException e) {
                                String tag = (String) HomeDashboardFragment.dispatchStatic(174425);
                                String message = StringDecoder.decode("",
                                        (short) (SaltSeed.value() ^ 0x644e));
                                CommonUtilities.dispatchStatic(8566, e, true, tag, message);
                            }
                        } else {
                            // Nearby appointments: show the next one and highlight check-in within an hour
                            try {
                                // A cancel before drawing skips both the dial and the pager
                                // update.
                                if (isCancelled()) {
                                    break events;
                                }
                                TextView apptIcon = (TextView) view.findViewById(R.id.appt_center_icon);
                                apptIcon.setBackgroundResource(R.drawable.calendar_frame_icon_white);
                                // The first entry of the card list, in the order it was passed in,
                                // sets the icon date.
                                Appointments next = (Appointments) appointments.get(0);
                                Calendar appointmentDate;
                                if (next != null) {
                                    appointmentDate = next.getAppointmentDate();
                                } else {
                                    appointmentDate = null;
                                }
                                if (appointmentDate != null) {
                                    String[] parts = DateUtils.formatCalendar(appointmentDate, datePattern).split(dateSplitter);
                                    if (parts.length == 2) {
                                        apptIcon.setText(parts[0] + TextUtils2.systemPropertyValue + parts[1]);
                                    }
                                    apptIcon.setTextColor(ColorConstants.parse(dateColor));
                                } else {
                                    apptIcon.setText("");
                                }
                                DialLayout layout = (DialLayout) view.findViewById(R.id.healow_user_circle);
                                View apptContainer = (RelativeLayout) layout.findViewById(R.id.appt_center_container);
                                Calendar now = new GregorianCalendar();
                                TextView apptCount = (TextView) apptContainer.findViewById(R.id.appt_center_count);
                                // White badge with primary text; the count is still the size of
                                // the full list.
                                apptCount.setTextColor(ColorConstants.textPrimary);
                                apptCount.setText(String.valueOf(upcomingAppointments.size()));
                                apptCount.setBackgroundResource(R.drawable.blue_circle_menu_white_jellybean);
                                apptCount.setVisibility(View.VISIBLE);
                                List withinHour = new ArrayList<>();
                                for (Appointments appointment : (List<Appointments>) appointments) {
                                    // An appointment is within the hour when its time is at most
                                    // 3,600,000 ms before or after now, using the local time when
                                    // a UTC date exists. For example, at 9:45 an appointment at
                                    // 10:30 differs by 2,700,000 ms and counts, while one at 11:00
                                    // differs by 4,500,000 ms and does not.
                                    if (Math.abs((appointment.getUtc_date() != null
                                            ? appointment.getLocalAppointmentTime()
                                            : appointment.getAppointmentTime()).getTimeInMillis()
                                            - now.getTimeInMillis()) <= 3600000L) {
                                        withinHour.add(appointment);
                                    }
                                }
                                TextView checkInCount = (TextView) layout.findViewById(R.id.check_in_count);
                                // The check-in badge shows the size of the card list.
                                checkInCount.setText(String.valueOf(appointments.size()));
                                checkInCount.setVisibility(View.VISIBLE);
                                boolean noneWithinHour = withinHour.isEmpty();
                                String pieColor = TextDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffef74));
                                // With none within the hour, only the appointment sector is
                                // recoloured and the check-in badge gets the red style.
                                if (noneWithinHour) {
                                    layout.setPieBackgroundColor(R.id.appt_center_container,
                                            ColorConstants.background(pieColor));
                                    checkInCount.setBackgroundResource(R.drawable.blue_circle_menu_red_jellybean);
                                    checkInCount.setTextColor(Color.WHITE);
                                } else {
                                    short key3 = (short) (MaskSeed.value() ^ 0xffff9d55);
                                    int[] codes3 = new int[" ".length()];
                                    CharCursor cursor3 = new CharCursor(" ");
                                    int length3 = 0;
                                    while (cursor3.hasNext()) {
                                        int codePoint = cursor3.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        codes3[length3] = codec.fromCode(key3 + length3 + codec.toCode(codePoint));
                                        length3++;
                                    }
                                    String televisitFlag = new String(codes3, 0, length3);
                                    // The first appointment within the hour decides: when its
                                    // televisit flag equals the built value, the styling matches
                                    // the none-within-hour case; otherwise the check-in sector is
                                    // recoloured too and its badge gets the white style.
                                    if (televisitFlag.equals(((Appointments) withinHour.get(0)).getTelevisit_flag())) {
                                        layout.setPieBackgroundColor(R.id.appt_center_container,
                                                ColorConstants.background(pieColor));
                                        checkInCount.setBackgroundResource(R.drawable.blue_circle_menu_red_jellybean);
                                        checkInCount.setTextColor(Color.WHITE);
                                    } else {
                                        layout.setPieBackgroundColor(R.id.appt_center_container,
                                                ColorConstants.background(pieColor));
                                        layout.setPieBackgroundColor(R.id.check_in_container,
                                                ColorConstants.background(pieColor));
                                        checkInCount.setBackgroundResource(R.drawable.blue_circle_menu_white_jellybean);
                                        checkInCount.setTextColor(ColorConstants.textPrimary);
                                    }
                                }
                            } catch (RuntimeException e) {
                                // Drawing failures are reported and the pager update below still
                                // runs.
                                String tag = (String) HomeDashboardFragment.dispatchStatic(174425);
                                String message = EntryDecoder.decodeAlternate("",
                                        (short) (BaseSeed.value() ^ 0xffffb825));
                                CommonUtilities.dispatchStatic(8566, e, true, tag, message);
                            }
                        }
                        // One more cancel check before the pager is touched.
                        if (isCancelled()) {
                            break;
                        }
                        try {
                            PatientActivity activity = (PatientActivity) HomeDashboardFragment.this.getActivity();
                            // A null adapter, from a background run that found no activity, is
                            // replaced with an empty one so the pager still drops the old cards.
                            if (adapter == null) {
                                adapter = new CardsPagerAdapter(activity.getSupportFragmentManager());
                            }
                            ((ViewPager) HomeDashboardFragment.dispatchStatic(25676, HomeDashboardFragment.this)).setAdapter(adapter);
                            if (activity != null) {
                                LinearLayout indicators = (LinearLayout) activity.findViewById(R.id.healthCardsIndicatorContainer);
                                indicators.removeAllViews();
                                int count = adapter.getCount();
                                // One page or none needs no indicator dots.
                                if (count <= 1) {
                                    indicators.setVisibility(View.GONE);
                                } else {
                                    indicators.setVisibility(View.VISIBLE);
                                    short key4 = (short) (ShiftSeed.value() ^ 0x5437);
                                    short salt4 = (short) (ShiftSeed.value() ^ 0x769c);
                                    int[] codes4 = new int["".length()];
                                    CharCursor cursor4 = new CharCursor("");
                                    int length4 = 0;
                                    while (cursor4.hasNext()) {
                                        int codePoint = cursor4.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        int value = codec.toCode(codePoint);
                                        short[] table = KeyTable.values;
                                        codes4[length4] = codec.fromCode((table[length4 % table.length] ^ key4 + key4 + length4 * salt4) + value);
                                        length4++;
                                    }
                                    String service = new String(codes4, 0, length4);
                                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(LayoutInflater.class);
                                    // One dot per card page.
                                    for (int page = 0; page < count; page++) {
                                        inflater.inflate(R.layout.my_chart_indicator_view,
                                                indicators, true);
                                    }
                                    // A new HealthCardsPageListener is added and called for page
                                    // 0, because adding a listener does not report the current
                                    // page.
                                    ViewPager.OnPageChangeListener listener = new HealthCardsPageListener(this);
                                    ((ViewPager) HomeDashboardFragment.dispatchStatic(25676, HomeDashboardFragment.this)).addOnPageChangeListener(listener);
                                    listener.onPageSelected(0);
                                }
                            }
                        } catch (RuntimeException e) {
                            // A failure while setting up the pager is reported under the
                            // fragment's tag.
                            String tag = (String) HomeDashboardFragment.dispatchStatic(174425);
                            short key5 = (short) (XorSeed.value() ^ 0xffff998c);
                            short salt5 = (short) (XorSeed.value() ^ 0xffffd718);
                            int[] codes5 = new int[""
                                    .length()];
                            CharCursor cursor5 = new CharCursor("");
                            int length5 = 0;
                            while (cursor5.hasNext()) {
                                int codePoint = cursor5.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                codes5[length5] = codec.fromCode(codec.toCode(codePoint) - (key5 + length5) - salt5);
                                length5++;
                            }
                            String message = new String(codes5, 0, length5);
                            CommonUtilities.dispatchStatic(8566, e, true, tag, message);
                        }
                        break;
                    }
                // Forwarding branches: 5 and 6 pass the unwrapped argument on through dispatch,
                // and 7 dispatches to the fragment.
                case 5:
                    result = (CardsPagerAdapter) dispatch(99876, new Object[]{(Void[]) (Object[]) args[0]});
                    break;
                case 6:
                    {
                        dispatch(89252, (CardsPagerAdapter) (Object) args[0]);
                        break;
                    }
                case 7:
                    {
                        HomeDashboardFragment.this.dispatch(8643);
                        break;
                    }
                default:
                    return super.dispatch(event, args);
            }
            return result;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return handleEvent(code, args);
        }

        /**
         * Wraps the params array in a one-element array so it reaches handleEvent as args[0]
         * instead of being spread into the varargs.
         */
        @Override
        public Object doInBackground(Object[] params) {
            return (Object) handleEvent(206130, new Object[]{params});
        }

        /**
         * AsyncTask calls this on the main thread with the background result.
         */
        @Override
        public void onPostExecute(Object result) {
            handleEvent(57381, result);
        }

        /**
         * AsyncTask calls this on the main thread before the background work starts.
         */
        @Override
        public void onPreExecute() {
            handleEvent(125382);
        }
    }

    /**
     * Picks the upcoming appointments and, with a location, the ones at nearby facilities.
     */
    public class UpcomingAppointmentsTask extends TaskBase implements LocationHelper.LocationReceiver {
        /**
         * Filled in the background step and read again when a location arrives, which is why it is
         * a field.
         */
        public List upcomingList = new ArrayList<>();
        /**
         * Full list from the response, after RequestCallback's removals; later passed to
         * AppointmentsTask for counts.
         */
        public List appointments;

        /**
         * Filters the response list by date, then possibly by distance, and ends by creating,
         * storing and executing an AppointmentsTask; as a LocationReceiver it can wait for
         * LocationHelper before that last step.
         */
        public UpcomingAppointmentsTask(List appointments) {
            this.appointments = appointments;
        }

        public static Object dispatchStatic(int code, Object... args) {
            // Static entry for the dialog listener; forwards the dialog and the button value to
            // the instance handler.
            switch (code % (0x711ae01c ^ DispatchSeed.value())) {
                case 5:
                    {
                        ((UpcomingAppointmentsTask) args[0]).handleEvent(142381, (DialogInterface) args[1], ((Integer) args[2]).intValue());
                        return null;
                    }
                default:
                    return null;
            }
        }

        private Object handleEvent(int code, Object... args) {
            List result = null;
            int event = code % (0x711ae01c ^ DispatchSeed.value());
            switch (event) {
                case 1:
                    {
                        GregorianCalendar now = new GregorianCalendar();
                        for (Appointments appointment : (List<Appointments>) appointments) {
                            // Each appointment whose time CalendarUtils accepts against now is
                            // kept; the full list is not changed.
                            if ((Boolean) CalendarUtils.dispatchStatic(199759, appointment.getAppointmentTime(), now)) {
                                upcomingList.add(appointment);
                            }
                        }
                        // Sorted with the shared comparator before being returned to the post
                        // step.
                        Collections.sort(upcomingList, Appointments.APPOINTMENT_COMPARATOR);
                        result = upcomingList;
                        break;
                    }
                case 2:
                    {
                        List upcoming = (List) args[0];
                        // A cancelled task stops before any view or task change; args[0] is the
                        // filtered list.
                        if (isCancelled()) {
                            break;
                        }
                        FragmentActivity activity = HomeDashboardFragment.this.getActivity();
                        View view = HomeDashboardFragment.this.getView();
                        // Needs both an activity and the fragment view.
                        if (activity != null && view != null) {
                            // Nothing upcoming: when the full list has entries the badge shows
                            // their count in red, and a card task still runs with the empty list
                            // so the check-in card path is taken.
                            if (upcoming.isEmpty()) {
                                if (!appointments.isEmpty()) {
                                    DialLayout layout = (DialLayout) view.findViewById(R.id.healow_user_circle);
                                    layout.resetLayout();
                                    ((TextView) view.findViewById(R.id.appt_center_icon))
                                            .setBackgroundResource(R.drawable.calendar_frame_icon);
                                    View apptContainer = (RelativeLayout) layout.findViewById(R.id.appt_center_container);
                                    if (isCancelled()) {
                                        break;
                                    }
                                    TextView apptCount = (TextView) apptContainer.findViewById(R.id.appt_center_count);
                                    apptCount.setText(String.valueOf(appointments.size()));
                                    apptCount.setTextColor(Color.WHITE);
                                    apptCount.setBackgroundResource(R.drawable.blue_circle_menu_red_jellybean);
                                    apptCount.setVisibility(View.VISIBLE);
                                    layout.findViewById(R.id.check_in_count).setVisibility(View.GONE);
                                }
                                HomeDashboardFragment fragment = HomeDashboardFragment.this;
                                // The new task is stored in the fragment before it runs so a later
                                // reload can cancel it.
                                HomeDashboardFragment.dispatchStatic(170169, fragment, fragment.new AppointmentsTask(upcoming, appointments));
                                if (isCancelled()) {
                                    break;
                                }
                                ((AppointmentsTask) HomeDashboardFragment.dispatchStatic(134043, HomeDashboardFragment.this)).dispatch(148753, new Object[]{new Void[0]});
                                break;
                            }
                            // When CommonUtilities' location check returns true, distance
                            // filtering is tried before cards are built.
                            if ((Boolean) CommonUtilities.dispatchStatic(48954, activity)) {
                                // Location is needed to find nearby appointments
                                if (isCancelled()) {
                                    break;
                                }
                                DialogClickListener11 dialogListener = new DialogClickListener11(this);
                                ApplicationFragment fragment = HomeDashboardFragment.this;
                                // When LocationHelper's permission step returns false, a location
                                // lookup starts now with this task as receiver; otherwise this
                                // task is handed to the fragment through dispatchStatic to wait.
                                if (!(Boolean) LocationHelper.dispatchStatic(182774, fragment,
                                        (String) fragment.dispatch(176389,
                                        R.string.general_location_permission_alert), dialogListener)) {
                                    new LocationHelper(activity, this, false);
                                    break;
                                }
                                HomeDashboardFragment.dispatchStatic(89421, HomeDashboardFragment.this, this);
                                break;
                            }
                            // Without the location path, cards are built from the date-filtered
                            // list directly.
                            HomeDashboardFragment fragment = HomeDashboardFragment.this;
                            HomeDashboardFragment.dispatchStatic(170169, fragment, fragment.new AppointmentsTask(upcoming, appointments));
                            if (isCancelled()) {
                                break;
                            }
                            ((AppointmentsTask) HomeDashboardFragment.dispatchStatic(134043, HomeDashboardFragment.this)).dispatch(195503, new Object[]{new Void[0]});
                        }
                        break;
                    }
                case 6:
                    {
                        DialogInterface dialog = (DialogInterface) args[0];
                        // Dialog button handler: any stored receiver gets a null location, then
                        // the dialog's dismiss listener is cleared.
                        if ((LocationHelper.LocationReceiver) HomeDashboardFragment.dispatchStatic(32045, HomeDashboardFragment.this) != null) {
                            ((LocationHelper.LocationReceiver) HomeDashboardFragment.dispatchStatic(32045, HomeDashboardFragment.this)).receiveLocation(null);
                        }
                        ((Dialog) dialog).setOnDismissListener(null);
                        break;
                    }
                case 7:
                    // Forwarding branches that pass the unwrapped AsyncTask argument on through
                    // dispatch.
                    result = (List) dispatch(19126, new Object[]{(Void[]) (Object[]) args[0]});
                    break;
                case 8:
                    {
                        dispatch(6377, (List) (Object) args[0]);
                        break;
                    }
                case 224:
                    {
                        // Keeps the appointments whose facility is within 150 meters
                        Location location = (Location) args[0];
                        // args[0] is the location delivered to receiveLocation.
                        if (isCancelled()) {
                            break;
                        }
                        // No location: cards from the date-filtered list.
                        if (location == null) {
                            HomeDashboardFragment fragment = HomeDashboardFragment.this;
                            HomeDashboardFragment.dispatchStatic(170169, fragment, fragment.new AppointmentsTask(upcomingList, appointments));
                            ((AppointmentsTask) HomeDashboardFragment.dispatchStatic(134043, HomeDashboardFragment.this)).dispatch(42503, new Object[]{new Void[0]});
                            break;
                        }
                        // Without a Geocoder on the device, distances are not worked out and the
                        // date-filtered list is used.
                        if (!Geocoder.isPresent()) {
                            HomeDashboardFragment fragment = HomeDashboardFragment.this;
                            HomeDashboardFragment.dispatchStatic(170169, fragment, fragment.new AppointmentsTask(upcomingList, appointments));
                            ((AppointmentsTask) HomeDashboardFragment.dispatchStatic(134043, HomeDashboardFragment.this)).dispatch(163628, new Object[]{new Void[0]});
                            break;
                        }
                        if (isCancelled() || HomeDashboardFragment.this.getActivity() == null) {
                            break;
                        }
                        // Collects the date-filtered appointments that pass the distance test.
                        List nearby = new ArrayList<>();
                        for (Appointments appointment : (List<Appointments>) upcomingList) {
                            if (isCancelled()) {
                                // A cancel inside the loop returns null without starting a card
                                // task.
                                return result;
                            }
                            FacilityDetails facilityDetails = appointment.getFacility_details();
                            // Only appointments with a facility address can be matched.
                            if (facilityDetails != null && facilityDetails.getFullAddress() != null) {
                                String fullAddress = facilityDetails.getFullAddress();
                                FacilityCoordinates coordinates = (FacilityCoordinates) HealowDatabase.getInstance()
                                        .dispatch(127539, appointment.getApu_id(), appointment.getFacility_id());
                                // A cached coordinate counts only if its address equals the
                                // facility's address ignoring case; an unparseable latitude or
                                // longitude becomes 0.0.
                                if (coordinates != null && fullAddress.equalsIgnoreCase(coordinates.getAddress())) {
                                    float[] distance = new float[1];
                                    Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                                            NumberParser2.parseDouble(coordinates.getLat(), 0.0), NumberParser2.parseDouble(coordinates.getLng(), 0.0), distance);
                                    // The distance is truncated to whole meters before the 150 m
                                    // test: 150.9 m gives 150 and is kept, 151.2 m gives 151 and
                                    // is dropped.
                                    if ((int) distance[0] <= 150) {
                                        if (isCancelled()) {
                                            return result;
                                        }
                                        nearby.add(appointment);
                                    }
                                } else {
                                    // Starts fetching the facility's coordinates
                                    CommonUtilities.dispatchStatic(23431, HomeDashboardFragment.this.getActivity(), appointment.getApu_id(),
                                            appointment.getFacility_id(),
                                            appointment.getFacility_details().getFullAddress());
                                }
                            }
                        }
                        // With no nearby appointments the date-filtered list is used.
                        if (nearby.isEmpty()) {
                            HomeDashboardFragment fragment = HomeDashboardFragment.this;
                            HomeDashboardFragment.dispatchStatic(170169, fragment, fragment.new AppointmentsTask(upcomingList, appointments));
                            if (isCancelled()) {
                                break;
                            }
                            ((AppointmentsTask) HomeDashboardFragment.dispatchStatic(134043, HomeDashboardFragment.this)).dispatch(131753, new Object[]{new Void[0]});
                            break;
                        }
                        HomeDashboardFragment fragment = HomeDashboardFragment.this;
                        // Otherwise only nearby appointments get cards.
                        HomeDashboardFragment.dispatchStatic(170169, fragment, fragment.new AppointmentsTask(nearby, appointments));
                        if (isCancelled()) {
                            break;
                        }
                        ((AppointmentsTask) HomeDashboardFragment.dispatchStatic(134043, HomeDashboardFragment.this)).dispatch(136003, new Object[]{new Void[0]});
                        break;
                    }
                default:
                    return super.dispatch(event, args);
            }
            return result;
        }

        @Override
        public void receiveLocation(Location location) {
            // LocationHelper and the permission branch call this; null means no location.
            handleEvent(93724, location);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return handleEvent(code, args);
        }

        @Override
        public Object doInBackground(Object[] params) {
            // Same wrapping as AppointmentsTask.doInBackground.
            return (Object) handleEvent(80757, new Object[]{params});
        }

        @Override
        public void onPostExecute(Object result) {
            handleEvent(87133, result);
        }
    }

    /**
     * Hides the health cards on a gesture while the tour is not shown.
     */
    public class TourTouchGuard extends SwipeGestureListener {
        /**
         * The three thresholds passed to SwipeGestureListener are fixed here.
         */
        public TourTouchGuard() {
            super(100, 100, 100);
        }

        @Override
        public boolean onSwipe() {
            if (HomeDashboardFragment.this.getActivity() != null) {
                // The tour overlay's visibility is read from the activity on every swipe.
                boolean tourVisible = HomeDashboardFragment.this.getActivity().findViewById(R.id.topLayoutTour).getVisibility() == View.VISIBLE;
                // Only a visible card overlay with no tour on screen reacts; the swipe is then
                // handed to the fragment through dispatch.
                if ((RelativeLayout) HomeDashboardFragment.dispatchStatic(8678, HomeDashboardFragment.this) != null
                        && ((RelativeLayout) HomeDashboardFragment.dispatchStatic(8678, HomeDashboardFragment.this)).getVisibility() == View.VISIBLE && !tourVisible) {
                    HomeDashboardFragment.this.dispatch(165893);
                }
            }
            // Returns true in every case, including when the activity is gone.
            return true;
        }
    }

    /**
     * Pager adapter whose pages sit in a SparseArray keyed by position. Storing at an existing
     * position replaces that card, and the count is the number of stored cards, not the highest
     * position plus one.
     */
    public static class CardsPagerAdapter extends BasePagerAdapter {
        public SparseArray fragments = new SparseArray<>();

        public CardsPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        private Object handleEvent(int code, Object... args) {
            Object result = null;
            int event = code % (0x711ae01c ^ DispatchSeed.value());
            switch (event) {
                case 1:
                    {
                        int position = (Integer) args[0];
                        Fragment fragment = (Fragment) args[1];
                        // Replaces any card already at this position.
                        fragments.put(position, fragment);
                        break;
                    }
                case 2:
                    // Drops every stored card.
                    fragments.clear();
                    break;
                case 25:
                    {
                        int position = (Integer) args[0];
                        // Null when no card is stored at the position.
                        result = (Fragment) fragments.get(position);
                        break;
                    }
                case 839:
                    // Number of stored cards.
                    result = fragments.size();
                    break;
                default:
                    return super.dispatch(event, args);
            }
            return result;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return handleEvent(code, args);
        }

        @Override
        public int getCount() {
            return (Integer) handleEvent(158089);
        }

        /**
         * Forwards the position to handleEvent and casts the answer to Fragment.
         */
        @Override
        public Fragment z(int position) {
            return (Fragment) handleEvent(78650, position);
        }
    }

    /**
     * Receives the upcoming appointments response and starts filtering them.
     */
    public class RequestCallback implements Dispatcher19 {
        /**
         * Request task whose results this callback receives, set through dispatch before it is
         * executed; both handlers skip their work once it is cancelled.
         */
        public AsyncTask task;

        private Object handleEvent(int code, Object... args) {
            switch (code % (0x711ae01c ^ DispatchSeed.value())) {
                case 1:
                    task = (AsyncTask) args[0];
                    break;
                case 213:
                    {
                        // report: args[0] is the error text, possibly null.
                        String error = (String) args[0];
                        AsyncTask current = task;
                        if (current != null && current.isCancelled()) {
                            break;
                        }
                        // A null error falls back to the generic upcoming-appointment failure
                        // text.
                        Dialog dialog = (Dialog) DialogFactory.dispatchStatic(172131,
                                error == null
                                ? (String) HomeDashboardFragment.this.dispatch(193389,
                                Integer.valueOf(R.string.home_upcoming_appointment_failure_alert)) : error,
                                HomeDashboardFragment.this.getActivity());
                        // Shown through CommonUtilities with the fragment's activity.
                        CommonUtilities.dispatchStatic(8517, HomeDashboardFragment.this.getActivity(), dialog);
                        break;
                    }
                case 491:
                    {
                        // handle: args[0] is the response, cast to MyAppointmentResponse below.
                        Object data = (Object) args[0];
                        AsyncTask current = task;
                        if (current != null && current.isCancelled()) {
                            break;
                        }
                        MyAppointmentResponse appointmentResponse = (MyAppointmentResponse) data;
                        List list = null;
                        Response response;
                        // A null response, a missing inner response or a null list all become an
                        // empty list, so the next task always receives a list.
                        if (appointmentResponse != null) {
                            response = appointmentResponse.getResponse();
                        } else {
                            response = null;
                        }
                        if (response != null) {
                            list = response.getAppointments();
                        }
                        if (list == null) {
                            list = new ArrayList<>(0);
                        }
                        Iterator iterator = list.iterator();
                        // Entries whose reserved-appointment field equals the built value are
                        // removed before filtering.
                        while (iterator.hasNext()) {
                            Appointments appointment = (Appointments) iterator.next();
                            short key = (short) (ShiftSeed.value() ^ 0x4862);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                codes[length] = codec.fromCode(key + length + codec.toCode(codePoint));
                                length++;
                            }
                            if (new String(codes, 0, length).equals(appointment.getOa_reserved_appt())) {
                                iterator.remove();
                            }
                        }
                        // The new UpcomingAppointmentsTask is stored in the fragment before it
                        // runs, so a reload can cancel it.
                        HomeDashboardFragment.dispatchStatic(108542, HomeDashboardFragment.this, new UpcomingAppointmentsTask(list));
                        AsyncTask latest = task;
                        // Checked again in case the request was cancelled during the loop.
                        if (latest != null && latest.isCancelled()) {
                            break;
                        }
                        ((UpcomingAppointmentsTask) HomeDashboardFragment.dispatchStatic(6541, HomeDashboardFragment.this)).dispatch(127503, new Object[]{new Void[0]});
                        break;
                    }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void report(String error) {
            handleEvent(185088, error);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return handleEvent(code, args);
        }

        @Override
        public void handle(Object data) {
            handleEvent(40866, data);
        }
    }

    /**
     * Pages of the home tour.
     */
    public static class TourPagerAdapter extends BasePagerAdapter {
        public HomeTourFragment messagesArrowAnim;
        public HomeTourFragment circleClickAnim;
        public HomeTourFragment healthCardAnim;
        /**
         * Host passed to every page and source of the practice name and address.
         */
        public final PatientActivity activity;

        /**
         * Builds each tour page on request from its position; pages 6, 7 and 8 are also kept in
         * fields for later use.
         */
        public TourPagerAdapter(PatientActivity activity, FragmentManager manager) {
            super(manager);
            this.activity = activity;
        }

        private Object handleEvent(int code, Object... args) {
            int event = code % (0x711ae01c ^ DispatchSeed.value());
            Object result;
            switch (event) {
                case 2:
                    // Forwards a position to another code through dispatch.
                    result = (HomeTourFragment) dispatch(206131, ((Integer) args[0]).intValue());
                    break;
                case 3:
                    result = messagesArrowAnim;
                    break;
                case 4:
                    result = circleClickAnim;
                    break;
                case 5:
                    result = healthCardAnim;
                    break;
                case 6:
                    {
                        HomeTourFragment page;
                        // Page by position: 0 to 8 get a drawable and text, 9 a page built from
                        // the activity alone, any other position null.
                        switch ((Integer) args[0]) {
                            case 0:
                                {
                                    PatientActivity host = activity;
                                    short key = (short) (ShiftSeed.value() ^ 0x35e0);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        int value = codec.toCode(codePoint);
                                        short[] table = KeyTable.values;
                                        codes[length] = codec.fromCode((table[length % table.length] ^ key + key + length) + value);
                                        length++;
                                    }
                                    String text = new String(codes, 0, length);
                                    result = (HomeTourFragment) HomeTourFragment.dispatchStatic(187009, host, R.drawable.appt_center_arrow, text);
                                    break;
                                }
                            case 1:
                                {
                                    PatientActivity host = activity;
                                    String text = EntryDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffeae2));
                                    result = (HomeTourFragment) HomeTourFragment.dispatchStatic(187009, host, R.drawable.meds_cabinate_arrow, text);
                                    break;
                                }
                            case 2:
                                {
                                    PatientActivity host = activity;
                                    short key = (short) (MaskSeed.value() ^ 0xffffabbf);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        codes[length] = codec.fromCode(key + key + key + length + codec.toCode(codePoint));
                                        length++;
                                    }
                                    String text = new String(codes, 0, length);
                                    result = (HomeTourFragment) HomeTourFragment.dispatchStatic(187009, host, R.drawable.check_in_arrow, text);
                                    break;
                                }
                            case 3:
                                {
                                    PatientActivity host = activity;
                                    String text = StringDecoder.decode("",
                                            (short) (KeySeed.value() ^ 0xffff8b29));
                                    result = (HomeTourFragment) HomeTourFragment.dispatchStatic(187009, host, R.drawable.check_in_arrow, text);
                                    break;
                                }
                            case 4:
                                {
                                    PatientActivity host = activity;
                                    String text = LabelDecoder.decodeAlternate("", (short) (BaseSeed.value() ^ 0xffffefff));
                                    result = (HomeTourFragment) HomeTourFragment.dispatchStatic(187009, host, R.drawable.my_trackers_arrow, text);
                                    break;
                                }
                            case 5:
                                {
                                    PatientActivity host = activity;
                                    // Page 5 also carries the practice name and address from the
                                    // activity.
                                    String folderToken = host.getPracticeName();
                                    String folder = activity.getPracticeAddress();
                                    String text = PhraseDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffb486),
                                            (short) (DispatchSeed.value() ^ 0xffffa330));
                                    result = (HomeTourFragment) HomeTourFragment.dispatchStatic(17010, host, R.drawable.check_in_arrow, text, folderToken, folder);
                                    break;
                                }
                            case 6:
                                {
                                    PatientActivity host = activity;
                                    short key = (short) (DispatchSeed.value() ^ 0xffff8f12);
                                    short salt = (short) (DispatchSeed.value() ^ 0xffffbd48);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        codes[length] = codec.fromCode((length * salt ^ key) + codec.toCode(codePoint));
                                        length++;
                                    }
                                    String text = new String(codes, 0, length);
                                    page = (HomeTourFragment) HomeTourFragment.dispatchStatic(187009, host,
                                            R.drawable.messages_hand_arrow_anim6, text);
                                    result = page;
                                    // Pages 6 to 8 are remembered as they are created; creating
                                    // the same position again replaces the reference.
                                    messagesArrowAnim = page;
                                    break;
                                }
                            case 7:
                                {
                                    PatientActivity host = activity;
                                    short key = (short) (KeySeed.value() ^ 0xffffbf75);
                                    int[] codes = new int[""
                                            .length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.next();
                                        CharCodec codec = CharCodec.forChar(codePoint);
                                        codes[length] = codec.fromCode(key + key + length + codec.toCode(codePoint));
                                        length++;
                                    }
                                    String text = new String(codes, 0, length);
                                    page = (HomeTourFragment) HomeTourFragment.dispatchStatic(187008, host,
                                            R.drawable.circle_click_hand_anim7_1,
                                            R.drawable.circle_click_hand_anim7_2, text);
                                    result = page;
                                    circleClickAnim = page;
                                    break;
                                }
                            case 8:
                                {
                                    PatientActivity host = activity;
                                    String text = LabelDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffba43));
                                    page = (HomeTourFragment) HomeTourFragment.dispatchStatic(187008, host, R.drawable.check_in_arrow,
                                            R.drawable.health_card_hand_arrow_anim8, text);
                                    result = page;
                                    healthCardAnim = page;
                                    break;
                                }
                            case 9:
                                result = (HomeTourFragment) HomeTourFragment.dispatchStatic(112632, activity);
                                break;
                            default:
                                result = null;
                                break;
                        }
                        break;
                    }
                case 839:
                    // Ten pages, positions 0 to 9.
                    result = 10;
                    break;
                default:
                    return super.dispatch(event, args);
            }
            return result;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return handleEvent(code, args);
        }

        @Override
        public int getCount() {
            return (Integer) handleEvent(204839);
        }
    }

    /**
     * Runnable that calls onResume on the given tour page when run; the two classes after it do
     * the same for other pages.
     */
    public static class HealthCardAnimRunnable implements Runnable {
        public final HomeTourFragment tourFragment;

        public HealthCardAnimRunnable(HomeTourFragment tourFragment) {
            this.tourFragment = tourFragment;
        }

        private Object handleEvent(int code, Object... args) {
            switch (code % (0x711ae01c ^ DispatchSeed.value())) {
                case 1776:
                    tourFragment.onResume();
                    return null;
                default:
                    return null;
            }
        }

        public Object dispatch(int code, Object... args) {
            return handleEvent(code, args);
        }

        @Override
        public void run() {
            // run goes through handleEvent with its own code.
            handleEvent(122901);
        }
    }

    /**
     * Same behaviour as HealthCardAnimRunnable for another tour page.
     */
    public static class CircleClickAnimRunnable implements Runnable {
        public final HomeTourFragment tourFragment;

        public CircleClickAnimRunnable(HomeTourFragment tourFragment) {
            this.tourFragment = tourFragment;
        }

        private Object handleEvent(int code, Object... args) {
            switch (code % (0x711ae01c ^ DispatchSeed.value())) {
                case 1776:
                    tourFragment.onResume();
                    return null;
                default:
                    return null;
            }
        }

        public Object dispatch(int code, Object... args) {
            return handleEvent(code, args);
        }

        @Override
        public void run() {
            // run goes through handleEvent with its own code.
            handleEvent(173901);
        }
    }

    /**
     * Same behaviour as HealthCardAnimRunnable for a third tour page.
     */
    public static class MessagesArrowAnimRunnable implements Runnable {
        public final HomeTourFragment tourFragment;

        public MessagesArrowAnimRunnable(HomeTourFragment tourFragment) {
            this.tourFragment = tourFragment;
        }

        private Object handleEvent(int code, Object... args) {
            switch (code % (0x711ae01c ^ DispatchSeed.value())) {
                case 1776:
                    tourFragment.onResume();
                    return null;
                default:
                    return null;
            }
        }

        public Object dispatch(int code, Object... args) {
            return handleEvent(code, args);
        }

        @Override
        public void run() {
            // run goes through handleEvent with its own code.
            handleEvent(148401);
        }
    }
}
