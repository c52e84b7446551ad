/*
 * Runnable that, when run, calls the static EglRenderer.d on the renderer it was built with. run
 * goes through dispatch2, which acts only when the key reduced by MersenneRandom equals 1776 and
 * otherwise returns null.
 */
package unnamed;

import com.solvidor.webrtc.EglRenderer;

import app.reflect.MersenneRandom;

public final class RendererReleaser implements Runnable {

    public final EglRenderer renderer;

    public RendererReleaser(EglRenderer renderer) {
        this.renderer = renderer;
    }

    private Object dispatch2(int key, Object... params) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                EglRenderer.d(renderer);
                return null;
        }
        return null;
    }

    public Object dispatch(int key, Object... params) {
        return dispatch2(key, params);
    }

    @Override
    public final void run() {
        dispatch2(163276);
    }
}
