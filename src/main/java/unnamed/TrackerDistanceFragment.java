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
import com.cynelix.healow.pojo.trackers.distance.DistanceListData;
import com.cynelix.healow.pojo.trackers.distance.DistanceListDataItem;
import com.cynelix.healow.pojo.trackers.distance.DistanceListResponse;
import com.cynelix.healow.pojo.trackers.distance.DistanceListSum;
import com.cynelix.healow.pojo.trackers.distance.DistanceListWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.distance.DistanceFragmentActivity;
import com.cynelix.healow.trackers.distance.EditDistanceActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.SeedMixer;

/** The list page of the distance tracker: the entries of the user and of the devices, for 7, 30 or 90 days. */
public class TrackerDistanceFragment extends TrackerEntriesFragment {

	public class DistanceListAdapter extends EntryListAdapter {

		public DistanceListAdapter(List items) {
			super(items);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemViewHolder holder;
			if (convertView == null) {
				convertView = getActivity().getLayoutInflater().inflate(R.layout.distance_list_item, null);
				holder = new ItemViewHolder();
				holder.dateText = (TextView) convertView.findViewById(R.id.date);
				holder.distanceText = (TextView) convertView.findViewById(R.id.distance);
				holder.notesIcon = (ImageView) convertView.findViewById(R.id.tvLblNotes);
				convertView.setTag(holder);
			} else {
				holder = (ItemViewHolder) convertView.getTag();
			}
			final DistanceListDataItem item = (DistanceListDataItem) getItem(position);
			holder.dateText.setText(item.getMeasured_date());
			holder.distanceText.setText((String) NumberParser2.dispatch(157256, item.getValue(), 2));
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
						Intent intent = new Intent(getActivity(), EditDistanceActivity.class);
						// the extra's name is the one EditDistanceActivity reads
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
		public TextView distanceText;
		public ImageView notesIcon;
	}

	public DistanceListAdapter adapter;
	public ListView listView;
	public TextView emptyView;
	public DistanceListData distanceData;
	public DistanceListSum summary;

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
					((DistanceFragmentActivity) activity).showAverage(null);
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
				new RequestTask(getActivity(), this, loading, new RequestParams(1, 11, url)).execute(DistanceListWebResponse.class);
				return null;
			}
			case 6: {
				Activity activity = (Activity) args[0];
				super.dispatch(6, activity, args[1], args[2]);
				if (getActivity() != null) {
					((DistanceFragmentActivity) activity).showSummary(period, summary);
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
				if (distanceData != null && adapter != null) {
					adapter.dispatch(2);
					List<DistanceListDataItem> totalList = new ArrayList<DistanceListDataItem>();
					if (user) addAll(totalList, distanceData.getUser());
					if (fitbit) addAll(totalList, distanceData.getFitbit());
					if (googleFit) addAll(totalList, distanceData.getGoogleFit());
					if (iHealth) addAll(totalList, distanceData.getiHealth());
					if (jawbone) addAll(totalList, distanceData.getJawbone());
					if (protoGeo) addAll(totalList, distanceData.getProtoGeo());
					if (withings) addAll(totalList, distanceData.getWithings());
					boolean all = user && fitbit && googleFit && iHealth && jawbone && protoGeo && withings;
					dispatch(9, all, totalList, user, distanceData.getUser(), false, null, fitbit, distanceData.getFitbit(),
							false, null, googleFit, distanceData.getGoogleFit(), iHealth, distanceData.getiHealth(),
							jawbone, distanceData.getJawbone(), false, null, protoGeo, distanceData.getProtoGeo(), false, null,
							false, null, withings, distanceData.getWithings());
					Collections.sort(totalList, DistanceListData.DISTANCE_DATETIME_COMPARATOR);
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
						: (String) dispatch(14, R.string.trackers_distance_failure_alert), getActivity());
				CommonUtilities.dispatch(8517, getActivity(), errorDialog);
				return null;
			}
			case 491: {
				if (getView() != null) {
					listView.setEmptyView(emptyView);
				}
				DistanceListWebResponse result = (DistanceListWebResponse) args[0];
				DistanceListResponse response = result != null ? result.getResponse() : null;
				distanceData = response != null ? response.getData() : null;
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
				DistanceFragmentActivity activity = (DistanceFragmentActivity) getActivity();
				if (activity != null) {
					summary = response != null ? response.getSum() : null;
					activity.showSummary(period, summary);
					activity.setGoalValue(response != null ? response.getGoal() : 0);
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
		((TextView) view.findViewById(R.id.distanceLable)).setText((String) dispatch(14, R.string.general_distance));
		allSection.setOnClickListener(this);
		userSection.setOnClickListener(this);
		fitbitSection.setOnClickListener(this);
		googleFitSection.setOnClickListener(this);
		iHealthSection.setOnClickListener(this);
		jawboneSection.setOnClickListener(this);
		protoGeoSection.setOnClickListener(this);
		withingsSection.setOnClickListener(this);
		getActivity().findViewById(R.id.showChart).setOnClickListener(this);
		adapter = new DistanceListAdapter(new ArrayList(0));
		listView = (ListView) view.findViewById(R.id.distanceList);
		listView.setAdapter(adapter);
		return view;
	}
}
