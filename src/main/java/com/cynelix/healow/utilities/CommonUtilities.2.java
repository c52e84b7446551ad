package com.cynelix.healow.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.pojo.appointments.GeoCoordinatesResponse;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.linkedportals.PortalAccount;
import com.cynelix.healow.pojo.referrals.ProfilePublishStatusAndResponse;
import com.cynelix.healow.pojo.settings.PortalSettings;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import reflect.KeyProvider;
import app.reflect.Seeds;
import reflect.KeySupplier;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.Viewable;
import unnamed.CrashHandler;
import unnamed.NetworkConnectionDetector;
import unnamed.RequestTask;
import unnamed.DialogFactory;
import unnamed.TextUtils2;
import unnamed.PreferenceStore;
import unnamed.RequestParams;
import unnamed.FileUploadTask;
import unnamed.ResponseListener;
import unnamed.CountryCodeStore;
import unnamed.KeystoreCrypto;
import unnamed.HealowDatabase;

public abstract class CommonUtilities {
    public static String logTag;

    // Runs the operation selected by the id; ids not handled here go on to the next dispatcher.
    public static Object dispatchAction(int dispatchId, Object... args) {
        try {
            int branch = dispatchId % (0x711ae01c ^ MersenneRandom.getKey());
            switch (branch) {
                case 48: {
                    Context context = (Context) args[0];
                    String appointmentSubscriptionID = (String) args[1];

                    final ResponseListener WSRequestProcessor = (ResponseListener) args[2];
                    StringBuilder sb = new StringBuilder();
                    sb.append(Global.getAppointmentSearchUrl());
                    // Decode the obfuscated path segment character by character.
                    short key = (short) (RandomSource.getKey() ^ 0xffff8c50);
                    short key2 = (short) (RandomSource.getKey() ^ 0xfffff90c);
                    int[] decoded = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        decoded[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index) + key2);
                        index++;
                    }
                    String appointmentSearchEndpoint = sb.append(new String(decoded, 0, index)).append(appointmentSubscriptionID).toString();
                    RequestParams requestParams = new RequestParams(1, 11, appointmentSearchEndpoint);
                    RequestTask loadSubscriptionTask = new RequestTask(context, WSRequestProcessor, DialogFactory.createLoadingDialog(context), requestParams);
                    loadSubscriptionTask.execute(new Class[]{ProfilePublishStatusAndResponse.class});
                    return null;
                }
                case 49: {
                    Activity activity = (Activity) args[0];
                    Integer requestId = (Integer) args[1];
                    final ResponseListener asynchTaskQueue = (ResponseListener) args[2];
                    Bitmap bitmap = (Bitmap) args[3];
                    String apiEndpoint = (String) args[4];
                    Map apiParams = (Map) args[5];

                    File file = (File) args[6];
                    short key = (short) (SeedMixer.getKey() ^ 0xffffccb2);
                    short key2 = (short) (SeedMixer.getKey() ^ 0xfffff278);
                    int[] decoded = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        decoded[index] = codec.fromOffset(codec.toOffset(codePoint) - (index * key2 ^ key));
                        index++;
                    }
                    String errorMessage = new String(decoded, 0, index);
                    Bitmap thumbnailBitmap = null;
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fos);
                        fos.flush();
                        thumbnailBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        FileUploadTask fileUploadTask = new FileUploadTask(activity, requestId, asynchTaskQueue, file, apiEndpoint, apiParams);
                        fileUploadTask.dispatch(17003, new Object[]{new Void[0]});
                    } catch (IOException arg) {
                        dispatch(8566, arg, false, logTag, errorMessage);
                    } catch (RuntimeException re) {
                        dispatch(8566, re, true, logTag, errorMessage);
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException | RuntimeException ignored) {}
                        }
                    }
                    return thumbnailBitmap;
                }
                case 50: {
                    PortalAccount portalAccount = (PortalAccount) args[0];
                    HealowUserProfileResponse result1 = new HealowUserProfileResponse();

                    result1.setUid(Integer.parseInt(portalAccount.getFamily_member_healow_uid()));
                    result1.setFirst_name(portalAccount.getFirst_name());
                    result1.setLast_name(portalAccount.getLast_name());
                    result1.setEmail(portalAccount.getEmail());
                    result1.setDob(portalAccount.getDob());
                    String gender;
                    if (CryptoUtils.decode("", (short) (MersenneRandom.getKey() ^ 0xffffebf3), (short) (MersenneRandom.getKey() ^ 0xffff9bcc))
                            .equalsIgnoreCase(portalAccount.getGender())) {
                        short key = (short) (SeedMixer.getKey() ^ 0xffffa417);
                        int[] decoded = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Codec2 codec = Codec2.of(codePoint);
                            decoded[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + index));
                            index++;
                        }
                        gender = new String(decoded, 0, index);
                    } else {
                        gender = ReflectionHelper2.decodeName("", (short) (PcgRandom.getKey() ^ 0xffffe08f));
                    }
                    result1.setGender(gender);
                    result1.setPhone(portalAccount.getPhone());
                    result1.setUsername(portalAccount.getFirst_name() + portalAccount.getLast_name());
                    result1.setUser_type(portalAccount.isGuarantor()
                            ? IntegrityScanner.decode("", (short) (Seeds.getKey() ^ 0x26a7), (short) (Seeds.getKey() ^ 0x66cc))
                            : IntegrityScanner.decode("", (short) (SeedMixer.getKey() ^ 0xffffe646)));
                    return result1;
                }
                case 51: {
                    String value = (String) args[0];
                    int res = (Integer) args[1];
                    try {
                        res = Integer.valueOf(value);

                    } catch (NumberFormatException e) {
                    }
                    return res;
                }
                case 52: {
                    String urlString = (String) args[0];
                    Map<String, Object> result2 = new LinkedHashMap<>();

                    if (!TextUtils2.isNotBlank(urlString)) {
                        return result2;
                    }

                    // Extract query string (anything after '?')
                    int queryIdx = urlString.indexOf('?');
                    if (queryIdx == -1) {
                        return result2;
                    }

                    String query = urlString.substring(queryIdx + 1);

                    // Strip the #fragment if present
                    int fragmentIdx = query.lastIndexOf('#');
                    if (fragmentIdx != -1) {
                        query = query.substring(0, fragmentIdx);
                    }

                    if (!TextUtils2.isNotBlank(query)) {
                        return result2;
                    }

                    String accessToken = Global.getParamAccessToken();

                    for (String param : query.split(ReflectionHelper.decodeString("", (short) (KeyProvider.getKey() ^ 0xfffff9da)))) {
                        if (!TextUtils2.isNotBlank(param)) {
                            continue;
                        }
                        if (param.startsWith(accessToken)) {
                            result2.put(accessToken, param.substring(accessToken.length() + 1));
                        } else {
                            short key = (short) (Seeds.getKey() ^ 0x71dd);
                            int[] decoded = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                Codec2 codec = Codec2.of(codePoint);
                                decoded[index] = codec.fromOffset(key + key + index + codec.toOffset(codePoint));
                                index++;
                            }
                            final String[] keyValue = param.split(new String(decoded, 0, index));
                            if (keyValue.length >= 2) {
                                result2.put(keyValue[0], keyValue[1]);
                            } else if (keyValue.length == 1) {
                                // key without value
                                result2.put(keyValue[0], null);
                            }
                        }
                    }

                    return result2;
                }
                case 53: {
                    dispatch(8593, (Boolean) args[0]);
                    return null;
                }
                case 54: {
                    int whom = (int) args[0];
                    String target = (String) args[1];

                    String api = (String) args[2];
                    int hid = (int) args[3];
                    int feature = (int) args[4];
                    JSONObject jsonObject = new JSONObject();
                    try {
                        short key = (short) (KeySupplier.getKey() ^ 0xb0c);
                        short key2 = (short) (KeySupplier.getKey() ^ 0x6bcd);
                        int[] decoded = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Codec2 codec = Codec2.of(codePoint);
                            decoded[index] = codec.fromOffset((index * key2 ^ key) + codec.toOffset(codePoint));
                            index++;
                        }
                        jsonObject.put(new String(decoded, 0, index), String.valueOf(whom));
                        jsonObject.put(SignatureUtils.decode("", (short) (RandomSource.getKey() ^ 0xffffb7e2),
                                (short) (RandomSource.getKey() ^ 0xffffc8c5)), target);

                        key = (short) (KeySupplier.getKey() ^ 0x609a);
                        decoded = new int["".length()];
                        cursor = new CharCursor("");
                        index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Codec2 codec = Codec2.of(codePoint);
                            decoded[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index));
                            index++;
                        }
                        jsonObject.put(new String(decoded, 0, index), api);
                        jsonObject.put(BinaryUtils.decode("", (short) (KeyProvider.getKey() ^ 0xffffa533)), String.valueOf(System.currentTimeMillis()));

                        key = (short) (MersenneRandom.getKey() ^ 0xffffaa56);
                        decoded = new int["".length()];
                        cursor = new CharCursor("");
                        index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Codec2 codec = Codec2.of(codePoint);
                            decoded[index] = codec.fromOffset(key + key + key + index + codec.toOffset(codePoint));
                            index++;
                        }
                        jsonObject.put(new String(decoded, 0, index), String.valueOf(hid));
                        jsonObject.put(PayloadUtil.decode("", (short) (Seeds.getKey() ^ 0xe4e)), String.valueOf(feature));
                    } catch (JSONException e) {
                        CrashHandler.report(8504, e, e.getMessage());
                    }
                    return jsonObject.toString();
                }
                case 55:
                    return logTag;
                case 56: {
                    Context context = (Context) args[0];
                    String address = (String) args[1];
                    String facilityName = (String) args[2];
                    String healowUserId = (String) args[3];

                    if (healowUserId != null) {
                        StringBuilder sb = new StringBuilder().append(Global.getApiBaseUrl());
                        short key = (short) (RandomSource.getKey() ^ 0xffffead3);
                        int[] decoded = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Codec2 codec = Codec2.of(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] table = ShortTable.values;
                            decoded[index] = codec.fromOffset((table[index % table.length] ^ key + key + index) + offset);
                            index++;
                        }
                        String url = sb.append(new String(decoded, 0, index)).toString();

                        RequestParams requestParams = new RequestParams(2, 11, url);
                        short paramKey = (short) (SeedMixer.getKey() ^ 0xffff991a);
                        short paramKey2 = (short) (SeedMixer.getKey() ^ 0xffffac74);
                        int[] paramDecoded = new int["".length()];
                        CharCursor paramCursor = new CharCursor("");
                        int paramIndex = 0;
                        while (paramCursor.hasNext()) {
                            int codePoint = paramCursor.next();
                            Codec2 codec = Codec2.of(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] table = ShortTable.values;
                            paramDecoded[paramIndex] = codec.fromOffset((table[paramIndex % table.length] ^ paramKey + paramKey + paramIndex * paramKey2) + offset);
                            paramIndex++;
                        }
                        requestParams.dispatch(93504, new String(paramDecoded, 0, paramIndex), healowUserId);
                        requestParams.dispatch(125379,
                                DeviceProbe.decode("", (short) (SeedMixer.getKey() ^ 0xffff9ada),
                                        (short) (SeedMixer.getKey() ^ 0xfffff564)),
                                (String) CountryCodeStore.dispatchStatic(161501));

                        RequestTask myRequestTask = new RequestTask(context, new GeoCoordinatesHandler(address, facilityName, healowUserId), null, requestParams);
                        myRequestTask.execute(new Class[]{GeoCoordinatesResponse.class});
                    }

                    return null;
                }
                case 57: {
                    String currentScreen = (String) args[0];
                    ((HealowApplication) HealowApplication.dispatchStatic(148799)).setLastScreen(currentScreen);
                    return null;
                }
                case 58: {
                    Bitmap bitmap = (Bitmap) args[0];

                    int cornerRadius = (int) args[1];

                    // Create a new bitmap with the same dimensions as the original
                    Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(output);
                    final Paint paint = new Paint();
                    final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    final RectF rectF = new RectF(rect);
                    final float roundPx = cornerRadius;

                    paint.setAntiAlias(true);
                    canvas.drawARGB(0, 0, 0, 0);
                    paint.setColor(0xff424242);
                    canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(bitmap, rect, rect, paint);

                    return output;
                }
                case 59: {
                    URLConnection uc = (URLConnection) args[0];

                    Map<String, String> headers = (Map<String, String>) dispatch(48901);
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            uc.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }

                    return null;
                }
                case 60: {
                    Context context = (Context) args[0];
                    Bitmap sourceBitmap = (Bitmap) args[1];
                    int sourceDiameter = (int) args[2];
                    int killSwitchViewWidth = (int) args[3];
                    if (sourceBitmap == null) {
                        return null;
                    } else {
                        double defaultDiameter = dpToPx(context, sourceDiameter);
                        double killSwitchViewHeight = dpToPx(context, killSwitchViewWidth);
                        Bitmap output = Bitmap.createBitmap((int) defaultDiameter, (int) killSwitchViewHeight, Bitmap.Config.ARGB_8888);

                        Canvas canvas = new Canvas(output);
                        Path path = new Path();
                        path.addCircle((float) (defaultDiameter / 2), (float) (killSwitchViewHeight / 2), (float) (Math.min(defaultDiameter, killSwitchViewHeight) / 2), Path.Direction.CW);
                        Paint paint = new Paint();
                        paint.setColor(-7829368);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setAntiAlias(true);
                        paint.setDither(true);
                        paint.setFilterBitmap(true);
                        canvas.drawOval(new RectF((float) 0, (float) 0, (float) defaultDiameter, (float) killSwitchViewHeight), paint);
                        canvas.clipPath(path);
                        canvas.drawBitmap(sourceBitmap, new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight()), new RectF((float) 0, (float) 0, (float) defaultDiameter, (float) killSwitchViewHeight), paint);
                        return output;
                    }
                }
                case 61: {
                    URLConnection uc = (URLConnection) args[0];
                    String healowUtcId = (String) args[1];

                    Map<String, String> headers = (Map<String, String>) dispatch(48901);
                    headers.put(BinaryUtil.decode("", (short) (SeedTable.getKey() ^ 0xffff9463), (short) (SeedTable.getKey() ^ 0xffff9f9d)), healowUtcId);

                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        uc.setRequestProperty(header.getKey(), header.getValue());
                    }

                    return null;
                }
                case 62: {
                    List<Viewable> viewables = (List<Viewable>) args[0];
                    List<Object> viewableDataList = new ArrayList<>();

                    if (viewables != null) {
                        for (int i = 0, s = viewables.size(); i < s; i++) {
                            Viewable viewable = viewables.get(i);
                            if (viewable != null) {
                                viewableDataList.add(viewable.getViewableData());
                            }
                        }
                    }

                    return viewableDataList;
                }
                case 63: {
                    String content = (String) args[0];
                    StringBuilder display_text_builder = new StringBuilder();
                    for (char c : content.toCharArray()) {
                        if (c == '\u0081' || c == '\u008d'
                                || c == '\u009d' || c == '\u00a0'
                                || c == '\u008f' || c == '\u0090') {
                            display_text_builder.append(' ');
                        } else {
                            display_text_builder.append(c);
                        }
                    }
                    return display_text_builder.toString();
                }
                case 64: {
                    Context context = (Context) args[0];

                    if (TextUtils2.isNotBlank(((HealowApplication) HealowApplication.dispatchStatic(148799)).getLastScreen())) {
                        return ((HealowApplication) HealowApplication.dispatchStatic(148799)).getLastScreen();
                    }

                    String session = null;
                    HealowDatabase healowDatabase = HealowDatabase.getInstance();
                    KeystoreCrypto cryptography = new KeystoreCrypto();
                    String key = EnvironmentChecks.decode("", (short) (RandomSource.getKey() ^ 0xffffe255),
                            (short) (RandomSource.getKey() ^ 0xffffbc3e));

                    String encryptedString = (String) healowDatabase.dispatch(136023, key);

                    if (!TextUtils.isEmpty(encryptedString)) {
                        session = (String) cryptography.invoke(102001, encryptedString);
                    }

                    if ((Boolean) TextUtils2.dispatch(136003, session)) {
                        String secureSettingValue = Settings.Secure.getString(context.getContentResolver(),
                                CryptoUtils.decode("", (short) (KeySupplier.getKey() ^ 0x5912),
                                        (short) (KeySupplier.getKey() ^ 0x2d63)));
                        if (TextUtils2.isNotBlank(secureSettingValue)) {
                            session = (String) dispatch(199790, secureSettingValue);
                        }
                        if ((Boolean) TextUtils2.dispatch(136003, session)) {
                            session = UUID.randomUUID().toString();
                        }

                        healowDatabase.dispatch(70168, key, (String) cryptography.invoke(53128, session));
                    }

                    ((HealowApplication) HealowApplication.dispatchStatic(148799)).setSessionToken(session);

                    return session;
                }
                case 65: {
                    PackageManager packageManager = ((Context) args[0]).getPackageManager();
                    short key = (short) (SeedTable.getKey() ^ 0xffffb2b4);
                    int[] decoded = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        decoded[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + index));
                        index++;
                    }
                    String argument = new String(decoded, 0, index);
                    Class<?> cls = Class.forName(ReflectionHelper2.decodeName("", (short) (SeedTable.getKey() ^ 0xffffc2ac)));
                    Class[] parameterTypes = new Class[1];
                    short typeKey = (short) (KeyProvider.getKey() ^ 0xfffffa57);
                    short typeKey2 = (short) (KeyProvider.getKey() ^ 0xffffe429);
                    int[] typeDecoded = new int["".length()];
                    CharCursor typeCursor = new CharCursor("");
                    int typeIndex = 0;
                    while (typeCursor.hasNext()) {
                        int codePoint = typeCursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        int offset = codec.toOffset(codePoint);
                        short[] table = ShortTable.values;
                        typeDecoded[typeIndex] = codec.fromOffset(offset - (table[typeIndex % table.length] ^ typeIndex * typeKey2 + typeKey));
                        typeIndex++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeDecoded, 0, typeIndex));
                    Object[] methodArgs = {argument};
                    short nameKey = (short) (KeySupplier.getKey() ^ 0x565e);
                    int[] nameDecoded = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameIndex = 0;
                    while (nameCursor.hasNext()) {
                        int codePoint = nameCursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        nameDecoded[nameIndex] = codec.fromOffset(codec.toOffset(codePoint) - (nameKey + nameKey + nameIndex));
                        nameIndex++;
                    }
                    Method method = cls.getMethod(new String(nameDecoded, 0, nameIndex), parameterTypes);
                    Object invocationResult;
                    try {
                        method.setAccessible(true);
                        invocationResult = method.invoke(packageManager, methodArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return ((Boolean) invocationResult).booleanValue();
                }
                case 66: {

                    Exception e = (Exception) args[0];
                    boolean isRecoverable = (boolean) args[1];
                    String dispatchedFrom = (String) args[2];
                    String reason = (String) args[3];

                    if (isRecoverable) {
                        CrashHandler.report(201881, e, dispatchedFrom, reason);
                    } else {
                        CrashHandler.report(187010, dispatchedFrom, reason);
                    }

                    return null;
                }
                case 67: {

                    NetworkConnectionDetector networkConnectionDetector = (NetworkConnectionDetector) NetworkConnectionDetector.createInstance(193380, (Context) args[0]);
                    boolean isConnected = (boolean) networkConnectionDetector.dispatch(102003);

                    return isConnected ?
                            ((boolean) networkConnectionDetector.dispatch(89252) ? 1 : 2) : 3;
                }
                case 68: {
                    String sessionToken = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getSessionToken();
                    return sessionToken != null && !"".equals(sessionToken);
                }
                case 69: {
                    Activity activity = (Activity) args[0];
                    final String networkId = (String) args[1];
                    HealowDatabase healowDatabase = HealowDatabase.getInstance();
                    boolean healowCompatibleFacility = false;

                    if (!networkId.isEmpty()) {

                        PortalSettings portalSettings = (PortalSettings) healowDatabase.dispatch(17139, Integer.parseInt(networkId));
                        int healowVersionId = portalSettings != null ? portalSettings.getHealowCompatibilityVersion() : -1;
                        int manifestHealowVersionId = (Integer) ((PreferenceStore) PreferenceStore.dispatchStatic(201891)).invoke(40377,
                                ReflectionHelper.decodeString("", (short) (KeySupplier.getKey() ^ 0x4917)), 0);

                        healowCompatibleFacility = healowVersionId >= manifestHealowVersionId;
                    }

                    return healowCompatibleFacility;
                }
                default:
                    return dispatchUtility2(branch, args);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }


    public static void saveUser(Context context, LocalHealowUser user) {
        dispatch(182757, context, user);
    }
    public static void pairViews(View view, View view1) {dispatch(36134, view, view1);}
    public static LocalPortalUser getPortalUser() {return (LocalPortalUser) dispatch(102012);}
    public static int dpToPx(Context context, float dp) {return (Integer) dispatch(99891, context, dp);}
    public static void showDialog(Activity activity_, Dialog dialog) {dispatch(8517, activity_, dialog);}
    public static void navigateToActivity(Activity fromActivity, int toActivity) {dispatch(150900, fromActivity, toActivity);}
    public static void showMessage(Activity activity, String message) {dispatch(95652, activity, message);}
    public static void startIntentSafely(Context context, Intent intent) {dispatch(133904, context, intent);}
    public static void showFragment(Activity activity, Fragment fragment, String tag) {dispatch(174281, activity, fragment, tag);}


}
