/*
 * Shows an insurance-details tab where the user views and edits a policy name, a policy number and
 * an expiry date. A static factory copies those three values from a profile response into the
 * fragment's arguments, and onCreateView reads them back to prefill two edit fields and a
 * formatted expiry-date label. Tapping that label opens a date picker seeded from the stored date,
 * and the chosen date is formatted back into the label. Internal operations run through
 * integer-coded dispatch methods whose selector is the order value reduced modulo a
 * runtime-derived number. Argument keys and date formats are rebuilt at runtime from encoded text,
 * so the factory and onCreateView must derive identical keys or the fields stay unfilled.
 */
package com.cynelix.healow.authentication;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.reflect.AndroidUtil;
import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import app.reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.Randomizer;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedProvider;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShiftCodec;
import app.reflect.ShortTable;
import app.reflect.StringCodec;
import app.reflect.TextCodec;
import app.reflect.XorCodec;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.InsuranceDetails;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.Calendar;
import java.util.GregorianCalendar;

import unnamed.ApplicationFragment;
import unnamed.DateUtils;
import unnamed.DatePickerListener;
import unnamed.DialogFactory2;

/**
 * Implements the click listener itself so the expiry-date label can register this fragment
 * directly as its listener.
 */
public class InsuranceInformationFragment extends ApplicationFragment implements View.OnClickListener {

    /**
     * Static entry point that selects its branch from order modulo a runtime value; any selector
     * without a matching case returns null.
     */
    public static Object handleFactory(int order, Object... vars) {
        switch (order % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2: {
                // Date-set branch: unpacks the picker and its year, month and day, and passes them
                // to the instance's handleAction so formatting happens where the fragment's view
                // is reachable.
                InsuranceInformationFragment inst = (InsuranceInformationFragment) vars[0];
                DatePicker v = (DatePicker) vars[1];
                int year = (int) vars[2];
                int monthOfYear = (int) vars[3];
                int dayOfMonth = (int) vars[4];

                inst.handleAction(0xd7d6, v, year, monthOfYear, dayOfMonth);
                return null;
            }
            case 3: {
                Context context = (Context) vars[0];
                HealowUserProfileResponse response = (HealowUserProfileResponse) vars[1];
                // May be null when the profile carries no insurance data, which the later branch
                // covers by writing empty strings for all three keys.
                InsuranceDetails insuranceDetails = response.getIns_details();

                Bundle bundle = new Bundle();
                // Each key is decoded from encoded text with a runtime-derived seed, so each
                // depends on the seed providers returning the expected values.
                String expiryDateKey = ReflectionHelper2.decodeName("", (short) (MersenneRandom.randomInt() ^ 0xffffb3c2));

                // Bundle key for the policy number
                short base = (short) (SeedProvider.seedValue() ^ 0x5489);
                short step = (short) (SeedProvider.seedValue() ^ 0x32bc);
                int[] chars = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int index = 0;
                // Walks the source text one code point at a time; Codec2 picks a codec for each
                // code point, and the index-dependent term from ShortTable, step and base shifts
                // each offset before it is decoded back.
                while (charCursor.hasMore()) {
                    int codePoint = charCursor.nextChar();
                    Codec2 codec = Codec2.select(codePoint);
                    int offset = codec.offset(codePoint);
                    short[] table = ShortTable.values;
                    chars[index] = codec.decode(offset - (table[index % table.length] ^ index * step + base));
                    index++;
                }
                // Only the first index entries are used, which is the number of code points
                // actually produced by the loop.
                String policyNumberKey = new String(chars, 0, index);
                String policyNameKey = IntegrityScanner.decodeName("", (short) (KeyProvider.keyValue() ^ 0xffff895a));

                if (insuranceDetails != null) {
                    String policyName = insuranceDetails.getIns_name();
                    String def = ReflectionHelper.decryptString("", (short) (SeedTable.nextPosition() ^ 0xffffb647));
                    // The decoded default string is compared case-insensitively, and a match is
                    // stored as an empty string, so the edit field starts blank instead of showing
                    // that placeholder.
                    if (!def.equalsIgnoreCase(policyName)) {
                        bundle.putString(policyNameKey, insuranceDetails.getIns_name());
                    } else {
                        bundle.putString(policyNameKey, "");
                    }
                    if (!def.equalsIgnoreCase(insuranceDetails.getIns_subscriber_no())) {
                        bundle.putString(policyNumberKey, insuranceDetails.getIns_subscriber_no());
                    } else {
                        bundle.putString(policyNumberKey, "");
                    }
                    // The end date is stored without the placeholder check applied to name and
                    // number; onCreateView filters it before formatting instead.
                    bundle.putString(expiryDateKey, insuranceDetails.getIns_end_date());
                } else {
                    bundle.putString(policyNameKey, "");
                    bundle.putString(policyNumberKey, "");
                    bundle.putString(expiryDateKey, "");
                }
                // Fragment.instantiate attaches the bundle as arguments, so getArguments later
                // returns exactly these three entries.
                InsuranceInformationFragment inst = (InsuranceInformationFragment) Fragment.instantiate(context, InsuranceInformationFragment.class.getName(), bundle);
                return inst;
            }
        }
        return null;
    }

    /**
     * Instance-side dispatcher shared by dispatch, onClick and the date callback; cases it does
     * not handle go to the parent's dispatch.
     */
    private Object handleAction(int order, Object... vars) {
        // The reduced selector, not the raw order, is what the parent dispatch receives on
        // fall-through.
        int action = order % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (action) {
            case 4: {
                DatePicker picker = (DatePicker) vars[0];
                int year = (int) vars[1];
                int monthOfYear = (int) vars[2];
                int dayOfMonth = (int) vars[3];
                // Calendar months are zero-based like DatePicker's, so monthOfYear 0 lands on
                // January with no adjustment.
                Calendar cal = new GregorianCalendar();
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // getView is null once the view is gone, so a late picker callback updates nothing
                // instead of failing.
                View v = getView();
                if (v != null) {
                    // Formats the chosen date with a pattern decoded at runtime and writes it to
                    // the same label the user tapped.
                    String formattedDate = (String) DateUtils.dispatch(174252, cal,
                            AndroidUtil.decodeString("", (short) (Seeds.seedInt() ^ 0x28e4)));
                    TextView tv_expiryDate = (TextView) v.findViewById(R.id.expiry_date);
                    tv_expiryDate.setText(formattedDate);
                }
                return null;
            }
            // Click branch; only the expiry-date label reacts, and clicks on any other view return
            // null.
            case 1398: {
                View view = ((View) vars[0]);
                if (view.getId() == R.id.expiry_date) {
                    DatePickerListener listener = new DatePickerListener(this);
                    // Parses the stored argument date with a decoded pattern; a null result means
                    // no usable stored date.
                    Calendar cal = (Calendar) DateUtils.dispatch(68021,
                            getArguments().getString(XorCodec.decode("", (short) (Seeds.seedInt() ^ 0x7328), (short) (Seeds.seedInt() ^ 0x3fcd))),
                            ShiftCodec.decode("", (short) (Randomizer.randomInt() ^ 0xffffef7c), (short) (Randomizer.randomInt() ^ 0xffffb12b)));
                    // Falls back to a new GregorianCalendar, so the picker opens on the current
                    // date when nothing could be parsed.
                    Calendar currentCalendar = cal == null ? new GregorianCalendar() : cal;
                    // The listener wraps this fragment, which routes the picked date back into the
                    // date-set path.
                    DatePickerDialog dialogFromDate = (DatePickerDialog) DialogFactory2.createDialog(82877, getActivity(), listener, currentCalendar);
                    CommonUtilities.dispatch(8517, getActivity(), dialogFromDate);
                }
                return null;
            }
        }
        // Forwards unhandled selectors, which is how the label-text lookups in onCreateView get
        // their strings.
        return super.dispatch(action, vars);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's root layout parameters are not applied from
        // the container.
        View v = inflater.inflate(R.layout.insurance_information_tab, null);

        TextView tvExpiryDate = (TextView) v.findViewById(R.id.tvLblExpiryDate);
        TextView tvPolicyNumber = (TextView) v.findViewById(R.id.tvLblPolicyNumber);
        TextView tvPolicyName = (TextView) v.findViewById(R.id.tvLblPolicyName);
        // Label texts come from dispatch with a string resource id; their selectors match neither
        // local case and fall through to the parent.
        tvPolicyName.setText((String) dispatch(17014, R.string.general_policy_name));
        tvPolicyNumber.setText((String) dispatch(106264, R.string.general_policy_number));
        tvExpiryDate.setText((String) dispatch(76514, R.string.general_expiry_date));

        Bundle bundle = getArguments();
        // The host activity's intent is handed to each text watcher together with that field's
        // key.
        Intent intent = getActivity().getIntent();
        EditText etPolicyName = (EditText) v.findViewById(R.id.policy_name);

        // Bundle key for the policy name
        short nameBase = (short) (MersenneRandom.randomInt() ^ 0xffffb0cb);
        short nameStep = (short) (MersenneRandom.randomInt() ^ 0xffffcc83);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        // Rebuilds the policy-name key with its own per-index formula; it must yield the same
        // string the factory wrote or getString returns null.
        while (charCursor.hasMore()) {
            int codePoint = charCursor.nextChar();
            Codec2 codec = Codec2.select(codePoint);
            chars[index] = codec.decode((index * nameStep ^ nameBase) + codec.offset(codePoint));
            index++;
        }
        String policyNameKey = new String(chars, 0, index);
        // The watcher is attached before setText, so it also observes the prefilled value, not
        // only user edits.
        etPolicyName.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, policyNameKey));
        etPolicyName.setText(bundle.getString(policyNameKey));

        EditText etPolicyNumber = (EditText) v.findViewById(R.id.policy_number);

        // Bundle key for the policy number
        short numberBase = (short) (Randomizer.randomInt() ^ 0xffffe4dd);
        short numberShift = (short) (Randomizer.randomInt() ^ 0xffff8249);
        chars = new int["".length()];
        charCursor = new CharCursor("");
        index = 0;
        while (charCursor.hasMore()) {
            int codePoint = charCursor.nextChar();
            Codec2 codec = Codec2.select(codePoint);
            // Each code point's offset is shifted by numberBase plus numberShift plus its index
            // before decoding.
            chars[index] = codec.decode(numberBase + index + codec.offset(codePoint) + numberShift);
            index++;
        }
        String policyNumberKey = new String(chars, 0, index);
        etPolicyNumber.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, policyNumberKey));
        etPolicyNumber.setText(bundle.getString(policyNumberKey));

        TextView tvExpiryDate2 = (TextView) v.findViewById(R.id.expiry_date);

        // Bundle key for the expiry date
        short dateBase = (short) (KeyProvider.keyValue() ^ 0xffff8863);
        chars = new int["".length()];
        charCursor = new CharCursor("");
        index = 0;
        while (charCursor.hasMore()) {
            int codePoint = charCursor.nextChar();
            Codec2 codec = Codec2.select(codePoint);
            // The date key subtracts dateBase plus the index from each offset.
            chars[index] = codec.decode(codec.offset(codePoint) - (dateBase + index));
            index++;
        }
        String expiryDateKey = new String(chars, 0, index);
        String expiryDate = bundle.getString(expiryDateKey);
        // Formats the stored date only when it differs from two decoded placeholder strings;
        // otherwise the label keeps its layout text.
        if (!StringCodec.decode("", (short) (MersenneRandom.randomInt() ^ 0xffff8d36)).equals(expiryDate)) {
            short emptyBase = (short) (SeedTable.nextPosition() ^ 0xffff9dee);
            chars = new int["".length()];
            charCursor = new CharCursor("");
            index = 0;
            while (charCursor.hasMore()) {
                int codePoint = charCursor.nextChar();
                Codec2 codec = Codec2.select(codePoint);
                chars[index] = codec.decode(emptyBase + emptyBase + emptyBase + index + codec.offset(codePoint));
                index++;
            }
            // Reads the argument again under the same key, so both checks test the same stored
            // value.
            if (!(new String(chars, 0, index)).equals(bundle.getString(expiryDateKey))) {
                String storedDate = bundle.getString(expiryDateKey);
                short formatBase = (short) (SeedTable.nextPosition() ^ 0xffffdf7f);
                chars = new int["".length()];
                charCursor = new CharCursor("");
                index = 0;
                while (charCursor.hasMore()) {
                    int codePoint = charCursor.nextChar();
                    Codec2 codec = Codec2.select(codePoint);
                    chars[index] = codec.decode(formatBase + index + codec.offset(codePoint));
                    index++;
                }
                // Converts the stored date between two decoded formats and shows the result in the
                // label.
                tvExpiryDate2.setText((String) DateUtils.dispatch(116889, storedDate, new String(chars, 0, index),
                        TextCodec.decode("", (short) (SeedTable.nextPosition() ^ 0xffffb5ce))));
            }
        }
        // Registered after the text is set so the label opens the picker when tapped.
        tvExpiryDate2.setOnClickListener(this);
        return v;
    }

    @Override
    public Object dispatch(int order, Object... vars) {
        // Every coded call on this fragment, including the parent's own, lands in handleAction
        // first.
        return handleAction(order, vars);
    }

    @Override
    public void onClick(View v) {
        // Sends the clicked view through handleAction, where only the expiry-date label is acted
        // on.
        handleAction(12023, v);
    }
}
