/*
 * Shows the medication tabs screen. onCreate inflates the layout, copies the launching intent's
 * extras into a new bundle and adds a false boolean under a key decoded at run time. It then puts
 * a MedicationsTabFragment into the medContainer view under a tag that is also decoded at run
 * time. The fragment field keeps that instance so dispatch can later ask it to refresh.
 */
package com.cynelix.healow.modules.medication;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleWithFragmentActivity;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import reflect.PrimaryKeyProvider;
import app.reflect.ShortTable;

import unnamed.MedicationsTabFragment;

public class MedicationLauncherActivityNew extends CustomNewTitleWithFragmentActivity {

    public Fragment fragment;

    @Override
    public void execute3() {
        dispatch(151097);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        // The modulus comes from a random-source value at run time, so the key is known only then;
        // a key of 222 is handled here and every other key goes to the superclass.
        int key = op % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (key) {
            case 222:
                // The superclass does its execute3 work first; the instanceof check skips the
                // refresh while the field is still null or holds another fragment type.
                super.execute3();
                if (fragment instanceof MedicationsTabFragment) {
                    ((MedicationsTabFragment) fragment).refresh();
                }
                return null;
        }
        return super.dispatch(key, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medication_launcher_new);
        // Copying the extras leaves the intent's own bundle untouched when the boolean is added.
        Bundle bundle = new Bundle(getIntent().getExtras());
        // decode the argument key
        short shift = (short) (PrimaryKeyProvider.keyInt() ^ 0xffffe8e2);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int point = cursor.nextChar();
            Codec2 codec = Codec2.select(point);
            // Each code point is mapped back by subtracting twice the shift plus its position, so
            // at index 3 the offset drops by 2*shift + 3.
            chars[index] = codec.decode(codec.offset(point) - (shift + shift + index));
            index++;
        }
        bundle.putBoolean(new String(chars, 0, index), false);
        // The bundle becomes the fragment's arguments.
        fragment = Fragment.instantiate(this, MedicationsTabFragment.class.getName(), bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // decode the fragment tag
        short shift1 = (short) (PrimaryKeyProvider.keyInt() ^ 0xffffbed8);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasMore()) {
            int point = cursor1.nextChar();
            Codec2 codec = Codec2.select(point);
            int offset = codec.offset(point);
            short[] shorts = ShortTable.table;
            // Java's precedence reads this as shorts[...] ^ (shift1 + index1); the index wraps on
            // the table length, so with a 4-entry table index 5 would read entry 1.
            chars1[index1] = codec.decode(offset - (shorts[index1 % shorts.length] ^ shift1 + index1));
            index1++;
        }
        transaction.replace(R.id.medContainer,
                fragment, new String(chars1, 0, index1)).commit();
    }
}
