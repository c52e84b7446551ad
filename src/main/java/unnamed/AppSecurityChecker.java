/*
 * Serves as one static entry point, dispatch, whose integer code selects one of ten operations on
 * an Android Context. The operations are: cancelling a notification once, loading another
 * package's context or resources, checking a manifest version against expectedVersion, reading app
 * restrictions, deciding from install sessions or application fields whether a package is found,
 * and rating an installed package by signature, version and a boolean application field into a
 * status code. Strings used as class, method, service and package names are built at run time,
 * either by per-character shifting loops or by helper decoders, and then used through reflection.
 * Several cases call back into dispatch with other codes, and two static AtomicBoolean flags carry
 * state between calls. Every throwable leaves unwrapped through rethrowUnchecked.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.UserManager;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.WordKeyProvider;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.KeyValueProvider;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;
import app.reflect.SeedSource;
import app.reflect.SeedMixer;

/**
 * Holds no instance state; the class is abstract and every member is static, so callers reach
 * everything through dispatch.
 */
public abstract class AppSecurityChecker {

    /**
     * Manifest version that case 10 requires; a value from MetadataReader other than 12451000
     * makes that case throw IllegalStateException with both numbers in its message.
     */
    public static final int expectedVersion = 12451000;
    /**
     * Latches on the first case-6 call: getAndSet(true) returns false only once, so the
     * notification is cancelled at most once even under concurrent calls.
     */
    public static final AtomicBoolean notificationCancelled = new AtomicBoolean();
    /**
     * When true, case 10 skips its version metadata checks; nothing in this class sets it, so it
     * keeps its initial false unless other code changes it.
     */
    public static final AtomicBoolean checksDisabled = new AtomicBoolean();

    // Runs the operation selected by code; the remaining arguments depend on the operation.
    public static Object dispatch(int code, Object... args) {
        try {
            Object result = null;
            // The divisor is recomputed from SeedSource.nextSeed() on each call, so the case a
            // code reaches depends on that seed. Java's % keeps the sign of code, so a negative
            // code never lands on cases 6 to 15 and falls to default. A zero divisor throws
            // ArithmeticException, which leaves through rethrowUnchecked.
            switch (code % (0x711ae01c ^ SeedSource.nextSeed())) {
                case 6: {
                    Context context = (Context) args[0];
                    // getAndSet returns the old value, so only the caller that flips false to true
                    // goes on; every later call breaks out with a null result.
                    if (notificationCancelled.getAndSet(true)) {
                        break;
                    }
                    // The decoded name goes to getSystemService and the result is cast to
                    // NotificationManager; a null service is tolerated by the check below.
                    String serviceName = ReflectionHelper2.decodeName("", (short) (SeedMixer.newSeed() ^ 0xffffafcd));
                    try {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(serviceName);
                        if (notificationManager != null) {
                            // Cancels this app's notification with id 10436 and no tag; the result
                            // of this case stays null.
                            notificationManager.cancel(10436);
                        }
                    } catch (SecurityException e) {
                        // cancelling the notification is best effort
                    }
                    break;
                }
                case 7:
                    // Delegates to StatusResult2 with the fixed selector 55261 and the Integer in
                    // args[0]; a returned object that is not a String makes the cast throw
                    // ClassCastException.
                    result = (String) StatusResult2.getString(55261, ((Integer) args[0]).intValue());
                    break;
                case 8: {
                    Context context = (Context) args[0];
                    // Two seeded shorts drive IntegrityScanner's decoder; the decoded text is used
                    // as the name of the package whose context is created.
                    String decodeString = IntegrityScanner.decodeString("",
                            (short) (SeedSource.nextSeed() ^ 0xffff986f), (short) (SeedSource.nextSeed() ^ 0xffff8dc2));
                    try {
                        // Flags 3 combine the values 1 and 2; a package that is not installed
                        // yields a null result rather than an exception.
                        result = context.createPackageContext(decodeString, 3);
                    } catch (PackageManager.NameNotFoundException e) {
                        result = null;
                    }
                    break;
                }
                case 9: {
                    Context context = (Context) args[0];
                    PackageManager packageManager = context.getPackageManager();
                    // Each shifting loop in this class walks its source string with CharCursor,
                    // maps every code point through the Codec2 chosen for it, shifts the value by
                    // an amount built from seeded keys and the position, and maps it back. Here
                    // position i is lowered by 2*key + i, so with key 3 the character at i = 1
                    // drops by 7.
                    short packageKey = (short) (Seeds.nextSeed() ^ 0x4ac4);
                    int[] packageChars = new int["".length()];
                    CharCursor packageCursor = new CharCursor("");
                    int packageLength = 0;
                    while (packageCursor.hasMore()) {
                        int codePoint = packageCursor.next();
                        Codec2 codec = Codec2.forCodePoint(codePoint);
                        packageChars[packageLength] = codec.fromValue(codec.toValue(codePoint) - (packageKey + packageKey + packageLength));
                        packageLength++;
                    }
                    // new String over int code points takes only the first packageLength entries,
                    // which the loop has filled one per source character.
                    String packageName = new String(packageChars, 0, packageLength);
                    short classKey = (short) (Seeds.nextSeed() ^ 0x2c3);
                    int[] classChars = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasMore()) {
                        int codePoint = classCursor.next();
                        Codec2 codec = Codec2.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] table = ShortTable.values;
                        // Because + binds tighter than ^, the amount subtracted is table[i %
                        // table.length] ^ (classKey + i); the table index wraps, so with a 4-entry
                        // table, position 5 reads entry 1.
                        classChars[classLength] = codec.fromValue(value - (table[classLength % table.length] ^ classKey + classLength));
                        classLength++;
                    }
                    String managerClassName = new String(classChars, 0, classLength);
                    // A ClassNotFoundException here is not caught locally and leaves dispatch
                    // unchanged through rethrowUnchecked.
                    Class<?> managerClass = Class.forName(managerClassName);
                    Class<?>[] paramTypes = new Class[1];
                    short paramKey = (short) (Seeds.nextSeed() ^ 0x52ac);
                    int[] paramChars = new int["".length()];
                    CharCursor paramCursor = new CharCursor("");
                    int paramLength = 0;
                    while (paramCursor.hasMore()) {
                        int codePoint = paramCursor.next();
                        Codec2 codec = Codec2.forCodePoint(codePoint);
                        // Here the shift is added rather than subtracted: with paramKey 10 at
                        // position 2 the value rises by 22.
                        paramChars[paramLength] = codec.fromValue(paramKey + paramKey + paramLength + codec.toValue(codePoint));
                        paramLength++;
                    }
                    String paramTypeName = new String(paramChars, 0, paramLength);
                    paramTypes[0] = Class.forName(paramTypeName);
                    // The decoded package name is the sole argument, matching the single parameter
                    // type resolved above.
                    Object[] invokeArgs = new Object[]{packageName};
                    String methodName = BinaryUtil.decodeString("",
                            (short) (WordKeyProvider.nextWordValue() ^ 0xffffd1ad), (short) (WordKeyProvider.nextWordValue() ^ 0xffffcd29));
                    try {
                        // getMethod finds only public methods, and a NoSuchMethodException escapes
                        // dispatch because only NameNotFoundException is caught below.
                        Method method = managerClass.getMethod(methodName, paramTypes);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(packageManager, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping InvocationTargetException lets a NameNotFoundException
                            // thrown by the invoked method reach the catch below instead of
                            // arriving wrapped.
                            throw e.getCause();
                        }
                        // The invoked method must return Resources or the cast fails; a missing
                        // package gives null instead.
                        result = (Resources) value;
                    } catch (PackageManager.NameNotFoundException e) {
                        result = null;
                    }
                    break;
                }
                case 10: {
                    Context context = (Context) args[0];
                    // errorCode is not used by the checks in this case and is passed unchanged to
                    // the recursive dispatch at its end.
                    int errorCode = (Integer) args[1];
                    try {
                        // Probes for a string resource; any failure, for example
                        // Resources.NotFoundException, is only logged and the checks below still
                        // run.
                        context.getResources().getString(PlayServicesStrings.common_google_play_services_unknown_issue);
                    } catch (Throwable e) {
                        short tagKey = (short) (WordKeyProvider.nextWordValue() ^ 0xffff9067);
                        short tagOffset = (short) (WordKeyProvider.nextWordValue() ^ 0xffff9e73);
                        int[] tagChars = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasMore()) {
                            int codePoint = tagCursor.next();
                            Codec2 codec = Codec2.forCodePoint(codePoint);
                            // Both seeded shorts raise each tag character: tagKey + i + tagOffset
                            // is added to its value.
                            tagChars[tagLength] = codec.fromValue(tagKey + tagLength + codec.toValue(codePoint) + tagOffset);
                            tagLength++;
                        }
                        String tag = new String(tagChars, 0, tagLength);
                        short messageKey = (short) (SeedSource.nextSeed() ^ 0xffffc85b);
                        int[] messageChars = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasMore()) {
                            int codePoint = messageCursor.next();
                            Codec2 codec = Codec2.forCodePoint(codePoint);
                            // messageKey + i is subtracted, so with key 4 position 0 drops by 4
                            // and position 3 by 7.
                            messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageKey + messageLength));
                            messageLength++;
                        }
                        Log.e(tag, new String(messageChars, 0, messageLength));
                    }
                    String packageName = context.getPackageName();
                    // The version checks run only when this app's package name differs from a
                    // decoded name and checksDisabled is false; calling equals on the decoded text
                    // means a null packageName simply compares unequal.
                    if (!BinaryUtils.decode("", (short) (WordKeyProvider.nextWordValue() ^ 0xffffa60c)).equals(packageName)
                            && !checksDisabled.get()) {
                        // MetadataReader is asked, with selector 112627, for the version recorded
                        // for this context; 0 is treated as the value being absent.
                        int metadataVersion = (Integer) MetadataReader.dispatch(112627, context);
                        if (metadataVersion == 0) {
                            short missingKey = (short) (SeedSource.nextSeed() ^ 0xffffb8a4);
                            short missingFactor = (short) (SeedSource.nextSeed() ^ 0xffffe80b);
                            int[] missingChars = new int["".length()];
                            CharCursor missingCursor = new CharCursor("");
                            int missingLength = 0;
                            while (missingCursor.hasMore()) {
                                int codePoint = missingCursor.next();
                                Codec2 codec = Codec2.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                short[] table = ShortTable.values;
                                // Precedence makes the added amount table[i % table.length] ^
                                // (2*missingKey + i*missingFactor), which is then added to the
                                // character's value.
                                missingChars[missingLength] = codec.fromValue((table[missingLength % table.length] ^ missingKey + missingKey + missingLength * missingFactor) + value);
                                missingLength++;
                            }
                            // Absent metadata ends the whole call with IllegalStateException; no
                            // result is returned.
                            throw new IllegalStateException(new String(missingChars, 0, missingLength));
                        }
                        int expected = expectedVersion;
                        if (metadataVersion != expected) {
                            // 320 is only the initial capacity; the builder grows if the message
                            // is longer.
                            StringBuilder builder = new StringBuilder(320);
                            short mismatchKey = (short) (PcgRandom.nextSeed() ^ 0xffffff10);
                            int[] mismatchChars = new int["".length()];
                            CharCursor mismatchCursor = new CharCursor("");
                            int mismatchLength = 0;
                            while (mismatchCursor.hasMore()) {
                                int codePoint = mismatchCursor.next();
                                Codec2 codec = Codec2.forCodePoint(codePoint);
                                // The amount added is three times mismatchKey plus i: key 2 at
                                // position 1 adds 7.
                                mismatchChars[mismatchLength] = codec.fromValue(mismatchKey + mismatchKey + mismatchKey + mismatchLength + codec.toValue(codePoint));
                                mismatchLength++;
                            }
                            // The message interleaves decoded text with the expected value and
                            // then the value read, so both numbers appear in that order.
                            String message = builder.append(new String(mismatchChars, 0, mismatchLength)).append(expected)
                                    .append(PayloadUtil.decodeText("", (short) (WordKeyProvider.nextWordValue() ^ 0xffffeae7)))
                                    .append(metadataVersion)
                                    .append(PayloadUtil.decodeTextAlt("", (short) (SeedTable.nextSeed() ^ 0xffffbf7e)))
                                    .toString();
                            throw new IllegalStateException(message);
                        }
                    }
                    // Re-enters dispatch with code 27640, passing the context, the errorCode and a
                    // flag that is true only when both DurationUtil calls return false; && skips
                    // the second call when the first returns true. The Integer it returns becomes
                    // this case's result.
                    result = ((Integer) dispatch(27640, context,
                            !(Boolean) DurationUtil.toSeconds(31878, context) && !(Boolean) DurationUtil.toSeconds(85004, context), errorCode))
                            .intValue();
                    break;
                }
                case 11: {
                    Context context = (Context) args[0];
                    int errorCode = (Integer) args[1];
                    boolean allowed = true;
                    // Error code 18 is accepted outright, code 1 defers to another dispatch, and
                    // every other code, such as 2, yields false.
                    if (errorCode != 18) {
                        if (errorCode == 1) {
                            short nameKey = (short) (WordKeyProvider.nextWordValue() ^ 0xffffbaa3);
                            short nameOffset = (short) (WordKeyProvider.nextWordValue() ^ 0xffff915e);
                            int[] nameChars = new int["".length()];
                            CharCursor nameCursor = new CharCursor("");
                            int nameLength = 0;
                            while (nameCursor.hasMore()) {
                                int codePoint = nameCursor.next();
                                Codec2 codec = Codec2.forCodePoint(codePoint);
                                // Subtracts nameKey + i and then nameOffset, so with key 5 and
                                // offset 1, position 2 drops by 8.
                                nameChars[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameKey + nameLength) - nameOffset);
                                nameLength++;
                            }
                            // Recursive call with selector 184888 and the decoded string; its
                            // Boolean answer becomes the result for error code 1.
                            allowed = (Boolean) dispatch(184888, context, new String(nameChars, 0, nameLength));
                        } else {
                            allowed = false;
                        }
                    }
                    result = allowed;
                    break;
                }
                case 12: {
                    Context context = (Context) args[0];
                    boolean restricted;
                    // The restriction lookup runs only when StringChecks reports flag 38254 as
                    // true; otherwise the result is false without touching UserManager.
                    if ((Boolean) StringChecks.dispatchFlag(38254)) {
                        // The decoded service name must resolve to a UserManager, or the cast
                        // throws ClassCastException, which leaves dispatch.
                        BaseBundle applicationRestrictions = ((UserManager) context.getSystemService(BinaryUtil.decodeOffset("",
                                (short) (WordKeyProvider.nextWordValue() ^ 0xffff99d8), (short) (WordKeyProvider.nextWordValue() ^ 0xfffff201))))
                                .getApplicationRestrictions(context.getPackageName());
                        if (applicationRestrictions != null) {
                            short restrictionKey = (short) (SeedMixer.newSeed() ^ 0xffffff9b);
                            short restrictionFactor = (short) (SeedMixer.newSeed() ^ 0xffff8fbd);
                            int[] restrictionChars = new int["".length()];
                            CharCursor restrictionCursor = new CharCursor("");
                            int restrictionLength = 0;
                            while (restrictionCursor.hasMore()) {
                                int codePoint = restrictionCursor.next();
                                Codec2 codec = Codec2.forCodePoint(codePoint);
                                // Precedence gives (i * restrictionFactor) ^ restrictionKey as the
                                // amount subtracted; with factor 3 and key 1, position 2 subtracts
                                // 6 ^ 1 = 7.
                                restrictionChars[restrictionLength] = codec.fromValue(codec.toValue(codePoint) - (restrictionLength * restrictionFactor ^ restrictionKey));
                                restrictionLength++;
                            }
                            // Bundle.getString yields null when the key is absent or holds a
                            // non-string value.
                            String restriction = applicationRestrictions.getString(new String(restrictionChars, 0, restrictionLength));
                            // Calling equals on the decoded constant means a null restriction
                            // simply compares false.
                            restricted = CryptoUtils.decodePair("", (short) (RandomSource.nextSeed() ^ 0xffff84cd),
                                    (short) (RandomSource.nextSeed() ^ 0xffff9011)).equals(restriction);
                        } else {
                            restricted = false;
                        }
                    } else {
                        restricted = false;
                    }
                    result = restricted;
                    break;
                }
                case 13: {
                    Context context = (Context) args[0];
                    String packageName = (String) args[1];
                    short referenceKey = (short) (SeedSource.nextSeed() ^ 0xffffe354);
                    int[] referenceChars = new int["".length()];
                    CharCursor referenceCursor = new CharCursor("");
                    int referenceLength = 0;
                    while (referenceCursor.hasMore()) {
                        int codePoint = referenceCursor.next();
                        Codec2 codec = Codec2.forCodePoint(codePoint);
                        // Subtracts 3*referenceKey + i; with key 1, position 0 drops by 3.
                        referenceChars[referenceLength] = codec.fromValue(codec.toValue(codePoint) - (referenceKey + referenceKey + referenceKey + referenceLength));
                        referenceLength++;
                    }
                    boolean isReferencePackage = packageName.equals(new String(referenceChars, 0, referenceLength));
                    // Flag 40382 gates the install-session pass; when it is false the block goes
                    // straight to the application-info lookup.
                    boolean checkSessions = (Boolean) StringChecks.dispatchFlag(40382);
                    boolean found = false;
                    // Every break check leaves this whole block, so a failure inside the session
                    // pass also skips the application-info lookup and the result stays false.
                    check: {
                        if (checkSessions) {
                            PackageManager packageManager;
                            try {
                                packageManager = context.getPackageManager();
                            } catch (Exception e) {
                                break check;
                            }
                            String managerClassName = ReflectionHelper2.decodeName("", (short) (PcgRandom.nextSeed() ^ 0xffffa7f2));
                            Class<?> managerClass;
                            Class<?>[] paramTypes;
                            Object[] invokeArgs;
                            try {
                                managerClass = Class.forName(managerClassName);
                                paramTypes = new Class[0];
                                invokeArgs = new Object[0];
                            } catch (Exception e) {
                                break check;
                            }
                            // The decoded name selects a zero-argument method on the
                            // PackageManager whose return value must be a PackageInstaller; a
                            // ClassCastException from that cast is also an Exception and ends the
                            // check with false.
                            String methodName = IntegrityScanner.decodeString("",
                                    (short) (PcgRandom.nextSeed() ^ 0xfffff49e), (short) (PcgRandom.nextSeed() ^ 0xffff9397));
                            List<PackageInstaller.SessionInfo> allSessions;
                            try {
                                Method method = managerClass.getMethod(methodName, paramTypes);
                                Object installer;
                                try {
                                    method.setAccessible(true);
                                    installer = method.invoke(packageManager, invokeArgs);
                                } catch (InvocationTargetException e) {
                                    // The unwrapped cause is caught by the Exception handler below
                                    // when it is an Exception, so such failures also leave found
                                    // false.
                                    throw e.getCause();
                                }
                                allSessions = ((PackageInstaller) installer).getAllSessions();
                            } catch (Exception e) {
                                break check;
                            }
                            // a pending install session for the package counts as a match
                            Iterator<PackageInstaller.SessionInfo> iterator = allSessions.iterator();
                            while (iterator.hasNext()) {
                                if (packageName.equals(iterator.next().getAppPackageName())) {
                                    found = true;
                                    break check;
                                }
                            }
                        }
                        // Reached when sessions are not checked or no session names the package.
                        PackageManager packageManager = context.getPackageManager();
                        String managerClassName = IntegrityScanner.decodeSingle("", (short) (Seeds.nextSeed() ^ 0x77b0));
                        Class<?> managerClass = Class.forName(managerClassName);
                        Class<?>[] paramTypes = new Class[2];
                        short paramKey = (short) (RandomSource.nextSeed() ^ 0xffff89ce);
                        int[] paramChars = new int["".length()];
                        CharCursor paramCursor = new CharCursor("");
                        int paramLength = 0;
                        while (paramCursor.hasMore()) {
                            int codePoint = paramCursor.next();
                            Codec2 codec = Codec2.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            short[] table = ShortTable.values;
                            paramChars[paramLength] = codec.fromValue(value - (table[paramLength % table.length] ^ paramKey + paramLength));
                            paramLength++;
                        }
                        paramTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
                        paramTypes[1] = int.class;
                        // 8192 is passed as the int flags of the lookup, matching the (String,
                        // int) signature built above.
                        Object[] invokeArgs = new Object[]{packageName, 8192};
                        short methodKey = (short) (KeyValueProvider.nextKeyValue() ^ 0x51b);
                        int[] methodChars = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasMore()) {
                            int codePoint = methodCursor.next();
                            Codec2 codec = Codec2.forCodePoint(codePoint);
                            // Adds 2*methodKey + i; key 1 at position 4 raises the value by 6.
                            methodChars[methodLength] = codec.fromValue(methodKey + methodKey + methodLength + codec.toValue(codePoint));
                            methodLength++;
                        }
                        String methodName = new String(methodChars, 0, methodLength);
                        ApplicationInfo info;
                        try {
                            Method method = managerClass.getMethod(methodName, paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(packageManager, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            info = (ApplicationInfo) value;
                        } catch (PackageManager.NameNotFoundException e) {
                            // A package that the lookup cannot find leaves found false.
                            break check;
                        }
                        // The reference package takes the boolean field as the answer directly;
                        // any other package also needs dispatch 89262 to return false.
                        if (isReferencePackage) {
                            short fieldClassKey = (short) (WordKeyProvider.nextWordValue() ^ 0xffffe801);
                            short fieldClassFactor = (short) (WordKeyProvider.nextWordValue() ^ 0xffffe570);
                            int[] fieldClassChars = new int["".length()];
                            CharCursor fieldClassCursor = new CharCursor("");
                            int fieldClassLength = 0;
                            while (fieldClassCursor.hasMore()) {
                                int codePoint = fieldClassCursor.next();
                                Codec2 codec = Codec2.forCodePoint(codePoint);
                                // Precedence gives (i * fieldClassFactor) ^ fieldClassKey as the
                                // amount added; factor 2, key 5 and position 1 add 2 ^ 5 = 7.
                                fieldClassChars[fieldClassLength] = codec.fromValue((fieldClassLength * fieldClassFactor ^ fieldClassKey) + codec.toValue(codePoint));
                                fieldClassLength++;
                            }
                            String fieldClassName = new String(fieldClassChars, 0, fieldClassLength);
                            String fieldName = SignatureUtils.decode("", (short) (WordKeyProvider.nextWordValue() ^ 0xfffface7),
                                    (short) (WordKeyProvider.nextWordValue() ^ 0xffffc8d0));
                            Object fieldValue;
                            try {
                                Class<?> fieldClass = Class.forName(fieldClassName);
                                Field field = fieldClass.getField(fieldName);
                                field.setAccessible(true);
                                // The field is read from the ApplicationInfo returned above; any
                                // reflective failure leaves fieldValue null.
                                fieldValue = field.get(info);
                            } catch (Throwable e) {
                                fieldValue = null;
                            }
                            found = (Boolean) fieldValue;
                            break check;
                        }
                        // Other packages read a field whose class and name come from two other
                        // decoders.
                        String fieldClassName = ReflectionHelper.decryptText("", (short) (SeedMixer.newSeed() ^ 0xffffb7b3));
                        String fieldName = BinaryUtils.decode("", (short) (SeedMixer.newSeed() ^ 0xfffff648));
                        Object fieldValue;
                        try {
                            Class<?> fieldClass = Class.forName(fieldClassName);
                            Field field = fieldClass.getField(fieldName);
                            field.setAccessible(true);
                            fieldValue = field.get(info);
                        } catch (Throwable e) {
                            fieldValue = null;
                        }
                        // Found only when that field is true and dispatch 89262 on the context
                        // returns false; && skips the call when the field is false.
                        if ((Boolean) fieldValue && !(Boolean) dispatch(89262, context)) {
                            found = true;
                        }
                    }
                    result = found;
                    break;
                }
                case 14: {
                    int status = (Integer) args[0];
                    // True exactly for the non-zero statuses that case 15 can return; 0 and any
                    // other value give false.
                    result = status == 1 || status == 2 || status == 3 || status == 9;
                    break;
                }
                case 15: {
                    Context context = (Context) args[0];
                    // checkCompanion adds a second package whose first signature must match the
                    // target's; minVersion is the lowest accepted version code.
                    boolean checkCompanion = (Boolean) args[1];
                    int minVersion = (Integer) args[2];
                    String targetPackage = SignatureUtils2.decode("", (short) (SeedTable.nextSeed() ^ 0xffffad62));
                    // Preconditions4 is asked, with selector 136001, to enforce minVersion >= 0
                    // before any package lookup.
                    Preconditions4.check(136001, minVersion >= 0);
                    PackageManager packageManager = context.getPackageManager();
                    // 9 is the status left when the companion is missing or a signature check
                    // fails; later steps replace it with 1, 2, 3 or 0.
                    int status = 9;
                    String tag = PayloadUtil.decodeText("", (short) (WordKeyProvider.nextWordValue() ^ 0xffff8c9b));
                    // Every break done stops the search and returns the status set so far.
                    done: {
                        PackageInfo companionInfo;
                        // The companion block exits with companionInfo set after a successful
                        // lookup, or with null when checkCompanion is false.
                        companion: {
                            if (checkCompanion) {
                                short companionKey = (short) (SeedSource.nextSeed() ^ 0xffff8333);
                                int[] companionChars = new int["".length()];
                                CharCursor companionCursor = new CharCursor("");
                                int companionLength = 0;
                                while (companionCursor.hasMore()) {
                                    int codePoint = companionCursor.next();
                                    Codec2 codec = Codec2.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    short[] table = ShortTable.values;
                                    // table[i % table.length] ^ (2*companionKey + i) is added, so
                                    // with key 1 at position 0 the added amount is table[0] ^ 2.
                                    companionChars[companionLength] = codec.fromValue((table[companionLength % table.length] ^ companionKey + companionKey + companionLength) + value);
                                    companionLength++;
                                }
                                String companionPackage = new String(companionChars, 0, companionLength);
                                String companionManagerName = CryptoUtils.decodeShifted("",
                                        (short) (WordKeyProvider.nextWordValue() ^ 0xfffffd4b), (short) (WordKeyProvider.nextWordValue() ^ 0xffff9e90));
                                Class<?> companionManagerClass = Class.forName(companionManagerName);
                                Class<?>[] companionParamTypes = new Class[2];
                                String companionParamName = DeviceProbe.decodeText("", (short) (KeyValueProvider.nextKeyValue() ^ 0x1c8f),
                                        (short) (KeyValueProvider.nextKeyValue() ^ 0x983));
                                companionParamTypes[0] = Class.forName(companionParamName);
                                companionParamTypes[1] = int.class;
                                // Flags 8256 equal 8192 + 64, the flag values used by the case-13
                                // lookup and by the target lookup below.
                                Object[] companionArgs = new Object[]{companionPackage, 8256};
                                short companionMethodKey = (short) (SeedTable.nextSeed() ^ 0xffffdf50);
                                short companionMethodOffset = (short) (SeedTable.nextSeed() ^ 0xffffe9bf);
                                int[] companionMethodChars = new int["".length()];
                                CharCursor companionMethodCursor = new CharCursor("");
                                int companionMethodLength = 0;
                                while (companionMethodCursor.hasMore()) {
                                    int codePoint = companionMethodCursor.next();
                                    Codec2 codec = Codec2.forCodePoint(codePoint);
                                    // Subtracts companionMethodKey + i, then adds
                                    // companionMethodOffset; key 4, offset 1 and position 2 give a
                                    // net change of -5.
                                    companionMethodChars[companionMethodLength] = codec.fromValue(codec.toValue(codePoint) - (companionMethodKey + companionMethodLength) + companionMethodOffset);
                                    companionMethodLength++;
                                }
                                String companionMethodName = new String(companionMethodChars, 0, companionMethodLength);
                                try {
                                    Method method = companionManagerClass.getMethod(companionMethodName, companionParamTypes);
                                    Object value;
                                    try {
                                        method.setAccessible(true);
                                        value = method.invoke(packageManager, companionArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    companionInfo = (PackageInfo) value;
                                    break companion;
                                } catch (PackageManager.NameNotFoundException e) {
                                    // reported below
                                }
                                // A missing companion package is only logged, and status stays 9.
                                Log.w(tag, EnvironmentChecks.decode("",
                                        (short) (SeedSource.nextSeed() ^ 0xfffffefc), (short) (SeedSource.nextSeed() ^ 0xffffa9dc)));
                                break done;
                            }
                            companionInfo = null;
                        }
                        short managerKey = (short) (SeedTable.nextSeed() ^ 0xffffe8a7);
                        short managerOffset = (short) (SeedTable.nextSeed() ^ 0xffffcc06);
                        int[] managerChars = new int["".length()];
                        CharCursor managerCursor = new CharCursor("");
                        int managerLength = 0;
                        while (managerCursor.hasMore()) {
                            int codePoint = managerCursor.next();
                            Codec2 codec = Codec2.forCodePoint(codePoint);
                            // Adds managerKey + i and subtracts managerOffset; key 6, offset 2 and
                            // position 1 give a net change of +5.
                            managerChars[managerLength] = codec.fromValue(managerKey + managerLength + codec.toValue(codePoint) - managerOffset);
                            managerLength++;
                        }
                        Class<?> managerClass = Class.forName(new String(managerChars, 0, managerLength));
                        Class<?>[] paramTypes = new Class[2];
                        short paramKey = (short) (WordKeyProvider.nextWordValue() ^ 0xffff90e4);
                        int[] paramChars = new int["".length()];
                        CharCursor paramCursor = new CharCursor("");
                        int paramLength = 0;
                        while (paramCursor.hasMore()) {
                            int codePoint = paramCursor.next();
                            Codec2 codec = Codec2.forCodePoint(codePoint);
                            // Subtracts 3*paramKey + i; key 2 at position 3 drops by 9.
                            paramChars[paramLength] = codec.fromValue(codec.toValue(codePoint) - (paramKey + paramKey + paramKey + paramLength));
                            paramLength++;
                        }
                        paramTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
                        paramTypes[1] = int.class;
                        // The target package, decoded at the top of this case, is queried with
                        // flags 64; the signatures compared later come from this PackageInfo.
                        Object[] invokeArgs = new Object[]{targetPackage, 64};
                        short methodKey = (short) (KeyValueProvider.nextKeyValue() ^ 0xe1c);
                        int[] methodChars = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasMore()) {
                            int codePoint = methodCursor.next();
                            Codec2 codec = Codec2.forCodePoint(codePoint);
                            // The parentheses make (methodKey ^ i) the amount added, so key 6 at
                            // position 3 adds 5.
                            methodChars[methodLength] = codec.fromValue((methodKey ^ methodLength) + codec.toValue(codePoint));
                            methodLength++;
                        }
                        String methodName = new String(methodChars, 0, methodLength);
                        PackageInfo targetInfo;
                        try {
                            Method method = managerClass.getMethod(methodName, paramTypes);
                            Object value;
                            try {
                                method.setAccessible(true);
                                value = method.invoke(packageManager, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            targetInfo = (PackageInfo) value;
                        } catch (PackageManager.NameNotFoundException e) {
                            short missingKey = (short) (SeedMixer.newSeed() ^ 0xffff818a);
                            int[] missingChars = new int["".length()];
                            CharCursor missingCursor = new CharCursor("");
                            int missingLength = 0;
                            while (missingCursor.hasMore()) {
                                int codePoint = missingCursor.next();
                                Codec2 codec = Codec2.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                short[] table = ShortTable.values;
                                missingChars[missingLength] = codec.fromValue((table[missingLength % table.length] ^ missingKey + missingKey + missingLength) + value);
                                missingLength++;
                            }
                            Log.w(tag, new String(missingChars, 0, missingLength));
                            // A target package that the lookup cannot find ends the search with
                            // status 1.
                            status = 1;
                            break done;
                        }
                        // Called only for its effect before the signature test; its return value
                        // is ignored.
                        SignatureChecker.dispatchSignature(157252, context);
                        // Selector 119004 validates targetInfo; a false answer logs a warning and
                        // leaves status 9.
                        if (!(Boolean) SignatureChecker.dispatchSignature(119004, targetInfo, true)) {
                            Log.w(tag, IntegrityScanner.decodeString("",
                                    (short) (WordKeyProvider.nextWordValue() ^ 0xfffff629), (short) (WordKeyProvider.nextWordValue() ^ 0xffffaec3)));
                            break done;
                        }
                        // The companion must also pass 119004, and its first signature must equal
                        // the target's. companionInfo is non-null here because a failed companion
                        // lookup already left through break done, and || reads signatures[0] only
                        // after the companion passes.
                        if (checkCompanion && (!(Boolean) SignatureChecker.dispatchSignature(119004, companionInfo, true)
                                || !companionInfo.signatures[0].equals(targetInfo.signatures[0]))) {
                            Log.w(tag, IntegrityScanner.decodeSingle("", (short) (WordKeyProvider.nextWordValue() ^ 0xffffd990)));
                            break done;
                        }
                        // Both version codes go through VersionCodeUtil with selector 178502
                        // before comparison, so the transformed values are compared, not the raw
                        // ones; a lower target gives status 2.
                        if (((Integer) VersionCodeUtil.dispatch(178502, targetInfo.versionCode)).intValue()
                                < ((Integer) VersionCodeUtil.dispatch(178502, minVersion)).intValue()) {
                            int versionCode = targetInfo.versionCode;
                            // 77 is only the initial capacity of the builder.
                            StringBuilder builder = new StringBuilder(77);
                            short versionKey = (short) (KeyValueProvider.nextKeyValue() ^ 0x557e);
                            int[] versionChars = new int["".length()];
                            CharCursor versionCursor = new CharCursor("");
                            int versionLength = 0;
                            while (versionCursor.hasMore()) {
                                int codePoint = versionCursor.next();
                                Codec2 codec = Codec2.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                short[] table = ShortTable.values;
                                // table[i % table.length] ^ (versionKey + i) is subtracted from
                                // each value.
                                versionChars[versionLength] = codec.fromValue(value - (table[versionLength % table.length] ^ versionKey + versionLength));
                                versionLength++;
                            }
                            Log.w(tag, builder.append(new String(versionChars, 0, versionLength)).append(minVersion)
                                    .append(LibraryGuard.decode("", (short) (WordKeyProvider.nextWordValue() ^ 0xffffad51)))
                                    .append(versionCode).toString());
                            status = 2;
                            break done;
                        }
                        // A null applicationInfo is fetched again by another reflective lookup
                        // with flags 0; a NameNotFoundException there gives status 1 after
                        // Log.wtf.
                        ApplicationInfo applicationInfo = targetInfo.applicationInfo;
                        if (applicationInfo == null) {
                            String infoManagerName = BinaryUtil.decodeString("",
                                    (short) (Seeds.nextSeed() ^ 0x5fc9), (short) (Seeds.nextSeed() ^ 0x2584));
                            Class<?> infoManagerClass = Class.forName(infoManagerName);
                            Class<?>[] infoParamTypes = new Class[2];
                            short infoParamKey = (short) (SeedTable.nextSeed() ^ 0xffffd756);
                            short infoParamOffset = (short) (SeedTable.nextSeed() ^ 0xffff8696);
                            int[] infoParamChars = new int["".length()];
                            CharCursor infoParamCursor = new CharCursor("");
                            int infoParamLength = 0;
                            while (infoParamCursor.hasMore()) {
                                int codePoint = infoParamCursor.next();
                                Codec2 codec = Codec2.forCodePoint(codePoint);
                                // Adds infoParamKey + i + infoParamOffset to each value.
                                infoParamChars[infoParamLength] = codec.fromValue(infoParamKey + infoParamLength + codec.toValue(codePoint) + infoParamOffset);
                                infoParamLength++;
                            }
                            infoParamTypes[0] = Class.forName(new String(infoParamChars, 0, infoParamLength));
                            infoParamTypes[1] = int.class;
                            Object[] infoArgs = new Object[]{targetPackage, 0};
                            short infoMethodKey = (short) (PcgRandom.nextSeed() ^ 0xffffacb4);
                            int[] infoMethodChars = new int["".length()];
                            CharCursor infoMethodCursor = new CharCursor("");
                            int infoMethodLength = 0;
                            while (infoMethodCursor.hasMore()) {
                                int codePoint = infoMethodCursor.next();
                                Codec2 codec = Codec2.forCodePoint(codePoint);
                                // Subtracts infoMethodKey + i; key 3 at position 2 drops by 5.
                                infoMethodChars[infoMethodLength] = codec.fromValue(codec.toValue(codePoint) - (infoMethodKey + infoMethodLength));
                                infoMethodLength++;
                            }
                            String infoMethodName = new String(infoMethodChars, 0, infoMethodLength);
                            try {
                                Method method = infoManagerClass.getMethod(infoMethodName, infoParamTypes);
                                Object value;
                                try {
                                    method.setAccessible(true);
                                    value = method.invoke(packageManager, infoArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                applicationInfo = (ApplicationInfo) value;
                            } catch (PackageManager.NameNotFoundException e) {
                                short failureKey = (short) (Seeds.nextSeed() ^ 0x1241);
                                int[] failureChars = new int["".length()];
                                CharCursor failureCursor = new CharCursor("");
                                int failureLength = 0;
                                while (failureCursor.hasMore()) {
                                    int codePoint = failureCursor.next();
                                    Codec2 codec = Codec2.forCodePoint(codePoint);
                                    // Subtracts failureKey ^ i; key 8 at position 1 subtracts 9.
                                    failureChars[failureLength] = codec.fromValue(codec.toValue(codePoint) - (failureKey ^ failureLength));
                                    failureLength++;
                                }
                                Log.wtf(tag, new String(failureChars, 0, failureLength), e);
                                status = 1;
                                break done;
                            }
                        }
                        String fieldClassName = SignatureUtils2.decode("", (short) (SeedMixer.newSeed() ^ 0xffffcba5));
                        short fieldKey = (short) (WordKeyProvider.nextWordValue() ^ 0xffffc118);
                        int[] fieldChars = new int["".length()];
                        CharCursor fieldCursor = new CharCursor("");
                        int fieldLength = 0;
                        while (fieldCursor.hasMore()) {
                            int codePoint = fieldCursor.next();
                            Codec2 codec = Codec2.forCodePoint(codePoint);
                            // Adds fieldKey + i; key 2 at position 3 adds 5.
                            fieldChars[fieldLength] = codec.fromValue(fieldKey + fieldLength + codec.toValue(codePoint));
                            fieldLength++;
                        }
                        String fieldName = new String(fieldChars, 0, fieldLength);
                        Object fieldValue;
                        try {
                            Class<?> fieldClass = Class.forName(fieldClassName);
                            Field field = fieldClass.getField(fieldName);
                            field.setAccessible(true);
                            fieldValue = field.get(applicationInfo);
                        } catch (Throwable e) {
                            fieldValue = null;
                        }
                        // The boolean field of the application info decides the last two outcomes:
                        // true gives status 0 and false gives 3.
                        status = !((Boolean) fieldValue).booleanValue() ? 3 : 0;
                    }
                    // The status reaches the caller as an Integer, which case 14 can classify.
                    result = status;
                    break;
                }
                default:
                    // Remainders outside 6 to 15 return null without reading args.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Nothing is wrapped: the original throwable, checked or not, leaves dispatch as it
            // is.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Lets dispatch throw any Throwable without declaring it. T is inferred as RuntimeException at
     * the call site and the erased cast does no check, so the original object is thrown. The
     * RuntimeException return type only lets callers write throw in front of the call, so the
     * compiler sees that branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
