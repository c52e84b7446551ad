/*
 * Receives the result of the profile update request sent by DemographicsActivity. A failure shows
 * an alert and finishes the activity when the alert is dismissed. A success reads three values
 * from the activity's Intent extras, stores them with the user id in the local database, sets
 * RESULT_OK, shows a confirmation and finishes the activity. report and handle route into the
 * failure and success cases through the same modulo-selected switch.
 */
package com.cynelix.healow.authentication;

import android.app.Dialog;
import android.content.Intent;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.BinaryUtil;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;

import unnamed.DialogFactory;
import unnamed.Dispatcher19;
import unnamed.HealowDatabase;

public class ProfileUpdateHandler implements Dispatcher19 {
    /**
     * The activity provides the strings, the Intent extras and the user id, and it is the screen
     * this handler finishes.
     */
    public final DemographicsActivity activity;

    private Object handleResultEvent(int msgID, Object... args) {
        switch (msgID % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 213: {
                String message = (String) args[0];
                // A null failure message falls back to the fixed profile-update-failure text.
                Dialog dialog = (Dialog) DialogFactory.createDialog(172131, message == null ? this.activity.resolveString(R.string.general_profile_update_failure_alert) : message, this.activity);
                CommonUtilities.dispatch(8517, this.activity, dialog);
                // Finishing on dismiss keeps the activity open until the user closes the alert.
                dialog.setOnDismissListener(closed -> this.activity.finish());
                break;
            }
            case 491: {
                Object result = args[0];
                Intent intent = this.activity.getIntent();
                HealowDatabase database = HealowDatabase.getInstance();
                int healowUid = this.activity.healowUid;
                short first = (short) (SeedMixer.newSeed() ^ 0xffffdcd1);
                short second = (short) (SeedMixer.newSeed() ^ 0xffff93f7);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each character is shifted down by (first + length) + second, so the amount
                    // depends on its position.
                    codes[length] = codec.charOf(codec.codeOf(ch) - (first + length) - second);
                    length++;
                }
                String firstExtra = intent.getStringExtra(new String(codes, 0, length));
                String secondExtra = intent.getStringExtra(BinaryUtil.decodeOffset("", (short) (SeedMixer.newSeed() ^ 0xffffdaca), (short) (SeedMixer.newSeed() ^ 0xfffff17f)));
                first = (short) (MersenneRandom.randomInt() ^ 0xffff8a5d);
                second = (short) (MersenneRandom.randomInt() ^ 0xffffe4da);
                codes = new int["".length()];
                cursor = new CharCursor("");
                length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // The shift is (length*second) ^ first, because * binds tighter than ^.
                    codes[length] = codec.charOf(codec.codeOf(ch) - (length * second ^ first));
                    length++;
                }
                String thirdExtra = intent.getStringExtra(new String(codes, 0, length));
                // The local record is keyed by the activity's healowUid, which is 0 if onCreate
                // found no local user.
                database.dispatch(138269, healowUid, firstExtra, secondExtra, thirdExtra, null);
                // -1 is Activity.RESULT_OK; it is set before finish() so the calling screen
                // receives it.
                this.activity.setResult(-1);
                CommonUtilities.dispatch(150900, this.activity, R.string.general_profile_updated_alert);
                this.activity.finish();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void report(String x) {
        // A failed update request arrives here with its message, which may be null.
        handleResultEvent(12963, x);
    }

    @Override
    public Object dispatch(int msgID, Object... args) {
        return handleResultEvent(msgID, args);
    }

    @Override
    public void handle(Object x) {
        // A successful update request arrives here with the parsed JSONObject result.
        handleResultEvent(155616, x);
    }

    public ProfileUpdateHandler(DemographicsActivity activity2) {
        this.activity = activity2;
    }
}
