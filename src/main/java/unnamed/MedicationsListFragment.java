/*
 * Shows a patient's medications in a ListView split into alert, daily, weekly, unscheduled and
 * hidden rows, and handles photo, status and edit actions on them. The build case pulls
 * medications for each portal user from HealowDatabase, sorts them by patient status and reminder
 * intake, then flattens them with section headers into the shared items list and installs a fresh
 * MedicationsAdapter. MedicationsAdapter and StatusChangeListener reach that list and the adapter
 * through dispatchStatic, so list order is what fixes row positions. A photo tap stores the tapped
 * medication, and the bitmap that arrives later is written back at that medication's recorded
 * position and saved.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.medication.MedicationReminderIntake;
import com.cynelix.healow.modules.medication.MedicationsEditActivity;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.pojo.medications.MedicationListSectionItem;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.utilities.CommonUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.reflect.BaseKey;
import app.reflect.BiasKey;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.FoldDecoder;
import app.reflect.MaskDecoder;
import app.reflect.MaskKey;
import app.reflect.MixDecoder;
import app.reflect.OffsetDecoder;
import app.reflect.OffsetKey;
import app.reflect.RotateDecoder;
import app.reflect.SaltKey;
import app.reflect.SeedKey;
import app.reflect.ShiftDecoder;
import app.reflect.ShiftKey;
import app.reflect.ShortTable;
import app.reflect.StepDecoder;
import app.reflect.SwapDecoder;
import app.reflect.TweakKey;
import app.reflect.XorDecoder;

public class MedicationsListFragment extends ApplicationFragment implements ImageCaptureListener, AdapterView.OnItemClickListener {
    /**
     * Flat row list mixing Medication objects, MedicationListSectionItem and SectionHeaderItem;
     * its order is the adapter's position order, and each bound Medication records its own index
     * in it.
     */
    public List items = new ArrayList<>();
    public MedicationsListFragment.MedicationsAdapter adapter;
    public ListView listView;
    public TextView noDataText;
    public MedicationsTabFragment medicationsTabFragment;
    /**
     * Set once a portal user's PortalSettings pass the menu-visibility check during a build; while
     * it is false, case 2 replaces the empty-list text with the "not published" message.
     */
    public boolean settingsCheckDone = false;
    public LayoutInflater inflater;
    public ImageView noDataImage;
    /**
     * Photo view tapped while the camera permission call still had to be resolved; the
     * permission-result case calls performClick on it after a grant.
     */
    public View clickedImage;
    /**
     * Medication whose photo is being replaced; set when its photo is tapped and cleared once a
     * new bitmap has been stored, so it must be non-null when a bitmap arrives.
     */
    public Medication medication;

    /**
     * Holds the name, dose and custom-label views of a view-type 4 row.
     */
    public static class NotTakingViewHolder {
        public final TextView nameText;
        public final TextView doseText;
        public final TextView customLabel;

        public NotTakingViewHolder(TextView nameText, TextView doseText, TextView customLabel) {
            this.nameText = nameText;
            this.doseText = doseText;
            this.customLabel = customLabel;
        }
    }

    /**
     * Used by both view type 0 and view type 1 rows, which only need a title.
     */
    public static class HeaderViewHolder {
        public final TextView titleText;

        public HeaderViewHolder(TextView titleText) {
            this.titleText = titleText;
            // Default text that getView overwrites with the section title on every bind.
            titleText.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_custom));
        }
    }

    /**
     * Holds the views of a view-type 5 alert row; at most one of the three status sections is
     * shown per bind.
     */
    public static class AlertViewHolder {
        public final TextView nameText;
        public final TextView doseText;
        public final TextView frequencyText;
        public final ImageView photoImage;
        public final TextView hideButton;
        public final TextView keepButton;
        public final TextView titleText;
        public final RelativeLayout addedStatusSection;
        public final RelativeLayout updatedStatusSection;
        public final RelativeLayout removedStatusSection;

        public AlertViewHolder(TextView nameText, TextView doseText, TextView frequencyText, ImageView photoImage, TextView hideButton, TextView keepButton, TextView titleText, RelativeLayout addedStatusSection, RelativeLayout updatedStatusSection, RelativeLayout removedStatusSection) {
            this.nameText = nameText;
            this.doseText = doseText;
            this.frequencyText = frequencyText;
            this.photoImage = photoImage;
            this.hideButton = hideButton;
            this.keepButton = keepButton;
            this.titleText = titleText;
            this.addedStatusSection = addedStatusSection;
            this.updatedStatusSection = updatedStatusSection;
            this.removedStatusSection = removedStatusSection;
        }
    }

    /**
     * Shared by view types 2 and 3 because both layouts use the same view ids.
     */
    public static class MedicationViewHolder {
        public final TextView nicknameText;
        public final TextView nameText;
        public final TextView frequencyText;
        public final TextView reminderText;
        public final ImageView photoImage;
        public final ImageView foodImage;
        public final TextView customLabel;

        public MedicationViewHolder(TextView nickname, TextView name, TextView freq, TextView reminder, ImageView photo, ImageView food, TextView custom) {
            this.nicknameText = nickname;
            this.nameText = name;
            this.frequencyText = freq;
            this.reminderText = reminder;
            this.photoImage = photo;
            this.foodImage = food;
            this.customLabel = custom;
        }
    }

    /**
     * Adapter over the fragment's row list; each BaseAdapter method forwards to route with a fixed
     * code, so the case bodies below carry the real position lookup, item ids, view types, row
     * binding and click handling.
     */
    public class MedicationsAdapter extends BaseAdapter implements View.OnClickListener, PopupMenu.ActionListener {
        public LayoutInflater inflater;

        public MedicationsAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        // Every adapter call is routed here by a numeric code.
        private Object route(int code, Object... args) {
            Object result = null;
            // Unknown codes yield null, which would fail the unboxing in getCount, getItemId,
            // getItemViewType or getViewTypeCount.
            switch (code % (0x711ae01c ^ BaseKey.value())) {
                case 1: {
                    int position = (Integer) args[0];
                    // Reads the row list the fragment hands out through dispatchStatic; a position
                    // outside it throws IndexOutOfBoundsException.
                    result = (ListItem) ((List) MedicationsListFragment.dispatchStatic(165755, MedicationsListFragment.this)).get(position);
                    break;
                }
                case 839:
                    // The count always reflects the list's current size, so any change to the list
                    // must be followed by notifyDataSetChanged.
                    result = ((List) MedicationsListFragment.dispatchStatic(165755, MedicationsListFragment.this)).size();
                    break;
                case 916:
                    // Re-enters dispatch to reuse the positional lookup instead of reading the
                    // list directly.
                    result = (ListItem) dispatch(48876, ((Integer) args[0]).intValue());
                    break;
                case 919:
                    // The item id is the position widened to long, so ids shift whenever rows are
                    // inserted or removed.
                    result = (long) ((Integer) args[0]).intValue();
                    break;
                case 920: {
                    int position = (Integer) args[0];
                    // Each row reports its own view type: medications carry the type set during
                    // the build (2 to 5), header rows report 0, and the daily and weekly section
                    // rows were created with 1.
                    result = ((ListItem) ((List) MedicationsListFragment.dispatchStatic(165755, MedicationsListFragment.this)).get(position)).viewType();
                    break;
                }
                case 1043: {
                    int position = (Integer) args[0];
                    View convertView = (View) args[1];
                    // A recycled convertView is returned after rebinding; only a null one causes a
                    // layout inflation and a new holder stored as its tag.
                    result = convertView;
                    ViewGroup parent = (ViewGroup) args[2];
                    // The holder cast in each branch relies on the list recycling only views of
                    // the same type, which holds because getItemViewType and the six-type count
                    // agree.
                    int type = getItemViewType(position);
                    if (type == 0) {
                        HeaderViewHolder holder;
                        if (result == null) {
                            convertView = this.inflater.inflate(R.layout.medications_mymeds_header_view, parent, false);
                            result = convertView;
                            holder = new HeaderViewHolder((TextView) convertView.findViewById(R.id.txtHeaderName));
                            convertView.setTag(holder);
                        } else {
                            holder = (HeaderViewHolder) convertView.getTag();
                        }
                        // Type 0 rows must be SectionHeaderItem objects, or this cast fails.
                        SectionHeaderItem sectionHeaderItem = (SectionHeaderItem) ((List) MedicationsListFragment.dispatchStatic(165755, MedicationsListFragment.this)).get(position);
                        holder.titleText.setText(sectionHeaderItem.title);
                        break;
                    }
                    if (type == 1) {
                        HeaderViewHolder holder;
                        if (result == null) {
                            convertView = this.inflater.inflate(R.layout.list_items_medications_scheduled_section, parent, false);
                            result = convertView;
                            holder = new HeaderViewHolder((TextView) convertView.findViewById(R.id.txtSectionTitle));
                            convertView.setTag(holder);
                        } else {
                            holder = (HeaderViewHolder) convertView.getTag();
                        }
                        // Type 1 rows are the MedicationListSectionItem titles inserted at the
                        // head of the daily and weekly groups.
                        MedicationListSectionItem sectionItem = (MedicationListSectionItem) ((List) MedicationsListFragment.dispatchStatic(165755, MedicationsListFragment.this)).get(position);
                        holder.titleText.setText(sectionItem.title);
                        break;
                    }
                    if (type == 2) {
                        MedicationViewHolder viewHolder;
                        if (result == null) {
                            convertView = this.inflater.inflate(R.layout.list_items_medications_scheduled, parent, false);
                            result = convertView;
                            viewHolder = new MedicationViewHolder((TextView) convertView.findViewById(R.id.txtMedicationsNickName), (TextView) convertView.findViewById(R.id.txtMedicationsNameStrength), (TextView) convertView.findViewById(R.id.txtMedicationsFrequency), (TextView) convertView.findViewById(R.id.txtMedsReminderTime1), (ImageView) convertView.findViewById(R.id.imgMedicationsPhoto), (ImageView) convertView.findViewById(R.id.imgMedicationsFood), (TextView) convertView.findViewById(R.id.custom));
                            convertView.setTag(viewHolder);
                        } else {
                            viewHolder = (MedicationViewHolder) convertView.getTag();
                        }
                        Medication medication = (Medication) ((List) MedicationsListFragment.dispatchStatic(165755, MedicationsListFragment.this)).get(position);
                        // Records the row index on the medication so a later photo result can find
                        // it in items again; the index is only valid until the list changes.
                        medication.setPositionInList(position);
                        String nickname = medication.getNickName();
                        // INVISIBLE keeps the empty nickname's space in the layout, unlike GONE.
                        if (TextUtils2.hasText(nickname)) {
                            viewHolder.nicknameText.setText(nickname);
                            viewHolder.nicknameText.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.nicknameText.setVisibility(View.INVISIBLE);
                        }
                        viewHolder.nameText.setText(medication.getName() + " " + medication.getStrength());
                        String dose = medication.getDose();
                        String freq = medication.getFrequency();
                        // Frequency goes on its own line under the dose; for example dose "1
                        // tablet" and frequency "twice a day" give "1 tablet\ntwice a day". The
                        // view is hidden only when the combined text is blank after trimming.
                        if (TextUtils2.hasText(freq)) {
                            dose = dose + "\n" + freq;
                        }
                        if (TextUtils2.hasText(dose.trim())) {
                            viewHolder.frequencyText.setText(dose);
                            viewHolder.frequencyText.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.frequencyText.setVisibility(View.INVISIBLE);
                        }
                        // Builds one reminder line from all reminders: the first entry adds the
                        // "every day at" label for DAILY or the "every" label for WEEKLY, and each
                        // later entry adds only the separator and its time. Two daily reminders
                        // give label, first time, separator, second time; reminders of any other
                        // intake add nothing.
                        StringBuilder reminderBuilder = new StringBuilder();
                        List<ReminderEntry> reminders = medication.getReminders();
                        if (reminders != null) {
                            for (ReminderEntry reminder : reminders) {
                                Date reminderTime = ((Calendar) reminder.dispatch(42509)).getTime();
                                MedicationReminderIntake reminderIntake = (MedicationReminderIntake) reminder.dispatch(150883);
                                MedicationReminderIntake dailyIntake = MedicationReminderIntake.DAILY;
                                // The separator and both time formats are rebuilt on every pass,
                                // and DateUtils formats each reminder time with them.
                                String separator = RotateDecoder.decode("", (short) (OffsetKey.value() ^ 0x1217), (short) (OffsetKey.value() ^ 0x5d4e));
                                if (reminderIntake == dailyIntake) {
                                    int length = reminderBuilder.length();
                                    String dailyFormat = MaskDecoder.decode("", (short) (OffsetKey.value() ^ 0x6794),
                                            (short) (OffsetKey.value() ^ 0x6cee));
                                    if (length == 0) {
                                        reminderBuilder.append((String) MedicationsListFragment.this.dispatch(170014, Integer.valueOf(R.string.general_everyday_at)) + " " + (String) DateUtils.dispatchStatic(210378, reminderTime, dailyFormat));
                                        continue;
                                    }
                                    reminderBuilder.append(separator + (String) DateUtils.dispatchStatic(210378, reminderTime, dailyFormat));
                                    continue;
                                }
                                if (reminderIntake == MedicationReminderIntake.WEEKLY) {
                                    int length = reminderBuilder.length();
                                    short firstKey = (short) (TweakKey.value() ^ 0xffffa57e);
                                    short secondKey = (short) (TweakKey.value() ^ 0xffff822a);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int index = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        codes[index] = codec.encode(codec.decode(ch) - (firstKey + index) + secondKey);
                                        index++;
                                    }
                                    String weeklyFormat = new String(codes, 0, index);
                                    if (length == 0) {
                                        reminderBuilder.append((String) MedicationsListFragment.this.dispatch(10639, Integer.valueOf(R.string.general_every)) + " " + (String) DateUtils.dispatchStatic(210378, reminderTime, weeklyFormat));
                                        continue;
                                    }
                                    reminderBuilder.append(separator + (String) DateUtils.dispatchStatic(210378, reminderTime, weeklyFormat));
                                }
                            }
                        }
                        viewHolder.reminderText.setText(reminderBuilder.toString());
                        // Photo clicks come back to this adapter's onClick; the medication stored
                        // as the view's tag tells that handler which row was tapped.
                        viewHolder.photoImage.setOnClickListener(this);
                        // Falls back to the pill drawable when the medication has no rounded
                        // bitmap to show.
                        Bitmap bitmap = medication.getMedicationImage().getRoundedBitmap(MedicationsListFragment.this.getActivity());
                        if (bitmap != null) {
                            viewHolder.photoImage.setImageBitmap(bitmap);
                        } else {
                            viewHolder.photoImage.setImageResource(R.drawable.medication_request_refill_select_pharmacy_pill);
                        }
                        viewHolder.photoImage.setTag(medication);
                        // The food icon is set from getMedicationWith() on every bind, so a
                        // recycled row never keeps an earlier icon.
                        viewHolder.foodImage.setImageResource(medication.getMedicationWith().getImageId());
                        // The custom label is shown only for patient-entered medications.
                        if (medication.isPatient_entered()) {
                            viewHolder.customLabel.setVisibility(View.VISIBLE);
                            break;
                        }
                        viewHolder.customLabel.setVisibility(View.INVISIBLE);
                        break;
                    }
                    if (type == 3) {
                        MedicationViewHolder viewHolder;
                        if (result == null) {
                            // Type 3 binds the same fields as type 2 except the reminder text.
                            convertView = this.inflater.inflate(R.layout.list_items_medications_unscheduled, parent, false);
                            result = convertView;
                            viewHolder = new MedicationViewHolder((TextView) convertView.findViewById(R.id.txtMedicationsNickName), (TextView) convertView.findViewById(R.id.txtMedicationsNameStrength), (TextView) convertView.findViewById(R.id.txtMedicationsFrequency), (TextView) convertView.findViewById(R.id.txtMedsReminderTime1), (ImageView) convertView.findViewById(R.id.imgMedicationsPhoto), (ImageView) convertView.findViewById(R.id.imgMedicationsFood), (TextView) convertView.findViewById(R.id.custom));
                            convertView.setTag(viewHolder);
                        } else {
                            viewHolder = (MedicationViewHolder) convertView.getTag();
                        }
                        Medication medication = (Medication) ((List) MedicationsListFragment.dispatchStatic(165755, MedicationsListFragment.this)).get(position);
                        medication.setPositionInList(position);
                        viewHolder.photoImage.setOnClickListener(this);
                        viewHolder.photoImage.setTag(medication);
                        Bitmap bitmap = medication.getMedicationImage().getRoundedBitmap(MedicationsListFragment.this.getActivity());
                        if (bitmap != null) {
                            viewHolder.photoImage.setImageBitmap(bitmap);
                        } else {
                            viewHolder.photoImage.setImageResource(R.drawable.medication_request_refill_select_pharmacy_pill);
                        }
                        String nickname = medication.getNickName();
                        if (TextUtils2.hasText(nickname)) {
                            viewHolder.nicknameText.setText(nickname);
                            viewHolder.nicknameText.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.nicknameText.setVisibility(View.INVISIBLE);
                        }
                        viewHolder.nameText.setText(medication.getName() + " " + medication.getStrength());
                        String dose = medication.getDose();
                        String freq = medication.getFrequency();
                        if (TextUtils2.hasText(freq)) {
                            dose = dose + "\n" + freq;
                        }
                        if (TextUtils2.hasText(dose.trim())) {
                            viewHolder.frequencyText.setText(dose);
                            viewHolder.frequencyText.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.frequencyText.setVisibility(View.INVISIBLE);
                        }
                        viewHolder.foodImage.setImageResource(medication.getMedicationWith().getImageId());
                        if (medication.isPatient_entered()) {
                            viewHolder.customLabel.setVisibility(View.VISIBLE);
                            break;
                        }
                        viewHolder.customLabel.setVisibility(View.INVISIBLE);
                        break;
                    }
                    if (type == 4) {
                        NotTakingViewHolder viewHolder;
                        if (result == null) {
                            // Type 4 rows show name with strength and dose text only; no photo or
                            // click handler is attached.
                            convertView = this.inflater.inflate(R.layout.list_items_medications_not_taking, parent, false);
                            result = convertView;
                            viewHolder = new NotTakingViewHolder((TextView) convertView.findViewById(R.id.txtMedsName), (TextView) convertView.findViewById(R.id.txtMedsStrengthFrequency), (TextView) convertView.findViewById(R.id.custom));
                            convertView.setTag(viewHolder);
                        } else {
                            viewHolder = (NotTakingViewHolder) convertView.getTag();
                        }
                        Medication medication = (Medication) ((List) MedicationsListFragment.dispatchStatic(165755, MedicationsListFragment.this)).get(position);
                        medication.setPositionInList(position);
                        viewHolder.nameText.setText(medication.getName() + " " + medication.getStrength());
                        String dose = medication.getDose();
                        String freq = medication.getFrequency();
                        if (TextUtils2.hasText(freq)) {
                            dose = dose + "\n" + freq;
                        }
                        // Unlike types 2 and 3, the dose text is set even when blank, and the
                        // custom label uses GONE, collapsing its space.
                        viewHolder.doseText.setText(dose);
                        if (medication.isPatient_entered()) {
                            viewHolder.customLabel.setVisibility(View.VISIBLE);
                            break;
                        }
                        viewHolder.customLabel.setVisibility(View.GONE);
                        break;
                    }
                    if (type == 5) {
                        AlertViewHolder alertViewHolder;
                        if (result == null) {
                            convertView = this.inflater.inflate(R.layout.list_items_medications_alert, parent, false);
                            result = convertView;
                            TextView tvStatusRemoved = (TextView) convertView.findViewById(R.id.tvLblRemoved);
                            TextView tvStatusUpdated = (TextView) convertView.findViewById(R.id.tvLblUpdated);
                            ((TextView) convertView.findViewById(R.id.tvLblAdded)).setText((String) MedicationsListFragment.this.dispatch(106264, Integer.valueOf(R.string.general_added)));
                            tvStatusUpdated.setText((String) MedicationsListFragment.this.dispatch(76514, Integer.valueOf(R.string.general_updated)));
                            tvStatusRemoved.setText((String) MedicationsListFragment.this.dispatch(133889, Integer.valueOf(R.string.general_removed)));
                            TextView tvStartedTaking = (TextView) convertView.findViewById(R.id.tvLblMedicationsStartedTaking);
                            tvStartedTaking.setText((String) MedicationsListFragment.this.dispatch(68014, Integer.valueOf(R.string.records_medication_keep_in_my_med)));
                            TextView tvNotTaking = (TextView) convertView.findViewById(R.id.tvLblMedicationsNotTaking);
                            tvNotTaking.setText((String) MedicationsListFragment.this.dispatch(123264, Integer.valueOf(R.string.general_hide)));
                            alertViewHolder = new AlertViewHolder((TextView) convertView.findViewById(R.id.txtMedicationsNickName), (TextView) convertView.findViewById(R.id.txtMedicationsNameStrength), (TextView) convertView.findViewById(R.id.txtMedicationsFrequency), (ImageView) convertView.findViewById(R.id.imgMedicationsPhoto), tvNotTaking, tvStartedTaking, (TextView) convertView.findViewById(R.id.title), (RelativeLayout) convertView.findViewById(R.id.addedStatusSection), (RelativeLayout) convertView.findViewById(R.id.updatedStatusSection), (RelativeLayout) convertView.findViewById(R.id.removedStatusSection));
                            convertView.setTag(alertViewHolder);
                        } else {
                            alertViewHolder = (AlertViewHolder) convertView.getTag();
                        }
                        Medication medication = (Medication) ((List) MedicationsListFragment.dispatchStatic(165755, MedicationsListFragment.this)).get(position);
                        medication.setPositionInList(position);
                        // All three status sections are hidden first because a recycled row may
                        // still show the section of its previous medication.
                        alertViewHolder.updatedStatusSection.setVisibility(View.GONE);
                        alertViewHolder.addedStatusSection.setVisibility(View.GONE);
                        alertViewHolder.removedStatusSection.setVisibility(View.GONE);
                        // The change value is compared case-insensitively against decoded markers
                        // in order: a match on the first shows the removed section, on the second
                        // the updated section, and on either of the last two the added section,
                        // each also setting the title and keep-button text. With no match no
                        // section is shown.
                        String changeValue = medication.getChange_value();
                        if (StepDecoder.decode("", (short) (TweakKey.value() ^ 0xffff88ac),
                                (short) (TweakKey.value() ^ 0xffffbf02)).equalsIgnoreCase(changeValue)) {
                            alertViewHolder.removedStatusSection.setVisibility(View.VISIBLE);
                            alertViewHolder.titleText.setText((String) MedicationsListFragment.this.dispatch(89264, Integer.valueOf(R.string.general_removed)));
                            alertViewHolder.keepButton.setText((String) MedicationsListFragment.this.dispatch(193389, Integer.valueOf(R.string.records_medication_keep_in_my_med)));
                        } else {
                            short firstKey = (short) (BiasKey.value() ^ 0xffff860a);
                            short secondKey = (short) (BiasKey.value() ^ 0xfffffc5d);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[index] = codec.encode(firstKey + index + codec.decode(ch) - secondKey);
                                index++;
                            }
                            if (new String(codes, 0, index).equalsIgnoreCase(changeValue)) {
                                alertViewHolder.updatedStatusSection.setVisibility(View.VISIBLE);
                                alertViewHolder.titleText.setText((String) MedicationsListFragment.this.dispatch(116889, Integer.valueOf(R.string.general_updated)));
                                alertViewHolder.keepButton.setText((String) MedicationsListFragment.this.dispatch(206139, Integer.valueOf(R.string.records_medication_updated_in_my_med)));
                            } else {
                                short addedKey = (short) (BaseKey.value() ^ 0xffffd091);
                                int[] addedCodes = new int["".length()];
                                CharCursor addedCursor = new CharCursor("");
                                int addedIndex = 0;
                                while (addedCursor.hasNext()) {
                                    int ch = addedCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    addedCodes[addedIndex] = codec.encode(codec.decode(ch) - (addedKey + addedKey + addedKey + addedIndex));
                                    addedIndex++;
                                }
                                if (new String(addedCodes, 0, addedIndex).equalsIgnoreCase(changeValue)
                                        || MixDecoder.decode("", (short) (MaskKey.value() ^ 0xffffa1d9)).equalsIgnoreCase(changeValue)) {
                                    alertViewHolder.addedStatusSection.setVisibility(View.VISIBLE);
                                    alertViewHolder.titleText.setText((String) MedicationsListFragment.this.dispatch(70139, Integer.valueOf(R.string.general_added)));
                                    alertViewHolder.keepButton.setText((String) MedicationsListFragment.this.dispatch(176389, Integer.valueOf(R.string.records_medication_keep_in_my_med)));
                                }
                            }
                        }
                        // Dose and frequency go to separate views here instead of being joined.
                        alertViewHolder.nameText.setText(medication.getName() + " " + medication.getStrength());
                        alertViewHolder.doseText.setText(medication.getDose());
                        alertViewHolder.frequencyText.setText(medication.getFrequency());
                        alertViewHolder.photoImage.setOnClickListener(this);
                        alertViewHolder.photoImage.setTag(medication);
                        Bitmap bitmap = medication.getMedicationImage().getRoundedBitmap(MedicationsListFragment.this.getActivity());
                        if (bitmap != null) {
                            alertViewHolder.photoImage.setImageBitmap(bitmap);
                        } else {
                            alertViewHolder.photoImage.setImageResource(R.drawable.medication_request_refill_select_pharmacy_pill);
                        }
                        // A new listener per bind captures this medication; both buttons share it
                        // and it tells them apart by view id.
                        StatusChangeListener statusChangeListener = new StatusChangeListener(medication);
                        alertViewHolder.hideButton.setOnClickListener(statusChangeListener);
                        alertViewHolder.keepButton.setOnClickListener(statusChangeListener);
                    }
                    break;
                }
                // Six view types, 0 through 5, matching the branches above; adding a type needs
                // this count raised too.
                case 1044:
                    result = 6;
                    break;
                case 1066: {
                    // Handles a choice from the photo popup: position 0 goes on only when the
                    // CommonUtilities check on the activity returns true, position 1 always goes
                    // on, and both hand this fragment to the tab fragment; other positions do
                    // nothing.
                    PopupMenu popup = (PopupMenu) args[0];
                    ((Integer) args[1]).intValue();
                    int position = (Integer) args[2];
                    if (position == 0 && (Boolean) CommonUtilities.dispatchStatic(97815, MedicationsListFragment.this.getActivity())) {
                        ((MedicationsTabFragment) MedicationsListFragment.dispatchStatic(55257, MedicationsListFragment.this)).dispatch(55260, MedicationsListFragment.this);
                        break;
                    }
                    if (position == 1) {
                        ((MedicationsTabFragment) MedicationsListFragment.dispatchStatic(55257, MedicationsListFragment.this)).dispatch(210386, MedicationsListFragment.this);
                    }
                    break;
                }
                case 1398: {
                    // Photo tap. When the PermissionHelper call with request code 104 returns
                    // false, the tapped medication is stored on the fragment and the tab
                    // fragment's popup is shown with this adapter as its listener; when it returns
                    // true, the view is kept so the permission-result case can click it again
                    // after a grant.
                    View view = (View) args[0];
                    ApplicationFragment fragment = MedicationsListFragment.this;
                    if (!(Boolean) PermissionHelper.dispatchStatic(104126, fragment,
                            (String) fragment.dispatch(116889, R.string.records_medication_allow_app_to_access_camera), 104, null)) {
                        // The medication is stored before the popup opens so the bitmap that
                        // arrives later knows which row to update.
                        Medication medication = (Medication) MedicationsListFragment.dispatchStatic(2131, MedicationsListFragment.this, (Medication) view.getTag());
                        PopupMenu popup = (PopupMenu) ((MedicationsTabFragment) MedicationsListFragment.dispatchStatic(55257, MedicationsListFragment.this)).dispatch(38251);
                        if (popup != null) {
                            popup.dispatch(206130, this);
                            try {
                                // A failure while showing the popup is swallowed, leaving the
                                // stored medication in place.
                                popup.dispatch(197632, view);
                            } catch (Exception e) {
                                // the menu is simply not shown
                            }
                        }
                        break;
                    }
                    // remember the tapped image so it can be clicked again once the permission is granted
                    View clickedImage = (View) MedicationsListFragment.dispatchStatic(131758, MedicationsListFragment.this, view);
                    break;
                }
                default:
                    return null;
            }
            return result;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return route(code, args);
        }

        @Override
        public int getCount() {
            return (Integer) route(132589);
        }

        @Override
        public Object getItem(int position) {
            return route(162416, position);
        }

        @Override
        public long getItemId(int position) {
            return (Long) route(132669, position);
        }

        @Override
        public int getItemViewType(int position) {
            return (Integer) route(71045, position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return (View) route(122168, position, convertView, parent);
        }

        @Override
        public int getViewTypeCount() {
            return (Integer) route(192294);
        }

        @Override
        public void onClick(View v) {
            route(209648, v);
        }
    }

    /**
     * Title row for the grouped sections; its single case returns 0, the header view type that
     * getView binds with HeaderViewHolder.
     */
    public static class SectionHeaderItem implements ListItem {
        public final String title;

        public SectionHeaderItem(String title) {
            this.title = title;
        }

        private Object route(int code, Object... args) {
            switch (code % (0x711ae01c ^ BaseKey.value())) {
                case 2068:
                    return 0;
                default:
                    return null;
            }
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return route(code, args);
        }

        @Override
        public int viewType() {
            return (Integer) route(199693);
        }
    }

    /**
     * Handles the hide and keep buttons of one alert row and the sync result that follows. onClick
     * records the clicked id and starts a MedicationSyncTask with this object as its callback; the
     * callback cases then update the database, the row list and the user message based on that id.
     */
    public class StatusChangeListener implements View.OnClickListener, Dispatcher19 {
        /**
         * Id of the button last clicked; read by the success case to choose the confirmation
         * message.
         */
        public int clickedViewId;
        public Medication medication;

        public StatusChangeListener(Medication medication) {
            this.medication = medication;
        }

        private Object route(int code, Object... args) {
            switch (code % (0x711ae01c ^ BaseKey.value())) {
                // Sync failed: frees the medication's memory and shows the "unable to update
                // status" message, leaving the list as it was.
                case 213: {
                    String error = (String) args[0];
                    Medication current = this.medication;
                    if (current != null) {
                        current.releaseMemory();
                    }
                    CommonUtilities.dispatchStatic(95652, MedicationsListFragment.this.getActivity(),
                            (String) MedicationsListFragment.this.dispatch(170014, R.string.records_medication_unable_to_update_medication_status));
                    break;
                }
                case 491:
                    // Sync succeeded: the alert flag is cleared, rows for this medication are
                    // removed and the adapter refreshed. A false result does nothing.
                    if ((Boolean) args[0]) {
                        Medication current = this.medication;
                        int i = 0;
                        current.setMedicationAlert(false);
                        HealowDatabase tracker = HealowDatabase.getInstance();
                        String patientStatus = this.medication.getPatient_status();
                        // When the patient status equals this decoded marker, the database call
                        // with this medication runs before the list is changed.
                        short key = (short) (MaskKey.value() ^ 0xfffff76d);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[index] = codec.encode(codec.decode(ch) - (key + key + index));
                            index++;
                        }
                        if (new String(codes, 0, index).equalsIgnoreCase(patientStatus)) {
                            tracker.dispatch(140362, this.medication);
                        }
                        // Removes rows of types 2, 3 or 4 whose guid matches this medication's,
                        // ignoring case; size and type are re-read on each pass because removal
                        // shrinks the list.
                        for (; i < ((List) MedicationsListFragment.dispatchStatic(165755, MedicationsListFragment.this)).size(); i++) {
                            int viewType = ((MedicationsAdapter) MedicationsListFragment.dispatchStatic(129634, MedicationsListFragment.this)).getItemViewType(i);
                            if (viewType == 3 || viewType == 2 || viewType == 4) {
                                Medication listed = (Medication) ((List) MedicationsListFragment.dispatchStatic(165755, MedicationsListFragment.this)).get(i);
                                if (this.medication.getGuid().equalsIgnoreCase(listed.getGuid())) {
                                    ((List) MedicationsListFragment.dispatchStatic(165755, MedicationsListFragment.this)).remove(i);
                                }
                            }
                        }
                        ((Boolean) tracker.dispatch(110521, this.medication)).booleanValue();
                        // The tab fragment's position value is read before the list refresh and
                        // passed back to it afterwards.
                        int position = (Integer) ((MedicationsTabFragment) MedicationsListFragment.dispatchStatic(55257, MedicationsListFragment.this)).dispatch(174255);
                        if ((List) MedicationsListFragment.dispatchStatic(165755, MedicationsListFragment.this) != null) {
                            ((MedicationsAdapter) MedicationsListFragment.dispatchStatic(129634, MedicationsListFragment.this)).notifyDataSetChanged();
                            ((MedicationsTabFragment) MedicationsListFragment.dispatchStatic(55257, MedicationsListFragment.this)).dispatch(110508, position);
                            Medication updated = this.medication;
                            if (updated != null) {
                                updated.releaseMemory();
                            }
                        }
                        // The confirmation depends on the button: the not-taking button reports
                        // the hidden list, the started-taking button reports my meds.
                        int clickedId = this.clickedViewId;
                        if (clickedId == R.id.tvLblMedicationsNotTaking) {
                            CommonUtilities.dispatchStatic(95652, MedicationsListFragment.this.getActivity(),
                                    (String) MedicationsListFragment.this.dispatch(163639, R.string.records_medication_added_to_hidden_meds));
                            break;
                        }
                        if (clickedId == R.id.tvLblMedicationsStartedTaking) {
                            CommonUtilities.dispatchStatic(95652, MedicationsListFragment.this.getActivity(),
                                    (String) MedicationsListFragment.this.dispatch(150889, R.string.records_medication_added_to_my_meds));
                        }
                    }
                    break;
                case 1398: {
                    View view = (View) args[0];
                    FragmentActivity fragmentActivity = MedicationsListFragment.this.getActivity();
                    // The id is saved before branching so the success callback can pick its
                    // message later.
                    switch (this.clickedViewId = view.getId()) {
                        case R.id.tvLblMedicationsNotTaking: {
                            // Not-taking: sets the patient status to a decoded marker, copies the
                            // access token held by the application under the medication's portal
                            // ApUid, and starts the sync behind a loading dialog.
                            Medication current = this.medication;
                            if (current != null) {
                                short key = (short) (BaseKey.value() ^ 0xffff83b0);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    codes[index] = codec.encode(key + key + index + codec.decode(ch));
                                    index++;
                                }
                                current.setPatient_status(new String(codes, 0, index));
                                this.medication.setAccessToken((String) ((HealowApplication) HealowApplication.dispatchStatic(148799)).getActivityRefs()
                                        .get(this.medication.getPortalApUid()));
                            }
                            new MedicationSyncTask(fragmentActivity, this.medication, this, DialogFactory.createLoadingDialog(fragmentActivity)).dispatch(159378, new Object[]{new Void[0]});
                            return null;
                        }
                        case R.id.tvLblMedicationsStartedTaking: {
                            // Started-taking does the same with a different status marker, but
                            // starts the sync only when the medication is non-null.
                            Medication current = this.medication;
                            if (current != null) {
                                current.setPatient_status(FoldDecoder.decode("", (short) (MaskKey.value() ^ 0xffff9c9e)));
                                this.medication.setAccessToken((String) ((HealowApplication) HealowApplication.dispatchStatic(148799)).getActivityRefs()
                                        .get(this.medication.getPortalApUid()));
                                new MedicationSyncTask(fragmentActivity, this.medication, this, DialogFactory.createLoadingDialog(fragmentActivity)).dispatch(51003, new Object[]{new Void[0]});
                            }
                            return null;
                        }
                        default:
                            return null;
                    }
                }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void report(String error) {
            route(170213, error);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return route(code, args);
        }

        @Override
        public void handle(Object data) {
            route(142866, data);
        }

        @Override
        public void onClick(View view) {
            route(173523, view);
        }
    }

    // Static entry point used to read and write this fragment's fields by code.
    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        switch (code % (0x711ae01c ^ BaseKey.value())) {
            case 4:
                ((MedicationsListFragment) args[0]).route(136010, (Bitmap) args[1]);
                break;
            case 5:
                result = ((MedicationsListFragment) args[0]).items;
                break;
            case 6: {
                MedicationsListFragment fragment = (MedicationsListFragment) args[0];
                Medication medication = (Medication) args[1];
                result = medication;
                fragment.medication = medication;
                break;
            }
            case 7:
                result = ((MedicationsListFragment) args[0]).medicationsTabFragment;
                break;
            case 8: {
                MedicationsListFragment fragment = (MedicationsListFragment) args[0];
                View view = (View) args[1];
                result = view;
                fragment.clickedImage = view;
                break;
            }
            case 9:
                result = ((MedicationsListFragment) args[0]).adapter;
                break;
            default:
                return null;
        }
        return result;
    }

    // Every fragment call is routed here by a numeric code.
    private Object route(int code, Object... args) {
        // Only the build case sets the result, returning the number of alert rows.
        Integer result = null;
        int routeCode = code % (0x711ae01c ^ BaseKey.value());
        switch (routeCode) {
            case 1: {
                // Builds the alert, scheduled, unscheduled and hidden sections for the given users.
                List currentUsers = (List) args[0];
                HealowDatabase instance = HealowDatabase.getInstance();
                List alertMedications = new ArrayList<>();
                List morningMedications = new ArrayList<>();
                List weeklyMedications = new ArrayList<>();
                List notTakingMedications = new ArrayList<>();
                List takingMedications = new ArrayList<>();
                // When this flag starts true, only the first portal user is loaded with the
                // refresh query and the flag is then cleared, so every later user uses the other
                // query.
                boolean isPullToRefresh = !(Boolean) medicationsTabFragment.dispatch(34003);
                for (LocalPortalUser aLocalPortalUser : (List<LocalPortalUser>) currentUsers) {
                    if (aLocalPortalUser == null) {
                        continue;
                    }
                    int healowUid = aLocalPortalUser.getHealowUid();
                    int portalUid = aLocalPortalUser.getPortalUid();
                    int portalApuId = aLocalPortalUser.getPortalApuId();
                    // Alert medications for this user are marked view type 5 and placed first in
                    // the final list.
                    List medicationAlerts = (List) instance.dispatch(197638, healowUid, portalUid, portalApuId, true);
                    for (Medication medication : (List<Medication>) medicationAlerts) {
                        medication.setViewType(5);
                    }
                    alertMedications.addAll(medicationAlerts);
                    Iterator iterator = ((List) instance.dispatch(129638, healowUid, portalUid, portalApuId, true)).iterator();
                    String myMedsStatus;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // The my-meds status marker is decoded on every pass, including the final
                        // one, so it is also set for the stored-medication loop below.
                        myMedsStatus = ShiftDecoder.decode("", (short) (MaskKey.value() ^ 0xffff85e7));
                        if (!hasNext) {
                            break;
                        }
                        Medication aMed = (Medication) iterator.next();
                        // Only medications whose change value matches one of two decoded markers
                        // are kept; the rest are skipped without being listed.
                        String changeValue = aMed.getChange_value();
                        short key = (short) (BaseKey.value() ^ 0xffffb5b1);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[index] = codec.encode(key + index + codec.decode(ch));
                            index++;
                        }
                        if (!new String(codes, 0, index).equalsIgnoreCase(changeValue)) {
                            short otherKey = (short) (MaskKey.value() ^ 0xffff82a1);
                            int[] otherCodes = new int["".length()];
                            CharCursor otherCursor = new CharCursor("");
                            int otherIndex = 0;
                            while (otherCursor.hasNext()) {
                                int ch = otherCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int value = codec.decode(ch);
                                short[] table = ShortTable.values;
                                otherCodes[otherIndex] = codec.encode((table[otherIndex % table.length] ^ otherKey + otherKey + otherIndex) + value);
                                otherIndex++;
                            }
                            if (!new String(otherCodes, 0, otherIndex).equalsIgnoreCase(changeValue)) {
                                continue;
                            }
                        }
                        // Stored reminders are attached before the medication is classified,
                        // because an empty reminder list decides view type 3.
                        List tempMedRem = (List) instance.dispatch(59514, aMed.getPrimaryId(), aMed.getGuid());
                        if (tempMedRem != null && !tempMedRem.isEmpty()) {
                            for (ReminderEntry r : (List<ReminderEntry>) tempMedRem) {
                                aMed.addReminder(r);
                            }
                        }
                        // Example: a my-meds medication with one DAILY reminder becomes type 2 in
                        // the daily group, one with no reminders becomes type 3, and one whose
                        // intake is neither DAILY nor WEEKLY gets type 2 but joins no group.
                        if (myMedsStatus.equalsIgnoreCase(aMed.getPatient_status())) {
                            if (aMed.getReminders().isEmpty()) {
                                aMed.setViewType(3);
                                notTakingMedications.add(aMed);
                                continue;
                            }
                            aMed.setViewType(2);
                            if (aMed.getReminderIntake() == MedicationReminderIntake.DAILY) {
                                morningMedications.add(aMed);
                                continue;
                            }
                            if (aMed.getReminderIntake() == MedicationReminderIntake.WEEKLY) {
                                weeklyMedications.add(aMed);
                            }
                            continue;
                        }
                        // Other statuses are listed as type 4 only when they match this second
                        // marker.
                        if (RotateDecoder.decode("", (short) (SaltKey.value() ^ 0x39bd), (short) (SaltKey.value() ^ 0x16fe))
                                .equalsIgnoreCase(aMed.getPatient_status())) {
                            aMed.setViewType(4);
                            takingMedications.add(aMed);
                        }
                    }
                    List storedMedications;
                    if (isPullToRefresh) {
                        storedMedications = (List) instance.dispatch(155147, healowUid, portalApuId, portalUid, true);
                        isPullToRefresh = false;
                    } else {
                        storedMedications = (List) instance.dispatch(76607, healowUid, portalApuId, portalUid, true);
                    }
                    // Stored medications use the same rule, except every status other than my-meds
                    // becomes type 4.
                    for (Medication med2 : (List<Medication>) storedMedications) {
                        if (myMedsStatus.equalsIgnoreCase(med2.getPatient_status())) {
                            if (med2.getReminders().isEmpty()) {
                                med2.setViewType(3);
                                notTakingMedications.add(med2);
                                continue;
                            }
                            med2.setViewType(2);
                            if (med2.getReminderIntake() == MedicationReminderIntake.DAILY) {
                                morningMedications.add(med2);
                                continue;
                            }
                            if (med2.getReminderIntake() == MedicationReminderIntake.WEEKLY) {
                                weeklyMedications.add(med2);
                            }
                            continue;
                        }
                        med2.setViewType(4);
                        takingMedications.add(med2);
                    }
                    // The settings check runs until one user's PortalSettings show either of two
                    // menu entries; a user whose settings show neither leaves the flag false and
                    // the loop moves on.
                    PortalSettings settings = (PortalSettings) instance.dispatch(180764, portalApuId);
                    if (!this.settingsCheckDone && settings != null) {
                        if (!settings.isMenuSettingsVisible(MaskDecoder.decode("", (short) (SaltKey.value() ^ 0x7e9e),
                                (short) (SaltKey.value() ^ 0x4ed9)))) {
                            short firstKey = (short) (BaseKey.value() ^ 0xffff84a9);
                            short secondKey = (short) (BaseKey.value() ^ 0xffff8d5a);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[index] = codec.encode(codec.decode(ch) - (firstKey + index) + secondKey);
                                index++;
                            }
                            if (!settings.isMenuSettingsVisible(new String(codes, 0, index))) {
                                continue;
                            }
                        }
                        this.settingsCheckDone = true;
                    }
                }
                // Assembly order: alerts, a "My meds" header when any scheduled or unscheduled row
                // exists, daily section and rows, weekly section and rows, unscheduled rows, then
                // a "Hidden meds" header with type 4 rows. Example: 1 alert, 2 daily, 1
                // unscheduled and 1 hidden give 8 rows: alert, header, daily section, 2 daily,
                // unscheduled, header, hidden.
                List tempMedication = new ArrayList<>();
                if (!morningMedications.isEmpty()) {
                    morningMedications.add(0, new MedicationListSectionItem((String) dispatch(131764, Integer.valueOf(R.string.general_daily)), 1));
                    tempMedication.addAll(morningMedications);
                }
                if (!weeklyMedications.isEmpty()) {
                    weeklyMedications.add(0, new MedicationListSectionItem((String) dispatch(127514, Integer.valueOf(R.string.general_weekly)), 1));
                    tempMedication.addAll(weeklyMedications);
                }
                this.items.clear();
                this.items.addAll(alertMedications);
                if (!tempMedication.isEmpty() || !notTakingMedications.isEmpty()) {
                    this.items.add(new SectionHeaderItem((String) dispatch(23389, Integer.valueOf(R.string.records_medication_my_meds))));
                }
                this.items.addAll(tempMedication);
                this.items.addAll(notTakingMedications);
                if (!takingMedications.isEmpty()) {
                    this.items.add(new SectionHeaderItem((String) dispatch(195514, Integer.valueOf(R.string.records_medication_hidden_meds))));
                    this.items.addAll(takingMedications);
                }
                // A fresh adapter is created on every build; it is attached only if the view has
                // already been created.
                MedicationsAdapter newAdapter = this.adapter = new MedicationsAdapter(this.inflater);
                ListView listView = this.listView;
                if (listView != null) {
                    listView.setAdapter(newAdapter);
                }
                // After the list is rebuilt the tab fragment is notified with true and one more
                // fragment code is dispatched.
                this.medicationsTabFragment.dispatch(210382, true);
                dispatch(133877);
                result = alertMedications.size();
                break;
            }
            case 2:
                // Applies only while the fragment is attached and no user's settings have passed.
                if (isAdded() && !this.settingsCheckDone) {
                    this.noDataText.setText((String) dispatch(121139, Integer.valueOf(R.string.records_medication_not_published)));
                }
                break;
            case 10: {
                // Uploads the new medication image and shows it in the list.
                Bitmap bitmapToProcess = (Bitmap) args[0];
                Map headers = new HashMap<>(3);
                short nameKey = (short) (SeedKey.value() ^ 0xffffc8b9);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.decode(ch);
                    short[] table = ShortTable.values;
                    codes[index] = codec.encode(value - (table[index % table.length] ^ nameKey + index));
                    index++;
                }
                headers.put(new String(codes, 0, index), OffsetDecoder.decode("", (short) (ShiftKey.value() ^ 0xffffcd6c)));
                String portalUid = String.valueOf(this.medication.getPortalUid());
                headers.put(XorDecoder.decode("", (short) (ShiftKey.value() ^ 0xffff9b77), (short) (ShiftKey.value() ^ 0xffffc5d8)), portalUid);
                String guidValue = String.valueOf(this.medication.getGuid());
                short guidKeyLow = (short) (OffsetKey.value() ^ 0x2809);
                short guidKeyHigh = (short) (OffsetKey.value() ^ 0x58c5);
                int[] guidCodes = new int["".length()];
                CharCursor guidCursor = new CharCursor("");
                int guidIndex = 0;
                while (guidCursor.hasNext()) {
                    int ch = guidCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    guidCodes[guidIndex] = codec.encode(guidKeyLow + guidIndex + codec.decode(ch) + guidKeyHigh);
                    guidIndex++;
                }
                headers.put(new String(guidCodes, 0, guidIndex), guidValue);
                Bitmap bitmap;
                // Patient-entered medications are only processed locally; others go through
                // processBitmap, which posts to the portal URL plus a decoded path with
                // ImageUpdateCallback reporting failures, and writes to a file named from the
                // current time in milliseconds plus a decoded suffix.
                if (this.medication.isPatient_entered()) {
                    bitmap = (Bitmap) CommonUtilities.dispatchStatic(174332, bitmapToProcess);
                } else {
                    ImageUpdateCallback callback = new ImageUpdateCallback(this);
                    HealowApplication application = HealowApplication.getInstance();
                    StringBuilder builder = new StringBuilder().append(System.currentTimeMillis());
                    short suffixKey = (short) (SaltKey.value() ^ 0x55d8);
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixIndex = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        suffixCodes[suffixIndex] = codec.encode(codec.decode(ch) - (suffixKey + suffixIndex));
                        suffixIndex++;
                    }
                    File imgFile = (File) StorageHelper.dispatchStatic(91381, application, builder.append(new String(suffixCodes, 0, suffixIndex)).toString());
                    bitmap = CommonUtilities.processBitmap(getActivity(), null, callback, bitmapToProcess,
                            this.medication.getPortalUrl() + SwapDecoder.decode("", (short) (TweakKey.value() ^ 0xfffff6ba)), headers, imgFile);
                }
                // A null bitmap leaves the pending medication set and the list unchanged.
                if (bitmap != null) {
                    ((Medication) this.items.get(this.medication.getPositionInList())).getMedicationImage().setBitmap(bitmap);
                    this.adapter.notifyDataSetChanged();
                    this.medicationsTabFragment.dispatch(44631, false);
                    HealowDatabase tracker = HealowDatabase.getInstance();
                    long primaryId = this.medication.getPrimaryId();
                    int healowUid = this.medication.getHealowUid();
                    String guid = this.medication.getGuid();
                    // The bitmap is saved under primary id, healow uid and guid, then the pending
                    // medication is cleared so a later result cannot reuse it.
                    tracker.dispatch(123268, primaryId, healowUid, guid, bitmap);
                    this.medication = null;
                }
                break;
            }
            case 19:
                // Teardown releases each medication's memory and empties the list only when an
                // adapter exists, then calls super.onDestroy in every case.
                if (this.adapter != null) {
                    List list = this.items;
                    if (list != null && !list.isEmpty()) {
                        for (ListItem listItem : (List<ListItem>) list) {
                            if (listItem instanceof Medication) {
                                ((Medication) listItem).releaseMemory();
                            }
                        }
                        this.items.clear();
                        this.adapter.notifyDataSetInvalidated();
                    }
                }
                super.onDestroy();
                break;
            case 59: {
                int requestCode = (Integer) args[0];
                String[] permissions = (String[]) args[1];
                int[] grantResults = (int[]) args[2];
                // Request code 104 matches the one passed from the photo tap.
                if (requestCode == 104) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        // A single grant result of 0 (PackageManager.PERMISSION_GRANTED) replays
                        // the stored tap; any other result shows the camera-access message.
                        if (grantResults.length == 1 && grantResults[0] == 0) {
                            View clickedImage = this.clickedImage;
                            if (clickedImage != null) {
                                clickedImage.performClick();
                            }
                            break;
                        }
                        CommonUtilities.showMessage(activity,
                                (String) dispatch(167889, R.string.records_medication_allow_app_to_access_camera));
                    }
                }
                break;
            }
            case 1202: {
                Bitmap bitmapToProcess = (Bitmap) args[0];
                if (bitmapToProcess != null) {
                    // Bitmap results are moved to the UI thread through BitmapLoadTask; null
                    // bitmaps are dropped.
                    getActivity().runOnUiThread(new BitmapLoadTask(this, bitmapToProcess));
                }
                break;
            }
            case 1463: {
                AdapterView aAdapterView = (AdapterView) args[0];
                View aView = (View) args[1];
                int aPosition = (Integer) args[2];
                ((Long) args[3]).longValue();
                // Only medication rows (types 2, 3 and 4) open the editor; alert and header rows
                // ignore taps.
                int viewType = this.adapter.getItemViewType(aPosition);
                if (viewType != 2 && viewType != 3 && viewType != 4) {
                    break;
                }
                Object item = aAdapterView.getItemAtPosition(aPosition);
                if (item instanceof Medication) {
                    FragmentActivity fragmentActivity = getActivity();
                    if (fragmentActivity != null) {
                        // The medication is handed over through the application object, and the
                        // editor is started from the tab fragment with request code 3 so that
                        // fragment receives the result.
                        HealowApplication.getInstance().setMedication((Medication) item);
                        Intent intent = new Intent(fragmentActivity, MedicationsEditActivity.class);
                        fragmentActivity.startActivityFromFragment(this.medicationsTabFragment, intent, 3);
                    }
                }
                break;
            }
            default:
                // Unmatched codes go to ApplicationFragment.dispatch with the remainder, not the
                // original code.
                return super.dispatch(routeCode, args);
        }
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The llnodata view becomes the list's empty view, so it shows whenever the row list is
        // empty.
        View view = inflater.inflate(R.layout.medications_my_meds, null, false);
        this.listView = (ListView) view.findViewById(R.id.listMyMeds);
        this.noDataText = (TextView) view.findViewById(R.id.tvLblNoData);
        this.noDataText.setText((String) dispatch(180639, Integer.valueOf(R.string.records_medication_you_do_not_have_any_active)));
        this.noDataImage = (ImageView) view.findViewById(R.id.imgnodata);
        this.listView.setOnItemClickListener(this);
        this.listView.setEmptyView(view.findViewById(R.id.llnodata));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be a MedicationsTabFragment, or this cast fails; both fields are needed
        // before the first build.
        this.medicationsTabFragment = (MedicationsTabFragment) getParentFragment();
        this.inflater = (LayoutInflater) getActivity().getSystemService(LayoutInflater.class);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    @Override
    public void onItemClick(AdapterView<?> aAdapterView, View aView, int aPosition, long aId) {
        route(126838, aAdapterView, aView, aPosition, aId);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy is called inside route, so this override must keep routing there.
        route(161519);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        route(17059, requestCode, permissions, grantResults);
    }
}
