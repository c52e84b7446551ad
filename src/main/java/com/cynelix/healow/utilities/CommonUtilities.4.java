package com.cynelix.healow.utilities;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.pojo.LocalizationResponse;

import eu.janmuller.android.simplecropimage.CropImage;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.KeyProviderWQ;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.KeyProviderXk;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.PayloadLoader;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;
import unnamed.CrashHandler;
import unnamed.RequestTask;
import unnamed.Dispatchable9;
import unnamed.PreferenceStore;
import unnamed.RequestParams;
import unnamed.Dispatcher19;
import unnamed.AsyncRequest;
import unnamed.HealowDatabase;

public abstract class CommonUtilities {
    public static Dispatcher19 callback;

    /**
     * Routes action codes to the Android context, intent, URL, digest, request and JSON helpers;
     * codes not handled here go on to runUtilityTask.
     */
    public static Object dispatchAction2(int code, Object... args) throws Throwable {
        int action = code % (0x711ae01c ^ MersenneRandom.getIntValue());
        switch (action) {
            case 28: {
                // version name of this app's package, looked up by reflection
                Context context = (Context) args[0];
                try {
                    PackageManager packageManager = context.getPackageManager();
                    String packageName = context.getPackageName();
                    Class<?> managerClass = Class.forName(EnvironmentChecks.decodeString("",
                            (short) (Seeds.getIntValue() ^ 0x6da2), (short) (Seeds.getIntValue() ^ 0x13c2)));
                    Class<?>[] parameterTypes = new Class[2];
                    short typeKey1 = (short) (SeedTable.getIntValue() ^ 0xfffffec4);
                    short typeKey2 = (short) (SeedTable.getIntValue() ^ 0xffffd8f8);
                    int[] typeChars = new int["".length()];
                    CharCursor typeCursor = new CharCursor("");
                    int typeIndex = 0;
                    while (typeCursor.hasNext()) {
                        int codePoint = typeCursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        typeChars[typeIndex] = codec.toChar(typeKey1 + typeIndex + codec.charValue(codePoint) - typeKey2);
                        typeIndex++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
                    parameterTypes[1] = int.class;
                    Object[] invokeArgs = new Object[]{packageName, 0};
                    short methodKey = (short) (SeedMixer.getIntValue() ^ 0xffff819d);
                    int[] methodChars = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodIndex = 0;
                    while (methodCursor.hasNext()) {
                        int codePoint = methodCursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        methodChars[methodIndex] = codec.toChar(codec.charValue(codePoint) - (methodKey + methodKey + methodKey + methodIndex));
                        methodIndex++;
                    }
                    Method method = managerClass.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
                    Object packageInfo;
                    try {
                        method.setAccessible(true);
                        packageInfo = method.invoke(packageManager, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return ((PackageInfo) packageInfo).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // the version name stays unknown
                    return null;
                }
            }

            case 29: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                short serviceKey = (short) (KeyProviderWQ.getIntValue() ^ 0xffffa5bd);
                int[] serviceChars = new int["".length()];
                CharCursor serviceCursor = new CharCursor("");
                int serviceIndex = 0;
                while (serviceCursor.hasNext()) {
                    int codePoint = serviceCursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    serviceChars[serviceIndex] = codec.toChar((serviceKey ^ serviceIndex) + codec.charValue(codePoint));
                    serviceIndex++;
                }
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService(new String(serviceChars,
                        0, serviceIndex))).getRunningAppProcesses();
                short extraKey1 = (short) (KeyProviderWQ.getIntValue() ^ 0xffffc3ef);
                short extraKey2 = (short) (KeyProviderWQ.getIntValue() ^ 0xffffa35c);
                int[] extraChars = new int["".length()];
                CharCursor extraCursor = new CharCursor("");
                int extraIndex = 0;
                while (extraCursor.hasNext()) {
                    int codePoint = extraCursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    int value = codec.charValue(codePoint);
                    short[] table = ShortTable.values;
                    extraChars[extraIndex] = codec.toChar(value - (table[extraIndex % table.length] ^ extraIndex * extraKey2 + extraKey1));
                    extraIndex++;
                }
                String extraName = new String(extraChars, 0, extraIndex);
                if (runningAppProcesses != null) {
                    String packageName = context.getPackageName();
                    for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                        // 100: the process runs in the foreground
                        if (info.importance != 100 && info.processName.equals(packageName)) {
                            intent.putExtra(extraName, true);
                            break;
                        }
                    }
                }
                if (!intent.getBooleanExtra(extraName, false) && ((HealowApplication) HealowApplication.dispatchStatic(148799)).isFlagged()) {
                    short flagKey = (short) (SeedTable.getIntValue() ^ 0xffff9152);
                    int[] flagChars = new int["".length()];
                    CharCursor flagCursor = new CharCursor("");
                    int flagIndex = 0;
                    while (flagCursor.hasNext()) {
                        int codePoint = flagCursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        flagChars[flagIndex] = codec.toChar(codec.charValue(codePoint) - (flagKey + flagKey + flagIndex));
                        flagIndex++;
                    }
                    intent.putExtra(new String(flagChars, 0, flagIndex), true);
                }
                ((HealowApplication) HealowApplication.dispatchStatic(148799)).onLaunch();
                try {
                    PayloadLoader.verify();
                } catch (Exception ignored) {
                }
                context.startActivity(intent);
                return null;
            }

            case 30:
                try {
                    URL urlObj = new URL((String) args[0]);
                    return urlObj.getHost();

                } catch (MalformedURLException ignored) {
                }
                return null;

            case 31: {
                Activity cropAct = (Activity) args[0];
                Fragment cropFrag = (Fragment) args[1];
                String fotofname = (String) args[2];
                Intent myIntent = new Intent(cropAct, CropImage.class);
                myIntent.putExtra(ReflectionHelper.decodeString("", (short) (KeyProviderWQ.getIntValue() ^ 0xffffd340)), fotofname);
                myIntent.putExtra(LibraryGuard.decodeString("", (short) (KeyProviderWQ.getIntValue() ^ 0xffffcc14)), true);
                short aspectKey1 = (short) (SeedTable.getIntValue() ^ 0xffff8615);
                short aspectKey2 = (short) (SeedTable.getIntValue() ^ 0xffffd84f);
                int[] aspectChars = new int["".length()];
                CharCursor aspectCursor = new CharCursor("");
                int aspectIndex = 0;
                while (aspectCursor.hasNext()) {
                    int codePoint = aspectCursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    aspectChars[aspectIndex] = codec.toChar((aspectIndex * aspectKey2 ^ aspectKey1) + codec.charValue(codePoint));
                    aspectIndex++;
                }
                myIntent.putExtra(new String(aspectChars, 0, aspectIndex), 1);
                myIntent.putExtra(SignatureUtils.decodeString("", (short) (MersenneRandom.getIntValue() ^ 0xfffff8b7), (short) (MersenneRandom.getIntValue() ^ 0xffffb518)), 1);
                try {
                    PayloadLoader.verify();
                } catch (Exception ignored) {
                }
                cropFrag.startActivityForResult(myIntent, 2);
                return null;
            }

            case 32: {
                String md5Input = (String) args[0];
                String md5Suffix = (String) args[1];
                short charsetKey = (short) (Seeds.getIntValue() ^ 0x7c08);
                int[] charsetChars = new int["".length()];
                CharCursor charsetCursor = new CharCursor("");
                int charsetIndex = 0;
                while (charsetCursor.hasNext()) {
                    int codePoint = charsetCursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    charsetChars[charsetIndex] = codec.toChar(codec.charValue(codePoint) - (charsetKey + charsetIndex));
                    charsetIndex++;
                }
                String charsetName = new String(charsetChars, 0, charsetIndex);
                short algorithmKey = (short) (SeedTable.getIntValue() ^ 0xffffe3f7);
                int[] algorithmChars = new int["".length()];
                CharCursor algorithmCursor = new CharCursor("");
                int algorithmIndex = 0;
                while (algorithmCursor.hasNext()) {
                    int codePoint = algorithmCursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    algorithmChars[algorithmIndex] = codec.toChar(codec.charValue(codePoint) - (algorithmKey ^ algorithmIndex));
                    algorithmIndex++;
                }
                String md5Algorithm = new String(algorithmChars, 0, algorithmIndex);
                try {
                    MessageDigest md5MessageDigest = MessageDigest.getInstance(md5Algorithm);
                    if (md5Input != null) {
                        String patId = SignatureUtils2.decodeString("", (short) (KeyProviderXk.getIntValue() ^ 0x4697));
                        byte[] md5Result = md5MessageDigest.digest(new StringBuilder().append(md5Input.replace(patId, "")).append(md5Suffix).toString()
                                .getBytes(charsetName));
                        return String.format(PayloadUtil.decodeString("", (short) (RandomSource.getIntValue() ^ 0xffffbedc)), new BigInteger(1, md5Result)).substring(0, 32).getBytes(charsetName);
                    }
                } catch (NoSuchAlgorithmException | UnsupportedEncodingException e3) {
                    CrashHandler.sendCrashReport(8504, e3, e3.getMessage());
                }
                return new byte[0];
            }

            case 33:
                Context barcodeActivityContext = (Context) args[0];
                Intent barcodeActivityIntent = (Intent) args[1];
                ((HealowApplication) HealowApplication.dispatchStatic(148799)).setLaunchActivity(null);
                ((HealowApplication) HealowApplication.dispatchStatic(148799)).setUnlocked(false);
                barcodeActivityIntent.setFlags(335577088);
                dispatch(133904, barcodeActivityContext, barcodeActivityIntent);
                return null;

            case 34: {
                Set instanceHashSet = (Set) args[0];
                short key1 = (short) (KeyProviderXk.getIntValue() ^ 0x78d7);
                int[] chars1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int codePoint = cursor1.next();
                    Codec2 codec = Codec2.of(codePoint);
                    int value = codec.charValue(codePoint);
                    short[] table = ShortTable.values;
                    chars1[index1] = codec.toChar((table[index1 % table.length] ^ key1 + key1 + index1) + value);
                    index1++;
                }
                instanceHashSet.add(new String(chars1, 0, index1));
                instanceHashSet.add(CryptoUtils.decodeXor("", (short) (SeedMixer.getIntValue() ^ 0xffffab29),
                        (short) (SeedMixer.getIntValue() ^ 0xffff85b3)));
                short key2 = (short) (KeyProviderWQ.getIntValue() ^ 0xffffce3d);
                short key3 = (short) (KeyProviderWQ.getIntValue() ^ 0xffffc0e7);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    Codec2 codec = Codec2.of(codePoint);
                    chars2[index2] = codec.toChar(codec.charValue(codePoint) - (key2 + index2) - key3);
                    index2++;
                }
                instanceHashSet.add(new String(chars2, 0, index2));
                instanceHashSet.add(BinaryUtil.decodeString("", (short) (RandomSource.getIntValue() ^ 0xffffaf0c),
                        (short) (RandomSource.getIntValue() ^ 0xffffc809)));
                short key4 = (short) (SeedTable.getIntValue() ^ 0xffffdf0a);
                short key5 = (short) (SeedTable.getIntValue() ^ 0xffffa61a);
                int[] chars3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.next();
                    Codec2 codec = Codec2.of(codePoint);
                    chars3[index3] = codec.toChar(codec.charValue(codePoint) - (index3 * key5 ^ key4));
                    index3++;
                }
                instanceHashSet.add(new String(chars3, 0, index3));
                instanceHashSet.add(CryptoUtils.decodeString("", (short) (KeyProviderWQ.getIntValue() ^ 0xfffff3f4),
                        (short) (KeyProviderWQ.getIntValue() ^ 0xffffec26)));
                instanceHashSet.add(ReflectionHelper2.decodeString("", (short) (KeyProviderWQ.getIntValue() ^ 0xffff9aef)));
                short key6 = (short) (KeyProviderWQ.getIntValue() ^ 0xffffe34a);
                int[] chars4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                    int codePoint = cursor4.next();
                    Codec2 codec = Codec2.of(codePoint);
                    chars4[index4] = codec.toChar((key6 ^ index4) + codec.charValue(codePoint));
                    index4++;
                }
                instanceHashSet.add(new String(chars4, 0, index4));
                short key7 = (short) (MersenneRandom.getIntValue() ^ 0xffff9bbd);
                short key8 = (short) (MersenneRandom.getIntValue() ^ 0xffffa5bc);
                int[] chars5 = new int["".length()];
                CharCursor cursor5 = new CharCursor("");
                int index5 = 0;
                while (cursor5.hasNext()) {
                    int codePoint = cursor5.next();
                    Codec2 codec = Codec2.of(codePoint);
                    int value = codec.charValue(codePoint);
                    short[] table = ShortTable.values;
                    chars5[index5] = codec.toChar(value - (table[index5 % table.length] ^ index5 * key8 + key7));
                    index5++;
                }
                instanceHashSet.add(new String(chars5, 0, index5));
                instanceHashSet.add(IntegrityScanner.decodeString("", (short) (RandomSource.getIntValue() ^ 0xffffb32f)));
                short key9 = (short) (KeyProviderWQ.getIntValue() ^ 0xffffb7be);
                int[] chars6 = new int["".length()];
                CharCursor cursor6 = new CharCursor("");
                int index6 = 0;
                while (cursor6.hasNext()) {
                    int codePoint = cursor6.next();
                    Codec2 codec = Codec2.of(codePoint);
                    int value = codec.charValue(codePoint);
                    short[] table = ShortTable.values;
                    chars6[index6] = codec.toChar(value - (table[index6 % table.length] ^ key9 + index6));
                    index6++;
                }
                instanceHashSet.add(new String(chars6, 0, index6));
                short key10 = (short) (SeedMixer.getIntValue() ^ 0xffffa0e8);
                int[] chars7 = new int["".length()];
                CharCursor cursor7 = new CharCursor("");
                int index7 = 0;
                while (cursor7.hasNext()) {
                    int codePoint = cursor7.next();
                    Codec2 codec = Codec2.of(codePoint);
                    chars7[index7] = codec.toChar(key10 + key10 + index7 + codec.charValue(codePoint));
                    index7++;
                }
                instanceHashSet.add(new String(chars7, 0, index7));
                for (int insurance_id : (List<Integer>) HealowDatabase.getInstance().dispatch(19156)) {
                    short prefixKey1 = (short) (KeyProviderWQ.getIntValue() ^ 0xffffc5db);
                    short prefixKey2 = (short) (KeyProviderWQ.getIntValue() ^ 0xffffae7d);
                    int[] prefixChars = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixIndex = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        prefixChars[prefixIndex] = codec.toChar((prefixIndex * prefixKey2 ^ prefixKey1) + codec.charValue(codePoint));
                        prefixIndex++;
                    }
                    instanceHashSet.add(new StringBuilder().append(new String(prefixChars, 0, prefixIndex)).append(insurance_id).toString());
                    instanceHashSet.add(SignatureUtils.decodeString("",
                            (short) (SeedMixer.getIntValue() ^ 0xffffa1fe), (short) (SeedMixer.getIntValue() ^ 0xffff9458)) + insurance_id);
                    short suffixKey = (short) (KeyProviderXk.getIntValue() ^ 0x1723);
                    int[] suffixChars = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixIndex = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        suffixChars[suffixIndex] = codec.toChar(codec.charValue(codePoint) - (suffixKey + suffixIndex));
                        suffixIndex++;
                    }
                    instanceHashSet.add(new StringBuilder().append(new String(suffixChars, 0, suffixIndex)).append(insurance_id).toString());
                }
                return null;
            }

            case 35: {
                Activity activityClass = (Activity) args[0];
                Dispatcher19 dispatcherClass = (Dispatcher19) args[1];
                long l = (Long) args[2];
                boolean flag = (boolean) args[3];
                try {
                    if (flag)
                        callback = dispatcherClass;
                    StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
                    short pathKey = (short) (Seeds.getIntValue() ^ 0x1fdb);
                    int[] pathChars = new int["".length()];
                    CharCursor pathCursor = new CharCursor("");
                    int pathIndex = 0;
                    while (pathCursor.hasNext()) {
                        int codePoint = pathCursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        pathChars[pathIndex] = codec.toChar(codec.charValue(codePoint) - (pathKey ^ pathIndex));
                        pathIndex++;
                    }
                    String lookupUrl = urlBuilder.append(new String(pathChars, 0, pathIndex)).toString();
                    RequestParams lookupParam = new RequestParams(2, 11, lookupUrl);
                    lookupParam.dispatch(48878, SignatureUtils2.decodeString("", (short) (KeyProviderWQ.getIntValue() ^ 0xffffa009)), l);
                    PreferenceStore preferenceStore = (PreferenceStore) PreferenceStore.dispatchStatic(131767);
                    short prefKey = (short) (PcgRandom.getIntValue() ^ 0xffff8356);
                    int[] prefChars = new int["".length()];
                    CharCursor prefCursor = new CharCursor("");
                    int prefIndex = 0;
                    while (prefCursor.hasNext()) {
                        int codePoint = prefCursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        prefChars[prefIndex] = codec.toChar(prefKey + prefIndex + codec.charValue(codePoint));
                        prefIndex++;
                    }
                    long valueOf = (Long) preferenceStore.invoke(148753, new String(prefChars, 0, prefIndex), 0L);
                    if (!flag && valueOf > 0) {
                        lookupParam.dispatch(129628, PayloadUtil.decodeText("", (short) (MersenneRandom.getIntValue() ^ 0xffffc822)), valueOf);

                    }

                    new RequestTask(activityClass, new LocalizationCallback(activityClass), null, lookupParam).dispatch(206128, new Object[]{new Class[]{LocalizationResponse.class}});
                    return null;
                } catch (RuntimeException r) {
                    // reported below
                }
                CrashHandler.sendCrashReport(187010, CryptoUtils.decodeXor("", (short) (PcgRandom.getIntValue() ^ 0xffffc803), (short) (PcgRandom.getIntValue() ^ 0xffffb305)), DeviceProbe.decodeText("", (short) (RandomSource.getIntValue() ^ 0xffffb7f2), (short) (RandomSource.getIntValue() ^ 0xffff9d66)));
                return null;
            }

            case 36: {
                int id = (int) args[0];
                String pName = (String) args[1];
                String pID = (String) args[2];
                int usageTime = (int) args[3];

                final JSONObject appJSONObj = new JSONObject();
                short idKey1 = (short) (KeyProviderXk.getIntValue() ^ 0x611c);
                short idKey2 = (short) (KeyProviderXk.getIntValue() ^ 0x7b90);
                int[] idChars = new int["".length()];
                CharCursor idCursor = new CharCursor("");
                int idIndex = 0;
                while (idCursor.hasNext()) {
                    int codePoint = idCursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    idChars[idIndex] = codec.toChar(codec.charValue(codePoint) - (idKey1 + idIndex) + idKey2);
                    idIndex++;
                }
                String idName = new String(idChars, 0, idIndex);

                try {
                    appJSONObj.put(idName, String.valueOf(id));
                    appJSONObj.put(EnvironmentChecks.decodeString("", (short) (MersenneRandom.getIntValue() ^ 0xffffe006), (short) (MersenneRandom.getIntValue() ^ 0xffffa25a)), pName);
                    appJSONObj.put(CryptoUtils.decodeString("", (short) (RandomSource.getIntValue() ^ 0xfffff610), (short) (RandomSource.getIntValue() ^ 0xffffc815)), pID);
                    appJSONObj.put(ReflectionHelper2.decodeString("", (short) (KeyProviderXk.getIntValue() ^ 0x763c)), String.valueOf(System.currentTimeMillis()));
                    appJSONObj.put(ReflectionHelper2.decodeText("", (short) (MersenneRandom.getIntValue() ^ 0xffffd598)), String.valueOf(usageTime));
                } catch (JSONException e) {
                    CrashHandler.sendCrashReport(8504, e, e.getMessage());
                }

                return appJSONObj.toString();
            }

            case 37: {
                int imgPersonId = (int) args[0];
                Dispatchable9 imgCallback = (Dispatchable9) args[1];
                String storedPath = (String) args[2];

                StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
                short pathKey1 = (short) (KeyProviderXk.getIntValue() ^ 0x67f5);
                short pathKey2 = (short) (KeyProviderXk.getIntValue() ^ 0x1277);
                int[] pathChars = new int["".length()];
                CharCursor pathCursor = new CharCursor("");
                int pathIndex = 0;
                while (pathCursor.hasNext()) {
                    int codePoint = pathCursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    int value = codec.charValue(codePoint);
                    short[] table = ShortTable.values;
                    pathChars[pathIndex] = codec.toChar(value - (table[pathIndex % table.length] ^ pathIndex * pathKey2 + pathKey1));
                    pathIndex++;
                }
                StringBuilder idBuilder = urlBuilder.append(new String(pathChars, 0, pathIndex)).append(imgPersonId);
                short tailKey = (short) (Seeds.getIntValue() ^ 0x3c97);
                int[] tailChars = new int["".length()];
                CharCursor tailCursor = new CharCursor("");
                int tailIndex = 0;
                while (tailCursor.hasNext()) {
                    int codePoint = tailCursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    tailChars[tailIndex] = codec.toChar(codec.charValue(codePoint) - (tailKey + tailKey + tailIndex));
                    tailIndex++;
                }
                String pStringURL = idBuilder.append(new String(tailChars, 0, tailIndex)).toString();

                ImageBytesHandler imageHandlerClass = new ImageBytesHandler(imgPersonId, imgCallback);
                if (storedPath == null)
                    new AsyncRequest(imageHandlerClass).dispatch(23378, new Object[]{new String[]{pStringURL}});
                else
                    new AsyncRequest(imageHandlerClass, storedPath).dispatch(72253, new Object[]{new String[]{pStringURL}});
                return null;
            }

            default:
                return runUtilityTask(action, args);
        }
    }

}
