/*
 * Shows the patient's problem list inside a parent MyChartFragment. onCreateView inflates the
 * page, sets its title, asks the parent for the current section and starts a load step. That step
 * takes problems from the parent's cached data, starts a RequestTask to fetch them, or shows an
 * empty state. The fragment is the task's Dispatcher19 callback: handle and report send the result
 * or error back through processCommand. The render step builds one row per problem and chooses
 * between the list, no-data and not-published labels. Each step is selected by an op code taken
 * modulo a key-derived divisor, and unmatched codes go to the superclass.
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
import com.cynelix.healow.pojo.myrecords.PHRResponse;
import com.cynelix.healow.pojo.myrecords.Problem;
import com.cynelix.healow.pojo.myrecords.ProblemsResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.List;

import decoder.CharCodec;
import decoder.CharCursor;
import decoder.KeyFactor;
import decoder.KeyMask;
import decoder.KeyOffset;
import unnamed.KeyProvider;
import decoder.KeySeed;
import decoder.KeySource;
import decoder.KeyState;
import decoder.NameDecoder;
import decoder.PairDecoder;
import decoder.PatternDecoder;

/**
 * This class loads the fragment for Problems page.
 */
public class ProblemsFragment extends FragmentClickListener implements Dispatcher19 {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the framework attaches the returned view.
        View contentView = inflater.inflate(R.layout.problems_page, container, false);

        TextView tvTitle = (TextView) contentView.findViewById(R.id.tvLblProblems);
        // The cancel view reports its clicks to this fragment.
        contentView.findViewById(R.id.cancel).setOnClickListener(this);

        // The title text is obtained by dispatching the string resource id.
        tvTitle.setText((String) dispatch(136014, R.string.records_problems));

        Activity containerActivity = getActivity();
        // Assumes the parent is a MyChartFragment; with any other parent the cast throws.
        int section = (Integer) ((MyChartFragment) getParentFragment()).dispatch(108381);
        // Passes the activity, section and new view to the load step.
        dispatch(55251, containerActivity, section, contentView);

        return contentView;
    }

    @Override
    public void handle(Object loadingResult) {
        // The fetched result from RequestTask comes back here and is routed into processCommand.
        processCommand(176866, loadingResult);
    }

    @Override
    public void report(String message) {
        // Error text from the task, possibly null, is routed into processCommand.
        processCommand(153213, message);
    }

    private Object processCommand(int op, Object... args) {
        // Maps op to a case with the same key-derived modulus used elsewhere, so the case numbers
        // below are remainders, not the codes callers pass.
        int caseId = op % (0x711ae01c ^ KeySource.value());
        switch (caseId) {
            case 1: {
                Activity activity = (Activity) args[0];
                int section = (Integer) args[1];
                View view = (View) args[2];

                MyChartFragment fragmentContainer = (MyChartFragment) getParentFragment();

                // Nothing loads unless the section matches the value the parent returns for the
                // problems string resource.
                if (section == (Integer) fragmentContainer.dispatch(78629, R.string.records_problems)) {
                    // Stage 2 or higher with the parent flag set uses cached data. Stage 1 or
                    // lower may fetch from the portal. Other combinations fall through to the
                    // dispatch after this block.
                    int meaningfulUseStage = (Integer) fragmentContainer.dispatch(76502);
                    List<Problem> problems = null;
                    if (meaningfulUseStage >= 2 && (Boolean) fragmentContainer.dispatch(110507)) {
                        // If the parent has no PHR data, problems stays null and the render step
                        // shows the no-data label.
                        PHRResponse phrUserData = (PHRResponse) fragmentContainer.dispatch(178505);
                        if (phrUserData != null) {
                            problems = phrUserData.getProblems();
                        }
                        short sourceKey = (short) (KeySource.value() ^ 0xffffe887);
                        int[] sourceChars = new int["".length()];
                        CharCursor sourceCursor = new CharCursor("");
                        int sourceLength = 0;
                        while (sourceCursor.hasNext()) {
                            int ch = sourceCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code is raised by three times sourceKey plus its index.
                            sourceChars[sourceLength] = codec.fromCode(sourceKey + sourceKey + sourceKey + sourceLength + codec.toCode(ch));
                            sourceLength++;
                        }
                        String source = new String(sourceChars, 0, sourceLength);
                        // The cached list is rendered at once without a network request, and break
                        // skips the fetch path.
                        dispatch(55252, activity, view, new ProblemsResponse(source, problems));
                        break;
                    }
                    if (meaningfulUseStage <= 1) {
                        short menuKey = (short) (KeyProvider.value() ^ 0x58b2);
                        int[] menuChars = new int["".length()];
                        CharCursor menuCursor = new CharCursor("");
                        int menuLength = 0;
                        while (menuCursor.hasNext()) {
                            int ch = menuCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code is raised by menuKey plus its index.
                            menuChars[menuLength] = codec.fromCode(menuKey + menuLength + codec.toCode(ch));
                            menuLength++;
                        }
                        // If the portal menu check fails, control drops to the dispatch after this
                        // block with a null response.
                        if ((Boolean) PortalMenuVisibility.dispatch(10628, activity, new String(menuChars, 0, menuLength))) {
                            LocalPortalUser portalUser = CommonUtilities.getPortalUser();
                            // A fetch needs the portal user's URL, access token and uid. Without a
                            // user, the null branch below runs instead.
                            if (portalUser != null) {

                                String url = portalUser.getPortalUrl() + Global.getAppServlet();
                                RequestParams params = new RequestParams(2, 22, url);
                                params.dispatch(93504, Global.getParamAccessToken(), portalUser.getAccessToken());
                                // Adds a request pair whose name and value are both computed.
                                params.dispatch(59504, NameDecoder.decode("", (short) (KeySeed.value() ^ 0xffff95f9)), PairDecoder.decode("", (short) (KeyProvider.value() ^ 0x50ad), (short) (KeyProvider.value() ^ 0xd1)));
                                short uidKey = (short) (KeySource.value() ^ 0xffffd216);
                                short uidOffset = (short) (KeySource.value() ^ 0xfffff718);
                                int[] uidChars = new int["".length()];
                                CharCursor uidCursor = new CharCursor("");
                                int uidLength = 0;
                                while (uidCursor.hasNext()) {
                                    int ch = uidCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    // Each code is lowered by uidKey + uidOffset + its index.
                                    uidChars[uidLength] = codec.fromCode(codec.toCode(ch) - (uidKey + uidLength) - uidOffset);
                                    uidLength++;
                                }
                                params.dispatch(131752, new String(uidChars, 0, uidLength), portalUser.getPortalUid());
                                // The parser turns the reply into a ProblemsResponse, which is the
                                // type passed to execute below.
                                params.dispatch(110513, new ProblemsParser());

                                // The task shows a loading dialog and later calls handle or report
                                // on this fragment, so the result arrives asynchronously.
                                RequestTask task = new RequestTask(activity, this, DialogFactory.createLoadingDialog(activity), params);
                                task.execute(new Class[]{ProblemsResponse.class});
                                break;
                            }
                            // Without a portal user, a null response is dispatched and
                            // report(null) then signals failure with no message.
                            dispatch(38252, activity, view, null);
                            report((String) null);
                            break;
                        }
                    }
                    // Reached at stage 2 or higher when the parent flag is unset, or when the menu
                    // check fails; it dispatches with a null response.
                    dispatch(59502, activity, view, null);
                }
                break;
            }
            case 2: {
                Activity activity = (Activity) args[0];
                View view = (View) args[1];
                ProblemsResponse problemsResponse = (ProblemsResponse) args[2];

                // Nothing renders without an activity and a view, for example when the fragment's
                // view has already been destroyed.
                if (activity != null && view != null) {
                    MyChartFragment containerFragment = (MyChartFragment) getParentFragment();
                    int meaningfulUseState = (Integer) containerFragment.dispatch(210377);
                    // At state 3 with the flag unset, only the not-published label shows. At state
                    // 1, the menu check decides. At state 2 or higher with the flag set, the list
                    // is built directly.
                    if (meaningfulUseState < 2 || !(Boolean) containerFragment.dispatch(99882)) {
                        if (meaningfulUseState > 1) {
                            view.findViewById(R.id.tvLblNoDataPublished).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.problemsSection).setVisibility(View.GONE);
                            view.findViewById(R.id.tvLblNoData).setVisibility(View.GONE);
                            break;
                        }
                        short menuKey = (short) (KeyFactor.value() ^ 0xfffffb6a);
                        short menuOffset = (short) (KeyFactor.value() ^ 0xffffa6a4);
                        int[] menuChars = new int["".length()];
                        CharCursor menuCursor = new CharCursor("");
                        int menuLength = 0;
                        while (menuCursor.hasNext()) {
                            int ch = menuCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code is lowered by menuKey plus its index, then raised by
                            // menuOffset.
                            menuChars[menuLength] = codec.fromCode(codec.toCode(ch) - (menuKey + menuLength) + menuOffset);
                            menuLength++;
                        }
                        if (!(boolean) PortalMenuVisibility.dispatch(10628, activity, new String(menuChars, 0, menuLength))) {
                            view.findViewById(R.id.tvLblNoDataPublished).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.problemsSection).setVisibility(View.GONE);
                            view.findViewById(R.id.tvLblNoData).setVisibility(View.GONE);
                            break;
                        }
                    }
                    // Makes the section visible before the rows are built.
                    view.findViewById(R.id.problemsSection).setVisibility(View.VISIBLE);

                    LinearLayout problemsContainer = (LinearLayout) view.findViewById(R.id.problems);
                    TextView tvLblNoData = (TextView) view.findViewById(R.id.tvLblNoData);
                    tvLblNoData.setText((String) dispatch(46764, R.string.records_problems_no_data));

                    TextView noDataPublished = (TextView) view.findViewById(R.id.tvLblNoDataPublished);
                    noDataPublished.setText((String) dispatch(148764, R.string.records_problems_not_published));

                    // Clears rows from any earlier render so a repeated result does not duplicate
                    // entries.
                    problemsContainer.removeAllViews();

                    List<Problem> problems = (problemsResponse != null) ? problemsResponse.problems : null;

                    if (problems != null) {
                        // Null entries are skipped. Emptiness is judged on the list size, so a
                        // list holding only nulls still takes the non-empty branch.
                        for (Problem problem : problems) {
                            if (problem != null) {
                                // Each row is inflated without a parent and then appended to the
                                // container.
                                View p = activity.getLayoutInflater().inflate(R.layout.list_items_myrecords_problems, null);

                                problemsContainer.addView(p);

                                // A missing description becomes "". A name equal to the N/A string
                                // (ignoring case) is treated as missing, so the row shows the
                                // info-not-available text.
                                String name = (problem.description != null) ? problem.description.text : "";
                                if (((String) dispatch(112639, R.string.general_na_caps)).equalsIgnoreCase(name)) {
                                    name = null;
                                }
                                TextView txtProblemName = (TextView) p.findViewById(R.id.txtProblemName);
                                txtProblemName.setText(TextUtils2.hasText(name) ? name : (String) dispatch(102014, R.string.general_info_not_available));

                                // A modified date that equals N/A, or that fails the TextUtils2
                                // check, is replaced with TextUtils2.naLabel.
                                String modifiedDate = (problem.modifiedDateTime != null) ? problem.modifiedDateTime.getDisplayDate() : "";

                                if (((String) dispatch(140264, R.string.general_na_caps)).equalsIgnoreCase(modifiedDate) ||
                                        (boolean) TextUtils2.dispatch(136003, modifiedDate)) {
                                    modifiedDate = TextUtils2.naLabel;
                                }
                                TextView txtProblemmodifiedDate = (TextView) p.findViewById(R.id.txtProblemmodifiedDate);
                                txtProblemmodifiedDate.setText(modifiedDate);

                                String date = "";
                                if (problem.dateTime != null) {
                                    // The exact date is parsed with a computed pattern and
                                    // formatted through DateUtils. Without a dateTime it stays ""
                                    // and becomes naLabel below.
                                    date = (String) DateUtils.dispatch(106255, DateUtils.parseDate(problem.dateTime.exactDateTime, PatternDecoder.decode("", (short) (KeyMask.value() ^ 0xffffd3ad), (short) (KeyMask.value() ^ 0xffff980e))));
                                }
                                if (((String) dispatch(189139, R.string.general_na_caps)).equalsIgnoreCase(date)
                                        || (boolean) TextUtils2.dispatch(136003, date)) {
                                    date = TextUtils2.naLabel;
                                }
                                TextView txtProblemDate = (TextView) p.findViewById(R.id.txtProblemDate);
                                txtProblemDate.setText(date);

                                TextView txtProblemDateLabel = (TextView) p.findViewById(R.id.txtProblemDateLabel);
                                txtProblemDateLabel.setText((String) dispatch(182764, R.string.records_problems_diagnosed_on_date));

                                TextView txtProblemmodifiedDateLabel = (TextView) p.findViewById(R.id.txtProblemmodifiedDateLabel);
                                txtProblemmodifiedDateLabel.setText((String) dispatch(187014, R.string.records_problems_modified_on));
                            }
                        }
                        // An empty list hides the container and shows the no-data label.
                        if (problems.isEmpty()) {
                            problemsContainer.setVisibility(View.GONE);
                            tvLblNoData.setVisibility(View.VISIBLE);
                            noDataPublished.setVisibility(View.GONE);
                        } else {
                            problemsContainer.setVisibility(View.VISIBLE);
                            tvLblNoData.setVisibility(View.GONE);
                            noDataPublished.setVisibility(View.GONE);
                        }

                    } else {
                        // A null list shows the no-data label and writes a computed tag and
                        // message to CrashHandler.
                        problemsContainer.setVisibility(View.GONE);
                        tvLblNoData.setVisibility(View.VISIBLE);
                        noDataPublished.setVisibility(View.GONE);
                        short tagKey = (short) (KeyMask.value() ^ 0xffff82ec);
                        short tagOffset = (short) (KeyMask.value() ^ 0xffffb046);
                        int[] tagChars = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code is raised by tagKey plus its index, then lowered by
                            // tagOffset.
                            tagChars[tagLength] = codec.fromCode(tagKey + tagLength + codec.toCode(ch) - tagOffset);
                            tagLength++;
                        }
                        String tag = new String(tagChars, 0, tagLength);
                        short messageKey = (short) (KeyProvider.value() ^ 0x2ae4);
                        int[] messageChars = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each code is lowered by three times messageKey plus its index.
                            messageChars[messageLength] = codec.fromCode(codec.toCode(ch) - (messageKey + messageKey + messageKey + messageLength));
                            messageLength++;
                        }
                        CrashHandler.logMessage(tag, new String(messageChars, 0, messageLength));
                    }
                }
                break;
            }
            case 3: {
                Activity activity = (Activity) args[0];
                int section = (Integer) args[1];
                // Reloads the current view with a new activity and section.
                View view = getView();
                dispatch(182751, activity, section, view);
                break;
            }
            case 213: {
                String msg = (String) args[0];
                // A non-null message is shown in a dialog built by DialogFactory. A null message
                // is only logged.
                if (msg != null) {
                    FragmentActivity activity = getActivity();
                    Dialog dialog = (Dialog) DialogFactory.createDialog(172131, msg, activity);

                    CommonUtilities.dispatch(8517, activity, dialog);
                    break;
                }
                short tagKey = (short) (KeyOffset.value() ^ 0xffffda3c);
                int[] tagChars = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code is lowered by tagKey plus its index.
                    tagChars[tagLength] = codec.fromCode(codec.toCode(ch) - (tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                short messageKey = (short) (KeyState.value() ^ 0xffffcc3c);
                int[] messageChars = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code is lowered by messageKey XOR its index.
                    messageChars[messageLength] = codec.fromCode(codec.toCode(ch) - (messageKey ^ messageLength));
                    messageLength++;
                }
                CrashHandler.logMessage(tag, new String(messageChars, 0, messageLength));

                break;
            }
            case 491: {
                ProblemsResponse problemsResponse = (ProblemsResponse) args[0];
                MyChartFragment fragmentContainer = (MyChartFragment) getParentFragment();
                // Stores the fetched response in the parent, if the fragment is still attached, so
                // later loads can reuse it.
                if (fragmentContainer != null) {
                    fragmentContainer.dispatch(193386, problemsResponse);
                }

                // getView may be null here, in which case the render step draws nothing.
                dispatch(61627, getActivity(), getView(), problemsResponse);
                break;
            }
            default:
                return super.dispatch(caseId, args);
        }

        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return this.processCommand(op, args);
    }
}
