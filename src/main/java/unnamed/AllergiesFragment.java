/*
 * Shows the patient's allergy records inside a parent MyChartFragment. onCreateView inflates the
 * page and at once sends a load request through dispatch, the single entry point whose int id
 * picks a case at run time. A load either builds an AllergiesResponse from the parent's
 * PHRResponse or sends a portal request through RequestTask, which is handed this fragment and
 * whose results arrive through handle and report. populateData then shows a "not published" label,
 * a "no data" label or one inflated row per allergy. Access levels and flags are read from the
 * parent fragment on every call, so this fragment must be hosted as a child of MyChartFragment.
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

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.myrecords.AllergiesResponse;
import com.cynelix.healow.pojo.myrecords.Allergy;
import com.cynelix.healow.pojo.myrecords.PHRResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.List;

import decoder.CharCodec;
import decoder.CharCursor;
import unnamed.KeyProvider;
import decoder.MaskProvider;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper2;
import decoder.SaltProvider;
import decoder.SeedProvider;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import decoder.StringDecoder;
import unnamed.TextDecoder;
import decoder.ValueDecoder;

public class AllergiesFragment extends FragmentClickListener implements Dispatcher19 {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // attaching it here as well would give the view a second parent.
        View rootView = inflater.inflate(R.layout.allergies_page, container,
                false);

        // The listener is this fragment, so a tap on cancel goes to the onClick inherited from
        // FragmentClickListener.
        rootView.findViewById(R.id.cancel).setOnClickListener(this);

        // The arguments are the activity, an int taken from the parent and the root view, the same
        // shape case 1 reads as args[0], args[1] and args[2]. The parent's result is cast to int,
        // so a null or non-Integer result throws here, and a parent that is not a MyChartFragment
        // fails the cast.
        this.dispatch(76501, getActivity(), (int) ((MyChartFragment) this
                .getParentFragment()).dispatch(150881), rootView);

        TextView
                tvLblAllergies = (TextView) rootView
                .findViewById(R.id.tvLblAllergies);
        // Label text is fetched through dispatch with the resource id and cast to String, so that
        // case must return a String.
        tvLblAllergies.setText((String)this.dispatch(125389, R.string.records_allergies));

        return rootView;

    }


    /**
     * A null message is replaced by the default failure text before the dialog is built.
     * getActivity() is read at this point, so a detached fragment passes a null context on to
     * DialogFactory and CommonUtilities.
     */
    private void showFailureAlert(String message) {
        if (message == null) {
            message = (String)this
                    .dispatch(48889, R.string.records_allergies_failed_to_get_list_alert);
        }
        FragmentActivity mctx = getActivity();

        CommonUtilities.dispatch(8517, mctx, (Dialog) DialogFactory.createDialog(172131, message, mctx));
    }

    /**
     * Forwards the message unchanged into dispatch; the case that handles it is chosen by the
     * runtime divisor.
     */
    @Override
    public void report(String message) {
        dispatch(57588, message);
    }

    /**
     * Forwards result data unchanged into dispatch, the same way report does.
     */
    @Override
    public void handle(Object data) {
        dispatch(161991, data);
    }

    /**
     * data must be an AllergiesResponse; any other type throws a ClassCastException, which the
     * catch below does not handle.
     */
    private void onResponse(Object data) {
        try {
            AllergiesResponse allergiesResponse = (AllergiesResponse) data;


            // The parent is given the response first, and only if this fragment is still attached
            // to it; rendering then uses the current activity and view, either of which
            // populateData allows to be null.
            MyChartFragment parent = (MyChartFragment) getParentFragment();
            if (parent != null) {
                parent.dispatch(199758, allergiesResponse);
            }
            dispatch(121127, getActivity(), getView(), allergiesResponse);
        } catch (NullPointerException npe) {
            // A NullPointerException anywhere on this path is logged with its message through
            // CommonUtilities instead of being rethrown, so a render that fails this way leaves
            // the screen as it was.
            CommonUtilities.dispatch(8566, npe, false, ReflectionHelper2.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffff9b30)), npe.getMessage());
        }
    }

    /**
     * Does nothing unless both the activity and the view exist, so a late response after the view
     * is destroyed is dropped quietly.
     */
    private void populateData(Activity mCtx, View rootView,
                              AllergiesResponse allergiesResponse) {
        if (mCtx != null && rootView != null) {
            List<Allergy> list = null;

            MyChartFragment parent = (MyChartFragment) getParentFragment();
            // The parent's result is unboxed to int, so it must be a non-null Integer.
            int portalAccess = (int) parent
                    .dispatch(210377);

            // The gate is entered when the access level is below 2 or the parent's flag is false.
            // For example, level 3 with the flag false enters and returns at once below; level 1
            // enters and goes on to the menu check; level 2 with the flag true skips the gate and
            // goes straight to the list.
            if (portalAccess < 2 || !(Boolean) parent.dispatch(167882)) {

                // Levels above 1 that reach this point have the flag false, so they show "not
                // published" and hide the list section without consulting the portal menu.
                if (portalAccess > 1) {
                    rootView.findViewById(R.id.tvLblNoDataPublished)
                            .setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.allergiesSection)
                            .setVisibility(View.GONE);
                    rootView.findViewById(R.id.tvLblNoData).setVisibility(
                            View.GONE);
                    return;
                }

                // Rebuild the obfuscated string from its encoded code points
                short shift = (short) (SaltProvider.value() ^ 0xffffb758);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (shift + shift + shift + index));
                    index++;
                }

                // When the portal menu check returns false the same "not published" state is
                // shown; both early returns leave the old list rows in place.
                if (!(Boolean) PortalMenuVisibility.dispatch(10628, mCtx, new String(codePoints, 0, index))) {
                    rootView.findViewById(
                            R.id.tvLblNoDataPublished).setVisibility(
                            View.VISIBLE);
                    rootView.findViewById(R.id.allergiesSection)
                            .setVisibility(View.GONE);
                    rootView.findViewById(R.id.tvLblNoData)
                            .setVisibility(View.GONE);
                    return;
                }

            }

            // The section is made visible before filling, so every path below shows it and chooses
            // only between the list and the two labels.
            rootView.findViewById(R.id.allergiesSection).setVisibility(
                    View.VISIBLE);


            LinearLayout allergies = (LinearLayout) rootView
                    .findViewById(R.id.allergies);

            TextView tvLblNoData = (TextView) rootView
                    .findViewById(R.id.tvLblNoData);
            tvLblNoData.setText((String)this.dispatch(99889, R.string.records_allergies_no_data));

            TextView tvLblNoDataPublished = (TextView) rootView
                    .findViewById(R.id.tvLblNoDataPublished);
            tvLblNoDataPublished.setText((String)this.dispatch(65889, R.string.records_allergies_not_published));



            // Old rows are cleared first, so calling populateData again replaces the list rather
            // than appending a second copy.
            allergies.removeAllViews();

            // A null response leaves list null, which takes the final else branch and shows the
            // "no data" label.
            if (allergiesResponse != null) {
                list = allergiesResponse.getAllergies();
            }
            if (list != null) {
                for (Allergy allergy : list) {
                    // Null entries are skipped but still count toward the list size. A list
                    // holding only nulls is therefore not empty, so it shows an empty list area
                    // instead of the "no data" label.
                    if (allergy != null) {
                        // The row is inflated with no parent, so layout params from its XML root
                        // are not applied when it is added to the LinearLayout.
                        View allergyView = mCtx.getLayoutInflater().inflate(
                                R.layout.list_items_myrecords_allergies, null);
                        allergies.addView(allergyView);

                        String description = allergy.getDescription();
                        // A value equal, ignoring case, to the general_na_caps text is treated as
                        // missing, so the "info not available" text is shown instead. The reaction
                        // and date checks below follow the same rule.
                        if (((String) this.dispatch(78639, R.string.general_na_caps))
                                .equalsIgnoreCase(description)) {
                            description = null;
                        }
                        ((TextView) allergyView
                                .findViewById(R.id.txtAllergyName))
                                .setText(TextUtils2
                                        .hasText(description) ? description
                                        : (String)this
                                        .dispatch(123264,
                                                R.string.general_info_not_available));

                        String reaction = allergy
                                .getReactionDescription();
                        if (((String) this.dispatch(172139, R.string.general_na_caps))
                                .equalsIgnoreCase(reaction)) {
                            reaction = null;
                        }
                        ((TextView) allergyView
                                .findViewById(R.id.txtAllergyReaction))
                                .setText(TextUtils2
                                        .hasText(reaction) ? reaction
                                        : (String)this
                                        .dispatch(23389,
                                                R.string.general_info_not_available));

                        // getDateTime() is dereferenced without a check, so an allergy with no
                        // date object throws here; when this runs from onResponse, that exception
                        // is caught there.
                        String date = allergy.getDateTime()
                                .getDisplayDate();
                        if (((String) this.dispatch(108389, R.string.general_na_caps))
                                .equalsIgnoreCase(date)) {
                            date = null;
                        }
                        ((TextView) allergyView
                                .findViewById(R.id.txtAllergyDate))
                                .setText(TextUtils2
                                        .hasText(date) ? date
                                        : TextUtils2.naLabel);

                        ((TextView) allergyView
                                .findViewById(R.id.txtAllergyStatus))
                                .setText(TextUtils2
                                        .hasText(allergy
                                                .getAllergyStatus()) ? allergy
                                        .getAllergyStatus() : "");
                    }
                }

                // The isEmpty check looks only at the list's size, not at how many rows were
                // actually added.
                if (list.isEmpty()) {
                    allergies.setVisibility(View.GONE);
                    tvLblNoData.setVisibility(View.VISIBLE);
                    tvLblNoDataPublished.setVisibility(View.GONE);
                } else {
                    allergies.setVisibility(View.VISIBLE);
                    tvLblNoData.setVisibility(View.GONE);
                    tvLblNoDataPublished.setVisibility(View.GONE);

                }
            } else {

                // Reached only when there is no list at all, which happens with a null response or
                // a response whose getAllergies() returns null.
                allergies.setVisibility(View.GONE);
                tvLblNoData.setVisibility(View.VISIBLE);
                tvLblNoDataPublished.setVisibility(View.GONE);

            }

        }

    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        // The divisor depends on a runtime key, so ids are mapped to cases only at run time
        int id = methodId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (id) {
            // Result data from handle, processed by onResponse.
            case 491:
                onResponse(args[0]);
                return null;
            // Repeats a load with the activity and int from args, adding the fragment's current
            // view as the third argument.
            case 3:
                dispatch(133876, (Activity) args[0], (int) args[1], getView());
                return null;
            // Load request: args[0] is the Activity, args[1] an int and args[2] the root View.
            case 1:
                MyChartFragment parent = (MyChartFragment) getParentFragment();
                // Acts only when args[1] equals the value the parent returns for
                // R.string.records_allergies; any other value does nothing and returns null.
                if ((Integer) parent.dispatch(8504, R.string.records_allergies) == (int) args[1]) {

                    int portalAccess = (int) parent
                            .dispatch(40377);
                    List<Allergy> list = null;

                    // With access level 2 or more and the parent's flag set, the data comes from
                    // the parent's PHRResponse and no request is sent.
                    if (portalAccess >= 2 && (boolean)parent
                            .dispatch(182757)) {

                        PHRResponse mPHRResponse = (PHRResponse) parent
                                .dispatch(199755);

                        // A null PHRResponse leaves list null, so the response built below renders
                        // as "no data".
                        if (mPHRResponse != null) {
                            list = mPHRResponse.getAllergies();
                        }

                        // Rebuild the obfuscated string from its encoded code points
                        short key = (short) (KeyProvider.value() ^ 0x4a69);
                        short step = (short) (KeyProvider.value() ^ 0x61a8);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            short[] table = ShortTable.values;
                            codePoints[index] = codec.encode((table[index % table.length] ^ key + key + index * step) + decoded);
                            index++;
                        }

                        // The locally built response is rendered at once, and the return keeps the
                        // portal branch below from also running.
                        AllergiesResponse allergiesResponse = new AllergiesResponse(new String(codePoints, 0, index),
                                list);

                        dispatch(159377, (Activity) args[0], (View) args[2], allergiesResponse);
                        return null;
                    }

                    // try portal
                    if (portalAccess <= 1
                            && (boolean) PortalMenuVisibility.dispatch(10628, (Activity) args[0],
                            StringDecoder.decode("", (short) (SeedProvider.value() ^ 0xffffb3aa),
                                    (short) (SeedProvider.value() ^ 0xffffb535)))) {
                        // The portal path needs access level 1 or below and a true menu check;
                        // without a selected portal user the view is rendered with no data and
                        // report is called with a null message.
                        LocalPortalUser selectedPortal = CommonUtilities
                                .getPortalUser();

                        if (selectedPortal != null) {

                            // The request URL is the selected portal's base URL with the app
                            // servlet path appended.
                            RequestParams queryRequest = new RequestParams(
                                    2,
                                    22,
                                    selectedPortal.getPortalUrl()
                                            + Global.getAppServlet());

                            // The portal user's access token is attached under the global token
                            // parameter name.
                            queryRequest.dispatch(140254,
                                    Global.getParamAccessToken(),
                                    selectedPortal.getAccessToken());

                            short shift = (short) (SaltProvider.value() ^ 0xffffcd43);
                            short offset = (short) (SaltProvider.value() ^ 0xffffcda1);
                            int[] codePoints = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                codePoints[index] = codec.encode(codec.decode(codePoint) - (shift + index) + offset);
                                index++;
                            }

                            queryRequest
                                    .dispatch(61629,
                                            new String(codePoints, 0, index),
                                            ValueDecoder.decode("", (short) (KeyProvider.value() ^ 0x33fd),
                                                    (short) (KeyProvider.value() ^ 0x3f14)));
                            queryRequest
                                    .dispatch(51002,
                                            TextDecoder.decode("", (short) (MaskProvider.value() ^ 0x3a77),
                                                    (short) (MaskProvider.value() ^ 0x248a)),
                                            selectedPortal.getPortalUid());

                            // The parser is set on the request before it runs, so the task can
                            // turn the reply into the AllergiesResponse class passed to execute.
                            queryRequest.dispatch(59513, new AllergiesParser());

                            // The request runs through RequestTask while a loading dialog from
                            // DialogFactory is shown; this fragment is handed to the task, and its
                            // handle and report methods are where results come back.
                            new RequestTask((Activity) args[0], this, DialogFactory.createLoadingDialog((Activity) args[0]),
                                    queryRequest).execute(AllergiesResponse.class);

                        } else {
                            dispatch(93502, (Activity) args[0], (View) args[2], null);
                            report(null);

                        }
                    } else {
                        // Covers access level 2 or more with the flag false, and level 1 or below
                        // when the menu check fails; both render with a null response, so
                        // populateData decides which label to show.
                        dispatch(144502, (Activity) args[0], (View) args[2], null);
                    }

                }
                return null;
            case 2:
                populateData((Activity) args[0], (View) args[1], (AllergiesResponse) args[2]);
                return null;
            case 213:
                showFailureAlert((String)args[0]);
                return null;
            default:
                // Unmatched ids go to the superclass already reduced by the divisor, not as the
                // original methodId.
                return super.dispatch(id, args);
        }
    }
}
