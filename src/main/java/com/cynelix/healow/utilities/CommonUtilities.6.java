package com.cynelix.healow.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.SyncResponse;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.reflect.PcgRandom;
import app.reflect.CounterHolder;
import app.reflect.SignatureUtils;
import app.reflect.LevelHolder;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import reflect.KeyProvider;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import reflect.KeySource;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.FallbackValues;
import app.reflect.DefaultSettings;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.Defaults2;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;
import unnamed.CrashHandler;
import unnamed.RequestTask;
import unnamed.NumberParser2;
import unnamed.DialogFactory;
import unnamed.PortalMenuVisibility;
import unnamed.StringFields;
import unnamed.StorageHelper;
import unnamed.TextUtils2;
import unnamed.SettingsStore;
import unnamed.PreferenceStore;
import unnamed.RequestParams;
import unnamed.UpdateChecker;
import unnamed.ResponseListener;
import unnamed.CountryCodeStore;
import unnamed.HealowDatabase;

public abstract class CommonUtilities {
    /** Tag passed along with logged errors. */
    public static String logTag;

    /**
     * Runs the utility selected by the operation code; codes not handled here
     * are passed on to the fallback dispatcher.
     */
    public static Object dispatchUtility(int op, Object... args) throws Throwable {
        Object result = null;
        int code = op % (0x711ae01c ^ MersenneRandom.newSeed());
        switch (code) {
            case 70: {
                // True when any of the three checks succeeds
                Context context = (Context) args[0];
                boolean found;
                if (!(Boolean) PortalMenuVisibility.dispatch(10628, context,
                        LibraryGuard.decode("", (short) (KeySource.newSeed() ^ 0x7a66)))) {
                    short seed = (short) (RandomSource.newSeed() ^ 0xffffbce1);
                    short step = (short) (RandomSource.newSeed() ^ 0xffffaf6d);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        codes[count] = codec.fromCode((count * step ^ seed) + codec.toCode(ch));
                        count++;
                    }
                    if (!(Boolean) PortalMenuVisibility.dispatch(10628, context, new String(codes, 0, count))) {
                        short seed2 = (short) (SeedTable.newSeed() ^ 0xffffa840);
                        short step2 = (short) (SeedTable.newSeed() ^ 0xffffc8a2);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int count2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.next();
                            Codec2 codec = Codec2.forChar(ch);
                            codes2[count2] = codec.fromCode(seed2 + count2 + codec.toCode(ch) + step2);
                            count2++;
                        }
                        if (!(Boolean) PortalMenuVisibility.dispatch(10628, context, new String(codes2, 0, count2))) {
                            found = false;
                        } else {
                            found = true;
                        }
                    } else {
                        found = true;
                    }
                } else {
                    found = true;
                }
                result = found;
                break;
            }
            case 71: {
                Context context = (Context) args[0];
                DeviceProbe.record(String.valueOf(LevelHolder.level));
                HealowTamperAction.devicePinDetectionTamperAction();
                check: {
                    if (Defaults2.value != null) {
                        StringBuilder builder = new StringBuilder().append(DefaultSettings.value);
                        short seed = (short) (MersenneRandom.newSeed() ^ 0xffffce6d);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.forChar(ch);
                            codes[count] = codec.fromCode(codec.toCode(ch) - (seed + count));
                            count++;
                        }
                        builder.append(new String(codes, 0, count)).toString().length();
                        double fallback = FallbackValues.value;
                        int turns = (int) Math.ceil(Math.abs(fallback * 1.0 / 3.141592653589793));
                        if (turns < 0) {
                            double bound = -3.140000104904175;
                            double sin = Math.sin(Math.random());
                            do {
                                if (!(bound > sin)) {
                                    double scaled = turns;
                                    if (scaled * bound < sin) {
                                        break check;
                                    }
                                }
                                short seed2 = (short) (SeedMixer.newSeed() ^ 0xffffbaf8);
                                int[] codes2 = new int["".length()];
                                CharCursor cursor2 = new CharCursor("");
                                int count2 = 0;
                                while (cursor2.hasNext()) {
                                    int ch = cursor2.next();
                                    Codec2 codec = Codec2.forChar(ch);
                                    codes2[count2] = codec.fromCode(codec.toCode(ch) - (seed2 ^ count2));
                                    count2++;
                                }
                                Defaults2.value = new String(codes2, 0, count2);
                                bound -= 1.0;
                            } while (!(sin > bound) || !PayloadUtil.isValid(CounterHolder.counter));
                            IntegrityScanner.scan((int) sin);
                        }
                    }
                }
                result = ((Boolean) invokeUtility(129698, context)).booleanValue();
                break;
            }
            case 72: {
                // Builds the sync request and runs it
                Activity activity = (Activity) args[0];
                ResponseListener listener = (ResponseListener) args[1];
                int syncMode = (Integer) args[2];
                short keySeed = (short) (RandomSource.newSeed() ^ 0xffffdc33);
                int[] keyCodes = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyCount = 0;
                while (keyCursor.hasNext()) {
                    int ch = keyCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    keyCodes[keyCount] = codec.fromCode(keySeed + keySeed + keySeed + keyCount + codec.toCode(ch));
                    keyCount++;
                }
                String otherFlagKey = new String(keyCodes, 0, keyCount);
                String flagKey = PayloadUtil.decode("", (short) (KeyProvider.newSeed() ^ 0xffffa37f));
                try {
                    StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
                    short pathSeed = (short) (KeyProvider.newSeed() ^ 0xffffec80);
                    int[] pathCodes = new int["".length()];
                    CharCursor pathCursor = new CharCursor("");
                    int pathCount = 0;
                    while (pathCursor.hasNext()) {
                        int ch = pathCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        int charCode = codec.toCode(ch);
                        short[] table = ShortTable.keys;
                        pathCodes[pathCount] = codec.fromCode((table[pathCount % table.length] ^ pathSeed + pathSeed + pathCount) + charCode);
                        pathCount++;
                    }
                    String urlPath = new String(pathCodes, 0, pathCount);
                    String url = builder.append(urlPath).toString();
                    RequestParams params = new RequestParams(2, 11, url);

                    short modeSeed = (short) (PcgRandom.newSeed() ^ 0xffffd7bc);
                    short modeStep = (short) (PcgRandom.newSeed() ^ 0xffff8819);
                    int[] modeCodes = new int["".length()];
                    CharCursor modeCursor = new CharCursor("");
                    int modeCount = 0;
                    while (modeCursor.hasNext()) {
                        int ch = modeCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        int charCode = codec.toCode(ch);
                        short[] table = ShortTable.keys;
                        modeCodes[modeCount] = codec.fromCode((table[modeCount % table.length] ^ modeSeed + modeSeed + modeCount * modeStep) + charCode);
                        modeCount++;
                    }
                    String syncModeKey = new String(modeCodes, 0, modeCount);
                    params.call(68002, syncModeKey, syncMode);

                    String fixedKey = DeviceProbe.decode("",
                            (short) (SeedMixer.newSeed() ^ 0xffffd078), (short) (SeedMixer.newSeed() ^ 0xffffa70b));
                    String fixedValue = BinaryUtil.decode("", (short) (KeyProvider.newSeed() ^ 0xffffd2c4),
                            (short) (KeyProvider.newSeed() ^ 0xffffa1d8));
                    params.call(157254, fixedKey, fixedValue);

                    String activityInfoKey = EnvironmentChecks.decode("", (short) (KeySource.newSeed() ^ 0x6a9f),
                            (short) (KeySource.newSeed() ^ 0x7ec0));
                    params.call(204004, activityInfoKey, (String) invokeUtility(121189, activity));
                    String updateInfo = (String) new UpdateChecker().call(51001, activity);

                    String updateKey = CryptoUtils.decode("",
                            (short) (PcgRandom.newSeed() ^ 0xfffff692), (short) (PcgRandom.newSeed() ^ 0xffff9338));
                    params.call(184879, updateKey, updateInfo);

                    String localeKey = ReflectionHelper2.decode("", (short) (SeedTable.newSeed() ^ 0xffffd09d));
                    params.call(38254, localeKey, Locale.getDefault().toString());

                    String infoKey = ReflectionHelper2.decodeMasked("", (short) (Seeds.newSeed() ^ 0x4a11));
                    params.call(176379, infoKey, (String) invokeUtility(95669));

                    short idSeed = (short) (SeedMixer.newSeed() ^ 0xffffb6b9);
                    short idStep = (short) (SeedMixer.newSeed() ^ 0xffffce4b);
                    int[] idCodes = new int["".length()];
                    CharCursor idCursor = new CharCursor("");
                    int idCount = 0;
                    while (idCursor.hasNext()) {
                        int ch = idCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        int charCode = codec.toCode(ch);
                        short[] table = ShortTable.keys;
                        idCodes[idCount] = codec.fromCode(charCode - (table[idCount % table.length] ^ idCount * idStep + idSeed));
                        idCount++;
                    }
                    String idKey = new String(idCodes, 0, idCount);
                    params.call(34004, idKey, (String) invokeUtility(31917));

                    String extraKey = IntegrityScanner.decode("",
                            (short) (Seeds.newSeed() ^ 0x4ab4));
                    params.call(197629, extraKey, (String) invokeUtility(29772));
                    String packageName = activity.getPackageName();

                    String packageKey = ReflectionHelper.decode("", (short) (SeedTable.newSeed() ^ 0xffffff5d));
                    params.call(6379, packageKey, packageName);
                    PackageManager packageManager = activity.getPackageManager();

                    short classSeed = (short) (Seeds.newSeed() ^ 0x2cc1);
                    int[] classCodes = new int[""
                            .length()];
                    CharCursor classCursor = new CharCursor("");
                    int classCount = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        classCodes[classCount] = codec.fromCode(classSeed + classSeed + classCount + codec.toCode(ch));
                        classCount++;
                    }
                    String className = new String(classCodes, 0, classCount);
                    Class<?> targetClass = Class.forName(className);
                    Class<?>[] parameterTypes = new Class[2];

                    String paramTypeName = BinaryUtil.decodeMasked("", (short) (Seeds.newSeed() ^ 0x7daf),
                            (short) (Seeds.newSeed() ^ 0x28c4));
                    parameterTypes[0] = Class.forName(paramTypeName);
                    parameterTypes[1] = int.class;
                    Object[] invokeArgs = new Object[]{packageName, 0};

                    short methodSeed = (short) (Seeds.newSeed() ^ 0x5fd0);
                    short methodStep = (short) (Seeds.newSeed() ^ 0x4689);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodCount = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        methodCodes[methodCount] = codec.fromCode(methodSeed + methodCount + codec.toCode(ch) + methodStep);
                        methodCount++;
                    }
                    String methodName = new String(methodCodes, 0, methodCount);
                    Method method = targetClass.getMethod(methodName, parameterTypes);
                    Object packageInfo;
                    try {
                        method.setAccessible(true);
                        packageInfo = method.invoke(packageManager, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String versionName = ((PackageInfo) packageInfo).versionName;

                    short versionSeed = (short) (KeyProvider.newSeed() ^ 0xffff9c3a);
                    int[] versionCodes = new int["".length()];
                    CharCursor versionCursor = new CharCursor("");
                    int versionCount = 0;
                    while (versionCursor.hasNext()) {
                        int ch = versionCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        versionCodes[versionCount] = codec.fromCode(codec.toCode(ch) - (versionSeed + versionCount));
                        versionCount++;
                    }
                    String versionKey = new String(versionCodes, 0, versionCount);
                    params.call(99879, versionKey, versionName);

                    short timeSeed = (short) (KeyProvider.newSeed() ^ 0xffffcf1a);
                    int[] timeCodes = new int["".length()];
                    CharCursor timeCursor = new CharCursor("");
                    int timeCount = 0;
                    while (timeCursor.hasNext()) {
                        int ch = timeCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        timeCodes[timeCount] = codec.fromCode(codec.toCode(ch) - (timeSeed ^ timeCount));
                        timeCount++;
                    }
                    String timeKey = new String(timeCodes, 0, timeCount);
                    params.call(8503, timeKey, System.currentTimeMillis());

                    int firstFlag = ((Boolean) ((PreferenceStore) PreferenceStore.dispatch(201891)).call(17001, flagKey, false)).booleanValue()
                            ? 1 : 0;
                    params.call(38252, flagKey, firstFlag);
                    boolean secondFlag = (Boolean) ((PreferenceStore) PreferenceStore.dispatch(201891)).call(89251, otherFlagKey, false);
                    params.call(136002, otherFlagKey, secondFlag ? 1 : 0);
                    // Reset the stored flags once they have been sent
                    if (firstFlag != 0 || secondFlag) {
                        ((PreferenceStore) PreferenceStore.dispatch(201891)).call(119008, flagKey, false);
                        ((PreferenceStore) PreferenceStore.dispatch(201891)).call(97758, otherFlagKey, false);
                    }
                    ResponseListener responseListener = listener == null ? new SyncCallback(activity, syncMode) : listener;
                    Dialog dialog = syncMode != 0 ? DialogFactory.createProgressDialog(activity) : null;
                    new RequestTask(activity, responseListener, dialog, params).execute(new Class[]{SyncResponse.class});
                } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                    CrashHandler.dispatch(187010,
                            SignatureUtils2.decode("",
                            (short) (SeedMixer.newSeed() ^ 0xffffffdd)),
                            PayloadUtil.decode("",
                            (short) (KeySource.newSeed() ^ 0x23e8)));
                }
                break;
            }
            case 73: {
                // True when the device is secured by a lock
                Context context = (Context) args[0];
                short seed = (short) (Seeds.newSeed() ^ 0x159b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    int charCode = codec.toCode(ch);
                    short[] table = ShortTable.keys;
                    codes[count] = codec.fromCode((table[count % table.length] ^ seed + seed + count) + charCode);
                    count++;
                }
                result = ((KeyguardManager) context.getSystemService(new String(codes, 0, count))).isDeviceSecure();
                break;
            }
            case 74: {
                Set<String> set = new HashSet<>();
                invokeUtility(210409, set);
                List<StringFields> list = (List<StringFields>) HealowDatabase.getInstance().call(53158);
                if (!list.isEmpty()) {
                    for (StringFields fields : list) {
                        if ((String) fields.call(38251) != null && !set.contains((String) fields.call(170001))) {
                            HealowDatabase.getInstance().call(31965, (String) fields.call(142376), (String) fields.call(210377));
                        }
                    }
                }
                break;
            }
            case 75: {
                // True when the text parses as an int
                String text = (String) args[0];
                boolean isInteger;
                try {
                    Integer.parseInt(text);
                    isInteger = true;
                } catch (NumberFormatException e) {
                    isInteger = false;
                }
                result = isInteger;
                break;
            }
            case 76: {
                Context context = (Context) args[0];
                invokeUtility(150949);
                PortalMenuVisibility.dispatch(72252, context);
                invokeUtility(93503, context);
                break;
            }
            case 77: {
                // True when there is a connected active network
                Context context = (Context) args[0];
                if (context == null) {
                    context = (HealowApplication) HealowApplication.dispatchStatic(148799);
                }
                NetworkInfo activeNetworkInfo;
                boolean connected;
                if (context != null
                        && (activeNetworkInfo = ((ConnectivityManager) context.getSystemService(CryptoUtils.decodeXor("",
                        (short) (SeedMixer.newSeed() ^ 0xffffe018), (short) (SeedMixer.newSeed() ^ 0xffffae5d)))).getActiveNetworkInfo())
                        != null && activeNetworkInfo.isConnected()) {
                    connected = true;
                } else {
                    connected = false;
                }
                result = connected;
                break;
            }
            case 78: {
                HealowDatabase database = HealowDatabase.getInstance();
                database.call(95727);
                Map map = new LinkedHashMap<>();
                LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().call(49015);
                int healowUid;
                if (user != null) {
                    healowUid = user.getHealowUid();
                } else {
                    healowUid = -1;
                }
                for (Integer portalId : (List<Integer>) database.call(127565, healowUid, true)) {
                    if (portalId != null) {
                        int id = portalId;
                        map.putAll((Map) database.call(82934, healowUid, id));
                    }
                }
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    for (LocalPortalUser portalUser : (List<LocalPortalUser>) ((Map.Entry) iterator.next()).getValue()) {
                        if (portalUser != null) {
                            database.call(170099, String.valueOf(portalUser.getPortalApuId()));
                        }
                    }
                }
                break;
            }
            case 79: {
                // True when either of the two location providers is enabled
                Context context = (Context) args[0];
                short seed = (short) (SeedTable.newSeed() ^ 0xffffd265);
                short step = (short) (SeedTable.newSeed() ^ 0xffffe356);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (seed + count) - step);
                    count++;
                }
                LocationManager locationManager = (LocationManager) context.getSystemService(new String(codes, 0, count));
                boolean enabled = false;
                String firstProvider = BinaryUtil.decode("", (short) (RandomSource.newSeed() ^ 0xffffd07f), (short) (RandomSource.newSeed() ^ 0xffff8512));
                boolean providerEnabled;
                try {
                    providerEnabled = locationManager.isProviderEnabled(firstProvider);
                } catch (RuntimeException e) {
                    providerEnabled = false;
                }
                if (providerEnabled) {
                    enabled = true;
                } else {
                    short seed2 = (short) (MersenneRandom.newSeed() ^ 0xffff998e);
                    short step2 = (short) (MersenneRandom.newSeed() ^ 0xffffae30);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int count2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        Codec2 codec = Codec2.forChar(ch);
                        codes2[count2] = codec.fromCode(codec.toCode(ch) - (count2 * step2 ^ seed2));
                        count2++;
                    }
                    String secondProvider = new String(codes2, 0, count2);
                    try {
                        enabled = locationManager.isProviderEnabled(secondProvider);
                    } catch (RuntimeException e) {
                        // Provider unavailable: treated as disabled
                    }
                }
                result = enabled;
                break;
            }
            case 80: {
                // Animates the view; a non-positive duration is derived from its height
                View view = (View) args[0];
                Long duration = (Long) args[1];
                int measuredHeight = view.getMeasuredHeight();
                Animation animation = new CollapseAnimation(view, measuredHeight);
                if (duration <= 0L) {
                    animation.setDuration((int) (measuredHeight
                            / view.getContext().getResources().getDisplayMetrics().density));
                } else {
                    animation.setDuration(duration);
                }
                view.startAnimation(animation);
                break;
            }
            case 81: {
                String text = (String) args[0];
                int length = text.length();
                StringBuilder builder = new StringBuilder();
                short seed = (short) (Seeds.newSeed() ^ 0x264a);
                short step = (short) (Seeds.newSeed() ^ 0x2014);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    codes[count] = codec.fromCode(seed + count + codec.toCode(ch) - step);
                    count++;
                }
                StringBuilder pattern = builder.append(new String(codes, 0, count)).append(length - 1);
                short seed2 = (short) (MersenneRandom.newSeed() ^ 0xffffba95);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    Codec2 codec = Codec2.forChar(ch);
                    codes2[count2] = codec.fromCode(codec.toCode(ch) - (seed2 + seed2 + seed2 + count2));
                    count2++;
                }
                boolean notMatching = !text.matches(pattern.append(new String(codes2, 0, count2)).toString());
                boolean valid = false;
                if (length == 6) {
                    short seed3 = (short) (MersenneRandom.newSeed() ^ 0xffff99fc);
                    int[] codes3 = new int[""
                            .length()];
                    CharCursor cursor3 = new CharCursor("");
                    int count3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.next();
                        Codec2 codec = Codec2.forChar(ch);
                        codes3[count3] = codec.fromCode((seed3 ^ count3) + codec.toCode(ch));
                        count3++;
                    }
                    if (text.matches(new String(codes3, 0, count3))) {
                        notMatching = false;
                    }
                    valid = notMatching;
                } else if (length == 4) {
                    short seed3 = (short) (KeySource.newSeed() ^ 0x2f68);
                    short step3 = (short) (KeySource.newSeed() ^ 0x2716);
                    int[] codes3 = new int[""
                            .length()];
                    CharCursor cursor3 = new CharCursor("");
                    int count3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.next();
                        Codec2 codec = Codec2.forChar(ch);
                        int charCode = codec.toCode(ch);
                        short[] table = ShortTable.keys;
                        codes3[count3] = codec.fromCode(charCode - (table[count3 % table.length] ^ count3 * step3 + seed3));
                        count3++;
                    }
                    if (text.matches(new String(codes3, 0, count3))) {
                        notMatching = false;
                    }
                    valid = notMatching;
                }
                result = valid;
                break;
            }
            case 82: {
                // Recompresses the bitmap through a temporary JPEG file, which is deleted afterwards
                Bitmap bitmap = (Bitmap) args[0];
                FileOutputStream stream = null;
                File file = null;
                result = null;
                try {
                    HealowApplication application = (HealowApplication) HealowApplication.dispatchStatic(148799);
                    StringBuilder builder = new StringBuilder().append(System.currentTimeMillis());
                    short seed = (short) (RandomSource.newSeed() ^ 0xffffa69f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        codes[count] = codec.fromCode(codec.toCode(ch) - (seed + seed + count));
                        count++;
                    }
                    String suffix = new String(codes, 0, count);
                    file = (File) StorageHelper.dispatch(91381, application,
                            builder.append(suffix).toString());
                    stream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 20, stream);
                    stream.flush();
                    result = BitmapFactory.decodeFile(file.getAbsolutePath());
                } catch (IOException | RuntimeException e) {
                    String tag = logTag;
                    String message = ReflectionHelper.decode("",
                            (short) (SeedTable.newSeed() ^ 0xffffd31c));
                    invokeUtility(8566, e, true, tag, message);
                } finally {
                    try {
                        if (stream != null) {
                            stream.close();
                        }
                        StorageHelper.dispatch(74383, file);
                    } catch (IOException | RuntimeException e) {
                        // Cleanup failures are ignored
                    }
                }
                break;
            }
            case 83: {
                // Shows an alert listing unsupported characters; true when any were found
                Activity activity = (Activity) args[0];
                String text = (String) args[1];
                boolean hasUnsupported;
                if (text != null) {
                    String trimmed = text.trim();
                    if (TextUtils2.hasText(trimmed)) {
                        StringBuilder unsupported = new StringBuilder();
                        short seed = (short) (SeedTable.newSeed() ^ 0xffffac53);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.forChar(ch);
                            codes[count] = codec.fromCode(seed + seed + count + codec.toCode(ch));
                            count++;
                        }
                        Matcher matcher = Pattern.compile(new String(codes, 0, count)).matcher(trimmed);
                        while (matcher.find()) {
                            unsupported.append(matcher.group());
                        }
                        if (TextUtils2.hasText(unsupported.toString())) {
                            if (activity != null) {
                                StringBuilder message = new StringBuilder()
                                        .append(((HealowApplication) HealowApplication.dispatchStatic(148799))
                                        .getLocalizedString(R.string.general_char_not_support));
                                short seed2 = (short) (PcgRandom.newSeed() ^ 0xffffe2ee);
                                short step2 = (short) (PcgRandom.newSeed() ^ 0xffffeef5);
                                int[] codes2 = new int["".length()];
                                CharCursor cursor2 = new CharCursor("");
                                int count2 = 0;
                                while (cursor2.hasNext()) {
                                    int ch = cursor2.next();
                                    Codec2 codec = Codec2.forChar(ch);
                                    codes2[count2] = codec.fromCode((count2 * step2 ^ seed2) + codec.toCode(ch));
                                    count2++;
                                }
                                invokeUtility(8517, activity,
                                        (Dialog) DialogFactory.dispatch(197630, activity, null,
                                        message.append(new String(codes2, 0, count2)).append((Object) unsupported).toString(),
                                        ((HealowApplication) HealowApplication.dispatchStatic(148799)).getLocalizedString(R.string.general_ok),
                                        null));
                            }
                            hasUnsupported = true;
                        } else {
                            hasUnsupported = false;
                        }
                    } else {
                        hasUnsupported = false;
                    }
                } else {
                    hasUnsupported = false;
                }
                result = hasUnsupported;
                break;
            }
            case 84: {
                // Copies the input stream to the output stream
                InputStream input = (InputStream) args[0];
                OutputStream output = (OutputStream) args[1];
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = input.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                break;
            }
            case 85: {
                String text = (String) args[0];
                result = Pattern.compile(SignatureUtils.decode("",
                        (short) (SeedTable.newSeed() ^ 0xffff97b9), (short) (SeedTable.newSeed() ^ 0xfffffcf1))).matcher(text).matches();
                break;
            }
            case 86: {
                // Removes the web view from its container and destroys it
                Activity activity = (Activity) args[0];
                int containerId = (Integer) args[1];
                WebView webView = (WebView) args[2];
                if (activity != null) {
                    ViewGroup container = (ViewGroup) activity.findViewById(containerId);
                    if (container != null) {
                        container.removeView(webView);
                    }
                    if (webView != null) {
                        webView.destroy();
                    }
                }
                break;
            }
            case 87: {
                String text = (String) args[0];
                result = text != null && !"".equals(text)
                        ? Pattern.compile(ReflectionHelper.decodeMasked("",
                        (short) (SeedMixer.newSeed() ^ 0xffff8389))).matcher(text).matches() : false;
                break;
            }
            case 88: {
                // Starts an intent for the number; shows an alert when no activity handles it
                Activity activity = (Activity) args[0];
                String number = (String) args[1];
                short seed = (short) (SeedTable.newSeed() ^ 0xffffbaf9);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (seed ^ count));
                    count++;
                }
                String action = new String(codes, 0, count);
                try {
                    StringBuilder builder = new StringBuilder();
                    short seed2 = (short) (MersenneRandom.newSeed() ^ 0xfffff170);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int count2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        Codec2 codec = Codec2.forChar(ch);
                        codes2[count2] = codec.fromCode(seed2 + seed2 + seed2 + count2 + codec.toCode(ch));
                        count2++;
                    }
                    String scheme = new String(codes2, 0, count2);
                    Uri uri = Uri.parse(builder.append(scheme).append(number).toString());
                    invokeUtility(133904, activity, new Intent(action, uri));
                } catch (ActivityNotFoundException e) {
                    invokeUtility(150900, activity, R.string.general_unable_to_dial_number_alert);
                }
                break;
            }
            case 89: {
                // Pattern check; outside the US locale the configured length limits apply too
                String text = (String) args[0];
                boolean matches;
                if ((Locale) CountryCodeStore.dispatch(172127) == Locale.US) {
                    matches = text.matches(PayloadUtil.decode("", (short) (SeedTable.newSeed() ^ 0xffff8d46)));
                } else {
                    int configuredMax = (Integer) SettingsStore.dispatch(42503, (HealowApplication) HealowApplication.dispatchStatic(148799),
                            PayloadUtil.decodeMasked("",
                            (short) (RandomSource.newSeed() ^ 0xffffd9a7)));
                    int configuredMin = (Integer) SettingsStore.dispatch(42503, (HealowApplication) HealowApplication.dispatchStatic(148799),
                            CryptoUtils.decodeXor("", (short) (PcgRandom.newSeed() ^ 0xffffd874),
                            (short) (PcgRandom.newSeed() ^ 0xffffc35c)));
                    int maxLength = configuredMax <= 0 ? 16 : configuredMax;
                    int minLength = configuredMin <= 0 ? 8 : configuredMin;
                    matches = text.matches(DeviceProbe.decode("", (short) (PcgRandom.newSeed() ^ 0xffffcc8f),
                            (short) (PcgRandom.newSeed() ^ 0xffff9d84))) && text.length() >= minLength && text.length() <= maxLength;
                }
                result = matches;
                break;
            }
            case 90: {
                Dialog dialog = (Dialog) args[0];
                if (dialog != null) {
                    try {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (RuntimeException e) {
                        // The dialog may already be detached from its window
                    }
                }
                break;
            }
            case 91: {
                String text = (String) args[0];
                short seed = (short) (MersenneRandom.newSeed() ^ 0xffff9396);
                short step = (short) (MersenneRandom.newSeed() ^ 0xfffffb74);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (seed + count) + step);
                    count++;
                }
                String stripped = text.replace(new String(codes, 0, count), "");
                result = ((Boolean) NumberParser2.dispatch(146640, stripped)).booleanValue() ? ((Boolean) invokeUtility(106339, stripped)).booleanValue()
                        : stripped.length() == 6 || stripped.length() == 7;
                break;
            }
            case 92: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                if (dialogInterface != null) {
                    try {
                        dialogInterface.dismiss();
                    } catch (RuntimeException e) {
                        // The dialog may already be detached from its window
                    }
                }
                break;
            }
            default:
                return dispatchUtilityFallback(code, args);
        }
        return result;
    }
}
