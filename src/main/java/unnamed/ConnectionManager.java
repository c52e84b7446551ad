/*
 * Drives the connection of every client held by a ClientManager. A reset step records which APIs
 * need sign-in, may build a sign-in client, and submits a ConnectTask to the worker pool. Each
 * answer then lowers pendingCount and may record a failure; when the count reaches zero the
 * manager either reports the kept failure or moves on to the next step. Integer keys route every
 * operation to dispatchInternal, whose cases share the flags and counters here and the owner's
 * connectionResults map. The state field guards the callbacks: a callback for any step other than
 * the current one is logged and turned into a failure with code 8.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

import app.reflect.BinaryUtil;
import codec.CharCodec;
import codec.CharCursor;
import codec.KeyMask;
import unnamed.KeyProvider;
import codec.KeySource;
import codec.KeyTable;
import app.reflect.MersenneRandom;
import codec.PairDecoder;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;
import codec.TagDecoder;

/**
 * Connects the clients of a {@link ClientManager} and collects their results.
 */
public final class ConnectionManager implements Lifecycle2 {

	/**
	 * The lock handed in by the owner.
	 */
	public final Lock lock;

	/**
	 * The {@link Context} used to build the sign-in client.
	 */
	public final Context context;

	/**
	 * The {@link ClientManager} whose clients are connected.
	 */
	public final ClientManager owner;

	/**
	 * The step of the connection that callbacks are expected for.
	 */
	public int state = 0;

	/**
	 * The priority of the API whose failure is kept in {@link #failureResult}.
	 */
	public int failurePriority;

	/**
	 * The failed result reported once no client is pending any more.
	 */
	public StatusResult2 failureResult;

	/**
	 * Whether the sign-in client has answered successfully.
	 */
	public boolean resolving;

	/**
	 * The account data taken from the sign-in answer.
	 */
	public AccountService resolution;

	/**
	 * Whether {@link #resolution} is handed back to the sign-in client.
	 */
	public boolean hasResolution;

	/**
	 * The flag taken from the sign-in answer together with {@link #resolution}.
	 */
	public boolean autoResolve;

	/**
	 * Cleared when a client that needs sign-in is not optional.
	 */
	public boolean allowConnect;

	/**
	 * The APIs to connect, each mapped to whether it is optional.
	 */
	public final Map apiMap;

	/**
	 * Used to look up a resolution intent for a failed result.
	 */
	public final ApiAvailability helper;

	/** The number of clients that have not answered yet. */
	public int pendingCount;

	/**
	 * Builds the sign-in client.
	 */
	public final com.google.android.gms.common.api.a.a_2 clientBuilder;

	/**
	 * The settings the clients are created with.
	 */
	public final SyncAccountRequest clientSettings;

	/**
	 * Whether the clients wait for the sign-in client before connecting.
	 */
	public boolean waitingForClients;

	/**
	 * The sign-in client, if one was built.
	 */
	public ConnectionListener client;

	/** The hints collected from connected clients. */
	public final Bundle bundle = new Bundle();

	/** The keys of the optional clients that need sign-in. */
	public final Set pendingKeys = new HashSet();

	/** The {@link Future}s of the submitted connection tasks. */
	public ArrayList futures = new ArrayList();

	/**
	 * Only stores its arguments. state, pendingCount and every flag keep their field defaults
	 * until the reset case 1265 sets them, so that case must run before any callback is handled.
	 */
	public ConnectionManager(ClientManager manager, SyncAccountRequest feedback, Map apiMap,
			ApiAvailability helper, com.google.android.gms.common.api.a.a_2 builder, Lock lock,
			Context context) {
		this.owner = manager;
		this.clientSettings = feedback;
		this.apiMap = apiMap;
		this.helper = helper;
		this.clientBuilder = builder;
		this.lock = lock;
		this.context = context;
	}

	/**
	 * The static entry point reduces the key with the same modulus as dispatchInternal. Each case
	 * either reads a field of the ConnectionManager passed as args[0] or forwards to that
	 * instance's invoke with the remaining arguments; any other key returns null.
	 */
	public static Object dispatchStatic(int field, Object... args) {
		switch (field % (0x711ae01c ^ MersenneRandom.randomInt())) {
			// Turns a step number into text for log messages. The values 0 and 1 each have their
			// own decoded text, and any other value is built character by character from two
			// seeds.
			case 14: {
				int i = (Integer) args[0];
				if (i != 0) {
					if (i != 1) {
						short s = (short) (RandomSource.getSeedInt() ^ 0xffffc394);
						short s1 = (short) (RandomSource.getSeedInt() ^ 0xfffffe97);
						int[] chars = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int c = cursor.next();
							CharCodec decoder = CharCodec.of(c);
							chars[index] = decoder.encode(s + index + decoder.decode(c) - s1);
							index++;
						}
						return new String(chars, 0, index);
					}
					return ReflectionHelper2.decodeKey("",
							(short) (MersenneRandom.randomInt() ^ 0xfffffd0e));
				}
				return ReflectionHelper2.decodeName("",
						(short) (RandomSource.getSeedInt() ^ 0xffffa16b));
			}
			// Cases 15 to 31 take the manager from args[0]. Cases 28 and 30 unbox the Boolean that
			// the forwarded call returns before returning it.
			case 15: {
				return ((ConnectionManager) args[0]).owner;
			}
			case 16: {
				return ((ConnectionManager) args[0]).waitingForClients;
			}
			case 17: {
				return ((ConnectionManager) args[0]).client;
			}
			case 18: {
				return (Set) ((ConnectionManager) args[0]).invoke(208259);
			}
			case 19: {
				return ((ConnectionManager) args[0]).resolution;
			}
			case 20: {
				return ((ConnectionManager) args[0]).clientSettings;
			}
			case 21: {
				((ConnectionManager) args[0]).invoke(70132);
				return null;
			}
			case 22: {
				((ConnectionManager) args[0]).invoke(78630);
				return null;
			}
			case 23: {
				return ((Boolean) ((ConnectionManager) args[0]).invoke(53129))
						.booleanValue();
			}
			case 24: {
				return ((ConnectionManager) args[0]).context;
			}
			case 25: {
				((ConnectionManager) args[0]).invoke(38252,
						(StatusResult2) args[1]);
				return null;
			}
			case 26: {
				((ConnectionManager) args[0]).invoke(201885,
						(StatusResult2) args[1],
						(com.google.android.gms.common.api.a) args[2],
						((Boolean) args[3]).booleanValue());
				return null;
			}
			case 27: {
				((ConnectionManager) args[0]).invoke(72253,
						(ParcelableConnectionResult) args[1]);
				return null;
			}
			case 28: {
				ConnectionManager manager = (ConnectionManager) args[0];
				((Integer) args[1]).intValue();
				return ((Boolean) manager.invoke(125387, 0)).booleanValue();
			}
			case 29: {
				return ((ConnectionManager) args[0]).helper;
			}
			case 30: {
				return ((Boolean) ((ConnectionManager) args[0]).invoke(210376,
						(StatusResult2) args[1])).booleanValue();
			}
			case 31: {
				return ((ConnectionManager) args[0]).lock;
			}
		}
		return null;
	}

	/**
	 * The key is reduced by a modulus built from a random source, and the remainder selects a
	 * case. Cases that end with break fall through to the final null, so only the checks, the
	 * scope set and the call registration return a value.
	 */
	private Object dispatchInternal(int field, Object... args) {
		switch (field % (0x711ae01c ^ MersenneRandom.randomInt())) {
			// Returns true only while allowConnect is still set and the result answers false to
			// its own check.
			case 1: {
				StatusResult2 status = (StatusResult2) args[0];

				boolean sign = allowConnect
						&& !((Boolean) status.dispatch(97754)).booleanValue();

				return sign;
			}
			// Ends the attempt with a failure. Two clean-up calls run first, the second taking the
			// negation of a flag read from the result. The owner then records the result, and the
			// owner's callbacks are told of it.
			case 2: {
				StatusResult2 result = (StatusResult2) args[0];
				invoke(106258);
				invoke(127511,
						(!((Boolean) result.dispatch(163629)).booleanValue()));
				owner.dispatch(106255, result);
				owner.callbacks.dispatch(19618, result);
				break;
			}
			// Handles the answer from the sign-in client.
			case 3: {
				ParcelableConnectionResult connectionResult = (ParcelableConnectionResult) args[0];

				// The answer is dropped unless the step check with argument 0 passes.
				if (!((Boolean) invoke(65887, 0)).booleanValue()) {
					break;
				}

				StatusResult2 status = (StatusResult2) connectionResult.dispatch(36126);

				// On success, the nested result inside the answer is checked as well. A failed
				// inner result is logged with a stack trace and handled as a failure, and nothing
				// from the answer is kept.
				if (((Boolean) status.dispatch(63755)).booleanValue()) {
					AccountResolution answer = (AccountResolution) connectionResult
							.dispatch(138127);

					StatusResult2 statusResult = (StatusResult2) answer
							.dispatch(61627);

					if (!((Boolean) statusResult.dispatch(48880)).booleanValue()) {
						String resultText = String.valueOf(statusResult);

						StringBuilder sb = new StringBuilder(resultText.length() + 48);

						short s1 = (short) (KeySource.get() ^ 0xffffcb47);
						short s2 = (short) (KeySource.get() ^ 0xffffffbc);
						int[] chars = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int c = cursor.next();
							CharCodec decoder = CharCodec.of(c);
							int value = decoder.decode(c);
							short[] table = ShortTable.values;
							chars[index] = decoder.encode(value - (table[index % table.length] ^ index * s2 + s1));
							index++;
						}

						String stringF = sb.append(new String(chars, 0, index)).append(resultText).toString();

						Exception exception = new Exception();

						Log.wtf(TagDecoder.decode("", (short) (RandomSource.getSeedInt() ^ 0xffffa525)),
								stringF, exception);

						invoke(51002, statusResult);
						break;
					}

					// A good inner result stores the account data and its two flags. The connected
					// step later passes these back to the sign-in client when hasResolution is
					// set.
					resolving = true;
					this.resolution = (AccountService) answer
							.dispatch(36126);
					this.hasResolution = ((Boolean) answer
							.dispatch(4253)).booleanValue();
					this.autoResolve = ((Boolean) answer.dispatch(112629))
							.booleanValue();
					invoke(191255);
					break;
				}

				// A failed outer status either ends the sign-in wait and continues with two
				// further calls, or ends the attempt, depending on a check on that status.
				if ((Boolean) invoke(110501, status)) {
					invoke(146632);
					invoke(172130);
				} else {
					invoke(155127, status);
				}
				break;
			}
			// Counts one answer and returns true only when the last pending answer has arrived and
			// no failure was kept. A count below zero is logged with a stack trace and ends the
			// attempt with code 8. A kept failure first copies its priority to the owner and then
			// ends the attempt with that failure. Example: with 3 clients and no failureResult,
			// the third answer brings pendingCount from 1 to 0 and returns true.
			case 4: {
				pendingCount -= 1;
				boolean retry = false;
				if (pendingCount <= 0) {
					if (pendingCount < 0) {
						String description = (String) owner.apiClient.dispatch(46756);
						short s1 = (short) (RandomSource.getSeedInt() ^ 0xfffff28b);
						int[] chars = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasNext()) {
							int c = cursor.next();
							CharCodec decoder = CharCodec.of(c);
							chars[index] = decoder.encode(s1 + s1 + index + decoder.decode(c));
							index++;
						}
						String tag = new String(chars, 0, index);
						Log.w(tag, description);
						Exception exception = new Exception();
						Log.wtf(tag, BinaryUtil.decodeString("",
								(short) (PcgRandom.getIntValue() ^ 0xffff9dbf),
								(short) (PcgRandom.getIntValue() ^ 0xffff9acc)), exception);
						invoke(91377, new StatusResult2(8, null));
					} else if (failureResult != null) {
						owner.failurePriority = failurePriority;

						invoke(80752, failureResult);
					} else {
						retry = true;
					}
				}
				return retry;
			}
			// Starts step 1, but only when no answers are pending and sign-in is either not
			// awaited or has already succeeded.
			case 5: {
				if (pendingCount != 0) {
					break;
				}
				if (!waitingForClients || resolving) {
					ArrayList futureList = new ArrayList();

					state = 1;
					// pendingCount is reset to the full client count, including clients that
					// already have a result.
					pendingCount = owner.clients.size();

					// Clients with no connection result yet are collected for one background task.
					// Clients that already have a result are not submitted again; instead, each of
					// them can trigger a further call when a check passes.
					for (com.google.android.gms.common.api.a.c key : (Set<com.google.android.gms.common.api.a.c>) owner.clients
							.keySet()) {
						if (!owner.connectionResults.containsKey(key)) {
							com.google.android.gms.common.api.a.f apiClient = (com.google.android.gms.common.api.a.f) owner.clients
									.get(key);
							futureList.add(apiClient);
						} else if ((Boolean) invoke(6379)) {
							invoke(144506);
						}
					}

					// A task is submitted only for a non-empty list, and its future is kept so
					// that case 8 can cancel it.
					if (!futureList.isEmpty()) {
						ApiClientAdapter adapter = new ApiClientAdapter(this, futureList);

						Future future;
						future = ((ExecutorService) WorkerPool.dispatchStatic(174252)).submit(adapter);

						futures.add(future);
					}
				}
				break;
			}
			// Completes the connection. The owner is told first, and a LifecycleObserver is run on
			// the worker pool. If a sign-in client exists, it gets the account data back when
			// hasResolution is set, and is then released with the argument false.
			case 6: {
				owner.dispatch(6379);

				((ExecutorService) WorkerPool.dispatchStatic(174252)).execute(new LifecycleObserver(this));

				ConnectionListener current = this.client;
				if (current != null) {
					if (hasResolution) {
						current.invoke(203551, this.resolution, this.autoResolve);
					}

					invoke(70136, false);
				}

				// a() is called on the client of every key that has an entry in connectionResults.
				for (com.google.android.gms.common.api.a.c key : (Set<com.google.android.gms.common.api.a.c>) owner.connectionResults
						.keySet()) {
					((com.google.android.gms.common.api.a.f) owner.clients.get(key)).a();
				}

				Bundle hints;
				// An empty hint bundle is reported as null rather than as an empty Bundle.
				if (this.bundle.isEmpty()) {
					hints = null;
				} else {
					hints = this.bundle;
				}

				owner.callbacks.onConnected(hints);
				break;
			}
			// Stops waiting for sign-in and empties the owner's required scopes. Each key in
			// pendingKeys that has no result yet gets a result with code 17.
			case 7: {
				waitingForClients = false;

				owner.apiClient.requiredScopes = Collections.emptySet();

				for (com.google.android.gms.common.api.a.c key : (Set<com.google.android.gms.common.api.a.c>) pendingKeys) {
					if (!owner.connectionResults.containsKey(key)) {
						owner.connectionResults.put(key, new StatusResult2(17, null));
					}
				}
				break;
			}
			// cancel(true) interrupts tasks that are already running. The list is then cleared, so
			// a second call cancels nothing.
			case 8: {
				for (Object pending : futures) {
					Future future = (Future) pending;
					future.cancel(true);
				}

				futures.clear();
				break;
			}
			// Builds the scopes to request: the base scopes from the settings, plus the extra
			// scopes of every API in the settings' map that has no connection result yet. Without
			// settings the set is empty. The copy into a new HashSet leaves the settings' own set
			// unchanged.
			case 9: {
				if (clientSettings == null) {
					return Collections.emptySet();
				}

				HashSet hashSet = new HashSet((Set) clientSettings.dispatch(34008));

				Map map = (Map) clientSettings.dispatch(76505);

				for (com.google.android.gms.common.api.a api : (Set<com.google.android.gms.common.api.a>) map
						.keySet()) {
					if (!owner.connectionResults.containsKey(api.a())) {
						hashSet.addAll(((com.google.android.gms.common.internal.zab) map.get(api)).zaa);
					}
				}

				return hashSet;
			}
			// Records one API's result in the owner's map and may keep that result as the failure
			// of the attempt.
			case 10: {
				StatusResult2 result = (StatusResult2) args[0];
				com.google.android.gms.common.api.a api = (com.google.android.gms.common.api.a) args[1];
				boolean b2 = (Boolean) args[2];

				int priority = api.c().b();
				boolean b1;

				// When the flag is set, the result counts only if its own check passes or the
				// helper returns an intent for its code. When the flag is clear, the result always
				// counts.
				if (b2) {
					if (((Boolean) result.dispatch(123254)).booleanValue()) {
						b1 = true;
					} else {
						// A required API's failure also counts when the helper offers an intent for it.
						Intent intent = (Intent) helper.dispatch(172137,
								Integer.valueOf(((Integer) result.dispatch(155126)).intValue()));

						b1 = intent != null;
					}
				} else {
					b1 = true;
				}

				// Keep the failure of the API with the lowest priority value.
				if (b1 && (failureResult == null || priority < failurePriority)) {
					// Example: a kept failure with priority 2 is replaced by a counting failure
					// with priority 1, but not by one with priority 2 or 3, because the comparison
					// is strict.
					failureResult = result;
					failurePriority = priority;
				}
				// The result is stored whether or not it was kept as the failure.
				owner.connectionResults.put(api.a(), result);
				break;
			}
			// Releases the sign-in client if one exists. When c() is true and the argument is set,
			// k() runs first, and then a() always runs. The reference is dropped only if the
			// settings say so, while resolution is always cleared.
			case 11: {
				boolean supportsSignIn = (Boolean) args[0];
				com.google.android.gms.common.api.a.f current = this.client;
				if (current != null) {
					if (current.c() && supportsSignIn) {
						this.client.k();
					}

					this.client.a();

					if (((Boolean) clientSettings.dispatch(172135))
							.booleanValue()) {
						this.client = null;
					}

					resolution = null;
				}
				break;
			}
			// Checks that the manager is at the expected step and returns true on a match. A
			// mismatch logs the owner's description, this object, pendingCount and both steps as
			// text from dispatchStatic. It then ends the attempt with code 8 and returns false.
			case 12: {
				int expected = (Integer) args[0];
				if (state != expected) {
					String description = (String) owner.apiClient.dispatch(161506);

					String tag = PairDecoder.decode("", (short) (KeyTable.get() ^ 0x644d),
							(short) (KeyTable.get() ^ 0x5b0b));
					Log.w(tag, description);

					String self = String.valueOf(this);

					StringBuilder sb = new StringBuilder(self.length() + 23);
					short s3 = (short) (KeyMask.get() ^ 0xffffa953);
					int[] chars = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int c = cursor.next();
						CharCodec decoder = CharCodec.of(c);
						chars[index] = decoder.encode(decoder.decode(c) - (s3 + index));
						index++;
					}
					Log.w(tag, sb.append(new String(chars, 0, index)).append(self).toString());

					int remaining = pendingCount;
					StringBuilder sb1 = new StringBuilder(33);
					short s4 = (short) (MersenneRandom.randomInt() ^ 0xffffb285);
					int[] chars1 = new int["".length()];
					CharCursor cursor1 = new CharCursor("");
					int index1 = 0;
					while (cursor1.hasNext()) {
						int c = cursor1.next();
						CharCodec decoder = CharCodec.of(c);
						chars1[index1] = decoder.encode(decoder.decode(c) - (s4 ^ index1));
						index1++;
					}
					Log.w(tag, sb1.append(new String(chars1, 0, index1)).append(remaining).toString());

					String current = (String) dispatchStatic(97764, state);

					String wanted = (String) dispatchStatic(97764, expected);

					StringBuilder sb2 = new StringBuilder(String.valueOf(current).length() + 70
							+ String.valueOf(wanted).length())
							.append(SignatureUtils2.decodeString("",
									(short) (RandomSource.getSeedInt() ^ 0xffffb3ed)))
							.append(current);
					short s7 = (short) (RandomSource.getSeedInt() ^ 0xffffc3a8);
					int[] chars2 = new int["".length()];
					CharCursor cursor2 = new CharCursor("");
					int index2 = 0;
					while (cursor2.hasNext()) {
						int c = cursor2.next();
						CharCodec decoder = CharCodec.of(c);
						chars2[index2] = decoder.encode(s7 + index2 + decoder.decode(c));
						index2++;
					}
					Log.wtf(tag, sb2.append(new String(chars2, 0, index2)).append(wanted).toString(),
							new Exception());
					invoke(89252, new StatusResult2(8, null));
					return false;
				}
				return true;
			}
			// Runs two clean-up calls, the second with true, then passes a single null to the
			// owner and reports true.
			case 336: {
				invoke(19133);
				invoke(99886, true);
				owner.dispatch(104130, new Object[] { null });
				return true;
			}
			case 436: {
				break;
			}
			// Whatever int it is given, this case ends the attempt with code 8.
			case 1060: {
				((Integer) args[0]).intValue();
				invoke(119002, new StatusResult2(8, null));
				break;
			}
			// Handles one client's connection result. It is ignored unless the step check with 1
			// passes. Otherwise it is recorded with its API and flag, and a follow-up call runs
			// when the answer counter reports the last answer.
			case 1207: {
				StatusResult2 status = (StatusResult2) args[0];
				com.google.android.gms.common.api.a fa = (com.google.android.gms.common.api.a) args[1];
				boolean blnt = (Boolean) args[2];

				if (!((Boolean) invoke(119012, (1))).booleanValue()) {
					break;
				}

				invoke(95635, status, fa, blnt);
				if (((Boolean) invoke(59504)).booleanValue()) {

					invoke(6);
				}
				break;
			}
			// Always throws IllegalStateException with a decoded message, whatever call is passed.
			case 1217: {
				com.google.android.gms.common.api.internal.a call;
				call = (com.google.android.gms.common.api.internal.a) args[0];
				String output1;
				output1 = ReflectionHelper.decryptString(
						"", (short) (KeyProvider.get() ^ 0xffffde00));

				IllegalStateException exception;
				exception = new IllegalStateException(output1);

				throw exception;
			}
			// Adds the call to the owner's client's pendingCalls and returns the same call.
			case 1231: {
				com.google.android.gms.common.api.internal.a call = (com.google.android.gms.common.api.internal.a) args[0];
				owner.apiClient.pendingCalls.add(call);
				return call;
			}
			// Starts a new attempt at step 0. It clears all earlier results and flags, then, for
			// each API in apiMap, creates a ClientConnectionCallback keyed by that API's client.
			case 1265: {
				int i1 = 0;
				owner.connectionResults.clear();
				waitingForClients = false;
				failureResult = null;
				state = 0;
				allowConnect = true;
				resolving = false;
				hasResolution = false;
				Map map = new HashMap();
				for (com.google.android.gms.common.api.a api : (Set<com.google.android.gms.common.api.a>) this.apiMap
						.keySet()) {
					com.google.android.gms.common.api.a.f apiClient = (com.google.android.gms.common.api.a.f) owner.clients
							.get(api.a());

					i1 |= api.c().b() == 1 ? 1 : 0;

					boolean boolValue = ((Boolean) this.apiMap.get(api))
							.booleanValue();

					// A client for which n() is true makes the manager wait for sign-in. When its
					// apiMap value is true its key goes into pendingKeys; otherwise allowConnect
					// is cleared.
					if (apiClient.n()) {

						waitingForClients = true;

						if (boolValue) {
							pendingKeys.add(api.a());
						} else {
							allowConnect = false;
						}
					}
					ClientConnectionCallback callback = new ClientConnectionCallback(this, api,
							boolValue);
					map.put(apiClient, callback);
				}
				// An API with priority 1 makes the clients connect without waiting for sign-in.
				if ((i1) != 0) {
					// Example: APIs with priorities 2 and 1 give i1 = 1, so waitingForClients is
					// turned off even when a client returned true from n().
					waitingForClients = false;
				}
				if (waitingForClients) {

					// The settings receive the identity hash of the owner's client before the
					// sign-in client is built from them. The same SignInCallbacks object is passed
					// as both callback arguments.
					clientSettings.dispatch(
							110511, System.identityHashCode(owner.apiClient));

					SignInCallbacks callbacks = new SignInCallbacks(this, null);
					this.client = (ConnectionListener) clientBuilder.c(
							context, owner.apiClient.getLooper(), clientSettings,
							(SignInOptions) this.clientSettings.dispatch(184884), callbacks, callbacks);
				}
				// pendingCount is set to the number of the owner's clients before the ConnectTask
				// is submitted, so answers from the task are counted against it. Its future is
				// kept for case 8.
				pendingCount = owner.clients.size();
				ConnectTask task = new ConnectTask(this, map);
				Future future = ((ExecutorService) WorkerPool.dispatchStatic(174252)).submit(task);
				this.futures.add(future);
				break;
			}
		}
		return null;
	}

	@Override
	public final boolean isReady() {
		// Unboxes the Boolean returned by the case that the fixed key selects.
		return (boolean) dispatchInternal(19461);
	}

	@Override
	public final void release() {
		dispatchInternal(206561);
	}

	@Override
	public final void trimMemory(int blnt) {
		dispatchInternal(5310, blnt);
	}

	/**
	 * Hints are merged into bundle only while the step check with 1 passes, and a null Bundle adds
	 * nothing. The merged hints are the ones the connected step later reports. The follow-up call
	 * runs only when the next check returns true.
	 */
	@Override
	public final void restoreState(Bundle bdl) {
		if (!((Boolean) invoke(176387, (1))).booleanValue()) {
			return;
		}

		if (bdl != null) {
			bundle.putAll(bdl);
		}
		if (((Boolean) invoke(182754)).booleanValue()) {

			invoke(23381);
		}
	}

	/**
	 * The same route into dispatchInternal that dispatchStatic forwards to. The helper tasks
	 * created in dispatchInternal are each given this instance.
	 */
	@Override
	public Object invoke(int field, Object... args) {
		return dispatchInternal(field, args);
	}
}
