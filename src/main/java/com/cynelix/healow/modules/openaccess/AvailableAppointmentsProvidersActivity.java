/*
 * Lists appointment-bookable providers for the user's practices and lets the user switch practice,
 * search providers by name and open a provider's booking screen. onCreate reads the practices from
 * HealowDatabase, selects the first one, binds the views and calls loadProviders. Every listener,
 * lifecycle and callback method forwards to handleEvent with a raw code, and the remainder of that
 * code picks a case. Request results return through RequestTask to this activity or to
 * MostVisitedResponseHandler and SearchResultsHandler. These share page, hasMore, fetching,
 * searchActive and listItems with the scroll handler and ProviderListAdapter.
 */
package com.cynelix.healow.modules.openaccess;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.appointments.ProviderImage;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.practiceconfig.ConfigKeyObjct;
import com.cynelix.healow.pojo.authentication.practiceconfig.PracticeConfigObject;
import com.cynelix.healow.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healow.pojo.openaccess.ApptFacilityByVisitReason;
import com.cynelix.healow.pojo.openaccess.ApptSearchParams;
import com.cynelix.healow.pojo.openaccess.ApptSlot;
import com.cynelix.healow.pojo.openaccess.ApptSlotListItem;
import com.cynelix.healow.pojo.openaccess.FacilityDetails;
import com.cynelix.healow.pojo.openaccess.ProvidersAtPracticeResponse;
import com.cynelix.healow.pojo.openaccess.ProvidersAtPracticeWebResponse;
import com.cynelix.healow.pojo.openaccess.ProvidersMostVisitedPracticeWebResponse;
import com.cynelix.healow.pojo.openaccess.VisitReason;
import com.cynelix.healow.pojo.openaccess.WidgetSettingsObj;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.NoTitleBaseActivity;
import com.cynelix.healow.utils.ListViewRowType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.IntegrityScanner;
import reflect.KeyProvider;
import reflect.KeySchedule;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import reflect.StringCodec;
import reflect.TextDecoder;

import unnamed.AppointmentClickListener2;
import unnamed.AppointmentProviderClickListener;
import unnamed.AppointmentProviderClickListener2;
import unnamed.ColorConstants;
import unnamed.CrashHandler;
import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.Dispatcher19;
import unnamed.ExpandCollapseAnimation;
import unnamed.HealowDatabase;
import unnamed.LocationHelper;
import unnamed.P2pServerTask;
import unnamed.ProviderAvatarCallback;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.SectionEntry;
import unnamed.SectionItem4;
import unnamed.SettingsStore;
import unnamed.StorageHelper;
import unnamed.TextUtils2;

public class AvailableAppointmentsProvidersActivity
		extends NoTitleBaseActivity
		implements android.widget.AbsListView.OnScrollListener,
		unnamed.Dispatcher19,
		AdapterView.OnItemClickListener,
		LocationHelper.LocationReceiver,
		TextView.OnEditorActionListener {

	/**
	 * Created lazily by whichever response handler runs first (this activity,
	 * MostVisitedResponseHandler or SearchResultsHandler), so code outside those handlers checks
	 * it for null before use.
	 */
	public ProviderListAdapter providerAdapter;
	/**
	 * One-based page number sent with the paged practice request. It goes back to 1 on a practice
	 * change and rises only after a response reports more rows.
	 */
	public int page = 1;
	/**
	 * Starts true so the first scroll to the end may load. It is then set from each paged
	 * response's getMore(), and is false when the response is null.
	 */
	public boolean hasMore = true;
	/**
	 * Read from the launching intent in onCreate, with -1 when the extra is missing, and appended
	 * into the most-visited request URL.
	 */
	public int launchSourceId;
	public ListView providerListView;
	/**
	 * True from the moment a paged request is executed until its result or error arrives. The
	 * scroll handler will not start another page while it is set.
	 */
	public boolean fetching;
	public ApptSearchParams searchParams;
	public EditText docNameInput;
	public View providerSearchSection;
	public View overlayView;
	public ImageView searchIcon;
	/**
	 * Position of the chosen row in the practice list. onCreate sets it to 0 for the first
	 * practice, and a tap on the same position is ignored.
	 */
	public int selectedIndex = -1;
	public VisitReason visitReason;
	public ApptFacilityByVisitReason facilityByVisitReason;
	public View practiceSection;
	public String practiceName;
	/**
	 * Running list of rows for the unfiltered view: the most-visited section plus every loaded
	 * page. The search clear button hands it back to the adapter to restore the list after a name
	 * search.
	 */
	public List listItems;
	/**
	 * Number of practices found in onCreate.
	 */
	public int practiceCount;
	/**
	 * Portal id of the selected practice. It is sent with every provider request and compared in
	 * PracticeListAdapter to place the check mark.
	 */
	public int portalApuId;
	public PracticeListAdapter practiceAdapter;
	public ListView practiceList;
	/**
	 * Filled in by the static initializer and used as the tag when an error without a message is
	 * logged.
	 */
	public static String logTag = "";
	/**
	 * Set by SearchResultsHandler when search results are shown and cleared by the search row's
	 * clear button. While true, scrolling to the end loads no more pages.
	 */
	public boolean searchActive = false;
	public LinearLayout bottomView;
	public WidgetSettingsObj widgetSettings;
	/**
	 * The constructor gives latitude and longitude the same decoded starting value. They change
	 * only when a non-null Location arrives and are copied into searchParams after each paged
	 * response.
	 */
	public String latitude;
	public String longitude;

	public AvailableAppointmentsProvidersActivity() {
		// Fills latitude and longitude with one shared initial string built from the character
		// decoding loop below, before any location is known.
		short key1 = (short) (Seeds.keyValue() ^ 0xffffcaa2);
		short key2 = (short) (Seeds.keyValue() ^ 0xfffffd0b);
		int[] chars = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasMore()) {
			int next = cursor.nextChar();
			Codec2 codec = Codec2.select(next);
			int offset = codec.offset(next);
			short[] table = ShortTable.values;
			chars[length] = codec.decode(offset - (table[length % table.length] ^ length * key2 + key1));
			length++;
		}
		longitude = latitude = new String(chars, 0, length);
	}

	/**
	 * Adaptor to show list of practices
	 */
	public class PracticeListAdapter extends ArrayAdapter {

		/**
		 * Starts one image request per practice keyed by its portal id. Each request gets a
		 * ProviderAvatarCallback bound to this adapter, so loaded images can trigger a redraw.
		 */
		public PracticeListAdapter(List practices) {
			super(AvailableAppointmentsProvidersActivity.this, R.layout.list_item_practice_details,
					R.id.practiceName, practices);
			for (Object obj : practices) {
				LocalPortalUser practice = (LocalPortalUser) obj;
				CommonUtilities.dispatch(46, AvailableAppointmentsProvidersActivity.this, String.valueOf(practice.getPortalApuId()), new ProviderAvatarCallback(this));
			}
		}

		/**
		 * The bitmap itself is not kept. refreshRows only redraws, and getView then reads each
		 * thumbnail again from HealowDatabase.
		 */
		public static void onImageLoaded(PracticeListAdapter adapter, Bitmap bitmap) {
			adapter.refreshRows(bitmap);

		}

		private void refreshRows(Bitmap bitmap) {
			notifyDataSetChanged();
		}

		/**
		 * Uses ArrayAdapter's own inflation of list_item_practice_details for new rows and keeps
		 * the found views in a PracticeRowHolder tag, so recycled rows skip findViewById.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			com.cynelix.healow.modules.openaccess.AvailableAppointmentsProvidersActivity.PracticeRowHolder rowHolder = null;
			if (row == null) {
				row = super.getView(position, null, parent);
				rowHolder = new com.cynelix.healow.modules.openaccess.AvailableAppointmentsProvidersActivity.PracticeRowHolder((TextView) row.findViewById(R.id.practiceName), (TextView) row.findViewById(R.id.practiceAddress), (ImageView) row.findViewById(R.id.checkMark), (ImageView) row.findViewById(R.id.practiceImage));
				row.setTag(rowHolder);
			} else {
				rowHolder = (com.cynelix.healow.modules.openaccess.AvailableAppointmentsProvidersActivity.PracticeRowHolder) row.getTag();
			}
			LocalPortalUser practice = (LocalPortalUser) getItem(position);
			rowHolder.practiceName.setText(practice.getPracticeName());
			rowHolder.practiceAddress.setText(practice.getPracticeFullAddress());
			// The check mark needs both the row position and the portal id to match the current
			// selection. A row at the selected index that holds a different practice stays
			// unmarked.
			if (selectedIndex == position && portalApuId == practice.getPortalApuId())
				rowHolder.checkMark.setVisibility(View.VISIBLE);
			else
				rowHolder.checkMark.setVisibility(View.GONE);

			// A stored thumbnail is shown masked and bordered at the size arguments 52, 52 and 20.
			// Without one, the hospital icon is shown and the background is passed to
			// StorageHelper with null.
			Bitmap thumbnailImage = (Bitmap) HealowDatabase.getInstance().dispatch(210506, AvailableAppointmentsProvidersActivity.this, String.valueOf(practice.getPortalApuId()));
			if (thumbnailImage != null) {
				rowHolder.practiceImage.setBackgroundResource(R.drawable.rounded_img_grey_border);
				Bitmap masked = (Bitmap) CommonUtilities.dispatch(34008, thumbnailImage, AvailableAppointmentsProvidersActivity.this, 52, 52, 20);
				rowHolder.practiceImage.setImageBitmap(masked);
			} else {
				rowHolder.practiceImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dashboard_after_login_hospital_icon));
				StorageHelper.dispatch(161522, rowHolder.practiceImage, null);
			}

			return row;
		}
	}

	/**
	 * Runs the activity's work selected by the given code.
	 */
	private Object handleEvent(int rawCode, Object... rawArgs) {
		Boolean returnValue = null;
		int code = rawCode % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (code) {
			// Decides whether provider search by name is allowed for the practice. The result is
			// true only when the response, its practice config and the key object all exist and
			// the key's AllowOaProvidersSearch value equals the decoded flag, ignoring case.
			// Anything missing yields false.
			case 2: {
				ProvidersAtPracticeResponse response = (ProvidersAtPracticeResponse) rawArgs[0];
				PracticeConfigObject configObj = response != null ? response.getPracticeConfigObject() : null;
				boolean canRunSearch = false;
				if (null != configObj) {
					ConfigKeyObjct config = configObj.getConfigKeyObjct();
					if (null != config) {
						short key = (short) (RandomSource.keyValue() ^ 0xffffd168);
						int[] chars = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int length = 0;
						while (cursor.hasMore()) {
							int next = cursor.nextChar();
							Codec2 codec = Codec2.select(next);
							int offset = codec.offset(next);
							chars[length] = codec.decode(offset - (key + key + length));
							length++;
						}
						if (new String(chars, 0, length).equalsIgnoreCase(config.getAllowOaProvidersSearch()))
							canRunSearch = true;
					}
				}
				returnValue = canRunSearch;
				break;
			}
			// Shows the practice name as the screen title and in a coloured "search for providers
			// at" line. It then requests the providers the user has seen at this practice. The URL
			// includes launchSourceId, and the portal id is sent as a parameter.
			case 3: {
				TextView title = (TextView) findViewById(R.id.title);
				title.setSelected(true);
				title.setText(practiceName);
				SpannableStringBuilder builder = new SpannableStringBuilder();
				builder.append(getResourceText(R.string.open_access_search_for_providers_at)
						+ TextDecoder.decode("", (short) (KeySchedule.keyValue() ^ 0xfffff40c)));
				SpannableString spannableString = new SpannableString(practiceName);
				short colorKey = (short) (MersenneRandom.randomInt() ^ 0xfffffe76);
				int[] colorChars = new int["".length()];
				CharCursor colorCursor = new CharCursor("");
				int colorLength = 0;
				while (colorCursor.hasMore()) {
					int next = colorCursor.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					colorChars[colorLength] = codec.decode(colorKey + colorKey + colorLength + offset);
					colorLength++;
				}
				int color = ColorConstants.parse(new String(colorChars, 0, colorLength));
				spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
				builder.append(spannableString);
				((TextView) findViewById(R.id.providersearchtitle)).setText(builder, TextView.BufferType.SPANNABLE);
				StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
				short pathKey1 = (short) (SeedTable.keyValue() ^ 0xffffb040);
				short pathKey2 = (short) (SeedTable.keyValue() ^ 0xffff8793);
				int[] pathChars = new int["".length()];
				CharCursor pathCursor = new CharCursor("");
				int pathLength = 0;
				while (pathCursor.hasMore()) {
					int next = pathCursor.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					pathChars[pathLength] = codec.decode((pathLength * pathKey2 ^ pathKey1) + offset);
					pathLength++;
				}
				String url = urlBuilder.append(new String(pathChars, 0, pathLength)).append(launchSourceId)
						.append(PayloadUtil.decode("",
								(short) (Seeds.keyValue() ^ 0xffffe7c3), (short) (Seeds.keyValue() ^ 0xffffc1ad))).toString();
				RequestParams params = new RequestParams(2, 11, url);
				String portalApuIdValue = String.valueOf(portalApuId);
				short nameKey = (short) (SeedMixer.keyValue() ^ 0x7273);
				int[] nameChars = new int["".length()];
				CharCursor nameCursor = new CharCursor("");
				int nameLength = 0;
				while (nameCursor.hasMore()) {
					int next = nameCursor.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					nameChars[nameLength] = codec.decode(offset - (nameKey + nameLength));
					nameLength++;
				}
				params.dispatch(85004, new String(nameChars, 0, nameLength), portalApuIdValue);
				// The result goes to MostVisitedResponseHandler rather than to this activity. That
				// handler calls loadNextPage afterwards, so the paged list is requested only once
				// the most-visited rows are in place.
				new RequestTask(this, new MostVisitedResponseHandler(this), DialogFactory.createLoadingDialog(this), params)
						.execute(new Class[]{ProvidersMostVisitedPracticeWebResponse.class});
				break;
			}
			// Builds the paged providers-at-practice request. It carries the portal id, several
			// fixed parameters and the current page, plus optional values taken from the launching
			// intent when those extras are present.
			case 4: {
				StringBuilder urlBuilder = new StringBuilder().append(Global.getAppointmentSearchUrl());
				short key1 = (short) (SeedMixer.keyValue() ^ 0x3054);
				int[] chars1 = new int["".length()];
				CharCursor cursor1 = new CharCursor("");
				int length1 = 0;
				while (cursor1.hasMore()) {
					int next = cursor1.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					chars1[length1] = codec.decode(offset - (key1 ^ length1));
					length1++;
				}
				String url = urlBuilder.append(new String(chars1, 0, length1)).toString();
				RequestParams params = new RequestParams(2, 11, url);
				String portalApuIdValue = String.valueOf(portalApuId);
				params.dispatch(4, CryptoUtils.decode("", (short) (PcgRandom.keyValue() ^ 0xffffaf9b)), portalApuIdValue);
				String paramName2 = PayloadLoader.decode("", (short) (PcgRandom.keyValue() ^ 0xffff8854));
				short key2 = (short) (SeedMixer.keyValue() ^ 0x3067);
				int[] chars2 = new int["".length()];
				CharCursor cursor2 = new CharCursor("");
				int length2 = 0;
				while (cursor2.hasMore()) {
					int next = cursor2.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					short[] table = ShortTable.values;
					chars2[length2] = codec.decode((table[length2 % table.length] ^ key2 + key2 + length2) + offset);
					length2++;
				}
				params.dispatch(95629, paramName2, new String(chars2, 0, length2));
				String paramName3 = SignatureUtils.decode("", (short) (Seeds.keyValue() ^ 0xfffff1cb),
						(short) (Seeds.keyValue() ^ 0xffffe66a));
				short key3a = (short) (MersenneRandom.randomInt() ^ 0xffffe78e);
				short key3b = (short) (MersenneRandom.randomInt() ^ 0xfffff2bc);
				int[] chars3 = new int["".length()];
				CharCursor cursor3 = new CharCursor("");
				int length3 = 0;
				while (cursor3.hasMore()) {
					int next = cursor3.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					chars3[length3] = codec.decode(offset - (key3a + length3) - key3b);
					length3++;
				}
				params.dispatch(178504, paramName3, new String(chars3, 0, length3));
				String pageValue = String.valueOf(page);
				short key4a = (short) (Seeds.keyValue() ^ 0xfffff55f);
				short key4b = (short) (Seeds.keyValue() ^ 0xfffff38d);
				int[] chars4 = new int["".length()];
				CharCursor cursor4 = new CharCursor("");
				int length4 = 0;
				while (cursor4.hasMore()) {
					int next = cursor4.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					chars4[length4] = codec.decode(offset - (key4a + length4) + key4b);
					length4++;
				}
				params.dispatch(72254, new String(chars4, 0, length4), pageValue);
				short key5a = (short) (KeyProvider.nextKey() ^ 0x5b9d);
				short key5b = (short) (KeyProvider.nextKey() ^ 0x84c);
				int[] chars5 = new int["".length()];
				CharCursor cursor5 = new CharCursor("");
				int length5 = 0;
				while (cursor5.hasMore()) {
					int next = cursor5.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					chars5[length5] = codec.decode(offset - (length5 * key5b ^ key5a));
					length5++;
				}
				String paramName5 = new String(chars5, 0, length5);
				short key6a = (short) (PcgRandom.keyValue() ^ 0xffffc8ec);
				short key6b = (short) (PcgRandom.keyValue() ^ 0xffffa6f5);
				int[] chars6 = new int["".length()];
				CharCursor cursor6 = new CharCursor("");
				int length6 = 0;
				while (cursor6.hasMore()) {
					int next = cursor6.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					chars6[length6] = codec.decode(key6a + length6 + offset - key6b);
					length6++;
				}
				params.dispatch(76504, paramName5, new String(chars6, 0, length6));
				short key7 = (short) (KeySchedule.keyValue() ^ 0xffffa5ef);
				int[] chars7 = new int["".length()];
				CharCursor cursor7 = new CharCursor("");
				int length7 = 0;
				while (cursor7.hasMore()) {
					int next = cursor7.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					chars7[length7] = codec.decode(offset - (key7 + key7 + key7 + length7));
					length7++;
				}
				params.dispatch(31877, new String(chars7, 0, length7), 1);
				params.dispatch(157252, StringCodec.decode("", (short) (Seeds.keyValue() ^ 0xffffe721)), 10);
				Intent intent = getIntent();
				short key8a = (short) (KeyProvider.nextKey() ^ 0x566a);
				short key8b = (short) (KeyProvider.nextKey() ^ 0x48d2);
				int[] chars8 = new int["".length()];
				CharCursor cursor8 = new CharCursor("");
				int length8 = 0;
				while (cursor8.hasMore()) {
					int next = cursor8.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					short[] table = ShortTable.values;
					chars8[length8] = codec.decode(offset - (table[length8 % table.length] ^ length8 * key8b + key8a));
					length8++;
				}
				String visitReasonKey = new String(chars8, 0, length8);
				// The visit reason id and text are added only when the intent carries the extra
				// and it is not null. The parcel is also kept in visitReason for the booking
				// screen.
				if (intent.hasExtra(visitReasonKey)) {
					visitReason = (VisitReason) getIntent().getParcelableExtra(visitReasonKey);
					if (visitReason != null) {
						String visitReasonId = String.valueOf(visitReason.getId());
						params.dispatch(189129, BinaryUtils.decode("", (short) (KeySchedule.keyValue() ^ 0xffffb520)), visitReasonId);
						String reasonValue = String.valueOf(visitReason.getReason());
						short key9 = (short) (SeedMixer.keyValue() ^ 0x6cdb);
						int[] chars9 = new int["".length()];
						CharCursor cursor9 = new CharCursor("");
						int length9 = 0;
						while (cursor9.hasMore()) {
							int next = cursor9.nextChar();
							Codec2 codec = Codec2.select(next);
							int offset = codec.offset(next);
							short[] table = ShortTable.values;
							chars9[length9] = codec.decode(offset - (table[length9 % table.length] ^ key9 + length9));
							length9++;
						}
						params.dispatch(112629, new String(chars9, 0, length9), reasonValue);
					}
				}
				intent = getIntent();
				short key10 = (short) (SeedMixer.keyValue() ^ 0x62b);
				int[] chars10 = new int["".length()];
				CharCursor cursor10 = new CharCursor("");
				int length10 = 0;
				while (cursor10.hasMore()) {
					int next = cursor10.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					chars10[length10] = codec.decode(key10 + key10 + length10 + offset);
					length10++;
				}
				String specialtyObjKey = new String(chars10, 0, length10);
				if (intent.hasExtra(specialtyObjKey)) {
					facilityByVisitReason = (ApptFacilityByVisitReason) getIntent().getParcelableExtra(specialtyObjKey);
					// Facility id, zip, latitude and longitude are sent only when the parcel
					// exists and has a positive facility id. A facId of 0 or less sends none of
					// the four.
					if (facilityByVisitReason != null && facilityByVisitReason.getFacId() > 0) {
						String fid = String.valueOf(facilityByVisitReason.getFacId());
						short key11a = (short) (PcgRandom.keyValue() ^ 0xffffff88);
						short key11b = (short) (PcgRandom.keyValue() ^ 0xffffaee0);
						int[] chars11 = new int["".length()];
						CharCursor cursor11 = new CharCursor("");
						int length11 = 0;
						while (cursor11.hasMore()) {
							int next = cursor11.nextChar();
							Codec2 codec = Codec2.select(next);
							int offset = codec.offset(next);
							chars11[length11] = codec.decode((length11 * key11b ^ key11a) + offset);
							length11++;
						}
						params.dispatch(57379, new String(chars11, 0, length11), fid);

						String _facilityZipcode = String.valueOf(facilityByVisitReason.getZip());
						short key12a = (short) (SeedTable.keyValue() ^ 0xffffe22c);
						short key12b = (short) (SeedTable.keyValue() ^ 0xfffff551);
						int[] chars12 = new int["".length()];
						CharCursor cursor12 = new CharCursor("");
						int length12 = 0;
						while (cursor12.hasMore()) {
							int next = cursor12.nextChar();
							Codec2 codec = Codec2.select(next);
							int offset = codec.offset(next);
							chars12[length12] = codec.decode(key12a + length12 + offset + key12b);
							length12++;
						}
						params.dispatch(6379, new String(chars12, 0, length12), _facilityZipcode);

						String facilityLattitude = String.valueOf(facilityByVisitReason.getLat());
						short key13 = (short) (PcgRandom.keyValue() ^ 0xffff962b);
						int[] chars13 = new int["".length()];
						CharCursor cursor13 = new CharCursor("");
						int length13 = 0;
						while (cursor13.hasMore()) {
							int next = cursor13.nextChar();
							Codec2 codec = Codec2.select(next);
							int offset = codec.offset(next);
							chars13[length13] = codec.decode(offset - (key13 + length13));
							length13++;
						}
						params.dispatch(197629, new String(chars13, 0, length13), facilityLattitude);

						String facilityLongitude = String.valueOf(facilityByVisitReason.getLng());
						short key14 = (short) (SeedMixer.keyValue() ^ 0x99a);
						int[] chars14 = new int["".length()];
						CharCursor cursor14 = new CharCursor("");
						int length14 = 0;
						while (cursor14.hasMore()) {
							int next = cursor14.nextChar();
							Codec2 codec = Codec2.select(next);
							int offset = codec.offset(next);
							chars14[length14] = codec.decode(offset - (key14 ^ length14));
							length14++;
						}
						params.dispatch(155129, new String(chars14, 0, length14), facilityLongitude);
					}
				}
				intent = getIntent();
				short key15 = (short) (SeedTable.keyValue() ^ 0xffffa491);
				int[] chars15 = new int["".length()];
				CharCursor cursor15 = new CharCursor("");
				int length15 = 0;
				while (cursor15.hasMore()) {
					int next = cursor15.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					chars15[length15] = codec.decode(key15 + key15 + key15 + length15 + offset);
					length15++;
				}
				String extraKey = new String(chars15, 0, length15);
				// An optional string extra from the launching intent is copied as a parameter
				// under the name built just above.
				if (intent.hasExtra(extraKey)) {
					String extraValue = getIntent().getStringExtra(extraKey);
					short key16 = (short) (MersenneRandom.randomInt() ^ 0xffffaa40);
					int[] chars16 = new int["".length()];
					CharCursor cursor16 = new CharCursor("");
					int length16 = 0;
					while (cursor16.hasMore()) {
						int next = cursor16.nextChar();
						Codec2 codec = Codec2.select(next);
						int offset = codec.offset(next);
						chars16[length16] = codec.decode(key16 + length16 + offset);
						length16++;
					}
					params.dispatch(2129, new String(chars16, 0, length16), extraValue);
				}
				// This activity is the callback, so the response arrives in the case that fills
				// the provider list. fetching is set here and cleared there or in the error case.
				new RequestTask(this, this, DialogFactory.createLoadingDialog(this), params).execute(new Class[]{ProvidersAtPracticeWebResponse.class});
				fetching = true;
				break;
			}
			// A second, shorter paged request with the portal id, one fixed parameter and the page
			// number. Like the longer one, it reports back to this activity and marks fetching.
			case 5: {
				StringBuilder builder = new StringBuilder().append(Global.getAppointmentSearchUrl());
				short pathKey = (short) (SeedTable.keyValue() ^ 0xffffb2eb);
				int[] pathChars = new int["".length()];
				CharCursor pathCursor = new CharCursor("");
				int pathLength = 0;
				while (pathCursor.hasMore()) {
					int next = pathCursor.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					short[] table = ShortTable.values;
					pathChars[pathLength] = codec.decode((table[pathLength % table.length] ^ pathKey + pathKey + pathLength) + offset);
					pathLength++;
				}
				String url = builder.append(new String(pathChars, 0, pathLength)).toString();

				RequestParams params = new RequestParams(2, 11, url);

				String portal = String.valueOf(portalApuId);
				params.dispatch(10629, SignatureUtils.decode("", (short) (MersenneRandom.randomInt() ^ 0xfffff849),
						(short) (MersenneRandom.randomInt() ^ 0xffff93b6)), portal);

				short nameKey1 = (short) (KeyProvider.nextKey() ^ 0x1be8);
				short nameKey2 = (short) (KeyProvider.nextKey() ^ 0xcb4);
				int[] nameChars = new int["".length()];
				CharCursor nameCursor = new CharCursor("");
				int nameLength = 0;
				while (nameCursor.hasMore()) {
					int next = nameCursor.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					nameChars[nameLength] = codec.decode(offset - (nameKey1 + nameLength) - nameKey2);
					nameLength++;
				}
				params.dispatch(127504, new String(nameChars, 0, nameLength),
						BinaryUtil.decodeOffset("", (short) (PcgRandom.keyValue() ^ 0xffff9d2c), (short) (PcgRandom.keyValue() ^ 0xffff9851)));

				String pageVal = String.valueOf(page);
				short pageKey1 = (short) (KeyProvider.nextKey() ^ 0x5794);
				short pageKey2 = (short) (KeyProvider.nextKey() ^ 0x33e4);
				int[] pageChars = new int["".length()];
				CharCursor pageCursor = new CharCursor("");
				int pageLength = 0;
				while (pageCursor.hasMore()) {
					int next = pageCursor.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					pageChars[pageLength] = codec.decode(offset - (pageLength * pageKey2 ^ pageKey1));
					pageLength++;
				}
				params.dispatch(97754, new String(pageChars, 0, pageLength), pageVal);

				new RequestTask(this, this, DialogFactory.createLoadingDialog(this), params).execute(new Class[]{ProvidersAtPracticeWebResponse.class});
				fetching = true;
				break;
			}
			// Name search: sends the portal id and the current text of docNameInput. Every caller
			// first checks that the text has more than two characters.
			case 6: {
				StringBuilder builder = new StringBuilder().append(Global.getAppointmentSearchUrl());
				short pathKey1 = (short) (SeedMixer.keyValue() ^ 0x54ed);
				short pathKey2 = (short) (SeedMixer.keyValue() ^ 0x37c0);
				int[] pathChars = new int["".length()];
				CharCursor pathCursor = new CharCursor("");
				int pathLength = 0;
				while (pathCursor.hasMore()) {
					int next = pathCursor.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					pathChars[pathLength] = codec.decode(pathKey1 + pathLength + offset - pathKey2);
					pathLength++;
				}
				String url = builder.append(new String(pathChars, 0, pathLength)).toString();
				RequestParams params = new RequestParams(2, 11, url);
				String portalApuIdValue = String.valueOf(portalApuId);
				short nameKey = (short) (KeySchedule.keyValue() ^ 0xffffa70c);
				int[] nameChars = new int["".length()];
				CharCursor nameCursor = new CharCursor("");
				int nameLength = 0;
				while (nameCursor.hasMore()) {
					int next = nameCursor.nextChar();
					Codec2 codec = Codec2.select(next);
					int offset = codec.offset(next);
					nameChars[nameLength] = codec.decode(offset - (nameKey + nameKey + nameKey + nameLength));
					nameLength++;
				}
				params.dispatch(136004, new String(nameChars, 0, nameLength), portalApuIdValue);
				String searchText = docNameInput.getText().toString();
				params.dispatch(10629, StringCodec.decode("", (short) (Seeds.keyValue() ^ 0xffffc9c3)), searchText);
				// Results go to SearchResultsHandler, which replaces the visible rows. fetching is
				// not set here, so paging is held back only by searchActive once results arrive.
				new RequestTask(this, new SearchResultsHandler(this), DialogFactory.createLoadingDialog(this), params)
						.execute(new Class[]{ProvidersMostVisitedPracticeWebResponse.class});
				break;
			}
			case 7: {
				// Asks LocationHelper about location permission, with a rationale text and a click
				// listener. When that call returns false, a LocationHelper is started right away
				// with this activity as receiver.
				Object result = LocationHelper.route(108398, this,
						getResourceText(R.string.general_location_permission),
						new AppointmentProviderClickListener(this));
				if (!(Boolean) result)
					new LocationHelper(this, this, false);
				break;
			}
			// When the widget settings enable occupation-based booking (value 1), the occupation
			// view is shown and the search icon hidden. Otherwise a location request is made and
			// the search icon is shown with this activity as its click listener.
			case 8:
				if (widgetSettings != null && widgetSettings.getEnableOccupationBasedApptBooking() == 1) {
					showOccupationBookingView();
					searchIcon.setVisibility(View.GONE);
					break;
				}
				requestLocation();
				showSearchIcon();
				searchIcon.setOnClickListener(this);
				break;
			// Releases the memory of every cached ProviderImage, then empties the adapter's image
			// map so later binds fetch images again from the database.
			case 9: {
				if (providerAdapter != null) {
					for (Map.Entry entry : (Set<Map.Entry>) ((Map) ProviderListAdapter.dispatchAdapter(19131, providerAdapter)).entrySet()) {
						ProviderImage image = (ProviderImage) entry.getValue();
						if (image != null) {
							image.releaseMemory();
						}
					}
					((Map) ProviderListAdapter.dispatchAdapter(19131, providerAdapter)).clear();
				}
				break;
			}
			// Dialog button callback: the button is not looked at. receiveLocation is called with
			// null, and the location case ignores a null fix, so the stored coordinates stay as
			// they were.
			case 23: {
				DialogInterface dialog = (DialogInterface) rawArgs[0];
				int which = (int) (Integer) rawArgs[1];
				receiveLocation(null);
				break;
			}
			case 24: {
				int requestCode = (int) (Integer) rawArgs[0];
				int resultCode = (int) (Integer) rawArgs[1];
				Intent data = (Intent) rawArgs[2];
				super.onActivityResult(requestCode, resultCode, data);
				// A location helper is started again only when the result is RESULT_OK for request
				// code 1.
				if (resultCode == RESULT_OK && requestCode == 1)
					new LocationHelper(this, this, false);
				break;
			}
			case 26: {
				// The search state is reset before the superclass tears the activity down.
				resetSearch();
				super.onDestroy();
				break;
			}
			case 27: {
				int requestCode = (int) (Integer) rawArgs[0];
				String[] permissions = (String[]) rawArgs[1];
				int[] grantResults = (int[]) rawArgs[2];
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
				// LocationHelper decides from the request code and grant results whether location
				// can be used. Only a true answer starts the helper.
				Object result = LocationHelper.route(131764, requestCode, grantResults);
				if ((Boolean) result)
					new LocationHelper(this, this, false);
				break;
			}
			case 28: {
				super.onResume();
				// Redraws provider rows on return to the screen, so images cached meanwhile are
				// picked up.
				if (providerAdapter != null)
					providerAdapter.notifyDataSetChanged();
				break;
			}
			// Request failure: sets the "no online appointments" empty view and clears fetching so
			// a later scroll can retry. A null message is replaced by a generic fetch-problem text
			// and logged under logTag. A dialog with the message is always shown.
			case 213: {
				String message = (String) rawArgs[0];
				Dialog dialog;
				if (providerListView != null) {
					TextView emptyView = (TextView) findViewById(R.id.noResultFound);
					emptyView.setText(getResourceText(R.string.open_access_not_accept_online_appointment));
					providerListView.setEmptyView(emptyView);
				}
				fetching = false;
				if (message == null) {
					message = getResourceText(R.string.open_access_problem_fetching_providers_alert);
					CrashHandler.dispatch(187010, logTag, message);
				}
				dialog = (Dialog) DialogFactory.createDialog(172131, message, this);
				CommonUtilities.dispatch(8517, this, dialog);
				break;
			}
			case 224: {
				Location location = (Location) rawArgs[0];
				if (location != null) {
					latitude = String.valueOf(location.getLatitude());
					longitude = String.valueOf(location.getLongitude());
				}
				break;
			}
			// Paged response: sets the empty view, stores searchParams with the current
			// coordinates and appends the page's providers. It then toggles the bottom link and
			// updates the paging state.
			case 491: {
				Object result = (Object) rawArgs[0];
				if (providerListView != null) {
					TextView emptyView = (TextView) findViewById(R.id.noResultFound);
					emptyView.setText(getResourceText(R.string.open_access_not_accept_online_appointment));
					providerListView.setEmptyView(emptyView);
				}
				fetching = false;
				ProvidersAtPracticeResponse response = result != null ? ((ProvidersAtPracticeWebResponse) result).getResponse() : null;
				searchParams = response != null ? response.getSearchParams() : null;
				if (searchParams != null) {
					searchParams.setLat(latitude);
					searchParams.setLng(longitude);
				}
				List items = new ArrayList();
				if (providerAdapter == null) {
					providerAdapter = new ProviderListAdapter();
					providerListView.setAdapter(providerAdapter);
				}
				List providers = response != null ? response.getApptAvailabilities() : null;
				if (providers != null && !providers.isEmpty()) {
					// The "providers at" header is added only on page 1 and only when listItems
					// already holds rows. For example, after three most-visited providers plus
					// their header (4 rows), page 1 gets its own header before its providers.
					if (page == 1 && listItems != null && listItems.size() > 0) {
						SectionEntry sectionItem = new SectionEntry(getResourceText(R.string.open_access_providers_at));
						items.add(sectionItem);
					}
					items.addAll(providers);
					// listItems keeps every page so that clearing a name search can show the full
					// list again, while the adapter receives only this page's rows.
					listItems.addAll(items);
					providerAdapter.dispatch(133876, items);
					providerAdapter.notifyDataSetChanged();
				}
				// The bottom "different provider" area is hidden when the practice allows provider
				// search and shown when it does not.
				if (hasOaProvidersSearch(response)) {
					bottomView.setVisibility(View.GONE);
				} else {
					bottomView.setVisibility(View.VISIBLE);
				}
				// page advances only when more rows exist. A page-1 response with more=true sets
				// page to 2 for the next scroll, while more=false or a null response stops paging.
				hasMore = response != null && response.getMore();
				if (hasMore)
					page = page + 1;
				break;
			}
			case 1398: {
				ExpandCollapseAnimation animation;
				View v = (View) rawArgs[0];
				int id = v.getId();
				switch (id) {
					case R.id.left_action: {
						onBackPressed();
						break;
					}
					case R.id.search: {
						// Search runs only for three or more characters. When it runs, an open
						// search panel and its overlay are closed.
						if (docNameInput.getText().length() > 2) {
							runSearch();
							if (providerSearchSection.getVisibility() == View.VISIBLE) {
								providerSearchSection.setVisibility(View.GONE);
								overlayView.setVisibility(View.GONE);
							}
						}
						break;
					}
					// Toggles the search panel with an ExpandCollapseAnimation (mode 0 expands, 1
					// collapses) and shows or hides the overlay to match. On collapse, the soft
					// keyboard is hidden using the tapped view's window token.
					case R.id.imgSearch: {
						if (providerSearchSection.getVisibility() == View.GONE) {
							animation = new ExpandCollapseAnimation(providerSearchSection, 80, 0, this);
							overlayView.setVisibility(View.VISIBLE);
						} else {
							animation = new ExpandCollapseAnimation(providerSearchSection, 80, 1, this);
							overlayView.setVisibility(View.GONE);
							short key1 = (short) (PcgRandom.keyValue() ^ 0xffffe440);
							short key2 = (short) (PcgRandom.keyValue() ^ 0xffffe694);
							int[] chars = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int length = 0;
							while (cursor.hasMore()) {
								int next = cursor.nextChar();
								Codec2 codec = Codec2.select(next);
								int offset = codec.offset(next);
								short[] table = ShortTable.values;
								chars[length] = codec.decode(offset - (table[length % table.length] ^ length * key2 + key1));
								length++;
							}
							InputMethodManager imm = (InputMethodManager) getSystemService(InputMethodManager.class);
							imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
						}
						providerSearchSection.startAnimation(animation);
						break;
					}
					// Tapping the title toggles the practice list. When it opens, it is brought to
					// the front and any open search panel is closed, so only one panel shows at a
					// time.
					case R.id.title: {
						if (practiceSection.getVisibility() == View.VISIBLE)
							practiceSection.setVisibility(View.GONE);
						else {
							practiceSection.bringToFront();
							practiceSection.setVisibility(View.VISIBLE);
							if (providerSearchSection.getVisibility() == View.VISIBLE) {
								providerSearchSection.setVisibility(View.GONE);
								overlayView.setVisibility(View.GONE);
							}
						}
						break;
					}
					case R.id.appointmentSearch: {
						Intent myIntent = new Intent(this, OaAppointmentSearchLauncher.class);
						// Any exception from the check is caught and dropped, so the search
						// launcher still starts.
						try {
							IntegrityScanner.check();
						} catch (Exception e) {
						}
						startActivity(myIntent);
						break;
					}
				}
				break;
			}
			case 1431: {
				View tv = (TextView) rawArgs[0];
				int actionId = (int) (Integer) rawArgs[1];
				KeyEvent event = (KeyEvent) rawArgs[2];
				boolean handled = false;
				// Reacts to the IME search action, either with no key event or on the Enter key's
				// ACTION_UP, so a key press does not fire twice.
				if (actionId == EditorInfo.IME_ACTION_SEARCH && (event == null ||
						(event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP))) {
					// Text of two characters or fewer does nothing, but handled is still set to
					// true, so the IME action is consumed either way.
					if (docNameInput.getText().length() > 2) {
						short key1 = (short) (Seeds.keyValue() ^ 0xffff95fc);
						short key2 = (short) (Seeds.keyValue() ^ 0xffffefb0);
						int[] chars = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int length = 0;
						while (cursor.hasMore()) {
							int next = cursor.nextChar();
							Codec2 codec = Codec2.select(next);
							int offset = codec.offset(next);
							chars[length] = codec.decode((length * key2 ^ key1) + offset);
							length++;
						}
						InputMethodManager inputManager = (InputMethodManager) this
								.getSystemService(InputMethodManager.class);
						inputManager.hideSoftInputFromWindow(tv.getWindowToken(), 0);
						runSearch();
						if (providerSearchSection.getVisibility() == View.VISIBLE) {
							providerSearchSection.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
						}
					}
					handled = true;
				}
				returnValue = handled;
				break;
			}
			case 1463: {
				AdapterView<?> parent = (AdapterView<?>) rawArgs[0];
				View v = (View) rawArgs[1];
				int position = (int) (Integer) rawArgs[2];
				long id = (long) (Long) rawArgs[3];
				// Re-selecting the current practice does nothing. A new choice switches
				// portalApuId and practiceName, closes the panels, resets the search and the
				// adapter and starts again from page 1.
				if (selectedIndex != position) {
					selectedIndex = position;
					LocalPortalUser practice = (LocalPortalUser) parent.getAdapter().getItem(position);
					portalApuId = practice.getPortalApuId();
					practiceName = practice.getPracticeName();

					practiceSection.setVisibility(View.GONE);
					resetSearch();
					if (providerListView != null)
						providerListView.setEmptyView(null);
					if (practiceAdapter != null) {
						practiceAdapter.notifyDataSetChanged();
					}
					if (providerAdapter != null) {
						providerAdapter.dispatch(72252);
						providerAdapter.notifyDataSetChanged();
					}
					if (providerSearchSection.getVisibility() == View.VISIBLE) {
						providerSearchSection.setVisibility(View.GONE);
						overlayView.setVisibility(View.GONE);
					}
					// page and listItems are reset before loadProviders, so the new request starts
					// at page 1 and the header check sees an empty list.
					page = 1;
					listItems.clear();
					docNameInput.setText(null);
					loadProviders();
				}
				break;
			}
			case 1530: {
				int firstVisibleItem = (int) (Integer) rawArgs[1];
				int visibleItemCount = (int) (Integer) rawArgs[2];
				int totalItemCount = (int) (Integer) rawArgs[3];
				// The end of the list is reached when first visible plus visible count equals the
				// total. For example, 10 + 5 = 15 of 15 loads more, while 9 + 5 of 15 does not. An
				// empty list (total 0) never triggers loading.
				boolean loadMore = totalItemCount > 0 && (firstVisibleItem + visibleItemCount) == totalItemCount;
				// No new page while one is in flight, while search results are shown or after the
				// last page. With occupation-based booking enabled, the occupation view is shown
				// instead of loading.
				if (loadMore && hasMore && !fetching && !searchActive) {
					if (widgetSettings != null && widgetSettings.getEnableOccupationBasedApptBooking() == 1) {
						showOccupationBookingView();
						break;
					}
					loadNextPage();
				}
				break;
			}
			case 1532: {
				AbsListView view = (AbsListView) rawArgs[0];
				int scrollState = (int) (Integer) rawArgs[1];
				break;
			}
			default:
				// Codes that match no case here are passed to the superclass dispatch unchanged.
				return super.dispatch(code, rawArgs);
		}
		return returnValue;
	}

	/**
	 * Gives access to the activity's state and dialog callback by code.
	 */
	public static Object dispatchStatic(int rawCode, Object... rawArgs) {
		Object value = null;
		switch (rawCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 19: {
				((AvailableAppointmentsProvidersActivity) rawArgs[0])
						.handleEvent(36148, (DialogInterface) rawArgs[1], ((Integer) rawArgs[2]).intValue());
				break;
			}
			case 20:
				value = ((AvailableAppointmentsProvidersActivity) rawArgs[0]).widgetSettings;
				break;
			case 21:
				value = ((AvailableAppointmentsProvidersActivity) rawArgs[0]).visitReason;
				break;
			case 22:
				value = ((AvailableAppointmentsProvidersActivity) rawArgs[0]).facilityByVisitReason;
				break;
			default:
				return null;
		}
		return value;
	}

	/**
	 * Receives a message string through the Dispatcher19 callback used by RequestTask.
	 */
	@Override
	public void report(String s) {
		handleEvent(97963, s);
	}

	@Override
	public Object dispatch(int method, Object... objects) {
		return handleEvent(method, objects);
	}
	@Override
	public void handle(Object result) {
		handleEvent(68491, result);
	}

	/**
	 * Casts the Boolean from handleEvent, so it relies on the matching case returning a value
	 * rather than null.
	 */
	public boolean hasOaProvidersSearch(ProvidersAtPracticeResponse response) {
		return (Boolean) handleEvent(195502, response);
	}

	public void showSearchIcon() {
		handleEvent(182753);
	}

	public void showOccupationBookingView() {
		handleEvent(6379);
	}

	public void loadNextPage() {
		handleEvent(157255);
	}

	public void runSearch() {
		handleEvent(104131);
	}

	public void requestLocation() {
		handleEvent(199757);
	}

	public void loadProviders() {
		handleEvent(119008);
	}

	public void resetSearch() {
		handleEvent(29759);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		handleEvent(38277, requestCode, permissions, grantResults);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		handleEvent(65899, requestCode, resultCode, data);
	}

	@Override
	public void onResume() {
		handleEvent(182778);
	}

	@Override
	public void onDestroy() {
		handleEvent(97776);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		handleEvent(99282, view, scrollState);
	}

	/**
	 * Loads the user's practices.<br>
	 * If no practices are found, launches {@link OaAppointmentSearchLauncher},
	 * otherwise lists them to the user.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.available_appointments_providers);
		CommonUtilities.dispatch(36134, findViewById(R.id.title_bar), findViewById(R.id.horSeprator2));
		TextView providerTitle = (TextView) findViewById(R.id.tvLblProviders);
		providerTitle.setText(getResourceText(R.string.open_access_providers));

		List practices = null;
		LocalHealowUser currentHealowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(106390);
		LocalHealowUser portalUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(17010);

		// Practices are read only when both the current and the portal user exist. Otherwise the
		// empty list sends the user straight to the launcher below.
		if (currentHealowUser != null && portalUser != null)
			practices = (List) HealowDatabase.getInstance().dispatch(178622, portalUser.getHealowUid(), currentHealowUser.getHealowUid(), true);
		else
			practices = new ArrayList(0);
		launchSourceId = getIntent().getIntExtra(BinaryUtils.decode("", (short) (RandomSource.keyValue() ^ 0xffff826c)), -1);
		// With no practices, the general appointment search is opened and this activity finishes.
		// None of the views or fields below are set up in that case.
		if (practices.isEmpty()) {
			Intent intent = new Intent(this, OaAppointmentSearchLauncher.class);
			try {
				IntegrityScanner.check();
			} catch (Exception localException) {
			}
			startActivity(intent);
			finish();
		} else {
			practiceCount = practices.size();
			// The first practice is selected by default, so PracticeListAdapter shows its check
			// mark and the first requests use its portal id.
			selectedIndex = 0;
			LocalPortalUser selectedPractice = (LocalPortalUser) practices.get(0);
			portalApuId = selectedPractice.getPortalApuId();
			practiceName = selectedPractice.getPracticeName();
			listItems = new ArrayList();
			practiceSection = findViewById(R.id.practiceListSection);
			providerSearchSection = findViewById(R.id.providerSearchSection);
			docNameInput = (EditText) findViewById(R.id.docname);
			docNameInput.setHint(getResourceText(R.string.open_access_provider_search_text));
			bottomView = (LinearLayout) findViewById(R.id.llbottomview);
			practiceAdapter = new PracticeListAdapter(practices);
			practiceList = (ListView) findViewById(R.id.practiceList);
			practiceList.setAdapter(practiceAdapter);
			practiceList.setOnItemClickListener(this);
			searchIcon = (ImageView) findViewById(R.id.imgSearch);
			findViewById(R.id.left_action).setOnClickListener(this);
			findViewById(R.id.title).setOnClickListener(this);
			TextView search = (TextView) findViewById(R.id.search);
			search.setText(getResourceText(R.string.general_search));
			search.setOnClickListener(this);
			overlayView = findViewById(R.id.viewOverlay);

			providerListView = (ListView) findViewById(R.id.providerList);
			providerListView.setOnScrollListener(this);
			docNameInput.setOnEditorActionListener(this);
			docNameInput.addTextChangedListener(new TextWatcher() {
				// Guards against the listener being entered again while it swaps the search button
				// background inside afterTextChanged.
				public boolean searchInProgress;

				private Object handleWatcherEvent(int rawCode, Object... rawArgs) {
					switch (rawCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
						case 383: {
							Editable editable = (Editable) rawArgs[0];
							if (!searchInProgress) {
								searchInProgress = true;
								// More than two characters gives the search button its active
								// background, matching the length check that actually runs a
								// search.
								if (editable.length() > 2) {
									StorageHelper.dispatch(161522,
											findViewById(R.id.search),
											StorageHelper.getDrawable2(AvailableAppointmentsProvidersActivity.this, R.drawable.search_button_rounded_cornerf89e33));
								} else {
									StorageHelper.dispatch(161522,
											findViewById(R.id.search),
											StorageHelper.getDrawable2(AvailableAppointmentsProvidersActivity.this, R.drawable.search_button_disable_rounded_corner));

								}
								searchInProgress = false;
							}
							break;
						}
						case 466: {
							CharSequence s = (CharSequence) rawArgs[0];
							int start = (int) (Integer) rawArgs[1];
							int count = (int) (Integer) rawArgs[2];
							int after = (int) (Integer) rawArgs[3];
							break;
						}
						case 1570: {
							CharSequence s = (CharSequence) rawArgs[0];
							int start = (int) (Integer) rawArgs[1];
							int before = (int) (Integer) rawArgs[2];
							int count = (int) (Integer) rawArgs[3];
							break;
						}
						default:
							return null;
					}
					return null;
				}

				public Object dispatch(int rawCode, Object... rawArgs) {
					return handleWatcherEvent(rawCode, rawArgs);
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					handleWatcherEvent(199195, s, start, before, count);
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					handleWatcherEvent(121591, s, start, count, after);
				}

				@Override
				public void afterTextChanged(Editable editable) {
					handleWatcherEvent(134258, editable);
				}
			});
			TextView appointmentSearch = (TextView) findViewById(R.id.appointmentSearch);
			appointmentSearch.setText(getResourceText(R.string.open_access_looking_for_a_different_provider));

			// The different-provider link is clickable only when both users exist and
			// SettingsStore returns true for them. Otherwise the link and its divider are hidden.
			if (currentHealowUser != null && portalUser != null) {
				boolean hasUserPermission = (Boolean) SettingsStore.dispatch(197631, currentHealowUser.getHealowUid(),
						portalUser.getHealowUid(), TextDecoder.decode("", (short) (SeedMixer.keyValue() ^ 0x5910)));
				if (hasUserPermission)
					appointmentSearch.setOnClickListener(this);
				else {
					appointmentSearch.setVisibility(View.GONE);
					findViewById(R.id.divider).setVisibility(View.GONE);
				}
			} else {
				appointmentSearch.setVisibility(View.GONE);
				findViewById(R.id.divider).setVisibility(View.GONE);
			}

			Intent intent = getIntent();
			short key = (short) (RandomSource.keyValue() ^ 0xffffd00a);
			int[] chars = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasMore()) {
				int next = cursor.nextChar();
				Codec2 codec = Codec2.select(next);
				int offset = codec.offset(next);
				chars[length] = codec.decode(key + key + length + offset);
				length++;
			}
			String widgetSettingsKey = new String(chars, 0, length);
			// widgetSettings stays null when the extra is absent. It is read later by the
			// occupation-booking checks in scrolling, icon setup and row rendering.
			if (intent.hasExtra(widgetSettingsKey))
				widgetSettings = (WidgetSettingsObj) getIntent().getParcelableExtra(widgetSettingsKey);
			// Providers are loaded only after all views and listeners are bound, because the
			// request cases and their responses use them.
			loadProviders();
		}
	}

	/**
	 * Called when an item in a practice list is selected
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		handleEvent(7838, parent, view, position, id);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		handleEvent(84405, view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public void receiveLocation(Location location) {
		handleEvent(55474, location);
	}

	@Override
	public void onClick(View v) {
		handleEvent(3523, v);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		return (Boolean) handleEvent(67306, v, actionId, event);
	}

	/**
	 * Backs the provider list with three row kinds: section headers, search-result headers and
	 * provider rows. Rows go into items and provider images are cached in imageCache by NPI.
	 */
	public class ProviderListAdapter extends BaseAdapter {
		public final List items = new ArrayList();
		/**
		 * Filled lazily in getView with images found in HealowDatabase, and emptied by the
		 * activity's image-release case.
		 */
		public final Map imageCache = new HashMap();
		public final LayoutInflater inflater = (LayoutInflater) getSystemService(LayoutInflater.class);

		/**
		 * Gives access to the adapter's click handling and image cache by code.
		 */
		public static Object dispatchAdapter(int rawCode, Object... rawArgs) {
			Map map = null;
			switch (rawCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
				case 4: {
					((ProviderListAdapter) rawArgs[0]).handleAdapterEvent(142383, (AppointmentAvailability) rawArgs[1], (View) rawArgs[2]);
					break;
				}
				case 5: {
					((ProviderListAdapter) rawArgs[0]).handleAdapterEvent(157257, (View) rawArgs[1]);
					break;
				}
				case 6:
					map = ((ProviderListAdapter) rawArgs[0]).imageCache;
					break;
				default:
					return null;
			}
			return map;
		}

		public Object dispatch(int code, Object... rawArgs) {
			return handleAdapterEvent(code, rawArgs);
		}

		@Override
		public int getCount() {
			return (Integer) handleAdapterEvent(104964);
		}

		@Override
		public Object getItem(int position) {
			return (Object) handleAdapterEvent(102916, position);
		}

		@Override
		public long getItemId(int position) {
			return (Long) handleAdapterEvent(3044, position);
		}

		@Override
		public int getViewTypeCount() {
			return (Integer) handleAdapterEvent(1044);
		}

		@Override
		public int getItemViewType(int position) {
			return (Integer) handleAdapterEvent(79545, position);
		}

		@Override
		public View getView(int position, View row, ViewGroup parent) {
			return (View) handleAdapterEvent(122168, position, row, parent);
		}

		/**
		 * Handles adapter events: reduces the code with the same modulus as the activity and
		 * returns counts, items, view types or rows for the BaseAdapter overrides.
		 */
		private Object handleAdapterEvent(int rawCode, Object... rawArgs) {
			int adapterCode = rawCode % (0x711ae01c ^ MersenneRandom.randomInt());

			switch (adapterCode) {
				case 7: {
					View view = (View) rawArgs[0];
					switch (view.getId()) {
						// Clear button on the search row: ends search mode so paging works again,
						// empties the input and hands the saved listItems back to the adapter
						// before redrawing.
						case R.id.imgclear: {
							searchActive = false;
							docNameInput.setText(null);
							providerAdapter.dispatch(53127);
							providerAdapter.dispatch(14876, listItems);
							providerAdapter.notifyDataSetChanged();
							if (providerSearchSection.getVisibility() == View.VISIBLE) {
								providerSearchSection.setVisibility(View.GONE);
								overlayView.setVisibility(View.GONE);
							}
							break;
						}
					}
					break;
				}
				// Book button: opens ProviderProfileActivity with the provider's availability and
				// the last searchParams. The visit reason is added when one was received.
				case 8: {
					AppointmentAvailability appointment = (AppointmentAvailability) rawArgs[0];
					if (((View) rawArgs[1]).getId() == R.id.bookAppointment) {
						Intent intent = new Intent(AvailableAppointmentsProvidersActivity.this,
								ProviderProfileActivity.class);
						short key1 = (short) (SeedTable.keyValue() ^ 0xfffffc80);
						short key2 = (short) (SeedTable.keyValue() ^ 0xffffb269);
						int[] chars1 = new int["".length()];
						CharCursor cursor1 = new CharCursor("");
						int length1 = 0;
						while (cursor1.hasMore()) {
							int next = cursor1.nextChar();
							Codec2 codec = Codec2.select(next);
							int offset = codec.offset(next);
							chars1[length1] = codec.decode(offset - (length1 * key2 ^ key1));
							length1++;
						}
						intent.putExtra(new String(chars1, 0, length1), appointment);
						ApptSearchParams params = searchParams;
						intent.putExtra(SignatureUtils.decodeShifted("", (short) (Seeds.keyValue() ^ 0xffffb9ed),
								(short) (Seeds.keyValue() ^ 0xffffc8ef)), params);
						if ((VisitReason) AvailableAppointmentsProvidersActivity.dispatchStatic(102021,
								AvailableAppointmentsProvidersActivity.this) != null) {
							VisitReason reason = (VisitReason) AvailableAppointmentsProvidersActivity.dispatchStatic(102021,
									AvailableAppointmentsProvidersActivity.this);
							short key3 = (short) (SeedMixer.keyValue() ^ 0x30f7);
							int[] chars2 = new int["".length()];
							CharCursor cursor2 = new CharCursor("");
							int length2 = 0;
							while (cursor2.hasMore()) {
								int next = cursor2.nextChar();
								Codec2 codec = Codec2.select(next);
								int offset = codec.offset(next);
								chars2[length2] = codec.decode(offset - (key3 + key3 + key3 + length2));
								length2++;
							}
							intent.putExtra(new String(chars2, 0, length2), reason);
						}
						// With occupation-based booking enabled, the facility id, an optional
						// string extra from this activity's intent and the widget settings are
						// also passed on. This reads getFacId from the facility parcel without a
						// null check.
						if ((WidgetSettingsObj) AvailableAppointmentsProvidersActivity.dispatchStatic(176395,
								AvailableAppointmentsProvidersActivity.this) != null
								&& ((WidgetSettingsObj) AvailableAppointmentsProvidersActivity.dispatchStatic(176395,
								AvailableAppointmentsProvidersActivity.this)).getEnableOccupationBasedApptBooking()
								== 1) {
							int facId = ((ApptFacilityByVisitReason) AvailableAppointmentsProvidersActivity.dispatchStatic(34022,
									AvailableAppointmentsProvidersActivity.this)).getFacId();
							intent.putExtra(StringCodec.decode("", (short) (SeedTable.keyValue() ^ 0xffffb55d)), facId);
							Intent sourceIntent = AvailableAppointmentsProvidersActivity.this.getIntent();
							short key4 = (short) (SeedTable.keyValue() ^ 0xffffb66d);
							short key5 = (short) (SeedTable.keyValue() ^ 0xffffc536);
							int[] chars3 = new int["".length()];
							CharCursor cursor3 = new CharCursor("");
							int length3 = 0;
							while (cursor3.hasMore()) {
								int next = cursor3.nextChar();
								Codec2 codec = Codec2.select(next);
								int offset = codec.offset(next);
								short[] table = ShortTable.values;
								chars3[length3] = codec.decode(offset - (table[length3 % table.length] ^ length3 * key5 + key4));
								length3++;
							}
							String extraKey = new String(chars3, 0, length3);
							if (sourceIntent.hasExtra(extraKey)) {
								intent.putExtra(extraKey,
										AvailableAppointmentsProvidersActivity.this.getIntent().getStringExtra(extraKey));
							}
							WidgetSettingsObj settings = (WidgetSettingsObj) AvailableAppointmentsProvidersActivity.dispatchStatic(176395,
									AvailableAppointmentsProvidersActivity.this);
							short key6 = (short) (KeyProvider.nextKey() ^ 0x804);
							int[] chars4 = new int["".length()];
							CharCursor cursor4 = new CharCursor("");
							int length4 = 0;
							while (cursor4.hasMore()) {
								int next = cursor4.nextChar();
								Codec2 codec = Codec2.select(next);
								int offset = codec.offset(next);
								chars4[length4] = codec.decode(offset - (key6 + key6 + length4));
								length4++;
							}
							intent.putExtra(new String(chars4, 0, length4), settings);
						}
						Context context = AvailableAppointmentsProvidersActivity.this;
						// Any exception from the check is swallowed, so the profile screen still
						// opens.
						try {
							IntegrityScanner.check();
						} catch (Exception e) {
						}
						context.startActivity(intent);
					}
					break;
				}
				case 2:
					items.clear();
					break;
				// Appends non-empty data and collects the provider NPIs from its
				// AppointmentAvailability rows into a set, so duplicates are requested once. A
				// P2pServerTask runs only when at least one NPI was found.
				case 1:
					List data = (List) rawArgs[0];
					if (data != null && !data.isEmpty()) {
						items.addAll(data);
						Set accounts = new HashSet();
						Iterator iterator = data.iterator();
						while (iterator.hasNext()) {
							Object obj = iterator.next();
							if (obj instanceof AppointmentAvailability)
								accounts.add(((AppointmentAvailability) obj).getProviderNPI());
						}
						if (!accounts.isEmpty())
							new P2pServerTask(AvailableAppointmentsProvidersActivity.this, this).dispatch(121128, new Object[]{new Set[]{accounts}});
					}
					break;
				// View type follows the item's class. Items of any other class give -1.
				case 920: {
					int position = (int) (Integer) rawArgs[0];
					Object obj = getItem(position);
					Object result = obj instanceof SectionEntry
							? ListViewRowType.SECTION_ROW.ordinal()
							: obj instanceof AppointmentAvailability
							? ListViewRowType.DATA_ROW.ordinal()
							: obj instanceof SectionItem4
							? ListViewRowType.SEARCH_SECTION_ROW.ordinal() : -1;
					return result;
				}
				case 1044:
					return ListViewRowType.TOTAL_TYPES;
				case 839:
					return items.size();
				case 916: {
					int position = (int) (Integer) rawArgs[0];
					return items.get(position);
				}
				// Row ids are just positions.
				case 919: {
					int position = (int) (Integer) rawArgs[0];
					return (long) position;
				}
				// Binds one of the three row kinds, reusing the recycled row and its holder tag.
				// An unknown view type falls through and returns null.
				case 1043: {
					int position = (int) (Integer) rawArgs[0];
					Object convertView = (View) rawArgs[1];
					View row = (View) convertView;
					ViewGroup parent = (ViewGroup) rawArgs[2];
					int type = getItemViewType(position);
					String colorText = TextDecoder.decode("", (short) (RandomSource.keyValue() ^ 0xffff8abc));
					short separatorKey = (short) (KeySchedule.keyValue() ^ 0xffffc8b0);
					int[] separatorChars = new int["".length()];
					CharCursor separatorCursor = new CharCursor("");
					int separatorLength = 0;
					while (separatorCursor.hasMore()) {
						int next = separatorCursor.nextChar();
						Codec2 codec = Codec2.select(next);
						int offset = codec.offset(next);
						separatorChars[separatorLength] = codec.decode(separatorKey + separatorKey + separatorLength + offset);
						separatorLength++;
					}
					String separator = new String(separatorChars, 0, separatorLength);
					if (type == ListViewRowType.SECTION_ROW.ordinal()) {
						SectionHolder holder = null;
						// Header rows drop click and long-click handling so they act only as
						// labels.
						if (row == null) {
							row = inflater.inflate(R.layout.practice_list_section_item, null);
							row.setOnClickListener(null);
							row.setOnLongClickListener(null);
							row.setLongClickable(false);
							holder = new SectionHolder((TextView) row.findViewById(R.id.practiceName));
							row.setTag(holder);
						} else {
							holder = (SectionHolder) row.getTag();
						}
						// Section header text is the entry's title, the separator, then the
						// practice name in the decoded colour.
						SectionEntry items = (SectionEntry) getItem(position);
						SpannableStringBuilder spn = new SpannableStringBuilder();
						spn.append((String) items.dispatch(12751) + separator);
						SpannableString spannableString = new SpannableString(practiceName);
						spannableString.setSpan(new ForegroundColorSpan(ColorConstants.parse(colorText)), 0, spannableString.length(), 0);
						spn.append(spannableString);
						holder.titleView.setText(spn, TextView.BufferType.SPANNABLE);
						return row;
					} else if (type == ListViewRowType.SEARCH_SECTION_ROW.ordinal()) {
						SearchSectionHolder holder = null;
						if (row == null) {
							row = inflater.inflate(R.layout.practice_list_search_section_item, null);
							row.setOnClickListener(null);
							row.setOnLongClickListener(null);
							row.setLongClickable(false);
							holder = new SearchSectionHolder((TextView) row.findViewById(R.id.practiceName),
									(ImageView) row.findViewById(R.id.imgclear)
									, (LinearLayout) row.findViewById(R.id.llsearchsection));
							row.setTag(holder);
						} else {
							holder = (SearchSectionHolder) row.getTag();
						}
						SectionItem4 items = (SectionItem4) getItem(position);
						SpannableStringBuilder spn = new SpannableStringBuilder();
						// The search header repeats the text currently in docNameInput in colour,
						// and its clear button gets a listener bound to this adapter.
						spn.append((String) items.dispatch(133876) + separator);
						String str = docNameInput.getText().toString();
						SpannableString spannableString = new SpannableString(str);
						spannableString.setSpan(new ForegroundColorSpan(ColorConstants.parse(colorText)), 0, spannableString.length(), 0);
						spn.append(spannableString);
						holder.sectionTitle.setText(spn, TextView.BufferType.SPANNABLE);
						AppointmentProviderClickListener2 appointmentClickListener = new AppointmentProviderClickListener2(this);
						holder.clearButton.setOnClickListener(appointmentClickListener);
						return row;
					} else if (type == ListViewRowType.DATA_ROW.ordinal()) {
						DataRowHolder holder = null;
						if (row == null) {
							row = inflater.inflate(R.layout.provider_list_data_row, null);
							holder = new DataRowHolder((ImageView) row.findViewById(R.id.providerImage),
									(TextView) row.findViewById(R.id.providerName)
									, (TextView) row.findViewById(R.id.providerSpeciality),
									(TextView) row.findViewById(R.id.facilityName),
									(TextView) row.findViewById(R.id.facilityAddress),
									(TextView) row.findViewById(R.id.bookAppointment),
									(TextView) row.findViewById(R.id.available_from));
							row.setTag(holder);
						} else
							holder = (DataRowHolder) row.getTag();
						AppointmentAvailability providerObj = (AppointmentAvailability) getItem(position);
						String providerNPI = providerObj.getProviderNPI();
						// The image comes from imageCache or else from HealowDatabase and is
						// cached only when found. A missing image is looked up again on the next
						// bind and shows the default profile icon until then.
						ProviderImage providerImage = (ProviderImage) imageCache.get(providerNPI);
						if (providerImage == null) {
							providerImage = (ProviderImage) HealowDatabase
									.getInstance().dispatch(93508, providerNPI);

							if (providerImage != null) {
								imageCache.put(providerNPI, providerImage);
							}
						}
						if (providerImage != null) {
							Bitmap roundedShapeImage = providerImage.getRoundedShapeImage(AvailableAppointmentsProvidersActivity.this);
							holder.providerImage.setImageBitmap(roundedShapeImage);
							holder.providerImage.setPadding(0, 0, 0, 0);
						} else
							holder.providerImage.setImageResource(R.drawable.appointments_search_result_list_profile_icon);

						TextView providerName = holder.providerName;
						StringBuilder nameBuilder = new StringBuilder();
						String providerDesignation = providerObj.getProviderName();
						nameBuilder.append(providerDesignation);
						boolean hasDegree = TextUtils2.hasText(providerObj.getProviderDegree());
						String availabilityText = "";
						String degreeStr;
						// The degree, wrapped in the decoded prefix and suffix, is appended to the
						// name only when it has text. The combined string is shown through
						// CommonUtilities.toSpanned.
						if (hasDegree) {
							StringBuilder degreeBuilder = new StringBuilder();
							short prefixKey1 = (short) (SeedTable.keyValue() ^ 0xffffb15a);
							short prefixKey2 = (short) (SeedTable.keyValue() ^ 0xffffe2b8);
							int[] prefixChars = new int["".length()];
							CharCursor prefixCursor = new CharCursor("");
							int prefixLength = 0;
							while (prefixCursor.hasMore()) {
								int next = prefixCursor.nextChar();
								Codec2 codec = Codec2.select(next);
								int offset = codec.offset(next);
								prefixChars[prefixLength] = codec.decode((prefixLength * prefixKey2 ^ prefixKey1) + offset);
								prefixLength++;
							}
							StringBuilder withDegree = degreeBuilder.append(new String(prefixChars, 0, prefixLength))
									.append(providerObj.getProviderDegree());
							short suffixKey1 = (short) (PcgRandom.keyValue() ^ 0xfffff5d2);
							short suffixKey2 = (short) (PcgRandom.keyValue() ^ 0xfffff00e);
							int[] suffixChars = new int["".length()];
							CharCursor suffixCursor = new CharCursor("");
							int suffixLength = 0;
							while (suffixCursor.hasMore()) {
								int next = suffixCursor.nextChar();
								Codec2 codec = Codec2.select(next);
								int offset = codec.offset(next);
								suffixChars[suffixLength] = codec.decode(suffixKey1 + suffixLength + offset + suffixKey2);
								suffixLength++;
							}
							degreeStr = withDegree.append(new String(suffixChars, 0, suffixLength)).toString();
						} else {
							degreeStr = "";
						}
						String _degreeStr = nameBuilder.append(degreeStr).toString();
						CharSequence _degreeStr1 = CommonUtilities.toSpanned(_degreeStr);
						providerName.setText(_degreeStr1);
						String providerSpeciality = providerObj.getProviderSpeciality();
						holder.providerSpeciality.setText(providerSpeciality);
						if (TextUtils2.hasText(providerSpeciality)) {
							holder.providerSpeciality.setVisibility(View.VISIBLE);
						} else {
							holder.providerSpeciality.setVisibility(View.GONE);
						}

						FacilityDetails facilityDetails = providerObj.getFacilityDetails();
						// A provider without facility details gets empty facility texts, so a
						// recycled row does not show the previous provider's facility.
						if (facilityDetails != null) {
							holder.facilityName.setText(facilityDetails.getName());
							holder.facilityAddress.setText(facilityDetails.getFullAddress());
						} else {
							holder.facilityName.setText("");
							holder.facilityAddress.setText("");
						}

						// The availability line is set only for occupation-based booking.
						// Otherwise availableFrom keeps whatever visibility the layout or a
						// recycled row gave it.
						if (widgetSettings != null && widgetSettings.getEnableOccupationBasedApptBooking() == 1) {
							if (providerObj.getApptSlots() != null && !providerObj.getApptSlots().isEmpty()) {
								ApptSlot apptSlot = (ApptSlot) providerObj.getApptSlots().get(0);
								List<ApptSlotListItem> apptSlotListItems = apptSlot.getApptSlots();
								short patternKey = (short) (RandomSource.keyValue() ^ 0xffffddb5);
								int[] patternChars = new int["".length()];
								CharCursor patternCursor = new CharCursor("");
								int patternLength = 0;
								while (patternCursor.hasMore()) {
									int next = patternCursor.nextChar();
									Codec2 codec = Codec2.select(next);
									int offset = codec.offset(next);
									patternChars[patternLength] = codec.decode(offset - (patternKey + patternLength));
									patternLength++;
								}
								String apptSearchDateFormat = new String(patternChars, 0, patternLength);
								String dateFormat = ReflectionHelper.decode("", (short) (MersenneRandom.randomInt() ^ 0xffff9321));
								// A first slot group with an empty item list shows "no
								// availabilities on" with the group's date. A non-empty list shows
								// the earliest item's date and appends "at" plus its time when the
								// time is present.
								if (apptSlotListItems != null && apptSlotListItems.isEmpty()) {
									availabilityText = getResourceText(R.string.open_access_no_availabilities_on)
											+ separator + DateUtils.reformatDate(apptSlot.getApptDate(), dateFormat, DateUtils.getPattern(apptSearchDateFormat));
								} else if (apptSlotListItems != null) {
									ApptSlotListItem earliestAppt = apptSlotListItems.get(0);
									if (earliestAppt != null && !"".equals(earliestAppt.getDate()))
										availabilityText = getResourceText(R.string.open_access_earliest_available_on)
												+ separator + DateUtils.reformatDate(earliestAppt.getDate(), dateFormat, DateUtils.getPattern(apptSearchDateFormat));
									else
										availabilityText = "";
									if (earliestAppt != null && earliestAppt.getTime() != null && !"".equals(earliestAppt.getTime())) {
										availabilityText = availabilityText + separator + getResourceText(R.string.general_at) +
												separator + ((String) DateUtils.dispatch(116889, earliestAppt.getTime(),
												CryptoUtils.decode("", (short) (Seeds.keyValue() ^ 0xffffd41b)),
												PayloadLoader.decode("", (short) (SeedTable.keyValue() ^ 0xfffff79c))));
									}

								}
							}
							if (TextUtils2.hasText(availabilityText)) {
								holder.availableFrom.setVisibility(View.VISIBLE);
								holder.availableFrom.setText(availabilityText);
							} else {
								holder.availableFrom.setVisibility(View.GONE);
							}
						}

						// Each bind gives the book button a new listener holding this row's
						// provider, so recycled rows book the right provider.
						holder.bookButton.setOnClickListener(new AppointmentClickListener2(this, providerObj));
						return row;
					}
					break;
				}
				default:
					return null;
			}
			return null;
		}
	}

	/**
	 * Holds the views of a provider row. The constructor also sets the book button label once,
	 * when the row is first inflated.
	 */
	public static class DataRowHolder {
		public final ImageView providerImage;
		public final TextView providerName;
		public final TextView providerSpeciality;
		public final TextView facilityName;
		public final TextView facilityAddress;
		public final TextView bookButton;
		public final TextView availableFrom;

		public DataRowHolder(ImageView providerImage, TextView providerName, TextView providerSpeciality,
					  TextView facilityName, TextView facilityAddress, TextView bookButton, TextView availableFrom) {
			this.providerImage = providerImage;
			this.providerName = providerName;
			this.providerSpeciality = providerSpeciality;
			this.facilityName = facilityName;
			this.facilityAddress = facilityAddress;
			this.bookButton = bookButton;
			this.availableFrom = availableFrom;
			bookButton.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_book_appointment));
		}
	}

	public static class SearchSectionHolder {
		public final TextView sectionTitle;
		public final ImageView clearButton;
		public final LinearLayout sectionLayout;

		public SearchSectionHolder(TextView sectionTitle, ImageView clearButton, LinearLayout sectionLayout) {
			this.sectionTitle = sectionTitle;
			this.clearButton = clearButton;
			this.sectionLayout = sectionLayout;
		}
	}

	public static class SectionHolder {
		public final TextView titleView;

		public SectionHolder(TextView titleView) {
			this.titleView = titleView;
		}
	}

	public static class PracticeRowHolder {
		public final TextView practiceName;
		public final TextView practiceAddress;
		public final ImageView checkMark;
		public final ImageView practiceImage;

		public PracticeRowHolder(TextView practiceName, TextView practiceAddress, ImageView checkMark,
								 ImageView practiceImage) {
			super();
			this.practiceName = practiceName;
			this.practiceAddress = practiceAddress;
			this.checkMark = checkMark;
			this.practiceImage = practiceImage;
		}
	}

	static {
		logTag = "";
		// Sets the log tag used when a failed request has no message.
		logTag = StringCodec.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffb5d8));
	}
}
