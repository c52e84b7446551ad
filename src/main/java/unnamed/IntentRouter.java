package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.KeyGenerator;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.SignatureUtils;
import app.reflect.StringDecoder;

public abstract class IntentRouter {

	// the same entry point under the names its callers use
	public static Object dispatchStatic(int op, Object... args) {
	    return routeIntent(op, args);
	}

	public static Object dispatch(int op, Object... args) {
	    return routeIntent(op, args);
	}

	public static Object routeIntent(int iMax, Object... args) {
		switch (iMax % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 1:
			Activity activity = (Activity) args[0];
			if (activity != null) {

				String callAction = SignatureUtils.decodeString("", (short) (Seeds.seedInt() ^ 0x204f), (short) (Seeds.seedInt() ^ 0x361e));

				try {
					Intent callIntent = new Intent(callAction);

					String dataPrefix = ReflectionHelper.decryptText("", (short) (KeyGenerator.nextKey() ^ 0x2baf));

					String dialPackage = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getPackageName();

					String dataUri = new StringBuilder().append(dataPrefix).append(dialPackage).toString();

					callIntent.setData(Uri.parse(dataUri));

					try {
						PayloadLoader.pruneStaleEntries();
					} catch (Exception ignored) {}

					activity.startActivity(callIntent);
				} catch (ActivityNotFoundException e) {
					CommonUtilities.dispatch(95652, activity, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_no_speech_to_text_support));
				}
			}
			break;
		case 2:
			Context context = (Context) args[0];
			Uri intentData = ((Intent) args[1]).getData();
			if (intentData != null) {
				String scheme = intentData.getScheme();
				String uriString = intentData.toString();

				int pathStart = uriString.indexOf('?');
				if (pathStart == -1) {
					pathStart = uriString.length();
				}

				if (scheme != null) {
					String host = uriString.substring(scheme.length() + 3, pathStart);

					// Decode an obfuscated string character by character.
					short hostKey = (short) (KeyGenerator.nextKey() ^ 0x1fac);
					int[] hostChars = new int["".length()];
					CharCursor hostCursor = new CharCursor("");
					int hostLength = 0;
					while (hostCursor.hasNext()) {
						int ch = hostCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						hostChars[hostLength] = codec.fromValue(codec.toValue(ch) - (hostKey ^ hostLength));
						hostLength++;
					}
					String seedKey = new String(hostChars, 0, hostLength);

					if (seedKey.equals(host)) {
						Intent profileIntent = new Intent(context, ProviderProfileActivity.class);

						String parameterKey = StringDecoder.decode("", (short) (PcgRandom.getIntValue() ^ 0xffffe256));
						String parameterValue = intentData.getQueryParameter(parameterKey);
						profileIntent.putExtra(PayloadUtil.decodeAlt("", (short) (SeedMixer.newSeed() ^ 0xffffc6b7)), parameterValue);

						String parameterKey2 = PayloadUtil.decodeText("", (short) (Seeds.seedInt() ^ 0x32a6));
						String parameterValue2 = intentData.getQueryParameter(parameterKey2);
						profileIntent.putExtra(CryptoUtils.decodeXor("", (short) (PcgRandom.getIntValue() ^ 0xfffff4f3), (short) (PcgRandom.getIntValue() ^ 0xffffbf8c)), parameterValue2);

						short extraKey = (short) (SeedMixer.newSeed() ^ 0xffffca79);
						short extraStep = (short) (SeedMixer.newSeed() ^ 0xffffb78f);
						int[] extraChars = new int["".length()];
						CharCursor extraCursor = new CharCursor("");
						int extraLength = 0;
						while (extraCursor.hasNext()) {
							int ch = extraCursor.next();
							CharCodec codec = CharCodec.forChar(ch);
							extraChars[extraLength] = codec.fromValue(codec.toValue(ch) - (extraKey + extraLength) - extraStep);
							extraLength++;
						}
						String keyIntentExtra = new String(extraChars, 0, extraLength);
						String valueIntentExtra = intentData.getQueryParameter(keyIntentExtra);
						profileIntent.putExtra(keyIntentExtra, valueIntentExtra);

						return profileIntent;
					}
				}
			}
			break;
		case 3:
			Activity activity2 = (Activity) args[0];
			if (activity2 != null) {
				short actionKey = (short) (KeyProvider.nextValue() ^ 0xffffc594);
				short actionStep = (short) (KeyProvider.nextValue() ^ 0xffffd72c);
				int[] actionChars = new int["".length()];
				CharCursor actionCursor = new CharCursor("");
				int actionLength = 0;
				while (actionCursor.hasNext()) {
					int ch = actionCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					actionChars[actionLength] = codec.fromValue(codec.toValue(ch) - (actionKey + actionLength) + actionStep);
					actionLength++;
				}
				String actionString = new String(actionChars, 0, actionLength);

				try {
					Intent intent3 = new Intent(actionString);

					short voiceKeyBase = (short) (RandomSource.getSeedInt() ^ 0xffffbfca);
					short voiceKeyStep = (short) (RandomSource.getSeedInt() ^ 0xffffbf3a);
					int[] voiceKeyChars = new int["".length()];
					CharCursor voiceKeyCursor = new CharCursor("");
					int voiceKeyLength = 0;
					while (voiceKeyCursor.hasNext()) {
						int ch = voiceKeyCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						voiceKeyChars[voiceKeyLength] = codec.fromValue(codec.toValue(ch) - (voiceKeyLength * voiceKeyStep ^ voiceKeyBase));
						voiceKeyLength++;
					}
					String voiceKey = new String(voiceKeyChars, 0, voiceKeyLength);

					short voiceValueBase = (short) (KeyProvider.nextValue() ^ 0xffffc800);
					short voiceValueStep = (short) (KeyProvider.nextValue() ^ 0xffff825e);
					int[] voiceValueChars = new int["".length()];
					CharCursor voiceValueCursor = new CharCursor("");
					int voiceValueLength = 0;
					while (voiceValueCursor.hasNext()) {
						int ch = voiceValueCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						voiceValueChars[voiceValueLength] = codec.fromValue(voiceValueBase + voiceValueLength + codec.toValue(ch) - voiceValueStep);
						voiceValueLength++;
					}
					String voiceMessage = new String(voiceValueChars, 0, voiceValueLength);

					intent3.putExtra(voiceKey, voiceMessage);

					try {
						PayloadLoader.pruneStaleEntries();
					} catch (Exception ignored) {}

					activity2.startActivityForResult(intent3, 11);
				} catch (ActivityNotFoundException noSpeech) {
					CommonUtilities.dispatch(95652, activity2, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_no_speech_to_text_support));
				}
			}
			break;
		default:
			return null;
		}
		return null;
	}
}
