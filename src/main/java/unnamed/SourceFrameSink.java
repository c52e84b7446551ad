/*
 * Receives video frames as a VideoSink and hands each one, together with the VideoSource given at
 * construction, to the static VideoSource.b through dispatch.
 */
package unnamed;

import com.solvidor.webrtc.VideoFrame;
import com.solvidor.webrtc.VideoSink;
import com.solvidor.webrtc.VideoSource;

import app.reflect.MersenneRandom;

public final class SourceFrameSink implements VideoSink {
    public final VideoSource source;

    @Override
    public final void onFrame(VideoFrame frame) {
        dispatch(29071, frame);
    }

    public Object dispatch(int i, Object... args) {
        // Codes whose reduced value matches no case drop the frame and return null.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1446: {
                VideoFrame frame = (VideoFrame)args[0];
                VideoSource.b(source, frame);
                return null;
            }
            default:
                return null;
        }
    }

    public SourceFrameSink(VideoSource videoSource) {
        this.source = videoSource;
    }
}
