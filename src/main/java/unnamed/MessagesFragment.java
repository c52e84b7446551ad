/*
 * Shows a paged list of the signed-in user's messages, fetched from the portal and appended as the
 * user scrolls. onCreateView reads the page number and asks portal menu visibility whether
 * messages are enabled. It then either wires the list view, adapter and click and scroll
 * listeners, or shows only the not-published label. Public callbacks and dispatch all route by
 * call code through handleEvent, whose load branch builds request parameters and runs a
 * RequestTask that reports to fetchCallback. fetchCallback appends to the shared messages list and
 * sets nextPageUrl, which the scroll branch checks before loading more, while dataChanged carries
 * read marks from item clicks to the next resume.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.messages.MessageDetailActivity;
import com.cynelix.healow.modules.records.MyRecordsActivityNew2;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.messages.Message;
import com.cynelix.healow.pojo.messages.MessageList;
import com.cynelix.healow.pojo.messages.Paging;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.reflect.BinaryUtil;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import reflect.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

/**
 * This fragment displays list of messages received by particular logged-in user.
 */
public class MessagesFragment extends ApplicationFragment implements AbsListView.OnScrollListener {

    /**
     * Tag, used in log messages.
     */
    public static String logTag;

    /**
     * List view in which list of messages is rendered.
     */
    public ListView messageListView;

    /**
     * List of messages.
     */
    public List messages;

    /**
     * Adapter which bridges between list of messages and list view to display messages.
     */
    public MessageListAdapter messageAdapter;

    /**
     * TextView to display no data message if no message found.
     */
    public TextView noDataView;

    /**
     * Label shown instead of the list when messages are disabled; its text is set only on the
     * enabled path in onCreateView.
     */
    public TextView notPublishedView;

    /**
     * Set in onCreateView from portal menu visibility. When false, no list view, adapter or
     * messages list is created, and the reload branch skips fetching.
     */
    public boolean messagesEnabled;

    /**
     * Flag to indicate if data changed.
     */
    public boolean dataChanged = false;

    /**
     * URL of next page if there are more pages; otherwise null
     */
    public String nextPageUrl;

    /**
     * Used to prevent loading the same page again on pulling the list.
     */
    public int lastLoadedCount = 0;

    /**
     * Portal URL
     */
    public String portalUrl;

    /**
     * Page number of the tab this fragment shows; 1 by default.
     */
    public int pageNumber = 1;

    /*
     * Portal UID
     */
    public int portalUid;

    /*
     * Access Token
     */
    public String accessToken;

    /**
     * Listener - action to perform when message is clicked.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        /**
         * Invoked when a message is clicked: marks it as read if needed and opens the message detail screen.
         */
        private Object handleItemClick(int code, Object... args) {
            // The call code is reduced modulo a value from MersenneRandom before matching; any
            // result other than the click branch returns null without acting.
            switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1463:
                    AdapterView<?> parent = (AdapterView<?>) args[0];
                    View view = (View) args[1];
                    int position = (Integer) args[2];
                    long id = (Long) args[3];

                    // The adapter was built over this.messages, so the item read here is the same
                    // one updated at position below.
                    Message message = (Message) parent.getAdapter().getItem(position);

                    // Save the 'date-read' with current date, the first time it is read.
                    boolean markRead = message.getDate_read() == null;
                    if (!markRead) {
                        short key = (short) (PcgRandom.getIntValue() ^ 0xffffcca5);
                        short step = (short) (PcgRandom.getIntValue() ^ 0xffffb817);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.of(ch);
                            int index = codec.toIndex(ch);
                            short[] table = ShortTable.values;
                            // Each code point is mapped by Codec2 to an index, shifted back by a
                            // ShortTable entry XORed with the position times step plus key, and
                            // mapped back.
                            codes[length] = codec.fromIndex(index - (table[length % table.length] ^ length * step + key));
                            length++;
                        }
                        markRead = new String(codes, 0, length).equalsIgnoreCase(message.getDate_read());
                    }
                    if (markRead) {
                        // The read date is stored as Date.toString of the current time. The
                        // adapter is not refreshed here; dataChanged makes the next resume do it.
                        Date currentDate = new Date();
                        ((Message) MessagesFragment.this.messages.get(position)).setDate_read(currentDate.toString());
                        MessagesFragment.this.dataChanged = true;
                    }

                    FragmentActivity activity = MessagesFragment.this.getActivity();

                    // Invoke message detail screen.
                    Intent showMessageDetailsIntent = new Intent(activity, MessageDetailActivity.class);
                    // The message id travels under a key decoded at runtime, so the detail screen
                    // must read it under that same key.
                    showMessageDetailsIntent.putExtra(IntegrityScanner.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffff827d)), message.getMsg_id());

                    short pageKey = (short) (RandomSource.getSeedInt() ^ 0xfffff31a);
                    int[] pageCodes = new int["".length()];
                    CharCursor pageCursor = new CharCursor("");
                    int pageLength = 0;
                    while (pageCursor.hasNext()) {
                        int ch = pageCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        int index = codec.toIndex(ch);
                        short[] table = ShortTable.values;
                        // Built like the comparison string above, but the table entry is XORed
                        // with the key plus the position, with no step.
                        pageCodes[pageLength] = codec.fromIndex(index - (table[pageLength % table.length] ^ pageKey + pageLength));
                        pageLength++;
                    }
                    String msgPageNum = new String(pageCodes, 0, pageLength);
                    // Pass the page number along
                    showMessageDetailsIntent.putExtra(msgPageNum, pageNumber);
                    MessagesFragment.this.startActivity(showMessageDetailsIntent);
            }
            return null;
        }

        public Object dispatch(int i, Object... args) {
            return handleItemClick(i, args);
        }

        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            // The four click arguments are boxed in the order the click branch unpacks them:
            // parent, view, position, id.
            handleItemClick(105588, parent, view, position, id);
        }
    };

    /**
     * Callback object on fetching list of message completes.
     */
    public Dispatcher19 fetchCallback = new Dispatcher19() {

        /**
         * Routes a call code either to the error handling or to the result handling.
         */
        private Object handleResult(int code, Object... args) {
            // The code is reduced by the same MersenneRandom-derived modulus; codes matching
            // neither branch return null without touching any view.
            switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 213: {
                    String errorMessage = (String) args[0];
                    // Both branches attach the no-data label as the list's empty view. The null
                    // check covers the disabled path, where messageListView is never assigned.
                    if (messageListView != null) {
                        messageListView.setEmptyView(MessagesFragment.this.noDataView);
                    }
                    // A null error text means there is no server message, so a generic string
                    // resource is logged and no dialog appears. A non-null text is shown to the
                    // user in a dialog through CommonUtilities.
                    if (errorMessage == null) {
                        errorMessage = (String) MessagesFragment.this.dispatch(146639, R.string.general_problem_occurred_while_fetching_list_of_messages);
                        CrashHandler.logMessage(logTag, errorMessage);
                    } else {
                        FragmentActivity activity = MessagesFragment.this.getActivity();
                        Dialog dialog = (Dialog) DialogFactory.dispatch(172131, errorMessage, activity);
                        CommonUtilities.dispatch(8517, activity, dialog);
                    }
                    break;
                }
                case 491: {
                    MessageList messageList = (MessageList) args[0];

                    if (messageListView != null) {
                        messageListView.setEmptyView(MessagesFragment.this.noDataView);
                    }

                    // Get the messages object and add it to the overall list; list view will be notified to refresh.
                    List fetchedMessages = null;
                    // The response and its message list may each be null. A batch is appended only
                    // if it exists and the fragment's list exists, which is so only when messages
                    // are enabled.
                    if (messageList != null) {
                        fetchedMessages = messageList.getMessages();
                    }

                    if (fetchedMessages != null && MessagesFragment.this.messages != null) {
                        MessagesFragment.this.messages.addAll(fetchedMessages);
                    }

                    // Tests the accumulated list, not the batch, so an empty later page still
                    // keeps earlier messages on screen and refreshes the adapter.
                    if (MessagesFragment.this.messages != null && MessagesFragment.this.messages.size() > 0) {
                        MessagesFragment.this.messageAdapter.setViewMode(pageNumber);
                        messageAdapter.notifyDataSetChanged();

                        Paging paging = null;
                        if (messageList != null) {
                            paging = messageList.getPaging();
                        }

                        String nextUrl = null;
                        if (paging != null) {
                            paging.setPortalUrl(MessagesFragment.this.portalUrl);
                            nextUrl = paging.getNext();
                        }
                        // nextPageUrl ends up equal to nextUrl, and a null value stops the scroll
                        // branch from requesting further pages.
                        if (nextUrl != null) {
                            nextPageUrl = nextUrl;
                        } else {
                            nextPageUrl = null;
                        }
                    } else {
                        // Reached both when nothing has been collected and when the fragment's
                        // list is null; paging and nextPageUrl are left unchanged.
                        MessagesFragment.this.messageAdapter.notifyDataSetInvalidated();
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void report(String errorMessage) {
            // Error path: the message, possibly null, becomes args[0] for the branch that shows or
            // logs it.
            handleResult(6588, errorMessage);
        }

        @Override
        public Object dispatch(int i, Object... args) {
            return handleResult(i, args);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void handle(Object result) {
            // Success path: the branch casts the result to MessageList, so any other non-null type
            // throws ClassCastException there.
            handleResult(198116, result);
        }
    };

    static {
        // Runs once when the class loads, before any instance can log. Each code point is shifted
        // by three copies of the key plus its position.
        logTag = "";
        short key = (short) (KeySource.nextKey() ^ 0xffff8b9b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Codec2 codec = Codec2.of(ch);
            codes[length] = codec.fromIndex(key + key + key + length + codec.toIndex(ch));
            length++;
        }
        logTag = new String(codes, 0, length);
    }

    /**
     * Static factory that creates the fragment with the page number (first argument) set as its argument.
     */
    public static Object newInstance(int n, Object... objects) {
        // Returns null for any code that does not reduce to the creation branch. Otherwise it
        // returns a new fragment whose arguments hold the page number, unboxed from the first
        // argument, under a runtime-built key.
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 5:
                int n2 = (Integer) objects[0];
                Bundle arguments = new Bundle();
                arguments.putInt(CryptoUtils.decodeXor("", (short) (SeedMixer.newSeed() ^ 0xffffa872), (short) (SeedMixer.newSeed() ^ 0xffffb805)), n2);
                MessagesFragment messagesFragment = new MessagesFragment();
                messagesFragment.setArguments(arguments);
                return messagesFragment;
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        CrashHandler.logMessage(logTag, DeviceProbe.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffffb408), (short) (SeedMixer.newSeed() ^ 0xfffff327)));
        // The cast requires the host to be MyRecordsActivityNew2; any other host throws
        // ClassCastException. A detached fragment yields null and skips the setup below.
        MyRecordsActivityNew2 activity = (MyRecordsActivityNew2) this.getActivity();

        View rootView = inflater.inflate(R.layout.messages_tab_layout, null);

        // Falls back to 1 when the arguments hold no value under the key. A fragment created
        // without arguments throws NullPointerException here, because getArguments returns null.
        pageNumber = this.getArguments().getInt(BinaryUtil.decodeOffset("", (short) (PcgRandom.getIntValue() ^ 0xffffc0c3), (short) (PcgRandom.getIntValue() ^ 0xffffd8ad)), 1);

        // Page 1 and all other pages check visibility under different runtime-built names. The
        // result is unboxed from Boolean, so a null return would throw.
        if (pageNumber == 1) {
            messagesEnabled = (Boolean) PortalMenuVisibility.dispatch(10628, activity, EnvironmentChecks.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffbaee), (short) (MersenneRandom.randomInt() ^ 0xffff9915)));
        } else {
            messagesEnabled = (Boolean) PortalMenuVisibility.dispatch(10628, activity, CryptoUtils.decodeShift("", (short) (RandomSource.getSeedInt() ^ 0xffffca2c), (short) (RandomSource.getSeedInt() ^ 0xffff81a4)));
        }

        noDataView = (TextView) rootView.findViewById(R.id.tvLblNoData);
        notPublishedView = (TextView) rootView.findViewById(R.id.tvLblNoDataPublished);

        // With no activity the inflated view is returned unconfigured and messages stays null,
        // which the fetch callback's null checks tolerate.
        if (activity != null) {
            if (messagesEnabled) {

                messageListView = (ListView) rootView.findViewById(R.id.messageList);

                notPublishedView.setText((String) dispatch(163639, R.string.records_messages_not_published));
                noDataView.setText((String) dispatch(102014, R.string.records_messages_no_data));

                messageListView.setOnItemClickListener(this.itemClickListener);
                messageListView.setOnScrollListener(this);
                // The list is created first and handed to the adapter, so the fetch callback's
                // addAll on this list appears after notifyDataSetChanged.
                this.messages = new ArrayList();
                this.messageAdapter = new MessageListAdapter(activity, this.messages);
                messageListView.setAdapter(this.messageAdapter);
                // Routes through handleEvent only after the list, adapter and listeners exist, so
                // any load it starts finds them ready.
                dispatch(10627);
            } else {
                // The disabled path hides the list and the no-data label, shows only the
                // not-published label and attaches no listeners.
                rootView.findViewById(R.id.messageList).setVisibility(View.GONE);
                noDataView.setVisibility(View.GONE);
                notPublishedView.setVisibility(View.VISIBLE);
            }
        }

        return rootView;
    }

    /**
     * Routes a call code to the fragment's handlers; unknown codes go to the superclass.
     */
    private Object handleEvent(int code, Object... args) {
        // The code is reduced once, and the reduced value, not the original code, is what the
        // default branch hands to the superclass.
        int event = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (event) {
            case 62: {
                // Resume work: log a runtime-built text, then call the framework onResume, which
                // the onResume override does not call itself.
                short key = (short) (KeyProvider.nextKey() ^ 0x33f3);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.of(ch);
                    codes[length] = codec.fromIndex(codec.toIndex(ch) - (key + key + key + length));
                    length++;
                }
                CrashHandler.logMessage(logTag, new String(codes, 0, length));
                super.onResume();
                // Refreshes the adapter once for read marks that item clicks set while the detail
                // screen was open, then clears the flag.
                if (this.dataChanged) {
                    this.messageAdapter.notifyDataSetChanged();
                    this.dataChanged = false;
                }
                return null;
            }
            case 1530:
                AbsListView view = (AbsListView) args[0];
                int firstVisibleItem = (Integer) args[1];
                int visibleItemCount = (Integer) args[2];
                int totalItemCount = (Integer) args[3];
                // The bottom is reached when the last visible row is the last item. For example,
                // first 10, visible 10 and total 20 gives 20 == 20. An empty list (total 0) never
                // counts.
                boolean loadMore = (totalItemCount > 0) && ((firstVisibleItem + visibleItemCount) == totalItemCount);
                // lastLoadedCount keeps repeated scroll events at the same total from requesting
                // the next page twice. A new page raises the total, so the next time the bottom is
                // reached the condition holds again.
                if (loadMore && lastLoadedCount != totalItemCount && nextPageUrl != null) {
                    dispatch(176377);
                    lastLoadedCount = totalItemCount;
                }
                return null;
            case 1532:
                AbsListView view2 = (AbsListView) args[0];
                int scrollState = (Integer) args[1];
                return null;
            case 1:
                // Reload from scratch: dropping the next-page link makes the next request target
                // the first page, and clearing the shared list keeps old rows from mixing with new
                // ones.
                nextPageUrl = null;

                if (messages != null) {
                    this.messages.clear();
                }
                if (messagesEnabled) {
                    this.dispatch(191252);
                }

                // Reset so that scrolling the fresh list can trigger page loads again.
                lastLoadedCount = 0;
                return null;
            case 2:
                FragmentActivity activity = this.getActivity();

                if (activity != null) {
                    // Portal URL, token and uid are read from the stored portal user only while
                    // portalUrl is unset. With no stored user, portalUrl stays null and no request
                    // is sent.
                    if (this.portalUrl == null) {
                        LocalPortalUser localPortalUser = CommonUtilities.getPortalUser();

                        if (localPortalUser != null) {
                            portalUrl = localPortalUser.getPortalUrl();
                            accessToken = localPortalUser.getAccessToken();
                            portalUid = localPortalUser.getPortalUid();

                        }
                    }

                    if (portalUrl != null) {

                        // A next-page URL supplies both the headers and the request URL through
                        // CommonUtilities. The first page uses the portal URL plus the app servlet
                        // path and builds its parameters one by one.
                        Map headers = null;
                        if (nextPageUrl != null) {
                            headers = (Map) CommonUtilities.dispatch(51052, nextPageUrl);
                        }

                        String messageUrl = null;
                        if (nextPageUrl != null) {
                            messageUrl = (String) CommonUtilities.dispatch(21355, nextPageUrl);
                        } else {
                            messageUrl = this.portalUrl + Global.getAppServlet();
                        }

                        RequestParams params = new RequestParams(2, 11, messageUrl);
                        // First-page parameters are a runtime-built name and value, the portal
                        // uid, the page number under a runtime-built key, and the access token
                        // under the global parameter name.
                        if (headers == null) {
                            short nameKey = (short) (KeyProvider.nextKey() ^ 0x670a);
                            int[] nameCodes = new int["".length()];
                            CharCursor nameCursor = new CharCursor("");
                            int nameLength = 0;
                            while (nameCursor.hasNext()) {
                                int ch = nameCursor.next();
                                Codec2 codec = Codec2.of(ch);
                                // Each code point of the parameter name is shifted by the key
                                // XORed with its position.
                                nameCodes[nameLength] = codec.fromIndex((nameKey ^ nameLength) + codec.toIndex(ch));
                                nameLength++;
                            }
                            params.dispatch(61629, new String(nameCodes, 0, nameLength), IntegrityScanner.decodeWithKeys("", (short) (SeedTable.nextPosition() ^ 0xffffb8b1), (short) (SeedTable.nextPosition() ^ 0xffff98a4)));
                            params.dispatch(148752, IntegrityScanner.decodeName("", (short) (RandomSource.getSeedInt() ^ 0xffff82eb)), this.portalUid);
                            short pageKey = (short) (RandomSource.getSeedInt() ^ 0xffff8504);
                            int[] pageCodes = new int["".length()];
                            CharCursor pageCursor = new CharCursor("");
                            int pageLength = 0;
                            while (pageCursor.hasNext()) {
                                int ch = pageCursor.next();
                                Codec2 codec = Codec2.of(ch);
                                int index = codec.toIndex(ch);
                                short[] table = ShortTable.values;
                                pageCodes[pageLength] = codec.fromIndex(index - (table[pageLength % table.length] ^ pageKey + pageLength));
                                pageLength++;
                            }
                            params.dispatch(172127, new String(pageCodes, 0, pageLength), this.pageNumber);
                            params.dispatch(129629, Global.getParamAccessToken(), this.accessToken);
                        } else {
                            // For later pages, each entry of the derived header map is copied into
                            // the parameters as a name-value pair.
                            for (Object headerObject : headers.entrySet()) {
                                Map.Entry<String, String> header = (Map.Entry<String, String>) headerObject;
                                params.dispatch(21254, header.getKey(), header.getValue());
                            }
                        }

                        // The request shows a loading dialog and parses the response as
                        // MessageList. Success and failure both arrive in fetchCallback, which
                        // appends results and updates nextPageUrl.
                        new RequestTask(activity, this.fetchCallback, DialogFactory.createLoadingDialog(activity), params).execute(MessageList.class);
                    }
                }
                return null;
            default:
                return super.dispatch(event, args);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Boxes the view and scroll state into the args array for handleEvent.
        handleEvent(112032, view, scrollState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Arguments are boxed in the order the scroll branch unpacks them: view, first visible,
        // visible count, total.
        handleEvent(141780, view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return this.handleEvent(i, args);
    }

    @Override
    public void onResume() {
        // The framework onResume is reached only through handleEvent's resume branch, which calls
        // super.onResume.
        this.handleEvent(31937);
    }

    // the same entry point under the name its callers use
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
