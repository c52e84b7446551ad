/*
 * Turns rows read through an Android Cursor into Medication, reminder, PortalAdditionalInfo,
 * LocalHealowUser, LocalPortalUser and FacilityCoordinates objects, and decrypts stored values
 * held in ContentValues, maps and single columns. Callers get the shared mapper from getInstance
 * and call mapCursor, which forwards to mapCursorRow; that method reduces the integer code to a
 * case number, handles cases 12 to 17 itself and hands other numbers to mapCursorRowBase for cases
 * 1 to 11. Column names are rebuilt at runtime, either by small inline decode loops or by helper
 * decoders. Many string columns are read by calling mapCursor again with the cursor, the name and
 * the caller's list of encrypted columns, so a listed column passes through the shared
 * valueDecryptor. The cursor must already sit on the row to read, except in two list builders that
 * call moveToFirst themselves.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import com.cynelix.healow.pojo.appointments.FacilityCoordinates;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.PortalAdditionalInfo;
import com.cynelix.healow.pojo.authentication.ProfileImage;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.pojo.medications.MedicationImage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import codec.CharCursor;
import codec.Codec;
import app.reflect.CryptoUtils;
import unnamed.KeyProvider;
import app.reflect.LibraryGuard;
import codec.MaskDecoder;
import codec.MaskProvider;
import app.reflect.MersenneRandom;
import codec.OffsetDecoder;
import codec.PairDecoder;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import codec.ShiftDecoder;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import unnamed.TextDecoder;

/**
 * Holds one KeystoreCrypto and exposes one public entry point, mapCursor, whose integer argument
 * picks the mapping to run. The shared instance is created lazily by createInstance and returned
 * by getInstance, so code that wants the shared object should go through getInstance rather than
 * the constructor.
 */
public class CursorMapper {
    /**
     * Shared mapper, filled by createInstance on the first getInstance call while it is still
     * null. It is public and not final, so code elsewhere can read it before that call and see
     * null, or assign another object that later getInstance calls will return.
     */
    public static CursorMapper instance;
    /**
     * Decryptor used by the string and number branches: invoke receives a code and the stored
     * text, and its result is cast to String. Each CursorMapper owns one, so every reader going
     * through the shared instance uses the same decryptor object.
     */
    public KeystoreCrypto valueDecryptor = new KeystoreCrypto();

    // Column names are decoded at runtime; values of columns listed as encrypted are decrypted before use.
    private Object mapCursorRow(int methodCode, Object... args) {
        // The case is chosen by methodCode modulo (0x711ae01c XOR the value
        // MersenneRandom.randomInt returns), so the branch a code reaches depends on that call as
        // well as on the code. Java's % keeps the sign of the left operand, so a negative
        // methodCode gives a selector of zero or below, which matches no case here and goes to the
        // default branch; a divisor of zero would throw ArithmeticException.
        int selector = methodCode % (0x711ae01c ^ MersenneRandom.randomInt());
        // result is assigned in every handled case before break. medication is declared outside
        // the switch so cases 12 and 15 use the same local; no value carries over from one call to
        // the next.
        Object result;
        Medication medication;
        switch (selector) {
            // Builds a Medication from the cursor's current row. No move is made here, so the
            // caller must already have placed the cursor on a row; the Medication is assigned to
            // result before its fields are filled.
            case 12:
                {
                    // Arguments are positional: the cursor, a Boolean saying whether to load the
                    // image blob, and the list of column names whose stored values are encrypted.
                    // A wrong order raises ClassCastException, too few elements raise
                    // ArrayIndexOutOfBoundsException, and a null Boolean fails on unboxing.
                    Cursor cursor = (Cursor) args[0];
                    boolean withImage = (Boolean) args[1];
                    List encryptedColumns = (List) args[2];
                    medication = new Medication();
                    result = medication;
                    // The primary id is read by column position 0, not by name, so the query that
                    // produced this cursor must place that id column first. The value comes from
                    // getInt directly and does not go through the decryption check.
                    medication.setPrimaryId(cursor.getInt(0));
                    // Column names in this mapper are rebuilt in loops like this one: a CharCursor
                    // walks an input string, Codec.select picks a codec from each character, and
                    // the codec decodes an int built from its offset plus a key. The key is the
                    // low 16 bits of SeedMixer.newSeed XORed with a constant, so the name produced
                    // depends on what that call returns.
                    short idKey = (short) (SeedMixer.newSeed() ^ 0xfffff243);
                    // The output buffer is sized from the input string's length and written at
                    // index idLength, so the loop emits at most one character per input character;
                    // new String(chars, 0, length) then copies just the filled part into the
                    // column name.
                    int[] idChars = new int["".length()];
                    CharCursor idReader = new CharCursor("");
                    int idLength = 0;
                    while (idReader.hasMore()) {
                        int next = idReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        // Java binds + tighter than ^, so this is table[i] ^ (idKey + idKey + i),
                        // with the codec offset added afterwards. For i = 2 and a key of 10 the
                        // ShortTable entry at 2 % table.length is XORed with 22. The short key is
                        // sign-extended to int before the sums.
                        idChars[idLength] = codec.decode((table[idLength % table.length] ^ idKey + idKey + idLength) + offset);
                        idLength++;
                    }
                    // getColumnIndex returns -1 for a name the cursor does not have, and reading
                    // at -1 fails, so every decoded name must be a column of the query. The id is
                    // read with getString directly, so it is not decrypted even if its name
                    // appears in encryptedColumns.
                    medication.setId(cursor.getString(cursor.getColumnIndex(new String(idChars, 0, idLength))));
                    // Two values from MaskProvider.maskKey form a key and a salt. In the loop
                    // below the salt multiplies the position, so character i uses table[i] ^
                    // (2·key + i·salt) before the offset is added; with key 4 and salt 3 at i = 2
                    // the XOR operand is 14.
                    short uidKey = (short) (MaskProvider.maskKey() ^ 0xffffb01f);
                    short uidSalt = (short) (MaskProvider.maskKey() ^ 0xffff9079);
                    int[] uidChars = new int["".length()];
                    CharCursor uidReader = new CharCursor("");
                    int uidLength = 0;
                    while (uidReader.hasMore()) {
                        int next = uidReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        uidChars[uidLength] = codec.decode((table[uidLength % table.length] ^ uidKey + uidKey + uidLength * uidSalt) + offset);
                        uidLength++;
                    }
                    // Read through mapCursor with the cursor, the decoded name and the
                    // encrypted-column list, the argument shape of the string branch (case 17):
                    // the raw string comes back unless the name is in the list, in which case the
                    // decryptor's output is returned instead.
                    medication.setUid((String) mapCursor(157267, cursor, new String(uidChars, 0, uidLength), encryptedColumns));
                    short healowUidKey = (short) (MersenneRandom.randomInt() ^ 0xffffdb2a);
                    short healowUidSalt = (short) (MersenneRandom.randomInt() ^ 0xffffbcf5);
                    int[] healowUidChars = new int["".length()];
                    CharCursor healowUidReader = new CharCursor("");
                    int healowUidLength = 0;
                    while (healowUidReader.hasMore()) {
                        int next = healowUidReader.nextChar();
                        Codec codec = Codec.select(next);
                        // This variant subtracts rather than adds: the codec receives offset −
                        // (key + i) − salt. For offset 100, key 5 and salt 3 at i = 1 that is 100
                        // − 6 − 3 = 91.
                        healowUidChars[healowUidLength] = codec.decode(codec.offset(next) - (healowUidKey + healowUidLength) - healowUidSalt);
                        healowUidLength++;
                    }
                    // The healow uid text is passed to NumberParser2.dispatch with code 191279 and
                    // 0 as the second argument, and the result is cast to Integer before it
                    // reaches the setter; the other integer ids of this medication follow the same
                    // pattern.
                    medication.setHealowUid((Integer) NumberParser2.dispatch(191279,
                            (String) mapCursor(170017, cursor, new String(healowUidChars, 0, healowUidLength), encryptedColumns), 0));
                    short portalApUidKey = (short) (PcgRandom.getIntValue() ^ 0xffff8ba8);
                    short portalApUidSalt = (short) (PcgRandom.getIntValue() ^ 0xffffcfea);
                    int[] portalApUidChars = new int["".length()];
                    CharCursor portalApUidReader = new CharCursor("");
                    int portalApUidLength = 0;
                    while (portalApUidReader.hasMore()) {
                        int next = portalApUidReader.nextChar();
                        Codec codec = Codec.select(next);
                        // Same shape as the healow uid loop except that the salt is added: offset
                        // − (key + i) + salt, so for offset 100, key 5 and salt 3 at i = 1 the
                        // codec gets 96.
                        portalApUidChars[portalApUidLength] = codec.decode(codec.offset(next) - (portalApUidKey + portalApUidLength) + portalApUidSalt);
                        portalApUidLength++;
                    }
                    medication.setPortalApUid((Integer) NumberParser2.dispatch(191279,
                            (String) mapCursor(23392, cursor, new String(portalApUidChars, 0, portalApUidLength), encryptedColumns), 0));
                    // The name column comes from SignatureUtils.decodeString with two shorts taken
                    // from MersenneRandom.randomInt rather than from an inline loop; either way
                    // the result is a column name handed to the string branch along with the
                    // encrypted-column list.
                    medication.setName((String) mapCursor(72267, cursor,
                            SignatureUtils.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffff96f4),
                            (short) (MersenneRandom.randomInt() ^ 0xffff89bc)), encryptedColumns));
                    short strengthKey = (short) (MaskProvider.maskKey() ^ 0xffffc8f0);
                    short strengthSalt = (short) (MaskProvider.maskKey() ^ 0xffffea51);
                    int[] strengthChars = new int["".length()];
                    CharCursor strengthReader = new CharCursor("");
                    int strengthLength = 0;
                    while (strengthReader.hasMore()) {
                        int next = strengthReader.nextChar();
                        Codec codec = Codec.select(next);
                        // Character i decodes from key + i + offset − salt; for key 40, salt 8 and
                        // offset 100 at i = 0 the codec receives 132.
                        strengthChars[strengthLength] = codec.decode(strengthKey + strengthLength + codec.offset(next) - strengthSalt);
                        strengthLength++;
                    }
                    medication.setStrength((String) mapCursor(80767, cursor, new String(strengthChars, 0, strengthLength), encryptedColumns));
                    short quantityKey = (short) (SeedMixer.newSeed() ^ 0xffff9fb9);
                    int[] quantityChars = new int["".length()];
                    CharCursor quantityReader = new CharCursor("");
                    int quantityLength = 0;
                    while (quantityReader.hasMore()) {
                        int next = quantityReader.nextChar();
                        Codec codec = Codec.select(next);
                        // The key is tripled here: offset − (3·key + i). With key 7 and offset 50
                        // at i = 2 the codec gets 50 − 23 = 27.
                        quantityChars[quantityLength] = codec.decode(codec.offset(next) - (quantityKey + quantityKey + quantityKey + quantityLength));
                        quantityLength++;
                    }
                    medication.setQuantity((String) mapCursor(180642, cursor, new String(quantityChars, 0, quantityLength), encryptedColumns));
                    short doseKey = (short) (SeedMixer.newSeed() ^ 0xffff9f7f);
                    int[] doseChars = new int["".length()];
                    CharCursor doseReader = new CharCursor("");
                    int doseLength = 0;
                    while (doseReader.hasMore()) {
                        int next = doseReader.nextChar();
                        Codec codec = Codec.select(next);
                        // (doseKey ^ i) is parenthesised, so the position is XORed into the key
                        // before the offset is added; a key of 12 at i = 1 gives 13, to which the
                        // offset is added.
                        doseChars[doseLength] = codec.decode((doseKey ^ doseLength) + codec.offset(next));
                        doseLength++;
                    }
                    medication.setDose((String) mapCursor(4267, cursor, new String(doseChars, 0, doseLength), encryptedColumns));
                    short frequencyKey = (short) (SeedTable.nextPosition() ^ 0xfffffbc4);
                    short frequencySalt = (short) (SeedTable.nextPosition() ^ 0xffff827d);
                    int[] frequencyChars = new int["".length()];
                    CharCursor frequencyReader = new CharCursor("");
                    int frequencyLength = 0;
                    while (frequencyReader.hasMore()) {
                        int next = frequencyReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        // Precedence makes this offset − (table[i] ^ (i·salt + key)): the position
                        // times the salt, plus the key, is XORed with the ShortTable entry and the
                        // whole is subtracted from the offset.
                        frequencyChars[frequencyLength] = codec.decode(offset - (table[frequencyLength % table.length] ^ frequencyLength * frequencySalt + frequencyKey));
                        frequencyLength++;
                    }
                    medication.setFrequency((String) mapCursor(51017, cursor, new String(frequencyChars, 0, frequencyLength), encryptedColumns));
                    // TextDecoder.decode takes the input string and a single key from
                    // MersenneRandom.randomInt; its result names the guid column.
                    medication.setGuid((String) mapCursor(119017, cursor, TextDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xfffff532)),
                            encryptedColumns));
                    short changeValueKey = (short) (MaskProvider.maskKey() ^ 0xffffaee4);
                    int[] changeValueChars = new int["".length()];
                    CharCursor changeValueReader = new CharCursor("");
                    int changeValueLength = 0;
                    while (changeValueReader.hasMore()) {
                        int next = changeValueReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        // offset − (table[i] ^ (key + i)): with key 6 at i = 3 the ShortTable
                        // entry at 3 % table.length is XORed with 9 and the result subtracted from
                        // the offset.
                        changeValueChars[changeValueLength] = codec.decode(offset - (table[changeValueLength % table.length] ^ changeValueKey + changeValueLength));
                        changeValueLength++;
                    }
                    // change_value stays text exactly as the string branch returns it, decrypted
                    // only when its name is in the list.
                    medication.setChange_value((String) mapCursor(12767, cursor, new String(changeValueChars, 0, changeValueLength), encryptedColumns));
                    // The parsed result is cast to Integer and unboxed with intValue, so a null
                    // from the parser would raise NullPointerException at this line.
                    // Integer.valueOf(0) is passed boxed where the other calls rely on autoboxing,
                    // which produces the same Integer.
                    medication.setPatient_entered(((Integer) NumberParser2.dispatch(191279,
                            (String) mapCursor(136017, cursor,
                            LibraryGuard.decodeString("",
                            (short) (Seeds.seedInt() ^ 0x7774)), encryptedColumns), Integer.valueOf(0))).intValue());
                    short patientStatusKey = (short) (KeyProvider.xorKey() ^ 0x5553);
                    short patientStatusSalt = (short) (KeyProvider.xorKey() ^ 0x4ddd);
                    int[] patientStatusChars = new int["".length()];
                    CharCursor patientStatusReader = new CharCursor("");
                    int patientStatusLength = 0;
                    while (patientStatusReader.hasMore()) {
                        int next = patientStatusReader.nextChar();
                        Codec codec = Codec.select(next);
                        // (i·salt ^ key) + offset: with salt 3 and key 9 at i = 2 the XOR is 6 ^ 9
                        // = 15, and the offset is then added.
                        patientStatusChars[patientStatusLength] = codec.decode((patientStatusLength * patientStatusSalt ^ patientStatusKey) + codec.offset(next));
                        patientStatusLength++;
                    }
                    medication.setPatient_status((String) mapCursor(159392, cursor, new String(patientStatusChars, 0, patientStatusLength), encryptedColumns));
                    // The update timestamp is stored as a string, not parsed. ShiftDecoder.decode
                    // receives the input and two keys from RandomSource.getSeedInt.
                    medication.setUpdated_ts_utc((String) mapCursor(53142, cursor,
                            ShiftDecoder.decode("", (short) (RandomSource.getSeedInt() ^ 0xffff86c0), (short) (RandomSource.getSeedInt() ^ 0xffffedb4)),
                            encryptedColumns));
                    // portalUid follows the integer pattern; its column name comes from
                    // ReflectionHelper.decryptText with a single key.
                    medication.setPortalUid((Integer) NumberParser2.dispatch(191279,
                            (String) mapCursor(14892, cursor,
                            ReflectionHelper.decryptText("", (short) (KeyProvider.xorKey() ^ 0x619)), encryptedColumns), 0));
                    // The alert flag is read with getInt on the decoded name and skips the
                    // encrypted-column check, so a value stored encrypted in this column would not
                    // be decrypted here.
                    medication.setMedicationAlert(cursor.getInt(cursor.getColumnIndex(BinaryUtils.decodeString("",
                            (short) (PcgRandom.getIntValue() ^ 0xfffff527)))));
                    short nickNameKey = (short) (PcgRandom.getIntValue() ^ 0xffffc800);
                    int[] nickNameChars = new int["".length()];
                    CharCursor nickNameReader = new CharCursor("");
                    int nickNameLength = 0;
                    while (nickNameReader.hasMore()) {
                        int next = nickNameReader.nextChar();
                        Codec codec = Codec.select(next);
                        nickNameChars[nickNameLength] = codec.decode(nickNameKey + nickNameKey + nickNameKey + nickNameLength + codec.offset(next));
                        nickNameLength++;
                    }
                    // When the string branch returns null, for example because getString read an
                    // SQL NULL, the setter receives "" instead; the other string fields of the
                    // medication are passed through as returned, null included.
                    String nickName = (String) mapCursor(114767, cursor, new String(nickNameChars, 0, nickNameLength), encryptedColumns);
                    if (nickName == null) {
                        medication.setNickName("");
                    } else {
                        medication.setNickName(nickName);
                    }
                    short medicationWithKey = (short) (Seeds.seedInt() ^ 0x57b3);
                    int[] medicationWithChars = new int["".length()];
                    CharCursor medicationWithReader = new CharCursor("");
                    int medicationWithLength = 0;
                    while (medicationWithReader.hasMore()) {
                        int next = medicationWithReader.nextChar();
                        Codec codec = Codec.select(next);
                        // key + i + offset, the plain additive form: key 20 and offset 30 at i = 4
                        // give 54.
                        medicationWithChars[medicationWithLength] = codec.decode(medicationWithKey + medicationWithLength + codec.offset(next));
                        medicationWithLength++;
                    }
                    medication.setMedicationWith((String) mapCursor(195517, cursor, new String(medicationWithChars, 0, medicationWithLength), encryptedColumns));
                    short prescribedByKey = (short) (PcgRandom.getIntValue() ^ 0xfffff6ff);
                    int[] prescribedByChars = new int["".length()];
                    CharCursor prescribedByReader = new CharCursor("");
                    int prescribedByLength = 0;
                    while (prescribedByReader.hasMore()) {
                        int next = prescribedByReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        // Same ShortTable form as the id loop: table[i] ^ (2·key + i), then plus
                        // the offset.
                        prescribedByChars[prescribedByLength] = codec.decode((table[prescribedByLength % table.length] ^ prescribedByKey + prescribedByKey + prescribedByLength) + offset);
                        prescribedByLength++;
                    }
                    medication.setPrescribedBy((String) mapCursor(34017, cursor, new String(prescribedByChars, 0, prescribedByLength), encryptedColumns));
                    // The portal URL column name comes from CryptoUtils.decodeXorAlt with two keys
                    // from PcgRandom.getIntValue.
                    medication.setPortalUrl((String) mapCursor(172142, cursor,
                            CryptoUtils.decodeXorAlt("", (short) (PcgRandom.getIntValue() ^ 0xffffb75a),
                            (short) (PcgRandom.getIntValue() ^ 0xffffbf00)), encryptedColumns));
                    // The image blob is read only when withImage is true; when it is false the
                    // MedicationImage held by the Medication is left untouched.
                    if (withImage) {
                        // The bytes are written into the MedicationImage object that the
                        // Medication already holds rather than into a new one; getBlob returns the
                        // stored bytes without the decryption step.
                        MedicationImage medicationImage = medication.getMedicationImage();
                        short imageKey = (short) (KeyProvider.xorKey() ^ 0x3979);
                        short imageSalt = (short) (KeyProvider.xorKey() ^ 0x2208);
                        int[] imageChars = new int["".length()];
                        CharCursor imageReader = new CharCursor("");
                        int imageLength = 0;
                        while (imageReader.hasMore()) {
                            int next = imageReader.nextChar();
                            Codec codec = Codec.select(next);
                            // Same subtract-key-and-salt form as the healow uid loop, with its own
                            // key and salt from KeyProvider.xorKey.
                            imageChars[imageLength] = codec.decode(codec.offset(next) - (imageKey + imageLength) - imageSalt);
                            imageLength++;
                        }
                        medicationImage.setBytes(cursor.getBlob(cursor.getColumnIndex(new String(imageChars, 0, imageLength))));
                    }
                    break;
                }
            // Builds a ReminderEntry from the current row. Its fields are set through
            // ReminderEntry.dispatch; the nine calls in this branch each pass a distinct code and
            // one value.
            case 13:
                {
                    Cursor cursor = (Cursor) args[0];
                    // Only the cursor and the encrypted-column list are passed here, the shape
                    // that cases 14 and 15 use when they map a reminder row.
                    List encryptedColumns = (List) args[1];
                    ReminderEntry reminder = new ReminderEntry();
                    result = reminder;
                    // Long values are read with getLong straight from the cursor, outside the
                    // decryption path, and boxed for dispatch.
                    reminder.dispatch(195513,
                            cursor.getLong(cursor.getColumnIndex(BinaryUtil.decodeOffset("", (short) (PcgRandom.getIntValue() ^ 0xffff809f),
                            (short) (PcgRandom.getIntValue() ^ 0xfffff2aa)))));
                    reminder.dispatch(170011,
                            (String) mapCursor(99892, cursor,
                            SignatureUtils.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffff85ce), (short) (PcgRandom.getIntValue() ^ 0xffffbe88)),
                            encryptedColumns));
                    reminder.dispatch(31887,
                            cursor.getLong(cursor.getColumnIndex(CryptoUtils.decodeXor("",
                            (short) (Seeds.seedInt() ^ 0x16db), (short) (Seeds.seedInt() ^ 0x2b51)))));
                    // A text field read through the string branch; its column name comes from
                    // OffsetDecoder.decode with one key.
                    reminder.dispatch(172143,
                            (String) mapCursor(76517, cursor, OffsetDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffa783)), encryptedColumns));
                    short timeKey = (short) (MaskProvider.maskKey() ^ 0xffffbdb6);
                    int[] timeChars = new int["".length()];
                    CharCursor timeReader = new CharCursor("");
                    int timeLength = 0;
                    while (timeReader.hasMore()) {
                        int next = timeReader.nextChar();
                        Codec codec = Codec.select(next);
                        timeChars[timeLength] = codec.decode((timeKey ^ timeLength) + codec.offset(next));
                        timeLength++;
                    }
                    // The decoded time column name is kept in a local so the same column can be
                    // read twice below.
                    String timeColumn = new String(timeChars, 0, timeLength);
                    // The time text is parsed by NumberParser2.dispatch with code 38252 and 0L,
                    // cast to Long and unboxed, then used as milliseconds since the epoch; a
                    // parsed 1000 gives a Date one second after the epoch.
                    long time = (Long) NumberParser2.dispatch(38252, (String) mapCursor(142392, cursor, timeColumn, encryptedColumns), 0L);
                    reminder.dispatch(131764, new Date(time));
                    reminder.dispatch(116895,
                            (String) mapCursor(72267, cursor,
                            TextDecoder.decodePair("", (short) (PcgRandom.getIntValue() ^ 0xffffc12b),
                            (short) (PcgRandom.getIntValue() ^ 0xffffb323)), encryptedColumns));
                    // Calendar.getInstance returns a calendar for the default time zone and locale
                    // set to the current time; setTime below replaces that instant with the parsed
                    // one.
                    Calendar calendar = Calendar.getInstance();
                    // The same column name is read a second time, now with code 206142 instead of
                    // 142392. If both codes reach the same branch, the Calendar holds the same
                    // instant as the Date set above.
                    long calendarTime = (Long) NumberParser2.dispatch(38252, (String) mapCursor(206142, cursor, timeColumn, encryptedColumns), 0L);
                    calendar.setTime(new Date(calendarTime));
                    reminder.dispatch(131769, calendar);
                    // An optional timestamp column: its name is decoded once and checked with
                    // isNull first, so an SQL NULL leaves this reminder field unset instead of
                    // being parsed.
                    String optionalColumn = TextDecoder.decode("",
                            (short) (KeyProvider.xorKey() ^ 0x3139));
                    if (!cursor.isNull(cursor.getColumnIndex(optionalColumn))) {
                        // GregorianCalendar is built directly here, unlike Calendar.getInstance
                        // above, which can return another calendar system for some locales.
                        Calendar optionalCalendar = new GregorianCalendar();
                        long optionalTime = (Long) NumberParser2.dispatch(38252, (String) mapCursor(170017, cursor, optionalColumn, encryptedColumns), 0L);
                        optionalCalendar.setTime(new Date(optionalTime));
                        reminder.dispatch(89266, optionalCalendar);
                    }
                    // The last reminder field is text read through the string branch, with its
                    // name from ReflectionHelper.decryptTextAlt.
                    reminder.dispatch(74390,
                            (String) mapCursor(63767, cursor,
                            ReflectionHelper.decryptTextAlt("", (short) (RandomSource.getSeedInt() ^ 0xffffe9a8)),
                            encryptedColumns));
                    break;
                }
            // Collects reminders from the cursor's current row to its end: the loop maps the row,
            // then moves on, until isAfterLast reports true.
            case 14:
                {
                    Cursor cursor = (Cursor) args[0];
                    List encryptedColumns = (List) args[1];
                    ArrayList reminders = new ArrayList<>();
                    result = reminders;
                    // No moveToFirst is done, so the caller must place the cursor on the first row
                    // wanted. An empty cursor reports isAfterLast, so it yields an empty list.
                    while (!cursor.isAfterLast()) {
                        // Every row is mapped by calling mapCursor with only the cursor and the
                        // list, the argument shape of the reminder branch; the cursor is advanced
                        // after the row has been read.
                        reminders.add((ReminderEntry) mapCursor(148763, cursor, encryptedColumns));
                        cursor.moveToNext();
                    }
                    break;
                }
            // Combines a medication row with an optional reminder from the same row: the
            // medication part is read first, then one reminder is added when the checked column is
            // not NULL.
            case 15:
                {
                    Cursor cursor = (Cursor) args[0];
                    boolean withImage = (Boolean) args[1];
                    List encryptedColumns = (List) args[2];
                    // A second list names encrypted reminder columns, kept apart from the
                    // medication list so the two sets of columns can differ.
                    List reminderEncryptedColumns = (List) args[3];
                    // Delegates with the cursor, the image flag and the medication list, the
                    // argument shape of case 12, so the same row supplies the medication fields.
                    medication = (Medication) mapCursor(195512, cursor, withImage, encryptedColumns);
                    result = medication;
                    short reminderKey = (short) (RandomSource.getSeedInt() ^ 0xffffc132);
                    int[] reminderChars = new int["".length()];
                    CharCursor reminderReader = new CharCursor("");
                    int reminderLength = 0;
                    while (reminderReader.hasMore()) {
                        int next = reminderReader.nextChar();
                        Codec codec = Codec.select(next);
                        reminderChars[reminderLength] = codec.decode(reminderKey + reminderKey + reminderLength + codec.offset(next));
                        reminderLength++;
                    }
                    // For a row whose checked column is NULL nothing is added; otherwise the same
                    // row is mapped again with the reminder argument shape and the reminder list.
                    if (!cursor.isNull(cursor.getColumnIndex(new String(reminderChars, 0, reminderLength)))) {
                        medication.addReminder((ReminderEntry) mapCursor(140263, cursor, reminderEncryptedColumns));
                    }
                    break;
                }
            // Builds a PortalAdditionalInfo from the current row, mixing columns read through the
            // string branch with columns read straight from the cursor.
            case 16:
                {
                    Cursor cursor = (Cursor) args[0];
                    List encryptedColumns = (List) args[1];
                    PortalAdditionalInfo info = new PortalAdditionalInfo();
                    result = info;
                    short portalIdKey = (short) (SeedTable.nextPosition() ^ 0xffffa329);
                    short portalIdSalt = (short) (SeedTable.nextPosition() ^ 0xffffd1ee);
                    int[] portalIdChars = new int["".length()];
                    CharCursor portalIdReader = new CharCursor("");
                    int portalIdLength = 0;
                    while (portalIdReader.hasMore()) {
                        int next = portalIdReader.nextChar();
                        Codec codec = Codec.select(next);
                        // (i·salt ^ key) + offset, the same form as the patient status loop, with
                        // key and salt from SeedTable.nextPosition.
                        portalIdChars[portalIdLength] = codec.decode((portalIdLength * portalIdSalt ^ portalIdKey) + codec.offset(next));
                        portalIdLength++;
                    }
                    // The portal id text is parsed with NumberParser2.dispatch, code 191279 and 0,
                    // and cast to Integer like the medication ids.
                    info.setPortalId((Integer) NumberParser2.dispatch(191279, (String) mapCursor(157267, cursor, new String(portalIdChars, 0, portalIdLength), encryptedColumns),
                            0));
                    info.setPortalApuId((Integer) NumberParser2.dispatch(191279,
                            (String) mapCursor(176392, cursor,
                            ShiftDecoder.decode("", (short) (KeyProvider.xorKey() ^ 0x790e), (short) (KeyProvider.xorKey() ^ 0x5bf1)), encryptedColumns), 0));
                    short isProxyKey = (short) (RandomSource.getSeedInt() ^ 0xffffcd10);
                    int[] isProxyChars = new int["".length()];
                    CharCursor isProxyReader = new CharCursor("");
                    int isProxyLength = 0;
                    while (isProxyReader.hasMore()) {
                        int next = isProxyReader.nextChar();
                        Codec codec = Codec.select(next);
                        // offset − (key + i): with key 2 and offset 80 at i = 3 the codec receives
                        // 75.
                        isProxyChars[isProxyLength] = codec.decode(codec.offset(next) - (isProxyKey + isProxyLength));
                        isProxyLength++;
                    }
                    // isProxy, userGenerated, userUpdated and emailVerified are read with getInt
                    // directly and do not go through the decryption check.
                    info.setIsProxy(cursor.getInt(cursor.getColumnIndex(new String(isProxyChars, 0, isProxyLength))));
                    short userTypeKey = (short) (MersenneRandom.randomInt() ^ 0xffffda95);
                    int[] userTypeChars = new int["".length()];
                    CharCursor userTypeReader = new CharCursor("");
                    int userTypeLength = 0;
                    while (userTypeReader.hasMore()) {
                        int next = userTypeReader.nextChar();
                        Codec codec = Codec.select(next);
                        // offset − (key ^ i): the position is XORed into the key before
                        // subtraction, so key 8 at i = 1 subtracts 9.
                        userTypeChars[userTypeLength] = codec.decode(codec.offset(next) - (userTypeKey ^ userTypeLength));
                        userTypeLength++;
                    }
                    // userType, like guarantorId below, is taken with plain getString and then
                    // parsed, so it is not decrypted even if its name is listed.
                    info.setUserType((Integer) NumberParser2.dispatch(191279,
                            cursor.getString(cursor.getColumnIndex(new String(userTypeChars, 0, userTypeLength))), 0));
                    short userGeneratedKey = (short) (KeyProvider.xorKey() ^ 0xe76);
                    int[] userGeneratedChars = new int["".length()];
                    CharCursor userGeneratedReader = new CharCursor("");
                    int userGeneratedLength = 0;
                    while (userGeneratedReader.hasMore()) {
                        int next = userGeneratedReader.nextChar();
                        Codec codec = Codec.select(next);
                        userGeneratedChars[userGeneratedLength] = codec.decode(userGeneratedKey + userGeneratedKey + userGeneratedKey + userGeneratedLength + codec.offset(next));
                        userGeneratedLength++;
                    }
                    info.setUserGenerated(cursor.getInt(cursor.getColumnIndex(new String(userGeneratedChars, 0, userGeneratedLength))));
                    short userUpdatedKey = (short) (SeedMixer.newSeed() ^ 0xffff9189);
                    int[] userUpdatedChars = new int["".length()];
                    CharCursor userUpdatedReader = new CharCursor("");
                    int userUpdatedLength = 0;
                    while (userUpdatedReader.hasMore()) {
                        int next = userUpdatedReader.nextChar();
                        Codec codec = Codec.select(next);
                        userUpdatedChars[userUpdatedLength] = codec.decode(userUpdatedKey + userUpdatedLength + codec.offset(next));
                        userUpdatedLength++;
                    }
                    info.setUserUpdated(cursor.getInt(cursor.getColumnIndex(new String(userUpdatedChars, 0, userUpdatedLength))));
                    // The email-verified column name comes from PayloadUtil.decodeText with one
                    // key from Seeds.seedInt.
                    info.setEmailVerified(cursor.getInt(cursor.getColumnIndex(PayloadUtil.decodeText("",
                            (short) (Seeds.seedInt() ^ 0x20fc)))));
                    short guarantorIdKey = (short) (Seeds.seedInt() ^ 0x5a25);
                    short guarantorIdSalt = (short) (Seeds.seedInt() ^ 0x7c5);
                    int[] guarantorIdChars = new int["".length()];
                    CharCursor guarantorIdReader = new CharCursor("");
                    int guarantorIdLength = 0;
                    while (guarantorIdReader.hasMore()) {
                        int next = guarantorIdReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        // table[i] ^ (2·key + i·salt), then plus the offset, the same shape as the
                        // uid loop of the medication branch.
                        guarantorIdChars[guarantorIdLength] = codec.decode((table[guarantorIdLength % table.length] ^ guarantorIdKey + guarantorIdKey + guarantorIdLength * guarantorIdSalt) + offset);
                        guarantorIdLength++;
                    }
                    info.setGuarantorId((Integer) NumberParser2.dispatch(191279,
                            cursor.getString(cursor.getColumnIndex(new String(guarantorIdChars, 0, guarantorIdLength))), 0));
                    short familyMemberKey = (short) (MersenneRandom.randomInt() ^ 0xffff8083);
                    short familyMemberSalt = (short) (MersenneRandom.randomInt() ^ 0xffffc4ce);
                    int[] familyMemberChars = new int[""
                            .length()];
                    CharCursor familyMemberReader = new CharCursor("");
                    int familyMemberLength = 0;
                    while (familyMemberReader.hasMore()) {
                        int next = familyMemberReader.nextChar();
                        Codec codec = Codec.select(next);
                        familyMemberChars[familyMemberLength] = codec.decode(codec.offset(next) - (familyMemberKey + familyMemberLength) - familyMemberSalt);
                        familyMemberLength++;
                    }
                    // The family member healow uid does go through the string branch, so unlike
                    // guarantorId it is decrypted when listed, and is then parsed.
                    info.setFamilyMemberHealowUid((Integer) NumberParser2.dispatch(191279,
                            (String) mapCursor(112642, cursor, new String(familyMemberChars, 0, familyMemberLength), encryptedColumns), 0));
                    // Suffix, prefix, initials, race, phones, marital status, languages and the
                    // referring provider fields are stored as text exactly as the string branch
                    // returns them.
                    info.setSuffix((String) mapCursor(138142, cursor,
                            BinaryUtil.decodeOffset("", (short) (RandomSource.getSeedInt() ^ 0xffffa369), (short) (RandomSource.getSeedInt() ^ 0xffffffb1)),
                            encryptedColumns));
                    short prefixKey = (short) (SeedTable.nextPosition() ^ 0xffff8b57);
                    short prefixSalt = (short) (SeedTable.nextPosition() ^ 0xffff85ff);
                    int[] prefixChars = new int["".length()];
                    CharCursor prefixReader = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixReader.hasMore()) {
                        int next = prefixReader.nextChar();
                        Codec codec = Codec.select(next);
                        // offset − (i·salt ^ key): with salt 2 and key 5 at i = 3 the subtracted
                        // value is 6 ^ 5 = 3.
                        prefixChars[prefixLength] = codec.decode(codec.offset(next) - (prefixLength * prefixSalt ^ prefixKey));
                        prefixLength++;
                    }
                    info.setPrefix((String) mapCursor(80767, cursor, new String(prefixChars, 0, prefixLength), encryptedColumns));
                    short initialsKey = (short) (Seeds.seedInt() ^ 0x464);
                    short initialsSalt = (short) (Seeds.seedInt() ^ 0x3850);
                    int[] initialsChars = new int["".length()];
                    CharCursor initialsReader = new CharCursor("");
                    int initialsLength = 0;
                    while (initialsReader.hasMore()) {
                        int next = initialsReader.nextChar();
                        Codec codec = Codec.select(next);
                        // key + i + offset − salt, the same form as the strength loop of the
                        // medication branch.
                        initialsChars[initialsLength] = codec.decode(initialsKey + initialsLength + codec.offset(next) - initialsSalt);
                        initialsLength++;
                    }
                    info.setInitials((String) mapCursor(184892, cursor, new String(initialsChars, 0, initialsLength), encryptedColumns));
                    short referringIdKey = (short) (SeedMixer.newSeed() ^ 0xffffea46);
                    int[] referringIdChars = new int[""
                            .length()];
                    CharCursor referringIdReader = new CharCursor("");
                    int referringIdLength = 0;
                    while (referringIdReader.hasMore()) {
                        int next = referringIdReader.nextChar();
                        Codec codec = Codec.select(next);
                        // offset − (3·key + i), the tripled-key form.
                        referringIdChars[referringIdLength] = codec.decode(codec.offset(next) - (referringIdKey + referringIdKey + referringIdKey + referringIdLength));
                        referringIdLength++;
                    }
                    // The referring provider id is kept as text on the object, not parsed into a
                    // number.
                    info.setReferringProviderId((String) mapCursor(159392, cursor, new String(referringIdChars, 0, referringIdLength), encryptedColumns));
                    info.setRace((String) mapCursor(136017, cursor, OffsetDecoder.decodeShifted("", (short) (MaskProvider.maskKey() ^ 0xffffec78)), encryptedColumns));
                    info.setWorkPhone((String) mapCursor(129642, cursor,
                            TextDecoder.decodePair("", (short) (SeedMixer.newSeed() ^ 0xffff9aaa), (short) (SeedMixer.newSeed() ^ 0xffffec23)),
                            encryptedColumns));
                    info.setMobile((String) mapCursor(140267, cursor,
                            TextDecoder.decode("", (short) (KeyProvider.xorKey() ^ 0xe26)), encryptedColumns));
                    short maritalStatusKey = (short) (SeedMixer.newSeed() ^ 0xffffc734);
                    int[] maritalStatusChars = new int["".length()];
                    CharCursor maritalStatusReader = new CharCursor("");
                    int maritalStatusLength = 0;
                    while (maritalStatusReader.hasMore()) {
                        int next = maritalStatusReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        // offset − (table[i] ^ (key + i)), the ShortTable subtract form.
                        maritalStatusChars[maritalStatusLength] = codec.decode(offset - (table[maritalStatusLength % table.length] ^ maritalStatusKey + maritalStatusLength));
                        maritalStatusLength++;
                    }
                    info.setMaritalStatus((String) mapCursor(57392, cursor, new String(maritalStatusChars, 0, maritalStatusLength), encryptedColumns));
                    info.setLanguages((String) mapCursor(157267, cursor,
                            LibraryGuard.decodeString("", (short) (Seeds.seedInt() ^ 0x32a)), encryptedColumns));
                    info.setReferringProviderName((String) mapCursor(68017, cursor,
                            BinaryUtil.decodeOffsetAlt("", (short) (MaskProvider.maskKey() ^ 0xffffc5e0),
                            (short) (MaskProvider.maskKey() ^ 0xfffffd0c)), encryptedColumns));
                    short securityQuestionKey = (short) (Seeds.seedInt() ^ 0x595c);
                    short securityQuestionSalt = (short) (Seeds.seedInt() ^ 0x5ce1);
                    int[] securityQuestionChars = new int["".length()];
                    CharCursor securityQuestionReader = new CharCursor("");
                    int securityQuestionLength = 0;
                    while (securityQuestionReader.hasMore()) {
                        int next = securityQuestionReader.nextChar();
                        Codec codec = Codec.select(next);
                        // key + i + offset + salt: key 3 and salt 4 with offset 10 at i = 2 give
                        // 19.
                        securityQuestionChars[securityQuestionLength] = codec.decode(securityQuestionKey + securityQuestionLength + codec.offset(next) + securityQuestionSalt);
                        securityQuestionLength++;
                    }
                    // securityQuestion and guarantorFirstName below pass the same code 27642 with
                    // different column names: the code picks the branch, the name picks the
                    // column.
                    info.setSecurityQuestion((String) mapCursor(27642, cursor, new String(securityQuestionChars, 0, securityQuestionLength), encryptedColumns));
                    info.setCustomQuestion((String) mapCursor(193392, cursor,
                            ReflectionHelper.decryptText("", (short) (RandomSource.getSeedInt() ^ 0xffffdbf0)),
                            encryptedColumns));
                    short guarantorFirstNameKey = (short) (SeedTable.nextPosition() ^ 0xffffe868);
                    int[] guarantorFirstNameChars = new int[""
                            .length()];
                    CharCursor guarantorFirstNameReader = new CharCursor("");
                    int guarantorFirstNameLength = 0;
                    while (guarantorFirstNameReader.hasMore()) {
                        int next = guarantorFirstNameReader.nextChar();
                        Codec codec = Codec.select(next);
                        // offset − (key ^ i), the same form as the userType loop.
                        guarantorFirstNameChars[guarantorFirstNameLength] = codec.decode(codec.offset(next) - (guarantorFirstNameKey ^ guarantorFirstNameLength));
                        guarantorFirstNameLength++;
                    }
                    info.setGuarantorFirstName((String) mapCursor(27642, cursor, new String(guarantorFirstNameChars, 0, guarantorFirstNameLength), encryptedColumns));
                    info.setGuarantorLastName((String) mapCursor(144517, cursor,
                            MaskDecoder.decode("", (short) (KeyProvider.xorKey() ^ 0x73fe)), encryptedColumns));
                    // The primary care provider name is the last field of this object; its column
                    // name comes from PayloadUtil.decodeTextAlt.
                    info.setPcpName((String) mapCursor(165767, cursor, PayloadUtil.decodeTextAlt("", (short) (SeedTable.nextPosition() ^ 0xffffd741)), encryptedColumns));
                    break;
                }
            // Reads one string column of the current row and decrypts it when the caller's list
            // names it; the other branches reach this one through mapCursor with three arguments.
            case 17:
                {
                    Cursor cursor = (Cursor) args[0];
                    String column = (String) args[1];
                    List encryptedColumns = (List) args[2];
                    // Decryption runs only when the list is non-null, non-empty and contains the
                    // exact column name. List.contains uses equals, so case matters: with the list
                    // ["x"], column "x" goes through the decryptor while column "X" is returned
                    // raw.
                    result = encryptedColumns != null && !encryptedColumns.isEmpty() && encryptedColumns.contains(column)
                            ? (String) valueDecryptor.invoke(19126, cursor.getString(cursor.getColumnIndex(column)))
                            : cursor.getString(cursor.getColumnIndex(column));
                    break;
                }
            default:
                // Reduced codes other than 12 to 17 are handed to mapCursorRowBase, which receives
                // the already reduced selector and reduces it again with the same expression.
                return mapCursorRowBase(selector, args);
        }
        return result;
    }

    /**
     * Lazy factory for the shared mapper: a code that reduces to 19 creates the instance when it
     * is missing and returns it; any other code returns null.
     */
    public static Object createInstance(int methodCode, Object... args) {
        switch (methodCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 19:
                // Once instance is set, later calls return that same object until something
                // assigns the field again.
                if (instance == null) {
                    instance = new CursorMapper();
                }
                return instance;
            default:
                return null;
        }
    }

    /**
     * Holds cases 1 to 11: in-place decryption of ContentValues and maps, single-column readers
     * checked against HealowDatabase field sets, two integer list builders, and the facility,
     * Healow-user and portal-user mappers.
     */
    private Object mapCursorRowBase(int methodCode, Object... args) {
        Object result;
        ArrayList parsedValues;
        // methodCode here is mapCursorRow's selector. If MersenneRandom.randomInt returns the same
        // value as in the first reduction, this % leaves the selector unchanged, since its
        // magnitude is already below the divisor's; a selector of 12, say, stays 12 and reaches no
        // case here.
        switch (methodCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // Decrypts the listed columns of a ContentValues in place and returns the same object.
            case 1:
                {
                    ContentValues values = (ContentValues) args[0];
                    result = values;
                    List encryptedColumns = (List) args[1];
                    // isEmpty is called without a null check, so the list must not be null in this
                    // branch, unlike the map and string branches.
                    if (!encryptedColumns.isEmpty()) {
                        for (String column : (List<String>) encryptedColumns) {
                            // Columns absent from the values are skipped. A present column has its
                            // string form replaced by the decryptor's output, so after the call
                            // those keys hold the output of invoke with code 10628.
                            if (values.containsKey(column)) {
                                values.put(column, (String) valueDecryptor.invoke(10628, values.getAsString(column)));
                            }
                        }
                    }
                    break;
                }
            // Decrypts the listed entries of a HashMap in place and returns the same map; a null
            // or empty list leaves the map as it is.
            case 2:
                {
                    HashMap map = (HashMap) args[0];
                    result = map;
                    List encryptedKeys = (List) args[1];
                    if (encryptedKeys != null && !encryptedKeys.isEmpty()) {
                        // Values are replaced while entrySet is iterated. With String keys, put
                        // overwrites an existing key, which is not a structural change for
                        // HashMap, so the iteration goes on.
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            if (encryptedKeys.contains(entry.getKey())) {
                                // getValue().toString() means a null value under a listed key
                                // raises NullPointerException; unlisted keys keep their values.
                                map.put(entry.getKey().toString(), (String) valueDecryptor.invoke(53128, entry.getValue().toString()));
                            }
                        }
                    }
                    break;
                }
            // Reads one string column, decrypting it when its name is in
            // HealowDatabase.constraintNames rather than in a caller-supplied list.
            case 3:
                {
                    Cursor cursor = (Cursor) args[0];
                    String column = (String) args[1];
                    result = HealowDatabase.constraintNames.contains(column) ? (String) valueDecryptor.invoke(108376, cursor.getString(cursor.getColumnIndex(column)))
                            : cursor.getString(cursor.getColumnIndex(column));
                    break;
                }
            // Reads one string column only if its name matches one of three decoded names; a match
            // is decrypted when HealowDatabase.S_FIELDS contains the name, and no match returns
            // null.
            case 4:
                {
                    Cursor cursor = (Cursor) args[0];
                    String column = (String) args[1];
                    // Matching uses equalsIgnoreCase but the S_FIELDS check uses contains on the
                    // caller's spelling, so a name given in another case can match here and still
                    // miss decryption.
                    if (column.equalsIgnoreCase(BinaryUtils.decodeString("", (short) (KeyProvider.xorKey() ^ 0x8bc)))) {
                        result = HealowDatabase.S_FIELDS.contains(column) ? (String) valueDecryptor.invoke(104126, cursor.getString(cursor.getColumnIndex(column)))
                                : cursor.getString(cursor.getColumnIndex(column));
                        break;
                    }
                    short columnKey = (short) (SeedTable.nextPosition() ^ 0xffffcb5b);
                    int[] columnChars = new int["".length()];
                    CharCursor columnReader = new CharCursor("");
                    int columnLength = 0;
                    while (columnReader.hasMore()) {
                        int next = columnReader.nextChar();
                        Codec codec = Codec.select(next);
                        // 3·key + i + offset, the tripled-key additive form.
                        columnChars[columnLength] = codec.decode(columnKey + columnKey + columnKey + columnLength + codec.offset(next));
                        columnLength++;
                    }
                    // Nested ternary: the loop-decoded name is tried, then the PayloadUtil name,
                    // and null is the result when neither matches.
                    result = column.equalsIgnoreCase(new String(columnChars, 0, columnLength))
                            ? HealowDatabase.S_FIELDS.contains(column) ? (String) valueDecryptor.invoke(106251, cursor.getString(cursor.getColumnIndex(column)))
                            : cursor.getString(cursor.getColumnIndex(column))
                            : column.equalsIgnoreCase(PayloadUtil.decodeTextAlt("", (short) (MersenneRandom.randomInt() ^ 0xffffaa4e)))
                            ? HealowDatabase.S_FIELDS.contains(column) ? (String) valueDecryptor.invoke(127501, cursor.getString(cursor.getColumnIndex(column)))
                            : cursor.getString(cursor.getColumnIndex(column)) : null;
                    break;
                }
            // Collects one integer column from every row: moveToFirst resets the position, the
            // list is pre-sized to getCount, and the value is decrypted first when
            // HealowDatabase.portalUserFields contains the column.
            case 5:
                {
                    Cursor cursor = (Cursor) args[0];
                    String column = (String) args[1];
                    // moveToFirst discards any earlier position, so the caller's position does not
                    // matter here, unlike the reminder list builder.
                    cursor.moveToFirst();
                    int rowCount = cursor.getCount();
                    parsedValues = new ArrayList<>(rowCount);
                    result = parsedValues;
                    while (!cursor.isAfterLast()) {
                        // Integer.parseInt throws NumberFormatException on null or non-numeric
                        // text, so one NULL cell ends the read with an exception. Rows "4", "7"
                        // and "9" give [4, 7, 9].
                        parsedValues.add(Integer.valueOf(Integer.parseInt(HealowDatabase.portalUserFields.contains(column)
                                ? (String) valueDecryptor.invoke(1, cursor.getString(cursor.getColumnIndex(column)))
                                : cursor.getString(cursor.getColumnIndex(column)))));
                        cursor.moveToNext();
                    }
                    break;
                }
            // Reads one string column only if its name matches one of five decoded names, checked
            // in order; the first match decides, decryption follows
            // HealowDatabase.portalUserFields, and no match returns null.
            case 6:
                {
                    Cursor cursor = (Cursor) args[0];
                    String column = (String) args[1];
                    short firstKey = (short) (SeedTable.nextPosition() ^ 0xffff878a);
                    int[] firstChars = new int["".length()];
                    CharCursor firstReader = new CharCursor("");
                    int firstLength = 0;
                    while (firstReader.hasMore()) {
                        int next = firstReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        // table[i] ^ (2·key + i), then plus the offset.
                        firstChars[firstLength] = codec.decode((table[firstLength % table.length] ^ firstKey + firstKey + firstLength) + offset);
                        firstLength++;
                    }
                    if (column.equalsIgnoreCase(new String(firstChars, 0, firstLength))) {
                        result = HealowDatabase.portalUserFields.contains(column) ? (String) valueDecryptor.invoke(178501, cursor.getString(cursor.getColumnIndex(column)))
                                : cursor.getString(cursor.getColumnIndex(column));
                        break;
                    }
                    if (column.equalsIgnoreCase(CryptoUtils.decodeXorAlt("", (short) (KeyProvider.xorKey() ^ 0x6bee),
                            (short) (KeyProvider.xorKey() ^ 0x758c)))) {
                        result = HealowDatabase.portalUserFields.contains(column) ? (String) valueDecryptor.invoke(112626, cursor.getString(cursor.getColumnIndex(column)))
                                : cursor.getString(cursor.getColumnIndex(column));
                        break;
                    }
                    if (column.equalsIgnoreCase(PairDecoder.decode("", (short) (KeyProvider.xorKey() ^ 0x5d1d), (short) (KeyProvider.xorKey() ^ 0x58c4)))) {
                        result = HealowDatabase.portalUserFields.contains(column) ? (String) valueDecryptor.invoke(161501, cursor.getString(cursor.getColumnIndex(column)))
                                : cursor.getString(cursor.getColumnIndex(column));
                        break;
                    }
                    short fourthKey = (short) (MaskProvider.maskKey() ^ 0xffff846a);
                    short fourthSalt = (short) (MaskProvider.maskKey() ^ 0xffff8c72);
                    int[] fourthChars = new int["".length()];
                    CharCursor fourthReader = new CharCursor("");
                    int fourthLength = 0;
                    while (fourthReader.hasMore()) {
                        int next = fourthReader.nextChar();
                        Codec codec = Codec.select(next);
                        // offset − (key + i) + salt, the add-salt form used for portalApUid.
                        fourthChars[fourthLength] = codec.decode(codec.offset(next) - (fourthKey + fourthLength) + fourthSalt);
                        fourthLength++;
                    }
                    // The fourth and fifth names share one nested ternary, with null as the final
                    // fallback.
                    result = column.equalsIgnoreCase(new String(fourthChars, 0, fourthLength))
                            ? HealowDatabase.portalUserFields.contains(column) ? (String) valueDecryptor.invoke(140251, cursor.getString(cursor.getColumnIndex(column)))
                            : cursor.getString(cursor.getColumnIndex(column))
                            : column.equalsIgnoreCase(SignatureUtils.decodeString("", (short) (MaskProvider.maskKey() ^ 0xffffd002),
                            (short) (MaskProvider.maskKey() ^ 0xffffd48a)))
                            ? HealowDatabase.portalUserFields.contains(column) ? (String) valueDecryptor.invoke(44626, cursor.getString(cursor.getColumnIndex(column)))
                            : cursor.getString(cursor.getColumnIndex(column)) : null;
                    break;
                }
            // Same integer list builder as case 5, but decryption follows
            // HealowDatabase.NOTE_FIELDS.
            case 7:
                {
                    Cursor cursor = (Cursor) args[0];
                    String column = (String) args[1];
                    cursor.moveToFirst();
                    int rowCount = cursor.getCount();
                    parsedValues = new ArrayList<>(rowCount);
                    result = parsedValues;
                    while (!cursor.isAfterLast()) {
                        parsedValues.add(Integer.valueOf(Integer.parseInt(HealowDatabase.NOTE_FIELDS.contains(column)
                                ? (String) valueDecryptor.invoke(4251, cursor.getString(cursor.getColumnIndex(column)))
                                : cursor.getString(cursor.getColumnIndex(column)))));
                        cursor.moveToNext();
                    }
                    break;
                }
            // Reads one integer from the current row when the column matches one of two decoded
            // names, decrypting first when NOTE_FIELDS contains it.
            case 8:
                {
                    Cursor cursor = (Cursor) args[0];
                    String column = (String) args[1];
                    int parsed;
                    if (column.equalsIgnoreCase(CryptoUtils.decodeXor("", (short) (RandomSource.getSeedInt() ^ 0xfffffe1b),
                            (short) (RandomSource.getSeedInt() ^ 0xffff9c3d)))) {
                        parsed = Integer.parseInt(HealowDatabase.NOTE_FIELDS.contains(column)
                                ? (String) valueDecryptor.invoke(87126, cursor.getString(cursor.getColumnIndex(column)))
                                : cursor.getString(cursor.getColumnIndex(column)));
                    } else {
                        short columnKey = (short) (KeyProvider.xorKey() ^ 0x24ff);
                        int[] columnChars = new int["".length()];
                        CharCursor columnReader = new CharCursor("");
                        int columnLength = 0;
                        while (columnReader.hasMore()) {
                            int next = columnReader.nextChar();
                            Codec codec = Codec.select(next);
                            // offset − (3·key + i), the subtract form with the tripled key.
                            columnChars[columnLength] = codec.decode(codec.offset(next) - (columnKey + columnKey + columnKey + columnLength));
                            columnLength++;
                        }
                        // A column matching neither name gives 0 without touching the cursor,
                        // which cannot be told apart from a stored 0.
                        parsed = column.equalsIgnoreCase(new String(columnChars, 0, columnLength))
                                ? Integer.parseInt(HealowDatabase.NOTE_FIELDS.contains(column)
                                ? (String) valueDecryptor.invoke(102001, cursor.getString(cursor.getColumnIndex(column)))
                                : cursor.getString(cursor.getColumnIndex(column))) : 0;
                    }
                    result = parsed;
                    break;
                }
            // Builds FacilityCoordinates from the current row; all four fields are text read
            // through the string branch.
            case 9:
                {
                    Cursor cursor = (Cursor) args[0];
                    List encryptedColumns = (List) args[1];
                    FacilityCoordinates coordinates = new FacilityCoordinates();
                    result = coordinates;
                    coordinates.setAddress((String) mapCursor(97767, cursor,
                            OffsetDecoder.decodeShifted("", (short) (KeyProvider.xorKey() ^ 0x2bcb)), encryptedColumns));
                    coordinates.setAddress2((String) mapCursor(163642, cursor,
                            TextDecoder.decodePair("", (short) (PcgRandom.getIntValue() ^ 0xffffda3d), (short) (PcgRandom.getIntValue() ^ 0xffffb576)),
                            encryptedColumns));
                    short latKey = (short) (SeedMixer.newSeed() ^ 0xffffd8d2);
                    int[] latChars = new int["".length()];
                    CharCursor latReader = new CharCursor("");
                    int latLength = 0;
                    while (latReader.hasMore()) {
                        int next = latReader.nextChar();
                        Codec codec = Codec.select(next);
                        // offset − (2·key + i): key 5 and offset 40 at i = 1 give 29.
                        latChars[latLength] = codec.decode(codec.offset(next) - (latKey + latKey + latLength));
                        latLength++;
                    }
                    // Latitude and longitude are kept as strings, not parsed into numbers.
                    coordinates.setLat((String) mapCursor(70142, cursor, new String(latChars, 0, latLength), encryptedColumns));
                    short lngKey = (short) (PcgRandom.getIntValue() ^ 0xfffffaee);
                    int[] lngChars = new int["".length()];
                    CharCursor lngReader = new CharCursor("");
                    int lngLength = 0;
                    while (lngReader.hasMore()) {
                        int next = lngReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        lngChars[lngLength] = codec.decode(offset - (table[lngLength % table.length] ^ lngKey + lngLength));
                        lngLength++;
                    }
                    coordinates.setLng((String) mapCursor(40392, cursor, new String(lngChars, 0, lngLength), encryptedColumns));
                    break;
                }
            // Builds a LocalHealowUser from the current row, using the same argument shape as the
            // medication branch: cursor, image flag and encrypted-column list.
            case 10:
                {
                    Cursor cursor = (Cursor) args[0];
                    boolean withImage = (Boolean) args[1];
                    List encryptedColumns = (List) args[2];
                    LocalHealowUser user = new LocalHealowUser();
                    result = user;
                    short healowUidKey = (short) (RandomSource.getSeedInt() ^ 0xffff81b2);
                    int[] healowUidChars = new int["".length()];
                    CharCursor healowUidReader = new CharCursor("");
                    int healowUidLength = 0;
                    while (healowUidReader.hasMore()) {
                        int next = healowUidReader.nextChar();
                        Codec codec = Codec.select(next);
                        // 2·key + i + offset, the doubled-key additive form.
                        healowUidChars[healowUidLength] = codec.decode(healowUidKey + healowUidKey + healowUidLength + codec.offset(next));
                        healowUidLength++;
                    }
                    // The healow uid is parsed with dispatch code 191279 and 0 and cast to
                    // Integer.
                    user.setHealowUid((Integer) NumberParser2.dispatch(191279,
                            (String) mapCursor(199767, cursor, new String(healowUidChars, 0, healowUidLength), encryptedColumns), 0));
                    user.setFirstName((String) mapCursor(87142, cursor,
                            BinaryUtil.decodeOffsetAlt("", (short) (RandomSource.getSeedInt() ^ 0xffffffed), (short) (RandomSource.getSeedInt() ^ 0xffffb93e)),
                            encryptedColumns));
                    short lastNameKey = (short) (MersenneRandom.randomInt() ^ 0xffffafe6);
                    short lastNameSalt = (short) (MersenneRandom.randomInt() ^ 0xffffb755);
                    int[] lastNameChars = new int["".length()];
                    CharCursor lastNameReader = new CharCursor("");
                    int lastNameLength = 0;
                    while (lastNameReader.hasMore()) {
                        int next = lastNameReader.nextChar();
                        Codec codec = Codec.select(next);
                        lastNameChars[lastNameLength] = codec.decode(lastNameKey + lastNameLength + codec.offset(next) + lastNameSalt);
                        lastNameLength++;
                    }
                    user.setLastName((String) mapCursor(184892, cursor, new String(lastNameChars, 0, lastNameLength), encryptedColumns));
                    user.setEmail((String) mapCursor(121142, cursor, ReflectionHelper.decryptText("", (short) (MaskProvider.maskKey() ^ 0xffff8164)), encryptedColumns));
                    // Date of birth text is parsed with dispatch code 38252 and 0L and used as
                    // epoch milliseconds, as in the reminder branch.
                    long dob = (Long) NumberParser2.dispatch(38252,
                            (String) mapCursor(197642, cursor, BinaryUtils.decodeString("", (short) (KeyProvider.xorKey() ^ 0x2fd7)), encryptedColumns), 0L);
                    user.setDob(new Date(dob));
                    user.setGender((String) mapCursor(116892, cursor,
                            MaskDecoder.decode("", (short) (RandomSource.getSeedInt() ^ 0xffff9dd0)), encryptedColumns));
                    user.setPin((String) mapCursor(57392, cursor, PayloadUtil.decodeTextAlt("", (short) (SeedMixer.newSeed() ^ 0xfffffcd0)),
                            encryptedColumns));
                    short termsKey = (short) (SeedTable.nextPosition() ^ 0xfffff2a3);
                    int[] termsChars = new int["".length()];
                    CharCursor termsReader = new CharCursor("");
                    int termsLength = 0;
                    while (termsReader.hasMore()) {
                        int next = termsReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        termsChars[termsLength] = codec.decode((table[termsLength % table.length] ^ termsKey + termsKey + termsLength) + offset);
                        termsLength++;
                    }
                    // Terms acceptance is read with getInt directly and not decrypted.
                    user.setTermsAccepted(cursor.getInt(cursor.getColumnIndex(new String(termsChars, 0, termsLength))));
                    // As in the medication branch, the blob is written into the ProfileImage the
                    // user already holds, and only when withImage is true.
                    if (withImage) {
                        ProfileImage profileImage = user.getProfileImage();
                        short imageKey = (short) (SeedMixer.newSeed() ^ 0xffff95dc);
                        short imageSalt = (short) (SeedMixer.newSeed() ^ 0xffffec9c);
                        int[] imageChars = new int["".length()];
                        CharCursor imageReader = new CharCursor("");
                        int imageLength = 0;
                        while (imageReader.hasMore()) {
                            int next = imageReader.nextChar();
                            Codec codec = Codec.select(next);
                            int offset = codec.offset(next);
                            short[] table = ShortTable.values;
                            // table[i] ^ (2·key + i·salt), then plus the offset.
                            imageChars[imageLength] = codec.decode((table[imageLength % table.length] ^ imageKey + imageKey + imageLength * imageSalt) + offset);
                            imageLength++;
                        }
                        profileImage.setBytes(cursor.getBlob(cursor.getColumnIndex(new String(imageChars, 0, imageLength))));
                    }
                    short phoneKey = (short) (KeyProvider.xorKey() ^ 0x6291);
                    short phoneSalt = (short) (KeyProvider.xorKey() ^ 0x1adc);
                    int[] phoneChars = new int["".length()];
                    CharCursor phoneReader = new CharCursor("");
                    int phoneLength = 0;
                    while (phoneReader.hasMore()) {
                        int next = phoneReader.nextChar();
                        Codec codec = Codec.select(next);
                        phoneChars[phoneLength] = codec.decode(codec.offset(next) - (phoneKey + phoneLength) - phoneSalt);
                        phoneLength++;
                    }
                    // The phone is read through the string branch with the loop-decoded name.
                    user.setPhone((String) mapCursor(27642, cursor, new String(phoneChars, 0, phoneLength), encryptedColumns));
                    short guidKey = (short) (PcgRandom.getIntValue() ^ 0xffffe10b);
                    short guidSalt = (short) (PcgRandom.getIntValue() ^ 0xffffebf0);
                    int[] guidChars = new int["".length()];
                    CharCursor guidReader = new CharCursor("");
                    int guidLength = 0;
                    while (guidReader.hasMore()) {
                        int next = guidReader.nextChar();
                        Codec codec = Codec.select(next);
                        guidChars[guidLength] = codec.decode(codec.offset(next) - (guidKey + guidLength) + guidSalt);
                        guidLength++;
                    }
                    user.setGuid((String) mapCursor(131767, cursor, new String(guidChars, 0, guidLength), encryptedColumns));
                    short accessTokenKey = (short) (PcgRandom.getIntValue() ^ 0xffffad93);
                    short accessTokenSalt = (short) (PcgRandom.getIntValue() ^ 0xffffaed8);
                    int[] accessTokenChars = new int["".length()];
                    CharCursor accessTokenReader = new CharCursor("");
                    int accessTokenLength = 0;
                    while (accessTokenReader.hasMore()) {
                        int next = accessTokenReader.nextChar();
                        Codec codec = Codec.select(next);
                        // offset − (i·salt ^ key): the position times the salt is XORed with the
                        // key before subtraction.
                        accessTokenChars[accessTokenLength] = codec.decode(codec.offset(next) - (accessTokenLength * accessTokenSalt ^ accessTokenKey));
                        accessTokenLength++;
                    }
                    // accessToken uses code 12767, the same code as change_value and fullName
                    // elsewhere; the column name tells them apart.
                    user.setAccessToken((String) mapCursor(12767, cursor, new String(accessTokenChars, 0, accessTokenLength), encryptedColumns));
                    short tokenTypeKey = (short) (KeyProvider.xorKey() ^ 0x3e3a);
                    short tokenTypeSalt = (short) (KeyProvider.xorKey() ^ 0x2322);
                    int[] tokenTypeChars = new int["".length()];
                    CharCursor tokenTypeReader = new CharCursor("");
                    int tokenTypeLength = 0;
                    while (tokenTypeReader.hasMore()) {
                        int next = tokenTypeReader.nextChar();
                        Codec codec = Codec.select(next);
                        tokenTypeChars[tokenTypeLength] = codec.decode(tokenTypeKey + tokenTypeLength + codec.offset(next) - tokenTypeSalt);
                        tokenTypeLength++;
                    }
                    user.setTokenType((String) mapCursor(31892, cursor, new String(tokenTypeChars, 0, tokenTypeLength), encryptedColumns));
                    short usernameKey = (short) (KeyProvider.xorKey() ^ 0x7af6);
                    int[] usernameChars = new int["".length()];
                    CharCursor usernameReader = new CharCursor("");
                    int usernameLength = 0;
                    while (usernameReader.hasMore()) {
                        int next = usernameReader.nextChar();
                        Codec codec = Codec.select(next);
                        usernameChars[usernameLength] = codec.decode(codec.offset(next) - (usernameKey + usernameKey + usernameKey + usernameLength));
                        usernameLength++;
                    }
                    user.setUsername((String) mapCursor(85017, cursor, new String(usernameChars, 0, usernameLength), encryptedColumns));
                    // expiresIn, createdOn and createdOnMillis are all kept as strings, including
                    // the millisecond field.
                    user.setExpiresIn((String) mapCursor(53142, cursor,
                            OffsetDecoder.decodeShifted("", (short) (SeedTable.nextPosition() ^ 0xffffb4fd)), encryptedColumns));
                    short createdOnKey = (short) (SeedMixer.newSeed() ^ 0xffff861e);
                    short createdOnSalt = (short) (SeedMixer.newSeed() ^ 0xffff8afd);
                    int[] createdOnChars = new int["".length()];
                    CharCursor createdOnReader = new CharCursor("");
                    int createdOnLength = 0;
                    while (createdOnReader.hasMore()) {
                        int next = createdOnReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        // offset − (table[i] ^ (i·salt + key)), the same form as the frequency
                        // loop.
                        createdOnChars[createdOnLength] = codec.decode(offset - (table[createdOnLength % table.length] ^ createdOnLength * createdOnSalt + createdOnKey));
                        createdOnLength++;
                    }
                    user.setCreatedOn((String) mapCursor(125392, cursor, new String(createdOnChars, 0, createdOnLength), encryptedColumns));
                    user.setCreatedOnMillis((String) mapCursor(97767, cursor,
                            TextDecoder.decode("", (short) (SeedMixer.newSeed() ^ 0xfffffafb)), encryptedColumns));
                    break;
                }
            // Builds a LocalPortalUser from the current row, with cursor and encrypted-column list
            // as arguments and no image handling.
            case 11:
                {
                    Cursor cursor = (Cursor) args[0];
                    List encryptedColumns = (List) args[1];
                    LocalPortalUser user = new LocalPortalUser();
                    result = user;
                    short idKey = (short) (Seeds.seedInt() ^ 0x7875);
                    int[] idChars = new int["".length()];
                    CharCursor idReader = new CharCursor("");
                    int idLength = 0;
                    while (idReader.hasMore()) {
                        int next = idReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        // offset − (table[i] ^ (key + i)).
                        idChars[idLength] = codec.decode(offset - (table[idLength % table.length] ^ idKey + idLength));
                        idLength++;
                    }
                    // The row id is read with getInt directly and not decrypted.
                    user.set_id(cursor.getInt(cursor.getColumnIndex(new String(idChars, 0, idLength))));
                    String healowUidValue = (String) mapCursor(112642, cursor, LibraryGuard.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffffa8c0)),
                            encryptedColumns);
                    // Fallback for the guarantor flag below; it is false and not changed in
                    // between.
                    boolean defaultFlag = false;
                    user.setHealowUid((Integer) NumberParser2.dispatch(191279, healowUidValue, 0));
                    short portalUidKey = (short) (Seeds.seedInt() ^ 0xa8f);
                    short portalUidSalt = (short) (Seeds.seedInt() ^ 0x4cb7);
                    int[] portalUidChars = new int["".length()];
                    CharCursor portalUidReader = new CharCursor("");
                    int portalUidLength = 0;
                    while (portalUidReader.hasMore()) {
                        int next = portalUidReader.nextChar();
                        Codec codec = Codec.select(next);
                        portalUidChars[portalUidLength] = codec.decode((portalUidLength * portalUidSalt ^ portalUidKey) + codec.offset(next));
                        portalUidLength++;
                    }
                    // The portal ids here use NumberParser2.parseIntOrDefault with 0 rather than
                    // dispatch, and its result goes straight to the setter.
                    user.setPortalUid(NumberParser2.parseIntOrDefault((String) mapCursor(51017, cursor, new String(portalUidChars, 0, portalUidLength), encryptedColumns), 0));
                    short portalApuIdKey = (short) (RandomSource.getSeedInt() ^ 0xffff8cfd);
                    short portalApuIdSalt = (short) (RandomSource.getSeedInt() ^ 0xffffa11a);
                    int[] portalApuIdChars = new int["".length()];
                    CharCursor portalApuIdReader = new CharCursor("");
                    int portalApuIdLength = 0;
                    while (portalApuIdReader.hasMore()) {
                        int next = portalApuIdReader.nextChar();
                        Codec codec = Codec.select(next);
                        // key + i + offset + salt.
                        portalApuIdChars[portalApuIdLength] = codec.decode(portalApuIdKey + portalApuIdLength + codec.offset(next) + portalApuIdSalt);
                        portalApuIdLength++;
                    }
                    user.setPortalApuId(NumberParser2.parseIntOrDefault((String) mapCursor(157267, cursor, new String(portalApuIdChars, 0, portalApuIdLength), encryptedColumns), 0));
                    short practiceNameKey = (short) (SeedTable.nextPosition() ^ 0xffffc77e);
                    int[] practiceNameChars = new int["".length()];
                    CharCursor practiceNameReader = new CharCursor("");
                    int practiceNameLength = 0;
                    while (practiceNameReader.hasMore()) {
                        int next = practiceNameReader.nextChar();
                        Codec codec = Codec.select(next);
                        // offset − (key + i): key 1 and offset 9 at i = 0 give 8.
                        practiceNameChars[practiceNameLength] = codec.decode(codec.offset(next) - (practiceNameKey + practiceNameLength));
                        practiceNameLength++;
                    }
                    user.setPracticeName((String) mapCursor(6392, cursor, new String(practiceNameChars, 0, practiceNameLength), encryptedColumns));
                    user.setPracticeAddress((String) mapCursor(180642, cursor,
                            BinaryUtils.decodeString("",
                            (short) (MaskProvider.maskKey() ^ 0xfffff4bb)), encryptedColumns));
                    user.setPracticeAddress2((String) mapCursor(204017, cursor,
                            MaskDecoder.decode("", (short) (MaskProvider.maskKey() ^ 0xffff8b04)), encryptedColumns));
                    user.setPracticeCity((String) mapCursor(48892, cursor, PayloadUtil.decodeTextAlt("", (short) (KeyProvider.xorKey() ^ 0x523b)),
                            encryptedColumns));
                    short practiceStateKey = (short) (SeedMixer.newSeed() ^ 0xffffc844);
                    int[] practiceStateChars = new int["".length()];
                    CharCursor practiceStateReader = new CharCursor("");
                    int practiceStateLength = 0;
                    while (practiceStateReader.hasMore()) {
                        int next = practiceStateReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        // table[i] ^ (2·key + i), then plus the offset.
                        practiceStateChars[practiceStateLength] = codec.decode((table[practiceStateLength % table.length] ^ practiceStateKey + practiceStateKey + practiceStateLength) + offset);
                        practiceStateLength++;
                    }
                    user.setPracticeState((String) mapCursor(176392, cursor, new String(practiceStateChars, 0, practiceStateLength), encryptedColumns));
                    short practiceZipKey = (short) (MaskProvider.maskKey() ^ 0xffff9e5d);
                    short practiceZipSalt = (short) (MaskProvider.maskKey() ^ 0xffffea62);
                    int[] practiceZipChars = new int["".length()];
                    CharCursor practiceZipReader = new CharCursor("");
                    int practiceZipLength = 0;
                    while (practiceZipReader.hasMore()) {
                        int next = practiceZipReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        // table[i] ^ (2·key + i·salt), then plus the offset.
                        practiceZipChars[practiceZipLength] = codec.decode((table[practiceZipLength % table.length] ^ practiceZipKey + practiceZipKey + practiceZipLength * practiceZipSalt) + offset);
                        practiceZipLength++;
                    }
                    user.setPracticeZip((String) mapCursor(123267, cursor, new String(practiceZipChars, 0, practiceZipLength), encryptedColumns));
                    short fullAddressKey = (short) (PcgRandom.getIntValue() ^ 0xffffa7c0);
                    short fullAddressSalt = (short) (PcgRandom.getIntValue() ^ 0xffffb62d);
                    int[] fullAddressChars = new int["".length()];
                    CharCursor fullAddressReader = new CharCursor("");
                    int fullAddressLength = 0;
                    while (fullAddressReader.hasMore()) {
                        int next = fullAddressReader.nextChar();
                        Codec codec = Codec.select(next);
                        // offset − (key + i) − salt.
                        fullAddressChars[fullAddressLength] = codec.decode(codec.offset(next) - (fullAddressKey + fullAddressLength) - fullAddressSalt);
                        fullAddressLength++;
                    }
                    user.setPracticeFullAddress((String) mapCursor(93517, cursor, new String(fullAddressChars, 0, fullAddressLength), encryptedColumns));
                    short practicePhoneKey = (short) (RandomSource.getSeedInt() ^ 0xffffde3f);
                    short practicePhoneSalt = (short) (RandomSource.getSeedInt() ^ 0xffffa678);
                    int[] practicePhoneChars = new int["".length()];
                    CharCursor practicePhoneReader = new CharCursor("");
                    int practicePhoneLength = 0;
                    while (practicePhoneReader.hasMore()) {
                        int next = practicePhoneReader.nextChar();
                        Codec codec = Codec.select(next);
                        // offset − (key + i) + salt.
                        practicePhoneChars[practicePhoneLength] = codec.decode(codec.offset(next) - (practicePhoneKey + practicePhoneLength) + practicePhoneSalt);
                        practicePhoneLength++;
                    }
                    user.setPracticePhone((String) mapCursor(148767, cursor, new String(practicePhoneChars, 0, practicePhoneLength), encryptedColumns));
                    user.setPracticeFax((String) mapCursor(21267, cursor,
                            SignatureUtils.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffffbc4b),
                            (short) (SeedMixer.newSeed() ^ 0xfffff6d6)), encryptedColumns));
                    user.setPracticeEmail((String) mapCursor(68017, cursor,
                            CryptoUtils.decodeXor("", (short) (RandomSource.getSeedInt() ^ 0xfffffa7b),
                            (short) (RandomSource.getSeedInt() ^ 0xffffe28b)), encryptedColumns));
                    user.setPortalUrl((String) mapCursor(119017, cursor, OffsetDecoder.decode("", (short) (RandomSource.getSeedInt() ^ 0xfffff331)),
                            encryptedColumns));
                    short relationIdKey = (short) (MaskProvider.maskKey() ^ 0xfffff7b1);
                    int[] relationIdChars = new int["".length()];
                    CharCursor relationIdReader = new CharCursor("");
                    int relationIdLength = 0;
                    while (relationIdReader.hasMore()) {
                        int next = relationIdReader.nextChar();
                        Codec codec = Codec.select(next);
                        // (key ^ i) + offset: key 6 at i = 2 gives 4 before the offset is added.
                        relationIdChars[relationIdLength] = codec.decode((relationIdKey ^ relationIdLength) + codec.offset(next));
                        relationIdLength++;
                    }
                    user.setRelationId(NumberParser2.parseIntOrDefault((String) mapCursor(144517, cursor, new String(relationIdChars, 0, relationIdLength), encryptedColumns), 0));
                    short firstNameKey = (short) (MaskProvider.maskKey() ^ 0xfffff101);
                    short firstNameSalt = (short) (MaskProvider.maskKey() ^ 0xffffc0f7);
                    int[] firstNameChars = new int["".length()];
                    CharCursor firstNameReader = new CharCursor("");
                    int firstNameLength = 0;
                    while (firstNameReader.hasMore()) {
                        int next = firstNameReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        // offset − (table[i] ^ (i·salt + key)).
                        firstNameChars[firstNameLength] = codec.decode(offset - (table[firstNameLength % table.length] ^ firstNameLength * firstNameSalt + firstNameKey));
                        firstNameLength++;
                    }
                    user.setFirstName((String) mapCursor(210392, cursor, new String(firstNameChars, 0, firstNameLength), encryptedColumns));
                    user.setLastName((String) mapCursor(31892, cursor,
                            TextDecoder.decode("", (short) (MaskProvider.maskKey() ^ 0xffffd2d7)), encryptedColumns));
                    short fullNameKey = (short) (Seeds.seedInt() ^ 0xc7e);
                    int[] fullNameChars = new int["".length()];
                    CharCursor fullNameReader = new CharCursor("");
                    int fullNameLength = 0;
                    while (fullNameReader.hasMore()) {
                        int next = fullNameReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        fullNameChars[fullNameLength] = codec.decode(offset - (table[fullNameLength % table.length] ^ fullNameKey + fullNameLength));
                        fullNameLength++;
                    }
                    user.setFullName((String) mapCursor(12767, cursor, new String(fullNameChars, 0, fullNameLength), encryptedColumns));
                    // Date of birth here uses NumberParser2.parseLong with 0L instead of dispatch,
                    // and the result is taken as epoch milliseconds.
                    long dob = NumberParser2.parseLong((String) mapCursor(34017, cursor,
                            LibraryGuard.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffed7d)), encryptedColumns), 0L);
                    user.setDob(new Date(dob));
                    user.setGender((String) mapCursor(204017, cursor,
                            BinaryUtil.decodeOffsetAlt("", (short) (PcgRandom.getIntValue() ^ 0xffffe64c), (short) (PcgRandom.getIntValue() ^ 0xffffaadf)), encryptedColumns));
                    // The pharmacy id goes through parseIntOrDefault like the other portal ids.
                    user.setPharmacyId(NumberParser2.parseIntOrDefault((String) mapCursor(144517, cursor,
                            ShiftDecoder.decode("", (short) (SeedMixer.newSeed() ^ 0xffffc401),
                            (short) (SeedMixer.newSeed() ^ 0xffffc2ef)), encryptedColumns), 0));
                    short pharmacyNameKey = (short) (RandomSource.getSeedInt() ^ 0xffffe02b);
                    int[] pharmacyNameChars = new int["".length()];
                    CharCursor pharmacyNameReader = new CharCursor("");
                    int pharmacyNameLength = 0;
                    while (pharmacyNameReader.hasMore()) {
                        int next = pharmacyNameReader.nextChar();
                        Codec codec = Codec.select(next);
                        pharmacyNameChars[pharmacyNameLength] = codec.decode(codec.offset(next) - (pharmacyNameKey + pharmacyNameLength));
                        pharmacyNameLength++;
                    }
                    user.setPharmacyName((String) mapCursor(2142, cursor, new String(pharmacyNameChars, 0, pharmacyNameLength), encryptedColumns));
                    user.setAccessToken((String) mapCursor(95642, cursor,
                            BinaryUtils.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffdd0b)), encryptedColumns));
                    user.setRefreshToken((String) mapCursor(72267, cursor,
                            MaskDecoder.decode("",
                            (short) (SeedMixer.newSeed() ^ 0xffffb143)), encryptedColumns));
                    short primaryHealowIdKey = (short) (MaskProvider.maskKey() ^ 0xffff95e4);
                    int[] primaryHealowIdChars = new int["".length()];
                    CharCursor primaryHealowIdReader = new CharCursor("");
                    int primaryHealowIdLength = 0;
                    while (primaryHealowIdReader.hasMore()) {
                        int next = primaryHealowIdReader.nextChar();
                        Codec codec = Codec.select(next);
                        // key + i + offset.
                        primaryHealowIdChars[primaryHealowIdLength] = codec.decode(primaryHealowIdKey + primaryHealowIdLength + codec.offset(next));
                        primaryHealowIdLength++;
                    }
                    user.setPrimaryHealowId(NumberParser2.parseIntOrDefault((String) mapCursor(157267, cursor, new String(primaryHealowIdChars, 0, primaryHealowIdLength), encryptedColumns), 0));
                    short authorisedKey = (short) (MersenneRandom.randomInt() ^ 0xfffff464);
                    int[] authorisedChars = new int["".length()];
                    CharCursor authorisedReader = new CharCursor("");
                    int authorisedLength = 0;
                    while (authorisedReader.hasMore()) {
                        int next = authorisedReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        authorisedChars[authorisedLength] = codec.decode((table[authorisedLength % table.length] ^ authorisedKey + authorisedKey + authorisedLength) + offset);
                        authorisedLength++;
                    }
                    // Only a stored 1 counts as authorised; 0, 2 or -1 all give false.
                    user.setAuthorised(cursor.getInt(cursor.getColumnIndex(new String(authorisedChars, 0, authorisedLength))) == 1);
                    user.setLinkId(NumberParser2.parseIntOrDefault((String) mapCursor(201892, cursor,
                            CryptoUtils.decodeXorAlt("", (short) (SeedTable.nextPosition() ^ 0xffffff7b),
                            (short) (SeedTable.nextPosition() ^ 0xffffde22)), encryptedColumns), 0));
                    short guidKey = (short) (MaskProvider.maskKey() ^ 0xffffd42d);
                    short guidSalt = (short) (MaskProvider.maskKey() ^ 0xffff8124);
                    int[] guidChars = new int["".length()];
                    CharCursor guidReader = new CharCursor("");
                    int guidLength = 0;
                    while (guidReader.hasMore()) {
                        int next = guidReader.nextChar();
                        Codec codec = Codec.select(next);
                        guidChars[guidLength] = codec.decode(codec.offset(next) - (guidKey + guidLength) - guidSalt);
                        guidLength++;
                    }
                    user.setGuid((String) mapCursor(129642, cursor, new String(guidChars, 0, guidLength), encryptedColumns));
                    user.setUnauthorizeReason((String) mapCursor(176392, cursor,
                            BinaryUtil.decodeOffset("", (short) (RandomSource.getSeedInt() ^ 0xfffff7e6),
                            (short) (RandomSource.getSeedInt() ^ 0xffff8849)), encryptedColumns));
                    // == 1 ? true : defaultFlag gives the same result as == 1, since defaultFlag
                    // is false; the column is read with getInt and not decrypted.
                    user.setGuarantor(cursor.getInt(cursor.getColumnIndex(SignatureUtils.decodeString("",
                            (short) (MersenneRandom.randomInt() ^ 0xffffd63d), (short) (MersenneRandom.randomInt() ^ 0xffffc943)))) == 1 ? true : defaultFlag);
                    short proxyManagedKey = (short) (Seeds.seedInt() ^ 0x4438);
                    short proxyManagedSalt = (short) (Seeds.seedInt() ^ 0x7dc4);
                    int[] proxyManagedChars = new int["".length()];
                    CharCursor proxyManagedReader = new CharCursor("");
                    int proxyManagedLength = 0;
                    while (proxyManagedReader.hasMore()) {
                        int next = proxyManagedReader.nextChar();
                        Codec codec = Codec.select(next);
                        // key + i + offset − salt.
                        proxyManagedChars[proxyManagedLength] = codec.decode(proxyManagedKey + proxyManagedLength + codec.offset(next) - proxyManagedSalt);
                        proxyManagedLength++;
                    }
                    // proxyManaged keeps the raw integer rather than a boolean.
                    user.setProxyManaged(cursor.getInt(cursor.getColumnIndex(new String(proxyManagedChars, 0, proxyManagedLength))));
                    short userAddressKey = (short) (RandomSource.getSeedInt() ^ 0xffffa113);
                    int[] userAddressChars = new int["".length()];
                    CharCursor userAddressReader = new CharCursor("");
                    int userAddressLength = 0;
                    while (userAddressReader.hasMore()) {
                        int next = userAddressReader.nextChar();
                        Codec codec = Codec.select(next);
                        // offset − (3·key + i).
                        userAddressChars[userAddressLength] = codec.decode(codec.offset(next) - (userAddressKey + userAddressKey + userAddressKey + userAddressLength));
                        userAddressLength++;
                    }
                    user.setUserAddress((String) mapCursor(184892, cursor, new String(userAddressChars, 0, userAddressLength), encryptedColumns));
                    user.setUserAddress2((String) mapCursor(72267, cursor,
                            OffsetDecoder.decodeShifted("", (short) (SeedTable.nextPosition() ^ 0xffff9d4a)), encryptedColumns));
                    user.setUserPhone((String) mapCursor(42517, cursor,
                            TextDecoder.decodePair("", (short) (SeedMixer.newSeed() ^ 0xffffb2f2),
                            (short) (SeedMixer.newSeed() ^ 0xfffffa98)), encryptedColumns));
                    user.setUserEmail((String) mapCursor(201892, cursor, TextDecoder.decode("", (short) (Seeds.seedInt() ^ 0x6ce8)), encryptedColumns));
                    short userCityKey = (short) (RandomSource.getSeedInt() ^ 0xffffc0fc);
                    int[] userCityChars = new int["".length()];
                    CharCursor userCityReader = new CharCursor("");
                    int userCityLength = 0;
                    while (userCityReader.hasMore()) {
                        int next = userCityReader.nextChar();
                        Codec codec = Codec.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.values;
                        userCityChars[userCityLength] = codec.decode(offset - (table[userCityLength % table.length] ^ userCityKey + userCityLength));
                        userCityLength++;
                    }
                    user.setUserCity((String) mapCursor(76517, cursor, new String(userCityChars, 0, userCityLength), encryptedColumns));
                    user.setUserState((String) mapCursor(61642, cursor,
                            LibraryGuard.decodeString("", (short) (Seeds.seedInt() ^ 0x1c2d)), encryptedColumns));
                    short userZipKey = (short) (KeyProvider.xorKey() ^ 0x32b4);
                    short userZipSalt = (short) (KeyProvider.xorKey() ^ 0x6145);
                    int[] userZipChars = new int["".length()];
                    CharCursor userZipReader = new CharCursor("");
                    int userZipLength = 0;
                    while (userZipReader.hasMore()) {
                        int next = userZipReader.nextChar();
                        Codec codec = Codec.select(next);
                        // (i·salt ^ key) + offset.
                        userZipChars[userZipLength] = codec.decode((userZipLength * userZipSalt ^ userZipKey) + codec.offset(next));
                        userZipLength++;
                    }
                    user.setUserZip((String) mapCursor(25517, cursor, new String(userZipChars, 0, userZipLength), encryptedColumns));
                    user.setUserHeight((String) mapCursor(159392, cursor,
                            ShiftDecoder.decode("", (short) (KeyProvider.xorKey() ^ 0x23b6),
                            (short) (KeyProvider.xorKey() ^ 0x7950)), encryptedColumns));
                    user.setUserWeight((String) mapCursor(46767, cursor,
                            ReflectionHelper.decryptText("", (short) (RandomSource.getSeedInt() ^ 0xffffc8dc)), encryptedColumns));
                    user.setProxyDuration((String) mapCursor(182767, cursor,
                            BinaryUtils.decodeString("",
                            (short) (Seeds.seedInt() ^ 0x7c1f)), encryptedColumns));
                    short proxyExpiryKey = (short) (PcgRandom.getIntValue() ^ 0xffffba90);
                    int[] proxyExpiryChars = new int["".length()];
                    CharCursor proxyExpiryReader = new CharCursor("");
                    int proxyExpiryLength = 0;
                    while (proxyExpiryReader.hasMore()) {
                        int next = proxyExpiryReader.nextChar();
                        Codec codec = Codec.select(next);
                        // 3·key + i + offset.
                        proxyExpiryChars[proxyExpiryLength] = codec.decode(proxyExpiryKey + proxyExpiryKey + proxyExpiryKey + proxyExpiryLength + codec.offset(next));
                        proxyExpiryLength++;
                    }
                    user.setProxyExpiry((String) mapCursor(91392, cursor, new String(proxyExpiryChars, 0, proxyExpiryLength), encryptedColumns));
                    short relationNameKey = (short) (RandomSource.getSeedInt() ^ 0xffffb6c9);
                    int[] relationNameChars = new int["".length()];
                    CharCursor relationNameReader = new CharCursor("");
                    int relationNameLength = 0;
                    while (relationNameReader.hasMore()) {
                        int next = relationNameReader.nextChar();
                        Codec codec = Codec.select(next);
                        relationNameChars[relationNameLength] = codec.decode(relationNameKey + relationNameLength + codec.offset(next));
                        relationNameLength++;
                    }
                    // The relation display name is the last field set before the user is returned.
                    user.setRelationDisplayName((String) mapCursor(23392, cursor, new String(relationNameChars, 0, relationNameLength), encryptedColumns));
                    break;
                }
            default:
                // Reduced codes outside 1 to 11 end here, so an unknown code gives null rather
                // than an exception.
                return null;
        }
        return result;
    }

    /**
     * Returns the shared mapper through createInstance with code 2144, which must reduce to 19 to
     * reach the creating case; otherwise this returns null.
     */
    public static CursorMapper getInstance() {
        return (CursorMapper) createInstance(2144);
    }

    /**
     * Public entry point: the code and arguments are passed unchanged to mapCursorRow, which picks
     * the branch; the branches call back in here to read single columns and nested rows.
     */
    public Object mapCursor(int methodCode, Object... args) {
        return mapCursorRow(methodCode, args);
    }
}
