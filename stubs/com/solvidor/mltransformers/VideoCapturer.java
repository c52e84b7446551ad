// Stand-in for the base of the video transformers' camera capturers (com.solvidor.mltransformers.VideoCapturer):
// a capturer is started and stopped by the native pipeline and tells its listener what happens.
package com.solvidor.mltransformers;

import android.app.Activity;

import com.solvidor.webrtc.VideoFrame;

public abstract class VideoCapturer {
    public enum CameraFacing {
        FRONT,
        BACK
    }

    /** Told when the camera starts and stops and when it captures a frame. */
    public interface Listener {
        void onCameraStarted();

        void onCameraStopped();

        void onFrameCaptured(VideoFrame frame);
    }

    /** Set by the native pipeline that drives the capturer; while it is null, nothing is told. */
    public Listener videoCapturerListener;

    public abstract void startCamera(Activity activity, CameraFacing cameraFacing, int width, int height, int fps);

    public abstract void stopCamera();
}
