/*
 * A support Fragment that relays its own lifecycle events to LifecycleCallback objects kept in a
 * map keyed by tag. A static cache of weak references per activity lets dispatchStatic find or
 * attach a single instance for a FragmentActivity. state is 0 until w0 runs and sets it to 1; the
 * handler branches that call super.T0, R0, U0 and B0 then set it to 2, 3, 4 and 5. Saved state is
 * split per tag into child bundles by S0 and handed back per tag by w0. Registering a callback
 * after creation posts a LifecycleRunnable to the main looper.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;

public final class LifecycleFragment extends Fragment implements ActivityLauncher {
    /**
     * Maps each activity to a WeakReference to its fragment. WeakHashMap holds its keys weakly, so
     * neither the activity nor the fragment is kept alive by this cache.
     */
    public static WeakHashMap fragmentsByActivity = new WeakHashMap<>();
    /**
     * Holds the bundle passed to the latest w0 call, which may be null. It is read back through
     * getSavedState.
     */
    public Bundle savedState;
    /**
     * Maps tags to LifecycleCallback objects. Registration rejects a tag that is already present,
     * so each tag maps to exactly one callback.
     */
    public Map callbacks = new ArrayMapCompat();
    /**
     * The latest lifecycle stage. Registration checks state > 0 to decide whether a newly added
     * callback needs a catch-up post.
     */
    public int state = 0;

    public static Bundle getSavedState(LifecycleFragment lifecycleFragment) {
        return lifecycleFragment.savedState;
    }

    // Runs the member selected by the key
    private Object handle(int key, Object... args) {
        Object result = null;
        // The four lifecycle branches share one order: call the superclass method, record the
        // stage number, then notify each registered callback. Callbacks therefore run after state
        // already holds the new stage.
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 19:
                super.B0();
                state = 5;
                for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
                    callback.g();
                }
                break;
            case 62:
                super.R0();
                state = 3;
                for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
                    callback.h();
                }
                break;
            case 66:
                super.T0();
                state = 2;
                for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
                    callback.j();
                }
                break;
            case 68:
                super.U0();
                state = 4;
                for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
                    callback.k();
                }
                break;
            // The superclass dump is written first. Each callback then writes into the same writer
            // with the same prefix, descriptor and arguments.
            case 106:
                {
                    String prefix = (String) args[0];
                    FileDescriptor descriptor = (FileDescriptor) args[1];
                    PrintWriter writer = (PrintWriter) args[2];
                    String[] arguments = (String[]) args[3];
                    super.o(prefix, descriptor, writer, arguments);
                    for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
                        callback.a(prefix, descriptor, writer, arguments);
                    }
                    break;
                }
            // Every callback receives the same request code, result code and data, whichever
            // callback started the request.
            case 115:
                {
                    int requestCode = (Integer) args[0];
                    int resultCode = (Integer) args[1];
                    Intent data = (Intent) args[2];
                    super.r0(requestCode, resultCode, data);
                    for (LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
                        callback.e(requestCode, resultCode, data);
                    }
                    break;
                }
            // A new tag is stored. Once w0 has run (state > 0), a LifecycleRunnable for this
            // callback and tag is posted to the main looper instead of calling the callback
            // inline. Before that, the later w0 call reaches the callback through the map.
            case 611:
                {
                    String tag = (String) args[0];
                    LifecycleCallback callback = (LifecycleCallback) args[1];
                    if (!callbacks.containsKey(tag)) {
                        callbacks.put(tag, callback);
                        if (state > 0) {
                            Looper mainLooper = Looper.getMainLooper();
                            new LooperHandler(mainLooper).post(new LifecycleRunnable(this, callback, tag));
                        }
                        break;
                    }
                    // A duplicate tag throws IllegalArgumentException and leaves the map
                    // unchanged. The message is the tag between a prefix and a suffix built at run
                    // time. String.valueOf turns a null tag into "null", so sizing cannot fail;
                    // for the tag "auth" the capacity is 4 + 59 = 63.
                    int capacity = String.valueOf(tag).length() + 59;
                    StringBuilder builder = new StringBuilder(capacity);
                    // Each prefix code point becomes its codec value minus (prefixMask + index),
                    // minus prefixOffset.
                    short prefixMask = (short) (KeySource.value() ^ 0xffffed9e);
                    short prefixOffset = (short) (KeySource.value() ^ 0xffffab08);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixCount = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.next();
                        Codec2 codec = Codec2.forCodePoint(codePoint);
                        prefixCodes[prefixCount] = codec.fromValue(codec.toValue(codePoint) - (prefixMask + prefixCount) - prefixOffset);
                        prefixCount++;
                    }
                    StringBuilder withTag = builder.append(new String(prefixCodes, 0, prefixCount)).append(tag);
                    // Suffix characters use the same shifting pattern, but the offset is added
                    // here rather than subtracted as in the prefix loop.
                    short suffixMask = (short) (MersenneRandom.randomInt() ^ 0xffffcec7);
                    short suffixOffset = (short) (MersenneRandom.randomInt() ^ 0xffffa95c);
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixCount = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.next();
                        Codec2 codec = Codec2.forCodePoint(codePoint);
                        suffixCodes[suffixCount] = codec.fromValue(codec.toValue(codePoint) - (suffixMask + suffixCount) + suffixOffset);
                        suffixCount++;
                    }
                    String message = withTag.append(new String(suffixCodes, 0, suffixCount)).toString();
                    throw new IllegalArgumentException(message);
                }
            // A missing tag gives null, since Class.cast passes null through. A stored callback of
            // another class makes Class.cast throw ClassCastException.
            case 1216:
                {
                    String tag = (String) args[0];
                    result = (LifecycleCallback) ((Class) args[1]).cast(callbacks.get(tag));
                    break;
                }
            case 1260:
                result = t();
                break;
            default:
                return null;
        }
        return result;
    }

    // Static members selected by the key; the fragment lookup reuses or attaches one per activity
    public static Object dispatchStatic(int key, Object... args) {
        Object result;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // Returns the fragment's stage number boxed as an Integer.
            case 3:
                result = ((LifecycleFragment) args[0]).state;
                break;
            // Lookup order: first the weak cache, then the activity's fragment lookup by tag, and
            // only then a new fragment added under that tag. Whichever fragment results is cached
            // for the activity.
            case 4:
                {
                    FragmentActivity activity = (FragmentActivity) args[0];
                    // Java evaluates + before ^. Each code point therefore gets table[i % length]
                    // ^ (mask + mask + i) added to its codec value. With a table of five entries,
                    // index 3 uses table[3] and index 7 wraps round to table[2].
                    short mask = (short) (SeedMixer.newSeed() ^ 0xfffffb96);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec2 codec = Codec2.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] table = ShortTable.table;
                        codes[count] = codec.fromValue((table[count % table.length] ^ mask + mask + count) + value);
                        count++;
                    }
                    String tag = new String(codes, 0, count);
                    // A reference whose fragment has been collected falls through to the tag
                    // lookup instead of returning null.
                    Reference reference = (WeakReference) fragmentsByActivity.get(activity);
                    if (reference != null) {
                        result = (LifecycleFragment) reference.get();
                        if (result != null) {
                            break;
                        }
                    }
                    existing: {
                        LifecycleFragment fragment;
                        lookup: {
                            try {
                                fragment = (LifecycleFragment) activity.R().Y(tag);
                                result = fragment;
                                if (result == null) {
                                    break lookup;
                                }
                            } catch (ClassCastException e) {
                                throw new IllegalStateException(CryptoUtils.decodeXor("",
                                        (short) (PcgRandom.getIntValue() ^ 0xffffe265), (short) (PcgRandom.getIntValue() ^ 0xffffceb6)), e);
                            }
                            // A found fragment is kept only when m0() is false. If m0() is true,
                            // or nothing was found, a new LifecycleFragment is created and added
                            // under the tag.
                            if (!fragment.m0()) {
                                break existing;
                            }
                        }
                        fragment = new LifecycleFragment();
                        result = fragment;
                        activity.R().i().e(fragment, tag).j();
                    }
                    // Writing the cache here means a repeated lookup for the same activity is
                    // served from the WeakReference while its fragment is alive.
                    fragmentsByActivity.put(activity, new WeakReference<>(result));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * The lifecycle overrides in this class with no logic of their own each pass a fixed key, plus
     * any arguments, to handle.
     */
    @Override
    public final void B0() {
        handle(116894);
    }

    @Override
    public Object adapter(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public final void R0() {
        handle(102062);
    }

    /**
     * Each callback saves into its own child bundle, stored under its tag. Nothing is saved when
     * the outgoing bundle is null. A tag equal to another key already in that bundle replaces that
     * entry.
     */
    @Override
    public final void S0(Bundle bundle) {
        super.S0(bundle);
        if (bundle == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
            Bundle callbackState = new Bundle();
            ((LifecycleCallback) entry.getValue()).i(callbackState);
            bundle.putBundle((String) entry.getKey(), callbackState);
        }
    }

    @Override
    public final void T0() {
        handle(10691);
    }

    @Override
    public final void U0() {
        handle(161568);
    }

    @Override
    public final void o(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] arguments) {
        handle(8606, prefix, descriptor, writer, arguments);
    }

    @Override
    public final void r0(int requestCode, int resultCode, Intent data) {
        handle(142490, requestCode, resultCode, data);
    }

    /**
     * The stage and the bundle are recorded before any callback runs. Each callback then gets the
     * child bundle saved under its tag. It gets null when there is no saved state or no entry for
     * that tag.
     */
    @Override
    public final void w0(Bundle bundle) {
        super.w0(bundle);
        state = 1;
        this.savedState = bundle;
        for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).f(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }
}
