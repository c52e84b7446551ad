/*
 * Shows the devices linked to each of the user's accounts as one mixed list: a SectionItem header
 * per account followed by that account's VendorInfoResponseData rows. onCreate finds the views and
 * reads the owner's uid. On resume or refresh the list is cleared and loadDevices sends one
 * request per account, each answered by its own LinkedCallback. Each callback inserts its
 * account's rows at an index worked out from account order, so groups stay ordered whichever
 * response arrives first. DeviceAdapter draws the two row kinds, fetches missing logos through
 * DeviceBitmapCallback, and sends unlink requests whose UnlinkCallback removes the row. The
 * callbacks share items, adapter and progressDialog with the activity.
 */
package com.cynelix.healow.settings;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.trackers.StatusPojo;
import com.cynelix.healow.pojo.trackers.marketplace.VendorInfoResponse;
import com.cynelix.healow.pojo.trackers.marketplace.VendorInfoResponseAndStatus;
import com.cynelix.healow.pojo.trackers.marketplace.VendorInfoResponseData;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;
import com.cynelix.healow.utils.ListViewRowType;

import java.util.ArrayList;
import java.util.List;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.KeyProvider;
import app.reflect.KeySource;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SaltProvider;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.StringCipher;

import unnamed.AsyncRequest;
import unnamed.CrashHandler;
import unnamed.DeviceClickListener;
import unnamed.DialogFactory;
import unnamed.DisplayHelper;
import unnamed.HealowDatabase;
import unnamed.Dispatcher19;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.SettingsStore;

/**
 * Lists the devices linked to the user's accounts, grouped by account, and
 * lets a linked device be unlinked.
 */

public class SettingsLinkedDevices extends CustomNewTitleActivity {

	/**
	 * Computed once at class load from a KeySource key and used as the tag when a resume failure
	 * is passed to CrashHandler.report.
	 */
	public static String logTag;
	public TextView emptyView;
	public ListView linkedDevicesList;
	/**
	 * Holds SectionItem and VendorInfoResponseData objects in display order, and the adapter reads
	 * it directly. The destroy branch sets it to null, so LinkedCallback checks it before adding
	 * rows.
	 */
	public List<Object> items = new ArrayList<Object>();

	/**
	 * Created when the first account request is sent and shared by every account request. It is
	 * handed to CommonUtilities by the callback for the last account.
	 */
	public Dialog progressDialog;
	/**
	 * Stays null until the first linked device row arrives, so a load that finds nothing leaves
	 * the list with no adapter.
	 */
	public DeviceAdapter adapter;
	/**
	 * Set to -1 when no local user is found, and the resume branch then skips loading.
	 */
	public int ownerUid;

	static {
		final short key = (short) (KeySource.nextKey() ^ 0xffff8cb9);
		final int[] codes = new int["".length()];
		final CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			final int code = cursor.next();
			final CharCodec codec = CharCodec.of(code);
			codes[length] = codec.fromCode(key + length + codec.toCode(code));
			length++;
		}
		logTag = new String(codes, 0, length);
	}

	/**
	 * Forwards a fixed id to handleEvent with no arguments.
	 */
	@Override
	public void execute3() {
		handleEvent(129847);
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return handleEvent(id, args);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_linked_devices);
		hideRightAction();
		// updating the title of the screen.
		setTitle(resolveText(R.string.general_linked_devices));

		// Loading empty text view.
		emptyView = (TextView) findViewById(R.id.tvLblEmptyMessageView);
		emptyView.setText(resolveText(R.string.settings_linked_dvc_empty_msg));

		// The logged-in user is read once here. ownerUid is the root for loading and the second
		// party in each relationship lookup.
		final LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(
		70265);
		ownerUid = (user != null) ? user.getHealowUid() : -1;

		// The list gets its adapter only when data arrives, in LinkedCallback.
		linkedDevicesList = (ListView) findViewById(R.id.listLinkedDevices);
	}

	@Override
	public void onDestroy() {
		// All teardown, including the call to super.onDestroy, happens inside handleEvent.
		handleEvent(176380);
	}

	@Override
	public void onResume() {
		// super.onResume is called inside the handleEvent branch, before the pin-lock check.
		handleEvent(97756);
	}

	public void loadDevices(final int parentUid) {
		// Boxes the uid so the loading branch can read it back as an Integer.
		handleEvent(2126, parentUid);
	}

	private Object handleEvent(int handleEventId, Object... handleEventParams) {

		// The default branch passes this computed remainder to super.dispatch, not the original
		// id.
		final int eventCase = handleEventId % (0x711ae01c ^ MersenneRandom.randomInt());

		switch (eventCase) {

			case 5 : {
				// on destroy

				items.clear();
				if (adapter != null) {
					// Observers are told the data is invalid before the adapter reference is
					// dropped.
					adapter.notifyDataSetInvalidated();
					adapter = null;
				}
				items = null;
				linkedDevicesList = null;
				progressDialog = null;
				super.onDestroy();
				break;
			}

			case 1 : {
				final int userUid = (Integer) handleEventParams[0];

				// The empty message is detached while requests are in flight, so it does not show
				// before any rows arrive. The last account's callback attaches it again.
				linkedDevicesList.setEmptyView(null);

				// If this list is empty, no request is sent, so no callback ever attaches the
				// empty view again.
				final List<Integer> accountUids = (List<Integer>) HealowDatabase.getInstance().dispatch(
				34067, userUid, true, true);

				for (int i = 0, n = accountUids.size(); i < n; i++) {
					final Integer aUid = accountUids.get(i);

					// get accounts from server
					final StringBuilder sb = new StringBuilder(Global
					.getApiBaseUrl());
					// The URL is the API base, a fixed path piece, the account uid, then a fixed
					// suffix.
					sb.append(CryptoUtils.cryptoString("", (short) (KeyProvider.key() ^ 0x7464),
					(short) (KeyProvider.key() ^ 0x201)));
					sb.append(aUid);
					sb.append(StringCipher.cryptoString("", (short) (Seeds.seedInt() ^ 0x3832), (short) (Seeds.seedInt() ^ 0x4ec0)));
					
					final int position = i;
					// isLast is decided by index, not by arrival order. The callback for the final
					// index finishes loading even if earlier accounts have not yet answered.
					final boolean isLast = position == accountUids.size() - 1;
					final String accessToken;

					// A dialog that already exists is not created or shown again for later
					// accounts or later loads.
					if (progressDialog == null) {
						progressDialog = DialogFactory.createLoadingDialog(this);
						CommonUtilities.dispatch(8517, SettingsLinkedDevices.this,
						progressDialog);
					}

					final RequestParams requestParams = new RequestParams(
					1, 11,
					sb.toString());

					final LocalHealowUser accountUser = (LocalHealowUser) HealowDatabase.getInstance()
					.dispatch(159448, aUid.intValue(), false);
					// The authorization header is added only when a stored user exists for the
					// account. Otherwise the request is sent without it.
					if (accountUser != null) {
						// decodes the authorization header name
						final short headerKey = (short) (MersenneRandom.randomInt() ^ 0xffffff23);
						final short headerOffset = (short) (MersenneRandom.randomInt() ^ 0xffffddb6);
						final int[] headerCodes = new int["".length()];
						final CharCursor headerCursor = new CharCursor("");
						int headerLength = 0;
						while (headerCursor.hasNext()) {
							final int code = headerCursor.next();
							final CharCodec codec = CharCodec.of(code);
							headerCodes[headerLength] = codec.fromCode(codec.toCode(code) - (headerKey + headerLength) + headerOffset);
							headerLength++;
						}
						accessToken = accountUser.getAccessTokenWithType();
						requestParams.dispatch(57376, new String(headerCodes, 0, headerLength), accessToken);
					}

					// Each account's position, uid and isLast travel with its own callback.
					// VendorInfoResponseAndStatus is the class the response is read into.
					new RequestTask(this, new LinkedCallback(position, aUid.intValue(),
					isLast), null, requestParams).dispatch(76503,
					new Object[]{new Class[]{VendorInfoResponseAndStatus.class}});
				}

				break;

			}

			case 222 : {
				// on refresh
				items.clear();
				loadDevices(ownerUid);
				break;
			}
			case 6 : {
				// on resume
				super.onResume();

				try {
					// Nothing is loaded while the application reports its pin lock as enabled.
					if (!((HealowApplication) this.getApplication())
					.getPinLockEnabled()) {
						if (ownerUid != -1) {
							items.clear();
							if (adapter != null) {
								// Tells the list that its old rows are gone before the new load
								// fills items again.
								adapter.notifyDataSetInvalidated();

							}
							loadDevices(ownerUid);
						}

					}
				} catch (RuntimeException re) {
					final short key = (short) (SeedMixer.newSeed() ^ 0xffffc2b5);
					final int[] codes = new int["".length()];
					final CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						final int code = cursor.next();
						final CharCodec codec = CharCodec.of(code);
						final int value = codec.toCode(code);
						final short[] table = ShortTable.values;
						codes[length] = codec.fromCode((table[length % table.length] ^ key + key + length) + value);
						length++;
					}
					CrashHandler.report(187010, logTag, new String(codes, 0, length));
				}
				break;
			}

			default :
				return super.dispatch(eventCase, handleEventParams);

		}

		return null;
	}

	/**
	 * Receives one account's device list and merges its linked devices into items under a header
	 * for that account.
	 */
	public class LinkedCallback implements Dispatcher19 {

		/**
		 * The account's index in the account list, used as the sort key for placing its section.
		 */
		public int position;
		public int uid;
		/**
		 * When true, this callback ends the whole load on success or failure.
		 */
		public boolean isLast = false;

		public LinkedCallback(final int position, final int uid,
		final boolean isLast) {
			this.position = position;
			this.uid = uid;
			this.isLast = isLast;
		}

		@Override
		public Object dispatch(int handleEventId, Object... handleEventParams) {

			switch (handleEventId % (0x711ae01c ^ MersenneRandom.randomInt())) {

				case 491 : {

					final VendorInfoResponse deviceInfoResponse;
					final VendorInfoResponseAndStatus deviceInfoResponseWithStatus = (VendorInfoResponseAndStatus) handleEventParams[0];

					// DisplayHelper is handed the response before the null check, so it also
					// receives null.
					DisplayHelper.dispatch(197634, deviceInfoResponseWithStatus);

					if (deviceInfoResponseWithStatus != null) {
						deviceInfoResponse = deviceInfoResponseWithStatus
						.getResponse();
					} else {
						deviceInfoResponse = null;
					}

					if (deviceInfoResponse != null) {

						final HealowDatabase hdb = HealowDatabase.getInstance();
						boolean isSectionShown = false;
						LocalHealowUser hUser;
						int index = 0;

						// items is null after destroy, and then no rows are added.
						if (items != null) {

							// Insertion index: before the first section of an
							// account at this or a later position.
							for (int i = 0; i < items.size(); i++) {

								final Object o = items.get(i);

								// For example, with items [section pos 0, device, section pos 2,
								// device] and position 1, the loop counts index 1 and 2, then
								// stops at the pos 2 section. The new rows go in at index 2,
								// between the two groups.
								if (o instanceof SectionItem) {
									if (position <= ((SectionItem) o).position) {

										break;
									}
								}
								index++;
							}

							final List<VendorInfoResponseData> vendorInfoList = deviceInfoResponse
							.getData();

							for (VendorInfoResponseData vendorInfoResponseData : vendorInfoList) {
								// Every returned entry is stored, whether linked or not, but only
								// linked entries become rows.
								hdb.dispatch(178572, vendorInfoResponseData);

								if (vendorInfoResponseData.is_linked()) {
									// The header is added once, just before the first linked
									// device, so an account with no linked devices gets no header.
									if (!isSectionShown) {

										hUser = (LocalHealowUser) hdb.dispatch(29823, uid,
										true);
										// The relationship between this account's user and the
										// owner decides the label shown in the header.
										final int relationship = (Integer) hdb.dispatch(133886,
										hUser.getHealowUid(), ownerUid);
										items.add(index, new SectionItem(position,
										uid, relationship, hUser.getFullName(),
										hUser.getProfileImage()
										.getRoundedBitmap(SettingsLinkedDevices.this)));
										index++;
										isSectionShown = true;
									}
									// Tagging the row with the account uid lets an unlink find its
									// siblings and its header.
									vendorInfoResponseData.setHealowUid(uid);
									items.add(index, vendorInfoResponseData);
									index++;

									// The first linked row of the whole load creates and attaches
									// the adapter, and later rows only notify it.
									if (adapter == null) {
										adapter = new DeviceAdapter();
										linkedDevicesList.setAdapter(adapter);
									} else {
										adapter.notifyDataSetChanged();
									}
								}

							}
						}

					}
					// This runs whether or not the response carried data, so the empty view and
					// dialog are handled even when the result is empty.
					if (isLast) {
						linkedDevicesList.setEmptyView(emptyView);
						CommonUtilities.dispatch(38340, progressDialog);
					}

					break;
				}

				case 213 : {
					final String msg = (String) handleEventParams[0];
					// A null message falls back to the generic failure text.
					final Dialog failureDialog = (Dialog) DialogFactory.createDialog(172131, ((msg == null)
					? resolveText(R.string.general_linked_dvc_failure_alert)
					: msg), SettingsLinkedDevices.this);
					CommonUtilities.dispatch(8517, SettingsLinkedDevices.this, failureDialog);

					// The same finishing step as the success branch, so a failed last request
					// still ends the load.
					if (isLast) {
						linkedDevicesList.setEmptyView(emptyView);
						CommonUtilities.dispatch(38340, progressDialog);
					}
				}
			}

			return null;
		}

		@Override
		public void handle(Object handleParams) {
			// Forwards the response object to dispatch under a fixed id.
			dispatch(210866, handleParams);
		}

		@Override
		public void report(String handleParams) {
			// Forwards the failure message to dispatch under its own fixed id.
			dispatch(127713, handleParams);
		}
	}

	/**
	 * Draws items with two row types, section and device. Each BaseAdapter method forwards to
	 * handleEvent with a fixed id.
	 */
	public class DeviceAdapter extends BaseAdapter {

		public LayoutInflater inflater;

		public DeviceAdapter() {
			final short key = (short) (PcgRandom.next() ^ 0xfffff1fc);
			final int[] codes = new int["".length()];
			final CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				final int code = cursor.next();
				final CharCodec codec = CharCodec.of(code);
				codes[length] = codec.fromCode(codec.toCode(code) - (key + key + length));
				length++;
			}
			// The inflater comes from the application context, not from the activity.
			inflater = (LayoutInflater) getApplicationContext().getSystemService(LayoutInflater.class);
		}

		/**
		 * Used by DeviceBitmapCallback to reach the adapter the screen currently holds.
		 */
		public SettingsLinkedDevices getActivity() {
			return SettingsLinkedDevices.this;
		}

		public Object dispatch(int handleEventId,
		Object... handleEventParams) {
			return handleEvent(handleEventId, handleEventParams);
		}

		private Object handleEvent(int handleEventId, Object... handleEventParams) {

			Object result = null;

			switch (handleEventId % (0x711ae01c ^ MersenneRandom.randomInt())) {

				// Sends an unlink request for one device of one account. The URL is the API base,
				// a fixed path, the uid and a fixed suffix.
				case 3 : {
					final int uid = (Integer) handleEventParams[0];
					final String action_id = (String) handleEventParams[1];
					final int position = (Integer) handleEventParams[2];
					final View view = (View) handleEventParams[3];

					final StringBuilder sb = new StringBuilder().append(Global.getApiBaseUrl());

					final short pathKey = (short) (SeedMixer.newSeed() ^ 0xffffd42d);
					final int[] pathCodes = new int["".length()];
					final CharCursor pathCursor = new CharCursor("");
					int pathLength = 0;
					while (pathCursor.hasNext()) {
						final int code = pathCursor.next();
						final CharCodec codec = CharCodec.of(code);
						final int value = codec.toCode(code);
						final short[] table = ShortTable.values;
						pathCodes[pathLength] = codec.fromCode(value - (table[pathLength % table.length] ^ pathKey + pathLength));
						pathLength++;
					}

					sb.append(new String(pathCodes, 0, pathLength)).append(uid)

					.append(LibraryGuard.cryptoString("", (short) (SaltProvider.salt() ^ 0xffff9501)));

					String accessToken;

					final RequestParams requestParams = new RequestParams(
					2,
					11,
					sb.toString());

					final LocalHealowUser accountUser = (LocalHealowUser) HealowDatabase.getInstance()
					.dispatch(187073, uid, false);
					// The authorization header is added only when a stored user exists for this
					// uid.
					if (accountUser != null) {
						accessToken = accountUser.getAccessTokenWithType();
						requestParams.dispatch(14876,
						BinaryUtil.cryptoString("", (short) (MersenneRandom.randomInt() ^ 0xffffab9e),
						(short) (MersenneRandom.randomInt() ^ 0xffff91e2)), accessToken);

					}

					final short uidKey = (short) (PcgRandom.next() ^ 0xffffdc41);
					final short uidOffset = (short) (PcgRandom.next() ^ 0xffff9df4);
					final int[] uidCodes = new int["".length()];
					final CharCursor uidCursor = new CharCursor("");
					int uidLength = 0;
					while (uidCursor.hasNext()) {
						final int code = uidCursor.next();
						final CharCodec codec = CharCodec.of(code);
						uidCodes[uidLength] = codec.fromCode(uidKey + uidLength + codec.toCode(code) + uidOffset);
						uidLength++;
					}
					// The body carries the account uid and, below, the device action id.
					requestParams.dispatch(97752, new String(uidCodes, 0, uidLength), uid);

					final short actionKey = (short) (PcgRandom.next() ^ 0xfffff520);
					final int[] actionCodes = new int["".length()];
					final CharCursor actionCursor = new CharCursor("");
					int actionLength = 0;
					while (actionCursor.hasNext()) {
						final int code = actionCursor.next();
						final CharCodec codec = CharCodec.of(code);
						actionCodes[actionLength] = codec.fromCode(codec.toCode(code) - (actionKey + actionLength));
						actionLength++;
					}
					requestParams.dispatch(4, new String(actionCodes, 0, actionLength), action_id);

					// This dialog is given to RequestTask, not shown here.
					final Dialog loadingDialog = DialogFactory.createLoadingDialog(SettingsLinkedDevices.this);

					// showing loading progress bar for unlink request
					new RequestTask(SettingsLinkedDevices.this, new UnlinkCallback(
					uid, position), loadingDialog, requestParams).execute(new Class[]{StatusPojo.class});

					break;
				}

				// Views are recycled: a new view gets a holder stored in its tag, and a reused
				// view gets its holder back from the tag.
				case 1043 : {
					final int position = (Integer) handleEventParams[0];
					View itemView = (View) handleEventParams[1];
					final ViewGroup parent = (ViewGroup) handleEventParams[2];
					final int type = getItemViewType(position);

					if (type == ListViewRowType.SECTION_ROW.ordinal()) {

						AccountViewHolder holder;

						if (itemView == null) {
							// Loading view <SectionItem>.
							itemView = inflater.inflate(
							R.layout.list_items_settings_my_accounts_section,
							null);

							holder = new AccountViewHolder(
							(ImageView) itemView
							.findViewById(R.id.AccountOwnerProfilePic),
							(TextView) itemView
							.findViewById(R.id.AccountOwnerName),
							(TextView) itemView
							.findViewById(R.id.AccountOwnerRelationship));

							itemView.setTag(holder);

						} else {
							holder = (AccountViewHolder) itemView.getTag();

						}
						final SectionItem item = (SectionItem) getItem(position);

						final Bitmap picture = item.picture;

						// Without a profile bitmap the header shows the default user icon.
						if (picture != null) {
							holder.imageView.setImageBitmap(picture);
						} else {
							holder.imageView.setImageBitmap(BitmapFactory
							.decodeResource(SettingsLinkedDevices.this
							.getResources(), R.drawable.dashboard_after_login_user_icon_white));
						}
						holder.nameView.setText(item.name);
						// The relationship key from LinkedCallback selects the label from
						// Global.relationshipLabels.
						holder.relationView.setText(Global.relationshipLabels
						.get(item.relationshipKey));
					} else if (type == ListViewRowType.DATA_ROW.ordinal()) {

						DeviceViewHolder deviceViewHolder;
						String vendorName, actionName;
						byte[] vendorlargeLogo;
						String action_id;

						if (itemView == null) {
							itemView = inflater
							.inflate(R.layout.settings_linked_devices_single_row, null);
							final Button button = (Button) itemView
							.findViewById(R.id.btnDevice);
							// The button text is the same for every row, so it is set only when
							// the view is inflated.
							button.setText(resolveText(R.string.settings_unlink));
							deviceViewHolder = new DeviceViewHolder(
							(ImageView) itemView.findViewById(R.id.imgDevice),
							(TextView) itemView.findViewById(R.id.txtDeviceName),
							button);

							itemView.setTag(deviceViewHolder);

						} else {
							deviceViewHolder = (DeviceViewHolder) itemView
							.getTag();
						}

						final VendorInfoResponseData deviceListData = (VendorInfoResponseData) getItem(position);

						vendorName = deviceListData.getVendor_name();
						actionName = deviceListData.getDevice_action_name();
						// Logos are cached by device action name. DeviceBitmapCallback stores them
						// under the same key.
						vendorlargeLogo = (byte[]) HealowDatabase.getInstance()
						.dispatch(14904, actionName);
						if (vendorlargeLogo != null) {
							deviceViewHolder.imageView
							.setImageBitmap(BitmapFactory
							.decodeByteArray(vendorlargeLogo, 0,
							vendorlargeLogo.length));
						} else {

							// Cleared first so a recycled view does not show the previous row's
							// logo while the download runs.
							deviceViewHolder.imageView.setImageBitmap(null);
							// Each getView that finds no stored logo starts a new download for
							// that row.
							final Dispatcher19 dispatcher = new DeviceBitmapCallback(
							this, actionName);

							new AsyncRequest(dispatcher).dispatch(114753, new Object[]{new String[]{
							Global.getHealowServerUrl()
							+ deviceListData.getVendor_large_logo_path()}});

						}
						deviceViewHolder.nameView.setText(vendorName);

						action_id = deviceListData.getDevice_action_id();
						final int uid = deviceListData.getHealowUid();

						// A SettingsStore flag decides whether the unlink button is shown or
						// removed from the layout.
						boolean showUnlink = (Boolean) SettingsStore
								.dispatch(44630,
								0,
								BinaryUtils.cryptoString("", (short) (SaltProvider.salt() ^ 0xffff9d59)));

		
						if(showUnlink){
							deviceViewHolder.button.setVisibility(View.VISIBLE);
							// The listener captures this row's position at bind time, and
							// UnlinkCallback later removes that index.
							deviceViewHolder.button
							.setOnClickListener(new DeviceClickListener(this, uid,
							action_id, position));
						}else{
							deviceViewHolder.button.setVisibility(View.GONE);
							}
					}

					result = itemView;
					break;
				}

				case 919 : {
					final int position = (Integer) handleEventParams[0];
					// The row's position doubles as its id.
					result = (long) position;
					break;
				}
				case 916 : {
					final int position = (Integer) handleEventParams[0];
					result = items.get(position);
					break;
				}

				case 920 : {
					final int position = (Integer) handleEventParams[0];
					result = getItem(position);
					// Any object that is neither row kind maps to -1.
					result = ((result instanceof SectionItem) ? ListViewRowType.SECTION_ROW.ordinal()
					: (result instanceof VendorInfoResponseData) ? ListViewRowType.DATA_ROW.ordinal()
					: -1);
					break;
				}
				case 1044 : {

					result = ListViewRowType.TOTAL_TYPES;
					break;
				}
				case 839 : {
					result = items.size();
					break;
				}

			}

			return result;
		}

		public static Object dispatchStatic(int handleEventId,
		Object... handleEventParams) {

			switch (handleEventId % (0x711ae01c ^ MersenneRandom.randomInt())) {

				// Unpacks the adapter and unlink arguments, then forwards them to that adapter's
				// handleEvent.
				case 2 : {
					// unlink request started from a row's button
					final DeviceAdapter adapter = (DeviceAdapter) handleEventParams[0];
					final int uid = (Integer) handleEventParams[1];
					final String action_id = (String) handleEventParams[2];
					final int position = (Integer) handleEventParams[3];
					final View view = (View) handleEventParams[4];
					adapter.handleEvent(93503, uid, action_id, position, view);
					return null;
				}

				default :
					return null;
			}
		}

		@Override
		public int getCount() {
			return (Integer) handleEvent(194214);
		}

		@Override
		public Object getItem(int position) {
			return handleEvent(162416, position);
		}

		@Override
		public long getItemId(int position) {
			return (Long) handleEvent(156044, position);
		}

		@Override
		public int getItemViewType(int position) {
			return (Integer) handleEvent(100795, position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return (View) handleEvent(117918, position, convertView, parent);
		}

		@Override
		public int getViewTypeCount() {
			return (Integer) handleEvent(1044);
		}
	}

	/**
	 * The header row for one account. position orders sections during insertion, uid matches the
	 * header for removal, and picture may be null.
	 */
	public static class SectionItem {
		public final int position;
		public final int uid;
		public final int relationshipKey;
		public final String name;
		public final Bitmap picture;

		public SectionItem(final int position, final int uid,
		final int relationshipKey, final String name, final Bitmap picture) {
			this.position = position;
			this.relationshipKey = relationshipKey;
			this.uid = uid;
			this.name = name;
			this.picture = picture;
		}
	}

	/**
	 * Caches the three views of a section row so a recycled view skips the findViewById calls.
	 */
	public static class AccountViewHolder {
		public final ImageView imageView;
		public final TextView nameView;
		public final TextView relationView;

		public AccountViewHolder(final ImageView imageView,
		final TextView nameView, final TextView relationView) {

			this.imageView = imageView;
			this.nameView = nameView;
			this.relationView = relationView;
		}
	}

	/**
	 * Caches the logo, name and unlink button of a device row.
	 */
	public static class DeviceViewHolder {

		public final ImageView imageView;
		public final TextView nameView;
		public final Button button;

		public DeviceViewHolder(final ImageView imageView,
		final TextView nameView, final Button button) {
			this.imageView = imageView;
			this.nameView = nameView;
			this.button = button;
		}
	}

	/**
	 * Applies the outcome of an unlink request to the list.
	 */
	public class UnlinkCallback implements Dispatcher19 {

		/**
		 * The index of the unlinked row in items at the time the row was drawn.
		 */
		public final int position;
		public final int uid;

		public UnlinkCallback(final int uid, final int position) {
			this.position = position;
			this.uid = uid;

		}

		@Override
		public Object dispatch(int handleEventId, Object... handleEventParams) {

			switch (handleEventId % (0x711ae01c ^ MersenneRandom.randomInt())) {

				case 491 : {

					final StatusPojo status = (StatusPojo) handleEventParams[0];
					// A null status changes nothing and shows no message.
					if (status != null) {
						CommonUtilities.showMessage(SettingsLinkedDevices.this,
						resolveText(R.string.settings_alert_linked_dvc_success_msg));
						// Removes by index, because position is an int.
						items.remove(position);

						boolean isDeviceRowAvailable = false;
						// Checks whether any device row is left for the same account.
						for (Object obj : items) {
							if (obj instanceof VendorInfoResponseData
							&& ((VendorInfoResponseData) obj).getHealowUid() == uid) {
								isDeviceRowAvailable = true;
								break;
							}
						}
						// An account with no devices left loses its header.
						if (!isDeviceRowAvailable) {
							for (final Object obj : items) {
								if (obj instanceof SectionItem
								&& ((SectionItem) obj).uid == uid) {
									items.remove(obj);
									// Breaking right after the remove keeps the for-each loop from
									// reading items after it has changed.
									break;
								}
							}
						}
						// The adapter is notified once, after both removals.
						adapter.notifyDataSetChanged();
					}
					break;
				}

				case 213 : {
					final String msg = (String) handleEventParams[0];
					final String alertMessage;
					// A null message falls back to the generic unlink-failure text.
					if (msg == null) {
						alertMessage = resolveText(R.string.settings_alert_unlinked_dvc_failure_msg);
					} else {
						alertMessage = msg;
					}
					final Dialog failureDialog = (Dialog) DialogFactory.createDialog(172131,
					alertMessage, SettingsLinkedDevices.this);
					CommonUtilities.dispatch(8517, SettingsLinkedDevices.this, failureDialog);
					break;
				}

			}

			return null;
		}

		@Override
		public void handle(Object handleParams) {
			dispatch(68491, handleParams);
		}

		@Override
		public void report(String handleParams) {
			dispatch(2338, handleParams);
		}
	}

}
