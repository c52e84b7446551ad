/*
 * Hands out one client per subtype whose getToken returns a token string for two arguments. It
 * reuses a stored token when the stored app version matches and the token is under seven days old,
 * and otherwise sends a new request. getInstance must run first: on its first call it creates the
 * shared static stores, on every call it refreshes appVersion, and it caches clients in instances.
 * getToken depends on those statics and must be called off the main thread. Many string constants
 * are rebuilt at runtime by per-character loops that shift each Codec2-decoded code point by a key
 * taken from a seed source. Work is routed through dispatchStatic and dispatchInstance by a code
 * reduced with a runtime modulus.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.iid.InstanceIDListenerService;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import unnamed.KeyProvider;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.KeyMaterial;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

public class InstanceIdClient {

    /**
     * Shared sender created together with instanceIdStore in getInstance; requestToken calls it,
     * so getInstance must have run before any token request.
     */
    public static InstanceIdClient2 tokenStore;
    /**
     * Key under which this client is cached in instances and passed to the store calls; when it is
     * empty, requestToken uses its first argument in its place.
     */
    public String subtype;

    /**
     * Holds the application context rather than the caller's, so a cached client keeps no
     * reference to a short-lived component.
     */
    public Context appContext;

    /**
     * Shared store created once in getInstance and null before that; getToken and requestToken
     * read it without a null check.
     */
    public static com.google.android.gms.iid.a instanceIdStore;

    /**
     * Resolved once in the static block through the provider; getToken reads it as a Boolean to
     * decide whether a freshly requested token's prefix must be checked.
     */
    public static final Supplier retryFlag;

    /**
     * Overwritten on every getInstance call and saved with each token, so getToken can discard
     * tokens stored under a different version.
     */
    public static String appVersion;

    static {
        // Builds the lookup string one code point at a time: each is decoded by its Codec2,
        // shifted by three times the key plus its index, and re-encoded. The provider then
        // resolves that string to the supplier.
        ProviderBase provider = (ProviderBase) ProviderBase.getInstance(72254);
        short key = (short) (Seeds.getSeed() ^ 0x7440);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Codec2 codec = Codec2.forCode(ch);
            codes[n] = codec.encode(key + key + key + n + codec.decode(ch));
            n++;
        }
        retryFlag = (Supplier) provider.invoke(63751, new String(codes, 0, n), true);
    }

    /**
     * Seven days, which is 604,800,000 ms; a stored token this old or older is requested again.
     */
    public static final long tokenMaxAgeMillis = TimeUnit.DAYS.toMillis(7L);

    /**
     * Clients keyed by subtype string; it is read and written only inside the synchronized
     * getInstance.
     */
    public static Map instances = new ArrayMapCompat();

    public InstanceIdClient(Context context, String subtype) {
        this.subtype = "";
        this.appContext = context.getApplicationContext();
        this.subtype = subtype;
    }

    // Dispatches by operation code; the modulus is resolved at runtime.
    public static Object dispatchStatic(int code, Object... objectArr) {
        // Any throwable from a case, including causes unwrapped from reflection, reaches the catch
        // at the end and leaves through rethrow unchanged.
        try {
            Object obj2;
            switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 8: {
                    Context context = (Context) objectArr[0];
                    // Passes a null bundle, which gives the empty subtype and so returns the
                    // default shared client.
                    obj2 = getInstance(context, null);
                    break;
                }
                case 10: {
                    // Derives a short id from the public key by hashing its encoded bytes with a
                    // digest algorithm whose name is rebuilt below.
                    byte[] encoded = ((KeyPair) objectArr[0]).getPublic().getEncoded();
                    short key = (short) (RandomSource.getSeedInt() ^ 0xffff9fcd);
                    short offset = (short) (RandomSource.getSeedInt() ^ 0xfffff4b8);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forCode(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (key + n) + offset);
                        n++;
                    }
                    String algorithm = new String(codes, 0, n);
                    try {
                        byte[] digest = MessageDigest.getInstance(algorithm).digest(encoded);
                        // Keeps the low four bits of the first byte and adds 112, so the byte
                        // always lies in 0x70..0x7F; for example 0xA3 becomes 0x03 + 112 = 0x73.
                        digest[0] = (byte) (((byte) (digest[0] & 15)) + 112);
                        // Encodes only the first 8 bytes with flags 11, that is URL_SAFE + NO_WRAP
                        // + NO_PADDING (8 + 2 + 1), so the 64 bits give 11 characters with no
                        // padding or newline.
                        obj2 = Base64.encodeToString(digest, 0, 8, 11);
                    } catch (NoSuchAlgorithmException e) {
                        Log.w(EnvironmentChecks.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffff9fca), (short) (PcgRandom.getIntValue() ^ 0xffffa9ed)), CryptoUtils.decodeShift("", (short) (PcgRandom.getIntValue() ^ 0xfffffebf), (short) (PcgRandom.getIntValue() ^ 0xffffe767)));
                        // An unavailable algorithm is logged and produces null rather than an
                        // exception.
                        obj2 = null;
                    }
                    break;
                }
                case 11: {
                    Context context2 = (Context) objectArr[0];
                    // Stays 0 when the package lookup fails, so this case returns 0 instead of
                    // throwing.
                    int i = 0;
                    try {
                        PackageManager packageManager = context2.getPackageManager();
                        String packageName = context2.getPackageName();
                        // Looks up the package manager method reflectively with a (class, int)
                        // signature and invokes it for this package with flags 0.
                        Class<?> managerClass = Class.forName(ReflectionHelper2.decodeName("", (short) (Seeds.getSeed() ^ 0x37ab)));
                        Class<?>[] parameterTypes = new Class[2];
                        short key = (short) (SeedTable.getSeed() ^ 0xffffcdd7);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.forCode(ch);
                            codes[n] = codec.encode((key ^ n) + codec.decode(ch));
                            n++;
                        }
                        parameterTypes[0] = Class.forName(new String(codes, 0, n));
                        parameterTypes[1] = int.class;
                        String methodName = IntegrityScanner.decodeWithKeys("", (short) (MersenneRandom.randomInt() ^ 0xffff9a8b), (short) (MersenneRandom.randomInt() ^ 0xffffdbb3));
                        Method method = managerClass.getMethod(methodName, parameterTypes);
                        Object packageInfo;
                        try {
                            method.setAccessible(true);
                            packageInfo = method.invoke(packageManager, packageName, 0);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so that a NameNotFoundException
                            // reaches the catch below; any other cause goes to the outer rethrow.
                            throw e.getCause();
                        }
                        i = ((PackageInfo) packageInfo).versionCode;
                    } catch (PackageManager.NameNotFoundException e2) {
                        String error = String.valueOf(e2);
                        // The extra 38 only presizes the builder for the prefix; the string still
                        // grows if the prefix is longer.
                        String message = new StringBuilder(error.length() + 38)
                                .append(IntegrityScanner.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffff8c26)))
                                .append(error).toString();
                        short key = (short) (KeyMaterial.getKeyInt() ^ 0x1639);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.forCode(ch);
                            int value = codec.decode(ch);
                            short[] table = ShortTable.values;
                            codes[n] = codec.encode(value - (table[n % table.length] ^ key + n));
                            n++;
                        }
                        Log.w(new String(codes, 0, n), message);
                    }
                    obj2 = i;
                    break;
                }
                case 12: {
                    // Performs the same reflective lookup as the version-code case but yields the
                    // version name, and returns null after logging when the package is not found.
                    Context context3 = (Context) objectArr[0];
                    try {
                        PackageManager packageManager = context3.getPackageManager();
                        String packageName = context3.getPackageName();
                        short key = (short) (PcgRandom.getIntValue() ^ 0xffff926b);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.forCode(ch);
                            codes[n] = codec.encode(key + key + n + codec.decode(ch));
                            n++;
                        }
                        Class<?> managerClass = Class.forName(new String(codes, 0, n));
                        Class<?>[] parameterTypes = new Class[2];
                        parameterTypes[0] = Class.forName(BinaryUtil.decodeWord("", (short) (RandomSource.getSeedInt() ^ 0xffffc762), (short) (RandomSource.getSeedInt() ^ 0xffff947e)));
                        parameterTypes[1] = int.class;
                        String methodName = SignatureUtils.decodeString("", (short) (SeedTable.getSeed() ^ 0xffffba2f), (short) (SeedTable.getSeed() ^ 0xfffffb8a));
                        Method method = managerClass.getMethod(methodName, parameterTypes);
                        Object packageInfo2;
                        try {
                            method.setAccessible(true);
                            packageInfo2 = method.invoke(packageManager, packageName, 0);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Returns directly from inside the switch instead of setting obj2.
                        return ((PackageInfo) packageInfo2).versionName;
                    } catch (PackageManager.NameNotFoundException e3) {
                        String error = String.valueOf(e3);
                        StringBuilder builder = new StringBuilder(error.length() + 38);
                        short key = (short) (KeyProvider.getKeyInt() ^ 0xffffb5c9);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.forCode(ch);
                            codes[n] = codec.encode(codec.decode(ch) - (key + n));
                            n++;
                        }
                        String message = builder.append(new String(codes, 0, n)).append(error).toString();
                        short tagKey = (short) (SeedTable.getSeed() ^ 0xffffeac8);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int m = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            Codec2 codec = Codec2.forCode(ch);
                            tagCodes[m] = codec.encode(codec.decode(ch) - (tagKey ^ m));
                            m++;
                        }
                        Log.w(new String(tagCodes, 0, m), message);
                        return null;
                    }
                }
                case 13:
                    // Returns the shared store, which is null until getInstance has run.
                    obj2 = instanceIdStore;
                    break;
                default:
                    obj2 = null;
                    break;
            }
            return obj2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Counterpart of dispatchStatic that uses the same runtime modulus; codes that match no case
     * return null, and case 5 also returns null after its call.
     */
    private Object dispatchInstance(int code, Object... objectArr) {
        Object obj = null;
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                // Obtains the key pair through dispatch and passes it to dispatchStatic, which
                // turns it into a string id.
                KeyPair keyPair = (KeyPair) dispatch(42502);
                obj = (String) dispatchStatic(19135, keyPair);
                break;
            case 2:
                obj = (KeyPair) instanceIdStore.j(subtype).QG(78626);
                break;
            case 5:
                instanceIdStore.k(subtype);
                break;
        }
        return obj;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    /**
     * Synchronized on the class, so lazy store creation and cache updates run for one caller at a
     * time.
     */
    public static synchronized InstanceIdClient getInstance(Context context, Bundle bundle) {
        InstanceIdClient instanceIdClient;
        // Reads the subtype from the bundle; a null bundle, or a missing entry as handled below,
        // gives the empty subtype of the default client.
        String string = bundle == null ? "" : bundle.getString(PayloadUtil.decodeTextAlt("", (short) (SeedTable.getSeed() ^ 0xfffffe42)));
        if (string == null) {
            string = "";
        }
        context = context.getApplicationContext();
        // On the first call only, logs a warning that includes the package name and then creates
        // both shared stores from the application context.
        if (instanceIdStore == null) {
            short key = (short) (PcgRandom.getIntValue() ^ 0xffff9c6a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec2 codec = Codec2.forCode(ch);
                int value = codec.decode(ch);
                short[] table = ShortTable.values;
                codes[n] = codec.encode((table[n % table.length] ^ key + key + n) + value);
                n++;
            }
            String tag = new String(codes, 0, n);
            String packageName = context.getPackageName();
            // The extra 73 presizes the builder for the fixed text placed around the package name.
            StringBuilder builder = new StringBuilder(String.valueOf(packageName).length() + 73)
                    .append(CryptoUtils.decodeXor("", (short) (RandomSource.getSeedInt() ^ 0xffffda91), (short) (RandomSource.getSeedInt() ^ 0xffffce58)))
                    .append(packageName);
            short suffixKey = (short) (PcgRandom.getIntValue() ^ 0xffffe27d);
            short suffixOffset = (short) (PcgRandom.getIntValue() ^ 0xffff8796);
            int[] suffixCodes = new int["".length()];
            CharCursor suffixCursor = new CharCursor("");
            int m = 0;
            while (suffixCursor.hasNext()) {
                int ch = suffixCursor.next();
                Codec2 codec = Codec2.forCode(ch);
                suffixCodes[m] = codec.encode(codec.decode(ch) - (suffixKey + m) - suffixOffset);
                m++;
            }
            Log.w(tag, builder.append(new String(suffixCodes, 0, m)).toString());
            instanceIdStore = new com.google.android.gms.iid.a(context);
            tokenStore = new InstanceIdClient2(context);
        }
        // Runs on every call, not only the first, so appVersion always follows what dispatchStatic
        // reports for the current context.
        appVersion = Integer.toString(((Integer) dispatchStatic(72261, context)).intValue());
        // Returns the existing client for this subtype, so repeated calls with the same subtype
        // share one instance.
        instanceIdClient = (InstanceIdClient) instances.get(string);
        if (instanceIdClient == null) {
            instanceIdClient = new InstanceIdClient(context, string);
            instances.put(string, instanceIdClient);
        }
        return instanceIdClient;
    }

    public String getToken(String str, String str2, Bundle bundle) throws IOException {
        // Rejects calls made on the main thread with an IOException, so callers must use a
        // background thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            String str3 = CryptoUtils.decodeXor("", (short) (MersenneRandom.randomInt() ^ 0xffffcc7a), (short) (MersenneRandom.randomInt() ^ 0xfffff9cf));
            throw new IOException(str3);
        }
        String storedVersion = instanceIdStore.a(SignatureUtils2.decodeString("", (short) (KeyMaterial.getKeyInt() ^ 0x6faf)));
        // A stored token is reused only for the same app version and while younger than the max age.
        int refresh = 1;
        if (storedVersion != null && storedVersion.equals(appVersion)) {
            long lastUpdated = instanceIdStore.g(subtype, str, str2);
            // A negative value counts as no usable entry. For example, a token stored 3 days ago
            // is kept, while one stored 8 days ago fails the 7-day bound and is refreshed.
            if (lastUpdated >= 0L && System.currentTimeMillis() - lastUpdated < tokenMaxAgeMillis) {
                refresh = 0;
            }
        }
        String str5;
        if (refresh == 0) {
            // Even when the checks pass, the lookup can return null, and that also leads to a new
            // request.
            str5 = instanceIdStore.f(subtype, str, str2);
        } else {
            str5 = null;
        }
        if (str5 == null) {
            str5 = requestToken(str, str2, bundle == null ? new Bundle() : bundle);
            // When the flag is true, a new token that contains the separator must start with this
            // client's id followed by the separator. Otherwise InstanceIDListenerService.d is
            // called and the method throws before anything is stored.
            if (((Boolean) retryFlag.get()).booleanValue()) {
                String separator = PayloadUtil.decodeTextAlt("", (short) (KeyProvider.getKeyInt() ^ 0xffffcbe3));
                if (str5.contains(separator) && !str5.startsWith(String.valueOf((String) dispatch(127501)).concat(separator))) {
                    InstanceIDListenerService.d(this.appContext, instanceIdStore);
                    short key = (short) (PcgRandom.getIntValue() ^ 0xffffdae9);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forCode(ch);
                        int value = codec.decode(ch);
                        short[] table = ShortTable.values;
                        codes[n] = codec.encode((table[n % table.length] ^ key + key + n) + value);
                        n++;
                    }
                    throw new IOException(new String(codes, 0, n));
                }
            }
            // Saves only non-null tokens, tagged with appVersion, so a later version change forces
            // a new request.
            if (str5 != null) {
                instanceIdStore.d(subtype, str, str2, str5, appVersion);
            }
        }
        return str5;
    }

    /**
     * Writes the request parameters into the given bundle in place, so a bundle supplied by the
     * caller keeps these entries. It then sends the bundle and checks the reply.
     */
    public final String requestToken(String str, String str2, Bundle bundle) throws IOException {
        if (str2 != null) {
            bundle.putString(DeviceProbe.decodeText("", (short) (Seeds.getSeed() ^ 0x7a07), (short) (Seeds.getSeed() ^ 0x4f4f)), str2);
        }
        bundle.putString(BinaryUtil.decodeOffset("", (short) (Seeds.getSeed() ^ 0x37c3), (short) (Seeds.getSeed() ^ 0x69e5)), str);
        String str3 = "";
        // Sends this client's subtype, or str when the subtype is empty.
        if ("".equals(subtype)) {
            str3 = str;
        } else {
            str3 = subtype;
        }
        short key = (short) (PcgRandom.getIntValue() ^ 0xffffdb77);
        short step = (short) (PcgRandom.getIntValue() ^ 0xffff8109);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Codec2 codec = Codec2.forCode(ch);
            codes[n] = codec.encode(codec.decode(ch) - (n * step ^ key));
            n++;
        }
        // Adds the four extra entries only when the bundle lacks the key rebuilt above, so a
        // caller that supplies that key suppresses them.
        if (!bundle.containsKey(new String(codes, 0, n))) {
            bundle.putString(CryptoUtils.decodeShift("", (short) (PcgRandom.getIntValue() ^ 0xffffc927), (short) (PcgRandom.getIntValue() ^ 0xffffa61f)), str);

            short key1 = (short) (PcgRandom.getIntValue() ^ 0xffff9c5f);
            int[] codes1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int n1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                Codec2 codec = Codec2.forCode(ch);
                codes1[n1] = codec.encode(codec.decode(ch) - (key1 + key1 + key1 + n1));
                n1++;
            }
            bundle.putString(new String(codes1, 0, n1), str3);

            short key2 = (short) (SeedTable.getSeed() ^ 0xffffacc5);
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int n2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                Codec2 codec = Codec2.forCode(ch);
                codes2[n2] = codec.encode((key2 ^ n2) + codec.decode(ch));
                n2++;
            }
            bundle.putString(new String(codes2, 0, n2), str);

            short key3 = (short) (RandomSource.getSeedInt() ^ 0xffff91c0);
            short step3 = (short) (RandomSource.getSeedInt() ^ 0xffff9cbe);
            int[] codes3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int n3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.next();
                Codec2 codec = Codec2.forCode(ch);
                int value = codec.decode(ch);
                short[] table = ShortTable.values;
                codes3[n3] = codec.encode(value - (table[n3 % table.length] ^ n3 * step3 + key3));
                n3++;
            }
            bundle.putString(new String(codes3, 0, n3), str3);
        }
        // Sends the completed bundle together with the key pair returned by dispatch and extracts
        // the reply string.
        String responseString = InstanceIdClient2.getResponseString(tokenStore.sendRequest(bundle, (KeyPair) dispatch(197627)));
        // A reply equal to one rebuilt constant, or starting with another, counts as failure:
        // InstanceIDListenerService.d is called and an IOException is thrown instead of returning.
        if (IntegrityScanner.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffe1a3)).equals(responseString)
                || responseString.startsWith(ReflectionHelper.decryptString("", (short) (PcgRandom.getIntValue() ^ 0xffff863d)))) {
            InstanceIDListenerService.d(this.appContext, instanceIdStore);
            throw new IOException(LibraryGuard.decodeString("", (short) (SeedTable.getSeed() ^ 0xffff8de2)));
        }
        return responseString;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
