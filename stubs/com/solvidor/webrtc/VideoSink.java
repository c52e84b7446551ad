// Stand-in for the video pipeline's frame consumer (com.solvidor.webrtc.VideoSink).
package com.solvidor.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
