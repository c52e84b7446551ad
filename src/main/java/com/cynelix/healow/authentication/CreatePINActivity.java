/*
 * Runs a screen where the user types a six-digit PIN twice on an on-screen keypad and then sends
 * it to the server. onCreate wires the ten digit keys to one shared PinKeypadListener and the
 * delete key to its own listener. It also collects two rows of six dot images, one row for each
 * page of a ViewFlipper. The other lifecycle overrides, the small helper methods and dispatch all
 * pass an integer code to handleAction, which picks a case after reducing that code modulo a key
 * computed at runtime. The static access method works the same way for the field reads and writes
 * the helper listeners need. The server's reply comes back through the PinResultCallback held in
 * callback.
 */
package com.cynelix.healow.authentication;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.Locale;

import app.reflect.BinaryUtil;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.EnvironmentChecks;
import app.reflect.KeyDecoder;
import app.reflect.KeyProvider;
import app.reflect.KeySource;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.TokenDecoder;

import unnamed.CreatePinClickListener;
import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.Dispatcher19;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.UpdateChecker;

public class CreatePINActivity extends CustomNewTitleActivity {
    /**
     * True when the launching intent sets the create flag; false, the default, means an existing
     * PIN is being changed. It picks the title and decides what backing out does.
     */
    public boolean isCreateAction;
    /**
     * Read from an intent extra in onCreate and left at -1 when the extra is absent. It goes into
     * the request URL, the request parameters and every database call keyed by patient.
     */
    public int patientId;
    /**
     * Holds the digits typed so far on the page the flipper shows. Its length is the index of the
     * next dot to light, so it runs from 0 to 6.
     */
    public String enteredPin;
    public TextView hintView;
    /**
     * Set and read only through access; nothing in this class assigns it directly.
     */
    public String firstPin;
    /**
     * Like firstPin, it is assigned only through access. The database-write case stores it
     * together with patientId, and it is still null there if the setter never ran.
     */
    public String sessionKey;
    /**
     * Page 0 holds the first-entry dots and page 1 the confirmation dots. The delete case and the
     * keypad listener both use getDisplayedChild() to choose which row to update.
     */
    public ViewFlipper pinViewFlipper;
    /**
     * Six dots, matching the six-digit cap. Dot n-1 turns blue when the nth digit is typed and
     * gray again when that digit is deleted.
     */
    public ImageView[] firstPinDots;
    public ImageView[] confirmPinDots;
    /**
     * Handed to every RequestTask this activity starts, so the server's answer arrives in
     * PinResultCallback.
     */
    public Dispatcher19 callback;
    /**
     * One instance serves all ten digit keys. It reads the digit from the clicked TextView's text,
     * so a key's label is what gets typed.
     */
    public View.OnClickListener keypadListener;

    public CreatePINActivity() {
        // Both listeners are built here, not in onCreate, so they exist before any view is wired
        // to them. Each keeps a reference back to this activity.
        this.callback = new PinResultCallback(this);
        this.keypadListener = new PinKeypadListener(this);
    }

    /**
     * Passes the PIN to handleAction as args[0]. The keypad listener and PinCheckCallback call
     * this only after the two entries have compared equal.
     */
    public void submitNewPin(final String pin) {
        this.handleAction(6377, pin);
    }

    /**
     * Called whenever entry has to start over: after a first PIN that fails the CommonUtilities
     * check, after a mismatched confirmation, or after a failed save.
     */
    public void resetPinDots() {
        this.handleAction(174251);
    }

    /**
     * Called only by PinResultCallback, after the server's reply matches the success marker and
     * before any navigation.
     */
    public void persistPinState() {
        this.handleAction(63753);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.is_create_pin);
        this.setEnabled(false);
        final TextView pinHeader = (TextView) this.findViewById(R.id.tvcreatepinHeader);
        final TextView pinHint = (TextView) this.findViewById(R.id.tvcreatepinhint);
        pinHeader.setText(this.resolveText(R.string.general_passcode_confidentiality_header_msg));
        pinHint.setText(this.resolveText(R.string.general_createpin_new_hint));
        // A missing flag reads as false, so the screen defaults to change-PIN mode.
        this.isCreateAction = this.getIntent().getBooleanExtra(Global.getTagIsPinCreateAction(), false);
        final Intent intent = this.getIntent();
        // Decodes the extra key that carries the patient id.
        short patientKeySeed = (short) (SeedTable.nextPosition() ^ 0xffff9e7a);
        // Each character's codec value is shifted by twice the 16-bit seed plus its index. For
        // example, with seed 3, a codec value of 100 at index 1 becomes 107 before fromCode turns
        // it back into a character.
        int[] patientKeyCodes = new int["".length()];
        CharCursor patientKeyCursor = new CharCursor("");
        int patientKeyLength = 0;
        while (patientKeyCursor.hasNext()) {
            int ch = patientKeyCursor.next();
            CharCodec codec = CharCodec.of(ch);
            patientKeyCodes[patientKeyLength] = codec.fromCode(patientKeySeed + patientKeySeed + patientKeyLength + codec.toCode(ch));
            patientKeyLength++;
        }
        // getIntExtra yields -1 when the extra is missing, so a bare launch carries -1 as the
        // patient id into every later call.
        this.patientId = intent.getIntExtra(new String(patientKeyCodes, 0, patientKeyLength), -1);
        if (this.isCreateAction) {
            this.setTitle(this.resolveText(R.string.login_create_pin));
        }
        else {
            this.setTitle(this.resolveText(R.string.general_change_pin_caps));
        }
        this.pinViewFlipper = (ViewFlipper) this.findViewById(R.id.pinViewFlipper);
        this.hintView = (TextView) this.findViewById(R.id.tvcreatepinhint);
        // Starting from an empty string lets the first key press append directly, and keeps the
        // first lit dot at index 0.
        this.enteredPin = "";
        // All ten digit keys share keypadListener; the delete button below gets its own
        // CreatePinClickListener.
        this.findViewById(R.id.tvOne).setOnClickListener(this.keypadListener);
        this.findViewById(R.id.tvTwo).setOnClickListener(this.keypadListener);
        this.findViewById(R.id.tvThree).setOnClickListener(this.keypadListener);
        this.findViewById(R.id.tvFour).setOnClickListener(this.keypadListener);
        this.findViewById(R.id.tvFive).setOnClickListener(this.keypadListener);
        this.findViewById(R.id.tvSix).setOnClickListener(this.keypadListener);
        this.findViewById(R.id.tvSeven).setOnClickListener(this.keypadListener);
        this.findViewById(R.id.tvEight).setOnClickListener(this.keypadListener);
        this.findViewById(R.id.tvNine).setOnClickListener(this.keypadListener);
        this.findViewById(R.id.tvZero).setOnClickListener(this.keypadListener);
        this.hintView = (TextView) this.findViewById(R.id.tvcreatepinhint);
        this.findViewById(R.id.btnDelete).setOnClickListener(new CreatePinClickListener(this));
        // Both rows are fixed at six slots. The keypad listener stops appending at six characters,
        // so dot indexes never pass 5.
        this.firstPinDots = new ImageView[6];
        // Both rows reuse the same child ids. Scoping each lookup to its own container keeps the
        // two arrays pointing at different views.
        final LinearLayout pin1Container = (LinearLayout) this.findViewById(R.id.pin1);
        this.firstPinDots[0] = (ImageView) pin1Container.findViewById(R.id.accountPin1);
        this.firstPinDots[1] = (ImageView) pin1Container.findViewById(R.id.accountPin2);
        this.firstPinDots[2] = (ImageView) pin1Container.findViewById(R.id.accountPin3);
        this.firstPinDots[3] = (ImageView) pin1Container.findViewById(R.id.accountPin4);
        this.firstPinDots[4] = (ImageView) pin1Container.findViewById(R.id.accountPin5);
        this.firstPinDots[5] = (ImageView) pin1Container.findViewById(R.id.accountPin6);
        this.confirmPinDots = new ImageView[6];
        final LinearLayout pin2Container = (LinearLayout) this.findViewById(R.id.pin2);
        this.confirmPinDots[0] = (ImageView) pin2Container.findViewById(R.id.accountPin1);
        this.confirmPinDots[1] = (ImageView) pin2Container.findViewById(R.id.accountPin2);
        this.confirmPinDots[2] = (ImageView) pin2Container.findViewById(R.id.accountPin3);
        this.confirmPinDots[3] = (ImageView) pin2Container.findViewById(R.id.accountPin4);
        this.confirmPinDots[4] = (ImageView) pin2Container.findViewById(R.id.accountPin5);
        this.confirmPinDots[5] = (ImageView) pin2Container.findViewById(R.id.accountPin6);
    }

    @Override
    public void onBackPressed() {
        // Back presses go through handleAction, where the back case either returns to the portal
        // login screen or runs the create-mode calls before leaving.
        this.handleAction(87144);
    }

    @Override
    public void onPause() {
        // Android throws if super.onPause() is not reached during this call, so the case chosen
        // here has to make that call.
        this.handleAction(148771);
    }

    // Action codes are reduced modulo a runtime key before being dispatched.
    private Object handleAction(final int code, final Object... args) {
        // The divisor comes partly from MersenneRandom at runtime, so the case labels are
        // remainders, not the literal codes callers pass. Java's % keeps the dividend's sign, so
        // the positive codes used here land at zero or above. Remainders with no case fall through
        // to the superclass dispatch.
        int action = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (action) {
            case 1: {
                // Clears both rows, not just the visible one, because a reset can come from either
                // page. Emptying enteredPin keeps its length in step with the gray dots.
                for (final ImageView tempImage : this.firstPinDots) {
                    tempImage.setBackgroundResource(R.drawable.create_pin_gray_circle);
                }
                for (final ImageView tempImage : this.confirmPinDots) {
                    tempImage.setBackgroundResource(R.drawable.create_pin_gray_circle);
                }
                this.enteredPin = "";
                return null;
            }
            case 2: {
                // Builds the save request. The URL joins the API base, a decoded path, the patient
                // id and a decoded suffix. Named parameters then carry the patient id, the PIN,
                // device and locale details, and the package name.
                final String pin = (String) args[0];
                final String baseUrl = Global.getApiBaseUrl() + ReflectionHelper.decryptString("", (short) (RandomSource.getSeedInt() ^ 0xffffcc82))
                        + this.patientId + LibraryGuard.decodeString("", (short) (KeyProvider.currentKey() ^ 0xffff9dea));
                // The UpdateChecker result is sent as a parameter further down.
                final String sourceId = (String) new UpdateChecker().dispatch(112626, this);
                final RequestParams params = new RequestParams(2, 33, baseUrl);
                final LocalHealowUser oauthUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(182823, this.patientId, false);
                // A header is added only when the database returns a stored user for this patient;
                // its value is that user's access token with its type. Without a stored user, the
                // request goes out without it.
                if (oauthUser != null) {
                    final String authHeader = BinaryUtil.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xfffff39a), (short) (MersenneRandom.randomInt() ^ 0xffffc707));
                    params.dispatch(150876, authHeader, oauthUser.getAccessTokenWithType());
                }
                // Each loop below decodes the name of one request parameter.
                short clientSeed = (short) (SeedTable.nextPosition() ^ 0xffffcf87);
                // Each decoding loop below has its own seeds and arithmetic. Changing an operator
                // or the order of operands changes every character produced.
                short clientOffset = (short) (SeedTable.nextPosition() ^ 0xffff8794);
                int[] clientCodes = new int["".length()];
                CharCursor clientCursor = new CharCursor("");
                int clientLength = 0;
                while (clientCursor.hasNext()) {
                    int ch = clientCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    clientCodes[clientLength] = codec.fromCode(clientSeed + clientLength + codec.toCode(ch) + clientOffset);
                    clientLength++;
                }
                params.dispatch(193379, new String(clientCodes, 0, clientLength), (String) CommonUtilities.dispatch(121189, this));
                params.dispatch(140254, ReflectionHelper.decryptText("", (short) (RandomSource.getSeedInt() ^ 0xffff9d9d)), sourceId);
                short userIdSeed = (short) (PcgRandom.getIntValue() ^ 0xffffda56);
                int[] userIdCodes = new int["".length()];
                CharCursor userIdCursor = new CharCursor("");
                int userIdLength = 0;
                while (userIdCursor.hasNext()) {
                    int ch = userIdCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Here the seed is XORed with the index before subtracting. For example, with
                    // seed 6 at index 3, 6 ^ 3 = 5 is taken off the codec value.
                    userIdCodes[userIdLength] = codec.fromCode(codec.toCode(ch) - (userIdSeed ^ userIdLength));
                    userIdLength++;
                }
                params.dispatch(65877, new String(userIdCodes, 0, userIdLength), this.patientId);
                short pinSeed = (short) (KeyProvider.currentKey() ^ 0xffffa13e);
                int[] pinCodes = new int["".length()];
                CharCursor pinCursor = new CharCursor("");
                int pinLength = 0;
                while (pinCursor.hasNext()) {
                    int ch = pinCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    pinCodes[pinLength] = codec.fromCode(pinSeed + pinSeed + pinSeed + pinLength + codec.toCode(ch));
                    pinLength++;
                }
                // The PIN passed to submitNewPin is sent here exactly as given.
                params.dispatch(38254, new String(pinCodes, 0, pinLength), pin);
                short flagSeed = (short) (RandomSource.getSeedInt() ^ 0xfffff1d0);
                int[] flagCodes = new int["".length()];
                CharCursor flagCursor = new CharCursor("");
                int flagLength = 0;
                while (flagCursor.hasNext()) {
                    int ch = flagCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    flagCodes[flagLength] = codec.fromCode(flagSeed + flagLength + codec.toCode(ch));
                    flagLength++;
                }
                params.dispatch(189129, new String(flagCodes, 0, flagLength), TokenDecoder.decodeToken("", (short) (KeySource.currentKey() ^ 0x77c3)));
                // Joins two device strings with a space. The second of them is also sent on its
                // own a few parameters later.
                final String fingerprint = (String) CommonUtilities.dispatch(161518) + " " + (String) CommonUtilities.dispatch(70145);
                short deviceSeed = (short) (SeedTable.nextPosition() ^ 0xffffde54);
                short deviceStep = (short) (SeedTable.nextPosition() ^ 0xffff81cb);
                int[] deviceCodes = new int["".length()];
                CharCursor deviceCursor = new CharCursor("");
                int deviceLength = 0;
                while (deviceCursor.hasNext()) {
                    int ch = deviceCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int charCode = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    // Because ^ binds looser than + and *, this groups as table[i % len] ^ (2*seed
                    // + i*step), and the character's codec value is added afterwards. For example,
                    // table entry 5 with seed 1, step 2 and index 1 gives 5 ^ 4 = 1.
                    deviceCodes[deviceLength] = codec.fromCode((table[deviceLength % table.length] ^ deviceSeed + deviceSeed + deviceLength * deviceStep) + charCode);
                    deviceLength++;
                }
                params.dispatch(148754, new String(deviceCodes, 0, deviceLength), fingerprint);
                short modelSeed = (short) (KeySource.currentKey() ^ 0x6068);
                short modelOffset = (short) (KeySource.currentKey() ^ 0x3b3e);
                int[] modelCodes = new int["".length()];
                CharCursor modelCursor = new CharCursor("");
                int modelLength = 0;
                while (modelCursor.hasNext()) {
                    int ch = modelCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    modelCodes[modelLength] = codec.fromCode(codec.toCode(ch) - (modelSeed + modelLength) - modelOffset);
                    modelLength++;
                }
                params.dispatch(112629, new String(modelCodes, 0, modelLength), (String) CommonUtilities.dispatch(70145));
                short systemSeed = (short) (PcgRandom.getIntValue() ^ 0xffffc9a1);
                short systemOffset = (short) (PcgRandom.getIntValue() ^ 0xfffffb26);
                int[] systemCodes = new int["".length()];
                CharCursor systemCursor = new CharCursor("");
                int systemLength = 0;
                while (systemCursor.hasNext()) {
                    int ch = systemCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    systemCodes[systemLength] = codec.fromCode(codec.toCode(ch) - (systemSeed + systemLength) + systemOffset);
                    systemLength++;
                }
                params.dispatch(106254, new String(systemCodes, 0, systemLength), (String) CommonUtilities.dispatch(95669));
                params.dispatch(65879, EnvironmentChecks.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffff8cf4), (short) (RandomSource.getSeedInt() ^ 0xffffe922)), (String) CommonUtilities.dispatch(31917));
                // getDisplayLanguage returns the language's name as shown to the user, not an ISO
                // code.
                final String displayLanguage = Locale.getDefault().getDisplayLanguage();
                short languageSeed = (short) (SeedTable.nextPosition() ^ 0xffff81c2);
                short languageOffset = (short) (SeedTable.nextPosition() ^ 0xffff9a9f);
                int[] languageCodes = new int["".length()];
                CharCursor languageCursor = new CharCursor("");
                int languageLength = 0;
                while (languageCursor.hasNext()) {
                    int ch = languageCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    languageCodes[languageLength] = codec.fromCode(languageSeed + languageLength + codec.toCode(ch) - languageOffset);
                    languageLength++;
                }
                params.dispatch(74379, new String(languageCodes, 0, languageLength), displayLanguage);
                // getCountry returns an empty string for a locale with no region, and that empty
                // value is still sent.
                final String country = Locale.getDefault().getCountry();
                params.dispatch(93504, KeyDecoder.decode("", (short) (SeedTable.nextPosition() ^ 0xffff8513)), country);
                short appSeed = (short) (Seeds.seedInt() ^ 0x13ab);
                int[] appCodes = new int["".length()];
                CharCursor appCursor = new CharCursor("");
                int appLength = 0;
                while (appCursor.hasNext()) {
                    int ch = appCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    appCodes[appLength] = codec.fromCode((appSeed ^ appLength) + codec.toCode(ch));
                    appLength++;
                }
                params.dispatch(172129, new String(appCodes, 0, appLength), (String) CommonUtilities.dispatch(197653, this));
                short packageSeed = (short) (Seeds.seedInt() ^ 0x5bad);
                short packageStep = (short) (Seeds.seedInt() ^ 0x5f76);
                int[] packageCodes = new int["".length()];
                CharCursor packageCursor = new CharCursor("");
                int packageLength = 0;
                while (packageCursor.hasNext()) {
                    int ch = packageCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int charCode = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    // Precedence again groups this as charCode - (table[i % len] ^ (i*step +
                    // seed)).
                    packageCodes[packageLength] = codec.fromCode(charCode - (table[packageLength % table.length] ^ packageLength * packageStep + packageSeed));
                    packageLength++;
                }
                params.dispatch(29754, new String(packageCodes, 0, packageLength), this.getPackageName());
                // The loading dialog goes to RequestTask together with callback and params;
                // nothing in this case shows or dismisses it.
                final Dialog loadingDialog = DialogFactory.createLoadingDialog(this);
                new RequestTask(this, this.callback, loadingDialog, params).execute(new Class[] { String.class });
                return null;
            }
            case 3: {
                // Writes sessionKey against patientId. sessionKey is set only through access, so
                // it is null here if that setter never ran.
                HealowDatabase.getInstance().dispatch(14902, this.patientId, this.sessionKey);
                return null;
            }
            case 11: {
                final View v = (View) args[0];
                // Removes the last digit and grays the dot at the new length, which is the removed
                // digit's index. For example, 123 becomes 12 and dot 2 turns gray. An empty entry
                // is left alone, so extra deletes do nothing.
                if (this.enteredPin.length() > 0) {
                    this.enteredPin = this.enteredPin.substring(0, this.enteredPin.length() - 1);
                    if (this.pinViewFlipper.getDisplayedChild() == 0) {
                        this.firstPinDots[this.enteredPin.length()].setBackgroundResource(R.drawable.create_pin_gray_circle);
                    }
                    else {
                        this.confirmPinDots[this.enteredPin.length()].setBackgroundResource(R.drawable.create_pin_gray_circle);
                    }
                }
                return null;
            }
            case 19: {
                // In change mode, a launch from PortalLoginActivity puts a boolean extra on this
                // activity's intent and goes straight back, skipping the create-mode calls further
                // down.
                if (!this.isCreateAction) {
                    final String portalLoginName = PortalLoginActivity.class.getSimpleName();
                    final Intent intent = this.getIntent();
                    // Decodes the extra key that names the calling screen.
                    short sourceSeed = (short) (KeySource.currentKey() ^ 0x771d);
                    // Subtracts twice the seed plus the index from each codec value, the opposite
                    // sign to the patient-id loop in onCreate.
                    int[] sourceCodes = new int["".length()];
                    CharCursor sourceCursor = new CharCursor("");
                    int sourceLength = 0;
                    while (sourceCursor.hasNext()) {
                        int ch = sourceCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        sourceCodes[sourceLength] = codec.fromCode(codec.toCode(ch) - (sourceSeed + sourceSeed + sourceLength));
                        sourceLength++;
                    }
                    // equals is called on the class name, so a missing extra just fails the
                    // comparison instead of throwing.
                    if (portalLoginName.equals(intent.getStringExtra(new String(sourceCodes, 0, sourceLength)))) {
                        final Intent returnIntent = this.getIntent();
                        short returnSeed = (short) (Seeds.seedInt() ^ 0x320e);
                        int[] returnCodes = new int["".length()];
                        CharCursor returnCursor = new CharCursor("");
                        int returnLength = 0;
                        while (returnCursor.hasNext()) {
                            int ch = returnCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int charCode = codec.toCode(ch);
                            short[] table = ShortTable.values;
                            // Groups as charCode - (table[i % len] ^ (seed + i)).
                            returnCodes[returnLength] = codec.fromCode(charCode - (table[returnLength % table.length] ^ returnSeed + returnLength));
                            returnLength++;
                        }
                        final String returnKey = new String(returnCodes, 0, returnLength);
                        // Whether or not this throws, the case returns here, so neither the
                        // create-mode calls nor a second back press run.
                        try {
                            returnIntent.putExtra(returnKey, true);
                            super.onBackPressed();
                        }
                        catch (RuntimeException ex) {
                            // Failures while returning to the portal login are ignored.
                        }
                        return null;
                    }
                }
                // Backing out of create mode first makes two database dispatches with the patient
                // id and one CommonUtilities dispatch. Change mode skips them.
                if (this.isCreateAction) {
                    HealowDatabase.getInstance().dispatch(191370, this.patientId, 0);
                    HealowDatabase.getInstance().dispatch(144633, this.patientId);
                    CommonUtilities.dispatch(25603);
                }
                super.onBackPressed();
                return null;
            }
            case 21: {
                super.onPause();
                return null;
            }
            default: {
                // Unmatched remainders go to the superclass dispatch with the same remainder and
                // arguments, so inherited actions stay reachable.
                return super.dispatch(action, args);
            }
        }
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        // Lets other classes reach handleAction through the shared dispatch interface; their codes
        // go through the same runtime reduction.
        return this.handleAction(n, array);
    }

    /**
     * Static gateway the helper listeners use for fields. The same modulo reduction selects a
     * getter, a setter that stores array[1] and returns it, or a forward to handleAction. array[0]
     * is the activity in every matched case, and unmatched codes return null.
     */
    public static Object access(final int n, final Object... array) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 5: {
                return ((CreatePINActivity) array[0]).firstPin;
            }
            case 6: {
                final CreatePINActivity createPINActivity = (CreatePINActivity) array[0];
                final String s = (String) array[1];
                createPINActivity.firstPin = s;
                return s;
            }
            case 7: {
                return ((CreatePINActivity) array[0]).hintView;
            }
            case 8: {
                return ((CreatePINActivity) array[0]).confirmPinDots;
            }
            case 9: {
                return ((CreatePINActivity) array[0]).sessionKey;
            }
            case 10: {
                final CreatePINActivity createPINActivity3 = (CreatePINActivity) array[0];
                final String s3 = (String) array[1];
                createPINActivity3.sessionKey = s3;
                return s3;
            }
            // Lets a class outside this one pass a View into handleAction under a fixed code.
            case 12: {
                ((CreatePINActivity) array[0]).handleAction(180636, (View) array[1]);
                return null;
            }
            case 13: {
                return ((CreatePINActivity) array[0]).patientId;
            }
            case 14: {
                return ((CreatePINActivity) array[0]).isCreateAction;
            }
            case 15: {
                return ((CreatePINActivity) array[0]).pinViewFlipper;
            }
            case 16: {
                return ((CreatePINActivity) array[0]).enteredPin;
            }
            case 17: {
                final CreatePINActivity createPINActivity2 = (CreatePINActivity) array[0];
                final String s2 = (String) array[1];
                createPINActivity2.enteredPin = s2;
                return s2;
            }
            case 18: {
                return ((CreatePINActivity) array[0]).firstPinDots;
            }
            default: {
                return null;
            }
        }
    }
}
