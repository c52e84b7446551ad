/*
 * Shows the about screen: it sets the title and layout, fills the version label, then writes the
 * app's version name into txtVersionName. The package info comes from a reflective call on the
 * package manager, passing the package name and 0. The class name, the first parameter type and
 * the method name for that call are each produced at run time by keyed decoders. A missing package
 * or class is reported through CommonUtilities.dispatch, and any other throwable leaves onCreate
 * unchanged through rethrow.
 */
package com.cynelix.healow.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.Codec2;
import guard.CharCursor;
import app.reflect.IntegrityScanner;
import guard.KeyProvider;
import guard.KeySupplier;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public class SettingsAbout extends CustomNewTitleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The outer try lets checked exceptions from the reflection steps, including an unwrapped
        // cause, leave onCreate through rethrow without a throws clause.
        try {
            super.onCreate(savedInstanceState);
            setTitle(resolveText(R.string.settings_about_healow));
            hideRightAction();
            setContentView(R.layout.settings_about_healow_view);

            ((TextView) findViewById(R.id.tvLblVersion)).setText(resolveText(R.string.settings_about_version));

            PackageInfo pinfo;
            try {
                StringBuilder strVersionName = new StringBuilder();
                strVersionName.append(' ');
                PackageManager packageManager = getPackageManager();
                String packageName = getPackageName();

                // the package info is looked up reflectively; class and method names are decoded first
                short classKey = (short) (KeyProvider.nextKey() ^ 0xffff8a1e);
                // The output array has one slot per source unit. Each decoded unit is the source
                // unit minus three times classKey plus its index, so key 5 at index 2 subtracts
                // 17.
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classIndex = 0;
                while (classCursor.hasNext()) {
                    int unit = classCursor.next();
                    Codec2 codec = Codec2.of(unit);
                    classChars[classIndex] = codec.fromCode(codec.toCode(unit) - (classKey + classKey + classKey + classIndex));
                    classIndex++;
                }
                Class<?> managerClass = Class.forName(new String(classChars, 0, classIndex));
                // getMethod matches exact parameter types, so the first type is loaded by name and
                // the second is the primitive int, lining up with packageName and 0 in arguments.
                Class<?>[] parameterTypes = new Class<?>[2];
                parameterTypes[0] = Class.forName(IntegrityScanner.decode("", (short) (Seeds.nextSeed() ^ 0x49f8)));
                parameterTypes[1] = int.class;
                Object[] arguments = new Object[]{packageName, 0};
                String methodName = ReflectionHelper2.decodeWithKeys("", (short) (RandomSource.getSeedInt() ^ 0xffffde5a),
                        (short) (RandomSource.getSeedInt() ^ 0xffffaf39));
                Method lookup = managerClass.getMethod(methodName, parameterTypes);
                try {
                    lookup.setAccessible(true);
                    pinfo = (PackageInfo) lookup.invoke(packageManager, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // Joins the leading space, the version name and the string returned by
                // CommonUtilities.dispatch(193385).
                String versionText = strVersionName.append(pinfo.versionName).toString() + ""
                        + (String) CommonUtilities.dispatch(193385) + "";
                ((TextView) findViewById(R.id.txtVersionName)).setText(versionText);

            } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
                // If the package or class is missing, the version text is left unset. A tag and a
                // message are decoded and passed with the exception and true to
                // CommonUtilities.dispatch(8566).
                String tag = ReflectionHelper2.decode("", (short) (PcgRandom.nextInt() ^ 0xfffff7e6));
                // decodes the message reported with the exception
                short mask = (short) (KeySupplier.nextKey() ^ 0x3b78);
                int[] messageChars = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageIndex = 0;
                while (messageCursor.hasNext()) {
                    int unit = messageCursor.next();
                    Codec2 codec = Codec2.of(unit);
                    short[] table = ShortTable.values;
                    // Here each unit's offset is a ShortTable entry, cycled by index, XORed with
                    // mask plus the index, because + binds tighter than ^. For example, index 5
                    // with a table of length 4 uses table[1] ^ (mask + 5).
                    messageChars[messageIndex] = codec.fromCode(codec.toCode(unit) - (table[messageIndex % table.length] ^ mask + messageIndex));
                    messageIndex++;
                }
                CommonUtilities.dispatch(8566, e, true, tag, new String(messageChars, 0, messageIndex));
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally, so the outer throw is never reached and the original
            // throwable propagates with its own type.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and a checked throwable passes through as
        // if unchecked.
        throw (T) thrown;
    }
}
