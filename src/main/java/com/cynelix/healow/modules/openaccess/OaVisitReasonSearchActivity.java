/*
 * Lets the user search visit reasons returned by the server and hand one back to the screen that
 * started it. onCreate sends one request, and only when the starting intent carries reason text.
 * The activity is passed to RequestTask as its callback, and handle(Object) and report(String)
 * forward the reply or error into the private dispatcher. Every listener callback forwards to that
 * dispatcher with a numeric id, and the id picks the step to run. Typing filters a master copy of
 * the server list through ReasonFilter, whose results come back through showResults. Picking a
 * row, tapping the add button or pressing Go finishes the screen with RESULT_OK and an extra
 * holding the reason.
 */
package com.cynelix.healow.modules.openaccess;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.openaccess.VisitReason;
import com.cynelix.healow.pojo.openaccess.VisitReasonResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.reflect.SignatureUtils;
import app.reflect.CharCodec;
import app.reflect.RandomSource;
import app.reflect.KeyProvider;
import app.reflect.ShortTable;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.MersenneRandom;
import app.reflect.BinaryUtil;

import unnamed.RequestTask;
import unnamed.NumberParser2;
import unnamed.DialogFactory;
import unnamed.TextUtils2;
import unnamed.RequestParams;
import unnamed.Dispatcher19;

/**
 * Acts as its own editor, text, click, item-click and request callback, so all of those events
 * meet in one private dispatcher and share the searchBox and adapter fields.
 */
public class OaVisitReasonSearchActivity extends CustomNewTitleActivity implements TextView.OnEditorActionListener,
        TextWatcher, AdapterView.OnItemClickListener, Dispatcher19 {

    /**
     * Supplies the typed reason; its trimmed text drives filtering, the no-result message and the
     * reason returned when the user adds a custom one.
     */
    public EditText  searchBox;
    /**
     * Created empty in onCreate and must exist before any text change, because the text-change
     * step filters through it.
     */
    public ReasonAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oa_visit_reason_search);
        final TextView sectionTitle = (TextView) findViewById(R.id.sectionTitle);
        sectionTitle.setText(resolveText(R.string.open_access_visit_reasons));

        // Action Bar title
        setTitle(resolveText(R.string.open_access_search_visit_reason));

        searchBox = (EditText) findViewById(R.id.reasonSearchBox);
        searchBox.setHint(resolveText(R.string.open_access_reason_search_hint));

        // Starts with an empty list so the ListView can attach at once; real items arrive only
        // after a request completes, and only if one was sent.
        adapter = new ReasonAdapter(new ArrayList<VisitReason>(0));

        // Both listeners are this activity, so Go presses and every keystroke are routed into the
        // dispatcher.
        searchBox.setOnEditorActionListener(this);
        searchBox.addTextChangedListener(this);

        final ListView listView = (ListView) findViewById(R.id.listViewReasonSearch);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);

        TextView addReason = (TextView) findViewById(R.id.addReason);
        addReason.setText(resolveText(R.string.open_access_add_visit_reason));
        // The click arrives in onClick, and the dispatcher acts on it only when the view id is
        // addReason.
        addReason.setOnClickListener(this);

        final Intent intent = getIntent();
        short extraSeed = (short) (RandomSource.key() ^ 0xffff8115);
        short extraOffset = (short) (RandomSource.key() ^ 0xffffc3ba);
        int[] extraChars = new int["".length()];
        CharCursor extraCursor = new CharCursor("");
        int extraLength = 0;
        while (extraCursor.hasNext()) {
            int code = extraCursor.next();
            CharCodec codec = CharCodec.of(code);
            extraChars[extraLength] = codec.fromValue(extraSeed + extraLength + codec.toValue(code) - extraOffset);
            extraLength++;
        }
        // The extra's key is assembled by the loop above; getStringExtra gives null for a missing
        // extra, which the text check below rejects.
        final String selectedReason = intent.getStringExtra(new String(extraChars, 0, extraLength));

        // Without passed-in reason text no request is made, so the master list stays empty and
        // typing filters nothing.
        if (TextUtils2.hasText(selectedReason)) {
            short pathSeed = (short) (SeedMixer.key() ^ 0xffff8403);
            int[] pathChars = new int["".length()];
            CharCursor pathCursor = new CharCursor("");
            int pathLength = 0;
            while (pathCursor.hasNext()) {
                int code = pathCursor.next();
                CharCodec codec = CharCodec.of(code);
                pathChars[pathLength] = codec.fromValue(codec.toValue(code) - (pathSeed + pathSeed + pathSeed + pathLength));
                pathLength++;
            }
            // The request URL is the shared appointment search base with a path appended.
            final String searchStr = Global.getAppointmentSearchUrl() + new String(pathChars, 0, pathLength);
            RequestParams reqParams = new RequestParams(2, 11, searchStr);

            short nameSeed = (short) (SeedTable.key() ^ 0xfffffb9c);
            int[] nameChars = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.next();
                CharCodec codec = CharCodec.of(code);
                nameChars[nameLength] = codec.fromValue((nameSeed ^ nameLength) + codec.toValue(code));
                nameLength++;
            }
            // Adds the passed-in reason as a named parameter of the request.
            reqParams.dispatch(116879, new String(nameChars, 0, nameLength), selectedReason);

            // An optional second extra is read as text and parsed to an int, with 0 as the
            // fallback.
            final String minChars = getIntent().getStringExtra(IntegrityScanner.decode("",
                    (short) (SeedTable.key() ^ 0xffffd68c), (short) (SeedTable.key() ^ 0xfffff725)));
            int intObj = NumberParser2.parseIntValue(minChars, 0);
            // Only a positive value is added as a further parameter; zero or a negative result
            // leaves the request without it.
            if (intObj > 0) {
                short limitSeed = (short) (SeedTable.key() ^ 0xffff946b);
                int[] limitChars = new int["".length()];
                CharCursor limitCursor = new CharCursor("");
                int limitLength = 0;
                while (limitCursor.hasNext()) {
                    int code = limitCursor.next();
                    CharCodec codec = CharCodec.of(code);
                    limitChars[limitLength] = codec.fromValue(codec.toValue(code) - (limitSeed + limitSeed + limitLength));
                    limitLength++;
                }
                reqParams.dispatch(157252, new String(limitChars, 0, limitLength), intObj);
            }

            final Dialog loadingDialog = DialogFactory.createLoadingDialog(this);
            // The loading dialog and params go to the task, and this activity serves as both its
            // context and its callback.
            final RequestTask requestTask = new RequestTask(this, this, loadingDialog, reqParams);
            // VisitReasonResponse is given as the result type, matching the cast in the dispatcher
            // step that handles the reply.
            requestTask.execute(new Class[]{VisitReasonResponse.class});
        }
    }

    /**
     * Unboxes the dispatcher's result, so the step handling editor actions has to set result to a
     * Boolean.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return (Boolean) handle(114056, v, actionId, event);
    }

    @Override
    public void report(String errorMessage) {
        handle(210588, errorMessage);
    }

    @Override
    public void handle(Object response) {
        handle(89741, response);
    }

    @Override
    public void afterTextChanged(Editable s) {
        handle(40758, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handle(81216, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handle(14320, s, start, before, count);
    }

    /**
     * Skips the default back handling; how the screen closes is left to the dispatcher.
     */
    @Override
    public void onBackPressed() {
        handle(97754, new Object[0]);
    }

    @Override
    public void onClick(View view) {
        handle(201148, view);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        handle(20588, parent, view, position, id);
    }

    /**
     * Outside dispatch calls enter the same switch as the callbacks, so their ids go through the
     * same reduction.
     */
    @Override
    public Object dispatch(int method, Object... params) {
        return handle(method, params);
    }

    /**
     * Central dispatcher. The id is reduced modulo a divisor derived from a key, and the remainder
     * picks the case. params carries the callback's arguments boxed and in their original order.
     * Only the editor-action case sets result, and unmatched remainders return whatever the
     * superclass dispatcher gives.
     */
    private Object handle(int method, Object... params) {
        Boolean result = null;
        int index = method % (0x711ae01c ^ MersenneRandom.key());
        switch (index) {
            // Returns the typed reason back to the caller screen
            case 1: {
                // Trimming keeps leading and trailing spaces from reaching the caller; an empty
                // box returns a reason with empty text.
                String typedReason = searchBox.getText().toString().trim();
                VisitReason visitReason = new VisitReason();
                visitReason.setReason(typedReason);
                Intent intent = new Intent();
                intent.putExtra(BinaryUtil.decode("", (short) (KeyProvider.key() ^ 0x2f0e),
                        (short) (KeyProvider.key() ^ 0x6401)), visitReason);
                // setResult comes before finish so the caller receives the extra; each finishing
                // case calls releaseServices on the application first.
                setResult(RESULT_OK, intent);
                ((HealowApplication) getApplication()).releaseServices();
                finish();
            }
            break;

            case 2: {
                // Takes the list to display; a null list only hides the no-result panel.
                List<VisitReason> reasons = (List<VisitReason>) params[0];
                findViewById(R.id.reasonTitleSection).setVisibility(View.VISIBLE);
                LinearLayout noReasonFound = (LinearLayout) findViewById(R.id.noReasonFound);
                if (reasons != null && adapter != null) {
                    noReasonFound.setVisibility(View.GONE);
                    // Replaces the adapter's displayed rows but not its master copy in items, so
                    // later filters still search the full server list.
                    adapter.clear();
                    for (VisitReason visitReason : reasons) {
                        adapter.add(visitReason);
                    }
                    adapter.notifyDataSetChanged();
                    // A non-empty list keeps the no-result panel hidden and stops here.
                    if (!reasons.isEmpty()) {
                        noReasonFound.setVisibility(View.GONE);
                        break;
                    }
                    // Empty list: the panel quotes the trimmed search text, so typing "xyz" places
                    // "xyz" between the not-found text and the tap-to-add hint.
                    noReasonFound.setVisibility(View.VISIBLE);
                    String typedReason = searchBox.getText().toString().trim();
                    TextView noResultFound = (TextView) findViewById(R.id.noResultFound);
                    StringBuilder message = new StringBuilder().append(resolveText(R.string.open_access_unable_to_find))
                            .append(SignatureUtils.decode("", (short) (SeedMixer.key() ^ 0xffffc2f5),
                                    (short) (SeedMixer.key() ^ 0xffff9963)))
                            .append(typedReason);
                    short seed = (short) (MersenneRandom.key() ^ 0xffff90f1);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        chars[length] = codec.fromValue(codec.toValue(code) - (seed + length));
                        length++;
                    }
                    noResultFound.setText(message.append(new String(chars, 0, length))
                            .append(resolveText(R.string.open_access_add_tapping_visit)).toString());
                    // With an empty search box there is nothing to add, so the message and the add
                    // button are hidden while the panel itself stays visible.
                    if ("".equals(typedReason)) {
                        noResultFound.setVisibility(View.GONE);
                        noReasonFound.findViewById(R.id.addReason).setVisibility(View.GONE);
                        break;
                    }
                    noResultFound.setVisibility(View.VISIBLE);
                    noReasonFound.findViewById(R.id.addReason).setVisibility(View.VISIBLE);
                    break;
                }
                // Reached when the list or the adapter is null.
                noReasonFound.setVisibility(View.GONE);
            }
            break;

            // Returns selected reason back to caller screen
            case 1463: {
                AdapterView<?> parent = (AdapterView<?>) params[0];
                View view = (View) params[1];
                int position = (Integer) params[2];
                long id = (Long) params[3];
                // The reason is read from the adapter at the clicked position, so it is the row
                // shown after filtering, not an entry of the master list.
                VisitReason visitReason = (VisitReason) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                short seed = (short) (MersenneRandom.key() ^ 0xffffd226);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec codec = CharCodec.of(code);
                    chars[length] = codec.fromValue(seed + seed + length + codec.toValue(code));
                    length++;
                }
                intent.putExtra(new String(chars, 0, length), visitReason);
                setResult(RESULT_OK, intent);
                ((HealowApplication) getApplication()).releaseServices();
                finish();
            }
            break;

            // Return the typed reason when the add-reason button is clicked
            case 1398: {
                // Clicks from any other view fall through with no effect.
                int viewId = ((View) params[0]).getId();
                if (viewId == R.id.addReason) {
                    submitTypedReason();
                }
            }
            break;

            // Handles editor actions. Only the Go action counts, and only with no key event (a
            // soft-keyboard action) or on the release of Enter, so the key-down of the same press
            // does not submit twice.
            case 1431: {
                TextView textView = (TextView) params[0];
                int actionId = (Integer) params[1];
                KeyEvent event = (KeyEvent) params[2];
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    if ((event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP))) {
                        short seed = (short) (RandomSource.key() ^ 0xffffe712);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            int value = codec.toValue(code);
                            short[] table = ShortTable.values;
                            chars[length] = codec.fromValue(value - (table[length % table.length] ^ (seed + length)));
                            length++;
                        }
                        // Hides the keyboard before submitting so it does not stay open over the
                        // caller screen.
                        InputMethodManager imm = (InputMethodManager) getSystemService(InputMethodManager.class);
                        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                        submitTypedReason();
                        handled = true;
                    }
                }
                // Returning false lets the system handle other actions and the Enter key-down.
                result = handled;
            }
            break;

            case 383: {
                Editable s = (Editable) params[0];
            }
            break;

            case 466: {
                CharSequence s = (CharSequence) params[0];
                int start = (Integer) params[1];
                int before = (Integer) params[2];
                int count = (Integer) params[3];
            }
            break;

            case 1570: {
                CharSequence s = (CharSequence) params[0];
                int start = (Integer) params[1];
                int before = (Integer) params[2];
                int count = (Integer) params[3];
                // Each text change filters by the trimmed text; Filter matches on a worker thread
                // and publishes on the UI thread, so rows update after the call returns.
                adapter.getFilter().filter(s.toString().trim());
            }
            break;

            // Handles the server reply: the list is shown first, then stored as the master copy
            // that filtering reads.
            case 491: {
                VisitReasonResponse reason = (VisitReasonResponse) params[0];
                List<VisitReason> visitReasonList = reason.getVisitReasonList();
                showResults(visitReasonList);
                // replaceItems copies into items; without this step, typing would filter the
                // initial empty list and find nothing.
                adapter.replaceItems(visitReasonList);
            }
            break;

            // Cancel path: an empty result intent with RESULT_CANCELED.
            case 4: {
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                ((HealowApplication) getApplication()).releaseServices();
                finish();
            }
            break;
            case 213: {
                String errorMessage = (String) params[0];
                // A null message from the request falls back to the screen's generic failure text.
                errorMessage = errorMessage == null ? resolveText(R.string.open_access_search_visit_reason_failure_alert) : errorMessage;
                Dialog dialog = (Dialog) DialogFactory.createDialog(172131, errorMessage, this);
                CommonUtilities.showDialog(this, dialog);
            }
            break;
            default:
                // The reduced index, not the original id, is passed on to the superclass
                // dispatcher.
                return super.dispatch(index, params);
        }
        return result;
    }

    /**
     * Sends the list through the dispatcher, so filtered results and server results go through the
     * same display code.
     */
    public void showResults(List<VisitReason> aVisitReasonList) {
        handle(25502, aVisitReasonList);
    }

    /**
     * Takes no arguments; the dispatcher reads the reason straight from searchBox.
     */
    public final void submitTypedReason() {
        handle(129626, new Object[0]);
    }

    /**
     * Keeps two lists: ArrayAdapter's own list, which the rows show, and items, a master copy that
     * filtering reads and only replaceItems changes.
     */
    public class ReasonAdapter extends ArrayAdapter<VisitReason> {

        public List<VisitReason> items;
        /**
         * One filter instance per adapter, returned by getFilter, so every filter call goes
         * through the same object.
         */
        public final ReasonFilter filter = new ReasonFilter();
        public final LayoutInflater inflater;

        /**
         * Resource id 0 is passed because getView inflates its own row layout; aItems becomes the
         * displayed list, while items gets a separate copy.
         */
        public ReasonAdapter(List<VisitReason> aItems) {
            super(OaVisitReasonSearchActivity.this, 0, aItems);

            items = new ArrayList<VisitReason>();
            items.addAll(aItems);
            inflater = (LayoutInflater) OaVisitReasonSearchActivity.this.getSystemService(LayoutInflater.class);
        }

        public class ReasonFilter extends Filter {

            /**
             * Runs on the Filter's worker thread; the dispatcher builds the matching list.
             */
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                return (FilterResults) dispatchFilter(144503, constraint);
            }

            /**
             * Runs on the UI thread with the FilterResults built by performFiltering.
             */
            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                dispatchFilter(193379, constraint, results);
            }

            public Object dispatch(int aMethod, Object... aParams) {
                return dispatchFilter(aMethod, aParams);
            }

            /**
             * Uses the same key-derived modulus as the activity's dispatcher; remainders with no
             * case return null.
             */
            private Object dispatchFilter(int aMethod, Object... aParams) {
                switch (aMethod % (0x711ae01c ^ MersenneRandom.key())) {
                    case 3: {
                        final CharSequence constraint = (CharSequence) aParams[0];

                        // Filled in two passes. With items "Back pain", "Pain in knee" and
                        // "Headache" and constraint "pain", the first pass takes "Pain in knee",
                        // the second adds "Back pain", and "Headache" matches neither.
                        List<VisitReason> returnedList = new ArrayList<VisitReason>();
                        // A null constraint yields an empty result, which clears the rows; an
                        // empty string matches every reason with non-null text, because each
                        // starts with it.
                        if (constraint != null) {
                            // Compare lower case of strings for case insensitive comparison
                            final Locale localeDefault = Locale.getDefault();
                            final String constraintStr = constraint.toString().toLowerCase(localeDefault);
                            // Copy all entries in main list to a separate list
                            List<VisitReason> list = new ArrayList<VisitReason>();
                            // Copied so the first pass can remove prefix matches without touching
                            // items.
                            list.addAll(items);
                            // Entries that start with the string given in the
                            // search bar come first in the list, followed by
                            // the ones that just contain it.
                            for (Iterator<VisitReason> i = list.iterator(); i.hasNext(); ) {
                                final VisitReason visitReason = i.next();
                                final String reason = visitReason.getReason();
                                if (reason != null && (reason.toLowerCase(localeDefault).startsWith(constraintStr))) {
                                    returnedList.add(visitReason);
                                    // Removing the prefix match here stops the contains pass below
                                    // from adding it a second time.
                                    i.remove();
                                }
                            }
                            // Add result that just contains the given string
                            for (VisitReason visitReason : list) {
                                // Reasons with null text are skipped in both passes and never
                                // returned.
                                final String reason = visitReason.getReason();
                                if (reason != null && (reason.toLowerCase(localeDefault).contains(constraintStr))) {
                                    returnedList.add(visitReason);
                                }
                            }
                        }
                        // count mirrors the size of the list.
                        FilterResults filterResults = new FilterResults();
                        filterResults.values = returnedList;
                        filterResults.count = returnedList.size();
                        return filterResults;
                    }

                    case 4: {
                        final CharSequence constraint = (CharSequence) aParams[0];
                        final FilterResults results = (FilterResults) aParams[1];
                        final List<VisitReason> resultReasonList = (List<VisitReason>) results.values;
                        // Shows the filtered list through showResults, which replaces only the
                        // displayed rows.
                        showResults(resultReasonList);
                    }
                    break;
                }
                return null;
            }
        }

        /**
         * Changes only the master copy that filtering reads; the displayed rows stay as they are,
         * and a null list leaves items empty.
         */
        public void replaceItems(List<VisitReason> items) {
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }
        }

        @Override
        public Filter getFilter() {
            return filter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ReasonViewHolder holder;
            // A row is inflated only when no recycled view is offered, and its TextView is cached
            // in a holder tag so reused rows skip findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.oa_list_item_reason_search, null);
                final TextView reasonText = (TextView) convertView.findViewById(R.id.reasonName);
                holder = new ReasonViewHolder(reasonText);
                convertView.setTag(holder);
            } else {
                holder = (ReasonViewHolder) convertView.getTag();
            }
            final VisitReason visitReason = getItem(position);
            if (visitReason != null) {
                holder.reasonName.setText(visitReason.getReason());
            }

            return convertView;
        }
    }

    /**
     * Holds the reason TextView of one row so a recycled row can be updated without another
     * lookup.
     */
    public static class ReasonViewHolder {
        public final TextView reasonName;

        public ReasonViewHolder(TextView aReasonName) {
            reasonName = aReasonName;
        }
    }
}
