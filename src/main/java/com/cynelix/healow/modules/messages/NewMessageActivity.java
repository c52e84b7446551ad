/*
 * Lets a portal user compose a plain message, a referral request or a lab request, and posts it to
 * the portal server, with optional facility and provider routing. The lifecycle, listener and
 * callback methods forward to handleAction5, which reduces an action code and runs the matching
 * case: type setup, activity results, clicks, dialog confirmation, errors or server replies.
 * onCreate must bind the views, load PortalSettings and read the intent extras before its last
 * step, setMessageType, because the setup case reads those fields to choose which sections to
 * show. Picker screens started for result fill shared fields such as selectedFacility,
 * selectedProvider, labCategories, referrals and labsSelected. The send branch checks those fields
 * and copies them into a RequestParams that a RequestTask executes.
 */
package com.cynelix.healow.modules.messages;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.messages.LabCategoryPojo;
import com.cynelix.healow.pojo.referrals.Referrals;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;

import app.reflect.BinaryUtil;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import app.reflect.KeyProvider;
import app.reflect.KeySupplier;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import app.reflect.SignatureUtils2;
import app.reflect.StringCipher;
import app.reflect.StringDecoder;

import unnamed.ColorConstants;
import unnamed.DateUtils;
import unnamed.DialogClickListener10;
import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.PortalMenuVisibility;
import unnamed.Dispatcher19;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.StorageHelper;
import unnamed.TextUtils2;

/**
 * Activity implementing Dispatcher19; the public fields below hold the screen's views and the
 * state shared by type setup, picker results, click handling and the send request.
 */
public class NewMessageActivity extends CustomNewTitleActivity implements Dispatcher19 {

    /**
     * Tag passed to CommonUtilities.reportError whenever a step of onCreate throws a
     * RuntimeException; it is computed once, when the class is initialised.
     */
    public static String logTag = StringDecoder.decode("", (short) (SeedTable.nextPosition() ^ 0xffffbccd));

    /**
     * Subject and body inputs bound in onCreate. Type setup may lock the subject or give it
     * touch-to-focus behaviour, and the send branch reads, checks and trims both before adding
     * them to the request.
     */
    public EditText subjectEditText, messageBodyEditText;
    /**
     * This variable will contain the patient id for which we are composing a
     * new message
     */
    public String patientId;

    /**
     * This variable will be populated with the request type value and it
     * identifies that which particular screen is requesting this screen.
     */
    public int recipientType = 0;
    public int selectedPosition = -1;
    public int pendingPosition = -1;
    /**
     * Set when the message goes without facility or provider routing
     */
    public Boolean routingSkipped = Boolean.FALSE;

    /**
     * Label of the plain recipient row, set to the general "to" text in onCreate; the row itself
     * (lltoview) is hidden once routing pickers are shown.
     */
    public TextView toLabelView;
    /**
     * This variable will be used to show the provider to whom the message will
     * be send
     */
    public TextView selectToView, providerView, facilityView, labCategoryView;

    /**
     * Id of the chosen provider, from the provider search result (request 1004) or the
     * default-routing search (1003); null means none is chosen. It is cleared when the facility
     * changes under facility-based routing, and the send branch replaces null with emptyId before
     * adding it to the request.
     */
    public String selectedProvider;


    /**
     * Id of the chosen facility, from the facility search result (request 1005); null means none
     * is chosen. It is cleared when the provider changes under provider-based routing and replaced
     * with emptyId at send time if still null.
     */
    public String selectedFacility;

    /**
     * Lab categories passed to SelectLabCategoryActivity with request 1001 and replaced by the
     * list it returns; entries with isSelect set become the lab summary text. onCreate starts it
     * as an empty list.
     */
    public ArrayList<LabCategoryPojo> labCategories;

    /**
     * Referrals passed to ReferralsListRequestActivity with request 1002 and replaced by the
     * returned list; each item's selection flag decides whether a block for it is written into the
     * message body. onCreate starts it empty, and confirming a clear deselects every entry.
     */
    public ArrayList<Referrals> referrals;
    /**
     * Referral Text view
     */

    public TextView referralListView;

    /**
     * Default routing view
     */
    public TextView defaultRoutingView;

    /**
     * Clear buttons beside the facility and provider pickers. They show close_blue_icon once a
     * value is set and dropdown_notch after clearing, and the layout views they point to depend on
     * the routing mode chosen during type setup.
     */
    public ImageView providerClearImage, facilityClearImage;

    /**
     * Message type read from the launching intent. It is compared, ignoring case, with decoded
     * type names to pick the layout, to require a lab selection and to choose the type parameter
     * sent to the server.
     */
    public String messageType;

    /**
     * Settings loaded from the local database for the current portal user; when found, they fill
     * the three routing flags below and clear settingsPending.
     */
    public PortalSettings portalSettings;

    /**
     * Boxed flags copied from PortalSettings that stay null when no settings load. Reads of them
     * either sit behind a settingsPending check or run in handlers reached only through views that
     * type setup wires up after settings have loaded.
     */
    public Boolean routingEnabled, providerBasedRouting, facilityBasedRouting;

    /**
     * settingsPending stays true until PortalSettings are found; while it is true, routing pickers
     * are not shown and the send branch skips facility and provider checks. labsSelected records
     * whether the last lab-category result had any selected entry, and it gates sending a lab
     * request.
     */
    public boolean settingsPending = true, labsSelected = false;
    /**
     * Referral type sent to and returned from the referral list screen; it starts at 1 and becomes
     * 0 if a returned result lacks the extra.
     */
    public int referralType = 1;

    /**
     * Central handler for the activity: action is reduced modulo a value built from
     * MersenneRandom.randomInt(), and the remainder selects a case, while unmatched remainders go
     * to the superclass dispatch. Arguments arrive untyped in args, and each case casts them to
     * the shape it expects.
     */
    private Object handleAction5(int action, Object... args) {
        int index = action % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (index) {
            case 1: {
                // Type-setup case: takes the type string, applies the referral, lab or plain
                // compose layout, then shows either the routing pickers or the default-routing
                // picker.
                final String type = (String) args[0];
                // decode the obfuscated string constants
                short referralKey = (short) (Seeds.seedInt() ^ 0x7128);
                // Loops of this form build a string by passing each character from the cursor
                // through CharCodec and shifting it by a key and its position; this result is
                // compared with the type, ignoring case.
                int[] referralCodes = new int["".length()];
                CharCursor referralCursor = new CharCursor("");
                int referralLength = 0;
                while (referralCursor.hasMore()) {
                    int ch = referralCursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    referralCodes[referralLength] = codec.encode(codec.decode(ch) - (referralKey + referralKey + referralKey + referralLength));
                    referralLength++;
                }
                boolean isReferral = new String(referralCodes, 0, referralLength).equalsIgnoreCase(type);
                short colorKey = (short) (KeyProvider.nextValue() ^ 0xffffd9b3);
                int[] colorCodes = new int["".length()];
                CharCursor colorCursor = new CharCursor("");
                int colorLength = 0;
                while (colorCursor.hasMore()) {
                    int ch = colorCursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    colorCodes[colorLength] = codec.encode((colorKey ^ colorLength) + codec.decode(ch));
                    colorLength++;
                }
                // Colour string turned into the background of the locked subject row in both the
                // referral and lab layouts.
                String disabledColor = new String(colorCodes, 0, colorLength);
                boolean menuVisible;
                if (isReferral) {
                    short firstKey = (short) (MersenneRandom.randomInt() ^ 0xffff9c48);
                    short secondKey = (short) (MersenneRandom.randomInt() ^ 0xffff967d);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.decode(ch);
                        short[] table = ShortTable.table;
                        codes[length] = codec.encode(code - (table[length % table.length] ^ length * secondKey + firstKey));
                        length++;
                    }
                    // This PortalMenuVisibility result, together with settingsPending and
                    // routingEnabled, decides after the branch whether the routing pickers are
                    // shown.
                    menuVisible = (Boolean) PortalMenuVisibility.dispatch(10628, this, new String(codes, 0, length));
                    setTitle(resolveText(R.string.records_message_new_referral_request));
                    findViewById(R.id.llreferrallist).setVisibility(View.VISIBLE);
                    referralListView.setOnClickListener(this);
                    // Referral and lab layouts fill the subject with the screen title and make the
                    // field unclickable and unfocusable, so the user cannot edit it; the subject
                    // row takes disabledColor as its background.
                    subjectEditText.setText(resolveText(R.string.records_message_new_referral_request));
                    subjectEditText.setClickable(false);
                    subjectEditText.setFocusable(false);
                    subjectEditText.setFocusableInTouchMode(false);
                    findViewById(R.id.llsubjectView).setBackgroundColor(ColorConstants.background(disabledColor));
                } else {
                    short labKey = (short) (Seeds.seedInt() ^ 0x2f34);
                    int[] labCodes = new int["".length()];
                    CharCursor labCursor = new CharCursor("");
                    int labLength = 0;
                    while (labCursor.hasMore()) {
                        int ch = labCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        labCodes[labLength] = codec.encode(codec.decode(ch) - (labKey + labKey + labLength));
                        labLength++;
                    }
                    // Lab layout: shows the lab category picker and prefills the body with the
                    // reorder-lab text, which stays editable.
                    if (new String(labCodes, 0, labLength).equalsIgnoreCase(type)) {
                        menuVisible = (Boolean) PortalMenuVisibility.dispatch(10628, this,
                                ReflectionHelper.decryptString("", (short) (Seeds.seedInt() ^ 0x552a)));
                        setTitle(resolveText(R.string.records_message_new_lab_request));
                        findViewById(R.id.labcategory).setVisibility(View.VISIBLE);
                        labCategoryView.setOnClickListener(this);
                        subjectEditText.setText(resolveText(R.string.records_message_new_lab_request));
                        subjectEditText.setClickable(false);
                        subjectEditText.setFocusable(false);
                        subjectEditText.setFocusableInTouchMode(false);
                        findViewById(R.id.llsubjectView).setBackgroundColor(ColorConstants.background(disabledColor));
                        messageBodyEditText.setText(resolveText(R.string.records_message_reorderlab));
                    } else {
                        short menuKey = (short) (KeyProvider.nextValue() ^ 0xffff8942);
                        int[] menuCodes = new int["".length()];
                        CharCursor menuCursor = new CharCursor("");
                        int menuLength = 0;
                        while (menuCursor.hasMore()) {
                            int ch = menuCursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            menuCodes[menuLength] = codec.encode(menuKey + menuKey + menuLength + codec.decode(ch));
                            menuLength++;
                        }
                        menuVisible = (Boolean) PortalMenuVisibility.dispatch(10628, this, new String(menuCodes, 0, menuLength));
                        setTitle(resolveText(R.string.records_compose_message));
                        // Plain compose: the subject starts unfocusable, and TouchFocusListener
                        // makes it focusable in touch mode on the first touch, so the field takes
                        // focus only after the user touches it.
                        subjectEditText.setFocusable(false);
                        EditText text = subjectEditText;
                        text.setOnTouchListener(new TouchFocusListener(text));
                    }
                }
                /**
                 * If routing enabled then show facility and provider selection.
                 */
                if (!settingsPending && routingEnabled && menuVisible) {
                    // Facility-based routing binds facilityView, providerView and both clear
                    // buttons to the facility-routing section. If both routing flags are true, the
                    // provider-based block runs afterwards and rebinds the same fields to the
                    // provider-routing section.
                    if (facilityBasedRouting) {
                        findViewById(R.id.facilityRouting).setVisibility(View.VISIBLE);
                        facilityView = (TextView) findViewById(R.id.selectFacilityFacilityRouting);
                        facilityClearImage = (ImageView) findViewById(R.id.imgclearfacilityFacilityRouting);
                        facilityView.setOnClickListener(this);
                        facilityClearImage.setOnClickListener(this);
                        providerView = (TextView) findViewById(R.id.selectProviderFacilityRouting);
                        providerClearImage = (ImageView) findViewById(R.id.imgclearproviderFacilityRouting);
                        providerView.setOnClickListener(this);
                        providerClearImage.setOnClickListener(this);
                    }
                    if (providerBasedRouting) {
                        findViewById(R.id.providerRouting).setVisibility(View.VISIBLE);
                        providerView = (TextView) findViewById(R.id.selectProviderProviderRouting);
                        facilityClearImage = (ImageView) findViewById(R.id.imgclearfacilityProviderRouting);
                        providerView.setOnClickListener(this);
                        facilityClearImage.setOnClickListener(this);
                        facilityView = (TextView) findViewById(R.id.selectFacilityProviderRouting);
                        facilityView.setOnClickListener(this);
                        providerClearImage = (ImageView) findViewById(R.id.imgclearproviderProviderRouting);
                        providerClearImage.setOnClickListener(this);
                    }
                    // With routing pickers shown, the plain recipient row is hidden.
                    findViewById(R.id.lltoview).setVisibility(View.GONE);
                    // Leaving the case here keeps routingSkipped false, so the send branch will
                    // require both a facility and a provider.
                    break;
                }
                // Reached when settings are missing, routing is off or the menu check returned
                // false. The send branch then skips facility and provider validation, and the
                // default-routing picker appears only when the type matches the string built
                // below.
                routingSkipped = Boolean.TRUE;
                short firstKey = (short) (SeedMixer.newSeed() ^ 0xffff8339);
                short secondKey = (short) (SeedMixer.newSeed() ^ 0xffffbc09);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    codes[length] = codec.encode((length * secondKey ^ firstKey) + codec.decode(ch));
                    length++;
                }
                if (new String(codes, 0, length).equalsIgnoreCase(type)) {
                    findViewById(R.id.defaultRouting).setVisibility(View.VISIBLE);
                    defaultRoutingView = (TextView) findViewById(R.id.selectDefaultRouting);
                    defaultRoutingView.setOnClickListener(this);
                }
                break;
            }
            case 5: {
                // user confirmed clearing the referral text
                final DialogInterface dialog = (DialogInterface) args[0];
                // Confirm path for clearing referral text: the dialog is dismissed first, then
                // every referral is deselected so the list screen reopens with nothing ticked.
                dialog.dismiss();
                for (Referrals referral : referrals) {
                    referral.setIsselect(false);
                }
                // Restoring the placeholder matters: the 1002 result handler keeps existing body
                // text only while the label still equals this placeholder.
                referralListView.setText(resolveText(R.string.records_message_pastreferraltext));
                // The whole body is emptied, including any text typed before the referral block
                // was inserted.
                messageBodyEditText.setText(null);
                Intent referralsListRequestActitvity = new Intent(this, ReferralsListRequestActivity.class);
                referralsListRequestActitvity.putParcelableArrayListExtra(StringDecoder.decodeAlt("", (short) (MersenneRandom.randomInt() ^ 0xfffff381)), referrals);
                short firstKey = (short) (KeyProvider.nextValue() ^ 0xffffe8a2);
                short secondKey = (short) (KeyProvider.nextValue() ^ 0xffff990e);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    short[] table = ShortTable.table;
                    codes[length] = codec.encode(code - (table[length % table.length] ^ length * secondKey + firstKey));
                    length++;
                }
                referralsListRequestActitvity.putExtra(new String(codes, 0, length), referralType);
                try {
                    PayloadLoader.readEncryptedFile();
                } catch (Exception e) {
                }
                // Uses the same request code as the direct referral-list click, so the referral
                // branch of the result case handles the reply.
                startActivityForResult(referralsListRequestActitvity, 1002);
                break;
            }
            case 6: {
                // Activity-result case: args hold the request code, the result code and the
                // returned intent. The superclass is told first, then each request code updates
                // its own fields, and a null intent is ignored by each branch.
                final int requestCode = (Integer) args[0];
                final int resultCode = (Integer) args[1];
                final Intent data = (Intent) args[2];
                super.onActivityResult(requestCode, resultCode, data);
                // Separator used to join selected lab names, and referral recipients, into one
                // display line.
                final String defaultSaperator = LibraryGuard.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffe2c9));

                // The lab-category result is taken whenever data is present, without checking the
                // result code. Example: three categories returned with two selected show those two
                // names joined by the separator and set labsSelected; with none selected, the
                // prompt text returns and labsSelected becomes false.
                if (requestCode == 1001 && data != null) {
                    labCategories = data.getParcelableArrayListExtra(BinaryUtil.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffca50), (short) (MersenneRandom.randomInt() ^ 0xffffd66e)));
                    ArrayList<String> selLabArr = new ArrayList<String>();
                    for (LabCategoryPojo labcategory : labCategories) {
                        if (labcategory.isSelect)
                            selLabArr.add(labcategory.categoryName);
                    }

                    if (selLabArr.size() > 0) {
                        labCategoryView.setText(TextUtils.join(defaultSaperator, selLabArr));
                        labsSelected = true;

                    } else {
                        labsSelected = false;
                        labCategoryView.setText(resolveText(R.string.records_message_select_lab_text));
                    }
                }

                // -1 is Activity.RESULT_OK, so facility, provider and default-routing picks apply
                // only when the picker finished normally.
                if (resultCode == -1 && requestCode == 1005 && data != null) {
                    /**
                     * If facility based routing is enabled and the facility is selected again, reset the selected provider.
                     */
                    if (facilityBasedRouting && selectedFacility != null) {
                        // When provider-based routing is off, the provider search is given the
                        // facility id, so a provider picked under the old facility is dropped when
                        // a new facility arrives.
                        selectedProvider = null;
                        providerView.setText("");
                    }

                    // The returned id goes to selectedFacility, and the returned display name goes
                    // to facilityView; the clear button becomes visible with the close icon.
                    selectedFacility = data.getStringExtra(SignatureUtils.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffff936b), (short) (SeedTable.nextPosition() ^ 0xfffffb02)));
                    short facilityNameKey = (short) (KeyProvider.nextValue() ^ 0xffffea27);
                    int[] facilityNameCodes = new int["".length()];
                    CharCursor facilityNameCursor = new CharCursor("");
                    int facilityNameLength = 0;
                    while (facilityNameCursor.hasMore()) {
                        int ch = facilityNameCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        facilityNameCodes[facilityNameLength] = codec.encode(codec.decode(ch) - (facilityNameKey + facilityNameLength));
                        facilityNameLength++;
                    }
                    facilityView.setText(data.getStringExtra(new String(facilityNameCodes, 0, facilityNameLength)));

                    facilityClearImage.setVisibility(View.VISIBLE);
                    facilityClearImage.setImageDrawable(StorageHelper.getDrawable2(this, R.drawable.close_blue_icon));
                }

                short nameKey = (short) (KeyProvider.nextValue() ^ 0xffffade9);
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasMore()) {
                    int ch = nameCursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    nameCodes[nameLength] = codec.encode(codec.decode(ch) - (nameKey ^ nameLength));
                    nameLength++;
                }
                // Extra names for the returned display name and id, shared by the default-routing
                // (1003) and provider (1004) results.
                String nameExtra = new String(nameCodes, 0, nameLength);
                String idExtra = SignatureUtils2.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffd8c7));

                // Default-routing pick: stores the provider id and shows the name. The clear
                // button is made visible only for a non-empty name, but its icon is set either
                // way.
                if (resultCode == -1 && requestCode == 1003 && data != null) {
                    selectedProvider = data.getStringExtra(idExtra);
                    defaultRoutingView.setText(data.getStringExtra(nameExtra));
                    if (!defaultRoutingView.getText().toString().isEmpty()) {
                        findViewById(R.id.imgclear).setVisibility(View.VISIBLE);
                    }
                    ((ImageView) findViewById(R.id.imgclear)).setImageDrawable(StorageHelper.getDrawable2(this, R.drawable.close_blue_icon));
                }

                if (resultCode == -1 && requestCode == 1004 && data != null) {
                    /**
                     * If provider based routing is enabled and the provider is selected again, reset the selected facility.
                     */
                    if (providerBasedRouting && selectedProvider != null) {
                        selectedFacility = null;
                        facilityView.setText("");
                    }

                    // The new provider id and name replace the old ones; the clear button gets the
                    // close icon, but its visibility is not changed here.
                    selectedProvider = data.getStringExtra(idExtra);
                    providerView.setText(data.getStringExtra(nameExtra));

                    providerClearImage.setImageDrawable(StorageHelper.getDrawable2(this, R.drawable.close_blue_icon));
                }

                /**
                 * Result of the referral list screen
                 */
                if (requestCode == 1002 && data != null) {
                    // Referral result: replaces the referral list and the referral type, then
                    // rebuilds the referral text from every selected entry.
                    referrals = data.getParcelableArrayListExtra(PayloadUtil.decodeTextAlt("", (short) (PcgRandom.getIntValue() ^ 0xffffccc0)));
                    short typeKey = (short) (KeySupplier.nextKey() ^ 0x4463);
                    int[] typeCodes = new int["".length()];
                    CharCursor typeCursor = new CharCursor("");
                    int typeLength = 0;
                    while (typeCursor.hasMore()) {
                        int ch = typeCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.decode(ch);
                        short[] table = ShortTable.table;
                        typeCodes[typeLength] = codec.encode((table[typeLength % table.length] ^ typeKey + typeKey + typeLength) + code);
                        typeLength++;
                    }
                    referralType = data.getIntExtra(new String(typeCodes, 0, typeLength), 0);
                    String seperator = CryptoUtils.decodeXor("", (short) (RandomSource.getSeedInt() ^ 0xffff9318), (short) (RandomSource.getSeedInt() ^ 0xffffbfa6));
                    // referralText starts with a heading between two separators; each selected
                    // referral appends a block with to, from, reason, start date and end date
                    // lines.
                    String referralText = seperator + resolveText(R.string.records_message_following_ref_text) + seperator;
                    boolean isReferralSelected = false;
                    ArrayList<String> selReferralArr = new ArrayList<String>();
                    for (Referrals referral : referrals) {
                        if (referral.isselect()) {
                            String reason = referral.getReason();
                            StringBuilder reasonStr = new StringBuilder();
                            // A null reason leaves reasonStr empty. Otherwise the reason is split
                            // on a decoded delimiter, each piece is trimmed, and the pieces are
                            // rejoined with a decoded joiner placed only between them, so three
                            // pieces get two joiners and none at the end.
                            if (reason != null) {
                                short splitFirstKey = (short) (KeyProvider.nextValue() ^ 0xffffe5c8);
                                short splitSecondKey = (short) (KeyProvider.nextValue() ^ 0xffffb0ef);
                                int[] splitCodes = new int["".length()];
                                CharCursor splitCursor = new CharCursor("");
                                int splitLength = 0;
                                while (splitCursor.hasMore()) {
                                    int ch = splitCursor.nextChar();
                                    CharCodec codec = CharCodec.of(ch);
                                    splitCodes[splitLength] = codec.encode(codec.decode(ch) - (splitFirstKey + splitLength) - splitSecondKey);
                                    splitLength++;
                                }
                                String[] reasonArr = reason.split(new String(splitCodes, 0, splitLength));
                                for (int i = 0; i < reasonArr.length; i++) {
                                    reasonStr.append(reasonArr[i].trim());
                                    if (i != reasonArr.length - 1) {
                                        short joinFirstKey = (short) (MersenneRandom.randomInt() ^ 0xffff874f);
                                        short joinSecondKey = (short) (MersenneRandom.randomInt() ^ 0xffffe75e);
                                        int[] joinCodes = new int["".length()];
                                        CharCursor joinCursor = new CharCursor("");
                                        int joinLength = 0;
                                        while (joinCursor.hasMore()) {
                                            int ch = joinCursor.nextChar();
                                            CharCodec codec = CharCodec.of(ch);
                                            joinCodes[joinLength] = codec.encode(codec.decode(ch) - (joinFirstKey + joinLength) + joinSecondKey);
                                            joinLength++;
                                        }
                                        reasonStr.append(new String(joinCodes, 0, joinLength));
                                    }
                                }
                            }
                            short lineFirstKey = (short) (SeedTable.nextPosition() ^ 0xffffef00);
                            short lineSecondKey = (short) (SeedTable.nextPosition() ^ 0xffffe96e);
                            int[] lineCodes = new int["".length()];
                            CharCursor lineCursor = new CharCursor("");
                            int lineLength = 0;
                            while (lineCursor.hasMore()) {
                                int ch = lineCursor.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                lineCodes[lineLength] = codec.encode(codec.decode(ch) - (lineLength * lineSecondKey ^ lineFirstKey));
                                lineLength++;
                            }
                            String lineSeparator = new String(lineCodes, 0, lineLength);
                            short dateFirstKey = (short) (MersenneRandom.randomInt() ^ 0xffffd7ad);
                            short dateSecondKey = (short) (MersenneRandom.randomInt() ^ 0xffffc5bf);
                            int[] dateCodes = new int["".length()];
                            CharCursor dateCursor = new CharCursor("");
                            int dateLength = 0;
                            while (dateCursor.hasMore()) {
                                int ch = dateCursor.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                dateCodes[dateLength] = codec.encode(dateFirstKey + dateLength + codec.decode(ch) - dateSecondKey);
                                dateLength++;
                            }
                            String inputDateFormat = new String(dateCodes, 0, dateLength);
                            String outputDateFormat = StringDecoder.decode("", (short) (PcgRandom.getIntValue() ^ 0xffffecbe));
                            // Both referral dates are reformatted by DateUtils.reformatDate from
                            // inputDateFormat to outputDateFormat before being added to the block.
                            String startDate = DateUtils.reformatDate(referral.getRef_date(), inputDateFormat, outputDateFormat);
                            String endDate = DateUtils.reformatDate(referral.getRef_to_date(), inputDateFormat, outputDateFormat);
                            short endKey = (short) (MersenneRandom.randomInt() ^ 0xffffde12);
                            int[] endCodes = new int["".length()];
                            CharCursor endCursor = new CharCursor("");
                            int endLength = 0;
                            while (endCursor.hasMore()) {
                                int ch = endCursor.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                endCodes[endLength] = codec.encode((endKey ^ endLength) + codec.decode(ch));
                                endLength++;
                            }
                            referralText = referralText + resolveText(R.string.records_message_ref_to)
                                    + referral.getRef_to()
                                    + lineSeparator
                                    + resolveText(R.string.records_message_ref_from) + referral.getRef_from()
                                    + lineSeparator
                                    + resolveText(R.string.records_message_reason) + reasonStr
                                    + lineSeparator
                                    + resolveText(R.string.records_message_start_date_text)
                                    + startDate
                                    + lineSeparator
                                    + resolveText(R.string.records_message_end_date_text)
                                    + endDate
                                    + new String(endCodes, 0, endLength);
                            // The recipient is also collected for the one-line summary shown in
                            // referralListView.
                            selReferralArr.add(referral.getRef_to());
                            isReferralSelected = true;

                        }
                    }

                    // Existing body text is kept only while referralListView still shows the
                    // placeholder, that is, before any referral block was inserted. Otherwise the
                    // old body, which held the previous block, is dropped and rebuilt from
                    // scratch.
                    String msgText = "";
                    if (referralListView.getText().toString().equalsIgnoreCase(resolveText(R.string.records_message_pastreferraltext))) {
                        msgText = messageBodyEditText.getText().toString();
                    }

                    // With at least one selection, the body becomes the kept text, the referral
                    // blocks and a closing request line, and the label shows the to-prefix plus
                    // the recipients; for example, referrals to A and B show A and B joined by the
                    // separator. With none selected, the label returns to the placeholder.
                    if (isReferralSelected) {
                        messageBodyEditText.setText(msgText + referralText + seperator + resolveText(R.string.records_message_need_ref_text));
                        referralListView.setText(resolveText(R.string.records_message_ref_to) + TextUtils.join(defaultSaperator, selReferralArr));
                    } else {
                        messageBodyEditText.setText(msgText + "");
                        referralListView.setText(resolveText(R.string.records_message_pastreferraltext));
                    }

                }
                break;
            }
            case 213: {
                // Error case: shows a dialog with the given error text, or with the generic
                // send-failure text when the error is null.
                final String error = (String) args[0];

                Dialog errordialog = (Dialog) DialogFactory.createDialog(172131, (error == null ? resolveText(R.string.records_message_failed_to_send_message) : error), this);

                CommonUtilities.showDialog(this, errordialog);
                break;
            }
            case 491: {
                // received response from webserver
                final String result = (String) args[0];
                // A reply equal to this decoded marker counts as a failed send and shows the
                // failure dialog.
                if (IntegrityScanner.decodeName("", (short) (KeySupplier.nextKey() ^ 0x228b)).equals(result)) {
                    CommonUtilities.showDialog(NewMessageActivity.this, (Dialog) DialogFactory.createDialog(172131, resolveText(R.string.records_message_failed_to_send_message), this));
                    break;
                }
                short successKey = (short) (KeySupplier.nextKey() ^ 0x1941);
                int[] successCodes = new int["".length()];
                CharCursor successCursor = new CharCursor("");
                int successLength = 0;
                while (successCursor.hasMore()) {
                    int ch = successCursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    short[] table = ShortTable.table;
                    successCodes[successLength] = codec.encode(code - (table[successLength % table.length] ^ successKey + successLength));
                    successLength++;
                }
                // A reply equal to the success marker shows the sent message, sets RESULT_OK for
                // the calling screen and leaves; any other reply leaves the screen unchanged.
                if (new String(successCodes, 0, successLength).equals(result)) {
                    CommonUtilities.navigateToActivity(this, R.string.records_message_message_sent_successfully);

                    setResult(RESULT_OK);
                    onBackPressed();

                }
                break;
            }
            case 1398: {
                // Click case: args[0] is the clicked view, and its id picks one branch below; ids
                // not listed go to the superclass onClick.
                final View clickedView = (View) args[0];

                final int id_view = clickedView.getId();


                // Extra names and the emptyId placeholder are built up front because several
                // branches share them, including the send request.
                String providerIdKey = IntegrityScanner.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffff993b), (short) (PcgRandom.getIntValue() ^ 0xffffd393));
                short searchKey = (short) (SeedMixer.newSeed() ^ 0xffffe982);
                int[] searchCodes = new int["".length()];
                CharCursor searchCursor = new CharCursor("");
                int searchLength = 0;
                while (searchCursor.hasMore()) {
                    int ch = searchCursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    searchCodes[searchLength] = codec.encode(codec.decode(ch) - (searchKey + searchKey + searchLength));
                    searchLength++;
                }
                String providerField = new String(searchCodes, 0, searchLength);
                String emptyId = ReflectionHelper.decryptString("", (short) (SeedMixer.newSeed() ^ 0xffff8f3b));

                // Facility picker. Without facility-based routing, a provider must be chosen first
                // and its id narrows the search; otherwise emptyId is sent. The provider name
                // currently shown is passed as well, and the result returns as request 1005.
                if (id_view == R.id.selectFacilityFacilityRouting || clickedView.getId() == R.id.selectFacilityProviderRouting) {
                    if (!facilityBasedRouting && selectedProvider == null) {
                        CommonUtilities.navigateToActivity(this, R.string.general_please_first_select_provider);
                    } else {
                        String providerId = emptyId;
                        if (selectedProvider != null && !facilityBasedRouting) {
                            providerId = selectedProvider;
                        }
                        Intent facilityIntent = new Intent(this, FacilitySearchActivity.class);
                        short facilityTypeKey = (short) (KeySupplier.nextKey() ^ 0x1466);
                        int[] facilityTypeCodes = new int["".length()];
                        CharCursor facilityTypeCursor = new CharCursor("");
                        int facilityTypeLength = 0;
                        while (facilityTypeCursor.hasMore()) {
                            int ch = facilityTypeCursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            facilityTypeCodes[facilityTypeLength] = codec.encode(facilityTypeKey + facilityTypeLength + codec.decode(ch));
                            facilityTypeLength++;
                        }
                        facilityIntent.putExtra(providerField, new String(facilityTypeCodes, 0, facilityTypeLength));
                        facilityIntent.putExtra(providerIdKey, providerId);

                        String name = providerView.getText().toString();
                        facilityIntent.putExtra(PayloadUtil.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffff9588)), name);

                        try {
                            PayloadLoader.readEncryptedFile();
                        } catch (Exception e) {
                        }
                        startActivityForResult(facilityIntent, 1005);

                    }
                } else {
                    String facilityIdKey = LibraryGuard.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffbba4));
                    // Provider picker, mirroring the facility picker: without provider-based
                    // routing, a facility must be chosen first and its id narrows the search, and
                    // the result returns as request 1004.
                    if (id_view == R.id.selectProviderFacilityRouting || clickedView.getId() == R.id.selectProviderProviderRouting) {
                        if (!providerBasedRouting && selectedFacility == null) {
                            CommonUtilities.navigateToActivity(this, R.string.general_please_first_select_facility);
                        } else {
                            String facilityId = selectedFacility != null && !providerBasedRouting ? selectedFacility : emptyId;
                            Intent providerIntent = new Intent(this, ProviderSearchActivity.class);

                            providerIntent.putExtra(providerField, StringCipher.decrypt("", (short) (SeedMixer.newSeed() ^ 0xffffb5b6)));

                            providerIntent.putExtra(facilityIdKey, facilityId);
                            String name = facilityView.getText().toString();

                            providerIntent.putExtra(SignatureUtils2.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffde49)), name);
                            try {
                                PayloadLoader.readEncryptedFile();
                            } catch (Exception e) {
                            }

                            startActivityForResult(providerIntent, 1004);
                        }
                    } else if (id_view == R.id.selectDefaultRouting) {
                        // Default-routing picker: opens the provider search without a facility id;
                        // the result returns as request 1003 and stores into selectedProvider.
                        Intent providerIntent = new Intent(this, ProviderSearchActivity.class);
                        providerIntent.putExtra(providerField, BinaryUtil.decodeString("", (short) (SeedMixer.newSeed() ^ 0xfffffcb9), (short) (SeedMixer.newSeed() ^ 0xffffd9c6)));
                        try {
                            PayloadLoader.readEncryptedFile();
                        } catch (Exception e) {
                        }
                        startActivityForResult(providerIntent, 1003);
                    } else if (id_view == R.id.selectreferrallist) {// Intent to open Referral list
                        // Once referral text has been inserted, the user is asked in a dialog to
                        // confirm clearing it before the list reopens; while the placeholder is
                        // still shown, the list opens directly with the current referrals and
                        // referral type.
                        if (!referralListView.getText().toString().equalsIgnoreCase(resolveText(R.string.records_message_pastreferraltext))) {
                            // Ask the user before clearing the referral text from the message
                            Dialog progressDialog = (Dialog) DialogFactory.createDialog(184884, NewMessageActivity.this, null, resolveText(R.string.records_message_referral_message_note_clear), resolveText(R.string.records_message_continue), resolveText(R.string.general_cancel), new DialogClickListener10(this), null, true);
                            CommonUtilities.showDialog(NewMessageActivity.this, progressDialog);
                        } else {
                            Intent referralsListRequestActitvity = new Intent(this, ReferralsListRequestActivity.class);
                            short listFirstKey = (short) (PcgRandom.getIntValue() ^ 0xffff97a9);
                            short listSecondKey = (short) (PcgRandom.getIntValue() ^ 0xffff96ba);
                            int[] listCodes = new int["".length()];
                            CharCursor listCursor = new CharCursor("");
                            int listLength = 0;
                            while (listCursor.hasMore()) {
                                int ch = listCursor.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                listCodes[listLength] = codec.encode(listFirstKey + listLength + codec.decode(ch) + listSecondKey);
                                listLength++;
                            }
                            referralsListRequestActitvity.putParcelableArrayListExtra(new String(listCodes, 0, listLength), referrals);
                            referralsListRequestActitvity.putExtra(ReflectionHelper.decryptText("", (short) (SeedTable.nextPosition() ^ 0xffffc188)), referralType);
                            try {
                                PayloadLoader.readEncryptedFile();
                            } catch (Exception e) {
                            }
                            startActivityForResult(referralsListRequestActitvity, 1002);
                        }
                    } else if (id_view == R.id.selectlabcategory) {// Intent to open Labcategories list
                        // The current category list is sent so that earlier selections show on the
                        // lab screen; the result returns as request 1001.
                        Intent intent = new Intent(this, SelectLabCategoryActivity.class);
                        short labListKey = (short) (KeySupplier.nextKey() ^ 0x70a);
                        int[] labListCodes = new int["".length()];
                        CharCursor labListCursor = new CharCursor("");
                        int labListLength = 0;
                        while (labListCursor.hasMore()) {
                            int ch = labListCursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            labListCodes[labListLength] = codec.encode(codec.decode(ch) - (labListKey ^ labListLength));
                            labListLength++;
                        }
                        intent.putParcelableArrayListExtra(new String(labListCodes, 0, labListLength), labCategories);

                        try {
                            PayloadLoader.readEncryptedFile();
                        } catch (Exception e) {
                        }
                        startActivityForResult(intent, 1001);
                    } else if (id_view == R.id.imgclearfacilityFacilityRouting || id_view == R.id.imgclearfacilityProviderRouting) {
                        // Clearing the facility resets its picker to the dropdown icon.
                        selectedFacility = null;
                        facilityView.setText(null);
                        facilityClearImage.setImageDrawable(StorageHelper.getDrawable2(this, R.drawable.dropdown_notch));

                        /**
                         * It facility based routing then provider also required facility, so reset the provider as well if facility is deleted
                         */
                        if (facilityBasedRouting) {
                            selectedProvider = null;
                            providerView.setText(null);
                            providerClearImage.setImageDrawable(StorageHelper.getDrawable2(this, R.drawable.dropdown_notch));
                        }

                    } else if (id_view == R.id.imgclearproviderFacilityRouting || id_view == R.id.imgclearproviderProviderRouting) {
                        // Clearing the provider resets its picker to the dropdown icon in the same
                        // way.
                        selectedProvider = null;
                        providerView.setText(null);
                        providerClearImage.setImageDrawable(StorageHelper.getDrawable2(this, R.drawable.dropdown_notch));

                        /**
                         * It provider based routing then facility also required provider, so reset the facility as well if provider is deleted
                         */
                        if (providerBasedRouting) {
                            selectedFacility = null;
                            facilityView.setText("");
                            facilityClearImage.setImageDrawable(StorageHelper.getDrawable2(this, R.drawable.dropdown_notch));
                        }
                    } else if (id_view == R.id.imgclear) {
                        // Clearing the default-routing pick also drops selectedProvider, because
                        // the default-routing result stores into that same field.
                        selectedProvider = null;
                        defaultRoutingView.setText(null);
                        ImageView defaultRoutingImage = (ImageView) findViewById(R.id.imgclear);
                        defaultRoutingImage.setImageDrawable(StorageHelper.getDrawable2(this, R.drawable.dropdown_notch));
                    } else if (id_view == R.id.right_action) {
                        // Send the newly created message
                        String recipientPrefix = "";

                        /**
                         * If routing enabled then facility and provider both required.
                         */
                        if (!settingsPending && facilityBasedRouting && !routingSkipped) {

                            // Checks stop at the first failure and show a message. Facility
                            // routing checks the facility before the provider, and provider
                            // routing does the reverse, so the prompt names the picker that mode
                            // needs first.
                            if (selectedFacility == null) {
                                CommonUtilities.showMessage(this, resolveText(R.string.records_message_please_select_facility));
                                break;
                            }
                            if (selectedProvider == null) {
                                CommonUtilities.showMessage(this, resolveText(R.string.records_message_please_select_provider));
                                break;
                            }
                        }
                        if (!settingsPending && providerBasedRouting && !routingSkipped) {
                            if (selectedProvider == null) {
                                CommonUtilities.showMessage(this, resolveText(R.string.records_message_please_select_provider));
                                break;
                            }
                            if (selectedFacility == null) {
                                CommonUtilities.showMessage(this, resolveText(R.string.records_message_please_select_facility));
                                break;
                            }
                        }

                        // A message whose type matches this decoded name is a lab request and
                        // needs at least one selected lab category before it can be sent.
                        String selectedMesageType = SignatureUtils2.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffff8aa2));
                        if (selectedMesageType.equalsIgnoreCase(messageType) && !labsSelected) {
                            CommonUtilities.showMessage(this, resolveText(R.string.records_message_select_lab_validation_text));
                            break;
                        }

                        // Get the message subject text and trim it.
                        String subject_text = subjectEditText.getText().toString();
                        // A true result from TextUtils2 on the trimmed subject stops the send,
                        // focuses the field and prompts for a subject; the body is checked the
                        // same way below.
                        if ((Boolean) TextUtils2.dispatch(136003, subject_text.trim())) {
                            // Display the validation message
                            subjectEditText.requestFocus();
                            CommonUtilities.navigateToActivity(this, R.string.records_message_please_enter_subject);
                            break;
                        }

                        // Subject and body are passed through CommonUtilities before the script
                        // check, and the returned values are the ones sent.
                        subject_text = (String) CommonUtilities.dispatch(184880, subject_text);
                        String message_body = messageBodyEditText.getText().toString();
                        if ((Boolean) TextUtils2.dispatch(136003, message_body.trim())) {
                            // Display the validation message
                            messageBodyEditText.requestFocus();
                            CommonUtilities.navigateToActivity(this, R.string.records_message_enter_message_body);
                            break;
                        }

                        message_body = (String) CommonUtilities.dispatch(184880, message_body);
                        // Check for the Malicious Script in subject and body
                        if ((Boolean) CommonUtilities.dispatch(144583, this, subject_text + message_body)) {
                            break;
                        }

                        // Null picks become emptyId, so the facility and provider parameters are
                        // present in every request built here.
                        if (selectedFacility == null)
                            selectedFacility = emptyId;
                        if (selectedProvider == null)
                            selectedProvider = emptyId;

                        LocalPortalUser user = CommonUtilities.getPortalUser();
                        // Without a portal user, nothing is sent and no message is shown.
                        if (user != null) {
                            // The request targets the user's portal URL joined with the app
                            // servlet path and carries the user's access token.
                            String newserviceURl = user.getPortalUrl() + Global.getAppServlet();
                            final RequestParams params = new RequestParams(2, 33, newserviceURl);
                            params.dispatch(51004, Global.getParamAccessToken(), user.getAccessToken());
                            // One of three type parameters is added: one when messageType matches
                            // the tobeEncrypted name, one when it matches the lab type name, and
                            // one for any other type.
                            boolean tobeEncrypted = PayloadUtil.decodeTextAlt("", (short) (KeyProvider.nextValue() ^ 0xffff9b0a)).equalsIgnoreCase(messageType);
                            String messageTypeKey = PayloadUtil.decodeText("", (short) (KeySupplier.nextKey() ^ 0x1030));

                            if (tobeEncrypted) {
                                short encryptedFirstKey = (short) (PcgRandom.getIntValue() ^ 0xffff84fe);
                                short encryptedSecondKey = (short) (PcgRandom.getIntValue() ^ 0xffff9439);
                                int[] encryptedCodes = new int["".length()];
                                CharCursor encryptedCursor = new CharCursor("");
                                int encryptedLength = 0;
                                while (encryptedCursor.hasMore()) {
                                    int ch = encryptedCursor.nextChar();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.decode(ch);
                                    short[] table = ShortTable.table;
                                    encryptedCodes[encryptedLength] = codec.encode((table[encryptedLength % table.length] ^ encryptedFirstKey + encryptedFirstKey + encryptedLength * encryptedSecondKey) + code);
                                    encryptedLength++;
                                }
                                params.dispatch(12754, messageTypeKey, new String(encryptedCodes, 0, encryptedLength));
                            } else if (selectedMesageType.equalsIgnoreCase(messageType)) {
                                params.dispatch(144504, messageTypeKey, DeviceProbe.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffffd448), (short) (RandomSource.getSeedInt() ^ 0xffffa4b6)));
                            } else {
                                params.dispatch(125379, messageTypeKey, BinaryUtil.decodeOffset("", (short) (PcgRandom.getIntValue() ^ 0xffffe23a), (short) (PcgRandom.getIntValue() ^ 0xffffe1ab)));
                            }

                            // Portal user id, patient id from the launching intent and subject
                            // follow; two further fields are filled with emptyId.
                            params.dispatch(17002, EnvironmentChecks.decodeString("", (short) (Seeds.seedInt() ^ 0x7175), (short) (Seeds.seedInt() ^ 0x1cc4)), user.getPortalUid());
                            short idFirstKey = (short) (SeedTable.nextPosition() ^ 0xffffad4e);
                            short idSecondKey = (short) (SeedTable.nextPosition() ^ 0xfffff74a);
                            int[] idCodes = new int["".length()];
                            CharCursor idCursor = new CharCursor("");
                            int idLength = 0;
                            while (idCursor.hasMore()) {
                                int ch = idCursor.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                idCodes[idLength] = codec.encode(idFirstKey + idLength + codec.decode(ch) - idSecondKey);
                                idLength++;
                            }
                            params.dispatch(29754, new String(idCodes, 0, idLength), emptyId);
                            // push patient id to the server
                            params.dispatch(142379, StringDecoder.decode("", (short) (Seeds.seedInt() ^ 0x5853)), patientId);
                            params.dispatch(174254, StringDecoder.decodeAlt("", (short) (SeedTable.nextPosition() ^ 0xffffe7be)), emptyId);
                            short subjectFirstKey = (short) (SeedTable.nextPosition() ^ 0xffff8348);
                            short subjectSecondKey = (short) (SeedTable.nextPosition() ^ 0xffffc1a1);
                            int[] subjectCodes = new int["".length()];
                            CharCursor subjectCursor = new CharCursor("");
                            int subjectLength = 0;
                            while (subjectCursor.hasMore()) {
                                int ch = subjectCursor.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.decode(ch);
                                short[] table = ShortTable.table;
                                subjectCodes[subjectLength] = codec.encode(code - (table[subjectLength % table.length] ^ subjectLength * subjectSecondKey + subjectFirstKey));
                                subjectLength++;
                            }
                            params.dispatch(153004, new String(subjectCodes, 0, subjectLength), subject_text);

                            boolean hasLabs = labsSelected;
                            String lineEnd = IntegrityScanner.decodeName("\t", (short) (KeySupplier.nextKey() ^ 0x424d));
                            short bodyKey = (short) (KeySupplier.nextKey() ^ 0x469c);
                            int[] bodyCodes = new int["".length()];
                            CharCursor bodyCursor = new CharCursor("");
                            int bodyLength = 0;
                            while (bodyCursor.hasMore()) {
                                int ch = bodyCursor.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.decode(ch);
                                short[] table = ShortTable.table;
                                bodyCodes[bodyLength] = codec.encode(code - (table[bodyLength % table.length] ^ bodyKey + bodyLength));
                                bodyLength++;
                            }
                            String bodyField = new String(bodyCodes, 0, bodyLength);

                            // Lab request body: a prefix, the lab summary and lineEnd come before
                            // the trimmed body; if the view text is null, recipientPrefix is used
                            // instead, and it is still empty at this point.
                            if (hasLabs) {
                                params.dispatch(195504, bodyField,
                                        new StringBuilder()
                                                .append(labCategoryView.getText() != null ? LibraryGuard.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffb5f5)) +
                                                        labCategoryView.getText().toString() + lineEnd : recipientPrefix)
                                                .append(message_body.trim())
                                                .toString());
                            } else if (selectedProvider != null && (settingsPending || !routingEnabled) && BinaryUtil.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffffa23e), (short) (SeedMixer.newSeed() ^ 0xffff98ed)).equalsIgnoreCase(messageType) && defaultRoutingView != null) {
                                // Set the message to be send to the server with the recipient name
                                StringBuilder sb = new StringBuilder();
                                if (!defaultRoutingView.getText().toString().isEmpty()) {
                                    short prefixFirstKey = (short) (RandomSource.getSeedInt() ^ 0xffffb732);
                                    short prefixSecondKey = (short) (RandomSource.getSeedInt() ^ 0xffffff4d);
                                    int[] prefixCodes = new int["".length()];
                                    CharCursor prefixCursor = new CharCursor("");
                                    int prefixLength = 0;
                                    while (prefixCursor.hasMore()) {
                                        int ch = prefixCursor.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        prefixCodes[prefixLength] = codec.encode(prefixFirstKey + prefixLength + codec.decode(ch) + prefixSecondKey);
                                        prefixLength++;
                                    }
                                    recipientPrefix = new String(prefixCodes, 0, prefixLength) + defaultRoutingView.getText().toString() + lineEnd;
                                }
                                params.dispatch(51004, bodyField, sb.append(recipientPrefix).append(message_body.trim()).toString());
                            } else {
                                params.dispatch(127504, bodyField, message_body.trim());
                            }
                            // Facility and provider ids are added last, under the extra names
                            // built earlier in this click case.
                            params.dispatch(163629, facilityIdKey, selectedFacility);
                            params.dispatch(53129, providerIdKey, selectedProvider);

                            // The activity is passed to RequestTask with a loading dialog and the
                            // built parameters, and the task is then executed.
                            RequestTask requestDoctorListService = new RequestTask(NewMessageActivity.this, this, DialogFactory.createLoadingDialog(NewMessageActivity.this), params);
                            requestDoctorListService.execute(String.class);
                        }
                    } else if (id_view == R.id.select_to) {
                        // Recipient selection passes recipientType and starts
                        // SelectToMessageActivity with request code 1000.
                        Intent so = new Intent(this, SelectToMessageActivity.class);
                        // sending recipient type to be displayed in activity
                        so.putExtra(ReflectionHelper.decryptText("", (short) (Seeds.seedInt() ^ 0x50b7)), recipientType);
                        try {
                            PayloadLoader.readEncryptedFile();
                        } catch (Exception e) {
                        }
                        startActivityForResult(so, 1000);
                    } else {
                        // Any other view id falls through to the superclass click handling.
                        super.onClick(clickedView);
                    }
                }
                break;
            }
            default:
                // The superclass receives the reduced index, not the original action code.
                return super.dispatch(index, args);
        }
        return null;
    }

    /**
     * Static entry for dialog callbacks: reduces action in the same way and, for case 4, forwards
     * the dialog and the int in args to handleAction5 on the activity in args[0].
     */
    public static Object handleDialogClick(int action, Object... args) {
        switch (action % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 4:
                ((NewMessageActivity) args[0]).handleAction5(159380, (DialogInterface) args[1], ((Integer) args[2]).intValue());
                return null;
            default:
                return null;
        }
    }

    @Override
    public void report(final String responseObject) {
        // Forwards a server reply string to handleAction5 unchanged.
        handleAction5(53338, responseObject);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        // Public entry that lets other code reach handleAction5 with any action code and
        // arguments.
        return handleAction5(action, args);
    }

    /**
     * This method will take the response from the server for the sent message
     *
     * @param responseObject This is the response from the webserver
     */
    @Override
    public void handle(final Object responseObject) {
        // Passes the response object to handleAction5 unchanged.
        handleAction5(178991, responseObject);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Arguments are boxed into args in the order the result case reads them: request code,
        // result code, then data.
        handleAction5(106256, requestCode, resultCode, data);
    }

    /**
     * This method will have the listeners for the click events of the user on the screen
     */
    @Override
    public void onClick(final View v) {
        // Clicks on views that use this activity as their listener are routed to handleAction5
        // with the view as the only argument.
        handleAction5(205398, v);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Setup runs in a fixed order: provider-accepting check, layout and views, routing
        // settings, intent extras, then setMessageType. Each block catches RuntimeException,
        // reports it with logTag and returns, so later steps run only after earlier ones succeed.
        super.onCreate(savedInstanceState);

        // If the provider is not accepting electronic messages, the user is told and the screen
        // closes before any layout is set.
        boolean isProviderAcceptingMsgs = (Boolean) CommonUtilities.dispatch(38320, this);

        //Check if provider is accepting electronic messages, if not then display message and go back.
        if (!isProviderAcceptingMsgs) {
            CommonUtilities.navigateToActivity(this, R.string.records_message_provider_is_not_accepting_electronic);
            onBackPressed();
            return;
        }
        TextView labelView1;
        TextView labelView2;
        TextView labelView3;
        TextView labelView4;
        StringBuilder categoryLabel;
        try {
            setContentView(R.layout.message_new_activity);
            labelView1 = (TextView) findViewById(R.id.tvLblReferral);
            labelView2 = (TextView) findViewById(R.id.tvLblCategory);
            labelView3 = (TextView) findViewById(R.id.lblDefaultRouting);
            labelView4 = (TextView) findViewById(R.id.tvLblSubject);
            referralListView = (TextView) findViewById(R.id.selectreferrallist);

            labCategoryView = (TextView) findViewById(R.id.selectlabcategory);
            categoryLabel = new StringBuilder().append(resolveText(R.string.general_category));
        } catch (RuntimeException e) {
            CommonUtilities.reportError(e, true, logTag, e.getMessage());
            return;
        }
        // Suffix appended to the general category label.
        String categorySuffix = CryptoUtils.decodeXor("", (short) (SeedTable.nextPosition() ^ 0xffffd05c), (short) (SeedTable.nextPosition() ^ 0xffffd64d));
        Intent intent;
        try {
            labelView2.setText(categoryLabel.append(categorySuffix).toString());
            labelView1.setText(resolveText(R.string.records_message_ref));
            referralListView.setText(resolveText(R.string.records_message_pastreferraltext));

            labCategoryView.setText(resolveText(R.string.records_message_select_lab_text));
            labelView3.setText(resolveText(R.string.records_message_addresstotext));
            labelView4.setText(resolveText(R.string.general_subject));


            setTitle(resolveText(R.string.records_compose_message));

            // Send icon in the title bar, registered with this activity as its click listener; the
            // send branch of the click case builds the request.
            setRightIcon(R.drawable.send_icon_white, this);
            hideLeftAction();
            LocalPortalUser portalUser = CommonUtilities.getPortalUser();
            // settingsPending stays true when there is no portal user or no stored settings, which
            // keeps routing pickers hidden and skips routing validation.
            if (portalUser != null) {

                portalSettings = (PortalSettings) HealowDatabase.getInstance().dispatch(53264, portalUser.getPortalApuId());
                if (portalSettings != null) {
                    routingEnabled = portalSettings.isRoutingEnabled();
                    providerBasedRouting = portalSettings.isProviderBasedRouting();
                    facilityBasedRouting = portalSettings.isFacilityBasedRouting();
                    settingsPending = false;
                }

            }

            subjectEditText = (EditText) findViewById(R.id.tvLblSubjectMessage);
            subjectEditText.setHint(resolveText(R.string.records_message_enter_subject));
            // SubjectTextWatcher warns once the subject reaches 70 characters.
            subjectEditText.addTextChangedListener(new SubjectTextWatcher());

            messageBodyEditText = (EditText) findViewById(R.id.txtMessageBody);
            toLabelView = (TextView) findViewById(R.id.tvLblTo);
            selectToView = (TextView) findViewById(R.id.select_to);
            intent = getIntent();


            // The default-routing clear button is wired here, before setMessageType decides
            // whether its section is shown.
            findViewById(R.id.imgclear).setOnClickListener(this);

            TextView tvLblFacilityRouting = (TextView) findViewById(R.id.lblFacilityRouting);
            TextView tvLblProviderFacilityRouting = (TextView) findViewById(R.id.lblProviderFacilityRouting);
            TextView tvLblProviderRouting = (TextView) findViewById(R.id.lblProviderRouting);
            TextView tvLblFacilityProviderRouting = (TextView) findViewById(R.id.lblFacilityProviderRouting);
            toLabelView.setText(resolveText(R.string.general_to));
            tvLblFacilityRouting.setText(resolveText(R.string.general_facility));
            tvLblProviderFacilityRouting.setText(resolveText(R.string.general_provider));
            tvLblProviderRouting.setText(resolveText(R.string.general_provider));
            tvLblFacilityProviderRouting.setText(resolveText(R.string.general_facility));

        } catch (RuntimeException e) {
            CommonUtilities.reportError(e, true, logTag, e.getMessage());
            return;
        }
        short recipientFirstKey = (short) (PcgRandom.getIntValue() ^ 0xffffe538);
        short recipientSecondKey = (short) (PcgRandom.getIntValue() ^ 0xffffef8c);
        int[] recipientCodes = new int["".length()];
        CharCursor recipientCursor = new CharCursor("");
        int recipientLength = 0;
        while (recipientCursor.hasMore()) {
            int ch = recipientCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            recipientCodes[recipientLength] = codec.encode(codec.decode(ch) - (recipientFirstKey + recipientLength) - recipientSecondKey);
            recipientLength++;
        }
        // Extra name for the recipient type built from the cursor characters.
        String recipientTypeKey = new String(recipientCodes, 0, recipientLength);
        try {
            // recipientType becomes -1 when the extra is missing, replacing the field's initial 0.
            recipientType = intent.getIntExtra(recipientTypeKey, -1);
        } catch (RuntimeException e) {
            CommonUtilities.reportError(e, true, logTag, e.getMessage());
            return;
        }
        String patientIdKey = BinaryUtil.decodeOffset("", (short) (PcgRandom.getIntValue() ^ 0xffffbabe), (short) (PcgRandom.getIntValue() ^ 0xffff8f3e));
        TextView toView;
        try {
            // patientId keeps whatever the intent holds, null if absent, and is later passed as-is
            // to the send request.
            patientId = intent.getStringExtra(patientIdKey);
            toView = selectToView;
        } catch (RuntimeException e) {
            CommonUtilities.reportError(e, true, logTag, e.getMessage());
            return;
        }
        short toFirstKey = (short) (PcgRandom.getIntValue() ^ 0xffffb6b6);
        short toSecondKey = (short) (PcgRandom.getIntValue() ^ 0xffff8713);
        int[] toCodes = new int["".length()];
        CharCursor toCursor = new CharCursor("");
        int toLength = 0;
        while (toCursor.hasMore()) {
            int ch = toCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            toCodes[toLength] = codec.encode(codec.decode(ch) - (toLength * toSecondKey ^ toFirstKey));
            toLength++;
        }
        String toNameKey = new String(toCodes, 0, toLength);
        try {
            // The recipient name from the intent is shown in the select-to view.
            toView.setText(intent.getStringExtra(toNameKey));
        } catch (RuntimeException e) {
            CommonUtilities.reportError(e, true, logTag, e.getMessage());
            return;
        }
        short typeFirstKey = (short) (MersenneRandom.randomInt() ^ 0xffffa94b);
        short typeSecondKey = (short) (MersenneRandom.randomInt() ^ 0xfffffdf9);
        int[] typeCodes = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasMore()) {
            int ch = typeCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            typeCodes[typeLength] = codec.encode(typeFirstKey + typeLength + codec.decode(ch) - typeSecondKey);
            typeLength++;
        }
        String messageTypeKey = new String(typeCodes, 0, typeLength);
        try {
            messageType = intent.getStringExtra(messageTypeKey);
            // Both lists are created before setMessageType, so the pickers and the referral-clear
            // path start with a non-null list.
            labCategories = new ArrayList<LabCategoryPojo>();
            referrals = new ArrayList<Referrals>();
            // Must run last, because the setup it triggers reads the views, routing flags and
            // settingsPending assigned above.
            setMessageType(messageType);
        } catch (RuntimeException e) {
            CommonUtilities.reportError(e, true, logTag, e.getMessage());
        }
    }

    /**
     * This method will set up the screen for the given message type
     *
     * @param messageType The type of the message being composed
     */
    public void setMessageType(final String messageType) {
        // Forwards the type to handleAction5 for layout and routing setup; onCreate calls this as
        // its final step.
        handleAction5(46751, messageType);
    }

    /**
     * Text watcher on the subject field; each callback forwards to handleTextEvent, and only the
     * case that receives an Editable does any work.
     */
    public class SubjectTextWatcher implements TextWatcher {

        private Object handleTextEvent(int action, Object... args) {
            switch (action % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 383:
                    final Editable editable = (Editable) args[0];

                    // Example: at 69 characters nothing is shown; at 70 or more, the long-subject
                    // text plus the characters text is shown through CommonUtilities, and the
                    // warning repeats on each later change while the length stays at 70 or above.
                    if (editable.length() >= 70) {
                        String toastMsg = resolveText(R.string.records_message_subject_long);

                        toastMsg = toastMsg + "";
                        toastMsg = toastMsg + resolveText(R.string.records_message_characters);

                        CommonUtilities.dispatch(95652, NewMessageActivity.this, toastMsg);
                    }

                    break;
                case 466:
                    break;
                case 1570:
                    break;
                default:
                    return null;
            }
            return null;
        }

        public Object invoke(int action, Object... args) {
            // Public entry taking any action code and arguments for the watcher.
            return handleTextEvent(action, args);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            handleTextEvent(202258, editable);
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            handleTextEvent(181091, sequence, start, count, after);
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            handleTextEvent(150320, sequence, start, before, count);
        }
    }

    /**
     * Touch listener that makes a non-focusable EditText focusable in touch mode once it is
     * touched.
     */
    public static class TouchFocusListener implements View.OnTouchListener {
        public final EditText editText;

        public TouchFocusListener(EditText editText) {
            this.editText = editText;
        }

        private Object handleTouchEvent(int action, Object... args) {
            switch (action % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1574:
                    editText.setFocusableInTouchMode(true);
                    // Returning false leaves the touch unconsumed, so the EditText still handles
                    // it and can take focus.
                    return false;
                default:
                    return null;
            }
        }

        public Object invoke(int action, Object... args) {
            // Public entry taking any action code and arguments for the listener.
            return handleTouchEvent(action, args);
        }

        @Override
        public boolean onTouch(final View v, final MotionEvent event) {
            // The result of handleTouchEvent is unboxed to the boolean the framework expects.
            return (boolean) handleTouchEvent(141824, v, event);
        }
    }
}
