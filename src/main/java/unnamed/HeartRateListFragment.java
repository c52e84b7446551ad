/*
 * Shows a heart-rate tracker's entries in a list and loads them from the server. Lifecycle and
 * callback methods forward into handleAction through dispatch, where a reduced action code picks
 * the step. The steps are: building the request URL and starting a RequestTask, turning the web
 * response into heartRateData and latestItem, merging the lists of the selected sources into one
 * date-sorted list for RecordAdapter, or showing an error dialog. RecordAdapter binds rows through
 * the same dispatch pattern. EditTapListener opens the edit screen for editable rows, guarded by a
 * static flag check on the fragment.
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
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateListData;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateListDataItem;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateListFitbit;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateListIHealth;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateListJawbone;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateListQardio;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateListResponse;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateListUser;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateListWebResponse;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateListWithings;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.heartrate.EditHeartRateActivity;
import com.cynelix.healow.trackers.heartrate.HeartRateFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.reflect.Bootstrap;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.MaskSource;
import app.reflect.PayloadUtil;
import app.reflect.SaltSource;
import app.reflect.SeedSource;
import app.reflect.ShiftSource;
import app.reflect.ShortTable;
import app.reflect.TextDecoder;
import app.reflect.XorSource;

public class HeartRateListFragment extends TrackerEntriesFragment {
    /**
     * Set in onCreateView. The error and response steps give it an empty view only while getView()
     * is non-null, so they do not touch it before the layout exists.
     */
    public ListView listView;

    /**
     * Data part of the last web response. It is null when the response or its body was missing,
     * and the filter step does nothing while it is null.
     */
    public HeartRateListData heartRateData;
    /**
     * Created with an empty list in onCreateView. The filter and reset steps change its contents
     * only through its own dispatch codes.
     */
    public RecordAdapter adapter;
    /**
     * Latest reading from the last response, passed with period to the host activity's
     * onItemSelected. It is null when the response lacked it.
     */
    public HeartRateListDataItem latestItem;

    /**
     * Static action switch. Two codes read or write the requestPending flag of the fragment passed
     * first, and one merges a source list into a target list. The code is reduced by a modulus
     * derived from SeedSource before matching, and codes with no case return null.
     */
    public static Object dispatchStatic(int actionId, Object... args) {
        Boolean result = null;
        switch (actionId % (0x711ae01c ^ SeedSource.value())) {
            case 11:
                // Read and write of requestPending on the fragment in args[0]. The write case
                // returns the assigned value, so callers can unbox it directly.
                result = ((HeartRateListFragment) args[0]).requestPending;
                break;
            case 12:
                result = ((HeartRateListFragment) args[0]).requestPending = (Boolean) args[1];
                break;
            case 13:
            {
                // args[0] is the target list and args[1] a source list. Both are raw List, so the
                // source elements must be HeartRateListDataItem instances, or the cast in the loop
                // throws ClassCastException.
                List recordsList = (List) args[0];
                List sourceRecords = (List) args[1];
                // Entries without a heart rate value are dropped from the source list before merging.
                Iterator iterator = sourceRecords.iterator();
                while (iterator.hasNext()) {
                    if (((HeartRateListDataItem) iterator.next()).getHeart_rate() == 0) {
                        // Removing through the iterator avoids ConcurrentModificationException.
                        // The removal changes the list the caller passed in, so its zero-rate
                        // entries are gone for later readers of that same list object.
                        iterator.remove();
                    }
                }
                if (!sourceRecords.isEmpty()) {
                    recordsList.addAll(sourceRecords);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Instance action switch behind dispatch, report and handle. Codes are reduced as in
     * dispatchStatic. Anything without a case here goes to TrackerEntriesFragment's dispatch with
     * the reduced value, so adding a case shadows the parent's handling of that reduced code.
     */
    private Object handleAction(int actionId, Object... args) {
        int action = actionId % (0x711ae01c ^ SeedSource.value());
        switch (action) {
            case 1:
            {
                // Reset step. The average label is only touched while attached, because
                // getActivity() is null otherwise, but the adapter part below still runs when
                // detached.
                Activity activity = getActivity();
                if (activity != null) {
                    TextView averageLabel = (TextView) activity.findViewById(R.id.tvLblAvgValue);
                    short seed = (short) (MaskSource.value() ^ 0x16b9);
                    short step = (short) (MaskSource.value() ^ 0x53ef);
                    // The label text is built code point by code point through CharCodec, keyed by
                    // ShortTable and two values derived from MaskSource. The loop length bounds
                    // the codePoints array.
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] keys = ShortTable.keys;
                        codePoints[index] = codec.encode((keys[index % keys.length] ^ seed + seed + index * step) + decoded);
                        index++;
                    }
                    averageLabel.setText(new String(codePoints, 0, index));
                }
                // notifyDataSetInvalidated follows the adapter change so the ListView drops the
                // rows it was showing.
                if (adapter != null) {
                    adapter.dispatch(36127);
                    adapter.notifyDataSetInvalidated();
                }
                break;
            }
            case 2:
            {
                // Request step. The URL is the API base URL, a route segment, userUid, another
                // segment, then two values read from the DateRange returned by another action,
                // joined by '/'. Both DateRange calls use the same argument string with different
                // codes.
                DateRange chartArgs = (DateRange) dispatch(150879);
                StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
                short seed = (short) (SaltSource.value() ^ 0x5281);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codePoints[index] = codec.encode(seed + seed + seed + index + codec.decode(ch));
                    index++;
                }
                StringBuilder routeBuilder = builder.append(new String(codePoints, 0, index)).append(userUid)
                        .append(PayloadUtil.decodeTextAlt("", (short) (ShiftSource.value() ^ 0xffff948b)));
                String argument = PayloadUtil.decodeText("", (short) (SaltSource.value() ^ 0x73bc));
                String url = routeBuilder.append((String) chartArgs.invoke(106256, argument)).append('/')
                        .append((String) chartArgs.invoke(44629, argument)).toString();
                FragmentActivity context = getActivity();
                // The loading dialog and this fragment are handed to RequestTask together with
                // RequestParams(1, 11, url). The response body is parsed as
                // HeartRateListWebResponse.
                Dialog progressDialog = DialogFactory.createLoadingDialog(context);
                RequestParams params = new RequestParams(1, 11, url);
                new RequestTask(context, this, progressDialog, params).execute(HeartRateListWebResponse.class);
                break;
            }
            case 6:
            {
                // Selection step. The parent handles the selection first, then the host activity
                // gets period and latestItem, then further actions run. The last action runs only
                // when the CommonUtilities check on the activity returns false. The cast assumes
                // the host is a HeartRateFragmentActivity.
                Activity activity = (Activity) args[0];
                int position = (Integer) args[1];
                boolean selected = (Boolean) args[2];
                super.dispatch(23381, activity, position, selected);
                if (getActivity() != null) {
                    ((HeartRateFragmentActivity) getActivity()).onItemSelected(period, latestItem);
                    dispatch(19127);
                    if (!(Boolean) CommonUtilities.dispatchStatic(85077, activity)) {
                        dispatch(208251);
                    }
                }
                break;
            }
            case 8:
            {
                // Filter step with twelve booleans in a fixed order. The six named after a source
                // decide which lists are merged, and the six "after" flags are only passed on to
                // the follow-up action. Example: user and fitbit true, all others false, merges
                // those two lists and gives allSelected false.
                boolean userSelected = (Boolean) args[0];
                boolean sourceAfterUserSelected = (Boolean) args[1];
                boolean fitbitSelected = (Boolean) args[2];
                boolean firstSourceAfterFitbitSelected = (Boolean) args[3];
                boolean secondSourceAfterFitbitSelected = (Boolean) args[4];
                boolean iHealthSelected = (Boolean) args[5];
                boolean jawboneSelected = (Boolean) args[6];
                boolean firstSourceAfterJawboneSelected = (Boolean) args[7];
                boolean secondSourceAfterJawboneSelected = (Boolean) args[8];
                boolean qardioSelected = (Boolean) args[9];
                boolean sourceAfterQardioSelected = (Boolean) args[10];
                boolean withingsSelected = (Boolean) args[11];
                // Nothing changes before a response has set heartRateData or before onCreateView
                // created the adapter, so the list keeps its previous rows.
                if (heartRateData != null) {
                    if (adapter != null) {
                        adapter.dispatch(208252);
                        List<HeartRateListDataItem> recordList = new ArrayList<HeartRateListDataItem>();
                        List<HeartRateListUser> userRecords = heartRateData.getUser();
                        List<HeartRateListFitbit> fitbitRecords = heartRateData.getFitbit();
                        List<HeartRateListIHealth> iHealthRecords = heartRateData.getiHealth();
                        List<HeartRateListJawbone> jawboneRecords = heartRateData.getJawbone();
                        List<HeartRateListQardio> qardioRecords = heartRateData.getQardio();
                        List<HeartRateListWithings> withingsRecords = heartRateData.getWithings();
                        // allSelected depends only on the six source flags, never on the
                        // pass-through flags.
                        boolean allSelected = userSelected && fitbitSelected && iHealthSelected && jawboneSelected && qardioSelected &&
                                withingsSelected;
                        // A source list is merged only when its flag is set and the list is
                        // non-empty. Null lists from the response are skipped here.
                        if (userSelected && userRecords != null && !userRecords.isEmpty()) {
                            dispatchStatic(55263, recordList, userRecords);
                        }
                        if (fitbitSelected && fitbitRecords != null && !fitbitRecords.isEmpty()) {
                            dispatchStatic(55263, recordList, fitbitRecords);
                        }
                        if (iHealthSelected && iHealthRecords != null && !iHealthRecords.isEmpty()) {
                            dispatchStatic(55263, recordList, iHealthRecords);
                        }
                        if (jawboneSelected && jawboneRecords != null && !jawboneRecords.isEmpty()) {
                            dispatchStatic(55263, recordList, jawboneRecords);
                        }
                        if (qardioSelected && qardioRecords != null && !qardioRecords.isEmpty()) {
                            dispatchStatic(55263, recordList, qardioRecords);
                        }
                        if (withingsSelected && withingsRecords != null && !withingsRecords.isEmpty()) {
                            dispatchStatic(55263, recordList, withingsRecords);
                        }
                        // The follow-up action receives all flags and lists in a fixed order of 26
                        // arguments, with a null after each pass-through flag. It runs before
                        // sorting, so recordList is sorted only after that action has run.
                        dispatch(174259, allSelected, recordList, userSelected, userRecords, sourceAfterUserSelected, null,
                                fitbitSelected, fitbitRecords, firstSourceAfterFitbitSelected, null,
                                secondSourceAfterFitbitSelected, null, iHealthSelected, iHealthRecords, jawboneSelected,
                                jawboneRecords, firstSourceAfterJawboneSelected, null, secondSourceAfterJawboneSelected, null,
                                qardioSelected, qardioRecords, sourceAfterQardioSelected, null, withingsSelected, withingsRecords);
                        // Sorting with HEART_RATE_DATETIME_COMPARATOR puts entries from all
                        // sources on one timeline. The sorted list is then handed to the adapter,
                        // and notifyDataSetChanged redraws the rows.
                        Collections.sort(recordList, HeartRateListData.HEART_RATE_DATETIME_COMPARATOR);
                        adapter.dispatch(165751, recordList);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 213:
            {
                // Error step. error is the message given to report, and a null message falls back
                // to the localized failure text. The empty-list message is set first, so an empty
                // list shows it.
                String error = (String) args[0];
                if (getView() != null) {
                    TextView emptyText = (TextView) getView().findViewById(R.id.tvLblEmptyMessageView);
                    emptyText.setText((String) dispatch(148764, R.string.trackers_you_currently_do_not_have_any_records));
                    listView.setEmptyView(emptyText);
                }
                dispatch(19126);
                // DialogFactory builds the dialog from the message and the activity, and
                // CommonUtilities then receives the activity and that dialog.
                Dialog errorDialog = (Dialog) DialogFactory.dispatchStatic(172131,
                        error == null
                        ? (String) dispatch(95639, R.string.trackers_heart_rate_get_failure_alert) : error, getActivity());
                CommonUtilities.dispatchStatic(8517, getActivity(), errorDialog);
                break;
            }
            case 491:
            {
                // Response step. args[0] is the parsed response object.
                Object heartRate = args[0];
                if (getView() != null) {
                    TextView emptyText = (TextView) getView().findViewById(R.id.tvLblEmptyMessageView);
                    emptyText.setText((String) dispatch(61639, R.string.trackers_you_currently_do_not_have_any_records));
                    listView.setEmptyView(emptyText);
                }
                // A null response or a null body leaves heartRateData null, and latestItem null
                // further down, so the later steps see no data.
                HeartRateListResponse heartratelistResponse = ((HeartRateListWebResponse) heartRate) != null ? ((HeartRateListWebResponse) heartRate).getResponse() : null;
                heartRateData = heartratelistResponse != null ? heartratelistResponse.getData() : null;

                if (getView() != null) {
                    // The filter flags are rebuilt from section visibility. A visible all-section
                    // sets every flag true. A gone one makes each source flag follow its own
                    // section view, with the pass-through flags false. An INVISIBLE all-section
                    // matches neither branch, so no filtering runs.
                    if (allSelection.getVisibility() == View.VISIBLE) {
                        dispatch(85008, true, true, true, true, true, true, true, true, true, true, true, true);
                    } else if (allSelection.getVisibility() == View.GONE) {
                        boolean userSelected = userSelection.getVisibility() == View.VISIBLE;
                        boolean fitbitSelected = fitbitSelection.getVisibility() == View.VISIBLE;
                        boolean iHealthSelected = iHealthSelection.getVisibility() == View.VISIBLE;
                        boolean jawboneSelected = jawboneSelection.getVisibility() == View.VISIBLE;
                        boolean qardioSelected = qardioSelection.getVisibility() == View.VISIBLE;
                        boolean withingsSelected = withingsSelection.getVisibility() == View.VISIBLE;
                        dispatch(182758, userSelected, false, fitbitSelected, false, false, iHealthSelected, jawboneSelected, false, false, qardioSelected, false, withingsSelected);
                    }
                }
                // latestItem is assigned after filtering, and the host activity is told the new
                // value even when it is null.
                latestItem = heartratelistResponse != null ? heartratelistResponse.getLatest() : null;
                HeartRateFragmentActivity fragmentActivity = (HeartRateFragmentActivity) getActivity();
                if (fragmentActivity != null) {
                    fragmentActivity.onItemSelected(period, latestItem);
                }
                break;
            }
            default:
                return super.dispatch(action, args);
        }
        return null;
    }

    /**
     * Inflating with a null root means inflate does not apply the XML root's layout params.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.heart_rate_list_fragment, null);
        // The layout goes to another action before the inherited section fields are used below.
        // Those fields must be non-null by then, or setOnClickListener throws
        // NullPointerException.
        dispatch(176380, layout);
        TextView labelDate = (TextView) layout.findViewById(R.id.tvLblDateTime);
        labelDate.setText((String) dispatch(95639, R.string.general_date_time));
        TextView labelHeartRate = (TextView) layout.findViewById(R.id.tvLblHeartRate);
        labelHeartRate.setText((String) dispatch(74389, R.string.trackers_heart_rate));
        allLabel = (TextView) layout.findViewById(R.id.all);
        allLabel.setText((String) dispatch(114764, R.string.general_all));

        // The fragment is the click listener for every section and for the chart button. The chart
        // button is looked up in the activity's layout, so the fragment must already be attached.
        allSection.setOnClickListener(this);
        userSection.setOnClickListener(this);
        fitbitSection.setOnClickListener(this);
        iHealthSection.setOnClickListener(this);
        jawboneSection.setOnClickListener(this);
        qardioSection.setOnClickListener(this);
        withingsSection.setOnClickListener(this);
        getActivity().findViewById(R.id.showChart).setOnClickListener(this);
        // The adapter starts with an empty list. Rows appear only after a response has gone
        // through the filter step.
        adapter = new RecordAdapter(new ArrayList<HeartRateListDataItem>(0));
        listView = (ListView) layout.findViewById(R.id.heartRateList);
        listView.setAdapter(adapter);
        return layout;
    }

    /**
     * Failure callback. The message, possibly null, goes into the action switch as its only
     * argument.
     */
    @Override
    public void report(String error) {
        handleAction(46963, error);
    }

    @Override
    public Object dispatch(int actionId, Object... args) {
        return handleAction(actionId, args);
    }

    /**
     * Success callback. The response object goes into the action switch without a cast.
     */
    @Override
    public void handle(Object response) {
        handleAction(36616, response);
    }

    /**
     * List adapter whose getView routes through its own dispatch switch. Codes it does not handle
     * go to EntryListAdapter with the reduced value.
     */
    public class RecordAdapter extends EntryListAdapter {

        public RecordAdapter(List items) {
            super(items);
        }

        private Object handleRowAction(int actionId, Object... args) {
            int action = actionId % (0x711ae01c ^ SeedSource.value());
            switch (action) {
                case 1043:
                {
                    // View holder pattern: a recycled convertView already carries its RowHolder as
                    // tag, so the findViewById lookups run only for newly inflated rows.
                    final int position = (Integer) args[0];
                    View convertView = (View) args[1];
                    ViewGroup parent = (ViewGroup) args[2];
                    RowHolder row;
                    if (convertView != null)
                        row = (RowHolder) convertView.getTag();
                    else {
                        convertView = HeartRateListFragment.this.getActivity().getLayoutInflater().inflate(R.layout.heart_rate_list_item, null);
                        row = new RowHolder();
                        row.dateView = (TextView) convertView.findViewById(R.id.date);
                        row.timeView = (TextView) convertView.findViewById(R.id.time);
                        row.heartRateView = (TextView) convertView.findViewById(R.id.heartRate);
                        row.notesIcon = (ImageView) convertView.findViewById(R.id.tvLblNotes);

                        convertView.setTag(row);

                    }
                    // Date and time come from the same Calendar formatted with two patterns. The
                    // heart rate goes through NumberParser2, and the notes icon is visible only
                    // when the notes have text.
                    HeartRateListDataItem item = (HeartRateListDataItem) getItem(position);
                    TextView dateView = row.dateView;
                    Calendar dateTimeCalendar = item.getDateTimeCalendar();
                    short seed = (short) (SaltSource.value() ^ 0x824);
                    short step = (short) (SaltSource.value() ^ 0x19aa);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codePoints[index] = codec.encode((index * step ^ seed) + codec.decode(ch));
                        index++;
                    }
                    dateView.setText(DateUtils.formatCalendar(dateTimeCalendar, new String(codePoints, 0, index)));
                    row.timeView.setText("" + DateUtils.formatCalendar(item.getDateTimeCalendar(),
                            TextDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffaabf), (short) (ShiftSource.value() ^ 0xffff8a4a)))
                            + "");
                    row.heartRateView.setText(NumberParser2.formatInteger(item.getHeart_rate()));
                    if (TextUtils2.hasText(item.getNotes()))
                        row.notesIcon.setVisibility(View.VISIBLE);
                    else
                        row.notesIcon.setVisibility(View.GONE);
                    // A new EditTapListener captures this row's position on every bind, so a
                    // recycled view always refers to the item it currently shows.
                    EditTapListener editTapListener = new EditTapListener(this, position);
                    convertView.setOnTouchListener(new GestureTouchListener(HeartRateListFragment.this.getActivity(), editTapListener));

                    return convertView;
                }
                default:
                    return super.dispatch(action, args);
            }
        }

        @Override
        public Object dispatch(int actionId, Object... args) {
            return handleRowAction(actionId, args);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return (View) handleRowAction(132793, position, convertView, parent);
        }
    }

    /**
     * Gesture callbacks for one row. Both horizontal swipes send the host activity back to its
     * sections screen, and a confirmed single tap may open the editor. Every callback returns
     * true, marking the gesture as consumed.
     */
    public class EditTapListener extends DefaultRangeConfig {
        public final RecordAdapter recordAdapter;
        public final int position;

        public EditTapListener(RecordAdapter recordAdapter, int position) {
            this.recordAdapter = recordAdapter;
            this.position = position;
        }

        @Override
        public boolean onSwipeLeft() {
            TrackerFragmentActivity fragmentActivity = ((TrackerFragmentActivity) HeartRateListFragment.this.dispatch(38253));
            fragmentActivity.returnToSections();
            return true;
        }

        @Override
        public boolean onSwipeRight() {

            TrackerFragmentActivity fragmentActivity = ((TrackerFragmentActivity) HeartRateListFragment.this.dispatch(195503));
            fragmentActivity.returnToSections();
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // The editor opens only when the static flag check on the fragment is false and the
            // item allows editing. The flag is set to true before starting, and request code 12
            // marks the result as coming from this edit screen.
            if (!(Boolean) HeartRateListFragment.dispatchStatic(48886, HeartRateListFragment.this)) {
                HeartRateListDataItem heartRateItem = (HeartRateListDataItem) recordAdapter.getItem(position);
                if (heartRateItem.isEdit_flag()) {
                    ((Boolean) HeartRateListFragment.dispatchStatic(19137, HeartRateListFragment.this, true)).booleanValue();
                    Intent intent = new Intent(HeartRateListFragment.this.getActivity(), EditHeartRateActivity.class);
                    short seed = (short) (XorSource.value() ^ 0xffffe812);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codePoints[index] = codec.encode(seed + seed + index + codec.decode(ch));
                        index++;
                    }
                    intent.putExtra(new String(codePoints, 0, index), heartRateItem);
                    Fragment fragment = HeartRateListFragment.this;
                    // Any exception from Bootstrap.check is discarded, so the edit activity starts
                    // whatever the check does.
                    try {
                        Bootstrap.check();
                    } catch (Exception ignored) {
                    }
                    fragment.startActivityForResult(intent, 12);
                }
            }
            return true;
        }
    }

    /**
     * Cached child views of one list row, stored as the row view's tag so rebinding skips the view
     * lookups.
     */
    public static class RowHolder {
        public TextView dateView;
        public TextView timeView;
        public TextView heartRateView;
        public ImageView notesIcon;
    }
}
