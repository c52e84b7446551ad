/*
 * Feeds every touch on a view to a GestureDetector whose callbacks come from the supplied
 * DefaultRangeConfig, and reports the event as consumed whenever a detector is present.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.reflect.MersenneRandom;

public class GestureTouchListener implements View.OnTouchListener {
    public GestureDetector gestureDetector;

    private Object handleTouch(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1574:
                View view = (View) args[0];
                MotionEvent event = (MotionEvent) args[1];
                boolean handled;
                // The detector field is public and can be replaced. With no detector, events are
                // left for other handlers.
                if (this.gestureDetector == null) {
                    handled = false;
                } else {
                    // The detector's own return value is ignored, so the view claims every event,
                    // including those that matched no gesture.
                    this.gestureDetector.onTouchEvent(event);
                    handled = true;
                }

                return handled;
            default:
                return null;
        }
    }

    public GestureTouchListener(Context context, DefaultRangeConfig listener) {
        this.gestureDetector = new GestureDetector(context, listener);
    }

    public Object dispatch(int code, Object... args) {
        return this.handleTouch(code, args);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return (Boolean) this.handleTouch(184324, view, event);
    }
}
