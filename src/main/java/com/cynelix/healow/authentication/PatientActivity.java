/*
 * Runs the patient home screen: a pager of per-user dashboard pages inside an expandable panel, a
 * slide-out drawer of linked portal accounts, a messages list with inbox and sent folders, and a
 * re-authentication dialog. Nearly every lifecycle callback, click, page event and getter forwards
 * a numeric id to dispatchCommand. That method reduces the id with a modulus derived from
 * RouteKey, handles some remainders itself and passes the rest to dispatchEvent, then to the base
 * activity's dispatch. onCreate wires the views, reads the current user from the database
 * singleton, builds the pager and panel, and may open the dialog. Selecting a page then loads that
 * page's portal users, title, link-account button and messages. Shared fields such as
 * currentIndex, currentFolder, healowUid and the adapters are read by every handler and inner
 * class, and the destroy handler sets them to null.
 */
package com.cynelix.healow.authentication;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import unnamed.BasePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.appointments.AppointmentsFragmentActivity;
import com.cynelix.healow.modules.medication.MedicationLauncherActivityNew;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.PortalAuthResponse;
import com.cynelix.healow.pojo.authentication.ProfileImage;
import com.cynelix.healow.pojo.messages.Counts;
import com.cynelix.healow.pojo.messages.MessageDetailResponse;
import com.cynelix.healow.pojo.messages.Messages;
import com.cynelix.healow.pojo.messages.PortalMessagesResponse;
import com.cynelix.healow.pojo.messages.Response;
import com.cynelix.healow.settings.SettingsAccountsActivity;
import com.cynelix.healow.settings.SettingsMainActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.font.QuickSandTextView;
import com.cynelix.healow.utilities.superactivities.BaseFragmentActivity;
import com.cynelix.healow.widget.CustomViewPager;
import com.cynelix.healow.widget.expandablepanel.DialExpandablePanelView;
import com.tjerkw.slideexpandablelistview.SlideExpandableListView;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import guard.BaseDecoder;
import guard.CharCodec;
import guard.CharCursor;
import guard.CharDecoder;
import guard.IndexDecoder;
import guard.KeyDecoder;
import guard.KeyTable;
import guard.LaunchGuard;
import guard.MaskDecoder;
import guard.MaskKey;
import guard.NoiseKey;
import guard.OffsetDecoder;
import guard.OffsetKey;
import guard.PadKey;
import guard.PairDecoder;
import guard.RotateDecoder;
import guard.RouteKey;
import guard.SeedDecoder;
import guard.SeedSource;
import guard.ShiftKey;
import guard.SpinKey;
import guard.TableDecoder;
import guard.TextDecoder;
import guard.XorDecoder;

import unnamed.ActivityClickListener;
import unnamed.ColorConstants;
import unnamed.CrashHandler;
import unnamed.DashboardHost;
import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.DialogHelper;
import unnamed.EventTracker;
import unnamed.HealowDatabase;
import unnamed.MessageItemListener;
import unnamed.MessagesAdapter;
import unnamed.PanelStateListener;
import unnamed.PatientClickListener;
import unnamed.PatientDialogClickListener;
import unnamed.PermissionHelper;
import unnamed.PopupStateListener;
import unnamed.PortalMenuVisibility;
import unnamed.PreferenceStore;
import unnamed.ReauthClickListener;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.Dispatcher19;
import unnamed.SettingsStore;
import unnamed.SwipeGestureListener;
import unnamed.TextUtils2;

public class PatientActivity extends BaseFragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener,
		MessageItemListener, DashboardHost, PopupStateListener, AdapterView.OnItemClickListener {
	/**
	 * Static, so it outlives any single instance of the screen. onCreate opens the
	 * re-authentication dialog when this is set and a database check for the root uid also passes;
	 * the dialog-button handler in dispatchCommand clears it whichever button was pressed.
	 */
	public static boolean reauthPending;
	/**
	 * Built once by the static initializer below. It is passed to the CrashHandler installed in
	 * onCreate and used as the tag when the fetch callback logs a message-list failure.
	 */
	public static String logTag;
	public CustomViewPager viewPager;
	public DashboardPagerAdapter pagerAdapter;
	public ListView accountList;
	public List<LocalPortalUser> portalUsers;
	public boolean panelOpen;
	public DialExpandablePanelView expandablePanel;
	public TextView unreadCount;
	public SlideExpandableListView messagesList;
	public MessagesAdapter messagesAdapter;
	public RequestTask messagesTask;
	public List<LocalPortalUser> messageUsers;
	public TextView emptyView;
	public HealowDatabase userStore;
	public LinearLayout titleBar;
	public LinearLayout linkAccountButton;
	public GestureDetector panelGestureDetector;
	public View overlayView;
	public String practiceName;
	public String practiceAddress;
	public RelativeLayout inboxLayout;
	public RelativeLayout outboxLayout;
	public boolean pendingBack;
	public HomeDashboardFragment.TourPagerAdapter pageHelper;
	public FloatingActionsMenu fabMenu;
	public Dialog reauthDialog;
	public LocalHealowUser currentUser;
	public TextView inboxTab;
	public TextView sentTab;
	public TextView inboxText;
	public boolean proxyManaged;
	public RelativeLayout accountDrawer;
	public LinearLayout indicatorContainer;
	/**
	 * Name of the message folder on screen. The messages URL ends with it, the message-click
	 * handler compares it with the inbox key before marking a message read, and the fetch callback
	 * totals unread counts only when it matches the inbox. The inbox and sent handlers, page
	 * selection and the panel-reset handler each replace it.
	 */
	public String currentFolder = TextDecoder.decode("", (short) (SeedSource.value() ^ 0xffffe16e),
			(short) (SeedSource.value() ^ 0xffff8e34));
	/**
	 * Boxed Integer that starts at -1 and is set from the database user in onCreate. The destroy
	 * handler sets it to null, so any later handler that unboxes it with intValue() throws
	 * NullPointerException.
	 */
	public Integer healowUid = -1;
	/**
	 * Set to true by MessagesFetchCallback just before it starts the SSO screen. The next page
	 * selection then keeps the current folder instead of resetting it to the inbox, and clears the
	 * flag so the reset only skips once.
	 */
	public boolean ssoPending = false;
	/**
	 * Position of the selected dashboard page, or -1 before any selection. The post-resume handler
	 * uses the -1 to pick a first page, and the fetch callback drops responses whose page no
	 * longer equals it.
	 */
	public int currentIndex = -1;
	/**
	 * Set by pager setup to the position of the page whose uid matches the launch intent's
	 * selected uid. It stays -1 when nothing matches, and the post-resume handler then falls back
	 * to page 0.
	 */
	public int pendingIndex = -1;

	static {
		// Each character from CharCursor is run through the CharCodec chosen for it. An offset
		// made by XOR-ing the index times s1 with k1 is added before decoding, and both keys come
		// from SeedSource. The buffer is sized by the source length, and only the idx1 filled
		// entries become the string. The same pattern, with other keys and offset formulas, builds
		// every key string in the blocks that follow.
		logTag = "";
		short k1 = (short) (SeedSource.value() ^ 0xffff853b);
		short s1 = (short) (SeedSource.value() ^ 0xffffd864);
		int[] buf1 = new int["".length()];
		CharCursor cursor1 = new CharCursor("");
		int idx1 = 0;
		while (cursor1.hasMore()) {
			int cp = cursor1.nextChar();
			CharCodec codec = CharCodec.select(cp);
			buf1[idx1] = codec.decode((idx1 * s1 ^ k1) + codec.encode(cp));
			idx1++;
		}
		logTag = new String(buf1, 0, idx1);
	}

	// Handles the dispatch ids that are not handled by dispatchCommand.
	private Object dispatchEvent(int id, Object... args) {
		Object result = null;
		// dispatchCommand passes in an action that is already reduced. Reducing it again with the
		// same modulus gives the same number back, because a remainder is always smaller in size
		// than its modulus.
		int action = id % (0x711ae01c ^ RouteKey.value());
		switch (action) {
		case 1: {
			// Marks only the indicator dot at the given position as selected and clears the
			// others. With three dots and position 1, only the middle one is selected. With
			// position -1, which is what the first setup passes, none are selected.
			int position = (Integer) args[0];
			int childCount = indicatorContainer.getChildCount();
			for (int i = 0; i < childCount; i++) {
				indicatorContainer.getChildAt(i).setSelected(i == position);
			}
			break;
		}
		case 2: {
			boolean showCancel = (Boolean) args[0];
			// Returns at once when a dialog is already up, so repeated calls from onCreate, pager
			// setup or the warning icon do not stack several dialogs.
			Dialog dialog = reauthDialog;
			if (dialog != null && dialog.isShowing()) {
				break;
			}
			// The dialog is built from the re-authentication layout by DialogFactory2 and kept in
			// reauthDialog. That lets the button handler and the destroy handler dismiss it later.
			// A transparent background and setCancelable(false) mean it can only be left through
			// one of its two buttons.
			Window window = (reauthDialog = (Dialog) DialogFactory2.dispatchStatic(23376, this,
					R.layout.re_authentication_dialog_view)).getWindow();
			boolean isGuarantor = false;
			window.setBackgroundDrawable(new ColorDrawable(0));
			reauthDialog.setCancelable(false);
			if (showCancel) {
				// Only the variant with a cancel path is resized. The width becomes MATCH_PARENT
				// (-1) and the height 80 percent of the screen height. On a 2000-pixel-tall
				// display the cast gives 1600 pixels.
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				reauthDialog.getWindow().setLayout(-1, (int) (metrics.heightPixels * 0.8));
			}
			// isGuarantor stays false when the database has no current user. Otherwise it is true
			// only when the user's type equals the key string built in the loop below.
			LocalHealowUser localHealowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(206265);
			if (localHealowUser != null) {
				short k2 = (short) (NoiseKey.value() ^ 0xffffbf51);
				int[] buf2 = new int["".length()];
				CharCursor cursor2 = new CharCursor("");
				int idx2 = 0;
				while (cursor2.hasMore()) {
					int cp = cursor2.nextChar();
					CharCodec codec = CharCodec.select(cp);
					buf2[idx2] = codec.decode(k2 + idx2 + codec.encode(cp));
					idx2++;
				}
				isGuarantor = new String(buf2, 0, idx2).equals(localHealowUser.getUserType());
			}
			// One listener serves both buttons and carries showCancel. The dialog-button case in
			// dispatchCommand tells the buttons apart by view id and receives this same flag.
			ReauthClickListener buttonHandler = new ReauthClickListener(this, showCancel);
			TextView signInAgainBtn = (TextView) reauthDialog.findViewById(R.id.btnManagrMyAccount);
			signInAgainBtn.setOnClickListener(buttonHandler);
			TextView closePortalBtn = (TextView) reauthDialog.findViewById(R.id.btnClose);
			closePortalBtn.setOnClickListener(buttonHandler);
			TextView title = (TextView) reauthDialog.findViewById(R.id.tvTitle);
			short k3 = (short) (MaskKey.value() ^ 0xffffdded);
			int[] buf3 = new int["".length()];
			CharCursor cursor3 = new CharCursor("");
			int idx3 = 0;
			while (cursor3.hasMore()) {
				int cp = cursor3.nextChar();
				CharCodec codec = CharCodec.select(cp);
				int value = codec.encode(cp);
				short[] table = KeyTable.values;
				buf3[idx3] = codec.decode((table[idx3 % table.length] ^ k3 + k3 + idx3) + value);
				idx3++;
			}
			// This separator goes between the two halves of the message text in every branch
			// except the revoked-access one, which builds its own text from two other joiners.
			String separator = new String(buf3, 0, idx3);
			// There are three layouts of text. With showCancel it shows a login button and a
			// remove-account button. A guarantor user gets the guarantor title, and then either a
			// revoked-access message with manage and remove buttons when no dashboard pages exist,
			// or a change message with manage and close buttons. Everyone else gets the verify
			// title with manage and close.
			if (showCancel) {
				title.setText(resolveString(R.string.home_reauth_verify_your_acc_text));
				((TextView) reauthDialog.findViewById(R.id.message))
						.setText(resolveString(R.string.home_reauth_acc_changes_on_app_msg) + separator
								+ resolveString(R.string.home_reauth_verify_still_have_access_to_ac_msg));
				signInAgainBtn.setText(resolveString(R.string.general_login));
				closePortalBtn.setText(resolveString(R.string.home_reauth_remove_acc_start));
			} else if (isGuarantor) {
				title.setText(resolveString(R.string.home_reauth_guarantor_access_title));
				// Zero pages is also the second half of the guarantor-without-access test. That
				// test decides whether the Close button removes the account data or only dismisses
				// the dialog.
				if (pagerAdapter.getCount() == 0) {
					String revokeMessage = resolveString(R.string.home_reauth_access_proxy_account_revoke_or_expired)
							+ XorDecoder.decode("", (short) (NoiseKey.value() ^ 0xfffff7ea),
									(short) (NoiseKey.value() ^ 0xffffd64d))
							+ resolveString(R.string.home_reauth_contact_practice_to_access_account)
							+ MaskDecoder.decode("", (short) (RouteKey.value() ^ 0xffff8acd),
									(short) (RouteKey.value() ^ 0xffff9938));
					((TextView) reauthDialog.findViewById(R.id.message))
							.setText(CommonUtilities.toSpanned(revokeMessage));
					signInAgainBtn.setText(resolveString(R.string.home_reauth_manage_account));
					closePortalBtn.setText(resolveString(R.string.home_reauth_remove_acc_start));
				} else {
					((TextView) reauthDialog.findViewById(R.id.message))
							.setText(resolveString(R.string.home_reauth_linked_acc_recent_change_msg) + separator
									+ resolveString(R.string.home_reauth_verify_still_have_access_this_ac_msg));
					signInAgainBtn.setText(resolveString(R.string.home_reauth_manage_account));
					closePortalBtn.setText(resolveString(R.string.general_close));
				}
			} else {
				title.setText(resolveString(R.string.home_reauth_verify_your_acc_text));
				((TextView) reauthDialog.findViewById(R.id.message))
						.setText(resolveString(R.string.home_reauth_linked_acc_recent_change_msg) + separator
								+ resolveString(R.string.home_reauth_verify_still_have_access_this_ac_msg));
				signInAgainBtn.setText(resolveString(R.string.home_reauth_manage_account));
				closePortalBtn.setText(resolveString(R.string.general_close));
			}
			// The finished dialog is handed to CommonUtilities through the same static call the
			// fetch callback uses for its error dialog.
			CommonUtilities.dispatchStatic(8517, this, reauthDialog);
			break;
		}
		case 3:
			// Runs only on API level 33 and higher. Below that the case does nothing, because the
			// runtime notification permission only exists from that level.
			if (Build.VERSION.SDK_INT >= 33) {
				PreferenceStore store = (PreferenceStore) PreferenceStore.dispatchStatic(201891);
				short k4 = (short) (ShiftKey.value() ^ 0xffffe564);
				int[] buf4 = new int["".length()];
				CharCursor cursor4 = new CharCursor("");
				int idx4 = 0;
				while (cursor4.hasMore()) {
					int cp = cursor4.nextChar();
					CharCodec codec = CharCodec.select(cp);
					buf4[idx4] = codec.decode(k4 + idx4 + codec.encode(cp));
					idx4++;
				}
				String askedKey = new String(buf4, 0, idx4);
				// The asked flag is written as true before the request is made. Each later call
				// then skips the prompt, whether the user granted or denied it. Request code 1005
				// is what the permission-result handler checks for.
				if (!(Boolean) store.dispatch(163626, askedKey, false)) {
					((PreferenceStore) PreferenceStore.dispatchStatic(201891)).dispatch(27633, askedKey, true);
					((Boolean) PermissionHelper.dispatchStatic(42502, this,
							resolveString(R.string.notification_permission_request_message), 1005))
							.booleanValue();
				}
			}
			break;
		case 4: {
			// Builds a request to the API base URL plus a path string. It adds the account's
			// primary id, uid, APU id, portal uid, relation id and GUID as named parameters. When
			// the database has a current user, that user's access token with its type is added
			// too.
			LocalPortalUser account = (LocalPortalUser) args[0];
			StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
			short k5 = (short) (SeedSource.value() ^ 0xfffff81b);
			int[] buf5 = new int["".length()];
			CharCursor cursor5 = new CharCursor("");
			int idx5 = 0;
			while (cursor5.hasMore()) {
				int cp = cursor5.nextChar();
				CharCodec codec = CharCodec.select(cp);
				int value = codec.encode(cp);
				short[] table = KeyTable.values;
				buf5[idx5] = codec.decode((table[idx5 % table.length] ^ k5 + k5 + idx5) + value);
				idx5++;
			}
			String authUrl = urlBuilder.append(new String(buf5, 0, idx5)).toString();
			RequestParams params = new RequestParams(2, 11, authUrl);
			int primaryHealowId = account.getPrimaryHealowId();
			short k6 = (short) (NoiseKey.value() ^ 0xffff8e0f);
			short s6 = (short) (NoiseKey.value() ^ 0xfffffe3e);
			int[] buf6 = new int["".length()];
			CharCursor cursor6 = new CharCursor("");
			int idx6 = 0;
			while (cursor6.hasMore()) {
				int cp = cursor6.nextChar();
				CharCodec codec = CharCodec.select(cp);
				int value = codec.encode(cp);
				short[] table = KeyTable.values;
				buf6[idx6] = codec.decode((table[idx6 % table.length] ^ k6 + k6 + idx6 * s6) + value);
				idx6++;
			}
			params.dispatch(74377, new String(buf6, 0, idx6), primaryHealowId);
			short k7 = (short) (NoiseKey.value() ^ 0xffffe86f);
			short s7 = (short) (NoiseKey.value() ^ 0xffffebd6);
			int[] buf7 = new int["".length()];
			CharCursor cursor7 = new CharCursor("");
			int idx7 = 0;
			while (cursor7.hasMore()) {
				int cp = cursor7.nextChar();
				CharCodec codec = CharCodec.select(cp);
				buf7[idx7] = codec.decode(codec.encode(cp) - (k7 + idx7) - s7);
				idx7++;
			}
			params.dispatch(17002, new String(buf7, 0, idx7), account.getHealowUid());
			params.dispatch(23377, OffsetDecoder.decode("", (short) (OffsetKey.value() ^ 0x122),
					(short) (OffsetKey.value() ^ 0xf2f)), account.getPortalApuId());
			short k8 = (short) (OffsetKey.value() ^ 0x5f7c);
			short s8 = (short) (OffsetKey.value() ^ 0x5e0e);
			int[] buf8 = new int["".length()];
			CharCursor cursor8 = new CharCursor("");
			int idx8 = 0;
			while (cursor8.hasMore()) {
				int cp = cursor8.nextChar();
				CharCodec codec = CharCodec.select(cp);
				buf8[idx8] = codec.decode(codec.encode(cp) - (idx8 * s8 ^ k8));
				idx8++;
			}
			params.dispatch(63752, new String(buf8, 0, idx8), account.getPortalUid());
			short k9 = (short) (MaskKey.value() ^ 0xffff82ce);
			short s9 = (short) (MaskKey.value() ^ 0xffffb397);
			int[] buf9 = new int["".length()];
			CharCursor cursor9 = new CharCursor("");
			int idx9 = 0;
			while (cursor9.hasMore()) {
				int cp = cursor9.nextChar();
				CharCodec codec = CharCodec.select(cp);
				buf9[idx9] = codec.decode(k9 + idx9 + codec.encode(cp) - s9);
				idx9++;
			}
			params.dispatch(93502, new String(buf9, 0, idx9), account.getRelationId());
			short k10 = (short) (PadKey.value() ^ 0xfffff5fc);
			int[] buf10 = new int["".length()];
			CharCursor cursor10 = new CharCursor("");
			int idx10 = 0;
			while (cursor10.hasMore()) {
				int cp = cursor10.nextChar();
				CharCodec codec = CharCodec.select(cp);
				buf10[idx10] = codec.decode(codec.encode(cp) - (k10 + k10 + k10 + idx10));
				idx10++;
			}
			params.dispatch(110504, new String(buf10, 0, idx10), account.getGuid());
			LocalHealowUser healowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(8640);
			if (healowUser != null) {
				params.dispatch(80751, KeyDecoder.decode("", (short) (PadKey.value() ^ 0xffffb476)),
						healowUser.getAccessTokenWithType());
			}
			// PortalAuthCallback receives both the account and the database user, which may be
			// null. PortalAuthResponse is passed as the type the reply is read into.
			new RequestTask(this, new PortalAuthCallback(this, account, healowUser), null, params)
					.execute(new Class[] { PortalAuthResponse.class });
			break;
		}
		case 5: {
			// Builds the pager for the root user. The uid the launch intent asks to show first is
			// read here, with -1 when the extra is absent.
			Intent intent = getIntent();
			short k11 = (short) (SeedSource.value() ^ 0xffffec19);
			short s11 = (short) (SeedSource.value() ^ 0xfffff9a6);
			int[] buf11 = new int["".length()];
			CharCursor cursor11 = new CharCursor("");
			int idx11 = 0;
			while (cursor11.hasMore()) {
				int cp = cursor11.nextChar();
				CharCodec codec = CharCodec.select(cp);
				int value = codec.encode(cp);
				short[] table = KeyTable.values;
				buf11[idx11] = codec.decode(value - (table[idx11 % table.length] ^ idx11 * s11 + k11));
				idx11++;
			}
			int selectedUid = intent.getIntExtra(new String(buf11, 0, idx11), -1);
			androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
			pagerAdapter = new DashboardPagerAdapter(fragmentManager);
			// The database returns the candidate page uids for the root user. The iterator then
			// removes each uid that fails a second per-uid database check. For example, [3, 7, 9]
			// where 7 fails leaves [3, 9].
			List pageUids = (List) userStore.dispatch(146692, healowUid.intValue(), true, true);
			Iterator iterator = pageUids.listIterator();
			while (iterator.hasNext()) {
				if (!(Boolean) userStore.dispatch(80824, ((Integer) iterator.next()).intValue())) {
					iterator.remove();
				}
			}
			int size = pageUids.size();
			boolean hasPages = (Boolean) userStore.dispatch(12844, healowUid.intValue());
			short k12 = (short) (SeedSource.value() ^ 0xffffeca7);
			int[] buf12 = new int["".length()];
			CharCursor cursor12 = new CharCursor("");
			int idx12 = 0;
			while (cursor12.hasMore()) {
				int cp = cursor12.nextChar();
				CharCodec codec = CharCodec.select(cp);
				buf12[idx12] = codec.decode(codec.encode(cp) - (k12 + k12 + idx12));
				idx12++;
			}
			String uidKey = new String(buf12, 0, idx12);
			// A separate database check on the root uid decides the path, not the size of the
			// filtered list. When it fails, the dialog opens with the cancel variant and one
			// placeholder page with uid -1 is added at position 0.
			if (!hasPages) {
				showReauthDialog(true);
				pagerAdapter.dispatch(191252, 0, HomeDashboardFragment.class, uidKey, -1);
				currentUser = (LocalHealowUser) userStore.dispatch(193448, healowUid.intValue(), false);
			} else {
				// When a page's uid equals the selected uid, pendingIndex and currentUser are set
				// from it. If several pages matched, the last one would win.
				for (int position = 0; position < size; position++) {
					int pageUid = (Integer) pageUids.get(position);
					if (pageUid == selectedUid) {
						this.pendingIndex = position;
						currentUser = (LocalHealowUser) userStore.dispatch(165823, pageUid, false);
					}
					// Only position 0 gets the extended argument set: the uid, a swipe flag copied
					// from a launch-intent boolean, and a first-page flag fixed to true. Every
					// later position gets only the uid.
					if (position == 0) {
						DashboardPagerAdapter adapter = pagerAdapter;
						short k13 = (short) (PadKey.value() ^ 0xffffc3f8);
						int[] buf13 = new int["".length()];
						CharCursor cursor13 = new CharCursor("");
						int idx13 = 0;
						while (cursor13.hasMore()) {
							int cp = cursor13.nextChar();
							CharCodec codec = CharCodec.select(cp);
							int value = codec.encode(cp);
							short[] table = KeyTable.values;
							buf13[idx13] = codec.decode(value - (table[idx13 % table.length] ^ k13 + idx13));
							idx13++;
						}
						String firstUidKey = new String(buf13, 0, idx13);
						String swipeKey = BaseDecoder.decode("", (short) (ShiftKey.value() ^ 0xffffe4b0));
						Intent launchIntent = getIntent();
						short k14 = (short) (OffsetKey.value() ^ 0x53a);
						short s14 = (short) (OffsetKey.value() ^ 0x169c);
						int[] buf14 = new int["".length()];
						CharCursor cursor14 = new CharCursor("");
						int idx14 = 0;
						while (cursor14.hasMore()) {
							int cp = cursor14.nextChar();
							CharCodec codec = CharCodec.select(cp);
							buf14[idx14] = codec.decode((idx14 * s14 ^ k14) + codec.encode(cp));
							idx14++;
						}
						boolean swipeFlag = launchIntent.getBooleanExtra(new String(buf14, 0, idx14), false);
						short k15 = (short) (ShiftKey.value() ^ 0xffffeabe);
						short s15 = (short) (ShiftKey.value() ^ 0xffffea94);
						int[] buf15 = new int["".length()];
						CharCursor cursor15 = new CharCursor("");
						int idx15 = 0;
						while (cursor15.hasMore()) {
							int cp = cursor15.nextChar();
							CharCodec codec = CharCodec.select(cp);
							buf15[idx15] = codec.decode(k15 + idx15 + codec.encode(cp) + s15);
							idx15++;
						}
						String firstPageKey = new String(buf15, 0, idx15);
						adapter.dispatch(104128, position, HomeDashboardFragment.class, firstUidKey, pageUid, swipeKey,
								swipeFlag, firstPageKey, true);
					} else {
						pagerAdapter.dispatch(138127, position, HomeDashboardFragment.class, uidKey, pageUid);
					}
				}
			}
			(viewPager = (CustomViewPager) expandablePanel.findViewById(R.id.dialViewPager)).setAdapter(pagerAdapter);
			viewPager.addOnPageChangeListener(this);
			(indicatorContainer = (LinearLayout) expandablePanel.findViewById(R.id.indicatorContainer))
					.removeAllViews();
			short k16 = (short) (MaskKey.value() ^ 0xffffd306);
			int[] buf16 = new int["".length()];
			CharCursor cursor16 = new CharCursor("");
			int idx16 = 0;
			while (cursor16.hasMore()) {
				int cp = cursor16.nextChar();
				CharCodec codec = CharCodec.select(cp);
				buf16[idx16] = codec.decode(codec.encode(cp) - (k16 + idx16));
				idx16++;
			}
			// One indicator view is inflated per page. Because removeAllViews ran first, setting
			// up the pager again does not leave extra dots behind.
			LayoutInflater inflater = getSystemService(LayoutInflater.class);
			int count = pagerAdapter.getCount();
			for (int position = 0; position < count; position++) {
				inflater.inflate(R.layout.patient_dashboard_page_indicator, indicatorContainer, true);
			}
			// The warning icon is shown (VISIBLE, 0) and made clickable when a database check on
			// the root uid fails, and hidden (GONE, 8) otherwise. The click handler's warning-icon
			// branch opens the dialog without the cancel variant.
			View warningIcon = findViewById(R.id.unAuthorizedWarningIcon);
			if (!(Boolean) userStore.dispatch(178588, healowUid.intValue())) {
				warningIcon.setVisibility(0);
				warningIcon.setOnClickListener(this);
			} else {
				warningIcon.setVisibility(8);
			}
			// Dots are hidden when there is exactly one page. Zero pages leaves an empty container
			// visible.
			if (count == 1) {
				indicatorContainer.setVisibility(8);
			} else {
				indicatorContainer.setVisibility(0);
			}
			// On the first setup currentIndex is -1, so this only clears the selection. A later
			// rebuild with a known index moves the pager back to that page and runs the selection
			// handler again, so the title and messages match.
			highlightIndicator(this.currentIndex);
			int index = this.currentIndex;
			if (index != -1) {
				viewPager.setCurrentItem(index);
				onPageSelected(this.currentIndex);
			}
			break;
		}
		case 6:
			// The cases from here to practiceName only return a field for the public getters.
			// Boolean and Integer values come back boxed, and the callers unbox them.
			result = panelOpen;
			break;
		case 7:
			result = expandablePanel;
			break;
		case 8:
			result = pageHelper;
			break;
		case 9:
			result = practiceAddress;
			break;
		case 21:
			result = practiceName;
			break;
		case 22:
			result = this.currentIndex;
			break;
		case 23:
			// Hides the account drawer (GONE) only if it is visible, so calling it while the
			// drawer is already closed changes nothing.
			if (accountDrawer.getVisibility() == 0) {
				accountDrawer.setVisibility(8);
			}
			break;
		case 24: {
			// True only when the database user's type equals the key string and the pager has no
			// pages. A missing user gives false. The pager adapter must exist, because getCount is
			// called on it whenever the user check passes.
			LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(172265);
			result = (user != null
					? TableDecoder.decode("", (short) (PadKey.value() ^ 0xffff848a)).equals(user.getUserType())
					: false) && pagerAdapter.getCount() == 0;
			break;
		}
		case 25: {
			// Logs an event, then opens the medication screen with the root uid and the uid of
			// currentUser. currentUser must be set, or getHealowUid throws. Any exception from
			// LaunchGuard.check is dropped and the screen starts anyway.
			EventTracker.logEvent(this, TableDecoder.unmask("", (short) (RouteKey.value() ^ 0xffffaaa3)));
			Intent intent = new Intent(this, MedicationLauncherActivityNew.class);
			intent.putExtra(XorDecoder.decode("", (short) (PadKey.value() ^ 0xffffdc89),
					(short) (PadKey.value() ^ 0xffffbf79)), healowUid);
			int userUid = currentUser.getHealowUid();
			short k17 = (short) (ShiftKey.value() ^ 0xffffed22);
			short s17 = (short) (ShiftKey.value() ^ 0xffff87c5);
			int[] buf17 = new int["".length()];
			CharCursor cursor17 = new CharCursor("");
			int idx17 = 0;
			while (cursor17.hasMore()) {
				int cp = cursor17.nextChar();
				CharCodec codec = CharCodec.select(cp);
				buf17[idx17] = codec.decode(codec.encode(cp) - (k17 + idx17) - s17);
				idx17++;
			}
			intent.putExtra(new String(buf17, 0, idx17), userUid);
			try {
				LaunchGuard.check();
			} catch (Exception ignored) {
			}
			startActivity(intent);
			break;
		}
		case 26: {
			int position = (Integer) args[0];
			// Decides whether the portal login at a position needs renewing. 121 marks a stored
			// time that was never written. With a real time, the minutes from then to now come
			// from DateUtils.minutesBetween.
			PreferenceStore store = PreferenceStore.create();
			Long noTime = 121L;
			short k18 = (short) (PadKey.value() ^ 0xffffbe11);
			short s18 = (short) (PadKey.value() ^ 0xffff804c);
			int[] buf18 = new int["".length()];
			CharCursor cursor18 = new CharCursor("");
			int idx18 = 0;
			while (cursor18.hasMore()) {
				int cp = cursor18.nextChar();
				CharCodec codec = CharCodec.select(cp);
				buf18[idx18] = codec.decode(codec.encode(cp) - (k18 + idx18) + s18);
				idx18++;
			}
			long savedTime = (Long) store.dispatch(4253, new String(buf18, 0, idx18), noTime);
			Date savedDate = new Date(savedTime);
			Date now = new Date();
			long elapsed = savedTime != 121L ? DateUtils.minutesBetween(savedDate, now) : 0L;
			// A stored time whose result is at most 120 skips the request. For example, 90 skips
			// and 150 re-authenticates. A missing time always re-authenticates. portalUsers must
			// hold an entry at the given position.
			if (savedTime != 121L && elapsed <= 120L) {
				break;
			}
			authenticatePortalUser((LocalPortalUser) portalUsers.get(position));
			break;
		}
		case 64: {
			// Request code 45 with RESULT_OK (-1) calls into the messages list. Code 147 with
			// RESULT_OK resets the panel state, and code 147 with RESULT_CANCELED (0) asks the
			// application object to show its lock screen. The base handler runs after each of
			// these.
			int requestCode = (Integer) args[0];
			int resultCode = (Integer) args[1];
			Intent intent = (Intent) args[2];
			SlideExpandableListView list;
			if (requestCode == 45 && resultCode == -1 && (list = messagesList) != null) {
				list.a();
			} else if (requestCode == 147 && resultCode == -1) {
				resetPanelState();
			} else if (requestCode == 147 && resultCode == 0) {
				HealowApplication.getInstance().showLockScreen(this, false);
			}
			super.onActivityResult(requestCode, resultCode, intent);
			break;
		}
		case 65:
			// Back is taken in order. While the tour layout is visible, the first page handles it.
			// While pendingBack is set, the current page handles it. Only otherwise is the error
			// logged, the application state cleared and the normal back run, with any
			// RuntimeException from those two steps swallowed.
			if (findViewById(R.id.topLayoutTour).getVisibility() == 0) {
				((HomeDashboardFragment) pagerAdapter.dispatch(4256, 0)).dispatch(25501);
				break;
			}
			if (pendingBack) {
				((HomeDashboardFragment) pagerAdapter.dispatch(136006, this.currentIndex)).dispatch(29893);
				break;
			}
			CrashHandler.logError(CharDecoder.decode("", (short) (PadKey.value() ^ 0xffffc27d)) + getClass().getName());
			try {
				((HealowApplication) getApplication()).clearState();
				super.onBackPressed();
			} catch (RuntimeException ignored) {
			}
			break;
		case 67: {
			// Tears down before the base onDestroy. It dismisses the dialog if it is showing, lets
			// the pager adapter release its pages, frees every cached profile image bitmap,
			// empties the adapters and user lists, and sets the view and data fields to null.
			// After this, handlers that unbox healowUid or touch those views would throw.
			accountDrawer = null;
			Dialog dialog = reauthDialog;
			if (dialog != null && dialog.isShowing()) {
				reauthDialog.dismiss();
			}
			healowUid = null;
			indicatorContainer = null;
			viewPager = null;
			DashboardPagerAdapter adapter = pagerAdapter;
			if (adapter != null) {
				adapter.dispatch(116879);
				pagerAdapter.dispatch(165765);
			}
			pagerAdapter = null;
			ListView list = accountList;
			if (list != null) {
				AccountListAdapter accountAdapter = (AccountListAdapter) list.getAdapter();
				if (accountAdapter != null) {
					SparseArray<ProfileImage> icons = accountAdapter.getProfileImages();
					if (icons != null) {
						int size = icons.size();
						for (int i = 0; i < size; i++) {
							ProfileImage icon = icons.valueAt(i);
							if (icon != null) {
								icon.releaseMemory();
							}
						}
					}
					accountAdapter.clear();
					accountAdapter.notifyDataSetInvalidated();
				}
				accountList.setAdapter(null);
			}
			accountList = null;
			List<LocalPortalUser> users = portalUsers;
			if (users != null) {
				users.clear();
			}
			portalUsers = null;
			DialExpandablePanelView panel = expandablePanel;
			if (panel != null) {
				panel.release();
				expandablePanel = null;
			}
			unreadCount = null;
			messagesList = null;
			MessagesAdapter adapter1 = messagesAdapter;
			if (adapter1 != null) {
				adapter1.clear();
				messagesAdapter.notifyDataSetInvalidated();
			}
			messagesAdapter = null;
			messagesTask = null;
			List<LocalPortalUser> users1 = messageUsers;
			if (users1 != null) {
				users1.clear();
			}
			messageUsers = null;
			emptyView = null;
			userStore = null;
			panelGestureDetector = null;
			practiceName = null;
			practiceAddress = null;
			pageHelper = null;
			super.onDestroy();
			break;
		}
		case 68:
			// Picks a first page only while currentIndex is still -1. That is pendingIndex when
			// setup found the selected uid, or page 0 otherwise. Running the selection handler by
			// hand is needed because setCurrentItem fires no selection event when the pager is
			// already at that position.
			super.onPostResume();
			if (this.currentIndex == -1) {
				int index = this.pendingIndex;
				if (index != -1) {
					viewPager.setCurrentItem(index);
					onPageSelected(this.pendingIndex);
					break;
				}
				viewPager.setCurrentItem(0);
				onPageSelected(0);
			}
			break;
		case 69: {
			// The base handler runs first. A single denied result (PERMISSION_DENIED, -1) for
			// request 1005 opens a dialog with settings and close buttons that repeats the
			// permission message.
			int requestCode = (Integer) args[0];
			String[] permissions = (String[]) args[1];
			int[] grantResults = (int[]) args[2];
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			if (requestCode == 1005 && grantResults.length == 1 && grantResults[0] == -1) {
				DialogHelper.dispatch(172137, this, null,
						resolveString(R.string.notification_permission_request_message),
						resolveString(R.string.general_settings), resolveString(R.string.general_close), null, null);
			}
			break;
		}
		case 70: {
			// The base onResume runs first. If the launch intent carries the skip extra, the extra
			// is removed and the rest is skipped this one time, so the next resume does the full
			// work.
			super.onResume();
			Intent intent = getIntent();
			String skipKey = RotateDecoder.decode("", (short) (RouteKey.value() ^ 0xffffd38b));
			if (intent.hasExtra(skipKey)) {
				getIntent().removeExtra(skipKey);
				break;
			}
			View warningIcon = findViewById(R.id.unAuthorizedWarningIcon);
			if (!(Boolean) userStore.dispatch(146713, healowUid.intValue())) {
				warningIcon.setVisibility(0);
				warningIcon.setOnClickListener(this);
			} else {
				warningIcon.setVisibility(8);
			}
			// When a database check allows it, the filtered uid list is compared in order with the
			// uids the pager currently shows. A different size or any different position means the
			// linked accounts changed, so a fresh instance of this screen is started and this one
			// finishes. For example, shown [5, 8] against stored [5, 9] restarts. An empty stored
			// list never restarts.
			if ((Boolean) userStore.dispatch(55344, healowUid.intValue())) {
				List pageUids = (List) userStore.dispatch(72317, healowUid.intValue(), true, true);
				Iterator iterator = pageUids.listIterator();
				while (iterator.hasNext()) {
					if (!(Boolean) userStore.dispatch(180699, ((Integer) iterator.next()).intValue())) {
						iterator.remove();
					}
				}
				List<Integer> shownUids = new ArrayList<>();
				DashboardPagerAdapter adapter = pagerAdapter;
				if (adapter != null) {
					int count = adapter.getCount();
					for (int position = 0; position < count; position++) {
						shownUids.add((Integer) pagerAdapter.dispatch(193380, Integer.valueOf(position)));
					}
				}
				if (!pageUids.isEmpty()) {
					boolean changed = pageUids.size() != shownUids.size();
					if (!changed) {
						int size = shownUids.size();
						for (int position = 0; position < size; position++) {
							changed = shownUids.get(position).intValue() != ((Integer) pageUids.get(position))
									.intValue();
							if (changed) {
								break;
							}
						}
					}
					if (changed) {
						Intent restartIntent = new Intent(this, PatientActivity.class);
						try {
							LaunchGuard.check();
						} catch (Exception ignored) {
						}
						startActivity(restartIntent);
						finish();
						break;
					}
				}
			}
			// Re-running the selection for the current page reloads its title, portal users and
			// messages. After that, the notification permission is requested if needed and a
			// permission prompt is offered with a PatientDialogClickListener.
			int index = this.currentIndex;
			if (index != -1) {
				onPageSelected(index);
			}
			requestNotificationPermission();
			DialogHelper.showPermissionPrompt(this, new PatientDialogClickListener(this));
			break;
		}
		case 71:
			// Start tracking is recorded after the base onStart. Any user interaction asks the
			// application object to start its services, after the base call.
			super.onStart();
			EventTracker.trackStart(this);
			break;
		case 72:
			super.onUserInteraction();
			HealowApplication.getInstance().startServices();
			break;
		case 73: {
			// Overrides the activity title. The text goes only to the title view in the layout and
			// is never passed to the base setTitle. Selecting the view lets it show the text in
			// its selected state.
			CharSequence title = (CharSequence) args[0];
			TextView titleView = (TextView) findViewById(R.id.title);
			titleView.setSelected(true);
			titleView.setText(title);
			break;
		}
		case 219: {
			// Opening a message logs an event first. In the inbox, a message counts as unread when
			// its read date is null or equals a key string, ignoring case. Such a message gets the
			// current date as its read date, and its four text views switch to the normal
			// typeface.
			View view = (View) args[0];
			Object item = args[1];
			EventTracker.logEvent(this, OffsetDecoder.decode("", (short) (OffsetKey.value() ^ 0x79d1),
					(short) (OffsetKey.value() ^ 0x7daf)));
			Messages message = (Messages) item;
			if (this.currentFolder.equals(PairDecoder.decode("", (short) (RouteKey.value() ^ 0xffff9986),
					(short) (RouteKey.value() ^ 0xffffd5c0)))
					&& (message.getDate_read() == null || XorDecoder.unmask("", (short) (RouteKey.value() ^ 0xffffd55f),
							(short) (RouteKey.value() ^ 0xffffb3c8)).equalsIgnoreCase(message.getDate_read()))) {
				message.setDate_read(new Date().toString());
				((TextView) view.findViewById(R.id.fromName)).setTypeface(null, 0);
				((TextView) view.findViewById(R.id.practiceName)).setTypeface(null, 0);
				((TextView) view.findViewById(R.id.msgSubject)).setTypeface(null, 0);
				((TextView) view.findViewById(R.id.msgReceivedDate)).setTypeface(null, 0);
				// The badge is only counted down while it is visible, and its text must then be a
				// number. A badge of 3 becomes 2. A badge of 1 gives 0, so it is hidden
				// (INVISIBLE, 4) rather than showing zero.
				if (unreadCount.getVisibility() == 0) {
					int unreadMsgCount = Integer.valueOf(unreadCount.getText().toString()).intValue() - 1;
					if (unreadMsgCount > 0) {
						unreadCount.setVisibility(0);
						unreadCount.setText(String.valueOf(unreadMsgCount));
					} else {
						unreadCount.setVisibility(4);
					}
				}
			}
			// A message without its full body is fetched from the portal it came from. The portal
			// is found by comparing each message user's portal uid with the message's portal id,
			// which is parsed with Integer.valueOf. That parse throws if the id is not numeric.
			if (!message.isContainsFullBody()) {
				List<LocalPortalUser> users = messageUsers;
				if (users != null && !users.isEmpty()) {
					ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
					progressBar.setVisibility(0);
					MessageDetailCallback callback = new MessageDetailCallback(this, progressBar);
					LocalPortalUser portalUser = null;
					if (!messageUsers.isEmpty()) {
						Iterator iterator = messageUsers.iterator();
						while (iterator.hasNext()) {
							LocalPortalUser candidate = (LocalPortalUser) iterator.next();
							if (candidate.getPortalUid() == Integer.valueOf(message.getPortal_id()).intValue()) {
								portalUser = candidate;
								break;
							}
						}
					}
					// The detail request goes to the portal's own URL plus the app servlet. It
					// carries an action parameter, the portal user's access token, the portal id
					// and the message id. MessageDetailCallback receives the progress bar that was
					// just shown.
					if (portalUser != null) {
						String messageDetailRequest = portalUser.getPortalUrl() + Global.getAppServlet();
						RequestParams params = new RequestParams(2, 11, messageDetailRequest);
						String actionKey = KeyDecoder.unmask("", (short) (OffsetKey.value() ^ 0x164b));
						short k19 = (short) (MaskKey.value() ^ 0xffffae4e);
						int[] buf19 = new int["".length()];
						CharCursor cursor19 = new CharCursor("");
						int idx19 = 0;
						while (cursor19.hasMore()) {
							int cp = cursor19.nextChar();
							CharCodec codec = CharCodec.select(cp);
							buf19[idx19] = codec.decode((k19 ^ idx19) + codec.encode(cp));
							idx19++;
						}
						params.dispatch(106254, actionKey, new String(buf19, 0, idx19));
						params.dispatch(165754, Global.getParamAccessToken(), portalUser.getAccessToken());
						short k20 = (short) (MaskKey.value() ^ 0xfffff193);
						short s20 = (short) (MaskKey.value() ^ 0xffffb31c);
						int[] buf20 = new int["".length()];
						CharCursor cursor20 = new CharCursor("");
						int idx20 = 0;
						while (cursor20.hasMore()) {
							int cp = cursor20.nextChar();
							CharCodec codec = CharCodec.select(cp);
							int value = codec.encode(cp);
							short[] table = KeyTable.values;
							buf20[idx20] = codec.decode(value - (table[idx20 % table.length] ^ idx20 * s20 + k20));
							idx20++;
						}
						params.dispatch(208254, new String(buf20, 0, idx20), message.getPortal_id());
						params.dispatch(68002, SeedDecoder.decode("", (short) (RouteKey.value() ^ 0xfffff86c)),
								message.getMsg_id());
						new RequestTask(this, callback, null, params)
								.execute(new Class[] { MessageDetailResponse.class });
						break;
					}
					// No portal matched, so no request was sent and the spinner is hidden again. A
					// RuntimeException from that call is ignored.
					try {
						progressBar.setVisibility(8);
					} catch (RuntimeException ignored) {
					}
				}
			}
			break;
		}
		case 222: {
			// Resets the panel back to its default state. It asks for notification permission,
			// lets the current page run its own reset step, and puts the folder and the combined
			// folder label back to the inbox.
			requestNotificationPermission();
			DashboardPagerAdapter adapter = pagerAdapter;
			HomeDashboardFragment currentPage;
			if (adapter != null) {
				currentPage = (HomeDashboardFragment) adapter.dispatch(184881, this.currentIndex);
			} else {
				currentPage = null;
			}
			if (currentPage != null) {
				currentPage.dispatch(180638);
			}
			short k21 = (short) (NoiseKey.value() ^ 0xffffd423);
			int[] buf21 = new int["".length()];
			CharCursor cursor21 = new CharCursor("");
			int idx21 = 0;
			while (cursor21.hasMore()) {
				int cp = cursor21.nextChar();
				CharCodec codec = CharCodec.select(cp);
				int value = codec.encode(cp);
				short[] table = KeyTable.values;
				buf21[idx21] = codec.decode(value - (table[idx21 % table.length] ^ k21 + idx21));
				idx21++;
			}
			this.currentFolder = new String(buf21, 0, idx21);
			inboxText.setText(resolveString(R.string.general_inbox));
			inboxText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.open_message),
					null, null, null);
			Intent intent = getIntent();
			short k22 = (short) (OffsetKey.value() ^ 0x6013);
			int[] buf22 = new int["".length()];
			CharCursor cursor22 = new CharCursor("");
			int idx22 = 0;
			while (cursor22.hasMore()) {
				int cp = cursor22.nextChar();
				CharCodec codec = CharCodec.select(cp);
				buf22[idx22] = codec.decode(k22 + k22 + idx22 + codec.encode(cp));
				idx22++;
			}
			String moveToPageKey = new String(buf22, 0, idx22);
			boolean moveToPage = intent.hasExtra(moveToPageKey);
			int moveToPageId;
			if (moveToPage) {
				moveToPageId = getIntent().getIntExtra(moveToPageKey, 0);
			} else {
				moveToPageId = 0;
			}
			DashboardPagerAdapter adapter1 = pagerAdapter;
			int count;
			if (adapter1 != null) {
				count = adapter1.getCount();
			} else {
				count = 0;
			}
			for (int position = 0; position < count; position++) {
				if (position != this.currentIndex) {
					HomeDashboardFragment page = (HomeDashboardFragment) pagerAdapter.dispatch(27631, position);
					if (page != null) {
						// Every page except the current one is flagged. The selection handler then
						// runs the page's pending step the next time that page is chosen.
						page.cameraPending = true;
					}
				}
			}
			// A non-zero page id from the launch intent, different from the current page's, moves
			// the pager to the page reporting that id and runs its selection. An id of 0 means no
			// move.
			if (moveToPageId != 0
					&& (currentPage == null || ((Integer) currentPage.dispatch(51140)).intValue() != moveToPageId)) {
				for (int position = 0; position < count; position++) {
					HomeDashboardFragment page = (HomeDashboardFragment) pagerAdapter.dispatch(146631, position);
					if (page != null && ((Integer) page.dispatch(202015)).intValue() == moveToPageId) {
						page.dispatch(138138);
						viewPager.setCurrentItem(position);
						onPageSelected(position);
					}
				}
			}
			if (currentPage != null) {
				currentPage.dispatch(36264, this);
			}
			// When the launch intent carries the appointment extra, the appointments screen opens
			// with that extra and a fixed integer extra. The appointment and move-to-page extras
			// are removed first, so a later reset does not open the screen or move again.
			Intent launchIntent = getIntent();
			short k23 = (short) (NoiseKey.value() ^ 0xffffd0db);
			short s23 = (short) (NoiseKey.value() ^ 0xfffff35c);
			int[] buf23 = new int["".length()];
			CharCursor cursor23 = new CharCursor("");
			int idx23 = 0;
			while (cursor23.hasMore()) {
				int cp = cursor23.nextChar();
				CharCodec codec = CharCodec.select(cp);
				buf23[idx23] = codec.decode((idx23 * s23 ^ k23) + codec.encode(cp));
				idx23++;
			}
			String appointmentKey = new String(buf23, 0, idx23);
			if (launchIntent.hasExtra(appointmentKey)) {
				Intent appointmentIntent = new Intent(this, AppointmentsFragmentActivity.class);
				short k24 = (short) (MaskKey.value() ^ 0xffffd65a);
				short s24 = (short) (MaskKey.value() ^ 0xffffcd11);
				int[] buf24 = new int["".length()];
				CharCursor cursor24 = new CharCursor("");
				int idx24 = 0;
				while (cursor24.hasMore()) {
					int cp = cursor24.nextChar();
					CharCodec codec = CharCodec.select(cp);
					buf24[idx24] = codec.decode(k24 + idx24 + codec.encode(cp) + s24);
					idx24++;
				}
				appointmentIntent.putExtra(new String(buf24, 0, idx24), 1);
				appointmentIntent.putExtra(appointmentKey, getIntent().getStringExtra(appointmentKey));
				getIntent().removeExtra(appointmentKey);
				getIntent().removeExtra(moveToPageKey);
				CommonUtilities.launch(this, appointmentIntent);
			}
			break;
		}
		case 295:
			((Integer) args[0]).intValue();
			((Float) args[1]).floatValue();
			((Integer) args[2]).intValue();
			break;
		case 437: {
			// Runs when a page becomes current. It closes the drawer and lets the previous page
			// know it lost focus. The folder goes back to the inbox unless an SSO launch just set
			// ssoPending. The new position is then recorded and its dot highlighted.
			int position = (Integer) args[0];
			hideAccountDrawer();
			int previousIndex = this.currentIndex;
			if (previousIndex != -1) {
				DashboardPage previousPage = (HomeDashboardFragment) pagerAdapter.dispatch(201881, previousIndex);
				if (previousPage != null) {
					previousPage.onPageDeselected();
				}
			}
			if (!ssoPending) {
				this.currentFolder = IndexDecoder.decode("", (short) (NoiseKey.value() ^ 0xffff9b23));
				inboxText.setText(resolveString(R.string.general_inbox));
				inboxText.setCompoundDrawablesWithIntrinsicBounds(
						ContextCompat.getDrawable(this, R.drawable.open_message), null, null, null);
			}
			ssoPending = false;
			this.currentIndex = position;
			highlightIndicator(position);
			HomeDashboardFragment currentPage = (HomeDashboardFragment) pagerAdapter.dispatch(180631,
					this.currentIndex);
			if (currentPage != null) {
				// A page flagged by the panel reset runs its pending step now. The current user
				// comes from the page itself, or from the database by the page's uid when the page
				// returns null.
				if (currentPage.cameraPending) {
					currentPage.dispatch(2138);
				}
				if ((currentUser = (LocalHealowUser) currentPage.dispatch(78766)) == null) {
					currentUser = (LocalHealowUser) userStore.dispatch(182823,
							((Integer) pagerAdapter.dispatch(172130, position)).intValue(), false);
				}
				LocalHealowUser user = currentUser;
				// With a user, the user's settings are applied, the drawer list is reloaded for
				// that user, and the link-account button and the guarantor preference are set from
				// the first portal entry for the user and root. That list must not be empty, or
				// get(0) throws. With no user on page 0, the drawer is loaded for the root uid.
				if (user != null) {
					CommonUtilities.applyUser(this, user);
					loadPortalUsers(currentUser.getHealowUid());
					HealowDatabase store = userStore;
					int userUid = currentUser.getHealowUid();
					int rootUid = healowUid;
					int proxyManagedValue = ((LocalPortalUser) ((List) store.dispatch(59619, userUid, rootUid))
							.get(0)).getProxyManaged();
					String guarantorKey = CharDecoder.decode("", (short) (SeedSource.value() ^ 0xffffb165));
					if (proxyManagedValue == 1) {
						linkAccountButton.setVisibility(8);
						PreferenceStore.createDefault().dispatch(112633, guarantorKey, true);
					} else {
						PreferenceStore.createDefault().dispatch(95633, guarantorKey, false);
						linkAccountButton.setVisibility(0);
					}
					CommonUtilities.styleTitleBar(titleBar, findViewById(R.id.horSeprator2));
				} else if (position == 0) {
					loadPortalUsers(healowUid);
				}
				int rootUid = healowUid;
				int rootUid1 = healowUid;
				short k25 = (short) (MaskKey.value() ^ 0xffffba4a);
				int[] buf25 = new int["".length()];
				CharCursor cursor25 = new CharCursor("");
				int idx25 = 0;
				while (cursor25.hasMore()) {
					int cp = cursor25.nextChar();
					CharCodec codec = CharCodec.select(cp);
					buf25[idx25] = codec.decode(k25 + k25 + k25 + idx25 + codec.encode(cp));
					idx25++;
				}
				// The proxyManaged field takes a SettingsStore flag for the root uid. When the
				// flag is false, the link button is hidden whatever the step above decided. When
				// it is true, the button is shown only if the first portal entry is not proxy
				// managed.
				if (!(proxyManaged = SettingsStore.isFlagSet(rootUid, rootUid1, new String(buf25, 0, idx25)))) {
					linkAccountButton.setVisibility(8);
				} else {
					LocalHealowUser user1 = currentUser;
					if (user1 != null) {
						HealowDatabase store = userStore;
						int userUid = user1.getHealowUid();
						int rootUid2 = healowUid;
						if (((LocalPortalUser) ((List) store.dispatch(138244, Integer.valueOf(userUid),
								Integer.valueOf(rootUid2))).get(0)).getProxyManaged() != 1) {
							linkAccountButton.setVisibility(0);
						}
					}
				}
				currentPage.dispatch(89255, this);
			}
			// Uses the page position as an index into portalUsers, so the drawer list needs an
			// entry at that position whenever it is not empty. The practice name and address
			// always come from the first entry, not from the selected one.
			if (!portalUsers.isEmpty()) {
				if (portalUsers.get(position) != null
						&& TextUtils2.hasText(((LocalPortalUser) portalUsers.get(position)).getFullName())) {
					setTitle(((LocalPortalUser) portalUsers.get(position)).getFullName());
				}
				refreshPortalAuthIfStale(position);
				LocalPortalUser portalUser = (LocalPortalUser) portalUsers.get(0);
				practiceName = portalUser.getPracticeName();
				practiceAddress = portalUser.getPracticeFullAddress();
			}
			break;
		}
		case 653: {
			// While the health-cards layout is visible, the panel gesture detector sees each touch
			// first. If it consumes the touch, the method returns true without passing it on to
			// child views. setGestureDetector must have run before then, or the null detector
			// throws.
			MotionEvent event = (MotionEvent) args[0];
			View healthCardLayout = (RelativeLayout) findViewById(R.id.health_cards);
			result = healthCardLayout != null && healthCardLayout.getVisibility() == 0
					? !panelGestureDetector.onTouchEvent(event) ? super.dispatchTouchEvent(event) : true
					: super.dispatchTouchEvent(event);
			break;
		}
		case 1323:
			pendingBack = (Boolean) args[0];
			break;
		case 1398:
			// Routes clicks by view id. The three floating-button actions first collapse the
			// floating menu. Compose and new-message are passed to the current page along with
			// this activity.
			switch (((View) args[0]).getId()) {
			case R.id.fab_compose: {
				fabMenu.collapse();
				DashboardPagerAdapter adapter = pagerAdapter;
				if (adapter != null) {
					HomeDashboardFragment currentPage = (HomeDashboardFragment) adapter.dispatch(114756,
							this.currentIndex);
					if (currentPage != null) {
						currentPage.dispatch(159379, this);
					}
				}
				break;
			}
			case R.id.fab_inbox: {
				fabMenu.collapse();
				String selectedFolder = this.currentFolder;
				String inboxFolder = MaskDecoder.decode("", (short) (OffsetKey.value() ^ 0x6361),
						(short) (OffsetKey.value() ^ 0x694c));
				// Folders are compared through IndexDecoder.identity rather than equals. The inbox
				// or sent folder is reloaded only when it is not already the current one, and the
				// false argument updates the combined label instead of the tab highlight.
				if (IndexDecoder.identity(selectedFolder) != IndexDecoder.identity(inboxFolder)) {
					openInbox(false);
				}
				break;
			}
			case R.id.fab_sent: {
				fabMenu.collapse();
				String selectedFolder = this.currentFolder;
				short k26 = (short) (NoiseKey.value() ^ 0xffffc732);
				short s26 = (short) (NoiseKey.value() ^ 0xffff89b1);
				int[] buf26 = new int["".length()];
				CharCursor cursor26 = new CharCursor("");
				int idx26 = 0;
				while (cursor26.hasMore()) {
					int cp = cursor26.nextChar();
					CharCodec codec = CharCodec.select(cp);
					int value = codec.encode(cp);
					short[] table = KeyTable.values;
					buf26[idx26] = codec.decode((table[idx26 % table.length] ^ k26 + k26 + idx26 * s26) + value);
					idx26++;
				}
				String sentFolder = new String(buf26, 0, idx26);
				if (IndexDecoder.identity(selectedFolder) != IndexDecoder.identity(sentFolder)) {
					openOutbox(false);
				}
				break;
			}
			case R.id.leftImageBtn:
			case R.id.title:
				// The title and left button toggle the drawer. A GONE drawer is brought to the
				// front so it draws above the pager and is made visible; any other state closes
				// it.
				if (accountDrawer.getVisibility() == 8) {
					accountDrawer.bringToFront();
					accountDrawer.setVisibility(0);
					break;
				}
				hideAccountDrawer();
				break;
			case R.id.linkAnotherAccount: {
				hideAccountDrawer();
				// Opens the setup wizard with two fixed true flags. A third flag is added only
				// when the stored preference under that key is true.
				Intent intent = new Intent(this, InitialSetupWizard.class);
				intent.putExtra(RotateDecoder.decode("", (short) (MaskKey.value() ^ 0xffff9144)), true);
				PreferenceStore store = PreferenceStore.create();
				String showCancelKey = TableDecoder.decode("", (short) (SpinKey.value() ^ 0x73bf));
				if ((Boolean) store.dispatch(10626, showCancelKey, false)) {
					intent.putExtra(showCancelKey, true);
				}
				intent.putExtra(TableDecoder.unmask("", (short) (SeedSource.value() ^ 0xffff81db)), true);
				try {
					LaunchGuard.check();
				} catch (Exception ignored) {
				}
				startActivity(intent);
				break;
			}
			case R.id.newMessage: {
				DashboardPagerAdapter adapter = pagerAdapter;
				if (adapter != null) {
					HomeDashboardFragment currentPage = (HomeDashboardFragment) adapter.dispatch(174256,
							this.currentIndex);
					if (currentPage != null) {
						currentPage.dispatch(199754, this);
					}
				}
				break;
			}
			case R.id.rightBtnWrapper:
			case R.id.rightImageBtn: {
				// Before opening settings, the drawer is closed and the panel is collapsed if
				// open, so the screen is in its resting state on return.
				hideAccountDrawer();
				if (panelOpen) {
					expandablePanel.collapse();
				}
				Intent intentSettings = new Intent(this, SettingsMainActivity.class);
				try {
					LaunchGuard.check();
				} catch (Exception ignored) {
				}
				startActivity(intentSettings);
				break;
			}
			case R.id.rlInbox:
				openInbox(true);
				break;
			case R.id.rlOutbox:
				openOutbox(true);
				break;
			case R.id.unAuthorizedWarningIcon:
				showReauthDialog(false);
				break;
			default:
				break;
			}
			break;
		case 1463: {
			// A tap on a drawer account saves that account's practice name and address for the
			// getters. It then opens the SSO screen with the root uid, the account's uid, APU id
			// and portal uid, and a fixed value of 6.
			AdapterView parent = (AdapterView) args[0];
			int position = (Integer) args[2];
			((Long) args[3]).longValue();
			LocalPortalUser account = (LocalPortalUser) parent.getAdapter().getItem(position);
			practiceName = account.getPracticeName();
			practiceAddress = account.getPracticeFullAddress();
			Intent intent = new Intent(this, SSOActivity.class);
			intent.putExtra(BaseDecoder.decode("", (short) (ShiftKey.value() ^ 0xffffaaaf)), healowUid);
			short k27 = (short) (PadKey.value() ^ 0xfffffe76);
			short s27 = (short) (PadKey.value() ^ 0xffffad84);
			int[] buf27 = new int["".length()];
			CharCursor cursor27 = new CharCursor("");
			int idx27 = 0;
			while (cursor27.hasMore()) {
				int cp = cursor27.nextChar();
				CharCodec codec = CharCodec.select(cp);
				buf27[idx27] = codec.decode((idx27 * s27 ^ k27) + codec.encode(cp));
				idx27++;
			}
			intent.putExtra(new String(buf27, 0, idx27), account.getHealowUid());
			intent.putExtra(TextDecoder.decode("", (short) (RouteKey.value() ^ 0xffffac5d),
					(short) (RouteKey.value() ^ 0xffffa8e0)), account.getPortalApuId());
			intent.putExtra(IndexDecoder.decode("", (short) (ShiftKey.value() ^ 0xffffc1d4)), account.getPortalUid());
			short k28 = (short) (OffsetKey.value() ^ 0x1500);
			int[] buf28 = new int["".length()];
			CharCursor cursor28 = new CharCursor("");
			int idx28 = 0;
			while (cursor28.hasMore()) {
				int cp = cursor28.nextChar();
				CharCodec codec = CharCodec.select(cp);
				buf28[idx28] = codec.decode(codec.encode(cp) - (k28 ^ idx28));
				idx28++;
			}
			intent.putExtra(new String(buf28, 0, idx28), 6);
			try {
				LaunchGuard.check();
			} catch (Exception ignored) {
			}
			startActivity(intent);
			break;
		}
		case 1666:
			((Integer) args[0]).intValue();
			break;
		default:
			return super.dispatch(action, args);
		}
		return result;
	}

	// Entry point for all dispatch ids of this activity.
	private Object dispatchCommand(int id, Object... args) {
		int action = id % (0x711ae01c ^ RouteKey.value());
		switch (action) {
		case 27: {
			// Loads the messages for a page. With a user, messageUsers is rebuilt from the
			// database's map of portal users for the root and that user, skipping empty lists.
			// These are the portals the footer links and the detail lookup search.
			int position = (Integer) args[0];
			LocalHealowUser user = (LocalHealowUser) args[1];
			int userUid;
			if (user != null) {
				userUid = user.getHealowUid();
			} else {
				userUid = -1;
			}
			if (user != null) {
				if (messageUsers == null) {
					messageUsers = new ArrayList<>();
				}
				messageUsers.clear();
				for (Map.Entry entry : (Set<Map.Entry>) ((Map) userStore.dispatch(34061, healowUid.intValue(), userUid,
						true)).entrySet()) {
					List value = (List) entry.getValue();
					if (!value.isEmpty()) {
						messageUsers.addAll(value);
					}
				}
				String relationQuery;
				// The relation part of the URL uses the root uid and the relation id of the first
				// drawer entry. With no drawer entries it is left out.
				if (!portalUsers.isEmpty()) {
					StringBuilder queryBuilder = new StringBuilder()
							.append(PairDecoder.decode("", (short) (SpinKey.value() ^ 0x44d0),
									(short) (SpinKey.value() ^ 0x5f8a)))
							.append(healowUid);
					short k29 = (short) (SeedSource.value() ^ 0xfffff5b6);
					short s29 = (short) (SeedSource.value() ^ 0xffff9578);
					int[] buf29 = new int["".length()];
					CharCursor cursor29 = new CharCursor("");
					int idx29 = 0;
					while (cursor29.hasMore()) {
						int cp = cursor29.nextChar();
						CharCodec codec = CharCodec.select(cp);
						buf29[idx29] = codec.decode(k29 + idx29 + codec.encode(cp) - s29);
						idx29++;
					}
					relationQuery = queryBuilder.append(new String(buf29, 0, idx29))
							.append(((LocalPortalUser) portalUsers.get(0)).getRelationId()).toString();
				} else {
					relationQuery = "";
				}
				StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
				short k30 = (short) (OffsetKey.value() ^ 0x7f73);
				int[] buf30 = new int["".length()];
				CharCursor cursor30 = new CharCursor("");
				int idx30 = 0;
				while (cursor30.hasMore()) {
					int cp = cursor30.nextChar();
					CharCodec codec = CharCodec.select(cp);
					buf30[idx30] = codec.decode(codec.encode(cp) - (k30 + k30 + k30 + idx30));
					idx30++;
				}
				StringBuilder uidBuilder = urlBuilder.append(new String(buf30, 0, idx30)).append(userUid);
				short k31 = (short) (RouteKey.value() ^ 0xffffb1be);
				int[] buf31 = new int["".length()];
				CharCursor cursor31 = new CharCursor("");
				int idx31 = 0;
				while (cursor31.hasMore()) {
					int cp = cursor31.nextChar();
					CharCodec codec = CharCodec.select(cp);
					buf31[idx31] = codec.decode((k31 ^ idx31) + codec.encode(cp));
					idx31++;
				}
				// The URL is the API base, a path, the user's uid, the optional relation part, a
				// joiner and currentFolder, so switching folders changes only its end. The user's
				// access token with its type goes in as a header-style parameter.
				String dashboardUrl = uidBuilder.append(new String(buf31, 0, idx31)).append(relationQuery)
						.append(SeedDecoder.unmask("", (short) (SeedSource.value() ^ 0xfffff3ee),
								(short) (SeedSource.value() ^ 0xffff9407)))
						.append(currentFolder).toString();
				RequestParams dashboardParams = new RequestParams(1, 11, dashboardUrl);
				short k32 = (short) (RouteKey.value() ^ 0xfffff5bb);
				int[] buf32 = new int["".length()];
				CharCursor cursor32 = new CharCursor("");
				int idx32 = 0;
				while (cursor32.hasMore()) {
					int cp = cursor32.nextChar();
					CharCodec codec = CharCodec.select(cp);
					buf32[idx32] = codec.decode(codec.encode(cp) - (k32 + k32 + idx32));
					idx32++;
				}
				dashboardParams.dispatch(153001, new String(buf32, 0, idx32), user.getAccessTokenWithType());
				AsyncTask task = messagesTask;
				// Any request still running is cancelled with interruption. Its late response then
				// cannot fill the list after this newer one was started.
				if (task != null) {
					task.cancel(true);
				}
				if (messagesList != null) {
					TextView empty = emptyView;
					if (empty != null) {
						empty.setText(resolveString(R.string.home_message_loading_messages));
						messagesList.setEmptyView(emptyView);
					}
				}
				ListView list = messagesList;
				// An old footer is removed by looking it up with a tag, since no field holds it.
				// The fetch callback adds a new one when the response has more than ten messages.
				if (list != null && list.getFooterViewsCount() != 0) {
					View listView = messagesList;
					short k33 = (short) (RouteKey.value() ^ 0xffffdcf7);
					int[] buf33 = new int["".length()];
					CharCursor cursor33 = new CharCursor("");
					int idx33 = 0;
					while (cursor33.hasMore()) {
						int cp = cursor33.nextChar();
						CharCodec codec = CharCodec.select(cp);
						int value = codec.encode(cp);
						short[] table = KeyTable.values;
						buf33[idx33] = codec.decode(value - (table[idx33 % table.length] ^ k33 + idx33));
						idx33++;
					}
					View footerView = listView.findViewWithTag(new String(buf33, 0, idx33));
					if (footerView != null) {
						messagesList.removeFooterView(footerView);
					}
				}
				(messagesTask = new RequestTask(this, new MessagesFetchCallback(position), null, dashboardParams))
						.dispatch(163628, new Object[] { new Class[] { PortalMessagesResponse.class } });
			} else {
				messagesList.setAdapter(messagesAdapter, this);
				messageUsers = new ArrayList<>(0);
			}
			// The badge and list are cleared right after the request starts. The response is
			// delivered later on this same thread, so it is always applied after this clearing.
			TextView count = unreadCount;
			if (count != null) {
				count.setText("");
				unreadCount.setVisibility(8);
			}
			MessagesAdapter adapter = messagesAdapter;
			if (adapter != null) {
				adapter.clear();
				messagesAdapter.notifyDataSetInvalidated();
			}
			break;
		}
		// With true, the inbox tab gets the rounded highlight and a parsed color and the sent tab
		// turns grey. With false, only the combined folder label and icon change. Both paths set
		// the inbox folder, reload the messages for the pager's current item, and tell the adapter
		// which folder is selected.
		case 28: {
			if ((Boolean) args[0]) {
				ViewCompat.setBackground(findViewById(R.id.rlInbox),
						getResources().getDrawable(R.drawable.messageinbox_rounded_background));
				ViewCompat.setBackground(findViewById(R.id.rlOutbox), null);
				TextView tab = this.inboxTab;
				short k34 = (short) (RouteKey.value() ^ 0xffff8e2c);
				int[] buf34 = new int["".length()];
				CharCursor cursor34 = new CharCursor("");
				int idx34 = 0;
				while (cursor34.hasMore()) {
					int cp = cursor34.nextChar();
					CharCodec codec = CharCodec.select(cp);
					buf34[idx34] = codec.decode(k34 + k34 + idx34 + codec.encode(cp));
					idx34++;
				}
				tab.setTextColor(ColorConstants.parse(new String(buf34, 0, idx34)));
				sentTab.setTextColor(ContextCompat.getColor(this, R.color.unselectedmessagecolor));
			} else {
				inboxText.setText(resolveString(R.string.general_inbox));
				inboxText.setCompoundDrawablesWithIntrinsicBounds(
						ContextCompat.getDrawable(this, R.drawable.open_message), null, null, null);
			}
			short k35 = (short) (OffsetKey.value() ^ 0x988);
			short s35 = (short) (OffsetKey.value() ^ 0x44c2);
			int[] buf35 = new int["".length()];
			CharCursor cursor35 = new CharCursor("");
			int idx35 = 0;
			while (cursor35.hasMore()) {
				int cp = cursor35.nextChar();
				CharCodec codec = CharCodec.select(cp);
				buf35[idx35] = codec.decode((idx35 * s35 ^ k35) + codec.encode(cp));
				idx35++;
			}
			String folder = currentFolder = new String(buf35, 0, idx35);
			if (currentUser != null) {
				loadPageMessages(viewPager.getCurrentItem(), currentUser);
			}
			MessagesAdapter adapter = messagesAdapter;
			if (adapter != null) {
				adapter.setSelectedPortal(folder);
			}
			break;
		}
		// The mirror of the inbox case for the sent folder, using the outbox highlight, the sent
		// label and the send icon.
		case 29: {
			if ((Boolean) args[0]) {
				ViewCompat.setBackground(findViewById(R.id.rlOutbox),
						getResources().getDrawable(R.drawable.messageoutbox_rounded_background));
				ViewCompat.setBackground(findViewById(R.id.rlInbox), null);
				sentTab.setTextColor(ColorConstants.parse(TextDecoder.decode("", (short) (MaskKey.value() ^ 0xffff9d8d),
						(short) (MaskKey.value() ^ 0xffff80af))));
				this.inboxTab.setTextColor(ContextCompat.getColor(this, R.color.unselectedmessagecolor));
			} else {
				inboxText.setText(resolveString(R.string.general_sent));
				inboxText.setCompoundDrawablesWithIntrinsicBounds(
						ContextCompat.getDrawable(this, R.drawable.send_button), null, null, null);
			}
			String folder = currentFolder = IndexDecoder.decode("", (short) (ShiftKey.value() ^ 0xffffe141));
			if (currentUser != null) {
				loadPageMessages(viewPager.getCurrentItem(), currentUser);
			}
			MessagesAdapter adapter = messagesAdapter;
			if (adapter != null) {
				adapter.setSelectedPortal(folder);
			}
			break;
		}
		case 30:
			panelGestureDetector = (GestureDetector) args[0];
			break;
		case 31: {
			// Rebuilds the drawer's account list for a user from the database's map of portal
			// users, skipping empty lists. A new adapter is created each time, so its
			// profile-image cache starts empty.
			int userUid = (Integer) args[0];
			portalUsers = new ArrayList<>();
			for (Map.Entry entry : (Set<Map.Entry>) ((Map) userStore.dispatch(167936, healowUid.intValue(), userUid,
					true)).entrySet()) {
				List value = (List) entry.getValue();
				if (!value.isEmpty()) {
					portalUsers.addAll(value);
				}
			}
			accountList.setAdapter(new AccountListAdapter(this, portalUsers));
			accountList.setOnItemClickListener(this);
			// Three or more accounts fix the list at 200 dp so it scrolls. Fewer get 70 dp per row
			// through CommonUtilities: two rows ask for 140 dp, and zero rows give a height of 0.
			int listHeight = portalUsers.size() >= 3 ? CommonUtilities.dpToPx(getApplicationContext(), 200.0F)
					: ((Integer) CommonUtilities.dispatchStatic(110514, getApplicationContext(),
							Double.valueOf(portalUsers.size() * 70.0))).intValue();
			ViewGroup.LayoutParams layoutParams = accountList.getLayoutParams();
			layoutParams.height = listHeight;
			accountList.setLayoutParams(layoutParams);
			break;
		}
		case 61:
			if (fabMenu.isExpanded()) {
				fabMenu.collapse();
			}
			break;
		case 62:
			((Integer) args[1]).intValue();
			openMedications();
			break;
		case 63: {
			// The manage or login button clears reauthPending. In the cancel variant it opens the
			// portal login screen with two fixed true flags and the root uid. Otherwise the dialog
			// is dismissed, unless the user is a guarantor without access, and the accounts
			// settings screen opens.
			boolean showCancel = (Boolean) args[0];
			View buttonView = (View) args[1];
			if (buttonView.getId() == R.id.btnManagrMyAccount) {
				reauthPending = false;
				if (showCancel) {
					Intent loginIntent = new Intent(this, PortalLoginActivity.class);
					short k36 = (short) (SpinKey.value() ^ 0x62c4);
					int[] buf36 = new int["".length()];
					CharCursor cursor36 = new CharCursor("");
					int idx36 = 0;
					while (cursor36.hasMore()) {
						int cp = cursor36.nextChar();
						CharCodec codec = CharCodec.select(cp);
						buf36[idx36] = codec.decode(codec.encode(cp) - (k36 + idx36));
						idx36++;
					}
					loginIntent.putExtra(new String(buf36, 0, idx36), true);
					short k37 = (short) (ShiftKey.value() ^ 0xffffb96c);
					int[] buf37 = new int["".length()];
					CharCursor cursor37 = new CharCursor("");
					int idx37 = 0;
					while (cursor37.hasMore()) {
						int cp = cursor37.nextChar();
						CharCodec codec = CharCodec.select(cp);
						buf37[idx37] = codec.decode(codec.encode(cp) - (k37 ^ idx37));
						idx37++;
					}
					loginIntent.putExtra(new String(buf37, 0, idx37), healowUid);
					short k38 = (short) (SpinKey.value() ^ 0xe3e);
					int[] buf38 = new int["".length()];
					CharCursor cursor38 = new CharCursor("");
					int idx38 = 0;
					while (cursor38.hasMore()) {
						int cp = cursor38.nextChar();
						CharCodec codec = CharCodec.select(cp);
						buf38[idx38] = codec.decode(k38 + k38 + k38 + idx38 + codec.encode(cp));
						idx38++;
					}
					loginIntent.putExtra(new String(buf38, 0, idx38), true);
					try {
						LaunchGuard.check();
					} catch (Exception ignored) {
					}
					startActivity(loginIntent);
					break;
				}
				if (!isGuarantorWithoutAccess()) {
					CommonUtilities.dispatchStatic(38340, reauthDialog);
				}
				Intent accountIntent = new Intent(this, SettingsAccountsActivity.class);
				try {
					LaunchGuard.check();
				} catch (Exception ignored) {
				}
				startActivity(accountIntent);
				break;
			}
			// Close always dismisses the dialog and clears reauthPending. The further calls into
			// CommonUtilities, the database call for the root uid and the final static call run
			// only for the cancel variant or for a guarantor without access.
			if (buttonView.getId() == R.id.btnClose) {
				CommonUtilities.dispatchStatic(38340, reauthDialog);
				reauthPending = false;
				if (!showCancel && !isGuarantorWithoutAccess()) {
					break;
				}
				CommonUtilities.dispatchStatic(125451, this);
				CommonUtilities.dispatchStatic(89345, this);
				userStore.dispatch(49008, healowUid.intValue());
				CommonUtilities.dispatchStatic(25603);
			}
			break;
		}
		default:
			return dispatchEvent(action, args);
		}
		return null;
	}

	/**
	 * Static entry for callers that hold the activity as an argument. One branch forwards a dialog
	 * interface and its button index, one forwards the re-authentication flag with the clicked
	 * button, and one forwards a view. Ids that match no branch return null.
	 */
	public static Object dispatchStatic(int id, Object... args) {
		switch (id % (0x711ae01c ^ RouteKey.value())) {
		case 36:
			((PatientActivity) args[0]).dispatchCommand(119062, (DialogInterface) args[1],
					((Integer) args[2]).intValue());
			break;
		case 59: {
			PatientActivity activity = (PatientActivity) args[0];
			boolean showCancel = (Boolean) args[1];
			View view = (View) args[2];
			activity.dispatchCommand(136063, showCancel, view);
			break;
		}
		case 60:
			((PatientActivity) args[0]).dispatchCommand(82936, (View) args[1]);
			break;
		default:
			return null;
		}
		return null;
	}

	/**
	 * The public methods below each pass a fixed id and their arguments to dispatchCommand. Those
	 * with boolean or int results unbox what comes back, so the case they reach must return a
	 * non-null value.
	 */
	public void highlightIndicator(int position) {
		dispatchCommand(4251, position);
	}

	public void showReauthDialog(boolean showCancel) {
		dispatchCommand(65877, showCancel);
	}

	@Override
	public void onMessageClick(View view, Object item) {
		dispatchCommand(170219, view, item);
	}

	@Override
	public void resetPanelState() {
		dispatchCommand(155347);
	}

	/**
	 * Outside callers enter here with their own ids, which take the same path as the ids used
	 * inside this class.
	 */
	@Override
	public Object dispatch(int id, Object... args) {
		return dispatchCommand(id, args);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		dispatchCommand(6670, position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageSelected(int position) {
		dispatchCommand(147062, position);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Must get a Boolean back. If the touch case returned null, the unboxing would throw
		// inside the activity's touch dispatch.
		return (Boolean) dispatchCommand(60153, ev);
	}

	public final void requestNotificationPermission() {
		dispatchCommand(206128);
	}

	public void authenticatePortalUser(LocalPortalUser account) {
		dispatchCommand(172129, account);
	}

	public final void setupPager() {
		dispatchCommand(176380);
	}

	public boolean isPanelOpen() {
		return (Boolean) dispatchCommand(116881);
	}

	public DialExpandablePanelView getExpandablePanel() {
		return (DialExpandablePanelView) dispatchCommand(12757);
	}

	public HomeDashboardFragment.TourPagerAdapter getPageHelper() {
		return (HomeDashboardFragment.TourPagerAdapter) dispatchCommand(163633);
	}

	public String getPracticeAddress() {
		return (String) dispatchCommand(51009);
	}

	public String getPracticeName() {
		return (String) dispatchCommand(80771);
	}

	public int getCurrentIndex() {
		return (Integer) dispatchCommand(155147);
	}

	public boolean isPanelExpanded() {
		// Aliases that add nothing to isPanelOpen, getPageHelper and getCurrentIndex.
		return isPanelOpen();
	}

	public HomeDashboardFragment.TourPagerAdapter getTourAdapter() {
		return getPageHelper();
	}

	public int getCurrentPageIndex() {
		return getCurrentIndex();
	}

	/**
	 * Goes through the getter, so calling it after the destroy handler has set the panel to null
	 * throws NullPointerException.
	 */
	public void collapsePanel() {
		getExpandablePanel().collapse();
	}

	@Override
	public void setPendingBack(boolean pending) {
		dispatchCommand(82073, pending);
	}

	public void hideAccountDrawer() {
		dispatchCommand(74398);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		dispatchCommand(17064, requestCode, resultCode, intent);
	}

	@Override
	public void onBackPressed() {
		dispatchCommand(131815);
	}

	@Override
	public void onClick(View v) {
		dispatchCommand(71523, v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Before the activity is set up, a class whose name is built at runtime is loaded and a
		// static method on it is called with the argument 5. A second class's no-argument static
		// method follows. An InvocationTargetException is unwrapped, so the exception the called
		// method threw is what propagates.
		try {
			try {
			Class<?> startupClass = Class.forName(OffsetDecoder.decode("", (short) (RouteKey.value() ^ 0xffff9d98),
					(short) (RouteKey.value() ^ 0xffffc772)));
			Class[] parameterTypes = { int.class };
			Object[] arguments = { 5 };
			short k39 = (short) (NoiseKey.value() ^ 0xffff91ff);
			short s39 = (short) (NoiseKey.value() ^ 0xffffe492);
			int[] buf39 = new int["".length()];
			CharCursor cursor39 = new CharCursor("");
			int idx39 = 0;
			while (cursor39.hasMore()) {
				int cp = cursor39.nextChar();
				CharCodec codec = CharCodec.select(cp);
				buf39[idx39] = codec.decode(codec.encode(cp) - (idx39 * s39 ^ k39));
				idx39++;
			}
			Method startupMethod = startupClass.getDeclaredMethod(new String(buf39, 0, idx39), parameterTypes);
			try {
				startupMethod.setAccessible(true);
				startupMethod.invoke(null, arguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			Class<?> checkClass = Class.forName(XorDecoder.unmask("", (short) (NoiseKey.value() ^ 0xffffadd2),
					(short) (NoiseKey.value() ^ 0xffffba92)));
			Class[] noParameterTypes = new Class[0];
			Object[] noArguments = new Object[0];
			short k40 = (short) (RouteKey.value() ^ 0xffff9831);
			int[] buf40 = new int["".length()];
			CharCursor cursor40 = new CharCursor("");
			int idx40 = 0;
			while (cursor40.hasMore()) {
				int cp = cursor40.nextChar();
				CharCodec codec = CharCodec.select(cp);
				buf40[idx40] = codec.decode(codec.encode(cp) - (k40 + k40 + k40 + idx40));
				idx40++;
			}
			Method checkMethod = checkClass.getDeclaredMethod(new String(buf40, 0, idx40), noParameterTypes);
			try {
				checkMethod.setAccessible(true);
				checkMethod.invoke(null, noArguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			} catch (ClassNotFoundException hidden) {
				// The hidden guard classes can't be had: the screen goes on as where their checks passed.
			}
			// The base onCreate only runs after those calls return. The default uncaught-exception
			// handler is then replaced process-wide with a CrashHandler holding this activity and
			// logTag.
			super.onCreate(savedInstanceState);
			Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, logTag));
			setContentView(R.layout.patient_activity);
			TextView linkAnotherText = (TextView) findViewById(R.id.tvlinkaccount);
			TextView messageLabel = (TextView) findViewById(R.id.messageLabel);
			inboxTab = (TextView) findViewById(R.id.txtInbox);
			sentTab = (TextView) findViewById(R.id.txtOutbox);
			linkAnotherText.setText(resolveString(R.string.home_another_account));
			messageLabel.setText(resolveString(R.string.general_messages));
			inboxTab.setText(resolveString(R.string.general_inbox));
			sentTab.setText(resolveString(R.string.general_sent));
			// Starting with an empty list lets the selection handler's isEmpty check run before
			// any drawer load has happened.
			portalUsers = new ArrayList<>();
			findViewById(R.id.rightBtnWrapper).setOnClickListener(this);
			findViewById(R.id.leftImageBtn).setOnClickListener(this);
			findViewById(R.id.rightImageBtn).setOnClickListener(this);
			findViewById(R.id.rlInbox).setOnClickListener(this);
			findViewById(R.id.rlOutbox).setOnClickListener(this);
			titleBar = (LinearLayout) findViewById(R.id.title_bar);
			linkAccountButton = (LinearLayout) findViewById(R.id.linkAnotherAccount);
			accountDrawer = (RelativeLayout) findViewById(R.id.account_drawer);
			accountList = (ListView) accountDrawer.findViewById(R.id.local_portal_user_list);
			expandablePanel = (DialExpandablePanelView) findViewById(R.id.expandablePanelView);
			messagesList = (SlideExpandableListView) expandablePanel.findViewById(R.id.messages_content);
			emptyView = (TextView) expandablePanel.findViewById(R.id.messages_content_empty);
			inboxLayout = (RelativeLayout) findViewById(R.id.rlInbox);
			outboxLayout = (RelativeLayout) findViewById(R.id.rlOutbox);
			inboxText = (TextView) findViewById(R.id.txtInboxtext);
			fabMenu = (FloatingActionsMenu) findViewById(R.id.floatingmenu);
			findViewById(R.id.fab_compose).setOnClickListener(this);
			findViewById(R.id.fab_inbox).setOnClickListener(this);
			findViewById(R.id.fab_sent).setOnClickListener(this);
			unreadCount = (TextView) expandablePanel.findViewById(R.id.messages_count);
			overlayView = findViewById(R.id.viewOverlay);
			inboxText.setText(resolveString(R.string.general_inbox));
			emptyView.setText(resolveString(R.string.home_no_any_msg));
			overlayView.setOnClickListener(new PatientClickListener(this));
			// The overlay is shown when the floating menu expands and hidden when it collapses.
			// Taps on it go to PatientClickListener.
			fabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
				private Object dispatchMenu(int id, Object... args) {
					switch (id % (0x711ae01c ^ RouteKey.value())) {
					case 293:
						PatientActivity.this.overlayView.setVisibility(8);
						break;
					case 436:
						PatientActivity.this.overlayView.setVisibility(0);
						break;
					default:
						return null;
					}
					return null;
				}

				public Object dispatch(int id, Object... args) {
					return dispatchMenu(id, args);
				}

				@Override
				public void onMenuCollapsed() {
					dispatchMenu(59793);
				}

				@Override
				public void onMenuExpanded() {
					dispatchMenu(153436);
				}
			});
			// When the database has a current user, healowUid takes that user's uid. All portal
			// users from both the uid's list and the uid's map are gathered. Each one that fails a
			// database check by APU id is passed to PortalMenuVisibility.
			userStore = HealowDatabase.getInstance();
			LocalHealowUser currentHealowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(187140);
			if (currentHealowUser != null) {
				Integer uid = healowUid = currentHealowUser.getHealowUid();
				List dbPortalUsers = (List) userStore.dispatch(76557, uid.intValue(), true);
				Map usersByPortal = (Map) userStore.dispatch(208313, healowUid.intValue(), true);
				List allPortalUsers = new ArrayList<>(dbPortalUsers);
				for (Map.Entry entry : (Set<Map.Entry>) usersByPortal.entrySet()) {
					List list = (List) entry.getValue();
					if (list != null) {
						allPortalUsers.addAll(list);
					}
				}
				// One listener is created lazily and shared by every failing portal user. It is
				// created only if at least one user fails the check.
				Dispatcher19 refreshListener = null;
				for (LocalPortalUser portalUser : (List<LocalPortalUser>) allPortalUsers) {
					if (portalUser != null && !(Boolean) userStore.dispatch(4328, portalUser.getPortalApuId())) {
						if (refreshListener == null) {
							refreshListener = new Dispatcher19() {
								private Object dispatchSync(int id, Object... args) {
									switch (id % (0x711ae01c ^ RouteKey.value())) {
									case 213:
										break;
									// When a refresh result names the user shown on the pager's
									// current page, the title is updated to that user's full name
									// and the page is passed this activity. Results for other
									// users, a missing pager or a missing adapter change nothing.
									case 491: {
										LocalPortalUser updatedUser = (LocalPortalUser) args[0];
										if (updatedUser != null) {
											PatientActivity activity = PatientActivity.this;
											ViewPager pager = activity.viewPager;
											if (pager != null) {
												DashboardPagerAdapter adapter = activity.pagerAdapter;
												if (adapter != null) {
													HomeDashboardFragment page = (HomeDashboardFragment) adapter
															.dispatch(19131, pager.getCurrentItem());
													if (page != null && ((Integer) page.dispatch(195640))
															.intValue() == updatedUser.getHealowUid()) {
														PatientActivity.this.setTitle(updatedUser.getFullName());
														page.dispatch(36132, PatientActivity.this);
													}
												}
											}
										}
										break;
									}
									default:
										return null;
									}
									return null;
								}

								@Override
								public void report(String error) {
									dispatchSync(134088, error);
								}

								@Override
								public Object dispatch(int id, Object... args) {
									return dispatchSync(id, args);
								}

								@Override
								public void handle(Object result) {
									dispatchSync(28116, result);
								}
							};
						}
						PortalMenuVisibility.dispatchStatic(153007, this, portalUser, refreshListener);
					}
				}
			}
			// setupPager must run before the panel is configured, because the pager, the adapter
			// and its page count are read right below.
			setupPager();
			Resources resources = getResources();
			String resourceType = KeyDecoder.decode("", (short) (OffsetKey.value() ^ 0x333));
			String packageName = SeedDecoder.unmask("", (short) (SeedSource.value() ^ 0xffffe372),
					(short) (SeedSource.value() ^ 0xffffbbc4));
			short k41 = (short) (PadKey.value() ^ 0xffff9055);
			int[] buf41 = new int["".length()];
			CharCursor cursor41 = new CharCursor("");
			int idx41 = 0;
			while (cursor41.hasMore()) {
				int cp = cursor41.nextChar();
				CharCodec codec = CharCodec.select(cp);
				buf41[idx41] = codec.decode(codec.encode(cp) - (k41 + k41 + idx41));
				idx41++;
			}
			// The status-bar height is looked up as a dimension resource, and 0 is used when no id
			// is found. The panel gets the screen height minus that. For example, 2400 minus 96
			// gives 2304 pixels, with 120 dp as the collapsed height.
			int resourceId = resources.getIdentifier(new String(buf41, 0, idx41), resourceType, packageName);
			int statusBarHeight = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			int panelHeight = displayMetrics.heightPixels - statusBarHeight;
			DialExpandablePanelView panel = expandablePanel;
			CustomViewPager pager = viewPager;
			float collapsedHeight = CommonUtilities.dpToPx(this, 120.0F);
			DashboardPagerAdapter adapter = pagerAdapter;
			panel.setAnimationStrategy(panelHeight, pager, collapsedHeight, adapter, adapter.getCount());
			// The pager adapter is also the panel's listener, so expanding and collapsing the
			// panel reach its dispatchPage cases.
			expandablePanel.setPanelListener(pagerAdapter);
			unreadCount.setVisibility(4);
			messagesAdapter = new MessagesAdapter(this, new ArrayList<Messages>(0));
			findViewById(R.id.messagesSection)
					.setOnTouchListener(new GestureTouchListener(new GestureDetector(this, new PanelSwipeListener())));
			pageHelper = new HomeDashboardFragment.TourPagerAdapter(this, getSupportFragmentManager());
			// The dialog opens without the cancel variant for a guarantor without access, or when
			// reauthPending is set and a database check on the root uid passes.
			if (isGuarantorWithoutAccess()
					|| reauthPending && (Boolean) HealowDatabase.getInstance().dispatch(99969, healowUid.intValue())) {
				showReauthDialog(false);
			}
			if (getIntent().getBooleanExtra(IndexDecoder.unmask("", (short) (OffsetKey.value() ^ 0x53c4)), false)) {
				((HealowApplication) getApplication()).showLockScreen(this, false);
			}
		} catch (Throwable thrown) {
			// Any Throwable from the steps above, including checked ones unwrapped from
			// reflection, is thrown on unchanged even though onCreate declares none.
			throw rethrow(thrown);
		}
	}

	@Override
	public void onDestroy() {
		dispatchCommand(199817);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		dispatchCommand(75838, parent, view, position, id);
	}

	@Override
	public void onPostResume() {
		dispatchCommand(167943);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		dispatchCommand(70194, requestCode, permissions, grantResults);
	}

	@Override
	public void onResume() {
		dispatchCommand(36195);
	}

	@Override
	public void onStart() {
		dispatchCommand(21321);
	}

	@Override
	public void onUserInteraction() {
		dispatchCommand(182822);
	}

	public final boolean isGuarantorWithoutAccess() {
		return (Boolean) dispatchCommand(123274);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		dispatchCommand(48416, state);
	}

	@Override
	public void setTitle(CharSequence title) {
		dispatchCommand(8573, title);
	}

	public final void openMedications() {
		dispatchCommand(195525);
	}

	public final void refreshPortalAuthIfStale(int position) {
		dispatchCommand(10651, position);
	}

	public void loadPageMessages(int position, LocalHealowUser user) {
		dispatchCommand(114777, position, user);
	}

	public void openInbox(boolean highlightTab) {
		dispatchCommand(28, highlightTab);
	}

	public void openOutbox(boolean highlightTab) {
		dispatchCommand(142404, highlightTab);
	}

	public void setGestureDetector(GestureDetector detector) {
		dispatchCommand(136030, detector);
	}

	public void loadPortalUsers(int userUid) {
		dispatchCommand(97781, userUid);
	}

	/**
	 * The cast to T is erased at runtime, so the original throwable is thrown as it is. The
	 * RuntimeException return type lets callers write throw rethrow(t), so the compiler sees that
	 * path end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Keeps each dashboard fragment and its page id by position. It also listens to the panel and
	 * to animations, and all of these events go through dispatchPage. The page count is the number
	 * of stored fragments.
	 */
	public class DashboardPagerAdapter extends BasePagerAdapter
			implements PanelStateListener, Animation.AnimationListener {
		/**
		 * getCount returns fragments.size(). Pages therefore have to be added at positions 0 to
		 * n-1 with no gaps, or the pager's positions would not match the stored keys.
		 */
		public final SparseArray<HomeDashboardFragment> fragments = new SparseArray<>();
		public final SparseArray<Integer> pageIds = new SparseArray<>();

		public DashboardPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		private Object dispatchPage(int id, Object... args) {
			Object result = null;
			int action = id % (0x711ae01c ^ RouteKey.value());
			switch (action) {
			// Both add-page cases wrap the uid, and for the first page also the two flags, in a
			// new Bundle under the keys the caller passes, then call addPage.
			case 2: {
				int position = (Integer) args[0];
				Class pageClass = (Class) args[1];
				String argumentKey = (String) args[2];
				int pageUid = (Integer) args[3];
				Bundle bundle = new Bundle();
				bundle.putInt(argumentKey, pageUid);
				addPage(position, pageClass, bundle);
				break;
			}
			case 3: {
				int position = (Integer) args[0];
				Class pageClass = (Class) args[1];
				String uidKey = (String) args[2];
				int pageUid = (Integer) args[3];
				String swipeKey = (String) args[4];
				boolean swipeFlag = (Boolean) args[5];
				String firstPageKey = (String) args[6];
				boolean firstPage = (Boolean) args[7];
				Bundle bundle = new Bundle();
				bundle.putInt(uidKey, pageUid);
				bundle.putBoolean(swipeKey, swipeFlag);
				bundle.putBoolean(firstPageKey, firstPage);
				addPage(position, pageClass, bundle);
				break;
			}
			case 4:
				fragments.clear();
				break;
			case 5: {
				int position = (Integer) args[0];
				result = pageIds.get(position);
				break;
			}
			case 6: {
				int position = (Integer) args[0];
				result = fragments.get(position);
				break;
			}
			case 25:
				result = (HomeDashboardFragment) dispatch(4256, ((Integer) args[0]).intValue());
				break;
			// When the panel collapses, paging is turned back on. When it expands, panelOpen is
			// set, the drawer closes and paging is turned off, so horizontal swipes do not change
			// the page while the panel is open. Another event only clears panelOpen and closes the
			// drawer.
			case 293:
				PatientActivity.this.viewPager.setPagingEnabled(true);
				break;
			case 482: {
				PatientActivity activity = PatientActivity.this;
				activity.panelOpen = true;
				activity.hideAccountDrawer();
				PatientActivity.this.viewPager.setPagingEnabled(false);
				break;
			}
			case 603:
				break;
			case 678:
				break;
			case 729: {
				PatientActivity activity = PatientActivity.this;
				activity.panelOpen = false;
				activity.hideAccountDrawer();
				break;
			}
			case 839:
				result = fragments.size();
				break;
			case 1365: {
				// While the panel is closed and there is not exactly one page, the dots are shown;
				// the other handler hides them while it is open. Both pass panelOpen to the
				// current page.
				if (!PatientActivity.this.panelOpen && fragments.size() != 1) {
					PatientActivity.this.indicatorContainer.setVisibility(0);
				}
				HomeDashboardFragment page = (HomeDashboardFragment) dispatch(180631,
						PatientActivity.this.currentIndex);
				if (page != null) {
					page.dispatch(167877, PatientActivity.this.panelOpen);
				}
				break;
			}
			case 1368:
				break;
			case 1372: {
				if (PatientActivity.this.panelOpen && fragments.size() != 1) {
					PatientActivity.this.indicatorContainer.setVisibility(8);
				}
				HomeDashboardFragment page = (HomeDashboardFragment) dispatch(144506,
						PatientActivity.this.currentIndex);
				if (page != null) {
					page.dispatch(133878, PatientActivity.this.panelOpen);
				}
				break;
			}
			default:
				return super.dispatch(action, args);
			}
			return result;
		}

		/**
		 * Stores the position in the arguments under a key of its own and creates the fragment
		 * from the class name and those arguments. It records the fragment at that position,
		 * replacing any earlier one there. The page id is read back from the same bundle, with -1
		 * when the key is absent.
		 */
		public final void addPage(int position, Class pageClass, Bundle args) {
			short k42 = (short) (SpinKey.value() ^ 0x6e15);
			int[] buf42 = new int["".length()];
			CharCursor cursor42 = new CharCursor("");
			int idx42 = 0;
			while (cursor42.hasMore()) {
				int cp = cursor42.nextChar();
				CharCodec codec = CharCodec.select(cp);
				buf42[idx42] = codec.decode(codec.encode(cp) - (k42 ^ idx42));
				idx42++;
			}
			args.putInt(new String(buf42, 0, idx42), position);
			HomeDashboardFragment fragment = (HomeDashboardFragment) Fragment.instantiate(PatientActivity.this,
					pageClass.getName(), args);
			fragments.put(position, fragment);
			pageIds.put(position, args.getInt(RotateDecoder.decode("", (short) (OffsetKey.value() ^ 0x4c40)), -1));
		}

		@Override
		public Object dispatch(int id, Object... args) {
			return dispatchPage(id, args);
		}

		@Override
		public void onPanelCollapsed() {
			dispatchPage(132043);
		}

		@Override
		public void onPanelExpanded() {
			dispatchPage(123732);
		}

		@Override
		public void onPanelSliding() {
			dispatchPage(94178);
		}

		@Override
		public void onPanelCollapsing() {
			dispatchPage(89979);
		}

		@Override
		public int getCount() {
			return (Integer) dispatchPage(206964);
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			dispatchPage(207490, animation);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			dispatchPage(67243, animation);
		}

		@Override
		public void onAnimationStart(Animation animation) {
			dispatchPage(122497, animation);
		}

		@Override
		public Fragment z(int position) {
			return (Fragment) dispatchPage(93525, position);
		}
	}

	/**
	 * Passes every touch on the messages section to the gesture detector and always reports the
	 * touch as consumed, whether or not a gesture was recognised.
	 */
	public static class GestureTouchListener implements View.OnTouchListener {
		public final GestureDetector detector;

		public GestureTouchListener(GestureDetector detector) {
			this.detector = detector;
		}

		private Object dispatchTouch(int id, Object... args) {
			switch (id % (0x711ae01c ^ RouteKey.value())) {
			case 1574: {
				MotionEvent event = (MotionEvent) args[1];
				detector.onTouchEvent(event);
				return true;
			}
			default:
				return null;
			}
		}

		public Object dispatch(int id, Object... args) {
			return dispatchTouch(id, args);
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			return (Boolean) dispatchTouch(39824, v, event);
		}
	}

	/**
	 * Opens and closes the panel by vertical swipes, with thresholds given to
	 * SwipeGestureListener. Each method returns true only when it changed the panel: down
	 * collapses an open panel and up expands a closed one.
	 */
	public class PanelSwipeListener extends SwipeGestureListener {
		public PanelSwipeListener() {
			super(10, 100, 10);
		}

		@Override
		public boolean onSwipeDown() {
			PatientActivity activity = PatientActivity.this;
			if (activity.panelOpen) {
				activity.expandablePanel.collapse();
				return true;
			}
			return false;
		}

		@Override
		public boolean onSwipeUp() {
			PatientActivity activity = PatientActivity.this;
			if (!activity.panelOpen) {
				activity.expandablePanel.expand();
				return true;
			}
			return false;
		}
	}

	/**
	 * Shows the linked accounts in the drawer and keeps one ProfileImage per user uid in
	 * profileImages. The destroy handler frees each cached image's memory.
	 */
	public class AccountListAdapter extends ArrayAdapter<LocalPortalUser> {
		public final SparseArray<ProfileImage> profileImages = new SparseArray<>();

		public AccountListAdapter(Context context, List<LocalPortalUser> portalUsers) {
			super(context, R.layout.list_item_local_portal_user, R.id.nameRelation, portalUsers);
		}

		public SparseArray<ProfileImage> getProfileImages() {
			return profileImages;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is only built when there is none to reuse. The base adapter's getView
			// inflates the row layout and sets the name text view.
			if (convertView == null) {
				convertView = super.getView(position, null, parent);
			}
			LocalPortalUser user = (LocalPortalUser) getItem(position);
			int userUid = user.getHealowUid();
			// When the row's position equals the pager's current item, drawing it also sets the
			// screen title to that user's full name.
			if (position == PatientActivity.this.viewPager.getCurrentItem()) {
				PatientActivity.this.setTitle(user.getFullName());
			}
			((TextView) convertView.findViewById(R.id.nameRelation))
					.setText(user.getFullName() + " " + user.getRelationship());
			View userDetailsContainer = (RelativeLayout) convertView.findViewById(R.id.userDetailContainer);
			if (position == 0) {
				userDetailsContainer.setBackgroundResource(R.drawable.upper_rounded_corners);
			}
			((TextView) convertView.findViewById(R.id.relation_age)).setText((String) DateUtils.dispatchStatic(12756,
					user.getDob(), TableDecoder.decode("", (short) (NoiseKey.value() ^ 0xffff8e67))));
			ImageView userImage = (ImageView) convertView.findViewById(R.id.user_image);
			// Relation id 1 uses a 53 by 53 rounded avatar from the application object. Other
			// users load image bytes from the database by uid. Either is cached after the first
			// build. Without a bitmap the default avatar is shown on a white background (-1).
			if (user.getRelationId() == 1) {
				ProfileImage image = profileImages.get(userUid);
				if (image == null) {
					Bitmap bitmap = ((HealowApplication) PatientActivity.this.getApplication())
							.getRoundedAvatarBitmap(53, 53);
					image = new ProfileImage();
					image.setRoundedBitmap(bitmap);
					profileImages.put(userUid, image);
				}
				Bitmap roundedBitmap = image.getRoundedBitmap(getContext());
				if (roundedBitmap != null) {
					userImage.setImageBitmap(roundedBitmap);
				} else {
					userImage.setImageResource(R.drawable.home_dropdown_avatar);
					userDetailsContainer.setBackgroundColor(-1);
				}
			} else {
				ProfileImage image = profileImages.get(userUid);
				if (image == null) {
					byte[] imageBytes = (byte[]) HealowDatabase.getInstance().dispatch(191298, userUid);
					image = new ProfileImage();
					image.setBytes(imageBytes);
					profileImages.put(userUid, image);
				}
				if (image.getBitmap() != null) {
					userImage.setImageBitmap(image.getRoundedBitmap(PatientActivity.this));
					userDetailsContainer.setBackgroundResource(R.drawable.upper_rounded_corners);
				} else {
					userImage.setImageResource(R.drawable.home_dropdown_avatar);
					userDetailsContainer.setBackgroundColor(-1);
				}
			}
			((TextView) convertView.findViewById(R.id.practice_name)).setText(user.getPracticeName());
			return convertView;
		}
	}

	/**
	 * Implemented by the page class. Page selection calls onPageDeselected on the page that was
	 * current before.
	 */
	public interface DashboardPage {
		Object dispatch(int action, Object... args);

		void onPageDeselected();
	}

	/**
	 * Receives the reply to one message-list request. pageIndex holds the page position at request
	 * time, and both result paths drop replies for a page that is no longer current.
	 */
	public class MessagesFetchCallback implements Dispatcher19 {
		public int pageIndex;

		public MessagesFetchCallback(int position) {
			pageIndex = position;
		}

		private Object dispatchCallback(int id, Object... args) {
			switch (id % (0x711ae01c ^ RouteKey.value())) {
			// Sets ssoPending before building the intent, so the boolean extra sent to the SSO
			// screen is true. The next page selection then also keeps the folder. The intent
			// carries the root uid, the user's uid, the APU id, the portal uid, the current folder
			// and fixed values.
			case 3: {
				int userUid = (Integer) args[0];
				int apuId = (Integer) args[1];
				int portalUid = (Integer) args[2];
				PatientActivity.this.ssoPending = true;
				Intent intent = new Intent(PatientActivity.this, SSOActivity.class);
				Integer rootUid = PatientActivity.this.healowUid;
				short k43 = (short) (SeedSource.value() ^ 0xffff9e5e);
				int[] buf43 = new int["".length()];
				CharCursor cursor43 = new CharCursor("");
				int idx43 = 0;
				while (cursor43.hasMore()) {
					int cp = cursor43.nextChar();
					CharCodec codec = CharCodec.select(cp);
					buf43[idx43] = codec.decode(codec.encode(cp) - (k43 + k43 + k43 + idx43));
					idx43++;
				}
				intent.putExtra(new String(buf43, 0, idx43), rootUid);
				short k44 = (short) (ShiftKey.value() ^ 0xffffe718);
				int[] buf44 = new int["".length()];
				CharCursor cursor44 = new CharCursor("");
				int idx44 = 0;
				while (cursor44.hasMore()) {
					int cp = cursor44.nextChar();
					CharCodec codec = CharCodec.select(cp);
					buf44[idx44] = codec.decode((k44 ^ idx44) + codec.encode(cp));
					idx44++;
				}
				intent.putExtra(new String(buf44, 0, idx44), userUid);
				short k45 = (short) (SeedSource.value() ^ 0xfffffb97);
				short s45 = (short) (SeedSource.value() ^ 0xffff8308);
				int[] buf45 = new int["".length()];
				CharCursor cursor45 = new CharCursor("");
				int idx45 = 0;
				while (cursor45.hasMore()) {
					int cp = cursor45.nextChar();
					CharCodec codec = CharCodec.select(cp);
					int value = codec.encode(cp);
					short[] table = KeyTable.values;
					buf45[idx45] = codec.decode(value - (table[idx45 % table.length] ^ idx45 * s45 + k45));
					idx45++;
				}
				intent.putExtra(new String(buf45, 0, idx45), apuId);
				intent.putExtra(SeedDecoder.decode("", (short) (SeedSource.value() ^ 0xffffeb4c)), portalUid);
				intent.putExtra(IndexDecoder.unmask("", (short) (SeedSource.value() ^ 0xffffa668)), 6);
				String folder = PatientActivity.this.currentFolder;
				short k46 = (short) (MaskKey.value() ^ 0xffffe2b6);
				int[] buf46 = new int["".length()];
				CharCursor cursor46 = new CharCursor("");
				int idx46 = 0;
				while (cursor46.hasMore()) {
					int cp = cursor46.nextChar();
					CharCodec codec = CharCodec.select(cp);
					buf46[idx46] = codec.decode(k46 + k46 + idx46 + codec.encode(cp));
					idx46++;
				}
				intent.putExtra(new String(buf46, 0, idx46), folder);
				boolean pending = PatientActivity.this.ssoPending;
				short k47 = (short) (SpinKey.value() ^ 0x5db);
				short s47 = (short) (SpinKey.value() ^ 0x3473);
				int[] buf47 = new int["".length()];
				CharCursor cursor47 = new CharCursor("");
				int idx47 = 0;
				while (cursor47.hasMore()) {
					int cp = cursor47.nextChar();
					CharCodec codec = CharCodec.select(cp);
					buf47[idx47] = codec.decode((idx47 * s47 ^ k47) + codec.encode(cp));
					idx47++;
				}
				intent.putExtra(new String(buf47, 0, idx47), pending);
				short k48 = (short) (RouteKey.value() ^ 0xffffffd5);
				short s48 = (short) (RouteKey.value() ^ 0xffffc4e4);
				int[] buf48 = new int["".length()];
				CharCursor cursor48 = new CharCursor("");
				int idx48 = 0;
				while (cursor48.hasMore()) {
					int cp = cursor48.nextChar();
					CharCodec codec = CharCodec.select(cp);
					buf48[idx48] = codec.decode(k48 + idx48 + codec.encode(cp) + s48);
					idx48++;
				}
				intent.putExtra(new String(buf48, 0, idx48), 0);
				Context context = PatientActivity.this;
				try {
					LaunchGuard.check();
				} catch (Exception ignored) {
				}
				context.startActivity(intent);
				break;
			}
			// On failure, the empty text goes back from loading to no messages. For the current
			// page the running task is forgotten. A null error logs a fixed message under logTag;
			// any other error text is turned into a dialog and shown.
			case 213: {
				String error = (String) args[0];
				PatientActivity activity = PatientActivity.this;
				if (activity.messagesList != null) {
					TextView empty = activity.emptyView;
					if (empty != null) {
						empty.setText(activity.resolveString(R.string.home_no_any_msg));
						PatientActivity activity1 = PatientActivity.this;
						activity1.messagesList.setEmptyView(activity1.emptyView);
					}
				}
				int index = pageIndex;
				PatientActivity activity1 = PatientActivity.this;
				if (index != activity1.currentIndex) {
					break;
				}
				activity1.messagesTask = null;
				if (error == null) {
					String message = activity1
							.resolveString(R.string.general_problem_occurred_while_fetching_list_of_messages);
					CrashHandler.logMessage(PatientActivity.logTag, message);
					break;
				}
				CommonUtilities.dispatchStatic(8517, activity1,
						(Dialog) DialogFactory.dispatchStatic(172131, error, activity1));
				break;
			}
			// On success for the current page, the messages are sorted in reverse order of
			// MESSAGES_COMPARATOR and the adapter is refilled. A null response changes nothing
			// beyond resetting the empty text.
			case 491: {
				Object result = args[0];
				PatientActivity activity = PatientActivity.this;
				if (activity.messagesList != null) {
					TextView empty = activity.emptyView;
					if (empty != null) {
						empty.setText(activity.resolveString(R.string.home_no_any_msg));
						PatientActivity activity1 = PatientActivity.this;
						activity1.messagesList.setEmptyView(activity1.emptyView);
					}
				}
				int index = pageIndex;
				PatientActivity activity1 = PatientActivity.this;
				if (index != activity1.currentIndex) {
					break;
				}
				List<Counts> countsList = null;
				activity1.messagesTask = null;
				PortalMessagesResponse messagesResponse = (PortalMessagesResponse) result;
				if (messagesResponse != null) {
					Response response = messagesResponse.getResponse();
					List messages;
					if (response != null) {
						messages = response.getMessages();
					} else {
						messages = null;
					}
					if (messages != null) {
						Collections.sort(messages, Collections.reverseOrder(Messages.MESSAGES_COMPARATOR));
						MessagesAdapter adapter = PatientActivity.this.messagesAdapter;
						if (adapter != null) {
							adapter.clear();
						}
						int length = messages.size();
						// Only the first ten messages after sorting are shown. With 14, the last 4
						// in that order are left out, and a footer is added once, with one link
						// per message user that opens that user's portal.
						if (length > 10) {
							ListView list = PatientActivity.this.messagesList;
							if (list != null && list.getFooterViewsCount() == 0) {
								View footerView = View.inflate(PatientActivity.this,
										R.layout.listview_footer_messages_provider_activity, null);
								short k49 = (short) (MaskKey.value() ^ 0xfffff9a3);
								int[] buf49 = new int["".length()];
								CharCursor cursor49 = new CharCursor("");
								int idx49 = 0;
								while (cursor49.hasMore()) {
									int cp = cursor49.nextChar();
									CharCodec codec = CharCodec.select(cp);
									buf49[idx49] = codec.decode(codec.encode(cp) - (k49 + idx49));
									idx49++;
								}
								footerView.setTag(new String(buf49, 0, idx49));
								ViewGroup msgFooterLayout = (LinearLayout) footerView.findViewById(R.id.msgFooterLayout);
								int userCount = PatientActivity.this.messageUsers.size();
								for (int i = 0; i < userCount; i++) {
									LocalPortalUser user = (LocalPortalUser) PatientActivity.this.messageUsers.get(i);
									int userUid = user.getHealowUid();
									int apuId = user.getPortalApuId();
									int portalUid = user.getPortalUid();
									ActivityClickListener clickListener = new ActivityClickListener(this, userUid, apuId,
											portalUid);
									QuickSandTextView listItem = new QuickSandTextView(PatientActivity.this);
									listItem.setOnClickListener(clickListener);
									listItem.setText(PatientActivity.this.resolveString(R.string.home_go_to_message_form)
											+ " " + user.getPracticeName());
									listItem.setTextColor(ColorConstants.parse(
											CharDecoder.decode("", (short) (RouteKey.value() ^ 0xffff8555))));
									listItem.setGravity(17);
									listItem.setPadding(10, 10, 10, 10);
									listItem.setTextSize(15.0F);
									listItem.setBackgroundColor(ColorConstants.background(
											RotateDecoder.decode("", (short) (SeedSource.value() ^ 0xffffa11a))));
									ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
									params.setMargins(0, 0, 0, 2);
									listItem.setLayoutParams(params);
									msgFooterLayout.addView(listItem);
								}
								PatientActivity.this.messagesList.addFooterView(footerView);
							}
							length = 10;
						}
						PatientActivity activity2 = PatientActivity.this;
						MessagesAdapter adapter1 = activity2.messagesAdapter;
						if (adapter1 != null) {
							activity2.messagesList.setAdapter(adapter1, activity2);
							for (int i = 0; i < length; i++) {
								PatientActivity.this.messagesAdapter.add((Messages) messages.get(i));
							}
							PatientActivity.this.messagesAdapter.notifyDataSetChanged();
						}
					} else {
						PatientActivity activity2 = PatientActivity.this;
						MessagesAdapter adapter = activity2.messagesAdapter;
						if (adapter != null) {
							activity2.messagesList.setAdapter(adapter, activity2);
						}
					}
					String selectedFolder = PatientActivity.this.currentFolder;
					String inboxFolder = TableDecoder.decode("", (short) (MaskKey.value() ^ 0xffffd44a));
					// Unread totals are shown only in the inbox. They are the sum of getUnread
					// over the non-null count entries. Counts of 2, 0 and 1 show a badge of 3, and
					// a total of 0 hides the badge.
					if (IndexDecoder.identity(selectedFolder) == IndexDecoder.identity(inboxFolder)) {
						if (response != null) {
							countsList = response.getCounts();
						}
						int unreadCountFromFolder;
						if (countsList != null) {
							unreadCountFromFolder = 0;
							for (Counts counts : countsList) {
								if (counts != null) {
									unreadCountFromFolder += counts.getUnread();
								}
							}
						} else {
							unreadCountFromFolder = 0;
						}
						View countView = PatientActivity.this.unreadCount;
						if (countView != null) {
							if (unreadCountFromFolder > 0) {
								countView.setVisibility(0);
								PatientActivity.this.unreadCount.setText(String.valueOf(unreadCountFromFolder));
							} else {
								countView.setVisibility(4);
							}
						}
					}
					SlideExpandableListView list = PatientActivity.this.messagesList;
					if (list != null) {
						list.a();
					}
				}
				break;
			}
			default:
				return null;
			}
			return null;
		}

		/**
		 * Static entry that takes the callback as its first argument and forwards a user uid, an
		 * APU id, a portal uid and a view to dispatchCallback. Any other id returns null.
		 */
		public static Object dispatchStatic(int id, Object... args) {
			switch (id % (0x711ae01c ^ RouteKey.value())) {
			case 2: {
				MessagesFetchCallback callback = (MessagesFetchCallback) args[0];
				int userUid = (Integer) args[1];
				int apuId = (Integer) args[2];
				int portalUid = (Integer) args[3];
				View view = (View) args[4];
				callback.dispatchCallback(140253, userUid, apuId, portalUid, view);
				return null;
			}
			default:
				return null;
			}
		}

		@Override
		public void report(String error) {
			dispatchCallback(208463, error);
		}

		@Override
		public Object dispatch(int id, Object... args) {
			return dispatchCallback(id, args);
		}

		@Override
		public void handle(Object result) {
			dispatchCallback(155616, result);
		}
	}
}
