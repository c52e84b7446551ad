/*
 * Shows the confirmation screen after an open-access appointment booking or request. onCreate
 * reads an int extra to choose one of two layouts and fills the contact, button and label views.
 * The bind* helpers and onClick each forward a fixed op code into one private switch, which
 * selects a case by the remainder of that op against a value mixed with MersenneRandom at call
 * time. Any remainder without a case of its own goes on to the superclass dispatch. Every view is
 * filled from Intent extras whose key strings are assembled character by character just before
 * each lookup.
 */
package com.cynelix.healow.modules.openaccess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.LoginAsActivity;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.pojo.appointments.ProviderImage;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.Date;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.KeyProviderPrimary;
import app.reflect.Seeds;
import app.reflect.KeyProviderSecondary;
import app.reflect.ShortTable;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.TextUtils2;
import unnamed.DateUtils;
import unnamed.HealowDatabase;

public class OaAppointmentConfirmActivity extends CustomNewTitleActivity {

    /**
     * Public entry for op-coded calls. It shares the same switch as the bind helpers and click
     * handling.
     */
    @Override
    public Object dispatch(int op, Object... a) {
        return dispatchInternal(op, a);
    }

    private Object dispatchInternal(int op, Object... a) {
        // The divisor depends on MersenneRandom.randomInt() at this moment, so the mapping from a
        // fixed op code to a case is not fixed at compile time. Cases 1 to 5 fill views and 1398
        // handles clicks.
        int caseId = op % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (caseId) {
            // Fills the provider name, facility name and facility address from extras.
            case 2: {
                Intent intent = (Intent) a[0];
                TextView tvProviderName = (TextView)
                        findViewById(R.id.provider_name);

                StringBuilder providerName = new StringBuilder();
                short nameKey = (short) (MersenneRandom.randomInt() ^ 0xffffc305);
                // Each code is raised by twice nameKey plus its index: a key of 5 at index 1 adds
                // 11.
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameIndex = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.nextChar();
                    Codec2 codec = Codec2.of(ch);
                    nameCodes[nameIndex] = codec.fromCode(nameKey + nameKey + nameIndex + codec.toCode(ch));
                    nameIndex++;
                }
                providerName.append(intent.getStringExtra(new String(nameCodes, 0, nameIndex)));
                String suffixExtra = BinaryUtil.decode("",
                        (short) (PcgRandom.getIntValue() ^ 0xffffb7fb),
                        (short) (PcgRandom.getIntValue() ^ 0xffffb388));
                // The suffix is appended only when isNotBlank accepts it. The same extra is read
                // again inside the branch, between two separately built wrapper strings.
                if (TextUtils2.isNotBlank(intent.getStringExtra(suffixExtra))) {
                    providerName.append(SignatureUtils.decodeString("",
                            (short) (SeedTable.nextPosition() ^ 0xffff819e),
                            (short) (SeedTable.nextPosition() ^ 0xffffe77c))
                            + intent.getStringExtra(suffixExtra)
                            + ReflectionHelper.decodeString("",
                            (short) (Seeds.seedInt() ^ 0x2b0)));
                }

                // The name is passed through toSpanned rather than set as plain text.
                tvProviderName.setText(CommonUtilities.toSpanned(providerName.toString()));

                TextView tvFacilityName =
                        (TextView) findViewById(R.id.facility_name);
                short facilityKey = (short) (SeedTable.nextPosition() ^ 0xffffabbc);
                int[] facilityCodes = new int["".length()];
                CharCursor facilityCursor = new CharCursor("");
                int facilityIndex = 0;
                while (facilityCursor.hasNext()) {
                    int ch = facilityCursor.nextChar();
                    Codec2 codec = Codec2.of(ch);
                    // Here the key is XORed with the index before it is subtracted: key 6 at index
                    // 3 subtracts 6 ^ 3 = 5.
                    facilityCodes[facilityIndex] = codec.fromCode(codec.toCode(ch) - (facilityKey ^ facilityIndex));
                    facilityIndex++;
                }
                tvFacilityName
                        .setText(intent
                                .getStringExtra(new String(facilityCodes, 0, facilityIndex)));

                TextView tvFacilityAddress =
                        (TextView) findViewById(R.id.facility_address);
                short addressKey = (short) (SeedTable.nextPosition() ^ 0xffffd1ad);
                int[] addressCodes = new int["".length()];
                CharCursor addressCursor = new CharCursor("");
                int addressIndex = 0;
                while (addressCursor.hasNext()) {
                    int ch = addressCursor.nextChar();
                    Codec2 codec = Codec2.of(ch);
                    // Three times the key plus the index is added: a key of 2 at index 4 adds 10.
                    addressCodes[addressIndex] = codec.fromCode(addressKey + addressKey + addressKey + addressIndex
                            + codec.toCode(ch));
                    addressIndex++;
                }
                tvFacilityAddress
                        .setText(intent
                                .getStringExtra(new String(addressCodes, 0, addressIndex)));
                break;
            }
            // Composite case that runs the header, facility and date-time helpers in that order,
            // each through its own op code.
            case 3: {
                Intent intent = (Intent) a[0];

                bindHeader(intent);
                bindFacility(intent);
                bindDateTime(intent);
                break;
            }
            // Fills the header, the "sent to" message and the date, time and day views, and then
            // runs bindDateTime.
            case 4: {
                Intent intent = (Intent) a[0];

                bindHeader(intent);

                TextView infoHeader = (TextView)
                        findViewById(R.id.tvHeaderMessage);

                StringBuilder appointmentInfo = new StringBuilder()
                        .append(resolveText(R.string.open_access_your_appointment_sent_to));
                short separatorKey = (short) (MersenneRandom.randomInt() ^ 0xffffa707);
                int[] separatorCodes = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorIndex = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.nextChar();
                    Codec2 codec = Codec2.of(ch);
                    // Each code is raised by the key plus its index.
                    separatorCodes[separatorIndex] = codec.fromCode(separatorKey + separatorIndex + codec.toCode(ch));
                    separatorIndex++;
                }
                appointmentInfo.append(new String(separatorCodes, 0, separatorIndex));

                short nameKey = (short) (RandomSource.getSeedInt() ^ 0xffffd73d);
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameIndex = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.nextChar();
                    Codec2 codec = Codec2.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    // Addition binds tighter than XOR, so the added amount is table[i % len] ^ (2
                    // * key + i). The table wraps, so index 5 with a table of length 4 uses
                    // table[1].
                    nameCodes[nameIndex] = codec.fromCode((table[nameIndex % table.length] ^ nameKey + nameKey + nameIndex)
                            + code);
                    nameIndex++;
                }
                appointmentInfo.append(intent.getStringExtra(new String(nameCodes, 0, nameIndex)));

                short suffixKey = (short) (PcgRandom.getIntValue() ^ 0xffffe037);
                short suffixStep = (short) (PcgRandom.getIntValue() ^ 0xffffcb40);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixIndex = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.nextChar();
                    Codec2 codec = Codec2.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    suffixCodes[suffixIndex] = codec.fromCode((table[suffixIndex % table.length]
                            ^ suffixKey + suffixKey + suffixIndex * suffixStep) + code);
                    suffixIndex++;
                }
                String suffixExtra = new String(suffixCodes, 0, suffixIndex);

                String provider;
                // With no usable suffix, provider stays empty and the message ends after the name.
                if (TextUtils2.isNotBlank(intent.getStringExtra(suffixExtra))) {
                    StringBuilder providerBuilder = new StringBuilder()
                            .append(DeviceProbe.decode("", (short) (KeyProviderSecondary.key() ^ 0x7da8),
                                    (short) (KeyProviderSecondary.key() ^ 0x7823)))
                            .append(intent.getStringExtra(suffixExtra));
                    short closeKey = (short) (RandomSource.getSeedInt() ^ 0xffffd61e);
                    short closeOffset = (short) (RandomSource.getSeedInt() ^ 0xffffd89f);
                    int[] closeCodes = new int["".length()];
                    CharCursor closeCursor = new CharCursor("");
                    int closeIndex = 0;
                    while (closeCursor.hasNext()) {
                        int ch = closeCursor.nextChar();
                        Codec2 codec = Codec2.of(ch);
                        // Subtracts key plus index, then adds the offset: key 4, offset 1 and
                        // index 2 give a net change of -5.
                        closeCodes[closeIndex] = codec.fromCode(codec.toCode(ch) - (closeKey + closeIndex) + closeOffset);
                        closeIndex++;
                    }
                    provider = providerBuilder.append(new String(closeCodes, 0, closeIndex)).toString();
                } else {
                    provider = "";
                }

                infoHeader.setText(CommonUtilities.toSpanned(appointmentInfo.append(provider).toString()));
                Date date = new Date();
                short dateKey = (short) (PcgRandom.getIntValue() ^ 0xffff87c7);
                short dateStep = (short) (PcgRandom.getIntValue() ^ 0xffffb96c);
                int[] dateCodes = new int["".length()];
                CharCursor dateCursor = new CharCursor("");
                int dateIndex = 0;
                while (dateCursor.hasNext()) {
                    int ch = dateCursor.nextChar();
                    Codec2 codec = Codec2.of(ch);
                    // The amount subtracted is (index * step) ^ key, because * binds before ^.
                    dateCodes[dateIndex] = codec.fromCode(codec.toCode(ch) - (dateIndex * dateStep ^ dateKey));
                    dateIndex++;
                }
                // A missing extra yields -1, so the Date is set to one millisecond before the
                // epoch rather than left at the current time.
                date.setTime(intent.getLongExtra(new String(dateCodes, 0, dateIndex), -1L));

                TextView tvDate = (TextView) findViewById(R.id.date);
                // DateUtils.dispatch with op 12756 formats the date with a pattern string, and its
                // Object result is cast to String.
                tvDate.setText((String)
                        DateUtils.dispatch(12756, date,
                                CryptoUtils.decrypt("",
                                        (short) (MersenneRandom.randomInt() ^ 0xffff8478),
                                        (short) (MersenneRandom.randomInt() ^ 0xffffe94c))));

                Date appointmentTime = new Date();
                short timeKey = (short) (KeyProviderPrimary.key() ^ 0xffffb7f3);
                int[] timeCodes = new int["".length()];
                CharCursor timeCursor = new CharCursor("");
                int timeIndex = 0;
                while (timeCursor.hasNext()) {
                    int ch = timeCursor.nextChar();
                    Codec2 codec = Codec2.of(ch);
                    // Subtracts three times the key plus the index.
                    timeCodes[timeIndex] = codec.fromCode(codec.toCode(ch) - (timeKey + timeKey + timeKey + timeIndex));
                    timeIndex++;
                }
                appointmentTime.setTime(intent.getLongExtra(new String(timeCodes, 0, timeIndex), -1L));

                TextView tvTime = (TextView) findViewById(R.id.time);
                short formatKey = (short) (SeedMixer.newSeed() ^ 0xffff9e92);
                int[] formatCodes = new int["".length()];
                CharCursor formatCursor = new CharCursor("");
                int formatIndex = 0;
                while (formatCursor.hasNext()) {
                    int ch = formatCursor.nextChar();
                    Codec2 codec = Codec2.of(ch);
                    // The key is XORed with the index, and the result is added to each code.
                    formatCodes[formatIndex] = codec.fromCode((formatKey ^ formatIndex) + codec.toCode(ch));
                    formatIndex++;
                }
                tvTime.setText((String)
                        DateUtils.dispatch(12756, appointmentTime, new String(formatCodes, 0, formatIndex)));

                TextView tvDay = (TextView) findViewById(R.id.day);
                tvDay.setText((String)
                        DateUtils.dispatch(12756, appointmentTime, IntegrityScanner.decode("",
                                (short) (SeedTable.nextPosition() ^ 0xffffeeb6),
                                (short) (SeedTable.nextPosition() ^ 0xffff9697))));

                // Runs after the views above are set, as in case 3.
                bindDateTime(intent);
                break;
            }
            // Fills the request-sent header, the payment method with its icon, and the appointment
            // preference.
            case 1: {
                Intent intent = (Intent) a[0];

                TextView infoHeader = (TextView)
                        findViewById(R.id.tvHeaderMessage);

                StringBuilder requestInfo = new StringBuilder()
                        .append(resolveText(R.string.open_access_your_appointment_request_sent_to))
                        .append(EnvironmentChecks.decodeString("",
                                (short) (RandomSource.getSeedInt() ^ 0xffffb850),
                                (short) (RandomSource.getSeedInt() ^ 0xffffc0bf)));
                short nameKey = (short) (RandomSource.getSeedInt() ^ 0xffffea54);
                short nameOffset = (short) (RandomSource.getSeedInt() ^ 0xffffa776);
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameIndex = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.nextChar();
                    Codec2 codec = Codec2.of(ch);
                    // The offset is subtracted after key, index and code are summed: key 7, index
                    // 0 and offset 2 give a net change of +5.
                    nameCodes[nameIndex] = codec.fromCode(nameKey + nameIndex + codec.toCode(ch) - nameOffset);
                    nameIndex++;
                }
                requestInfo.append(intent.getStringExtra(new String(nameCodes, 0, nameIndex)));

                short suffixKey = (short) (SeedMixer.newSeed() ^ 0xffff803f);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixIndex = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.nextChar();
                    Codec2 codec = Codec2.of(ch);
                    suffixCodes[suffixIndex] = codec.fromCode(codec.toCode(ch)
                            - (suffixKey + suffixKey + suffixKey + suffixIndex));
                    suffixIndex++;
                }
                String suffixExtra = new String(suffixCodes, 0, suffixIndex);

                // When the suffix extra is blank, an empty string is appended, so the header ends
                // with the name.
                infoHeader
                        .setText(CommonUtilities.toSpanned(requestInfo
                                .append(TextUtils2.isNotBlank(intent.getStringExtra(suffixExtra))
                                        ? ReflectionHelper2.decode("",
                                        (short) (KeyProviderSecondary.key() ^ 0x175e))
                                        + intent.getStringExtra(suffixExtra)
                                        + IntegrityScanner.decode("",
                                        (short) (SeedMixer.newSeed() ^ 0xffff970d),
                                        (short) (SeedMixer.newSeed() ^ 0xffff9dd7))
                                        : "").toString()));

                TextView tvPaymentMethod = (TextView)
                        findViewById(R.id.payment_method);

                short paymentKey = (short) (MersenneRandom.randomInt() ^ 0xffffa63f);
                int[] paymentCodes = new int["".length()];
                CharCursor paymentCursor = new CharCursor("");
                int paymentIndex = 0;
                while (paymentCursor.hasNext()) {
                    int ch = paymentCursor.nextChar();
                    Codec2 codec = Codec2.of(ch);
                    // Twice the key plus the index is subtracted from each code.
                    paymentCodes[paymentIndex] = codec.fromCode(codec.toCode(ch) - (paymentKey + paymentKey + paymentIndex));
                    paymentIndex++;
                }
                String paymentMethod = intent.getStringExtra(new String(paymentCodes, 0, paymentIndex));

                // equals is called on the resolved cash text, so a missing payment extra never
                // matches and gets the not-accepted icon.
                if (resolveText(R.string.open_access_cash).equals(paymentMethod)) {
                    tvPaymentMethod.setText(paymentMethod);
                    // Left drawable only; the zeros leave the other three sides without a
                    // drawable.
                    tvPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.find_appt_gray_icon, 0, 0, 0);
                } else {
                    tvPaymentMethod.setText(paymentMethod);
                    tvPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.find_appt_confirmation_insurance_not_accepted_icon, 0, 0, 0);
                }

                TextView tvAppointmentPreference = (TextView)
                        findViewById(R.id.appointment_preference);
                tvAppointmentPreference
                        .setText(intent.getStringExtra(ReflectionHelper.decryptString("",
                                (short) (KeyProviderSecondary.key() ^ 0xa7b))));
                break;
            }
            // Loads the provider picture from the local database when a provider id extra is
            // present.
            case 5: {
                Intent intent = (Intent) a[0];
                short providerKey = (short) (MersenneRandom.randomInt() ^ 0xffffa0f6);
                int[] providerCodes = new int["".length()];
                CharCursor providerCursor = new CharCursor("");
                int providerIndex = 0;
                while (providerCursor.hasNext()) {
                    int ch = providerCursor.nextChar();
                    Codec2 codec = Codec2.of(ch);
                    providerCodes[providerIndex] = codec.fromCode(codec.toCode(ch) - (providerKey + providerKey + providerIndex));
                    providerIndex++;
                }
                String providerId = intent
                        .getStringExtra(new String(providerCodes, 0, providerIndex));
                // Without an id the database is not queried. When the lookup yields null, the
                // image view is left as the layout set it.
                if (providerId != null) {
                    ProviderImage image = (ProviderImage) HealowDatabase.getInstance()
                            .dispatch(165758, providerId);

                    if (image != null) {
                        ImageView ivProviderImage = (ImageView)
                                findViewById(R.id.provider_pic);
                        // The rounded bitmap is built with this activity as context. Padding is
                        // then cleared so the image fills the view.
                        ivProviderImage.setImageBitmap(image.getRoundedShapeImage(this));
                        ivProviderImage.setPadding(0, 0, 0, 0);
                    }
                }
                break;
            }
            // Click handling, reached through onClick.
            case 1398: {
                View v = (View) a[0];
                if (v.getId() == R.id.gotoHome) {
                    HealowDatabase db = HealowDatabase.getInstance();
                    LocalHealowUser user = (LocalHealowUser) db.dispatch(127510);

                    // A stored local user sends the patient to PatientActivity. Without one, the
                    // patient goes to LoginAsActivity.
                    Intent intent = user != null ? new Intent(this,
                            PatientActivity.class) : new Intent(
                            this, LoginAsActivity.class);
                    // The intent is handed to CommonUtilities.dispatch, and this screen then
                    // closes itself.
                    CommonUtilities.dispatch(85033, this, intent);
                    finish();
                } else if (v.getId() == R.id.bookAnother) {
                    // Goes back to the previous screen, then finishes this one as well.
                    onBackPressed();
                    finish();
                } else {
                    super.onClick(v);
                }
                break;
            }
            default:
                // Passes the remainder, not the original op, to the superclass.
                return super.dispatch(caseId, a);
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Both buttons register this activity as their listener, so their clicks arrive here.
        dispatchInternal(63023, v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(resolveText(R.string.open_access_request_sent));
        Intent data = getIntent();
        // The default of 0 matches neither case, so both layout branches are skipped when the
        // extra is absent.
        int appointmentType = getIntent().getIntExtra(CryptoUtils.decode("",
                (short) (PcgRandom.getIntValue() ^ 0xffff93e1),
                (short) (PcgRandom.getIntValue() ^ 0xffffcfdb)), 0);

        switch (appointmentType) {
            // Time-slot booking layout, filled through bindTimeSlot.
            case 1: {
                setContentView(R.layout.oa_appt_availability_time_confirm);
                bindTimeSlot(data);
                break;
            }
            // Provider-request layout. Its labels are set here before bindPaymentPreference fills
            // the values.
            case 2: {
                setContentView(R.layout.oa_appt_availability_provider_confirm);
                TextView lblAppointmentPreference =
                        (TextView) findViewById(R.id.tvLblAppointmentPreference);
                TextView lblPaymentMethod =
                        (TextView) findViewById(R.id.tvLblPaymentMethod);
                lblPaymentMethod
                        .setText(resolveText(R.string.open_access_payment_method));
                lblAppointmentPreference
                        .setText(resolveText(R.string.open_access_appointment_preference));
                bindPaymentPreference(data);
                break;
            }
        }

        // Runs for every appointment type, after the layout is chosen, because these views are
        // looked up in whichever layout was set.
        TextView receiveAppointment = (TextView) findViewById(R.id.tvLblYouShouldReceive);
        receiveAppointment
                .setText(resolveText(R.string.open_access_receive_appointment_confirmation));

        TextView btnGotoHome = (TextView) findViewById(R.id.gotoHome);
        btnGotoHome.setText(resolveText(R.string.open_access_go_to_home));
        // Registering this activity routes clicks through onClick into the switch.
        btnGotoHome.setOnClickListener(this);

        TextView bookAnotherAppointment = (TextView) findViewById(R.id.bookAnother);
        bookAnotherAppointment.setText(resolveText(R.string.open_access_another_appointment));
        bookAnotherAppointment.setOnClickListener(this);

        TextView email = (TextView) findViewById(R.id.user_email);

        short emailKey = (short) (Seeds.seedInt() ^ 0x26a0);
        short emailOffset = (short) (Seeds.seedInt() ^ 0xb18);
        int[] emailCodes = new int["".length()];
        CharCursor emailCursor = new CharCursor("");
        int emailIndex = 0;
        while (emailCursor.hasNext()) {
            int ch = emailCursor.nextChar();
            Codec2 codec = Codec2.of(ch);
            // Subtracts key plus index and then the offset: key 4, offset 1 and index 2 subtract
            // 7.
            emailCodes[emailIndex] = codec.fromCode(codec.toCode(ch) - (emailKey + emailIndex) - emailOffset);
            emailIndex++;
        }
        email.setText(data
                .getStringExtra(new String(emailCodes, 0, emailIndex)));

        TextView phone = (TextView) findViewById(R.id.user_phone);

        short phoneKey = (short) (RandomSource.getSeedInt() ^ 0xffff8932);
        short phoneOffset = (short) (RandomSource.getSeedInt() ^ 0xffffde67);
        int[] phoneCodes = new int["".length()];
        CharCursor phoneCursor = new CharCursor("");
        int phoneIndex = 0;
        while (phoneCursor.hasNext()) {
            int ch = phoneCursor.nextChar();
            Codec2 codec = Codec2.of(ch);
            // Unlike the email key, the offset is added back: key 4, offset 1 and index 2 give a
            // net change of -5.
            phoneCodes[phoneIndex] = codec.fromCode(codec.toCode(ch) - (phoneKey + phoneIndex) + phoneOffset);
            phoneIndex++;
        }
        phone.setText(data
                .getStringExtra(new String(phoneCodes, 0, phoneIndex)));
    }

    /**
     * Forwards to the switch with a fixed op code. Which case it reaches depends on the divisor
     * computed in dispatchInternal.
     */
    public final void bindFacility(Intent intent) {
        dispatchInternal(116876, intent);
    }

    /**
     * Called from onCreate for appointment type 1.
     */
    public final void bindTimeSlot(Intent intent) {
        dispatchInternal(159379, intent);
    }

    /**
     * Called from onCreate for appointment type 2.
     */
    public final void bindPaymentPreference(Intent intent) {
        dispatchInternal(95628, intent);
    }

    /**
     * Forwards its own fixed op code, in the same way as the other bind helpers.
     */
    public final void bindHeader(Intent intent) {
        dispatchInternal(25502, intent);
    }

    /**
     * Forwards its own fixed op code, in the same way as the other bind helpers.
     */
    public final void bindDateTime(Intent intent) {
        dispatchInternal(210380, intent);
    }
}
