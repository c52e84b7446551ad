package com.cynelix.healow.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import app.reflect.BundleKeyDecoder;
import app.reflect.CommonSeed;
import app.reflect.ExtraKeyDecoder;
import app.reflect.FlagKeyDecoder;
import app.reflect.MarkerSeed;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.TextCipher;
import app.reflect.TextSeed;

import unnamed.BiometricAuthenticator;
import unnamed.HealowDatabase;
import unnamed.PinCheckListener;
import unnamed.PinCheckTask;
import unnamed.PinClickListener;
import unnamed.PinClickListener2;
import unnamed.PinClickListener3;
import unnamed.PinClickListener4;
import unnamed.PinRunnable;

/**
 * The PIN entry and unlock screen: the user types the six digits of the PIN, which are checked
 * against the stored PIN before the PIN flow goes on; a forgotten PIN is reset by logging in again.
 */
public class PINActivity extends FragmentActivity implements BiometricAuthenticator.AuthCallback {
    public Activity activity;
    public LocalHealowUser user;
    public int pinMode;
    public boolean resultCallback;
    public boolean forceLock;
    public String pinValidator = "";
    public BaseBundle extras;
    public View headerView;
    public View pinEntryLayout;
    public View resetPinLayout;
    public View footerLayout;
    public ImageView[] pinDots;
    public TextView mismatchView;
    public BiometricAuthenticator fingerprintAuthenticator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_pin_screen);
        HealowApplication application = HealowApplication.getInstance();
        activity = application.getLaunchActivity();
        user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(74515);
        // The same extra and bundle keys as HealowApplication.launchPinScreen writes.
        Bundle bundle = getIntent().getBundleExtra(ExtraKeyDecoder.decode("", (short) (MarkerSeed.value() ^ 0x32e7)));
        extras = bundle != null ? bundle : new Bundle();
        pinMode = extras.getInt(BundleKeyDecoder.decode("", (short) (CommonSeed.value() ^ 0xffffe77e)), Global.getPinForUnlock());
        forceLock = extras.getBoolean(FlagKeyDecoder.decode("", (short) (TextSeed.value() ^ 0xffffebd2),
                (short) (TextSeed.value() ^ 0xffffbe53)), false);
        resultCallback = forceLock;
        // LoginAsActivity names the stored user whose PIN is asked for; else it is the logged-in user's.
        int healowUid = extras.getInt(TextCipher.decode("", (short) (RandomSource.seed() ^ 0xffff9517)), -1);
        if (healowUid != -1) {
            user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(155198, healowUid, false);
        }

        headerView = findViewById(R.id.pinHeader);
        pinEntryLayout = findViewById(R.id.pinEntryLayout);
        resetPinLayout = findViewById(R.id.resetPinLayout);
        footerLayout = findViewById(R.id.footerLayout);
        mismatchView = (TextView) findViewById(R.id.txtPinMismatch);
        pinDots = new ImageView[]{(ImageView) findViewById(R.id.accountPin1), (ImageView) findViewById(R.id.accountPin2),
                (ImageView) findViewById(R.id.accountPin3), (ImageView) findViewById(R.id.accountPin4),
                (ImageView) findViewById(R.id.accountPin5), (ImageView) findViewById(R.id.accountPin6)};
        View.OnClickListener keypadListener = new PinClickListener(this);
        int[] keys = {R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour, R.id.tvFive, R.id.tvSix, R.id.tvSeven,
                R.id.tvEight, R.id.tvNine, R.id.tvZero};
        for (int key : keys) {
            findViewById(key).setOnClickListener(keypadListener);
        }
        findViewById(R.id.btnDelete).setOnClickListener(new PinClickListener3(this));
        findViewById(R.id.tvForgotPin).setOnClickListener(new PinClickListener4(this));
        findViewById(R.id.btnCancelReset).setOnClickListener(new PinClickListener2(this));
        findViewById(R.id.btnResetPin).setOnClickListener(new PinClickListener2(this));
        CompoundButton fingerprintSwitch = (CompoundButton) findViewById(R.id.switchfingerprint);
        if (user != null) {
            Integer fingerprint = (Integer) HealowDatabase.getInstance().dispatch(10768, user.getHealowUid());
            fingerprintSwitch.setChecked(fingerprint != null && fingerprint == 1);
        }
        fingerprintSwitch.setOnCheckedChangeListener(new PinCheckListener(this));
        // With fingerprint unlock on for the user, the fingerprint prompt opens over the keypad.
        if (user != null && fingerprintSwitch.isChecked()) {
            fingerprintAuthenticator = new BiometricAuthenticator(this, this, user.getHealowUid());
            fingerprintAuthenticator.invoke(63758, user.getFirstName());
        }
        resetPinLayout.setVisibility(View.GONE);
        footerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (resetPinLayout.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left_to_right);
            animation.setAnimationListener(new PinResetListener(this));
            resetPinLayout.startAnimation(animation);
        } else if (!forceLock) {
            closePinScreen();
        } else {
            moveTaskToBack(true);
        }
    }

    /** The PIN was accepted and the flow that needed it is done: the screen closes. */
    public void completePin() {
        HealowApplication.getInstance().setPinInProgress(false);
        setResult(RESULT_OK);
        finish();
    }

    /** A recognised fingerprint stands for the stored PIN. */
    @Override
    public void onSuccess() {
        pinValidator = user.getPin();
        dispatchStatic(48911, this);
    }

    /** An unrecognised or cancelled fingerprint leaves the keypad to enter the PIN. */
    @Override
    public void onFailure() {
    }

    @Override
    public Object invoke(int code, Object... args) {
        Object[] all = new Object[args.length + 1];
        all[0] = this;
        System.arraycopy(args, 0, all, 1, args.length);
        return dispatchStatic(code, all);
    }

    /** Closes the prompt at the application's request (HealowApplication.finishPinPrompt). */
    public void closePinPrompt() {
        finish();
    }

    /** Closes the screen at the end of the PIN flow. */
    public void closePinScreen() {
        HealowApplication.getInstance().finishPinPrompt();
        finish();
    }

    public static Object dispatchStatic(int code, Object... args) {
        return ((PINActivity) args[0]).handleAction(code, args);
    }

    public static Object staticDispatch(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatch(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    // args[0] is the activity; the rest are the arguments of the action.
    private Object handleAction(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 29: {
                // a digit of the keypad
                if (pinValidator.length() < pinDots.length) {
                    pinValidator = pinValidator + ((TextView) args[1]).getText();
                    pinDots[pinValidator.length() - 1].setBackgroundResource(R.drawable.create_pin_blue_circle);
                    mismatchView.setVisibility(View.INVISIBLE);
                    if (pinValidator.length() == pinDots.length) {
                        new Handler().postDelayed(new PinCheckTask(this), 200L);
                    }
                }
                break;
            }
            case 30: {
                // clears the entry after a wrong PIN
                pinValidator = "";
                for (ImageView dot : pinDots) {
                    dot.setBackgroundResource(R.drawable.create_pin_gray_circle);
                }
                break;
            }
            case 31: {
                // the delete key
                if (pinValidator.length() > 0) {
                    pinDots[pinValidator.length() - 1].setBackgroundResource(R.drawable.create_pin_gray_circle);
                    pinValidator = pinValidator.substring(0, pinValidator.length() - 1);
                }
                break;
            }
            case 32: {
                // forgot PIN: the reset pane slides in
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_right_to_left);
                animation.setAnimationListener(new PinSlideListener(this));
                pinEntryLayout.startAnimation(animation);
                break;
            }
            case 33: {
                // the fingerprint switch
                boolean checked = (Boolean) args[2];
                if (user != null) {
                    HealowDatabase.getInstance().dispatch(102114, user.getHealowUid(), checked ? 1 : 0);
                }
                break;
            }
            case 35: {
                View view = (View) args[1];
                if (view.getId() == R.id.btnResetPin) {
                    // a forgotten PIN is reset by logging out and in again
                    HealowApplication.getInstance().finishPinPrompt();
                    CommonUtilities.dispatch(95, this);
                    finish();
                } else {
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left_to_right);
                    animation.setAnimationListener(new PinVisibilityListener(this));
                    resetPinLayout.startAnimation(animation);
                }
                break;
            }
            case 36: {
                // the six digits are in: check them against the stored PIN
                if (user != null && pinValidator.equals(user.getPin())) {
                    new PinCompletionCallback(this).handle(user);
                } else {
                    mismatchView.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new PinRunnable(this), 300L);
                }
                break;
            }
            case 59: {
                // a PIN that is too simple must be changed before going on
                Intent intent = new Intent(this, CreatePINActivity.class);
                intent.putExtra(Global.getTagIsPinCreateAction(), false);
                startActivity(intent);
                closePinScreen();
                break;
            }
            default:
                break;
        }
        return null;
    }
}
