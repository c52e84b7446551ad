// Stand-in for the video pipeline's frame (com.solvidor.webrtc.VideoFrame): a buffer with its rotation and time.
package com.solvidor.webrtc;

public class VideoFrame {
    public interface Buffer {
        I420Buffer toI420();
    }

    public interface I420Buffer extends Buffer {
        void retain();

        void release();
    }

    public interface TextureBuffer extends Buffer {
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public long getTimestampNs() {
        return timestampNs;
    }
}
