/*
 * Holds a native handle and passes it, with each transformed frame, to
 * MediapipeVideoFrameProcessor.b. The callback and dispatch both go through dispatchFrame, which
 * acts only when the reduced selector is 1590 and always returns null.
 */
package unnamed;

import com.solvidor.mltransformers.MediapipeVideoFrameProcessor;
import com.solvidor.webrtc.VideoFrame;

import app.reflect.MersenneRandom;

public final class VideoFrameCallback implements MediapipeVideoFrameProcessor.Callback {
    public final long nativeHandle;

    public VideoFrameCallback(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    private Object dispatchFrame(int i, Object... o) {
        switch (i % (MersenneRandom.randomInt() ^ 0x711ae01c)) {
            case 1590:
                VideoFrame frame = (VideoFrame) o[0];
                MediapipeVideoFrameProcessor.b(nativeHandle, frame);
                break;
        }
        
        return null;
    }

    public Object dispatch(int i, Object... o) {
        return dispatchFrame(i, o);
    }

    @Override
    public final void onVideoFrameTransformed(VideoFrame frame) {
        dispatchFrame(75965, frame);
    }
}
