/*
 * Shows a patient's vitals screen inside a parent chart fragment: height, weight and
 * blood-pressure tiles plus a list of other vital records. onCreateView inflates the layout and
 * sets the label texts. It then hands the activity, a value from the parent and the view to the
 * dispatcher. Each dispatch call is routed to dispatch69, which picks a case from the remainder of
 * the code. One case either reuses a response the parent already holds or starts a network
 * request, whose result and error return through handle and report; another case renders the tiles
 * and builds the list adapter. The adapter, the list, the dataRequested flag and the two no-data
 * labels are state shared across those cases.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.myrecords.DateTime;
import com.cynelix.healow.pojo.myrecords.PHRResponse;
import com.cynelix.healow.pojo.myrecords.Response;
import com.cynelix.healow.pojo.myrecords.Results;
import com.cynelix.healow.pojo.myrecords.VitalSignsResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import app.reflect.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.PrimaryKeyProvider;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import app.reflect.SecondaryKeyProvider;
import app.reflect.SeedSource;
import app.reflect.SeedTable;
import app.reflect.ShiftDecoder;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import app.reflect.SignatureUtils2;
import app.reflect.StringDecoder;
import unnamed.TextDecoder;
import app.reflect.ValueDecoder;
import app.reflect.BinaryUtil;

/**
 * Serves as the click listener for the cancel view and as the callback object passed to
 * RequestTask, which is why report and handle are overridden here.
 */
public class VitalsFragment extends FragmentClickListener implements Dispatcher19
{

    /**
     * Built only in the rendering case, and only while still null and records exist; later renders
     * set this same adapter again instead of rebuilding it, so its rows keep the data from the
     * first build.
     */
    public SimpleAdapter adapter;
    /**
     * Found in onCreateView and looked up again in the rendering case; the result and error paths
     * attach noDataView to it as the empty view.
     */
    public ListView listView;
    /**
     * Becomes true once a vitals request is started; while true, the rendering case does not
     * attach the empty view itself.
     */
    public boolean dataRequested;
        /**
         * Empty-list label, hidden together with the list when the not-published state is shown.
         */
        public TextView noDataView;
        /**
         * Shown in place of the data section when vitals are not published and hidden when data is
         * shown.
         */
        public TextView noDataPublishedView;

    /**
     * Inflates the vitals layout, caches the no-data labels and the list, and fills the label
     * texts through dispatch with string resource ids. It then asks the dispatcher to load data.
     * The parent must be a MyChartFragment: a missing parent throws a NullPointerException on the
     * dispatch call, and another fragment type throws a ClassCastException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View rootView = inflater.inflate(com.cynelix.healow.ae.R.layout.vitals_page, container, false);

        TextView tvLblBP = (TextView) rootView.findViewById(com.cynelix.healow.ae.R.id.tvLblBp);
        TextView tvLblWeight = (TextView) rootView.findViewById(com.cynelix.healow.ae.R.id.tvLblWeight);
        TextView tvLblHeight = (TextView) rootView.findViewById(com.cynelix.healow.ae.R.id.tvLblHeight);
        TextView tvLblVitals = (TextView) rootView.findViewById(com.cynelix.healow.ae.R.id.tvLblVitals);
        noDataPublishedView = (TextView) rootView.findViewById(com.cynelix.healow.ae.R.id.tvLblNoDataPublished);
        noDataView = (TextView) rootView.findViewById(com.cynelix.healow.ae.R.id.tvLblNoData);

        // Cancel clicks go to the click handling this class inherits from FragmentClickListener.
        rootView.findViewById(com.cynelix.healow.ae.R.id.cancel).setOnClickListener(this);
        listView = (ListView) rootView.findViewById(com.cynelix.healow.ae.R.id.vitalsList);

        // Each label text comes back from dispatch as an Object and is cast to String; a result of
        // another type would throw a ClassCastException.
        tvLblVitals.setText((String)this.dispatch(38264,com.cynelix.healow.ae.R.string.general_vitals));
        tvLblHeight.setText((String)this.dispatch(144514,com.cynelix.healow.ae.R.string.general_height));
        tvLblWeight.setText((String)this.dispatch(182764,com.cynelix.healow.ae.R.string.general_weight));
        tvLblBP.setText((String)this.dispatch(193389,com.cynelix.healow.ae.R.string.trackers_market_place_bp_caps));
        noDataPublishedView.setText((String)this.dispatch(121139,com.cynelix.healow.ae.R.string.records_vitals_not_published));
        noDataView.setText((String)this.dispatch(78639,com.cynelix.healow.ae.R.string.records_vitals_no_data));


        // Passes the activity, the parent's int result and the root view in the order the
        // tab-loading case reads them (activity, tab id, view); the view is passed explicitly
        // because getView() is still null while onCreateView runs.
        this.dispatch(174251, getActivity(), ((Integer) ((MyChartFragment)getParentFragment()).dispatch(46756)).intValue(), rootView);
        return rootView;
    }

    /**
     * Builds a body mass index string from the first height result and the first weight result of
     * a response. Weight ends up in kilograms and height in centimetres, whatever the variable
     * names say, and the result is kilograms divided by square metres. Missing, non-numeric or
     * failing input gives the not-available resource text instead; a code whose remainder selects
     * no case gives null.
     */
    private static Object computeBmi(int code,Object... params) {
        // The case is chosen by the remainder of code modulo a value built from MersenneRandom, so
        // the caller's code matters only through that remainder.
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 6:
                VitalSignsResponse vitals = (VitalSignsResponse) params[0];
                String unitMarker = StringDecoder.decode("", (short) (PrimaryKeyProvider.nextValue() ^ 0xffffcc0e));
                short suffixKey = (short) (MersenneRandom.randomInt() ^ 0xffff983b);
                short suffixStep = (short) (MersenneRandom.randomInt() ^ 0xffff84bc);
                // The output buffer is sized by the source text's length, so each source character
                // fills one slot, shifted by the key plus its index times the step.
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    suffixCodes[suffixLength] = codec.fromCode((suffixLength * suffixStep ^ suffixKey) + codec.toCode(ch));
                    suffixLength++;
                }
                String unitSuffix = new String(suffixCodes, 0, suffixLength);
                Response objHeight;
                String strWeightValue = null;
                String strHeightValue = null,strHeightUnit = null,strWeightUnit = null,strBMI = null;
                String strFeetUnit;
                // The separator is later passed to String.split and replaceAll, which treat it as
                // a regular expression rather than literal text.
                String unitSeparator = SignatureUtils.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xfffff2de), (short) (RandomSource.getSeedInt() ^ 0xfffff25d));
                // Both stay 0 when no height branch matches; a double divided by a zero height
                // gives Infinity or NaN rather than an exception, and that value is what gets
                // formatted.
                double dWeightInLb = 0,dHeightInInches = 0;


                // Any RuntimeException in this block, such as a NumberFormatException from
                // Integer.valueOf or a NullPointerException from a null value, is swallowed and
                // leaves strBMI null, so the fallback text is returned.
                try{
                    objHeight = vitals.getHeight();
                    // Read inside the try, so a failure while building the feet unit is also
                    // caught.
                    strFeetUnit = TextDecoder.decode("", (short) (SeedTable.nextPosition() ^ 0x557b));

                    // Only the first height result is used; a null response part or a null or
                    // empty result list leaves height unset.
                    if (objHeight != null && objHeight.results != null && !objHeight.results.isEmpty())
                    {
                        Results height = objHeight.results.get(0);
                        if (height != null)
                        {
                            // The converter's return type selects the branch. A Number takes the
                            // decoded feet unit and the number's text; a String keeps the record's
                            // own value and unit; null leaves both unset.
                            Object convertedHeight = com.cynelix.healow.pojo.myrecords.Response.convertFeetToInches(height
                                    .value, height.getUnit());
                            if(convertedHeight!=null){
                                if (convertedHeight instanceof Number) {
                                    strHeightUnit = strFeetUnit;
                                    strHeightValue = convertedHeight.toString();
                                } else if(convertedHeight instanceof String){
                                    strHeightValue = height.value;
                                    strHeightUnit = height.getUnit();
                                }
                            }

                            if (strHeightValue != null) {
                                strHeightValue = strHeightValue.trim();
                            }
                            if (strHeightUnit != null) {
                                strHeightUnit = strHeightUnit.trim();
                            }
                        }
                    }

                    // Only the first weight result is read; a null value or unit throws on trim
                    // and is caught below.
                    Response objWeight = vitals.getWeight();
                    if (objWeight != null && objWeight.results != null && !objWeight.results.isEmpty())
                    {
                        Results weight = objWeight.results.get(0);
                        strWeightValue = weight.value;
                        strWeightUnit = weight.getUnit();

                        strWeightValue = strWeightValue.trim();
                        strWeightUnit = strWeightUnit.trim();
                    }


                    // Both values must be non-blank and both must pass NumberParser2's check
                    // before any unit conversion runs.
                    if (TextUtils2.isNotBlank(strHeightValue) && TextUtils2.isNotBlank(strWeightValue) &&
                            (Boolean)NumberParser2.dispatch(150891,strWeightValue) && (Boolean)NumberParser2.dispatch(150891,strHeightValue))
                    {
                        // Weight in either of the two matching units is divided by 2.2046 to get
                        // kilograms; any other unit is used as is. Example: 154 / 2.2046 ≈ 69.85.
                        if (ValueDecoder.decode("", (short) (SeedTable.nextPosition() ^ 0x820)).equalsIgnoreCase(strWeightUnit)
                                || SignatureUtils2.decodeString("", (short) (PrimaryKeyProvider.nextValue() ^ 0xffffbab1)).equalsIgnoreCase(strWeightUnit)) {
                            dWeightInLb = (Double.valueOf(strWeightValue) / 2.2046);//lb to kg in a double
                        } else {
                            dWeightInLb = Double.valueOf(strWeightValue);
                        }
                        // The height branches are tried in order; with this unit the value is
                        // taken unchanged, and the formula below treats it as centimetres.
                        if (PayloadUtil.decodeMasked("", (short) (PcgRandom.getIntValue() ^ 0xffffc624)).equalsIgnoreCase(strHeightUnit)) {
                            dHeightInInches = Double.valueOf(strHeightValue);
                        } else if (strHeightValue.contains(unitSeparator) && strHeightValue.contains(unitSuffix)) {
                            String tempArr[] = strHeightValue.split(unitSeparator);
                            String arr2 = tempArr[1].replaceAll(unitSuffix, "");
                            if (tempArr.length == 2) {
                                int Ft = Integer.valueOf(tempArr[0].trim());
                                int In = Integer.valueOf(arr2.trim());
                                dHeightInInches = ((Ft * 12.0) + In) * 2.54;//ft + in to cm in a double
                            }
                        }else if (strHeightValue.contains(unitSeparator)) {
                            // The separator without the suffix means the whole number is feet.
                            // Example: 6 gives 6*12*2.54 = 182.88.
                            int Ft = Integer.valueOf(strHeightValue.replaceAll(unitSeparator,"").trim());
                            dHeightInInches = Ft * 12.0;
                            dHeightInInches = dHeightInInches * 2.54;//inch to cm in a double
                        } else {
                            // The remaining values are classified by whether they contain
                            // unitMarker or a second decoded marker.
                            boolean hasUnitMarker = strHeightValue.contains(unitMarker);
                            String heightSeparator = PayloadUtil.decodeText("", (short) (KeySource.next() ^ 0xffff895e));
                            short markerKey = (short) (RandomSource.getSeedInt() ^ 0xffffe76b);
                            short markerStep = (short) (RandomSource.getSeedInt() ^ 0xffff9a54);
                            int[] markerCodes = new int["".length()];
                            CharCursor markerCursor = new CharCursor("");
                            int markerLength = 0;
                            while (markerCursor.hasNext()) {
                                int ch = markerCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int charCode = codec.toCode(ch);
                                short[] table = ShortTable.VALUES;
                                markerCodes[markerLength] = codec.fromCode((table[markerLength % table.length] ^ markerKey + markerKey + markerLength * markerStep) + charCode);
                                markerLength++;
                            }
                            String altUnitMarker = new String(markerCodes, 0, markerLength);
                            // decides whether the value holds feet and inches parts
                            boolean splitIntoFour = false;
                            // The feet-and-inches form is chosen when a marker is present and the
                            // value also contains the feet unit or a third decoded marker.
                            if (hasUnitMarker || strHeightValue.contains(altUnitMarker)) {
                                if (strHeightValue.contains(strFeetUnit)) {
                                    splitIntoFour = true;
                                } else {
                                    short extraKey = (short) (RandomSource.getSeedInt() ^ 0xffffa4f1);
                                    short extraOffset = (short) (RandomSource.getSeedInt() ^ 0xffffbaba);
                                    int[] extraCodes = new int["".length()];
                                    CharCursor extraCursor = new CharCursor("");
                                    int extraLength = 0;
                                    while (extraCursor.hasNext()) {
                                        int ch = extraCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        extraCodes[extraLength] = codec.fromCode(codec.toCode(ch) - (extraKey + extraLength) - extraOffset);
                                        extraLength++;
                                    }
                                    String extraMarker = new String(extraCodes, 0, extraLength);
                                    splitIntoFour = strHeightValue.contains(extraMarker);
                                }
                            }
                            if (splitIntoFour) {
                                // Four parts are expected, with feet at index 0 and inches at
                                // index 2; any other count leaves height at 0.
                                String[] arr = strHeightValue.split(heightSeparator);
                                if(arr.length == 4) {
                                    double Ft = Integer.valueOf(arr[0].trim());
                                    double In  = Integer.valueOf(arr[2].trim());
                                    dHeightInInches = (Ft * 12) + (In);//ft + in to inches in double
                                    dHeightInInches = dHeightInInches * 2.54;//inch to cm in a double
                                }
                            } else if (!strHeightValue.contains(unitMarker) && !strHeightValue.contains(altUnitMarker)) {
                                //in inches already.
                                dHeightInInches = Double.valueOf(strHeightValue);
                                dHeightInInches = dHeightInInches * 2.54;//inch to cm in a double
                            } else {
                                String[] arr = strHeightValue.split(heightSeparator);
                                // With a marker but no feet-and-inches form, two parts are
                                // expected and the first holds whole feet; other counts leave
                                // height at 0.
                                if(arr.length == 2){
                                    double Ft = Integer.valueOf(arr[0].trim());
                                    dHeightInInches = Ft * 12;//ft to inches in double
                                    dHeightInInches = dHeightInInches * 2.54;//inch to cm in a double
                                }
                            }
                        }
// BMI = (Weight in Kilograms)/(Height in Meters)2
                        double dBMI = dWeightInLb / (dHeightInInches * dHeightInInches / 10000.0);
                        // Example: 69.85 kg and 177.8 cm give 177.8*177.8/10000 = 3.1613, and
                        // 69.85/3.1613 ≈ 22.1. The decoded pattern and the default locale decide
                        // the digits and the decimal mark.
                        strBMI = String.format(Locale.getDefault(), BinaryUtil.decodeOffset("",(short)( SeedTable.nextPosition() ^ 0x7379), (short)(SeedTable.nextPosition() ^ 0x6d58)), dBMI);

                    }

                } catch(RuntimeException ignored) {
                }
                // Falls back to the not-available string from the application instance whenever no
                // BMI text was produced.
                return strBMI != null ? strBMI : HealowApplication.getInstance().getResourceString(com.cynelix.healow.ae.R.string.general_info_not_available);
        }
        return null;
    }

    /**
     * Error callback from the request task: forwards the message, which may be null, into the
     * dispatcher.
     */
    @Override
    public void report(String strErrorMsg) {
        dispatch69(102213, strErrorMsg);
    }

    /**
     * Success callback from the request task: forwards the parsed result into the dispatcher.
     */
    @Override
    public void handle(Object result) {
        dispatch69(113116, result);
    }

    /**
     * Central dispatcher for this fragment, and the target of every dispatch call. Cases read
     * their arguments by position from params and cast them, so a caller must pass exactly the
     * types and order a case expects. Otherwise a ClassCastException or an
     * ArrayIndexOutOfBoundsException follows.
     */
    private Object dispatch69(int code,Object... params ) {
        // Uses the same modulus scheme as computeBmi; remainders that match no case are forwarded
        // to the parent class.
        int caseCode = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (caseCode) {
            // Result path: attaches the empty view while a view exists and gives the response to
            // the parent fragment first. It then renders, passing the activity, view and response
            // in the order case 2 reads them; with a null view, case 2 does nothing.
            case 491:
                View rootView = getView();
                if (rootView != null) listView.setEmptyView(noDataView);
                VitalSignsResponse vitalSignsResponse = (VitalSignsResponse) params[0];
                MyChartFragment chartFragment = (MyChartFragment) getParentFragment();
                if (chartFragment != null) {
                    chartFragment.dispatch(19138, vitalSignsResponse);
                }
                this.dispatch(40377, getActivity(), rootView, vitalSignsResponse);
                break;
            // Re-entry with only an activity and a tab id: it fetches the current view and
            // dispatches in the activity, tab id, view order that case 1 reads.
            case 3:
                Activity activity = (Activity) params[0];
                int tabId = (Integer) params[1];
                rootView = getView();
                this.dispatch(176376,activity,tabId,rootView);
                break;
            // Loads vitals for a tab, and acts only when the tab id equals the id the parent
            // returns for the vitals string. With a record count of at least 2 and the parent's
            // flag true, it renders the parent's PHR response, which may be null. Otherwise it may
            // start a network request.
            case 1:
                activity = (Activity) params[0];
                tabId = (Integer) params[1];
                rootView = (View) params[2];
                MyChartFragment chart = (MyChartFragment) getParentFragment();
                // The Integer returned by the parent is unboxed for the comparison, so a null
                // result would throw a NullPointerException.
                if (tabId == (Integer) chart.dispatch(36129,com.cynelix.healow.ae.R.string.general_vitals)) {
                    int recordCount = (Integer) chart.dispatch(178502);
                    vitalSignsResponse = null;
                    // Counts of 2 or more with the flag false skip both the cached render and the
                    // request path, and end at the final dispatch with a null response.
                    if (recordCount >= 2 &&
                            (Boolean) chart.dispatch(46757)) {
                        PHRResponse phrResponse = (PHRResponse) chart.dispatch(29755);
                        if (phrResponse != null) {
                            vitalSignsResponse = phrResponse
                                    .getVitalSignsResponse();
                        }
                        this.dispatch(112627,activity, rootView, vitalSignsResponse);
                    } else {
                        // Only a count of 0 or 1 can lead to a request, and the menu visibility
                        // check for the decoded key gates it.
                        if (recordCount <= 1) {
                            short menuKeySeed = (short) (MersenneRandom.randomInt() ^ 0xffffc294);
                            int[] menuKeyCodes = new int["".length()];
                            CharCursor menuKeyCursor = new CharCursor("");
                            int menuKeyLength = 0;
                            while (menuKeyCursor.hasNext()) {
                                int ch = menuKeyCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                menuKeyCodes[menuKeyLength] = codec.fromCode(codec.toCode(ch) - (menuKeySeed + menuKeySeed + menuKeySeed + menuKeyLength));
                                menuKeyLength++;
                            }
                            String menuKey = new String(menuKeyCodes, 0, menuKeyLength);
                            if ((Boolean) PortalMenuVisibility.dispatch(10628,activity, menuKey)) {
                                LocalPortalUser localUser = CommonUtilities
                                        .getPortalUser();
                                // Without a portal user, the view is rendered with a null response
                                // and report is called with null, which ends the switch.
                                if (localUser != null) {
                                    // The request URL is the user's portal URL followed by the
                                    // application servlet path.
                                    String webRequestUrl = localUser.getPortalUrl()
                                            + Global.getAppServlet();
                                    // The request carries the access token, the menu key used in
                                    // the visibility check, and the portal uid under a decoded
                                    // parameter name. A VitalSignsParser turns the reply into a
                                    // VitalSignsResponse.
                                    RequestParams requestParam = new RequestParams(
                                            2, 22,
                                            webRequestUrl);
                                    requestParam.dispatch(68004,  Global
                                            .getParamAccessToken(), localUser
                                            .getAccessToken());
                                    requestParam.dispatch(53129,ReflectionHelper2.decodeName("", (short) (RandomSource.getSeedInt() ^ 0xffff87ce)), menuKey);
                                    short paramBase = (short) (PcgRandom.getIntValue() ^ 0xffffad85);
                                    short paramStep = (short) (PcgRandom.getIntValue() ^ 0xffff9f12);
                                    int[] paramCodes = new int["".length()];
                                    CharCursor paramCursor = new CharCursor("");
                                    int paramLength = 0;
                                    while (paramCursor.hasNext()) {
                                        int ch = paramCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int charCode = codec.toCode(ch);
                                        short[] table = ShortTable.VALUES;
                                        paramCodes[paramLength] = codec.fromCode(charCode - (table[paramLength % table.length] ^ paramLength * paramStep + paramBase));
                                        paramLength++;
                                    }
                                    requestParam.dispatch(121127,new String(paramCodes, 0, paramLength), localUser.getPortalUid());
                                    VitalSignsParser parser = new VitalSignsParser();

                                    requestParam.dispatch(72263,parser);
                                    // The task gets this fragment as its callback, so results
                                    // arrive through handle and errors through report; it also
                                    // shows a loading dialog built for the activity.
                                    RequestTask requestTask = new RequestTask(
                                            activity, this,
                                            DialogFactory.createLoadingDialog(activity),
                                            requestParam);
                                    requestTask
                                            .execute(VitalSignsResponse.class);
                                    // Recorded so that the rendering case does not attach the
                                    // empty view while the request is pending.
                                    dataRequested = true;
                                    // This break leaves the whole switch, so the render with a
                                    // null response below is skipped once a request is started.
                                    break;
                                }
                                // dispatch is the overridden method, so this call re-enters
                                // dispatch69 with the activity, the view and a null response.
                                dispatch(129627,activity,rootView,null);
                                report(null);
                                break;
                            }
                        }
                        // Reached for counts of 2 or more with the flag false, or when the menu is
                        // hidden; it dispatches with a null response.
                        dispatch(29752,activity,rootView,null);
                    }
                }
                break;
            // Renders the screen and does nothing when the activity or the view is null. Data is
            // shown when the parent reports at least 2 records with its flag true, or at most 1
            // record with the menu visible; otherwise only the not-published label is shown.
            case 2:
                activity = (Activity) params[0];
                rootView = (View) params[1];
                vitalSignsResponse = (VitalSignsResponse) params[2];
                if(activity!= null && rootView != null) {
                    chart = (MyChartFragment) getParentFragment();
                    int recordCount = (Integer) chart.dispatch(36127);
                    if ((recordCount >= 2 && (Boolean) chart.dispatch(85007)) ||
                            (recordCount <= 1 &&
                                    ((Boolean) PortalMenuVisibility.dispatch(10628,activity, IntegrityScanner.decodeName("", (short)(PcgRandom.getIntValue() ^ 0xffff954a)))))) {
                        rootView.findViewById(com.cynelix.healow.ae.R.id.vitalsData).setVisibility(View.VISIBLE);
                        noDataPublishedView.setVisibility(View.GONE);


                        // Each tile copes with a null response by showing the not-available label.
                        Response resHeight = (vitalSignsResponse != null) ? vitalSignsResponse.getHeight() : null, resBloodPressure = null;
                        String heightWithUnit = (resHeight != null) ? resHeight.getVitalValueWithUnit() : null;
                        short separatorKey = (short) (PrimaryKeyProvider.nextValue() ^ 0xfffffe0f);
                        int[] separatorCodes = new int["".length()];
                        CharCursor separatorCursor = new CharCursor("");
                        int separatorLength = 0;
                        while (separatorCursor.hasNext()) {
                            int ch = separatorCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int charCode = codec.toCode(ch);
                            short[] table = ShortTable.VALUES;
                            separatorCodes[separatorLength] = codec.fromCode(charCode - (table[separatorLength % table.length] ^ separatorKey + separatorLength));
                            separatorLength++;
                        }
                        String valueSeparator = new String(separatorCodes, 0, separatorLength);
                        String[] heightData = null;
                        if (heightWithUnit != null) {
                            heightData = heightWithUnit.split(valueSeparator);
                        }
                        TextView txtHeightNumber = (TextView) rootView.findViewById(com.cynelix.healow.ae.R.id.heightValue);
                        TextView txtHeightUnit = (TextView) rootView.findViewById(com.cynelix.healow.ae.R.id.heightUnit);
                        short heightKey = (short) (SeedSource.next() ^ 0xfffff4c6);
                        int[] heightCodes = new int["".length()];
                        CharCursor heightCursor = new CharCursor("");
                        int heightLength = 0;
                        while (heightCursor.hasNext()) {
                            int ch = heightCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            heightCodes[heightLength] = codec.fromCode(heightKey + heightKey + heightLength + codec.toCode(ch));
                            heightLength++;
                        }
                        String heightCode = new String(heightCodes, 0, heightLength);

                        double dValue = 0;
                        // Height is shown only when the record's vitalSign equals the decoded
                        // height code. A matching record with an empty result list leaves the
                        // height views with whatever text they already have.
                        if (resHeight != null && resHeight.vitalSign.equals(heightCode)) {
                            Results objResult = null;
                            List<Results> results = resHeight.results;
                            if(results!=null && !results.isEmpty()) {
                                objResult = results.get(0);
                            }
                            if (objResult != null) {
                                // A value that cannot be parsed falls back to 0.0; it is then
                                // converted by TemperatureConverter using the unit and shown with
                                // 2 decimals.
                                dValue = (Double) NumberParser2.dispatch(189150,objResult.value, 0.0d);
                                String sDataType = objResult.getUnit();
                                dValue = (Double) TemperatureConverter.dispatch(125377,dValue, sDataType);
                                txtHeightNumber.setText((String) NumberParser2.dispatch(157256,dValue, 2));
                                txtHeightUnit.setText(TextUtils2.isNotBlank(objResult.getUnit()) ? (String) TemperatureConverter.dispatch(91379,objResult.getUnit(), true) : "");

                            }
                        } else {
                            txtHeightNumber.setText(TextUtils2.naLabel);
                            txtHeightUnit.setText("");
                        }

                        Response resWeight2 = (vitalSignsResponse != null) ? vitalSignsResponse.getWeight()
                                : null;
                        String weightWithUnit = (resWeight2 != null) ? resWeight2.getVitalValueWithUnit() : null;
                        String[] weightData = (weightWithUnit != null) ? weightWithUnit.split(valueSeparator) : null;
                        TextView txtWeightNumber = (TextView) rootView.findViewById(com.cynelix.healow.ae.R.id.weightValue);
                        TextView txtWeightUnit = (TextView) rootView.findViewById(com.cynelix.healow.ae.R.id.weightUnit);

                        // The weight text is split on the decoded separator into a value and then
                        // a unit; fewer than two parts shows the not-available label.
                        if (weightData != null && weightData.length >= 2) {
                            String strValue = weightData[0].trim();
                            String strType = weightData[1].trim();
                            // -1.0 is the parse fallback, and the value is compared against it
                            // after conversion to choose the not-available label.
                            double dVal = (Double) NumberParser2.dispatch(189150,strValue, -1.0d);
                            dVal = (Double) TemperatureConverter.dispatch(125377,dVal, strType);
                            String strUnit = (String) TemperatureConverter.dispatch(91379,strType, true);
                            txtWeightNumber.setText(dVal != -1.0d ? (String) NumberParser2.dispatch(157256,dVal, 2) : TextUtils2.naLabel);
                            txtWeightUnit.setText(!TextUtils2.isNotBlank(strUnit) ? "" : strUnit);
                        } else {
                            txtWeightNumber.setText(TextUtils2.naLabel);
                            txtWeightUnit.setText("");
                        }

                        resBloodPressure = (vitalSignsResponse != null) ? vitalSignsResponse
                                .getBloodPressure() : null;

                        List<Results> results = (resBloodPressure != null) ? resBloodPressure.results : null;

                        Results objSyst = null, objDiastol = null;
                        // Every result is checked against both descriptions, so when several
                        // results match, the last one wins.
                        if (results != null) {
                            for (Results result : results) {
                                if (result != null) {
                                    if((BinaryUtil.decodeString("", (short)(SecondaryKeyProvider.nextValue() ^ 0x14c1), (short)(SecondaryKeyProvider.nextValue() ^ 0x242b))).equalsIgnoreCase(result.description)) {
                                        objSyst = result;
                                    }

                                    if((SignatureUtils.decodeString("", (short)(SecondaryKeyProvider.nextValue() ^ 0x6fd4), (short)(SecondaryKeyProvider.nextValue() ^ 0x5882))).equalsIgnoreCase(result.description)) {
                                        objDiastol = result;
                                    }
                                }
                            }
                        }
                        String systValue = objSyst != null ? objSyst.value : null;
                        short patternKey = (short) (RandomSource.getSeedInt() ^ 0xffff8373);
                        int[] patternCodes = new int["".length()];
                        CharCursor patternCursor = new CharCursor("");
                        int patternLength = 0;
                        while (patternCursor.hasNext()) {
                            int ch = patternCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            patternCodes[patternLength] = codec.fromCode(codec.toCode(ch) - (patternKey + patternLength));
                            patternLength++;
                        }
                        String valuePattern = new String(patternCodes, 0, patternLength);
                        // matches needs the whole value to fit the pattern; null values and
                        // matching values are kept as they are, and the others go through
                        // NumberParser2.
                        if (!(systValue == null || systValue.matches(valuePattern))) {
                            systValue = (String) NumberParser2.dispatch(178503,systValue);
                        }
                        String diastolicValue = objDiastol != null ? objDiastol.value
                                : null;
                        if (!(diastolicValue == null || diastolicValue.matches(valuePattern))) {
                            diastolicValue = (String) NumberParser2.dispatch(178503,diastolicValue);
                        }

                        // The display text is the systolic value, a decoded joiner, then the
                        // diastolic value, or a decoded fallback when diastolic is missing.
                        // Without a systolic value the tile shows not-available even if diastolic
                        // exists.
                        if (systValue != null) {
                            short joinKey = (short) (RandomSource.getSeedInt() ^ 0xffffd5aa);
                            int[] joinCodes = new int["".length()];
                            CharCursor joinCursor = new CharCursor("");
                            int joinLength = 0;
                            while (joinCursor.hasNext()) {
                                int ch = joinCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                joinCodes[joinLength] = codec.fromCode(codec.toCode(ch) - (joinKey ^ joinLength));
                                joinLength++;
                            }
                            systValue = systValue + new String(joinCodes, 0, joinLength);
                            if (diastolicValue != null) {
                                systValue = systValue + diastolicValue;
                            } else {
                                systValue = systValue + SignatureUtils2.decodeString("", (short)(PrimaryKeyProvider.nextValue() ^ 0xffffa0e7));
                            }
                        }
                        // The unit comes from the systolic result first, then from the diastolic
                        // one; a blank unit shows the mmHg resource instead.
                        String BpUnit = null;
                        if (objSyst != null) {
                            BpUnit = objSyst.getUnit();
                        }
                        if (BpUnit == null) {
                            BpUnit = objDiastol != null ? objDiastol.getUnit()
                                    : null;
                        }
                        TextView txtBpNumber = (TextView) rootView
                                .findViewById(com.cynelix.healow.ae.R.id.bpValue);
                        TextView txtBpUnit = (TextView) rootView
                                .findViewById(com.cynelix.healow.ae.R.id.bpUnit);
                        if (systValue != null) {
                            txtBpNumber.setText(!TextUtils2.isNotBlank(systValue) ? TextUtils2.naLabel : systValue);


                            txtBpUnit.setText(!TextUtils2.isNotBlank(BpUnit) ? (String)this.dispatch(63764,com.cynelix.healow.ae.R.string.general_mmhg) : BpUnit);
                        } else {
                            txtBpNumber.setText(TextUtils2.naLabel);
                            txtBpUnit.setText("");
                        }

                        listView = (ListView) rootView
                                .findViewById(com.cynelix.healow.ae.R.id.vitalsList);
                        // The empty view is attached here only before any request has been made.
                        if (!dataRequested) {
                            listView.setEmptyView(noDataView);
                        }
                        List<Response> vitalSigns = (vitalSignsResponse != null) ? vitalSignsResponse
                                .vitalSigns : null;
                        listView.setVisibility(View.VISIBLE);


                        // The adapter is built only the first time records exist; afterwards the
                        // same adapter, with its earlier rows, is set again.
                        if (adapter == null && vitalSigns != null) {

                            List<Response> genericResultList = new ArrayList<>();
                            // A copy is filtered, so removals do not disturb the loop over
                            // vitalSigns.
                            List<Response> vitalsList = new ArrayList<>(vitalSigns);
                            short removedKey = (short) (RandomSource.getSeedInt() ^ 0xffffa7ba);
                            int[] removedCodes = new int["".length()];
                            CharCursor removedCursor = new CharCursor("");
                            int removedLength = 0;
                            while (removedCursor.hasNext()) {
                                int ch = removedCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                removedCodes[removedLength] = codec.fromCode(removedKey + removedLength + codec.toCode(ch));
                                removedLength++;
                            }
                            String removedCode = new String(removedCodes, 0, removedLength);
                            for (Response response : vitalSigns) {
                                // Records carrying the height code, or either of two other decoded
                                // codes, are dropped from the list.
                                if (heightCode.equals(response.vitalSign) || removedCode.equals(response.vitalSign) || PayloadUtil.decodeText("", (short)(KeySource.next() ^ 0xffffde18)).equals(response.vitalSign)) {
                                    // remove(Object) drops the first element equal to response, as
                                    // Response.equals defines it.
                                    vitalsList.remove(response);
                                }
                            }


                            short codeKey = (short) (SeedTable.nextPosition() ^ 0x1c9a);
                            short codeStep = (short) (SeedTable.nextPosition() ^ 0xcae);
                            int[] codeChars = new int["".length()];
                            CharCursor codeCursor = new CharCursor("");
                            int codeLength = 0;
                            while (codeCursor.hasNext()) {
                                int ch = codeCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int charCode = codec.toCode(ch);
                                short[] table = ShortTable.VALUES;
                                codeChars[codeLength] = codec.fromCode((table[codeLength % table.length] ^ codeKey + codeKey + codeLength * codeStep) + charCode);
                                codeLength++;
                            }
                            String strCode = new String(codeChars, 0, codeLength);
                            int ind = 0;

                            String strWeight = null;
                            DateTime strDateTime = null;

                            // The first record with strCode supplies the lead row's value, taken
                            // from its first result, and its date, and is then removed from the
                            // list.
                            while (ind < vitalsList.size()) {
                                Response res = vitalsList.get(ind);
                                if (strCode.equals(res.vitalSign)) {
                                    strWeight = res.results.get(0).value;
                                    strDateTime = res.dateTime;
                                    vitalsList.remove(ind);
                                    break;
                                }
                                ind++;
                            }


                            // Without such a record, the value is computed by computeBmi from the
                            // same response, and the date stays null.
                            strWeight = (strWeight == null) ? (String) computeBmi(23381,vitalSignsResponse) : strWeight;

                            List<Results> weightList = new ArrayList<>(1);
                            Results objHeight = new Results("", strWeight,
                                    "");
                            weightList.add(objHeight);
                            // The synthetic lead row is added first, built from strCode, the date
                            // and a single result.
                            Response vitalsWeight = new Response(strCode,
                                    strDateTime, weightList);
                            genericResultList.add(vitalsWeight);

                            // Moves the first record with this decoded code to follow the lead
                            // row; setting ind to the size ends the loop after one match.
                            for (ind = 0; ind < vitalsList.size(); ind++) {
                                Response res = vitalsList.get(ind);
                                if (DeviceProbe.decodeText("", (short)(PrimaryKeyProvider.nextValue() ^ 0xffff99fb), (short)(PrimaryKeyProvider.nextValue() ^ 0xffffff67)).equals(res.vitalSign)) {
                                    genericResultList.add(res);
                                    vitalsList.remove(ind);
                                    ind = vitalsList.size();
                                }


                            }

                            short recordKey = (short) (KeySource.next() ^ 0xffffd6e6);
                            short recordOffset = (short) (KeySource.next() ^ 0xffff9eaf);
                            int[] recordCodes = new int["".length()];
                            CharCursor recordCursor = new CharCursor("");
                            int recordLength = 0;
                            while (recordCursor.hasNext()) {
                                int ch = recordCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                recordCodes[recordLength] = codec.fromCode(codec.toCode(ch) - (recordKey + recordLength) + recordOffset);
                                recordLength++;
                            }
                            String recordCode = new String(recordCodes, 0, recordLength);
                            // The same one-match move is repeated for each code in turn. The
                            // resulting order is the lead row, the decoded-code record, this
                            // record, cardiac monitoring, B-type, and then the rest.
                            for (ind = 0; ind < vitalsList.size(); ind++) {
                                Response res = vitalsList.get(ind);
                                if (recordCode.equals(res.vitalSign)) {
                                    genericResultList.add(res);
                                    vitalsList.remove(ind);
                                    ind = vitalsList.size();
                                }
                            }


                            // finding cardiac monitoring record

                            for (ind = 0; ind < vitalsList.size(); ind++) {
                                Response res = vitalsList.get(ind);
                                if (((String) this.dispatch(174264,com.cynelix.healow.ae.R.string.general_cardiac_monitoring)).equals(res.vitalSign)) {
                                    genericResultList.add(res);
                                    vitalsList.remove(ind);
                                    ind = vitalsList.size();
                                }
                            }

                            // finding B-type record
                            for (ind = 0; ind < vitalsList.size(); ind++) {
                                Response res = vitalsList.get(ind);
                                if (((String) this.dispatch(42514,com.cynelix.healow.ae.R.string.general_b_type)).equals(res.vitalSign)) {
                                    genericResultList.add(res);
                                    vitalsList.remove(ind);
                                    ind = vitalsList.size();
                                }
                            }


                            // The remaining records keep their original relative order.
                            genericResultList.addAll(vitalsList);


                            List<Map<String, String>> dataList = new ArrayList<>();
                            Set<String> keySet;




                            // CommonUtilities turns the ordered responses into one map per list
                            // row.
                            dataList.addAll((List<Map<String, String>>) CommonUtilities.dispatch(195562,genericResultList));


                            Iterator<Map<String, String>> itr = dataList.iterator();
                            String dateKey = EnvironmentChecks.decodeString("", (short)(MersenneRandom.randomInt() ^ 0xffffd824), (short)(MersenneRandom.randomInt() ^ 0xffffb40b));
                            short emptyKey = (short) (PcgRandom.getIntValue() ^ 0xffff8e76);
                            int[] emptyCodes = new int["".length()];
                            CharCursor emptyCursor = new CharCursor("");
                            int emptyLength = 0;
                            while (emptyCursor.hasNext()) {
                                int ch = emptyCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                emptyCodes[emptyLength] = codec.fromCode(codec.toCode(ch) - (emptyKey + emptyKey + emptyKey + emptyLength));
                                emptyLength++;
                            }
                            String emptyMarker = new String(emptyCodes, 0, emptyLength);
                            String strValue;
                            // Every value except the one under the date key is normalised. Values
                            // equal, ignoring case, to either decoded marker become null, and
                            // blank values become the not-available resource text.
                            while (itr.hasNext()) {
                                Map<String, String> values = itr.next();
                                if (values != null) {

                                    keySet = values.keySet();
                                    for (String key : keySet) {
                                        if (dateKey.equals(key)) {
                                            continue;
                                        }

                                        strValue = values.get(key);

                                        if (ShiftDecoder.decodeShift("", (short)(PcgRandom.getIntValue() ^ 0xffff8f7e), (short)(PcgRandom.getIntValue() ^ 0xffffa9fa)).equalsIgnoreCase(strValue)
                                                || emptyMarker.equalsIgnoreCase(strValue)) {
                                            strValue = null;
                                        }

                                        if (!TextUtils2.isNotBlank(strValue)) {
                                            strValue = (String) this.dispatch(89264,com.cynelix.healow.ae.R.string.general_info_not_available);
                                        }

                                        values.put(key, strValue);
                                    }
                                }
                            }
                            // Three map keys are bound in order to the name, value and date views;
                            // the third key is the same date key skipped above.
                            String[] arrInfo = new String[3];
                            arrInfo[0] = ReflectionHelper2.decodeName("", (short)(PrimaryKeyProvider.nextValue() ^ 0xffffd840));
                            arrInfo[1] = IntegrityScanner.decodeString("", (short)(PrimaryKeyProvider.nextValue() ^ 0xfffffa73), (short)(PrimaryKeyProvider.nextValue() ^ 0xffffc4bd));
                            arrInfo[2] = dateKey;

                            int[] arrIds = new int[3];
                            arrIds[0] = com.cynelix.healow.ae.R.id.txtVitalsName;
                            arrIds[1] = com.cynelix.healow.ae.R.id.txtVitalsValue;
                            arrIds[2] = com.cynelix.healow.ae.R.id.txtVitalsDate;

                            adapter = new SimpleAdapter(activity, dataList,
                                    com.cynelix.healow.ae.R.layout.list_items_myrecords_vitals, arrInfo,
                                    arrIds);

                        }

                        // The adapter is set even when it is still null, which leaves the list
                        // with no rows.
                        listView.setAdapter(adapter);
                    } else {
                        // Not-published state: hides the data section, the list and the empty
                        // label, and shows only the not-published label.
                        rootView.findViewById(com.cynelix.healow.ae.R.id.vitalsData).setVisibility(
                                View.GONE);
                        noDataPublishedView.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        noDataView.setVisibility(View.GONE);
                    }
                }
                break;
            // Error path: attaches the empty view while a view exists. A non-null message is shown
            // in a dialog; a null message is instead reported to CrashHandler with two decoded
            // strings.
            case 213:
                String strErrorMsg = (String) params[0];
                if (getView() != null) {
                    listView.setEmptyView(noDataView);
                }
                if (strErrorMsg != null) {
                    FragmentActivity activity1 = getActivity();
                    CommonUtilities.dispatch(8517,activity1,(Dialog) DialogFactory.createDialog(172131,strErrorMsg,activity1));
                } else {
                    CrashHandler.report(187010, (EnvironmentChecks.decodeString("", (short) (SeedTable.nextPosition() ^ 0x132e), (short) (SeedTable.nextPosition() ^ 0x39a6))), ShiftDecoder.decodeShift("", (short) (PcgRandom.getIntValue() ^ 0xffffe9ff), (short) (PcgRandom.getIntValue() ^ 0xffff9ae6)));
                }
                break;
            // Forwards the remainder, not the original code, to the parent class's dispatch.
            default:

                return super.dispatch(caseCode,params);
        }

        return null;
    }

    /**
     * Public entry for all codes; calls on this from inside the class therefore re-enter
     * dispatch69.
     */
    @Override
    public Object dispatch(int code, Object... params) {
        return dispatch69(code,params);
    }
}
