/*
 * Shows a single appointment in a fragment. On a first creation with extras, it reads the
 * appointment's resource id, image, start and end calendars, tick time, display date, doctor name,
 * phone and image, type, location and visit calendar from the intent, using keys decoded at run
 * time. It passes them all to AppointmentCardFragment through its call dispatcher and then adds
 * the fragment over the content view. On a recreation from saved state, or when there are no
 * extras, no fragment is added.
 */
package com.cynelix.healow.modules.appointments;

import android.os.Bundle;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleWithFragmentActivity;

import java.util.Calendar;

import decoder.CharCodec;
import decoder.CharCursor;
import decoder.DoubleKeyDecoder;
import decoder.KeyProvider;
import decoder.KeyedDecoder;
import app.reflect.MersenneRandom;
import decoder.OffsetKey;
import app.reflect.ReflectionHelper2;
import decoder.SeedCounter;
import app.reflect.SeedMixer;
import decoder.SeedSource;
import app.reflect.SeedTable;
import decoder.ShiftDecoder;
import app.reflect.ShortTable;
import decoder.TwoKeyDecoder;

import unnamed.AppointmentCardFragment;

/**
 * The Class AppointmnetCardActivity.
 */
public class AppointmnetCardActivity extends CustomNewTitleWithFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets up the title bar before the title text and the layout are applied.
		initTitleBar();
		setTitle(resolveString(R.string.general_appointment));

		setContentView(R.layout.appointment_card_activity);

		// On recreation the fragment manager restores the fragment it already holds, so adding
		// another here would stack a second card.
		if (savedInstanceState == null) {
			Bundle nBundle = getIntent().getExtras();
			// With no extras nothing is read and no card is shown.
			if (nBundle != null) {
				// Each key name is decoded one character at a time: CharCodec turns the character
				// into a code, subtracts the key XORed with the index, and turns the result back
				// into a character.
				short resourceKey = (short) (SeedCounter.next() ^ 0xfffffa15);
				int[] resourceChars = new int["".length()];
				CharCursor resourceCursor = new CharCursor("");
				int resourceLength = 0;
				while (resourceCursor.hasNext()) {
					int code = resourceCursor.next();
					CharCodec codec = CharCodec.forChar(code);
					resourceChars[resourceLength] = codec.fromCode(codec.toCode(code) - (resourceKey ^ resourceLength));
					resourceLength++;
				}
				// getInt returns 0 for an absent key, so a missing resource id or image reaches
				// the fragment as 0.
				int idResourceAppt = nBundle.getInt(new String(resourceChars, 0, resourceLength));
				int apptTypeImage = nBundle.getInt(ShiftDecoder.decode("",
						(short) (KeyProvider.key() ^ 0x4104)));
				// getSerializable returns null for a missing key and the cast lets null through,
				// so any of the calendars may reach the fragment as null.
				Calendar apptCalendar = (Calendar) nBundle.getSerializable(KeyedDecoder.decode("",
						(short) (SeedMixer.newSeed() ^ 0xffffebaa)));
				Calendar apptEndTime = (Calendar) nBundle.getSerializable(KeyedDecoder.unmask("",
						(short) (MersenneRandom.randomInt() ^ 0xffff8ad0)));
				// Missing string extras come back as null and are passed on to the fragment
				// unchanged.
				String apptTicksTime = nBundle.getString(TwoKeyDecoder.decode("", (short) (SeedTable.nextPosition() ^ 0xffffbc76),
						(short) (SeedTable.nextPosition() ^ 0xffffdb17)));

				short dateKey = (short) (SeedSource.next() ^ 0xffff97fa);
				short dateOffset = (short) (SeedSource.next() ^ 0xffffe961);
				int[] dateChars = new int["".length()];
				CharCursor dateCursor = new CharCursor("");
				int dateLength = 0;
				while (dateCursor.hasNext()) {
					int code = dateCursor.next();
					CharCodec codec = CharCodec.forChar(code);
					// The offset is subtracted after key plus index here, while the doctor key
					// below adds its offset, so each name needs its own formula.
					dateChars[dateLength] = codec.fromCode(codec.toCode(code) - (dateKey + dateLength) - dateOffset);
					dateLength++;
				}
				String apptDisplayDate = nBundle.getString(new String(dateChars, 0, dateLength));

				short doctorKey = (short) (SeedMixer.newSeed() ^ 0xffffccf3);
				short doctorOffset = (short) (SeedMixer.newSeed() ^ 0xffffbe8d);
				int[] doctorChars = new int["".length()];
				CharCursor doctorCursor = new CharCursor("");
				int doctorLength = 0;
				while (doctorCursor.hasNext()) {
					int code = doctorCursor.next();
					CharCodec codec = CharCodec.forChar(code);
					doctorChars[doctorLength] = codec.fromCode(codec.toCode(code) - (doctorKey + doctorLength) + doctorOffset);
					doctorLength++;
				}
				String apptDoctor = nBundle.getString(new String(doctorChars, 0, doctorLength));
				String apptDoctorPhoneNumber = nBundle.getString(DoubleKeyDecoder.decode("",
						(short) (SeedSource.next() ^ 0xfffffe15), (short) (SeedSource.next() ^ 0xffffa2f8)));
				String apptDoctorImage = nBundle.getString(TwoKeyDecoder.unmask("",
						(short) (KeyProvider.key() ^ 0x1cd2), (short) (KeyProvider.key() ^ 0x5900)));
				String apptType = nBundle.getString(ReflectionHelper2.decodeKey("",
						(short) (SeedCounter.next() ^ 0xffffd9f1)));

				short locationKey = (short) (OffsetKey.value() ^ 0xffff8ed6);
				int[] locationChars = new int["".length()];
				CharCursor locationCursor = new CharCursor("");
				int locationLength = 0;
				while (locationCursor.hasNext()) {
					int code = locationCursor.next();
					CharCodec codec = CharCodec.forChar(code);
					locationChars[locationLength] = codec.fromCode((locationKey ^ locationLength) + codec.toCode(code));
					locationLength++;
				}
				String apptLocation = nBundle.getString(new String(locationChars, 0, locationLength));

				short visitKey = (short) (SeedSource.next() ^ 0xffff94d9);
				short visitStep = (short) (SeedSource.next() ^ 0xffff8eb4);
				int[] visitChars = new int["".length()];
				CharCursor visitCursor = new CharCursor("");
				int visitLength = 0;
				while (visitCursor.hasNext()) {
					int code = visitCursor.next();
					CharCodec codec = CharCodec.forChar(code);
					int value = codec.toCode(code);
					short[] table = ShortTable.values;
					// Java binds + and * before ^, so each table entry is XORed with (index * step
					// + key), taking entries by index modulo the table length.
					visitChars[visitLength] = codec.fromCode(value - (table[visitLength % table.length] ^ visitLength * visitStep + visitKey));
					visitLength++;
				}
				Calendar apptVisitCalendar = (Calendar) nBundle.getSerializable(new String(visitChars, 0, visitLength));

				// The values travel in a positional argument list after this activity and a 0, so
				// their order here is all that links each value to its meaning on the fragment's
				// side.
				AppointmentCardFragment fragment = (AppointmentCardFragment) AppointmentCardFragment.call(53130, this, 0, idResourceAppt,
						apptTypeImage, apptCalendar, apptEndTime, apptTicksTime, apptDisplayDate, apptDoctor, apptDoctorPhoneNumber,
						apptDoctorImage, apptType, apptLocation, apptVisitCalendar);
				// The fragment goes into android.R.id.content, the window's root content
				// container, and not into a view of the inflated layout.
				getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
			}
		}
	}
}
