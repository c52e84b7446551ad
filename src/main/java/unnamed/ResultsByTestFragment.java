/*
 * Shows lab results grouped by test name in a list and opens a detail screen for a tapped result.
 * Numbered call 1 stores the LabsResponse, wires an empty-state label and builds an adapter of
 * section headers, each followed by its group's sorted labs. onCreateView attaches that adapter if
 * it already exists, so the data may arrive before or after the view. A row tap finds the tapped
 * lab's group, collects the group's ids and the lab's index, and starts
 * ResultsDetailSlidingActivity with them.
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
import java.util.List;
import java.util.Map;

import cipher.CharCursor;
import app.reflect.Codec2;
import cipher.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import cipher.TextCipher;
import cipher.TextDecoder;

public class ResultsByTestFragment extends ApplicationFragment implements AdapterView.OnItemClickListener {

    /**
     * Null until onCreateView runs; every use in dispatch checks for that.
     */
    public ListView listView;
    /**
     * Built by call 1 and read by onItemClick, which expects it to be set before any row can be
     * tapped.
     */
    public ResultsAdapter adapter;
    /**
     * Kept so that a later row tap can re-read the grouping that built the list.
     */
    public LabsResponse labsResponse;

    // Routes numbered calls: 1 shows the grouped results, 1463 handles a row click.
    public Object dispatch(int id, Object... params) {
        // Remainders other than 1 and 1463 are passed on to the superclass.
        int key = id % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (key) {
            case 1: {
                Context context = (Context) params[0];
                LabsResponse response = (LabsResponse) params[1];
                labsResponse = response;
                View view = getView();
                // The empty label is wired only once the view exists, so if call 1 comes first its
                // text is not set here.
                if (view != null && listView != null) {
                    TextView emptyView = (TextView) view.findViewById(com.cynelix.healow.ae.R.id.tvLblNoData);
                    // The no-data text is fetched through this class's own numbered invoke, using
                    // the string resource id.
                    emptyView.setText((String) invoke(121139,
                            Integer.valueOf(com.cynelix.healow.ae.R.string.records_results_no_data)));
                    listView.setEmptyView(emptyView);
                }
                // A null response leaves the list and the adapter as they were, though the stored
                // response becomes null.
                if (response != null) {
                    Map<String, List<Lab>> tests = response.getGroupedByTest();
                    String message = TextCipher.unmask("", (short) (KeyProvider.key() ^ 0x7b2c))
                            + tests.size();
                    CrashHandler.log(TextCipher.unscramble("", (short) (RandomSource.randomInt() ^ 0xffffea43)), message);
                    if (listView != null) {
                        // One or more groups shows the list, and zero groups hides it.
                        if (tests.size() >= 1) {
                            listView.setVisibility(View.VISIBLE);
                        } else {
                            listView.setVisibility(View.GONE);
                        }
                    }
                    // Mixes SectionEntry headers with Lab rows. Groups A with [a2, a1] and B with
                    // [b1] become [A, a1, a2, B, b1] when Lab ordering puts a1 first.
                    List items = new ArrayList<>();
                    for (Map.Entry<String, List<Lab>> entry : tests.entrySet()) {
                        items.add(new SectionEntry(entry.getKey()));
                        // Sorts in place the list held by the map, so each header is followed by
                        // its group in Lab's natural order.
                        Collections.sort((List) entry.getValue());
                        items.addAll(entry.getValue());
                    }
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(LayoutInflater.class);
                    // Kept in the field so onCreateView can reattach it after the view is rebuilt.
                    ResultsAdapter resultsAdapter = adapter = new ResultsAdapter(inflater, items, false);
                    if (listView != null) {
                        listView.setAdapter(resultsAdapter);
                    }
                }
                return null;
            }
            case 1463:
                // The position and id arrive boxed and are unboxed here, so null values throw.
                onItemClick((AdapterView<?>) params[0], (View) params[1], (Integer) params[2], (Long) params[3]);
                return null;
            default:
                return super.dispatch(key, params);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = (View) inflater.inflate(com.cynelix.healow.ae.R.layout.results_list_by_test, container, false);
        listView = (ListView) view.findViewById(com.cynelix.healow.ae.R.id.listView);
        // Reattaching covers data that arrived before this view was created.
        if (adapter != null)
            listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return view;
    }

    // the same entry point under the name its callers use
    public Object invoke(int id, Object... params) {
        return dispatch(id, params);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Object object = adapter.getItem(i);
        if (object instanceof Lab) {
            Lab lab = (Lab) object;
            // The grouping is re-read from the stored response; with no response, the tap does
            // nothing.
            Map<String, List<Lab>> tests = labsResponse != null ? labsResponse.getGroupedByTest() : null;
            if (tests != null) {
                // Stays 1 when no lab in the group has an id equal to the tapped lab's id.
                int labPosition = 1;
                String name = lab.name != null ? lab.name : "";
                List<Lab> groupOfLabs = tests.get(name);
                int j = 0;
                String[] labIds = new String[groupOfLabs.size()];
                for (Lab obj : groupOfLabs) {
                    // A later match overwrites an earlier one, so duplicate ids resolve to the
                    // last index: ids [x, y, x] with tapped id x give position 2.
                    if (obj.id != null && obj.id.equals(lab.id)) {
                        labPosition = j;
                    }
                    // Ids are copied in group order, so when a match was found,
                    // labIds[labPosition] is the tapped lab's id.
                    labIds[j] = obj.id;
                    j++;
                }
                Bundle bundle = new Bundle();
                // The id array, the lab name and the position go into the extras under keys built
                // at run time.
                bundle.putStringArray(TextDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffd511)), labIds);
                // Decode the key for the test name
                short nameKey = (short) (SeedMixer.seed() ^ 0xfffffa62);
                int[] nameChars = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int c = nameCursor.next();
                    Codec2 codec = Codec2.of(c);
                    int code = codec.toCode(c);
                    short[] table = ShortTable.values;
                    nameChars[nameLength] = codec.fromCode(code - (table[nameLength % table.length] ^ nameKey + nameLength));
                    nameLength++;
                }
                bundle.putString(new String(nameChars, 0, nameLength), lab.name);
                // Decode the key for the selected position
                short positionKey = (short) (MersenneRandom.randomInt() ^ 0xffffb929);
                int[] positionChars = new int["".length()];
                CharCursor positionCursor = new CharCursor("");
                int positionLength = 0;
                while (positionCursor.hasNext()) {
                    int c = positionCursor.next();
                    Codec2 codec = Codec2.of(c);
                    positionChars[positionLength] = codec.fromCode(positionKey + positionKey + positionLength + codec.toCode(c));
                    positionLength++;
                }
                bundle.putInt(new String(positionChars, 0, positionLength), labPosition);
                Intent intent = new Intent(getContext(), (Class<?>) ResultsDetailSlidingActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }
}
