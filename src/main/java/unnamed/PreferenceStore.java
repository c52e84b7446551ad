/*
 * Reads and writes typed settings as text in a key-value database, with every database call scoped
 * by the store's name. Static factory cases each build a new store bound to the database singleton
 * and set its name to a given name, a computed default, or the static prefsName. Each build also
 * replaces the shared instance field. Getters take a default that is returned when nothing usable
 * is stored; booleans, ints and longs are parsed from text, and objects are converted by
 * AdapterProvider. Setters turn values into text with String.valueOf before storing.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;

import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.Seeds;
import app.reflect.SignatureUtils2;

public class PreferenceStore {
    /**
     * Set to the most recently built store by each factory case, and never read back by the
     * factories.
     */
    public static PreferenceStore instance;
    public static String prefsName;
    public static final String TAG;
    /**
     * Scope passed with every storage call, so stores with different names keep separate keys.
     */
    public String name;
    public KeyValueDatabase storage;

    static {
        PreferenceStore.prefsName = "";
        String previous = PreferenceStore.prefsName;
        // Computed once at class load and used as the name in factory case 17.
        PreferenceStore.prefsName = LibraryGuard.decodeString("", (short) (Seeds.seedInt() ^ 0x29fd));
        TAG = UpdateChecker.class.getSimpleName();
    }

    public static Object dispatchStatic(int id, Object... args) {
        PreferenceStore store;
        // Every matched case constructs a new store, so no call here ever returns a cached
        // instance; unmatched ids return null.
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 15: {
                String storeName = (String) args[0];
                PreferenceStore.instance = new PreferenceStore();
                PreferenceStore.instance.storage = KeyValueDatabase.getInstance();
                store = PreferenceStore.instance;
                store.name = storeName;
                break;
            }
            case 16:
                PreferenceStore.instance = new PreferenceStore();
                PreferenceStore.instance.storage = KeyValueDatabase.getInstance();
                store = PreferenceStore.instance;
                store.name = SignatureUtils2.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffc400));
                break;
            case 17:
                PreferenceStore.instance = new PreferenceStore();
                PreferenceStore.instance.storage = KeyValueDatabase.getInstance();
                store = PreferenceStore.instance;
                store.name = prefsName;
                break;
            default:
                return null;
        }
        return store;
    }

    public static PreferenceStore forName(String storeName) {
        return (PreferenceStore) dispatchStatic(131765, storeName);
    }

    public static PreferenceStore create() {
        return (PreferenceStore) dispatchStatic(201891);
    }

    public Object dispatch(int id, Object... args) {
        Object result = null;
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                // A stored text that is null or empty leaves the default. Otherwise parseBoolean
                // gives true only for "true" in any case, so "TRUE" reads as true and "1" reads as
                // false.
                String key = (String) args[0];
                boolean value = (Boolean) args[1];
                String stored = (String) this.storage.dispatch(29776, key, this.name);
                try {
                    if (!TextUtils.isEmpty(stored)) {
                        value = Boolean.parseBoolean(stored);
                    }
                } catch (NumberFormatException numberFormatException) {
                    // keep the default
                }
                result = value;
                break;
            }
            case 2: {
                String key = (String) args[0];
                int value = (Integer) args[1];
                // "42" reads as 42, while "4.2" or "abc" throws NumberFormatException, which is
                // caught so the default stays.
                String stored = (String) this.storage.dispatch(80776, key, this.name);
                try {
                    if (!TextUtils.isEmpty(stored)) {
                        value = Integer.parseInt(stored);
                    }
                } catch (NumberFormatException numberFormatException) {
                    // keep the default
                }
                result = value;
                break;
            }
            case 3: {
                String key = (String) args[0];
                result = (Long) args[1];
                String stored = (String) this.storage.dispatch(112651, key, this.name);
                // Trimming applies only to the emptiness test; " 5" passes that test but then
                // fails parseLong, so the default is returned.
                if (TextUtils.isEmpty(stored.trim())) {
                    break;
                }
                try {
                    result = Long.parseLong(stored);
                } catch (NumberFormatException numberFormatException) {
                    // keep the default
                }
                break;
            }
            case 4: {
                String key = (String) args[0];
                Class<?> type = (Class<?>) args[1];
                result = null;
                // The stored text is read through invoke with a null default. With nothing stored,
                // result stays null, which type.cast accepts; a syntax error also leaves null,
                // skipping the cast.
                String json = (String) this.invoke(106255, key, null);
                if (json != null) {
                    try {
                        result = new AdapterProvider().dispatch(97756, json, type);
                    } catch (JsonSyntaxException jsonSyntaxException) {
                        break;
                    }
                }
                result = type.cast(result);
                break;
            }
            case 5: {
                String key = (String) args[0];
                result = (String) args[1];
                String stored = (String) this.storage.dispatch(116901, key, this.name);
                // An empty stored string counts as absent, so the caller's default is returned.
                if (TextUtils.isEmpty(stored)) {
                    break;
                }
                result = stored;
                break;
            }
            case 6: {
                String key = (String) args[0];
                // Removes one key within this store's name.
                this.storage.dispatch(19215, key, this.name);
                break;
            }
            case 7:
                // Passes only the name, so the call covers the whole scope rather than a single
                // key.
                this.storage.dispatch(144597, this.name);
                break;
            case 8: {
                String key = (String) args[0];
                boolean value = (Boolean) args[1];
                this.storage.dispatch(36171, key, String.valueOf(value), this.name);
                break;
            }
            case 9: {
                String key = (String) args[0];
                int value = (Integer) args[1];
                this.storage.dispatch(38296, key, String.valueOf(value), this.name);
                break;
            }
            case 10: {
                String key = (String) args[0];
                long value = (Long) args[1];
                this.storage.dispatch(178546, key, String.valueOf(value), this.name);
                break;
            }
            case 11: {
                String key = (String) args[0];
                Object value = args[1];
                // The object is converted to text by AdapterProvider and then stored through the
                // string setter via invoke.
                this.invoke(8512, key, (String) new AdapterProvider().dispatch(127514, value));
                break;
            }
            case 12: {
                String key = (String) args[0];
                String value = (String) args[1];
                this.storage.dispatch(99921, key, value, this.name);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Delegates to the factory, so each call builds a new store rather than returning a shared
     * one.
     */
    public static PreferenceStore getInstance() {
        return createDefault();
    }

    public static PreferenceStore createDefault() {
        return (PreferenceStore) dispatchStatic(131767);
    }

    public Object invoke(int id, Object... args) {
        return this.dispatch(id, args);
    }
}
