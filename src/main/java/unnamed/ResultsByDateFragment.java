/*
 * Shows lab results grouped by date in a list and opens a detail activity when a result row is
 * tapped. setResults, reached through dispatch, stores the response, sets the no-data empty view
 * and logs the group count to CrashHandler. It then flattens each date group into a header
 * followed by its sorted labs and installs a new ResultsAdapter. onCreateView reattaches an
 * existing adapter, so results set before the view exists still appear. onItemClick finds the
 * tapped lab's date group again and sends all of its ids and the selected position to
 * ResultsDetailSlidingActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.modules.results.ResultsDetailSlidingActivity;
import com.cynelix.healow.pojo.results.Lab;
import com.cynelix.healow.pojo.results.LabsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import unnamed.KeyProvider;
import app.reflect.KeySupplier;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import app.reflect.LibraryGuard;
import app.reflect.BinaryUtil;
import app.reflect.TextDecoder;

public class ResultsByDateFragment extends ApplicationFragment implements AdapterView.OnItemClickListener {
    /**
     * Built by setResults and kept across view recreation. onItemClick reads it, so it must exist
     * before rows can be tapped.
     */
    public ResultsAdapter adapter;
    public ListView listView;
    /**
     * Kept so that clicks can find the tapped lab's date group. It is null until setResults runs.
     */
    public LabsResponse labsResponse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.cynelix.healow.ae.R.layout.results_list_by_date, container, false);

        listView = (ListView) rootView.findViewById(com.cynelix.healow.ae.R.id.listView);
        if (adapter != null) {
            listView.setAdapter(adapter);
        }
        listView.setOnItemClickListener(this);
        return rootView;
    }

    private void setResults(Context context, LabsResponse labsResponse) {
        this.labsResponse = labsResponse;

        View rootView = getView();
        // The empty view is wired only when the view hierarchy exists. Its text comes from this
        // fragment's dispatch, given a string resource id.
        if (rootView != null && listView != null) {
            TextView textView = (TextView) rootView.findViewById(com.cynelix.healow.ae.R.id.tvLblNoData);
            textView.setText((String) dispatch(0x8D2B, com.cynelix.healow.ae.R.string.records_results_no_data));
            listView.setEmptyView(textView);
        }

        // A null response only clears the stored response and leaves the current adapter and list
        // untouched.
        if (labsResponse != null) {
            Map<Date, List<Lab>> groupedByDate = labsResponse.getGroupedByDate();

            // The log message is a built prefix followed by the number of date groups. Three
            // dates, for example, append 3.
            StringBuilder builder = new StringBuilder();
            short prefixKey = (short) (KeyProvider.getKey() ^ 0xffffe522);
            int[] prefixCodes = new int["".length()];
            CharCursor prefixCursor = new CharCursor("");
            int prefixIdx = 0;
            while (prefixCursor.hasMore()) {
                int codePoint = prefixCursor.nextChar();
                Codec2 codec = Codec2.select(codePoint);
                prefixCodes[prefixIdx] = codec.decode((prefixKey ^ prefixIdx) + codec.offset(codePoint));
                prefixIdx++;
            }
            String message = builder.append(new String(prefixCodes, 0, prefixIdx)).append(groupedByDate.size()).toString();

            // Each tag code point is shifted by a ShortTable entry, chosen by index modulo the
            // table length and XORed with index times tagStep plus tagBase.
            short tagBase = (short) (RandomSource.getSeedInt() ^ 0xffffe98e);
            short tagStep = (short) (RandomSource.getSeedInt() ^ 0xfffffa7c);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagIdx = 0;
            while (tagCursor.hasMore()) {
                int codePoint = tagCursor.nextChar();
                Codec2 codec = Codec2.select(codePoint);
                int offset = codec.offset(codePoint);
                short[] table = ShortTable.values;
                tagCodes[tagIdx] = codec.decode(offset - (table[tagIdx % table.length] ^ tagIdx * tagStep + tagBase));
                tagIdx++;
            }

            CrashHandler.report(0x2DA82, new String(tagCodes, 0, tagIdx), message);

            if (listView != null) {
                // Any group at all makes the list visible, and zero groups hide it with View.GONE.
                if (groupedByDate.size() >= 1) {
                    listView.setVisibility(View.VISIBLE);
                } else {
                    listView.setVisibility(View.GONE);
                }
            }

            List<Object> flatList = new ArrayList<>();

            // Each group must hold at least one lab, since its header takes the display date from
            // get(0). Groups appear in the map's iteration order.
            for (Map.Entry<Date, List<Lab>> entrySet : groupedByDate.entrySet()) {
                flatList.add(new SectionEntry(entrySet.getValue().get(0).getDisplayDate()));
                // The header reads the first lab before this sort, so its date comes from the
                // group's element that was first before sorting.
                Collections.sort(entrySet.getValue());
                flatList.addAll(entrySet.getValue());
            }

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LayoutInflater.class);

            this.adapter = new ResultsAdapter(layoutInflater, flatList, true);

            if (listView != null) {
                listView.setAdapter(this.adapter);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Object entry = adapter.getItem(position);
        if (entry instanceof Lab) {
            Lab tappedLab = (Lab) entry;

            Map<Date, List<Lab>> groupedByDate = labsResponse != null ? labsResponse.getGroupedByDate() : null;
            if (groupedByDate != null) {
                List<Lab> labsList = groupedByDate.get(tappedLab.getDate());
                if (labsList != null) {
                    // selectedIndex starts at 1 and changes only on an id match, so a null tapped
                    // id sends 1. With ids [a,b,c], tapping c gives idArray [a,b,c] and
                    // selectedIndex 2. If ids repeat, the last match wins.
                    int selectedIndex = 1;
                    String[] idArray = new String[labsList.size()];
                    int idx = 0;
                    for (Lab lab : labsList) {
                        if (lab.id != null && lab.id.equals(tappedLab.id)) {
                            selectedIndex = idx;
                        }
                        idArray[idx] = lab.id;
                        idx++;
                    }

                    Bundle bundle = new Bundle();
                    // Three extras go under keys built by helper methods: the group's id array,
                    // the tapped lab's display date and the selected index.
                    bundle.putStringArray(ReflectionHelper.decryptString("", (short) (RandomSource.getSeedInt() ^ 0xffff860d)), idArray);
                    bundle.putString(LibraryGuard.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffff92d9)), tappedLab.getDisplayDate());
                    bundle.putInt(BinaryUtil.decodeString("", (short) (KeySupplier.getKey() ^ 0x54cf), (short) (KeySupplier.getKey() ^ 0x6330)), selectedIndex);
                    Intent intent = new Intent(getActivity(), ResultsDetailSlidingActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }
    }

    private Object handleEvent(int eventId, Object... args) {
        int eventCode = eventId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (eventCode) {
            case 0x1:
                Context ctx = (Context) args[0];
                setResults(ctx, (LabsResponse) args[1]);
                break;
            case 0x5b7:
                // Unboxes the position and row id in the order AdapterView passes them.
                onItemClick((AdapterView<?>) args[0], (View) args[1], ((Integer) args[2]).intValue(), ((Long) args[3]).longValue());
                break;
            default:
                // Unmatched codes go to ApplicationFragment's dispatch with the computed code, not
                // the original id.
                return super.dispatch(eventCode, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return handleEvent(eventId, args);
    }
}
