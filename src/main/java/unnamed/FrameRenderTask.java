/*
 * Runnable that holds an EglRenderer, an EGL context and an int array, and when run hands all
 * three to a static EglRenderer method through a code-keyed handler.
 */
package unnamed;

import com.solvidor.webrtc.EglBase;
import com.solvidor.webrtc.EglRenderer;

import runtime.DispatchKey;

public final class FrameRenderTask implements Runnable {
    public final EglRenderer renderer;
    public final EglBase.Context eglContext;
    public final int[] viewport;

    public FrameRenderTask(EglRenderer renderer, EglBase.Context eglContext, int[] viewport) {
        this.renderer = renderer;
        this.eglContext = eglContext;
        this.viewport = viewport;
    }

    @Override
    public final void run() {
        renderFrame(78276);
    }

    public Object dispatch(int ht, Object... please) {
        return renderFrame(ht, please);
    }

    /**
     * Only the matching remainder makes the call. The fields are final, so every run passes the
     * same three references.
     */
    private Object renderFrame(int ht, Object... please) {
        switch (ht % (0x711ae01c ^ DispatchKey.value())) {
            case 1776:
                EglRenderer.f(renderer, eglContext, viewport);
                break;
        }
        return null;
    }
}
