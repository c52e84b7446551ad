/*
 * Drives one step of a guided tour drawn as an overlay on the patient home screen. onCreate reads
 * an arrow image id, an icon image id and a step key from the fragment arguments. onCreateView
 * inflates the overlay, sets label texts and picks the message for the step key, and looks for an
 * anchor circle in the host activity. Later branches of dispatchInternal place the arrow, icon and
 * hint views using screen coordinates of host views, and the resume branch schedules them with a
 * 100 ms delay. The static factory branches fill a Bundle under computed keys that onCreate must
 * read back identically.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import decoding.CharCodec;
import decoding.CharCursor;
import decoding.CharDecoder;
import app.reflect.CryptoUtils;
import unnamed.KeyProvider;
import decoding.KeySeed;
import app.reflect.MersenneRandom;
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
import decoding.StringCipher;
import decoding.StringDecoder;
import unnamed.TextDecoder;

public class HomeTourFragment extends ApplicationFragment {
    /**
     * Pointer image placed by the layout branches through LinearLayout margins taken from screen
     * coordinates; it is bound only when arguments exist and is nulled in the clearing branch.
     */
    public ImageView arrowView;
    public ImageView iconView;
    public TextView messageView;
    public TextView orView;
    public TextView swipeHintView;
    /**
     * Set in onCreateView only for a stored user id above zero whose dial pager shows the wellness
     * dial first; while it is null, the anchor-based layout branches change nothing.
     */
    public ViewGroup anchorView;
    /**
     * Chosen in the resume branch from the step key; it stays 0 when no key matches, and that
     * branch treats 0 as the cue to try the other delayed tasks.
     */
    public int anchorViewId;
    /**
     * Read with Bundle.getInt, so a missing argument leaves 0 here, and the same holds for
     * iconResId.
     */
    public int arrowIconResId;
    public int iconResId;
    /**
     * Top of the visible display frame, subtracted from screen y values so margins are measured
     * from the window content; a view at screen y 300 with windowTop 72 gets a margin base of 228.
     */
    public int windowTop;
    /**
     * Step key compared against computed keys in onCreateView and the resume branch; null skips
     * message selection and all resume scheduling.
     */
    public String tourStep;

    @Override
    public void onDestroy() {
      // Destroy work goes through the opcode switch; the branch that clears the view fields is
      // also the one that calls the base onDestroy.
      dispatchInternal(170019);  
    }

    @Override
    public void onResume() {
       // The base onResume is not called here directly; the branch that calls it also schedules
       // the delayed layout tasks.
       dispatchInternal(80812);
    }

    @Override
    public Object dispatch(int opcode, Object... params) {
        // Public opcode entry, so string lookups such as those in onCreateView run through the
        // same switch and reach the base class only in its default branch.
        return dispatchInternal(opcode, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments every field keeps its default, 0 or null, and onCreateView later skips
        // binding the overlay views.
        if (args != null) {
            // Each argument key is rebuilt character by character: the code of each source
            // character is shifted by a value mixed from a seed, a step and the character index,
            // here the product of index and step XOR the seed. With step 3, seed 5 and index 2
            // that is 2*3=6, 6^5=3, so the code grows by 3.
            short arrowKeySeed = (short) (SeedMixer.newSeed() ^ 0xffff88ae);
            short arrowKeyStep = (short) (SeedMixer.newSeed() ^ 0xfffffca5);
            // The array is sized to the source length because each source character yields exactly
            // one code; the length counter tracks how many slots are filled for the String
            // constructor.
            int[] arrowKeyCodes = new int["".length()];
            CharCursor arrowKeyCursor = new CharCursor("");
            int arrowKeyLength = 0;
            while (arrowKeyCursor.hasNext()) {
                int ch = arrowKeyCursor.next();
                CharCodec codec = CharCodec.of(ch);
                arrowKeyCodes[arrowKeyLength] = codec.fromCode((arrowKeyLength * arrowKeyStep ^ arrowKeySeed) + codec.toCode(ch));
                arrowKeyLength++;
            }
            // The rebuilt key must equal the key the factory branches store, otherwise getInt
            // returns 0 and no arrow image is set.
            arrowIconResId= args.getInt(new String(arrowKeyCodes, 0, arrowKeyLength));
            short iconKeySeed = (short) (PcgRandom.getIntValue() ^ 0xffffd259);
            short iconKeyStep = (short) (PcgRandom.getIntValue() ^ 0xfffffb0f);
            int[] iconKeyCodes = new int["".length()];
            CharCursor iconKeyCursor = new CharCursor("");
            int iconKeyLength = 0;
            while (iconKeyCursor.hasNext()) {
                int ch = iconKeyCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Here the shift is additive: seed plus index plus step, so with seed 10, step 4
                // and index 1 the code grows by 15.
                iconKeyCodes[iconKeyLength] = codec.fromCode(iconKeySeed + iconKeyLength + codec.toCode(ch) + iconKeyStep);
                iconKeyLength++;
            }
            iconResId = args.getInt(new String(iconKeyCodes, 0, iconKeyLength));
            short stepKeySeed = (short) (Seeds.seedInt() ^ 0x152b);
            int[] stepKeyCodes = new int["".length()];
            CharCursor stepKeyCursor = new CharCursor("");
            int stepKeyLength = 0;
            while (stepKeyCursor.hasNext()) {
                int ch = stepKeyCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // This key subtracts seed plus index instead of adding it; with seed 7 and index 2
                // each code drops by 9.
                stepKeyCodes[stepKeyLength] = codec.fromCode(codec.toCode(ch) - (stepKeySeed + stepKeyLength));
                stepKeyLength++;
            }
            // getString returns null when the key is absent, which leaves tourStep null and skips
            // all step handling.
            tourStep = args.getString(new String(stepKeyCodes, 0, stepKeyLength));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        View rootView = inflater.inflate(R.layout.home_tour_fragment, container, false);
        // The host activity is used below to search for the dial pager and to read the window
        // frame, so this method expects the fragment to be attached.
        Activity hostActivity = getActivity();
        Bundle args = getArguments();
        TextView textLabel = (TextView) rootView.findViewById(R.id.tvLblMyCharts), searchLabel = (TextView) rootView.findViewById(R.id.tvLblResults), infoLabel = (TextView) rootView.findViewById(R.id.tvLblMedications);
        TextView recordsLabel = (TextView) rootView.findViewById(R.id.tvLblAppointments), results = (TextView) rootView.findViewById(R.id.tvLblMessages);
       
        // Label texts come from opcode lookups keyed by string resource id rather than from direct
        // resource reads.
        results.setText((String) dispatch(191264, R.string.general_messages));
        recordsLabel.setText((String)dispatch(27639,R.string.general_appointments));
        infoLabel.setText((String) dispatch(14889, R.string.general_medications));
        searchLabel.setText((String) dispatch(201889, R.string.general_results));
        textLabel.setText((String) dispatch(68014, R.string.records_my_chart));
        
        // Overlay views are bound only when arguments exist, matching onCreate, which sets the
        // step fields only in that case.
        if (args != null) {
            arrowView = (ImageView) rootView.findViewById(R.id.img1);
            iconView = (ImageView) rootView.findViewById(R.id.img2);
            messageView = (TextView) rootView.findViewById(R.id.txtMsg);
            orView = (TextView) rootView.findViewById(R.id.txtOR);
            swipeHintView = (TextView) rootView.findViewById(R.id.txtMsg2);
            
            // The chain tests computed keys in a fixed order and the first match sets the message;
            // a step matching none keeps the layout's own text.
            if (tourStep != null) {
                if (ReflectionHelper.decryptString("",(short)(KeySeed.value()^0xffff90be)).equals(tourStep)) {
                    messageView.setText((String) dispatch(40389, R.string.home_tour_manage_upcoming_appointments));
                } else {
                    // This key adds the seed twice plus the index; with seed 4 and index 1 each
                    // code grows by 9.
                    short secondSeed = (short) (KeyProvider.value() ^ 0x37e9);
                    int[] secondCodes = new int["".length()];
                    CharCursor secondCursor = new CharCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int ch = secondCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        secondCodes[secondLength] = codec.fromCode(secondSeed + secondSeed + secondLength + codec.toCode(ch));
                        secondLength++;
                    }
                    if (new String(secondCodes, 0, secondLength).equals(tourStep)) {
                        messageView.setText((String) dispatch(14889, R.string.home_tour_manage_prescribed_medication));
                    } else {
                        // Same product-XOR shape as the arrow key, fed by a different seed source.
                        short thirdSeed = (short) (MersenneRandom.randomInt() ^ 0xffffa0f6);
                        short thirdStep = (short) (MersenneRandom.randomInt() ^ 0xffff9220);
                        int[] thirdCodes = new int["".length()];
                        CharCursor thirdCursor = new CharCursor("");
                        int thirdLength = 0;
                        while (thirdCursor.hasNext()) {
                            int ch = thirdCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            thirdCodes[thirdLength] = codec.fromCode((thirdLength * thirdStep ^ thirdSeed) + codec.toCode(ch));
                            thirdLength++;
                        }
                        if (new String(thirdCodes, 0, thirdLength).equals(tourStep)) {
                            messageView.setText((String) dispatch(204014, R.string.home_tour_checkin_to_your_next_appointment));
                        } else if (SignatureUtils.decodeString("",(short)(SeedTable.nextPosition()^0xffffd41e),(short)(SeedTable.nextPosition()^0xffff92a2)).equals(tourStep)) {
                            messageView.setText((String) dispatch(76514, R.string.home_tour_find_and_book_an_appointment));
                        } else if (ReflectionHelper.decryptText("",(short)(PcgRandom.getIntValue()^0xffffedb8)).equals(tourStep)) {
                            messageView.setText((String) dispatch(146639, R.string.home_tour_subscribe_to_and_manage_health_trackers));
                        } else {
                            // This key subtracts the seed XOR the index; with seed 6 and index 3,
                            // 6^3=5 is subtracted.
                            short portalSeed = (short) (RandomSource.getSeedInt() ^ 0xffffc686);
                            int[] portalCodes = new int["".length()];
                            CharCursor portalCursor = new CharCursor("");
                            int portalLength = 0;
                            while (portalCursor.hasNext()) {
                                int ch = portalCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                portalCodes[portalLength] = codec.fromCode(codec.toCode(ch) - (portalSeed ^ portalLength));
                                portalLength++;
                            }
                            if (new String(portalCodes, 0, portalLength).equals(tourStep)) {
                                messageView.setText((String) dispatch(182764, R.string.home_tour_link_your_portal_accounts));

                                // For this step a sample records row is filled in to show what a
                                // linked portal looks like; its grey divider is hidden.
                                LinearLayout recordsPortalCard = (LinearLayout) rootView.findViewById(R.id.listItemsMyRecords);
                                recordsPortalCard.findViewById(R.id.viewLineGrey).setVisibility(View.GONE);

                                ImageView portalHospitalImage = (ImageView) recordsPortalCard.findViewById(R.id.imgHospitalIcon);
                                // Fetches the local user through the database singleton; without
                                // one the id stays -1 for the portal lookup below.
                                LocalHealowUser localHealowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(15015);
                                int healowUid = -1;
                                if (localHealowUser != null)
                                    healowUid = localHealowUser.getHealowUid();
                                // The user id is passed twice along with a flag; a null result
                                // leaves the hospital image as the layout sets it.
                                LocalPortalUser localPortalUser = (LocalPortalUser) HealowDatabase.getInstance().dispatch(129704, healowUid, healowUid, true);
                                if (localPortalUser != null) {
                                    BitmapImageTarget bitmapTarget = new BitmapImageTarget(portalHospitalImage, hostActivity);
                                    // Image loading is handed to the shared utilities with a
                                    // target object that wraps the image view and activity.
                                    CommonUtilities.dispatch(46, hostActivity, String.valueOf(localPortalUser.getPortalApuId()), bitmapTarget);
                                }

                                TextView hospitalNameView = (TextView) recordsPortalCard.findViewById(R.id.txtHospitalName);
                                short nameKeySeed = (short) (RandomSource.getSeedInt() ^ 0xffffe7b7);
                                int[] nameKeyCodes = new int["".length()];
                                CharCursor nameKeyCursor = new CharCursor("");
                                int nameKeyLength = 0;
                                while (nameKeyCursor.hasNext()) {
                                    int ch = nameKeyCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    // The seed counts three times here; with seed 2 and index 1
                                    // each code grows by 7.
                                    nameKeyCodes[nameKeyLength] = codec.fromCode(nameKeySeed + nameKeySeed + nameKeySeed + nameKeyLength + codec.toCode(ch));
                                    nameKeyLength++;
                                }
                                // Name and address come from the arguments; a missing key makes
                                // getString return null, and TextView shows null as empty text.
                                hospitalNameView.setText(args.getString(new String(nameKeyCodes, 0, nameKeyLength)));

                                TextView hospitalAddressView = (TextView) recordsPortalCard.findViewById(R.id.txtHospitalAddress);
                                short addressKeySeed = (short) (Seeds.seedInt() ^ 0x2a1b);
                                int[] addressKeyCodes = new int["".length()];
                                CharCursor addressKeyCursor = new CharCursor("");
                                int addressKeyLength = 0;
                                while (addressKeyCursor.hasNext()) {
                                    int ch = addressKeyCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    // Additive seed plus index, the same shape as the icon key
                                    // minus its step.
                                    addressKeyCodes[addressKeyLength] = codec.fromCode(addressKeySeed + addressKeyLength + codec.toCode(ch));
                                    addressKeyLength++;
                                }
                                hospitalAddressView.setText(args.getString(new String(addressKeyCodes, 0, addressKeyLength)));

                                // The three alert badges are hidden so the sample row shows no
                                // counts.
                                recordsPortalCard.findViewById(R.id.btnMsgAlert).setVisibility(View.GONE);
                                recordsPortalCard.findViewById(R.id.btnApptAlert).setVisibility(View.GONE);
                                recordsPortalCard.findViewById(R.id.btnMedAlert).setVisibility(View.GONE);
                            } else {
                                short seventhSeed = (short) (SeedTable.nextPosition() ^ 0xffffd644);
                                int[] seventhCodes = new int["".length()];
                                CharCursor seventhCursor = new CharCursor("");
                                int seventhLength = 0;
                                while (seventhCursor.hasNext()) {
                                    int ch = seventhCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    // Keys of this shape also mix in a shared short table, indexed
                                    // by position modulo its length so keys longer than the table
                                    // reuse its values.
                                    short[] table = ShortTable.values;
                                    // Operator precedence makes the XOR apply to the whole sum:
                                    // table value XOR (seed+seed+index), then the character code
                                    // is added. Table value 10, seed 3 and index 1 give 3+3+1=7
                                    // and 10^7=13.
                                    seventhCodes[seventhLength] = codec.fromCode((table[seventhLength % table.length] ^ seventhSeed + seventhSeed + seventhLength) + code);
                                    seventhLength++;
                                }
                                if (new String(seventhCodes, 0, seventhLength).equals(tourStep)) {
                                    messageView.setText((String) dispatch(144514, R.string.home_tour_swipe_up_to_read_your_messages));
                                } else {
                                    short eighthSeed = (short) (KeyProvider.value() ^ 0x391e);
                                    short eighthStep = (short) (KeyProvider.value() ^ 0x4292);
                                    int[] eighthCodes = new int["".length()];
                                    CharCursor eighthCursor = new CharCursor("");
                                    int eighthLength = 0;
                                    while (eighthCursor.hasNext()) {
                                        int ch = eighthCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        short[] table = ShortTable.values;
                                        // Again the XOR covers the whole sum, now
                                        // seed+seed+index*step; seed 2, step 5 and index 2 give
                                        // 2+2+10=14 before the XOR with the table value.
                                        eighthCodes[eighthLength] = codec.fromCode((table[eighthLength % table.length] ^ eighthSeed + eighthSeed + eighthLength * eighthStep) + code);
                                        eighthLength++;
                                    }
                                    if (new String(eighthCodes, 0, eighthLength).equals(tourStep)) {
                                        messageView.setText((String) dispatch(197639, R.string.home_tour_tap_on_the_circle));
                                        // This step also fills the "or" label and the swipe hint;
                                        // the "or" text is upper-cased with the default locale.
                                        orView.setText(((String) dispatch(140264, R.string.general_or)).toUpperCase());
                                        swipeHintView.setText((String) dispatch(17014, R.string.home_tour_swipe_down));
                                    } else if (StringCipher.decrypt("",(short)(MersenneRandom.randomInt()^0xffffec4a),(short)(MersenneRandom.randomInt()^0xffff988c)).equals(tourStep)) {
                                        messageView.setText((String) dispatch(123264, R.string.home_tour_tap_to_view_and_edit_profile));
                                        swipeHintView.setText((String) dispatch(163639, R.string.home_tour_swipe_down_to_dismiss_card));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Fetched again with another opcode, independent of whether arguments were present.
        LocalHealowUser localHealowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(195640);
        int healowUid = (localHealowUser != null) ? localHealowUser.getHealowUid() : -1;
        // Only a positive id looks for an anchor, so the -1 fallback and a zero id both leave
        // anchorView null.
        if (healowUid > 0) {
            ViewGroup dialViewPager = (ViewGroup) hostActivity.findViewById(R.id.dialViewPager);
            // Only the pager's first child is inspected, and it must carry the wellness dial id
            // before the user circle is searched inside it.
            if (dialViewPager != null && dialViewPager.getChildCount() > 0) {
                ViewGroup chartCirclesLayout = (ViewGroup) dialViewPager.getChildAt(0);
                if (chartCirclesLayout != null && chartCirclesLayout.getId() == R.id.wellnessDial) {
                    ViewGroup healowCircle = (ViewGroup) chartCirclesLayout.findViewById(R.id.healow_user_circle);
                    if (healowCircle != null) {
                        anchorView = healowCircle;
                    }
                }
            }
        }
        
        Rect rect = new Rect();
        // The visible frame excludes system decorations at the top, so rect.top is the offset
        // between screen and window coordinates used by every layout branch.
        hostActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        windowTop = rect.top;
        
        return rootView;
    }

    // Static operations selected by opcode: fragment factories, image binding and forwarding to an instance.
    public static Object newInstanceOrBind(int opcode, Object... params) {
        // The opcode is reduced by a modulus computed at run time, and the remainder selects the
        // branch; every branch except the factories returns null.
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 2:
            // Re-enters this switch with its own opcode, forwarding the image, activity and bitmap
            // unchanged.
            newInstanceOrBind(55261, (ImageView) params[0], (Activity) params[1], (Bitmap) params[2]);
            break;
        case 3:
            ((HomeTourFragment) params[0]).dispatchInternal(165762, (PatientActivity) params[1], (View) params[2]);
            break;
        case 4:
            ((HomeTourFragment) params[0]).dispatchInternal(97890, (PatientActivity) params[1]);
            break;
        case 5:
            ((HomeTourFragment) params[0]).dispatchInternal(146764, (PatientActivity) params[1]);
            break;
        case 6:
            ((HomeTourFragment) params[0]).dispatchInternal(131763, (PatientActivity) params[1]);
            break;
        case 7: {
            String fragmentClassName = HomeTourFragment.class.getName();
            // No arguments are attached, so onCreate leaves the step fields at their defaults and
            // onCreateView binds no overlay views.
            return (HomeTourFragment) Fragment.instantiate((Context) params[0], fragmentClassName);
        }
        case 8: {
            Context context = (Context) params[0];
            int arrowResId = (Integer) params[1];
            int iconResId = (Integer) params[2];
            String stepKey = (String) params[3];
            String fragmentClassName = HomeTourFragment.class.getName();
            Bundle bundle = new Bundle();
            // Each key written here must come out equal to the key onCreate rebuilds for the same
            // field; otherwise the value is stored but never read.
            bundle.putInt(SignatureUtils.decodeString("",(short)(PcgRandom.getIntValue()^0xffff8780),(short)(PcgRandom.getIntValue()^0xffffecf9)), arrowResId);
            short keySeed = (short) (SeedTable.nextPosition() ^ 0xffffcbb2);
            int[] keyCodes = new int["".length()];
            CharCursor keyCursor = new CharCursor("");
            int keyLength = 0;
            while (keyCursor.hasNext()) {
                int ch = keyCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Subtracts seed plus index, the same shape as onCreate's step key.
                keyCodes[keyLength] = codec.fromCode(codec.toCode(ch) - (keySeed + keyLength));
                keyLength++;
            }
            bundle.putInt(new String(keyCodes, 0, keyLength), iconResId);
            // The step key string passed by the caller is stored as given; only the bundle key is
            // computed.
            bundle.putString(BinaryUtils.decodeString("",(short)(SeedTable.nextPosition()^0xffffcab2)), stepKey);
            return (HomeTourFragment) Fragment.instantiate(context, fragmentClassName, bundle);
        }
        case 9: {
            Context context = (Context) params[0];
            int arrowResId = (Integer) params[1];
            String stepKey = (String) params[2];
            String fragmentClassName = HomeTourFragment.class.getName();
            Bundle bundle = new Bundle();
            // This factory stores no icon id, so iconResId reads as 0 in onCreate.
            bundle.putInt(SignatureUtils2.decodeString("",(short)(MersenneRandom.randomInt()^0xffffeeb7)), arrowResId);
            short keySeed = (short) (KeyProvider.value() ^ 0x9ac);
            int[] keyCodes = new int["".length()];
            CharCursor keyCursor = new CharCursor("");
            int keyLength = 0;
            while (keyCursor.hasNext()) {
                int ch = keyCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Additive seed plus index; with seed 5 and index 2 each code grows by 7.
                keyCodes[keyLength] = codec.fromCode(keySeed + keyLength + codec.toCode(ch));
                keyLength++;
            }
            bundle.putString(new String(keyCodes, 0, keyLength), stepKey);
            return (HomeTourFragment) Fragment.instantiate(context, fragmentClassName, bundle);
        }
        case 10: {
            Context context = (Context) params[0];
            int iconResId = (Integer) params[1];
            String argKeyIcon = (String) params[2];
            String msgText = (String) params[3];
            String stepKey = (String) params[4];
            String fragmentClassName = HomeTourFragment.class.getName();
            Bundle bundle = new Bundle();
            // This factory stores an icon id and three strings, one of them the message text.
            bundle.putInt(PayloadUtil.decodeText("",(short)(Seeds.seedInt()^0x35a1)), iconResId);
            bundle.putString(CryptoUtils.decodeXor("",(short)(RandomSource.getSeedInt()^0xffffe29c),(short)(RandomSource.getSeedInt()^0xffffb65b)), argKeyIcon);
            short keySeed = (short) (Seeds.seedInt() ^ 0x1e67);
            short keyStep = (short) (Seeds.seedInt() ^ 0x7839);
            int[] keyCodes = new int["".length()];
            CharCursor keyCursor = new CharCursor("");
            int keyLength = 0;
            while (keyCursor.hasNext()) {
                int ch = keyCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Subtracts seed plus index and then the step; with seed 3, step 2 and index 1
                // each code drops by 6.
                keyCodes[keyLength] = codec.fromCode(codec.toCode(ch) - (keySeed + keyLength) - keyStep);
                keyLength++;
            }
            bundle.putString(new String(keyCodes, 0, keyLength), msgText);
            bundle.putString(BinaryUtil.decodeOffset("",(short)(KeySeed.value()^0xfffffd0f),(short)(KeySeed.value()^0xffff9584)), stepKey);
            return (HomeTourFragment) Fragment.instantiate(context, fragmentClassName, bundle);
        }
        case 11: {
            ImageView imageView = (ImageView) params[0];
            Activity hostActivity = (Activity) params[1];
            Bitmap bitmap = (Bitmap) params[2];
            
            // A present bitmap gets a bordered background and is passed through the shared
            // utilities before it is shown; a null bitmap goes to the storage helper with a null
            // second argument.
            if (bitmap != null) {
                imageView.setBackgroundResource(R.drawable.rounded_img_grey_border);
                bitmap = (Bitmap) CommonUtilities.dispatch(34008, bitmap, hostActivity, 42, 42, 17);
                imageView.setImageBitmap(bitmap);
            } else {
                StorageHelper.dispatch(161522, imageView, null);
            }
            break;
        }
        }
        return null;
    }

    private Object dispatchInternal(int opcode, Object... params) {
        // The same runtime modulus as the static switch; the default branch passes the reduced
        // value to the base class, not the original opcode.
        int stepKey = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (stepKey) {
        case 12: {
        	Activity hostActivity = (PatientActivity) params[0];
        	View rootView = (View) params[1];
        	// Anchor-based arrow placement: the arrow is hidden while its margins change and the
        	// target label is searched inside the anchor by anchorViewId.
        	if (anchorView != null) {
                arrowView.setVisibility(View.INVISIBLE);
                View iconView = anchorView.findViewById(anchorViewId);
                if (iconView != null) {
                    int[] locationOnScreen = new int[2];
                    iconView.getLocationOnScreen(locationOnScreen);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
                    // Arrow sits just below the label with its left edge at the label's horizontal
                    // centre. A label at screen (200, 500) with windowTop 60, height 80 and width
                    // 40 gives top 520 and left 220.
                    layoutParams.topMargin = locationOnScreen[1] - windowTop + iconView.getMeasuredHeight();
                    layoutParams.leftMargin = locationOnScreen[0] + iconView.getMeasuredWidth() / 2;
                    
                    // Subtracts index times step XOR seed, the inverse shape of the arrow key in
                    // onCreate.
                    short firstSeed = (short) (MersenneRandom.randomInt() ^ 0xffffaf4f);
                    short firstStep = (short) (MersenneRandom.randomInt() ^ 0xffffb836);
                    int[] firstCodes = new int["".length()];
                    CharCursor firstCursor = new CharCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int ch = firstCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        firstCodes[firstLength] = codec.fromCode(codec.toCode(ch) - (firstLength * firstStep ^ firstSeed));
                        firstLength++;
                    }
                    boolean isFirstStep = new String(firstCodes, 0, firstLength).equals(tourStep);
                    short recordsSeed = (short) (SeedMixer.newSeed() ^ 0xffff9dda);
                    short recordsStep = (short) (SeedMixer.newSeed() ^ 0xffffc3b0);
                    int[] recordsCodes = new int["".length()];
                    CharCursor recordsCursor = new CharCursor("");
                    int recordsLength = 0;
                    while (recordsCursor.hasNext()) {
                        int ch = recordsCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        recordsCodes[recordsLength] = codec.fromCode(recordsSeed + recordsLength + codec.toCode(ch) - recordsStep);
                        recordsLength++;
                    }
                    // The step that also reveals the records list
                    String recordsStepKey = new String(recordsCodes, 0, recordsLength);
                    // Each step shifts the arrow left by its own dp amount (43, 43, 32, 41, 60 or
                    // 36) converted to pixels for the activity's density; an unmatched step keeps
                    // the centred margin.
                    if (isFirstStep) {
                    	 layoutParams.leftMargin -= CommonUtilities.dpToPx(hostActivity, 43);
                    } else if (TextDecoder.decode("",(short)(Seeds.seedInt()^0x1f2a)).equals(tourStep)) {
                    	layoutParams.leftMargin -= CommonUtilities.dpToPx(hostActivity, 43);
                    } else {
                        short thirdSeed = (short) (KeyProvider.value() ^ 0x9e0);
                        int[] thirdCodes = new int["".length()];
                        CharCursor thirdCursor = new CharCursor("");
                        int thirdLength = 0;
                        while (thirdCursor.hasNext()) {
                            int ch = thirdCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Adds seed XOR index; seed 8 and index 3 give 11.
                            thirdCodes[thirdLength] = codec.fromCode((thirdSeed ^ thirdLength) + codec.toCode(ch));
                            thirdLength++;
                        }
                        if (new String(thirdCodes, 0, thirdLength).equals(tourStep)) {
                        	 layoutParams.leftMargin -= CommonUtilities.dpToPx(hostActivity, 32);
                        } else {
                            short fourthSeed = (short) (SeedMixer.newSeed() ^ 0xffffbf22);
                            short fourthStep = (short) (SeedMixer.newSeed() ^ 0xffff96a6);
                            int[] fourthCodes = new int["".length()];
                            CharCursor fourthCursor = new CharCursor("");
                            int fourthLength = 0;
                            while (fourthCursor.hasNext()) {
                                int ch = fourthCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                short[] table = ShortTable.values;
                                // Precedence again: table value XOR (index*step + seed),
                                // subtracted from the code.
                                fourthCodes[fourthLength] = codec.fromCode(code - (table[fourthLength % table.length] ^ fourthLength * fourthStep + fourthSeed));
                                fourthLength++;
                            }
                            if (new String(fourthCodes, 0, fourthLength).equals(tourStep)) {
                            	 layoutParams.leftMargin -= CommonUtilities.dpToPx(hostActivity, 41);
                            } else if (CharDecoder.decode("",(short)(RandomSource.getSeedInt()^0xffff97a8)).equals(tourStep)) {
                            	 layoutParams.leftMargin -= CommonUtilities.dpToPx(hostActivity, 60);
                            } else if (recordsStepKey.equals(tourStep)) {
                            	 layoutParams.leftMargin -= CommonUtilities.dpToPx(hostActivity, 36);
                            }
                        }
                    }
                    // Layout params are reassigned so the new margins take effect, then the arrow
                    // image is set and arrow and message are shown.
                    arrowView.setLayoutParams(layoutParams);
                    arrowView.setImageResource(arrowIconResId);
                    arrowView.setVisibility(View.VISIBLE);
                    messageView.setVisibility(View.VISIBLE);
                    // The records row starts hidden in the layout and is shown only for the
                    // records step.
                    if (recordsStepKey.equals(tourStep)) {
                    	LinearLayout physicalLayout = (LinearLayout) rootView.findViewById(R.id.listItemsMyRecords);
                    	physicalLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        	}
        	break;
        case 13: {
        	
        	Activity hostActivity = (PatientActivity) params[0];
        	int[] locationOnScreen = new int[2];
            // Places the arrow over the dragger: centred on half the dragger width less 20 dp and
            // aligned with the dragger's top edge in window coordinates.
            View draggerView = hostActivity.findViewById(R.id.linDragger);
            draggerView.getLocationOnScreen(locationOnScreen);
            
            // Each overlay view is checked for null because they are bound only when arguments
            // exist.
            if (arrowView != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
                layoutParams.leftMargin = draggerView.getMeasuredWidth() / 2 -  CommonUtilities.dpToPx(hostActivity, 20);
                layoutParams.topMargin = locationOnScreen[1] - windowTop;
                arrowView.setLayoutParams(layoutParams);
                arrowView.setImageResource(arrowIconResId);
                arrowView.setVisibility(View.VISIBLE);
            }
            if (orView != null) {
                orView.setVisibility(View.VISIBLE);
            }
            if (messageView != null) {
                messageView.setVisibility(View.VISIBLE);
            }
            if (swipeHintView != null) {
                swipeHintView.setVisibility(View.VISIBLE);
            }
            if (iconView != null) {
                // The icon image comes from iconResId, which is 0 when the factory stored none.
                iconView.setImageResource(iconResId);
                iconView.setVisibility(View.VISIBLE);
            }
        	}
        	break;
        case 19:
            // Dropping every view reference before the base onDestroy keeps the fragment from
            // holding the old view tree.
            arrowView = null;
            tourStep = null;
            messageView = null;
            orView = null;
            swipeHintView = null;
            iconView = null;
            anchorView = null;
            super.onDestroy();
            break;
        case 62:
            // Base onResume runs first, then the step decides which delayed task to post.
            super.onResume();
            if (tourStep != null) {
                PatientActivity hostActivity = (PatientActivity) getActivity();
                View rootView = getView();
                if (BinaryUtil.decodeOffset("",(short)(MersenneRandom.randomInt()^0xfffff9ef),(short)(MersenneRandom.randomInt()^0xffffdab4)).equals(tourStep)) {
                    // Six step keys map to the label that the anchor-based branch will search for
                    // inside the anchor circle.
                    anchorViewId = R.id.tvLblApptCenterLabel;
                } else if (StringDecoder.decode("",(short)(MersenneRandom.randomInt()^0xffffb409),(short)(MersenneRandom.randomInt()^0xffffc4fa)).equals(tourStep)) {
                    anchorViewId = R.id.tvLblMedsCabinetLabel;
                } else if (CryptoUtils.decodeMixed("",(short)(PcgRandom.getIntValue()^0xfffffbb0),(short)(PcgRandom.getIntValue()^0xffffc375)).equals(tourStep)) {
                    anchorViewId = R.id.tvLblCheckInLabel;
                } else if (TextDecoder.decode("",(short)(MersenneRandom.randomInt()^0xffff9cde)).equals(tourStep)) {
                    anchorViewId = R.id.tvLblFindAppointmentsLabel;
                } else if (TextDecoder.decodeText("",(short)(MersenneRandom.randomInt()^0xffffe0ca)).equals(tourStep)) {
                    anchorViewId = R.id.tvLblMyTrackersLabel;
                } else if (CharDecoder.decodePair("",(short)(Seeds.seedInt()^0x7f60),(short)(Seeds.seedInt()^0x4642)).equals(tourStep)) {
                    anchorViewId = R.id.tvLblMyAccountsLabel;
                }
                // anchorViewId is not reset in this branch, so a value set on an earlier resume
                // also takes this path.
                if (anchorViewId != 0) {
                    // A Handler created here posts to the thread running onResume; the 100 ms
                    // delay lets the view tree measure before the task reads sizes and locations.
                    new Handler().postDelayed(new PatientViewTask(this, hostActivity, rootView), 100L);
                    break;
                }
                // Without an anchor label, the three remaining keys are tested in order and each
                // posts a different task; the first match breaks out.
                if (CharDecoder.decode("",(short)(Seeds.seedInt()^0x515f)).equals(tourStep)) {
                    new Handler().postDelayed(new PatientTask(this, hostActivity), 100L);
                    break;
                }
                if (ReflectionHelper.decryptString("",(short)(RandomSource.getSeedInt()^0xffffa06e)).equals(tourStep)) {
                    new Handler().postDelayed(new ActivityTask(this, hostActivity), 100L);
                    break;
                }
                short lastSeed = (short) (KeySeed.value() ^ 0xffffc4f1);
                int[] lastCodes = new int["".length()];
                CharCursor lastCursor = new CharCursor("");
                int lastLength = 0;
                while (lastCursor.hasNext()) {
                    int ch = lastCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Seed counted twice plus index, as in the second message key.
                    lastCodes[lastLength] = codec.fromCode(lastSeed + lastSeed + lastLength + codec.toCode(ch));
                    lastLength++;
                }
                if (new String(lastCodes, 0, lastLength).equals(tourStep)) {
                    new Handler().postDelayed(new DialogTask(this, hostActivity), 100L);
                }
            }
            break;
        case 139: {
        	Activity hostActivity = (PatientActivity) params[0];
        	
	        // Centres arrow, "or" label and icon over the anchor circle, offset left by 32, 10 and
	        // 35 dp. A circle at x 100 and 200 px wide has its centre at 200; at density 2 the
	        // arrow left margin is 200-64=136.
	        if (anchorView != null) {
	            int[] locationOnScreen = new int[2];
	            anchorView.getLocationOnScreen(locationOnScreen);
	            int viewWidth = anchorView.getMeasuredWidth();
	            LinearLayout.LayoutParams arrowLayoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
	            arrowLayoutParams.leftMargin = locationOnScreen[0] + viewWidth / 2 - CommonUtilities.dpToPx(hostActivity, 32);
	            // Vertically the arrow sits 8 dp above the circle's middle, with windowTop removed
	            // to reach window coordinates.
	            arrowLayoutParams.topMargin = locationOnScreen[1] - windowTop + anchorView.getMeasuredHeight() / 2 - CommonUtilities.dpToPx(hostActivity, 8);
	            arrowView.setLayoutParams(arrowLayoutParams);

	            LinearLayout.LayoutParams orLayoutParams = (LinearLayout.LayoutParams) orView.getLayoutParams();
	            orLayoutParams.leftMargin = locationOnScreen[0] + viewWidth / 2 - CommonUtilities.dpToPx(hostActivity, 10);
	            orView.setLayoutParams(orLayoutParams);

	            LinearLayout.LayoutParams iconLayoutParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
	            iconLayoutParams.leftMargin = locationOnScreen[0] + viewWidth / 2 - CommonUtilities.dpToPx(hostActivity, 35);
	            iconView.setLayoutParams(iconLayoutParams);
	            
	            // Everything is made visible only after all three layout params are set.
	            arrowView.setImageResource(arrowIconResId);
	            arrowView.setVisibility(View.VISIBLE);
	            orView.setVisibility(View.VISIBLE);
	            messageView.setVisibility(View.VISIBLE);
	            swipeHintView.setVisibility(View.VISIBLE);
	            iconView.setImageResource(iconResId);
	            iconView.setVisibility(View.VISIBLE);
	        }
        	}
        	break;
        case 140: {
        	Activity hostActivity = (PatientActivity) params[0];
	        ViewPager healthCardViewPager = (ViewPager) hostActivity.findViewById(R.id.health_card_view_pager);
	        ViewGroup currentCard = null;
	        // A hidden pager holds no current card: the step points at the pager and the dashboard
	        if (healthCardViewPager != null && healthCardViewPager.getVisibility() == View.VISIBLE) {
	            int childCount = healthCardViewPager.getChildCount();
	            // The current card is found by matching its tag, which must be an Integer page
	            // index, to the pager's current item.
	            for (int i = 0; i < childCount; i++) {
	                ViewGroup childView = (ViewGroup) healthCardViewPager.getChildAt(i);
	                if (childView != null && childView.getId() == R.id.card_root) {
	                    int childTag = (Integer) childView.getTag();
	                    if (healthCardViewPager.getCurrentItem() == childTag) {
	                        currentCard = childView;
	                        break;
	                    }
	                }
	            }
	        }
	        View appointmentView, detailView;
	        // With a current card the arrow points at its appointment detail and the icon at the
	        // empty-appointment card or, failing that, the appointment card.
	        if (currentCard != null) {
	            detailView = currentCard.findViewById(R.id.appointment_detail);
	            appointmentView = currentCard.findViewById(R.id.no_appointment_card);
	            if (appointmentView == null) {
	                appointmentView = currentCard.findViewById(R.id.appointment_card);
	            }
	        } else {
	            detailView = hostActivity.findViewById(R.id.health_card_view_pager);
	            appointmentView = hostActivity.findViewById(R.id.patientDashboard);
	        }
	        int[] pagerLocation = new int[2];
	        detailView.getLocationOnScreen(pagerLocation);
	        
	        if (arrowView != null) {
	            LinearLayout.LayoutParams arrowLayoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
	            // Arrow left edge aligns with the target and its top with the target's vertical
	            // middle; a detail view at y 400, 300 px high, with windowTop 50 gives topMargin
	            // 500.
	            arrowLayoutParams.leftMargin = pagerLocation[0];
	            arrowLayoutParams.topMargin = pagerLocation[1] - windowTop + detailView.getMeasuredHeight() / 2;
	            arrowView.setLayoutParams(arrowLayoutParams);
	            arrowView.setImageResource(arrowIconResId);
	            arrowView.setVisibility(View.VISIBLE);
	        }
	        messageView.setVisibility(View.VISIBLE);
	        // The "or" label is removed from layout for this step instead of being shown.
	        orView.setVisibility(View.GONE);

	        int[] cardLocation = new int[2];
	        appointmentView.getLocationOnScreen(cardLocation);
	        LinearLayout.LayoutParams iconLayoutParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
	        // Icon centred on the appointment view less 35 dp, with a fixed 100 dp top margin not
	        // tied to the card position.
	        iconLayoutParams.leftMargin = cardLocation[0] + appointmentView.getMeasuredWidth() / 2 - CommonUtilities.dpToPx(hostActivity, 35);
	        iconLayoutParams.topMargin = CommonUtilities.dpToPx(hostActivity, 100);
	        iconView.setLayoutParams(iconLayoutParams);
	        swipeHintView.setVisibility(View.VISIBLE);
	        iconView.setImageResource(iconResId);
	        iconView.setVisibility(View.VISIBLE);	        
        }
        break;
        default:
            return super.dispatch(stepKey, params);
        }
        return null;
    }

    // the same entry point under the name its callers use
    public static Object dispatchStatic(int op, Object... args) {
        return newInstanceOrBind(op, args);
    }
}
