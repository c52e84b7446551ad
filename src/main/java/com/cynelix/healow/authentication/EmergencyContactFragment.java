/*
 * Shows an emergency-contact form and builds instances of it from a user profile. Case 4 of the
 * static dispatcher reads the profile's emergency contact, decodes eight argument keys at runtime,
 * and stores each contact field (or an empty string) in the new fragment's arguments. onCreateView
 * decodes matching keys, fills each input from those arguments, and attaches a watcher tied to the
 * host activity's Intent and that key. Both dispatchers pick a case from an integer code reduced
 * modulo a mask-derived value. Case 6 of the private dispatcher shows a single-choice state
 * dialog, and static case 3 routes to it.
 */
package com.cynelix.healow.authentication;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.EmergencyContactDetails;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import codec.AddressMask;
import codec.CharCodec;
import codec.CharCursor;
import codec.CityDecoder;
import codec.DispatchMask;
import codec.FieldDecoder;
import codec.FirstNameDecoder;
import codec.LastNameDecoder;
import codec.LastNameMask;
import codec.PhoneMask;
import codec.SecondAddressDecoder;
import codec.SecondAddressMask;
import app.reflect.ShortTable;
import codec.StateMask;
import codec.ZipDecoder;
import codec.ZipMask;

import unnamed.ApplicationFragment;
import unnamed.AuthClickListener;
import unnamed.DialogFactory;
import unnamed.LabelClickListener;
import unnamed.PhoneTextWatcher;
import unnamed.SingleChoiceDialog;

/**
 * Fragment for the emergency contact form; its arguments bundle carries the field values under
 * decoded keys.
 */
public class EmergencyContactFragment extends ApplicationFragment {
    /**
     * Inflates the form and sets the eight labels from string resources through dispatch. Then,
     * for each input, it decodes the argument key, registers an ExtraTextWatcher bound to the
     * activity Intent and that key, and loads the field's text from the arguments. The watcher is
     * added before setText, so it also sees the value loaded from the arguments.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with a null parent, so no container layout params are applied and the view is
        // not attached here; the returned view is attached by the fragment manager.
        View view = layoutInflater.inflate(R.layout.emergency_contact_tab, null);

        TextView phoneTextView = (TextView) view.findViewById(R.id.tvLblPhone);
        // Each label's text comes from dispatch with a numeric code and a string resource id, and
        // the result is cast to String, so the handler for that code must return one.
        phoneTextView.setText((String) dispatch(44639, R.string.general_phone));

        TextView zipTextView = (TextView) view.findViewById(R.id.tvLblZipCode);
        zipTextView.setText((String) dispatch(184889, R.string.open_access_zip));

        TextView stateTextView = (TextView) view.findViewById(R.id.tvLblState);
        stateTextView.setText((String) dispatch(110514, R.string.general_state));

        TextView cityTextView = (TextView) view.findViewById(R.id.tvLblCity);
        cityTextView.setText((String) dispatch(157264, R.string.general_city));

        TextView address2TextView = (TextView) view.findViewById(R.id.tvLblAddress2);
        address2TextView.setText((String) dispatch(59514, R.string.general_address_2));

        TextView address1TextView = (TextView) view.findViewById(R.id.tvLblAddress1);
        address1TextView.setText((String) dispatch(82889, R.string.general_address_1));

        TextView lastNameTextView = (TextView) view.findViewById(R.id.tvLblLastName);
        lastNameTextView.setText((String) dispatch(182764, R.string.general_last_name));

        TextView firstNameTextView = (TextView) view.findViewById(R.id.tvLblFirstName);
        firstNameTextView.setText((String) dispatch(68014, R.string.general_first_name));

        BaseBundle args = getArguments();
        Intent intent = getActivity().getIntent();

        // Argument keys are stored encoded and decoded at runtime
        final EditText firstNameEditText = (EditText) view.findViewById(R.id.first_name);
        // Both shorts are the mask XOR a constant, truncated to 16 bits. The loop subtracts (seed
        // + i) from each character's code and adds offset, so at i = 2 the net shift is offset -
        // seed - 2.
        short firstNameSeed = (short) (StateMask.get() ^ 0xffff9bf8);
        short firstNameOffset = (short) (StateMask.get() ^ 0xffffa4b3);
        // The buffer is sized to the encoded literal's char count, and only the filled prefix [0,
        // length) becomes the key string.
        int[] firstNameChars = new int["".length()];
        CharCursor firstNameCursor = new CharCursor("");
        int firstNameLength = 0;
        while (firstNameCursor.hasNext()) {
            int ch = firstNameCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            firstNameChars[firstNameLength] = codec.fromCode(codec.toCode(ch) - (firstNameSeed + firstNameLength) + firstNameOffset);
            firstNameLength++;
        }
        String fName = new String(firstNameChars, 0, firstNameLength);
        // The key decoded here must equal the one static case 4 used when filling the bundle, or
        // getString finds nothing for this field.
        firstNameEditText.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, fName));
        firstNameEditText.setText(args.getString(fName));

        final EditText lastNameEditText = (EditText) view.findViewById(R.id.last_name);
        short lastNameSeed = (short) (LastNameMask.get() ^ 0x7259);
        short lastNameFactor = (short) (LastNameMask.get() ^ 0x31d7);
        int[] lastNameChars = new int["".length()];
        CharCursor lastNameCursor = new CharCursor("");
        int lastNameLength = 0;
        while (lastNameCursor.hasNext()) {
            int ch = lastNameCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Multiplication binds tighter than XOR, so the shift is (i * factor) ^ seed. Position
            // 0 is shifted by seed alone, and position 1 by factor ^ seed.
            lastNameChars[lastNameLength] = codec.fromCode(codec.toCode(ch) - (lastNameLength * lastNameFactor ^ lastNameSeed));
            lastNameLength++;
        }
        String lName = new String(lastNameChars, 0, lastNameLength);
        lastNameEditText.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, lName));
        lastNameEditText.setText(args.getString(lName));

        final EditText address1EditText = (EditText) view.findViewById(R.id.address_1);
        short address1Seed = (short) (LastNameMask.get() ^ 0x68b2);
        short address1Offset = (short) (LastNameMask.get() ^ 0x5af0);
        int[] address1Chars = new int["".length()];
        CharCursor address1Cursor = new CharCursor("");
        int address1Length = 0;
        while (address1Cursor.hasNext()) {
            int ch = address1Cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Here the shift is seed + i - offset added to the code, growing by one per position
            // instead of shrinking.
            address1Chars[address1Length] = codec.fromCode(address1Seed + address1Length + codec.toCode(ch) - address1Offset);
            address1Length++;
        }
        String address1 = new String(address1Chars, 0, address1Length);
        address1EditText.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, address1));
        address1EditText.setText(args.getString(address1));

        final TextView address2TextView2 = (EditText) view.findViewById(R.id.address_2);
        // The second-address and city keys come from shared decoder helpers given one mask-derived
        // short, instead of an inline loop.
        String address2 = FieldDecoder.decodeSecondAddress("", (short) (StateMask.get() ^ 0xffffd4b7));
        address2TextView2.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, address2));
        address2TextView2.setText(args.getString(address2));

        final TextView cityTextView2 = (EditText) view.findViewById(R.id.city);
        String city = FieldDecoder.decodeCity("", (short) (LastNameMask.get() ^ 0x5704));
        cityTextView2.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, city));
        cityTextView2.setText(args.getString(city));

        final TextView stateTextView2 = (TextView) view.findViewById(R.id.state);
        short stateOffset = (short) (SecondAddressMask.get() ^ 0xffff9917);
        short stateFactor = (short) (SecondAddressMask.get() ^ 0xffffeb55);
        int[] stateChars = new int["".length()];
        CharCursor stateCursor = new CharCursor("");
        int stateLength = 0;
        while (stateCursor.hasNext()) {
            int ch = stateCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = ShortTable.values;
            // Because + binds before ^, the shift is table[i % len] ^ (i * factor + offset). The
            // modulo cycles through ShortTable.values, so keys longer than the table reuse its
            // entries from the start.
            stateChars[stateLength] = codec.fromCode(code - (table[stateLength % table.length] ^ stateLength * stateFactor + stateOffset));
            stateLength++;
        }
        String state = new String(stateChars, 0, stateLength);
        stateTextView2.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, state));
        stateTextView2.setText(args.getString(state));
        // A click on the state field goes through an AuthClickListener holding this fragment and a
        // LabelClickListener wrapping the same view.
        LabelClickListener userSelectedLabel = new LabelClickListener(stateTextView2);
        AuthClickListener stateSelectListener = new AuthClickListener(this, userSelectedLabel);
        stateTextView2.setOnClickListener(stateSelectListener);

        final EditText zipEditText = (EditText) view.findViewById(R.id.zip);
        String zip = ZipDecoder.decode("", (short) (ZipMask.get() ^ 0x74a5));
        zipEditText.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, zip));
        zipEditText.setText(args.getString(zip));

        final EditText phoneEditText = (EditText) view.findViewById(R.id.phone);
        short phoneSeed = (short) (StateMask.get() ^ 0xffff9c92);
        int[] phoneChars = new int["".length()];
        CharCursor phoneCursor = new CharCursor("");
        int phoneLength = 0;
        while (phoneCursor.hasNext()) {
            int ch = phoneCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = ShortTable.values;
            // Because + binds before ^, the shift is table[i % len] ^ (seed + i), subtracted from
            // the code.
            phoneChars[phoneLength] = codec.fromCode(code - (table[phoneLength % table.length] ^ phoneSeed + phoneLength));
            phoneLength++;
        }
        String phone = new String(phoneChars, 0, phoneLength);
        phoneEditText.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, phone));
        // The stored phone passes through CommonUtilities.dispatch before display. The
        // PhoneTextWatcher is added after setText, so unlike the ExtraTextWatcher above it does
        // not react to this initial value.
        phoneEditText.setText((String) CommonUtilities.dispatch(82975, args.getString(phone)));
        phoneEditText.addTextChangedListener(new PhoneTextWatcher(phoneEditText));
        return view;

    }

    /**
     * Public entry point for instance actions; every call goes through dispatchPrivate.
     */
    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchPrivate(action, args);
    }

    // Handles instance actions by code and passes the rest to the superclass
    private Object dispatchPrivate(int action, Object... args) {
        // The code is reduced modulo a mask-derived divisor before the switch, so different raw
        // codes can reach the same case. Unhandled codes go to the superclass with the reduced
        // value, not the original.
        int actionCode = action % (0x711ae01c ^ DispatchMask.get());
        switch (actionCode) {
            case 6:
                // Case 6 expects args[0] to be the listener for the chosen state and args[1] a
                // View.
                SingleChoiceDialog.OnItemChosenListener stateUserSelectedListener = (SingleChoiceDialog.OnItemChosenListener) args[0];
                View view = (View) args[1];
                String selected = (String) dispatch(34014, R.string.open_access_select_state);
                // Builds the dialog with the localized title, the DemographicsActivity.states
                // list, -1 and the listener, then hands it with the activity to
                // CommonUtilities.dispatch. The case returns null to the caller.
                Dialog dialog = (Dialog) DialogFactory.createDialog(199752, getActivity(), selected, DemographicsActivity.states,
                        -1, stateUserSelectedListener);
                CommonUtilities.dispatch(8517, getActivity(), dialog);
                return null;
        }
        return super.dispatch(actionCode, args);
    }

    // Handles static actions by code
    public static Object dispatchStatic(int action, Object... args) {
        // Uses the same modulo reduction as dispatchPrivate. Cases that break or run to the end
        // return null; only case 4 returns an object.
        switch (action % (0x711ae01c ^ DispatchMask.get())) {
            case 2:
                TextView tv = (TextView) args[0];
                int textID = (Integer) args[1];
                Object state = args[2];
                View view = (View) args[3];
                // Case 2 re-dispatches the same four arguments (text view, text id, value, view)
                // under another raw code, whose reduced case decides what happens.
                dispatchStatic(34005, tv, textID, state, view);
                break;
            case 3:
                // Case 3 lets static callers reach a fragment's private handler: args[0] is the
                // fragment, and the listener and view are forwarded with a fixed raw code.
                EmergencyContactFragment demoTab = (EmergencyContactFragment) args[0];
                SingleChoiceDialog.OnItemChosenListener stateUserSelectedListener = (SingleChoiceDialog.OnItemChosenListener) args[1];
                View view1 = (View) args[2];
                demoTab.dispatchPrivate(195506, stateUserSelectedListener, view1);
                break;
            case 4:
                Context context = (Context) args[0];
                HealowUserProfileResponse userProfile = (HealowUserProfileResponse) args[1];
                // Case 4 takes a Context and a profile response. The profile must be non-null,
                // while a null emergency contact is allowed and handled below.
                EmergencyContactDetails contact = userProfile.getEmergency_contact();
                Bundle bundle = new Bundle();
                // Argument keys are stored encoded and decoded at runtime
                short phoneSeed = (short) (PhoneMask.get() ^ 0xffffb528);
                short phoneOffset = (short) (PhoneMask.get() ^ 0xffffc3be);
                int[] phoneChars = new int["".length()];
                CharCursor phoneCursor = new CharCursor("");
                int phoneLength = 0;
                while (phoneCursor.hasNext()) {
                    int ch = phoneCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    phoneChars[phoneLength] = codec.fromCode(phoneSeed + phoneLength + codec.toCode(ch) + phoneOffset);
                    phoneLength++;
                }
                String phoneKey = new String(phoneChars, 0, phoneLength);
                short zipSeed = (short) (AddressMask.get() ^ 0xffffb3e3);
                int[] zipChars = new int["".length()];
                CharCursor zipCursor = new CharCursor("");
                int zipLength = 0;
                while (zipCursor.hasNext()) {
                    int ch = zipCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // For the zip key, each code drops by seed + i, so position 0 loses seed and
                    // position 4 loses seed + 4.
                    zipChars[zipLength] = codec.fromCode(codec.toCode(ch) - (zipSeed + zipLength));
                    zipLength++;
                }
                String zipKey = new String(zipChars, 0, zipLength);
                short stateSeed = (short) (StateMask.get() ^ 0xffffd13d);
                int[] stateChars = new int["".length()];
                CharCursor stateCursor = new CharCursor("");
                int stateLength = 0;
                while (stateCursor.hasNext()) {
                    int ch = stateCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // For the state key the shift is seed ^ i, so across positions it differs from
                    // seed only in the low bits that i sets.
                    stateChars[stateLength] = codec.fromCode(codec.toCode(ch) - (stateSeed ^ stateLength));
                    stateLength++;
                }
                String stateKey = new String(stateChars, 0, stateLength);
                String cityKey = CityDecoder.decode("", (short) (DispatchMask.get() ^ 0xffffa7f9));
                String addressKey2 = SecondAddressDecoder.decode("",
                        (short) (SecondAddressMask.get() ^ 0xfffffa71));
                short addressSeed = (short) (AddressMask.get() ^ 0xffffc9fc);
                int[] addressChars = new int["".length()];
                CharCursor addressCursor = new CharCursor("");
                int addressLength = 0;
                while (addressCursor.hasNext()) {
                    int ch = addressCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    // Because + binds before ^, the shift is table[i % len] ^ (2 * seed + i),
                    // added to the code.
                    addressChars[addressLength] = codec.fromCode((table[addressLength % table.length] ^ addressSeed + addressSeed + addressLength) + code);
                    addressLength++;
                }
                String addressKey1 = new String(addressChars, 0, addressLength);
                String lastNameKey = LastNameDecoder.decode("", (short) (DispatchMask.get() ^ 0xfffff48d),
                        (short) (DispatchMask.get() ^ 0xffff8f1e));
                String firstNameKey = FirstNameDecoder.decode("", (short) (SecondAddressMask.get() ^ 0xffffaa2c),
                        (short) (SecondAddressMask.get() ^ 0xfffffb7c));
                // With a contact present, each getter's value is stored under its key; putString
                // also accepts null values.
                if (contact != null) {
                    bundle.putString(firstNameKey, contact.getFirst_name());
                    bundle.putString(lastNameKey, contact.getLast_name());
                    bundle.putString(addressKey1, contact.getAddress());
                    bundle.putString(addressKey2, contact.getAddress2());
                    bundle.putString(cityKey, contact.getCity());
                    bundle.putString(stateKey, contact.getState());
                    bundle.putString(zipKey, contact.getZip());
                    bundle.putString(phoneKey, contact.getPhone());
                } else {
                    // Without a contact, every key still gets an empty string, so onCreateView
                    // finds all eight keys.
                    bundle.putString(firstNameKey, "");
                    bundle.putString(lastNameKey, "");
                    bundle.putString(addressKey1, "");
                    bundle.putString(addressKey2, "");
                    bundle.putString(cityKey, "");
                    bundle.putString(stateKey, "");
                    bundle.putString(zipKey, "");
                    bundle.putString(phoneKey, "");
                }
                // Fragment.instantiate creates the fragment by class name and sets the bundle as
                // its arguments, which onCreateView later reads.
                EmergencyContactFragment emergencyContactFragment = (EmergencyContactFragment) Fragment.instantiate(context, EmergencyContactFragment.class.getName(), bundle);
                return emergencyContactFragment;
            case 5:
                TextView tv1 = (TextView) args[0];
                int textID1 = (Integer) args[1];
                Object object = (Object) args[2];
                View view2 = (View) args[3];
                // Case 5 writes args[2].toString() into the text view, so args[2] must be
                // non-null.
                tv1.setText(object.toString());
        }
        return null;
    }

}
