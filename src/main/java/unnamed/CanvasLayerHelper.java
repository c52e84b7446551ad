/*
 * When the opcode remainder selects case 1, the Canvas, four float bounds and an int alpha are
 * passed by position to Canvas.saveLayerAlpha, and its save count is returned boxed. Any other
 * remainder returns null.
 */
package unnamed;

import android.graphics.Canvas;

import app.reflect.MersenneRandom;

// CanvasLayerHelper.java — package: unnamed
public abstract class CanvasLayerHelper {
    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: { // saveLayerAlpha
                Canvas canvas = (Canvas) args[0];
                float left = (float) args[1];
                float top = (float) args[2];
                float right = (float) args[3];
                float bottom = (float) args[4];
                int alpha = (int) args[5];
                return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
            }
        }
        return null;
    }
}
