/*
 * Lets the user add a server environment, or edit one passed in by the launching intent, made of a
 * name, a healow url and a p2p url, and stores it in a list kept in preferences. onCreate inflates
 * the layout, binds the views, reads any passed environment and list index, and then attaches
 * focus and click listeners. When a url field loses focus, a background HTTP request starts; its
 * response code comes back on the UI thread through a ResponseCallback and sets a green or red
 * status icon, and a failure opens a dialog that offers to edit the field. Done checks both urls,
 * writes the entry into the stored list at the given index or appends it, and finishes with the
 * entry and index as the result. The named wrapper methods do their work through dispatch, which
 * picks a case from an integer code.
 */
package com.cynelix.healow.authentication;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.Environment;
import com.cynelix.healow.pojo.authentication.EnvironmentList;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import codec.CharCodec;
import codec.CharCursor;
import codec.SeedHolder;
import app.reflect.SeedMixer;
import codec.SeedSource;
import codec.SeedValue;
import app.reflect.ShortTable;
import codec.TextDecoder;
import codec.TextMixer;
import codec.TextShifter;

import unnamed.AddEditEnvClickListener;
import unnamed.AddEnvClickListener;
import unnamed.CrashHandler;
import unnamed.DialogChecks;
import unnamed.DialogFactory;
import unnamed.EnvActivityClickListener;
import unnamed.EnvActivityRunnable;
import unnamed.EnvDialogClickListener;
import unnamed.EnvDialogClickListener2;
import unnamed.EnvFocusListener;
import unnamed.EnvFocusListener2;
import unnamed.EnvListener;
import unnamed.EnvNameFocusListener;
import unnamed.EnvSelectRunnable;
import unnamed.EnvSelectionListener;
import unnamed.ExecutorHolder;
import unnamed.PreferenceStore;
import unnamed.StorageHelper;
import unnamed.TextUtils2;

public class AddOREditEnvActivity extends CustomNewTitleActivity {

    /**
     * Form views are bound by the view-binding case from layout ids. They stay null until that
     * case has run, so the cases that read them rely on onCreate having called initViews first.
     */
    public EditText nameInput;
    public EditText healowUrlInput;
    public EditText p2pUrlInput;
    public ProgressBar healowUrlProgressBar;
    public ImageView healowServerStatus;
    public ProgressBar p2pUrlProgressBar;
    public ImageView p2pServerStatus;
    /**
     * The last field-error dialog shown. The error case checks it so that a second error dialog is
     * not stacked while this one is still on screen.
     */
    public Dialog currentDialog;
    /**
     * Position of the edited entry in the stored environment list; -1 means a new entry, which the
     * save case appends instead of replacing. It is read from the intent with -1 as the default,
     * so an intent without that extra also means add.
     */
    public int environmentIndex = -1;

    // Entry point used by the listeners and runnables to reach this screen by code.
    public static Object dispatchStatic(int code, Object... args) {
        // The code is reduced modulo a value mixed at run time from a fixed constant and
        // SeedMixer, and the remainder picks the case. A code whose remainder matches no case
        // falls to default and returns null with no effect.
        switch (code % (0x711ae01c ^ SeedMixer.get())) {
            case 15:
                {
                    // Re-enters dispatchStatic under another code, forwarding the callback and the
                    // unboxed response code.
                    dispatchStatic(31922, (ResponseCallback) args[0], ((Integer) args[1]).intValue());
                    break;
                }
            case 16:
                {
                    ((AddOREditEnvActivity) args[0]).dispatch(10645, ((Integer) args[1]).intValue());
                    break;
                }
            case 17:
                {
                    ((AddOREditEnvActivity) args[0]).dispatch(182775, (View) args[1], ((Boolean) args[2]).booleanValue());
                    break;
                }
            case 18:
                {
                    ((AddOREditEnvActivity) args[0]).dispatch(153026, (View) args[1], ((Boolean) args[2]).booleanValue());
                    break;
                }
            case 19:
                {
                    ((AddOREditEnvActivity) args[0]).dispatch(189146, ((Integer) args[1]).intValue());
                    break;
                }
            case 29:
                {
                    // Dismisses the dialog whatever button was pressed; the index is unboxed but
                    // its value is not used.
                    DialogInterface dialog = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    dialog.dismiss();
                    break;
                }
            case 47:
                ((ResponseCallback) args[0]).onResponse((Integer) args[1]);
                break;
            case 49:
                {
                    ((AddOREditEnvActivity) args[0])
                            .dispatch(4278, (EditText) args[1], (DialogInterface) args[2], ((Integer) args[3]).intValue());
                    break;
                }
            case 50:
                {
                    ((AddOREditEnvActivity) args[0]).dispatch(155147, (View) args[1]);
                    break;
                }
            case 51:
                {
                    ((AddOREditEnvActivity) args[0]).dispatch(127548, (String) args[1], (ResponseCallback) args[2]);
                    break;
                }
            case 52:
                {
                    ((AddOREditEnvActivity) args[0]).dispatch(170023, (View) args[1]);
                    break;
                }
            case 53:
                {
                    ((AddOREditEnvActivity) args[0]).dispatch(150899, (View) args[1], ((Boolean) args[2]).booleanValue());
                    break;
                }
            case 54:
                {
                    // Forwards the dialog and the button index under another static code.
                    dispatchStatic(63779, (DialogInterface) args[0], ((Integer) args[1]).intValue());
                    break;
                }
            case 55:
                {
                    ((AddOREditEnvActivity) args[0]).dispatch(204027, (View) args[1]);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    // Handles the screen's actions by code; unknown codes go to the superclass.
    public Object dispatch(int code, Object... args) {
        try {
            // Same reduction as in dispatchStatic. The reduced key, not the original code, is what
            // reaches the superclass at default.
            int key = code % (0x711ae01c ^ SeedMixer.get());
            switch (key) {
                case 1:
                    {
                        String healowUrl = healowUrlInput.getText().toString().trim();
                        String p2pUrl = p2pUrlInput.getText().toString().trim();
                        // Saving goes on only when both trimmed urls fail DialogChecks check
                        // 180629. If either passes, the prod validation dialog is shown and
                        // nothing is saved.
                        if (!(Boolean) DialogChecks.dispatch(180629, healowUrl)
                                && !(Boolean) DialogChecks.dispatch(180629, p2pUrl)) {
                            // A healow url failing check 82880, or a p2p url failing check 208256,
                            // shows the matching message and stops before saving.
                            if (!(Boolean) DialogChecks.dispatch(82880, healowUrl)) {
                                CommonUtilities.invokeStatic(150900, this, R.string.healow_url_seems_invalid);
                                break;
                            }
                            if (!(Boolean) DialogChecks.dispatch(208256, p2pUrl)) {
                                CommonUtilities.invokeStatic(150900, this, R.string.p2p_url_seems_invalid);
                                break;
                            }
                            // Failing check 182753 only shows a message; the save below still
                            // runs.
                            if (!(Boolean) DialogChecks.dispatch(182753, p2pUrl)) {
                                CommonUtilities.invokeStatic(150900, this, R.string.message_invalid_p2p_url);
                            }
                            saveEnvironment();
                            break;
                        }
                        showProdValidationMessage();
                        break;
                    }
                case 2:
                    {
                        String healowUrl = healowUrlInput.getText().toString().trim();
                        // The same prod check as in the done case blocks the request before any
                        // network call is made.
                        if ((Boolean) DialogChecks.dispatch(180629, healowUrl)) {
                            showProdValidationMessage();
                            break;
                        }
                        if (!(Boolean) DialogChecks.dispatch(82880, healowUrl)) {
                            showHealowUrlInvalid();
                            CommonUtilities.invokeStatic(150900, this, R.string.healow_url_seems_invalid);
                            break;
                        }
                        // The request target is the trimmed healow url with a suffix decoded by
                        // TextShifter appended.
                        String checkUrl = healowUrl
                                + TextShifter.decode("",
                                (short) (SeedValue.get() ^ 0xffff8eb1));
                        // The progress bar shows and the old status icon hides until EnvListener
                        // receives the response code.
                        healowUrlProgressBar.setVisibility(View.VISIBLE);
                        healowServerStatus.setVisibility(View.GONE);
                        checkUrlReachable(checkUrl, new EnvListener(this));
                        break;
                    }
                case 3:
                    {
                        String p2pUrl = p2pUrlInput.getText().toString().trim();
                        if ((Boolean) DialogChecks.dispatch(180629, p2pUrl)) {
                            showProdValidationMessage();
                            break;
                        }
                        // When this TextUtils2 check holds for the p2p url, the stale status icon
                        // is hidden and no request is made.
                        if ((Boolean) TextUtils2.dispatch(136003, p2pUrl)) {
                            p2pServerStatus.setVisibility(View.GONE);
                            break;
                        }
                        if (!(Boolean) DialogChecks.dispatch(208256, p2pUrl)) {
                            showP2pUrlInvalid();
                            CommonUtilities.invokeStatic(150900, this, R.string.p2p_url_seems_invalid);
                            break;
                        }
                        // As in the done case, this failing check only warns, and the reachability
                        // request still goes out.
                        if (!(Boolean) DialogChecks.dispatch(182753, p2pUrl)) {
                            CommonUtilities.invokeStatic(150900, this, R.string.message_invalid_p2p_url);
                        }
                        p2pUrlProgressBar.setVisibility(View.VISIBLE);
                        p2pServerStatus.setVisibility(View.GONE);
                        // Builds the request url as the p2p url plus a suffix. Each suffix
                        // character is decoded, raised by three times the seed plus its position,
                        // and re-encoded. For seed s, the character at position 2 becomes
                        // decode(ch) + 3s + 2. index counts the characters written, so only that
                        // many reach the String.
                        StringBuilder builder = new StringBuilder().append(p2pUrl);
                        short seed = (short) (SeedMixer.get() ^ 0xfffffbcd);
                        int[] codes = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[index] = codec.encode(seed + seed + seed + index + codec.decode(ch));
                            index++;
                        }
                        checkUrlReachable(builder.append(new String(codes, 0, index)).toString(),
                                new EnvSelectionListener(this));
                        break;
                    }
                case 4:
                    // findViewById needs the layout set by onCreate's setContentView, which runs
                    // before this case.
                    nameInput = (EditText) findViewById(R.id.etName);
                    healowUrlInput = (EditText) findViewById(R.id.etHealowUrl);
                    p2pUrlInput = (EditText) findViewById(R.id.etP2pUrl);
                    healowUrlProgressBar = (ProgressBar) findViewById(R.id.healowUrlProgress);
                    healowServerStatus = (ImageView) findViewById(R.id.ivHealowServerStatus);
                    p2pUrlProgressBar = (ProgressBar) findViewById(R.id.p2pUrlProgress);
                    p2pServerStatus = (ImageView) findViewById(R.id.ivP2pServerStatus);
                    if (getIntent() != null) {
                        Environment environment = (Environment) getIntent()
                                .getParcelableExtra(TextDecoder.decode("", (short) (SeedSource.get() ^ 0xffffcdae)));
                        Intent intent = getIntent();
                        short seed = (short) (SeedMixer.get() ^ 0xffffacfc);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int decoded = codec.decode(ch);
                            short[] table = ShortTable.values;
                            // + binds tighter than ^, so each ShortTable entry, cycling with index
                            // modulo the table length, is xored with seed + seed + index as a
                            // whole. At index 0 this gives table[0] ^ 2*seed, and the decoded
                            // character is added to that.
                            codes[index] = codec.encode((table[index % table.length] ^ seed + seed + index) + decoded);
                            index++;
                        }
                        // The built string is the extra key for the list position; -1 is used when
                        // the extra is absent.
                        this.environmentIndex = intent.getIntExtra(new String(codes, 0, index), -1);
                        if (environment != null) {
                            nameInput.setText(environment.getName());
                            healowUrlInput.setText(environment.getHealowServerUrl());
                            p2pUrlInput.setText(environment.getP2pUrl());
                        }
                    }
                    break;
                case 5:
                    {
                        String name = nameInput.getText().toString().trim();
                        String healowUrl = healowUrlInput.getText().toString().trim();
                        String p2pUrl = p2pUrlInput.getText().toString().trim();
                        Environment currentData = new Environment();
                        if ((Boolean) TextUtils2.dispatch(136003, name) && !TextUtils2.hasText(healowUrl)) {
                            // Without a name, the name is taken from the healow url.
                            short nameSeed = (short) (SeedMixer.get() ^ 0xffffdc76);
                            short nameStep = (short) (SeedMixer.get() ^ 0xffff96fe);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int decoded = codec.decode(ch);
                                short[] table = ShortTable.values;
                                // By the same precedence, the mask is table[i % length] ^
                                // (2*nameSeed + index*nameStep).
                                codes[index] = codec.encode((table[index % table.length] ^ nameSeed + nameSeed + index * nameStep) + decoded);
                                index++;
                            }
                            // replaceAll treats the built string as a regular expression, and
                            // every match is removed from the healow url to form the name.
                            currentData.setName(healowUrl.replaceAll(new String(codes, 0, index), ""));
                        } else {
                            currentData.setName(name);
                        }
                        currentData.setHealowServerUrl(healowUrl);
                        currentData.setP2pUrl(p2pUrl);
                        // Gets the preference store by its prefs name. The same store and key are
                        // used for reading and writing below.
                        PreferenceStore store = (PreferenceStore) PreferenceStore.dispatchStatic(131765, PreferenceStore.prefsName);
                        short keySeed = (short) (SeedSource.get() ^ 0xffff841f);
                        short keyStep = (short) (SeedSource.get() ^ 0xffffcfe6);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each key character is lowered by keySeed plus its position plus
                            // keyStep; at index 1 this is decode(ch) - (keySeed + 1) - keyStep.
                            codes[index] = codec.encode(codec.decode(ch) - (keySeed + index) - keyStep);
                            index++;
                        }
                        String storeKey = new String(codes, 0, index);
                        // The stored list is read as an EnvironmentList. It is null when nothing
                        // has been saved yet, and then a fresh list is started.
                        EnvironmentList environmentList = (EnvironmentList) store.invoke(146629, storeKey, EnvironmentList.class);
                        List<Environment> existing;
                        if (environmentList == null) {
                            environmentList = new EnvironmentList();
                            existing = new ArrayList<>();
                        } else {
                            existing = environmentList.getEnvironments();
                            // A stored list may hold no environment list at all, so an empty one
                            // is made to add to.
                            if (existing == null) {
                                existing = new ArrayList<>();
                            }
                        }
                        int position = this.environmentIndex;
                        // -1 appends. Any other position replaces that entry, so it must lie
                        // within 0 to size-1 of the stored list, or set throws
                        // IndexOutOfBoundsException.
                        if (position == -1) {
                            existing.add(currentData);
                        } else {
                            existing.set(position, currentData);
                        }
                        environmentList.setEnvironments(existing);
                        ((PreferenceStore) PreferenceStore.dispatchStatic(131765, PreferenceStore.prefsName))
                                .invoke(70136, storeKey, environmentList);
                        Intent intent = new Intent();
                        // The result intent carries the saved environment under a key decoded by
                        // TextMixer.
                        intent.putExtra(TextMixer.decode("", (short) (SeedSource.get() ^ 0xffffb358),
                                (short) (SeedSource.get() ^ 0xffffa997)), currentData);
                        short resultSeed = (short) (SeedHolder.get() ^ 0xffffc55c);
                        short resultStep = (short) (SeedHolder.get() ^ 0xffff8e7d);
                        int[] resultCodes = new int["".length()];
                        CharCursor resultCursor = new CharCursor("");
                        int resultIndex = 0;
                        while (resultCursor.hasNext()) {
                            int ch = resultCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // * binds tighter than ^, so each character is lowered by (index*step)
                            // ^ seed; at index 0 this is decode(ch) - seed.
                            resultCodes[resultIndex] = codec.encode(codec.decode(ch) - (resultIndex * resultStep ^ resultSeed));
                            resultIndex++;
                        }
                        // Returns the list position too, so the caller can tell an edit (index of
                        // at least 0) from an add (-1).
                        intent.putExtra(new String(resultCodes, 0, resultIndex), this.environmentIndex);
                        // -1 is Activity.RESULT_OK. finish then closes the screen and hands back
                        // the result.
                        setResult(-1, intent);
                        finish();
                        break;
                    }
                case 6:
                    // Cancel and Done in the title bar get their listeners. Each url field checks
                    // itself when it loses focus, and the name field gets its own focus check.
                    setLeftText(R.string.general_cancel, new AddEnvClickListener(this));
                    setRightText(R.string.general_done, new EnvActivityClickListener(this));
                    healowUrlInput.setOnFocusChangeListener(new EnvFocusListener(this));
                    p2pUrlInput.setOnFocusChangeListener(new EnvFocusListener2(this));
                    nameInput.setOnFocusChangeListener(new EnvNameFocusListener(this));
                    // Taps on the main layout go to AddEditEnvClickListener.
                    findViewById(R.id.clMainView).setOnClickListener(new AddEditEnvClickListener(this));
                    break;
                case 7:
                    healowServerStatus.setVisibility(View.VISIBLE);
                    // -65536 is opaque red (0xFFFF0000) in ARGB. It tints the unauthorized icon to
                    // mark the healow server as unreachable.
                    healowServerStatus.setColorFilter(-65536);
                    healowServerStatus.setImageResource(R.drawable.un_authorized_icon);
                    break;
                case 8:
                    healowServerStatus.setVisibility(View.VISIBLE);
                    // -16711936 is opaque green (0xFF00FF00), tinting the check mark for a
                    // reachable server.
                    healowServerStatus.setColorFilter(-16711936);
                    healowServerStatus.setImageResource(R.drawable.normal_check_mark);
                    break;
                case 9:
                    p2pServerStatus.setVisibility(View.VISIBLE);
                    // The p2p status uses the same red and green scheme as the healow one.
                    p2pServerStatus.setColorFilter(-65536);
                    p2pServerStatus.setImageResource(R.drawable.un_authorized_icon);
                    break;
                case 10:
                    p2pServerStatus.setVisibility(View.VISIBLE);
                    p2pServerStatus.setColorFilter(-16711936);
                    p2pServerStatus.setImageResource(R.drawable.normal_check_mark);
                    break;
                case 11:
                    {
                        String message = (String) args[0];
                        EditText field = (EditText) args[1];
                        Dialog dialog = this.currentDialog;
                        // While an earlier error dialog is still showing, the new message is
                        // dropped instead of stacking a second dialog.
                        if (dialog != null && dialog.isShowing()) {
                            break;
                        }
                        EnvDialogClickListener editListener = new EnvDialogClickListener(this, field);
                        EnvDialogClickListener2 continueListener = new EnvDialogClickListener2();
                        (this.currentDialog = (Dialog) DialogFactory.createDialog(184884, this, null, message,
                                getString(R.string.general_continue), getString(R.string.general_edit),
                                continueListener, editListener, false)).setCancelable(false);
                        // The dialog is shown through CommonUtilities with this activity.
                        CommonUtilities.invokeStatic(8517, this, this.currentDialog);
                        break;
                    }
                case 12:
                    {
                        // The prod validation dialog is also not cancelable, so it closes only
                        // through its own button.
                        Dialog dialog = (Dialog) DialogFactory.createDialog(172131, getString(R.string.prod_validation_message), this);
                        dialog.setCancelable(false);
                        CommonUtilities.invokeStatic(8517, this, dialog);
                        break;
                    }
                case 13:
                    {
                        String urlString = (String) args[0];
                        ResponseCallback callback = (ResponseCallback) args[1];
                        // The request is submitted to an executor so that it runs off the UI
                        // thread; the runnable holds the url and the callback. The returned Future
                        // is not kept.
                        Future<?> future = (Future<?>) ExecutorHolder.dispatchExecutorCall(1,
                                new EnvActivityRunnable(this, urlString, callback));
                        break;
                    }
                case 20:
                    {
                        int responseCode = (Integer) args[0];
                        healowUrlProgressBar.setVisibility(View.INVISIBLE);
                        // Only HTTP 200 counts as reachable. Any other code gives a red icon and
                        // an edit dialog, such as 404, or -1 from a failed request.
                        if (responseCode == 200) {
                            showHealowUrlValid();
                            break;
                        }
                        showHealowUrlInvalid();
                        showFieldError(getString(R.string.invalid_healow_url_message), healowUrlInput);
                        break;
                    }
                case 21:
                    {
                        int responseCode = (Integer) args[0];
                        p2pUrlProgressBar.setVisibility(View.INVISIBLE);
                        // Same rule for the p2p url. The progress bar becomes INVISIBLE, not GONE,
                        // so the layout keeps its space.
                        if (responseCode == 200) {
                            showP2pUrlValid();
                            break;
                        }
                        showP2pUrlInvalid();
                        showFieldError(getString(R.string.invalid_healow_url_message), p2pUrlInput);
                        break;
                    }
                case 22:
                    {
                        View view = (View) args[0];
                        // Cancel acts the same as the back button.
                        onBackPressed();
                        break;
                    }
                case 23:
                    {
                        View view = (View) args[0];
                        onDoneClicked();
                        break;
                    }
                case 24:
                    {
                        View view = (View) args[0];
                        // Only losing focus triggers the check; gaining focus does nothing.
                        if (!(Boolean) args[1]) {
                            checkHealowUrl();
                        }
                        break;
                    }
                case 25:
                    {
                        View view = (View) args[0];
                        if (!(Boolean) args[1]) {
                            checkP2pUrl();
                        }
                        break;
                    }
                case 26:
                    {
                        View view = (View) args[0];
                        boolean hasFocus = (Boolean) args[1];
                        String name = nameInput.getText().toString().trim();
                        // When the name field loses focus, a name failing DialogChecks check 10632
                        // opens the error dialog for it.
                        if (!hasFocus && !(Boolean) DialogChecks.dispatch(10632, name)) {
                            showFieldError(getString(R.string.invalid_server_name_message), nameInput);
                        }
                        break;
                    }
                case 27:
                    {
                        View view = (View) args[0];
                        // If the p2p field had focus, clearing it fires its focus listener, which
                        // starts that field's check. StorageHelper is then called with the
                        // activity.
                        p2pUrlInput.clearFocus();
                        StorageHelper.dispatch(197637, this);
                        break;
                    }
                case 28:
                    {
                        View field = (EditText) args[0];
                        DialogInterface dialog = (DialogInterface) args[1];
                        ((Integer) args[2]).intValue();
                        // The dialog closes before focus returns to the field, and StorageHelper
                        // is then given the field.
                        dialog.dismiss();
                        field.requestFocus();
                        StorageHelper.dispatch(125398, this, field);
                        break;
                    }
                case 48:
                    {
                        // Requests the url and reports its response code, or -1 when the request fails.
                        String urlString = (String) args[0];
                        ResponseCallback callback = (ResponseCallback) args[1];
                        HttpURLConnection connection = null;
                        int responseCode;
                        try {
                            // The url must be http or https, or the cast to HttpURLConnection
                            // fails with ClassCastException. The catch below handles only
                            // IOException, such as a malformed url.
                            connection = (HttpURLConnection) new URL(urlString).openConnection();
                            // 120000 ms is a two-minute connect timeout. No read timeout is set
                            // here.
                            connection.setConnectTimeout(120000);
                            // Each entry of the header map from CommonUtilities becomes a request
                            // property. Keys and values must be Strings, or the casts throw.
                            for (Map.Entry<?, ?> entry : ((Map<?, ?>) CommonUtilities.invokeStatic(48901)).entrySet()) {
                                connection.setRequestProperty((String) entry.getKey(),
                                        (String) entry.getValue());
                            }
                            // getResponseCode sends the request and waits for the status line.
                            responseCode = connection.getResponseCode();
                        } catch (IOException e) {
                            // The failure is reported, and -1 stands in for the response code, so
                            // the callback treats it as unreachable.
                            CrashHandler.report(8504, e, e.getMessage());
                            responseCode = -1;
                        } finally {
                            // The connection is released on both success and failure.
                            if (connection != null) {
                                connection.disconnect();
                            }
                        }
                        // The result is posted back to the UI thread because the callbacks change
                        // views.
                        runOnUiThread(new EnvSelectRunnable(callback, responseCode));
                        break;
                    }
                default:
                    return super.dispatch(key, args);
            }
            return null;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged, so callers need no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This and the wrappers below each pass a fixed code and their arguments to dispatch, which
     * reduces the code to a case; they discard its return value.
     */
    public final void onDoneClicked() {
        dispatch(104126);
    }

    public final void checkHealowUrl() {
        dispatch(80752);
    }

    public final void checkP2pUrl() {
        dispatch(17003);
    }

    public final void initViews() {
        dispatch(201879);
    }

    /**
     * Exposes dispatch under another name and returns its result unchanged.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public final void saveEnvironment() {
        dispatch(210380);
    }

    public final void setupListeners() {
        dispatch(34006);
    }

    public final void showHealowUrlInvalid() {
        dispatch(99882);
    }

    public final void showHealowUrlValid() {
        dispatch(165758);
    }

    public final void showP2pUrlInvalid() {
        dispatch(127509);
    }

    public final void showP2pUrlValid() {
        dispatch(148760);
    }

    public final void showFieldError(String message, EditText field) {
        dispatch(87136, message, field);
    }

    public final void showProdValidationMessage() {
        dispatch(125387);
    }

    /**
     * Only starts the request, which runs on the executor; the callback answers later on the UI
     * thread.
     */
    public final void checkUrlReachable(String urlString, ResponseCallback callback) {
        dispatch(40388, urlString, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews binds the views, and the views must be bound
        // before setupListeners attaches listeners to them; otherwise findViewById or the listener
        // calls hit null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_environment);
        initViews();
        setupListeners();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased. The compiler infers T as RuntimeException at the
        // call site, so checked throwables pass through without a throws clause.
        throw (T) thrown;
    }

    /**
     * Receives the HTTP status code of a reachability request, or -1 when the request failed, on
     * the UI thread.
     */
    public interface ResponseCallback {
        Object dispatch(int code, Object... args);

        void onResponse(int responseCode);
    }
}
