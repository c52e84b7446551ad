/*
 * Requests one runtime permission through StorageHelper, from either a Fragment or an Activity. In
 * both cases the permission name is decoded from seed-derived values and wrapped in a one-element
 * array. The Activity path asks only on API level 33 and higher.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import androidx.fragment.app.Fragment;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.DeviceProbe;
import app.reflect.MersenneRandom;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public abstract class PermissionHelper {
    public static boolean requestPermission(Fragment fragment, String str, int i, DialogInterface.OnClickListener onClickListener) {
        // Unboxing assumes the op reaches the Fragment case; a null result would throw
        // NullPointerException.
        return ((Boolean) permissionDispatch(104126, fragment, str, Integer.valueOf(i), onClickListener)).booleanValue();
    }

    public static Object permissionDispatch(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                Fragment fragment = (Fragment) objArr[0];
                String str = (String) objArr[1];
                int requestCode = ((Integer) objArr[2]).intValue();
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) objArr[3];
                // decodes the permission name
                short newSeed = (short) (Seeds.seedInt() ^ 0x4055);
                short newSeed2 = (short) (Seeds.seedInt() ^ 0x2c03);
                int[] codes = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i2 = 0;
                while (charCursor.hasMore()) {
                    int ch = charCursor.nextChar();
                    CharCodec codec = CharCodec.select(ch);
                    int offset = codec.offset(ch);
                    short[] table = ShortTable.table;
                    // Because + binds tighter than ^, the table entry is XORed with (2 * newSeed +
                    // index * newSeed2), and the codec offset is then added. The table index wraps
                    // with i2 % table.length.
                    codes[i2] = codec.decode((table[i2 % table.length] ^ newSeed + newSeed + i2 * newSeed2) + offset);
                    i2++;
                }
                // Passes the fragment, str, the one-name array, the request code and the click
                // listener to StorageHelper.dispatch, then reboxes its Boolean result.
                return Boolean.valueOf(((Boolean) StorageHelper.dispatch(136018, fragment, str, new String[]{new String(codes, 0, i2)}, Integer.valueOf(requestCode), onClickListener)).booleanValue());
            case 2:
                Activity activity = (Activity) objArr[0];
                String str2 = (String) objArr[1];
                int requestCode2 = ((Integer) objArr[2]).intValue();
                // Below API level 33 nothing is requested, and the result is false.
                if (Build.VERSION.SDK_INT >= 33) {
                    return Boolean.valueOf(((Boolean) StorageHelper.dispatch(110517, activity, str2, new String[]{DeviceProbe.decodeText("", (short) (Seeds.seedInt() ^ 0x3f1), (short) (Seeds.seedInt() ^ 0x6ebe))}, Integer.valueOf(requestCode2))).booleanValue());
                }
                return false;
            default:
                return null;
        }
    }

    // the same entry point under the name its callers use
    public static Object dispatchStatic(int op, Object... args) {
        return permissionDispatch(op, args);
    }
}
