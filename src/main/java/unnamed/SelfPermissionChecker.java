/*
 * Checks whether a pid and uid hold a permission, adding an app-op check on top of the platform
 * result. One case fills in the current process's details and calls the full check. The full check
 * returns -1 when the platform denies, 0 when it grants and no app-op refuses, and -2 when the
 * app-op refuses. When no package name is given, reflection finds one for the uid.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import codec.CharCodec;
import codec.CharCursor;
import codec.DispatchKey;
import codec.TypeDecoder;

abstract public class SelfPermissionChecker {

    public static Object dispatchPermission(int op, Object... a) {
        try {
            switch (op % (0x711ae01c ^ DispatchKey.get())) {
                case 2:
                    Context context2 = (Context) a[0];
                    // Uses this process's own pid, uid and package name as the arguments to the
                    // full check.
                    return (Integer) dispatchPermission(163626, context2,
                            (String) a[1], Process.myPid(), Process.myUid(),
                            context2.getPackageName());
                case 1:
                    Context context = (Context) a[0];
                    String permission = (String) a[1];
                    int pid = ((Integer) a[2]).intValue();
                    int uid = ((Integer) a[3]).intValue();
                    String packageName = (String) a[4];
                    // -1 is the platform's PERMISSION_DENIED value and is returned at once,
                    // without consulting app-ops.
                    if (context.checkPermission(permission, pid, uid) == -1) {
                        return -1;
                    }
                    // AppOps maps the permission to an app-op name; no name means only the
                    // platform check applies, so the permission counts as granted.
                    String op2 = (String) AppOps.handle(165752, permission);
                    if (op2 == null) {
                        return 0;
                    }
                    // Without a package name, the first package returned for the uid by the
                    // reflective call below is used.
                    if (packageName == null) {
                        PackageManager pm = context.getPackageManager();
                        Class<?> lookupClass = Class
                                .forName(TypeDecoder.decode("",
                                        (short) (DispatchKey.get() ^ 0xffffaf29)));
                        Class[] paramTypes = { int.class };
                        Object[] paramValues = { Integer.valueOf(uid) };
                        // the method name is stored encoded
                        short key = (short) (DispatchKey.get() ^ 0xffffa189);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each character is shifted by three times key plus its index before
                            // being mapped back.
                            codes[length] = codec.fromValue(key + key + key
                                    + length + codec.toValue(ch));
                            length++;
                        }
                        Method method = lookupClass.getMethod(
                                new String(codes, 0, length), paramTypes);
                        Object invoked;
                        try {
                            method.setAccessible(true);
                            invoked = method.invoke(pm, paramValues);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String[] packages = (String[]) invoked;
                        // A uid with no packages is treated as denied.
                        if (packages == null || packages.length <= 0) {
                            return -1;
                        }
                        packageName = packages[0];
                    }
                    // Any non-zero app-op result maps to -2: for example, the platform grants, an
                    // op name is found and AppOps returns 1, so the result is -2.
                    return ((Integer) AppOps.handle(170001, context, op2,
                            packageName)).intValue() != 0 ? -2 : 0;

                default:
                    break;
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable as is; the return type only lets callers
        // put throw in front of the call.
        throw (T) thrown;
    }

}
