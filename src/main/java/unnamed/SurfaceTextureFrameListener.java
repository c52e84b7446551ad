/*
 * Receives frame-available callbacks for a SurfaceTexture and sends each one, through a selector
 * switch, to SurfaceTextureHelper.f along with the stored helper and the texture; selectors with
 * no matching case do nothing and return null.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import com.solvidor.webrtc.SurfaceTextureHelper;

import app.reflect.MersenneRandom;

public final class SurfaceTextureFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceTextureHelper helper;

    public SurfaceTextureFrameListener(final SurfaceTextureHelper surfaceTextureHelper) {
        this.helper = surfaceTextureHelper;
    }

    private Object dispatchFrame(final int n, final Object... array) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1447: {
                final SurfaceTexture surfaceTexture = (SurfaceTexture)array[0];
                SurfaceTextureHelper.f(helper, surfaceTexture);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(final int n, final Object... array) {
        return this.dispatchFrame(n, array);
    }

    @Override
    public final void onFrameAvailable(final SurfaceTexture surfaceTexture) {
        // The texture is wrapped as the only argument, which the matching case reads from
        // array[0].
        this.dispatchFrame(86447, new Object[] { surfaceTexture });
    }
}
