package com.cynelix.healow.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.authentication.PINActivity;
import com.cynelix.healow.pojo.accesstoken.AccessTokenResponseAndStatus;
import com.cynelix.healow.pojo.authentication.Environment;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.PracticeConfigWebResponse;
import com.cynelix.healow.pojo.authentication.PracticeImageData;
import java.io.File;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import codec.BiasSource;
import codec.CharScanner;
import codec.GlyphCodec;
import codec.KeyTable;
import codec.KeyedDecoder;
import codec.MaskDecoder;
import codec.MaskSource;
import codec.MixDecoder;
import codec.OffsetDecoder;
import codec.OffsetSource;
import codec.PairDecoder;
import codec.PivotSource;
import codec.RotDecoder;
import codec.SaltDecoder;
import codec.SaltSource;
import codec.SeedSource;
import codec.ShiftDecoder;
import codec.ShiftSource;
import codec.StepDecoder;
import codec.SwapDecoder;
import codec.TableDecoder;
import codec.TweakSource;
import codec.XorDecoder;
import unnamed.BitmapListener;
import unnamed.CompletionListener;
import unnamed.DateUtils;
import unnamed.DeviceInfo;
import unnamed.DialogFactory;
import unnamed.ErrorLogger;
import unnamed.LocalStore;
import unnamed.RefreshListener;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.TextChecks;

public abstract class CommonUtilities
{
    // Tag passed to the error logger.
    public static String tag;

    public static Object runUtilityTask(int taskIndex, Object... taskArgs) throws Throwable {
        String result = null;
        int caseIndex = taskIndex % (0x711ae01c ^ SeedSource.value());
        cases: switch (caseIndex) {
            case 38:
                {
                    int id = (Integer) taskArgs[0];
                    String first = (String) taskArgs[1];
                    String second = (String) taskArgs[2];
                    JSONObject object = new JSONObject();
                    try {
                        object.put(ShiftDecoder.decode("", (short) (MaskSource.value() ^ 0xfffff419)), String.valueOf(id));
                        short key = (short) (SeedSource.value() ^ 0xffffb861);
                        int[] codes = new int["".length()];
                        CharScanner scanner = new CharScanner("");
                        int n = 0;
                        while (scanner.hasNext()) {
                            int ch = scanner.next();
                            GlyphCodec glyph = GlyphCodec.forChar(ch);
                            codes[n] = glyph.fromCode(key + key + n + glyph.toCode(ch));
                            n++;
                        }
                        object.put(new String(codes, 0, n), first);
                        short key1 = (short) (SaltSource.value() ^ 0xffffa936);
                        short key2 = (short) (SaltSource.value() ^ 0xffff8aef);
                        int[] codes1 = new int["".length()];
                        CharScanner scanner1 = new CharScanner("");
                        int n1 = 0;
                        while (scanner1.hasNext()) {
                            int ch = scanner1.next();
                            GlyphCodec glyph = GlyphCodec.forChar(ch);
                            codes1[n1] = glyph.fromCode((n1 * key2 ^ key1) + glyph.toCode(ch));
                            n1++;
                        }
                        object.put(new String(codes1, 0, n1), second);
                        object.put(PairDecoder.decode("", (short) (ShiftSource.value() ^ 0x2225),
                                (short) (ShiftSource.value() ^ 0x5951)), String.valueOf(System.currentTimeMillis()));
                    } catch (JSONException e) {
                        ErrorLogger.dispatch(8504, e, e.getMessage());
                    }
                    result = object.toString();
                    break;
                }
            case 39:
                {
                    Context context = (Context) taskArgs[0];
                    int id = (Integer) taskArgs[1];
                    try {
                        StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
                        short key = (short) (ShiftSource.value() ^ 0x7fa7);
                        int[] codes = new int["".length()];
                        CharScanner scanner = new CharScanner("");
                        int n = 0;
                        while (scanner.hasNext()) {
                            int ch = scanner.next();
                            GlyphCodec glyph = GlyphCodec.forChar(ch);
                            codes[n] = glyph.fromCode(glyph.toCode(ch) - (key + n));
                            n++;
                        }
                        StringBuilder builder1 = builder.append(new String(codes, 0, n)).append(id);
                        short key1 = (short) (SeedSource.value() ^ 0xffffca23);
                        int[] codes1 = new int["".length()];
                        CharScanner scanner1 = new CharScanner("");
                        int n1 = 0;
                        while (scanner1.hasNext()) {
                            int ch = scanner1.next();
                            GlyphCodec glyph = GlyphCodec.forChar(ch);
                            codes1[n1] = glyph.fromCode(glyph.toCode(ch) - (key1 ^ n1));
                            n1++;
                        }
                        String url = builder1.append(new String(codes1, 0, n1)).toString();
                        RequestParams params = new RequestParams(2, 11, url);
                        PracticeConfigCallback callback = new PracticeConfigCallback();
                        new RequestTask(context, callback, null, params)
                                .dispatch(129628, new Object[]{new Class[]{PracticeConfigWebResponse.class}});
                    } catch (RuntimeException e) {
                        short key = (short) (OffsetSource.value() ^ 0x2d15);
                        int[] codes = new int["".length()];
                        CharScanner scanner = new CharScanner("");
                        int n = 0;
                        while (scanner.hasNext()) {
                            int ch = scanner.next();
                            GlyphCodec glyph = GlyphCodec.forChar(ch);
                            codes[n] = glyph.fromCode(key + key + key + n + glyph.toCode(ch));
                            n++;
                        }
                        String logTag = new String(codes, 0, n);
                        short key1 = (short) (SaltSource.value() ^ 0xffffc38c);
                        int[] codes1 = new int["".length()];
                        CharScanner scanner1 = new CharScanner("");
                        int n1 = 0;
                        while (scanner1.hasNext()) {
                            int ch = scanner1.next();
                            GlyphCodec glyph = GlyphCodec.forChar(ch);
                            codes1[n1] = glyph.fromCode(key1 + n1 + glyph.toCode(ch));
                            n1++;
                        }
                        ErrorLogger.dispatch(187010, logTag, new String(codes1, 0, n1));
                    }
                    break;
                }
            case 40:
                {
                    result = (String) taskArgs[0];
                    short key = (short) (ShiftSource.value() ^ 0x769f);
                    int[] codes = new int["".length()];
                    CharScanner scanner = new CharScanner("");
                    int n = 0;
                    while (scanner.hasNext()) {
                        int ch = scanner.next();
                        GlyphCodec glyph = GlyphCodec.forChar(ch);
                        int code = glyph.toCode(ch);
                        short[] table = KeyTable.table;
                        codes[n] = glyph.fromCode((table[n % table.length] ^ key + key + n) + code);
                        n++;
                    }
                    String algorithm = new String(codes, 0, n);
                    try {
                        MessageDigest digest = MessageDigest.getInstance(algorithm);
                        digest.update(result.getBytes(), 0, result.length());
                        String hex;
                        for (hex = new BigInteger(1, digest.digest()).toString(16); hex.length() < 32; hex = "" + hex) {}
                        result = hex;
                        break;
                    } catch (NoSuchAlgorithmException e) {
                        String logTag = tag;
                        String message = e.getMessage();
                        dispatch(8566, e, true, logTag, message);
                        break;
                    }
                }
            case 41:
                {
                    Context context = (Context) taskArgs[0];
                    int id = (Integer) taskArgs[1];
                    PINActivity activity = (PINActivity) taskArgs[2];
                    RefreshListener refreshListener = (RefreshListener) taskArgs[3];
                    boolean updateSession = (Boolean) taskArgs[4];
                    boolean callbackOption = (Boolean) taskArgs[5];
                    boolean silent = (Boolean) taskArgs[6];
                    CompletionListener listener = (CompletionListener) taskArgs[7];
                    boolean forceRefresh = (Boolean) taskArgs[8];
                    LocalHealowUser user = (LocalHealowUser) LocalStore.getInstance().dispatch(161573, id, false);
                    if (!forceRefresh && user != null) {
                        if (TextChecks.isNotEmpty(user.getExpiresIn()) || TextChecks.isNotEmpty(user.getCreatedOn())
                                || TextChecks.isNotEmpty(user.getCreatedOnMillis())) {
                            String createdOn = user.getCreatedOn();
                            String format = SaltDecoder.decode("",
                                    (short) (PivotSource.value() ^ 0xffffbf01), (short) (PivotSource.value() ^ 0xffffa91f));
                            Calendar expiry = (Calendar) DateUtils.dispatch(102022, createdOn, format);
                            if (TextChecks.isNotEmpty(user.getExpiresIn())) {
                                expiry.add(13, Integer.parseInt(user.getExpiresIn()));
                            }
                            // Refresh once the current time has reached the token's expiry
                            if (((Calendar) DateUtils.dispatch(102022,
                                    (String) DateUtils.dispatch(38261, (String) DateUtils.dispatch(59509, new Date(), format), format), format))
                                    .getTimeInMillis() >= expiry.getTimeInMillis()) {
                                forceRefresh = true;
                            }
                        } else {
                            forceRefresh = true;
                        }
                    }
                    Dialog dialog = null;
                    if (!forceRefresh && (Boolean) dispatch(85068) || user == null || !TextChecks.isNotEmpty(user.getGuid())) {
                        try {
                            if (refreshListener != null) {
                                if (updateSession) {
                                    ((HealowApplication) HealowApplication.dispatch(148799)).refreshSession();
                                    if (activity != null) {
                                        activity.onSessionRefreshed();
                                    }
                                }
                                refreshListener.onRefreshed();
                            }
                            if (listener != null) {
                                listener.onComplete(null);
                            }
                            break;
                        } catch (RuntimeException e) {
                            String logTag = tag;
                            ErrorLogger.dispatch(187010, logTag,
                                    SaltDecoder.decodeAlt("", (short) (PivotSource.value() ^ 0xffffc4bf),
                                    (short) (PivotSource.value() ^ 0xfffff7fa)));
                            String source = logTag + MaskDecoder.decode("",
                                    (short) (MaskSource.value() ^ 0xffffb491));
                            String message = e.getMessage();
                            dispatch(8566, e, true, source, message);
                            break;
                        }
                    }
                    String url = Global.getApiBaseUrl()
                            + XorDecoder.decode("",
                            (short) (BiasSource.value() ^ 0xffffc5d2), (short) (BiasSource.value() ^ 0xffff83cf));
                    RequestParams params = new RequestParams(2, 11, url);
                    short key = (short) (OffsetSource.value() ^ 0x6c34);
                    short key1 = (short) (OffsetSource.value() ^ 0x2b2);
                    int[] codes = new int["".length()];
                    CharScanner scanner = new CharScanner("");
                    int n = 0;
                    while (scanner.hasNext()) {
                        int ch = scanner.next();
                        GlyphCodec glyph = GlyphCodec.forChar(ch);
                        codes[n] = glyph.fromCode(glyph.toCode(ch) - (key + n) + key1);
                        n++;
                    }
                    params.dispatch(87127, new String(codes, 0, n), id);
                    params.dispatch(178504, RotDecoder.decode("", (short) (OffsetSource.value() ^ 0x4fe7), (short) (OffsetSource.value() ^ 0x3290)),
                            user.getGuid());
                    params.dispatch(110504, Global.getParamAccessToken(), user.getAccessToken());
                    Dialog progressDialog = !silent ? DialogFactory.createLoadingDialog(context) : dialog;
                    AccessTokenCallback callback = new AccessTokenCallback(id, callbackOption, refreshListener, updateSession, activity,
                            listener, silent, context);
                    new RequestTask(context, callback, progressDialog, params)
                            .dispatch(182753, new Object[]{new Class[]{AccessTokenResponseAndStatus.class}});
                    break;
                }
            case 42:
                result = Build.VERSION.RELEASE;
                break;
            case 43:
                {
                    Context context = (Context) taskArgs[0];
                    int id = (Integer) taskArgs[1];
                    String value = (String) taskArgs[2];
                    String url = Global.getApiBaseUrl() + MaskDecoder.decodeAlt("", (short) (PivotSource.value() ^ 0xffffc7ab))
                            + id + SwapDecoder.decode("", (short) (TweakSource.value() ^ 0xffff8d0d),
                            (short) (TweakSource.value() ^ 0xffffba99));
                    RequestParams params = new RequestParams(2, 33, url);
                    LocalHealowUser user = (LocalHealowUser) LocalStore.getInstance().dispatch(199823, id, false);
                    if (user != null) {
                        short tokenKey = (short) (ShiftSource.value() ^ 0x1840);
                        int[] tokenCodes = new int["".length()];
                        CharScanner tokenScanner = new CharScanner("");
                        int tokenLength = 0;
                        while (tokenScanner.hasNext()) {
                            int ch = tokenScanner.next();
                            GlyphCodec glyph = GlyphCodec.forChar(ch);
                            tokenCodes[tokenLength] = glyph.fromCode(glyph.toCode(ch) - (tokenKey + tokenKey + tokenLength));
                            tokenLength++;
                        }
                        params.dispatch(110501, new String(tokenCodes, 0, tokenLength), user.getAccessTokenWithType());
                    }
                    short key = (short) (MaskSource.value() ^ 0xffff9f93);
                    int[] codes = new int["".length()];
                    CharScanner scanner = new CharScanner("");
                    int n = 0;
                    while (scanner.hasNext()) {
                        int ch = scanner.next();
                        GlyphCodec glyph = GlyphCodec.forChar(ch);
                        int code = glyph.toCode(ch);
                        short[] table = KeyTable.table;
                        codes[n] = glyph.fromCode(code - (table[n % table.length] ^ key + n));
                        n++;
                    }
                    params.dispatch(4, new String(codes, 0, n), value);
                    params.dispatch(161504, StepDecoder.decode("", (short) (PivotSource.value() ^ 0xffff9fb7)), (String) dispatch(121189, context));
                    String deviceValue = (String) new DeviceInfo().dispatch(85001, context);
                    short key1 = (short) (BiasSource.value() ^ 0xffff8eda);
                    short key2 = (short) (BiasSource.value() ^ 0xffffffdc);
                    int[] codes1 = new int["".length()];
                    CharScanner scanner1 = new CharScanner("");
                    int n1 = 0;
                    while (scanner1.hasNext()) {
                        int ch = scanner1.next();
                        GlyphCodec glyph = GlyphCodec.forChar(ch);
                        codes1[n1] = glyph.fromCode((n1 * key2 ^ key1) + glyph.toCode(ch));
                        n1++;
                    }
                    params.dispatch(4254, new String(codes1, 0, n1), deviceValue);
                    short key3 = (short) (SaltSource.value() ^ 0xffff8020);
                    short key4 = (short) (SaltSource.value() ^ 0xffffd537);
                    int[] codes2 = new int["".length()];
                    CharScanner scanner2 = new CharScanner("");
                    int n2 = 0;
                    while (scanner2.hasNext()) {
                        int ch = scanner2.next();
                        GlyphCodec glyph = GlyphCodec.forChar(ch);
                        codes2[n2] = glyph.fromCode(key3 + n2 + glyph.toCode(ch) + key4);
                        n2++;
                    }
                    params.dispatch(123252, new String(codes2, 0, n2), id);
                    short key5 = (short) (TweakSource.value() ^ 0xfffff0fe);
                    int[] codes3 = new int["".length()];
                    CharScanner scanner3 = new CharScanner("");
                    int n3 = 0;
                    while (scanner3.hasNext()) {
                        int ch = scanner3.next();
                        GlyphCodec glyph = GlyphCodec.forChar(ch);
                        codes3[n3] = glyph.fromCode(glyph.toCode(ch) - (key5 + n3));
                        n3++;
                    }
                    String name = new String(codes3, 0, n3);
                    short key6 = (short) (SeedSource.value() ^ 0xffff913f);
                    int[] codes4 = new int["".length()];
                    CharScanner scanner4 = new CharScanner("");
                    int n4 = 0;
                    while (scanner4.hasNext()) {
                        int ch = scanner4.next();
                        GlyphCodec glyph = GlyphCodec.forChar(ch);
                        codes4[n4] = glyph.fromCode(glyph.toCode(ch) - (key6 ^ n4));
                        n4++;
                    }
                    params.dispatch(70129, name, new String(codes4, 0, n4));
                    short key7 = (short) (SeedSource.value() ^ 0xfffffbf8);
                    int[] codes5 = new int["".length()];
                    CharScanner scanner5 = new CharScanner("");
                    int n5 = 0;
                    while (scanner5.hasNext()) {
                        int ch = scanner5.next();
                        GlyphCodec glyph = GlyphCodec.forChar(ch);
                        codes5[n5] = glyph.fromCode(key7 + key7 + key7 + n5 + glyph.toCode(ch));
                        n5++;
                    }
                    params.dispatch(182754, new String(codes5, 0, n5), (String) dispatch(70145));
                    params.dispatch(121129,
                            OffsetDecoder.decode("", (short) (TweakSource.value() ^ 0xffff9b3e)),
                            (String) dispatch(95669));
                    short key8 = (short) (BiasSource.value() ^ 0xfffff116);
                    int[] codes6 = new int["".length()];
                    CharScanner scanner6 = new CharScanner("");
                    int n6 = 0;
                    while (scanner6.hasNext()) {
                        int ch = scanner6.next();
                        GlyphCodec glyph = GlyphCodec.forChar(ch);
                        int code = glyph.toCode(ch);
                        short[] table = KeyTable.table;
                        codes6[n6] = glyph.fromCode((table[n6 % table.length] ^ key8 + key8 + n6) + code);
                        n6++;
                    }
                    params.dispatch(48879, new String(codes6, 0, n6), (String) dispatch(31917));
                    String displayLanguage = Locale.getDefault().getDisplayLanguage();
                    short key9 = (short) (ShiftSource.value() ^ 0x74fe);
                    short key10 = (short) (ShiftSource.value() ^ 0xd6c);
                    int[] codes7 = new int["".length()];
                    CharScanner scanner7 = new CharScanner("");
                    int n7 = 0;
                    while (scanner7.hasNext()) {
                        int ch = scanner7.next();
                        GlyphCodec glyph = GlyphCodec.forChar(ch);
                        int code = glyph.toCode(ch);
                        short[] table = KeyTable.table;
                        codes7[n7] = glyph.fromCode((table[n7 % table.length] ^ key9 + key9 + n7 * key10) + code);
                        n7++;
                    }
                    params.dispatch(76504, new String(codes7, 0, n7), displayLanguage);
                    short key11 = (short) (SeedSource.value() ^ 0xffffc4a5);
                    short key12 = (short) (SeedSource.value() ^ 0xffffc9f0);
                    int[] codes8 = new int["".length()];
                    CharScanner scanner8 = new CharScanner("");
                    int n8 = 0;
                    while (scanner8.hasNext()) {
                        int ch = scanner8.next();
                        GlyphCodec glyph = GlyphCodec.forChar(ch);
                        codes8[n8] = glyph.fromCode(glyph.toCode(ch) - (key11 + n8) - key12);
                        n8++;
                    }
                    params.dispatch(31879, new String(codes8, 0, n8), (String) dispatch(197653, context));
                    String packageName = context.getPackageName();
                    params.dispatch(114754, KeyedDecoder.decode("", (short) (ShiftSource.value() ^ 0x1f96), (short) (ShiftSource.value() ^ 0x3ab5)),
                            packageName);
                    DeviceInfoCallback callback = new DeviceInfoCallback();
                    new RequestTask(context, callback, params).execute(new Class[]{String.class});
                    break;
                }
            case 44:
                for (Field field : Build.VERSION_CODES.class.getFields()) {
                    result = field.getName();
                    int code = -1;
                    try {
                        code = field.getInt(new Object());
                    } catch (IllegalArgumentException | IllegalAccessException e) {
                        // not a readable int constant; skip it
                    }
                    if (code == Build.VERSION.SDK_INT) {
                        break cases;
                    }
                }
                result = "";
                break;
            case 45:
                {
                    Context context = (Context) taskArgs[0];
                    int id = (Integer) taskArgs[1];
                    String first = (String) taskArgs[2];
                    String second = (String) taskArgs[3];
                    String url = Global.getApiBaseUrl() + RotDecoder.decode("", (short) (MaskSource.value() ^ 0xffffa632),
                            (short) (MaskSource.value() ^ 0xffffba66)) + id
                            + SaltDecoder.decodeAlt("", (short) (ShiftSource.value() ^ 0x5154), (short) (ShiftSource.value() ^ 0x443e));
                    RequestParams params = new RequestParams(2, 33, url);
                    params.dispatch(176376, MaskDecoder.decode("", (short) (PivotSource.value() ^ 0xffff809a)), first);
                    short key = (short) (PivotSource.value() ^ 0xffffdf73);
                    int[] codes = new int["".length()];
                    CharScanner scanner = new CharScanner("");
                    int n = 0;
                    while (scanner.hasNext()) {
                        int ch = scanner.next();
                        GlyphCodec glyph = GlyphCodec.forChar(ch);
                        codes[n] = glyph.fromCode((key ^ n) + glyph.toCode(ch));
                        n++;
                    }
                    params.dispatch(102004, new String(codes, 0, n), second);
                    params.dispatch(167879,
                            SwapDecoder.decode("", (short) (BiasSource.value() ^ 0xffffff11), (short) (BiasSource.value() ^ 0xffff9986)),
                            (String) dispatch(121189, context));
                    String deviceValue = (String) new DeviceInfo().dispatch(114751, context);
                    params.dispatch(82879, SwapDecoder.decodeShort("", (short) (OffsetSource.value() ^ 0x378d)), deviceValue);
                    params.dispatch(72252, ShiftDecoder.decode("", (short) (PivotSource.value() ^ 0xffff8651)), id);
                    short key1 = (short) (SeedSource.value() ^ 0xffffb357);
                    int[] codes1 = new int["".length()];
                    CharScanner scanner1 = new CharScanner("");
                    int n1 = 0;
                    while (scanner1.hasNext()) {
                        int ch = scanner1.next();
                        GlyphCodec glyph = GlyphCodec.forChar(ch);
                        codes1[n1] = glyph.fromCode(key1 + key1 + n1 + glyph.toCode(ch));
                        n1++;
                    }
                    String name = new String(codes1, 0, n1);
                    short key2 = (short) (SaltSource.value() ^ 0xffffb7ee);
                    short key3 = (short) (SaltSource.value() ^ 0xffffa59b);
                    int[] codes2 = new int["".length()];
                    CharScanner scanner2 = new CharScanner("");
                    int n2 = 0;
                    while (scanner2.hasNext()) {
                        int ch = scanner2.next();
                        GlyphCodec glyph = GlyphCodec.forChar(ch);
                        codes2[n2] = glyph.fromCode((n2 * key3 ^ key2) + glyph.toCode(ch));
                        n2++;
                    }
                    params.dispatch(25504, name, new String(codes2, 0, n2));
                    short key4 = (short) (MaskSource.value() ^ 0xffffe473);
                    short key5 = (short) (MaskSource.value() ^ 0xffff9a94);
                    int[] codes3 = new int["".length()];
                    CharScanner scanner3 = new CharScanner("");
                    int n3 = 0;
                    while (scanner3.hasNext()) {
                        int ch = scanner3.next();
                        GlyphCodec glyph = GlyphCodec.forChar(ch);
                        codes3[n3] = glyph.fromCode(key4 + n3 + glyph.toCode(ch) + key5);
                        n3++;
                    }
                    params.dispatch(157254, new String(codes3, 0, n3), (String) dispatch(70145));
                    short key6 = (short) (ShiftSource.value() ^ 0x11f5);
                    int[] codes4 = new int["".length()];
                    CharScanner scanner4 = new CharScanner("");
                    int n4 = 0;
                    while (scanner4.hasNext()) {
                        int ch = scanner4.next();
                        GlyphCodec glyph = GlyphCodec.forChar(ch);
                        codes4[n4] = glyph.fromCode(glyph.toCode(ch) - (key6 + n4));
                        n4++;
                    }
                    params.dispatch(89254, new String(codes4, 0, n4), (String) dispatch(95669));
                    params.dispatch(34004,
                            MixDecoder.decode("",
                            (short) (BiasSource.value() ^ 0xffffe6fe)), (String) dispatch(31917));
                    String displayLanguage = Locale.getDefault().getDisplayLanguage();
                    params.dispatch(110504, TableDecoder.decode("", (short) (MaskSource.value() ^ 0xffff8894)),
                            displayLanguage);
                    params.dispatch(106254, OffsetDecoder.decode("", (short) (PivotSource.value() ^ 0xffffab01)),
                            (String) dispatch(197653, context));
                    String packageName = context.getPackageName();
                    short key7 = (short) (SaltSource.value() ^ 0xffffd9e3);
                    int[] codes5 = new int["".length()];
                    CharScanner scanner5 = new CharScanner("");
                    int n5 = 0;
                    while (scanner5.hasNext()) {
                        int ch = scanner5.next();
                        GlyphCodec glyph = GlyphCodec.forChar(ch);
                        int code = glyph.toCode(ch);
                        short[] table = KeyTable.table;
                        codes5[n5] = glyph.fromCode((table[n5 % table.length] ^ key7 + key7 + n5) + code);
                        n5++;
                    }
                    params.dispatch(178504, new String(codes5, 0, n5), packageName);
                    DeviceDetailsCallback callback = new DeviceDetailsCallback();
                    new RequestTask(context, callback, params).execute(new Class[]{String.class});
                    break;
                }
            case 46:
                {
                    Context context = (Context) taskArgs[0];
                    String imageId = (String) taskArgs[1];
                    BitmapListener bitmapListener = (BitmapListener) taskArgs[2];
                    LocalStore store = LocalStore.getInstance();
                    if ((Bitmap) store.dispatch(46881, context, imageId) == null) {
                        StringBuilder builder = new StringBuilder().append(Global.getHealowServerUrl())
                                .append(SaltDecoder.decode("",
                                (short) (SeedSource.value() ^ 0xffffc43c), (short) (SeedSource.value() ^ 0xffffc237))).append(imageId);
                        short key = (short) (MaskSource.value() ^ 0xffff962b);
                        short key1 = (short) (MaskSource.value() ^ 0xffff89e7);
                        int[] codes = new int["".length()];
                        CharScanner scanner = new CharScanner("");
                        int n = 0;
                        while (scanner.hasNext()) {
                            int ch = scanner.next();
                            GlyphCodec glyph = GlyphCodec.forChar(ch);
                            codes[n] = glyph.fromCode(glyph.toCode(ch) - (key + n) - key1);
                            n++;
                        }
                        String url = builder.append(new String(codes, 0, n)).toString();
                        RequestParams params = new RequestParams(1, 11, url);
                        new RequestTask(context, new PracticeImageCallback(store, imageId, bitmapListener), null, params)
                                .execute(new Class[]{PracticeImageData.class});
                        break;
                    }
                    if (bitmapListener != null) {
                        bitmapListener.dispatch(189426, (Bitmap) store.dispatch(182881, context, imageId));
                    }
                    break;
                }
            case 47:
                {
                    Environment environment = (Environment) taskArgs[0];
                    if (environment != null) {
                        Global.setHealowServerUrl(environment.getHealowServerUrl());
                        Global.setApiBaseUrl(environment.getHealowServerUrl());
                        Global.setAppointmentSearchUrl(environment.getHealowServerUrl());
                        Global.setP2pServerUrl(environment.getP2pUrl());
                        Global.setOpenAccessServerUrl(environment.getP2pUrl());
                    }
                    break;
                }
            default:
                return runOtherTask(caseIndex, taskArgs);
        }
        return result;
    }

    public static Bitmap processBitmap(Activity activity, Integer id, CompletionListener listener, Bitmap bitmap, String name, Map map, File file) {
        return (Bitmap) dispatch(57424, activity, id, listener, bitmap, name, map, file);
    }
}
