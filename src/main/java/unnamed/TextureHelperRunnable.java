/*
 * A Runnable that holds a SurfaceTextureHelper and a texture id. When run, it hands both to the
 * static SurfaceTextureHelper.d through dispatch case 1776.
 */
package unnamed;

import com.solvidor.webrtc.SurfaceTextureHelper;

import guard.DispatchSeed;

public final class TextureHelperRunnable implements Runnable {

    private Object runTask(int dispatchId, Object... args) {
        switch (dispatchId % (0x711ae01c ^ DispatchSeed.value())) {
            case 1776: {
                SurfaceTextureHelper.d(helper, textureId);
                return null;
            }
        }

        return null;
    }

    public final SurfaceTextureHelper helper;
    public final int textureId;

    public TextureHelperRunnable(SurfaceTextureHelper surfaceTextureHelper, int texId) {
        helper = surfaceTextureHelper;
        textureId = texId;
    }

    public Object dispatch(int dispatchId, Object... args) {
        return runTask(dispatchId, args);
    }

    @Override
    public final void run() {
        // Runs nothing unless this fixed id reduces to 1776. The helper and id are final, so every
        // run passes the same pair.
        runTask(184526, new Object[0]);
    }
}
