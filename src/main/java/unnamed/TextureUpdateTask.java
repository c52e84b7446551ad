/*
 * A Runnable that captures a GlThreadHost, a SurfaceTexture and a width and height. When run, it
 * forwards all four to GlThreadHost.dispatchStatic, provided its own selector reduces to the one
 * handled case.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import app.reflect.MersenneRandom;

/* Runnable that hands a SurfaceTexture and two sizes to GlThreadHost's dispatcher. */
public final class TextureUpdateTask implements Runnable {
    public final GlThreadHost host;
    public final SurfaceTexture surfaceTexture;
    public final int width;
    public final int height;

    public TextureUpdateTask(GlThreadHost host, SurfaceTexture surfaceTexture, int width, int height) {
        this.host = host;
        this.surfaceTexture = surfaceTexture;
        this.width = width;
        this.height = height;
    }

    /**
     * Reduces the selector modulo a divisor derived at run time. Only remainder 1776 acts, and any
     * other remainder returns null.
     */
    private Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                {
                    GlThreadHost host = this.host;
                    SurfaceTexture surfaceTexture = this.surfaceTexture;
                    int width = this.width;
                    int height = this.height;
                    // The values come from the final fields, not from args.
                    GlThreadHost.dispatchStatic(208258, host, surfaceTexture, width, height);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchStatic(selector, args);
    }

    @Override
    public final void run() {
        // Passes no args, because the forwarded values are read from the fields.
        dispatchStatic(137776);
    }
}
