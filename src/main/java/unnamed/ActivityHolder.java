/*
 * Wraps an Activity and answers numbered queries about it. The constructor first passes the
 * activity and a string decoded from seed-mixed characters to DialogUtils.dispatch, then stores it
 * as host. dispatch forwards a code to a private switch that casts host or tests its type.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;

public class ActivityHolder {

    public final Object host;

    public Object dispatch(int n, Object... array) {
        return this.dispatchHostQuery(n, array);
    }

    private Object dispatchHostQuery(int n, Object... array) {
        // The case reached depends on the code and on what MersenneRandom.randomInt() returns.
        // Cases 1 and 2 cast and throw ClassCastException if host is not of that type. Cases 3 and
        // 4 return a Boolean instead of throwing, and any other remainder yields null.
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                return (Activity) this.host;
            }
            case 2: {
                return (FragmentActivity) this.host;
            }
            case 3: {
                return this.host instanceof FragmentActivity;
            }
            case 4: {
                return this.host instanceof Activity;
            }
            default: {
                return null;
            }
        }
    }

    public ActivityHolder(Activity activity) {
        short s = (short) (SeedMixer.newSeed() ^ 0xffffc651);
        short s2 = (short) (SeedMixer.newSeed() ^ 0xffffd858);
        int[] array = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int n = 0;
        // Decodes the encoded text one character at a time.
        while (charCursor.hasMore()) {
            int nextChar = charCursor.nextChar();
            Codec2 select = Codec2.select(nextChar);
            // Each decoded value mixes both seeds with the position n, so the same input character
            // can decode differently at different positions.
            array[n] = select.decode(s + n + select.offset(nextChar) + s2);
            ++n;
        }
        // Only the first n decoded slots become the string, and host is assigned only after this
        // call returns.
        Object result = (Object) DialogUtils.dispatch(119012, activity, new String(array, 0, n));
        this.host = activity;
    }
}
