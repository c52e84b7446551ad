/*
 * Shows and edits a patient's demographic details: name, two address lines, city, state, zip,
 * email and date of birth. newInstance builds the fragment with a Bundle filled from a
 * HealowUserProfileResponse, and onCreateView reads those arguments back into the form, attaching
 * a DemographicsActivity.ExtraTextWatcher bound to the activity's Intent to each field. Clicks and
 * dialog results come back through onAction, which dispatch and onClick reach with an int code.
 * The static newInstance sends picker and dialog results to a fragment's onAction. The branch is
 * picked by the code's remainder against a divisor mixed from MersenneRandom.randomInt(), and
 * unmatched codes fall to ApplicationFragment.dispatch.
 */
package com.cynelix.healow.authentication;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import app.reflect.PcgRandom;
import app.reflect.Codec;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.KeySupplier;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.KeyProvider;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.ApplicationFragment;
import unnamed.SingleChoiceDialog;
import unnamed.DatePickerListener2;
import unnamed.TextViewCallback;
import unnamed.ConfirmClickListener2;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.DateUtils;

public class PatientInformationFragment extends ApplicationFragment implements View.OnClickListener {
   /**
    * Central handler for this fragment. The caller's code, not its argument list, decides the
    * branch, so os must carry exactly the types that branch casts, in that order. Event branches
    * return null, and any other code goes to the superclass dispatcher.
    */
   private Object onAction(int code, Object... os) {
      int action = code % (0x711ae01c ^ MersenneRandom.randomInt());
      switch (action) {
         case 6:
            DatePicker picker = (DatePicker)os[0];
            int year = (Integer)os[1];
            int month = (Integer)os[2];
            int day = (Integer)os[3];
            Calendar chosen = new GregorianCalendar();
            // Calendar field 1 is YEAR, 2 is MONTH and 5 is DAY_OF_MONTH. The month stays
            // zero-based as DatePicker reports it, so picking March sets 2. Hour and minute keep
            // the current time from new GregorianCalendar().
            chosen.set(1, year);
            chosen.set(2, month);
            chosen.set(5, day);
            // getView() returns null once the view hierarchy is gone, so a date that arrives after
            // the view is destroyed is dropped instead of throwing.
            View root = this.getView();
            if (root != null) {
               ((TextView)root.findViewById(R.id.dob))
                  .setText((String)DateUtils.dispatch(174252, chosen, EnvironmentChecks.decodeString("", (short)(SeedMixer.newSeed() ^ 0xffffd016), (short)(SeedMixer.newSeed() ^ 0xffffa81c))));
            }
            break;
         case 8:
            SingleChoiceDialog.OnItemChosenListener stateListener = (SingleChoiceDialog.OnItemChosenListener)os[0];
            View clicked = (View)os[1];
            // Builds a single-choice dialog listing DemographicsActivity.states, titled by a
            // string fetched through this.dispatch. The chosen item goes to the listener passed in
            // os[0].
            Dialog stateDialog = (Dialog)DialogFactory.createDialog(
               199752,
               this.getActivity(),
               (String)this.dispatch(161514, R.string.open_access_select_state),
               DemographicsActivity.states,
               -1,
               stateListener
            );
            // The dialog is shown through CommonUtilities.dispatch with the activity, the same
            // call the date picker uses below.
            CommonUtilities.dispatch(8517, this.getActivity(), stateDialog);
            break;
         case 1398:
            // Only the date-of-birth view opens a picker, and clicks from any other view return
            // null without effect.
            if (((View)os[0]).getId() == R.id.dob) {
               DatePickerListener2 dateListener = new DatePickerListener2(this);
               // The starting date comes from the stored date-of-birth argument and a second
               // decoded string passed to DateUtils.dispatch. When that yields null, the picker
               // opens on today's date.
               Calendar current = (Calendar)DateUtils.dispatch(
                  68021,
                  this.getArguments().getString(BinaryUtils.decodeString("", (short)(MersenneRandom.randomInt() ^ 0xffffe422))),
                  SignatureUtils2.decodeString("", (short)(SeedTable.nextPosition() ^ 0xffffd72e))
               );
               if (current == null) {
                  current = new GregorianCalendar();
               }

               // DialogFactory2 builds the picker wired to dateListener, which holds a reference
               // to this fragment.
               DatePickerDialog datePickerDialog = (DatePickerDialog)DialogFactory2.createDialog(82877, this.getActivity(), dateListener, current);
               // Caps the picker at the current moment so a birth date in the future cannot be
               // chosen.
               datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
               CommonUtilities.dispatch(8517, this.getActivity(), datePickerDialog);
            }
            break;
         default:
            // Unclaimed codes go up with the computed remainder, not the original code.
            return super.dispatch(action, os);
      }

      return null;
   }

   /**
    * Static counterpart of onAction using the same remainder scheme. There is no default branch,
    * so every branch except the one that builds a fragment, and any unmatched code, returns null.
    */
   public static Object newInstance(int code, Object... os) {
      PatientInformationFragment result = null;
      switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
         case 2:
            TextView textView = (TextView)os[0];
            int position = (Integer)os[1];
            Object item = os[2];
            View itemView = (View)os[3];
            // Re-enters newInstance with a fixed code and the same four arguments, so this branch
            // only redirects.
            newInstance(29757, textView, position, item, itemView);
            break;
         case 3:
            // Forwards a picked date to the given fragment's onAction. The target fragment must
            // travel in os[0] because this method is static.
            PatientInformationFragment dateTarget = (PatientInformationFragment)os[0];
            DatePicker datePicker = (DatePicker)os[1];
            int year = (Integer)os[2];
            int month = (Integer)os[3];
            int day = (Integer)os[4];
            dateTarget.onAction(199756, datePicker, year, month, day);
            break;
         case 4:
            PatientInformationFragment stateTarget = (PatientInformationFragment)os[0];
            SingleChoiceDialog.OnItemChosenListener stateListener = (SingleChoiceDialog.OnItemChosenListener)os[1];
            View stateView = (View)os[2];
            stateTarget.onAction(206133, stateListener, stateView);
            break;
         case 5:
            Context context = (Context)os[0];
            HealowUserProfileResponse response = (HealowUserProfileResponse)os[1];
            // Each profile field is stored as a String under its own key, and onCreateView reads
            // those keys for each field's starting text. A null field from the response is stored
            // as null, and TextView.setText shows null as empty text.
            Bundle arguments = new Bundle();
            String firstName = response.getFirst_name();
            // The key is rebuilt one char at a time: each char picks a Codec, and its offset is
            // added to base + index + shift. The (short) casts keep the low 16 bits of each XOR,
            // sign-extended when added. With base 5, shift 7 and offset 100, the char at index 2
            // decodes from 114.
            short base = (short)(RandomSource.getSeedInt() ^ 0xffff8257);
            short shift = (short)(RandomSource.getSeedInt() ^ 0xffffe595);
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            // decodes the obfuscated bundle key
            while (cursor.hasMore()) {
               int ch = cursor.nextChar();
               Codec codec = Codec.select(ch);
               decoded[index] = codec.decode(base + index + codec.offset(ch) + shift);
               index++;
            }

            // new String(int[], 0, count) treats the array as code points and uses only the filled
            // prefix.
            arguments.putString(new String(decoded, 0, index), firstName);
            arguments.putString(
               ReflectionHelper.decryptText("", (short)(Seeds.seedInt() ^ 0x77b1)),
               response.getLast_name()
            );
            arguments.putString(
               BinaryUtils.decodeString("", (short)(KeyProvider.getValue() ^ 0x7970)),
               response.getAddress()
            );
            arguments.putString(
               SignatureUtils2.decodeString("", (short)(SeedMixer.newSeed() ^ 0xffffda58)),
               response.getAddress2()
            );
            arguments.putString(
               PayloadUtil.decodeTextAlt("", (short)(KeyProvider.getValue() ^ 0x1bee)),
               response.getCity()
            );
            arguments.putString(
               PayloadUtil.decodeText("", (short)(KeySupplier.getKey() ^ 0xffffea85)),
               response.getState()
            );
            arguments.putString(
               CryptoUtils.decodeXor(
                  "", (short)(KeyProvider.getValue() ^ 0x114e), (short)(KeyProvider.getValue() ^ 0x6948)
               ),
               response.getZip()
            );
            arguments.putString(
               DeviceProbe.decodeText(
                  "", (short)(KeySupplier.getKey() ^ 0xffffce61), (short)(KeySupplier.getKey() ^ 0xffffb9e8)
               ),
               response.getEmail()
            );
            arguments.putString(
               BinaryUtil.decodeOffset("", (short)(SeedMixer.newSeed() ^ 0xffffe440), (short)(SeedMixer.newSeed() ^ 0xffffabc9)),
               response.getDob()
            );
            // Fragment.instantiate creates the fragment through its public no-arg constructor and
            // sets the Bundle as its arguments, which the fragment keeps across recreation.
            result = (PatientInformationFragment)Fragment.instantiate(
               context,
               PatientInformationFragment.class.getName(),
               arguments
            );
            break;
         case 7:
            TextView target = (TextView)os[0];
            int targetPosition = (Integer)os[1];
            Object value = os[2];
            View targetView = (View)os[3];
            // value must not be null, since toString() is called on it.
            target.setText(value.toString());
            break;
      }

      return result;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.patient_information_tab, null);
      TextView lblEmail = (TextView)root.findViewById(R.id.tvLblEmail);
      TextView lblZipCode = (TextView)root.findViewById(R.id.tvLblZipCode);
      TextView lblState = (TextView)root.findViewById(R.id.tvLblState);
      TextView lblCity = (TextView)root.findViewById(R.id.tvLblCity);
      TextView lblAddress2 = (TextView)root.findViewById(R.id.tvLblAddress2);
      TextView lblAddress1 = (TextView)root.findViewById(R.id.tvLblAddress1);
      TextView lblDateOfBirth = (TextView)root.findViewById(R.id.tvLblDateOfBirth);
      TextView lblFirstName = (TextView)root.findViewById(R.id.tvLblFirstName);
      TextView lblLastName = (TextView)root.findViewById(R.id.tvLblLastName);
      BaseBundle arguments = this.getArguments();
      Intent intent = this.getActivity().getIntent();
      // Each label's text comes from this.dispatch with a string resource id. This routes through
      // onAction and, for codes no branch handles, on to ApplicationFragment.dispatch.
      lblDateOfBirth.setText((String)this.dispatch(44639, R.string.general_date_of_birth));
      lblFirstName.setText((String)this.dispatch(61639, R.string.general_first_name));
      lblLastName.setText((String)this.dispatch(182764, R.string.general_last_name));
      lblAddress1.setText((String)this.dispatch(12764, R.string.general_address_1));
      lblAddress2.setText((String)this.dispatch(125389, R.string.general_address_2));
      lblCity.setText((String)this.dispatch(61639, R.string.general_city));
      lblState.setText((String)this.dispatch(14, R.string.general_state));
      lblZipCode.setText((String)this.dispatch(78639, R.string.open_access_zip));
      lblEmail.setText((String)this.dispatch(191264, R.string.general_email));
      TextView firstNameView = (EditText)root.findViewById(R.id.first_name);
      // Same per-char rebuild as in newInstance, but the shift is subtracted: base + index +
      // offset - shift.
      short firstBase = (short)(RandomSource.getSeedInt() ^ 0xfffffc27);
      short firstShift = (short)(RandomSource.getSeedInt() ^ 0xffffca14);
      int[] firstChars = new int["".length()];
      CharCursor firstCursor = new CharCursor("");
      int firstIndex = 0;
      // each key below is decoded from an obfuscated string
      while (firstCursor.hasMore()) {
         int ch = firstCursor.nextChar();
         Codec codec = Codec.select(ch);
         firstChars[firstIndex] = codec.decode(firstBase + firstIndex + codec.offset(ch) - firstShift);
         firstIndex++;
      }

      String firstNameKey = new String(firstChars, 0, firstIndex);
      // The watcher is added before setText, and TextWatcher callbacks fire on setText, so the
      // starting value also passes through the watcher. Reversing the order would keep that value
      // from reaching it.
      firstNameView.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, firstNameKey));
      firstNameView.setText(arguments.getString(firstNameKey));
      TextView lastNameView = (EditText)root.findViewById(R.id.last_name);
      short lastBase = (short)(SeedTable.nextPosition() ^ 0xffffd75f);
      int[] lastChars = new int["".length()];
      CharCursor lastCursor = new CharCursor("");
      int lastIndex = 0;
      while (lastCursor.hasMore()) {
         int ch = lastCursor.nextChar();
         Codec codec = Codec.select(ch);
         // Subtracts three times lastBase plus the index from the offset. With lastBase 10, index
         // 2 and offset 50, the code is 50 - 32 = 18.
         lastChars[lastIndex] = codec.decode(codec.offset(ch) - (lastBase + lastBase + lastBase + lastIndex));
         lastIndex++;
      }

      String lastNameKey = new String(lastChars, 0, lastIndex);
      lastNameView.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, lastNameKey));
      lastNameView.setText(arguments.getString(lastNameKey));
      TextView address1View = (EditText)root.findViewById(R.id.address_1);
      String address1Key = ReflectionHelper2.decodeName("", (short)(KeyProvider.getValue() ^ 0x2cf9));
      address1View.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, address1Key));
      address1View.setText(arguments.getString(address1Key));
      TextView address2View = (EditText)root.findViewById(R.id.address_2);
      short address2Base = (short)(KeyProvider.getValue() ^ 0x6684);
      short address2Step = (short)(KeyProvider.getValue() ^ 0x53a8);
      int[] address2Chars = new int["".length()];
      CharCursor address2Cursor = new CharCursor("");
      int address2Index = 0;
      while (address2Cursor.hasMore()) {
         int ch = address2Cursor.nextChar();
         Codec codec = Codec.select(ch);
         int offset = codec.offset(ch);
         short[] table = ShortTable.values;
         // Java precedence groups this as table[i % len] ^ ((i * step) + base). The table index
         // wraps, so with a 4-entry table index 5 reads entry 1.
         address2Chars[address2Index] = codec.decode(offset - (table[address2Index % table.length] ^ address2Index * address2Step + address2Base));
         address2Index++;
      }

      String address2Key = new String(address2Chars, 0, address2Index);
      address2View.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, address2Key));
      address2View.setText(arguments.getString(address2Key));
      TextView cityView = (EditText)root.findViewById(R.id.city);
      String cityKey = IntegrityScanner.decodeName("", (short)(Seeds.seedInt() ^ 0x7dd6));
      cityView.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, cityKey));
      cityView.setText(arguments.getString(cityKey));
      TextView stateView = (TextView)root.findViewById(R.id.state);
      String stateKey = ReflectionHelper.decryptString("", (short)(MersenneRandom.randomInt() ^ 0xfffff690));
      stateView.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, stateKey));
      stateView.setText(arguments.getString(stateKey));
      // The state field is a plain TextView, not an EditText, so its value changes only through a
      // click. ConfirmClickListener2 handles that click, with a callback aimed at this view.
      TextViewCallback stateCallback = new TextViewCallback(stateView);
      stateView.setOnClickListener(new ConfirmClickListener2(this, stateCallback));
      EditText zipView = (EditText)root.findViewById(R.id.zip);
      String zipKey = LibraryGuard.decodeString("", (short)(Seeds.seedInt() ^ 0x151d));
      zipView.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, zipKey));
      zipView.setText(arguments.getString(zipKey));
      EditText emailView = (EditText)root.findViewById(R.id.email);
      short emailBase = (short)(KeySupplier.getKey() ^ 0xfffff224);
      short emailStep = (short)(KeySupplier.getKey() ^ 0xffffab51);
      int[] emailChars = new int["".length()];
      CharCursor emailCursor = new CharCursor("");
      int emailIndex = 0;
      while (emailCursor.hasMore()) {
         int ch = emailCursor.nextChar();
         Codec codec = Codec.select(ch);
         // The mix here is (index * step) XOR base, added to the offset. With step 3, base 1 and
         // index 2, the XOR gives 6 ^ 1 = 7.
         emailChars[emailIndex] = codec.decode((emailIndex * emailStep ^ emailBase) + codec.offset(ch));
         emailIndex++;
      }

      String emailKey = new String(emailChars, 0, emailIndex);
      emailView.addTextChangedListener(new DemographicsActivity.ExtraTextWatcher(intent, emailKey));
      emailView.setText(arguments.getString(emailKey));
      TextView dobView = (TextView)root.findViewById(R.id.dob);
      short dobBase = (short)(PcgRandom.getIntValue() ^ 0xfffff8f4);
      short dobShift = (short)(PcgRandom.getIntValue() ^ 0xffff9f1b);
      int[] dobChars = new int["".length()];
      CharCursor dobCursor = new CharCursor("");
      int dobIndex = 0;
      while (dobCursor.hasMore()) {
         int ch = dobCursor.nextChar();
         Codec codec = Codec.select(ch);
         dobChars[dobIndex] = codec.decode(dobBase + dobIndex + codec.offset(ch) + dobShift);
         dobIndex++;
      }

      // Unlike the other fields, the stored date string is not shown as is and gets no text
      // watcher.
      String storedDob = arguments.getString(new String(dobChars, 0, dobIndex));
      short formatBase = (short)(RandomSource.getSeedInt() ^ 0xffffb719);
      int[] formatChars = new int["".length()];
      CharCursor formatCursor = new CharCursor("");
      int formatIndex = 0;
      while (formatCursor.hasMore()) {
         int ch = formatCursor.nextChar();
         Codec codec = Codec.select(ch);
         // Offset minus (base + index): with base 4, index 1 and offset 20 the code is 15.
         formatChars[formatIndex] = codec.decode(codec.offset(ch) - (formatBase + formatIndex));
         formatIndex++;
      }

      String dateFormat = new String(formatChars, 0, formatIndex);
      // DateUtils.dispatch is called twice with the same dateFormat. The inner call turns the
      // stored string into a Date, and the outer call turns that Date back into the String shown.
      dobView.setText((String)DateUtils.dispatch(210378, (Date)DateUtils.dispatch(121144, storedDob, dateFormat), dateFormat));
      // Clicks on the date field reach onClick, and onAction's branch that checks for R.id.dob
      // opens the picker.
      dobView.setOnClickListener(this);
      return root;
   }

   @Override
   public Object dispatch(int code, Object... os) {
      // External dispatch calls and internal calls share one code space in onAction.
      return this.onAction(code, os);
   }

   @Override
   public void onClick(View view) {
      // The clicked view is the only argument, and the receiving branch ignores every view except
      // R.id.dob.
      this.onAction(143773, view);
   }
}
