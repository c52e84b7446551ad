package unnamed;

import com.solvidor.mltransformers.MediapipeVideoFrameProcessor;
import com.solvidor.webrtc.VideoFrame;
import com.solvidor.webrtc.VideoSink;

import app.reflect.MersenneRandom;

public final class FrameForwarder implements VideoSink {

    public final MediapipeVideoFrameProcessor processor;

    public FrameForwarder(MediapipeVideoFrameProcessor processor) {
        this.processor = processor;
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1446 :
                VideoFrame frame = (
                        VideoFrame) (args[0]);
                MediapipeVideoFrameProcessor.c(processor, frame);
                break;
        }
        return null;
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public final void onFrame(VideoFrame frame) {
        dispatch(71571, frame);
    }
}
