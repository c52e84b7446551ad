package com.cynelix.healow.utilities;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.imagecaching.AsyncTask;
import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.modules.marketplace.MarketPlaceSimpleWebView;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Formatter;
import java.util.GregorianCalendar;

import app.reflect.PcgRandom;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.KeyProvider;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.SeedProvider;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;
import unnamed.CrashHandler;
import unnamed.WebAlertHandler;
import unnamed.MedicationAlarmTask;
import unnamed.TextUtils2;
import unnamed.SettingsStore;
import unnamed.PreferenceStore;
import unnamed.DateUtils;
import unnamed.UtilityCallback;
import unnamed.HealowDatabase;

public abstract class CommonUtilities
{
	public static UtilityCallback callback;
	public static String logTag = "";

	static {
		logTag = EnvironmentChecks.decode("", (short) (MersenneRandom.seed() ^ 0xffff9a87),
				(short) (MersenneRandom.seed() ^ 0xffffa79c));
	}

	/**
	 * Dispatches to a utility by id; ids not handled here go on to dispatchRemaining.
	 */
	public static Object dispatchUtility(int id, Object... params) throws Throwable {
		Object result = null;
		int caseId = id % (0x711ae01c ^ MersenneRandom.seed());
		switch (caseId) {
			case 2:
			{
				// gets app version code
				Context context = (Context) params[0];
				int versionCode;
				try {
					PackageManager packageManager = context.getPackageManager();
					String packageName = context.getPackageName();
					String managerClassName = CryptoUtils.decode("", (short) (SeedTable.seed() ^ 0xfffff1c8),
							(short) (SeedTable.seed() ^ 0xffffd589));
					Class<?> managerClass = Class.forName(managerClassName);
					Class<?>[] parameterTypes = new Class[2];
					short key = (short) (Seeds.seed() ^ 0x911);
					int[] codePoints = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						Codec2 codec = Codec2.of(codePoint);
						codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + index));
						index++;
					}
					String nameClassName = new String(codePoints, 0, index);
					parameterTypes[0] = Class.forName(nameClassName);
					parameterTypes[1] = int.class;
					Object[] args = new Object[]{packageName, 0};
					String methodName = ReflectionHelper2.decode("", (short) (PcgRandom.seed() ^ 0xffff8018));
					Method method = managerClass.getMethod(methodName, parameterTypes);
					Object packageInfo;
					try {
						method.setAccessible(true);
						packageInfo = method.invoke(packageManager, args);
					} catch (InvocationTargetException ite) {
						throw ite.getCause();
					}
					versionCode = ((PackageInfo) packageInfo).versionCode;
				} catch (PackageManager.NameNotFoundException npe) {
					versionCode = -1;
				}
				result = versionCode;
				break;
			}
			case 3:
			{
				Context context = (Context) params[0];
				AsyncTask task = (AsyncTask) new MedicationAlarmTask(context,
						IntegrityScanner.decode("", (short) (SeedTable.seed() ^ 0xfffff930),
								(short) (SeedTable.seed() ^ 0xffff8f6e)), new String[0],
						new GregorianCalendar().getTimeInMillis()).invoke(68004, new Object[]{new Void[0]});
				break;
			}
			case 4:
			{
				// Converts bitmap into PNG bytes
				Bitmap bitmap = (Bitmap) params[0];
				if (bitmap == null) {
					result = new byte[0];
					break;
				}
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
				result = stream.toByteArray();
				break;
			}
			case 5:
			{
				// Escapes each character by its formatted code
				String text = (String) params[0];
				StringBuilder escaped = new StringBuilder();
				char[] chars = text.toCharArray();
				int length = chars.length;
				for (int i = 0; i < length; i++) {
					Object[] formatArgs = new Object[1];
					char c = chars[i];
					StringBuilder formatted = new StringBuilder(c);
					Formatter formatter = new Formatter(formatted);
					formatArgs[0] = (int) c;
					formatter.format(IntegrityScanner.decodeSingle("", (short) (RandomSource.seed() ^ 0xffffdeb8)), formatArgs);
					String code = formatted.toString();
					int hash = code.hashCode();
					int match = -1;
					switch (hash) {
						case -1551555746:
							if (!code.equals(BinaryUtil.decode("", (short) (Seeds.seed() ^ 0xd62),
									(short) (Seeds.seed() ^ 0x20d5)))) {
								break;
							}
							match = 0;
							break;
						case -1551555700:
							if (!code.equals(LibraryGuard.decode("", (short) (PcgRandom.seed() ^ 0xffffd05b)))) {
								break;
							}
							match = 1;
							break;
						case -1551555629:
						{
							short key = (short) (SeedProvider.seed() ^ 0xf4e);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								int offset = codec.toOffset(codePoint);
								short[] table = ShortTable.values;
								codePoints[index] = codec.fromOffset(offset - (table[index % table.length] ^ key + index));
								index++;
							}
							if (!code.equals(new String(codePoints, 0, index))) {
								break;
							}
							match = 2;
							break;
						}
						case -1551554295:
						{
							short key = (short) (PcgRandom.seed() ^ 0xffff9320);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + index));
								index++;
							}
							if (!code.equals(new String(codePoints, 0, index))) {
								break;
							}
							match = 3;
							break;
						}
						case -1551496199:
							if (!code.equals(IntegrityScanner.decode("", (short) (PcgRandom.seed() ^ 0xffff895f),
									(short) (PcgRandom.seed() ^ 0xfffff08d)))) {
								break;
							}
							match = 4;
							break;
						case -1551496198:
							if (!code.equals(ReflectionHelper2.decode("", (short) (RandomSource.seed() ^ 0xffff94b4)))) {
								break;
							}
							match = 5;
							break;
						case -1551496195:
						{
							short key = (short) (SeedTable.seed() ^ 0xffffa863);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + index));
								index++;
							}
							if (!code.equals(new String(codePoints, 0, index))) {
								break;
							}
							match = 6;
							break;
						}
						case -1551496194:
							if (!code.equals(CryptoUtils.decode("", (short) (MersenneRandom.seed() ^ 0xffffe802),
									(short) (MersenneRandom.seed() ^ 0xffffc3cd)))) {
								break;
							}
							match = 7;
							break;
						case -1551496193:
							if (!code.equals(EnvironmentChecks.decode("", (short) (MersenneRandom.seed() ^ 0xffffc382),
									(short) (MersenneRandom.seed() ^ 0xffffc4ab)))) {
								break;
							}
							match = 8;
							break;
						case -1551496169:
							if (!code.equals(BinaryUtil.decodeAlt("", (short) (Seeds.seed() ^ 0x6ee6),
									(short) (Seeds.seed() ^ 0x2c52)))) {
								break;
							}
							match = 9;
							break;
						case -1551496165:
						{
							short key = (short) (KeyProvider.seed() ^ 0xffffe1a4);
							short extra = (short) (KeyProvider.seed() ^ 0xffffcf0d);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index) - extra);
								index++;
							}
							if (!code.equals(new String(codePoints, 0, index))) {
								break;
							}
							match = 10;
							break;
						}
						case -1551496153:
							if (!code.equals(CryptoUtils.decodeAlt("", (short) (Seeds.seed() ^ 0x4a05),
									(short) (Seeds.seed() ^ 0x6fdf)))) {
								break;
							}
							match = 11;
							break;
						case -1551496152:
						{
							short key = (short) (PcgRandom.seed() ^ 0xffff805d);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								int offset = codec.toOffset(codePoint);
								short[] table = ShortTable.values;
								codePoints[index] = codec.fromOffset((table[index % table.length] ^ key + key + index) + offset);
								index++;
							}
							if (!code.equals(new String(codePoints, 0, index))) {
								break;
							}
							match = 12;
							break;
						}
						case -1551496151:
						{
							short key = (short) (MersenneRandom.seed() ^ 0xffffec8f);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								codePoints[index] = codec.fromOffset(key + index + codec.toOffset(codePoint));
								index++;
							}
							if (!code.equals(new String(codePoints, 0, index))) {
								break;
							}
							match = 13;
							break;
						}
						case -1551496150:
							if (!code.equals(SignatureUtils2.decode("", (short) (RandomSource.seed() ^ 0xfffffee3)))) {
								break;
							}
							match = 14;
							break;
						case -1551496149:
						{
							short key = (short) (Seeds.seed() ^ 0x2897);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key ^ index));
								index++;
							}
							if (!code.equals(new String(codePoints, 0, index))) {
								break;
							}
							match = 15;
							break;
						}
						case -1551496138:
							if (!code.equals(ReflectionHelper.decode("", (short) (PcgRandom.seed() ^ 0xffffaea4)))) {
								break;
							}
							match = 16;
							break;
						case -1551496137:
						{
							short key = (short) (PcgRandom.seed() ^ 0xffffca9c);
							short extra = (short) (PcgRandom.seed() ^ 0xffffd90e);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								codePoints[index] = codec.fromOffset(key + index + codec.toOffset(codePoint) + extra);
								index++;
							}
							if (!code.equals(new String(codePoints, 0, index))) {
								break;
							}
							match = 17;
							break;
						}
						case -1551494121:
							if (!code.equals(BinaryUtil.decode("", (short) (Seeds.seed() ^ 0x4aac), (short) (Seeds.seed() ^ 0x4699)))) {
								break;
							}
							match = 18;
							break;
						case -1551494120:
						{
							short key = (short) (PcgRandom.seed() ^ 0xffffc4f3);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								codePoints[index] = codec.fromOffset(key + key + index + codec.toOffset(codePoint));
								index++;
							}
							if (!code.equals(new String(codePoints, 0, index))) {
								break;
							}
							match = 19;
							break;
						}
						case -1549896011:
						{
							short key = (short) (SeedTable.seed() ^ 0xffffd43a);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								int offset = codec.toOffset(codePoint);
								short[] table = ShortTable.values;
								codePoints[index] = codec.fromOffset(offset - (table[index % table.length] ^ key + index));
								index++;
							}
							if (!code.equals(new String(codePoints, 0, index))) {
								break;
							}
							match = 20;
							break;
						}
						default:
							break;
					}
					short repKey = (short) (PcgRandom.seed() ^ 0xffffa614);
					short repExtra = (short) (PcgRandom.seed() ^ 0xfffff0f0);
					int[] repCodes = new int["".length()];
					CharCursor repCursor = new CharCursor("");
					int repIndex = 0;
					while (repCursor.hasNext()) {
						int codePoint = repCursor.next();
						Codec2 codec = Codec2.of(codePoint);
						repCodes[repIndex] = codec.fromOffset(repKey + repIndex + codec.toOffset(codePoint) + repExtra);
						repIndex++;
					}
					String additiveReplacement = new String(repCodes, 0, repIndex);
					String plainReplacement = ReflectionHelper.decode("", (short) (PcgRandom.seed() ^ 0xffff8301));
					short xorKey = (short) (MersenneRandom.seed() ^ 0xffffb26d);
					int[] xorCodes = new int["".length()];
					CharCursor xorCursor = new CharCursor("");
					int xorIndex = 0;
					while (xorCursor.hasNext()) {
						int codePoint = xorCursor.next();
						Codec2 codec = Codec2.of(codePoint);
						xorCodes[xorIndex] = codec.fromOffset(codec.toOffset(codePoint) - (xorKey ^ xorIndex));
						xorIndex++;
					}
					String xorReplacement = new String(xorCodes, 0, xorIndex);
					short tripleKey = (short) (Seeds.seed() ^ 0x7d2);
					int[] tripleCodes = new int["".length()];
					CharCursor tripleCursor = new CharCursor("");
					int tripleIndex = 0;
					while (tripleCursor.hasNext()) {
						int codePoint = tripleCursor.next();
						Codec2 codec = Codec2.of(codePoint);
						tripleCodes[tripleIndex] = codec.fromOffset(tripleKey + tripleKey + tripleKey + tripleIndex + codec.toOffset(codePoint));
						tripleIndex++;
					}
					String tripledReplacement = new String(tripleCodes, 0, tripleIndex);
					switch (match) {
						case 0:
						{
							escaped.append(formatted.toString()
									.replaceAll(ReflectionHelper.decodeAlt("", (short) (MersenneRandom.seed() ^ 0xffffb27e)), tripledReplacement));
							break;
						}
						case 1:
						{
							escaped.append(formatted.toString()
									.replaceAll(IntegrityScanner.decodeSingle("", (short) (Seeds.seed() ^ 0x5bfe)), plainReplacement));
							break;
						}
						case 2:
						{
							escaped.append(formatted.toString()
									.replaceAll(IntegrityScanner.decode("", (short) (SeedTable.seed() ^ 0xffff9515),
											(short) (SeedTable.seed() ^ 0xffffed64)), tripledReplacement));
							break;
						}
						case 3:
						{
							String current = formatted.toString();
							short key = (short) (PcgRandom.seed() ^ 0xffffac96);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + index));
								index++;
							}
							escaped.append(current.replaceAll(new String(codePoints, 0, index),
									ReflectionHelper2.decode("", (short) (RandomSource.seed() ^ 0xffffe95c))));
							break;
						}
						case 4:
						{
							escaped.append(formatted.toString()
									.replaceAll(EnvironmentChecks.decode("", (short) (KeyProvider.seed() ^ 0xffffff6f),
											(short) (KeyProvider.seed() ^ 0xffff8922)),
											CryptoUtils.decode("", (short) (SeedMixer.seed() ^ 0xffffbaa3),
													(short) (SeedMixer.seed() ^ 0xffff9299))));
							break;
						}
						case 5:
						{
							String current = formatted.toString();
							String pattern = DeviceProbe.decode("", (short) (SeedProvider.seed() ^ 0x19d9),
									(short) (SeedProvider.seed() ^ 0x1a2d));
							short key = (short) (MersenneRandom.seed() ^ 0xfffff8ba);
							short extra = (short) (MersenneRandom.seed() ^ 0xffffda74);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index) + extra);
								index++;
							}
							escaped.append(current.replaceAll(pattern, new String(codePoints, 0, index)));
							break;
						}
						case 6:
						{
							escaped.append(formatted.toString()
									.replaceAll(PayloadUtil.decode("", (short) (Seeds.seed() ^ 0x3e89)),
											CryptoUtils.decodeAlt("", (short) (KeyProvider.seed() ^ 0xffff851c), (short) (KeyProvider.seed() ^ 0xffff8204))));
							break;
						}
						case 7:
						{
							String current = formatted.toString();
							short key = (short) (Seeds.seed() ^ 0x7cc7);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								codePoints[index] = codec.fromOffset(key + index + codec.toOffset(codePoint));
								index++;
							}
							escaped.append(current.replaceAll(new String(codePoints, 0, index), tripledReplacement));
							break;
						}
						case 8:
						{
							String current = formatted.toString();
							short key = (short) (SeedTable.seed() ^ 0xffff8138);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								codePoints[index] = codec.fromOffset(key + key + key + index + codec.toOffset(codePoint));
								index++;
							}
							escaped.append(current.replaceAll(new String(codePoints, 0, index), tripledReplacement));
							break;
						}
						case 9:
						{
							escaped.append(formatted.toString()
									.replaceAll(BinaryUtils.decode("", (short) (MersenneRandom.seed() ^ 0xffff9e9c)), plainReplacement));
							break;
						}
						case 10:
						{
							String current = formatted.toString();
							short key = (short) (MersenneRandom.seed() ^ 0xffff85ba);
							short extra = (short) (MersenneRandom.seed() ^ 0xffffd22f);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								codePoints[index] = codec.fromOffset(key + index + codec.toOffset(codePoint) + extra);
								index++;
							}
							String pattern = new String(codePoints, 0, index);
							short replacementKey = (short) (SeedMixer.seed() ^ 0xffff813b);
							int[] replacementCodes = new int["".length()];
							CharCursor replacementCursor = new CharCursor("");
							int replacementIndex = 0;
							while (replacementCursor.hasNext()) {
								int codePoint = replacementCursor.next();
								Codec2 codec = Codec2.of(codePoint);
								replacementCodes[replacementIndex] = codec.fromOffset(codec.toOffset(codePoint) - (replacementKey + replacementIndex));
								replacementIndex++;
							}
							escaped.append(current.replaceAll(pattern, new String(replacementCodes, 0, replacementIndex)));
							break;
						}
						case 11:
						{
							escaped.append(formatted.toString()
									.replaceAll(BinaryUtil.decode("", (short) (MersenneRandom.seed() ^ 0xffff9e92),
											(short) (MersenneRandom.seed() ^ 0xffffbb28)), additiveReplacement));
							break;
						}
						case 12:
						{
							escaped.append(formatted.toString()
									.replaceAll(LibraryGuard.decode("", (short) (SeedTable.seed() ^ 0xffffd499)), tripledReplacement));
							break;
						}
						case 13:
						{
							escaped.append(formatted.toString()
									.replaceAll(ReflectionHelper.decodeAlt("", (short) (RandomSource.seed() ^ 0xffff9216)), xorReplacement));
							break;
						}
						case 14:
						{
							String current = formatted.toString();
							short key = (short) (SeedTable.seed() ^ 0xffffb51c);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + index));
								index++;
							}
							escaped.append(current.replaceAll(new String(codePoints, 0, index), xorReplacement));
							break;
						}
						case 15:
						{
							String current = formatted.toString();
							short key = (short) (RandomSource.seed() ^ 0xffff87a0);
							short extra = (short) (RandomSource.seed() ^ 0xffff98f6);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								int offset = codec.toOffset(codePoint);
								short[] table = ShortTable.values;
								codePoints[index] = codec.fromOffset(offset - (table[index % table.length] ^ index * extra + key));
								index++;
							}
							escaped.append(current.replaceAll(new String(codePoints, 0, index), additiveReplacement));
							break;
						}
						case 16:
						{
							String current = formatted.toString();
							short key = (short) (MersenneRandom.seed() ^ 0xffff9f20);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								codePoints[index] = codec.fromOffset((key ^ index) + codec.toOffset(codePoint));
								index++;
							}
							escaped.append(current.replaceAll(new String(codePoints, 0, index), tripledReplacement));
							break;
						}
						case 17:
						{
							String current = formatted.toString();
							short key = (short) (SeedMixer.seed() ^ 0xfffff3f5);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + index));
								index++;
							}
							escaped.append(current.replaceAll(new String(codePoints, 0, index), xorReplacement));
							break;
						}
						case 18:
						{
							escaped.append(formatted.toString()
									.replaceAll(EnvironmentChecks.decode("", (short) (MersenneRandom.seed() ^ 0xffffb267),
											(short) (MersenneRandom.seed() ^ 0xffffbe71)),
											CryptoUtils.decode("", (short) (SeedMixer.seed() ^ 0xffffb9a2), (short) (SeedMixer.seed() ^ 0xffff9534))));
							break;
						}
						case 19:
						{
							String current = formatted.toString();
							short key = (short) (Seeds.seed() ^ 0x434a);
							short extra = (short) (Seeds.seed() ^ 0x53ba);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index) - extra);
								index++;
							}
							escaped.append(current.replaceAll(new String(codePoints, 0, index),
									BinaryUtil.decodeAlt("", (short) (MersenneRandom.seed() ^ 0xffffbe4d), (short) (MersenneRandom.seed() ^ 0xffffbfcf))));
							break;
						}
						case 20:
						{
							String current = formatted.toString();
							short key = (short) (SeedMixer.seed() ^ 0xffff9bcd);
							short extra = (short) (SeedMixer.seed() ^ 0xffffbaad);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								int offset = codec.toOffset(codePoint);
								short[] table = ShortTable.values;
								codePoints[index] = codec.fromOffset((table[index % table.length] ^ key + key + index * extra) + offset);
								index++;
							}
							escaped.append(current.replaceAll(new String(codePoints, 0, index), plainReplacement));
							break;
						}
						default:
						{
							String single = String.valueOf(c);
							short key = (short) (RandomSource.seed() ^ 0xffffa3fb);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.of(codePoint);
								codePoints[index] = codec.fromOffset(key + index + codec.toOffset(codePoint));
								index++;
							}
							String replaced = single.replace(new String(codePoints, 0, index), xorReplacement);
							short secondKey = (short) (RandomSource.seed() ^ 0xfffff5b2);
							int[] secondCodes = new int["".length()];
							CharCursor secondCursor = new CharCursor("");
							int secondIndex = 0;
							while (secondCursor.hasNext()) {
								int codePoint = secondCursor.next();
								Codec2 codec = Codec2.of(codePoint);
								int offset = codec.toOffset(codePoint);
								short[] table = ShortTable.values;
								secondCodes[secondIndex] = codec.fromOffset((table[secondIndex % table.length] ^ secondKey + secondKey + secondIndex) + offset);
								secondIndex++;
							}
							escaped.append(replaced.replace(new String(secondCodes, 0, secondIndex), xorReplacement));
							break;
						}
					}
				}
				result = (String) dispatch(161563, escaped.toString());
				break;
			}
			case 6:
			{
				// decodes a base64 image into a bitmap
				String encodedImage = (String) params[0];
				boolean invalid = (Boolean) TextUtils2.dispatchStatic(136003, encodedImage);
				result = null;
				if (invalid) {
					break;
				}
				try {
					byte[] decodedBytes = Base64.decode(encodedImage, 0);
					result = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
					break;
				} catch (Exception e) {
					break;
				}
			}
			case 7:
			{
				Context context = (Context) params[0];
				LocalHealowUser user = (LocalHealowUser) params[1];
				if (context != null && user != null) {
					HealowDatabase.getInstance().invoke(199867, user.getHealowUid(), 1);
					dispatch(155182, user.getAccessTokenWithType());
				}
				break;
			}
			case 8:
			{
				// Method to get rounded bitmap image
				Bitmap bitmap = (Bitmap) params[0];
				result = bitmap;
				Context context = (Context) params[1];
				int height = (Integer) params[2];
				int width = (Integer) params[3];
				int radiusInDp = (Integer) params[4];
				int bitmapwidth = dpToPx(context, width);
				int bitmapheight = dpToPx(context, height);
				if (bitmapheight > 0 && bitmapwidth > 0) {
					float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
					float widthPx = bitmapwidth;
					float heightPx = bitmapheight;
					if (widthPx / heightPx > 1.0F) {
						bitmapwidth = (int) (heightPx * ratio);
					} else {
						bitmapheight = (int) (widthPx / ratio);
					}
					result = (Bitmap) dispatch(36183, Bitmap.createScaledBitmap(bitmap, bitmapwidth, bitmapheight, true), dpToPx(context, radiusInDp));
				}
				break;
			}
			case 9:
			{
				// Method to set Header-Footer Theme
				View headerView = (View) params[0];
				View footerView = (View) params[1];
				short tagKey = (short) (SeedProvider.seed() ^ 0x107d);
				int[] tagCodes = new int["".length()];
				CharCursor tagCursor = new CharCursor("");
				int tagIndex = 0;
				while (tagCursor.hasNext()) {
					int codePoint = tagCursor.next();
					Codec2 codec = Codec2.of(codePoint);
					tagCodes[tagIndex] = codec.fromOffset(tagKey + tagKey + tagIndex + codec.toOffset(codePoint));
					tagIndex++;
				}
				String tag = new String(tagCodes, 0, tagIndex);
				int title_bar_default_color = Global.alternateColor;
				int title_bgColor;
				String colorStr;
				if ((Boolean) ((PreferenceStore) PreferenceStore.dispatchStatic(131767))
						.invoke(163626,
								BinaryUtil.decode("", (short) (Seeds.seed() ^ 0x4add),
										(short) (Seeds.seed() ^ 0x2a9f)), false)) {
					title_bar_default_color = Global.highlightColor;
					title_bgColor = Global.defaultColor;
					HealowApplication application = (HealowApplication) HealowApplication.dispatchStatic(148799);
					short key = (short) (PcgRandom.seed() ^ 0xffffa999);
					short extra = (short) (PcgRandom.seed() ^ 0xffffd37a);
					int[] codePoints = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						Codec2 codec = Codec2.of(codePoint);
						codePoints[index] = codec.fromOffset(key + index + codec.toOffset(codePoint) + extra);
						index++;
					}
					colorStr = (String) SettingsStore.dispatchStatic(87129, application, new String(codePoints, 0, index));
				} else {
					HealowApplication application = (HealowApplication) HealowApplication.dispatchStatic(148799);
					short key = (short) (KeyProvider.seed() ^ 0xffff9d13);
					int[] codePoints = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						Codec2 codec = Codec2.of(codePoint);
						codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index));
						index++;
					}
					colorStr = (String) SettingsStore.dispatchStatic(87129, application, new String(codePoints, 0, index));
					title_bgColor = title_bar_default_color;
				}
				if (!TextUtils.isEmpty(colorStr.trim()) && !colorStr.contains(BinaryUtils.decode("", (short) (PcgRandom.seed() ^ 0xffffa8ae)))) {
					colorStr = "" + colorStr;
				}
				try {
					if (!TextUtils.isEmpty(colorStr)) {
						title_bar_default_color = Color.parseColor(colorStr);
						title_bgColor = Color.parseColor(colorStr);
					}
				} catch (NumberFormatException nfe) {
					CrashHandler.report(187010, tag, nfe.getMessage());
				} catch (IllegalArgumentException iae) {
					CrashHandler.report(187010, tag, iae.getMessage());
				}
				if (headerView != null) {
					headerView.setBackgroundColor(title_bar_default_color);
				}
				if (footerView != null) {
					footerView.setBackgroundColor(title_bgColor);
				}
				break;
			}
			case 10:
			{
				// get UTC format date
				Calendar utcDate = new GregorianCalendar();
				utcDate.setTimeInMillis(1741098246142L);
				result = (String) DateUtils.dispatchStatic(174252, utcDate,
						SignatureUtils2.decode("", (short) (SeedProvider.seed() ^ 0x5d97)));
				break;
			}
			case 11:
			{
				// Update last sync time
				Context context = (Context) params[0];
				long lastSyncTime = (Long) params[1];
				((PreferenceStore) PreferenceStore.dispatchStatic(201891))
						.invoke(182760, PayloadUtil.decodeAlt("", (short) (KeyProvider.seed() ^ 0xffff8692)),
								lastSyncTime);
				break;
			}
			case 12:
			{
				// portalUser of current Portal
				PreferenceStore preferences = (PreferenceStore) PreferenceStore.dispatchStatic(131767);
				short key = (short) (KeyProvider.seed() ^ 0xffff91f7);
				int[] codePoints = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					Codec2 codec = Codec2.of(codePoint);
					int offset = codec.toOffset(codePoint);
					short[] table = ShortTable.values;
					codePoints[index] = codec.fromOffset((table[index % table.length] ^ key + key + index) + offset);
					index++;
				}
				int portalId = (Integer) preferences.invoke(172127, new String(codePoints, 0, index), -1);
				int healowUid = ((LocalHealowUser) HealowDatabase.getInstance().invoke(127640)).getHealowUid();
				int secondaryUid = ((LocalHealowUser) HealowDatabase.getInstance().invoke(201885)).getHealowUid();
				result = portalId > 0
						? (LocalPortalUser) HealowDatabase.getInstance()
								.invoke(159452, Integer.valueOf(healowUid), Integer.valueOf(secondaryUid),
										Integer.valueOf(portalId))
						: (LocalPortalUser) HealowDatabase.getInstance()
								.invoke(99920, Integer.valueOf(healowUid), Integer.valueOf(secondaryUid));
				break;
			}
			case 13:
			{
				// common web view settings
				WebView webView = (WebView) params[0];
				WebViewClient webViewClient = (WebViewClient) params[1];
				boolean showZoomControls = (Boolean) params[2];
				webView.clearCache(true);
				try {
					// clearing and removing web cookies
					CookieManager cookieManager = CookieManager.getInstance();
					cookieManager.removeAllCookies(null);
					cookieManager.removeSessionCookies(null);
					cookieManager.flush();
				} catch (RuntimeException re) {
					String errorString = MarketPlaceSimpleWebView.class.getSimpleName();
					short key = (short) (SeedMixer.seed() ^ 0xffffed8c);
					short extra = (short) (SeedMixer.seed() ^ 0xffff871f);
					int[] codePoints = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int codePoint = cursor.next();
						Codec2 codec = Codec2.of(codePoint);
						int offset = codec.toOffset(codePoint);
						short[] table = ShortTable.values;
						codePoints[index] = codec.fromOffset((table[index % table.length] ^ key + key + index * extra) + offset);
						index++;
					}
					String message = new String(codePoints, 0, index);
					dispatch(8566, re, true, errorString, message);
				}
				webView.setWebViewClient(webViewClient);
				webView.setWebChromeClient(new WebAlertHandler());
				WebSettings webSettings = webView.getSettings();
				short key = (short) (Seeds.seed() ^ 0x38c6);
				short extra = (short) (Seeds.seed() ^ 0x512b);
				int[] codePoints = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					Codec2 codec = Codec2.of(codePoint);
					codePoints[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index) - extra);
					index++;
				}
				webSettings.setDefaultTextEncodingName(new String(codePoints, 0, index));
				webSettings.setJavaScriptEnabled(true);
				webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
				webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
				if (showZoomControls) {
					webSettings.setBuiltInZoomControls(true);
					webSettings.setDisplayZoomControls(false);
				}
				webSettings.setAllowContentAccess(false);
				webSettings.setAllowFileAccess(false);
				webSettings.setAllowFileAccessFromFileURLs(false);
				webSettings.setAllowUniversalAccessFromFileURLs(false);
				webSettings.setBlockNetworkImage(false);
				webSettings.setBlockNetworkLoads(false);
				break;
			}
			case 14:
				result = dpToPx((Context) params[0], (float) ((Double) params[1]).doubleValue());
				break;
			default:
				return dispatchRemaining(caseId, params);
		}
		return result;
	}
}
