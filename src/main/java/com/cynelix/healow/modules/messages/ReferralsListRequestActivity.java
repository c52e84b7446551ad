/*
 * Lets the user pick referrals from a paged list fetched from the portal, and returns the whole
 * list with each item's selection flag, plus the next page number, to the calling screen. onCreate
 * restores any earlier list and page from the Intent, checks the portal settings and menu
 * visibility, then wires the adapter, a select-all header and the scroll listener, and requests
 * the first page only when the list is empty. onScroll requests later pages through loadReferrals,
 * and responseListener appends each page and stores the next page number. The `referrals` field is
 * shared by the adapter, the header, the row listeners and the Done button.
 */
package com.cynelix.healow.modules.messages;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.referrals.Referrals;
import com.cynelix.healow.pojo.referrals.ReferralsList;
import com.cynelix.healow.pojo.referrals.ReferralsResponse;
import com.cynelix.healow.pojo.referrals.Response;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.RandomSource;
import reflect.KeySupplier;
import reflect.KeyProvider;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.BinaryUtil;

import unnamed.CrashHandler;
import unnamed.RequestTask;
import unnamed.NumberParser2;
import unnamed.DialogFactory;
import unnamed.PortalMenuVisibility;
import unnamed.RequestParams;
import unnamed.DateUtils;
import unnamed.Dispatcher19;
import unnamed.HealowDatabase;

public class ReferralsListRequestActivity extends CustomNewTitleActivity implements
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    /**
     * Tag passed to CrashHandler when a fetch fails without a message; it is set once when the
     * class loads.
     */
    public static String logTag;

    static {
        logTag = PayloadUtil.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffa41a));
    }

    public ListView listView;
    /**
     * Row count at the last scroll-triggered load. It starts at 1 because the select-all header is
     * always a row, so an empty list (total 1) does not trigger a scroll load.
     */
    public int lastItemCount = 1;
    public LinearLayout emptyView;
    public String portalUrl;
    /**
     * Page to request next. onCreate overwrites it from the Intent (default 0), and each response
     * replaces it; a value of 0 or less stops further scroll loads.
     */
    public int nextPage = 1;
    public RadioButton selectAllCheckBox;
    /**
     * Shared backing list for the adapter. Each element's isselect flag is the single source of
     * selection state for rows, the header and the Done result.
     */
    public ArrayList<Referrals> referrals;
    public ReferralsAdapter adapter;
    /**
     * Receives the result of each loadReferrals request; handle gets a parsed response and report
     * gets a failure message.
     */
    public Dispatcher19 responseListener = new Dispatcher19() {
        // Walks the response, then its list object, then its item list, stopping quietly at any
        // null. Each new item is marked unselected before being appended, so a new page never
        // arrives pre-selected. The empty view is attached here, not in onCreate, so the no-data
        // message only appears after a response has come back.
        @Override
        public void handle(Object results) {
            if (listView != null)
                listView.setEmptyView(emptyView);


            ReferralsResponse referralsResponse = (ReferralsResponse) results;
            Response response = null;
            if (referralsResponse != null)
                response = referralsResponse.getResponse();
            ReferralsList referralsList = null;
            if (response != null)
                referralsList = response.getReferral_list();
            List<Referrals> referralsModels = null;
            if (referralsList != null) {
                referralsModels = referralsList.getReferrals();
            }

            if (referralsModels != null && referrals != null) {
                for (Referrals referralsTemp : referralsModels) {
                    referralsTemp.setIsselect(false);
                }
                referrals.addAll(referralsModels);
            }
            // nextPage is updated only when a list object was returned; otherwise the previous
            // value stays and may request the same page again on the next scroll.
            if (referralsList != null) {
                nextPage = (int) NumberParser2.dispatch(191279, referralsList.getNext_page(), 0);
            }
            // Notify data set changed
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }

        // A null message is only logged, with a localized generic text; a non-null message is
        // shown in a dialog built for this activity. Any exception thrown while building or
        // showing that dialog is caught and ignored.
        @Override
        public void report(String results) {
            String responseFailed = results;
            if (responseFailed == null) {
                String failureMessage = resolveText(R.string.records_message_problem_occurred_while_fetching_list_of_referrals);
                CrashHandler.report(187010, logTag, failureMessage);
                return;
            }
            try {
                ((Dialog) DialogFactory.dispatch(172131, responseFailed, ReferralsListRequestActivity.this)).show();
            } catch (Exception e) {
            }
        }

        // Routes a numeric code to report or handle after reducing it modulo a value computed at
        // run time; 213 passes args[0] as a String to report, 491 passes args[0] to handle. Other
        // codes do nothing, and the method always returns null.
        @Override
        public Object dispatch(int code, Object... args) {
            switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 213:
                    report((String) args[0]);
                    break;
                case 491:
                    handle(args[0]);
                    break;
                default:
                    break;
            }
            return null;
        }
    };

    /**
     * Title and right action are set up before the list, and the Done button is wired before the
     * data is restored. The screen shows the selectable list only when the portal settings report
     * a compatibility version of at least 1 and the menu-visibility check passes. Otherwise both
     * the list and its empty view are hidden and the "not published" text is shown. When there is
     * no portal user, none of these branches run.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refferals_tab);
        TextView tvLblLooksLikeNoReferrals = (TextView) findViewById(R.id.tvLblLooksLikeNoRefferals);
        tvLblLooksLikeNoReferrals.setText(resolveText(R.string.records_referrals_no_data));
        hideRightAction();
        setTitle(resolveText(R.string.records_message_select_referrals));
        referrals = new ArrayList<Referrals>();
        setRightText(R.string.general_done, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the whole list, selected and unselected items alike, plus the current
                // page number. Setting the result before onBackPressed makes it reach the caller
                // as the activity finishes.
                Intent selectedReferrals = new Intent();
                selectedReferrals.putParcelableArrayListExtra(LibraryGuard.decodeString("",
                        (short) (KeyProvider.getKeyValue() ^ 0x6a8c)), referrals);
                int nextPage = ReferralsListRequestActivity.this.nextPage;
                selectedReferrals.putExtra(BinaryUtil.decodeString("",
                        (short) (KeyProvider.getKeyValue() ^ 0x3fc7),
                        (short) (KeyProvider.getKeyValue() ^ 0x2ce0)), nextPage);
                ReferralsListRequestActivity.this.setResult(RESULT_OK, selectedReferrals);
                ReferralsListRequestActivity.this.onBackPressed();
            }
        });
        // The key for the earlier list is assembled character by character from per-character
        // codes before the extra is read.
        listView = (ListView) findViewById(R.id.refferalsList);
        emptyView = (LinearLayout) findViewById(R.id.tvLblNoData);
        // Get the previously selected referrals
        short listKey = (short) (PcgRandom.getIntValue() ^ 0xffffa9aa);
        short listOffset = (short) (PcgRandom.getIntValue() ^ 0xfffff5c5);
        int[] listCodes = new int["".length()];
        CharCursor listCursor = new CharCursor("");
        int listIndex = 0;
        while (listCursor.hasNext()) {
            int ch = listCursor.next();
            Codec2 codec = Codec2.forChar(ch);
            listCodes[listIndex] = codec.fromCode(listKey + listIndex + codec.toCode(ch) - listOffset);
            listIndex++;
        }
        referrals = getIntent().getParcelableArrayListExtra(new String(listCodes, 0, listIndex));

        short pageKey = (short) (PcgRandom.getIntValue() ^ 0xffffe634);
        int[] pageCodes = new int["".length()];
        CharCursor pageCursor = new CharCursor("");
        int pageIndex = 0;
        while (pageCursor.hasNext()) {
            int ch = pageCursor.next();
            Codec2 codec = Codec2.forChar(ch);
            pageCodes[pageIndex] = codec.fromCode(codec.toCode(ch) - (pageKey + pageKey + pageKey + pageIndex));
            pageIndex++;
        }
        // With no page extra, nextPage becomes 0, so scroll loads stay off until a response
        // supplies a positive next page.
        nextPage = getIntent().getIntExtra(new String(pageCodes, 0, pageIndex), 0);

        LocalPortalUser portalUser = CommonUtilities.getPortalUser();
        if (portalUser != null) {
            PortalSettings portalSettings = (PortalSettings) HealowDatabase.getInstance().dispatch(34139, portalUser.getPortalApuId());
            // -1 stands for "no settings found" and fails the version check below, leading to the
            // not-published message.
            int compatibilityVersion = -1;
            if (portalSettings != null)
                compatibilityVersion = portalSettings.getHealowCompatibilityVersion();
            if (compatibilityVersion >= 1) {
                short menuKey = (short) (KeyProvider.getKeyValue() ^ 0xd49);
                int[] menuCodes = new int["".length()];
                CharCursor menuCursor = new CharCursor("");
                int menuIndex = 0;
                while (menuCursor.hasNext()) {
                    int ch = menuCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    menuCodes[menuIndex] = codec.fromCode((menuKey ^ menuIndex) + codec.toCode(ch));
                    menuIndex++;
                }
                if ((boolean) PortalMenuVisibility.dispatch(10628, this, new String(menuCodes, 0, menuIndex))) {
                    listView.setOnItemClickListener(this);
                    listView.setOnScrollListener(this);
                    adapter = new ReferralsAdapter(this);
                    listView.setAdapter(adapter);
                    ViewGroup header;
                    LayoutInflater inflater = getLayoutInflater();
                    header = (ViewGroup) inflater.inflate(R.layout.header_lab_category_message_item, listView,
                            false);
                    TextView itemHeader = (TextView) header.findViewById(R.id.itemName);
                    itemHeader.setText(resolveText(R.string.records_message_select_all));
                    // The header is added as non-selectable, so it takes list position 0 but is
                    // not an item click target; its own click listener does the toggling.
                    listView.addHeaderView(header, null, false);
                    selectAllCheckBox = (RadioButton) header.findViewById(R.id.itemChecked);
                    // The radio button is made non-clickable so that a tap reaches the header
                    // listener, which flips it and copies its state to every item.
                    selectAllCheckBox.setClickable(false);
                    header.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RadioButton radioButtonSelectAll = selectAllCheckBox;
                            if (radioButtonSelectAll.isChecked()) {
                                radioButtonSelectAll.setChecked(false);
                            } else {
                                radioButtonSelectAll.setChecked(true);
                            }
                            for (int i = 0; i < referrals.size(); i++) {
                                referrals.get(i).setIsselect(selectAllCheckBox.isChecked());
                            }
                            // Notify data set changed
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        }
                    });
                    // Select-all starts checked only when every restored item is selected. For an
                    // empty list the radio keeps its layout default.
                    if (referrals.size() > 0) {
                        if (getSelectedCount() == referrals.size())
                            selectAllCheckBox.setChecked(true);
                        else
                            selectAllCheckBox.setChecked(false);
                    }
                    // Only an empty list triggers an immediate fetch; a restored non-empty list
                    // relies on scrolling to load further pages.
                    if (referrals.isEmpty())// Request to load referrals list
                        loadReferrals();
                    return;
                }
            }
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            TextView tvNoData = (TextView) findViewById(R.id.tvLblNoDataPublished);
            tvNoData.setText(resolveText(R.string.records_referrals_not_published));
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Intentionally empty: each row view gets its own click listener in getView, which does the
     * toggling.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Method to load the referrals
     */
    public void loadReferrals() {
        // Does nothing without a logged-in user. Otherwise it builds an authenticated request for
        // the page in nextPage at call time and runs it with a loading dialog. The result reaches
        // responseListener. Nothing here blocks a second request while one is running; onScroll's
        // lastItemCount check is the only throttle.
        LocalPortalUser loginUser = CommonUtilities.getPortalUser();
        if (loginUser != null) {
            portalUrl = loginUser.getPortalUrl();
            String authToken = loginUser.getAccessToken();
            int portalUid = loginUser.getPortalUid();
            String fetchReferralsUrl = portalUrl + IntegrityScanner.decodeString("",
                    (short) (PcgRandom.getIntValue() ^ 0xffff8062),
                    (short) (PcgRandom.getIntValue() ^ 0xffff9104));
            RequestParams requestParams = new RequestParams(2, 11, fetchReferralsUrl);
            String authHeaderName = IntegrityScanner.decodeName("",
                    (short) (KeyProvider.getKeyValue() ^ 0x3acf));
            // The portal access token is sent as a named header on the request.
            requestParams.dispatch(55254, authHeaderName, authToken);

            short nameKey = (short) (RandomSource.getSeedInt() ^ 0xffffa157);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                Codec2 codec = Codec2.forChar(ch);
                int code = codec.toCode(ch);
                short[] keys = ShortTable.keys;
                nameCodes[nameIndex] = codec.fromCode(code - (keys[nameIndex % keys.length] ^ nameKey + nameIndex));
                nameIndex++;
            }
            String paramName = new String(nameCodes, 0, nameIndex);

            short valueKey = (short) (KeySupplier.getKeyValue() ^ 0xffffb368);
            int[] valueCodes = new int["".length()];
            CharCursor valueCursor = new CharCursor("");
            int valueIndex = 0;
            while (valueCursor.hasNext()) {
                int ch = valueCursor.next();
                Codec2 codec = Codec2.forChar(ch);
                valueCodes[valueIndex] = codec.fromCode(valueKey + valueKey + valueIndex + codec.toCode(ch));
                valueIndex++;
            }
            // A fixed name/value pair is added, then the number 10, the current nextPage and the
            // user's portal id as further request parameters.
            requestParams.dispatch(167879, paramName, new String(valueCodes, 0, valueIndex));
            requestParams.dispatch(157252, BinaryUtil.decodeString("",
                    (short) (SeedMixer.newSeed() ^ 0xffff8502),
                    (short) (SeedMixer.newSeed() ^ 0xfffff7db)), 10);
            requestParams.dispatch(102002, SignatureUtils.decodeString("",
                    (short) (RandomSource.getSeedInt() ^ 0xffffffb7),
                    (short) (RandomSource.getSeedInt() ^ 0xffffadb6)), nextPage);
            requestParams.dispatch(153002, ReflectionHelper.decryptText("",
                    (short) (RandomSource.getSeedInt() ^ 0xffff9272)), portalUid);
            Dialog dialog = DialogFactory.createLoadingDialog(this);
            // The task receives the activity, listener, dialog and parameters; ReferralsResponse
            // is passed as the class argument, matching the cast in responseListener.handle.
            RequestTask mytask = new RequestTask(this, responseListener, dialog, requestParams);
            Class<?> cls = ReferralsResponse.class;
            mytask.execute(cls);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * @see android.widget.AbsListView.OnScrollListener#onScroll(android.widget.AbsListView,
     * int, int, int)
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // totalItemCount includes the header row. Example: after a first page of 10 items the
        // total is 11. When rows 0 to 10 are all visible, 0 + 11 == 11 and lastItemCount (1)
        // differs, so a positive nextPage triggers a load and lastItemCount becomes 11. Later
        // scroll callbacks at 11 rows then do nothing until more rows arrive.
        boolean loadMore = totalItemCount > 0
                && (firstVisibleItem + visibleItemCount == totalItemCount);
        if (loadMore && lastItemCount != totalItemCount && (nextPage > 0)) {
            loadReferrals();
            lastItemCount = totalItemCount;
        }
    }

    /**
     * ListView Adapter
     */
    public class ReferralsAdapter extends ArrayAdapter<Referrals> {
        public LayoutInflater inflater;

        /**
         * Parameterized Constructor
         *
         * @param context
         */
        public ReferralsAdapter(Context context) {
            // Resource id 0 is passed because getView inflates its own layout. The adapter reads
            // the outer `referrals` field itself instead of relying on ArrayAdapter's copy of the
            // reference.
            super(context, 0, referrals);
            short serviceKey = (short) (MersenneRandom.randomInt() ^ 0xffffa932);
            int[] serviceCodes = new int["".length()];
            CharCursor serviceCursor = new CharCursor("");
            int serviceIndex = 0;
            while (serviceCursor.hasNext()) {
                int ch = serviceCursor.next();
                Codec2 codec = Codec2.forChar(ch);
                int code = codec.toCode(ch);
                short[] keys = ShortTable.keys;
                serviceCodes[serviceIndex] = codec.fromCode(code - (keys[serviceIndex % keys.length] ^ serviceKey + serviceIndex));
                serviceIndex++;
            }
            inflater = (LayoutInflater) context.getSystemService(LayoutInflater.class);
        }

        /*
         * (non-Javadoc)
         * @see android.widget.ArrayAdapter#getCount()
         */
        @Override
        public int getCount() {
            // Reads the activity field each time, so it tracks the list current at that moment,
            // and reports 0 if the field is null.
            return referrals != null ? referrals.size() : 0;
        }

        /*
         * (non-Javadoc)
         * @see android.widget.ArrayAdapter#getItem(int)
         */
        @Override
        public Referrals getItem(int position) {
            // Returns null only when the field is null; an out-of-range position still throws from
            // the list.
            return referrals != null ? referrals.get(position) : null;
        }

        /*
         * (non-Javadoc)
         * @see android.widget.ArrayAdapter#getItemId(int)
         */
        @Override
        public long getItemId(int position) {
            // Ids are row positions, not stable item ids, so they shift when rows are inserted.
            return position;
        }

        /**
         * A ViewHolder keeps references to children views to avoid unnecessary
         * calls to findViewById() on each row.
         */
        public class ViewHolder {
            /**
             * Holds the row's child views, cached once per inflated row and reused through the
             * view tag.
             */
            public final TextView referenceFromView;
            public final TextView dateView;
            public final TextView referenceToView;
            public final TextView reasonView;
            public final TextView startDateView;
            public final TextView endDateView;
            public final RadioButton checkBox;

            public ViewHolder(TextView referenceFrom, TextView date,
                       TextView referenceTo, TextView reason, TextView startDate, TextView endDate, RadioButton checkBox) {
                super();
                this.referenceFromView = referenceFrom;
                this.dateView = date;
                this.referenceToView = referenceTo;
                this.reasonView = reason;
                this.startDateView = startDate;
                this.endDateView = endDate;
                this.checkBox = checkBox;
            }
        }

        /*
         * (non-Javadoc)
         * @see android.widget.ArrayAdapter#getView(int, android.view.View,
         * android.view.ViewGroup)
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Fixed labels are set only when a row is first inflated, because recycled rows keep
            // them. Data fields, the radio state and the click listener are rebound on every call,
            // so a recycled row shows and toggles its new item. The local `referrals` here is a
            // single item, not the activity's list.
            ViewHolder holder;
            // A ViewHolder keeps references to children views to avoid
            // unnecessary calls
            // to findViewById() on each row.
            View view = convertView;
            if (view == null) {
                view = inflater.inflate(R.layout.list_items_referral_request, null);
                TextView refFromlbl = (TextView) view.findViewById(R.id.tvLblReferredBy);
                TextView startdate = (TextView) view.findViewById(R.id.txtStartDateLable);
                TextView enddate = (TextView) view.findViewById(R.id.txtEndDateLable);
                refFromlbl.setText(resolveText(R.string.records_message_referred_by));
                startdate.setText(resolveText(R.string.records_medication_start_date));
                enddate.setText(resolveText(R.string.records_medication_end_date));
                holder = new ViewHolder((TextView) view.findViewById(R.id.txtReferenceFrom), (TextView) view.findViewById(R.id.txtDate),
                        (TextView) view.findViewById(R.id.txtReferenceTo), (TextView) view.findViewById(R.id.txtReason), (TextView) view.findViewById(R.id.txtStartDate), (TextView) view.findViewById(R.id.txtEndDate), (RadioButton) view.findViewById(R.id.itemChecked));
                view.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();
            final Referrals referrals = getItem(position);
            holder.referenceFromView.setText(referrals.getRef_from());
            holder.checkBox.setClickable(false);

            // Date formats shared by all three date fields
            String date = referrals.getDate();
            String dateInputFormat = LibraryGuard.decodeString("",
                    (short) (RandomSource.getSeedInt() ^ 0xffffa2bb));
            short formatKey = (short) (SeedTable.nextPosition() ^ 0xffffc98e);
            short formatStep = (short) (SeedTable.nextPosition() ^ 0xfffff027);
            int[] formatCodes = new int["".length()];
            CharCursor formatCursor = new CharCursor("");
            int formatIndex = 0;
            while (formatCursor.hasNext()) {
                int ch = formatCursor.next();
                Codec2 codec = Codec2.forChar(ch);
                formatCodes[formatIndex] = codec.fromCode((formatIndex * formatStep ^ formatKey) + codec.toCode(ch));
                formatIndex++;
            }
            String dateOutputFormat = new String(formatCodes, 0, formatIndex);
            holder.dateView.setText((String) DateUtils.dispatch(93501, date, dateInputFormat, dateOutputFormat));
            holder.referenceToView.setText(referrals.getRef_to());

            // The reason is split on a separator, each piece is trimmed, and the pieces are
            // rejoined with a second separator placed only between pieces. Three pieces give
            // piece1, separator, piece2, separator, piece3, with no trailing separator. A null
            // reason leaves the text empty.
            String reason = referrals.getReason();
            StringBuilder stringBuilder = new StringBuilder();
            if (reason != null) {
                short splitKey = (short) (MersenneRandom.randomInt() ^ 0xffffed57);
                short splitOffset = (short) (MersenneRandom.randomInt() ^ 0xffff9a38);
                int[] splitCodes = new int["".length()];
                CharCursor splitCursor = new CharCursor("");
                int splitIndex = 0;
                while (splitCursor.hasNext()) {
                    int ch = splitCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    splitCodes[splitIndex] = codec.fromCode(splitKey + splitIndex + codec.toCode(ch) + splitOffset);
                    splitIndex++;
                }
                String temp[] = reason.split(new String(splitCodes, 0, splitIndex));
                for (int i = 0; i < temp.length; i++) {
                    stringBuilder.append(temp[i].trim());
                    if (i != temp.length - 1)
                        stringBuilder.append(ReflectionHelper.decryptText("",
                                (short) (RandomSource.getSeedInt() ^ 0xfffffde1)));
                }
            }
            holder.reasonView.setText(stringBuilder);

            holder.startDateView.setText((String) DateUtils.dispatch(93501, referrals.getRef_date(),
                    dateInputFormat, dateOutputFormat));
            holder.endDateView.setText((String) DateUtils.dispatch(93501, referrals.getRef_to_date(),
                    dateInputFormat, dateOutputFormat));

            RadioButton rdi = holder.checkBox;

            // The radio only mirrors the item's flag; it is non-clickable, and the row listener
            // below changes the flag.
            if (referrals.isselect()) {
                rdi.setChecked(true);

            } else {
                rdi.setChecked(false);
            }

            // Item click listener
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The listener captures this row's item at bind time. It flips the item's flag
                    // and rechecks select-all against the full activity list, not the single item.
                    // It then redraws every row so the radios match.
                    if (referrals.isselect()) {
                        referrals.setIsselect(false);
                    } else {
                        referrals.setIsselect(true);
                    }
                    if (getSelectedCount() == ReferralsListRequestActivity.this.referrals.size()) {
                        selectAllCheckBox.setChecked(true);
                    } else {
                        selectAllCheckBox.setChecked(false);
                    }
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            });

            return view;
        }
    }

    /**
     * Counts items whose flag is set by scanning the whole list each time. Select-all is checked
     * only when this equals the list size, so any single unselected item clears it.
     */
    public int getSelectedCount() {
        int count = 0;
        for (int i = 0; i < referrals.size(); i++) {
            if (referrals.get(i).isselect())
                count++;
        }
        return count;
    }

}
