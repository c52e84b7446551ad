/*
 * Starts a dedicated EGL worker thread that owns an input SurfaceTexture, copies each available
 * image into a pooled output texture, stamps it with a strictly increasing timestamp and hands it
 * to the registered listener. The host constructor creates and starts the worker, then blocks
 * until the worker reports ready or its uncaught-exception handler stores an error in the shared
 * error field under a lock. Each class routes operations through integer-coded dispatch methods,
 * picking a case from the code's remainder modulo a value derived from DispatchSeed. Output frames
 * are recycled through freeFrames, with pendingCount counting frames handed out; releasing a
 * PooledFrame puts it back, and surplus frames are deleted by posts to the worker's handler.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import javax.microedition.khronos.egl.EGLContext;

import decoding.CharCursor;
import app.reflect.Codec2;
import decoding.DispatchSeed;
import decoding.FormatDecoder;
import decoding.KeyedDecoder;
import decoding.LogSeed;
import decoding.MessageDecoder;
import decoding.MessageSeed;
import decoding.PrefixSeed;
import app.reflect.ShortTable;
import decoding.TagDecoder;
import unnamed.TextDecoder;
import decoding.TextSeed;
import decoding.ThreadSeed;

/**
 * Owns a GL thread that copies frames from a SurfaceTexture into pooled textures.
 */
public class GlThreadHost {
    /**
     * Set from the startup exception path while holding the constructor's lock and read by the
     * constructor's wait loop; a non-null value after startup makes the constructor throw.
     */
    public Throwable error = null;
    /**
     * The worker created by the constructor; the forwarding cases below dereference it without a
     * null check.
     */
    public TextureFrameThread glThread;

    public GlThreadHost(EGLContext sharedContext, int nFrames) {
        // The dispatch result is cast to TextureFrameThread, and the only case in the host that
        // returns a non-null value is the one that constructs the worker, so any other case would
        // leave a null here.
        TextureFrameThread thread = glThread = (TextureFrameThread) dispatch(110502, sharedContext, nFrames);
        // Each name character is produced by the codec chosen for the input character, from that
        // codec's offset minus three times this key plus the character's position.
        short nameKey = (short) (ThreadSeed.get() ^ 0xffffce59);
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasMore()) {
            int c = nameCursor.nextChar();
            Codec2 codec = Codec2.select(c);
            nameChars[nameLength] = codec.decode(codec.offset(c) - (nameKey + nameKey + nameKey + nameLength));
            nameLength++;
        }
        thread.setName(new String(nameChars, 0, nameLength));

        // Ensure thread is started and running before returning, or an exception has occurred.
        final Object lock = new Object();
        // Installed before start() so that an exception thrown while the worker sets up its GL
        // resources is captured with this host and lock, rather than being lost on the worker
        // thread.
        glThread.setUncaughtExceptionHandler(new ThreadErrorHandler(this, lock));
        glThread.start();

        try {
            // When the worker does not return true here, the constructor waits on the lock until
            // the error handler publishes a throwable.
            if (!(Boolean) glThread.dispatch(108383)) {
                synchronized (lock) {
                    // The condition is checked before each wait, so a notify that came before this
                    // thread reached the lock is not missed, and a spurious wakeup only leads to
                    // another wait.
                    while (error == null) {
                        lock.wait();
                    }
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag before logging and wrapping the exception, so callers
            // higher up can still see the interruption.
            Thread.currentThread().interrupt();
            // The log tag is built per character from the codec offset plus this key XORed with
            // the character's position.
            short tagKey = (short) (LogSeed.get() ^ 0xfffffbe2);
            int[] tagChars = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasMore()) {
                int c = tagCursor.nextChar();
                Codec2 codec = Codec2.select(c);
                tagChars[tagLength] = codec.decode((tagKey ^ tagLength) + codec.offset(c));
                tagLength++;
            }
            Log.e(new String(tagChars, 0, tagLength),
                    MessageDecoder.decode("", (short) (PrefixSeed.get() ^ 0x7c63), (short) (PrefixSeed.get() ^ 0x6fb))
                            + e.getMessage());
            throw new RuntimeException(e);
        }

        // The handler serves only the startup phase; removing it stops later worker exceptions
        // from being routed into a lock that no one waits on any more.
        glThread.setUncaughtExceptionHandler(null);

        // If there was an error creating/initializing the GL resources that need to exist in the thread,
        // then raise an error.
        if (error != null) {
            glThread.dispatch(159381);
            // The recorded startup error is rethrown as the cause of a RuntimeException, so
            // construction fails instead of returning a host with a broken worker.
            throw new RuntimeException(error);
        }
    }

    /**
     * Static entry point for helper objects: os[0] carries the host and the remaining elements are
     * forwarded to its instance dispatch; every path returns null.
     */
    public static Object dispatchStatic(int i, Object... os) {
        // The case is the remainder of the code modulo a value derived from DispatchSeed; codes
        // with other remainders do nothing and return null.
        switch (i % (0x711ae01c ^ DispatchSeed.get())) {
            case 7: {
                // Uncaught exception reported by the GL thread.
                ((GlThreadHost) os[0]).dispatchLocal(182759, os[1], (Thread) os[2], (Throwable) os[3]);
                break;
            }
            case 8: {
                GlThreadHost host = (GlThreadHost) os[0];
                SurfaceTexture surfaceTexture = (SurfaceTexture) os[1];
                int width = (Integer) os[2];
                int height = (Integer) os[3];
                // The unboxed width and height are reboxed and forwarded together with the
                // texture; a null element in os[2] or os[3] throws on unboxing.
                host.dispatchLocal(153010, surfaceTexture, width, height);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Instance dispatcher for the host. Only the construction case sets result; every other case
     * performs a side effect and returns null.
     */
    private Object dispatchLocal(int i, Object... os) {
        TextureFrameThread result = null;
        switch (i % (0x711ae01c ^ DispatchSeed.get())) {
            case 1: {
                // Release the GL thread and wait for it to finish.
                EglThread thread = glThread;
                // A missing worker makes this shutdown path a no-op instead of a
                // NullPointerException.
                if (thread == null) {
                    break;
                }
                // The command goes to the worker before join(), and join() then blocks the caller
                // until the worker's run ends.
                thread.dispatch(210381);
                try {
                    glThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    StringBuilder builder = new StringBuilder();
                    short messageKey = (short) (MessageSeed.get() ^ 0xffff91b9);
                    int[] messageChars = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasMore()) {
                        int c = messageCursor.nextChar();
                        Codec2 codec = Codec2.select(c);
                        // The log message text is computed per character as the codec offset minus
                        // twice the key and the character's position, then the interruption's
                        // message is appended.
                        messageChars[messageLength] = codec.decode(codec.offset(c) - (messageKey + messageKey + messageLength));
                        messageLength++;
                    }
                    String message = builder.append(new String(messageChars, 0, messageLength)).append(e.getMessage()).toString();
                    short tagKey = (short) (DispatchSeed.get() ^ 0xffffed59);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasMore()) {
                        int c = tagCursor.nextChar();
                        Codec2 codec = Codec2.select(c);
                        int offset = codec.offset(c);
                        short[] table = ShortTable.values;
                        // This decoding step cycles through ShortTable.values by character
                        // position, wrapping with the modulo so any length works.
                        tagChars[tagLength] = codec.decode(offset - (table[tagLength % table.length] ^ tagKey + tagLength));
                        tagLength++;
                    }
                    Log.e(new String(tagChars, 0, tagLength), message);
                    throw new RuntimeException(e);
                }
                break;
            }
            case 2: {
                EGLContext rootCtx = (EGLContext) os[0];
                int nFrames = (Integer) os[1];
                // Only constructs the worker; starting it and waiting for readiness happen in the
                // constructor.
                result = new TextureFrameThread(rootCtx, nFrames);
                break;
            }
            case 3: {
                FrameListener listener = (FrameListener) os[0];
                // Forwards the listener to the worker, whose listener-setting case replaces the
                // whole list, so at most one listener is kept.
                glThread.dispatch(27638, listener);
                break;
            }
            case 4: {
                int nFrames = (Integer) os[0];
                // Passes the frame count through to the worker.
                glThread.dispatch(42515, nFrames);
                break;
            }
            case 5: {
                // Sets the texture source to use; the switch happens on the GL thread.
                SurfaceTexture surfaceTexture = (SurfaceTexture) os[0];
                int width = (Integer) os[1];
                int height = (Integer) os[2];
                // A non-null source must have a non-zero size: (texture, 640, 0) throws, (texture,
                // 640, 480) passes. A null source is accepted with any size, including (null, 0,
                // 0), which detaches the current source.
                if (surfaceTexture != null && (width == 0 || height == 0)) {
                    short key = (short) (TextSeed.get() ^ 0x219);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int c = cursor.nextChar();
                        Codec2 codec = Codec2.select(c);
                        // The exception message is built per character from the codec offset plus
                        // twice the key and the character position.
                        chars[length] = codec.decode(key + key + length + codec.offset(c));
                        length++;
                    }
                    String message = new String(chars, 0, length);
                    throw new RuntimeException(message);
                }
                ((Handler) glThread.dispatch(133879)).post(new TextureUpdateTask(this, surfaceTexture, width, height));
                break;
            }
            case 9: {
                // os[1], the thread that failed, is not used; only the lock and the throwable
                // matter.
                Object lock = os[0];
                Throwable throwable = (Throwable) os[2];
                synchronized (lock) {
                    // The field is written and notify() is called while holding the same lock the
                    // constructor waits on, so the waiting thread sees the error once it wakes.
                    error = throwable;
                    lock.notify();
                }
                break;
            }
            case 10: {
                SurfaceTexture surfaceTexture = (SurfaceTexture) os[0];
                int width = (Integer) os[1];
                int height = (Integer) os[2];
                // Forwards the source and size to the worker; the caller here has already passed
                // the size check.
                glThread.dispatch(4266, surfaceTexture, width, height);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int i, Object... os) {
        // Public entry point; all codes are handled by the host's private dispatcher.
        return dispatchLocal(i, os);
    }

    /**
     * Copies each frame of its input texture into a pooled output texture and hands it to the listeners.
     */
    public static class TextureFrameThread extends EglThread implements SurfaceTexture.OnFrameAvailableListener {
        /**
         * When greater than zero, it takes part in the limit on handed-out frames, which is the
         * larger of this value and capacity; zero or less disables the limit.
         */
        public int maxFrames;
        /**
         * The source whose frames are copied. Volatile because it is swapped on the worker thread
         * while frame-available callbacks may come from other threads.
         */
        public volatile SurfaceTexture currentTexture = null;
        /**
         * The input SurfaceTexture created over textureIds[0] during worker setup and released at
         * teardown.
         */
        public volatile SurfaceTexture surfaceTexture = null;
        public int[] textureIds = null;
        /**
         * Set when a frame from the current source arrives and cleared whenever the source
         * changes.
         */
        public volatile boolean frameReady = false;
        /**
         * Idle pooled frames ready for reuse; every access here happens while holding this
         * object's monitor.
         */
        public final Queue freeFrames = new ArrayDeque<>();
        /**
         * Frames handed out and not yet returned; incremented on acquire and decremented on
         * return, both under this object's monitor.
         */
        public int pendingCount = 0;
        public TextureRenderer frameStats = null;
        /**
         * Added to every converted timestamp so stamped values keep increasing even when the
         * source clock goes back.
         */
        public long timeOffset = 0L;
        public long timeBase = 0L;
        /**
         * The last stamped timestamp; it is used only after hasTimestamp becomes true on the first
         * stamped frame.
         */
        public long lastTimestamp = 0L;
        public boolean hasTimestamp = false;
        /**
         * Current output size; pooled frames whose size differs from it are discarded when
         * acquired.
         */
        public int width = 0;
        public int height = 0;
        /**
         * The frame count given at construction; returning a frame trims the free pool to at most
         * capacity minus pendingCount.
         */
        public int capacity;
        /**
         * Guarded by synchronizing on the list itself, in both the delivery and the replacement
         * paths.
         */
        public final List listeners;

        public TextureFrameThread(EGLContext rootCtx, int nFrames) {
            // The EGL context passed in is handed to the EglThread superclass.
            super(rootCtx);
            this.capacity = nFrames;
            this.frameStats = new TextureRenderer();
            this.listeners = new ArrayList<>();
        }

        public static Object dispatchStatic(int i, Object... os) {
            switch (i % (0x711ae01c ^ DispatchSeed.get())) {
                case 22: {
                    // Forwards the frame unchanged to another static code.
                    dispatchStatic(136025, (PooledFrame) os[0]);
                    break;
                }
                case 23: {
                    ((TextureFrameThread) os[0]).dispatchLocal(127524, (SurfaceTexture) os[1]);
                    break;
                }
                case 25: {
                    dispatchStatic(157276, (PooledFrame) os[0]);
                    break;
                }
                case 26:
                    // Deletes the frame's texture.
                    GLES20.glDeleteTextures(1, new int[]{((SizedReleasable) os[0]).getTextureId()}, 0);
                    break;
                default:
                    return null;
            }
            return null;
        }

        private Object dispatchLocal(int i, Object... os) {
            SizedReleasable result = null;
            int index = i % (0x711ae01c ^ DispatchSeed.get());
            switch (index) {
                case 5: {
                    // Superclass setup runs first; all the GL calls in this case come after it.
                    super.dispatch(40380);
                    GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
                    frameStats.dispatch(193380);
                    // Create a texture input surface to pull image data from.
                    GLES20.glGenTextures(1, this.textureIds = new int[1], 0);
                    surfaceTexture = new SurfaceTexture(this.textureIds[0]);
                    // Dispatched with a zero width and height.
                    dispatch(208266, surfaceTexture, 0, 0);
                    break;
                }
                case 7: {
                    // Teardown order: detach the source with (null, 0, 0), delete every idle
                    // frame's texture, release the input SurfaceTexture and its texture, tear down
                    // the renderer, and call the superclass teardown last.
                    dispatch(180641, null, 0, 0);
                    while (!freeFrames.isEmpty()) {
                        dispatchStatic(157276, (SizedReleasable) freeFrames.remove());
                    }
                    surfaceTexture.release();
                    int[] textureIds = this.textureIds;
                    // The null check skips the texture delete when textureIds was never set.
                    if (textureIds != null) {
                        GLES20.glDeleteTextures(1, textureIds, 0);
                    }
                    frameStats.dispatch(138127);
                    super.dispatch(197632);
                    break;
                }
                case 9: {
                    // Creates a new pooled frame of the current size.
                    int width = this.width;
                    int height = this.height;
                    // The texture is created at the current size; the same width and height are
                    // then logged, dispatched again and stored in the new PooledFrame.
                    int textureId = (Integer) GlUtils.execute(157254, width, height);
                    String message = String.format(FormatDecoder.decode("", (short) (MessageSeed.get() ^ 0xffffad7c)),
                            textureId, this.width, this.height);
                    short tagKey = (short) (DispatchSeed.get() ^ 0xffff8f0d);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasMore()) {
                        int c = tagCursor.nextChar();
                        Codec2 codec = Codec2.select(c);
                        tagChars[tagLength] = codec.decode(tagKey + tagLength + codec.offset(c));
                        tagLength++;
                    }
                    Log.d(new String(tagChars, 0, tagLength), message);
                    dispatch(25501, textureId, this.width, this.height);
                    result = new PooledFrame(textureId, this.width, this.height);
                    break;
                }
                case 10: {
                    // Takes a free frame from the pool, or creates one if the pool capacity allows it.
                    synchronized (this) {
                        result = (PooledFrame) freeFrames.poll();
                        if (result == null) {
                            int maxFrames = this.maxFrames;
                            // Example: capacity 3, maxFrames 2, pendingCount 3 gives a limit of
                            // max(2, 3) = 3, and 3 >= 3 refuses. With maxFrames 0 there is no
                            // limit and a new frame is always allowed.
                            if (maxFrames > 0 && this.pendingCount >= Math.max(maxFrames, capacity)) {
                                short tagKey = (short) (LogSeed.get() ^ 0xffffd357);
                                int[] tagChars = new int["".length()];
                                CharCursor tagCursor = new CharCursor("");
                                int tagLength = 0;
                                while (tagCursor.hasMore()) {
                                    int c = tagCursor.nextChar();
                                    Codec2 codec = Codec2.select(c);
                                    int offset = codec.offset(c);
                                    short[] table = ShortTable.values;
                                    // In this decoding step the table entry for the position is
                                    // XORed with twice the key plus the position, and the codec
                                    // offset is added.
                                    tagChars[tagLength] = codec.decode((table[tagLength % table.length] ^ tagKey + tagKey + tagLength) + offset);
                                    tagLength++;
                                }
                                String tag = new String(tagChars, 0, tagLength);
                                StringBuilder builder = new StringBuilder()
                                        .append(TextDecoder.decodeText("", (short) (PrefixSeed.get() ^ 0x967), (short) (PrefixSeed.get() ^ 0x3fc1)))
                                        .append(this.pendingCount);
                                short firstKey = (short) (DispatchSeed.get() ^ 0xfffff4d4);
                                short secondKey = (short) (DispatchSeed.get() ^ 0xfffff7c3);
                                int[] separatorChars = new int["".length()];
                                CharCursor separatorCursor = new CharCursor("");
                                int separatorLength = 0;
                                while (separatorCursor.hasMore()) {
                                    int c = separatorCursor.nextChar();
                                    Codec2 codec = Codec2.select(c);
                                    separatorChars[separatorLength] = codec.decode(codec.offset(c) - (firstKey + separatorLength) - secondKey);
                                    separatorLength++;
                                }
                                Log.d(tag, builder.append(new String(separatorChars, 0, separatorLength)).append(this.maxFrames).toString());
                                // Capacity reached: no frame is handed out.
                                result = null;
                                // This break leaves the whole switch, so the method returns null
                                // without incrementing pendingCount.
                                break;
                            }
                        }
                        // The frame counts as handed out here, whether it was reused or is about
                        // to be created below.
                        this.pendingCount++;
                    }
                    if (result == null) {
                        // With no idle frame, a new one of the current size is created and
                        // returned.
                        result = (PooledFrame) dispatch(161509);
                        break;
                    }
                    if (result.getWidth() == this.width && result.getHeight() == this.height) {
                        // A reused frame whose size still matches is dispatched once more and then
                        // returned as is.
                        dispatch(121143, result);
                        break;
                    }
                    // The frame size no longer matches: drop it and create a new one.
                    dispatch(210393, result);
                    dispatchStatic(157276, result);
                    result = (PooledFrame) dispatch(46759);
                    break;
                }
                case 11: {
                    // Returns a frame to the pool and trims the pool to the allowed size.
                    PooledFrame frame = (PooledFrame) os[0];
                    synchronized (this) {
                        freeFrames.offer(frame);
                        int pending = --this.pendingCount;
                        // Example: capacity 3, pendingCount 2 before return gives pending 1 and
                        // nFree 2; with three idle frames, one is removed and its cleanup posted.
                        // When pending is at or above capacity, nFree is 0 and every idle frame is
                        // removed.
                        int nFree = Math.max(capacity - pending, 0);
                        while (freeFrames.size() > nFree) {
                            PooledFrame unreferencedFrame = (PooledFrame) freeFrames.remove();
                            // Cleanup is posted to the worker's handler rather than run here,
                            // because this may run on whatever thread released the frame.
                            handler.post(new SubscriptionRunnable(unreferencedFrame));
                        }
                    }
                    break;
                }
                case 12: {
                    // Callbacks from a source that is no longer current are ignored, e.g. one
                    // already queued before the source was switched.
                    if ((SurfaceTexture) os[0] != this.currentTexture) {
                        break;
                    }
                    frameReady = true;
                    synchronized (this.listeners) {
                        boolean hasListeners = false;
                        for (FrameListener listener : (List<FrameListener>) this.listeners) {
                            // One frame is acquired per listener; a null result (pool limit
                            // reached) stops delivery for this image.
                            SizedReleasable frame = (SizedReleasable) dispatch(197635);
                            if (frame == null) {
                                break;
                            }
                            // The frame is dispatched together with the current image before
                            // anyone receives it.
                            dispatch(25517, frame);
                            if (listener != null) {
                                if (Log.isLoggable(TagDecoder.decode("",
                                        (short) (DispatchSeed.get() ^ 0xffffb597), (short) (DispatchSeed.get() ^ 0xffff8fb1)), Log.VERBOSE)) {
                                    short tagKey = (short) (TextSeed.get() ^ 0x3131);
                                    short tagStep = (short) (TextSeed.get() ^ 0x5ae2);
                                    int[] tagChars = new int["".length()];
                                    CharCursor tagCursor = new CharCursor("");
                                    int tagLength = 0;
                                    while (tagCursor.hasMore()) {
                                        int c = tagCursor.nextChar();
                                        Codec2 codec = Codec2.select(c);
                                        tagChars[tagLength] = codec.decode(codec.offset(c) - (tagLength * tagStep ^ tagKey));
                                        tagLength++;
                                    }
                                    Log.v(new String(tagChars, 0, tagLength),
                                            String.format(TextDecoder.decodeFormat("",
                                                    (short) (DispatchSeed.get() ^ 0xffffd37b), (short) (DispatchSeed.get() ^ 0xffffe34d)),
                                                    Integer.valueOf(frame.getTextureId()), Integer.valueOf(frame.getWidth()),
                                                    Integer.valueOf(frame.getHeight())));
                                }
                                // The frame gets one call before the listener receives it.
                                frame.dispatch(204001);
                                listener.dispatch(204325, frame);
                            }
                            // This is set after the listener check, so a null entry in the list
                            // still counts as a listener.
                            hasListeners = true;
                        }
                        // No listener reached, either because the list is empty or because the
                        // first acquire returned null: updateTexImage() is called directly so the
                        // pending image is still consumed.
                        if (!hasListeners) {
                            this.currentTexture.updateTexImage();
                        }
                    }
                    break;
                }
                case 13: {
                    FrameListener listener = (FrameListener) os[0];
                    synchronized (this.listeners) {
                        // Clearing before adding keeps exactly one entry, which may be null.
                        this.listeners.clear();
                        this.listeners.add(listener);
                    }
                    break;
                }
                case 14: {
                    int width = (Integer) os[0];
                    int height = (Integer) os[1];
                    this.width = width;
                    this.height = height;
                    break;
                }
                case 15: {
                    int nFrames = (Integer) os[0];
                    frameStats.dispatch(106254, nFrames);
                    break;
                }
                case 16: {
                    SurfaceTexture surfaceTexture = (SurfaceTexture) os[0];
                    int width = (Integer) os[1];
                    int height = (Integer) os[2];
                    // Switch order: clear the ready flag, detach this listener from the old source
                    // so it stops calling back, attach to the new one, then store the new size.
                    frameReady = false;
                    if (this.currentTexture != null) {
                        this.currentTexture.setOnFrameAvailableListener(null);
                    }
                    this.currentTexture = surfaceTexture;
                    if (this.currentTexture != null) {
                        this.currentTexture.setOnFrameAvailableListener(this);
                    }
                    dispatch(121139, width, height);
                    break;
                }
                case 17: {
                    // Renders the current texture into the frame and stamps it with a strictly increasing timestamp.
                    SizedReleasable frame = (SizedReleasable) os[0];
                    int textureId = frame.getTextureId();
                    int width = this.width;
                    int height = this.height;
                    dispatch(170001, textureId, width, height);
                    frameStats.dispatch(153003, this.currentTexture);
                    // SurfaceTexture timestamps are in nanoseconds; after adding timeBase,
                    // dividing by 1000 gives microseconds, e.g. 33,366,000 ns becomes 33,366 us.
                    long timestampUs = (this.currentTexture.getTimestamp() + timeBase) / 1000L;
                    if (this.hasTimestamp) {
                        long proposedTimestamp = this.timeOffset + timestampUs;
                        long lastTimestamp = this.lastTimestamp;
                        // Example: last 33,366, new 33,000, offset 0 gives proposed 33,000 <=
                        // 33,366, so the offset becomes 33,366 + 1 - 33,000 = 367 and the frame is
                        // stamped 33,367. The offset is kept, so later frames are shifted too.
                        if (proposedTimestamp <= lastTimestamp) {
                            this.timeOffset = lastTimestamp + 1L - timestampUs;
                        }
                    }
                    frame.dispatch(85002, timestampUs + this.timeOffset);
                    // The stamped value is read back from the frame, not recomputed, and becomes
                    // the value the next frame is compared against.
                    this.lastTimestamp = (Long) frame.dispatch(87543);
                    this.hasTimestamp = true;
                    break;
                }
                case 18: {
                    SizedReleasable frame = (SizedReleasable) os[0];
                    // The tag is built per character from the codec offset minus three times the
                    // key plus the position, and it is used for every log call in this case.
                    short tagKey = (short) (DispatchSeed.get() ^ 0xfffffd33);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasMore()) {
                        int c = tagCursor.nextChar();
                        Codec2 codec = Codec2.select(c);
                        tagChars[tagLength] = codec.decode(codec.offset(c) - (tagKey + tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    try {
                        if (Log.isLoggable(tag, Log.VERBOSE)) {
                            String format = KeyedDecoder.decode("", (short) (DispatchSeed.get() ^ 0xffffadfc));
                            Log.v(tag, String.format(format, Integer.valueOf(frame.getTextureId()), Integer.valueOf(frame.getWidth()),
                                    Integer.valueOf(frame.getHeight()), (Long) frame.dispatch(81168)));
                        }
                        frame.dispatch(129628);
                        if (Log.isLoggable(tag, Log.VERBOSE)) {
                            String format = MessageDecoder.decode("",
                                    (short) (LogSeed.get() ^ 0xffff9245), (short) (LogSeed.get() ^ 0xffff81b7));
                            Log.v(tag, String.format(format, Integer.valueOf(frame.getTextureId()), Integer.valueOf(frame.getWidth()),
                                    Integer.valueOf(frame.getHeight()), (Long) frame.dispatch(4668)));
                        }
                    } catch (Exception e) {
                        // Only an interruption of the frame call is handled here.
                        if (!(e instanceof InterruptedException)) {
                            throw e;
                        }
                        Thread.currentThread().interrupt();
                        StringBuilder builder = new StringBuilder();
                        short messageKey = (short) (LogSeed.get() ^ 0xffffafaf);
                        int[] messageChars = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasMore()) {
                            int c = messageCursor.nextChar();
                            Codec2 codec = Codec2.select(c);
                            messageChars[messageLength] = codec.decode(codec.offset(c) - (messageKey + messageKey + messageLength));
                            messageLength++;
                        }
                        Log.e(tag, builder.append(new String(messageChars, 0, messageLength)).append(e.getMessage()).toString());
                        throw new RuntimeException(e);
                    }
                    break;
                }
                case 24: {
                    dispatch(140262, (SurfaceTexture) os[0]);
                    break;
                }
                case 1447: {
                    // Handles the new frame on the GL thread.
                    SurfaceTexture surfaceTexture = (SurfaceTexture) os[0];
                    // The frame-available callback may come on any thread, so handling is posted
                    // to the worker's handler, where the frame copy and the GL calls run.
                    handler.post(new FrameAvailableTask(this, surfaceTexture));
                    break;
                }
                default:
                    // Codes not handled here go to EglThread's dispatch with the reduced index,
                    // not the original code.
                    return super.dispatch(index, os);
            }
            return result;
        }

        @Override
        public Object dispatch(int i, Object... os) {
            return dispatchLocal(i, os);
        }

        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            // Listener callback from the current SurfaceTexture; it only forwards into the
            // dispatcher.
            dispatchLocal(133197, surfaceTexture);
        }

        /**
         * Inner class, so releasing a frame can reach the pool of the worker that created it.
         */
        public class PooledFrame extends SizedReleasable {
            public PooledFrame(int textureId, int width, int height) {
                super(textureId, width, height);
            }

            private Object dispatchLocal(int i, Object... os) {
                int index = i % (0x711ae01c ^ DispatchSeed.get());
                switch (index) {
                    case 1718: {
                        // Releasing a pooled frame returns it to the pool.
                        super.release();
                        TextureFrameThread.this.dispatch(57386, this);
                        return null;
                    }
                    default:
                        // Other codes go to SizedReleasable's dispatch with the reduced index.
                        return super.dispatch(index, os);
                }
            }

            @Override
            public Object dispatch(int i, Object... os) {
                return dispatchLocal(i, os);
            }

            @Override
            public void release() {
                // release() is routed through the dispatcher, so every release of a pooled frame
                // takes the return-to-pool path.
                dispatchLocal(10218);
            }
        }
    }
}
