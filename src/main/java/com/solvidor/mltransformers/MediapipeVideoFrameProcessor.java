/*
 * Runs raw frames from native code through a MediaPipe graph and hands the results back. init
 * builds an EGL context, the graph processor, a GL converter and two SurfaceTextureHelpers.
 * processFrameBuffer draws each ARGB byte array onto the input surface, and frames rendered into
 * the output surface return through deliverFrame as I420 frames for the callback, which forwards
 * them to native when it comes from createMediapipeVideoFrameProcessorCallback. Width, height and
 * rotation are cached, so helpers and converter are reconfigured only when these change. init must
 * succeed before processFrameBuffer does anything, and close tears everything down and resets the
 * cache so a later init rebuilds from scratch.
 */
package com.solvidor.mltransformers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import com.google.mediapipe.framework.AndroidAssetUtil;
import com.google.mediapipe.framework.SurfaceOutput;
import com.solvidor.webrtc.CalledByNative;
import com.solvidor.webrtc.ContextUtils;
import com.solvidor.webrtc.EglBase;
import com.solvidor.webrtc.EglBase14;
import com.solvidor.webrtc.SurfaceTextureHelper;
import com.solvidor.webrtc.VideoFrame;
import com.solvidor.webrtc.YuvConverter;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.EglContextHolder;
import unnamed.GlThreadHost;
import unnamed.GraphFrameProcessor;
import unnamed.VideoFrameErrorListener;

public class MediapipeVideoFrameProcessor {
    public static final String LOGTAG = com.solvidor.mltransformers.MediapipeVideoFrameProcessor.class.getName();
    public static final String INPUT_STREAM = "input_video";
    public static final String OUTPUT_STREAM = "output_video";
    /**
     * Passed to setFlipY on the graph output, so output frames keep the input's vertical
     * orientation.
     */
    public static final boolean FLIP_FRAMES_VERTICALLY = false;
    /**
     * Passed to the GlThreadHost constructor as its buffer count.
     */
    public static final int NUM_BUFFERS = 2;

    /**
     * webrtc::VideoRotation
     */
    public static final Map<Integer, Integer> WEBRTC_MEDIAPIPE_ROTATION_MAP;

    static {
        // Maps rotation degrees to an index from 0 to 3, e.g. 270 to 3. processFrameBuffer looks
        // up the cached rotation here and skips the converter update for any value not in the map.
        HashMap<Integer, Integer> hashMap = new HashMap<>();

        hashMap.put(new Integer(0), new Integer(0));
        hashMap.put(new Integer(90), new Integer(1));
        hashMap.put(new Integer(180), new Integer(2));
        hashMap.put(new Integer(270), new Integer(3));
        WEBRTC_MEDIAPIPE_ROTATION_MAP = Collections.unmodifiableMap(hashMap);
    }

    public interface Callback {
        public void onVideoFrameTransformed(VideoFrame videoFrame);
    }

    /**
     * Set only at the end of a successful init and cleared first in close; close and
     * processFrameBuffer return early while it is false.
     */
    public boolean initialized = false;
    public Callback callback;
    public GraphFrameProcessor frameProcessor;
    public GlThreadHost converter;
    public EglBase14 eglBase;
    public SurfaceTextureHelper videoSurfaceInputSurfaceTextureHelper;
    public SurfaceTextureHelper videoSurfaceOutputSurfaceTextureHelper;
    public Surface inputSurface;
    public Surface outputSurface;
    /**
     * Cached frame geometry. The starting values 0, 0 and -1 mean the first frame with a nonzero
     * size and any rotation triggers reconfiguration, because -1 never equals a real rotation.
     */
    public int width = 0;
    public int height = 0;
    public int rotation = -1;

    public MediapipeVideoFrameProcessor () {
        Log.d(LOGTAG, "MediapipeVideoFrameProcessor()");
    }

    @CalledByNative
    public static Callback createMediapipeVideoFrameProcessorCallback(long nativeMediapipeVideoFrameProcessor) {
        Log.d(LOGTAG, "MediapipeVideoFrameProcessor.createMediapipeVideoFrameProcessorCallback()");
        // The lambda captures the native pointer, so each transformed frame reaches
        // nativeOnVideoFrameTransformed together with the native object that requested this
        // callback.
        return videoFrame -> forwardToNative(nativeMediapipeVideoFrameProcessor, videoFrame);
    }

    public static native void nativeOnVideoFrameTransformed(long nativeMediapipeVideoFrameProcessor, VideoFrame videoFrame);

    public static void reportError(RuntimeException re) {
        Log.e(LOGTAG, "FrameProcessor.AsynchronousErrorListener.onError(): " + re.toString());
    }

    private static void forwardToNative(long nativeMediapipeVideoFrameProcessor, VideoFrame videoFrame) {
        nativeOnVideoFrameTransformed(nativeMediapipeVideoFrameProcessor, videoFrame);
    }

    private void deliverFrame(VideoFrame videoFrame) {
        // Frames that arrive before a callback is set are dropped.
        if (callback == null) {
            return;
        }
        // The output texture frame is converted to an I420 buffer and rebuilt with the cached
        // rotation rather than the incoming frame's, matching what processFrameBuffer last set.
        // retain and release bracket the callback, so the buffer holds an extra reference while
        // the callback runs.
        VideoFrame.I420Buffer i420 = videoFrame.getBuffer().toI420();
        if (i420 != null) {
            i420.retain();
            callback.onVideoFrameTransformed(new VideoFrame(i420, rotation, videoFrame.getTimestampNs()));
            i420.release();
        }
        System.gc();
    }

    @CalledByNative
    public void close() {
        Log.d(LOGTAG, "close()");
        if ((!initialized)) {
            Log.w(LOGTAG, "close(): Not initialized");
            return;
        }
        // Resetting the cache makes the first frame after the next init reconfigure size and
        // rotation.
        initialized = false;
        width = 0;
        height = 0;
        rotation = -1;

        // Both helpers stop listening and are disposed before the surfaces and the EGL base are
        // released, since the helpers were created on eglBase's context.
        if (videoSurfaceOutputSurfaceTextureHelper != null) {
            videoSurfaceOutputSurfaceTextureHelper.stopListening();
            videoSurfaceOutputSurfaceTextureHelper.dispose();
            videoSurfaceOutputSurfaceTextureHelper = null;
        }
        if (videoSurfaceInputSurfaceTextureHelper != null) {
            videoSurfaceInputSurfaceTextureHelper.stopListening();
            videoSurfaceInputSurfaceTextureHelper.dispose();
            videoSurfaceInputSurfaceTextureHelper = null;
        }

        // The converter and graph processor calls run after both helpers have stopped and before
        // the surfaces they were wired to are released.
        converter.dispatch(127501);
        frameProcessor.invoke(8502);
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        if (outputSurface != null) {
            outputSurface.release();
            outputSurface = null;
        }
        if (eglBase != null) {
            eglBase.release();
            eglBase = null;
        }
    }

    /**
     * Returns true when Build fields match emulator images. These are the sdk_gphone or
     * sdk_gphone64 fingerprint, product and model patterns, the goldfish, vbox86 or ranchu
     * hardware names, generic or unknown fingerprints, and several model, manufacturer, host and
     * product markers. Because && binds tighter than ||, the generic brand and generic device
     * checks must both hold.
     */
    public static boolean isEmulator() {
        Log.i(LOGTAG, "isEmulator() Build.BOARD: " + Build.BOARD);
        Log.i(LOGTAG, "isEmulator() Build.BRAND: " + Build.BRAND);
        Log.i(LOGTAG, "isEmulator() Build.DEVICE: " + Build.DEVICE);
        Log.i(LOGTAG, "isEmulator() Build.FINGERPRINT: " + Build.FINGERPRINT);
        Log.i(LOGTAG, "isEmulator() Build.HARDWARE: " + Build.HARDWARE);
        Log.i(LOGTAG, "isEmulator() Build.MANUFACTURER: " + Build.MANUFACTURER);
        Log.i(LOGTAG, "isEmulator() Build.MODEL: " + Build.MODEL);
        Log.i(LOGTAG, "isEmulator() Build.PRODUCT: " + Build.PRODUCT);
        return Build.MANUFACTURER.equals("Google")
                && Build.BRAND.equals("google")
                && ((Build.FINGERPRINT.startsWith("google/sdk_gphone_")
                && Build.FINGERPRINT.endsWith(":user/release-keys")
                && Build.PRODUCT.startsWith("sdk_gphone_")
                && Build.MODEL.startsWith("sdk_gphone_"))
                // alternative
                || (Build.FINGERPRINT.startsWith("google/sdk_gphone64_")
                && (Build.FINGERPRINT.endsWith(":user/release-keys")
                || Build.FINGERPRINT.endsWith(":userdebug/dev-keys"))
                && Build.PRODUCT.startsWith("sdk_gphone64_")
                && Build.MODEL.startsWith("sdk_gphone64_"))
        )
                ||Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("vbox86")
                || Build.HARDWARE.equals("ranchu")
                || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HOST.startsWith("Build")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || Build.PRODUCT.equals("google_sdk");
    }

    @CalledByNative
    public boolean init(Callback callback, String validatedGraph) {
        Log.d(LOGTAG, "init()");
        // On an emulator init returns false before touching any field, so initialized stays false
        // and every later processFrameBuffer call is ignored.
        if (isEmulator()) {
            Log.w(LOGTAG, "init(): Running on emulator");
            return false;
        }
        Log.i(LOGTAG, "init(): Running on device");
        // A repeated init keeps the first callback and returns true without rebuilding anything.
        if (initialized) {
            Log.w(LOGTAG, "init(): Already initialized");
            return true;
        }
        this.callback = callback;
        Context applicationContext = ContextUtils.getApplicationContext();
        // The native asset manager is initialized with the application context before the graph
        // processor is built from validatedGraph.
        AndroidAssetUtil.initializeNativeAssetManager(applicationContext);
        // A plain EGL14 base provides the raw context. EglContextHolder wraps it and supplies the
        // values handed to the graph processor and to the converter.
        eglBase = EglBase.createEgl14(EglBase.CONFIG_PLAIN);
        EGLContext sharedContext = ((EglBase14.Context) eglBase.getEglBaseContext()).getRawContext();
        EglContextHolder eglContextHolder = new EglContextHolder(sharedContext);

        frameProcessor = new GraphFrameProcessor(validatedGraph,
                applicationContext, (Long) eglContextHolder.lookup(112633),
                INPUT_STREAM, OUTPUT_STREAM);
        Log.d(LOGTAG, "FrameProcessor created for graph:");
        Log.d(LOGTAG, validatedGraph);
        // Set the asynchronous error handler.
        frameProcessor.invoke(170006, new VideoFrameErrorListener());
        Log.d(LOGTAG, "FrameProcessor error listener set");

        // The converter is built with a context from the holder and NUM_BUFFERS, then given
        // frameProcessor as its consumer.
        converter = new GlThreadHost((javax.microedition.khronos.egl.EGLContext) eglContextHolder.lookup(12757), NUM_BUFFERS);
        Log.d(LOGTAG, "TextureFrameProducer created");
        // Pass textures to FrameProcessor
        converter.dispatch(161503, frameProcessor);
        Log.d(LOGTAG, "TextureFrameProducer sets FrameProcessor as its consumer");

        // The input helper owns the texture that processFrameBuffer draws into. Of its reference
        // callbacks, only onDestroyBuffer acts, requesting a garbage collection when a texture
        // buffer is destroyed.
        videoSurfaceInputSurfaceTextureHelper = SurfaceTextureHelper.create("inputSurfaceTextureHelper", eglBase.getEglBaseContext(), false, new YuvConverter(),
                new SurfaceTextureHelper.FrameRefMonitor() {
                    @Override
                    public void onNewBuffer(VideoFrame.TextureBuffer textureBuffer) {
                    }

                    @Override
                    public void onRetainBuffer(VideoFrame.TextureBuffer textureBuffer) {
                    }

                    @Override
                    public void onReleaseBuffer(VideoFrame.TextureBuffer textureBuffer) {
                    }

                    @Override
                    public void onDestroyBuffer(VideoFrame.TextureBuffer textureBuffer) {
                        System.gc();
                    }
                });

        // inputSurface lets processFrameBuffer draw into the input texture with a Canvas.
        inputSurface = new Surface(videoSurfaceInputSurfaceTextureHelper.getSurfaceTexture());

        videoSurfaceOutputSurfaceTextureHelper = SurfaceTextureHelper.create("outputSurfaceTextureHelper", eglBase.getEglBaseContext(), false, new YuvConverter(),
                new SurfaceTextureHelper.FrameRefMonitor() {
                    @Override
                    public void onNewBuffer(VideoFrame.TextureBuffer textureBuffer) {
                    }

                    @Override
                    public void onRetainBuffer(VideoFrame.TextureBuffer textureBuffer) {
                    }

                    @Override
                    public void onReleaseBuffer(VideoFrame.TextureBuffer textureBuffer) {
                    }

                    @Override
                    public void onDestroyBuffer(VideoFrame.TextureBuffer textureBuffer) {
                        System.gc();
                    }
                });
        outputSurface = new Surface(videoSurfaceOutputSurfaceTextureHelper.getSurfaceTexture());
        // Only the output helper gets a listener, so each frame rendered into outputSurface
        // reaches deliverFrame.
        videoSurfaceOutputSurfaceTextureHelper.startListening(this::deliverFrame);
        ((SurfaceOutput) frameProcessor.invoke(184878)).setFlipY(FLIP_FRAMES_VERTICALLY);
        ((SurfaceOutput) frameProcessor.invoke(129628)).setSurface(outputSurface);

        // Set last, so processFrameBuffer runs only after every field above has been assigned.
        initialized = true;
        return true;
    }

    @CalledByNative
    public void processFrameBuffer(byte[] videoFrame, int ordinal, int width, int height, int rotation) {
        if (!initialized) {
            Log.w(LOGTAG, "processFrameBuffer(): Not initialized");
            return;
        }
        if (videoFrame == null) {
            Log.w(LOGTAG, "processFrameBuffer(): videoFrame is null");
            return;
        }
        // A size change resizes both helpers and passes the input texture and the new size to the
        // converter. For example, going from 640x480 to 1280x720 updates all three before the
        // bitmap below is created at the new size.
        if ((this.width != width) || (this.height != height)) {
            this.width = width;
            this.height = height;
            if (videoSurfaceOutputSurfaceTextureHelper != null) {
                videoSurfaceOutputSurfaceTextureHelper.setTextureSize(width, height);
            }
            if (videoSurfaceInputSurfaceTextureHelper != null) {
                videoSurfaceInputSurfaceTextureHelper.setTextureSize(this.width, this.height);
            }
            converter.dispatch(38255, videoSurfaceInputSurfaceTextureHelper.getSurfaceTexture(), this.width, this.height);
            Log.d(LOGTAG, "processFrameBuffer(): texture is " + this.width + "x" + this.height);
        }
        // A rotation change updates both helpers and, for 0, 90, 180 or 270, sends the converter
        // the mapped index, e.g. 90 becomes 1. Other values update only the helpers and the
        // rotation deliverFrame stamps on output.
        if (this.rotation != rotation) {
            this.rotation = rotation;
            if (videoSurfaceOutputSurfaceTextureHelper != null) {
                videoSurfaceOutputSurfaceTextureHelper.setFrameRotation(rotation);
            }
            if (videoSurfaceInputSurfaceTextureHelper != null) {
                videoSurfaceInputSurfaceTextureHelper.setFrameRotation(this.rotation);
            }
            Log.d(LOGTAG, "processFrameBuffer(): rotation is " + this.rotation);
            Integer mediapipeOrientation = WEBRTC_MEDIAPIPE_ROTATION_MAP.get(new Integer(this.rotation));
            if (mediapipeOrientation != null) {
                converter.dispatch(4, mediapipeOrientation.intValue());
            }
        }

        if (inputSurface != null) {
            // The byte array must hold width*height*4 ARGB_8888 bytes, e.g. 1,228,800 for 640x480,
            // or copyPixelsFromBuffer throws. The bitmap is drawn at the origin and posted to the
            // input texture.
            Bitmap bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(videoFrame));
            // Passing null locks the whole surface for drawing.
            Canvas canvas = inputSurface.lockCanvas(null);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
            inputSurface.unlockCanvasAndPost(canvas);
        }
    }
}
