/*
 * Lists the accounts saved on the device so one can be chosen for sign-in, and offers a button
 * that starts the getting-started flow for a new user. Each onResume reloads the users from the
 * database and puts in a fresh LoginUserAdapter. If there are no users, it launches the
 * getting-started screen. Tapping a row leads to PIN creation, to the setup wizard through
 * selectUser, or to PINActivity, depending on the stored PIN and an attempt counter. onDestroy
 * empties the adapter and frees each user's memory, and dispatch maps numeric events onto the
 * lifecycle and click methods.
 */
package com.cynelix.healow.authentication;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.practices.Practice;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.Entropy;
import app.reflect.KeyProvider;
import app.reflect.PayloadLoader;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.StringCipher;
import app.reflect.StringCodec;
import app.reflect.StringMask;
import app.reflect.StringScrambler;
import app.reflect.TextCipher;
import app.reflect.TextCodec;
import app.reflect.TextMask;

import unnamed.HealowDatabase;
import unnamed.PreferenceStore;
import unnamed.TextUtils2;
import unnamed.TypefaceCache;

/**
 * Handles both button clicks (onClick) and row taps (onItemClick) for this screen.
 */
public class LoginAsActivity extends CustomNewTitleActivity implements AdapterView.OnItemClickListener {

    public ListView healowUserList;

    /**
     * Set to true in onResume and false in onPause, so it is true only while the screen is in the
     * foreground.
     */
    public boolean resumed = false;

    /**
     * Replaced on every onResume and cleared and nulled in onDestroy.
     */
    public LoginUserAdapter userAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_login_as);
        setEnabled(false);
        ((TextView) findViewById(R.id.tvLblIamFirstTime)).setText(resolveText(R.string.login_first_time_user));
        setTitle(resolveText(R.string.login_as));
        hideRightAction();
        healowUserList = (ListView) findViewById(R.id.healowUserList);
        healowUserList.setOnItemClickListener(this);
        Button beginNow = (Button) findViewById(R.id.beginNow);
        beginNow.setText(resolveText(R.string.login_begin_now));
        // Builds the typeface name one code point at a time. Each value is shifted down by three
        // times the seeded key plus its index; for example, the third character (index 2) drops by
        // 3k+2.
        short typefaceKey = (short) (RandomSource.seed() ^ 0xffff808b);
        int[] typefaceChars = new int["".length()];
        CharCursor typefaceCursor = new CharCursor("");
        int typefaceLength = 0;
        while (typefaceCursor.hasNext()) {
            int codePoint = typefaceCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            typefaceChars[typefaceLength] = codec.fromValue(codec.toValue(codePoint)
                    - (typefaceKey + typefaceKey + typefaceKey + typefaceLength));
            typefaceLength++;
        }
        // The font comes from a shared cache keyed by the event id, this context and the built
        // name, and is applied to the begin-now button only.
        Typeface typeFace = (Typeface) TypefaceCache.loadTypeface(210377, this,
                new String(typefaceChars, 0, typefaceLength));
        beginNow.setTypeface(typeFace);
        beginNow.setOnClickListener(this);
        Intent intent = getIntent();
        short userIdKey = (short) (RandomSource.seed() ^ 0xfffff4a3);
        int[] userIdChars = new int["".length()];
        CharCursor userIdCursor = new CharCursor("");
        int userIdLength = 0;
        while (userIdCursor.hasNext()) {
            int codePoint = userIdCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here each code point is shifted up by the key XORed with its index; for example,
            // index 3 adds k ^ 3.
            userIdChars[userIdLength] = codec.fromValue((userIdKey ^ userIdLength) + codec.toValue(codePoint));
            userIdLength++;
        }
        String userIdExtra = new String(userIdChars, 0, userIdLength);
        // A user id passed in the intent opens that user's setup directly
        if (intent.hasExtra(userIdExtra)) {
            // The -1 default is used only when the extra exists but is not an int. A missing user
            // then makes selectUser do nothing.
            selectUser(getIntent().getIntExtra(userIdExtra, -1));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Only user ids come back at first. Each full user is then loaded one by one, so the list
        // keeps the order of the ids.
        List<Integer> userListFromDB = (List<Integer>) HealowDatabase.getInstance().dispatch(159406);
        List<LocalHealowUser> userList = new ArrayList<LocalHealowUser>(userListFromDB.size());
        for (Integer userID : userListFromDB) {
            LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(163698, userID, true);
            userList.add(user);
        }

        // The adapter below is still set after this launch, so an empty list is shown if the
        // person comes back.
        if (userList.isEmpty()) {
            CommonUtilities.dispatch(85033, this, new Intent(this, HealowGetStartedActivity.class));
        }

        userAdapter = new LoginUserAdapter(userList);
        healowUserList.setAdapter(userAdapter);

    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.beginNow) {
            Intent getStarted = new Intent(this, HealowGetStartedActivity.class);

            try {
                // Any failure here is swallowed, so navigation always goes ahead.
                PayloadLoader.pruneStaleEntries();
            } catch (Exception e) {
                // ignored
            }
            startActivity(getStarted);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the row through the list's own adapter, so the object matches what was drawn at
        // that position.
        LocalHealowUser adapterItem = (LocalHealowUser) parent.getAdapter().getItem(position);

        // When the helper check on the stored PIN returns true, this marks the account in the
        // database with 1, shows an alert and sends the user to CreatePINActivity instead of the
        // PIN screen.
        if (adapterItem != null && (Boolean) TextUtils2.dispatch(136003, adapterItem.getPin())) {
            HealowDatabase.getInstance().dispatch(167995, adapterItem.getHealowUid(), 1);
            CommonUtilities.dispatch(150900, this, R.string.login_set_pin_for_this_account_alert);

            Intent intent = new Intent(this, CreatePINActivity.class);
            // The extra key is built from two seeded shorts. CreatePINActivity receives the user
            // id under it, plus a flag saying this is a PIN-create action.
            intent.putExtra(TextCodec.decode("", (short) (Entropy.seed() ^ 0xffffe2c9),
                    (short) (Entropy.seed() ^ 0xffffcae6)), adapterItem.getHealowUid());
            intent.putExtra(Global.getTagIsPinCreateAction(), true);
            try {
                PayloadLoader.pruneStaleEntries();
            } catch (Exception e) {
                // ignored
            }

            startActivity(intent);
        } else {
            if (adapterItem != null) {
                // Any runtime error from the lookups or launches below is swallowed, so the tap
                // simply does nothing.
                try {
                    // The PIN is refreshed from the database first, so the row object holds the
                    // current value before the screen switch.
                    adapterItem.setPin((String) HealowDatabase.getInstance().dispatch(19223, adapterItem.getHealowUid()));
                    // The counter's key is a prefix followed by the user id, so each account has
                    // its own count, and a missing entry counts as 0.
                    int loginAttempts = (Integer) PreferenceStore.createDefault().dispatch(29752,
                            TextCodec.decode("", (short) (SeedTable.seed() ^ 0x942)) + adapterItem.getHealowUid(), 0);
                    // At 7 or more the PIN screen is skipped and setup reopens for this user. For
                    // example, 6 still leads to PINActivity, while 7 leads to selectUser.
                    if (loginAttempts >= 7) {
                        selectUser(adapterItem.getHealowUid());
                    } else {
                        Bundle bundle = new Bundle();
                        // Every launch argument goes into one Bundle: the login PIN code, the user
                        // id and two true flags. It is passed as a single extra.
                        bundle.putInt(StringCipher.decode("", (short) (SeedTable.seed() ^ 0x447f)),
                                Global.getPinForLogin());
                        bundle.putInt(TextCipher.decode("", (short) (RandomSource.seed() ^ 0xffff9517)),
                                adapterItem.getHealowUid());
                        bundle.putBoolean(StringMask.decode("", (short) (SeedSource.seed() ^ 0xffffcbb8),
                                (short) (SeedSource.seed() ^ 0xffffdccf)), true);
                        bundle.putBoolean(TextMask.decode("", (short) (SeedMixer.seed() ^ 0xffffb443),
                                (short) (SeedMixer.seed() ^ 0xffffc782)), true);
                        // App services are released and this activity is prepared for the PIN flow
                        // before PINActivity starts.
                        HealowApplication.getInstance().releaseServices();
                        HealowApplication.getInstance().prepareActivityForPin(this);
                        // Start the PIN screen.
                        Intent intent = new Intent(LoginAsActivity.this, PINActivity.class);
                        intent.putExtra(StringCipher.unmask("", (short) (KeyProvider.seed() ^ 0x28ec)), bundle);
                        try {
                            PayloadLoader.pruneStaleEntries();
                        } catch (Exception e) {
                            // ignored
                        }
                        startActivity(intent);
                    }
                } catch (RuntimeException e) {
                    // ignored
                }
            }
        }
    }

    // Opens the setup wizard with the practice of the given local user
    public final void selectUser(int userId) {
        // This lookup passes false where the lookup in onResume passes true.
        LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(159448, userId, false);
        if (user != null) {
            // The user id is given twice, as two separate arguments of the lookup.
            LocalPortalUser portalUser = (LocalPortalUser) HealowDatabase.getInstance().dispatch(21329,
                    user.getHealowUid(), user.getHealowUid(), true);
            if (portalUser != null) {
                // Only the address, city, name, portal URL, state and zip are copied from the
                // portal record. The other fields are null, and the last one is 0.0.
                Practice practice = new Practice(portalUser.getPracticeAddress(), portalUser.getPracticeAddress2(),
                        portalUser.getPortalApuId(), portalUser.getPracticeCity(), null, null,
                        portalUser.getPracticeName(), null, portalUser.getPortalUrl(), portalUser.getUserState(),
                        portalUser.getPracticeZip(), 0.0);
                Intent intent = new Intent(this, InitialSetupWizard.class);
                intent.putExtra(StringCodec.decode("", (short) (Seeds.seed() ^ 0xfffff9a7)), practice);
                // Nothing is launched if either lookup returns null.
                CommonUtilities.launchIntent(this, intent);
            }
        }

    }

    @Override
    public Object dispatch(int event, Object... args) {
        // The event is reduced modulo a seed-derived value before the switch. The reduced task,
        // not the raw event, is what the superclass receives.
        int task = event % (0x711ae01c ^ Entropy.seed());
        switch (task) {
            case 1:
                selectUser((Integer) args[0]);
                break;
            case 4:
                onDestroy();
                break;
            case 5:
                onPause();
                break;
            case 6:
                onResume();
                break;
            case 1398:
                onClick((View) args[0]);
                break;
            case 1463:
                onItemClick((AdapterView<?>) args[0], (View) args[1], (Integer) args[2], (Long) args[3]);
                break;
            default:
                return super.dispatch(task, args);
        }
        return null;
    }

    /**
     *
     * Custom Adapter to get the LoginUsers List
     *
     */
    public class LoginUserAdapter extends BaseAdapter {

        /**
         * Holds the same list object it is given, so clearing it also changes the caller's list.
         */
        public List users;

        public LoginUserAdapter(List users2) {
            this.users = users2;
        }

        @Override
        public int getCount() {
            return users.size();
        }

        @Override
        public Object getItem(int position) {
            return users.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            UserViewHolder userViewHolder;
            // A new row is inflated only when no recycled view is offered. The holder stored in
            // the tag saves repeated findViewById calls.
            if (rowView == null) {
                rowView = getLayoutInflater().inflate(R.layout.list_item_login_as, null);
                userViewHolder = new UserViewHolder(
                        (TextView) rowView.findViewById(R.id.txtUserFullName),
                        (TextView) rowView.findViewById(R.id.txtUserID),
                        (ImageView) rowView.findViewById(R.id.profileImg));
                rowView.setTag(userViewHolder);
            } else {
                userViewHolder = (UserViewHolder) rowView.getTag();
            }
            LocalHealowUser user = (LocalHealowUser) users.get(position);
            // Gets a database instance through a static dispatch, then looks up the portal record
            // by the user's id.
            HealowDatabase healowDataBase = (HealowDatabase) HealowDatabase.dispatchStatic(17156);
            LocalPortalUser localPortalUser = (LocalPortalUser) healowDataBase.dispatch(193454, user.getHealowUid(), user.getHealowUid(), true);
            if (localPortalUser != null) {
                userViewHolder.fullNameView.setText(localPortalUser.getFullName());
                // This call goes to the adapter's own dispatch, not the activity's, and passes the
                // portal e-mail in.
                userViewHolder.userIdView.setText((String) dispatch(
                        19127,
                        localPortalUser.getUserEmail()));
                // The rounded profile image is used when there is one; otherwise the default
                // drawable is shown.
                Bitmap bitmap = user.getProfileImage().getRoundedBitmap(LoginAsActivity.this);
                if (bitmap != null) {
                    userViewHolder.profileImageView.setImageBitmap(bitmap);
                } else {
                    userViewHolder.profileImageView.setImageResource(R.drawable.default_user_img);
                }

            }

            return rowView;

        }

        public Object dispatch(final int event, final Object... args) {
            // Uses the same seed-derived modulus as the activity. Unmatched events return null.
            switch (event % (0x711ae01c ^ Entropy.seed())) {
                case 1: {
                    if (users != null) {
                        users.clear();
                    }
                    return null;
                }
                case 2: {
                    String data = (String) args[0];
                    StringBuilder firstTwo = new StringBuilder();
                    // The text is only processed when the helper check passes; otherwise the
                    // result is empty.
                    if ((Boolean) TextUtils2.dispatch(23380, data)) {
                        short splitKey = (short) (SeedSource.seed() ^ 0xffffe894);
                        int[] splitChars = new int["".length()];
                        CharCursor splitCursor = new CharCursor("");
                        int splitLength = 0;
                        while (splitCursor.hasNext()) {
                            int codePoint = splitCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            splitChars[splitLength] = codec.fromValue(splitKey + splitKey + splitKey + splitLength
                                    + codec.toValue(codePoint));
                            splitLength++;
                        }
                        String splitContent = new String(splitChars, 0, splitLength);
                        // split treats the separator as a regular expression and drops trailing
                        // empty parts.
                        String[] splitWords =
                                data.split(splitContent);
                        if (splitWords.length > 0) {
                            boolean firstEmpty = TextUtils.isEmpty(splitWords[0]);
                            String suffix = StringScrambler.decode("", (short) (SeedMixer.seed() ^ 0xffffb8f2));
                            // Takes the first character of the first two words, each followed by
                            // the suffix, with the separator between them. For example, two words
                            // yield first-char+suffix, separator, first-char+suffix, and an empty
                            // word adds nothing.
                            firstTwo.append(!firstEmpty ? splitWords[0].charAt(0) + suffix : "");
                            if (splitWords.length > 1) {
                                firstTwo.append(splitContent);
                                firstTwo.append(!TextUtils.isEmpty(splitWords[1]) ? splitWords[1].charAt(0)
                                        + suffix : "");
                            }

                        }
                    }
                    return firstTwo.toString();
                }
                case 3:
                    // Casts without a bounds check, so an index outside the list throws.
                    return (LocalHealowUser) users.get((Integer) args[0]);
                case 4:
                    return users;
                case 839:
                    return getCount();
                case 916:
                    return getItem((Integer) args[0]);
                case 919:
                    return getItemId((Integer) args[0]);
                case 1043:
                    return getView((Integer) args[0], (View) args[1], (ViewGroup) args[2]);
                default:
                    return null;
            }
        }

    }

    @Override
    public void onDestroy() {
        if (userAdapter != null) {
            // The list is copied before the next adapter call, so the loop below still sees every
            // user whatever that call does.
            List<LocalHealowUser> users = new ArrayList<LocalHealowUser>((List<LocalHealowUser>) userAdapter.dispatch(17004));
            userAdapter.dispatch(29751);
            // Tells the ListView the old data is gone before the adapter reference is dropped.
            userAdapter.notifyDataSetInvalidated();
            userAdapter = null;
            for (LocalHealowUser user : users) {
                if (user != null) {
                    // Frees each user's memory after the adapter has let go of the list. Null
                    // entries are skipped.
                    user.releaseMemory();
                }
            }
        }
        // The superclass is destroyed last, after the user objects are released.
        super.onDestroy();
    }

    /**
     * Caches a row's three views so recycled rows skip the lookups.
     */
    public static class UserViewHolder {

        public UserViewHolder(TextView txtUserFullName, TextView txtUserID,
                              ImageView profileImg) {
            fullNameView = txtUserFullName;
            userIdView = txtUserID;
            profileImageView = profileImg;

        }

        public TextView fullNameView;
        public TextView userIdView;
        public ImageView profileImageView;
    }

}
