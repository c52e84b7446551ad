package com.cynelix.healow.widget;

public class DoubleCircleProgressAnimator implements Runnable {

    private final ColoredDoubleCircleProgressView progressWheel;

    public DoubleCircleProgressAnimator(ColoredDoubleCircleProgressView progressWheel) {
        this.progressWheel = progressWheel;
    }

    @Override
    public void run() {
        while ((progressWheel.angle < progressWheel.targetAngle) || (progressWheel.innerAngle < progressWheel.innerTargetAngle)) {
            progressWheel.advanceFrame();
            // Together with advanceFrame this moves each angle two degrees per pass, about 15 ms
            // apart, until both reach their targets.
            progressWheel.angle += 1;
            progressWheel.innerAngle += 1;
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                // Interruption is ignored; the animation keeps going
            }
        }
    }
}
