/*
 * Runs package queries for a Context by calling PackageManager through reflection: application
 * info, application label, package info, and whether a uid owns a package name. Each query is
 * reached through invoke, whose selector picks one private method. Class and method names are
 * built at run time, either by decoding helpers or by inline loops that shift each character, then
 * looked up with getMethod and called on the context's PackageManager. Exceptions from the target
 * method are unwrapped from InvocationTargetException, and invoke rethrows any failure unchanged
 * without declaring it.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import decoding.CharCodec;
import decoding.CharCursor;
import decoding.ClassNameDecoder;
import decoding.DispatchKey;
import decoding.DualKeyDecoder;
import decoding.MaskFactor;
import decoding.MaskOffset;
import decoding.MaskSeed;
import decoding.MaskSource;
import decoding.MaskTable;
import decoding.MaskValue;
import decoding.NameDecoder;
import decoding.PairDecoder;
import decoding.ServiceNameDecoder;
import app.reflect.ShortTable;
import decoding.StringDecoder;
import decoding.TextDecoder;

public class PackageHelper {

    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    /**
     * Resolves a class and a method taking a resolved type plus int, then calls it on the
     * PackageManager with the package name and flags and casts the result to ApplicationInfo.
     */
    private ApplicationInfo dispatchApplicationInfo(String packageName, int flags) throws Throwable {
        PackageManager pm = context.getPackageManager();
        Class<?> cls = Class.forName(StringDecoder.decodeType("",
                (short) (MaskSource.key() ^ 0x194)));
        Class<?>[] parameterTypes = new Class<?>[2];
        // Decode the name of the first parameter type
        short shift = (short) (MaskTable.key() ^ 0xffffed34);
        int[] typeChars = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int c = typeCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // The codec maps each code point to a value, the loop adds twice the shift plus the
            // position, and the codec maps the sum back; at position 3 the added amount is
            // 2*shift+3, so equal input characters decode differently by index.
            typeChars[typeLength] = codec.toChar(shift + shift + typeLength + codec.toValue(c));
            typeLength++;
        }
        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
        parameterTypes[1] = int.class;
        Object[] arguments = {packageName, flags};
        // Decode the method name
        short key = (short) (MaskSource.key() ^ 0x5ef0);
        short step = (short) (MaskSource.key() ^ 0x3c96);
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int c = nameCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // Multiplication binds tighter than XOR, so the added amount is (position*step)^key;
            // at position 2 that is (2*step)^key.
            nameChars[nameLength] = codec.toChar((nameLength * step ^ key) + codec.toValue(c));
            nameLength++;
        }
        Method m = cls.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
        Object result;
        try {
            // setAccessible(true) is applied before each reflective call, and the catch unwraps
            // the target's own exception so callers see its original type.
            m.setAccessible(true);
            result = m.invoke(pm, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (ApplicationInfo) result;
    }

    /**
     * Reports whether pkg belongs to uid. When SystemProperty's selector returns true,
     * AppOpsManager.checkPackage decides, and a SecurityException means no match. Otherwise the
     * uid's package names are fetched by reflection and compared with equals.
     */
    private boolean dispatchPackageMatches(int uid, String pkg) throws Throwable {
        boolean useAppOps = (Boolean) SystemProperty.dispatch(189130);
        if (useAppOps) {
            String service = ServiceNameDecoder.decode("", (short) (MaskTable.key() ^ 0xffff8af1),
                    (short) (MaskTable.key() ^ 0xffff80f8));
            try {
                AppOpsManager aom = (AppOpsManager) context
                        .getSystemService(service);
                aom.checkPackage(uid, pkg);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        }
        PackageManager pm = context.getPackageManager();
        // Decode the class name
        short base = (short) (MaskOffset.key() ^ 0xffffdd34);
        short offset = (short) (MaskOffset.key() ^ 0xffffd0bc);
        int[] classChars = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int c = classCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // The shift is base minus offset plus the position; at position 4 the code value grows
            // by base-offset+4.
            classChars[classLength] = codec.toChar(base + classLength + codec.toValue(c) - offset);
            classLength++;
        }
        Class<?> cls = Class.forName(new String(classChars, 0, classLength));
        Class<?>[] parameterTypes = {int.class};
        Object[] arguments = {uid};
        Method m = cls.getMethod(NameDecoder.decode("",
                (short) (MaskSeed.key() ^ 0xffffbc2e)), parameterTypes);
        Object result;
        try {
            m.setAccessible(true);
            result = m.invoke(pm, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String[] packages = (String[]) result;
        // A null pkg or a null array counts as no match, and an empty array also falls through to
        // false.
        if (pkg != null && packages != null) {
            int count = packages.length;
            for (int i = 0; i < count; i++) {
                if (pkg.equals(packages[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The helpers declare Throwable; catching it here and passing it to rethrow lets the original
     * exception, checked or not, escape without wrapping. The args must have each case's expected
     * types or a ClassCastException results, and a null flags Integer fails when unboxed.
     */
    public Object invoke(int what, Object ... args) {
        try {
            switch (what % (0x711ae01c ^ DispatchKey.key())) {
                case 1:
                    return dispatchApplicationInfo((java.lang.String) args[0], (java.lang.Integer) args[1]);
                case 2:
                    return dispatchGetApplicationLabel((String) args[0]);
                case 3:
                    return dispatchPackageInfo((java.lang.String) args[0], (java.lang.Integer) args[1]);
                case 4:
                    return dispatchPackageMatches(((Integer) args[0]).intValue(), (java.lang.String) args[1]);
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Makes two reflective calls: the first loads ApplicationInfo for the package with flags 0,
     * and the second passes that info to another resolved method on the PackageManager and returns
     * the result as a CharSequence.
     */
    private CharSequence dispatchGetApplicationLabel(String packageName) throws Throwable {
        PackageManager pm = context.getPackageManager();
        PackageManager infoPm = context.getPackageManager();
        Class<?> infoCls = Class.forName(PairDecoder.decode("",
                (short) (DispatchKey.key() ^ 0xfffffe51), (short) (DispatchKey.key() ^ 0xffff8564)));
        Class<?>[] infoTypes = {Class.forName(StringDecoder.decodeClass("",
                (short) (MaskTable.key() ^ 0xffffba39))), int.class};
        Object[] infoArguments = {packageName, 0};
        // Decode the name of the method that loads the application info
        short key = (short) (MaskValue.key() ^ 0xffffdf3c);
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int c = nameCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // The code value is reduced by key XORed with the position, so at position 5 it drops
            // by key^5.
            nameChars[nameLength] = codec.toChar(codec.toValue(c) - (key ^ nameLength));
            nameLength++;
        }
        Method infoMethod = infoCls.getMethod(new String(nameChars, 0, nameLength), infoTypes);
        Object info;
        try {
            infoMethod.setAccessible(true);
            info = infoMethod.invoke(infoPm, infoArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ApplicationInfo applicationInfo = (ApplicationInfo) info;
        Class<?> cls = Class.forName(ClassNameDecoder.decode("",
                (short) (MaskTable.key() ^ 0xffff9948)));
        Class<?>[] parameterTypes = {Class.forName(TextDecoder.decodeClass("",
                (short) (MaskFactor.key() ^ 0xffffd009)))};
        Object[] arguments = {applicationInfo};
        Method m = cls.getMethod(TextDecoder.decodeMember("",
                (short) (MaskSource.key() ^ 0x7aed)), parameterTypes);
        Object label;
        try {
            m.setAccessible(true);
            label = m.invoke(pm, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (CharSequence) label;
    }

    private PackageInfo dispatchPackageInfo(String pkg, int flags) throws Throwable {
        PackageManager pm = context.getPackageManager();
        // Decode the class name
        short key = (short) (MaskSource.key() ^ 0x5b47);
        short step = (short) (MaskSource.key() ^ 0x24ed);
        int[] classChars = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int c = classCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            int value = codec.toValue(c);
            short[] table = ShortTable.values;
            // Addition binds tighter than XOR, so each character adds the table entry at position
            // modulo table length, XORed with 2*key+position*step. The modulo lets names longer
            // than the table reuse it from the start.
            classChars[classLength] = codec.toChar((table[classLength % table.length] ^ key + key + classLength * step) + value);
            classLength++;
        }
        Class<?> cls = Class.forName(new String(classChars, 0, classLength));
        Class<?>[] parameterTypes = {Class.forName(DualKeyDecoder.decode("",
                (short) (MaskSeed.key() ^ 0xffffa8b8), (short) (MaskSeed.key() ^ 0xffffdf50))), int.class};
        Object[] arguments = {pkg, flags};
        // Decode the method name
        short start = (short) (MaskFactor.key() ^ 0xffff9dea);
        short offset = (short) (MaskFactor.key() ^ 0xffffa3ca);
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int c = nameCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // This simplifies to value-start+offset-position; at position 3 that is
            // value-start+offset-3.
            nameChars[nameLength] = codec.toChar(codec.toValue(c) - (start + nameLength) + offset);
            nameLength++;
        }
        Method m = cls.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
        Object result;
        try {
            m.setAccessible(true);
            result = m.invoke(pm, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (PackageInfo) result;
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
