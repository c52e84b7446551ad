package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.reflect.MersenneRandom;

/**
 * The store behind PreferenceStore: string values by key and store name, in the key_value table
 * of HealowDatabase's database. A key that is not stored reads as "".
 */
public class KeyValueDatabase {
    public static KeyValueDatabase instance;

    public static KeyValueDatabase getInstance() {
        if (instance == null) {
            instance = new KeyValueDatabase();
        }
        return instance;
    }

    public Object dispatch(int code, Object... args) {
        SQLiteDatabase db = HealowDatabase.getInstance().getWritableDatabase();
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 26: {
                String key = (String) args[0];
                String store = (String) args[1];
                try (Cursor cursor = DatabaseOps.query2(db, "key_value", new String[]{"value"}, "store = ? AND name = ?",
                        new String[]{store, key}, null, null, null)) {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : "";
                }
            }
            case 46: {
                ContentValues values = new ContentValues();
                values.put("store", (String) args[2]);
                values.put("name", (String) args[0]);
                values.put("value", (String) args[1]);
                db.insertWithOnConflict("key_value", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                return null;
            }
            case 90:
                DatabaseOps.delete2(db, "key_value", "store = ? AND name = ?", new String[]{(String) args[1], (String) args[0]});
                return null;
            case 97:
                DatabaseOps.delete2(db, "key_value", "store = ?", new String[]{(String) args[0]});
                return null;
            default:
                return null;
        }
    }
}
