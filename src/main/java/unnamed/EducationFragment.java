/*
 * Shows a paged list of patient education entries in a ListView and opens a tapped entry in
 * SimpleEducationPDFActivity. onCreateView builds the list and, when the visibility check passes,
 * asks for the first page through dispatch, which routes numbered operations into handleEvent. Its
 * fetch case builds a RequestParams from portal user, page and optional token values and runs a
 * RequestTask whose callback is responseCallback. Results flow back through responseCallback into
 * handleCallback, whose cases either append entries to EducationTitleAdapter or step page back
 * after a failure. Scroll events advance page and fetch again while hasMore is set, so page,
 * hasMore, lastLoadedCount and pageToken are state shared by these paths.
 */
package unnamed;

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
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.records.MyRecordsActivityNew2;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.myrecords.PtEduList;
import com.cynelix.healow.pojo.myrecords.PtEducation;
import com.cynelix.healow.pojo.myrecords.PtEducationResponse;
import com.cynelix.healow.pojo.myrecords.PtEducationStatusAndResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.NoTitleBaseFragmentActivity;
import com.cynelix.healow.views.SimpleEducationPDFActivity;

import java.util.ArrayList;
import java.util.List;

import app.reflect.BinaryUtil;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CharDecryptor;
import app.reflect.EntropySource;
import app.reflect.EnvironmentChecks;
import app.reflect.KeyedDecoder;
import app.reflect.MersenneRandom;
import app.reflect.NameDecoder;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShiftDecoder;
import app.reflect.ShortTable;
import app.reflect.StringDecryptor;

public class EducationFragment extends ForwardingBase implements
        AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
    /**
     * Filled in by the static initializer and passed as the tag to CrashHandler.report when a
     * fetch fails without a message.
     */
    public static String logTag = "";
    public ListView listView;
    public TextView emptyView;
    /**
     * Sent as the page-size parameter on every request and used in the failure path to check
     * whether the current page ever filled.
     */
    public final int pageSize = 10;
    /**
     * One-based page number, raised before each load-more request and lowered again by the failure
     * path when the list is short of a full page.
     */
    public int page = 1;
    public EducationTitleAdapter adapter;
    /**
     * Total item count at the moment the last load-more was triggered, so repeated onScroll calls
     * at the same count don't send duplicate requests.
     */
    public int lastLoadedCount = 0;
    public String portalUrl;
    /**
     * Starts false, so no load-more request is possible until a response sets it.
     */
    public boolean hasMore;
    /**
     * Read from the fragment arguments; when it has text it is sent with each request and hasMore
     * follows the server's isMore flag instead of the page total.
     */
    public String pageToken = null;

    /**
     * Reduces callbackId by a modulus taken from MersenneRandom.current() and switches on the
     * remainder; unmatched ids do nothing, and every path returns null.
     */
    private Object handleCallback(int callbackId, Object... callbackArgs) {
        switch (callbackId % (0x711ae01c ^ MersenneRandom.current())) {
            case 213:
                String errorMessage = (String) callbackArgs[0];
                // Example: page 3 with pageSize 10 and 25 items in the adapter gives 25 < 30, so
                // page drops to 2 and the failed page is not counted.
                if (listView != null && page > 1) {
                    if (listView.getAdapter().getCount() < (page * pageSize))
                        page--;
                }
                // The empty view is attached only here and in the success case, never in
                // onCreateView, so the no-content text can appear only after a response comes
                // back.
                if (listView != null) {
                    listView.setEmptyView(emptyView);
                }
                // A null message sends a fallback text to CrashHandler.report with no dialog
                // shown; a non-null message is shown in a dialog built for the current activity.
                if (errorMessage == null) {
                    errorMessage = (String) dispatch(172139, R.string.records_appointment_problem_occurred_while_fetching_list_of_educations);
                    CrashHandler.report(187010, logTag, errorMessage);
                } else {
                    FragmentActivity activity = getActivity();
                    Dialog dialog = (Dialog) DialogFactory.createDialog(172131, errorMessage, activity);
                    CommonUtilities.dispatch(8517, activity, dialog);
                }

                break;
            case 491:
                Object response = (Object) callbackArgs[0];
                if (listView != null) {
                    listView.setEmptyView(emptyView);
                }
                // Each level of the response is null-checked; a missing level leaves hasMore and
                // the list unchanged.
                PtEducationStatusAndResponse educationResponse = (PtEducationStatusAndResponse) response;
                PtEducationResponse response1 = educationResponse != null ? educationResponse.getResponse() : null;
                PtEducation ptEducation = response1 != null ? response1.getPtEducation() : null;
                if (ptEducation != null) {
                    // Without a token the page count decides: page 2 of 3 gives true, page 3 of 3
                    // gives false.
                    if (TextUtils2.hasText(pageToken)) {
                        hasMore = ptEducation.isMore();
                    } else {
                        hasMore = page < ptEducation.getTotalPages();
                    }
                    List<PtEduList> ptTitleList = ptEducation.getPtEduList();
                    // Pages accumulate because the adapter appends rather than replaces.
                    if (ptTitleList != null && adapter != null) {
                        adapter.addItems(ptTitleList);
                    }
                }
                break;
        }
        return null;
    }

    /**
     * Reduces eventId with the same modulus as handleCallback; unmatched remainders go to
     * super.dispatch with the reduced id, not the original, and handled cases return null.
     */
    private Object handleEvent(int eventId, Object... eventArgs) {
        int reducedId = eventId % (0x711ae01c ^ MersenneRandom.current());
        switch (reducedId) {
            case 1463:
                AdapterView<?> adapterView = (AdapterView<?>) eventArgs[0];
                View view = (View) eventArgs[1];
                int i = (Integer) eventArgs[2];
                long l = (Long) eventArgs[3];
                // The entry comes from the adapter at the clicked position; its reason must be
                // non-null because replaceAll is called on it.
                PtEduList educationTitleBean = (PtEduList) adapterView
                        .getAdapter().getItem(i);
                Intent intent = new Intent(getActivity(),
                        SimpleEducationPDFActivity.class);
                // Every match of the decoded pattern is removed from the reason before it becomes
                // an extra, the same cleanup getView applies to the row text.
                String reason = educationTitleBean.getReason().replaceAll(
                        BinaryUtil.decodeString("", (short) (PcgRandom.state() ^ 0x2eaa), (short) (PcgRandom.state() ^ 0x86c)), "");
                intent.putExtra(KeyedDecoder.decode("", (short) (EnvironmentChecks.flags() ^ 0xffffa877),
                        (short) (EnvironmentChecks.flags() ^ 0xffffa197)), reason);
                // Decodes the extra key for the URL.
                short urlKeyShift = (short) (RandomSource.nextKey() ^ 0xffffed68);
                // Each code point is lowered by urlKeyShift plus its index; with a shift of 5 the
                // character at index 2 is lowered by 7.
                int[] urlKeyChars = new int["".length()];
                CharCursor urlKeyCursor = new CharCursor("");
                int urlKeyLength = 0;
                while (urlKeyCursor.hasNext()) {
                    int ch = urlKeyCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    urlKeyChars[urlKeyLength] = codec.encode(codec.decode(ch) - (urlKeyShift + urlKeyLength));
                    urlKeyLength++;
                }
                // The entry's URL is put under the decoded key before the viewer activity is
                // started from this fragment.
                intent.putExtra(new String(urlKeyChars, 0, urlKeyLength), educationTitleBean.getUrl());
                startActivity(intent);
                break;
            // Reads the two scroll-state arguments but takes no action on them.
            case 1532:
                AbsListView view1 = (AbsListView) eventArgs[0];
                int scrollState = (Integer) eventArgs[1];
                break;
            case 1530:
                AbsListView view3 = (AbsListView) eventArgs[0];
                int firstVisibleItem3 = (Integer) eventArgs[1];
                int visibleItemCount = (Integer) eventArgs[2];
                int totalItemCount = (Integer) eventArgs[3];
                // True only when the last visible row is the last item of a non-empty list; first
                // 5, visible 5, total 10 gives 10 == 10.
                boolean loadMore =
                        firstVisibleItem3 + visibleItemCount == totalItemCount && totalItemCount > 0;

                if (loadMore) {
                    // onScroll keeps firing while the bottom is shown; an unchanged count means
                    // the previous request is still out or added nothing.
                    if (lastLoadedCount == totalItemCount)
                        return null;

                    if (!hasMore)
                        return null;

                    // Raised before the request so it asks for the next page; the failure path may
                    // lower it again.
                    page++;

                    // Routed back through handleEvent to the fetch case, carrying the current
                    // token.
                    dispatch(140251, pageToken);


                    // Recorded only once a request has been dispatched, so a later scroll at the
                    // same count is ignored.
                    lastLoadedCount = totalItemCount;
                }
                break;
            // Fetch case: nothing is sent unless the fragment has an activity and a portal user
            // exists, and in that case no callback runs.
            case 1:
                String token = (String) eventArgs[0];
                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    LocalPortalUser localPortalUser = CommonUtilities.getPortalUser();
                    if (localPortalUser != null) {
                        portalUrl = localPortalUser.getPortalUrl();
                        // The endpoint is the user's portal URL with the app servlet path
                        // appended.
                        String url = portalUrl + Global.getAppServlet();
                        RequestParams webRequest = new RequestParams(2, 11, url);
                        // Request parameter keys are stored encoded.
                        short requestKeyShift = (short) (SeedMixer.mixed() ^ 0xffff9739);
                        // Each key character is lowered by three times requestKeyShift plus its
                        // index.
                        int[] requestKeyChars = new int["".length()];
                        CharCursor requestKeyCursor = new CharCursor("");
                        int requestKeyLength = 0;
                        while (requestKeyCursor.hasNext()) {
                            int ch = requestKeyCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            requestKeyChars[requestKeyLength] = codec.encode(codec.decode(ch)
                                    - (requestKeyShift + requestKeyShift + requestKeyShift + requestKeyLength));
                            requestKeyLength++;
                        }
                        String param = NameDecoder.decodeName("", (short) (RandomSource.nextKey() ^ 0xffffee3c));
                        webRequest.dispatch(61629, new String(requestKeyChars, 0, requestKeyLength), param);
                        // Each uid-key character is lowered by the ShortTable entry at index
                        // modulo the table length, XOR-ed with index times uidKeyStep plus
                        // uidKeyBase; multiplication and addition bind before the XOR.
                        short uidKeyBase = (short) (EntropySource.sample() ^ 0xffffdc52);
                        short uidKeyStep = (short) (EntropySource.sample() ^ 0xffffd3bc);
                        int[] uidKeyChars = new int["".length()];
                        CharCursor uidKeyCursor = new CharCursor("");
                        int uidKeyLength = 0;
                        while (uidKeyCursor.hasNext()) {
                            int ch = uidKeyCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int value = codec.decode(ch);
                            short[] table = ShortTable.values;
                            uidKeyChars[uidKeyLength] = codec.encode(value
                                    - (table[uidKeyLength % table.length] ^ uidKeyLength * uidKeyStep + uidKeyBase));
                            uidKeyLength++;
                        }
                        webRequest.dispatch(129627, new String(uidKeyChars, 0, uidKeyLength), localPortalUser.getPortalUid());

                        // The token parameter is added only when the token has text, so requests
                        // without arguments omit it.
                        if (TextUtils2.hasText(token)) {
                            short tokenKeyShift = (short) (EntropySource.sample() ^ 0xffff9c91);
                            int[] tokenKeyChars = new int["".length()];
                            CharCursor tokenKeyCursor = new CharCursor("");
                            int tokenKeyLength = 0;
                            while (tokenKeyCursor.hasNext()) {
                                int ch = tokenKeyCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Each key character is lowered by twice tokenKeyShift plus its
                                // index.
                                tokenKeyChars[tokenKeyLength] = codec.encode(codec.decode(ch)
                                        - (tokenKeyShift + tokenKeyShift + tokenKeyLength));
                                tokenKeyLength++;
                            }
                            webRequest.dispatch(108379, new String(tokenKeyChars, 0, tokenKeyLength), token);
                        }

                        String pageSizeKey = StringDecryptor.decrypt("", (short) (RandomSource.nextKey() ^ 0xffffa6d4));
                        // Page size and page number go on every request, so each response covers
                        // one page of up to ten entries.
                        webRequest.dispatch(144502, pageSizeKey, pageSize);
                        String pageKey = CharDecryptor.decryptString("", (short) (RandomSource.nextKey() ^ 0xffffa05a));
                        webRequest.dispatch(68002, pageKey, page);
                        String accessToken = Global.getParamAccessToken();
                        String accessTokenValue = localPortalUser.getAccessToken();
                        // The parameter name comes from Global and the value from the logged-in
                        // portal user.
                        webRequest.dispatch(193379, accessToken, accessTokenValue);
                        // The task shows this loading dialog, parses the reply as
                        // PtEducationStatusAndResponse and reports through responseCallback.
                        Dialog dialog = DialogFactory.createLoadingDialog(activity);
                        RequestTask webRequestTask = new RequestTask(activity, responseCallback, dialog, webRequest);
                        webRequestTask.execute(new Class[]{PtEducationStatusAndResponse.class});
                    }
                }
                break;
            default:
                return super.dispatch(reducedId, eventArgs);
        }
        return null;
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return handleEvent(operation, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter starts with an empty list; rows arrive only through addItems from responses.
        View rootView = inflater.inflate(R.layout.fragment_patient_education_tab, container, false);
        emptyView = (TextView) rootView.findViewById(R.id.tvLblNoData);
        emptyView.setText((String) dispatch(140264, R.string.records_appointment_looks_like_you_have_no_educational_content_listed));
        listView = (ListView) rootView.findViewById(R.id.listEduTitle);
        adapter = new EducationTitleAdapter(getActivity(), new ArrayList<PtEduList>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);

        // Title and right action are set only when the host is MyRecordsActivityNew2.
        if (getActivity() != null) {
            if (getActivity() instanceof MyRecordsActivityNew2) {
                final NoTitleBaseFragmentActivity activity = (MyRecordsActivityNew2) getActivity();
                activity.setTitle((String) dispatch(142389, R.string.general_education));
                activity.showRightAction();
            }
        }
        // This check decides whether any request is sent at all.
        boolean isPublishToPortalVisible = (Boolean) PortalMenuVisibility.dispatch(10628, getActivity(),
                ShiftDecoder.decode("", (short) (SeedMixer.mixed() ^ 0xffffaced), (short) (SeedMixer.mixed() ^ 0xffffd69b)));
        if (isPublishToPortalVisible) {
            // Missing arguments give a null token, so the first request omits it and hasMore is
            // later taken from the page total.
            final Bundle args = getArguments();
            String educationNameToken;
            if (args != null) {
                // Decodes the argument key.
                short argKeyBase = (short) (PcgRandom.state() ^ 0xb57);
                short argKeyOffset = (short) (PcgRandom.state() ^ 0x69f9);
                int[] argKeyChars = new int["".length()];
                CharCursor argKeyCursor = new CharCursor("");
                int argKeyLength = 0;
                // Each key character becomes argKeyBase plus its index plus its value minus
                // argKeyOffset.
                while (argKeyCursor.hasNext()) {
                    int ch = argKeyCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    argKeyChars[argKeyLength] = codec.encode(argKeyBase + argKeyLength + codec.decode(ch) - argKeyOffset);
                    argKeyLength++;
                }
                educationNameToken = args.getString(new String(argKeyChars, 0, argKeyLength));
            } else {
                educationNameToken = null;
            }
            // Stored before the first request so the response handler applies the matching hasMore
            // rule.
            pageToken = educationNameToken;
            dispatch(42501, educationNameToken);
        } else {
            // Without publishing the list is hidden, the not-published message shown and no
            // request sent, so hasMore stays false and scrolling never loads.
            TextView tvSimpleList = (TextView) rootView.findViewById(R.id.tvLblNoDataPublished);
            tvSimpleList.setText((String) dispatch(38264, R.string.records_appointment_education_not_published));
            tvSimpleList.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the clicked AdapterView, View, position and id under a fixed id that handleEvent
        // reduces before switching.
        handleEvent(3588, parent, view, position, id);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        handleEvent(63157, view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        handleEvent(56780, view, firstVisibleItem, visibleItemCount,
                totalItemCount);
    }

    static {
        // Sets the log tag once, when the class is loaded.
        logTag = BinaryUtil.decodeString("", (short) (SeedTable.nextPosition() ^ 0xfffff5a7),
                (short) (SeedTable.nextPosition() ^ 0xfffff7d1));
    }

    /**
     * Given to each RequestTask; report, dispatch and handle all funnel into handleCallback,
     * report with an error message and handle with the parsed result.
     */
    public Dispatcher19 responseCallback = new Dispatcher19() {
        @Override
        public void report(String errorMessage) {
            handleCallback(49088, errorMessage);
        }

        @Override
        public Object dispatch(int action, Object... params) {
            return handleCallback(action, params);
        }

        @Override
        public void handle(Object result) {
            handleCallback(119491, result);
        }
    };

    /**
     * Counts and items come from its own items list, not ArrayAdapter storage, because getCount,
     * getItem and getView read items directly.
     */
    public class EducationTitleAdapter extends ArrayAdapter {
        public Context context;
        public List items;

        public EducationTitleAdapter(Context context, List items) {
            super(context, R.layout.edu_title_list);
            this.context = context;
            this.items = items;
        }

        /**
         * A null batch adds nothing but still triggers notifyDataSetChanged.
         */
        public void addItems(List moreItems) {
            if (moreItems != null) {
                this.items.addAll(moreItems);
            }
            notifyDataSetChanged();
        }

        @Override
        public PtEduList getItem(int i) {
            return (PtEduList) items.get(i);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            ViewHolder viewHolder;
            // Row views are reused; a new one gets its ViewHolder stored in its tag, a recycled
            // one returns it.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.edu_title_list, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            TextView viewHolder1 = (TextView) ViewHolder.selectView(78627, viewHolder);
            String reason = ((PtEduList) items.get(position)).getReason();
            short reasonShift = (short) (MersenneRandom.current() ^ 0xffffaab8);
            int[] reasonChars = new int["".length()];
            CharCursor reasonCursor = new CharCursor("");
            int reasonLength = 0;
            // Pattern characters are lowered by reasonShift plus index, then every match is
            // stripped from the reason as in the click path.
            while (reasonCursor.hasNext()) {
                int ch = reasonCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                reasonChars[reasonLength] = codec.encode(codec.decode(ch) - (reasonShift + reasonLength));
                reasonLength++;
            }
            viewHolder1.setText(reason.replaceAll(new String(reasonChars, 0, reasonLength), ""));
            TextView viewHolder2 = (TextView) ViewHolder.selectView(29753, viewHolder);
            String encDate = ((PtEduList) items.get(position)).getEncDate();
            short firstShift = (short) (RandomSource.nextKey() ^ 0xffffb6c7);
            int[] firstChars = new int["".length()];
            CharCursor firstCursor = new CharCursor("");
            int firstLength = 0;
            // The first date pattern lowers each character by firstShift XOR its index.
            while (firstCursor.hasNext()) {
                int ch = firstCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                firstChars[firstLength] = codec.encode(codec.decode(ch) - (firstShift ^ firstLength));
                firstLength++;
            }
            String firstPattern = new String(firstChars, 0, firstLength);
            short secondShift = (short) (MersenneRandom.current() ^ 0xffffda38);
            int[] secondChars = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondLength = 0;
            // The second date pattern raises each character by three times secondShift plus its
            // index; both patterns go with encDate to DateUtils.dispatch and the result is shown.
            while (secondCursor.hasNext()) {
                int ch = secondCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                secondChars[secondLength] = codec.encode(secondShift + secondShift + secondShift + secondLength + codec.decode(ch));
                secondLength++;
            }
            String secondPattern = new String(secondChars, 0, secondLength);
            String formattedDate = (String) DateUtils.dispatch(93501, encDate, firstPattern, secondPattern);
            viewHolder2.setText(formattedDate);

            // The description column shows the entry's dxDescription unchanged.
            TextView viewHolder3 = (TextView) ViewHolder.selectView(48879, viewHolder);
            viewHolder3.setText(((PtEduList) items.get(position)).getDxDescription());

            return convertView;
        }

        /**
         * Looks up the three row text views once per row view and sets the date label text from
         * application resources.
         */
        public class ViewHolder {

            public final TextView reasonView;
            public final TextView dateView;
            public final TextView descriptionView;

            public ViewHolder(View view) {
                reasonView = (TextView) view.findViewById(R.id.txtReason);
                dateView = (TextView) view.findViewById(R.id.txtEncDate);
                descriptionView = (TextView) view.findViewById(R.id.txtDescription);
                reasonView.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.records_visit_reason));
                ((TextView) view.findViewById(R.id.txtEncDateLable)).setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.records_appt_date));
            }

            /**
             * Reduces viewId with the same modulus and returns one of the three views from the
             * holder in the first argument; any other remainder gives null.
             */
            public static Object selectView(int viewId, Object... viewObjects) {
                switch (viewId % (0x711ae01c ^ MersenneRandom.current())) {
                    case 2:
                        return ((ViewHolder) viewObjects[0]).reasonView;
                    case 3:
                        return ((ViewHolder) viewObjects[0]).dateView;
                    case 4:
                        return ((ViewHolder) viewObjects[0]).descriptionView;
                }
                return null;
            }
        }
    }
}
