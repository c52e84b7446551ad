/*
 * Binds a VideoFileRenderer to one VideoFrame at construction so that run() needs no arguments.
 * run() goes through the private dispatcher, which hands the pair to VideoFileRenderer.d; invoke
 * exposes the same dispatcher.
 */
package unnamed;

import app.reflect.MersenneRandom;

import com.solvidor.webrtc.VideoFileRenderer;
import com.solvidor.webrtc.VideoFrame;

public final class FrameRenderTask3 implements Runnable {
    public final VideoFileRenderer renderer;
    public final VideoFrame frame;

    public FrameRenderTask3(VideoFileRenderer renderer, VideoFrame frame) {
        this.renderer = renderer;
        this.frame = frame;
    }

    /**
     * Calls VideoFileRenderer.d only when op modulo a MersenneRandom-derived value is 1776; other
     * remainders do nothing.
     */
    private Object dispatch(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                VideoFileRenderer.d(this.renderer, this.frame);
                return null;
        }
        return null;
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public final void run() {
        dispatch(65526);
    }
}
