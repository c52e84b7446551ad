/*
 * Runs on a background thread and steps a ColoredCircleProgressView's progress toward its target
 * angle. Each pass adds two degrees and asks the view's handler to redraw, then pauses about 15
 * ms.
 */
package com.cynelix.healow.widget;

public class ColoredProgressAnimator implements Runnable {

    private final ColoredCircleProgressView view;

    public ColoredProgressAnimator(ColoredCircleProgressView view)
    {
        this.view = view;
    }


    @Override
    public void run() {
        while(view.progress<view.targetAngle) {
            view.advanceProgress();
            view.progress++;

            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                // an interruption only cuts the pause short
            }
        }
    }
}
