/*
 * A Runnable that, when run, passes its renderer to VideoFileRenderer.a through handle.
 */
package unnamed;

import com.solvidor.webrtc.VideoFileRenderer;

import app.reflect.MersenneRandom;

public final class RendererRunnable implements Runnable {
    /**
     * Renderer given to VideoFileRenderer.a on each run.
     */
    public final VideoFileRenderer renderer;

    public RendererRunnable(VideoFileRenderer renderer) {
        this.renderer = renderer;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                VideoFileRenderer.a(renderer);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public final void run() {
        // Every run goes through handle with a fixed key; if the key reduced to another label,
        // nothing would happen.
        handle(20901);
    }
}
