/*
 * Shows a list of floor entries. onCreateView wires the section toggles and an initially empty
 * FloorListAdapter. dispatch, reached through invoke, handle and report, routes integer codes to
 * cases that build the request URL and start a RequestTask, store the web response in data and
 * sum, rebuild the filtered, date-sorted list, or show an error dialog; codes no case claims go to
 * the superclass. staticDispatch reads or writes requestPending and merges entry lists. The
 * adapter binds rows through a ViewHolder and gives each row a RowGestureListener that calls back
 * into the fragment.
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
import com.cynelix.healow.pojo.trackers.floors.FloorListData;
import com.cynelix.healow.pojo.trackers.floors.FloorListDataItem;
import com.cynelix.healow.pojo.trackers.floors.FloorListFitbit;
import com.cynelix.healow.pojo.trackers.floors.FloorListResponse;
import com.cynelix.healow.pojo.trackers.floors.FloorListSum;
import com.cynelix.healow.pojo.trackers.floors.FloorListUser;
import com.cynelix.healow.pojo.trackers.floors.FloorListWebResponse;
import com.cynelix.healow.trackers.floors.FloorFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import codec.CharCodec;
import codec.CharCursor;
import codec.ClockSeed;
import codec.FormatDecoder;
import app.reflect.MersenneRandom;
import codec.PathDecoder;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import unnamed.TextDecoder;

public class FloorListFragment extends TrackerEntriesFragment {

    /**
     * Payload of the last response; null before any response and when the response or its inner
     * response is null, and then the list rebuild does nothing.
     */
    public FloorListData data;
    /**
     * Totals from the last response, passed with period to the activity's updateAverage; set only
     * while an activity is attached.
     */
    public FloorListSum sum;
    /**The adapter for floor list data*/
    public FloorListAdapter adapter;
    /**Floor List View*/
    public ListView listView;

    public FloorListFragment() {
        super();
    }

    /**
     * Static counterpart of dispatch, called for example by RowGestureListener with the fragment
     * as params[0]. Java's % keeps the dividend's sign, so a positive code gives a case of 0 or
     * more whatever the key's sign; unmatched cases return null.
     */
    public static Object staticDispatch(int code, Object... params) {
        Boolean result = null;
        // Operation codes are reduced modulo a runtime key
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 11:
                result = ((FloorListFragment) params[0]).requestPending;
                break;
            case 12:
                // params[1] must be a Boolean; the stored value is also what the call returns.
                result = ((FloorListFragment) params[0]).requestPending = (Boolean) params[1];
                break;
            case 13: {
                // Drops filtered entries from the source list, then appends the rest to the target list
                List target = (List) params[0];
                List source = (List) params[1];
                // An iterator is used so entries can be removed while walking; removal happens on
                // the list passed in, not on a copy.
                Iterator iterator = source.iterator();
                while (iterator.hasNext()) {
                    // NumberParser2.dispatch gets each item's value and must return a non-null
                    // Boolean; items for which it returns true are dropped.
                    if ((Boolean) NumberParser2.dispatch(55272, ((FloorListDataItem) iterator.next()).getValue())) {
                        iterator.remove();
                    }
                }
                // When every item was filtered out, nothing is appended.
                if (!source.isEmpty()) {
                    target.addAll(source);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void report(String msg) {
        // The message is not handled here; dispatch picks the case from the reduced code.
        dispatch(180838, msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the root gets no layout parameters from a container.
        View view = inflater.inflate(R.layout.floor_list_fragment, null);

        // allSection, userSection and fitbitSection are not assigned in this class and must be
        // non-null when their listeners are set below.
        invoke(189130, view);
        TextView tvLblDateTime = (TextView) view.findViewById(R.id.tvLblDateTime);
        tvLblDateTime.setText((String) invoke(187014, R.string.general_date_time));
        TextView tvLblFloors = (TextView) view.findViewById(R.id.tvLblFloors);
        tvLblFloors.setText((String) invoke(27639, R.string.general_floors));
        this.allLabel = (TextView) view.findViewById(R.id.all);
        this.allLabel.setText((String) invoke(197639, R.string.general_all));
        this.allSection.setOnClickListener(this);
        this.userSection.setOnClickListener(this);
        this.fitbitSection.setOnClickListener(this);
        // The chart button is looked up in the host activity's layout, not in this fragment's
        // view.
        getActivity().findViewById(R.id.showChart).setOnClickListener(this);
        // The adapter starts empty; rows appear only after a response is filtered into it.
        List<FloorListDataItem> floorItems = new ArrayList<FloorListDataItem>(0);
        adapter = new FloorListAdapter(floorItems);
        listView = (ListView) view.findViewById(R.id.floorList);
        listView.setAdapter(adapter);
        return view;
    }

    @Override
    public void handle(final Object output) {
            // Output from the request started in dispatch is passed on unchanged; the case that
            // casts it to FloorListWebResponse also accepts null.
            dispatch(191741, output);
    }

    /**
     * params are unpacked by position and cast in each case, so a caller must pass the count and
     * types that case expects or a ClassCastException or ArrayIndexOutOfBoundsException follows.
     * Handled cases return null.
     */
    public Object dispatch(final int code, final Object... params) {
        // Operation codes are reduced modulo a runtime key
        int reducedCode = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reducedCode) {
            case 1: {
                Activity activity = getActivity();
                // The label and the adapter are each null-checked, so this reset can run before
                // the view exists or after detaching.
                if (activity != null) {
                    ((TextView) activity.findViewById(R.id.tvLblAvgValue))
                            .setText(TextDecoder.decode("", (short) (SeedTable.current() ^ 0xffffda82)));
                }
                if (adapter != null) {
                    adapter.invoke(23377);
                    // Invalidated rather than changed, telling the list view the old data set no
                    // longer holds.
                    adapter.notifyDataSetInvalidated();
                }
                break;
            }
            case 2: {
                // The URL is the API base, a path segment, userUid, another segment, then two
                // strings formatted from this DateRange with one pattern, joined by '/'.
                DateRange dateRange = (DateRange) invoke(85004);
                StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
                // Decodes the path segment placed before the user id
                short key = (short) (SeedMixer.mix() ^ 0x5721);
                // Each input character yields one output code, so the array sized from the input's
                // length always has room and count ends equal to it.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec charCodec = CharCodec.forChar(ch);
                    // Each code is shifted down by key XOR the character's index, so the amount
                    // differs per position; the codec chosen for that character does the
                    // conversion.
                    codes[count] = charCodec.fromCode(charCodec.toCode(ch) - (key ^ count));
                    count++;
                }
                // append returns the same builder, so urlBuilder and userUrlBuilder are one
                // object.
                StringBuilder userUrlBuilder = urlBuilder.append(new String(codes, 0, count)).append(this.userUid)
                        .append(PathDecoder.decode("", (short) (RandomSource.next() ^ 0xffffa91e)));
                String datePattern = TextDecoder.unmask("", (short) (SeedTable.current() ^ 0xffffefe3));
                String urlPassed = userUrlBuilder.append((String) dateRange.invoke(6381, datePattern)).append('/')
                        .append((String) dateRange.invoke(204004, datePattern)).toString();
                Dialog progressDialog = DialogFactory.createLoadingDialog(getActivity());
                RequestParams requestParams = new RequestParams(1, 11, urlPassed);
                // The class array gives FloorListWebResponse as the type for the task; the dialog
                // and this fragment go with it.
                new RequestTask(getActivity(), this, progressDialog, requestParams).execute(new Class[]{FloorListWebResponse.class});
                break;
            }
            case 6: {
                Activity activity = (Activity) params[0];
                int statusCode = (Integer) params[1];
                boolean showHistoryBtn = (Boolean) params[2];
                // The superclass handles the status first; the rest runs only while this fragment
                // is attached.
                super.dispatch(55256, activity, statusCode, showHistoryBtn);
                if (getActivity() != null) {
                    ((FloorFragmentActivity) activity).updateAverage(period, sum);
                    invoke(23377);
                    // CommonUtilities.dispatch must return a non-null Boolean; the follow-up call
                    // runs only when it is false.
                    if (!(Boolean) CommonUtilities.dispatch(85077, activity))
                        invoke(61626);
                }
                break;
            }
            case 8: {
                // Twelve flags in me/fit pairs: selection, deca selection, then day, weekly,
                // monthly and yearly average selections; indexes 0 to 11 must each hold a Boolean.
                boolean meElection = (Boolean) params[0];
                boolean meDecaSel = (Boolean) params[1];
                boolean fitElection = (Boolean) params[2];
                boolean fitDecaSel = (Boolean) params[3];
                boolean meDayAvgSel = (Boolean) params[4];
                boolean fitDayAvgSel = (Boolean) params[5];
                boolean meWeeklyAvgSel = (Boolean) params[6];
                boolean fitWeeklyAvgSel = (Boolean) params[7];
                boolean meMonthlyAvgSel = (Boolean) params[8];
                boolean fitMonthlyAvgSel = (Boolean) params[9];
                boolean meYearlyAvgSel = (Boolean) params[10];
                boolean fitYearlyAvgSel = (Boolean) params[11];
                // Without data or an adapter the list is left as it is.
                if (data != null && adapter != null) {
                    adapter.invoke(176377);
                    ArrayList filterArrayList = new ArrayList<>();
                    List<FloorListUser> meFloor = data.getUser();
                    List<FloorListFitbit> fitFloor = data.getFitbit();
                    // True only when both me and fit are selected; e.g. me=true, fit=false gives
                    // false.
                    boolean isNoDefaultSelection = (meElection && fitElection);
                    // Each source joins only if selected, non-null and non-empty; with both
                    // selected they are merged into one list.
                    if (meElection && meFloor != null && !meFloor.isEmpty()) {
                        staticDispatch(114763, filterArrayList, meFloor);
                    }
                    if (fitElection && fitFloor != null && !fitFloor.isEmpty()) {
                        staticDispatch(114763, filterArrayList, fitFloor);
                    }

                    // Gets the flags and lists with a null after each of the ten later flags; it
                    // runs before sorting, so anything it adds is ordered too.
                    invoke(116884, isNoDefaultSelection, filterArrayList, meElection, meFloor, meDecaSel, null,
                            fitElection, fitFloor, fitDecaSel, null, meDayAvgSel, null, fitDayAvgSel, null,
                            meWeeklyAvgSel, null, fitWeeklyAvgSel, null, meMonthlyAvgSel, null, fitMonthlyAvgSel, null,
                            meYearlyAvgSel, null, fitYearlyAvgSel, null);
                    // Entries from both sources are interleaved by FLOOR_DATETIME_COMPARATOR
                    // instead of kept in source order.
                    Collections.sort(filterArrayList, FloorListData.FLOOR_DATETIME_COMPARATOR);

                    // The sorted list replaces the adapter's rows before notifyDataSetChanged
                    // redraws them.
                    adapter.invoke(23376, filterArrayList);
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 213: {
                String errMsg = (String) params[0];
                // The empty view is set on failure too, so an empty list shows the no-records
                // message.
                if (getView() != null) {
                    TextView tvLblEmptyMessageView = (TextView) getView()
                            .findViewById(R.id.tvLblEmptyMessageView);
                    tvLblEmptyMessageView.setText((String) invoke(148764,
                            R.string.trackers_you_currently_do_not_have_any_records));
                    listView.setEmptyView(tvLblEmptyMessageView);
                }
                invoke(161501);
                // A null errMsg falls back to the floor failure string resource; otherwise the
                // given message is used as is.
                Dialog dialog = (Dialog) DialogFactory.createDialog(172131,
                        errMsg == null ? (String) invoke(163639, R.string.trackers_floor_get_failure_alert) : errMsg,
                        getActivity());
                CommonUtilities.dispatch(8517, getActivity(), dialog);
                break;
            }
            case 491: {
                // output may be null or lack an inner response; each step is null-checked, so data
                // ends null in those cases.
                Object output = params[0];
                if (getView() != null) {
                    TextView tvLblEmptyMessageView = (TextView) getView()
                            .findViewById(R.id.tvLblEmptyMessageView);
                    tvLblEmptyMessageView.setText((String) invoke(74389
                            , R.string.trackers_you_currently_do_not_have_any_records));
                    listView.setEmptyView(tvLblEmptyMessageView);
                }
                FloorListWebResponse response = (FloorListWebResponse) output;
                FloorListResponse listResponse = null;
                if (null != response) {
                    listResponse = response.getResponse();
                }
                data = listResponse != null ? listResponse.getData() : null;
                if (getView() != null) {
                    // The rebuild follows the visible marker: all visible passes twelve true
                    // flags; all gone passes me and fit from userSelection and fitbitSelection
                    // with the other ten false; an INVISIBLE all marker triggers no rebuild. Both
                    // calls pass twelve booleans, the shape the selection case unpacks.
                    if (allSelection.getVisibility() == View.VISIBLE) {
                        invoke(131758, true, true, true, true, true, true, true, true, true, true, true, true);
                    } else if (allSelection.getVisibility() == View.GONE) {
                        boolean me = userSelection.getVisibility() == View.VISIBLE;
                        boolean fit = fitbitSelection.getVisibility() == View.VISIBLE;
                        invoke(116883, me, false, fit, false, false, false, false, false, false, false, false,
                                false);
                    }
                }
                // Sum and goal are stored and pushed only while attached; without an activity sum
                // keeps its previous value.
                FloorFragmentActivity activity = (FloorFragmentActivity) getActivity();
                if (activity != null) {
                    sum = listResponse != null ? listResponse.getSum() : null;
                    activity.updateAverage(period, sum);
                    // A missing response sets the goal to 0.
                    activity.setGoal(listResponse != null ? listResponse.getGoal() : 0);
                }
                break;
            }
            default:
                // The reduced code, not the raw one, is forwarded.
                return super.dispatch(reducedCode, params);
        }
        return null;
    }
    /**
     * Public entry used by RowGestureListener and internal calls; forwards straight to dispatch.
     */
    public Object invoke(int methodId, Object ...params) { return dispatch(methodId, params); }

    /**
     * Caches a row's child views in the row's tag so findViewById runs once per inflated row, not
     * on every bind.
     */
    public static class ViewHolder {
        public TextView date;
        public TextView time;
        public TextView floors;
        public ImageView notes;
    }

    /**
     * Row adapter over the filtered list; getView and invoke both go through dispatchRow, which
     * falls back to EntryListAdapter.dispatch for other codes.
     */
    public class FloorListAdapter extends EntryListAdapter {

        /** Outer fragment, reachable from row listeners */
        public final FloorListFragment fragment = FloorListFragment.this;

        public FloorListAdapter(List filteredList) {
            super(filteredList);
        }

        private Object dispatchRow(final int code, final Object... params) {
            // Operation codes are reduced modulo a runtime key
            int reducedCode = code % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (reducedCode) {
                case 1043:
                    int position = (Integer) params[0];
                    View rowView = (View) params[1];
                    ViewGroup parent = (ViewGroup) params[2];
                    ViewHolder holder = null;
                    // A null rowView means nothing to recycle, so a row is inflated and its holder
                    // cached; otherwise the holder comes from the tag, which assumes recycled rows
                    // came from this adapter.
                    if (rowView == null) {
                        rowView = FloorListFragment.this.getActivity().getLayoutInflater()
                                .inflate(R.layout.floor_list_item, null);
                        holder = new ViewHolder();
                        holder.date = (TextView) rowView.findViewById(R.id.date);
                        holder.time = (TextView) rowView.findViewById(R.id.time);
                        holder.floors = (TextView) rowView.findViewById(R.id.floors);
                        holder.notes = (ImageView) rowView.findViewById(R.id.tvLblNotes);

                        rowView.setTag(holder);
                    } else {
                        holder = (ViewHolder) rowView.getTag();
                    }
                    FloorListDataItem entry = (FloorListDataItem) getItem(position);
                    // Date and time are both formatted from the entry's calendar, each with its
                    // own pattern.
                    Calendar dateTimeCalendar = entry.getDateTimeCalendar();
                    // Decodes the date pattern
                    short key = (short) (SeedMixer.mix() ^ 0x5871);
                    short offset = (short) (SeedMixer.mix() ^ 0x4900);
                    // One output code per input character, so count never exceeds the array
                    // length.
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec charCodec = CharCodec.forChar(ch);
                        // Each code adds key, offset and the index, so the shift grows by one per
                        // position: index 0 adds key+offset, index 3 adds key+offset+3.
                        codes[count] = charCodec.fromCode(key + count + charCodec.toCode(ch) + offset);
                        count++;
                    }
                    holder.date.setText(DateUtils.formatCalendar(dateTimeCalendar, new String(codes, 0, count)));
                    holder.time.setText(new StringBuilder()
                            .append(DateUtils.formatCalendar(entry.getDateTimeCalendar(),
                                    FormatDecoder.decode("", (short) (ClockSeed.read() ^ 0xffff85f9))))
                            .append("").toString());
                    // The floor value goes through NumberParser2.formatFloat with 2 as its second
                    // argument.
                    holder.floors.setText(NumberParser2.formatFloat(entry.getValue(), 2));
                    // The else branch matters because a recycled row keeps the previous row's icon
                    // visibility.
                    if (TextUtils2.hasText(entry.getNotes())) {
                        holder.notes.setVisibility(View.VISIBLE);
                    } else {
                        holder.notes.setVisibility(View.GONE);
                    }
                    // A new listener is built on every bind because a recycled view now shows a
                    // different position; it keeps this adapter and that position.
                    RowGestureListener rowGestureListener = new RowGestureListener(this,
                            position);
                    GestureTouchListener touchListener = new GestureTouchListener(
                            FloorListFragment.this.getActivity(), rowGestureListener);
                    rowView.setOnTouchListener(touchListener);
                    return rowView;
                default:
                    // Codes other than the row case, including those sent through invoke, reach
                    // EntryListAdapter.dispatch with the reduced code.
                    return super.dispatch(reducedCode, params);
            }
        }
        public Object invoke(int i, Object... os) { return dispatchRow(i, os); }
        @Override
        public View getView(final int position, View rowView, final ViewGroup parent) {
            // Passes the three Android arguments to dispatchRow in order.
            return (View) dispatchRow(194418, position, rowView, parent);
        }
    }


}
