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
import com.cynelix.healow.pojo.trackers.bloodpressure.Averages;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureListData;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureListDataItem;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureListResponse;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureListWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.bloodpressure.BloodPressureFragmentActivity;
import com.cynelix.healow.trackers.bloodpressure.EditBloodPressureActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper;
import app.reflect.Seeds;

/** The list page of the blood pressure tracker: the entries of the user and of the devices, for 7, 30 or 90 days. */
public class BloodPressureListFragment extends TrackerEntriesFragment {

	public class BloodPressureAdapter extends EntryListAdapter {

		public BloodPressureAdapter(List items) {
			super(items);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemViewHolder holder;
			if (convertView == null) {
				convertView = getActivity().getLayoutInflater().inflate(R.layout.blood_pressure_list_item, null);
				holder = new ItemViewHolder();
				holder.dateText = (TextView) convertView.findViewById(R.id.date);
				holder.timeText = (TextView) convertView.findViewById(R.id.time);
				holder.systolicText = (TextView) convertView.findViewById(R.id.systolic);
				holder.diastolicText = (TextView) convertView.findViewById(R.id.diastolic);
				holder.heartRateText = (TextView) convertView.findViewById(R.id.heartRate);
				holder.notesIcon = (ImageView) convertView.findViewById(R.id.tvLblNotes);
				convertView.setTag(holder);
			} else {
				holder = (ItemViewHolder) convertView.getTag();
			}
			final BloodPressureListDataItem item = (BloodPressureListDataItem) getItem(position);
			holder.dateText.setText(item.getDate());
			holder.timeText.setText(item.getTime());
			holder.systolicText.setText(item.getSystolic() == null ? "" : String.valueOf(item.getSystolic()));
			holder.diastolicText.setText(item.getDiastolic() == null ? "" : String.valueOf(item.getDiastolic()));
			holder.heartRateText.setText(item.getHeart_rate() == null ? "" : String.valueOf(item.getHeart_rate()));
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
					if (!requestPending && item.isEditFlag()) {
						requestPending = true;
						Intent intent = new Intent(getActivity(), EditBloodPressureActivity.class);
						// the extra's name is the one EditBloodPressureActivity reads
						intent.putExtra(ReflectionHelper.decryptValue("", (short) (Seeds.key() ^ 0x224d)), item);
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
		public TextView timeText;
		public TextView systolicText;
		public TextView diastolicText;
		public TextView heartRateText;
		public ImageView notesIcon;
	}

	public BloodPressureAdapter adapter;
	public ListView listView;
	public TextView emptyView;
	public BloodPressureListData listData;
	public Averages averages;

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
					((BloodPressureFragmentActivity) activity).setAverageValues(null, null);
					((BloodPressureFragmentActivity) activity).updateLegendVisibility(period, View.GONE);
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
				new RequestTask(getActivity(), this, loading, new RequestParams(1, 11, url)).execute(BloodPressureListWebResponse.class);
				return null;
			}
			case 6: {
				Activity activity = (Activity) args[0];
				super.dispatch(6, activity, args[1], args[2]);
				if (getActivity() != null) {
					((BloodPressureFragmentActivity) activity).showAverages(period, averages);
					dispatch(2);
					if (!(Boolean) CommonUtilities.dispatch(85077, activity)) {
						dispatch(1);
					}
				}
				return null;
			}
			case 8: {
				boolean user = (Boolean) args[0];
				boolean iHealth = (Boolean) args[5];
				boolean omron = (Boolean) args[7];
				boolean qardio = (Boolean) args[9];
				boolean withings = (Boolean) args[11];
				if (listData != null && adapter != null) {
					adapter.dispatch(2);
					List<BloodPressureListDataItem> totalList = new ArrayList<BloodPressureListDataItem>();
					if (user) addAll(totalList, listData.getUser());
					if (iHealth) addAll(totalList, listData.getiHealth());
					if (omron) addAll(totalList, listData.getOmron());
					if (qardio) addAll(totalList, listData.getQardio());
					if (withings) addAll(totalList, listData.getWithings());
					boolean all = user && iHealth && omron && qardio && withings;
					dispatch(9, all, totalList, user, listData.getUser(), false, null, false, null, false, null, false, null,
							iHealth, listData.getiHealth(), false, null, omron, listData.getOmron(), false, null,
							qardio, listData.getQardio(), false, null, withings, listData.getWithings());
					Collections.sort(totalList, BloodPressureListData.BLOOD_PRESSURE_DATETIME_COMPARATOR);
					adapter.dispatch(1, totalList);
					adapter.notifyDataSetChanged();
					((BloodPressureFragmentActivity) getActivity()).updateLegendVisibility(period, View.VISIBLE);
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
						: (String) dispatch(14, R.string.trackers_blood_pressure_failed_to_get_blood_pressure_data_alert), getActivity());
				CommonUtilities.dispatch(8517, getActivity(), errorDialog);
				return null;
			}
			case 491: {
				if (getView() != null) {
					listView.setEmptyView(emptyView);
				}
				BloodPressureListWebResponse result = (BloodPressureListWebResponse) args[0];
				BloodPressureListResponse response = result != null ? result.getResponse() : null;
				listData = response != null ? response.getData() : null;
				if (getView() != null) {
					if (allSelection.getVisibility() == View.VISIBLE) {
						dispatch(8, true, true, true, true, true, true, true, true, true, true, true, true);
					} else {
						dispatch(8, userSelection.getVisibility() == View.VISIBLE, false, false, false, false,
								iHealthSelection.getVisibility() == View.VISIBLE, false, omronSelection.getVisibility() == View.VISIBLE,
								false, qardioSelection.getVisibility() == View.VISIBLE, false, withingsSelection.getVisibility() == View.VISIBLE);
					}
				}
				BloodPressureFragmentActivity activity = (BloodPressureFragmentActivity) getActivity();
				if (activity != null) {
					averages = response != null ? response.getAverages() : null;
					activity.showAverages(period, averages);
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
		View view = inflater.inflate(R.layout.blood_pressure_list_fragment, null);
		dispatch(5, view);
		emptyView = (TextView) view.findViewById(R.id.tvLblEmptyMessageView);
		emptyView.setText((String) dispatch(14, R.string.trackers_you_currently_do_not_have_any_records));
		allLabel = (TextView) view.findViewById(R.id.all);
		allLabel.setText((String) dispatch(14, R.string.general_all));
		((TextView) view.findViewById(R.id.tvLblDateTime)).setText((String) dispatch(14, R.string.general_date_time));
		allSection.setOnClickListener(this);
		userSection.setOnClickListener(this);
		iHealthSection.setOnClickListener(this);
		omronSection.setOnClickListener(this);
		qardioSection.setOnClickListener(this);
		withingsSection.setOnClickListener(this);
		getActivity().findViewById(R.id.showChart).setOnClickListener(this);
		adapter = new BloodPressureAdapter(new ArrayList(0));
		listView = (ListView) view.findViewById(R.id.bloodPressureList);
		listView.setAdapter(adapter);
		return view;
	}
}
