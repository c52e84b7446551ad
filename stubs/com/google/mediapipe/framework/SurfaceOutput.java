// Stand-in for the media pipeline's output of a graph to a surface (com.google.mediapipe.framework.SurfaceOutput):
// it keeps the surface and the flip; with no graph running, nothing is drawn on it.
package com.google.mediapipe.framework;

import android.view.Surface;

public class SurfaceOutput {
    private boolean flipY;
    private Surface surface;

    public void setFlipY(boolean flipY) {
        this.flipY = flipY;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }
}
