/*
 * Shows the device vendors offered for linking as a grid, and lets the user either connect a
 * vendor through a web view or choose to track manually. refreshVendorList sends a request whose
 * reply comes back through responseHandler, which caches each vendor in HealowDatabase, rebuilds
 * VendorAdapter and, once a web view has been opened, returns the vendor list to the caller. Row
 * taps, logo downloads and the manual-tracking dialog all pass through the activity's dispatch
 * switch, keyed by action codes reduced by a shared modulus. Intent extra names and setting keys
 * are built at runtime from code points rather than written as literals.
 */
package com.cynelix.healow.modules.marketplace;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.marketplace.VendorInfoResponse;
import com.cynelix.healow.pojo.trackers.marketplace.VendorInfoResponseAndStatus;
import com.cynelix.healow.pojo.trackers.marketplace.VendorInfoResponseData;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleWithFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import runtime.CharCodec;
import runtime.CodePointCursor;
import runtime.DispatchKey;
import runtime.ExtraDecoder;
import runtime.ExtraKey;
import runtime.FlagKey;
import runtime.KeyDecoder;
import runtime.KeyTable;
import runtime.LinkKey;
import runtime.NameDecoder;
import runtime.PathDecoder;
import runtime.PathKey;
import runtime.ResultKey;
import runtime.RuntimeHook;
import runtime.SettingKey;
import runtime.StringDecoder;
import runtime.TextDecoder;
import runtime.UrlKey;

import unnamed.AsyncRequest;
import unnamed.Dispatcher19;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.DisplayHelper;
import unnamed.HealowDatabase;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.SettingsStore;
import unnamed.VendorClickListener;

/**
 * Reads the vendor id and source type from the launching intent in onCreate; both default to -1
 * when the extra is absent.
 */
public class MarketPlaceProvidersActivity extends
		CustomNewTitleWithFragmentActivity {

	public int vendorId;
	public VendorAdapter vendorAdapter;
	public GridView vendorGrid;
	/**
	 * Set only after a vendor web view is started, so a later vendor response also hands the list
	 * back through setResult.
	 */
	public boolean resultRequested;
	public Dialog trackManuallyDialog;
	/**
	 * Selects which stored flag decides whether the manual-tracking row is shown; -1 falls to the
	 * default branch and hides it.
	 */
	public int sourceType;
	/**
	 * Receives request outcomes: handle and report forward to dispatch with fixed codes, and which
	 * case each code reaches depends on DispatchKey.value().
	 */
	public Dispatcher19 responseHandler = new Dispatcher19() {

		@Override
		public Object dispatch(int cmd, Object... args) {
			switch (cmd % (0x711ae01c ^ DispatchKey.value())) {
			// Success branch: args[0] is the reply object, cast to VendorInfoResponseAndStatus; a
			// null reply or a null inner response leaves the grid untouched.
			case 491: {
				Object responseData = args[0];
				HealowDatabase healowDatabase = (HealowDatabase) HealowDatabase
						.dispatchStatic(17156);

				VendorInfoResponseAndStatus response = (VendorInfoResponseAndStatus) responseData;

				DisplayHelper.dispatchStatic(197634, response);

				VendorInfoResponse response_data = response != null ? response
						.getResponse() : null;

				if (response_data != null) {
					List<VendorInfoResponseData> vendorList = response_data
							.getData();
					ArrayList<VendorInfoResponseData> vendorInfoList = new ArrayList<VendorInfoResponseData>();
					// Each vendor is written to the local database before being added, so logos
					// and records fetched later can be looked up by it.
					for (VendorInfoResponseData data : vendorList) {
						healowDatabase.dispatch(19197, data);
						vendorInfoList.add(data);
					}

					// An empty vendor list still reaches this point, so the caller receives an
					// empty list and the grid shows no rows.
					if (resultRequested) {
						Intent intent = new Intent();
						// The extra name is built per code point: its CharCodec maps it to a code,
						// adds key plus its index minus offset, and maps the sum back.
						short key = (short) (ResultKey.value() ^ 0xffff9812);
						short offset = (short) (ResultKey.value() ^ 0xffffa12d);
						int[] codes = new int["".length()];
						CodePointCursor cursor = new CodePointCursor("");
						int length = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							CharCodec codec = CharCodec.of(codePoint);
							codes[length] = codec.fromCode(key + length
									+ codec.toCode(codePoint) - offset);
							length++;
						}
						intent.putParcelableArrayListExtra(
								new String(codes, 0, length),
								vendorInfoList);
						// Result code 2 here is distinct from RESULT_OK, which the manual-tracking
						// path returns instead.
						setResult(2, intent);
					}

					// A new adapter replaces the old one on every successful refresh rather than
					// updating it in place.
					vendorAdapter = new VendorAdapter(vendorInfoList);
					vendorGrid.setAdapter(vendorAdapter);
				}
				break;
			}
			// Error branch: a null message is replaced by the generic linked-device failure text
			// before the dialog is shown.
			case 213: {
				String error = (String) args[0];
				if (error == null) {
					error = resolveString(R.string.general_linked_dvc_failure_alert);
				}
				Dialog errorDialog = (Dialog) DialogFactory.dispatchStatic(
						172131, error, MarketPlaceProvidersActivity.this);

				CommonUtilities.dispatchStatic(8517,
						MarketPlaceProvidersActivity.this, errorDialog);
				break;
			}
			}
			return null;
		}

		@Override
		public void handle(Object data) {
			dispatch(191741, data);
		}

		@Override
		public void report(String message) {
			dispatch(191463, message);
		}

	};

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes only while the pin lock is off; any RuntimeException, including a failing cast
		// of the application object, silently skips the refresh.
		try {
			if (!((HealowApplication) getApplication()).getPinLockEnabled())
				refreshVendorList();
		} catch (RuntimeException e) {
		}
	};

	@Override
	public void execute3() {
		// Unlike onResume, this path refreshes with no pin-lock check.
		super.execute3();
		refreshVendorList();
	};

	/**
	 * The URL is the API base, a decoded path segment, vendorId and a decoded suffix; with no
	 * vendor extra the id part is -1.
	 */
	public void refreshVendorList() {
		String url = Global.getApiBaseUrl()
				+ StringDecoder.decodePath("", (short) (PathKey.value() ^ 0xffffb5e5))
				+ vendorId
				+ PathDecoder.decode("", (short) (SettingKey.value() ^ 0xffff8ada));
		Dialog progressDialog = DialogFactory.createLoadingDialog(this);
		RequestParams params = new RequestParams(1, 11, url);
		// The loading dialog is handed to the task together with responseHandler, which receives
		// either the parsed reply or an error message.
		RequestTask rtask = new RequestTask(this, responseHandler,
				progressDialog, params);
		// The class argument tells the task which type to parse the reply into, matching the cast
		// in responseHandler.
		rtask.execute(VendorInfoResponseAndStatus.class);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.market_place_providers_activity);
		setTitle(resolveString(R.string.trackers_market_place_connect_to));
		initTitleBar();
		TextView trackManually = (TextView) findViewById(R.id.tvLblTrackManually);
		trackManually
				.setText(resolveString(R.string.trackers_market_place_tracker_manually));
		// Clicks on this label reach onClick, which routes them through dispatch and opens the
		// manual-tracking dialog.
		trackManually.setOnClickListener(this);

		Intent intent = getIntent();
		vendorId = intent.getIntExtra(
				ExtraDecoder.decode("", (short) (ExtraKey.value() ^ 0x2893)), -1);
		// Same code-point scheme as elsewhere, here adding only key and the character index, to
		// form the source-type extra name.
		short key = (short) (ExtraKey.value() ^ 0x50cf);
		int[] codes = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharCodec codec = CharCodec.of(codePoint);
			codes[length] = codec.fromCode(key + length + codec.toCode(codePoint));
			length++;
		}
		sourceType = intent.getIntExtra(new String(codes, 0, length), -1);
		// Evaluated once at creation, so the row's visibility does not change while the activity
		// is open.
		findViewById(R.id.llTrackManually).setVisibility(
				isTrackManuallyAllowed(sourceType) ? View.VISIBLE
						: View.GONE);
		vendorGrid = (GridView) findViewById(R.id.gridDeviceVendor);
	}
	
	// Each source id reads its own stored flag.
	public final boolean isTrackManuallyAllowed(int sourceID){
		// Cases 0 to 10 each build a different settings key and ask SettingsStore for its boolean;
		// unboxing throws NullPointerException if the store returns null.
		boolean allowed;
		switch (sourceID) {
		case 0: {
			// Key built by adding key, index and offset to each character's code.
			short key = (short) (SettingKey.value() ^ 0xffff82f5);
			short offset = (short) (SettingKey.value() ^ 0xffffac95);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharCodec codec = CharCodec.of(codePoint);
				codes[length] = codec.fromCode(key + length
						+ codec.toCode(codePoint) + offset);
				length++;
			}
			allowed = (Boolean) SettingsStore.dispatchStatic(87132,
					new String(codes, 0, length));
			break;
		}
		case 1:
			allowed = (Boolean) SettingsStore.dispatchStatic(87132,
					TextDecoder.decode("", (short) (LinkKey.value() ^ 0xffff9f7a),
							(short) (LinkKey.value() ^ 0xffffd347)));
			break;
		case 2: {
			short key = (short) (ExtraKey.value() ^ 0x2783);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharCodec codec = CharCodec.of(codePoint);
				// key is added twice, so each character shifts by 2*key plus its index.
				codes[length] = codec.fromCode(key + key + length
						+ codec.toCode(codePoint));
				length++;
			}
			allowed = (Boolean) SettingsStore.dispatchStatic(87132,
					new String(codes, 0, length));
			break;
		}
		case 3:
			allowed = (Boolean) SettingsStore.dispatchStatic(87132,
					StringDecoder.decodeKey("", (short) (ExtraKey.value() ^ 0x413d)));
			break;
		case 4: {
			short key = (short) (SettingKey.value() ^ 0xffffa9ff);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharCodec codec = CharCodec.of(codePoint);
				// Subtracts rather than adds the shift: 2*key plus the index is taken from each
				// code.
				codes[length] = codec.fromCode(codec.toCode(codePoint)
						- (key + key + length));
				length++;
			}
			allowed = (Boolean) SettingsStore.dispatchStatic(87132,
					new String(codes, 0, length));
			break;
		}
		case 5: {
			short key = (short) (ResultKey.value() ^ 0xfffffc33);
			short step = (short) (ResultKey.value() ^ 0xffffbc91);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharCodec codec = CharCodec.of(codePoint);
				int decoded = codec.toCode(codePoint);
				short[] table = KeyTable.entries;
				// Since + binds tighter than ^, the mask is the table entry XOR (index*step +
				// key); the index wraps at the table length, so at index table.length the first
				// entry is reused.
				codes[length] = codec.fromCode(decoded
						- (table[length % table.length] ^ length * step + key));
				length++;
			}
			allowed = (Boolean) SettingsStore.dispatchStatic(87132,
					new String(codes, 0, length));
			break;
		}
		case 6:
			allowed = (Boolean) SettingsStore.dispatchStatic(87132,
					NameDecoder.decodeKey("", (short) (FlagKey.value() ^ 0xffff9e1a)));
			break;
		case 7:
			allowed = (Boolean) SettingsStore.dispatchStatic(87132,
					NameDecoder.decodeName("", (short) (ExtraKey.value() ^ 0x3441)));
			break;
		case 8:
			allowed = (Boolean) SettingsStore.dispatchStatic(87132,
					KeyDecoder.decode("", (short) (UrlKey.value() ^ 0x594f),
							(short) (UrlKey.value() ^ 0x1262)));
			break;
		case 9: {
			short key = (short) (SettingKey.value() ^ 0xffffa449);
			short step = (short) (SettingKey.value() ^ 0xfffff5ed);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharCodec codec = CharCodec.of(codePoint);
				// Here * binds tighter than ^, so the shift is (index*step) XOR key.
				codes[length] = codec.fromCode(codec.toCode(codePoint)
						- (length * step ^ key));
				length++;
			}
			allowed = (Boolean) SettingsStore.dispatchStatic(87132,
					new String(codes, 0, length));
			break;
		}
		case 10: {
			short key = (short) (ExtraKey.value() ^ 0x76cc);
			short offset = (short) (ExtraKey.value() ^ 0x38b2);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				CharCodec codec = CharCodec.of(codePoint);
				// Each code is lowered by key plus its index and then raised by offset.
				codes[length] = codec.fromCode(codec.toCode(codePoint)
						- (key + length) + offset);
				length++;
			}
			allowed = (Boolean) SettingsStore.dispatchStatic(87132,
					new String(codes, 0, length));
			break;
		}
		default:
			// Any id outside 0 to 10, including the -1 default from onCreate, hides the
			// manual-tracking option.
			allowed = false;
			break;
		}
		
		return allowed;
	}

	/**
	 * Static entry that lets callers without an activity reference, such as the adapter, trigger a
	 * logo load; args[0] must be the activity and args[1] and args[2] strings.
	 */
	public static Object dispatchStaticAction(int action, Object... args) {
		switch (action % (0x711ae01c ^ DispatchKey.value())) {
		case 24:
			((MarketPlaceProvidersActivity) args[0]).loadVendorLogo(
					(String) args[1], (String) args[2]);
			return null;
		default:
			return null;
		}
	}

	/**
	 * For an already linked vendor this only navigates back; otherwise it opens the vendor web
	 * view.
	 */
	public void openVendorWebView(boolean alreadyLinked, String url) {
		dispatch(29751, alreadyLinked, url);
	}

	public final void loadVendorLogo(String logoUrl, String deviceName) {
		dispatch(161503, logoUrl, deviceName);
	}

	@Override
	public void onClick(View view) {
		dispatch(171398, view);
	}

	// Action codes are reduced by the dispatch modulus before matching.
	@Override
	public Object dispatch(int action, Object... args) {
		int actionCode = action % (0x711ae01c ^ DispatchKey.value());
		switch (actionCode) {
			
			case 1: {
				boolean alreadyLinked = (Boolean) args[0];
				String url = (String) args[1];

				Intent intent = new Intent(this,
						MarketPlaceSimpleWebView.class);
				// Linked vendors need no web flow, so the screen simply goes back.
				if (alreadyLinked) {
					onBackPressed();
				} else {
					// URL pieces in order: server URL, decoded prefix, vendorId, decoded
					// separator, then the device action name passed as url.
					StringBuilder builder = new StringBuilder()
							.append(Global.getHealowServerUrl());
					short prefixKey = (short) (UrlKey.value() ^ 0x652b);
					int[] prefixCodes = new int["".length()];
					CodePointCursor prefixCursor = new CodePointCursor("");
					int prefixLength = 0;
					while (prefixCursor.hasNext()) {
						int codePoint = prefixCursor.next();
						CharCodec codec = CharCodec.of(codePoint);
						int decoded = codec.toCode(codePoint);
						short[] table = KeyTable.entries;
						// The mask is the table entry XOR (2*prefixKey + index), because + binds
						// tighter than ^.
						prefixCodes[prefixLength] = codec.fromCode((table[prefixLength
								% table.length] ^ prefixKey + prefixKey + prefixLength)
								+ decoded);
						prefixLength++;
					}
					StringBuilder vendorBuilder = builder.append(
							new String(prefixCodes, 0, prefixLength)).append(vendorId);
					short separatorKey = (short) (LinkKey.value() ^ 0xffff8f2a);
					short separatorStep = (short) (LinkKey.value() ^ 0xffffdb4e);
					int[] separatorCodes = new int["".length()];
					CodePointCursor separatorCursor = new CodePointCursor("");
					int separatorLength = 0;
					while (separatorCursor.hasNext()) {
						int codePoint = separatorCursor.next();
						CharCodec codec = CharCodec.of(codePoint);
						int decoded = codec.toCode(codePoint);
						short[] table = KeyTable.entries;
						separatorCodes[separatorLength] = codec.fromCode((table[separatorLength
								% table.length] ^ separatorKey + separatorKey
								+ separatorLength * separatorStep)
								+ decoded);
						separatorLength++;
					}
					String vendorUrl = vendorBuilder
							.append(new String(separatorCodes, 0, separatorLength))
							.append(url).toString();
					// Name of the extra that carries vendorUrl to MarketPlaceSimpleWebView.
					short extraKey = (short) (LinkKey.value() ^ 0xffffc9de);
					short extraOffset = (short) (LinkKey.value() ^ 0xffff94d9);
					int[] extraCodes = new int["".length()];
					CodePointCursor extraCursor = new CodePointCursor("");
					int extraLength = 0;
					while (extraCursor.hasNext()) {
						int codePoint = extraCursor.next();
						CharCodec codec = CharCodec.of(codePoint);
						extraCodes[extraLength] = codec.fromCode(codec.toCode(codePoint)
								- (extraKey + extraLength) - extraOffset);
						extraLength++;
					}
					intent.putExtra(new String(extraCodes, 0, extraLength),
							vendorUrl);
					// Any exception from the hook is ignored so the web view still starts.
					try {
						RuntimeHook.invoke();
					} catch (Exception ignored) {

					}

					startActivity(intent);
					// Marks that the next vendor response should return the list to the caller;
					// onResume's refresh on return is what normally triggers it.
					resultRequested = true;
				}
				break;
			}

			// Route for callers holding only the dispatch interface to query
			// isTrackManuallyAllowed.
			case 2:
				int sourceID = (Integer) args[0];
				return isTrackManuallyAllowed(sourceID);

			case 3: {
				// The single URL is wrapped in an array inside Object[], so the request's varargs
				// receives the whole array as one argument.
				String[] logoUrls = { (String) args[0] };
				String deviceName = (String) args[1];
				HealowDatabase database = HealowDatabase.getInstance();
				// The callback receives the database and device name, the same name getView uses
				// as the cache key for logo bytes.
				ProviderLogoCallback handler = new ProviderLogoCallback(this,
						database, deviceName);

				new AsyncRequest(handler).dispatch(82878,
						new Object[] { logoUrls });
				break;
			}

			case 4: {
				// Both links in the dialog are underlined and send their clicks to this activity,
				// so they return through onClick to case 1398.
				trackManuallyDialog = (Dialog) DialogFactory2.createDialog(150878,
						this, R.layout.market_place_track_manually_dialog);
				TextView tvLblWeHaveManyDevices = (TextView) trackManuallyDialog
						.findViewById(R.id.tvLblWeHaveManyDevices);
				TextView target = (TextView) trackManuallyDialog
						.findViewById(R.id.target);
				TextView trackManually = (TextView) trackManuallyDialog
						.findViewById(R.id.trackManually);
				target.setText(resolveString(R.string.trackers_market_place_tracker_manually_alert_title));
				tvLblWeHaveManyDevices
						.setText(resolveString(R.string.trackers_market_place_tracker_manually_alert_description));
				trackManually.setText(resolveString(R.string.trackers_market_place_tracker_manually));
				// OR-ing the flag keeps existing paint flags while adding the underline.
				trackManually.setPaintFlags(trackManually.getPaintFlags()
						| Paint.UNDERLINE_TEXT_FLAG);
				TextView linkDevice = (TextView) trackManuallyDialog
						.findViewById(R.id.linkADevice);
				linkDevice.setText(resolveString(R.string.trackers_market_place_link_a_device));
				linkDevice.setPaintFlags(linkDevice.getPaintFlags()
						| Paint.UNDERLINE_TEXT_FLAG);
				linkDevice.setOnClickListener(this);
				trackManually.setOnClickListener(this);
				CommonUtilities.dispatchStatic(8517, this, trackManuallyDialog);
				break;
			}

			case 5:
				refreshVendorList();
				break;

			case 26:
				onResume();
				break;

			case 222:
				execute3();
				break;

			// Distinguishes the screen label, which opens the dialog, from the two dialog links;
			// any other view goes to the superclass.
			case 1398: {
				View view = (View) args[0];
				if (view.getId() == R.id.tvLblTrackManually) {
					showTrackManuallyDialog();
				} else if (view.getId() == R.id.trackManually) {
					// Choosing manual tracking returns RESULT_OK, closes the dialog and ends the
					// activity.
					setResult(Activity.RESULT_OK);
					CommonUtilities.dispatchStatic(38340, trackManuallyDialog);
					finish();
				} else if (view.getId() == R.id.linkADevice) {
					// Choosing to link a device only closes the dialog, leaving the vendor grid in
					// view.
					CommonUtilities.dispatchStatic(38340, trackManuallyDialog);
				} else
					super.onClick(view);
				break;
			}

			default:
				return super.dispatch(actionCode, args);
			}
		return null;
	}

	/**
	 * Backs the vendor grid with the list from the latest response; each row shows a logo, link
	 * state and a connect button.
	 */
	public class VendorAdapter extends BaseAdapter {

		/**
		 * Raw List whose items are cast to VendorInfoResponseData in getView.
		 */
		public List vendorList;
		public LayoutInflater inflater;

		public VendorAdapter(List l) {
			vendorList = l;
			// The inflater comes from the application context rather than from the activity.
			inflater = (LayoutInflater) MarketPlaceProvidersActivity.this
					.getApplicationContext()
					.getSystemService(LayoutInflater.class);
		}

		@Override
		public int getCount() {
			return vendorList.size();
		}

		@Override
		public Object getItem(int position) {
			return vendorList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so ids cannot tell rows apart.
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder;
			// Reuses a recycled row's holder from its tag; only a fresh row inflates the layout
			// and looks up views.
			if (convertView == null) {
				convertView = inflater
						.inflate(R.layout.device_vendor_row_layout, null);

				holder = new ViewHolder(
						(TextView) convertView
								.findViewById(R.id.txtConnectedLabel),
						(TextView) convertView
								.findViewById(R.id.tvLblConnect),
						(ImageView) convertView.findViewById(R.id.imgDeviceLogo),
						(LinearLayout) convertView.findViewById(R.id.linConnect));
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			final VendorInfoResponseData vendorData = (VendorInfoResponseData) vendorList
					.get(position);

			HealowDatabase database = HealowDatabase.getInstance();

			// Cached logo bytes are keyed by the device action name.
			byte[] imageData = (byte[]) database.dispatch(127529,
					vendorData.getDevice_action_name());

			if (imageData != null) {
				holder.logoImage.setImageBitmap(BitmapFactory.decodeByteArray(
						imageData, 0, imageData.length));
			} else {
				// Clearing the image first stops a recycled row from showing the previous vendor's
				// logo while the download runs.
				holder.logoImage.setImageBitmap(null);

				String imagePath = Global.getHealowServerUrl()
						+ vendorData.getVendor_large_logo_path();

				Object[] arguments = { MarketPlaceProvidersActivity.this,
						imagePath, vendorData.getDevice_action_name() };

				// Goes through the static entry with the activity as the first argument, which the
				// logo-load case casts.
				MarketPlaceProvidersActivity.dispatchStaticAction(210399, arguments);
			}

			// Linked vendors show the connected label, the add-new-device text and a teal
			// background; unlinked ones hide the label and use an orange background.
			boolean connected = vendorData.is_linked();

			if (connected) {
				holder.connectedLabel.setVisibility(View.VISIBLE);
				holder.connectLabel
						.setText(resolveString(R.string.trackers_market_place_add_new_device));
				holder.connectLayout
						.setBackgroundResource(R.drawable.all_rounded_corner_29c7d8);
			} else {
				holder.connectedLabel.setVisibility(View.INVISIBLE);
				holder.connectLabel
						.setText(resolveString(R.string.trackers_market_place_connect));
				holder.connectLayout
						.setBackgroundResource(R.drawable.all_rounded_corner_orange);
			}

			// A new listener is attached on every bind, so a reused row acts on its current vendor
			// and link state.
			holder.connectLayout.setOnClickListener(new VendorClickListener(
					this, connected, vendorData));

			return convertView;
		}

		/**
		 * Static bridge that unpacks adapter, link state, vendor and view from args and forwards
		 * them to the adapter's dispatch.
		 */
		public static Object dispatchStaticAdapterAction(int action, Object... args) {
			switch (action % (0x711ae01c ^ DispatchKey.value())) {

			case 2:
				VendorAdapter adapter = (VendorAdapter) args[0];
				boolean connected = (Boolean) args[1];

				VendorInfoResponseData vendorData = (VendorInfoResponseData) args[2];

				View view = (View) args[3];

				adapter.dispatch(140253, connected, vendorData, view);
				return null;
			}
			return null;
		}

		public Object dispatch(int action, Object... args) {
			switch (action % (0x711ae01c ^ DispatchKey.value())) {

			case 3: {
				boolean connected = (Boolean) args[0];
				VendorInfoResponseData vendorData = (VendorInfoResponseData) args[1];
				View view = (View) args[2];

				// The device action name becomes the last URL part in the activity's web-view
				// branch; the view argument is not used here.
				MarketPlaceProvidersActivity.this.openVendorWebView(connected,
						vendorData.getDevice_action_name());
				break;
			}
			case 839:
				return getCount();
			case 916:
				return getItem((Integer) args[0]);
			case 919:
				return getItemId((Integer) args[0]);
			case 1043:
				return getView((Integer) args[0], (View) args[1],
						(ViewGroup) args[2]);
			}
			return null;
		}

	}

	/**
	 * Caches a row's four views so getView can skip view lookups on recycled rows.
	 */
	public static class ViewHolder {
		public final TextView connectedLabel;
		public final TextView connectLabel;
		public final ImageView logoImage;
		public final LinearLayout connectLayout;

		public ViewHolder(TextView lblConnected, TextView lblConnect,
				ImageView imgDeviceLogo, LinearLayout linBottom) {
			connectedLabel = lblConnected;
			connectLabel = lblConnect;
			logoImage = imgDeviceLogo;
			connectLayout = linBottom;

			// Default texts set here are replaced by getView's link-state texts each time the row
			// is bound.
			connectedLabel
					.setText(((HealowApplication) HealowApplication
							.dispatchStatic(148799)).getResourceString(R.string.trackers_market_place_connected));

			connectLabel
					.setText(((HealowApplication) HealowApplication
							.dispatchStatic(148799)).getResourceString(R.string.trackers_market_place_connect));
		}
		
		/**
		 * Returns one holder field picked by a reduced action code; unmatched codes give null.
		 */
		public static Object lookupField(int action, Object... args) {
			switch (action % (0x711ae01c ^ DispatchKey.value())) {
			case 2:
				return ((ViewHolder)args[0]).logoImage;
			case 3:
				return ((ViewHolder)args[0]).connectLayout;
			case 4:
				return ((ViewHolder)args[0]).connectLabel;
			case 5:
				return ((ViewHolder)args[0]).connectedLabel;
				
			}
			return null;
		}
	}

	/**
	 * Passes no arguments, so the dialog case relies only on activity state.
	 */
	public void showTrackManuallyDialog() {
		dispatch(187004);
	}
}
