package unnamed;

import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import app.reflect.BinaryUtils;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import app.reflect.KeyGenerator;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import app.reflect.TextCodec;

public class ClientLifecycleManager extends LifecycleHandler {

	public final SparseArray<ClientEntry> connections = new SparseArray<>();

	public static Object getInstance(int iMax, Object... args) {
		switch (iMax % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 21:
			LifecycleObject instance = LifecycleCallback.c((ActivityHolder) args[0]);

			// Decode an obfuscated string character by character.
			short keyBase = (short) (KeyProvider.nextValue() ^ 0xfffff1ac);
			short keyStep = (short) (KeyProvider.nextValue() ^ 0xffffc265);
			int[] keyChars = new int["".length()];
			CharCursor keyCursor = new CharCursor("");
			int keyLength = 0;
			while (keyCursor.hasNext()) {
				int ch = keyCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				int value = codec.toValue(ch);
				short[] table = ShortTable.values;
				keyChars[keyLength] = codec.fromValue((table[keyLength % table.length] ^ keyBase + keyBase + keyLength * keyStep) + value);
				keyLength++;
			}
			String clientKey = new String(keyChars, 0, keyLength);

			ClientLifecycleManager clientInstance = (ClientLifecycleManager) instance.dispatch(105341, clientKey, ClientLifecycleManager.class);

			if (clientInstance == null) {
				return new ClientLifecycleManager(instance);
			}
			return clientInstance;
		default:
			break;
		}
		return null;
	}

	public ClientLifecycleManager(LifecycleObject arg0) {
		super(arg0);
		b.dispatch(60111, PayloadUtil.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffff94cf)), this);
	}

	private Object handle(int iMax, Object... args) {
		int action = iMax % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (action) {
		case 1:
			int clientId = (Integer) args[0];
			ClientEntry clientEntry = this.connections.get(clientId);
			this.connections.remove(clientId);
			if (clientEntry != null) {
				clientEntry.client.m(clientEntry);
				clientEntry.client.f();
			}
			break;
		case 2:
			clientId = (Integer) args[0];
			final GoogleApiClient client = (GoogleApiClient) args[1];
			final GoogleApiClient.OnConnectionFailedListener listener = (GoogleApiClient.OnConnectionFailedListener) args[2];

			short tagKey = (short) (KeyProvider.nextValue() ^ 0xfffffe22);
			int[] tagChars = new int["".length()];
			CharCursor tagCursor = new CharCursor("");
			int tagLength = 0;
			while (tagCursor.hasNext()) {
				int ch = tagCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				tagChars[tagLength] = codec.fromValue(tagKey + tagKey + tagLength + codec.toValue(ch));
				tagLength++;
			}
			String apiClientTag = new String(tagChars, 0, tagLength);

			Preconditions4.check(119012, client, apiClientTag);

			boolean clientIdFree = this.connections.indexOfKey(clientId) < 0;

			short errorKey = (short) (SeedTable.nextPosition() ^ 0xffffc7a2);
			short errorStep = (short) (SeedTable.nextPosition() ^ 0xfffff5e9);
			int[] errorChars = new int["".length()];
			CharCursor errorCursor = new CharCursor("");
			int errorLength = 0;
			while (errorCursor.hasNext()) {
				int ch = errorCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				errorChars[errorLength] = codec.fromValue((errorLength * errorStep ^ errorKey) + codec.toValue(ch));
				errorLength++;
			}
			String connectionErrorPrefix = new String(errorChars, 0, errorLength);

			String errorMessage = new StringBuilder(54).append(connectionErrorPrefix).append(clientId).toString();

			Preconditions4.check(187014, clientIdFree, errorMessage);

			final HostActivity hostActivity = this.hostRef.get();

			boolean isDebug = debug;

			short statusKey = (short) (SeedTable.nextPosition() ^ 0xffffc7f9);
			short statusStep = (short) (SeedTable.nextPosition() ^ 0xffffee6d);
			int[] statusChars = new int["".length()];
			CharCursor statusCursor = new CharCursor("");
			int statusLength = 0;
			while (statusCursor.hasNext()) {
				int ch = statusCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				statusChars[statusLength] = codec.fromValue(statusKey + statusLength + codec.toValue(ch) + statusStep);
				statusLength++;
			}
			String statusMessagePrefix = new String(statusChars, 0, statusLength);

			String separator = ReflectionHelper.decryptText("", (short) (KeyProvider.nextValue() ^ 0xffffd24a));

			String statusMessage = new StringBuilder(49 + String.valueOf(hostActivity).length()).append(statusMessagePrefix).append(clientId).append(separator).append(isDebug).append(separator).append(hostActivity).toString();

			String logTag = BinaryUtils.decodeString("", (short) (KeyProvider.nextValue() ^ 0xffffe08c));

			Log.d(logTag, statusMessage);

			ClientEntry entry = new ClientEntry(clientId, client, listener);

			this.connections.put(clientId, entry);

			if (debug && hostActivity == null) {

				short debugKey = (short) (SeedTable.nextPosition() ^ 0xffffe73e);
				int[] debugChars = new int["".length()];
				CharCursor debugCursor = new CharCursor("");
				int debugLength = 0;
				while (debugCursor.hasNext()) {
					int ch = debugCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					debugChars[debugLength] = codec.fromValue(debugKey + debugKey + debugKey + debugLength + codec.toValue(ch));
					debugLength++;
				}
				String clientDebugPrefix = new String(debugChars, 0, debugLength);

				String clientDebugMessage = new StringBuilder(11 + String.valueOf(client).length()).append(clientDebugPrefix).append(client).toString();

				Log.d(logTag, clientDebugMessage);

				client.d();
			}

			break;
		case 3:
			StatusResult2 resultStatus = (StatusResult2) args[0];
			clientId = (Integer) args[1];

			short warnKey = (short) (SeedTable.nextPosition() ^ 0xffffc70f);
			short warnStep = (short) (SeedTable.nextPosition() ^ 0xffffc4a7);
			int[] warnChars = new int["".length()];
			CharCursor warnCursor = new CharCursor("");
			int warnLength = 0;
			while (warnCursor.hasNext()) {
				int ch = warnCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				int value = codec.toValue(ch);
				short[] table = ShortTable.values;
				warnChars[warnLength] = codec.fromValue(value - (table[warnLength % table.length] ^ warnLength * warnStep + warnKey));
				warnLength++;
			}
			String disconnectMessage = new String(warnChars, 0, warnLength);

			String warnTag = IntegrityScanner.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffff8536));

			Log.w(warnTag, disconnectMessage);

			if (clientId < 0) {

				String fallbackErrorMessage = ReflectionHelper.decryptString("", (short) (Seeds.seedInt() ^ 0x311b));

				Log.wtf(warnTag, fallbackErrorMessage, new Exception());
			} else {
				ClientEntry resolvedEntry = this.connections.get(clientId);
				if (resolvedEntry != null) {
					dispatch(87126, clientId);
					GoogleApiClient.OnConnectionFailedListener stateListener = resolvedEntry.listener;
					if (stateListener != null) {
						stateListener.onConnectionFailed(resultStatus);
					}
				}
			}
			break;
		case 5:
			for (int c = 0; c < this.connections.size(); c++) {
				ClientEntry preparedEntry = (ClientEntry) dispatch(119007, c);
				if (preparedEntry != null) {
					preparedEntry.client.d();
				}
			}
			break;
		case 7:
			int routeId = (Integer) args[0];
			if (this.connections.size() <= routeId) {
				return null;
			}
			return this.connections.get(this.connections.keyAt(routeId));
		case 8:
			String dumpPrefix = (String) args[0];
			FileDescriptor fileDescriptor = (FileDescriptor) args[1];
			PrintWriter writer = (PrintWriter) args[2];
			String[] dumpArgs = (String[]) args[3];

			for (int d = 0; d < this.connections.size(); d++) {
				ClientEntry logEntry = (ClientEntry) dispatch(95632, d);
				if (logEntry != null) {
					short labelKey = (short) (SeedTable.nextPosition() ^ 0xffff9f64);
					short labelStep = (short) (SeedTable.nextPosition() ^ 0xffff8425);
					int[] labelChars = new int["".length()];
					CharCursor labelCursor = new CharCursor("");
					int labelLength = 0;
					while (labelCursor.hasNext()) {
						int ch = labelCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						labelChars[labelLength] = codec.fromValue(codec.toValue(ch) - (labelKey + labelLength) - labelStep);
						labelLength++;
					}
					String labelPrefix = new String(labelChars, 0, labelLength);

					writer.append(dumpPrefix).append(labelPrefix).print(logEntry.clientId);
					writer.println(TextCodec.decode("", (short) (SeedTable.nextPosition() ^ 0xffff939e), (short) (SeedTable.nextPosition() ^ 0xffffa09f)));

					String subPrefix = String.valueOf(dumpPrefix).concat(EnvironmentChecks.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xfffffe26), (short) (PcgRandom.getIntValue() ^ 0xffff82d2)));

					logEntry.client.dump(subPrefix, fileDescriptor, writer, dumpArgs);
				}
			}
			break;
		case 15:
			super.onStart();
			boolean stopDebug = debug;
			String stateDump = String.valueOf(this.connections);

			short stateKey = (short) (KeyGenerator.nextKey() ^ 0x1a5a);
			short stateStep = (short) (KeyGenerator.nextKey() ^ 0x480f);
			int[] stateChars = new int["".length()];
			CharCursor stateCursor = new CharCursor("");
			int stateLength = 0;
			while (stateCursor.hasNext()) {
				int ch = stateCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				stateChars[stateLength] = codec.fromValue(stateKey + stateLength + codec.toValue(ch) - stateStep);
				stateLength++;
			}
			String stateLogTag = new String(stateChars, 0, stateLength);

			short gapKey = (short) (SeedTable.nextPosition() ^ 0xffffa19e);
			int[] gapChars = new int["".length()];
			CharCursor gapCursor = new CharCursor("");
			int gapLength = 0;
			while (gapCursor.hasNext()) {
				int ch = gapCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				gapChars[gapLength] = codec.fromValue(codec.toValue(ch) - (gapKey + gapKey + gapKey + gapLength));
				gapLength++;
			}
			String stateSeparator = new String(gapChars, 0, gapLength);

			String stateLogMessage = new StringBuilder(14 + stateDump.length()).append(stateLogTag).append(stopDebug).append(stateSeparator).append(stateDump).toString();

			short stopTagKey = (short) (RandomSource.getSeedInt() ^ 0xffffea8d);
			int[] stopTagChars = new int["".length()];
			CharCursor stopTagCursor = new CharCursor("");
			int stopTagLength = 0;
			while (stopTagCursor.hasNext()) {
				int ch = stopTagCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				stopTagChars[stopTagLength] = codec.fromValue((stopTagKey ^ stopTagLength) + codec.toValue(ch));
				stopTagLength++;
			}

			Log.d(new String(stopTagChars, 0, stopTagLength), stateLogMessage);

			if (this.hostRef.get() == null) {
				for (int stopIndex = 0; stopIndex < this.connections.size(); stopIndex++) {
					ClientEntry stopEntry = (ClientEntry) dispatch(57382, stopIndex);
					if (stopEntry != null) {
						stopEntry.client.d();
					}
				}
			}
			break;
		case 16:
			super.onStop();
			for (int s = 0; s < this.connections.size(); s++) {
				ClientEntry startEntry = (ClientEntry) dispatch(178507, s);
				if (startEntry != null) {
					startEntry.client.f();
				}
			}
			break;
		default:
			return super.dispatch(action, args);
		}
		return null;
	}

	@Override
	public Object dispatch(int iMax, Object... args) {
		return handle(iMax, args);
	}

	@Override
	public void dump(String s, FileDescriptor fd, PrintWriter w, String[] argv) {
		handle(17008, s, fd, w, argv);
	}

	@Override
	public void onStop() {
		handle(78641);
	}

	@Override
	public void onStart() {
		handle(144515);
	}

	public final class ClientEntry implements GoogleApiClient.OnConnectionFailedListener {
		public final int clientId;
		public final GoogleApiClient client;
		public final GoogleApiClient.OnConnectionFailedListener listener;

		public ClientEntry(int id, GoogleApiClient client, GoogleApiClient.OnConnectionFailedListener arg) {
			this.clientId = id;
			this.client = client;
			this.listener = arg;
			client.l(this);
		}

		@Override
		public final void onConnectionFailed(StatusResult2 result) {
			handleEvent(88347, result);
		}

		private Object handleEvent(int iMax, Object... args) {
			switch (iMax % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1222:
				StatusResult2 result = (StatusResult2) args[0];

				String failedPrefix = SignatureUtils.decodeString("", (short) (KeyProvider.nextValue() ^ 0xfffff98f), (short) (KeyProvider.nextValue() ^ 0xffff82bd));

				String failedMessage = new StringBuilder(27 + String.valueOf(result).length()).append(failedPrefix).append(result).toString();

				Log.d(ReflectionHelper.decryptText("", (short) (RandomSource.getSeedInt() ^ 0xffff8d68)), failedMessage);

				ClientLifecycleManager.this.dispatch(21254, result, this.clientId);
				return null;
			default:
				return null;
			}
		}

		public Object dispatch(int iMax, Object... args) {
			return handleEvent(iMax, args);
		}
	}
}
