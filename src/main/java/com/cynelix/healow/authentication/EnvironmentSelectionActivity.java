/*
 * Lists the stored server environments, lets the user add, edit, delete or pick one, and offers a
 * link to reset to a default environment. onCreate reads an EnvironmentList from PreferenceStore,
 * calls initDefaultEnvironment when nothing is stored, and hands the list to the inner
 * EnvironmentAdapter. Most lifecycle and click methods only pass an integer code to handleCall.
 * handleCall's switch picks its branch from the remainder of that code against a divisor computed
 * at run time. AddOREditEnvActivity is started with ADD_EDIT_REQUEST_CODE, and its result is
 * merged into the adapter, which writes deletions back to PreferenceStore.
 */
package com.cynelix.healow.authentication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.Environment;
import com.cynelix.healow.pojo.authentication.EnvironmentList;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import app.reflect.BinaryUtils;
import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import reflect.IndexKeyProvider;
import reflect.KeyValueProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import reflect.StringDecoder;

import unnamed.DialogChecks;
import unnamed.DialogFactory;
import unnamed.DismissListener;
import unnamed.DeleteClickListener;
import unnamed.EnvironmentClickListener;
import unnamed.EnvironmentClickListener2;
import unnamed.PreferenceStore;
import unnamed.SelectionClickListener;

/**
 * The EnvironmentSelectionActivity is responsible for showing, adding,
 * editing, and deleting list of environments used in this application
 */
public class EnvironmentSelectionActivity extends CustomNewTitleActivity {

    /**
     * Both launches of AddOREditEnvActivity use this code: the add branch in handleCall and
     * editEnvironment in the adapter. The result branch handles only results that carry it.
     */
    private static final int ADD_EDIT_REQUEST_CODE = 1001;

    /**
     * Assigned in the view-lookup branch of handleCall. The adapter's removeEnvironment also sets
     * its visibility, so it must be assigned before any row is deleted.
     */
    public ImageView selectImage;

    /**
     * Receives the coloured "reset to" text built in the default-environment branch, and sends its
     * taps to onClick.
     */
    public TextView defaultEnvText;

    /**
     * Created at the end of onCreate. The activity-result branch adds or replaces rows through it.
     */
    public EnvironmentAdapter adapter;

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The layout must be set before initViews or any findViewById call, or the lookups return
        // null.
        setContentView(R.layout.activity_environment_selection);
        setRightIcon(R.drawable.add_icon, this);
        initViews();
        hideLeftAction();
        setTitle(R.string.general_back);
        // Gets the shared PreferenceStore through the static dispatch with prefsName. The same
        // call is repeated each time this file reads or writes stored environments.
        PreferenceStore localPreferenceStore = (PreferenceStore) PreferenceStore.dispatchStatic(131765, PreferenceStore.prefsName);
        // The key comes from Seeds.seedInt(). The loop below adds it three times, plus the
        // character position, to each decoded character value to build the lookup key.
        short key = (short) (Seeds.seedInt() ^ 0x313c);
        // decode the obfuscated preference key
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            chars[n] = codec.encode(key + key + key + n + codec.decode(ch));
            n++;
        }
        // A null result means no environment list is stored yet.
        EnvironmentList localEnvironmentList = (EnvironmentList) localPreferenceStore.invoke(68004, new String(chars, 0, n), EnvironmentList.class);
        // Starts as an empty list so the adapter always gets a non-null list. On the null path it
        // stays empty for this onCreate, so the list shows the noEnvData view.
        List<Environment> localArrayList = new ArrayList<>();
        if (localEnvironmentList == null) {
            initDefaultEnvironment();
        } else {
            localArrayList = localEnvironmentList.getEnvironments();
        }
        updateDefaultEnvironmentView();
        ListView listView = (ListView)findViewById(R.id.listEnv);
        // ListView shows this view in place of the rows whenever the adapter count is zero.
        listView.setEmptyView(findViewById(R.id.noEnvData));
        adapter = new EnvironmentAdapter(this, R.layout.environment_list, localArrayList);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each of these wrappers passes one fixed code to handleCall. The branch that runs is the
     * remainder of that code against handleCall's run-time divisor.
     */
    public final void initViews() {
        handleCall(89251);
    }

    public void onAddClick() {
        handleCall(25502);
    }

    public final void initDefaultEnvironment() {
        handleCall(53128);
    }

    public final void updateDefaultEnvironmentView() {
        handleCall(146629);
    }

    /**
     * The three arguments are packed into the varargs array in this order. The result branch
     * unpacks them by index 0, 1 and 2 and unboxes the two ints, so the order must stay the same.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleCall(193381, requestCode, resultCode, data);
    }


    /**
     * Sends codes from the superclass dispatch hook through the same switch. Codes with no
     * matching case go back to super.dispatch.
     */
    @Override
    public Object dispatch(int data, Object... paramArrayOfObject) {
        return handleCall(data, paramArrayOfObject);
    }

    private Object handleCall(int paramInt, Object... paramArrayOfObject) {
        // Every caller here passes a positive code, so the remainder is never negative whatever
        // the sign of the divisor, because Java's % takes the sign of the dividend. Matched cases
        // return null; unmatched ones return whatever super.dispatch returns.
        int i = paramInt % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (i) {
            case 1:
                // Looks up the two header views and registers the activity as their click
                // listener, so taps on them arrive in onClick and then in the click branch below.
                selectImage = (ImageView)findViewById(R.id.ivSelect);
                selectImage.setOnClickListener(this);
                defaultEnvText = (TextView)findViewById(R.id.tvDefaultEnv);
                defaultEnvText.setOnClickListener(this);
                break;
            case 2: {
                // Opens the add/edit screen with no extras. Because of that, the returned intent
                // carries no position extra, and the result branch treats the entry as new.
                Intent localIntent1 = new Intent(this, AddOREditEnvActivity.class);
                try {
                    EnvironmentChecks.verify();
                } catch (Exception e) {
                    // a failing check does not stop the screen from opening
                }
                // Started for a result so that the result branch receives the new environment.
                startActivityForResult(localIntent1, ADD_EDIT_REQUEST_CODE);
                break;
            }
            case 3: {
                // Builds an environment from the values held in Global: title, Healow server URL
                // and a shortened P2P URL.
                Environment localEnvironment = new Environment();
                localEnvironment.setName(Global.getEnvironmentTitle());
                localEnvironment.setHealowServerUrl(Global.getHealowServerUrl());
                String p2pServerUrl = Global.getP2pServerUrl();
                short key = (short) (IndexKeyProvider.getIndexValue() ^ 0x2cfa);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    chars[n] = codec.encode(key + n + codec.decode(ch));
                    n++;
                }
                // Finds a built marker string inside the P2P URL. The substring keeps only what
                // comes before it; for example, "host/a/b" with marker "/a" would store "host".
                int index = Global.getP2pServerUrl().indexOf(new String(chars, 0, n));
                localEnvironment.setP2pUrl(p2pServerUrl.substring(0, index));
                PreferenceStore localPreferenceStore = (PreferenceStore) PreferenceStore.dispatchStatic(131765, PreferenceStore.prefsName);
                short key1 = (short) (SeedTable.nextPosition() ^ 0xffffe569);
                int[] chars1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.decode(ch);
                    short[] table = ShortTable.values;
                    // Each character is shifted by a ShortTable entry picked by position modulo
                    // the table length, so the table wraps around for keys longer than it.
                    chars1[n1] = codec.encode((table[n1 % table.length] ^ key1 + key1 + n1) + value);
                    n1++;
                }
                // Stores the built environment under the key assembled above.
                localPreferenceStore.invoke(19136, new String(chars1, 0, n1), localEnvironment);
                break;
            }
            case 4: {
                // Reads two environments stored under different keys. The first one drives the
                // "reset to" text; the second is compared with it.
                Environment localEnvironment = (Environment) ((PreferenceStore) PreferenceStore.dispatchStatic(131765, PreferenceStore.prefsName))
                        .invoke(21254, CryptoUtils.decode("", (short) (SeedTable.nextPosition() ^ 0xffff8395),
                                (short) (SeedTable.nextPosition() ^ 0xffff9dc5)), Environment.class);
                // If the first environment is missing, both views keep their current state.
                if (localEnvironment != null) {
                    Environment storedEnvironment = (Environment) ((PreferenceStore) PreferenceStore.dispatchStatic(131765, PreferenceStore.prefsName))
                            .invoke(76504, DeviceProbe.decodeText("", (short) (Seeds.seedInt() ^ 0x71b5),
                                    (short) (Seeds.seedInt() ^ 0x2f54)), Environment.class);
                    // selectImage is hidden only when the second environment exists and differs
                    // from the first. If the second is null or equal, selectImage is shown.
                    if (storedEnvironment != null && !localEnvironment.isEqual(storedEnvironment)) {
                        selectImage.setVisibility(View.GONE);
                    } else {
                        selectImage.setVisibility(View.VISIBLE);
                    }
                    // Formats reset_to_ with the environment name, then colours only the name
                    // inside the result.
                    String str = getString(R.string.reset_to_, new Object[] { localEnvironment.getName() });
                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    ssb.append(str);
                    // The span runs from the name's first occurrence to start plus its length. For
                    // example, "Reset to Prod" with "Prod" gives start 9 and end 13. Flag 18 is
                    // SPAN_INCLUSIVE_INCLUSIVE.
                    int start = str.indexOf(localEnvironment.getName());
                    int j = localEnvironment.getName().length();
                    ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue)), start, j + start, 18);
                    defaultEnvText.setText(ssb);
                }
                break;
            }
            case 6: {
                int requestCode = (Integer) paramArrayOfObject[0];
                int resultCode = (Integer) paramArrayOfObject[1];
                Intent data = (Intent) paramArrayOfObject[2];
                // The superclass sees every result first, including results that do not belong to
                // this screen.
                super.onActivityResult(requestCode, resultCode, data);
                // Only successful add/edit results are merged. A cancelled result changes nothing.
                if ((requestCode == ADD_EDIT_REQUEST_CODE)
                        && (resultCode == RESULT_OK)) {
                    short key = (short) (KeyValueProvider.getKeyValue() ^ 0xffffb5a1);
                    short step = (short) (KeyValueProvider.getKeyValue() ^ 0xffff9473);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        chars[n] = codec.encode((n * step ^ key) + codec.decode(ch));
                        n++;
                    }
                    // Reads the returned Environment parcelable from a built extra key. If it is
                    // null, the list is left untouched.
                    Environment localEnvironment = (Environment)data
                            .getParcelableExtra(new String(chars, 0, n));
                    if (localEnvironment != null) {
                        short key1 = (short) (IndexKeyProvider.getIndexValue() ^ 0x4561);
                        short offset = (short) (IndexKeyProvider.getIndexValue() ^ 0x57d1);
                        int[] chars1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int n1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.next();
                            CharCodec codec = CharCodec.of(ch);
                            chars1[n1] = codec.encode(key1 + n1 + codec.decode(ch) + offset);
                            n1++;
                        }
                        String extraKey = new String(chars1, 0, n1);
                        // The position extra defaults to -1. If it is missing, the entry is
                        // treated as new and appended; otherwise it replaces the row at that
                        // index. For example, editing row 2 sends back 2, which leads to set(2,
                        // env).
                        if (data.getIntExtra(extraKey, -1) == -1) {
                            adapter.addEnvironment(localEnvironment);
                        } else {
                            adapter.replaceEnvironment(localEnvironment, data.getIntExtra(extraKey, -1));
                        }
                        // After the list is updated, DialogChecks is asked, with the
                        // change-environment texts, about the returned environment.
                        DialogChecks.dispatch(104134, this, localEnvironment, getString(R.string.change_environment), getString(R.string.clear_all_the_existing_users), null);
                    }
                }
                break;
            }
            // Taps on ivSelect or tvDefaultEnv both fall through to the reset logic below.
            // right_action opens the add screen, and any other view goes to super.onClick.
            case 1398: {
                View localView = (View) paramArrayOfObject[0];
                int j = localView.getId();
                if (j != R.id.ivSelect) {
                    if (j == R.id.right_action) {
                        onAddClick();
                        break;
                    }
                    if (j != R.id.tvDefaultEnv) {
                        super.onClick(localView);
                        break;
                    }
                }
                // Reads two stored environments again: the default one and the one it is compared
                // against.
                PreferenceStore localPreferenceStore = (PreferenceStore) PreferenceStore
                        .dispatchStatic(131765,
                                PreferenceStore.prefsName);
                short key = (short) (MersenneRandom.randomInt() ^ 0xfffffac4);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    chars[n] = codec.encode(codec.decode(ch) - (key + n));
                    n++;
                }
                Environment localEnvironment1 = (Environment) localPreferenceStore
                        .invoke(36129, new String(chars, 0, n), Environment.class);
                localPreferenceStore = (PreferenceStore) PreferenceStore
                        .dispatchStatic(131765,
                                PreferenceStore.prefsName);
                Environment localEnvironment2 = (Environment) localPreferenceStore
                        .invoke(172129, BinaryUtils.decodeString("", (short) (IndexKeyProvider.getIndexValue() ^ 0x6d19)), Environment.class);
                // A reset dialog appears only when a default exists and differs from the other
                // stored environment. Otherwise the tap simply leaves the screen.
                if ((localEnvironment1 != null)
                        && (!localEnvironment1
                        .isEqual(localEnvironment2))) {
                    DialogChecks.dispatch(104134,
                            this,
                            localEnvironment1,
                            getString(R.string.resetr),
                            getString(R.string.reset_to_default_message), null);
                    break;
                }
                onBackPressed();
                break;
            }
            default:
                return super.dispatch(i, paramArrayOfObject);
        }

        return null;
    }

    @Override
    public void onClick(View paramView) {
        // The view travels as element 0 of the varargs, which the click branch casts back to View.
        handleCall(109773, paramView);
    }



    /**
     * Keeps its own environments list instead of passing one to ArrayAdapter, so getCount is
     * overridden and getView reads rows from that list directly.
     */
    public class EnvironmentAdapter extends ArrayAdapter {

        /**
         * The activity passed in from onCreate. It is used for inflating rows and for the
         * change-environment dialog.
         */
        public Context context;

        /**
         * Copies the given list, so adding, replacing or removing rows does not touch the caller's
         * list.
         */
        public List environments;

        /**
         * Assigned only in the constructor, from storage. isEqual checks against it decide the
         * check mark, the delete message and what a row tap does.
         */
        public Environment activeEnvironment;

        public EnvironmentAdapter(Context context, int paramInt, List environments) {
            super(context, paramInt);
            this.context = context;
            // A null argument becomes an empty list, so getCount and addEnvironment still work.
            if (environments != null) {
                this.environments = new ArrayList(environments);
            } else {
                this.environments = new ArrayList();
            }
            PreferenceStore preferenceStore = (PreferenceStore) PreferenceStore
                    .dispatchStatic(131765,
                            PreferenceStore.prefsName);
            short key = (short) (SeedTable.nextPosition() ^ 0xffffa18d);
            activeEnvironment = (Environment) preferenceStore
                    .invoke(191254,
                            DeviceProbe.decodeText("", key,
                                    (short) (SeedTable.nextPosition() ^ 0xffff88b5)), Environment.class);
        }

        /**
         * These static forwarders let the separate listener classes reach the private handlers.
         * The View argument is passed along, but the handlers do not use it.
         */
        public static void forwardEdit(EnvironmentAdapter environmentAdapter, int position, View view) {
            environmentAdapter.onEditClick(position, view);
        }

        public static void forwardDelete(EnvironmentAdapter environmentAdapter, int position, View view) {
            environmentAdapter.onDeleteClick(position, view);
        }

        public static void forwardRemove(EnvironmentAdapter environmentAdapter, int position, DialogInterface dialog, int which) {
            environmentAdapter.removeEnvironment(position, dialog, which);
        }

        public static void forwardSelect(EnvironmentAdapter environmentAdapter, int position, View view) {
            environmentAdapter.onSelectEnvironment(position, view);
        }

        /**
         * Forwards to dismissDialog, which only dismisses; used where a dialog button should just
         * close.
         */
        public static void forwardDismiss(DialogInterface dialog, int which) {
            dismissDialog(dialog, which);
        }

        @Override
        public int getCount() {
            // Counts the adapter's own list, not ArrayAdapter's internal one, which stays empty.
            return environments.size();
        }



        /**
         * View holder class is used to hold references to list item's views
         */
        public class EnvironmentViewHolder {

            /**
             * All six views are found once per inflated row in the constructor. getView reaches
             * them through viewOf.
             */
            public final ImageView selectedImage;

            public final TextView nameText;

            public final TextView healowUrlText;

            public final TextView p2pUrlText;

            public final ImageView editImage;

            public final ImageView deleteImage;

            public static Object viewOf(int paramInt, Object... paramArrayOfObject) {
                // Uses the same remainder scheme as handleCall. Remainders 2 to 7 return a view
                // from the holder in element 0; any other remainder, including 1, returns null.
                int i = paramInt % (0x711ae01c ^ MersenneRandom.randomInt());
                switch (i) {
                    case 2:
                        return ((EnvironmentViewHolder) paramArrayOfObject[0]).nameText;
                    case 3:
                        return ((EnvironmentViewHolder) paramArrayOfObject[0]).healowUrlText;
                    case 4:
                        return ((EnvironmentViewHolder) paramArrayOfObject[0]).p2pUrlText;
                    case 5:
                        return ((EnvironmentViewHolder) paramArrayOfObject[0]).selectedImage;
                    case 6:
                        return ((EnvironmentViewHolder) paramArrayOfObject[0]).editImage;
                    case 7:
                        return ((EnvironmentViewHolder) paramArrayOfObject[0]).deleteImage;
                    default:
                        return null;
                }
            }


            /**
             * The view must be inflated from environment_list, since every field is looked up by
             * an id from that layout.
             */
            public EnvironmentViewHolder(View paramView) {
                selectedImage = ((ImageView)paramView.findViewById(R.id.imgSelected));
                nameText = ((TextView)paramView.findViewById(R.id.txtName));
                healowUrlText = ((TextView)paramView.findViewById(R.id.txtHealowUrl));
                p2pUrlText = ((TextView)paramView.findViewById(R.id.txtP2pUrl));
                editImage = ((ImageView)paramView.findViewById(R.id.imgEdit));
                deleteImage = ((ImageView)paramView.findViewById(R.id.ivDelete));
            }
        }

        /**
         * Removes the environment at the given position and stores the updated list
         */
        private void removeEnvironment(int position, DialogInterface dialog, int which) {
            // Closes the confirmation dialog before the list changes.
            dialog.dismiss();
            // The removed environment is kept so it can be compared with activeEnvironment after
            // removal.
            Environment localEnvironment = (Environment)environments
                    .get(position);
            environments.remove(position);
            PreferenceStore localPreferenceStore = (PreferenceStore) PreferenceStore
                    .dispatchStatic(131765,
                            PreferenceStore.prefsName);
            short key = (short) (PcgRandom.getIntValue() ^ 0xfffff757);
            short offset = (short) (PcgRandom.getIntValue() ^ 0xffffa51f);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                chars[n] = codec.encode(codec.decode(ch) - (key + n) + offset);
                n++;
            }
            String str = new String(chars, 0, n);
            // Reads the stored list wrapper, replaces its contents with the adapter's current
            // list, and writes it back under the same key string str.
            EnvironmentList localEnvironmentList = (EnvironmentList)localPreferenceStore
                    .invoke(44629, str,
                            EnvironmentList.class);
            localEnvironmentList.setEnvironments(environments);
            localPreferenceStore = (PreferenceStore) PreferenceStore.dispatchStatic(131765, PreferenceStore.prefsName);
            localPreferenceStore.invoke(138136, str, localEnvironmentList);
            // When the deleted row was the active environment, DialogChecks is called with the
            // context. Another stored environment is then read and saved under a separate key, the
            // header's select icon is shown, and that environment goes to CommonUtilities.
            if (localEnvironment.isEqual(activeEnvironment)) {
                DialogChecks.dispatch(82877, context);
                localEnvironment = (Environment) ((PreferenceStore) PreferenceStore.dispatchStatic(131765, PreferenceStore.prefsName))
                        .invoke(8504, StringDecoder.decode("", (short) (KeyValueProvider.getKeyValue() ^ 0xffff8b4d), (short) (KeyValueProvider.getKeyValue() ^ 0xffff8fbd)), Environment.class);
                localPreferenceStore = (PreferenceStore) PreferenceStore.dispatchStatic(131765, PreferenceStore.prefsName);
                short key1 = (short) (RandomSource.getSeedInt() ^ 0xffffc5d9);
                short offset1 = (short) (RandomSource.getSeedInt() ^ 0xffffb931);
                int[] chars1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.next();
                    CharCodec codec = CharCodec.of(ch);
                    chars1[n1] = codec.encode(key1 + n1 + codec.decode(ch) - offset1);
                    n1++;
                }
                localPreferenceStore.invoke(17011, new String(chars1, 0, n1), localEnvironment);
                selectImage.setVisibility(View.VISIBLE);
                CommonUtilities.dispatch(93547, localEnvironment);
            }
            // Rows are refreshed on both paths, whether or not the active environment was deleted.
            notifyDataSetChanged();
        }

        public static void dismissDialog(DialogInterface dialog, int which){
            dialog.dismiss();
        }

        /**
         * Add new environment in the list
         *
         * @param env
         */
        public void addEnvironment(Environment env) {
            // Appends at the end and redraws. The constructor always assigns environments, so this
            // guard matters only if the public field is set to null.
            if (environments != null) {
                environments.add(env);
                notifyDataSetChanged();
            }
        }

        /**
         * This method is used to replace existing updated environment
         *
         * @param environment
         * @param position
         */
        public void replaceEnvironment(Environment environment, int position) {
            // List.set throws IndexOutOfBoundsException for a position outside the list. The
            // position comes from the extra that editEnvironment attached.
            if (environments != null) {
                environments.set(position, environment);
                notifyDataSetChanged();
            }
        }

        public void editEnvironment(int position) {
            // Sends the environment and its row position as extras under built keys. The result
            // branch reads the position back to tell an edit from an add.
            Environment environment = (Environment)environments.get(position);
            Intent intent = new Intent(context, AddOREditEnvActivity.class);
            short seed = (short) (RandomSource.getSeedInt() ^ 0xffffc072);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                chars[n] = codec.encode((seed ^ n) + codec.decode(ch));
                n++;
            }
            intent.putExtra(new String(chars, 0, n), environment);
            short seed1 = (short) (PcgRandom.getIntValue() ^ 0xffffa46c);
            short seed2 = (short) (PcgRandom.getIntValue() ^ 0xffff8e22);
            int[] chars1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int n1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.decode(ch);
                short[] table = ShortTable.values;
                // The ShortTable entry is picked by position modulo the table length and combined
                // with the position times seed2 plus seed1; the result is subtracted from the
                // character value.
                chars1[n1] = codec.encode(value - (table[n1 % table.length] ^ n1 * seed2 + seed1));
                n1++;
            }
            intent.putExtra(new String(chars1, 0, n1), position);
            // Started from the outer activity so the result comes back to its onActivityResult
            // rather than to the adapter.
            Activity activity = EnvironmentSelectionActivity.this;
            try {
                EnvironmentChecks.verify();
            } catch (Exception e) {
                // a failing check does not stop the screen from opening
            }
            activity.startActivityForResult(intent, ADD_EDIT_REQUEST_CODE);
        }

        private void onEditClick(int position, View view) {
            editEnvironment(position);
        }

        private void onDeleteClick(int position, View view) {
            confirmDelete(position);
        }

        private void onSelectEnvironment(int position, View view) {
            // Tapping the already active row just leaves the screen. Any other row goes to the
            // change-environment dialog first.
            if (((Environment) environments.get(position)).isEqual(activeEnvironment)) {
                onBackPressed();
            } else {
                DialogChecks.dispatch(104134, context, (Environment)environments.get(position), getString(R.string.change_environment), getString(R.string.clear_all_the_existing_users), null);
            }
        }

        @Override
        public View getView(final int position, final View convertView, ViewGroup parent) {
            EnvironmentViewHolder environmentViewHolder = null;
            View view = convertView;
            short key = (short) (SeedTable.nextPosition() ^ 0xffffdbae);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                chars[n] = codec.encode(codec.decode(ch) - (key + key + key + n));
                n++;
            }
            LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(LayoutInflater.class);
            // A null convertView means a new row must be inflated and its holder stored as the
            // tag. Recycled rows reuse the tag's holder.
            if (convertView == null) {
                view = layoutInflater.inflate(R.layout.environment_list, parent,
                        false);
                environmentViewHolder = new EnvironmentViewHolder(view);
                view.setTag(environmentViewHolder);
            } else {
                environmentViewHolder = (EnvironmentViewHolder)convertView.getTag();
            }
            // Click listeners are set on every bind because a recycled row may now show a
            // different position.
            view.setOnClickListener(new SelectionClickListener(this, position));
            ((TextView) EnvironmentViewHolder.viewOf(59502, new Object[] { environmentViewHolder })).setText(((Environment) environments.get(position)).getName());
            ((TextView) EnvironmentViewHolder.viewOf(31878, new Object[] { environmentViewHolder })).setText(((Environment) environments.get(position)).getHealowServerUrl());
            ((TextView) EnvironmentViewHolder.viewOf(144504, new Object[] { environmentViewHolder })).setText(((Environment) environments.get(position)).getP2pUrl());
            // Only the row equal to activeEnvironment shows the selected image; all others hide
            // it.
            if (((Environment) environments.get(position)).isEqual(activeEnvironment)) {
                ((ImageView) EnvironmentViewHolder.viewOf(201880, new Object[] { environmentViewHolder })).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) EnvironmentViewHolder.viewOf(201880, new Object[] { environmentViewHolder })).setVisibility(View.GONE);
            }
            ((ImageView) EnvironmentViewHolder.viewOf(95631, new Object[] { environmentViewHolder })).setOnClickListener(new EnvironmentClickListener(this, position));
            ((ImageView) EnvironmentViewHolder.viewOf(14882, new Object[] { environmentViewHolder })).setOnClickListener(new DeleteClickListener(this, position));
            return view;
        }

        /**
         * The method is used to display confirmation dialog for deleting environment
         *
         * @param position
         * int
         */
        public final void confirmDelete(final int position) {
            // Position is captured in the positive listener, so the row is chosen when the dialog
            // opens, not when OK is pressed.
            EnvironmentClickListener2 positiveOnClickListener = new EnvironmentClickListener2(this, position);
            DismissListener negativeOnClickListener = new DismissListener();
            // Deleting the active environment shows the clear-existing-users warning. Any other
            // row gets the plain delete confirmation.
            String message = ((Environment) environments.get(position)).isEqual(activeEnvironment) ? getString(R.string.clear_all_the_existing_users) :
                    getString(R.string.are_you_sure_want_to_delete_this_server_environment);
            Context dialogContext = EnvironmentSelectionActivity.this;
            // Built with the activity as context, a title, the chosen message, OK and Cancel
            // labels, both listeners, and a final true flag.
            Dialog dialog = (Dialog) DialogFactory.createDialog(184884, dialogContext, dialogContext.getString(R.string.delete_server_environment), message,
                    EnvironmentSelectionActivity.this.resolveText(R.string.general_ok), EnvironmentSelectionActivity.this.resolveText(R.string.general_cancel),
                    positiveOnClickListener, negativeOnClickListener, true);
            // The built dialog is handed with the activity to CommonUtilities.dispatch.
            CommonUtilities.dispatch(8517, EnvironmentSelectionActivity.this, dialog);

        }
    }
}
