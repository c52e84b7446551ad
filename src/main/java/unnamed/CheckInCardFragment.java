/*
 * Shows a check-in card for one patient: a QR code built from a string argument, labelled texts,
 * and a panel naming a practice within 150 metres of the device. The static factory branch sets
 * the arguments, and onCreate and onCreateView read them, so getArguments() must be non-null in
 * both. Each lifecycle, click, permission and activity-result callback forwards a code to
 * dispatchEvent. Its switch reduces the code by a divisor derived from MersenneRandom.current()
 * and passes unmatched cases to the parent's dispatch. Portal users loaded in onCreate are
 * filtered against stored facility coordinates whenever a location arrives.
 */
package unnamed;

import androidx.core.app.ActivityCompat;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.pojo.appointments.FacilityCoordinates;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.android.encode.QRCodeEncoder;

import java.util.ArrayList;
import java.util.List;

import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.EncodingDecoder;
import reflect.KeyDecoder;
import reflect.KeySource;
import app.reflect.MersenneRandom;
import reflect.NameDecoder;
import reflect.PairDecoder;
import app.reflect.RandomSource;
import reflect.ResourceDecoder;
import app.reflect.SeedMixer;
import reflect.SeedProvider;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import reflect.StringCodec;
import reflect.StringScrambler;
import reflect.TextCipher;

/**
 * Implements LocationReceiver so LocationHelper can hand a fix, or null, to receiveLocation.
 */
public class CheckInCardFragment extends PatientDetailsFragment implements LocationHelper.LocationReceiver {

    /**
     * Log tag passed along with unexpected exceptions from QR building; assigned once, in the
     * static block below.
     */
    public static String TAG;
    /**
     * Panel naming a nearby practice; shown or hidden after each location result and set to null
     * on release.
     */
    public LinearLayout nearbyPracticeView;
    /**
     * Portal users fetched in onCreate for an int argument; filtered on each location fix and
     * cleared on release.
     */
    public List<LocalPortalUser> portalUsers;

    static {
        // Builds TAG at class load by walking a cursor over the source text and shifting each code
        // point by two keys read from SeedTable plus the index; only the filled prefix of codes,
        // up to index, becomes the string.
        TAG = "";
        short key1 = (short) (SeedTable.nextPosition() ^ 0xffff9d22);
        short key2 = (short) (SeedTable.nextPosition() ^ 0xfffff480);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            codes[index] = codec.decode(codec.offset(ch) - (key1 + index) - key2);
            index++;
        }
        TAG = new String(codes, 0, index);
    }

    /**
     * Static coded entry point: the remainder of the code against the MersenneRandom-derived
     * divisor picks a branch. It returns the new fragment from the factory branch and null from
     * the others, including the dialog-forwarding branch.
     */
    public static Object staticDispatch(int __ctr, Object... a) {
        CheckInCardFragment fragment = null;
        switch (__ctr % (0x711ae01c ^ MersenneRandom.current())) {

            // Forwards a dialog button press to the fragment instance in a[0], handing the dialog
            // and button index to its own dispatcher.
            case 5:
                ((CheckInCardFragment) a[0]).dispatchEvent(40382, (DialogInterface) a[1], ((Integer) a[2]).intValue());
                break;

            // Factory branch: expects a Context in a[0], an int in a[1], a String in a[2], and
            // ints in a[3] and a[4]. It stores the string and the three ints in a bundle under
            // keys built at runtime, and that bundle becomes the fragment's arguments.
            case 6:
                Context context = (Context) a[0];
                int number = (Integer) a[1];
                String text = (String) a[2];
                int firstNumber = (Integer) a[3];
                int secondNumber = (Integer) a[4];
                Bundle bundle = new Bundle();
                bundle.putString(StringScrambler.unscramble("", (short) (RandomSource.getSeedInt() ^ 0xffffb82e),
                        (short) (RandomSource.getSeedInt() ^ 0xfffff4af)), text);
                short key1 = (short) (RandomSource.getSeedInt() ^ 0xfffff880);
                short key2 = (short) (RandomSource.getSeedInt() ^ 0xffffdae4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    // The shift is (index * key2) XOR key1, so it changes at each position; at
                    // index 0 it is key1 alone.
                    codes[index] = codec.decode(codec.offset(ch) - (index * key2 ^ key1));
                    index++;
                }
                bundle.putInt(new String(codes, 0, index), firstNumber);
                bundle.putInt(TextCipher.decipher("", (short) (SeedProvider.seedValue() ^ 0xffff9d6b),
                        (short) (SeedProvider.seedValue() ^ 0xffffafbe)), secondNumber);
                bundle.putInt(StringCodec.decode("", (short) (MersenneRandom.current() ^ 0xfffff51d)), number);
                String className = CheckInCardFragment.class.getName();
                // Fragment.instantiate builds the fragment through its public no-argument
                // constructor and attaches the bundle as its arguments.
                fragment = (CheckInCardFragment) Fragment.instantiate(context, className, bundle);
                break;

            default:
                return null;
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle p1) {
        super.onCreate(p1);
        // Adjust-pan shifts the window to keep a focused field visible instead of resizing the
        // layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Bundle bundle = getArguments();
        short seed = (short) (SeedProvider.seedValue() ^ 0xffffd836);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            // The shift is three times the seed plus the index: with seed 10, index 2 adds 32 to
            // the offset before decoding.
            codes[index] = codec.decode(seed + seed + seed + index + codec.offset(ch));
            index++;
        }
        // A missing arguments bundle throws NullPointerException here; a missing key yields 0 from
        // Bundle.getInt.
        int argumentValue = bundle.getInt(new String(codes, 0, index));
        // Coded database call with the int argument and true; the result is cast unchecked to a
        // list of portal users.
        portalUsers = (List<LocalPortalUser>) HealowDatabase.getInstance().dispatch(55307, argumentValue, true);
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent, so the root's layout parameters are not applied; the fragment
		// system attaches the returned view.
		View noAppointmentView = inflater.inflate(
                R.layout.no_appointment_card_switcher, null);
		// Label texts come from the coded dispatch with string resource ids, and each result is
		// cast to String.
		TextView tvLblYouCurrentlyDontHaveAny = (TextView) noAppointmentView.findViewById(R.id.tvLblYouCurrentlyDontHaveAny);
        ((TextView) noAppointmentView.findViewById(R.id.tvLblCheckIn))
                .setText((String) dispatch(133889, R.string.general_check_in));

        ((TextView) noAppointmentView.findViewById(R.id.tvLblUserInfo))
                .setText((String) dispatch(184889, R.string.general_user_information));
        tvLblYouCurrentlyDontHaveAny.setText((String) dispatch(95639, R.string.general_appointment_currently_dont_have_any));

        final Bundle bundle = getArguments();

        // userDetailLayout is inherited; its tag is set to an int argument, which is 0 if the key
        // is absent.
        userDetailLayout = (RelativeLayout) noAppointmentView.findViewById(R.id.card_root);
        userDetailLayout.setTag(bundle.getInt(StringCodec.unmask("", (short) (RandomSource.getSeedInt() ^ 0xffff8dc2))));
        // Clicks on the detail area, and on the close icon set further down, reach onClick and
        // then dispatchEvent.
        noAppointmentView.findViewById(R.id.appointment_detail).setOnClickListener(this);
        String decode1 = ResourceDecoder.decodeText("", (short) (SeedTable.nextPosition() ^ 0xffffe946),
                (short) (SeedTable.nextPosition() ^ 0xffff8a64));
        short seed = (short) (Seeds.seedInt() ^ 0x5b1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            codes[index] = codec.decode(codec.offset(ch) - (seed + seed + index));
            index++;
        }
        String deco = new String(codes, 0, index);
        // The QR steps are guarded, so a failure leaves the card without a code while the rest of
        // the view is still built.
        try {
            CrashHandler.logMessage(decode1, deco);
            // 100 dp in pixels is passed to the encoder as the bitmap dimension.
            int size = CommonUtilities.dpToPx(getActivity(), 100.0F);
            short keySeed = (short) (SeedMixer.newSeed() ^ 0xffffcdf1);
            int[] keyCodes = new int["".length()];
            CharCursor keyCursor = new CharCursor("");
            int keyIndex = 0;
            while (keyCursor.hasMore()) {
                int ch = keyCursor.nextChar();
                Codec2 codec = Codec2.select(ch);
                int offset = codec.offset(ch);
                short[] table = ShortTable.values;
                // Each shift XORs a repeating entry of ShortTable.values with the seed plus the
                // index: index i reads table[i % length], so a four-entry table repeats every four
                // code points.
                keyCodes[keyIndex] = codec.decode(offset - (table[keyIndex % table.length] ^ keySeed + keyIndex));
                keyIndex++;
            }
            String decode = new String(keyCodes, 0, keyIndex);
            // The QR content is a string argument; Bundle.getString returns null when the key is
            // absent.
            String key = bundle.getString(decode);
            String type = EncodingDecoder.decodeValue("", (short) (KeySource.sourceValue() ^ 0x7b97));
            String format = BarcodeFormat.QR_CODE.toString();
            QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(key, null, type, format, size);
            Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
            ImageView view = (ImageView) noAppointmentView.findViewById(R.id.qr_code);
            view.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // the QR code is left out
        } catch (Exception e) {
            // Any other exception is reported with TAG and its message, and building continues
            // after the catch.
            CommonUtilities.dispatch(8566, e, true, TAG, e.getMessage());
        }
        nearbyPracticeView = (LinearLayout) noAppointmentView.findViewById(R.id.near_by_practice);
        noAppointmentView.findViewById(R.id.imgCloseCheckIn).setOnClickListener(this);
        // Passes the root view and two int arguments to a coded call on this fragment.
        dispatch(176377, noAppointmentView,
                bundle.getInt(StringScrambler.restore("", (short) (SeedProvider.seedValue() ^ 0xffffccd7),
                        (short) (SeedProvider.seedValue() ^ 0xffff93d1))),
                bundle.getInt(PairDecoder.decodePair("", (short) (SeedMixer.newSeed() ^ 0xffff97ae),
                        (short) (SeedMixer.newSeed() ^ 0xffff8f15))));
        // Listener for the location alert dialog, bound to this fragment.
        DialogButtonListener dialogButtonListener = new DialogButtonListener(this);

        // The coded LocationHelper check receives the alert text and the dialog listener. When it
        // returns false, a LocationHelper is created at once with this fragment as its receiver.
        if (!(boolean) LocationHelper.route(182774, this, (String) dispatch(204014, R.string.records_appointment_location_to_display_practice_alert), dialogButtonListener)) {
            FragmentActivity activity = getActivity();
            new LocationHelper(activity, this, false);
        }
		return noAppointmentView;
	}

	@Override
	public void onClick(View v) {
        dispatchEvent(211773, v);
	}

    /**
     * Instance dispatcher behind the callbacks. It reduces the code by the same
     * MersenneRandom-derived divisor and handles matching cases. Every other case goes to the
     * parent's dispatch with the reduced value, not the original code.
     */
    private Object dispatchEvent(int __ctr, Object... a) {

        int reduced = __ctr % (0x711ae01c ^ MersenneRandom.current());
        switch (reduced) {

            // Dialog button branch: the button index is unboxed but unused. It calls
            // receiveLocation(null), then removes the dialog's dismiss listener.
            case 7:
                DialogInterface dialog = (DialogInterface) a[0];
                ((Integer) a[1]).intValue();
                receiveLocation(null);
                ((Dialog) dialog).setOnDismissListener(null);
                return null;

            // Release branch: empties and drops the portal list and the panel reference, then
            // calls super.onDestroy(); Fragment requires that call from every onDestroy.
            case 19:
                if (portalUsers != null)
                    portalUsers.clear();
                portalUsers = null;
                nearbyPracticeView = null;
                super.onDestroy();
                return null;

            case 224:
                Location location = (Location) a[0];
                // No fix hides the panel if it still exists. A fix with no activity attached
                // changes nothing.
                if (location == null) {
                    if (nearbyPracticeView != null) nearbyPracticeView.setVisibility(View.GONE);
                } else if (getActivity() != null) {

                    List<LocalPortalUser> nearby_portals = new ArrayList<>();
                    if (portalUsers != null) {
                        // A portal is checked for distance only when stored coordinates exist for
                        // its APU id and their address matches the practice address, ignoring
                        // case. Otherwise a coded utility call receives the activity, the id, the
                        // key and the address.
                        for (LocalPortalUser p : portalUsers) {
                            String fullAddress = p.getPracticeFullAddress();
                            HealowDatabase database = HealowDatabase.getInstance();
                            String portalApuId = String.valueOf(p.getPortalApuId());
                            String coordinateKey = NameDecoder.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffffaa2a));
                            FacilityCoordinates dbCoordinates =
                                    (FacilityCoordinates) database.dispatch(165789, portalApuId, coordinateKey);
                            if (dbCoordinates != null && fullAddress.equalsIgnoreCase(dbCoordinates.getAddress())) {
                                float[] results = new float[1];
                                // distanceBetween writes the straight-line distance in metres into
                                // results[0]; 0.0 is passed as the fallback when parsing latitude
                                // and longitude.
                                Location.distanceBetween(location.getLatitude(),
                                        location.getLongitude(),
                                        NumberParser2.parseDouble(dbCoordinates.getLat(), 0.0),
                                        NumberParser2.parseDouble(dbCoordinates.getLng(), 0.0), results);
                                // The cast truncates: 150.9 m becomes 150 and is kept, while 151.2
                                // m becomes 151 and is dropped.
                                int distance = (int) results[0];
                                if (distance <= 150) {
                                    nearby_portals.add(p);
                                }
                            } else {
                                CommonUtilities.dispatch(23431,
                                        getActivity(), String.valueOf(p.getPortalApuId()),
                                        coordinateKey,
                                        fullAddress
                                        );
                            }
                        }
                    }
                    // Shows the first match in list order, not the closest; distances are never
                    // compared with each other.
                    if (nearby_portals.isEmpty()) {
                        nearbyPracticeView.setVisibility(View.GONE);
                    } else {
                        nearbyPracticeView.setVisibility(View.VISIBLE);
                        LocalPortalUser localPortalUser = nearby_portals.get(0);
                        ((TextView) nearbyPracticeView
                                .findViewById(R.id.practice_name)).setText(localPortalUser
                                .getPracticeName());
                        ((TextView) nearbyPracticeView
                                .findViewById(R.id.practice_address))
                                .setText(localPortalUser.getPracticeFullAddress());
                    }
                }
                return null;

            // Click branch: the detail views toggle the card, the close icon leaves the screen,
            // and any other view goes to the parent's onClick.
            case 1398:
                View v = (View) a[0];
                if (v.getId() == R.id.appointment_detail || v.getId() == R.id.user_detail) {
                    // Passes the card root and its two card children to a static coded call.
                    dispatchStatic(210384, userDetailLayout, userDetailLayout.findViewById(R.id.no_appointment_card), userDetailLayout.findViewById(R.id.appointment_card_profile));
                } else if (v.getId() == R.id.imgCloseCheckIn) {
                    // Sets a pending back on PatientActivity before leaving, then backs out
                    // through the activity.
                    if (getActivity() instanceof PatientActivity) {
                        ((PatientActivity) getActivity()).setPendingBack(true);
                    }
                    getActivity().onBackPressed();
                } else {
                    super.onClick(v);
                }
                return null;

            // Activity results: after the parent handles the result, request code 1 with RESULT_OK
            // starts a new location request.
            case 115:
                int requestCode1 = (int) a[0];
                int resultCode1 = (int) a[1];
                Intent data1 = (Intent) a[2];
                super.onActivityResult(requestCode1, resultCode1, data1);
                if (resultCode1 == Activity.RESULT_OK && requestCode1 == 1) {
                    new LocationHelper(getActivity(), this, false);
                }
                return null;

            // Permission results are ignored while no activity is attached.
            case 59:
                int requestCode2 = (int) a[0];
                String permissions[] = (String[]) a[1];
                int[] grantResults = (int[]) a[2];
                Activity activity = getActivity();
                if (activity != null) {
                    boolean granted = (boolean) LocationHelper.route(131764, requestCode2, grantResults);
                    if (granted) {
                        new LocationHelper(activity, this, false);
                    } else {
                        CommonUtilities.dispatch(150900, activity, R.string.records_appointment_location_to_display_practice_alert);
                        // Starts from granted, which is false on this path, so it becomes true
                        // only if some requested permission would show a rationale; an empty array
                        // leaves it false.
                        boolean isRationale = granted;
                        for (String permission : permissions) {
                            isRationale = isRationale || (boolean) ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                        if (!isRationale) {
                            // When no permission shows a rationale, a boolean extra set to true is
                            // put on the activity's intent.
                            activity.getIntent().putExtra(KeyDecoder.decodeKey("", (short) (SeedTable.nextPosition() ^ 0xffff9443)), true);
                        }
                        // A denial is treated like a missing fix.
                        receiveLocation(null);
                    }
                }
                return null;

            default:
                break;

        }

        // Unmatched cases pass the already reduced code, not the original one.
        return super.dispatch(reduced, a);

    }

    @Override
    public void receiveLocation(Location location) {
        dispatchEvent(224, location);
    }

    @Override
    public void onDestroy() {
        // This override does not call super.onDestroy() itself; dispatchEvent makes that call only
        // in its release branch.
        dispatchEvent(19144);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        dispatchEvent(146684, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchEvent(161615, requestCode, resultCode, data);
    }

    @Override
    public Object dispatch(int __ctr, Object... args) {
        return dispatchEvent(__ctr, args);
    }


    // the same entry point under the name its callers use
    public static Object newInstance(int op, Object... args) {
        return staticDispatch(op, args);
    }
}
