/*
 * Lets the user find an insurance by typed or returned text and hands the chosen
 * OAInsuranceSearched back to the caller as the activity result. search validates the trimmed
 * query, builds a URL from the appointment search base, a decoded prefix and the URL-encoded
 * query, and runs a RequestTask that reports back through handle or report. A response fills
 * InsuranceListAdapter, or shows a no-results section naming the query with an option to add it as
 * a custom insurance. Each callback forwards a fixed code to dispatchInsurance, which selects a
 * case by the remainder after a SeedSource-derived modulus and passes unmatched remainders to the
 * superclass. A list tap or the add button sets RESULT_OK with the selection and finishes, while
 * back finishes with RESULT_OK and an empty intent.
 */
package com.cynelix.healow.modules.openaccess;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.openaccess.OAInsuranceSearchResponse;
import com.cynelix.healow.pojo.openaccess.OAInsuranceSearched;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import app.reflect.BinaryUtil;
import support.CharCursor;
import support.CharShifter;
import support.GlyphCodec;
import support.KeySource;
import support.KeyedDecoder;
import support.SeedSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import support.StringTable;

import unnamed.DialogFactory;
import unnamed.IntentRouter;
import unnamed.Dispatcher19;
import unnamed.RequestParams;
import unnamed.RequestTask;

public class OaInsuranceSearchActivity extends CustomNewTitleActivity
        implements TextView.OnEditorActionListener, AdapterView.OnItemClickListener,
        Dispatcher19, TextWatcher {
    /**
     * Assigned in onCreate; search, the add button and the no-results message all read their text
     * from it.
     */
    public EditText searchBox;
    /**
     * Starts empty and is refilled on each successful response; it is also cleared when the box
     * becomes blank.
     */
    public InsuranceListAdapter adapter;
    /**
     * Shown when a response has no list or an empty list, and hidden when results arrive or the
     * box is cleared.
     */
    public LinearLayout noResultsSection;

    /**
     * Only the editor-action case sets result; every other handled case returns null, so only that
     * path may be unboxed by a caller.
     */
    private Object dispatchInsurance(int code, Object... args) {
        Boolean result = null;
        int operation = code % (0x711ae01c ^ SeedSource.value());
        switch (operation) {
            case 1: {
                // The trimmed text is passed through a CommonUtilities helper, whose output is the
                // query actually used.
                String query = (String) CommonUtilities.dispatch(184880, searchBox.getText().toString().trim());
                // A query rejected by the helper check, or an empty query, sends no request.
                if ((Boolean) CommonUtilities.dispatch(144583, this, query) || "".equals(query)) {
                    break;
                }
                StringBuilder urlBuilder = new StringBuilder().append(Global.getAppointmentSearchUrl());
                String queryPrefix = BinaryUtil.decode("",
                        (short) (SeedSource.value() ^ 0xffffb790), (short) (SeedSource.value() ^ 0xffffe883));
                urlBuilder.append(queryPrefix);
                short key = (short) (SeedSource.value() ^ 0xffffa47e);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(current);
                    // Each code point is shifted down by key plus its index; with key 4 and i 2,
                    // value 100 becomes 94.
                    codePoints[i] = codec.fromValue(codec.toValue(current) - (key + i));
                    i++;
                }
                String encoding = new String(codePoints, 0, i);
                try {
                    // If the decoded charset name is empty, the platform default charset is used
                    // for URL encoding.
                    String url = urlBuilder.append(URLEncoder.encode(query, encoding.isEmpty() ? Charset.defaultCharset().name() : encoding)).toString();
                    RequestParams params = new RequestParams(1, 11, url);
                    Dialog progressDialog = DialogFactory.createProgressDialog(this);
                    // The activity serves as both the first and the second argument; the task is
                    // told to parse an OAInsuranceSearchResponse, which the response case later
                    // casts to.
                    new RequestTask(this, this, progressDialog, params).execute(new Class[]{OAInsuranceSearchResponse.class});
                } catch (UnsupportedEncodingException ignored) {
                    // The search is skipped when the query cannot be encoded
                }
                break;
            }
            case 3: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                try {
                    // The superclass sees the result first, before the request-code-11 handling
                    // below.
                    super.onActivityResult(requestCode, resultCode, data);
                    if (requestCode == 11
                            && resultCode == Activity.RESULT_OK) {
                        String resultsKey = StringTable.decode("",
                                (short) (SeedSource.value() ^ 0xffffd30a), (short) (SeedSource.value() ^ 0xffff9fea));
                        // Only the first string of the returned list is used; a missing list or an
                        // empty list throws, and that is caught and reported below.
                        String text = data.getStringArrayListExtra(resultsKey).get(0);
                        if (text != null && !text.isEmpty()) {
                            searchBox.setText(text);
                            // A non-empty returned text replaces the box contents and immediately
                            // starts a search.
                            search();
                        }
                    }
                } catch (RuntimeException e) {
                    CommonUtilities.reportError(e, true,
                            StringTable.decode("", (short) (Seeds.value() ^ 0xffff909a)),
                            CharShifter.decode("", (short) (Seeds.value() ^ 0xffffbcb9)));
                }
                break;
            }
            case 4:
                // Back still reports RESULT_OK, but the intent carries no selection extra.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
            case 213: {
                String msg = (String) args[0];
                CommonUtilities.dispatch(8517, this,
                        (Dialog) DialogFactory.createDialog(172131,
                                msg == null ? resolveText(R.string.open_access_search_insurance_failure_alert) : msg,
                                this));
                break;
            }
            // Handled without any action.
            case 383:
                break;
            case 466:
                break;
            case 491: {
                Object response = args[0];
                // The results header is shown for every response, including empty ones.
                findViewById(R.id.insTitleSection).setVisibility(View.VISIBLE);
                List<OAInsuranceSearched> insuranceList = ((OAInsuranceSearchResponse) response).getInsuranceList();
                if (insuranceList != null && adapter != null) {
                    noResultsSection.setVisibility(View.GONE);
                    // Cleared before adding so results from an earlier query do not remain.
                    adapter.clear();
                    for (OAInsuranceSearched searched : insuranceList) {
                        adapter.add(searched);
                    }
                    adapter.notifyDataSetChanged();
                    // A non-empty list ends here with the no-results section hidden.
                    if (!insuranceList.isEmpty()) {
                        noResultsSection.setVisibility(View.GONE);
                        break;
                    }
                    noResultsSection.setVisibility(View.VISIBLE);
                    String query = searchBox.getText().toString();
                    TextView noResultView = (TextView) findViewById(R.id.noResultFound);
                    // The message is built as the unable-to-find text, a delimiter, the typed
                    // query, the same delimiter and the add-by-tapping hint.
                    StringBuilder messageBuilder = new StringBuilder().append(resolveText(R.string.open_access_unable_to_find));
                    short key = (short) (KeySource.value() ^ 0x313);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int current = cursor.next();
                        GlyphCodec codec = GlyphCodec.of(current);
                        // Here the shift is key XOR index added to each value; with key 6 and i 1,
                        // value 100 becomes 107.
                        codePoints[i] = codec.fromValue((key ^ i) + codec.toValue(current));
                        i++;
                    }
                    String delimiter = new String(codePoints, 0, i);
                    noResultView.setText(messageBuilder.append(delimiter).append(query).append(delimiter)
                            .append(resolveText(R.string.open_access_add_tapping_insurance)).toString());
                    break;
                }
                // Reached when the response list or the adapter is null: the no-results section is
                // shown without rebuilding its message.
                noResultsSection.setVisibility(View.VISIBLE);
                break;
            }
            case 1398: {
                View v = (View) args[0];
                if (v.getId() == R.id.addInsurance) {
                    // The add button uses the same helper and check as search, but an empty name
                    // is not rejected separately here.
                    String name = (String) CommonUtilities.dispatch(184880, searchBox.getText().toString().trim());
                    if ((Boolean) CommonUtilities.dispatch(144583, this, name)) {
                        break;
                    }
                    // The custom entry has only its name set; other fields remain at their
                    // defaults.
                    OAInsuranceSearched searched = new OAInsuranceSearched();
                    searched.setInsName(name);
                    Intent selection = new Intent();
                    short key = (short) (Seeds.value() ^ 0xffffc9f9);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int current = cursor.next();
                        GlyphCodec codec = GlyphCodec.of(current);
                        // The key is added twice plus the index; with key 2 and i 3, value 100
                        // becomes 107.
                        codePoints[i] = codec.fromValue(key + key + i + codec.toValue(current));
                        i++;
                    }
                    selection.putExtra(new String(codePoints, 0, i), searched);
                    setResult(Activity.RESULT_OK, selection);
                    finish();
                    break;
                }
                if (v.getId() == R.id.btnSpeak) {
                    // Any other clicked view does nothing.
                    IntentRouter.dispatch(142378, this);
                }
                break;
            }
            case 1431: {
                int actionId = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];
                boolean handled;
                // 3 is the search action, 66 the enter key and 1 a key release
                if (actionId == 3) {
                    handled = true;
                    // A null event counts as a search action; with a key event, only a release of
                    // the enter key searches and any other event returns false.
                    if (event == null || event.getKeyCode() == 66 && event.getAction() == 1) {
                        search();
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 1463: {
                AdapterView<?> parent = (AdapterView<?>) args[0];
                int position = (Integer) args[2];
                // The item is read from the list's own adapter at the tapped position and returned
                // unchanged to the caller.
                OAInsuranceSearched item = (OAInsuranceSearched) parent.getAdapter().getItem(position);
                Intent selection = new Intent();
                selection.putExtra(KeyedDecoder.decode("", (short) (SeedTable.value() ^ 0x936),
                        (short) (SeedTable.value() ^ 0x4693)), item);
                setResult(Activity.RESULT_OK, selection);
                finish();
                break;
            }
            case 1570: {
                CharSequence s = (CharSequence) args[0];
                // Whitespace-only text counts as empty; non-empty text triggers no search here,
                // only the editor action or a returned result does.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    findViewById(R.id.insTitleSection).setVisibility(View.GONE);
                    if (adapter != null) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                    noResultsSection.setVisibility(View.GONE);
                }
                break;
            }
            default:
                // Unmatched remainders, not the original codes, are forwarded to the superclass.
                return super.dispatch(operation, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInsurance(code, args);
    }

    @Override
    public void report(String msg) {
        // Failure path of the request task; a null message gets the default alert text.
        dispatchInsurance(187213, msg);
    }

    @Override
    public void handle(Object o)
    {
        // Success path of the request task; the object is cast to OAInsuranceSearchResponse.
        dispatchInsurance(57866, o);
    }

    @Override
    public void beforeTextChanged(CharSequence s,
                                  int start, int count,
                                  int after)
    {
        dispatchInsurance(147091, s, start, count, after);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchInsurance(82878, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        dispatchInsurance(29754);
    }

    @Override
    public void onTextChanged(CharSequence s,
                              int start, int before,
                              int count)
    {
        dispatchInsurance(177945, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        dispatchInsurance(130008, s);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oa_insurance_search);
        setTitle(resolveText(R.string.open_access_search_insurance));
        findViewById(R.id.btnSpeak).setOnClickListener(this);
        ((TextView) findViewById(R.id.sectionTitle)).setText(resolveText(R.string.open_access_insurance));
        searchBox = (EditText) findViewById(R.id.insSearchBox);
        searchBox.setHint(resolveText(R.string.open_access_search_by_insurance));
        searchBox.setOnEditorActionListener(this);
        searchBox.addTextChangedListener(this);
        // Starts with an empty list; the response case fills it in place.
        adapter = new InsuranceListAdapter(new ArrayList<OAInsuranceSearched>(0));

        noResultsSection = (LinearLayout) findViewById(R.id.noInsuranceFound);

        ListView resultsList = (ListView) findViewById(R.id.listViewInsSearch);
        resultsList.setAdapter(adapter);
        resultsList.setOnItemClickListener(this);
        TextView addInsuranceButton = (TextView) findViewById(R.id.addInsurance);
        addInsuranceButton.setText(resolveText(R.string.open_access_add_insurance));
        addInsuranceButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        dispatchInsurance(158648, v);
    }

    /**
     * Reads searchBox itself, so it can be called from any event without arguments.
     */
    public final void search() {
        dispatchInsurance(157251);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Unboxes the Boolean from the dispatcher, which only the editor-action case supplies.
        return (Boolean) dispatchInsurance(118306, v, actionId, event);
    }

    /**
     * Cached in each row's tag so recycled rows skip the findViewById lookups.
     */
    public static class InsuranceViewHolder {
        public final TextView nameView;
        public final TextView planView;

        public InsuranceViewHolder(TextView name, TextView plan) {
            this.nameView = name;
            this.planView = plan;
        }
    }

    public class InsuranceListAdapter extends ArrayAdapter<OAInsuranceSearched> {
        public final LayoutInflater inflater;

        public InsuranceListAdapter(List<OAInsuranceSearched> list) {
            super(OaInsuranceSearchActivity.this, 0, list);
            short key = (short) (SeedSource.value() ^ 0xffffddc9);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                GlyphCodec codec = GlyphCodec.of(current);
                codePoints[i] = codec.fromValue(codec.toValue(current) - (key ^ i));
                i++;
            }
            // Resolved from the activity's system services once per adapter and used for every new
            // row.
            inflater = (LayoutInflater) OaInsuranceSearchActivity.this.getSystemService(LayoutInflater.class);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            InsuranceViewHolder holder;
            if (convertView == null) {
                // Inflated with no parent; a new holder is built only for fresh rows, and recycled
                // rows reuse the tag.
                convertView = inflater.inflate(
                        R.layout.oa_list_item_ins_search, null);

                TextView insName = (TextView) convertView
                        .findViewById(R.id.ins_name);
                insName.setText(OaInsuranceSearchActivity.this.resolveText(R.string.open_access_blue_chip));
                holder = new InsuranceViewHolder(insName,
                        (TextView) convertView.findViewById(R.id.ins_plan));

                convertView.setTag(holder);
            } else {
                holder = (InsuranceViewHolder) convertView.getTag();
            }

            OAInsuranceSearched insurance = getItem(position);
            // A null item leaves whatever text the row already shows.
            if (insurance != null) {
                holder.nameView.setText(insurance.getInsName());
                holder.planView.setText(insurance.getInsPlan());
            }

            return convertView;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        dispatchInsurance(137463, parent, view, position, id);
    }

}
