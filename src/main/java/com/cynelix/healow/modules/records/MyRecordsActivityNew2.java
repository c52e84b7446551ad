/*
 * Shows a chosen practice's health records in a single fragment container and lets the user switch
 * to another practice from a drop-down list. onCreate reads the starting view code, the
 * close-on-back flag and the source from the intent, loads the user's portal accounts from
 * HealowDatabase, marks the account whose APU id and portal uid match the intent, fills the list
 * and then shows the starting view. Apart from onCreate and the adapter, the public methods pass a
 * fixed code to dispatchInternal, which reduces it modulo a divisor computed at run time and runs
 * the matching case; any other index goes to the superclass dispatch. Picking a different practice
 * restarts through SSOActivity with that practice's ids and finishes this activity.
 */
package com.cynelix.healow.modules.records;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.SSOActivity;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.NoTitleBaseFragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import reflect.CharCursor;
import reflect.CharDecoder;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import reflect.KeyDecoder;
import reflect.KeyProvider;
import reflect.KeyTable;
import app.reflect.LibraryGuard;
import reflect.MaskProvider;
import app.reflect.MersenneRandom;
import reflect.MessageDecoder;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import reflect.SaltProvider;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import reflect.StringCipher;
import reflect.TextDecoder;

import unnamed.AppRatingHelper;
import unnamed.AppointmentsFragment;
import unnamed.CrashHandler;
import unnamed.EducationFragment;
import unnamed.HealowDatabase;
import unnamed.MedicationsTabFragment;
import unnamed.MessagesTabFragment;
import unnamed.MyChartFragment;
import unnamed.RecordsBitmapListener;
import unnamed.RecordsItemClickListener;
import unnamed.RecordsViewHost;
import unnamed.ReferralsFragment;
import unnamed.ResultsTabFragment;
import unnamed.StorageHelper;

public class MyRecordsActivityNew2 extends NoTitleBaseFragmentActivity implements RecordsViewHost {

    /**
     * Log tag for failed fragment commits, built once in the static block below.
     */
    public static String TAG;
    /**
     * Title that shows the selected practice's name; clicking it opens or closes the practice
     * list.
     */
    public TextView practiceNameView;
    /**
     * Drop-down container for the practice list. Its visibility is toggled by clicks on the title.
     */
    public View practiceListSection;
    /**
     * Optional string from the launching intent. It is copied into the messages fragment's
     * arguments and, together with closeOnBack, decides what back does.
     */
    public String sourceView;
    /**
     * Portal account matched in onCreate by APU id and portal uid. It stays null when no account
     * matches or none are stored.
     */
    public LocalPortalUser selectedPortalUser;
    /**
     * Set only when the intent carries the flag's extra. With a non-null sourceView it makes back
     * leave the activity instead of returning to the chart view.
     */
    public boolean closeOnBack = false;
    /**
     * List position of selectedPortalUser, or -1 for none. Item clicks on this position are
     * ignored, and getView uses it to place the check mark.
     */
    public int selectedPosition = -1;
    /**
     * Current view code, 0 to 6 in the cases below. onCreate defaults it to 4 when the intent has
     * no value.
     */
    public int currentView = -1;

    // decodes the log tag at class load
    static {
        // Each code point's offset is lowered by three times the key plus its index. For key k,
        // the third character (index 2) is shifted down by 3k + 2.
        TAG = "";
        short key = (short) (MersenneRandom.randomInt() ^ 0xffffdd02);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            Codec2 codec = Codec2.select(codePoint);
            decoded[index] = codec.decode(codec.offset(codePoint) - (key + key + key + index));
            index++;
        }
        TAG = new String(decoded, 0, index);
    }

    // routes every call of this activity by its method index
    private Object dispatchInternal(int code, Object... args) {
        Object result = null;
        // The same divisor is computed again in dispatchStatic. Which case a caller's code lands
        // on therefore depends on the value MersenneRandom returns.
        int methodIndex = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (methodIndex) {
            case 1:
                // May return null when onCreate matched no portal account.
                result = selectedPortalUser;
                break;
            case 2:
                // Boxed as an Integer; selectedView unboxes it again.
                result = currentView;
                break;
            case 3:
                // Only records the code. The shown fragment changes only through the view-switch
                // case.
                currentView = (Integer) args[0];
                break;
            case 7: {
                // Practice-list item click: the args are the adapter view, the row view, the
                // position and the row id, and the row id is not used.
                AdapterView<?> adapterView = (AdapterView<?>) args[0];
                View view1 = (View) args[1];
                int viewId = (Integer) args[2];
                long viewMeta = (Long) args[3];
                // Tapping the practice that is already selected does nothing, so the current
                // screen is not restarted.
                if (selectedPosition != viewId) {
                    // The item comes from PracticeAdapter's copy of the portal accounts, so its
                    // position lines up with selectedPosition.
                    LocalPortalUser portalUser = (LocalPortalUser) adapterView.getAdapter().getItem(viewId);
                    Intent intent = new Intent(this, SSOActivity.class);
                    int healowId = portalUser.getPrimaryHealowId();
                    // The extra key is decoded by adding (key XOR index) to each code point's
                    // offset.
                    short key = (short) (SeedTable.nextPosition() ^ 0xffffbafa);
                    int[] decoded = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextChar();
                        Codec2 codec = Codec2.select(codePoint);
                        decoded[index] = codec.decode((key ^ index) + codec.offset(codePoint));
                        index++;
                    }
                    intent.putExtra(new String(decoded, 0, index), healowId);
                    intent.putExtra(IntegrityScanner.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffd255),
                            (short) (SeedTable.nextPosition() ^ 0xffff95a8)), portalUser.getHealowUid());
                    // This key subtracts twice the seed plus the index from each offset.
                    short apuKey = (short) (SeedMixer.newSeed() ^ 0xffff8ff0);
                    int[] apuDecoded = new int["".length()];
                    CharCursor apuCursor = new CharCursor("");
                    int apuIndex = 0;
                    while (apuCursor.hasMore()) {
                        int codePoint = apuCursor.nextChar();
                        Codec2 codec = Codec2.select(codePoint);
                        apuDecoded[apuIndex] = codec.decode(codec.offset(codePoint) - (apuKey + apuKey + apuIndex));
                        apuIndex++;
                    }
                    intent.putExtra(new String(apuDecoded, 0, apuIndex), portalUser.getPortalApuId());
                    // Java gives + higher precedence than ^, so each offset is reduced by
                    // table[index % length] XOR (uidKey + index).
                    short uidKey = (short) (KeyProvider.getKey() ^ 0xffff95ef);
                    int[] uidDecoded = new int["".length()];
                    CharCursor uidCursor = new CharCursor("");
                    int uidIndex = 0;
                    while (uidCursor.hasMore()) {
                        int codePoint = uidCursor.nextChar();
                        Codec2 codec = Codec2.select(codePoint);
                        int offset = codec.offset(codePoint);
                        short[] keyTable = KeyTable.shortValues;
                        uidDecoded[uidIndex] = codec.decode(offset - (keyTable[uidIndex % keyTable.length] ^ uidKey + uidIndex));
                        uidIndex++;
                    }
                    intent.putExtra(new String(uidDecoded, 0, uidIndex), portalUser.getPortalUid());
                    intent.putExtra(LibraryGuard.decodeString("", (short) (KeyProvider.getKey() ^ 0xffffc171)), 6);
                    // Only the messages view passes that fragment's static selected key, so the
                    // restarted screen can receive it.
                    if (currentView == 0) {
                        intent.putExtra(BinaryUtil.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffe037),
                                (short) (MersenneRandom.randomInt() ^ 0xffffe233)), MessagesTabFragment.selectedKey);
                    }
                    // The current view code travels with the intent, along with the account's ids
                    // added above.
                    intent.putExtra(KeyDecoder.decode("", (short) (PcgRandom.getIntValue() ^ 0xffffd0d4),
                            (short) (PcgRandom.getIntValue() ^ 0xffffd56c)), currentView);
                    // Any exception from the pruning call is swallowed, so it can never block the
                    // switch to SSOActivity.
                    try {
                        PayloadLoader.pruneStaleEntries();
                    } catch (Exception e) {
                    }
                    startActivity(intent);
                    // Finishing removes the old practice's screen from the back stack.
                    finish();
                }
                break;
            }
            case 8: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                // After the superclass handles the result, it is also handed explicitly to
                // whatever fragment currently fills linContainer.
                super.onActivityResult(requestCode, resultCode, data);
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.linContainer);
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            }
            // Back handling. On the chart view (4), visible chart cards are hidden first and the
            // activity stays open. From views 0-3, 5 and 6 without the close flag, back returns to
            // the chart. For example, back on results (3) shows the chart, and a second back with
            // the cards hidden falls through to the superclass.
            case 9: { // Back button pressed
                int view = currentView;
                if (view == 4) {
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.linContainer);
                    if (fragment != null) {
                        View fragmentContainer = fragment.getView();
                        if (fragmentContainer != null) {
                            View chartCard = fragmentContainer.findViewById(R.id.chartCards);
                            if (chartCard != null && chartCard.getVisibility() == View.VISIBLE) {
                                chartCard.setVisibility(View.GONE);
                                // This break leaves the whole switch, so hiding the cards uses up
                                // the back press.
                                break;
                            }
                        }
                    }
                } else if (sourceView != null && closeOnBack) {
                    super.onBackPressed();
                } else if (view == 1 || view == 2 || view == 0 || view == 3 || view == 5 || view == 6) {
                    currentView = 4;
                    // Sets the field before switching, so later reads of currentView already see
                    // the chart.
                    switchView(4);
                    break;
                }
                super.onBackPressed();
                break;
            }
            case 207: { // this is used to switch view in this activity
                // Calls showFragment, then replaces the container according to the code: 0
                // messages, 1 appointments, 2 medications, 3 results, 4 chart, 5 education, 6
                // referrals. Any other code commits an empty transaction and leaves the current
                // fragment in place.
                int view = (Integer) args[0];
                showFragment(view);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (view == 0) {
                    // Opening messages, like results below, also records an event with
                    // AppRatingHelper.
                    AppRatingHelper.recordRatingEvent(getApplicationContext(), ReflectionHelper.decryptText("", (short) (KeyProvider.getKey() ^ 0xffffbf6a)));
                    Bundle bundle = new Bundle();
                    String source = this.sourceView;
                    // The source is put in the bundle only when present, so the messages fragment
                    // sees no key otherwise.
                    if (source != null) {
                        bundle.putString(BinaryUtils.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffa9ee)), source);
                    }
                    Fragment messagesTabFragment = Fragment.instantiate(this, MessagesTabFragment.class.getName(), bundle);
                    transaction.replace(R.id.linContainer, messagesTabFragment,
                            TextDecoder.decode("", (short) (SeedTable.nextPosition() ^ 0xffffa683)));
                } else if (view == 1) {
                    Fragment appointmentsTabFragment = Fragment.instantiate(this, AppointmentsFragment.class.getName());
                    transaction.replace(R.id.linContainer, appointmentsTabFragment, PayloadUtil.decodeTextAlt("", (short) (SaltProvider.getKey() ^ 0x5f84)));
                } else if (view == 2) {
                    Bundle bundle = new Bundle();
                    // The medications fragment always gets this boolean argument set to true.
                    bundle.putBoolean(PayloadUtil.decodeText("", (short) (PcgRandom.getIntValue() ^ 0xffffa242)), true);
                    Fragment fragment = Fragment.instantiate(this, MedicationsTabFragment.class.getName(), bundle);
                    short key = (short) (SeedMixer.newSeed() ^ 0xffffdc9b);
                    short step = (short) (SeedMixer.newSeed() ^ 0xffffbae4);
                    int[] decoded = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextChar();
                        Codec2 codec = Codec2.select(codePoint);
                        int offset = codec.offset(codePoint);
                        short[] keyTable = KeyTable.shortValues;
                        // Because + binds tighter than ^, each code point gets table[index %
                        // length] XOR (2·key + index·step) added to its offset. At index 3 that is
                        // table[3 % length] XOR (2·key + 3·step).
                        decoded[index] = codec.decode((keyTable[index % keyTable.length] ^ key + key + index * step) + offset);
                        index++;
                    }
                    transaction.replace(R.id.linContainer, fragment, new String(decoded, 0, index));
                } else if (view == 3) {
                    AppRatingHelper.recordRatingEvent(getApplicationContext(),
                            StringCipher.decode("", (short) (SeedTable.nextPosition() ^ 0xffffa3d7),
                                    (short) (SeedTable.nextPosition() ^ 0xffff90c2)));
                    Fragment fragment = Fragment.instantiate(this, ResultsTabFragment.class.getName());
                    transaction.replace(R.id.linContainer, fragment,
                            BinaryUtil.decodeAlt("", (short) (RandomSource.getSeedInt() ^ 0xffff9df6), (short) (RandomSource.getSeedInt() ^ 0xffff9706)));
                } else if (view == 4) {
                    Fragment fragment = Fragment.instantiate(this, MyChartFragment.class.getName());
                    transaction.replace(R.id.linContainer, fragment,
                            CharDecoder.decode("", (short) (MaskProvider.getKey() ^ 0x6786), (short) (MaskProvider.getKey() ^ 0x6c0a)));
                } else if (view == 6) {
                    // Unlike the other views, referrals is created with its constructor and gets
                    // no arguments.
                    Fragment fragment = new ReferralsFragment();
                    short key = (short) (MersenneRandom.randomInt() ^ 0xffff8563);
                    short shift = (short) (MersenneRandom.randomInt() ^ 0xfffff083);
                    int[] decoded = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextChar();
                        Codec2 codec = Codec2.select(codePoint);
                        // Tag characters are shifted by key + index - shift.
                        decoded[index] = codec.decode(key + index + codec.offset(codePoint) - shift);
                        index++;
                    }
                    transaction.replace(R.id.linContainer, fragment, new String(decoded, 0, index));
                } else if (view == 5) {
                    Fragment fragment = Fragment.instantiate(this, EducationFragment.class.getName());
                    transaction.replace(R.id.linContainer, fragment, MessageDecoder.decodeTag("", (short) (SeedMixer.newSeed() ^ 0xffff8c82)));
                }
                try {
                    // commit throws IllegalStateException once the activity's state has been
                    // saved. The switch is then skipped and only logged.
                    transaction.commit();
                } catch (IllegalStateException e) {
                    CrashHandler.logMessage(TAG, MessageDecoder.decodeMessage("",
                            (short) (KeyProvider.getKey() ^ 0xffff9689)) + e.getMessage());
                }
                break;
            }
            case 1398: { // Click listener
                // Click handling: left_action behaves like the hardware back button, and the
                // practice title toggles the list. Any other view goes to the superclass.
                View v = (View) args[0];
                int id = v.getId();
                if (id != R.id.left_action) {
                    if (id != R.id.practiceName) {
                        super.onClick(v);
                        break;
                    }
                    if (practiceListSection.getVisibility() == View.VISIBLE) {
                        practiceListSection.setVisibility(View.GONE);
                        break;
                    }
                    // bringToFront makes the list draw above the fragment container when it opens.
                    practiceListSection.bringToFront();
                    practiceListSection.setVisibility(View.VISIBLE);
                    break;
                }
                // this will work same as phone back button click
                onBackPressed();
                break;
            }
            default:
                return super.dispatch(methodIndex, args);

        }
        return result;
    }

    /**
     * Static entry point. Its only case receives the activity followed by the four item-click
     * arguments and hands them to that activity's dispatchInternal. It returns null in every case.
     */
    public static Object dispatchStatic(int methodId, Object... args) {
        switch (methodId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 6: {
                MyRecordsActivityNew2 context = (MyRecordsActivityNew2) args[0];
                AdapterView<?> adapterView = (AdapterView<?>) args[1];
                View view = (View) args[2];
                int pos = (Integer) args[3];
                long id = (Long) args[4];
                context.dispatchInternal(174257, adapterView, view, pos, id);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void switchView(int code) {
        dispatchInternal(123457, code);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return dispatchInternal(method, args);
    }

    /**
     * Returns the matched portal account through dispatchInternal, or null.
     */
    public LocalPortalUser areaSizeNumerator() {
        return (LocalPortalUser) dispatchInternal(114751);
    }

    public int selectedView() {
        // Unboxes the Integer that dispatchInternal returns.
        return (Integer) dispatchInternal(57377);
    }

    /**
     * Alias that returns the same value as selectedView.
     */
    public int getViewMode() {
        return selectedView();
    }

    /**
     * Alias that returns the same value as areaSizeNumerator.
     */
    public LocalPortalUser getSelectedPortalUser() {
        return areaSizeNumerator();
    }

    /**
     * Routed call, also made at the start of the view-switch case before its transaction is built.
     */
    public void showFragment(int view) {
        dispatchInternal(127503, view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchInternal(29758, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        dispatchInternal(38259);
    }

    @Override
    public void onClick(View v) {
        dispatchInternal(5648, v);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.my_records_activity_new_2);
        CommonUtilities.pairViews(findViewById(R.id.header),
                findViewById(R.id.horSeprator2));
        hideRightAction();
        Intent intent = getIntent();
        // Missing view codes fall back to 4, the chart view.
        currentView = intent.getIntExtra(IntegrityScanner.decodeString("",
                (short) (SeedMixer.newSeed() ^ 0xfffffb2b), (short) (SeedMixer.newSeed() ^ 0xfffff3bf)), 4);
        String closeKey = IntegrityScanner.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffff9e3c));
        boolean hasExtra = intent.hasExtra(closeKey);
        if (hasExtra) {
            closeOnBack = intent.getBooleanExtra(closeKey, false);
        }
        // The source key is decoded by subtracting table[index % length] XOR (s5 + index) from
        // each offset.
        short s5 = (short) (RandomSource.getSeedInt() ^ 0xffffd94d);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            Codec2 codec = Codec2.select(codePoint);
            int offset = codec.offset(codePoint);
            short[] keyTable = KeyTable.shortValues;
            decoded[index] = codec.decode(offset - (keyTable[index % keyTable.length] ^ s5 + index));
            index++;
        }
        String s = new String(decoded, 0, index);
        if (intent.hasExtra(s)) {
            sourceView = intent.getStringExtra(s);
        }
        // Without a current user, or without a linked user, the account list stays empty. Then no
        // practice is selected and the list shows no rows.
        LocalHealowUser healowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(23385);
        List<LocalPortalUser> portalUsers;
        if (healowUser != null) {
            LocalHealowUser linkedUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(102140);
            if (linkedUser != null) {
                // When both users share a uid, the database returns their portal accounts
                // directly. Otherwise it returns a map whose non-empty list values are joined in
                // the map's iteration order. For example, values of sizes 2 and 0 give two
                // accounts.
                if (linkedUser.getHealowUid() == healowUser.getHealowUid()) {
                    portalUsers = (List) HealowDatabase.getInstance().dispatch(163682, healowUser.getHealowUid(), true);
                } else {
                    portalUsers = new ArrayList<>(0);
                    HealowDatabase db = HealowDatabase.getInstance();
                    int linkedUid = linkedUser.getHealowUid();
                    int healowUid = healowUser.getHealowUid();
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) db.dispatch(104186, linkedUid, healowUid, true))
                            .entrySet()) {
                        List value = (List) entry.getValue();
                        if (!value.isEmpty()) {
                            portalUsers.addAll(value);
                        }
                    }
                }
            } else {
                portalUsers = new ArrayList<>(0);
            }
        } else {
            portalUsers = new ArrayList<>(0);
        }
        TextView screenTitle = (TextView) findViewById(R.id.practiceName);
        this.practiceNameView = screenTitle;
        screenTitle.setSelected(true);
        this.practiceNameView.setOnClickListener(this);
        // The first account matching both intent ids wins, and a missing id reads as -1. With no
        // match, selectedPortalUser stays null and the title text is set to null.
        if (!portalUsers.isEmpty()) {
            int apuId = intent.getIntExtra(LibraryGuard.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffe68a)), -1);
            int portalUid = intent.getIntExtra(BinaryUtil.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffff97f2), (short) (RandomSource.getSeedInt() ^ 0xffffc0b3)), -1);
            int size = portalUsers.size();
            for (int position = 0; position < size; position++) {
                LocalPortalUser pu = portalUsers.get(position);
                if (pu != null && pu.getPortalApuId() == apuId && pu.getPortalUid() == portalUid) {
                    this.selectedPortalUser = pu;
                    selectedPosition = position;
                    break;
                }
            }
            TextView nameView = practiceNameView;
            nameView.setSelected(true);
            LocalPortalUser selected = this.selectedPortalUser;
            String name = selected != null ? selected.getPracticeName() : null;
            nameView.setText(name);
            short s6 = (short) (PcgRandom.getIntValue() ^ 0xffffc0a3);
            short s7 = (short) (PcgRandom.getIntValue() ^ 0xffffe9c0);
            int[] decoded2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasMore()) {
                int codePoint = cursor2.nextChar();
                Codec2 codec = Codec2.select(codePoint);
                // Each code point is shifted by s6 + s7 + index.
                decoded2[index2] = codec.decode(s6 + index2 + codec.offset(codePoint) + s7);
                index2++;
            }
            String key = new String(decoded2, 0, index2);
            // Writes the practice name back into this activity's own intent, so later getIntent
            // reads see it.
            intent.putExtra(key, name);
        }
        practiceListSection = findViewById(R.id.practiceListSection);
        ListView listView = (ListView) findViewById(R.id.practiceList);
        // The adapter gets a copy of the list, so changes made through the adapter do not touch
        // portalUsers.
        PracticeAdapter adapter = new PracticeAdapter(this, new ArrayList<>(portalUsers));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new RecordsItemClickListener(this));
        switchView(currentView);
    }

    /**
     * Inner adapter for the practice drop-down. As an inner class it reads the activity's
     * selectedPortalUser and selectedPosition when it draws rows.
     */
    public class PracticeAdapter extends ArrayAdapter<LocalPortalUser> {

        public Context context;

        /**
         * ArrayAdapter inflates list_item_practice_details and writes each item's text into
         * practiceName; getView then overwrites it.
         */
        public PracticeAdapter(Context context, List<LocalPortalUser> list) {
            super(context, R.layout.list_item_practice_details, R.id.practiceName, list);
            this.context = context;
            Iterator<LocalPortalUser> iterator = list.iterator();

            // Makes one CommonUtilities call per account, passing the APU id as a string and a
            // RecordsBitmapListener bound to this adapter.
            while (iterator.hasNext()) {
                CommonUtilities.dispatch(46, MyRecordsActivityNew2.this,
                        String.valueOf(iterator.next().getPortalApuId()),
                        new RecordsBitmapListener(this));
            }

        }

        /**
         * Callback target for a loaded bitmap. The bitmap itself is not used; only a redraw is
         * triggered.
         */
        public static void onBitmapLoaded(PracticeAdapter adapter, Bitmap bitmap) {
            adapter.refreshList(bitmap);
        }

        private void refreshList(final Bitmap bitmap) {
            // A redraw makes getView fetch each row's logo from HealowDatabase again, so newly
            // stored logos appear.
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // View-holder pattern: the four views are looked up once per inflated row and reused
            // through the tag.
            PracticeDetailsViewHolderMulti holder = null;
            if (view == null) {
                view = super.getView(position, null, parent);
                TextView nameView = (TextView) view.findViewById(R.id.practiceName);
                TextView addressView = (TextView) view.findViewById(R.id.practiceAddress);
                ImageView checkMark = (ImageView) view.findViewById(R.id.checkMark);
                ImageView practiceImage = (ImageView) view.findViewById(R.id.practiceImage);
                holder = new PracticeDetailsViewHolderMulti(nameView, addressView, checkMark, practiceImage);
                view.setTag(holder);
            } else {
                holder = (PracticeDetailsViewHolderMulti) view.getTag();
            }
            LocalPortalUser portalUser = (LocalPortalUser) this.getItem(position);
            holder.nameView.setText(portalUser.getPracticeName());
            holder.addressView.setText(portalUser.getPracticeFullAddress());
            LocalPortalUser selected = selectedPortalUser;
            // The check mark needs both the position and the APU id to match. For example, if
            // position 1 is selected, row 1 shows it only when its account has the same APU id as
            // selectedPortalUser.
            if (selectedPosition == position && selected != null && selected.getPortalApuId() == portalUser
                    .getPortalApuId()) {
                holder.checkMark.setVisibility(View.VISIBLE);
            } else {
                holder.checkMark.setVisibility(View.GONE);
            }
            HealowDatabase db = HealowDatabase.getInstance();
            // The logo is looked up by the practice's APU id. When one is found, a gray rounded
            // border is set and a rounded copy is shown.
            Bitmap logo = (Bitmap) db.dispatch(76631, context, String.valueOf(portalUser.getPortalApuId()));
            if (logo != null) {
                holder.imageView.setBackgroundResource(R.drawable.rounded_img_grey_border);
                Bitmap rounded = (Bitmap) CommonUtilities.dispatch(34008, logo, MyRecordsActivityNew2.this, 52, 52, 20);
                holder.imageView.setImageBitmap(rounded);
            } else {
                // Without a stored logo, the default hospital icon is shown and the image view is
                // passed to StorageHelper with a null argument.
                holder.imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.dashboard_after_login_hospital_icon));
                StorageHelper.dispatch(161522, holder.imageView, null);
            }
            return view;
        }

    }

    /**
     * Static holder for one practice row's views, created once per inflated row and stored as the
     * row's tag.
     */
    public static class PracticeDetailsViewHolderMulti {
        public final TextView addressView;
        public final TextView nameView;
        public final ImageView checkMark;
        public final ImageView imageView;

        public PracticeDetailsViewHolderMulti(TextView nameView, TextView addressView,
                                              ImageView checkMark, ImageView imageView) {
            this.nameView = nameView;
            this.addressView = addressView;
            this.checkMark = checkMark;
            this.imageView = imageView;
        }

    }
}
