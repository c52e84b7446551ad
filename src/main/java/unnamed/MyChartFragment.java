/*
 * Shows a chart screen for the signed-in portal user: a profile header, a grid of record
 * categories, and a swipeable pager of chart cards with a row of indicator dots. onCreate puts up
 * a progress dialog, onCreateView fills the header with placeholders, and onActivityCreated loads
 * the user's details, builds the grid items and the position-to-category tab map from per-practice
 * settings checks, then attaches the pager adapter and clears the dialog. Tapping a grid cell
 * either asks the host activity to switch views or reveals the card area and moves the pager. That
 * path may first fetch the continuity-of-care record through a RequestTask and parse it into phr.
 * Nearly all behaviour runs through integer-coded dispatch methods that share the public fields
 * declared below.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.records.MyRecordsActivityNew2;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.ProfileImage;
import com.cynelix.healow.pojo.myrecords.AllergiesResponse;
import com.cynelix.healow.pojo.myrecords.ContinuityOfCareRecordResponse;
import com.cynelix.healow.pojo.myrecords.ContinuityOfCareRecordWebResponse;
import com.cynelix.healow.pojo.myrecords.ImmunizationResponse;
import com.cynelix.healow.pojo.myrecords.InsuranceResponse;
import com.cynelix.healow.pojo.myrecords.PHRResponse;
import com.cynelix.healow.pojo.myrecords.ProblemsResponse;
import com.cynelix.healow.pojo.myrecords.VitalSignsResponse;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

import app.reflect.BinaryUtil;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import unnamed.KeyProvider;
import reflect.KeySupplier;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;

/**
 * The fragment is its own ViewPager page listener. The Dispatcher19 callbacks report and handle
 * feed fixed command codes into the same dispatchInternal switch that every other entry point
 * uses.
 */
public class MyChartFragment extends ForwardingBase implements ViewPager.OnPageChangeListener, Dispatcher19 {
    // Command codes are reduced by a runtime modulus before being routed to a handler.
    private Object dispatchInternal(int cmd, Object... params) {
        int reducedCmd = cmd % (0x711ae01c ^ MersenneRandom.randomInt());
        // Codes whose reduced value matches no case here fall through to the superclass dispatch
        // with the reduced value, not the original code.
        switch (reducedCmd) {
            // Reveals the card area and moves the pager to the tab whose title matches
            // selectedItem. selectedItem must already hold a grid title, which the click handler
            // stores before it branches. A title matching none of the five card categories leaves
            // both the pager and currentTab unchanged.
            case 1: {
                View rootView = getView();
                if (rootView != null) {
                    // bringToFront raises the card container to the top of its parent's drawing
                    // order, so it covers the grid and header that share that parent.
                    rootView.findViewById(R.id.chartCards).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.chartCards).bringToFront();
                }
                // Each title is fetched through dispatch from its string resource and compared
                // case-insensitively. The Integer returned by the paired dispatch call is stored
                // as currentTab and used as the pager position.
                if (selectedItem.equalsIgnoreCase((String) dispatch(140264, R.string.general_vitals))) {
                    currentTab = (Integer) dispatch(119004, R.string.general_vitals);
                    viewPager.setCurrentItem(currentTab, true);
                } else if (selectedItem.equalsIgnoreCase((String) dispatch(131764, R.string.general_insurance))) {
                    currentTab = (Integer) dispatch(204004, R.string.general_insurance);
                    viewPager.setCurrentItem(currentTab, true);
                } else if (selectedItem.equalsIgnoreCase((String) dispatch(210389, R.string.records_allergies))) {
                    currentTab = (Integer) dispatch(157254, R.string.records_allergies);
                    viewPager.setCurrentItem(currentTab, true);
                } else if (selectedItem.equalsIgnoreCase((String) dispatch(4264, R.string.records_problems))) {
                    currentTab = (Integer) dispatch(136004, R.string.records_problems);
                    viewPager.setCurrentItem(currentTab, true);
                } else if (selectedItem.equalsIgnoreCase((String) dispatch(125389, R.string.records_immunizations))) {
                    currentTab = (Integer) dispatch(61629, R.string.records_immunizations);
                    viewPager.setCurrentItem(currentTab, true);
                }
                break;
            }
            // Plain getters for fragment state, so other code can read it through dispatch alone.
            case 2:
                return compatVersion;
            case 3:
                return immunizations;
            case 4: {
                // Reverse lookup in tabIndexMap from a category's string resource id to its pager
                // position. For example, with the map {0: vitals, 1: allergies}, the allergies id
                // returns 1. An id not in the map returns 0, which cannot be told apart from the
                // first tab.
                int tabId = (Integer) params[0];
                int tabKey = 0;
                Iterator iterator = tabIndexMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // The map value is unboxed and compared with ==, so the comparison is by
                    // numeric value rather than by Integer identity.
                    if ((Integer) entry.getValue() == tabId) {
                        tabKey = (Integer) entry.getKey();
                        break;
                    }
                }
                return tabKey;
            }
            case 5:
                return phr;
            case 6:
                return currentTab;
            case 7:
                return menuVisible;
            case 8:
                // Setter cases that store record responses passed in as the single parameter; each
                // cast fails if the wrong type is passed.
                allergies = (AllergiesResponse) params[0];
                break;
            case 9:
                immunizations = (ImmunizationResponse) params[0];
                break;
            case 10:
                insurance = (InsuranceResponse) params[0];
                break;
            case 11:
                problems = (ProblemsResponse) params[0];
                break;
            case 12: {
                // Marks one indicator dot as selected and clears the others. A null root falls
                // back to the fragment's own view. For example, with tabCount 3 and tabIndex 2,
                // children 0 and 1 are deselected and child 2 is selected.
                View indicatorRootView = (View) params[0];
                int tabIndex = (Integer) params[1];
                if (indicatorRootView == null) {
                    indicatorRootView = getView();
                }
                if (indicatorRootView != null) {
                    LinearLayout indicatorLayout = (LinearLayout) indicatorRootView.findViewById(R.id.indicatorContainer);
                    // Assumes the indicator container holds at least tabCount children, which
                    // onActivityCreated inflates one per tab.
                    for (int i = 0; i < tabCount; i++) {
                        indicatorLayout.getChildAt(i).setSelected(i == tabIndex);
                    }
                }
                break;
            }
            case 13:
                vitalSigns = (VitalSignsResponse) params[0];
                break;
            case 120: {
                // Attach handling: the framework's onAttach runs first, then the host is cast to
                // RecordsViewHost. A host that does not implement it fails here with a
                // ClassCastException.
                Context hostActivity = (Context) params[0];
                super.onAttach(hostActivity);
                listener = (RecordsViewHost) hostActivity;
                break;
            }
            case 143: {
                // Grid click handling. The tapped MenuItem2 is read back from the adapter, and its
                // title decides the route.
                AdapterView adapterView = (AdapterView) params[0];
                View view = (View) params[1];
                int position = (Integer) params[2];
                long id = (Long) params[3];
                View rootView = getView();
                MenuItem2 item = (MenuItem2) adapterView.getAdapter().getItem(position);
                // Results, messages, appointments, medications, education and referrals each ask
                // the host to switch to view code 3, 0, 1, 2, 5 or 6 and stop there. None of them
                // touch the card pager.
                if (item.title.equalsIgnoreCase((String) dispatch(63764, R.string.general_results))) {
                    listener.switchView(3);
                    break;
                }
                if (item.title.equalsIgnoreCase((String) dispatch(163639, R.string.general_messages))) {
                    listener.switchView(0);
                    break;
                }
                if (item.title.equalsIgnoreCase((String) dispatch(127514, R.string.general_appointments))) {
                    listener.switchView(1);
                    break;
                }
                if (item.title.equalsIgnoreCase((String) dispatch(78639, R.string.general_medications))) {
                    listener.switchView(2);
                    break;
                }
                if (item.title.equalsIgnoreCase((String) dispatch(29764, R.string.general_education))) {
                    listener.switchView(5);
                    break;
                }
                if (item.title.equalsIgnoreCase((String) dispatch(161514, R.string.general_referrals))) {
                    listener.switchView(6);
                    break;
                }
                // Immunizations reveals the cards and moves the pager without assigning
                // currentTab, then carries on into the settings check below, because no break
                // follows.
                if (item.title.equalsIgnoreCase((String) dispatch(91389, R.string.records_immunizations))) {
                    rootView.findViewById(R.id.chartCards).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.chartCards).bringToFront();
                    int tabIndex = (Integer) dispatch(17004, R.string.records_immunizations);
                    viewPager.setCurrentItem(tabIndex, true);
                }
                FragmentActivity activity = getActivity();
                if (activity != null && rootView != null) {
                    // Without a stored portal user, or without an activity and view, a card
                    // category tap does nothing beyond the steps above.
                    LocalPortalUser portalUser = (LocalPortalUser) CommonUtilities.dispatch(102012);
                    if (portalUser != null) {
                        PortalSettings settings = (PortalSettings) ((HealowDatabase) HealowDatabase.dispatchStatic(17156)).dispatch(165889, portalUser.getPortalApuId());
                        // compatVersion becomes -1 when the practice has no settings record, which
                        // also fails the later check that it is at least 2.
                        compatVersion = settings != null ? settings.getHealowCompatibilityVersion() : -1;
                        boolean visible = false;
                        if (settings != null) {
                            // The menu settings key is rebuilt one character at a time. Because +
                            // binds tighter than ^, each code is reduced by table[i %
                            // table.length] ^ (menuSeed + i), where i is the character's position.
                            short menuSeed = (short) (Seeds.seedInt() ^ 0x2191);
                            int[] menuKeyCodes = new int["".length()];
                            CharCursor menuKeyCursor = new CharCursor("");
                            int menuKeyLength = 0;
                            while (menuKeyCursor.hasNext()) {
                                int ch = menuKeyCursor.next();
                                Codec2 codec = Codec2.of(ch);
                                int code = codec.toCode(ch);
                                short[] table = ShortTable.values;
                                menuKeyCodes[menuKeyLength] = codec.fromCode(code - (table[menuKeyLength % table.length] ^ menuSeed + menuKeyLength));
                                menuKeyLength++;
                            }
                            visible = settings.isMenuSettingsVisible(new String(menuKeyCodes, 0, menuKeyLength));
                        }
                        // menuVisible and selectedItem are stored before branching, so whatever
                        // runs after the network fetch can still see which tile was tapped.
                        menuVisible = visible;
                        selectedItem = item.title;
                        // When the menu setting is on and the compatibility version is 2 or
                        // higher, the card data comes from the continuity-of-care record. Once phr
                        // has been parsed, later taps skip the fetch and reuse it through
                        // dispatch.
                        if (visible && compatVersion >= 2) {
                            if (phr == null) {
                                // The request goes to the portal base URL followed by the app
                                // servlet path. A progress dialog is created and handed to the
                                // task together with the parameters.
                                String url = portalUser.getPortalUrl() + Global.getAppServlet();
                                Dialog dialog = (Dialog) DialogFactory.createDialog(8508, activity);
                                RequestParams params2 = new RequestParams(2, 11, url);
                                // The first parameter name adds twice the seed plus the position
                                // to each character code.
                                short nameSeed = (short) (MersenneRandom.randomInt() ^ 0xffffbab6);
                                int[] nameCodes = new int["".length()];
                                CharCursor nameCursor = new CharCursor("");
                                int nameLength = 0;
                                while (nameCursor.hasNext()) {
                                    int ch = nameCursor.next();
                                    Codec2 codec = Codec2.of(ch);
                                    nameCodes[nameLength] = codec.fromCode(nameSeed + nameSeed + nameLength + codec.toCode(ch));
                                    nameLength++;
                                }
                                String paramName = new String(nameCodes, 0, nameLength);
                                short valueSeed = (short) (SeedTable.nextPosition() ^ 0xffffd47a);
                                short valueStep = (short) (SeedTable.nextPosition() ^ 0xffffeb34);
                                int[] valueCodes = new int["".length()];
                                CharCursor valueCursor = new CharCursor("");
                                int valueLength = 0;
                                while (valueCursor.hasNext()) {
                                    int ch = valueCursor.next();
                                    Codec2 codec = Codec2.of(ch);
                                    // Here * binds first, then ^, so each value character is
                                    // shifted by (i * valueStep) ^ valueSeed.
                                    valueCodes[valueLength] = codec.fromCode((valueLength * valueStep ^ valueSeed) + codec.toCode(ch));
                                    valueLength++;
                                }
                                params2.dispatch(74379, paramName, new String(valueCodes, 0, valueLength));
                                short uidSeed = (short) (RandomSource.getSeedInt() ^ 0xffffbeb4);
                                short uidOffset = (short) (RandomSource.getSeedInt() ^ 0xffffcd30);
                                int[] uidCodes = new int["".length()];
                                CharCursor uidCursor = new CharCursor("");
                                int uidLength = 0;
                                while (uidCursor.hasNext()) {
                                    int ch = uidCursor.next();
                                    Codec2 codec = Codec2.of(ch);
                                    // The uid parameter name shifts each code by uidSeed + i +
                                    // uidOffset. Its value is the portal user's uid, and the
                                    // access token follows under its global parameter name.
                                    uidCodes[uidLength] = codec.fromCode(uidSeed + uidLength + codec.toCode(ch) + uidOffset);
                                    uidLength++;
                                }
                                params2.dispatch(199752, new String(uidCodes, 0, uidLength), portalUser.getPortalUid());
                                params2.dispatch(161504, Global.getParamAccessToken(), portalUser.getAccessToken());
                                // The request runs asynchronously with this fragment as the
                                // callback object; handle() forwards whatever result arrives into
                                // dispatchInternal. The break that follows returns at once, so the
                                // cards are not shown at this point.
                                new RequestTask(activity, this, dialog, params2).execute(new Class[]{ContinuityOfCareRecordWebResponse.class});
                                break;
                            }
                            dispatch(191251);
                            break;
                        }
                        // Fallback when the menu setting is off or the compatibility version is
                        // below 2: the cards are revealed right away and currentTab is set
                        // directly for vitals, insurance, allergies or problems.
                        rootView.findViewById(R.id.chartCards).setVisibility(View.VISIBLE);
                        rootView.findViewById(R.id.chartCards).bringToFront();
                        if (item.title.equalsIgnoreCase((String) dispatch(157264, R.string.general_vitals))) {
                            currentTab = (Integer) dispatch(57379, R.string.general_vitals);
                            viewPager.setCurrentItem(currentTab, true);
                        } else if (item.title.equalsIgnoreCase((String) dispatch(112639, R.string.general_insurance))) {
                            currentTab = (Integer) dispatch(76504, R.string.general_insurance);
                            viewPager.setCurrentItem(currentTab, true);
                        } else if (item.title.equalsIgnoreCase((String) dispatch(191264, R.string.records_allergies))) {
                            currentTab = (Integer) dispatch(153004, R.string.records_allergies);
                            viewPager.setCurrentItem(currentTab, true);
                        } else if (item.title.equalsIgnoreCase((String) dispatch(23389, R.string.records_problems))) {
                            currentTab = (Integer) dispatch(176379, R.string.records_problems);
                            viewPager.setCurrentItem(currentTab, true);
                        }
                    }
                }
                break;
            }
            case 213: {
                // A non-null message is turned into a dialog and passed with the activity to
                // CommonUtilities. A null message instead sends a rebuilt tag and text to
                // CrashHandler.
                String message = (String) params[0];
                if (message != null) {
                    FragmentActivity activity = getActivity();
                    CommonUtilities.dispatch(8517, activity, (Dialog) DialogFactory.createDialog(172131, message, activity));
                } else {
                    short tagSeed = (short) (Seeds.seedInt() ^ 0x4c33);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        // Tag characters are reduced by tagSeed + i. The text characters below are
                        // reduced by textSeed ^ i, an XOR rather than a sum.
                        tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagSeed + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    short textSeed = (short) (KeySupplier.nextKey() ^ 0x455b);
                    int[] textCodes = new int["".length()];
                    CharCursor textCursor = new CharCursor("");
                    int textLength = 0;
                    while (textCursor.hasNext()) {
                        int ch = textCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        textCodes[textLength] = codec.fromCode(codec.toCode(ch) - (textSeed ^ textLength));
                        textLength++;
                    }
                    CrashHandler.report(187010, tag, new String(textCodes, 0, textLength));
                }
                break;
            }
            case 295: {
                int tabIndex = (Integer) params[0];
                float positionOffset = (Float) params[1];
                int positionOffsetPixels = (Integer) params[2];
                break;
            }
            case 437: {
                // Page selection: currentTab follows the visible page. The page's fragment, if the
                // adapter has created it yet, is told about the new position.
                int position = (Integer) params[0];
                currentTab = position;
                if (pagerAdapter != null) {
                    // fragments.get returns null for a position whose page has not been
                    // instantiated yet, so the null check covers pages the pager has not built.
                    FragmentClickListener chartFragment = (FragmentClickListener) pagerAdapter.fragments.get(position);
                    if (chartFragment != null) {
                        chartFragment.dispatch(140253, getActivity(), position);
                    }
                }
                // Dispatched with a null view and the selected position. This is the same argument
                // shape the indicator case accepts, where a null view means the fragment's own
                // root.
                dispatch(76512, null, position);
                break;
            }
            case 491: {
                // Handles the fetched record. A null web response, or one with no inner response,
                // shows the could-not-fetch message instead of parsing.
                ContinuityOfCareRecordWebResponse webResponse = (ContinuityOfCareRecordWebResponse) params[0];
                ContinuityOfCareRecordResponse ccrResponse = webResponse != null ? webResponse.getResponse() : null;
                if (ccrResponse != null) {
                    try {
                        XmlHelper parser = new PhrResponseParser();
                        String version = SignatureUtils2.decodeString("", (short) (KeySupplier.nextKey() ^ 0x2cc7));
                        // Three parse paths. A matching CCR version parses only the PHR payload.
                        // Otherwise, if the TextUtils2 check on the PHR passes, both the PHR and
                        // the locked record are parsed. If it fails, only the locked record is
                        // parsed.
                        if (version.equalsIgnoreCase(ccrResponse.getCcrVersion())) {
                            phr = (PHRResponse) parser.dispatch(176379, ccrResponse.getPhr());
                        } else if ((boolean) TextUtils2.dispatch(23380, ccrResponse.getPhr())) {
                            phr = (PHRResponse) parser.dispatch(104129, ccrResponse.getPhr());
                            PHRResponse lockedPhr = (PHRResponse) parser.dispatch(29754, ccrResponse.getLockedCCR());
                            // Vital signs are copied from the locked record into phr only when
                            // both parses produced objects; otherwise phr keeps whatever its own
                            // parse gave.
                            if (phr != null && lockedPhr != null) {
                                phr.setVitalSignsResponse(lockedPhr.getVitalSignsResponse());
                            }
                        } else {
                            phr = (PHRResponse) parser.dispatch(116879, ccrResponse.getLockedCCR());
                        }
                    } catch (IOException e) {
                        // An unreadable record is skipped without a report.
                    } catch (XmlPullParserException e) {
                        // A malformed XML payload is reported through CommonUtilities with the
                        // exception and its message, unlike the silent IOException path above.
                        CommonUtilities.dispatch(8566, e, true, PayloadUtil.decodeTextAlt("", (short) (MersenneRandom.randomInt() ^ 0xffff9636)), e.getMessage());
                    }
                    // Runs after every parse attempt, including failed ones, so phr may still be
                    // null when the follow-up step runs.
                    dispatch(176376);
                    break;
                }
                CommonUtilities.dispatch(150900, getActivity(), R.string.records_could_not_fetch_your_health_records);
                break;
            }
            case 1666: {
                int state = (Integer) params[0];
                break;
            }
            default:
                return super.dispatch(reducedCmd, params);
        }
        return null;
    }

    @Override
    public Object dispatch(int cmd, Object... params) {
        // Public entry point for every command code. Outside callers and the nested adapters reach
        // the fragment's cases only through this method.
        return dispatchInternal(cmd, params);
    }

    @Override
    public void report(String tag) {
        dispatchInternal(172338, tag);
    }

    @Override
    public void handle(Object result) {
        dispatchInternal(185366, result);
    }

    /**
     * One grid cell. The click handler matches on title, so titles must equal the category
     * strings. iconRes 0 means the cell has no icon and uses the text-only layout.
     */
    public static class MenuItem2 {
        public final String title;
        public final int backgroundRes;
        public final int iconRes;

        public MenuItem2(String title, int backgroundRes, int iconRes) {
            this.title = title;
            this.backgroundRes = backgroundRes;
            this.iconRes = iconRes;
        }
    }

    public class MenuAdapter extends BaseAdapter {
        /**
         * The list reference is kept as passed, so changes made to it elsewhere show up in the
         * grid on the next adapter refresh.
         */
        public List items;

        public MenuAdapter(List items) {
            this.items = items;
        }

        private Object invoke(int cmd, Object... params) {
            // This switch has no default, so codes outside the listed cases return null. The
            // unboxing in getCount and getItemId needs its code to land on a case that returns a
            // value.
            switch (cmd % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1: {
                    int index = (Integer) params[0];
                    return (MenuItem2) items.get(index);
                }
                case 839:
                    return items.size();
                case 916: {
                    int menuPosition = (Integer) params[0];
                    // Item lookup goes back through the adapter's own dispatch with a second code,
                    // rather than reading items directly.
                    return (MenuItem2) dispatch(123251, menuPosition);
                }
                case 919: {
                    int itemIndex = (Integer) params[0];
                    // The row id is simply the position widened to long, so ids are not stable if
                    // the list is reordered.
                    return (long) itemIndex;
                }
                case 1043: {
                    int position = (Integer) params[0];
                    View convertView = (View) params[1];
                    ViewGroup parent = (ViewGroup) params[2];

                    // Recycled cells from convertView are reused. A fresh cell is inflated from
                    // the activity's inflater only when none is passed in.
                    View view = convertView;
                    if (view == null) {
                        Activity a = MyChartFragment.this.getActivity();
                        if (a != null) {
                            LayoutInflater inflater = a.getLayoutInflater();
                            view = inflater.inflate(R.layout.my_chart_menu_item, null);
                        }
                    }
                    MenuItem2 item = (MenuItem2) items.get(position);
                    RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.menuItemSection);
                    // The cell background is applied through StorageHelper using the item's
                    // background drawable from the activity context.
                    StorageHelper.dispatch(161522, layout, ContextCompat.getDrawable(MyChartFragment.this.getActivity(), item.backgroundRes));
                    // Every cell gets fixed grid layout params of 100 by 110 dp converted to
                    // pixels, replacing whatever params the inflated layout carried.
                    AbsListView.LayoutParams params2 = new AbsListView.LayoutParams(
                            AbsListView.LayoutParams.WRAP_CONTENT,
                            AbsListView.LayoutParams.WRAP_CONTENT);
                    params2.width = CommonUtilities.dpToPx(MyChartFragment.this.getActivity(), 100.0F);
                    params2.height = CommonUtilities.dpToPx(MyChartFragment.this.getActivity(), 110.0F);
                    layout.setLayoutParams(params2);
                    TextView mainWindowClass = (TextView) view.findViewById(R.id.menuItem);
                    mainWindowClass.setText(item.title);
                    // With an icon, the icon sits above the text as a top compound drawable and
                    // the text is centred in the parent with no top margin. Each rule from the
                    // other branch is removed first, because a recycled cell may still carry it.
                    if (item.iconRes != 0) {
                        mainWindowClass.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0);
                        mainWindowClass.setGravity(Gravity.CENTER);
                        RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) mainWindowClass.getLayoutParams();
                        textParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                        textParams.topMargin = CommonUtilities.dpToPx(MyChartFragment.this.getActivity(), 0.0F);
                        textParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        mainWindowClass.setLayoutParams(textParams);
                    } else {
                        // Without an icon, any compound drawables left from a recycled cell are
                        // cleared. The text is then centred horizontally with a 58 dp top margin,
                        // with CENTER_IN_PARENT removed first.
                        mainWindowClass.setCompoundDrawables(null, null, null, null);
                        RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) mainWindowClass.getLayoutParams();
                        textParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                        textParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                        textParams.topMargin = CommonUtilities.dpToPx(MyChartFragment.this.getActivity(), 58.0F);
                        mainWindowClass.setLayoutParams(textParams);
                    }
                    return view;
                }
            }
            return null;
        }

        public Object dispatch(int cmd, Object... params) {
            return invoke(cmd, params);
        }

        @Override
        public int getCount() {
            return (Integer) invoke(32714);
        }

        @Override
        public Object getItem(int position) {
            return invoke(9416, position);
        }

        @Override
        public long getItemId(int position) {
            return (Long) invoke(175169, position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return (View) invoke(109418, position, convertView, parent);
        }
    }

    /**
     * Builds one child fragment per tab position, choosing the class from the category's string
     * resource id in tabIndexMap, and records each one in fragments so page selection can reach
     * it.
     */
    public class ChartPagerAdapter extends BasePagerAdapter {
        /**
         * The SparseArray's initial capacity is taken from a static dispatch on the outer
         * fragment. This runs when the adapter is constructed, so the outer state it reads must
         * already be filled.
         */
        public SparseArray fragments = new SparseArray<>((Integer) MyChartFragment.dispatchStatic(182891, MyChartFragment.this));

        public ChartPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public Object invoke(int cmd, Object... params) {
            int reducedCmd = cmd % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (reducedCmd) {
                // The position must be a key in the tab map, because the unboxed lookup needs a
                // value. An id matching none of the five categories stores and returns a null
                // fragment.
                case 2: {
                    int position = (Integer) params[0];
                    int tabId = (Integer) ((Map) MyChartFragment.dispatchStatic(10767, MyChartFragment.this)).get(position);
                    Fragment fragment;
                    if (tabId == R.string.general_vitals) {
                        fragment = Fragment.instantiate(MyChartFragment.this.getActivity(), VitalsFragment.class.getName());
                    } else if (tabId == R.string.general_insurance) {
                        fragment = Fragment.instantiate(MyChartFragment.this.getActivity(), InsuranceRecordsFragment.class.getName());
                    } else if (tabId == R.string.records_allergies) {
                        fragment = Fragment.instantiate(MyChartFragment.this.getActivity(), AllergiesFragment.class.getName());
                    } else if (tabId == R.string.records_problems) {
                        fragment = Fragment.instantiate(MyChartFragment.this.getActivity(), ProblemsFragment.class.getName());
                    } else if (tabId == R.string.records_immunizations) {
                        fragment = Fragment.instantiate(MyChartFragment.this.getActivity(), ImmunizationsFragment.class.getName());
                    } else {
                        fragment = null;
                    }
                    fragments.put(position, fragment);
                    return fragment;
                }
                // The page count comes from the outer fragment through static dispatch, so it
                // reflects whatever the fragment holds at call time.
                case 839:
                    return (Integer) MyChartFragment.dispatchStatic(182891, MyChartFragment.this);
                default:
                    return super.dispatch(reducedCmd, params);
            }
        }

        @Override
        public Object dispatch(int cmd, Object... params) {
            return invoke(cmd, params);
        }

        @Override
        public int getCount() {
            return (Integer) invoke(200589);
        }
    }

    public static Object dispatchStatic(int cmd, Object... params) {
        // Static entry point that takes the fragment as its first parameter: it forwards a grid
        // click into the instance switch, or exposes tabCount or tabIndexMap. Other reduced codes
        // return null.
        switch (cmd % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 140: {
                MyChartFragment myChartFragment = (MyChartFragment) params[0];
                AdapterView adapterView = (AdapterView) params[1];
                View view = (View) params[2];
                int position = (Integer) params[3];
                long id = (Long) params[4];
                // The click arrives here with the adapter view, cell view, position and id in the
                // same order the instance click case unpacks them.
                myChartFragment.dispatchInternal(91518, adapterView, view, position, id);
                break;
            }
            case 141: {
                MyChartFragment myChartFragment = (MyChartFragment) params[0];
                return myChartFragment.tabCount;
            }
            case 142: {
                MyChartFragment myChartFragment2 = (MyChartFragment) params[0];
                return myChartFragment2.tabIndexMap;
            }
        }
        return null;
    }

    public ViewPager viewPager;

    /**
     * Maps a pager position to the string resource id of its card category. onActivityCreated
     * fills it in the fixed order vitals, insurance, allergies, problems, immunizations, skipping
     * categories the practice settings turn off.
     */
    public Map tabIndexMap = new HashMap<>();

    /**
     * Number of card pages and indicator dots. While the map is being built, it also serves as the
     * next free position key.
     */
    public int tabCount;

    /**
     * -1 until a page has been selected or a tile has set it.
     */
    public int currentTab = -1;

    public ChartPagerAdapter pagerAdapter;

    public boolean menuVisible;

    /**
     * Title of the last grid tile that reached the settings check; the card-showing case compares
     * against it.
     */
    public String selectedItem;

    /**
     * Cached parse of the continuity-of-care record. While non-null, later grid taps skip the
     * network fetch.
     */
    public PHRResponse phr;

    public ImmunizationResponse immunizations;

    public TextView profileNameView, dateOfBirthView, profileEmailView, profileAddressView;

    /**
     * Host activity cast in onAttach; the click handler asks it to switch views.
     */
    public RecordsViewHost listener;

    /**
     * Progress dialog created in onCreate and cleared at the end of onActivityCreated.
     */
    public Dialog progressDialog;

    /**
     * Compatibility version read on each card category tap, or -1 when no settings record exists.
     */
    public int compatVersion;

    public VitalSignsResponse vitalSigns;

    public InsuranceResponse insurance;

    public AllergiesResponse allergies;

    public ProblemsResponse problems;

    @Override
    public void onPageScrollStateChanged(int arg0) {
        // Page listener callbacks pass their arguments straight into dispatchInternal under fixed
        // codes.
        dispatchInternal(44166, arg0);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        dispatchInternal(112920, arg0, arg1, arg2);
    }

    @Override
    public void onPageSelected(int arg0) {
        dispatchInternal(170437, arg0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyRecordsActivityNew2 myRecordsActivity = (MyRecordsActivityNew2) getActivity();
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // applied from a parent.
        View myChartFragmentRootView = inflater.inflate(R.layout.my_chart_tab_new, null);
        TextView label = (TextView) myChartFragmentRootView.findViewById(R.id.tvLblSeeRecordsBy);
        profileNameView = (TextView) myChartFragmentRootView.findViewById(R.id.profileName);
        dateOfBirthView = (TextView) myChartFragmentRootView.findViewById(R.id.dateOfBirth);
        profileEmailView = (TextView) myChartFragmentRootView.findViewById(R.id.profileEmail);
        profileAddressView = (TextView) myChartFragmentRootView.findViewById(R.id.profileAddress);
        String profileNA = (String) dispatch(116889, R.string.general_info_not_available);
        profileNameView.setText(profileNA);
        dateOfBirthView.setText((String) dispatch(57389, R.string.general_info_not_available));
        profileEmailView.setText((String) dispatch(187014, R.string.general_info_not_available));
        profileAddressView.setText((String) dispatch(142389, R.string.general_info_not_available));
        label.setText((String) dispatch(36139, R.string.records_see_records_by));
        // The title and right-action calls run only when the host is in view mode 4, and
        // hideRightAction is the last of the three.
        if (myRecordsActivity != null && myRecordsActivity.getViewMode() == 4) {
            myRecordsActivity.setTitle((String) dispatch(51014, R.string.records_my_chart));
            myRecordsActivity.showRightAction();
            myRecordsActivity.hideRightAction();
        }
        return myChartFragmentRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MyRecordsActivityNew2 myRecordsActivity = (MyRecordsActivityNew2) getActivity();
        View rootView = getView();
        LocalPortalUser portalUser = (LocalPortalUser) CommonUtilities.dispatch(102012);
        if (portalUser != null) {
            ImageView profileImageView = (ImageView) rootView.findViewById(R.id.profilePic);
            Bitmap profileBitmap = null;
            // Relation id 1 takes the avatar bitmap held by the application object. Any other
            // relation loads the image bytes for the local user from the database and turns them
            // into a rounded bitmap.
            if (portalUser.getRelationId() == 1) {
                HealowApplication baseApplication = (HealowApplication) myRecordsActivity.getApplication();
                profileBitmap = baseApplication.getAvatarBitmap();
            } else {
                LocalHealowUser healowUser = (LocalHealowUser) ((HealowDatabase) HealowDatabase.dispatchStatic(17156)).dispatch(191260);
                if (healowUser != null) {
                    byte[] imageBytes = (byte[]) ((HealowDatabase) HealowDatabase.dispatchStatic(17156)).dispatch(172173, healowUser.getHealowUid());
                    ProfileImage profileImage = new ProfileImage();
                    profileImage.setBytes(imageBytes);
                    profileBitmap = profileImage.getRoundedBitmap(myRecordsActivity);
                    // The ProfileImage releases its own memory once the rounded bitmap has been
                    // produced; the bitmap itself is kept for the view.
                    profileImage.releaseMemory();
                }
            }
            // A null bitmap, whether the source had none or no local user was found, falls back to
            // the default profile icon.
            if (profileBitmap != null) {
                profileImageView.setImageBitmap(profileBitmap);
            } else {
                profileImageView.setImageResource(R.drawable.my_records_chart_profile_profile_icon);
            }
            ImageView profileGenderView = (ImageView) rootView.findViewById(R.id.profileGender);
            String profileGender = portalUser.getGender();
            String malePayload = (String) dispatch(76514, R.string.general_male);
            // Gender is matched case-insensitively against the localized male and female strings;
            // any other value clears the gender image.
            if (malePayload.equalsIgnoreCase(profileGender)) {
                profileGenderView.setImageResource(R.drawable.gender_icon);
            } else if (((String) dispatch(72264, R.string.general_female)).equalsIgnoreCase(profileGender)) {
                profileGenderView.setImageResource(R.drawable.female_icon);
            } else {
                profileGenderView.setImageDrawable(null);
            }
            // Full name is first name, a separator string and last name. The trimmed form must
            // pass the TextUtils2 check before it replaces the placeholder.
            String name = portalUser.getFirstName() + PayloadUtil.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffff9839)) + portalUser.getLastName();
            if ((boolean) TextUtils2.dispatch(23380, name.trim())) {
                profileNameView.setText(name);
            }
            // The date of birth goes through DateUtils formatting; like email and address, it
            // replaces the placeholder only when the TextUtils2 check passes.
            String dateOfBirth = (String) DateUtils.dispatch(106255, portalUser.getDob());
            if ((boolean) TextUtils2.dispatch(23380, dateOfBirth)) {
                dateOfBirthView.setText(dateOfBirth);
            }
            String email = portalUser.getUserEmail();
            if ((boolean) TextUtils2.dispatch(23380, email)) {
                profileEmailView.setText(email);
            }
            String address = portalUser.getFullAddressOfUser();
            if ((boolean) TextUtils2.dispatch(23380, address)) {
                profileAddressView.setText(address);
            }
        }
        // Practice name comes from an extra on the launching intent. Its key is rebuilt by
        // CryptoUtils from two seeds.
        String practiceName = myRecordsActivity.getIntent().getStringExtra(CryptoUtils.decodeXor("", (short) (SeedMixer.newSeed() ^ 0xffff9a87), (short) (SeedMixer.newSeed() ^ 0xffffc00a)));
        TextView practiceNameView = (TextView) rootView.findViewById(R.id.practiceName);
        practiceNameView.setText(practiceName);
        GridView gridView = (GridView) rootView.findViewById(R.id.gridView);
        // Grid clicks go to an ItemClickListener that holds this fragment.
        gridView.setOnItemClickListener(new ItemClickListener(this));
        List items = new ArrayList<>();
        // With no portal user, the settings checks below run against apu id 0.
        int portalApuId = 0;
        if (portalUser != null) {
            portalApuId = portalUser.getPortalApuId();
        }
        // Each category's settings key is rebuilt character by character from seeds, then checked
        // with SettingsStore for this practice. A passing check adds a tile in fixed order. Here
        // each code is reduced by vitalsSeed + i and then by vitalsOffset.
        short vitalsSeed = (short) (MersenneRandom.randomInt() ^ 0xffffa221);
        short vitalsOffset = (short) (MersenneRandom.randomInt() ^ 0xffffdfdc);
        int[] vitalsCodes = new int["".length()];
        CharCursor vitalsCursor = new CharCursor("");
        int vitalsLength = 0;
        while (vitalsCursor.hasNext()) {
            int ch = vitalsCursor.next();
            Codec2 codec = Codec2.of(ch);
            vitalsCodes[vitalsLength] = codec.fromCode(codec.toCode(ch) - (vitalsSeed + vitalsLength) - vitalsOffset);
            vitalsLength++;
        }
        String vitalsSettings = new String(vitalsCodes, 0, vitalsLength);
        if ((boolean) SettingsStore.dispatch(44630, portalApuId, vitalsSettings)) {
            items.add(new MenuItem2((String) dispatch(112639, R.string.general_vitals),
                    R.drawable.vitals_bg, R.drawable.vitals));
        }
        short insuranceSeed = (short) (KeySupplier.nextKey() ^ 0x2805);
        short insuranceOffset = (short) (KeySupplier.nextKey() ^ 0x1154);
        int[] insuranceCodes = new int["".length()];
        CharCursor insuranceCursor = new CharCursor("");
        int insuranceLength = 0;
        while (insuranceCursor.hasNext()) {
            int ch = insuranceCursor.next();
            Codec2 codec = Codec2.of(ch);
            // Insurance key: each code is reduced by insuranceSeed + i, and insuranceOffset is
            // then added back.
            insuranceCodes[insuranceLength] = codec.fromCode(codec.toCode(ch) - (insuranceSeed + insuranceLength) + insuranceOffset);
            insuranceLength++;
        }
        String insuranceSettings = new String(insuranceCodes, 0, insuranceLength);
        if ((boolean) SettingsStore.dispatch(44630, portalApuId, insuranceSettings)) {
            items.add(new MenuItem2((String) dispatch(91389, R.string.general_insurance),
                    R.drawable.insurance_bg, R.drawable.insurance_icon));
        }
        short allergiesSeed = (short) (RandomSource.getSeedInt() ^ 0xffffe957);
        short allergiesStep = (short) (RandomSource.getSeedInt() ^ 0xffffef47);
        int[] allergiesCodes = new int["".length()];
        CharCursor allergiesCursor = new CharCursor("");
        int allergiesLength = 0;
        while (allergiesCursor.hasNext()) {
            int ch = allergiesCursor.next();
            Codec2 codec = Codec2.of(ch);
            // Allergies key: * binds first, so each code is reduced by (i * allergiesStep) ^
            // allergiesSeed.
            allergiesCodes[allergiesLength] = codec.fromCode(codec.toCode(ch) - (allergiesLength * allergiesStep ^ allergiesSeed));
            allergiesLength++;
        }
        String allergiesSettings = new String(allergiesCodes, 0, allergiesLength);
        if ((boolean) SettingsStore.dispatch(44630, portalApuId, allergiesSettings)) {
            items.add(new MenuItem2((String) dispatch(129639, R.string.records_allergies),
                    R.drawable.allergies_bg, R.drawable.allergies_icon));
        }
        short problemsSeed = (short) (SeedMixer.newSeed() ^ 0xffffef9e);
        short problemsOffset = (short) (SeedMixer.newSeed() ^ 0xffff9177);
        int[] problemsCodes = new int["".length()];
        CharCursor problemsCursor = new CharCursor("");
        int problemsLength = 0;
        while (problemsCursor.hasNext()) {
            int ch = problemsCursor.next();
            Codec2 codec = Codec2.of(ch);
            // Problems key: each code is shifted by problemsSeed + i - problemsOffset.
            problemsCodes[problemsLength] = codec.fromCode(problemsSeed + problemsLength + codec.toCode(ch) - problemsOffset);
            problemsLength++;
        }
        String problemsSettings = new String(problemsCodes, 0, problemsLength);
        if ((boolean) SettingsStore.dispatch(44630, portalApuId, problemsSettings)) {
            items.add(new MenuItem2((String) dispatch(44639, R.string.records_problems),
                    R.drawable.problems_bg, R.drawable.problems_icon));
        }
        // Immunizations key comes from ReflectionHelper2. Its tile has icon 0, so the text-only
        // cell layout is used.
        String immunizationsSettings = ReflectionHelper2.decodeKey("", (short) (MersenneRandom.randomInt() ^ 0xffff87ad));
        if ((boolean) SettingsStore.dispatch(44630, portalApuId, immunizationsSettings)) {
            items.add(new MenuItem2((String) dispatch(44639, R.string.records_immunizations),
                    R.drawable.immunization_box, 0));
        }
        short resultsSeed = (short) (RandomSource.getSeedInt() ^ 0xffffc388);
        int[] resultsCodes = new int["".length()];
        CharCursor resultsCursor = new CharCursor("");
        int resultsLength = 0;
        while (resultsCursor.hasNext()) {
            int ch = resultsCursor.next();
            Codec2 codec = Codec2.of(ch);
            // Results key: each code is raised by resultsSeed ^ i.
            resultsCodes[resultsLength] = codec.fromCode((resultsSeed ^ resultsLength) + codec.toCode(ch));
            resultsLength++;
        }
        String resultsSettings = new String(resultsCodes, 0, resultsLength);
        if ((boolean) SettingsStore.dispatch(44630, portalApuId, resultsSettings)) {
            items.add(new MenuItem2((String) dispatch(31889, R.string.general_results),
                    R.drawable.results_box, 0));
        }
        short messagesSeed = (short) (SeedTable.nextPosition() ^ 0xfffffc3c);
        short messagesStep = (short) (SeedTable.nextPosition() ^ 0xfffffff6);
        int[] messagesCodes = new int["".length()];
        CharCursor messagesCursor = new CharCursor("");
        int messagesLength = 0;
        while (messagesCursor.hasNext()) {
            int ch = messagesCursor.next();
            Codec2 codec = Codec2.of(ch);
            int code = codec.toCode(ch);
            short[] table = ShortTable.values;
            // Messages key: + binds before ^, so each code is reduced by table[i % table.length] ^
            // (i * messagesStep + messagesSeed).
            messagesCodes[messagesLength] = codec.fromCode(code - (table[messagesLength % table.length] ^ messagesLength * messagesStep + messagesSeed));
            messagesLength++;
        }
        String messagesSettings = new String(messagesCodes, 0, messagesLength);
        if ((boolean) SettingsStore.dispatch(44630, portalApuId, messagesSettings)) {
            items.add(new MenuItem2((String) dispatch(57389, R.string.general_messages),
                    R.drawable.messages_box, 0));
        }
        short appointmentsSeed = (short) (MersenneRandom.randomInt() ^ 0xffff8618);
        int[] appointmentsCodes = new int["".length()];
        CharCursor appointmentsCursor = new CharCursor("");
        int appointmentsLength = 0;
        while (appointmentsCursor.hasNext()) {
            int ch = appointmentsCursor.next();
            Codec2 codec = Codec2.of(ch);
            // Appointments key: each code is reduced by twice the seed plus the position.
            appointmentsCodes[appointmentsLength] = codec.fromCode(codec.toCode(ch) - (appointmentsSeed + appointmentsSeed + appointmentsLength));
            appointmentsLength++;
        }
        String appointmentsSettings = new String(appointmentsCodes, 0, appointmentsLength);
        if ((boolean) SettingsStore.dispatch(44630, portalApuId, appointmentsSettings)) {
            items.add(new MenuItem2((String) dispatch(25514, R.string.general_appointments),
                    R.drawable.appointment_box, 0));
        }
        String medicationsSettings = ReflectionHelper.decryptString("", (short) (SeedMixer.newSeed() ^ 0xffffafbf));
        if ((boolean) SettingsStore.dispatch(44630, portalApuId, medicationsSettings)) {
            items.add(new MenuItem2((String) dispatch(174264, R.string.general_medications),
                    R.drawable.medication_box, 0));
        }
        short referralsSeed = (short) (Seeds.seedInt() ^ 0x71a);
        int[] referralsCodes = new int["".length()];
        CharCursor referralsCursor = new CharCursor("");
        int referralsLength = 0;
        while (referralsCursor.hasNext()) {
            int ch = referralsCursor.next();
            Codec2 codec = Codec2.of(ch);
            // Referrals key: each code is raised by twice the seed plus the position.
            referralsCodes[referralsLength] = codec.fromCode(referralsSeed + referralsSeed + referralsLength + codec.toCode(ch));
            referralsLength++;
        }
        String referralsSettings = new String(referralsCodes, 0, referralsLength);
        if ((boolean) SettingsStore.dispatch(44630, portalApuId, referralsSettings)) {
            items.add(new MenuItem2((String) dispatch(106264, R.string.general_referrals),
                    R.drawable.refferals_box, 0));
        }
        // Education key comes from BinaryUtil with two seeds read from KeyProvider.
        String eduSettings = BinaryUtil.decodeString("", (short) (KeyProvider.readKey() ^ 0xffffe5fa), (short) (KeyProvider.readKey() ^ 0xffff97a1));
        if ((boolean) SettingsStore.dispatch(44630, portalApuId, eduSettings)) {
            items.add(new MenuItem2((String) dispatch(36139, R.string.general_education),
                    R.drawable.pt_edu_bg, R.drawable.edu_icon));
        }
        MenuAdapter adapter = new MenuAdapter(items);
        gridView.setAdapter(adapter);
        viewPager = (ViewPager) rootView.findViewById(R.id.chartCardsViewPager);
        // The tab map reruns the same checks for the five card categories in the same order, so
        // each enabled card category gets both a tile and a tab. For example, if vitals is off but
        // insurance and allergies are on, the map becomes {0: insurance, 1: allergies} and
        // tabCount 2.
        if ((boolean) SettingsStore.dispatch(44630, portalApuId, vitalsSettings)) {
            tabIndexMap.put(tabCount, R.string.general_vitals);
            tabCount++;
        }
        if ((boolean) SettingsStore.dispatch(44630, portalApuId, insuranceSettings)) {
            tabIndexMap.put(tabCount, R.string.general_insurance);
            tabCount++;
        }
        if ((boolean) SettingsStore.dispatch(44630, portalApuId, allergiesSettings)) {
            tabIndexMap.put(tabCount, R.string.records_allergies);
            tabCount++;
        }
        if ((boolean) SettingsStore.dispatch(44630, portalApuId, problemsSettings)) {
            tabIndexMap.put(tabCount, R.string.records_problems);
            tabCount++;
        }
        if ((boolean) SettingsStore.dispatch(44630, portalApuId, immunizationsSettings)) {
            tabIndexMap.put(tabCount, R.string.records_immunizations);
            tabCount++;
        }
        // The adapter is created only after the map and tabCount are final, since its fragment
        // array and page count read them.
        pagerAdapter = new ChartPagerAdapter(getChildFragmentManager());
        LinearLayout indicatorLayout = (LinearLayout) rootView.findViewById(R.id.indicatorContainer);
        // Old dots are removed before one dot per tab is appended, so the row ends with exactly
        // tabCount children.
        indicatorLayout.removeAllViews();
        short serviceSeed = (short) (KeyProvider.readKey() ^ 0xfffff936);
        short serviceOffset = (short) (KeyProvider.readKey() ^ 0xffffe1da);
        int[] serviceCodes = new int["".length()];
        CharCursor serviceCursor = new CharCursor("");
        int serviceLength = 0;
        while (serviceCursor.hasNext()) {
            int ch = serviceCursor.next();
            Codec2 codec = Codec2.of(ch);
            serviceCodes[serviceLength] = codec.fromCode(serviceSeed + serviceLength + codec.toCode(ch) + serviceOffset);
            serviceLength++;
        }
        String inflaterService = new String(serviceCodes, 0, serviceLength);
        LayoutInflater inflater1 = (LayoutInflater) myRecordsActivity.getSystemService(LayoutInflater.class);
        for (int i = 0; i < tabCount; i++) {
            // attachToRoot true appends each inflated dot straight into the indicator container.
            inflater1.inflate(R.layout.my_chart_indicator_view, indicatorLayout, true);
        }
        // The page listener is registered before the adapter is set.
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(pagerAdapter);
        // Dispatched with a null view and page 0 once the adapter is in place, so the first page's
        // state is set before any swipe.
        dispatch(144512, null, 0);
        // The dialog from onCreate is passed to CommonUtilities and the field is cleared, so it is
        // handled only once.
        if (progressDialog != null) {
            CommonUtilities.dispatch(38340, progressDialog);
            progressDialog = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        // Attach logic lives in dispatchInternal, which also makes the framework's onAttach call.
        dispatchInternal(51120, context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // The progress dialog is created and passed to CommonUtilities before any view exists. It
        // stays in progressDialog until onActivityCreated finishes.
        progressDialog = (Dialog) DialogFactory.createDialog(8508, activity);
        CommonUtilities.dispatch(8517, activity, progressDialog);
    }
}
