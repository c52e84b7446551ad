/*
 * Receives the outcome of the PIN save request started by CreatePINActivity, along with button
 * presses from the dialogs it opens, and routes each through handleAction by a runtime-reduced
 * code. A failure resets the dots, steps the flipper back and shows an error dialog. A success is
 * recognised by a case-insensitive match against a decoded marker. It then saves state, writes
 * three preference entries keyed by patient id and moves on. In create mode the biometric state
 * picks the next screen; in change mode the user goes to a login flow or a confirmation dialog.
 */
package com.cynelix.healow.authentication;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ViewFlipper;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.KeyDecoder;
import app.reflect.KeyProvider;
import app.reflect.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;
import app.reflect.SignatureDecoder;
import app.reflect.TokenDecoder;

import unnamed.BiometricAuthenticator;
import unnamed.CrashHandler;
import unnamed.CreatePinDialogClickListener;
import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.PinDialogClickListener;
import unnamed.PinFlowController;
import unnamed.PreferenceStore;
import unnamed.Dispatcher19;

public class PinResultCallback implements Dispatcher19 {
    /**
     * Every outcome acts on this activity: its dots, flipper, intent and navigation.
     */
    public final CreatePINActivity owner;

    public PinResultCallback(CreatePINActivity owner) {
        this.owner = owner;
    }

    private Object handleAction(int code, Object... args) {
        // Uses the same runtime divisor as the activity, so the labels are remainders; unmatched
        // ones return null and change nothing.
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 4: {
                // A dialog button that backs out through the activity's own back handling.
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                this.owner.onBackPressed();
                break;
            }
            case 5: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                // The dialog may arrive as null, so it is dismissed only when present.
                if (dialog != null) {
                    dialog.dismiss();
                }
                ((HealowApplication) HealowApplication.dispatchStatic(148799)).clearState();
                Intent intent = new Intent(this.owner, PatientActivity.class);
                boolean isCompanionFitin = this.owner.getIntent().getBooleanExtra(
                        SignatureDecoder.decode("", (short) (KeySource.currentKey() ^ 0x4e08)),
                        false);
                // reauthPending is set to false only when the launching intent carries this
                // boolean extra as true; otherwise it is left unchanged.
                if (isCompanionFitin) {
                    PatientActivity.reauthPending = false;
                }
                CommonUtilities.dispatch(85033, this.owner, intent);
                this.owner.finish();
                break;
            }
            case 213: {
                String message = (String) args[0];
                // A null message falls back to the generic save-failure text. In either case the
                // dots reset and the flipper steps back before the dialog opens.
                String errorMessage = message == null
                        ? this.owner.resolveText(R.string.general_pin_save_failure_alert)
                        : message;
                this.owner.resetPinDots();
                ((ViewFlipper) CreatePINActivity.access(144515, this.owner)).showPrevious();
                Dialog dialog = (Dialog) DialogFactory.dispatchStatic(144507, errorMessage, this.owner, new PinDialogClickListener(this));
                CommonUtilities.dispatch(51021, this.owner, dialog);
                break;
            }
            case 491: {
                String result = (String) args[0];
                // Decodes the response value that marks a successful PIN change.
                short expectedSeed = (short) (KeySource.currentKey() ^ 0x80c);
                int[] expectedCodes = new int["".length()];
                CharCursor expectedCursor = new CharCursor("");
                int expectedLength = 0;
                while (expectedCursor.hasNext()) {
                    int ch = expectedCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    expectedCodes[expectedLength] = codec.fromCode(expectedSeed + expectedLength + codec.toCode(ch));
                    expectedLength++;
                }
                // equalsIgnoreCase means the casing of the server's reply does not matter.
                if (result.equalsIgnoreCase(new String(expectedCodes, 0, expectedLength))) {
                    // Two decoded strings go to CrashHandler before any state is saved.
                    CrashHandler.dispatchStatic(187010, TokenDecoder.decodeToken("", (short) (SeedTable.nextPosition() ^ 0xffffac9c)),
                            CryptoUtils.decodeXor("",
                                    (short) (KeySource.currentKey() ^ 0x18a4),
                                    (short) (KeySource.currentKey() ^ 0x412f)));
                    // State is persisted before the intent checks and navigation below.
                    this.owner.persistPinState();
                    Intent intent = this.owner.getIntent();
                    short extraSeed = (short) (SeedTable.nextPosition() ^ 0xffffbc48);
                    short extraOffset = (short) (SeedTable.nextPosition() ^ 0xffffe404);
                    int[] extraCodes = new int["".length()];
                    CharCursor extraCursor = new CharCursor("");
                    int extraLength = 0;
                    while (extraCursor.hasNext()) {
                        int ch = extraCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        extraCodes[extraLength] = codec.fromCode(codec.toCode(ch) - (extraSeed + extraLength) - extraOffset);
                        extraLength++;
                    }
                    String extraKey = new String(extraCodes, 0, extraLength);
                    // A true boolean extra under the decoded key triggers one CommonUtilities call
                    // with the patient id and that same key; a missing extra counts as false.
                    if (intent.getBooleanExtra(extraKey, false)) {
                        CommonUtilities.dispatch(8543, this.owner,
                                ((Integer) CreatePINActivity.access(74388, this.owner)).intValue(), extraKey);
                    }
                    // Read through access as a Boolean. It chooses which set of preference codes
                    // is used and where the user goes next.
                    boolean createAction = (Boolean) CreatePINActivity.access(150889, this.owner);
                    // The three prefixes below name per-user preference entries.
                    short tertiarySeed = (short) (KeyProvider.currentKey() ^ 0xffff8a49);
                    short tertiaryOffset = (short) (KeyProvider.currentKey() ^ 0xffff9473);
                    int[] tertiaryCodes = new int["".length()];
                    CharCursor tertiaryCursor = new CharCursor("");
                    int tertiaryLength = 0;
                    while (tertiaryCursor.hasNext()) {
                        int ch = tertiaryCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        tertiaryCodes[tertiaryLength] = codec.fromCode(codec.toCode(ch) - (tertiarySeed + tertiaryLength) + tertiaryOffset);
                        tertiaryLength++;
                    }
                    String tertiaryPrefix = new String(tertiaryCodes, 0, tertiaryLength);
                    String secondaryPrefix = EnvironmentChecks.decodeString("",
                            (short) (SeedTable.nextPosition() ^ 0xffffdebb), (short) (SeedTable.nextPosition() ^ 0xfffff7de));
                    short primarySeed = (short) (SeedTable.nextPosition() ^ 0xffffd0de);
                    short primaryOffset = (short) (SeedTable.nextPosition() ^ 0xffffedef);
                    int[] primaryCodes = new int["".length()];
                    CharCursor primaryCursor = new CharCursor("");
                    int primaryLength = 0;
                    while (primaryCursor.hasNext()) {
                        int ch = primaryCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        primaryCodes[primaryLength] = codec.fromCode(primarySeed + primaryLength + codec.toCode(ch) - primaryOffset);
                        primaryLength++;
                    }
                    String primaryPrefix = new String(primaryCodes, 0, primaryLength);
                    // In create mode, biometric state 11 shows the general_to_use_fingerprint
                    // message and opens PatientActivity. State 0 opens FingerPrintUseActivity with
                    // the patient id, and any other state opens PatientActivity. Only the state-0
                    // branch leaves this activity unfinished.
                    if (createAction) {
                        int biometricState = (Integer) BiometricAuthenticator.staticDispatch(204015, this.owner);
                        if (biometricState == 11) {
                            CommonUtilities.dispatch(150900, this.owner, R.string.general_to_use_fingerprint);
                            Intent patientIntent = new Intent(this.owner, PatientActivity.class);
                            CommonUtilities.dispatch(85033, this.owner, patientIntent);
                            this.owner.finish();
                        } else if (biometricState == 0) {
                            Intent fingerPrint = new Intent(this.owner, FingerPrintUseActivity.class);
                            int patientId = (Integer) CreatePINActivity.access(74388, this.owner);
                            fingerPrint.putExtra(KeyDecoder.decode("",
                                    (short) (KeyProvider.currentKey() ^ 0xfffff6a9)),
                                    patientId);
                            CommonUtilities.dispatch(85033, this.owner, fingerPrint);
                            this.owner.overridePendingTransition(R.anim.slide_in_right_to_left,
                                    R.anim.slide_out_right_to_left);
                        } else {
                            Intent patientIntent = new Intent(this.owner, PatientActivity.class);
                            CommonUtilities.dispatch(85033, this.owner, patientIntent);
                            this.owner.finish();
                        }
                        ((PreferenceStore) PreferenceStore.dispatchStatic(131767))
                                .invoke(180631, primaryPrefix + ((Integer) CreatePINActivity.access(74388, this.owner)).intValue());
                        ((PreferenceStore) PreferenceStore.dispatchStatic(131767))
                                .invoke(4256, secondaryPrefix + ((Integer) CreatePINActivity.access(74388, this.owner)).intValue());
                        ((PreferenceStore) PreferenceStore.dispatchStatic(131767))
                                .invoke(68006, tertiaryPrefix + ((Integer) CreatePINActivity.access(74388, this.owner)).intValue());
                        // Create mode stops here after its three preference writes. Each key is a
                        // prefix followed by the patient id, so patient 42 gets three keys ending
                        // in 42.
                        break;
                    }
                    ((PreferenceStore) PreferenceStore.dispatchStatic(131767))
                            .invoke(93506, primaryPrefix + ((Integer) CreatePINActivity.access(74388, this.owner)).intValue());
                    ((PreferenceStore) PreferenceStore.dispatchStatic(131767))
                            .invoke(208256, secondaryPrefix + ((Integer) CreatePINActivity.access(74388, this.owner)).intValue());
                    ((PreferenceStore) PreferenceStore.dispatchStatic(131767))
                            .invoke(189131, tertiaryPrefix + ((Integer) CreatePINActivity.access(74388, this.owner)).intValue());
                    // Change mode writes the same three keys under different action codes. It then
                    // sends the user through PinFlowController when the database returns no
                    // current user, and shows a confirmation dialog otherwise.
                    if ((LocalHealowUser) HealowDatabase.getInstance().dispatch(19265) == null) {
                        LocalHealowUser localUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(
                                10698,
                                ((Integer) CreatePINActivity.access(74388, this.owner)).intValue(),
                                false);
                        int biometricState = (Integer) BiometricAuthenticator.staticDispatch(204015, this.owner);
                        // Fingerprint use needs both a positive database count for this user's uid
                        // and a biometric state of 0; if either fails, useFP is false.
                        boolean useFP = ((Integer) HealowDatabase.getInstance().dispatch(10768, Integer.valueOf(localUser.getHealowUid()))).intValue() > 0
                                && biometricState == 0;
                        new PinFlowController(
                                this.owner, null, localUser, Global.getPinForLogin(), null, useFP).dispatch(82877);
                        break;
                    }
                    CreatePinDialogClickListener createCb = new CreatePinDialogClickListener(this);
                    Dialog dlg = (Dialog) DialogFactory.dispatchStatic(197630,
                            this.owner,
                            this.owner.resolveText(R.string.general_change_pin_caps),
                            this.owner.resolveText(R.string.general_change_pin_message),
                            null,
                            createCb);
                    // The dialog cannot be cancelled by the back key or by a touch outside it, so
                    // only its own button moves on.
                    dlg.setCanceledOnTouchOutside(false);
                    dlg.setCancelable(false);
                    CommonUtilities.dispatch(51021, this.owner, dlg);
                    break;
                }
                // Any other reply counts as a failure. Unlike the message case, the text is always
                // the generic change-PIN error, and no click listener is passed to the dialog.
                String errorMessage = this.owner.resolveText(R.string.general_error_changing_pin_alert);
                this.owner.resetPinDots();
                ((ViewFlipper) CreatePINActivity.access(144515, this.owner)).showPrevious();
                Dialog dialog = (Dialog) DialogFactory.dispatchStatic(172131, errorMessage, this.owner);
                CommonUtilities.dispatch(51021, this.owner, dialog);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static Object dispatchStatic(int code, Object... args) {
        // Dialog listeners call this with the callback, the dialog and the button index. Each
        // matched case forwards the dialog and index to handleAction under a fixed code; unmatched
        // codes do nothing.
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2: {
                ((PinResultCallback) args[0]).handleAction(131754, (DialogInterface) args[1], ((Integer) args[2]).intValue());
                break;
            }
            case 3: {
                ((PinResultCallback) args[0]).handleAction(129630, (DialogInterface) args[1], ((Integer) args[2]).intValue());
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void report(String input) {
        // String reports enter handleAction under a fixed code; the cases that read args[0] expect
        // a String.
        this.handleAction(161713, input);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handleAction(code, args);
    }

    @Override
    public void handle(Object o) {
        // Object results enter handleAction under their own fixed code.
        this.handleAction(178991, o);
    }
}
