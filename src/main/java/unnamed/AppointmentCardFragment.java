/*
 * Builds and displays an appointment card fragment that shows the visit time, date, provider,
 * practice details and a QR code. A caller passes positional values to newInstance, which stores
 * them in an arguments Bundle under keys that are worked out at run time from seed values.
 * onCreateView later works out the same keys again to read those values back, so each writer and
 * its reader must derive identical keys. Clicks and numbered actions go through onClick, dispatch
 * and handleClick. handleClick handles one selector itself and passes every other selector to the
 * parent fragment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.android.encode.QRCodeEncoder;

import java.util.Calendar;
import java.util.Date;

import app.reflect.BinaryUtil;
import decoder.CharCursor;
import unnamed.CharMapper;
import app.reflect.CryptoUtils;
import decoder.HashSeed;
import decoder.KeyDecoder;
import unnamed.KeyProvider;
import decoder.KeySeed;
import decoder.LabelDecoder;
import app.reflect.MersenneRandom;
import decoder.NameDecoder;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import decoder.SeedSource;
import app.reflect.ShortTable;
import decoder.StringCodec;
import unnamed.TextDecoder;

/**
 * Relies on the parent fragment for userDetailLayout, for onClick handling of views it does not
 * recognise, and for dispatch with unmatched selectors.
 */
public class AppointmentCardFragment extends PatientDetailsFragment
{
  /**
   * The static block at the end of the class replaces this empty value when the class initialises,
   * because static initialisers run in textual order after this field initialiser.
   */
  public static String LOG_TAG = "";

  // Builds the fragment from the dispatched arguments; bundle keys are decoded at run time.
  public static Object newInstance(int i, Object... os)
  {
    // The selector is reduced modulo a value computed from MersenneRandom.randomInt(), and only a
    // remainder of 5 builds the fragment.
    switch (i % (0x711ae01c ^ MersenneRandom.randomInt()))
    {
    case 5:
    {
      // The caller must supply fourteen arguments in exactly this order and with these types; a
      // wrong type throws ClassCastException and a short array throws
      // ArrayIndexOutOfBoundsException.
      Context context = (Context) os[0];
      int userId = (Integer) os[1];
      int practiceId = (Integer) os[2];
      int providerId = (Integer) os[3];
      Calendar date = (Calendar) os[4];
      Calendar time = (Calendar) os[5];
      String reason = (String) os[6];
      String practiceName = (String) os[7];
      String practiceAddress = (String) os[8];
      String practicePhone = (String) os[9];
      String practiceSpeciality = (String) os[10];
      String providerName = (String) os[11];
      String appointmentNotes = (String) os[12];
      Calendar createdOn = (Calendar) os[13];
      Bundle args = new Bundle();
      String key;

      {
        // Each block like this walks a literal one character at a time through CharMapper, shifts
        // its value by an amount built from a seed and the position, and maps it back to form a
        // Bundle key. Because + binds tighter than ^ in Java, the shift here is the ShortTable
        // entry XOR (2·seed + index), plus the character's own value.
        short seed = (short) (SeedMixer.newSeed() ^ 0xffff8812);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
          int c = cursor.next();
          CharMapper mapper = CharMapper.forChar(c);
          int value = mapper.toValue(c);
          short[] table = ShortTable.values;
          codes[index] = mapper.fromValue((table[index % table.length] ^ seed + seed + index) + value);
          index++;
        }
        key = new String(codes, 0, index);
      }
      // Bundle.getInt on the reading side returns 0 if this key comes out differently there, so
      // the value is lost without any error.
      args.putInt(key, practiceId);
      args.putInt(CryptoUtils.decodeXor("", (short) (KeyProvider.getIndex() ^ 0x553f), (short) (KeyProvider.getIndex() ^ 0x4b45)), providerId);
      args.putSerializable(StringCodec.decode("", (short) (RandomSource.seed() ^ 0xffff8fa3), (short) (RandomSource.seed() ^ 0xffff9377)), date);
      args.putSerializable(BinaryUtil.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffd7ae), (short) (MersenneRandom.randomInt() ^ 0xffffefc2)), time);
      {
        short seed = (short) (SeedSource.seed() ^ 0xffffdd73);
        short step = (short) (SeedSource.seed() ^ 0xfffff6e8);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
          int c = cursor.next();
          CharMapper mapper = CharMapper.forChar(c);
          // The shift is (index·step) XOR seed; for example, index 3 with step s gives (3s) ^
          // seed.
          codes[index] = mapper.fromValue(mapper.toValue(c) - (index * step ^ seed));
          index++;
        }
        key = new String(codes, 0, index);
      }
      args.putString(key, reason);
      {
        short seed = (short) (SeedSource.seed() ^ 0xffffc563);
        short step = (short) (SeedSource.seed() ^ 0xffffd5c7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
          int c = cursor.next();
          CharMapper mapper = CharMapper.forChar(c);
          // At index i the character value becomes seed + i + value − step.
          codes[index] = mapper.fromValue(seed + index + mapper.toValue(c) - step);
          index++;
        }
        key = new String(codes, 0, index);
      }
      args.putString(key, practiceName);
      {
        short seed = (short) (KeyProvider.getIndex() ^ 0x228e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
          int c = cursor.next();
          CharMapper mapper = CharMapper.forChar(c);
          // At index 2 the subtracted amount is 3·seed + 2.
          codes[index] = mapper.fromValue(mapper.toValue(c) - (seed + seed + seed + index));
          index++;
        }
        key = new String(codes, 0, index);
      }
      args.putString(key, practiceAddress);
      {
        short seed = (short) (SeedSource.seed() ^ 0xffff90e3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
          int c = cursor.next();
          CharMapper mapper = CharMapper.forChar(c);
          // The key is built with the same formula as addressKey in onCreateView, (seed ^ index) +
          // value; only the seed sources differ.
          codes[index] = mapper.fromValue((seed ^ index) + mapper.toValue(c));
          index++;
        }
        key = new String(codes, 0, index);
      }
      args.putString(key, practicePhone);
      args.putString(TextDecoder.decodePair("", (short) (SeedMixer.newSeed() ^ 0xffffdc4f), (short) (SeedMixer.newSeed() ^ 0xffffc514)), practiceSpeciality);
      args.putString(TextDecoder.decode("", (short) (KeyProvider.getIndex() ^ 0x4ed7)), providerName);
      {
        short seed = (short) (SeedMixer.newSeed() ^ 0xffff9474);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
          int c = cursor.next();
          CharMapper mapper = CharMapper.forChar(c);
          int value = mapper.toValue(c);
          short[] table = ShortTable.values;
          // Here + binds first as well, so the subtraction is table[index % length] XOR (seed +
          // index).
          codes[index] = mapper.fromValue(value - (table[index % table.length] ^ seed + index));
          index++;
        }
        key = new String(codes, 0, index);
      }
      args.putInt(key, userId);
      args.putString(LabelDecoder.decode("", (short) (PcgRandom.getIntValue() ^ 0xffff97c4)), appointmentNotes);
      args.putSerializable(BinaryUtil.decodeKey("", (short) (MersenneRandom.randomInt() ^ 0xffffa45d), (short) (MersenneRandom.randomInt() ^ 0xffffbd86)), createdOn);

      // Fragment.instantiate creates the fragment through its no-argument constructor and attaches
      // args, so the values survive when the system recreates the fragment.
      return (AppointmentCardFragment) Fragment.instantiate(context, AppointmentCardFragment.class.getName(), args);
    }
    default:
    {
      // Any other remainder yields null, so callers have to check for it.
      return null;
    }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Pan mode keeps the focused field visible by shifting the window instead of resizing it when
    // the keyboard opens.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Because the layout is inflated with no parent, the layout parameters on the root element are
    // not applied.
    View v = inflater.inflate(R.layout.appointment_card_switcher, null);

    ((TextView) v.findViewById(R.id.tvLblCheckIn)).setText((String) dispatch(108389, R.string.general_check_in));
    ((TextView) v.findViewById(R.id.tvLblInsuranceInfo)).setText((String) dispatch(110514, R.string.general_insurance_information));
    ((TextView) v.findViewById(R.id.tvLblUserInfo)).setText((String) dispatch(187014, R.string.general_user_information));

    // The code after this line assumes getArguments() returned a Bundle; if the fragment was not
    // built by newInstance, b is null and the first lookup throws.
    Bundle b = getArguments();

    userDetailLayout = (RelativeLayout)v.findViewById(R.id.card_root);
    String tagKey;
    {
      short seed = (short) (MersenneRandom.randomInt() ^ 0xfffff4a3);
      short step = (short) (MersenneRandom.randomInt() ^ 0xffffc2fb);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext())
      {
        int c = cursor.next();
        CharMapper mapper = CharMapper.forChar(c);
        codes[index] = mapper.fromValue(seed + index + mapper.toValue(c) + step);
        index++;
      }
      tagKey = new String(codes, 0, index);
    }
    // A missing key makes getInt return 0, so the tag then holds 0.
    userDetailLayout.setTag(b.getInt(tagKey));

    v.findViewById(R.id.appointment_detail).setOnClickListener(this);
    v.findViewById(R.id.imgCloseCheckIn).setOnClickListener(this);

    // The static label texts above are fetched through dispatch. dispatch reaches handleClick,
    // which passes any selector other than its own case to the parent fragment's dispatch.
    TextView title = (TextView)v.findViewById(R.id.appt_title);
    ((TextView) v.findViewById(R.id.reason)).setText((String) dispatch(161514, R.string.general_upcoming_appointment));

    StringBuilder apptTime = new StringBuilder();
    // If the looked-up string is missing, StringBuilder appends the four characters "null" to the
    // title.
    apptTime.append((String) dispatch(10639, R.string.general_upcoming_appointment_today_at)).append(' ');
    String practiceText;
    {
      short seed = (short) (MersenneRandom.randomInt() ^ 0xffff8602);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext())
      {
        int c = cursor.next();
        CharMapper mapper = CharMapper.forChar(c);
        codes[index] = mapper.fromValue(mapper.toValue(c) - (seed + index));
        index++;
      }
      practiceText = new String(codes, 0, index);
    }
    apptTime.append(getArguments().getString(practiceText));
    title.setText(apptTime.toString());

    // When the string stored under dateFlagKey is present, the appointment date is read from
    // dateKey; otherwise it comes from a different key worked out in the else branch.
    String dateFlagKey = KeyDecoder.decode("", (short) (HashSeed.seed() ^ 0xfa8));
    String dateFlag = b.getString(dateFlagKey);
    String dateKey;
    {
      short seed = (short) (HashSeed.seed() ^ 0x1612);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext())
      {
        int c = cursor.next();
        CharMapper mapper = CharMapper.forChar(c);
        codes[index] = mapper.fromValue(seed + seed + seed + index + mapper.toValue(c));
        index++;
      }
      dateKey = new String(codes, 0, index);
    }

    Calendar apptDate;

    if(dateFlag != null)
    {
      apptDate = (Calendar) b.getSerializable(dateKey);
    }
    else
    {
      short seed = (short) (MersenneRandom.randomInt() ^ 0xffffaa1d);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext())
      {
        int c = cursor.next();
        CharMapper mapper = CharMapper.forChar(c);
        codes[index] = mapper.fromValue(seed + index + mapper.toValue(c));
        index++;
      }
      apptDate = (Calendar) b.getSerializable(new String(codes, 0, index));
    }

    // The time row is filled in only when a Calendar was found. The format pattern is worked out
    // with the same table-based shift used for the first key in newInstance.
    if(apptDate != null)
    {
      TextView time = (TextView)v.findViewById(R.id.time);
      Date jDate = apptDate.getTime();

      short seed = (short) (KeyProvider.getIndex() ^ 0x3e38);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext())
      {
        int c = cursor.next();
        CharMapper mapper = CharMapper.forChar(c);
        int value = mapper.toValue(c);
        short[] table = ShortTable.values;
        codes[index] = mapper.fromValue((table[index % table.length] ^ seed + seed + index) + value);
        index++;
      }
      time.setText((String) DateUtils.dispatch(210378, jDate, new String(codes, 0, index)));
    }
    Calendar img;

    // The same flag test is repeated to choose where the date row's Calendar comes from. Its
    // fallback key, though, is worked out by CryptoUtils.decodeXor instead of the loop used above.
    if(b.getString(dateFlagKey) != null)
    {
      img = (Calendar) b.getSerializable(dateKey);
    }
    else
    {
      img = (Calendar) b.getSerializable(CryptoUtils.decodeXor("", (short) (MersenneRandom.randomInt() ^ 0xffff8780), (short) (MersenneRandom.randomInt() ^ 0xfffff670)));
    }

    if(img != null)
    {
      TextView date = (TextView)v.findViewById(R.id.date);

      short seed = (short) (MersenneRandom.randomInt() ^ 0xffffe430);
      short step = (short) (MersenneRandom.randomInt() ^ 0xffff8b76);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext())
      {
        int c = cursor.next();
        CharMapper mapper = CharMapper.forChar(c);
        codes[index] = mapper.fromValue(mapper.toValue(c) - (seed + index) - step);
        index++;
      }
      date.setText(DateUtils.formatCalendar(img, new String(codes, 0, index)));
    }

    try
    {
      // The QR bitmap is sized at 100 density-independent pixels, converted to device pixels for
      // the current screen.
      int smallerDimension = CommonUtilities.dpToPx(getActivity(), 100f);

      // The text to encode comes from the arguments, and the character set name comes from the
      // loop that follows.
      String contents = b.getString(BinaryUtil.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffffb9c2), (short) (SeedMixer.newSeed() ^ 0xffffc280)));

      short seed = (short) (PcgRandom.getIntValue() ^ 0xffff9042);
      short step = (short) (PcgRandom.getIntValue() ^ 0xffffa822);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext())
      {
        int c = cursor.next();
        CharMapper mapper = CharMapper.forChar(c);
        codes[index] = mapper.fromValue(mapper.toValue(c) - (index * step ^ seed));
        index++;
      }
      String characterSet = new String(codes, 0, index);
      String format = BarcodeFormat.QR_CODE.toString();

      QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(contents
        , null
        , characterSet
        , format
        , smallerDimension);

      // encodeAsBitmap can throw ZXing's WriterException. That exception is caught below and
      // leaves the ImageView without an image.
      Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();

      ImageView myImage = (ImageView) v.findViewById(R.id.qr_code);
      myImage.setImageBitmap(bitmap);

    }
    catch (WriterException e)
    {
      // an encoding failure leaves the QR code empty without logging
    }
    catch (Exception e)
    {
      // Any other failure is passed to the shared error handler together with LOG_TAG and the
      // exception message, and the card is still returned without the QR code.
      CommonUtilities.dispatch(8566, e, true, LOG_TAG, e.getMessage());
    }

    ((TextView)v.findViewById(R.id.provider_name)).setText(b.getString(CryptoUtils.decodeReference("", (short) (SeedMixer.newSeed() ^ 0xffff920e), (short) (SeedMixer.newSeed() ^ 0xffffc1fa))));
    ((TextView)v.findViewById(R.id.provider_speciality)).setText(b.getString(NameDecoder.decode("", (short) (RandomSource.seed() ^ 0xffffefc7))));
    ((TextView)v.findViewById(R.id.practice_name)).setText(b.getString(practiceText));
    // practiceText, the key already used for the title, is used again to fill in the practice
    // name.
    String addressKey;
    {
      short seed = (short) (KeyProvider.getIndex() ^ 0x231e);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext())
      {
        int c = cursor.next();
        CharMapper mapper = CharMapper.forChar(c);
        codes[index] = mapper.fromValue((seed ^ index) + mapper.toValue(c));
        index++;
      }
      addressKey = new String(codes, 0, index);
    }
    ((TextView)v.findViewById(R.id.practice_address)).setText(b.getString(addressKey));
    // contain and uid are read as ints, so a missing key gives 0. Both are passed on to dispatch
    // together with the root view.
    int contain = b.getInt(TextDecoder.decodePair("", (short) (RandomSource.seed() ^ 0xffffb712), (short) (RandomSource.seed() ^ 0xffffb13b)));

    String uidKey;
    {
      short seed = (short) (KeyProvider.getIndex() ^ 0x2b12);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext())
      {
        int c = cursor.next();
        CharMapper mapper = CharMapper.forChar(c);
        codes[index] = mapper.fromValue(mapper.toValue(c) - (seed + seed + index));
        index++;
      }
      uidKey = new String(codes, 0, index);
    }
    int uid = b.getInt(uidKey);

    dispatch(189127, v, contain, uid);

    return v;
  }

  @Override
  public void onClick(View v)
  {
    // The fixed code is reduced in handleClick in the same way as every other selector.
    handleClick(20523, v);
  }

  private Object handleClick(int b, Object... objects)
  {
    // The selector is reduced with the same modulus as in newInstance, and only a remainder of
    // 1398 is handled here.
    b = b % (0x711ae01c ^ MersenneRandom.randomInt());
    switch (b)
    {
    case 1398:
    {
      View v = (View) objects[0];
      if (v.getId() == R.id.appointment_detail || v.getId() == R.id.user_detail)
      {
        // Clicking the detail or user view hands the card root and its two child panels to the
        // static dispatcher.
        dispatchStatic(210384, userDetailLayout, userDetailLayout.findViewById(R.id.appointment_card),
            userDetailLayout.findViewById(R.id.appointment_card_profile));
      }
      else if (v.getId() == R.id.imgCloseCheckIn)
      {
        // The pending-back flag is set only when the host is a PatientActivity, and it is set
        // before the back press is triggered.
        if (getActivity() instanceof PatientActivity)
        {
          ((PatientActivity)getActivity()).setPendingBack(true);
        }
        getActivity().onBackPressed();
      }
      else
      {
        // Views not matched above are handled by the parent fragment's onClick.
        super.onClick(v);
      }
      return null;
    }
    default:
    {
      // Unmatched selectors go to the parent's dispatch, which is how the label and action calls
      // in onCreateView get their results.
      return super.dispatch(b, objects);
    }
    }
  }

  @Override
  public Object dispatch(int b, Object... objects)
  {
    // Routes through handleClick, so calls from outside and internal calls share one selector
    // switch.
    return handleClick(b, objects);
  }

  // Decodes the log tag.
  static
  {
    // Works out LOG_TAG with the formula seed + index + value, using a seed from KeySeed.
    short seed = (short) (KeySeed.seed() ^ 0xffff8837);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext())
    {
      int c = cursor.next();
      CharMapper mapper = CharMapper.forChar(c);
      codes[index] = mapper.fromValue(seed + index + mapper.toValue(c));
      index++;
    }
    LOG_TAG = new String(codes, 0, index);
  }

    // the same entry point under the name its callers use
    public static Object call(int op, Object... args) {
        // Forwards unchanged to newInstance, so the selector rules and the null result apply here
        // too.
        return newInstance(op, args);
    }
}
