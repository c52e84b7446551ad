/*
 * Keeps a map of saved values and moves it to and from a Bundle. saveState, exposed through the
 * provider that dispatch returns, flattens the map into two parallel ArrayLists, one of keys and
 * one of values, stored under decoded names. restore rebuilds a holder by copying a default Bundle
 * first and then laying the saved pairs over it; it fails fast when either list is missing or the
 * two differ in length. Both constructors build their own HashMap, so later changes to a caller's
 * map do not reach the holder.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.savedstate.SavedStateRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.reflect.BinaryUtil;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import unnamed.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;

/**
 * Holds values that are saved to and restored from a {@link Bundle}.
 */
public final class SavedStateHolder {
  /**
   * Our stored data.
   */
  public final Map values;

  public final Map liveValues = new HashMap();

  /**
   * Reads values at call time, so each save reflects the map as it is at that moment, not as it
   * was when the holder was built.
   */
  public final SavedStateRegistry.SavedStateProvider savedStateProvider = new SavedStateRegistry.SavedStateProvider() {
    @Override
    public Bundle saveState() {
      Set keys = values.keySet();
      // Both lists are filled in one pass over the same key set, so the value at index i belongs
      // to the key at index i; restore depends on this pairing.
      ArrayList keySet = new ArrayList(keys.size());
      ArrayList valuesSet = new ArrayList(keySet.size());

      for (String key : (Set<String>) keys) {
        keySet.add(key);
        valuesSet.add(values.get(key));
      }
      Bundle outState = new Bundle();
      // The names are decoded on every save; restore reads the lists back through its own decode
      // calls, which must produce these same names or the lists are not found.
      outState.putParcelableArrayList(EnvironmentChecks.decodeString("", (short) (KeyProvider.key() ^ 0xffffd387),
              (short) (KeyProvider.key() ^ 0xffffd00a)), keySet);
      outState.putParcelableArrayList(CryptoUtils.decodeString("", (short) (SeedTable.seed() ^ 0xfffff14d),
              (short) (SeedTable.seed() ^ 0xffffe4b6)), valuesSet);
      return outState;
    }
  };

  /**
   * Creates a handle with a new empty set of values.
   */
  public SavedStateHolder() {
    values = new HashMap();
  }

  /**
   * Creates a handle with the given initial values.
   */
  public SavedStateHolder(Map initialState) {
    values = new HashMap(initialState);
  }

  /**
   * Creates a new {@link SavedStateHolder} from the previously saved state and
   * the given default values.
   *
   * @param savedState   the state that was previously saved
   * @param defaultState the default values, overridden by entries in
   *                     <code>savedState</code>
   */
  public static SavedStateHolder restore(Bundle savedState,
                                         Bundle defaultState) {
    // With neither bundle there is nothing to copy, so an empty holder is returned.
    if (savedState == null && defaultState == null) {
      return new SavedStateHolder();
    }

    Map newValues = new HashMap();
    if (defaultState != null) {
      // Defaults go in first so that saved entries written afterwards replace them; for example,
      // defaults {a=1, b=2} plus saved keys [b] and values [5] give {a=1, b=5}.
      for (String key : defaultState.keySet()) {
        newValues.put(key, defaultState.get(key));
      }
    }

    // With only defaults present, the copied map becomes the holder's state as it is.
    if (savedState == null) {
      return new SavedStateHolder(newValues);
    }

    // First unmarshal and set our new state
    ArrayList keys = savedState.getParcelableArrayList(LibraryGuard.decodeString("", (short) (KeyProvider.key() ^ 0xffffba22)));
    ArrayList values = savedState.getParcelableArrayList(BinaryUtil.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffc76c)));
    // A missing list, or a count mismatch such as three keys with two values, throws
    // IllegalStateException instead of pairing values with the wrong keys.
    if (keys == null || values == null
            || keys.size() != values.size()) {
      throw new IllegalStateException(ReflectionHelper.decryptString("", (short) (KeyProvider.key() ^ 0xfffff034),
              (short) (KeyProvider.key() ^ 0xffff986a)));
    }

    for (int i = 0; i < keys.size(); i++) {
      // Each key is cast to String, so a saved key of any other type throws ClassCastException.
      newValues.put((String) keys.get(i), values.get(i));
    }
    return new SavedStateHolder(newValues);
  }

  // Class types that Bundles support storing
  public static final Class[] allowedTypes = new Class[] {
          boolean.class,
          boolean[].class,
          double.class,
          double[].class,
          int.class,
          int[].class,
          long.class,
          long[].class,
          String.class,
          String[].class,
          Binder.class,
          Bundle.class,
          byte.class,
          byte[].class,
          char.class,
          char[].class,
          CharSequence.class,
          CharSequence[].class,
          ArrayList.class,
          float.class,
          float[].class,
          Parcelable.class,
          Parcelable[].class,
          Serializable.class,
          short.class,
          short[].class,
          SparseArray.class,
          Size.class,
          SizeF.class,
  };

  public Object dispatch(int id, Object... args) {
    // The id is reduced modulo a value mixed from MersenneRandom.randomInt(); the one case hands
    // out the shared provider, and any other remainder gives null.
    switch (id%(0x711ae01c^MersenneRandom.randomInt())) {
    default:return(null);
    case 1:
      return savedStateProvider;
    }
  }
}
