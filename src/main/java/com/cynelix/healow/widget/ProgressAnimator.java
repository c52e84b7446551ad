/*
 * Background loop that raises a CircleProgressView's progress by two degrees per pass, one in
 * advanceProgress and one here. It sleeps 15 ms between passes until the target angle is reached.
 */
package com.cynelix.healow.widget;

public class ProgressAnimator implements Runnable {

    private final CircleProgressView view;

    public ProgressAnimator(CircleProgressView view)
    {
        this.view = view;
    }


    @Override
    public void run() {
        while(view.progress<view.targetAngle) {
            view.advanceProgress();
            view.progress+=1.0;

            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                // an interruption only cuts the pause short
            }
        }
    }
}
