// Stand-in for the media pipeline's camera preview helper (com.google.mediapipe.components.CameraXPreviewHelper):
// a camera is a device that is not rebuilt here, so no preview starts and the started-listener is never called.
package com.google.mediapipe.components;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.util.Size;

public class CameraXPreviewHelper extends CameraHelper {
    /** Starts the camera that faces the given way, previewing into the texture at the given size and rate. */
    public void m(Activity activity, CameraFacing cameraFacing, SurfaceTexture surfaceTexture, Size size, int fps) {
    }

    /** Stops the camera. */
    public void o() {
    }
}
