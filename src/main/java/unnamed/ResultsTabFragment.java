/*
 * Shows lab results in two tabs, by date and by test, and requests them from the portal when the
 * view is created. onCreateView checks menu visibility, wires a ViewPager and TabPageIndicator to
 * a ResultsPagerAdapter, and starts a RequestTask whose parameters carry the access token, the
 * portal uid and the LabsResponseParser listener. handle and report pass their argument into
 * dispatchTabs. There, one case applies a response to the pager adapter, which pushes it into both
 * child fragments, and another shows an error dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.records.MyRecordsActivityNew2;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.results.LabsResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.viewpagerindicator.TabPageIndicator;

import decoder.AuxKeyProvider;
import decoder.CharCodec;
import decoder.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import decoder.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;

/**
 * The "Results" tab in the MyRecords screen.
 */
public class ResultsTabFragment extends ApplicationFragment implements Dispatcher19 {

    /**
     * One parser per fragment instance, passed into the request parameters in onCreateView.
     */
    public final LabsResponseParser listener;

    /**
     * Null until onCreateView finds lab results enabled; the response case checks for this.
     */
    public ResultsPagerAdapter pagerAdapter;

    public static String logTag = "";

    static {
        // Runs once per class load and builds logTag, then reads both tab titles from the
        // application's resources, so the titles are not refreshed later.
        final short key = (short)(Seeds.seedInt() ^ 0x747a);
        final short step = (short)(Seeds.seedInt() ^ 0x71c5);
        final int[] codePoints = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.next();
            final CharCodec codec = CharCodec.of(codePoint);
            // Multiplication binds first, so each decoded character has (count * step) XOR key
            // subtracted from it.
            codePoints[count] = codec.encode(codec.decode(codePoint) - (count * step ^ key));
            count++;
        }
        logTag = new String(codePoints, 0, count);

        final String tab_date = ((HealowApplication)HealowApplication.dispatchStatic(148799)).getResourceString(
                R.string.records_results_by_date);

                final String tab_test =
                        ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.records_results_by_test);

        // Index 0 is the by-date title and index 1 the by-test title, matching the pager's
        // fragment order.
        tabTitles = new String[] { tab_date, tab_test };
    }

    public final static String[] tabTitles;


    public ResultsTabFragment() {
        super();
        listener = new LabsResponseParser();
    }

    private Object dispatchTabs(final int opcode, final Object... parameters) {
        // The opcode is reduced modulo a value mixed from MersenneRandom.randomInt(); unmatched
        // values go to the superclass already reduced.
        final int reducedOpcode = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reducedOpcode) {
            case 491:
                final Object response = parameters[0];

                final short key = (short)(SeedMixer.newSeed() ^ 0xffff940b);
                final int[] codePoints = new int["".length()];
                final CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    codePoints[count] = codec.encode(codec.decode(codePoint) - (key + key + count));
                    count++;
                }
    
                // The response is logged under logTag before it is applied.
                CrashHandler.report(187010, logTag, new String(codePoints, 0, count));
    
                try {
                    // Both checks are needed: the adapter exists only when lab results are
                    // enabled, and a null response has nothing to show.
                    if (pagerAdapter != null && response != null) {
                        pagerAdapter.dispatch(114753, (LabsResponse) response);
                    }
                } catch (RuntimeException e) {
                    final short errorKey = (short)(PcgRandom.getIntValue() ^ 0xfffff185);
                    final int[] errorCodePoints = new int["".length()];
                    final CharCursor errorCursor = new CharCursor("");
                    int errorCount = 0;
                    while (errorCursor.hasNext()) {
                        final int codePoint = errorCursor.next();
                        final CharCodec codec = CharCodec.of(codePoint);
                        final int value = codec.decode(codePoint);
                        final short[] table = ShortTable.values;
                        errorCodePoints[errorCount] =
                                codec.encode(value - (table[errorCount % table.length] ^ errorKey + errorCount));
                        errorCount++;
                    }
                    CommonUtilities.dispatch(8566, e, true, logTag,
                            new String(errorCodePoints, 0, errorCount));
                }
    
                break;

            case 213:
                String errorMsg = (String) parameters[0];
    
                // A null message falls back to the generic lab result failure string.
                if (errorMsg == null) {
                    errorMsg = (String) dispatch(25514,
                            R.string.records_results_lab_result_failure_alert);
                }

                final FragmentActivity activity = getActivity();

                CommonUtilities.dispatch(8517, activity,
                        (Dialog) DialogFactory.createDialog(172131, errorMsg, activity));

                break;

            default:
                return super.dispatch(reducedOpcode, parameters);
        }

        return null;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View root = layoutInflater.inflate(R.layout.results_tab, null);

        // The cast requires the host to be MyRecordsActivityNew2; a null activity skips all setup
        // and returns the bare layout.
        final MyRecordsActivityNew2 activity = (MyRecordsActivityNew2) getActivity();

        if (activity != null) {
            final short menuKey = (short)(AuxKeyProvider.key() ^ 0xffffd626);
            final short menuOffset = (short)(AuxKeyProvider.key() ^ 0xffffb42e);
            final int[] menuCodePoints = new int["".length()];
            final CharCursor menuCursor = new CharCursor("");
            int menuCount = 0;
            while (menuCursor.hasNext()) {
                final int codePoint = menuCursor.next();
                final CharCodec codec = CharCodec.of(codePoint);
                menuCodePoints[menuCount] = codec.encode(menuKey + menuCount + codec.decode(codePoint) - menuOffset);
                menuCount++;
            }
            // The result is unboxed in the if below, so this call must return a non-null Boolean.
            Boolean isLabResultsEnabled = (Boolean) PortalMenuVisibility.dispatch(10628, activity,
                    new String(menuCodePoints, 0, menuCount));
            if (isLabResultsEnabled) {
                pagerAdapter = new ResultsPagerAdapter(getChildFragmentManager());

                // The adapter is set on the pager before setViewPager, because the indicator reads
                // its tabs from the pager's adapter.
                final ViewPager pager = (ViewPager) root.findViewById(R.id.pager);
                pager.setAdapter(pagerAdapter);
                final TabPageIndicator indicator = (TabPageIndicator) root
                        .findViewById(R.id.indicator);
                indicator.setViewPager(pager);

                // Without a signed-in portal user no request is sent, and a failure alert is shown
                // instead.
                final LocalPortalUser aPortalUser = CommonUtilities.getPortalUser();

                if (aPortalUser != null) {
                    // The request URL is the portal base URL with the app servlet path appended.
                    final String url = aPortalUser.getPortalUrl() + Global.getAppServlet();
                    final RequestParams params = new RequestParams(2, 22, url);
                    params.dispatch(29754, Global.getParamAccessToken(), aPortalUser.getAccessToken());
                    params.dispatch(102004,
                            ReflectionHelper.decodeKey("", (short)(MersenneRandom.randomInt() ^ 0xffff93b2)),
                            ReflectionHelper.decodeName("", (short)(RandomSource.getSeedInt() ^ 0xfffffb72)));

                    final short paramKey = (short)(PcgRandom.getIntValue() ^ 0xffffd983);
                    final short paramStep = (short)(PcgRandom.getIntValue() ^ 0xffffa973);
                    final int[] paramCodePoints = new int["".length()];
                    final CharCursor paramCursor = new CharCursor("");
                    int paramCount = 0;
                    while (paramCursor.hasNext()) {
                        final int codePoint = paramCursor.next();
                        final CharCodec codec = CharCodec.of(codePoint);
                        final int value = codec.decode(codePoint);
                        final short[] table = ShortTable.values;
                        paramCodePoints[paramCount] =
                                codec.encode(value - (table[paramCount % table.length] ^ paramCount * paramStep + paramKey));
                        paramCount++;
                    }
                    params.dispatch(2127,
                            new String(paramCodePoints, 0, paramCount),
                            aPortalUser.getPortalUid());

                    params.dispatch(106263, listener);

                    // The task receives this fragment, which implements Dispatcher19, as its
                    // second argument, along with a loading dialog and the filled parameters.
                    final RequestTask task =
                            new RequestTask(activity, this,
                                    DialogFactory.createLoadingDialog(activity), params);
                    task.execute(new Class[]{LabsResponse.class});
                } else {
                    CommonUtilities.dispatch(150900, activity,
                            R.string.records_results_lab_result_failure_alert);
                }

            } else {
                // With lab results disabled, the tabs are hidden and a not published message takes
                // their place.
                root.findViewById(R.id.resultTabs).setVisibility(View.GONE);
                final TextView noDataTextView = (TextView) root
                        .findViewById(R.id.tvLblNoDataPublished);
                noDataTextView.setText((String) dispatch(146639,
                        R.string.records_results_not_published));
                noDataTextView.setVisibility(View.VISIBLE);
            }

            // Only view mode 3 changes the activity title and right action.
            if (activity.getViewMode() == 0x03) {
                activity.setTitle((String) dispatch(123264, R.string.general_results));
                activity.showRightAction();
                activity.hideRightAction();
            }
        }

        return root;

    }

    @Override
    @SuppressWarnings("deprecation")
    public Object dispatch(final int opcode, final Object... parameters) {
        return dispatchTabs(opcode, parameters);
    }

    /**
     * Inner class, so it reads the enclosing fragment's activity and tabTitles. Both child
     * fragments are created once, in the constructor, and reused for every page request.
     */
    public class ResultsPagerAdapter extends BasePagerAdapter {

        public final ResultsByDateFragment infoFragment;
        public final ResultsByTestFragment testFragment;

        public ResultsPagerAdapter(final androidx.fragment.app.FragmentManager fm) {
            super(fm);
            final FragmentActivity activity = ResultsTabFragment.this.getActivity();
            // Created with the activity present when the adapter is built, which onCreateView has
            // already checked is non-null.
            infoFragment = (ResultsByDateFragment) Fragment.instantiate(activity,
                    ResultsByDateFragment.class.getName());
            testFragment = (ResultsByTestFragment) Fragment.instantiate(activity,
                    ResultsByTestFragment.class.getName());
        }

        private Object dispatchPages(final int opcode, final Object... parameters) {
            Object returnValue = null;

            final int reducedOpcode = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (reducedOpcode) {
                case 839:
                    // The page count equals the number of titles, so with two titles the pager
                    // shows two pages.
                    returnValue = tabTitles.length;
                    break;

                case 2:
                    // Position 0 maps to the by-date fragment and every other position to the
                    // by-test fragment, so position 1 returns the test fragment.
                    returnValue = ((Integer) parameters[0]).intValue() == 0 ? infoFragment : testFragment;
                    break;

                case 3:
                    final LabsResponse results = (LabsResponse) parameters[0];

                    final FragmentActivity activity = ResultsTabFragment.this.getActivity();

                    // Results reach the fragments only while an activity is attached; otherwise
                    // they are discarded.
                    if (activity != null) {
                        infoFragment.dispatch(178501, activity, results);
                        testFragment.dispatch(29751, activity, results);
                        // Sent through this adapter's own dispatch after both fragments have taken
                        // the results.
                        dispatch(123265);
                    }
                    break;

                case 11:
                    final int pos = (Integer) parameters[0];
                    // Positions outside 0 and 1 throw ArrayIndexOutOfBoundsException.
                    returnValue = tabTitles[pos];
                    break;

                default:
                    return super.dispatch(reducedOpcode, parameters);
            }

            return returnValue;
        }

        @Override
        public Object dispatch(final int opcode, final Object... parameters) {
            return dispatchPages(opcode, parameters);
        }

        @Override
        public int getCount() {
            // The result is unboxed, so the reduced opcode must select a case that returns an
            // Integer.
            return (Integer) dispatchPages(2964);
        }

    }

    @Override
    public void handle(final Object responseObj) {
        // Both callbacks pass their single argument straight into dispatchTabs with a fixed
        // opcode.
        dispatchTabs(204491, responseObj);
    }
    
    @Override
    public void report(final String error) {
        dispatchTabs(72463, error);
    }
}
