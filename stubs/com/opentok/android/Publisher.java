// Stand-in for the video service SDK's camera publisher (com.opentok.android.Publisher): it keeps the chosen camera;
// no camera is opened.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {
    public enum CameraCaptureResolution {
        HIGH
    }

    public enum CameraCaptureFrameRate {
        FPS_30
    }

    private int cameraId = 1;

    public Publisher(Context context, String name, CameraCaptureResolution resolution,
            CameraCaptureFrameRate frameRate) {
        super(context);
    }

    public int getCameraId() {
        return cameraId;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    /** Turns to the other of the two cameras (0 back, 1 front). */
    public void swapCamera() {
        cameraId = cameraId == 0 ? 1 : 0;
    }
}
