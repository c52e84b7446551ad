// Stand-in for the media pipeline's output of a graph to a surface (com.google.mediapipe.framework.SurfaceOutput):
// with no graph running here, nothing is drawn on the surface.
package com.google.mediapipe.framework;

import android.view.Surface;

public class SurfaceOutput {
    public void setFlipY(boolean flipY) {
    }

    public void setSurface(Surface surface) {
    }
}
