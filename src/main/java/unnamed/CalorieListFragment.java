package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.calories.CalorieListData;
import com.cynelix.healow.pojo.trackers.calories.CalorieListDataItem;
import com.cynelix.healow.pojo.trackers.calories.CalorieListResponse;
import com.cynelix.healow.pojo.trackers.calories.CalorieListSum;
import com.cynelix.healow.pojo.trackers.calories.CalorieListWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.calories.CalorieFragmentActivity;
import com.cynelix.healow.trackers.calories.EditCalorieActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.SeedMixer;

/**
 * The list page of the calories tracker: the entries of the user and of the devices, for 7 or 30 days. The first commit
 * holds none: written from the other trackers' list pages (TrackerDistanceFragment's layouts hold the same views).
 */
public class CalorieListFragment extends TrackerEntriesFragment {

	public class CalorieListAdapter extends EntryListAdapter {

		public CalorieListAdapter(List items) {
			super(items);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemViewHolder holder;
			if (convertView == null) {
				convertView = getActivity().getLayoutInflater().inflate(R.layout.distance_list_item, null);
				holder = new ItemViewHolder();
				holder.dateText = (TextView) convertView.findViewById(R.id.date);
				holder.valueText = (TextView) convertView.findViewById(R.id.distance);
				holder.notesIcon = (ImageView) convertView.findViewById(R.id.tvLblNotes);
				convertView.setTag(holder);
			} else {
				holder = (ItemViewHolder) convertView.getTag();
			}
			final CalorieListDataItem item = (CalorieListDataItem) getItem(position);
			holder.dateText.setText(item.getMeasured_date());
			holder.valueText.setText((String) NumberParser2.dispatch(14879, item.getValue(), 0));
			holder.notesIcon.setVisibility(TextUtils2.hasText(item.getNotes()) ? View.VISIBLE : View.GONE);
			convertView.setOnTouchListener(new GestureTouchListener(getActivity(), new DefaultRangeConfig() {
				@Override
				public boolean onSwipeLeft() {
					((TrackerFragmentActivity) getActivity()).returnToSections();
					return true;
				}

				@Override
				public boolean onSwipeRight() {
					((TrackerFragmentActivity) getActivity()).returnToSections();
					return true;
				}

				@Override
				public boolean onSingleTapConfirmed(MotionEvent event) {
					if (!requestPending && item.getEdit_flag()) {
						requestPending = true;
						Intent intent = new Intent(getActivity(), EditCalorieActivity.class);
						// the extra's name is hidden (emptied) in EditCalorieActivity too
						intent.putExtra(PayloadUtil.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffffcd0f)), item);
						startActivityForResult(intent, 12);
					}
					return true;
				}
			}));
			return convertView;
		}
	}

	public static class ItemViewHolder {
		public TextView dateText;
		public TextView valueText;
		public ImageView notesIcon;
	}

	public CalorieListAdapter adapter;
	public ListView listView;
	public TextView emptyView;
	public CalorieListData calorieData;
	public CalorieListSum summary;

	private static void addAll(List totalList, List sourceList) {
		if (sourceList != null && !sourceList.isEmpty()) {
			totalList.addAll(sourceList);
		}
	}

	private Object dispatchEvent(int op, Object... args) {
		int code = op % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (code) {
			case 1: {
				Activity activity = getActivity();
				if (activity != null) {
					((CalorieFragmentActivity) activity).showPeriodTotal(period, null);
				}
				if (adapter != null) {
					adapter.dispatch(2);
					adapter.notifyDataSetInvalidated();
				}
				return null;
			}
			case 2: {
				DateRange range = (DateRange) dispatch(4);
				// the request's path and date pattern are hidden (emptied) in the other list pages too: none is written here
				String url = Global.getApiBaseUrl() + userUid + range.invoke(6, "") + '/' + range.invoke(4, "");
				Dialog loading = DialogFactory.createLoadingDialog(getActivity());
				new RequestTask(getActivity(), this, loading, new RequestParams(1, 11, url)).execute(CalorieListWebResponse.class);
				return null;
			}
			case 6: {
				Activity activity = (Activity) args[0];
				super.dispatch(6, activity, args[1], args[2]);
				if (getActivity() != null) {
					((CalorieFragmentActivity) activity).showPeriodTotal(period, summary);
					dispatch(2);
					if (!(Boolean) CommonUtilities.dispatch(85077, activity)) {
						dispatch(1);
					}
				}
				return null;
			}
			case 8: {
				boolean user = (Boolean) args[0];
				boolean fitbit = (Boolean) args[2];
				boolean googleFit = (Boolean) args[4];
				boolean iHealth = (Boolean) args[5];
				boolean jawbone = (Boolean) args[6];
				boolean protoGeo = (Boolean) args[8];
				boolean withings = (Boolean) args[11];
				if (calorieData != null && adapter != null) {
					adapter.dispatch(2);
					List<CalorieListDataItem> totalList = new ArrayList<CalorieListDataItem>();
					if (user) addAll(totalList, calorieData.getUser());
					if (fitbit) addAll(totalList, calorieData.getFitbit());
					if (googleFit) addAll(totalList, calorieData.getGoogleFit());
					if (iHealth) addAll(totalList, calorieData.getiHealth());
					if (jawbone) addAll(totalList, calorieData.getJawbone());
					if (protoGeo) addAll(totalList, calorieData.getProtoGeo());
					if (withings) addAll(totalList, calorieData.getWithings());
					boolean all = user && fitbit && googleFit && iHealth && jawbone && protoGeo && withings;
					dispatch(9, all, totalList, user, calorieData.getUser(), false, null, fitbit, calorieData.getFitbit(),
							false, null, googleFit, calorieData.getGoogleFit(), iHealth, calorieData.getiHealth(),
							jawbone, calorieData.getJawbone(), false, null, protoGeo, calorieData.getProtoGeo(), false, null,
							false, null, withings, calorieData.getWithings());
					Collections.sort(totalList, CalorieListData.CALORIE_DATETIME_COMPARATOR);
					adapter.dispatch(1, totalList);
					adapter.notifyDataSetChanged();
				}
				return null;
			}
			case 213: {
				String message = (String) args[0];
				if (getView() != null) {
					listView.setEmptyView(emptyView);
				}
				dispatch(1);
				Dialog errorDialog = (Dialog) DialogFactory.createDialog(172131, message != null ? message
						: (String) dispatch(14, R.string.trackers_calories_failure_alert), getActivity());
				CommonUtilities.dispatch(8517, getActivity(), errorDialog);
				return null;
			}
			case 491: {
				if (getView() != null) {
					listView.setEmptyView(emptyView);
				}
				CalorieListWebResponse result = (CalorieListWebResponse) args[0];
				CalorieListResponse response = result != null ? result.getResponse() : null;
				calorieData = response != null ? response.getData() : null;
				if (getView() != null) {
					if (allSelection.getVisibility() == View.VISIBLE) {
						dispatch(8, true, true, true, true, true, true, true, true, true, true, true, true);
					} else {
						dispatch(8, userSelection.getVisibility() == View.VISIBLE, false, fitbitSelection.getVisibility() == View.VISIBLE,
								false, googleFitSelection.getVisibility() == View.VISIBLE, iHealthSelection.getVisibility() == View.VISIBLE,
								jawboneSelection.getVisibility() == View.VISIBLE, false, protoGeoSelection.getVisibility() == View.VISIBLE,
								false, false, withingsSelection.getVisibility() == View.VISIBLE);
					}
				}
				CalorieFragmentActivity activity = (CalorieFragmentActivity) getActivity();
				if (activity != null) {
					summary = response != null ? response.getSum() : null;
					activity.showPeriodTotal(period, summary);
					activity.setPeriod(response != null ? response.getGoal() : 0);
				}
				return null;
			}
			default:
				return super.dispatch(code, args);
		}
	}

	@Override
	public Object dispatch(int op, Object... args) {
		return dispatchEvent(op, args);
	}

	@Override
	public void handle(Object response) {
		dispatchEvent(491, response);
	}

	@Override
	public void report(String message) {
		dispatchEvent(213, message);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.distance_list_fragment, null);
		dispatch(5, view);
		emptyView = (TextView) view.findViewById(R.id.tvLblEmptyMessageView);
		emptyView.setText((String) dispatch(14, R.string.trackers_you_currently_do_not_have_any_records));
		allLabel = (TextView) view.findViewById(R.id.all);
		allLabel.setText((String) dispatch(14, R.string.general_all));
		((TextView) view.findViewById(R.id.tvLblDateTime)).setText((String) dispatch(14, R.string.general_date_time));
		((TextView) view.findViewById(R.id.distanceLable)).setText((String) dispatch(14, R.string.general_calories));
		allSection.setOnClickListener(this);
		userSection.setOnClickListener(this);
		fitbitSection.setOnClickListener(this);
		googleFitSection.setOnClickListener(this);
		iHealthSection.setOnClickListener(this);
		jawboneSection.setOnClickListener(this);
		protoGeoSection.setOnClickListener(this);
		withingsSection.setOnClickListener(this);
		getActivity().findViewById(R.id.showChart).setOnClickListener(this);
		adapter = new CalorieListAdapter(new ArrayList(0));
		listView = (ListView) view.findViewById(R.id.distanceList);
		listView.setAdapter(adapter);
		return view;
	}
}
