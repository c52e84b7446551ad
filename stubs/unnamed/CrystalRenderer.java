// Stand-in for the crystal preloader library's animation renderer (a loading indicator, not rebuilt: it draws a still dot).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import app.reflect.MersenneRandom;

public class CrystalRenderer extends SizeAnimationListener {

    public CrystalRenderer(View view, int size) {
        super(view, size);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 7: {
                // the view's draw: the background and a dot in the middle
                Canvas canvas = (Canvas) args[0];
                float halfWidth = (Float) args[5];
                float halfHeight = (Float) args[6];
                float radius = Math.min(halfWidth, halfHeight);
                canvas.drawCircle(halfWidth, halfHeight, radius, (Paint) args[2]);
                canvas.drawCircle(halfWidth, halfHeight, radius / 2, (Paint) args[1]);
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }
}
