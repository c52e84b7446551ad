/*
 * Shows the signed-in user's account activity in a sticky-header list: recent logins with device
 * details, the practices and people with access to the account, and connected apps, with controls
 * to revoke access, expand or collapse logins and load more. onCreate reads the local user and
 * requests the first page of logins; responseCallback merges each page into AccountAdapter, and a
 * one-time step guarded by initialLoadPending requests connected accounts, whose reply returns to
 * the activity's own dispatch and rebuilds the accessor, practice and app rows. Work is routed
 * through selector dispatchers that reduce each selector by a runtime modulus: handleStaticEvent,
 * handleEvent and the adapter's handleAdapterEvent. The adapter shares userLogins and the paging,
 * expand and show-more flags with the activity.
 */
package com.cynelix.healow.settings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.accountactivity.AccessedPractice;
import com.cynelix.healow.pojo.accountactivity.Accessor;
import com.cynelix.healow.pojo.accountactivity.AccessorApp;
import com.cynelix.healow.pojo.accountactivity.AccountActivityHeader;
import com.cynelix.healow.pojo.accountactivity.AppDetails;
import com.cynelix.healow.pojo.accountactivity.ConnectedAccounts;
import com.cynelix.healow.pojo.accountactivity.ConnectedAppResponse;
import com.cynelix.healow.pojo.accountactivity.ConnectedAppResponseData;
import com.cynelix.healow.pojo.accountactivity.Devices;
import com.cynelix.healow.pojo.accountactivity.LoginActivityResponse;
import com.cynelix.healow.pojo.accountactivity.LoginActivityResponseData;
import com.cynelix.healow.pojo.accountactivity.UserLogin;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;
import com.stickyListView.StickyListHeadersAdapter;
import com.stickyListView.StickyListHeadersListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DispatchKey;
import app.reflect.MaskKey;
import app.reflect.OffsetKey;
import app.reflect.PadKey;
import app.reflect.SaltKey;
import app.reflect.SeedKey;
import app.reflect.ShiftKey;
import app.reflect.ShortTable;
import app.reflect.StringCipher;
import app.reflect.StringEncoder;
import app.reflect.StringFilter;
import app.reflect.StringMasker;
import app.reflect.StringMixer;
import app.reflect.StringRotator;
import app.reflect.StringScrambler;
import app.reflect.StringShifter;
import app.reflect.StringTransform;
import app.reflect.TableKey;

import unnamed.AppDetailsClickListener;
import unnamed.DateUtils;
import unnamed.ColorConstants;
import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.Dispatcher19;
import unnamed.SettingsAccountClickListener;
import unnamed.SettingsAccountClickListener2;
import unnamed.TextUtils2;
import unnamed.ViewTypeItem;

public class SettingsAccountActivityNew extends CustomNewTitleActivity implements Dispatcher19 {

    /**
     * Sticky-header list showing the adapter; it is given an adapter only when it has none, and
     * later changes reach it through notifyDataSetChanged.
     */
    public StickyListHeadersListView accountList;
    /**
     * Read from the local database in onCreate; null leads onCreate and the first-load step to
     * send uid -1, and the first-load step to send a null token.
     */
    public LocalHealowUser healowUser;
    public TextView emptyMessageView;
    /**
     * Every login fetched so far, across all pages, in arrival order. The adapter uses its size as
     * the count of login rows when trimming or restoring them, so it must match the login rows
     * held in the adapter.
     */
    public List userLogins = new ArrayList<>();
    public final String placeholder = CryptoUtils.decodeString("", (short) (SeedKey.value() ^ 0xffff92ac));
    /**
     * Logins per page, sent with each login request and used to compute where a later page is
     * inserted.
     */
    public int pageSize = 10;
    /**
     * Page sent with the next login request; starts at 1, and the login reply handler writes back
     * one more after each non-empty page.
     */
    public int pageNumber = 1;
    public final String tagValue = StringCipher.decode("", (short) (DispatchKey.value() ^ 0xffffd7dd), (short) (DispatchKey.value() ^ 0xfffffade));
    public final String primaryText;
    public final String secondaryText;
    public AccountAdapter adapter;
    /**
     * Whether login rows are shown. The banner row flips it and picks its arrow from it, and login
     * and load-more rows hide themselves when it is false.
     */
    public boolean expanded = true;
    /**
     * Server's show-more flag from the last login page; gates the load-more row's visibility and
     * decides whether one extra row survives when rows after the logins are cleared.
     */
    public boolean showMore = false;
    /**
     * True until the one-time connected-accounts request is sent. While it is still true, the
     * login reply appends its page at the end with a new load-more row; afterwards pages are
     * inserted at a computed index.
     */
    public boolean initialLoadPending = true;
    /**
     * Reply handler for login-activity requests, passed by onCreate and the load-more path. Its
     * 491 branch merges a page of logins into the adapter; its 213 branch handles a failed
     * request.
     */
    public Dispatcher19 responseCallback = new Dispatcher19() {
        // Both branches end with the same static call on the activity, so it runs after an error,
        // a null reply, a bad status or an empty page, as well as after a good page.
        private Object handleResponse(int kx1, Object... args) {
            switch (kx1 % (0x711ae01c ^ DispatchKey.value())) {
                case 213: {
                    String errorMsg = (String) args[0];
                    SettingsAccountActivityNew.handleStaticEvent(46766, SettingsAccountActivityNew.this);
                    break;
                }
                case 491: {
                    LoginActivityResponse loginActivityResponse = (LoginActivityResponse) (Object) args[0];
                    // A page is merged only when the reply is present, its status equals a
                    // run-time string ignoring case, and the payload holds a non-empty login list;
                    // anything else goes straight to the final call.
                    if (loginActivityResponse != null) {
                        short key = (short) (DispatchKey.value() ^ 0xffff9ca8);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
                            index++;
                        }
                        if (new String(codes, 0, index).equalsIgnoreCase(loginActivityResponse.getStatus())) {
                            LoginActivityResponseData loginActivityResponseData = loginActivityResponse.getResponse();
                            List userLogins = (loginActivityResponseData != null) ? loginActivityResponseData.getUserLogins() : null;
                            if (loginActivityResponseData != null && userLogins != null && !userLogins.isEmpty()) {
                                SettingsAccountActivityNew.this.userLogins.addAll(userLogins);
                                ((Boolean) SettingsAccountActivityNew.handleStaticEvent(91387, SettingsAccountActivityNew.this, loginActivityResponseData.isShowMore())).booleanValue();
                                if (SettingsAccountActivityNew.this.adapter == null) {
                                    ArrayList arrayList = new ArrayList();
                                    ArrayList arrayList2 = new ArrayList();
                                    // Login data can come back before any connected-accounts
                                    // reply, so an empty adapter is created here and account rows
                                    // are added to it later.
                                    SettingsAccountActivityNew.this.adapter = SettingsAccountActivityNew.this.new AccountAdapter(SettingsAccountActivityNew.this, arrayList, arrayList2);
                                }
                                // A copy is passed so the adapter's rows do not share the
                                // response's list.
                                ArrayList arrayToDisplay = new ArrayList(userLogins);
                                if ((SettingsAccountActivityNew.this.initialLoadPending)) {
                                    SettingsAccountActivityNew.this.adapter.dispatch(102003, arrayToDisplay);
                                    LoadMoreItem loadMoreItem = new LoadMoreItem();
                                    SettingsAccountActivityNew.this.adapter.dispatch(48876, loadMoreItem);
                                } else {
                                    // Later pages go in at index (page - 1) × size, read through
                                    // the static getters. For example, page 2 with size 10 lands
                                    // at index 10, where page one's load-more row sat, pushing
                                    // that row down behind the new logins.
                                    SettingsAccountActivityNew.this.adapter.dispatch(51002, ((((Integer) handleStaticEvent(172138, SettingsAccountActivityNew.this)).intValue() - 1) * ((Integer) handleStaticEvent(14890, SettingsAccountActivityNew.this)).intValue()), arrayToDisplay);
                                }
                                // The adapter is attached only the first time; later pages rely on
                                // notifyDataSetChanged below.
                                if (SettingsAccountActivityNew.this.accountList.getAdapter() == null) {
                                    SettingsAccountActivityNew.this.accountList.setAdapter(SettingsAccountActivityNew.this.adapter);
                                }
                                SettingsAccountActivityNew.this.adapter.notifyDataSetChanged();
                                // Writes back the page number plus one so the next load-more click
                                // asks for the following page; the returned value is not used.
                                int intValue = ((Integer) handleStaticEvent(14889, SettingsAccountActivityNew.this, Integer.valueOf(((Integer) handleStaticEvent(172138, SettingsAccountActivityNew.this)).intValue() + 1))).intValue();
                            }
                        }
                    }
                    SettingsAccountActivityNew.handleStaticEvent(46766, SettingsAccountActivityNew.this);
                    break;
                }
            }
            return null;
        }

        @Override
        public void report(String str) {
            handleResponse(51213, str);
        }

        @Override
        public Object dispatch(int kx1, Object... args) {
            return handleResponse(kx1, args);
        }

        @Override
        public void handle(Object obj) {
            handleResponse(189616, obj);
        }
    };

    /**
     * Builds primaryText and secondaryText once per instance by walking each literal with a cursor
     * and re-encoding every character. The first string adds key + index + key2 to each character
     * code, so index 2 gains key + key2 + 2; the second subtracts key3 + index.
     */
    public SettingsAccountActivityNew() {
        short key = (short) (DispatchKey.value() ^ 0xffff9664);
        short key2 = (short) (DispatchKey.value() ^ 0xffffd07c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.fromCode(key + index + codec.toCode(ch) + key2);
            index++;
        }
        primaryText = new String(codes, 0, index);
        short key3 = (short) (ShiftKey.value() ^ 0xffff9a09);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            codes2[index2] = codec.fromCode(codec.toCode(ch) - (key3 + index2));
            index2++;
        }
        secondaryText = new String(codes2, 0, index2);
    }

    /**
     * Forwards to the instance handler with no arguments; the static entry point calls this for
     * one of its selectors, and the handler's first-load branch also takes no arguments.
     */
    public final void reload() {
        handleEvent(38251, new Object[0]);
    }

    /**
     * Error replies for this activity as reply handler enter the instance handler with the message
     * as the only argument.
     */
    @Override
    public void report(String str) {
        handleEvent(74588, str);
    }

    /**
     * Casts the instance handler's result to Calendar; the adapter tests the result for null
     * before formatting, since the date branch returns null for empty input.
     */
    public Calendar toCalendar(String value) {
        return (Calendar) handleEvent(63752, value);
    }

    /**
     * Boxes its arguments in the order the login-request branch reads them: uid, context, dialog,
     * reply handler, append flag, page number, page size.
     */
    public final void loadLoginActivity(int uid, Context context, Dialog dialog, Dispatcher19 responseHandler, boolean append, int pageNumber,
                                        int pageSize) {
        handleEvent(155128, uid, context, dialog, responseHandler, Boolean.valueOf(append), pageNumber, pageSize);
    }

    public final void showEmptyMessage() {
        handleEvent(53129, new Object[0]);
    }

    // Static entry point: field access and the account activity web requests, selected by call code.
    public static Object handleStaticEvent(int qx1, Object... args) {

        // Reduced by the same runtime modulus as every dispatcher here; branches that end in break
        // fall to the final null return.
        switch (qx1 % (0x711ae01c ^ DispatchKey.value())) {
            // Setter for expanded; returns the stored value boxed, so a caller can set and read in
            // one call.
            case 6: {
                SettingsAccountActivityNew activity = (SettingsAccountActivityNew) args[0];
                Boolean expanded = (Boolean) args[1];
                activity.expanded = expanded.booleanValue();
                return Boolean.valueOf(activity.expanded);
            }
            // Unboxes positional arguments for loadLoginActivity; args[0] is the activity and the
            // other seven follow that method's parameter order.
            case 7:
                ((SettingsAccountActivityNew) args[0]).loadLoginActivity(((Integer) args[1]).intValue(),
                        (Context) args[2], (Dialog) args[3], (Dispatcher19) args[4],
                        ((Boolean) args[5]).booleanValue(), ((Integer) args[6]).intValue(),
                        ((Integer) args[7]).intValue());
                break;
            // Connected-accounts request. The URL is the API base, a run-time path piece, the
            // user's uid and a run-time suffix; the token is attached under a run-time name, and
            // RequestTask parses the reply as ConnectedAppResponse. The first-load step and both
            // callbacks pass arguments in exactly this shape: context, dialog, reply handler, uid,
            // token.
            case 8: {
                Context context = (Context) args[0];
                Dialog progressDialog = (Dialog) args[1];
                Dispatcher19 mHandler = (Dispatcher19) args[2];
                int uid = ((Integer) args[3]).intValue();
                String authToken = (String) args[4];
                StringBuilder sb = new StringBuilder().append(Global.getApiBaseUrl());
                short key = (short) (SeedKey.value() ^ 0xffffb425);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each character code is lowered by key XOR its index, so index 0 subtracts
                    // key itself and later indexes flip low bits of key.
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
                    index++;
                }
                StringBuilder sb2 = sb.append(new String(codes, 0, index)).append(uid);
                short key2 = (short) (ShiftKey.value() ^ 0xfffffa84);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes2[index2] = codec.fromCode(key2 + key2 + key2 + index2 + codec.toCode(ch));
                    index2++;
                }
                RequestParams requestParams = new RequestParams(1, 11, sb2.append(new String(codes2, 0, index2)).toString());
                short key3 = (short) (PadKey.value() ^ 0xffffbb90);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes3[index3] = codec.fromCode(key3 + index3 + codec.toCode(ch));
                    index3++;
                }
                requestParams.dispatch(76501, new String(codes3, 0, index3), authToken);
                // The reply goes to mHandler; when that is the activity, it reaches the instance
                // handler, whose 491 branch casts the payload to ConnectedAppResponse.
                new RequestTask(context, mHandler, progressDialog, requestParams).execute(new
                        Class[]{ConnectedAppResponse.class});
                break;
            }
            // Connected-app request. It builds the user's URL, then attaches the token, the app id
            // and the hashed client id under three run-time names, and parses the reply as
            // HttpPostResponse. The adapter's app branch calls with this seven-argument shape,
            // passing a null dialog and a ReloadCallback.
            case 9: {
                Context context2 = (Context) args[0];
                Dialog progressDialog2 = (Dialog) args[1];
                Dispatcher19 mHandler2 = (Dispatcher19) args[2];
                int uid2 = ((Integer) args[3]).intValue();
                String authToken2 = (String) args[4];
                int appId = ((Integer) args[5]).intValue();
                String hashedClientId = (String) args[6];
                String url = Global.getApiBaseUrl() + StringShifter.unshift("", (short) (SeedKey.value() ^ 0xffff82f0))
                        + uid2
                        + StringRotator.decode("", (short) (OffsetKey.value() ^ 0x7806), (short) (OffsetKey.value() ^ 0x5148));
                RequestParams requestParams2 = new RequestParams(2, 11, url);
                short key = (short) (MaskKey.value() ^ 0xffffb4e9);
                short key2 = (short) (MaskKey.value() ^ 0xffffb976);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts key + index and then key2, so index 4 lowers the code by key + 4 +
                    // key2.
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - key2);
                    index++;
                }
                requestParams2.dispatch(70126, new String(codes, 0, index), authToken2);
                short key3 = (short) (PadKey.value() ^ 0xffffc71d);
                short key4 = (short) (PadKey.value() ^ 0xffffa769);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes2[index2] = codec.fromCode(codec.toCode(ch) - (key3 + index2) + key4);
                    index2++;
                }
                requestParams2.dispatch(197627, new String(codes2, 0, index2), appId);
                requestParams2.dispatch(2129,
                        StringMixer.unmix("", (short) (MaskKey.value() ^ 0xffff842f),
                                (short) (MaskKey.value() ^ 0xffff9915)), hashedClientId);
                new RequestTask(context2, mHandler2, progressDialog2, requestParams2).execute(new
                        Class[]{HttpPostResponse.class});
                break;
            }
            // Accessor revoke request. The URL is the base, a path piece, the user's uid and a
            // suffix; the token, accessor uid, accessed portal uid and apuId are attached under
            // run-time names, and the reply parses as HttpPostResponse. RevokeClickListener
            // supplies these eight arguments in this order.
            case 10: {
                Context context3 = (Context) args[0];
                Dialog progressDialog3 = (Dialog) args[1];
                Dispatcher19 mHandler3 = (Dispatcher19) args[2];
                int uid3 = ((Integer) args[3]).intValue();
                String authToken3 = (String) args[4];
                int accessorUid = ((Integer) args[5]).intValue();
                int accessedPortalUid = ((Integer) args[6]).intValue();
                String apuId = (String) args[7];
                StringBuilder sb3 = new StringBuilder().append(Global.getApiBaseUrl())
                        .append(StringRotator.unmask("", (short) (OffsetKey.value() ^ 0x302b), (short) (OffsetKey.value() ^ 0x2c0b)))
                        .append(uid3);
                short key = (short) (ShiftKey.value() ^ 0xfffff73e);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
                    index++;
                }
                RequestParams requestParams3 = new RequestParams(2, 11, sb3.append(new String(codes, 0, index)).toString());
                short key2 = (short) (SeedKey.value() ^ 0xffffd41d);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes2[index2] = codec.fromCode((key2 ^ index2) + codec.toCode(ch));
                    index2++;
                }
                requestParams3.dispatch(68001, new String(codes2, 0, index2), authToken3);
                short key3 = (short) (SeedKey.value() ^ 0xffffe137);
                short key4 = (short) (SeedKey.value() ^ 0xffffcc16);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    // Precedence gives code - (tableEntry ^ (index × key4 + key3)). The entry is
                    // picked by index modulo the table length, so indexes past the table wrap;
                    // with 4 entries, index 6 uses entry 2.
                    codes3[index3] = codec.fromCode(code - (table[index3 % table.length] ^ index3 * key4 + key3));
                    index3++;
                }
                requestParams3.dispatch(182752, new String(codes3, 0, index3), accessorUid);
                requestParams3.dispatch(44627, StringEncoder.decode("", (short) (OffsetKey.value() ^ 0x5ee)), accessedPortalUid);
                short key5 = (short) (MaskKey.value() ^ 0xfffff069);
                int[] codes4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    // Same wrap-around table lookup, XORed with key5 + index before subtraction.
                    codes4[index4] = codec.fromCode(code - (table[index4 % table.length] ^ key5 + index4));
                    index4++;
                }
                requestParams3.dispatch(19129, new String(codes4, 0, index4), apuId);
                new RequestTask(context3, mHandler3, progressDialog3, requestParams3).execute(new
                        Class[]{HttpPostResponse.class});
                break;
            }
            // The rest of the branches read or write the showMore, pageNumber, pageSize and
            // expanded fields, or call reload. Setters return the value just stored, boxed.
            case 11:
                return Boolean.valueOf(((SettingsAccountActivityNew) args[0]).showMore);
            case 12: {
                SettingsAccountActivityNew activity = (SettingsAccountActivityNew) args[0];
                activity.showMore = ((Boolean) args[1]).booleanValue();
                return Boolean.valueOf(activity.showMore);
            }
            case 13:
                return Integer.valueOf(((SettingsAccountActivityNew) args[0]).pageNumber);
            case 14: {
                SettingsAccountActivityNew activity = (SettingsAccountActivityNew) args[0];
                activity.pageNumber = ((Integer) args[1]).intValue();
                return Integer.valueOf(activity.pageNumber);
            }
            case 15:
                return Integer.valueOf(((SettingsAccountActivityNew) args[0]).pageSize);
            case 16:
                ((SettingsAccountActivityNew) args[0]).reload();
                break;
            case 17:
                return Boolean.valueOf(((SettingsAccountActivityNew) args[0]).expanded);
        }
        return null;
    }

    // Instance entry point; unknown codes go on to the title activity.
    private Object handleEvent(int kx1, Object... args) {
        // Reduced once and kept, so the default branch passes the reduced value, not the original
        // selector, on to the title activity.
        int code = kx1 % (0x711ae01c ^ DispatchKey.value());
        switch (code) {
            // First-load step for connected accounts. The flag is cleared before sending, so
            // repeat calls do nothing, and from then on the login reply handler inserts pages
            // instead of appending them with a new load-more row.
            case 1:
                if (this.initialLoadPending) {
                    this.initialLoadPending = false;
                    // A missing user gives uid -1 and a null token instead of failing here.
                    int uid = this.healowUser != null ? this.healowUser.getHealowUid() : -1;
                    Dialog dialog = DialogFactory.createLoadingDialog(this);
                    String accessTokenWithType = this.healowUser != null ? this.healowUser.getAccessTokenWithType() : null;
                    // The activity is both the context and the reply handler, so the
                    // connected-accounts reply returns through dispatch into this method.
                    handleStaticEvent(125383, this, dialog, this, uid, accessTokenWithType);
                }
                break;
            // Returns null for a null or empty string. Otherwise the string is normalised by one
            // DateUtils call and parsed with a run-time pattern into a Calendar.
            case 2: {
                String s = (String) args[0];
                return TextUtils2.isNotEmpty(s) ? (Calendar) DateUtils.dispatch(68021, (String)
                        DateUtils.dispatch(21268, s),
                        CryptoUtils.decodeString("", (short) (MaskKey.value() ^ 0xffff9105))) : null;
            }
            // Login-activity request. The URL is the base, a path piece, the uid and a suffix; a
            // value chosen by append, the page number and the page size are attached under
            // run-time names, and the reply parses as LoginActivityResponse.
            case 3: {
                int uid = ((Integer) args[0]).intValue();
                Context context = (Context) args[1];
                Dialog progressDialog = (Dialog) args[2];
                Dispatcher19 mHandler = (Dispatcher19) args[3];
                boolean append = ((Boolean) args[4]).booleanValue();
                int pageNumber = ((Integer) args[5]).intValue();
                int pageSize = ((Integer) args[6]).intValue();
                StringBuilder sb = new StringBuilder().append(Global.getApiBaseUrl())
                        .append(StringCipher.decode("", (short) (OffsetKey.value() ^ 0x432b),
                                (short) (OffsetKey.value() ^ 0x437f))).append(uid);
                short key = (short) (SaltKey.value() ^ 0xffffa060);
                short key2 = (short) (SaltKey.value() ^ 0xffffcd5f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromCode(key + index + codec.toCode(ch) + key2);
                    index++;
                }

                RequestParams requestParams = new RequestParams(2, 11,
                        sb.append(new String(codes, 0, index)).toString());

                String value;
                // Picks which of two run-time strings is sent; onCreate and the load-more path
                // both pass false.
                if (append) {
                    value = StringMasker.decode("", (short) (OffsetKey.value() ^ 0x753a));
                } else {
                    short key3 = (short) (ShiftKey.value() ^ 0xffffe0bd);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes2[index2] = codec.fromCode(codec.toCode(ch) - (key3 ^ index2));
                        index2++;
                    }
                    value = new String(codes2, 0, index2);
                }
                requestParams.dispatch(201879, StringScrambler.unscramble("", (short) (SaltKey.value() ^ 0xffff9d29)),
                        value);
                short key4 = (short) (MaskKey.value() ^ 0xffffc37c);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes3[index3] = codec.fromCode(key4 + index3 + codec.toCode(ch));
                    index3++;
                }
                requestParams.dispatch(97752, new String(codes3, 0, index3), pageNumber);
                short key5 = (short) (TableKey.value() ^ 0x14e1);
                int[] codes4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.next();
                    CharCodec codec = CharCodec.of(ch);
                    int charCode = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    // Precedence makes this (tableEntry ^ (key5 + key5 + index)) + code, with the
                    // entry wrapping by index modulo the table length.
                    codes4[index4] = codec.fromCode((table[index4 % table.length] ^ key5 + key5 + index4) + charCode);
                    index4++;
                }
                requestParams.dispatch(138127, new String(codes4, 0, index4), pageSize);
                new RequestTask(context, mHandler, progressDialog,
                        requestParams).execute(new Class[]{LoginActivityResponse.class});
                break;
            }
            // Sets the empty text and registers it as the list's empty view, so the list can show
            // it while the adapter has no rows.
            case 4:
                emptyMessageView.setText(resolveText(R.string.settings_acnt_actvty_empty_msg));
                accountList.setEmptyView(this.emptyMessageView);
                break;
            // Request failure. The empty view is set up either way, and a non-empty error is shown
            // in a dialog; a RuntimeException while showing it is swallowed so the screen stays
            // up.
            case 213: {
                String errorMsg = (String) args[0];
                showEmptyMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    try {
                        CommonUtilities.dispatch(8517, this, (Dialog) DialogFactory.createDialog(172131, errorMsg, this));
                    } catch (RuntimeException ignored) {
                    }
                }
                break;
            }
            // Connected-accounts reply. It flattens each practice's accessors into one row list,
            // with one practice entry per section, then adds a connected-apps section and its app
            // rows if there are any. A null reply skips straight to the empty-view setup.
            case 491: {
                ConnectedAppResponse connectedAppResponse = (ConnectedAppResponse) (Object) args[0];
                if (connectedAppResponse != null) {
                    ConnectedAppResponseData connectedAppResponseData = connectedAppResponse.getResponse();
                    ConnectedAccounts connectedAccountAndAppsData = (connectedAppResponseData != null) ?
                            connectedAppResponseData.getConnectedAccounts() : null;
                    List accountLists = new ArrayList();
                    List practiceLists = new ArrayList();

                    boolean showUserHeader = true;
                    List<AccessedPractice> practices = (connectedAccountAndAppsData != null) ? connectedAccountAndAppsData.getAccessedPractices() : null;
                    if (practices != null && !practices.isEmpty()) {
                        // Only the first practice is flagged to show the users header, so that
                        // heading appears once, above all practices.
                        for (int index = 0; index < practices.size(); index++) {
                            AccessedPractice accessedPractice = (AccessedPractice) practices.get(index);
                            if (index == 0) {
                                accessedPractice.setShowUsersHeader(showUserHeader);
                            }
                            practiceLists.add(accessedPractice);
                            for (Accessor accessor : accessedPractice.getAccessors()) {
                                // Each accessor is stamped with its practice's apuId as text; the
                                // header-id branch groups rows by it, and the revoke request sends
                                // it.
                                accessor.setApuId(String.valueOf(accessedPractice.getApuId()));
                                accountLists.add(accessor);
                            }
                        }
                    }
                    List<AccessorApp> apps = (connectedAccountAndAppsData != null) ?
                            connectedAccountAndAppsData.getAccessorApps() : null;
                    if (apps != null && !apps.isEmpty()) {
                        // A practice entry with only the connected-apps label, null fields, id 0
                        // and no accessors stands for the apps section. The header view for id 0
                        // reads the last practice, and this entry is last whenever apps exist.
                        practiceLists.add(new AccessedPractice(resolveText(R.string.settings_acnt_actvty_cntd_apps), null, null, null, null, 0, new ArrayList<>()));
                        accountLists.addAll(apps);
                    }
                    // The first reply builds the adapter from these lists. Later replies make an
                    // extra adapter call when the adapter already holds practices, then hand over
                    // the new account rows and practice list.
                    if (this.adapter == null) {
                        this.adapter = new AccountAdapter(this, accountLists, practiceLists);
                    } else {
                        if (((AccessedPractice[]) this.adapter.dispatch(44630, new Object[0])).length > 0) {
                            this.adapter.dispatch(95631, new Object[0]);
                        }
                        this.adapter.dispatch(38253, accountLists);
                        this.adapter.dispatch(25508, practiceLists);
                    }
                    if (this.accountList.getAdapter() == null) {
                        this.accountList.setAdapter(this.adapter);
                    }
                    this.adapter.notifyDataSetChanged();
                }
                // Runs even when the reply is null, so the empty view is always registered.
                showEmptyMessage();
                break;
            }
            // Selectors this activity does not handle go to CustomNewTitleActivity's dispatcher
            // with the reduced code.
            default:
                return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int kx1, Object... args) {
        return handleEvent(kx1, args);
    }

    @Override
    public void handle(Object value) {
        // Single-object replies enter the instance handler with a fixed selector and the value as
        // the only argument.
        handleEvent(47241, value);
    }


    /**
     * Feeds the sticky list from one flat items list of ViewTypeItem rows, with types 0 to 5
     * covering headers, accessors, apps, logins and the load-more row. A parallel practices list
     * supplies the section headers. Each BaseAdapter, StickyListHeadersAdapter and SectionIndexer
     * method routes into handleAdapterEvent with its own selector, and listener classes reach it
     * through dispatch or the static bridge.
     */
    public class AccountAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {

        /**
         * Header id for login and load-more rows; its header view is the login-activity banner
         * with the expand arrow.
         */
        public final int noSelection = -1;
        public Context context;
        /**
         * Rows in display order. The branches that trim or restore logins assume login rows sit at
         * the front, userLogins.size() of them.
         */
        public List items;
        public LayoutInflater inflater;
        /**
         * Practice sections, including the synthetic connected-apps entry when apps exist;
         * practice headers look up their entry here by apuId.
         */
        public List practices;
        public final SettingsAccountActivityNew activity = SettingsAccountActivityNew.this;

        public AccountAdapter(Context context, List items, List practices) {
            this.context = context;
            this.items = items;
            inflater = LayoutInflater.from(context);
            this.practices = practices;
        }

        private Object handleAdapterEvent(int kx1, Object... args) {
            switch (kx1 % (0x711ae01c ^ DispatchKey.value())) {
                // Appends a single row, as the login reply does for the load-more marker.
                case 1: {
                    ViewTypeItem item = (ViewTypeItem) args[0];
                    this.items.add(item);
                    break;
                }
                // Inserts a list at an index; used for later login pages.
                case 2: {
                    int location = ((Integer) args[0]).intValue();
                    List<?> items = (List<?>) args[1];
                    this.items.addAll(location, items);
                    break;
                }
                case 3: {
                    List<?> arrayToDisplay = (List<?>) args[0];
                    this.items.addAll(arrayToDisplay);
                    break;
                }
                // Puts every fetched login back at the front, undoing the login trim branch below.
                case 4:
                    this.items.addAll(0, SettingsAccountActivityNew.this.userLogins);
                    notifyDataSetChanged();
                    break;
                // Returns the practices as an array; a zero-length array means there are no
                // sections yet.
                case 5: {
                    AccessedPractice[] accessedPracticelist = new AccessedPractice[practices.size()];
                    return (AccessedPractice[]) this.practices.toArray(accessedPracticelist);
                }
                // Clears every row after the logins. When the show-more flag is true, one extra
                // row after them is kept. For example, with 20 logins and show-more on, indexes 0
                // to 20 stay and 21 to the end go.
                case 6:
                    if (((Boolean) handleStaticEvent(70136, SettingsAccountActivityNew.this)).booleanValue()) {
                        this.items.subList(SettingsAccountActivityNew.this.userLogins.size() + 1, getCount()).clear();
                    } else {
                        this.items.subList(SettingsAccountActivityNew.this.userLogins.size(), getCount()).clear();
                    }
                    notifyDataSetChanged();
                    break;
                // Removes the login rows from the front; with 20 fetched logins that is indexes 0
                // to 19.
                case 7:
                    this.items.subList(0, SettingsAccountActivityNew.this.userLogins.size()).clear();
                    notifyDataSetChanged();
                    break;
                // Replaces the practice list outright.
                case 8:
                    this.practices = (List) args[0];
                    break;
                // Banner click. It flips expanded through the static setter, makes one of two
                // adapter calls depending on the new value, and re-sets the adapter so the list
                // rebuilds its views and headers.
                case 14: {
                    View view = (View) args[0];
                    handleStaticEvent(180631, SettingsAccountActivityNew.this, Boolean.valueOf(!((Boolean) handleStaticEvent(42517, SettingsAccountActivityNew.this)).booleanValue()));
                    if (((Boolean) handleStaticEvent(42517, SettingsAccountActivityNew.this)).booleanValue()) {
                        dispatch(208254, new Object[0]);
                    } else {
                        dispatch(53132, new Object[0]);
                    }
                    accountList.setAdapter(adapter);
                    break;
                }
                // Connected-app revoke. It sends the app's id and hashed client id for the current
                // user with a null dialog and a ReloadCallback, so the accounts list reloads on
                // success.
                case 15: {
                    AppDetails appDetails = (AppDetails) args[0];
                    View view = (View) args[1];
                    SettingsAccountActivityNew.handleStaticEvent(23384, context, null, new ReloadCallback(this),
                            healowUser.getHealowUid(), healowUser.getAccessTokenWithType(), appDetails.getAppId(),
                            appDetails.getHashedClientId());
                    break;
                }
                // Load more. It requests the page from the static page getter with append false
                // through responseCallback, which inserts the page and then advances the page
                // number.
                case 16: {
                    View view = (View) args[0];
                    int healowUid = healowUser.getHealowUid();
                    Context adapterContext = context;
                    Dialog dialog = DialogFactory.createLoadingDialog(SettingsAccountActivityNew.this);
                    Dispatcher19 callback = responseCallback;
                    int page = (Integer) handleStaticEvent(172138, SettingsAccountActivityNew.this);
                    int size = (Integer) handleStaticEvent(14890, SettingsAccountActivityNew.this);
                    SettingsAccountActivityNew.handleStaticEvent(8507, SettingsAccountActivityNew.this, healowUid,
                            adapterContext, dialog, callback, false, page, size);
                    break;
                }
                // Builds the sticky header for a row. The header id selects among three layouts,
                // and a recycled view's tag is cast to the holder type of that layout.
                case 673: {
                    int position = (Integer) args[0];
                    View convertView2 = (View) args[1];
                    ViewGroup parent = (ViewGroup) args[2];
                    long headerId = (Long) dispatch(47476, position);
                    // Id 0 is the connected-apps section; its title is the name of the last
                    // practice, the synthetic apps entry.
                    if (headerId == 0) {
                        HeaderViewHolder holder;
                        if (convertView2 == null) {
                            convertView2 = inflater.inflate(R.layout.account_activity_header_view, parent, false);
                            holder = new HeaderViewHolder((TextView) convertView2.findViewById(R.id.txtHeaderName));
                            convertView2.setTag(holder);
                        } else {
                            holder = (HeaderViewHolder) convertView2.getTag();
                        }
                        AccessedPractice accessedPractice = (AccessedPractice) practices.get(practices.size() - 1);
                        holder.headerName.setText(accessedPractice.getName());
                    } else if (headerId == noSelection) {
                        PracticeViewHolder holder2;
                        if (convertView2 == null) {
                            convertView2 = inflater.inflate(R.layout.account_activity_practice_detail_view_new,
                                    parent, false);

                            holder2 = new PracticeViewHolder(convertView2);
                            convertView2.setTag(holder2);
                        } else {
                            holder2 = (PracticeViewHolder) convertView2.getTag();
                        }
                        holder2.headerSection.setVisibility(View.VISIBLE);
                        holder2.userHeaderName.setText(String.format(resolveText(R.string.login_activity_label),
                                healowUser.getFullName()));
                        holder2.headerName.setVisibility(View.GONE);
                        holder2.sectionLayout.setVisibility(View.GONE);
                        if (((Boolean) handleStaticEvent(42517, SettingsAccountActivityNew.this)).booleanValue()) {
                            holder2.expandCollapseArrow.setImageDrawable(ContextCompat.getDrawable(
                                    context, R.drawable.up_activity_arrow));
                        } else {
                            holder2.expandCollapseArrow.setImageDrawable(ContextCompat.getDrawable(
                                    context, R.drawable.down_activity_arrow));
                        }
                        holder2.headerSection.setOnClickListener(new SettingsAccountClickListener(this));
                    } else {
                        PracticeViewHolder holder2;
                        if (convertView2 == null) {
                            convertView2 = inflater.inflate(R.layout.account_activity_practice_detail_view_new, parent, false);
                            holder2 = new PracticeViewHolder(convertView2);
                            holder2.yourAccountAt.setText(resolveText(R.string.settings_your_account_at));
                            holder2.revokeAccess.setText(resolveText(R.string.settings_acnt_actvty_revoke_access));
                            holder2.lastAccessOn.setText(resolveText(R.string.settings_last_access_on));
                            convertView2.setTag(holder2);
                        } else {
                            holder2 = (PracticeViewHolder) convertView2.getTag();
                        }
                        holder2.headerSection.setVisibility(View.GONE);
                        holder2.headerName.setText(resolveText(R.string.settings_users_with_access_to_my_account));
                        holder2.sectionLayout.setVisibility(View.VISIBLE);
                        AccessedPractice p = null;
                        for (AccessedPractice accessedPractice : (List<AccessedPractice>) practices) {
                            // Comparing through the apuId's string form lets the value be parsed
                            // as a long, whatever type the getter returns.
                            if (accessedPractice.getAccessors().isEmpty() || Long.parseLong(String.valueOf(accessedPractice.getApuId())) != headerId) {
                                continue;
                            }
                            p = accessedPractice;
                        }
                        if (p != null) {
                            if (p.isShowUsersHeader()) {
                                holder2.headerName.setVisibility(View.VISIBLE);
                            } else {
                                holder2.headerName.setVisibility(View.GONE);
                            }
                            holder2.practiceName.setText(p.getName());
                            // The address line reads street address, a run-time separator, state,
                            // a second separator, then zip.
                            StringBuilder address = new StringBuilder().append(p.getAddress());
                            short key = (short) (SaltKey.value() ^ 0xffff902d);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[index] = codec.fromCode(key + key + key + index + codec.toCode(ch));
                                index++;
                            }
                            StringBuilder address2 = address.append(new String(codes, 0, index)).append(p.getState());
                            short key2 = (short) (ShiftKey.value() ^ 0xffffca86);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int index2 = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes2[index2] = codec.fromCode(key2 + index2 + codec.toCode(ch));
                                index2++;
                            }
                            holder2.practiceAddress.setText(address2.append(new String(codes2, 0, index2)).append(p.getZip()).toString());
                            // The image loads through a shared utility keyed by the practice
                            // apuId; PracticeImageCallback sets this holder's icon when the result
                            // arrives.
                            CommonUtilities.dispatch(46, SettingsAccountActivityNew.this,
                                    String.valueOf(p.getApuId()), new PracticeImageCallback(this,
                                            holder2));
                        }
                    }
                    return convertView2;
                }
                // Login (type 4) and load-more (type 5) rows get -1, app rows (type 3) get 0.
                // Every other row is cast to Accessor and grouped by its apuId as a long, so rows
                // of other types must be Accessor instances.
                case 726: {
                    int position3 = (Integer) args[0];
                    return ((getItemViewType(position3) == 4) || (getItemViewType(position3) == 5)) ? -1L :
                            ((getItemViewType(position3) == 3) ? 0L :
                                    Long.valueOf(((Accessor) getItem(position3)).getApuId()).longValue());
                }
                // The next branches answer the adapter and section queries: the row count, the row
                // at an index, the position as its id, the row's own view type, and identity
                // mappings between sections and positions.
                case 839:
                    return this.items.size();
                case 916: {
                    int location2 = ((Integer) args[0]).intValue();
                    return this.items.get(location2);
                }
                case 919: {
                    int position2 = ((Integer) args[0]).intValue();
                    return Long.valueOf(position2);
                }
                case 920: {
                    int location3 = ((Integer) args[0]).intValue();
                    return ((ViewTypeItem) this.items.get(location3)).viewType();
                }
                case 968:
                    return ((Integer) args[0]).intValue();
                case 987: {
                    int sectionIndex = ((Integer) args[0]).intValue();
                    return Integer.valueOf(sectionIndex);
                }
                // Sections are answered by re-dispatching to another adapter selector with no
                // arguments.
                case 988:
                    return dispatch(146630, new Object[0]);
                // Builds or reuses a row view by its type, keeping a holder in the view's tag. The
                // list hands back only views of the same type, which is why each tag can be cast
                // to that type's holder.
                case 1043: {
                    int position4 = (Integer) args[0];
                    View v = (View) args[1];
                    ViewGroup parent1 = (ViewGroup) args[2];
                    View convertView = v;
                    int kx = getItemViewType(position4);
                    // Type 0 is an activity header row that shows its title.
                    if (kx == 0) {
                        HeaderViewHolder holder1;
                        if (convertView == null) {
                            convertView = inflater.inflate(R.layout.account_activity_header_view, parent1, false);
                            holder1 = new HeaderViewHolder((TextView) convertView.findViewById(R.id.txtHeaderName));
                            convertView.setTag(holder1);
                        } else {
                            holder1 = (HeaderViewHolder) convertView.getTag();
                        }
                        AccountActivityHeader activityHeader = (AccountActivityHeader) getItem(position4);
                        holder1.headerName.setText(activityHeader.title);
                        return convertView;
                    }
                    // Shared by every non-header row: a run-time date pattern, an empty fallback
                    // and a separator placed between names and labels.
                    String datePattern = StringShifter.unshift("", (short) (TableKey.value() ^ 0x5f39));
                    String empty = "";
                    String separator = StringRotator.decode("", (short) (DispatchKey.value() ^ 0xffffc143), (short) (DispatchKey.value() ^ 0xffffebe7));
                    // Type 1 is an accessor: name, last access date, revoke control and device
                    // icons.
                    if (kx == 1) {
                        AccessorViewHolder holder3;
                        if (convertView == null) {
                            convertView = inflater.inflate(R.layout.account_activity_access_by_section_view, parent1, false);
                            holder3 = new AccessorViewHolder(convertView);
                            convertView.setTag(holder3);
                        } else {
                            holder3 = (AccessorViewHolder) convertView.getTag();
                        }
                        Accessor accessor = (Accessor) getItem(position4);
                        holder3.accessedByLabel.setText(resolveText(R.string.settings_accessed_by));
                        holder3.lastAuthorizedLabel.setText(resolveText(R.string.settings_last_access_on));
                        holder3.hasAccessLabel.setText(resolveText(R.string.settings_has_access_on));
                        holder3.accessByName.setText(accessor.getFirstName() + separator + accessor.getLastName());
                        // A timestamp that parses to null shows empty text; a parsed one is
                        // formatted with the shared pattern.
                        holder3.lastAccessOn.setText(toCalendar(accessor.getLastAccessedTsUtc()) != null ? DateUtils.formatCalendar(toCalendar(accessor.getLastAccessedTsUtc()), datePattern) : empty);
                        holder3.revokeAccess.setOnClickListener(new RevokeClickListener(this, accessor));
                        // The exact negation of RevokeClickListener's click condition. Rows that
                        // fail it show the unauthorize display reason as plain coloured text with
                        // no background; the rest get the bordered revoke button.
                        if (!accessor.isAuthorized() && (!TextUtils2.isNotEmpty(accessor.getUnauthorizeReason())
                                || !accessor.getUnauthorizeReason().equalsIgnoreCase(StringTransform.apply("",
                                (short) (MaskKey.value() ^ 0xffffae31), (short) (MaskKey.value() ^ 0xffff8d66))))) {
                            ViewCompat.setBackground(holder3.revokeAccess, null);
                            short key = (short) (MaskKey.value() ^ 0xffffec89);
                            short key2 = (short) (MaskKey.value() ^ 0xffffc068);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) + key2);
                                index++;
                            }
                            holder3.revokeAccess.setTextColor(ColorConstants.parse(new String(codes, 0, index)));
                            holder3.revokeAccess.setText(accessor.getUnauthorizeDisplayReason());
                        } else {
                            ViewCompat.setBackground(holder3.revokeAccess, ContextCompat.getDrawable(SettingsAccountActivityNew.this, R.drawable.all_rounded_corner_with_border_dcf0f5));
                            holder3.revokeAccess.setTextColor(ColorConstants.parse(StringMixer.unmix("", (short) (SaltKey.value() ^ 0xfffff78b),
                                    (short) (SaltKey.value() ^ 0xfffff2a8))));
                            holder3.revokeAccess.setText(resolveText(R.string.settings_acnt_actvty_revoke_access));
                        }
                        // With no devices, the PC icon is shown. Otherwise each device turns on at
                        // most one icon by matching its type, ignoring case, against three
                        // run-time strings; other types turn on none.
                        if (accessor.getDevices().isEmpty()) {
                            holder3.pcIcon.setVisibility(View.VISIBLE);
                        } else {
                            for (Devices device : accessor.getDevices()) {
                                String deviceType = device.deviceType;
                                if (StringRotator.unmask("", (short) (TableKey.value() ^ 0x142e), (short) (TableKey.value() ^ 0x89d))
                                        .equalsIgnoreCase(deviceType)) {
                                    holder3.iPhoneIcon.setVisibility(View.VISIBLE);
                                    continue;
                                }
                                short key = (short) (ShiftKey.value() ^ 0xffffce32);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
                                    index++;
                                }
                                if (new String(codes, 0, index).equalsIgnoreCase(device.deviceType)) {
                                    holder3.androidIcon.setVisibility(View.VISIBLE);
                                    continue;
                                }
                                if (StringFilter.restore("", (short) (TableKey.value() ^ 0x5f66)).equalsIgnoreCase(device.deviceType)) {
                                    holder3.pcIcon.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // The three icons open the same device list screen for this accessor
                        // through three separate listener classes.
                        holder3.iPhoneIcon.setOnClickListener(new ActiveDevicesClickListener(this, accessor));
                        holder3.androidIcon.setOnClickListener(new ActiveDevicesLinkClickListener(this, accessor));
                        holder3.pcIcon.setOnClickListener(new ActiveDevicesIconClickListener(this, accessor));
                    } else if (kx == 3) {
                        AppViewHolder holder4;
                        if (convertView == null) {
                            convertView = inflater.inflate(R.layout.account_activity_connected_apps, parent1, false);
                            holder4 = new AppViewHolder(convertView);
                            holder4.viewAccessLogs.setText(resolveText(R.string.settings_access_logs));
                            holder4.revokeAccess.setText(resolveText(R.string.settings_acnt_actvty_revoke_access));
                            holder4.lastAuthorizedOn.setText(resolveText(R.string.settings_last_authorized_on));
                            convertView.setTag(holder4);
                        } else {
                            holder4 = (AppViewHolder) convertView.getTag();
                        }
                        AccessorApp accessorApp = (AccessorApp) getItem(position4);
                        AppDetails appDetails = accessorApp.getAppDetails();
                        TextView tvRevokeAccessApp = holder4.revokeAccess;
                        // The revoke link is rebound on every bind, so a recycled view always
                        // targets this row's app.
                        tvRevokeAccessApp.setOnClickListener(new
                                AppDetailsClickListener(this,
                                appDetails));
                        holder4.appName.setText(appDetails.getName());
                        holder4.companyName.setText(appDetails.getOrganizationName());
                        holder4.companyUri.setText(appDetails.getApplicationUrl());
                        holder4.lastAuthorizedDate.setText(toCalendar(accessorApp.getAccesstokenCdate()) != null ? DateUtils.formatCalendar(toCalendar(accessorApp.getAccesstokenCdate()), datePattern) : empty);
                    } else if (kx == 4) {
                        LoginViewHolder holder5;
                        if (convertView == null) {
                            convertView = inflater.inflate(R.layout.account_activity_login_detail_view, parent1, false);
                            holder5 = new LoginViewHolder(convertView);
                            convertView.setTag(holder5);
                        } else {
                            holder5 = (LoginViewHolder) convertView.getTag();
                        }
                        UserLogin userLogin = (UserLogin) getItem(position4);
                        TextView tvTime = holder5.timeView;
                        // A null timestamp string shows empty text instead of being parsed.
                        tvTime.setText(userLogin.getLogin_ts_utc() != null ? DateUtils.formatCalendar(toCalendar(userLogin.getLogin_ts_utc()), datePattern) : empty);
                        String deviceType = userLogin.getDevice_type();

                        String primaryType = StringEncoder.unmask("", (short) (DispatchKey.value() ^ 0xffffd223),
                                (short) (DispatchKey.value() ^ 0xffffc777));
                        boolean matchesPrimary = primaryType.equalsIgnoreCase(deviceType);
                        String secondaryType = StringEncoder.decode("", (short) (SaltKey.value() ^ 0xffffd772));
                        // The icon is chosen from the first device type string, then the second,
                        // then a third, each compared ignoring case.
                        if (matchesPrimary) {
                            holder5.deviceIcon.setImageDrawable(ContextCompat.getDrawable(SettingsAccountActivityNew.this, R.drawable.icon_android));
                        } else if (secondaryType.equalsIgnoreCase(userLogin.getDevice_type())) {
                            holder5.deviceIcon.setImageDrawable(ContextCompat.getDrawable(SettingsAccountActivityNew.this, R.drawable.icon_iphone));
                        } else if (StringMasker.unmask("", (short) (TableKey.value() ^ 0x7e7a)).equalsIgnoreCase(userLogin.getDevice_type())) {
                            holder5.deviceIcon.setImageDrawable(ContextCompat.getDrawable(SettingsAccountActivityNew.this, R.drawable.icon_pc));
                        }
                        // Details show only for the first two device types. With a device name,
                        // the lines are device name, model and OS version; without one, the model
                        // fills the device line and is repeated on the model line.
                        if (!primaryType.equalsIgnoreCase(userLogin.getDevice_type()) && !secondaryType.equalsIgnoreCase(userLogin.getDevice_type())) {
                            holder5.deviceDetails.setVisibility(View.GONE);
                        } else {
                            holder5.deviceDetails.setVisibility(View.VISIBLE);
                            boolean hasDeviceName = TextUtils2.isNotEmpty(userLogin.getDeviceName());
                            // Joins the detail lines; it is built from a literal carriage return
                            // and a pad-derived key.
                            String detailSeparator = CryptoUtils.decodeString("\r", (short) (PadKey.value() ^ 0xffffb6df));
                            String s6 = hasDeviceName ? resolveText(R.string.device_used_label) + separator + userLogin.getDeviceName() + detailSeparator + resolveText(R.string.model_label) + separator + userLogin.getDevice_model() + detailSeparator + resolveText(R.string.os_version_label) + separator + userLogin.getDevice_os_version() : resolveText(R.string.device_used_label) + separator + userLogin.getDevice_model() + detailSeparator + resolveText(R.string.model_label) + separator + userLogin.getDevice_model() + detailSeparator + resolveText(R.string.os_version_label) + separator + userLogin.getDevice_os_version();
                            holder5.deviceDetails.setText(s6);
                        }
                        // Collapsing hides login rows by view visibility; the rows stay in the
                        // adapter.
                        if (((Boolean) handleStaticEvent(42517, SettingsAccountActivityNew.this)).booleanValue()) {
                            convertView.setVisibility(View.VISIBLE);
                        } else {
                            convertView.setVisibility(View.GONE);
                        }
                    } else if (kx == 5) {
                        LoadMoreViewHolder holder6;
                        if (convertView == null) {
                            convertView = inflater.inflate(R.layout.account_activity_load_more_view, parent1, false);
                            holder6 = new LoadMoreViewHolder(convertView);
                            convertView.setTag(holder6);
                        } else {
                            holder6 = (LoadMoreViewHolder) convertView.getTag();
                        }
                        holder6.loadMoreLayout.setOnClickListener(new SettingsAccountClickListener2(this));
                        if (((Boolean) handleStaticEvent(42517, SettingsAccountActivityNew.this)).booleanValue() && ((Boolean) handleStaticEvent(70136, SettingsAccountActivityNew.this)).booleanValue()) {
                            convertView.setVisibility(View.VISIBLE);
                        } else {
                            convertView.setVisibility(View.GONE);
                        }
                    }
                    return convertView;
                }
                // Six view types cover the type values 0 to 5 that rows report; a row with a
                // higher type would break view recycling.
                case 1044:
                    return 6;
            }
            return null;
        }

        /**
         * Static bridge for listener classes. It forwards app details with a view, or just a view,
         * into the instance handler, or returns the adapter's Context.
         */
        public static Object handleStaticAdapterEvent(int kx1, Object... args) {
            switch (kx1 % (0x711ae01c ^ DispatchKey.value())) {
                case 10:
                    ((AccountAdapter) args[0]).handleAdapterEvent(153015, (AppDetails) args[1], (View) args[2]);
                    break;
                case 11:
                    ((AccountAdapter) args[0]).handleAdapterEvent(95641, (View) args[1]);
                    break;
                case 12:
                    ((AccountAdapter) args[0]).handleAdapterEvent(127514, (View) args[1]);
                    break;
                case 13:
                    // Listeners and callbacks use this Context to build loading dialogs and
                    // requests.
                    return ((AccountAdapter) args[0]).context;
            }
            return null;
        }

        @Override
        public Object dispatch(int kx1, Object... args) {
            return handleAdapterEvent(kx1, args);
        }

        @Override
        public int getCount() {
            // Every adapter method below unboxes a handler result, so each selector must reach a
            // branch that returns a value of the matching type.
            return ((Integer) handleAdapterEvent(149589, new Object[0])).intValue();
        }

        @Override
        public Object getItem(int arg0) {
            int position = arg0 + 0;
            return handleAdapterEvent(54041, Integer.valueOf(position));
        }

        @Override
        public long getItemId(int position) {
            return ((Long) handleAdapterEvent(45544, Integer.valueOf(position))).longValue();
        }

        @Override
        public int getItemViewType(int arg0) {
            int position = arg0 + 0;
            return ((Integer) handleAdapterEvent(28545, Integer.valueOf(position))).intValue();
        }

        @Override
        public int getPositionForSection(int section) {
            int sec = section + 0;
            return ((Integer) handleAdapterEvent(187968, Integer.valueOf(sec))).intValue();
        }

        @Override
        public int getSectionForPosition(int position) {
            int pos = position + 0;
            return ((Integer) handleAdapterEvent(141237, Integer.valueOf(pos))).intValue();
        }

        @Override
        public Object[] getSections() {
            return (Object[]) handleAdapterEvent(54113, new Object[0]);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return (View) handleAdapterEvent(79668, Integer.valueOf(position), convertView, parent);
        }

        @Override
        public int getViewTypeCount() {
            return ((Integer) handleAdapterEvent(109419, new Object[0])).intValue();
        }
    }

    /**
     * Caches the connected-app row's text views, looked up once per inflated view.
     */
    public static class AppViewHolder {
        public final TextView appName;
        public final TextView companyName;
        public final TextView companyUri;
        public final TextView lastAuthorizedDate;
        public final TextView revokeAccess;
        public TextView viewAccessLogs;
        public TextView lastAuthorizedOn;

        public AppViewHolder(View view) {
            this.appName = (TextView) view.findViewById(R.id.txtAppName);
            this.companyName = (TextView) view.findViewById(R.id.txtCompanyName);
            this.companyUri = (TextView) view.findViewById(R.id.txtCompanyURI);
            this.lastAuthorizedDate = (TextView) view.findViewById(R.id.txtLastAuthorizedDate);
            this.revokeAccess = (TextView) view.findViewById(R.id.txtRevokeAccess);
            viewAccessLogs = (TextView) view.findViewById(R.id.txtViewAccessLogs);
            lastAuthorizedOn = (TextView) view.findViewById(R.id.txtLastAuthorizedOn);
        }
    }

    /**
     * Shared by the banner and practice headers. Each bind toggles headerSection and sectionLayout
     * to show one or the other.
     */
    public static class PracticeViewHolder {
        public final TextView practiceName;
        public final TextView practiceAddress;
        public final ImageView deviceIcon;
        public final ImageView practiceIcon;
        public TextView yourAccountAt;
        public TextView revokeAccess;
        public TextView lastAccessOn;
        public final LinearLayout sectionLayout;
        public final TextView headerName;
        public final TextView userHeaderName;
        public final ImageView expandCollapseArrow;
        public final ConstraintLayout headerSection;

        public PracticeViewHolder(View view) {
            this.practiceName = (TextView) view.findViewById(R.id.txtPracticeName);
            this.practiceAddress = (TextView) view.findViewById(R.id.txtPracticeAddress);
            this.deviceIcon = (ImageView) view.findViewById(R.id.imgDeviceIcon);
            this.practiceIcon = (ImageView) view.findViewById(R.id.imgPracticeIcon);
            this.yourAccountAt = (TextView) view.findViewById(R.id.txtYourAccountAt);
            this.revokeAccess = (TextView) view.findViewById(R.id.txtRevokeAccess);
            this.lastAccessOn = (TextView) view.findViewById(R.id.txtLastAccessOn);
            this.sectionLayout = (LinearLayout) view.findViewById(R.id.llPracticeSection);
            this.headerName = (TextView) view.findViewById(R.id.txtHeaderName);
            this.userHeaderName = (TextView) view.findViewById(R.id.txtUserHeaderName);
            this.expandCollapseArrow = (ImageView) view.findViewById(R.id.ivExpandCollapseArrow);
            this.headerSection = (ConstraintLayout) view.findViewById(R.id.llLoginActivityHeaderSection);
        }
    }

    /**
     * Caches the accessor row's views, including the three device icons.
     */
    public static class AccessorViewHolder {

        public final TextView accessByName;
        public final ImageView iPhoneIcon;
        public final ImageView androidIcon;
        public final ImageView pcIcon;
        public final TextView lastAccessOn;
        public final TextView revokeAccess;
        public TextView accessedByLabel;
        public TextView lastAuthorizedLabel;
        public TextView hasAccessLabel;

        public AccessorViewHolder(View view) {
            accessByName = (TextView) view.findViewById(R.id.txtAccessBy);
            iPhoneIcon = (ImageView) view.findViewById(R.id.imgIPhone);
            androidIcon = (ImageView) view.findViewById(R.id.imgAndroid);
            pcIcon = (ImageView) view.findViewById(R.id.imgPC);
            lastAccessOn = (TextView) view.findViewById(R.id.txtLastAccessOn);
            this.revokeAccess = (TextView) view.findViewById(R.id.txtRevokeAccess);
            accessedByLabel = (TextView) view.findViewById(R.id.tvLblAccessedBy);
            lastAuthorizedLabel = (TextView) view.findViewById(R.id.tvLblLastAuthorizedOn);
            hasAccessLabel = (TextView) view.findViewById(R.id.tvLblHasAccessOn);
        }
    }

    /**
     * Header holder whose title starts as the users-with-access string; binds then overwrite it
     * with a section or header title.
     */
    public static class HeaderViewHolder {
        public final TextView headerName;

        public HeaderViewHolder(TextView headerName) {
            this.headerName = headerName;
            // The string comes from the application instance returned by a static dispatch, not
            // from the row's context.
            headerName.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.settings_users_with_access_to_my_account));
        }
    }

    public static class LoadMoreViewHolder {
        public LinearLayout loadMoreLayout;

        public LoadMoreViewHolder(View view) {
            loadMoreLayout = (LinearLayout) view.findViewById(R.id.llLoadMore);
        }
    }

    public static class LoginViewHolder {
        public ImageView deviceIcon;
        public TextView timeView;
        public TextView deviceDetails;

        public LoginViewHolder(View view) {
            deviceIcon = (ImageView) view.findViewById(R.id.imgDeviceIcon);
            timeView = (TextView) view.findViewById(R.id.tvTime);
            deviceDetails = (TextView) view.findViewById(R.id.tvDeviceDetails);
        }
    }

    /**
     * Row marker with no data, used for the load-more row. Its one real branch returns 5, the type
     * the adapter draws as load more.
     */
    public static class LoadMoreItem implements ViewTypeItem {
        private Object handleItemEvent(int kx1, Object... args) {
            switch (kx1 % (0x711ae01c ^ DispatchKey.value())) {
                case 2068:
                    return 5;
                default:
                    return null;
            }
        }

        @Override
        public Object dispatch(int kx1, Object... args) {
            return handleItemEvent(kx1, args);
        }

        @Override
        public int viewType() {
            return (Integer) handleItemEvent(74318);
        }
    }

    /**
     * The views and user must be set before the first request, because its reply handler touches
     * accountList and the adapter needs the activity's fields. The first page goes out with append
     * false, page 1 and size 10.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_account);
        emptyMessageView = findViewById(R.id.tvLblEmptyMessageView);
        setTitle(resolveText(R.string.settings_account_activity));
        setupTitleBar();
        accountList = (StickyListHeadersListView) findViewById(R.id.accountActivityList);
        healowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(74515, new Object[0]);
        loadLoginActivity(healowUser != null ? healowUser.getHealowUid() : -1, this, DialogFactory.createLoadingDialog(this), responseCallback, false, pageNumber, pageSize);
    }
}
