/*
 * Shows a patient's immunization list inside a parent MyChartFragment. onCreateView inflates the
 * layout, sets the label texts and passes the activity, the parent's selected index and the view
 * to dispatch. dispatch hands every numeric id to handleAction, which picks a case from the
 * remainder of the id against a modulus computed at runtime. One path sends a single request
 * through RequestTask, and its result comes back through taskCallback; later calls reuse the
 * response held by the parent. Another path fills in the rows or switches to a no-data or
 * not-published state, depending on compatibilityVersion and portal menu visibility checks.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.myrecords.Immunization;
import com.cynelix.healow.pojo.myrecords.ImmunizationDetail;
import com.cynelix.healow.pojo.myrecords.ImmunizationResponse;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.List;

import unnamed.BuildSeed;
import app.reflect.CharCursor;
import unnamed.CharMapper;
import app.reflect.ClassSeed;
import app.reflect.HashSeed;
import app.reflect.LiteralDecoder;
import app.reflect.LiteralUnmasker;
import app.reflect.LoadSeed;
import app.reflect.MersenneRandom;
import app.reflect.ProcessSeed;
import app.reflect.RuntimeSeed;
import app.reflect.ShortTable;
import app.reflect.StringDecoder;
import app.reflect.StringUnmasker;
import app.reflect.StringUnscrambler;
import unnamed.TextDecoder;
import app.reflect.TextUnmasker;

public class ImmunizationsFragment extends FragmentClickListener {

    /**
     * Set to true after the first load attempt on every branch, whether or not a request was
     * actually sent, so later loads read the parent's response instead of requesting again.
     */
    public boolean                     requested;
    /**
     * Read from the user's PortalSettings, or -1 when no settings exist. Rendering shows the list
     * only when this is at least 1; otherwise it shows the not-published state.
     */
    public int compatibilityVersion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // attaching it here as well would add it twice.
        View v = inflater.inflate(R.layout.immunizations_page, container, false);
        ((TextView) v.findViewById(R.id.tvLblLooksLike)).setText((String) dispatch(191264, R.string.records_immunization_no_data));
        ((TextView) v.findViewById(R.id.tvLblVaccine)).setText((String) dispatch(34014, R.string.records_vaccine));
        ((TextView) v.findViewById(R.id.tvLblProviderLocation)).setText((String) dispatch(197639, R.string.records_provider_location));
        ((TextView) v.findViewById(R.id.tvLblDate)).setText((String) dispatch(38264, R.string.general_date));
        ((TextView) v.findViewById(R.id.tvLblImmunizations)).setText((String) dispatch(34014, R.string.records_immunizations));
        // The fragment itself handles clicks on the cancel control.
        v.findViewById(R.id.cancel).setOnClickListener(this);
        Activity activity = this.getActivity();
        // The fragment must be hosted as a child of MyChartFragment. Any other parent fails this
        // cast, and a null parent fails on the next line.
        MyChartFragment mcf = (MyChartFragment) this.getParentFragment();
        // Asks the parent for its current selection index. The index is forwarded with the
        // activity and the freshly inflated view, and the view is returned unchanged afterwards.
        int selectedIndex = (int) mcf.dispatch(76506);
        this.dispatch(131751, activity, selectedIndex, v);
        return v;
    }

    /**
     * Receives RequestTask outcomes. handle, dispatch and report all funnel into handleInternal,
     * where the id remainder chooses between showing or reporting a message and accepting an
     * ImmunizationResponse.
     */
    public Dispatcher19 taskCallback = new Dispatcher19() {
        @Override
        public void handle(Object arg0) {
            handleInternal(98241, arg0);
        }

        @Override
        public Object dispatch(int arg0, Object... arg1) {
            return handleInternal(arg0, arg1);
        }

        @Override
        public void report(String arg0) {
            handleInternal(127713, arg0);
        }

        private Object handleInternal(int id, Object... data) {
            switch (id % (0x711ae01c ^ MersenneRandom.value())) {
                case 213:
                    // A non-null message is shown as a dialog built by DialogFactory. Any
                    // exception thrown while building or showing it is swallowed, so the callback
                    // still returns normally.
                    String obj = (String) data[0];
                    if (obj != null) {
                        try {
                            Dialog dialog = (Dialog) DialogFactory.createDialog(172131, obj, getActivity());
                            dialog.show();
                        } catch (Exception exception) {

                        }
                    } else {
                        // decodes the obfuscated report title
                        short titleKey = (short) (HashSeed.value() ^ 0xffffafb2);
                        // With a null message, a title and a text are built one character at a
                        // time from CharMapper codes. For the title, the character at position 2
                        // becomes charOf(codeOf(ch) + 3*titleKey + 2). Both strings then go to
                        // CrashHandler.
                        int[] titleCodes = new int["".length()];
                        CharCursor titleCursor = new CharCursor("");
                        int titleCount = 0;
                        while (titleCursor.hasNext()) {
                            int ch = titleCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            titleCodes[titleCount] = mapper.charOf(titleKey + titleKey + titleKey + titleCount + mapper.codeOf(ch));
                            titleCount++;
                        }
                        String title = new String(titleCodes, 0, titleCount);
                        // decodes the obfuscated report text
                        short textKey = (short) (MersenneRandom.value() ^ 0xfffff991);
                        int[] textCodes = new int["".length()];
                        CharCursor textCursor = new CharCursor("");
                        int textCount = 0;
                        while (textCursor.hasNext()) {
                            int ch = textCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            // The text uses a single key plus the position, so the character at
                            // position 4 maps through codeOf(ch) + textKey + 4.
                            textCodes[textCount] = mapper.charOf(textKey + textCount + mapper.codeOf(ch));
                            textCount++;
                        }
                        CrashHandler.report(187010, title, new String(textCodes, 0, textCount));
                    }
                    break;

                case 491:
                    ImmunizationResponse response = (ImmunizationResponse) data[0];
                    // getParentFragment returns null once the fragment is detached, so the
                    // response is stored in the parent only while that link exists.
                    MyChartFragment fragment = (MyChartFragment) getParentFragment();
                    if(fragment != null) {
                        fragment.dispatch(153009, response);
                    }

                    // Goes on to the fragment's own dispatch with the current activity and view.
                    // Either can be null by this time; the render case does nothing unless both
                    // are present.
                    ImmunizationsFragment.this.dispatch(180627, getActivity(), getView(), response);
                    break;
            }
            return null;
        }
    };

    /**
     * Central action router for the fragment. The remainder selects loading, rendering or
     * re-running with the current view, and any other remainder is passed to
     * FragmentClickListener.dispatch.
     */
    private Object handleAction(int id, Object... data) {

        int action = id % (0x711ae01c ^ MersenneRandom.value());
        switch (action) {

            case 1:

                // The arguments arrive in a fixed order: activity, selection index, view.
                Activity activity = (Activity) data[0];
                int selectedIndex = (int) data[1];
                View v = (View) data[2];

                if (!requested) {

                    // Gets the signed-in portal user. A null result takes the branch that
                    // dispatches with a null response and reports through taskCallback.
                    LocalPortalUser user = (LocalPortalUser) CommonUtilities.dispatch(102012);

                    if (user != null) {
                        // Settings are looked up by the user's portal APU id. Missing settings
                        // leave compatibilityVersion at -1, which fails the next test and falls
                        // back to dispatching with a null response.
                        PortalSettings setting = (PortalSettings) ((HealowDatabase) HealowDatabase.dispatchStatic(0x4304)).dispatch(0x1C0C9, user.getPortalApuId());
                        compatibilityVersion = setting!= null ? setting.getHealowCompatibilityVersion() : -1;
                        // A request is sent only if the version is at least 1 and two separate
                        // PortalMenuVisibility checks both return true. Failing either check
                        // dispatches with a null response instead.
                        if (compatibilityVersion >= 1 && (boolean) PortalMenuVisibility.dispatch(10628, activity, StringDecoder.decode("", (short) (BuildSeed.value() ^ 0xfcf), (short) (BuildSeed.value() ^ 0x2f1d)))) {
                            // decodes the obfuscated menu key
                            short offset = (short) (MersenneRandom.value() ^ 0xffffff42);
                            short shift = (short) (MersenneRandom.value() ^ 0xffffc549);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                // Each character is shifted by shift minus (offset + position).
                                // For example, position 0 adds shift - offset to codeOf(ch).
                                codes[count] = mapper.charOf(mapper.codeOf(ch) - (offset + count) + shift);
                                count++;
                            }
                            if ((boolean) PortalMenuVisibility.dispatch(10628, activity, new String(codes, 0, count))) {
                                // The request URL is the user's portal URL followed by the
                                // application servlet path from Global.
                                String immunizationUrl = user.getPortalUrl() + Global.getAppServlet();
                                // The loading dialog is created here and handed to the RequestTask
                                // along with the callback and parameters.
                                Dialog loading = (Dialog) DialogFactory.createDialog(0x213C, activity);
                                RequestParams params = new RequestParams(2, 22, immunizationUrl);
                                // The user's access token is added to the request parameters.
                                params.dispatch(17004, LiteralDecoder.decode("", (short) (RuntimeSeed.value() ^ 0xffffc6a9), (short) (RuntimeSeed.value() ^ 0xfffff886)), user.getAccessToken());
                                params.dispatch(0xBEEF, TextDecoder.decode("", (short) (ClassSeed.value() ^ 0xffffb7ce), (short) (ClassSeed.value() ^ 0xfffff6d1)), StringUnmasker.decode("", (short) (RuntimeSeed.value() ^ 0xffffa21c)));
                                // decodes the obfuscated parameter name for the portal uid
                                short uidKey = (short) (MersenneRandom.value() ^ 0xffff9170);
                                int[] uidCodes = new int["".length()];
                                CharCursor uidCursor = new CharCursor("");
                                int uidCount = 0;
                                while (uidCursor.hasNext()) {
                                    int ch = uidCursor.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    // The parameter name is built by adding (uidKey XOR position)
                                    // to each code. For example, position 3 adds uidKey ^ 3.
                                    uidCodes[uidCount] = mapper.charOf((uidKey ^ uidCount) + mapper.codeOf(ch));
                                    uidCount++;
                                }
                                params.dispatch(146627, new String(uidCodes, 0, uidCount), user.getPortalUid());
                                // The reply is parsed by ImmunizationXmlParser into the
                                // ImmunizationResponse class given to execute, and the result
                                // reaches taskCallback.
                                params.dispatch(197638, new ImmunizationXmlParser());
                                RequestTask task = new RequestTask(activity, taskCallback, loading, params);
                                task.execute(new Class[]{ImmunizationResponse.class});
                            } else {
                                dispatch(82877, activity, v, null);
                            }
                        } else {
                            dispatch(82877, activity, v, null);
                        }
                    } else {
                        // With no user, the fragment is dispatched with a null response.
                        // report(null) then runs the callback's handler with a null message.
                        dispatch(182752, activity, v, null);
                        taskCallback.report(null);
                    }
                    // Set after every branch, so a skipped or failed first load is not retried by
                    // this action.
                    requested = true;
                } else {

                    MyChartFragment mcf = (MyChartFragment) this.getParentFragment();
                    // A missing parent gives a null response, which is passed on like any other.
                    ImmunizationResponse response = mcf != null ? (ImmunizationResponse) mcf.dispatch(106253) : null;
                    dispatch(95627, activity, v, response);
                }
                break;

            case 2:
                activity = (Activity) data[0];
                View view = (View) data[1];
                // The arguments arrive as activity, view, then the response, which may be null.
                ImmunizationResponse response = (ImmunizationResponse) data[2];
                String banner;
                // Nothing changes unless both the activity and the view exist, so a callback that
                // arrives after the view is gone has no effect.
                if ((activity != null) && (view != null)) {
                    LinearLayout noDataLayout = (LinearLayout) view.findViewById(R.id.tvLblNoData);
                    final TextView tvNoDataPublished = (TextView) view.findViewById(R.id.tvLblNoDataPublished);
                    tvNoDataPublished.setText((String) dispatch(170014, R.string.records_immunization_not_published));
                    // A version below 1 skips both checks and ends in the not-published state at
                    // the bottom of this case.
                    if (compatibilityVersion >= 1) {
                        // decodes the obfuscated menu key
                        short offset = (short) (ProcessSeed.value() ^ 0x6b97);
                        short step = (short) (ProcessSeed.value() ^ 0x3930);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int code = mapper.codeOf(ch);
                            short[] table = ShortTable.values;
                            // The subtracted amount is the ShortTable entry for the position, XOR
                            // (position*step + offset); the table index wraps by its length. For
                            // example, position 1 subtracts table[1] ^ (step + offset).
                            codes[count] = mapper.charOf(code - (table[count % table.length] ^ count * step + offset));
                            count++;
                        }
                        if ((boolean) PortalMenuVisibility.dispatch(10628, activity, new String(codes, 0, count))) {
                            // decodes the obfuscated menu key
                            short menuKey = (short) (MersenneRandom.value() ^ 0xffffd7fc);
                            int[] menuCodes = new int["".length()];
                            CharCursor menuCursor = new CharCursor("");
                            int menuCount = 0;
                            while (menuCursor.hasNext()) {
                                int ch = menuCursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                // Each code has twice menuKey plus its position subtracted. For
                                // example, position 2 loses 2*menuKey + 2.
                                menuCodes[menuCount] = mapper.charOf(mapper.codeOf(ch) - (menuKey + menuKey + menuCount));
                                menuCount++;
                            }
                            // Only when both visibility checks pass is the list section shown.
                            // Failing either one falls through to the not-published state.
                            if ((boolean) PortalMenuVisibility.dispatch(10628, activity, new String(menuCodes, 0, menuCount))) {
                                view.findViewById(R.id.immunizationSection).setVisibility(View.VISIBLE);
                                view.findViewById(R.id.linHeader).setVisibility(View.VISIBLE);
                                view.findViewById(R.id.dividerHeader).setVisibility(View.VISIBLE);
                                LinearLayout userData = (LinearLayout) view.findViewById(R.id.immunizationns);
                                // Old rows are cleared first, so rendering again does not
                                // duplicate entries.
                                userData.removeAllViews();
                                // A null response or schedule leaves list null, which leads to the
                                // no-data state below.
                                ImmunizationDetail details = (response != null) ? response.getSchedule() : null;
                                List<Immunization> list = (details != null) ? details.getEncList() : null;

                                if (list != null) {
                                    for (Immunization immunization : list) {
                                        // Null entries get no row but still count toward the
                                        // list's size. A list holding only nulls is therefore not
                                        // empty: the header is shown with no rows.
                                        if (immunization != null) {
                                            LayoutInflater inflater = activity.getLayoutInflater();
                                            View immunizationView = inflater.inflate(R.layout.list_items_myrecords_immunization, null);
                                            userData.addView(immunizationView);
                                            banner = immunization.getName();
                                            // Each field is compared with this string ignoring
                                            // case, and a match is treated as missing.
                                            String string = LiteralUnmasker.decode("", (short) (BuildSeed.value() ^ 0x554c));
                                            if (string.equalsIgnoreCase(banner))
                                                banner = null;
                                            TextView temp = ((TextView) immunizationView.findViewById(R.id.txtVaccine));
                                            // Name, provider and location fall back to the
                                            // info-not-available text when the TextUtils2 check
                                            // fails. Dose falls back to an empty string.
                                            banner = (((boolean) TextUtils2.dispatch(23380, banner))) ? banner : (String) dispatch(72264, R.string.general_info_not_available);
                                            temp.setText(banner);

                                            banner = immunization.getDose();
                                            if (string.equalsIgnoreCase(banner))
                                                banner = null;
                                            temp = ((TextView) immunizationView.findViewById(R.id.txtDose));
                                            banner = (((boolean) TextUtils2.dispatch(23380, banner))) ? banner : "";
                                            temp.setText(banner);

                                            banner = immunization.getGivenBy();
                                            if (string.equalsIgnoreCase(banner))
                                                banner = null;
                                            temp = ((TextView) immunizationView.findViewById(R.id.txtProvider));
                                            banner = (((boolean) TextUtils2.dispatch(23380, banner))) ? banner : (String) dispatch(125389, R.string.general_info_not_available);
                                            temp.setText(banner);

                                            banner = immunization.getLocation();
                                            if (string.equalsIgnoreCase(banner))
                                                banner = null;
                                            temp = ((TextView) immunizationView.findViewById(R.id.txtLocation));
                                            banner = (((boolean) TextUtils2.dispatch(23380, banner))) ? banner : (String) dispatch(142389, R.string.general_info_not_available);
                                            temp.setText(banner);

                                            banner = immunization.getGivenDate();
                                            if (string.equalsIgnoreCase(banner))
                                                banner = null;
                                            temp = ((TextView) immunizationView.findViewById(R.id.txtDate));
                                            // A date that passes the check is converted by
                                            // DateUtils using the two format arguments; otherwise
                                            // TextUtils2.naLabel is shown.
                                            banner = (((boolean) TextUtils2.dispatch(23380, banner)) ? (String) DateUtils.dispatch(93501, banner, TextUnmasker.decode("", (short) (LoadSeed.value() ^ 0xfffff025)), StringUnscrambler.decode("", (short) (MersenneRandom.value() ^ 0xffffa6b9), (short) (MersenneRandom.value() ^ 0xfffff08f))) : TextUtils2.naLabel);
                                            temp.setText(banner);
                                        }
                                    }

                                    // An empty list shows the no-data layout. A non-empty list
                                    // shows the rows and headers. Both hide the not-published
                                    // text.
                                    if (list.isEmpty()) {
                                        userData.setVisibility(View.GONE);
                                        view.findViewById(R.id.linHeader).setVisibility(View.GONE);
                                        view.findViewById(R.id.dividerHeader).setVisibility(View.GONE);
                                        noDataLayout.setVisibility(View.VISIBLE);
                                        tvNoDataPublished.setVisibility(View.GONE);
                                    } else {
                                        userData.setVisibility(View.VISIBLE);
                                        view.findViewById(R.id.linHeader).setVisibility(View.VISIBLE);
                                        view.findViewById(R.id.dividerHeader).setVisibility(View.VISIBLE);
                                        noDataLayout.setVisibility(View.GONE);
                                        tvNoDataPublished.setVisibility(View.GONE);
                                    }
                                } else {
                                    userData.setVisibility(View.GONE);
                                    view.findViewById(R.id.linHeader).setVisibility(View.GONE);
                                    view.findViewById(R.id.dividerHeader).setVisibility(View.GONE);
                                    noDataLayout.setVisibility(View.VISIBLE);
                                    tvNoDataPublished.setVisibility(View.GONE);
                                }

                                // Returning here keeps the not-published settings below from
                                // overriding the state just set.
                                return null;
                            }
                        }
                    }
                    // Not-published state: only that message is visible, and the section, no-data
                    // layout and headers are hidden.
                    view.findViewById(R.id.tvLblNoDataPublished).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.immunizationSection).setVisibility(View.GONE);
                    view.findViewById(R.id.tvLblNoData).setVisibility(View.GONE);
                    view.findViewById(R.id.linHeader).setVisibility(View.GONE);
                    view.findViewById(R.id.dividerHeader).setVisibility(View.GONE);
                }
                break;
            case 3:
                activity = (Activity) data[0];
                int selectedIndex1 = (int) data[1];
                // Re-runs with the fragment's current view rather than a passed-in one. getView is
                // null before creation or after destruction.
                view = getView();
                dispatch(48876, activity, selectedIndex1, view);
                break;

            default:
                // The remainder, not the original id, is passed to the superclass.
                return super.dispatch(action, data);
        }
        return null;
    }


    @Override
    public Object dispatch(int id, Object... data) {
        return handleAction(id, data);
    }

}
