/*
 * Runnable that, when run, passes its stored native pointer to MediaSource.a from the webrtc
 * library.
 */
package unnamed;

import com.solvidor.webrtc.MediaSource;

import app.reflect.MersenneRandom;

public final class NativeReleaser implements Runnable {
    /**
     * Stored as given and passed on unchanged.
     */
    public final long nativePointer;

    public NativeReleaser(long nativePointer) {
        this.nativePointer = nativePointer;
    }

    public Object dispatch(int token, Object... args) {
        return dispatchRelease(token, args);
    }

    private Object dispatchRelease(int token, Object... args) {
        switch (token % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                MediaSource.a(nativePointer);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatchRelease(165401);
    }
}
