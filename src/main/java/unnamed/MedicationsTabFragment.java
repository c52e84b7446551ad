/*
 * Shows a patient's medications as two child fragments, a medication list ("My Meds") and a
 * "Today's Meds" view, stacked in one container and switched with two radio buttons. onCreate
 * finds the portal users from the arguments, builds the add-menu and photo-choice popups and
 * creates both child fragments; onCreateView wires the buttons and host title, adds both children
 * hidden and starts a background sync. Every public callback forwards to handle, which reduces its
 * code modulo a runtime key value and switches on the result. After a sync, the list reloads and
 * LoadMedicationImagesTask downloads medication images and refreshes both children. Photos go from
 * camera or gallery into photoFile, then to a crop screen, and the cropped bitmap goes to
 * pendingMedsFragment.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.medication.MedicationsAddNewActivity;
import com.cynelix.healow.modules.medication.MedicationsRequestRefillActivity;
import com.cynelix.healow.modules.records.MyRecordsActivityNew2;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleWithFragmentActivity;
import com.cynelix.healow.utilities.superactivities.NoTitleBaseFragmentActivity;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import textcodec.BlendDecoder;
import textcodec.CharCodec;
import textcodec.CodePointCursor;
import textcodec.KeyTable;
import textcodec.MaskKey;
import textcodec.MixDecoder;
import textcodec.OffsetDecoder;
import textcodec.OffsetKey;
import textcodec.PadKey;
import textcodec.PairDecoder;
import textcodec.RotateDecoder;
import textcodec.SaltKey;
import textcodec.ScrambleDecoder;
import textcodec.SeedKey;
import textcodec.ShiftDecoder;
import textcodec.ShiftKey;
import textcodec.SpreadDecoder;
import textcodec.StepDecoder;
import textcodec.SwitchKey;
import textcodec.TableDecoder;
import textcodec.WindowDecoder;
import textcodec.XorDecoder;
import textcodec.XorKey;

/**
 * Registers itself as click, checked-change, popup-action and refresh listener; each of those
 * callbacks only forwards its arguments to the private handle method with an integer code.
 */
public class MedicationsTabFragment extends ApplicationFragment implements View.OnClickListener, Dispatcher19, PopupMenu.ActionListener, CompoundButton.OnCheckedChangeListener, Refreshable {

	/**
	 * Assigned once in the static initializer and passed as the log tag for crash breadcrumbs and
	 * error reports in several handler branches.
	 */
	public static String LOG_TAG;
	/**
	 * Holds LocalPortalUser entries; handle casts elements to that type and reads get(0). It is
	 * assigned in onCreate only when an arguments bundle is present.
	 */
	public List portalUsers;
	/**
	 * Created in onCreate and added hidden to the container in onCreateView, so onCreate must have
	 * run before the view is built.
	 */
	public MedicationsListFragment myMedsFragment;
	public TodaysMedsFragment todaysMedsFragment;
	/**
	 * Add menu offering item 5 (add medication) and item 6 (request refill); in the popup handler
	 * only item 5 leads to an action.
	 */
	public PopupMenu addMenuPopup;
	/**
	 * Photo source menu with item 0 for the camera and item 1 for an existing photo.
	 */
	public PopupMenu photoChoicePopup;
	/**
	 * Kept so the branch that runs super.onDestroyView can cancel a download still in progress.
	 */
	public LoadMedicationImagesTask loadImagesTask;
	/**
	 * Loading dialog created when a camera or gallery request starts; the result handler dismisses
	 * it on every completion, cancel or error branch it reaches.
	 */
	public Dialog progressDialog;
	/**
	 * Receives the cropped bitmap once the crop screen returns; set just before the camera or
	 * gallery screen is launched.
	 */
	public ImageCaptureListener pendingMedsFragment;
	/**
	 * File that the camera writes into or the gallery image is copied into; its path is then
	 * handed to the crop screen.
	 */
	public File photoFile;
	/**
	 * Loaded flags are changed only through two handler branches that store a Boolean argument; a
	 * tab switch loads its fragment only while the flag is false.
	 */
	public boolean myMedsLoaded;
	public boolean todaysMedsLoaded;
	/**
	 * Read from the arguments in onCreate; when true the host is cast to MyRecordsActivityNew2 and
	 * the Today's Meds button is hidden.
	 */
	public boolean launchedFromRecords;
	/**
	 * Count badge; the handler hides it for counts of zero or less and shows the number otherwise.
	 */
	public TextView updatesCountView;
	public final String tag = ShiftDecoder.decodePair("", (short) (SaltKey.get() ^ 0x2a95), (short) (SaltKey.get() ^ 0x138));
	/**
	 * 1 means My Meds and 2 means Today's Meds; a handler branch re-applies this value by
	 * dispatching it again.
	 */
	public int selectedTab = 1;

	static {
		LOG_TAG = XorDecoder.decode("", (short) (SwitchKey.get() ^ 0xffffb44e));
	}

	/**
	 * Builds the tab layout, configures the host's title and add action, adds both child fragments
	 * hidden and starts the medication sync for portalUsers.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the inflater does not apply layout parameters from a
		// parent to the root view.
		View rootView = inflater.inflate(R.layout.medications_tab_new, null);
		Activity context = getActivity();
		// When the fragment is not attached, the bare inflated view is returned with no listeners,
		// no child fragments and no sync.
		if (context != null) {
			// The records screen decides the view mode, everything else behaves like mode 2
			if ((launchedFromRecords ? ((MyRecordsActivityNew2) context).getViewMode() : 2) == 2) {
				// We can't call setTitle on the fragment so we will get the host
				// activity and set the title/right action from there
				context.setTitle((String) dispatch(55264, Integer.valueOf(R.string.general_medications)));

				// The two host types expose the same right-action calls through different classes,
				// so the cast must match how the fragment was launched or it throws
				// ClassCastException.
				if (launchedFromRecords) {
					NoTitleBaseFragmentActivity activity = (NoTitleBaseFragmentActivity) context;
					activity.showRightAction();
					activity.setRightAction(R.drawable.my_records_landing_add_icon, this);
				} else {
					CustomNewTitleWithFragmentActivity activity = (CustomNewTitleWithFragmentActivity) context;
					activity.setRightAction(R.drawable.my_records_landing_add_icon, this);
					activity.showRightAction();
				}
			}

			// Both listeners are needed: the checked-change branch keeps the buttons mutually
			// exclusive and the click branch performs the tab switch.
			RadioButton btnMyMedsMedications = (RadioButton) rootView.findViewById(R.id.btnMyMeds);
			btnMyMedsMedications.setText((String) dispatch(91389, Integer.valueOf(R.string.records_medication_my_meds)));
			btnMyMedsMedications.setOnCheckedChangeListener(this);
			btnMyMedsMedications.setOnClickListener(this);

			RadioButton btnTodaysMedsMedications = (RadioButton) rootView.findViewById(R.id.btnTodaysMeds);
			btnTodaysMedsMedications.setText((String) dispatch(153014, Integer.valueOf(R.string.records_medication_today_s_meds)));
			// In records mode only My Meds is reachable, because the Today's button is hidden and
			// gets no listeners.
			if (launchedFromRecords) {
				btnTodaysMedsMedications.setVisibility(View.GONE);
			} else {
				btnTodaysMedsMedications.setVisibility(View.VISIBLE);
				btnTodaysMedsMedications.setOnCheckedChangeListener(this);
				btnTodaysMedsMedications.setOnClickListener(this);
			}

			updatesCountView = (TextView) rootView.findViewById(R.id.txtUpdatesCount);

			// Both children share one container and both are hidden, so nothing shows until a tab
			// button is clicked; the sync completion branch clicks My Meds for that.
			androidx.fragment.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();
			MedicationsListFragment listFragment = this.myMedsFragment;
			// Builds the list fragment's tag one code point at a time, subtracting twice the key
			// plus the running index from each code point's value.
			short tagKey = (short) (SwitchKey.get() ^ 0xffffc19b);
			int[] tagChars = new int["".length()];
			CodePointCursor tagCursor = new CodePointCursor("");
			int tagLength = 0;
			while (tagCursor.hasNext()) {
				int codePoint = tagCursor.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagKey + tagLength));
				tagLength++;
			}
			// commit only schedules the transaction, so the children are attached later on the
			// main thread, not when this returns.
			ft.add(R.id.linMedsContainer, listFragment, new String(tagChars, 0, tagLength))
					.add(R.id.linMedsContainer, todaysMedsFragment, ScrambleDecoder.decode("", (short) (SwitchKey.get() ^ 0xffffa6b5)))
					.hide(this.myMedsFragment)
					.hide(todaysMedsFragment)
					.commit();

			// Crash breadcrumb recorded before the sync task starts.
			CrashHandler.logMessage(RotateDecoder.decode("", (short) (XorKey.get() ^ 0xffffb9d6)), BlendDecoder.decodeText("", (short) (XorKey.get() ^ 0xffffdb86), (short) (XorKey.get() ^ 0xffffe51a)));
			// Initiate the background sync
			new MedicationSyncTask2(portalUsers, this, DialogFactory.createLoadingDialog(context), context, true).execute(new Void[0]);
		}
		return rootView;
	}

	/**
	 * Resolves portalUsers from the arguments, updates the parent menu visibility, builds the two
	 * popups and creates both child fragments for onCreateView.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The tag is decoded before super.onCreate so the same value serves both the normal log
		// line and the error line in the catch below.
		String logTag = RotateDecoder.decode("", (short) (OffsetKey.get() ^ 0xffffbe67));
		super.onCreate(savedInstanceState);
		FragmentActivity context = getActivity();
		BaseBundle bundle = getArguments();
		// Without arguments, launchedFromRecords stays false and portalUsers is left unset.
		if (bundle != null) {
			// The assignment inside the condition both stores the records flag and chooses the
			// branch.
			if (launchedFromRecords = bundle.getBoolean(BlendDecoder.decodeText("", (short) (PadKey.get() ^ 0xffffc858), (short) (PadKey.get() ^ 0xffffd4b3)))) {
				// Just get the currently selected user
				(portalUsers = new ArrayList<>(1)).add(((MyRecordsActivityNew2) context).getSelectedPortalUser());
			} else {
				// Argument key built by adding both keys and the index to each code point's value.
				short firstKey = (short) (PadKey.get() ^ 0xffffb8c1);
				short secondKey = (short) (PadKey.get() ^ 0xffffada2);
				int[] keyChars = new int["".length()];
				CodePointCursor keyCursor = new CodePointCursor("");
				int keyLength = 0;
				while (keyCursor.hasNext()) {
					int codePoint = keyCursor.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					keyChars[keyLength] = codec.fromValue(firstKey + keyLength + codec.toValue(codePoint) + secondKey);
					keyLength++;
				}
				// Both ids default to -1 when absent; they go with true to a database lookup whose
				// result is cast to List and becomes portalUsers.
				int medicationsPortalUid = bundle.getInt(new String(keyChars, 0, keyLength), -1);
				int medicationsHealowUid = bundle.getInt(ScrambleDecoder.decodeText("", (short) (OffsetKey.get() ^ 0xfffff21e)), -1);
				portalUsers = (List) HealowDatabase.getInstance().dispatch(180747, medicationsPortalUid, medicationsHealowUid, true);
			}
		}

		// Update the menu visibility of on the parent tab, based on the user's settings.
		PortalMenuVisibility.dispatch(176383, context, portalUsers);

		// Breadcrumb text built by subtracting the key XOR the index from each code point's value.
		short messageKey = (short) (MaskKey.get() ^ 0xfffff2c9);
		int[] messageChars = new int["".length()];
		CodePointCursor messageCursor = new CodePointCursor("");
		int messageLength = 0;
		while (messageCursor.hasNext()) {
			int codePoint = messageCursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageKey ^ messageLength));
			messageLength++;
		}
		String message = new String(messageChars, 0, messageLength);
		// Popup setup failures of type RuntimeException are only logged, so the child fragments
		// below are still created.
		try {
			CrashHandler.logMessage(logTag, message);
			((TextView) ((View) (addMenuPopup = new PopupMenu(context, R.layout.medications_add_to_cabinate_popupview, 1, 2)).dispatch(59503)).findViewById(R.id.txtTitle))
					.setText((String) dispatch(180639, Integer.valueOf(R.string.general_choose_photo)));
			// The add-menu items get ids 5 and 6; the popup handler compares the selected id
			// against 5.
			addMenuPopup.dispatch(199751, new ActionItem(5, (String) dispatch(2139, Integer.valueOf(R.string.records_medication_add_new_medication)), null), true);
			addMenuPopup.dispatch(6376, new ActionItem(6, (String) dispatch(144514, Integer.valueOf(R.string.records_medication_request_refill)), null), true);
			// This fragment becomes the add menu's action listener, so selections reach the popup
			// branch of handle.
			addMenuPopup.dispatch(112630, this);

			// Photo popup items use ids 0 and 1, matching take-photo and choose-existing.
			photoChoicePopup = new PopupMenu(context, R.layout.medications_choose_photo_popup, 1, 1);
			// The take-photo item is built and added using the camera check, while the
			// choose-existing item is added with true regardless of the camera.
			boolean hasCamera = (Boolean) CommonUtilities.dispatch(97815, context);
			ActionItem menuItem = new ActionItem(0, (String) dispatch(57389, Integer.valueOf(R.string.general_take_photo)), null);
			menuItem.dispatch(206130, !hasCamera);
			photoChoicePopup.dispatch(140251, menuItem, hasCamera);
			photoChoicePopup.dispatch(155126, new ActionItem(1, (String) dispatch(121139, Integer.valueOf(R.string.general_choose_existing_photo)), null), true);
		} catch (RuntimeException e) {
			// Failure message built by adding three times the key plus the index to each code
			// point's value.
			short errorKey = (short) (ShiftKey.get() ^ 0xffffb238);
			int[] errorChars = new int["".length()];
			CodePointCursor errorCursor = new CodePointCursor("");
			int errorLength = 0;
			while (errorCursor.hasNext()) {
				int codePoint = errorCursor.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				errorChars[errorLength] = codec.fromValue(errorKey + errorKey + errorKey + errorLength + codec.toValue(codePoint));
				errorLength++;
			}
			CrashHandler.logMessage(logTag, new String(errorChars, 0, errorLength));
		}

		// Created outside the try block so a failed popup setup still leaves both children
		// available to onCreateView.
		myMedsFragment = (MedicationsListFragment) Fragment.instantiate(context, MedicationsListFragment.class.getName());
		todaysMedsFragment = (TodaysMedsFragment) Fragment.instantiate(context, TodaysMedsFragment.class.getName());
	}

	/**
	 * Central handler for this fragment: the code is reduced modulo a runtime key value and the
	 * result picks a case. Unmatched indexes go to super.dispatch with the reduced index. Branches
	 * that set nothing return null.
	 */
	private Object handle(int code, Object... args) {
		Object result = null;
		// Java's % keeps the sign of the dividend, so the chosen case depends on both the code's
		// sign and the key value.
		int caseIndex = code % (0x711ae01c ^ SwitchKey.get());
		switch (caseIndex) {
			case 1:
				// Returns the photo-choice popup so other code can show it.
				result = photoChoicePopup;
				break;
			case 2: {
				// Open the refill request screen for the users that have it enabled
				String logTag = PairDecoder.decode("", (short) (SaltKey.get() ^ 0x2ddd), (short) (SaltKey.get() ^ 0x5f32));
				// Builds a breadcrumb by subtracting the key plus the index from each code point's
				// value.
				short messageKey = (short) (SeedKey.get() ^ 0x1e50);
				int[] messageChars = new int["".length()];
				CodePointCursor messageCursor = new CodePointCursor("");
				int messageLength = 0;
				while (messageCursor.hasNext()) {
					int codePoint = messageCursor.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageKey + messageLength));
					messageLength++;
				}
				CrashHandler.logMessage(logTag, new String(messageChars, 0, messageLength));
				// Does nothing when detached, because the Intent below needs a context.
				FragmentActivity context = getActivity();
				if (context != null) {
					Intent intent = new Intent(context, MedicationsRequestRefillActivity.class);
					// Users are kept only when non-null, when their portal settings exist and when
					// those settings report the decoded menu setting as visible; for example, of
					// three users where one has no settings, at most two are passed on.
					ArrayList refillUsers = new ArrayList<>();
					for (LocalPortalUser user : (List<LocalPortalUser>) portalUsers) {
						if (user != null) {
							// Settings are looked up by each user's APU id.
							PortalSettings portalSettings = (PortalSettings) HealowDatabase.getInstance().dispatch(44764, user.getPortalApuId());
							if (portalSettings != null) {
								short settingKey = (short) (SeedKey.get() ^ 0x5fb5);
								int[] settingChars = new int["".length()];
								CodePointCursor settingCursor = new CodePointCursor("");
								int settingLength = 0;
								while (settingCursor.hasNext()) {
									int codePoint = settingCursor.next();
									CharCodec codec = CharCodec.forCodePoint(codePoint);
									settingChars[settingLength] = codec.fromValue(codec.toValue(codePoint) - (settingKey ^ settingLength));
									settingLength++;
								}
								if (portalSettings.isMenuSettingsVisible(new String(settingChars, 0, settingLength))) {
									refillUsers.add(user);
								}
							}
						}
					}
					short extraKey = (short) (ShiftKey.get() ^ 0xffffb073);
					int[] extraChars = new int["".length()];
					CodePointCursor extraCursor = new CodePointCursor("");
					int extraLength = 0;
					while (extraCursor.hasNext()) {
						int codePoint = extraCursor.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						extraChars[extraLength] = codec.fromValue(extraKey + extraKey + extraKey + extraLength + codec.toValue(codePoint));
						extraLength++;
					}
					intent.putParcelableArrayListExtra(new String(extraChars, 0, extraLength), refillUsers);
					// Request code 11; a successful return shows the refill-sent message in the
					// result branch.
					context.startActivityFromFragment(this, intent, 11);
				}
				break;
			}
			case 3:
				// Returns the records flag, autoboxed.
				result = launchedFromRecords;
				break;
			case 4: {
				// Switch between the My Meds (1) and Today's Meds (2) tabs
				int tab = (Integer) args[0];
				// The tab is stored before validation, so any value other than 1 or 2 is saved and
				// then commits an empty transaction.
				selectedTab = tab;
				androidx.fragment.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();
				if (tab == 1) {
					ft.show(this.myMedsFragment).hide(todaysMedsFragment);
					// The list is loaded only on the first visit; later switches just show and
					// hide the fragments.
					if (!myMedsLoaded) {
						try {
							((Integer) this.myMedsFragment.dispatch(59501, portalUsers)).intValue();
						} catch (Exception e) {
							// Load failures are logged with the exception message appended and do
							// not stop the tab switch.
							CrashHandler.logMessage(MedicationsTabFragment.LOG_TAG, TableDecoder.decode("", (short) (MaskKey.get() ^ 0xffff9c78)) + e.getMessage());
						}
					}
				} else if (tab == 2) {
					ft.show(todaysMedsFragment).hide(this.myMedsFragment);
					// The same first-visit rule applies to Today's Meds, using its own flag.
					if (!todaysMedsLoaded) {
						try {
							todaysMedsFragment.dispatch(210377, portalUsers);
						} catch (RuntimeException e) {
							CrashHandler.logMessage(MedicationsTabFragment.LOG_TAG, TableDecoder.decodeText("", (short) (XorKey.get() ^ 0xffffd8a4)) + e.getMessage());
						}
					}
				}
				// commit throws IllegalStateException after the host has saved its state; the
				// exception is swallowed, so that switch is dropped.
				try {
					ft.commit();
				} catch (IllegalStateException e) {
				}
				break;
			}
			case 5: {
				// Number of medication updates, -1 when unknown
				String logTag = MixDecoder.decode("", (short) (SaltKey.get() ^ 0x1e78), (short) (SaltKey.get() ^ 0x127));
				short firstKey = (short) (ShiftKey.get() ^ 0xfffff0f9);
				short secondKey = (short) (ShiftKey.get() ^ 0xffffee9f);
				int[] messageChars = new int["".length()];
				CodePointCursor messageCursor = new CodePointCursor("");
				int messageLength = 0;
				while (messageCursor.hasNext()) {
					int codePoint = messageCursor.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (firstKey + messageLength) - secondKey);
					messageLength++;
				}
				CrashHandler.logMessage(logTag, new String(messageChars, 0, messageLength));
				// Result is -1 when the list fragment is missing, has not loaded yet, or the count
				// query throws; otherwise it is the child's count.
				int updatesCount;
				try {
					MedicationsListFragment listFragment = this.myMedsFragment;
					if (listFragment != null && myMedsLoaded) {
						updatesCount = (Integer) listFragment.dispatch(46751, portalUsers);
					} else {
						updatesCount = -1;
					}
				} catch (Exception e) {
					String logTagName = MedicationsTabFragment.LOG_TAG;
					short errorFirstKey = (short) (ShiftKey.get() ^ 0xffff9784);
					short errorSecondKey = (short) (ShiftKey.get() ^ 0xfffff3d3);
					int[] errorChars = new int["".length()];
					CodePointCursor errorCursor = new CodePointCursor("");
					int errorLength = 0;
					while (errorCursor.hasNext()) {
						int codePoint = errorCursor.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						errorChars[errorLength] = codec.fromValue(codec.toValue(codePoint) - (errorFirstKey + errorLength) + errorSecondKey);
						errorLength++;
					}
					String errorMessage = new String(errorChars, 0, errorLength);
					// Errors go through the shared reporting utility with the flag true, the class
					// log tag and the decoded message.
					CommonUtilities.dispatch(8566, e, true, logTagName, errorMessage);
					updatesCount = -1;
				}
				result = updatesCount;
				break;
			}
			case 6:
				// Both flag setters unbox args[0], so a null argument throws NullPointerException.
				todaysMedsLoaded = (Boolean) args[0];
				break;
			case 7:
				myMedsLoaded = (Boolean) args[0];
				break;
			case 8: {
				// Shows the pending-update count on the badge, for example 3 shows "3"; 0 or a
				// negative number hides it.
				int updatesCount = (Integer) args[0];
				View countView = this.updatesCountView;
				if (countView != null) {
					if (updatesCount <= 0) {
						countView.setVisibility(View.GONE);
						// Leaves the switch early so a hidden badge keeps its old text.
						break;
					}
					countView.setVisibility(View.VISIBLE);
					this.updatesCountView.setText(String.valueOf(updatesCount));
				}
				break;
			}
			case 9:
				// The PIN screen is launched only on API levels below 33; requireActivity throws
				// when the fragment is detached.
				if (Build.VERSION.SDK_INT < 33) {
					HealowApplication.getInstance().launchPinScreen(requireActivity(), Global.getPinForUnlock(), false, false);
				}
				break;
			case 10: {
				// Take a new photo with the camera into a file shared through the FileProvider
				MedicationsListFragment photoTarget = (MedicationsListFragment) args[0];
				String logTag = XorDecoder.decode("", (short) (OffsetKey.get() ^ 0xffffd8ce));
				short firstKey = (short) (ShiftKey.get() ^ 0xfffff8c2);
				short secondKey = (short) (ShiftKey.get() ^ 0xffffaec0);
				int[] messageChars = new int["".length()];
				CodePointCursor messageCursor = new CodePointCursor("");
				int messageLength = 0;
				while (messageCursor.hasNext()) {
					int codePoint = messageCursor.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int value = codec.toValue(codePoint);
					short[] table = KeyTable.entries;
					// Each code point is offset by a KeyTable entry chosen by the index modulo the
					// table length, XORed with index times the second key plus the first key.
					messageChars[messageLength] = codec.fromValue(value - (table[messageLength % table.length] ^ messageLength * secondKey + firstKey));
					messageLength++;
				}
				CrashHandler.logMessage(logTag, new String(messageChars, 0, messageLength));
				FragmentActivity context = getActivity();
				if (context != null) {
					// The loading dialog is created, stored in progressDialog and passed on before
					// the camera starts; a result branch dismisses it.
					CommonUtilities.dispatch(8517, context, progressDialog = DialogFactory.createLoadingDialog(context));
					// Set before launching so the crop result branch has a receiver.
					pendingMedsFragment = photoTarget;
					Intent intent = new Intent(ShiftDecoder.decode("", (short) (PadKey.get() ^ 0xffffcc68)));
					short fileKey = (short) (MaskKey.get() ^ 0xffffae2f);
					int[] fileChars = new int["".length()];
					CodePointCursor fileCursor = new CodePointCursor("");
					int fileLength = 0;
					while (fileCursor.hasNext()) {
						int codePoint = fileCursor.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						int value = codec.toValue(codePoint);
						short[] table = KeyTable.entries;
						fileChars[fileLength] = codec.fromValue(value - (table[fileLength % table.length] ^ fileKey + fileLength));
						fileLength++;
					}
					// StorageHelper supplies the target file for the camera from the context and a
					// decoded name.
					photoFile = (File) StorageHelper.dispatch(91381, context, new String(fileChars, 0, fileLength));
					// A FileProvider content URI lets the camera app write into this app's file;
					// the authority string must match a provider declared for the app.
					Uri uri = FileProvider.getUriForFile(getContext(), RotateDecoder.decode("", (short) (SwitchKey.get() ^ 0xffff8b61)), photoFile);
					short extraFirstKey = (short) (SwitchKey.get() ^ 0xffffaa15);
					short extraSecondKey = (short) (SwitchKey.get() ^ 0xffffb535);
					int[] extraChars = new int["".length()];
					CodePointCursor extraCursor = new CodePointCursor("");
					int extraLength = 0;
					while (extraCursor.hasNext()) {
						int codePoint = extraCursor.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						extraChars[extraLength] = codec.fromValue((extraLength * extraSecondKey ^ extraFirstKey) + codec.toValue(codePoint));
						extraLength++;
					}
					intent.putExtra(new String(extraChars, 0, extraLength), uri);
					// Request code 0 marks the camera in the result branch, which then forwards
					// the file to cropping.
					context.startActivityFromFragment(this, intent, 0);
				}
				break;
			}
			case 11: {
				// Pick an existing photo from the gallery
				MedicationsListFragment photoTarget = (MedicationsListFragment) args[0];
				short firstKey = (short) (XorKey.get() ^ 0xfffff68c);
				short secondKey = (short) (XorKey.get() ^ 0xffffe65f);
				int[] tagChars = new int["".length()];
				CodePointCursor tagCursor = new CodePointCursor("");
				int tagLength = 0;
				while (tagCursor.hasNext()) {
					int codePoint = tagCursor.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// Tag built by adding both keys and the index to each code point's value.
					tagChars[tagLength] = codec.fromValue(firstKey + tagLength + codec.toValue(codePoint) + secondKey);
					tagLength++;
				}
				String logTag = new String(tagChars, 0, tagLength);
				short messageKey = (short) (SeedKey.get() ^ 0x81a);
				int[] messageChars = new int["".length()];
				CodePointCursor messageCursor = new CodePointCursor("");
				int messageLength = 0;
				while (messageCursor.hasNext()) {
					int codePoint = messageCursor.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageKey + messageLength));
					messageLength++;
				}
				CrashHandler.logMessage(logTag, new String(messageChars, 0, messageLength));
				FragmentActivity context = getActivity();
				if (context != null) {
					CommonUtilities.dispatch(8517, context, progressDialog = DialogFactory.createLoadingDialog(context));
					// A file is created for gallery picks as well, because the result branch
					// copies the chosen image into photoFile before cropping.
					photoFile = (File) StorageHelper.dispatch(91381, context, StepDecoder.decode("", (short) (SwitchKey.get() ^ 0xffff8a69)));
					pendingMedsFragment = photoTarget;
					// The result branch treats request code 1 as a gallery pick.
					GalleryPicker.dispatch(116877, this, 1);
				}
				break;
			}
			case 24: {
				// cancel(true) may interrupt the download thread, and the task checks isCancelled
				// between and within downloads so it stops early.
				AsyncTask task = this.loadImagesTask;
				if (task != null) {
					task.cancel(true);
				}
				// super.onDestroyView is called only here, so this branch also completes the
				// normal view teardown.
				super.onDestroyView();
				break;
			}
			case 115: {
				// Request codes: 0 camera, 1 gallery, 2 crop, 11 refill request, others add medication
				int requestCode = (Integer) args[0];
				int resultCode = (Integer) args[1];
				Intent data = (Intent) args[2];
				short errorKey = (short) (ShiftKey.get() ^ 0xffffd15a);
				int[] errorChars = new int["".length()];
				CodePointCursor errorCursor = new CodePointCursor("");
				int errorLength = 0;
				while (errorCursor.hasNext()) {
					int codePoint = errorCursor.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					errorChars[errorLength] = codec.fromValue(codec.toValue(codePoint) - (errorKey + errorKey + errorKey + errorLength));
					errorLength++;
				}
				String errorMessage = new String(errorChars, 0, errorLength);
				Exception failure = null;
				// -1 is Activity.RESULT_OK; any other result only dismisses the dialog, plus an
				// extra dispatch for a cancelled gallery pick.
				if (resultCode == -1) {
					// The same extra key is used to pass the image path to the crop screen and to
					// read the cropped path back in the crop branch.
					String imagePathKey = XorDecoder.decode("", (short) (ShiftKey.get() ^ 0xffffbc59));
					try {
						if (requestCode == 0 || requestCode == 1) {
							if (requestCode == 1) {
								// Copy the picked gallery image into the photo file
								try {
									// Copies the picked image into photoFile; failures here are
									// ignored, so cropping still starts with whatever the file
									// holds.
									InputStream input = getActivity().getContentResolver().openInputStream(data.getData());
									FileOutputStream output = new FileOutputStream(photoFile);
									CommonUtilities.dispatch(167959, input, output);
									output.close();
									input.close();
								} catch (Exception ignored) {
								}
							}
							FragmentActivity context = getActivity();
							if (context != null) {
								try {
									// Without a photo file no crop screen opens and the dialog
									// stays up.
									if (photoFile != null) {
										Intent cropIntent = new Intent(context, CropImage.class);
										cropIntent.putExtra(imagePathKey, photoFile.getPath());
										cropIntent.putExtra(ShiftDecoder.decodePair("", (short) (PadKey.get() ^ 0xffffc733), (short) (PadKey.get() ^ 0xfffffc85)), true);
										short cropKey = (short) (MaskKey.get() ^ 0xffffac90);
										int[] cropChars = new int["".length()];
										CodePointCursor cropCursor = new CodePointCursor("");
										int cropLength = 0;
										while (cropCursor.hasNext()) {
											int codePoint = cropCursor.next();
											CharCodec codec = CharCodec.forCodePoint(codePoint);
											cropChars[cropLength] = codec.fromValue(codec.toValue(codePoint) - (cropKey + cropKey + cropLength));
											cropLength++;
										}
										String firstCropOptionKey = new String(cropChars, 0, cropLength);
										cropIntent.putExtra(firstCropOptionKey, 1);
										String secondCropOptionKey = ScrambleDecoder.decode("", (short) (OffsetKey.get() ^ 0xffffe295));
										cropIntent.putExtra(secondCropOptionKey, 1);
										// Request code 2 sends the cropped result back to the crop
										// branch below.
										context.startActivityFromFragment(this, cropIntent, 2);
									}
								} catch (RuntimeException e) {
									// A failed crop launch dismisses the dialog, shows a retry
									// message and reports the error with the flag true.
									CommonUtilities.dispatch(38340, progressDialog);
									CommonUtilities.showMessage(context, (String) dispatch(17014, R.string.general_please_try_again_later));
									CommonUtilities.dispatch(8566, e, true, MedicationsTabFragment.LOG_TAG, errorMessage);
								}
							}
						} else if (requestCode == 2) {
							// A missing path skips decoding and delivery but still dismisses the
							// dialog.
							String imagePath = data.getStringExtra(imagePathKey);
							if (imagePath != null) {
								Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
								StorageHelper.dispatch(74383, photoFile);
								// If pendingMedsFragment is null this throws, and the outer catch
								// turns it into the generic picture error.
								pendingMedsFragment.dispatch(194577, bitmap);
							}
							CommonUtilities.dispatch(38340, progressDialog);
						} else if (requestCode == 11) {
							CommonUtilities.showMessage(getActivity(), (String) dispatch(144514, R.string.records_medication_refill_request_sent_successfully));
						} else {
							((Integer) this.myMedsFragment.dispatch(108376, portalUsers)).intValue();
							// Today's Meds is refreshed only if it has loaded before, so an
							// unopened tab stays unloaded.
							if (todaysMedsLoaded) {
								todaysMedsFragment.dispatch(142377, portalUsers);
							}
						}
					} catch (Exception e) {
						failure = e;
					}
				} else {
					try {
						CommonUtilities.dispatch(38340, progressDialog);
						if (requestCode == 1) {
							dispatch(29759);
						}
					} catch (Exception e) {
						failure = e;
					}
				}
				// A single error path for OK and non-OK results: dismiss the dialog, show the
				// picture-error text followed by the retry text, and report with the flag false.
				if (failure != null) {
					CommonUtilities.dispatch(38340, progressDialog);
					CommonUtilities.showMessage(getActivity(), (String) dispatch(165764, R.string.general_error_taking_picture) + " " + (String) dispatch(25514, R.string.general_please_try_again_later));
					CommonUtilities.dispatch(8566, failure, false, MedicationsTabFragment.LOG_TAG, errorMessage);
				}
				break;
			}
			case 213: {
				String message = (String) args[0];
				// Shows the sync-failure text followed by the retry text.
				CommonUtilities.showMessage(getActivity(), (String) dispatch(17014, R.string.records_medication_could_not_synchronize) + " " + (String) dispatch(55264, R.string.general_please_try_again_later));
				break;
			}
			case 222: {
				// Re-applies the stored tab by dispatching selectedTab.
				dispatch(99879, selectedTab);
				break;
			}
			case 491: {
				// Sync finished: reload My Meds and start loading the medication images
				Object syncResult = (Object) args[0];
				// Breadcrumb for the end of the sync; the message adds the first key and the index
				// and subtracts the second key.
				String logTag = WindowDecoder.decode("", (short) (SeedKey.get() ^ 0x18ac), (short) (SeedKey.get() ^ 0x1a9c));
				short firstKey = (short) (SeedKey.get() ^ 0x2211);
				short secondKey = (short) (SeedKey.get() ^ 0x7408);
				int[] messageChars = new int["".length()];
				CodePointCursor messageCursor = new CodePointCursor("");
				int messageLength = 0;
				while (messageCursor.hasNext()) {
					int codePoint = messageCursor.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					messageChars[messageLength] = codec.fromValue(firstKey + messageLength + codec.toValue(codePoint) - secondKey);
					messageLength++;
				}
				CrashHandler.logMessage(logTag, new String(messageChars, 0, messageLength));
				try {
					MedicationsListFragment listFragment = this.myMedsFragment;
					if (listFragment != null) {
						// The list reloads for portalUsers, and its integer result is passed
						// straight on to another dispatch.
						dispatch(165758, ((Integer) listFragment.dispatch(184876, portalUsers)).intValue());
						View rootView = getView();
						if (rootView != null) {
							View myMedsButton = (RadioButton) rootView.findViewById(R.id.btnMyMeds);
							if (myMedsButton != null) {
								// performClick checks the My Meds button and fires its click
								// listener, which routes to the tab-switch logic and makes the
								// list visible.
								myMedsButton.performClick();
							}
						}
					}
					(this.loadImagesTask = new LoadMedicationImagesTask()).dispatch(112628, new Object[]{new Void[0]});
				} catch (Exception e) {
					String logTagName = MedicationsTabFragment.LOG_TAG;
					short errorKey = (short) (SaltKey.get() ^ 0x4f5b);
					int[] errorChars = new int["".length()];
					CodePointCursor errorCursor = new CodePointCursor("");
					int errorLength = 0;
					while (errorCursor.hasNext()) {
						int codePoint = errorCursor.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						errorChars[errorLength] = codec.fromValue(codec.toValue(codePoint) - (errorKey + errorKey + errorKey + errorLength));
						errorLength++;
					}
					String errorMessage = new String(errorChars, 0, errorLength);
					// A failure in the reload or image-task start is reported but does not stop
					// the fragment.
					CommonUtilities.dispatch(8566, e, true, logTagName, errorMessage);
				}
				break;
			}
			case 1066: {
				// Popup item selected; item 5 opens the add medication screen
				PopupMenu popup = (PopupMenu) args[0];
				((Integer) args[1]).intValue();
				// Only the third argument, the item id, is used to decide the action.
				int itemId = (Integer) args[2];
				FragmentActivity context = getActivity();
				// Only item 5 (add medication) acts, and only while attached.
				if (context != null && itemId == 5) {
					String logTag = OffsetDecoder.decode("", (short) (OffsetKey.get() ^ 0xffff923e));
					short messageKey = (short) (OffsetKey.get() ^ 0xffffbb09);
					int[] messageChars = new int["".length()];
					CodePointCursor messageCursor = new CodePointCursor("");
					int messageLength = 0;
					while (messageCursor.hasNext()) {
						int codePoint = messageCursor.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						messageChars[messageLength] = codec.fromValue(messageKey + messageLength + codec.toValue(codePoint));
						messageLength++;
					}
					String message = new String(messageChars, 0, messageLength);
					try {
						CrashHandler.logMessage(logTag, message);
						Intent intent = new Intent(context, MedicationsAddNewActivity.class);
						String uidKey = TableDecoder.decodeText("", (short) (SaltKey.get() ^ 0x775f));
						// The first portal user supplies the Healow uid; an empty list throws
						// IndexOutOfBoundsException, which the catch shows as the unable-to-start
						// message.
						intent.putExtra(uidKey, ((LocalPortalUser) portalUsers.get(0)).getHealowUid());
						String usersKey = MixDecoder.decode("", (short) (OffsetKey.get() ^ 0xffffde9b), (short) (OffsetKey.get() ^ 0xffff96bb));
						intent.putParcelableArrayListExtra(usersKey, (ArrayList) portalUsers);
						// Request code 3; on success the result branch falls into its reload path.
						context.startActivityFromFragment(this, intent, 3);
					} catch (RuntimeException e) {
						CommonUtilities.showMessage(context, (String) dispatch(72264, R.string.records_medication_unable_to_start_add_screen));
					}
				}
				break;
			}
			case 1392: {
				// Keep only the checked tab button selected
				View button = (CompoundButton) args[0];
				// Acts only on checking; unchecking the other button fires this again with false,
				// which does nothing, so no loop occurs.
				if ((Boolean) args[1]) {
					View rootView = getView();
					if (rootView != null) {
						// Unchecks every tab button except the one just checked, for example
						// checking Today's Meds unchecks My Meds.
						if (button.getId() != R.id.btnMyMeds) {
							((RadioButton) rootView.findViewById(R.id.btnMyMeds)).setChecked(false);
						}
						if (button.getId() != R.id.btnTodaysMeds) {
							((RadioButton) rootView.findViewById(R.id.btnTodaysMeds)).setChecked(false);
						}
					}
				}
				break;
			}
			case 1398: {
				int id = ((View) args[0]).getId();
				// The two buttons pass tab values 1 and 2 to the tab-switch dispatch.
				if (id == R.id.btnMyMeds) {
					dispatch(112629, 1);
				} else if (id == R.id.btnTodaysMeds) {
					dispatch(201879, 2);
				} else if (id == R.id.right_action) {
					// In records mode the add action goes to a different dispatch instead of
					// opening the add screen directly.
					if (launchedFromRecords) {
						dispatch(38252);
						break;
					}
					FragmentActivity context = getActivity();
					short firstKey = (short) (SwitchKey.get() ^ 0xffffe2a4);
					short secondKey = (short) (SwitchKey.get() ^ 0xffffe47e);
					int[] tagChars = new int["".length()];
					CodePointCursor tagCursor = new CodePointCursor("");
					int tagLength = 0;
					while (tagCursor.hasNext()) {
						int codePoint = tagCursor.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (firstKey + tagLength) - secondKey);
						tagLength++;
					}
					String logTag = new String(tagChars, 0, tagLength);
					String message = BlendDecoder.decode("", (short) (ShiftKey.get() ^ 0xffffa2e7), (short) (ShiftKey.get() ^ 0xffffb986));
					try {
						CrashHandler.logMessage(logTag, message);
						Intent intent = new Intent(context, MedicationsAddNewActivity.class);
						short uidFirstKey = (short) (SeedKey.get() ^ 0x2d9c);
						short uidSecondKey = (short) (SeedKey.get() ^ 0x5ca9);
						int[] uidChars = new int["".length()];
						CodePointCursor uidCursor = new CodePointCursor("");
						int uidLength = 0;
						while (uidCursor.hasNext()) {
							int codePoint = uidCursor.next();
							CharCodec codec = CharCodec.forCodePoint(codePoint);
							// Each code point's value is reduced by the index times the second
							// key, XORed with the first key.
							uidChars[uidLength] = codec.fromValue(codec.toValue(codePoint) - (uidLength * uidSecondKey ^ uidFirstKey));
							uidLength++;
						}
						String uidKey = new String(uidChars, 0, uidLength);
						// Same rule as the popup path: portalUsers.get(0) must exist, or the catch
						// shows the unable-to-start message.
						intent.putExtra(uidKey, ((LocalPortalUser) portalUsers.get(0)).getHealowUid());
						String usersKey = MixDecoder.decodeText("", (short) (SeedKey.get() ^ 0x7aef), (short) (SeedKey.get() ^ 0x39d5));
						intent.putParcelableArrayListExtra(usersKey, (ArrayList) portalUsers);
						context.startActivityFromFragment(this, intent, 3);
					} catch (RuntimeException e) {
						CommonUtilities.showMessage(context, (String) dispatch(148764, R.string.records_medication_unable_to_start_add_screen));
					}
				}
				break;
			}
			default:
				// Unmatched indexes are passed to the base class, which receives the reduced index
				// rather than the raw code.
				return super.dispatch(caseIndex, args);
		}
		return result;
	}

	/**
	 * Static read access to three fields for the inner task, chosen with the same modulo
	 * reduction; any other code returns null.
	 */
	public static Object accessField(int code, Object... args) {
		Object field;
		switch (code % (0x711ae01c ^ SwitchKey.get())) {
			case 139:
				field = ((MedicationsTabFragment) args[0]).myMedsFragment;
				break;
			case 140:
				field = ((MedicationsTabFragment) args[0]).portalUsers;
				break;
			case 141:
				field = ((MedicationsTabFragment) args[0]).todaysMedsFragment;
				break;
			default:
				return null;
		}
		return field;
	}

	@Override
	public void report(String message) {
		// Callbacks below only forward to handle with a code; behaviour depends on which case that
		// code reduces to.
		handle(104338, message);
	}

	@Override
	public void onDestroyView() {
		// super.onDestroyView is not called directly here; it runs only in the handler branch that
		// also cancels loadImagesTask.
		handle(178524, new Object[0]);
	}

	@Override
	public void refresh() {
		handle(187222, new Object[0]);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}

	@Override
	public void handle(Object result) {
		handle(155616, result);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		handle(160767, buttonView, isChecked);
	}

	@Override
	public void onClick(View view) {
		handle(39648, view);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Passes the raw request code, result code and data as three arguments, matching the order
		// the result branch unpacks.
		handle(115, requestCode, resultCode, data);
	}

	/**
	 * Background task that downloads a picture for each medication of the current Healow user,
	 * stores the decoded bitmaps, and on success records the time and refreshes both child
	 * fragments. doInBackground and onPostExecute only forward to handleTask with codes reduced
	 * the same way as the outer handler.
	 */
	public class LoadMedicationImagesTask extends TaskBase implements Dispatcher19 {
		public final String logTag = LoadMedicationImagesTask.class.getSimpleName();

		/**
		 * Returns a Boolean from the branches that set one and null otherwise; unmatched indexes
		 * go to the base class.
		 */
		private Object handleTask(int code, Object... args) {
			Boolean result = null;
			int caseIndex = code % (0x711ae01c ^ SwitchKey.get());
			switch (caseIndex) {
				case 1: {
					// Download the image of every medication of the current user
					Void[] params = (Void[]) args[0];
					String errorMessage = TableDecoder.decodeText("", (short) (PadKey.get() ^ 0xffffad4a));
					CrashHandler.report(187010, logTag, MixDecoder.decode("", (short) (XorKey.get() ^ 0xffffa236), (short) (XorKey.get() ^ 0xffff9feb)));
					// With no current Healow user, or an empty medication list, the task returns
					// FALSE and no download runs.
					LocalHealowUser healowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(178510);
					if (healowUser != null) {
						// The returned list must be non-null, because isEmpty is called on it
						// directly.
						List medications = (List) HealowDatabase.getInstance().dispatch(193400, healowUser.getHealowUid(), false);
						if (!medications.isEmpty()) {
							CrashHandler.report(187010, logTag, SpreadDecoder.decode("", (short) (XorKey.get() ^ 0xffffb792), (short) (XorKey.get() ^ 0xfffffdb6)));
							for (Medication medication : (List<Medication>) medications) {
								// Checked before each download so a cancelled task stops between
								// medications.
								if (isCancelled()) {
									break;
								}
								try {
									// The image URL joins the portal URL, a decoded path part, the
									// portal uid, a decoded guid part and the guid, in that order.
									StringBuilder urlBuilder = new StringBuilder().append(medication.getPortalUrl());
									short firstKey = (short) (XorKey.get() ^ 0xfffff473);
									short secondKey = (short) (XorKey.get() ^ 0xffffd884);
									int[] pathChars = new int["".length()];
									CodePointCursor pathCursor = new CodePointCursor("");
									int pathLength = 0;
									while (pathCursor.hasNext()) {
										int codePoint = pathCursor.next();
										CharCodec codec = CharCodec.forCodePoint(codePoint);
										pathChars[pathLength] = codec.fromValue(codec.toValue(codePoint) - (firstKey + pathLength) + secondKey);
										pathLength++;
									}
									String pathPart = new String(pathChars, 0, pathLength);
									urlBuilder.append(pathPart).append(medication.getPortalUid());
									String guidPart = WindowDecoder.decode("", (short) (XorKey.get() ^ 0xffffda2f), (short) (XorKey.get() ^ 0xffffda93));
									String imageUrl = urlBuilder.append(guidPart).append(medication.getGuid()).toString();
									HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
									CommonUtilities.dispatch(2184, connection);
									connection.setDoInput(true);
									// Redirects are not followed, so a redirect response is
									// treated like any other non-200 code and the medication is
									// skipped.
									connection.setInstanceFollowRedirects(false);
									connection.connect();
									if (connection.getResponseCode() == 200) {
										InputStream inputStream = connection.getInputStream();
										if (inputStream != null) {
											// A second cancellation check avoids decoding and
											// storing after cancel.
											if (!isCancelled()) {
												Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
												// decodeStream returns null for data it cannot
												// decode, so such responses leave the medication
												// unchanged.
												if (bitmap != null) {
													medication.getMedicationImage().setBitmap(bitmap);
													HealowDatabase database = HealowDatabase.getInstance();
													long primaryId = medication.getPrimaryId();
													int healowUid = medication.getHealowUid();
													String guid = medication.getGuid();
													// The bitmap is stored in the database with the
													// medication's primary id, Healow uid and guid.
													database.dispatch(57393, primaryId, healowUid, guid, bitmap);
												}
											}
											inputStream.close();
										}
									}
									connection.disconnect();
								} catch (IOException e) {
									CommonUtilities.dispatch(8566, e, false, logTag, errorMessage);
								} catch (RuntimeException e) {
									CommonUtilities.dispatch(8566, e, true, logTag, errorMessage);
								}
							}
							// TRUE means the list had medications, even if some or all downloads
							// failed.
							result = Boolean.TRUE;
							break;
						}
					}
					result = Boolean.FALSE;
					break;
				}
				case 2: {
					Boolean loaded = (Boolean) args[0];
					// On TRUE the current time in milliseconds is stored through CommonUtilities;
					// the result is then passed to handle either way.
					if (loaded) {
						CommonUtilities.dispatch(191261, MedicationsTabFragment.this.getActivity(), System.currentTimeMillis());
					}
					handle(loaded);
					break;
				}
				case 5:
					// Forwards the params array through dispatch and returns its Boolean result.
					result = (Boolean) dispatch(2126, new Object[]{(Void[]) (Object[]) args[0]});
					break;
				case 6: {
					dispatch(104127, (Boolean) args[0]);
					break;
				}
				case 213: {
					String message = (String) args[0];
					break;
				}
				case 491:
					// Images loaded: refresh both medication lists
					if ((Boolean) args[0]) {
						try {
							if ((MedicationsListFragment) MedicationsTabFragment.accessField(74514, MedicationsTabFragment.this) != null) {
								((Integer) ((MedicationsListFragment) MedicationsTabFragment.accessField(74514, MedicationsTabFragment.this)).dispatch(82876, (List) MedicationsTabFragment.accessField(176515, MedicationsTabFragment.this))).intValue();
							}
							if ((TodaysMedsFragment) MedicationsTabFragment.accessField(180766, MedicationsTabFragment.this) != null) {
								((TodaysMedsFragment) MedicationsTabFragment.accessField(180766, MedicationsTabFragment.this)).dispatch(68002, (List) MedicationsTabFragment.accessField(176515, MedicationsTabFragment.this));
							}
						} catch (Exception e) {
							// Refresh errors are reported with the task's own log tag, so they do
							// not reach onPostExecute's caller.
							String logTagName = logTag;
							short firstKey = (short) (XorKey.get() ^ 0xffff82ed);
							short secondKey = (short) (XorKey.get() ^ 0xffffd25a);
							int[] errorChars = new int["".length()];
							CodePointCursor errorCursor = new CodePointCursor("");
							int errorLength = 0;
							while (errorCursor.hasNext()) {
								int codePoint = errorCursor.next();
								CharCodec codec = CharCodec.forCodePoint(codePoint);
								errorChars[errorLength] = codec.fromValue(firstKey + errorLength + codec.toValue(codePoint) - secondKey);
								errorLength++;
							}
							String errorMessage = new String(errorChars, 0, errorLength);
							CommonUtilities.dispatch(8566, e, true, logTagName, errorMessage);
						}
					}
					break;
				default:
					return super.dispatch(caseIndex, args);
			}
			return result;
		}

		@Override
		public void report(String message) {
			handleTask(193588, message);
		}

		@Override
		public Object dispatch(int code, Object... args) {
			return handleTask(code, args);
		}

		@Override
		public void handle(Object result) {
			handleTask(28116, result);
		}

		@Override
		public Object doInBackground(Object[] params) {
			// Wraps the params array as one argument, matching the download branch, which reads
			// args[0] as a Void array.
			return (Object) handleTask(110505, new Object[]{params});
		}

		@Override
		public void onPostExecute(Object result) {
			// Runs on the main thread with the Boolean from doInBackground; the forwarded code
			// selects the post-execute handling.
			handleTask(89256, result);
		}
	}
}
