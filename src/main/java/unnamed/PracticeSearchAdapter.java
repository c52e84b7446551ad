/*
 * Backs the practice search result list, where each row shows a practice with optional
 * matched-provider and matched-facility sections and two links. The links fill the side list view
 * searchSlidemenuLv with that practice's locations or providers. getView builds or reuses a row,
 * fills it, and attaches one click listener that clears the side adapter before calling
 * showLocations or showProviders. showLocations builds its list at once; showProviders adds
 * matched providers, then fetches the full provider list page by page and appends each response.
 * The fields adapter, nextPageUrl and loadingMore are shared by these calls and by onScroll, which
 * requests the next page when the side list reaches its end.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.PracticeSlideMenuListAdapter;
import com.cynelix.healow.pojo.practices.Address;
import com.cynelix.healow.pojo.practices.AllFacilities;
import com.cynelix.healow.pojo.practices.MatchedFacilities;
import com.cynelix.healow.pojo.practices.Practice;
import com.cynelix.healow.pojo.practices.Practices;
import com.cynelix.healow.pojo.practices.ProviderResponse;
import com.cynelix.healow.pojo.practices.Providers;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;

public class PracticeSearchAdapter extends ArrayAdapter implements AbsListView.OnScrollListener, SlidingMenu.e {
	/**
	 * Cleared by release; the methods below dereference it without null checks, so they assume
	 * release has not run yet.
	 */
	public SlidingFragmentActivity activity;
	public SearchWizardHost slidingController;
	/**
	 * Side list adapter; while it is non-null, showLocations and showProviders skip building their
	 * header rows, so callers set it to null first to force a fresh list.
	 */
	public PracticeSlideMenuListAdapter adapter;
	/**
	 * URL of the next provider page. Null means no page is pending, which stops onScroll from
	 * loading and makes showProviders build the first-page URL instead.
	 */
	public String nextPageUrl;
	/**
	 * True while a provider page request runs, so onScroll does not start a second one; both
	 * callback branches reset it.
	 */
	public boolean loadingMore;
	
	public static String logTag = "";
	
	static{
		// Computed once when the class loads, from the literal and a key mixed from
		// MersenneRandom.randomInt(); the report and dispatch calls in this class pass it as their
		// tag.
		logTag = SignatureUtils2.decodeString("", (short)(MersenneRandom.randomInt()^0xfffffd12));
	}

	/**
	 * Lets the anonymous callbacks read the tag through a static call.
	 */
	public static String getLogTag() {
		return logTag;
	}
	
	public PracticeSearchAdapter(SlidingFragmentActivity activity, SearchWizardHost slidingController, List practiceList) {
		// A null list is replaced by an empty ArrayList, so ArrayAdapter never holds null;
		// super.getView writes the item text into practiceName, which getView later overwrites.
		super(activity,R.layout.practice_search_result_list_item, R.id.practiceName, (practiceList == null) ? new ArrayList(0) : practiceList);
		this.activity = activity;
		this.slidingController = slidingController;
	}

	/**
	 * Dropping nextPageUrl stops onScroll from requesting more provider pages and makes the next
	 * showProviders start from the first page.
	 */
	@Override
	public void a() {
		nextPageUrl = null;
	}

	/**
	 * Builds two sections, matched facilities then all facilities, each with a placeholder row
	 * when its list is empty. For example, one matched and two total facilities give header, 1
	 * row, header, 2 rows. Does nothing while adapter is set; a RuntimeException ends in
	 * CommonUtilities.dispatch instead of propagating.
	 */
	public void showLocations(final Practices selectedPractice) {
		// traceLabel goes with logTag to the crash report and to the error dispatch below.
		final String traceLabel = PayloadUtil.decodeTextAlt("", (short)(RandomSource.getSeedInt()^0xffffdb14));
		try {
			if(adapter == null) {
				final List loc = new ArrayList();
				
				loc.add(new SectionItem(R.string.login_matched_locations));
				final List matchedFacilities = selectedPractice.getMatched_facilities();
				if(matchedFacilities.isEmpty()) {
					loc.add(new SectionItem3(HealowApplication.getInstance().getResourceString(R.string.login_no_matched_facilities)));
				} else {
					Iterator matchedFacIter = matchedFacilities.iterator();
					while(matchedFacIter.hasNext()) {
						MatchedFacilities mf = (MatchedFacilities)matchedFacIter.next();
						loc.add(new SectionItem2(mf.getName(), mf.getFullAddress()));
					}
				}
				
				loc.add(new SectionItem(R.string.login_all_locations));
				final List allFacilities = selectedPractice.getAll_facilities();
				if(allFacilities.isEmpty()) {
					loc.add(new SectionItem3(HealowApplication.getInstance().getResourceString(R.string.general_no_facilities)));
				}else {
					Iterator matchedFacIter = allFacilities.iterator();
					while(matchedFacIter.hasNext()) {
						AllFacilities mf = (AllFacilities)matchedFacIter.next();
						loc.add(new SectionItem2(mf.getName(), mf.getFullAddress()));
					}
				}
				
				// Reached only after every row is built, so a failure above skips this report and
				// goes to the catch block.
				CrashHandler.report(187010, logTag, traceLabel);
				
				adapter = new PracticeSlideMenuListAdapter(this.activity,loc);
				ListView lv = ((ListView)this.activity.findViewById(R.id.searchSlidemenuLv));
				lv.setAdapter(adapter);
				// Removes any scroll listener left by showProviders, so scrolling the locations
				// list cannot trigger provider paging.
				lv.setOnScrollListener(null);
			}
		}
		catch (final RuntimeException e) {
			CommonUtilities.dispatch(8566, e, true, logTag, traceLabel);
		}
	}
	
	/**
	 * Adds matched provider names and an all-providers header, then requests the provider list and
	 * appends each returned name below that header. A row click passes a practice; onScroll passes
	 * null, when nextPageUrl is already set and the adapter from the first page is reused.
	 */
	public void showProviders(final Practices selectedPractice) {
		// Decodes an obfuscated string literal
		final short labelKey = (short)(SeedMixer.seed()^0x1a34);
		final int[] labelCodes = new int["".length()];
		final CharCursor labelCursor = new CharCursor("");
		int labelLength = 0;
		while(labelCursor.hasNext()) {
			final int ch = labelCursor.next();
			final Codec2 codec = Codec2.of(ch);
			final int value = codec.toValue(ch);
			final short[] table = ShortTable.values;
			// Each output char is the input value plus the table entry at index mod table length
			// XORed with labelKey + labelKey + index; the + binds tighter than ^.
			labelCodes[labelLength] = codec.fromValue((table[labelLength % table.length] ^ labelKey + labelKey + labelLength) + value);
			labelLength++;
		}
		final String traceLabel = new String(labelCodes, 0, labelLength);
		// A pending paging URL is reused as is; otherwise the first-page URL is built from the API
		// base, a decoded path, the practice's apu_id and a decoded suffix.
		String url = nextPageUrl;
		if(url == null) {
			final StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
			final short pathKey = (short)(Seeds.seedInt()^0xffffe29c);
			final short pathStep = (short)(Seeds.seedInt()^0xffffaa23);
			final int[] pathCodes = new int["".length()];
			final CharCursor pathCursor = new CharCursor("");
			int pathLength = 0;
			while(pathCursor.hasNext()) {
				final int ch = pathCursor.next();
				final Codec2 codec = Codec2.of(ch);
				final int value = codec.toValue(ch);
				final short[] table = ShortTable.values;
				// Unlike the label loop, the index here is scaled by pathStep, so each character
				// gets a different offset.
				pathCodes[pathLength] = codec.fromValue((table[pathLength % table.length] ^ pathKey + pathKey + pathLength * pathStep) + value);
				pathLength++;
			}
			url = urlBuilder.append(new String(pathCodes, 0, pathLength)).append(selectedPractice.getApu_id()).append(DeviceProbe.decodeText("", (short)(RandomSource.getSeedInt()^0xffffc6eb), (short)(RandomSource.getSeedInt()^0xffff8e3a))).toString();
		}
		
		try {
			// Header rows are built only for a fresh adapter; on later pages this block is skipped
			// and only the callback adds rows.
			if(adapter == null){
				final List loc = new ArrayList();
				loc.add(new SectionItem(R.string.login_matched_providers));
				final List matchedProviders = selectedPractice.getMatched_providers();
				if(matchedProviders.isEmpty()) {
					loc.add(new SectionItem3(HealowApplication.getInstance().getResourceString(R.string.login_no_matched_providers)));
				}else {
					Iterator i = matchedProviders.iterator();
					while(i.hasNext()) {
						loc.add(new LabelSection((String)i.next()));
					}
				}
				loc.add(new SectionItem(R.string.login_all_providers));
				
				CrashHandler.report(187010, logTag, traceLabel);
				adapter = new PracticeSlideMenuListAdapter(activity,loc);
				ListView lv = ((ListView)activity.findViewById(R.id.searchSlidemenuLv));
				lv.setAdapter(adapter);
				// Unlike showLocations, this registers the adapter as scroll listener, so reaching
				// the end of the provider list loads the next page.
				lv.setOnScrollListener(this);
			}
		}catch (final RuntimeException e) {
			CommonUtilities.dispatch(8566, e, true, logTag, traceLabel);
		}
		
		// Request callback: report and handle pass fixed codes to route, whose switch picks a
		// branch from the code modulo a divisor mixed from MersenneRandom.randomInt().
		final Dispatcher19 onCompletion = new Dispatcher19() {
			private Object route(final int i, final Object... os) {
				switch(i % (0x711ae01c ^ MersenneRandom.randomInt())) {
				case 213: {
					final String error = (String) os[0];
					loadingMore = false;
					// A null error message falls back to the generic provider-list failure string;
					// loadingMore is reset first so a later scroll may request again.
					final Dialog errorDialog = (Dialog)DialogFactory.createDialog(172131,((error == null)?((HealowApplication)HealowApplication.dispatchStatic(148799)).getResourceString(R.string.login_provider_list_failure_alert):error), activity);
					CommonUtilities.dispatch(8517, activity, errorDialog);
					return null;
				}
				case 491: {
					final Object response = os[0];
					Throwable t;
					final String tag = getLogTag();
					final short key = (short)(KeyProvider.key()^0xffff89ce);
					final int[] codes = new int["".length()];
					final CharCursor cursor = new CharCursor("");
					int length = 0;
					while(cursor.hasNext()) {
						final int ch = cursor.next();
						final Codec2 codec = Codec2.of(ch);
						codes[length] = codec.fromValue(codec.toValue(ch) - (key ^ length));
						length++;
					}
					final String responseLabel = new String(codes, 0, length);
					try {
						CrashHandler.report(187010, tag, responseLabel);
						// Reset before the cast and list reads, so even when they throw, onScroll
						// may request the same page again.
						loadingMore = false;
						final ProviderResponse resp = (ProviderResponse)response;
						final List<Providers> providerList = resp.getProviders();
						// An empty page adds one placeholder row instead of names.
						if(providerList.isEmpty())
							adapter.dispatch(125376,activity,new SectionItem3(((HealowApplication)HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_no_providers)));
						else {
							for (final Providers provider : providerList) {
								adapter.dispatch(55251,activity,new LabelSection(provider.getDisplay_name()));
							}
						}
						// Needed so the ListView redraws with the rows appended through the
						// adapter.
						adapter.notifyDataSetChanged();
						// A missing paging block or next link clears nextPageUrl and ends paging;
						// a response whose next is set lets the following bottom reach load that
						// URL.
						if(resp.getPaging() != null && resp.getPaging().getNext() != null)
							nextPageUrl = resp.getPaging().getNext();
						else
							nextPageUrl = null;
						return null;
					}
					catch (final RuntimeException e) {
						t = e;
					}
					// Runtime errors in the success path are dispatched with the exception message
					// as label rather than rethrown.
					CommonUtilities.dispatch(8566, t, true, PracticeSearchAdapter.getLogTag(), t.getMessage());
					return null;
				}
				default:
					return null;
				}
			}

			@Override
			public void report(final String error) {
				route(108588, error);
			}

			@Override
			public Object dispatch(final int i, final Object... os) {
				return route(i, os);
			}

			@Override
			public void handle(final Object response) {
				route(11116, response);
			}
		};
		
		// The progress dialog goes to RequestTask with the callback, and the response is parsed as
		// ProviderResponse, the type the success branch casts to.
		final RequestParams params = new RequestParams(1, 11, url);
		final Dialog progressDialog = DialogFactory.createLoadingDialog(activity);
		new RequestTask(activity, onCompletion, progressDialog, params).execute(new Class[] { ProviderResponse.class });
	}
	
	/**
	 * Drops the activity, controller, side adapter and pending paging URL; the adapter receives
	 * its own dispatch code before its reference is cleared.
	 */
	public void release() {
		activity = null;
		slidingController = null;
		if(adapter != null) {
			adapter.dispatch(59502);
			adapter = null;
		}
		nextPageUrl = null;
	}

	@Override
	public View getView(final int index, final View practiceView, final ViewGroup parent) {
		ViewHolder holder;
		View convertedView= practiceView;
		// Only a new row is inflated through super.getView and gets its fixed labels and holder
		// tag; a recycled row reuses the holder.
		if (practiceView == null) {
			convertedView = super.getView(index, null, parent);
			final TextView lblPracticeCode= (TextView) convertedView.findViewById(R.id.tvLblPracticeCode);
			final TextView showLocations= (TextView) convertedView.findViewById(R.id.showLocations);
			final TextView showProviders= (TextView) convertedView.findViewById(R.id.showProviders);
			
			lblPracticeCode.setText(HealowApplication.getInstance().getResourceString(R.string.login_practice_code));
			showLocations.setText(HealowApplication.getInstance().getResourceString(R.string.login_show_locations));
			showProviders.setText(HealowApplication.getInstance().getResourceString(R.string.login_show_providers));
			
			holder = new ViewHolder((RelativeLayout) convertedView.findViewById(R.id.matchedProviderSection), 
											(TextView) convertedView.findViewById(R.id.matchedProviderName), 
											(RelativeLayout) convertedView.findViewById(R.id.matchedFacilitySection), 
											(TextView) convertedView.findViewById(R.id.matchedFacilityName), 
											(TextView) convertedView.findViewById(R.id.matchedFacilityAddress), 
											(RelativeLayout) convertedView.findViewById(R.id.practiceSection), 
											(TextView) convertedView.findViewById(R.id.practiceName), 
											(TextView) convertedView.findViewById(R.id.practiceCode),
											(TextView) convertedView.findViewById(R.id.practiceAddress),
											(TextView) convertedView.findViewById(R.id.practiceDistance),
											showLocations,
											showProviders);
			convertedView.setTag(holder);
		} else {
			// Recycled rows carry the holder set as tag above, so the findViewById lookups are
			// skipped.
			holder = (ViewHolder) practiceView.getTag();
		}

		// Items are cast to Practices, so the list passed to the constructor must hold only
		// Practices.
		final Practices selectedPractice = (Practices) this.getItem(index);
		// Matched providers
		final String matchedProviderNames = selectedPractice.getAllMatchedProviderNames();
		if(TextUtils2.hasText(matchedProviderNames)){
			((RelativeLayout) ViewHolder.viewAt(176377, holder)).setVisibility(View.VISIBLE);
			((TextView) ViewHolder.viewAt(199753, holder)).setText(matchedProviderNames);
		}
		else
			((RelativeLayout) ViewHolder.viewAt(176377, holder)).setVisibility(View.GONE);
		
		// Matched facility
		final List matchedFacilities = selectedPractice.getMatched_facilities();
		if(!matchedFacilities.isEmpty()){
			((RelativeLayout) ViewHolder.viewAt(23381, holder)).setVisibility(View.VISIBLE);
			// The row shows only the first matched facility; showLocations lists them all.
			final MatchedFacilities facility = (MatchedFacilities)matchedFacilities.get(0);
			((TextView) ViewHolder.viewAt(174257, holder)).setText(facility.getName());
			((TextView) ViewHolder.viewAt(55258, holder)).setText(facility.get2LinesAddress());
		}
		else{
			((RelativeLayout) ViewHolder.viewAt(23381, holder)).setVisibility(View.GONE);
		}
		
		// Practice section spacing and background
		final LinearLayout.LayoutParams viewParams = ((LinearLayout.LayoutParams)((RelativeLayout) ViewHolder.viewAt(204009, holder)).getLayoutParams());
		// The practice section gets a 3 dp top margin on white when either matched section is
		// visible, and no margin on grey otherwise. For example, a practice with matched providers
		// but no matched facility still gets the white style.
		if(((RelativeLayout) ViewHolder.viewAt(176377, holder)).getVisibility() == View.VISIBLE || ((RelativeLayout) ViewHolder.viewAt(23381, holder)).getVisibility() == View.VISIBLE){
			viewParams.setMargins(0, CommonUtilities.dpToPx(activity , 3.0F), 0, 0);
			((RelativeLayout) ViewHolder.viewAt(204009, holder)).setBackgroundResource(R.drawable.white);
		} else {
			viewParams.setMargins(0, 0, 0, 0);
			((RelativeLayout) ViewHolder.viewAt(204009, holder)).setBackgroundResource(R.drawable.grey1);
		}
		((RelativeLayout) ViewHolder.viewAt(204009, holder)).setLayoutParams(viewParams);
		((RelativeLayout) ViewHolder.viewAt(204009, holder)).requestLayout();
		
		// Practice details
		String practiceName = selectedPractice.getName();
		String practiceCode = selectedPractice.getCode();
		Address a = selectedPractice.getAddress();
		double distance = selectedPractice.getDistance();
		// Chooses which of the two distance formats below is used.
		boolean isZeroDistance = NumberParser2.isZero(distance);
		final short key = (short)(PcgRandom.getIntValue()^0xffff8ea9);
		final short offset = (short)(PcgRandom.getIntValue()^0xffff80df);
		final int[] codes = new int["".length()];
		final CharCursor cursor = new CharCursor("");
		int length = 0;
		while(cursor.hasNext()) {
			final int ch = cursor.next();
			final Codec2 codec = Codec2.of(ch);
			codes[length] = codec.fromValue(codec.toValue(ch) - (key + length) + offset);
			length++;
		}
		// conversionKey is passed to TemperatureConverter in both distance branches.
		String conversionKey = new String(codes, 0, length);
		String practiceDistance;
		// At zero distance the text is a decoded prefix plus the TemperatureConverter string for
		// conversionKey, with no number. Otherwise the converted distance goes through
		// NumberParser2 with arguments 1 and 1, then a decoded separator and the same string.
		if (isZeroDistance) {
			final StringBuilder distanceBuilder = new StringBuilder();
			final short mask = (short)(SeedTable.nextPosition()^0xffffe89a);
			final short step = (short)(SeedTable.nextPosition()^0xffffbe2c);
			final int[] prefixCodes = new int["".length()];
			final CharCursor prefixCursor = new CharCursor("");
			int prefixLength = 0;
			while(prefixCursor.hasNext()) {
				final int ch = prefixCursor.next();
				final Codec2 codec = Codec2.of(ch);
				prefixCodes[prefixLength] = codec.fromValue(codec.toValue(ch) - (prefixLength * step ^ mask));
				prefixLength++;
			}
			practiceDistance = distanceBuilder.append(new String(prefixCodes, 0, prefixLength)).append((String)TemperatureConverter.dispatch(91379, conversionKey, Boolean.valueOf(true))).toString();
		} else {
			practiceDistance = (String)NumberParser2.dispatch(119007,((Double)TemperatureConverter.dispatch(125377, distance, conversionKey)).doubleValue(), 1, 1)+CryptoUtils.decodeShift("\n", (short)(PcgRandom.getIntValue()^0xffffeea9), (short)(PcgRandom.getIntValue()^0xffffd2fa))+(String)TemperatureConverter.dispatch(91379, conversionKey, true);
		}
		
		// Stays empty when the practice has no address, so the blank check below counts it as
		// missing.
		String address = "";
		if (a != null)
			address = a.get2LinesAddress();
		
		// Only when name, code, address and distance are all blank is the practice section hidden;
		// its texts are cleared as well, so a recycled row does not keep the previous practice's
		// text.
		if (!TextUtils2.hasText(practiceName) &&
			!TextUtils2.hasText(practiceCode) &&
			!TextUtils2.hasText(address) &&
			!TextUtils2.hasText(practiceDistance)) {
			((TextView) ViewHolder.viewAt(25510, holder)).setText("");
			((TextView) ViewHolder.viewAt(106261, holder)).setText("");
			((TextView) ViewHolder.viewAt(87137, holder)).setText("");
			((TextView) ViewHolder.viewAt(48888, holder)).setText("");
			((RelativeLayout) ViewHolder.viewAt(204009, holder)).setVisibility(View.GONE);
		} else {
			((TextView) ViewHolder.viewAt(25510, holder)).setText(practiceName);
			((TextView) ViewHolder.viewAt(106261, holder)).setText(practiceCode);
			((TextView) ViewHolder.viewAt(87137, holder)).setText(address);
			((TextView) ViewHolder.viewAt(48888, holder)).setText(practiceDistance);
			((RelativeLayout) ViewHolder.viewAt(204009, holder)).setVisibility(View.VISIBLE);
		}
		
		// Listeners: one listener serves both buttons and the sections
		View.OnClickListener clickListener = new View.OnClickListener() {
			// Each getView call creates a new listener that captures this row's practice and
			// address and replaces the one the recycled views held.
			private Object route(final int i, final Object... os) {
				switch(i % (0x711ae01c ^ MersenneRandom.randomInt())) {
				case 1398: {
					final View v = (View) os[0];
					final int id = v.getId();
					final String clickTraceLabel = ReflectionHelper.decryptText("", (short)(KeyProvider.key()^0xffff9a21));
					if (id == R.id.showLocations) {
						final short key = (short)(MersenneRandom.randomInt()^0xffff9404);
						final int[] codes = new int["".length()];
						final CharCursor cursor = new CharCursor("");
						int length = 0;
						while(cursor.hasNext()) {
							final int ch = cursor.next();
							final Codec2 codec = Codec2.of(ch);
							codes[length] = codec.fromValue(codec.toValue(ch) - (key ^ length));
							length++;
						}
						CrashHandler.logMessage(new String(codes, 0, length), clickTraceLabel);
						
						// Clearing adapter is what makes showLocations rebuild the list; if the
						// old adapter were kept, it would return without changing the side list.
						if(adapter != null) {
							adapter.dispatch(163627);
							adapter = null;
						}
						activity.c0().j();
						((TextView)activity.findViewById(R.id.txtSelectedPracticeName)).setText(selectedPractice.getName());
						showLocations(selectedPractice);
					} else if (v.getId() == R.id.showProviders) {
						final short key = (short)(SeedTable.nextPosition()^0xffffd452);
						final int[] codes = new int["".length()];
						final CharCursor cursor = new CharCursor("");
						int length = 0;
						while(cursor.hasNext()) {
							final int ch = cursor.next();
							final Codec2 codec = Codec2.of(ch);
							codes[length] = codec.fromValue(key + key + key + length + codec.toValue(ch));
							length++;
						}
						CrashHandler.logMessage(new String(codes, 0, length), clickTraceLabel);
						
						// Clearing adapter here makes showProviders rebuild its headers and attach
						// itself as scroll listener again.
						if(adapter != null) {
							adapter.dispatch(8502);
							adapter = null;
						}
						activity.c0().j();
						((TextView)activity.findViewById(R.id.txtSelectedPracticeName)).setText(selectedPractice.getName());
						showProviders(selectedPractice);
					} else if(v.getId() == R.id.matchedProviderSection || v.getId() == R.id.matchedFacilitySection || v.getId() == R.id.practiceSection) {
						// Section taps open mode 3 only when activity.c0().c() is false.
						if(!activity.c0().c()){
							// A missing address is replaced by an empty Address, so the Practice
							// fields below can still be read.
							final Address practiceAddress = (a != null) ? a : new Address();
							Practice selectedPracticeNew = new Practice(practiceAddress.getAddress1(), practiceAddress.getAddress2(), 
																				selectedPractice.getApu_id(), practiceAddress.getCity(), 
																				null, null, selectedPractice.getName(), null, selectedPractice.getPortal_url(), practiceAddress.getState(), practiceAddress.getZip(), selectedPractice.getDistance());
							final Bundle newBundle = new Bundle();
							newBundle.putParcelable(PayloadUtil.decodeTextAlt("", (short)(PcgRandom.getIntValue()^0xffffa7b9)), selectedPracticeNew);
							// The Practice reaches the controller's showMode inside a Bundle under
							// a decoded key.
							slidingController.showMode(3, false, newBundle);
						}
					}
					return null;
				}
				default:
					return null;
				}
			}

			public Object dispatch(final int i, final Object... os) {
				return route(i, os);
			}

			@Override
			public void onClick(final View v) {
				route(92773, v);
			}
		};
		
		((TextView) ViewHolder.viewAt(201879, holder)).setOnClickListener(clickListener);
		((TextView) ViewHolder.viewAt(155130, holder)).setOnClickListener(clickListener);
		
		((RelativeLayout) ViewHolder.viewAt(176377, holder)).setOnClickListener(clickListener);
		((RelativeLayout) ViewHolder.viewAt(23381, holder)).setOnClickListener(clickListener);
		((RelativeLayout) ViewHolder.viewAt(204009, holder)).setOnClickListener(clickListener);
		
		// All five clickable views share the listener, which tells them apart by view id.
		return convertedView;
	}
	
	/**
	 * Caches one row's views so recycled rows skip findViewById; every field is set once in the
	 * constructor.
	 */
	public static class ViewHolder {
		public final RelativeLayout matchedProviderSection;
		public final TextView matchedProviderName;
		public final RelativeLayout matchedFacilitySection;
		public final TextView matchedFacilityName;
		public final TextView matchedFacilityAddress;
		public final RelativeLayout practiceSection;
		public final TextView practiceName;
		public final TextView practiceCode;
		public final TextView practiceAddress;
		public final TextView practiceDistance;
		public final TextView showLocationsView;
		public final TextView showProvidersView;
		
		public ViewHolder(RelativeLayout matchedProviderSection, TextView matchedProviderName, RelativeLayout matchedFacilitySection,
				TextView matchedFacilityName, TextView matchedFacilityAddress, RelativeLayout practiceSection, TextView practiceName,
				TextView practiceCode, TextView practiceAddress, TextView practiceDistance, TextView showLocationsView, TextView showProvidersView) {
			super();
			this.matchedProviderSection = matchedProviderSection;
			this.matchedProviderName = matchedProviderName;
			this.matchedFacilitySection = matchedFacilitySection;
			this.matchedFacilityName = matchedFacilityName;
			this.matchedFacilityAddress = matchedFacilityAddress;
			this.practiceSection = practiceSection;
			this.practiceName = practiceName;
			this.practiceCode = practiceCode;
			this.practiceAddress = practiceAddress;
			this.practiceDistance = practiceDistance;
			this.showLocationsView = showLocationsView;
			this.showProvidersView = showProvidersView;
		}
		
		/**
		 * Returns the field chosen by i modulo a divisor mixed from MersenneRandom.randomInt(),
		 * reading the holder from the first vararg; a remainder outside 2 to 13 returns null.
		 */
		public static Object viewAt(int i, Object... objects) {
			switch(i % (MersenneRandom.randomInt()^0x711ae01c)){
			case 2:
				return ((ViewHolder)objects[0]).matchedProviderSection;
			case 3:
				return ((ViewHolder)objects[0]).matchedProviderName;
			case 4:
				return ((ViewHolder)objects[0]).showLocationsView;
			case 5:
				return ((ViewHolder)objects[0]).showProvidersView;
			case 6:
				return ((ViewHolder)objects[0]).matchedFacilitySection;
			case 7:
				return ((ViewHolder)objects[0]).matchedFacilityName;
			case 8:
				return ((ViewHolder)objects[0]).matchedFacilityAddress;
			case 9:
				return ((ViewHolder)objects[0]).practiceSection;
			case 10:
				return ((ViewHolder)objects[0]).practiceName;
			case 11:
				return ((ViewHolder)objects[0]).practiceCode;
			case 12:
				return ((ViewHolder)objects[0]).practiceAddress;
			case 13:
				return ((ViewHolder)objects[0]).practiceDistance;
			}
			return null;
		}
	}

	/**
	 * Required by OnScrollListener; paging reacts only to onScroll.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
		// The list counts as at its end when the visible range reaches the total: first 10 plus 5
		// visible against 15 items is true, and an empty list (0 + 0 >= 0) also counts.
		final boolean reachBottom = firstVisibleItem+visibleItemCount >= totalItemCount;
		// onScroll keeps firing during one fetch, so loadingMore blocks duplicate requests; a null
		// nextPageUrl means no page is left.
		if(reachBottom && nextPageUrl != null && !loadingMore) {
			loadingMore = true;
			// Passing null relies on nextPageUrl being set and the adapter already built, so the
			// practice argument is not read.
			showProviders(null);
		}
	}
}
