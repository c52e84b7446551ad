/*
 * Shows a tracker's step entries in a list, fetched from the web API and filtered by the selected
 * data sources. A request built from the date range goes through RequestTask with this fragment as
 * its callback. handle and report forward a reply object or an error message into
 * dispatchOperation, where stored data and summary drive the filter step: it merges the chosen
 * source lists, drops entries failing the step-and-distance check, sorts by date and time and
 * hands the result to the adapter. Tapping an editable row opens EditStepActivity for that entry,
 * and a swipe either way returns to the sections screen.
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

import androidx.fragment.app.Fragment;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.steps.StepListData;
import com.cynelix.healow.pojo.trackers.steps.StepListDataItem;
import com.cynelix.healow.pojo.trackers.steps.StepListFitbit;
import com.cynelix.healow.pojo.trackers.steps.StepListGoogleFit;
import com.cynelix.healow.pojo.trackers.steps.StepListIHealth;
import com.cynelix.healow.pojo.trackers.steps.StepListJawbone;
import com.cynelix.healow.pojo.trackers.steps.StepListProtoGeo;
import com.cynelix.healow.pojo.trackers.steps.StepListResponse;
import com.cynelix.healow.pojo.trackers.steps.StepListSum;
import com.cynelix.healow.pojo.trackers.steps.StepListUser;
import com.cynelix.healow.pojo.trackers.steps.StepListWebResponse;
import com.cynelix.healow.pojo.trackers.steps.StepListWithings;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.steps.EditStepActivity;
import com.cynelix.healow.trackers.steps.StepFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.reflect.BinaryUtils;
import reflect.CharCursor;
import reflect.CharManip;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import unnamed.StringCodec;
import reflect.TextCodec;

public class StepListFragment extends TrackerEntriesFragment {

	/**
	 * Adapter for the step rows. Its dispatch and getView both go through buildItemView, so op
	 * codes this class does not handle fall through to EntryListAdapter's dispatch.
	 */
	public class StepListAdapter extends EntryListAdapter {
		public StepListAdapter(List<StepListDataItem> stepListDataItems) {
			super(stepListDataItems);
		}

		/**
		 * The op code is reduced modulo a value built from MersenneRandom.randomInt(), so the case
		 * chosen depends on that value at call time. The view-building case reads args as
		 * position, convertView and parent, and every other remainder goes to the superclass.
		 */
		private Object buildItemView(int op, Object... args) {
			int key = op % (0x711ae01c ^ MersenneRandom.randomInt());
			switch (key) {
				case 1043: {
					int position = (Integer) args[0];
					View convertView = (View) args[1];
					ViewGroup parent = (ViewGroup) args[2];
					final StepListViewHolder viewHolder;
					// Only a fresh view is inflated and has its child views looked up. Recycled
					// views reuse the holder stored in their tag, so setTag must follow the
					// lookups.
					if (convertView == null) {
						convertView = StepListFragment.this.getActivity().getLayoutInflater().inflate(R.layout.step_list_item, null);
						viewHolder = new StepListViewHolder();
						viewHolder.dateView = (TextView) convertView.findViewById(R.id.date);
						viewHolder.timeView = (TextView) convertView.findViewById(R.id.time);
						viewHolder.stepView = (TextView) convertView.findViewById(R.id.step);
						viewHolder.distanceView = (TextView) convertView.findViewById(R.id.distance);
						viewHolder.notesIcon = (ImageView) convertView.findViewById(R.id.tvLblNotes);
						convertView.setTag(viewHolder);
					} else {
						viewHolder = (StepListViewHolder) convertView.getTag();
					}
					// getItem returns an Object from the superclass list, so this cast assumes the
					// adapter only ever holds StepListDataItem entries.
					StepListDataItem stepListDataItem = (StepListDataItem) getItem(position);
					// Date and time come from the same DateUtils call on the entry's calendar and
					// differ only in the decoded format argument passed to it.
					viewHolder.dateView.setText((String) DateUtils.dispatch(174252, stepListDataItem
							.getDateTimeCalendar(), TextCodec.decode("", (short) (PcgRandom.getIntValue() ^ 0xffffce4e))));
					viewHolder.timeView.setText(new StringBuilder().append("").append(
							(String) DateUtils.dispatch(174252, stepListDataItem.getDateTimeCalendar(),
									CharManip.decodeKeyed("", (short) (MersenneRandom.randomInt() ^ 0xffffe0ef),
											(short) (MersenneRandom.randomInt() ^ 0xfffffc6b)))).append("").toString());
					// The step value goes through NumberParser2 with 0 as its fallback and is
					// shown as an int.
					viewHolder.stepView.setText(String.valueOf(((Integer) NumberParser2.dispatch(
							191279, stepListDataItem.getStep_value(), 0)).intValue()));
					// The distance is parsed with 0.0 as its fallback and converted by
					// TemperatureConverter using a decoded argument. NumberParser2 then formats it
					// with the argument 2 before display.
					double distanceValue = (Double) NumberParser2.dispatch(189150,
							stepListDataItem.getDistance_value(), Double.valueOf(0.0D));
					String conversionArgument = CharManip.decodeName("", (short) (MersenneRandom.randomInt() ^ 0xffffd00d));
					distanceValue = (Double) TemperatureConverter.dispatch(125377,
							Double.valueOf(distanceValue), conversionArgument);
					viewHolder.distanceView.setText((String) NumberParser2.dispatch(157256,
							Double.valueOf(distanceValue), 2));
					// 0 and 8 are View.VISIBLE and View.GONE, so the notes icon takes no space on
					// rows without notes.
					if (TextUtils2.hasText(stepListDataItem.getNotes())) {
						viewHolder.notesIcon.setVisibility(0);
					} else {
						viewHolder.notesIcon.setVisibility(8);
					}
					// A new listener is attached on every bind. Otherwise a recycled view would
					// keep a listener holding the position of the row it showed before.
					StepItemGestureListener itemGestureListener = new StepItemGestureListener(this, position);
					convertView.setOnTouchListener(new GestureTouchListener(StepListFragment.this.getActivity(), itemGestureListener));
					return convertView;
				}
				default:
					return super.dispatch(key, args);
			}
		}

		/**
		 * Overrides the superclass dispatch so calls made through the base type also reach
		 * buildItemView.
		 */
		@Override
		public Object dispatch(int op, Object... args) {
			return buildItemView(op, args);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Passes position, convertView and parent in the order the view-building case casts
			// them; reordering them breaks those casts.
			return (View) buildItemView(81793, position, convertView, parent);
		}

		/**
		 * Gesture callbacks for one row, holding the adapter and the position captured when the
		 * row was bound.
		 */
		public class StepItemGestureListener extends DefaultRangeConfig {
			public final StepListAdapter adapter;
			public final int position;

			public StepItemGestureListener(StepListAdapter adapter2, int position2) {
				adapter = adapter2;
				position = position2;
			}

			/**
			 * Each swipe asks the host activity, got through the fragment's dispatch and cast to
			 * TrackerFragmentActivity, to go back to the sections view. The cast fails if the host
			 * is some other type.
			 */
			@Override
			public boolean onSwipeLeft() {
				((TrackerFragmentActivity) StepListFragment.this.dispatch(172128)).returnToSections();
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				// When the addFilteredItems call with this fragment returns true, the tap is
				// consumed without opening anything.
				if ((Boolean) StepListFragment.addFilteredItems(121136, StepListFragment.this)) {
					return true;
				} else {
					StepListDataItem stepListDataItem = (StepListDataItem) adapter.getItem(position);
					// Only entries whose edit flag is set open the editor; the tap is consumed
					// either way.
					if (stepListDataItem.getEdit_flag()) {
						((Boolean) StepListFragment.addFilteredItems(150887, StepListFragment.this, true)).booleanValue();
						// The call just before this passes the fragment and true, the argument
						// shape of the addFilteredItems case that stores requestPending, so it
						// runs before the edit screen starts.
						Intent intent = new Intent(StepListFragment.this.getActivity(), EditStepActivity.class);
						// decode the extra's key
						short key = (short) (RandomSource.getSeedInt() ^ 0xffffdbfe);
						// Each code point from the cursor is turned into a codec offset, shifted
						// back and decoded again. Java binds + tighter than ^, so the shift is the
						// ShortTable entry XOR (key plus the index).
						int[] chars = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int index = 0;
						while (cursor.hasMore()) {
							int c = cursor.nextChar();
							Codec2 codec = Codec2.select(c);
							int offset = codec.offset(c);
							short[] table = ShortTable.table;
							chars[index] = codec.decode(offset - (table[index % table.length] ^ key + index));
							index++;
						}
						// The whole entry is sent as the extra value, so EditStepActivity must
						// read it back under this same key.
						intent.putExtra(new String(chars, 0, index), stepListDataItem);
						Fragment fragment = StepListFragment.this;
						// Any exception from IntegrityScanner.scan is ignored, so the edit screen
						// starts whatever the scan does.
						try {
							IntegrityScanner.scan();
						} catch (Exception exception) {}
						// Request code 12 is the value a result handler must match to pick up the
						// outcome of the edit.
						fragment.startActivityForResult(intent, 12);
					}
					return true;
				}
			}

			/**
			 * Does the same as a left swipe, reached through a different op code to dispatch.
			 */
			@Override
			public boolean onSwipeRight() {
				((TrackerFragmentActivity) StepListFragment.this.dispatch(174253)).returnToSections();
				return true;
			}
		}
	}

	/**
	 * Holds the row's child views so that binding a recycled row skips findViewById.
	 */
	public static class StepListViewHolder {
		public TextView dateView;
		public TextView distanceView;
		public ImageView notesIcon;
		public TextView stepView;
		public TextView timeView;
	}

	// Reads or sets the pending-edit flag, or appends the non-empty entries of a source list
	public static Object addFilteredItems(int op, Object... args) {
		// result stays null for the list case, and the default returns null, so callers should
		// only cast the return value of the flag cases.
		Boolean result = null;
		switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 11:
				// Reads the pending flag from the fragment passed first.
				result = ((StepListFragment) args[0]).requestPending;
				break;
			case 12:
				// Stores the new flag and returns it, so the caller gets back the value it just
				// set.
				result = ((StepListFragment) args[0]).requestPending = (Boolean) args[1];
				break;
			case 13: {
				// args[0] is the destination list and args[1] the source. Entries are removed from
				// the source list itself, so the caller's list changes as well as the destination
				// being filled.
				List<StepListDataItem> stepListDataItemsNew = (List) args[0];
				List<StepListDataItem> list = (List) args[1];
				Iterator<StepListDataItem> iterator = list.iterator();
				while (iterator.hasNext()) {
					StepListDataItem entry = (StepListDataItem) iterator.next();
					// An entry is dropped only when the NumberParser2 check holds for both its
					// step and its distance, each parsed to float with 0 as the fallback. Failing
					// either check keeps it.
					if ((Boolean) NumberParser2.dispatch(55272, NumberParser2.parseFloat(
							entry.getStep_value(), Float.valueOf(0.0F)))
							&& (Boolean) NumberParser2.dispatch(55272, NumberParser2.parseFloat(
							entry.getDistance_value(), Float.valueOf(0.0F)))) {
						iterator.remove();
					}
				}
				if (!list.isEmpty()) {
					stepListDataItemsNew.addAll(list);
				}
				break;
			}
			default:
				return null;
		}
		return result;
	}

	/**
	 * stepData and summary hold the last reply and are null after a missing one. emptyView is
	 * attached to listView only once a reply or an error arrives.
	 */
	public TextView emptyView;
	public StepListAdapter adapter;
	public ListView listView;
	public StepListData stepData;
	public StepListSum summary;

	private Object dispatchOperation(int op, Object... args) {
		// Uses the same modulo case selection as the adapter; remainders without a case go to
		// TrackerEntriesFragment.
		int key = op % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (key) {
			case 1:
				// getActivity is null once the fragment is detached, so the average label is set
				// only while attached; the adapter is updated either way.
				Activity activity = getActivity();
				if (activity != null) {
					TextView avgValueView = (TextView) activity.findViewById(R.id.tvLblAvgValue);
					short base = (short) (PcgRandom.getIntValue() ^ 0xffffb897);
					short shift = (short) (PcgRandom.getIntValue() ^ 0xffff8e0b);
					// Each code point from the cursor is shifted back by base plus its index, then
					// forward by shift, before Codec2 decodes it.
					int[] chars = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasMore()) {
						int c = cursor.nextChar();
						Codec2 codec = Codec2.select(c);
						chars[length] = codec.decode(codec.offset(c) - (base + length) + shift);
						length++;
					}
					avgValueView.setText(new String(chars, 0, length));
				}
				if (adapter != null) {
					// notifyDataSetInvalidated follows the adapter call, so the list treats its
					// data as no longer valid rather than merely changed.
					adapter.dispatch(95627);
					adapter.notifyDataSetInvalidated();
				}
				return null;
			case 2:
				// The date range from dispatch supplies the start and end segments at the end of
				// the URL.
				DateRange dateRange = (DateRange) dispatch(153004);
				// The URL is assembled in this order: API base URL, a decoded segment, userUid, a
				// second decoded segment, then the formatted start, '/', and the formatted end.
				StringBuilder append = new StringBuilder().append(Global.getApiBaseUrl());
				short key1 = (short) (MersenneRandom.randomInt() ^ 0xffffc9ff);
				int[] iArr = new int["".length()];
				CharCursor charCursor = new CharCursor("");
				int i = 0;
				while (charCursor.hasMore()) {
					int c = charCursor.nextChar();
					Codec2 select = Codec2.select(c);
					int offset = select.offset(c);
					short[] tables = ShortTable.table;
					// With + binding tighter than ^, each shift is the table entry XOR (twice key1
					// plus the index), added to the codec offset.
					iArr[i] = select.decode((tables[i % tables.length] ^ key1 + key1 + i) + offset);
					i++;
				}
				append = append.append(new String(iArr, 0, i)).append(userUid);
				short key2 = (short) (Seeds.seedInt() ^ 0xffffdc52);
				short factor2 = (short) (Seeds.seedInt() ^ 0xffff920b);
				int[] iArr2 = new int["".length()];
				CharCursor charCursor2 = new CharCursor("");
				int i2 = 0;
				while (charCursor2.hasMore()) {
					int c = charCursor2.nextChar();
					Codec2 select = Codec2.select(c);
					int offset = select.offset(c);
					short[] tables2 = ShortTable.table;
					// Here the index is scaled by factor2 before it joins the doubled key2, so
					// each character's shift grows by factor2 per position.
					iArr2[i2] = select.decode((tables2[i2 % tables2.length] ^ key2 + key2 + i2 * factor2) + offset);
					i2++;
				}
				append = append.append(new String(iArr2, 0, i2));
				short key3 = (short) (SeedMixer.value() ^ 0x63f6);
				short key4 = (short) (SeedMixer.value() ^ 0x3593);
				int[] iArr3 = new int["".length()];
				CharCursor charCursor3 = new CharCursor("");
				int i3 = 0;
				while (charCursor3.hasMore()) {
					int c = charCursor3.nextChar();
					Codec2 select = Codec2.select(c);
					// This decoded value is the formatting argument shared by both date-range
					// calls. Each offset has key3 plus the index, and then key4, subtracted from
					// it.
					iArr3[i3] = select.decode(select.offset(c) - (key3 + i3) - key4);
					i3++;
				}
				String decodedArgument = new String(iArr3, 0, i3);
				String url = append.append((String) dateRange.invoke(150881, decodedArgument)).append('/').append((String) dateRange.invoke(193379, decodedArgument)).toString();
				// The loading dialog and this fragment, as callback, are handed to RequestTask,
				// with StepListWebResponse as the class the reply is read into.
				Dialog loadingDialog = DialogFactory.createLoadingDialog(getActivity());
				RequestParams requestParams = new RequestParams(1, 11, url);
				new RequestTask(getActivity(), this, loadingDialog, requestParams).execute(new Class[]{StepListWebResponse.class});
				return null;
			case 6:
				// The superclass call runs first with the activity, an int and a boolean unboxed
				// from args. The rest runs only while the fragment is attached.
				super.dispatch(138131, (Activity) args[0], Integer.valueOf(((Integer) args[1]).intValue()), Boolean.valueOf(((Boolean) args[2]).booleanValue()));
				if (getActivity() != null) {
					((StepFragmentActivity) ((Activity) args[0])).showSummary(period, summary);
					dispatch(140252);
					// The follow-up dispatch runs only when the CommonUtilities check on the
					// activity returns false.
					if (!((Boolean) CommonUtilities.dispatch(85077, (Activity) args[0])).booleanValue()) {
						dispatch(172126);
					}
				}
				return null;
			case 8:
				StepListResponse response;
				// The twelve flags come as source selection plus enable flag for user, fitbit,
				// jawbone, protoGeo and withings; googleFit and iHealth have one flag each.
				boolean user = ((Boolean) args[0]).booleanValue();
				boolean user_enable = ((Boolean) args[1]).booleanValue();
				boolean fitbit = ((Boolean) args[2]).booleanValue();
				boolean fitbit_enable = ((Boolean) args[3]).booleanValue();
				boolean googleFit = ((Boolean) args[4]).booleanValue();
				boolean iHealth = ((Boolean) args[5]).booleanValue();
				boolean jawbone = ((Boolean) args[6]).booleanValue();
				boolean jawbone_enable = ((Boolean) args[7]).booleanValue();
				boolean protoGeo = ((Boolean) args[8]).booleanValue();
				boolean protoGeo_enable = ((Boolean) args[9]).booleanValue();
				// withings is read from index 11 and withings_enable from index 10. This matches
				// the response handler's call, which puts the withings selection last.
				boolean withings = ((Boolean) args[11]).booleanValue();
				boolean withings_enable = ((Boolean) args[10]).booleanValue();
				// Nothing is rebuilt until data has arrived and onCreateView has created the
				// adapter.
				if (!(stepData == null || adapter == null)) {
					adapter.dispatch(8502);
					List<StepListDataItem> stepListDataItems = new ArrayList();
					List<StepListUser> stepListUsers = stepData.getUser();
					List<StepListFitbit> stepListFitbits = stepData.getFitbit();
					List<StepListGoogleFit> googleFitsStepListGoogleFit = stepData.getGoogleFit();
					List<StepListWithings> withingsStepListDataList = stepData.getWithings();
					List<StepListJawbone> jawboneStepListDataList = stepData.getJawbone();
					List<StepListProtoGeo> protoGeoStepListList = stepData.getProtoGeo();
					List<StepListIHealth> iHealthStepListList = stepData.getiHealth();
					// isAll is true only when all seven sources are selected; the enable flags
					// play no part in it.
					boolean isAll = user && fitbit && googleFit && withings && jawbone && protoGeo && iHealth;
					// Each selected source with a non-empty list is filtered and appended to
					// stepListDataItems. An unselected, null or empty source adds nothing.
					if (user && !(stepListUsers == null || stepListUsers.isEmpty())) {
						addFilteredItems(144513, stepListDataItems, stepListUsers);
					}
					if (fitbit && !(stepListFitbits == null || stepListFitbits.isEmpty())) {
						addFilteredItems(144513, stepListDataItems, stepListFitbits);
					}
					if (googleFit && !(googleFitsStepListGoogleFit == null || googleFitsStepListGoogleFit.isEmpty())) {
						addFilteredItems(144513, stepListDataItems, googleFitsStepListGoogleFit);
					}
					if (withings && !(withingsStepListDataList == null || withingsStepListDataList.isEmpty())) {
						addFilteredItems(144513, stepListDataItems, withingsStepListDataList);
					}
					if (jawbone && !(jawboneStepListDataList == null || jawboneStepListDataList.isEmpty())) {
						addFilteredItems(144513, stepListDataItems, jawboneStepListDataList);
					}
					if (protoGeo && !(protoGeoStepListList == null || protoGeoStepListList.isEmpty())) {
						addFilteredItems(144513, stepListDataItems, protoGeoStepListList);
					}
					if (iHealth && !(iHealthStepListList == null || iHealthStepListList.isEmpty())) {
						addFilteredItems(144513, stepListDataItems, iHealthStepListList);
					}
					// Every source flag and list is passed on, with null in the slot after each
					// enable flag, before sorting.
					dispatch(184884, isAll, stepListDataItems, Boolean.valueOf(user), stepListUsers, Boolean.valueOf(user_enable), null, Boolean.valueOf(fitbit), stepListFitbits, Boolean.valueOf(fitbit_enable), null, Boolean.valueOf(googleFit), googleFitsStepListGoogleFit, Boolean.valueOf(iHealth), iHealthStepListList, Boolean.valueOf(jawbone), jawboneStepListDataList, Boolean.valueOf(jawbone_enable), null, Boolean.valueOf(protoGeo), protoGeoStepListList, Boolean.valueOf(protoGeo_enable), null, Boolean.valueOf(withings_enable), null, Boolean.valueOf(withings), withingsStepListDataList);
					// Sorting happens after all sources are merged, so rows from different sources
					// interleave by date and time.
					Collections.sort(stepListDataItems, StepListData.STEP_DATETIME_COMPARATOR);
					// The adapter gets the sorted list, and notifyDataSetChanged redraws the rows.
					adapter.dispatch(34001, stepListDataItems);
					adapter.notifyDataSetChanged();
				}
				return null;
			case 213:
				String message = (String) args[0];
				// The empty view is attached only now, and only while the fragment's view exists,
				// so the empty message cannot appear before any reply.
				if (getView() != null) {
					listView.setEmptyView(emptyView);
				}
				dispatch(157251);
				// A null message falls back to the failed-step-data string resource.
				Dialog errorDialog = (Dialog) DialogFactory.createDialog(172131, message != null ? message : (String) dispatch(68014, Integer.valueOf(R.string.trackers_failed_get_step_data_alert)), getActivity());
				CommonUtilities.dispatch(8517, getActivity(), errorDialog);
				return null;
			case 491:
				Object obj = args[0];
				if (getView() != null) {
					listView.setEmptyView(emptyView);
				}
				StepListWebResponse stepListWebResponse = (StepListWebResponse) obj;
				response = null;
				if (stepListWebResponse != null) {
					response = stepListWebResponse.getResponse();
				}
				// A missing web response or inner response leaves stepData null, so the rebuild
				// that follows does nothing.
				stepData = response != null ? response.getData() : null;
				if (getView() != null) {
					// If the all selector is visible, every flag is true. If it is gone, each
					// source follows its own selector's visibility and the enable flags are false.
					// If it is merely invisible, neither branch runs.
					if (allSelection.getVisibility() == 0) {
						dispatch(99883, true, true, true, true, true, true, true, true, true, true, true, true);
					} else if (allSelection.getVisibility() == 8) {
						dispatch(153008, Boolean.valueOf(userSelection.getVisibility() == 0), Boolean.valueOf(false), Boolean.valueOf(fitbitSelection.getVisibility() == 0), Boolean.valueOf(false), Boolean.valueOf(googleFitSelection.getVisibility() == 0), Boolean.valueOf(iHealthSelection.getVisibility() == 0), Boolean.valueOf(jawboneSelection.getVisibility() == 0), Boolean.valueOf(false), Boolean.valueOf(protoGeoSelection.getVisibility() == 0), Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(withingsSelection.getVisibility() == 0));
					}
				}
				StepFragmentActivity stepFragmentActivity = (StepFragmentActivity) getActivity();
				if (stepFragmentActivity != null) {
					// Summary and goal fall back to null and 0 when there is no response, and they
					// are applied only while a host activity exists.
					summary = response != null ? response.getSum() : null;
					stepFragmentActivity.showSummary(period, summary);
					stepFragmentActivity.setGoalValue(response != null ? response.getGoal() : 0);
					return null;
				}
				return null;
			default:
				return super.dispatch(key, args);
		}
	}

	@Override
	public Object dispatch(int op, Object... args) {
		// Every op code, from this class or from callers through the base type, goes through
		// dispatchOperation.
		return dispatchOperation(op, args);
	}

	@Override
	public void handle(Object obj) {
		// Forwards the reply object as the single argument, the shape the response case reads.
		dispatchOperation(153491, obj);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.step_list_fragment, null);
		// The inflated view goes to dispatch before any inherited section field is read below.
		dispatch(201880, view);
		TextView timeLable = (TextView) view.findViewById(R.id.tvLblDateTime);
		TextView stepLable = (TextView) view.findViewById(R.id.tvLblSteps);
		emptyView = (TextView) view.findViewById(R.id.tvLblEmptyMessageView);
		emptyView.setText((String) dispatch(129639, Integer.valueOf(R.string.trackers_you_currently_do_not_have_any_records)));
		allLabel = (TextView) view.findViewById(R.id.all);
		allLabel.setText((String) dispatch(23389, Integer.valueOf(R.string.general_all)));
		timeLable.setText((String) dispatch(55264, Integer.valueOf(R.string.general_date_time)));
		stepLable.setText((String) dispatch(55264, Integer.valueOf(R.string.general_steps)));
		// All source sections and the host activity's showChart view send their clicks to this
		// fragment. The showChart lookup needs the activity layout to contain that view already.
		allSection.setOnClickListener(this);
		userSection.setOnClickListener(this);
		fitbitSection.setOnClickListener(this);
		googleFitSection.setOnClickListener(this);
		iHealthSection.setOnClickListener(this);
		jawboneSection.setOnClickListener(this);
		protoGeoSection.setOnClickListener(this);
		withingsSection.setOnClickListener(this);
		getActivity().findViewById(R.id.showChart).setOnClickListener(this);
		// The adapter starts empty and is filled when data arrives.
		adapter = new StepListAdapter(new ArrayList(0));
		listView = (ListView) view.findViewById(R.id.stepList);
		listView.setAdapter(adapter);
		// The distance header joins the label with decoded separators and with the unit symbol
		// TemperatureConverter returns for a decoded key.
		String sb = new StringBuilder().append((String) dispatch(93514, Integer.valueOf(R.string.general_distance))).append(BinaryUtils.decodeString("", (short) (SeedTable.value() ^ 0xffffcd57))).append(TemperatureConverter.getUnitSymbol(StringCodec.decodeString("", (short) (KeyProvider.key() ^ 0xffffa671)), true)).append(PayloadUtil.decodeTextAlt("", (short) (PcgRandom.getIntValue() ^ 0xffffb473))).toString();
		((TextView) view.findViewById(R.id.distanceLable)).setText(sb);
		return view;
	}

	@Override
	public void report(String message) {
		// Forwards the error message as the single argument, the shape the error case reads.
		dispatchOperation(49088, message);
	}
}
