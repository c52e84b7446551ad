/*
 * Runs a pharmacy picker screen. The user searches by typed name or, with the location button on,
 * by current position, and the chosen pharmacy is handed back to the calling screen. Name searches
 * go from searchPharmacies straight to sendRequest. Location searches first obtain a position
 * through LocationHelper, which arrives in receiveLocation and is sent from there. Each
 * RequestTask ends in handle or report; handle fills the shared pharmacies list that
 * PharmacyAdapter draws and records nextPageUrl. onScroll uses that URL, guarded by the loading
 * flag, to fetch and append the next page, and onItemClick returns the pharmacy id and name.
 */
package com.cynelix.healow.modules.medication;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.messages.Paging;
import com.cynelix.healow.pojo.pharmacy.Pharmacy;
import com.cynelix.healow.pojo.pharmacy.PharmacyResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.reflect.CharCodec;
import app.reflect.CodePointReader;
import app.reflect.Decipher;
import app.reflect.Decoder;
import app.reflect.Decryptor;
import app.reflect.Descrambler;
import app.reflect.MaskKey;
import app.reflect.MixKey;
import app.reflect.OffsetKey;
import app.reflect.Revealer;
import app.reflect.SaltKey;
import app.reflect.SeedKey;
import app.reflect.ShiftKey;
import app.reflect.Unmasker;
import app.reflect.Unscrambler;
import app.reflect.Unshuffler;
import app.reflect.Untangler;
import app.reflect.XorTable;

import unnamed.CrashHandler;
import unnamed.HealowDatabase;
import unnamed.LocationHelper;
import unnamed.NumberParser2;
import unnamed.DialogFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.Dispatcher19;
import unnamed.TemperatureConverter;

public class PharmacySearchActivity extends CustomNewTitleActivity
        implements TextView.OnEditorActionListener, AbsListView.OnScrollListener,
        LocationHelper.LocationReceiver, Dispatcher19, AdapterView.OnItemClickListener {

    /**
     * Looked up again by each non-paging searchPharmacies call; receiveLocation sends nothing
     * while it is null, so a location search needs a prior lookup that found both users.
     */
    public LocalPortalUser portalUser;
    public EditText searchBox;
    public PharmacyAdapter adapter;
    /**
     * Link to the next result page from the last response's paging data; null means no further
     * page, which stops onScroll from requesting more.
     */
    public String nextPageUrl;
    /**
     * Base address that the servlet path is appended to; handle also hands it to the Paging object
     * before reading the next link.
     */
    public String portalUrl;
    /**
     * Toggled by the location button; it picks location search over name search and makes each row
     * show its distance.
     */
    public boolean useLocation;
    /**
     * Set by onScroll before a next-page request and cleared in handle and report, so at most one
     * page request started by scrolling is pending at a time.
     */
    public boolean loading;
    /**
     * Tells handle whether to add the response to the current list (paging) or replace the list
     * (new search).
     */
    public boolean appendResults;
    public TextView noDataView;
    public String logTag = PharmacySearchActivity.class.getSimpleName();
    /**
     * Backing list shared with PharmacyAdapter; only handle changes it, always followed by
     * notifyDataSetChanged when the adapter exists.
     */
    public List<Pharmacy> pharmacies = new ArrayList<>();


    /**
     * Triggered when the activity receives a location from the LocationHelper helper class.
     *
     * @param location location
     */
    @Override
    public void receiveLocation(Location location) {
        // The typed text is read here as well, so a location search also carries whatever name is
        // in the box, empty text included.
        String pharmacyName = searchBox.getText().toString();
        if (portalUser != null) {
            portalUrl = portalUser.getPortalUrl();
            int portalUid = portalUser.getPortalUid();
            String accessToken = portalUser.getAccessToken();

            String appServlet = portalUrl + Global.getAppServlet();
            // Seven entries are put below; if two of the derived keys came out equal, the later
            // put would replace the earlier value.
            Map<String, String> params = new HashMap<>(7);

            // Each code point is decoded by its CharCodec, lowered by the mask XORed with its
            // index, and re-encoded; for example a decoded 100 at index 2 with a mask of 5 gives
            // 100 - (5 ^ 2) = 93.
            short firstMask = (short) (MaskKey.value() ^ 0xffff89f7);
            // Sized by the literal's UTF-16 length; every code point uses at least one char, so
            // the count of written entries never exceeds it.
            int[] firstChars = new int["".length()];
            CodePointReader firstReader = new CodePointReader("");
            int firstLength = 0;
            while (firstReader.hasNext()) {
                int code = firstReader.next();
                CharCodec codec = CharCodec.forCode(code);
                firstChars[firstLength] = codec.encode(codec.decode(code) - (firstMask ^ firstLength));
                firstLength++;
            }
            String firstKey = new String(firstChars, 0, firstLength);
            // Here the shift is three times the mask plus the index, added to the decoded value,
            // and the result is the value stored under the first key.
            short secondMask = (short) (ShiftKey.value() ^ 0xffff8be0);
            int[] secondChars = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int code = secondReader.next();
                CharCodec codec = CharCodec.forCode(code);
                secondChars[secondLength] = codec.encode(secondMask + secondMask + secondMask + secondLength
                        + codec.decode(code));
                secondLength++;
            }
            params.put(firstKey, new String(secondChars, 0, secondLength));

            // Adds the mask plus the index to each decoded value; the key built here carries the
            // portal uid as decimal text.
            short thirdMask = (short) (SeedKey.value() ^ 0xffffc141);
            int[] thirdChars = new int["".length()];
            CodePointReader thirdReader = new CodePointReader("");
            int thirdLength = 0;
            while (thirdReader.hasNext()) {
                int code = thirdReader.next();
                CharCodec codec = CharCodec.forCode(code);
                thirdChars[thirdLength] = codec.encode(thirdMask + thirdLength + codec.decode(code));
                thirdLength++;
            }
            params.put(new String(thirdChars, 0, thirdLength), String.valueOf(portalUid));

            // Because + binds tighter than ^, the table entry (picked by index modulo table
            // length) is XORed with mask + mask + index, and that result is added to the decoded
            // value.
            short fourthMask = (short) (OffsetKey.value() ^ 0xffffd64d);
            int[] fourthChars = new int["".length()];
            CodePointReader fourthReader = new CodePointReader("");
            int fourthLength = 0;
            while (fourthReader.hasNext()) {
                int code = fourthReader.next();
                CharCodec codec = CharCodec.forCode(code);
                int value = codec.decode(code);
                short[] table = XorTable.keys;
                fourthChars[fourthLength] = codec.encode(
                        (table[fourthLength % table.length] ^ fourthMask + fourthMask + fourthLength) + value);
                fourthLength++;
            }
            String fourthKey = new String(fourthChars, 0, fourthLength);
            // Same pattern with a step: the table entry is XORed with mask + mask + index * step,
            // since * and + both bind before ^.
            short fifthMask = (short) (MixKey.value() ^ 0x3520);
            short fifthStep = (short) (MixKey.value() ^ 0x2de9);
            int[] fifthChars = new int["".length()];
            CodePointReader fifthReader = new CodePointReader("");
            int fifthLength = 0;
            while (fifthReader.hasNext()) {
                int code = fifthReader.next();
                CharCodec codec = CharCodec.forCode(code);
                int value = codec.decode(code);
                short[] table = XorTable.keys;
                fifthChars[fifthLength] = codec.encode(
                        (table[fifthLength % table.length] ^ fifthMask + fifthMask + fifthLength * fifthStep) + value);
                fifthLength++;
            }
            params.put(fourthKey, new String(fifthChars, 0, fifthLength));

            if (pharmacyName == null) {
                pharmacyName = "";
            }

            // Subtracts mask plus index and then a second offset from each decoded value; the
            // resulting key carries the search text.
            short sixthMask = (short) (OffsetKey.value() ^ 0xffff8cef);
            short sixthOffset = (short) (OffsetKey.value() ^ 0xffff8bfe);
            int[] sixthChars = new int["".length()];
            CodePointReader sixthReader = new CodePointReader("");
            int sixthLength = 0;
            while (sixthReader.hasNext()) {
                int code = sixthReader.next();
                CharCodec codec = CharCodec.forCode(code);
                sixthChars[sixthLength] = codec.encode(codec.decode(code) - (sixthMask + sixthLength) - sixthOffset);
                sixthLength++;
            }
            params.put(new String(sixthChars, 0, sixthLength), pharmacyName);
            // Latitude and longitude go out as Java's default decimal text of the double values,
            // e.g. 12.5 becomes "12.5".
            params.put(Decipher.decipherShifted("", (short) (MixKey.value() ^ 0x34e5), (short) (MixKey.value() ^ 0x486b)),
                    String.valueOf(location.getLatitude()));
            params.put(Unshuffler.unshuffle("", (short) (SaltKey.value() ^ 0xffffe7b2),
                    (short) (SaltKey.value() ^ 0xffffdefb)), String.valueOf(location.getLongitude()));
            // The access token is stored under the key Global provides, as in the name search.
            params.put(Global.getParamAccessToken(), accessToken);
            sendRequest(appServlet, params);
        }
    }

    /**
     * @param url              url
     * @param paginationParams request parameters
     */
    public void sendRequest(final String url, final Map paginationParams) {
        // The dialog is created here and handed to the task; this activity is passed as the first
        // two task arguments.
        final Dialog dialog = DialogFactory.createLoadingDialog(this);
        // The constructor numbers are kept exactly as given; only the URL varies between calls.
        RequestParams requestParams = new RequestParams(2, 11, url);
        // Every entry of the given map is copied in, whether it came from a fresh search or from
        // the query of a next-page link.
        requestParams.getParams().putAll(paginationParams);
        // PharmacyResponse.class is passed so the result reaching handle can be cast to that type.
        new RequestTask(this, this, dialog, requestParams).execute(PharmacyResponse.class);
    }

    /**
     * OnClick
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        // Each press flips the mode, swaps the icon to match, and starts a fresh search that
        // replaces the list.
        if (view.getId() == R.id.imgLocationSearch) {
            if (useLocation) {
                useLocation = false;
                view.setBackgroundResource(R.drawable.medication_request_refill_select_pharmacy_location_inactive);
            } else {
                useLocation = true;
                view.setBackgroundResource(R.drawable.medication_request_refill_select_pharmacy_location_active);
            }
            searchPharmacies(false);
        } else {
            // Any other view falls through to the title bar handling in the superclass.
            super.onClick(view);
        }
    }

    /**
     * Starts a search when the keyboard's search action is pressed.
     *
     * @param v view
     * @param actionId action id
     * @param event event
     * @return true/false
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // A null event covers the keyboard's search button; for hardware Enter only key-up is
        // accepted, so one press does not start two searches.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                && (event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_UP))) {
            InputMethodManager mgr
                    = (InputMethodManager) getSystemService(InputMethodManager.class);
            // The keyboard is hidden before searching so the results are visible.
            mgr.hideSoftInputFromWindow(searchBox.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
            searchPharmacies(false);
            handled = true;
        }
        return handled;
    }

    /**
     * Searches pharmacies by name or by current location, or loads the next page.
     *
     * @param lazyLoading whether the next page is requested
     */
    public void searchPharmacies(boolean lazyLoading) {
        // Paging reuses the stored next link and its query parameters as-is and skips the user
        // lookup below, so it relies on state from the earlier search.
        if (lazyLoading) {
            appendResults = true;
            sendRequest((String) CommonUtilities.dispatch(105, nextPageUrl), CommonUtilities.getQueryParams(nextPageUrl));
            return;
        }

        // The portal user is only replaced when both users exist; otherwise the previous
        // portalUser, possibly null, is kept.
        LocalHealowUser activeUser = HealowDatabase.getInstance().getActiveHealowUser();
        LocalHealowUser loggedInUser = HealowDatabase.getInstance().getLoggedInHealowUser();
        if (loggedInUser != null && activeUser != null) {
            // The extra defaults to -1 when the intent does not carry it.
            portalUser = HealowDatabase.getInstance().getPortalUser(loggedInUser.getHealowUid(),
                    activeUser.getHealowUid(),
                    getIntent().getIntExtra(Unscrambler.unscramble("", (short) (ShiftKey.value() ^ 0xffffbcd4)), -1));
        }

        if (portalUser != null) {
            portalUrl = portalUser.getPortalUrl();
            int portalUid = portalUser.getPortalUid();
            String accessToken = portalUser.getAccessToken();

            // Always false here because the paging case returned above, so handle will replace the
            // list.
            appendResults = lazyLoading;

            if (useLocation) {
                // A LocationHelper is started only when this check returns false; its result comes
                // back through receiveLocation.
                if(!(Boolean) LocationHelper.route(74397, PharmacySearchActivity.this, resolveText(R.string.records_medication_allow_app_to_access_current_location))) {
                    new LocationHelper(this, this, false);
                }
            } else {
                final String pharmacyName = searchBox.getText().toString();
                // An empty name sends no request and shows a prompt instead.
                if (pharmacyName != null && !"".equals(pharmacyName)) {

                    String appServlet = portalUrl + Global.getAppServlet();

                    // Request parameters
                    Map<String, String> params = new HashMap<>(5);
                    params.put(Decipher.decipher("", (short) (MaskKey.value() ^ 0xffffb039),
                                    (short) (MaskKey.value() ^ 0xffffd93b)),
                            Descrambler.descramble("", (short) (OffsetKey.value() ^ 0xfffffe80),
                                    (short) (OffsetKey.value() ^ 0xffffd546)));
                    params.put(Decoder.decode("", (short) (MaskKey.value() ^ 0xffffbcc4)), String.valueOf(portalUid));
                    params.put(Unmasker.unmask("", (short) (ShiftKey.value() ^ 0xffffce16)),
                            Revealer.reveal("", (short) (MaskKey.value() ^ 0xfffff014)));
                    // Adds the mask plus the index to each decoded value; the resulting key
                    // carries the typed name.
                    short mask = (short) (ShiftKey.value() ^ 0xffffebc5);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.forCode(code);
                        chars[length] = codec.encode(mask + length + codec.decode(code));
                        length++;
                    }
                    params.put(new String(chars, 0, length), pharmacyName);
                    params.put(Global.getParamAccessToken(), accessToken);

                    sendRequest(appServlet, params);
                } else {
                    CommonUtilities.showMessage(this, resolveText(R.string.records_medication_please_enter_pharmacy_name));
                }
            }
        }
    }

    /**
     * Gets called whenever the scroll state changes.
     *
     * @param absListView absListView
     * @param i i
     */
    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }

    /**
     * Triggered when the list is scrolled.
     *
     * @param absListView list view
     * @param firstVisibleItem firstVisibleItem
     * @param visibleItemCount visibleItemCount
     * @param totalItemCount totalItemCount
     */
    @Override
    public void onScroll(
            AbsListView absListView,
            int firstVisibleItem,
            int visibleItemCount,
            int totalItemCount) {
        // True once the last row is visible; e.g. first 10 with 8 visible of 18 total gives 18 >=
        // 18. An empty list (0 + 0 >= 0) also counts.
        boolean lastItem = (firstVisibleItem + visibleItemCount >= totalItemCount);

        // No request while one is loading or when no next link exists.
        if (!loading && lastItem && nextPageUrl != null) {
            appendResults = true;
            loading = true;
            searchPharmacies(true);
        }
    }

    /**
     * Callback receiver.
     *
     * @param response response
     */
    @Override
    public void handle(Object response) {

        // The empty view is attached only once a response arrives, so the no-results text does not
        // show before the first search ends.
        ListView lv = (ListView) findViewById(R.id.pharmacyListView);
        lv.setEmptyView(noDataView);
        PharmacyResponse pharmacyResponse = (PharmacyResponse) response;

        // Stays null when no response object came back.
        String distanceUnit = null;

        if (pharmacyResponse != null) {
            distanceUnit = pharmacyResponse.getDistance_unit();
        }

        // In location mode the unit is refreshed even when appending, because the append branch
        // below does not set it.
        if (useLocation) {
            adapter.distanceUnit = distanceUnit;
        }

        // A null response is treated as an empty page.
        List<Pharmacy> newPharmacies;
        if (pharmacyResponse != null) {
            newPharmacies = pharmacyResponse.getPharmacies();
        } else {
            newPharmacies = new ArrayList<>(0);
        }

        // Appending keeps existing rows; a null list in the response leaves them unchanged and the
        // adapter is not notified.
        if (appendResults) {
            if (newPharmacies != null) {
                pharmacies.addAll(newPharmacies);
                adapter.notifyDataSetChanged();
            }
        } else {
            // A new search clears the old rows first, so a null or empty result shows the empty
            // view.
            pharmacies.clear();
            if (newPharmacies != null) {
                pharmacies.addAll(newPharmacies);
            }

            if (adapter != null) {
                adapter.distanceUnit = distanceUnit;
                adapter.notifyDataSetChanged();
            }
        }

        Paging paging;
        if (pharmacyResponse != null) {
            paging = pharmacyResponse.getPaging();
        } else {
            paging = null;
        }

        // Without paging data the next link is cleared, which ends scroll loading for this result
        // set.
        if (paging != null) {
            paging.setPortalUrl(portalUrl);
            nextPageUrl = paging.getNext();
        } else {
            nextPageUrl = null;
        }

        // Stop ongoing load.
        loading = false;
    }

    /**
     * Called when the pharmacy request fails.
     *
     * @param logMsg error message
     */
    @Override
    public void report(String logMsg) {
        // The empty view is attached here too, so a failed first search shows the no-results text.
        ListView lv = findViewById(R.id.pharmacyListView);
        lv.setEmptyView(noDataView);
        // A null message is replaced by a logged generic text plus a short notice; a given message
        // is shown in a dialog from DialogFactory instead.
        if (logMsg == null) {
            logMsg = resolveText(R.string.records_medication_problem_occurred_while_pharmacy);
            CrashHandler.logMessage(logTag, logMsg);
            CommonUtilities.showMessage(this, resolveText(R.string.records_medication_problem_occurred_in_searching_pharmacy));
        } else {
            Dialog dialog = (Dialog) DialogFactory.createDialog(172131, logMsg, this);
            CommonUtilities.showDialog(PharmacySearchActivity.this, dialog);
        }
        // Reset so a later scroll can retry the page that failed.
        loading = false;
    }

    /*
     * Returns the selected pharmacy to the caller
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The item is taken from the list's adapter by its position, i.e. from the shared
        // pharmacies list.
        Pharmacy selectedPharmacy = (Pharmacy)parent.getAdapter().getItem(position);

        Intent returnIntent = new Intent();
        // The pharmacy id goes under the first result key.
        returnIntent.putExtra(Decryptor.decrypt("", (short) (MixKey.value() ^ 0x363a)), selectedPharmacy.getPmcid());
        // Each decoded value is lowered by the table entry XORed with mask + index (+ before ^);
        // the key built here carries the pharmacy name.
        short mask = (short) (SaltKey.value() ^ 0xffffaaf5);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.decode(code);
            short[] table = XorTable.keys;
            chars[length] = codec.encode(value - (table[length % table.length] ^ mask + length));
            length++;
        }
        returnIntent.putExtra(new String(chars, 0, length), selectedPharmacy.getName());
        // The result is set before finish so the caller receives RESULT_OK with both extras.
        setResult(RESULT_OK, returnIntent);

        finish();
    }

    /**
     * Starts the location lookup once location permissions are granted.
     *
     * @param requestCode request code
     * @param permissions permissions
     * @param grantResults grant results
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Only when LocationHelper accepts the request code and grant results does the location
        // lookup start; otherwise the user is asked to allow location access.
        if (LocationHelper.onLocationPermissionsConfigured(requestCode, grantResults)) {
            new LocationHelper(this, this, false);
        } else {
            CommonUtilities.showMessage(this, resolveText(R.string.records_medication_allow_app_to_access_current_location));
        }
    }

    /**
     * Sets up the search box and the pharmacy list.
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pharmacy_search_view);

        setTitle(resolveText(R.string.records_medication_select_pharmacy));
        hideRightAction();

        searchBox = (EditText) findViewById(R.id.pharmacyNameSearchBox);
        searchBox.setHint(resolveText(R.string.records_medication_search_pharmacies));
        searchBox.setOnEditorActionListener(this);

        findViewById(R.id.imgLocationSearch).setOnClickListener(this);

        noDataView = (TextView) findViewById(R.id.tvLblNoData);
        noDataView.setText(resolveText(R.string.general_no_results_found));

        ListView lv = findViewById(R.id.pharmacyListView);

        // Each decoded value is raised by the mask XORed with its index (here the parentheses make
        // ^ apply first); the result is the adapter's starting distance unit.
        short mask = (short) (OffsetKey.value() ^ 0xffff97f1);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.forCode(code);
            chars[length] = codec.encode((mask ^ length) + codec.decode(code));
            length++;
        }
        // handle overwrites this unit once a response carries one, on a new search or in location
        // mode.
        adapter = new PharmacyAdapter(new String(chars, 0, length));
        lv.setAdapter(adapter);
        lv.setOnScrollListener(this);
        lv.setOnItemClickListener(this);
    }

    /**
     * Fills the search box from the returned value and searches, or starts the location lookup.
     *
     * @param requestCode request code
     * @param requestResult result code
     * @param data returned data
     */
    @Override
    public void onActivityResult(int requestCode, int requestResult, Intent data) {
        try {
            super.onActivityResult(requestCode, requestResult, data);
            // The result for request 11 supplies the first entry of a string list extra; a null
            // intent or list, or an empty list, throws and is caught below.
            if (requestCode == 11 && requestResult == RESULT_OK) {
                // Each decoded value is raised by the mask plus its index and lowered by the
                // offset; the result is the extra's key.
                short mask = (short) (ShiftKey.value() ^ 0xffff92a3);
                short offset = (short) (ShiftKey.value() ^ 0xffffd8bb);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.forCode(code);
                    chars[length] = codec.encode(mask + length + codec.decode(code) - offset);
                    length++;
                }
                String pharmacyValue = data.getStringArrayListExtra(new String(chars, 0, length)).get(0);
                // Only a non-empty first entry fills the box and starts a new name search.
                if (pharmacyValue != null && !pharmacyValue.isEmpty()) {
                    searchBox.setText(pharmacyValue);
                    searchPharmacies(false);
                }
            } else if (requestResult == RESULT_OK && requestCode == 1) {
                new LocationHelper(this, this, false);
            }
        } catch (RuntimeException e) {
            CommonUtilities.logException(e, true, logTag,
                    Untangler.untangle("", (short) (SeedKey.value() ^ 0xffffb98b)));
        }
    }

    /** Class to bridge the data to the Listview. */
    public class PharmacyAdapter extends BaseAdapter {
        /**
         * Read by getView for every row's unit label; handle updates it.
         */
        public String distanceUnit;

        public PharmacyAdapter(String distanceUnit) {
            this.distanceUnit = distanceUnit;
        }

        /** View generator.
         *
         * @param position View position
         * @param convertView actual view object
         * @param parent parent
         * @return view object
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            PharmacyViewHolder holder;
            // New rows are inflated once and keep their views in a holder tag; recycled rows reuse
            // that holder instead of looking views up again.
            if (rowView == null) {
                rowView = getLayoutInflater().inflate(R.layout.list_items_pharmacy, null);
                holder = new PharmacyViewHolder(
                        (TextView) rowView.findViewById(R.id.txtPharmacyName),
                        (TextView) rowView.findViewById(R.id.txtAddress),
                        (LinearLayout) rowView.findViewById(R.id.distanceContainer),
                        (TextView) rowView.findViewById(R.id.txtDistance),
                        (TextView) rowView.findViewById(R.id.txtDistanceUnit));
                rowView.setTag(holder);
            } else {
                holder = (PharmacyViewHolder) rowView.getTag();
            }

            // Reads the shared list, so it must match getCount, which handle keeps true by
            // notifying after each change.
            Pharmacy pharmacy = pharmacies.get(position);
            if (pharmacy != null) {
                // Missing name or address shows as empty text so recycled rows do not keep old
                // values.
                holder.nameView.setText(pharmacy.getName() != null ? pharmacy.getName() : "");
                holder.addressView.setText(
                        pharmacy.getFullAddress() != null ? pharmacy.getFullAddress() : "");

                if (useLocation) {
                    holder.distanceContainer.setVisibility(View.VISIBLE);
                    // Each decoded value is lowered by the table entry XORed with mask + index;
                    // the string built here is passed to the distance conversion.
                    short mask = (short) (ShiftKey.value() ^ 0xffffdb8a);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.forCode(code);
                        int value = codec.decode(code);
                        short[] table = XorTable.keys;
                        chars[length] = codec.encode(value - (table[length % table.length] ^ mask + length));
                        length++;
                    }
                    // The distance passes through TemperatureConverter.convertToCelsius with the
                    // derived string, then NumberParser2.formatRange with 1 and 1.
                    holder.distanceView.setText(NumberParser2.formatRange(
                            TemperatureConverter.convertToCelsius(pharmacy.getDistance(), new String(chars, 0, length)), 1, 1));
                    // The unit label comes from the adapter's distanceUnit, not from the row's
                    // pharmacy.
                    holder.distanceUnitView.setText(TemperatureConverter.getUnitSymbol(distanceUnit, true));
                } else {
                    // GONE rather than INVISIBLE, so name-search rows take no space for the
                    // distance.
                    holder.distanceContainer.setVisibility(View.GONE);
                }
            }

            return rowView;
        }

        /**
         * Gets the number of pharmacies.
         *
         * @return countItems
         */
        @Override
        public int getCount() {
            // The count reads the shared list directly, so it changes as soon as handle edits the
            // list.
            return pharmacies.size();
        }

        /**
         * Gets called to gather current value.
         *
         * @param position item position
         * @return current item
         */
        @Override
        public Object getItem(int position) {
            return pharmacies.get(position);
        }

        /**
         * Gets the item id for a position.
         *
         * @param position item position
         * @return position
         */
        @Override
        public long getItemId(int position) {
            // Positions double as ids; the ids are not stable across a new search.
            return position;
        }
    } // END OF PharmacyAdapter.

    /** Class to represent each pharmacy view. */
    public static class PharmacyViewHolder {
        /**
         * Caches a row's five views so a recycled row is filled without any findViewById call.
         */
        public final TextView nameView;
        public final TextView addressView;
        public final LinearLayout distanceContainer;
        public final TextView distanceView;
        public final TextView distanceUnitView;

        public PharmacyViewHolder(TextView nameView,
                                  TextView addressView,
                                  LinearLayout distanceLayout,
                                  TextView distanceTextView,
                                  TextView distanceUnitView) {
            this.nameView = nameView;
            this.addressView = addressView;
            // The layout argument is stored as the distance container, which getView shows or
            // hides as a whole.
            distanceContainer = distanceLayout;
            this.distanceView = distanceTextView;
            this.distanceUnitView = distanceUnitView;

        }
    }
}
