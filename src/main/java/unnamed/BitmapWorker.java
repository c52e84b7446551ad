package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import app.reflect.MersenneRandom;

// Loads bitmaps into image views off the main thread: a subclass makes each bitmap (case 16), the worker shows a
// placeholder meanwhile, keeps what it made in a BitmapCache and can hold its work back while a list scrolls.
public abstract class BitmapWorker {
    public final Resources resources;
    public BitmapCache imageCache;
    public Bitmap loadingBitmap;
    public boolean exitTasksEarly = false;
    public boolean pauseWork = false;
    public final Object pauseLock = new Object();
    // the key that each image view waits for; a recycled view drops the answer of its earlier key
    public final Map<ImageView, String> pendingKeys = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

    public BitmapWorker(Context context) {
        resources = context.getResources();
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    // the entry point that subclasses override (case 16 makes a bitmap; 8, 10, 12 and 14 run on the cache task)
    public Object dispatch(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // use a memory cache, then let subclasses open theirs
            case 7:
                imageCache = new BitmapCache((BitmapCache.CacheParams) args[1]);
                new CacheTask().execute(14);
                return null;
            // the cache is cleared
            case 8:
                if (imageCache != null) {
                    imageCache.clear();
                }
                return null;
            // close and flush the caches off the main thread
            case 9:
                new CacheTask().execute(10);
                return null;
            case 11:
                new CacheTask().execute(12);
                return null;
            case 13:
                return imageCache;
            // show the bitmap of the data in the view: at once when cached, else after a load task
            case 15: {
                Object data = args[0];
                ImageView imageView = (ImageView) args[1];
                if (data == null) {
                    return null;
                }
                String key = String.valueOf(data);
                pendingKeys.put(imageView, key);
                Bitmap cached = imageCache != null ? imageCache.get(key) : null;
                if (cached != null) {
                    imageView.setImageBitmap(cached);
                } else {
                    imageView.setImageBitmap(loadingBitmap);
                    new LoadTask(imageView, data, key).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                return null;
            }
            case 17:
                exitTasksEarly = (Boolean) args[0];
                dispatch(20, false);
                return null;
            case 19:
                loadingBitmap = BitmapFactory.decodeResource(resources, (Integer) args[0]);
                return null;
            case 20:
                synchronized (pauseLock) {
                    pauseWork = (Boolean) args[0];
                    if (!pauseWork) {
                        pauseLock.notifyAll();
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public class CacheTask extends AsyncTask<Integer, Void, Void> {
        @Override
        protected Void doInBackground(Integer... codes) {
            dispatch(codes[0]);
            return null;
        }
    }

    public class LoadTask extends AsyncTask<Void, Void, Bitmap> {
        public final ImageView imageView;
        public final Object data;
        public final String key;

        public LoadTask(ImageView imageView, Object data, String key) {
            this.imageView = imageView;
            this.data = data;
            this.key = key;
        }

        @Override
        protected Bitmap doInBackground(Void... none) {
            synchronized (pauseLock) {
                while (pauseWork && !isCancelled()) {
                    try {
                        pauseLock.wait();
                    } catch (InterruptedException e) {
                        return null;
                    }
                }
            }
            if (exitTasksEarly || !key.equals(pendingKeys.get(imageView))) {
                return null;
            }
            Bitmap bitmap = (Bitmap) dispatch(16, data);
            if (bitmap != null && imageCache != null) {
                imageCache.put(key, bitmap);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null && !exitTasksEarly && key.equals(pendingKeys.get(imageView))) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
