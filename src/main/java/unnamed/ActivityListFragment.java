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
import com.cynelix.healow.pojo.trackers.activity.ActivityAverages;
import com.cynelix.healow.pojo.trackers.activity.ActivityListData;
import com.cynelix.healow.pojo.trackers.activity.ActivityListData2;
import com.cynelix.healow.pojo.trackers.activity.ActivityListDataItem;
import com.cynelix.healow.pojo.trackers.activity.ActivityListResponse;
import com.cynelix.healow.pojo.trackers.activity.ActivityListUser;
import com.cynelix.healow.pojo.trackers.activity.ActivityListWebResponse;
import com.cynelix.healow.trackers.activity.ActivityFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.font.QuickSandMediumTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import decoder.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public class ActivityListFragment extends TrackerEntriesFragment {

	public ActivityListAdapter adapter;
	public ActivityAverages activityAverages;
	public ListView listView;
	public ActivityListResponse response;
	public TextView txtEmptyMessage;

	public static Object dispatchStatic(int what, Object... params) {
		Boolean value;
		switch (what % (0x711ae01c ^ MersenneRandom.seed())) {
			case 11:
				value = ((ActivityListFragment) params[0]).requestPending;
				break;
			case 12:
				value = ((ActivityListFragment) params[0]).requestPending = (Boolean) params[1];
				break;
			default:
				return null;
		}
		return value;
	}

	private Object dispatchInternal(int what, Object... params) {
		int code = what % (0x711ae01c ^ MersenneRandom.seed());
		switch (code) {
			case 1: {
				Activity activity = getActivity();
				if (activity != null) {
					TextView durationView = (TextView) activity.findViewById(R.id.txtDurationValue);
					short offset = (short) (PcgRandom.seed() ^ 0xffffb84e);
					short shift = (short) (PcgRandom.seed() ^ 0xffffc326);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						Codec2 codec = Codec2.forChar(ch);
						codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index) - shift);
						index++;
					}
					String text = new String(codes, 0, index);
					durationView.setText(text);
					((TextView) activity.findViewById(R.id.txtEffortLevelValue)).setText(text);
				}
				TrackerEntriesFragment.EntryListAdapter currentAdapter = adapter;
				if (currentAdapter != null) {
					currentAdapter.dispatch(121127);
					adapter.notifyDataSetInvalidated();
				}
				break;
			}
			case 2: {
				DateRange dateRange = (DateRange) dispatch(78629);
				StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
				short offset = (short) (SeedMixer.seed() ^ 0x1c53);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					Codec2 codec = Codec2.forChar(ch);
					codes[index] = codec.fromCode(offset + index + codec.toCode(ch));
					index++;
				}
				StringBuilder uidBuilder = urlBuilder.append(new String(codes, 0, index)).append(userUid);
				short key = (short) (SeedTable.seed() ^ 0xffffa5d1);
				int[] pathCodes = new int["".length()];
				CharCursor pathCursor = new CharCursor("");
				int pathIndex = 0;
				while (pathCursor.hasNext()) {
					int ch = pathCursor.next();
					Codec2 codec = Codec2.forChar(ch);
					int charCode = codec.toCode(ch);
					short[] table = ShortTable.values;
					pathCodes[pathIndex] = codec.fromCode((table[pathIndex % table.length] ^ key + key + pathIndex) + charCode);
					pathIndex++;
				}
				StringBuilder pathBuilder = uidBuilder.append(new String(pathCodes, 0, pathIndex));
				String format = CryptoUtils.decode("", (short) (SeedTable.seed() ^ 0xffffcc17),
						(short) (SeedTable.seed() ^ 0xffff9e07));
				String url = pathBuilder.append((String) dateRange.dispatch(55256, format)).append('/')
						.append((String) dateRange.dispatch(10629, format)).toString();
				Dialog progressDialog = DialogFactory.createLoadingDialog(getActivity());
				RequestParams requestParams = new RequestParams(1, 11, url);
				new RequestTask(getActivity(), this, progressDialog, requestParams).execute(new Class[]{ActivityListWebResponse.class});
				break;
			}
			case 6: {
				Activity activity = (Activity) params[0];
				int value = (Integer) params[1];
				boolean enabled = (Boolean) params[2];
				super.dispatch(74381, activity, value, enabled);
				if (getActivity() != null) {
					((ActivityFragmentActivity) activity).updateAverages(period, activityAverages);
					dispatch(161502);
					if (!(Boolean) CommonUtilities.dispatchStatic(85077, activity)) {
						dispatch(25501);
					}
				}
				break;
			}
			case 8: {
				boolean includeUser = (Boolean) params[0];
				boolean secondFlag = (Boolean) params[1];
				boolean thirdFlag = (Boolean) params[2];
				boolean fourthFlag = (Boolean) params[3];
				boolean fifthFlag = (Boolean) params[4];
				boolean sixthFlag = (Boolean) params[5];
				boolean seventhFlag = (Boolean) params[6];
				boolean eighthFlag = (Boolean) params[7];
				boolean ninthFlag = (Boolean) params[8];
				boolean tenthFlag = (Boolean) params[9];
				boolean eleventhFlag = (Boolean) params[10];
				boolean twelfthFlag = (Boolean) params[11];
				if (response != null) {
					TrackerEntriesFragment.EntryListAdapter currentAdapter = adapter;
					if (currentAdapter != null) {
						currentAdapter.dispatch(72252);
						List list = new ArrayList<>();
						List<ActivityListData2> data = response.getData();
						List<ActivityListUser> user = response.getUser();
						if (data != null && !data.isEmpty()) {
							list.addAll(data);
						}
						if (includeUser && user != null && !user.isEmpty()) {
							list.addAll(user);
						}
						dispatch(176384, includeUser, list, includeUser, user, secondFlag, null, thirdFlag, null,
								fourthFlag, null, fifthFlag, null, sixthFlag, null, seventhFlag, null,
								eighthFlag, null, ninthFlag, null, tenthFlag, null, eleventhFlag, null,
								twelfthFlag, null);
						Collections.sort(list, ActivityListData.ACTIVITY_DATETIME_COMPARATOR);
						adapter.dispatch(102001, list);
						adapter.notifyDataSetChanged();
					}
				}
				break;
			}
			case 213: {
				String error = (String) params[0];
				if (getView() != null) {
					listView.setEmptyView(txtEmptyMessage);
				}
				dispatch(140251);
				Dialog alertDialog = (Dialog) DialogFactory.dispatchStatic(172131,
						error == null
						? (String) dispatch(99889,
						Integer.valueOf(R.string.trackers_failed_to_get_activity_data_alert_text))
						: error, getActivity());
				CommonUtilities.showDialog(getActivity(), alertDialog);
				break;
			}
			case 491: {
				Object result = params[0];
				if (getView() != null) {
					listView.setEmptyView(txtEmptyMessage);
				}
				ActivityListWebResponse webResponse = (ActivityListWebResponse) result;
				ActivityAverages averages = null;
				response = webResponse != null ? webResponse.getResponse() : null;
				View rootView = getView();
				if (rootView != null) {
					View allSelection = rootView.findViewById(R.id.allSelection);
					if (allSelection.getVisibility() == View.VISIBLE) {
						dispatch(12758, true, true, true, true, true, true, true, true, true, true, true, true);
					} else if (allSelection.getVisibility() == View.GONE) {
						dispatch(165758, rootView.findViewById(R.id.userSelection).getVisibility() == View.VISIBLE,
								false, false, false, false, false, false, false, false, false, false, false);
					}
				}
				ActivityFragmentActivity activity = (ActivityFragmentActivity) getActivity();
				if (activity != null) {
					ActivityListResponse currentResponse = response;
					if (currentResponse != null) {
						averages = currentResponse.getAverages();
					}
					activityAverages = averages;
					activity.updateAverages(period, averages);
				}
				break;
			}
			default:
				return super.dispatch(code, params);
		}
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.activity_list_fragment, null);
		dispatch(29755, rootView);
		(allLabel = (TextView) rootView.findViewById(R.id.all))
				.setText((String) dispatch(131764, Integer.valueOf(R.string.general_all)));
		rootView.findViewById(R.id.allSection).setOnClickListener(this);
		rootView.findViewById(R.id.userSection).setOnClickListener(this);
		getActivity().findViewById(R.id.showChart).setOnClickListener(this);
		adapter = new ActivityListAdapter(new ArrayList<>(0));
		(listView = (ListView) rootView.findViewById(R.id.activityList)).setAdapter(adapter);
		TextView tvDate = (QuickSandMediumTextView) rootView.findViewById(R.id.tvLblActivityDateTime);
		TextView tvActivity = (QuickSandMediumTextView) rootView.findViewById(R.id.tvLblActivity);
		TextView tvMins = (QuickSandMediumTextView) rootView.findViewById(R.id.tvLblMins);
		TextView tvEffortLevel = (QuickSandMediumTextView) rootView.findViewById(R.id.tvLblEffortLevel);
		txtEmptyMessage = (TextView) rootView.findViewById(R.id.tvLblEmptyMessageView);
		tvDate.setText((String) dispatch(140264, Integer.valueOf(R.string.general_date_time)));
		tvActivity.setText((String) dispatch(136014, Integer.valueOf(R.string.trackers_activity)));
		tvMins.setText((String) dispatch(148764, Integer.valueOf(R.string.general_mins)));
		tvEffortLevel.setText((String) dispatch(187014, Integer.valueOf(R.string.trackers_activity_effort_level)));
		txtEmptyMessage.setText((String) dispatch(110514,
				Integer.valueOf(R.string.trackers_you_currently_do_not_have_any_records)));
		return rootView;
	}

	@Override
	public void report(String error) {
		dispatchInternal(87338, error);
	}

	@Override
	public Object dispatch(int what, Object... params) {
		return dispatchInternal(what, params);
	}

	@Override
	public void handle(Object result) {
		dispatchInternal(106741, result);
	}

	public class ActivityListAdapter extends TrackerEntriesFragment.EntryListAdapter {

		// owning fragment, used by the item gesture listener
		public final ActivityListFragment fragment = ActivityListFragment.this;

		public ActivityListAdapter(List elements) {
			super(elements);
		}

		private Object dispatchInternal(int what, Object... params) {
			int code = what % (0x711ae01c ^ MersenneRandom.seed());
			switch (code) {
				case 1043: {
					int position = (Integer) params[0];
					View convertView = (View) params[1];
					ViewGroup parent = (ViewGroup) params[2];
					ActivityItemViewHolder viewHolder;
					if (convertView == null) {
						convertView = ActivityListFragment.this.getActivity().getLayoutInflater()
								.inflate(R.layout.activity_list_item, null);
						viewHolder = new ActivityItemViewHolder();
						viewHolder.dateView = (TextView) convertView.findViewById(R.id.date);
						viewHolder.timeView = (TextView) convertView.findViewById(R.id.time);
						viewHolder.activityView = (TextView) convertView.findViewById(R.id.activity);
						viewHolder.minutesView = (TextView) convertView.findViewById(R.id.minutes);
						viewHolder.effortView = (TextView) convertView.findViewById(R.id.effortLevel);
						viewHolder.notesView = (ImageView) convertView.findViewById(R.id.tvLblNotes);
						convertView.setTag(viewHolder);
					} else {
						viewHolder = (ActivityItemViewHolder) convertView.getTag();
					}
					ActivityListDataItem activityListData = (ActivityListDataItem) getItem(position);
					viewHolder.dateView.setText(DateUtils.formatCalendar(activityListData.getDateTimeCalendar(),
							PayloadUtil.decrypt("", (short) (Seeds.seed() ^ 0xffffa601))));
					TextView timeView = viewHolder.timeView;
					StringBuilder timeBuilder = new StringBuilder().append('(');
					Calendar dateTimeCalendar = activityListData.getDateTimeCalendar();
					short key = (short) (RandomSource.seed() ^ 0xffffa55a);
					short step = (short) (RandomSource.seed() ^ 0xffffc647);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						Codec2 codec = Codec2.forChar(ch);
						int charCode = codec.toCode(ch);
						short[] table = ShortTable.values;
						codes[index] = codec.fromCode((table[index % table.length] ^ key + key + index * step) + charCode);
						index++;
					}
					timeView.setText(timeBuilder.append(DateUtils.formatCalendar(dateTimeCalendar, new String(codes, 0, index))).append(')').toString());
					viewHolder.activityView.setText(activityListData.getActivity_name());
					viewHolder.minutesView.setText(NumberParser2.formatInteger(Integer.valueOf(activityListData.getDuration())));
					viewHolder.effortView.setText(String.valueOf(activityListData.getEffort_level()));
					if (TextUtils2.isNotBlank(activityListData.getNotes())) {
						viewHolder.notesView.setVisibility(View.VISIBLE);
					} else {
						viewHolder.notesView.setVisibility(View.GONE);
					}
					// for gesture
					ActivityItemGestureListener gestureListener = new ActivityItemGestureListener(this, position);
					convertView.setOnTouchListener(new GestureTouchListener(ActivityListFragment.this.getActivity(), gestureListener));
					return convertView;
				}
				default:
					return super.dispatch(code, params);
			}
		}

		@Override
		public Object dispatch(int what, Object... params) {
			return dispatchInternal(what, params);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return (View) dispatchInternal(200793, position, convertView, parent);
		}
	}

	public static class ActivityItemViewHolder {
		public TextView dateView;
		public TextView timeView;
		public TextView activityView;
		public TextView minutesView;
		public TextView effortView;
		public ImageView notesView;
	}
}
