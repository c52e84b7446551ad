/*
 * Scales a transition time by how far a view's point lies from the transition epicenter. The
 * distance from the point to the epicenter, or to the parent's centre when no epicenter rect
 * exists, is divided by the parent's diagonal. The result is multiplied by the transition
 * duration, divided by speedFactor and signed by direction. Example: a 300x400 parent has a 500
 * diagonal, and a point 250 away gives a fraction of 0.5. With duration 300, speedFactor 3 and
 * direction -1, round(-300 / 3 * 0.5) = -50.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

public class TransitionEpicenterScaler extends TransitionBase {
    /**
     * Divides the scaled duration, so raising it shortens every computed value proportionally.
     */
    public float speedFactor = 3;

    /**
     * Static Euclidean distance between (x1, y1) and (x2, y2). For example, (0,0) to (3,4) gives
     * 5.
     */
    public static Object distance(int serialNumber, Object... parameters) {
        switch (serialNumber % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 5:
                float x1 = (float) parameters[0];
                float y1 = (float) parameters[1];
                float x2 = (float) parameters[2];
                float y2 = (float) parameters[3];

                float dx = x2 - x1, dy = y2 - y1;
                return (float) Math.sqrt(dx * dx + dy * dy);
        }
        return null;
    }

    private Object computeDuration(int serialNumber, Object... parameters) {
        int index = serialNumber % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
        switch (index) {
            case 9:
                ViewGroup parent = (ViewGroup) parameters[0];
                Transition transition = (Transition) parameters[1];
                int startX = 0, startY = 0;
                // The parameters are the parent, the transition and the start and end ChartPoints.
                // When both points are null, 0 is returned at once.
                ChartPoint startValues = (ChartPoint) parameters[2];
                ChartPoint endValues = (ChartPoint) parameters[3];
                long duration = 0;

                if (startValues == null && endValues == null)
                    return duration;

                int direction = -1;
                // Direction stays -1 unless an end point exists and a property read from the start
                // point is non-zero. In that case the sign flips to 1 and the end point is
                // measured instead. This invoke re-enters computeDuration, which sends indexes
                // with no case to the base class.
                if (endValues != null && (int) invoke(70126, startValues) != 0) {
                    direction = 1;
                    startValues = endValues;
                }

                startX = (int) invoke(48877, startValues);
                startY = (int) invoke(48878, startValues);

                int centerX, centerY;
                Rect epicenter = transition.r();
                if (epicenter != null) {
                    centerX = epicenter.centerX();
                    centerY = epicenter.centerY();
                } else {
                    int viewLocation[] = new int[2];
                    parent.getLocationOnScreen(viewLocation);

                    // The width and height are halved with integer division before the float
                    // translation is added. For example, a width of 301 gives 150 plus
                    // translationX, then rounding.
                    centerX = Math.round(viewLocation[0] + parent.getWidth() / 2
                            + parent.getTranslationX());
                    centerY = Math.round(viewLocation[1] + parent.getHeight() / 2
                            + parent.getTranslationY());
                }

                float distance = (float) distance(106255, (float) startX, (float) startY, (float) centerX, (float) centerY);
                float maxDistance = (float) distance(106255, 0.0F, 0.0F, (float) parent.getWidth(), (float) parent.getHeight());
                // A zero-size parent gives a zero diagonal, which makes the fraction NaN or
                // infinite before rounding.
                float distanceFraction = distance / maxDistance;

                long transitionDuration = transition.q();
                if (transitionDuration < 0) {
                    // A negative transition duration is treated as 300.
                    transitionDuration = 300;
                }

                duration = Math.round(transitionDuration * direction / speedFactor * distanceFraction);

                return duration;
        }
        return super.invoke(index, parameters);
    }


    @Override
    public Object invoke(int serialNumber, Object... parameters) {
        return computeDuration(serialNumber, parameters);
    }
}
