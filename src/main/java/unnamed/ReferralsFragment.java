/*
 * Shows a paged list of the portal user's referrals and opens a detail screen when one is tapped.
 * onCreateView wires the list to a ReferralsAdapter over the shared referrals list when portal
 * settings report compatibility version 1 or higher and a menu visibility check passes; otherwise
 * it shows a not-published message. A request branch sends the token, page size, page and portal
 * uid through a RequestTask, whose callback appends the results, stores the next page and
 * refreshes the adapter. Listener methods and dispatch all go through handleEvent, whose branch
 * depends on the code reduced modulo a runtime value.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.records.MyRecordsActivityNew2;
import com.cynelix.healow.modules.referrals.ReferralsDetailActivity;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.referrals.Referrals;
import com.cynelix.healow.pojo.referrals.ReferralsList;
import com.cynelix.healow.pojo.referrals.ReferralsResponse;
import com.cynelix.healow.pojo.referrals.Response;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.NoTitleBaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.reflect.BinaryUtil;
import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import app.reflect.KeyProvider;
import app.reflect.KeySeed;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.Seeds;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;

public class ReferralsFragment extends ForwardingBase implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener{
    public ListView lv;
    public static String TAG = "";
    public ReferralsAdapter adapter;
    /**
     * This is the same list object the adapter is built on, and the callback appends pages to it
     * before notifying the adapter. It stays null when the list is not shown, and returned
     * referrals are then dropped.
     */
    public List referrals;
    /**
     * Total item count at the last scroll-triggered dispatch, starting at 0. Comparing against it
     * keeps one bottom position from firing twice.
     */
    public int lastItemCount = 0;
    /**
     * Page number sent with each request, starting at 1 and replaced by the parsed next_page value
     * of each response. The scroll branch requires it to be above 0, so a value of 0 or less stops
     * further scroll-triggered dispatches.
     */
    public int page = 1;
    /**
     * Sent as a query parameter with every request.
     */
    public int pageSize = 10;
    /**
     * Refreshed from the portal user on each request and used as the base of the request URL.
     */
    public String portalUrl;
    public LinearLayout lnLblNoData;

    /**
     * Receives every code from dispatch and from the listener callbacks. The code is reduced
     * modulo 0x711ae01c XOR BinaryUtil.nextInt, so the branch taken depends on that runtime value.
     * When no case matches, the reduced code, not the original one, is passed to the base class.
     */
    private Object handleEvent(int pmsInt, Object... objArray)
    {
        int t_code = pmsInt % (0x711ae01c ^ BinaryUtil.nextInt());
        switch (t_code) {
            default:
                return super.dispatch(t_code, objArray);
            case 1:
                FragmentActivity t_activity = this.getActivity();
                // Nothing is requested when the fragment has no activity or no portal user is
                // stored, and neither case reports an error.
                if (t_activity != null) {
                    LocalPortalUser t_portalUser = CommonUtilities.getPortalUser();
                    if(t_portalUser != null){
                        portalUrl = t_portalUser.getPortalUrl();
                        String t_access_token = t_portalUser.getAccessToken();
                        int portal_uid = t_portalUser.getPortalUid();
                        // Call service
                        String url = portalUrl + IntegrityScanner.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xfffff891), (short) (PcgRandom.getIntValue() ^ 0xffff9695));
                        // The URL is the user's portal URL followed by a decoded path. The
                        // following calls add the access token, page size, current page and portal
                        // uid, each with its own dispatch code.
                        RequestParams t_params = new RequestParams(2, 11, url);

                        // Add query params
                        String t_first_name = IntegrityScanner.decodeName("", (short) (KeyProvider.getIndexValue() ^ 0x292f));
                        // Decode the value of the first parameter
                        short t_first_key = (short) (SeedTable.nextPosition() ^ 0xffffb1ba);
                        // The output array is sized to the source string, so each input character
                        // yields one code point. Codec2 turns each character into a code, which is
                        // lowered by the ShortTable entry at its index modulo the table length,
                        // XORed with the key plus the index, and then converted back.
                        int[] t_first_codes = new int["".length()];
                        CharCursor t_first_cursor = new CharCursor("");
                        int t_first_index = 0;
                        while (t_first_cursor.hasNext()) {
                            int t_char = t_first_cursor.next();
                            Codec2 t_codec = Codec2.of(t_char);
                            int t_value = t_codec.toCode(t_char);
                            short[] t_table = ShortTable.values;
                            t_first_codes[t_first_index] = t_codec.fromCode(t_value - (t_table[t_first_index % t_table.length] ^ t_first_key + t_first_index));
                            t_first_index++;
                        }
                        t_params.dispatch(4, t_first_name, new String(t_first_codes, 0, t_first_index));
                        // Decode the name of the access token parameter
                        short t_token_key = (short) (SeedMixer.newSeed() ^ 0xffffb7a7);
                        // Same scheme with a different shift: each code is raised by twice the key
                        // plus the character index.
                        int[] t_token_codes = new int["".length()];
                        CharCursor t_token_cursor = new CharCursor("");
                        int t_token_index = 0;
                        while (t_token_cursor.hasNext()) {
                            int t_char = t_token_cursor.next();
                            Codec2 t_codec = Codec2.of(t_char);
                            t_token_codes[t_token_index] = t_codec.fromCode(t_token_key + t_token_key + t_token_index + t_codec.toCode(t_char));
                            t_token_index++;
                        }
                        t_params.dispatch(178504, new String(t_token_codes, 0, t_token_index), t_access_token);
                        t_params.dispatch(6377, MersenneRandom.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffc085), (short) (SeedTable.nextPosition() ^ 0xffffd141)), pageSize);
                        t_params.dispatch(131752, SignatureUtils.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffff9955), (short) (PcgRandom.getIntValue() ^ 0xffff8d58)), page);
                        t_params.dispatch(195502, ReflectionHelper.decryptText("", (short) (SeedTable.nextPosition() ^ 0xffff8c10)), portal_uid);
                        // The loading dialog goes to RequestTask together with the callback field,
                        // which then receives the parsed ReferralsResponse.
                        Dialog t_progress = DialogFactory.createLoadingDialog(t_activity);

                        RequestTask t_task = new RequestTask(t_activity, callback, t_progress, t_params);
                        t_task.execute(ReferralsResponse.class);
                    }
                }
                break;
            case 2:
                final NoTitleBaseFragmentActivity t_activity_records = (MyRecordsActivityNew2)objArray[0];
                final int t_mode_records = (Integer)objArray[1];
                // The title and right action are set only for view mode 6, the mode that
                // onCreateView passes.
                if(t_mode_records == 6 && t_activity_records != null){

                    // Set the title
                    t_activity_records.setTitle((String)this.dispatch(93514, R.string.general_referrals));
                    t_activity_records.showRightAction();
                }
                break;
            case 1463:
                final AdapterView t_list_view = (AdapterView)objArray[0];
                final View t_view = (View)objArray[1];
                final int t_position = (Integer)objArray[2];
                final long t_id = (Long)objArray[3];

                // The item comes from the clicked view's own adapter at the tapped position.
                Referrals t_ref = (Referrals)t_list_view.getAdapter().getItem(t_position);

                // Navigate to detail activity
                Intent t_intent = new Intent(this.getActivity(), ReferralsDetailActivity.class);
                // Decode the extra key
                short t_extra_key = (short) (KeyProvider.getIndexValue() ^ 0x4e8f);
                // The extra key is rebuilt on every tap by lowering each character code by the key
                // XORed with its index.
                int[] t_extra_codes = new int["".length()];
                CharCursor t_extra_cursor = new CharCursor("");
                int t_extra_index = 0;
                while (t_extra_cursor.hasNext()) {
                    int t_char = t_extra_cursor.next();
                    Codec2 t_codec = Codec2.of(t_char);
                    t_extra_codes[t_extra_index] = t_codec.fromCode(t_codec.toCode(t_char) - (t_extra_key ^ t_extra_index));
                    t_extra_index++;
                }
                String t_action_details = new String(t_extra_codes, 0, t_extra_index);
                // The detail screen receives the referral id under that key.
                t_intent.putExtra(t_action_details, t_ref.getRefferals_id());
                this.startActivity(t_intent);
                break;
            case 1530:
                final AbsListView t_view1530 = (AbsListView)objArray[0];
                final int t_firstVisibleItem = (Integer)objArray[1];
                final int t_visibleItemCount = (Integer)objArray[2];
                final int t_totalItemCount = (Integer)objArray[3];

                // Example: with first visible 5, 5 visible and 10 total, 5 + 5 equals 10, so the
                // bottom is reached. If lastItemCount is not 10 and page is above 0, a dispatch is
                // sent and lastItemCount becomes 10. Further scroll events at 10 items then do
                // nothing until new rows raise the total.
                boolean t_loadMore  =   t_totalItemCount > 0 && (t_firstVisibleItem + t_visibleItemCount) == t_totalItemCount;
                if(t_loadMore && this.lastItemCount != t_totalItemCount && page > 0){
                    this.dispatch(87126);
                    this.lastItemCount = t_totalItemCount;
                }
                break;
            case 1532:
                final AbsListView t_view1532 = (AbsListView)objArray[0];
                // The scroll state is read but not acted on.
                final int t_scrollState = (Integer)objArray[1];
                break;
        }
        return null;
    }

    /**
     * Receives request results through handle and errors through report. Both route a fixed code
     * to handleCallback, which reduces it modulo the same kind of runtime value; unmatched codes
     * return null without any action.
     */
    public Dispatcher19 callback = new Dispatcher19() {
        private Object handleCallback(int pmsInt, Object... objArray)
        {
            switch(pmsInt % (0x711ae01c ^ BinaryUtil.nextInt())){
                default:
                    return null;
                case 491:
                    Object object = (Object)objArray[0];
                    // The no-data layout becomes the list's empty view only once a response
                    // arrives, and from then on the list controls its visibility.
                    if(lv != null){
                        lv.setEmptyView(lnLblNoData);
                    }
                    ReferralsResponse referralsResponse = (ReferralsResponse)object;
                    // Each level of the response is null-checked, so a missing response, body or
                    // list leaves the current referrals unchanged.
                    Response response = null;
                    if(referralsResponse != null){
                        response = referralsResponse.getResponse();
                    }
                    ReferralsList responseList = null;
                    if(response != null){
                        responseList = response.getReferral_list();
                    }
                    List <Referrals>refs = null;
                    if(responseList != null){
                        refs = responseList.getReferrals();
                    }
                    if(refs != null && referrals != null){
                        referrals.addAll(refs);
                    }
                    if(responseList != null){
                        // The next page comes from NumberParser2 with 0 as the extra argument. It
                        // replaces page whenever a list object is present, even when it held no
                        // referrals.
                        page = (Integer)NumberParser2.dispatch(191279, responseList.getNext_page(), 0);
                    }
                    if(adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 213:
                    final String t_message = (String)objArray[0];
                    // Without a message, the default text is only reported through CrashHandler
                    // under TAG, and no dialog is shown.
                    if(t_message == null){
                        String t_default_message = (String)ReferralsFragment.this.dispatch(61639, R.string.records_message_problem_occurred_while_fetching_list_of_referrals);
                        CrashHandler.report(187010, ReferralsFragment.TAG, t_default_message);
                    } else{
                        try{
                            // Show the error message
                            Dialog t_alert = (Dialog)DialogFactory.createDialog(172131, t_message, ReferralsFragment.this.getActivity());
                            t_alert.show();
                        }catch(Exception e){
                            // The dialog could not be shown; ignored
                        }
                    }
                    break;
            }
            return null;
        }

        @Override
        public Object dispatch(int pmsInt, Object... objArray) {
            return this.handleCallback(pmsInt, objArray);
        }

        @Override
        public void handle(Object object) {
            this.handleCallback(23866, object);

        }

        @Override
        public void report(String message) {
            this.handleCallback(110713, message);
        }
    };

    /**
     * Inflates the tab with no parent, decodes and logs a message under TAG, and sets the no-data
     * text. Everything after that depends on a host activity being present.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Decode the log message
        short t_log_key = (short) (SeedMixer.newSeed() ^ 0xffffb850);
        // Each character code is lowered by three times the key plus its index.
        int[] t_log_codes = new int["".length()];
        CharCursor t_log_cursor = new CharCursor("");
        int t_log_index = 0;
        while (t_log_cursor.hasNext()) {
            int t_char = t_log_cursor.next();
            Codec2 t_codec = Codec2.of(t_char);
            t_log_codes[t_log_index] = t_codec.fromCode(t_codec.toCode(t_char) - (t_log_key + t_log_key + t_log_key + t_log_index));
            t_log_index++;
        }
        CrashHandler.logMessage(ReferralsFragment.TAG, new String(t_log_codes, 0, t_log_index));
        MyRecordsActivityNew2 activity = (MyRecordsActivityNew2)getActivity();
        View View_inflated = inflater.inflate(R.layout.refferals_tab, null);
        ((TextView)View_inflated.findViewById(R.id.tvLblLooksLikeNoRefferals)).setText((String)this.dispatch(206139, R.string.records_referrals_no_data));
        // Without an activity, the inflated view is returned with only the no-data text set and no
        // listeners.
        if(activity != null){
            // Get list view
            lv = (ListView)View_inflated.findViewById(R.id.refferalsList);
            lnLblNoData  = (LinearLayout)View_inflated.findViewById(R.id.tvLblNoData);
            LocalPortalUser t_portalUser = CommonUtilities.getPortalUser();
            if(t_portalUser != null){
                HealowDatabase t_database = HealowDatabase.getInstance();
                PortalSettings t_portal_settings = (PortalSettings)t_database.dispatch(17139, t_portalUser.getPortalApuId());
                // Starts at -1, so missing portal settings lead to the not-published branch.
                int compatibility_code = -1;
                if(t_portal_settings != null){
                    compatibility_code = t_portal_settings.getHealowCompatibilityVersion();
                }
                if(compatibility_code >= 1
                        && (Boolean)PortalMenuVisibility.dispatch(10628, activity, ReflectionHelper2.decodeName("", (short) (Seeds.seedInt() ^ 0x330d)))){
                    // Show the list
                    lv.setOnItemClickListener(this);
                    // The fragment is both the click and the scroll listener. The referrals list
                    // is created before the adapter so that both share the one instance the
                    // callback fills.
                    lv.setOnScrollListener(this);
                    this.referrals = new ArrayList();
                    this.adapter = new ReferralsAdapter(activity, this.referrals);
                    lv.setAdapter(this.adapter);
                    // Initial load
                    this.dispatch(163626);
                } else {
                    // Show the not published message
                    lv.setVisibility(8);
                    lnLblNoData.setVisibility(8);
                    TextView viewById = ((TextView) View_inflated.findViewById(R.id.tvLblNoDataPublished));
                    viewById.setText((String) this.dispatch(114764, R.string.records_referrals_not_published));
                    viewById.setVisibility(View.VISIBLE);
                }
            }
            // The action bar dispatch runs even when no portal user was found. It passes the
            // activity and mode 6 in the shape the title branch reads.
            if(activity.getViewMode() == 6){
                // Set actions bar
                this.dispatch(206127, activity, 6);
            }
        }
        return View_inflated;
    }

    @Override
    public Object dispatch(int pmsInt, Object... objArray) {
        // Public entry point for codes from this class and others; it adds nothing beyond
        // handleEvent.
        return this.handleEvent(pmsInt, objArray);
    }

    @Override
    public void onScroll(AbsListView list, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Scroll and click callbacks pass their arguments in order as an object array, which the
        // matching branches cast back. Primitives arrive boxed, so the position is an Integer and
        // the id a Long.
        this.handleEvent(122655, list, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        this.handleEvent(109907, absListView, scrollState);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        this.handleEvent(188463, parent, view, position, id);
    }

    static {
        // TAG starts empty and is replaced once the class loads. Each character code is shifted up
        // by both keys plus its index.
        TAG = "";
        // Decode the log tag
        short t_first = (short) (KeySeed.value() ^ 0xffffa6d8);
        short t_second = (short) (KeySeed.value() ^ 0xffffdefd);
        int[] t_codes = new int["".length()];
        CharCursor t_cursor = new CharCursor("");
        int t_index = 0;
        while (t_cursor.hasNext()) {
            int t_char = t_cursor.next();
            Codec2 t_codec = Codec2.of(t_char);
            t_codes[t_index] = t_codec.fromCode(t_first + t_index + t_codec.toCode(t_char) + t_second);
            t_index++;
        }
        TAG = new String(t_codes, 0, t_index);
    }
}
