/*
 * Collects the app's shared helpers behind integer operation codes: package version lookup, bitmap
 * scaling and rounding, web view setup, dialogs and toasts, server requests, phone formatting,
 * logout cleanup and encryption. Each dispatcher reduces its code modulo a value mixed from a
 * constant and a seed source, then switches on the remainder. Unhandled remainders go to
 * dispatchRemaining, which forwards them by range to dispatchUtility, invoke, dispatchAction2,
 * runUtilityTask, dispatchAction, dispatchLateUtility or dispatch; dispatchAction2 instead hands
 * its own leftovers to runUtilityTask. The small public wrappers call dispatch with fixed codes,
 * so callers never pick a dispatcher themselves. Preference keys, parameter names, class and
 * method names are built at run time from literals by a per-character shift keyed from a seed
 * source.
 */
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
import unnamed.HealowDatabase;
import unnamed.OpDispatcher;
import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Build;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;
import com.cynelix.healow.ae.R;
import java.util.HashMap;
import app.reflect.KeySource;
import unnamed.CipherHelper;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;
import unnamed.JsResultCallback;
import android.app.ActivityManager;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.cynelix.healow.pojo.LocalizationResponse;
import eu.janmuller.android.simplecropimage.CropImage;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;
import app.reflect.SignatureUtils;
import app.reflect.KeyProviderWQ;
import app.reflect.KeyProviderXk;
import app.reflect.PayloadLoader;
import unnamed.RequestTask;
import unnamed.Dispatchable9;
import unnamed.RequestParams;
import unnamed.Dispatcher19;
import unnamed.AsyncRequest;
import com.cynelix.healow.authentication.PINActivity;
import com.cynelix.healow.pojo.accesstoken.AccessTokenResponseAndStatus;
import com.cynelix.healow.pojo.authentication.Environment;
import com.cynelix.healow.pojo.authentication.PracticeConfigWebResponse;
import com.cynelix.healow.pojo.authentication.PracticeImageData;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import codec.BiasSource;
import codec.CharScanner;
import codec.GlyphCodec;
import codec.KeyTable;
import codec.KeyedDecoder;
import codec.MaskDecoder;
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
import unnamed.AppVersionHandler;
import unnamed.DialogFactory;
import unnamed.Task2;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.provider.Settings;
import com.cynelix.healow.pojo.appointments.GeoCoordinatesResponse;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.PortalAccount;
import com.cynelix.healow.pojo.referrals.ProfilePublishStatusAndResponse;
import com.cynelix.healow.pojo.settings.PortalSettings;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;
import reflect.KeySupplier;
import unnamed.Viewable;
import unnamed.NetworkConnectionDetector;
import unnamed.FileUploadTask;
import unnamed.Dispatcher19;
import unnamed.CountryCodeStore;
import unnamed.KeystoreCrypto;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.animation.Animation;
import com.cynelix.healow.pojo.authentication.SyncResponse;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.reflect.CounterHolder;
import app.reflect.LevelHolder;
import app.reflect.FallbackValues;
import app.reflect.DefaultSettings;
import app.reflect.Defaults2;
import unnamed.NumberParser2;
import unnamed.PortalMenuVisibility;
import unnamed.StringFields;
import unnamed.StorageHelper;
import unnamed.UpdateChecker;
import android.text.Html;
import android.util.Log;
import com.cynelix.healow.authentication.LoginAsActivity;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import reflect.KeyCounter;
import reflect.StringCodec;
import reflect.TextDecoder;

/**
 * Holds no instance state: every member is static, and the class is abstract, so it has no direct
 * instances.
 */
public abstract class CommonUtilities
{
	/**
	 * Replaced by the localization request case when that case's flag argument is true; otherwise
	 * it keeps its last value.
	 */
	public static Dispatcher19 callback;
	/**
	 * Set once by the static initializer from a built string. It is returned by the log-tag case
	 * and used as the source name when a bitmap upload, a bitmap recompression or an encryption
	 * fails.
	 */
	public static String logTag = "";

	static {
		// Runs when the class is first loaded, before any dispatcher can read logTag, so the cases
		// that report under logTag see the built value.
		logTag = EnvironmentChecks.decode("", (short) (MersenneRandom.seed() ^ 0xffff9a87),
				(short) (MersenneRandom.seed() ^ 0xffffa79c));
	}

	/**
	 * Dispatches to a utility by id; ids not handled here go on to dispatchRemaining.
	 */
	public static Object dispatchUtility(int id, Object... params) throws Throwable {
		// Stays null for the cases that only act, such as starting a task or styling views; the
		// value cases overwrite it before the break.
		Object result = null;
		// The seed source mixed into the modulus differs between dispatchers; here it is
		// MersenneRandom.seed(). A remainder outside 2 to 14 goes to dispatchRemaining.
		int caseId = id % (0x711ae01c ^ MersenneRandom.seed());
		switch (caseId) {
			// Reads the installed package's version code by reflection: the manager class and a
			// two-argument method come from built names, the method is called on the context's
			// PackageManager with the package name and flag 0, and its result is cast to
			// PackageInfo.
			case 2:
			{
				// gets app version code
				Context context = (Context) params[0];
				// Set in the try and in the catch, so it holds a value whenever control reaches
				// the assignment to result.
				int versionCode;
				try {
					PackageManager packageManager = context.getPackageManager();
					String packageName = context.getPackageName();
					// The manager class name is built at run time; if Class.forName can't find it,
					// the ClassNotFoundException is among the failures mapped to -1.
					String managerClassName = CryptoUtils.decode("", (short) (SeedTable.seed() ^ 0xfffff1c8),
							(short) (SeedTable.seed() ^ 0xffffd589));
					Class<?> managerClass = Class.forName(managerClassName);
					// getMethod matches the exact parameter list, so both entries must be filled:
					// a class resolved from a built name, then the primitive int for the flags
					// argument.
					Class<?>[] parameterTypes = new Class[2];
					// This loop shape builds each run-time string in the class: every code point
					// of the literal is mapped through Codec2, shifted by a key mix (here three
					// times the key plus the index, subtracted), and mapped back. Other loops vary
					// only the mix.
					short key = (short) (Seeds.seed() ^ 0x911);
					// The array is sized to the literal's length; index counts the code points
					// written, so new String(codePoints, 0, index) takes exactly those.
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
					// The arguments line up with the parameter list: the package name for the
					// class parameter and 0 for the int flags.
					Object[] args = new Object[]{packageName, 0};
					String methodName = ReflectionHelper2.decode("", (short) (PcgRandom.seed() ^ 0xffff8018));
					Method method = managerClass.getMethod(methodName, parameterTypes);
					Object packageInfo;
					// setAccessible is applied before invoking; a failure inside the invoked
					// method arrives wrapped in InvocationTargetException.
					try {
						method.setAccessible(true);
						packageInfo = method.invoke(packageManager, args);
					} catch (InvocationTargetException ite) {
						// Rethrowing the cause hands on the method's own exception, so a
						// NameNotFoundException from it reaches the outer catch and becomes -1;
						// other causes leave this case.
						throw ite.getCause();
					}
					// The cast assumes the invoked method returns a PackageInfo; versionCode is
					// its int field.
					versionCode = ((PackageInfo) packageInfo).versionCode;
				} catch (PackageManager.NameNotFoundException | ClassNotFoundException npe) {
					// -1 marks an unknown version when the package isn't found or a class named by
					// a built string can't be loaded. Other reflective failures, such as
					// NoSuchMethodException, are not caught here and propagate to the caller.
					versionCode = -1;
				}
				// Boxed as an Integer; callers cast the Object back.
				result = versionCode;
				break;
			}
			// Starts a MedicationAlarmTask for the context with a built string, an empty string
			// array and the current time in milliseconds. The task is run through its own dispatch
			// with an empty Void array, and this case returns null.
			case 3:
			{
				Context context = (Context) params[0];
				// The returned task is kept in a local only; nothing in this case waits for it or
				// reads its outcome.
				AsyncTask task = (AsyncTask) new MedicationAlarmTask(context,
						IntegrityScanner.decode("", (short) (SeedTable.seed() ^ 0xfffff930),
								(short) (SeedTable.seed() ^ 0xffff8f6e)), new String[0],
						new GregorianCalendar().getTimeInMillis()).dispatch(68004, new Object[]{new Void[0]});
				break;
			}
			case 4:
			{
				// Converts bitmap into PNG bytes
				Bitmap bitmap = (Bitmap) params[0];
				// A null bitmap gives an empty array rather than null, so callers can read the
				// length without a null check.
				if (bitmap == null) {
					result = new byte[0];
					break;
				}
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				// PNG is lossless, so the quality argument of 0 doesn't change the output;
				// compress writes into the in-memory stream, whose bytes become the result.
				bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
				result = stream.toByteArray();
				break;
			}
			case 5:
			{
				// Escapes each character by its formatted code
				String text = (String) params[0];
				// Each character of text is formatted, matched against a set of known codes,
				// rewritten by that code's regex replacement and appended here. The joined text
				// then goes through one more dispatch step, whose String is the result.
				StringBuilder escaped = new StringBuilder();
				// A null text throws NullPointerException here; an empty text skips the loop and
				// passes an empty builder on.
				char[] chars = text.toCharArray();
				int length = chars.length;
				for (int i = 0; i < length; i++) {
					Object[] formatArgs = new Object[1];
					char c = chars[i];
					// Passing a char selects StringBuilder's int-capacity constructor, so the
					// builder starts empty and holds only what the Formatter writes into it.
					StringBuilder formatted = new StringBuilder(c);
					// The Formatter appends into the builder; it wraps in-memory storage, so there
					// is no stream to close.
					Formatter formatter = new Formatter(formatted);
					// The char is passed as an int, so the built format string works on the
					// character's numeric code rather than the character itself.
					formatArgs[0] = (int) c;
					formatter.format(IntegrityScanner.decodeSingle("", (short) (RandomSource.seed() ^ 0xffffdeb8)), formatArgs);
					String code = formatted.toString();
					// The hash picks a candidate branch and equals confirms it, because different
					// strings can share a hash. A code that matches no branch leaves match at -1
					// and ends in the default branch below.
					int hash = code.hashCode();
					int match = -1;
					// Twenty-one candidate codes are recognised, and each confirmed one sets match
					// to its own number from 0 to 20.
					switch (hash) {
						// Candidates come either from a decode helper or from an inline key loop;
						// in both forms the exact equals test decides, and a failed test leaves
						// match at -1.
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
					// Four replacements shared by several branches are built on every character,
					// whether or not that character's branch uses them. tripledReplacement serves
					// matches 0, 2, 7, 8, 12 and 16; plainReplacement 1, 9 and 20; xorReplacement
					// 13, 14, 17 and the default; additiveReplacement 11 and 15. Matches 3, 4, 5,
					// 6, 10, 18 and 19 build their own.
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
					// Built with the key, the index and a second key all added to each code point.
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
					// Built by subtracting the key XORed with the index from each code point.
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
					// Built by adding three times the key plus the index to each code point.
					String tripledReplacement = new String(tripleCodes, 0, tripleIndex);
					// Each numbered branch runs replaceAll on the formatted code, so the first
					// argument is read as a regular expression; the resulting text, not the raw
					// character, is appended.
					switch (match) {
						case 0:
						{
							// The pattern here comes from a decode helper and the replacement is
							// the shared tripled string.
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
							// This branch builds its pattern inline with the triple-key loop and
							// takes its replacement from a decode helper.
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
							// Pattern from one decode helper; the replacement is built inline with
							// the key subtracted per index and the extra key added.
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
							// Both the pattern and the replacement come from decode helpers, so no
							// shared replacement is used.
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
							// Pattern and replacement are both built inline here, each with its
							// own key mix.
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
								// The table-based mix XORs a table entry, chosen by index modulo
								// the table length, with the index times the extra key plus the
								// key.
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
							// An unmatched character is taken as the raw character rather than its
							// formatted code, so it passes through unchanged unless one of the two
							// built strings appears in it.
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
							// String.replace matches literally, so regex characters in the built
							// strings have no special meaning here, unlike in the numbered
							// branches.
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
							// The second literal replacement runs on the output of the first, so
							// the order of the two calls matters when one built string contains
							// the other.
							escaped.append(replaced.replace(new String(secondCodes, 0, secondIndex), xorReplacement));
							break;
						}
					}
				}
				// The escaped text goes through one more dispatch step and the String it returns
				// is this case's result.
				result = (String) dispatch(161563, escaped.toString());
				break;
			}
			case 6:
			{
				// decodes a base64 image into a bitmap
				String encodedImage = (String) params[0];
				// The check's result decides whether decoding is tried; when it reports true the
				// case returns null without touching Base64.
				boolean invalid = (Boolean) TextUtils2.dispatchStatic(136003, encodedImage);
				result = null;
				if (invalid) {
					break;
				}
				try {
					// Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException,
					// caught below.
					byte[] decodedBytes = Base64.decode(encodedImage, 0);
					// decodeByteArray returns null for bytes Android can't read as an image, so
					// result can be null even without an exception.
					result = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
					break;
				} catch (Exception e) {
					break;
				}
			}
			// Needs both a context and a user; with either null nothing happens. Otherwise the
			// database entry for the user's uid is updated with the value 1, then the user's typed
			// access token goes to another dispatch step.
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
				// result starts as the input bitmap, which is returned unchanged when either
				// converted size is not positive.
				result = bitmap;
				Context context = (Context) params[1];
				// Argument order is height before width, then the corner radius, all in dp.
				int height = (Integer) params[2];
				int width = (Integer) params[3];
				int radiusInDp = (Integer) params[4];
				int bitmapwidth = dpToPx(context, width);
				int bitmapheight = dpToPx(context, height);
				// Keeps the source aspect ratio: if the pixel box is wider than tall the height
				// stays and the width follows the ratio, otherwise the width stays and the height
				// follows. Example: a 400x200 bitmap (ratio 2) with a 100x80 dp box at density 2
				// gives 200x160 px; 200/160 is over 1, so the width becomes 160*2 = 320 and the
				// height stays 160.
				if (bitmapheight > 0 && bitmapwidth > 0) {
					// The bitmap must not be null past this check, since its width and height are
					// read here.
					float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
					float widthPx = bitmapwidth;
					float heightPx = bitmapheight;
					if (widthPx / heightPx > 1.0F) {
						bitmapwidth = (int) (heightPx * ratio);
					} else {
						// Example: an 80x100 dp box at density 2 gives 160x200 px; 0.8 is not over
						// 1, so the width stays 160 and the height becomes 160/2 = 80 for a ratio
						// of 2.
						bitmapheight = (int) (widthPx / ratio);
					}
					// The scaled copy goes to another dispatch step together with the corner
					// radius in pixels, and the bitmap it returns replaces result.
					result = (Bitmap) dispatch(36183, Bitmap.createScaledBitmap(bitmap, bitmapwidth, bitmapheight, true), dpToPx(context, radiusInDp));
				}
				break;
			}
			case 9:
			{
				// Method to set Header-Footer Theme
				View headerView = (View) params[0];
				View footerView = (View) params[1];
				// tag is the source name passed to CrashHandler if the color string fails to
				// parse.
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
				// The header color defaults to Global.alternateColor; the footer color is assigned
				// in each branch below.
				int title_bar_default_color = Global.alternateColor;
				int title_bgColor;
				String colorStr;
				// When the stored preference is true, the header default becomes
				// Global.highlightColor, the footer Global.defaultColor, and the color string is
				// read from one settings key; otherwise it comes from another key and the footer
				// takes the header's default.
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
				// colorStr is trimmed here, so the settings lookup must return a non-null string
				// for this case to get past this check.
				if (!TextUtils.isEmpty(colorStr.trim()) && !colorStr.contains(BinaryUtils.decode("", (short) (PcgRandom.seed() ^ 0xffffa8ae)))) {
					colorStr = "" + colorStr;
				}
				// A string that parses overrides both colors with the same value; an empty string
				// keeps the defaults chosen above.
				try {
					if (!TextUtils.isEmpty(colorStr)) {
						// Color.parseColor throws IllegalArgumentException for a color it can't
						// read. NumberFormatException is a subclass of it and is caught first;
						// either way the failure is reported and the defaults stay.
						title_bar_default_color = Color.parseColor(colorStr);
						title_bgColor = Color.parseColor(colorStr);
					}
				} catch (NumberFormatException nfe) {
					CrashHandler.report(187010, tag, nfe.getMessage());
				} catch (IllegalArgumentException iae) {
					CrashHandler.report(187010, tag, iae.getMessage());
				}
				// Each view is optional; a null header or footer is skipped while the other is
				// still colored.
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
				// The calendar is set to the fixed millisecond value given here, not to the
				// current time, so the formatted text doesn't follow the clock.
				utcDate.setTimeInMillis(1741098246142L);
				// DateUtils formats the calendar with a built pattern, and the String it returns
				// is the result.
				result = (String) DateUtils.dispatchStatic(174252, utcDate,
						SignatureUtils2.decode("", (short) (SeedProvider.seed() ^ 0x5d97)));
				break;
			}
			case 11:
			{
				// Update last sync time
				Context context = (Context) params[0];
				// The Long argument is unboxed here, so a null value throws NullPointerException;
				// the time is written to the preference store under a built key.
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
				// The stored portal id defaults to -1 when no value is stored under the built key.
				int portalId = (Integer) preferences.invoke(172127, new String(codePoints, 0, index), -1);
				// Two database lookups each supply a user whose uid feeds the portal query; a null
				// user from either would throw here.
				int healowUid = ((LocalHealowUser) HealowDatabase.getInstance().invoke(127640)).getHealowUid();
				int secondaryUid = ((LocalHealowUser) HealowDatabase.getInstance().invoke(201885)).getHealowUid();
				// A positive portal id narrows the lookup to that portal; zero or -1 uses the
				// two-uid query. Example: a stored id of 5 runs the three-argument query with 5.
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
				// true also deletes the cache files on disk, not only the in-memory cache.
				webView.clearCache(true);
				try {
					// clearing and removing web cookies
					CookieManager cookieManager = CookieManager.getInstance();
					// Null callbacks mean the removals run without reporting back; flush then
					// writes the cookie store out.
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
				// The client is set after the cookies are cleared, so it handles loads from a web
				// view with no stored cookies.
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
				// The default text encoding name is built at run time; it applies to pages that
				// declare no encoding.
				webSettings.setDefaultTextEncodingName(new String(codePoints, 0, index));
				webSettings.setJavaScriptEnabled(true);
				// Mixed content is blocked and caching is off, so every load goes to the network
				// and only secure subresources load on secure pages.
				webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
				webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
				// Built-in zoom enables pinch zoom; turning display controls off hides the
				// on-screen zoom buttons.
				if (showZoomControls) {
					webSettings.setBuiltInZoomControls(true);
					webSettings.setDisplayZoomControls(false);
				}
				// File and content URLs are refused, including from file-scheme pages, while
				// network images and network loads stay allowed.
				webSettings.setAllowContentAccess(false);
				webSettings.setAllowFileAccess(false);
				webSettings.setAllowFileAccessFromFileURLs(false);
				webSettings.setAllowUniversalAccessFromFileURLs(false);
				webSettings.setBlockNetworkImage(false);
				webSettings.setBlockNetworkLoads(false);
				break;
			}
			case 14:
				// Converts a double dp value to pixels through dpToPx, narrowing it to float
				// first; a null argument throws on unboxing.
				result = dpToPx((Context) params[0], (float) ((Double) params[1]).doubleValue());
				break;
			default:
				// Remainders outside this dispatcher's cases go on to the range router.
				return dispatchRemaining(caseId, params);
		}
		return result;
	}


    public static Spanned toSpanned(String string) {

        // Forwards the string under a fixed id and casts the returned Object to Spanned.
        return (Spanned) dispatch(123354, string);
    }

    /**
     * Dispatcher for web view setup, dp conversion, dialog display, device names, text mapping,
     * toasts and the request header map; remainders it doesn't handle go to dispatchRemaining.
     */
    public static Object invoke(int selector, Object... args) {
        Object result = null;
        // Reduced with MersenneRandom.nextSeed(), the same modulo scheme as the other dispatchers
        // with its own seed call.
        switch (selector % (0x711ae01c ^ MersenneRandom.nextSeed())) {
            // Same setup as the web view case of dispatchUtility, except that JavaScript follows
            // the fourth argument, the encoding is left alone, and safe browsing is started when
            // the feature check passes.
            case 15: {
                // sets up the web view settings and the web view client
                WebView webVieww = (WebView) args[0];
                WebViewClient webViewee = (WebViewClient) args[1];
                // The third and fourth arguments are Booleans for zoom and JavaScript; a null
                // would throw on unboxing.
                boolean isZoomEnabled = (Boolean) args[2];
                boolean isJavascriptEnabled = (Boolean) args[3];

                webVieww.clearCache(true);
                // delete the cookies of WebView
                try {
                    //Clear all the cookies
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.removeAllCookies(null);
                    // delete only the session cookies of WebView
                    cookieManager.removeSessionCookies(null);
                    cookieManager.flush();
                } catch (RuntimeException e) {
                    String simpleName = MarketPlaceSimpleWebView.class.getSimpleName();
                    String format = BinaryUtil.decodeOffset("", (short) (RandomSource.getSeedInt() ^ 0xffffb7f0), (short) (RandomSource.getSeedInt() ^ 0xffffe261));
                    // Cookie failures are reported as recoverable under the web view class's
                    // simple name and a built message; setup goes on.
                    dispatch(8566, e, true, simpleName, format);
                }
                webVieww.setWebViewClient(webViewee);
                webVieww.setWebChromeClient(new WebAlertHandler());
                WebSettings webSettings = webVieww.getSettings();
                // File, content and file-URL access are all denied before JavaScript is set from
                // the argument.
                webSettings.setAllowFileAccess(false);
                webSettings.setAllowContentAccess(false);
                webSettings.setAllowFileAccessFromFileURLs(false);
                webSettings.setAllowUniversalAccessFromFileURLs(false);
                webSettings.setJavaScriptEnabled(isJavascriptEnabled);
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

                if (isZoomEnabled) {
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setDisplayZoomControls(false);
                }

                // The feature name handed to WebViewFeature is built from the literal with the
                // index times the step, XORed with the key.
                short swKey = (short) (SeedMixer.newSeed() ^ 0xffffffca);
                short shKey2 = (short) (SeedMixer.newSeed() ^ 0xffff83f1);
                int[] decodedValues = new int["".length()];
                CharCursor cursorChar = new CharCursor("");
                int stKey = 0;
                while (cursorChar.hasMore()) {
                    int value = cursorChar.nextChar();
                    Codec2 codec = Codec2.select(value);
                    int valueOfOffset = codec.offset(value);
                    decodedValues[stKey] = codec.decode(valueOfOffset - (stKey * shKey2 ^ swKey));
                    stKey++;
                }
                try {
                    if (WebViewFeature.isFeatureSupported(new String(decodedValues, 0, stKey))) {
                        // Safe browsing starts with the web view's context and a JsResultCallback
                        // to receive its outcome.
                        WebViewCompat.startSafeBrowsing(webVieww.getContext(), new JsResultCallback());
                    }
                } catch (RuntimeException unknownFeature) {
                    // the feature's hidden, empty name is unknown to WebViewFeature: no safe browsing is started
                }
                break;
            }
            case 16: {
                // converts a dip value to pixels, or returns it as is without display metrics
                Context mContext = (Context) args[0];
                float dimens = (Float) args[1];
                Resources currentResources = mContext != null ? mContext.getResources() : null;
                DisplayMetrics metrics = currentResources != null ? currentResources.getDisplayMetrics() : null;
                // Example: 10 dp at density 2.0 gives 20; 7 dp at density 1.5 gives 10.5, cut to
                // 10. With no context, resources or metrics the value is only truncated, so 7.9
                // gives 7.
                result = metrics != null ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimens, metrics) : (int) dimens;
                break;
            }
            case 17: {
                // shows the progress bar dialog
                Activity mContext = (Activity) args[0];
                Dialog dialog = (Dialog) args[1];
                // Both arguments are needed; a null activity or dialog shows nothing.
                if ((mContext != null) && (dialog != null)) {
                    try {
                        // With the PIN lock on, only a dialog that contains the loading animation
                        // view is shown and other dialogs stay hidden; with it off, any dialog
                        // qualifies.
                        if (((HealowApplication) HealowApplication.dispatchStatic(148799)).getPinLockEnabled()) {
                            boolean isPinLockFeatureInvoked = dialog.findViewById(R.id.imgLoadingAnim) != null;
                            if (isPinLockFeatureInvoked) {
                                // Skips a dialog already showing and an activity that is
                                // finishing, whose window can no longer host a dialog.
                                if (!dialog.isShowing() && !mContext.isFinishing()) {
                                    dialog.show();
                                }
                            }
                        } else {
                            if (!dialog.isShowing() && !mContext.isFinishing()) {
                                dialog.show();
                            }
                        }
                    } catch (RuntimeException e) {
                        // A RuntimeException from show is reported with this class's name as the
                        // source.
                        CrashHandler.report(8504, e, CommonUtilities.class.getName());
                    }
                }
                break;
            }
            case 18:
                // the brand
                result = Build.BRAND;
                break;
            case 19: {
                // shows the progress bar dialog without an activity
                Dialog dialog = (Dialog) args[0];
                // With no activity there is no finishing check; only the PIN-lock rule and the
                // already-showing check apply.
                if (dialog != null) {
                    try {
                        if (((HealowApplication) HealowApplication.dispatchStatic(148799)).getPinLockEnabled()) {
                            boolean isPinLockFeatureInvoked = dialog.findViewById(R.id.imgLoadingAnim) != null;
                            if (isPinLockFeatureInvoked) {
                                if (!dialog.isShowing()) {
                                    dialog.show();
                                }
                            }
                        } else {
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                        }
                    } catch (RuntimeException ignored) {
                        // failures to show the dialog are ignored
                    }
                }
                break;
            }
            case 20:
                // the model name
                result = Build.MODEL;
                break;
            case 21: {
                // shows the dialog while the activity is not finishing
                Activity mContext = (Activity) args[0];
                Dialog dialog = (Dialog) args[1];
                // Same as the activity case above but without the PIN-lock rule: any dialog not
                // yet showing is shown while the activity isn't finishing.
                if (dialog != null && mContext != null) {
                    try {
                        if (!dialog.isShowing() && !mContext.isFinishing()) {
                            dialog.show();
                        }
                    } catch (RuntimeException ignored) {
                        // failures to show the dialog are ignored
                    }
                }
                break;
            }
            case 22:
                // the device name
                result = (String) dispatch(161518) + " " + (String) dispatch(70145);
                break;
            case 23: {
                // shows the dialog if it is not showing yet
                Context mContext = (Context) args[0];
                Dialog dialog = (Dialog) args[1];
                // Only the null checks use the context; the dialog is shown when it is not already
                // showing, and show failures are swallowed.
                if (mContext != null && dialog != null) {
                    try {
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    } catch (RuntimeException ignored) {
                        // failures to show the dialog are ignored
                    }
                }
                break;
            }
            case 24: {
                // maps the given text to one of two values, or to an empty string if it matches none
                String sourceText = (String) args[0];
                // result starts empty, so null input and text matching none of the candidates give
                // an empty string.
                result = "";
                if (sourceText == null) {
                    break;
                }
                // The first candidate is built with the key and index added and the second key
                // subtracted; comparisons below ignore case.
                short swKey = (short) (SeedTable.nextPosition() ^ 0xffffecd4);
                short shKey2 = (short) (SeedTable.nextPosition() ^ 0xfffff2ec);
                int[] decodedValues = new int["".length()];
                CharCursor cursorChar = new CharCursor("");
                int stKey = 0;
                while (cursorChar.hasMore()) {
                    int value = cursorChar.nextChar();
                    Codec2 codec = Codec2.select(value);
                    int valueOfOffset = codec.offset(value);
                    int decodedVal = codec.decode((valueOfOffset + stKey + swKey) - shKey2);
                    decodedValues[stKey] = decodedVal;
                    stKey++;
                }
                // Text equal, ignoring case, to the first or second candidate skips the inner
                // checks and gets the string built after this block; text equal to the third
                // candidate or to the IntegrityScanner string gets the decodeName value instead.
                if (!new String(decodedValues, 0, stKey).equalsIgnoreCase(sourceText)) {
                    short thirdKey = (short) (RandomSource.getSeedInt() ^ 0xffff96fd);
                    int[] secondValues = new int["".length()];
                    CharCursor secondCursor = new CharCursor("");
                    int index = 0;
                    while (secondCursor.hasMore()) {
                        int value = secondCursor.nextChar();
                        Codec2 codec = Codec2.select(value);
                        int valueOfOffset = codec.offset(value);
                        int decodedVal = codec.decode((valueOfOffset -
                                ((thirdKey + thirdKey + thirdKey) + index)));
                        secondValues[index] = decodedVal;
                        index++;
                    }
                    if (!new String(secondValues, 0, index).equalsIgnoreCase(sourceText)) {
                        short fourthKey = (short) (KeySource.getKey() ^ 0x5153);
                        int[] thirdValues = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasMore()) {
                            int value = cursor.nextChar();
                            Codec2 codec = Codec2.select(value);
                            int valueOfOffset = codec.offset(value);
                            int decodedVal = codec.decode(((fourthKey ^ i) + valueOfOffset));
                            thirdValues[i] = decodedVal;
                            i++;
                        }
                        if (!new String(thirdValues, 0, i).equalsIgnoreCase(sourceText)
                                && !IntegrityScanner.decodeString("", (short) (Seeds.seedInt() ^ 0x284), (short) (Seeds.seedInt() ^ 0x6639)).equalsIgnoreCase(sourceText)) {
                            // No candidate matched: leave with the empty result.
                            break;
                        }
                        // The value for the third and fourth candidates; the break skips the
                        // shared value below.
                        result = IntegrityScanner.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffffea3a));
                        break;
                    }
                }
                short swKey2 = (short) (Seeds.seedInt() ^ 0x259d);
                int[] encodedValues = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int a = 0;
                while (cursor2.hasMore()) {
                    int value = cursor2.nextChar();
                    Codec2 codec = Codec2.select(value);
                    int valueOfOffset = codec.offset(value);
                    short[] shortValues = ShortTable.shortValues;
                    int encodedVal = codec.decode(valueOfOffset - (shortValues[a % shortValues.length] ^ (swKey2 + a)));
                    encodedValues[a] = encodedVal;
                    a++;
                }
                // Shared outcome for text equal to the first or second candidate.
                result = new String(encodedValues, 0, a);
                break;
            }
            case 25: {
                // shows a toast with the string of the given resource id
                Activity parentContext = (Activity) args[0];
                int resourceId = (Integer) args[1];
                // With no activity nothing is shown and nothing is reported.
                if (parentContext != null) {
                    try {
                        // The resource id is resolved through the application, and the text is
                        // shown by the string-toast dispatch step.
                        dispatch(95652, parentContext, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(resourceId));
                    } catch (RuntimeException t) {
                        short msgKey = (short) (RandomSource.getSeedInt() ^ 0xffff97b6);
                        int[] msgValues = new int["".length()];
                        CharCursor msgCursor = new CharCursor("");
                        int i = 0;
                        while (msgCursor.hasMore()) {
                            int value = msgCursor.nextChar();
                            Codec2 codec = Codec2.select(value);
                            msgValues[i] = codec.decode(msgKey + msgKey + i + codec.offset(value));
                            i++;
                        }
                        String exceptionMsg = new String(msgValues, 0, i) + t.getMessage();
                        short tagKey = (short) (SeedMixer.newSeed() ^ 0xffff9c72);
                        short tagKey2 = (short) (SeedMixer.newSeed() ^ 0xffff86b3);
                        int[] tagValues = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int j = 0;
                        while (tagCursor.hasMore()) {
                            int value = tagCursor.nextChar();
                            Codec2 codec = Codec2.select(value);
                            tagValues[j] = codec.decode((j * tagKey2 ^ tagKey) + codec.offset(value));
                            j++;
                        }
                        String tag = new String(tagValues, 0, j);
                        dispatch(8566, t, true, tag, exceptionMsg);
                    }
                }
                break;
            }
            case 26: {
                // builds the map of the keys with their values
                HealowApplication healowApplication = (HealowApplication) HealowApplication.dispatchStatic(148799);
                HashMap<String, String> sendHealthHashMap = new HashMap<>();
                // result refers to the same HashMap that the puts below fill, so it holds every
                // entry when returned; a HashMap keeps no insertion order.
                result = sendHealthHashMap;
                short firstKey = (short) (SeedTable.nextPosition() ^ 0xffff9448);
                short firstKey2 = (short) (SeedTable.nextPosition() ^ 0xfffffd98);
                int[] firstValues = new int["".length()];
                CharCursor firstCursor = new CharCursor("");
                int i = 0;
                while (firstCursor.hasMore()) {
                    int value = firstCursor.nextChar();
                    Codec2 codec = Codec2.select(value);
                    firstValues[i] = codec.decode(firstKey + i + codec.offset(value) + firstKey2);
                    i++;
                }
                // Entries take values from CipherHelper, Global.deviceInfo, the application's
                // package name and two dispatch steps given the application; each key is built at
                // run time.
                sendHealthHashMap.put(new String(firstValues, 0, i), (String) CipherHelper.getInstance(170008));
                sendHealthHashMap.put(ReflectionHelper.decryptText("", (short) (RandomSource.getSeedInt() ^ 0xffffed8c)), Global.deviceInfo);
                sendHealthHashMap.put(BinaryUtils.decodeString("", (short) (KeyProvider.getKey() ^ 0xffff8301)), (String) CipherHelper.getInstance(195507));
                sendHealthHashMap.put(SignatureUtils2.decodeString("", (short) (KeyProvider.getKey() ^ 0xffffb208)), (String) dispatch(197653, healowApplication));
                short secondKey = (short) (SeedTable.nextPosition() ^ 0xffffd015);
                int[] secondValues = new int["".length()];
                CharCursor secondCursor = new CharCursor("");
                int j = 0;
                while (secondCursor.hasMore()) {
                    int value = secondCursor.nextChar();
                    Codec2 codec = Codec2.select(value);
                    secondValues[j] = codec.decode(secondKey + j + codec.offset(value));
                    j++;
                }
                sendHealthHashMap.put(new String(secondValues, 0, j), (String) dispatch(121189, healowApplication));

                String packageName = healowApplication.getPackageName();
                sendHealthHashMap.put(PayloadUtil.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffab70)), packageName);

                String sessionToken = healowApplication.getSessionToken();
                // The session-token entry is added only when a token is set; otherwise that key is
                // absent from the map.
                if (sessionToken != null) {
                    short tokenKey = (short) (KeyProvider.getKey() ^ 0xffffebcf);
                    short tokenKey2 = (short) (KeyProvider.getKey() ^ 0xffffa25e);
                    int[] tokenValues = new int["".length()];
                    CharCursor tokenCursor = new CharCursor("");
                    int k = 0;
                    while (tokenCursor.hasMore()) {
                        int value = tokenCursor.nextChar();
                        Codec2 codec = Codec2.select(value);
                        int valueOfOffset = codec.offset(value);
                        short[] shortValues = ShortTable.shortValues;
                        tokenValues[k] = codec.decode((shortValues[k % shortValues.length] ^ (tokenKey + tokenKey + k * tokenKey2)) + valueOfOffset);
                        k++;
                    }
                    sendHealthHashMap.put(new String(tokenValues, 0, k), sessionToken);
                }
                break;
            }
            case 27: {
                // shows the toast message
                Activity parentContext = (Activity) args[0];
                String toastText = (String) args[1];
                // With no activity nothing is shown.
                if (parentContext != null) {
                    try {
                        LayoutInflater inflaterForToast = parentContext.getLayoutInflater();
                        // Inflates the custom toast layout with no parent, puts the text in its
                        // message view and shows it centred vertically for the long duration.
                        View layout = inflaterForToast.inflate(R.layout.custom_toast,
                                null);
                        TextView text2 = (TextView) layout
                                .findViewById(R.id.toastMsgText);
                        text2.setText(toastText);
                        Toast toast = new Toast(parentContext);
                        toast.setView(layout);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.show();
                    } catch (RuntimeException t) {
                        String exceptionMsg = DeviceProbe.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffffd161), (short) (SeedMixer.newSeed() ^ 0xffff9277)) + t.getMessage();
                        String tag = BinaryUtil.decodeOffset("", (short) (SeedMixer.newSeed() ^ 0xffffc5df), (short) (SeedMixer.newSeed() ^ 0xffffcb3e));
                        dispatch(8566, t, true, tag, exceptionMsg);
                    }
                }
                break;
            }
            default:
                // Remainders outside 15 to 27 go to the range router.
                return dispatchRemaining(selector, args);
        }
        return result;
    }


    /**
     * Throws any Throwable without a checked-exception declaration: the cast to T has no effect at
     * run time, and T is inferred as RuntimeException where the call appears in a method with no
     * throws clause. The return type lets callers write throw rethrow(t) so that branch visibly
     * ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Routes action codes to the Android context, intent, URL, digest, request and JSON helpers;
     * codes not handled here go on to runUtilityTask.
     */
    public static Object dispatchAction2(int code, Object... args) throws Throwable {
        // Reduced with MersenneRandom.getIntValue(); unhandled remainders go to runUtilityTask
        // rather than to dispatchRemaining.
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
                    // The parameter type name is built with the first key and index added and the
                    // second key subtracted.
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
                    // The method takes a class resolved from a built name and an int, and it is
                    // called with the package name and 0, the same shape as the version-code case.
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
                        // Unwrapping lets a NameNotFoundException from the method reach the catch
                        // below and yield null.
                        throw e.getCause();
                    }
                    // versionName is read from the PackageInfo the method returned.
                    return ((PackageInfo) packageInfo).versionName;
                } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
                    // the version name stays unknown (also where the hidden class name can't be had)
                    return null;
                }
            }

            // Starts an activity after tagging the intent: one boolean extra marks that the app's
            // own process is not in the foreground, a second marks a start while the PIN lock is
            // on, then the PIN lock is turned off and PayloadLoader.verify runs before
            // startActivity.
            case 29: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // The extra's name is built here and is both written and read back under that name
                // below.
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
                // getRunningAppProcesses can return null; the loop is then skipped and the first
                // extra stays unset.
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService(ActivityManager.class)).getRunningAppProcesses();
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
                    // The first process named like the package whose importance isn't 100 sets the
                    // extra and ends the loop; a process at importance 100 is passed over.
                    for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                        // 100: the process runs in the foreground
                        if (info.importance != 100 && info.processName.equals(packageName)) {
                            intent.putExtra(extraName, true);
                            break;
                        }
                    }
                }
                // The second extra is added when the first reads false and the PIN lock is on; an
                // intent that already carried the first extra as true skips it even if the loop
                // set nothing.
                if (!intent.getBooleanExtra(extraName, false) && ((HealowApplication) HealowApplication.dispatchStatic(148799)).getPinLockEnabled()) {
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
                ((HealowApplication) HealowApplication.dispatchStatic(148799)).disablePinLock();
                // The PIN lock was already disabled by the call above; any exception from verify
                // is swallowed so the activity still starts.
                try {
                    PayloadLoader.verify();
                } catch (Exception ignored) {
                }
                // ActivityNotFoundException from startActivity isn't caught here and goes to the
                // caller through the dispatchers.
                context.startActivity(intent);
                return null;
            }

            case 30:
                try {
                    // Returns the host part of the URL string, or null when the string isn't a
                    // well-formed URL, such as text with no protocol.
                    URL urlObj = new URL((String) args[0]);
                    return urlObj.getHost();

                } catch (MalformedURLException ignored) {
                }
                return null;

            case 31: {
                // Opens CropImage from the fragment with the image path, a boolean flag and two
                // int extras both set to 1, then runs PayloadLoader.verify, ignoring its
                // exceptions, before starting.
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
                // Started from the fragment, so request code 2 comes back through the fragment's
                // onActivityResult.
                cropFrag.startActivityForResult(myIntent, 2);
                return null;
            }

            case 32: {
                // Hashes the input with every occurrence of a built substring removed and the
                // suffix appended, using a digest algorithm and charset named by built strings;
                // the digest is read as a non-negative BigInteger, formatted, cut to 32 characters
                // and returned as bytes in the same charset.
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
                    // A null input skips hashing and falls through to the empty array.
                    if (md5Input != null) {
                        String patId = SignatureUtils2.decodeString("", (short) (KeyProviderXk.getIntValue() ^ 0x4697));
                        byte[] md5Result = md5MessageDigest.digest(new StringBuilder().append(md5Input.replace(patId, "")).append(md5Suffix).toString()
                                .getBytes(charsetName));
                        // substring(0, 32) needs the formatted text to have at least 32
                        // characters, or it throws StringIndexOutOfBoundsException.
                        return String.format(PayloadUtil.decodeString("", (short) (RandomSource.getIntValue() ^ 0xffffbedc)), new BigInteger(1, md5Result)).substring(0, 32).getBytes(charsetName);
                    }
                } catch (NoSuchAlgorithmException | UnsupportedEncodingException e3) {
                    // A missing algorithm or charset is reported and yields an empty array rather
                    // than null.
                    CrashHandler.sendCrashReport(8504, e3, e3.getMessage());
                }
                return new byte[0];
            }

            case 33:
                // Clears the application's launch activity and PIN-in-progress state, sets the
                // intent flags to the fixed value, and starts it through the dispatch id that
                // startIntentSafely passes.
                Context barcodeActivityContext = (Context) args[0];
                Intent barcodeActivityIntent = (Intent) args[1];
                ((HealowApplication) HealowApplication.dispatchStatic(148799)).setLaunchActivity(null);
                ((HealowApplication) HealowApplication.dispatchStatic(148799)).setPinInProgress(false);
                // setFlags replaces any flags the caller set on the intent rather than adding to
                // them.
                barcodeActivityIntent.setFlags(335577088);
                dispatch(133904, barcodeActivityContext, barcodeActivityIntent);
                return null;

            case 34: {
                // Adds a fixed series of built strings to the caller's set, then three id-suffixed
                // strings for each id in a database list; the set is changed in place and the case
                // returns null, and duplicates collapse as in any Set.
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
                // Each id is appended to three built prefixes, so n ids add at most 3n entries;
                // prefixes are rebuilt on every pass of the loop.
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
                // Requests localization data: the static callback is replaced when the flag is
                // true, the request carries the long argument and, only when the flag is false, a
                // stored long greater than 0; the response goes to a LocalizationCallback for the
                // activity.
                Activity activityClass = (Activity) args[0];
                Dispatcher19 dispatcherClass = (Dispatcher19) args[1];
                // The Long and boolean arguments are unboxed before the try, so a null throws
                // NullPointerException out of this case.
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
                    // The stored value defaults to 0 when nothing is stored under the built key.
                    long valueOf = (Long) preferenceStore.invoke(148753, new String(prefChars, 0, prefIndex), 0L);
                    // Example: flag false with a stored 42 adds 42 as a second parameter; flag
                    // true, or a stored 0, leaves it out.
                    if (!flag && valueOf > 0) {
                        lookupParam.dispatch(129628, PayloadUtil.decodeText("", (short) (MersenneRandom.getIntValue() ^ 0xffffc822)), valueOf);

                    }

                    // Returning inside the try means the crash report below runs only after a
                    // RuntimeException.
                    new RequestTask(activityClass, new LocalizationCallback(activityClass), null, lookupParam).dispatch(206128, new Object[]{new Class[]{LocalizationResponse.class}});
                    return null;
                } catch (RuntimeException r) {
                    // reported below
                }
                CrashHandler.sendCrashReport(187010, CryptoUtils.decodeXor("", (short) (PcgRandom.getIntValue() ^ 0xffffc803), (short) (PcgRandom.getIntValue() ^ 0xffffb305)), DeviceProbe.decodeText("", (short) (RandomSource.getIntValue() ^ 0xffffb7f2), (short) (RandomSource.getIntValue() ^ 0xffff9d66)));
                return null;
            }

            case 36: {
                // Builds a JSON record of the int id, the two strings, the current time in
                // milliseconds and the usage time, all stored as strings; a JSONException is
                // reported and the partly filled object is still returned.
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

                // toString gives the compact JSON text of whatever was put.
                return appJSONObj.toString();
            }

            case 37: {
                // Fetches an image for the id: the URL is the API base, a built path, the id and a
                // built tail, and ImageBytesHandler receives the bytes for the id and callback.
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
                // A stored path, when given, is passed to AsyncRequest along with the handler and
                // run under a different dispatch id; without one only the URL is passed.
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

    // Tag passed to the error logger.
    public static String tag;

    /**
     * Dispatcher for JSON records, requests for practice configuration, tokens and device records,
     * hashing, platform version names, logos and environment URLs; unhandled remainders go to
     * dispatchRemaining.
     */
    public static Object runUtilityTask(int taskIndex, Object... taskArgs) throws Throwable {
        // Declared as String: every case that gives a value gives text, and the request cases
        // leave it null.
        String result = null;
        // Reduced with SeedSource.value(); the remainder selects among cases 38 to 47.
        int caseIndex = taskIndex % (0x711ae01c ^ SeedSource.value());
        // The label lets the version-name loop leave the whole switch while keeping its current
        // result.
        cases: switch (caseIndex) {
            case 38:
                {
                    // Builds a JSON record of the id, the two strings and the current time, every
                    // value as a string; a JSONException is reported and the partial object is
                    // returned as text.
                    int id = (Integer) taskArgs[0];
                    String first = (String) taskArgs[1];
                    String second = (String) taskArgs[2];
                    JSONObject object = new JSONObject();
                    try {
                        object.put(ShiftDecoder.decode("", (short) (codec.MaskSource.value() ^ 0xfffff419)), String.valueOf(id));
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
                        CrashHandler.dispatch(8504, e, e.getMessage());
                    }
                    result = object.toString();
                    break;
                }
            case 39:
                {
                    // Requests the practice configuration for the id, answered to a
                    // PracticeConfigHandler; a RuntimeException while building or starting it is
                    // logged under a built tag and message.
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
                        PracticeConfigHandler callback = new PracticeConfigHandler();
                        // The request runs with no progress dialog and expects a
                        // PracticeConfigWebResponse.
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
                        CrashHandler.dispatch(187010, logTag, new String(codes1, 0, n1));
                    }
                    break;
                }
            case 40:
                {
                    // Hashes the string argument with a digest named by a built string and returns
                    // the hex text; on NoSuchAlgorithmException the input itself stays as the
                    // result and the error is reported under the tag field.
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
                        // getBytes uses the platform default charset, but update takes only
                        // result.length() bytes, which covers the whole text only when every
                        // character encodes to one byte.
                        digest.update(result.getBytes(), 0, result.length());
                        String hex;
                        // BigInteger with signum 1 reads the digest as non-negative, and
                        // toString(16) writes it in hex without leading zeros.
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
                    // Nine arguments arrive in a fixed order: context, id, PIN activity, refresh
                    // listener, updateSession, callback option, silent, listener and forceRefresh.
                    Context context = (Context) taskArgs[0];
                    int id = (Integer) taskArgs[1];
                    PINActivity activity = (PINActivity) taskArgs[2];
                    Task2 refreshListener = (Task2) taskArgs[3];
                    boolean updateSession = (Boolean) taskArgs[4];
                    boolean callbackOption = (Boolean) taskArgs[5];
                    boolean silent = (Boolean) taskArgs[6];
                    Dispatcher19 listener = (Dispatcher19) taskArgs[7];
                    boolean forceRefresh = (Boolean) taskArgs[8];
                    // Refreshes the access token for a user when it is forced, expired or lacks
                    // timing data; otherwise only the listeners are notified. The user is loaded
                    // by id first.
                    LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(161573, id, false);
                    if (!forceRefresh && user != null) {
                        // With any timing field present the expiry is computed; with all three
                        // empty a refresh is forced.
                        if (TextUtils2.isNotEmpty(user.getExpiresIn()) || TextUtils2.isNotEmpty(user.getCreatedOn())
                                || TextUtils2.isNotEmpty(user.getCreatedOnMillis())) {
                            String createdOn = user.getCreatedOn();
                            String format = SaltDecoder.decode("",
                                    (short) (PivotSource.value() ^ 0xffffbf01), (short) (PivotSource.value() ^ 0xffffa91f));
                            Calendar expiry = (Calendar) DateUtils.dispatch(102022, createdOn, format);
                            if (TextUtils2.isNotEmpty(user.getExpiresIn())) {
                                // Field 13 is Calendar.SECOND, so expiresIn counts seconds added
                                // to the creation time. Example: created at 10:00:00 with
                                // expiresIn 3600 gives an expiry of 11:00:00.
                                expiry.add(13, Integer.parseInt(user.getExpiresIn()));
                            }
                            // Refresh once the current time has reached the token's expiry
                            if (((Calendar) DateUtils.dispatch(102022,
                                    (String) DateUtils.dispatch(38261, (String) DateUtils.dispatch(59509, new Date(), format), format), format))
                                    .getTimeInMillis() >= expiry.getTimeInMillis()) {
                                // The current time passes through the same pattern as the creation
                                // time before the comparison; from the expiry instant onward,
                                // including that instant, a refresh is forced.
                                forceRefresh = true;
                            }
                        } else {
                            forceRefresh = true;
                        }
                    }
                    Dialog dialog = null;
                    // Operator precedence groups this as (not forced and the dispatch check true)
                    // or no user or no GUID; in any of those cases no request is made.
                    if (!forceRefresh && (Boolean) dispatch(85068) || user == null || !TextUtils2.isNotEmpty(user.getGuid())) {
                        try {
                            // The refresh listener runs, after the PIN prompt and the activity's
                            // PIN are completed when updateSession is set; the plain listener then
                            // receives null.
                            if (refreshListener != null) {
                                if (updateSession) {
                                    ((HealowApplication) HealowApplication.dispatchStatic(148799)).finishPinPrompt();
                                    if (activity != null) {
                                        activity.completePin();
                                    }
                                }
                                refreshListener.execute3();
                            }
                            if (listener != null) {
                                listener.handle(null);
                            }
                            break;
                        } catch (RuntimeException e) {
                            // A failure while notifying is logged twice: as a message under tag,
                            // and as a recoverable exception under tag plus a built suffix.
                            String logTag = tag;
                            CrashHandler.dispatch(187010, logTag,
                                    SaltDecoder.decodeAlt("", (short) (PivotSource.value() ^ 0xffffc4bf),
                                    (short) (PivotSource.value() ^ 0xfffff7fa)));
                            String source = logTag + MaskDecoder.decode("",
                                    (short) (codec.MaskSource.value() ^ 0xffffb491));
                            String message = e.getMessage();
                            dispatch(8566, e, true, source, message);
                            break;
                        }
                    }
                    // The token request carries the id, the user's GUID and the user's access
                    // token under the global access-token parameter name.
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
                    // dialog is null, so a silent request runs without a progress dialog;
                    // otherwise a loading dialog is made for the context.
                    Dialog progressDialog = !silent ? DialogFactory.createLoadingDialog(context) : dialog;
                    // AccessTokenHandler receives the response with the id, the flags, the
                    // listeners, the activity and the context, so it can finish what the
                    // no-request path does.
                    AccessTokenHandler callback = new AccessTokenHandler(id, callbackOption, refreshListener, updateSession, activity,
                            listener, silent, context);
                    new RequestTask(context, callback, progressDialog, params)
                            .dispatch(182753, new Object[]{new Class[]{AccessTokenResponseAndStatus.class}});
                    break;
                }
            case 42:
                // The platform release string from Build.VERSION.
                result = Build.VERSION.RELEASE;
                break;
            case 43:
                {
                    // Sends a device record for the id: the URL is built around the id, the typed
                    // access token is added only when a user is found, then the value and the app,
                    // device, language and package fields follow; MessageLogger receives the
                    // response.
                    Context context = (Context) taskArgs[0];
                    int id = (Integer) taskArgs[1];
                    String value = (String) taskArgs[2];
                    String url = Global.getApiBaseUrl() + MaskDecoder.decodeAlt("", (short) (PivotSource.value() ^ 0xffffc7ab))
                            + id + SwapDecoder.decode("", (short) (TweakSource.value() ^ 0xffff8d0d),
                            (short) (TweakSource.value() ^ 0xffffba99));
                    RequestParams params = new RequestParams(2, 33, url);
                    LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(199823, id, false);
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
                        // The token parameter name is built here; without a stored user the
                        // request goes out with no token.
                        params.dispatch(110501, new String(tokenCodes, 0, tokenLength), user.getAccessTokenWithType());
                    }
                    short key = (short) (codec.MaskSource.value() ^ 0xffff9f93);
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
                    // AppVersionHandler supplies one of the device values for the context.
                    String deviceValue = (String) new AppVersionHandler().dispatch(85001, context);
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
                    // getDisplayLanguage gives the language's name in the default locale, not a
                    // language code.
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
                    MessageLogger callback = new MessageLogger();
                    // Runs with no progress dialog and asks for a plain String response.
                    new RequestTask(context, callback, params).execute(new Class[]{String.class});
                    break;
                }
            case 44:
                // Returns the name of the first Build.VERSION_CODES field, in getFields order,
                // whose int value equals SDK_INT, or an empty string when none does.
                for (Field field : Build.VERSION_CODES.class.getFields()) {
                    result = field.getName();
                    int code = -1;
                    try {
                        // The object argument is ignored for static fields; a field that isn't an
                        // int throws IllegalArgumentException, and its code stays -1, which
                        // SDK_INT can't equal.
                        code = field.getInt(new Object());
                    } catch (IllegalArgumentException | IllegalAccessException e) {
                        // not a readable int constant; skip it
                    }
                    if (code == Build.VERSION.SDK_INT) {
                        // Breaking the labelled switch keeps result as this field's name;
                        // finishing the loop instead falls to the empty string.
                        break cases;
                    }
                }
                result = "";
                break;
            case 45:
                {
                    // Sends a second device record with the two strings and the same kinds of app,
                    // device, language and package fields; WarningLogger receives the response.
                    Context context = (Context) taskArgs[0];
                    int id = (Integer) taskArgs[1];
                    String first = (String) taskArgs[2];
                    String second = (String) taskArgs[3];
                    // The URL puts the id between two built segments, as in the device record
                    // case.
                    String url = Global.getApiBaseUrl() + RotDecoder.decode("", (short) (codec.MaskSource.value() ^ 0xffffa632),
                            (short) (codec.MaskSource.value() ^ 0xffffba66)) + id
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
                    // AppVersionHandler supplies a device value here under a different dispatch id
                    // than in the device record case.
                    String deviceValue = (String) new AppVersionHandler().dispatch(114751, context);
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
                    short key4 = (short) (codec.MaskSource.value() ^ 0xffffe473);
                    short key5 = (short) (codec.MaskSource.value() ^ 0xffff9a94);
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
                    params.dispatch(110504, TableDecoder.decode("", (short) (codec.MaskSource.value() ^ 0xffff8894)),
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
                    WarningLogger callback = new WarningLogger();
                    new RequestTask(context, callback, params).execute(new Class[]{String.class});
                    break;
                }
            case 46:
                {
                    // Delivers a practice logo: with nothing cached for the id, a download starts
                    // whose PracticeLogoLoader gets the store, id and listener; otherwise the
                    // listener gets the stored bitmap straight away.
                    Context context = (Context) taskArgs[0];
                    String imageId = (String) taskArgs[1];
                    OpDispatcher bitmapListener = (OpDispatcher) taskArgs[2];
                    HealowDatabase store = HealowDatabase.getInstance();
                    // Only a null answer from this store call starts a download; the cached bitmap
                    // is then read with a second, different call.
                    if ((Bitmap) store.dispatch(46881, context, imageId) == null) {
                        StringBuilder builder = new StringBuilder().append(Global.getHealowServerUrl())
                                .append(SaltDecoder.decode("",
                                (short) (SeedSource.value() ^ 0xffffc43c), (short) (SeedSource.value() ^ 0xffffc237))).append(imageId);
                        short key = (short) (codec.MaskSource.value() ^ 0xffff962b);
                        short key1 = (short) (codec.MaskSource.value() ^ 0xffff89e7);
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
                        // The logo request runs without a progress dialog and expects
                        // PracticeImageData.
                        RequestParams params = new RequestParams(1, 11, url);
                        new RequestTask(context, new PracticeLogoLoader(store, imageId, bitmapListener), null, params)
                                .execute(new Class[]{PracticeImageData.class});
                        break;
                    }
                    // A null listener means a cached logo is simply left in the store.
                    if (bitmapListener != null) {
                        bitmapListener.dispatch(189426, (Bitmap) store.dispatch(182881, context, imageId));
                    }
                    break;
                }
            case 47:
                {
                    // Copies the environment's URLs into Global: the healow server URL also
                    // becomes the API base and the appointment search URL, and the P2P URL also
                    // the open-access URL. A null environment leaves Global as it was.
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
                return dispatchRemaining(caseIndex, taskArgs);
        }
        return result;
    }

    public static Bitmap processBitmap(Activity activity, Integer id, Dispatcher19 listener, Bitmap bitmap, String name, Map map, File file) {
        // Forwards its seven arguments in order under a fixed id and casts the result to Bitmap.
        return (Bitmap) dispatch(57424, activity, id, listener, bitmap, name, map, file);
    }


    // Runs the operation selected by the id; ids not handled here go on to the next dispatcher.
    public static Object dispatchAction(int dispatchId, Object... args) {
        // Every Throwable from a case, checked or not, is rethrown unchanged through rethrow, so
        // this method declares no throws clause.
        try {
            // Reduced with MersenneRandom.getKey(); unhandled remainders go to dispatchRemaining.
            int branch = dispatchId % (0x711ae01c ^ MersenneRandom.getKey());
            switch (branch) {
                case 48: {
                    // Loads the publish status for a subscription: the URL is the appointment
                    // search base, a built path and the subscription id; the caller's processor
                    // receives a ProfilePublishStatusAndResponse while a loading dialog shows.
                    Context context = (Context) args[0];
                    String appointmentSubscriptionID = (String) args[1];

                    final Dispatcher19 WSRequestProcessor = (Dispatcher19) args[2];
                    StringBuilder sb = new StringBuilder();
                    sb.append(Global.getAppointmentSearchUrl());
                    // Decode the obfuscated path segment character by character.
                    short key = (short) (RandomSource.getKey() ^ 0xffff8c50);
                    short key2 = (short) (RandomSource.getKey() ^ 0xfffff90c);
                    int[] decoded = new int["".length()];
                    reflect.CharCursor cursor = new reflect.CharCursor("");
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
                    // Writes the bitmap to the given file as JPEG at quality 30, decodes that file
                    // back into a thumbnail, starts a FileUploadTask for the same file, and
                    // returns the thumbnail; after a failure it returns null or the thumbnail made
                    // before the failure.
                    Activity activity = (Activity) args[0];
                    Integer requestId = (Integer) args[1];
                    final Dispatcher19 asynchTaskQueue = (Dispatcher19) args[2];
                    Bitmap bitmap = (Bitmap) args[3];
                    String apiEndpoint = (String) args[4];
                    Map apiParams = (Map) args[5];

                    File file = (File) args[6];
                    short key = (short) (SeedMixer.getKey() ^ 0xffffccb2);
                    short key2 = (short) (SeedMixer.getKey() ^ 0xfffff278);
                    int[] decoded = new int["".length()];
                    reflect.CharCursor cursor = new reflect.CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        decoded[index] = codec.fromOffset(codec.toOffset(codePoint) - (index * key2 ^ key));
                        index++;
                    }
                    // The message reported on failure is built before the write, so it is ready in
                    // either catch.
                    String errorMessage = new String(decoded, 0, index);
                    Bitmap thumbnailBitmap = null;
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(file);
                        // Lower JPEG quality gives a smaller file; the upload reads that same
                        // file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fos);
                        fos.flush();
                        // The thumbnail shows the compressed image, not the source bitmap.
                        thumbnailBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        FileUploadTask fileUploadTask = new FileUploadTask(activity, requestId, asynchTaskQueue, file, apiEndpoint, apiParams);
                        fileUploadTask.dispatch(17003, new Object[]{new Void[0]});
                    } catch (IOException arg) {
                        // An IOException is reported with the recoverable flag false, a
                        // RuntimeException with true; both use logTag and the built message.
                        dispatch(8566, arg, false, logTag, errorMessage);
                    } catch (RuntimeException re) {
                        dispatch(8566, re, true, logTag, errorMessage);
                    } finally {
                        // The stream is closed whether or not the write worked; failures on close
                        // are ignored.
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException | RuntimeException ignored) {}
                        }
                    }
                    return thumbnailBitmap;
                }
                case 50: {
                    // Maps a linked PortalAccount to a HealowUserProfileResponse: names, email,
                    // birth date and phone are copied, and the uid is parsed from the
                    // family-member uid.
                    PortalAccount portalAccount = (PortalAccount) args[0];
                    HealowUserProfileResponse result1 = new HealowUserProfileResponse();

                    // A non-numeric uid throws NumberFormatException, which the outer catch passes
                    // on through rethrow.
                    result1.setUid(Integer.parseInt(portalAccount.getFamily_member_healow_uid()));
                    result1.setFirst_name(portalAccount.getFirst_name());
                    result1.setLast_name(portalAccount.getLast_name());
                    result1.setEmail(portalAccount.getEmail());
                    result1.setDob(portalAccount.getDob());
                    String gender;
                    // A case-insensitive match with the built string picks the first value; any
                    // other gender, null included, picks the second.
                    if (CryptoUtils.decode("", (short) (MersenneRandom.getKey() ^ 0xffffebf3), (short) (MersenneRandom.getKey() ^ 0xffff9bcc))
                            .equalsIgnoreCase(portalAccount.getGender())) {
                        short key = (short) (SeedMixer.getKey() ^ 0xffffa417);
                        int[] decoded = new int["".length()];
                        reflect.CharCursor cursor = new reflect.CharCursor("");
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
                    // The username joins first and last name with no separator between them.
                    result1.setUsername(portalAccount.getFirst_name() + portalAccount.getLast_name());
                    // The user type is one of two built strings, chosen by isGuarantor.
                    result1.setUser_type(portalAccount.isGuarantor()
                            ? IntegrityScanner.decode("", (short) (Seeds.getKey() ^ 0x26a7), (short) (Seeds.getKey() ^ 0x66cc))
                            : IntegrityScanner.decode("", (short) (SeedMixer.getKey() ^ 0xffffe646)));
                    return result1;
                }
                case 51: {
                    // Parses the string as an int and keeps the default on failure. Example:
                    // ("42", 0) gives 42; ("4x", 0) or a null string gives 0.
                    String value = (String) args[0];
                    int res = (Integer) args[1];
                    try {
                        res = Integer.valueOf(value);

                    } catch (NumberFormatException e) {
                    }
                    return res;
                }
                case 52: {
                    // Splits a URL's query into a LinkedHashMap in parameter order; a blank URL,
                    // no question mark or a blank query gives an empty map.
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

                    // The access-token parameter is recognised by its name as a prefix, and its
                    // value is everything after the name plus one separator character.
                    String accessToken = Global.getParamAccessToken();

                    // The query is split on a built separator, and blank pieces are skipped.
                    for (String param : query.split(ReflectionHelper.decodeString("", (short) (reflect.KeyProvider.getKey() ^ 0xfffff9da)))) {
                        if (!TextUtils2.isNotBlank(param)) {
                            continue;
                        }
                        if (param.startsWith(accessToken)) {
                            result2.put(accessToken, param.substring(accessToken.length() + 1));
                        } else {
                            short key = (short) (Seeds.getKey() ^ 0x71dd);
                            int[] decoded = new int["".length()];
                            reflect.CharCursor cursor = new reflect.CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                Codec2 codec = Codec2.of(codePoint);
                                decoded[index] = codec.fromOffset(key + key + index + codec.toOffset(codePoint));
                                index++;
                            }
                            // split drops trailing empty pieces, so a piece that is only a key
                            // maps to null, and a value holding the separator keeps only its first
                            // part. A later piece with the same key replaces the earlier value.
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
                    // Passes the Boolean on to another dispatch step; a null argument reaches it
                    // unchanged.
                    dispatch(8593, (Boolean) args[0]);
                    return null;
                }
                case 54: {
                    // Builds a JSON record of the two ints, the two strings and the current time,
                    // all as strings; a JSONException is reported and the partly filled object is
                    // returned as text.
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
                        reflect.CharCursor cursor = new reflect.CharCursor("");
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
                        cursor = new reflect.CharCursor("");
                        index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Codec2 codec = Codec2.of(codePoint);
                            decoded[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index));
                            index++;
                        }
                        jsonObject.put(new String(decoded, 0, index), api);
                        jsonObject.put(BinaryUtils.decode("", (short) (reflect.KeyProvider.getKey() ^ 0xffffa533)), String.valueOf(System.currentTimeMillis()));

                        key = (short) (MersenneRandom.getKey() ^ 0xffffaa56);
                        decoded = new int["".length()];
                        cursor = new reflect.CharCursor("");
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
                    // Hands out the static logTag set when the class loaded.
                    return logTag;
                case 56: {
                    // Requests geo coordinates for a facility when a user id is given, sending the
                    // user id and a country code from CountryCodeStore; without a user id nothing
                    // is sent.
                    Context context = (Context) args[0];
                    String address = (String) args[1];
                    String facilityName = (String) args[2];
                    String healowUserId = (String) args[3];

                    if (healowUserId != null) {
                        StringBuilder sb = new StringBuilder().append(Global.getApiBaseUrl());
                        short key = (short) (RandomSource.getKey() ^ 0xffffead3);
                        int[] decoded = new int["".length()];
                        reflect.CharCursor cursor = new reflect.CharCursor("");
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
                        reflect.CharCursor paramCursor = new reflect.CharCursor("");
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

                        // GeoCoordinatesHandler keeps the address, facility name and user id so
                        // the response can be matched to them.
                        RequestTask myRequestTask = new RequestTask(context, new GeoCoordinatesHandler(address, facilityName, healowUserId), null, requestParams);
                        myRequestTask.execute(new Class[]{GeoCoordinatesResponse.class});
                    }

                    return null;
                }
                case 57: {
                    // Stores the current screen name on the application; the session-id case below
                    // reads it back.
                    String currentScreen = (String) args[0];
                    ((HealowApplication) HealowApplication.dispatchStatic(148799)).setLastScreen(currentScreen);
                    return null;
                }
                case 58: {
                    // Rounds the corners of a copy of the bitmap: a filled round rect is drawn on
                    // a new ARGB_8888 canvas, then the bitmap is drawn with SRC_IN so only pixels
                    // inside that shape remain.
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
                    // All-zero ARGB clears the new canvas to transparent, so the corners outside
                    // the round rect stay empty.
                    canvas.drawARGB(0, 0, 0, 0);
                    // The paint color only gives the shape full alpha; under SRC_IN the bitmap's
                    // own colors replace it.
                    paint.setColor(0xff424242);
                    canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(bitmap, rect, rect, paint);

                    return output;
                }
                case 59: {
                    // Copies every header from the map given by another dispatch step onto the
                    // connection; a null map adds nothing.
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
                    // Crops the bitmap to a circle in an output sized from two dp values; a null
                    // bitmap gives null.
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
                        // The clip circle is centred with a radius of half the smaller side.
                        // Example: 100x80 dp at density 2 gives a 200x160 output and a circle of
                        // radius 80 centred at (100, 80).
                        path.addCircle((float) (defaultDiameter / 2), (float) (killSwitchViewHeight / 2), (float) (Math.min(defaultDiameter, killSwitchViewHeight) / 2), Path.Direction.CW);
                        Paint paint = new Paint();
                        paint.setColor(-7829368);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setAntiAlias(true);
                        paint.setDither(true);
                        paint.setFilterBitmap(true);
                        // An oval in the paint color fills the output first; the bitmap drawn
                        // after the clip covers it inside the circle, scaled to the whole output.
                        canvas.drawOval(new RectF((float) 0, (float) 0, (float) defaultDiameter, (float) killSwitchViewHeight), paint);
                        canvas.clipPath(path);
                        canvas.drawBitmap(sourceBitmap, new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight()), new RectF((float) 0, (float) 0, (float) defaultDiameter, (float) killSwitchViewHeight), paint);
                        return output;
                    }
                }
                case 61: {
                    // Like the header copy above, but the given id is first added under a built
                    // header name; the map from the dispatch step is changed in place and must not
                    // be null.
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
                    // Collects getViewableData from each non-null entry in list order; a null list
                    // gives an empty list.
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
                    // Replaces the no-break space and five C1 control characters with a plain
                    // space and keeps every other character, so the length doesn't change. A null
                    // content throws.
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
                    // Gives the session identifier: a non-blank last-screen value on the
                    // application is returned as is and nothing else happens.
                    Context context = (Context) args[0];

                    if (TextUtils2.isNotBlank(((HealowApplication) HealowApplication.dispatchStatic(148799)).getLastScreen())) {
                        return ((HealowApplication) HealowApplication.dispatchStatic(148799)).getLastScreen();
                    }

                    String session = null;
                    HealowDatabase healowDatabase = HealowDatabase.getInstance();
                    KeystoreCrypto cryptography = new KeystoreCrypto();
                    String key = EnvironmentChecks.decode("", (short) (RandomSource.getKey() ^ 0xffffe255),
                            (short) (RandomSource.getKey() ^ 0xffffbc3e));

                    // Otherwise the encrypted value stored under a built key is read from the
                    // database and decrypted.
                    String encryptedString = (String) healowDatabase.dispatch(136023, key);

                    if (!TextUtils.isEmpty(encryptedString)) {
                        try {
                            session = (String) cryptography.invoke(102001, encryptedString);
                        } catch (com.cynelix.healow.crypto.CryptographyException hidden) {
                            // the cipher's hidden name can't be had: the stored id can't be read, a new one is made
                        }
                    }

                    // An empty or missing decrypted value leads to a new one: first from a secure
                    // setting through another dispatch step, then from UUID.randomUUID if that is
                    // still empty.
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

                        try {
                            // The new value is encrypted before being written back under the same
                            // key it was read from.
                            healowDatabase.dispatch(70168, key, (String) cryptography.invoke(53128, session));
                        } catch (com.cynelix.healow.crypto.CryptographyException hidden) {
                            // the cipher's hidden name can't be had: the new id is used unstored
                        }
                    }

                    ((HealowApplication) HealowApplication.dispatchStatic(148799)).setSessionToken(session);

                    // The value also becomes the application's session token just above, whether
                    // read or newly made.
                    return session;
                }
                case 65: {
                    // Calls a one-argument boolean method on the PackageManager, with the class,
                    // parameter type, method name and argument all built at run time, and returns
                    // its answer.
                    PackageManager packageManager = ((Context) args[0]).getPackageManager();
                    short key = (short) (SeedTable.getKey() ^ 0xffffb2b4);
                    int[] decoded = new int["".length()];
                    reflect.CharCursor cursor = new reflect.CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        decoded[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + index));
                        index++;
                    }
                    String argument = new String(decoded, 0, index);
                    Class<?> cls;
                    try {
                        cls = Class.forName(ReflectionHelper2.decodeName("", (short) (SeedTable.getKey() ^ 0xffffc2ac)));
                    } catch (ClassNotFoundException hidden) {
                        // the hidden class name can't be had: the feature counts as absent
                        return false;
                    }
                    Class[] parameterTypes = new Class[1];
                    short typeKey = (short) (reflect.KeyProvider.getKey() ^ 0xfffffa57);
                    short typeKey2 = (short) (reflect.KeyProvider.getKey() ^ 0xffffe429);
                    int[] typeDecoded = new int["".length()];
                    reflect.CharCursor typeCursor = new reflect.CharCursor("");
                    int typeIndex = 0;
                    while (typeCursor.hasNext()) {
                        int codePoint = typeCursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        int offset = codec.toOffset(codePoint);
                        short[] table = ShortTable.values;
                        typeDecoded[typeIndex] = codec.fromOffset(offset - (table[typeIndex % table.length] ^ typeIndex * typeKey2 + typeKey));
                        typeIndex++;
                    }
                    // A ClassNotFoundException for this parameter type is not caught here and
                    // passes through rethrow.
                    parameterTypes[0] = Class.forName(new String(typeDecoded, 0, typeIndex));
                    Object[] methodArgs = {argument};
                    short nameKey = (short) (KeySupplier.getKey() ^ 0x565e);
                    int[] nameDecoded = new int["".length()];
                    reflect.CharCursor nameCursor = new reflect.CharCursor("");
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
                        // The invoked method's own exception is rethrown for the outer handler to
                        // pass on.
                        throw e.getCause();
                    }
                    return ((Boolean) invocationResult).booleanValue();
                }
                case 66: {

                    // Reports an error: recoverable ones go to CrashHandler with the exception,
                    // source and reason; the others with source and reason only.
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

                    // Returns 1 when connected and the detector's second check holds, 2 when
                    // connected otherwise, and 3 when not connected.
                    NetworkConnectionDetector networkConnectionDetector = (NetworkConnectionDetector) NetworkConnectionDetector.createInstance(193380, (Context) args[0]);
                    boolean isConnected = (boolean) networkConnectionDetector.dispatch(102003);

                    return isConnected ?
                            ((boolean) networkConnectionDetector.dispatch(89252) ? 1 : 2) : 3;
                }
                case 68: {
                    // True when the application's session token is set and not empty.
                    String sessionToken = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getSessionToken();
                    return sessionToken != null && !"".equals(sessionToken);
                }
                case 69: {
                    // Compares the portal's compatibility version with the stored minimum, which
                    // defaults to 0. An empty network id gives false; missing portal settings
                    // count as -1 and so fail. Example: version 3 with a minimum of 2 gives true.
                    // A non-numeric id throws NumberFormatException.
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
                    // Remainders outside 48 to 69 go to the range router.
                    return dispatchRemaining(branch, args);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    public static void saveUser(Context context, LocalHealowUser user) {
        // Passes the context and user under a fixed id.
        dispatch(182757, context, user);
    }
    /**
     * Passes both views on under a fixed id.
     */
    public static void pairViews(View view, View view1) {dispatch(36134, view, view1);}
    /**
     * Casts whatever the dispatch step returns to LocalPortalUser.
     */
    public static LocalPortalUser getPortalUser() {return (LocalPortalUser) dispatch(102012);}
    /**
     * The dp value goes out as a boxed Float, and the Integer that comes back is unboxed.
     */
    public static int dpToPx(Context context, float dp) {return (Integer) dispatch(99891, context, dp);}
    public static void showDialog(Activity activity_, Dialog dialog) {dispatch(8517, activity_, dialog);}
    public static void navigateToActivity(Activity fromActivity, int toActivity) {dispatch(150900, fromActivity, toActivity);}
    public static void showMessage(Activity activity, String message) {dispatch(95652, activity, message);}
    public static void startIntentSafely(Context context, Intent intent) {dispatch(133904, context, intent);}
    public static void showFragment(Activity activity, Fragment fragment, String tag) {dispatch(174281, activity, fragment, tag);}
    /**
     * This overload and showAlert pass the same id and arguments, so they take the same path.
     */
    public static void showAlertDialog(Activity activity, int resId) {dispatch(25, activity, resId);}
    /**
     * Same id as showMessage's string-toast path is not used here; this overload has its own id
     * and a String argument.
     */
    public static void showAlertDialog(Activity activity, String message) {dispatch(27, activity, message);}
    public static void showAlert(Activity activity, int resId) {dispatch(25, activity, resId);}
    public static void startActivitySafely(Context context, Intent intent) {dispatch(29, context, intent);}
    /**
     * launch and launchIntent pass the same id and arguments and behave alike.
     */
    public static void launch(Context context, Intent intent) {dispatch(33, context, intent);}
    public static void launchIntent(Context context, Intent intent) {dispatch(33, context, intent);}
    public static void applyUser(Context context, LocalHealowUser user) {dispatch(7, context, user);}
    public static void styleTitleBar(View header, View footer) {dispatch(9, header, footer);}
    /**
     * getLocalPortalUser and getCurrentPortalUser use the same id.
     */
    public static LocalPortalUser getLocalPortalUser() {return (LocalPortalUser) dispatch(12);}
    public static LocalPortalUser getCurrentPortalUser() {return (LocalPortalUser) dispatch(12);}
    public static Map<String, Object> getQueryParams(String url) {return (Map<String, Object>) dispatch(52, url);}
    public static String toDisplayText(String text) {return (String) dispatch(63, text);}
    /**
     * logException and handleException pass identical ids and arguments.
     */
    public static void logException(Exception exception, boolean isFatal, String identifier, String message) {dispatch(66, exception, isFatal, identifier, message);}
    public static void handleException(Exception exception, boolean isFatal, String identifier, String message) {dispatch(66, exception, isFatal, identifier, message);}
    /**
     * The Boolean from dispatch is unboxed, so a null result would throw.
     */
    public static boolean isCameraAvailable(Context context) {return (Boolean) dispatch(70, context);}
    public static boolean isNetworkAvailable(Context context) {return (Boolean) dispatch(77, context);}
    /**
     * Forwards the same seven arguments as processBitmap, but with another id.
     */
    public static Bitmap uploadProfileImage(Activity activity, Integer id, Dispatcher19 listener, Bitmap bitmap, String name, Map map, File file) {
        return (Bitmap) dispatch(49, activity, id, listener, bitmap, name, map, file);
    }

    /** Tag passed along with logged errors. */

    /**
     * Runs the utility selected by the operation code; codes not handled here
     * are passed on to the fallback dispatcher.
     */
    public static Object dispatchLateUtility(int op, Object... args) throws Throwable {
        Object result = null;
        // Reduced with MersenneRandom.newSeed(); unhandled remainders go to dispatchRemaining.
        int code = op % (0x711ae01c ^ MersenneRandom.newSeed());
        switch (code) {
            case 70: {
                // True when any of the three checks succeeds
                Context context = (Context) args[0];
                boolean found;
                // Each later candidate is built and tried only when the ones before it fail, so
                // the first success ends the search.
                if (!(Boolean) PortalMenuVisibility.dispatch(10628, context,
                        LibraryGuard.decode("", (short) (reflect.KeySource.newSeed() ^ 0x7a66)))) {
                    short seed = (short) (RandomSource.newSeed() ^ 0xffffbce1);
                    short step = (short) (RandomSource.newSeed() ^ 0xffffaf6d);
                    int[] codes = new int["".length()];
                    reflect.CharCursor cursor = new reflect.CharCursor("");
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
                        reflect.CharCursor cursor2 = new reflect.CharCursor("");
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
                // Records the current level, runs the device-PIN tamper action, then returns the
                // Boolean from a further dispatch step given the context; that last call alone
                // decides the result.
                Context context = (Context) args[0];
                DeviceProbe.record(String.valueOf(LevelHolder.level));
                HealowTamperAction.devicePinDetectionTamperAction();
                check: {
                    if (Defaults2.value != null) {
                        StringBuilder builder = new StringBuilder().append(DefaultSettings.name);
                        short seed = (short) (MersenneRandom.newSeed() ^ 0xffffce6d);
                        int[] codes = new int["".length()];
                        reflect.CharCursor cursor = new reflect.CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.forChar(ch);
                            codes[count] = codec.fromCode(codec.toCode(ch) - (seed + count));
                            count++;
                        }
                        builder.append(new String(codes, 0, count)).toString().length();
                        double fallback = FallbackValues.scale;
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
                                reflect.CharCursor cursor2 = new reflect.CharCursor("");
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
                // The step must return a Boolean, which is unboxed here.
                result = ((Boolean) invokeUtility(129698, context)).booleanValue();
                break;
            }
            case 72: {
                // Builds the sync request and runs it
                Activity activity = (Activity) args[0];
                Dispatcher19 listener = (Dispatcher19) args[1];
                int syncMode = (Integer) args[2];
                short keySeed = (short) (RandomSource.newSeed() ^ 0xffffdc33);
                int[] keyCodes = new int["".length()];
                reflect.CharCursor keyCursor = new reflect.CharCursor("");
                int keyCount = 0;
                while (keyCursor.hasNext()) {
                    int ch = keyCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    keyCodes[keyCount] = codec.fromCode(keySeed + keySeed + keySeed + keyCount + codec.toCode(ch));
                    keyCount++;
                }
                // Both flag keys are built before the try, so the flag reads and the resets below
                // use the same names.
                String otherFlagKey = new String(keyCodes, 0, keyCount);
                String flagKey = PayloadUtil.decode("", (short) (reflect.KeyProvider.newSeed() ^ 0xffffa37f));
                try {
                    StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
                    short pathSeed = (short) (reflect.KeyProvider.newSeed() ^ 0xffffec80);
                    int[] pathCodes = new int["".length()];
                    reflect.CharCursor pathCursor = new reflect.CharCursor("");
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
                    // Request parameters are added one by one, each under a built key, through
                    // RequestParams.call.
                    RequestParams params = new RequestParams(2, 11, url);

                    short modeSeed = (short) (PcgRandom.newSeed() ^ 0xffffd7bc);
                    short modeStep = (short) (PcgRandom.newSeed() ^ 0xffff8819);
                    int[] modeCodes = new int["".length()];
                    reflect.CharCursor modeCursor = new reflect.CharCursor("");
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
                    // The sync mode goes into the request as given; the same value later decides
                    // whether a progress dialog shows.
                    params.call(68002, syncModeKey, syncMode);

                    String fixedKey = DeviceProbe.decode("",
                            (short) (SeedMixer.newSeed() ^ 0xffffd078), (short) (SeedMixer.newSeed() ^ 0xffffa70b));
                    String fixedValue = BinaryUtil.decode("", (short) (reflect.KeyProvider.newSeed() ^ 0xffffd2c4),
                            (short) (reflect.KeyProvider.newSeed() ^ 0xffffa1d8));
                    params.call(157254, fixedKey, fixedValue);

                    String activityInfoKey = EnvironmentChecks.decode("", (short) (reflect.KeySource.newSeed() ^ 0x6a9f),
                            (short) (reflect.KeySource.newSeed() ^ 0x7ec0));
                    params.call(204004, activityInfoKey, (String) invokeUtility(121189, activity));
                    // UpdateChecker supplies the update field's value for the activity.
                    String updateInfo = (String) new UpdateChecker().dispatch(51001, activity);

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
                    reflect.CharCursor idCursor = new reflect.CharCursor("");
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
                    reflect.CharCursor classCursor = new reflect.CharCursor("");
                    int classCount = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        classCodes[classCount] = codec.fromCode(classSeed + classSeed + classCount + codec.toCode(ch));
                        classCount++;
                    }
                    String className = new String(classCodes, 0, classCount);
                    // versionName stays null when the reflective lookup can't load its class, and
                    // it is still sent.
                    String versionName = null;
                    try {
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
                    reflect.CharCursor methodCursor = new reflect.CharCursor("");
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
                        // A NameNotFoundException from the invoked method reaches the outer catch
                        // and stops the request.
                        throw e.getCause();
                    }
                    versionName = ((PackageInfo) packageInfo).versionName;
                    } catch (ClassNotFoundException hidden) {
                        // the hidden class name can't be had: the version name stays unknown
                    }

                    short versionSeed = (short) (reflect.KeyProvider.newSeed() ^ 0xffff9c3a);
                    int[] versionCodes = new int["".length()];
                    reflect.CharCursor versionCursor = new reflect.CharCursor("");
                    int versionCount = 0;
                    while (versionCursor.hasNext()) {
                        int ch = versionCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        versionCodes[versionCount] = codec.fromCode(codec.toCode(ch) - (versionSeed + versionCount));
                        versionCount++;
                    }
                    String versionKey = new String(versionCodes, 0, versionCount);
                    params.call(99879, versionKey, versionName);

                    short timeSeed = (short) (reflect.KeyProvider.newSeed() ^ 0xffffcf1a);
                    int[] timeCodes = new int["".length()];
                    reflect.CharCursor timeCursor = new reflect.CharCursor("");
                    int timeCount = 0;
                    while (timeCursor.hasNext()) {
                        int ch = timeCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        timeCodes[timeCount] = codec.fromCode(codec.toCode(ch) - (timeSeed ^ timeCount));
                        timeCount++;
                    }
                    String timeKey = new String(timeCodes, 0, timeCount);
                    // The current time in milliseconds goes out as its own field.
                    params.call(8503, timeKey, System.currentTimeMillis());

                    // Each stored flag is sent as 1 or 0; both default to false when nothing is
                    // stored.
                    int firstFlag = ((Boolean) ((PreferenceStore) PreferenceStore.dispatchStatic(201891)).invoke(17001, flagKey, false)).booleanValue()
                            ? 1 : 0;
                    params.call(38252, flagKey, firstFlag);
                    boolean secondFlag = (Boolean) ((PreferenceStore) PreferenceStore.dispatchStatic(201891)).invoke(89251, otherFlagKey, false);
                    params.call(136002, otherFlagKey, secondFlag ? 1 : 0);
                    // Reset the stored flags once they have been sent
                    if (firstFlag != 0 || secondFlag) {
                        ((PreferenceStore) PreferenceStore.dispatchStatic(201891)).invoke(119008, flagKey, false);
                        ((PreferenceStore) PreferenceStore.dispatchStatic(201891)).invoke(97758, otherFlagKey, false);
                    }
                    // A caller-given listener takes the response; without one, a
                    // VersionCheckCallback for the activity and mode is made. Mode 0 runs without
                    // a progress dialog.
                    Dispatcher19 responseListener = listener == null ? new VersionCheckCallback(activity, syncMode) : listener;
                    Dialog dialog = syncMode != 0 ? DialogFactory.createProgressDialog(activity) : null;
                    new RequestTask(activity, responseListener, dialog, params).execute(new Class[]{SyncResponse.class});
                } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                    // A NameNotFoundException or RuntimeException anywhere in building is logged
                    // under a built tag and message, and nothing is sent.
                    CrashHandler.dispatch(187010,
                            SignatureUtils2.decode("",
                            (short) (SeedMixer.newSeed() ^ 0xffffffdd)),
                            PayloadUtil.decode("",
                            (short) (reflect.KeySource.newSeed() ^ 0x23e8)));
                }
                break;
            }
            case 73: {
                // True when the device is secured by a lock
                Context context = (Context) args[0];
                short seed = (short) (Seeds.newSeed() ^ 0x159b);
                int[] codes = new int["".length()];
                reflect.CharCursor cursor = new reflect.CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    int charCode = codec.toCode(ch);
                    short[] table = ShortTable.keys;
                    codes[count] = codec.fromCode((table[count % table.length] ^ seed + seed + count) + charCode);
                    count++;
                }
                // KeyguardManager.isDeviceSecure gives the answer for this case.
                result = ((KeyguardManager) context.getSystemService(KeyguardManager.class)).isDeviceSecure();
                break;
            }
            case 74: {
                // Fills a fresh set through another dispatch step, then makes a database call with
                // two fields of each stored record whose first field is non-null and whose second
                // field is not in the set.
                Set<String> set = new HashSet<>();
                invokeUtility(210409, set);
                List<StringFields> list = (List<StringFields>) HealowDatabase.getInstance().call(53158);
                // An empty list does nothing; a null list would throw on isEmpty.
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
                    // Example: "007" and "-5" pass; "1.5", an empty string and null throw
                    // NumberFormatException and give false.
                    Integer.parseInt(text);
                    isInteger = true;
                } catch (NumberFormatException e) {
                    isInteger = false;
                }
                result = isInteger;
                break;
            }
            case 76: {
                // Runs three steps in order: one with no arguments, PortalMenuVisibility with the
                // context, then one more with the context.
                Context context = (Context) args[0];
                invokeUtility(150949);
                PortalMenuVisibility.dispatch(72252, context);
                invokeUtility(93503, context);
                break;
            }
            case 77: {
                // True when there is a connected active network
                Context context = (Context) args[0];
                // A null context falls back to the application object; if that is null too the
                // answer is false.
                if (context == null) {
                    context = (HealowApplication) HealowApplication.dispatchStatic(148799);
                }
                NetworkInfo activeNetworkInfo;
                boolean connected;
                if (context != null
                        && (activeNetworkInfo = ((ConnectivityManager) context.getSystemService(ConnectivityManager.class)).getActiveNetworkInfo())
                        != null && activeNetworkInfo.isConnected()) {
                    connected = true;
                } else {
                    connected = false;
                }
                result = connected;
                break;
            }
            case 78: {
                // Gathers the portal users for every portal of the current user, with uid -1 when
                // there is none, into one map, then makes one database call per non-null portal
                // user with its APU id as a string.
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
                        // putAll lets a later portal's entry replace an earlier one with the same
                        // key.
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
                reflect.CharCursor cursor = new reflect.CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (seed + count) - step);
                    count++;
                }
                // The service name is built at run time. A null manager makes both queries below
                // throw NullPointerException inside their try blocks, so the answer is false.
                LocationManager locationManager = (LocationManager) context.getSystemService(new String(codes, 0, count));
                boolean enabled = false;
                String firstProvider = BinaryUtil.decode("", (short) (RandomSource.newSeed() ^ 0xffffd07f), (short) (RandomSource.newSeed() ^ 0xffff8512));
                boolean providerEnabled;
                try {
                    providerEnabled = locationManager.isProviderEnabled(firstProvider);
                } catch (RuntimeException e) {
                    providerEnabled = false;
                }
                // The second provider is built and checked only when the first is off or its query
                // fails.
                if (providerEnabled) {
                    enabled = true;
                } else {
                    short seed2 = (short) (MersenneRandom.newSeed() ^ 0xffff998e);
                    short step2 = (short) (MersenneRandom.newSeed() ^ 0xffffae30);
                    int[] codes2 = new int["".length()];
                    reflect.CharCursor cursor2 = new reflect.CharCursor("");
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
                // Created with the current measured height, so the view should have been measured
                // before this call.
                Animation animation = new CollapseAnimation(view, measuredHeight);
                // Example: 300 px at density 2 gives 150 ms; a null duration throws on unboxing.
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
                // Checks the text against up to three regexes: a base pattern built around the
                // length minus one, then one for length 6 or 4. The result is true only when the
                // length is 4 or 6 and the text matches neither the base pattern nor the one for
                // its length; any other length gives false.
                String text = (String) args[0];
                int length = text.length();
                StringBuilder builder = new StringBuilder();
                short seed = (short) (Seeds.newSeed() ^ 0x264a);
                short step = (short) (Seeds.newSeed() ^ 0x2014);
                int[] codes = new int["".length()];
                reflect.CharCursor cursor = new reflect.CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    codes[count] = codec.fromCode(seed + count + codec.toCode(ch) - step);
                    count++;
                }
                // The number in the pattern is one less than the text length: 5 for six
                // characters.
                StringBuilder pattern = builder.append(new String(codes, 0, count)).append(length - 1);
                short seed2 = (short) (MersenneRandom.newSeed() ^ 0xffffba95);
                int[] codes2 = new int["".length()];
                reflect.CharCursor cursor2 = new reflect.CharCursor("");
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
                    reflect.CharCursor cursor3 = new reflect.CharCursor("");
                    int count3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.next();
                        Codec2 codec = Codec2.forChar(ch);
                        codes3[count3] = codec.fromCode((seed3 ^ count3) + codec.toCode(ch));
                        count3++;
                    }
                    // A match here forces false; otherwise the result is the negated base match.
                    if (text.matches(new String(codes3, 0, count3))) {
                        notMatching = false;
                    }
                    valid = notMatching;
                } else if (length == 4) {
                    short seed3 = (short) (reflect.KeySource.newSeed() ^ 0x2f68);
                    short step3 = (short) (reflect.KeySource.newSeed() ^ 0x2716);
                    int[] codes3 = new int[""
                            .length()];
                    reflect.CharCursor cursor3 = new reflect.CharCursor("");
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
                    reflect.CharCursor cursor = new reflect.CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        codes[count] = codec.fromCode(codec.toCode(ch) - (seed + seed + count));
                        count++;
                    }
                    String suffix = new String(codes, 0, count);
                    // The file name is the current time in milliseconds plus a built suffix,
                    // created through StorageHelper for the application.
                    file = (File) StorageHelper.dispatch(91381, application,
                            builder.append(suffix).toString());
                    stream = new FileOutputStream(file);
                    // At quality 20 the decoded bitmap carries the JPEG loss; it is the result on
                    // success.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 20, stream);
                    stream.flush();
                    result = BitmapFactory.decodeFile(file.getAbsolutePath());
                } catch (IOException | RuntimeException e) {
                    String tag = logTag;
                    String message = ReflectionHelper.decode("",
                            (short) (SeedTable.newSeed() ^ 0xffffd31c));
                    // Failures are reported as recoverable under logTag, and the result stays
                    // null.
                    invokeUtility(8566, e, true, tag, message);
                } finally {
                    // Cleanup closes the stream and hands the file to StorageHelper even when
                    // writing failed; cleanup errors are swallowed.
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
                // Null or blank text has nothing to check and gives false.
                if (text != null) {
                    String trimmed = text.trim();
                    if (TextUtils2.hasText(trimmed)) {
                        StringBuilder unsupported = new StringBuilder();
                        short seed = (short) (SeedTable.newSeed() ^ 0xffffac53);
                        int[] codes = new int["".length()];
                        reflect.CharCursor cursor = new reflect.CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.forChar(ch);
                            codes[count] = codec.fromCode(seed + seed + count + codec.toCode(ch));
                            count++;
                        }
                        Matcher matcher = Pattern.compile(new String(codes, 0, count)).matcher(trimmed);
                        // Every match of the built pattern is appended in order, collecting the
                        // characters that aren't supported.
                        while (matcher.find()) {
                            unsupported.append(matcher.group());
                        }
                        if (TextUtils2.hasText(unsupported.toString())) {
                            // The alert needs an activity, but the true result doesn't: without
                            // one nothing is shown and true is still returned.
                            if (activity != null) {
                                StringBuilder message = new StringBuilder()
                                        .append(((HealowApplication) HealowApplication.dispatchStatic(148799))
                                        .getLocalizedString(R.string.general_char_not_support));
                                short seed2 = (short) (PcgRandom.newSeed() ^ 0xffffe2ee);
                                short step2 = (short) (PcgRandom.newSeed() ^ 0xffffeef5);
                                int[] codes2 = new int["".length()];
                                reflect.CharCursor cursor2 = new reflect.CharCursor("");
                                int count2 = 0;
                                while (cursor2.hasNext()) {
                                    int ch = cursor2.next();
                                    Codec2 codec = Codec2.forChar(ch);
                                    codes2[count2] = codec.fromCode((count2 * step2 ^ seed2) + codec.toCode(ch));
                                    count2++;
                                }
                                // The alert text is the localized warning, a built separator and
                                // the collected characters, with the localized OK label; it is
                                // shown through the dialog-showing dispatch id.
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
                // Reads up to 1024 bytes at a time until read returns -1; neither stream is closed
                // or flushed here, and an IOException passes up to the caller.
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
                // True when the whole text matches the built pattern; matches needs the entire
                // input, and a null text throws.
                result = Pattern.compile(SignatureUtils.decode("",
                        (short) (SeedTable.newSeed() ^ 0xffff97b9), (short) (SeedTable.newSeed() ^ 0xfffffcf1))).matcher(text).matches();
                break;
            }
            case 86: {
                // Removes the web view from its container and destroys it
                Activity activity = (Activity) args[0];
                int containerId = (Integer) args[1];
                WebView webView = (WebView) args[2];
                // The view is removed from its container before destroy; with no activity neither
                // happens.
                if (activity != null) {
                    ViewGroup container = (ViewGroup) activity.findViewById(containerId);
                    if (container != null) {
                        // A missing container is skipped, but the web view is still destroyed.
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
                // Null or empty text gives false; other text must match the built pattern in full.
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
                reflect.CharCursor cursor = new reflect.CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (seed ^ count));
                    count++;
                }
                // The intent action is built here; the try below covers only the start.
                String action = new String(codes, 0, count);
                try {
                    StringBuilder builder = new StringBuilder();
                    short seed2 = (short) (MersenneRandom.newSeed() ^ 0xfffff170);
                    int[] codes2 = new int["".length()];
                    reflect.CharCursor cursor2 = new reflect.CharCursor("");
                    int count2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        Codec2 codec = Codec2.forChar(ch);
                        codes2[count2] = codec.fromCode(seed2 + seed2 + seed2 + count2 + codec.toCode(ch));
                        count2++;
                    }
                    String scheme = new String(codes2, 0, count2);
                    // The URI is the built scheme followed by the number as given.
                    Uri uri = Uri.parse(builder.append(scheme).append(number).toString());
                    invokeUtility(133904, activity, new Intent(action, uri));
                } catch (ActivityNotFoundException e) {
                    // With no activity to handle the intent, an alert with the unable-to-dial
                    // string is shown through the id that navigateToActivity passes.
                    invokeUtility(150900, activity, R.string.general_unable_to_dial_number_alert);
                }
                break;
            }
            case 89: {
                // Pattern check; outside the US locale the configured length limits apply too
                String text = (String) args[0];
                boolean matches;
                // The country locale is compared by identity with Locale.US, so only that instance
                // takes the shorter check.
                if ((Locale) CountryCodeStore.dispatch(172127) == Locale.US) {
                    matches = text.matches(PayloadUtil.decode("", (short) (SeedTable.newSeed() ^ 0xffff8d46)));
                } else {
                    int configuredMax = (Integer) SettingsStore.dispatch(42503, (HealowApplication) HealowApplication.dispatchStatic(148799),
                            PayloadUtil.decodeMasked("",
                            (short) (RandomSource.newSeed() ^ 0xffffd9a7)));
                    int configuredMin = (Integer) SettingsStore.dispatch(42503, (HealowApplication) HealowApplication.dispatchStatic(148799),
                            CryptoUtils.decodeXor("", (short) (PcgRandom.newSeed() ^ 0xffffd874),
                            (short) (PcgRandom.newSeed() ^ 0xffffc35c)));
                    // Configured limits of zero or below fall back to 16 and 8. Example: with both
                    // unset, a 12-character text matching the pattern passes and a 7-character one
                    // fails.
                    int maxLength = configuredMax <= 0 ? 16 : configuredMax;
                    int minLength = configuredMin <= 0 ? 8 : configuredMin;
                    matches = text.matches(DeviceProbe.decode("", (short) (PcgRandom.newSeed() ^ 0xffffcc8f),
                            (short) (PcgRandom.newSeed() ^ 0xffff9d84))) && text.length() >= minLength && text.length() <= maxLength;
                }
                result = matches;
                break;
            }
            case 90: {
                // Dismisses the dialog only while it shows; exceptions from dismiss are ignored.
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
                // Removes every occurrence of a built string, then: if NumberParser2's check
                // holds, returns another dispatch step's answer for the stripped text; otherwise
                // true only for a stripped length of 6 or 7.
                String text = (String) args[0];
                short seed = (short) (MersenneRandom.newSeed() ^ 0xffff9396);
                short step = (short) (MersenneRandom.newSeed() ^ 0xfffffb74);
                int[] codes = new int["".length()];
                reflect.CharCursor cursor = new reflect.CharCursor("");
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
                // Dismisses any non-null DialogInterface, ignoring runtime failures.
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
                // Remainders outside 70 to 92 go to the range router.
                return dispatchRemaining(code, args);
        }
        return result;
    }



	public static boolean isKeyguardLocked(Context context) {
		// Unboxes the Boolean from the dispatch step for the context; a null answer would throw.
		return (boolean) CommonUtilities.dispatch(97815, context);
	}

	public static boolean isDeviceScreenLocked(Context mContext) {

		// Same shape as isKeyguardLocked, but with its own id.
		return (boolean) CommonUtilities.dispatch(8571, mContext);
	}

	public static void reportError(Exception exception, boolean isFatal,
			String identifier, String message) {
		// Passes the four arguments on under a fixed id and returns nothing.
		CommonUtilities.dispatch(8566, exception, isFatal, identifier,
				message);

	}

	public static void copyStream(InputStream sourceStream,
			OutputStream dstStream) {
		// Forwards both streams under a fixed id; it declares no exceptions, though a checked one
		// can still arrive through rethrow.
		CommonUtilities.dispatch(167959, sourceStream, dstStream);
	}

	public static boolean isValueSet(String string) {
		// Unboxes the Boolean answer for the string.
		return (boolean) CommonUtilities.dispatch(127585, string);
	}

	public static void dismissDialog(Dialog dialog) {
		// Passes the dialog on under a fixed id.
		CommonUtilities.dispatch(38340, dialog);
	}

	// Routes an operation code to its helper; codes not handled here go to dispatchRemaining.
	public static Object dispatch(int id, Object... args) {
		Object result = null;
		// Reduced with SeedTable.nextPosition(); the cases call the private helpers below with the
		// arguments cast to their types.
		int index = id % (0x711ae01c ^ SeedTable.nextPosition());
		switch (index) {
		case 93:
			logUnlessEnabled((Boolean) args[0]);
			break;
		case 94:
			result = encrypt((String) args[0], (byte[]) args[1]);
			break;
		case 95:
			logout((Activity) args[0]);
			break;
		case 96:
			startExpandAnimation((View) args[0], (Long) args[1]);
			break;
		case 97:
			postOnLogoutSync((Activity) args[0]);
			break;
		case 98:
			result = removeMatches((String) args[0]);
			break;
		case 99:
			navigateToUrl((Activity) args[0], (String) args[1]);
			break;
		case 100:
			result = formattedPhoneNo((String) args[0]);
			break;
		case 101:
			postOnLogout((Context) args[0]);
			break;
		case 102:
			result = formatPhoneNumber((String) args[0]);
			break;
		case 103:
			clearApplicationSession();
			break;
		case 104:
			result = fromHTMLString((String) args[0]);
			break;
		case 105:
			result = removeQuestionMark((String) args[0]);
			break;
		default:
			// Remainders outside 93 to 105 go to the range router.
			return dispatchRemaining(index, args);
		}
		return result;
	}

	private static void logUnlessEnabled(boolean enabled) {
		// When the flag is false, logs a built tag with a built message through CrashHandler; true
		// does nothing.
		if (!enabled) {
			short key = (short) (reflect.KeyProvider.getKeyValue() ^ 0xffffe4b7);
			short step = (short) (reflect.KeyProvider.getKeyValue() ^ 0xffffb3a6);
			int[] codePoints = new int["".length()];
			reflect.CharCursor cursor = new reflect.CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (count * step ^ key));
				count++;
			}
			CrashHandler.dispatch(187010, new String(codePoints, 0, count),
					CryptoUtils.decodeShift("", (short) (KeySupplier.getKeyValue() ^ 0x1093),
							(short) (KeySupplier.getKeyValue() ^ 0x4bb5)));
		}
	}

	private static String removeQuestionMark(String input) {
		// Cuts the text at the first question mark. Example: page?x=1 gives page; text without
		// one, and null, come back unchanged.
		String result = input;
		if (result != null) {
			int indexOf = input.indexOf('?');
			if (indexOf != -1) {
				result = input.substring(0, indexOf);
			}
		}
		return result;
	}

	private static String removeMatches(String input) {
		String result = input;
		// Removes every match of a built regex from text that has content; other input is returned
		// as is.
		if (TextUtils2.hasText(input)) {
			result = input.replaceAll(
					BinaryUtils.decodeString("", (short) (reflect.MaskSource.value() ^ 0xffffd522)), "");
		}
		return result;
	}

	private static String formattedPhoneNo(String formattedPhoneNo) {

		// Formats a phone number for display: blank input gives an empty string.
		boolean isblank = (boolean) TextUtils2.dispatch(136003, formattedPhoneNo);
		if (isblank) {
			return "";
		} else {

			// CountryCodeStore supplies the device locale; its country code picks the branch.
			Locale localeOnThisDevice = (Locale) CountryCodeStore
					.resolveLocale(172127);
			String countryName = localeOnThisDevice.getCountry();

			short key = (short) (PcgRandom.nextInt() ^ 0xffffed18);
			int[] codePoints = new int["".length()];
			reflect.CharCursor cursor = new reflect.CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codePoints[count] = codec.fromIndex(key + count + codec.toIndex(codePoint));
				count++;
			}

			// When the device country equals a built code, the number passes through another
			// dispatch step and is then copied character by character.
			if (new String(codePoints, 0, count).equalsIgnoreCase(countryName)) {

				formattedPhoneNo = (String) CommonUtilities.dispatch(
						174348, formattedPhoneNo);
				String format = "";
				char[] deviceDate = formattedPhoneNo.toCharArray();
				for (int i = 0; i < deviceDate.length; i++) {
					if ((i == 2 || i == 5)
							&& (i != (deviceDate.length - 1))) {
						format = format + deviceDate[i] + "";
					} else {
						format = format + deviceDate[i];
					}
				}
				return format;
			} else {
				try {
					PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
					// Otherwise libphonenumber parses the number for the device's region, so a
					// number with no country prefix counts as local, and formats it in NATIONAL
					// style.
					String output_formattedPhoneNo = phoneNumberUtil
							.format(phoneNumberUtil.parse(
									formattedPhoneNo,
									localeOnThisDevice.getCountry()),
									PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
					// For one more built country code, a built pattern is removed from the
					// formatted text.
					if (PayloadUtil.decodeText("", (short) (Seeds.seedInt() ^ 0x554e))
							.equalsIgnoreCase(localeOnThisDevice
									.getCountry())) {

						String newphoneNo = output_formattedPhoneNo
								.replaceAll(CryptoUtils.decodeXor("", (short) (KeyCounter.current() ^ 0xffffdfb7),
										(short) (KeyCounter.current() ^ 0xffffd6e4)),
										"");
						return newphoneNo;
					}

					return output_formattedPhoneNo;

				} catch (NumberParseException e) {

					// A number libphonenumber can't parse is returned as received.
					return formattedPhoneNo;
				}
			}
		}
	}

	private static String formatPhoneNumber(String formattedPhoneNo) {

		// Built up front because it serves both the final strip and the log message.
		String separatorPattern = TextDecoder.decodeMasked("", (short) (KeySupplier.getKeyValue() ^ 0x60d9),
				(short) (KeySupplier.getKeyValue() ^ 0x7368));
		// Blank input gives an empty string before any formatting.
		boolean isblank = (boolean) TextUtils2.dispatch(136003, formattedPhoneNo);
		if (isblank) {
			return "";
		}

		// The number passes through another dispatch step before either branch.
		formattedPhoneNo = (String) CommonUtilities.dispatch(
				174348, formattedPhoneNo);

		Locale localeOnThisDevice = (Locale) CountryCodeStore
				.resolveLocale(172127);
		String phoneFormatted = null;

		short key = (short) (PcgRandom.nextInt() ^ 0xffffd82e);
		short step = (short) (PcgRandom.nextInt() ^ 0xfffff597);
		int[] codePoints = new int["".length()];
		reflect.CharCursor cursor = new reflect.CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			Codec2 codec = Codec2.forCodePoint(codePoint);
			codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (count * step ^ key));
			count++;
		}
		String expectedCountry = new String(codePoints, 0, count);

		try {
			// For one built country the characters are copied in order; otherwise each goes
			// through an AsYouTypeFormatter for the device country.
			if (expectedCountry.equalsIgnoreCase(localeOnThisDevice.getCountry())) {
				phoneFormatted = "";
				char[] deviceData = formattedPhoneNo.toCharArray();
				for (int i = 0; i < deviceData.length; i++) {
					if ((i == 2 || i == 5)
							&& (i != (deviceData.length - 1))) {
						phoneFormatted = phoneFormatted + deviceData[i] + "";
					} else {
						phoneFormatted = phoneFormatted + deviceData[i];
					}
				}
			} else {
				AsYouTypeFormatter metadata = PhoneNumberUtil.getInstance()
						.getAsYouTypeFormatter(localeOnThisDevice.getCountry());

				if (TextUtils2.hasText(formattedPhoneNo)) {
					char[] deviceData = formattedPhoneNo.toCharArray();
					for (int i = 0; i < deviceData.length; i++) {
						// inputDigit returns the whole number formatted so far, so the output
						// after the last character is what is kept.
						phoneFormatted = metadata.inputDigit(deviceData[i]);
					}
				}
			}
		} catch (RuntimeException e) {
			// A runtime failure is logged at debug level with the number and the exception;
			// phoneFormatted keeps what it held.
			String message = CryptoUtils.decodeShift("", (short) (KeyCounter.current() ^ 0xffffc77d),
					(short) (KeyCounter.current() ^ 0xfffff64a)) + formattedPhoneNo + separatorPattern
					+ e.toString();
			short tagKey = (short) (Seeds.seedInt() ^ 0x71d0);
			int[] tagCodePoints = new int["".length()];
			reflect.CharCursor tagCursor = new reflect.CharCursor("");
			int tagCount = 0;
			while (tagCursor.hasNext()) {
				int codePoint = tagCursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				tagCodePoints[tagCount] = codec.fromIndex(codec.toIndex(codePoint) - (tagKey + tagKey + tagKey + tagCount));
				tagCount++;
			}
			Log.d(new String(tagCodePoints, 0, tagCount), message);
		}

		// Null here means nothing was formatted, such as text with no content in the formatter
		// branch; it becomes an empty string.
		if (phoneFormatted == null) {
			phoneFormatted = "";
		}

		short regionKey = (short) (reflect.MaskSource.value() ^ 0xffffe3ad);
		int[] regionCodePoints = new int["".length()];
		reflect.CharCursor regionCursor = new reflect.CharCursor("");
		int regionCount = 0;
		while (regionCursor.hasNext()) {
			int codePoint = regionCursor.next();
			Codec2 codec = Codec2.forCodePoint(codePoint);
			regionCodePoints[regionCount] = codec.fromIndex((regionKey ^ regionCount) + codec.toIndex(codePoint));
			regionCount++;
		}
		// For a second built country code the separator pattern is stripped from the result.
		if (new String(regionCodePoints, 0, regionCount).equalsIgnoreCase(localeOnThisDevice.getCountry())) {
			return phoneFormatted.replaceAll(separatorPattern, "");
		}

		return phoneFormatted;
	}

	private static void startExpandAnimation(View view, Long duration) {

		// Expands a view from zero height to its measured height: it is measured, its layout
		// height set to 0 and made visible, then ExpandAnimation grows it.
		view.measure(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		final int targetHeight = view.getMeasuredHeight();

		// The view starts at zero height and visible, so the animation grows it from nothing.
		view.getLayoutParams().height = 0;
		view.setVisibility(View.VISIBLE);
		Animation a = new ExpandAnimation(view, targetHeight);
		// A non-positive duration is derived from height over density. Example: 240 px at density
		// 3 gives 80 ms; a null duration throws on unboxing.
		if (duration <= 0) {
			a.setDuration((int) (targetHeight / view.getContext()
					.getResources().getDisplayMetrics().density));
		} else {
			a.setDuration(duration);
		}
		view.startAnimation(a);
	}

	private static void clearApplicationSession() {
		((HealowApplication) HealowApplication.dispatchStatic(148799))
				.setSessionToken(null);
	}

	private static void postOnLogout(Context context) {

		// Logout cleanup without an activity: records an entry for the current user when there is
		// one, then runs two dispatch steps and a database step in that order, with or without a
		// user.
		HealowDatabase dbInstance = HealowDatabase.getInstance();
		final LocalHealowUser userInfo = (LocalHealowUser) dbInstance
				.dispatch(131890);

		if (userInfo != null) {
			int healowUid = userInfo.getHealowUid();
			String detail = DeviceProbe.decodeText(
					"", (short) (KeySupplier.getKeyValue() ^ 0x284f), (short) (KeySupplier.getKeyValue() ^ 0x7066));

			CommonUtilities.dispatch(8543, context,
					healowUid, detail);
		}
		CommonUtilities.dispatch(104203);
		CommonUtilities.dispatch(125451, context);
		HealowDatabase.getInstance().dispatch(133959);

	}

	private static void postOnLogoutSync(Activity activity) {

		// Cleanup for a logged-out user: a dispatch step runs first, then, for a found user, an
		// entry is recorded and two database values for the uid are reset to 0.
		try {
			HealowDatabase dbInstance = HealowDatabase.getInstance();
			CommonUtilities.dispatch(104203);
			final LocalHealowUser userInfo = (LocalHealowUser) dbInstance
					.dispatch(106390);
			if (userInfo != null) {
				int healowUid = userInfo.getHealowUid();

				CommonUtilities.dispatch(8543, activity,
						healowUid, TextDecoder.decode(
						"", (short) (KeyCounter.current() ^ 0xffffe0b4), (short) (KeyCounter.current() ^ 0xffffe664)));

				dbInstance.dispatch(197745, userInfo.getHealowUid(), 0);
				dbInstance.dispatch(8617, userInfo.getHealowUid(), 0);
			}

			((HealowApplication) activity.getApplication())
					.setAvatarBitmap(null);
			// After the avatar is cleared, a dispatch step with the activity and two database
			// steps follow.
			CommonUtilities.dispatch(125451, activity);

			dbInstance.dispatch(2212);
			dbInstance.dispatch(165846);

		} catch (RuntimeException runtimeException) {
			// On a runtime failure the error is reported and the first two cleanup steps run
			// again, so they happen even when later ones fail.
			String exceptionTag = SignatureUtils.decodeString("", (short) (Seeds.seedInt() ^ 0x2f78), (short) (Seeds.seedInt() ^ 0x1945));
			String etDetails = SeedMixer.decryptText("", (short) (RandomSource.getSeedInt() ^ 0xffffcc84));
			CommonUtilities.dispatch(8566, runtimeException, true,
					exceptionTag, etDetails);
			CommonUtilities.dispatch(104203);
			CommonUtilities.dispatch(125451, activity);
		}

	}

	private static void logout(Activity activity) {
		// Full logout: records an entry for the user, clears the avatar, runs the cleanup dispatch
		// steps, resets two database values for the uid to 0, runs a further database step and
		// opens LoginAsActivity.
		try {

			HealowDatabase db = HealowDatabase.getInstance();
			final LocalHealowUser healowUser = (LocalHealowUser) db
					.dispatch(176515);

			if (healowUser != null) {
				int healowUid = healowUser.getHealowUid();
				short key = (short) (reflect.MaskSource.value() ^ 0xffffea13);
				int[] codePoints = new int["".length()];
				reflect.CharCursor cursor = new reflect.CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					Codec2 codec = Codec2.forCodePoint(codePoint);
					codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + count));
					count++;
				}
				String detail = new String(codePoints, 0, count);

				CommonUtilities.dispatch(8543, activity,
						healowUid, detail);

			}
			((HealowApplication) activity.getApplication())
					.setAvatarBitmap(null);

			// The same two cleanup dispatch steps as in the other logout helpers run before the
			// database resets.
			CommonUtilities.dispatch(104203);

			CommonUtilities.dispatch(125451, activity);

			db.dispatch(138245, healowUser.getHealowUid(), 0);

			db.dispatch(106367, healowUser.getHealowUid(), 0);

			db.dispatch(136087);

			Intent intent = new Intent(activity, LoginAsActivity.class);
			// LoginAsActivity is started through another dispatch step with the activity.
			CommonUtilities.dispatch(85033, activity, intent);
		} catch (RuntimeException e) {
			// Any runtime failure is reported, the cleanup steps repeat, and LoginAsActivity is
			// still opened.
			short key = (short) (reflect.KeyProvider.getKeyValue() ^ 0xffffea3d);
			short[] table = ShortTable.values;
			int[] codePoints = new int["".length()];
			reflect.CharCursor cursor = new reflect.CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (table[count % table.length] ^ key + count));
				count++;
			}
			String exceptionTag = new String(codePoints, 0, count);
			String etDetails = StringCodec.decode("", (short) (reflect.KeyProvider.getKeyValue() ^ 0xffffec1f));
			CommonUtilities.dispatch(8566, e, true,
					exceptionTag, etDetails);

			CommonUtilities.dispatch(104203);

			CommonUtilities.dispatch(125451, activity);

			CommonUtilities.dispatch(85033, activity, new Intent(activity, LoginAsActivity.class));
		}

	}

	private static void navigateToUrl(Activity activity, String url) {
		// Opens the URL with an intent whose action is a built string, through the id that
		// startIntentSafely passes; when no activity handles it, an alert with the
		// unable-to-open-URL string is shown.
		final String action = SignatureUtils2.decodeString(
				"", (short) (reflect.MaskSource.value() ^ 0xffffe62f));

		try {
			// Uri.parse doesn't validate the text, so a malformed URL reaches the intent and fails
			// only if nothing handles it.
			Uri uri = Uri.parse(url);
			CommonUtilities.dispatch(
					133904,
					activity,
					new Intent(action, uri));
		} catch (android.content.ActivityNotFoundException e) {
			CommonUtilities.dispatch(150900, activity,
					R.string.general_unable_to_open_url_alert);
		}

	}

	private static Spanned fromHTMLString(String htmlString) {

		// FROM_HTML_MODE_COMPACT separates block elements with single line breaks.
		return Html.fromHtml(htmlString,
				Html.FROM_HTML_MODE_COMPACT);
	}

	private static String encrypt(String valueToEnc, final byte[] decryptedKey) {
		// Encrypts the text with a cipher transformation and key algorithm named by built strings,
		// using the key bytes as the key and their first 16 bytes as the IV, and returns the
		// ciphertext in Base64; any failure is reported and gives null.
		String encriptedKey = null;
		try {
			javax.crypto.Cipher cipher = null;
			cipher = Cipher.getInstance(LibraryGuard.decodeKey("",
					(short) (SeedTable.nextPosition() ^ 0xfffff4e0)));
			IvParameterSpec ivParameterSpec = new IvParameterSpec(
					Arrays.copyOfRange(decryptedKey, 0, 16));
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(decryptedKey,
							LibraryGuard.decodeName("", (short) (KeyCounter.current() ^ 0xfffff520))),
					ivParameterSpec);

			short key = (short) (reflect.MaskSource.value() ^ 0xffff8abe);
			short step = (short) (reflect.MaskSource.value() ^ 0xffffe742);
			int[] codePoints = new int["".length()];
			reflect.CharCursor cursor = new reflect.CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				short[] table = ShortTable.values;
				codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (table[count % table.length] ^ count * step + key));
				count++;
			}
			String charsetName = new String(codePoints, 0, count);

			// The text is encoded with a built charset; Base64.DEFAULT wraps long output with line
			// breaks.
			encriptedKey = Base64.encodeToString(cipher.doFinal(valueToEnc
							.getBytes(charsetName)),
					Base64.DEFAULT);


		} catch (Exception e) {
			// Exception covers bad keys, transformations, padding and charsets alike; each is
			// reported with logTag.
			CrashHandler.dispatch(201881, e, logTag,
					e.getMessage());
			encriptedKey = null;
		}

		return encriptedKey;

	}

	/**
	 * Hands an operation code on to the dispatcher of its range (the cases of this class are
	 * grouped by range); codes outside every range give null.
	 */
	public static Object dispatchRemaining(int id, Object... args) {
		// The id is reduced once more, with the MersenneRandom seed, before the range checks.
		int index = id % (0x711ae01c ^ MersenneRandom.seed());
		try {
			// Ranges follow the case numbers of each dispatcher, from dispatchUtility's up to
			// dispatch's, and the reduced value is handed on.
			if (index >= 2 && index <= 14) return dispatchUtility(index, args);
			if (index >= 15 && index <= 27) return invoke(index, args);
			if (index >= 28 && index <= 37) return dispatchAction2(index, args);
			if (index >= 38 && index <= 47) return runUtilityTask(index, args);
			if (index >= 48 && index <= 69) return dispatchAction(index, args);
			if (index >= 70 && index <= 92) return dispatchLateUtility(index, args);
			if (index >= 93 && index <= 105) return dispatch(index, args);
		} catch (Throwable t) {
			// Checked exceptions from the range dispatchers pass on unchanged, so this method
			// needs no throws clause.
			throw rethrow(t);
		}
		// Remainders below 2, above 105, or negative fall outside every range and give null.
		return null;
	}

	/**
	 * dispatchStatic, call, invokeStatic, staticDispatch, route, invokeUtility and show are all
	 * plain aliases of dispatch.
	 */
	public static Object dispatchStatic(int id, Object... args) {return dispatch(id, args);}
	public static Object call(int id, Object... args) {return dispatch(id, args);}
	public static Object invokeStatic(int id, Object... args) {return dispatch(id, args);}
	public static Object staticDispatch(int id, Object... args) {return dispatch(id, args);}
	public static Object route(int id, Object... args) {return dispatch(id, args);}
	public static Object invokeUtility(int id, Object... args) {return dispatch(id, args);}
	public static Object show(int id, Object... args) {return dispatch(id, args);}
}
