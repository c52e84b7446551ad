// Stand-in for the media pipeline's graph runner (its FrameProcessor), named unnamed.GraphFrameProcessor by the tree:
// there is no native graph here, so a frame handed to it is released unprocessed and nothing is drawn on its output.
package unnamed;

import android.content.Context;

import com.google.mediapipe.framework.SurfaceOutput;

import app.reflect.MersenneRandom;

public class GraphFrameProcessor implements FrameListener {
    private final SurfaceOutput videoSurfaceOutput = new SurfaceOutput();

    public GraphFrameProcessor(String graph, Context context, Long parentNativeContext, String inputStream,
            String outputStream) {
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 3:
                // The surface output of the graph's video stream.
                return videoSurfaceOutput;
            default:
                // 2 closes the graph and 6 sets its error listener: with no graph, there is nothing to do.
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 325:
                // A frame from the texture converter.
                ((TextureFrame) args[0]).release();
                return null;
            default:
                return null;
        }
    }
}
