/*
 * Runnable that carries a SurfaceViewRenderer and a width and height, all fixed at construction.
 * run sends a fixed message code, and a matching remainder calls the static SurfaceViewRenderer.a
 * with the three values. dispatch lets callers send other codes through the same routine.
 */
package unnamed;

import com.solvidor.webrtc.SurfaceViewRenderer;

import app.reflect.RandomSource;

public final class RendererCallback implements Runnable {
    public final int width;
    public final int height;
    public final SurfaceViewRenderer renderer;

    public RendererCallback(SurfaceViewRenderer renderer, int width, int height) {
        this.renderer = renderer;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        runOnRenderer(127151);
    }

    private Object runOnRenderer(int message, Object... args) {
        // The code is reduced modulo a seed-derived value, and only one remainder does anything.
        int op = message % (RandomSource.getSeedInt() ^ 0x711ae01c);
        switch (op) {
        case 1776:
            SurfaceViewRenderer.a(renderer, width, height);
            return null;
        }
        // Any other remainder is ignored and returns null.
        return null;
    }

    public Object dispatch(int message, Object... args) {
        return runOnRenderer(message, args);
    }

}
