/*
 * Runnable that keeps one I420 video buffer and, when run, sends a fixed token through dispatch,
 * whose matching case releases that buffer.
 */
package unnamed;

import com.solvidor.webrtc.VideoFrame;

import app.reflect.MersenneRandom;

public final class BufferReleaseTask
        implements Runnable {

    public final VideoFrame.I420Buffer buffer;

    public BufferReleaseTask(VideoFrame.I420Buffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void run() {
        dispatch(203651);
    }

    public Object dispatch(int token, Object... args) {
        // The token is reduced modulo a value built from MersenneRandom.randomInt(), and only a
        // result of 1776 releases the buffer.
        token = token % (0x711ae01c ^ MersenneRandom.randomInt());

        switch (token) {
            case 1776:
                buffer.release();
                return null;
            default:
                return null;
        }
    }
}
