package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.pojo.accesstoken.AccessTokenResponse;
import com.cynelix.healow.pojo.appointments.FacilityCoordinates;
import com.cynelix.healow.pojo.appointments.ProviderImage;
import com.cynelix.healow.pojo.authentication.HealowRegisteredUser;
import com.cynelix.healow.pojo.authentication.HealowUserDetail;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.InvalidatedAccount;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.PortalAdditionalInfo;
import com.cynelix.healow.pojo.authentication.linkedportals.PortalAccount;
import com.cynelix.healow.pojo.medications.Medication;
import com.cynelix.healow.pojo.medications.MedicationImage;
import com.cynelix.healow.pojo.practices.Practice;
import com.cynelix.healow.pojo.settings.PortalSettings;
import com.cynelix.healow.pojo.trackers.marketplace.VendorInfoResponseData;
import com.cynelix.healow.utilities.CommonUtilities;
import com.google.gson.Gson;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.reflect.MersenneRandom;

/**
 * The app's SQLite store, a singleton over the database that SQLiteAssetHelper copies from
 * assets/databases/healow and brings up to DATABASE_VERSION with the upgrade scripts beside it.
 * Rows keep the ids that callers select by in columns of their own and the rest of each record
 * as JSON in "data"; images are kept as blobs. Statements go through DatabaseOps.
 */
public class HealowDatabase extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "healow";
    private static final int DATABASE_VERSION = 2;
    public static HealowDatabase instance;
    private static final String[] TABLES = {"healow_user", "user_link", "portal_user", "portal_additional_info", "portal_settings", "medication",
            "medication_sync", "medication_reminder", "appointment_reminder", "facility_coordinates", "provider_image",
            "practice_logo", "device_image", "vendor_info", "settings", "localization"};

    // Columns that CursorMapper and LoginSyncTask keep encrypted (KeystoreCrypto), per table. The first commit hid
    // their names, so none is named here and values are stored as they are.
    public static final List<String> S_FIELDS = new ArrayList<>();
    public static final List<String> portalUserFields = new ArrayList<>();
    public static final List<String> MEDICATION_FIELDS = new ArrayList<>();
    public static final List<String> REMINDER_FIELDS = new ArrayList<>();
    public static final List<String> NOTE_FIELDS = new ArrayList<>();
    public static final List<String> methodNames = new ArrayList<>();
    public static final List<String> facilityKeys = new ArrayList<>();
    public static final List<String> WRITE_MAPPINGS = new ArrayList<>();
    public static final List<String> constraintNames = new ArrayList<>();

    private final Gson gson = new Gson();

    public HealowDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 155: {
                // after a failed statement (reported by the crash handler) the connection is closed; the next call opens it again
                if (instance != null) {
                    instance.close();
                }
                return null;
            }
            case 156:
                if (instance == null) {
                    instance = new HealowDatabase(HealowApplication.instance.getApplicationContext());
                }
                return instance;
            default:
                return getInstance().dispatch(code, args);
        }
    }

    public static HealowDatabase getInstance() {
        return (HealowDatabase) dispatchStatic(2281);
    }

    public static Object call(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public LocalHealowUser getCurrentUser() {
        return (LocalHealowUser) dispatch(2135);
    }

    public LocalHealowUser getActiveHealowUser() {
        return (LocalHealowUser) dispatch(2135);
    }

    public LocalHealowUser getLoggedInHealowUser() {
        return (LocalHealowUser) dispatch(2265);
    }

    public LocalPortalUser getPortalUser(int loggedInUid, int healowUid, int apuId) {
        return (LocalPortalUser) dispatch(2202, healowUid, loggedInUid, apuId);
    }

    // ---- helpers over DatabaseOps ----

    private static String[] params(Object... values) {
        String[] result = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = String.valueOf(values[i]);
        }
        return result;
    }

    private Cursor select(String table, String where, Object... values) {
        return DatabaseOps.query2(getWritableDatabase(), table, null, where, where == null ? null : params(values), null, null, null);
    }

    private long insert(String table, ContentValues values) {
        return DatabaseOps.insert2(getWritableDatabase(), table, null, values);
    }

    private int update(String table, ContentValues values, String where, Object... args) {
        return DatabaseOps.update2(getWritableDatabase(), table, values, where, params(args));
    }

    private void save(String table, ContentValues values, String where, Object... args) {
        if (update(table, values, where, args) == 0) {
            insert(table, values);
        }
    }

    private int delete(String table, String where, Object... args) {
        return DatabaseOps.delete2(getWritableDatabase(), table, where, params(args));
    }

    private long count(String table, String where, Object... args) {
        return DatabaseOps.count(getWritableDatabase(), table, where, where == null ? null : params(args));
    }

    private static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    private <T> List<T> records(Class<T> type, String table, String where, Object... args) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = select(table, where, args)) {
            while (cursor.moveToNext()) {
                result.add(gson.fromJson(text(cursor, "data"), type));
            }
        }
        return result;
    }

    private <T> T first(Class<T> type, String table, String where, Object... args) {
        List<T> found = records(type, table, where, args);
        return found.isEmpty() ? null : found.get(0);
    }

    private List<Integer> ints(String column, String table, String where, Object... args) {
        List<Integer> result = new ArrayList<>();
        try (Cursor cursor = select(table, where, args)) {
            while (cursor.moveToNext()) {
                result.add(cursor.getInt(cursor.getColumnIndexOrThrow(column)));
            }
        }
        return result;
    }

    private byte[] blob(String column, String table, String where, Object... args) {
        try (Cursor cursor = select(table, where, args)) {
            return cursor.moveToFirst() ? cursor.getBlob(cursor.getColumnIndexOrThrow(column)) : null;
        }
    }

    private String value(String column, String table, String where, Object... args) {
        try (Cursor cursor = select(table, where, args)) {
            return cursor.moveToFirst() ? text(cursor, column) : null;
        }
    }

    // ---- healow users ----

    private LocalHealowUser user(boolean withImage, String where, Object... args) {
        try (Cursor cursor = select("healow_user", where, args)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            LocalHealowUser user = gson.fromJson(text(cursor, "data"), LocalHealowUser.class);
            if (withImage) {
                user.getProfileImage().setBytes(cursor.getBlob(cursor.getColumnIndexOrThrow("image")));
            }
            return user;
        }
    }

    private void saveUser(LocalHealowUser user) {
        ContentValues values = new ContentValues();
        values.put("healow_uid", user.getHealowUid());
        values.put("data", gson.toJson(user));
        save("healow_user", values, "healow_uid = ?", user.getHealowUid());
    }

    private LocalHealowUser userOrNew(int healowUid) {
        LocalHealowUser user = user(false, "healow_uid = ?", healowUid);
        if (user == null) {
            user = new LocalHealowUser();
            user.setHealowUid(healowUid);
        }
        return user;
    }

    private void setFlag(String column, int healowUid, int flag) {
        if (flag == 1) {
            ContentValues cleared = new ContentValues();
            cleared.put(column, 0);
            update("healow_user", cleared, column + " = ?", 1);
        }
        ContentValues values = new ContentValues();
        values.put(column, flag);
        update("healow_user", values, "healow_uid = ?", healowUid);
    }

    private void setUserValue(int healowUid, String column, Object value) {
        ContentValues values = new ContentValues();
        if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else {
            values.put(column, String.valueOf(value));
        }
        update("healow_user", values, "healow_uid = ?", healowUid);
    }

    private int primaryUid(int healowUid) {
        List<Integer> owners = ints("healow_uid", "user_link", "linked_uid = ?", healowUid);
        return owners.isEmpty() ? healowUid : owners.get(0);
    }

    private List<Integer> linkedUids(int healowUid) {
        return ints("linked_uid", "user_link", "healow_uid = ? AND linked_uid != healow_uid", healowUid);
    }

    private void link(int healowUid, int linkedUid, int linkType, int apuId, int portalUid, int relationId) {
        ContentValues values = new ContentValues();
        values.put("healow_uid", healowUid);
        values.put("linked_uid", linkedUid);
        values.put("link_type", linkType);
        values.put("apu_id", apuId);
        values.put("portal_uid", portalUid);
        values.put("relation_id", relationId);
        save("user_link", values, "healow_uid = ? AND linked_uid = ?", healowUid, linkedUid);
    }

    // ---- portal users ----

    private void savePortalUser(LocalPortalUser user) {
        ContentValues values = new ContentValues();
        values.put("healow_uid", user.getHealowUid());
        values.put("primary_healow_id", user.getPrimaryHealowId());
        values.put("apu_id", user.getPortalApuId());
        values.put("portal_uid", user.getPortalUid());
        values.put("authorised", user.isAuthorised() ? 1 : 0);
        values.put("data", gson.toJson(user));
        save("portal_user", values, "healow_uid = ? AND primary_healow_id = ? AND apu_id = ? AND portal_uid = ?",
                user.getHealowUid(), user.getPrimaryHealowId(), user.getPortalApuId(), user.getPortalUid());
    }

    private List<LocalPortalUser> portalUsers(String where, Object... args) {
        return records(LocalPortalUser.class, "portal_user", where, args);
    }

    private LocalPortalUser portalUser(String where, Object... args) {
        return first(LocalPortalUser.class, "portal_user", where, args);
    }

    private void updatePortalUsers(String where, Object[] args, PortalUserChange change) {
        for (LocalPortalUser user : portalUsers(where, args)) {
            change.apply(user);
            savePortalUser(user);
        }
    }

    private interface PortalUserChange {
        void apply(LocalPortalUser user);
    }

    // ---- medications ----

    private List<Medication> medications(boolean withImage, String where, Object... args) {
        List<Medication> result = new ArrayList<>();
        try (Cursor cursor = select("medication", where, args)) {
            while (cursor.moveToNext()) {
                Medication medication = gson.fromJson(text(cursor, "data"), Medication.class);
                medication.setPrimaryId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                MedicationImage image = new MedicationImage();
                if (withImage) {
                    image.setBytes(cursor.getBlob(cursor.getColumnIndexOrThrow("image")));
                }
                medication.setMedicationImage(image);
                medication.setReminders(new HashMap<>());
                for (ReminderEntry reminder : reminders(medication.getPrimaryId(), medication.getGuid())) {
                    medication.addReminder(reminder);
                }
                result.add(medication);
            }
        }
        return result;
    }

    private ContentValues medicationValues(Medication medication) {
        Map<Long, ReminderEntry> reminders = medication.reminders;
        medication.reminders = new HashMap<>();
        ContentValues values = new ContentValues();
        values.put("healow_uid", medication.getHealowUid());
        values.put("apu_id", medication.getPortalApUid());
        values.put("portal_uid", medication.getPortalUid());
        values.put("guid", medication.getGuid());
        values.put("data", gson.toJson(medication));
        medication.reminders = reminders;
        return values;
    }

    private boolean insertMedication(Medication medication) {
        long id = insert("medication", medicationValues(medication));
        if (id != -1L) {
            medication.setPrimaryId(id);
        }
        return id != -1L;
    }

    private boolean updateMedication(long primaryId, Medication medication) {
        return update("medication", medicationValues(medication), "_id = ?", primaryId) > 0;
    }

    private List<ReminderEntry> reminders(long medicationId, String guid) {
        return records(ReminderEntry.class, "medication_reminder", "medication_id = ? AND guid = ?", medicationId, guid);
    }

    private void saveReminder(ReminderEntry reminder) {
        ContentValues values = new ContentValues();
        values.put("medication_id", reminder.reminderId);
        values.put("guid", reminder.title);
        if (reminder.rowId == null || reminder.rowId == -1L) {
            reminder.rowId = insert("medication_reminder", values);
        }
        values.put("data", gson.toJson(reminder));
        update("medication_reminder", values, "_id = ?", reminder.rowId);
    }

    private static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    // ---- small key/value tables ----

    private void put(String table, String name, String value) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("value", value);
        save(table, values, "name = ?", name);
    }

    private String get(String table, String name) {
        return value("value", table, "name = ?", name);
    }

    public Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // current, logged-in and linked healow users
            case 10: {
                LocalHealowUser active = user(false, "active = ?", 1);
                result = active != null ? active : user(false, "logged_in = ?", 1);
                break;
            }
            case 140:
                result = user(false, "logged_in = ?", 1);
                break;
            case 73:
            case 75:
                result = user((Boolean) args[1], "healow_uid = ?", args[0]);
                break;
            case 91:
                result = count("healow_user", null) > 0;
                break;
            case 31:
                result = ints("healow_uid", "healow_user", null);
                break;
            case 120:
                setFlag("logged_in", (Integer) args[0], (Integer) args[1]);
                break;
            case 117:
            case 123:
                setFlag("active", (Integer) args[0], (Integer) args[1]);
                break;
            case 114:
                setUserValue((Integer) args[0], "fingerprint", args[1]);
                break;
            case 143: {
                String flag = value("fingerprint", "healow_user", "healow_uid = ?", args[0]);
                result = flag == null ? 0 : Integer.parseInt(flag);
                break;
            }
            case 27: {
                LocalHealowUser user = userOrNew((Integer) args[0]);
                user.setPin((String) args[1]);
                saveUser(user);
                break;
            }
            case 98: {
                LocalHealowUser user = user(false, "healow_uid = ?", args[0]);
                result = user == null ? null : user.getPin();
                break;
            }
            case 9:
                setUserValue((Integer) args[0], "image", args[1]);
                break;
            case 48:
                result = blob("image", "healow_user", "healow_uid = ?", args[0]);
                break;
            case 133: {
                int healowUid = (Integer) args[0];
                delete("healow_user", "healow_uid = ?", healowUid);
                delete("user_link", "healow_uid = ? OR linked_uid = ?", healowUid, healowUid);
                delete("portal_user", "healow_uid = ? OR primary_healow_id = ?", healowUid, healowUid);
                delete("medication", "healow_uid = ?", healowUid);
                break;
            }
            case 34: {
                int healowUid = (Integer) args[0];
                for (int linkedUid : linkedUids(healowUid)) {
                    delete("healow_user", "healow_uid = ?", linkedUid);
                }
                delete("user_link", "healow_uid = ?", healowUid);
                delete("portal_user", "primary_healow_id = ? AND healow_uid != ?", healowUid, healowUid);
                break;
            }
            case 62: {
                HealowUserProfileResponse profile = (HealowUserProfileResponse) args[0];
                LocalHealowUser user = userOrNew(profile.uid);
                user.setFirstName(profile.first_name);
                user.setLastName(profile.last_name);
                user.setEmail(profile.email);
                user.setGender(profile.gender);
                user.setPhone(profile.phone);
                user.setGuid(profile.guid);
                user.setUsername(profile.username);
                user.setUserType(profile.user_type);
                saveUser(user);
                break;
            }
            case 126: {
                HealowRegisteredUser registered = (HealowRegisteredUser) args[0];
                HealowUserDetail detail = registered.getUser();
                LocalHealowUser user = userOrNew(registered.getUid());
                if (detail != null) {
                    user.setFirstName(detail.first_name);
                    user.setLastName(detail.last_name);
                    user.setEmail(detail.email);
                    user.setDob(detail.getDobInDate());
                    user.setGender(detail.gender);
                    user.setPhone(detail.phone);
                    user.setGuid(detail.guid);
                    user.setUsername(detail.username);
                    user.setUserType(detail.user_type);
                }
                if (registered.healow_token != null) {
                    user.setAccessToken(registered.healow_token.access_token);
                    user.setTokenType(registered.healow_token.token_type);
                    user.setExpiresIn(registered.healow_token.expires_in);
                    user.setCreatedOn(registered.healow_token.created_on);
                    user.setCreatedOnMillis(registered.healow_token.created_on_millis);
                }
                user.setTermsAccepted(registered.terms_accepted);
                saveUser(user);
                Practice practice = (Practice) args[1];
                if (practice != null) {
                    LocalPortalUser portalUser = new LocalPortalUser();
                    portalUser.setHealowUid(registered.getUid());
                    portalUser.setPrimaryHealowId(registered.getUid());
                    portalUser.setPortalUid(registered.portal_uid);
                    portalUser.setPortalApuId(practice.getApu_id());
                    portalUser.setRelationId((Integer) args[2]);
                    portalUser.portalUrl = practice.getPortal_url();
                    portalUser.practiceName = practice.getName();
                    portalUser.setAuthorised(true);
                    savePortalUser(portalUser);
                }
                break;
            }
            case 141: {
                LocalHealowUser user = userOrNew((Integer) args[0]);
                user.setGuid((String) args[1]);
                user.setAccessToken((String) args[2]);
                user.setTokenType((String) args[3]);
                saveUser(user);
                break;
            }
            case 41: {
                LocalHealowUser user = userOrNew((Integer) args[0]);
                user.setGuid((String) args[1]);
                saveUser(user);
                break;
            }
            case 138: {
                if (args.length == 0) {
                    // PinFlowController asks with no arguments for the logged-in (parent) user
                    result = user(false, "logged_in = ?", 1);
                    break;
                }
                AccessTokenResponse token = (AccessTokenResponse) args[1];
                LocalHealowUser user = userOrNew((Integer) args[0]);
                user.setAccessToken(token.access_token);
                user.setTokenType(token.token_type);
                user.setExpiresIn(token.expires_in);
                user.setCreatedOn(token.created_on);
                user.setCreatedOnMillis(token.created_on_millis);
                saveUser(user);
                break;
            }
            case 137:
                result = primaryUid((Integer) args[0]);
                break;
            case 70:
                link((Integer) args[0], (Integer) args[1], (Integer) args[2], 0, 0, 0);
                break;
            case 130:
                link((Integer) args[0], (Integer) args[1], 0, (Integer) args[2], (Integer) args[3], (Integer) args[4]);
                break;
            case 11: {
                String relation = value("relation_id", "user_link", "healow_uid = ? AND linked_uid = ?", args[0], args[1]);
                result = relation == null ? -1 : Integer.parseInt(relation);
                break;
            }
            case 65:
                // with true, the user's link to her own uid too (SettingsAccountsActivity lists its accounts, PinFlowController removes it)
                result = (Boolean) args[1] ? ints("linked_uid", "user_link", "healow_uid = ?", args[0]) : linkedUids((Integer) args[0]);
                break;
            case 67: {
                int healowUid = (Integer) args[0];
                List<Integer> pages = new ArrayList<>();
                pages.add(healowUid);
                pages.addAll(linkedUids(healowUid));
                result = pages;
                break;
            }
            case 69: {
                List<LocalHealowUser> users = new ArrayList<>();
                for (int linkedUid : ints("linked_uid", "user_link", "link_type = ?", args[0])) {
                    LocalHealowUser user = user((Boolean) args[1], "healow_uid = ?", linkedUid);
                    if (user != null) {
                        users.add(user);
                    }
                }
                result = users;
                break;
            }
            case 74:
            case 88:
                result = count("healow_user", "healow_uid = ?", args[0]) > 0
                        && (primaryUid((Integer) args[0]) == (Integer) args[0]
                        || count("portal_user", "healow_uid = ? AND authorised = ?", args[0], 1) > 0);
                break;
            case 94:
                result = count("portal_user", "primary_healow_id = ? AND authorised = ?", args[0], 1) > 0;
                break;
            case 59: {
                Map<Integer, List<LocalPortalUser>> users = new LinkedHashMap<>();
                users.put((Integer) args[1], portalUsers("primary_healow_id = ? AND healow_uid = ?", args[0], args[1]));
                result = users;
                break;
            }
            case 61: {
                Map<Integer, List<LocalPortalUser>> users = new LinkedHashMap<>();
                int viewedUid = (Integer) args[1];
                users.put(viewedUid, (Boolean) args[2]
                        ? portalUsers("primary_healow_id = ? AND healow_uid = ? AND authorised = ?", args[0], viewedUid, 1)
                        : portalUsers("primary_healow_id = ? AND healow_uid = ?", args[0], viewedUid));
                result = users;
                break;
            }
            // portal users
            case 28:
                result = portalUsers(null);
                break;
            case 53:
                result = portalUsers("healow_uid = ? AND authorised = ?", args[0], args[1]);
                break;
            case 55:
                result = portalUsers("healow_uid = ?", args[0]);
                break;
            case 57:
                result = (Boolean) args[1]
                        ? portalUsers("healow_uid = ? OR primary_healow_id = ?", args[0], args[0])
                        : portalUsers("healow_uid = ?", args[0]);
                break;
            case 119:
                result = portalUsers("healow_uid = ? AND primary_healow_id = ?", args[0], args[1]);
                break;
            case 122:
                result = (Boolean) args[2]
                        ? portalUsers("healow_uid = ? AND primary_healow_id = ? AND authorised = ?", args[0], args[1], 1)
                        : portalUsers("healow_uid = ? AND primary_healow_id = ?", args[0], args[1]);
                break;
            case 77:
                result = portalUser("healow_uid = ? AND primary_healow_id = ? AND apu_id = ?", args[0], args[1], args[2]);
                break;
            case 79:
                result = (Boolean) args[2]
                        ? portalUser("primary_healow_id = ? AND healow_uid = ? AND authorised = ?", args[0], args[1], 1)
                        : portalUser("primary_healow_id = ? AND healow_uid = ?", args[0], args[1]);
                break;
            case 45:
            case 116:
                result = portalUser("healow_uid = ? AND primary_healow_id = ?", args[0], args[1]);
                break;
            case 42:
                result = portalUser("portal_uid = ? AND apu_id = ? AND authorised = ?", args[0], args[1], (Boolean) args[2] ? 1 : 0);
                break;
            case 71: {
                for (LocalPortalUser user : portalUsers("portal_uid = ? AND apu_id = ?", args[0], args[1])) {
                    if (((Integer) args[2] == -1 || user.getHealowUid() == (Integer) args[2])
                            && ((Integer) args[3] == -1 || user.getRelationId() == (Integer) args[3])) {
                        result = user;
                        break;
                    }
                }
                break;
            }
            case 134: {
                LocalPortalUser user = portalUser("portal_uid = ? AND apu_id = ?", args[0], args[1]);
                result = user == null ? "" : user.getPracticeName();
                break;
            }
            case 110: {
                LocalPortalUser user = portalUser("healow_uid = ? AND portal_uid = ? AND apu_id = ?", args[0], args[1], args[2]);
                result = user == null ? null : user.getPortalUrl();
                break;
            }
            case 101: {
                List<Integer> portals = ints("portal_uid", "portal_user", "authorised = ?", args[0]);
                result = portals.isEmpty() ? 0 : portals.get(0);
                break;
            }
            case 44: {
                LocalPortalUser user = (LocalPortalUser) args[0];
                user.setHealowUid((Integer) args[1]);
                user.setPrimaryHealowId((Integer) args[2]);
                savePortalUser(user);
                break;
            }
            case 47: {
                LocalPortalUser user = (LocalPortalUser) args[0];
                user.setHealowUid((Integer) args[1]);
                user.setPrimaryHealowId((Integer) args[2]);
                savePortalUser(user);
                break;
            }
            case 68: {
                PortalAccount account = (PortalAccount) args[0];
                LocalPortalUser user = new LocalPortalUser();
                user.setHealowUid(account.healow_id);
                user.setPrimaryHealowId((Integer) args[1]);
                user.setPortalUid(account.portal_id);
                user.setPortalApuId(account.apu_id);
                user.setAuthorised(account.authorized);
                user.setAccessToken(account.access_token);
                user.setRefreshToken(account.refresh_token);
                user.setLinkId(account.linkId);
                user.firstName = account.first_name;
                user.lastName = account.last_name;
                user.dob = account.getDobInDate();
                user.gender = account.gender;
                user.guid = account.guid;
                user.isGuarantor = account.guarantor;
                user.portalUrl = account.portal_url;
                user.proxyDuration = account.proxyDuration;
                user.proxyExpiry = account.proxyExpiry;
                user.proxyManaged = account.proxyManaged;
                user.unauthorizeReason = account.unauthorizeReason;
                user.userEmail = account.email;
                user.userPhone = account.phone;
                if (account.relationship != null) {
                    user.setRelationId(account.relationship.getId());
                    user.setRelationDisplayName(account.relationship.getDisplayName());
                }
                if (account.practice_details != null) {
                    Practice practice = account.practice_details;
                    user.practiceName = practice.getName();
                    user.practiceAddress = practice.getAddress();
                    user.practiceCity = practice.getCity();
                    user.practiceState = practice.getState();
                    user.practiceZip = practice.getZip();
                    user.practicePhone = practice.getPhone();
                    user.practiceFax = practice.getFax();
                    user.practiceEmail = practice.getEmail();
                    user.PracticeFullAddress = practice.getFullAddress();
                }
                savePortalUser(user);
                break;
            }
            case 35: {
                final String accessToken = (String) args[4];
                final String refreshToken = (String) args[5];
                updatePortalUsers("primary_healow_id = ? AND healow_uid = ? AND portal_uid = ? AND apu_id = ?",
                        new Object[]{args[0], args[1], args[2], args[3]}, user -> {
                            user.setAccessToken(accessToken);
                            user.setRefreshToken(refreshToken);
                        });
                break;
            }
            case 30: {
                final boolean authorised = (Boolean) args[2];
                updatePortalUsers("primary_healow_id = ? AND healow_uid = ?", new Object[]{args[0], args[1]},
                        user -> user.setAuthorised(authorised));
                break;
            }
            case 32:
                updatePortalUsers("healow_uid = ? AND primary_healow_id = ? AND portal_uid = ? AND apu_id = ?",
                        new Object[]{args[0], args[1], args[2], args[3]}, user -> user.setAuthorised(false));
                break;
            case 99:
                delete("portal_user", "apu_id = ?", args[0]);
                delete("portal_settings", "apu_id = ?", args[0]);
                delete("medication", "apu_id = ?", args[0]);
                break;
            case 38: {
                InvalidatedAccount account = (InvalidatedAccount) args[0];
                result = count("healow_user", "healow_uid = ?", account.family_member_healow_uid) > 0;
                updatePortalUsers("healow_uid = ? AND apu_id = ?", new Object[]{account.family_member_healow_uid, account.apu_id},
                        user -> user.setAuthorised(false));
                break;
            }
            case 113:
                result = first(PortalAdditionalInfo.class, "portal_additional_info", "portal_uid = ? AND apu_id = ?", args[0], args[1]);
                break;
            // portal settings
            case 139:
                result = first(PortalSettings.class, "portal_settings", "apu_id = ?", args[0]);
                break;
            case 78:
                result = count("portal_settings", "apu_id = ?", args[0]) > 0;
                break;
            case 54: {
                String json = gson.toJson(args[1]);
                String stored = value("data", "portal_settings", "apu_id = ?", args[0]);
                ContentValues values = new ContentValues();
                values.put("apu_id", (Integer) args[0]);
                values.put("data", json);
                save("portal_settings", values, "apu_id = ?", args[0]);
                result = !json.equals(stored);
                break;
            }
            case 82: {
                PortalSettings settings = null;
                for (LocalPortalUser user : portalUsers("healow_uid = ?", args[0])) {
                    settings = first(PortalSettings.class, "portal_settings", "apu_id = ?", user.getPortalApuId());
                    if (settings != null) {
                        break;
                    }
                }
                result = settings != null && settings.menu_settings != null && !settings.menu_settings.isEmpty();
                break;
            }
            // medications
            case 21:
                result = updateMedication(((Medication) args[0]).getPrimaryId(), (Medication) args[0]);
                break;
            case 111:
                insertMedication((Medication) args[0]);
                break;
            case 12: {
                Medication local = (Medication) args[0];
                Medication remote = (Medication) args[1];
                remote.setPrimaryId(local.getPrimaryId());
                updateMedication(local.getPrimaryId(), remote);
                break;
            }
            case 112: {
                Medication medication = (Medication) args[0];
                delete("medication_reminder", "medication_id = ? AND guid = ?", medication.getPrimaryId(), medication.getGuid());
                break;
            }
            case 13: {
                // the practice's medications of a portal (MedicationAlarmTask's portalMedications)
                List<Medication> fromPractice = medications((Boolean) args[3], "healow_uid = ? AND portal_uid = ? AND apu_id = ?", args[0], args[1], args[2]);
                fromPractice.removeIf(Medication::isPatient_entered);
                result = fromPractice;
                break;
            }
            case 20:
            case 107: {
                // the patient's own medications (healowMedications): those entered under a portal, or with (uid, uid, uid) those stored under the user
                List<Medication> selfEntered = medications((Boolean) args[3], "healow_uid = ? AND apu_id = ? AND portal_uid = ?", args[0], args[1], args[2]);
                selfEntered.removeIf(medication -> !medication.isPatient_entered());
                result = selfEntered;
                break;
            }
            case 22: {
                // the list asks this for its first portal user only: the patient's own ones under that portal and those stored under the user
                List<Medication> selfEntered = medications((Boolean) args[3],
                        "healow_uid = ? AND (apu_id = ? AND portal_uid = ? OR apu_id = healow_uid AND portal_uid = healow_uid)", args[0], args[1], args[2]);
                selfEntered.removeIf(medication -> !medication.isPatient_entered());
                result = selfEntered;
                break;
            }
            case 25:
                result = medications((Boolean) args[1], "healow_uid = ? AND apu_id = healow_uid", args[0]);
                break;
            case 17: {
                // the practice's medications of a portal (the refill list puts the patient-entered ones apart, #95)
                List<Medication> fromPractice = medications(false, "healow_uid = ? AND portal_uid = ? AND apu_id = ?", args[0], args[1], args[2]);
                fromPractice.removeIf(Medication::isPatient_entered);
                result = fromPractice;
                break;
            }
            case 95: {
                List<Medication> selfEntered = medications(false, "healow_uid = ? AND apu_id = ? AND portal_uid = ?", args[0], args[1], args[2]);
                selfEntered.removeIf(medication -> !medication.isPatient_entered());
                result = selfEntered;
                break;
            }
            case 16:
                result = count("medication", "healow_uid = ? AND portal_uid = ? AND apu_id = ?", args[0], args[1], args[2]);
                break;
            case 63: {
                // the portal users of each healow user linked to this one (PatientActivity, MedicationAlarmTask)
                Map<Integer, List<LocalPortalUser>> byLinkedUser = new LinkedHashMap<>();
                for (int linkedUid : linkedUids((Integer) args[0])) {
                    byLinkedUser.put(linkedUid, (Boolean) args[1]
                            ? portalUsers("healow_uid = ? AND authorised = ?", linkedUid, 1)
                            : portalUsers("healow_uid = ?", linkedUid));
                }
                result = byLinkedUser;
                break;
            }
            case 83:
            case 86: {
                List<Medication> found = medications(false, "guid = ? AND healow_uid = ? AND apu_id = ? AND portal_uid = ?",
                        args[0], args[1], args[2], args[3]);
                result = found.isEmpty() ? null : found.get(0);
                break;
            }
            case 124:
                delete("medication", "healow_uid = ? AND apu_id = ? AND portal_uid = ?", args[0], args[1], args[2]);
                break;
            case 18: {
                ContentValues values = new ContentValues();
                values.put("image", png((Bitmap) args[3]));
                update("medication", values, "_id = ?", args[0]);
                break;
            }
            case 85: {
                ContentValues values = new ContentValues();
                values.put("healow_uid", (Integer) args[0]);
                values.put("apu_id", (Integer) args[1]);
                values.put("portal_uid", (Integer) args[2]);
                values.put("synced_at", (Long) args[3]);
                save("medication_sync", values, "healow_uid = ? AND apu_id = ? AND portal_uid = ?", args[0], args[1], args[2]);
                break;
            }
            case 104: {
                String synced = value("synced_at", "medication_sync", "healow_uid = ? AND apu_id = ? AND portal_uid = ?",
                        args[0], args[1], args[2]);
                result = synced == null ? 0L : Long.parseLong(synced);
                break;
            }
            case 14:
                result = reminders((Long) args[0], (String) args[1]);
                break;
            case 24:
            case 40:
                saveReminder((ReminderEntry) args[0]);
                break;
            case 109:
                delete("medication_reminder", "_id = ?", args[0]);
                break;
            case 76:
                result = count("medication_reminder", null) > 0;
                break;
            // appointment reminders
            case 129: {
                ContentValues values = new ContentValues();
                values.put("encounter_id", (String) args[0]);
                values.put("facility_id", (String) args[1]);
                values.put("portal_uid", (Integer) args[2]);
                values.put("reminder_id", (Long) args[3]);
                values.put("reminder_index", (Integer) args[4]);
                values.put("title", (String) args[5]);
                values.put("note", (String) args[6]);
                values.put("start_time", args[7] == null ? null : ((Date) args[7]).getTime());
                values.put("end_time", args[8] == null ? null : ((Date) args[8]).getTime());
                save("appointment_reminder", values, "encounter_id = ? AND facility_id = ? AND portal_uid = ?", args[0], args[1], args[2]);
                break;
            }
            case 142: {
                String reminderId = value("reminder_id", "appointment_reminder",
                        "encounter_id = ? AND facility_id = ? AND portal_uid = ?", args[0], args[1], args[2]);
                result = reminderId == null ? -1L : Long.parseLong(reminderId);
                break;
            }
            case 7: {
                String index = value("reminder_index", "appointment_reminder",
                        "encounter_id = ? AND facility_id = ? AND portal_uid = ?", args[0], args[1], args[2]);
                // no reminder: the last choice, "don't remind me"
                result = index == null ? 5 : Integer.parseInt(index);
                break;
            }
            case 80:
                result = count("appointment_reminder", "encounter_id = ? AND facility_id = ? AND portal_uid = ?", args[0], args[1], args[2]) > 0;
                break;
            case 50: {
                ContentValues values = new ContentValues();
                values.put("reminder_index", (Integer) args[1]);
                update("appointment_reminder", values, "reminder_id = ?", args[0]);
                break;
            }
            case 108:
                delete("appointment_reminder", "reminder_id = ?", args[0]);
                break;
            // facility coordinates
            case 49: {
                ContentValues values = new ContentValues();
                values.put("name", (String) args[0]);
                values.put("city", (String) args[1]);
                values.put("address", (String) args[2]);
                values.put("lat", String.valueOf(args[3]));
                values.put("lng", String.valueOf(args[4]));
                save("facility_coordinates", values, "name = ? AND city = ?", args[0], args[1]);
                break;
            }
            case 39: {
                try (Cursor cursor = select("facility_coordinates", "name = ? AND city = ?", args[0], args[1])) {
                    if (cursor.moveToFirst()) {
                        FacilityCoordinates coordinates = new FacilityCoordinates();
                        coordinates.address = text(cursor, "address");
                        coordinates.lat = text(cursor, "lat");
                        coordinates.lng = text(cursor, "lng");
                        result = coordinates;
                    }
                }
                break;
            }
            // image caches
            case 56:
                put("provider_image", (String) args[0], (String) args[1]);
                break;
            case 8: {
                String image = get("provider_image", (String) args[0]);
                result = image == null ? null : new ProviderImage((String) args[0], image);
                break;
            }
            case 93: {
                Set<String> ids = (Set<String>) args[0];
                for (String stored : new ArrayList<>(ids)) {
                    if (get("provider_image", stored) != null) {
                        ids.remove(stored);
                    }
                }
                break;
            }
            case 58:
                put("practice_logo", (String) args[0], (String) args[1]);
                break;
            case 131:
                result = CommonUtilities.dispatch(57381, get("practice_logo", (String) args[1]));
                break;
            case 52: {
                ContentValues values = new ContentValues();
                values.put("name", (String) args[0]);
                values.put("image", (byte[]) args[1]);
                save("device_image", values, "name = ?", args[0]);
                break;
            }
            case 29:
                result = blob("image", "device_image", "name = ?", args[0]);
                break;
            case 72: {
                VendorInfoResponseData vendor = (VendorInfoResponseData) args[0];
                put("vendor_info", vendor.device_action_name, gson.toJson(vendor));
                break;
            }
            // settings and localization labels
            case 23:
                result = get("settings", (String) args[0]);
                break;
            case 43:
            case 90:
                put("settings", (String) args[0], (String) args[1]);
                break;
            case 33: {
                List<StringFields> fields = new ArrayList<>();
                try (Cursor cursor = select("settings", null)) {
                    while (cursor.moveToNext()) {
                        StringFields field = new StringFields();
                        field.dispatch(2128, text(cursor, "name"));
                        field.dispatch(2129, text(cursor, "value"));
                        fields.add(field);
                    }
                }
                result = fields;
                break;
            }
            case 4:
            case 6:
                result = get("settings", (String) args[0]);
                break;
            case 64: {
                Map<String, String> labels = (Map<String, String>) args[0];
                for (Map.Entry<String, String> label : labels.entrySet()) {
                    put("localization", label.getKey(), label.getValue());
                }
                break;
            }
            case 19: {
                Map<String, String> labels = new HashMap<>();
                try (Cursor cursor = select("localization", null)) {
                    while (cursor.moveToNext()) {
                        labels.put(text(cursor, "name"), text(cursor, "value"));
                    }
                }
                result = labels;
                break;
            }
            // housekeeping
            case 84:
                delete("device_image", null);
                delete("provider_image", null);
                delete("practice_logo", null);
                break;
            case 102:
                delete("portal_settings", null);
                break;
            case 132:
                for (String table : TABLES) {
                    delete(table, null);
                }
                break;
            default:
                return null;
        }
        return result;
    }
}
