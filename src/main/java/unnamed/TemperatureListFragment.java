/*
 * Lists a user's body temperature readings and keeps the host activity told about the latest one.
 * onCreateView inflates the layout, sets labels and click listeners, and attaches an initially
 * empty adapter. The reload case builds a URL from the API base, the user ID and a formatted date
 * range, then runs a RequestTask with this fragment as callback, whose results arrive through
 * handle or report. A response stores data and latest, then reapplies the filter chosen by section
 * visibility. The filter merges user and Withings readings after dropping zero temperatures, sorts
 * them by date-time and hands them to the adapter, whose getView binds rows and their touch
 * listeners. The requestPending flag is shared with the row touch listener through dispatchStatic.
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
import com.cynelix.healow.pojo.trackers.temperature.TemperatureListData;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureListDataItem;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureListResponse;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureListUser;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureListWebResponse;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureListWithings;
import com.cynelix.healow.trackers.temperature.TemperatureFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.KeySource;
import app.reflect.LabelKey;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.SignatureUtils2;
import app.reflect.StringDecoder;
import app.reflect.SwitchKey;
import app.reflect.TextDecoder;
import app.reflect.UnitKey;

/**
 * Uses period, userUid, requestPending and the section views from TrackerEntriesFragment, and
 * passes unmatched dispatch positions up to it.
 */
public class TemperatureListFragment extends TrackerEntriesFragment {

    // fields
    public TemperatureListAdapter adapter;
    public ListView listView;
    /**
     * Data from the last response, replaced on each response and set to null when any level of the
     * response is missing, and read by the filter case.
     */
    public TemperatureListData data;
    /**
     * Attached to the list only after a response or failure arrives, so the empty message does not
     * show while loading.
     */
    public TextView emptyView;
    /**
     * Latest reading from the last response, passed to the host activity's onItemUpdated and
     * overwritten even with null.
     */
    public TemperatureListDataItem latest;

    /**
     * Static helper reached without an instance. The flag cases read or write a fragment's
     * requestPending, with the setter returning the new value, while the merge case and unmatched
     * positions return null.
     */
    public static Object dispatchStatic(int mode, Object... params) {
        Boolean result = null;
        switch (mode % (0x711ae01c ^ SwitchKey.getValue())) {
            case 11:
                result = ((TemperatureListFragment) params[0]).requestPending;
                break;
            case 12:
                result = ((TemperatureListFragment) params[0]).requestPending = (Boolean) params[1];
                break;
            case 13:
                {
                    // adds the entries to the target list, dropping zero body temperatures
                    List target = (List) params[0];
                    // The iterator removes from the list passed in, so the source lists held by
                    // data lose these readings for good. For three entries where only the middle
                    // one passes NumberParser2.isZero, the target gains two and the source list is
                    // left with two.
                    List entries = (List) params[1];
                    Iterator iterator = entries.iterator();
                    for (; iterator.hasNext(); ) {
                        TemperatureListDataItem entry = (TemperatureListDataItem) iterator.next();
                        double bodyTemperature = entry.getBodyTemperature();
                        boolean zeroTemperature = NumberParser2.isZero(bodyTemperature);
                        if (zeroTemperature) {
                            iterator.remove();
                        }
                    }
                    // A list that is empty after filtering adds nothing to the target.
                    boolean noEntries = entries.isEmpty();
                    if (!noEntries) {
                        target.addAll(entries);
                    }
                    break;
                }
            default:
                return null;
        }

        return result;
    }

    /**
     * Instance dispatcher for view, network and filter work. It reduces the mode once and passes
     * the reduced value, not the original mode, to super.dispatch for unmatched cases.
     */
    public Object dispatch(int mode, Object... params) {
        int m = mode % (0x711ae01c ^ SwitchKey.getValue());
        switch (m) {
            case 1:
                {
                    // cleanDate
                    Activity hostActivity = getActivity();
                    // getActivity is null while detached, and then only the adapter is cleared.
                    if (hostActivity != null) {
                        TextView latestValue = (TextView) hostActivity.findViewById(R.id.latestValue);
                        // Resets the latest-value label to a decoded placeholder and blanks the
                        // recorded-on label.
                        String decoded = PayloadUtil.decodeTextAlt("", (short) (KeyProvider.getValue() ^ 0x26fe));
                        latestValue.setText(decoded);

                        TextView recordedOn = (TextView) hostActivity.findViewById(R.id.recordedOn);
                        recordedOn.setText("");
                    }

                    // Clears the adapter through invoke, then invalidates it so the list redraws
                    // without stale rows.
                    if (adapter != null) {
                        adapter.invoke(44627);
                        adapter.notifyDataSetInvalidated();
                    }

                    break;
                }

            case 2:
                {
                    // reload
                    DateRange dateRange = (DateRange) invoke(12754);
                    // The URL is the API base, a decoded path, the user ID, a decoded suffix, then
                    // the range's two dates formatted with a decoded pattern and joined by a
                    // slash.
                    StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
                    short pathKey = (short) (SeedTable.nextPosition() ^ 0xffffef67);
                    int[] pathChars = new int["".length()];
                    CharCursor pathCursor = new CharCursor("");
                    int pathLength = 0;
                    while (pathCursor.hasMore()) {
                        int codePoint = pathCursor.nextChar();
                        Codec2 codec = Codec2.select(codePoint);
                        pathChars[pathLength] = codec.decode(codec.offset(codePoint) - (pathKey + pathLength));
                        pathLength++;
                    }
                    StringBuilder userUrlBuilder = urlBuilder.append(new String(pathChars, 0, pathLength)).append(userUid);
                    short suffixKey = (short) (KeyProvider.getValue() ^ 0x267);
                    int[] suffixChars = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasMore()) {
                        int codePoint = suffixCursor.nextChar();
                        Codec2 codec = Codec2.select(codePoint);
                        suffixChars[suffixLength] = codec.decode(codec.offset(codePoint) - (suffixKey ^ suffixLength));
                        suffixLength++;
                    }
                    StringBuilder fullUrlBuilder = userUrlBuilder.append(new String(suffixChars, 0, suffixLength));
                    String dateFormat = SignatureUtils2.decodeString("", (short) (KeyProvider.getValue() ^ 0x5988));
                    String url = fullUrlBuilder.append((String) dateRange.invoke(153006, dateFormat)).append('/')
                            .append((String) dateRange.invoke(204004, dateFormat)).toString();
                    // Shows a loading dialog and runs the request with this fragment as callback,
                    // so results come back through handle and failures through report. The
                    // response is parsed as TemperatureListWebResponse.
                    Dialog loadingDialog = DialogFactory.createLoadingDialog(getActivity());
                    RequestParams requestParams = new RequestParams(1, 11, url);
                    new RequestTask(getActivity(), this, loadingDialog, requestParams).execute(new Class[]{TemperatureListWebResponse.class});
                    break;
                }

            case 6:
                {
                    // populateAdapter
                    Activity activity = (Activity) params[0];
                    int number = (int) params[1];
                    boolean flag = (boolean) params[2];
                    // The superclass does its own work first, and afterwards the host is told
                    // about the current period and latest reading only if the fragment is still
                    // attached.
                    super.dispatch(195506, activity, number, flag);
                    if (getActivity() != null) {
                        ((TemperatureFragmentActivity) activity).onItemUpdated(period, latest);
                        invoke(85002);
                        // Further work is invoked only when the CommonUtilities check on the
                        // activity returns false.
                        boolean result = (boolean) CommonUtilities.dispatch(85077, activity);
                        if (!result) {
                            invoke(178501);
                        }
                    }

                    break;
                }

            case 8:
                {
                    // setFilterDataset
                    boolean showUser = (boolean) params[0];
                    boolean showDevice1 = (boolean) params[1];
                    boolean showDevice2 = (boolean) params[2];
                    boolean showDevice3 = (boolean) params[3];
                    boolean showDevice4 = (boolean) params[4];
                    boolean showDevice5 = (boolean) params[5];
                    boolean showDevice6 = (boolean) params[6];
                    boolean showDevice7 = (boolean) params[7];
                    boolean showDevice8 = (boolean) params[8];
                    boolean showDevice9 = (boolean) params[9];
                    boolean showDevice10 = (boolean) params[10];
                    boolean showWithings = (boolean) params[11];
                    // Does nothing until a response has stored data and the view has created the
                    // adapter.
                    if (data != null) {
                        if (adapter != null) {
                            // Clears the adapter's current list before rebuilding it.
                            adapter.invoke(23377);

                            ArrayList entries = new ArrayList();
                            List<TemperatureListUser> userEntries = data.getUser();
                            List<TemperatureListWithings> withingsEntries = data.getWithings();
                            // True only when both user and Withings readings are selected.
                            boolean showBoth = false;
                            if (showUser) {
                                showBoth = showWithings;
                            }
                            if (showUser) {
                                if (userEntries != null) {
                                    boolean noUserEntries = userEntries.isEmpty();
                                    if (!noUserEntries) {
                                        // Merging goes through dispatchStatic, which also removes
                                        // zero readings from data's own user list.
                                        dispatchStatic(65888, entries, userEntries);
                                    }
                                }
                            }
                            if (showWithings) {
                                if (withingsEntries != null) {
                                    boolean noWithingsEntries = withingsEntries.isEmpty();
                                    if (!noWithingsEntries) {
                                        dispatchStatic(65888, entries, withingsEntries);
                                    }
                                }
                            }

                            // Passes the flags, the merged list and the source lists to another
                            // case, with null lists in the ten device slots.
                            invoke(14884, showBoth, entries, showUser, userEntries, showDevice1, null, showDevice2, null,
                                    showDevice3, null, showDevice4, null, showDevice5, null, showDevice6, null,
                                    showDevice7, null, showDevice8, null, showDevice9, null, showDevice10, null,
                                    showWithings, withingsEntries);

                            // Sorting after both merges interleaves user and Withings readings by
                            // date and time.
                            Collections.sort(entries, TemperatureListData.TEMPERATURE_DATETIME_COMPARATOR);
                            adapter.invoke(178501, entries);

                            // The adapter gets the list before the change notice, so the list
                            // redraws with the new rows.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    break;
                }

            case 213:
                {
                    // report failure
                    String failureMessage = (String) params[0];
                    // getView is null once the view is destroyed, and then the empty view is not
                    // attached.
                    if (getView() != null) {
                        listView.setEmptyView(emptyView);
                    }
                    invoke(38251);
                    // A null message from the request falls back to the localized failure string.
                    String message = null == failureMessage ? (String) invoke(21264, R.string.trackers_temperature_get_data_failure_alert) : failureMessage;
                    Dialog alert = (Dialog) DialogFactory.createDialog(172131, message, getActivity());
                    CommonUtilities.dispatch(8517, getActivity(), alert);
                    break;
                }

            case 491:
                {
                    // handle response
                    Object response = params[0];
                    if (getView() != null) {
                        listView.setEmptyView(emptyView);
                    }

                    // Null checks at each level mean a missing response, inner response or data
                    // leaves data and latest null instead of throwing.
                    TemperatureListWebResponse webResponse = (TemperatureListWebResponse) response;
                    TemperatureListDataItem latestItem = null;
                    TemperatureListResponse listResponse = null;
                    if (webResponse != null) {
                        listResponse = webResponse.getResponse();
                    }
                    TemperatureListData listData = null;
                    if (listResponse != null) {
                        listData = listResponse.getData();
                    }
                    data = listData;

                    if (getView() != null) {
                        // The "all" section being visible selects every source. When it is GONE,
                        // only user and Withings follow their own visibility and every device slot
                        // is false. For example, with "all" GONE, user VISIBLE and Withings GONE,
                        // only user readings are listed. INVISIBLE matches neither branch and
                        // leaves the list unchanged.
                        if (allSelection.getVisibility() == View.VISIBLE) {
                            invoke(155133, true, true, true, true, true, true, true, true, true, true, true, true);
                        } else if (allSelection.getVisibility() == View.GONE) {
                            boolean userVisible = false;
                            if (userSelection.getVisibility() == View.VISIBLE) {
                                userVisible = true;
                            }
                            boolean withingsVisible = false;
                            if (withingsSelection.getVisibility() == View.VISIBLE) {
                                withingsVisible = true;
                            }
                            invoke(161508, userVisible, false, false, false, false, false, false, false, false, false, false, withingsVisible);
                        }
                    }

                    if (listResponse != null) {
                        latestItem = listResponse.getLatest();
                    }
                    latest = latestItem;

                    // The host may have detached while the request ran, so it is told of the
                    // latest reading only if still present.
                    TemperatureFragmentActivity hostActivity = (TemperatureFragmentActivity) getActivity();
                    if (hostActivity != null) {
                        hostActivity.onItemUpdated(period, latest);
                    }
                    break;
                }

            default:
                return super.dispatch(m, params);
        }

        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root element's layout parameters are ignored.
        View inflatedView = inflater.inflate(R.layout.temperature_list_fragment, null);
        // Runs with the inflated view before any labels, section listeners or the adapter are set
        // up.
        invoke(197630, inflatedView);

        // datetime
        TextView tvLblDateTime = (TextView) inflatedView.findViewById(R.id.tvLblDateTime);
        // Kept in a field but not attached to the list here, because the response and failure
        // cases attach it.
        emptyView = (TextView) inflatedView.findViewById(R.id.tvLblEmptyMessageView);
        tvLblDateTime.setText((String) invoke(195514, R.string.general_date_time));
        emptyView.setText((String) invoke(80764, R.string.trackers_you_currently_do_not_have_any_records));

        // all label
        allLabel = (TextView) inflatedView.findViewById(R.id.all);
        allLabel.setText((String) invoke(157264, R.string.general_all));

        // sections
        allSection.setOnClickListener(this);
        userSection.setOnClickListener(this);
        withingsSection.setOnClickListener(this);

        // show chart button
        getActivity().findViewById(R.id.showChart).setOnClickListener(this);

        // Starts with an empty list, which the filter case fills once a response arrives.
        adapter = new TemperatureListAdapter(new ArrayList(0));
        listView = (ListView) inflatedView.findViewById(R.id.temperatureList);
        listView.setAdapter(adapter);

        TextView temperatureUnitLabel = (TextView) inflatedView.findViewById(R.id.temperatureUnitLabel);
        // The unit label joins the localized temperature word, a decoded separator,
        // TemperatureConverter's output for a decoded argument and a decoded suffix.
        StringBuilder unitText = new StringBuilder().append((String) invoke(119014, R.string.general_temperature));
        short labelKey = (short) (LabelKey.getValue() ^ 0xffffad10);
        int[] labelChars = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelLength = 0;
        while (labelCursor.hasMore()) {
            int codePoint = labelCursor.nextChar();
            Codec2 codec = Codec2.select(codePoint);
            labelChars[labelLength] = codec.decode(labelKey + labelKey + labelLength + codec.offset(codePoint));
            labelLength++;
        }
        temperatureUnitLabel.setText(unitText.append(new String(labelChars, 0, labelLength))
                .append((String) TemperatureConverter.dispatch(91379,
                        TextDecoder.decode("", (short) (UnitKey.getValue() ^ 0xffff8095), (short) (UnitKey.getValue() ^ 0xffffce53)), true))
                .append(StringDecoder.decode("", (short) (UnitKey.getValue() ^ 0xfffff22e), (short) (UnitKey.getValue() ^ 0xffffd43b))).toString());

        return inflatedView;
    }

    @Override
    public void report(String failureMessage) {
        // Failure callback from RequestTask, routed into the failure-reporting case.
        dispatch(34213, failureMessage);
    }

    public Object invoke(int mode, Object... params) {
        return dispatch(mode, params);
    }

    @Override
    public void handle(Object response) {
        // Success callback from RequestTask, routed into the response-handling case.
        dispatch(15366, response);
    }

    /**
     * Inner, not static, so rows can reach the fragment's activity and the touch listener can
     * reach the fragment.
     */
    public class TemperatureListAdapter extends TrackerEntriesFragment.EntryListAdapter {
        public TemperatureListAdapter(List data) {
            super(data);
        }

        // Gives the row touch listener access to the owning fragment.
        TemperatureListFragment getFragment() {
            return TemperatureListFragment.this;
        }

        /**
         * Handles row binding itself and passes every other reduced position to EntryListAdapter.
         */
        public Object dispatch(int mode, Object... params) {
            int m = mode % (0x711ae01c ^ SwitchKey.getValue());
            switch (m) {
                case 1043:
                    {
                        // getView
                        int position = (int) params[0];
                        View convertView = (View) params[1];
                        ViewGroup parent = (ViewGroup) params[2];
                        TemperatureRowHolder holder;
                        // Inflates a row and caches its views in a holder tag only when no
                        // recycled view is offered, and a recycled view reuses its holder.
                        if (convertView == null) {
                            convertView = TemperatureListFragment.this.getActivity().getLayoutInflater().inflate(R.layout.temperature_list_item, null);
                            holder = new TemperatureRowHolder();
                            holder.dateView = (TextView) convertView.findViewById(R.id.date);
                            holder.timeView = (TextView) convertView.findViewById(R.id.time);
                            holder.temperatureView = (TextView) convertView.findViewById(R.id.temperature);
                            holder.notesIcon = (ImageView) convertView.findViewById(R.id.tvLblNotes);

                            convertView.setTag(holder);
                        } else {
                            holder = (TemperatureRowHolder) convertView.getTag();
                        }
                        TemperatureListDataItem item = (TemperatureListDataItem) getItem(position);
                        TextView dateView = holder.dateView;
                        Calendar dateCalendar = item.getDateTimeCalendar();
                        short dateKey = (short) (Seeds.seedInt() ^ 0x6b29);
                        short dateStep = (short) (Seeds.seedInt() ^ 0x71db);
                        int[] datePattern = new int["".length()];
                        int dateLength = 0;
                        CharCursor dateCursor = new CharCursor("");
                        while (dateCursor.hasMore()) {
                            int codePoint = dateCursor.nextChar();
                            Codec2 codec = Codec2.select(codePoint);
                            datePattern[dateLength] = codec.decode((dateLength * dateStep ^ dateKey) + codec.offset(codePoint));
                            dateLength += 1;
                        }
                        // The date is formatted from the item's calendar with a pattern decoded by
                        // Seeds-derived keys.
                        dateView.setText(DateUtils.formatCalendar(dateCalendar, new String(datePattern, 0, dateLength)));
                        TextView timeView = holder.timeView;
                        StringBuilder timeText = new StringBuilder().append('(');
                        Calendar timeCalendar = item.getDateTimeCalendar();
                        short timeKey = (short) (PcgRandom.getIntValue() ^ 0xffffdeff);
                        short timeOffset = (short) (PcgRandom.getIntValue() ^ 0xffffdb41);
                        int[] timePattern = new int["".length()];
                        int timeLength = 0;
                        CharCursor timeCursor = new CharCursor("");
                        while (timeCursor.hasMore()) {
                            int codePoint = timeCursor.nextChar();
                            Codec2 codec = Codec2.select(codePoint);
                            timePattern[timeLength] = codec.decode(timeKey + timeLength + codec.offset(codePoint) + timeOffset);
                            timeLength += 1;
                        }
                        // The time uses a separately decoded pattern and is wrapped in
                        // parentheses.
                        timeView.setText(timeText.append(DateUtils.formatCalendar(timeCalendar, new String(timePattern, 0, timeLength))).append(')').toString());
                        TextView temperatureView = holder.temperatureView;
                        double bodyTemperature = item.getBodyTemperature();
                        short unitKey = (short) (KeySource.getValue() ^ 0xffffcacc);
                        int[] unitChars = new int["".length()];
                        int unitLength = 0;
                        CharCursor unitCursor = new CharCursor("");
                        while (unitCursor.hasMore()) {
                            int codePoint = unitCursor.nextChar();
                            Codec2 codec = Codec2.select(codePoint);
                            unitChars[unitLength] = codec.decode(codec.offset(codePoint) - (unitKey + unitLength));
                            unitLength += 1;
                        }
                        // The stored temperature goes through convertToCelsius with a decoded unit
                        // name, then NumberParser2.formatFixed with 2 as its second argument.
                        double converted = TemperatureConverter.convertToCelsius(bodyTemperature, new String(unitChars, 0, unitLength));
                        String formatted = NumberParser2.formatFixed(converted, 2);
                        temperatureView.setText(formatted);
                        String notes = item.getNotes();
                        boolean notesFlag = TextUtils2.hasText(notes);
                        // 0 and 8 are View.VISIBLE and View.GONE, so the notes icon shows only
                        // when TextUtils2 finds text in the notes.
                        if (notesFlag) {
                            ImageView notesIcon = holder.notesIcon;
                            notesIcon.setVisibility(0);
                        } else {
                            ImageView notesIcon = holder.notesIcon;
                            notesIcon.setVisibility(8);
                        }
                        // A fresh listener is attached on every bind so that a recycled row acts
                        // on its current position, not the one it showed before.
                        TemperatureItemTouchListener touchListener = new TemperatureItemTouchListener(this, position);
                        Activity hostActivity = TemperatureListFragment.this.getActivity();
                        convertView.setOnTouchListener(new GestureTouchListener(hostActivity, touchListener));

                        return convertView;
                    }
                default:
                    return super.dispatch(m, params);
            }
        }

        public Object invoke(int mode, Object... params) {
            return dispatch(mode, params);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            // ListView's row request is routed into the dispatcher's binding case.
            return (View) dispatch(196543, position, convertView, viewGroup);
        }
    }

    /**
     * Caches a row's four child views in the row's tag so that rebinding skips findViewById.
     */
    public static class TemperatureRowHolder {
        public TextView dateView;
        public TextView timeView;
        public TextView temperatureView;
        public ImageView notesIcon;
    }
}
