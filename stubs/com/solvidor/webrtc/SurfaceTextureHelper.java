// Stand-in for the video pipeline's SurfaceTexture owner (com.solvidor.webrtc.SurfaceTextureHelper): it holds a
// texture that a camera or a surface can draw into; turning what is drawn into frames needs GL, which is not
// rebuilt here, so no frame reaches a listener.
package com.solvidor.webrtc;

import android.graphics.SurfaceTexture;

public class SurfaceTextureHelper {
    /** Told when a texture buffer is made, kept, let go and destroyed. */
    public interface FrameRefMonitor {
        void onNewBuffer(VideoFrame.TextureBuffer textureBuffer);

        void onRetainBuffer(VideoFrame.TextureBuffer textureBuffer);

        void onReleaseBuffer(VideoFrame.TextureBuffer textureBuffer);

        void onDestroyBuffer(VideoFrame.TextureBuffer textureBuffer);
    }

    private final SurfaceTexture surfaceTexture = new SurfaceTexture(false);

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext,
            boolean alignTimestamps, YuvConverter yuvConverter, FrameRefMonitor frameRefMonitor) {
        return new SurfaceTextureHelper();
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void setTextureSize(int width, int height) {
        surfaceTexture.setDefaultBufferSize(width, height);
    }

    public void setFrameRotation(int rotation) {
    }

    public void startListening(VideoSink listener) {
    }

    public void stopListening() {
    }

    public void dispose() {
        surfaceTexture.release();
    }
}
