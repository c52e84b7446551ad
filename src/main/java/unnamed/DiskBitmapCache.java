/*
 * Adds a DiskLruCache layer under BitmapLoader: on a disk miss the image is downloaded straight
 * into a cache entry, then decoded from that entry's file descriptor. The open step and reads meet
 * on lock. opening stays true until the open step finishes and calls notifyAll, and readers block
 * until then. diskCache may be null after a failed or skipped open, and reads then skip the disk
 * and return null. The clear, close and flush cases each call super.dispatch with their own op
 * first, then act on diskCache under lock; unmatched ops fall through to BitmapLoader.dispatch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.cynelix.healow.utilities.WebServiceCaller;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.SignatureUtils2;

public class DiskBitmapCache extends BitmapLoader
{
    /**
     * Null until an open succeeds, and again after a clear or a successful close; every access in
     * this class holds lock.
     */
    public DiskLruCache  diskCache;
    public File          cacheDir;
    /**
     * Guards diskCache and opening, and is the monitor that readers wait on.
     */
    public final Object  lock    = new Object();
    /**
     * Starts true, so a read that arrives before the cache is opened waits instead of seeing a
     * null diskCache and skipping the disk.
     */
    public boolean       opening = true;

    public DiskBitmapCache(Context context, int memCacheSizeBytes)
    {
        super(context, memCacheSizeBytes);
        // Runs the rest of set-up through the dispatcher only after BitmapLoader's constructor has
        // returned, so inherited state is ready first.
        dispatch(89254, context);
    }

    private Object dispatch83(int op, Object... args)
    {
        try
        {
            Object result = null;
            // The remainder chooses the case; unmatched remainders go to BitmapLoader.dispatch
            // already reduced, not as the raw op.
            int reducedOp = op % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (reducedOp)
            {
            case 3:
            {
                Context context = (Context) args[0];
                // decode the system service name
                short serviceKey = (short) (Seeds.key() ^ 0xffffdb23);
                short serviceStep = (short) (Seeds.key() ^ 0xffffeb3f);
                int[] serviceChars = new int["".length()];
                CharCursor serviceCursor = new CharCursor("");
                int serviceLength = 0;
                while (serviceCursor.hasNext())
                {
                    int codePoint = serviceCursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    serviceChars[serviceLength] = codec.fromValue((serviceLength * serviceStep ^ serviceKey) + codec.toValue(codePoint));
                    serviceLength++;
                }
                ConnectivityManager cm = (ConnectivityManager) context
                        .getSystemService(ConnectivityManager.class);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

                // When there is no network, or it is neither connected nor connecting, the case
                // only logs an error; like the connected path, it then returns null.
                if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting())
                {
                    short tagKey = (short) (PcgRandom.key() ^ 0xffffe59e);
                    short tagOffset = (short) (PcgRandom.key() ^ 0xffff8d63);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext())
                    {
                        int codePoint = tagCursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        tagChars[tagLength] = codec.fromValue(tagKey + tagLength + codec.toValue(codePoint) + tagOffset);
                        tagLength++;
                    }
                    Log.e(new String(tagChars, 0, tagLength), PayloadUtil.decode("", (short) (SeedMixer.key() ^ 0xffffe04f)));
                }
                break;
            }
            case 4:
            {
                Context contextx = (Context) args[0];
                dispatch(44628, contextx);
                // decode the cache folder name
                short nameKey = (short) (PcgRandom.key() ^ 0xfffff388);
                int[] nameChars = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext())
                {
                    int codePoint = nameCursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    nameChars[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameKey ^ nameLength));
                    nameLength++;
                }
                // cacheDir is the File that BitmapCache.dispatchStatic(17018) returns for the
                // context and the decoded name. Case 5 calls cacheDir.exists() without a null
                // check, so this must run first.
                cacheDir = (File) BitmapCache.dispatchStatic(17018, contextx, new String(nameChars, 0, nameLength));
                break;
            }
            case 5:
                if (!cacheDir.exists())
                    cacheDir.mkdirs();
                synchronized (lock)
                {
                    // The cache is opened only when the Long that
                    // BitmapCache.dispatchStatic(42521) returns for cacheDir exceeds 10485760
                    // bytes (10 MiB), the same figure used as the maximum size. Otherwise
                    // diskCache keeps its previous value.
                    if ((Long) BitmapCache.dispatchStatic(42521, cacheDir) > 10485760L)
                        try
                        {
                            if (false)
                            {
                                throw (IOException) null;
                            }
                            // App version 1 and one value per entry; that single value is index 0,
                            // which the read path writes and reads.
                            diskCache = DiskLruCache.open(cacheDir, 1, 1, 10485760L);
                        } catch (IOException e)
                        {
                            diskCache = null;
                        }
                    // Cleared and announced whether or not the open succeeded, so waiting readers
                    // never hang on a failed open; they then check diskCache.
                    opening = false;
                    lock.notifyAll();
                    break;
                }
            case 6:
            {
                String url = (String) args[0];
                // DiskLruCache accepts only keys from a restricted character set, which raw URLs
                // generally are not; the entry is keyed by what BitmapCache.dispatchStatic(106272)
                // returns for the URL.
                String cacheKey = (String) BitmapCache.dispatchStatic(106272, url);
                FileInputStream snapshotStream = null;
                FileDescriptor fd = null;
                synchronized (lock)
                {
                    // wait until the disk cache has been opened
                    while (opening)
                    {
                        try
                        {
                            // Interruption is caught and the wait resumes; the loop exits only
                            // once opening is false.
                            lock.wait();
                        } catch (InterruptedException ignored)
                        {
                        }
                    }
                    if (diskCache != null)
                    {
                        boolean completed = false;
                        try
                        {
                            DiskLruCache.Snapshot snapshot = diskCache.get(cacheKey);
                            // On a miss, the entry is filled from the network while lock is held,
                            // so other reads and the clear, close and flush steps wait for the
                            // download.
                            if (snapshot == null)
                            {
                                DiskLruCache.Editor editor = diskCache.edit(cacheKey);
                                // edit returns null while another edit of the same key is in
                                // progress; no download happens then, and the second get may still
                                // miss.
                                if (editor != null)
                                {
                                    noop(80776);
                                    WebServiceCaller wsc = new WebServiceCaller();
                                    boolean downloadSuccess = wsc
                                            .downloadTo(url, editor.newOutputStream(0));
                                    // commit publishes the entry; abort discards the partly
                                    // written value, so a failed download never becomes a cached
                                    // image.
                                    if (downloadSuccess)
                                    {
                                        editor.commit();
                                    } else
                                    {
                                        editor.abort();
                                    }
                                }
                                // Read again so that a freshly committed entry is served on this
                                // same call.
                                snapshot = diskCache.get(cacheKey);
                            }
                            if (snapshot != null)
                            {
                                snapshotStream = (FileInputStream) snapshot.getInputStream(0);
                                fd = snapshotStream.getFD();
                            }
                            // Set only after the descriptor was taken, so the finally block leaves
                            // the stream open on success.
                            completed = true;
                        } catch (IOException e)
                        {
                            // Both IOException and IllegalStateException are only logged; fd stays
                            // null, so the call returns null instead of failing.
                            Log.e(ReflectionHelper2.decodeAlt("", (short) (Seeds.key() ^ 0xffffbe82)),
                                    CryptoUtils.decodeShifted("", (short) (RandomSource.key() ^ 0x1562),
                                            (short) (RandomSource.key() ^ 0x6ec6)) + e);
                        } catch (IllegalStateException ise)
                        {
                            Log.e(ReflectionHelper.decode("", (short) (PcgRandom.key() ^ 0xffffabb6)),
                                    ReflectionHelper2.decode("", (short) (MersenneRandom.randomInt() ^ 0xfffffbae)) + ise);
                        } finally
                        {
                            // a failed lookup must not leave the stream open
                            if (!completed && snapshotStream != null)
                                try
                                {
                                    snapshotStream.close();
                                } catch (IOException ignored)
                                {
                                }
                        }
                        // A stream that produced no descriptor would never be used, so it is
                        // closed here.
                        if (completed && fd == null && snapshotStream != null)
                            try
                            {
                                snapshotStream.close();
                            } catch (IOException ignored)
                            {
                            }
                    }
                }
                // Decoding runs outside lock. The stream stays open until afterwards, because
                // closing a FileInputStream invalidates its FileDescriptor. reqWidth and reqHeight
                // come from BitmapLoader.
                if (fd != null)
                    result = (Bitmap) BitmapLoader.invokeStatic(182774, fd, reqWidth, reqHeight, (BitmapCache) dispatch(129638));
                // Releases the snapshot's file once the decode has returned.
                if (snapshotStream != null)
                    try
                    {
                        snapshotStream.close();
                    } catch (IOException ignored)
                    {
                    }
                break;
            }
            case 8:
                super.dispatch(133883);
                synchronized (lock)
                {
                    // DiskLruCache.delete closes the cache and removes its files; diskCache is
                    // nulled afterwards whether or not delete threw.
                    if ((diskCache != null) && (!diskCache.isClosed()))
                    {
                        try
                        {
                            if (false)
                            {
                                throw (IOException) null;
                            }
                            diskCache.delete();
                        } catch (IOException e)
                        {
                            short tagKey = (short) (Seeds.key() ^ 0xfffffb07);
                            short tagOffset = (short) (Seeds.key() ^ 0xffffe694);
                            int[] tagChars = new int["".length()];
                            CharCursor tagCursor = new CharCursor("");
                            int tagLength = 0;
                            while (tagCursor.hasNext())
                            {
                                int codePoint = tagCursor.next();
                                Codec2 codec = Codec2.of(codePoint);
                                tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagLength) - tagOffset);
                                tagLength++;
                            }
                            String tag = new String(tagChars, 0, tagLength);
                            StringBuilder builder = new StringBuilder();
                            short messageKey = (short) (PcgRandom.key() ^ 0xffff9bc6);
                            short messageOffset = (short) (PcgRandom.key() ^ 0xffffa8a1);
                            int[] messageChars = new int["".length()];
                            CharCursor messageCursor = new CharCursor("");
                            int messageLength = 0;
                            while (messageCursor.hasNext())
                            {
                                int codePoint = messageCursor.next();
                                Codec2 codec = Codec2.of(codePoint);
                                messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageKey + messageLength) + messageOffset);
                                messageLength++;
                            }
                            Log.e(tag, builder.append(new String(messageChars, 0, messageLength)).append(e).toString());
                        }
                        diskCache = null;
                        // opening goes back to true while lock is held, so reads arriving now wait
                        // until a later open step clears it; dispatch(142380) still runs under
                        // lock.
                        opening = true;
                        dispatch(142380);
                    }
                    break;
                }
            case 10:
                super.dispatch(2135);
                synchronized (lock)
                {
                    if (diskCache != null)
                        try
                        {
                            // If the cache is already closed, close is skipped and diskCache keeps
                            // the closed instance; only a successful close nulls it.
                            if (!diskCache.isClosed())
                            {
                                diskCache.close();
                                diskCache = null;
                            }
                        } catch (IOException e)
                        {
                            Log.e(EnvironmentChecks.decode("", (short) (Seeds.key() ^ 0xffffbf39),
                                    (short) (Seeds.key() ^ 0xffff9efd)),
                                    CryptoUtils.decodeMixed("", (short) (RandomSource.key() ^ 0x1c6c),
                                            (short) (RandomSource.key() ^ 0x320c)) + e);
                        }
                    break;
                }
            case 12:
                super.dispatch(97762);
                synchronized (lock)
                {
                    if (diskCache != null)
                        try
                        {
                            if (false)
                            {
                                throw (IOException) null;
                            }
                            // flush writes pending journal changes to disk; a failure is only
                            // logged.
                            diskCache.flush();
                        } catch (IOException e)
                        {
                            String tag = SignatureUtils2.decode("", (short) (PcgRandom.key() ^ 0xffffc3a4));
                            StringBuilder builder = new StringBuilder();
                            short messageKey = (short) (RandomSource.key() ^ 0x588c);
                            int[] messageChars = new int["".length()];
                            CharCursor messageCursor = new CharCursor("");
                            int messageLength = 0;
                            while (messageCursor.hasNext())
                            {
                                int codePoint = messageCursor.next();
                                Codec2 codec = Codec2.of(codePoint);
                                messageChars[messageLength] = codec.fromValue((messageKey ^ messageLength) + codec.toValue(codePoint));
                                messageLength++;
                            }
                            Log.e(tag, builder.append(new String(messageChars, 0, messageLength)).append(e).toString());
                        }
                    break;
                }
            case 14:
                super.dispatch(42514);
                // Runs the superclass step, then dispatch(112630) on this object, without taking
                // lock here.
                dispatch(112630);
                break;
            case 16:
                // String.valueOf turns a null argument into the text "null" instead of throwing.
                String bitmapKey = String.valueOf(args[0]);
                result = (Bitmap) dispatch(19131, bitmapKey);
                break;
            default:
                return super.dispatch(reducedOp, args);
            }
            return result;
        } catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Both branches return null, so a call such as noop(80776) has no effect whatever the
     * remainder.
     */
    public static Object noop(int op, Object... args)
    {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
        case 26:
            return null;
        default:
            return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args)
    {
        return dispatch83(op, args);
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping; the RuntimeException return
     * type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
