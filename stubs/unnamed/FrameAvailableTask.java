// The texture converter's task that handles a new frame of its input texture on the GL thread, named
// unnamed.FrameAvailableTask by the tree.
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableTask implements Runnable {
    public final GlThreadHost.TextureFrameThread thread;
    public final SurfaceTexture surfaceTexture;

    public FrameAvailableTask(GlThreadHost.TextureFrameThread thread, SurfaceTexture surfaceTexture) {
        this.thread = thread;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void run() {
        GlThreadHost.TextureFrameThread.dispatchStatic(23, thread, surfaceTexture);
    }
}
