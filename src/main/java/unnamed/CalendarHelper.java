/*
 * Creates, deletes and updates device calendar events and their reminders through the
 * ContentResolver, all behind one static dispatcher that picks a branch from op modulo a value
 * computed at run time. Lookup branches try a list of candidate content URIs in order and return
 * the first one whose query does not throw. The insert, delete and update branches call the
 * dispatcher again with fixed codes and cast the result to Uri, so those codes must reach a branch
 * that returns a Uri. Column names and most candidate URIs are decoded at run time by helper calls
 * or by inline character loops.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import unnamed.KeyProvider;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.AltKeyProvider;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.LibraryGuard;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

/**
 * @brief This class helps configuring device calendar
 * 
 */
public abstract class CalendarHelper {
	/**
	 * Each branch expects a Context in args[0] and casts the other args to fixed types, so a wrong
	 * type or a short array throws ClassCastException or ArrayIndexOutOfBoundsException. An op
	 * that matches no case returns null.
	 */
	public static Object calendarOperation(final int op, final Object... args) {
		Object result = null;
		// The divisor depends on a run-time value, so the same op can reach a different case if
		// that value changes.
		switch (op % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
		case 2:
			final Context context2 = (Context) args[0];
			// Candidate event URIs in priority order, starting with the platform Events URI. The
			// entries after it are parsed from strings decoded at run time.
			final List<Uri> calendars = new ArrayList<Uri>();
			calendars.add(CalendarContract.Events.CONTENT_URI);
			calendars.add(Uri.parse(BinaryUtil.decodeString("",
					(short) (app.reflect.SeedMixer.newSeed() ^ 0xfffff1a7),
					(short) (app.reflect.SeedMixer.newSeed() ^ 0xffff858d))));
			{
				// The loop emits one code point per source character, so sizing codes to the
				// source length is enough. Each character is shifted by both keys plus its
				// position n, so equal characters decode to different values at different
				// positions.
				final short first = (short) (KeyProvider.key() ^ 0xfffff049);
				final short second = (short) (KeyProvider.key() ^ 0xffffe6fa);
				final int[] codes = new int["".length()];
				final CharCursor chars = new CharCursor("");
				int n = 0;
				while (chars.hasMore()) {
					final int c = chars.nextChar();
					final Codec2 codec = Codec2.of(c);
					codes[n] = codec.fromValue(first + n + codec.toValue(c) + second);
					n++;
				}
				calendars.add(Uri.parse(new String(codes, 0, n)));
			}
			calendars.add(Uri.parse(ReflectionHelper.decryptText("",
					(short) (app.reflect.MersenneRandom.randomInt() ^ 0xffffded8))));
			calendars.add((Uri.parse(BinaryUtils.decodeString("",
					(short) (AltKeyProvider.key() ^ 0x1cdd)))));

			final ContentResolver cr = context2.getContentResolver();
			// the first URI whose query does not throw is used, even if the query returned no cursor
			for (final Uri u : calendars) {
				// The cursor is declared outside the try so that the finally block can close it.
				// The finally block still runs when the loop leaves through break.
				Cursor calendarCursor = null;
				try {
					calendarCursor = cr
							.query(u, null, null, null, null);
					result = u;
					break;
				} catch (final RuntimeException e) {
				} finally {
					if (calendarCursor != null) {
						calendarCursor.close();
					}
				}
			}
			break;
		// Takes a Context, a calendar id, an account type, a reminder-type code and the event
		// date. It inserts the event row first, then a reminder row linked to the new event id.
		case 1:
			final Context context3 = (Context) args[0];
			final String calId = (String) args[1];
			final String accontType = (String) args[2];
			final int reminderType = (Integer) args[3];
			final Date evtDate = (Date) args[4];

			long eventID = -1;
			try {
				final Uri evtUrl = (Uri) calendarOperation(44627, context3);
				final ContentValues valuesEvent = new ContentValues();
				{
					final short key = (short) (RandomSource.getSeedInt() ^ 0xffffeae2);
					final int[] codes = new int["".length()];
					final CharCursor chars = new CharCursor("");
					int n = 0;
					while (chars.hasMore()) {
						final int c = chars.nextChar();
						final Codec2 codec = Codec2.of(c);
						// The key is XORed with the position before it is subtracted, so each step
						// differs by more than a plain offset.
						codes[n] = codec.fromValue(codec.toValue(c) - (key ^ n));
						n++;
					}
					valuesEvent.put(new String(codes, 0, n), 1);
				}
				{
					final short key = (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffffef82);
					final int[] codes = new int["".length()];
					final CharCursor chars = new CharCursor("");
					int n = 0;
					while (chars.hasMore()) {
						final int c = chars.nextChar();
						final Codec2 codec = Codec2.of(c);
						codes[n] = codec.fromValue(key + key + key + n + codec.toValue(c));
						n++;
					}
					valuesEvent.put(new String(codes, 0, n), calId);
				}
				{
					final short key = (short) (app.reflect.SeedMixer.newSeed() ^ 0xffffe86a);
					final int[] codes = new int["".length()];
					final CharCursor chars = new CharCursor("");
					int n = 0;
					while (chars.hasMore()) {
						final int c = chars.nextChar();
						final Codec2 codec = Codec2.of(c);
						codes[n] = codec.fromValue(key + n + codec.toValue(c));
						n++;
					}
					valuesEvent.put(new String(codes, 0, n), accontType);
				}
				valuesEvent.put(PayloadUtil.decodeText("", (short) (AltKeyProvider.key() ^ 0x4a4a)), 0);
				{
					final short first = (short) (AltKeyProvider.key() ^ 0x3a51);
					final short second = (short) (AltKeyProvider.key() ^ 0x2dc0);
					final int[] codes = new int["".length()];
					final CharCursor chars = new CharCursor("");
					int n = 0;
					while (chars.hasMore()) {
						final int c = chars.nextChar();
						final Codec2 codec = Codec2.of(c);
						final int value = codec.toValue(c);
						final short[] table = ShortTable.entries;
						// In Java, + binds tighter than ^, so the table entry is XORed with (first
						// + first + n * second). The value is then added, and the index wraps
						// through n % table.length.
						codes[n] = codec.fromValue((table[n % table.length] ^ first + first + n * second) + value);
						n++;
					}
					// The date is stored as milliseconds since the epoch, taken from
					// Date.getTime().
					valuesEvent.put(new String(codes, 0, n), evtDate.getTime());
				}
				valuesEvent.put(
						DeviceProbe.decodeText("",
								(short) (Seeds.seedInt() ^ 0x78c8), (short) (Seeds.seedInt() ^ 0x345c)),
						BinaryUtil.decodeOffset("",
								(short) (AltKeyProvider.key() ^ 0x736b),
								(short) (AltKeyProvider.key() ^ 0x2020)));
				valuesEvent.put(
						EnvironmentChecks.decodeString("",
								(short) (SeedTable.nextInteger() ^ 0xffffc917),
								(short) (SeedTable.nextInteger() ^ 0xfffff404)), 1);
				{
					final short first = (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffff8996);
					final short second = (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffffe855);
					final int[] codes = new int["".length()];
					final CharCursor chars = new CharCursor("");
					int n = 0;
					while (chars.hasMore()) {
						final int c = chars.nextChar();
						final Codec2 codec = Codec2.of(c);
						codes[n] = codec.fromValue(first + n + codec.toValue(c) - second);
						n++;
					}
					// The event is stamped with the device's default time-zone ID at the moment of
					// insertion.
					valuesEvent.put(new String(codes, 0, n), TimeZone.getDefault().getID());
				}
				{
					final short key = (short) (KeyProvider.key() ^ 0xffffe83e);
					final int[] codes = new int["".length()];
					final CharCursor chars = new CharCursor("");
					int n = 0;
					while (chars.hasMore()) {
						final int c = chars.nextChar();
						final Codec2 codec = Codec2.of(c);
						codes[n] = codec.fromValue(codec.toValue(c) - (key + key + key + n));
						n++;
					}
					valuesEvent.put(new String(codes, 0, n), 0);
				}
				{
					final short key = (short) (AltKeyProvider.key() ^ 0x7a40);
					final int[] codes = new int["".length()];
					final CharCursor chars = new CharCursor("");
					int n = 0;
					while (chars.hasMore()) {
						final int c = chars.nextChar();
						final Codec2 codec = Codec2.of(c);
						codes[n] = codec.fromValue((key ^ n) + codec.toValue(c));
						n++;
					}
					valuesEvent.put(new String(codes, 0, n), 1);
				}

				// insert returns the URI of the new row, and its last path segment is parsed as
				// the event id. A non-numeric segment throws NumberFormatException, which is a
				// subclass of IllegalArgumentException, so it is caught below and gives -1.
				final Uri l = context3.getContentResolver().insert(evtUrl, valuesEvent);
				eventID = Long.parseLong(l.getLastPathSegment());

				final Uri remindersUrl = (Uri) calendarOperation(180628, context3);
				final ContentValues valuesReminders = new ContentValues();
				// The reminder row refers to the event through eventID, and the same id is also
				// written under a second decoded key further down.
				valuesReminders
						.put(IntegrityScanner.decodeString("",
								(short) (app.reflect.SeedMixer.newSeed() ^ 0xffffccdd),
								(short) (app.reflect.SeedMixer.newSeed() ^ 0xffff8998)),
								eventID);
				{
					final short key = (short) (SeedTable.nextInteger() ^ 0xffff936b);
					final int[] codes = new int["".length()];
					final CharCursor chars = new CharCursor("");
					int n = 0;
					while (chars.hasMore()) {
						final int c = chars.nextChar();
						final Codec2 codec = Codec2.of(c);
						codes[n] = codec.fromValue(codec.toValue(c) - (key + key + n));
						n++;
					}
					valuesReminders.put(new String(codes, 0, n), 1);
				}
				valuesReminders
						.put(ReflectionHelper.decryptString("",
								(short) (app.reflect.SeedMixer.newSeed() ^ 0xffffbe12)), eventID);
				// Maps the reminder code to minutes before the event: 0 is one hour (60), 1 is
				// three hours (180), 2 is one day (1440), 3 is three days (4320) and 4 is one week
				// (10080). Any other code leaves 0.
				int reminderMinutes = 0;
				switch (reminderType) {
				case 0:
					reminderMinutes = 60;
					break;
				case 1:
					reminderMinutes = 180;
					break;
				case 2:
					reminderMinutes = 1440;
					break;
				case 3:
					reminderMinutes = 4320;
					break;
				case 4:
					reminderMinutes = 10080;
					break;
				}
				valuesReminders.put(
						LibraryGuard.decodeString("",
								(short) (RandomSource.getSeedInt() ^ 0xffffddf3)),
						reminderMinutes);
				context3.getContentResolver().insert(remindersUrl, valuesReminders);

			} catch (final IllegalArgumentException e) {
				eventID = -1;
			}
			// The long is autoboxed, so callers receive a Long: the new event id, or -1.
			result = eventID;
			break;
		// Takes only a Context and returns the first reminders URI that can be queried, trying the
		// platform Reminders URI first.
		case 3:
			final Context context4 = (Context) args[0];
			final List<Uri> reminders = new ArrayList<Uri>();
			reminders.add(CalendarContract.Reminders.CONTENT_URI);
			reminders.add(Uri.parse(SignatureUtils2.decodeString("",
					(short) (RandomSource.getSeedInt() ^ 0xffffc416))));

			reminders.add(Uri.parse(PayloadUtil.decodeTextAlt("",
					(short) (app.reflect.MersenneRandom.randomInt() ^ 0xfffffca6))));

			{
				final short key = (short) (AltKeyProvider.key() ^ 0x30d1);
				final int[] codes = new int["".length()];
				final CharCursor chars = new CharCursor("");
				int n = 0;
				while (chars.hasMore()) {
					final int c = chars.nextChar();
					final Codec2 codec = Codec2.of(c);
					final int value = codec.toValue(c);
					final short[] table = ShortTable.entries;
					// As in the other table loops, the XOR applies to (key + key + n). For
					// example, with key 1 at n = 2 the entry is table[2] ^ 4.
					codes[n] = codec.fromValue((table[n % table.length] ^ key + key + n) + value);
					n++;
				}
				reminders.add(Uri.parse(new String(codes, 0, n)));
			}
			{
				final short first = (short) (KeyProvider.key() ^ 0xffff8f44);
				final short second = (short) (KeyProvider.key() ^ 0xffffee12);
				final int[] codes = new int["".length()];
				final CharCursor chars = new CharCursor("");
				int n = 0;
				while (chars.hasMore()) {
					final int c = chars.nextChar();
					final Codec2 codec = Codec2.of(c);
					final int value = codec.toValue(c);
					final short[] table = ShortTable.entries;
					codes[n] = codec.fromValue((table[n % table.length] ^ first + first + n * second) + value);
					n++;
				}
				reminders.add(Uri.parse(new String(codes, 0, n)));
			}
			final ContentResolver cr1 = context4.getContentResolver();
			for (final Uri u : reminders) {
				Cursor reminderCursor = null;
				try {
					reminderCursor = cr1.query(u, null, null, null,
							null);
					// Unlike the events lookup, a null cursor makes this call throw
					// NullPointerException. That is a RuntimeException, so the candidate is
					// skipped and the next URI is tried.
					reminderCursor.close();
					result = u;
					break;
				} catch (final RuntimeException e) {
				} finally {
					if (reminderCursor != null) {
						reminderCursor.close();
					}
				}
			}
			break;
		// Deletes the row with the given id from both the events URI and the reminders URI, using
		// the same id in each table. Each delete has its own try, so a failure in the first does
		// not stop the second, and all RuntimeExceptions are dropped.
		case 4:
			final Context context5 = (Context) args[0];
			final long rowId = (Long) args[1];
			final ContentResolver cr2 = context5.getContentResolver();
			Uri deleteUri = null;
			try {
				deleteUri = ContentUris.withAppendedId(
						(Uri) calendarOperation(44627, context5), rowId);
				cr2.delete(deleteUri, null, null);
			} catch (final RuntimeException e1) {
			}
			try {
				deleteUri = ContentUris
						.withAppendedId(
								(Uri) calendarOperation(180628, context5), rowId);
				cr2.delete(deleteUri, null, null);
			} catch (final RuntimeException e) {
			}
			break;
		// Takes a Context, a row id and a reminder code, and rewrites the minutes of that
		// reminders row using the same code mapping as the insert branch.
		case 5:
			final Context context6 = (Context) args[0];
			final long rowId2 = (Long) args[1];
			final int evtReminder = (Integer) args[2];

			final Uri uri = ContentUris.withAppendedId(
					(Uri) calendarOperation(180628, context6), rowId2);
			int minutes = 0;
			switch (evtReminder) {
			case 0:
				minutes = 60;
				break;
			case 1:
				minutes = 180;
				break;
			case 2:
				minutes = 1440;
				break;
			case 3:
				minutes = 4320;
				break;
			case 4:
				minutes = 10080;
				break;
			}
			final ContentValues values = new ContentValues();
			{
				final short first = (short) (app.reflect.SeedMixer.newSeed() ^ 0xffffc3f7);
				final short second = (short) (app.reflect.SeedMixer.newSeed() ^ 0xfffff6b1);
				final int[] codes = new int["".length()];
				final CharCursor chars = new CharCursor("");
				int n = 0;
				while (chars.hasMore()) {
					final int c = chars.nextChar();
					final Codec2 codec = Codec2.of(c);
					// The index n shifts the first key before both keys are subtracted from the
					// character value.
					codes[n] = codec.fromValue(codec.toValue(c) - (first + n) - second);
					n++;
				}
				values.put(new String(codes, 0, n), minutes);
			}
			// No exception is caught in this branch, and the count of updated rows is discarded,
			// so the result stays null.
			context6.getContentResolver().update(uri, values, null, null);

			break;
		}
		// The result is null unless a branch assigned it: a Uri from the lookups, a Long from the
		// insert, or null from delete and update.
		return result;
	}
}
