/*
 * Fragment that lists sleep entries in a ListView, merged from a user list and five other source
 * lists held in a SleepListData. Almost all work goes through dispatchUpdate, a switch whose case
 * is picked by reducing a code modulo a value that depends on MersenneRandom. One case builds a
 * request URL and starts a RequestTask with this fragment as the callback. The success case stores
 * the parsed data and rebuilds the list from the visible source selections. A failure case shows
 * an alert. The static dispatchStatic keeps a requestPending flag, which stops a second edit
 * screen opening while one is pending, and filters entries with no duration.
 */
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
import com.cynelix.healow.pojo.trackers.sleep.SleepListBeddit;
import com.cynelix.healow.pojo.trackers.sleep.SleepListData;
import com.cynelix.healow.pojo.trackers.sleep.SleepListDataItem;
import com.cynelix.healow.pojo.trackers.sleep.SleepListFitbit;
import com.cynelix.healow.pojo.trackers.sleep.SleepListIHealth;
import com.cynelix.healow.pojo.trackers.sleep.SleepListJawbone;
import com.cynelix.healow.pojo.trackers.sleep.SleepListResponse;
import com.cynelix.healow.pojo.trackers.sleep.SleepListUser;
import com.cynelix.healow.pojo.trackers.sleep.SleepListWebResponse;
import com.cynelix.healow.pojo.trackers.sleep.SleepListWithings;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.sleep.EditSleepActivity;
import com.cynelix.healow.trackers.sleep.SleepFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import reflect.CharCodec;
import reflect.CharCursor;
import unnamed.KeyProvider;
import reflect.KeySource;
import reflect.KeySupplier;
import reflect.KeyedDecoder;
import app.reflect.MersenneRandom;
import reflect.RuntimeCheck;
import reflect.SeedProvider;
import reflect.SeedSource;
import reflect.StringDecoder;
import reflect.StringUnmasker;
import reflect.TextDecoder;

public class SleepHistoryFragment extends TrackerEntriesFragment {

	/**
	 * Data from the last successful response; it is null until one arrives or when the response
	 * has no data, and the list rebuild is skipped while it is null.
	 */
	public SleepListData sleepData;

	public SleepListAdapter adapter;
	public ListView listView;
	public TextView emptyView;

	/**
	 * Static helper shared by the adapter's touch listener and the rebuild code; the case is
	 * picked by the same modulo scheme, and only cases 11 and 12 return a value.
	 */
	public static Object dispatchStatic(int code, Object... data) {
		Boolean result = null;
		switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 11:
				result = ((SleepHistoryFragment) data[0]).requestPending;
				break;
			// Stores the given Boolean in requestPending and also returns it.
			case 12:
				result = ((SleepHistoryFragment) data[0]).requestPending = (Boolean) data[1];
				break;
			case 13:
			{
				List items = (List) data[0];
				List entries = (List) data[1];
				// drop entries without any recorded sleep duration
				Iterator iterator = entries.iterator();
				while (iterator.hasNext()) {
					// The iterator removes from the caller's list itself, so entries with zero
					// hours and zero minutes are also gone from sleepData and are not seen on
					// later rebuilds.
					SleepListDataItem item = (SleepListDataItem) iterator.next();
					if (item.getHours() == 0 && item.getMinutes() == 0) {
						iterator.remove();
					}
				}
				// Entries that pass the filter are appended in their original order; the merged
				// list is sorted later by the caller.
				if (!entries.isEmpty()) {
					items.addAll(entries);
				}
				break;
			}
			default:
				return null;
		}
		return result;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// Inflated without a parent; the fragment framework attaches the returned view.
    	View view = inflater.inflate(R.layout.sleep_list_fragment, null);
    	dispatch(116880, view);
    	
    	TextView tvLblWentToBed = (TextView) view.findViewById(R.id.tvLblWentToBed);
    	TextView tvLblWokeUp = (TextView) view.findViewById(R.id.tvLblWokeUp);
    	TextView tvLblDuration = (TextView) view.findViewById(R.id.tvLblDuration);
    	
    	// The empty-message view is registered with the list only after a response or failure
    	// arrives, so before that an empty list shows nothing rather than this message.
    	emptyView = (TextView) view.findViewById(R.id.tvLblEmptyMessageView);
    	emptyView.setText((String) dispatch(197639, R.string.trackers_you_currently_do_not_have_any_records));
    	
    	allLabel = (TextView) view.findViewById(R.id.all);
    	allLabel.setText((String) dispatch(114764, R.string.general_all));
		tvLblWentToBed.setText((String) dispatch(191264, R.string.trackers_sleep_went_to_bed));
		tvLblWokeUp.setText((String) dispatch(78639, R.string.trackers_woke_up));
		tvLblDuration.setText((String) dispatch(14, R.string.general_duration));
		
		// This fragment handles clicks on all seven section views and on the chart button.
		allSection.setOnClickListener(this);
		userSection.setOnClickListener(this);
		bedditSection.setOnClickListener(this);
		fitbitSection.setOnClickListener(this);
		iHealthSection.setOnClickListener(this);
		jawboneSection.setOnClickListener(this);
		withingsSection.setOnClickListener(this);
		
		// The chart button is looked up in the activity's layout rather than in this fragment's
		// view, so the hosting activity must contain it.
		View showChartButton = getActivity().findViewById(R.id.showChart);
    	showChartButton.setOnClickListener(this);

		// Starts empty; case 8 later fills the adapter through its dispatch method.
		adapter = new SleepListAdapter(new ArrayList<SleepListDataItem>(0));
    	listView = (ListView) view.findViewById(R.id.sleepList);
    	listView.setAdapter(adapter);
    	
    	return view;
    }

	/**
	 * Responses are passed straight to the switch; case 491 expects a SleepListWebResponse, which
	 * may be null.
	 */
	@Override
	public void handle(Object response) {
		dispatchUpdate(204491, response);
	}
	
	/**
	 * Caches the row's child views in the row's tag so that recycled rows skip findViewById.
	 */
	public static class ViewHolder {
		public TextView sleepDate;
		public TextView sleepTime;
		public TextView wakeDate;
		public TextView wakeTime;
		public TextView duration;
		public ImageView notes;
	}
	
	public class SleepListAdapter extends EntryListAdapter {
		
		public SleepListAdapter(List<?> data) {
			super(data);
		}

		/**
		 * The reduced code that matches 1043 is routed to getView with position, recycled view and
		 * parent; any other code goes to the base adapter.
		 */
		@Override
		public Object dispatch(int code, Object... data) {
			code %= (0x711ae01c ^ MersenneRandom.randomInt());
			if (code == 1043) {
				return getView((Integer) data[0], (View) data[1], (ViewGroup) data[2]);
			}
			return super.dispatch(code, data);
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			
			// A new row is inflated only when there is no view to recycle; a recycled row already
			// carries its holder in its tag.
			if (convertView == null) {
				convertView = getActivity().getLayoutInflater().inflate(R.layout.sleep_list_item, null);

				holder = new ViewHolder();
				holder.sleepDate = (TextView) convertView.findViewById(R.id.sleepDate);
				holder.sleepTime = (TextView) convertView.findViewById(R.id.sleepTime);
				holder.wakeDate = (TextView) convertView.findViewById(R.id.wakeDate);
				holder.wakeTime = (TextView) convertView.findViewById(R.id.wakeTime);
				holder.duration = (TextView) convertView.findViewById(R.id.duration);
				holder.notes = (ImageView) convertView.findViewById(R.id.tvLblNotes);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			SleepListDataItem data = (SleepListDataItem) getItem(position);

			// decode the date pattern
			short dateKey = (short) (SeedProvider.get() ^ 0xffff85a1);
			short dateOffset = (short) (SeedProvider.get() ^ 0xfffffe49);
			int[] dateCodePoints = new int["".length()];
			CharCursor dateCursor = new CharCursor("");
			int dateCount = 0;
			while (dateCursor.hasNext()) {
				int ch = dateCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				dateCodePoints[dateCount] = codec.fromValue(dateKey + dateCount + codec.toValue(ch) + dateOffset);
				dateCount++;
			}
			String datePattern = new String(dateCodePoints, 0, dateCount);

			// decode the time pattern
			short timeKey = (short) (KeySupplier.get() ^ 0x1ac5);
			int[] timeCodePoints = new int["".length()];
			CharCursor timeCursor = new CharCursor("");
			int timeCount = 0;
			while (timeCursor.hasNext()) {
				int ch = timeCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				timeCodePoints[timeCount] = codec.fromValue(codec.toValue(ch) - (timeKey + timeCount));
				timeCount++;
			}
			String timePattern = new String(timeCodePoints, 0, timeCount);

			// The same date and time patterns format both the sleep and the wake calendar, so the
			// two columns always match in format.
			holder.sleepDate.setText((String) DateUtils.dispatch(174252, data.getSleepCalendar(), datePattern));
			// Only the sleep time is wrapped in parentheses; the wake time is concatenated between
			// empty strings and so is shown bare.
			holder.sleepTime.setText("(" + (String) DateUtils.dispatch(174252, data.getSleepCalendar(), timePattern) + ")");
			holder.wakeDate.setText((String) DateUtils.dispatch(174252, data.getWakeCalendar(), datePattern));
			holder.wakeTime.setText("" + (String) DateUtils.dispatch(174252, data.getWakeCalendar(), timePattern) + "");
			
			String hString = (String) SleepHistoryFragment.this.dispatch(121139, R.string.trackers_sleep_h);
			String mString = (String) SleepHistoryFragment.this.dispatch(14, R.string.trackers_sleep_m);
			
			// Builds hours, hour label, a decoded separator, minutes and minute label, so 7 hours
			// 30 minutes gives 7, the hour label, the separator, 30 and the minute label.
			holder.duration.setText(data.getHours() + hString + StringUnmasker.unmask("", (short) (KeyProvider.get() ^ 0xffffafc0)) + data.getMinutes() + mString);
			// The notes icon is shown only when the entry's notes contain text; it is hidden with
			// GONE so it takes no space.
			if (TextUtils2.hasText(data.getNotes())) { 
				holder.notes.setVisibility(View.VISIBLE);
			} else {
				holder.notes.setVisibility(View.GONE);
			}
			
			// Types 1, 2 and 3 get an awake, light or deep sleep icon on the left; -1 and any
			// other type clear the icon, which matters because a recycled row may still carry an
			// old one.
			if (data.getType() == 1) {
				holder.sleepDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.awake, 0, 0, 0);
			} else if (data.getType() == 2) {
				holder.sleepDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.light_sleep, 0, 0, 0);
			} else if (data.getType() == 3) {
				holder.sleepDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.deep_sleep, 0, 0, 0);
			} else if (data.getType() == -1) {
				holder.sleepDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				holder.sleepDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
			
			// A new listener is made on every bind so that it captures the current position; a
			// recycled row gets its touch handling replaced.
			SleepItemTouchListener sleepItemTouchListener = new SleepItemTouchListener(this, position);
			convertView.setOnTouchListener(new GestureTouchListener(getActivity(), sleepItemTouchListener));
			return convertView;
		}
		
		public class SleepItemTouchListener extends DefaultRangeConfig {
			
			public final SleepListAdapter adapter;
			public final int position;

			public SleepItemTouchListener(SleepListAdapter adapter, int position) {
				this.adapter = adapter;
				this.position = position;
			}
			
			/**
			 * Both swipe directions do the same thing: ask the hosting activity to return to its
			 * sections.
			 */
			@Override
			public boolean onSwipeLeft() {
				TrackerFragmentActivity activity = ((TrackerFragmentActivity) SleepHistoryFragment.this.dispatch(123253));
				activity.returnToSections();
				return true;
			}

			@Override
			public boolean onSwipeRight() {
				TrackerFragmentActivity activity = ((TrackerFragmentActivity) SleepHistoryFragment.this.dispatch(19128));
				activity.returnToSections();
				return true;
			}
			
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				// requestPending guards against a second tap opening another editor while one is
				// open; when it is set, the tap is consumed and ignored.
				if (!(Boolean) SleepHistoryFragment.dispatchStatic(27636, SleepHistoryFragment.this)) {
					SleepListDataItem sleepListDataItem = (SleepListDataItem) adapter.getItem(position);
					// Only entries flagged as editable open the editor; others still consume the
					// tap.
					if (sleepListDataItem.getEdit_flag()) {
						// The flag is set before the activity starts, so repeated taps are blocked
						// from this point on.
						SleepHistoryFragment.dispatchStatic(157262, SleepHistoryFragment.this, true);
						
						Intent intent = new Intent(getActivity(), EditSleepActivity.class);
						intent.putExtra(KeyedDecoder.decode("", (short) (KeyProvider.get() ^ 0xffffabe7), (short) (KeyProvider.get() ^ 0xffff89c3)), sleepListDataItem);
						try {
							RuntimeCheck.run();
						} catch (Exception ignored) {
							// failures of the check are ignored
						}
			            // Request code 12 identifies the editor's result when it returns to the
			            // fragment.
			            SleepHistoryFragment.this.startActivityForResult(intent, 12);
					}
					return true;
				} 

				return true;
			}
		}
	}

	/**
	 * Error messages go to the switch, and case 213 expects a String, which may be null.
	 */
	@Override
	public void report(String message) {
		dispatchUpdate(127713, message);
	}

	@Override
	public Object dispatch(int code, Object... data) {
		return dispatchUpdate(code, data);
	}

	/**
	 * The code is reduced modulo a value that depends on MersenneRandom, and codes that match no
	 * case go to the parent class's dispatch.
	 */
	private Object dispatchUpdate(int code, Object... data) {
		code %= (0x711ae01c ^ MersenneRandom.randomInt());
		switch (code) {
		// With an adapter present, it calls the adapter's dispatch and then invalidates the list.
		case 1:
			if (adapter != null) {
				adapter.dispatch(14877);
				adapter.notifyDataSetInvalidated();
			}
			break;

		case 2:
             {
                DateRange pagerState = null;
                Calendar calend = null;
                // For period 1 the pager's calendar is moved back one day, since field 5 is
                // Calendar.DATE; for period 7 the chart state's calendar is used as it is.
                if (period == 1)
                {
                    pagerState = ((TrackerFragmentActivity) (dispatch(201878))).getPagerState();
                    calend = ((Calendar) pagerState.invoke(74380));
                    calend.add(5, -1);
                } else
                if (period == 7)
                {
                    pagerState = ((TrackerFragmentActivity) (dispatch(97753))).getChartState();
                    calend = ((Calendar) pagerState.invoke(74380));
                }
                // The URL is the API base, a decoded path segment, the user id, a decoded suffix,
                // the calendar formatted with a decoded pattern, a slash, and a value the pager
                // state returns for the same pattern.
                StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
                // decode the first path segment
                short pathKey = (short) (KeyProvider.get() ^ 0xffff8a7e);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codePoints[count] = codec.fromValue(codec.toValue(ch) - (pathKey ^ count));
                    count++;
                }
                builder.append(new String(codePoints, 0, count))
                        .append(userUid)
                        .append(StringDecoder.decode("", (short) (KeySource.get() ^ 0xffffbdc9)));
                String dateformat = TextDecoder.decode("", (short) (SeedSource.get() ^ 0xffffebf0));
                String s = builder.append((String) DateUtils.dispatch(165758, calend, dateformat))
                        .append('/')
                        .append((String) pagerState.invoke(146629, dateformat))
                        .toString();
                // A loading dialog is handed to the task along with this fragment as the callback
                // target.
                Dialog dialog = DialogFactory.createLoadingDialog(getActivity());
                RequestParams requestpara = new RequestParams(1, 11, s);
                RequestTask requesttask = new RequestTask(getActivity(), this, dialog, requestpara);
                requesttask.execute(new Class[] {
                    SleepListWebResponse.class
                });
                break;
            }
		// The arguments are passed to the parent first; the follow-up dispatches run only while
		// the fragment is attached, and the second one runs only when the CommonUtilities check
		// returns false.
		case 6:
			Activity activity = (Activity) data[0];
			int requestCode = ((Integer) data[1]).intValue();
			boolean flag = ((Boolean) data[2]).booleanValue();
			super.dispatch(93506, activity, requestCode, flag);
			
			if (getActivity() != null) {
				dispatch(87127);
				
				if (!(Boolean) CommonUtilities.dispatch(85077, activity)) {
					dispatch(21251);
				}
			}
			break;
		// Twelve flags arrive in a fixed order; flags 1, 2, 3, 6, 7 and 12 gate the six source
		// lists, while 4, 5 and 8 to 11 have no list here.
		case 8:
			boolean flag1 = ((Boolean) data[0]).booleanValue();
			boolean flag2 = ((Boolean) data[1]).booleanValue();
			boolean flag3 = ((Boolean) data[2]).booleanValue();
			boolean flag4 = ((Boolean) data[3]).booleanValue();
			boolean flag5 = ((Boolean) data[4]).booleanValue();
			boolean flag6 = ((Boolean) data[5]).booleanValue();
			boolean flag7 = ((Boolean) data[6]).booleanValue();
			boolean flag8 = ((Boolean) data[7]).booleanValue();
			boolean flag9 = ((Boolean) data[8]).booleanValue();
			boolean flag10 = ((Boolean) data[9]).booleanValue();
			boolean flag11 = ((Boolean) data[10]).booleanValue();
			boolean flag12 = ((Boolean) data[11]).booleanValue();
			
			// Nothing is rebuilt until data has been received and the adapter exists.
			if (sleepData != null && adapter != null) {
				adapter.dispatch(29752);
				ArrayList<SleepListDataItem> items = new ArrayList<>();
				
				List<SleepListUser> userEntries = sleepData.getUser();
				List<SleepListBeddit> bedditEntries = sleepData.getBeddit();
				List<SleepListFitbit> fitbitEntries = sleepData.getFitbit();
				List<SleepListIHealth> iHealthEntries = sleepData.getiHealth();
				List<SleepListJawbone> jawboneEntries = sleepData.getJawbone();
				List<SleepListWithings> withingsEntries = sleepData.getWithings();
				
				// all is true only when all six flags that have a list are set.
				boolean all = flag1 && flag2 && flag3
						&& flag12 && flag7 && flag6;
				
				// Each list that is enabled and not empty is filtered and appended through
				// dispatchStatic; the append order matters only for entries the comparator ranks
				// equal, because Collections.sort is stable.
				if (flag1 && userEntries != null && !userEntries.isEmpty()) {
					dispatchStatic(99888, items, userEntries);
				}
				
				if (flag3 && fitbitEntries != null && !fitbitEntries.isEmpty()) {
					dispatchStatic(99888, items, fitbitEntries);
				}
				
				if (flag2 && bedditEntries != null && !bedditEntries.isEmpty()) {
					dispatchStatic(99888, items, bedditEntries);
				}

				if (flag6 && iHealthEntries != null && !iHealthEntries.isEmpty()) {
					dispatchStatic(99888, items, iHealthEntries);
				}

				if (flag7 && jawboneEntries != null && !jawboneEntries.isEmpty()) {
					dispatchStatic(99888, items, jawboneEntries);
				}

				if (flag12 && withingsEntries != null && !withingsEntries.isEmpty()) {
					dispatchStatic(99888, items, withingsEntries);
				}

				// Every flag is passed with its list, null for the four without one, plus the all
				// flag and the merged items; this runs before the sort, so the sort covers items
				// as they are after this call.
				dispatch(65884, 
						all, 
						items, 
						flag1, 
						userEntries, 
						flag2, 
						bedditEntries, 
						flag3, 
						fitbitEntries, 
						flag4, null,
						flag5, null,
						flag6, 
						iHealthEntries, 
						flag7, 
						jawboneEntries,
						flag8, null,
						flag9, null,
						flag10, null,
						flag11, null,
						flag12, 
						withingsEntries
				);

				Collections.sort(items, SleepListData.SLEEP_DATETIME_COMPARATOR);

				// The sorted list goes to the adapter through its dispatch, and
				// notifyDataSetChanged redraws the rows.
				adapter.dispatch(82876, items);
				adapter.notifyDataSetChanged();
			}
			break;

		// Failure path: the empty view is attached only if the fragment has a view, and the alert
		// falls back to a string resource when no message is given.
		case 213:
			String s1 = (String) data[0];
			if (getView() != null) {
				listView.setEmptyView(emptyView);
			}
			android.app.Dialog dialog = (android.app.Dialog) DialogFactory.createDialog(172131, ((s1 != null) ? s1 : (String) dispatch(99889, Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_sleep_get_sleep_data_failure_alert))), getActivity());
			CommonUtilities.dispatch(8517, getActivity(), dialog);
			break;

		// Success path: the goal is set to 0 and sleepData to null when the response or its inner
		// response is missing.
		case 491:
			Object obj = data[0];
			if (getView() != null) {
				listView.setEmptyView(emptyView);
			}
			SleepListWebResponse sleepWebResponse = (SleepListWebResponse) obj;
			SleepListResponse sleepResponse = null;
			if (sleepWebResponse != null) {
				sleepResponse = sleepWebResponse.getResponse();
			}
			
			SleepFragmentActivity sleepFragmentActivity = (SleepFragmentActivity) getActivity();
			// The goal is pushed only while attached, because getActivity returns null after the
			// fragment is detached.
			if (sleepFragmentActivity != null) {
				sleepFragmentActivity.setGoal(sleepResponse != null ? sleepResponse.getGoal() : 0);
			}
			
			sleepData = sleepResponse != null ? sleepResponse.getData() : null;
			
			if (getView() != null) {
				// A visible all marker rebuilds with every flag true; when it is GONE, each
				// source's selection visibility becomes its flag and the four unused flags are
				// false; INVISIBLE matches neither branch and leaves the list unchanged.
				if (allSelection.getVisibility() == View.VISIBLE) {
					dispatch(189133, true, true, true, true, true, true, true, true, true, true, true, true);
				} else if (allSelection.getVisibility() == View.GONE) {
					boolean bedditSectionVisibility = bedditSelection.getVisibility() == View.VISIBLE;
					boolean fitbitSectionVisibility = fitbitSelection.getVisibility() == View.VISIBLE;
					boolean iHealthSectionVisibility = iHealthSelection.getVisibility() == View.VISIBLE;
					boolean jawboneSectionVisibility = jawboneSelection.getVisibility() == View.VISIBLE;
					boolean userSectionVisibility = userSelection.getVisibility() == View.VISIBLE;
					boolean withingsSectionVisibility = withingsSelection.getVisibility() == View.VISIBLE;
					
					dispatch(155133,
							userSectionVisibility, 
							bedditSectionVisibility, 
							fitbitSectionVisibility, 
							false,
							false,
							iHealthSectionVisibility, 
							jawboneSectionVisibility, 
							false,
							false,
							false,
							false, 
							withingsSectionVisibility
					);
				}
			}
			break;

		default:
			return super.dispatch(code, data);
		}
		return null;
	}
}
