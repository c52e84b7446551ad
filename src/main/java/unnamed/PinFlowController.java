/*
 * Handles what follows a correct PIN entry: it checks portal access, continues the login,
 * verification or unlock path, refreshes account sessions, and stores and prunes the user's linked
 * portals in the local database. Every instance operation goes through one integer-coded
 * dispatcher, and network replies come back through handler objects that receive this controller.
 * The inner ProfileSyncCallback counts finished profile requests in pendingCount against
 * attemptCount. When the two are equal it dismisses the shared dialog and moves to the next
 * screen. The release case clears the activity, PIN screen, user and callback, so any later case
 * that needs them cannot be run after it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.CreatePINActivity;
import com.cynelix.healow.authentication.PINActivity;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.authentication.TermsAndConditionActivity;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.InvalidatedPortalResponseAndStatus;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidWebResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.LinkedPortals;
import com.cynelix.healow.pojo.authentication.linkedportals.LinkedPortalsResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.PortalAccount;
import com.cynelix.healow.pojo.authentication.linkedportals.Relationship;
import com.cynelix.healow.pojo.guid.GuidResponseAndStatus;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import reflect.MaskProvider;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import reflect.SaltProvider;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;

// Drives what happens after a PIN was entered: unlocking, verification,
// session refresh and syncing of the linked portals
public class PinFlowController implements Dispatcher19 {

	/**
	 * Built once in the static initializer and passed as the log tag to every crash and error
	 * report in this class.
	 */
	public static String		tag;
	/**
	 * Host used for intents, dialogs and requests; the release case sets it to null.
	 */
	public Activity			activity;
	public PINActivity		pinActivity;
	public LocalHealowUser	user;
	/**
	 * Compared against Global's login, verification and unlock constants to choose how to continue
	 * after a correct PIN; a value matching none of them makes that case do nothing.
	 */
	public int				pinMode;
	public Task2		resultCallback;
	/**
	 * Created in the constructor, shown while linked portals are synced, and dismissed by
	 * ProfileSyncCallback when the last profile reply arrives.
	 */
	public Dialog			dialog;
	public boolean			forceSync;
	/**
	 * Number of profile requests to wait for; it only changes through accessField, which adds the
	 * given amount and returns the new total.
	 */
	public int				attemptCount;
	/**
	 * Grows by one for every finished profile request, success or failure. Example: with
	 * attemptCount 3, the third reply makes both 3 and runs the finish steps. The test is for
	 * equality, so a count that passes the target never triggers them.
	 */
	public int				pendingCount;
	/**
	 * Replaced in the session refresh case by a PIN screen extra, with true when the extra is
	 * absent, and passed on to every refresh call.
	 */
	public boolean			showDialogs			= true;
	/**
	 * Read when the last profile reply arrives: true opens the terms screen, false opens the
	 * patient screen.
	 */
	public boolean			isSyncing			= false;
	/**
	 * Read by defaultCallback to decide whether the invalidated-access check runs before the
	 * result callback.
	 */
	public boolean			isRunning			= false;

	// default callback: when isRunning is set it first checks the portals for
	// invalidated access, then hands over to the result callback
	public Task2		defaultCallback		= new Task2() {

													@Override
													public Object dispatch(
															final int action,
															Object... args) {

														// The case is chosen from the remainder of the
														// action code by a divisor computed at run time.
														// Every dispatcher in this class picks its case the
														// same way.
														switch (action
																% (0x711ae01c
																		^ MersenneRandom
																				.randomInt())) {

															case 222:
																// Each field is read through accessField with this
																// controller. The activity read here goes to the
																// access check before the result callback is told to
																// continue.
																if ((Boolean) accessField(
																		140277,
																		PinFlowController.this)) {
																	accessField(
																			38271,
																			PinFlowController.this,
																			(Activity) accessField(131773,
																					PinFlowController.this));
																}

																((Task2) accessField(
																		38272,
																		PinFlowController.this))
																		.execute3();

																return null;
														}
														return null;

													}

													@Override
													public void execute3() {

														// Routes through dispatch with a fixed code, so
														// callers that only know execute3 reach the same
														// switch.
														dispatch(119222);

													}
												};

	static {
		// Set first so that tag is never null, even when the loop adds no characters.
		tag = "";
		// Each character is shifted by key, its index and offset, and Codec2 picks the conversion
		// for that kind of character.
		short key = (short) (Seeds.seedInt() ^ 0x3aad);
		short offset = (short) (Seeds.seedInt() ^ 0x4ecd);
		// One slot per source character; length counts the filled slots, so the String takes only
		// those.
		int[] codePoints = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			Codec2 codec = Codec2.forCharacter(codePoint);
			codePoints[length] = codec.fromValue(key + length + codec.toValue(codePoint) - offset);
			length++;
		}
		tag = new String(codePoints, 0, length);
	}

	/**
	 * The loading dialog is built here, so the activity must already be able to host dialogs when
	 * the controller is created.
	 */
	public PinFlowController(Activity activity, PINActivity pinActivity,
			LocalHealowUser user, int pinMode, Task2 resultCallback,
			boolean isMigratedUser) {

		this.activity = activity;
		this.pinActivity = pinActivity;
		this.user = user;
		this.pinMode = pinMode;
		this.resultCallback = resultCallback;
		dialog = (Dialog) DialogFactory.createLoadingDialog(activity);
		forceSync = isMigratedUser;
	}

	/**
	 * Shared switch for all instance operations. Any Throwable, including checked exceptions from
	 * the reflective call, is rethrown unchanged through sneakyThrow, so callers get the original
	 * type without a throws clause.
	 */
	private Object dispatchFlow(final int mode, Object... args) {

		try {
			switch (mode % (0x711ae01c ^ MersenneRandom.randomInt())) {
				// checks the portals of the logged-in user for invalidated access
				case 1: {
					// Uses the activity passed in, not the field, so this check works for
					// whichever screen the caller supplies.
					Activity targetActivity = (Activity) args[0];
					// The user comes from the database, not the user field. Its uid goes into the
					// URL and its typed access token is attached to the request under a computed
					// name.
					LocalHealowUser loggedInUser = (LocalHealowUser) HealowDatabase.getInstance()
							.dispatch(189265);
					// The URL is built from the base URL, a computed path, the uid, a second
					// computed piece, a value CommonUtilities derives from the activity, and two
					// suffix pieces.
					StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl())
							.append(IntegrityScanner.decode("", (short) (SaltProvider.getValue() ^ 0x4d82)))
							.append(loggedInUser.getHealowUid());
					String pathPart;
					{
						short key = (short) (PcgRandom.getIntValue() ^ 0xffffe790);
						int[] codePoints = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int length = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							Codec2 codec = Codec2.forCharacter(codePoint);
							int value = codec.toValue(codePoint);
							short[] table = ShortTable.values;
							codePoints[length] = codec.fromValue(value - (table[length % table.length] ^ key + length));
							length++;
						}
						pathPart = new String(codePoints, 0, length);
					}
					builder.append(pathPart)
							.append((String) CommonUtilities.dispatch(121189, targetActivity))
							.append(LibraryGuard.decode("", (short) (SaltProvider.getValue() ^ 0x4fc9)));
					String querySuffix;
					{
						short key = (short) (Seeds.seedInt() ^ 0x1baf);
						short step = (short) (Seeds.seedInt() ^ 0x4658);
						int[] codePoints = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int length = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							Codec2 codec = Codec2.forCharacter(codePoint);
							codePoints[length] = codec.fromValue((length * step ^ key) + codec.toValue(codePoint));
							length++;
						}
						querySuffix = new String(codePoints, 0, length);
					}
					String url = builder.append(querySuffix).toString();
					RequestParams params = new RequestParams(1, 11, url);
					params.dispatch(106251,
							SignatureUtils.decode("", (short) (PcgRandom.getIntValue() ^ 0xffffb763),
									(short) (PcgRandom.getIntValue() ^ 0xffffe9f3)),
							loggedInUser.getAccessTokenWithType());
					// The handler holds this controller, the logged-in user and the activity, so
					// the reply is processed with those references. The request shows its own
					// loading dialog, not the shared one.
					InvalidatedAccountsHandler handler = new InvalidatedAccountsHandler(this, loggedInUser,
							targetActivity);
					// The reply class goes in a Class array so the task can map the response onto
					// InvalidatedPortalResponseAndStatus.
					new RequestTask(targetActivity, handler, DialogFactory.createLoadingDialog(targetActivity),
							params).dispatch(91378,
									new Object[] { new Class[] { InvalidatedPortalResponseAndStatus.class } });
					break;
				}
				// continues after a correct PIN, depending on the PIN mode
				case 2:
					// Modes are tested in the order login, verification, unlock; only the first
					// match runs.
					if (Global.getPinForLogin() == pinMode) {
						if (activity != null && user != null) {
							// For login, the database entry for this user is updated with 1 and an
							// activity-level call runs. Both are skipped when activity or user is
							// null, but the sync request below still starts.
							HealowDatabase.getInstance().dispatch(82995, user
									.getHealowUid(), 1);
							CommonUtilities.dispatch(93503, activity);
						}

						// The handler holds this controller, so the sync reply is processed
						// against its state.
						SyncResponseHandler handler = new SyncResponseHandler(this);
						CommonUtilities.dispatch((int) (4196 + 127626),
								activity, handler, user.getHealowUid());
					}
					else if (Global.getPinForVerification() == pinMode) {
						// handle verification flow
						Intent intent = new Intent(activity, CreatePINActivity.class);
						int uid = user.getHealowUid();
						intent.putExtra(BinaryUtils.decode("", (short) (MaskProvider.getValue() ^ 0xffffe823)), uid);
						intent.putExtra(Global.getTagIsPinCreateAction(), false);
						// Runs another case of this controller before the new screen is started.
						dispatch(36131);
						CommonUtilities.dispatch(133904,
								activity, intent);
					}
					else if (Global.getPinForUnlock() == pinMode) {
						String actionName;
						{
							short key = (short) (PcgRandom.getIntValue() ^ 0xffff8566);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.forCharacter(codePoint);
								codePoints[length] = codec.fromValue(key + key + key + length + codec.toValue(codePoint));
								length++;
							}
							actionName = new String(codePoints, 0, length);
						}
						// For unlock, a rating action runs with a computed name before the account
						// sync starts.
						AppRatingHelper.runRatingAction(176380, activity, actionName);

						// SyncResponseHandler2, not the login handler, receives this sync reply.
						final SyncResponseHandler2 handler = new SyncResponseHandler2(this);
						CommonUtilities.dispatch((int) (4180 + 127642),
								activity, handler, user.getHealowUid());
					}
					break;
				// releases all references
				case 3:
					// Only these four references are cleared; the dialog, counters and flags stay
					// as they were.
					PinFlowController.this.activity = null;
					pinActivity = null;
					user = null;
					resultCallback = null;
					break;
				// refreshes the sessions: the last logged-in account first,
				// then every other account whose token is invalid
				case 4: {
					// The caller's callback may be null. In that case a SessionSyncCallback bound
					// to this controller and uid takes its place, and isCallbackOwner tells the
					// refresh call which of the two it got.
					Task2 resultCallback = (Task2) args[0];

					// -1 means no user; the token query and the refresh calls below still receive
					// it.
					int healowUid = -1;

					if (user != null) {
						healowUid = user.getHealowUid();
					}

					if (pinActivity != null) {
						// The PIN screen's extras may override showDialogs; without a PIN screen
						// or extras the current value stays.
						BaseBundle extras = pinActivity.extras;
						if (extras != null) {
							showDialogs = extras.getBoolean(
									PayloadUtil.decode("", (short) (SeedMixer.newSeed() ^ 0xffffaa42)), true);
						}
					}
					boolean isCallbackOwner = true;
					if (resultCallback == null) {
						isCallbackOwner = false;
						resultCallback = new SessionSyncCallback(this, healowUid);
					}
					// Short path: the user exists, the GUID check returns true, the user has local
					// portal users for flag 1, and the first one from a second query is
					// authorised. Then another case takes the callback and no session refresh
					// runs.
					if (user != null
							&& (Boolean) TextUtils2.dispatch(136003, user
									.getGuid())
							&& !((List<LocalPortalUser>) HealowDatabase.getInstance().dispatch(138178,
									user.getHealowUid(), 1)).isEmpty()
							&& ((List<LocalPortalUser>) HealowDatabase.getInstance().dispatch(193884 - 64206,
									user.getHealowUid(), 1)).get(0).isAuthorised())
					{
						dispatch(22836 + 2671, resultCallback);
						return null;
					}

					final HealowDatabase db = HealowDatabase.getInstance();

					// Uids whose stored token is invalid, queried for this uid with flag true.
					final List<Integer> accountsWithTokenInvalid = (List<Integer>) db
							.dispatch(44690, healowUid,
									true);

					// The last logged-in account decides the first refresh; -1 when the database
					// has none.
					final LocalHealowUser lastLoggedInAccountLocal = ((LocalHealowUser) db
							.dispatch((int) (49997 + 66888)));

					final int lastLoggedInAccount = lastLoggedInAccountLocal != null ? lastLoggedInAccountLocal
							.getHealowUid() : -1;

					boolean forceReauth = false;
					// The last account is refreshed first, with the PIN screen, the callback, the
					// owner flag and forceReauth false.
					CommonUtilities.dispatch((int) (4671 - 2505), activity,
							lastLoggedInAccount, pinActivity, resultCallback,
							isCallbackOwner, true, forceReauth,
							null, showDialogs);

					// Removes by value because of Integer.valueOf, not by index. Example: with [5,
					// 8, 9] and last account 8, the loop refreshes 5 and 9 only.
					accountsWithTokenInvalid
							.remove(Integer.valueOf(lastLoggedInAccount));

					// Every other stale account is refreshed with forceReauth true, no PIN screen,
					// no callback and owner flag false.
					for (int staleAccount : accountsWithTokenInvalid) {

						forceReauth = true;
						CommonUtilities.dispatch((int) (4671 - 2505),
								activity, staleAccount, null, null, false, true,
								forceReauth, null, showDialogs);
					}
					break;
				}
				// shows the logout dialog with the given message
				case 5: {
					String message = (String) args[0];
					final DialogClickListener6 listener = new DialogClickListener6(this);
					// The database entry for this uid is updated before the dialog appears, so it
					// changes even if the dialog cannot be shown.
					HealowDatabase.getInstance().dispatch(36159, user
							.getHealowUid());

					// Built with the logout title, the given message and a listener that holds
					// this controller, so the button press comes back here.
					Dialog dialog = (Dialog) DialogFactory.dispatchStatic(197630,
							activity,
							((HealowApplication) HealowApplication.dispatchStatic(148799))
									.getResourceString(R.string.general_logout),
							message,
							null, listener);
					try {
						// WindowManager.BadTokenException, thrown when the window is gone, is a
						// RuntimeException and is swallowed here.
						dialog.show();
					}
					catch (RuntimeException e) {
						// the dialog can't be shown; nothing else to do
					}
					break;
				}
				// closes the PIN screen
				case 6:
					// After release pinActivity is null and this case does nothing.
					if (pinActivity != null) {
						pinActivity.closePinScreen();
					}
					break;
				// requests the portal user's GUID once the stored version code
				// is 28 or higher; the version code is read and stored first if missing
				case 7: {
					// Handed to GuidResponseHandler2, which gets the GUID reply.
					Task2 resultCallback = (Task2) args[0];
					PreferenceStore prefs = (PreferenceStore) PreferenceStore
							.dispatchStatic(190304 + 11587);
					String versionKey;
					{
						short key = (short) (MaskProvider.getValue() ^ 0xffff8265);
						int[] codePoints = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int length = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							Codec2 codec = Codec2.forCharacter(codePoint);
							codePoints[length] = codec.fromValue(key + key + length + codec.toValue(codePoint));
							length++;
						}
						versionKey = new String(codePoints, 0, length);
					}
					// -1 is the default, meaning no version code has been stored yet.
					int sdkVer = (Integer) prefs.dispatch(124236 - 26484,
							versionKey, -1);

					// The version code is fetched once through a reflective PackageManager call
					// and then stored, so later runs read it from preferences.
					if (sdkVer == -1) {
						try {
							PackageManager packageManager = activity.getPackageManager();
							String packageName = activity.getPackageName();
							String managerClassName;
							{
								short key = (short) (SeedTable.nextPosition() ^ 0xffff9993);
								short step = (short) (SeedTable.nextPosition() ^ 0xffffac1e);
								int[] codePoints = new int["".length()];
								CharCursor cursor = new CharCursor("");
								int length = 0;
								while (cursor.hasNext()) {
									int codePoint = cursor.next();
									Codec2 codec = Codec2.forCharacter(codePoint);
									codePoints[length] = codec.fromValue((length * step ^ key) + codec.toValue(codePoint));
									length++;
								}
								managerClassName = new String(codePoints, 0, length);
							}
							// Both the manager class and the parameter type are resolved by name
							// at run time; a missing class goes to the ClassNotFoundException
							// branch.
							Class<?> managerClass = Class.forName(managerClassName);
							Class<?>[] parameterTypes = new Class<?>[2];
							String nameClassName;
							{
								short key = (short) (SeedMixer.newSeed() ^ 0xfffffe6d);
								short offset = (short) (SeedMixer.newSeed() ^ 0xffff94e9);
								int[] codePoints = new int["".length()];
								CharCursor cursor = new CharCursor("");
								int length = 0;
								while (cursor.hasNext()) {
									int codePoint = cursor.next();
									Codec2 codec = Codec2.forCharacter(codePoint);
									codePoints[length] = codec.fromValue(key + length + codec.toValue(codePoint) + offset);
									length++;
								}
								nameClassName = new String(codePoints, 0, length);
							}
							parameterTypes[0] = Class.forName(nameClassName);
							parameterTypes[1] = int.class;
							// The package name and flags 0 are the arguments, matching the String
							// and int parameter types above.
							Object[] arguments = new Object[] { packageName, 0 };
							String methodName = ReflectionHelper.decode("", (short) (RandomSource.getSeedInt() ^ 0xffffcfa6));
							Method method = managerClass.getMethod(methodName, parameterTypes);
							Object result;
							try {
								method.setAccessible(true);
								result = method.invoke(packageManager, arguments);
							}
							catch (InvocationTargetException e) {
								throw e.getCause();
							}
							PackageInfo info = (PackageInfo) result;
							((PreferenceStore) PreferenceStore.dispatchStatic(201891))
									.dispatch(23384, versionKey, info.versionCode);
							// Copied locally as well, so the check below uses the fresh value
							// without reading the preferences again.
							sdkVer = info.versionCode;
						}
						catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
							// On failure the error is reported and logged, and sdkVer stays -1, so
							// the test below fails and no request is sent.
							CrashHandler.report(
									(int) (24930 + 162080),
									BinaryUtils.decode("", (short) (SeedMixer.newSeed() ^ 0xfffff8f6)),
									SignatureUtils2.decode("", (short) (MersenneRandom.randomInt() ^ 0xffff8975)));
							CommonUtilities.dispatch(106968 - 98402, e,
									false, tag, e.getMessage());
						}
					}

					if (sdkVer >= 28) {

						// Only the first local portal user for flag 1 is used; an empty list sends
						// nothing.
						List<LocalPortalUser> localportal = (List<LocalPortalUser>) HealowDatabase.getInstance()
								.dispatch(182803, user.getHealowUid(), 1);

						if (!localportal.isEmpty()) {

							LocalPortalUser localPortalUser = localportal.get(0);

							String portalPath;
							{
								short key = (short) (PcgRandom.getIntValue() ^ 0xffffcb7d);
								int[] codePoints = new int["".length()];
								CharCursor cursor = new CharCursor("");
								int length = 0;
								while (cursor.hasNext()) {
									int codePoint = cursor.next();
									Codec2 codec = Codec2.forCharacter(codePoint);
									codePoints[length] = codec.fromValue(key + length + codec.toValue(codePoint));
									length++;
								}
								portalPath = new String(codePoints, 0, length);
							}
							String portalUrl = Global.getApiBaseUrl()
									+ portalPath;
							// Body values follow: the portal user's uid, portal uid, portal apu
							// id, access token, and the uid again under a second name.
							RequestParams rp = new RequestParams(2, 11, portalUrl);
							int healowUid = localPortalUser.getHealowUid();
							String healowUidKey;
							{
								short key = (short) (SaltProvider.getValue() ^ 0x7ebe);
								int[] codePoints = new int["".length()];
								CharCursor cursor = new CharCursor("");
								int length = 0;
								while (cursor.hasNext()) {
									int codePoint = cursor.next();
									Codec2 codec = Codec2.forCharacter(codePoint);
									int value = codec.toValue(codePoint);
									short[] table = ShortTable.values;
									codePoints[length] = codec.fromValue((table[length % table.length] ^ key + key + length) + value);
									length++;
								}
								healowUidKey = new String(codePoints, 0, length);
							}
							rp.dispatch(155127, healowUidKey, healowUid);
							rp.dispatch(91377,
									CryptoUtils.decode("", (short) (SeedMixer.newSeed() ^ 0xfffffb2a),
											(short) (SeedMixer.newSeed() ^ 0xffffdd73)),
									Integer.valueOf(localPortalUser.getPortalUid()));
							rp.dispatch((int) (51039 + 78145) - 1682,
									DeviceProbe.decode("", (short) (MaskProvider.getValue() ^ 0xffffdf9c),
											(short) (MaskProvider.getValue() ^ 0xffffcff3)),
									Integer.valueOf(localPortalUser.getPortalApuId()));
							rp.dispatch((int) (56455 + 122049),
									BinaryUtil.decode("", (short) (PcgRandom.getIntValue() ^ 0xffffb574),
											(short) (PcgRandom.getIntValue() ^ 0xffffdf04)),
									localPortalUser.getAccessToken());
							rp.dispatch(174252,
									EnvironmentChecks.decode("", (short) (Seeds.seedInt() ^ 0x1772),
											(short) (Seeds.seedInt() ^ 0x7944)),
									Integer.valueOf(localPortalUser.getHealowUid()));

							// The handler holds this controller and the given callback, so the
							// GUID reply is passed on to that callback.
							GuidResponseHandler2 guidResponseHandler = new GuidResponseHandler2(this, resultCallback);
							new RequestTask(activity, guidResponseHandler,
									DialogFactory.createLoadingDialog(activity),
									rp).execute(new Class[] { GuidResponseAndStatus.class });
						}
					}
					break;
				}
				// logout confirmed in the dialog
				case 10:
					// Logout order: an activity-level call, clearing the shared reauth flag, a
					// global call, closing the PIN prompt, then another case of this controller.
					CommonUtilities.dispatch(89345,
							activity);
					// Static, so the cleared flag applies to every PatientActivity instance.
					PatientActivity.reauthPending = false;
					CommonUtilities.dispatch(25603);

					((HealowApplication) HealowApplication.dispatchStatic(148799))
							.finishPinPrompt();

					dispatch(182756);
					break;
				// loads the linked portals of the user
				case 11: {
					// Passed with the computed label to the final call, which runs right after the
					// request starts, not after it finishes.
					int index = (Integer) args[0];

					StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
					String linkedPortalsPath;
					{
						short key = (short) (PcgRandom.getIntValue() ^ 0xffffae0b);
						int[] codePoints = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int length = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							Codec2 codec = Codec2.forCharacter(codePoint);
							codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + length));
							length++;
						}
						linkedPortalsPath = new String(codePoints, 0, length);
					}
					// The URL is built from the base, a computed path, the user's uid, a separator
					// and a value derived from the activity.
					builder.append(linkedPortalsPath).append(user.getHealowUid());
					String querySeparator;
					{
						short key = (short) (SeedMixer.newSeed() ^ 0xffffc3b0);
						int[] codePoints = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int length = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							Codec2 codec = Codec2.forCharacter(codePoint);
							codePoints[length] = codec.fromValue((key ^ length) + codec.toValue(codePoint));
							length++;
						}
						querySeparator = new String(codePoints, 0, length);
					}
					String url = builder.append(querySeparator)
							.append((String) CommonUtilities.dispatch(115846 + 5343,
									activity)).toString();

					RequestParams params = new RequestParams(1, 11, url);

					// This controller is the handler, so the reply comes back through its handle
					// and report methods into this dispatcher.
					new RequestTask(activity, this, DialogFactory.createLoadingDialog(activity), params)
							.dispatch(116878, new Object[] { new Class[] { LinkedPortalsResponse.class } });

					String label;
					{
						short key = (short) (SeedTable.nextPosition() ^ 0xffff9913);
						short step = (short) (SeedTable.nextPosition() ^ 0xffffc6de);
						int[] codePoints = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int length = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							Codec2 codec = Codec2.forCharacter(codePoint);
							int value = codec.toValue(codePoint);
							short[] table = ShortTable.values;
							codePoints[length] = codec.fromValue(value - (table[length % table.length] ^ length * step + key));
							length++;
						}
						label = new String(codePoints, 0, length);
					}
					CommonUtilities.dispatch(8543,
							activity, index, label);
					break;
				}
				// linked portals request failed
				case 213:
					// Reports the failure under tag and shows the synchronizing-accounts error
					// alert; no state changes.
					CrashHandler.report(
							(int) (3375 + 183635), tag,
							ReflectionHelper.decode("", (short) (SeedTable.nextPosition() ^ 0xfffff6c1)));

					CommonUtilities.dispatch((int) (57114 + 38538),
							activity,
							((HealowApplication) HealowApplication.dispatchStatic(30818 + 118027 - 46))
									.getResourceString(R.string.login_pin_synchronizing_accounts_error_alert));
					break;
				// linked portals loaded: stores them and syncs the family members
				case 491: {
					// A payload of the wrong type throws ClassCastException, which the catch below
					// handles by logging and showing the error alert.
					Object payload = args[0];
					try {
						final LinkedPortalsResponse result = (LinkedPortalsResponse) payload;

						LinkedPortals linkedPortals = null;

						// A null response or null linked portals leaves associatedPortals null,
						// and the check below then stops the case.
						if (result != null) {
							linkedPortals = result.getLinkedPortals();
						}

						List<PortalAccount> associatedPortals = null;

						if (linkedPortals != null) {
							associatedPortals = linkedPortals.getPortals();
						}

						int parentHealowUid = -1;

						LocalHealowUser parent = ((LocalHealowUser) HealowDatabase.getInstance()
								.dispatch((int) (9341 - 703)));
						if (parent != null) {
							parentHealowUid = parent.getHealowUid();
						}
						final HealowDatabase database = HealowDatabase.getInstance();

						// Nothing is stored or removed when there is no portal list or no parent
						// account; break leaves the switch from inside the try.
						if (associatedPortals == null || parentHealowUid == -1) {
							break;
						}

						// Compared ignoring case against each account's linked base app to pick
						// which accounts are tied to the parent.
						String linkedApp;
						{
							short key = (short) (SeedTable.nextPosition() ^ 0xffffe266);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.forCharacter(codePoint);
								int value = codec.toValue(codePoint);
								short[] table = ShortTable.values;
								codePoints[length] = codec.fromValue((table[length % table.length] ^ key + key + length) + value);
								length++;
							}
							linkedApp = new String(codePoints, 0, length);
						}

						// Save all the portal data in local database
						for (PortalAccount portalAccount : associatedPortals) {
							HealowUserProfileResponse profileResponse = (HealowUserProfileResponse) CommonUtilities
									.dispatch(133925,
											portalAccount);
							HealowDatabase.getInstance().dispatch(82937,
									profileResponse);

							HealowDatabase.getInstance()
									.dispatch(146695,
											portalAccount.getHealow_id(),
											profileResponse.getUid(), 0);

							if (linkedApp.equalsIgnoreCase(portalAccount
									.getBaseapp_linked())
									&& portalAccount.isAuthorized()) {
								database.dispatch(86898 + 295,
										portalAccount,
										parentHealowUid);
								Map<String, String> map = new HashMap<String, String>();
								String familyMemberKey;
								{
									short key = (short) (SaltProvider.getValue() ^ 0x4f65);
									short step = (short) (SaltProvider.getValue() ^ 0x7f7f);
									int[] codePoints = new int["".length()];
									CharCursor cursor = new CharCursor("");
									int length = 0;
									while (cursor.hasNext()) {
										int codePoint = cursor.next();
										Codec2 codec = Codec2.forCharacter(codePoint);
										int value = codec.toValue(codePoint);
										short[] table = ShortTable.values;
										codePoints[length] = codec.fromValue((table[length % table.length] ^ key + key + length * step) + value);
										length++;
									}
									familyMemberKey = new String(codePoints, 0, length);
								}
								map.put(familyMemberKey,
										portalAccount.getFamily_member_healow_uid());
								int portalUid = portalAccount.getPortal_id();
								int apuUid = portalAccount.getApu_id();
								((Boolean) database.dispatch(32366 + 20810,
										portalUid, apuUid, map)).booleanValue();
							}
						}

						// remove local portal users that are no longer linked
						List<LocalPortalUser> portalList = (List<LocalPortalUser>) database
								.dispatch(4483 - 105, parentHealowUid);
						// Removal pass: a local portal user is deleted unless some account matches
						// it on all four keys.
						for (LocalPortalUser localPortalUser : portalList) {
							boolean nonMatchFound = true;

							for (PortalAccount makePortalAccountLink : associatedPortals) {

								// -1 stands for an account without a relationship, so it only
								// matches a local user whose relation id is also -1.
								int relationId = -1;
								Relationship relationship = makePortalAccountLink
										.getRelationship();

								if (relationship != null) {
									relationId = relationship.getId();
								}

								// The family uid is compared as text. Example: local uid 42 with
								// portal 3, apu 7 and relation 2 matches an account "42", 3, 7, 2,
								// but not "042".
								if (makePortalAccountLink
										.getFamily_member_healow_uid()
										.equals(Integer.toString(localPortalUser
												.getHealowUid()))
										&& makePortalAccountLink.getPortal_id() == localPortalUser
												.getPortalUid()
										&& makePortalAccountLink.getApu_id() == localPortalUser
												.getPortalApuId()
										&& relationId == localPortalUser
												.getRelationId()) {
									nonMatchFound = false;
									break;
								}
							}

							if (nonMatchFound) {
								int healowUid = localPortalUser.getHealowUid();
								int portalApuId = localPortalUser
										.getPortalApuId();
								int portalUid = localPortalUser.getPortalUid();
								int relationId = localPortalUser.getRelationId();
								// Deleted by parent uid together with the local user's uid, apu
								// id, portal uid and relation id.
								database
										.dispatch(172255,
												parentHealowUid,
												healowUid, portalApuId, portalUid,
												relationId);
							}

						}

						// The shared dialog is shown before the per-portal requests start, which
						// have none of their own; ProfileSyncCallback dismisses it.
						if (dialog != null && !dialog.isShowing()) {
							try {
								dialog.show();
							}
							catch (RuntimeException e) {
								// the dialog can't be shown; continue without it
							}
						}

						// Second pass: each account is converted again and stored through other
						// database codes. Then either a GUID request starts for it or, for the
						// rest, a database call runs with the parent and the parsed ids.
						for (PortalAccount portalAccount : associatedPortals) {
							HealowUserProfileResponse profileResponse = (HealowUserProfileResponse) CommonUtilities
									.dispatch(
											60116 + 73809,
											portalAccount);
							HealowDatabase.getInstance()
									.dispatch(23437, profileResponse);

							HealowDatabase.getInstance()
									.dispatch(174320,
											portalAccount.getHealow_id(),
											profileResponse.getUid(), 0);

							if (linkedApp.equalsIgnoreCase(portalAccount
									.getBaseapp_linked())
									&& portalAccount.isAuthorized()) {

								StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
								String url2 = builder.append(DeviceProbe.decode("",
										(short) (RandomSource.getSeedInt() ^ 0xffffaad9),
										(short) (RandomSource.getSeedInt() ^ 0xffff9ad8))).toString();
								// The request carries the account's id, portal id, apu id, access
								// token and family member uid.
								RequestParams params2 = new RequestParams(2, 11, url2);

								params2.dispatch(136002,
										BinaryUtil.decode("", (short) (MaskProvider.getValue() ^ 0xffffe7c2),
												(short) (MaskProvider.getValue() ^ 0xffffcc1f)),
										portalAccount.getHealow_id());
								String portalKey;
								{
									short key = (short) (RandomSource.getSeedInt() ^ 0xffff8e9c);
									short step = (short) (RandomSource.getSeedInt() ^ 0xffffceb1);
									int[] codePoints = new int["".length()];
									CharCursor cursor = new CharCursor("");
									int length = 0;
									while (cursor.hasNext()) {
										int codePoint = cursor.next();
										Codec2 codec = Codec2.forCharacter(codePoint);
										codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (length * step ^ key));
										length++;
									}
									portalKey = new String(codePoints, 0, length);
								}
								params2.dispatch(144502, portalKey,
										portalAccount.getPortal_id());
								params2.dispatch(70127,
										CryptoUtils.decodeAlt("", (short) (MersenneRandom.randomInt() ^ 0xfffff668),
												(short) (MersenneRandom.randomInt() ^ 0xffffce82)),
										portalAccount.getApu_id());
								params2.dispatch(116879,
										ReflectionHelper2.decode("", (short) (Seeds.seedInt() ^ 0x28c5)),
										portalAccount.getAccess_token());

								String familyUid = portalAccount
										.getFamily_member_healow_uid();

								String familyKey;
								{
									short key = (short) (SaltProvider.getValue() ^ 0x753f);
									int[] codePoints = new int["".length()];
									CharCursor cursor = new CharCursor("");
									int length = 0;
									while (cursor.hasNext()) {
										int codePoint = cursor.next();
										Codec2 codec = Codec2.forCharacter(codePoint);
										codePoints[length] = codec.fromValue((key ^ length) + codec.toValue(codePoint));
										length++;
									}
									familyKey = new String(codePoints, 0, length);
								}
								params2.dispatch((int) (30833 + 39296),
										familyKey,
										familyUid);

								// The handler holds the family uid and parent uid so the reply can
								// be tied to that account.
								LinkedPortalResponseHandler handler = new LinkedPortalResponseHandler(this,
										familyUid, parentHealowUid);
								// No dialog is passed, so these requests run under the shared
								// dialog shown above.
								new RequestTask(activity, handler, null, params2)
										.execute(new Class[] { HealowUserGuidWebResponse.class });
							}
							else {
								// Integer.parseInt throws NumberFormatException for a non-numeric
								// family uid; as a RuntimeException it lands in the catch below
								// and stops the loop.
								database
										.dispatch(206157,
												parent.getHealowUid(),
												Integer.parseInt(portalAccount
														.getFamily_member_healow_uid()),
												portalAccount.getPortal_id(),
												portalAccount.getApu_id());
							}
						}

						String logTag;
						{
							short key = (short) (SeedTable.nextPosition() ^ 0xffffc7a3);
							short step = (short) (SeedTable.nextPosition() ^ 0xffffe8e6);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.forCharacter(codePoint);
								int value = codec.toValue(codePoint);
								short[] table = ShortTable.values;
								codePoints[length] = codec.fromValue(value - (table[length % table.length] ^ length * step + key));
								length++;
							}
							logTag = new String(codePoints, 0, length);
						}
						String logMessage;
						{
							short key = (short) (MaskProvider.getValue() ^ 0xffff9b65);
							int[] codePoints = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int codePoint = cursor.next();
								Codec2 codec = Codec2.forCharacter(codePoint);
								codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + length));
								length++;
							}
							logMessage = new String(codePoints, 0, length);
						}
						// Logged once all requests have been started, not after their replies
						// arrive.
						CrashHandler.report(187010, logTag, logMessage);
					}
					catch (RuntimeException e) {
						// Reports the exception with flag true under tag, then shows the same
						// error alert as a failed request.
						CommonUtilities.dispatch(8566, e, true, tag,
								ReflectionHelper.decodeAlt("", (short) (MersenneRandom.randomInt() ^ 0xffff9d4c)));
						CommonUtilities.dispatch(95652,
								activity,
								((HealowApplication) HealowApplication.dispatchStatic(148799))
										.getResourceString(R.string.login_pin_synchronizing_accounts_error_alert));
					}
					break;
				}
				default:
					return null;
			}
			return null;
		}
		catch (Throwable thrown) {
			// The declared RuntimeException return is never reached; writing throw only satisfies
			// the compiler about this catch.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void report(final String message) {

		// Routes the failure message into the dispatcher.
		dispatch(200378 - 68415, message);
	}

	@Override
	public Object dispatch(final int action, Object... args) {

		return dispatchFlow(action, args);
	}

	@Override
	public void handle(final Object task) {

		// Routes the reply object into the dispatcher.
		dispatch(72741, task);
	}

	// the same entry point under the names its callers use
	public static Object call(int op, Object... args) {
	    // Gives no other behaviour than accessField; both names reach the same switch.
	    return accessField(op, args);
	}

	/**
	 * Each code either forwards to an instance case with the given arguments or reads or writes a
	 * field of the controller in args[0]. Writes return the new value; forwarding cases return
	 * null.
	 */
	public static Object accessField(int fieldCode, Object... args) {

		switch (fieldCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 12:
				((PinFlowController) args[0]).dispatch((int) (4657 + 27229),
						((Integer) args[1]).intValue());
				break;
			case 13:
				((PinFlowController) args[0]).dispatch((int) (6143 + 117117),
						(DialogInterface) args[1], ((Integer) args[2]).intValue());
				break;
			case 14:
				return (Object) ((PinFlowController) args[0]).user;
			case 15:
				((PinFlowController) args[0]).dispatch((int) (2119 + 116886), (String) args[1]);
				break;
			case 16:
				return (Object) tag;
			case 17:
				return (Object) ((PinFlowController) args[0]).pendingCount;
			case 18:
				// The compound assignment returns the new total. Example: pendingCount 2 plus 1
				// returns 3.
				return (Object) (((PinFlowController) args[0]).pendingCount += (Integer) args[1]);
			case 19:
				return (Object) ((PinFlowController) args[0]).dialog;
			case 20:
				((PinFlowController) args[0]).dispatch(174253);
				break;
			case 21:
				((PinFlowController) args[0]).dispatch(19126, (Activity) args[1]);
				break;
			case 22:
				return (Object) ((PinFlowController) args[0]).resultCallback;
			case 23:
				return (Object) ((PinFlowController) args[0]).activity;
			case 24:
				return (Object) ((PinFlowController) args[0]).isSyncing;
			case 25:
				// Unboxing a null args[1] throws NullPointerException.
				return (Object) (((PinFlowController) args[0]).isSyncing = (boolean) (Boolean) args[1]);
			case 26:
				((PinFlowController) args[0]).dispatch((int) (62751 + 111503), (Task2) args[1]);
				break;
			case 27:
				return (Object) ((PinFlowController) args[0]).isRunning;
			case 28:
				return (Object) (((PinFlowController) args[0]).isRunning = (boolean) (Boolean) args[1]);
			case 29:
				return (Object) ((PinFlowController) args[0]).defaultCallback;
			case 30:
				((PinFlowController) args[0]).dispatch(93506);
				break;
			case 31:
				return (Object) ((PinFlowController) args[0]).pinMode;
			case 32:
				return (Object) ((PinFlowController) args[0]).attemptCount;
			case 33:
				return (Object) (((PinFlowController) args[0]).attemptCount += (Integer) args[1]);
			default:
				return null;
		}
		return null;

	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {

		// The cast is erased, so the original throwable is thrown as it is, checked or not.
		throw (T) thrown;
	}

	// For profile Sync
	public class ProfileSyncCallback implements Dispatcher19 {

		/**
		 * Kept as text and parsed with Integer.valueOf when the link is stored; a non-numeric
		 * value throws.
		 */
		public final String					healowUid;
		public final HealowUserGuidResponse	healowUserGuidAccessToken;
		public final String					familyMemberHealowUid;

		public ProfileSyncCallback(String healowUid,
				HealowUserGuidResponse healowUserGuidAccessToken,
				String familyMemberHealowUid) {

			this.healowUid = healowUid;
			this.healowUserGuidAccessToken = healowUserGuidAccessToken;
			this.familyMemberHealowUid = familyMemberHealowUid;
		}

		public static Object dispatchStatic(int mode, Object... args) {

			// One case recurses with args[0] unboxed to an int; another clears the application's
			// avatar bitmap.
			switch (mode % (0x711ae01c ^ MersenneRandom.randomInt())) {
				case 2:
					dispatchStatic(120630 + 8998, ((Integer) args[0]).intValue());
					break;
				case 3:
					HealowApplication.getInstance().setAvatarBitmap(null);
					break;
				default:
					return null;
			}
			return null;

		}

		@Override
		public Object dispatch(int mode, Object... args) {

			switch (mode % (0x711ae01c ^ MersenneRandom.randomInt())) {
				// profile request failed
				case 213: {
					String logMessage;
					{
						short key = (short) (SeedMixer.newSeed() ^ 0xffffd8b6);
						int[] codePoints = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int length = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							Codec2 codec = Codec2.forCharacter(codePoint);
							codePoints[length] = codec.fromValue(key + key + length + codec.toValue(codePoint));
							length++;
						}
						logMessage = new String(codePoints, 0, length);
					}
					CrashHandler.log(tag, logMessage);

					// Every failed profile request shows the alert, so several failures show it
					// several times.
					CommonUtilities.showAlertDialog(activity,
							HealowApplication.getInstance()
									.getResourceString(R.string.login_pin_synchronizing_accounts_error_alert));

					// A failure counts as finished, so one failed profile does not hold back
					// completion. On the last one, two controller cases run but no screen opens.
					pendingCount += 1;
					if (pendingCount == attemptCount) {
						PinFlowController.this.dispatch(93506);
						PinFlowController.this.dispatch(174253);
					}
					break;
				}
				// profile loaded: stores it and finishes once every request is done
				case 491: {

					// A null profile stores nothing and keeps uid -1, but it is still counted
					// below.
					HealowUserProfileResponse profileResponse = (HealowUserProfileResponse) args[0];

					int uid = -1;

					if (profileResponse != null) {
						uid = profileResponse.getUid();
					}

					if (profileResponse != null) {
						final HealowDatabase db = HealowDatabase.getInstance();
						db.dispatch(210437, profileResponse);

						// The uid, GUID, token and token type from the GUID reply are stored next
						// to the profile.
						db.dispatch(144641, healowUserGuidAccessToken
								.getUid(), healowUserGuidAccessToken
								.getGuid(), healowUserGuidAccessToken
								.getAccessToken(), healowUserGuidAccessToken
								.getTokenType());

						db.dispatch(78695, Integer.valueOf(healowUid).intValue(), uid, 0);
					}

					pendingCount += 1;

					// Runs once, when the count reaches attemptCount exactly. The dialog is
					// dismissed only if it is showing.
					if (pendingCount == attemptCount) {

						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
						}

						PinFlowController.this.dispatch(93506);
						if (isSyncing) {

							Intent in = new Intent(activity, TermsAndConditionActivity.class);
							in.putExtra(BinaryUtil.decodeAlt("", (short) (SeedTable.nextPosition() ^ 0xffffbae9),
									(short) (SeedTable.nextPosition() ^ 0xffffc677)), true);

							CommonUtilities.startIntentSafely(activity, in);

						}
						else {

							CommonUtilities.dispatch((int) (92340 - 7307),
									activity, new Intent(activity, PatientActivity.class));
						}
					}

					// Progress is forwarded only when the profile belongs to this controller's own
					// user; otherwise null is passed.
					ProgressForwarder callback = null;
					if (user != null
							&& user.getHealowUid() == uid) {
						callback = new ProgressForwarder();
					}

					// Runs for every reply, including a null profile. Integer.valueOf throws for a
					// non-numeric family member uid.
					CommonUtilities.dispatch((int) (33990 + 68047),
							Integer.valueOf(familyMemberHealowUid), callback,
							healowUserGuidAccessToken.getAccessTokenWithType());

					if (user != null) {
						CommonUtilities.dispatch((int) (102820 - 100656),
								activity,
								user.getHealowUid());
					}

					// Checked again after the calls above, so this final case runs after them on
					// the last reply.
					if (pendingCount == attemptCount) {
						PinFlowController.this.dispatch(174253);
					}
					break;
				}
				default:
					return null;
			}
			return null;
		}

		@Override
		public void report(String message) {

			// Routes the failure message into this callback's dispatcher.
			dispatch(153213, message);
		}

		@Override
		public void handle(Object payload) {

			// Routes the profile reply into this callback's dispatcher.
			dispatch((int) (40926 - 17060), payload);
		}
	}

}
