// Stand-in for the media pipeline's EGL manager, named unnamed.EglContextHolder by the tree: a renderer is not rebuilt
// here, so it makes no EGL context of its own.
package unnamed;

import android.opengl.EGLContext;

import app.reflect.MersenneRandom;

public class EglContextHolder {
    public EglContextHolder(EGLContext parentContext) {
    }

    public Object lookup(int code) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 8:
                // The native handle of the context: none was made.
                return 0L;
            default:
                // 7 is the context itself: none was made.
                return null;
        }
    }
}
