package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.cynelix.healow.utilities.CommonUtilities;

import java.sql.Timestamp;

import reflect.CharCursor;
import reflect.Ciphers;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.IntegrityScanner;
import reflect.KeyDeriver;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import app.reflect.SignatureUtils2;
import unnamed.StringCodec;
import reflect.StringUnpacker;

public class UpdateChecker {

	public static int launchCount = 0;

	public Object dispatch(int method, Object... args) {
		return checkUpdate(method, args);
	}
	
	public static Object notifyUpdate(int method, Object... args) {
	    switch (method % (0x711ae01c ^ MersenneRandom.randomInt())) {
	        case 7:
	            ((UpdateChecker) args[0]).dispatch(138129, (Context) args[1], (String) args[2]);
	            return null;
	    }
	    return null;
	}

	public class UpdateTask extends AsyncTask {

		public Context context;
		public boolean updated = false;

		private Object handle(int method, Object... args) {
			Boolean result = null;
			switch (method % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1: {
				Context[] contexts = (Context[]) args[0];
				launchCount++;
				this.context = contexts[0];
				PushRequestClient wr = (PushRequestClient) PushRequestClient.dispatchStatic(12759, this.context);
				String errorPrefix = SignatureUtils.decodeString("", (short) (Seeds.seedInt() ^ 0x1dd0), (short) (Seeds.seedInt() ^ 0x6f66));
				String message;
				try {
					if (wr == null) {
						wr = (PushRequestClient) PushRequestClient.dispatchStatic(12759, this.context);
					}
					String[] request = new String[1];
					request[0] = Ciphers.decryptText("", (short) (KeyProvider.nextValue() ^ 0x3581));
					String response = (String) wr.dispatch(61627, new Object[] { request });
					StringBuilder builder = new StringBuilder();
					short seed = (short) (SeedTable.nextPosition() ^ 0xffffb878);
					int[] decoded = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						Codec2 codec = Codec2.of(ch);
						decoded[count] = codec.encode(codec.decode(ch) - (seed ^ count));
						count++;
					}
					message = builder.append(new String(decoded, 0, count)).append(response).toString();
					if (response != null && response.length() > 0) {
						updated = true;
					}
					notifyUpdate(72257, UpdateChecker.this, this.context, response);
				} catch (SecurityException e) {
					message = errorPrefix + e.getMessage();
				} catch (Exception e) {
					message = errorPrefix + e.getMessage();
				}
				CrashHandler.report(187010, SignatureUtils2.decodeString("", (short) (KeyDeriver.nextValue() ^ 0xffffc6da)), message);
				result = updated;
				break;
			}
			case 2:
				super.onPostExecute((Boolean) args[0]);
				if (updated) {
					StringBuilder builder = new StringBuilder();
					short seed = (short) (MersenneRandom.randomInt() ^ 0xffffa50b);
					int[] decoded = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						Codec2 codec = Codec2.of(ch);
						decoded[count] = codec.encode(seed + count + codec.decode(ch));
						count++;
					}
					String message = builder.append(new String(decoded, 0, count)).append(launchCount).toString();
					short tagSeed = (short) (RandomSource.getSeedInt() ^ 0xfffff673);
					int[] tagChars = new int["".length()];
					CharCursor tagCursor = new CharCursor("");
					int tagCount = 0;
					while (tagCursor.hasNext()) {
						int ch = tagCursor.next();
						Codec2 codec = Codec2.of(ch);
						int value = codec.decode(ch);
						short[] table = ShortTable.values;
						tagChars[tagCount] = codec.encode((table[tagCount % table.length] ^ tagSeed + tagSeed + tagCount) + value);
						tagCount++;
					}
					CrashHandler.report(187010, new String(tagChars, 0, tagCount), message);
					break;
				}
				if (launchCount < 5) {
					new UpdateTask().execute(new Context[] { context });
				}
				break;
			case 4:
				result = (Boolean) dispatch(82876, new Object[] { (Context[]) args[0] });
				break;
			case 5:
				dispatch(206127, (Boolean) args[0]);
				break;
			default:
				return null;
			}
			return result;
		}

		public Object dispatch(int method, Object... args) {
			return handle(method, args);
		}

		@Override
		public Object doInBackground(Object[] params) {
			return handle(142379, new Object[] { params });
		}

		@Override
		public void onPostExecute(Object result) {
			handle(127505, result);
		}

	}

	private Object checkUpdate(int method, Object... args) {
		Object result = null;
		switch (method % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 4: {
			Context context = (Context) args[0];
			String latestId = (String) args[1];
			int appVersionNumber = (Integer) CommonUtilities.dispatch(8502, context);
			StringBuilder builder = new StringBuilder();
			short seed = (short) (RandomSource.getSeedInt() ^ 0xffffdc79);
			int[] decoded = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				Codec2 codec = Codec2.of(ch);
				decoded[count] = codec.encode(codec.decode(ch) - (seed + seed + seed + count));
				count++;
			}
			String message = builder.append(new String(decoded, 0, count)).append(appVersionNumber).toString();
			String tag = StringCodec.decode("", (short) (KeyProvider.nextValue() ^ 0x3226));
			CrashHandler.log(tag, message);

			String prefsName = PreferenceStore.prefsName;
			String latestIdString = IntegrityScanner.decodeString("", (short) (Seeds.seedInt() ^ 0x294b), (short) (Seeds.seedInt() ^ 0x11a));
			((PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName)).dispatch(
					114762, latestIdString, latestId);
			((PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName)).dispatch(
					97759, IntegrityScanner.decodeName("", (short) (RandomSource.getSeedInt() ^ 0xffffee36)), appVersionNumber);

			long intervalUpdateRefresh = 604800000L;
			long timeToQueryNextUpdate = System.currentTimeMillis()
					+ intervalUpdateRefresh;
			CrashHandler.log(tag, Ciphers.decryptString("", (short) (KeyDeriver.nextValue() ^ 0xffffea50)) + new Timestamp(timeToQueryNextUpdate));
			((PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName)).dispatch(
					93510, StringUnpacker.unpack("", (short) (RandomSource.getSeedInt() ^ 0xffff94e0)), timeToQueryNextUpdate);
			break;
		}
		case 1: {
			Context context = (Context) args[0];
			String prefsName = PreferenceStore.prefsName;
			PreferenceStore store = (PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName);
			short keySeed = (short) (MersenneRandom.randomInt() ^ 0xffffacf9);
			int[] keyChars = new int["".length()];
			CharCursor keyCursor = new CharCursor("");
			int keyCount = 0;
			while (keyCursor.hasNext()) {
				int ch = keyCursor.next();
				Codec2 codec = Codec2.of(ch);
				int value = codec.decode(ch);
				short[] table = ShortTable.values;
				keyChars[keyCount] = codec.encode((table[keyCount % table.length] ^ keySeed + keySeed + keyCount) + value);
				keyCount++;
			}
			String latestIdKey = new String(keyChars, 0, keyCount);
			result = "";
			String latestId = (String) store.dispatch(114755, latestIdKey, "");
			int lengthLatestId = latestId.length();

			String notificationRefreshError = CryptoUtils.decodeXor("", (short) (KeyProvider.nextValue() ^ 0x1504), (short) (KeyProvider.nextValue() ^ 0x18b));
			if (lengthLatestId == 0) {
				CrashHandler.log(notificationRefreshError, DeviceProbe.decodeText("", (short) (PcgRandom.getIntValue() ^ 0xffff99e7), (short) (PcgRandom.getIntValue() ^ 0xffffffe5)));
				break;
			}

			PreferenceStore versionStore = (PreferenceStore) PreferenceStore.dispatchStatic(131765, prefsName);
			short versionSeed = (short) (SeedMixer.newSeed() ^ 0xffffd4dc);
			short versionOffset = (short) (SeedMixer.newSeed() ^ 0xffff9a34);
			int[] versionChars = new int["".length()];
			CharCursor versionCursor = new CharCursor("");
			int versionCount = 0;
			while (versionCursor.hasNext()) {
				int ch = versionCursor.next();
				Codec2 codec = Codec2.of(ch);
				versionChars[versionCount] = codec.encode(codec.decode(ch) - (versionSeed + versionCount) + versionOffset);
				versionCount++;
			}
			int lastSavedAppVersion = ((Integer) versionStore.dispatch(
					48877, new String(versionChars, 0, versionCount), Integer.valueOf(Integer.MIN_VALUE))).intValue();
			if (lastSavedAppVersion == ((Integer) CommonUtilities.dispatch(8502, context)).intValue()
					&& !(Boolean) dispatch(199752, context)) {
				result = latestId;
				break;
			}
			short messageSeed = (short) (Seeds.seedInt() ^ 0x2ce0);
			short messageStep = (short) (Seeds.seedInt() ^ 0xb3a);
			int[] messageChars = new int["".length()];
			CharCursor messageCursor = new CharCursor("");
			int messageCount = 0;
			while (messageCursor.hasNext()) {
				int ch = messageCursor.next();
				Codec2 codec = Codec2.of(ch);
				messageChars[messageCount] = codec.encode(codec.decode(ch) - (messageCount * messageStep ^ messageSeed));
				messageCount++;
			}
			CrashHandler.log(notificationRefreshError, new String(messageChars, 0, messageCount));
			break;
		}
		case 2: {
			Context context = (Context) args[0];
			PreferenceStore store = (PreferenceStore) PreferenceStore.dispatchStatic(131765, PreferenceStore.prefsName);
			Long defaultTime = -1L;
			long nextUpdateTime = (Long) store.dispatch(
					91378, CryptoUtils.decodeShift("", (short) (SeedMixer.newSeed() ^ 0xffff8635), (short) (SeedMixer.newSeed() ^ 0xfffff6cb)), defaultTime);
			result = System.currentTimeMillis() > nextUpdateTime;
			break;
		}
		case 3: {
			Context context = (Context) args[0];
			launchCount = 0;
			new UpdateTask().execute(new Context[] { context });
			break;
		}
		default:
			return null;
		}
		return result;
	}

}
