/*
 * Shows a single-choice list of messaging categories and opens the compose screen for the one the
 * user taps. onCreate builds up to three MessageDefault entries. Each is added only when a
 * PortalMenuVisibility check passes and a lookup returns a non-null item. The entries are bound to
 * an ArrayAdapter whose rows show an icon, a translated name, the default message and a radio
 * button. Tapping a row records its index, redraws the list and starts NewMessageActivity for a
 * result; a RESULT_OK reply is handed back to this activity's caller and the screen closes.
 * Clicks, results, back presses and category translation all go through one id-based dispatcher.
 */
package com.cynelix.healow.modules.messages;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.settings.MessageDefault;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.KeyProviderWQ;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.KeyProviderXk;
import app.reflect.PayloadUtil;
import reflect.CharCursor;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.PayloadLoader;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;

import unnamed.PortalMenuVisibility;
import unnamed.StorageHelper;
import unnamed.TextUtils2;

/**
 * Extends CustomNewTitleActivity, whose onClick, onActivityResult, onBackPressed and dispatch are
 * reached only through the super calls inside dispatchEvent.
 */
public class SelectToMessageActivity extends CustomNewTitleActivity {

    /** List of message categories. */
    public List messages;

    /** To check what item user checked. */
    public int selectedPosition = 0;

    /** Instance of ArrayAdapter. */
    public ArrayAdapter adapter;


    /**
     * The id is reduced modulo a value built from MersenneRandom.randomInt(), and the remainder
     * selects a case. Each case unpacks payload by position with unchecked casts, so callers must
     * pass arguments in the order and types that case reads. Remainders matching no case are
     * forwarded to the superclass dispatch.
     */
    private Object dispatchEvent(int id, Object... payload) {
        int code = id % (0x711ae01c ^ MersenneRandom.randomInt());
        switch(code) {
        // Click branch: the Cancel text closes the screen through the overridden onBackPressed,
        // and any other view goes to the superclass handler.
        case 1398:
            View v = (View) payload[0];
            if (v.getId() == R.id.txtCancel) {
                onBackPressed();
                return null;
            }
            super.onClick(v);
            return null;
        // Result branch: a RESULT_OK reply is set as this activity's own result before closing, so
        // the caller that opened this picker also receives RESULT_OK. Any other result code leaves
        // the picker open.
        case 3:
            int requestCode = (Integer) payload[0];
            int resultCode = (Integer) payload[1];
            Intent data = (Intent) payload[2];
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                onBackPressed();
            }
            return null;
        // Reaches the framework back handling via super; calling the overridden onBackPressed here
        // would re-enter this dispatcher.
        case 4:
            super.onBackPressed();
            return null;
        // Translation branch: the name is compared case-insensitively against three keys in turn
        // and mapped to the matching localized label. A name matching none yields an empty string,
        // not null.
        case 1:
            String category = (String) payload[0];
            if (PayloadUtil.decodeText("", (short) (SeedTable.nextPosition() ^ 0xffffd676))
                    .equalsIgnoreCase(category)) {
                return getResourceString(R.string.records_message_lab_request);
            } else if (CryptoUtils.decodeXor("", (short) (SeedTable.nextPosition() ^ 0xffffab98),
                    (short) (SeedTable.nextPosition() ^ 0xffff812b))
                    .equalsIgnoreCase(category)) {
                return getResourceString(R.string.records_message_general_messages);
            } else {
                // The third key is rebuilt inline: from each code point, the seed plus its index
                // and the offset are subtracted before the comparison.
                short seed = (short) (RandomSource.getSeedInt() ^ 0xffff8f5f);
                short offset = (short) (RandomSource.getSeedInt() ^ 0xffffd09f);
                // Decode the obfuscated string
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Codec2 codec = Codec2.forCodePoint(codePoint);
                    codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (seed + length) - offset);
                    length++;
                }
                if (new String(codePoints, 0, length).equalsIgnoreCase(category)) {
                    return getResourceString(R.string.records_message_request_referral);
                } else {
                    return "";
                }
            }
        }
        return super.dispatch(code, payload);
    }

    /**
     * Passes the name as the single payload element the translation branch reads, and casts the
     * answer back to String.
     */
    public String translateCategory(String s) {
        return (String) dispatchEvent(61626, s);
    }

    /**
     * Forwards unchanged to the private dispatcher, so id-based calls from outside take the same
     * branches as the callbacks below.
     */
    @Override
    public Object dispatch(int id, Object... payload) {
        return dispatchEvent(id, payload);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Packs the three arguments in the order the result branch unpacks them.
        dispatchEvent(144503, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The actual back navigation happens in the dispatcher through super.onBackPressed.
        dispatchEvent(42504);
    }

    @Override
    public void onClick(View v) {
        // Cancel taps arrive here because the activity registers itself as that view's listener.
        dispatchEvent(194773, v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_to_message);
        TextView txtCancel = (TextView) findViewById(R.id.txtCancel);
        txtCancel.setOnClickListener(this);
        txtCancel.setText(getResourceString(R.string.general_cancel));
        setTitle(getResourceString(R.string.general_to));
        setTitleArrow();
        // The preselected index comes from the launching intent and defaults to 0, so the first
        // listed entry is checked when no index is given.
        selectedPosition = getIntent().getIntExtra(LibraryGuard.decodeString("", (short) (Seeds
                .seedInt() ^ 8212)), 0);

        MessageDefault generalMessage;
        // Entries are appended in a fixed order (general, lab, referral), so a category's row
        // position shifts when an earlier one is left out.
        messages = new ArrayList<Object>();
        /** general message */
        short seed = (short) (SeedMixer.newSeed() ^ -3926);
        short step = (short) (SeedMixer.newSeed() ^ -3727);
        // Decode the obfuscated string
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Codec2 codec = Codec2.forCodePoint(codePoint);
            codePoints[length] = codec.fromValue((length * step ^ seed) + codec.toValue(codePoint));
            length++;
        }
        String general = new String(codePoints, 0, length);
        String categoryname;
        // The first dispatch decides whether the category is shown; its result is unboxed, so it
        // must be a non-null Boolean. Only then is the entry fetched by its name, and a null entry
        // is skipped rather than added.
        if ((Boolean) PortalMenuVisibility.dispatch(10628, SelectToMessageActivity.this, general)) {
            short nameSeed = (short) (KeyProviderXk.nextKey() ^ 8013);
            short nameOffset = (short) (KeyProviderXk.nextKey() ^ 32100);
            int[] nameCodePoints = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                Codec2 codec = Codec2.forCodePoint(codePoint);
                nameCodePoints[nameLength] = codec.fromValue(nameSeed + nameLength + codec.toValue(codePoint) + nameOffset);
                nameLength++;
            }
            categoryname = new String(nameCodePoints, 0, nameLength);
            generalMessage = (MessageDefault) PortalMenuVisibility.dispatch(189129, categoryname);
            if (generalMessage != null) {
                // Name and icon are stored on the entry because the row binder reads both back
                // from it.
                generalMessage.setMsgCategoryName(categoryname);
                generalMessage.setMessageDrawable(R.drawable.msgicongeneral);
                messages.add(generalMessage);
            }
        }

        String labResults = ReflectionHelper.decryptText("", (short) (PcgRandom.getIntValue() ^ -8618));
        /** lab results */
        MessageDefault labMessage;
        // Same two-step check as the general category, using a lab key and the lab icon.
        if ((Boolean) PortalMenuVisibility.dispatch(10628, SelectToMessageActivity.this, labResults)) {
            short labSeed = (short) (MersenneRandom.randomInt() ^ 0xffff82e7);
            int[] labCodePoints = new int["".length()];
            CharCursor labCursor = new CharCursor("");
            int labLength = 0;
            while (labCursor.hasNext()) {
                int codePoint = labCursor.next();
                Codec2 codec = Codec2.forCodePoint(codePoint);
                labCodePoints[labLength] = codec.fromValue(codec.toValue(codePoint) - (labSeed ^ labLength));
                labLength++;
            }
            String labRecords = new String(labCodePoints, 0, labLength);
            labMessage = (MessageDefault) PortalMenuVisibility.dispatch(189129, labRecords);
            if (labMessage != null) {
                labMessage.setMsgCategoryName(labRecords);
                labMessage.setMessageDrawable(R.drawable.msgiconlabs);
                messages.add(labMessage);
            }
        }

        String msgRequest = SignatureUtils2.decode("", (short) (SeedMixer.newSeed() ^ -1438));
        /** referral */
        MessageDefault refAndReqMessage;
        // Same check for the referral and request category; its name comes from a separate decode
        // call.
        if ((Boolean) PortalMenuVisibility.dispatch(10628, SelectToMessageActivity.this, msgRequest)) {
            String refAndReqCat = PayloadUtil.decodeTextAlt("", (short) (Seeds.seedInt() ^ 13165));
            refAndReqMessage =
                    (MessageDefault) PortalMenuVisibility.dispatch(189129, refAndReqCat);
            if (refAndReqMessage != null) {
                refAndReqMessage.setMsgCategoryName(refAndReqCat);
                refAndReqMessage.setMessageDrawable(R.drawable.msgiconreferral);
                messages.add(refAndReqMessage);
            }
        }

        // A convertView is reused when given, and only a fresh row is built by the superclass.
        // Every field is rebound on each call, so a recycled row never keeps the state of its
        // previous item.
        adapter = new ArrayAdapter(this, R.layout.select_to_message_item, R.id.itemName, messages) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View mainView = convertView;
                if (null == mainView) {
                    mainView = super.getView(position, mainView, parent);
                }

                final MessageDefault messageDefault = (MessageDefault) getItem(position);
                TextView txtItemName = (TextView) mainView.findViewById(R.id.itemName);
                ImageView imgIcon = (ImageView) mainView.findViewById(R.id.imgmessageicon);

                // The icon is resolved through StorageHelper from the drawable resource id stored
                // on the entry.
                imgIcon.setImageDrawable((Drawable) StorageHelper.dispatch(114759,
                        SelectToMessageActivity.this, messageDefault.getMessageDrawable()));
                // Text goes through translateCategory, so a name that matches no known key shows
                // as empty.
                txtItemName.setText(translateCategory(messageDefault.getMsgCategoryName()));

                String defaultMessage = messageDefault.getDefaultMessage();
                if (TextUtils2.isNotBlank(defaultMessage)) {
                    new StringBuilder()
                            .append(SignatureUtils.decodeText("", (short) (KeyProviderWQ.nextKey() ^ 0xffffe4c4),
                                    (short) (KeyProviderWQ.nextKey() ^ 0xffffe68d)))
                            .append(defaultMessage).append(')');
                }
                TextView txtMessage = (TextView) mainView.findViewById(R.id.defaultMessage);
                // The raw default message is shown as is, even when blank.
                txtMessage.setText(messageDefault.getDefaultMessage());
                RadioButton checkBox = (RadioButton) mainView.findViewById(R.id.itemChecked);
                // The radio button ignores taps; the row's listener handles selection, and the
                // checked state is only a display of selectedPosition.
                checkBox.setClickable(false);
                if (selectedPosition == position) {
                    mainView.setClickable(false);
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                    mainView.setClickable(true);
                }
                // A new listener is created on every bind and captures this row's position and
                // entry, so a recycled row always opens the item it currently shows.
                mainView.setOnClickListener(new View.OnClickListener() {
                    private Object dispatchEvent(int id, Object... payload) {
                        // Same modulus scheme as the outer dispatcher; an id that falls outside
                        // the one case does nothing and returns null.
                        switch(id % (0x711ae01c ^ MersenneRandom.randomInt())) {
                        case 1398:
                            View v = (View) payload[0];
                            // The index is saved and the list redrawn before launching, so the
                            // radio buttons already mark the tapped row when the user returns.
                            selectedPosition = position;
                            adapter.notifyDataSetChanged();
                            Intent intent = new Intent(SelectToMessageActivity.this, NewMessageActivity.class);
                            String staffId = messageDefault.getStaffId();
                            short keySeed = (short) (SeedTable.nextPosition() ^ 0xffffbb8e);
                            // Decode the obfuscated string
                            int[] keyCodePoints = new int["".length()];
                            CharCursor keyCursor = new CharCursor("");
                            int keyLength = 0;
                            while (keyCursor.hasNext()) {
                                int codePoint = keyCursor.next();
                                Codec2 codec = Codec2.forCodePoint(codePoint);
                                keyCodePoints[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keySeed + keySeed + keyLength));
                                keyLength++;
                            }
                            // The staff id is passed under the key built by the loop above.
                            intent.putExtra(new String(keyCodePoints, 0, keyLength), staffId);
                            String defaultMessage;
                            // The default message is passed only when it is not blank; otherwise
                            // an empty string is sent instead.
                            if (TextUtils2.isNotBlank(messageDefault.getDefaultMessage())) {
                                defaultMessage = messageDefault.getDefaultMessage();
                            } else {
                                defaultMessage = "";
                            }
                            intent.putExtra(ReflectionHelper.decryptString("", (short) (KeyProviderWQ.nextKey() ^ 0xffffaca0)),
                                    defaultMessage);
                            String categoryname = messageDefault.getMsgCategoryName();
                            intent.putExtra(LibraryGuard.decodeString("", (short) (Seeds.seedInt() ^ 31795)),
                                    categoryname);
                            Activity activity = SelectToMessageActivity.this;
                            // Any exception from PayloadLoader.init is swallowed, so the compose
                            // screen is still launched.
                            try {
                                PayloadLoader.init();
                            } catch (Exception ignored) {}
                            // Request code 0 comes back to onActivityResult, which checks only the
                            // result code, not this request code.
                            activity.startActivityForResult(intent, 0);
                            return null;
                        }
                        return null;
                    }

                    public Object dispatch(int id, Object... payload) {
                        return dispatchEvent(id, payload);
                    }

                    @Override
                    public void onClick(View v) {
                        dispatchEvent(175648, v);
                    }
                });
                return mainView;
            }
        };
        // When no entry was added, the ListView shows the no-data text view in its place.
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(adapter);
        TextView emptyTextView = (TextView) findViewById(R.id.noResultFound);
        emptyTextView.setText(getResourceString(R.string.records_lab_message_no_data));
        list.setEmptyView(emptyTextView);
    }
}
