/*
 * Handles a medication reminder broadcast: onReceive sends the context and intent into dispatch,
 * which does all the work for key 2. It loads a class by a decoded name and calls one of its
 * static methods that takes an int, passing 5. It then loads a second class and calls a static
 * method that takes no arguments. Both calls go through reflection with access checks turned off,
 * and the class and method names are rebuilt at run time from code points and shift keys. If a
 * class can't be found, both calls are skipped and processing still reaches
 * CommonUtilities.dispatch with the context. Any other throwable is rethrown as it is.
 */
package com.cynelix.healow.modules.medication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cynelix.healow.utilities.CommonUtilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.MersenneRandom;
import reflect.SecondaryKeyProvider;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;

public class MedicationNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatch(61627, context, intent);
    }

    public Object dispatch(int op, Object... args) {
        try {
            // The modulus is computed at run time from a random-source value; only a result of 2
            // does work, every other key returns null.
            switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 2:
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    try {
                    Class<?> clazz0 = Class.forName(SignatureUtils2.decodeString("", (short) (Seeds.seedInt() ^ 0x982)));
                    // Integer.TYPE matches only a method that takes a primitive int; invoke
                    // unboxes the boxed 5 for it.
                    Class<?>[] types0 = new Class<?>[]{Integer.TYPE};
                    Object[] args0 = new Object[]{5};
                    // decode the first method name
                    short shift = (short) (SecondaryKeyProvider.keyInt() ^ 0x6435);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i0 = 0;
                    while (cursor.hasMore()) {
                        int point = cursor.nextChar();
                        Codec2 codec = Codec2.select(point);
                        // Unlike the launcher's key decoding, the shift and the position are added
                        // here, so index 2 adds shift + 2 to the offset.
                        chars[i0] = codec.decode(shift + i0 + codec.offset(point));
                        i0++;
                    }
                    Method method0 = clazz0.getDeclaredMethod(new String(chars, 0, i0), types0);
                    // Turning off access checks lets a private method be called, and the null
                    // receiver means the method has to be static.
                    method0.setAccessible(true);
                    try {
                        method0.invoke(null, args0);
                    } catch (InvocationTargetException e0) {
                        // Unwrapping hands on the invoked method's own exception, which the outer
                        // catch rethrows unchanged.
                        throw e0.getCause();
                    }
                    // decode the second class name
                    short shift1 = (short) (SeedTable.nextPosition() ^ 0xffffeb72);
                    int[] chars1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int i1 = 0;
                    while (cursor1.hasMore()) {
                        int point = cursor1.nextChar();
                        Codec2 codec = Codec2.select(point);
                        int offset = codec.offset(point);
                        short[] shorts = ShortTable.table;
                        // Precedence makes this the table entry XOR (2*shift1 + i1), with the
                        // offset added after.
                        chars1[i1] = codec.decode((shorts[i1 % shorts.length] ^ shift1 + shift1 + i1) + offset);
                        i1++;
                    }
                    Class<?> clazz1 = Class.forName(new String(chars1, 0, i1));
                    Class<?>[] types1 = new Class<?>[0];
                    Object[] args1 = new Object[0];
                    Method method1 = clazz1.getDeclaredMethod(CryptoUtils.decodeXor("", (short) (MersenneRandom.randomInt() ^ 0xffffbf4f), (short) (MersenneRandom.randomInt() ^ 0xffff9bd3)), types1);
                    method1.setAccessible(true);
                    try {
                        method1.invoke(null, args1);
                    } catch (InvocationTargetException e1) {
                        throw e1.getCause();
                    }
                    } catch (ClassNotFoundException hidden) {
                        // The hidden guard classes can't be had: the reminder goes on as where their checks passed.
                    }
                    // Reached after both calls return normally or after a class lookup fails.
                    CommonUtilities.dispatch(93503, context);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception leaves without being declared or
        // wrapped.
        throw (T) thrown;
    }
}
