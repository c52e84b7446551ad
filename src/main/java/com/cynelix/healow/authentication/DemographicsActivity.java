/*
 * Shows the user's demographics in three tabs (general info, emergency contact, insurance), checks
 * the edited values and sends them back as a profile update. onCreate starts LoadStatesTask, which
 * fills the static states list, then reads the local user and requests that user's profile with
 * this activity as the callback. A successful profile response builds TabsAdapter, whose fragments
 * receive the stored profile. ExtraTextWatcher copies text edits into an Intent extra, and the
 * Done path reads the activity's Intent extras, checks both state values, the email and the phone,
 * and posts the update with ProfileUpdateHandler as its callback. Every entry point passes an int
 * id to a private handler, which reduces it modulo a value from MersenneRandom to pick a case.
 */
package com.cynelix.healow.authentication;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import unnamed.BasePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.WebServiceCaller;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleWithFragmentActivity;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reflect.BinaryUtils;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import app.reflect.KeyProvider;
import app.reflect.KeySupplier;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;

import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.Dispatcher19;
import unnamed.HealowDatabase;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.TaggedValue;
import unnamed.TaskBase;
import unnamed.TextUtils2;

/**
 * Implements Dispatcher19 so that RequestTask can return the profile response through handle and
 * request failures through report.
 */
public class DemographicsActivity extends CustomNewTitleWithFragmentActivity implements Dispatcher19 {
    /**
     * Set only by the profile-success case of handleEvent2, just before the adapter is created, so
     * each fragment TabsAdapter builds receives a non-null profile from that response.
     */
    public HealowUserProfileResponse profile;
    public ViewPager viewPager;
    /**
     * Taken from the local user in onCreate and appended to both the profile and update URLs; it
     * stays 0 when no local user is stored, and ProfileUpdateHandler also reads it.
     */
    public int healowUid;
    /**
     * Index i is the title of the tab whose fragment TabsAdapter builds at position i, so the
     * order must match the 0, 1, 2 branches there.
     */
    public final String[] tabTitles = new String[]{HealowApplication.getInstance().getResourceString(R.string.general_general_info),
            HealowApplication.getInstance().getResourceString(R.string.general_emergency_contact),
            HealowApplication.getInstance().getResourceString(R.string.general_insurance_info)};
    /**
     * Static and shared by every instance; filled by LoadStatesTask and read by the Done checks
     * through contains, so while it is still empty any non-empty state is rejected.
     */
    public static List states = new ArrayList();

    // Loads the list of valid states used to check the entered states.
    public class LoadStatesTask extends TaskBase {

        /**
         * Holds the last web service result so the parsing below can read its payload.
         */
        public TaggedValue response;

        /**
         * Case 1 performs the load, case 4 forwards its Void[] argument under another id through
         * dispatch, and every other code goes to TaskBase.dispatch.
         */
        private Object handleTaskEvent(int msgID, Object... args) {
            int code = msgID % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (code) {
                case 1: {
                    Void[] params = (Void[]) args[0];
                    // A RuntimeException ends the load early and leaves any entries already added
                    // in place.
                    try {
                        // Cleared first so that running the load again does not add duplicate
                        // states.
                        states.clear();
                        // The request URL is the appointment-search base URL followed by a path
                        // decoded from a key.
                        String url = Global.getAppointmentSearchUrl() + PayloadUtil.decodeTextAlt("", (short) (MersenneRandom.randomInt() ^ 0xffffb332));
                        response = new WebServiceCaller().getObject(url, null, JSONObject.class);
                        if (response != null) {
                            Object payload = response.payload;
                            if (payload != null) {
                                JSONObject jSONObject = (JSONObject) payload;
                                // A field of the payload is compared, ignoring case, with the
                                // string built by the loop below, and states are read only when
                                // they match.
                                String srv = jSONObject.optString(PayloadUtil.decodeText("", (short) (KeyProvider.getKeyValue() ^ 0x6ff4)));
                                short first = (short) (KeyProvider.getKeyValue() ^ 0x628f);
                                short second = (short) (KeyProvider.getKeyValue() ^ 0x710a);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int charCode = codec.codeOf(ch);
                                    short[] table = ShortTable.values;
                                    // In Java, + binds tighter than ^, so the shift is
                                    // table[length % table.length] ^ (2*first + length*second),
                                    // and the table index wraps around to reuse entries.
                                    codes[length] = codec.charOf((table[length % table.length] ^ first + first + length * second) + charCode);
                                    length++;
                                }
                                // When the values differ, the list stays empty even though the
                                // request succeeded.
                                if (new String(codes, 0, length).equalsIgnoreCase(srv)) {
                                    JSONObject obj = (JSONObject) response.payload;
                                    // The states array is read from the same payload; a missing
                                    // array adds nothing.
                                    JSONArray arry = obj.optJSONArray(DeviceProbe.decodeText("", (short) (SeedTable.getSeed() ^ 0xffff8454), (short) (SeedTable.getSeed() ^ 0xffffc7b9)));
                                    if (arry != null) {
                                        for (int i = 0; i < arry.length(); i++) {
                                            String state = arry.optString(i);
                                            if (state != null)
                                                states.add(state);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (RuntimeException e) {
                        // The states list stays as loaded so far.
                    }
                    // The result is null, so callers learn of success only through the contents of
                    // states.
                    return null;
                }
                case 4:
                    return (Void) dispatch(210376, new Object[]{(Void[]) (Object[]) args[0]});
                default:
                    return super.dispatch(code, args);
            }
        }

        @Override
        public Object dispatch(int msgID, Object... args) {
            // dispatch and doInBackground both route to handleTaskEvent, which keeps every path of
            // the task in one switch.
            return handleTaskEvent(msgID, args);
        }

        @Override
        public Object doInBackground(Object[] params) {
            // The params array is wrapped as a single argument, which case 1 casts back to Void[].
            return handleTaskEvent(121129, new Object[]{params});
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The states load is requested before the layout is built, so it can run while the profile
        // request is set up; the Done checks depend on its result.
        new LoadStatesTask().dispatch(3, new Object[]{new Void[0]});
        showBackArrow();
        setTitle(resolveString(R.string.general_demographics));
        setContentView(R.layout.demographics_tabs);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // With three pages, a limit of 2 keeps every page alive from any position; for example, on
        // page 0, pages 1 and 2 are both within 2, so fields on other tabs keep their views.
        viewPager.setOffscreenPageLimit(2);
        TextView txtDone = (TextView) findViewById(R.id.txtDone);
        txtDone.setText(resolveString(R.string.general_done));
        // Clicks on both buttons go to onClick and then to the click case of handleEvent2, which
        // tells them apart by view id.
        txtDone.setOnClickListener(this);
        TextView txtCancel = (TextView) findViewById(R.id.txtCancel);
        txtCancel.setText(resolveString(R.string.general_cancel));
        txtCancel.setOnClickListener(this);
        // When no local user is stored, no profile request is made, healowUid stays 0 and the tabs
        // are never built.
        LocalHealowUser localHealowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(91385);
        if (localHealowUser != null) {
            healowUid = localHealowUser.getHealowUid();
            StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
            short first = (short) (KeyProvider.getKeyValue() ^ 0x456b);
            short second = (short) (KeyProvider.getKeyValue() ^ 0x8bf);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character is shifted by second - (first + length), so the amount changes
                // with the character's position.
                codes[length] = codec.charOf(codec.codeOf(ch) - (first + length) + second);
                length++;
            }
            String url = builder.append(new String(codes, 0, length)).append(healowUid).toString();
            RequestParams params = new RequestParams(1, 11, url);
            // This activity is both the context and the result callback; null takes the place
            // where the update request passes a loading dialog.
            RequestTask requestTask = new RequestTask(this, this, null, params);
            // The response class tells RequestTask what type to parse the profile reply into.
            requestTask.execute(new Class[]{HealowUserProfileResponse.class});
        }
    }

    @Override
    public void onResume() {
        // super.onResume() runs only inside a handler case, so this routing must reach that case;
        // Android requires the superclass call.
        handleEvent2(34004);
    }

    /**
     * Handles resume, profile failure, profile success and clicks; any code it does not match goes
     * to the superclass dispatch.
     */
    private Object handleEvent2(int msgID, Object... args) {
        int code = msgID % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (code) {
            case 4:
                super.onResume();
                break;
            case 213: {
                String error = (String) args[0];
                // A null error shows the fixed profile-failure text in its place.
                Dialog dialog = (Dialog) DialogFactory.createDialog(172131, error == null ? resolveString(R.string.records_appointment_user_profile_failure) : error, this);
                CommonUtilities.dispatch(8517, this, dialog);
                break;
            }
            case 491: {
                // The profile is stored before the adapter exists, because the adapter's fragment
                // factories read it when each page is first requested.
                this.profile = (HealowUserProfileResponse) args[0];
                TabsAdapter tabsAdapter = new TabsAdapter();
                viewPager.setAdapter(tabsAdapter);
                TabPageIndicator titleIndicator = (TabPageIndicator) findViewById(R.id.indicator);
                // The indicator is bound to the pager only after the adapter is set, and it is
                // made visible only once a profile has loaded.
                titleIndicator.setViewPager(viewPager);
                titleIndicator.setVisibility(View.VISIBLE);
                tabsAdapter.dispatch(144515);
                break;
            }
            case 1398: {
                View v = (View) args[0];
                int id = v.getId();
                // Any view other than Cancel or Done is passed on to the superclass click
                // handling.
                if (id != R.id.txtCancel) {
                    if (id != R.id.txtDone) {
                        super.onClick(v);
                        break;
                    }
                    // Every value on the Done path is read from this Intent's extras, not from the
                    // fragments' views.
                    Intent intent = getIntent();
                    String stateKey = IntegrityScanner.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffffcbe5));
                    String successCode = intent.getStringExtra(stateKey);
                    String msg3 = "";
                    // Only an empty string counts as "no state"; a null extra is not empty, and
                    // because states.contains(null) is false, a missing state gets the
                    // invalid-state dialog.
                    boolean isStateEmpty = "".equals(successCode);
                    String key5 = ReflectionHelper.decryptString("", (short) (RandomSource.getSeedInt() ^ 0xffffd29c));
                    short first = (short) (KeyProvider.getKeyValue() ^ 0x1b84);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // The shift is 2*first + length, so it grows by one for each position.
                        codes[length] = codec.charOf(first + first + length + codec.codeOf(ch));
                        length++;
                    }
                    String key2 = new String(codes, 0, length);
                    // An empty state is allowed; any other value must appear in the loaded states,
                    // or the dialog is shown and nothing is sent.
                    if (!isStateEmpty && !states.contains(successCode)) {
                        // The message is built as the invalid-state text, a separator, the entered
                        // value, a second separator, and the "is not valid" text.
                        String failedMsg = resolveString(R.string.general_invalid_state) + key2 + successCode + key5 + resolveString(R.string.general_is_not_valid_state);
                        Dialog dialog = (Dialog) DialogFactory.createDialog(172131, failedMsg, this);
                        CommonUtilities.dispatch(8517, this, dialog);
                        break;
                    }
                    first = (short) (SeedTable.getSeed() ^ 0xffffdd77);
                    short second = (short) (SeedTable.getSeed() ^ 0xfffff08b);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // The shift is (length*second) ^ first, because * binds tighter than ^.
                        codes[length] = codec.charOf((length * second ^ first) + codec.codeOf(ch));
                        length++;
                    }
                    String emergencyStateKey = new String(codes, 0, length);
                    String emergencyCitizenState = intent.getStringExtra(emergencyStateKey);
                    // Same rule as the patient state, applied to the emergency contact's state; a
                    // null value fails here too.
                    if (!"".equals(emergencyCitizenState) && !states.contains(emergencyCitizenState)) {
                        String failedMsg = resolveString(R.string.general_emg_invalid_state) + key2 + emergencyCitizenState + key5 + resolveString(R.string.general_is_not_valid_state);
                        Dialog dialog = (Dialog) DialogFactory.createDialog(172131, failedMsg, this);
                        CommonUtilities.dispatch(8517, this, dialog);
                        break;
                    }

                    first = (short) (Seeds.seedInt() ^ 0x3ddb);
                    second = (short) (Seeds.seedInt() ^ 0x652);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.charOf(first + length + codec.codeOf(ch) + second);
                        length++;
                    }
                    String emailKey = new String(codes, 0, length);
                    String emgContactEmail = intent.getStringExtra(emailKey);
                    // The update stops at the first failed check, so the later values are never
                    // read from the Intent.
                    if (!(Boolean) CommonUtilities.dispatch(146712, emgContactEmail)) {
                        Dialog dialog = (Dialog) DialogFactory.createDialog(172131, resolveString(R.string.general_enter_valid_email), this);
                        CommonUtilities.dispatch(8517, this, dialog);
                        break;
                    }
                    // The update URL is the API base, a decoded path, the user id, and the suffix
                    // built below.
                    StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl()).append(ReflectionHelper.decryptText("", (short) (KeySupplier.getKeyValue() ^ 0xffffe5d3))).append(healowUid);
                    first = (short) (PcgRandom.getIntValue() ^ 0xffff9231);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.charOf(codec.codeOf(ch) - (first ^ length));
                        length++;
                    }
                    String INSURANCE_URL = builder.append(new String(codes, 0, length)).toString();
                    // From here on, each extra is copied into params under the same name it was
                    // read from, and a null value is passed on as it is.
                    RequestParams params = new RequestParams(2, 11, INSURANCE_URL);
                    String extraKey = SignatureUtils2.decodeString("", (short) (SeedTable.getSeed() ^ 0xffffd11f));
                    // Each params.dispatch call adds one named value to the request body; the ids
                    // differ from call to call.
                    params.dispatch(142379, extraKey, intent.getStringExtra(extraKey));
                    first = (short) (SeedTable.getSeed() ^ 0xffffee3d);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.charOf(first + length + codec.codeOf(ch));
                        length++;
                    }
                    extraKey = new String(codes, 0, length);
                    params.dispatch(63754, extraKey, intent.getStringExtra(extraKey));
                    first = (short) (PcgRandom.getIntValue() ^ 0xffffbf50);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int charCode = codec.codeOf(ch);
                        short[] table = ShortTable.values;
                        // The shift is table[i] ^ (2*first + length), with the table index
                        // wrapping modulo its length.
                        codes[length] = codec.charOf((table[length % table.length] ^ first + first + length) + charCode);
                        length++;
                    }
                    extraKey = new String(codes, 0, length);
                    params.dispatch(46754, extraKey, intent.getStringExtra(extraKey));
                    first = (short) (PcgRandom.getIntValue() ^ 0xffff838c);
                    second = (short) (PcgRandom.getIntValue() ^ 0xfffff010);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int charCode = codec.codeOf(ch);
                        short[] table = ShortTable.values;
                        codes[length] = codec.charOf((table[length % table.length] ^ first + first + length * second) + charCode);
                        length++;
                    }
                    extraKey = new String(codes, 0, length);
                    params.dispatch(189129, extraKey, intent.getStringExtra(extraKey));
                    extraKey = DeviceProbe.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffff86f7), (short) (RandomSource.getSeedInt() ^ 0xfffff7cc));
                    params.dispatch(74379, extraKey, intent.getStringExtra(extraKey));
                    // The already-checked patient state is sent under its own key without reading
                    // the Intent again.
                    params.dispatch(82879, stateKey, successCode);
                    first = (short) (KeySupplier.getKeyValue() ^ 0xffffc508);
                    second = (short) (KeySupplier.getKeyValue() ^ 0xffff8f02);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.charOf(codec.codeOf(ch) - (first + length) + second);
                        length++;
                    }
                    extraKey = new String(codes, 0, length);
                    params.dispatch(167879, extraKey, intent.getStringExtra(extraKey));
                    // The email value checked above is reused, so what was checked is what gets
                    // sent.
                    params.dispatch(119004, emailKey, emgContactEmail);
                    extraKey = EnvironmentChecks.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffff8256), (short) (MersenneRandom.randomInt() ^ 0xffffd2f4));
                    params.dispatch(42504, extraKey, intent.getStringExtra(extraKey));
                    extraKey = CryptoUtils.decodeShift("", (short) (Seeds.seedInt() ^ 0x94c), (short) (Seeds.seedInt() ^ 0x104f));
                    params.dispatch(72254, extraKey, intent.getStringExtra(extraKey));
                    first = (short) (SeedTable.getSeed() ^ 0xffffe56d);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.charOf(codec.codeOf(ch) - (first + first + first + length));
                        length++;
                    }
                    // This value is read under one extra name and sent under a different decoded
                    // name.
                    String extraValue = intent.getStringExtra(new String(codes, 0, length));
                    params.dispatch(95629, ReflectionHelper2.decodeName("", (short) (Seeds.seedInt() ^ 0x79e9)), extraValue);
                    extraValue = intent.getStringExtra(IntegrityScanner.decodePair("", (short) (KeyProvider.getKeyValue() ^ 0x54d), (short) (KeyProvider.getKeyValue() ^ 0xe2)));
                    // This value is also sent under a name other than the one it was read from.
                    params.dispatch(102004, IntegrityScanner.decodeName("", (short) (Seeds.seedInt() ^ 0xf61)), extraValue);
                    extraKey = ReflectionHelper.decryptString("", (short) (SeedTable.getSeed() ^ 0xffff8fc5));
                    params.dispatch(42504, extraKey, intent.getStringExtra(extraKey));
                    // The checked emergency state is sent under the same key it was read from.
                    params.dispatch(104129, emergencyStateKey, emergencyCitizenState);
                    extraKey = LibraryGuard.decodeString("", (short) (SeedTable.getSeed() ^ 0xffffc058));
                    params.dispatch(114754, extraKey, intent.getStringExtra(extraKey));
                    first = (short) (MersenneRandom.randomInt() ^ 0xffffe225);
                    second = (short) (MersenneRandom.randomInt() ^ 0xffff8303);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.charOf((length * second ^ first) + codec.codeOf(ch));
                        length++;
                    }
                    String phoneKey = new String(codes, 0, length);
                    // The phone is first transformed by CommonUtilities, and both the check and
                    // the value sent use the result.
                    String phone = (String) CommonUtilities.dispatch(174348, intent.getStringExtra(phoneKey));
                    // An empty phone is allowed; a non-empty phone that fails the check shows a
                    // message instead of a dialog and stops the update.
                    if (TextUtils2.isNotEmpty(phone) && !(Boolean) CommonUtilities.dispatch(106339, phone)) {
                        CommonUtilities.showMessage(this, resolveString(R.string.general_enter_valid_emergency_phone_no));
                        break;
                    }
                    params.dispatch(178504, phoneKey, phone);
                    first = (short) (PcgRandom.getIntValue() ^ 0xffff9ca4);
                    second = (short) (PcgRandom.getIntValue() ^ 0xffffe72c);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.charOf(first + length + codec.codeOf(ch) + second);
                        length++;
                    }
                    String firstOptionalKey = new String(codes, 0, length);
                    String firstOptionalValue = intent.getStringExtra(firstOptionalKey);
                    String secondOptionalKey = ReflectionHelper.decryptText("", (short) (KeyProvider.getKeyValue() ^ 0x1657));
                    String secondOptionalValue = intent.getStringExtra(secondOptionalKey);
                    // A missing value is sent as an empty string instead of null.
                    params.dispatch(210379, firstOptionalKey, firstOptionalValue == null ? "" : firstOptionalValue);
                    // msg3 is the empty string, so this field is also sent as "" when the extra is
                    // missing.
                    params.dispatch(82879, secondOptionalKey, secondOptionalValue != null ? secondOptionalValue : msg3);
                    String dateKey = BinaryUtils.readShort("", (short) (MersenneRandom.randomInt() ^ 0xffff8edc));
                    String dateText = intent.getStringExtra(dateKey);
                    String inputDateFormat = SignatureUtils2.decodeString("", (short) (KeyProvider.getKeyValue() ^ 0x201f));
                    // Both dates are parsed with the same input format; when parsing gives null,
                    // the field is left out of the request entirely.
                    Date date = DateUtils.parseDate(dateText, inputDateFormat);
                    if (date != null) {
                        // A parsed date is formatted again with a second pattern before it is sent
                        // under the key it was read from.
                        params.dispatch(65879, dateKey, (String) DateUtils.staticDispatch(210378, date, PayloadUtil.decodeTextAlt("", (short) (SeedTable.getSeed() ^ 0xfffff935))));
                    }
                    first = (short) (PcgRandom.getIntValue() ^ 0xffffc4a8);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int charCode = codec.codeOf(ch);
                        short[] table = ShortTable.values;
                        codes[length] = codec.charOf((table[length % table.length] ^ first + first + length) + charCode);
                        length++;
                    }
                    Date secondDate = DateUtils.parseDate(intent.getStringExtra(new String(codes, 0, length)), inputDateFormat);
                    if (secondDate != null) {
                        first = (short) (RandomSource.getSeedInt() ^ 0xfffff878);
                        second = (short) (RandomSource.getSeedInt() ^ 0xffff96da);
                        codes = new int["".length()];
                        cursor = new CharCursor("");
                        length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int charCode = codec.codeOf(ch);
                            short[] table = ShortTable.values;
                            codes[length] = codec.charOf((table[length % table.length] ^ first + first + length * second) + charCode);
                            length++;
                        }
                        String formattedDate = (String) DateUtils.staticDispatch(210378, secondDate, new String(codes, 0, length));
                        // The second date is read under one name and sent, formatted again, under
                        // a different decoded name.
                        params.dispatch(157254, DeviceProbe.decodeText("", (short) (KeySupplier.getKeyValue() ^ 0xffffce58), (short) (KeySupplier.getKeyValue() ^ 0xffffcbdb)), formattedDate);
                    }

                    ProfileUpdateHandler handler = new ProfileUpdateHandler(this);
                    // Here a loading dialog is supplied, and ProfileUpdateHandler rather than this
                    // activity receives the result.
                    RequestTask requestTask = new RequestTask(this, handler, DialogFactory.createLoadingDialog(this), params);
                    requestTask.execute(new Class[]{JSONObject.class});
                    break;
                }
                // Cancel only goes back; nothing is validated or sent.
                onBackPressed();
                break;
            }
            default:
                return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public void handle(Object x) {
        // A successful profile response arrives here and reaches the case that stores the profile
        // and builds the tabs.
        handleEvent2(87616, x);
    }

    @Override
    public void report(String x) {
        // A profile request failure arrives here with its message, which may be null.
        handleEvent2(80963, x);
    }

    @Override
    public Object dispatch(int msgID, Object... args) {
        return handleEvent2(msgID, args);
    }

    @Override
    public void onClick(View v) {
        handleEvent2(158648, v);
    }

    /**
     * Builds the three tab fragments only when they are first requested and caches them by
     * position, so each page is created once per adapter.
     */
    public class TabsAdapter extends BasePagerAdapter {
        /**
         * Maps a page position to the fragment already built for it.
         */
        public SparseArray fragments;

        private Object handleAdapterEvent(int msgID, Object... args) {
            int code = msgID % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (code) {
                case 11: {
                    int position = ((Integer) args[0]).intValue();
                    // Positions outside 0 to 2 would index past tabTitles and throw.
                    return DemographicsActivity.this.tabTitles[position];
                }
                case 25: {
                    int p = ((Integer) args[0]).intValue();
                    Fragment fragment = (Fragment) this.fragments.get(p);
                    // Positions 0, 1 and 2 map to patient information, emergency contact and
                    // insurance fragments, each given this activity and the loaded profile.
                    if (fragment == null) {
                        if (p == 0) {
                            fragment = (PatientInformationFragment) PatientInformationFragment.newInstance(165755, DemographicsActivity.this, DemographicsActivity.this.profile);
                        } else if (p == 1) {
                            fragment = (EmergencyContactFragment) EmergencyContactFragment.dispatchStatic(70129, DemographicsActivity.this, DemographicsActivity.this.profile);
                        } else if (p == 2) {
                            fragment = (InsuranceInformationFragment) InsuranceInformationFragment.handleFactory(172128, DemographicsActivity.this, DemographicsActivity.this.profile);
                        }
                        // The fragment is cached whether or not it was just created, so later
                        // calls return the same instance.
                        this.fragments.put(p, fragment);
                    }
                    return fragment;
                }
                case 839:
                    // The count of 3 matches both tabTitles and the three position branches above.
                    return Integer.valueOf(3);
                default:
                    return super.dispatch(code, args);
            }
        }

        @Override
        public Object dispatch(int msgID, Object... args) {
            return handleAdapterEvent(msgID, args);
        }

        public TabsAdapter() {
            super(DemographicsActivity.this.getSupportFragmentManager());
            // A capacity of 3 fits the fixed page count.
            this.fragments = new SparseArray(3);
        }

        @Override
        public int getCount() {
            // The count comes from the adapter handler, which must reach the case returning 3.
            return ((Integer) handleAdapterEvent(102839, new Object[0])).intValue();
        }

        @Override
        public Fragment z(int position) {
            // z passes its position to the fragment case of the adapter handler and returns the
            // result as a Fragment.
            return (Fragment) handleAdapterEvent(25, Integer.valueOf(position));
        }

    }

    /**
     * Keeps one Intent extra equal to the current text of the field it watches.
     */
    public static class ExtraTextWatcher implements TextWatcher {
        public Intent intent;
        public String extraName;

        private Object handleEvent(int msgID, Object... args) {
            switch (msgID % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 383: {
                    Editable s = (Editable) args[0];
                    // After each edit, the whole text overwrites the previous value; clearing the
                    // field stores "", which the state checks treat as no state.
                    intent.putExtra(extraName, s.toString());
                    break;
                }
                case 466: {
                    CharSequence s2 = (CharSequence) args[0];
                    int start = ((Integer) args[1]).intValue();
                    int count = ((Integer) args[2]).intValue();
                    int i = ((Integer) args[3]).intValue();
                    break;
                }
                case 1570: {
                    CharSequence charSequence = (CharSequence) args[0];
                    int start2 = ((Integer) args[1]).intValue();
                    int start3 = ((Integer) args[2]).intValue();
                    int count2 = ((Integer) args[3]).intValue();
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        public Object dispatch(int msgID, Object... args) {
            return handleEvent(msgID, args);
        }

        /**
         * The Intent is kept by reference, so every edit changes that same Intent object.
         */
        public ExtraTextWatcher(Intent intent, String extraName) {
            this.intent = intent;
            this.extraName = extraName;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            handleEvent(54695, s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            handleEvent(70591, s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only this callback writes the extra, so the stored value always reflects the
            // finished edit.
            handleEvent(102383, s);
        }
    }
}
