package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;
import java.lang.ref.SoftReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.reflect.MersenneRandom;

// The memory cache of BitmapWorker's bitmaps. A bitmap that leaves it is kept for reuse as the target of a later
// decode (inBitmap); the statics serve the disk cache of DiskBitmapCache (its folder, free room, file names).
public class BitmapCache {
    public final LruCache<String, Bitmap> memoryCache;
    public final Set<SoftReference<Bitmap>> reusableBitmaps = Collections.synchronizedSet(new HashSet<SoftReference<Bitmap>>());

    public BitmapCache(CacheParams params) {
        memoryCache = new LruCache<String, Bitmap>(params.memCacheSize) {
            @Override
            protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
                if (oldValue.isMutable()) {
                    reusableBitmaps.add(new SoftReference<Bitmap>(oldValue));
                }
            }

            @Override
            protected int sizeOf(String key, Bitmap value) {
                return Math.max(1, value.getByteCount() / 1024);
            }
        };
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // the folder of a named disk cache
            case 18:
                return new File(((Context) args[0]).getCacheDir(), (String) args[1]);
            // the room left where a folder lies
            case 21:
                return ((File) args[0]).getUsableSpace();
            // a key as a disk cache file name: the hex of its MD5
            case 22: {
                String key = (String) args[0];
                try {
                    StringBuilder name = new StringBuilder();
                    for (byte b : MessageDigest.getInstance("MD5").digest(key.getBytes())) {
                        name.append(String.format("%02x", b & 0xff));
                    }
                    return name.toString();
                } catch (NoSuchAlgorithmException e) {
                    return String.valueOf(key.hashCode());
                }
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // a kept bitmap that the decode of these options may draw into
            case 7: {
                BitmapFactory.Options options = (BitmapFactory.Options) args[0];
                synchronized (reusableBitmaps) {
                    Iterator<SoftReference<Bitmap>> iterator = reusableBitmaps.iterator();
                    while (iterator.hasNext()) {
                        Bitmap candidate = iterator.next().get();
                        if (candidate == null || !candidate.isMutable()) {
                            iterator.remove();
                        } else if (fits(candidate, options)) {
                            iterator.remove();
                            return candidate;
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    private static boolean fits(Bitmap candidate, BitmapFactory.Options options) {
        int sample = Math.max(1, options.inSampleSize);
        long bytes = (long) (options.outWidth / sample) * (options.outHeight / sample)
                * (candidate.getConfig() == Bitmap.Config.RGB_565 ? 2 : 4);
        return bytes <= candidate.getAllocationByteCount();
    }

    public Bitmap get(String key) {
        return memoryCache.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        memoryCache.put(key, bitmap);
    }

    public void clear() {
        memoryCache.evictAll();
    }

    // The size of the memory cache: by default a tenth of the heap. (The disk cache is DiskBitmapCache's own.)
    public static class CacheParams {
        public int memCacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 10);

        public CacheParams(Context context, String diskCacheName) {
        }

        public Object invoke(int code, Object... args) {
            switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                // the memory cache's share of the heap, in KB
                case 1:
                    memCacheSize = Math.round((Float) args[0] * Runtime.getRuntime().maxMemory() / 1024);
                    return null;
                default:
                    return null;
            }
        }
    }
}
