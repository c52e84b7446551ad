/*
 * Runs a background login data migration as an AsyncTask: it rereads stored rows, rewrites each
 * one through a cipher or a value transformer, and fills a LoginUserDetail with the primary
 * account's id, user name, portal id and access token. Every entry point (dispatch,
 * doInBackground, onPostExecute) funnels an integer code and its arguments into handle, which
 * picks a case by remainder and runs one step. The steps share the writable database, the user
 * list, the detail object and the error log held in fields. The main step opens one transaction
 * around all table rewrites and reports success both through a stored preference flag and the
 * returned Boolean. Failures are appended to the error log, copied onto the detail object and
 * rethrown wrapped in MigrationFailureException.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.cynelix.healow.pojo.authentication.LoginUserDetail;
import com.cynelix.healow.utilities.sqlitedb.MigrationFailureException;

import java.util.ArrayList;
import java.util.List;

import app.reflect.BinaryUtil;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.KeySupplier;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.MessageDecoder;
import app.reflect.NameDecoder;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import app.reflect.SignatureUtils2;
import app.reflect.TextCodec;
import app.reflect.ValueDecoder;

/**
 * AsyncTask kept raw, so doInBackground takes an Object array and onPostExecute takes an Object;
 * the Boolean result of the migration travels between them as a plain Object.
 */
public class LoginSyncTask
        extends AsyncTask {

    /**
     * Writable handle taken once in the constructor from the database singleton; every query,
     * update and the transaction in the migration step run on this same handle, so the transaction
     * covers all of their writes.
     */
    public final SQLiteDatabase database;
    /**
     * Applied to every non-key column value when table rows are rewritten.
     */
    public final KeystoreCrypto valueTransformer;
    /**
     * May be null; each use is guarded by a null check, so a task built without a listener still
     * runs and just skips notifications.
     */
    public TaskDispatcher listener;
    /**
     * Raw list of LoginUserDetail built from an all-rows query; the fallback steps read its first
     * element only when no better value exists, and they tolerate it being null or empty.
     */
    public ArrayList userList;
    /**
     * Accumulates results across steps: primary id, user name, access token, linked ids and the
     * error text. It is handed to the listener when the migration fails.
     */
    public LoginUserDetail userDetail;
    /**
     * Failure details joined in arrival order; its full text is copied onto userDetail after each
     * append, so the detail always carries every failure so far.
     */
    public StringBuilder errorLog;

    /**
     * Opens the writable database eagerly, so constructing the task already touches the database
     * singleton on the calling thread.
     */
    public LoginSyncTask(TaskDispatcher listener) {
        this.listener = listener;
        database = HealowDatabase.getInstance().getWritableDatabase();
        valueTransformer = new KeystoreCrypto();
        errorLog = new StringBuilder();
        userDetail = new LoginUserDetail();
    }

    /**
     * Public entry that other code and the steps themselves use to run a step by code; the varargs
     * array is passed on unchanged as handle's argument array.
     */
    public Object dispatch(int controlCode, Object... rest) { return handle(controlCode, rest); }
    /**
     * Wraps the whole params array as a single argument, so the handling step receives it as
     * args[0] and casts it back to Void[].
     */
    @Override
    public Object doInBackground(Object[] params) { return handle(125390, new Object[]{params}); }
    /**
     * Passes the Object result through as args[0]; the post-execute step casts it to Boolean.
     */
    @Override
    public void onPostExecute(Object result) { handle(57391, result); }

    /**
     * Central step runner: every branch casts its arguments by position, so callers must pass
     * exactly the types and order the chosen case reads or a ClassCastException or
     * ArrayIndexOutOfBoundsException results. Steps that produce nothing return null.
     */
    private Object handle(int code, Object... args) {
        try {
            // Only the steps that yield a Boolean set this; every other step returns null through
            // it.
            Boolean result = null;
            // The divisor is recomputed on every call from the current randomInt() value, so the
            // case reached depends on both the code and that value. Java's remainder keeps the
            // sign of the dividend, so a negative remainder matches no case and falls to the
            // default.
            switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                // Rewrites rows from a cursor whose column 0 is the row key, column 1 a cipher
                // setting, columns 2 and 3 stored values and column 4 a flag; only rows flagged 1
                // are rewritten, others are skipped.
                case 1: {
                    Cursor cursor = (Cursor) args[0];
                    // The (short) cast keeps only the low 16 bits of each XOR, and the short is
                    // sign-extended back to int in the arithmetic below.
                    short linkSeed = (short) (KeyProvider.keyValue() ^ 0xffffb9cb);
                    short linkStep = (short) (KeyProvider.keyValue() ^ 0xffffd580);
                    // One output slot per source character, since each character read yields
                    // exactly one decoded character and the String is cut to the count actually
                    // filled.
                    int[] linkChars = new int["".length()];
                    CharCursor linkReader = new CharCursor("");
                    int linkLength = 0;
                    while (linkReader.hasNext()) {
                        int ch = linkReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toValue(ch);
                        short[] keys = ShortTable.VALUES;
                        // Java binds * and + tighter than ^, so the offset is keys[i % len] ^
                        // (i*step + seed); with i = 2, step = 3, seed = 5 it is keys[2] ^ 11. The
                        // modulo lets the index run past the table by wrapping round it.
                        linkChars[linkLength] = codec.fromValue(value - (keys[linkLength % keys.length] ^ linkLength * linkStep + linkSeed));
                        linkLength++;
                    }
                    String linkColumn = new String(linkChars, 0, linkLength);
                    String linkID = "";
                    try {
                        // Each row is independent; linkID keeps the value of the row being
                        // processed so a failure can report which row was current.
                        while (cursor.moveToNext()) {
                            int columns = cursor.getColumnCount();
                            ContentValues rowValues = new ContentValues(columns);
                            // Read before linkID so the flag decides whether the row needs
                            // rewriting at all.
                            int isEnc = cursor.getInt(4);
                            // getColumnIndex returns -1 when the column is missing from this
                            // cursor, in which case the id falls back to an empty string instead
                            // of failing.
                            linkID = cursor.getColumnIndex(linkColumn) != -1 ? cursor.getString(cursor.getColumnIndex(linkColumn)) : "";
                            if (isEnc == 1) {
                                int primaryKey = cursor.getInt(0);
                                int valueInt = cursor.getInt(1);
                                // A new cipher per row, built from that row's column 1, so rows
                                // with different settings are each read with their own one.
                                PasswordCipher encrypt = new PasswordCipher(valueInt);
                                String encryptedValue = cursor.getString(2);
                                String encrpytPass = cursor.getString(3);
                                // The two stored values go through two different cipher
                                // operations; the first result is checked below, the second is
                                // written as is.
                                String decryptedPassword = (String) encrypt.dispatch(161501, encryptedValue);
                                String syncedKeyHash = (String) encrypt.dispatch(102001, encrpytPass);
                                // A non-empty stored value that comes back empty means the cipher
                                // could not read it; the row is not written and the whole step
                                // aborts through the exception.
                                if ((!TextUtils.isEmpty(encryptedValue) && TextUtils.isEmpty(decryptedPassword))) {
                                    short messageSeed = (short) (RandomSource.getSeedInt() ^ 0xffffedf6);
                                    int[] messageChars = new int["".length()];
                                    CharCursor messageReader = new CharCursor("");
                                    int messageLength = 0;
                                    while (messageReader.hasNext()) {
                                        int ch = messageReader.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        messageChars[messageLength] = codec.fromValue(codec.toValue(ch) - (messageSeed + messageSeed + messageLength));
                                        messageLength++;
                                    }
                                    throw new MigrationFailureException(new String(messageChars, 0, messageLength));
                                }
                                // The ContentValues is filled under two column names built here,
                                // so the update touches only those two columns of the row.
                                String temp_encPassword = ReflectionHelper.decryptString("", (short) (PcgRandom.getIntValue() ^ 0xffffe608));
                                rowValues.put(temp_encPassword, decryptedPassword);
                                short syncSeed = (short) (CryptoUtils.getKeyValue() ^ 0xffffc0f5);
                                int[] syncChars = new int["".length()];
                                CharCursor syncReader = new CharCursor("");
                                int syncLength = 0;
                                while (syncReader.hasNext()) {
                                    int ch = syncReader.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    syncChars[syncLength] = codec.fromValue(syncSeed + syncSeed + syncLength + codec.toValue(ch));
                                    syncLength++;
                                }
                                String syncPassword = new String(syncChars, 0, syncLength);
                                rowValues.put(syncPassword, syncedKeyHash);
                                // Table and clause are built per row; the row key from column 0 is
                                // the single argument, the same call shape the row-rewrite step
                                // uses for its updates.
                                String tableName = BinaryUtil.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffd823), (short) (MersenneRandom.randomInt() ^ 0xffff9afd));
                                String whereClause = SignatureUtils.decodeString("", (short) (Seeds.seedInt() ^ 0x4d47), (short) (Seeds.seedInt() ^ 0x3f0e));
                                ((Integer) DatabaseOps.dispatch(133883, database, tableName, rowValues, whereClause, new String[]{String.valueOf(primaryKey)})).intValue();
                            }
                        }
                    } catch (RuntimeException e) {
                        // Any runtime failure in the loop, including a cipher or update error, is
                        // logged with the current linkID before being wrapped, so the error log
                        // names the row being handled.
                        short failureSeed = (short) (RandomSource.getSeedInt() ^ 0xffffc84c);
                        int[] failureChars = new int["".length()];
                        CharCursor failureReader = new CharCursor("");
                        int failureLength = 0;
                        while (failureReader.hasNext()) {
                            int ch = failureReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            failureChars[failureLength] = codec.fromValue(codec.toValue(ch) - (failureSeed + failureLength));
                            failureLength++;
                        }
                        // Passes empty strings in the three value slots; only the link id and the
                        // message are recorded for this kind of failure.
                        dispatch(17008, "", linkID, "", new String(failureChars, 0, failureLength));
                        // Wrapping keeps the original exception as the cause, so the underlying
                        // database or cipher error stays visible to whoever catches the migration
                        // failure.
                        throw new MigrationFailureException(e);
                    }
                    break;
                }
                // Runs another step and unboxes its Boolean; a null from that step would throw
                // here at booleanValue.
                case 2: {
                    Void[] params = (Void[]) args[0];
                    result = ((Boolean) dispatch(82880)).booleanValue();
                    break;
                }
                // Loads every row of one table into userList, three columns per row; the list is
                // rebuilt from scratch on each call.
                case 3: {
                    // Replacing the list rather than clearing it means earlier references to the
                    // old list keep their contents.
                    userList = new ArrayList<>();
                    SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
                    short tableSeed = (short) (SeedMixer.newSeed() ^ 0xffffd239);
                    int[] tableChars = new int["".length()];
                    CharCursor tableReader = new CharCursor("");
                    int tableLength = 0;
                    while (tableReader.hasNext()) {
                        int ch = tableReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tableChars[tableLength] = codec.fromValue(codec.toValue(ch) - (tableSeed ^ tableLength));
                        tableLength++;
                    }
                    // No selection, grouping or ordering is set below, so all rows come back in
                    // database order.
                    qb.setTables(new String(tableChars, 0, tableLength));
                    short columnSeed = (short) (Seeds.seedInt() ^ 0x1f4d);
                    int[] columnChars = new int["".length()];
                    CharCursor columnReader = new CharCursor("");
                    int columnLength = 0;
                    while (columnReader.hasNext()) {
                        int ch = columnReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        columnChars[columnLength] = codec.fromValue(columnSeed + columnSeed + columnSeed + columnLength + codec.toValue(ch));
                        columnLength++;
                    }
                    // Projection entries fix which columns the cursor holds; the loop below reads
                    // each one by name, not by position.
                    String[] projection = new String[3];
                    String secondColumn = new String(columnChars, 0, columnLength);
                    String thirdColumn = PayloadUtil.decodeText("", (short) (KeyProvider.keyValue() ^ 0xffff8619));
                    projection[0] = PayloadUtil.decodeTextAlt("", (short) (MersenneRandom.randomInt() ^ 0xffffabcf));
                    projection[1] = secondColumn;
                    projection[2] = thirdColumn;
                    // All selection and ordering arguments are null, so every row is returned.
                    Cursor cursor = qb.query(database, projection, null,
                            null,
                            null, null, null);
                    // Column names are rebuilt on every row from the same seeds, so each row looks
                    // up the same three columns.
                    while (cursor.moveToNext()) {
                        short healowIdSeed = (short) (CryptoUtils.getKeyValue() ^ 0xffffd284);
                        short healowIdStep = (short) (CryptoUtils.getKeyValue() ^ 0xffffee79);
                        int[] healowIdChars = new int["".length()];
                        CharCursor healowIdReader = new CharCursor("");
                        int healowIdLength = 0;
                        while (healowIdReader.hasNext()) {
                            int ch = healowIdReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            short[] keys = ShortTable.VALUES;
                            healowIdChars[healowIdLength] = codec.fromValue((keys[healowIdLength % keys.length] ^ healowIdSeed + healowIdSeed + healowIdLength * healowIdStep) + value);
                            healowIdLength++;
                        }
                        String key_healowId = cursor.getString(cursor.getColumnIndex(new String(healowIdChars, 0, healowIdLength)));
                        short userNameSeed = (short) (RandomSource.getSeedInt() ^ 0xffffedf3);
                        short userNameStep = (short) (RandomSource.getSeedInt() ^ 0xffff89c0);
                        int[] userNameChars = new int["".length()];
                        CharCursor userNameReader = new CharCursor("");
                        int userNameLength = 0;
                        while (userNameReader.hasNext()) {
                            int ch = userNameReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            userNameChars[userNameLength] = codec.fromValue(codec.toValue(ch) - (userNameSeed + userNameLength) - userNameStep);
                            userNameLength++;
                        }
                        String key_userName = cursor.getString(cursor.getColumnIndex(new String(userNameChars, 0, userNameLength)));
                        String key_portalApuId = cursor.getString(cursor.getColumnIndex(BinaryUtil.decodeOffset("",
                                (short) (SeedMixer.newSeed() ^ 0xffffaf5b), (short) (SeedMixer.newSeed() ^ 0xffffc66c))));
                        // Stored in the constructor order id, user name, portal id, which the
                        // fallback steps later read back through getHealowUid, getUserName and
                        // getPortalApuId.
                        userList.add(new LoginUserDetail(key_healowId, key_userName, key_portalApuId));
                    }
                    break;
                }
                // Reads the primary account: one filtered query whose first row supplies the id,
                // the access token and the user name for userDetail.
                case 4: {
                    short selectionSeed = (short) (RandomSource.getSeedInt() ^ 0xffff87c7);
                    short selectionStep = (short) (RandomSource.getSeedInt() ^ 0xffffbb14);
                    int[] selectionChars = new int["".length()];
                    CharCursor selectionReader = new CharCursor("");
                    int selectionLength = 0;
                    while (selectionReader.hasNext()) {
                        int ch = selectionReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        selectionChars[selectionLength] = codec.fromValue(codec.toValue(ch) - (selectionLength * selectionStep ^ selectionSeed));
                        selectionLength++;
                    }
                    // Built here and passed as the query's selection with no selection arguments,
                    // so the filter is fully contained in the text itself.
                    String selection = new String(selectionChars, 0, selectionLength);
                    short tableSeed = (short) (RandomSource.getSeedInt() ^ 0xffff8f10);
                    short tableStep = (short) (RandomSource.getSeedInt() ^ 0xffffbdaa);
                    int[] tableChars = new int["".length()];
                    CharCursor tableReader = new CharCursor("");
                    int tableLength = 0;
                    while (tableReader.hasNext()) {
                        int ch = tableReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tableChars[tableLength] = codec.fromValue(tableSeed + tableLength + codec.toValue(ch) - tableStep);
                        tableLength++;
                    }
                    String s = new String(tableChars, 0, tableLength);
                    String prim_healowId_healowUId = IntegrityScanner.decodeName("", (short) (CryptoUtils.getKeyValue() ^ 0xfffff7a4));
                    String prim_userName = IntegrityScanner.decodeColumnName("", (short) (SeedMixer.newSeed() ^ 0xffff82ca));
                    short accessSeed = (short) (Seeds.seedInt() ^ 0x5a68);
                    short accessStep = (short) (Seeds.seedInt() ^ 0x292d);
                    int[] accessChars = new int["".length()];
                    CharCursor accessReader = new CharCursor("");
                    int accessLength = 0;
                    while (accessReader.hasNext()) {
                        int ch = accessReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toValue(ch);
                        short[] keys = ShortTable.VALUES;
                        accessChars[accessLength] = codec.fromValue(value - (keys[accessLength % keys.length] ^ accessLength * accessStep + accessSeed));
                        accessLength++;
                    }
                    // Four columns in a fixed order; the two Access entries are kept in their own
                    // variables because they are looked up by name after the query.
                    String[] projection = new String[4];
                    projection[0] = prim_healowId_healowUId;
                    projection[1] = prim_userName;
                    String prim_healowID_Access = projection[2] = new String(accessChars, 0, accessLength);
                    String prim_userName_Access = projection[3] = TextCodec.decode("", (short) (Seeds.seedInt() ^ 0x632c));
                    // Same query call as the other steps, with a selection but null for the
                    // arguments, grouping, having and ordering slots.
                    Cursor primary = (Cursor) DatabaseOps.dispatch(89254, database, s, projection, selection, null, null, null, null);
                    // With no matching row the step leaves userDetail untouched, so the fallback
                    // steps later fill the id and name from userList instead.
                    if (primary.getCount() <= 0) {
                        break;
                    }
                    // Only the first matching row is used; any further rows are ignored.
                    primary.moveToFirst();
                    // The id text is parsed by another step with 0 passed as the second argument;
                    // the fallback step treats a primary id of 0 as absent.
                    userDetail.setPrimaryHealowId((Integer) NumberParser2.dispatch(191279, primary.getString(primary.getColumnIndex(prim_healowId_healowUId)), 0));
                    // The access token is built as the user-name column, a built separator, then
                    // the access column, in that order.
                    StringBuilder tokenBuilder = new StringBuilder().append(primary.getString(primary.getColumnIndex(prim_userName)));
                    short separatorSeed = (short) (KeySupplier.keyValue() ^ 0x31c6);
                    int[] separatorChars = new int["".length()];
                    CharCursor separatorReader = new CharCursor("");
                    int separatorLength = 0;
                    while (separatorReader.hasNext()) {
                        int ch = separatorReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toValue(ch);
                        short[] keys = ShortTable.VALUES;
                        separatorChars[separatorLength] = codec.fromValue(value - (keys[separatorLength % keys.length] ^ separatorSeed + separatorLength));
                        separatorLength++;
                    }
                    userDetail.setAccessTokenWithType(tokenBuilder.append(new String(separatorChars, 0, separatorLength))
                            .append(primary.getString(primary.getColumnIndex(prim_healowID_Access))).toString());
                    // The user name comes from the fourth projected column, not the second one
                    // that starts the token.
                    userDetail.setUserName(primary.getString(primary.getColumnIndex(prim_userName_Access)));
                    break;
                }
                // Main migration: clears the done-flag, runs preparatory steps, then rewrites a
                // series of tables inside one transaction and only then sets the flag and returns
                // true. Any runtime failure rolls the transaction back, records the error,
                // notifies the listener and returns false.
                case 5: {
                    short userIdSeed = (short) (RandomSource.getSeedInt() ^ 0xfffffae8);
                    int[] userIdChars = new int["".length()];
                    CharCursor userIdReader = new CharCursor("");
                    int userIdLength = 0;
                    while (userIdReader.hasNext()) {
                        int ch = userIdReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        userIdChars[userIdLength] = codec.fromValue(userIdSeed + userIdSeed + userIdLength + codec.toValue(ch));
                        userIdLength++;
                    }
                    String temp_userId = new String(userIdChars, 0, userIdLength);
                    String temp_id = BinaryUtil.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffa2d2), (short) (PcgRandom.getIntValue() ^ 0xffffd6c8));
                    // Both steps run before the transaction begins, so their work is not rolled
                    // back if the migration later fails.
                    dispatch(136003);
                    dispatch(153004);
                    PreferenceStore preferences = PreferenceStore.create();
                    String prefKey = SignatureUtils.decodeString("", (short) (KeyProvider.keyValue() ^ 0xffffa82e), (short) (KeyProvider.keyValue() ^ 0xfffff94a));
                    // Stays false unless every statement in the try block completes; it becomes
                    // the step's Boolean result.
                    boolean status = false;
                    // The flag is cleared before any work, so an interrupted run is never left
                    // marked as done.
                    preferences.dispatch(146633, prefKey, false);
                    HealowDatabase healowDatabase = HealowDatabase.getInstance();
                    short dbKeySeed = (short) (MersenneRandom.randomInt() ^ 0xffffd051);
                    int[] dbKeyChars = new int["".length()];
                    CharCursor dbKeyReader = new CharCursor("");
                    int dbKeyLength = 0;
                    while (dbKeyReader.hasNext()) {
                        int ch = dbKeyReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        dbKeyChars[dbKeyLength] = codec.fromValue(codec.toValue(ch) - (dbKeySeed + dbKeyLength));
                        dbKeyLength++;
                    }
                    // A database-level call on the singleton with two built strings, made before
                    // the transaction starts.
                    healowDatabase.dispatch(2215, new String(dbKeyChars, 0, dbKeyLength), MessageDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xfffff4f2)));
                    try {
                        // All table rewrites below run between beginTransaction and the
                        // endTransaction in finally; without setTransactionSuccessful being
                        // reached, endTransaction rolls every one of them back.
                        database.beginTransaction();
                        dispatch(208256);
                        // Copying into a new ArrayList keeps the shared static field list
                        // unchanged when the key column is inserted at the front below.
                        List<String> s_params = new ArrayList<>(HealowDatabase.S_FIELDS);
                        // The key column goes first; where a list is used as a query projection,
                        // as in the table-and-column-list step, this entry becomes column 0, which
                        // the row-rewrite step uses as the update key and does not transform.
                        s_params.add(0, temp_id);

                        String prim_portalApuId = NameDecoder.decode("", (short) (KeySupplier.keyValue() ^ 0x2c07));
                        dispatch(44638, prim_portalApuId, s_params);

                        List<String> portalUserField_params = new ArrayList<>(HealowDatabase.portalUserFields);
                        portalUserField_params.add(0, temp_id);
                        short portalUserSeed = (short) (PcgRandom.getIntValue() ^ 0xffff9a5a);
                        int[] portalUserChars = new int["".length()];
                        CharCursor portalUserReader = new CharCursor("");
                        int portalUserLength = 0;
                        while (portalUserReader.hasNext()) {
                            int ch = portalUserReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            portalUserChars[portalUserLength] = codec.fromValue(portalUserSeed + portalUserLength + codec.toValue(ch));
                            portalUserLength++;
                        }
                        String table_portalUser = new String(portalUserChars, 0, portalUserLength);
                        dispatch(119013, table_portalUser, portalUserField_params);

                        // These two lists take temp_userId as their first column instead of
                        // temp_id.
                        List<String> M_params = new ArrayList<>(HealowDatabase.MEDICATION_FIELDS);
                        M_params.add(0, temp_userId);
                        short medicationSeed = (short) (MersenneRandom.randomInt() ^ 0xffffa751);
                        int[] medicationChars = new int["".length()];
                        CharCursor medicationReader = new CharCursor("");
                        int medicationLength = 0;
                        while (medicationReader.hasNext()) {
                            int ch = medicationReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            short[] keys = ShortTable.VALUES;
                            medicationChars[medicationLength] = codec.fromValue((keys[medicationLength % keys.length] ^ medicationSeed + medicationSeed + medicationLength) + value);
                            medicationLength++;
                        }
                        String prim_medication = new String(medicationChars, 0, medicationLength);
                        dispatch(74388, prim_medication, M_params);
                        List<String> R_params = new ArrayList<>(HealowDatabase.REMINDER_FIELDS);
                        R_params.add(0, temp_userId);
                        String uniqueCol_userId = SignatureUtils2.decodeString("", (short) (KeyProvider.keyValue() ^ 0xffffe3ce), (short) (KeyProvider.keyValue() ^ 0xffffe4d5));
                        dispatch(155138, uniqueCol_userId, R_params);
                        List<String> Mn_params = new ArrayList<>(HealowDatabase.methodNames);
                        Mn_params.add(0, temp_id);
                        String prim_PersMethodName = DeviceProbe.decodeText("", (short) (CryptoUtils.getKeyValue() ^ 0xffff8e64), (short) (CryptoUtils.getKeyValue() ^ 0xffffc3bf));
                        dispatch(159388, prim_PersMethodName, Mn_params);
                        // This list is the one exception to the pattern: its first entry is the
                        // separately built facility column rather than one of the two shared key
                        // columns.
                        List<String> F_params = new ArrayList<>(HealowDatabase.facilityKeys);
                        String prim_facilityId = BinaryUtil.decodeOffset("", (short) (KeyProvider.keyValue() ^ 0xffffd3ab), (short) (KeyProvider.keyValue() ^ 0xffffa267));
                        F_params.add(0, prim_facilityId);
                        short writeMappingSeed = (short) (PcgRandom.getIntValue() ^ 0xffff8be0);
                        short writeMappingStep = (short) (PcgRandom.getIntValue() ^ 0xffffdf03);
                        int[] writeMappingChars = new int["".length()];
                        CharCursor writeMappingReader = new CharCursor("");
                        int writeMappingLength = 0;
                        while (writeMappingReader.hasNext()) {
                            int ch = writeMappingReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            writeMappingChars[writeMappingLength] = codec.fromValue(codec.toValue(ch) - (writeMappingLength * writeMappingStep ^ writeMappingSeed));
                            writeMappingLength++;
                        }
                        String prim_WriteMapping = new String(writeMappingChars, 0, writeMappingLength);
                        dispatch(153013, prim_WriteMapping, F_params);
                        List<String> WM_params = new ArrayList<>(HealowDatabase.WRITE_MAPPINGS);
                        WM_params.add(0, temp_id);
                        short columnSeed = (short) (MersenneRandom.randomInt() ^ 0xffffe693);
                        short columnStep = (short) (MersenneRandom.randomInt() ^ 0xfffff873);
                        int[] columnChars = new int["".length()];
                        CharCursor columnReader = new CharCursor("");
                        int columnLength = 0;
                        while (columnReader.hasNext()) {
                            int ch = columnReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            columnChars[columnLength] = codec.fromValue(columnSeed + columnLength + codec.toValue(ch) - columnStep);
                            columnLength++;
                        }
                        String WM_ColName = new String(columnChars, 0, columnLength);
                        dispatch(6388, WM_ColName, WM_params);
                        // Two further database calls on built table names, still inside the
                        // transaction, so they are undone too if anything after them fails.
                        String checkPortalUser = IntegrityScanner.decodeName("", (short) (RandomSource.getSeedInt() ^ 0xfffff72c));
                        ((Integer) DatabaseOps.dispatch(172127, database, checkPortalUser)).intValue();
                        String facilityTable = IntegrityScanner.decodeColumnName("", (short) (SeedMixer.newSeed() ^ 0xffff8889));
                        ((Integer) DatabaseOps.dispatch(172127, database, facilityTable)).intValue();

                        // Marked successful before the flag is written, so the done-flag is set
                        // only after every rewrite has gone through.
                        database.setTransactionSuccessful();
                        PreferenceStore.create().dispatch(174258, prefKey, true);
                        status = true;
                    } catch (RuntimeException e) {
                        // Only RuntimeException is caught here; the steps above wrap their
                        // failures in MigrationFailureException before rethrowing.
                        short prefixSeed = (short) (PcgRandom.getIntValue() ^ 0xffff99dd);
                        short prefixStep = (short) (PcgRandom.getIntValue() ^ 0xffff860a);
                        int[] prefixChars = new int["".length()];
                        CharCursor prefixReader = new CharCursor("");
                        int prefixLength = 0;
                        while (prefixReader.hasNext()) {
                            int ch = prefixReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            short[] keys = ShortTable.VALUES;
                            prefixChars[prefixLength] = codec.fromValue(value - (keys[prefixLength % keys.length] ^ prefixLength * prefixStep + prefixSeed));
                            prefixLength++;
                        }
                        String s = new String(prefixChars, 0, prefixLength);

                        // Records the failure with a built prefix before the exception message and
                        // empty strings in the three value slots.
                        dispatch(148758, "", "", "", s + e.getMessage());
                        // The listener receives code 110, the exception and the partly filled
                        // userDetail, which by now carries the joined error log.
                        if (listener != null) {
                            listener.dispatch(183188, 110, e, userDetail);
                        }
                        // Writes the done-flag back to false so a later run repeats the migration.
                        PreferenceStore.create().dispatch(87133, prefKey, false);
                    } finally {
                        // Ends the transaction on success and failure alike: commit if
                        // setTransactionSuccessful was reached, roll back otherwise.
                        database.endTransaction();
                    }
                    // False after any caught failure, true only when the try block finished.
                    result = status;
                    break;
                }
                // Reads five columns of every row in one table and hands the cursor to another
                // step for rewriting.
                case 6: {
                    short tableSeed = (short) (MersenneRandom.randomInt() ^ 0xfffff7eb);
                    int[] tableChars = new int["".length()];
                    CharCursor tableReader = new CharCursor("");
                    int tableLength = 0;
                    while (tableReader.hasNext()) {
                        int ch = tableReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        tableChars[tableLength] = codec.fromValue(codec.toValue(ch) - (tableSeed + tableSeed + tableLength));
                        tableLength++;
                    }
                    String tableName = new String(tableChars, 0, tableLength);
                    try {
                        // Column order matters here: the consuming row step reads the key, cipher
                        // setting, two values and flag at positions 0 to 4.
                        String[] projection = new String[5];
                        short firstSeed = (short) (CryptoUtils.getKeyValue() ^ 0xffff8dfb);
                        int[] firstChars = new int["".length()];
                        CharCursor firstReader = new CharCursor("");
                        int firstLength = 0;
                        while (firstReader.hasNext()) {
                            int ch = firstReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            short[] keys = ShortTable.VALUES;
                            firstChars[firstLength] = codec.fromValue(value - (keys[firstLength % keys.length] ^ firstSeed + firstLength));
                            firstLength++;
                        }
                        projection[0] = new String(firstChars, 0, firstLength);
                        projection[1] = LibraryGuard.decodeString("", (short) (Seeds.seedInt() ^ 0x733f));
                        projection[2] = BinaryUtil.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffffd699), (short) (SeedMixer.newSeed() ^ 0xffffea42));
                        projection[3] = SignatureUtils.decodeString("", (short) (KeyProvider.keyValue() ^ 0xffff9e50), (short) (KeyProvider.keyValue() ^ 0xffffd66c));
                        projection[4] = ReflectionHelper.decryptColumn("", (short) (MersenneRandom.randomInt() ^ 0xffffaf34));
                        // try-with-resources closes the cursor once the rewriting step returns or
                        // throws, so the consumer must finish reading before it returns.
                        try (Cursor cursor = (Cursor) DatabaseOps.dispatch(
                                89254,
                                database,
                                tableName,
                                projection,
                                null,
                                null,
                                null,
                                null,
                                null
                        )) {
                            dispatch(176376, cursor);
                        }
                    } catch (RuntimeException e) {
                        // Logs a built prefix and the message with empty value slots, then aborts
                        // the migration with the original exception as cause.
                        dispatch(165758, "", "", "", MessageDecoder.decode("", (short) (SeedMixer.newSeed() ^ 0xffff9c5a)) + e.getMessage());
                        throw new MigrationFailureException(e);
                    }
                    break;
                }
                // Post-execute step: the listener is told only when the background work returned
                // exactly TRUE.
                case 7: {
                    Boolean aBoolean = (Boolean) args[0];
                    // Calls AsyncTask's own onPostExecute, not this class's override, so there is
                    // no recursion back into handle.
                    super.onPostExecute(aBoolean);
                    // Boolean.TRUE.equals is false for null as well as for FALSE, so a null result
                    // from the background step sends no event.
                    if (Boolean.TRUE.equals(aBoolean)) {
                        if (listener != null) {
                            listener.onEvent(110);
                        }
                    }
                    break;
                }
                // Records one failure: appends the detail text to errorLog, mirrors it onto
                // userDetail, then passes the three row values on to three further steps.
                case 8: {
                    String decryptedPass = (String) args[0];
                    String encrpytPass = (String) args[1];
                    String syncedKeyHash = (String) args[2];
                    String detailedExp = (String) args[3];
                    // The first entry is appended bare; later entries get a built separator in
                    // front, so the log never starts with a separator.
                    if (errorLog.toString().isEmpty()) {
                        errorLog.append(detailedExp);
                    } else {
                        short separatorSeed = (short) (RandomSource.getSeedInt() ^ 0xffff8ead);
                        int[] separatorChars = new int["".length()];
                        CharCursor separatorReader = new CharCursor("");
                        int separatorLength = 0;
                        while (separatorReader.hasNext()) {
                            int ch = separatorReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            separatorChars[separatorLength] = codec.fromValue(separatorSeed + separatorSeed + separatorSeed + separatorLength + codec.toValue(ch));
                            separatorLength++;
                        }
                        errorLog.append(new String(separatorChars, 0, separatorLength) + detailedExp);
                    }
                    // The whole log, not just the newest entry, replaces the detail's exception
                    // text each time.
                    userDetail.setException(errorLog.toString());
                    // The three values go out in the order encrypted, decrypted, synced hash, each
                    // to its own step.
                    dispatch(167884, encrpytPass);
                    dispatch(165760, decryptedPass);
                    dispatch(93511, syncedKeyHash);
                    break;
                }
                // Chooses the linked id in priority order: the given id if non-empty, else the
                // primary id as text if non-zero, else the first listed user's id, else the given
                // empty string. Example: given "" and primary id 42, the id becomes "42".
                case 9: {
                    String prim_apuLinkID = (String) args[0];
                    if (!prim_apuLinkID.isEmpty()) {
                        userDetail.setHealowUid(prim_apuLinkID);
                    } else {
                        // Zero is treated as no primary id, so an account whose id really is 0
                        // falls through to the user list.
                        if (userDetail.getPrimaryHealowId() != 0) {
                            prim_apuLinkID = String.valueOf(userDetail.getPrimaryHealowId());
                        } else if (userList != null && !userList.isEmpty()) {
                            prim_apuLinkID = ((LoginUserDetail) userList.get(0)).getHealowUid();
                        }
                        userDetail.setHealowUid(prim_apuLinkID);
                    }
                    break;
                }
                // Chooses the portal id: the given one if non-empty, otherwise the first listed
                // user's; with no users listed the empty given value is stored.
                case 10: {
                    String prim_portalLinkID = (String) args[0];
                    if (!prim_portalLinkID.isEmpty()) {
                        userDetail.setPortalApuId(prim_portalLinkID);
                    } else {
                        if (userList != null && !userList.isEmpty()) {
                            prim_portalLinkID = ((LoginUserDetail) userList.get(0)).getPortalApuId();
                        }
                        userDetail.setPortalApuId(prim_portalLinkID);
                    }
                    break;
                }
                // Chooses the user name: the given one if non-empty, else the primary user name
                // when it has text, else the first listed user's name, else the empty given value.
                case 11: {
                    String accessPrim_Username = (String) args[0];
                    if (!accessPrim_Username.isEmpty()) {
                        userDetail.setUserName(accessPrim_Username);
                    } else {
                        // hasText decides, so the primary name is skipped when it is only
                        // whitespace or empty.
                        if (TextUtils2.hasText(userDetail.getPrimaryUserName())) {
                            accessPrim_Username = userDetail.getPrimaryUserName();
                        } else if (userList != null && !userList.isEmpty()) {
                            accessPrim_Username = ((LoginUserDetail) userList.get(0)).getUserName();
                        }
                        userDetail.setUserName(accessPrim_Username);
                    }
                    break;
                }
                // Rewrites every row of a table read through the given cursor: column 0 identifies
                // the row, and every other column is passed through valueTransformer and written
                // back in a single update per row.
                case 12: {
                    String tableName = (String) args[0];
                    Cursor cursor = (Cursor) args[1];
                    // Start empty so a failure before any row is read reports empty values.
                    String decryptedPass = "";
                    String encrpytPass = "";
                    String syncedKeyHash = "";
                    try {
                        // The three values are overwritten on each row, so a failure reports the
                        // values of the row being processed.
                        while (cursor.moveToNext()) {
                            short portalSeed = (short) (RandomSource.getSeedInt() ^ 0xffff9527);
                            int[] portalChars = new int["".length()];
                            CharCursor portalReader = new CharCursor("");
                            int portalLength = 0;
                            while (portalReader.hasNext()) {
                                int ch = portalReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                portalChars[portalLength] = codec.fromValue(portalSeed + portalLength + codec.toValue(ch));
                                portalLength++;
                            }
                            String col_portalApuID = new String(portalChars, 0, portalLength);
                            short facilitySeed = (short) (CryptoUtils.getKeyValue() ^ 0xffffc7fe);
                            int[] facilityChars = new int["".length()];
                            CharCursor facilityReader = new CharCursor("");
                            int facilityLength = 0;
                            while (facilityReader.hasNext()) {
                                int ch = facilityReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                int value = codec.toValue(ch);
                                short[] keys = ShortTable.VALUES;
                                facilityChars[facilityLength] = codec.fromValue((keys[facilityLength % keys.length] ^ facilitySeed + facilitySeed + facilityLength) + value);
                                facilityLength++;
                            }
                            String col_facilityID = new String(facilityChars, 0, facilityLength);
                            short serverSeed = (short) (KeyProvider.keyValue() ^ 0xffffc1c2);
                            short serverStep = (short) (KeyProvider.keyValue() ^ 0xffffee79);
                            int[] serverChars = new int["".length()];
                            CharCursor serverReader = new CharCursor("");
                            int serverLength = 0;
                            while (serverReader.hasNext()) {
                                int ch = serverReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                int value = codec.toValue(ch);
                                short[] keys = ShortTable.VALUES;
                                serverChars[serverLength] = codec.fromValue((keys[serverLength % keys.length] ^ serverSeed + serverSeed + serverLength * serverStep) + value);
                                serverLength++;
                            }
                            String col_serverID = new String(serverChars, 0, serverLength);
                            String facilityTable = DeviceProbe.decodeText("", (short) (KeySupplier.keyValue() ^ 0x19a4), (short) (KeySupplier.keyValue() ^ 0x3ef));
                            // One table stores the values under other column names; for it,
                            // compared ignoring case, two of the three lookup names are swapped
                            // for built alternatives.
                            if (facilityTable.equalsIgnoreCase(tableName)) {
                                col_facilityID = BinaryUtil.decodeOffset("", (short) (CryptoUtils.getKeyValue() ^ 0xffff93fb), (short) (CryptoUtils.getKeyValue() ^ 0xffffab88));
                                col_portalApuID = ValueDecoder.decode("", (short) (KeySupplier.keyValue() ^ 0x59b9), (short) (KeySupplier.keyValue() ^ 0xa12));
                            }

                            // A column missing from this cursor yields an empty string instead of
                            // a failed read, so tables without these columns still migrate.
                            syncedKeyHash = cursor.getColumnIndex(col_serverID) != -1 ? cursor.getString(cursor.getColumnIndex(col_serverID)) : "";
                            encrpytPass = cursor.getColumnIndex(col_facilityID) != -1 ? cursor.getString(cursor.getColumnIndex(col_facilityID)) : "";
                            decryptedPass = cursor.getColumnIndex(col_portalApuID) != -1 ? cursor.getString(cursor.getColumnIndex(col_portalApuID)) : "";
                            int columns = cursor.getColumnCount();
                            ContentValues rowValues = new ContentValues(cursor.getColumnCount());
                            // The clause is the first column's name plus a built suffix, matching
                            // the single argument taken from that same column.
                            StringBuilder whereBuilder = new StringBuilder().append(cursor.getColumnName(0));
                            short whereSeed = (short) (SeedMixer.newSeed() ^ 0xfffffe4c);
                            short whereStep = (short) (SeedMixer.newSeed() ^ 0xffff965a);
                            int[] whereChars = new int["".length()];
                            CharCursor whereReader = new CharCursor("");
                            int whereLength = 0;
                            while (whereReader.hasNext()) {
                                int ch = whereReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                whereChars[whereLength] = codec.fromValue(whereSeed + whereLength + codec.toValue(ch) - whereStep);
                                whereLength++;
                            }
                            String hashKey = whereBuilder.append(new String(whereChars, 0, whereLength)).toString();
                            // The key value from column 0 is bound as the argument, never placed
                            // in the clause text.
                            String[] whereArgs = new String[]{cursor.getString(0)};

                            // The first column keys the update; every other column is transformed
                            for (int i = 1; i < columns; i++) {
                                String columnKey = cursor.getColumnName(i);
                                String columnValue = cursor.getString(i);
                                // Column 0 is left out of the values, so the key used in the
                                // clause is never itself rewritten.
                                rowValues.put(columnKey, (String) valueTransformer.invoke(70128, columnValue));
                            }

                            ((Integer) DatabaseOps.dispatch(
                                    133883,
                                    database,
                                    tableName,
                                    rowValues,
                                    hashKey,
                                    whereArgs
                            )).intValue();
                        }
                    } catch (RuntimeException e) {
                        // The message combines a built prefix, the table name, a built separator
                        // and the exception message, so the log shows which table failed.
                        short prefixSeed = (short) (SeedMixer.newSeed() ^ 0xffffde5f);
                        int[] prefixChars = new int["".length()];
                        CharCursor prefixReader = new CharCursor("");
                        int prefixLength = 0;
                        while (prefixReader.hasNext()) {
                            int ch = prefixReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            prefixChars[prefixLength] = codec.fromValue(codec.toValue(ch) - (prefixSeed + prefixSeed + prefixSeed + prefixLength));
                            prefixLength++;
                        }
                        short separatorSeed = (short) (PcgRandom.getIntValue() ^ 0xffff99f9);
                        int[] separatorChars = new int["".length()];
                        CharCursor separatorReader = new CharCursor("");
                        int separatorLength = 0;
                        while (separatorReader.hasNext()) {
                            int ch = separatorReader.next();
                            CharCodec codec = CharCodec.of(ch);
                            separatorChars[separatorLength] = codec.fromValue((separatorSeed ^ separatorLength) + codec.toValue(ch));
                            separatorLength++;
                        }
                        String s = new String(prefixChars, 0, prefixLength) +
                                tableName + new String(separatorChars, 0, separatorLength) + e.getMessage();

                        // Passes the last row values read along with the message, then aborts with
                        // the original exception as cause.
                        dispatch(80758, decryptedPass, encrpytPass, syncedKeyHash, s);
                        throw new MigrationFailureException(e);
                    }
                    break;
                }
                // Queries a table for the given column list and hands table name and cursor on to
                // the row-rewrite step; the list's first entry becomes column 0, the update key.
                case 13: {
                    String tableName = (String) args[0];
                    ArrayList columnslist = (ArrayList) args[1];
                    // The list is converted to a String array for the projection;
                    // try-with-resources closes the cursor after the rewrite step returns or
                    // throws.
                    try (Cursor cursor = (Cursor) DatabaseOps.dispatch(89254, database, tableName,
                            (String[]) columnslist.toArray(new String[0]),
                            null, null, null, null, null)) {
                        dispatch(19137, tableName, cursor);
                    } catch (RuntimeException e) {
                        // The detail text is a built prefix, the table name, a built suffix and
                        // the exception message, recorded with empty value slots.
                        String detailedExp = TextCodec.decodePair("", (short) (SeedMixer.newSeed() ^ 0xffffdbd3), (short) (SeedMixer.newSeed() ^ 0xffff9e8b)) +
                                tableName + TextCodec.decode("", (short) (RandomSource.getSeedInt() ^ 0xffff84cf)) + e.getMessage();
                        dispatch(55258, "", "", "", detailedExp);
                        throw new MigrationFailureException(e);
                    }
                    break;
                }
                // Forwards the Void array to another step and returns its Boolean unchanged.
                case 15:
                    result = (Boolean) dispatch(104127, new Object[]{(Void[]) args[0]});
                    break;
                // Forwards a Boolean result to another step; nothing is returned.
                case 16:
                    dispatch(121132, (Boolean) args[0]);
                    break;
                // Codes whose remainder matches no case do nothing and yield null.
                default:
                    return null;
            }
            // Null for every step that leaves result unset.
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Generic rethrow: the unchecked cast to T is erased at runtime, and with T inferred as
     * RuntimeException the compiler accepts throwing a checked exception without a throws clause.
     * It never returns; its RuntimeException return type only lets callers write throw in front of
     * it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
