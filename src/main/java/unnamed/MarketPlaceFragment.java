/*
 * A fragment that shows a grid of marketplace tracker devices for one member and tracker type, and
 * opens the setup, buy, detail, provider and manual-entry screens from it. On resume it requests
 * the device list over the network when the adapter's list is empty. Every lifecycle and listener
 * override forwards to dispatch with a numeric key, which is reduced by a runtime modulus to pick
 * a case, and invoke does the same for internal calls. The inner DeviceAdapter reads and changes
 * fragment state through the static accessField, and DeviceViewHolder exposes its views through
 * fieldAccess. Android calls onAttach, onCreate, onCreateView and onResume in that order, and
 * later steps rely on host, imageLoader, devices and gridView being set by the earlier ones.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.modules.marketplace.MarketPlaceProductDetail;
import com.cynelix.healow.modules.marketplace.MarketPlaceProvidersActivity;
import com.cynelix.healow.modules.marketplace.MarketPlaceSimpleWebView;
import com.cynelix.healow.pojo.trackers.marketplace.MarketPlaceDeviceResponse;
import com.cynelix.healow.pojo.trackers.marketplace.MarketPlaceDeviceResponseAndStatus;
import com.cynelix.healow.pojo.trackers.marketplace.VendorInfoResponseData;
import com.cynelix.healow.trackers.activity.ActivityFragmentActivity;
import com.cynelix.healow.trackers.bloodpressure.BloodPressureFragmentActivity;
import com.cynelix.healow.trackers.bloodsugar.BloodSugarFragmentActivity;
import com.cynelix.healow.trackers.bmi.BmiFragmentActivity;
import com.cynelix.healow.trackers.calories.CalorieFragmentActivity;
import com.cynelix.healow.trackers.distance.DistanceFragmentActivity;
import com.cynelix.healow.trackers.floors.FloorFragmentActivity;
import com.cynelix.healow.trackers.heartrate.HeartRateFragmentActivity;
import com.cynelix.healow.trackers.sleep.SleepFragmentActivity;
import com.cynelix.healow.trackers.steps.StepFragmentActivity;
import com.cynelix.healow.trackers.temperature.TemperatureFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import reflect.KeySource;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import reflect.TextCipher;
import unnamed.TextDecoder;

/**
 * Dispatcher19 adds report, which takes a message string, and handle, which takes a result object;
 * RequestTask receives this fragment when the device list is requested.
 */
public class MarketPlaceFragment extends ApplicationFragment implements View.OnClickListener, Dispatcher19, AbsListView.OnScrollListener
{
	/**
	 * Read from the fragment arguments in onCreateView, with 0 when the key is missing. Values 0
	 * to 10 each select one tracker name and one manual-entry activity.
	 */
	public int trackerType;
	/**
	 * Read from the fragment arguments. It is appended to the device-list and setup URLs and
	 * passed to the providers screen.
	 */
	public int						memberId;
	/**
	 * Built in onCreate only when an activity is present. The destroy case releases it and sets it
	 * to null.
	 */
	public DiskBitmapCache			imageLoader;
	public GridView					gridView;
	public TextView					emptyView;
	public DeviceAdapter				adapter;
	/**
	 * Created empty in onCreate. The detail-screen result hands back an index into this list to
	 * pick the device for the dialog.
	 */
	public List<MarketPlaceDeviceResponse>	devices;
	/**
	 * Holds the most recently built marketplace dialog. Each dialog case replaces it, and the link
	 * spans and the link-button case read it back.
	 */
	public Dialog						dialog;
	/**
	 * Set through accessField before the adapter opens a dialog and cleared by the two dismiss
	 * cases, so that a second tap cannot open a second dialog.
	 */
	public boolean						dialogShowing;
	/**
	 * Link status per vendor. It is filled on resume either from a list in the host activity's
	 * intent or from host.getEntries(). Rows are matched against it by device action name,
	 * ignoring case.
	 */
	public ArrayList<VendorInfoResponseData>	linkedDevices;
	/**
	 * Set in the attach case. An activity that does not implement AccountSession makes attach
	 * throw.
	 */
	public AccountSession 			host;

	// Central handler: the key is reduced by a runtime modulus to pick the work to do.
	public Object dispatch(int id, Object... args)
	{
		// Only the tracker-name case sets this, so every other case returns null.
		String result = null;
		int key = id % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (key)
		{
			// The arguments are (Boolean linked, device, activity). The not-linked branch builds
			// the setup dialog. The linked branch builds the add-device dialog with a "learn more"
			// span.
			case 1: {
				// Shows the setup dialog, or the "already linked" dialog, for the chosen device.
				boolean isLinked = (Boolean) args[0];
				MarketPlaceDeviceResponse device = (MarketPlaceDeviceResponse) args[1];
				Activity activity = (Activity) args[2];
				DismissListener3 dismissListener = new DismissListener3(this);
				FragmentActivity hostActivity = getActivity();
				Intent intent = new Intent(hostActivity, MarketPlaceSimpleWebView.class);
				String device_action = device.getDevice_action();
				String device_provider = device.getDevice_provider();
				// Both values are cut to 16 bits. Each decoded code point is lowered by table[i] ^
				// (i * step + seed), because ^ binds looser than + and *. For example, at i = 0
				// the value subtracted is table[0] ^ seed.
				short seed = (short) (KeySource.nextKey() ^ 0xffff93ac);
				short step = (short) (KeySource.nextKey() ^ 0xffffba80);
				// The array is sized to the source text and length counts the filled slots, so new
				// String reads only the decoded part.
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					int value = codec.decode(ch);
					short[] table = ShortTable.table;
					codes[length] = codec.encode(value - (table[length % table.length] ^ length * step + seed));
					length++;
				}
				String urlKey = new String(codes, 0, length);
				// Only a single seed is used here. Character i is lowered by seed + seed + i.
				short separatorSeed = (short) (KeySource.nextKey() ^ 0xffffc21e);
				int[] separatorCodes = new int["".length()];
				CharCursor separatorCursor = new CharCursor("");
				int separatorLength = 0;
				while (separatorCursor.hasNext()) {
					int ch = separatorCursor.next();
					CharCodec codec = CharCodec.of(ch);
					separatorCodes[separatorLength] = codec.encode(codec.decode(ch) - (separatorSeed + separatorSeed + separatorLength));
					separatorLength++;
				}
				String separator = new String(separatorCodes, 0, separatorLength);
				// The setup URL is the server URL, a decoded path, memberId, a decoded piece and
				// the device action. It is stored under urlKey so the web view can open it.
				if (!isLinked) {
					StringBuilder builder = new StringBuilder().append(Global.getHealowServerUrl());
					short pathSeed = (short) (SeedMixer.newSeed() ^ 0xffffd7a8);
					int[] pathCodes = new int["".length()];
					CharCursor pathCursor = new CharCursor("");
					int pathLength = 0;
					while (pathCursor.hasNext()) {
						int ch = pathCursor.next();
						CharCodec codec = CharCodec.of(ch);
						int value = codec.decode(ch);
						short[] table = ShortTable.table;
						pathCodes[pathLength] = codec.encode(value - (table[pathLength % table.length] ^ pathSeed + pathLength));
						pathLength++;
					}
					intent.putExtra(urlKey,
						builder.append(new String(pathCodes, 0, pathLength)).append(memberId)
							.append(LibraryGuard.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffff833e)))
							.append(device.getDevice_action()).toString());
					// The new dialog is stored in the field before the lookup, so the findViewById
					// calls below and later readers of dialog all see the same instance.
					TextView tvLblSetupYourDevice = (TextView) (dialog = (Dialog) DialogFactory2.dispatch(23376, activity,
						com.cynelix.healow.ae.R.layout.market_place_setup_dialog))
						.findViewById(com.cynelix.healow.ae.R.id.tvLblSetupYourDevice);
					((TextView) dialog.findViewById(com.cynelix.healow.ae.R.id.tvLblSelectADevice))
						.setText((String) invoke(42514,
							Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_select_a_device)));
					tvLblSetupYourDevice.setText((String) invoke(170014,
						Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_setup_your_device)));
					((TextView) dialog.findViewById(com.cynelix.healow.ae.R.id.linkStep2))
						.setText((String) invoke(191264,
							Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_link)) + separator
							+ device_provider + separator + (String) invoke(125389,
							Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_account)));
					TextView tvLblLinkBtn = (TextView) dialog.findViewById(com.cynelix.healow.ae.R.id.tvLblLinkBtn);
					tvLblLinkBtn.setText((String) invoke(136014,
						Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_link)) + separator
						+ device_provider + separator + (String) invoke(176389,
						Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_now)));
					((TextView) dialog.findViewById(com.cynelix.healow.ae.R.id.tvLblConnect))
						.setText((String) invoke(197639,
							Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_connect_to)) + separator
							+ device_provider);
					((TextView) dialog.findViewById(com.cynelix.healow.ae.R.id.linkedAccount))
						.setText((String) invoke(17014,
							Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_setup_alert_status_info))
							+ separator + device_provider + separator + (String) invoke(142389,
							Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_linked_device_to_account_alert)));
					// Logo bytes come from the database, keyed by the device action. A null result
					// leaves the image view as it is.
					ImageView imgDeviceLogo = (ImageView) dialog.findViewById(com.cynelix.healow.ae.R.id.imgDeviceLogo);
					byte[] device_logo_data = (byte[]) HealowDatabase.getInstance().dispatch(104154, device_action);
					if (device_logo_data != null) {
						imgDeviceLogo.setImageBitmap(BitmapFactory.decodeByteArray(device_logo_data, 0, device_logo_data.length));
					}
					// The listener receives the intent, the provider and the device so that the
					// link-button case can add its extras before starting the screen.
					tvLblLinkBtn.setOnClickListener(new MarketPlaceClickListener(this, intent, device_provider, device));
					dialog.setOnDismissListener(dismissListener);
					CommonUtilities.dispatch(8517, activity, dialog);
					// The break skips the linked branch below.
					break;
				}
				// Linked branch: the add-device layout is used, and urlKey carries the device help
				// address instead of the setup URL.
				TextView tvLblSetupYourDevice = (TextView) (dialog = (Dialog) DialogFactory2.dispatch(23376, activity,
					com.cynelix.healow.ae.R.layout.market_place_add_device_dialog))
					.findViewById(com.cynelix.healow.ae.R.id.tvLblSetupYourDevice);
				TextView tvLblSelectADevice = (TextView) dialog.findViewById(com.cynelix.healow.ae.R.id.tvLblSelectADevice);
				intent.putExtra(urlKey, device.getDevice_help());
				((TextView) dialog.findViewById(com.cynelix.healow.ae.R.id.tvLblLinked))
					.setText(device_provider + separator + (String) invoke(72264,
						Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_account_linked)));
				tvLblSelectADevice.setText((String) invoke(74389,
					Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_select_a_device)));
				tvLblSetupYourDevice.setText((String) invoke(155139,
					Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_setup_your_device)));
				((TextView) dialog.findViewById(com.cynelix.healow.ae.R.id.linkedMsg))
					.setText((String) invoke(114764,
						Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_linked_device_alert)) + separator
						+ device_provider + separator + (String) invoke(78639,
						Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_linked_device_to_account_alert)));
				// The text starts with the "click here" string, and only that start is made
				// clickable below.
				String learnMore = (String) invoke(193389, com.cynelix.healow.ae.R.string.trackers_market_place_click_here) + separator
					+ (String) invoke(80764,
						com.cynelix.healow.ae.R.string.trackers_market_place_linked_device_learn_more_alert)
					+ device_provider + separator
					+ (String) invoke(97764, com.cynelix.healow.ae.R.string.trackers_market_place_website);
				SpannableString span = new SpannableString(learnMore);
				// The span covers characters 0 to 10, and flag 18 is
				// Spanned.SPAN_INCLUSIVE_INCLUSIVE. The combined text must be at least 10
				// characters long, or setSpan throws IndexOutOfBoundsException.
				span.setSpan(new DeviceLinkSpan(this, intent), 0, 10, 18);
				TextView tvLblLinkBtn = (TextView) dialog.findViewById(com.cynelix.healow.ae.R.id.tvLblLinkBtn);
				tvLblLinkBtn.setText(span);
				// Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
				tvLblLinkBtn.setMovementMethod(LinkMovementMethod.getInstance());
				ImageView imgDeviceLogo = (ImageView) dialog.findViewById(com.cynelix.healow.ae.R.id.imgDeviceLogo);
				byte[] device_logo_data = (byte[]) HealowDatabase.getInstance().dispatch(25529, device_action);
				if (device_logo_data != null) {
					imgDeviceLogo.setImageBitmap(BitmapFactory.decodeByteArray(device_logo_data, 0, device_logo_data.length));
				}
				dialog.setOnDismissListener(dismissListener);
				CommonUtilities.dispatch(8517, activity, dialog);
				break;
			}
			// Each index from 0 to 10 decodes its name with a different helper or inline loop. Any
			// other value reaches the end with result null.
			case 2: {
				// Name of the current tracker type.
				int trackerType = this.trackerType;
				if (trackerType == 0) {
					short seed = (short) (MersenneRandom.randomInt() ^ 0xffffb9e6);
					short step = (short) (MersenneRandom.randomInt() ^ 0xffffcc50);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						// Here the shift is added, not subtracted: character i gains (i * step) ^
						// seed.
						codes[length] = codec.encode((length * step ^ seed) + codec.decode(ch));
						length++;
					}
					result = new String(codes, 0, length);
					break;
				}
				if (trackerType == 1) {
					result = SignatureUtils.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffdd88), (short) (RandomSource.getSeedInt() ^ 0xffff8db5));
					break;
				}
				if (trackerType == 2) {
					short seed = (short) (SeedTable.nextPosition() ^ 0xffffeaed);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(codec.decode(ch) - (seed + length));
						length++;
					}
					result = new String(codes, 0, length);
					break;
				}
				if (trackerType == 3) {
					short seed = (short) (KeySource.nextKey() ^ 0xffff881a);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(codec.decode(ch) - (seed ^ length));
						length++;
					}
					result = new String(codes, 0, length);
					break;
				}
				if (trackerType == 4) {
					short seed = (short) (PcgRandom.getIntValue() ^ 0xfffffd58);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(seed + seed + seed + length + codec.decode(ch));
						length++;
					}
					result = new String(codes, 0, length);
					break;
				}
				if (trackerType == 5) {
					result = TextDecoder.decode("", (short) (SeedMixer.newSeed() ^ 0xffffea0e));
					break;
				}
				if (trackerType == 6) {
					short seed = (short) (KeySource.nextKey() ^ 0xffffa86a);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						int value = codec.decode(ch);
						short[] table = ShortTable.table;
						codes[length] = codec.encode((table[length % table.length] ^ seed + seed + length) + value);
						length++;
					}
					result = new String(codes, 0, length);
					break;
				}
				if (trackerType == 7) {
					short seed = (short) (RandomSource.getSeedInt() ^ 0xffffedc1);
					short step = (short) (RandomSource.getSeedInt() ^ 0xffffb0ab);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						int value = codec.decode(ch);
						short[] table = ShortTable.table;
						codes[length] = codec.encode((table[length % table.length] ^ seed + seed + length * step) + value);
						length++;
					}
					result = new String(codes, 0, length);
					break;
				}
				if (trackerType == 8) {
					short seed = (short) (KeySource.nextKey() ^ 0xfffff778);
					short step = (short) (KeySource.nextKey() ^ 0xffffddf7);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(codec.decode(ch) - (seed + length) - step);
						length++;
					}
					result = new String(codes, 0, length);
					break;
				}
				// Indexes 9 and 10 use helper decoders. Everything above 10 or below 0 yields
				// null.
				result = trackerType == 9
					? BinaryUtil.decodeOffset("", (short) (PcgRandom.getIntValue() ^ 0xffff9c85),
						(short) (PcgRandom.getIntValue() ^ 0xffff952a))
					: trackerType == 10
					? EnvironmentChecks.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffa54c),
						(short) (RandomSource.getSeedInt() ^ 0xffffa6ed)) : null;
				break;
			}
			// A linked-account confirmation is shown only when the host session holds a token, an
			// id and a name, all non-null.
			case 3: {
				String bearer_token = host.getToken();
				String member_id = host.getId2();
				String member_name = host.getName2();

				if (bearer_token != null && member_id != null && member_name != null) {

					TextView tvLblSetupYourDevice = (TextView) (dialog = (Dialog) DialogFactory2.dispatch(23376, getActivity(),
						com.cynelix.healow.ae.R.layout.market_place_add_device_dialog))
						.findViewById(com.cynelix.healow.ae.R.id.tvLblSetupYourDevice);

					TextView tvLblSelectADevice = (TextView) dialog.findViewById(com.cynelix.healow.ae.R.id.tvLblSelectADevice);

					tvLblSetupYourDevice.setText((String) invoke(85014,
						Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_setup_your_device)));
					tvLblSelectADevice.setText((String) invoke(201889,
						Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_select_a_device)));

					((RelativeLayout) dialog.findViewById(com.cynelix.healow.ae.R.id.relNumbers)).setVisibility(View.VISIBLE);

					TextView tvLblLinked = (TextView) dialog.findViewById(com.cynelix.healow.ae.R.id.tvLblLinked);
					// The label starts with the session id from host.getId2(), followed by the
					// separator and the "account linked" text.
					StringBuilder builder = new StringBuilder().append(member_id);
					short seed = (short) (SeedTable.nextPosition() ^ 0xffffaca8);
					short step = (short) (SeedTable.nextPosition() ^ 0xffffc906);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(seed + length + codec.decode(ch) - step);
						length++;
					}
					String separator = new String(codes, 0, length);

					tvLblLinked.setText(builder.append(separator)
						.append((String) invoke(148764,
							Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_account_linked)))
						.toString());

					((TextView) dialog.findViewById(com.cynelix.healow.ae.R.id.tvLblLinkVendorAccount))
						.setText((String) invoke(104139,
							Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_link)) + separator + member_id + separator
							+ (String) invoke(29764,
							Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_account)));

					((TextView) dialog.findViewById(com.cynelix.healow.ae.R.id.linkedMsg))
						.setText((String) invoke(29764,
							Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_linked_device_alert))
							+ separator + member_id + separator + (String) invoke(191264,
							Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_linked_device_to_account_successfully)));

					String linkedDeviceAlert = (String) invoke(82889,
						com.cynelix.healow.ae.R.string.trackers_market_place_linked_device_alert) + separator + member_id + separator
						+ (String) invoke(53139,
						com.cynelix.healow.ae.R.string.trackers_market_place_linked_device_to_account_successfully);

					SpannableString span = new SpannableString(linkedDeviceAlert);
					// The span opens a web view for member_name, the session name, and covers the
					// first 10 characters of the alert text.
					span.setSpan(new WebLinkSpan(this, member_name), 0, 10, 18);

					TextView tvLblLinkBtn = (TextView) dialog.findViewById(com.cynelix.healow.ae.R.id.tvLblLinkBtn);
					tvLblLinkBtn.setText(span);
					tvLblLinkBtn.setMovementMethod(LinkMovementMethod.getInstance());

					ImageView imgDeviceLogo = (ImageView) dialog.findViewById(com.cynelix.healow.ae.R.id.imgDeviceLogo);

					// This logo lookup is keyed by the bearer token rather than by a device
					// action.
					byte[] device_logo_data = (byte[]) HealowDatabase.getInstance().dispatch(116904, bearer_token);

					if (device_logo_data != null) {
						imgDeviceLogo.setImageBitmap(BitmapFactory.decodeByteArray(device_logo_data, 0, device_logo_data.length));
					}

					DismissListener2 onDismissListener = new DismissListener2(this);
					dialog.setOnDismissListener(onDismissListener);

					CommonUtilities.dispatch(8517, getActivity(), dialog);

					// All three session values are cleared after the dialog is shown, so a later
					// run of this case finds nulls and shows nothing.
					host.setId(null);
					host.setToken(null);
					host.setName(null);
				}
				break;
			}
			// The chosen activity is started with a decoded boolean extra set to true.
			case 4: {
				// Opens the manual tracker screen for the current tracker type.
				int position = this.trackerType;

				Intent intent;

				if (position == 0) {
					FragmentActivity activity = getActivity();
					intent = new Intent(activity, StepFragmentActivity.class);
				} else if (position == 1) {
					FragmentActivity activity = getActivity();
					intent = new Intent(activity, DistanceFragmentActivity.class);
				} else if (position == 2) {
					FragmentActivity activity = getActivity();
					intent = new Intent(activity, CalorieFragmentActivity.class);
				} else if (position == 3) {
					FragmentActivity activity = getActivity();
					intent = new Intent(activity, BmiFragmentActivity.class);
				} else if (position == 4) {
					FragmentActivity activity = getActivity();
					intent = new Intent(activity, SleepFragmentActivity.class);
				} else if (position == 5) {
					FragmentActivity activity = getActivity();
					intent = new Intent(activity, HeartRateFragmentActivity.class);
				} else if (position == 6) {
					FragmentActivity activity = getActivity();
					intent = new Intent(activity, BloodPressureFragmentActivity.class);
				} else if (position == 7) {
					FragmentActivity activity = getActivity();
					intent = new Intent(activity, FloorFragmentActivity.class);
				} else if (position == 8) {
					FragmentActivity activity = getActivity();
					intent = new Intent(activity, BloodSugarFragmentActivity.class);
				} else if (position == 9) {
					FragmentActivity activity = getActivity();
					intent = new Intent(activity, ActivityFragmentActivity.class);
				} else if (position == 10) {
					FragmentActivity activity = getActivity();
					intent = new Intent(activity, TemperatureFragmentActivity.class);
				} else {
					intent = null;
				}

				short seed = (short) (PcgRandom.getIntValue() ^ 0xffffa96f);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[length] = codec.encode(codec.decode(ch) - (seed + seed + seed + length));
					length++;
				}
				intent.putExtra(new String(codes, 0, length), true);

				startActivity(intent);

				// The host activity is finished right after the start, so going back does not
				// return to the marketplace.
				getActivity().finish();
				break;
			}
			// Destroy: super runs first, then the adapter is released and dropped, then the image
			// loader is released and set to null.
			case 19: {
				super.onDestroy();

				DeviceAdapter adapter = this.adapter;
				if (adapter != null) {

					adapter.invoke(142376);

					this.adapter = null;

				}

				imageLoader.invoke(44634);

				imageLoader = null;
				break;
			}
			// Pause: after super, three loader calls are made in this order, with false, with
			// true, and with no argument.
			case 47: {
				super.onPause();

				imageLoader.invoke(110520, false);
				imageLoader.invoke(210392, true);

				imageLoader.invoke(89261);
				break;
			}
			// Resume: linkedDevices is refreshed first, then either a fetch starts or the existing
			// list is redrawn.
			case 62: {
				super.onResume();

				Activity activity = getActivity();

				Intent extras = activity.getIntent();

				// When the host intent carries this flag, the link list is taken from the intent's
				// parcelable extra. The flag and the list are written into that intent by the
				// activity-result case when the providers screen returns result code 2.
				if (extras.getBooleanExtra(BinaryUtil.decodeOffset("",
					(short) (KeyProvider.nextKey() ^ 0x4561), (short) (KeyProvider.nextKey() ^ 0x54ad)), false)) {

					short seed = (short) (KeyProvider.nextKey() ^ 0x6f1a);
					short step = (short) (KeyProvider.nextKey() ^ 0x4312);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(codec.decode(ch) - (length * step ^ seed));
						length++;
					}
					linkedDevices = extras.getParcelableArrayListExtra(new String(codes, 0, length));

				} else {

					linkedDevices = (ArrayList<VendorInfoResponseData>) host.getEntries();

				}

				// The fetch runs only when the adapter's list is empty, so coming back to a filled
				// grid does not request again.
				if (((List) this.adapter.invoke(178502)).isEmpty()) {

					String network_offline = (String) invoke(61627);

					// If the decoded text matches network_offline, ignoring case, only the empty
					// view is attached and no request is made.
					if (CryptoUtils.decodeShift("",
						(short) (PcgRandom.getIntValue() ^ 0xffffb1f3), (short) (PcgRandom.getIntValue() ^ 0xffffb4bc)).equalsIgnoreCase(network_offline)) {
						gridView.setEmptyView(emptyView);
						break;
					}

					// The request URL is the API base URL, a decoded path, memberId, a decoded
					// piece and network_offline.
					StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
					short seed = (short) (SeedMixer.newSeed() ^ 0xffff8159);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(codec.decode(ch) - (seed + seed + seed + length));
						length++;
					}
					String urlString = builder.append(new String(codes, 0, length)).append(memberId)
						.append(ReflectionHelper2.decodeName("",
							(short) (KeyProvider.nextKey() ^ 0x7e13))).append(network_offline).toString();

					RequestParams requestParams = new RequestParams(1, 11, urlString);

					Dialog dialog = DialogFactory.createLoadingDialog(activity);

					// The loading dialog goes to RequestTask along with this fragment, and the
					// response is parsed as MarketPlaceDeviceResponseAndStatus.
					new RequestTask(activity, this, dialog, requestParams)
						.invoke(6378, new Object[]{new Class[]{MarketPlaceDeviceResponseAndStatus.class}});
					break;
				}

				// With items already present, the loader is re-enabled with false, the grid is
				// redrawn and one more internal case runs.
				imageLoader.invoke(140267, false);

				this.adapter.notifyDataSetChanged();

				invoke(208253);
				break;
			}
			// The arguments are (requestCode, resultCode, data). Code 7 is the providers screen
			// started from the manual-tracking label, and code 8 is the product detail screen
			// started from a grid tap.
			case 115: {
				int requestCode = (Integer) args[0];
				int resultCode = (Integer) args[1];
				Intent data = (Intent) args[2];
				super.onActivityResult(requestCode, resultCode, data);

				if (requestCode == 7) {

					getActivity();

					// -1 is Activity.RESULT_OK.
					if (resultCode == -1) {
						invoke(102004);
						break;
					}

					// Result code 2 writes a flag and a vendor list into the host activity's
					// intent so that the next resume reads linkedDevices from there. A null data
					// intent stores an empty list instead.
					if (resultCode == 2) {

						Activity activity = getActivity();

						if (activity != null) {

							Intent intent = activity.getIntent();

							intent.putExtra(IntegrityScanner.decodeName("", (short) (SeedMixer.newSeed() ^ 0xffff939f)),
								true);

							short seed = (short) (KeySource.nextKey() ^ 0xffffffbf);
							int[] codes = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int ch = cursor.next();
								CharCodec codec = CharCodec.of(ch);
								int value = codec.decode(ch);
								short[] table = ShortTable.table;
								codes[length] = codec.encode(value - (table[length % table.length] ^ seed + length));
								length++;
							}
							String linkedDevicesKey = new String(codes, 0, length);

							if (data != null) {
								intent.putParcelableArrayListExtra(linkedDevicesKey, data.getParcelableArrayListExtra(linkedDevicesKey));
								break;
							}
							intent.putParcelableArrayListExtra(linkedDevicesKey, new ArrayList<>(0));
						}
					}
					break;
				}

				// The detail screen returns a network flag and the tapped position. The position
				// picks the device from devices, and the three values are passed in the order the
				// dialog case reads them.
				if (requestCode == 8 && resultCode == -1 && data != null) {

					boolean networkOnline = data.getBooleanExtra(LibraryGuard.decodeString("",
						(short) (KeySource.nextKey() ^ 0xffffead2)), false);

					List devices = this.devices;
					short seed = (short) (PcgRandom.getIntValue() ^ 0xffffc6b6);
					short step = (short) (PcgRandom.getIntValue() ^ 0xffffc854);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode((length * step ^ seed) + codec.decode(ch));
						length++;
					}
					MarketPlaceDeviceResponse device = (MarketPlaceDeviceResponse) devices.get(data.getIntExtra(new String(codes,
						0, length), -1));

					FragmentActivity activity = getActivity();

					invoke(14876, networkOnline, device, activity);
				}
				break;
			}
			// Attach: super runs first, then the activity is cast to AccountSession and kept as
			// host.
			case 117: {
				Activity activity = (Activity) args[0];
				super.onAttach(activity);
				try {
					host = (AccountSession) activity;
					// This case does not fall into the next one: the try breaks, and the catch
					// ends by throwing.
					break;
				} catch (ClassCastException e) {
					StringBuilder builder = new StringBuilder().append(activity.toString());
					short seed = (short) (SeedTable.nextPosition() ^ 0xffffff36);
					short step = (short) (SeedTable.nextPosition() ^ 0xfffff3d4);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(seed + length + codec.decode(ch) + step);
						length++;
					}
					// The new exception message is the activity's toString followed by a decoded
					// suffix.
					String message = builder.append(new String(codes, 0, length)).toString();
					throw new ClassCastException(message);
				}
			}
			// A dismiss callback. Clearing the flag lets the adapter open another dialog.
			case 143: {
				DialogInterface dialogInterface = (DialogInterface) args[0];
				dialogShowing = false;
				break;
			}
			// The arguments are (intent, provider, device, clicked view). Provider, device action
			// and device help are added as extras before launch.
			case 144: {
				// Starts device registration from the setup dialog's link button.
				Intent intent = (Intent) args[0];
				String provider = (String) args[1];
				MarketPlaceDeviceResponse deviceResponse = (MarketPlaceDeviceResponse) args[2];
				View clickedView = (View) args[3];

				intent.putExtra(ReflectionHelper2.decodeName("", (short) (Seeds.seedInt() ^ 0x4f31)), provider);

				String device_action = deviceResponse.getDevice_action();

				intent.putExtra(IntegrityScanner.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffccbe),
					(short) (RandomSource.getSeedInt() ^ 0xffffd530)), device_action);

				short seed = (short) (KeyProvider.nextKey() ^ 0x579d);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[length] = codec.encode(codec.decode(ch) - (seed + seed + length));
					length++;
				}
				intent.putExtra(new String(codes, 0, length), deviceResponse.getDevice_help());

				FragmentActivity activity = getActivity();

				try {
					// Exceptions from flushBuffers are swallowed so that they cannot stop the
					// launch.
					PayloadUtil.flushBuffers();
				} catch (Exception e) {}

				// The host activity starts the screen with request code 2. The result therefore
				// comes to the activity with that code, not to this fragment's request codes 7 and
				// 8.
				activity.startActivityForResult(intent, 2);

				// The dialog opened by the dialog case is passed on once its link has been
				// followed.
				CommonUtilities.dispatch(38340, dialog);

				host.setEnabled(true);
				break;
			}
			// The second dismiss callback, which behaves the same as the first.
			case 145: {
				DialogInterface dialogInterface = (DialogInterface) args[0];
				dialogShowing = false;
				break;
			}
			// Failure: the grid gets the empty view first, so the error text shows whenever the
			// list is empty.
			case 213: {
				// Request failed: show the error and fill the empty view.
				String tempMessage = (String) args[0];
				gridView.setEmptyView(emptyView);
				String separator = BinaryUtil.decodeString("", (short) (KeyProvider.nextKey() ^ 0x2918), (short) (KeyProvider.nextKey() ^ 0x2668));

				// A null message is replaced by failed-to-get text, the result of another internal
				// case, and try-later text, joined by the separator.
				if (tempMessage == null) {
					tempMessage = (String) invoke(191264, com.cynelix.healow.ae.R.string.trackers_market_place_failed_to_get) + separator
						+ (String) invoke(55252) + separator + (String) invoke(206139,
						com.cynelix.healow.ae.R.string.trackers_market_place_device_data_try_later);
				}

				// A message equal to the general network error, ignoring case, is not shown as a
				// dialog. Every other message is.
				if (!((String) invoke(36139, com.cynelix.healow.ae.R.string.general_network_error)).equalsIgnoreCase(tempMessage)) {
					Dialog dialog = (Dialog) DialogFactory.dispatch(172131, tempMessage, getActivity());
					CommonUtilities.dispatch(8517, getActivity(), dialog);
				}

				// The chain compares the code against decoded values and swaps in matching
				// replacement text. When no branch matches, the code stays as it is.
				String myTempMessage = (String) invoke(123252);

				if (SignatureUtils.decodeString("", (short) (KeyProvider.nextKey() ^ 0x1124), (short) (KeyProvider.nextKey() ^ 0xf6b)).equals(myTempMessage)) {
					short seed = (short) (KeyProvider.nextKey() ^ 0x2c50);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(codec.decode(ch) - (seed + length));
						length++;
					}
					myTempMessage = new String(codes, 0, length);
				}
				else if (BinaryUtils.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffdd04)).equals(myTempMessage)) {
					short seed = (short) (KeySource.nextKey() ^ 0xffffd6de);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(seed + seed + seed + length + codec.decode(ch));
						length++;
					}
					myTempMessage = new String(codes, 0, length);
				}
				else {
					short seed = (short) (KeyProvider.nextKey() ^ 0x46ee);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(seed + length + codec.decode(ch));
						length++;
					}
					if (new String(codes, 0, length).equals(myTempMessage)) {
						short innerSeed = (short) (Seeds.seedInt() ^ 0x1bda);
						int[] innerCodes = new int["".length()];
						CharCursor innerCursor = new CharCursor("");
						int innerLength = 0;
						while (innerCursor.hasNext()) {
							int ch = innerCursor.next();
							CharCodec codec = CharCodec.of(ch);
							int value = codec.decode(ch);
							short[] table = ShortTable.table;
							innerCodes[innerLength] = codec.encode((table[innerLength % table.length] ^ innerSeed + innerSeed + innerLength) + value);
							innerLength++;
						}
						myTempMessage = new String(innerCodes, 0, innerLength);
					} else {
						short innerSeed = (short) (SeedTable.nextPosition() ^ 0xfffff9ed);
						short innerStep = (short) (SeedTable.nextPosition() ^ 0xffffbb17);
						int[] innerCodes = new int["".length()];
						CharCursor innerCursor = new CharCursor("");
						int innerLength = 0;
						while (innerCursor.hasNext()) {
							int ch = innerCursor.next();
							CharCodec codec = CharCodec.of(ch);
							int value = codec.decode(ch);
							short[] table = ShortTable.table;
							innerCodes[innerLength] = codec.encode((table[innerLength % table.length] ^ innerSeed + innerSeed + innerLength * innerStep) + value);
							innerLength++;
						}
						if (new String(innerCodes, 0, innerLength).equals(myTempMessage)) {
							myTempMessage = TextCipher.decodeText("", (short) (KeyProvider.nextKey() ^ 0x2a70), (short) (KeyProvider.nextKey() ^ 0x7795));
						}
					}
				}

				String label_failed_to_get = (String) invoke(42514,
					Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_failed_to_get));

				String label_status_code = (String) invoke(153014,
					Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_device_data_try_later));

				// The empty view reads failed-to-get text, then the mapped code, then try-later
				// text, all joined by the separator.
				String actual_message = label_failed_to_get + separator + myTempMessage
					+ separator + label_status_code;

				emptyView.setText(actual_message);

				gridView.setEmptyView(emptyView);
				break;
			}
			// The argument is the parsed response object, or null.
			case 491: {
				// Request succeeded: hand the device list to the adapter.
				Object items = args[0];

				AdapterView view = gridView;

				// gridView is assigned only in onCreateView, so it can still be null here.
				if (view != null) {
					view.setEmptyView(emptyView);
				}

				MarketPlaceDeviceResponseAndStatus offer = (MarketPlaceDeviceResponseAndStatus) items;

				List<MarketPlaceDeviceResponse> list;

				// A null response or a null list leaves the adapter untouched, but the follow-up
				// case still runs.
				if (offer != null) {
					list = offer.getResponse();
				} else {
					list = null;
				}

				if (list != null) {

					DeviceAdapter adapter = this.adapter;
					if (adapter != null) {
						adapter.invoke(172128, list);
						this.adapter.notifyDataSetChanged();
					}
				}
				invoke(48878);
				break;
			}
			// The argument is the clicked view. The manual-tracking label opens the providers
			// screen for a result, and the trackManually view runs another internal case.
			case 1398: {
				View view = (View) args[0];

				if (view.getId() == com.cynelix.healow.ae.R.id.tvLblTrackManually) {

					FragmentActivity activity = getActivity();

					Intent intent = new Intent(
						activity,
						MarketPlaceProvidersActivity.class
					);
					intent
						.putExtra(
							ReflectionHelper2.decodeName(
								"", (short) (RandomSource.getSeedInt() ^ 0xffffddb0)
							),
							memberId
						);

					short seed = (short) (SeedMixer.newSeed() ^ 0xffff8a6e);
					short step = (short) (SeedMixer.newSeed() ^ 0xffffd9de);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						int value = codec.decode(ch);
						short[] table = ShortTable.table;
						codes[length] = codec.encode(value - (table[length % table.length] ^ length * step + seed));
						length++;
					}
					// trackerType is sent alongside memberId so that the providers screen keeps
					// the same tracker.
					intent.putExtra(new String(codes, 0, length), this.trackerType);

					try {
						PayloadUtil.flushBuffers();
					} catch (Exception e) {}

					// Request code 7 is matched by the activity-result case.
					startActivityForResult(intent, 7);
					break;
				}

				if (view.getId() == com.cynelix.healow.ae.R.id.trackManually) {
					invoke(148754);
				}
				break;
			}
			// Scroll position changes are ignored; the three ints are only unboxed.
			case 1530: {
				AbsListView view = (AbsListView) args[0];
				((Integer) args[1]).intValue();
				((Integer) args[2]).intValue();
				((Integer) args[3]).intValue();
				break;
			}
			case 1532: {
				AbsListView view = (AbsListView) args[0];
				int scrollState = (Integer) args[1];

				// Any state other than SCROLL_STATE_FLING re-enables image loading with false, so
				// images load while the grid is idle or being dragged.
				if (scrollState != SCROLL_STATE_FLING) {
					imageLoader.invoke(63770, false);
				}
				break;
			}
			default:
				// The reduced key is passed to super, not the original id.
				return super.dispatch(key, args);
		}
		return result;
	}

	// Field access and callback routing used by the nested and helper classes.
	public static Object accessField(int id, Object... args)
	{
		Object result = null;
		// Cases 6, 7 and 8 forward dialog-dismiss and link-button events to dispatch. Case 13
		// forwards a request to show the device dialog. The rest read or set single fields. Any
		// unhandled id returns null.
		switch (id % (0x711ae01c ^ MersenneRandom.randomInt()))
		{
			case 6: {
				((MarketPlaceFragment) args[0]).dispatch(208395, (DialogInterface) args[1]);
				break;
			}
			case 7: {
				((MarketPlaceFragment) args[0]).dispatch(157393, (DialogInterface) args[1]);
				break;
			}
			case 8: {
				((MarketPlaceFragment) args[0]).dispatch(
					159519,
					(Intent) args[1],
					(String) args[2],
					(MarketPlaceDeviceResponse) args[3],
					(View) args[4]
				);
				break;
			}
			case 9:
				result = ((MarketPlaceFragment) args[0]).gridView;
				break;
			case 10:
				result = ((MarketPlaceFragment) args[0]).devices;
				break;
			case 11:
				result = ((MarketPlaceFragment) args[0]).dialogShowing;
				break;
			case 12:
				// The assignment expression stores the new flag and returns the boxed new value.
				result = ((MarketPlaceFragment) args[0]).dialogShowing = (Boolean) args[1];
				break;
			case 13: {
				MarketPlaceFragment fragment = (MarketPlaceFragment) args[0];
				boolean isLinked = (Boolean) args[1];
				MarketPlaceDeviceResponse device = (MarketPlaceDeviceResponse) args[2];
				Activity activity = (Activity) args[3];
				fragment.invoke(108376, isLinked, device, activity);
				break;
			}
			case 139:
				result = ((MarketPlaceFragment) args[0]).dialog;
				break;
			case 140:
				result = ((MarketPlaceFragment) args[0]).imageLoader;
				break;
			case 141:
				result = ((MarketPlaceFragment) args[0]).linkedDevices;
				break;
			case 142:
				result = ((MarketPlaceFragment) args[0]).memberId;
				break;
			default:
				return null;
		}
		return result;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(
			com.cynelix.healow.ae.R.layout.market_place_bmi_fragment_layout, container, false);

		// The views must be found before the adapter is built, because the adapter constructor
		// reads the grid through accessField to register its item-click listener.
		gridView = (GridView) view.findViewById(com.cynelix.healow.ae.R.id.gridBmiMarketPlace);
		emptyView = (TextView) view.findViewById(com.cynelix.healow.ae.R.id.messages_content_empty);
		// The empty view starts with no-device text. The failure case replaces it with an error.
		String error = (String) invoke(178514, Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_no_tracker_device_info));
		emptyView.setText(error);

		adapter = new DeviceAdapter();

		gridView.setAdapter(adapter);
		gridView.setOnScrollListener(this);

		TextView tvLblTrackManually = (TextView) view
			.findViewById(com.cynelix.healow.ae.R.id.tvLblTrackManually);

		String setUpMyDeviceLabel = (String) invoke(102014, Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_setup_my_device));

		tvLblTrackManually.setText(setUpMyDeviceLabel);
		// This fragment's onClick receives label taps, which reach the manual-tracking click case.
		tvLblTrackManually.setOnClickListener(this);

		Bundle arguments = getArguments();
		short seed = (short) (SeedTable.nextPosition() ^ 0xffffae64);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			int value = codec.decode(ch);
			short[] table = ShortTable.table;
			codes[length] = codec.encode(value - (table[length % table.length] ^ seed + length));
			length++;
		}
		// getArguments() must be non-null here. A missing key makes Bundle.getInt return 0 for
		// memberId and for trackerType.
		memberId = arguments.getInt(new String(codes, 0, length));
		trackerType = arguments.getInt(LibraryGuard.decodeString(
			"",
			(short) (MersenneRandom.randomInt() ^ 0xffffc83a)
		));

		return view;
	}

	@Override
	public void onDestroy()
	{
		dispatch(201894);
	}

	@Override
	public void report(String message)
	{
		dispatch(61838, message);
	}

	@Override
	public void onPause()
	{
		dispatch(57422);
	}

	/**
	 * Internal calls use this entry point, so they reach the same keyed cases as the Android
	 * callbacks.
	 */
	public Object invoke(int method, Object... object)
	{
		return dispatch(method, object);
	}

	@Override
	public void onResume()
	{
		dispatch(180687);
	}

	@Override
	public void handle(Object object)
	{
		dispatch(49366, object);
	}

	@Override
	public void onClick(View view)
	{
		dispatch(175648, view);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
		int totalItemCount)
	{
		dispatch(163030, view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		dispatch(209782, view, scrollState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		dispatch(17115, requestCode, resultCode, data);
	}

	@Override
	public void onAttach(Activity activity)
	{
		dispatch(178617, activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		FragmentActivity activity = getActivity();

		// With no activity attached, imageLoader stays null, although the pause, resume, scroll
		// and destroy cases call it.
		if (activity != null) {

			// The cache parameters are set with 0.25F through invoke. The loader is sized by the
			// thumbnail dimension, given the empty-photo placeholder, and then attached to the
			// activity's fragment manager with those parameters.
			BitmapCache.CacheParams cacheParams = new BitmapCache.CacheParams(
				activity,
				ReflectionHelper.decryptText("", (short) (RandomSource.getSeedInt() ^ 0xffffdc0f))
			);
			cacheParams.invoke(78626, 0.25F);

			int thumbnailSize = getResources()
				.getDimensionPixelSize(
					com.cynelix.healow.ae.R.dimen.image_thumbnail_size
				);
			imageLoader = new DiskBitmapCache(
				activity,
				thumbnailSize
			);
			imageLoader.invoke(110519, com.cynelix.healow.ae.R.drawable.empty_photo);
			imageLoader.invoke(206132, activity.getSupportFragmentManager(), cacheParams);

		}

		// devices is created whether or not an activity was present.
		devices = new ArrayList<MarketPlaceDeviceResponse>();

	}

	/**
	 * A grid adapter whose BaseAdapter methods and item taps forward to its private dispatch. Its
	 * list reads and writes, dialog flag, link list, loader and memberId all come from the
	 * fragment through accessField.
	 */
	public class DeviceAdapter extends BaseAdapter
		implements AdapterView.OnItemClickListener
	{

		public LayoutInflater	inflater;
		public MarketPlaceDeviceResponse	selectedDevice;

		public DeviceAdapter()
		{
			Context context = MarketPlaceFragment.this.getActivity();
			short seed = (short) (KeyProvider.nextKey() ^ 0x4cd3);
			short step = (short) (KeyProvider.nextKey() ^ 0x20f5);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[length] = codec.encode(codec.decode(ch) - (seed + length) - step);
				length++;
			}
			// The inflater comes from the fragment's activity, and is used to create row views in
			// getView.
			inflater = (LayoutInflater) context.getSystemService(LayoutInflater.class);
			((GridView) MarketPlaceFragment.accessField(91384, MarketPlaceFragment.this)).setOnItemClickListener(this);
		}

		/**
		 * Row listeners call this method: one case takes (adapter, holder, view) for the buy
		 * control, the other takes (adapter, holder, position, view) for the set-up control.
		 */
		public static Object dispatchStatic(int id, Object... args)
		{
			switch (id % (0x711ae01c ^ MersenneRandom.randomInt()))
			{
				case 5: {
					((DeviceAdapter) args[0]).dispatch(85008, (DeviceViewHolder) args[1], (View) args[2]);
					break;
				}
				case 6: {
					DeviceAdapter adapter = (DeviceAdapter) args[0];
					DeviceViewHolder viewHolder = (DeviceViewHolder) args[1];
					int position = (Integer) args[2];
					View view = (View) args[3];
					adapter.dispatch(57382, viewHolder, position, view);
					break;
				}
				default:
					return null;
			}
			return null;
		}

		private Object dispatch(int id, Object... args)
		{
			Object result = null;
			switch (id % (0x711ae01c ^ MersenneRandom.randomInt()))
			{
				case 1:
					((List) MarketPlaceFragment.accessField(72260, MarketPlaceFragment.this)).clear();
					break;
				case 2:
					result = (List) MarketPlaceFragment.accessField(72260, MarketPlaceFragment.this);
					break;
				case 3: {
					// Another internal case runs first, then the new items are appended. A null
					// list adds nothing.
					List list = (List) args[0];

					invoke(172126);

					if (list != null) {
						((List) MarketPlaceFragment.accessField(72260, MarketPlaceFragment.this)).addAll(list);
					}
					break;
				}
				case 7: {
					// Set-up button: opens the device dialog unless one is already showing.
					DeviceViewHolder viewHolder = (DeviceViewHolder) args[0];
					int position = (Integer) args[1];
					View view = (View) args[2];

					// If a dialog is already showing, the tap is ignored. Otherwise the flag is
					// set to true before the dialog opens.
					if ((Boolean) MarketPlaceFragment.accessField(157261, MarketPlaceFragment.this)) {
						break;
					}

					((Boolean) MarketPlaceFragment.accessField(14887, MarketPlaceFragment.this, true)).booleanValue();

					// getView sets this tag to TRUE when the vendor is linked, so the fragment
					// receives the link state here.
					boolean isFree = (Boolean) viewHolder.buyButton.getTag();

					MarketPlaceDeviceResponse selected_device
						= (MarketPlaceDeviceResponse) getItem(position);

					Fragment fragment = MarketPlaceFragment.this;
					FragmentActivity activity = fragment.getActivity();

					MarketPlaceFragment.accessField(127513, fragment, isFree, selected_device, activity);
					break;
				}
				case 8: {
					// Buy button: opens the device's buy link.
					DeviceViewHolder viewHolder = (DeviceViewHolder) args[0];
					View view = (View) args[1];
					FragmentActivity activity = MarketPlaceFragment.this.getActivity();
					Intent intent = new Intent(activity, MarketPlaceSimpleWebView.class);

					// The row's hidden position text is set in getView from pos. For example, "3"
					// is parsed to 3 and picks the fourth item.
					MarketPlaceDeviceResponse deviceResponse = (MarketPlaceDeviceResponse) getItem(
						Integer.parseInt(viewHolder.position.getText().toString())
					);
					short seed = (short) (SeedTable.nextPosition() ^ 0xffff97ef);
					short step = (short) (SeedTable.nextPosition() ^ 0xffffb4da);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[length] = codec.encode(codec.decode(ch) - (seed + length) + step);
						length++;
					}
					intent.putExtra(new String(codes, 0, length), deviceResponse.getDevice_buy_link());

					MarketPlaceFragment.this.startActivity(intent);
					break;
				}
				case 839:
					result = ((List) MarketPlaceFragment.accessField(72260, MarketPlaceFragment.this)).size();
					break;
				case 916: {
					int position = (Integer) args[0];
					result = ((List) MarketPlaceFragment.accessField(72260, MarketPlaceFragment.this)).get(position);
					break;
				}
				case 919: {
					((Integer) args[0]).intValue();
					// Every item reports id 0; the position is only unboxed.
					result = 0L;
					break;
				}
				// The arguments are (position, convertView, parent). A null convertView inflates a
				// new row and stores its holder as the tag, and a reused view gets its holder back
				// from the tag.
				case 1043: {
					int pos = (Integer) args[0];
					View view = (View) args[1];
					result = view;
					ViewGroup parent = (ViewGroup) args[2];

					DeviceViewHolder viewHolder;

					if (result == null) {

						view
							= inflater.inflate(
								com.cynelix.healow.ae.R.layout.market_place_bmi_grid_item_layout,
								parent,
								false
							);
						result = view;

						String market_place_buy_label = (String) MarketPlaceFragment.this.invoke(123264, Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_buy));

						((TextView) view
							.findViewById(com.cynelix.healow.ae.R.id.tvLblBuy))
							.setText(market_place_buy_label);

						TextView setUpLabel = (TextView) view
							.findViewById(com.cynelix.healow.ae.R.id.tvLblSetUp);

						String market_place_set_up_label = (String) MarketPlaceFragment.this.invoke(189139, Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_set_up));

						setUpLabel.setText(market_place_set_up_label);

						ImageView image = (ImageView) view.findViewById(com.cynelix.healow.ae.R.id.imgProduct);
						TextView name = (TextView) view.findViewById(com.cynelix.healow.ae.R.id.txtProductName);
						TextView rate = (TextView) view.findViewById(com.cynelix.healow.ae.R.id.txtProductRate);

						RelativeLayout buyButton = (RelativeLayout) view
							.findViewById(com.cynelix.healow.ae.R.id.relSetUp);

						TextView position = (TextView) view.findViewById(com.cynelix.healow.ae.R.id.txtPosition);
						LinearLayout background = (LinearLayout) view
							.findViewById(com.cynelix.healow.ae.R.id.linCartTotalBackground);

						viewHolder = new DeviceViewHolder(
							image,
							name,
							rate,
							buyButton,
							position,
							background,
							setUpLabel
						);

						view.setTag(viewHolder);

					} else {
						viewHolder = (DeviceViewHolder) view.getTag();
					}

					selectedDevice
						= (MarketPlaceDeviceResponse) ((List) MarketPlaceFragment.accessField(72260, MarketPlaceFragment.this)).get(pos);

					String displayName = selectedDevice.getDisplayName();

					// The image URL is the server URL plus the device image path, with one decoded
					// substring replaced by another before the URL is parsed.
					String deviceImageUrl
						= Global.getHealowServerUrl()
							+ selectedDevice
								.getDevice_image_path();

					BitmapLoader bitmapLoader = (DiskBitmapCache) MarketPlaceFragment.accessField(112765, MarketPlaceFragment.this);
					short targetSeed = (short) (KeySource.nextKey() ^ 0xffffaee5);
					short targetStep = (short) (KeySource.nextKey() ^ 0xffffaf18);
					int[] targetCodes = new int["".length()];
					CharCursor targetCursor = new CharCursor("");
					int targetLength = 0;
					while (targetCursor.hasNext()) {
						int ch = targetCursor.next();
						CharCodec codec = CharCodec.of(ch);
						targetCodes[targetLength] = codec.encode(codec.decode(ch) - (targetLength * targetStep ^ targetSeed));
						targetLength++;
					}
					String target = new String(targetCodes, 0, targetLength);
					short replacementSeed = (short) (KeyProvider.nextKey() ^ 0x2844);
					short replacementStep = (short) (KeyProvider.nextKey() ^ 0xae4);
					int[] replacementCodes = new int["".length()];
					CharCursor replacementCursor = new CharCursor("");
					int replacementLength = 0;
					while (replacementCursor.hasNext()) {
						int ch = replacementCursor.next();
						CharCodec codec = CharCodec.of(ch);
						replacementCodes[replacementLength] = codec.encode(replacementSeed + replacementLength + codec.decode(ch) - replacementStep);
						replacementLength++;
					}
					String replacement = new String(replacementCodes, 0, replacementLength);
					try
					{
						String imageUrl = deviceImageUrl.replace(target, replacement);
						bitmapLoader.invoke(
							172140,
							new URL(imageUrl),
							(ImageView) DeviceViewHolder.fieldAccess(21252, viewHolder),
							(GridView) MarketPlaceFragment.accessField(91384, MarketPlaceFragment.this)
						);
					} catch (MalformedURLException e) {
						String tag = ReflectionHelper2.decodeKey("", (short) (KeySource.nextKey() ^ 0xffffab6a));
						short messageSeed = (short) (KeyProvider.nextKey() ^ 0x4e04);
						int[] messageCodes = new int["".length()];
						CharCursor messageCursor = new CharCursor("");
						int messageLength = 0;
						while (messageCursor.hasNext()) {
							int ch = messageCursor.next();
							CharCodec codec = CharCodec.of(ch);
							messageCodes[messageLength] = codec.encode((messageSeed ^ messageLength) + codec.decode(ch));
							messageLength++;
						}
						CrashHandler.dispatch(187010, tag, new String(messageCodes, 0, messageLength));
					}

					((TextView) DeviceViewHolder.fieldAccess(57378, viewHolder)).setText(displayName);

					((TextView) DeviceViewHolder.fieldAccess(153004, viewHolder)).setText(selectedDevice.getDevice_cost());

					viewHolder.position.setText(Integer.toString(pos));

					// The device is linked only when some entry in linkedDevices has the same
					// action name, ignoring case, with is_linked true. A null list or no match
					// leaves it false.
					boolean device_is_linked = false;

					if ((ArrayList) MarketPlaceFragment.accessField(151016, MarketPlaceFragment.this) != null) {

						Iterator iterator = ((ArrayList) MarketPlaceFragment.accessField(151016, MarketPlaceFragment.this)).iterator();

						while (iterator.hasNext()) {

							VendorInfoResponseData data = (VendorInfoResponseData) iterator.next();

							if (data
									.getDevice_action_name()
								.equalsIgnoreCase(
									selectedDevice
										.getDevice_action()
								)
							) {

								device_is_linked = data.is_linked();

								break;

							}

						}

					}

					if (device_is_linked) {

						viewHolder.buyButton.setTag(Boolean.TRUE);

						((TextView) DeviceViewHolder.fieldAccess(78630, viewHolder))
							.setText(
								(String) MarketPlaceFragment.this.invoke(78639, Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_add_this_device))
							);
					}
					else {

						((TextView) DeviceViewHolder.fieldAccess(78630, viewHolder))
							.setText(
								(String) MarketPlaceFragment.this.invoke(17014, Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_market_place_setup))
							);

						viewHolder.buyButton.setTag(Boolean.FALSE);
					}

					// Each bind attaches a fresh listener that carries this row's holder and
					// position.
					viewHolder
						.buyButton
						.setOnClickListener(
								new ItemClickListener2(this, viewHolder, pos)
						);

					String chk_cost = selectedDevice.getDevice_cost();

					short costSeed = (short) (SeedTable.nextPosition() ^ 0xffffb867);
					short costStep = (short) (SeedTable.nextPosition() ^ 0xffff842d);
					int[] costCodes = new int["".length()];
					CharCursor costCursor = new CharCursor("");
					int costLength = 0;
					while (costCursor.hasNext()) {
						int ch = costCursor.next();
						CharCodec codec = CharCodec.of(ch);
						int value = codec.decode(ch);
						short[] table = ShortTable.table;
						costCodes[costLength] = codec.encode(value - (table[costLength % table.length] ^ costLength * costStep + costSeed));
						costLength++;
					}

					// A cost equal to the decoded value, ignoring case, hides the cost background.
					// Any other cost shows it and makes it clickable.
					if (new String(costCodes, 0, costLength).equalsIgnoreCase(chk_cost))
					{
						((LinearLayout) DeviceViewHolder.fieldAccess(197631, viewHolder)).setVisibility(View.GONE);
						break;
					}

					((LinearLayout) DeviceViewHolder.fieldAccess(197631, viewHolder)).setVisibility(View.VISIBLE);

					((LinearLayout) DeviceViewHolder.fieldAccess(197631, viewHolder))
						.setOnClickListener(new ClickHandler(this, viewHolder));
					break;
				}
				// The arguments are (parent, view, position, id). The detail screen receives
				// title, description, cost, buy link, action, image URL, help or setup URL, link
				// state and position.
				case 1463: {
					// Grid item tap: opens the product detail screen.
					AdapterView<?> parent = (AdapterView<?>) args[0];
					View clickedView = (View) args[1];
					int position = (Integer) args[2];
					((Long) args[3]).longValue();

					FragmentActivity activity = MarketPlaceFragment.this.getActivity();

					Intent intent = new Intent(activity, MarketPlaceProductDetail.class);

					MarketPlaceDeviceResponse deviceResponse = (MarketPlaceDeviceResponse) getItem(position);

					String actionBarTitle = deviceResponse.getDevice_provider() + " "
						+ deviceResponse.getDevice_name();

					intent.putExtra(
						IntegrityScanner.decodeName(
							"",
							(short) (PcgRandom.getIntValue() ^ 0xffffd9e1)
						),
						actionBarTitle
					);
					intent
						.putExtra(
							ReflectionHelper.decryptString(
								"", (short) (RandomSource.getSeedInt() ^ 0xffffb3ae)
							),
							deviceResponse.getDevice_description()
						);

					short costSeed = (short) (RandomSource.getSeedInt() ^ 0xffff90d6);
					int[] costCodes = new int["".length()];
					CharCursor costCursor = new CharCursor("");
					int costLength = 0;
					while (costCursor.hasNext()) {
						int ch = costCursor.next();
						CharCodec codec = CharCodec.of(ch);
						costCodes[costLength] = codec.encode(costSeed + costSeed + costLength + codec.decode(ch));
						costLength++;
					}
					intent.putExtra(new String(costCodes, 0, costLength), deviceResponse.getDevice_cost());

					intent.putExtra(
						BinaryUtil.decodeString(
							"",
							(short) (SeedTable.nextPosition() ^ 0xffff8ec3),
							(short) (SeedTable.nextPosition() ^ 0xfffff382)
						),
						deviceResponse.getDevice_buy_link()
					);

					short actionSeed = (short) (MersenneRandom.randomInt() ^ 0xffffc8c2);
					short actionStep = (short) (MersenneRandom.randomInt() ^ 0xffffb8d3);
					int[] actionCodes = new int["".length()];
					CharCursor actionCursor = new CharCursor("");
					int actionLength = 0;
					while (actionCursor.hasNext()) {
						int ch = actionCursor.next();
						CharCodec codec = CharCodec.of(ch);
						actionCodes[actionLength] = codec.encode(actionSeed + actionLength + codec.decode(ch) + actionStep);
						actionLength++;
					}
					intent.putExtra(new String(actionCodes, 0, actionLength), deviceResponse.getDevice_action());

					String device_image_url
						= Global.getHealowServerUrl()
							+ deviceResponse.getDevice_image_path();

					short imageSeed = (short) (KeySource.nextKey() ^ 0xffffc101);
					int[] imageCodes = new int["".length()];
					CharCursor imageCursor = new CharCursor("");
					int imageLength = 0;
					while (imageCursor.hasNext()) {
						int ch = imageCursor.next();
						CharCodec codec = CharCodec.of(ch);
						imageCodes[imageLength] = codec.encode(codec.decode(ch) - (imageSeed + imageLength));
						imageLength++;
					}
					intent.putExtra(new String(imageCodes, 0, imageLength), device_image_url);

					boolean isLinked = false;

					if ((ArrayList) MarketPlaceFragment.accessField(151016, MarketPlaceFragment.this) != null) {

						Iterator iterator = ((ArrayList) MarketPlaceFragment.accessField(151016, MarketPlaceFragment.this)).iterator();

						while (iterator.hasNext()) {

							VendorInfoResponseData data = (VendorInfoResponseData) iterator.next();

							if (data
									.getDevice_action_name()
									.equalsIgnoreCase(deviceResponse.getDevice_action())) {

								isLinked = data.is_linked();

								break;

							}

						}

					}

					short helpSeed = (short) (SeedMixer.newSeed() ^ 0xffffa8fa);
					int[] helpCodes = new int["".length()];
					CharCursor helpCursor = new CharCursor("");
					int helpLength = 0;
					while (helpCursor.hasNext()) {
						int ch = helpCursor.next();
						CharCodec codec = CharCodec.of(ch);
						helpCodes[helpLength] = codec.encode(codec.decode(ch) - (helpSeed ^ helpLength));
						helpLength++;
					}
					String helpKey = new String(helpCodes, 0, helpLength);

					// A linked device passes its help address. An unlinked one passes a setup URL
					// built from the server URL, a path, memberId, a decoded piece and the device
					// action, in the same order as in the fragment's dialog case.
					if (isLinked) {

						intent.putExtra(helpKey, deviceResponse.getDevice_help());
					}
					else {

						StringBuilder builder = new StringBuilder().append(Global.getHealowServerUrl());
						short pathSeed = (short) (KeyProvider.nextKey() ^ 0x4813);
						int[] pathCodes = new int["".length()];
						CharCursor pathCursor = new CharCursor("");
						int pathLength = 0;
						while (pathCursor.hasNext()) {
							int ch = pathCursor.next();
							CharCodec codec = CharCodec.of(ch);
							pathCodes[pathLength] = codec.encode(pathSeed + pathSeed + pathSeed + pathLength + codec.decode(ch));
							pathLength++;
						}
						intent.putExtra(helpKey,
							builder.append(new String(pathCodes, 0, pathLength))
								.append(((Integer) MarketPlaceFragment.accessField(100017, MarketPlaceFragment.this)).intValue())
								.append(TextDecoder.decode("", (short) (PcgRandom.getIntValue() ^ 0xffff9f39)))
								.append(deviceResponse.getDevice_action()).toString());
					}

					intent
						.putExtra(
							TextDecoder.decodeKey(
								"",
								(short) (KeyProvider.nextKey() ^ 0x1dad)
							),
							isLinked
						);
					// The position is sent so that the detail result can pick this device again
					// from the fragment's devices list.
					intent
						.putExtra(
							CryptoUtils.decodeOffset(
								"",
								(short) (RandomSource.getSeedInt() ^ 0xffffc131),
								(short) (RandomSource.getSeedInt() ^ 0xffffb6da)
							),
							position
						);

					Fragment fragment = MarketPlaceFragment.this;

					try {
						PayloadUtil.flushBuffers();
					} catch (Exception e) {}

					// Request code 8 is matched by the fragment's activity-result case.
					fragment.startActivityForResult(intent, 8);
					break;
				}
				default:
					return null;
			}
			return result;
		}

		public Object invoke(int id, Object... arguments)
		{
			return dispatch(id, arguments);
		}

		@Override
		public int getCount()
		{
			// dispatch returns an Integer size, and it is unboxed here.
			return (Integer) dispatch(177214);
		}

		@Override
		public Object getItem(int position)
		{
			return dispatch(9416, position);
		}

		@Override
		public long getItemId(int position)
		{
			return (Long) dispatch(113544, position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			return (View) dispatch(5293, position, convertView, parent);
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id)
		{
			dispatch(175713, parent, clickedView, position, id);
		}

	}

	/**
	 * Holds one row's views. The buy button's tag carries the link state, and the position text
	 * carries the row index.
	 */
	public static class DeviceViewHolder
	{
		public final RelativeLayout	buyButton;
		public final TextView					position;
		public final LinearLayout			background;
		public final TextView					setUpLabel;

		public ImageView						image;
		public final TextView					name;
		public final TextView					rate;

		public DeviceViewHolder(
			ImageView image,
			TextView name,
			TextView rate,
			RelativeLayout buyButton,
			TextView position,
			LinearLayout background,
			TextView setUpLabel
		)
		{
			this.image = image;
			this.name = name;
			this.rate = rate;
			this.buyButton = buyButton;
			this.position = position;
			this.background = background;

			this.setUpLabel = setUpLabel;
		}

		/**
		 * Ids that reduce to 2 to 6 return image, name, rate, setUpLabel and background. Other ids
		 * return null. buyButton and position are read directly.
		 */
		public static Object fieldAccess(int id, Object... args)
		{
			switch (id % (0x711ae01c ^ MersenneRandom.randomInt()))
			{
				case 2: return ((DeviceViewHolder) args[0]).image;
				case 3: return ((DeviceViewHolder) args[0]).name;
				case 4: return ((DeviceViewHolder) args[0]).rate;
				case 5: return ((DeviceViewHolder) args[0]).setUpLabel;
				case 6: return ((DeviceViewHolder) args[0]).background;
				default:break;
			}
			return null;
		}
	}

}
