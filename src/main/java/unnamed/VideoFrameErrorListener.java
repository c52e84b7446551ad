/*
 * An error listener for video frame processing that hands each RuntimeException it receives to
 * MediapipeVideoFrameProcessor.reportError. Its key-switched handler has that single case and
 * returns null in all paths.
 */
package unnamed;

import com.solvidor.mltransformers.MediapipeVideoFrameProcessor;

import app.reflect.MersenneRandom;

public final class VideoFrameErrorListener implements ProcessorEvents.ErrorListener {
    private Object handle(int key, Object... args) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 322:
                MediapipeVideoFrameProcessor.reportError((RuntimeException) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object adapter(int key, Object... args) {
        return handle(key, args);
    }
}
