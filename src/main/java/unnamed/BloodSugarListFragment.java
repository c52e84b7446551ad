/*
 * Shows a user's blood sugar readings in a list. Case 2 of dispatchEvent builds a request URL and
 * starts a RequestTask. Case 491 stores the response's data and averages. Case 8 filters the
 * readings by selected source and meal type, sorts them by date and time, and hands them to the
 * adapter. Most behaviour goes through dispatchEvent, which picks a switch case from an int code;
 * onClick, report and handle only forward to it. Each row's touch listener returns to the sections
 * on a swipe. On a tap it opens the edit screen for an editable reading while the requestPending
 * flag is false.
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
import com.cynelix.healow.pojo.trackers.BloodSugarAverages;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarListData;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarListDataItem;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarListResponse;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarListWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.bloodsugar.BloodSugarFragmentActivity;
import com.cynelix.healow.trackers.bloodsugar.EditBloodSugarActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import unnamed.KeyProvider;
import app.reflect.KeySource;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;
import app.reflect.Seeds;
import app.reflect.ShortTable;

/**
 * List screen for blood sugar entries; shared section views, selections, period and userUid come
 * from TrackerEntriesFragment.
 */
public class BloodSugarListFragment extends TrackerEntriesFragment {

	/**
	 * Renders one BloodSugarListDataItem per row, using ItemViewHolder to cache the row's child
	 * views.
	 */
	public class BloodSugarAdapter extends EntryListAdapter {

		public BloodSugarAdapter(List pItems) {
			super(pItems);
		}

		private Object dispatchView(int i, Object... args) {
			// The case is chosen by the remainder of i divided by 0x711ae01c XOR
			// MersenneRandom.randomInt(), so a caller's code only reaches the row-building case
			// when that remainder is 1043; any other remainder goes to the superclass dispatch.
			int code = i % (0x711ae01c ^ MersenneRandom.randomInt());
			switch (code) {
			case 1043: {
				final int position = (Integer) args[0];
				View convertView = (View) args[1];
				final ViewGroup parent = (ViewGroup) args[2];
				ItemViewHolder holder = null;
				// A recycled row already carries its holder as its tag, so findViewById runs only
				// when a row is first inflated.
				if (convertView == null) {
					holder = new ItemViewHolder();
					convertView = BloodSugarListFragment.this.getActivity().getLayoutInflater().inflate(R.layout.blood_sugar_list_item, null);

					holder.dateText = (TextView) convertView.findViewById(R.id.date);
					holder.timeText = (TextView) convertView.findViewById(R.id.time);
					holder.typeText = (TextView) convertView.findViewById(R.id.type);
					holder.glucoseText = (TextView) convertView.findViewById(R.id.mgdl);
					holder.notesIcon = (ImageView) convertView.findViewById(R.id.tvLblNotes);
					convertView.setTag(holder);
				} else {
					holder = (ItemViewHolder) convertView.getTag();
				}
				final BloodSugarListDataItem item = (BloodSugarListDataItem) getItem(position);

				// Date and time are both formatted from the same calendar; only the pattern string
				// passed to formatCalendar differs.
				holder.dateText.setText(DateUtils.formatCalendar(item.getDateTimeCalendar(), ReflectionHelper.decryptString("", (short) (PcgRandom.getIntValue() ^ 0xffffaf14))));

				holder.timeText.setText(DateUtils.formatCalendar(item.getDateTimeCalendar(), LibraryGuard.decodeString("", (short) (KeySource.keyValue() ^ 0xffffd730))) + "");

				holder.typeText.setText(item.getMealTypeText());
				holder.glucoseText.setText(NumberParser2.formatFloat(item.getGlucose(), 2));

				// GONE rather than INVISIBLE, so rows without notes give up the icon's space.
				if (TextUtils2.hasText(item.getNotes()))
					holder.notesIcon.setVisibility(View.VISIBLE);
				else
					holder.notesIcon.setVisibility(View.GONE);
				// A new listener is built on every bind, so a recycled row always acts on the item
				// at its current position.
				ItemTouchListener listener = new ItemTouchListener(this, position);
				convertView.setOnTouchListener(new GestureTouchListener(BloodSugarListFragment.this.getActivity(), listener));
				return convertView;
			}
			default:
				return super.dispatch(code, args);
			}
		}

		@Override
		public Object dispatch(int i, Object... args) {
			// Routes the superclass dispatch entry point through dispatchView first, so unmatched
			// codes still reach EntryListAdapter.
			return dispatchView(i, args);
		}

		@Override
		public View getView(int pPosition, View pConvertView, ViewGroup pParent) {
			// Arguments go in the order position, convertView, parent, matching the casts of
			// args[0] to args[2] in dispatchView.
			return (View) dispatchView(92418, pPosition, pConvertView, pParent);
		}

		/**
		 * Gesture callbacks for one row; it keeps the adapter and position so a tap can look up
		 * the current item.
		 */
		public class ItemTouchListener extends DefaultRangeConfig {

			private final int position;
			private final BloodSugarAdapter adapter;

			public ItemTouchListener(BloodSugarAdapter adapter, int pPosition) {
				this.adapter = adapter;
				position = pPosition;
			}

			/**
			 * Both swipe directions do the same thing and return true, so the gesture is consumed.
			 */
			@Override
			public boolean onSwipeLeft() {
				((TrackerFragmentActivity) BloodSugarListFragment.this.dispatch(123253)).returnToSections();
				return true;
			}

			@Override
			public boolean onSwipeRight() {
				((TrackerFragmentActivity) BloodSugarListFragment.this.dispatch(178503)).returnToSections();
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent pEvent) {
				// A tap does nothing while the fragment's request flag reads true.
				if (!(Boolean) flagDispatch(93512, BloodSugarListFragment.this)) {
					final BloodSugarListDataItem item = (BloodSugarListDataItem) adapter.getItem(position);

					// Only editable readings open the editor; the flag is set to true before
					// launching, so a second tap before the result cannot start another edit
					// screen.
					if (item.isEdit_flag()) {
						((Boolean) flagDispatch(199763, BloodSugarListFragment.this, (Boolean) true)).booleanValue();

						Intent mIntent = new Intent(BloodSugarListFragment.this.getActivity(), EditBloodSugarActivity.class);
						mIntent.putExtra(ReflectionHelper.decryptString("", (short) (Seeds.seedInt() ^ 0x4499)), item);

						// Any exception from ensureLoaded is swallowed, so the edit screen is
						// started either way.
						try {
							PayloadLoader.ensureLoaded();
						} catch (Exception e) {
						}
						// Request code 12 marks this launch when the result comes back to the
						// fragment.
						BloodSugarListFragment.this.startActivityForResult(mIntent, 12);

					}
				}

				return true;
			}
		}

	}

	/**
	 * Created empty in onCreateView and refilled by case 8 of dispatchEvent.
	 */
	public BloodSugarAdapter adapter;
	/**
	 * Last averages from the server response, null when the response was missing; shown again by
	 * case 6.
	 */
	public BloodSugarAverages averages;
	public ListView listView;
	/**
	 * Data from the last response, kept unfiltered so each refilter starts from the full lists;
	 * null until a response arrives.
	 */
	public BloodSugarListData listData;

	// Reads or sets the flag that blocks opening the edit screen twice
	public static Object flagDispatch(int i, Object... args) {
		// A remainder of 12 reads requestPending; 13 assigns args[1] and returns the new value.
		// Any other remainder returns null, and callers unbox the result as Boolean, so they
		// depend on landing on 12 or 13.
		Boolean flag;
		switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 12:
			flag = ((BloodSugarListFragment) args[0]).requestPending;
			break;
		case 13:
			flag = ((BloodSugarListFragment) args[0]).requestPending = (Boolean) args[1];
			break;
		default:
			return null;
		}
		return flag;
	}

	@Override
	public Object dispatch(int i, Object... args) {
		return dispatchEvent(i, args);
	}

	@Override
	public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
		View view = pInflater.inflate(R.layout.blood_sugar_list_fragment, null);
		// The root view is passed to the dispatcher before the inherited section views below get
		// their click listeners.
		dispatch(14880, view);
		((TextView) view.findViewById(R.id.tvLblDateTime)).setText((String) dispatch(161514, R.string.general_date_time));
		((TextView) view.findViewById(R.id.tvLblType)).setText((String) dispatch(104139, R.string.trackers_type));
		((TextView) view.findViewById(R.id.tvLblmgdL)).setText((String) dispatch(106264, R.string.trackers_landing_mg_dl));
		allLabel = (TextView) view.findViewById(R.id.all);
		allLabel.setText((String) dispatch(150889, R.string.general_all));
		allSection.setOnClickListener(this);
		userSection.setOnClickListener(this);
		glookoSection.setOnClickListener(this);
		iHealthSection.setOnClickListener(this);
		telcareSection.setOnClickListener(this);
		Activity activity = getActivity();
		// These views are looked up in the host activity's layout, so the activity must already
		// have inflated its content when this runs.
		activity.findViewById(R.id.showChart).setOnClickListener(this);

		TextView lblPreMeal = (TextView) activity.findViewById(R.id.tvLblTypePreMeal);
		lblPreMeal.setOnClickListener(this);
		TextView lblPostMeal = (TextView) activity.findViewById(R.id.tvLblTypePostMeal);
		lblPostMeal.setOnClickListener(this);
		lblPreMeal.setText((String) dispatch(23389, R.string.trackers_blood_sugar_pre_meal));
		lblPostMeal.setText((String) dispatch(136014, R.string.trackers_blood_sugar_post_meal));

		// Starts with no rows; data arrives later through the response and refilter cases.
		adapter = new BloodSugarAdapter(new ArrayList(0));
		listView = (ListView) view.findViewById(R.id.bloodSugarList);
		listView.setAdapter(adapter);
		return view;
	}

	@Override
	public void report(String errExFlow) {
		dispatchEvent(168088, errExFlow);
	}

	@Override
	public void onClick(View v) {
		dispatchEvent(39648, v);
	}


	@Override
	public void handle(Object rxBusEvent) {
		dispatchEvent(13241, rxBusEvent);
	}

	/**
	 * Same remainder selection as the adapter; the result is null for every handled case, and
	 * unmatched remainders go to the superclass dispatch.
	 */
	private Object dispatchEvent(int i, Object... args) {
		int code = i % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (code) {
		case 1: {
			// Removes unwanted readings from sourceList in place and appends the rest to
			// totalList. Callers pass copies, so listData itself stays unchanged. For example,
			// with meal type 1, readings of types 1, 2 and 1 keep two entries, unless the glucose
			// check rejects one of them.
			List totalList = (List) args[0];
			List sourceList = (List) args[1];
			int mealType = ((BloodSugarFragmentActivity) getActivity()).getMealType();
			Iterator iterator = sourceList.iterator();
			while (iterator.hasNext()) {
				BloodSugarListDataItem item = (BloodSugarListDataItem) iterator.next();
				// Drop readings of the other meal type and readings rejected by the glucose check
				if (item != null && item.getMeal_prepost() != mealType || (Boolean) NumberParser2.dispatch(55272, item.getGlucose())) {
					iterator.remove();
				}
			}
			if (!sourceList.isEmpty()) {
				totalList.addAll(sourceList);
			}
			break;
		}
		case 2: {
			// The URL is base URL, a decoded path, userUid and a decoded suffix, followed by the
			// two date strings from the DateRange joined by '/'.
			DateRange range = (DateRange) dispatch(161504);
			StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
			short pathKey = (short) (Seeds.seedInt() ^ 0x93e);
			// Each code point of the source string is re-encoded with pathKey and its own index;
			// the resulting characters form the path segment.
			int[] pathChars = new int["".length()];
			CharCursor pathCursor = new CharCursor("");
			int pathLength = 0;
			while (pathCursor.hasNext()) {
				int ch = pathCursor.next();
				Codec2 codec = Codec2.of(ch);
				pathChars[pathLength] = codec.encode(pathKey + pathKey + pathKey + pathLength + codec.decode(ch));
				pathLength++;
			}
			urlBuilder.append(new String(pathChars, 0, pathLength)).append(userUid)
					.append(PayloadUtil.decodeTextAlt("", (short) (KeyProvider.keyValue() ^ 0x1109)));
			short rangeKey = (short) (MersenneRandom.randomInt() ^ 0xffffff6d);
			int[] rangeChars = new int["".length()];
			CharCursor rangeCursor = new CharCursor("");
			int rangeLength = 0;
			while (rangeCursor.hasNext()) {
				int ch = rangeCursor.next();
				Codec2 codec = Codec2.of(ch);
				int decoded = codec.decode(ch);
				short[] table = ShortTable.values;
				// Same scheme as the path loop, but with ShortTable values cycling by index; the
				// result is passed as the argument to both DateRange calls.
				rangeChars[rangeLength] = codec.encode((table[rangeLength % table.length] ^ rangeKey + rangeKey + rangeLength) + decoded);
				rangeLength++;
			}
			String rangeArgument = new String(rangeChars, 0, rangeLength);
			String value = urlBuilder.append((String) range.invoke(2131, rangeArgument)).append('/')
					.append((String) range.invoke(210379, rangeArgument)).toString();

			Dialog loading = DialogFactory.createLoadingDialog(getActivity());
			RequestParams reqParams = new RequestParams(1, 11, value);
			// This fragment is the task's callback, so the outcome comes back through report or
			// handle and then into the error or response case.
			new RequestTask(getActivity(), this, loading, reqParams).execute(BloodSugarListWebResponse.class);
			break;
		}
		// Error path: sets up the empty-list message, runs the clearing dispatch, then shows a
		// dialog with the given message, or the stock load-failure text when the message is null.
		case 213: {
			String errorMessage = (String) args[0];
			if (getView() != null) {
				TextView messageView = (TextView) getView().findViewById(R.id.tvLblEmptyMessageView);
				messageView.setText((String) dispatch(148764, R.string.trackers_you_currently_do_not_have_any_records));
				listView.setEmptyView(messageView);

			}
			dispatch(65885);

			Dialog errorDialog = (Dialog) DialogFactory
					.createDialog(172131, errorMessage == null ? ((String) dispatch(40389, R.string.trackers_blood_sugar_failed_to_load_blood_sugar_data_alert)) : errorMessage, getActivity());
			CommonUtilities.dispatch(8517, getActivity(), errorDialog);
			break;
		}
		// Pre-meal selects meal type 1 and post-meal selects 2; any other view goes to the
		// superclass click handling.
		case 1398: {
			View v = (View) args[0];
			int id = v.getId();
			if (id == R.id.tvLblTypePreMeal) {
				((BloodSugarFragmentActivity) getActivity()).setMealType(1);
			} else if (v.getId() == R.id.tvLblTypePostMeal) {
				((BloodSugarFragmentActivity) getActivity()).setMealType(2);
			} else
				super.onClick(v);

			if (v.getId() == R.id.tvLblTypePreMeal || v.getId() == R.id.tvLblTypePostMeal) {
				// 0 is View.VISIBLE and 8 is View.GONE. With "all" shown, every flag is true.
				// Otherwise only positions 0, 3, 5 and 10 (user, Glooko, iHealth, Telcare) carry
				// the selection state. An INVISIBLE selection triggers no refresh.
				if (allSelection.getVisibility() == 0) {
					dispatch(68008, true, true, true, true, true, true, true, true, true, true, true, true);
				} else if (allSelection.getVisibility() == 8) {
					boolean showUser = userSelection.getVisibility() == 0;
					boolean showGlooko = glookoSelection.getVisibility() == 0;
					boolean showIhealth = iHealthSelection.getVisibility() == 0;
					boolean showTelcare = telcareSelection.getVisibility() == 0;
					dispatch(19133, showUser, false, false, showGlooko, false, showIhealth, false, false, false, false, showTelcare, false);
				}

			}
			break;
		}
		// Clears the screen: both average labels get the decoded empty value, the period's section
		// is hidden, and the adapter is cleared and invalidated.
		case 10: {
			Activity activity = getActivity();

			if (activity != null) {
				String emptyValue = CryptoUtils.decodeXor("", (short) (Seeds.seedInt() ^ 0x4501), (short) (Seeds.seedInt() ^ 0xf0d));
				((TextView) activity.findViewById(R.id.tvLblPreMealBloodSugar)).setText(emptyValue);
				((TextView) activity.findViewById(R.id.tvLblPostMealBloodSugar)).setText(emptyValue);
				((BloodSugarFragmentActivity) activity).setSectionVisibility(period, View.GONE);
			}

			if (adapter != null) {
				adapter.dispatch(40377);
				adapter.notifyDataSetInvalidated();
			}

			break;
		}
		// Twelve flags in a fixed order. Only the four pShow flags decide which source lists are
		// added here; the rest are just forwarded in the later dispatch call.
		case 8: {
			boolean pShowUser = (Boolean) args[0];
			boolean pUser = (Boolean) args[1];
			boolean pGlooko = (Boolean) args[2];
			boolean pShowGlooko = (Boolean) args[3];
			boolean pIhealth = (Boolean) args[4];
			boolean pShowIhealth = (Boolean) args[5];
			boolean pShowDexCom = (Boolean) args[6];
			boolean pDexCom = (Boolean) args[7];
			boolean pShowBluetooth = (Boolean) args[8];
			boolean pBluetooth = (Boolean) args[9];
			boolean pShowTelcare = (Boolean) args[10];
			boolean pTelcare = (Boolean) args[11];
			// Nothing happens before the first response sets listData.
			if (listData != null && adapter != null) {
				adapter.dispatch(17002);

				List<BloodSugarListDataItem> totalList = new ArrayList<BloodSugarListDataItem>();
				// Add Glucose list
				List userList = listData.getUser();
				List glookoList = listData.getGlooko();
				List iHealthList = listData.getiHealth();
				List telcareList = listData.getTelcare();

				// Set when the user, Glooko, iHealth and Telcare sources are all selected
				boolean showAll = pShowUser && pShowGlooko && pShowIhealth && pShowTelcare;

				if (pShowUser) {
					if (userList != null && !userList.isEmpty()) {
						// Copy first, because the filter case removes items from the list it is
						// given.
						userList = new ArrayList<BloodSugarListDataItem>(userList);
						dispatch(72251, totalList, userList);
					}
				}

				if (pShowGlooko) {
					if (glookoList != null && !glookoList.isEmpty()) {
						glookoList = new ArrayList<BloodSugarListDataItem>(glookoList);
						dispatch(174251, totalList, glookoList);
					}
				}

				if (pShowIhealth) {
					if (iHealthList != null && !iHealthList.isEmpty()) {
						iHealthList = new ArrayList<BloodSugarListDataItem>(iHealthList);
						dispatch(104126, totalList, iHealthList);
					}
				}

				if (pShowTelcare) {
					if (telcareList != null && !telcareList.isEmpty()) {
						telcareList = new ArrayList<BloodSugarListDataItem>(telcareList);
						dispatch(27626, totalList, telcareList);
					}
				}

				dispatch(87134, showAll, totalList, pShowUser, userList, pUser, null, pGlooko, null, pShowGlooko, glookoList, pIhealth, null, pShowIhealth, iHealthList, pShowDexCom, null, pDexCom, null, pShowBluetooth, null, pBluetooth, null, pShowTelcare, telcareList, pTelcare, null);

				// Merged readings from different sources are put into one order by the data's
				// date-time comparator before being handed to the adapter.
				Collections.sort(totalList, BloodSugarListData.BLOOD_SUGAR_DATETIME_COMPARATOR);

				adapter.dispatch(146626, totalList);
				adapter.notifyDataSetChanged();
				((BloodSugarFragmentActivity) getActivity()).setSectionVisibility(period, View.VISIBLE);

			}
			break;

		}
		// Runs the superclass handling first, then restores the averages and the meal label
		// listeners on the given activity, which may be a new instance.
		case 6: {
			Activity pActivity = (Activity) args[0];
			int pGoneVisibleType = (Integer) args[1];
			boolean pDrawerOpen = (Boolean) args[2];
			super.dispatch(53131, pActivity, pGoneVisibleType, pDrawerOpen);
			if (getActivity() != null) {

				((BloodSugarFragmentActivity) pActivity).showAverages(period, averages);
				pActivity.findViewById(R.id.tvLblTypePreMeal).setOnClickListener(this);
				pActivity.findViewById(R.id.tvLblTypePostMeal).setOnClickListener(this);

				dispatch(76502);

				if (!(Boolean) CommonUtilities.dispatch(85077, pActivity)) {
					dispatch(19135);
				}
			}
			break;
		}
		// Success path: a null result or response leaves listData null, so the refilter below adds
		// nothing. Averages are updated only while an activity is attached.
		case 491: {
			Object data = (Object) args[0];
			if (getView() != null) {
				TextView messageView = (TextView) getView().findViewById(R.id.tvLblEmptyMessageView);
				messageView.setText((String) dispatch(57389, R.string.trackers_you_currently_do_not_have_any_records));
				listView.setEmptyView(messageView);

			}
			BloodSugarListWebResponse result = (BloodSugarListWebResponse) data;
			BloodSugarListResponse response = result != null ? result.getResponse() : null;
			listData = response == null ? null : response.getData();
			if (getView() != null){
				// Same refilter choice as a meal-type click, using the current section selections.
				if (allSelection.getVisibility() == 0) {
					dispatch(172133, true, true, true, true, true, true, true, true, true, true, true, true);
				} else if (allSelection.getVisibility() == 8) {
					boolean showUser = userSelection.getVisibility() == 0;
					boolean showGlooko = glookoSelection.getVisibility() == 0;
					boolean showIhealth = iHealthSelection.getVisibility() == 0;
					boolean showTelcare = telcareSelection.getVisibility() == 0;
					dispatch(182758, showUser, false, false, showGlooko, false, showIhealth, false, false, false, false, showTelcare, false);
				}
			}

			BloodSugarFragmentActivity activity = (BloodSugarFragmentActivity) getActivity();
			if (activity != null) {
				averages = response == null ? null : response.getAverages();
				activity.showAverages(period, averages);
			}
			break;
		}
		default:
			return super.dispatch(code, args);
		}
		return null;
	}

	/**
	 * Child views of one list row, stored as the row's tag.
	 */
	public static class ItemViewHolder {
		public TextView dateText;
		public TextView timeText;
		public TextView glucoseText;
		public TextView typeText;
		public ImageView notesIcon;
	}

}
