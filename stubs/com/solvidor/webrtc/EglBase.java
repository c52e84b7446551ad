// Stand-in for the video pipeline's EGL holder (com.solvidor.webrtc.EglBase): a renderer is not rebuilt here, so it
// makes no EGL display, config or context.
package com.solvidor.webrtc;

public interface EglBase {
    /** A shared EGL context. */
    interface Context {
    }

    /** The attributes of a plain config; with no EGL config made, the list is empty. */
    int[] CONFIG_PLAIN = {};

    static EglBase14 createEgl14(int[] configAttributes) {
        EglBase14.Context context = () -> null;
        return new EglBase14() {
            @Override
            public EglBase.Context getEglBaseContext() {
                return context;
            }

            @Override
            public void release() {
            }
        };
    }

    Context getEglBaseContext();

    void release();
}
