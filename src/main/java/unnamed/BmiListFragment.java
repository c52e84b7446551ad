/*
 * Shows a fragment listing BMI entries merged from one manual and several device sources, filtered
 * by which source sections are selected. A load builds a request URL from the user id and session
 * dates, runs a RequestTask, and the response comes back through the dispatch codes to
 * dispatchOnLoadComplete or dispatchOnLoadError. The completed response is kept in data and
 * netChange, and onFilterComplete rebuilds the adapter's list from data, filtering and
 * time-sorting it. The fragment, its adapter and the static helper each route integer task codes
 * through a handleEvent switch whose case id is the task modulo a value computed at run time.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.bmi.BmiListData;
import com.cynelix.healow.pojo.trackers.bmi.BmiListDataItem;
import com.cynelix.healow.pojo.trackers.bmi.BmiListFitbit;
import com.cynelix.healow.pojo.trackers.bmi.BmiListIHealth;
import com.cynelix.healow.pojo.trackers.bmi.BmiListQardio;
import com.cynelix.healow.pojo.trackers.bmi.BmiListResponse;
import com.cynelix.healow.pojo.trackers.bmi.BmiListSum;
import com.cynelix.healow.pojo.trackers.bmi.BmiListUser;
import com.cynelix.healow.pojo.trackers.bmi.BmiListWebResponse;
import com.cynelix.healow.pojo.trackers.bmi.BmiListWithings;
import com.cynelix.healow.trackers.bmi.BmiFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import guard.CharCursor;
import app.reflect.Codec2;
import guard.KeyHolder;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import guard.StringDecoder;
import guard.TextDecoder;

public class BmiListFragment extends TrackerEntriesFragment {

	/**
	 * Set on every completed load, and null when the response, its body or its payload is missing;
	 * filtering does nothing while it is null.
	 */
	public BmiListData data;
	public BmiListAdapter adapter;
	/**
	 * Kept so dispatchOnResume can show the summary again without reloading; it is null until a
	 * load succeeds.
	 */
	public BmiListSum netChange;
	public ListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.bmi_list_fragment, null);
		dispatch(17005, v);

		TextView tvLblDateTime = (TextView) v.findViewById(R.id.tvLblDateTime);
		tvLblDateTime.setText((String) dispatch(206139,R.string.general_date_time));

		TextView tvLblBmi = (TextView) v.findViewById(R.id.tvLblBmi);
		tvLblBmi.setText((String) dispatch(72264,R.string.general_bmi));

		allLabel = (TextView) v.findViewById(R.id.all);
		allLabel.setText((String) dispatch(40389,R.string.general_all));

		// All six section headers send clicks to this fragment's onClick.
		allSection.setOnClickListener(this);
		userSection.setOnClickListener(this);
		fitbitSection.setOnClickListener(this);
		iHealthSection.setOnClickListener(this);
		qardioSection.setOnClickListener(this);
		withingsSection.setOnClickListener(this);

		getActivity().findViewById(R.id.showChart).setOnClickListener(this);

		// Starts empty; rows appear only after a load and a filter pass hand a list to the
		// adapter.
		adapter = new BmiListAdapter(new ArrayList(0));

		listView = (ListView) v.findViewById(R.id.bmiList);
		listView.setAdapter(adapter);

		TextView tvWeight = (TextView) v.findViewById(R.id.WeightLable);
		// The weight header is built from four pieces: the localized label, a decoded prefix, the
		// converter's result and a decoded suffix.
		StringBuilder lbs = new StringBuilder().append((String) dispatch(136014,R.string.general_weight));

		// decodes the obfuscated text in place
		short prefixKey = (short) (PcgRandom.getIntValue() ^ 0xffffc36e);
		int[] prefixCodes = new int["".length()];
		CharCursor prefixCursor = new CharCursor("");
		int prefixCount = 0;
		while (prefixCursor.hasNext()) {
			int ch = prefixCursor.next();
			Codec2 codec = Codec2.get(ch);
			// Each code point is lowered by twice the key plus its index; at index 2 the shift is
			// 2 * prefixKey + 2.
			prefixCodes[prefixCount] = codec.write(codec.read(ch) - (prefixKey + prefixKey + prefixCount));
			prefixCount++;
		}

		StringBuilder lbsWithUnit = lbs.append(new String(prefixCodes, 0, prefixCount))
				.append((String) TemperatureConverter.dispatch(91379, PayloadLoader.extract("", (short) (SeedTable.nextPosition() ^ 0xffff8fb8)), Boolean.valueOf(true)));

		short suffixKey = (short) (SeedMixer.newSeed() ^ 0xffff9ea3);
		int[] suffixCodes = new int["".length()];
		CharCursor suffixCursor = new CharCursor("");
		int suffixCount = 0;
		while (suffixCursor.hasNext()) {
			int ch = suffixCursor.next();
			Codec2 codec = Codec2.get(ch);
			// Same shift form as the prefix loop (twice the key plus the index), but added instead
			// of subtracted.
			suffixCodes[suffixCount] = codec.write(suffixKey + suffixKey + suffixCount + codec.read(ch));
			suffixCount++;
		}
		tvWeight.setText(lbsWithUnit.append(new String(suffixCodes, 0, suffixCount)).toString());

		return v;
	}

	@Override
	public void report(String err) {

		dispatch(42713,err);
	}


	/**
	 * Unwraps the response null-safely, re-filters only while the view exists, and updates the
	 * summary only while attached to an activity.
	 */
	private void onLoadRequestComplete(BmiListWebResponse raw) {

		BmiListWebResponse response = raw;
		BmiListResponse result = response != null ? response.getResponse() : null;
		data = result != null ? result.getData() : null;

		if(getView()!=null){
			// If the all-selection marker is INVISIBLE, neither branch runs and the list is not
			// rebuilt.
			if (allSelection.getVisibility() == View.VISIBLE) {
				dispatch(123258,true,true, true, true, true, true, true, true, true, true, true, true);
			} else if (allSelection.getVisibility() == View.GONE) {

				boolean userSelectionVisibility   =  userSelection.getVisibility() == View.VISIBLE; 
				boolean fitBitSelectionVisibility =  fitbitSelection.getVisibility() == View.VISIBLE; 
				boolean iHealthSelectionVisibility=  iHealthSelection.getVisibility() == View.VISIBLE; 
				boolean QardioSelectionVisibility =  qardioSelection.getVisibility() == View.VISIBLE; 
				boolean wthingsSelectionVisibility=  withingsSelection.getVisibility() == View.VISIBLE;

				// Argument order follows onFilterComplete's parameters: the five section
				// visibilities go to slots 0, 2, 5, 9 and 11, and every other slot is false.
				dispatch(199758,userSelectionVisibility,false, fitBitSelectionVisibility, false, false, iHealthSelectionVisibility, false, false, false, QardioSelectionVisibility, false, wthingsSelectionVisibility);
			}
		}

		BmiFragmentActivity activity = (BmiFragmentActivity) getActivity();
		if(activity!=null){
			netChange = result != null ? result.getNet_change() : null;
			activity.showSummaryChange(period, netChange);
		}

	}

	/**
	 * Merges the lists of the sources whose flag is true and whose list is non-empty into one
	 * list, sorts it and hands it to the adapter.
	 */
	private void onFilterComplete(final boolean user, final boolean otherSource1,
			final boolean fitbit, final boolean otherSource2,
			final boolean otherSource3, final boolean iHealth,
			final boolean otherSource4, final boolean otherSource5,
			final boolean otherSource6, final boolean qardio,
			final boolean otherSource7, final boolean withings){

		if (data != null) {
			EntryListAdapter listAdapter = adapter;
			if (listAdapter != null) {
				listAdapter.dispatch(112627);

				List<BmiListDataItem> dataList = new ArrayList();

				List<BmiListUser> u_list = data.getUser();
				List<BmiListFitbit> f_list = data.getFitbit();
				List<BmiListIHealth> i_list = data.getiHealth();
				List<BmiListQardio> q_list = data.getQardio();
				List<BmiListWithings> w_list = data.getWithings();

				// True only when all five source flags are set.
				boolean selectionFlags =  user && fitbit && iHealth && qardio && withings;

				if (user && u_list != null && !u_list.isEmpty()) {
					BmiListFragment.staticHandle(146638,dataList,u_list);
				}
				if (fitbit && f_list != null && !f_list.isEmpty()) {
					BmiListFragment.staticHandle(146638,dataList,f_list);
				}
				if (iHealth && i_list != null && !i_list.isEmpty()) {
					BmiListFragment.staticHandle(146638,dataList,i_list);
				}
				if (qardio && q_list != null && !q_list.isEmpty()) {
					BmiListFragment.staticHandle(146638,dataList,q_list);
				}
				if (withings && w_list != null && !w_list.isEmpty()) {
					BmiListFragment.staticHandle(146638,dataList,w_list);
				}

				// each source flag is followed by its list; sources without data here get null
				dispatch(10634,selectionFlags,dataList,user,u_list,otherSource1,null,fitbit,f_list,
						otherSource2,null,otherSource3,null,iHealth,i_list,otherSource4,null,
						otherSource5,null,otherSource6,null,qardio,q_list,otherSource7,
						null,withings,w_list);

				// Sorting after the merge interleaves entries from different sources by date and
				// time.
				Collections.sort(dataList,BmiListData.BMI_DATETIME_COMPARATOR);

				adapter.dispatch(102001,dataList);
				// The ListView redraws only after this notification.
				adapter.notifyDataSetChanged();
			}
		}

	}

	/**
	 * Clears the two change labels while attached to an activity, then resets the adapter and
	 * invalidates the list.
	 */
	private Object dispatchOnClearChange(Object... args) {
		Activity activity = getActivity();
		if (activity != null) {
			TextView txtChangeInBmi = (TextView) activity.findViewById(R.id.txtChangeInBmi);

			// decodes the obfuscated text in place
			short key = (short) (RandomSource.next() ^ 0xffffd65b);
			int[] codes = new int["\n".length()];
			CharCursor cursor = new CharCursor("\n");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				Codec2 codec = Codec2.get(ch);
				// The input is one character long, so the loop runs once with count 0 and the
				// shift is key ^ 0, which is key itself.
				codes[count] = codec.write(codec.read(ch) - (key ^ count));
				count++;
			}
			// The same decoded text goes into both the BMI and weight change labels.
			String emptyChange = new String(codes, 0, count);
			txtChangeInBmi.setText(emptyChange);
			((TextView) activity.findViewById(R.id.txtChangeInWeight)).setText(emptyChange);
		}
		EntryListAdapter listAdapter = adapter;
		if (listAdapter != null) {
			listAdapter.dispatch(119002);
			adapter.notifyDataSetInvalidated();
		}
		return null;
	}

	/**
	 * The URL is the API base, a decoded segment, the user id, another decoded segment and two
	 * values read from the session range for one key, joined by '/'.
	 */
	private Object dispatchOnLoad(Object... args) {
		DateRange session = (DateRange) dispatch(19129);
		StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());

		// decodes the obfuscated text in place
		short key = (short) (Seeds.current() ^ 0x7406);
		short step = (short) (Seeds.current() ^ 0x1f33);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			Codec2 codec = Codec2.get(ch);
			// The added shift is (count * step) XORed with key, so it varies per index.
			codes[count] = codec.write((count * step ^ key) + codec.read(ch));
			count++;
		}

		StringBuilder pathBuilder = urlBuilder.append(new String(codes, 0, count)).append(userUid)
				.append(StringDecoder.decode("", (short) (RandomSource.next() ^ 0xfffff5f8),
						(short) (RandomSource.next() ^ 0xffffe40c)));
		String sessionKey = PayloadLoader.unpack("", (short) (Seeds.current() ^ 0x3a1a));
		String url = pathBuilder.append((String) session.dispatch(38256, sessionKey)).append('/')
				.append((String) session.dispatch(153004, sessionKey)).toString();
		Dialog progressDialog = DialogFactory.createProgressDialog(getActivity());
		RequestParams request = new RequestParams(1, 11, url);
		// The response body is parsed as BmiListWebResponse, and the result comes back to this
		// fragment.
		new RequestTask(getActivity(), this, progressDialog, request).execute(new Class[]{BmiListWebResponse.class});
		return null;
	}

	/**
	 * Expects an Activity, an Integer and a Boolean; the superclass runs first, then the summary
	 * is shown again from the stored netChange, which may still be null.
	 */
	private Object dispatchOnResume(Object... args) {
		Activity activity = (Activity) args[0];
		int value = (Integer) args[1];
		boolean flag = (Boolean) args[2];
		super.dispatch(165756, activity, value, flag);
		if (getActivity() != null) {
			((BmiFragmentActivity) activity).showSummaryChange(period, netChange);
			dispatch(208252);
			// The extra dispatch runs only when this utility check returns false for the activity.
			if (!(Boolean) CommonUtilities.dispatch(85077, activity)) {
				dispatch(93501);
			}
		}
		return null;
	}

	/**
	 * Installs the empty-list message, then shows an alert with the given error text, or a
	 * localized failure text when the error is null.
	 */
	private Object dispatchOnLoadError(Object... args) {
		String error = (String) args[0];

		String message = null;

		if (getView() != null) {
			TextView tvLblEmptyMessageView =(TextView) getView().findViewById(R.id.tvLblEmptyMessageView); 
			tvLblEmptyMessageView.setText((String)dispatch(25514,R.string.trackers_you_currently_do_not_have_any_records));
			listView.setEmptyView(tvLblEmptyMessageView);
		}
		dispatch(78626);

		if (error == null) {
			message = (String)dispatch(19139,R.string.trackers_bmi_failure_alert);
		} else {
			message = error;
		}

		Dialog alertDialog =(Dialog)DialogFactory.createDialog(172131, message, getActivity());
		CommonUtilities.dispatch(8517, getActivity(), alertDialog);

		return null;
	}

	/**
	 * A response that is not a BmiListWebResponse makes the cast throw ClassCastException.
	 */
	private Object dispatchOnLoadComplete(Object... args) {
		Object object = (Object) args[0];

		if (getView() != null) {
			TextView tvLblEmptyMessageView =(TextView) getView().findViewById(R.id.tvLblEmptyMessageView); 
			tvLblEmptyMessageView.setText((String)dispatch(174264,R.string.trackers_you_currently_do_not_have_any_records));
			listView.setEmptyView(tvLblEmptyMessageView);
		}
		onLoadRequestComplete((BmiListWebResponse)object);

		return null;
	}

	/**
	 * Unboxes twelve Booleans in parameter order; a null element throws NullPointerException.
	 */
	private Object dispatchOnFilterComplete(Object... args) {

		boolean user = (Boolean) args[0];
		boolean otherSource1 = (Boolean) args[1];
		boolean fitbit = (Boolean) args[2];
		boolean otherSource2 = (Boolean) args[3];
		boolean otherSource3 = (Boolean) args[4];
		boolean iHealth = (Boolean) args[5];
		boolean otherSource4 = (Boolean) args[6];
		boolean otherSource5 = (Boolean) args[7];
		boolean otherSource6 = (Boolean) args[8];
		boolean qardio = (Boolean) args[9];
		boolean otherSource7 = (Boolean) args[10];
		boolean withings = (Boolean) args[11];

		onFilterComplete(user, otherSource1, fitbit, otherSource2, otherSource3, iHealth,
				otherSource4, otherSource5, otherSource6, qardio, otherSource7, withings);

		return null;
	}

	public class BmiListAdapter extends EntryListAdapter {

		// owning fragment, used by the row gesture listener
		final BmiListFragment fragment = BmiListFragment.this;

		public BmiListAdapter(List items) {
			super(items);
		}

		private Object handleEvent(int task, Object... arguments) {
			// Ids that match no case go to the superclass as the reduced case id, not the original
			// task.
			int caseId = task % (0x711ae01c ^ MersenneRandom.randomInt());
			switch (caseId) {
			case 1043: {
				return dispatchGetview(arguments);
			}
			default:
				return super.dispatch(caseId, arguments);
			}
		}

		@Override
		public Object dispatch(int task, Object... arguments) {
			return handleEvent(task, arguments);
		}

		@Override
		public View getView(int position, View rowView, ViewGroup parent) {
			return (View) handleEvent(7418, position, rowView, parent);
		}

		private Object dispatchGetview(Object... args) {
			int position = (Integer) args[0]; 
			View rowView = (View) args[1];
			ViewGroup parent = (ViewGroup) args[2];

			BmiItemViews views;

			// Inflates a row and caches its views in the tag only for a new row; a recycled row
			// reuses its cached holder.
			if (rowView == null) {
				rowView = getActivity().getLayoutInflater().inflate(R.layout.bmi_list_item, null);
				views = new BmiItemViews();				
				views.date = (TextView) rowView.findViewById(R.id.date);
				views.time = (TextView) rowView.findViewById(R.id.time);
				views.weight = (TextView) rowView.findViewById(R.id.weight);
				views.bmi = (TextView) rowView.findViewById(R.id.bmi);

				views.notesIcon = (ImageView) rowView.findViewById(R.id.tvLblNotes);

				rowView.setTag(views);
			} else {
				views = (BmiItemViews) rowView.getTag();
			}

			BmiListDataItem dataItem = (BmiListDataItem) getItem(position);

			TextView dateView = views.date;
			Calendar dateTimeCalendar = dataItem.getDateTimeCalendar();

			// decodes the obfuscated date format in place
			short dateKey = (short) (KeyProvider.getKey() ^ 0x4420);
			int[] dateCodes = new int["".length()];
			CharCursor dateCursor = new CharCursor("");
			int dateCount = 0;
			while (dateCursor.hasNext()) {
				int ch = dateCursor.next();
				Codec2 codec = Codec2.get(ch);
				dateCodes[dateCount] = codec.write((dateKey ^ dateCount) + codec.read(ch));
				dateCount++;
			}
			dateView.setText((String) DateUtils.dispatch(174252, dateTimeCalendar, new String(dateCodes, 0, dateCount)));

			views.time.setText("" + (String) DateUtils.dispatch(174252, dataItem.getDateTimeCalendar(),
					TextDecoder.decode("", (short) (KeyProvider.getKey() ^ 0x1657), (short) (KeyProvider.getKey() ^ 0x4c16))) + "");

			// A missing weight becomes 0 here only for the conversion; the row still shows an
			// empty string for it.
			double rawWeight = dataItem.getWt() == null ? 0 : dataItem.getWt().floatValue();

			// decodes the obfuscated weight unit in place
			short unitKey = (short) (KeyHolder.getKey() ^ 0xffffaddf);
			int[] unitCodes = new int["".length()];
			CharCursor unitCursor = new CharCursor("");
			int unitCount = 0;
			while (unitCursor.hasNext()) {
				int ch = unitCursor.next();
				Codec2 codec = Codec2.get(ch);
				unitCodes[unitCount] = codec.write(codec.read(ch) - (unitKey + unitKey + unitCount));
				unitCount++;
			}
			String unit = new String(unitCodes, 0, unitCount);
			double weight = (Double) TemperatureConverter.dispatch(125377, rawWeight, unit);
			views.weight.setText(dataItem.getWt() == null ? "" : (String) NumberParser2.dispatch(157256, weight, 2));

			views.bmi.setText(dataItem.getBmi() == null ? "" : (String) NumberParser2.dispatch(99886, dataItem.getBmi().floatValue(), 2));

			// Both branches set visibility because a recycled row keeps the icon state from its
			// previous item.
			if(TextUtils2.isNotEmpty(dataItem.getNotes())){
				views.notesIcon.setVisibility(View.VISIBLE);
			}else{
				views.notesIcon.setVisibility(View.GONE);
			}

			// A new listener is attached on every bind, so a recycled row always acts on its
			// current position.
			BmiItemGestureListener gestureListener = new BmiItemGestureListener( this, position);
			rowView.setOnTouchListener( new GestureTouchListener(getActivity(), gestureListener));
			
			
			return rowView;
		}
		
	}

	/**
	 * Row view holder stored as each row view's tag.
	 */
	public static class BmiItemViews {
		public TextView date;
		public TextView time;
		public TextView weight;
		public TextView bmi;

		public ImageView notesIcon;

	}

	@Override
	public Object dispatch(int task, Object... arguments) {
		return handleEvent(task, arguments);
	}

	private Object handleEvent(int task, Object... arguments) {

		// Same reduction as the adapter: the switch runs on the task modulo a value computed at
		// run time.
		int caseId = task % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (caseId) {
		case 1: {
			return dispatchOnClearChange(arguments);
		}
		case 2: {
			return dispatchOnLoad(arguments);
		}
		case 6: {
			return dispatchOnResume(arguments);
		}
		case 8: {
			return dispatchOnFilterComplete(arguments);
		}
		case 213: {
			return dispatchOnLoadError(arguments);
		}
		case 491: {
			return dispatchOnLoadComplete(arguments);
		}
		
		
		default:
			return super.dispatch(caseId, arguments);
		}

	}

	@Override
	public  void handle(Object data) {
		dispatch(183241, data);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static Object staticHandle(int task, Object... arguments) {
		Boolean returnValue = null;
		switch (task % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 11: {
			returnValue = ((BmiListFragment) arguments[0]).requestPending;
			break;
		}
		case 12: {
			returnValue = ((BmiListFragment) (arguments[0])).requestPending = (Boolean) arguments[1];
			break;
		}
		case 13: {
			List<BmiListDataItem> events = (List<BmiListDataItem>) arguments[0];
			List<? extends BmiListDataItem> list = (List<? extends BmiListDataItem>)arguments[1];
			
			// drops entries that have neither a height nor a weight
			Iterator iterator = list.iterator();
			while(iterator.hasNext()){
				BmiListDataItem bmiListDataItem = (BmiListDataItem) iterator.next();
				Float float1 = bmiListDataItem.getHt();
				Float float2 = bmiListDataItem.getWt();
				// An item is removed only when neither height nor weight is a non-null, non-zero
				// value: height null with weight 70 stays, height 0 with weight 0 goes. Removal
				// changes the caller's list, so that list must support iterator removal.
				if(!(float1 != null && float1.floatValue() != 0.0f) && !(float2 != null && float2.floatValue() != 0.0f))
					iterator.remove();
			}
			
			if(!list.isEmpty())
				events.addAll(list);
			break;
		}
		default:
			return null;
		}
		return returnValue;
	}
}
