/*
 * Bundles a VideoFileRenderer with one I420 buffer and its frame, so that a call to
 * VideoFileRenderer.c for that frame can be queued as a Runnable.
 */
package unnamed;

import com.solvidor.webrtc.VideoFileRenderer;
import com.solvidor.webrtc.VideoFrame;

public final class FrameRenderTask2 implements Runnable {
    public final VideoFileRenderer renderer;
    public final VideoFrame.I420Buffer buffer;
    public final VideoFrame frame;

    public FrameRenderTask2(VideoFileRenderer videoFileRenderer, VideoFrame.I420Buffer i420Buffer, VideoFrame videoFrame) {
        this.renderer = videoFileRenderer;
        this.buffer = i420Buffer;
        this.frame = videoFrame;
    }

    private Object dispatch(int i, Object... o) {
        // Only a remainder of 1776, after taking the code modulo 0x711ae01c XOR a MersenneRandom
        // value, calls the renderer. Any other remainder does nothing.
        switch (i % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1776:
                VideoFileRenderer.c(renderer, buffer, frame);
                break;
            default:
        }
        return null;
    }

    @Override
    public final void run() {
        dispatch(210026);
    }

    public Object call(int i, Object... o) {
        return dispatch(i, o);
    }

}
