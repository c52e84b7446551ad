package com.cynelix.healow.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.LoginAsActivity;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import reflect.KeyProvider;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import reflect.KeySupplier;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.SeedMixer;
import reflect.KeyCounter;
import reflect.MaskSource;
import app.reflect.LibraryGuard;
import reflect.StringCodec;
import app.reflect.SeedTable;
import reflect.TextDecoder;
import unnamed.CrashHandler;
import unnamed.CountryMetadata;
import unnamed.TextUtils2;
import unnamed.CountryCodeStore;
import unnamed.HealowDatabase;

public abstract class CommonUtilities {	

	public static String logTag;

	public static boolean isKeyguardLocked(Context context) {
		return (boolean) CommonUtilities.dispatch(97815, context);
	}

	public static boolean isDeviceScreenLocked(Context mContext) {

		return (boolean) CommonUtilities.dispatch(8571, mContext);
	}

	public static void reportError(Exception exception, boolean isFatal,
			String identifier, String message) {
		CommonUtilities.dispatch(8566, exception, isFatal, identifier,
				message);

	}

	public static void copyStream(InputStream sourceStream,
			OutputStream dstStream) {
		CommonUtilities.dispatch(167959, sourceStream, dstStream);
	}

	public static boolean isValueSet(String string) {
		return (boolean) CommonUtilities.dispatch(127585, string);
	}

	public static void dismissDialog(Dialog dialog) {
		CommonUtilities.dispatch(38340, dialog);
	}

	// Routes an operation code to its helper; codes not handled here go to dispatchRemaining.
	public static Object dispatch(int id, Object... args) {
		Object result = null;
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
			return dispatchRemaining(index, args);
		}
		return result;
	}

	private static void logUnlessEnabled(boolean enabled) {
		if (!enabled) {
			short key = (short) (KeyProvider.getKeyValue() ^ 0xffffe4b7);
			short step = (short) (KeyProvider.getKeyValue() ^ 0xffffb3a6);
			int[] codePoints = new int["".length()];
			CharCursor cursor = new CharCursor("");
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
		if (TextUtils2.hasText(input)) {
			result = input.replaceAll(
					BinaryUtils.decodeString("", (short) (MaskSource.value() ^ 0xffffd522)), "");
		}
		return result;
	}

	private static String formattedPhoneNo(String formattedPhoneNo) {

		boolean isblank = (boolean) TextUtils2.dispatch(136003, formattedPhoneNo);
		if (isblank) {
			return "";
		} else {

			Locale localeOnThisDevice = (Locale) CountryCodeStore
					.resolveLocale(172127);
			String countryName = localeOnThisDevice.getCountry();

			short key = (short) (PcgRandom.nextInt() ^ 0xffffed18);
			int[] codePoints = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codePoints[count] = codec.fromIndex(key + count + codec.toIndex(codePoint));
				count++;
			}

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
					String output_formattedPhoneNo = phoneNumberUtil
							.format(phoneNumberUtil.L(
									formattedPhoneNo,
									localeOnThisDevice.getCountry()),
									PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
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

					return formattedPhoneNo;
				}
			}
		}
	}

	private static String formatPhoneNumber(String formattedPhoneNo) {

		String separatorPattern = TextDecoder.decodeMasked("", (short) (KeySupplier.getKeyValue() ^ 0x60d9),
				(short) (KeySupplier.getKeyValue() ^ 0x7368));
		boolean isblank = (boolean) TextUtils2.dispatch(136003, formattedPhoneNo);
		if (isblank) {
			return "";
		}

		formattedPhoneNo = (String) CommonUtilities.dispatch(
				174348, formattedPhoneNo);

		Locale localeOnThisDevice = (Locale) CountryCodeStore
				.resolveLocale(172127);
		String phoneFormatted = null;

		short key = (short) (PcgRandom.nextInt() ^ 0xffffd82e);
		short step = (short) (PcgRandom.nextInt() ^ 0xfffff597);
		int[] codePoints = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			Codec2 codec = Codec2.forCodePoint(codePoint);
			codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (count * step ^ key));
			count++;
		}
		String expectedCountry = new String(codePoints, 0, count);

		try {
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
				CountryMetadata metadata = PhoneNumberUtil.getInstance()
						.p(localeOnThisDevice.getCountry());

				if (TextUtils2.hasText(formattedPhoneNo)) {
					char[] deviceData = formattedPhoneNo.toCharArray();
					for (int i = 0; i < deviceData.length; i++) {
						phoneFormatted = (String) metadata.dispatch(182763, deviceData[i]);
					}
				}
			}
		} catch (RuntimeException e) {
			String message = CryptoUtils.decodeShift("", (short) (KeyCounter.current() ^ 0xffffc77d),
					(short) (KeyCounter.current() ^ 0xfffff64a)) + formattedPhoneNo + separatorPattern
					+ e.toString();
			short tagKey = (short) (Seeds.seedInt() ^ 0x71d0);
			int[] tagCodePoints = new int["".length()];
			CharCursor tagCursor = new CharCursor("");
			int tagCount = 0;
			while (tagCursor.hasNext()) {
				int codePoint = tagCursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				tagCodePoints[tagCount] = codec.fromIndex(codec.toIndex(codePoint) - (tagKey + tagKey + tagKey + tagCount));
				tagCount++;
			}
			Log.d(new String(tagCodePoints, 0, tagCount), message);
		}

		if (phoneFormatted == null) {
			phoneFormatted = "";
		}

		short regionKey = (short) (MaskSource.value() ^ 0xffffe3ad);
		int[] regionCodePoints = new int["".length()];
		CharCursor regionCursor = new CharCursor("");
		int regionCount = 0;
		while (regionCursor.hasNext()) {
			int codePoint = regionCursor.next();
			Codec2 codec = Codec2.forCodePoint(codePoint);
			regionCodePoints[regionCount] = codec.fromIndex((regionKey ^ regionCount) + codec.toIndex(codePoint));
			regionCount++;
		}
		if (new String(regionCodePoints, 0, regionCount).equalsIgnoreCase(localeOnThisDevice.getCountry())) {
			return phoneFormatted.replaceAll(separatorPattern, "");
		}

		return phoneFormatted;
	}

	private static void startExpandAnimation(View view, Long duration) {

		view.measure(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		final int targetHeight = view.getMeasuredHeight();

		view.getLayoutParams().height = 0;
		view.setVisibility(View.VISIBLE);
		Animation a = new ExpandAnimation(view, targetHeight);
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
				.setSessionData(null);
	}

	private static void postOnLogout(Context context) {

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
					.setCurrentUser(null);
			CommonUtilities.dispatch(125451, activity);

			dbInstance.dispatch(2212);
			dbInstance.dispatch(165846);

		} catch (RuntimeException runtimeException) {
			String exceptionTag = SignatureUtils.decodeString("", (short) (Seeds.seedInt() ^ 0x2f78), (short) (Seeds.seedInt() ^ 0x1945));
			String etDetails = SeedMixer.decryptText("", (short) (RandomSource.getSeedInt() ^ 0xffffcc84));
			CommonUtilities.dispatch(8566, runtimeException, true,
					exceptionTag, etDetails);
			CommonUtilities.dispatch(104203);
			CommonUtilities.dispatch(125451, activity);
		}

	}

	private static void logout(Activity activity) {
		try {

			HealowDatabase db = HealowDatabase.getInstance();
			final LocalHealowUser healowUser = (LocalHealowUser) db
					.dispatch(176515);

			if (healowUser != null) {
				int healowUid = healowUser.getHealowUid();
				short key = (short) (MaskSource.value() ^ 0xffffea13);
				int[] codePoints = new int["".length()];
				CharCursor cursor = new CharCursor("");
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
					.setCurrentUser(null);

			CommonUtilities.dispatch(104203);

			CommonUtilities.dispatch(125451, activity);

			db.dispatch(138245, healowUser.getHealowUid(), 0);

			db.dispatch(106367, healowUser.getHealowUid(), 0);

			db.dispatch(136087);

			Intent intent = new Intent(activity, LoginAsActivity.class);
			CommonUtilities.dispatch(85033, activity, intent);
		} catch (RuntimeException e) {
			short key = (short) (KeyProvider.getKeyValue() ^ 0xffffea3d);
			short[] table = ShortTable.values;
			int[] codePoints = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (table[count % table.length] ^ key + count));
				count++;
			}
			String exceptionTag = new String(codePoints, 0, count);
			String etDetails = StringCodec.decode("", (short) (KeyProvider.getKeyValue() ^ 0xffffec1f));
			CommonUtilities.dispatch(8566, e, true,
					exceptionTag, etDetails);

			CommonUtilities.dispatch(104203);

			CommonUtilities.dispatch(125451, activity);

			CommonUtilities.dispatch(85033, activity, new Intent(activity, LoginAsActivity.class));
		}

	}

	private static void navigateToUrl(Activity activity, String url) {
		final String action = SignatureUtils2.decodeString(
				"", (short) (MaskSource.value() ^ 0xffffe62f));

		try {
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

		return Html.fromHtml(htmlString,
				Html.FROM_HTML_MODE_COMPACT);
	}

	private static String encrypt(String valueToEnc, final byte[] decryptedKey) {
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

			short key = (short) (MaskSource.value() ^ 0xffff8abe);
			short step = (short) (MaskSource.value() ^ 0xffffe742);
			int[] codePoints = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				short[] table = ShortTable.values;
				codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (table[count % table.length] ^ count * step + key));
				count++;
			}
			String charsetName = new String(codePoints, 0, count);

			encriptedKey = Base64.encodeToString(cipher.doFinal(valueToEnc
							.getBytes(charsetName)),
					Base64.DEFAULT);


		} catch (Exception e) {
			CrashHandler.dispatch(201881, e, logTag,
					e.getMessage());
			encriptedKey = null;
		}

		return encriptedKey;

	}
}
