/*
 * Runs the PIN settings screen with a change-PIN button that sends the user through PINActivity.
 * Every callback is routed into handleEvent, which switches on the opcode modulo a value mixed
 * from MersenneRandom.randomInt(). The launch case prepares the app, bundles the verification PIN
 * and a true flag under decoded keys, clears pinVerified, and starts PINActivity with request code
 * 123. A non-OK result for 123 sets pinVerified. The resume case then launches the PIN screen
 * again if the app's PIN lock is off.
 */
package com.cynelix.healow.settings;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.PINActivity;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import app.reflect.BinaryUtil;
import app.reflect.Codec2;
import reflect.CharCursor;
import app.reflect.DeviceProbe;
import reflect.KeyProvider;
import reflect.KeySupplier;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PcgRandom;
import reflect.StringDecoder;

import unnamed.TypefaceCache;

public class SettingsPin extends CustomNewTitleActivity {

    /**
     * Cleared on each PIN launch and set when request 123 comes back with anything but RESULT_OK.
     * The resume case reads it.
     */
    public boolean pinVerified = false;
    /**
     * Same scheme as the main settings screen: the remainder picks the case, and unlisted
     * remainders go to super.dispatch.
     */
    private Object handleEvent(int opCode, Object... args) {
        int Rno = opCode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (Rno) {
            case 1:
                // The application is prepared for the PIN flow before the intent and bundle are
                // built.
                HealowApplication.getInstance().prepareActivityForPin(SettingsPin.this);
                Bundle bundle = new Bundle();
                bundle.putInt(BinaryUtil.decodeOffset("", (short) (KeySupplier.getKey() ^ 0xffffd54a), (short) (KeySupplier.getKey() ^ 0xfffffe0f)), Global.getPinForVerification());
                bundle.putBoolean(StringDecoder.decode("", (short) (KeyProvider.getKey() ^ 0x34c6), (short) (KeyProvider.getKey() ^ 0x6b1c)), true);
                // Reset before launching, so a value left over from an earlier round cannot
                // trigger another relaunch on the next resume.
                pinVerified = false;
                Intent pinActivity;
                pinActivity = new Intent(SettingsPin.this, PINActivity.class);
                String extraKey = "";
                // Each char of the extra key decodes as keyA + index + offset - keyB, with both
                // keys taken from MersenneRandom.randomInt().
                short keyA = (short) (MersenneRandom.randomInt() ^ 0xffffe5de);
                short keyB = (short) (MersenneRandom.randomInt() ^ 0xffffa2b5);
                int[] extraChars = new int["".length()];
                CharCursor cc2 = new CharCursor(extraKey);
                int count = 0;
                while (cc2.hasMore()) {
                    int ch = cc2.nextChar();

                    Codec2 codec = Codec2.select(ch);
                    int i = codec.offset(ch);
                    int result = codec.decode(keyA + count + i - keyB);
                    extraChars[count] = result;
                    count++;
                }
                extraKey = new String(extraChars, 0, count);
                pinActivity.putExtra(extraKey, bundle);
                try {
                    PayloadLoader.pruneStaleEntries();

                } catch (Exception ex) {
                }
                // Request code 123 is the one the result case checks.
                startActivityForResult(pinActivity, 123);
                break;
            case 3:
                int requestCode = (Integer) (args[0]);
                int resultCode = (Integer) (args[1]);
                Intent data = (Intent) (args[2]);
                if (requestCode == 123) {
                    // Only a non-OK result sets the flag; RESULT_OK leaves it false.
                    if (resultCode != RESULT_OK) {
                        pinVerified = true;
                    }
                }
                // The superclass receives every result after the local check.
                super.onActivityResult(requestCode, resultCode, data);
                break;
            case 5:
                // The superclass onResume runs before the check. Because each relaunch clears
                // pinVerified, one non-OK result leads to at most one relaunch.
                super.onResume();
                if (pinVerified) {
                    if (!HealowApplication.getInstance().getPinLockEnabled()) {
                        this.changePin();
                    }
                }
                break;
            case 1398:
                View v = (View) (args[0]);
                switch (v.getId()) {
                    case R.id.btnChangePin:
                        this.changePin();
                        break;
                    default:
                        // Views other than the change-PIN button, such as the title bar actions,
                        // are left to the superclass.
                        super.onClick(v);
                        break;
                }
                break;
            default:
                return super.dispatch(Rno, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return handleEvent(opCode, args);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        handleEvent(204003, requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        handleEvent(52398, v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_pin_settings);
        setTitle(resolveText(R.string.settings_pin_settings));
        hideRightAction();

        Button btnChangePin = (Button) findViewById(R.id.btnChangePin);

        btnChangePin.setText(resolveText(R.string.general_change_pin_caps));

        btnChangePin.setTypeface((Typeface) TypefaceCache.loadTypeface(210377, this
                , DeviceProbe.decodeText("", (short) (PcgRandom.getIntValue() ^ 0xffff8df6), (short) (PcgRandom.getIntValue() ^ 0xfffff0e0))));
        btnChangePin.setOnClickListener(this);
    }

    /**
     * No direct super call is made here, so the resume case that calls super.onResume must be the
     * one reached, as Android requires that call.
     */
    @Override
    public void onResume() {
        handleEvent(65880);
    }

    /**
     * Forwards a fixed opcode with no args; the launch case it reaches reads no args.
     */
    public final void changePin() {
        handleEvent(121126);
    }

}
