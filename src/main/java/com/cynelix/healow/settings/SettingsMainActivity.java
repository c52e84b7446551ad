/*
 * Builds the settings screen and handles its clicks and returned results. onCreate sets every
 * label, then asks SettingsStore for a boolean per row. A true result registers this activity as
 * the row's click listener; a false result hides the row and its divider. It also tracks whether
 * any legal-and-support row stayed visible, so it can drop that section's header. Every callback
 * is funnelled into handleEvent: onClick, onActivityResult, execute3, dispatch, and the static
 * handleStaticEvent. handleEvent reduces the opcode modulo a value mixed from
 * MersenneRandom.randomInt() and switches on the remainder. The result and refresh cases write to
 * healowUid and tvTouchIdState, so they depend on onCreate having run first.
 */
package com.cynelix.healow.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.takeatour.TakeATour;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;
import com.cynelix.healow.views.SimpleWebViewActivity;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import reflect.KeyProvider;
import reflect.KeySupplier;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import reflect.SeedSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;

import unnamed.BiometricAuthenticator;
import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.PreferenceStore;
import unnamed.SettingsDialogClickListener;
import unnamed.SettingsStore;
import unnamed.TypefaceCache;

public class SettingsMainActivity extends CustomNewTitleActivity {

    /**
     * Stays -1 unless onCreate finds a local user. It is passed to the HealowDatabase calls that
     * read the Touch ID flag and to the linked-devices SettingsStore check, and it is passed even
     * while still -1.
     */
    public Integer healowUid = -1;
    /**
     * Assigned in onCreate and rewritten with the on/off text by the result and refresh cases, so
     * it is null until onCreate has looked it up.
     */
    public TextView tvTouchIdState;
    /**
     * Set from the local user's getUserTouchId() in onCreate when a user exists; otherwise it
     * keeps -1.
     */
    public int userTouchId = -1;

    /**
     * Static entry point that reduces the opcode with the same modulus as handleEvent. For
     * remainder 2 it unpacks args[0] as the activity, args[1] as the dialog and args[2] as a boxed
     * Integer. It forwards the last two, which is the same dialog-then-Integer shape the logout
     * case reads. Any other remainder returns null without acting.
     */
    public static Object handleStaticEvent(int opCode, Object... args) {
        switch (opCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                ((SettingsMainActivity) args[0]).handleEvent(180628, (DialogInterface) args[1], ((Integer) args[2]).intValue());
                return null;
            default:
                return null;
        }
    }

    /**
     * Central switch for every callback of this screen. The remainder of the opcode modulo the
     * mixed MersenneRandom value picks the case. Remainders not listed go to super.dispatch with
     * the remainder rather than the original opcode. Handled cases return null.
     */
    private Object handleEvent(int opCode, Object... args) {
        int Rno = opCode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (Rno) {
            case 3:
                // Logout dialog confirmed
                DialogInterface dialog1 = (DialogInterface) args[0];
                ((Integer) (args[1])).intValue();
                // The dialog is dismissed only when one was passed; a null dialog skips straight
                // to the two follow-up calls.
                if (dialog1 != null) {
                    dialog1.dismiss();
                }

                // These run after the dialog is gone. The first receives this activity and the
                // second takes only its opcode.
                CommonUtilities.dispatch(89345, SettingsMainActivity.this);
                CommonUtilities.dispatch(25603);

                break;
            case 4:
                // Reads the same three values, in the same order, that onActivityResult boxes into
                // args.
                int requestCode = (Integer) (args[0]);
                int resultCode4 = (Integer) (args[1]);
                Intent data4 = (Intent) (args[2]);
                // Request code 11 is the fingerprint screen launched below. On return the Touch ID
                // flag is re-read from HealowDatabase for healowUid. A result of 1 shows
                // general_on and any other value shows general_off; for example, a result of 0
                // shows off.
                if (requestCode == 11) {
                    tvTouchIdState.setText(resolveText((((Integer) (((HealowDatabase) HealowDatabase.dispatchStatic(17156)).dispatch(85143, healowUid.intValue()))).intValue() == 1) ? R.string.general_on : R.string.general_off));

                    // A non-zero result from BiometricAuthenticator hides the fingerprint row. A
                    // zero leaves its visibility unchanged here, whereas the refresh case also
                    // sets it VISIBLE.
                    if (((Integer) BiometricAuthenticator.staticDispatch(204015, SettingsMainActivity.this
                            )).intValue() != 0) {
                        findViewById(R.id.rlfingerprint).setVisibility(View.GONE);

                    }
                } else if (requestCode == 12 && resultCode4 == RESULT_OK) {
                    onBackPressed();
                }
                // The superclass still sees every result, whatever the request code, after the
                // local handling above.
                super.onActivityResult(requestCode, resultCode4, data4);
                break;
            // Refresh case that takes no args. It re-reads the Touch ID flag and sets the
            // fingerprint row VISIBLE when BiometricAuthenticator returns 0 and GONE otherwise,
            // then runs the superclass execute3.
            case 222:
                tvTouchIdState.setText(resolveText((((Integer) (((HealowDatabase) HealowDatabase.dispatchStatic(17156)).dispatch(29893, healowUid.intValue()))).intValue() == 1) ? R.string.general_on : R.string.general_off));
                if (((Integer) BiometricAuthenticator.staticDispatch(204015, SettingsMainActivity.this
                        )).intValue() == 0) {
                    findViewById(R.id.rlfingerprint).setVisibility(View.VISIBLE);

                } else {
                    findViewById(R.id.rlfingerprint).setVisibility(View.GONE);
                }
                super.execute3();
                break;
            // Click handling: args[0] is the clicked view, and its id selects the action below.
            case 1398:
                int id = ((View) args[0]).getId();
                // The extra key exValue is built one character at a time. Each char picks a
                // Codec2, and its offset is combined with a ShortTable entry, cost and the index.
                // In val8[pos9] ^ cost + cost + count the additions bind first. For example, an
                // entry of 3 with cost 5 at count 1 gives 3 ^ 11 = 8.
                short cost = (short) (SeedSource.nextSeed() ^ 0xffffbcf4);
                int count = 0;
                int iAny;
                // The output array is sized to the source length, so count never runs past it.
                int[] val4 = new int["".length()];
                CharCursor cc4 = new CharCursor("");
                while (cc4.hasMore()) {
                    int ch = cc4.nextChar();

                    Codec2 codec = Codec2.select(ch);
                    int i2 = codec.offset(ch);
                    short[] val8 = ShortTable.table;
                    // The index wraps over ShortTable, so a source longer than the table reuses
                    // entries from the start.
                    int pos9 = count % val8.length;
                    iAny = codec.decode((val8[pos9] ^ cost + cost + count) + i2);
                    val4[count] = iAny;
                    count++;
                }
                // This key is shared by the terms and privacy launches, which differ only in the
                // value stored under it.
                String exValue = new String(val4, 0, count);
                Intent intent1 = null;
                switch (id) {
                    // The title bar's left action just closes this screen.
                    case R.id.left_action:
                        finish();
                        break;
                    case R.id.settingsPin:
                        intent1 = new Intent(SettingsMainActivity.this, SettingsPin.class);
                        try {
                            // The launch goes ahead whether pruneStaleEntries succeeds or throws,
                            // because any exception is swallowed.
                            PayloadLoader.pruneStaleEntries();

                        } catch (Exception ex) {
                        }
                        startActivity(intent1);
                        break;
                    case R.id.rlfingerprint:
                        intent1 = new Intent(SettingsMainActivity.this, SettingsFingerPrintAbout.class);
                        try {
                            PayloadLoader.pruneStaleEntries();

                        } catch (Exception ex) {
                        }
                        // Launched with request code 11 so that the result case refreshes the
                        // Touch ID text and row on return.
                        startActivityForResult(intent1, 11);
                        break;
                    case R.id.settingsMyAccounts:
                        intent1 = new Intent(SettingsMainActivity.this, SettingsAccountsActivity.class);
                        try {
                            PayloadLoader.pruneStaleEntries();

                        } catch (Exception ex) {
                        }
                        // Launched with request code 12 so that a RESULT_OK return closes this
                        // screen.
                        startActivityForResult(intent1, 12);
                        break;

                    case R.id.logoutBtn:

                        // The listener holds this activity. The dialog is built from the logout
                        // title, the confirmation message and yes/no labels, with null passed for
                        // the second listener.
                        SettingsDialogClickListener settingsDialogClickListener = new SettingsDialogClickListener(SettingsMainActivity.this);
                        Dialog logoutDialog = (Dialog) DialogFactory.createDialog(184884, this,
                                resolveText(R.string.general_logout), resolveText(R.string.settings_logout_confirmation_alert),
                                resolveText(R.string.general_yes), resolveText(R.string.general_no), settingsDialogClickListener, null, false);
                        // The built dialog is handed to CommonUtilities together with this
                        // activity; no show call is made directly in this case.
                        CommonUtilities.dispatch(8517, SettingsMainActivity.this
                                , logoutDialog);

                        break;
                    case R.id.settingsTakeATour:
                        intent1 = new Intent(SettingsMainActivity.this, TakeATour.class);
                        try {
                            PayloadLoader.pruneStaleEntries();

                        } catch (Exception ex) {
                        }
                        startActivity(intent1);
                        break;
                    case R.id.settingsTakeATourOfTheHomeScreen:
                        ((PreferenceStore) PreferenceStore.dispatchStatic(201891)).invoke(170008, EnvironmentChecks.decodeString("", (short) (KeyProvider.getKey() ^ 0x5af6), (short) (KeyProvider.getKey() ^ 0x62d8)), false);
                        intent1 = new Intent(SettingsMainActivity.this, PatientActivity.class);
                        CommonUtilities.dispatch(85033, SettingsMainActivity.this, intent1);
                        break;
                    case R.id.settingsSupport:
                        intent1 = new Intent(SettingsMainActivity.this, SettingsSupport.class);
                        try {
                            PayloadLoader.pruneStaleEntries();

                        } catch (Exception ex) {
                        }
                        startActivity(intent1);
                        break;
                    case R.id.settingsAbout:
                        intent1 = new Intent(SettingsMainActivity.this, SettingsAbout.class);
                        try {
                            PayloadLoader.pruneStaleEntries();

                        } catch (Exception ex) {
                        }
                        startActivity(intent1);
                        break;
                    case R.id.settingsAccountActivity:
                        intent1 = new Intent(SettingsMainActivity.this, SettingsAccountActivityNew.class);
                        try {
                            PayloadLoader.pruneStaleEntries();

                        } catch (Exception ex) {
                        }
                        startActivity(intent1);
                        break;
                    case R.id.settingsTerms:
                        intent1 = new Intent(SettingsMainActivity.this, SimpleWebViewActivity.class);
                        // Terms stores 1 under exValue and privacy stores 2, so the same web view
                        // activity tells them apart by value.
                        intent1.putExtra(exValue, 1);
                        try {
                            PayloadLoader.pruneStaleEntries();

                        } catch (Exception ex) {
                        }
                        startActivity(intent1);
                        break;
                    case R.id.settingsPrivacy:
                        intent1 = new Intent(SettingsMainActivity.this, SimpleWebViewActivity.class);
                        intent1.putExtra(exValue, 2);
                        try {
                            PayloadLoader.pruneStaleEntries();

                        } catch (Exception ex) {
                        }
                        startActivity(intent1);
                        break;
                    case R.id.settingsLinkedDevices:
                        intent1 = new Intent(SettingsMainActivity.this, SettingsLinkedDevices.class);
                        try {
                            PayloadLoader.pruneStaleEntries();

                        } catch (Exception ex) {
                        }
                        startActivity(intent1);
                        break;
                    // Clicks from any other view id are ignored.
                    default:
                        break;
                }
                break;
            default:
                // Unlisted remainders are passed on to the superclass as they are.
                return super.dispatch(Rno, args);
        }
        return null;
    }


    /**
     * Forwards a fixed opcode with no args, so whichever case it reduces to must not read args.
     */
    @Override
    public void execute3() {
        handleEvent(210597);

    }

    /**
     * Routes calls made through the base class's dispatch into this activity's switch.
     */
    @Override
    public Object dispatch(int opCode, Object... args) {
        return handleEvent(opCode, args);
    }

    /**
     * Boxes the three values into args in the order the result case unpacks them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleEvent(174254, requestCode, resultCode, data);
    }

    /**
     * The clicked view travels as args[0], which the click case reads for its id.
     */
    @Override
    public void onClick(View view) {
        handleEvent(192648, view);
    }

    /**
     * Order matters here. The layout must be set before any findViewById. The local user is loaded
     * before the rows because the Touch ID text and the linked-devices check use healowUid.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_main_view);

        TextView tvLblAccountActivity = (TextView) findViewById(R.id.tvLblAccountActivity);
        TextView tvLblLinkedDevices = (TextView) findViewById(R.id.tvLblLinkedDevices);
        TextView tvLblPrivacyPolicy = (TextView) findViewById(R.id.tvLblPrivacyPolicy);
        TextView tvLblTermsOfUse = (TextView) findViewById(R.id.tvLblTermsOfUse);
        TextView tvLblAbout = (TextView) findViewById(R.id.tvLblAbout);
        TextView tvSupport = (TextView) findViewById(R.id.tvLblSupport);
        TextView tvLblMyAccounts = (TextView) findViewById(R.id.tvLblMyAccounts);
        TextView tvLblTakeAHomeScreenTour = (TextView) findViewById(R.id.tvLblTakeAHomeScreenTour);
        TextView tvLblTakeATour = (TextView) findViewById(R.id.tvLblTakeATour);
        TextView tvLblTouchId = (TextView) findViewById(R.id.tvLblTouchId);
        TextView tvLblPinSettings = (TextView) findViewById(R.id.tvLblPinSettings);
        TextView sectionTitle = (TextView) findViewById(R.id.sectionTitle);
        TextView legalAndSupport = (TextView) findViewById(R.id.legalAndSupport);

        sectionTitle.setText(resolveText(R.string.settings_general_settings));
        tvLblPinSettings.setText(resolveText(R.string.settings_pin_settings));
        tvLblTouchId.setText(resolveText(R.string.general_touch_id));
        legalAndSupport.setText(resolveText(R.string.settings_legal_and_support));
        tvLblTakeATour.setText(resolveText(R.string.settings_take_a_tour));
        tvLblTakeAHomeScreenTour.setText(resolveText(R.string.settings_take_a_tour_of_the_home_screen));
        tvLblMyAccounts.setText(resolveText(R.string.settings_my_accounts));
        tvSupport.setText(resolveText(R.string.general_support));
        tvLblAbout.setText(resolveText(R.string.general_about));
        tvLblTermsOfUse.setText(resolveText(R.string.general_terms_of_use));
        tvLblPrivacyPolicy.setText(resolveText(R.string.general_privacy_policy));
        tvLblLinkedDevices.setText(resolveText(R.string.general_linked_devices));
        tvLblAccountActivity.setText(resolveText(R.string.settings_account_activity));

        this.setTitle(resolveText(R.string.general_settings));
        this.setLeftIcon(R.drawable.find_appt_veification_text_done_icon, this);

        // Stays true while no entry of the legal and support section is shown
        boolean showDivider = true;

        // HealowDatabase.dispatchStatic returns the database object, whose dispatch returns the
        // LocalHealowUser. A null user leaves healowUid at -1.
        LocalHealowUser localHealowUser1 = (LocalHealowUser) ((HealowDatabase) HealowDatabase.dispatchStatic(17156)).dispatch(12890);
        if (localHealowUser1 != null) {
            this.healowUid = localHealowUser1.getHealowUid();
        }

        View settingsPin = findViewById(R.id.settingsPin);
        // Two short keys come from SeedTable.nextPosition() xored with constants. Each decoded
        // char is codec.offset(ch) minus (pinKeyA + index) minus pinKeyB.
        short pinKeyA = (short) (SeedTable.nextPosition() ^ 0xffff93ee);
        short pinKeyB = (short) (SeedTable.nextPosition() ^ 0xfffff583);
        int[] pinChars = new int["".length()];
        CharCursor pinCursor = new CharCursor("");
        int pinCount = 0;
        while (pinCursor.hasMore()) {
            int ch = pinCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            pinChars[pinCount] = codec.decode(codec.offset(ch) - (pinKeyA + pinCount) - pinKeyB);
            pinCount++;
        }
        String nameString1 = new String(pinChars, 0, pinCount);
        // The same pattern is used for most rows: SettingsStore.dispatch(44630, 0, name) returns a
        // Boolean. True wires the click listener; false hides both the row and its divider. The
        // PIN and fingerprint rows leave showDivider unchanged.
        if (((Boolean) SettingsStore.dispatch(44630, 0, nameString1)).booleanValue()) {
            settingsPin.setOnClickListener(this);

        } else {
            settingsPin.setVisibility(View.GONE);
            findViewById(R.id.settingsPinDivider).setVisibility(View.GONE);
        }

        View rlfingerprint = findViewById(R.id.rlfingerprint);

        nameString1 = BinaryUtil.decodeOffset("", (short) (SeedMixer.mixedSeed() ^ 0xfffface6), (short) (SeedMixer.mixedSeed() ^ 0xffffa175));
        // The fingerprint row needs both the stored flag and a CommonUtilities result of exactly
        // 1. Unlike the other rows, its divider is not hidden when the row is.
        boolean fingerprintEnabled = ((Boolean) SettingsStore.dispatch(44630, 0, nameString1)).booleanValue();
        if (fingerprintEnabled && ((Integer) CommonUtilities.dispatch(123317, SettingsMainActivity.this)).intValue() == 1) {
            rlfingerprint.setVisibility(View.VISIBLE);
            rlfingerprint.setOnClickListener(this);

        } else {
            rlfingerprint.setVisibility(View.GONE);
        }
        this.tvTouchIdState = (TextView) findViewById(R.id.tvtouchidstate);
        // Without a local user the Touch ID text is not set and keeps whatever the layout holds.
        if (localHealowUser1 != null) {
            this.userTouchId = localHealowUser1.getUserTouchId();
            this.tvTouchIdState.setText(resolveText((((Integer) ((HealowDatabase) HealowDatabase.dispatchStatic(17156)).dispatch(55393, this.healowUid.intValue())).intValue() == 1) ? R.string.general_on : R.string.general_off));
        }

        View settingsTakeATour = findViewById(R.id.settingsTakeATour);
        short tourKeyA = (short) (Seeds.seedInt() ^ 0x2a86);
        short tourKeyB = (short) (Seeds.seedInt() ^ 0x7768);
        int[] tourChars = new int["".length()];
        CharCursor tourCursor = new CharCursor("");
        int tourCount = 0;
        while (tourCursor.hasMore()) {
            int ch = tourCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            // Multiplication binds before ^. For example, index 2, tourKeyB 3 and tourKeyA 5 give
            // 6 ^ 5 = 3, which is subtracted from the offset.
            tourChars[tourCount] = codec.decode(codec.offset(ch) - (tourCount * tourKeyB ^ tourKeyA));
            tourCount++;
        }
        nameString1 = new String(tourChars, 0, tourCount);
        if (((Boolean) SettingsStore.dispatch(44630, 0, nameString1)).booleanValue()) {
            settingsTakeATour.setOnClickListener(this);
            showDivider = false;
        } else {
            settingsTakeATour.setVisibility(View.GONE);
            findViewById(R.id.settingsTakeATourDivider).setVisibility(View.GONE);
        }

        View settingsTakeATourOfTheHomeScreen = findViewById(R.id.settingsTakeATourOfTheHomeScreen);
        // The home-screen tour row follows the same show-or-hide pattern, and showing it also
        // marks the section as non-empty.
        nameString1 = EnvironmentChecks.decodeWithKeys("", (short) (SeedTable.nextPosition() ^ 0xffffa6f3), (short) (SeedTable.nextPosition() ^ 0xffffcbfd));
        if (((Boolean) SettingsStore.dispatch(44630, 0, nameString1)).booleanValue()) {
            settingsTakeATourOfTheHomeScreen.setOnClickListener(this);
            showDivider = false;
        } else {
            settingsTakeATourOfTheHomeScreen.setVisibility(View.GONE);
            findViewById(R.id.settingsTakeATourOfTheHomeScreenDivider).setVisibility(View.GONE);
        }

        View settingsMyAccounts = findViewById(R.id.settingsMyAccounts);
        short accountsKey = (short) (PcgRandom.getIntValue() ^ 0xfffffa27);
        int[] accountsChars = new int["".length()];
        CharCursor accountsCursor = new CharCursor("");
        int accountsCount = 0;
        while (accountsCursor.hasMore()) {
            int ch = accountsCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            // The key is added three times plus the index before being subtracted from the char's
            // offset.
            accountsChars[accountsCount] = codec.decode(codec.offset(ch) - (accountsKey + accountsKey + accountsKey + accountsCount));
            accountsCount++;
        }
        nameString1 = new String(accountsChars, 0, accountsCount);
        if (((Boolean) SettingsStore.dispatch(44630, 0, nameString1)).booleanValue()) {
            settingsMyAccounts.setOnClickListener(this);
            showDivider = false;
        } else {
            settingsMyAccounts.setVisibility(View.GONE);
            findViewById(R.id.settingsMyAccountsDivider).setVisibility(View.GONE);
        }

        View settingsSupport = findViewById(R.id.settingsSupport);
        // Support is shown if either of two decoded names yields true. It is hidden only when both
        // checks return false.
        nameString1 = CryptoUtils.decode("", (short) (KeySupplier.getKey() ^ 0xffff97a3));
        if (((Boolean) SettingsStore.dispatch(44630, 0, nameString1)).booleanValue()) {
            settingsSupport.setOnClickListener(this);
            showDivider = false;
        } else {
            nameString1 = IntegrityScanner.decodeString("", (short) (KeyProvider.getKey() ^ 0x3664), (short) (KeyProvider.getKey() ^ 0x4411));
            if (((Boolean) SettingsStore.dispatch(44630, 0, nameString1)).booleanValue()) {
                settingsSupport.setOnClickListener(this);
                showDivider = false;
            } else {
                settingsSupport.setVisibility(View.GONE);
                findViewById(R.id.settingsSupportDivider).setVisibility(View.GONE);
            }
        }

        View settingsAbout = findViewById(R.id.settingsAbout);
        // The About, Terms and Account Activity rows each use a single-key decoder and the same
        // show-or-hide pattern.
        nameString1 = IntegrityScanner.decodeName("", (short) (KeySupplier.getKey() ^ 0xffffc6cb));
        if (((Boolean) SettingsStore.dispatch(44630, 0, nameString1)).booleanValue()) {
            settingsAbout.setOnClickListener(this);
            showDivider = false;

        } else {
            settingsAbout.setVisibility(View.GONE);
            findViewById(R.id.settingsAboutDivider).setVisibility(View.GONE);
        }

        View settingsTerms = findViewById(R.id.settingsTerms);
        nameString1 = ReflectionHelper.decodeKeyed("", (short) (Seeds.seedInt() ^ 0x39cd));
        if (((Boolean) SettingsStore.dispatch(44630, 0, nameString1)).booleanValue()) {
            settingsTerms.setOnClickListener(this);
            showDivider = false;

        } else {
            settingsTerms.setVisibility(View.GONE);
            findViewById(R.id.settingsTermsDivider).setVisibility(View.GONE);
        }

        View settingsPrivacy = findViewById(R.id.settingsPrivacy);
        short privacyKey = (short) (Seeds.seedInt() ^ 0x2570);
        int[] privacyChars = new int["".length()];
        CharCursor privacyCursor = new CharCursor("");
        int privacyCount = 0;
        while (privacyCursor.hasMore()) {
            int ch = privacyCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            // Here the key twice plus the index is added to the offset instead of subtracted.
            privacyChars[privacyCount] = codec.decode(privacyKey + privacyKey + privacyCount + codec.offset(ch));
            privacyCount++;
        }
        nameString1 = new String(privacyChars, 0, privacyCount);
        if (((Boolean) SettingsStore.dispatch(44630, 0, nameString1)).booleanValue()) {
            settingsPrivacy.setOnClickListener(this);
            showDivider = false;
        } else {
            settingsPrivacy.setVisibility(View.GONE);
            findViewById(R.id.settingsPrivacyDivider).setVisibility(View.GONE);
        }

        View settingsLinkedDevices = findViewById(R.id.settingsLinkedDevices);
        short linkedKeyA = (short) (Seeds.seedInt() ^ 0x6ba9);
        short linkedKeyB = (short) (Seeds.seedInt() ^ 0x7313);
        int[] linkedChars = new int["".length()];
        CharCursor linkedCursor = new CharCursor("");
        int linkedCount = 0;
        while (linkedCursor.hasMore()) {
            int ch = linkedCursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            // The product of index and linkedKeyB is xored with linkedKeyA, then added to the
            // offset.
            linkedChars[linkedCount] = codec.decode((linkedCount * linkedKeyB ^ linkedKeyA) + codec.offset(ch));
            linkedCount++;
        }
        nameString1 = new String(linkedChars, 0, linkedCount);
        // Linked devices needs two passes. First comes the general flag. Then a second
        // SettingsStore query with opcode 197631 takes healowUid twice and another decoded name. A
        // false from either check hides the row, and a healowUid still at -1 is passed as is.
        if (((Boolean) SettingsStore.dispatch(44630, 0, nameString1)).booleanValue()) {
            int uid = healowUid;
            int uid1 = healowUid;
            nameString1 = ReflectionHelper2.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffff8a28), (short) (SeedTable.nextPosition() ^ 0xffffec31));
            if (((Boolean) SettingsStore.dispatch(197631, uid, uid1, nameString1)).booleanValue()) {
                settingsLinkedDevices.setOnClickListener(this);
                showDivider = false;
            } else {
                settingsLinkedDevices.setVisibility(View.GONE);
                findViewById(R.id.settingsLinkedDevicesDivider).setVisibility(View.GONE);
            }
        } else {
            settingsLinkedDevices.setVisibility(View.GONE);
            findViewById(R.id.settingsLinkedDevicesDivider).setVisibility(View.GONE);
        }
        View settingsAccountActivity = findViewById(R.id.settingsAccountActivity);
        nameString1 = ReflectionHelper.decodeWithSeed("", (short) (SeedTable.nextPosition() ^ 0xffffc409));
        if (((Boolean) SettingsStore.dispatch(44630, 0, nameString1)).booleanValue()) {
            settingsAccountActivity.setOnClickListener(this);
            showDivider = false;

        } else {
            settingsAccountActivity.setVisibility(View.GONE);
            findViewById(R.id.settingsAccountActivityDivider).setVisibility(View.GONE);
        }

        // The legal-and-support header and its divider are hidden only when no row from the tour
        // onward set showDivider to false.
        if (showDivider) {
            findViewById(R.id.legalAndSupport).setVisibility(View.GONE);
            findViewById(R.id.legalAndSupportDivider).setVisibility(View.GONE);
        }

        Button logoutBtn = (Button) findViewById(R.id.logoutBtn);
        logoutBtn.setText(resolveText(R.string.general_logout));
        // The logout typeface comes from TypefaceCache under a decoded name; the button text and
        // listener are set alongside it.
        logoutBtn.setTypeface((Typeface) TypefaceCache.loadTypeface(210377, SettingsMainActivity.this
                , BinaryUtils.decodeText("", (short) (MersenneRandom.randomInt() ^ 0xffffbc92))));
        logoutBtn.setOnClickListener(this);
    }
}
