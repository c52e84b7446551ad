/*
 * Base activity without a title bar that marks its window secure, reports lifecycle events to
 * CrashHandler together with the class name, and sends back presses, resume, user interaction and
 * resource-string lookups through one handleAction switch. handleAction reduces each id modulo a
 * divisor computed at run time, and unmatched remainders return null. Saving and restoring
 * instance state are wrapped so that a RuntimeException from the framework is reported and passed
 * to CommonUtilities instead of propagating. User interaction also asks the application object to
 * start its services.
 */
package com.cynelix.healow.utilities.superactivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.Codec2;
import app.reflect.BinaryUtil;
import reflect.CharCursor;
import reflect.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;

import unnamed.CrashHandler;
import unnamed.Task2;

/**
 * Unlike the map activity, handleAction here has no default branch, so an id whose remainder
 * matches no case has no effect and yields null.
 */
public class NoTitleBaseActivity extends Activity implements Task2, View.OnClickListener {

    public boolean ready = true;

    // implements Task2

    @Override
    public void execute3() {
        handleAction(153222);
    }

    private Object handleAction(int id, Object... args) {
        // The divisor is 0x711ae01c XOR a value from MersenneRandom, so the mapping from id to
        // case is settled only at run time.
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 11: { // ON_BACK_PRESSED
                StringBuilder startingBuilder = new StringBuilder();
                short startingKey = (short) (PcgRandom.getIntValue() ^ 0xffff9b45);
                int[] startingCodes = new int["".length()];
                CharCursor startingCursor = new CharCursor("");
                int startingIndex = 0;
                while (startingCursor.hasNext()) {
                    int ch = startingCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    int value = codec.toValue(ch);
                    short[] table = ShortTable.values;
                    // Since + binds tighter than ^, the subtracted offset is table[i % len] XOR
                    // (key + i) and not (table XOR key) + i; with a three-entry table, index 4
                    // uses entry 1.
                    startingCodes[startingIndex] = codec.fromValue(value - (table[startingIndex % table.length] ^ startingKey + startingIndex));
                    startingIndex++;
                }
                CrashHandler.report(127508, startingBuilder.append(new String(startingCodes, 0, startingIndex)).append(getClass().getName()).toString());

                String extraKey = LibraryGuard.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffe55c));
                try {
                    Intent intent = getIntent();
                    // Both branches go back, but application state is cleared only when the intent
                    // extra is false or missing.
                    if (intent.getBooleanExtra(extraKey, false)) {
                        super.onBackPressed();
                    } else {
                        super.onBackPressed();
                        ((HealowApplication) getApplication()).clearState();
                    }
                } catch (RuntimeException e) {
                    // failures while going back are ignored
                }
                break;
            }

            case 14: // ON_RESUME
                String resumingPrefix = "";
                CrashHandler.report(127508, SignatureUtils2.decodeString(resumingPrefix, (short) (MersenneRandom.randomInt() ^ 0xffff865c)) + getClass().getName());

                // The only call to super.onResume, which Android requires from every onResume
                // override.
                super.onResume();
                break;

            case 16: // user interaction
                // Calls the framework hook first, then has the application object returned by
                // dispatchStatic start its services on every user interaction.
                super.onUserInteraction();
                ((HealowApplication)HealowApplication.dispatchStatic(148799)).startServices();
                break;

            case 222:
                break;

            case 1398:
                View view = (View) args[0];
                break;

            case 1:
                int id1 = (int)args[0];
                // The only case that returns a value; getResourceText relies on it and receives
                // null if its id maps elsewhere.
                return ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(id1);

        }

        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleAction(id, args);
    }

    public String getResourceText(int id) {
        return (String) handleAction(1, id);
    }

    @Override
    public void onBackPressed() {
        handleAction(0x18e7b);
    }

    @Override
    public void onClick(View view) {
        handleAction(114023, view);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE is set before anything is shown, so the window's contents are kept out of
        // screenshots and non-secure displays from the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        String creatingPrefix = "";
        CrashHandler.report(127508, BinaryUtil.decodeString(creatingPrefix, (short) (MersenneRandom.randomInt() ^ 0xffffbe6c), (short) (MersenneRandom.randomInt() ^ 0xffffd248)) + getClass().getName());

        super.onCreate(savedInstanceState);
        ((HealowApplication)getApplication()).onLaunchWithIntent(this.getClass().getName(), savedInstanceState != null, getIntent());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        StringBuilder builder = new StringBuilder();
        short base = (short) (SeedMixer.newSeed() ^ 0xffffcd8d);
        short offset = (short) (SeedMixer.newSeed() ^ 0xffffd86f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Codec2 codec = Codec2.forChar(ch);
            // Each character code is shifted by base + index + offset before the class name is
            // appended to the report.
            codes[index] = codec.fromValue(base + index + codec.toValue(ch) + offset);
            index++;
        }
        CrashHandler.report(127508, builder.append(new String(codes, 0, index)).append(getClass().getName()).toString());
        // A RuntimeException from restoring views is caught so the activity keeps running; the
        // saved bundle is appended to the report.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        }
        catch(RuntimeException e) {
            StringBuilder secondBuilder = new StringBuilder();
            short secondKey = (short) (KeyProvider.getKey() ^ 0xffffe127);
            int[] secondCodes = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondIndex = 0;
            while (secondCursor.hasNext()) {
                int ch = secondCursor.next();
                Codec2 codec = Codec2.forChar(ch);
                secondCodes[secondIndex] = codec.fromValue(codec.toValue(ch) - (secondKey + secondIndex));
                secondIndex++;
            }
            CrashHandler.report(127508, secondBuilder.append(new String(secondCodes, 0, secondIndex)).append(savedInstanceState).toString());

            short thirdKey = (short) (PcgRandom.getIntValue() ^ 0xffffe075);
            int[] thirdCodes = new int["".length()];
            CharCursor thirdCursor = new CharCursor("");
            int thirdIndex = 0;
            while (thirdCursor.hasNext()) {
                int ch = thirdCursor.next();
                Codec2 codec = Codec2.forChar(ch);
                thirdCodes[thirdIndex] = codec.fromValue(codec.toValue(ch) - (thirdKey ^ thirdIndex));
                thirdIndex++;
            }
            String str2 = new String(thirdCodes, 0, thirdIndex);
            String str3 = e.getMessage();
            // Passes the exception, a flag, a message string and e.getMessage(), which can be
            // null, to CommonUtilities for handling.
            CommonUtilities.dispatch(8566, e, true, str2, str3);
        }
    }

    @Override
    public void onResume() {
        handleAction(0x7c91);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        StringBuilder builder = new StringBuilder();
        short base = (short) (SeedTable.getSeed() ^ 0xffffece6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Codec2 codec = Codec2.forChar(ch);
            // Each character code is shifted by base plus its index.
            codes[index] = codec.fromValue(base + index + codec.toValue(ch));
            index++;
        }
        CrashHandler.report(127508, builder.append(new String(codes, 0, index)).append(getClass().getName()).toString());
        try {
            // A RuntimeException while saving state is caught, reported with the bundle, and then
            // handed to CommonUtilities.
            super.onSaveInstanceState(outState);
        }
        catch(RuntimeException e) {
            StringBuilder secondBuilder = new StringBuilder();
            short secondKey = (short) (SeedMixer.newSeed() ^ 0xfffffa26);
            int[] secondCodes = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondIndex = 0;
            while (secondCursor.hasNext()) {
                int ch = secondCursor.next();
                Codec2 codec = Codec2.forChar(ch);
                int value = codec.toValue(ch);
                short[] table = ShortTable.values;
                // Precedence makes the offset table[i % len] XOR (2 * key + i); with key 5 and
                // index 1, this is table[1] XOR 11.
                secondCodes[secondIndex] = codec.fromValue((table[secondIndex % table.length] ^ secondKey + secondKey + secondIndex) + value);
                secondIndex++;
            }
            CrashHandler.report(127508, secondBuilder.append(new String(secondCodes, 0, secondIndex)).append(outState).toString());

            short thirdKey = (short) (KeyProvider.getKey() ^ 0xffffe29a);
            short thirdStep = (short) (KeyProvider.getKey() ^ 0xffff8f6d);
            int[] thirdCodes = new int["".length()];
            CharCursor thirdCursor = new CharCursor("");
            int thirdIndex = 0;
            while (thirdCursor.hasNext()) {
                int ch = thirdCursor.next();
                Codec2 codec = Codec2.forChar(ch);
                int value = codec.toValue(ch);
                short[] table = ShortTable.values;
                // The offset here is table[i % len] XOR (2 * key + i * step), so the step scales
                // with each character's position.
                thirdCodes[thirdIndex] = codec.fromValue((table[thirdIndex % table.length] ^ thirdKey + thirdKey + thirdIndex * thirdStep) + value);
                thirdIndex++;
            }
            String str2 = new String(thirdCodes, 0, thirdIndex);
            String str3 = e.getMessage();
            CommonUtilities.dispatch(8566, e, true, str2, str3);
        }
    }

    @Override
    public void onUserInteraction() {
        handleAction(0x11a4a);
    }
}
