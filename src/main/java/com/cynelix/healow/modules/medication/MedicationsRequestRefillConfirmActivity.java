/*
 * Runs the screen where a user confirms medication refill requests, grouped by prescriber, before
 * sending them. onCreate takes the list rows and a prescriber-to-medications map from the
 * application, then starts RoutingLoadTask, which builds one RoutingSelection per prescriber from
 * portal settings and then calls refreshList and onRoutingLoaded. The adapter draws section
 * headers, medication rows and routing rows; RowHolder starts facility, provider and pharmacy
 * searches, and their results come back through onActivityResult into the selection and text views
 * saved just before launch. On send, one ItemInfo request per prescriber goes to RefillSendTask,
 * which posts each request, removes the sections that were accepted and reports through
 * RefillCallback.
 */
package com.cynelix.healow.modules.medication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.messages.FacilitySearchActivity;
import com.cynelix.healow.modules.messages.ProviderSearchActivity;
import com.cynelix.healow.modules.results.TransparentPanel;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.pojo.medications.MedicationListSectionItem;
import com.cynelix.healow.pojo.medications.RefillReqRoutingOptions;
import com.cynelix.healow.pojo.settings.MessageDefault;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.pojo.settings.SettingsResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.WebServiceCaller;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.KeyProviderWQ;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.KeyProviderXk;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import codec.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.LibraryGuard;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.PayloadLoader;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.TypefaceCache;
import unnamed.CrashHandler;
import unnamed.DialogFactory;
import unnamed.ItemInfo;
import unnamed.CustomTypefaceSpan;
import unnamed.ListItem;
import unnamed.PortalMenuVisibility;
import unnamed.TaggedValue;
import unnamed.Dispatcher19;
import unnamed.HealowDatabase;

/**
 * Each public entry point, including the lifecycle callbacks and the public helper methods,
 * forwards to the private route method. The activity state below is shared by that method, the
 * adapter, the row holders and the two background tasks.
 */
public class MedicationsRequestRefillConfirmActivity extends CustomNewTitleActivity {
    /**
     * Rows shown by the list: MedicationListSectionItem headers, Medication rows and
     * RefillReqRoutingOptions rows. The adapter holds this same list object, so removals made by
     * the send task or by the adapter's remove listeners show here too once notifyDataSetChanged
     * runs.
     */
    public List items;
    public ListView listView;
    /**
     * Maps each prescriber name to its list of Medication objects. It drives the routing load, the
     * note editor check and the building of requests, and the remove listeners shrink its lists in
     * place.
     */
    public Map medicationsByPrescriber;
    public HealowDatabase dataService;
    public TextView toText;
    /**
     * Both uids are -1 when the database returns no user; they are passed to the portal-user
     * lookup in RoutingLoadTask.
     */
    public int currentHealowUid;
    public int partnerHealowUid;
    /**
     * Requests built by the most recent send. It is cleared at the start of each send and again by
     * RefillCallback on error, so a retry never sends a request twice.
     */
    public List selectedRefills = new ArrayList();
    /**
     * Saved note per prescriber. A missing entry means the default comment text is used when the
     * note editor opens and when the request is built.
     */
    public Map notesByPrescriber = new HashMap();
    /**
     * One RoutingSelection per prescriber key, filled by RoutingLoadTask. Routing rows look
     * entries up by the practice key and send looks them up by prescriber name, so the two keys
     * have to match or the lookup returns null.
     */
    public Map routingByPrescriber = new HashMap();
    public TransparentPanel notePanel;
    /**
     * Selection of the routing row whose search was started last. onActivityResult writes the
     * returned facility, provider or pharmacy into this object, so it must be set before each
     * startActivityForResult.
     */
    public RoutingSelection routingSelection;
    public EditText noteInput;
    public TextView notesByName;
    /**
     * These three labels belong to the row that started the last search. The search result text is
     * written into them, and some branches clear them.
     */
    public TextView providerText;
    public TextView facilityText;
    public TextView pharmacyText;
    public Animation showAnimation;
    public Animation hideAnimation;

    // Every entry point of this activity is routed through this switch by action code.
    private Object route(int action, Object... args) {
        // Stays null in every case except the medication-text case, so the other callers ignore
        // the return value.
        String result = null;
        // The switch runs on the remainder of the action code modulo a value built from
        // MersenneRandom.key(). The default branch passes this remainder, not the raw action, on
        // to the superclass.
        int code = action % (0x711ae01c ^ MersenneRandom.key());
        switch (code) {
            // Builds the plain-text medication block for one prescriber's request: a header, the
            // start-of-list label, one line per medication, then the end-of-list label between two
            // copies of the same separator string.
            case 1:
                {
                    List medications = (List) args[0];
                    StringBuilder text = new StringBuilder();
                    StringBuilder header = new StringBuilder();
                    short key1 = (short) (MersenneRandom.key() ^ 0xffffdc83);
                    short key2 = (short) (MersenneRandom.key() ^ 0xfffff762);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    // Fills an int array of code points one by one and turns it into a String. The
                    // same pattern recurs through this file wherever a key or text piece is made
                    // at run time.
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.of(ch);
                        int value = codec.toCode(ch);
                        short[] table = ShortTable.values;
                        codes[index] = codec.fromCode((table[index % table.length] ^ key1 + key1 + index * key2) + value);
                        index++;
                    }
                    text.append(header.append(new String(codes, 0, index))
                            .append(resolveText(R.string.records_medication_start_of_records_medication_list))
                            .append(DeviceProbe.decode("", (short) (SeedTable.key() ^ 0xffff8cac),
                            (short) (SeedTable.key() ^ 0xffffa3de))).toString());
                    // Each medication adds one line built from its name, a string made at run
                    // time, then strength, dose and frequency separated by spaces, a newline and a
                    // further string. For example, strength "10 mg", dose "1 tab" and frequency
                    // "daily" give "10 mg 1 tab daily\n" after the name part. An empty list yields
                    // only the header and footer.
                    for (Medication medication : (List<Medication>) medications) {
                        StringBuilder line = new StringBuilder().append(medication.getName());
                        short key3 = (short) (RandomSource.key() ^ 0xffffdaa4);
                        short key4 = (short) (RandomSource.key() ^ 0xffffc0aa);
                        int[] lineCodes = new int["".length()];
                        CharCursor lineCursor = new CharCursor("");
                        int lineIndex = 0;
                        while (lineCursor.hasNext()) {
                            int ch = lineCursor.next();
                            Codec2 codec = Codec2.of(ch);
                            lineCodes[lineIndex] = codec.fromCode(codec.toCode(ch) - (key3 + lineIndex) + key4);
                            lineIndex++;
                        }
                        text.append(line.append(new String(lineCodes, 0, lineIndex)).append(medication.getStrength())
                                .append(' ').append(medication.getDose()).append(' ').append(medication.getFrequency())
                                .append('\n').append(EnvironmentChecks.decode("", (short) (KeyProviderXk.key() ^ 0x13b8),
                                (short) (KeyProviderXk.key() ^ 0x4f5)))
                                .toString());
                    }
                    StringBuilder footer = new StringBuilder();
                    short key5 = (short) (PcgRandom.key() ^ 0xffff8b45);
                    short key6 = (short) (PcgRandom.key() ^ 0xffffcdc9);
                    int[] footerCodes = new int["".length()];
                    CharCursor footerCursor = new CharCursor("");
                    int footerIndex = 0;
                    while (footerCursor.hasNext()) {
                        int ch = footerCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        footerCodes[footerIndex] = codec.fromCode(key5 + footerIndex + codec.toCode(ch) - key6);
                        footerIndex++;
                    }
                    // The separator is kept in a variable so that the same text sits on both sides
                    // of the end-of-list label.
                    String separator = new String(footerCodes, 0, footerIndex);
                    result = text.append(footer.append(separator)
                            .append(resolveText(R.string.records_medication_end_of_medication_list))
                            .append(separator).toString()).toString();
                    break;
                }
            // Sends the refill requests. It builds one request per prescriber that has medications
            // and a routing selection, checks the required routing fields first, and then hands
            // the list to RefillSendTask behind a loading dialog.
            case 2:
                {
                    selectedRefills.clear();
                    Map prescriberMap = medicationsByPrescriber;
                    boolean hasMedications;
                    if (prescriberMap != null) {
                        // hasMedications turns true for any prescriber with at least one
                        // medication, even one with no routing selection and so no request.
                        // Sending can therefore start with fewer requests than prescribers.
                        hasMedications = false;
                        for (String prescriber : (Set<String>) prescriberMap.keySet()) {
                            List medications = (List) medicationsByPrescriber.get(prescriber);
                            if (!medications.isEmpty()) {
                                // Only the first medication is used for the portal settings and
                                // for the uid, token and URL of the request, so every medication
                                // under one prescriber goes to that medication's portal.
                                Medication medication = (Medication) medications.get(0);
                                RoutingSelection selection = (RoutingSelection) routingByPrescriber.get(prescriber);
                                if (selection != null) {
                                    // When no settings come back, the routing checks are skipped
                                    // and the request is built with whatever the selection holds.
                                    PortalSettings settings = (PortalSettings) this.dataService.dispatch(32014,
                                            medication.getPortalApUid());
                                    if (settings != null) {
                                        boolean routingEnabled = settings.isRoutingEnabled();
                                        short menuSeed = (short) (KeyProviderWQ.key() ^ 0xffffafca);
                                        int[] menuCodes = new int["".length()];
                                        CharCursor menuCursor = new CharCursor("");
                                        int menuIndex = 0;
                                        while (menuCursor.hasNext()) {
                                            int ch = menuCursor.next();
                                            Codec2 codec = Codec2.of(ch);
                                            menuCodes[menuIndex] = codec.fromCode(codec.toCode(ch) - (menuSeed + menuSeed + menuSeed + menuIndex));
                                            menuIndex++;
                                        }
                                        // The menu key goes to PortalMenuVisibility; the
                                        // required-field prompts below show only when that check
                                        // returns true, so a hidden menu lets the request go
                                        // without facility or provider.
                                        String menuKey = new String(menuCodes, 0, menuIndex);
                                        // For provider-based routing, the provider is checked
                                        // before the facility; for facility-based routing, the
                                        // order is reversed. Both fields are required either way,
                                        // and the order only decides which prompt shows first.
                                        if (routingEnabled && settings.isProviderBasedRouting()) {
                                            if (selection.providerId == null
                                                    && (Boolean) PortalMenuVisibility.dispatchStatic(10628, this, menuKey)) {
                                                CommonUtilities.showMessage(this,
                                                        resolveText(R.string.records_medication_please_select_provider_refill)
                                                        + " " + prescriber);
                                                // Returning here stops the send before any dialog or
                                                // task is created. Requests already added for
                                                // earlier prescribers stay in selectedRefills until
                                                // the next send clears them.
                                                return result;
                                            }
                                            if (selection.facilityId == null
                                                    && (Boolean) PortalMenuVisibility.dispatchStatic(10628, this, menuKey)) {
                                                CommonUtilities.showMessage(this,
                                                        resolveText(R.string.records_medication_please_select_facility_refill)
                                                        + " " + prescriber);
                                                return result;
                                            }
                                        }
                                        if (settings.isRoutingEnabled() && settings.isFacilityBasedRouting()) {
                                            if (selection.facilityId == null
                                                    && (Boolean) PortalMenuVisibility.dispatchStatic(10628, this, menuKey)) {
                                                CommonUtilities.showMessage(this,
                                                        resolveText(R.string.records_medication_please_select_facility_refill)
                                                        + " " + prescriber);
                                                return result;
                                            }
                                            if (selection.providerId == null
                                                    && (Boolean) PortalMenuVisibility.dispatchStatic(10628, this, menuKey)) {
                                                CommonUtilities.showMessage(this,
                                                        resolveText(R.string.records_medication_please_select_provider_refill)
                                                        + " " + prescriber);
                                                return result;
                                            }
                                        }
                                    }
                                    // The request starts with the portal uid, access token and
                                    // portal URL of the prescriber's first medication.
                                    ItemInfo request = new ItemInfo();
                                    request.dispatch(136013, medication.getPortalUid());
                                    request.dispatch(12759, medication.getAccessToken());
                                    request.dispatch(2139, medication.getPortalUrl());
                                    String facilityId = selection.facilityId;
                                    short fallbackSeed = (short) (MersenneRandom.key() ^ 0xffffdec9);
                                    int[] fallbackCodes = new int["".length()];
                                    CharCursor fallbackCursor = new CharCursor("");
                                    int fallbackIndex = 0;
                                    while (fallbackCursor.hasNext()) {
                                        int ch = fallbackCursor.next();
                                        Codec2 codec = Codec2.of(ch);
                                        fallbackCodes[fallbackIndex] = codec.fromCode((fallbackSeed ^ fallbackIndex) + codec.toCode(ch));
                                        fallbackIndex++;
                                    }
                                    // A missing facility or provider id is sent as this fallback
                                    // string. The fallback variable is changed for the pharmacy
                                    // only after both have read it, so moving the pharmacy step
                                    // above them would send the pharmacy id as facility or
                                    // provider.
                                    String fallback = new String(fallbackCodes, 0, fallbackIndex);
                                    if (facilityId == null) {
                                        facilityId = fallback;
                                    }
                                    request.dispatch(157260, facilityId);
                                    String providerId = selection.providerId;
                                    if (providerId == null) {
                                        providerId = fallback;
                                    }
                                    request.dispatch(14891, providerId);
                                    // A non-empty pharmacy id replaces the fallback.
                                    // RoutingLoadTask stores String.valueOf of the portal user's
                                    // pharmacy id, so with no portal user the text "-1" is sent
                                    // here.
                                    if (!selection.pharmacyId.isEmpty()) {
                                        fallback = selection.pharmacyId;
                                    }
                                    request.dispatch(95637, fallback);
                                    String note = (String) notesByPrescriber.get(prescriber);
                                    // With no saved note, the request body ends with the comment
                                    // label and a newline, the same text the editor would have
                                    // shown.
                                    if (note == null) {
                                        note = resolveText(R.string.records_message_comment) + "\n";
                                    }
                                    // Message body: the medication block from buildMedicationText,
                                    // a string made at run time, then the note.
                                    StringBuilder message = new StringBuilder().append(buildMedicationText(medications));
                                    short noteSeed1 = (short) (ReflectionHelper.key() ^ 0xffffdb15);
                                    short noteSeed2 = (short) (ReflectionHelper.key() ^ 0xffffeb1a);
                                    int[] noteCodes = new int["".length()];
                                    CharCursor noteCursor = new CharCursor("");
                                    int noteIndex = 0;
                                    while (noteCursor.hasNext()) {
                                        int ch = noteCursor.next();
                                        Codec2 codec = Codec2.of(ch);
                                        int value = codec.toCode(ch);
                                        short[] table = ShortTable.values;
                                        noteCodes[noteIndex] = codec.fromCode(value - (table[noteIndex % table.length] ^ noteIndex * noteSeed2 + noteSeed1));
                                        noteIndex++;
                                    }
                                    request.dispatch(106261, message.append(new String(noteCodes, 0, noteIndex)).append(note).toString());
                                    // The prescriber name goes into the request, and the filled
                                    // request is queued for RefillSendTask.
                                    request.dispatch(95640, prescriber);
                                    selectedRefills.add(request);
                                }
                                hasMedications = true;
                            }
                        }
                    } else {
                        hasMedications = false;
                    }
                    // The dialog is created and shown before the empty check, so the no-medication
                    // path has to dismiss it again.
                    Dialog dialog = DialogFactory.createLoadingDialog(this);
                    CommonUtilities.dispatch(8517, this, dialog);
                    if (hasMedications) {
                        // The task copies selectedRefills in its constructor, so clearing the
                        // field later does not change what is sent.
                        new RefillSendTask(this, selectedRefills, new RefillCallback(), dialog).execute(new Void[0]);
                        break;
                    }
                    CommonUtilities.dispatch(38340, dialog);
                    CommonUtilities.showMessage(this, resolveText(R.string.records_medication_no_medications_selected));
                    // This calls the superclass back handler directly, so the screen closes
                    // without the note-panel check this class adds to back presses.
                    super.onBackPressed();
                    break;
                }
            // Closes the note panel. args are the view whose tag holds the prescriber and a save
            // flag. When saving, the typed text is first passed through CommonUtilities, and if
            // the following check returns true the panel stays open.
            case 3:
                {
                    View view = (View) args[0];
                    boolean save = (Boolean) args[1];
                    String note;
                    if (save) {
                        note = (String) CommonUtilities.dispatch(184880, noteInput.getText().toString());
                        if ((Boolean) CommonUtilities.dispatch(144583, this, note)) {
                            break;
                        }
                    } else {
                        note = null;
                    }
                    // Puts the normal title bar back (confirm-refill title, arrow, no left action,
                    // Send on the right), undoing what the note editor changed.
                    setupTitleBar();
                    setTitle(resolveText(R.string.records_medication_confirm_refill));
                    setTitleArrow();
                    hideLeftAction();
                    setRightText(R.string.general_send, this);
                    ((InputMethodManager) getSystemService(InputMethodManager.class))
                            .hideSoftInputFromWindow(noteInput.getWindowToken(), 0);
                    // The prescriber is read from the view's tag. When save is false the note map
                    // is not touched, so an earlier saved note survives a cancel.
                    String prescriber = (String) view.getTag();
                    if (save) {
                        notesByPrescriber.put(prescriber, note);
                    }
                    // The hide animation is started, then the panel is set to GONE at once.
                    this.notePanel.startAnimation(hideAnimation);
                    this.notePanel.setVisibility(View.GONE);
                    break;
                }
            // Finds the note panel views and keeps the panel hidden at start. The date view is
            // wired to this activity's click handling, where it closes the panel without saving.
            // Send is set as the right action, and the show and hide popup animations are loaded
            // here for the note editor.
            case 4:
                (this.notePanel = (TransparentPanel) findViewById(R.id.medsRefillRequestNote)).setVisibility(View.GONE);
                noteInput = (EditText) findViewById(R.id.txtRefillNote);
                notesByName = (TextView) findViewById(R.id.txtNotesByName);
                ((TextView) findViewById(R.id.date)).setOnClickListener(this);
                showAnimation = AnimationUtils.loadAnimation(this, R.anim.popup_show);
                hideAnimation = AnimationUtils.loadAnimation(this, R.anim.popup_hide);
                setRightText(R.string.general_send, this);
                break;
            case 5:
                // Each call builds a new adapter over the same items list, so the ListView creates
                // all its rows again.
                listView.setAdapter(new MedicationListAdapter(items));
                break;
            // Sets the facility, provider and pharmacy labels on a newly inflated facility-routing
            // row; the provider-routing layout gets the same labels set inline in the adapter.
            case 6:
                {
                    View rowView = (View) args[0];
                    TextView lblFacility = (TextView) rowView.findViewById(R.id.lblFacility);
                    TextView lblProvider = (TextView) rowView.findViewById(R.id.lblProvider);
                    TextView lblPharmacy = (TextView) rowView.findViewById(R.id.lblPharmacy);
                    lblFacility.setText(resolveText(R.string.general_facility));
                    lblProvider.setText(resolveText(R.string.general_provider));
                    lblPharmacy.setText(resolveText(R.string.records_medication_pharmacy));
                    break;
                }
            // Opens the note editor for one prescriber, but only when that prescriber still has
            // medications; otherwise a no-medications message is shown through CommonUtilities.
            case 7:
                {
                    String prescriber = (String) args[0];
                    if (!((List) medicationsByPrescriber.get(prescriber)).isEmpty()) {
                        // The title bar switches into note mode: the left icon means done (save)
                        // and the right text means cancel, each with its own listener.
                        clearTitleDrawable();
                        setTitle(resolveText(R.string.general_add_note));
                        setLeftIcon(R.drawable.add_note_done, new NoteDoneListener(this));
                        setRightText(R.string.general_cancel, new NoteCancelListener(this));
                        String savedNote = (String) notesByPrescriber.get(prescriber);
                        // A saved note is shown as is; otherwise the editor starts with the
                        // comment label plus a string made at run time.
                        String noteText = savedNote == null
                                ? resolveText(R.string.general_comment) + LibraryGuard.decode("", (short) (Seeds.key() ^ 0x17de))
                                : savedNote;
                        noteInput.setText(noteText);
                        this.notePanel.setVisibility(View.VISIBLE);
                        this.notePanel.startAnimation(showAnimation);
                        // Tagging the left action with the prescriber lets the done and back paths
                        // find which prescriber's note to close.
                        setLeftTag(prescriber);
                        notesByName.setText(prescriber);
                        break;
                    }
                    CommonUtilities.dispatch(150900, this, R.string.records_medication_no_medications_selected);
                    break;
                }
            // Handles results from the searches started by RowHolder. Request code 77 is the
            // pharmacy search, 1005 the facility search and 1004 the provider search. Each branch
            // runs only when resultCode is -1, which is Activity.RESULT_OK.
            case 9:
                {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent intent = (Intent) args[2];
                    if (resultCode == -1 && requestCode == 77) {
                        String pharmacyIdKey = BinaryUtil.decode("", (short) (MersenneRandom.key() ^ 0xffffb827),
                                (short) (MersenneRandom.key() ^ 0xffff807e));
                        // The pharmacy id and name both come from extras whose keys are made at
                        // run time. They are written only when the id extra is present, and the
                        // label shows the name with a leading space.
                        if (intent.hasExtra(pharmacyIdKey)) {
                            short nameSeed1 = (short) (RandomSource.key() ^ 0xffffe807);
                            short nameSeed2 = (short) (RandomSource.key() ^ 0xffffea1e);
                            int[] nameCodes = new int["".length()];
                            CharCursor nameCursor = new CharCursor("");
                            int nameIndex = 0;
                            while (nameCursor.hasNext()) {
                                int ch = nameCursor.next();
                                Codec2 codec = Codec2.of(ch);
                                nameCodes[nameIndex] = codec.fromCode(nameSeed1 + nameIndex + codec.toCode(ch) + nameSeed2);
                                nameIndex++;
                            }
                            String pharmacyName = intent.getStringExtra(new String(nameCodes, 0, nameIndex));
                            RoutingSelection selection = this.routingSelection;
                            // routingSelection and pharmacyText were set by the row that started
                            // the search. If they are null, the result is dropped for that part.
                            if (selection != null) {
                                selection.pharmacyId = intent.getStringExtra(pharmacyIdKey);
                                this.routingSelection.pharmacyName = pharmacyName;
                            }
                            TextView pharmacyView = this.pharmacyText;
                            if (pharmacyView != null) {
                                pharmacyView.setText(" " + pharmacyName);
                            }
                        }
                    }
                    if (resultCode == -1 && requestCode == 1005 && intent != null) {
                        RoutingSelection selection = this.routingSelection;
                        if (selection != null) {
                            PortalSettings settings = selection.settings;
                            // On a facility-based portal, picking a new facility while one is
                            // already set clears the provider. For example, facility F1 then
                            // provider P1, then facility F2, leaves provider null and its label
                            // empty. The first facility pick, with facilityId still null, keeps
                            // the provider.
                            if (settings != null ? settings.isFacilityBasedRouting() : false) {
                                RoutingSelection selected = this.routingSelection;
                                if (selected.facilityId != null) {
                                    selected.providerId = null;
                                    this.providerText.setText("");
                                }
                            }
                        }
                        RoutingSelection current = this.routingSelection;
                        short facilitySeed = (short) (SeedTable.key() ^ 0xffffb002);
                        int[] facilityCodes = new int["".length()];
                        CharCursor facilityCursor = new CharCursor("");
                        int facilityIndex = 0;
                        while (facilityCursor.hasNext()) {
                            int ch = facilityCursor.next();
                            Codec2 codec = Codec2.of(ch);
                            facilityCodes[facilityIndex] = codec.fromCode(codec.toCode(ch) - (facilitySeed + facilityIndex));
                            facilityIndex++;
                        }
                        // The new facility id and its label are set after the clearing step, so
                        // the check above compares against the previous facility.
                        current.facilityId = intent.getStringExtra(new String(facilityCodes, 0, facilityIndex));
                        facilityText.setText(intent.getStringExtra(BinaryUtils.decode("",
                                (short) (KeyProviderWQ.key() ^ 0xfffff12a))));
                    }
                    if (resultCode == -1 && requestCode == 1004 && intent != null) {
                        RoutingSelection selection = this.routingSelection;
                        if (selection != null) {
                            PortalSettings settings = selection.settings;
                            // Mirror of the facility case: on a provider-based portal, replacing
                            // an already chosen provider clears the facility and its label.
                            if (settings != null ? settings.isProviderBasedRouting() : false) {
                                RoutingSelection selected = this.routingSelection;
                                if (selected.providerId != null) {
                                    selected.facilityId = null;
                                    facilityText.setText("");
                                }
                            }
                        }
                        this.providerText.setText(intent.getStringExtra(SignatureUtils2.decode("", (short) (MersenneRandom.key() ^ 0xffff938c))));
                        RoutingSelection current = this.routingSelection;
                        short providerSeed = (short) (RandomSource.key() ^ 0xffffefc5);
                        int[] providerCodes = new int["".length()];
                        CharCursor providerCursor = new CharCursor("");
                        int providerIndex = 0;
                        while (providerCursor.hasNext()) {
                            int ch = providerCursor.next();
                            Codec2 codec = Codec2.of(ch);
                            providerCodes[providerIndex] = codec.fromCode(providerSeed + providerIndex + codec.toCode(ch));
                            providerIndex++;
                        }
                        current.providerId = intent.getStringExtra(new String(providerCodes, 0, providerIndex));
                    }
                    break;
                }
            // Back press. If the note panel is open, it closes without saving, using the left
            // action view because that view carries the prescriber tag. Otherwise the screen
            // closes through the superclass.
            case 10:
                {
                    View panel = this.notePanel;
                    if (panel != null && panel.getVisibility() == View.VISIBLE) {
                        closeNotePanel(getLeftAction(), false);
                        break;
                    }
                    super.onBackPressed();
                    break;
                }
            // Click handling: the right action text sends, the left action saves and closes the
            // note panel, the date view closes the panel without saving, and any other view goes
            // to the superclass.
            case 1398:
                {
                    View view = (View) args[0];
                    if (view.getId() == R.id.right_action_text) {
                        sendRefillRequest();
                        break;
                    }
                    if (view.getId() == R.id.left_action) {
                        closeNotePanel(view, true);
                        break;
                    }
                    if (view.getId() == R.id.date) {
                        closeNotePanel(view, false);
                        break;
                    }
                    super.onClick(view);
                    break;
                }
            default:
                return super.dispatch(code, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return route(action, args);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        route(21259, requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        route(161510);
    }

    @Override
    public void onClick(View view) {
        route(177773, view);
    }

    /**
     * Sets up the labels and users, then starts RoutingLoadTask last. RoutingLoadTask calls
     * refreshList and onRoutingLoaded when it finishes, so routing selections exist before any
     * routing row is drawn.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.medications_confirm_refill_view);
        ((TextView) findViewById(R.id.tvLblSubjectMessage)).setText(resolveText(R.string.records_medication_new_refill_request));
        ((TextView) findViewById(R.id.tvLblHeaderMessage)).setText(resolveText(R.string.records_medication_refill_request_note));
        ((TextView) findViewById(R.id.tvLblTo)).setText(resolveText(R.string.general_to));
        ((TextView) findViewById(R.id.tvLblSubject)).setText(resolveText(R.string.general_subject));
        ((TextView) findViewById(R.id.tvLblImgResultFileDoc)).setText(resolveText(R.string.general_notes_by));
        setTitle(resolveText(R.string.records_medication_confirm_refill));
        setTitleArrow();
        dataService = HealowDatabase.getInstance();
        LocalHealowUser currentUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(65885);
        // A missing user is stored as -1 rather than left unset.
        currentHealowUid = currentUser != null ? currentUser.getHealowUid() : -1;
        LocalHealowUser partnerUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(108515);
        partnerHealowUid = partnerUser != null ? partnerUser.getHealowUid() : -1;
        listView = (ListView) findViewById(R.id.lvConfirmRefill);
        toText = (TextView) findViewById(R.id.select_to);
        // The To field shows the default message from PortalMenuVisibility only when one is
        // returned; otherwise the layout's own text stays.
        MessageDefault messageDefault = (MessageDefault) PortalMenuVisibility.dispatchStatic(189129,
                PayloadUtil.decode("", (short) (SeedTable.key() ^ 0xffffc155)));
        if (messageDefault != null) {
            toText.setText(messageDefault.getDefaultMessage());
        }
        HealowApplication application = (HealowApplication) getApplication();
        // Rows and the prescriber map come from the application. Later removals act on the objects
        // these calls return.
        items = application.getRecords();
        medicationsByPrescriber = application.getSettings();
        new RoutingLoadTask().execute(new Void[0]);
    }

    /**
     * Returns the text block for the given medications; the send path uses it for each
     * prescriber's message body.
     */
    public String buildMedicationText(List medications) {
        return (String) route(170001, medications);
    }

    public void sendRefillRequest() {
        route(131752);
    }

    public void closeNotePanel(View view, boolean save) {
        route(142378, view, save);
    }

    public void onRoutingLoaded() {
        route(208254);
    }

    public void refreshList() {
        route(97755);
    }

    public void bindRoutingRow(View rowView) {
        route(87131, rowView);
    }

    /**
     * Opens the note panel for the given prescriber name, as set in the section header's note
     * button tag.
     */
    public void openNoteEditor(String prescriber) {
        route(210382, prescriber);
    }

    /**
     * Background load of portal settings for each prescriber. onPreExecute shows a loading dialog.
     * doInBackground reads settings from the database, or fetches them from the portal server, and
     * stores a RoutingSelection per prescriber. onPostExecute dismisses the dialog and refreshes
     * the screen.
     */
    public class RoutingLoadTask extends AsyncTask {
        public Dialog progressDialog;
        /**
         * Holds only the latest web response, so with several prescribers onPostExecute checks the
         * last server reply only.
         */
        public TaggedValue webResponse;

        public RoutingLoadTask() {}

        private Object route(int action, Object... args) {
            Object result = null;
            switch (action % (0x711ae01c ^ MersenneRandom.key())) {
                // Logs through CrashHandler, then visits each prescriber. A null prescriber map is
                // replaced by an empty set, so nothing is loaded.
                case 1:
                    {
                        short logSeed = (short) (MersenneRandom.key() ^ 0xffff88cc);
                        int[] logCodes = new int["".length()];
                        CharCursor logCursor = new CharCursor("");
                        int logIndex = 0;
                        while (logCursor.hasNext()) {
                            int ch = logCursor.next();
                            Codec2 codec = Codec2.of(ch);
                            logCodes[logIndex] = codec.fromCode(codec.toCode(ch) - (logSeed ^ logIndex));
                            logIndex++;
                        }
                        CrashHandler.logMessage(new String(logCodes, 0, logIndex),
                                SignatureUtils2.decode("", (short) (MersenneRandom.key() ^ 0xffffe2ec)));
                        Map routingOptionsAPI = medicationsByPrescriber;
                        Iterator iterator = (routingOptionsAPI != null ? routingOptionsAPI.keySet() : new HashSet(0)).iterator();
                        while (iterator.hasNext()) {
                            String prescribedBy = (String) iterator.next();
                            List medications = (List) medicationsByPrescriber.get(prescribedBy);
                            // An empty medication list gives AP uid -1 for both the settings and
                            // portal-user lookups.
                            int partnerApUid = medications.isEmpty() ? -1 : ((Medication) medications.get(0)).getPortalApUid();
                            PortalSettings setting = (PortalSettings) dataService.dispatch(170139, partnerApUid);
                            LocalPortalUser portalUser = (LocalPortalUser) dataService.dispatch(25577, partnerHealowUid,
                                    currentHealowUid, partnerApUid);
                            // Only the routing flags of the settings are read in this activity.
                            // The other sections are set to null on the object the database
                            // returned.
                            if (setting != null) {
                                setting.setLabNotesUpload(null);
                                setting.setMedReportSections(null);
                                setting.setMenu_settings(null);
                                setting.setMenuSettingByMenuIdMap(null);
                                setting.setMessage_defaults(null);
                            }
                            // The server is asked only when nothing was found in the database and
                            // a portal user exists. The form holds an action pair, the access
                            // token, a further fixed pair and the portal uid, with keys made at
                            // run time.
                            if (setting == null && portalUser != null) {
                                try {
                                    String url = portalUser.getPortalUrl() + Global.getAppServlet();
                                    Map params = new HashMap(4);
                                    short actionSeed = (short) (SeedTable.key() ^ 0xffff8af4);
                                    int[] actionCodes = new int["".length()];
                                    CharCursor actionCursor = new CharCursor("");
                                    int actionIndex = 0;
                                    while (actionCursor.hasNext()) {
                                        int ch = actionCursor.next();
                                        Codec2 codec = Codec2.of(ch);
                                        actionCodes[actionIndex] = codec.fromCode(actionSeed + actionIndex + codec.toCode(ch));
                                        actionIndex++;
                                    }
                                    String actionKey = new String(actionCodes, 0, actionIndex);
                                    String actionValue = PayloadUtil.decode("", (short) (PcgRandom.key() ^ 0xfffffce3));
                                    params.put(actionKey, actionValue);
                                    params.put(Global.getParamAccessToken(), portalUser.getAccessToken());
                                    short paramSeed1 = (short) (Seeds.key() ^ 0x143b);
                                    short paramSeed2 = (short) (Seeds.key() ^ 0x7bc3);
                                    int[] paramCodes = new int["".length()];
                                    CharCursor paramCursor = new CharCursor("");
                                    int paramIndex = 0;
                                    while (paramCursor.hasNext()) {
                                        int ch = paramCursor.next();
                                        Codec2 codec = Codec2.of(ch);
                                        int value = codec.toCode(ch);
                                        short[] table = ShortTable.values;
                                        paramCodes[paramIndex] = codec.fromCode((table[paramIndex % table.length] ^ paramSeed1 + paramSeed1 + paramIndex * paramSeed2) + value);
                                        paramIndex++;
                                    }
                                    String paramKey = new String(paramCodes, 0, paramIndex);
                                    String paramValue = DeviceProbe.decode("", (short) (KeyProviderWQ.key() ^ 0xffffd89e),
                                            (short) (KeyProviderWQ.key() ^ 0xffffa981));
                                    params.put(paramKey, paramValue);
                                    short userSeed1 = (short) (ReflectionHelper.key() ^ 0xffffaebc);
                                    short userSeed2 = (short) (ReflectionHelper.key() ^ 0xffffaee3);
                                    int[] userCodes = new int["".length()];
                                    CharCursor userCursor = new CharCursor("");
                                    int userIndex = 0;
                                    while (userCursor.hasNext()) {
                                        int ch = userCursor.next();
                                        Codec2 codec = Codec2.of(ch);
                                        userCodes[userIndex] = codec.fromCode(codec.toCode(ch) - (userSeed1 + userIndex) + userSeed2);
                                        userIndex++;
                                    }
                                    String userKey = new String(userCodes, 0, userIndex);
                                    params.put(userKey, String.valueOf(portalUser.getPortalUid()));
                                    TaggedValue jResponse = new WebServiceCaller().postFormObject(url, null, params, SettingsResponse.class);
                                    webResponse = jResponse;
                                    if (jResponse != null) {
                                        short statusSeed1 = (short) (KeyProviderWQ.key() ^ 0xfffff996);
                                        short statusSeed2 = (short) (KeyProviderWQ.key() ^ 0xffffe4ec);
                                        int[] statusCodes = new int["".length()];
                                        CharCursor statusCursor = new CharCursor("");
                                        int statusIndex = 0;
                                        while (statusCursor.hasNext()) {
                                            int ch = statusCursor.next();
                                            Codec2 codec = Codec2.of(ch);
                                            statusCodes[statusIndex] = codec.fromCode(codec.toCode(ch) - (statusIndex * statusSeed2 ^ statusSeed1));
                                            statusIndex++;
                                        }
                                        String okStatus = new String(statusCodes, 0, statusIndex);
                                        // Only a response whose status matches, ignoring case, a
                                        // string made at run time is used. Its settings are then
                                        // stored through dataService under the portal user's AP
                                        // uid, and the Boolean result is discarded.
                                        if (okStatus.equalsIgnoreCase(((SettingsResponse) jResponse.payload).getStatus())) {
                                            setting = ((SettingsResponse) webResponse.payload).getResponse();
                                            ((Boolean) dataService.dispatch(150929, portalUser.getPortalApuId(), setting,
                                                    MedicationsRequestRefillConfirmActivity.this)).booleanValue();
                                        }
                                    }
                                } catch (RuntimeException ex) {
                                }
                            }
                            // Without a portal user, the pharmacy id becomes the text "-1" and the
                            // name null. Facility and provider always start unset.
                            int routingPharmacyId = portalUser != null ? portalUser.getPharmacyId() : -1;
                            String routingPharmacyName = portalUser != null ? portalUser.getPharmacyName() : null;
                            RoutingSelection selection = new RoutingSelection(null, null, String.valueOf(routingPharmacyId),
                                    routingPharmacyName, setting);
                            routingByPrescriber.put(prescribedBy, selection);
                        }
                        return null;
                    }
                // Dismisses the loading dialog and clears the reference. If WebServiceCaller's
                // check on the last response returns true, the list is neither refreshed nor set
                // up, so the screen stays without rows.
                case 2:
                    {
                        CommonUtilities.dispatch(38340, progressDialog);
                        progressDialog = null;
                        if ((Boolean) WebServiceCaller.dispatchStatic(165780, MedicationsRequestRefillConfirmActivity.this, webResponse)) {
                            break;
                        }
                        refreshList();
                        onRoutingLoaded();
                        break;
                    }
                // These two cases pass the arguments on through dispatch under other action codes.
                case 5:
                    result = (Void) dispatch(44626, new Object[]{(Void[]) (Object[]) args[0]});
                    break;
                case 6:
                    {
                        dispatch(119002, (Void) args[0]);
                        break;
                    }
                // The loading dialog is created here and kept in progressDialog so the post step
                // can dismiss it.
                case 7:
                    {
                        super.onPreExecute();
                        Dialog dialog = progressDialog = DialogFactory.createLoadingDialog(MedicationsRequestRefillConfirmActivity.this);
                        CommonUtilities.dispatch(8517, MedicationsRequestRefillConfirmActivity.this, dialog);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        }

        public Object dispatch(int action, Object... args) {
            return route(action, args);
        }

        @Override
        public Object doInBackground(Object[] params) {
            // The params array is wrapped in an Object array so that route receives it as a single
            // argument.
            return route(102005, new Object[]{params});
        }

        @Override
        public void onPostExecute(Object result) {
            route(178506, result);
        }

        @Override
        public void onPreExecute() {
            route(108382);
        }
    }

    /**
     * Routing choices for one prescriber. A null facilityId or providerId means not chosen yet;
     * pharmacyId starts as the text of the portal user's pharmacy id; settings may be null when
     * nothing could be loaded.
     */
    public static class RoutingSelection {
        public String facilityId;
        public String providerId;
        public String pharmacyId;
        public String pharmacyName;
        public PortalSettings settings;

        public RoutingSelection(String facilityId, String providerId, String pharmacyId, String pharmacyName, PortalSettings settings) {
            this.facilityId = facilityId;
            this.providerId = providerId;
            this.pharmacyId = pharmacyId;
            this.pharmacyName = pharmacyName;
            this.settings = settings;
        }
    }

    /**
     * Posts each refill request in the background and collects the prescribers whose requests were
     * not accepted. On completion it removes accepted sections from the list and reports through
     * the Dispatcher19 callback.
     */
    public class RefillSendTask extends AsyncTask {
        public Activity activity;
        public List requests;
        public Dialog progressDialog;
        public Dispatcher19 callback;
        public TaggedValue response;
        /**
         * Prescriber names read from failed requests, matched later against section titles to
         * decide which sections stay.
         */
        public Set failedPrescribers = new HashSet();
        public final String tag = RefillSendTask.class.getSimpleName();

        public RefillSendTask(Activity activity, List requests, Dispatcher19 callback, Dialog progressDialog) {
            this.activity = activity;
            // A copy, so later clearing of the activity's selectedRefills cannot change this
            // iteration.
            this.requests = new ArrayList(requests);
            this.callback = callback;
            this.progressDialog = progressDialog;
        }

        private Object route(int action, Object... args) {
            String result = null;
            switch (action % (0x711ae01c ^ MersenneRandom.key())) {
                // The result starts as a string made at run time. A rejected request appends a
                // line to it, and an exception replaces it with the error text. For example, if
                // request A is rejected and then request B throws, the result is only the error
                // text, and A's line is lost.
                case 1:
                    {
                        Iterator iterator = requests.iterator();
                        short startSeed1 = (short) (Seeds.key() ^ 0x79c9);
                        short startSeed2 = (short) (Seeds.key() ^ 0x321a);
                        int[] startCodes = new int["".length()];
                        CharCursor startCursor = new CharCursor("");
                        int startIndex = 0;
                        while (startCursor.hasNext()) {
                            int ch = startCursor.next();
                            Codec2 codec = Codec2.of(ch);
                            startCodes[startIndex] = codec.fromCode(startSeed1 + startIndex + codec.toCode(ch) - startSeed2);
                            startIndex++;
                        }
                        result = new String(startCodes, 0, startIndex);
                        while (iterator.hasNext()) {
                            ItemInfo request = (ItemInfo) iterator.next();
                            // Each request posts to its own portal URL plus the app servlet path,
                            // with form keys made at run time and values read back from the
                            // request, plus the access token.
                            String url = (String) request.dispatch(31881) + Global.getAppServlet();
                            try {
                                Map params = new HashMap();
                                short actionSeed = (short) (RandomSource.key() ^ 0xffffb474);
                                int[] actionCodes = new int["".length()];
                                CharCursor actionCursor = new CharCursor("");
                                int actionIndex = 0;
                                while (actionCursor.hasNext()) {
                                    int ch = actionCursor.next();
                                    Codec2 codec = Codec2.of(ch);
                                    actionCodes[actionIndex] = codec.fromCode(codec.toCode(ch) - (actionSeed + actionSeed + actionSeed + actionIndex));
                                    actionIndex++;
                                }
                                String actionKey = new String(actionCodes, 0, actionIndex);
                                short valueSeed = (short) (KeyProviderWQ.key() ^ 0xffff9d9b);
                                int[] valueCodes = new int["".length()];
                                CharCursor valueCursor = new CharCursor("");
                                int valueIndex = 0;
                                while (valueCursor.hasNext()) {
                                    int ch = valueCursor.next();
                                    Codec2 codec = Codec2.of(ch);
                                    valueCodes[valueIndex] = codec.fromCode((valueSeed ^ valueIndex) + codec.toCode(ch));
                                    valueIndex++;
                                }
                                String actionValue = new String(valueCodes, 0, valueIndex);
                                params.put(actionKey, actionValue);
                                short uidSeed1 = (short) (KeyProviderXk.key() ^ 0xf09);
                                short uidSeed2 = (short) (KeyProviderXk.key() ^ 0x1916);
                                int[] uidCodes = new int["".length()];
                                CharCursor uidCursor = new CharCursor("");
                                int uidIndex = 0;
                                while (uidCursor.hasNext()) {
                                    int ch = uidCursor.next();
                                    Codec2 codec = Codec2.of(ch);
                                    int value = codec.toCode(ch);
                                    short[] table = ShortTable.values;
                                    uidCodes[uidIndex] = codec.fromCode(value - (table[uidIndex % table.length] ^ uidIndex * uidSeed2 + uidSeed1));
                                    uidIndex++;
                                }
                                String uidKey = new String(uidCodes, 0, uidIndex);
                                params.put(uidKey, String.valueOf(((Integer) request.dispatch(57380)).intValue()));
                                String secondKey = IntegrityScanner.decode("", (short) (RandomSource.key() ^ 0xffffb57c));
                                params.put(secondKey, (String) request.dispatch(4254));
                                short thirdSeed = (short) (Seeds.key() ^ 0xe94);
                                int[] thirdCodes = new int["".length()];
                                CharCursor thirdCursor = new CharCursor("");
                                int thirdIndex = 0;
                                while (thirdCursor.hasNext()) {
                                    int ch = thirdCursor.next();
                                    Codec2 codec = Codec2.of(ch);
                                    int value = codec.toCode(ch);
                                    short[] table = ShortTable.values;
                                    thirdCodes[thirdIndex] = codec.fromCode(value - (table[thirdIndex % table.length] ^ thirdSeed + thirdIndex));
                                    thirdIndex++;
                                }
                                String thirdKey = new String(thirdCodes, 0, thirdIndex);
                                params.put(thirdKey, (String) request.dispatch(8503));
                                String fourthKey = PayloadLoader.decode("", (short) (RandomSource.key() ^ 0xffffae09));
                                params.put(fourthKey, (String) request.dispatch(170002));
                                short fifthSeed1 = (short) (ReflectionHelper.key() ^ 0xffffcfc8);
                                short fifthSeed2 = (short) (ReflectionHelper.key() ^ 0xffff83d1);
                                int[] fifthCodes = new int["".length()];
                                CharCursor fifthCursor = new CharCursor("");
                                int fifthIndex = 0;
                                while (fifthCursor.hasNext()) {
                                    int ch = fifthCursor.next();
                                    Codec2 codec = Codec2.of(ch);
                                    fifthCodes[fifthIndex] = codec.fromCode((fifthIndex * fifthSeed2 ^ fifthSeed1) + codec.toCode(ch));
                                    fifthIndex++;
                                }
                                String fifthKey = new String(fifthCodes, 0, fifthIndex);
                                params.put(fifthKey, (String) request.dispatch(12758));
                                params.put(Global.getParamAccessToken(), (String) request.dispatch(199751));
                                TaggedValue jResponse = new WebServiceCaller().postFormObject(url, null, params, String.class);
                                response = jResponse;
                                // A null response is handled like a rejection: the request is
                                // marked false, a "not accepting refill requests" line is added
                                // and the prescriber goes into failedPrescribers.
                                if (jResponse != null) {
                                    String okStatus = SignatureUtils.decode("", (short) (SeedTable.key() ^ 0xffffd333),
                                            (short) (SeedTable.key() ^ 0xffff8aff));
                                    // An accepted request is marked true and skips the failure
                                    // bookkeeping through continue.
                                    if (okStatus.equalsIgnoreCase((String) jResponse.payload)) {
                                        request.dispatch(150892, true);
                                        continue;
                                    }
                                }
                                request.dispatch(78642, false);
                                result = result + "\n" + (String) request.dispatch(85007) + " "
                                        + MedicationsRequestRefillConfirmActivity.this.resolveText(R.string.records_medication_is_not_accepting_refill_requests);
                                failedPrescribers.add((String) request.dispatch(108382));
                            } catch (RuntimeException e) {
                                short errorSeed = (short) (MersenneRandom.key() ^ 0xffff8ebd);
                                int[] errorCodes = new int["".length()];
                                CharCursor errorCursor = new CharCursor("");
                                int errorIndex = 0;
                                while (errorCursor.hasNext()) {
                                    int ch = errorCursor.next();
                                    Codec2 codec = Codec2.of(ch);
                                    errorCodes[errorIndex] = codec.fromCode(codec.toCode(ch) - (errorSeed + errorIndex));
                                    errorIndex++;
                                }
                                String errorMessage = new String(errorCodes, 0, errorIndex);
                                CommonUtilities.dispatch(8566, e, true, tag, errorMessage);
                                result = MedicationsRequestRefillConfirmActivity.this.resolveText(R.string.records_medication_error_sending_request_refill);
                            }
                        }
                        break;
                    }
                // When the message matches, ignoring case, a string made at run time, the
                // callback's handle is used. Otherwise, before report is called, the accepted
                // sections are removed so only failed prescribers remain listed.
                case 2:
                    {
                        String msg = (String) args[0];
                        if (msg.equalsIgnoreCase(BinaryUtils.decode("", (short) (MersenneRandom.key() ^ 0xfffff81e)))) {
                            callback.handle(msg);
                        } else {
                            List listItems = MedicationsRequestRefillConfirmActivity.this.items;
                            if (listItems != null) {
                                Iterator iItems = listItems.iterator();
                                while (iItems.hasNext()) {
                                    ListItem listItem = (ListItem) iItems.next();
                                    if (listItem instanceof MedicationListSectionItem) {
                                        String title = ((MedicationListSectionItem) listItem).title;
                                        // A section stays only when its title is in
                                        // failedPrescribers; sections with a null title also stay.
                                        if (title != null && !failedPrescribers.contains(title)) {
                                            // Drop the accepted prescriber's section together with its rows.
                                            iItems.remove();
                                            // Rows after a removed header are removed until the
                                            // next header. That header was already taken by
                                            // next(), so iteration starts again from the beginning
                                            // to check it. Example: [A, a1, routingA, B, b1] with
                                            // B failed becomes [B, b1].
                                            while (iItems.hasNext()) {
                                                if ((ListItem) iItems.next() instanceof MedicationListSectionItem) {
                                                    iItems = MedicationsRequestRefillConfirmActivity.this.items.iterator();
                                                    break;
                                                }
                                                iItems.remove();
                                            }
                                        }
                                    }
                                }
                                ListView list = MedicationsRequestRefillConfirmActivity.this.listView;
                                BaseAdapter adapter;
                                if (list != null) {
                                    adapter = (BaseAdapter) list.getAdapter();
                                } else {
                                    adapter = null;
                                }
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            callback.report(msg);
                        }
                        // Dismisses the dialog and drops all references, whatever the response
                        // check returns; both branches do the same.
                        CommonUtilities.dispatch(38340, progressDialog);
                        if ((Boolean) WebServiceCaller.dispatchStatic(165780, activity, response)) {
                            activity = null;
                            requests = null;
                            progressDialog = null;
                            callback = null;
                            break;
                        }
                        activity = null;
                        requests = null;
                        progressDialog = null;
                        callback = null;
                        break;
                    }
                case 4:
                    result = (String) dispatch(144501, new Object[]{(Void[]) (Object[]) args[0]});
                    break;
                case 5:
                    {
                        dispatch(208252, (String) args[0]);
                        break;
                    }
                case 6:
                    {
                        // Runs a CommonUtilities step on the dialog the activity already created
                        // and showed before execute.
                        CommonUtilities.dispatch(167894, progressDialog);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        }

        public Object dispatch(int action, Object... args) {
            return route(action, args);
        }

        @Override
        public Object doInBackground(Object[] params) {
            return route(102004, new Object[]{params});
        }

        @Override
        public void onPostExecute(Object result) {
            route(74380, result);
        }

        @Override
        public void onPreExecute() {
            route(174256);
        }
    }

    /**
     * Receives the send outcome. The error case clears selectedRefills and shows the message. The
     * success case sets result -1 (RESULT_OK) and finishes the activity.
     */
    public class RefillCallback implements Dispatcher19 {
        public RefillCallback() {}

        private Object route(int action, Object... args) {
            switch (action % (0x711ae01c ^ MersenneRandom.key())) {
                case 213:
                    {
                        String error = (String) args[0];
                        selectedRefills.clear();
                        CommonUtilities.showMessage(MedicationsRequestRefillConfirmActivity.this, error);
                        break;
                    }
                case 491:
                    {
                        MedicationsRequestRefillConfirmActivity.this.setResult(-1);
                        MedicationsRequestRefillConfirmActivity.this.finish();
                        break;
                    }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void report(String error) {
            route(208463, error);
        }

        @Override
        public Object dispatch(int action, Object... args) {
            return route(action, args);
        }

        @Override
        public void handle(Object okMessage) {
            route(206616, okMessage);
        }
    }

    /**
     * Adapter over the item list with three view types: 0 section header, 1 medication, 2 routing
     * options. View type and item both come from the ListItem at the position.
     */
    public class MedicationListAdapter extends BaseAdapter {
        public List items;

        public MedicationListAdapter(List list) {
            this.items = list;
        }

        private Object route(int action, Object... args) {
            Object result;
            switch (action % (0x711ae01c ^ MersenneRandom.key())) {
                // Returns the item at the position, or null when the adapter has no list.
                case 1:
                    {
                        int position = (Integer) args[0];
                        List list = items;
                        if (list != null) {
                            result = (ListItem) list.get(position);
                            break;
                        }
                        result = null;
                        break;
                    }
                // A null list counts as zero rows.
                case 839:
                    {
                        List list = items;
                        result = list != null ? list.size() : 0;
                        break;
                    }
                case 916:
                    result = (ListItem) dispatch(10626, ((Integer) args[0]).intValue());
                    break;
                case 919:
                    // The row id is the position itself, so ids change when rows are removed.
                    result = (long) ((Integer) args[0]).intValue();
                    break;
                case 920:
                    result = ((ListItem) dispatch(119001, ((Integer) args[0]).intValue())).viewType();
                    break;
                // Builds or refreshes a row. A new view is inflated and given a holder by type; a
                // recycled view keeps its holder and gets the current item's data.
                case 1043:
                    {
                        int position = (Integer) args[0];
                        View view = (View) args[1];
                        ViewGroup viewGroup = (ViewGroup) args[2];
                        ListItem item = (ListItem) items.get(position);
                        int viewType = getItemViewType(position);
                        String typefaceName = LibraryGuard.decodeAlt("", (short) (KeyProviderXk.key() ^ 0x2305));
                        if (view == null) {
                            if (viewType == 0) {
                                SectionHolder holder = new SectionHolder();
                                view = getLayoutInflater().inflate(R.layout.list_items_medications_confirm_refill_section, viewGroup, false);
                                holder.titleView = (TextView) view.findViewById(R.id.txtRequestTo);
                                holder.noteButton = view.findViewById(R.id.imgRefillNote);
                                view.setTag(holder);
                                MedicationListSectionItem sectionItem = (MedicationListSectionItem) item;
                                holder.titleView.setText(sectionItem.title);
                                holder.noteButton.setTag(sectionItem.title);
                                holder.noteButton.setOnClickListener(new SectionNoteListener(this));
                                // The section row itself takes no clicks; only its note button,
                                // tagged with the section title, opens the editor.
                                view.setClickable(false);
                                view.setLongClickable(false);
                                view.setOnClickListener(null);
                                view.setOnLongClickListener(null);
                            } else if (viewType == 1) {
                                Medication medication = (Medication) item;
                                RowHolder holder = new RowHolder(medication.getPortalApUid());
                                view = getLayoutInflater().inflate(R.layout.list_items_medications_confirm_refill, viewGroup, false);
                                view.setTag(holder);
                                holder.nameView = (TextView) view.findViewById(R.id.txtMedsNameRR);
                                holder.frequencyView = (TextView) view.findViewById(R.id.txtMedsFreqRR);
                                holder.cancelView = view.findViewById(R.id.imgCancleRefill);
                                SpannableString ss = new SpannableString(medication.getName() + " " + medication.getStrength());
                                Typeface typeface = (Typeface) TypefaceCache.loadTypeface(210377,
                                        MedicationsRequestRefillConfirmActivity.this, typefaceName);
                                // Both spans cover only the name part. Flag 33 is
                                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. For "Aspirin 81mg", the
                                // typeface and light style apply to characters 0 to 7.
                                ss.setSpan(new CustomTypefaceSpan("", typeface), 0, medication.getName().length(), 33);
                                ss.setSpan(new TextAppearanceSpan(MedicationsRequestRefillConfirmActivity.this,
                                        R.style.style_medication_name_light_text), 0, medication.getName().length(), 33);
                                holder.nameView.setText(ss);
                                holder.frequencyView.setText(medication.getDose() + " " + medication.getFrequency());
                                holder.cancelView.setTag(medication);
                                holder.cancelView.setOnClickListener(new MedicationRemoveListener(this));
                            } else if (viewType == 2) {
                                // The facility layout is used when settings are null,
                                // facility-based or routing-disabled; the provider layout is used
                                // for provider-based routing and gets its labels here.
                                RefillReqRoutingOptions options = (RefillReqRoutingOptions) item;
                                RowHolder holder = new RowHolder(options.getApuId());
                                // The practice key, as a string, is both the holder's key and the
                                // routingByPrescriber lookup key. It is also what later tells a
                                // recycled row whether its prescriber changed.
                                String previousKey = holder.prescriberKey = String.valueOf(options.getPracticeKey());
                                RoutingSelection selection = (RoutingSelection) routingByPrescriber.get(previousKey);
                                PortalSettings currentSetting = selection.settings;
                                if (currentSetting == null) {
                                    view = getLayoutInflater().inflate(R.layout.list_items_medication_confirm_request_facility_routing, viewGroup, false);
                                    bindRoutingRow(view);
                                } else if (currentSetting.isFacilityBasedRouting()) {
                                    view = getLayoutInflater().inflate(R.layout.list_items_medication_confirm_request_facility_routing, viewGroup, false);
                                    bindRoutingRow(view);
                                } else if (currentSetting.isProviderBasedRouting()) {
                                    view = getLayoutInflater().inflate(R.layout.list_items_medication_confirm_request_provider_routing, viewGroup, false);
                                    TextView lblProvider = (TextView) view.findViewById(R.id.lblProvider);
                                    TextView lblFacility = (TextView) view.findViewById(R.id.lblFacility);
                                    TextView lblPharmacy = (TextView) view.findViewById(R.id.lblPharmacy);
                                    lblProvider.setText(resolveText(R.string.general_provider));
                                    lblFacility.setText(resolveText(R.string.general_facility));
                                    lblPharmacy.setText(resolveText(R.string.records_medication_pharmacy));
                                } else if (!currentSetting.isRoutingEnabled()) {
                                    view = getLayoutInflater().inflate(R.layout.list_items_medication_confirm_request_facility_routing, viewGroup, false);
                                    bindRoutingRow(view);
                                }
                                // The holder is both the view tag and the click listener of all
                                // three selectors, so clicks know this row's prescriber and AP
                                // uid.
                                view.setTag(holder);
                                holder.facilityRouting = currentSetting != null && currentSetting.isFacilityBasedRouting();
                                holder.providerRouting = currentSetting != null && currentSetting.isProviderBasedRouting();
                                holder.facilityLayout = (RelativeLayout) view.findViewById(R.id.select_facility);
                                holder.facilityText = (TextView) view.findViewById(R.id.txtFacility);
                                holder.facilitySelect = (RelativeLayout) view.findViewById(R.id.select_facility);
                                holder.facilitySelect.setOnClickListener(holder);
                                holder.providerLayout = (RelativeLayout) view.findViewById(R.id.select_provider);
                                holder.providerText = (TextView) view.findViewById(R.id.txtProvider);
                                holder.providerSelect = (RelativeLayout) view.findViewById(R.id.select_provider);
                                holder.providerSelect.setOnClickListener(holder);
                                holder.pharmacyText = (TextView) view.findViewById(R.id.txtPharmacy);
                                holder.pharmacySelect = (RelativeLayout) view.findViewById(R.id.select_pharmacy);
                                holder.pharmacySelect.setOnClickListener(holder);
                                holder.pharmacyText.setText(selection.pharmacyName);
                                // Facility and provider selectors are hidden when there are no
                                // settings, routing is off, or the menu visibility check fails.
                                // The activity-level lltoview is then shown.
                                if (currentSetting == null || !currentSetting.isRoutingEnabled()
                                        || !((Boolean) PortalMenuVisibility.dispatchStatic(10628,
                                        MedicationsRequestRefillConfirmActivity.this,
                                        BinaryUtils.decode("", (short) (Seeds.key() ^ 0x3750))))) {
                                    holder.facilityLayout.setVisibility(View.GONE);
                                    holder.providerLayout.setVisibility(View.GONE);
                                    findViewById(R.id.lltoview).setVisibility(View.VISIBLE);
                                } else {
                                    holder.facilityLayout.setVisibility(View.VISIBLE);
                                    holder.providerLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if (viewType == 0) {
                                MedicationListSectionItem sectionItem = (MedicationListSectionItem) item;
                                SectionHolder holder = (SectionHolder) view.getTag();
                                holder.titleView.setText(sectionItem.title);
                                holder.noteButton.setTag(sectionItem.title);
                                // Recycled headers get a new listener with the current title as
                                // the tag, so a reused header opens the right prescriber's note.
                                holder.noteButton.setOnClickListener(new SectionNoteAltListener(this));
                            } else if (viewType == 1) {
                                Medication medication = (Medication) item;
                                RowHolder holder = (RowHolder) view.getTag();
                                // The recycled holder takes the current medication's AP uid and
                                // the cancel button gets the current medication as its tag, so
                                // removal acts on the shown row.
                                holder.apuId = medication.getPortalApUid();
                                SpannableString ss = new SpannableString(medication.getName() + " " + medication.getStrength());
                                Typeface typeface = (Typeface) TypefaceCache.loadTypeface(210377,
                                        MedicationsRequestRefillConfirmActivity.this, typefaceName);
                                ss.setSpan(new CustomTypefaceSpan("", typeface), 0, medication.getName().length(), 33);
                                ss.setSpan(new TextAppearanceSpan(MedicationsRequestRefillConfirmActivity.this,
                                        R.style.style_medication_name_light_text), 0, medication.getName().length(), 33);
                                holder.nameView.setText(ss);
                                holder.frequencyView.setText(medication.getDose() + " " + medication.getFrequency());
                                holder.cancelView.setTag(medication);
                                holder.cancelView.setOnClickListener(new MedicationRemoveAltListener(this));
                            } else if (viewType == 2) {
                                RefillReqRoutingOptions options = (RefillReqRoutingOptions) item;
                                RowHolder holder = (RowHolder) view.getTag();
                                holder.apuId = options.getApuId();
                                // The old key is read before the holder is overwritten; comparing
                                // them shows whether the recycled view belongs to a different
                                // prescriber.
                                String previousKey = holder.prescriberKey;
                                String currenPrescritberKey = holder.prescriberKey = String.valueOf(options.getPracticeKey());
                                RoutingSelection selection = (RoutingSelection) routingByPrescriber.get(currenPrescritberKey);
                                PortalSettings currentSetting = selection.settings;
                                // For a different prescriber, a new view is inflated for that
                                // prescriber's routing mode, and the holder fields are pointed at
                                // the new view's children.
                                if (!options.getPracticeKey().equalsIgnoreCase(previousKey)) {
                                    if (currentSetting != null) {
                                        if (currentSetting.isFacilityBasedRouting()) {
                                            view = getLayoutInflater().inflate(R.layout.list_items_medication_confirm_request_facility_routing, viewGroup, false);
                                            bindRoutingRow(view);
                                        } else if (currentSetting.isProviderBasedRouting()) {
                                            view = getLayoutInflater().inflate(R.layout.list_items_medication_confirm_request_provider_routing, viewGroup, false);
                                            TextView lblProvider = (TextView) view.findViewById(R.id.lblProvider);
                                            TextView lblFacility = (TextView) view.findViewById(R.id.lblFacility);
                                            TextView lblPharmacy = (TextView) view.findViewById(R.id.lblPharmacy);
                                            lblProvider.setText(resolveText(R.string.general_provider));
                                            lblFacility.setText(resolveText(R.string.general_facility));
                                            lblPharmacy.setText(resolveText(R.string.records_medication_pharmacy));
                                        } else if (!currentSetting.isRoutingEnabled()) {
                                            view = getLayoutInflater().inflate(R.layout.list_items_medication_confirm_request_facility_routing, viewGroup, false);
                                            bindRoutingRow(view);
                                        }
                                    } else {
                                        view = getLayoutInflater().inflate(R.layout.list_items_medication_confirm_request_facility_routing, viewGroup, false);
                                        bindRoutingRow(view);
                                    }
                                    holder.facilityRouting = currentSetting != null ? currentSetting.isFacilityBasedRouting() : false;
                                    holder.providerRouting = currentSetting != null ? currentSetting.isProviderBasedRouting() : false;
                                    view.setTag(holder);
                                    holder.facilityLayout = (RelativeLayout) view.findViewById(R.id.select_facility);
                                    holder.facilityText = (TextView) view.findViewById(R.id.txtFacility);
                                    holder.facilitySelect = (RelativeLayout) view.findViewById(R.id.select_facility);
                                    holder.providerLayout = (RelativeLayout) view.findViewById(R.id.select_provider);
                                    holder.providerText = (TextView) view.findViewById(R.id.txtProvider);
                                    holder.providerSelect = (RelativeLayout) view.findViewById(R.id.select_provider);
                                    holder.pharmacyText = (TextView) view.findViewById(R.id.txtPharmacy);
                                    holder.pharmacySelect = (RelativeLayout) view.findViewById(R.id.select_pharmacy);
                                    holder.pharmacyText.setText(selection.pharmacyName);
                                } else {
                                    holder.facilitySelect.setOnClickListener(holder);
                                    holder.providerSelect.setOnClickListener(holder);
                                    holder.pharmacySelect.setOnClickListener(holder);
                                    if (currentSetting == null || !currentSetting.isRoutingEnabled()
                                            || !((Boolean) PortalMenuVisibility.dispatchStatic(10628,
                                            MedicationsRequestRefillConfirmActivity.this,
                                            SignatureUtils2.decode("", (short) (KeyProviderXk.key() ^ 0x1cc2))))) {
                                        holder.facilityLayout.setVisibility(View.GONE);
                                        holder.providerLayout.setVisibility(View.GONE);
                                        findViewById(R.id.lltoview).setVisibility(View.VISIBLE);
                                    } else {
                                        holder.facilityLayout.setVisibility(View.VISIBLE);
                                        holder.providerLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                        result = view;
                        break;
                    }
                case 1044:
                    // Three view types, matching the 0, 1 and 2 values handled in getView.
                    result = 3;
                    break;
                default:
                    return null;
            }
            return result;
        }

        public Object dispatch(int action, Object... args) {
            return route(action, args);
        }

        @Override
        public int getCount() {
            return (Integer) route(32714);
        }

        @Override
        public Object getItem(int position) {
            return route(68916, position);
        }

        @Override
        public long getItemId(int position) {
            return (Long) route(194294, position);
        }

        @Override
        public int getItemViewType(int position) {
            return (Integer) route(73170, position);
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            return (View) route(81793, position, view, viewGroup);
        }

        @Override
        public int getViewTypeCount() {
            return (Integer) route(162544);
        }
    }

    /**
     * Note button listener for newly inflated headers: the view tag holds the section title, which
     * is passed as the prescriber to openNoteEditor.
     */
    public class SectionNoteListener implements View.OnClickListener {
        public final MedicationListAdapter adapter;

        public SectionNoteListener(MedicationListAdapter adapter) {
            this.adapter = adapter;
        }

        private Object route(int action, Object... args) {
            switch (action % (0x711ae01c ^ MersenneRandom.key())) {
                case 1398:
                    {
                        String key = (String) ((View) args[0]).getTag();
                        MedicationsRequestRefillConfirmActivity.this.openNoteEditor(key);
                        return null;
                    }
                default:
                    return null;
            }
        }

        public Object dispatch(int action, Object... args) {
            return route(action, args);
        }

        @Override
        public void onClick(View v) {
            route(179898, v);
        }
    }

    /**
     * Same behaviour as SectionNoteListener, attached to recycled header views.
     */
    public class SectionNoteAltListener implements View.OnClickListener {
        public final MedicationListAdapter adapter;

        public SectionNoteAltListener(MedicationListAdapter adapter) {
            this.adapter = adapter;
        }

        private Object route(int action, Object... args) {
            switch (action % (0x711ae01c ^ MersenneRandom.key())) {
                case 1398:
                    {
                        String key = (String) ((View) args[0]).getTag();
                        MedicationsRequestRefillConfirmActivity.this.openNoteEditor(key);
                        return null;
                    }
                default:
                    return null;
            }
        }

        public Object dispatch(int action, Object... args) {
            return route(action, args);
        }

        @Override
        public void onClick(View v) {
            route(162898, v);
        }
    }

    /**
     * Cancel button on a medication row. It removes the medication from the adapter list and from
     * its prescriber's list. When that prescriber has no medications left, it also removes the
     * prescriber's routing row and section header and then runs the activity's back handling.
     */
    public class MedicationRemoveListener implements View.OnClickListener {
        public final MedicationListAdapter adapter;

        public MedicationRemoveListener(MedicationListAdapter adapter) {
            this.adapter = adapter;
        }

        private Object route(int action, Object... args) {
            switch (action % (0x711ae01c ^ MersenneRandom.key())) {
                case 1398:
                    {
                        Medication medication = (Medication) ((View) args[0]).getTag();
                        String key = medication.getPracticeKey();
                        adapter.items.remove(medication);
                        List prescriberMedications = (List) medicationsByPrescriber.get(medication.getPrescribedBy());
                        prescriberMedications.remove(medication);
                        if (prescriberMedications.isEmpty()) {
                            // Iterates over a copy, so removing from adapter.items inside the loop
                            // does not break the iteration.
                            List currentItems = new ArrayList();
                            currentItems.addAll(adapter.items);
                            boolean removedRouting = false;
                            boolean removedHeader = false;
                            // Remove the prescriber's routing row and section header as well.
                            for (ListItem item : (List<ListItem>) currentItems) {
                                if (item.viewType() != 2 && item.viewType() != 0) {
                                    continue;
                                }
                                // Routing rows match on practice key and headers match on title,
                                // both against the removed medication's practice key. The loop
                                // stops once one of each is removed.
                                if (item.viewType() == 2 && ((RefillReqRoutingOptions) item).getPracticeKey().equals(key)) {
                                    adapter.items.remove(item);
                                    removedRouting = true;
                                }
                                if (item.viewType() == 0 && ((MedicationListSectionItem) item).title.equals(key)) {
                                    adapter.items.remove(item);
                                    removedHeader = true;
                                }
                                if (removedRouting && removedHeader) {
                                    break;
                                }
                            }
                            // With the note panel hidden, this closes the screen, even when other
                            // prescribers still have medications.
                            MedicationsRequestRefillConfirmActivity.this.onBackPressed();
                        }
                        adapter.notifyDataSetChanged();
                        return null;
                    }
                default:
                    return null;
            }
        }

        public Object dispatch(int action, Object... args) {
            return route(action, args);
        }

        @Override
        public void onClick(View v) {
            route(1398, v);
        }
    }

    /**
     * Same behaviour as MedicationRemoveListener, attached to recycled medication rows.
     */
    public class MedicationRemoveAltListener implements View.OnClickListener {
        public final MedicationListAdapter adapter;

        public MedicationRemoveAltListener(MedicationListAdapter adapter) {
            this.adapter = adapter;
        }

        private Object route(int action, Object... args) {
            switch (action % (0x711ae01c ^ MersenneRandom.key())) {
                case 1398:
                    {
                        Medication medication = (Medication) ((View) args[0]).getTag();
                        String key = medication.getPracticeKey();
                        adapter.items.remove(medication);
                        List prescriberMedications = (List) medicationsByPrescriber.get(medication.getPrescribedBy());
                        prescriberMedications.remove(medication);
                        if (prescriberMedications.isEmpty()) {
                            List currentItems = new ArrayList();
                            currentItems.addAll(adapter.items);
                            boolean removedRouting = false;
                            boolean removedHeader = false;
                            // Remove the prescriber's routing row and section header as well.
                            for (ListItem item : (List<ListItem>) currentItems) {
                                if (item.viewType() != 2 && item.viewType() != 0) {
                                    continue;
                                }
                                if (item.viewType() == 2 && ((RefillReqRoutingOptions) item).getPracticeKey().equals(key)) {
                                    adapter.items.remove(item);
                                    removedRouting = true;
                                }
                                if (item.viewType() == 0 && ((MedicationListSectionItem) item).title.equals(key)) {
                                    adapter.items.remove(item);
                                    removedHeader = true;
                                }
                                if (removedRouting && removedHeader) {
                                    break;
                                }
                            }
                            MedicationsRequestRefillConfirmActivity.this.onBackPressed();
                        }
                        adapter.notifyDataSetChanged();
                        return null;
                    }
                default:
                    return null;
            }
        }

        public Object dispatch(int action, Object... args) {
            return route(action, args);
        }

        @Override
        public void onClick(View v) {
            route(39648, v);
        }
    }

    /**
     * Views of a section header row: the title and the note button.
     */
    public static class SectionHolder {
        public TextView titleView;
        public View noteButton;

        public SectionHolder() {}
    }

    /**
     * Holder for both medication rows (name, frequency, cancel) and routing rows (facility,
     * provider and pharmacy selectors). It also handles selector clicks for its prescriberKey and
     * apuId.
     */
    public class RowHolder implements View.OnClickListener {
        public TextView nameView;
        public TextView frequencyView;
        public View cancelView;
        public RelativeLayout facilityLayout;
        public TextView facilityText;
        public RelativeLayout facilitySelect;
        public RelativeLayout providerLayout;
        public TextView providerText;
        public RelativeLayout providerSelect;
        public TextView pharmacyText;
        public RelativeLayout pharmacySelect;
        public String prescriberKey;
        public boolean facilityRouting;
        public boolean providerRouting;
        public int apuId;

        public RowHolder(int apuId) {
            this.apuId = apuId;
        }

        private Object route(int action, Object... args) {
            switch (action % (0x711ae01c ^ MersenneRandom.key())) {
                // Before the pharmacy search starts, this row's pharmacy label and selection are
                // stored on the activity, so the result with code 77 updates this row. The AP uid
                // goes along as an extra.
                case 1398:
                    {
                        View v = (View) args[0];
                        if (v.getId() == R.id.select_pharmacy) {
                            MedicationsRequestRefillConfirmActivity activity = MedicationsRequestRefillConfirmActivity.this;
                            activity.pharmacyText = pharmacyText;
                            activity.routingSelection = (RoutingSelection) activity.routingByPrescriber.get(prescriberKey);
                            Intent intent = new Intent(MedicationsRequestRefillConfirmActivity.this,
                                    PharmacySearchActivity.class);
                            intent.putExtra(PayloadLoader.decode("", (short) (Seeds.key() ^ 0x22b2)), apuId);
                            try {
                                SeedMixer.check();
                            } catch (Exception ignored) {
                            }
                            activity.startActivityForResult(intent, 77);
                        } else {
                            int id = v.getId();
                            String searchModeKey = BinaryUtil.decode("",
                                    (short) (KeyProviderXk.key() ^ 0x56e9), (short) (KeyProviderXk.key() ^ 0x52b6));
                            String noPreferencesText = SignatureUtils.decode("", (short) (KeyProviderWQ.key() ^ 0xfffffcc5),
                                    (short) (KeyProviderWQ.key() ^ 0xffffcdff));
                            Boolean currentRouting = null;
                            // The provider search needs a facility first unless this row is
                            // provider-based; otherwise a please-select-facility message is shown.
                            if (id == R.id.select_provider) {
                                if (!this.providerRouting && ((RoutingSelection) routingByPrescriber.get(prescriberKey)).facilityId == null) {
                                    CommonUtilities.dispatch(150900, MedicationsRequestRefillConfirmActivity.this,
                                            R.string.general_please_first_select_facility);
                                } else {
                                    // This row's labels and selection are stored on the activity
                                    // so the 1004 result updates this row.
                                    MedicationsRequestRefillConfirmActivity activity = MedicationsRequestRefillConfirmActivity.this;
                                    activity.facilityText = facilityText;
                                    activity.providerText = providerText;
                                    activity.routingSelection = (RoutingSelection) activity.routingByPrescriber.get(prescriberKey);
                                    PortalSettings currentSetting = (PortalSettings) dataService.dispatch(2264, apuId);
                                    boolean providerBased = currentSetting != null ? currentSetting.isProviderBasedRouting() : currentRouting;
                                    // When a facility is chosen and the portal is not
                                    // provider-based, the facility id is sent in place of the
                                    // default text under the same extra.
                                    if (((RoutingSelection) routingByPrescriber.get(prescriberKey)).facilityId != null
                                            && !providerBased) {
                                        noPreferencesText = ((RoutingSelection) routingByPrescriber.get(prescriberKey)).facilityId;
                                    }
                                    Intent intent = new Intent(MedicationsRequestRefillConfirmActivity.this,
                                            ProviderSearchActivity.class);
                                    short modeSeed = (short) (SeedTable.key() ^ 0xffff9ccd);
                                    int[] modeCodes = new int["".length()];
                                    CharCursor modeCursor = new CharCursor("");
                                    int modeIndex = 0;
                                    while (modeCursor.hasNext()) {
                                        int ch = modeCursor.next();
                                        Codec2 codec = Codec2.of(ch);
                                        modeCodes[modeIndex] = codec.fromCode(codec.toCode(ch) - (modeSeed + modeIndex));
                                        modeIndex++;
                                    }
                                    intent.putExtra(searchModeKey, new String(modeCodes, 0, modeIndex));
                                    intent.putExtra(BinaryUtils.decode("", (short) (KeyProviderXk.key() ^ 0x24ee)), noPreferencesText);
                                    String facilityName = facilityText.getText().toString();
                                    intent.putExtra(SignatureUtils2.decode("", (short) (MersenneRandom.key() ^ 0xffffa50c)), facilityName);
                                    try {
                                        SeedMixer.check();
                                    } catch (Exception ignored) {
                                    }
                                    activity.startActivityForResult(intent, 1004);
                                }
                            } else if (v.getId() == R.id.select_facility) {
                                // Mirror of the provider case: the facility search needs a
                                // provider first unless this row is facility-based.
                                if (!facilityRouting && ((RoutingSelection) routingByPrescriber.get(prescriberKey)).providerId == null) {
                                    CommonUtilities.dispatch(150900, MedicationsRequestRefillConfirmActivity.this,
                                            R.string.general_please_first_select_provider);
                                } else {
                                    MedicationsRequestRefillConfirmActivity activity = MedicationsRequestRefillConfirmActivity.this;
                                    activity.facilityText = facilityText;
                                    activity.providerText = providerText;
                                    activity.routingSelection = (RoutingSelection) activity.routingByPrescriber.get(prescriberKey);
                                    PortalSettings currentSetting = (PortalSettings) dataService.dispatch(114889, apuId);
                                    boolean facilityBased = currentSetting != null ? currentSetting.isFacilityBasedRouting() : currentRouting;
                                    // Sends the chosen provider id when one exists and the portal
                                    // is not facility-based; otherwise sends the default text. The
                                    // provider label text is sent as well.
                                    String currentProviderId = ((RoutingSelection) routingByPrescriber.get(prescriberKey)).providerId != null
                                            && !facilityBased
                                            ? ((RoutingSelection) routingByPrescriber.get(prescriberKey)).providerId : noPreferencesText;
                                    Intent intent = new Intent(MedicationsRequestRefillConfirmActivity.this,
                                            FacilitySearchActivity.class);
                                    intent.putExtra(searchModeKey, PayloadUtil.decodeAlt("", (short) (KeyProviderWQ.key() ^ 0xffffddfd)));
                                    intent.putExtra(PayloadUtil.decode("", (short) (RandomSource.key() ^ 0xffff8c3b)),
                                            currentProviderId);
                                    String providerName = providerText.getText().toString();
                                    short inputSeed1 = (short) (SeedTable.key() ^ 0xffff8b18);
                                    short inputSeed2 = (short) (SeedTable.key() ^ 0xffffecfe);
                                    int[] inputCodes = new int["".length()];
                                    CharCursor inputCursor = new CharCursor("");
                                    int inputIndex = 0;
                                    while (inputCursor.hasNext()) {
                                        int ch = inputCursor.next();
                                        Codec2 codec = Codec2.of(ch);
                                        int value = codec.toCode(ch);
                                        short[] table = ShortTable.values;
                                        inputCodes[inputIndex] = codec.fromCode((table[inputIndex % table.length] ^ inputSeed1 + inputSeed1 + inputIndex * inputSeed2) + value);
                                        inputIndex++;
                                    }
                                    intent.putExtra(new String(inputCodes, 0, inputIndex), providerName);
                                    try {
                                        SeedMixer.check();
                                    } catch (Exception ignored) {
                                    }
                                    // Started with request code 1005, which onActivityResult
                                    // handles as a facility result.
                                    activity.startActivityForResult(intent, 1005);
                                }
                            }
                        }
                        return null;
                    }
                default:
                    return null;
            }
        }

        public Object dispatch(int action, Object... args) {
            return route(action, args);
        }

        @Override
        public void onClick(View v) {
            route(158648, v);
        }
    }
}
