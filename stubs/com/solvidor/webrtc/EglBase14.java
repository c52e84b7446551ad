// Stand-in for the video pipeline's EGL 1.4 holder (com.solvidor.webrtc.EglBase14).
package com.solvidor.webrtc;

import android.opengl.EGLContext;

public interface EglBase14 extends EglBase {
    interface Context extends EglBase.Context {
        /** The EGL context itself; null where no context was made. */
        EGLContext getRawContext();
    }
}
