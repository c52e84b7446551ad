package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

public final class LifecycleFragment2 extends Fragment implements ActivityLauncher {

    public static WeakHashMap<Activity, WeakReference<LifecycleFragment2>> fragmentsByActivity = new WeakHashMap<>();
    public Map<String, LifecycleCallback> callbackMap = new ArrayMapCompat();
    public int lifecycleState = 0;
    public Bundle savedBundle;

    public static Object getOrAddFragment(int selector, Object... args) {
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 4:
                Activity activity = (Activity) (args[0]);
                // Decode the fragment tag
                short tagKey = (short) (SeedTable.getSeed() ^ 0xffffaa81);
                int[] tagChars = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    tagChars[tagLength] = codec.encode(tagKey + tagKey + tagKey + tagLength + codec.decode(ch));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                LifecycleFragment2 fragment = null;
                WeakReference<LifecycleFragment2> ref = fragmentsByActivity.get(activity);
                if (ref != null) {
                    fragment = ref.get();
                    if (fragment != null) {
                        return fragment;
                    }
                }

                try {
                    fragment = (LifecycleFragment2) activity.getFragmentManager().findFragmentByTag(tag);
                } catch (ClassCastException e) {
                    throw new IllegalStateException(PayloadUtil.decodeTextAlt("", (short) (KeyProvider.getKey() ^ 0x6613)), e);
                }
                if ((fragment == null) || (fragment.isRemoving())) {
                    fragment = new LifecycleFragment2();
                    FragmentManager fragmentManager = activity.getFragmentManager();
                    try {
                        PayloadLoader.pruneStaleEntries();
                    } catch (Exception ignored) {
                    }
                    fragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
                }

                fragmentsByActivity.put(activity, new WeakReference<>(fragment));

                return fragment;
            case 3:
                // Current lifecycle state of the given fragment
                LifecycleFragment2 owner = (LifecycleFragment2) (args[0]);
                return owner.lifecycleState;

        }
        return null;
    }

    public static Bundle getSavedBundle(LifecycleFragment2 lifecycleFragment2) {
        return lifecycleFragment2.savedBundle;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        Object result = null;
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            default:
                break;
            case 6: {
                String prefix = (String) (args[0]);
                FileDescriptor fd = (FileDescriptor) (args[1]);
                PrintWriter writer = (PrintWriter) (args[2]);
                String[] dumpArgs = (String[]) (args[3]);

                super.dump(prefix, fd, writer, dumpArgs);
                for (LifecycleCallback callback : callbackMap.values()) {
                    callback.a(prefix, fd, writer, dumpArgs);
                }
                break;
            }
            case 7: {
                int requestCode = (Integer) (args[0]);
                int resultCode = (Integer) (args[1]);
                Intent data = (Intent) (args[2]);

                super.onActivityResult(requestCode, resultCode, data);
                for (LifecycleCallback callback : callbackMap.values()) {
                    callback.e(requestCode, resultCode, data);
                }
                break;
            }
            case 1216: {
                String key = (String) (args[0]);
                Class type = (Class) (args[1]);

                result = ((LifecycleCallback) (type.cast(callbackMap.get(key))));
                break;
            }
            case 1260: {
                result = getActivity();
                break;
            }
            case 9: {
                super.onDestroy();
                lifecycleState = 5;
                for (LifecycleCallback callback : callbackMap.values()) {
                    callback.g();
                }
                break;
            }
            case 10: {
                super.onResume();
                lifecycleState = 3;
                for (LifecycleCallback callback : callbackMap.values()) {
                    callback.h();
                }
                break;
            }
            case 12: {
                super.onStart();
                lifecycleState = 2;
                for (LifecycleCallback callback : callbackMap.values()) {
                    callback.j();
                }
                break;
            }
            case 13: {
                super.onStop();
                lifecycleState = 4;
                for (LifecycleCallback callback : callbackMap.values()) {
                    callback.k();
                }
                break;
            }
            case 611: {
                String key = (String) (args[0]);
                LifecycleCallback callback = (LifecycleCallback) (args[1]);
                if (!(callbackMap.containsKey(key))) {
                    callbackMap.put(key, callback);
                    // Catch the new callback up to the current state on the main thread
                    if (lifecycleState > 0) {
                        new MessageHandler2(Looper.getMainLooper()).post(new StateNotifier(this, callback, key));
                    }

                    break;
                } else {
                    // A callback is already registered under this key
                    StringBuilder message = new StringBuilder(String.valueOf(key).length() + 59);
                    short prefixKey = (short) (PcgRandom.getIntValue() ^ 0xffff86c0);
                    int[] prefixChars = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        int value = codec.decode(ch);
                        short[] table = ShortTable.values;
                        prefixChars[prefixLength] = codec.encode((table[prefixLength % table.length] ^ prefixKey + prefixKey + prefixLength) + value);
                        prefixLength++;
                    }
                    message.append(new String(prefixChars, 0, prefixLength)).append(key);
                    short suffixKey = (short) (SeedMixer.newSeed() ^ 0xffffb860);
                    short suffixStep = (short) (SeedMixer.newSeed() ^ 0xfffff808);
                    int[] suffixChars = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        int value = codec.decode(ch);
                        short[] table = ShortTable.values;
                        suffixChars[suffixLength] = codec.encode((table[suffixLength % table.length] ^ suffixKey + suffixKey + suffixLength * suffixStep) + value);
                        suffixLength++;
                    }
                    throw new IllegalArgumentException(message.append(new String(suffixChars, 0, suffixLength)).toString());
                }
            }
        }
        return result;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        dispatch(123256, prefix, fd, writer, args);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch(48882, requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleState = 1;
        savedBundle = savedInstanceState;
        for (Map.Entry<String, LifecycleCallback> entry : callbackMap.entrySet()) {
            entry.getValue().f(savedInstanceState != null ? savedInstanceState.getBundle((String) (entry.getKey())) : null);
        }
    }

    @Override
    public final void onDestroy() {
        dispatch(159384);
    }

    @Override
    public final void onResume() {
        dispatch(70135);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState == null) {
            return;
        }

        for (Map.Entry<String, LifecycleCallback> entry : callbackMap.entrySet()) {
            Bundle callbackState = new Bundle();
            entry.getValue().i(callbackState);
            outState.putBundle((String) (entry.getKey()), callbackState);
        }
    }

    @Override
    public final void onStart() {
        dispatch(51012);
    }

    @Override
    public final void onStop() {
        dispatch(80763);
    }
}
