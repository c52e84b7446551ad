/*
 * Shows the signed-in user's linked portal accounts as a list, with one section per person and one
 * child row per portal account. On each resume, handleResume reads the current user from
 * HealowDatabase and stores its uid in currentHealowUid. It then merges the per-link account maps
 * into AccountSection objects and gives them to a new AccountsAdapter. For each section row, the
 * adapter's getView calls showAccounts, which inflates the account rows and sets their status,
 * badges and click handlers. Lifecycle and listener callbacks forward into processEvent, which
 * picks a handler from a slot derived from the event id. AccountClickListener handles re-login,
 * the consent form and unlinking; currentHealowUid is the state it shares with the activity.
 */
package com.cynelix.healow.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.InitialSetupWizard;
import com.cynelix.healow.authentication.PortalLoginActivity;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.ProfileImage;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;
import com.cynelix.healow.utils.ListViewRowType;
import com.cynelix.healow.views.SimpleWebViewActivity;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.reflect.BinaryUtil;
import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import reflect.KeyDecoder;
import reflect.KeyProvider;
import reflect.KeySource;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import reflect.TextDecoder;

import androidx.core.content.ContextCompat;

import unnamed.RequestTask;
import unnamed.ColorConstants;
import unnamed.DialogFactory;
import unnamed.StorageHelper;
import unnamed.TextUtils2;
import unnamed.SettingsStore;
import unnamed.PreferenceStore;
import unnamed.RequestParams;
import unnamed.Dispatcher19;
import unnamed.CalendarUtils;
import unnamed.HealowDatabase;
import unnamed.AccountAvatarCallback;
import unnamed.AccountDialogClickListener;

/**
 * Screen for managing linked accounts, built on CustomNewTitleActivity, whose right action and
 * title image it drives from the current user's state.
 */
public class SettingsAccountsActivity extends CustomNewTitleActivity {

    /**
     * Uid of the signed-in user, or -1 when HealowDatabase returns no user; it is refreshed in
     * handleResume and read by AccountClickListener for intents and for the unlink URL, so it is
     * only meaningful after the first resume.
     */
    public int currentHealowUid;

    /**
     * Request code for the consent-form screen; handleActivityResult closes this screen only when
     * a result comes back with this code and RESULT_OK.
     */
    private static final int TILL_MY_ACCOUNT = 101;

    /**
     * Central router for instance events: the slot is the remainder of eventId divided by a
     * constant XORed with MersenneRandom.randomInt(), and the case for that slot casts the
     * positional args. Callers must pass arguments in the order and types the matching case
     * expects, or a ClassCastException follows.
     */
    private Object processEvent(int eventId, Object... args) {
        // Java's % takes the sign of the dividend, so with the positive event ids passed by this
        // class the slot is never negative.
        int _slot = eventId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (_slot) {
            case 1: return bindAccountRows((List) args[0], (SectionRowViews) args[1]);
            case 4: return bitmapResult((AccountRowViews) args[0], (Bitmap) args[1]);
            case 5: return handleActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
            case 7: return handleResume();
            case 1398: return handleClick((View) args[0]);
            // Unknown slots go to the superclass router with the computed slot rather than the
            // original event id.
            default: return super.dispatch(_slot, args);
        }
    }

    /**
     * Static counterpart of processEvent; it has only one case, and unknown slots return null
     * instead of reaching any superclass.
     */
    public static Object processStaticEvent(int eventId, Object... args) {
        int _slot = eventId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (_slot) {
            // The case receives the activity as its first argument, so code without an instance
            // can still reach bitmapResult through staticBitmapResult.
            case 3: return staticBitmapResult((SettingsAccountsActivity) args[0], (AccountRowViews) args[1], (Bitmap) args[2]);
            default: return null;
        }
    }

    /**
     * Exposes the instance router through the superclass dispatch signature, so anything holding
     * this activity as a CustomNewTitleActivity reaches the same handlers.
     */
    @Override
    public Object dispatch(int eventId, Object... args) {
        return processEvent(eventId, args);
    }

    /**
     * The three arguments are boxed in the order handleActivityResult expects: request code,
     * result code, then the intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        processEvent(184880, requestCode, resultCode, data);
    }

    /**
     * Clicks on views registered with this activity, such as the right icon set in handleResume,
     * enter here and are routed to handleClick.
     */
    @Override
    public void onClick(View view) {
        processEvent(26898, view);
    }

    /**
     * Only sets up the static frame; the list content is loaded in handleResume so that it is
     * rebuilt every time the screen comes back into view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before handleResume looks up settingsMyAccountList, which it can
        // do because onResume always follows onCreate.
        setContentView(R.layout.settings_my_accounts);
        // The right action starts hidden; handleResume sets its icon again only for the user types
        // that may add accounts.
        hideRightAction();
        setTitle(resolveText(R.string.settings_my_accounts));
    }

    /**
     * super.onResume is called inside handleResume, not here; Android throws if an activity's
     * onResume never reaches the superclass, so that call must stay in the handler.
     */
    @Override
    public void onResume() {
        processEvent(53132);
    }

    /**
     * Called from AccountsAdapter.getView for every section row it binds; it rebuilds that
     * section's child account rows inside the given holder.
     */
    public void showAccounts(List accounts, SectionRowViews holder) {
        processEvent(127501, accounts, holder);
    }

    /**
     * Static bridge into bitmapResult for code that only holds the activity as an argument; it
     * always returns null.
     */
    private static Object staticBitmapResult(SettingsAccountsActivity self, AccountRowViews views, Bitmap bitmap) {
        self.processEvent(167879, views, bitmap);
        return null;
    }

    /**
     * Applies a loaded facility image to an account row. A non-null bitmap gets the grey rounded
     * border and is resized through CommonUtilities before display. A null bitmap leads to a
     * StorageHelper.dispatch call with the facility icon and null, the same call used elsewhere in
     * this class with a drawable.
     */
    private Object bitmapResult(AccountRowViews views, Bitmap bitmap) {
        Bitmap result = bitmap;
        if (result != null) {
            views.facilityIcon.setBackgroundResource(R.drawable.rounded_img_grey_border);
            // The activity is passed along with the bitmap so the helper has a context for its
            // resize; the numeric arguments go to CommonUtilities as they stand.
            Bitmap resizedBitmap = (Bitmap) CommonUtilities.dispatch(34008, result, SettingsAccountsActivity.this, 42, 42, 17);
            views.facilityIcon.setImageBitmap(resizedBitmap);
        } else {
            StorageHelper.dispatch(161522, views.facilityIcon, null);
        }

        return null;
    }

    /**
     * Rebuilds the whole screen state on each resume: header icons, the header-colour flag check
     * and the account sections handed to a new adapter.
     */
    private Object handleResume() {
        // Must run first and exactly once per resume, as required by the Android lifecycle
        // contract.
        super.onResume();

        LocalHealowUser currentUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(49015);
        // For example, a user with uid 57 gives currentHealowUid 57; with no stored user it
        // becomes -1, and every later query in this method is made with -1.
        currentHealowUid = currentUser != null ? currentUser.getHealowUid() : -1;

        // The add icon appears in two cases: the user has a type that matches the KeyDecoder value
        // case-insensitively, or there is no user or no user type. A user whose type differs gets
        // no right icon.
        if(currentUser != null && currentUser.getUserType() != null) {
            if (KeyDecoder.decode("", (short) (KeyProvider.getKey() ^ 0xffffe7ef), (short) (KeyProvider.getKey() ^ 0xffffe9fb)).equalsIgnoreCase(currentUser.getUserType())) {
                setRightIcon(R.drawable.myaccount_add_icon, this);
            }
        }
        else {
            setRightIcon(R.drawable.myaccount_add_icon, this);
        }
        HealowDatabase database = HealowDatabase.getInstance();

        // The database answer is unboxed; when it is false, the title shows the re-authentication
        // image, otherwise the title image is left as it is.
        if (!(Boolean) database.dispatch(74463, currentHealowUid))
            setTitleRightImage(R.drawable.re_authentication_icon);

        // LinkedHashMap keeps sections in the order the link maps are merged; if two links return
        // the same key, putAll keeps the later list under the earlier position.
        Map<Integer, List<LocalPortalUser>> map = new LinkedHashMap();

        // Ids of the links for this user; the true argument is passed to the database query as it
        // stands.
        List<Integer> invitedUserLinksIds = (List<Integer>) database.dispatch(167940, currentHealowUid, true);

        int uid = currentHealowUid;
        short flagSeed = (short) (SeedTable.nextPosition() ^ 0xffffae27);
        short flagOffset = (short) (SeedTable.nextPosition() ^ 0xffffe215);
        // Builds a string one character at a time: each code from the cursor is mapped through its
        // CharCodec using two SeedTable-derived shorts and the character's index, and the result
        // is the flag name checked just below.
        int[] flagChars = new int["".length()];
        CharCursor flagCursor = new CharCursor("");
        int flagLength = 0;
        while (flagCursor.hasNext()) {
            int code = flagCursor.next();
            CharCodec codec = CharCodec.of(code);
            flagChars[flagLength] = codec.fromCode(flagSeed + flagLength + codec.toCode(code) - flagOffset);
            flagLength++;
        }
        // The current uid is passed as both of the first two arguments; the header colours are
        // reapplied only while this flag reads as unset.
        boolean isAlreadyApplied = SettingsStore.isFlagSet(uid, uid, new String(flagChars, 0, flagLength));

        if (!isAlreadyApplied) {
            applyHeaderColors();
        }

        for (Integer linkId : invitedUserLinksIds) {
            // Null entries are skipped because intValue on a null Integer would throw.
            if (linkId != null) {
                map.putAll((Map) database.dispatch(148809, currentHealowUid, linkId.intValue()));
            }
        }

        // Each map entry becomes at most one section; an entry with an empty user list produces
        // none.
        List<AccountSection> accountSections = new ArrayList();
        for (Map.Entry<Integer, List<LocalPortalUser>> entry : map.entrySet()) {
            List<LocalPortalUser> users = entry.getValue();
            AccountSection section = null;
            for (LocalPortalUser user : users) {
                // Only the first user of the entry fills the section header (uid, relation, name,
                // label, formatted birth date, gender). The whole list, including that first user,
                // becomes the section's accounts, so later users show only as child rows.
                if (section == null) {
                    GregorianCalendar dobCal = new GregorianCalendar();
                    dobCal.setTime(user.getDob());
                    section = new AccountSection(user.getHealowUid(),
                            user.getRelationId(), user.getFullName(),
                            (String) Global.relationshipLabels.get(user.getRelationId()),
                            (String) CalendarUtils.calendarOp(80751, dobCal), user.getGender(), users);

                    accountSections.add(section);
                }
            }
        }

        // A fresh adapter is created on every resume, so changes made on other screens, such as an
        // unlinked account, show up when the user returns.
        AccountsAdapter adapter = new AccountsAdapter(accountSections);
        ((ListView) findViewById(R.id.settingsMyAccountList)).setAdapter(adapter);

        return null;
    }

    /**
     * Handles results from screens started with startActivityForResult; only the consent form uses
     * TILL_MY_ACCOUNT here.
     */
    private Object handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful consent-form result marks this screen's own result as OK and closes it,
        // which passes the success on to whoever started this screen for a result.
        if (requestCode == TILL_MY_ACCOUNT && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            onBackPressed();
            finish();
        }

        return null;
    }

    /**
     * Handles clicks from the activity's own header: the right action opens the setup wizard, and
     * every other id goes to the superclass handler.
     */
    private Object handleClick(View view) {
        int vid = view.getId();
        if (vid == R.id.right_action) {
            Intent intent = new Intent(SettingsAccountsActivity.this, InitialSetupWizard.class);
            // Builds an extra name from a literal in the same character-by-character way; here
            // each code is shifted by a ShortTable entry combined with the seed and the index.
            short wizardSeed = (short) (PcgRandom.getIntValue() ^ 0xffffc278);
            int[] wizardChars = new int["".length()];
            CharCursor wizardCursor = new CharCursor("");
            int wizardLength = 0;
            while (wizardCursor.hasNext()) {
                int code = wizardCursor.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.toCode(code);
                short[] table = ShortTable.values;
                // Operator precedence matters: + binds tighter than ^, so the table entry is XORed
                // with (seed + seed + index), and the code is added after that.
                wizardChars[wizardLength] = codec.fromCode((table[wizardLength % table.length] ^ wizardSeed + wizardSeed + wizardLength) + value);
                wizardLength++;
            }
            // The wizard receives a boolean true under the extra name built above.
            intent.putExtra(new String(wizardChars, 0, wizardLength), true);
            PreferenceStore preferenceStore = PreferenceStore.create();
            String key = CryptoUtils.decodeXor("", (short) (SeedTable.nextPosition() ^ 0xffffa695), (short) (SeedTable.nextPosition() ^ 0xffff9ff3));

            // The stored boolean defaults to false, so the extra is added only when the preference
            // was set to true; this keeps the wizard from seeing an explicit false.
            if ((Boolean) preferenceStore.invoke(80751, key, false))
                intent.putExtra(key, true);

            // Both extras are fixed values that the wizard reads by the names produced by the
            // DeviceProbe and BinaryUtil decoders.
            intent.putExtra(DeviceProbe.decodeText("", (short) (KeyProvider.getKey() ^ 0xffff8d88), (short) (KeyProvider.getKey() ^ 0xffffafcc)), 2);
            intent.putExtra(BinaryUtil.decodeOffset("", (short) (KeySource.getKey() ^ 0x20ca), (short) (KeySource.getKey() ^ 0x5667)), true);

            // EnvironmentChecks.check runs before launch, and any exception it throws is
            // swallowed, so the wizard opens whatever the check reports.
            try {
                EnvironmentChecks.check();
            } catch (Exception e) {
                // a failed check does not stop the navigation
            }
            startActivity(intent);
        } else {
            // Any other view id, such as the title bar's own controls, goes to the superclass
            // handler.
            super.onClick(view);
        }

        return null;
    }

    /**
     * Adapter with one list row per AccountSection; each row shows the person's header and hosts
     * the child rows added by showAccounts.
     */
    public class AccountsAdapter extends BaseAdapter {
        /**
         * Holds the list passed by handleResume itself, not a copy, so any change to that list
         * changes what the adapter reports.
         */
        public final List<AccountSection> items;
        public LayoutInflater inflater;

        public AccountsAdapter(List<AccountSection> data) {
            this.items = data;
            // Context.getSystemService(Class) resolves the inflater from the enclosing activity.
            this.inflater = (LayoutInflater) getSystemService(LayoutInflater.class);
        }

        /**
         * Router for the adapter's overrides, using the same remainder scheme as processEvent;
         * unknown slots return null, which an unboxing caller would turn into a
         * NullPointerException.
         */
        public Object handleEvent(int eventId, Object... args) {
            int _slot = eventId % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (_slot) {
                case 839: return items.size();
                case 916: return getItem((Integer) args[0]);
                // The item id is simply the position, widened to long, which is the boxed Long
                // that getItemId unboxes.
                case 919: return (long) ((Integer) args[0]).intValue();
                case 920: return getItemViewType((Integer) args[0]);
                case 1043: return getView((Integer) args[0], (View) args[1], (ViewGroup) args[2]);
                // getViewTypeCount casts this to Integer, so the row-type count must come back as
                // an int value.
                case 1044: return ListViewRowType.TOTAL_TYPES;
                default: return null;
            }
        }

        @Override
        public int getViewTypeCount() {
            return (Integer) handleEvent(117919);
        }

        /**
         * Since items holds only AccountSection objects, every non-null entry gives SECTION_ROW. A
         * null entry gives -1, and getView then returns convertView untouched.
         */
        @Override
        public int getItemViewType(int position) {
            int mPosition = (Integer) position;

            Object item = getItem(mPosition);
            if (item instanceof AccountSection) {
                return ListViewRowType.SECTION_ROW.ordinal();
            } else if (item instanceof LocalPortalUser) {
                return ListViewRowType.DATA_ROW.ordinal();
            }

            return -1;
        }

        @Override
        public long getItemId(int position) {
            return (Long) handleEvent(9419, position);
        }

        @Override
        public int getCount() {
            return (Integer) handleEvent(81589);
        }

        @Override
        public Object getItem(int position) {
            int mPosition = (Integer) position;
            return items.get(mPosition);
        }

        /**
         * Binds one section row. A recycled view keeps its SectionRowViews in the tag, so
         * findViewById runs only when the view is first inflated. Every visual property is set on
         * each call so that a reused view never keeps another person's data.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int pos = (Integer) position;
            View convView = convertView;
            ViewGroup parentGroup = parent;

            if (getItemViewType(position) == ListViewRowType.SECTION_ROW.ordinal()) {
                SectionRowViews sectionRowViews;
                if (convView == null) {
                    // Inflated without a parent, so the root layout parameters declared in that
                    // XML are not applied.
                    convView = inflater.inflate(R.layout.list_items_settings_my_accounts_section_new, null);

                    sectionRowViews = new SectionRowViews((ImageView) convView.findViewById(R.id.AccountOwnerProfilePic),
                            ((TextView) convView.findViewById(R.id.AccountOwnerName)),
                            ((TextView) convView.findViewById(R.id.AccountOwnerRelationship)),
                            ((LinearLayout) convView.findViewById(R.id.llchildview)),
                            ((RelativeLayout) convView.findViewById(R.id.rlAccoutViewContainer)));
                    convView.setTag(sectionRowViews);

                    // Removes any click and long-click handlers from the section view itself; taps
                    // are handled by the child account rows and their buttons instead.
                    convView.setOnClickListener(null);
                    convView.setOnLongClickListener(null);
                    convView.setLongClickable(false);

                } else {
                    sectionRowViews = (SectionRowViews) convView.getTag();
                }

                // The first section is styled as the primary account: no top divider and the
                // primary border. Both branches set the divider and border because a recycled view
                // may come from the other position.
                if (pos == 0) {
                    convView.findViewById(R.id.topDivider).setVisibility(View.GONE);
                    StorageHelper.dispatch(161522, sectionRowViews.accountContainer,
                            getResources().getDrawable(R.drawable.primaryaccountborderdrawable));
                } else {
                    convView.findViewById(R.id.topDivider).setVisibility(View.VISIBLE);
                    StorageHelper.dispatch(161522, sectionRowViews.accountContainer,
                            getResources().getDrawable(R.drawable.secondaryaccountborderdrawable));
                }

                AccountSection section = (AccountSection) getItem(pos);

                // The avatar is cached on the section object, so it is loaded at most once per
                // section while that object lives; handleResume creates new sections, so each
                // resume reloads it.
                if (section.avatar == null) {
                    // Relation 1 takes the application's avatar. Other relations with a positive
                    // uid load stored bytes from the database and convert them to a rounded
                    // bitmap. Any other case leaves the avatar null, and the default icon is used
                    // below.
                    if (section.relationId == 1) {
                        section.avatar = ((HealowApplication) getApplication()).getAvatarBitmap();
                    } else if (section.healowUid > 0) {
                        byte[] byteContent = (byte[]) HealowDatabase.getInstance().dispatch(59548, section.healowUid);
                        ProfileImage image = new ProfileImage();
                        image.setBytes(byteContent);
                        section.avatar = image.getRoundedBitmap(SettingsAccountsActivity.this);
                        // Frees the ProfileImage's buffers once the rounded bitmap has been
                        // produced, keeping only the bitmap cached on the section.
                        image.releaseMemory();
                    }
                }

                // The else branch matters for recycling: without it, a reused row could still show
                // the previous person's picture.
                if (section.avatar != null)
                    sectionRowViews.profilePic.setImageBitmap(section.avatar);
                else
                    sectionRowViews.profilePic.setImageResource(R.drawable.dashboard_after_login_user_icon_white);

                sectionRowViews.ownerName.setText(section.fullName);
                // The details line always starts with the relationship label; the birth date and
                // gender are added only when present.
                StringBuilder sectionDetails = new StringBuilder();
                sectionDetails.append(section.relationLabel);
                boolean hasDob = TextUtils2.isNotEmpty(section.dateOfBirth);

                short prefixSeed = (short) (PcgRandom.getIntValue() ^ 0xffffb732);
                int[] prefixChars = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int code = prefixCursor.next();
                    CharCodec codec = CharCodec.of(code);
                    int value = codec.toCode(code);
                    short[] table = ShortTable.values;
                    prefixChars[prefixLength] = codec.fromCode((table[prefixLength % table.length] ^ prefixSeed + prefixSeed + prefixLength) + value);
                    prefixLength++;
                }
                // Separator placed before both the birth-date part and the gender part of the
                // details line.
                String detailPrefix = new String(prefixChars, 0, prefixLength);

                // With a non-empty date, the line becomes label + separator + date + a built
                // string + the localized years text; an empty or null date adds nothing.
                if (hasDob) {
                    StringBuilder dobDetails = new StringBuilder().append(detailPrefix).append(section.dateOfBirth);
                    short yearsSeed = (short) (SeedTable.nextPosition() ^ 0xffff95a0);
                    short yearsStep = (short) (SeedTable.nextPosition() ^ 0xffffd2c2);
                    int[] yearsChars = new int["".length()];
                    CharCursor yearsCursor = new CharCursor("");
                    int yearsLength = 0;
                    while (yearsCursor.hasNext()) {
                        int code = yearsCursor.next();
                        CharCodec codec = CharCodec.of(code);
                        int value = codec.toCode(code);
                        short[] table = ShortTable.values;
                        yearsChars[yearsLength] = codec.fromCode((table[yearsLength % table.length] ^ yearsSeed + yearsSeed + yearsLength * yearsStep) + value);
                        yearsLength++;
                    }
                    sectionDetails.append(dobDetails.append(new String(yearsChars, 0, yearsLength))
                            .append(resolveText(R.string.general_years)).toString());
                }

                // The gender is compared case-insensitively with two values for female and two for
                // male. A gender that matches neither pair adds nothing, and an empty gender is
                // skipped.
                if (TextUtils2.isNotEmpty(section.gender)) {
                    short femaleSeed = (short) (MersenneRandom.randomInt() ^ 0xffffe4de);
                    short femaleOffset = (short) (MersenneRandom.randomInt() ^ 0xffffd431);
                    int[] femaleChars = new int["".length()];
                    CharCursor femaleCursor = new CharCursor("");
                    int femaleLength = 0;
                    while (femaleCursor.hasNext()) {
                        int code = femaleCursor.next();
                        CharCodec codec = CharCodec.of(code);
                        femaleChars[femaleLength] = codec.fromCode(codec.toCode(code) - (femaleSeed + femaleLength) + femaleOffset);
                        femaleLength++;
                    }
                    String otherFemaleGender = new String(femaleChars, 0, femaleLength);

                    short maleSeed = (short) (SeedTable.nextPosition() ^ 0xffff89c8);
                    short maleStep = (short) (SeedTable.nextPosition() ^ 0xfffff566);
                    int[] maleChars = new int["".length()];
                    CharCursor maleCursor = new CharCursor("");
                    int maleLength = 0;
                    while (maleCursor.hasNext()) {
                        int code = maleCursor.next();
                        CharCodec codec = CharCodec.of(code);
                        maleChars[maleLength] = codec.fromCode(codec.toCode(code) - (maleLength * maleStep ^ maleSeed));
                        maleLength++;
                    }
                    String maleGender = new String(maleChars, 0, maleLength);

                    short otherMaleSeed = (short) (SeedMixer.newSeed() ^ 0xffff9ead);
                    short otherMaleOffset = (short) (SeedMixer.newSeed() ^ 0xffff88fd);
                    int[] otherMaleChars = new int["".length()];
                    CharCursor otherMaleCursor = new CharCursor("");
                    int otherMaleLength = 0;
                    while (otherMaleCursor.hasNext()) {
                        int code = otherMaleCursor.next();
                        CharCodec codec = CharCodec.of(code);
                        otherMaleChars[otherMaleLength] = codec.fromCode(otherMaleSeed + otherMaleLength + codec.toCode(code) - otherMaleOffset);
                        otherMaleLength++;
                    }
                    String otherMaleGender = new String(otherMaleChars, 0, otherMaleLength);

                    if (section.gender.equalsIgnoreCase(DeviceProbe.decodeText("", (short) (Seeds.seedInt() ^ 0x1cd9), (short) (Seeds.seedInt() ^ 0x3367)))
                            || section.gender.equalsIgnoreCase(otherFemaleGender))
                        sectionDetails.append(detailPrefix + resolveText(R.string.general_female_cap));
                    else if (section.gender.equalsIgnoreCase(maleGender)
                            || section.gender.equalsIgnoreCase(otherMaleGender))
                        sectionDetails.append(detailPrefix + resolveText(R.string.general_male_cap));
                }
                sectionRowViews.relationship.setText(sectionDetails.toString());

                // Child rows are rebuilt on every bind, so scrolling a section back into view
                // inflates its account rows again.
                showAccounts(section.accounts, sectionRowViews);
            }

            return convView;
        }

    }

    /**
     * Fills a section's child container with one inflated row per portal account. The row shows
     * the practice name and address, a guarantor or proxy badge, login or access status, and the
     * remove and re-login actions.
     */
    private Object bindAccountRows(List accounts, SectionRowViews holder) {
        List<LocalPortalUser> accountUsers = accounts;
        SectionRowViews sectionRowViews = holder;
        // Clears old children first; the holder may belong to a recycled view, and without this
        // the rows would pile up on each bind.
        sectionRowViews.childContainer.removeAllViews();
        LocalPortalUser portalUser = null;

        for (int i = 0; i < accountUsers.size(); i++) {
            portalUser = accountUsers.get(i);

            LayoutInflater inflater = (LayoutInflater) getSystemService(LayoutInflater.class);
            // Each row is inflated fresh, so any view this method leaves untouched keeps the
            // default from the XML layout rather than stale state.
            View accountRow = inflater.inflate(R.layout.list_items_settings_my_accounts_new, null);

            TextView txtbtnReLogin = (TextView) accountRow.findViewById(R.id.btnReLogin);
            txtbtnReLogin.setText(resolveText(R.string.settings_my_account_re_login));

            AccountRowViews rowViews = new AccountRowViews(
                    (TextView) accountRow.findViewById(R.id.txtHospitalName),
                    (TextView) accountRow.findViewById(R.id.txtHospitalAddress),
                    (ImageView) accountRow.findViewById(R.id.imgRemoveAccount),
                    txtbtnReLogin,
                    (ImageView) accountRow.findViewById(R.id.imgUserLocked),
                    (View) accountRow.findViewById(R.id.viewline2),
                    (ImageView) accountRow.findViewById(R.id.imgfacilityicon),
                    (TextView) accountRow.findViewById(R.id.btnconsentform),
                    (TextView) accountRow.findViewById(R.id.txtgauratororproxy),
                    (LinearLayout) accountRow.findViewById(R.id.llremove_action));

            // The row's holder is kept in its tag alongside the views it wraps.
            accountRow.setTag(rowViews);

            // Only the last row hides its divider; with three accounts, rows 0 and 1 show it and
            // row 2 hides it.
            if (i == accountUsers.size() - 1)
                rowViews.divider.setVisibility(View.GONE);
            else
                rowViews.divider.setVisibility(View.VISIBLE);

            // One listener per account, shared by the remove icon, the re-login button and, in the
            // consent case, the status text.
            AccountClickListener clickListener = new AccountClickListener(portalUser);

            int removeActionVisibility;
            final int VISIBLE = View.VISIBLE;
            final int GONE = View.GONE;

            // For relation 1, the remove action is hidden when the database returns exactly one
            // entry for that uid and shown otherwise. For other relations it is hidden only for
            // proxy-managed accounts.
            if (portalUser.getRelationId() == 1) {
                List<LocalPortalUser> userList = (List<LocalPortalUser>) HealowDatabase.getInstance().dispatch(76555, Integer.valueOf(portalUser.getHealowUid()));
                if (userList.size() == 1) {
                    removeActionVisibility = GONE;
                } else {
                    removeActionVisibility = VISIBLE;
                }
            } else {
                removeActionVisibility = portalUser.getProxyManaged() == 1 ? GONE : VISIBLE;
            }

            // The guarantor badge takes priority over the proxy badge; an account that is neither
            // keeps the badge visibility from the layout.
            if (portalUser.isGuarantor()) {
                rowViews.guarantorOrProxyText.setVisibility(VISIBLE);
                rowViews.guarantorOrProxyText.setText(resolveText(R.string.general_guarantor));
                StorageHelper.dispatch(161522, rowViews.guarantorOrProxyText, StorageHelper.getDrawable2(SettingsAccountsActivity.this, R.drawable.all_rounded_guarantor_drawable));

            } else if (portalUser.getProxyManaged() == 1) {
                rowViews.guarantorOrProxyText.setVisibility(VISIBLE);
                rowViews.guarantorOrProxyText.setText(resolveText(R.string.settings_my_acc_proxy_access));
                StorageHelper.dispatch(161522, rowViews.guarantorOrProxyText, StorageHelper.getDrawable2(SettingsAccountsActivity.this, R.drawable.all_rounded_proxyaccess_drawable));
            }

            // An authorised account hides the re-login button and lock icon, and its remove action
            // follows the visibility worked out above.
            if (portalUser.isAuthorised()) {
                rowViews.reLoginButton.setVisibility(GONE);
                rowViews.userLockedIcon.setVisibility(GONE);
                rowViews.actionLayout.setVisibility(removeActionVisibility);
            } else {
                // For unauthorised accounts, the action layout is hidden for proxy-managed
                // accounts and shown otherwise; branches below may change it again.
                if(portalUser.getProxyManaged() == 1) {
                    rowViews.actionLayout.setVisibility(GONE);
                }else{
                    rowViews.actionLayout.setVisibility(VISIBLE);
                }

                // The reason may be null; String.equalsIgnoreCase(null) returns false, so a null
                // reason matches no message and falls through to the default branch.
                final String reason = portalUser.getUnauthorizeReason();

                boolean proxyenabled = portalUser.getProxyManaged() == 1 ? true : false;

                short deactiveSeed = (short) (PcgRandom.getIntValue() ^ 0xffffe615);
                int[] deactiveChars = new int["".length()];
                CharCursor deactiveCursor = new CharCursor("");
                int deactiveLength = 0;
                while (deactiveCursor.hasNext()) {
                    int code = deactiveCursor.next();
                    CharCodec codec = CharCodec.of(code);
                    deactiveChars[deactiveLength] = codec.fromCode((deactiveSeed ^ deactiveLength) + codec.toCode(code));
                    deactiveLength++;
                }
                final String deactivemessage = new String(deactiveChars, 0, deactiveLength);

                // Reason text compared against the inactive case in both the proxy and non-proxy
                // branches.
                final String inactivemessage = IntegrityScanner.decodeText("", (short) (Seeds.seedInt() ^ 0x4dc3), (short) (Seeds.seedInt() ^ 0x7713));

                short colorSeed = (short) (SeedTable.nextPosition() ^ 0xffffb2b4);
                int[] colorChars = new int["y>?@ABC".length()];
                CharCursor colorCursor = new CharCursor("y>?@ABC");
                int colorLength = 0;
                while (colorCursor.hasNext()) {
                    int code = colorCursor.next();
                    CharCodec codec = CharCodec.of(code);
                    colorChars[colorLength] = codec.fromCode(codec.toCode(code) - (colorSeed + colorSeed + colorLength));
                    colorLength++;
                }
                // Colour string passed to ColorConstants.parse for the revoked, inactive and
                // deactivated status styles.
                final String statusTextColor = new String(colorChars, 0, colorLength);

                // Proxy-managed accounts with a reason are matched against consent, expiry,
                // revocation, inactive and deactivated values, in that order; the first match
                // wins.
                if (proxyenabled) {
                    if (TextUtils2.isNotEmpty(reason)) {
                        short consentSeed = (short) (KeyProvider.getKey() ^ 0xffffd417);
                        int[] consentChars = new int["".length()];
                        CharCursor consentCursor = new CharCursor("");
                        int consentLength = 0;
                        while (consentCursor.hasNext()) {
                            int code = consentCursor.next();
                            CharCodec codec = CharCodec.of(code);
                            int value = codec.toCode(code);
                            short[] table = ShortTable.values;
                            consentChars[consentLength] = codec.fromCode(value - (table[consentLength % table.length] ^ consentSeed + consentLength));
                            consentLength++;
                        }
                        final String proxiesconsentmessage = new String(consentChars, 0, consentLength);

                        // Consent case: the status text asks for a proxy consent signature and
                        // becomes clickable. Because statusText is the btnconsentform view, the
                        // click reaches the consent branch of AccountClickListener.onClick.
                        if (proxiesconsentmessage.equalsIgnoreCase(reason)) {
                            rowViews.reLoginButton.setVisibility(GONE);
                            rowViews.statusText.setVisibility(View.VISIBLE);
                            rowViews.statusText.setText(resolveText(R.string.settings_my_acc_sign_proxy_consent));
                            rowViews.statusText.setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(SettingsAccountsActivity.this, R.drawable.un_authorized_icon), null, null, null);
                            rowViews.statusText.setOnClickListener(clickListener);
                        } else if (LibraryGuard.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffff904d)).equalsIgnoreCase(reason)) {
                            rowViews.reLoginButton.setVisibility(GONE);
                            rowViews.statusText.setVisibility(View.VISIBLE);
                            rowViews.statusText.setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(SettingsAccountsActivity.this, R.drawable.un_authorized_icon), null, null, null);
                            rowViews.statusText.setText(resolveText(R.string.settings_my_acc_accessexpired));
                        } else {
                            short revokeSeed = (short) (KeyProvider.getKey() ^ 0xfffff839);
                            short revokeStep = (short) (KeyProvider.getKey() ^ 0xffffed80);
                            int[] revokeChars = new int["".length()];
                            CharCursor revokeCursor = new CharCursor("");
                            int revokeLength = 0;
                            while (revokeCursor.hasNext()) {
                                int code = revokeCursor.next();
                                CharCodec codec = CharCodec.of(code);
                                revokeChars[revokeLength] = codec.fromCode((revokeLength * revokeStep ^ revokeSeed) + codec.toCode(code));
                                revokeLength++;
                            }
                            final String revokeReason = new String(revokeChars, 0, revokeLength);

                            short secondRevokeSeed = (short) (MersenneRandom.randomInt() ^ 0xffffa748);
                            int[] secondRevokeChars = new int["".length()];
                            CharCursor secondRevokeCursor = new CharCursor("");
                            int secondRevokeLength = 0;
                            while (secondRevokeCursor.hasNext()) {
                                int code = secondRevokeCursor.next();
                                CharCodec codec = CharCodec.of(code);
                                secondRevokeChars[secondRevokeLength] = codec.fromCode(codec.toCode(code) - (secondRevokeSeed + secondRevokeLength));
                                secondRevokeLength++;
                            }
                            final String secondRevokeReason = new String(secondRevokeChars, 0, secondRevokeLength);

                            short thirdRevokeSeed = (short) (KeyProvider.getKey() ^ 0xfffffeb4);
                            int[] thirdRevokeChars = new int["".length()];
                            CharCursor thirdRevokeCursor = new CharCursor("");
                            int thirdRevokeLength = 0;
                            while (thirdRevokeCursor.hasNext()) {
                                int code = thirdRevokeCursor.next();
                                CharCodec codec = CharCodec.of(code);
                                thirdRevokeChars[thirdRevokeLength] = codec.fromCode(codec.toCode(code) - (thirdRevokeSeed ^ thirdRevokeLength));
                                thirdRevokeLength++;
                            }
                            final String thirdRevokeReason = new String(thirdRevokeChars, 0, thirdRevokeLength);

                            short fourthRevokeSeed = (short) (Seeds.seedInt() ^ 0x790b);
                            int[] fourthRevokeChars = new int["".length()];
                            CharCursor fourthRevokeCursor = new CharCursor("");
                            int fourthRevokeLength = 0;
                            while (fourthRevokeCursor.hasNext()) {
                                int code = fourthRevokeCursor.next();
                                CharCodec codec = CharCodec.of(code);
                                fourthRevokeChars[fourthRevokeLength] = codec.fromCode(fourthRevokeSeed + fourthRevokeSeed + fourthRevokeSeed + fourthRevokeLength + codec.toCode(code));
                                fourthRevokeLength++;
                            }
                            final String fourthRevokeReason = new String(fourthRevokeChars, 0, fourthRevokeLength);

                            // Any of five revocation values gives the same revoked style: parsed
                            // text colour, the rounded password-change background and no icon.
                            if (revokeReason.equalsIgnoreCase(reason)
                                    || SignatureUtils.decode("", (short) (RandomSource.getSeedInt() ^ 0xffff9083), (short) (RandomSource.getSeedInt() ^ 0xffffc2bc)).equalsIgnoreCase(reason)
                                    || secondRevokeReason.equalsIgnoreCase(reason)
                                    || thirdRevokeReason.equalsIgnoreCase(reason)
                                    || fourthRevokeReason.equalsIgnoreCase(reason)) {
                                rowViews.reLoginButton.setVisibility(GONE);
                                rowViews.statusText.setVisibility(View.VISIBLE);
                                rowViews.statusText.setTextColor(ColorConstants.parse(statusTextColor));
                                rowViews.statusText.setBackgroundResource(R.drawable.all_rounded_passwordchange_drawable);
                                rowViews.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                rowViews.statusText.setText(resolveText(R.string.settings_my_acc_accessrevoketext));
                            } else if (inactivemessage.equalsIgnoreCase(reason)) {
                                rowViews.reLoginButton.setVisibility(GONE);
                                rowViews.statusText.setVisibility(View.VISIBLE);
                                rowViews.statusText.setTextColor(ColorConstants.parse(statusTextColor));
                                rowViews.statusText.setBackgroundResource(R.drawable.all_rounded_passwordchange_drawable);
                                rowViews.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                rowViews.statusText.setText(resolveText(R.string.settings_my_acc_accountaccessinactivemsg));
                            } else if (deactivemessage.equalsIgnoreCase(reason)) {
                                rowViews.reLoginButton.setVisibility(GONE);
                                rowViews.statusText.setVisibility(View.VISIBLE);
                                rowViews.statusText.setTextColor(ColorConstants.parse(statusTextColor));
                                rowViews.statusText.setBackgroundResource(R.drawable.all_rounded_passwordchange_drawable);
                                rowViews.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                rowViews.statusText.setText(resolveText(R.string.settings_my_acc_accountaccessdeactivemsg));
                            } else {
                                rowViews.reLoginButton.setVisibility(GONE);
                                rowViews.statusText.setVisibility(View.VISIBLE);
                                rowViews.statusText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(SettingsAccountsActivity.this, R.drawable.un_authorized_icon), null, null, null);
                                rowViews.statusText.setText("");
                            }
                        }

                    } else {
                        // A proxy-managed account without a reason shows re-login, the lock icon
                        // and the action layout, overriding the hidden action layout set just
                        // above.
                        rowViews.statusText.setVisibility(View.GONE);
                        rowViews.reLoginButton.setVisibility(View.VISIBLE);
                        rowViews.userLockedIcon.setVisibility(View.VISIBLE);
                        rowViews.actionLayout.setVisibility(View.VISIBLE);
                    }


                } else {
                    // Non-proxy unauthorised accounts have only two special reasons; any other
                    // reason, or none, offers re-login with the lock icon and actions.
                    if (inactivemessage.equalsIgnoreCase(reason)) {
                        rowViews.reLoginButton.setVisibility(GONE);
                        rowViews.statusText.setVisibility(View.VISIBLE);
                        rowViews.statusText.setTextColor(ColorConstants.parse(statusTextColor));
                        rowViews.statusText.setBackgroundResource(R.drawable.all_rounded_passwordchange_drawable);
                        rowViews.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        rowViews.statusText.setText(resolveText(R.string.settings_my_acc_accountaccessinactivemsg));
                    } else if (deactivemessage.equalsIgnoreCase(reason)) {
                        rowViews.reLoginButton.setVisibility(GONE);
                        rowViews.statusText.setVisibility(View.VISIBLE);
                        rowViews.statusText.setTextColor(ColorConstants.parse(statusTextColor));
                        rowViews.statusText.setBackgroundResource(R.drawable.all_rounded_passwordchange_drawable);
                        rowViews.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        rowViews.statusText.setText(resolveText(R.string.settings_my_acc_accountaccessdeactivemsg));
                    } else {
                        rowViews.statusText.setVisibility(View.GONE);
                        rowViews.reLoginButton.setVisibility(View.VISIBLE);
                        rowViews.userLockedIcon.setVisibility(View.VISIBLE);
                        rowViews.actionLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            AccountRowViews finalRowViews = rowViews;
            // Requests the facility image for this account's portal APU id, passed as a string.
            // The callback gets the activity and this row's views, the same pair bitmapResult
            // takes to fill facilityIcon.
            CommonUtilities.dispatch(46, SettingsAccountsActivity.this, String.valueOf(portalUser.getPortalApuId()), new AccountAvatarCallback(this, finalRowViews));

            rowViews.hospitalName.setText(portalUser.getPracticeName());
            rowViews.hospitalAddress.setText(portalUser.getPracticeFullAddress());
            // Listeners are attached after the status logic, so the remove icon and re-login
            // button always route to this account's listener whether or not they are visible.
            rowViews.removeAccountIcon.setOnClickListener(clickListener);
            rowViews.reLoginButton.setOnClickListener(clickListener);

            // The row joins the section only after it is fully configured.
            sectionRowViews.childContainer.addView(accountRow);
        }
        return null;
    }

    /**
     * Click and response handler bound to one portal account; it opens re-login or the consent
     * form, confirms unlinking, and, through the Dispatcher19 methods, takes the unlink request's
     * results.
     */
    public class AccountClickListener implements View.OnClickListener, Dispatcher19 {

        /**
         * The account every action of this listener applies to; it is fixed at construction.
         */
        public final LocalPortalUser user;

        public AccountClickListener(LocalPortalUser user) {
            this.user = user;
        }

        /**
         * Static entry for dialog button callbacks: it unpacks the listener, the dialog and the
         * button index, then routes them through processClickEvent with a fixed event id.
         */
        public static Object processStaticClickEvent(int eventId, Object... args) {
            int _slot = eventId % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (_slot) {
                case 2:
                    ((AccountClickListener) args[0]).processClickEvent(65878, (DialogInterface) args[1], ((Integer) args[2]).intValue());
                    return null;
                default: return null;
            }
        }

        /**
         * report and handle both forward their single argument to processClickEvent, which picks
         * the response handler from the slot computed for their event id.
         */
        @Override
        public void report(String message) {
            processClickEvent(6588, message);
        }

        @Override
        public void handle(Object reason) {
            processClickEvent(76991, reason);
        }

        @Override
        public Object dispatch(int eventId, Object... args) {
            return processClickEvent(eventId, args);
        }

        /**
         * Same remainder scheme as processEvent; unknown slots return null and do nothing.
         */
        private Object processClickEvent(int eventId, Object... args) {
            int _slot = eventId % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (_slot) {
                case 3: return clickConfirmed((DialogInterface) args[0], (Integer) args[1]);
                case 213: return showUnlinkFailureDialog((String) args[0]);
                case 491: return unlinkAccountUsingLaINT((String) args[0]);
                // A routed click with a View argument goes to onClick, the same method the view
                // system calls directly.
                case 1398:
                    onClick((View) args[0]);
                    return null;
                default: return null;
            }
        }

        /**
         * Builds two extra names used by more than one branch, then acts on the clicked view's id:
         * re-login, the consent form, or the unlink confirmation. Other ids do nothing.
         */
        @Override
        public void onClick(View v) {
            int id = v.getId();

            short keySeed = (short) (PcgRandom.getIntValue() ^ 0xfffffc70);
            short keyStep = (short) (PcgRandom.getIntValue() ^ 0xffffbb0a);
            int[] keyChars = new int["".length()];
            CharCursor keyCursor = new CharCursor("");
            int keyLength = 0;
            while (keyCursor.hasNext()) {
                int code = keyCursor.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.toCode(code);
                short[] table = ShortTable.values;
                keyChars[keyLength] = codec.fromCode(value - (table[keyLength % table.length] ^ keyLength * keyStep + keySeed));
                keyLength++;
            }
            final String linkedUidKey = new String(keyChars, 0, keyLength);
            // Extra name under which each branch puts a uid: the current one for re-login, the
            // stored user's one for the consent form.
            final String mandrill = IntegrityScanner.decodeName("", (short) (Seeds.seedInt() ^ 0xe34));

            if (id == R.id.btnReLogin) {
                // Re-login opens the portal login screen with a flag, the current uid, this
                // account's link id and its own uid, so that login can target this link.
                Intent portalIntent = new Intent(SettingsAccountsActivity.this, PortalLoginActivity.class);
                portalIntent.putExtra(ReflectionHelper.decryptText("", (short) (SeedTable.nextPosition() ^ 0xffff8699)), true);
                portalIntent.putExtra(mandrill, SettingsAccountsActivity.this.currentHealowUid);
                int linkId = user.getLinkId();
                short linkSeed = (short) (PcgRandom.getIntValue() ^ 0xffffc209);
                int[] linkChars = new int["".length()];
                CharCursor linkCursor = new CharCursor("");
                int linkLength = 0;
                while (linkCursor.hasNext()) {
                    int code = linkCursor.next();
                    CharCodec codec = CharCodec.of(code);
                    linkChars[linkLength] = codec.fromCode(codec.toCode(code) - (linkSeed ^ linkLength));
                    linkLength++;
                }
                portalIntent.putExtra(new String(linkChars, 0, linkLength), linkId);
                portalIntent.putExtra(linkedUidKey, user.getHealowUid());
                // As in handleClick, any exception from the environment check is swallowed and the
                // login screen still opens.
                try {
                    EnvironmentChecks.check();
                } catch (Exception e) {
                    // a failed check does not stop the navigation
                }
                SettingsAccountsActivity.this.startActivity(portalIntent);

            } else if (id == R.id.btnconsentform) {
                Intent consentIntent = new Intent(SettingsAccountsActivity.this, SimpleWebViewActivity.class);
                LocalHealowUser dbUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(108515);
                // Without a stored user the consent form is not opened at all, because its extras
                // need that user's uid and access token.
                if (dbUser != null) {
                    consentIntent.putExtra(mandrill, dbUser.getHealowUid());
                    // The web view gets a fixed numeric mode, the account's GUID, the portal user
                    // object and the user's uid.
                    consentIntent.putExtra(ReflectionHelper.decryptString("", (short) (Seeds.seedInt() ^ 0x6d06)), 14);
                    String temptoken = user.getGuid();
                    consentIntent.putExtra(LibraryGuard.decodeString("", (short) (Seeds.seedInt() ^ 0x12f4)), temptoken);

                    short userKeySeed = (short) (PcgRandom.getIntValue() ^ 0xffffb061);
                    short userKeyStep = (short) (PcgRandom.getIntValue() ^ 0xffff8349);
                    int[] userKeyChars = new int["".length()];
                    CharCursor userKeyCursor = new CharCursor("");
                    int userKeyLength = 0;
                    while (userKeyCursor.hasNext()) {
                        int code = userKeyCursor.next();
                        CharCodec codec = CharCodec.of(code);
                        userKeyChars[userKeyLength] = codec.fromCode((userKeyLength * userKeyStep ^ userKeySeed) + codec.toCode(code));
                        userKeyLength++;
                    }
                    consentIntent.putExtra(new String(userKeyChars, 0, userKeyLength), user);
                    consentIntent.putExtra(linkedUidKey, user.getHealowUid());

                    short tokenKeySeed = (short) (PcgRandom.getIntValue() ^ 0xfffffe5b);
                    short tokenKeyOffset = (short) (PcgRandom.getIntValue() ^ 0xffffd870);
                    int[] tokenKeyChars = new int["".length()];
                    CharCursor tokenKeyCursor = new CharCursor("");
                    int tokenKeyLength = 0;
                    while (tokenKeyCursor.hasNext()) {
                        int code = tokenKeyCursor.next();
                        CharCodec codec = CharCodec.of(code);
                        tokenKeyChars[tokenKeyLength] = codec.fromCode(tokenKeySeed + tokenKeyLength + codec.toCode(code) + tokenKeyOffset);
                        tokenKeyLength++;
                    }
                    // The stored user's access token, with its type, is handed to the web view
                    // under its own built extra name.
                    consentIntent.putExtra(new String(tokenKeyChars, 0, tokenKeyLength), dbUser.getAccessTokenWithType());
                    try {
                        EnvironmentChecks.check();
                    } catch (Exception e) {
                        // a failed check does not stop the navigation
                    }
                    // Started for a result under TILL_MY_ACCOUNT, so a successful consent closes
                    // this screen through handleActivityResult.
                    SettingsAccountsActivity.this.startActivityForResult(consentIntent, TILL_MY_ACCOUNT);
                }

            } else if (id == R.id.imgRemoveAccount) {
                // The same listener handles both the Yes and No buttons; the last argument, false,
                // is passed to DialogFactory as it stands.
                AccountDialogClickListener listener = new AccountDialogClickListener(this);
                Dialog deleteDialog = (Dialog) DialogFactory.createDialog(184884, SettingsAccountsActivity.this, resolveText(R.string.settings_my_acc_unlink_account), resolveText(R.string.settings_my_acc_unlink_account_message), resolveText(R.string.general_yes), resolveText(R.string.general_no), listener, listener, false);
                CommonUtilities.dispatch(8517, SettingsAccountsActivity.this, deleteDialog);
            }
        }

        /**
         * Runs after a button press in the unlink dialog. Only the positive button builds and
         * sends the unlink request; the dialog is passed to CommonUtilities.dispatch for either
         * button.
         */
        private Object clickConfirmed(DialogInterface dialog, int which) {
            DialogInterface dialog2 = dialog;

            int option = which;
            if (option == DialogInterface.BUTTON_POSITIVE) {
                // URL = API base URL + a path segment + the current uid + a closing path; for uid
                // 57 the uid sits between the two built segments.
                StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append(Global.getApiBaseUrl());
                urlBuilder.append(BinaryUtil.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffa1d0), (short) (RandomSource.getSeedInt() ^ 0xffffef1d)));
                urlBuilder.append(currentHealowUid);
                short pathSeed = (short) (Seeds.seedInt() ^ 0x660);
                short pathOffset = (short) (Seeds.seedInt() ^ 0x4bcd);
                int[] pathChars = new int["".length()];
                CharCursor pathCursor = new CharCursor("");
                int pathLength = 0;
                while (pathCursor.hasNext()) {
                    int code = pathCursor.next();
                    CharCodec codec = CharCodec.of(code);
                    pathChars[pathLength] = codec.fromCode(pathSeed + pathLength + codec.toCode(code) + pathOffset);
                    pathLength++;
                }
                urlBuilder.append(new String(pathChars, 0, pathLength));
                String url = urlBuilder.toString();

                // The request type and code numbers are passed to RequestParams as they stand; the
                // URL embeds currentHealowUid.
                RequestParams params = new RequestParams(2, 33, url);
                LocalHealowUser healowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(29890);
                // The authorization value is added only when a stored user exists; otherwise the
                // request goes without that header.
                if (healowUser != null) {
                    params.dispatch(210376, ReflectionHelper.decryptText("", (short) (MersenneRandom.randomInt() ^ 0xffffecf3)), healowUser.getAccessTokenWithType());
                }
                int portalApuId = user.getPortalApuId();
                short apuSeed = (short) (Seeds.seedInt() ^ 0x15a);
                int[] apuChars = new int["".length()];
                CharCursor apuCursor = new CharCursor("");
                int apuLength = 0;
                while (apuCursor.hasNext()) {
                    int code = apuCursor.next();
                    CharCodec codec = CharCodec.of(code);
                    apuChars[apuLength] = codec.fromCode(codec.toCode(code) - (apuSeed ^ apuLength));
                    apuLength++;
                }
                // The body carries this account's portal APU id, a value from CommonUtilities, a
                // fixed field, the portal uid, the relation id and the current uid, each under its
                // own built key.
                params.dispatch(29752, new String(apuChars, 0, apuLength), portalApuId);
                String str = (String) CommonUtilities.dispatch(121189, SettingsAccountsActivity.this);
                params.dispatch(121129, TextDecoder.decode("", (short) (KeySource.getKey() ^ 0x6cf3)), str);
                String paramKey = PayloadUtil.decodeTextAlt("", (short) (KeySource.getKey() ^ 0x5d73));
                short paramSeed = (short) (KeySource.getKey() ^ 0x4e64);
                int[] paramChars = new int["".length()];
                CharCursor paramCursor = new CharCursor("");
                int paramLength = 0;
                while (paramCursor.hasNext()) {
                    int code = paramCursor.next();
                    CharCodec codec = CharCodec.of(code);
                    int value = codec.toCode(code);
                    short[] table = ShortTable.values;
                    paramChars[paramLength] = codec.fromCode((table[paramLength % table.length] ^ paramSeed + paramSeed + paramLength) + value);
                    paramLength++;
                }
                params.dispatch(150879, paramKey, new String(paramChars, 0, paramLength));
                params.dispatch(144502, CryptoUtils.decodeXor("", (short) (PcgRandom.getIntValue() ^ 0xffff8dad), (short) (PcgRandom.getIntValue() ^ 0xffffae0e)), user.getPortalUid());
                int relationId = user.getRelationId();
                short relationSeed = (short) (PcgRandom.getIntValue() ^ 0xfffff457);
                short relationOffset = (short) (PcgRandom.getIntValue() ^ 0xfffffcc1);
                int[] relationChars = new int["".length()];
                CharCursor relationCursor = new CharCursor("");
                int relationLength = 0;
                while (relationCursor.hasNext()) {
                    int code = relationCursor.next();
                    CharCodec codec = CharCodec.of(code);
                    relationChars[relationLength] = codec.fromCode(codec.toCode(code) - (relationSeed + relationLength) - relationOffset);
                    relationLength++;
                }
                params.dispatch(176377, new String(relationChars, 0, relationLength), relationId);
                params.dispatch(104127, BinaryUtil.decodeOffset("", (short) (KeyProvider.getKey() ^ 0xffffc85c), (short) (KeyProvider.getKey() ^ 0xffffd6d3)), currentHealowUid);
                // The last parameter takes its value from CryptoUtils.decodeShift rather than from
                // the user or the database.
                params.dispatch(146629, KeyDecoder.decode("", (short) (RandomSource.getSeedInt() ^ 0xffffd6f9), (short) (RandomSource.getSeedInt() ^ 0xfffffcca)), CryptoUtils.decodeShift("\r", (short) (RandomSource.getSeedInt() ^ 0xfffffe15), (short) (RandomSource.getSeedInt() ^ 0xffffdb37)));

                // The loading dialog and this listener go to RequestTask, which shows progress and
                // reports back through this listener's Dispatcher19 methods.
                Dialog loadingDialog = DialogFactory.createLoadingDialog(SettingsAccountsActivity.this);
                RequestTask deleteUserTask = new RequestTask(SettingsAccountsActivity.this, this, loadingDialog, params);
                deleteUserTask.execute(String.class);
            }

            // Runs for both buttons, after the request has been started when Yes was pressed.
            CommonUtilities.dispatch(68092, dialog2);

            return null;
        }

        /**
         * Treats the server response as success when it equals a built value case-insensitively
         * after a built substring has been removed. On success it deletes the link locally and
         * reopens this screen; otherwise it shows the unlink-failed dialog. The response must be
         * non-null, since replace is called on it.
         */
        private Object unlinkAccountUsingLaINT(String response) {
            String deleteResponse = response.replace(ReflectionHelper2.decodeKey("\t", (short) (PcgRandom.getIntValue() ^ 0xffffe4d1)), "");
            if (ReflectionHelper2.decodeName("", (short) (SeedMixer.newSeed() ^ 0xffffb352)).equalsIgnoreCase(deleteResponse)) {
                // The local delete needs the current uid plus this account's uid, APU id, portal
                // uid and relation id, matching the values sent in the request.
                HealowDatabase.getInstance().dispatch(27755, currentHealowUid, user.getHealowUid(),
                        user.getPortalApuId(), user.getPortalUid(), user.getRelationId());

                // Restarting this activity and finishing the current one forces a fresh
                // handleResume, so the list no longer shows the unlinked account.
                Intent myAccountIntent = new Intent(SettingsAccountsActivity.this, SettingsAccountsActivity.class);
                CommonUtilities.startIntentSafely(SettingsAccountsActivity.this, myAccountIntent);
                finish();
            } else {
                Dialog unlinkFailedDialog = (Dialog) DialogFactory.createDialog(197630, SettingsAccountsActivity.this,
                        resolveText(R.string.settings_my_acc_unlink_account),
                        resolveText(R.string.settings_my_acc_unlink_account_failed_message),
                        null, null);
                CommonUtilities.dispatch(8517, SettingsAccountsActivity.this, unlinkFailedDialog);
            }

            return null;
        }

        /**
         * Shows the server's error message, or the localized default when it is null; an empty
         * message is shown as it is.
         */
        private Object showUnlinkFailureDialog(String serverErrorMessage) {
            String errorMessage = serverErrorMessage;

            if (errorMessage == null)
                errorMessage = resolveText(R.string.settings_alert_unlink_acc_failure_msg);

            Dialog alertDialog = (Dialog) DialogFactory.createDialog(172131, errorMessage, SettingsAccountsActivity.this);
            CommonUtilities.dispatch(8517, SettingsAccountsActivity.this, alertDialog);

            return null;
        }
    }

    /**
     * One person's header data plus the portal accounts shown under it; instances are built in
     * handleResume from the first user of each map entry.
     */
    public static class AccountSection {

        public final int relationId;
        public final int healowUid;

        public final String fullName;
        public final String relationLabel;
        public final String dateOfBirth;
        public final String gender;

        /**
         * Lazily filled by getView and kept on the section so rebinding the row reuses it; it is
         * left null when no image source applies.
         */
        public Bitmap avatar;

        /**
         * The list taken from the merged map itself, including the user that supplied the header
         * fields.
         */
        public List<LocalPortalUser> accounts;

        public AccountSection(int healowUid, int relationId, String fullName,
                       String relationLabel, String dateOfBirth, String gender,
                        List<LocalPortalUser> accounts) {
            this.healowUid = healowUid;
            this.relationId = relationId;
            this.fullName = fullName;
            this.relationLabel = relationLabel;
            this.dateOfBirth = dateOfBirth;
            this.gender = gender;
            this.accounts = accounts;
        }
    }

    /**
     * Holder for the views of one account row, stored in the row's tag by bindAccountRows.
     */
    public static class AccountRowViews {
        public final TextView hospitalName;
        public final TextView hospitalAddress;
        public final ImageView removeAccountIcon;
        public final TextView reLoginButton;
        public final ImageView userLockedIcon;
        public final View divider;
        public final TextView statusText;
        public ImageView facilityIcon;
        public TextView guarantorOrProxyText;
        public LinearLayout actionLayout;

        /**
         * The parameter order differs from the field order: divider, facility icon, status text,
         * badge, action layout. bindAccountRows passes viewline2, imgfacilityicon, btnconsentform,
         * txtgauratororproxy and llremove_action in exactly that order.
         */
        public AccountRowViews(TextView hospitalName,
                        TextView hospitalAddress,
                        ImageView removeAccountIcon,
                        TextView reLoginButton,
                        ImageView userLockedIcon,
                        View divider,
                        ImageView facilityIcon,
                        TextView statusText,
                        TextView guarantorOrProxyText,
                        LinearLayout actionLayout) {
            this.hospitalName = hospitalName;
            this.hospitalAddress = hospitalAddress;
            this.removeAccountIcon = removeAccountIcon;
            this.reLoginButton = reLoginButton;
            this.userLockedIcon = userLockedIcon;
            this.divider = divider;
            this.facilityIcon = facilityIcon;
            this.statusText = statusText;
            this.guarantorOrProxyText = guarantorOrProxyText;
            this.actionLayout = actionLayout;
        }
    }

    /**
     * Holder for a section row's views, cached in the view tag so recycled rows skip findViewById.
     */
    public static class SectionRowViews {
        public final ImageView profilePic;
        public final TextView ownerName;
        public final TextView relationship;
        /**
         * The container that bindAccountRows clears and refills with account rows.
         */
        public LinearLayout childContainer;
        /**
         * Receives the primary or secondary border through StorageHelper depending on the
         * section's position.
         */
        public RelativeLayout accountContainer;

        public SectionRowViews(ImageView profilePicture,
                        TextView ownerName,
                        TextView relation,
                        LinearLayout childContainer,
                        RelativeLayout accountContainer
                        ) {
            this.profilePic = profilePicture;
            this.ownerName = ownerName;
            this.relationship = relation;
            this.childContainer = childContainer;
            this.accountContainer = accountContainer;
        }
    }
}
