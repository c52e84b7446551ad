/*
 * Runs the distance tracker screen: a list pager and a chart pager over 7, 30 and 90 day ranges,
 * an average label, and a goal field whose value is posted to the server. Every public method and
 * listener forwards a fixed opcode and its arguments to dispatchAction, and the inner adapter does
 * the same through createFragment. State shared across these paths is goalEditText together with
 * the inherited currentPage, listAdapter and chartAdapter. onCreate must run first, because it
 * builds both adapters and assigns goalEditText, which the goal, average and editor paths all
 * read.
 */
package com.cynelix.healow.trackers.distance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.trackers.StatusPojo;
import com.cynelix.healow.pojo.trackers.distance.DistanceListSum;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import reflect.KeyProvider;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import reflect.KeyTable;
import app.reflect.ShortTable;
import reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.SeedTable;
import app.reflect.PayloadLoader;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;

import unnamed.TemperatureConverter;
import unnamed.RequestTask;
import unnamed.NumberParser2;
import unnamed.DialogFactory;
import unnamed.SettingsStore;
import unnamed.RequestParams;
import unnamed.DistanceChartFragment;
import unnamed.Dispatcher19;
import unnamed.TitledFragmentAdapter;
import unnamed.TrackerDistanceFragment;
import unnamed.HealowDatabase;
import unnamed.DistanceChartFragment2;
import unnamed.DistanceChartFragment3;

/**
 * The activity is its own click listener for the save and add buttons, and its own touch and
 * editor-action listener for the goal field.
 */
public class DistanceFragmentActivity extends TrackerFragmentActivity implements View.OnTouchListener, TextView.OnEditorActionListener {
    /**
     * Assigned in onCreate and null until then, so the goal cases of dispatchAction must not run
     * before onCreate.
     */
    public EditText goalEditText;
    /**
     * Receives the RequestTask result of saveGoal: a non-null StatusPojo shows the success string,
     * and a failure shows a dialog built from the given message.
     */
    public Dispatcher19 goalCallback = new Dispatcher19() {
        private Object dispatchCallback(int i, Object... o) {
            // The incoming opcode is reduced modulo a value derived from
            // MersenneRandom.randomInt(), so the case chosen depends on that remainder and not on
            // the raw number.
            switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 491:
                    StatusPojo statusPojo = (StatusPojo) o[0];
                    // A null StatusPojo produces no message of any kind.
                    if (statusPojo != null) {
                        CommonUtilities.dispatch(150900, DistanceFragmentActivity.this, (int) R.string.trackers_distance_goal_added_successfully);
                    }
                    return null;
                case 213:
                    String msg = (String) o[0];
                    // A null message falls back to the failure resource string, so the dialog
                    // always receives text.
                    if (msg == null) {
                        msg = resolveString((int) R.string.trackers_add_distance_failure_alert);
                    }
                    // The dialog is built here with this activity and then handed to
                    // CommonUtilities.dispatch together with the activity.
                    Dialog dialog = (Dialog) DialogFactory.createDialog(172131, msg, DistanceFragmentActivity.this);
                    CommonUtilities.dispatch(8517, DistanceFragmentActivity.this, dialog);
                    return null;
                default:
                    return null;
            }
        }

        @Override
        public void report(String msg) {
            // Each callback entry point forwards its single argument as o[0] under its own fixed
            // opcode.
            dispatchCallback(55463, msg);
        }

        @Override
        public Object dispatch(int i, Object... o) {
            return dispatchCallback(i, o);
        }

        @Override
        public void handle(Object output) {
            dispatchCallback(74866, output);
        }
    };

    /**
     * Builds one fragment per range: with tabPosition 0 each page is a list fragment, and with
     * tabPosition 1 each page is a distinct chart fragment.
     */
    public class DistancePagerAdapter extends TitledFragmentAdapter {
        public int tabPosition;

        public DistancePagerAdapter(FragmentManager fm, int position) {
            super(fm);
            this.tabPosition = position;
            // The titles array is wrapped in an Object[], so the varargs parameter receives that
            // array itself and the three titles reach the dispatcher as the single element o[0].
            dispatch(25504, new Object[]{new String[]{resolveString(R.string.trackers_last_7_days), resolveString(R.string.trackers_last_30_days), resolveString(R.string.trackers_last_90_days)}});
        }

        /**
         * Fragment construction for a page index: the index picks a day count for the bundle and,
         * on the chart adapter, also the fragment class.
         */
        private Object createFragment(int i, Object... pos) {
            int op = i % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (op) {
                case 3: {
                    int position = (Integer) pos[0];
                    Bundle bundle = new Bundle();
                    // decode the bundle key for the number of days
                    short keySeed = (short) (RandomSource.nextSeed() ^ 0xffffcd33);
                    // Each code point is shifted down by keySeed XOR its index; for example, the
                    // character at index 2 has keySeed ^ 2 subtracted from its code.
                    int[] keyCodes = new int["".length()];
                    CharCursor keyCursor = new CharCursor("");
                    int keyCount = 0;
                    while (keyCursor.hasNext()) {
                        int ch = keyCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        keyCodes[keyCount] = codec.charOf(codec.codeOf(ch) - (keySeed ^ keyCount));
                        keyCount++;
                    }
                    String daysKey = new String(keyCodes, 0, keyCount);
                    // Page 0 maps to 7 days, page 1 to 30 and page 2 to 90; any other index leaves
                    // the bundle without a day count.
                    switch (position) {
                        case 0:
                            bundle.putInt(daysKey, 7);
                            break;
                        case 1:
                            bundle.putInt(daysKey, 30);
                            break;
                        case 2:
                            bundle.putInt(daysKey, 90);
                            break;
                    }
                    // The list adapter uses one fragment class for every page, so only the day
                    // count in the bundle tells the pages apart. An unknown tabPosition, or a
                    // chart page outside 0 to 2, returns null.
                    switch (this.tabPosition) {
                        case 0:
                            return Fragment.instantiate(DistanceFragmentActivity.this.getBaseContext(), TrackerDistanceFragment.class.getName(), bundle);
                        case 1:
                            switch (position) {
                                case 0:
                                    // the hidden keys of the range and of this flag are both empty here: the flag takes no key the range holds
                                    String flagKey = SignatureUtils2.decodeText("", (short) (MersenneRandom.randomInt() ^ 0xffff94b6));
                                    // putBoolean runs only when the key is absent, so a value
                                    // already stored under that key is kept.
                                    if (!bundle.containsKey(flagKey)) bundle.putBoolean(flagKey, true);
                                    return Fragment.instantiate(DistanceFragmentActivity.this.getBaseContext(), DistanceChartFragment3.class.getName(), bundle);
                                case 1:
                                    return Fragment.instantiate(DistanceFragmentActivity.this.getBaseContext(), DistanceChartFragment2.class.getName(), bundle);
                                case 2:
                                    return Fragment.instantiate(DistanceFragmentActivity.this.getBaseContext(), DistanceChartFragment.class.getName(), bundle);
                                default:
                                    break;
                            }
                    }
                    return null;
                }
                default:
                    // Opcodes other than 3 go to the TitledFragmentAdapter dispatcher, as does the
                    // constructor's title call unless its opcode reduces to 3.
                    return super.dispatch(op, pos);
            }
        }

        @Override
        public Object dispatch(int opcode, Object... params) {
            return createFragment(opcode, params);
        }
    }

    /**
     * Only the editor-action and touch cases assign valueOf, so every other case returns null.
     * Callers that unbox the result to boolean therefore rely on reaching one of those two cases.
     */
    private Object dispatchAction(int i, Object... o) {
        Boolean valueOf = null;
        int op = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 1:
                // setFocusable(false) also clears focusability in touch mode, so the keyboard
                // stays closed until the touch case re-enables it.
                this.goalEditText.setFocusable(false);
                break;
            case 2:
                // Validation runs in order: empty text is reported first, then the NumberParser2
                // check. Both stop the save without sending a request.
                if ("".equals(this.goalEditText.getText().toString())) {
                    CommonUtilities.dispatch(150900, this, (int) R.string.general_enter_goal_alert);
                    break;
                } else if (((Boolean) NumberParser2.dispatch(125399, this.goalEditText.getText().toString())).booleanValue()) {
                    CommonUtilities.dispatch(150900, this, (int) R.string.general_goal_cannot_be_zero);
                    break;
                } else {
                    // The request URL is the API base, then a decoded path segment, then the
                    // user's healow id, then a decoded suffix.
                    int healowUid = ((LocalHealowUser) HealowDatabase.getInstance().dispatch(204010)).getHealowUid();
                    StringBuilder url = new StringBuilder().append(Global.getApiBaseUrl());
                    // decode the path segment before the user id
                    short pathSeed = (short) (SeedTable.nextPosition() ^ 0xffffbefc);
                    int[] pathCodes = new int["".length()];
                    CharCursor pathCursor = new CharCursor("");
                    int pathCount = 0;
                    while (pathCursor.hasNext()) {
                        int ch = pathCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        // The shift here is three times pathSeed plus the index; for example, at
                        // index 1 the code drops by 3 * pathSeed + 1.
                        pathCodes[pathCount] = codec.charOf(codec.codeOf(ch) - (pathSeed + pathSeed + pathSeed + pathCount));
                        pathCount++;
                    }
                    url.append(new String(pathCodes, 0, pathCount)).append(healowUid);
                    // decode the path segment after the user id
                    short suffixSeed = (short) (KeyProvider.nextValue() ^ 0xffffb933);
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixCount = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        // Unlike the path loop, this one adds suffixSeed XOR the index to each
                        // code.
                        suffixCodes[suffixCount] = codec.charOf((suffixSeed ^ suffixCount) + codec.codeOf(ch));
                        suffixCount++;
                    }
                    url.append(new String(suffixCodes, 0, suffixCount));
                    RequestParams requestParams = new RequestParams(2, 11, url.toString());
                    // The typed goal is parsed with 0.0 supplied as the second argument.
                    double goal = (Double) NumberParser2.dispatch(189150, this.goalEditText.getText().toString(), Double.valueOf(0.0d));
                    // decode the distance unit
                    short unitSeed = (short) (RandomSource.nextSeed() ^ 0xfffff962);
                    short unitStep = (short) (RandomSource.nextSeed() ^ 0xffffddb3);
                    int[] unitCodes = new int["".length()];
                    CharCursor unitCursor = new CharCursor("");
                    int unitCount = 0;
                    while (unitCursor.hasNext()) {
                        int ch = unitCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        int code = codec.codeOf(ch);
                        short[] table = ShortTable.values;
                        // Because * and + bind tighter than ^, the subtrahend is table[i % length]
                        // ^ (i * unitStep + unitSeed). The modulo makes the index wrap around the
                        // table.
                        unitCodes[unitCount] = codec.charOf(code - (table[unitCount % table.length] ^ unitCount * unitStep + unitSeed));
                        unitCount++;
                    }
                    String unit = (String) TemperatureConverter.dispatch(91379, new String(unitCodes, 0, unitCount), Boolean.valueOf(false));
                    // The goal is converted using the unit before being formatted with the
                    // argument 2 and added to the request as one parameter.
                    double convertedGoal = (Double) TemperatureConverter.dispatch(197628, Double.valueOf(goal), unit);
                    requestParams.dispatch(27629, IntegrityScanner.decodeName("", (short) (SeedTable.nextPosition() ^ 0xfffffd46)), (String) NumberParser2.dispatch(59508, Double.valueOf(convertedGoal), Integer.valueOf(2), Boolean.valueOf(false)));
                    // The request runs with a loading dialog, and its response is parsed as
                    // StatusPojo and delivered to goalCallback.
                    new RequestTask(this, this.goalCallback, DialogFactory.createLoadingDialog(this), requestParams).execute(new Class[]{StatusPojo.class});
                    break;
                }
            case 3: {
                // A null average skips the unit conversion but still goes through formatting, so
                // NumberParser2 receives null in that case.
                Double d = (Double) o[0];
                if (d != null) {
                    // decode the distance unit
                    short unitSeed = (short) (SeedTable.nextPosition() ^ 0xffffd016);
                    int[] unitCodes = new int["".length()];
                    CharCursor unitCursor = new CharCursor("");
                    int unitCount = 0;
                    while (unitCursor.hasNext()) {
                        int ch = unitCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        int code = codec.codeOf(ch);
                        short[] table = ShortTable.values;
                        // Precedence makes this table[i % length] ^ (unitSeed + i), subtracted
                        // from the code.
                        unitCodes[unitCount] = codec.charOf(code - (table[unitCount % table.length] ^ unitSeed + unitCount));
                        unitCount++;
                    }
                    String unit = new String(unitCodes, 0, unitCount);
                    d = ((Double) TemperatureConverter.dispatch(125377, Double.valueOf(d.doubleValue()), unit)).doubleValue();
                }
                // decode the format argument
                short formatSeed = (short) (KeyTable.nextKey() ^ 0x7d99);
                int[] formatCodes = new int["".length()];
                CharCursor formatCursor = new CharCursor("");
                int formatCount = 0;
                while (formatCursor.hasNext()) {
                    int ch = formatCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    // Each code is raised by twice formatSeed plus its index.
                    formatCodes[formatCount] = codec.charOf(formatSeed + formatSeed + formatCount + codec.codeOf(ch));
                    formatCount++;
                }
                String format = new String(formatCodes, 0, formatCount);
                ((TextView) findViewById(R.id.tvLblAvgValue)).setText((String) NumberParser2.dispatch(29759, d, Integer.valueOf(2), Integer.valueOf(2), format));
                break;
            }
            case 4:
                int position = ((Integer) o[0]).intValue();
                DistanceListSum distanceListSum = (DistanceListSum) o[1];
                // A summary is applied only when its range matches the current page. For example,
                // with currentPage 1 a summary for position 30 shows the 30 day figure, while one
                // for position 7 is ignored.
                if (this.currentPage == 0 && position == 7) {
                    if (distanceListSum != null) {
                        showAverage(distanceListSum.getPast_7Days());
                    } else {
                        // A null summary for the matching page still calls showAverage, passing
                        // null.
                        showAverage(null);
                    }
                } else if (this.currentPage == 1 && position == 30) {
                    if (distanceListSum != null) {
                        showAverage(distanceListSum.getPast_30Days());
                    } else {
                        showAverage(null);
                    }
                } else if (this.currentPage == 2 && position == 90) {
                    if (distanceListSum != null) {
                        showAverage(distanceListSum.getPast_90Days());
                    } else {
                        showAverage(null);
                    }
                }
                break;
            case 5: {
                // The float goal is widened to double before conversion.
                double doubleValue = (double) ((Float) o[0]).floatValue();
                // The field is cleared before append, so it ends up holding only the converted,
                // formatted goal; resetGoalView then makes it non-focusable again.
                this.goalEditText.setText("");
                // decode the distance unit
                short unitSeed = (short) (MersenneRandom.randomInt() ^ 0xfffff6d4);
                short unitStep = (short) (MersenneRandom.randomInt() ^ 0xffffbeaa);
                int[] unitCodes = new int["".length()];
                CharCursor unitCursor = new CharCursor("");
                int unitCount = 0;
                while (unitCursor.hasNext()) {
                    int ch = unitCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    // Precedence gives (i * unitStep ^ unitSeed) + code, so the shift is added
                    // rather than subtracted.
                    unitCodes[unitCount] = codec.charOf((unitCount * unitStep ^ unitSeed) + codec.codeOf(ch));
                    unitCount++;
                }
                String unit = new String(unitCodes, 0, unitCount);
                this.goalEditText.append((String) NumberParser2.dispatch(157256, Double.valueOf(((Double) TemperatureConverter.dispatch(125377, Double.valueOf(doubleValue), unit)).doubleValue()), Integer.valueOf(2)));
                resetGoalView();
                break;
            }
            case 1398:
                View view = (View) o[0];
                // The add button opens AddDistanceActivity from whichever pager section is visible
                // (a visibility of 0 is View.VISIBLE), with the list section checked first.
                if (view.getId() == R.id.right_action) {
                    if (findViewById(R.id.listViewPagerSection).getVisibility() == 0) {
                        Fragment fragment = (Fragment) this.listAdapter.dispatch(110502, Integer.valueOf(this.currentPage));
                        // The current page's fragment must exist and be added, because the result
                        // for request code 11 is delivered back to that fragment.
                        if (!(fragment == null || !fragment.isAdded())) {
                            Intent intent = new Intent(DistanceFragmentActivity.this, AddDistanceActivity.class);
                            try {
                                PayloadLoader.pruneStaleEntries();
                            } catch (Exception e) {
                            }
                            fragment.startActivityForResult(intent, 11);
                        }
                    } else if (findViewById(R.id.chartViewPagerSection).getVisibility() == 0) {
                        Fragment fragment2 = (Fragment) this.chartAdapter.dispatch(167877, Integer.valueOf(this.currentPage));
                        if (!(fragment2 == null || !fragment2.isAdded())) {
                            Intent intent2 = new Intent(DistanceFragmentActivity.this, AddDistanceActivity.class);
                            try {
                                PayloadLoader.pruneStaleEntries();
                            } catch (Exception e2) {
                            }
                            fragment2.startActivityForResult(intent2, 11);
                        }
                    }
                } else if (view.getId() != R.id.tvLblSave) {
                    super.onClick(view);
                } else {
                    saveGoal();
                }
                break;
            case 1431:
                TextView v = (TextView) o[0];
                int actionId = ((Integer) o[1]).intValue();
                KeyEvent keyEvent = (KeyEvent) o[2];
                // Action id 2 is EditorInfo.IME_ACTION_GO. A null event from the soft keyboard, or
                // an Enter key release (key code 66, action 1), hides the keyboard, saves, and
                // returns true to consume the action.
                if (actionId != 2) {
                    valueOf = Boolean.valueOf(false);
                    break;
                } else {
                    if (keyEvent == null || (keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 1)) {
                        ((InputMethodManager) DistanceFragmentActivity.this.getSystemService(InputMethodManager.class)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                        saveGoal();
                        valueOf = Boolean.valueOf(true);
                        break;
                    }
                    valueOf = Boolean.valueOf(false);
                    break;
                }
            case 1574:
                View v2 = (View) o[0];
                MotionEvent event = (MotionEvent) o[1];
                // Touching the goal field re-enables focus in touch mode, but returns false so the
                // EditText still handles the touch itself.
                if (v2.getId() != R.id.txtGoal) {
                    valueOf = Boolean.valueOf(false);
                    break;
                } else {
                    this.goalEditText.setFocusableInTouchMode(true);
                    valueOf = Boolean.valueOf(false);
                    break;
                }
            default:
                // Unhandled opcodes go to TrackerFragmentActivity's dispatcher, and its result is
                // returned unchanged.
                return super.dispatch(op, o);
        }
        return valueOf;
    }

    @Override
    public Object dispatch(int i, Object... o) {
        return dispatchAction(i, o);
    }

    @Override
    public void onClick(View view) {
        // Each public wrapper passes its own fixed opcode, and its arguments arrive in order as
        // o[0], o[1] and so on.
        dispatchAction(201148, view);
    }

    public void resetGoalView() {
        dispatchAction(163626);
    }

    public void saveGoal() {
        dispatchAction(95627);
    }

    public final void showAverage(Double d) {
        dispatchAction(72253, d);
    }

    public void showSummary(int position, DistanceListSum distanceListSum) {
        dispatchAction(144504, Integer.valueOf(position), distanceListSum);
    }

    public void setGoalValue(float value) {
        dispatchAction(197630, Float.valueOf(value));
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The unboxing needs a non-null Boolean, which only the editor-action case of
        // dispatchAction provides.
        return ((Boolean) dispatchAction(92806, v, Integer.valueOf(actionId), event)).booleanValue();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return ((Boolean) dispatchAction(44074, v, event)).booleanValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(resolveString(R.string.general_distance));
        showBackArrow();
        // The add button appears only when SettingsStore returns true for the decoded key.
        if (((Boolean) SettingsStore.dispatch(87132, DeviceProbe.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffff92d6), (short) (MersenneRandom.randomInt() ^ 0xffffa4c7)))).booleanValue()) {
            setRightAction(R.drawable.add_icon, this);
        }
        setContentView(R.layout.distance_fragment_activity);
        final TextView goalLabel = (TextView) findViewById(R.id.tvLblSetOrChange);
        FragmentManager fm = getSupportFragmentManager();
        // The list adapter has tabPosition 0 and the chart adapter 1; both are assigned before
        // setupPagers() runs.
        this.listAdapter = new DistancePagerAdapter(fm, 0);
        this.chartAdapter = new DistancePagerAdapter(fm, 1);
        setupPagers();
        goalLabel.setText(resolveString(R.string.general_set_change_goal));
        TextView saveGoalBtn = (TextView) findViewById(R.id.tvLblSave);
        saveGoalBtn.setText(resolveString(R.string.general_save));
        saveGoalBtn.setOnClickListener(this);
        TextView lablePastDays = (TextView) findViewById(R.id.milesWalkedLable);
        StringBuilder builder = new StringBuilder();
        // decode the distance unit
        short unitSeed = (short) (MersenneRandom.randomInt() ^ 0xffff9779);
        short unitOffset = (short) (MersenneRandom.randomInt() ^ 0xffffaa15);
        int[] unitCodes = new int["".length()];
        CharCursor unitCursor = new CharCursor("");
        int unitCount = 0;
        while (unitCursor.hasNext()) {
            int ch = unitCursor.next();
            Codec2 codec = Codec2.forChar(ch);
            // Each code drops by unitSeed plus its index and then rises by unitOffset; for
            // example, at index 0 the net change is unitOffset - unitSeed.
            unitCodes[unitCount] = codec.charOf(codec.codeOf(ch) - (unitSeed + unitCount) + unitOffset);
            unitCount++;
        }
        String unit = new String(unitCodes, 0, unitCount);
        // The label is the converted unit label, then a decoded separator, then the
        // walked-distance string.
        lablePastDays.setText(builder.append((String) TemperatureConverter.dispatch(91379, unit, Boolean.valueOf(true))).append(EnvironmentChecks.decodeString("", (short) (RandomSource.nextSeed() ^ 0xfffffff7), (short) (RandomSource.nextSeed() ^ 0xffffaf81))).append(resolveString(R.string.trackers_distance_walked)).toString());
        ((TextView) findViewById(R.id.unitLable)).setText((String) TemperatureConverter.dispatch(91379, unit, Boolean.valueOf(true)));
        this.goalEditText = (EditText) findViewById(R.id.txtGoal);
        this.goalEditText.setOnEditorActionListener(this);
        this.goalEditText.setOnTouchListener(this);
        // The goal field starts non-focusable, so the keyboard does not open on entry; only a
        // touch makes the field focusable.
        this.goalEditText.setFocusable(false);
    }
}
