/*
 * Spreads one view's touch handling across a list of child TouchDelegates. A down event goes to
 * each delegate in turn, and the first one that accepts it becomes the active delegate. Later
 * move, up and cancel events go only to that delegate, and up or cancel also clear it. Opcodes
 * passed to call add a delegate, clear the list, or switch the group on or off, and onTouchEvent
 * routes events through the same dispatch.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;

public class TouchDelegateGroup extends TouchDelegate {

    /**
     * A single static Rect is shared as the bounds given to the TouchDelegate superclass. The
     * group's own handling never reads these bounds.
     */
    public static final Rect tmpBounds = new Rect();

    public boolean enabled;

    public final ArrayList<TouchDelegate> delegates = new ArrayList<TouchDelegate>();

    /**
     * This holds the delegate that accepted the last down event, for as long as that gesture
     * lasts.
     */
    public TouchDelegate activeDelegate;

    public TouchDelegateGroup(View uiView) {
        super(tmpBounds, uiView);
    }

    /**
     * The case is chosen by the opcode modulo a divisor computed at run time, not by the opcode's
     * literal value.
     */
    private Object dispatch(final int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 0x0001 :
                TouchDelegate delegate = ((TouchDelegate) args[0]);
                delegates.add(delegate);
                return null;
            case 0x0002 :
                // Clearing also drops the active delegate, so a removed delegate cannot go on
                // receiving events from an unfinished gesture.
                delegates.clear();
                activeDelegate = null;
                return null;
            case 0x0003 :
                enabled = ((boolean) args[0]);
                return null;
            case 0x0006 :
                TouchDelegate delegate1 = null;
                MotionEvent event = ((MotionEvent) args[0]);
                boolean rtn = false;
                // When the group is disabled, every event returns false and no delegate sees it.
                if (enabled) {
                    switch (event.getAction()) {
                        // Delegates are tried in the order they were added. The search stops at
                        // the first one whose onTouchEvent returns true.
                        case MotionEvent.ACTION_DOWN :
                            // Find a delegate that handles the event
                            for (int i = 0; i < delegates.size(); ++i) {
                                TouchDelegate candidate = delegates.get(i);
                                if (candidate.onTouchEvent(event)) {
                                    // cache the active delegate when it is found
                                    activeDelegate = candidate;
                                    return true;
                                }
                            }
                            break;

                        // Cancel and up forward the event to the active delegate and then clear
                        // it, which ends the gesture.
                        case MotionEvent.ACTION_CANCEL :
                            delegate1 = activeDelegate;
                            activeDelegate = null;
                            break;

                        case MotionEvent.ACTION_UP :
                            delegate1 = activeDelegate;
                            activeDelegate = null;
                            break;

                        // A move keeps the active delegate, so that delegate receives every move
                        // until the gesture ends.
                        case MotionEvent.ACTION_MOVE :
                            delegate1 = activeDelegate;
                            break;
                    }
                    // Actions other than these four, such as pointer down or up, and gestures with
                    // no active delegate both give false.
                    if ((delegate1 != null) && delegate1.onTouchEvent(event)) {
                        rtn = true;
                    }
                }
                return (rtn);
        }
        return null;
    }

    public Object call(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    /**
     * Each event is handled by the touch case of dispatch, and its result is unboxed to the
     * boolean this method returns.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return (Boolean) dispatch(140256, event);
    }
}
