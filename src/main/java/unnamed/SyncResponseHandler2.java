/*
 * Handles the reply to an account sync in the PIN flow and decides the user's next screen. A
 * successful response is first written into shared state: preferences, country code, practice
 * configuration, localized labels and rating thresholds. Then exactly one path follows: a logout
 * dialog when portals must be synced, the fingerprint screen when the flow forces a sync, or a
 * version check. The version check either sends the user to the update screen or continues the
 * flow, and may open the terms screen as well. Dialog clicks come back in through the static
 * `call`/`onDialogClick` and reach the logout branch of `handle`.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.VersionUpdateActivity;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.FingerPrintUseActivity;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.authentication.TermsAndConditionActivity;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.RatingThresholds;
import com.cynelix.healow.pojo.authentication.Response;
import com.cynelix.healow.pojo.authentication.SyncResponse;
import com.cynelix.healow.pojo.authentication.Version;
import com.cynelix.healow.utilities.CommonUtilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import guard.CharCodec;
import guard.CharCursor;
import guard.DispatchKey;
import guard.ExtraKey;
import guard.KeyDecoder;
import guard.LabelDecoder;
import guard.MessageKey;
import guard.MethodKey;
import guard.NameDecoder;
import guard.NameKey;
import guard.PathKey;
import guard.PrefKey;
import app.reflect.ShortTable;
import guard.StringDecoder;
import guard.TagKey;
import unnamed.TextDecoder;

/**
 * Keeps no state besides the flow controller, so every branch reads and changes state through
 * `flow` and the shared stores.
 */
public class SyncResponseHandler2 implements Dispatcher19 {
	public final PinFlowController flow;

	public SyncResponseHandler2(PinFlowController flowController) {
		this.flow = flowController;
	}

	/**
	 * Static route for dialog callbacks: the handler, the dialog and the clicked button index
	 * arrive as `args[0..2]` and are forwarded to the instance `handle`.
	 */
	public static Object call(int i, Object... args) {
		switch (i % (0x711ae01c ^ DispatchKey.get())) {
			case 2:
				((SyncResponseHandler2) args[0]).handle(38253, (DialogInterface) args[1], ((Integer) args[2]).intValue());
				return null;
			default:
				return null;
		}
	}

	/**
	 * The whole body runs in one try block, so any throwable, checked ones included, leaves
	 * through `sneakyThrow` unwrapped rather than being caught here.
	 */
	private Object handle(int i, Object... args) {
		try {
			switch (i % (0x711ae01c ^ DispatchKey.get())) {
				// Logout order: a utility step runs on the activity, the dialog closes, then the
				// application logout runs and the flow is updated; only after that is the pending
				// re-authentication flag cleared.
				case 3: {
					// click on the logout dialog
					DialogInterface dialog = (DialogInterface) args[0];
					CommonUtilities.call(89345, (Activity) PinFlowController.call(131773, flow));
					dialog.dismiss();
					((HealowApplication) HealowApplication.dispatchStatic(148799)).onLogout();
					PinFlowController.call(87155, flow);
					PatientActivity.reauthPending = false;
					CommonUtilities.call(25603);
					break;
				}
				case 213: {
					// Builds a log tag and message, each from characters shifted by keys plus
					// their own position, and hands both to `CrashHandler`.
					String tag = TextDecoder.decode("", (short) (PrefKey.get() ^ 0xffffd6d8),
							(short) (PrefKey.get() ^ 0xffffc947));
					short shift = (short) (TagKey.get() ^ 0x59aa);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.fromCode(codec.toCode(ch) - (shift + shift + shift + length));
						length++;
					}
					CrashHandler.call(187010, tag, new String(codes, 0, length));
					// After logging, the flow continues with the task `flow` supplies, the same
					// step the version check uses when no update screen is opened.
					PinFlowController.call(63776, flow, (Task2) PinFlowController.call(104154, flow));
					break;
				}
				case 491: {
					// A null reply, or a reply with no inner response, makes this branch do
					// nothing at all.
					SyncResponse syncResponse = (SyncResponse) args[0];
					Response response = null;
					if (syncResponse != null) {
						response = syncResponse.getResponse();
					}

					if (null != response) {
						((Boolean) PinFlowController.call(125403, flow,
								response.isPortalTokensInvalidated() && !response.isSync_portals())).booleanValue();
						AppRatingHelper.runRatingAction(178504, (Activity) PinFlowController.call(131773, flow),
													((HealowApplication) HealowApplication.dispatchStatic(148799))
														.getResourceString(R.string.general_yes)
														.equalsIgnoreCase(response.getPrompt_app_rating()));

						((PreferenceStore) PreferenceStore.dispatchStatic(201891)).dispatch(91384,
								StringDecoder.decode("", (short) (PathKey.get() ^ 0xfffff55b)),
								response.getHealowtvmincompatiblityversion());

						// The country code from the response is saved before any navigation
						// happens.
						CountryCodeStore.setCountryCode(150878, response.getCountryCode());
						PreferenceStore preferences = (PreferenceStore) PreferenceStore.dispatchStatic(201891);
						// The preference key is built from `ShortTable.values` entries, indexed by
						// position and wrapped by the table length, XOR-ed with a step times the
						// position plus a base, both from `PrefKey`.
						short keyBase = (short) (PrefKey.get() ^ 0xfffffa71);
						short keyStep = (short) (PrefKey.get() ^ 0xffffd77b);
						int[] keyCodes = new int["".length()];
						CharCursor keyCursor = new CharCursor("");
						int keyLength = 0;
						while (keyCursor.hasNext()) {
							int ch = keyCursor.next();
							CharCodec codec = CharCodec.of(ch);
							int code = codec.toCode(ch);
							short[] table = ShortTable.values;
							keyCodes[keyLength] = codec.fromCode(code - (table[keyLength % table.length] ^ keyLength * keyStep + keyBase));
							keyLength++;
						}
						// Saves the flag under that key; the same flag then decides below whether
						// practice data is synced.
						preferences.dispatch(21258, new String(keyCodes, 0, keyLength), response.getSyncPracticeConfig());

						// Practice data is synced only when the flag is set and `flow` has a local
						// user whose id can be passed on.
						if (response.getSyncPracticeConfig() && PinFlowController.call(6389, flow) != null) {
							CommonUtilities.call(2164, (Activity) PinFlowController.call(131773, flow),
									((LocalHealowUser) PinFlowController.call(6389, flow)).getHealowUid());
						}

						// Localized labels are requested only when the response asks for them.
						if (response.isSyncLocalizedLabels()) {
							CommonUtilities.call(159410, (Activity) PinFlowController.call(131773, flow), null, 1L, false);
						}

						// Thresholds are applied only when the response includes them.
						RatingThresholds ratingThresholds = response.getRating_thresholds();
						if(ratingThresholds != null) {
							AppRatingHelper.runRatingAction(131757, (Activity) PinFlowController.call(131773, flow), ratingThresholds);
						}

						// The sync message is handed to the flow as the not-found text; this does
						// not stop the branches below.
						if (response.isUserNotFound()) {
							String noUserFoundMsg = response.getSync_message();
							PinFlowController.call(174265, flow, noUserFoundMsg);
						}

						// Portal sync takes priority: the user gets a logout dialog with the
						// server message, and neither the fingerprint path nor the version path
						// runs.
						if(response.isSync_portals()){

							DialogClickListener8 dialogCallback1 = new DialogClickListener8(this);
							Dialog alertDialog;
							String popUpMessage = response.getSync_message();
							String title = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_logout);
							alertDialog = (Dialog) DialogFactory.createDialog(197630,
									(Activity) PinFlowController.call(131773, flow), title, popUpMessage,
									null,
									dialogCallback1);
							// If showing the dialog throws a runtime exception, it is ignored and
							// the handler simply returns.
							try {
								alertDialog.show();
							} catch (RuntimeException e) {
								// the dialog could not be shown; nothing else to do
							}
						}else if(flow.forceSync){
							// Forced-sync path: opens the fingerprint screen for the user stored
							// in `HealowDatabase`, passing that user's id as an extra.
							Activity activity = (Activity) PinFlowController.call(131773, flow);
							Intent fingerPrint = new Intent(activity, FingerPrintUseActivity.class);
							LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(206265);
							int uId=user.getHealowUid();
							fingerPrint.putExtra(LabelDecoder.decode("", (short) (ExtraKey.get() ^ 0x6b93)), uId);
							CommonUtilities.call(85033, (Activity) PinFlowController.call(131773, flow), fingerPrint);
							((Activity) PinFlowController.call(131773, flow)).overridePendingTransition(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left);
						}else{

							// The user needs terms consent when the response says consent was not
							// given, and this flag is handed to the flow before the version check.
							boolean thisUserRequiresTermsAndConsent = !response.isUserTermsConsent();
							((Boolean) PinFlowController.call(184900, flow, thisUserRequiresTermsAndConsent)).booleanValue();

							Version currentVersion = response.getVersion();
							// Only a mandatory version value of exactly 1 triggers the
							// installed-version check; any other value goes straight on with the
							// flow.
							int isMandatory = currentVersion.getMandatory();
							if(isMandatory==1){
								String installedVersion = null;
								try {
									// Reads the installed version name through reflection
									Method methodName;
									Object invocationResult;

									// The installed version name is read by calling a
									// `PackageManager` method by reflection, with both the class
									// name and the parameter type name built at runtime.
									PackageManager packageManager = ((Activity) PinFlowController.call(131773, flow)).getPackageManager();
									String packageName = ((Activity) PinFlowController.call(131773, flow)).getPackageName();
									short classKey = (short) (NameKey.get() ^ 0xffffc37b);
									int[] classCodes = new int["".length()];
									CharCursor classCursor = new CharCursor("");
									int classLength = 0;
									while (classCursor.hasNext()) {
										int ch = classCursor.next();
										CharCodec codec = CharCodec.of(ch);
										int code = codec.toCode(ch);
										short[] table = ShortTable.values;
										// Each character is offset by a `ShortTable.values` entry
										// XOR-ed with the key plus its position.
										classCodes[classLength] = codec.fromCode(code - (table[classLength % table.length] ^ classKey + classLength));
										classLength++;
									}
									Class<?> packageManagerClass = Class.forName(new String(classCodes, 0, classLength));
									Class<?>[] parameterTypes = new Class[2];
									short typeKey = (short) (ExtraKey.get() ^ 0x57c5);
									int[] typeCodes = new int["".length()];
									CharCursor typeCursor = new CharCursor("");
									int typeLength = 0;
									while (typeCursor.hasNext()) {
										int ch = typeCursor.next();
										CharCodec codec = CharCodec.of(ch);
										typeCodes[typeLength] = codec.fromCode(typeKey + typeKey + typeLength + codec.toCode(ch));
										typeLength++;
									}
									parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
									// The looked-up method takes the package name and an int; 0 is
									// passed as that int.
									parameterTypes[1] = int.class;
									Object[] methodArguments = {packageName, 0};
									methodName = packageManagerClass.getMethod(NameDecoder.decode("",
											(short) (MethodKey.get() ^ 0xffffd092),
											(short) (MethodKey.get() ^ 0xffff8e26)), parameterTypes);
									// An exception thrown inside the invoked method is unwrapped,
									// so a missing package reaches the catch below as
									// `NameNotFoundException`.
									try{
										methodName.setAccessible(true);
										invocationResult = methodName.invoke(packageManager, methodArguments);
									}catch(InvocationTargetException ite){
										throw ite.getCause();
									}
									installedVersion = ((PackageInfo)invocationResult).versionName;
								} catch (NumberFormatException | PackageManager.NameNotFoundException | ClassNotFoundException e) {
									// For the three caught exceptions, the error is reported with
									// a tag and message built here, and `installedVersion` stays
									// null; any other throwable goes out through the outer catch.
									short tagBase = (short) (ExtraKey.get() ^ 0x3477);
									short tagOffset = (short) (ExtraKey.get() ^ 0x2998);
									int[] tagCodes = new int["".length()];
									CharCursor tagCursor = new CharCursor("");
									int tagLength = 0;
									while (tagCursor.hasNext()) {
										int ch = tagCursor.next();
										CharCodec codec = CharCodec.of(ch);
										tagCodes[tagLength] = codec.fromCode(tagBase + tagLength + codec.toCode(ch) + tagOffset);
										tagLength++;
									}
									short messageShift = (short) (MessageKey.get() ^ 0xffff93c3);
									int[] messageCodes = new int["".length()];
									CharCursor messageCursor = new CharCursor("");
									int messageLength = 0;
									while (messageCursor.hasNext()) {
										int ch = messageCursor.next();
										CharCodec codec = CharCodec.of(ch);
										messageCodes[messageLength] = codec.fromCode(codec.toCode(ch) - (messageShift + messageLength));
										messageLength++;
									}
									CommonUtilities.call(8566, e, true, new String(tagCodes, 0, tagLength),
											new String(messageCodes, 0, messageLength));
								}
								// Compares the installed version, possibly null, with the client
								// version from the response; only a result of 1 leads to the
								// update handling.
								int currentVersionCompatiblityResult = ((Integer) TextUtils2.dispatch(29752, installedVersion, currentVersion.getClient_version())).intValue();
								if(currentVersionCompatiblityResult==1){
									((PreferenceStore) PreferenceStore.dispatchStatic(201891)).dispatch(89258,
											KeyDecoder.decode("", (short) (ExtraKey.get() ^ 0x65cc)), true);
									// The update screen opens, and this activity finishes, only
									// when the flow's check returns false; otherwise the flow
									// carries on as usual.
									if(!(Boolean) PinFlowController.call(29774, flow)){
										Activity launcher = (Activity) PinFlowController.call(131773, flow);
										Activity activity = (Activity) PinFlowController.call(131773, flow);
										CommonUtilities.call(133904, launcher, new Intent(activity, VersionUpdateActivity.class));
										((Activity) PinFlowController.call(131773, flow)).finish();
									}else{
										PinFlowController.call(63776, flow, (Task2) PinFlowController.call(104154, flow));
									}
								}else{
									PinFlowController.call(63776, flow, (Task2) PinFlowController.call(104154, flow));
								}
							}else{
								PinFlowController.call(63776, flow, (Task2) PinFlowController.call(104154, flow));
							}

							// Runs after the version step, except when the activity finished
							// above, and opens the terms screen with a boolean extra set to true
							// when the flow's check returns true.
							if ((Boolean) PinFlowController.call(29774, flow)) {
								Activity activity2 = (Activity) PinFlowController.call(131773, flow);
								Intent intent = new Intent(activity2, TermsAndConditionActivity.class);
								short extraKey = (short) (DispatchKey.get() ^ 0xffffc43c);
								int[] extraCodes = new int["".length()];
								CharCursor extraCursor = new CharCursor("");
								int extraLength = 0;
								while (extraCursor.hasNext()) {
									int ch = extraCursor.next();
									CharCodec codec = CharCodec.of(ch);
									extraCodes[extraLength] = codec.fromCode(extraKey + extraKey + extraKey + extraLength + codec.toCode(ch));
									extraLength++;
								}
								intent.putExtra(new String(extraCodes, 0, extraLength), true);
								CommonUtilities.call(133904, (Activity) PinFlowController.call(131773, flow), intent);
							}
						}
					}
					break;
				}
				default:
					return null;
			}
			return null;
		} catch (Throwable thrown) {
			// The return value is never used, because `sneakyThrow` always throws; the `throw`
			// keyword only satisfies the compiler.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void report(String message) {
		handle(49088, message);
	}

	@Override
	public Object dispatch(int i, Object... args) {
		return handle(i, args);
	}

	@Override
	public void handle(Object o) {
		handle(6866, o);
	}

	// Rethrows any throwable without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to `T` is unchecked and removed at runtime, so the original throwable is thrown
		// as it is, even a checked one not declared by the caller.
		throw (T) thrown;
	}

    // the same entry point under the name its callers use
    public static Object onDialogClick(int op, Object... args) {
        // Passes the operation code and arguments straight to `call`, so the same codes apply.
        return call(op, args);
    }
}
