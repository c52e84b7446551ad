/*
 * Calls SurfaceTextureHelper.g on its stored helper through an integer-coded dispatcher. run()
 * passes a fixed code, and dispatch passes the caller's code.
 */
package unnamed;

import com.solvidor.webrtc.SurfaceTextureHelper;

import app.reflect.MersenneRandom;

public final class SurfaceTextureReleaser2 implements Runnable {
    public final SurfaceTextureHelper surfaceTextureHelper;


    public SurfaceTextureReleaser2(
            SurfaceTextureHelper surfaceTextureHelper
    ) {
        this.surfaceTextureHelper = surfaceTextureHelper;
    }


    private Object run(int invocationId, Object... arguments) {

        // The case comes from the remainder of the code modulo a constant mixed with
        // MersenneRandom.randomInt(); only the stored helper field is used, and other remainders
        // return null.
        switch (invocationId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                SurfaceTextureHelper.g(surfaceTextureHelper);

                return null;
        }

        return null;
    }

    @Override
    public final void run() {
        run(188776);
    }

    public Object dispatch(int opcode, Object... arguments) {
        return run(opcode, arguments);
    }
}
