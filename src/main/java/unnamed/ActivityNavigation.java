/*
 * Resolves "up" navigation for activities through one static dispatcher keyed by an operation
 * code. The code is reduced modulo a value derived from DispatchKey, and each case reads its
 * arguments from the varargs array by position. The cases call each other: building a parent
 * intent asks another operation for the parent's class name. That lookup reads the ActivityInfo of
 * a component through reflection and falls back to its meta-data. Any throwable, checked or not,
 * leaves the dispatcher unwrapped through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import codec.CharCodec;
import codec.CharCursor;
import codec.DispatchKey;
import codec.MemberDecoder;
import codec.MessageKey;
import codec.NameKey;
import codec.PairKeyDecoder;
import codec.ReflectionKey;
import app.reflect.ShortTable;
import codec.SymbolDecoder;
import codec.TagKey;
import unnamed.TextDecoder;

abstract public class ActivityNavigation {

    public static Object dispatchNavigation(int op, Object... a) {
        try {
            // The case taken depends on the runtime value of DispatchKey, so a caller's op value
            // picks a case only after this reduction; codes that match no case fall out of the
            // switch and return null.
            switch (op % (0x711ae01c ^ DispatchKey.get())) {
                case 5:
                    ((Activity) a[0]).navigateUpTo((Intent) a[1]);
                    return null;

                case 6:
                    // The boolean result comes back boxed as Object.
                    return ((Activity) a[0]).shouldUpRecreateTask((Intent) a[1]);

                case 1:
                    Activity activity = (Activity) a[0];
                    // The platform's own parent intent wins, and the manual lookup below runs only
                    // when it returns null.
                    Intent parentIntent = activity.getParentActivityIntent();
                    if (parentIntent != null) {
                        return parentIntent;
                    }
                    // Asks this dispatcher for the parent activity's class name; a null name means
                    // no parent is declared, so no intent is returned.
                    String parentActivityName = (String) dispatchNavigation(
                            153003, activity);
                    if (parentActivityName == null) {
                        return null;
                    }
                    // The ComponentName(Context, String) constructor places the parent in the
                    // activity's own package.
                    ComponentName target = new ComponentName(activity,
                            parentActivityName);
                    try {
                        // The dispatcher rethrows checked exceptions undeclared;
                        // this lets the compiler accept the catch below.
                        if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                        }
                        // If the parent has no parent of its own, a main-activity intent is built
                        // for it; otherwise a plain intent naming only the component is returned.
                        return ((String) dispatchNavigation(131754, activity,
                                target)) == null ? Intent.makeMainActivity(target)
                                : new Intent().setComponent(target);
                    } catch (PackageManager.NameNotFoundException ex) {
                        // The log message joins two decoded pieces around the parent name; after
                        // logging, break leaves the switch and the method returns null.
                        String errorMsg = PairKeyDecoder.decode("",
                                (short) (MessageKey.get() ^ 0xffffbcd4),
                                (short) (MessageKey.get() ^ 0xffffd2fe))
                                + parentActivityName
                                + TextDecoder.decodeText("",
                                        (short) (MessageKey.get() ^ 0xffff9196));
                        Log.e(TextDecoder.decodeLabel("",
                                (short) (TagKey.get() ^ 0xffffc2ee)), errorMsg);
                        break;
                    }

                case 2:
                    final Context context = (Context) a[0];
                    ComponentName component = (ComponentName) a[1];
                    String parentName = (String) dispatchNavigation(131754,
                            context, component);
                    if (parentName == null) {
                        return null;
                    }
                    // Unlike case 1, the parent component is placed in the package of the given
                    // component rather than the context's package.
                    ComponentName parentComponent = new ComponentName(
                            component.getPackageName(), parentName);
                    // Same rule as case 1: a parent with no parent of its own gets a main-activity
                    // intent.
                    return ((String) dispatchNavigation(131754, context,
                            parentComponent)) == null ? Intent
                            .makeMainActivity(parentComponent) : new Intent()
                            .setComponent(parentComponent);

                case 3:
                    Activity current = (Activity) a[0];
                    try {
                        if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                        }
                        return (String) dispatchNavigation(131754, current,
                                current.getComponentName());
                    } catch (PackageManager.NameNotFoundException ex) {
                        // A component that cannot be found reaches callers as an
                        // IllegalArgumentException that carries the original cause.
                        throw new IllegalArgumentException(ex);
                    }

                case 4:
                    final Context ctx2 = (Context) a[0];
                    ComponentName comp2 = (ComponentName) a[1];
                    PackageManager pm = ctx2.getPackageManager();
                    // the activity info is looked up reflectively under encoded names
                    short key = (short) (ReflectionKey.get() ^ 0x3b14);
                    short step = (short) (ReflectionKey.get() ^ 0x6ac5);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toValue(ch);
                        short[] table = ShortTable.values;
                        codes[length] = codec.fromValue(value
                                - (table[length % table.length] ^ length * step + key));
                        length++;
                    }
                    Class<?> lookupClass = Class
                            .forName(new String(codes, 0, length));
                    Class[] paramTypes = { Class.forName(SymbolDecoder.decode("",
                            (short) (ReflectionKey.get() ^ 0x4056))),
                            int.class };
                    // The component and a fixed int are passed in the same order as the parameter
                    // types built above.
                    Object[] paramValues = { comp2, 269222528 };
                    Method method = lookupClass.getMethod(MemberDecoder.decode("",
                            (short) (ReflectionKey.get() ^ 0x3613)), paramTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(pm, paramValues);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the InvocationTargetException lets callers see the exception
                        // thrown by the invoked method itself, such as the name-not-found error
                        // that cases 1 and 3 catch.
                        throw e.getCause();
                    }
                    // The invoked method must return an ActivityInfo, or this cast fails.
                    ActivityInfo info = (ActivityInfo) invoked;
                    // A parent declared on the activity entry takes priority over meta-data.
                    String parent = info.parentActivityName;
                    if (parent != null) {
                        return parent;
                    }
                    // With no meta-data bundle there is nothing to fall back to, so null means no
                    // parent.
                    if (info.metaData == null) {
                        return null;
                    }
                    short metaKey = (short) (NameKey.get() ^ 0xffffd639);
                    int[] keyCodes = new int["".length()];
                    CharCursor keyCursor = new CharCursor("");
                    int keyLength = 0;
                    while (keyCursor.hasNext()) {
                        int ch = keyCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each character is shifted by twice metaKey plus its index before being
                        // mapped back.
                        keyCodes[keyLength] = codec.fromValue(metaKey + metaKey
                                + keyLength + codec.toValue(ch));
                        keyLength++;
                    }
                    String parentActivity = info.metaData
                            .getString(new String(keyCodes, 0, keyLength));
                    if (parentActivity == null) {
                        return null;
                    }
                    // A name starting with a dot is relative to the app's package: for package a.b
                    // and value .Home the result is a.b.Home.
                    if (parentActivity.charAt(0) == '.') {
                        return ctx2.getPackageName() + parentActivity;
                    }
                    return parentActivity;
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers put throw in front of the call.
        throw (T) thrown;
    }

}
